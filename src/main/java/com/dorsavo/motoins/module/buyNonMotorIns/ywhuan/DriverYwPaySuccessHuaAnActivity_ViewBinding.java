/*
 * ButterKnife binding for the payment-success activity. It looks up the six fields by id and wires
 * both bottom buttons to onViewClicked through debouncing listeners. unbind() nulls the fields and
 * detaches the listeners, and it may run only once, because a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwPaySuccessHuaAnActivity_ViewBinding implements Unbinder {
  private DriverYwPaySuccessHuaAnActivity target;

  private View viewToMain;

  private View viewToDetail;

  public DriverYwPaySuccessHuaAnActivity_ViewBinding(DriverYwPaySuccessHuaAnActivity target) {
    // When only the activity is given, the window's decor view is used as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DriverYwPaySuccessHuaAnActivity_ViewBinding(final DriverYwPaySuccessHuaAnActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
    target.mIvShareImg = Utils.findRequiredViewAsType(source, R.id.m_iv_share_img, "field 'mIvShareImg'", ImageView.class);
    target.mLinShareContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    // The button views are kept so unbind() can remove their listeners later.
    viewToMain = view;
    // DebouncingOnClickListener drops a click that arrives while another click is still being
    // handled; the activity adds its own fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    viewToDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DriverYwPaySuccessHuaAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;
    target.mLinTipContainer = null;
    target.mIvShareImg = null;
    target.mLinShareContainer = null;

    // Clearing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer reference it.
    viewToMain.setOnClickListener(null);
    viewToMain = null;
    viewToDetail.setOnClickListener(null);
    viewToDetail = null;
  }
}
