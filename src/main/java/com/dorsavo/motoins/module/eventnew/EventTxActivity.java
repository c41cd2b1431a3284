/*
 * Lets the user withdraw an event's registration fees to a bank card. onCreate reads the event id
 * from the intent, wires the title bar, help icon, submit button and amount watcher, and then
 * requests the event detail. The success callback stores mEventInfo and fills the screen through
 * initData, which also sets mTxMoney, the cap that the amount watcher enforces. Submitting runs
 * local checks in onSubmit, then httpRequestSubmit sends the withdrawal through EventModel. On
 * success a result dialog posts a refresh message on the event bus and closes the screen. onSubmit
 * reads mEventInfo, so it relies on the detail request having succeeded.
 */
package com.dorsavo.motoins.module.eventnew;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityEventTxBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class EventTxActivity extends SwipeBackActivity {
    private ActivityEventTxBinding mBinding;

    private EventModel mEventModel;

    private String mActivityId;
    private EventInfo mEventInfo;

    /**
     * Largest amount the user may withdraw: the withdrawable fee minus the service charge, set in
     * initData. It stays 0 until the detail request succeeds, so before then any positive entry is
     * capped to "0".
     */
    private double mTxMoney;

    private EventTxResultDialog mEventTxResultDialog;
    private EventTxBillingInformationDialog mEventTxBillingInformationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_tx);

        getIntentData();

        initActionBar();
        intViews();
        intListener();
        // The request goes out last, so mEventModel and the text watcher already exist when the
        // response reaches initData.
        httpRequestGetData();
    }

    private void getIntentData() {
        // Kept as a string here, but httpRequestSubmit parses it with Integer.parseInt, so it must
        // hold a decimal integer.
        mActivityId = getIntent().getStringExtra("id");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("报名费提现", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                EventTxActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        mEventModel = new EventModel(mActivity);
    }

    private void intListener() {
        mBinding.mIvTxHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                showBillingInformationDialog();
            }
        });

        mBinding.mBtnTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping rapid repeat taps keeps a single tap from sending two withdrawal
                // requests.
                if (Util.isFastDoubleClick()) {
                    return;
                }

                onSubmit();
            }
        });

        mBinding.mEtMoneyTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared or partial input such as "." is not a number yet
                double inputMoney;
                try {
                    inputMoney = Double.parseDouble(mBinding.mEtMoneyTx.getText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: with mTxMoney 95.678, typing 100 triggers the toast and replaces the
                // text with the cap.
                if (inputMoney > mTxMoney) {
                    showToast("提现金额不能超过可提现金额");
                    // Rounding DOWN keeps the shown cap from exceeding mTxMoney: 95.678 becomes
                    // "95.67", not "95.68".
                    DecimalFormat capFormat = new DecimalFormat("#.##");
                    capFormat.setRoundingMode(RoundingMode.DOWN);
                    // setText runs afterTextChanged again, but the capped value is at most
                    // mTxMoney, so no second correction happens.
                    mBinding.mEtMoneyTx.setText(capFormat.format(mTxMoney));
                    // setText moves the cursor to the start, so it is put back at the end for
                    // further typing.
                    mBinding.mEtMoneyTx.setSelection(mBinding.mEtMoneyTx.getText().toString().trim().length());
                }
            }
        });
    }

    private void httpRequestGetData() {
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("activityId", mActivityId);

        EventDetailTask task = new EventDetailTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo object) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                mEventInfo = object;

                initData();
            }

            @Override
            public void onFailure(int responseCode, String message) {
                // On failure mEventInfo stays null and initData does not run.
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    private void initData() {
        mBinding.mTvMoneyTotal.setText(String.format(getResources().getString(R.string.txt_unit_money), mEventInfo.getTotalFee()));
        mBinding.mTvMoneyInsurance.setText(String.format(getResources().getString(R.string.txt_unit_money), mEventInfo.getYwFee()));

        // Example: a withdrawable fee of 100 with ratio 0.05 gives a service charge of 5 and an
        // mTxMoney of 95.
        double serviceMoney = mEventInfo.getCanWithdrawlFee() * mEventInfo.getWithDrawRatio();
        mTxMoney = mEventInfo.getCanWithdrawlFee() - serviceMoney;
        mBinding.mTvMoneyService.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(serviceMoney)));
        mBinding.mTvMoneyTxMax.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mTxMoney)));
        mBinding.mTvMoneyTxMax1.setText(String.format(getResources().getString(R.string.txt_event_can_tx_money), new DecimalFormat("#.##").format(mTxMoney)));

        // The ratio is shown as a percentage, so 0.05 is rendered as "5".
        mBinding.mTvEventTxRule.setText(String.format(getResources().getString(R.string.txt_event_tx_rule), new DecimalFormat("#.##").format(mEventInfo.getWithDrawRatio() * 100)));

        // The text watcher is already attached, so this prefill also passes through the cap check.
        mBinding.mEtMoneyTx.setText(new DecimalFormat("#.##").format(mTxMoney));
    }

    private void onSubmit() {
        // The checks run in order, and the first one that fails shows its toast and stops the
        // submit.
        if (TextUtils.isEmpty(mBinding.mEtName.getText().toString().trim())) {
            showToast("请输入您的账户名称");
            return;
        }

        if (TextUtils.isEmpty(mBinding.mEtBankCardNo.getText().toString().trim())) {
            showToast("请输入提现的银行卡号");
            return;
        }

        // Only card numbers of exactly 16 or 19 characters pass.
        if (mBinding.mEtBankCardNo.getText().toString().length() != 16 && mBinding.mEtBankCardNo.getText().toString().length() != 19) {
            showToast("银行卡号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(mBinding.mEtBankName.getText().toString().trim())) {
            showToast("请输入开户银行");
            return;
        }

        double txMoney;
        try {
            txMoney = Double.parseDouble(mBinding.mEtMoneyTx.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Unparseable text becomes 0, so it gets the same "enter an amount" toast as empty
            // input.
            txMoney = 0;
        }
        if (TextUtils.isEmpty(mBinding.mEtMoneyTx.getText().toString().trim()) || txMoney <= 0) {
            showToast("请输入提现金额");
            return;
        }

        // Event-side eligibility is checked only after all form fields are valid. The toast names
        // the deadline day from which withdrawal opens.
        if (!mEventInfo.isCanWithdrawl()) {
            showToast("您的活动" + DateUtil.timestampToSdate(mEventInfo.getDeadLine(), "yyyy年MM月dd日") + "00:00后即可提现");
            return;
        }

        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        // The progress dialog is dismissed in both callbacks below.
        showDialog();

        String bankCardNo = mBinding.mEtBankCardNo.getText().toString().trim();
        String openBankName = mBinding.mEtName.getText().toString().trim();
        String bankName = mBinding.mEtBankName.getText().toString().trim();

        mEventModel.activityWithdrawl(Integer.parseInt(mActivityId), CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), bankCardNo, openBankName, bankName,
                new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        dismissDialog();

                        showTxResultDialog();
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();

                        // Shows the server's error message in a simple dialog with a single
                        // acknowledge button.
                        DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了",
                                false, null);
                    }
                });
    }

    private void showTxResultDialog() {
        // Created lazily and reused. The constructor already displays it, so the show() below does
        // nothing on first use.
        if (mEventTxResultDialog == null) {
            mEventTxResultDialog = new EventTxResultDialog(mActivity);
        }

        // The listener is set on every call and replaces any earlier one.
        mEventTxResultDialog.setSubmitOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEventTxResultDialog.dismiss();

                // Posted before finish so that other screens listening for it can reload their
                // data.
                EventBus.getDefault().post(new MessageEvent("event_tx_refresh"));

                finish();
            }
        });

        mEventTxResultDialog.show();
    }

    private void showBillingInformationDialog() {
        // The constructor shows the dialog, so on first creation show() finds it already visible.
        if (mEventTxBillingInformationDialog == null) {
            mEventTxBillingInformationDialog = new EventTxBillingInformationDialog(mActivity);
        }

        mEventTxBillingInformationDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Any other message is ignored.
        if (event.getMessage().equals("event_activity_finish")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so their windows are not left attached to a
        // destroyed activity. The fields are then cleared.
        if (mEventTxResultDialog != null) {
            mEventTxResultDialog.dismiss();
            mEventTxResultDialog = null;
        }

        if (mEventTxBillingInformationDialog != null) {
            mEventTxBillingInformationDialog.dismiss();
            mEventTxBillingInformationDialog = null;
        }

        super.onDestroy();
    }
}
