/*
 * Binds DoctorDepartmentListActivity's title bar and recycler view by id into its fields and
 * clears both on unbind. It finds the views from the window's decor view unless another root is
 * given, and a second unbind throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorDepartmentListActivity_ViewBinding implements Unbinder {
  private DoctorDepartmentListActivity target;

  public DoctorDepartmentListActivity_ViewBinding(DoctorDepartmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorDepartmentListActivity_ViewBinding(DoctorDepartmentListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorDepartmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecyclerView = null;
  }
}
