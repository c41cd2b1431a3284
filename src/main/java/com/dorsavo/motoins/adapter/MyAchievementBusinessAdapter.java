/*
 * Binds one merchant's achievement row per MyAchievementListInfo in a ranked list. Each row's rank
 * comes from its adapter position, and its total premium and four order segments (jq, sy, jq_sy,
 * fc) are shown in units of ten thousand. setList replaces the data and addList appends a page to
 * the same list, so mList and the superclass data stay in step and getList returns what is
 * displayed. convert builds each row from the item and the holder position alone.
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

/**
 * 我的业绩分类明细-->商户
 */

public class MyAchievementBusinessAdapter extends BaseQuickAdapter<MyAchievementListInfo,BaseViewHolder> {

    private Context mContext;
    /**
     * List last given to setList and grown in place by addList. It starts empty, so addList works
     * even before any setList call.
     */
    private List<MyAchievementListInfo> mList;

    public MyAchievementBusinessAdapter(Context context) {
        super(R.layout.adapter_my_achievement_business_sort,null);
        this.mContext = context;
        mList = new ArrayList<>();
    }


    /**
     * A null list becomes an empty one, so the screen clears instead of failing and later addList
     * calls have a list to append to.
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
        // The insert start is read before appending: with 10 rows and 5 new items, rows 10..14 are
        // announced. A null page changes nothing.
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
        // The rank is the zero-based holder position plus one, so the first row shows 1. Ranks 1,
        // 2 and 3 get red, yellow and blue badges, and every other rank gets gray.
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
        DecimalFormat decimalFormat;
        decimalFormat = new DecimalFormat("#.##");
        // The premium arrives as a string and is shown in ten-thousands: "123456" becomes 12.3456,
        // which "#.##" prints as 12.35. A null or non-numeric value makes parseDouble throw.
        double money = Double.parseDouble(item.getTotalPremium()) / 10000;
        helper.setText(R.id.tv_money,String.format(mContext.getResources().getString(R.string.txt_total_insurance_money),decimalFormat.format(money)));
        // Each of the four segments fills the same txt_jq_info template with its order count and
        // its money scaled the same way. An absent segment prints 0 orders and 0 money.
        if (item.getJq()!=null){
            helper.setText(R.id.tv_jq_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),item.getJq().getOrders(),decimalFormat.format(Double.parseDouble(item.getJq().getMoney())/10000)));
        }else {
            helper.setText(R.id.tv_jq_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),"0","0"));
        }
        if (item.getSy()!=null){
            helper.setText(R.id.tv_sy_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),item.getSy().getOrders(),decimalFormat.format(Double.parseDouble(item.getSy().getMoney())/10000)));
        }else {
            helper.setText(R.id.tv_sy_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),"0","0"));
        }
        if (item.getJq_sy()!=null){
            helper.setText(R.id.tv_jq_and_sy_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),item.getJq_sy().getOrders(),decimalFormat.format(Double.parseDouble(item.getJq_sy().getMoney())/10000)));
        }else {
            helper.setText(R.id.tv_jq_and_sy_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),"0","0"));
        }
        if (item.getFc()!=null){
            helper.setText(R.id.tv_none_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),item.getFc().getOrders(),decimalFormat.format(Double.parseDouble(item.getFc().getMoney())/10000)));
        }else {
            helper.setText(R.id.tv_none_info,String.format(mContext.getResources().getString(R.string.txt_jq_info),"0","0"));
        }
    }
}
