/*
 * Exposes the title bar, tab strip and view pager of the red-envelope statistics layout as typed
 * final fields. The inflate overloads and both bind methods resolve to ViewDataBinding helpers,
 * which build the concrete subclass for R.layout.activity_redenvelope_statistics. That subclass
 * passes the three views in through the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityRedenvelopeStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  /**
   * The tab strip and the pager are stored as separate fields; this class does nothing to link one
   * to the other, so any pairing must be done by the code holding the binding.
   */
  @NonNull
  public final PagerSlidingTabStrip mPagerTab;

  @NonNull
  public final ScrollableViewPager mViewPager;

  /**
   * The subclass has already located the views, so this constructor only stores them, and every
   * field is set before any caller sees the binding.
   */
  protected ActivityRedenvelopeStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, PagerSlidingTabStrip mPagerTab,
      ScrollableViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mPagerTab = mPagerTab;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityRedenvelopeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedenvelopeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedenvelopeStatisticsBinding>inflateInternal(inflater, R.layout.activity_redenvelope_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedenvelopeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedenvelopeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityRedenvelopeStatisticsBinding>inflateInternal(inflater, R.layout.activity_redenvelope_statistics, null, false, component);
  }

  public static ActivityRedenvelopeStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedenvelopeStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a root that still carries the binding tags of this layout; the layout id is
    // what makes the cast hold.
    return (ActivityRedenvelopeStatisticsBinding)bind(component, view, R.layout.activity_redenvelope_statistics);
  }
}
