/*
 * Binds the views of the lease-car order confirmation screen to fields of
 * LeaseCarOrderConfirmActivity and sends clicks on nine views to its single onViewClicked(View)
 * handler. The constructor looks up every view by id under a root view and assigns thirty-three
 * fields on the activity. It wraps each clickable view in a DebouncingOnClickListener that
 * forwards the tapped view. The clickable views are also kept in this object's own fields, because
 * unbind() needs them to detach the listeners. unbind() undoes all of this and may run only once
 * per instance: it nulls the activity's fields, clears the listeners and forgets the target.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarOrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity stays non-null from construction until unbind(); null afterwards is what
     * marks the bindings as cleared.
     */
    private LeaseCarOrderConfirmActivity target;

    /**
     * The nine fields below keep the click-only views, which have no field on the activity, so
     * unbind() can remove their listeners; each is assigned in the constructor and nulled in
     * unbind().
     */
    private View view7f080772;
    private View view7f0808d2;
    private View view7f0808d9;
    private View view7f0806af;
    private View view7f0808d7;
    private View view7f080a43;
    private View view7f080b8b;
    private View view7f08064e;
    private View view7f0804ea;

    public LeaseCarOrderConfirmActivity_ViewBinding(LeaseCarOrderConfirmActivity target) {
        // Uses the window's decor view as the lookup root, so it covers the whole activity layout;
        // the content view must already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public LeaseCarOrderConfirmActivity_ViewBinding(final LeaseCarOrderConfirmActivity target, View source) {
        // Stored before any lookup so unbind() has its target; if a lookup throws, the constructor
        // never returns this half-filled binding.
        this.target = target;

        // Scratch reference reused for each clickable view: it receives the lookup result, is
        // copied into its field, and gets the listener.
        View view;
        // Each required lookup throws IllegalStateException when the id is absent under source or
        // the view is not of the given class; the quoted text names the field in that message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.m_iv_car_img, "field 'mIvCarImg'", ImageView.class);
        target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_name, "field 'mTvCarName'", TextView.class);
        target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no, "field 'mTvCarNo'", TextView.class);
        target.mTvDepositMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_deposit_money, "field 'mTvDepositMoney'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.m_tv_time_start, "field 'mTvTimeStart'", TextView.class);
        target.mTvWeekStart = Utils.findRequiredViewAsType(source, R.id.m_tv_week_start, "field 'mTvWeekStart'", TextView.class);
        target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.m_tv_day_count, "field 'mTvDayCount'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.m_tv_time_end, "field 'mTvTimeEnd'", TextView.class);
        target.mTvWeekEnd = Utils.findRequiredViewAsType(source, R.id.m_tv_week_end, "field 'mTvWeekEnd'", TextView.class);
        target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_car_address, "field 'mTvCarAddress'", TextView.class);
        target.mIvCarAddress = Utils.findRequiredViewAsType(source, R.id.m_iv_car_address, "field 'mIvCarAddress'", ImageView.class);
        target.mLinInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_container, "field 'mLinInsuranceContainer'", LinearLayout.class);
        target.mLinInsuranceParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_parent_container, "field 'mLinInsuranceParentContainer'", LinearLayout.class);
        target.mLinZzfwContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_zzfw_container, "field 'mLinZzfwContainer'", LinearLayout.class);
        target.mLinZzfwParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_zzfw_parent_container, "field 'mLinZzfwParentContainer'", LinearLayout.class);
        target.mTvMoneyDetailLeaseCarText = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_lease_car_text, "field 'mTvMoneyDetailLeaseCarText'", TextView.class);
        target.mTvMoneyDetailLeaseCar = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_lease_car, "field 'mTvMoneyDetailLeaseCar'", TextView.class);
        target.mTvMoneyDetailInsuranceTxt = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_insurance_txt, "field 'mTvMoneyDetailInsuranceTxt'", TextView.class);
        target.mTvMoneyDetailInsurance = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_insurance, "field 'mTvMoneyDetailInsurance'", TextView.class);
        target.mTvMoneyDetailDiscount = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_discount, "field 'mTvMoneyDetailDiscount'", TextView.class);
        target.mLinMoneyDetailDiscountContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_detail_discount_container, "field 'mLinMoneyDetailDiscountContainer'", LinearLayout.class);
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvDiscountMoney1 = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_money1, "field 'mTvDiscountMoney1'", TextView.class);
        target.mTvMoneyXfk = Utils.findRequiredViewAsType(source, R.id.m_tv_money_xfk, "field 'mTvMoneyXfk'", TextView.class);
        target.mTvMoneyDetailZzfwTxt = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_zzfw_txt, "field 'mTvMoneyDetailZzfwTxt'", TextView.class);
        target.mTvMoneyDetailZzfw = Utils.findRequiredViewAsType(source, R.id.m_tv_money_detail_zzfw, "field 'mTvMoneyDetailZzfw'", TextView.class);
        target.mLinMoneyDetailInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_detail_insurance_container, "field 'mLinMoneyDetailInsuranceContainer'", LinearLayout.class);
        target.mLinMoneyDetailZzfwContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_detail_zzfw_container, "field 'mLinMoneyDetailZzfwContainer'", LinearLayout.class);
        target.mLinMoneyDetailParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_detail_parent_container, "field 'mLinMoneyDetailParentContainer'", LinearLayout.class);
        // From here on the views are bound for clicks only: findRequiredView still fails when the
        // id is missing, but nothing is assigned on the activity.
        view = Utils.findRequiredView(source, R.id.m_lin_lease_car_time_container, "method 'onViewClicked'");
        view7f080772 = view;
        // Every listener forwards the clicked view to the same onViewClicked, so the activity must
        // tell the nine views apart by the view it receives; the library's debouncing drops a
        // second click, on this or any other debounced view, until its re-enable step has run on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The agreement text views, this one and two below, are click targets separate from the
        // mCbAgreement check box bound above, which gets no listener here.
        view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
        view7f0808d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_agreement_lease_car, "method 'onViewClicked'");
        view7f0808d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_address_container, "method 'onViewClicked'");
        view7f0806af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_agreement_cancel_order, "method 'onViewClicked'");
        view7f0808d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // m_tv_money_detail, the background view m_v_money_detail_out_bg and the image
        // m_iv_money_detail are three separate click targets; any difference in what they do lives
        // in onViewClicked.
        view = Utils.findRequiredView(source, R.id.m_tv_money_detail, "method 'onViewClicked'");
        view7f080a43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_v_money_detail_out_bg, "method 'onViewClicked'");
        view7f080b8b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_money_detail, "method 'onViewClicked'");
        view7f08064e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button is bound last; with the debounce, a second tap landing before the
        // re-enable runs is dropped rather than delivered twice.
        view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
        view7f0804ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the method can null the field up front and still clear the activity
        // through the copy.
        LeaseCarOrderConfirmActivity target = this.target;
        // A second unbind() on the same instance fails here rather than dereferencing a null
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's hold on the layout; code in the activity
        // that reads these fields after unbind() sees null.
        target.mActionBar = null;
        target.mIvCarImg = null;
        target.mTvCarName = null;
        target.mTvCarNo = null;
        target.mTvDepositMoney = null;
        target.mTvPrice = null;
        target.mTvDiscountMoney = null;
        target.mTvTimeStart = null;
        target.mTvWeekStart = null;
        target.mTvDayCount = null;
        target.mTvTimeEnd = null;
        target.mTvWeekEnd = null;
        target.mTvCarAddress = null;
        target.mIvCarAddress = null;
        target.mLinInsuranceContainer = null;
        target.mLinInsuranceParentContainer = null;
        target.mLinZzfwContainer = null;
        target.mLinZzfwParentContainer = null;
        target.mTvMoneyDetailLeaseCarText = null;
        target.mTvMoneyDetailLeaseCar = null;
        target.mTvMoneyDetailInsuranceTxt = null;
        target.mTvMoneyDetailInsurance = null;
        target.mTvMoneyDetailDiscount = null;
        target.mLinMoneyDetailDiscountContainer = null;
        target.mCbAgreement = null;
        target.mTvTotalMoney = null;
        target.mTvDiscountMoney1 = null;
        target.mTvMoneyXfk = null;
        target.mTvMoneyDetailZzfwTxt = null;
        target.mTvMoneyDetailZzfw = null;
        target.mLinMoneyDetailInsuranceContainer = null;
        target.mLinMoneyDetailZzfwContainer = null;
        target.mLinMoneyDetailParentContainer = null;

        // Each anonymous listener captures target, so clearing it on the view removes the view's
        // path back to the activity; the stored reference is then dropped as well.
        view7f080772.setOnClickListener(null);
        view7f080772 = null;
        view7f0808d2.setOnClickListener(null);
        view7f0808d2 = null;
        view7f0808d9.setOnClickListener(null);
        view7f0808d9 = null;
        view7f0806af.setOnClickListener(null);
        view7f0806af = null;
        view7f0808d7.setOnClickListener(null);
        view7f0808d7 = null;
        view7f080a43.setOnClickListener(null);
        view7f080a43 = null;
        view7f080b8b.setOnClickListener(null);
        view7f080b8b = null;
        view7f08064e.setOnClickListener(null);
        view7f08064e = null;
        view7f0804ea.setOnClickListener(null);
        view7f0804ea = null;
    }
}
