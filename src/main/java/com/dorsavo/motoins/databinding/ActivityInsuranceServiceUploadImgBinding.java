/*
 * Typed access to the activity_insurance_service_upload_img layout. It holds plain views plus four
 * nested bindings, one for each included layout, whose own views are reached through those nested
 * objects. The constructor stores each nested binding and links it to this one, then stores the
 * direct views. Callers get an instance from inflate, which creates the tree, or bind, which wraps
 * an existing one from this layout. The overloads without a component delegate to the deprecated
 * ones with DataBindingUtil's default component. Only those deprecated overloads pass
 * R.layout.activity_insurance_service_upload_img to ViewDataBinding.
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
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;

public abstract class ActivityInsuranceServiceUploadImgBinding extends ViewDataBinding {

    /**
     * A binding object, not a view: its fields expose the views inside this included layout.
     */
    @NonNull
    public final IncludeHasLicenseUploadPicNewBinding includeHasLicenseUploadPicNew;
    @NonNull
    public final IncludeIdcardUploadPicNewBinding includeIdcardUploadPicNew;
    @NonNull
    public final LayoutCarOwnerIdcardUploadImgBinding layoutCarOwnerIdcardUploadImg;
    @NonNull
    public final LayoutInsuranceTbImgBinding layoutInsuranceTbImg;
    @NonNull
    public final TitleBar mActionBar;

    @NonNull
    public final SwitchButton mCbCarOwner;

    @NonNull
    public final LinearLayout mLinInsuranceTbImgContainer;

    @NonNull
    public final TextView mTvDrivingLicenseExample;

    @NonNull
    public final TextView mTvIdCardExample;

    @NonNull
    public final TextView mTvIdCardExample1;

    @NonNull
    public final TextView mTvSubmit;

    /**
     * The four binding parameters come first and the seven views follow. A subclass must pass them
     * in exactly this order, because several share a type.
     */
    protected ActivityInsuranceServiceUploadImgBinding(Object bindingComponent, View root, int localFieldCount
            , IncludeHasLicenseUploadPicNewBinding includeHasLicenseUploadPicNew
            , IncludeIdcardUploadPicNewBinding includeIdcardUploadPicNew
            , LayoutCarOwnerIdcardUploadImgBinding layoutCarOwnerIdcardUploadImg
            , LayoutInsuranceTbImgBinding layoutInsuranceTbImg
            , TitleBar mActionBar
            , SwitchButton mCbCarOwner
            , LinearLayout mLinInsuranceTbImgContainer
            , TextView mTvDrivingLicenseExample
            , TextView mTvIdCardExample
            , TextView mTvIdCardExample1
            , TextView mTvSubmit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeHasLicenseUploadPicNew = includeHasLicenseUploadPicNew;
        // Each setContainedBinding reads the field assigned just above it, so reversing a pair
        // would pass null. The call records this binding as the container of the included one, so
        // rebind requests from the included layout go through this binding.
        setContainedBinding(this.includeHasLicenseUploadPicNew);
        this.includeIdcardUploadPicNew = includeIdcardUploadPicNew;
        setContainedBinding(this.includeIdcardUploadPicNew);
        this.layoutCarOwnerIdcardUploadImg = layoutCarOwnerIdcardUploadImg;
        setContainedBinding(this.layoutCarOwnerIdcardUploadImg);
        this.layoutInsuranceTbImg = layoutInsuranceTbImg;
        setContainedBinding(this.layoutInsuranceTbImg);
        this.mActionBar = mActionBar;
        // mCbCarOwner is a SwitchButton from the app's own customswitch package, not an Android
        // CheckBox.
        this.mCbCarOwner = mCbCarOwner;
        this.mLinInsuranceTbImgContainer = mLinInsuranceTbImgContainer;
        this.mTvDrivingLicenseExample = mTvDrivingLicenseExample;
        this.mTvIdCardExample = mTvIdCardExample;
        this.mTvIdCardExample1 = mTvIdCardExample1;
        this.mTvSubmit = mTvSubmit;
    }

    @NonNull
    public static ActivityInsuranceServiceUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsuranceServiceUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id choosing this binding's concrete class; the nested
        // bindings are built in the same step.
        return (ActivityInsuranceServiceUploadImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_service_upload_img, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInsuranceServiceUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsuranceServiceUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, leaving the caller to attach
        // getRoot().
        return (ActivityInsuranceServiceUploadImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_service_upload_img, null, false, component);
    }
    @NonNull
    public static ActivityInsuranceServiceUploadImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsuranceServiceUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the cast assumes the binding made for
        // activity_insurance_service_upload_img.
        return (ActivityInsuranceServiceUploadImgBinding)bind(component, view, R.layout.activity_insurance_service_upload_img);
    }
}
