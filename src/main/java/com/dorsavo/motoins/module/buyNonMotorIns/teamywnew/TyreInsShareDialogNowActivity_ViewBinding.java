/*
 * Connects TyreInsShareDialogNowActivity to its layout and undoes that connection when asked. A
 * constructor looks up six views by id and assigns them to the activity's fields. It then gives
 * six click views debouncing listeners that all forward to target.onViewClicked, whose switch
 * chooses the action from the view id. unbind() clears the fields, removes every listener, and
 * forgets the target, so it may only run once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TyreInsShareDialogNowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses the null to reject a second call.
   */
  private TyreInsShareDialogNowActivity target;

  /**
   * These views are kept only so unbind() can remove their listeners. Their ids match the cases in
   * the activity's onViewClicked switch.
   */
  private View mLinSaveView;
  private View mLinWxFriendsView;
  private View mLinWxPyqView;
  private View mLinQqFriendsView;
  private View mLinSmsView;
  private View mIvCloseView;

  public TyreInsShareDialogNowActivity_ViewBinding(TyreInsShareDialogNowActivity target) {
    // The decor view is the search root, so setContentView must already have run. Otherwise the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public TyreInsShareDialogNowActivity_ViewBinding(final TyreInsShareDialogNowActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here. The quoted description names the
    // field in that error.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.m_iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.m_tv_name1, "field 'mTvName1'", TextView.class);
    target.mIvImg1 = Utils.findRequiredViewAsType(source, R.id.m_iv_img1, "field 'mIvImg1'", ImageView.class);
    target.mLinShareContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
    target.mLinShareImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_share_img_container, "field 'mLinShareImgContainer'", LinearLayout.class);
    // One local is reused for all six click views, and each view is stored in its own field before
    // the local is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.m_lin_save, "method 'onViewClicked'");
    mLinSaveView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked. This is
    // separate from the fast-click checks that the activity's handlers make themselves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_wx_friends, "method 'onViewClicked'");
    mLinWxFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_wx_pyq, "method 'onViewClicked'");
    mLinWxPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_qq_friends, "method 'onViewClicked'");
    mLinQqFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_sms, "method 'onViewClicked'");
    mLinSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_close, "method 'onViewClicked'");
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TyreInsShareDialogNowActivity target = this.target;
    // A repeat unbind() throws instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
    target.mTvName1 = null;
    target.mIvImg1 = null;
    target.mLinShareContainer = null;
    target.mLinShareImgContainer = null;

    // Removing each listener drops the anonymous listener that holds the activity through target.
    // Nulling the field releases the view itself.
    mLinSaveView.setOnClickListener(null);
    mLinSaveView = null;
    mLinWxFriendsView.setOnClickListener(null);
    mLinWxFriendsView = null;
    mLinWxPyqView.setOnClickListener(null);
    mLinWxPyqView = null;
    mLinQqFriendsView.setOnClickListener(null);
    mLinQqFriendsView = null;
    mLinSmsView.setOnClickListener(null);
    mLinSmsView = null;
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
