/*
 * Collects a phone number, SMS code, bank choice and agreement tick to add a withdrawal bank
 * account for a card whose number, holder name and ID card number arrive as intent extras from
 * startActivity. onCreate reads the extras and user identity, then findViews, setUpViews and
 * setLisenter wire the widgets in that order. The code button checks the phone, starts a 45-second
 * countdown and requests an SMS. The next button checks agreement, input and bank, then submits
 * the account. On success it posts a refresh event and opens UploadIdCardActivity with the new
 * account id. The screen closes when an "event_bus_finish" event arrives.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.addCard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CardTypeSpinnerAdapter;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AddCardDetailActivity extends SwipeBackActivity {

    private TitleBar titleBar;
    private EditText etPhoneNumber;
    private EditText etVerificationNumber;
    private Spinner spinner_bank_name;
    private ImageView ivAgree;
    private TextView tvObtainVerifyCode;
    private TextView tvLicence;
    private Button btnNextStep;

    /**
     * Holds the number the last SMS code was requested for; it is captured only when a request is
     * sent.
     */
    private String phoneString = "";
    /**
     * Progress dialog created in findViews, shown while the account request runs and dismissed in
     * both of its callbacks.
     */
    private Dialog mDialog;

    private String verifyCodeStringService = "";
    private String verifyCodeStringUser = "";
    /**
     * Starts true, matching the selected icon; toggled by ivAgree and read by both the text
     * watcher and the next-button handler.
     */
    private boolean isAgree = true;
    private boolean isGetVerifyCode = false;
    /**
     * Built at the end of setUpViews, so the code button and its callbacks depend on setUpViews
     * having run in onCreate; cancelled in onDestroy.
     */
    private CountDownTimer mCountTimer;
    private String card;
    private String account_idcard;
    private String name;

    /**
     * Bank names from the intent, with a prompt entry inserted at index 0 in onCreate.
     */
    private List<String> cardNameList;

    private CardTypeSpinnerAdapter mSpinnerDropDownAdapter;

    private String bankName;

    private Activity activity;
    private int userid;
    private int foursId;
    /**
     * 0 when there is no merchant id, otherwise 1; sent with the account request.
     */
    private int roleType;

    public static final int REFRESH = 1000;
    private RefreshUiHandler refreshUiHandler = new RefreshUiHandler();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks touch this screen's views after it is destroyed.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card_detail);
        activity = this;
        userid = CommonUtils.getUserId(mActivity);
        foursId = CommonUtils.getMerchantId(mActivity);
        // A merchant id of -1 gives roleType 0; any other id, for example 12, gives roleType 1.
        if (foursId == -1) {
            roleType = 0;
        } else {
            roleType = 1;
        }
        // The "card" extra must be present, since trim is called on it; surrounding spaces are
        // removed before it is sent.
        card = getIntent().getStringExtra("card").trim();
        name = getIntent().getStringExtra("name");
        account_idcard = getIntent().getStringExtra("idCardNum");

        cardNameList = getIntent().getStringArrayListExtra("bankList");
        // Makes the prompt the default spinner selection; the next-button handler compares the
        // selection against this exact text to detect that no bank was chosen.
        cardNameList.add(0, "请选择开户银行");
        findViews();
        setUpViews();
        // Order matters: setUpViews needs the views from findViews, and it also creates the timer
        // that the code-button listener uses.
        setLisenter();
    }


    private void setLisenter() {
        tvLicence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come too quickly after the previous one, so the web page is
                // not opened twice.
                if (UIUtils.isFastClick()) return;
                BrowserWebViewActivity.startActivity(activity, ConstantKey.getBindBankCardRule(), "银行卡绑定声明");
            }
        });

        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        tvObtainVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) return;
                // On a valid number the timer starts before the request, so the button is disabled
                // at the first tick and repeated taps are blocked during the call.
                if (!checkPhoneNumberValid(etPhoneNumber.getText().toString())) {
                    ToastUtil.showToast(activity, "请输入正确的手机号码!", Toast.LENGTH_SHORT);
                } else {
                    // 开启计时器计时
                    mCountTimer.start();
                    phoneString = etPhoneNumber.getText().toString();

                    UserRetrofitUtil.submitPhone(AddCardDetailActivity.this, phoneString, 5, new NetCallback<NetWorkResultBean<Object>>(AddCardDetailActivity.this) {
                        @Override
                        public void onFailure(RetrofitError error, String msg) {
                            if (isForeground) {
                                ToastUtil.showToast(activity, "请检查网络设置", Toast.LENGTH_SHORT);
                            }
                            // onFinish is invoked by hand to restore the label and re-enable the
                            // button, since cancel alone does not call it; cancel then stops the
                            // remaining ticks.
                            mCountTimer.onFinish();
                            mCountTimer.cancel();
                        }

                        @Override
                        public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                            if (objectNetWorkResultBean != null) {
                                // Any status other than 200 shows the server's message, and the
                                // countdown keeps running.
                                if (objectNetWorkResultBean.getStatus() != 200) {
                                    ToastUtil.showToast(activity, objectNetWorkResultBean.getMessage().toString(),
                                            Toast.LENGTH_SHORT);
                                } else {
                                    // A code counts as sent only when the status is 200 and data
                                    // is non-null.
                                    if (objectNetWorkResultBean.getData() != null) {
                                        isGetVerifyCode = true;
                                        ToastUtil.showToast(activity, "获取验证码成功！短信已经下发至您的手机上", Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                        }

                    });

                }
            }
        });

        // 协议接受选中状态
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking disables the next button; ticking enables it right away, and the click
                // handler still requires a non-empty code.
                if (isAgree) {
                    isAgree = false;
                    ivAgree.setImageResource(R.drawable.icon_choose);

                    btnNextStep.setEnabled(false);
                    btnNextStep.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
                } else {
                    isAgree = true;
                    ivAgree.setImageResource(R.drawable.icon_choose_selected);

                    btnNextStep.setEnabled(true);
                    btnNextStep.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    private void setUpViews() {
        titleBar.initTitleBarInfo("填写银行卡信息", R.drawable.arrow_left, -1, "", "");

        // 下拉列表适配器初始化
        mSpinnerDropDownAdapter = new CardTypeSpinnerAdapter(this, cardNameList);
        spinner_bank_name.setAdapter(mSpinnerDropDownAdapter);

        // Both fields share one watcher, so an edit to either one re-evaluates the next button.
        etPhoneNumber.addTextChangedListener(textWatcher);
        etVerificationNumber.addTextChangedListener(textWatcher);


        // The button starts disabled until the watcher sees both fields filled with the agreement
        // ticked.
        btnNextStep.setEnabled(false);
        btnNextStep.setClickable(true);
        btnNextStep.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
        //下一步
        btnNextStep.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                verifyCodeStringUser = etVerificationNumber.getText().toString();


                // Checks run in order: agreement, then input complete, then code present, then
                // bank chosen, and the first failure shows its message.
                if (!isAgree) {
                    ToastUtil.showToast(AddCardDetailActivity.this, "请阅读并勾选服务协议！", Toast.LENGTH_SHORT);
                } else if (!btnNextStep.isEnabled()) {
                    ToastUtil.showToast(AddCardDetailActivity.this, "请完成所有信息的输入！", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(verifyCodeStringUser)) {
                    ToastUtil.showToast(AddCardDetailActivity.this, "请输入验证码！", Toast.LENGTH_SHORT);
                } else {
                    try {
                        // With index 0 holding the prompt, an untouched spinner returns the prompt
                        // text here.
                        bankName = spinner_bank_name.getSelectedItem().toString();
                        if (bankName.equals("请选择开户银行")) {
                            showToast("请选择开户银行"); //必须选择开户银行
                            return;
                        }

                        String smsCode = etVerificationNumber.getText().toString();

                        // Shown before the request; each callback dismisses it.
                        mDialog.show();
                        UserRetrofitUtil.addWithdrawlAccount(activity, userid, foursId, smsCode, bankName, card, name, account_idcard, 0, roleType, new NetCallback<NetWorkResultBean<Object>>(activity) {

                            @Override
                            public void onFailure(RetrofitError error, String msg) {
                                mDialog.dismiss();
                                ToastUtil.showToastShort(mActivity, "请检查网络设置");
                            }

                            @Override
                            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                                mDialog.dismiss();

                                if (objectNetWorkResultBean != null) {
                                    // A non-200 status shows the server message in a dialog and
                                    // stays on this screen.
                                    if (objectNetWorkResultBean.getStatus() != 200) {
                                        DialogUtil.showSimpleDialog(activity, "提示", objectNetWorkResultBean.getMessage().toString(), "我知道了", null);
                                    } else {
                                        mDialog.dismiss();
                                        // The refresh event is posted before the next screen is
                                        // opened, so subscribers can reload their account data.
                                        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_account"));
                                        // The id's string form may carry a decimal part, so it is
                                        // parsed as a double and truncated. For example "123.0"
                                        // gives 123.
                                        String accountId = objectNetWorkResultBean.getData().toString();
                                        UploadIdCardActivity.startActivity(mActivity, Double.valueOf(accountId).intValue(), account_idcard);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 开启线程，延时发送刷新消息
        new FreshWordsThread().start();

        // Count down timer
        mCountTimer = new CountDownTimer(45 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvObtainVerifyCode.setText(millisUntilFinished / 1000 + "秒后重试");
                tvObtainVerifyCode.setEnabled(false);
                tvObtainVerifyCode.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
            }

            @Override
            public void onFinish() {
                // Restores the label and colour and re-enables the button, so a new code can be
                // requested.
                tvObtainVerifyCode.setText("重新获取验证码");
                tvObtainVerifyCode.setTextColor(getResources().getColor(R.color.white));
                tvObtainVerifyCode.setEnabled(true);

            }
        };
    }

    /**
     * Enables the next button only when the agreement is ticked and both phone and code are
     * non-empty; for example, a typed phone with an empty code keeps it disabled.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isAgree && !TextUtils.isEmpty(etVerificationNumber.getText()) && !TextUtils.isEmpty(etPhoneNumber.getText())) {
                btnNextStep.setEnabled(true);
                btnNextStep.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnNextStep.setEnabled(false);
                btnNextStep.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    // 核对手机号码格式是否正确
    private boolean checkPhoneNumberValid(String phoneNumber) {
        // Only emptiness and length are checked, so any 11 characters pass and ten or twelve
        // digits fail.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            return true;
        }
        return false;
    }

    private void findViews() {
        mDialog = new Dialog(mActivity);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        spinner_bank_name = (Spinner) findViewById(R.id.spinner_card_name);
        etVerificationNumber = (EditText) findViewById(R.id.et_verification_number);
        tvObtainVerifyCode = (TextView) findViewById(R.id.tv_obtain_verify_code);
        ivAgree = (ImageView) findViewById(R.id.cb_agree);
        tvLicence = (TextView) findViewById(R.id.tv_licence);
        btnNextStep = (Button) findViewById(R.id.btn_next_step);
    }

    private class RefreshUiHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Sleeps 100 ms off the main thread, then sends REFRESH to refreshUiHandler, which was created
     * on the main thread with the activity, so the message is handled there.
     */
    private class FreshWordsThread extends Thread {

        @Override
        public void run() {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            refreshUiHandler.sendEmptyMessage(REFRESH);
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Finishes this screen when another part of the app posts "event_bus_finish"; other
        // messages are left to the superclass.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * The extra keys here must match the ones read in onCreate; bankList must be non-null because
     * onCreate inserts the prompt into it.
     */
    public static void startActivity(Context context, String card, String name, String idCardNum, ArrayList<String> bankList) {
        Intent intent = new Intent(context, AddCardDetailActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("name", name);
        intent.putExtra("idCardNum", idCardNum);
        intent.putStringArrayListExtra("bankList", bankList);
        context.startActivity(intent);
    }

}
