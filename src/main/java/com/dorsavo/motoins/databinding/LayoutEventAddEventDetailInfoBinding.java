/*
 * Declares typed references to the event-detail layout's views and static factories that build a
 * binding for it. The views are two image containers, two edit texts, four image views, a delete
 * text view for each image, and an import-template text view. The inflate overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * inflate layout_event_add_event_detail_info through inflateInternal. The bind overloads do the
 * same for a view that is already inflated.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_event_add_event_detail_info that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventAddEventDetailInfoBinding extends ViewDataBinding {
  /**
   * flImg3Container and flImg4Container are typed as plain View, so only View methods such as
   * setVisibility can be called on them without a cast.
   */
  @NonNull
  public final View flImg3Container;

  @NonNull
  public final View flImg4Container;

  @NonNull
  public final EditText mEtEventAttention;

  @NonNull
  public final EditText mEtEventContent;

  @NonNull
  public final ImageView mIvEventImg1;

  @NonNull
  public final ImageView mIvEventImg2;

  @NonNull
  public final ImageView mIvEventImg3;

  @NonNull
  public final ImageView mIvEventImg4;

  @NonNull
  public final TextView mTvEventImg1Del;

  @NonNull
  public final TextView mTvEventImg2Del;

  @NonNull
  public final TextView mTvEventImg3Del;

  @NonNull
  public final TextView mTvEventImg4Del;

  @NonNull
  public final TextView mTvImportTemplate;

  /**
   * Parameter order is fixed: LayoutEventAddEventDetailInfoBindingImpl passes bindings slots 1 to
   * 13 in exactly this order, so reordering either side pairs views with the wrong fields.
   */
  protected LayoutEventAddEventDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View flImg3Container, View flImg4Container, EditText mEtEventAttention,
      EditText mEtEventContent, ImageView mIvEventImg1, ImageView mIvEventImg2,
      ImageView mIvEventImg3, ImageView mIvEventImg4, TextView mTvEventImg1Del,
      TextView mTvEventImg2Del, TextView mTvEventImg3Del, TextView mTvEventImg4Del,
      TextView mTvImportTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImg3Container = flImg3Container;
    this.flImg4Container = flImg4Container;
    this.mEtEventAttention = mEtEventAttention;
    this.mEtEventContent = mEtEventContent;
    this.mIvEventImg1 = mIvEventImg1;
    this.mIvEventImg2 = mIvEventImg2;
    this.mIvEventImg3 = mIvEventImg3;
    this.mIvEventImg4 = mIvEventImg4;
    this.mTvEventImg1Del = mTvEventImg1Del;
    this.mTvEventImg2Del = mTvEventImg2Del;
    this.mTvEventImg3Del = mTvEventImg3Del;
    this.mTvEventImg4Del = mTvEventImg4Del;
    this.mTvImportTemplate = mTvImportTemplate;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static LayoutEventAddEventDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddEventDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddEventDetailInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_event_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a view tree.
   */
  @NonNull
  public static LayoutEventAddEventDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddEventDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddEventDetailInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_event_detail_info, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from layout_event_add_event_detail_info, using
   * the default component.
   */
  public static LayoutEventAddEventDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventAddEventDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventAddEventDetailInfoBinding)bind(component, view, R.layout.layout_event_add_event_detail_info);
  }
}
