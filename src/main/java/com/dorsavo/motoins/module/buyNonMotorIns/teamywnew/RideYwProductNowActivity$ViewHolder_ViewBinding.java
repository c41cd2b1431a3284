/*
 * Wires the three child views of one option chip (its label, its selection mark and its clickable
 * frame) into the holder by id, and unbind releases them again. findRequiredViewAsType fails when
 * a child is missing or has another type, so any layout wrapped by this holder must contain all
 * three ids.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwProductNowActivity$ViewHolder_ViewBinding implements Unbinder {
    private RideYwProductNowActivity.ViewHolder target;

    public RideYwProductNowActivity$ViewHolder_ViewBinding(RideYwProductNowActivity.ViewHolder target, View source) {
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.flContentContainer = Utils.findRequiredViewAsType(source, R.id.fl_content_container, "field 'flContentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RideYwProductNowActivity.ViewHolder target = this.target;
        // Clearing the target before the fields means a repeated unbind throws instead of touching
        // the holder a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.ivSelected = null;
        target.flContentContainer = null;
    }
}
