/*
 * Binds rows for the list of rescue merchants an order can choose from, showing name, distance,
 * contact name and phone, and fee. The distance is multiplied by 1000 and truncated to an int
 * before AMapUtil formats it. The fee goes to DisplayUtil with 2 as its second argument. A 17dp
 * call icon is drawn at the right of the contact text, but no click handling is set here.
 */
package com.dorsavo.motoins.module.rescue.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.amap.AMapUtil;

import java.util.List;

public class RescueMerchantAdapter extends BaseQuickAdapter<RescueOrderInfo.RescueOrderInfoDetail.CanSelectedRescueFours,
        BaseViewHolder> {
    public Activity mActivity;
    /**
     * Reassigned on every convert call to the views of the row being bound, so they only hold the
     * most recently bound row.
     */
    private TextView mTvName, mTvDistance, mTvPhone, mTvFee, mTvDispatch;

    public RescueMerchantAdapter(Activity activity, List<RescueOrderInfo.RescueOrderInfoDetail.CanSelectedRescueFours> list) {
        super(R.layout.item_rescue_merchant, list);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueOrderInfo.RescueOrderInfoDetail.CanSelectedRescueFours item) {
        mTvName = (TextView) helper.getView(R.id.tv_name);
        mTvDistance = (TextView) helper.getView(R.id.tv_distance);
        mTvPhone = (TextView) helper.getView(R.id.tv_phone);
        mTvFee = (TextView) helper.getView(R.id.tv_fee);
        mTvDispatch = (TextView) helper.getView(R.id.tv_dispatch);
        mTvName.setText(item.getFoursName());
        // The cast truncates, so for example 1.2345 becomes 1234.5 and then 1234 before
        // formatting.
        mTvDistance.setText("距离：" + AMapUtil.getFriendlyLength((int) (item.getDistance() * 1000.0)));
        mTvPhone.setText(item.getAdminName() + " " + item.getAdminPhone() + " ");
        int distance = (int) UIUtils.dp2px(mActivity, 17);
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_call_blue);
        drawable.setBounds(0, 0, distance, distance);
        mTvPhone.setCompoundDrawables(null, null, drawable, null);
        mTvFee.setText("费用：" + DisplayUtil.conversionYuan((float) item.getMoney(), 2));

    }
}
