/*
 * Binds the four text views of one extra coupon card to a holder and releases them later,
 * following the ButterKnife Unbinder contract: the constructor fills the target's fields and
 * unbind clears them.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopDetailActivity$ViewHolderCoupon_ViewBinding implements Unbinder {
  private BusinessShopDetailActivity.ViewHolderCoupon target;

  public BusinessShopDetailActivity$ViewHolderCoupon_ViewBinding(BusinessShopDetailActivity.ViewHolderCoupon target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails at once if the layout lacks the id or
    // the view is not a TextView, and it names the quoted field in the message.
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_type, "field 'mTvCouponType'", TextView
        .class);
    target.mTvBusinessShopCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_shop_coupon_name, "field 'mTvBusinessShopCouponName'", TextView.class);
    target.mTvBusinessShopCouponRule = Utils.findRequiredViewAsType(source, R.id.m_tv_business_shop_coupon_rule, "field 'mTvBusinessShopCouponRule'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.m_btn_buy, "field 'mBtnBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessShopDetailActivity.ViewHolderCoupon target = this.target;
    // A second unbind throws here because this.target is already null; clearing it before the
    // fields makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponType = null;
    target.mTvBusinessShopCouponName = null;
    target.mTvBusinessShopCouponRule = null;
    target.mBtnBuy = null;
  }
}
