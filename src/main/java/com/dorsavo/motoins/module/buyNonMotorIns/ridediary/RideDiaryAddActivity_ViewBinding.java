/*
 * Binds a ride-diary editor's views into fields of the activity: the title and content inputs, the
 * title-length label, the image container and two text views. Both text views also get debounced
 * click listeners that forward to onViewClicked(View), which must tell "trends" and "post" apart
 * by the view passed in. Binding happens once, in the constructor. unbind() clears each field and
 * listener, and throws if called twice.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ridediary;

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
  private RideDiaryAddActivity target;

  private View tvTrendsView;

  private View tvPostView;

  public RideDiaryAddActivity_ViewBinding(RideDiaryAddActivity target) {
    // Searching from the decor view reaches the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryAddActivity_ViewBinding(final RideDiaryAddActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_trends, "field 'mTvTrends' and method 'onViewClicked'");
    // castView throws with the field description if the view with this id is not a TextView.
    target.mTvTrends = Utils.castView(view, R.id.m_tv_trends, "field 'mTvTrends'", TextView.class);
    tvTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_post, "field 'mTvPost' and method 'onViewClicked'");
    target.mTvPost = Utils.castView(view, R.id.m_tv_post, "field 'mTvPost'", TextView.class);
    // Kept separately from mTvPost so unbind() can still remove the listener after the activity's
    // field is nulled.
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are bound after the click setup but still inside the constructor, so every
    // field is ready before the constructor returns.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.m_et_title, "field 'mEtTitle'", EditText.class);
    target.mTvTitleLength = Utils.findRequiredViewAsType(source, R.id.m_tv_title_length, "field 'mTvTitleLength'", TextView.class);
  }

  @Override
  public void unbind() {
    RideDiaryAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtContent = null;
    target.mLinImgContainer = null;
    target.mTvTrends = null;
    target.mTvPost = null;
    target.mEtTitle = null;
    target.mTvTitleLength = null;

    // Listeners are cleared after the fields are nulled, which works because the binding holds its
    // own references to these views.
    tvTrendsView.setOnClickListener(null);
    tvTrendsView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
  }
}
