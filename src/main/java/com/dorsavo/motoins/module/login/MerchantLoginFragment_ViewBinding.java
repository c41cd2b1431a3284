/*
 * Connects a MerchantLoginFragment to its inflated view. The constructor stores the agree checkbox
 * in the fragment's mCbAgree and routes clicks on the agree, agreement and privacy text views to
 * one onViewClicked handler. That handler must tell the three apart by the view it receives.
 * unbind reverses all of this and may run only once.
 */
package com.dorsavo.motoins.module.login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MerchantLoginFragment_ViewBinding implements Unbinder {
  private MerchantLoginFragment target;

  private View tvAgreeView;

  private View tvAgreementView;

  private View tvPrivacyView;

  public MerchantLoginFragment_ViewBinding(final MerchantLoginFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, so the fragment's layout must contain all
    // four ids.
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.m_cb_agree, "field 'mCbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.m_tv_agree, "method 'onViewClicked'");
    tvAgreeView = view;
    // The debouncing listener ignores repeat clicks that arrive before its next main-thread reset,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantLoginFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAgree = null;

    // The three views are kept as fields only so their listeners can be removed here.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
