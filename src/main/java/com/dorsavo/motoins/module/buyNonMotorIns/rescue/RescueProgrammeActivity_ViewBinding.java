/*
 * Wires the screen's title bar, programme container and two price views into
 * RescueProgrammeActivity, and routes taps on the submit button to onViewClicked. Each view is
 * looked up by id and must exist. unbind nulls those fields, drops the button's listener, and may
 * be called only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RescueProgrammeActivity_ViewBinding implements Unbinder {
  private RescueProgrammeActivity target;

  private View mBtnSubmit;

  public RescueProgrammeActivity_ViewBinding(RescueProgrammeActivity target) {
    // Without a source view, lookups search the activity's whole window from its decor view, so
    // the content view must be set before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public RescueProgrammeActivity_ViewBinding(final RescueProgrammeActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinProgrammeContent = Utils.findRequiredViewAsType(source, R.id.m_lin_programme_content, "field 'mLinProgrammeContent'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.m_tv_price_old, "field 'mTvPriceOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    mBtnSubmit = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread runs
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RescueProgrammeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLinProgrammeContent = null;
    target.mTvPrice = null;
    target.mTvPriceOld = null;

    // Removing the listener releases the anonymous class, which holds the activity as target.
    mBtnSubmit.setOnClickListener(null);
    mBtnSubmit = null;
  }
}
