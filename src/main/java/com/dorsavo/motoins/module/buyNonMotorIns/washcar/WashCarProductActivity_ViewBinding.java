/*
 * Butter Knife binding for WashCarProductActivity. The constructor looks up each required view by
 * ID, stores it in the activity's fields, and routes clicks on the coupon area and the more-shops
 * link to onViewClicked through debouncing listeners. unbind reverses this, clearing the fields
 * and listeners. It may run once; a second call throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.washcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class WashCarProductActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private WashCarProductActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewCouponClick;
    private View viewProductMore;

    public WashCarProductActivity_ViewBinding(WashCarProductActivity target) {
        // Binds against the window's decor view, so every ID is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public WashCarProductActivity_ViewBinding(final WashCarProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if an ID is missing or has
        // another type, so a layout change surfaces at bind time.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.m_iv_top, "field 'mIvTop'", ImageView.class);
        target.mTvProductListTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_product_list_title, "field 'mTvProductListTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
        target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
        target.mTvCouponDes = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des, "field 'mTvCouponDes'", TextView.class);
        target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_tv_product_more, "method 'onViewClicked'");
        viewProductMore = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself; the
        // activity's isFastDoubleClick check adds its own filter on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_coupon_click, "method 'onViewClicked'");
        viewCouponClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WashCarProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mScrollView = null;
        target.mIvTop = null;
        target.mTvProductListTitle = null;
        target.mRecyclerView = null;
        target.mTvCouponName = null;
        target.mTvCouponMoney = null;
        target.mTvCouponDes = null;
        target.mTvCouponPrice = null;

        // Clearing the listeners stops the views from keeping the activity reachable through the
        // anonymous callbacks.
        viewProductMore.setOnClickListener(null);
        viewProductMore = null;
        viewCouponClick.setOnClickListener(null);
        viewCouponClick = null;
    }
}
