/*
 * Binds merchant salesperson entries into RecyclerView rows that show premium amounts, order
 * count, phone and name. Tapping the phone text opens a call dialog through DialogUtil. Tapping
 * the row, after a fast-click check, passes the entry to the listener given in the constructor.
 * The list is stored without a copy, so callers change it and then notify the adapter themselves.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantSalerItem;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class MerchantSalerAdapter extends RecyclerView.Adapter<MerchantSalerAdapter.ViewHolder> {
    /**
     * Kept as an Activity because it is passed to DialogUtil.showCallDialog when a phone number is
     * tapped.
     */
    private Activity mContext;
    private List<MerchantSalerItem> mList;
    /**
     * Called with the tapped row's entry. It is not null-checked, so a null listener fails on the
     * first row tap.
     */
    private OnSalerItemClickListener mOnSalerItemClickListener;

    public MerchantSalerAdapter(Activity context, List<MerchantSalerItem> list, OnSalerItemClickListener onSalerItemClickListener) {
        mContext = context;
        mList = list;
        mOnSalerItemClickListener = onSalerItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_saler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MerchantSalerItem merchantSalerItem = mList.get(position);
        // The three fee fields go through DisplayUtil.conversionYuanOrMillon with 2 as the second
        // argument. The order count gets a "单" suffix, so an amount of 5 shows as "5单".
        holder.tv_sy_fee.setText(DisplayUtil.conversionYuanOrMillon(merchantSalerItem.getSyFee(), 2));
        holder.tv_jq_fee.setText(DisplayUtil.conversionYuanOrMillon(merchantSalerItem.getJqFee(), 2));
        holder.tv_fee.setText(DisplayUtil.conversionYuanOrMillon(merchantSalerItem.getTotalPremium(), 2));
        holder.tv_amount.setText(merchantSalerItem.getAmount() + "单");
        holder.tv_phone.setText(merchantSalerItem.getOperaterPhone());
        // Listeners are attached again on every bind, so a recycled holder acts on the entry bound
        // most recently, not on the one it first showed.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mContext, merchantSalerItem.getOperaterPhone());
            }
        });
        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which UIUtils.isFastClick() returns true are ignored before the
                // listener is reached.
                if (UIUtils.isFastClick()) {
                    return;
                }
                mOnSalerItemClickListener.onClick(merchantSalerItem);
            }
        });
        // A null or empty name falls back to the fixed label "销售电话".
        holder.tv_name.setText(TextUtils.isEmpty(merchantSalerItem.getName()) ? "销售电话" : merchantSalerItem.getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views, looked up once for each inflated item_merchant_saler layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View layout_item;
        private TextView tv_fee;
        private TextView tv_sy_fee;
        private TextView tv_jq_fee;
        private TextView tv_amount;
        private TextView tv_phone;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_sy_fee = itemView.findViewById(R.id.tv_sy_fee);
            tv_jq_fee = itemView.findViewById(R.id.tv_jq_fee);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_name = itemView.findViewById(R.id.tv_name);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * The caller supplies this to react when a salesperson row is tapped. It receives the entry
     * bound to that row.
     */
    public interface OnSalerItemClickListener {
        public void onClick(MerchantSalerItem merchantSalerItem);
    }
}
