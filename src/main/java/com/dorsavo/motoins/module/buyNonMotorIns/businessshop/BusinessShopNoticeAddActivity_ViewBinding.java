/*
 * Puts the activity's title bar and content text field into its fields by id. The one-argument
 * constructor searches the window's decor view, and the two-argument form searches any given view.
 * unbind clears both fields and throws if it is called a second time.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopNoticeAddActivity_ViewBinding implements Unbinder {
  private BusinessShopNoticeAddActivity target;

  public BusinessShopNoticeAddActivity_ViewBinding(BusinessShopNoticeAddActivity target) {
    // Uses the decor view so every view in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopNoticeAddActivity_ViewBinding(BusinessShopNoticeAddActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    BusinessShopNoticeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtContent = null;
  }
}
