/*
 * Exposes eight views of the activity_login_person layout as typed public fields: a CheckBox, a
 * LinearLayout container, a TitleBar and five TextViews. Callers get an instance in one of two
 * ways: they inflate the layout through an inflate overload, or they attach to an existing root
 * through bind. Either way the ViewDataBinding library builds the binding, and a subclass hands
 * the views it found to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_login_person that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class ActivityLoginPersonBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout linLoginCodeContainer;

  /**
   * mActionBar is the app's own TitleBar class, so the view at m_action_bar must be that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Five parameters share the TextView type, so reordering them would still compile while pointing
   * fields at the wrong views. The order must follow the subclass's casts.
   */
  protected ActivityLoginPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, LinearLayout linLoginCodeContainer, TitleBar mActionBar, TextView tvAgree,
      TextView tvAgreement, TextView tvLogin, TextView tvPhone, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.linLoginCodeContainer = linLoginCodeContainer;
    this.mActionBar = mActionBar;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityLoginPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_person and, if attachToRoot is true, adds it to root. The
    // component argument is passed to the library unchanged.
    return ViewDataBinding.<ActivityLoginPersonBinding>inflateInternal(inflater, R.layout.activity_login_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached and its XML layout
    // parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPersonBinding>inflateInternal(inflater, R.layout.activity_login_person, null, false, component);
  }

  /**
   * For a view already inflated from activity_login_person; the default component is used.
   */
  public static ActivityLoginPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the library maps this layout id to a subclass of this class.
    return (ActivityLoginPersonBinding)bind(component, view, R.layout.activity_login_person);
  }
}
