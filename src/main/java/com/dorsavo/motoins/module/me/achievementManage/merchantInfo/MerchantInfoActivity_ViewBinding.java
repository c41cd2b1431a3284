/*
 * Binds MerchantInfoActivity's fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up each view by id and assigns it to the target's
 * fields. It keeps the five clickable views in its own fields so unbind can detach their
 * listeners. The three images call onViewClicked(View), the address row calls onViewClicked(), and
 * the shop-type row calls onViewClickedShopType, each through a DebouncingOnClickListener.
 */
package com.dorsavo.motoins.module.me.achievementManage.merchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MerchantInfoActivity_ViewBinding implements Unbinder {
  private MerchantInfoActivity target;

  private View ivHead1View;
  private View ivHead2View;
  private View ivLicenseView;
  private View linAddressDwView;
  private View linShopTypeView;

  public MerchantInfoActivity_ViewBinding(MerchantInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantInfoActivity_ViewBinding(final MerchantInfoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is not found or has the wrong type; the quoted
    // text names the field in that error.
    target.mTvLocalAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_local_address, "field 'mTvLocalAddress'", TextView.class);
    target.mTvShopType = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_type, "field 'mTvShopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_iv_head1, "field 'mIvHead1' and method 'onViewClicked'");
    target.mIvHead1 = Utils.castView(view, R.id.m_iv_head1, "field 'mIvHead1'", ImageView.class);
    // Kept so unbind can remove this view's listener.
    ivHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_head2, "field 'mIvHead2' and method 'onViewClicked'");
    target.mIvHead2 = Utils.castView(view, R.id.m_iv_head2, "field 'mIvHead2'", ImageView.class);
    ivHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_license, "field 'mIvLicense' and method 'onViewClicked'");
    target.mIvLicense = Utils.castView(view, R.id.m_iv_license, "field 'mIvLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinSaleInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_sale_info_container, "field 'mLinSaleInfoContainer'", LinearLayout.class);
    // The address row has no field in the target; it is looked up only to take clicks.
    view = Utils.findRequiredView(source, R.id.m_lin_address_dw, "method 'onViewClicked'");
    linAddressDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, apart from the image views, which pass the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_shop_type, "method 'onViewClickedShopType'");
    linShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedShopType();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocalAddress = null;
    target.mTvShopType = null;
    target.mIvHead1 = null;
    target.mIvHead2 = null;
    target.mIvLicense = null;
    target.mLinSaleInfoContainer = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    ivHead1View.setOnClickListener(null);
    ivHead1View = null;
    ivHead2View.setOnClickListener(null);
    ivHead2View = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    linAddressDwView.setOnClickListener(null);
    linAddressDwView = null;
    linShopTypeView.setOnClickListener(null);
    linShopTypeView = null;
  }
}
