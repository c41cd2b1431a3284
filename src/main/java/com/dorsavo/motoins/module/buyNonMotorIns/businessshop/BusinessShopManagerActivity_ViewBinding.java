/*
 * Wires six views of BusinessShopManagerActivity's layout to click listeners: the type, business
 * time and address rows, two image views and the submit button. Every listener forwards to
 * target.onViewClicked, so that method must branch on the view id. No view is stored in an
 * activity field; each is kept here only so that unbind can detach its listener. unbind throws if
 * the binding was already cleared.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopManagerActivity_ViewBinding implements Unbinder {
  private BusinessShopManagerActivity target;

  private View shopTypeContainerView;

  private View shopBusinessTimeContainerView;

  private View shopAddressContainerView;

  private View mtz1View;

  private View mtz2View;

  private View submitView;

  public BusinessShopManagerActivity_ViewBinding(BusinessShopManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopManagerActivity_ViewBinding(
      final BusinessShopManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout, and the error message names
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.m_lin_shop_type_container, "method 'onViewClicked'");
    shopTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_shop_business_time_container, "method 'onViewClicked'");
    shopBusinessTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_shop_address_container, "method 'onViewClicked'");
    shopAddressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_mtz1, "method 'onViewClicked'");
    mtz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_mtz2, "method 'onViewClicked'");
    mtz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No activity fields were bound, so there is nothing to null on the activity and target is
    // cleared directly.
    target = null;

    // Removing the listeners drops their captured reference to the activity.
    shopTypeContainerView.setOnClickListener(null);
    shopTypeContainerView = null;
    shopBusinessTimeContainerView.setOnClickListener(null);
    shopBusinessTimeContainerView = null;
    shopAddressContainerView.setOnClickListener(null);
    shopAddressContainerView = null;
    mtz1View.setOnClickListener(null);
    mtz1View = null;
    mtz2View.setOnClickListener(null);
    mtz2View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
