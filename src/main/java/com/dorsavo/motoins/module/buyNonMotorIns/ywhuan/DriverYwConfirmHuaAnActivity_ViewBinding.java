/*
 * Binds an activity's layout to its fields and click handling. The constructor finds each required
 * view under a root view, stores 15 of them in the activity's fields, and wires nine clickable
 * views to the activity's single onViewClicked method. unbind() undoes all of this. The
 * constructor must run before the activity reads any bound field, and unbind() may run at most
 * once; a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwConfirmHuaAnActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), which uses null here to detect a repeated
   * unbind.
   */
  private DriverYwConfirmHuaAnActivity target;

  /**
   * The nine clickable views are kept here, not read back from the activity, because eight of them
   * have no activity field. unbind() still needs each one to remove its listener.
   */
  private View ocrTbView;

  private View agreementView;

  private View dateStartContainerView;

  private View jianView;

  private View jiaView;

  private View treaty1View;

  private View treaty2View;

  private View treaty3View;

  private View payView;

  public DriverYwConfirmHuaAnActivity_ViewBinding(DriverYwConfirmHuaAnActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DriverYwConfirmHuaAnActivity_ViewBinding(final DriverYwConfirmHuaAnActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted description only names the failing field or method in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mEtTbName = Utils.findRequiredViewAsType(source, R.id.m_et_tb_name, "field 'mEtTbName'", EditText.class);
    target.mEtTbIdcard = Utils.findRequiredViewAsType(source, R.id.m_et_tb_idcard, "field 'mEtTbIdcard'", EditText.class);
    target.mEtTbPhone = Utils.findRequiredViewAsType(source, R.id.m_et_tb_phone, "field 'mEtTbPhone'", EditText.class);
    target.mEtTbEmail = Utils.findRequiredViewAsType(source, R.id.m_et_tb_email, "field 'mEtTbEmail'", EditText.class);
    target.mLinInsurancePersonInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_person_info_container, "field 'mLinInsurancePersonInfoContainer'", LinearLayout.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    // Found first and cast afterwards, because this one view fills the mTvOcrTb field and also
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.m_tv_ocr_tb, "field 'mTvOcrTb' and method 'onViewClicked'");
    target.mTvOcrTb = Utils.castView(view, R.id.m_tv_ocr_tb, "field 'mTvOcrTb'", TextView.class);
    ocrTbView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // then forwards the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must tell sources apart by their view ids.
        target.onViewClicked(p0);
      }
    });
    target.mTvDateStart = Utils.findRequiredViewAsType(source, R.id.m_tv_date_start, "field 'mTvDateStart'", TextView.class);
    target.mTvDateDes = Utils.findRequiredViewAsType(source, R.id.m_tv_date_des, "field 'mTvDateDes'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.m_tv_count, "field 'mTvCount'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.m_tv_reward, "field 'mTvReward'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    // Bound only for its click. This view is not assigned to any activity field, so its sole
    // reference lives in agreementView.
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole container is clickable, not just the start-date text inside it.
    view = Utils.findRequiredView(source, R.id.m_lin_date_start_container, "method 'onViewClicked'");
    dateStartContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_jian, "method 'onViewClicked'");
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_jia, "method 'onViewClicked'");
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_treaty1, "method 'onViewClicked'");
    treaty1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_treaty2, "method 'onViewClicked'");
    treaty2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_treaty3, "method 'onViewClicked'");
    treaty3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be nulled
    // through it.
    DriverYwConfirmHuaAnActivity target = this.target;
    // A second unbind() lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, so code that runs after unbind sees null
    // rather than stale views.
    target.mActionBar = null;
    target.mScrollView = null;
    target.mEtTbName = null;
    target.mEtTbIdcard = null;
    target.mEtTbPhone = null;
    target.mEtTbEmail = null;
    target.mLinInsurancePersonInfoContainer = null;
    target.mCbAgreement = null;
    target.mTvTotalMoney = null;
    target.mTvOcrTb = null;
    target.mTvDateStart = null;
    target.mTvDateDes = null;
    target.mTvCount = null;
    target.mTvReward = null;
    target.mTvTip = null;

    // The anonymous listeners capture target, so removing them drops the references from these
    // views back to the activity. Each view is then released from this binding.
    ocrTbView.setOnClickListener(null);
    ocrTbView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    dateStartContainerView.setOnClickListener(null);
    dateStartContainerView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    treaty1View.setOnClickListener(null);
    treaty1View = null;
    treaty2View.setOnClickListener(null);
    treaty2View = null;
    treaty3View.setOnClickListener(null);
    treaty3View = null;
    payView.setOnClickListener(null);
    // After this point the binding holds no references, and it cannot be reused.
    payView = null;
  }
}
