/*
 * Connects two annotated TextView fields of CustomProductOrderDetailActivity to their layout views
 * and sends clicks on the remark view to onViewClicked, then undoes all of this in unbind.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class CustomProductOrderDetailActivity_ViewBinding implements Unbinder {
  private CustomProductOrderDetailActivity target;

  private View tvRemarkView;

  public CustomProductOrderDetailActivity_ViewBinding(CustomProductOrderDetailActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomProductOrderDetailActivity_ViewBinding(final CustomProductOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or if the view has a different
    // type.
    target.mTvUploadAndRemark = Utils.findRequiredViewAsType(source, R.id.tv_upload_and_remark, "field 'mTvUploadAndRemark'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "method 'onViewClicked'");
    tvRemarkView = view;
    // The debouncing listener drops clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomProductOrderDetailActivity target = this.target;
    // unbind works once. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUploadAndRemark = null;
    target.mTvTip = null;

    // Removing the listener drops its reference to the activity.
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
  }
}
