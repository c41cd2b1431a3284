/*
 * Attaches the activity's title bar, tip text, product container and tip container to its fields,
 * and routes taps on the two navigation buttons to onViewClicked. The button views are kept in
 * fields so unbind can remove their listeners and null every reference.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwPaySuccessHuaAnGroupActivity_ViewBinding implements Unbinder {
  private DriverYwPaySuccessHuaAnGroupActivity target;

  private View viewToMain;

  private View viewToDetail;

  public DriverYwPaySuccessHuaAnGroupActivity_ViewBinding(DriverYwPaySuccessHuaAnGroupActivity target) {
    // The one-argument form looks views up under the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DriverYwPaySuccessHuaAnGroupActivity_ViewBinding(
      final DriverYwPaySuccessHuaAnGroupActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
    // The description names the handler method, so a missing button fails with an error that
    // mentions onViewClicked rather than a field.
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    viewToMain = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession before
    // forwarding to onViewClicked; the activity's own fast-double-click check is a second filter
    // on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    viewToDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DriverYwPaySuccessHuaAnGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;
    target.mLinTipContainer = null;

    // Removing the listeners stops taps from reaching an activity whose bindings are gone; a
    // second unbind throws before reaching here.
    viewToMain.setOnClickListener(null);
    viewToMain = null;
    viewToDetail.setOnClickListener(null);
    viewToDetail = null;
  }
}
