/*
 * Lists point records, each showing its type text, its time formatted as year/month/day
 * hour:minute, and a signed, colored amount. It keeps no list field of its own. setList, addList
 * and getList work directly on the base adapter's data.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SignScoreDetail;
import com.dorsavo.motoins.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SignScoreDetailAdapter extends BaseQuickAdapter<SignScoreDetail, BaseViewHolder> {
    private Context mContext;

    public SignScoreDetailAdapter(Context context) {
        super(R.layout.adapter_sign_score_detail, null);
        this.mContext = context;
    }

    /**
     * A null list is ignored; otherwise the items are appended through addData, leaving existing
     * entries in place.
     */
    public void addList(List<SignScoreDetail> list) {
        if (null != list) {
            addData(list);
        }
    }

    public void setList(List<SignScoreDetail> list) {
        list = (null == list ? new ArrayList<>() : list);
        super.setList(list);
    }

    public List<SignScoreDetail> getList() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder holder, SignScoreDetail signScoreDetail) {
        holder.setText(R.id.tv_detail_content, signScoreDetail.getStypeStr());
        holder.setText(R.id.tv_detail_time, DateUtil.timestampToMsDate(signScoreDetail.getGetDate(), "yyyy/MM/dd HH:mm"));

        // Only inOrOut == 0 counts as a gain; any other value is shown as a deduction. For
        // example, amount 5 with inOrOut 2 renders as "-5" in green.
        if (signScoreDetail.getInOrOut() == 0) { //增加 是红色字体+
            holder.setText(R.id.tv_score, "+" + signScoreDetail.getAmount());
            holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.red_color));
        } else { //-- 是绿色字体-
            holder.setText(R.id.tv_score, "-" + signScoreDetail.getAmount());
            holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.color_009D49));
        }

    }
}
