/*
 * Binds the views of BusinessPaySucessActivity, with the same ids, field names and click targets
 * as the online variant: ten display views go straight to the activity's fields, while the share
 * container and the two navigation text views send clicks to onViewClicked(View). Clickable views
 * are remembered here so unbind, after nulling the activity's fields, can remove their listeners.
 * Bind after the layout is inflated, and unbind at most once.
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

public class BusinessPaySucessActivity_ViewBinding implements Unbinder {
  private BusinessPaySucessActivity target;

  private View mLinShareContainerView;

  private View mTvToMainView;

  private View mTvToDetailView;

  /**
   * Looks views up from the decor view, so the activity's content view must already be set.
   */
  public BusinessPaySucessActivity_ViewBinding(BusinessPaySucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view class makes the required lookups throw IllegalStateException, so
   * this layout must contain every id used below.
   */
  public BusinessPaySucessActivity_ViewBinding(final BusinessPaySucessActivity target, View source) {
    this.target = target;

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
    // Found once as a plain View so the same instance is cast for the field, kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.m_lin_share_container, "field 'mLinShareContainer' and method 'onViewClicked'");
    target.mLinShareContainer = Utils.castView(view, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
    mLinShareContainerView = view;
    // Every listener calls the one onViewClicked, which distinguishes the views by v's id; rapid
    // repeat clicks are debounced by the base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The navigation views exist only for their clicks and get no activity field.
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
    // Clearing this.target first means a second unbind throws the exception instead of repeating
    // the cleanup.
    BusinessPaySucessActivity target = this.target;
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

    // Removing the listeners lets go of the activity that each anonymous listener captured; these
    // fields are non-null because the constructor either set all of them or threw.
    mLinShareContainerView.setOnClickListener(null);
    mLinShareContainerView = null;
    mTvToMainView.setOnClickListener(null);
    mTvToMainView = null;
    mTvToDetailView.setOnClickListener(null);
    mTvToDetailView = null;
  }
}
