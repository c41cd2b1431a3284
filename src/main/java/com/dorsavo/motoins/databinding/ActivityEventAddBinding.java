/*
 * Declares the typed view holder for the activity_event_add layout: six included sub-layout
 * bindings, a title bar, a nested scroll view and two text views, each set once in the
 * constructor. The inflate overloads build that layout through the data binding library, and the
 * bind overloads attach to a view already inflated from it. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart.
 * ActivityEventAddBindingImpl fills the fields from the mapped views.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityEventAddBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEventAddAgreementInfoBinding layoutEventAddAgreementInfo;

  @NonNull
  public final LayoutEventAddBaseInfoBinding layoutEventAddBaseInfo;

  @NonNull
  public final LayoutEventAddEventDetailInfoBinding layoutEventAddEventDetailInfo;

  @NonNull
  public final LayoutEventAddGroupQrcodeInfoBinding layoutEventAddGroupQrcodeInfo;

  @NonNull
  public final LayoutEventAddQualificationInfoBinding layoutEventAddQualificationInfo;

  @NonNull
  public final LayoutEventAddRegistrationInfoBinding layoutEventAddRegistrationInfo;

  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final androidx.core.widget.NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvSaveTemp;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * Parameters come in alphabetical order of field name, and the subclass picks each one from its
   * bindings array by slot.
   */
  protected ActivityEventAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEventAddAgreementInfoBinding layoutEventAddAgreementInfo,
      LayoutEventAddBaseInfoBinding layoutEventAddBaseInfo,
      LayoutEventAddEventDetailInfoBinding layoutEventAddEventDetailInfo,
      LayoutEventAddGroupQrcodeInfoBinding layoutEventAddGroupQrcodeInfo,
      LayoutEventAddQualificationInfoBinding layoutEventAddQualificationInfo,
      LayoutEventAddRegistrationInfoBinding layoutEventAddRegistrationInfo, TitleBar mActionBar,
      androidx.core.widget.NestedScrollView mScrollView, TextView mTvSaveTemp, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventAddAgreementInfo = layoutEventAddAgreementInfo;
    // Each included binding is marked as contained right after its field is set, so its rebind
    // requests go through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutEventAddAgreementInfo);
    this.layoutEventAddBaseInfo = layoutEventAddBaseInfo;
    setContainedBinding(this.layoutEventAddBaseInfo);
    this.layoutEventAddEventDetailInfo = layoutEventAddEventDetailInfo;
    setContainedBinding(this.layoutEventAddEventDetailInfo);
    this.layoutEventAddGroupQrcodeInfo = layoutEventAddGroupQrcodeInfo;
    setContainedBinding(this.layoutEventAddGroupQrcodeInfo);
    this.layoutEventAddQualificationInfo = layoutEventAddQualificationInfo;
    setContainedBinding(this.layoutEventAddQualificationInfo);
    this.layoutEventAddRegistrationInfo = layoutEventAddRegistrationInfo;
    setContainedBinding(this.layoutEventAddRegistrationInfo);
    this.mActionBar = mActionBar;
    this.mScrollView = mScrollView;
    this.mTvSaveTemp = mTvSaveTemp;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static ActivityEventAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityEventAddBinding>inflateInternal(inflater, R.layout.activity_event_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<ActivityEventAddBinding>inflateInternal(inflater, R.layout.activity_event_add, null, false, component);
  }

  public static ActivityEventAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the library, which builds the binding for that layout;
    // the result is cast down to this type.
    return (ActivityEventAddBinding)bind(component, view, R.layout.activity_event_add);
  }
}
