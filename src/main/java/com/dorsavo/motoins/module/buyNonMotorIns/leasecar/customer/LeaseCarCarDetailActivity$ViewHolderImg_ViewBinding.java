/*
 * Binds a ViewHolderImg's two image views from the source view by resource id and clears them in
 * unbind. Utils.findRequiredViewAsType fails when a view with that id is missing or is not an
 * ImageView.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarCarDetailActivity$ViewHolderImg_ViewBinding implements Unbinder {
    private LeaseCarCarDetailActivity.ViewHolderImg target;

    public LeaseCarCarDetailActivity$ViewHolderImg_ViewBinding(LeaseCarCarDetailActivity.ViewHolderImg target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        LeaseCarCarDetailActivity.ViewHolderImg target = this.target;
        // Only one unbind call is allowed: the first call nulls target, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.ivDel = null;
    }
}
