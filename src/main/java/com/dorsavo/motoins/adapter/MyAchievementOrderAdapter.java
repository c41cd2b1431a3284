/*
 * Binds one team order row per MyAchievementOrderInfo, with a rank badge, account name and phone,
 * the opener, and motor and non-motor premium and order counts. setList and addList keep mList and
 * the superclass data as the same list. A single flag, set through setIsShowMoneyInfo, decides for
 * all rows whether the money block is visible, and changing it rebinds every row.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyAchievementOrderInfo;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取团队订单列表的适配器
 */

public class MyAchievementOrderAdapter extends BaseQuickAdapter<MyAchievementOrderInfo,BaseViewHolder> {

    private Context mContext;
    private List<MyAchievementOrderInfo> mList;
    /**
     * Shared by every row and read in convert. It defaults to showing the money block.
     */
    private boolean mIsShowMoney = true;

    public MyAchievementOrderAdapter(Context context) {
        super(R.layout.adapter_my_achievement_order, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * A null list becomes an empty one, so the screen clears and later appends have a target.
     */
    public void setList(List<MyAchievementOrderInfo> list) {
        if (list==null){
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<MyAchievementOrderInfo> list){
        // Taken before appending so the announced insert range begins at the first new row: 8 rows
        // plus 4 new gives rows 8..11.
        int position = mList.size();
        if (list!=null){
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(position,list.size());
        }

    }

    /**
     * A full notify is needed because the flag affects every bound row, not a single item.
     */
    public void setIsShowMoneyInfo(boolean isShow){
        mIsShowMoney = isShow;
        notifyDataSetChanged();
    }


    public List<MyAchievementOrderInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAchievementOrderInfo item) {
        TextView tvNumber = helper.findView(R.id.tv_number);
        // Rank is the position plus one, with red, yellow and blue badges for ranks 1 to 3 and
        // gray for the rest.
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
        helper.setText(R.id.tv_name, String.format(mContext.getResources().getString(R.string.txt_name_and_phone),item.getAccountName(),item.getPhone()));
        // A missing opener name shows "--". The premium and count values below go into their
        // templates as given, without the ten-thousand scaling the merchant and agent adapters
        // apply.
        helper.setText(R.id.tv_order_have_maintenance_name,String.format(mContext.getResources().getString(R.string.txt_yj_order_have_maintenance_name), TextUtils.isEmpty(item.getOpenerName())?"--":item.getOpenerName()));
        helper.setText(R.id.tv_order_have_moto_money,String.format(mContext.getResources().getString(R.string.txt_yj_order_have_moto_money), item.getMotoPremium()));
        helper.setText(R.id.tv_order_have_moto_order_count,String.format(mContext.getResources().getString(R.string.txt_yj_order_have_moto_order_count), item.getMotoOrdersAmount()));
        helper.setText(R.id.tv_order_have_none_moto_money,String.format(mContext.getResources().getString(R.string.txt_yj_order_have_none_moto_money), item.getNonPremium()));
        helper.setText(R.id.tv_order_have_none_moto_order_count,String.format(mContext.getResources().getString(R.string.txt_yj_order_have_none_moto_order_count), item.getNonOrdersAmount()));

        // setGone(id, true) hides the view, so showing the money block means passing false.
        if (mIsShowMoney){
            helper.setGone(R.id.lin_money_container,false);
        }else {
            helper.setGone(R.id.lin_money_container,true);
        }
    }
}
