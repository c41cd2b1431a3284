/*
 * Holds typed handles to the views of the event guide web-view layout and gives static ways to
 * inflate or bind that layout. Views reach it only through the protected constructor, which a
 * subclass calls after finding them. There are no included bindings, so nothing is registered as
 * contained. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call into ViewDataBinding with
 * R.layout.activity_event_guide_web_view.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityEventGuideWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLayoutBack;

  @NonNull
  public final LinearLayout mLayoutRefresh;

  @NonNull
  public final LinearLayout mLayoutShare;

  @NonNull
  public final TextView mTvSkip;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is stored as given,
   * matched by parameter name.
   */
  protected ActivityEventGuideWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLayoutBack, LinearLayout mLayoutRefresh,
      LinearLayout mLayoutShare, TextView mTvSkip, TextView mTvTitle, ProgressBar myProgressBar,
      WebView webView, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayoutBack = mLayoutBack;
    this.mLayoutRefresh = mLayoutRefresh;
    this.mLayoutShare = mLayoutShare;
    this.mTvSkip = mTvSkip;
    this.mTvTitle = mTvTitle;
    this.myProgressBar = myProgressBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityEventGuideWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventGuideWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the view is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventGuideWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventGuideWebViewBinding>inflateInternal(inflater, R.layout.activity_event_guide_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventGuideWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree gets no layout params from a container.
    return ViewDataBinding.<ActivityEventGuideWebViewBinding>inflateInternal(inflater, R.layout.activity_event_guide_web_view, null, false, component);
  }

  public static ActivityEventGuideWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventGuideWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_event_guide_web_view, because the cast depends on
    // that.
    return (ActivityEventGuideWebViewBinding)bind(component, view, R.layout.activity_event_guide_web_view);
  }
}
