/*
 * Gives typed access to fourteen views of the activity_accident_maintenance_mian layout: a title
 * bar, four menu images, a count label, a spacer view, a radio group with three radio buttons, a
 * recycler view, a scroll view and a swipe-refresh container. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout. The class only holds
 * references; rebinding is handled by its subclass.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityAccidentMaintenanceMianBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final ImageView mIvAccidentMenu1;

  @NonNull
  public final ImageView mIvAccidentMenu2;

  @NonNull
  public final ImageView mIvAccidentMenu3;

  @NonNull
  public final ImageView mIvAccidentMenu4;

  /**
   * The three radio buttons are declared in alphabetical order. The subclass fills them from
   * bindings slots 13, 12 and 11 respectively.
   */
  @NonNull
  public final RadioButton mRbDistance;

  @NonNull
  public final RadioButton mRbNew;

  @NonNull
  public final RadioButton mRbSort;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final RadioGroup mRgOrderFilter;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTvAccidentMenu2Count;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mVAccidentMenu3Space;

  /**
   * Parameters follow the field order. Several views share a type, so passing two same-typed views
   * in swapped positions still compiles but binds each field to the wrong view.
   */
  protected ActivityAccidentMaintenanceMianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, ImageView mIvAccidentMenu1,
      ImageView mIvAccidentMenu2, ImageView mIvAccidentMenu3, ImageView mIvAccidentMenu4,
      RadioButton mRbDistance, RadioButton mRbNew, RadioButton mRbSort, MyRecyclerView mRecyclerView,
      RadioGroup mRgOrderFilter, NestedScrollView mScrollView, SwipeRefreshLayout mSwipeRefreshLayout,
      TextView mTvAccidentMenu2Count, View mVAccidentMenu3Space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mIvAccidentMenu1 = mIvAccidentMenu1;
    this.mIvAccidentMenu2 = mIvAccidentMenu2;
    this.mIvAccidentMenu3 = mIvAccidentMenu3;
    this.mIvAccidentMenu4 = mIvAccidentMenu4;
    this.mRbDistance = mRbDistance;
    this.mRbNew = mRbNew;
    this.mRbSort = mRbSort;
    this.mRecyclerView = mRecyclerView;
    this.mRgOrderFilter = mRgOrderFilter;
    this.mScrollView = mScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTvAccidentMenu2Count = mTvAccidentMenu2Count;
    this.mVAccidentMenu3Space = mVAccidentMenu3Space;
  }

  @NonNull
  public static ActivityAccidentMaintenanceMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccidentMaintenanceMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccidentMaintenanceMianBinding>inflateInternal(inflater, R.layout.activity_accident_maintenance_mian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccidentMaintenanceMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccidentMaintenanceMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters come from a parent view.
    return ViewDataBinding.<ActivityAccidentMaintenanceMianBinding>inflateInternal(inflater, R.layout.activity_accident_maintenance_mian, null, false, component);
  }

  /**
   * Works on a view that already exists and passes this layout's id along with it.
   */
  public static ActivityAccidentMaintenanceMianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccidentMaintenanceMianBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccidentMaintenanceMianBinding)bind(component, view, R.layout.activity_accident_maintenance_mian);
  }
}
