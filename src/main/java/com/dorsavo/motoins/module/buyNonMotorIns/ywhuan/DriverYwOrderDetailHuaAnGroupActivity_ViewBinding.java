/*
 * Looks up the order-detail activity's views under a root view, stores them in the activity's
 * fields, and routes clicks on three of them to the activity's single onViewClicked method. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity's content view is set. Every lookup is required: a missing id or a view of the wrong
 * type fails inside the constructor. unbind undoes the work, and calling it a second time throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwOrderDetailHuaAnGroupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null here means the bindings were already cleared.
   */
  private DriverYwOrderDetailHuaAnGroupActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. Nulling the activity's
   * fields alone would not reach them, and tv_kf has no activity field at all.
   */
  private View tvUseUrlView;

  private View tvCompanyPhoneView;

  private View tvKfView;

  public DriverYwOrderDetailHuaAnGroupActivity_ViewBinding(
      DriverYwOrderDetailHuaAnGroupActivity target) {
    // Delegates with the decor view, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public DriverYwOrderDetailHuaAnGroupActivity_ViewBinding(
      final DriverYwOrderDetailHuaAnGroupActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a click listener.
    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvBusinessAccount = Utils.findRequiredViewAsType(source, R.id.m_tv_business_account, "field 'mTvBusinessAccount'", TextView.class);
    target.mTvBusinessManagerName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_name, "field 'mTvBusinessManagerName'", TextView.class);
    target.mTvBusinessManagerPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_phone, "field 'mTvBusinessManagerPhone'", TextView.class);
    target.mTvBusinessMaintenanceName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_maintenance_name, "field 'mTvBusinessMaintenanceName'", TextView.class);
    target.mTvOrderSubmitPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_order_submit_phone, "field 'mTvOrderSubmitPhone'", TextView.class);
    target.mLinBusinessInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.m_tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMoneyStr = Utils.findRequiredViewAsType(source, R.id.m_tv_money_str, "field 'mTvMoneyStr'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.m_tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    // The description names both the field and the method, and it appears in the error if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.m_tv_use_url, "field 'mTvUseUrl' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView before assigning it. This avoids a
    // second lookup by id.
    target.mTvUseUrl = Utils.castView(view, R.id.m_tv_use_url, "field 'mTvUseUrl'", TextView.class);
    tvUseUrlView = view;
    // The debouncing listener filters rapid repeat clicks. It passes the clicked view through, so
    // onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLinCardInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_card_info_container, "field 'mLinCardInfoContainer'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.m_tv_company_name, "field 'mTvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_company_phone, "field 'mTvCompanyPhone' and method 'onViewClicked'");
    target.mTvCompanyPhone = Utils.castView(view, R.id.m_tv_company_phone, "field 'mTvCompanyPhone'", TextView.class);
    tvCompanyPhoneView = view;
    // Same routing as the use-url view: the company-phone click reaches the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvInsuranceItem = Utils.findRequiredViewAsType(source, R.id.m_iv_insurance_item, "field 'mIvInsuranceItem'", ImageView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.m_tv_order_no, "field 'mTvOrderNo'", TextView.class);
    // This view is bound only for its click. The activity gets no field for it, so only tvKfView
    // keeps a reference.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DriverYwOrderDetailHuaAnGroupActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a retry after a failure part-way through still reports the
    // bindings as cleared.
    this.target = null;

    target.mActionBar = null;
    target.mTvBusinessAccount = null;
    target.mTvBusinessManagerName = null;
    target.mTvBusinessManagerPhone = null;
    target.mTvBusinessMaintenanceName = null;
    target.mTvOrderSubmitPhone = null;
    target.mLinBusinessInfoContainer = null;
    target.mTvBuyCount = null;
    target.mLinInsuranceItemContainer = null;
    target.mTvMoney = null;
    target.mTvMoneyStr = null;
    target.mTvTimeEnd = null;
    target.mTvUseUrl = null;
    target.mLinCardInfoContainer = null;
    target.mTvCompanyName = null;
    target.mTvCompanyPhone = null;
    target.mIvInsuranceItem = null;
    target.mTvOrderNo = null;

    // The listeners are detached so the views stop holding the anonymous listeners, which capture
    // the activity.
    tvUseUrlView.setOnClickListener(null);
    tvUseUrlView = null;
    tvCompanyPhoneView.setOnClickListener(null);
    tvCompanyPhoneView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
  }
}
