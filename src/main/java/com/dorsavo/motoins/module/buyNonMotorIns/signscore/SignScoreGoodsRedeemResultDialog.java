/*
 * Wraps an AlertDialog that shows the result of a redemption: a QR-code bitmap, a score line and a
 * save button whose action the caller supplies. Like the confirmation dialog, it shows itself in
 * the constructor before swapping in its layout, is 90% of the screen wide, and needs an Activity
 * context for the width cast.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorsavo.motoins.databinding.DialogSignScoreRedeemResultBinding;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.TextUtils;

public class SignScoreGoodsRedeemResultDialog {
    private Context mContext;
    private AlertDialog mAlertDialog;
    private DialogSignScoreRedeemResultBinding mBinding;

    public SignScoreGoodsRedeemResultDialog(Context context) {
        mContext = context;
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mBinding = DialogSignScoreRedeemResultBinding.inflate(LayoutInflater.from(context));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);

        window.setAttributes(lp);

        mAlertDialog.setCancelable(true);
    }

    public void setOnClickListener(String score, Bitmap qrCode,
            View.OnClickListener listenerPositive) {
        mBinding.ivQrcode.setImageBitmap(qrCode);
        // String.valueOf leaves a String unchanged except that null becomes the text "null".
        mBinding.tvScore.setText(String.valueOf(score));

        mBinding.tvSaveQrcode.setOnClickListener(listenerPositive);

        // An empty score or one of 0 or less hides the score row with INVISIBLE, which keeps its
        // space. A non-numeric score throws. Nothing makes the row visible again, so once hidden
        // it stays hidden for this dialog. Example: "0" hides it, "20" leaves it shown.
        if (TextUtils.isEmpty(score) || Integer.parseInt(score) <= 0) {
            mBinding.linScoreContainer.setVisibility(View.INVISIBLE);
        }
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
