/*
 * Binds the two views of an image slot holder: the constructor finds the rounded image and the
 * delete icon by id in the given view and stores them on the holder, and unbind clears them.
 */
package com.dorsavo.motoins.module.eventnew;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

public class EventInteractionAddActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private EventInteractionAddActivity.ViewHolderImg target;

  public EventInteractionAddActivity$ViewHolderImg_ViewBinding(EventInteractionAddActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventInteractionAddActivity.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind call throws the exception above.
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
