/*
 * Binds MyCouponDetailActivity's annotated view fields and its title-row click to views found in
 * the layout, and clears them again on unbind. The constructor looks up each required view by id
 * and assigns it to the matching field, then attaches a debouncing click listener that calls
 * onViewClicked. unbind nulls every field, removes the listener and may run only once per binding.
 */
package com.dorsavo.motoins.module.me.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class MyCouponDetailActivity_ViewBinding implements Unbinder {
  private MyCouponDetailActivity target;

  private View titleContainerView;

  public MyCouponDetailActivity_ViewBinding(MyCouponDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponDetailActivity_ViewBinding(final MyCouponDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mIvTitleJt = Utils.findRequiredViewAsType(source, R.id.m_iv_title_jt, "field 'mIvTitleJt'", ImageView.class);
    target.mTvCouponTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time_des, "field 'mTvCouponTimeDes'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.m_iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mIvBarCode = Utils.findRequiredViewAsType(source, R.id.m_iv_bar_code, "field 'mIvBarCode'", ImageView.class);
    target.mTvCouponNo = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_no, "field 'mTvCouponNo'", TextView.class);
    // The title row is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.m_lin_title_container, "method 'onViewClicked'");
    titleContainerView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail fast.
    this.target = null;

    target.mActionBar = null;
    target.mIvImg = null;
    target.mTvCouponName = null;
    target.mIvTitleJt = null;
    target.mTvCouponTimeDes = null;
    target.mIvQrCode = null;
    target.mIvBarCode = null;
    target.mTvCouponNo = null;

    titleContainerView.setOnClickListener(null);
    titleContainerView = null;
  }
}
