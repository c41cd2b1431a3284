/*
 * Shows a non-cancelable dialog at 90% of screen width asking the user to accept an agreement
 * through a checkbox before confirming. Tapping the first agreement label toggles the checkbox,
 * the second opens the agreement page in BrowserWebViewActivity, and the confirm label runs
 * whatever listener the caller sets. The confirm path does not check the box itself; the caller
 * reads it with getIsAgree.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.DensityUtil;

public class RideDiaryOriginalDialog {

    private AlertDialog mAlertDialog;
    private Context mContext;

    private TextView mTvConfirm;
    private CheckBox m_cb_agreement;
    private TextView m_tv_agreement;
    private TextView m_tv_agreement1;



    public RideDiaryOriginalDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        // The context is kept for the agreement-page listener, which needs it to start the browser
        // activity.
        mContext = context;
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_ride_diary_original);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(params);

        mTvConfirm = window.findViewById(R.id.m_tv_confirm);
        m_cb_agreement = window.findViewById(R.id.m_cb_agreement);
        m_tv_agreement = window.findViewById(R.id.m_tv_agreement);
        m_tv_agreement1 = window.findViewById(R.id.m_tv_agreement1);

        mAlertDialog.setCancelable(false);
        initListener();
    }

    private void initListener() {
        m_tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the current state, so two taps leave the checkbox as it was.
                m_cb_agreement.setChecked(!m_cb_agreement.isChecked());
            }
        });

        m_tv_agreement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed agreement address with a fixed page title; the dialog itself is
                // not dismissed.
                BrowserWebViewActivity.startActivity(mContext,
                        "http://www.motoapp.example/insurance/moto/article/audit/index.html#/original",
                        "摩托宝原创声明及相关功能使用协议");
            }
        });
    }

    public boolean getIsAgree() {
        return m_cb_agreement.isChecked();
    }

    public void setIsCancelable(boolean isCancelable) {
        mAlertDialog.setCancelable(isCancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean isOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // The listener alone decides whether to dismiss; with cancelling disabled, nothing else
        // here closes the dialog.
        mTvConfirm.setOnClickListener(listener);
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
