/*
 * Wires the report activity's fields and submit button to its layout. The one-argument constructor
 * searches the window's decor view, and each required lookup fails at once if the id is absent or
 * has the wrong type. unbind later detaches everything.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryCommentReportActivity_ViewBinding implements Unbinder {
  private RideDiaryCommentReportActivity target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  private View submitView;

  public RideDiaryCommentReportActivity_ViewBinding(RideDiaryCommentReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryCommentReportActivity_ViewBinding(final RideDiaryCommentReportActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mEtReportContent = Utils.findRequiredViewAsType(source, R.id.m_et_report_content, "field 'mEtReportContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    submitView = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    // The debouncing listener collapses rapid repeat taps into one call, so a quick double tap
    // does not invoke onViewClicked twice.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RideDiaryCommentReportActivity target = this.target;
    // Unbinding twice is an error, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields and the listener lets the views be released while the activity
    // object lives on.
    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEtReportContent = null;
    target.mLinImgContainer = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
