/*
 * Shows wallet transaction history with four row layouts (insurance reward, withdrawal, red
 * envelope, other), chosen by each item's type through the base multi-item adapter. The adapter
 * keeps its own reference to the data list so pages can be appended: setList replaces it and
 * addList extends it, both handing the full list to the base class. convert fills each row by
 * type: a one-based row number, a signed amount trimmed to at most two decimals, and formatted
 * dates. Withdrawal rows also show processing, failed or succeeded status.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyWalletDetailItem;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletDetailAdapter extends BaseMultiItemQuickAdapter<MyWalletDetailItem, BaseViewHolder> {
    private Context mContext;
    /**
     * Same list that is handed to the base class, kept so addList can append to it.
     */
    private List<MyWalletDetailItem> mList;

    public WalletDetailAdapter(Context context) {
        // Starts with no data; the item-type-to-layout mapping is registered just after.
        super(null);
        mContext = context;
        mList = new ArrayList<>();
        // Each MyWalletDetailItem type picks its layout here; an item with an unregistered type
        // has no layout.
        addItemType(MyWalletDetailItem.TYPE_INSURANCE, R.layout.adapter_my_wallet_detail_insurance);
        addItemType(MyWalletDetailItem.TYPE_TX, R.layout.adapter_my_wallet_detail_tx);
        addItemType(MyWalletDetailItem.TYPE_RED, R.layout.adapter_my_wallet_detail_red);
        addItemType(MyWalletDetailItem.TYPE_OTHER, R.layout.adapter_my_wallet_detail_other);
    }

    public void setList(@Nullable List<MyWalletDetailItem> data) {
        // Null becomes an empty list so later addList calls have something to append to.
        if (data == null) {
            data = new ArrayList<>();
        }
        mList = data;
        super.setList(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the kept list and passes the whole list back to the base; null data only
     * triggers a refresh.
     */
    public void addList(List<MyWalletDetailItem> data) {
        if (data != null) {
            mList.addAll(data);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<MyWalletDetailItem> getList() {
        return mList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyWalletDetailItem item) {
        // Item types not matched below leave the row's views unset.
        if (holder.getItemViewType() == MyWalletDetailItem.TYPE_INSURANCE) {
            holder.setText(R.id.tv_title, item.getMoneyStr());
            ImageView imageView = holder.getView(R.id.iv_icon);
            // Old types "TX" and "XF" are outgoing (minus sign, green, out icon); any other is
            // incoming (plus sign, red, in icon). The "#.##" pattern keeps at most two decimals
            // and drops trailing zeros, e.g. "12.50" shows as 12.5 and "100" as 100; a null or
            // non-numeric amount throws from Double.parseDouble.
            if ("TX".equals(item.getItemTypeOld()) || "XF".equals(item.getItemTypeOld())) {
                holder.setText(R.id.tv_money, "-" + new DecimalFormat("#.##").format(Double.parseDouble(item.getMoney())));
                holder.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_3CB600));
                imageView.setImageResource(R.drawable.icon_wallet_money_out);
            } else {
                holder.setText(R.id.tv_money, "+" + new DecimalFormat("#.##").format(Double.parseDouble(item.getMoney())));
                holder.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.red_color));
                imageView.setImageResource(R.drawable.icon_wallet_money_in);
            }
            // One-based numbering from the adapter position, e.g. position 0 shows "1.".
            holder.setText(R.id.tv_no, (holder.getAdapterPosition() + 1) + ".");
            holder.setText(R.id.tv_date, DateUtil.timestampToMsDate(item.getGetTime(), "yyyy-MM-dd HH:mm"));

            // Missing insured name, plate or business name is shown as "--".
            holder.setText(R.id.tv_insurance_person_name, String.format(mContext.getResources().getString(R.string.txt_red_envelope_insurance_person_name), !TextUtils.isEmpty(item.getInsuredName()) ? item.getInsuredName() : "--"));
            // The plate value "*-*" is replaced with a new-car label.
            holder.setText(R.id.tv_car_no, String.format(mContext.getResources().getString(R.string.txt_red_envelope_car_no), !TextUtils.isEmpty(item.getLicenseplate()) ? ("*-*".equals(item.getLicenseplate()) ? "新车" : item.getLicenseplate()) : "--"));
            holder.setText(R.id.tv_business_name, String.format(mContext.getResources().getString(R.string.txt_business_name), !TextUtils.isEmpty(item.getFoursName()) ? item.getFoursName() : "--"));
            // The order amount goes through the same parse and two-decimal trim as the main
            // amount.
            holder.setText(R.id.tv_order_money, String.format(mContext.getResources().getString(R.string.txt_order_money), new DecimalFormat("#.##").format(Double.parseDouble(item.getOrderMoney()))));
            holder.setText(R.id.tv_order_date, String.format(mContext.getResources().getString(R.string.txt_order_date), DateUtil.timestampToMsDate(item.getOrderTime(), "yyyy/MM/dd HH:mm")));
        } else if (holder.getItemViewType() == MyWalletDetailItem.TYPE_TX) {
            holder.setText(R.id.tv_no, (holder.getAdapterPosition() + 1) + ".");
            holder.setText(R.id.tv_title, item.getMoneyStr());
            holder.setText(R.id.tv_money, "-" + new DecimalFormat("#.##").format(Double.parseDouble(item.getMoney())));
            holder.setText(R.id.tv_date, DateUtil.timestampToMsDate(item.getGetTime(), "yyyy-MM-dd HH:mm"));

            // Status 0 is in progress and -1 is failed; any other value counts as succeeded. Only
            // a failure shows the error reason and the withdraw-again views.
            if (item.getStatus() == 0) {
                holder.setText(R.id.tv_state, "处理中");
                holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.base_color));
                holder.setGone(R.id.tv_error_reason, true);
                holder.setGone(R.id.tv_tx_again, true);
            } else if (item.getStatus() == -1) {
                holder.setText(R.id.tv_state, "提现失败");
                holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.red_color));
                holder.setGone(R.id.tv_error_reason, false);
                holder.setGone(R.id.tv_tx_again, false);
            } else {
                holder.setText(R.id.tv_state, "成功");
                holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_3CB600));
                holder.setGone(R.id.tv_error_reason, true);
                holder.setGone(R.id.tv_tx_again, true);
            }
            // Withdrawal rows name the person who withdrew.
            holder.setText(R.id.tv_tx_person_name, item.getWithdrawName());
        } else if (holder.getItemViewType() == MyWalletDetailItem.TYPE_RED) {
            // Red-envelope rows are always shown as incoming with a plus sign.
            holder.setText(R.id.tv_no, (holder.getAdapterPosition() + 1) + ".");
            holder.setText(R.id.tv_title, item.getMoneyStr());
            holder.setText(R.id.tv_money, "+" + new DecimalFormat("#.##").format(Double.parseDouble(item.getMoney())));
            holder.setText(R.id.tv_date, DateUtil.timestampToMsDate(item.getGetTime(), "yyyy-MM-dd HH:mm"));
        } else if (holder.getItemViewType() == MyWalletDetailItem.TYPE_OTHER) {
            // Same as red-envelope rows plus the source name.
            holder.setText(R.id.tv_no, (holder.getAdapterPosition() + 1) + ".");
            holder.setText(R.id.tv_title, item.getMoneyStr());
            holder.setText(R.id.tv_money, "+" + new DecimalFormat("#.##").format(Double.parseDouble(item.getMoney())));
            holder.setText(R.id.tv_date, DateUtil.timestampToMsDate(item.getGetTime(), "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_des, item.getFromName());
        }
    }

}
