/*
 * Assigns MyRedEnvelopeDetailTabActivity's three view fields from the layout by id, and clears
 * them again on unbind.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

public class MyRedEnvelopeDetailTabActivity_ViewBinding implements Unbinder {
    private MyRedEnvelopeDetailTabActivity target;

    public MyRedEnvelopeDetailTabActivity_ViewBinding(MyRedEnvelopeDetailTabActivity target) {
        // When no root is given, views are searched from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MyRedEnvelopeDetailTabActivity_ViewBinding(MyRedEnvelopeDetailTabActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has the wrong type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    public void unbind() {
        MyRedEnvelopeDetailTabActivity target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTab = null;
        target.mViewPager = null;
    }
}
