/*
 * Renders a ranked list of achievement entries: each row shows a rank badge, the name, a total
 * premium and four order-and-amount lines for the jq, sy, jq_sy and fc groups. setList and addList
 * keep the adapter's own list in step with the base adapter and send matching change
 * notifications. convert then fills one row whenever the base adapter binds it.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyAchievementListInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyAchiecementBusinessAdapter extends BaseQuickAdapter<MyAchievementListInfo, BaseViewHolder> {
    /**
     * Holds the very list object last passed to setList, not a copy, so addList appends into the
     * caller's list; setList ensures it is never null.
     */
    private List<MyAchievementListInfo> mList;
    private Context mContext;
    public MyAchiecementBusinessAdapter(Context context) {
        super(R.layout.adapter_my_achievement_business_sort, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }
    /**
     * Replaces all rows; a null argument becomes an empty list so later addList calls can read
     * mList.size() safely.
     */
    public void setList(List<MyAchievementListInfo> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mList = datas;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<MyAchievementListInfo> addList) {
        // The old size is read before appending so the insert notification starts at the first new
        // row: 10 rows plus 5 new ones report 5 inserted at position 10. A null argument changes
        // nothing.
        int lastPosition = mList.size();
        if (addList != null) {
            mList.addAll(addList);
            super.setList(mList);
            notifyItemRangeInserted(lastPosition, addList.size());
        }
    }

    /**
     * Returns the live backing list; changing it directly bypasses the adapter's notifications.
     */
    public List<MyAchievementListInfo> getList() {
        return mList;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyAchievementListInfo myAchievementListInfo) {
        TextView mTvNumber = baseViewHolder.findView(R.id.tv_number);
        // Adapter positions start at 0, so one is added to show ranks from 1; ranks 1 to 3 get
        // red, yellow and blue badges, every later rank gray.
        int position = baseViewHolder.getAdapterPosition() + 1;
        mTvNumber.setText(String.valueOf(position));
        if (position == 1) {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_red);
        } else if (position == 2) {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_yellow);
        } else if (position == 3) {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_blue);
        } else {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_gray);
        }

        baseViewHolder.setText(R.id.tv_name, myAchievementListInfo.getName());

        //总保费
        baseViewHolder.setText(R.id.tv_money, String.format(mContext.getResources().getString(R.string.txt_total_insurance_money), new DecimalFormat("#.##").format((Double.parseDouble(myAchievementListInfo.getTotalPremium()) / 10000))));
        //交强
        if (myAchievementListInfo.getJq() != null) {
            // Amounts are divided by 10000 and formatted with "#.##", which keeps up to two
            // decimals and drops trailing zeros: "123456" becomes 12.3456 and prints as "12.35",
            // while "50000" prints as "5".
            baseViewHolder.setText(R.id.tv_jq_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), myAchievementListInfo.getJq().getOrders(), new DecimalFormat("#.##").format((Double.parseDouble(myAchievementListInfo.getJq().getMoney()) / 10000))));
        } else {
            // An absent group still gets a row, with "0" orders and "0" amount filled into the
            // same format string.
            baseViewHolder.setText(R.id.tv_jq_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), "0", "0"));
        }
        //商业
        if (myAchievementListInfo.getSy() != null) {
            baseViewHolder.setText(R.id.tv_sy_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), myAchievementListInfo.getSy().getOrders(), new DecimalFormat("#.##").format((Double.parseDouble(myAchievementListInfo.getSy().getMoney()) / 10000))));
        } else {
            baseViewHolder.setText(R.id.tv_sy_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), "0", "0"));
        }
        //商业和交强联合
        if (myAchievementListInfo.getJq_sy() != null) {
            baseViewHolder.setText(R.id.tv_jq_and_sy_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), myAchievementListInfo.getJq_sy().getOrders(), new DecimalFormat("#.##").format((Double.parseDouble(myAchievementListInfo.getJq_sy().getMoney()) / 10000))));
        } else {
            baseViewHolder.setText(R.id.tv_jq_and_sy_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), "0", "0"));
        }
        //非车险
        if (myAchievementListInfo.getFc() != null) {
            baseViewHolder.setText(R.id.tv_none_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), myAchievementListInfo.getFc().getOrders(), new DecimalFormat("#.##").format((Double.parseDouble(myAchievementListInfo.getFc().getMoney()) / 10000))));
        } else {
            baseViewHolder.setText(R.id.tv_none_info, String.format(mContext.getResources().getString(R.string.txt_jq_info), "0", "0"));
        }
    }
}
