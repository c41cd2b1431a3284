/*
 * Binds a view holder's two image views to the matching views inside one item view, and on unbind
 * sets both fields and the stored target to null; a second unbind call throws
 * IllegalStateException because the target is already null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarBusinessRegisterActivity$ViewHolderImg_ViewBinding implements Unbinder {
    private LeaseCarBusinessRegisterActivity.ViewHolderImg target;

    public LeaseCarBusinessRegisterActivity$ViewHolderImg_ViewBinding(LeaseCarBusinessRegisterActivity.ViewHolderImg target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        LeaseCarBusinessRegisterActivity.ViewHolderImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.ivDel = null;
    }
}
