/*
 * Binds the views of RescueOrderConfirmActivity's layout to that activity's fields, routes clicks
 * on eight views to its single onViewClicked(View) method, and undoes both in unbind(). The
 * two-argument constructor does the work. It looks up each view by resource id under a given root
 * and stores it in the activity. For each clickable view it also keeps its own reference, so the
 * listener can be removed later. The binding owns that state from construction until unbind(),
 * which is meant to run once: a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RescueOrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and nulled in unbind(), which
     * also uses it as the marker that bindings are still live.
     */
    private RescueOrderConfirmActivity target;
    /**
     * These eight fields hold the views that got a click listener, kept only so unbind() can
     * detach it. They are separate from the activity's fields because six of those clickable views
     * have no field in the activity.
     */
    private View view2131231707;
    private View view2131231710;
    private View view2131231957;
    private View view2131232095;
    private View view2131232270;
    private View view2131232379;
    private View view2131233919;
    private View view2131233923;

    /**
     * Uses the window's decor view as the search root, so every bound id must already be in the
     * activity's content. For example, binding before setContentView would make the first required
     * lookup throw.
     */
    public RescueOrderConfirmActivity_ViewBinding(RescueOrderConfirmActivity rescueOrderConfirmActivity) {
        this(rescueOrderConfirmActivity, rescueOrderConfirmActivity.getWindow().getDecorView());
    }

    /**
     * The root may be any ancestor of the bound views. Lookups go through ButterKnife's Utils,
     * which throw IllegalStateException quoting the description string when a required id is
     * absent or, for the typed variants, when the view has the wrong class.
     */
    public RescueOrderConfirmActivity_ViewBinding(final RescueOrderConfirmActivity rescueOrderConfirmActivity, View view) {
        this.target = rescueOrderConfirmActivity;
        // Each lookup stops the constructor on failure, so the order of these lines only decides
        // which missing view is reported first.
        rescueOrderConfirmActivity.mActionBar = Utils.findRequiredViewAsType(view, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        rescueOrderConfirmActivity.mScrollView = Utils.findRequiredViewAsType(view, R.id.m_scroll_view, "field 'mScrollView'", ScrollView.class);
        rescueOrderConfirmActivity.mTvPrice = Utils.findRequiredViewAsType(view, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
        rescueOrderConfirmActivity.mTvPriceOld = Utils.findRequiredViewAsType(view, R.id.m_tv_price_old, "field 'mTvPriceOld'", TextView.class);
        rescueOrderConfirmActivity.mEtPersonName = Utils.findRequiredViewAsType(view, R.id.m_et_person_name, "field 'mEtPersonName'", EditText.class);
        rescueOrderConfirmActivity.mEtInsurancePhone = Utils.findRequiredViewAsType(view, R.id.m_et_insurance_phone, "field 'mEtInsurancePhone'", EditText.class);
        rescueOrderConfirmActivity.mEtCarNo = Utils.findRequiredViewAsType(view, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
        rescueOrderConfirmActivity.mEtCarFrameNo = Utils.findRequiredViewAsType(view, R.id.m_et_car_frame_no, "field 'mEtCarFrameNo'", EditText.class);
        rescueOrderConfirmActivity.mTvInsuranceDate = Utils.findRequiredViewAsType(view, R.id.m_tv_insurance_date, "field 'mTvInsuranceDate'", TextView.class);
        rescueOrderConfirmActivity.mTvInsuranceDateStr = Utils.findRequiredViewAsType(view, R.id.m_tv_insurance_date_str, "field 'mTvInsuranceDateStr'", TextView.class);
        rescueOrderConfirmActivity.mCbAgreement = Utils.findRequiredViewAsType(view, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        // mRbCarNoYes and mRbCarNoNo receive the single radio buttons, while mRbCarNo receives
        // their RadioGroup; the cast class follows each field's declared type.
        rescueOrderConfirmActivity.mRbCarNoYes = Utils.findRequiredViewAsType(view, R.id.m_cb_car_no_yes, "field 'mRbCarNoYes'", RadioButton.class);
        rescueOrderConfirmActivity.mRbCarNoNo = Utils.findRequiredViewAsType(view, R.id.m_cb_car_no_no, "field 'mRbCarNoNo'", RadioButton.class);
        rescueOrderConfirmActivity.mRbCarNo = Utils.findRequiredViewAsType(view, R.id.m_rb_car_no, "field 'mRbCarNo'", RadioGroup.class);
        rescueOrderConfirmActivity.mTvCarCity = Utils.findRequiredViewAsType(view, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
        rescueOrderConfirmActivity.mLinCarNumberContainer = Utils.findRequiredViewAsType(view, R.id.m_lin_car_number_container, "field 'mLinCarNumberContainer'", LinearLayout.class);
        rescueOrderConfirmActivity.mLinCarFrameNoContainer = Utils.findRequiredViewAsType(view, R.id.m_lin_car_frame_no_container, "field 'mLinCarFrameNoContainer'", LinearLayout.class);
        rescueOrderConfirmActivity.mTvCarType = Utils.findRequiredViewAsType(view, R.id.m_tv_car_type, "field 'mTvCarType'", TextView.class);
        // A view that is both a field and a click target is found once untyped and then cast, so
        // the same instance is stored in the activity and gets the listener. The description names
        // both uses for the error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.m_iv_idcard_front, "field 'mIvIdcardFront' and method 'onViewClicked'");
        rescueOrderConfirmActivity.mIvIdcardFront = Utils.castView(findRequiredView, R.id.m_iv_idcard_front, "field 'mIvIdcardFront'", ImageView.class);
        this.view2131232270 = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself
        // after the previous one. It then passes the clicked view through, so onViewClicked can
        // tell targets apart by id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront' and method 'onViewClicked'");
        rescueOrderConfirmActivity.mIvCarOwnerFront = Utils.castView(findRequiredView2, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront'", ImageView.class);
        this.view2131232095 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
        rescueOrderConfirmActivity.mEtPersonIdcard = Utils.findRequiredViewAsType(view, R.id.m_et_person_idcard, "field 'mEtPersonIdcard'", EditText.class);
        rescueOrderConfirmActivity.mLinBtnBottomContainer = Utils.findRequiredViewAsType(view, R.id.m_lin_btn_bottom_container, "field 'mLinBtnBottomContainer'", LinearLayout.class);
        // From here the views only need a click handler, so no activity field is set. The
        // reference kept in the matching view field is the only handle unbind() has on them.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.m_lin_car_city, "method 'onViewClicked'");
        this.view2131231710 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.m_lin_car_type_container, "method 'onViewClicked'");
        this.view2131231707 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.m_lin_insurance_date_container, "method 'onViewClicked'");
        this.view2131231957 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.m_tv_agreement, "method 'onViewClicked'");
        this.view2131233919 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.m_tv_agreement_title, "method 'onViewClicked'");
        this.view2131233923 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
        // Every listener, this last one included, calls the same activity method. Adding a
        // clickable view here therefore also needs handling for its id inside onViewClicked.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.m_btn_submit, "method 'onViewClicked'");
        this.view2131232379 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rescueOrderConfirmActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // The target acts as a bound flag. It is copied and nulled first, so a repeated unbind()
        // finds null and falls through to the exception.
        RescueOrderConfirmActivity rescueOrderConfirmActivity = this.target;
        if (rescueOrderConfirmActivity != null) {
            this.target = null;
            // Nulling the activity's view references lets the view tree be released even if the
            // activity object lives longer than its views.
            rescueOrderConfirmActivity.mActionBar = null;
            rescueOrderConfirmActivity.mScrollView = null;
            rescueOrderConfirmActivity.mTvPrice = null;
            rescueOrderConfirmActivity.mTvPriceOld = null;
            rescueOrderConfirmActivity.mEtPersonName = null;
            rescueOrderConfirmActivity.mEtInsurancePhone = null;
            rescueOrderConfirmActivity.mEtCarNo = null;
            rescueOrderConfirmActivity.mEtCarFrameNo = null;
            rescueOrderConfirmActivity.mTvInsuranceDate = null;
            rescueOrderConfirmActivity.mTvInsuranceDateStr = null;
            rescueOrderConfirmActivity.mCbAgreement = null;
            rescueOrderConfirmActivity.mRbCarNoYes = null;
            rescueOrderConfirmActivity.mRbCarNoNo = null;
            rescueOrderConfirmActivity.mRbCarNo = null;
            rescueOrderConfirmActivity.mTvCarCity = null;
            rescueOrderConfirmActivity.mLinCarNumberContainer = null;
            rescueOrderConfirmActivity.mLinCarFrameNoContainer = null;
            rescueOrderConfirmActivity.mTvCarType = null;
            rescueOrderConfirmActivity.mIvIdcardFront = null;
            rescueOrderConfirmActivity.mIvCarOwnerFront = null;
            rescueOrderConfirmActivity.mEtPersonIdcard = null;
            rescueOrderConfirmActivity.mLinBtnBottomContainer = null;
            // Each listener is detached before its reference is dropped, because the anonymous
            // listeners capture the activity. Left attached, they would keep the activity
            // reachable from the views.
            this.view2131232270.setOnClickListener(null);
            this.view2131232270 = null;
            this.view2131232095.setOnClickListener(null);
            this.view2131232095 = null;
            this.view2131231710.setOnClickListener(null);
            this.view2131231710 = null;
            this.view2131231707.setOnClickListener(null);
            this.view2131231707 = null;
            this.view2131231957.setOnClickListener(null);
            this.view2131231957 = null;
            this.view2131233919.setOnClickListener(null);
            this.view2131233919 = null;
            this.view2131233923.setOnClickListener(null);
            this.view2131233923 = null;
            this.view2131232379.setOnClickListener(null);
            this.view2131232379 = null;
            return;
        }
        // Reached only on a second unbind(), since the constructor always sets target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
