/*
 * Wraps a non-cancelable AlertDialog that reports a submitted withdrawal, and exposes its confirm
 * view so the caller decides what a tap does.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class EventTxResultDialog {
    private AlertDialog mAlertDialog;

    private TextView mTvSubmit;

    public EventTxResultDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView because AlertDialog sets up its own content on first show,
        // which would replace this layout.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_event_tx_result);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Requires an Activity context for the cast. The width is 85% of the screen.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.85); // 宽度
        window.setAttributes(lp);

        // Not cancelable, so back presses and outside taps do not close it. Only the confirm
        // view's listener can.
        mAlertDialog.setCancelable(false);

        mTvSubmit = (TextView) window.findViewById(R.id.m_tv_submit);
    }

    public void setIsCancelable(boolean cancel) {
        mAlertDialog.setCancelable(cancel);
    }

    public void setIsCanceledOnTouchOutside(boolean cancel) {
        mAlertDialog.setCanceledOnTouchOutside(cancel);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setSubmitOnClickListener(View.OnClickListener onClickListener) {
        // Without a call here, tapping the confirm view does nothing.
        mTvSubmit.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (mAlertDialog != null) {
            if (!mAlertDialog.isShowing())
                mAlertDialog.show();
        }
    }
}
