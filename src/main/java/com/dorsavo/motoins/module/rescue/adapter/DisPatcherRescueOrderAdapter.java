/*
 * Binds rescue order rows for the dispatcher list: rescue type, formatted order time, location,
 * status, and a customer line that opens a call dialog for the customer's phone when tapped. The
 * call icon and click listener are set on every row whatever the order's status. The customer line
 * is always made visible.
 */
package com.dorsavo.motoins.module.rescue.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class DisPatcherRescueOrderAdapter extends BaseQuickAdapter<RescueOrderInfo.RescueOrderInfoDetail, BaseViewHolder> {
    /**
     * Supplies resources and dp conversion, and hosts the call dialog.
     */
    public Activity mActivity;

    public DisPatcherRescueOrderAdapter(Activity activity, List<RescueOrderInfo.RescueOrderInfoDetail> list) {
        super(R.layout.item_dispather_rescue_order, list);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RescueOrderInfo.RescueOrderInfoDetail item) {
        helper.setText(R.id.tv_type, "救援类型："
                + item.getRescueTypeStr())
                .setText(R.id.tv_order_date, "发起时间："
                        + TimeUtil.getDateTimeString(item.getOrderDate()))
                .setText(R.id.tv_location, "救援地点："
                        + item.getAddressStr())
                .setText(R.id.tv_status, item.getStatusStr());
        TextView tvPhone = (TextView) helper.getView(R.id.tv_phone);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to 17dp square
        // first. The icon sits at the right end of the text with a 5dp gap.
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_call_blue);
        int distance = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, distance, distance);
        tvPhone.setCompoundDrawables(null, null, drawable, null);
        int padding = (int) UIUtils.dp2px(mActivity, 5);
        tvPhone.setCompoundDrawablePadding(padding);
        // The listener captures this row's item, which is why the parameter is final. Because each
        // convert call sets a new listener, a recycled view always calls the phone of the order it
        // now shows.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mActivity, item.getNeedRescuePhone());
            }
        });
        // The name and brand are skipped when empty, but the phone is always appended. Each part
        // is followed by a space, giving the label, then name, brand and phone.
        String info = "客户信息：";
        if (!TextUtils.isEmpty(item.getNeedRescueName())) {
            info += item.getNeedRescueName() + " ";
        }
        if (!TextUtils.isEmpty(item.getMotoBrandName())) {
            info += item.getMotoBrandName() + " ";
        }
        info += item.getNeedRescuePhone() + " ";
        tvPhone.setText(info);
        tvPhone.setVisibility(View.VISIBLE);

    }
}
