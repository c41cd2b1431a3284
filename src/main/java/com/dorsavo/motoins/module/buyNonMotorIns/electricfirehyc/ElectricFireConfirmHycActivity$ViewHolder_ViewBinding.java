/*
 * Connects an ElectricFireConfirmHycActivity.ViewHolder to one coverage group row. The constructor
 * finds the title TextView and the item LinearLayout by id and stores them in the holder;
 * findRequiredViewAsType fails with the quoted field name when a view is missing or has another
 * type. unbind clears both fields once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricFireConfirmHycActivity$ViewHolder_ViewBinding implements Unbinder {
   private ElectricFireConfirmHycActivity.ViewHolder target;

   public ElectricFireConfirmHycActivity$ViewHolder_ViewBinding(ElectricFireConfirmHycActivity.ViewHolder target, View source) {
      this.target = target;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.linItemContainer = Utils.findRequiredViewAsType(source, R.id.lin_item_container, "field 'linItemContainer'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      ElectricFireConfirmHycActivity.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target before the fields means a repeated unbind throws rather than clearing
         // an already released holder.
         this.target = null;

         target.tvTitle = null;
         target.linItemContainer = null;
      }
   }
}
