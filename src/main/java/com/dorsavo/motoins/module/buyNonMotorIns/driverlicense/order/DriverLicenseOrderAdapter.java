/*
 * Binds each order summary to one list row. The row shows the title, status text, address, test
 * time, refund button and unified-layout flag. For two status codes, a stamp image replaces the
 * status text.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DriverLicenseOrderSummary;
import com.dorsavo.motoins.util.TimeUtil;

import java.math.BigDecimal;
import java.util.List;

public class DriverLicenseOrderAdapter extends BaseQuickAdapter<DriverLicenseOrderSummary, BaseViewHolder> {

    public Activity mActivity;

    public DriverLicenseOrderAdapter(Activity activity, List<DriverLicenseOrderSummary> data) {
        super(R.layout.item_driver_license_order, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverLicenseOrderSummary item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_status, item.getStatusStr());
        helper.setText(R.id.tv_location, item.getTestAddress());
        // The test time arrives either as a String, shown as is, or as a BigDecimal, whose long
        // value goes to the shared date formatter. Any other value, including null, sets empty
        // text so a recycled row never keeps an earlier order's date.
        if (item.getTestTime() instanceof String) {
            helper.setText(R.id.tv_test_date, (String) item.getTestTime());
        } else if (item.getTestTime() instanceof BigDecimal) {
            long time = ((BigDecimal) item.getTestTime()).longValue();
            helper.setText(R.id.tv_test_date, TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(time));
        } else {
            helper.setText(R.id.tv_test_date, "");
        }
        helper.setVisible(R.id.tv_draw_back, item.isCanRefund());
        helper.setVisible(R.id.layout_unified, item.isUnified());
        ImageView ivStatus = helper.getView(R.id.iv_status);
        // Status -10 and status 6 each show their own stamp and hide the status text. Every branch
        // sets both the stamp and the text visibility, because rows are reused.
        if (item.getStatus() == -10) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.drawable.has_been_draw_back_stamp);
            helper.setVisible(R.id.tv_status, false);
        } else if (item.getStatus() == 6) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.drawable.complete_stamp);
            helper.setVisible(R.id.tv_status, false);
        } else {
            ivStatus.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_status, true);
        }
    }
}
