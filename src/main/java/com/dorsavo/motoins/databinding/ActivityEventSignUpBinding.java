/*
 * Provides typed fields for the twenty-four named views of activity_event_sign_up, from EditText
 * inputs and a CheckBox to LinearLayout containers and TextView labels, together with static
 * factories. The inflate overloads create the tree from R.layout.activity_event_sign_up through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a tree already inflated. The
 * shorter overload of each pair only adds DataBindingUtil.getDefaultComponent.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_event_sign_up that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class ActivityEventSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final CheckBox mCbIsMinor;

  @NonNull
  public final EditText mEtIdcard;

  @NonNull
  public final EditText mEtMinorIdcard;

  @NonNull
  public final EditText mEtMinorName;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final EditText mEtUrgentPhone;

  @NonNull
  public final LinearLayout mLinGroupQrcodeContainer;

  @NonNull
  public final LinearLayout mLinIdcardContainer;

  @NonNull
  public final LinearLayout mLinMinorInfoContainer;

  @NonNull
  public final LinearLayout mLinTotalMoneyContainer;

  @NonNull
  public final TextView mTvDetailToCns;

  @NonNull
  public final TextView mTvDetailToCnsSuccess;

  @NonNull
  public final TextView mTvDetailToGzs;

  @NonNull
  public final TextView mTvDetailToGzsSuccess;

  @NonNull
  public final TextView mTvGroupQrcodeSave;

  @NonNull
  public final TextView mTvGroupQrcodeSaveSuccess;

  @NonNull
  public final TextView mTvIsSign;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView mTvToYw;

  @NonNull
  public final TextView mTvYwName;

  /**
   * The 24 view parameters follow the slot order 1 to 24 in ActivityEventSignUpBindingImpl. Many
   * neighbours share a type, such as six EditTexts in a row and twelve TextViews, so reordering
   * either list compiles but pairs fields with the wrong views.
   */
  protected ActivityEventSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar, CheckBox mCbIsMinor, EditText mEtIdcard, EditText mEtMinorIdcard,
      EditText mEtMinorName, EditText mEtName, EditText mEtPhone, EditText mEtUrgentPhone,
      LinearLayout mLinGroupQrcodeContainer, LinearLayout mLinIdcardContainer,
      LinearLayout mLinMinorInfoContainer, LinearLayout mLinTotalMoneyContainer,
      TextView mTvDetailToCns, TextView mTvDetailToCnsSuccess, TextView mTvDetailToGzs,
      TextView mTvDetailToGzsSuccess, TextView mTvGroupQrcodeSave,
      TextView mTvGroupQrcodeSaveSuccess, TextView mTvIsSign, TextView mTvMoney, TextView mTvSubmit,
      TextView mTvTip, TextView mTvToYw, TextView mTvYwName) {
    // _localFieldCount tells the superclass how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCbIsMinor = mCbIsMinor;
    this.mEtIdcard = mEtIdcard;
    this.mEtMinorIdcard = mEtMinorIdcard;
    this.mEtMinorName = mEtMinorName;
    this.mEtName = mEtName;
    this.mEtPhone = mEtPhone;
    this.mEtUrgentPhone = mEtUrgentPhone;
    this.mLinGroupQrcodeContainer = mLinGroupQrcodeContainer;
    this.mLinIdcardContainer = mLinIdcardContainer;
    this.mLinMinorInfoContainer = mLinMinorInfoContainer;
    this.mLinTotalMoneyContainer = mLinTotalMoneyContainer;
    this.mTvDetailToCns = mTvDetailToCns;
    this.mTvDetailToCnsSuccess = mTvDetailToCnsSuccess;
    this.mTvDetailToGzs = mTvDetailToGzs;
    this.mTvDetailToGzsSuccess = mTvDetailToGzsSuccess;
    this.mTvGroupQrcodeSave = mTvGroupQrcodeSave;
    this.mTvGroupQrcodeSaveSuccess = mTvGroupQrcodeSaveSuccess;
    this.mTvIsSign = mTvIsSign;
    this.mTvMoney = mTvMoney;
    this.mTvSubmit = mTvSubmit;
    this.mTvTip = mTvTip;
    this.mTvToYw = mTvToYw;
    this.mTvYwName = mTvYwName;
  }

  @NonNull
  public static ActivityEventSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters to the new tree. attachToRoot decides whether
    // the tree is also added to root; with false the caller must add it.
    return ViewDataBinding.<ActivityEventSignUpBinding>inflateInternal(inflater, R.layout.activity_event_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the component argument is passed to inflateInternal as given.
    return ViewDataBinding.<ActivityEventSignUpBinding>inflateInternal(inflater, R.layout.activity_event_sign_up, null, false, component);
  }

  public static ActivityEventSignUpBinding bind(@NonNull View view) {
    // Reuses an existing tree rather than inflating; view is expected to be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, relying on
    // R.layout.activity_event_sign_up to select the binding.
    return (ActivityEventSignUpBinding)bind(component, view, R.layout.activity_event_sign_up);
  }
}
