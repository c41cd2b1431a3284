/*
 * Runs the personal sign-in screen, which logs a user in either with a phone number plus an SMS
 * code or through WeChat. Both routes end in saveInfoToLocalAndLogin, which reads the server reply
 * kept in mLoginResultBean and the number in phoneString, stores the login, posts a login event
 * and finishes the host with RESULT_OK. An unticked agreement box sends either route into a
 * consent dialog, which resumes that route once the user agrees. When an account still needs a
 * phone or WeChat link, a bind screen is opened, and onActivityResult resumes the login from its
 * result.
 */
package com.dorsavo.motoins.module.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.config.PrefersUtil;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.login.bean.JugeWxIsBindingBean;
import com.dorsavo.motoins.module.login.bean.WxLoginBean;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LoginUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * The fields phoneString, verifyCodeStringUser and mLoginResultBean are shared by the click
 * handlers, the consent dialog and the network callbacks, so whichever path runs last decides what
 * gets saved.
 */
public class PersonalLoginFragment extends BaseFragment {

    private static final String TAG = "PersonalLoginFragment";
    private TextView tv_obtain_verify_code;
    private View rootView;
    private TextView tv_login;
    private ImageView iv_wx;
    private EditText et_phone_number;
    /**
     * Last number read from the phone field. It is refreshed on every phone edit and on every
     * button tap, and it is the number passed to CommonUtils.saveLoginInfo.
     */
    private String phoneString = "";
    /**
     * Code sent with the phone login. On success it is stored in preferences under "login_" plus
     * the number, and the phone watcher reads it back from there.
     */
    private String verifyCodeStringUser = "";
    private EditText et_verify_code;

    /**
     * Set to true once the server accepts a code request with status 200.
     */
    private boolean isAlreadyGetVerifyCode = false;
    private Dialog mDialog;
    /**
     * Resend lock built in setUp. Network failures end it early by calling onFinish and then
     * cancel.
     */
    private CountDownTimer mCountTimer;
    /**
     * Reply of the latest login that returned status 200. saveInfoToLocalAndLogin reads it later,
     * including after the user comes back from the WeChat bind screen.
     */
    private NetWorkResultBean<Object> mLoginResultBean;
    private TextWatcher textWatcher;
    private Activity activity;


    /**
     * Agreement checkbox bound by ButterKnife. While it is unticked, both login buttons open the
     * consent dialog instead of logging in.
     */
    @BindView(R.id.m_cb_agree)
    CheckBox mCbAgree;
    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that creates the fragment, not on FreshWordsThread.
     */
    private RefreshUiHandler refreshUiHandler = new RefreshUiHandler();
    /**
     * Message code that FreshWordsThread sends and RefreshUiHandler matches in order to raise the
     * keyboard.
     */
    public static final int REFRESH = 0x3e8;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Holds the ButterKnife binding, which is released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_login, container, false);
        // ButterKnife must bind before setLisenter reads mCbAgree.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        // init must run before setUp, because setUp attaches the phone watcher created in init.
        // setLisenter comes last because it uses the views and the timer that setUp creates.
        init();
        setUp();
        setLisenter();
        return rootView;
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mContext);
        activity = getActivity();
        // Phone-field watcher. Each edit restyles the login button. When the text is a valid
        // mobile number that has a code saved from an earlier successful login, that code is
        // filled into the code field.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // changeLoginBtnStyle also reloads phoneString from the field, so the checks below
                // see the new text rather than the old value.
                changeLoginBtnStyle();
                //查询是否已经获取过验证码.获取过显示验证码。
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(phoneString)) {
                    if (VerifyUtil.isMobilePhoneNumber(phoneString)) {
                        String strValue = PrefersUtil.getInstance().getStrValue("login_" + phoneString);
                        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(strValue)) {
                            // Setting this text fires the code field's own watcher, which restyles
                            // the button once more with both fields filled.
                            et_verify_code.setText(strValue);
                            verifyCodeStringUser = strValue;
                        }

                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

    }

    /**
     * Copies both fields into the shared strings. The login button looks active only when neither
     * field is empty. The button stays clickable in both styles, so its click handler repeats the
     * checks itself.
     */
    private void changeLoginBtnStyle() {
        phoneString = et_phone_number.getText().toString();
        verifyCodeStringUser = et_verify_code.getText().toString();
        if (android.text.TextUtils.isEmpty(phoneString) || android.text.TextUtils.isEmpty(verifyCodeStringUser)) {
            tv_login.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
            tv_login.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
        } else {
            tv_login.setBackgroundResource(R.drawable.btn_select_base);
            tv_login.setTextColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * Looks up the views, starts the delayed keyboard request, installs both watchers and the
     * timer, and then prefills the phone number saved for the user.
     */
    private void setUp() {
        tv_obtain_verify_code = (TextView) rootView.findViewById(R.id.tv_obtain_verify_code);
        tv_login = (TextView) rootView.findViewById(R.id.tv_login);
        iv_wx = (ImageView) rootView.findViewById(R.id.iv_wx);
        tv_login.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
        tv_login.setClickable(true);
        tv_login.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
        et_verify_code = (EditText) rootView.findViewById(R.id.et_verification_number);

        et_phone_number = (EditText) rootView.findViewById(R.id.et_phone_number);

        // Raises the keyboard on the phone field about 100 ms later, through RefreshUiHandler.
        FreshWordsThread thread = new FreshWordsThread();
        thread.start();
        //监听验证码
        et_verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the code field re-evaluates whether the login button looks active.
                changeLoginBtnStyle();
            }
        });
        //监听用户手机号码 是否以及获取过验证码
        et_phone_number.addTextChangedListener(textWatcher);
        // Resend lock of 45000 ms with 1000 ms ticks. For example, with 44600 ms left the button
        // reads 44 followed by the retry suffix. The phone field is disabled while the lock runs,
        // so the number cannot change while a code for it is pending.
        mCountTimer = new CountDownTimer(45000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                tv_obtain_verify_code.setText(millisUntilFinished / 1000 + "秒后重试");
                tv_obtain_verify_code.setEnabled(false);
                //倒计时期间不允许修改用户手机号码
                et_phone_number.setEnabled(false);

                tv_obtain_verify_code.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
            }

            @Override
            public void onFinish() {
                // Restores the button text, its colour and the phone field. The failure callbacks
                // also call this method directly to end the lock early.
                tv_obtain_verify_code.setText("重新获取验证码");
                tv_obtain_verify_code.setTextColor(getResources().getColor(R.color.white));
                tv_obtain_verify_code.setEnabled(true);
                et_phone_number.setEnabled(true);
            }
        };

        // The prefill goes through the watcher installed above, so a number that has a stored code
        // also fills the code field. Any exception here is only logged, and the field is then left
        // as it was.
        try {
            et_phone_number.setText(CommonUtils.getUserPhone(getActivity()));
            UIUtils.setEditTextSelection(et_phone_number);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the WeChat icon, the login button and the code-request button. Each one reads the
     * shared fields at tap time.
     */
    private void setLisenter() {
        iv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCbAgree.isChecked()) {
                    // Type 1 tells the consent dialog to resume with WeChat login after the user
                    // agrees.
                    onShowAgreementDialog(1);
                } else {
                    LoginUtils.wxLogin(getActivity(), new LoginUtils.OnWxLoginListener() {
                        @Override
                        public void onSuccess(String loginData, String openId, String Unionid) {
                            // Both ids returned by WeChat go to the server check of whether they
                            // are already linked to a phone.
                            wxLoginjudgeIsBindingPhone(openId, Unionid);
                        }

                        @Override
                        public void onError(String message) {
                            showToast(message);
                        }
                    });
                }


            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap, as reported by UIUtils.isFastClick, is dropped so that only
                // one login request is sent.
                if (UIUtils.isFastClick()) {
                    return;
                }
                phoneString = et_phone_number.getText().toString();
                //第一步首先判断 手机号码是否合法
                if (!VerifyUtil.isMobilePhoneNumber(phoneString)) {
                    showToast("请输入手机号码");
                    return;
                }
                //第二步 判断验证码是否为空
                verifyCodeStringUser = et_verify_code.getText().toString();
                if (android.text.TextUtils.isEmpty(verifyCodeStringUser)) {
                    showToast("请输入验证码");
                    return;
                }
                if (!mCbAgree.isChecked()) {
                    // Type 0 resumes the phone login after consent, using the phoneString and
                    // verifyCodeStringUser just read here.
                    onShowAgreementDialog(0);
                } else {
                    // On a 200 reply the progress dialog stays up until saveInfoToLocalAndLogin
                    // finishes the host or reports an error.
                    mDialog.show();
                    UserRetrofitUtil.loginVerifyPhoneAndCode(activity, phoneString, verifyCodeStringUser, new NetCallback<NetWorkResultBean<Object>>(activity) {
                        @Override
                        public void onFailure(RetrofitError retrofitError, String errorMessage) {
                            dismissDialog(mDialog);
                            showToast("请检查网络设置");
                            // Calling onFinish unlocks the code button and the phone field at
                            // once, and cancel stops any further ticks from locking them again.
                            mCountTimer.onFinish();
                            mCountTimer.cancel();
                        }

                        @Override
                        public void success(NetWorkResultBean<Object> result, Response response) {
                            mLoginResultBean = result;
                            if (result != null) {
                                switch (result.getStatus()) {
                                    case 200:
                                        ///登录统计（手机访问,登录状态)
                                        StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mContext, null);
                                        // Saving the code under this key lets the phone watcher
                                        // refill it the next time this number is typed.
                                        PrefersUtil.getInstance().setValue("login_" + phoneString, verifyCodeStringUser);


                                        saveInfoToLocalAndLogin();
                                        break;
                                    // Status 404 shows the server's own message. Any other status
                                    // shows a generic account error instead.
                                    case 404:
                                        dismissDialog(mDialog);
                                        showToast(result.getMessage().toString());

                                        break;
                                    default:
                                        showToast("账号异常，请联系我们");
                                        dismissDialog(mDialog);
                                        break;
                                }
                            }


                        }
                    });
                }


            }
        });
        tv_obtain_verify_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is validated before anything else. The timer starts before the
                // request is sent, so repeated taps are blocked while the request is still in
                // flight.
                if (!VerifyUtil.isMobilePhoneNumber(et_phone_number.getText().toString())) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                mCountTimer.start();
                phoneString = et_phone_number.getText().toString();
                UserRetrofitUtil.submitPhone(activity, phoneString, 0, new NetCallback<NetWorkResultBean<Object>>(activity) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String errorMessage) {
                        // A failed request ends the lock, so the user can ask for a new code right
                        // away.
                        showToast("请检查网络设置");
                        mCountTimer.onFinish();
                        mCountTimer.cancel();
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> result, Response response) {
                        if (result != null) {
                            if (result.getStatus() == 200) {
                                showToast("获取验证码成功！短信已经下发至您的手机上");
                                // On a non-200 reply the timer keeps running, so the button stays
                                // locked for the rest of the 45 seconds.
                                isAlreadyGetVerifyCode = true;
                            } else {
                                showToast(result.getMessage().toString());
                            }

                        }
                    }
                });


            }
        });
    }


    /**
     * Asks the server whether the WeChat openId and Unionid are linked to a phone. If they are, it
     * logs in directly with that phone. If not, it closes the progress dialog and opens
     * PhoneBindActivity, whose result arrives in onActivityResult. The progress dialog is shown
     * only while the host is not finishing.
     */
    private void wxLoginjudgeIsBindingPhone(String openId, String Unionid) {
        if (mContext != null && !mContext.isFinishing()) {
            mDialog.show();
        }

        UserRetrofitUtil.jugeOpenidUnionidisBandingPhone(openId, Unionid, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object bean) {
                // The listener's result is cast to JugeWxIsBindingBean, so the server helper must
                // hand back that type here.
                JugeWxIsBindingBean jugeWxIsBindingBean = (JugeWxIsBindingBean) bean;
                if (jugeWxIsBindingBean.isBanding()) {
                    directLogin(jugeWxIsBindingBean.getPhone());
                } else {
                    dismissDialog(mDialog);
                    PhoneBindActivity.startActivity(PersonalLoginFragment.this, openId, Unionid, PhoneBindActivity.REQUEST_CODE_BIND_PHONE_FROM_PERSONAL_LOGIN);

                }

            }

            @Override
            public void onError(String error) {
                dismissDialog(mDialog);
                showToast(error);

            }
        });


    }

    /**
     * Logs in a phone already linked to WeChat by sending the fixed code "wxPersonalLogin" in
     * place of an SMS code. On status 200 it stores the phone and the reply in the shared fields
     * that saveInfoToLocalAndLogin reads. Unlike the SMS route, it stores no code in preferences.
     */
    private void directLogin(String phone) {
        UserRetrofitUtil.loginVerifyPhoneAndCode(activity, phone, "wxPersonalLogin", new NetCallback<NetWorkResultBean<Object>>(activity) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errorMessage) {
                dismissDialog(mDialog);
                showToast("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                // The progress dialog is closed before the status is checked, so a 200 reply runs
                // saveInfoToLocalAndLogin with the dialog already gone.
                dismissDialog(mDialog);
                if (result != null) {
                    switch (result.getStatus()) {
                        case 200:
                            //登陆成功
                            ///登录统计（手机访问,登录状态)
                            StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mContext, null);
                            phoneString = phone;
                            mLoginResultBean = result;
                            saveInfoToLocalAndLogin();
                            break;
                        case 404:
                            ToastUtil.showToast(activity, result.getMessage().toString(), Toast.LENGTH_LONG);
                            dismissDialog(mDialog);
                            break;
                        default:
                            ToastUtil.showToast(activity, "账号异常，请联系我们", Toast.LENGTH_LONG);
                            dismissDialog(mDialog);
                            break;
                    }
                }
            }
        });
    }


    /**
     * Turns the last successful login reply into a stored session. The data object is serialised
     * to JSON and parsed again. userid and showWallet are required: if either is missing, control
     * jumps to the outer catch, which shows a generic error. When no reply is kept, the method
     * does nothing.
     */
    private void saveInfoToLocalAndLogin() {
        if (mLoginResultBean == null) {
            return;
        }
        int res_userid;
        int showWallet;
        int isShowQueryOrderByPayCode = 0;
        int isShowAchievementStatics = 0;
        int isShowAdminStatics = 0;
        int canWithdraw = 0;
        int userRole = 0;
        try {
            JSONObject resData = new JSONObject(JsonUtil.toJson(mLoginResultBean.getData()));
            res_userid = resData.getInt("userid");
            showWallet = resData.getInt("showWallet");

            // 可选字段：读取失败时该字段及其后的字段保持为 0
            try {
                // For example, if isShowAdminStatics is missing, isShowQueryOrderByPayCode and
                // isShowAchievementStatics keep their parsed values, while isShowAdminStatics,
                // canWithdraw and userRole stay 0.
                isShowQueryOrderByPayCode = resData.getInt("isShowQueryOrderByPayCode");
                isShowAchievementStatics = resData.getInt("isShowAchievementStatics");
                isShowAdminStatics = resData.getInt("isShowAdminStatics");
                canWithdraw = resData.getInt("canWithdraw");
                userRole = resData.getInt("userRole");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only a userid of 1 or more is saved. Zero or a negative id is treated as an account
            // error.
            if (res_userid >= 1) {
                CommonUtils.saveLoginInfo(getActivity(),
                        res_userid,
                        phoneString,
                        "",
                        -1,
                        0,
                        0,
                        showWallet,
                        isShowQueryOrderByPayCode, isShowAchievementStatics, isShowAdminStatics, canWithdraw,
                        userRole);
                // Other screens learn of the login through this EventBus event. The host activity
                // then returns RESULT_OK and closes.
                EventBus.getDefault().post(new MessageEvent("event_bus_login_in"));
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                dismissDialog(mDialog);
                ToastUtil.showToast(mContext, "账号异常,请联系我们", Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog(mDialog);
            ToastUtil.showToast(mContext, "账号异常,请联系我们", Toast.LENGTH_LONG);
        }

    }

    /**
     * Opens the agreement or privacy page from the links below the box, and toggles the checkbox
     * when its label is tapped.
     */
    @OnClick({R.id.m_tv_agreement, R.id.m_tv_privacy, R.id.m_tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_agreement:
                ServeLicenseActivity.startActivity(mContext);
                break;
            case R.id.m_tv_privacy:
                ActivityUtil.next(mContext, PrivacyActivity.class);
                break;
            case R.id.m_tv_agree:
                // Tapping the label flips the box, so a single tap either ticks or clears it.
                if (mCbAgree.isChecked()) {
                    mCbAgree.setChecked(false);

                } else {
                    mCbAgree.setChecked(true);
                }
                break;
        }
    }

    /**
     * Shows the consent dialog. Type 0 resumes the phone-code login, and any other value resumes
     * WeChat login once the user agrees.
     */
    private void onShowAgreementDialog(int type) {
        SpannableString spannableString = new SpannableString("为保障你的合法权益，请阅读并同意\n" +
                "《用户协议》和《隐私政策》\n摩托宝严格保护你的个人信息安全");
        // Offsets count characters of the message. The first line plus its newline is 17
        // characters, so 17 to 23 covers the six-character bracketed agreement title, and 24 to 30
        // covers the privacy title after the one-character joiner. If the text changes, these
        // offsets must change with it.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)),
                17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)),
                24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable spans open the same pages as the links below the checkbox, with the same
        // fast-click guard.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ServeLicenseActivity.startActivity(mContext);
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ActivityUtil.next(mContext, PrivacyActivity.class);
            }
        }, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCommonAlertDialog = new CommonAlertDialog(mContext);
        mCommonAlertDialog.setTitle("用户协议和隐私政策");
        mCommonAlertDialog.setMessage(spannableString);
        mCommonAlertDialog.setMsgGravity(Gravity.START);

        mCommonAlertDialog.setPositiveButton("同意并登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing ticks the box, so later taps skip this dialog.
                mCommonAlertDialog.dismiss();
                mCbAgree.setChecked(true);
                // The 500 ms delay lets the dialog close before the resumed login starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 0) {
                            // Unlike the button path, this login also checks whether the phone is
                            // linked to WeChat before the session is saved.
                            UserRetrofitUtil.loginVerifyPhoneAndCode(activity, phoneString, verifyCodeStringUser, new NetCallback<NetWorkResultBean<Object>>(activity) {
                                @Override
                                public void onFailure(RetrofitError retrofitError, String errorMessage) {
                                    dismissDialog(mDialog);
                                    ToastUtil.showToast(activity, "请检查网络设置", Toast.LENGTH_SHORT);
                                    mCountTimer.onFinish();
                                    mCountTimer.cancel();
                                }

                                @Override
                                public void success(NetWorkResultBean<Object> result, Response response) {
                                    mLoginResultBean = result;
                                    if (result != null) {
                                        switch (result.getStatus()) {
                                            case 200:
                                                ///登录统计（手机访问,登录状态)
                                                StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mContext, null);
                                                PrefersUtil.getInstance().setValue("login_" + phoneString, verifyCodeStringUser);
                                                // An unlinked phone opens WxBindActivity.
                                                // saveInfoToLocalAndLogin then runs from
                                                // onActivityResult, using the reply stored in
                                                // mLoginResultBean above.
                                                UserRetrofitUtil.jugePhoneisBandingOpenidUnionid(phoneString, new CommonListener.OnGetObjectListener() {
                                                    @Override
                                                    public void onSuccess(Object result) {
                                                        WxLoginBean resultBean = (WxLoginBean) result;
                                                        dismissDialog(mDialog);
                                                        if (!resultBean.isBanding()) {
                                                            WxBindActivity.startActivity(PersonalLoginFragment.this, phoneString, WxBindActivity.REQUEST_CODE_BIND_WX_FROM_PERSONAL_LOGIN);
                                                        } else {
                                                            saveInfoToLocalAndLogin();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(String error) {
                                                        dismissDialog(mDialog);
                                                        showToast(error);
                                                    }
                                                });


                                                break;
                                            case 404:
                                                ToastUtil.showToast(activity, result.getMessage().toString(), Toast.LENGTH_LONG);
                                                dismissDialog(mDialog);
                                                break;
                                            default:
                                                ToastUtil.showToast(activity, "账号异常，请联系我们", Toast.LENGTH_LONG);

                                                dismissDialog(mDialog);
                                                break;
                                        }
                                    }


                                }
                            });
                        } else {
                            // Same WeChat flow as the icon's click handler, now that the box is
                            // ticked.
                            LoginUtils.wxLogin(getActivity(), new LoginUtils.OnWxLoginListener() {
                                @Override
                                public void onSuccess(String loginData, String openId, String Unionid) {
                                    wxLoginjudgeIsBindingPhone(openId, Unionid);
                                }

                                @Override
                                public void onError(String message) {
                                    showToast(message);
                                }
                            });
                        }

                    }
                }, 500);

            }
        });
        // Declining only closes the dialog and leaves the box unticked, so the next tap asks
        // again.
        mCommonAlertDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }


    /**
     * Runs the REFRESH message on the handler's looper, so the focus and keyboard calls do not
     * happen on FreshWordsThread.
     */
    private class RefreshUiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH) {
                UIUtils.showSoftInput(activity, et_phone_number);
                et_phone_number.requestFocus();
            }
        }
    }

    /**
     * Waits 100 ms off the main thread, then asks the handler to focus the phone field and show
     * the keyboard. An interrupted sleep is logged, and the message is still sent.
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
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from touching views after the fragment is destroyed.
        mCountTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each field's keyboard is hidden inside its own try, so a failure on the first field
        // still lets the second one run.
        try {
            UIUtils.setHideSoftInput(getActivity(), et_phone_number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            UIUtils.setHideSoftInput(getActivity(), et_verify_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful WeChat binding, the login reply kept earlier is saved. After a
        // successful phone binding, the bound number comes back in the "phone" extra and is logged
        // in directly. Results other than RESULT_OK are ignored.
        if (requestCode == WxBindActivity.REQUEST_CODE_BIND_WX_FROM_PERSONAL_LOGIN && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult: ");
            saveInfoToLocalAndLogin();
        } else if (requestCode == PhoneBindActivity.REQUEST_CODE_BIND_PHONE_FROM_PERSONAL_LOGIN && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult: ");
            // The progress dialog is shown again because wxLoginjudgeIsBindingPhone closed it
            // before opening the bind screen.
            mDialog.show();
            String phone = data.getStringExtra("phone");
            directLogin(phone);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the ButterKnife views, and the consent dialog is dismissed and
        // dropped so that it does not outlive the view.
        unbinder.unbind();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    private void initData() {

    }
}
