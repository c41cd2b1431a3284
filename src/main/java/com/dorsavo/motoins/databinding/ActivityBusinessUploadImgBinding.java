/*
 * Declares the typed view holder for the activity_business_upload_img layout. Most fields
 * reference single views, but two fields hold bindings for included layouts. The constructor
 * stores each reference once, then registers both included bindings as contained in this one. The
 * static inflate and bind overloads create or wrap the layout, and the overloads without a
 * component use DataBindingUtil's default component. A concrete subclass maps the view tree and
 * supplies the references in this constructor's parameter order.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.CustomTitle3;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.photoView.PhotoView;

/**
 * The class is abstract, so a subclass resolves the views and callers get instances from the
 * factories below.
 */
public abstract class ActivityBusinessUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityUpLoadOrderInfo;

  @NonNull
  public final CustomTitle3 ct1;

  @NonNull
  public final CustomTitle3 ctMoto;

  @NonNull
  public final ImageView ivClosePhotoView;

  @NonNull
  public final LinearLayout layoutOwnerSameInsured;

  @NonNull
  public final CustomTitle3 mCtInsureStatement;

  @NonNull
  public final CustomTitle3 mCtVerifyCar;

  @NonNull
  public final ImageView mIvCarRegisterCertificate;

  @NonNull
  public final ImageView mIvCarRegisterCertificate2;

  @NonNull
  public final ImageView mIvDriverLicenseBack;

  @NonNull
  public final ImageView mIvDriverLicenseFront;

  @NonNull
  public final ImageView mIvStepImg;

  /**
   * This field is typed as a plain View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View mLayoutCompanyPhoto;

  @NonNull
  public final LinearLayout mLayoutContent;

  /**
   * This holds the binding of an included layout, not a view; that binding's own fields reach the
   * views inside the include.
   */
  @NonNull
  public final IncludeHasLicenseUploadPicNewBinding mLayoutHasLicense;

  /**
   * Like mLayoutCompanyPhoto, this field is typed as a plain View.
   */
  @NonNull
  public final View mLayoutNonLicense;

  /**
   * This is a second plain View reference, separate from mLayoutNonLicense.
   */
  @NonNull
  public final View mLayoutNonLicense1;

  /**
   * This holds the binding of a second included layout, which the constructor registers the same
   * way as mLayoutHasLicense.
   */
  @NonNull
  public final IncludeIdcardUploadPicNewBinding mLayoutPicIdCard;

  @NonNull
  public final LinearLayout mLayoutVerifyMotoPhoto;

  @NonNull
  public final LinearLayout mLinCarRegisterCertificateContainer;

  @NonNull
  public final LinearLayout mLinContactPersonInfoContainer;

  @NonNull
  public final LinearLayout mLinDriverLicenseContainer;

  @NonNull
  public final LinearLayout mLinInsureStatement;

  @NonNull
  public final LinearLayout mLinOtherImgContainer;

  @NonNull
  public final LinearLayout mLinOtherNotBottomContainer;

  @NonNull
  public final LinearLayout mLinOtherNotTopContainer;

  @NonNull
  public final LinearLayout mLinVerifyCarParentContainer;

  /**
   * LoadView, CustomTitle3, TitleBar and PhotoView come from the app's own widget packages, not
   * from the platform.
   */
  @NonNull
  public final LoadView mLoadView;

  @NonNull
  public final FrameLayout mRlInsureStatementTemplate;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvOtherImgDes;

  @NonNull
  public final ImageView mivInsureStatement;

  @NonNull
  public final FrameLayout photoContentView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvIdcardHint;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShowExampleIdCard;

  @NonNull
  public final TextView tvShowExampleNoLicense;

  /**
   * _localFieldCount sizes ViewDataBinding's table of field observers. Everything after it is
   * stored by position, so a subclass must pass the arguments in exactly this order, with the two
   * included bindings passed as binding objects rather than views.
   */
  protected ActivityBusinessUploadImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activityUpLoadOrderInfo, CustomTitle3 ct1,
      CustomTitle3 ctMoto, ImageView ivClosePhotoView, LinearLayout layoutOwnerSameInsured,
      CustomTitle3 mCtInsureStatement, CustomTitle3 mCtVerifyCar,
      ImageView mIvCarRegisterCertificate, ImageView mIvCarRegisterCertificate2,
      ImageView mIvDriverLicenseBack, ImageView mIvDriverLicenseFront, ImageView mIvStepImg,
      View mLayoutCompanyPhoto, LinearLayout mLayoutContent,
      IncludeHasLicenseUploadPicNewBinding mLayoutHasLicense, View mLayoutNonLicense,
      View mLayoutNonLicense1, IncludeIdcardUploadPicNewBinding mLayoutPicIdCard,
      LinearLayout mLayoutVerifyMotoPhoto, LinearLayout mLinCarRegisterCertificateContainer,
      LinearLayout mLinContactPersonInfoContainer, LinearLayout mLinDriverLicenseContainer,
      LinearLayout mLinInsureStatement, LinearLayout mLinOtherImgContainer,
      LinearLayout mLinOtherNotBottomContainer, LinearLayout mLinOtherNotTopContainer,
      LinearLayout mLinVerifyCarParentContainer, LoadView mLoadView,
      FrameLayout mRlInsureStatementTemplate, ScrollView mScrollView, TitleBar mTitleBar,
      TextView mTvConfirm, TextView mTvOtherImgDes, ImageView mivInsureStatement,
      FrameLayout photoContentView, PhotoView photoView, LinearLayout topView,
      TextView tvIdcardHint, TextView tvProblem, TextView tvRemark, TextView tvShowExampleIdCard,
      TextView tvShowExampleNoLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUpLoadOrderInfo = activityUpLoadOrderInfo;
    this.ct1 = ct1;
    this.ctMoto = ctMoto;
    this.ivClosePhotoView = ivClosePhotoView;
    this.layoutOwnerSameInsured = layoutOwnerSameInsured;
    this.mCtInsureStatement = mCtInsureStatement;
    this.mCtVerifyCar = mCtVerifyCar;
    this.mIvCarRegisterCertificate = mIvCarRegisterCertificate;
    this.mIvCarRegisterCertificate2 = mIvCarRegisterCertificate2;
    this.mIvDriverLicenseBack = mIvDriverLicenseBack;
    this.mIvDriverLicenseFront = mIvDriverLicenseFront;
    this.mIvStepImg = mIvStepImg;
    this.mLayoutCompanyPhoto = mLayoutCompanyPhoto;
    this.mLayoutContent = mLayoutContent;
    this.mLayoutHasLicense = mLayoutHasLicense;
    // Marks this binding as the container of the included one, so the include routes its rebind
    // requests through this binding. It uses the field assigned on the line above.
    setContainedBinding(this.mLayoutHasLicense);
    this.mLayoutNonLicense = mLayoutNonLicense;
    this.mLayoutNonLicense1 = mLayoutNonLicense1;
    this.mLayoutPicIdCard = mLayoutPicIdCard;
    // The same registration is done for the second included binding.
    setContainedBinding(this.mLayoutPicIdCard);
    this.mLayoutVerifyMotoPhoto = mLayoutVerifyMotoPhoto;
    this.mLinCarRegisterCertificateContainer = mLinCarRegisterCertificateContainer;
    this.mLinContactPersonInfoContainer = mLinContactPersonInfoContainer;
    this.mLinDriverLicenseContainer = mLinDriverLicenseContainer;
    this.mLinInsureStatement = mLinInsureStatement;
    this.mLinOtherImgContainer = mLinOtherImgContainer;
    this.mLinOtherNotBottomContainer = mLinOtherNotBottomContainer;
    this.mLinOtherNotTopContainer = mLinOtherNotTopContainer;
    this.mLinVerifyCarParentContainer = mLinVerifyCarParentContainer;
    this.mLoadView = mLoadView;
    this.mRlInsureStatementTemplate = mRlInsureStatementTemplate;
    this.mScrollView = mScrollView;
    this.mTitleBar = mTitleBar;
    this.mTvConfirm = mTvConfirm;
    this.mTvOtherImgDes = mTvOtherImgDes;
    this.mivInsureStatement = mivInsureStatement;
    this.photoContentView = photoContentView;
    this.photoView = photoView;
    this.topView = topView;
    this.tvIdcardHint = tvIdcardHint;
    this.tvProblem = tvProblem;
    this.tvRemark = tvRemark;
    this.tvShowExampleIdCard = tvShowExampleIdCard;
    this.tvShowExampleNoLicense = tvShowExampleNoLicense;
  }

  @NonNull
  public static ActivityBusinessUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is passed through unchanged together with this class's
    // layout resource id.
    return ViewDataBinding.<ActivityBusinessUploadImgBinding>inflateInternal(inflater, R.layout.activity_business_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This has the same effect as the four-argument overload with a null root and attachToRoot
    // false.
    return ViewDataBinding.<ActivityBusinessUploadImgBinding>inflateInternal(inflater, R.layout.activity_business_upload_img, null, false, component);
  }

  public static ActivityBusinessUploadImgBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessUploadImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so that the binding returned for the view can be cast to
    // this class, including its two contained bindings.
    return (ActivityBusinessUploadImgBinding)bind(component, view, R.layout.activity_business_upload_img);
  }
}
