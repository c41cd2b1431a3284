/*
 * Shows exhaust-scale choices by key and highlights the one whose value matches a selected scale.
 * Selection is by value, not by position: setSelectScale stores a scale number, and convert
 * compares each item's getValue().getExhaustScale() with it, so the highlight follows the matching
 * item even after the list is replaced.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.TiananCanSelectLicenseResultBean;

import java.util.ArrayList;
import java.util.List;

public class JqSelectCarTypeAdapter extends BaseQuickAdapter<TiananCanSelectLicenseResultBean.ExhaustScaleBean, BaseViewHolder> {
    private Context mContext;
    private List<TiananCanSelectLicenseResultBean.ExhaustScaleBean> mList;
    /**
     * -2 starts with no row highlighted, unless some item carries an exhaust scale of -2.
     */
    private int mSelectScale = -2;
    public JqSelectCarTypeAdapter(Context context) {
        super(R.layout.adapter_jq_select_car_type, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<TiananCanSelectLicenseResultBean.ExhaustScaleBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<TiananCanSelectLicenseResultBean.ExhaustScaleBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Every row is redrawn, so the previous highlight is cleared as well as the new one drawn.
     */
    public void setSelectScale(int scale){
        this.mSelectScale = scale;
        notifyDataSetChanged();
    }
    public List<TiananCanSelectLicenseResultBean.ExhaustScaleBean> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TiananCanSelectLicenseResultBean.ExhaustScaleBean item) {
        helper.setText(R.id.tv_text,item.getKey());
        // A match gets dark text, the light blue background and a visible check icon. Every other
        // row gets grey text, the light grey background and a hidden icon, which also resets
        // recycled rows.
        if (item.getValue().getExhaustScale() == mSelectScale){
            helper.setTextColor(R.id.tv_text,mContext.getResources().getColor(R.color.color_333333));
            helper.setBackgroundResource(R.id.fl_parent_container,R.drawable.bg_cir4_e2f2ff);
            helper.setGone(R.id.iv_selected,false);
        }else {
            helper.setTextColor(R.id.tv_text,mContext.getResources().getColor(R.color.color_606060));
            helper.setBackgroundResource(R.id.fl_parent_container,R.drawable.bg_cir4_f7f7f7);
            helper.setGone(R.id.iv_selected,true);
        }
    }
}
