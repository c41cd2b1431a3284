/*
 * Binds an insurance-service form's views into fields of the activity: the title bar, the
 * container, the remark input and the total-money label. It also wires a submit view to the
 * activity's no-argument onViewClicked(). unbind() nulls those fields and detaches the submit
 * listener, and it may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.aftersales;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class InsuranceServiceActivity_ViewBinding implements Unbinder {
  private InsuranceServiceActivity target;

  private View tvSubmitView;

  public InsuranceServiceActivity_ViewBinding(InsuranceServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceServiceActivity_ViewBinding(final InsuranceServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinInsuranceServiceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_service_container, "field 'mLinInsuranceServiceContainer'", LinearLayout.class);
    target.mIvNumberRemark = Utils.findRequiredViewAsType(source, R.id.m_iv_number_remark, "field 'mIvNumberRemark'", ImageView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.m_et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    // The submit view is only clicked and never stored on the activity, so this binding is its
    // sole holder until unbind().
    view = Utils.findRequiredView(source, R.id.m_tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument because this is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceServiceActivity target = this.target;
    // target also serves as the bound flag, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLinInsuranceServiceContainer = null;
    target.mIvNumberRemark = null;
    target.mEtRemark = null;
    target.mTvTotalMoney = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
