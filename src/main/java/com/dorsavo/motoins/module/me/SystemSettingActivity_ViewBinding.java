/*
 * Fills SystemSettingActivity's title bar and checkbox fields from its layout by id and clears
 * them again in unbind. unbind may be called only once.
 */
package com.dorsavo.motoins.module.me;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Searches the window's decor view, so this constructor works only after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils
        .findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mCbPushSwitch = Utils
        .findRequiredViewAsType(source, R.id.m_cb_push_switch, "field 'mCbPushSwitch'",
            CheckBox.class);
  }

  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind call throw.
    this.target = null;

    target.mActionBar = null;
    target.mCbPushSwitch = null;
  }
}
