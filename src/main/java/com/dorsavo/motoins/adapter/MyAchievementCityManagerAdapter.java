/*
 * Binds one agent's row per MyAchievementCityManagerInfo in a ranked list, showing name with
 * phone, merchant and order counts, and the total premium in ten-thousands. setList and addList
 * keep mList and the superclass data as one list, so getList mirrors the displayed rows. convert
 * formats each row from the item and its position alone.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyAchievementCityManagerInfo;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 代理商业绩适配器
 */

public class MyAchievementCityManagerAdapter extends BaseQuickAdapter<MyAchievementCityManagerInfo,BaseViewHolder>{

    private Context mContext;
    /**
     * The same list the adapter displays. setList replaces it and addList appends to it.
     */
    private List<MyAchievementCityManagerInfo> mList;

    public MyAchievementCityManagerAdapter(Context context) {
        super(R.layout.adapter_my_achievement_city_manager, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Null becomes an empty list, so the screen clears and addList still has a target.
     */
    public void setList(List<MyAchievementCityManagerInfo> list) {
        if (list==null){
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<MyAchievementCityManagerInfo> list){
        // Recorded before appending so that notifyItemRangeInserted starts at the first new row:
        // 20 rows plus 10 new announces rows 20..29.
        int position = mList.size();
        if (list!=null){
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(position,list.size());
        }
    }

    public List<MyAchievementCityManagerInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAchievementCityManagerInfo item) {
        TextView tvNumber = helper.findView(R.id.tv_number);
        // The rank badge is the position plus one: red, yellow and blue for the top three, gray
        // for the rest.
        int position = helper.getAdapterPosition() + 1;
        tvNumber.setText(String.valueOf(position));
        if (position == 1) {
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_red);
        } else if (position == 2) {
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_yellow);
        } else if (position == 3) {
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_blue);
        } else {
            tvNumber.setBackgroundResource(R.drawable.bg_circular360_gray);
        }

        helper.setText(R.id.tv_name, String.format(mContext.getResources().getString(R.string.txt_name_and_phone),item.getName(),item.getPhone()));

        // Counts that the helper reports as empty are shown as 0 instead of leaving the template
        // blank.
        helper.setText(R.id.tv_down_business_count,String.format(mContext.getResources().getString(R.string.txt_yj_down_business_count),TextUtils.isEmpty(item.getHasFoursAmount())?"0":item.getHasFoursAmount()));
        helper.setText(R.id.tv_add_order_business_count,String.format(mContext.getResources().getString(R.string.txt_yj_add_order_business_count),TextUtils.isEmpty(item.getHasOrderFoursAmount())?"0":item.getHasOrderFoursAmount()));
        helper.setText(R.id.tv_add_order_count,String.format(mContext.getResources().getString(R.string.txt_yj_add_order_count),TextUtils.isEmpty(item.getOrdersAmount())?"0":item.getOrdersAmount()));

        // The premium is parsed, divided by 10000 and formatted with "#.##" using half-even
        // rounding, so "50000" shows 5. An empty value shows 0.
        helper.setText(R.id.tv_total_money,String.format(mContext.getResources().getString(R.string.txt_yj_total_money),
                !TextUtils.isEmpty(item.getTotalPremium())?Util.getMoneyStr(Double.parseDouble(item.getTotalPremium())/10000,"#.##", RoundingMode.HALF_EVEN):"0"));
    }
}
