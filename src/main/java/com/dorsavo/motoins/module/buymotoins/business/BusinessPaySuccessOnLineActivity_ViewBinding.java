/*
 * Binds the views of BusinessPaySuccessOnLineActivity: ten display views are found by id and
 * written to the activity's fields, and three views, the share container plus two text views,
 * forward clicks to its onViewClicked(View). The click targets are also held in this class so
 * unbind can detach their listeners after nulling the activity's fields. The constructor must run
 * after the layout exists, and unbind may run only once.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessPaySuccessOnLineActivity_ViewBinding implements Unbinder {
  private BusinessPaySuccessOnLineActivity target;

  private View mLinShareContainerView;

  private View mTvToMainView;

  private View mTvToDetailView;

  /**
   * Roots the lookups at the decor view, so setContentView has to come first.
   */
  public BusinessPaySuccessOnLineActivity_ViewBinding(BusinessPaySuccessOnLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessPaySuccessOnLineActivity_ViewBinding(final BusinessPaySuccessOnLineActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another class; binding stops at the first failure, leaving the fields assigned
    // before it set.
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
    View view;
    // The share container is stored both on the activity and in mLinShareContainerView, because
    // unbind clears the listener through the latter.
    view = Utils.findRequiredView(source, R.id.m_lin_share_container, "field 'mLinShareContainer' and method 'onViewClicked'");
    target.mLinShareContainer = Utils.castView(view, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
    mLinShareContainerView = view;
    // The same handler serves all three views, so onViewClicked must branch on v's id; the
    // debouncing base drops clicks that arrive before the main thread has posted back after the
    // last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two navigation views are never given to the activity; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    mTvToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    mTvToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing anything makes a repeated call fail with the exception
    // rather than act twice.
    BusinessPaySuccessOnLineActivity target = this.target;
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

    // Detaching each listener releases the activity reference that its anonymous listener
    // captured.
    mLinShareContainerView.setOnClickListener(null);
    mLinShareContainerView = null;
    mTvToMainView.setOnClickListener(null);
    mTvToMainView = null;
    mTvToDetailView.setOnClickListener(null);
    mTvToDetailView = null;
  }
}
