/*
 * Binds the year-check order edit screen's views to the activity's fields and sends clicks on
 * eleven views to the activity's single onViewClicked(View) handler. The constructor looks up each
 * view by resource id under a root view, casts it to the field's type and stores it on the target.
 * Each clickable view is also kept in a field of this object so that unbind can later detach its
 * listener. unbind nulls every field it set on the activity and clears each click listener, and it
 * throws if it runs a second time. The handler receives the clicked view, so the activity has to
 * tell the views apart by id.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.photoView.PhotoView;

/**
 * Holds the activity between construction and unbind; a null target means unbind has already run.
 */
public class YearCheckOrderEditActivity_ViewBinding implements Unbinder {
  private YearCheckOrderEditActivity target;

  /**
   * Clickable views are held here as well as on the activity because unbind nulls the activity's
   * fields first and still needs these references to remove listeners; five of them (scan, car
   * city, car time container, look sl, close photo view) have no activity field at all.
   */
  private View viewIdcardFront;

  private View viewPolicy;

  private View viewDrivingLicenseFront;

  private View viewDrivingLicenseBack;

  private View viewShareFriends;

  private View viewPay;

  private View viewScan;

  private View viewCarCity;

  private View viewCarTimeContainer;

  private View viewLookSl;

  private View viewClosePhotoView;

  public YearCheckOrderEditActivity_ViewBinding(YearCheckOrderEditActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window;
    // the content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public YearCheckOrderEditActivity_ViewBinding(final YearCheckOrderEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it, and it fails with the quoted
    // description if the id is absent or the view has another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtCarPersonName = Utils.findRequiredViewAsType(source, R.id.m_et_car_person_name, "field 'mEtCarPersonName'", EditText.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
    target.mEtCarPhone = Utils.findRequiredViewAsType(source, R.id.m_et_car_phone, "field 'mEtCarPhone'", EditText.class);
    target.mTvCarTime = Utils.findRequiredViewAsType(source, R.id.m_tv_car_time, "field 'mTvCarTime'", TextView.class);
    target.mEtCarEmail = Utils.findRequiredViewAsType(source, R.id.m_et_car_email, "field 'mEtCarEmail'", EditText.class);
    // A view that is both a field and a click target is found once and then cast separately, so an
    // error message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.m_iv_idcard_front, "field 'mIvIdcardFront' and method 'onViewClicked'");
    target.mIvIdcardFront = Utils.castView(view, R.id.m_iv_idcard_front, "field 'mIvIdcardFront'", ImageView.class);
    viewIdcardFront = view;
    // The debouncing listener ignores further clicks, on any debounced view, until the main thread
    // has handled the current one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so adding a new clickable
        // view also needs a matching id branch in the activity's handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_policy, "field 'mIvPolicy' and method 'onViewClicked'");
    target.mIvPolicy = Utils.castView(view, R.id.m_iv_policy, "field 'mIvPolicy'", ImageView.class);
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront' and method 'onViewClicked'");
    target.mIvDrivingLicenseFront = Utils.castView(view, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront'", ImageView.class);
    viewDrivingLicenseFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_driving_license_back, "field 'mIvDrivingLicenseBack' and method 'onViewClicked'");
    target.mIvDrivingLicenseBack = Utils.castView(view, R.id.m_iv_driving_license_back, "field 'mIvDrivingLicenseBack'", ImageView.class);
    viewDrivingLicenseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddressName = Utils.findRequiredViewAsType(source, R.id.m_et_address_name, "field 'mEtAddressName'", EditText.class);
    target.mEtAddressPhone = Utils.findRequiredViewAsType(source, R.id.m_et_address_phone, "field 'mEtAddressPhone'", EditText.class);
    target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_et_address_detail, "field 'mEtAddressDetail'", EditText.class);
    target.mLinAddressContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_address_container, "field 'mLinAddressContainer'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "field 'mTvShareFriends' and method 'onViewClicked'");
    target.mTvShareFriends = Utils.castView(view, R.id.m_tv_share_friends, "field 'mTvShareFriends'", TextView.class);
    viewShareFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.m_tv_pay, "field 'mTvPay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo view and its frame are only fields; closing the photo view is handled through the
    // separate click target bound further down.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    target.mPhotoContentView = Utils.findRequiredViewAsType(source, R.id.photo_content_view, "field 'mPhotoContentView'", FrameLayout.class);
    // These views only need a listener, so they are not cast and no activity field is set; the
    // local reference is the only handle to them.
    view = Utils.findRequiredView(source, R.id.m_iv_scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_city, "method 'onViewClicked'");
    viewCarCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_time_container, "method 'onViewClicked'");
    viewCarTimeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_look_sl, "method 'onViewClicked'");
    viewLookSl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button is bound last, and unbind clears its listener last, in the same order as
    // the others.
    view = Utils.findRequiredView(source, R.id.iv_close_photo_view, "method 'onViewClicked'");
    viewClosePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YearCheckOrderEditActivity target = this.target;
    // A second call fails fast here instead of dereferencing listener views that have already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means that any later call hits the check above even if this
    // call fails partway.
    this.target = null;

    // Nulls every view reference so the activity keeps no views after its layout is gone.
    target.mActionBar = null;
    target.mEtCarPersonName = null;
    target.mTvCarCity = null;
    target.mEtCarNo = null;
    target.mEtCarPhone = null;
    target.mTvCarTime = null;
    target.mEtCarEmail = null;
    target.mIvIdcardFront = null;
    target.mIvPolicy = null;
    target.mIvDrivingLicenseFront = null;
    target.mIvDrivingLicenseBack = null;
    target.mEtAddressName = null;
    target.mEtAddressPhone = null;
    target.mEtAddressDetail = null;
    target.mLinAddressContainer = null;
    target.mScrollView = null;
    target.mTvMoney = null;
    target.mTvShareFriends = null;
    target.mTvPay = null;
    target.mPhotoView = null;
    target.mPhotoContentView = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer reference the activity.
    viewIdcardFront.setOnClickListener(null);
    viewIdcardFront = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewDrivingLicenseFront.setOnClickListener(null);
    viewDrivingLicenseFront = null;
    viewDrivingLicenseBack.setOnClickListener(null);
    viewDrivingLicenseBack = null;
    viewShareFriends.setOnClickListener(null);
    viewShareFriends = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewCarCity.setOnClickListener(null);
    viewCarCity = null;
    viewCarTimeContainer.setOnClickListener(null);
    viewCarTimeContainer = null;
    viewLookSl.setOnClickListener(null);
    viewLookSl = null;
    viewClosePhotoView.setOnClickListener(null);
    viewClosePhotoView = null;
  }
}
