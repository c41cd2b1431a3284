/*
 * Lets a merchant request an SMS verification code for a phone number, then submit that code to
 * look up the merchant account. init builds a text watcher that restyles the confirm button. setUp
 * binds the views, starts the keyboard-focus thread and builds a 45-second resend countdown.
 * setLisenter wires both buttons. onCreate must call these in that order, because the listeners
 * use the views and timer that setUp creates. The typed phone number and code are copied into
 * phoneString and verifyCodeStringUser, which the lookup sends. A successful lookup opens
 * MerchantAccountInfoActivity with the returned FoursInfoBean and closes this screen.
 */
package com.dorsavo.motoins.module.me.merchantAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FoursInfoBean;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.login.MerchantAccountInfoActivity;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import retrofit2.Response;

public class MerchantForgetPwdActivity extends SwipeBackActivity {
    private EditText et_verify_code;
    private EditText et_phone_number;
    private TextView tv_confirm;
    private TextView tv_obtain_verify_code;
    private TitleBar title_bar;
    private Activity activity;
    /**
     * Message code that RefreshUiHandler reacts to; FreshWordsThread sends it to raise the
     * keyboard on the phone field.
     */
    public static final int REFRESH = 1000;
    /**
     * Created during construction on the main thread, so the no-argument Handler constructor binds
     * it to the main looper, and handleMessage can touch views even when FreshWordsThread sends
     * the message.
     */
    private RefreshUiHandler refreshUiHandler = new RefreshUiHandler();
    private CountDownTimer mCountTimer;
    private TextWatcher textWatcher;
    /**
     * The text watcher keeps this in step with the phone field, and it is set again when a code is
     * requested; the account lookup sends this value.
     */
    private String phoneString = "";
    private String verifyCodeStringService = "";
    /**
     * Copies the code field on every edit and is sent as the code in the account lookup.
     */
    private String verifyCodeStringUser = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_forget_pwd);
        init();
        setUp();
        setLisenter();

    }

    /**
     * 初始化
     */
    private void init() {
        activity = this;
        // Both fields share this one watcher, so an edit to either one re-reads both texts.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneString = et_phone_number.getText().toString();
                verifyCodeStringUser = et_verify_code.getText().toString();

                // Only the look changes: both fields non-empty gives the highlighted style, and
                // either one empty restores gray. The button stays clickable and the click handler
                // does its own checks, so with the phone filled and the code empty the button
                // looks gray but a tap still reaches validation.
                if (!TextUtils.isEmpty(phoneString) && !TextUtils.isEmpty(verifyCodeStringUser)) {
                    tv_confirm.setBackgroundResource(R.drawable.btn_select_base);
                    tv_confirm.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_confirm.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
                    tv_confirm.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Opens this screen with no extras; all the input it needs is typed by the user.
     */
    public static void startActivity(FragmentActivity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MerchantForgetPwdActivity.class));
    }

    /**
     * 初始化视图
     */
    private void setUp() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        title_bar.initTitleBarInfo("重置密码", R.drawable.arrow_left, -1, "", "");
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        tv_obtain_verify_code = (TextView) findViewById(R.id.tv_obtain_verify_code);
        // The confirm button is the layout's tv_login view.
        tv_confirm = (TextView) findViewById(R.id.tv_login);
        tv_confirm.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
        tv_confirm.setClickable(true);
        tv_confirm.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
        et_verify_code = (EditText) findViewById(R.id.et_verification_number);
        et_phone_number = (EditText) findViewById(R.id.et_phone_number);

        // The thread only posts a message, so the focus change happens later on the main thread,
        // after the watchers below are attached.
        new FreshWordsThread().start();
        et_verify_code.addTextChangedListener(textWatcher);
        et_phone_number.addTextChangedListener(textWatcher);

        // Runs 45 s in total and ticks about once a second; it is built here but only started when
        // a code is requested.
        mCountTimer = new CountDownTimer(45000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Integer division floors the remaining time, so 30500 ms left shows 30.
                tv_obtain_verify_code.setText(millisUntilFinished / 1000 + "秒后重试");
                tv_obtain_verify_code.setEnabled(false);
                tv_obtain_verify_code.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
            }

            @Override
            public void onFinish() {
                tv_obtain_verify_code.setText("重新获取验证码");
                tv_obtain_verify_code.setTextColor(getResources().getColor(R.color.white));
                tv_obtain_verify_code.setEnabled(true);
            }
        };
    }


    /**
     * 设置监听事件
     */
    private void setLisenter() {

        tv_obtain_verify_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation happens before the timer starts, so an invalid number leaves the
                // button usable.
                if (!VerifyUtil.isMobilePhoneNumber(et_phone_number.getText().toString())) {
                    ToastUtil.showToast(activity, "请输入正确的手机号码!", Toast.LENGTH_SHORT);
                } else {
                    // The countdown starts before the request is sent, so the button is disabled
                    // while the SMS request is in flight.
                    mCountTimer.start();
                    phoneString = et_phone_number.getText().toString();
                    UserRetrofitUtil.submitPhone(activity, phoneString, 2, new NetCallback<NetWorkResultBean<Object>>(activity) {
                        @Override
                        public void onFailure(RetrofitError error, String message) {

                            ToastUtil.showToast(activity, "请检查网络设置", Toast.LENGTH_SHORT);
                            // onFinish is called directly to restore the label and re-enable the
                            // button at once, and cancel stops the remaining ticks from disabling
                            // it again.
                            mCountTimer.onFinish();
                            mCountTimer.cancel();

                        }

                        @Override
                        public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                            // A null body shows nothing. Any status other than 200 shows the
                            // server's message instead of the success toast, so a 400 reply
                            // displays its own text.
                            if (objectNetWorkResultBean != null) {
                                if (objectNetWorkResultBean.getStatus() != 200) {
                                    ToastUtil.showToast(activity, objectNetWorkResultBean.getMessage().toString(), Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtil.showToast(activity, "获取验证码成功！短信已经下发至您的手机上", Toast.LENGTH_SHORT);
                                }
                            }
                        }
                    });
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that UIUtils.isFastClick reports as too quick, so repeated taps do
                // not send duplicate lookups.
                if (UIUtils.isFastClick()) {
                    return;
                }
                String phone = et_phone_number.getText().toString();
                String code = et_verify_code.getText().toString();
                if (!VerifyUtil.isMobilePhoneNumber(phone)) {
                    showToast("请输入正确的手机号码");
                } else if (code.length() < 4) {
                    showToast("请输入4位验证码");
                } else {
                    showDialog();
                    //进行查询商家是否存在
                    UserRetrofitUtil.queryFoursAccountInfo(phoneString, verifyCodeStringUser, new CommonListener.OnGetObjectListener() {
                        @Override
                        public void onSuccess(Object get) {
                            // The dialog is dismissed in both callbacks, so it does not stay up
                            // after a reply.
                            dismissDialog();
                            //跳到下一个页面
                            FoursInfoBean bean = (FoursInfoBean) get;
                            MerchantAccountInfoActivity.startActivity(mActivity, bean);
                            // Finishing removes this screen from the back stack, so going back
                            // from the account info page does not return here.
                            MerchantForgetPwdActivity.this.finish();
                        }

                        @Override
                        public void onError(String msg) {
                            dismissDialog();
                            showToast(msg);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown from updating the label once the screen is gone.
        mCountTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each field is hidden inside its own try, so an exception on the first field still lets
        // the second one run.
        try {
            UIUtils.setHideSoftInput(activity, et_phone_number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            UIUtils.setHideSoftInput(activity, et_verify_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class RefreshUiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            if (msg.what == REFRESH) {
                UIUtils.showSoftInput(activity, et_phone_number);
                et_phone_number.requestFocus();
            }
        }
    }

    private class FreshWordsThread extends Thread {
        @Override
        public void run() {
            try {
                // Waits about 100 ms off the main thread; an interrupt only cuts the wait short,
                // and the message is still sent.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            refreshUiHandler.sendEmptyMessage(REFRESH);

        }
    }


}
