/*
 * Builds and shows, at once and not cancelable, a dialog explaining how sign-up fees are
 * withdrawn. The constructor shows the AlertDialog, then fills its window with a custom layout,
 * sizes it to 85% of the screen width and makes the submit text close it. Callers can relax
 * cancelability afterwards or show it again, and a second show is skipped while it is visible.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

/**
 * 功能描述：报名费提现说明
 */
public class EventSignUpMoneyDesDialog {

    private AlertDialog mAlertDialog;
    private TextView mTvContent,mTvSubmit;

    public EventSignUpMoneyDesDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Showing before setting the content lets the AlertDialog install its own content first,
        // which the custom layout then replaces.
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_event_sign_up_money_des);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // The context must be an Activity or this cast throws; for example, a 1080-pixel-wide
        // screen gives a dialog 918 pixels wide.
        layoutParams.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.85);
        window.setAttributes(layoutParams);
        mAlertDialog.setCancelable(false);

        mTvContent = (TextView) window.findViewById(R.id.m_tv_content);
        mTvSubmit = (TextView) window.findViewById(R.id.m_tv_submit);

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The text is HTML so each numbered label takes a darker color and each item starts on a
        // new line.
        mTvContent.setText(Html.fromHtml("<font color='#333333'>①提现手续费：</font>手续费为实收金额的6‰(由第三方支付服务商收取)。" +
                "<br/><font color='#333333'>②提现方式：</font>提现到银行卡，提现成功后1-3个工作日到账，请注意查收。" +
                "<br/><font color='#333333'>③操作提示：</font>活动正式开始后，报名费即可提现。请在活动详情页-报名详情-报名名单页中点击【报名费提现】即可提现。"));
    }

    public void setIsCancelable(boolean value) {
        mAlertDialog.setCancelable(value);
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
        // Checking isShowing keeps a repeated call from showing a dialog that is already visible.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

}
