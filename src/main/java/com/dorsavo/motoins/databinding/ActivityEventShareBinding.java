/*
 * Gives typed access to the nine named views of activity_event_share: four ImageViews, three
 * TextViews and two plain Views. The static inflate overloads create the layout from
 * R.layout.activity_event_share, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument forwards the component from
 * DataBindingUtil.getDefaultComponent.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of activity_event_share that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class ActivityEventShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvWxCompany;

  @NonNull
  public final ImageView mIvWxFriends;

  @NonNull
  public final ImageView mIvWxPyq;

  @NonNull
  public final ImageView mIvWxQq;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvShareImg;

  @NonNull
  public final TextView mTvShareLink;

  @NonNull
  public final View mVShareImgLine;

  @NonNull
  public final View mVShareLinkLine;

  /**
   * Parameters arrive in the slot order 1 to 9 used by ActivityEventShareBindingImpl. The two View
   * parameters accept any view type, so a type change there is not caught by a cast.
   */
  protected ActivityEventShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvWxCompany, ImageView mIvWxFriends, ImageView mIvWxPyq, ImageView mIvWxQq,
      TextView mTvCancel, TextView mTvShareImg, TextView mTvShareLink, View mVShareImgLine,
      View mVShareLinkLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvWxCompany = mIvWxCompany;
    this.mIvWxFriends = mIvWxFriends;
    this.mIvWxPyq = mIvWxPyq;
    this.mIvWxQq = mIvWxQq;
    this.mTvCancel = mTvCancel;
    this.mTvShareImg = mTvShareImg;
    this.mTvShareLink = mTvShareLink;
    this.mVShareImgLine = mVShareImgLine;
    this.mVShareLinkLine = mVShareLinkLine;
  }

  @NonNull
  public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new tree is also
    // added to root.
    return ViewDataBinding.<ActivityEventShareBinding>inflateInternal(inflater, R.layout.activity_event_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new root view is not attached and has no parent layout parameters.
    return ViewDataBinding.<ActivityEventShareBinding>inflateInternal(inflater, R.layout.activity_event_share, null, false, component);
  }

  public static ActivityEventShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id; view should be the root of an
    // activity_event_share tree.
    return (ActivityEventShareBinding)bind(component, view, R.layout.activity_event_share);
  }
}
