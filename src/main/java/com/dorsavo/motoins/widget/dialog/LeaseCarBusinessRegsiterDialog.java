/*
 * Wraps an AlertDialog with a single confirm text view, sized to 90% of the screen width and shown
 * as soon as it is built. It starts non-cancelable, and the caller wires the confirm click and
 * dismisses the dialog.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class LeaseCarBusinessRegsiterDialog {

    private AlertDialog mAlertDialog;
    private TextView mTvConfirm;

    private Context mContext;

    public LeaseCarBusinessRegsiterDialog(Context context) {

        // The dialog is shown before setContentView because AlertDialog sets up its own layout on
        // first show. The context is cast to Activity to read the screen width.
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();

        mContext = context;

        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_lease_car_business_register);

        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        int width = DensityUtil.getScreenWidth((Activity) context);
        params.width = (int) (width * .9);
        window.setAttributes(params);

        mTvConfirm = (TextView) window.findViewById(R.id.m_tv_confirm);

        mAlertDialog.setCancelable(false);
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

    /**
     * The confirm control is a TextView that takes any click handler. The dialog does not dismiss
     * itself on click, so the handler has to.
     */
    public void setOnClickListener(View.OnClickListener listener) {

        mTvConfirm.setOnClickListener(listener);
    }


    public void dismiss() {

        if (mAlertDialog != null) {

            mAlertDialog.dismiss();
        }
    }

    /**
     * Only re-shows a dialog that was dismissed, since it is already showing after construction.
     */
    public void show() {

        if (mAlertDialog != null && !mAlertDialog.isShowing()) {

            mAlertDialog.show();
        }
    }
}
