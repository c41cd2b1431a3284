/*
 * Exposes two image views of include_pic_upload_ride_diary_img_item, ivDel and ivImg. It also
 * offers static factories that inflate that layout or bind an existing view of it. Overloads
 * without a component supply DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass this layout's id to ViewDataBinding's inflateInternal or bind.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of include_pic_upload_ride_diary_img_item that the code uses. Every field is
 * final and non-null, and each is set exactly once in the constructor.
 */
public abstract class IncludePicUploadRideDiaryImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  protected IncludePicUploadRideDiaryImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDel, ImageView ivImg) {
    // The count sets how many observed fields ViewDataBinding tracks, and the two views are then
    // stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivImg = ivImg;
  }

  @NonNull
  public static IncludePicUploadRideDiaryImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePicUploadRideDiaryImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePicUploadRideDiaryImgItemBinding>inflateInternal(inflater, R.layout.include_pic_upload_ride_diary_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePicUploadRideDiaryImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePicUploadRideDiaryImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePicUploadRideDiaryImgItemBinding>inflateInternal(inflater, R.layout.include_pic_upload_ride_diary_img_item, null, false, component);
  }

  public static IncludePicUploadRideDiaryImgItemBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePicUploadRideDiaryImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from include_pic_upload_ride_diary_img_item.
    return (IncludePicUploadRideDiaryImgItemBinding)bind(component, view, R.layout.include_pic_upload_ride_diary_img_item);
  }
}
