/*
 * Connects RideDiarySelectTypeActivity's four menu views to its onViewClicked handler and later
 * detaches them. Each view is fetched as required from the source view and kept in a field so
 * unbind can reach it. Each also gets a debouncing listener that forwards the click. No view
 * fields on the activity are assigned; only listeners are installed.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideDiarySelectTypeActivity_ViewBinding implements Unbinder {
  private RideDiarySelectTypeActivity target;

  private View viewDiaryTrends;

  private View viewDiaryPost;

  private View viewDiaryActivity;

  private View viewDel;

  @UiThread
  public RideDiarySelectTypeActivity_ViewBinding(RideDiarySelectTypeActivity target) {
    // The decor view is the source, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideDiarySelectTypeActivity_ViewBinding(final RideDiarySelectTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the id is absent, so the layout must contain all four
    // views.
    view = Utils.findRequiredView(source, R.id.m_iv_diary_trends, "method 'onViewClicked'");
    viewDiaryTrends = view;
    // Debouncing drops rapid repeat taps, and the activity applies its own double-click check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_diary_post, "method 'onViewClicked'");
    viewDiaryPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_diary_activity, "method 'onViewClicked'");
    viewDiaryActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_del, "method 'onViewClicked'");
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDiarySelectTypeActivity target = this.target;
    // Calling unbind twice throws; clearing target first is what marks the bindings spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewDiaryTrends.setOnClickListener(null);
    viewDiaryTrends = null;
    viewDiaryPost.setOnClickListener(null);
    viewDiaryPost = null;
    viewDiaryActivity.setOnClickListener(null);
    viewDiaryActivity = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}
