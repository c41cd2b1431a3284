/*
 * Binds TyreOrderDetailActivity's annotated fields and its onViewClicked handler to views found
 * under a root view. The constructor looks up each required view by id and casts it to the field's
 * type. Each of the four clickable views gets a DebouncingOnClickListener that passes the clicked
 * view to target.onViewClicked. Those views are kept in fields so unbind can remove their
 * listeners. unbind may run only once: it nulls the target's fields and the kept views, and a
 * second call throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TyreOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TyreOrderDetailActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the header view has no
   * matching field on the activity.
   */
  private View tvWeihuPhoneView;
  private View tvChudanPhoneView;
  private View tvBusinessPhoneView;
  private View mLinOtherInfoHeadView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, as
   * onCreate does before binding.
   */
  public TyreOrderDetailActivity_ViewBinding(TyreOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TyreOrderDetailActivity_ViewBinding(final TyreOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.mIvOtherJt = Utils.findRequiredViewAsType(source, R.id.m_iv_other_jt, "field 'mIvOtherJt'", ImageView.class);
    target.tvWeihuName = Utils.findRequiredViewAsType(source, R.id.tv_weihu_name, "field 'tvWeihuName'", TextView.class);
    // The description names both the field and the handler, so a missing id gives a readable error
    // from the required lookup.
    view = Utils.findRequiredView(source, R.id.tv_weihu_phone, "field 'tvWeihuPhone' and method 'onViewClicked'");
    target.tvWeihuPhone = Utils.castView(view, R.id.tv_weihu_phone, "field 'tvWeihuPhone'", TextView.class);
    tvWeihuPhoneView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChudanName = Utils.findRequiredViewAsType(source, R.id.tv_chudan_name, "field 'tvChudanName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chudan_phone, "field 'tvChudanPhone' and method 'onViewClicked'");
    target.tvChudanPhone = Utils.castView(view, R.id.tv_chudan_phone, "field 'tvChudanPhone'", TextView.class);
    tvChudanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_phone, "field 'tvBusinessPhone' and method 'onViewClicked'");
    target.tvBusinessPhone = Utils.castView(view, R.id.tv_business_phone, "field 'tvBusinessPhone'", TextView.class);
    tvBusinessPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.mLinOtherInfoContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_info_content_container, "field 'mLinOtherInfoContentContainer'", LinearLayout.class);
    target.mLinOtherInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_info_container, "field 'mLinOtherInfoContainer'", LinearLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_status, "field 'mIvStatus'", ImageView.class);
    // Looked up only to attach the click handler; no activity field holds this header.
    view = Utils.findRequiredView(source, R.id.m_lin_other_info_head, "method 'onViewClicked'");
    mLinOtherInfoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TyreOrderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to use listeners and views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.mIvOtherJt = null;
    target.tvWeihuName = null;
    target.tvWeihuPhone = null;
    target.tvChudanName = null;
    target.tvChudanPhone = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.tvPayStatus = null;
    target.mLinOtherInfoContentContainer = null;
    target.mLinOtherInfoContainer = null;
    target.mIvStatus = null;

    // Removing the listeners drops the anonymous classes' references to target, the activity.
    tvWeihuPhoneView.setOnClickListener(null);
    tvWeihuPhoneView = null;
    tvChudanPhoneView.setOnClickListener(null);
    tvChudanPhoneView = null;
    tvBusinessPhoneView.setOnClickListener(null);
    tvBusinessPhoneView = null;
    mLinOtherInfoHeadView.setOnClickListener(null);
    mLinOtherInfoHeadView = null;
  }
}
