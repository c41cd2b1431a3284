/*
 * Binds the insurance-plan fragment's layout to its fields and click handlers using ButterKnife,
 * then undoes that binding on unbind. The constructor looks up one tip text view, one agreement
 * checkbox and one agreement container and assigns them to the fragment's fields. It also sends
 * clicks on three agreement text views to the fragment's single onViewClicked method. unbind
 * clears those fields, detaches the listeners and may be called only once.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TiananInsPlanFragment_ViewBinding implements Unbinder {
  private TiananInsPlanFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  private View viewTvAgreemenService;
  private View viewTvAgreementInsurance;
  private View viewTvAgreement;

  @UiThread
  public TiananInsPlanFragment_ViewBinding(final TiananInsPlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, and
    // the quoted field name is used in that message.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.lin_agreement_container = Utils.findRequiredViewAsType(source, R.id.lin_agreement_container, "field 'lin_agreement_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_agreemen_service, "method 'onViewClicked'");
    viewTvAgreemenService = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced click is still
    // being handled, which stops quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three agreement views call the same method, so onViewClicked has to tell them apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement_insurance, "method 'onViewClicked'");
    viewTvAgreementInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiananInsPlanFragment target = this.target;
    // A second unbind call fails here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mCbAgreement = null;
    target.lin_agreement_container = null;

    // Removing the listeners matters because each anonymous listener holds the fragment, and the
    // views would otherwise keep it reachable.
    viewTvAgreemenService.setOnClickListener(null);
    viewTvAgreemenService = null;
    viewTvAgreementInsurance.setOnClickListener(null);
    viewTvAgreementInsurance = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
