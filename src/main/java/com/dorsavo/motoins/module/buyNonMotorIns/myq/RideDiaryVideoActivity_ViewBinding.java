/*
 * Wires RideDiaryVideoActivity to its layout: the constructor looks up the video view and the
 * three buttons under a root view, assigns the video view field, and routes each button's click
 * through a DebouncingOnClickListener to onViewClicked. unbind reverses this, clearing the target,
 * the video field and the stored buttons and removing their listeners; a second call throws
 * IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

import xyz.doikki.videoplayer.player.VideoView;

public class RideDiaryVideoActivity_ViewBinding implements Unbinder {
  private RideDiaryVideoActivity target;

  private View viewDel;

  private View viewDownload;

  private View viewShare;

  public RideDiaryVideoActivity_ViewBinding(RideDiaryVideoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryVideoActivity_ViewBinding(final RideDiaryVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not a VideoView, so a layout mismatch fails at
    // bind time.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.m_video_view, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onViewClicked'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RideDiaryVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    // Removing the listeners stops taps from reaching an activity whose bindings are gone.
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
