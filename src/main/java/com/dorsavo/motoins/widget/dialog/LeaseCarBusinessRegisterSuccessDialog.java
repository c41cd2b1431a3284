/*
 * Wraps an AlertDialog that shows a custom layout with a back button and an upload button, sized
 * to 90% of the screen width. The dialog is shown during construction and is non-cancelable by
 * default. Callers attach the button listeners afterwards.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class LeaseCarBusinessRegisterSuccessDialog {

    private AlertDialog mAlertDialog;
    private Button mBtnBack;
    private Button mBtnUpload;

    /**
     * show() runs before the window content is set, because AlertDialog installs its own layout
     * when first shown and would replace content set earlier. The context must be an Activity, or
     * the cast used for the screen width fails.
     */
    public LeaseCarBusinessRegisterSuccessDialog(Context context) {

        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_lease_car_business_register_success);

        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        int width = DensityUtil.getScreenWidth((Activity) context);
        // The width is truncated to an int; for example, a 1080 px screen gives 972 px.
        params.width = (int) (width * 0.9);
        window.setAttributes(params);

        mAlertDialog.setCancelable(false);

        mBtnBack = (Button) window.findViewById(R.id.btn_back);
        mBtnUpload = (Button) window.findViewById(R.id.btn_upload);
    }

    public void setIsCancelable(boolean isCancelable) {

        mAlertDialog.setCancelable(isCancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {

        mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public AlertDialog getAlertDialog() {

        return mAlertDialog;
    }

    public void dismiss() {

        if (mAlertDialog != null) {

            mAlertDialog.dismiss();
        }
    }

    public void show() {

        // Skips the call when the dialog is already visible, so repeated calls do not re-show it.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {

            mAlertDialog.show();
        }
    }

    public void setOnClickListenerBtn(View.OnClickListener listenerBack, View.OnClickListener listenerUpload) {

        mBtnBack.setOnClickListener(listenerBack);
        mBtnUpload.setOnClickListener(listenerUpload);
    }
}
