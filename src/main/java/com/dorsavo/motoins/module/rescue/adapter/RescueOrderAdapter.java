/*
 * Binds rows for a rescue order list: type, vehicle brand, order time, location, status, and a
 * customer info line. The brand row is hidden when the brand is empty. The phone number and
 * tap-to-call icon appear only when the order is in one of three statuses. In every other case the
 * icon and listener are removed, and the whole line is hidden if nothing remains to show.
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

public class RescueOrderAdapter extends BaseQuickAdapter<RescueOrderInfo.RescueOrderInfoDetail, BaseViewHolder> {
    /**
     * Supplies resources and dp conversion, and hosts the call dialog.
     */
    public Activity mActivity;

    public RescueOrderAdapter(Activity activity, List<RescueOrderInfo.RescueOrderInfoDetail> list) {
        super(R.layout.item_rescue_order, list);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RescueOrderInfo.RescueOrderInfoDetail item) {
        helper.setText(R.id.tv_type, "救援类型："
                + item.getRescueTypeStr())
                .setText(R.id.tv_brand_name, "救援车型："
                        + item.getMotoBrandName())
                .setText(R.id.tv_order_date, "发起时间："
                        + TimeUtil.getDateTimeString(item.getOrderDate()))
                .setText(R.id.tv_location, "救援地点："
                        + item.getAddressStr())
                .setText(R.id.tv_status, item.getStatusStr());
        // Hides the brand row instead of showing a bare label when no brand is known. The
        // visibility is set on every bind because row views are recycled.
        helper.getView(R.id.tv_brand_name).setVisibility(TextUtils.isEmpty(item.getMotoBrandName()) ? View.GONE : View.VISIBLE);
        TextView tvPhone = (TextView) helper.getView(R.id.tv_phone);

        // 拼客户信息
        String customerInfoString = "";
        if (!TextUtils.isEmpty(item.getNeedRescueName())) {
            customerInfoString += item.getNeedRescueName() + " ";
        }
        if (!TextUtils.isEmpty(item.getMotoBrandName())) {
            customerInfoString += item.getMotoBrandName() + " ";
        }
        // the phone is only callable in order statuses 4, 6 and 5
        if (!TextUtils.isEmpty(item.getNeedRescuePhone())
                && (item.getStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_START_OFF || item.getStatus() == RescueOrderInfo.ORDER_TYPE_RESCUE_END
                || item.getStatus() == RescueOrderInfo.ORDER_TYPE_MERCHANT_ARRIVE)) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to 17dp square
            // before attaching.
            Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_call_blue);
            int distance = (int) UIUtils.dp2px(mActivity, 17);
            drawable.setBounds(0, 0, distance, distance);
            tvPhone.setCompoundDrawables(null, null, drawable, null);
            int padding = (int) UIUtils.dp2px(mActivity, 5);
            tvPhone.setCompoundDrawablePadding(padding);
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showCallDialog(mActivity, item.getNeedRescuePhone());
                }
            });

            // The phone is appended only in this branch, so it is neither shown nor callable
            // outside those statuses.
            customerInfoString += item.getNeedRescuePhone();
        } else {
            // Both the icon and the listener must be cleared because a recycled view may still
            // carry them from a row in a callable status.
            tvPhone.setCompoundDrawables(null, null, null, null);
            tvPhone.setOnClickListener(null);
        }
        // For example, an order with no name, no brand and a status outside the three gives an
        // empty string, so the row is hidden. With only a name, the row shows the label, the name
        // and a trailing space.
        if (TextUtils.isEmpty(customerInfoString)) {
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText("客户信息：" + customerInfoString);
            tvPhone.setVisibility(View.VISIBLE);
        }
    }
}
