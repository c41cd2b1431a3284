/*
 * Connects the tip screen's back and confirm buttons to the activity's single onViewClicked
 * handler through debounced click listeners, and keeps both views so unbind can remove those
 * listeners; no view is stored on the activity itself.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarOrderTipActivity_ViewBinding implements Unbinder {
  private SecondHandCarOrderTipActivity target;

  private View mBackView;

  private View mConformView;

  public SecondHandCarOrderTipActivity_ViewBinding(
      SecondHandCarOrderTipActivity target) {
    // Uses the window's decor view as root, so the content view must already be set or both
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarOrderTipActivity_ViewBinding(
      final SecondHandCarOrderTipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conform, "method 'onViewClicked'");
    mConformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly because no activity fields need nulling here; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mConformView.setOnClickListener(null);
    mConformView = null;
  }
}
