/*
 * Connects the activity's annotated view fields to views found by id under a root view, and routes
 * clicks on the submit button to onViewClicked. unbind clears those references and the click
 * listener, and it may run only once per instance.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.calendar.CalendarSelectView;
import com.dorsavo.motoins.widget.wheel.WheelVerticalView;

public class LeaseCarCalendarSelectActivity_ViewBinding implements Unbinder {
  private LeaseCarCalendarSelectActivity target;

  private View view7f0804ea;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public LeaseCarCalendarSelectActivity_ViewBinding(LeaseCarCalendarSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarCalendarSelectActivity_ViewBinding(final LeaseCarCalendarSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mCalendarSelect = Utils.findRequiredViewAsType(source, R.id.calendar_select, "field 'mCalendarSelect'", CalendarSelectView.class);
    target.mTvDateStart = Utils.findRequiredViewAsType(source, R.id.m_tv_date_start, "field 'mTvDateStart'", TextView.class);
    target.mTvWeekStart = Utils.findRequiredViewAsType(source, R.id.m_tv_week_start, "field 'mTvWeekStart'", TextView.class);
    target.mWheelTimeStart = Utils.findRequiredViewAsType(source, R.id.m_wheel_time_start, "field 'mWheelTimeStart'", WheelVerticalView.class);
    target.mTvDateEnd = Utils.findRequiredViewAsType(source, R.id.m_tv_date_end, "field 'mTvDateEnd'", TextView.class);
    target.mTvWeekEnd = Utils.findRequiredViewAsType(source, R.id.m_tv_week_end, "field 'mTvWeekEnd'", TextView.class);
    target.mWheelTimeEnd = Utils.findRequiredViewAsType(source, R.id.m_wheel_time_end, "field 'mWheelTimeEnd'", WheelVerticalView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.m_tv_day, "field 'mTvDay'", TextView.class);
    // The submit button is kept in view7f0804ea so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    view7f0804ea = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it invokes onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeaseCarCalendarSelectActivity target = this.target;
    // A second unbind fails here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mActionBar = null;
    target.mCalendarSelect = null;
    target.mTvDateStart = null;
    target.mTvWeekStart = null;
    target.mWheelTimeStart = null;
    target.mTvDateEnd = null;
    target.mTvWeekEnd = null;
    target.mWheelTimeEnd = null;
    target.mTvTotalMoney = null;
    target.mTvDay = null;

    view7f0804ea.setOnClickListener(null);
    view7f0804ea = null;
  }
}
