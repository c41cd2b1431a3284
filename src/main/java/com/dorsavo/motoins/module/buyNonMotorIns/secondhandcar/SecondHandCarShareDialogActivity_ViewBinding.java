/*
 * Connects the share activity's three tap targets to its onViewClicked method and removes those
 * connections on unbind. Each container is looked up by id, either in the window's decor view or
 * in a given root, and a missing view fails the lookup. Each found view gets a debouncing listener
 * that passes the tapped view on, so onViewClicked can switch on its id.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarShareDialogActivity_ViewBinding implements Unbinder {
  private SecondHandCarShareDialogActivity target;

  private View viewWxContainer;

  private View viewWxFriendsContainer;

  private View viewConversionContainer;

  public SecondHandCarShareDialogActivity_ViewBinding(
      SecondHandCarShareDialogActivity target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarShareDialogActivity_ViewBinding(
      final SecondHandCarShareDialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m_lin_share_wx_container, "method 'onViewClicked'");
    viewWxContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_share_wx_friends_container, "method 'onViewClicked'");
    viewWxFriendsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_share_conversion_container, "method 'onViewClicked'");
    viewConversionContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared and the views dropped so the detached binding no longer holds the
    // activity's views.
    viewWxContainer.setOnClickListener(null);
    viewWxContainer = null;
    viewWxFriendsContainer.setOnClickListener(null);
    viewWxFriendsContainer = null;
    viewConversionContainer.setOnClickListener(null);
    viewConversionContainer = null;
  }
}
