/*
 * Binds the four views of DoctorAppointmentOrderListActivity by resource id into its fields and
 * sets those fields back to null on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorAppointmentOrderListActivity_ViewBinding implements Unbinder {
  private DoctorAppointmentOrderListActivity target;

  public DoctorAppointmentOrderListActivity_ViewBinding(
      DoctorAppointmentOrderListActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole content view set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorAppointmentOrderListActivity_ViewBinding(DoctorAppointmentOrderListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name identifies the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorAppointmentOrderListActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the list callbacks' mDataLoadLayout == null check makes late network
    // replies do nothing.
    target.mActionBar = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
