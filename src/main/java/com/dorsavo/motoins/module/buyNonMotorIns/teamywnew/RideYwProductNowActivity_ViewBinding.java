/*
 * Connects RideYwProductNowActivity to its layout and undoes that connection when asked. A
 * constructor finds nine views by id under a root view and assigns them to the activity's fields.
 * It then attaches a debouncing click listener to three more views, and every listener forwards to
 * target.onViewClicked. unbind() reverses the work: it clears the activity's fields, removes each
 * listener, and forgets the target, so a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RideYwProductNowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). A null value here means the bindings were already cleared,
   * and unbind() uses that to reject a repeat call.
   */
  private RideYwProductNowActivity target;

  /**
   * Click views are kept here only so unbind() can detach their listeners. The activity has no
   * field for them.
   */
  private View mFlCustomerServiceView;
  private View mTvShareFriendsView;
  private View mTvPayView;

  public RideYwProductNowActivity_ViewBinding(RideYwProductNowActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs. Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RideYwProductNowActivity_ViewBinding(final RideYwProductNowActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws. The quoted
    // description names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
    target.mRbDayContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_day_container, "field 'mRbDayContainer'", LinearLayout.class);
    target.mRbMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_money_container, "field 'mRbMoneyContainer'", LinearLayout.class);
    target.mLinContentChildContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_child_container, "field 'mLinContentChildContainer'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.mIvFeature = Utils.findRequiredViewAsType(source, R.id.iv_feature, "field 'mIvFeature'", ImageView.class);
    target.mIvTbxz = Utils.findRequiredViewAsType(source, R.id.m_iv_tbxz, "field 'mIvTbxz'", ImageView.class);
    // One local is reused for the three click views, and each view is saved to its field before
    // the local is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.m_fl_customer_service, "method 'onViewClicked'");
    mFlCustomerServiceView = view;
    // All three listeners call the same method, so the activity must tell the clicks apart by the
    // id of p0. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    mTvShareFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "method 'onViewClicked'");
    mTvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RideYwProductNowActivity target = this.target;
    // A second unbind() fails loudly instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLinContentContainer = null;
    target.mRbDayContainer = null;
    target.mRbMoneyContainer = null;
    target.mLinContentChildContainer = null;
    target.tvMoney = null;
    target.tvMoney1 = null;
    target.mIvFeature = null;
    target.mIvTbxz = null;

    // Removing the listeners stops each view from holding an anonymous listener that still
    // references the activity through target.
    mFlCustomerServiceView.setOnClickListener(null);
    mFlCustomerServiceView = null;
    mTvShareFriendsView.setOnClickListener(null);
    mTvShareFriendsView = null;
    mTvPayView.setOnClickListener(null);
    mTvPayView = null;
  }
}
