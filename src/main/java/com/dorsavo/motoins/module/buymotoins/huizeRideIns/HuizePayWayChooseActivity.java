/*
 * Lets the user choose between two payment options and then submits an order confirmation built
 * from a request string the caller supplies. The caller passes a "param" string that contains the
 * placeholder "@payWay". submit() swaps in the selected code, calls
 * NonMotorInsModel.huizeRideInsConfirm, and on success opens NonMotorInsCommPayActivity with the
 * returned order id and pay URL. The screen stays open until the user backs out or an
 * "event_bus_finish" event arrives.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorConfirmResultBean;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.buyNonMotorIns.NonMotorInsCommPayActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 惠泽意外选择支付方式
 */

public class HuizePayWayChooseActivity extends SwipeBackActivity implements View.OnClickListener {
    private View mLayoutAlipay, mLayoutWeixin;
    private TextView mTvConfirm, mTvPrice;
    private TitleBar mTitleBar;
    private ImageView mIvAlipay, mIvWeixin;
    /**
     * The selected payment code. It starts at 21, the same value a tap on layout_moto_bao sets, so
     * confirming without tapping either option sends 21.
     */
    private int payWay = 21;
    private String priceText;
    private NonMotorInsModel mNonMotorInsModel;
    private String param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huize_pay_way_choose);
        init();
        findViews();
        setViews();
        setListener();
    }


    private void init() {
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
        priceText = getIntent().getStringExtra("priceText");
        param = getIntent().getStringExtra("param");
    }

    private void findViews() {
        mLayoutAlipay = findViewById(R.id.layout_other_way);
        mLayoutWeixin = findViewById(R.id.layout_moto_bao);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mIvAlipay = (ImageView) findViewById(R.id.iv_other);
        mIvWeixin = (ImageView) findViewById(R.id.iv_moto_bao);
    }

    private void setViews() {
        mTvPrice.setText("支付金额：" + priceText);
        mTitleBar.initTitleBarInfo("选择支付方式", R.drawable.arrow_left, -1, "", "");
    }

    private void setListener() {
        mLayoutAlipay.setOnClickListener(this);
        mLayoutWeixin.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each option branch swaps the two check icons and sets payWay, so the most recent tap
            // decides the code that is sent.
            case R.id.layout_other_way://支付宝
                mIvAlipay.setImageResource(R.drawable.icon_choose_selected);
                mIvWeixin.setImageResource(R.drawable.icon_choose);
                payWay = 1;
                break;
            case R.id.layout_moto_bao:
                mIvAlipay.setImageResource(R.drawable.icon_choose);
                mIvWeixin.setImageResource(R.drawable.icon_choose_selected);
                payWay = 21;
                break;
            case R.id.mTvConfirm:
                if (UIUtils.isFastClick()) {
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        showDialog();
        LogUtils.e("payWay", payWay + "");
        // The stored param is left unchanged, so the user can switch options and submit again with
        // the new code. "@payWay" contains no regex metacharacters, so replaceAll matches it
        // literally.
        String newParam = param.replaceAll("@payWay", payWay + "");
        mNonMotorInsModel.huizeRideInsConfirm(newParam, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // The progress dialog is closed on both outcomes before navigating or showing the
                // error dialog.
                dismissDialog();
                NonMotorConfirmResultBean bean = (NonMotorConfirmResultBean) object;
                NonMotorInsCommPayActivity.startActivity(mActivity, bean.getNonOrderId(), bean.getPayUrl());
            }

            @Override
            public void onError(String ErrorMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", ErrorMsg, "我知道了", false, null);
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Only the "event_bus_finish" message closes this screen; the base class still receives
        // every event first.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    public static void startActivity(Context context, String param, String priceText) {
        Intent intent = new Intent(context, HuizePayWayChooseActivity.class);
        intent.putExtra("param", param);
        intent.putExtra("priceText", priceText);
        context.startActivity(intent);
    }
}
