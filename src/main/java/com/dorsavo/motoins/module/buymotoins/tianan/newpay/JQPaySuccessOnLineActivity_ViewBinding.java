/*
 * Links the views of the JQPaySuccessOnLineActivity layout to that activity's fields. Clicks on
 * the share container and on the to-main and to-detail texts are all routed to its onViewClicked.
 * The one-argument constructor binds against the window's decor view, and the two-argument one
 * looks up every view by id under source. unbind clears those fields, removes the three listeners
 * and drops the target, and it may run only once.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class JQPaySuccessOnLineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private JQPaySuccessOnLineActivity target;

  /**
   * These three view references are kept only so unbind can remove their click listeners.
   */
  private View viewShareContainer;

  private View viewToMain;

  private View viewToDetail;

  public JQPaySuccessOnLineActivity_ViewBinding(JQPaySuccessOnLineActivity target) {
    // The activity's content view must already be set, since every view is looked up under its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JQPaySuccessOnLineActivity_ViewBinding(final JQPaySuccessOnLineActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type, rather than leaving the field null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    target.mTvJqNo = Utils.findRequiredViewAsType(source, R.id.m_tv_jq_no, "field 'mTvJqNo'", TextView.class);
    target.mTvYwNo = Utils.findRequiredViewAsType(source, R.id.m_tv_yw_no, "field 'mTvYwNo'", TextView.class);
    target.mLinYwNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_yw_no_container, "field 'mLinYwNoContainer'", LinearLayout.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.m_tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLinPolicyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_policy_container, "field 'mLinPolicyContainer'", LinearLayout.class);
    target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
    target.mIvShareImg = Utils.findRequiredViewAsType(source, R.id.m_iv_share_img, "field 'mIvShareImg'", ImageView.class);
    // The share container is needed both as a field and as a click target, so it is found once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.m_lin_share_container, "field 'mLinShareContainer' and method 'onViewClicked'");
    target.mLinShareContainer = Utils.castView(view, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
    viewShareContainer = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The to-main and to-detail texts get no field; they are bound only for clicks. All three
    // targets share onViewClicked, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    viewToMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    viewToDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JQPaySuccessOnLineActivity target = this.target;
    // A second unbind throws here instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;
    target.mTvJqNo = null;
    target.mTvYwNo = null;
    target.mLinYwNoContainer = null;
    target.mTvEndTime = null;
    target.mLinPolicyContainer = null;
    target.mLinTipContainer = null;
    target.mIvShareImg = null;
    target.mLinShareContainer = null;

    // Removing the listeners lets these views release the anonymous handlers, which hold the
    // activity.
    viewShareContainer.setOnClickListener(null);
    viewShareContainer = null;
    viewToMain.setOnClickListener(null);
    viewToMain = null;
    viewToDetail.setOnClickListener(null);
    viewToDetail = null;
  }
}
