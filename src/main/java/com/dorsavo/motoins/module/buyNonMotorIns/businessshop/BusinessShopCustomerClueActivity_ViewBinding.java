/*
 * Connects each view field of BusinessShopCustomerClueActivity to its widget in a view hierarchy,
 * and later clears those references. The one-argument constructor searches the activity window's
 * decor view, so it only finds the widgets after the content view has been set. The two-argument
 * constructor accepts any root view.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopCustomerClueActivity_ViewBinding implements Unbinder {
  private BusinessShopCustomerClueActivity target;

  @UiThread
  public BusinessShopCustomerClueActivity_ViewBinding(
      BusinessShopCustomerClueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopCustomerClueActivity_ViewBinding(
      BusinessShopCustomerClueActivity target, View source) {
    this.target = target;

    // Each lookup casts the view to the field's type and fails if the id is missing or the class
    // does not match, so a layout lacking any of these seven views fails at bind time; the quoted
    // field name appears in the error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvTotalMonth = Utils.findRequiredViewAsType(source, R.id.m_tv_total_month, "field 'mTvTotalMonth'", TextView.class);
    target.mTvTotalYear = Utils.findRequiredViewAsType(source, R.id.m_tv_total_year, "field 'mTvTotalYear'", TextView.class);
    target.mRbTimeNow = Utils.findRequiredViewAsType(source, R.id.m_rb_time_now, "field 'mRbTimeNow'", RadioButton.class);
    target.mRbTimeWeek = Utils.findRequiredViewAsType(source, R.id.m_rb_time_week, "field 'mRbTimeWeek'", RadioButton.class);
    target.mRgTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_rg_time_container, "field 'mRgTimeContainer'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopCustomerClueActivity target = this.target;
    // A second unbind reaches this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its widgets.
    target.mActionBar = null;
    target.mTvTotalMonth = null;
    target.mTvTotalYear = null;
    target.mRbTimeNow = null;
    target.mRbTimeWeek = null;
    target.mRgTimeContainer = null;
    target.mRecyclerView = null;
  }
}
