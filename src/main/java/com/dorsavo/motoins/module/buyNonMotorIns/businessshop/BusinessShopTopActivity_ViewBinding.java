/*
 * Wires BusinessShopTopActivity's six view fields. It sends clicks on the date-range row and the
 * submit button to onViewClicked through Butter Knife's DebouncingOnClickListener, so a burst of
 * taps gives one call. The one-argument constructor searches the whole window through its decor
 * view.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopTopActivity_ViewBinding implements Unbinder {
  private BusinessShopTopActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View mLinDayCountContainer;
  private View mBtnSubmit;

  public BusinessShopTopActivity_ViewBinding(BusinessShopTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopTopActivity_ViewBinding(final BusinessShopTopActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.m_tv_day_count, "field 'mTvDayCount'", TextView.class);
    target.mLinTopPositionContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_top_position_container, "field 'mLinTopPositionContainer'", LinearLineWrapLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.m_tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.m_tv_price_old, "field 'mTvPriceOld'", TextView.class);
    // A missing id throws at once, and the message names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.m_lin_day_count_container, "method 'onViewClicked'");
    mLinDayCountContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    mBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields and removes both listeners, so clicks after unbinding no longer reach the
   * activity. Calling it a second time throws.
   */
  @Override
  public void unbind() {
    BusinessShopTopActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mActionBar = null;
    target.mTvDayCount = null;
    target.mLinTopPositionContainer = null;
    target.mTvRemark = null;
    target.mTvPrice = null;
    target.mTvPriceOld = null;

    mLinDayCountContainer.setOnClickListener(null);
    mLinDayCountContainer = null;
    mBtnSubmit.setOnClickListener(null);
    mBtnSubmit = null;
  }
}
