/*
 * Exposes the fifteen views of layout_insurance_service_item_child as typed fields and provides
 * static factories that either inflate that layout or attach to a tree that is already inflated.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its component-taking twin. That twin passes the layout id to
 * ViewDataBinding and returns the binding made for it. LayoutInsuranceServiceItemChildBindingImpl
 * is a subclass that collects the views into an array and hands them to the protected constructor,
 * so every field is filled before a factory returns.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of layout_insurance_service_item_child that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutInsuranceServiceItemChildBinding extends ViewDataBinding {
  /**
   * The eight EditText fields from here to etPhone take slots 1 to 8 of the Impl's bindings array,
   * in declaration order; for example, etBankNo is slot 3, which matches R.id.et_bank_no in the
   * Impl's id table.
   */
  @NonNull
  public final EditText etBakUserName;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etEditContentNew;

  @NonNull
  public final EditText etEditContentOld;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Slot 9; the view under R.id.iv_checked must be an ImageView, or the Impl's cast throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivChecked;

  /**
   * The five LinearLayout fields through linItemNameContainer come from slots 10 to 14.
   */
  @NonNull
  public final LinearLayout linBankInfoContainer;

  @NonNull
  public final LinearLayout linCarOwnerInfoContainer;

  @NonNull
  public final LinearLayout linEditContentContainer;

  @NonNull
  public final LinearLayout linEditContentOldContainer;

  @NonNull
  public final LinearLayout linItemNameContainer;

  /**
   * Slot 15, the last view slot; the Impl's array therefore has 16 entries.
   */
  @NonNull
  public final TextView tvItemName;

  /**
   * The view arguments must arrive in field order, because each is stored in the field of the same
   * name; _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  protected LayoutInsuranceServiceItemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBakUserName, EditText etBankName, EditText etBankNo,
      EditText etEditContentNew, EditText etEditContentOld, EditText etIdCard, EditText etName,
      EditText etPhone, ImageView ivChecked, LinearLayout linBankInfoContainer,
      LinearLayout linCarOwnerInfoContainer, LinearLayout linEditContentContainer,
      LinearLayout linEditContentOldContainer, LinearLayout linItemNameContainer,
      TextView tvItemName) {
    // super must be the first statement, so the views are stored only after ViewDataBinding has
    // taken the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBakUserName = etBakUserName;
    this.etBankName = etBankName;
    this.etBankNo = etBankNo;
    this.etEditContentNew = etEditContentNew;
    this.etEditContentOld = etEditContentOld;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivChecked = ivChecked;
    this.linBankInfoContainer = linBankInfoContainer;
    this.linCarOwnerInfoContainer = linCarOwnerInfoContainer;
    this.linEditContentContainer = linEditContentContainer;
    this.linEditContentOldContainer = linEditContentOldContainer;
    this.linItemNameContainer = linItemNameContainer;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static LayoutInsuranceServiceItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies LayoutParams for the inflated
    // view; when it is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInsuranceServiceItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_insurance_service_item_child with the given parent
    // and flag and returns the binding made for that layout; the explicit component replaces the
    // default one.
    return ViewDataBinding.<LayoutInsuranceServiceItemChildBinding>inflateInternal(inflater, R.layout.layout_insurance_service_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInsuranceServiceItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInsuranceServiceItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInsuranceServiceItemChildBinding>inflateInternal(inflater, R.layout.layout_insurance_service_item_child, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of inflating a new one.
   */
  public static LayoutInsuranceServiceItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInsuranceServiceItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the layout id, and the cast narrows it;
    // view is expected to be the root of this layout.
    return (LayoutInsuranceServiceItemChildBinding)bind(component, view, R.layout.layout_insurance_service_item_child);
  }
}
