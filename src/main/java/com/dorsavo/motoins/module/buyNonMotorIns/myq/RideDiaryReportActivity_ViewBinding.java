/*
 * Wires RideDiaryReportActivity's views. The constructor looks up the title bar, refresh layout,
 * reason list, text field and image container by id under the given root and assigns them to the
 * activity's fields. It also routes clicks on the submit button to onViewClicked through a
 * debouncing listener. unbind nulls those fields and detaches the submit listener, and it may be
 * called only once.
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

public class RideDiaryReportActivity_ViewBinding implements Unbinder {
  private RideDiaryReportActivity target;

  private View viewSubmit;

  public RideDiaryReportActivity_ViewBinding(RideDiaryReportActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryReportActivity_ViewBinding(final RideDiaryReportActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mEtReportContent = Utils.findRequiredViewAsType(source, R.id.m_et_report_content, "field 'mEtReportContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap cannot open the confirmation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RideDiaryReportActivity target = this.target;
    // A second unbind throws at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEtReportContent = null;
    target.mLinImgContainer = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
