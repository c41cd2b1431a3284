/*
 * Binds one salesperson row per MyAchievementListInfo in a ranked list, with name, phone, order
 * count and total premium. setList and addList keep mList and the superclass data as one list for
 * getList. convert uses only the item and the holder position.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyAchievementListInfo;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的业绩销售员适配器
 */

public class MyAchievementSalesAdapter extends BaseQuickAdapter<MyAchievementListInfo,BaseViewHolder>{

    private Context mContext;
    /**
     * The displayed list. setList replaces it and addList appends to it.
     */
    private List<MyAchievementListInfo> mList;

    public MyAchievementSalesAdapter(Context context) {
        super(R.layout.adapter_my_achievement_sale_sort, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Null becomes an empty list, so the rows clear and addList can still append.
     */
    public void setList(List<MyAchievementListInfo> list) {
        if (list==null){
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<MyAchievementListInfo> lists){
        // Read before appending so the inserted range starts at the old size: 15 rows plus 5 new
        // announces rows 15..19.
        int position = mList.size();
        if (lists!=null){
            mList.addAll(lists);
            super.setList(mList);
            notifyItemRangeInserted(position,lists.size());
        }

    }

    public List<MyAchievementListInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAchievementListInfo item) {

        TextView tvNumber = helper.findView(R.id.tv_number);
        // Rank is the position plus one, with colored badges for 1 to 3 and gray for all later
        // ranks.
        int position = helper.getAdapterPosition()+1;
        tvNumber.setText(String.valueOf(position));
        if (position == 1){
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_red);
        }else if (position == 2){
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_yellow);
        }else if (position == 3){
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_blue);
        }else {
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_gray);
        }

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone, String.format(mContext.getResources().getString(R.string.txt_phone),item.getOperaterPhone()));
        // An empty order count shows 0. The total premium is inserted as the raw string, not
        // divided by 10000 as in the merchant adapter.
        helper.setText(R.id.tv_order_count, String.format(mContext.getResources().getString(R.string.txt_orders_count), TextUtils.isEmpty(item.getAmount())?"0":item.getAmount()));
        helper.setText(R.id.tv_money, String.format(mContext.getResources().getString(R.string.txt_total_insurance_money), item.getTotalPremium()));
    }
}
