/*
 * Gives typed access to twenty-two views of the activity_add_new_moto layout: three text inputs,
 * three radio groups, seven radio buttons, three linear layouts, four text views, a help image and
 * a title bar. The inflate overloads create the layout, and bind attaches to a view already
 * inflated from it. Every path reaches ViewDataBinding with the same layout resource. The fields
 * are final and set once, so the view set is fixed for the binding's lifetime.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityAddNewMotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityAddNewMoto;

  @NonNull
  public final EditText etNewValue;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final EditText mEtExeust;

  @NonNull
  public final EditText mEtModelName;

  @NonNull
  public final LinearLayout mLayoutMotoWheelNum;

  @NonNull
  public final LinearLayout mLayoutPickMotoModel;

  @NonNull
  public final RadioButton mRbMotoType1;

  @NonNull
  public final RadioButton mRbMotoType2;

  @NonNull
  public final RadioButton mRbSeat1;

  @NonNull
  public final RadioButton mRbSeat2;

  @NonNull
  public final RadioButton mRbSeat3;

  @NonNull
  public final RadioButton mRbTyre2;

  @NonNull
  public final RadioButton mRbTyre3;

  @NonNull
  public final RadioGroup mRgMotoType;

  @NonNull
  public final RadioGroup mRgSeat;

  @NonNull
  public final RadioGroup mRgTyre;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvMotoModel;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvUnit;

  /**
   * The twenty-two views follow the three base arguments in field order. Many share the EditText,
   * RadioButton or TextView type, so swapping two of the same type still compiles but binds the
   * wrong views.
   */
  protected ActivityAddNewMotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityAddNewMoto, EditText etNewValue, ImageView ivHelp, EditText mEtExeust,
      EditText mEtModelName, LinearLayout mLayoutMotoWheelNum, LinearLayout mLayoutPickMotoModel,
      RadioButton mRbMotoType1, RadioButton mRbMotoType2, RadioButton mRbSeat1,
      RadioButton mRbSeat2, RadioButton mRbSeat3, RadioButton mRbTyre2, RadioButton mRbTyre3,
      RadioGroup mRgMotoType, RadioGroup mRgSeat, RadioGroup mRgTyre, TitleBar mTitleBar,
      TextView mTvConfirm, TextView mTvMotoModel, TextView textView3, TextView tvUnit) {
    // The base constructor runs before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddNewMoto = activityAddNewMoto;
    this.etNewValue = etNewValue;
    this.ivHelp = ivHelp;
    this.mEtExeust = mEtExeust;
    this.mEtModelName = mEtModelName;
    this.mLayoutMotoWheelNum = mLayoutMotoWheelNum;
    this.mLayoutPickMotoModel = mLayoutPickMotoModel;
    this.mRbMotoType1 = mRbMotoType1;
    this.mRbMotoType2 = mRbMotoType2;
    this.mRbSeat1 = mRbSeat1;
    this.mRbSeat2 = mRbSeat2;
    this.mRbSeat3 = mRbSeat3;
    this.mRbTyre2 = mRbTyre2;
    this.mRbTyre3 = mRbTyre3;
    this.mRgMotoType = mRgMotoType;
    this.mRgSeat = mRgSeat;
    this.mRgTyre = mRgTyre;
    this.mTitleBar = mTitleBar;
    this.mTvConfirm = mTvConfirm;
    this.mTvMotoModel = mTvMotoModel;
    this.textView3 = textView3;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityAddNewMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, so both paths end in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null, as its annotation allows.
    return ViewDataBinding.<ActivityAddNewMotoBinding>inflateInternal(inflater, R.layout.activity_add_new_moto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewMotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view tree is unattached, so the caller must add getRoot() to a parent or use it
    // as content.
    return ViewDataBinding.<ActivityAddNewMotoBinding>inflateInternal(inflater, R.layout.activity_add_new_moto, null, false, component);
  }

  public static ActivityAddNewMotoBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewMotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, and the cast fails at run time if the binding found
    // is of another class.
    return (ActivityAddNewMotoBinding)bind(component, view, R.layout.activity_add_new_moto);
  }
}
