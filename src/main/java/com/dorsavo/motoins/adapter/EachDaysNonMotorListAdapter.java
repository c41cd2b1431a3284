/*
 * Lists daily non-motor achievement records, one row per record, showing the merchant, applicant,
 * maintainer and premium, each after its Chinese label.
 */
package com.dorsavo.motoins.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.NonMotorEachDaysAchievement;
import com.dorsavo.motoins.util.DisplayUtil;

import java.util.List;

public class EachDaysNonMotorListAdapter extends BaseQuickAdapter<NonMotorEachDaysAchievement, BaseViewHolder> {

    public EachDaysNonMotorListAdapter(List<NonMotorEachDaysAchievement> pData) {
        super(R.layout.item_each_days_non_motor,pData);
    }

    @Override
    protected void convert(BaseViewHolder pHolder, NonMotorEachDaysAchievement pAchievement) {
        // The calls chain because each setText returns the holder; the premium is formatted by
        // DisplayUtil.conversionYuan with 2 as its second argument.
        pHolder.setText(R.id.tv_merchant_name,"商家名称："+pAchievement.getFoursName())
                .setText(R.id.tv_applicant,"投保人："+pAchievement.getInvesterName())
                .setText(R.id.tv_openner_name,"维护人员："+pAchievement.getOpenerName())
                .setText(R.id.tv_fee,"保险费："+ DisplayUtil.conversionYuan(pAchievement.getPremium(), 2));

    }
}
