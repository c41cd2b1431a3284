/*
 * Exposes the single TextView that dialog_team_yw_excel_import gives an id, plus static helpers
 * that inflate the layout or bind an already inflated view. The helpers without a component
 * argument forward to their deprecated twins with DataBindingUtil's default component, and those
 * twins pass this layout's id to ViewDataBinding.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of dialog_team_yw_excel_import that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogTeamYwExcelImportBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvToUpload;

  protected DialogTeamYwExcelImportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvToUpload) {
    // super must run first, so the base is set up with the root and field count before the view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvToUpload = mTvToUpload;
  }

  @NonNull
  public static DialogTeamYwExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly; the three-argument overload calls it with
   * the default.
   */
  @NonNull
  @Deprecated
  public static DialogTeamYwExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeamYwExcelImportBinding>inflateInternal(inflater, R.layout.dialog_team_yw_excel_import, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamYwExcelImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamYwExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeamYwExcelImportBinding>inflateInternal(inflater, R.layout.dialog_team_yw_excel_import, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_team_yw_excel_import and returns a binding for it under
   * the default component.
   */
  public static DialogTeamYwExcelImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamYwExcelImportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeamYwExcelImportBinding)bind(component, view, R.layout.dialog_team_yw_excel_import);
  }
}
