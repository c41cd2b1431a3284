/*
 * Looks up the order-edit screen's views by id, stores them in the activity's fields, and sends
 * clicks on the add container, the share-friends text and the pay text to the activity's single
 * onViewClicked handler. The constructor must run before the activity reads any of those fields.
 * unbind reverses every assignment and detaches the three listeners, and it may be called only
 * once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class ElectricCarOrderEditActivity_ViewBinding implements Unbinder {

  private ElectricCarOrderEditActivity target;

  /**
   * These three clickable views are kept only so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewLinAddContainer;
  private View viewTvShareFriends;
  private View viewTvPay;

  /**
   * Searches from the window's decor view, so every id looked up below must exist somewhere in the
   * activity's content.
   */
  public ElectricCarOrderEditActivity_ViewBinding(ElectricCarOrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricCarOrderEditActivity_ViewBinding(ElectricCarOrderEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that failure.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinAddParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_add_parent_container, "field 'mLinAddParentContainer'", LinearLayout.class);
    target.mLinInsurancePersonContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_person_container, "field 'mLinInsurancePersonContainer'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.m_tv_reward, "field 'mTvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_add_container, "method 'onViewClicked'");
    viewLinAddContainer = view;
    // Each click passes the tapped view itself to onViewClicked, so the activity tells the three
    // buttons apart by their ids. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    viewTvShareFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricCarOrderEditActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLinAddParentContainer = null;
    target.mLinInsurancePersonContainer = null;
    target.mTvTip = null;
    target.mScrollView = null;
    target.mTvTotalMoney = null;
    target.mTvDiscountMoney = null;
    target.mTvReward = null;

    viewLinAddContainer.setOnClickListener(null);
    viewLinAddContainer = null;
    viewTvShareFriends.setOnClickListener(null);
    viewTvShareFriends = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
