/*
 * Builds a revenue-and-expenditure screen from one mixed list: PaymentInfoItem entries become
 * label/amount rows, String entries become section titles, and OrderSummaryByDays entries become
 * order rows. getItemViewType maps each object type to a layout code and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder checks the object type again before casting the
 * holder, so these methods must stay in step. Taps on amount rows and on order rows go to the
 * OnClickListener passed at construction.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.OrderSummaryByDays;
import com.dorsavo.motoins.bean.PaymentInfoItem;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class RevenueAndExpenditureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_INFO = 1;
    private static final int TITLE = 2;
    private static final int LIST = 3;
    private FragmentActivity mContext;
    /**
     * Caller-supplied list kept by reference; the adapter neither copies nor edits it, so the
     * caller changes it and then notifies.
     */
    private List<Object> mList;
    private OnClickListener onClickListener;
    private Dialog dialog;

    public RevenueAndExpenditureAdapter(FragmentActivity context, List<Object> list, OnClickListener onClickListener) {
        mContext = context;
        mList = list;
        this.onClickListener = onClickListener;
        dialog = DialogUtil.getDialog(context);
    }

    /**
     * Any object other than the three known kinds gets code 0, which has no layout in
     * onCreateViewHolder, so the list is expected to hold only those kinds.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position) instanceof PaymentInfoItem) {
            return BASE_INFO;
        } else if (mList.get(position) instanceof String) {
            return TITLE;
        } else if (mList.get(position) instanceof OrderSummaryByDays) {
            return LIST;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BASE_INFO) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement, parent, false);
            return new BaseInfoViewHolder(v);
        } else if (viewType == TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.normal_title_textview, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_by_days, parent, false);
            return new OrderListByDaysViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Amount rows show the item's display name followed by a full-width colon, and its premium
        // passed through DisplayUtil.conversionYuanOrMillon.
        if (mList.get(position) instanceof PaymentInfoItem) {
            BaseInfoViewHolder baseInfoViewHolder = (BaseInfoViewHolder) holder;
            final PaymentInfoItem item = (PaymentInfoItem) mList.get(position);
            baseInfoViewHolder.tv_title.setText(item.getShowName() + "：");
            baseInfoViewHolder.tv_value.setText(DisplayUtil.conversionYuanOrMillon(item.getPremium(), 2));
            // The listener is optional; when it is set, repeat taps flagged by UIUtils.isFastClick
            // are dropped before the item is passed on.
            baseInfoViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        if (UIUtils.isFastClick()) {
                            return;
                        }
                        onClickListener.onBaseInfoClick(item);
                    }
                }
            });
        } else if (mList.get(position) instanceof String) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            viewHolder.textView.setText(mList.get(position).toString());
        }
        // This is a separate if rather than an else-if, but an object matches at most one of the
        // checked types, so only one branch binds.
        if (mList.get(position) instanceof OrderSummaryByDays) {
            OrderListByDaysViewHolder viewHolder = (OrderListByDaysViewHolder) holder;
            final OrderSummaryByDays item = (OrderSummaryByDays) mList.get(position);
            viewHolder.tv_name.setText(item.getFoursName());
            viewHolder.tv_owner_name.setText(item.getOwnerName());
            viewHolder.tv_fee.setText(DisplayUtil.conversionYuanOrMillon(item.getPremium(), 2));
            // Only an isNew value of 1 reads 新车; any other value, including 0, reads 旧车.
            viewHolder.tv_is_new.setText(item.getIsNew() == 1 ? "新车" : "旧车");
            viewHolder.tv_open_name.setText(item.getOpenerName());
            // Appending an empty string builds a String, so the CharSequence overload of setText
            // is used whatever type the pay code has.
            viewHolder.tv_pay_code.setText(item.getPayCode() + "");

            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        if (UIUtils.isFastClick()) {
                            return;
                        }
                        onClickListener.onListClick(item);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the label, the amount and the clickable row container for a PaymentInfoItem.
     */
    public static class BaseInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_value;
        private View item;

        public BaseInfoViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_value = view.findViewById(R.id.tv_value);
            item = view.findViewById(R.id.item);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public TitleViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
        }
    }

    /**
     * Holds the text fields of one order row plus the row container that receives taps.
     */
    public static class OrderListByDaysViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_pay_code;
        private TextView tv_open_name;
        private TextView tv_fee;
        private TextView tv_is_new;
        private TextView tv_owner_name;
        private View item;

        public OrderListByDaysViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_pay_code = view.findViewById(R.id.tv_pay_code);
            tv_open_name = view.findViewById(R.id.tv_open_name);
            tv_fee = view.findViewById(R.id.tv_fee);
            tv_is_new = view.findViewById(R.id.tv_is_new);
            tv_owner_name = view.findViewById(R.id.tv_owner_name);
            item = view.findViewById(R.id.item);
        }
    }

    /**
     * Callbacks for taps on amount rows and on order rows, each given the tapped item.
     */
    public interface OnClickListener {
        void onBaseInfoClick(PaymentInfoItem item);

        void onListClick(OrderSummaryByDays item);
    }

}
