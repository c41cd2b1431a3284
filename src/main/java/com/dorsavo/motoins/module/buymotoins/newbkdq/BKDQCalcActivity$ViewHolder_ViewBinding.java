/*
 * Looks up the seven views of a BKDQCalcActivity.ViewHolder row by id when constructed and clears
 * them again in unbind. The holder is kept so that unbind can null the same fields later.
 */
package com.dorsavo.motoins.module.buymotoins.newbkdq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BKDQCalcActivity$ViewHolder_ViewBinding implements Unbinder {
    private BKDQCalcActivity.ViewHolder target;

    /**
     * Each lookup throws if the id is missing under source or the view found has another type, so
     * a row layout must contain all seven ids.
     */
    public BKDQCalcActivity$ViewHolder_ViewBinding(BKDQCalcActivity.ViewHolder target,View source){
        this.target=target;
        target.tvTitle=Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'",TextView.class);
        target.tvValue=Utils.findRequiredViewAsType(source,R.id.tv_value,"field 'tvValue'",TextView.class);
        target.mIvJt=Utils.findRequiredViewAsType(source,R.id.m_iv_jt,"field 'mIvJt'",ImageView.class);
        target.mLinMoneyContainer=Utils.findRequiredViewAsType(source,R.id.m_lin_money_container,"field 'mLinMoneyContainer'",LinearLayout.class);
        target.tvInnerName=Utils.findRequiredViewAsType(source,R.id.tv_inner_name,"field 'tvInnerName'",TextView.class);
        target.tvInnerValue=Utils.findRequiredViewAsType(source,R.id.tv_inner_value,"field 'tvInnerValue'",TextView.class);
        target.linInnerContainer=Utils.findRequiredViewAsType(source,R.id.lin_inner_container,"field 'linInnerContainer'",LinearLayout.class);
    }
    @Override
    public void unbind(){
        BKDQCalcActivity.ViewHolder target=this.target;
        // target doubles as the bound flag: it is nulled first, so a second unbind fails here
        // instead of clearing the fields twice.
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.tvTitle=null;
        target.tvValue=null;
        target.mIvJt=null;
        target.mLinMoneyContainer=null;
        target.tvInnerName=null;
        target.tvInnerValue=null;
        target.linInnerContainer=null;
    }
}
