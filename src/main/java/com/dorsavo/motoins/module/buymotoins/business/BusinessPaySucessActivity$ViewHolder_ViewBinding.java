/*
 * Finds the required product ImageView in the source view and stores it on the holder, and unbind
 * later clears it. The constructor fills the field, and unbind can succeed only once per binding.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessPaySucessActivity$ViewHolder_ViewBinding implements Unbinder {
    private BusinessPaySucessActivity.ViewHolder target;

    public BusinessPaySucessActivity$ViewHolder_ViewBinding(BusinessPaySucessActivity.ViewHolder target, View source) {
        this.target = target;

        target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
    }

    @Override
    public void unbind() {
        BusinessPaySucessActivity.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvProduct = null;
    }
}
