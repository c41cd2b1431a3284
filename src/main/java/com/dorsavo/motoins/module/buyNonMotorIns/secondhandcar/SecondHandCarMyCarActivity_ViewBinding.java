/*
 * Connects SecondHandCarMyCarActivity to its layout. The constructor looks up six views by id,
 * stores them in the activity's fields, and wires both tab-header containers to the activity's
 * onViewClicked through debouncing click listeners. unbind reverses all of this by clearing the
 * fields and removing the listeners, and it can run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * 二手车-我的发布
 */
public class SecondHandCarMyCarActivity_ViewBinding implements Unbinder {
    private SecondHandCarMyCarActivity target;

    public SecondHandCarMyCarActivity_ViewBinding(SecondHandCarMyCarActivity target) {
        // With no root given, views are looked up under the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SecondHandCarMyCarActivity_ViewBinding(SecondHandCarMyCarActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // a different type, so a field is never left null.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mTvGoodsSale = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_sale, "field 'mTvGoodsSale'", TextView.class);
        target.mVLinSale = Utils.findRequiredView(source, R.id.m_v_lin_sale, "field 'mVLinSale'");
        target.mTvGoodsWait = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_wait, "field 'mTvGoodsWait'", TextView.class);
        target.mVLineWait = Utils.findRequiredView(source, R.id.m_v_line_wait, "field 'mVLineWait'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ScrollableViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.m_lin_goods_sale_container, "method 'onViewClicked'");
        // The container is kept so that unbind can later remove its click listener.
        this.view = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_goods_wait_container, "method 'onViewClicked'");
        this.view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SecondHandCarMyCarActivity target = this.target;
        // A second call throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvGoodsSale = null;
        target.mVLinSale = null;
        target.mTvGoodsWait = null;
        target.mVLineWait = null;
        target.mViewPager = null;

        // Removing the listeners releases the anonymous listeners, which hold references to the
        // activity.
        view.setOnClickListener(null);
        view = null;
        view1.setOnClickListener(null);
        view1 = null;
    }

    private View view;

    private View view1;
}
