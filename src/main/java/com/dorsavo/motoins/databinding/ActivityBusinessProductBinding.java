/*
 * Declares final, typed references to the views of the activity_business_product layout, so
 * callers can reach them without looking up ids. Callers normally obtain an instance through the
 * static inflate or bind factories, which pass that layout resource to ViewDataBinding. The
 * concrete subclass then supplies every view through the protected constructor. The layout has no
 * variables, so the class exposes views only.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityBusinessProductBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCjwt;

  @NonNull
  public final ImageView ivGmxz;

  @NonNull
  public final ImageView ivLpxz;

  @NonNull
  public final ImageView ivTop;

  /**
   * TitleBar is the app's own widget type, not a framework view.
   */
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final CheckBox mCbCarNew;

  @NonNull
  public final EditText mEtCarNo;

  @NonNull
  public final EditText mEtInviteCode;

  @NonNull
  public final FrameLayout mHoverLayout;

  @NonNull
  public final ImageView mIvCustomerService;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final LinearLayout mLinBtnBottomContainer;

  @NonNull
  public final LinearLayout mLinCarBrandContainer;

  @NonNull
  public final LinearLayout mLinCarCity;

  @NonNull
  public final LinearLayout mLinCarTimeContainer;

  @NonNull
  public final LinearLayout mLinInsuranceCityContainer;

  @NonNull
  public final LinearLayout mLinInviteCodeContainer;

  @NonNull
  public final RoundRectLayout mRoundLayoutCjwt;

  @NonNull
  public final RoundRectLayout mRoundLayoutLpxz;

  /**
   * mTabLayout and mTabLayoutHover are separate TabLayout instances, and nothing in this class
   * links their selected tabs.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TabLayout mTabLayoutHover;

  @NonNull
  public final TextView mTvCarBrand;

  @NonNull
  public final TextView mTvCarCity;

  @NonNull
  public final TextView mTvCarTime;

  @NonNull
  public final TextView mTvInsuranceCity;

  /**
   * This field is typed as ImageView even though its name follows the TextView fields, so code
   * using it must treat it as an image.
   */
  @NonNull
  public final ImageView mTvOcr;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * rlTabLayout is the app's RoundRectLayout, like the two mRoundLayout fields.
   */
  @NonNull
  public final RoundRectLayout rlTabLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field is typed only as View, so nothing more specific can be called on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView titleCjwt;

  @NonNull
  public final TextView titleGmxz;

  @NonNull
  public final TextView titleLpxz;

  /**
   * The views arrive in the alphabetical order of their field names, not in layout order. The
   * subclass must pass its casts in exactly this order, because a swap between two views of the
   * same type would compile but bind the wrong view.
   */
  protected ActivityBusinessProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCjwt, ImageView ivGmxz, ImageView ivLpxz, ImageView ivTop,
      TitleBar mActionBar, CheckBox mCbCarNew, EditText mEtCarNo, EditText mEtInviteCode,
      FrameLayout mHoverLayout, ImageView mIvCustomerService, ImageView mIvShare,
      LinearLayout mLinBtnBottomContainer, LinearLayout mLinCarBrandContainer,
      LinearLayout mLinCarCity, LinearLayout mLinCarTimeContainer,
      LinearLayout mLinInsuranceCityContainer, LinearLayout mLinInviteCodeContainer,
      RoundRectLayout mRoundLayoutCjwt, RoundRectLayout mRoundLayoutLpxz, TabLayout mTabLayout,
      TabLayout mTabLayoutHover, TextView mTvCarBrand, TextView mTvCarCity, TextView mTvCarTime,
      TextView mTvInsuranceCity, ImageView mTvOcr, TextView mTvSubmit,
      RoundRectLayout rlTabLayout, ScrollView scrollView, View space, TextView titleCjwt,
      TextView titleGmxz, TextView titleLpxz) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
    // fields. It must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCjwt = ivCjwt;
    this.ivGmxz = ivGmxz;
    this.ivLpxz = ivLpxz;
    this.ivTop = ivTop;
    this.mActionBar = mActionBar;
    this.mCbCarNew = mCbCarNew;
    this.mEtCarNo = mEtCarNo;
    this.mEtInviteCode = mEtInviteCode;
    this.mHoverLayout = mHoverLayout;
    this.mIvCustomerService = mIvCustomerService;
    this.mIvShare = mIvShare;
    this.mLinBtnBottomContainer = mLinBtnBottomContainer;
    this.mLinCarBrandContainer = mLinCarBrandContainer;
    this.mLinCarCity = mLinCarCity;
    this.mLinCarTimeContainer = mLinCarTimeContainer;
    this.mLinInsuranceCityContainer = mLinInsuranceCityContainer;
    this.mLinInviteCodeContainer = mLinInviteCodeContainer;
    this.mRoundLayoutCjwt = mRoundLayoutCjwt;
    this.mRoundLayoutLpxz = mRoundLayoutLpxz;
    this.mTabLayout = mTabLayout;
    this.mTabLayoutHover = mTabLayoutHover;
    this.mTvCarBrand = mTvCarBrand;
    this.mTvCarCity = mTvCarCity;
    this.mTvCarTime = mTvCarTime;
    this.mTvInsuranceCity = mTvInsuranceCity;
    this.mTvOcr = mTvOcr;
    this.mTvSubmit = mTvSubmit;
    this.rlTabLayout = rlTabLayout;
    this.scrollView = scrollView;
    this.space = space;
    this.titleCjwt = titleCjwt;
    this.titleGmxz = titleGmxz;
    this.titleLpxz = titleLpxz;
  }

  /**
   * This uses the app-wide default component. A null root with attachToRoot false returns an
   * unattached view tree.
   */
  @NonNull
  public static ActivityBusinessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_business_product and returns the binding matched to
   * that layout, typed here as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessProductBinding>inflateInternal(inflater, R.layout.activity_business_product, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, so set
   * them when the view is added somewhere.
   */
  @NonNull
  public static ActivityBusinessProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The arguments are a null parent and false, the same as calling the four-argument form with
    // no root.
    return ViewDataBinding.<ActivityBusinessProductBinding>inflateInternal(inflater, R.layout.activity_business_product, null, false, component);
  }

  /**
   * This binds an already-inflated view of this layout instead of inflating a new one.
   */
  public static ActivityBusinessProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding chosen for R.layout.activity_business_product being a subtype
    // of this class.
    return (ActivityBusinessProductBinding)bind(component, view, R.layout.activity_business_product);
  }
}
