/*
 * Builds and shows at once a modal AlertDialog that explains the rules for withdrawing
 * red-envelope money. The caller's minimum and maximum amounts are placed into an HTML string
 * shown in a TextView. The dialog is shown before its window content is set, because AlertDialog
 * installs its own layout when first shown and would replace a custom view set earlier.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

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

/*
 *
 * 红包提现规则弹窗
 *
 * */
public class RedEnvelopeTxRuleDialog {

    private AlertDialog mAlertDialog;

    private TextView mBtnLong;
    private TextView mTxtViewContent;

    public RedEnvelopeTxRuleDialog(Context context, String minMoney, String maxMoney) {
        this.mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_red_envelope_tx_rule);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The context must be an Activity for this cast; the width is 90% of the screen, e.g. 972
        // px on a 1080 px screen.
        layoutParams.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(layoutParams);

        mTxtViewContent = (TextView) window.findViewById(R.id.tv_content);
        mBtnLong = (TextView) window.findViewById(R.id.btn_dialog_long);
        // Back presses do nothing by default, so the button is the way to close unless
        // setIsCancelable changes this.
        mAlertDialog.setCancelable(false);
        mBtnLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only the two labels get the #333333 color. The 10-minute interval and the 6000 daily
        // limit are fixed text; only minMoney and maxMoney vary, with maxMoney used three times.
        String content = "<font color='#333333'>①提现金额：</font>金额" + minMoney + "元以上可提现，单次提现金额上限为";
        content += maxMoney + "元，" + maxMoney + "元以下金额可一次性全部提现，如金额超过" + maxMoney + "元需分多次提现，";
        content += "每次提现间隔时间为10分钟，单日提现金额上限为6000元。";
        content += "<br/><font color='#333333'>②提现方式：</font>可选择微信和支付宝，提现成功后请注意查收。";

        mTxtViewContent.setText(Html.fromHtml(content));
    }

    public void setIsCancelable(boolean bool) {
        mAlertDialog.setCancelable(bool);
    }

    public void setIsCanceledOnTouchOutside(boolean bool) {
        mAlertDialog.setCanceledOnTouchOutside(bool);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Shows again only when the dialog is not already on screen.
     */
    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

}
