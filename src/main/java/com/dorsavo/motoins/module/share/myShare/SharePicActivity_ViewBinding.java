/*
 * Binds SharePicActivity's mPicker field to the R.id.picker view in a given root, and clears it
 * again on unbind.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class SharePicActivity_ViewBinding implements Unbinder {
    private SharePicActivity target;

    public SharePicActivity_ViewBinding(SharePicActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SharePicActivity_ViewBinding(SharePicActivity target, View source) {
        this.target = target;

        // A required lookup fails immediately if the id is absent or is not a DiscreteScrollView.
        target.mPicker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'mPicker'", DiscreteScrollView.class);
    }

    @Override
    public void unbind() {
        SharePicActivity target = this.target;
        // Unbinding is one-shot; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPicker = null;
    }
}
