/*
 * Wraps an AlertDialog holding an image, a title, a message, a reason input and two buttons whose
 * text the caller chooses. It is shown during construction at 90% of the screen width and starts
 * non-cancelable. Setters then fill it in, and a button handler can read the typed reason through
 * getReasonText.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class LeaseCarReturnCarDialog {

    private AlertDialog mAlertDialog;

    private ImageView mIvImg;
    private TextView mTvTitle;
    private TextView mTvContent;
    private EditText mEtReason;
    private Button mBtnCancel;
    private Button mBtnConfirm;

    public LeaseCarReturnCarDialog(Context context) {

        // The dialog is shown first so the custom content set next is not replaced by
        // AlertDialog's own layout on first show. The context must be an Activity for the
        // screen-width cast.
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_lease_car_return_car);

        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        int width = DensityUtil.getScreenWidth((Activity) context);
        params.width = (int) (width * 0.9);
        window.setAttributes(params);

        // Lets the soft keyboard appear for the reason input
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mAlertDialog.setCancelable(false);

        mIvImg = (ImageView) window.findViewById(R.id.m_iv_img);
        mTvTitle = (TextView) window.findViewById(R.id.m_tv_title);
        mTvContent = (TextView) window.findViewById(R.id.m_tv_content);
        mEtReason = (EditText) window.findViewById(R.id.m_et_reason);
        mBtnCancel = (Button) window.findViewById(R.id.btn_cancel);
        mBtnConfirm = (Button) window.findViewById(R.id.btn_confirm);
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

    public void dismiss() {

        if (mAlertDialog != null) {

            mAlertDialog.dismiss();
        }
    }

    public void show() {

        if (mAlertDialog != null && !mAlertDialog.isShowing()) {

            mAlertDialog.show();
        }
    }

    /**
     * Each text setter also sets its view to VISIBLE, and nothing in this class hides it again, so
     * a field once set stays shown.
     */
    public void setTitle(String title) {

        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    public void setContent(String content) {

        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(content);
    }

    public void setEtHint(String hint) {

        mEtReason.setVisibility(View.VISIBLE);
        mEtReason.setHint(hint);
    }

    /**
     * Unlike the text setters, this leaves the image view's visibility unchanged.
     */
    public void setImageResource(int resourceId) {

        mIvImg.setImageResource(resourceId);
    }

    /**
     * Sets both buttons' text and listener in one call. Neither button dismisses the dialog, so
     * the listeners must call dismiss themselves.
     */
    public void setOnClickListenerBtn(String textCancel, View.OnClickListener cancel, String textConfirm, View.OnClickListener confirm) {

        mBtnCancel.setOnClickListener(cancel);
        mBtnCancel.setText(textCancel);

        mBtnConfirm.setOnClickListener(confirm);
        mBtnConfirm.setText(textConfirm);
    }

    public String getReasonText() {

        // The text is trimmed, so "  late  " gives "late" and a field holding only spaces gives an
        // empty string.
        return mEtReason.getText().toString().trim();
    }
}
