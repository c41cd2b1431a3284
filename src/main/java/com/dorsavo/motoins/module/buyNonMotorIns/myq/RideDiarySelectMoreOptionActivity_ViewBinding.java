/*
 * Binds the cancel button and the report item of RideDiarySelectMoreOptionActivity to its single
 * onViewClicked handler. Each click passes the clicked view, so the handler can switch on its id.
 * Both use debouncing listeners. unbind removes both listeners and drops the references, and a
 * second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideDiarySelectMoreOptionActivity_ViewBinding implements Unbinder {
  private RideDiarySelectMoreOptionActivity target;

  private View viewCancel;

  private View viewReport;

  public RideDiarySelectMoreOptionActivity_ViewBinding(
      RideDiarySelectMoreOptionActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiarySelectMoreOptionActivity_ViewBinding(
      final RideDiarySelectMoreOptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m_btn_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_ride_diary_report, "method 'onViewClicked'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Here target is checked and cleared without a local copy, because none of its fields need
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
