/*
 * Builds an AlertDialog with a custom layout and shows it straight from the constructor, sized to
 * 90% of the screen width, with a partly bold title, an agreement checkbox and a link that opens a
 * web page. Tapping the agreement text toggles the checkbox. Callers attach their own submit
 * handler and read getIsAgree to learn whether consent was given. The other public methods wrap
 * the dialog's cancel, show and dismiss behaviour.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.DensityUtil;

/**
 * 众安投保授权确认的dialog
 */

public class DriverYwAuthorizeDialog {


    private Context mContext;
    private TextView mTvTitle;
    private AlertDialog mAlertDialog;
    private TextView mTvSubmit;
    private CheckBox mCheckBox;
    private TextView mTvAgreementAgree;
    private TextView mTvAgreement;

    public DriverYwAuthorizeDialog(Context context) {
        mContext = context;
        mAlertDialog = new AlertDialog.Builder(context).create();

        // The dialog is shown before its window content is set, because an AlertDialog installs
        // its own content when first shown and would replace a layout set earlier.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        // Clearing this flag lets the soft keyboard open for focusable views inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.dialog_yw_zhongan_anthorize);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置弹出框的宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        // The context must be an Activity or this cast throws. For example, a 1080 px wide screen
        // gives 972 px.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(lp);

        mTvTitle = window.findViewById(R.id.m_tv_title); //标题
        mTvSubmit = window.findViewById(R.id.tv_submit); //提交
        mCheckBox = window.findViewById(R.id.m_cb_agreement); //是否接受协议
        mTvAgreementAgree = window.findViewById(R.id.m_tv_agreement_agree);//协议文字
        mTvAgreement = window.findViewById(R.id.m_tv_agreement); //去查看协议
        initListener();
        initViews();
    }

    private void initViews() {
        String title = "本产品由众安在线财产保险股份有限公司独家承保并负责客户服务，由北京安鑫保保险经纪有限公司负责销售。";
        SpannableString spannableString = new SpannableString(title);
        // The span covers characters 4 through 17, since the end index 18 is exclusive. The
        // inclusive flags only matter if text is inserted at the span edges, and the title is
        // never edited after this.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources()
                .getColor(R.color.color_333333)), 4, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mTvTitle.setText(spannableString);
    }

    private void initListener() {
        mTvAgreementAgree.setOnClickListener(new View.OnClickListener() { //选择同意
            @Override
            public void onClick(View view) {
                // Lets a tap on the label toggle the checkbox as well.
                mCheckBox.setChecked(!mCheckBox.isChecked());

            }
        });

        mTvAgreement.setOnClickListener(new View.OnClickListener() { //去查看授权协议
            @Override
            public void onClick(View view) {
                BrowserWebViewActivity.startActivity(mContext,"http://www.motoins.example/insurance/app/moto/huaanPrinc/index.html#/zaClause11","客户告知书");
            }
        });
    }

    /**
     * 设置是否可以关闭掉
     */
    public void setIsCancelable(boolean flag) {
        mAlertDialog.setCancelable(flag);
    }


    /**
     * 设置是否点击其他的地方可以关闭
     */
    public void setIsCanceledOnTouchOutside(boolean flag) {
        mAlertDialog.setCanceledOnTouchOutside(flag);
    }


    /**
     * 获取到对应的alterDialog
     */
    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * 提交授权
     */
    public void setSubmitClickListener(View.OnClickListener clickListener) {
        // The dialog does not check the box itself, so the listener can call getIsAgree to decide
        // whether to proceed.
        mTvSubmit.setOnClickListener(clickListener);
    }

    /**
     * 是否同意授权
     */
    public boolean getIsAgree(){
        return mCheckBox.isChecked();
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        // The constructor already showed the dialog, so this only has an effect after a dismiss.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public boolean isShow() {
        return mAlertDialog.isShowing();
    }
}
