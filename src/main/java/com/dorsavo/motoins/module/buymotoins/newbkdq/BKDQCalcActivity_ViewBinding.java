/*
 * Wires BKDQCalcActivity to its layout: the constructor looks up four views under the given root,
 * assigns them to the activity's fields and routes city-field clicks to onViewClicked. A missing
 * id or wrong view type fails in the constructor. unbind clears the fields and the listener and
 * may run only once.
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
 * Binds the calculator's view fields and routes a click on the city field to onViewClicked;
 * unbind undoes both.
 */
public class BKDQCalcActivity_ViewBinding implements Unbinder {
  private BKDQCalcActivity target;

  private View viewTvCarCity;

  public BKDQCalcActivity_ViewBinding(BKDQCalcActivity target) {
    // This form searches under the activity window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public BKDQCalcActivity_ViewBinding(final BKDQCalcActivity target, View source) {
    this.target = target;

    // Every lookup is required, so activity_b_k_d_q_calc must hold each id with this type.
    View view;
    view = Utils.findRequiredView(source, R.id.m_tv_car_city, "field 'mTvCarCity' and method 'onViewClicked'");
    target.mTvCarCity = Utils.castView(view, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    viewTvCarCity = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLinCarNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_no_container, "field 'mLinCarNoContainer'", LinearLayout.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
    target.mLinCarRegisterDateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_register_date_container, "field 'mLinCarRegisterDateContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BKDQCalcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.mTvCarCity = null;
    target.mLinCarNoContainer = null;
    target.mEtCarNo = null;
    target.mLinCarRegisterDateContainer = null;

    // The listener captures target, so removing it keeps the city view from holding on to the
    // activity.
    viewTvCarCity.setOnClickListener(null);
    viewTvCarCity = null;
  }
}
