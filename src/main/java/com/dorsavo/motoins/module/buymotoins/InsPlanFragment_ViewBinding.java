/*
 * Butter Knife binding for InsPlanFragment. The constructor looks up required views in source,
 * assigns five of them to fields of the fragment, and attaches debounced click listeners to four
 * views that all forward to onViewClicked. unbind reverses this exactly once, clearing those
 * fields and listeners; a second call throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;

public class InsPlanFragment_ViewBinding implements Unbinder {
  private InsPlanFragment target;

  /**
   * Kept so unbind can remove the listeners. Three of these four views are not fields on the
   * target.
   */
  private View mLinQuestionContainerView;

  private View mTvAgreemenServiceView;

  private View mTvAgreementInsuranceView;

  private View mTvAgreementView;

  public InsPlanFragment_ViewBinding(final InsPlanFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that Butter Knife raises when the id is missing
    // from source.
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // This view is both a field and a click target, so it is found once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.m_lin_question_container, "field 'mLinQuestionContainer' and method 'onViewClicked'");
    target.mLinQuestionContainer = Utils.castView(view, R.id.m_lin_question_container, "field 'mLinQuestionContainer'", LinearLayout.class);
    mLinQuestionContainerView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. p0 lets onViewClicked tell which
    // of the four views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSharePriceTop = Utils.findRequiredViewAsType(source, R.id.iv_share_price_top, "field 'mIvSharePriceTop'", ImageView.class);
    target.mRoundRectLayout = Utils.findRequiredViewAsType(source, R.id.m_round_rect_layout, "field 'mRoundRectLayout'", RoundRectLayout.class);
    target.mIvNumberStep = Utils.findRequiredViewAsType(source, R.id.m_iv_number_step, "field 'mIvNumberStep'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_agreemen_service, "method 'onViewClicked'");
    mTvAgreemenServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement_insurance, "method 'onViewClicked'");
    mTvAgreementInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    mTvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsPlanFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAgreement = null;
    target.mLinQuestionContainer = null;
    target.mIvSharePriceTop = null;
    target.mRoundRectLayout = null;
    target.mIvNumberStep = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, which
    // otherwise outlive the bindings.
    mLinQuestionContainerView.setOnClickListener(null);
    mLinQuestionContainerView = null;
    mTvAgreemenServiceView.setOnClickListener(null);
    mTvAgreemenServiceView = null;
    mTvAgreementInsuranceView.setOnClickListener(null);
    mTvAgreementInsuranceView = null;
    mTvAgreementView.setOnClickListener(null);
    mTvAgreementView = null;
  }
}
