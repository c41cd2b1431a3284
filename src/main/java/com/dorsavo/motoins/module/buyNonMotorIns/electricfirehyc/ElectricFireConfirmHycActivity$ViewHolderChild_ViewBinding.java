/*
 * Connects an ElectricFireConfirmHycActivity.ViewHolderChild to one child row view. The
 * constructor finds the name and amount TextViews by id and stores them in the holder;
 * findRequiredViewAsType fails with the quoted field name when a view is missing or has another
 * type. unbind clears both fields and may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricFireConfirmHycActivity$ViewHolderChild_ViewBinding implements Unbinder {
   private ElectricFireConfirmHycActivity.ViewHolderChild target;

   public ElectricFireConfirmHycActivity$ViewHolderChild_ViewBinding(ElectricFireConfirmHycActivity.ViewHolderChild target, View source) {
      this.target = target;
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvMoneyStr = Utils.findRequiredViewAsType(source, R.id.tv_money_str, "field 'tvMoneyStr'", TextView.class);
   }

   @Override
   public void unbind() {
      ElectricFireConfirmHycActivity.ViewHolderChild target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping the target reference first makes any second unbind reach the
         // IllegalStateException instead of touching the holder again.
         this.target = null;

         target.tvName = null;
         target.tvMoneyStr = null;
      }
   }
}
