/*
 * Binds the inner holder's title TextView by id when constructed and clears that field on unbind.
 * A second unbind throws, because the target reference is nulled on the first call.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessInsPlanAdapter$ViewHolderInner_ViewBinding implements Unbinder {
  private BusinessInsPlanAdapter.ViewHolderInner target;

  public BusinessInsPlanAdapter$ViewHolderInner_ViewBinding(
      BusinessInsPlanAdapter.ViewHolderInner target, View source) {
    this.target = target;

    // Fails with the quoted field name if the view is missing or is not a TextView.
    target.tvInnerTitle = Utils.findRequiredViewAsType(source, R.id.tv_inner_title, "field 'tvInnerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessInsPlanAdapter.ViewHolderInner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInnerTitle = null;
  }
}
