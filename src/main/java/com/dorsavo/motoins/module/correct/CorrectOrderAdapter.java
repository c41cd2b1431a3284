/*
 * Binds each CorrectItemBean to an item_correct row. The dataSourceType given at construction
 * switches each row between a layout for orders that can still be corrected and a layout for
 * orders already corrected.
 */
package com.dorsavo.motoins.module.correct;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CorrectItemBean;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.TimeUtil;

import java.util.List;

public class CorrectOrderAdapter extends BaseQuickAdapter<CorrectItemBean, BaseViewHolder> {
    public CorrectOrderAdapter(Activity activity, List<CorrectItemBean> result, int dataSourceType) {
        super(R.layout.item_correct, result);
        this.mActivity = activity;
        this.source = dataSourceType;
    }

    private Activity mActivity;
    /**
     * Fixed for the adapter's lifetime, so every row in one list uses the same layout.
     */
    private int source = 0;//数据来源 0 可批改订单   1 已批改订单

    @Override
    protected void convert(final BaseViewHolder helper, final CorrectItemBean item) {
        // Source 0 shows the bottom buttons and hides the status view. Any other value does the
        // reverse, but only 1 fills in the status text.
        helper.getView(R.id.layout_bottom_button).setVisibility(source == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_status).setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        if (source == 1) {
            // The status text combines the fee, formatted by DisplayUtil.conversionYuan to 2
            // places, with the status string. When status is 0, it adds a prompt to tap the order
            // and pay again.
            helper.setText(R.id.tv_status, "批改费用：" + DisplayUtil.conversionYuan((float) item.getMoney(), 2) + "\n批改状态：" + item.getStatusStr() + (item.getStatus() == 0 ? "，请点击该批单重新支付" : ""));
        }
        helper.setText(R.id.mTvOwnerName, item.getOwnerName());
        helper.setText(R.id.mTvLicensePlate, item.getLicenseplate());
        helper.setText(R.id.mTvStartDate, TimeUtil.getDateString(item.getStartDate()));
        helper.setText(R.id.mTvCompanyName, item.getCompanyname());
    }
}
