/*
 * Wires BKDQInputInfoActivity to its layout. The constructor looks up six views under the given
 * root and assigns them to the activity's fields. It also gives two of them their own debouncing
 * click listeners: the city field calls onViewClickedCity and the id card field calls
 * onViewClicked. A missing id or wrong view type fails in the constructor. unbind nulls all six
 * fields, detaches both listeners and works only once.
 */
package com.dorsavo.motoins.module.buymotoins.newbkdq;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Binds the input form's view fields, routes a click on the city field to onViewClickedCity and one
 * on the id card field to onViewClicked; unbind undoes both.
 */
public class BKDQInputInfoActivity_ViewBinding implements Unbinder {
  private BKDQInputInfoActivity target;

  private View viewTvCarCity;
  private View viewEtInsureIdcard;

  public BKDQInputInfoActivity_ViewBinding(BKDQInputInfoActivity target) {
    // This form searches under the activity window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public BKDQInputInfoActivity_ViewBinding(final BKDQInputInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required, so activity_b_k_d_q_input_info must hold each id with this type.
    View view;
    // The city view is kept in viewTvCarCity as well as the field, so unbind can still reach it
    // after the field is nulled.
    view = Utils.findRequiredView(source, R.id.m_tv_car_city, "field 'mTvCarCity' and method 'onViewClickedCity'");
    target.mTvCarCity = Utils.castView(view, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    viewTvCarCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCity();
      }
    });
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
    // The id card field is an EditText with a click handler, so a tap on it reaches onViewClicked
    // while the same view is also bound as mEtInsureIdcard.
    view = Utils.findRequiredView(source, R.id.m_et_insure_idcard, "field 'mEtInsureIdcard' and method 'onViewClicked'");
    target.mEtInsureIdcard = Utils.castView(view, R.id.m_et_insure_idcard, "field 'mEtInsureIdcard'", EditText.class);
    viewEtInsureIdcard = view;
    // A separate listener object per view sends each click to its own method; both filter rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLinCarRegisterDateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_register_date_container, "field 'mLinCarRegisterDateContainer'", LinearLayout.class);
    target.mLinCarNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_no_container, "field 'mLinCarNoContainer'", LinearLayout.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
  }

  @Override
  public void unbind() {
    BKDQInputInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarCity = null;
    target.mEtCarNo = null;
    target.mEtInsureIdcard = null;
    target.mLinCarRegisterDateContainer = null;
    target.mLinCarNoContainer = null;
    target.mTvReward = null;

    // Both listeners capture target, so removing them keeps the two views from holding on to the
    // activity.
    viewTvCarCity.setOnClickListener(null);
    viewTvCarCity = null;
    viewEtInsureIdcard.setOnClickListener(null);
    viewEtInsureIdcard = null;
  }
}
