/*
 * Binds the activity's title bar, reason container, text box and image grid into its fields, and
 * routes clicks on the submit button to onViewClicked. The one-argument constructor uses the
 * window's decor view as the search root. Each view is required, so a missing one throws during
 * binding. Unbind clears the fields and detaches the click listener, and it may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarReportActivity_ViewBinding implements Unbinder {
  private SecondHandCarReportActivity target;

  private View view2131231978;

  public SecondHandCarReportActivity_ViewBinding(SecondHandCarReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarReportActivity_ViewBinding(final SecondHandCarReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinReportItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_report_item_container, "field 'mLinReportItemContainer'", LinearLayout.class);
    target.mEtReportContent = Utils.findRequiredViewAsType(source, R.id.m_et_report_content, "field 'mEtReportContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    view2131231978 = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely after another, before
    // the activity's own double-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLinReportItemContainer = null;
    target.mEtReportContent = null;
    target.mLinImgContainer = null;

    // The submit view is kept in a field only so that its click listener can be removed here,
    // releasing the activity.
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
  }
}
