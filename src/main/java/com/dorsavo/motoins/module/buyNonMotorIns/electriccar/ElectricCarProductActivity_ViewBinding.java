/*
 * Connects ElectricCarProductActivity's title bar and three LinearLayout containers to its fields
 * by id. Lookups start at the window decor view, or at the view passed to the two-argument
 * constructor. Each view is required and must match its field type, or the binding fails. unbind
 * drops the activity reference and clears all four fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class ElectricCarProductActivity_ViewBinding implements Unbinder {
    private ElectricCarProductActivity target;

    public ElectricCarProductActivity_ViewBinding(ElectricCarProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectricCarProductActivity_ViewBinding(ElectricCarProductActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mLinTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_type_container, "field 'mLinTypeContainer'", LinearLayout.class);
        target.mLinContentChildContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_child_container, "field 'mLinContentChildContainer'", LinearLayout.class);
        target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ElectricCarProductActivity target = this.target;
        // Calling unbind twice throws IllegalStateException, because target is null after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mLinTypeContainer = null;
        target.mLinContentChildContainer = null;
        target.mLinContentContainer = null;
    }
}
