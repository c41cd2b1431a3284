/*
 * Binds the two text views of one coverage detail row to its holder. The constructor looks up the
 * tv_name and tv_value children of the given row view and assigns them to the holder's fields, and
 * unbind later clears both fields along with the held target.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwProductNowActivity$ViewHolderDetailItem_ViewBinding implements Unbinder {
    private RideYwProductNowActivity.ViewHolderDetailItem target;

    public RideYwProductNowActivity$ViewHolderDetailItem_ViewBinding(RideYwProductNowActivity.ViewHolderDetailItem target,
            View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RideYwProductNowActivity.ViewHolderDetailItem target = this.target;
        // The target is nulled on the first call, so a second unbind throws here and each binding
        // can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvValue = null;
    }
}
