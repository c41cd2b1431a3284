/*
 * Wires the calendar selection screen's views to its activity. The constructor looks up the
 * calendar widget by id and stores it in the activity's field. It then attaches debounced click
 * listeners to the confirm and cancel buttons, and both forward to the activity's single
 * onViewClicked handler, which tells them apart by the clicked view. unbind reverses this and may
 * run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.calendar.CalendarSelectView1;

public class BusinessShopTopCalendarSelectActivity_ViewBinding implements Unbinder {
  private BusinessShopTopCalendarSelectActivity target;

  /**
   * Kept only so unbind can detach this button's click listener; tvCancel is kept for the same
   * reason.
   */
  private View tvSure;

  private View tvCancel;

  @UiThread
  public BusinessShopTopCalendarSelectActivity_ViewBinding(
      BusinessShopTopCalendarSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopTopCalendarSelectActivity_ViewBinding(
      final BusinessShopTopCalendarSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks this id or
    // the view has another type.
    target.mCalendarSelect = Utils.findRequiredViewAsType(source, R.id.calendar_select, "field 'mCalendarSelect'", CalendarSelectView1.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopTopCalendarSelectActivity target = this.target;
    // A second unbind call ends up here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarSelect = null;

    tvSure.setOnClickListener(null);
    tvSure = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
