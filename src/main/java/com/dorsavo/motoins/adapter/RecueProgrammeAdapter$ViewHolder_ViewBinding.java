/*
 * Binds the three text views of a RecueProgrammeAdapter.ViewHolder from its item view and clears
 * them again on unbind. The constructor fills the holder's fields, and unbind nulls them along
 * with the stored target.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RecueProgrammeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecueProgrammeAdapter.ViewHolder target;

  public RecueProgrammeAdapter$ViewHolder_ViewBinding(RecueProgrammeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the item view or the
    // view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    RecueProgrammeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvChildName = null;
    target.tvDes = null;
  }
}
