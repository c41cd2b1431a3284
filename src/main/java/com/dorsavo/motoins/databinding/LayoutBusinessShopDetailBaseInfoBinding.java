/*
 * Exposes eleven views of layout_business_shop_detail_base_info as public final fields. They
 * include a Banner from the com.youth.banner library, the app's RoundRectLayout, two ImageViews,
 * two LinearLayouts and five TextViews. Static inflate overloads create a new tree from the
 * layout, attached to a parent or detached, and bind overloads wrap an existing one. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those pass
 * the layout id to ViewDataBinding, which constructs the matching subclass and through it fills
 * these fields.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of layout_business_shop_detail_base_info that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutBusinessShopDetailBaseInfoBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass is cast to Banner, so the view with id m_banner must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mIvShopPhone;

  @NonNull
  public final ImageView mIvShopRz;

  @NonNull
  public final LinearLayout mLinShopAddressContainer;

  @NonNull
  public final LinearLayout mLinShopTagContainer;

  /**
   * Typed as the app's RoundRectLayout; the subclass casts slot 6 to it.
   */
  @NonNull
  public final RoundRectLayout mRoundLayoutHeadImg;

  @NonNull
  public final TextView mTvShopAddress;

  @NonNull
  public final TextView mTvShopDes;

  @NonNull
  public final TextView mTvShopDistance;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final TextView mTvShopTime;

  /**
   * Parameters follow slot order 1 to 11; reordering them here needs the same change to the casts
   * in the subclass.
   */
  protected LayoutBusinessShopDetailBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner mBanner, ImageView mIvShopPhone, ImageView mIvShopRz,
      LinearLayout mLinShopAddressContainer, LinearLayout mLinShopTagContainer,
      RoundRectLayout mRoundLayoutHeadImg, TextView mTvShopAddress, TextView mTvShopDes,
      TextView mTvShopDistance, TextView mTvShopName, TextView mTvShopTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mIvShopPhone = mIvShopPhone;
    this.mIvShopRz = mIvShopRz;
    this.mLinShopAddressContainer = mLinShopAddressContainer;
    this.mLinShopTagContainer = mLinShopTagContainer;
    this.mRoundLayoutHeadImg = mRoundLayoutHeadImg;
    this.mTvShopAddress = mTvShopAddress;
    this.mTvShopDes = mTvShopDes;
    this.mTvShopDistance = mTvShopDistance;
    this.mTvShopName = mTvShopName;
    this.mTvShopTime = mTvShopTime;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static LayoutBusinessShopDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessShopDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBusinessShopDetailBaseInfoBinding>inflateInternal(inflater, R.layout.layout_business_shop_detail_base_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent.
   */
  @NonNull
  public static LayoutBusinessShopDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessShopDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBusinessShopDetailBaseInfoBinding>inflateInternal(inflater, R.layout.layout_business_shop_detail_base_info, null, false, component);
  }

  public static LayoutBusinessShopDetailBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static LayoutBusinessShopDetailBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBusinessShopDetailBaseInfoBinding)bind(component, view, R.layout.layout_business_shop_detail_base_info);
  }
}
