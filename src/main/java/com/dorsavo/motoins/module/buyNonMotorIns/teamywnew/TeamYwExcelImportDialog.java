/*
 * Shows a dialog for an upload prompt, sized to 90% of the screen width and drawn over a
 * transparent window background. The constructor creates and shows the AlertDialog, then replaces
 * its window content with the inflated layout. Callers change cancel behaviour through the
 * wrappers, attach their own handler to the upload view, and dismiss or re-show through this
 * object.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorsavo.motoins.databinding.DialogTeamYwExcelImportBinding;
import com.dorsavo.motoins.util.DensityUtil;

public class TeamYwExcelImportDialog {

    private AlertDialog mAlertDialog;
    private DialogTeamYwExcelImportBinding mBinding;

    public TeamYwExcelImportDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // show() runs before the window content is set. Because of that order, the layout set
        // below is the one left in place after the dialog's own creation step.
        mAlertDialog.show();
        mBinding = DialogTeamYwExcelImportBinding.inflate(LayoutInflater.from(context));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // Example: a 1080 px wide screen gives 1080 × 0.9 = 972 px.
        params.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(params);
        mAlertDialog.setCancelable(true);
    }

    public void setIsCancelable(boolean isCancelable){
        mAlertDialog.setCancelable(isCancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean isCancelable){
        mAlertDialog.setCanceledOnTouchOutside(isCancelable);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * Only the upload view gets this listener, and the dialog does not dismiss itself, so the
     * listener must call dismiss() if it should close.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mBinding.mTvToUpload.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        // The constructor already shows the dialog, so this call only has an effect after
        // dismiss(). The isShowing check avoids a repeat show.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
