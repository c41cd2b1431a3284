/*
 * Binds the doctor product screen's views into the activity's fields and sends clicks on the
 * customer-service and submit buttons to the activity's onViewClicked. The constructor looks up
 * every view once from a root view; unbind later clears those fields and both click listeners. The
 * binding must be unbound at most once, because a second call throws. Click handlers are
 * debounced, so a rapid second tap is dropped.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private DoctorProductInfoActivity target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View viewCustomerService;

  private View viewSubmit;

  public DoctorProductInfoActivity_ViewBinding(DoctorProductInfoActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorProductInfoActivity_ViewBinding(final DoctorProductInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.m_iv_top, "field 'mIvTop'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.m_tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_product_price, "field 'mTvProductPrice'", TextView.class);
    target.mLinProductOptionContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_option_container, "field 'mLinProductOptionContainer'", LinearLayout.class);
    target.mTvServiceContent = Utils.findRequiredViewAsType(source, R.id.m_tv_service_content, "field 'mTvServiceContent'", TextView.class);
    target.mIvBottom = Utils.findRequiredViewAsType(source, R.id.m_iv_bottom, "field 'mIvBottom'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_btn_customer_service, "method 'onViewClicked'");
    viewCustomerService = view;
    // Passes the clicked view along, which lets a single method serve both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorProductInfoActivity target = this.target;
    // Reads the target before nulling it, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvTop = null;
    target.mTvProductName = null;
    target.mTvProductPrice = null;
    target.mLinProductOptionContainer = null;
    target.mTvServiceContent = null;
    target.mIvBottom = null;
    target.mTvMoney = null;

    // Removing the listeners drops the anonymous classes' references to the activity once it is
    // unbound.
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
