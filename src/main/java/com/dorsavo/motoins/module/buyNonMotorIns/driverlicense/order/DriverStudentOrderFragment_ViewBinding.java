/*
 * Wires a DriverStudentOrderFragment to its layout: the constructor looks up the list, loading
 * layout, bottom button container and select-all checkbox, then routes clicks on the checkbox and
 * two text views to the fragment's onViewClicked. It keeps the three clickable views in fields so
 * unbind can detach their listeners. unbind clears the fragment's view fields and these listeners,
 * and it works only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.XListView;

public class DriverStudentOrderFragment_ViewBinding implements Unbinder {
  private DriverStudentOrderFragment target;

  private View cbAllView;

  private View tvSelectAllView;

  private View tvReceivingOrdersView;

  public DriverStudentOrderFragment_ViewBinding(final DriverStudentOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_list_view, "field 'mListView'", XListView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mLinBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container, "field 'mLinBottomBtnContainer'", LinearLayout.class);
    // The description string names both the field and the method, so it appears in the failure
    // message if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.m_cb_all, "field 'mCbAll' and method 'onViewClicked'");
    target.mCbAll = Utils.castView(view, R.id.m_cb_all, "field 'mCbAll'", CheckBox.class);
    cbAllView = view;
    // The debouncing listener collapses a rapid double tap into one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment can tell the checkbox and the two text
        // views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_select_all, "method 'onViewClicked'");
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_receiving_orders, "method 'onViewClicked'");
    tvReceivingOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverStudentOrderFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mDataLoadLayout = null;
    target.mLinBottomBtnContainer = null;
    target.mCbAll = null;

    // Detaching each listener drops the anonymous class, which captures the fragment, so a view
    // that outlives the fragment no longer keeps it reachable.
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvReceivingOrdersView.setOnClickListener(null);
    tvReceivingOrdersView = null;
  }
}
