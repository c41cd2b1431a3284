/*
 * Binds the goods-edit screen's views to fields of the given activity and routes taps on four
 * views to its onViewClicked. The constructor finds each view by id under the source view and
 * casts it where a typed field is needed. It keeps the four clickable views in its own fields so
 * that unbind can later clear the activity's fields and detach those listeners. Binding needs the
 * layout to be in place, and unbind may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopGoodsEditActivity_ViewBinding implements Unbinder {
  private BusinessShopGoodsEditActivity target;

  /**
   * Clickable views are held here rather than on the activity so that unbind can remove their
   * listeners; the arrow icon and the two buttons have no activity field at all.
   */
  private View mTvGoodsTypeView;

  private View mIvGoodsTypeJtView;

  private View mBtnSaveView;

  private View mBtnSaleView;

  @UiThread
  public BusinessShopGoodsEditActivity_ViewBinding(BusinessShopGoodsEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopGoodsEditActivity_ViewBinding(final BusinessShopGoodsEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.m_et_goods_name, "field 'mEtGoodsName'", EditText.class);
    // The goods-type text is both a bound field and a click target, so it is found once as a plain
    // View and then cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.m_tv_goods_type, "field 'mTvGoodsType' and method 'onViewClicked'");
    target.mTvGoodsType = Utils.castView(view, R.id.m_tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    mTvGoodsTypeView = view;
    // The debouncing listener drops rapid repeat taps; all four click targets share onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtGoodsAttribute = Utils.findRequiredViewAsType(source, R.id.m_et_goods_attribute, "field 'mEtGoodsAttribute'", EditText.class);
    target.mEtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.m_et_goods_price, "field 'mEtGoodsPrice'", EditText.class);
    target.mEtGoodsDes = Utils.findRequiredViewAsType(source, R.id.m_et_goods_des, "field 'mEtGoodsDes'", EditText.class);
    target.mLinImgOtherContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_other_container, "field 'mLinImgOtherContainer'", LinearLineWrapLayout.class);
    target.mLinGoodsAttributeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_attribute_container, "field 'mLinGoodsAttributeContainer'", LinearLayout.class);
    target.mEtGoodsPriceOld = Utils.findRequiredViewAsType(source, R.id.m_et_goods_price_old, "field 'mEtGoodsPriceOld'", EditText.class);
    // Only a listener is needed for the arrow icon, so there is no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.m_iv_goods_type_jt, "method 'onViewClicked'");
    mIvGoodsTypeJtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_save, "method 'onViewClicked'");
    mBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_sale, "method 'onViewClicked'");
    mBtnSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopGoodsEditActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtGoodsName = null;
    target.mTvGoodsType = null;
    target.mEtGoodsAttribute = null;
    target.mEtGoodsPrice = null;
    target.mEtGoodsDes = null;
    target.mLinImgOtherContainer = null;
    target.mLinGoodsAttributeContainer = null;
    target.mEtGoodsPriceOld = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the released activity.
    mTvGoodsTypeView.setOnClickListener(null);
    mTvGoodsTypeView = null;
    mIvGoodsTypeJtView.setOnClickListener(null);
    mIvGoodsTypeJtView = null;
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
    mBtnSaleView.setOnClickListener(null);
    mBtnSaleView = null;
  }
}
