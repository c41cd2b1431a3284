/*
 * Shows a modal dialog with one text field and a confirm button. Creating the object displays the
 * dialog and asks for the soft keyboard. The caller attaches a confirm listener, reads the trimmed
 * text with getContent, and can empty the field with onClear or bring the keyboard back with
 * showKeyboard.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class BusinessShopCouponNoInputDialog {

    private AlertDialog mAlertDialog;
    private TextView mTvCancel;
    private EditText mEtContent;
    private Button mBtnConfirm;

    public BusinessShopCouponNoInputDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.widget_dialog_business_shop_coupon_no_input);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the same 90% screen-width rule as the other dialogs, and the context must be an
        // Activity for this cast.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(lp);
        //光标
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The back key cannot close the dialog. Only the cancel text, dismiss, or a later
        // setIsCancelable(true) can.
        mAlertDialog.setCancelable(false);
        mTvCancel = (TextView) window.findViewById(R.id.m_tv_cancel);
        mEtContent = (EditText) window.findViewById(R.id.m_et_content);
        mBtnConfirm = (Button) window.findViewById(R.id.m_btn_confirm);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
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

    public void setOnClickListener(View.OnClickListener listener) {
        mBtnConfirm.setOnClickListener(listener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Leading and trailing spaces are dropped, so a field holding only spaces returns an empty
     * string.
     */
    public String getContent() {
        return mEtContent.getText().toString().trim();
    }

    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public void onClear() {
        if (mEtContent != null) {
            mEtContent.setText("");
        }
    }

    /**
     * Makes the field focusable and gives it focus before asking the input method to show, so the
     * keyboard has a focused target. Flag 0 requests no special behaviour.
     */
    public void showKeyboard() {
        if (mEtContent != null) {
            mEtContent.setFocusable(true);
            mEtContent.setFocusableInTouchMode(true);
            mEtContent.requestFocus();
            InputMethodManager imm = (InputMethodManager) mEtContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtContent, 0);
        }
    }
}
