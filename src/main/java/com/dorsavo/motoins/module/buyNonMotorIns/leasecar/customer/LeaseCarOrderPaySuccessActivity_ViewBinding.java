/*
 * Binds the success activity's title bar and recycler view by id and routes both button taps to
 * onViewClicked through debouncing listeners. The button views are kept in fields so unbind can
 * detach their listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarOrderPaySuccessActivity_ViewBinding implements Unbinder {
  private LeaseCarOrderPaySuccessActivity target;

  private View view2131231981;
  private View view2131231982;

  public LeaseCarOrderPaySuccessActivity_ViewBinding(LeaseCarOrderPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The one-argument constructor passes the activity's decor view here. Each lookup is required,
   * so a missing id makes binding fail instead of leaving a field null.
   */
  public LeaseCarOrderPaySuccessActivity_ViewBinding(final LeaseCarOrderPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_btn_to_main, "method 'onViewClicked'");
    view2131231981 = view;
    // Both buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_to_order_detail, "method 'onViewClicked'");
    view2131231982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LeaseCarOrderPaySuccessActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecyclerView = null;

    // Listeners are removed and the references dropped, so the buttons no longer call into the
    // activity.
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
    view2131231982.setOnClickListener(null);
    view2131231982 = null;
  }
}
