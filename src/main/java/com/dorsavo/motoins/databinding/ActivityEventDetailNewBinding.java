/*
 * Declares typed handles to the views of the event detail screen, along with static factories that
 * inflate or bind that layout. Three fields are not views but bindings of included sub-layouts
 * (top, base info, detail info). The constructor registers each of these as a contained binding of
 * this one. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_event_detail_new, and the framework supplies the concrete subclass
 * for that layout id.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MarqueeTextView;

/**
 * Abstract: a subclass locates the views and passes them up, and this class only stores them and
 * links the included bindings.
 */
public abstract class ActivityEventDetailNewBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a view. Its views live inside this screen's view
   * tree.
   */
  @NonNull
  public final LayoutEventDetailBaseInfoBinding layoutEventDetailBaseInfo;

  @NonNull
  public final LayoutEventDetailDetailInfoBinding layoutEventDetailInfo;

  @NonNull
  public final LayoutEventDetailTopBinding layoutEventDetailTop;

  @NonNull
  public final DataLoadingLayout mDataLoadLayout;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvBackToTop;

  @NonNull
  public final ImageView mIvCallBusiness;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final LinearLayout mLinBottomBtnContainer;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTvCancelEvent;

  @NonNull
  public final TextView mTvEditEvent;

  @NonNull
  public final TextView mTvEventCancel;

  @NonNull
  public final MarqueeTextView mTvNotice;

  @NonNull
  public final FrameLayout mTvNoticeContainer;

  @NonNull
  public final TextView mTvSignUp;

  @NonNull
  public final TextView mTvSignUpCancel;

  @NonNull
  public final TextView mTvSignUpEnd;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRegistrationDetail1;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it. The subclass passes 3 here, one for each included binding.
   */
  protected ActivityEventDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEventDetailBaseInfoBinding layoutEventDetailBaseInfo,
      LayoutEventDetailDetailInfoBinding layoutEventDetailInfo,
      LayoutEventDetailTopBinding layoutEventDetailTop, DataLoadingLayout mDataLoadLayout,
      ImageView mIvBack, ImageView mIvBackToTop, ImageView mIvCallBusiness, ImageView mIvCollection,
      ImageView mIvShare, LinearLayout mLinBottomBtnContainer, NestedScrollView mScrollView,
      SwipeRefreshLayout mSwipeRefreshLayout, TextView mTvCancelEvent, TextView mTvEditEvent,
      TextView mTvEventCancel, MarqueeTextView mTvNotice, FrameLayout mTvNoticeContainer,
      TextView mTvSignUp, TextView mTvSignUpCancel, TextView mTvSignUpEnd, TextView mTvTitle,
      TextView tvRegistrationDetail1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventDetailBaseInfo = layoutEventDetailBaseInfo;
    // Marks the included binding as contained by this one, so it is tied to this binding rather
    // than standing alone. Each of the three includes is registered the same way.
    setContainedBinding(this.layoutEventDetailBaseInfo);
    this.layoutEventDetailInfo = layoutEventDetailInfo;
    setContainedBinding(this.layoutEventDetailInfo);
    this.layoutEventDetailTop = layoutEventDetailTop;
    setContainedBinding(this.layoutEventDetailTop);
    this.mDataLoadLayout = mDataLoadLayout;
    this.mIvBack = mIvBack;
    this.mIvBackToTop = mIvBackToTop;
    this.mIvCallBusiness = mIvCallBusiness;
    this.mIvCollection = mIvCollection;
    this.mIvShare = mIvShare;
    this.mLinBottomBtnContainer = mLinBottomBtnContainer;
    this.mScrollView = mScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTvCancelEvent = mTvCancelEvent;
    this.mTvEditEvent = mTvEditEvent;
    this.mTvEventCancel = mTvEventCancel;
    this.mTvNotice = mTvNotice;
    this.mTvNoticeContainer = mTvNoticeContainer;
    this.mTvSignUp = mTvSignUp;
    this.mTvSignUpCancel = mTvSignUpCancel;
    this.mTvSignUpEnd = mTvSignUpEnd;
    this.mTvTitle = mTvTitle;
    this.tvRegistrationDetail1 = tvRegistrationDetail1;
  }

  @NonNull
  public static ActivityEventDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is set as DataBindingUtil's default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: if attachToRoot is true the view is added to root, and if
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and goes straight to inflateInternal, which inflates the fixed
    // layout id and returns the result as this type.
    return ViewDataBinding.<ActivityEventDetailNewBinding>inflateInternal(inflater, R.layout.activity_event_detail_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned tree is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ActivityEventDetailNewBinding>inflateInternal(inflater, R.layout.activity_event_detail_new, null, false, component);
  }

  public static ActivityEventDetailNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one. The view must be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework can match the view to this layout. The cast holds
    // only for a view inflated from activity_event_detail_new.
    return (ActivityEventDetailNewBinding)bind(component, view, R.layout.activity_event_detail_new);
  }
}
