/*
 * Binds the refund detail activity's fields to views looked up by id under a root view, and routes
 * taps on the order link to onViewClicked. unbind nulls every bound field and detaches the click
 * listener, so the activity's views can be released. A binder can be unbound only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarRefundDetailActivity_ViewBinding implements Unbinder {
    private SecondHandCarRefundDetailActivity target;

    private View viewToOrder;

    public SecondHandCarRefundDetailActivity_ViewBinding(SecondHandCarRefundDetailActivity target) {
        // The single-argument form uses the activity window's decor view as the root for all
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SecondHandCarRefundDetailActivity_ViewBinding(final SecondHandCarRefundDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is absent from the layout or
        // the view is not of the given class, naming the field in the message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
        target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
        target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
        target.mLinRefundImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_refund_img_container, "field 'mLinRefundImgContainer'", LinearLayout.class);
        // The order link is looked up once and serves both as the field and as the click source.
        // It is kept in viewToOrder so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.m_tv_to_order, "field 'mTvToOrder' and method 'onViewClicked'");
        target.mTvToOrder = Utils.castView(view, R.id.m_tv_to_order, "field 'mTvToOrder'", TextView.class);
        viewToOrder = view;
        // DebouncingOnClickListener ignores clicks that follow one another too closely, on top of
        // the activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_reason_title, "field 'mTvRefundReasonTitle'", TextView.class);
        target.mTvRefundTimeTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_time_title, "field 'mTvRefundTimeTitle'", TextView.class);
        target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_time, "field 'mTvRefundTime'", TextView.class);
        target.mTvRefundEvidenceTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_evidence_title, "field 'mTvRefundEvidenceTitle'", TextView.class);
        target.mTvRefundApplyTime = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_apply_time, "field 'mTvRefundApplyTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SecondHandCarRefundDetailActivity target = this.target;
        // Calling unbind a second time throws here, because target was already cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvRefundMoney = null;
        target.mTvRefundReason = null;
        target.mLinImgContainer = null;
        target.mLinRefundImgContainer = null;
        target.mTvToOrder = null;
        target.mTvRefundReasonTitle = null;
        target.mTvRefundTimeTitle = null;
        target.mTvRefundTime = null;
        target.mTvRefundEvidenceTitle = null;
        target.mTvRefundApplyTime = null;

        // Detaching the listener drops the anonymous listener's reference to the activity held by
        // the view.
        viewToOrder.setOnClickListener(null);
        viewToOrder = null;
    }
}
