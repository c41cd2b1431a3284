/*
 * Declares typed references to the registration-info layout's views and static factories that
 * build a binding for it. The views include contact and fee edit texts, date and insurance
 * containers, a radio group with two radio buttons, and several text views. It also holds a
 * LayoutEventYwInfoBinding for an included layout. The constructor links that nested binding to
 * this one through setContainedBinding. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate
 * layout_event_add_registration_info through inflateInternal. The bind overloads wrap a view that
 * is already inflated.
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

/**
 * Holds the views of layout_event_add_registration_info that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventAddRegistrationInfoBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a single view; because it is registered as
   * contained, ViewDataBinding sends its rebind requests through this binding.
   */
  @NonNull
  public final LayoutEventYwInfoBinding layoutEventYwInfo;

  @NonNull
  public final EditText mEtContactName;

  @NonNull
  public final EditText mEtContactPhone;

  @NonNull
  public final EditText mEtEventMaxPersonCount;

  @NonNull
  public final EditText mEtRegistrationMoney;

  @NonNull
  public final EditText mEtRegistrationMoneyDes;

  @NonNull
  public final ImageView mIvRegistrationMoneyHelp;

  @NonNull
  public final LinearLayout mLinDateContainer;

  @NonNull
  public final LinearLayout mLinInsuranceContainer;

  @NonNull
  public final RadioButton mRbBuyYwNo;

  @NonNull
  public final RadioButton mRbBuyYwYes;

  @NonNull
  public final RadioGroup mRgBuyYw;

  @NonNull
  public final TextView mTvBuyYwDetail;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvDateDes;

  @NonNull
  public final TextView mTvEventRegistrationTimeEnd;

  @NonNull
  public final TextView mTvFeeDes;

  /**
   * The subclass must pass the views in exactly this parameter order, with the included binding
   * first; a mismatch assigns views to the wrong fields or fails on a cast.
   */
  protected LayoutEventAddRegistrationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEventYwInfoBinding layoutEventYwInfo, EditText mEtContactName,
      EditText mEtContactPhone, EditText mEtEventMaxPersonCount, EditText mEtRegistrationMoney,
      EditText mEtRegistrationMoneyDes, ImageView mIvRegistrationMoneyHelp,
      LinearLayout mLinDateContainer, LinearLayout mLinInsuranceContainer, RadioButton mRbBuyYwNo,
      RadioButton mRbBuyYwYes, RadioGroup mRgBuyYw, TextView mTvBuyYwDetail, TextView mTvDate,
      TextView mTvDateDes, TextView mTvEventRegistrationTimeEnd, TextView mTvFeeDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventYwInfo = layoutEventYwInfo;
    // Passes the field, so it must follow the assignment above; without the call, the included
    // binding would schedule its rebinds apart from this binding.
    setContainedBinding(this.layoutEventYwInfo);
    this.mEtContactName = mEtContactName;
    this.mEtContactPhone = mEtContactPhone;
    this.mEtEventMaxPersonCount = mEtEventMaxPersonCount;
    this.mEtRegistrationMoney = mEtRegistrationMoney;
    this.mEtRegistrationMoneyDes = mEtRegistrationMoneyDes;
    this.mIvRegistrationMoneyHelp = mIvRegistrationMoneyHelp;
    this.mLinDateContainer = mLinDateContainer;
    this.mLinInsuranceContainer = mLinInsuranceContainer;
    this.mRbBuyYwNo = mRbBuyYwNo;
    this.mRbBuyYwYes = mRbBuyYwYes;
    this.mRgBuyYw = mRgBuyYw;
    this.mTvBuyYwDetail = mTvBuyYwDetail;
    this.mTvDate = mTvDate;
    this.mTvDateDes = mTvDateDes;
    this.mTvEventRegistrationTimeEnd = mTvEventRegistrationTimeEnd;
    this.mTvFeeDes = mTvFeeDes;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static LayoutEventAddRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddRegistrationInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_registration_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a view tree itself.
   */
  @NonNull
  public static LayoutEventAddRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddRegistrationInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_registration_info, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from layout_event_add_registration_info, using
   * DataBindingUtil's default component.
   */
  public static LayoutEventAddRegistrationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventAddRegistrationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventAddRegistrationInfoBinding)bind(component, view, R.layout.layout_event_add_registration_info);
  }
}
