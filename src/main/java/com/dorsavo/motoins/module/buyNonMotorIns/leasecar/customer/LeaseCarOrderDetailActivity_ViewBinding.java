/*
 * Connects a lease-car order detail activity to its inflated layout: each annotated field of the
 * activity is looked up by layout id under a root view, checked against its expected widget type
 * and assigned. Thirteen of those views also get a click listener that forwards the clicked view
 * to the activity's single onViewClicked handler, and the binder keeps its own reference to each
 * of them. The constructor does all lookups and wiring at once, so the layout must already be in
 * place when it runs. unbind reverses the work once: it nulls every field on the activity, then
 * detaches and forgets the listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the bound activity plus the clickable views. It acts as the Unbinder handed back to the
 * activity, and its unbind must be called at most once.
 */
public class LeaseCarOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. unbind checks it for null to detect a second
     * call and clears it first, so this binder no longer reaches the activity.
     */
    private LeaseCarOrderDetailActivity target;

    /**
     * These thirteen fields are read only by unbind, which uses them to detach the listeners set
     * in the constructor. The click-wired views are kept here as well as on the activity because
     * unbind nulls the activity's fields first.
     */
    private View view7f0805cc;
    private View view7f080905;
    private View view7f0805d0;
    private View view7f080a7d;
    private View view7f08065f;
    private View view7f080a0c;
    private View view7f0804b3;
    private View view7f0804bf;
    private View view7f0804db;
    private View view7f0804bc;
    private View view7f0804c8;
    private View view7f080646;
    private View view7f080647;

    /**
     * Uses the window's decor view as the search root. Every lookup below is required, so this
     * constructor only works after the activity's content view holding all these ids has been set;
     * otherwise the first missing id raises an exception.
     */
    public LeaseCarOrderDetailActivity_ViewBinding(LeaseCarOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous click listener below captures it and calls back into
     * it. source can be any view whose subtree holds all the listed ids.
     */
    public LeaseCarOrderDetailActivity_ViewBinding(final LeaseCarOrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each click-wired view, so the same instance can be cast into the activity
        // field and also saved in the binder field.
        View view;
        // The quoted description appears only in the exception thrown when the id is missing or
        // the view has the wrong type. A layout change that drops or retypes any id fails here, at
        // bind time, rather than later with a null field.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.m_tv_status_des, "field 'mTvStatusDes'", TextView.class);
        target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.m_iv_car_img, "field 'mIvCarImg'", ImageView.class);
        target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_name, "field 'mTvCarName'", TextView.class);
        target.mTvCarAge = Utils.findRequiredViewAsType(source, R.id.m_tv_car_age, "field 'mTvCarAge'", TextView.class);
        target.mTvCarPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_car_price, "field 'mTvCarPrice'", TextView.class);
        target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no, "field 'mTvCarNo'", TextView.class);
        target.mTvCarDisplacement = Utils.findRequiredViewAsType(source, R.id.m_tv_car_displacement, "field 'mTvCarDisplacement'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.m_tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mTvCarRegisterDate = Utils.findRequiredViewAsType(source, R.id.m_tv_car_register_date, "field 'mTvCarRegisterDate'", TextView.class);
        target.mTvCarEngineCount = Utils.findRequiredViewAsType(source, R.id.m_tv_car_engine_count, "field 'mTvCarEngineCount'", TextView.class);
        target.mTvHelmet = Utils.findRequiredViewAsType(source, R.id.m_tv_helmet, "field 'mTvHelmet'", TextView.class);
        target.mTvCarConfigure = Utils.findRequiredViewAsType(source, R.id.m_tv_car_configure, "field 'mTvCarConfigure'", TextView.class);
        target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
        // Click-wired views take two steps: findRequiredView gets the raw view, then castView
        // checks its type. The uncast view goes into the binder field because setOnClickListener
        // needs only a View.
        view = Utils.findRequiredView(source, R.id.m_iv_business_phone, "field 'mIvBusinessPhone' and method 'onViewClicked'");
        target.mIvBusinessPhone = Utils.castView(view, R.id.m_iv_business_phone, "field 'mIvBusinessPhone'", ImageView.class);
        view7f0805cc = view;
        // The debouncing listener ignores further clicks until the current one has been handled
        // and the main thread has moved on. A fast double tap on any bound view therefore triggers
        // onViewClicked only once, and this holds across all the views, not per view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler receives the clicked view, so onViewClicked must branch on its id.
                // All thirteen listeners in this constructor call this same method.
                target.onViewClicked(v);
            }
        });
        target.mTvCarAddressDistance = Utils.findRequiredViewAsType(source, R.id.m_tv_car_address_distance, "field 'mTvCarAddressDistance'", TextView.class);
        // Both the address text and the address icon next to it are clickable. Each gets its own
        // listener, and both route into the same handler.
        view = Utils.findRequiredView(source, R.id.m_tv_car_address, "field 'mTvCarAddress' and method 'onViewClicked'");
        target.mTvCarAddress = Utils.castView(view, R.id.m_tv_car_address, "field 'mTvCarAddress'", TextView.class);
        view7f080905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_car_address, "field 'mIvCarAddress' and method 'onViewClicked'");
        target.mIvCarAddress = Utils.castView(view, R.id.m_iv_car_address, "field 'mIvCarAddress'", ImageView.class);
        view7f0805d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order-number text and the copy icon after it are both wired. A tap on either one
        // reaches onViewClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.m_tv_order_no, "field 'mTvOrderNo' and method 'onViewClicked'");
        target.mTvOrderNo = Utils.castView(view, R.id.m_tv_order_no, "field 'mTvOrderNo'", TextView.class);
        view7f080a7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_order_no_copy, "field 'mIvOrderNoCopy' and method 'onViewClicked'");
        target.mIvOrderNoCopy = Utils.castView(view, R.id.m_iv_order_no_copy, "field 'mIvOrderNoCopy'", ImageView.class);
        view7f08065f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order, rental-period and lessee fields from here down to the discount text are
        // display-only. They are looked up and type-checked, but the binder keeps no reference of
        // its own and no listener is attached.
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvCarTimeStart = Utils.findRequiredViewAsType(source, R.id.m_tv_car_time_start, "field 'mTvCarTimeStart'", TextView.class);
        target.mTvCarTimeEnd = Utils.findRequiredViewAsType(source, R.id.m_tv_car_time_end, "field 'mTvCarTimeEnd'", TextView.class);
        target.mTvLeasePersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_person_name, "field 'mTvLeasePersonName'", TextView.class);
        target.mTvLeasePersonIdcard = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_person_idcard, "field 'mTvLeasePersonIdcard'", TextView.class);
        target.mTvLeasePersonDriveType = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_person_drive_type, "field 'mTvLeasePersonDriveType'", TextView.class);
        target.mTvLeasePersonDriveTime = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_person_drive_time, "field 'mTvLeasePersonDriveTime'", TextView.class);
        target.mTvLeasePersonPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_person_phone, "field 'mTvLeasePersonPhone'", TextView.class);
        target.mTvLeasePersonUrgentPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_person_urgent_phone, "field 'mTvLeasePersonUrgentPhone'", TextView.class);
        // The item and money-detail containers below are typed as LinearLayout. If the layout
        // changes them to another ViewGroup, binding fails with a type mismatch.
        target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
        target.mTvMoneyDetailLeaseCarText = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_lease_car_text, "field 'mTvMoneyDetailLeaseCarText'", TextView.class);
        target.mTvMoneyDetailLeaseCar = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_lease_car, "field 'mTvMoneyDetailLeaseCar'", TextView.class);
        target.mTvMoneyDetailInsuranceTxt = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_insurance_txt, "field 'mTvMoneyDetailInsuranceTxt'", TextView.class);
        target.mTvMoneyDetailInsurance = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_insurance, "field 'mTvMoneyDetailInsurance'", TextView.class);
        target.mTvMoneyDetailDiscount = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_discount, "field 'mTvMoneyDetailDiscount'", TextView.class);
        target.mLinMoneyDetailDiscountContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_detail_discount_container, "field 'mLinMoneyDetailDiscountContainer'", LinearLayout.class);
        target.mTvMoneyXfk = Utils.findRequiredViewAsType(source, R.id.m_tv_money_xfk, "field 'mTvMoneyXfk'", TextView.class);
        // The insurance-detail text is the only clickable view between the money-detail fields. It
        // is handled the same way as the earlier click-wired views.
        view = Utils.findRequiredView(source, R.id.m_tv_insurance_detail, "field 'mTvInsuranceDetail' and method 'onViewClicked'");
        target.mTvInsuranceDetail = Utils.castView(view, R.id.m_tv_insurance_detail, "field 'mTvInsuranceDetail'", TextView.class);
        view7f080a0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five action buttons that follow (accept, cancel, pay, buy again, evaluate) are each
        // bound as Button and wired to the shared handler. Showing or hiding them by order state
        // is left entirely to the activity.
        view = Utils.findRequiredView(source, R.id.m_btn_accept_order, "field 'mBtnAcceptOrder' and method 'onViewClicked'");
        target.mBtnAcceptOrder = Utils.castView(view, R.id.m_btn_accept_order, "field 'mBtnAcceptOrder'", Button.class);
        view7f0804b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_btn_cancel_order, "field 'mBtnCancelOrder' and method 'onViewClicked'");
        target.mBtnCancelOrder = Utils.castView(view, R.id.m_btn_cancel_order, "field 'mBtnCancelOrder'", Button.class);
        view7f0804bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
        target.mBtnPay = Utils.castView(view, R.id.m_btn_pay, "field 'mBtnPay'", Button.class);
        view7f0804db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_btn_buy_again, "field 'mBtnBuyAgain' and method 'onViewClicked'");
        target.mBtnBuyAgain = Utils.castView(view, R.id.m_btn_buy_again, "field 'mBtnBuyAgain'", Button.class);
        view7f0804bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_btn_evaluate, "field 'mBtnEvaluate' and method 'onViewClicked'");
        target.mBtnEvaluate = Utils.castView(view, R.id.m_btn_evaluate, "field 'mBtnEvaluate'", Button.class);
        view7f0804c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two lessee phone icons are wired to the handler. The phone text fields bound earlier
        // carry no listener.
        view = Utils.findRequiredView(source, R.id.m_iv_lease_person_phone, "field 'mIvLeasePersonPhone' and method 'onViewClicked'");
        target.mIvLeasePersonPhone = Utils.castView(view, R.id.m_iv_lease_person_phone, "field 'mIvLeasePersonPhone'", ImageView.class);
        view7f080646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_lease_person_urgent_phone, "field 'mIvLeasePersonUrgentPhone' and method 'onViewClicked'");
        target.mIvLeasePersonUrgentPhone = Utils.castView(view, R.id.m_iv_lease_person_urgent_phone, "field 'mIvLeasePersonUrgentPhone'", ImageView.class);
        view7f080647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers and money-detail views are bound after the listeners. Order among the
        // lookups does not matter, because each lookup searches the same source tree on its own.
        target.mLinCarInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_info_container, "field 'mLinCarInfoContainer'", LinearLayout.class);
        target.mLinBusinessInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
        target.mRlInsuranceParentContainer = Utils.findRequiredViewAsType(source, R.id.m_rl_insurance_parent_container, "field 'mRlInsuranceParentContainer'", RelativeLayout.class);
        target.mTvMoneyDetailDes = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_des, "field 'mTvMoneyDetailDes'", TextView.class);
        target.mTvMoneyDetailZzfwTxt = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_zzfw_txt, "field 'mTvMoneyDetailZzfwTxt'", TextView.class);
        target.mTvMoneyDetailZzfw = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_zzfw, "field 'mTvMoneyDetailZzfw'", TextView.class);
        target.mLinMoneyDetailZzfwContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_detail_zzfw_container, "field 'mLinMoneyDetailZzfwContainer'", LinearLayout.class);
        // The activity field is spelled differently from the layout id; binding uses the id for
        // lookup and the quoted name only in error messages.
        target.mLinMoneyDetailInsuranceCntainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_detail_insurance_container, "field 'mLinMoneyDetailInsuranceCntainer'", LinearLayout.class);
        target.mLinZzfwItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_zzfw_item_container, "field 'mLinZzfwItemContainer'", LinearLayout.class);
        target.mRlZzfwContainer = Utils.findRequiredViewAsType(source, R.id.m_rl_zzfw_container, "field 'mRlZzfwContainer'", RelativeLayout.class);
    }

    /**
     * Must run at most once per binder. It clears the activity's view fields and detaches every
     * listener. The listeners capture the activity, so detaching them keeps views that outlive
     * this binding from holding the activity.
     */
    @Override
    public void unbind() {
        LeaseCarOrderDetailActivity target = this.target;
        // A second call, or a call after a failed construction left target unset, throws here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binder drops its activity reference even if a
        // later step throws.
        this.target = null;

        // Every field the constructor assigned is reset, including the ones wired to clicks. Code
        // in the activity that runs after unbind must expect these fields to be null.
        target.mActionBar = null;
        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDes = null;
        target.mIvCarImg = null;
        target.mTvCarName = null;
        target.mTvCarAge = null;
        target.mTvCarPrice = null;
        target.mTvCarNo = null;
        target.mTvCarDisplacement = null;
        target.mTvCarType = null;
        target.mTvCarRegisterDate = null;
        target.mTvCarEngineCount = null;
        target.mTvHelmet = null;
        target.mTvCarConfigure = null;
        target.mTvBusinessName = null;
        target.mIvBusinessPhone = null;
        target.mTvCarAddressDistance = null;
        target.mTvCarAddress = null;
        target.mIvCarAddress = null;
        target.mTvOrderNo = null;
        target.mIvOrderNoCopy = null;
        target.mTvOrderTime = null;
        target.mTvCarTimeStart = null;
        target.mTvCarTimeEnd = null;
        target.mTvLeasePersonName = null;
        target.mTvLeasePersonIdcard = null;
        target.mTvLeasePersonDriveType = null;
        target.mTvLeasePersonDriveTime = null;
        target.mTvLeasePersonPhone = null;
        target.mTvLeasePersonUrgentPhone = null;
        target.mLinInsuranceItemContainer = null;
        target.mTvMoneyDetailLeaseCarText = null;
        target.mTvMoneyDetailLeaseCar = null;
        target.mTvMoneyDetailInsuranceTxt = null;
        target.mTvMoneyDetailInsurance = null;
        target.mTvMoneyDetailDiscount = null;
        target.mLinMoneyDetailDiscountContainer = null;
        target.mTvMoneyXfk = null;
        target.mTvInsuranceDetail = null;
        target.mBtnAcceptOrder = null;
        target.mBtnCancelOrder = null;
        target.mBtnPay = null;
        target.mBtnBuyAgain = null;
        target.mBtnEvaluate = null;
        target.mIvLeasePersonPhone = null;
        target.mIvLeasePersonUrgentPhone = null;
        target.mLinCarInfoContainer = null;
        target.mLinBusinessInfoContainer = null;
        target.mRlInsuranceParentContainer = null;
        target.mTvMoneyDetailDes = null;
        target.mTvMoneyDetailZzfwTxt = null;
        target.mTvMoneyDetailZzfw = null;
        target.mLinMoneyDetailZzfwContainer = null;
        target.mLinMoneyDetailInsuranceCntainer = null;
        target.mLinZzfwItemContainer = null;
        target.mRlZzfwContainer = null;

        // Each saved view has its listener removed before the reference is dropped. These fields
        // are never null at this point because the constructor assigns them all or throws.
        view7f0805cc.setOnClickListener(null);
        view7f0805cc = null;
        view7f080905.setOnClickListener(null);
        view7f080905 = null;
        view7f0805d0.setOnClickListener(null);
        view7f0805d0 = null;
        view7f080a7d.setOnClickListener(null);
        view7f080a7d = null;
        view7f08065f.setOnClickListener(null);
        view7f08065f = null;
        view7f080a0c.setOnClickListener(null);
        view7f080a0c = null;
        view7f0804b3.setOnClickListener(null);
        view7f0804b3 = null;
        view7f0804bf.setOnClickListener(null);
        view7f0804bf = null;
        view7f0804db.setOnClickListener(null);
        view7f0804db = null;
        view7f0804bc.setOnClickListener(null);
        view7f0804bc = null;
        view7f0804c8.setOnClickListener(null);
        view7f0804c8 = null;
        view7f080646.setOnClickListener(null);
        view7f080646 = null;
        view7f080647.setOnClickListener(null);
        view7f080647 = null;
    }
}
