/*
 * Shows a modal dialog where the user picks a whole-number count from 1 up to a maximum, using
 * step and jump controls, and reads the chosen count back. Creating the object shows the dialog at
 * once and wires all of its controls. The caller then calls setMaxCount, attaches a confirm
 * listener with setOnClickListener, and reads the choice with getContent. The count exists only as
 * the text of mTvCount. Each control parses that text and rewrites it, and mMaxCount is the only
 * other state they share.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class BusinessShopCouponCountInputDialog {

    private AlertDialog mAlertDialog;
    private TextView mTvCancel;
    private TextView mTvCountMin, mTvCountMax;
    private TextView mTvCount;
    private ImageView mIvDel, mIvAdd;
    private Button mBtnConfirm;
    /**
     * Upper bound for the plus and max controls. It stays 1 until setMaxCount is called, so before
     * that the plus control does nothing.
     */
    private int mMaxCount = 1;

    public BusinessShopCouponCountInputDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is replaced, so creating the object
        // displays it. The view lookups below only work after setContentView.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.widget_dialog_business_shop_coupon_count_input);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen width, so a 1080 px screen gives 972 px. The cast requires
        // the context to be an Activity.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(lp);
        //光标
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mAlertDialog.setCancelable(false);
        mTvCancel = (TextView) window.findViewById(R.id.m_tv_cancel);
        mTvCountMin = (TextView) window.findViewById(R.id.tv_count_min);
        mIvDel = (ImageView) window.findViewById(R.id.m_iv_del);
        mTvCount = (TextView) window.findViewById(R.id.m_tv_count);
        mIvAdd = (ImageView) window.findViewById(R.id.m_iv_add);
        mTvCountMax = (TextView) window.findViewById(R.id.tv_count_max);
        mBtnConfirm = (Button) window.findViewById(R.id.m_btn_confirm);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvCountMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCount.setText("1");
            }
        });
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements only when the count is above 1, so this control never takes it below
                // 1. The text must parse as an integer.
                if (Integer.parseInt(mTvCount.getText().toString()) > 1) {
                    int count = Integer.parseInt(mTvCount.getText().toString()) - 1;
                    mTvCount.setText(String.valueOf(count));
                }
            }
        });
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments only while the count is below mMaxCount. For example, with a maximum
                // of 3, a count of 3 stays at 3.
                if (Integer.parseInt(mTvCount.getText().toString()) < mMaxCount) {
                    int count = Integer.parseInt(mTvCount.getText().toString()) + 1;
                    mTvCount.setText(String.valueOf(count));
                }
            }
        });
        mTvCountMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCount.setText(String.valueOf(mMaxCount));
            }
        });
    }

    /**
     * Also resets the shown count to 1, which drops any earlier choice.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        mTvCount.setText("1");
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

    /**
     * Only the confirm button gets this listener, and clicking it does not dismiss the dialog, so
     * the listener must call dismiss when that is wanted.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mBtnConfirm.setOnClickListener(listener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public String getContent() {
        return mTvCount.getText().toString().trim();
    }

    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
