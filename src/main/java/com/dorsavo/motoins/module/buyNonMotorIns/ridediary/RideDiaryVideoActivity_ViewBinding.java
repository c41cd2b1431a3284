/*
 * Connects RideDiaryVideoActivity to its layout. The constructor fills mVideoView and routes
 * clicks on the close, download and share views to onViewClicked, and unbind undoes this. The
 * three clicked views are kept in fields so their listeners can be removed later.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ridediary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

import xyz.doikki.videoplayer.player.VideoView;

public class RideDiaryVideoActivity_ViewBinding implements Unbinder {
  private RideDiaryVideoActivity target;

  private View viewIvDel;

  private View viewIvDownload;

  private View viewIvShare;

  public RideDiaryVideoActivity_ViewBinding(RideDiaryVideoActivity target) {
    // Looks views up in the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryVideoActivity_ViewBinding(final RideDiaryVideoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or the view is not a VideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.m_video_view, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    viewIvDel = view;
    // ButterKnife's debouncing listener ignores a click while an earlier click's reset is still
    // pending, on top of the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onViewClicked'");
    viewIvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_share, "method 'onViewClicked'");
    viewIvShare = view;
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
    // A second unbind throws; clearing target first is what makes that check catch repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field stops the activity from holding the player view after unbinding.
    target.mVideoView = null;

    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewIvDownload.setOnClickListener(null);
    viewIvDownload = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
