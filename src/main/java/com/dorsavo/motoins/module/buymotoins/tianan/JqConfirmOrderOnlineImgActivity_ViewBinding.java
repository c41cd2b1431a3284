/*
 * Binds the online ID-photo order confirmation screen's views to fields of its activity. It routes
 * taps on six image views and on the submit button to the activity's single onViewClicked(View)
 * handler. The constructor looks up each view by id under a root view, casts it, and stores it in
 * the activity. For each clickable view it also keeps a private reference so unbind can detach the
 * listener. unbind may run only once after construction; it clears both the activity's fields and
 * those listeners.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class JqConfirmOrderOnlineImgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private JqConfirmOrderOnlineImgActivity target;

  /**
   * Each of these seven fields holds a clickable view found in the constructor. It is kept only so
   * unbind can remove that view's listener and then drop the reference.
   */
  private View mCarOwnerIdcardFrontView;

  private View mCarOwnerIdcardBackView;

  private View mCarOwnerFrontView;

  private View mCarOwnerBackView;

  private View mInsurancePersonIdcardFrontView;

  private View mInsurancePersonIdcardBackView;

  private View mSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the required lookups below fail.
   */
  public JqConfirmOrderOnlineImgActivity_ViewBinding(JqConfirmOrderOnlineImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; target is declared final because each
   * anonymous click listener captures it.
   */
  public JqConfirmOrderOnlineImgActivity_ViewBinding(final JqConfirmOrderOnlineImgActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of the wrong type, throws
    // IllegalStateException naming the quoted field, so the layout and the activity must stay in
    // step.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The view is fetched once untyped and then cast for the field, so one instance serves as both
    // the field value and the listener host.
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_idcard_front, "field 'mIvCarOwnerIdcardFront' and method 'onViewClicked'");
    target.mIvCarOwnerIdcardFront = Utils.castView(view, R.id.m_iv_car_owner_idcard_front, "field 'mIvCarOwnerIdcardFront'", ImageView.class);
    mCarOwnerIdcardFrontView = view;
    // The debouncing listener ignores a tap on any debounced view that arrives before clicks are
    // re-enabled on the main thread after the last accepted one. This guards against rapid double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the shared handler must tell the seven sources
        // apart by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_idcard_back, "field 'mIvCarOwnerIdcardBack' and method 'onViewClicked'");
    target.mIvCarOwnerIdcardBack = Utils.castView(view, R.id.m_iv_car_owner_idcard_back, "field 'mIvCarOwnerIdcardBack'", ImageView.class);
    mCarOwnerIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container and the views bound after the image views are plain lookups: they get no
    // listener and need no private reference for unbind.
    target.mLinCarOwnerIdcardContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_owner_idcard_container, "field 'mLinCarOwnerIdcardContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront' and method 'onViewClicked'");
    target.mIvCarOwnerFront = Utils.castView(view, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront'", ImageView.class);
    mCarOwnerFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_back, "field 'mIvCarOwnerBack' and method 'onViewClicked'");
    target.mIvCarOwnerBack = Utils.castView(view, R.id.m_iv_car_owner_back, "field 'mIvCarOwnerBack'", ImageView.class);
    mCarOwnerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_insurance_person_idcard_front, "field 'mIvInsurancePersonIdcardFront' and method 'onViewClicked'");
    target.mIvInsurancePersonIdcardFront = Utils.castView(view, R.id.m_iv_insurance_person_idcard_front, "field 'mIvInsurancePersonIdcardFront'", ImageView.class);
    mInsurancePersonIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_insurance_person_idcard_back, "field 'mIvInsurancePersonIdcardBack' and method 'onViewClicked'");
    target.mIvInsurancePersonIdcardBack = Utils.castView(view, R.id.m_iv_insurance_person_idcard_back, "field 'mIvInsurancePersonIdcardBack'", ImageView.class);
    mInsurancePersonIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mCbSame = Utils.findRequiredViewAsType(source, R.id.m_cb_same, "field 'mCbSame'", CheckBox.class);
    // The submit button is required only for its listener; the activity has no field for it, so
    // mSubmitView is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JqConfirmOrderOnlineImgActivity target = this.target;
    // A second unbind throws here rather than silently re-clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is touched.
    this.target = null;

    // Drops the activity's references to every bound view, including the ones without listeners.
    target.mTitleBar = null;
    target.mIvCarOwnerIdcardFront = null;
    target.mIvCarOwnerIdcardBack = null;
    target.mLinCarOwnerIdcardContainer = null;
    target.mIvCarOwnerFront = null;
    target.mIvCarOwnerBack = null;
    target.mIvInsurancePersonIdcardFront = null;
    target.mIvInsurancePersonIdcardBack = null;
    target.mTvMoney = null;
    target.mScrollView = null;
    target.mTvTip = null;
    target.mCbSame = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target, and then the view reference itself is dropped.
    mCarOwnerIdcardFrontView.setOnClickListener(null);
    mCarOwnerIdcardFrontView = null;
    mCarOwnerIdcardBackView.setOnClickListener(null);
    mCarOwnerIdcardBackView = null;
    mCarOwnerFrontView.setOnClickListener(null);
    mCarOwnerFrontView = null;
    mCarOwnerBackView.setOnClickListener(null);
    mCarOwnerBackView = null;
    mInsurancePersonIdcardFrontView.setOnClickListener(null);
    mInsurancePersonIdcardFrontView = null;
    mInsurancePersonIdcardBackView.setOnClickListener(null);
    mInsurancePersonIdcardBackView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
