/*
 * Declares the typed view holder for the activity_business_shop_manager layout. Each public final
 * field references one view, set once by the constructor and never reassigned. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies the view references, so
 * callers obtain instances through these factories.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * The class is abstract, so only a subclass that resolves the views can construct it. The fields
 * are public so screen code can reach the views directly.
 */
public abstract class ActivityBusinessShopManagerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final Button mBtnSubmit;

  @NonNull
  public final EditText mEtAgentName;

  @NonNull
  public final EditText mEtAgentPhone;

  @NonNull
  public final EditText mEtBusinessManagerName;

  @NonNull
  public final EditText mEtBusinessName;

  @NonNull
  public final EditText mEtShopDes;

  @NonNull
  public final EditText mEtShopName;

  @NonNull
  public final EditText mEtShopPhone;

  @NonNull
  public final EditText mEtShopTag1;

  @NonNull
  public final EditText mEtShopTag2;

  @NonNull
  public final EditText mEtShopTag3;

  @NonNull
  public final EditText mEtShopTag4;

  @NonNull
  public final ImageView mIvMtz1;

  @NonNull
  public final ImageView mIvMtz2;

  @NonNull
  public final ImageView mIvShopHead;

  /**
   * This container and the range container use the app's LinearLineWrapLayout type, while the
   * other containers are plain LinearLayouts.
   */
  @NonNull
  public final LinearLineWrapLayout mLinImgOtherContainer;

  @NonNull
  public final LinearLayout mLinShopAddressContainer;

  @NonNull
  public final LinearLayout mLinShopBusinessTimeContainer;

  @NonNull
  public final LinearLineWrapLayout mLinShopRangeContainer;

  @NonNull
  public final LinearLayout mLinShopTypeContainer;

  @NonNull
  public final LinearLayout mLinStoreContainer;

  @NonNull
  public final TextView mTvBusinessTime;

  @NonNull
  public final TextView mTvImgIndoorCount;

  @NonNull
  public final TextView mTvImgMtzCount;

  @NonNull
  public final TextView mTvShopAddress;

  @NonNull
  public final TextView mTvShopTagDes;

  @NonNull
  public final TextView mTvShopType;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of field observers from it.
   * The remaining arguments are stored by position, so a subclass must pass its views in exactly
   * this parameter order.
   */
  protected ActivityBusinessShopManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, Button mBtnSubmit, EditText mEtAgentName,
      EditText mEtAgentPhone, EditText mEtBusinessManagerName, EditText mEtBusinessName,
      EditText mEtShopDes, EditText mEtShopName, EditText mEtShopPhone, EditText mEtShopTag1,
      EditText mEtShopTag2, EditText mEtShopTag3, EditText mEtShopTag4, ImageView mIvMtz1,
      ImageView mIvMtz2, ImageView mIvShopHead, LinearLineWrapLayout mLinImgOtherContainer,
      LinearLayout mLinShopAddressContainer, LinearLayout mLinShopBusinessTimeContainer,
      LinearLineWrapLayout mLinShopRangeContainer, LinearLayout mLinShopTypeContainer,
      LinearLayout mLinStoreContainer, TextView mTvBusinessTime, TextView mTvImgIndoorCount,
      TextView mTvImgMtzCount, TextView mTvShopAddress, TextView mTvShopTagDes,
      TextView mTvShopType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mBtnSubmit = mBtnSubmit;
    this.mEtAgentName = mEtAgentName;
    this.mEtAgentPhone = mEtAgentPhone;
    this.mEtBusinessManagerName = mEtBusinessManagerName;
    this.mEtBusinessName = mEtBusinessName;
    this.mEtShopDes = mEtShopDes;
    this.mEtShopName = mEtShopName;
    this.mEtShopPhone = mEtShopPhone;
    this.mEtShopTag1 = mEtShopTag1;
    this.mEtShopTag2 = mEtShopTag2;
    this.mEtShopTag3 = mEtShopTag3;
    this.mEtShopTag4 = mEtShopTag4;
    this.mIvMtz1 = mIvMtz1;
    this.mIvMtz2 = mIvMtz2;
    this.mIvShopHead = mIvShopHead;
    this.mLinImgOtherContainer = mLinImgOtherContainer;
    this.mLinShopAddressContainer = mLinShopAddressContainer;
    this.mLinShopBusinessTimeContainer = mLinShopBusinessTimeContainer;
    this.mLinShopRangeContainer = mLinShopRangeContainer;
    this.mLinShopTypeContainer = mLinShopTypeContainer;
    this.mLinStoreContainer = mLinStoreContainer;
    this.mTvBusinessTime = mTvBusinessTime;
    this.mTvImgIndoorCount = mTvImgIndoorCount;
    this.mTvImgMtzCount = mTvImgMtzCount;
    this.mTvShopAddress = mTvShopAddress;
    this.mTvShopTagDes = mTvShopTagDes;
    this.mTvShopType = mTvShopType;
  }

  @NonNull
  public static ActivityBusinessShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is passed through unchanged together with this class's
    // layout resource id.
    return ViewDataBinding.<ActivityBusinessShopManagerBinding>inflateInternal(inflater, R.layout.activity_business_shop_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached, with a null root and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This has the same effect as the four-argument overload with a null root and attachToRoot
    // false.
    return ViewDataBinding.<ActivityBusinessShopManagerBinding>inflateInternal(inflater, R.layout.activity_business_shop_manager, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout elsewhere, using the default binding
   * component.
   */
  public static ActivityBusinessShopManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessShopManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so that the binding returned for the view can be cast to
    // this class.
    return (ActivityBusinessShopManagerBinding)bind(component, view, R.layout.activity_business_shop_manager);
  }
}
