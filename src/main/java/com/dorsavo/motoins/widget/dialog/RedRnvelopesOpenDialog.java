/*
 * Shows a non-cancelable dialog at 80% of screen width with a close image, an amount label and a
 * share image. The constructor shows the dialog, swaps in its layout and wires close to dismiss().
 * Callers then fill the amount with setMoney and attach share and dismiss listeners. The share
 * image has no action until setShareOnClickListener is called.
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
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class RedRnvelopesOpenDialog {

    private AlertDialog mAlertDialog;

    private ImageView ivClose;
    private TextView tv_money;
    private ImageView m_iv_share_btn;

    public RedRnvelopesOpenDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView because AlertDialog installs its own layout on first show,
        // which would replace content set earlier.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();

        window.setContentView(R.layout.dialog_red_envelopes_open);
        window.setBackgroundDrawableResource(android.R.color.transparent);

// 设置弹出框的大小
        WindowManager.LayoutParams params = window.getAttributes();
        // With a screen width of 1080, 1080 * 0.8 = 864 pixels after the int cast.
        params.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.8);
        window.setAttributes(params);

// 设置弹出框是否可以用"返回键"或者"点击弹出框之外的地方"让弹出框消失
        mAlertDialog.setCancelable(false);

        ivClose = (ImageView) window.findViewById(R.id.iv_close);
        tv_money = (TextView) window.findViewById(R.id.tv_money);
        m_iv_share_btn = (ImageView) window.findViewById(R.id.m_iv_share_btn);

        ivClose.setOnClickListener(new View.OnClickListener() {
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

    public void setMoney(String money) {
        // The text is displayed as passed, with no formatting or currency sign added here.
        tv_money.setText(money);
    }


    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // The listener fires on every dismissal, including the close image, since that path calls
        // dismiss().
        mAlertDialog.setOnDismissListener(listener);
    }

    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public void setShareOnClickListener(View.OnClickListener listener) {
        m_iv_share_btn.setOnClickListener(listener);
    }
}
