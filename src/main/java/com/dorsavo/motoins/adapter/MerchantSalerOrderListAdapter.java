/*
 * Shows a salesperson's orders as RecyclerView rows with premiums, owner name, model and order
 * date. Tapping a row shows a progress dialog and requests the full order through
 * MyOrderModel.getOrderDetail. On success the dialog closes and MyOrderDetailActivity opens with
 * the result. On error the dialog closes and the message is toasted. The list is stored without a
 * copy, so the caller changes it and notifies the adapter.
 */
package com.dorsavo.motoins.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantSalerOrderItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.Date;
import java.util.List;

public class MerchantSalerOrderListAdapter extends RecyclerView.Adapter<MerchantSalerOrderListAdapter.ViewHolder> {
    private List<MerchantSalerOrderItem> mList;
    /**
     * Kept as a BaseActivity because the click handler needs its showDialog and dismissDialog. It
     * is also the context for MyOrderModel, the activity start and the toast.
     */
    private BaseActivity mBaseActivity;

    public MerchantSalerOrderListAdapter(BaseActivity context, List<MerchantSalerOrderItem> list) {
        mBaseActivity = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_saler_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MerchantSalerOrderItem merchantSalerOrderItem = mList.get(position);
        // Each premium goes through DisplayUtil.conversionYuanOrMillon with 2 as the second
        // argument. The total column is filled from getMoney().
        holder.tv_sy_fee.setText(DisplayUtil.conversionYuanOrMillon 
            (merchantSalerOrderItem.getSyFee(), 2));
        holder.tv_jq_fee.setText(DisplayUtil.conversionYuanOrMillon 
            (merchantSalerOrderItem.getJqFee(), 2));
        holder.tv_fee.setText(DisplayUtil.conversionYuanOrMillon 
            (merchantSalerOrderItem.getMoney(), 2));
        holder.tv_name.setText(merchantSalerOrderItem.getOwnerName());
        holder.tv_model_name.setText(merchantSalerOrderItem.getModel_name());
        // getOrderdate() is passed to new Date(long), so it is read as epoch milliseconds. It is
        // then formatted with the shared TimeUtil.dateFormat_yyyy_mm pattern.
        holder.tv_date.setText(TimeUtil.dateFormat_yyyy_mm.format(new Date(merchantSalerOrderItem.getOrderdate())));
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap rejected by UIUtils.isFastClick() returns before showDialog(), so no
                // dialog is opened without a matching request.
                if (UIUtils.isFastClick()) {
                    return;
                }
                // The dialog opens before the request, and both callbacks below dismiss it first.
                // Any further outcome added to the listener must also call dismissDialog, or the
                // dialog stays up.
                mBaseActivity.showDialog();
                // A new MyOrderModel is built on each tap. Only the bound item's order id is sent,
                // and the listener decides what happens next.
                new MyOrderModel(mBaseActivity).getOrderDetail(merchantSalerOrderItem.getOrderId(), new MyOrderModel.OnGetOrderDetailResultListener() {
                    @Override
                    public void onSuccess(MotoOrderDetial otherOrderDetail) {
                        mBaseActivity.dismissDialog();
                        MyOrderDetailActivity.startActivity(mBaseActivity, otherOrderDetail);
                    }

                    @Override
                    public void onError(String errorStr) {
                        mBaseActivity.dismissDialog();
                        // The error text from the model is shown unchanged.
                        ToastUtil.showToast(mBaseActivity, errorStr, 0);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the views of one item_merchant_saler_order row, looked up once when it is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout_item;
        private TextView tv_fee;
        private TextView tv_sy_fee;
        private TextView tv_jq_fee;
        private TextView tv_date;
        private TextView tv_name;
        private TextView tv_model_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_sy_fee = itemView.findViewById(R.id.tv_sy_fee);
            tv_jq_fee = itemView.findViewById(R.id.tv_jq_fee);
            tv_model_name = itemView.findViewById(R.id.tv_model_name);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }
}
