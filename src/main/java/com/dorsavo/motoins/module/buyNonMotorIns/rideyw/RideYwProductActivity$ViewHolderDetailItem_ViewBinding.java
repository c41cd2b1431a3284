/*
 * Binds the two text views of one detail row from its row view into the holder, and clears them on
 * unbind. Unbind may run once only: a second call finds the target already null and throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwProductActivity$ViewHolderDetailItem_ViewBinding implements Unbinder {

    private RideYwProductActivity.ViewHolderDetailItem target;

    public RideYwProductActivity$ViewHolderDetailItem_ViewBinding(RideYwProductActivity.ViewHolderDetailItem target,
                                                                  View source) {
        this.target = target;

        // Each lookup throws if no view has that id or it is not a TextView, naming the field in
        // the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RideYwProductActivity.ViewHolderDetailItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvValue = null;
    }
}
