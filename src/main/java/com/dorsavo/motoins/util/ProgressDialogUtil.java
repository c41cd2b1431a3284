/*
 * Holds one ProgressDialog tied to an Activity. show() may be called repeatedly to change the
 * message without stacking dialogs, and hide() does nothing when no dialog is showing.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A waiting dialog with a message.
 */
public class ProgressDialogUtil {

    private final Activity mActivity;
    private final ProgressDialog mDialog;

    public ProgressDialogUtil(Activity activity) {
        this(activity, false);
    }

    public ProgressDialogUtil(Activity activity, boolean cancelable) {
        mActivity = activity;
        mDialog = new ProgressDialog(activity);
        mDialog.setCancelable(cancelable);
        // Touches outside never dismiss it, even when cancelable allows the back key to.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void show(String message) {
        // No dialog is shown for an activity that is already finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        mDialog.setMessage(message);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hide() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
