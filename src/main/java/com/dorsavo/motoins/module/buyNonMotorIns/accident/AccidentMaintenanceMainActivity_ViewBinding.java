/*
 * Binds the views of an accident-maintenance screen's layout into fields of the activity, and
 * routes clicks on four image views to one onViewClicked(View) handler, which tells them apart by
 * the view passed in. The constructor looks up every view at once, so it must run after the
 * content view is set. unbind() reverses this by nulling each field and detaching each listener.
 * The four clickable views are kept here so unbind() can reach them, including the three that have
 * no field on the activity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class AccidentMaintenanceMainActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, so it also marks whether the bindings are still live.
   */
  private AccidentMaintenanceMainActivity target;

  private View ivAccidentMenu3View;

  private View ivAccidentMenu1View;

  private View ivAccidentMenu2View;

  private View ivAccidentMenu4View;

  public AccidentMaintenanceMainActivity_ViewBinding(AccidentMaintenanceMainActivity target) {
    // Searches from the window's decor view, so any view in the activity's content hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public AccidentMaintenanceMainActivity_ViewBinding(final AccidentMaintenanceMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mTvAccidentMenu2Count = Utils.findRequiredViewAsType(source, R.id.m_tv_accident_menu2_count, "field 'mTvAccidentMenu2Count'", TextView.class);
    // If the id is missing from the layout, each lookup throws an exception whose message includes
    // this description string. A renamed or removed id therefore fails at bind time rather than
    // later.
    view = Utils.findRequiredView(source, R.id.m_iv_accident_menu3, "field 'mIvAccidentMenu3' and method 'onViewClicked'");
    // The same view is stored on the activity and also given the click listener, so one lookup
    // serves both.
    target.mIvAccidentMenu3 = Utils.castView(view, R.id.m_iv_accident_menu3, "field 'mIvAccidentMenu3'", ImageView.class);
    ivAccidentMenu3View = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // delivered, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVAccidentMenu3Space = Utils.findRequiredView(source, R.id.m_v_accident_menu3_space, "field 'mVAccidentMenu3Space'");
    target.mRbSort = Utils.findRequiredViewAsType(source, R.id.m_rb_sort, "field 'mRbSort'", RadioButton.class);
    target.mRbNew = Utils.findRequiredViewAsType(source, R.id.m_rb_new, "field 'mRbNew'", RadioButton.class);
    target.mRbDistance = Utils.findRequiredViewAsType(source, R.id.m_rb_distance, "field 'mRbDistance'", RadioButton.class);
    target.mRgOrderFilter = Utils.findRequiredViewAsType(source, R.id.m_rg_order_filter, "field 'mRgOrderFilter'", RadioGroup.class);
    // Menus 1, 2 and 4 have a click handler but no activity field, so only this binding keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.m_iv_accident_menu1, "method 'onViewClicked'");
    ivAccidentMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_accident_menu2, "method 'onViewClicked'");
    ivAccidentMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_accident_menu4, "method 'onViewClicked'");
    ivAccidentMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentMaintenanceMainActivity target = this.target;
    // A second call to unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvAccidentMenu2Count = null;
    target.mIvAccidentMenu3 = null;
    target.mVAccidentMenu3Space = null;
    target.mRbSort = null;
    target.mRbNew = null;
    target.mRbDistance = null;
    target.mRgOrderFilter = null;

    // Removing the listeners means the views, if they outlive the screen, no longer hold an
    // anonymous listener that captures the activity.
    ivAccidentMenu3View.setOnClickListener(null);
    ivAccidentMenu3View = null;
    ivAccidentMenu1View.setOnClickListener(null);
    ivAccidentMenu1View = null;
    ivAccidentMenu2View.setOnClickListener(null);
    ivAccidentMenu2View = null;
    ivAccidentMenu4View.setOnClickListener(null);
    ivAccidentMenu4View = null;
  }
}
