/*
 * One RecyclerView adapter serves three list screens, and getType, fixed at construction, chooses
 * which one. Values 1 and 2 show merchant summaries, 3 shows the orders of one day, and any other
 * value shows sales per day. onCreateViewHolder and onBindViewHolder branch on the same getType,
 * and binding casts each list element to the matching bean type, so mList must hold only that
 * type. Tapping a row opens the merchant's info screen, or fetches the order detail behind a
 * loading dialog, or parses the row's date and opens that day's order list.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.bean.OrderSummaryByDays;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.bean.SaleEachDayInfo;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantInfoActivity;
import com.dorsavo.motoins.module.me.myAchievement.AchievementOrderListByDaysActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MerchantAchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements are typed as Object; in every mode each one must be the bean class that getType
     * expects, or the cast in onBindViewHolder throws ClassCastException.
     */
    private List<Object> mList;
    private FragmentActivity mContext;
    // 1, 2: merchant items; 3: orders of one day; other: sales per day
    private int getType;
    /**
     * Used only in sales-per-day mode, where it is passed on when opening the order list for a
     * day.
     */
    private int userId;
    /**
     * One loading dialog shared by all rows; it is shown when an order-detail request starts and
     * dismissed on both success and error.
     */
    private Dialog mDialog;

    public MerchantAchievementAdapter(FragmentActivity mContext, List<Object> mList, int getType,int userId) {
        super();
        this.mContext = mContext;
        this.mList = mList;
        this.getType = getType;
        this.userId = userId;
        mDialog = DialogUtil.getDialog(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the layout depends only on getType, so every row in one adapter
        // uses the same holder class.
        RecyclerView.ViewHolder holder = null;
        if (getType == 1 || getType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_achievement_info, parent, false);
            holder = new MonthViewHolder(view);
        } else if (getType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_by_days, parent, false);
            holder = new OrderListByDaysViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_info, parent, false);
            holder = new DaysViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Object object = mList.get(position);
        if (getType == 1 || getType == 2) {
            final MonthViewHolder holder = (MonthViewHolder) viewHolder;
            final MerchantAchievementItem merchantAchievementItem = (MerchantAchievementItem) object;
            holder.tv_name.setText(merchantAchievementItem.getAccountName());
            holder.tv_order_amount.setText(merchantAchievementItem.getOrdersAmount() + "个");
            holder.tv_phone.setText(merchantAchievementItem.getPhone());
            holder.tv_fee.setText(DisplayUtil.conversionYuanOrMillon(merchantAchievementItem.getTotalPremium(), 2));

            // Listeners are set again on each bind because holders are recycled; each new listener
            // replaces the one left by the previous item. The number dialed is read from the
            // TextView when tapped.
            holder.tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showCallDialog(mContext, holder.tv_phone.getText().toString());
                }
            });

            holder.item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // isFastClick drops rapid repeat taps, so a double tap does not open two
                    // screens.
                    if (UIUtils.isFastClick())
                        return;
                    // A foursId of 0 makes the tap do nothing.
                    if (merchantAchievementItem.getFoursId() != 0) {
                        MerchantInfoActivity.startActivity(mContext, merchantAchievementItem.getFoursId());
                    }
                }
            });
        } else if (getType == 3) {
            final OrderListByDaysViewHolder holder = (OrderListByDaysViewHolder) viewHolder;
            final OrderSummaryByDays orderSummaryByDays = (OrderSummaryByDays) object;
            holder.tv_name.setText(orderSummaryByDays.getFoursName());
            holder.tv_owner_name.setText(orderSummaryByDays.getOwnerName());
            holder.tv_fee.setText(DisplayUtil.conversionYuanOrMillon(orderSummaryByDays.getPremium(), 2));
            // isNew equal to 1 shows "新车"; any other value shows "旧车".
            holder.tv_is_new.setText(orderSummaryByDays.getIsNew() == 1 ? "新车" : "旧车");
            holder.tv_open_name.setText(orderSummaryByDays.getOpenerName());
            holder.tv_pay_code.setText("" + orderSummaryByDays.getPayCode());
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick())
                        return;
                    // The dialog is shown before the request, and each callback below dismisses
                    // it. The request sends the order's motoOrderId, turned into a string.
                    mDialog.show();
                    new MyOrderModel(mContext).getOrderDetailByPayCode("" + orderSummaryByDays.getMotoOrderId(), new MyOrderModel.OnGetListOrderDetailResultListener() {
                        @Override
                        public void onSuccess(QueryOrderResult data) {
                            // Only the first original order is opened; a null or empty result
                            // opens nothing, but the dialog is still dismissed.
                            if (data.getOriginalOrders() != null && data.getOriginalOrders().size() != 0) {
                                MyOrderDetailActivity.startActivity(mContext, data.getOriginalOrders().get(0), true);
                            }
                            mDialog.dismiss();
                        }

                        @Override
                        public void onError(String msg) {
                            // On failure the server message is shown as a short toast after the
                            // dialog closes.
                            mDialog.dismiss();
                            ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT);
                        }
                    });
                }
            });
        } else {
            final DaysViewHolder holder = (DaysViewHolder) viewHolder;
            final SaleEachDayInfo saleEachDayInfo = (SaleEachDayInfo) object;
            holder.tv_name.setText(saleEachDayInfo.getDate_str());
            holder.tv_total_fee.setText(saleEachDayInfo.getOrdersAmount() + "个");
            holder.tv_amount.setText(DisplayUtil.conversionYuanOrMillon(saleEachDayInfo.getTotalPremium(), 2));
            // Field titles for this layout are set in code on each bind.
            holder.tv_title_1.setText("出单总数：");
            holder.tv_title_2.setText("总保费：");
            holder.item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (UIUtils.isFastClick())
                        return;
                    try {
                        // The row's date text is parsed as yyyy-MM-dd in the device's default time
                        // zone, giving the epoch milliseconds of that day's start. Text that does
                        // not parse is only logged, and no screen opens.
                        long date = new SimpleDateFormat("yyyy-MM-dd").parse(saleEachDayInfo.getDate_str()).getTime();
                        AchievementOrderListByDaysActivity.startActivity(mContext, userId, date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_order_amount;
        private TextView tv_phone;
        private TextView tv_fee;
        private View item;

        public MonthViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_order_amount = (TextView) view.findViewById(R.id.tv_order_amount);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_fee = (TextView) view.findViewById(R.id.tv_fee);
            // The click target here is layout_item; the other two holders use the view with id
            // item.
            item = view.findViewById(R.id.layout_item);
        }
    }

    public static class DaysViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_total_fee;
        private TextView tv_amount;
        private TextView tv_title_1;
        private TextView tv_title_2;
        private View item;

        public DaysViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_total_fee = (TextView) view.findViewById(R.id.tv_total_fee);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_title_1 = (TextView) view.findViewById(R.id.tv_title_1);
            tv_title_2 = (TextView) view.findViewById(R.id.tv_title_2);
            item = view.findViewById(R.id.item);
        }
    }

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
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_pay_code = (TextView) view.findViewById(R.id.tv_pay_code);
            tv_open_name = (TextView) view.findViewById(R.id.tv_open_name);
            tv_fee = (TextView) view.findViewById(R.id.tv_fee);
            tv_is_new = (TextView) view.findViewById(R.id.tv_is_new);
            tv_owner_name = (TextView) view.findViewById(R.id.tv_owner_name);
            item = view.findViewById(R.id.item);
        }
    }

}
