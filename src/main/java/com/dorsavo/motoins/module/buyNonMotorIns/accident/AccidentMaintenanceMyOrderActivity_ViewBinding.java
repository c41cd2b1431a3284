/*
 * Binds AccidentMaintenanceMyOrderActivity's annotated fields to views from the layout and routes
 * clicks on the three tab header containers to its onViewClicked. The constructor fills each field
 * from the source view and keeps the three container views so it can detach their listeners later.
 * unbind reverses this, clearing the activity's fields and the click listeners, and it may run
 * only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

public class AccidentMaintenanceMyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind sees null and throws.
     */
    private AccidentMaintenanceMyOrderActivity target;

    private View viewGoodsSaleContainer;
    private View viewGoodsWaitContainer;
    private View viewGoodsCompleteContainer;

    @UiThread
    public AccidentMaintenanceMyOrderActivity_ViewBinding(AccidentMaintenanceMyOrderActivity target) {
        // For an activity the root of the lookup is the window's decor view, which holds the
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccidentMaintenanceMyOrderActivity_ViewBinding(final AccidentMaintenanceMyOrderActivity target, View source) {
        this.target = target;

        // The "required" lookups throw as soon as an id is missing or holds the wrong view type,
        // with the quoted field name in the message, instead of leaving a null field behind.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mTvGoodsSale = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_sale, "field 'mTvGoodsSale'", TextView.class);
        target.mVLinSale = Utils.findRequiredView(source, R.id.m_v_lin_sale, "field 'mVLinSale'");
        target.mTvGoodsWait = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_wait, "field 'mTvGoodsWait'", TextView.class);
        target.mVLineWait = Utils.findRequiredView(source, R.id.m_v_line_wait, "field 'mVLineWait'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ScrollableViewPager.class);
        target.mTvGoodsComplete = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_complete, "field 'mTvGoodsComplete'", TextView.class);
        target.mVLineComplete = Utils.findRequiredView(source, R.id.m_v_line_complete, "field 'mVLineComplete'");

        View view;
        // The container is kept in a field only so that unbind can remove its listener; the
        // activity has no field for it.
        view = Utils.findRequiredView(source, R.id.m_lin_goods_sale_container, "method 'onViewClicked'");
        viewGoodsSaleContainer = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not switch tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_goods_wait_container, "method 'onViewClicked'");
        viewGoodsWaitContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_goods_complete_container, "method 'onViewClicked'");
        viewGoodsCompleteContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccidentMaintenanceMyOrderActivity target = this.target;
        // Calling unbind twice is a state error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvGoodsSale = null;
        target.mVLinSale = null;
        target.mTvGoodsWait = null;
        target.mVLineWait = null;
        target.mViewPager = null;
        target.mTvGoodsComplete = null;
        target.mVLineComplete = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the click callbacks.
        viewGoodsSaleContainer.setOnClickListener(null);
        viewGoodsSaleContainer = null;
        viewGoodsWaitContainer.setOnClickListener(null);
        viewGoodsWaitContainer = null;
        viewGoodsCompleteContainer.setOnClickListener(null);
        viewGoodsCompleteContainer = null;
    }
}
