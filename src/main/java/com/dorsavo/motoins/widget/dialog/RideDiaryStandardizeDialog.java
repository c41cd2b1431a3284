/*
 * Builds a modal agreement dialog that appears as soon as it is constructed, with a checkbox, two
 * tappable text lines and a confirm button. The caller attaches its own confirm handler through
 * setOnClickListener and calls getIsAgree inside it to decide whether to go on. Confirming does
 * not close the dialog by itself.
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

public class RideDiaryStandardizeDialog {

    private AlertDialog mAlertDialog;
    private TextView mTvConfirm;

    private CheckBox m_cb_agreement;
    private TextView m_tv_agreement;
    private TextView m_tv_agreement1;

    private Context mContext;

    /**
     * The context must be an Activity, because it is cast to one to measure the screen width; any
     * other context throws ClassCastException.
     */
    public RideDiaryStandardizeDialog (Context mContext) {
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        // show() runs before setContentView, so the dialog has already built its default layout.
        // Setting the content afterwards replaces that layout instead of being overwritten by the
        // first show.
        mAlertDialog.show();
        this.mContext = mContext;
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_ride_diary_standardize);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90% of the screen, for example 972 px on a 1080 px screen.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) mContext) * 0.90);

        window.setAttributes(lp);

        mTvConfirm = (TextView) window.findViewById(R.id.m_tv_confirm);

        m_cb_agreement = (CheckBox) window.findViewById(R.id.m_cb_agreement);
        m_tv_agreement = (TextView) window.findViewById(R.id.m_tv_agreement);
        m_tv_agreement1 = (TextView) window.findViewById(R.id.m_tv_agreement1);

        // Back presses do not close the dialog by default; setIsCancelable can change that.
        mAlertDialog.setCancelable(false);

        initListener();
    }

    private void initListener () {
        m_tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the agreement text flips the checkbox, so the whole label works as a tap
                // target.
                m_cb_agreement.setChecked(!m_cb_agreement.isChecked());
            }
        });

        m_tv_agreement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = "http://www.rideapp.example/insurance/moto/article/audit/index.html#/rule";
                String title = "摩托宝摩友圈社区内容规范";
                // Opens the in-app browser activity on a fixed page with a fixed title, and leaves
                // the dialog open underneath.
                BrowserWebViewActivity.startActivity(mContext, link, title);
            }
        });
    }

    public boolean getIsAgree () {
        return m_cb_agreement.isChecked();
    }

    public void setIsCancelable(boolean b) {
        mAlertDialog.setCancelable(b);
    }

    public void setIsCanceledOnTouchOutside(boolean b) {
        mAlertDialog.setCanceledOnTouchOutside(b);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setOnClickListener (View.OnClickListener listener) {
        mTvConfirm.setOnClickListener(listener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show () {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
