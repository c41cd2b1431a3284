/*
 * Connects the four TextView fields of an AccountSearchAdapter.ViewHolder to views found by id in
 * the given row, and fails at construction if any view is absent or of another type. unbind nulls
 * those fields and the stored target, so a second call throws because the target is already
 * cleared.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class AccountSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountSearchAdapter.ViewHolder target;

  public AccountSearchAdapter$ViewHolder_ViewBinding(AccountSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvBossPhone = Utils.findRequiredViewAsType(source, R.id.tv_boss_phone, "field 'tvBossPhone'", TextView.class);
    target.tvIsMyBusiness = Utils.findRequiredViewAsType(source, R.id.tv_is_my_business, "field 'tvIsMyBusiness'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvBossPhone = null;
    target.tvIsMyBusiness = null;
    target.tvAccount = null;
  }
}
