/*
 * Shows a modal notice dialog with two text lines for step times and an acknowledgement button.
 * setLongButton wires that button and makes it visible. Creating the object displays the dialog at
 * 90% of the screen width, and the caller fills the two lines with setTextTime1 and setTextTime2.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class CommonAlertBearDialog {

    private AlertDialog mAlertDialog;
    private TextView mTvTimeStep1, mTvTimeStep2;
    private Button mBtnIknow;

    public CommonAlertBearDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before setContentView, so the custom layout replaces the content of
        // the already created window. The view lookups below depend on this order.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.widget_dialog_car_bear);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(lp);
        mTvTimeStep1 = (TextView) window.findViewById(R.id.m_tv_step1_time);
        mTvTimeStep2 = (TextView) window.findViewById(R.id.m_tv_step2_time);
        mBtnIknow = (Button) window.findViewById(R.id.btn_i_know);

        //点击空白处不能取消
        mAlertDialog.setCancelable(false);
    }

    public void setIsCancelable(boolean bl) {
        mAlertDialog.setCancelable(bl);
    }

    public void setIsCanceledOnTouchOutside(boolean bl) {
        mAlertDialog.setCanceledOnTouchOutside(bl);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setTextTime1(String str) {
        mTvTimeStep1.setText(str);
    }

    public void setTextTime2(String str) {
        mTvTimeStep2.setText(str);
    }

    /**
     * Sets the listener and forces the button visible. The listener must dismiss the dialog itself
     * if that is wanted.
     */
    public void setLongButton(View.OnClickListener listener) {
        mBtnIknow.setOnClickListener(listener);
        mBtnIknow.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Skips the call when the dialog is already visible, so calling it right after construction
     * does nothing.
     */
    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
