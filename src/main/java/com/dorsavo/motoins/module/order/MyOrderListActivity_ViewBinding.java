/*
 * Fills MyOrderListActivity's title bar, tab layout and pager fields by id from a root view,
 * checking each view's class, and sets them to null again in unbind. Each instance can be unbound
 * only once; a second call throws IllegalStateException.
 */
package com.dorsavo.motoins.module.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

public class MyOrderListActivity_ViewBinding implements Unbinder {
    private MyOrderListActivity target;

    public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
        // The decor view is the lookup root, so setContentView has to run first, as it does in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", TabLayout.class);
        // findRequiredViewAsType throws if the id is missing or the view is not the given class,
        // naming the field in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    public void unbind() {
        MyOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used, so a repeat unbind hits the check
        // above.
        this.target = null;

        target.mTitleBar = null;
        target.mTab = null;
        target.mViewPager = null;
    }
}
