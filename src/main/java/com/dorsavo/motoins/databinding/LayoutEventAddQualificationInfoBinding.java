/*
 * Declares typed references to the qualification layout's image view and its delete text view, and
 * static factories that build a binding for it. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * layout_event_add_qualification_info through inflateInternal. The bind overloads wrap a view that
 * is already inflated from that layout.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_event_add_qualification_info that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventAddQualificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvQualificationImg;

  @NonNull
  public final TextView mTvQualificationImgDel;

  /**
   * LayoutEventAddQualificationInfoBindingImpl passes 0 as _localFieldCount, so the parent tracks
   * no observable fields here.
   */
  protected LayoutEventAddQualificationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvQualificationImg, TextView mTvQualificationImgDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvQualificationImg = mIvQualificationImg;
    this.mTvQualificationImgDel = mTvQualificationImgDel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static LayoutEventAddQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddQualificationInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_qualification_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventAddQualificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddQualificationInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_qualification_info, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from layout_event_add_qualification_info, using
   * the default component; the view must come from that layout.
   */
  public static LayoutEventAddQualificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventAddQualificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventAddQualificationInfoBinding)bind(component, view, R.layout.layout_event_add_qualification_info);
  }
}
