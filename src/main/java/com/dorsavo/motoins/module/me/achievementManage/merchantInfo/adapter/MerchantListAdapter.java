/*
 * Binds each MerchantAchievementItem to one row of the item_each_merchant_info_item layout,
 * filling four text views from the item's fields.
 */
package com.dorsavo.motoins.module.me.achievementManage.merchantInfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.util.DisplayUtil;

import java.util.List;

public class MerchantListAdapter extends BaseQuickAdapter<MerchantAchievementItem, BaseViewHolder> {


    /**
     * The given list becomes the adapter's backing data, and every row inflates the same item
     * layout.
     */
    public MerchantListAdapter(List<MerchantAchievementItem> data) {
        super(R.layout.item_each_merchant_info_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantAchievementItem item) {
        // The phone goes into tv_open_name, the order count gets a "个" suffix, and the premium is
        // formatted by DisplayUtil.conversionYuanOrMillon with 2 as its second argument.
        helper.setText(R.id.tv_name,item.getAccountName())
                .setText(R.id.tv_open_name,item.getPhone())
                .setText(R.id.tv_order_amount,item.getOrdersAmount()+"个")
                .setText(R.id.tv_fee, DisplayUtil.conversionYuanOrMillon(item.getTotalPremium(),2));
    }
}
