/*
 * Shows a non-cancelable dialog at 96% of screen width with a close image, an acknowledge label
 * and a second label whose action the caller supplies. The constructor shows the dialog, swaps in
 * its layout and wires both the close image and the acknowledge label to dismiss().
 * setKfnClickListener attaches the remaining action.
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

public class RescueUseDialog {

    private AlertDialog mAlertDialog;

    private ImageView ivClose;
    private TextView mTvIKnow;
    private TextView mTvKf;

    public RescueUseDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();

        window.setContentView(R.layout.dialog_rescue_use);
        window.setBackgroundDrawableResource(android.R.color.transparent);

// 设置弹出框的大小
        WindowManager.LayoutParams params = window.getAttributes();
        // A reported screen width of 1080 gives 1080 * 0.96 = 1036.8, truncated to 1036 pixels.
        params.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.96);
        window.setAttributes(params);

// 设置弹出框是否可以用"返回键"或者"点击弹出框之外的地方"让弹出框消失
        mAlertDialog.setCancelable(false);

        ivClose = (ImageView) window.findViewById(R.id.iv_close);
        mTvIKnow = (TextView) window.findViewById(R.id.tv_i_know);
        mTvKf = (TextView) window.findViewById(R.id.tv_kf);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Acknowledging closes the dialog the same way as the close image.
        mTvIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    /**
     * 设置点击，返回键和弹窗意外区域是否消失
     */
    public void setIsCancelable(boolean isCancelable) {
        mAlertDialog.setCancelable(isCancelable);
    }

    /**
     * 设置点击弹窗以外的区域是否消失
     */
    public void setIsCanceledOnTouchOutside(boolean isOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * 点击kf
     */
    public void setKfnClickListener(View.OnClickListener listener) {
        // This label does not dismiss the dialog; the listener decides whether to close it.
        mTvKf.setOnClickListener(listener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        // The isShowing check makes repeated calls harmless; right after construction the dialog
        // is already showing, so this matters only after a dismiss.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
