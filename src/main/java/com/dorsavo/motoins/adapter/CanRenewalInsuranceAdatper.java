/*
 * Shows insurance orders that can be renewed as RecyclerView cards, with the owner, the
 * maintainer, the plate, and the compulsory and commercial end dates. Each card has two tap
 * targets. The remind button asks the server to notify the merchant. A tap on the card body loads
 * the order detail and opens the detail screen. Both actions go through the same shared progress
 * dialog, shown before the request and dismissed in either callback, and both ignore taps that the
 * fast-click guard rejects.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.Date;
import java.util.List;

public class CanRenewalInsuranceAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps the caller's list itself. Every element is cast to MotoInsOrderSummary
     * when bound, so the list must hold only that type.
     */
    private List<Object> mList;
    private FragmentActivity mContext;
    /**
     * One dialog is built once from the activity and shared by every row and both actions. Each
     * request shows it, and each success or error callback dismisses it.
     */
    private Dialog mDialog;
    private int insType;
    public CanRenewalInsuranceAdatper(FragmentActivity mContext, List<Object> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mDialog = DialogUtil.getDialog(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_can_renewal_moto_ins, parent, false);
        MotoInsViewHolder motoInsViewHolder = new MotoInsViewHolder(mView);
        return motoInsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MotoInsViewHolder motoInsViewHolder = (MotoInsViewHolder) holder;
        MotoInsOrderSummary motoInsOrderSummary = (MotoInsOrderSummary) mList.get(position);
        motoInsViewHolder.tv_insurend_name.setText(motoInsOrderSummary.getOwnerName());
        motoInsViewHolder.tv_openner_name.setText("维护人员：" + motoInsOrderSummary.getOpennerName());
        motoInsViewHolder.tv_license_plate.setText("车牌号码：" + motoInsOrderSummary.getLicenseplate());
        // End times are epoch milliseconds. A value of zero or less shows the not-insured label
        // instead of a date, so 0 or -1 gives the label and any positive value is formatted as
        // year-month-day.
        motoInsViewHolder.tv_jq_end_date.setText("交强止期：" + (motoInsOrderSummary.getJqEndTime() <= 0 ? "未投保" : TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoInsOrderSummary.getJqEndTime()))));
        motoInsViewHolder.tv_sy_end_date.setText("商业止期：" + (motoInsOrderSummary.getSyEndTime() <= 0 ? "未投保" : TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoInsOrderSummary.getSyEndTime()))));
        // Listeners are replaced on every bind, so a recycled holder always acts on the summary
        // now at this position.
        motoInsViewHolder.tv_remind_merchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too soon after a previous tap are dropped, so one press does not
                // send duplicate reminders.
                if (UIUtils.isFastClick()){
                    return;
                }
                mDialog.show();
                // The server is asked to remind the merchant about this order id. The result only
                // shows a toast and changes no row data.
                UserRetrofitUtil.sendRenewalTipsToFours(mContext,motoInsOrderSummary.getOrderId(), new CommNetWorkResultListener() {
                    @Override
                    public void onSuccess() {
                        mDialog.dismiss();
                        ToastUtil.showToastShort(mContext, "提醒商家成功");
                    }

                    @Override
                    public void onError(String error) {
                        mDialog.dismiss();
                        ToastUtil.showToastShort(mContext, error);
                    }
                });
            }
        });

        motoInsViewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()){
                    return;
                }
                mDialog.show();
                // A fresh model is made per tap. The numeric order id is turned into a string and
                // passed as the pay code for the detail lookup.
                MyOrderModel myOrderModel = new MyOrderModel(mContext);
                myOrderModel.getOrderDetailByPayCode("" + motoInsOrderSummary.getOrderId(), new MyOrderModel.OnGetListOrderDetailResultListener() {
                    @Override
                    public void onSuccess(QueryOrderResult queryOrderResult) {
                        mDialog.dismiss();
                        // A missing or empty order list closes the dialog and shows nothing else.
                        if (queryOrderResult.getOriginalOrders() == null || queryOrderResult.getOriginalOrders().size() == 0){
                            return;
                        }
                        // Only the first returned order is opened.
                        MyOrderDetailActivity.startActivity(mContext,queryOrderResult.getOriginalOrders().get(0),true);
                    }

                    @Override
                    public void onError(String error) {
                        mDialog.dismiss();
                        ToastUtil.showToastShort(mContext,error);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // This counts the list passed to the constructor, so the caller must notify the adapter
        // after changing that list.
        return mList.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding does no findViewById
     * calls.
     */
    public static class MotoInsViewHolder extends RecyclerView.ViewHolder {
        private TextView            tv_insurend_name;
        private TextView            tv_openner_name;
        private TextView            tv_license_plate;
        private TextView            tv_jq_end_date;
        private TextView            tv_sy_end_date;
        private TextView            tv_remind_merchant;
        private View        layout_item;
        public MotoInsViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_insurend_name = itemView.findViewById(R.id.tv_insurend_name);
            tv_openner_name = (TextView) itemView.findViewById(R.id.tv_openner_name);
            tv_license_plate = itemView.findViewById(R.id.tv_license_plate);
            tv_jq_end_date = itemView.findViewById(R.id.tv_jq_end_date);
            tv_sy_end_date = itemView.findViewById(R.id.tv_sy_end_date);
            tv_remind_merchant = itemView.findViewById(R.id.tv_remind_merchant);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }
}
