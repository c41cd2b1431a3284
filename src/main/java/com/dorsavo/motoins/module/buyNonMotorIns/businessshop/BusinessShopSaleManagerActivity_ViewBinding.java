/*
 * Connects BusinessShopSaleManagerActivity to its layout by setting its title bar field and making
 * four container views forward clicks to the activity's onViewClicked. The constructor searches
 * the given root view for each id and keeps a reference to every clickable container so that
 * unbind can detach its listener later. unbind clears the activity's field, removes the listeners
 * and drops the references, and it may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopSaleManagerActivity_ViewBinding implements Unbinder {
    private BusinessShopSaleManagerActivity target;

    /**
     * These fields are kept only so that unbind can reach each container and remove its listener.
     */
    private View viewLinTopContainer;
    private View viewLinCouponContainer;
    private View viewLinScanContainer;
    private View viewLinNoticeContainer;

    public BusinessShopSaleManagerActivity_ViewBinding(BusinessShopSaleManagerActivity target) {
        // The search root is the window's decor view, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessShopSaleManagerActivity_ViewBinding(final BusinessShopSaleManagerActivity target, View source) {
        this.target = target;

        // Fails with a message naming the field if the id is missing from the layout or the view
        // is not a TitleBar.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.m_lin_top_container, "method 'onViewClicked'");
        viewLinTopContainer = view;
        // The debouncing listener ignores a rapid second tap, and all four containers pass the
        // tapped view, so onViewClicked must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_coupon_container, "method 'onViewClicked'");
        viewLinCouponContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_scan_container, "method 'onViewClicked'");
        viewLinScanContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_notice_container, "method 'onViewClicked'");
        viewLinNoticeContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessShopSaleManagerActivity target = this.target;
        // A second unbind throws instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // holds the activity and would otherwise keep it reachable from the view.
        viewLinTopContainer.setOnClickListener(null);
        viewLinTopContainer = null;
        viewLinCouponContainer.setOnClickListener(null);
        viewLinCouponContainer = null;
        viewLinScanContainer.setOnClickListener(null);
        viewLinScanContainer = null;
        viewLinNoticeContainer.setOnClickListener(null);
        viewLinNoticeContainer = null;
    }
}
