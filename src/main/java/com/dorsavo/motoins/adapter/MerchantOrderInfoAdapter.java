/*
 * Shows merchant order rows whose layout depends on a mode value fixed at construction, not on
 * each row's index. Mode 0 labels the fee fields as this month, mode 1 as last month, and mode 2
 * hides the fee block. Every row shows merchant name, phone and opener, and tapping the phone
 * opens a call dialog.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantOrderInfoItem;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;

import java.util.List;

public class MerchantOrderInfoAdapter extends RecyclerView.Adapter<MerchantOrderInfoAdapter.ViewHolder> {

    private List<MerchantOrderInfoItem> mList;
    private Activity mContext;
    /**
     * A mode value, not a row position; the row index reaches onBindViewHolder as index.
     */
    private int position;

    public MerchantOrderInfoAdapter(Activity activity, List<MerchantOrderInfoItem> list, int position) {
        super();
        mContext = activity;
        mList = list;
        this.position = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_order_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
        final MerchantOrderInfoItem merchantOrderInfoItem = mList.get(index);

        // Visibility is set on every bind, so a recycled holder never keeps another mode's state;
        // only mode 2 hides the fee block.
        holder.layout_fee_info.setVisibility(position == 2 ? View.GONE : View.VISIBLE);

        holder.tv_merchant_name.setText(merchantOrderInfoItem.getAccountName());
        holder.tv_merchant_phone.setText(merchantOrderInfoItem.getPhone());
        holder.tv_open_name.setText(merchantOrderInfoItem.getOpenerName());

        // In mode 2 the fee block is hidden, so its values are not filled. Motorcycle and
        // non-motorcycle premiums go through DisplayUtil.conversionYuanOrMillon, and order counts
        // get a "个" suffix.
        if (position != 2) {
            holder.tv_moto_fee.setText(DisplayUtil.conversionYuanOrMillon(merchantOrderInfoItem.getMotoPremium(), 2));
            holder.tv_moto_amount.setText(merchantOrderInfoItem.getMotoOrdersAmount() + "个");
            holder.tv_non_moto_fee.setText(DisplayUtil.conversionYuanOrMillon(merchantOrderInfoItem.getNonPremium(), 2));
            holder.tv_non_moto_amount.setText(merchantOrderInfoItem.getNonOrdersAmount() + "个");

            // Modes 0 and 1 set the four titles to this-month or last-month wording. Any mode
            // other than 0, 1 or 2 fills the numbers but leaves the titles as the layout defines
            // them.
            if (position == 0) {
                holder.tv_title_fee.setText("摩托当月保费：");
                holder.tv_title_amount.setText("摩托当月单数：");
                holder.tv_title_non_fee.setText("非车当月保费：");
                holder.tv_title_non_amount.setText("非车当月单数：");
            }
            if (position == 1) {
                holder.tv_title_fee.setText("摩托上月保费：");
                holder.tv_title_amount.setText("摩托上月单数：");
                holder.tv_title_non_fee.setText("非车上月保费：");
                holder.tv_title_non_amount.setText("非车上月单数：");
            }
        }

        // The listener is set again on each bind and dials the bound item's phone value.
        holder.tv_merchant_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCallDialog(mContext, merchantOrderInfoItem.getPhone());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The views are looked up once per holder and reused for every item bound to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_merchant_name;
        private TextView tv_merchant_phone;
        private TextView tv_open_name;
        private TextView tv_moto_fee;
        private TextView tv_moto_amount;
        private TextView tv_non_moto_fee;
        private TextView tv_non_moto_amount;
        private TextView tv_title_fee;
        private TextView tv_title_amount;
        private TextView tv_title_non_fee;
        private TextView tv_title_non_amount;
        private View layout_fee_info;

        public ViewHolder(View view) {
            super(view);
            tv_merchant_name = (TextView) view.findViewById(R.id.tv_merchant_name);
            tv_merchant_phone = (TextView) view.findViewById(R.id.tv_merchant_phone);
            tv_open_name = (TextView) view.findViewById(R.id.tv_open_name);
            tv_moto_fee = (TextView) view.findViewById(R.id.tv_moto_fee);
            tv_moto_amount = (TextView) view.findViewById(R.id.tv_moto_amount);
            tv_non_moto_fee = (TextView) view.findViewById(R.id.tv_non_moto_fee);
            tv_non_moto_amount = (TextView) view.findViewById(R.id.tv_non_moto_amount);
            tv_title_fee = (TextView) view.findViewById(R.id.tv_title_fee);
            tv_title_amount = (TextView) view.findViewById(R.id.tv_title_amount);
            tv_title_non_fee = (TextView) view.findViewById(R.id.tv_title_non_fee);
            tv_title_non_amount = (TextView) view.findViewById(R.id.tv_title_non_amount);
            layout_fee_info = view.findViewById(R.id.layout_fee_info);
        }
    }
}
