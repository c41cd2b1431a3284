/*
 * Connects the order screen's title bar, tab layout and view pager to the activity's fields, and
 * clears them again. There are no listeners, so unbind only nulls fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverStudentOrderActivity_ViewBinding implements Unbinder {
    private DriverStudentOrderActivity target;

    public DriverStudentOrderActivity_ViewBinding(DriverStudentOrderActivity target) {
        // Uses the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DriverStudentOrderActivity_ViewBinding(DriverStudentOrderActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mTabLayout = Utils.<TabLayout>findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.<ViewPager>findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Clears target first, so calling unbind twice throws.
        DriverStudentOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitleBar = null;
            target.mTabLayout = null;
            target.mViewPager = null;
        }
    }
}
