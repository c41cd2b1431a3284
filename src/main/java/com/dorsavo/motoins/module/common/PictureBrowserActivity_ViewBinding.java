/*
 * Binds the two BindView fields of PictureBrowserActivity by looking up their ids under a source
 * view and casting them, and clears them again on unbind.
 */
package com.dorsavo.motoins.module.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class PictureBrowserActivity_ViewBinding implements Unbinder {
  private PictureBrowserActivity target;

  public PictureBrowserActivity_ViewBinding(PictureBrowserActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PictureBrowserActivity_ViewBinding(PictureBrowserActivity target, View source) {
    this.target = target;

    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mLinAddressContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_address_container, "field 'mLinAddressContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PictureBrowserActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddress = null;
    target.mLinAddressContainer = null;
  }
}
