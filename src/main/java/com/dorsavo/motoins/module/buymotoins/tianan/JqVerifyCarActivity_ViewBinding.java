/*
 * Connects the verify-car screen's views to the activity's fields and sends clicks on both car
 * images and the submit view to the activity's onViewClicked, each through a debouncing listener.
 * The constructor looks up every view by id under source and fails if one is missing. unbind
 * undoes this by clearing the fields and detaching the listeners, and it can run only once.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.CustomTitle2;
import com.dorsavo.motoins.widget.TitleBar;

public class JqVerifyCarActivity_ViewBinding implements Unbinder {
  private JqVerifyCarActivity target;

  /**
   * Kept here so that unbind can remove the click listener later.
   */
  private View viewIvCarVerifyImg1;

  private View viewIvCarVerifyImg2;

  private View viewTvSubmit;

  public JqVerifyCarActivity_ViewBinding(JqVerifyCarActivity target) {
    // With no source given, views are looked up under the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public JqVerifyCarActivity_ViewBinding(final JqVerifyCarActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mCtVerifyCar = Utils.findRequiredViewAsType(source, R.id.m_ct_verify_car, "field 'mCtVerifyCar'", CustomTitle2.class);
    // The description string names both the field and the method, so a missing id gives an error
    // that says what needed it.
    view = Utils.findRequiredView(source, R.id.m_iv_car_verify_img1, "field 'mIvCarVerifyImg1' and method 'onViewClicked'");
    target.mIvCarVerifyImg1 = Utils.castView(view, R.id.m_iv_car_verify_img1, "field 'mIvCarVerifyImg1'", ImageView.class);
    viewIvCarVerifyImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_verify_img2, "field 'mIvCarVerifyImg2' and method 'onViewClicked'");
    target.mIvCarVerifyImg2 = Utils.castView(view, R.id.m_iv_car_verify_img2, "field 'mIvCarVerifyImg2'", ImageView.class);
    viewIvCarVerifyImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view gets a click handler but no field on the activity, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.m_tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JqVerifyCarActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing later on the null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mCtVerifyCar = null;
    target.mIvCarVerifyImg1 = null;
    target.mIvCarVerifyImg2 = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewIvCarVerifyImg1.setOnClickListener(null);
    viewIvCarVerifyImg1 = null;
    viewIvCarVerifyImg2.setOnClickListener(null);
    viewIvCarVerifyImg2 = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
