/*
 * Wires a SecondHandCarChatListActivity to its layout through ButterKnife. The constructor looks
 * up each required view by id and stores it in the activity's fields. It attaches debounced click
 * listeners to the send, delete and add-image views, and all three forward to the activity's
 * single onViewClicked handler. The binder keeps its own references to those three views so that
 * unbind can detach their listeners. Construct it after the activity's content view is set, and
 * call unbind only once; unbind nulls every field the constructor filled.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarChatListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private SecondHandCarChatListActivity target;

  /**
   * This and the next two fields exist only so unbind can remove the click listeners. The delete
   * and add-image views are not stored on the activity at all.
   */
  private View mSendToBusinessView;

  private View mDeleteView;

  private View mImgAddView;

  public SecondHandCarChatListActivity_ViewBinding(SecondHandCarChatListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarChatListActivity_ViewBinding(final SecondHandCarChatListActivity target,
      View source) {
    this.target = target;
    View view;

    // Each findRequiredViewAsType throws when the id is absent or the view has another type. The
    // quoted text names the field in that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.m_iv_car_img, "field 'mIvCarImg'", RoundImageView4.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarDes = Utils.findRequiredViewAsType(source, R.id.m_tv_car_des, "field 'mTvCarDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mLinCommonPhrasesContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_common_phrases_container, "field 'mLinCommonPhrasesContainer'", LinearLayout.class);
    target.mEtChatContent = Utils.findRequiredViewAsType(source, R.id.m_et_chat_content, "field 'mEtChatContent'", EditText.class);
    target.mLinCarInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_info_container, "field 'mLinCarInfoContainer'", LinearLayout.class);
    // The send view is both a field and a click target. It is looked up untyped first, then cast
    // for the field, and the raw view is kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.m_tv_send_to_business, "field 'mTvSendToBusiness' and method 'onViewClicked'");
    target.mTvSendToBusiness = Utils.castView(view, R.id.m_tv_send_to_business, "field 'mTvSendToBusiness'", TextView.class);
    mSendToBusinessView = view;
    // All three listeners pass the clicked view straight through, so onViewClicked must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_delete and m_iv_img_add are click-only: no activity field holds them.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_img_add, "method 'onViewClicked'");
    mImgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarChatListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvCarImg = null;
    target.mTvCarNo = null;
    target.mTvCarName = null;
    target.mTvCarDes = null;
    target.mTvPrice = null;
    target.mLinCommonPhrasesContainer = null;
    target.mEtChatContent = null;
    target.mLinCarInfoContainer = null;
    target.mTvSendToBusiness = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity,
    // which the views would otherwise keep alive.
    mSendToBusinessView.setOnClickListener(null);
    mSendToBusinessView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mImgAddView.setOnClickListener(null);
    mImgAddView = null;
  }
}
