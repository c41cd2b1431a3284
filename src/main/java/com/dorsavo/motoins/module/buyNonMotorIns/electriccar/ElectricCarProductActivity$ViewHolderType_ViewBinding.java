/*
 * Fills a ViewHolderType from views found under the source: the clickable item_container and its
 * name and value texts. Each lookup throws if its id is absent or the view is of another type.
 * unbind clears the target before the fields, so calling it twice throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricCarProductActivity$ViewHolderType_ViewBinding implements Unbinder {
  private ElectricCarProductActivity.ViewHolderType target;

  public ElectricCarProductActivity$ViewHolderType_ViewBinding(
      ElectricCarProductActivity.ViewHolderType target, View source) {
    this.target = target;

    // The source can be item_container itself, because the id lookup also checks the view it
    // starts from.
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", LinearLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricCarProductActivity.ViewHolderType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainer = null;
    target.tvTypeName = null;
    target.tvTypeValue = null;
  }
}
