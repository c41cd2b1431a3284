/*
 * Binds the views of a LeaseCarBusinessCarInfoFragment and wires its click targets to one handler.
 * The constructor fills the fragment's fields with the two driving-license images, the two edit
 * texts for car number and person name, the displacement edit text, and the text views that show
 * brand, type, register date, engine count, helmet, insurance and dispose values. It also attaches
 * listeners to the two license images, seven container rows and the confirm view, and every
 * listener calls onViewClicked(View). The display text views get no listener, so taps are caught
 * by the surrounding container rows. unbind reverses the work once, clearing fields first and
 * listeners second.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarBusinessCarInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and captured by every listener created in the
     * constructor.
     */
    private LeaseCarBusinessCarInfoFragment target;

    /**
     * Ten listener-bearing views. Eight of them, the seven rows and confirm, have no matching
     * fragment field, so only these fields keep them reachable for unbind.
     */
    private View mIvDrivingLicenseFrontView;
    private View mIvDrivingLicenseRearView;
    private View mLinCarBrandContainerView;
    private View mLinCarTypeContainerView;
    private View mLinCarRegisterDateContainerView;
    private View mLinCarEngineCountContainerView;
    private View mLinHelmetContainerView;
    private View mLinInsuranceContainerView;
    private View mLinCarDisposeContainerView;
    private View mTvConfirmView;

    public LeaseCarBusinessCarInfoFragment_ViewBinding(final LeaseCarBusinessCarInfoFragment target, View source) {
        this.target = target;

        View view;
        // Both license images are cast to ImageView for the fragment field, while the uncast view
        // is stored for listener cleanup.
        view = Utils.findRequiredView(source, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront' and method 'onViewClicked'");
        target.mIvDrivingLicenseFront = Utils.castView(view, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront'", ImageView.class);
        mIvDrivingLicenseFrontView = view;
        // Debounced, so a burst of taps before the first is handled yields one onViewClicked call.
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
        // Plain field bindings with no listener. A missing id or a type other than EditText or
        // TextView throws IllegalStateException with the quoted field name.
        target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
        target.mEtCarPersonName = Utils.findRequiredViewAsType(source, R.id.m_et_car_person_name, "field 'mEtCarPersonName'", EditText.class);
        target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_car_brand, "field 'mTvCarBrand'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.m_tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mTvCarRegisterDate = Utils.findRequiredViewAsType(source, R.id.m_tv_car_register_date, "field 'mTvCarRegisterDate'", TextView.class);
        target.mEtCarDisplacement = Utils.findRequiredViewAsType(source, R.id.m_et_car_displacement, "field 'mEtCarDisplacement'", EditText.class);
        target.mTvCarEngineCount = Utils.findRequiredViewAsType(source, R.id.m_tv_car_engine_count, "field 'mTvCarEngineCount'", TextView.class);
        target.mTvHelmet = Utils.findRequiredViewAsType(source, R.id.m_tv_helmet, "field 'mTvHelmet'", TextView.class);
        target.mTvInsurance = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance, "field 'mTvInsurance'", TextView.class);
        target.mTvCarDispose = Utils.findRequiredViewAsType(source, R.id.m_tv_car_dispose, "field 'mTvCarDispose'", TextView.class);
        // The container row, not mTvCarBrand inside it, receives the click. onViewClicked must
        // therefore match the row's id, not the text view's id.
        view = Utils.findRequiredView(source, R.id.m_lin_car_brand_container, "method 'onViewClicked'");
        mLinCarBrandContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same pattern as the brand row: the view is located only for its click, kept in a
        // binding field and never exposed to the fragment.
        view = Utils.findRequiredView(source, R.id.m_lin_car_type_container, "method 'onViewClicked'");
        mLinCarTypeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_car_register_date_container, "method 'onViewClicked'");
        mLinCarRegisterDateContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The engine-count row also reports its own id to onViewClicked, so the handler's id
        // switch needs one case per row registered here.
        view = Utils.findRequiredView(source, R.id.m_lin_car_engine_count_container, "method 'onViewClicked'");
        mLinCarEngineCountContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_helmet_container, "method 'onViewClicked'");
        mLinHelmetContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_insurance_container, "method 'onViewClicked'");
        mLinInsuranceContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the seven rows; the order of registration does not matter, because each listener
        // is independent.
        view = Utils.findRequiredView(source, R.id.m_lin_car_dispose_container, "method 'onViewClicked'");
        mLinCarDisposeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This lookup shares an id with the image fragment's confirm view, but it resolves under
        // this fragment's source.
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
        LeaseCarBusinessCarInfoFragment target = this.target;
        // Guards against double release: the target is nulled right after the check, so a repeat
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve fragment fields bound in the constructor are cleared, leaving only the views'
        // own references.
        target.mIvDrivingLicenseFront = null;
        target.mIvDrivingLicenseRear = null;
        target.mEtCarNo = null;
        target.mEtCarPersonName = null;
        target.mTvCarBrand = null;
        target.mTvCarType = null;
        target.mTvCarRegisterDate = null;
        target.mEtCarDisplacement = null;
        target.mTvCarEngineCount = null;
        target.mTvHelmet = null;
        target.mTvInsurance = null;
        target.mTvCarDispose = null;

        // Each listener is removed before the reference is dropped, since the view may outlive the
        // binding and would keep the fragment reachable through the listener.
        mIvDrivingLicenseFrontView.setOnClickListener(null);
        mIvDrivingLicenseFrontView = null;
        mIvDrivingLicenseRearView.setOnClickListener(null);
        mIvDrivingLicenseRearView = null;
        mLinCarBrandContainerView.setOnClickListener(null);
        mLinCarBrandContainerView = null;
        mLinCarTypeContainerView.setOnClickListener(null);
        mLinCarTypeContainerView = null;
        mLinCarRegisterDateContainerView.setOnClickListener(null);
        mLinCarRegisterDateContainerView = null;
        mLinCarEngineCountContainerView.setOnClickListener(null);
        mLinCarEngineCountContainerView = null;
        mLinHelmetContainerView.setOnClickListener(null);
        mLinHelmetContainerView = null;
        mLinInsuranceContainerView.setOnClickListener(null);
        mLinInsuranceContainerView = null;
        mLinCarDisposeContainerView.setOnClickListener(null);
        mLinCarDisposeContainerView = null;
        mTvConfirmView.setOnClickListener(null);
        mTvConfirmView = null;
    }
}
