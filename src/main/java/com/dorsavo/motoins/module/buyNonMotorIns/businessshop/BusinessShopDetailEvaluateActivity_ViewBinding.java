/*
 * Binds the text field and image container of BusinessShopDetailEvaluateActivity and sends taps on
 * the add-image icon and the send button to its onViewClicked. The two clickable views are kept in
 * fields only so unbind can detach their listeners; unbind nulls the activity's fields and may run
 * once only.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

public class BusinessShopDetailEvaluateActivity_ViewBinding implements Unbinder {
  private BusinessShopDetailEvaluateActivity target;

  private View ivEvaluateImgAddView;

  private View tvSendView;

  public BusinessShopDetailEvaluateActivity_ViewBinding(
      BusinessShopDetailEvaluateActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopDetailEvaluateActivity_ViewBinding(
      final BusinessShopDetailEvaluateActivity target, View source) {
    this.target = target;

    target.mEtEvaluateContent = Utils.findRequiredViewAsType(source, R.id.m_et_evaluate_content, "field 'mEtEvaluateContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    View view;
    // The add-image icon and send button have no activity fields; they are bound only to forward
    // debounced taps, which the activity tells apart by view id.
    view = Utils.findRequiredView(source, R.id.m_iv_evaluate_img_add, "method 'onViewClicked'");
    ivEvaluateImgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessShopDetailEvaluateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEvaluateContent = null;
    target.mLinImgContainer = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listener objects.
    ivEvaluateImgAddView.setOnClickListener(null);
    ivEvaluateImgAddView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
