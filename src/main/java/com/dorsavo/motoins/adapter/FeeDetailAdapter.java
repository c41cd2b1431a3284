/*
 * Lists fee records in one of two layouts, chosen for the whole adapter by mGetType: 0 gives
 * income rows and any other value gives outgoing rows. Income rows show the type, the amount in
 * yuan with a plus sign, the source name and the time, and a click goes to the main listener.
 * Outgoing rows show bank card details or fallback text, a card tail, the amount with a minus sign
 * and a status. They then pick one of three click behaviours from the order id, the query flag and
 * the status. Clicks to the main listener are dropped by UIUtils.isFastClick, but clicks to the
 * withdraw-detail listener are not.
 */
package com.dorsavo.motoins.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.FeeDetailItemBean;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.Date;
import java.util.List;

public class FeeDetailAdapter extends RecyclerView.Adapter {
    private static final String TAG = FeeDetailAdapter.class.getSimpleName();
    private FragmentActivity mContext;
    private List<FeeDetailItemBean> mList;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onWithDrawDetailClickListener;
    /**
     * There is no per-row view type, so this one value decides both which holder is created and
     * which cast runs in onBindViewHolder. The two must agree for every row.
     */
    private int mGetType;

    public FeeDetailAdapter(FragmentActivity context, List<FeeDetailItemBean> list, int getType, OnItemClickListener listener) {
        mContext = context;
        mList = list;
        mGetType = getType;
        onItemClickListener = listener;
    }

    /**
     * This listener is optional. Rows in the third outgoing case do nothing on click while it is
     * null.
     */
    public void setOnWithDrawDetailClickListener(OnItemClickListener onWithDrawDetailClickListener) {
        this.onWithDrawDetailClickListener = onWithDrawDetailClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (mGetType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_in, parent, false);
            viewHolder = new InViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_out, parent, false);
            viewHolder = new OutViewHolder(inflate);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FeeDetailItemBean feeDetailItemBean = mList.get(position);
        if (mGetType == 0) {
            InViewHolder myHolder = (InViewHolder) holder;
            myHolder.tv_money_type.setText(feeDetailItemBean.getMoneyStr());
            // The "+ " prefix appears only when the amount is above 0. An amount of 0 shows no
            // sign at all.
            myHolder.tv_money.setText((feeDetailItemBean.getMoney() > 0 ? "+ " : "") + DisplayUtil.conversionYuan(feeDetailItemBean.getMoney(), 2));
            myHolder.tv_name.setText(feeDetailItemBean.getFromName());
            // getGetTime is read as epoch milliseconds through java.util.Date.
            myHolder.tv_time.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(feeDetailItemBean.getGetTime())));
            // The listener is set again on every bind so that a recycled row reports its current
            // bean, not a previous one.
            myHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) return;
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(feeDetailItemBean);
                    }
                }
            });
        } else {
            OutViewHolder myHolder = (OutViewHolder) holder;
            // Without bank card info, the row uses the source name and money string, and clears
            // tv_bank_card so that a recycled row does not keep an old card tail.
            if (feeDetailItemBean.getBankcardinfo() == null) {
                myHolder.tv_name.setText(feeDetailItemBean.getFromName());
                myHolder.tv_bank_name.setText(feeDetailItemBean.getMoneyStr());
                myHolder.tv_bank_card.setText("");
            } else {
                myHolder.tv_bank_name.setText(feeDetailItemBean.getBankcardinfo().getBank_name());
                myHolder.tv_name.setText(feeDetailItemBean.getBankcardinfo().getAccount_name());
                // Card type 0 shows the tail. Any other type hides it with INVISIBLE, which keeps
                // its layout space.
                if (feeDetailItemBean.getBankcardinfo().getType() == 0) {
                    myHolder.tv_bank_card.setVisibility(View.VISIBLE);
                    try {
                        String accountNum = feeDetailItemBean.getBankcardinfo().getAccount_num();
                        // The tail length comes from getEndNum. A 16-character number keeps
                        // substring(12, 16), the last 4. A 3-character one keeps the last 1. Any
                        // exception falls back to showing the whole account number after the same
                        // label.
                        String tempStr = accountNum.substring(accountNum.length() - getEndNum(accountNum.length()), accountNum.length());
                        myHolder.tv_bank_card.setText("尾号  " + tempStr);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        myHolder.tv_bank_card.setText("尾号  " + feeDetailItemBean.getBankcardinfo().getAccount_num());
                    }
                } else {
                    myHolder.tv_bank_card.setVisibility(View.INVISIBLE);
                }
            }
            myHolder.tv_time.setText(TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(feeDetailItemBean.getGetTime())));
            myHolder.tv_money.setText("- " + DisplayUtil.conversionYuan(feeDetailItemBean.getMoney(), 2));
            myHolder.tv_status.setText(feeDetailItemBean.getStatusStr());
            // The three cases are checked in order. A positive order id shows the arrow and uses
            // the main listener. Otherwise, no query button with a status other than -1 gives no
            // click and a hidden arrow. Every remaining row, with the query button or status -1,
            // shows the arrow and uses the second listener.
            if (feeDetailItemBean.getOrderId() > 0) {
                myHolder.iv_arrow.setVisibility(View.VISIBLE);
                myHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UIUtils.isFastClick()) return;
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(feeDetailItemBean);
                        }
                    }
                });
            } else if (!feeDetailItemBean.isShowQueryButton() && feeDetailItemBean.getStatus() != -1) {
                // Clearing the listener removes one left on a recycled row by an earlier bind.
                myHolder.item.setOnClickListener(null);
                myHolder.iv_arrow.setVisibility(View.INVISIBLE);
            } else {
                if (feeDetailItemBean.getStatus() == -1) {
                    // For status -1, a retry prompt line is placed before the status text that was
                    // set just above.
                    myHolder.tv_status.setText("点击可以重提\n" + myHolder.tv_status.getText());
                } else {
                    myHolder.tv_status.setText(feeDetailItemBean.getStatusStr());
                }
                myHolder.iv_arrow.setVisibility(View.VISIBLE);
                myHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onWithDrawDetailClickListener != null) {
                            onWithDrawDetailClickListener.onClick(feeDetailItemBean);
                        }
                    }
                });
            }
        }
    }


    /**
     * Lengths over 5 reveal 4 characters, lengths 2 to 5 reveal 1, and lengths 0 or 1 reveal none.
     * For example, a length of 5 gives substring(4, 5), only the last character.
     */
    private static int getEndNum(int equalLen) {
        if (equalLen > 5)
            return 4;
        if (equalLen >= 2)
            return 1;
        return 0;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Both click listeners use this callback, which receives the bean bound to the clicked row.
     */
    public interface OnItemClickListener {
        public void onClick(FeeDetailItemBean item);
    }

    public static class InViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_money_type;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_money;
        private View item;

        public InViewHolder(View itemView) {
            super(itemView);
            tv_money_type = (TextView) itemView.findViewById(R.id.tv_money_type);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            item = itemView.findViewById(R.id.item);
        }
    }

    /**
     * Views are looked up once per inflated item_fee_out layout and reused across binds.
     */
    public static class OutViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_arrow;
        private TextView tv_name;
        private TextView tv_bank_name;
        private TextView tv_bank_card;
        private TextView tv_time;
        private TextView tv_money;
        private TextView tv_status;
        private View item;

        public OutViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_bank_name = (TextView) itemView.findViewById(R.id.tv_bank_name);
            tv_bank_card = (TextView) itemView.findViewById(R.id.tv_bank_card);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            item = itemView.findViewById(R.id.item);
            iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }
    }
}
