/*
 * Wraps an AlertDialog with a custom layout that collects an account and a bound phone number or
 * email. The constructor shows the dialog at once, sizes it and raises the soft keyboard on the
 * account field. Callers then attach setSubmitOnClickListener, whose confirm handler checks both
 * fields, hands the trimmed values to onResultListener and dismisses. show and dismiss reuse the
 * same dialog instance.
 */
package com.dorsavo.motoins.module.me.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dorsavo.motoins.databinding.DialogMyWalletZfbAddBinding;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;

public class MyWalletZfbAddDialog {

    private Context mContext;
    private AlertDialog mAlertDialog;
    private DialogMyWalletZfbAddBinding mBinding;

    public MyWalletZfbAddDialog(Context context) {
        mContext = context;
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        // show() runs before setContentView on the window, so the custom layout replaces the
        // dialog's default content.
        mAlertDialog.show();
        mBinding = DialogMyWalletZfbAddBinding.inflate(LayoutInflater.from(context));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing these flags lets the text fields in an AlertDialog take focus and bring up the
        // soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 90% of the screen width; the cast means the context passed in must be an
        // Activity.
        p.width = (int) (DensityUtil.getScreenWidth((Activity) mContext) * 0.9);
        window.setAttributes(p);
        // Not cancelable by default, so the back key does not close it unless setIsCancelable
        // changes this.
        mAlertDialog.setCancelable(false);
        mBinding.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focus and the keyboard are requested 200 ms after construction rather than immediately.
        mBinding.mEtAccount.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.mEtAccount.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mBinding.mEtAccount, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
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

    public void setSubmitOnClickListener(final onResultListener listener) {
        // Both fields are cleared each time a listener is attached.
        mBinding.mEtAccount.setText("");
        mBinding.mEtName.setText("");
        mBinding.mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both trimmed fields must be non-empty. Otherwise a toast asks for the missing
                // one and the dialog stays open.
                if (TextUtils.isEmpty(mBinding.mEtAccount.getText().toString().trim())) {
                    ToastUtil.showToast(mContext, "请输入支付宝账号", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(mBinding.mEtName.getText().toString().trim())) {
                    ToastUtil.showToast(mContext, "支付宝绑定手机号或邮箱", Toast.LENGTH_SHORT);
                    return;
                }
                listener.onSuccess(mBinding.mEtAccount.getText().toString().trim(), mBinding.mEtName.getText().toString().trim());
                dismiss();
            }
        });
    }

    public interface onResultListener {
        void onSuccess(String zfbAccount, String bindPhoneOrEmail);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
            // Only refocuses the account field; unlike the constructor, it does not show the
            // keyboard again.
            mBinding.mEtAccount.requestFocus();
        }
    }

}
