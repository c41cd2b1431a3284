/*
 * Binds RideDiaryAddActivity's view fields by resource id and sends clicks on the trends and post
 * views to target.onViewClicked through debouncing listeners. The one-argument constructor uses
 * the window's decor view as the root, so it needs the content view to be set first. Each required
 * lookup fails if its view is missing. unbind nulls the fields and detaches both click listeners,
 * and it can run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryAddActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind; the guard there uses it to reject a second call.
   */
  private RideDiaryAddActivity target;

  private View trendsView;

  private View postView;

  public RideDiaryAddActivity_ViewBinding(RideDiaryAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryAddActivity_ViewBinding(final RideDiaryAddActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_trends, "field 'mTvTrends' and method 'onViewClicked'");
    target.mTvTrends = Utils.castView(view, R.id.m_tv_trends, "field 'mTvTrends'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    trendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_post, "field 'mTvPost' and method 'onViewClicked'");
    target.mTvPost = Utils.castView(view, R.id.m_tv_post, "field 'mTvPost'", TextView.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.m_et_title, "field 'mEtTitle'", EditText.class);
    target.mTvTitleLength = Utils.findRequiredViewAsType(source, R.id.m_tv_title_length, "field 'mTvTitleLength'", TextView.class);
  }

  @Override
  public void unbind() {
    RideDiaryAddActivity target = this.target;
    // A second unbind throws instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtContent = null;
    target.mLinImgContainer = null;
    target.mTvTrends = null;
    target.mTvPost = null;
    target.mEtTitle = null;
    target.mTvTitleLength = null;

    // Removing the listeners drops their reference to the activity, which is captured in the
    // anonymous click handlers.
    trendsView.setOnClickListener(null);
    trendsView = null;
    postView.setOnClickListener(null);
    postView = null;
  }
}
