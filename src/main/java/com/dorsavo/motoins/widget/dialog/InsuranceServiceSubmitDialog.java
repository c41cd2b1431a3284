/*
 * Shows, on construction, a confirmation dialog with an HTML-formatted tip and cancel and submit
 * buttons. Cancel dismisses it. Submit has no action until setOnSubmitListener provides one, and
 * that listener must call dismiss() itself if the dialog should close.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class InsuranceServiceSubmitDialog {
    private AlertDialog mAlertDialog;
    private TextView mTvTip,mTvCancel,mTvSubmit;

    public InsuranceServiceSubmitDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView so the custom layout is not replaced when AlertDialog
        // installs its own on first show.
        mAlertDialog.show();
        final Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_insurance_service);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置对话框大小
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 0.95 of the screen width; context must be an Activity for the cast.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.95);
        window.setAttributes(lp);
        // The back key does not close it until setIsCancelable(true) is called.
        mAlertDialog.setCancelable(false);

        mTvTip = window.findViewById(R.id.m_tv_tip);
        mTvCancel = window.findViewById(R.id.m_tv_cancel);
        mTvSubmit = window.findViewById(R.id.m_tv_submit);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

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

    public void setOnSubmitListener(View.OnClickListener onClickListener) {
        mTvSubmit.setOnClickListener(onClickListener);
    }

    public void setTips(String tips) {
        // tips is parsed as HTML, so markup such as <br> becomes a line break rather than literal
        // text.
        mTvTip.setText(Html.fromHtml(tips));
    }

    public void dismiss() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (null != mAlertDialog && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
