/*
 * Generated-style binder for a ViewHolder: the constructor looks up the product image and divider
 * line inside one inflated row and stores them on the holder, and unbind() nulls them again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwPaySuccessZhongAnActivity$ViewHolder_ViewBinding implements Unbinder {
    private DriverYwPaySuccessZhongAnActivity.ViewHolder target;

    public DriverYwPaySuccessZhongAnActivity$ViewHolder_ViewBinding(DriverYwPaySuccessZhongAnActivity.ViewHolder target, View source) {
        this.target = target;

        target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
        target.mVLine = Utils.findRequiredView(source, R.id.m_v_line, "field 'mVLine'");
    }

    @Override
    public void unbind() {
        DriverYwPaySuccessZhongAnActivity.ViewHolder target = this.target;
        // The binder can be released once only; a second unbind() throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvProduct = null;
        target.mVLine = null;
    }
}
