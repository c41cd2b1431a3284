/*
 * Connects the driver license screen's title bar, two image views and loading layout to the
 * activity's fields, and clears them again. No listeners are attached, so unbind only nulls
 * fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverStudentDriveCardActivity_ViewBinding implements Unbinder {
    private DriverStudentDriveCardActivity target;

    public DriverStudentDriveCardActivity_ViewBinding(DriverStudentDriveCardActivity target) {
        // Binds against the window's decor view, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public DriverStudentDriveCardActivity_ViewBinding(DriverStudentDriveCardActivity target, View source) {
        this.target = target;
        // Each lookup fails if the id is missing or the view has another type; the text names the
        // field in that error.
        target.mTitleBar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mIvDriverLicenseFront = Utils.<ImageView>findRequiredViewAsType(source, R.id.m_iv_driver_license_front, "field 'mIvDriverLicenseFront'", ImageView.class);
        target.mIvDriverLicenseBack = Utils.<ImageView>findRequiredViewAsType(source, R.id.m_iv_driver_license_back, "field 'mIvDriverLicenseBack'", ImageView.class);
        target.mDataLoadLayout = Utils.<DataLoadingLayout>findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    }

    @Override
    public void unbind() {
        // Clears target first, so a second unbind call throws.
        DriverStudentDriveCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitleBar = null;
            target.mIvDriverLicenseFront = null;
            target.mIvDriverLicenseBack = null;
            target.mDataLoadLayout = null;
        }
    }
}
