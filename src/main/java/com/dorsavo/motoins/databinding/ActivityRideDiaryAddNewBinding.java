/*
 * Gives typed access to the ride-diary creation screen. The screen holds a title bar, a type group
 * of four radio buttons, address and topic radio groups, an originality checkbox with its
 * container, a horizontal scroll view, add-address and add-topic text views, a submit view, and
 * four included sub-layouts, each represented by its own binding. The subclass supplies every view
 * and nested binding to the protected constructor. That constructor stores them and links each
 * nested binding to this one. The static inflate and bind methods obtain the subclass for
 * R.layout.activity_ride_diary_add_new.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityRideDiaryAddNewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final CheckBox mCbRideDiaryTagOriginal;

  /**
   * This is the binding of an included sub-layout rather than a plain view, so the views inside
   * that sub-layout are reached through its own fields.
   */
  @NonNull
  public final LayoutRideDiaryAddDynamicBinding mLayoutRideDiaryAddDynamic;

  @NonNull
  public final LayoutRideDiaryAddLongTextBinding mLayoutRideDiaryAddLongText;

  @NonNull
  public final LayoutRideDiaryAddQuestionBinding mLayoutRideDiaryAddQuestion;

  @NonNull
  public final LayoutRideDiaryAddVideoBinding mLayoutRideDiaryAddVideo;

  @NonNull
  public final LinearLayout mLinRideDiaryTagOriginalContainer;

  /**
   * Four type radio buttons sit beside the four included sub-layout bindings. Nothing in this
   * class connects a checked button to a sub-layout, so any switching must be done by the code
   * holding the binding.
   */
  @NonNull
  public final RadioButton mRbTypeDynamic;

  @NonNull
  public final RadioButton mRbTypeLongText;

  @NonNull
  public final RadioButton mRbTypeQuestion;

  @NonNull
  public final RadioButton mRbTypeVideo;

  /**
   * The three radio groups are stored independently, and this binding does not observe which
   * button in them is checked.
   */
  @NonNull
  public final RadioGroup mRgDiaryAddress;

  @NonNull
  public final RadioGroup mRgDiaryTopic;

  @NonNull
  public final RadioGroup mRgDiaryType;

  @NonNull
  public final HorizontalScrollView mScrollViewAddress;

  @NonNull
  public final TextView mTvDiaryAddressAdd;

  @NonNull
  public final TextView mTvDiaryTopicAdd;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * Takes eighteen references after the base arguments. The nested bindings already exist when
   * they are passed in, because the subclass builds them first.
   */
  protected ActivityRideDiaryAddNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, CheckBox mCbRideDiaryTagOriginal,
      LayoutRideDiaryAddDynamicBinding mLayoutRideDiaryAddDynamic,
      LayoutRideDiaryAddLongTextBinding mLayoutRideDiaryAddLongText,
      LayoutRideDiaryAddQuestionBinding mLayoutRideDiaryAddQuestion,
      LayoutRideDiaryAddVideoBinding mLayoutRideDiaryAddVideo,
      LinearLayout mLinRideDiaryTagOriginalContainer, RadioButton mRbTypeDynamic,
      RadioButton mRbTypeLongText, RadioButton mRbTypeQuestion, RadioButton mRbTypeVideo,
      RadioGroup mRgDiaryAddress, RadioGroup mRgDiaryTopic, RadioGroup mRgDiaryType,
      HorizontalScrollView mScrollViewAddress, TextView mTvDiaryAddressAdd,
      TextView mTvDiaryTopicAdd, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCbRideDiaryTagOriginal = mCbRideDiaryTagOriginal;
    this.mLayoutRideDiaryAddDynamic = mLayoutRideDiaryAddDynamic;
    // Assigning the field and then calling setContainedBinding marks this binding as the container
    // of the included one, so rebinds that the included binding requests are routed through this
    // binding. The same two steps repeat for each of the four included layouts.
    setContainedBinding(this.mLayoutRideDiaryAddDynamic);
    this.mLayoutRideDiaryAddLongText = mLayoutRideDiaryAddLongText;
    setContainedBinding(this.mLayoutRideDiaryAddLongText);
    this.mLayoutRideDiaryAddQuestion = mLayoutRideDiaryAddQuestion;
    setContainedBinding(this.mLayoutRideDiaryAddQuestion);
    this.mLayoutRideDiaryAddVideo = mLayoutRideDiaryAddVideo;
    setContainedBinding(this.mLayoutRideDiaryAddVideo);
    this.mLinRideDiaryTagOriginalContainer = mLinRideDiaryTagOriginalContainer;
    this.mRbTypeDynamic = mRbTypeDynamic;
    this.mRbTypeLongText = mRbTypeLongText;
    this.mRbTypeQuestion = mRbTypeQuestion;
    this.mRbTypeVideo = mRbTypeVideo;
    this.mRgDiaryAddress = mRgDiaryAddress;
    this.mRgDiaryTopic = mRgDiaryTopic;
    this.mRgDiaryType = mRgDiaryType;
    this.mScrollViewAddress = mScrollViewAddress;
    this.mTvDiaryAddressAdd = mTvDiaryAddressAdd;
    this.mTvDiaryTopicAdd = mTvDiaryTopicAdd;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static ActivityRideDiaryAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDiaryAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideDiaryAddNewBinding>inflateInternal(inflater, R.layout.activity_ride_diary_add_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideDiaryAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDiaryAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root and all four included sub-layouts
    // come back detached together.
    return ViewDataBinding.<ActivityRideDiaryAddNewBinding>inflateInternal(inflater, R.layout.activity_ride_diary_add_new, null, false, component);
  }

  public static ActivityRideDiaryAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideDiaryAddNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's tagged root; the nested bindings are then rebuilt from the
    // included sub-layouts under it.
    return (ActivityRideDiaryAddNewBinding)bind(component, view, R.layout.activity_ride_diary_add_new);
  }
}
