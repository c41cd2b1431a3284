/*
 * Wires LeaseCarBusinessCarAddActivity's annotated fields to views found under a root view, and
 * routes clicks on its six tab views to onViewClicked; unbind reverses this. The constructor must
 * run before the activity touches those fields. Each view that takes a click listener is also kept
 * in a field of its own, so unbind can detach the listener later. After unbind, the target's view
 * fields are null, and a second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarBusinessCarAddActivity_ViewBinding implements Unbinder {
  private LeaseCarBusinessCarAddActivity target;

  private View view7f080916;

  private View view7f080917;

  private View view7f080a2a;

  private View view7f080a2b;

  private View view7f0809f7;

  private View view7f0809f8;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set. The
   * activity calls ButterKnife.bind right after setContentView.
   */
  public LeaseCarBusinessCarAddActivity_ViewBinding(LeaseCarBusinessCarAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarBusinessCarAddActivity_ViewBinding(final LeaseCarBusinessCarAddActivity target,
      View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is not found under source, so
    // the layout and the bound fields must match.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_tv_car_info, "field 'mTvCarInfo' and method 'onViewClicked'");
    target.mTvCarInfo = Utils.castView(view, R.id.m_tv_car_info, "field 'mTvCarInfo'", TextView.class);
    view7f080916 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the first one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views get the same handler, although onViewClicked has no case for their ids.
    view = Utils.findRequiredView(source, R.id.m_tv_car_info_select, "field 'mTvCarInfoSelect' and method 'onViewClicked'");
    target.mTvCarInfoSelect = Utils.castView(view, R.id.m_tv_car_info_select, "field 'mTvCarInfoSelect'", TextView.class);
    view7f080917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_lease_info, "field 'mTvLeaseInfo' and method 'onViewClicked'");
    target.mTvLeaseInfo = Utils.castView(view, R.id.m_tv_lease_info, "field 'mTvLeaseInfo'", TextView.class);
    view7f080a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_lease_info_select, "field 'mTvLeaseInfoSelect' and method 'onViewClicked'");
    target.mTvLeaseInfoSelect = Utils.castView(view, R.id.m_tv_lease_info_select, "field 'mTvLeaseInfoSelect'", TextView.class);
    view7f080a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_img_info, "field 'mTvImgInfo' and method 'onViewClicked'");
    target.mTvImgInfo = Utils.castView(view, R.id.m_tv_img_info, "field 'mTvImgInfo'", TextView.class);
    view7f0809f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_img_info_select, "field 'mTvImgInfoSelect' and method 'onViewClicked'");
    target.mTvImgInfoSelect = Utils.castView(view, R.id.m_tv_img_info_select, "field 'mTvImgInfoSelect'", TextView.class);
    view7f0809f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager takes no click listener, so no extra view field is kept for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  public void unbind() {
    // Reading target and then clearing it first makes a repeated unbind throw instead of clearing
    // everything twice.
    LeaseCarBusinessCarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvCarInfo = null;
    target.mTvCarInfoSelect = null;
    target.mTvLeaseInfo = null;
    target.mTvLeaseInfoSelect = null;
    target.mTvImgInfo = null;
    target.mTvImgInfoSelect = null;
    target.mViewPager = null;

    // Removing the listeners means the views no longer hold the anonymous handlers, which refer to
    // the activity.
    view7f080916.setOnClickListener(null);
    view7f080916 = null;
    view7f080917.setOnClickListener(null);
    view7f080917 = null;
    view7f080a2a.setOnClickListener(null);
    view7f080a2a = null;
    view7f080a2b.setOnClickListener(null);
    view7f080a2b = null;
    view7f0809f7.setOnClickListener(null);
    view7f0809f7 = null;
    view7f0809f8.setOnClickListener(null);
    view7f0809f8 = null;
  }
}
