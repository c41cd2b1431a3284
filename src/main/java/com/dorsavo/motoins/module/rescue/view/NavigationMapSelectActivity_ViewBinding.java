/*
 * Connects the map chooser's layout to NavigationMapSelectActivity. The constructor looks up four
 * views by id, stores three of them in the activity's fields, and routes clicks on all four to
 * onViewClicked through debouncing listeners. The views are also kept here so unbind can later
 * detach every listener and clear the activity's fields.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class NavigationMapSelectActivity_ViewBinding implements Unbinder {
    private NavigationMapSelectActivity target;

    private View view7f0808e0;
    private View view7f0809d9;
    private View view7f080b34;
    private View view7f080901;

    /**
     * Uses the window's decor view as the search root, so the ids must exist somewhere in the
     * activity's content.
     */
    public NavigationMapSelectActivity_ViewBinding(NavigationMapSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NavigationMapSelectActivity_ViewBinding(final NavigationMapSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the string names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.m_tv_baidu, "field 'mTvBaidu' and method 'onViewClicked'");
        target.mTvBaidu = Utils.castView(view, R.id.m_tv_baidu, "field 'mTvBaidu'", TextView.class);
        view7f0808e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_gaode, "field 'mTvGaode' and method 'onViewClicked'");
        target.mTvGaode = Utils.castView(view, R.id.m_tv_gaode, "field 'mTvGaode'", TextView.class);
        view7f0809d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_tenxun, "field 'mTvTenxun' and method 'onViewClicked'");
        target.mTvTenxun = Utils.castView(view, R.id.m_tv_tenxun, "field 'mTvTenxun'", TextView.class);
        view7f080b34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel view is wired for clicks only and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.m_tv_cancel, "method 'onViewClicked'");
        view7f080901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NavigationMapSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBaidu = null;
        target.mTvGaode = null;
        target.mTvTenxun = null;

        view7f0808e0.setOnClickListener(null);
        view7f0808e0 = null;
        view7f0809d9.setOnClickListener(null);
        view7f0809d9 = null;
        view7f080b34.setOnClickListener(null);
        view7f080b34 = null;
        view7f080901.setOnClickListener(null);
        view7f080901 = null;
    }
}
