/*
 * Shows, on construction, a dialog with one text field for an invite code plus submit, cancel and
 * delete-icon controls. The cancel text and the delete icon both just dismiss it. The submit
 * action comes from the caller through setSubmitClickListener, which can read the entered text
 * with getCode().
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class InputInviteCodeAlertDialog {
    private AlertDialog mAlertDialog;
    private EditText mEtCode;
    private TextView mTvSubmit,mTvCancel;
    private ImageView mIvDel;
    private Context mContext;
    public InputInviteCodeAlertDialog(Context context) {
        mContext=context;
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        // AlertDialog windows can carry this flag, which keeps the window from interacting with
        // the input method; clearing it lets the EditText bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//dialog中弹起键盘
        window.setContentView(R.layout.widget_dialog_input_invite_code);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置对话框大小
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 0.85 of the screen width, e.g. 918 for a width of 1080; context must be an Activity for
        // the cast.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.85);
        window.setAttributes(lp);

        mEtCode = window.findViewById(R.id.et_code);
        mTvCancel = window.findViewById(R.id.tv_cancel);
        mTvSubmit = window.findViewById(R.id.tv_submit);
        mIvDel = window.findViewById(R.id.iv_del);

        // Not cancelable by default, so the back key leaves it open until setIsCancelable(true) is
        // called.
        mAlertDialog.setCancelable(false);
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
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

    public void setSubmitClickListener(View.OnClickListener onClickListener) {
        mTvSubmit.setOnClickListener(onClickListener);
    }

    public String  getCode() {
        // Leading and trailing whitespace is removed: "  AB12 " returns "AB12", and a blank field
        // returns an empty string.
        return mEtCode.getText().toString().trim();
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

    /**
     * Reports the live showing state, which is already true right after construction.
     */
    public boolean isShow(){
        return mAlertDialog.isShowing();
    }
}
