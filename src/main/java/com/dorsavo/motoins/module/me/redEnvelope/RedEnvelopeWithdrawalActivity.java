/*
 * Runs the screen for withdrawing a red-envelope balance. On create it asynchronously loads the
 * user's red packet info. When that load succeeds, the callback stores the info in
 * mRedEnvelopeInfo, shows the withdrawable balance, saves that balance as a Double tag on the
 * amount field, and fills in the per-withdrawal min/max rule text. On submit, onSubmit checks the
 * name, the amount, the tagged balance and the stored limits in that order, then sends a
 * withdrawal task. On success the task posts a balance-change event and moves to the success
 * screen. Until the load succeeds, the tag and mRedEnvelopeInfo stay null, so the balance and
 * limit checks are skipped.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RedEnvelopeItem;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeWithdrawalBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RedEnvelopeTxTask;
import com.dorsavo.motoins.model.RedEnvelopeModel;
import com.dorsavo.motoins.module.me.redEnvelope.enity.RedEnvelopeInfo;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 红包提现页
 */
public class RedEnvelopeWithdrawalActivity extends SwipeBackActivity {

    private ActivityRedEnvelopeWithdrawalBinding mBinding;

    //*------- model  -------*//
    private RedEnvelopeModel mRedEnvelopeModel;

    //*------- data  -------*//
    private RedEnvelopeInfo mRedEnvelopeInfo;

    //*------- view  -------*//
    private CommonAlertDialog1 mCommonAlertDialog;

    //*------- lifeCycler  -------*//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_red_envelope_withdrawal);
        initActionBar();
        initListener();
        initView();
        // The request is asynchronous, so a submit made before it returns passes without the
        // balance and limit checks.
        httpRequestGetMoneyBalance();
    }

    //*------- components init  -------*//

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("红包提现", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initView() {
        // The model must exist before onCreate calls httpRequestGetMoneyBalance, which is why
        // initView runs before that request.
        mRedEnvelopeModel = new RedEnvelopeModel(mActivity);
    }

    private void initListener() {
        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignoring rapid repeat taps keeps one tap from sending the withdrawal twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });
    }

    private void onSubmit() {
        if (TextUtils.isEmpty(mBinding.mEtWxRealName.getText().toString().trim())) {
            showToast("请输入您的真实姓名");
            return;
        }

        // parseAmount turns unparseable text into 0, so input such as "." or "0" gets the same
        // prompt as an empty field. Passing this check also guarantees that the later parseDouble
        // and parseFloat calls on this text cannot throw.
        if (TextUtils.isEmpty(mBinding.mEtTxMoney.getText().toString().trim())
                || parseAmount(mBinding.mEtTxMoney.getText().toString().trim()) <= 0) {
            showToast("请输入提现金额");
            return;
        }

        // The tag is the balance saved by the fetch. For example, a balance of 5.0 with an input
        // of 6 shows the insufficient-balance dialog.
        if (mBinding.mEtTxMoney.getTag() != null
                && Double.parseDouble(mBinding.mEtTxMoney.getTag().toString()) < Double.parseDouble(mBinding.mEtTxMoney.getText().toString().trim())) {
            onShowDialog("您的可提现余额不足，请重新输入金额。");
            return;
        }

        // Limits are compared as floats. Each bound is inclusive: with min 1 and max 200, the
        // inputs 1 and 200 both pass, while 0.5 and 200.01 are rejected.
        if (mRedEnvelopeInfo != null && mRedEnvelopeInfo.getCanWithdrawRedPacket() != null) {
            float min = mRedEnvelopeInfo.getCanWithdrawRedPacket().getMin();
            float max = mRedEnvelopeInfo.getCanWithdrawRedPacket().getMax();
            if (Float.parseFloat(mBinding.mEtTxMoney.getText().toString().trim()) < min) {
                onShowDialog("单次红包提现金额输入超限，单次红包提现金额下限为" + min + "元。");
                return;
            }
            if (Float.parseFloat(mBinding.mEtTxMoney.getText().toString().trim()) > max) {
                onShowDialog("单次红包提现金额输入超限，单次红包提现金额上限为" + max + "元，超过" + max + "元需分多次提现。");
                return;
            }
        }

        httpRequestSubmit();
    }

    /**
     * Returns the parsed amount, or 0 when the text is not a number, so callers can treat bad
     * input as "no amount".
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void onShowDialog(String content) {
        // The dialog is created on first use and then reused, with its title, message and button
        // reset on every call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTextSize(17, 15);
        mCommonAlertDialog.setMessageTextStyle(false);
        mCommonAlertDialog.setTitle("提示");
        mCommonAlertDialog.setMessage(content);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }
    //*------- http request  -------*//


    private void httpRequestSubmit() {
        // Both callbacks dismiss this dialog, so the failure path must also call dismissDialog.
        showDialog();

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("userId", CommonUtils.getUserId(mActivity));
        maps.put("foursId", CommonUtils.getMerchantId(mActivity));
        maps.put("amount", mBinding.mEtTxMoney.getText().toString().trim());
        maps.put("realName", mBinding.mEtWxRealName.getText().toString().trim());
        maps.put("withdrawlPwd", "-1");

        RedEnvelopeTxTask task = new RedEnvelopeTxTask(this, maps);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // Subscribers receive a MessageEvent carrying this key and can refresh their
                // balances.
                EventBus.getDefault().post(new MessageEvent("red_envelope_money_change"));

                ActivityUtil.next(mActivity, RedEnvelopeWithdrawalSuccessActivity.class, true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                // Shows the server's failure message as-is, in a simple dialog.
                DialogUtil.showSimpleDialog(mActivity, "提示", strMsg, "我知道了", false, null);
            }
        });

        task.send();
    }

    private void httpRequestGetMoneyBalance() {

        mRedEnvelopeModel.getMyRedPacketInfo(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity)
                , new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        mRedEnvelopeInfo = (RedEnvelopeInfo) obj;
                        // Only the first item whose data type is canWithdrawRedPacket is used. If
                        // no item matches, no balance tag is set, and the submit check against the
                        // balance is skipped.
                        for (RedEnvelopeItem item : mRedEnvelopeInfo.getLis()) {
                            if ("canWithdrawRedPacket".equals(item.getDataType())) {
                                // "0.##" keeps at most two decimals and drops trailing zeros. For
                                // example, 3.456 shows as "3.46" and 5.0 shows as "5".
                                mBinding.mTvMoneyBalance.setText(String.format(getResources().getString(R.string.txt_red_money_balance)
                                        , new DecimalFormat("0.##").format(item.getMoney())));
                                // 保存当前余额
                                mBinding.mEtTxMoney.setTag(Double.valueOf(item.getMoney()));
                                break;
                            }
                        }
                        if (mRedEnvelopeInfo.getCanWithdrawRedPacket() != null) {
                            String min = new DecimalFormat("0.##").format(mRedEnvelopeInfo.getCanWithdrawRedPacket().getMin());
                            String max = new DecimalFormat("0.##").format(mRedEnvelopeInfo.getCanWithdrawRedPacket().getMax());
                            // The rule string takes four arguments: min once and max three times.
                            mBinding.tvRole.setText(String.format(getResources().getString(R.string.txt_red_tx_rule)
                                    , min, max, max, max));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destroy so it does not outlive the activity's window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
