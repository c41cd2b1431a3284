/*
 * Connects SecondHandCarRefundActivity to its layout: the constructor finds the seven required
 * views and stores them in the activity's fields, then routes clicks on the submit view to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and
 * detaching the click listener, and it may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarRefundActivity_ViewBinding implements Unbinder {
  private SecondHandCarRefundActivity target;

  private View mTvSubmitView;

  public SecondHandCarRefundActivity_ViewBinding(SecondHandCarRefundActivity target) {
    // With no root given, the lookups start from the activity window's decor view, so the content
    // view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarRefundActivity_ViewBinding(final SecondHandCarRefundActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
    target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    target.mTvRefundTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_title, "field 'mTvRefundTitle'", TextView.class);
    target.mTvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_refund_reason_title, "field 'mTvRefundReasonTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_tv_submit, "method 'onViewClicked'");
    // The submit view is kept here because the activity has no field for it, and unbind needs it
    // to remove the click listener.
    mTvSubmitView = view;
    // DebouncingOnClickListener drops clicks that come too close together before onViewClicked
    // runs, which also makes its own fast double click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarRefundActivity target = this.target;
    // The target is nulled right after this check, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvRefundMoney = null;
    target.mTvGoodsMoney = null;
    target.mEtContent = null;
    target.mLinImgContainer = null;
    target.mTvRefundTitle = null;
    target.mTvRefundReasonTitle = null;

    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
  }
}
