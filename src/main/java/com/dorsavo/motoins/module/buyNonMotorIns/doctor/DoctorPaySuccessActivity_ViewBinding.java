/*
 * Binds the payment-success activity's views: the constructor looks up the title bar, tip text and
 * product container and stores them on the activity, and wires both buttons to onViewClicked
 * through debouncing listeners. unbind reverses this, clearing the fields and removing the
 * listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorPaySuccessActivity_ViewBinding implements Unbinder {
  private DoctorPaySuccessActivity target;

  private View viewToMain;

  private View viewToDetail;

  public DoctorPaySuccessActivity_ViewBinding(DoctorPaySuccessActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorPaySuccessActivity_ViewBinding(final DoctorPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    // The two button views are kept in fields so that unbind can remove their listeners later.
    viewToMain = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    viewToDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorPaySuccessActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;

    viewToMain.setOnClickListener(null);
    viewToMain = null;
    viewToDetail.setOnClickListener(null);
    viewToDetail = null;
  }
}
