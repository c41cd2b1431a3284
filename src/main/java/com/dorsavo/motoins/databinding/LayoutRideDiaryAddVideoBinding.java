/*
 * Exposes the seven mapped views of the video diary layout as public fields and offers static ways
 * to obtain a binding for it. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * this layout id. The bind pair wraps an already inflated view the same way through
 * ViewDataBinding.bind, casting the result to this type.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_ride_diary_add_video that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideDiaryAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtTitleVideo;

  @NonNull
  public final EditText mEtVideoDes;

  @NonNull
  public final ImageView mIvCoverImgVideo;

  @NonNull
  public final ImageView mIvCoverImgVideoDel;

  @NonNull
  public final ImageView mIvVideo;

  @NonNull
  public final ImageView mIvVideoDel;

  @NonNull
  public final LinearLayout mLayoutRideDiaryAddVideoContainer;

  /**
   * The seven views arrive in this fixed order; the subclass must pass its mapped slots 1 to 7 in
   * the same order, or the casts there fail or fields get the wrong view.
   */
  protected LayoutRideDiaryAddVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mEtTitleVideo, EditText mEtVideoDes,
      ImageView mIvCoverImgVideo, ImageView mIvCoverImgVideoDel, ImageView mIvVideo,
      ImageView mIvVideoDel, LinearLayout mLayoutRideDiaryAddVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtTitleVideo = mEtTitleVideo;
    this.mEtVideoDes = mEtVideoDes;
    this.mIvCoverImgVideo = mIvCoverImgVideo;
    this.mIvCoverImgVideoDel = mIvCoverImgVideoDel;
    this.mIvVideo = mIvVideo;
    this.mIvVideoDel = mIvVideoDel;
    this.mLayoutRideDiaryAddVideoContainer = mLayoutRideDiaryAddVideoContainer;
  }

  @NonNull
  public static LayoutRideDiaryAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; with attachToRoot true the root
    // joins the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideDiaryAddVideoBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideDiaryAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view and parent
    // layout parameters are not applied.
    return ViewDataBinding.<LayoutRideDiaryAddVideoBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_video, null, false, component);
  }

  public static LayoutRideDiaryAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideDiaryAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_ride_diary_add_video, since the layout id picks
    // the binding that is built.
    return (LayoutRideDiaryAddVideoBinding)bind(component, view, R.layout.layout_ride_diary_add_video);
  }
}
