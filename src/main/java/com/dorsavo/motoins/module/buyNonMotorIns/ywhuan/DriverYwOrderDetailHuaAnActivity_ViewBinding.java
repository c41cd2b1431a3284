/*
 * Binds an activity's layout views to its fields and connects one view's clicks to the activity's
 * onViewClicked method, then undoes both on teardown. The two-argument constructor looks up each
 * view by id under a root view and casts it to the field's type. The one-argument form passes the
 * window's decor view as that root. The clicked view is kept in a field so unbind can detach its
 * listener. Unbind is meant to run once after construction, and a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwOrderDetailHuaAnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private DriverYwOrderDetailHuaAnActivity target;

  /**
   * Held only so unbind can remove the listener attached in the constructor.
   */
  private View tvKf;

  public DriverYwOrderDetailHuaAnActivity_ViewBinding(DriverYwOrderDetailHuaAnActivity target) {
    // The window's decor view contains the whole content hierarchy, so the activity's layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DriverYwOrderDetailHuaAnActivity_ViewBinding(final DriverYwOrderDetailHuaAnActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvCustomerSource = Utils.findRequiredViewAsType(source, R.id.m_tv_customer_source, "field 'mTvCustomerSource'", TextView.class);
    target.mTvShareInfo = Utils.findRequiredViewAsType(source, R.id.m_tv_share_info, "field 'mTvShareInfo'", TextView.class);
    target.mTvOrderSubmitType = Utils.findRequiredViewAsType(source, R.id.m_tv_order_submit_type, "field 'mTvOrderSubmitType'", TextView.class);
    target.mTvOrderSubmitPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_order_submit_phone, "field 'mTvOrderSubmitPhone'", TextView.class);
    target.mLinTransactionInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_transaction_info_container, "field 'mLinTransactionInfoContainer'", LinearLayout.class);
    target.mTvBusinessAccount = Utils.findRequiredViewAsType(source, R.id.m_tv_business_account, "field 'mTvBusinessAccount'", TextView.class);
    target.mTvBusinessManagerName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_name, "field 'mTvBusinessManagerName'", TextView.class);
    target.mTvBusinessManagerPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_phone, "field 'mTvBusinessManagerPhone'", TextView.class);
    target.mTvBusinessMaintenanceName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_maintenance_name, "field 'mTvBusinessMaintenanceName'", TextView.class);
    target.mLinBusinessInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.m_tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mLinInsurancePersonContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_person_container, "field 'mLinInsurancePersonContainer'", LinearLayout.class);
    target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    // This view is used only for its click handler, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKf = view;
    // Butter Knife's debouncing listener ignores further clicks that come in right after one it
    // has handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first means any later call to unbind hits the
    // check below.
    DriverYwOrderDetailHuaAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from reaching its old views through them after
    // unbinding.
    target.mTitleBar = null;
    target.mTvCustomerSource = null;
    target.mTvShareInfo = null;
    target.mTvOrderSubmitType = null;
    target.mTvOrderSubmitPhone = null;
    target.mLinTransactionInfoContainer = null;
    target.mTvBusinessAccount = null;
    target.mTvBusinessManagerName = null;
    target.mTvBusinessManagerPhone = null;
    target.mTvBusinessMaintenanceName = null;
    target.mLinBusinessInfoContainer = null;
    target.mTvBuyCount = null;
    target.mLinInsurancePersonContainer = null;
    target.mLinInsuranceItemContainer = null;
    target.mTvMoney = null;
    target.mTvTip = null;

    // The anonymous listener holds the target, so removing it drops that reference from the view.
    tvKf.setOnClickListener(null);
    tvKf = null;
  }
}
