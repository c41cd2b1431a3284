/*
 * Shows a dialog with fixed content, 80% of the screen wide, with a close icon and one action
 * text. Back presses are ignored by default, so the close icon is the built-in way out. The
 * handler for the action text comes from the caller through setGzOnClickListener.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

/**
 * 关注微信弹窗
 */
public class WxGzDialog {

    private AlertDialog mAlertDialog;

    private ImageView ivClose;
    private TextView mTvGz;


    /**
     * context must be an Activity, because it is cast to one to get the screen width.
     */
    public WxGzDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_wx_gz);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, 864 px on a 1080 px screen.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.80);

        window.setAttributes(lp);

        // Set after show, so it takes effect on the dialog that is already open; setIsCancelable
        // can turn it back on.
        mAlertDialog.setCancelable(false);

        ivClose = (ImageView) window.findViewById(R.id.iv_close);
        mTvGz = (TextView) window.findViewById(R.id.tv_gz);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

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

    public void setGzOnClickListener (View.OnClickListener listener) {
        // The dialog stays open after this listener runs unless the listener calls dismiss itself.
        mTvGz.setOnClickListener(listener);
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
