/*
 * Connects RideDiarySelectTagActivity to its layout: it assigns the grid RecyclerView field and
 * routes clicks on the cancel and complete views to onViewClicked, then undoes all of that in
 * unbind. Views are looked up under a source view, which is the decor view when the binding is
 * built from the activity alone.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideDiarySelectTagActivity_ViewBinding implements Unbinder {
  private RideDiarySelectTagActivity target;

  private View viewCancel;

  private View viewComplete;

  @UiThread
  public RideDiarySelectTagActivity_ViewBinding(RideDiarySelectTagActivity target) {
    // Using the decor view means the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideDiarySelectTagActivity_ViewBinding(final RideDiarySelectTagActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the id is missing from the layout or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    // Debouncing filters rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_complete, "method 'onViewClicked'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDiarySelectTagActivity target = this.target;
    // A second unbind is an error; nulling target first is what marks the bindings cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Listeners are removed so the views stop referring back to the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
