/*
 * Binds the add-order screen's layout views into the activity's fields. It routes taps on the
 * location text and on the confirm button to the activity's onViewClicked, each through a
 * debouncing listener. The one-argument constructor looks views up in the window's decor view, so
 * it must run after the activity has set its content view. unbind undoes the work: it clears each
 * field it set, detaches both click listeners and may be called only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class AccidentMaintenanceAddActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private AccidentMaintenanceAddActivity target;

    /**
     * Kept only so unbind can detach the click listener placed on the location view;
     * callViewSource1 plays the same role for the confirm button.
     */
    private View callViewSource;
    private View callViewSource1;

    public AccidentMaintenanceAddActivity_ViewBinding(AccidentMaintenanceAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccidentMaintenanceAddActivity_ViewBinding(final AccidentMaintenanceAddActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mEtCarNumber = Utils.findRequiredViewAsType(source, R.id.m_et_car_number, "field 'mEtCarNumber'", EditText.class);
        target.mEtCarBrand = Utils.findRequiredViewAsType(source, R.id.m_et_car_brand, "field 'mEtCarBrand'", EditText.class);
        target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.m_et_contact_phone, "field 'mEtContactPhone'", EditText.class);
        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.m_tv_build_name, "field 'mTvBuildName'", TextView.class);
        // The location view is found once as a plain View, so the same reference serves as the
        // mTvLocation field and as the click source kept for unbind.
        callViewSource = Utils.findRequiredView(source, R.id.m_tv_location, "field 'mTvLocation' and method 'onViewClicked'");
        target.mTvLocation = Utils.castView(callViewSource, R.id.m_tv_location, "field 'mTvLocation'", TextView.class);
        callViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_et_address_detail, "field 'mEtAddressDetail'", EditText.class);
        target.mEtCarQuestionContent = Utils.findRequiredViewAsType(source, R.id.m_et_car_question_content, "field 'mEtCarQuestionContent'", EditText.class);
        target.mLinCarImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_img_container, "field 'mLinCarImgContainer'", LinearLineWrapLayout.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.m_et_remark, "field 'mEtRemark'", EditText.class);
        // The confirm button gets no field and is bound only for its click. It shares
        // onViewClicked with the location view, so that method has to tell them apart by view id.
        callViewSource1 = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
        callViewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AccidentMaintenanceAddActivity target = this.target;
        // A second unbind stops here instead of reaching the already-cleared listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mEtCarNumber = null;
        target.mEtCarBrand = null;
        target.mEtContactPhone = null;
        target.mTvBuildName = null;
        target.mTvLocation = null;
        target.mEtAddressDetail = null;
        target.mEtCarQuestionContent = null;
        target.mLinCarImgContainer = null;
        target.mEtRemark = null;
        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        callViewSource.setOnClickListener(null);
        callViewSource = null;
        callViewSource1.setOnClickListener(null);
        callViewSource1 = null;
    }
}
