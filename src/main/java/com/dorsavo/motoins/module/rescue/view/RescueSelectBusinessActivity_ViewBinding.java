/*
 * Wires RescueSelectBusinessActivity to its layout: it looks up the list and loading layout and
 * assigns them to the activity's fields. It attaches debounced click handlers to the cancel and
 * map views. Both handlers call onViewClicked with the clicked view, which switches on its id.
 * unbind clears fields and listeners and may run only once.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class RescueSelectBusinessActivity_ViewBinding implements Unbinder {
  private RescueSelectBusinessActivity target;

  private View tvCancelView;

  private View tvMapView;

  public RescueSelectBusinessActivity_ViewBinding(
      RescueSelectBusinessActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RescueSelectBusinessActivity_ViewBinding(
      final RescueSelectBusinessActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has an unexpected type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell cancel from map by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_map, "method 'onViewClicked'");
    tvMapView = view;
    // The debouncing listener drops rapid repeat clicks on the map view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RescueSelectBusinessActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataLoadLayout = null;

    // Both click listeners are removed so the views stop referring back to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;
  }
}
