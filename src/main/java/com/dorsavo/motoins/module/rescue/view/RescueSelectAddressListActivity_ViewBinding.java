/*
 * Wires RescueSelectAddressListActivity to its layout: it looks up the search box, list and
 * loading layout and assigns them to the activity's fields. It also routes clicks on the cancel
 * view to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class RescueSelectAddressListActivity_ViewBinding implements Unbinder {
  private RescueSelectAddressListActivity target;

  private View tvCancelView;

  public RescueSelectAddressListActivity_ViewBinding(
      RescueSelectAddressListActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RescueSelectAddressListActivity_ViewBinding(
      final RescueSelectAddressListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout must contain all three views.
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RescueSelectAddressListActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchContent = null;
    target.mRecyclerView = null;
    target.mDataLoadLayout = null;

    // Detaches the click listener so the view no longer refers back to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
