/*
 * Binds the plate and model inputs of the manual-quote screen to fields of its activity and
 * attaches one click listener, on the delete view. The constructor finds each required view by id
 * under a root and stores it; unbind reverses that once, clearing the fields and the listener.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class JqHandPriceActivity_ViewBinding implements Unbinder {
  private JqHandPriceActivity target;

  /**
   * Kept only so unbind can remove the delete view's listener, since the activity has no field for
   * it.
   */
  private View mDelView;

  /**
   * Looks up views from the window's decor view, so the activity's content must already be set.
   */
  public JqHandPriceActivity_ViewBinding(JqHandPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JqHandPriceActivity_ViewBinding(final JqHandPriceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvMotoModel = Utils.findRequiredViewAsType(source, R.id.m_tv_moto_model, "field 'mTvMotoModel'", TextView.class);
    target.mLinMotoModel = Utils.findRequiredViewAsType(source, R.id.m_lin_moto_model, "field 'mLinMotoModel'", LinearLayout.class);
    target.mCbCarNoYes = Utils.findRequiredViewAsType(source, R.id.m_cb_car_no_yes, "field 'mCbCarNoYes'", RadioButton.class);
    target.mCbCarNoNo = Utils.findRequiredViewAsType(source, R.id.m_cb_car_no_no, "field 'mCbCarNoNo'", RadioButton.class);
    target.mRbCarNo = Utils.findRequiredViewAsType(source, R.id.m_rb_car_no, "field 'mRbCarNo'", RadioGroup.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mLinCarCity = Utils.findRequiredViewAsType(source, R.id.m_lin_car_city, "field 'mLinCarCity'", LinearLayout.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
    target.mLinCarNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_no_container, "field 'mLinCarNoContainer'", LinearLayout.class);
    // This lookup is required too: a layout without this id throws before the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.m_iv_del, "method 'onViewClicked'");
    mDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so only the delete view can reach it through this
        // binding.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JqHandPriceActivity target = this.target;
    // A repeated unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMotoModel = null;
    target.mLinMotoModel = null;
    target.mCbCarNoYes = null;
    target.mCbCarNoNo = null;
    target.mRbCarNo = null;
    target.mTvCarCity = null;
    target.mLinCarCity = null;
    target.mEtCarNo = null;
    target.mLinCarNoContainer = null;

    // Removing the listener drops the captured target's link from the view, then the view
    // reference is released.
    mDelView.setOnClickListener(null);
    mDelView = null;
  }
}
