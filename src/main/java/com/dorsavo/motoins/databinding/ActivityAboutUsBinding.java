/*
 * Gives typed access to the progress bar, title bar and web view of the activity_about_us layout.
 * The inflate overloads create the layout, and bind attaches to a view already inflated from it.
 * Every path reaches ViewDataBinding with the same layout resource, and the non-deprecated
 * overloads fill in DataBindingUtil's default component. The class only stores the view
 * references; ActivityAboutUsBindingImpl supplies the rebinding logic.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Receives views already looked up and cast by the subclass. The trailing arguments must arrive
   * in exactly this order.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myProgressBar, TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProgressBar = myProgressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root is not added to any view group.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
