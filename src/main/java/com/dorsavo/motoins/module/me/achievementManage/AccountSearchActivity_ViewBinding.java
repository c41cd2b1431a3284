/*
 * Binds AccountSearchActivity's title bar and list view by id and clears both in unbind, which may
 * run only once.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.XListView;

public class AccountSearchActivity_ViewBinding implements Unbinder {
  private AccountSearchActivity target;

  public AccountSearchActivity_ViewBinding(AccountSearchActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSearchActivity_ViewBinding(AccountSearchActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils
        .findRequiredViewAsType(source, R.id.title_bar, "field 'mActionBar'", TitleBar.class);
    target.mListView = Utils
        .findRequiredViewAsType(source, R.id.m_list_view, "field 'mListView'", XListView.class);
  }

  @Override
  public void unbind() {
    AccountSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind call throw.
    this.target = null;

    target.mActionBar = null;
    target.mListView = null;
  }
}
