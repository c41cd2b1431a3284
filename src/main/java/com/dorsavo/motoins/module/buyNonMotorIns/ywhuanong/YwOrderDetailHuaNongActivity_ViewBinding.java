/*
 * Attaches the order-detail activity to its layout. It fills the activity's ten view fields from a
 * root view and routes clicks on the customer-service view to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root, so setContentView must already have run.
 * Unbind reverses both steps, nulling the fields and removing the click listener, and may be
 * called only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuanong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class YwOrderDetailHuaNongActivity_ViewBinding implements Unbinder {
  private YwOrderDetailHuaNongActivity target;

  private View tvKfView;

  public YwOrderDetailHuaNongActivity_ViewBinding(YwOrderDetailHuaNongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YwOrderDetailHuaNongActivity_ViewBinding(final YwOrderDetailHuaNongActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvBusinessAccount = Utils.findRequiredViewAsType(source, R.id.m_tv_business_account, "field 'mTvBusinessAccount'", TextView.class);
    target.mTvBusinessManagerName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_name, "field 'mTvBusinessManagerName'", TextView.class);
    target.mTvBusinessManagerPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_phone, "field 'mTvBusinessManagerPhone'", TextView.class);
    target.mTvBusinessMaintenanceName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_maintenance_name, "field 'mTvBusinessMaintenanceName'", TextView.class);
    target.mLinBusinessInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    target.mLinInsurancePersonContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_person_container, "field 'mLinInsurancePersonContainer'", LinearLayout.class);
    target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    // Only the click target is looked up as a plain View and kept in tvKfView, so unbind can
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKfView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on one already
    // handled, in addition to the isFastDoubleClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YwOrderDetailHuaNongActivity target = this.target;
    // A null target means unbind already ran; the guard throws rather than touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvBusinessName = null;
    target.mTvBusinessAccount = null;
    target.mTvBusinessManagerName = null;
    target.mTvBusinessManagerPhone = null;
    target.mTvBusinessMaintenanceName = null;
    target.mLinBusinessInfoContainer = null;
    target.mLinInsurancePersonContainer = null;
    target.mLinInsuranceItemContainer = null;
    target.mTvMoney = null;

    // Removing the listener drops the view's reference to the anonymous class and, through it, to
    // the activity.
    tvKfView.setOnClickListener(null);
    tvKfView = null;
  }
}
