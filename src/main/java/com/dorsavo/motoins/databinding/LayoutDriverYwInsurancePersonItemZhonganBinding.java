/*
 * Gives typed access to eleven views of layout_driver_yw_insurance_person_item_zhongan: a
 * CheckBox, an ImageView, six EditTexts, two LinearLayouts and a TextView. An instance comes from
 * inflating the layout or wrapping an inflated root. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach the base bind, both with this layout's
 * id, and DataBindingUtil.getDefaultComponent() is used wherever no component is passed. Nothing
 * here reads or writes the contents of these views.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_driver_yw_insurance_person_item_zhongan that the code uses. Every field
 * is final and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutDriverYwInsurancePersonItemZhonganBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSameTb;

  @NonNull
  public final ImageView ivBbDel;

  @NonNull
  public final EditText mEtBbEmail;

  @NonNull
  public final EditText mEtBbIdcard;

  @NonNull
  public final EditText mEtBbName;

  @NonNull
  public final EditText mEtBbPhone;

  @NonNull
  public final EditText mEtBbRemark;

  @NonNull
  public final EditText mEtVisitCode;

  @NonNull
  public final LinearLayout mLinBbAddContainer;

  @NonNull
  public final LinearLayout mLinVisitCodeContainer;

  @NonNull
  public final TextView mTvOcrBb;

  /**
   * Arguments arrive in slot order 1 to 11 from the concrete subclass. Six of them are EditTexts,
   * so swapping two of those still compiles but binds the wrong fields.
   */
  protected LayoutDriverYwInsurancePersonItemZhonganBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSameTb, ImageView ivBbDel, EditText mEtBbEmail,
      EditText mEtBbIdcard, EditText mEtBbName, EditText mEtBbPhone, EditText mEtBbRemark,
      EditText mEtVisitCode, LinearLayout mLinBbAddContainer, LinearLayout mLinVisitCodeContainer,
      TextView mTvOcrBb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSameTb = cbSameTb;
    this.ivBbDel = ivBbDel;
    this.mEtBbEmail = mEtBbEmail;
    this.mEtBbIdcard = mEtBbIdcard;
    this.mEtBbName = mEtBbName;
    this.mEtBbPhone = mEtBbPhone;
    this.mEtBbRemark = mEtBbRemark;
    this.mEtVisitCode = mEtVisitCode;
    this.mLinBbAddContainer = mLinBbAddContainer;
    this.mLinVisitCodeContainer = mLinVisitCodeContainer;
    this.mTvOcrBb = mTvOcrBb;
  }

  @NonNull
  public static LayoutDriverYwInsurancePersonItemZhonganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverYwInsurancePersonItemZhonganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. With false, root only supplies layout params, and
    // a null root supplies none.
    return ViewDataBinding.<LayoutDriverYwInsurancePersonItemZhonganBinding>inflateInternal(inflater, R.layout.layout_driver_yw_insurance_person_item_zhongan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverYwInsurancePersonItemZhonganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverYwInsurancePersonItemZhonganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent and false, so the root's XML layout params are not
    // resolved.
    return ViewDataBinding.<LayoutDriverYwInsurancePersonItemZhonganBinding>inflateInternal(inflater, R.layout.layout_driver_yw_insurance_person_item_zhongan, null, false, component);
  }

  public static LayoutDriverYwInsurancePersonItemZhonganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverYwInsurancePersonItemZhonganBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the base bind's result is cast to this type.
    return (LayoutDriverYwInsurancePersonItemZhonganBinding)bind(component, view, R.layout.layout_driver_yw_insurance_person_item_zhongan);
  }
}
