/*
 * Wraps an AlertDialog that shows withdrawal billing information, with a close icon and a button
 * that copies a fixed payee text to the clipboard. The constructor builds, sizes and displays the
 * dialog at once. dismiss hides it without discarding it, and show only re-displays it when
 * hidden, so one instance can be reused.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorsavo.motoins.databinding.DialogEventTxBillingInformationBinding;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ToastUtil;

public class EventTxBillingInformationDialog {
    private Context mContext;

    private AlertDialog mAlertDialog;
    private DialogEventTxBillingInformationBinding mBinding;

    public EventTxBillingInformationDialog(Context context) {
        mContext = context;
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        // show() runs before the content is set so the dialog's window exists. AlertDialog
        // installs its own layout when first shown, which would otherwise replace this content.
        mAlertDialog.show();

        mBinding = DialogEventTxBillingInformationBinding.inflate(LayoutInflater.from(context));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The context must be an Activity, or this cast throws. The dialog is 90% of the screen
        // width.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.90); // 宽度
        window.setAttributes(lp);

        mAlertDialog.setCancelable(true);

        mBinding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.mTvCopyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies a fixed text and confirms with a short toast. The dialog stays open.
                CommonUtils.copyToClipBoard(mContext, "示例科技有限公司 000000000000000000");
                ToastUtil.showToastShort(mContext, "已复制到剪贴板");
            }
        });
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

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (mAlertDialog != null) {
            if (!mAlertDialog.isShowing()) mAlertDialog.show();
        }
    }
}
