/*
 * Wires the views of BusinessOrderOnlineImgActivity's layout into that activity's fields, and
 * routes clicks on six image views and the submit button to its single onViewClicked(View)
 * handler. The constructor finds each view by resource id under a root view, assigns typed
 * references to the target, and also keeps the clickable views in its own fields. unbind later
 * nulls the target's fields and detaches those listeners. One instance binds one activity: build
 * it once the layout is inflated, and call unbind at most once.
 */
package com.dorsavo.motoins.module.buymotoins.business;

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

public class BusinessOrderOnlineImgActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private BusinessOrderOnlineImgActivity target;

  /**
   * Clickable views are kept here as well as on the activity so unbind can remove their listeners;
   * mBtnSubmitView below has no matching activity field and is reachable only through this class.
   */
  private View mIvCarOwnerIdcardFrontView;

  private View mIvCarOwnerIdcardBackView;

  private View mIvCarOwnerFrontView;

  private View mIvCarOwnerBackView;

  private View mIvInsurancePersonIdcardFrontView;

  private View mIvInsurancePersonIdcardBackView;

  private View mBtnSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView or the first required lookup fails.
   */
  public BusinessOrderOnlineImgActivity_ViewBinding(BusinessOrderOnlineImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another class throws IllegalStateException
   * carrying the quoted description, so layout and fields must stay in step. target is final
   * because every anonymous listener captures it.
   */
  public BusinessOrderOnlineImgActivity_ViewBinding(final BusinessOrderOnlineImgActivity target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_idcard_front, "field 'mIvCarOwnerIdcardFront' and method 'onViewClicked'");
    target.mIvCarOwnerIdcardFront = Utils.castView(view, R.id.m_iv_car_owner_idcard_front, "field 'mIvCarOwnerIdcardFront'", ImageView.class);
    mIvCarOwnerIdcardFrontView = view;
    // All seven listeners call the same onViewClicked, which has to tell sources apart by v's id;
    // the debouncing base class ignores further clicks on any debounced view until the main thread
    // has posted back after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_idcard_back, "field 'mIvCarOwnerIdcardBack' and method 'onViewClicked'");
    target.mIvCarOwnerIdcardBack = Utils.castView(view, R.id.m_iv_car_owner_idcard_back, "field 'mIvCarOwnerIdcardBack'", ImageView.class);
    mIvCarOwnerIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container is bound without a listener, so it has no click-view field here.
    target.mLinCarOwnerIdcardContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_owner_idcard_container, "field 'mLinCarOwnerIdcardContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront' and method 'onViewClicked'");
    target.mIvCarOwnerFront = Utils.castView(view, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront'", ImageView.class);
    mIvCarOwnerFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_back, "field 'mIvCarOwnerBack' and method 'onViewClicked'");
    target.mIvCarOwnerBack = Utils.castView(view, R.id.m_iv_car_owner_back, "field 'mIvCarOwnerBack'", ImageView.class);
    mIvCarOwnerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_insurance_person_idcard_front, "field 'mIvInsurancePersonIdcardFront' and method 'onViewClicked'");
    target.mIvInsurancePersonIdcardFront = Utils.castView(view, R.id.m_iv_insurance_person_idcard_front, "field 'mIvInsurancePersonIdcardFront'", ImageView.class);
    mIvInsurancePersonIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_insurance_person_idcard_back, "field 'mIvInsurancePersonIdcardBack' and method 'onViewClicked'");
    target.mIvInsurancePersonIdcardBack = Utils.castView(view, R.id.m_iv_insurance_person_idcard_back, "field 'mIvInsurancePersonIdcardBack'", ImageView.class);
    mIvInsurancePersonIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mCbSame = Utils.findRequiredViewAsType(source, R.id.m_cb_same, "field 'mCbSame'", CheckBox.class);
    // The submit button is bound only for its click, which is why the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind throw instead
    // of writing nulls into an activity already released.
    BusinessOrderOnlineImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous object that captured target, so the views stop
    // keeping the activity reachable; none of these fields is null here because the constructor
    // either set them all or threw.
    mIvCarOwnerIdcardFrontView.setOnClickListener(null);
    mIvCarOwnerIdcardFrontView = null;
    mIvCarOwnerIdcardBackView.setOnClickListener(null);
    mIvCarOwnerIdcardBackView = null;
    mIvCarOwnerFrontView.setOnClickListener(null);
    mIvCarOwnerFrontView = null;
    mIvCarOwnerBackView.setOnClickListener(null);
    mIvCarOwnerBackView = null;
    mIvInsurancePersonIdcardFrontView.setOnClickListener(null);
    mIvInsurancePersonIdcardFrontView = null;
    mIvInsurancePersonIdcardBackView.setOnClickListener(null);
    mIvInsurancePersonIdcardBackView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
