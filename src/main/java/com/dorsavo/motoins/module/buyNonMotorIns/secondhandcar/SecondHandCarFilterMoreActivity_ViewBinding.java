/*
 * Connects SecondHandCarFilterMoreActivity to its layout. It looks up the title bar, type radio
 * group and recycler view by id and sends taps on the reset and confirm views to onViewClicked.
 * Every lookup is required, so a missing id fails at bind time. unbind can run only once: it nulls
 * the fields and removes both click listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarFilterMoreActivity_ViewBinding implements Unbinder {
  private SecondHandCarFilterMoreActivity target;

  /**
   * These click views are kept so that unbind can remove their listeners.
   */
  private View restView;
  private View confirmView;

  public SecondHandCarFilterMoreActivity_ViewBinding(SecondHandCarFilterMoreActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarFilterMoreActivity_ViewBinding(SecondHandCarFilterMoreActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.m_rg_type, "field 'mRgType'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_tv_rest, "method 'onViewClicked'");
    restView = view;
    // DebouncingOnClickListener ignores a tap that arrives right after another, so a quick double
    // tap on confirm does not return twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarFilterMoreActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRgType = null;
    target.mRecyclerView = null;

    restView.setOnClickListener(null);
    restView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
