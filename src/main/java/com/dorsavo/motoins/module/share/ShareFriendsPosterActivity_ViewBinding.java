/*
 * Looks up the four poster views by id in a source view and assigns them to
 * ShareFriendsPosterActivity's fields, failing fast if any is missing or of the wrong type. The
 * one-argument constructor uses the activity's window decor view as the source. unbind clears
 * those fields and may run only once.
 */
package com.dorsavo.motoins.module.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;

public class ShareFriendsPosterActivity_ViewBinding implements Unbinder {
  private ShareFriendsPosterActivity target;

  public ShareFriendsPosterActivity_ViewBinding(ShareFriendsPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareFriendsPosterActivity_ViewBinding(ShareFriendsPosterActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.m_iv_img, "field 'mIvImg'", RoundImageView4.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.m_iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mViewPosterContainer = Utils.findRequiredViewAsType(source, R.id.m_view_poster_container, "field 'mViewPosterContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareFriendsPosterActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvImg = null;
    target.mIvQrCode = null;
    target.mViewPosterContainer = null;
  }
}
