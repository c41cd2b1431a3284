/*
 * Binds BusinessShopGoodsDetailActivity's annotated fields to views and its edit-button click to
 * onViewClicked, and undoes both in unbind. The constructor looks up each id under the source view
 * and assigns the result to the activity's fields. It also keeps the button so its listener can be
 * removed later. unbind clears the target first, then nulls every field and detaches the listener.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopGoodsDetailActivity_ViewBinding implements Unbinder {
  private BusinessShopGoodsDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from the edit button.
   */
  private View view7f0804c7;

  public BusinessShopGoodsDetailActivity_ViewBinding(
      BusinessShopGoodsDetailActivity target) {
    // With no source view given, lookups run under the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopGoodsDetailActivity_ViewBinding(
      final BusinessShopGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or holds another view type; the quoted text
    // names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsAttribute = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_attribute, "field 'mTvGoodsAttribute'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsDes = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_des, "field 'mTvGoodsDes'", TextView.class);
    target.mTvGoodsImgDes = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_img_des, "field 'mTvGoodsImgDes'", TextView.class);
    target.mLinGoodsImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_img_container, "field 'mLinGoodsImgContainer'", LinearLineWrapLayout.class);
    target.mLinGoodsAttributeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_attribute_container, "field 'mLinGoodsAttributeContainer'", LinearLayout.class);
    target.mTvGoodsPriceOld = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_price_old, "field 'mTvGoodsPriceOld'", TextView.class);
    target.mLinGoodsPriceOldContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_price_old_container, "field 'mLinGoodsPriceOldContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_btn_edit, "method 'onViewClicked'");
    view7f0804c7 = view;
    // The debouncing listener drops clicks that follow too quickly, in addition to the activity's
    // own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessShopGoodsDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvGoodsName = null;
    target.mTvGoodsAttribute = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsDes = null;
    target.mTvGoodsImgDes = null;
    target.mLinGoodsImgContainer = null;
    target.mLinGoodsAttributeContainer = null;
    target.mTvGoodsPriceOld = null;
    target.mLinGoodsPriceOldContainer = null;

    view7f0804c7.setOnClickListener(null);
    view7f0804c7 = null;
  }
}
