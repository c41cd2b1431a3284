/*
 * Shows, on construction, a non-cancelable dialog holding one image and a close icon that
 * dismisses it. The image comes from setImg. Callers can react to closing through
 * setOnDismissListener, which fires whether the close icon or dismiss() ended the dialog.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class InsuranceSpeedImgDialog {
    private AlertDialog mAlertDialog;
    private ImageView m_iv_img;
    private ImageView m_iv_close;

    public InsuranceSpeedImgDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView so AlertDialog's own layout, installed on first show, does
        // not replace the custom one.
        mAlertDialog.show();
        final Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_insurance_speed);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置对话框大小
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 0.8 of the screen width, e.g. 864 for a width of 1080; context must be an Activity for
        // the cast.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.8);
        window.setAttributes(lp);
        mAlertDialog.setCancelable(false);

        m_iv_close = window.findViewById(R.id.m_iv_close);
        m_iv_img= window.findViewById(R.id.m_iv_img);
        m_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    public void setImg(int resouceId){
        // resouceId must be a drawable resource id; calling again swaps the image even while the
        // dialog is showing.
        m_iv_img.setImageResource(resouceId);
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
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }
    public void setOnDismissListener(DialogInterface.OnDismissListener listener){
        mAlertDialog.setOnDismissListener(listener);
    }

    public void show() {
        if (null != mAlertDialog && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
