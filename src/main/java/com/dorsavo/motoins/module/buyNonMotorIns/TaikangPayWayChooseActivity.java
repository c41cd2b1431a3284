/*
 * Lets the user pick one of two payment ways, sends the order confirmation with that choice, and
 * then hands off to payment. Applicant and insured data come in as intent extras from
 * startActivity and are read once in init. Tapping an option row swaps the check icons and sets
 * payWay to 32 or 72; the confirm button calls submit, which shows a loading dialog and sends the
 * request. A returned http or https URL opens NonMotorInsCommPayActivity with the returned order
 * id. Any other URL is opened through an ACTION_VIEW intent for an installed app to handle. The
 * shared "event_bus_finish" event also closes this screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorConfirmResultBean;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 选择支付方式
 */
public class TaikangPayWayChooseActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * intent data values
     */
    private int oid; //订单号
    /**
     * Passed unchanged to the confirm request.
     */
    private String selectItemIds;
    //申请人：applier
    private String applierName;  // 投保人姓名
    private String applierIdCardNum;
    private String applierAddress;
    private String applierEmail;
    private String applierPhone;
    //职业类别
    private String jobCategoryName;
    private String jobCategoryCode;
    //被保险人
    private String recoginzeeName;
    private String recoginzeeIdCardNum;
    private String recoginzeeEmail;
    private String recoginzeePhone;
    private String priceText;

    /**
     * 72 is the value the layout_moto_bao row sets, so confirming without tapping either row sends
     * 72.
     */
    private int payWay = 72;
    /**
     * init variables
     */
    private NonMotorInsModel mNonMotorInsModel;
    /**
     * Both ids are read from CommonUtils in init and sent with the confirm request.
     */
    private int            merchantId;
    private int            userId;
    private Dialog         mDialog;

    /**
     * findViews
     */
    private TitleBar  mTitleBar;
    private View      mLayoutWeixin;
    private TextView  mTvPrice;
    private View      mLayoutAlipay;
    private ImageView mIvAlipay;
    private ImageView mIvWeixin;
    private TextView  mTvConfirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taikang_pay_way_choose);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);

        // -1 marks a missing extra. finish() does not return from init, so the other extras are
        // still read and onCreate still sets up the views before the screen closes.
        oid = getIntent().getIntExtra("oid", -1);
        if (oid == -1) {
            ToastUtil.showToastShort(mActivity, "数据异常，请重试");
            finish();
        }
        selectItemIds = getIntent().getStringExtra("selectItemIds");
        applierName = getIntent().getStringExtra("applierName");
        applierIdCardNum = getIntent().getStringExtra("applierIdCardNum");
        applierAddress = getIntent().getStringExtra("applierAddress");
        applierEmail = getIntent().getStringExtra("applierEmail");
        applierPhone = getIntent().getStringExtra("applierPhone");
        jobCategoryName = getIntent().getStringExtra("jobCategoryName");
        jobCategoryCode = getIntent().getStringExtra("jobCategoryCode");
        recoginzeeName = getIntent().getStringExtra("recoginzeeName");
        recoginzeeIdCardNum = getIntent().getStringExtra("recoginzeeIdCardNum");
        recoginzeeEmail = getIntent().getStringExtra("recoginzeeEmail");
        recoginzeePhone = getIntent().getStringExtra("recoginzeePhone");
        priceText = getIntent().getStringExtra("priceText");
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
    }

    private void findViews() {
        // Field names and view ids pair as shown: mLayoutAlipay uses layout_other_way and
        // mLayoutWeixin uses layout_moto_bao, and onClick switches on these ids.
        mLayoutAlipay = findViewById(R.id.layout_other_way);
        mLayoutWeixin = findViewById(R.id.layout_moto_bao);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mIvAlipay = (ImageView) findViewById(R.id.iv_other);
        mIvWeixin = (ImageView) findViewById(R.id.iv_moto_bao);
    }

    private void setViews() {
        // priceText is shown as passed in; if the extra is absent, Java string concatenation shows
        // the text "null".
        mTvPrice.setText("支付金额：" + priceText);
        // -1 asks for no right icon, and the right-button handler below does nothing.
        mTitleBar.initTitleBarInfo("选择支付方式", R.drawable.arrow_left, -1, "", "");
    }

    private void setListener() {
        mLayoutAlipay.setOnClickListener(this);
        mLayoutWeixin.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftBtn) {
                finish();
            }

            @Override
            public void onRightButtonClick(View rightBtn) {

            }
        });
    }

    /**
     * The extra keys must match those read in init(). Only oid, the chosen items and the applier's name,
     * ID number, email and phone reach the confirm call; the other extras are read but not sent.
     */
    public static void startActivity(Context context
            , int oid, String selectItemIds, String applierName, String applierIdCardNum, String applierAddress, String applierEmail
            , String applierPhone, String jobCategoryName, String jobCategoryCode, String recoginzeeName, String recoginzeeIdCardNum
            , String recoginzeeEmail, String recoginzeePhone, String priceText) {
        Intent intent = new Intent(context, TaikangPayWayChooseActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra("selectItemIds", selectItemIds);
        intent.putExtra("applierName", applierName);
        intent.putExtra("applierIdCardNum", applierIdCardNum);
        intent.putExtra("applierAddress", applierAddress);
        intent.putExtra("applierEmail", applierEmail);
        intent.putExtra("applierPhone", applierPhone);
        intent.putExtra("jobCategoryName", jobCategoryName);
        intent.putExtra("jobCategoryCode", jobCategoryCode);
        intent.putExtra("recoginzeeName", recoginzeeName);
        intent.putExtra("recoginzeeIdCardNum", recoginzeeIdCardNum);
        intent.putExtra("recoginzeeEmail", recoginzeeEmail);
        intent.putExtra("priceText", priceText);
        intent.putExtra("recoginzeePhone", recoginzeePhone);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The two rows act as a single choice: each sets its own icon as selected, clears the
        // other's, and overwrites payWay.
        switch (v.getId()) {
            case R.id.layout_other_way:
                mIvAlipay.setImageResource(R.drawable.icon_choose_selected);
                mIvWeixin.setImageResource(R.drawable.icon_choose);
                payWay = 32;
                break;
            case R.id.layout_moto_bao:
                mIvAlipay.setImageResource(R.drawable.icon_choose);
                mIvWeixin.setImageResource(R.drawable.icon_choose_selected);
                payWay = 72;
                break;
            case R.id.mTvConfirm:
                // Taps that UIUtils.isFastClick reports as too quick are ignored, so a double tap
                // does not send the confirm request twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * 调起对应的支付方式：微信or支付宝，弹出微信或者支付宝对话框
     */
    private void submit() {
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        mDialog.show();
        // payWay is the last value argument, so the server receives whichever row was tapped last,
        // or 72 if neither was tapped.
        mNonMotorInsModel.taiKang_1119A002forMoto_Confirm(oid, selectItemIds, applierName, applierIdCardNum, applierEmail, applierPhone, userId, merchantId, payWay
                , new NonMotorInsModel.OnCommNonMotorConfirmResultListener() {
                    @Override
                    public void onSuccess(NonMotorConfirmResultBean bean) {
                        mDialog.dismiss();
                        final String payUrl = bean.getPayUrl();
                        if (payUrl.startsWith("http:") || payUrl.startsWith("https:")) {
                            //支付网页链接
                            NonMotorInsCommPayActivity.startActivity(mActivity, bean.getNonOrderId(), bean.getPayUrl());
                        } else {
                            //调用支付宝，弹出微信或者支付宝对话框
                            try {
                                // If no installed app can handle the URI, startActivity throws,
                                // and the catch below keeps this screen open with a message.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
                                mActivity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showToastShort(mActivity, "调取支付工具失败，请选择其他支付方式");
                                return;
                            }
                        }

                        // Runs after both branches unless the payment app could not be opened,
                        // in which case this screen stays open so another method can be chosen.
                        finish();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        mDialog.dismiss();
                        // The server's message is shown as is, and the screen stays open so the
                        // user can try again or pick the other way.
                        ToastUtil.showToastShort(mActivity, errorMessage);
                    }
                });
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // The pay screen posts this event after a successful payment, so this screen closes even
        // when it is still in the back stack.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
