/*
 * Looks up the RadioButton with id rb_item in the row view, stores it in
 * TeamYwDayCountAdapter.ViewHolder.rbItem, and clears that reference again on unbind.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TeamYwDayCountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TeamYwDayCountAdapter.ViewHolder target;

    @UiThread
    public TeamYwDayCountAdapter$ViewHolder_ViewBinding(TeamYwDayCountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamYwDayCountAdapter.ViewHolder target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbItem = null;
    }
}
