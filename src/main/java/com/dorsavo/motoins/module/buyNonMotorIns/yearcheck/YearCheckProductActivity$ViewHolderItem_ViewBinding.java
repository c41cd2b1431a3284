/*
 * Gives a ViewHolderItem its checkbox and three text views by looking them up by id in the row
 * view passed to the constructor, and nulls all four in unbind. The target reference is cleared
 * before the fields, so unbind works once and a second call throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class YearCheckProductActivity$ViewHolderItem_ViewBinding implements Unbinder {
    private YearCheckProductActivity.ViewHolderItem target;

    public YearCheckProductActivity$ViewHolderItem_ViewBinding(YearCheckProductActivity.ViewHolderItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type, so a bad row layout fails here at binding.
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.m_tv_content, "field 'mTvContent'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.m_tv_des, "field 'mTvDes'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        YearCheckProductActivity.ViewHolderItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbSelect = null;
        target.mTvContent = null;
        target.mTvDes = null;
        target.mTvMoney = null;
    }
}
