/*
 * Binds the two TextViews of a BrandListAdapter.ViewHolder. The constructor looks up the required
 * views by id and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BrandListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandListAdapter.ViewHolder target;

  public BrandListAdapter$ViewHolder_ViewBinding(BrandListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetter = null;
    target.tvTitle = null;
  }
}
