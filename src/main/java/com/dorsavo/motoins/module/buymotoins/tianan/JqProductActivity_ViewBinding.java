/*
 * Connects JqProductActivity to its layout by filling in two view fields and sending clicks on
 * three views to onViewClicked through debouncing listeners. Each clickable view is kept in a
 * field so that unbind can detach its listener and clear every reference.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class JqProductActivity_ViewBinding implements Unbinder {
  private JqProductActivity target;

  private View view2131232249;

  private View view2131233521;

  private View view2131233223;

  public JqProductActivity_ViewBinding(JqProductActivity target) {
    // Without an explicit root, bindings are resolved against the window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JqProductActivity_ViewBinding(final JqProductActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.m_iv_detail, "field 'mIvDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    view2131232249 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked, which applies its
    // own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    view2131233521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_fast_price, "method 'onViewClicked'");
    view2131233223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JqProductActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvDetail = null;

    // Detaching the listeners keeps these views from holding on to the activity once it is
    // unbound.
    view2131232249.setOnClickListener(null);
    view2131232249 = null;
    view2131233521.setOnClickListener(null);
    view2131233521 = null;
    view2131233223.setOnClickListener(null);
    view2131233223 = null;
  }
}
