/*
 * Wires the picker activity's ButterKnife bindings. The constructor looks up three views into the
 * activity's fields and attaches debounced click listeners to three containers, all of which
 * forward to onViewClicked. It keeps those container views so unbind can detach their listeners
 * later. unbind clears the fields and listeners and may run only once.
 */
package com.dorsavo.motoins.widget.imagepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MultiImageSelectorActivity_ViewBinding implements Unbinder {
  private MultiImageSelectorActivity target;

  private View leftContainerView;
  private View mLinTitleContainerView;
  private View rightContainerView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public MultiImageSelectorActivity_ViewBinding(MultiImageSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MultiImageSelectorActivity_ViewBinding(final MultiImageSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    // The container views are kept in fields because unbind needs them to remove their listeners.
    view = Utils.findRequiredView(source, R.id.left_container, "method 'onViewClicked'");
    leftContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, which keeps a double
    // tap from finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_title_container, "method 'onViewClicked'");
    mLinTitleContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_container, "method 'onViewClicked'");
    rightContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MultiImageSelectorActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIv = null;
    target.titleTv = null;
    target.titleImg = null;

    // Clearing each listener releases the anonymous classes that hold the activity.
    leftContainerView.setOnClickListener(null);
    leftContainerView = null;
    mLinTitleContainerView.setOnClickListener(null);
    mLinTitleContainerView = null;
    rightContainerView.setOnClickListener(null);
    rightContainerView = null;
  }
}
