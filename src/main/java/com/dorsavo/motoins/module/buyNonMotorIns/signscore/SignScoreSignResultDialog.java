/*
 * Wraps an AlertDialog that reports a completed sign-in with its score, a main button supplied by
 * the caller and a close icon. It shows itself in the constructor before setting its layout, takes
 * 75% of the screen width, and is not cancelable. That leaves the close icon, the caller's button
 * handler or a setIsCancelable call as the ways to close it.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorsavo.motoins.databinding.DialogSignScoreSignResultBinding;
import com.dorsavo.motoins.util.DensityUtil;

public class SignScoreSignResultDialog {
    private AlertDialog mAlertDialog;
    private DialogSignScoreSignResultBinding mBinding;

    public SignScoreSignResultDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mBinding = DialogSignScoreSignResultBinding.inflate(LayoutInflater.from(context));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a 1080-pixel-wide screen gives a dialog 810 pixels wide; the cast needs an
        // Activity context.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.75);
        window.setAttributes(lp);

        // Not cancelable, so back and outside taps leave it open until dismiss is called.
        mAlertDialog.setCancelable(false);

        mBinding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setIsCancelable(boolean cancelable) {
        mAlertDialog.setCancelable(cancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean isOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * The score is set as plain text, and the listener replaces any earlier one on the main
     * button.
     */
    public void setOnClickListener(String score, View.OnClickListener onClickListener) {
        mBinding.mTvScore.setText(score);
        mBinding.mIvBtn.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }


    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
