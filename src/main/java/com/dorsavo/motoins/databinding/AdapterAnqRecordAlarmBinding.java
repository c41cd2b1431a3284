/*
 * Exposes the item container and the two text views of adapter_anq_record_alarm as typed fields,
 * with static factories that inflate the layout or bind to a view tree already inflated from it.
 * Every factory passes this layout's id to a ViewDataBinding helper, and the overloads without a
 * component argument use DataBindingUtil's default one.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of adapter_anq_record_alarm that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class AdapterAnqRecordAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linItemContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  protected AdapterAnqRecordAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linItemContainer, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linItemContainer = linItemContainer;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterAnqRecordAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnqRecordAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout params for the top
    // element; when it is true, it also adds the inflated tree to root.
    return ViewDataBinding.<AdapterAnqRecordAlarmBinding>inflateInternal(inflater, R.layout.adapter_anq_record_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAnqRecordAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnqRecordAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no layout params for the top element, so its layout_ width, height and
    // margin attributes are not applied.
    return ViewDataBinding.<AdapterAnqRecordAlarmBinding>inflateInternal(inflater, R.layout.adapter_anq_record_alarm, null, false, component);
  }

  public static AdapterAnqRecordAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAnqRecordAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id on the given view, and the cast
    // returns it as this type.
    return (AdapterAnqRecordAlarmBinding)bind(component, view, R.layout.adapter_anq_record_alarm);
  }
}
