/*
 * Exposes three views of the activity_red_envelope_detail_in layout as typed public fields: a
 * TitleBar, the app's MyRecyclerView and a SwipeRefreshLayout. An instance comes either from an
 * inflate overload, which inflates the layout, or from bind, which attaches to a root already
 * inflated from it. In both cases the ViewDataBinding library builds the binding, and a subclass
 * passes the views it found to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_red_envelope_detail_in that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityRedEnvelopeDetailInBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  /**
   * Declared as MyRecyclerView, so the view at m_recycler_view must be that class or a subclass
   * for the cast to succeed.
   */
  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The subclass passes the views in this order from its binding array. Each parameter here has a
   * different type, so a view in the wrong slot fails with ClassCastException rather than
   * silently.
   */
  protected ActivityRedEnvelopeDetailInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, MyRecyclerView mRecyclerView,
      SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedEnvelopeDetailInBinding>inflateInternal(inflater, R.layout.activity_red_envelope_detail_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no XML
    // layout parameters.
    return ViewDataBinding.<ActivityRedEnvelopeDetailInBinding>inflateInternal(inflater, R.layout.activity_red_envelope_detail_in, null, false, component);
  }

  public static ActivityRedEnvelopeDetailInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedEnvelopeDetailInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to this binding type.
    return (ActivityRedEnvelopeDetailInBinding)bind(component, view, R.layout.activity_red_envelope_detail_in);
  }
}
