/*
 * Fills each row of a merchant list with the account name, phone and salesperson. setList swaps in
 * a new backing list (null becomes empty), addList appends to it, and both re-submit it to the
 * base adapter and redraw.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantAchievementItem;

import java.util.ArrayList;
import java.util.List;

public class BusinessInfoAdapter extends BaseQuickAdapter<MerchantAchievementItem, BaseViewHolder> {
    private Context mContext;

    public BusinessInfoAdapter(Context context) {
        super(R.layout.adapter_business_info, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * The caller's list object itself becomes mList, so later addList calls grow that same object.
     */
    public void setList(List<MerchantAchievementItem> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<MerchantAchievementItem> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<MerchantAchievementItem> getList() {
        return mList;
    }

    private List<MerchantAchievementItem> mList;//满足控制要求的部分显示数据

    @Override
    protected void convert(BaseViewHolder holder, MerchantAchievementItem item) {
        // Each row shows only these three text fields and keeps no other state.
        holder.setText(R.id.tv_name, item.getAccountName());
        holder.setText(R.id.tv_boss_phone, item.getPhone());
        holder.setText(R.id.tv_sale_name, item.getSaler());
    }
}
