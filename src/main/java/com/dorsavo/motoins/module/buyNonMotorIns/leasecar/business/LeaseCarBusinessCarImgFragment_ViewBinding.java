/*
 * Connects a LeaseCarBusinessCarImgFragment to its inflated layout. The constructor looks up each
 * required view under source by id and stores it in the fragment's fields. Clicks on the two
 * insurance-policy images, the two driving-license images and the confirm view all go to the
 * fragment's single onViewClicked(View). The binding keeps its own references to those five views,
 * so unbind can detach their listeners after it has nulled the fragment's fields. unbind may
 * succeed only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

public class LeaseCarBusinessCarImgFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is what marks the binding as
     * already released.
     */
    private LeaseCarBusinessCarImgFragment target;

    /**
     * Clickable views are held here rather than read back from the fragment, because unbind clears
     * the fragment's fields before it detaches the listeners.
     */
    private View mIvInsurancePolicyJqView;
    private View mIvInsurancePolicySyView;
    private View mIvDrivingLicenseFrontView;
    private View mIvDrivingLicenseRearView;
    private View mTvConfirmView;

    public LeaseCarBusinessCarImgFragment_ViewBinding(final LeaseCarBusinessCarImgFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent under source or the view is not of the given class, so a layout change fails at
        // bind time instead of as a later null.
        target.mLinCarImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_img_container, "field 'mLinCarImgContainer'", LinearLineWrapLayout.class);
        target.mTvCarImgCount = Utils.findRequiredViewAsType(source, R.id.m_tv_car_img_count, "field 'mTvCarImgCount'", TextView.class);
        target.mTvInsurancePolicyCount = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_policy_count, "field 'mTvInsurancePolicyCount'", TextView.class);
        // Looked up as a plain View because it serves two roles: the cast result fills the
        // fragment field, and the uncast view is kept for removing the listener.
        view = Utils.findRequiredView(source, R.id.m_iv_insurance_policy_jq, "field 'mIvInsurancePolicyJq' and method 'onViewClicked'");
        target.mIvInsurancePolicyJq = Utils.castView(view, R.id.m_iv_insurance_policy_jq, "field 'mIvInsurancePolicyJq'", ImageView.class);
        mIvInsurancePolicyJqView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a fast double tap calls onViewClicked once. All five views share that
        // method, so it has to branch on the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_insurance_policy_sy, "field 'mIvInsurancePolicySy' and method 'onViewClicked'");
        target.mIvInsurancePolicySy = Utils.castView(view, R.id.m_iv_insurance_policy_sy, "field 'mIvInsurancePolicySy'", ImageView.class);
        mIvInsurancePolicySyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDrivingLicenseCount = Utils.findRequiredViewAsType(source, R.id.m_tv_driving_license_count, "field 'mTvDrivingLicenseCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront' and method 'onViewClicked'");
        target.mIvDrivingLicenseFront = Utils.castView(view, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront'", ImageView.class);
        mIvDrivingLicenseFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_iv_driving_license_rear, "field 'mIvDrivingLicenseRear' and method 'onViewClicked'");
        target.mIvDrivingLicenseRear = Utils.castView(view, R.id.m_iv_driving_license_rear, "field 'mIvDrivingLicenseRear'", ImageView.class);
        mIvDrivingLicenseRearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm view has no fragment field, so mTvConfirmView is the only reference through
        // which unbind can reach it.
        view = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
        mTvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LeaseCarBusinessCarImgFragment target = this.target;
        // A second unbind fails fast here instead of dereferencing listener fields that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that reads these fields sees null.
        target.mLinCarImgContainer = null;
        target.mTvCarImgCount = null;
        target.mTvInsurancePolicyCount = null;
        target.mIvInsurancePolicyJq = null;
        target.mIvInsurancePolicySy = null;
        target.mTvDrivingLicenseCount = null;
        target.mIvDrivingLicenseFront = null;
        target.mIvDrivingLicenseRear = null;

        // Clearing the listener drops the anonymous class's reference to the fragment, which the
        // view would otherwise keep alive.
        mIvInsurancePolicyJqView.setOnClickListener(null);
        mIvInsurancePolicyJqView = null;
        mIvInsurancePolicySyView.setOnClickListener(null);
        mIvInsurancePolicySyView = null;
        mIvDrivingLicenseFrontView.setOnClickListener(null);
        mIvDrivingLicenseFrontView = null;
        mIvDrivingLicenseRearView.setOnClickListener(null);
        mIvDrivingLicenseRearView = null;
        mTvConfirmView.setOnClickListener(null);
        mTvConfirmView = null;
    }
}
