/*
 * Wires the insure-statement activity's title bar and image fields to views found by id under a
 * root view, and routes clicks on the share button to onViewClicked. unbind clears the fields and
 * detaches the click listener, and throws if it is called a second time.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessInsureStatementActivity_ViewBinding implements Unbinder {
  private BusinessInsureStatementActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View shareButtonView;

  public BusinessInsureStatementActivity_ViewBinding(BusinessInsureStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInsureStatementActivity_ViewBinding(
      final BusinessInsureStatementActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvInsureStatement = Utils.findRequiredViewAsType(source, R.id.m_iv_insure_statement, "field 'mIvInsureStatement'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_btn_share, "method 'onViewClicked'");
    shareButtonView = view;
    // The debouncing listener ignores further clicks posted in the same frame, before the
    // activity's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessInsureStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvInsureStatement = null;

    // Detaching the listener stops a later click from calling into the unbound activity.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
