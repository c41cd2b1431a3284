/*
 * Binds the receive-success activity's views. The constructor fills the title bar field and sends
 * taps on the confirm view to the activity's no-argument onViewClicked. unbind clears both of
 * these and may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverStudentOrderReceiveSucessActivity_ViewBinding implements Unbinder {
  private DriverStudentOrderReceiveSucessActivity target;

  private View tvConfirmView;

  public DriverStudentOrderReceiveSucessActivity_ViewBinding(
      DriverStudentOrderReceiveSucessActivity target) {
    // With no explicit root given, the activity's decor view is used as the root to search, so any
    // id in the set content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DriverStudentOrderReceiveSucessActivity_ViewBinding(
      final DriverStudentOrderReceiveSucessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no parameters, so the clicked view is discarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DriverStudentOrderReceiveSucessActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;

    // Removing the listener releases the anonymous class that captures the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
