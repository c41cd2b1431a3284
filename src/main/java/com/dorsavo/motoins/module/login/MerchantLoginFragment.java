/*
 * Runs the merchant sign-in screen, with two routes into the same `login` call: phone,
 * verification code, user name and password, or WeChat authorisation. Every text change reruns
 * `changeLoginBtnStyle`, which copies the four input fields into `phoneString`,
 * `verifyCodeStringUser`, `userName` and `userPwd`; the click handlers read those fields, not the
 * views. Either route first needs the agreement checkbox ticked, or an agreement dialog that ticks
 * it and resumes the chosen route. A successful `login` saves the account data, posts a login
 * event and finishes the host activity with `RESULT_OK`. Unbound WeChat or phone accounts go
 * through a bind activity, and `onActivityResult` resumes `login` from there.
 */
package com.dorsavo.motoins.module.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FoursInfoBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.config.PrefersUtil;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.login.bean.JugeWxIsBindingBean;
import com.dorsavo.motoins.module.login.bean.WxLoginBean;
import com.dorsavo.motoins.module.me.merchantAccount.MerchantForgetPwdActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LoginUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import retrofit2.Response;

/**
 * Lifecycle order matters. `onCreateView` binds views, then `init` builds the shared watcher and
 * `setUp` looks up and fills the fields. Only then does `setLisenter` attach click handlers,
 * because those handlers capture the views found in `setUp`.
 */
public class MerchantLoginFragment extends BaseFragment {

    /**
     * Message code that `FreshWordsThread` sends to `RefreshUiHandler`; it is the only `what` the
     * handler acts on.
     */
    public static final int REFRESH = 1000;
    private static final String TAG = "MerchantLoginFragment";
    @BindView(R.id.m_cb_agree)
    CheckBox mCbAgree;
    Unbinder unbinder;
    private EditText et_phone_number;
    private EditText et_verify_code;
    private EditText et_user_name;
    private EditText et_user_pwd;
    /**
     * Built as a field, so it uses the looper of the thread that constructs the fragment. Its
     * `handleMessage` can touch views only because that looper is the main one.
     */
    private RefreshUiHandler refreshUiHandler = new RefreshUiHandler();
    private View rootView;
    private TextView tv_obtain_verify_code;
    private TextView tv_login;
    private TextView tv_reg;
    private TextView tv_forget_psw;
    private ImageView mIvWx;
    private FragmentActivity activity;
    private CountDownTimer mCountTimer;
    private Dialog mDialog;
    private TextWatcher textWatcher;
    /**
     * These four strings mirror the input fields and are refreshed by `changeLoginBtnStyle` on
     * every edit. They start as "" or null, so the login checks see empty values until the first
     * edit.
     */
    private String phoneString = "";
    private String verifyCodeStringUser = ""; //用户输入的验证码
    private String userName; //用户输入的用户名
    private String userPwd; //用户输入的密码
    private CommonAlertDialog mCommonAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife binds `mCbAgree` and before `setUp` calls
        // `findViewById` on `rootView`.
        rootView = inflater.inflate(R.layout.fragment_merchant_login, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        init();
        setUp();
        setLisenter();
        return rootView;
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mContext);
        activity = getActivity();
        // One watcher is shared by the phone, user-name and password fields. The verification-code
        // field gets its own watcher in `setUp`, so a code typed in does not start the saved-code
        // lookup again.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs first so that `phoneString` holds the current phone text before the
                // saved-code lookup below reads it.
                changeLoginBtnStyle();
                if (!TextUtils.isEmpty(phoneString)) {
                    if (VerifyUtil.isMobilePhoneNumber(phoneString)) {
                        // Codes are stored under "login_" plus the phone after a successful check.
                        // Typing a valid phone that signed in on this device before fills the
                        // saved code back into the code field. That `setText` also fires the code
                        // field's watcher, which refreshes the button style again.
                        String verifyCodeStr = PrefersUtil.getInstance().getStrValue("login_" + phoneString);//判断用户输入的手机号是否输入过本机登录,取出本地存储的验证码
                        if (!TextUtils.isEmpty(verifyCodeStr)) {
                            et_verify_code.setText(verifyCodeStr);
                            verifyCodeStringUser = verifyCodeStr;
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
     * 改变按钮前景和背景色
     */
    private void changeLoginBtnStyle() {
        // The four fields are pulled fresh from the views on each call. This keeps the cached
        // strings used by the click handlers in step with what is on screen.
        phoneString = et_phone_number.getText().toString();
        verifyCodeStringUser = et_verify_code.getText().toString();
        userName = et_user_name.getText().toString();
        userPwd = et_user_pwd.getText().toString();
        // The button looks active only when all four inputs are non-empty. The styling does not
        // block clicks, so the login handler still checks each field on its own.
        if (android.text.TextUtils.isEmpty(phoneString) || android.text.TextUtils.isEmpty(verifyCodeStringUser)
                || android.text.TextUtils.isEmpty(userName) || android.text.TextUtils.isEmpty(userPwd)) {
            tv_login.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
            tv_login.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
        } else {
            tv_login.setBackgroundResource(R.drawable.btn_select_base);
            tv_login.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Must run before `setLisenter`, which dereferences every view assigned here.
     */
    private void setUp() {
        tv_obtain_verify_code = (TextView) rootView.findViewById(R.id.tv_obtain_verify_code);
        tv_login = (TextView) rootView.findViewById(R.id.tv_login);
        tv_reg = (TextView) rootView.findViewById(R.id.tv_reg);
        tv_login.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
        tv_login.setClickable(true);
        tv_login.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
        tv_forget_psw = (TextView) rootView.findViewById(R.id.tv_forget_psw);
        mIvWx = (ImageView) rootView.findViewById(R.id.iv_wx);
        et_verify_code = (EditText) rootView.findViewById(R.id.et_verification_number);
        et_phone_number = (EditText) rootView.findViewById(R.id.et_phone_number);
        et_user_pwd = (EditText) rootView.findViewById(R.id.et_user_pwd);
        et_user_name = (EditText) rootView.findViewById(R.id.et_user_name);
        // Starts the short delayed thread that later focuses the phone field and opens the
        // keyboard through `RefreshUiHandler`.
        new FreshWordsThread().start();

        // The code field only restyles the button after each change. Unlike the shared watcher, it
        // never looks up a saved code.
        et_verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginBtnStyle();
            }
        });

        // The shared watcher is attached before the prefill below, so the `setText` calls there
        // already update the cached strings and the button style.
        et_phone_number.addTextChangedListener(textWatcher);
        et_user_name.addTextChangedListener(textWatcher);
        et_user_pwd.addTextChangedListener(textWatcher);

        //验证码倒计时
        mCountTimer = new CountDownTimer(45 * 1000, 1000) {
            // The countdown runs 45 seconds in 1-second ticks. With 30500 ms left, integer
            // division shows "30秒后重试". The code button and the phone field stay disabled during
            // the countdown, so the phone cannot change after a code has been requested. `isAdded`
            // stops view updates once the fragment is detached.
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    tv_obtain_verify_code.setText(millisUntilFinished / 1000 + "秒后重试");
                    tv_obtain_verify_code.setEnabled(false);
                    tv_obtain_verify_code.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
                    et_phone_number.setEnabled(false);
                }
            }

            // Restores the code button and the phone field. The failure callbacks also call this
            // by hand before `cancel()`, to unlock the inputs early.
            public void onFinish() {
                if (isAdded()) {
                    tv_obtain_verify_code.setText("重新获取验证码");
                    tv_obtain_verify_code.setTextColor(getResources().getColor(R.color.white));
                    tv_obtain_verify_code.setEnabled(true);
                    et_phone_number.setEnabled(true);
                }
            }
        };

        // Prefills the saved merchant account name and user phone. Any exception is only printed,
        // so a failure leaves the fields empty instead of crashing screen setup.
        try {
            et_user_name.setText(CommonUtils.getMerchantUserAccountName(getActivity()));
            et_phone_number.setText(CommonUtils.getUserPhone(getActivity()));
            UIUtils.setEditTextSelection(et_phone_number, et_user_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored "fast_login_phone" replaces the phone filled in just above whenever the
        // project's `TextUtils` reports it as non-empty.
        String fastLoginPhone = PreferenceUtil.load(mContext, "fast_login_phone", "-1");
        if (!TextUtils.isEmpty(fastLoginPhone)) {
            et_phone_number.setText(fastLoginPhone);
        }

    }

    /**
     * Attaches handlers for registration, forgotten password, login, requesting a code and WeChat
     * sign-in. All of them rely on the view fields set in `setUp`.
     */
    private void setLisenter() {
        tv_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration is not done in the app. The dialog's positive button dismisses it
                // and calls `onContactCustomerService`, and the negative button only dismisses it.
                DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "请直接联系我们进行合作", "现在联系", "下次再说", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onContactCustomerService();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });

        tv_forget_psw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantForgetPwdActivity.startActivity(activity);
            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are dropped, so a double tap cannot send two verification
                // requests.
                if (UIUtils.isFastClick()) {
                    return;
                }
                // The checks run in order and show only the first failure. Examples: password
                // "12345" fails the 6-character rule, code "123" fails the 4-character rule. An
                // unticked agreement opens the dialog in mode 0 instead of logging in.
                if (!VerifyUtil.isMobilePhoneNumber(phoneString)) {
                    ToastUtil.showToast(activity, "请输入手机号码", Toast.LENGTH_SHORT);
                } else if (android.text.TextUtils.isEmpty(userName)) {
                    ToastUtil.showToast(activity, "请输入用户名", Toast.LENGTH_SHORT);
                } else if (android.text.TextUtils.isEmpty(userPwd)) {
                    ToastUtil.showToast(activity, "请输入密码", Toast.LENGTH_SHORT);
                } else if (userPwd.length() < 6) {
                    ToastUtil.showToast(activity, "密码请至少输入6位密码", Toast.LENGTH_SHORT);
                } else if (verifyCodeStringUser.length() < 4) {
                    ToastUtil.showToast(activity, "请输入4位验证码", Toast.LENGTH_SHORT);
                } else if (!mCbAgree.isChecked()) {
                    onShowAgreementDialog(0);
                } else {
                    // The phone and code are checked with the server first. Only on success is the
                    // code cached for this phone and `login` called with the same pair.
                    UserRetrofitUtil.verifyPhoneAndCode(phoneString, verifyCodeStringUser, new CommonListener.OnGetObjectListener() {
                        @Override
                        public void onSuccess(Object obj) {
                            StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mContext, null);
                            // Saving the code under "login_"+phone lets the shared text watcher
                            // fill it in next time this phone is typed.
                            PrefersUtil.getInstance().setValue("login_" + phoneString, verifyCodeStringUser);

                            //4位验证通过获取token
                            login(phoneString, verifyCodeStringUser);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // On a failed code check the progress dialog is dismissed and the
                            // server's error text is shown.
                            dismissDialog(mDialog);
                            showToast(errorMsg);
                        }
                    });

                }
            }
        });
        //发送验证码
        tv_obtain_verify_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read straight from the view here, because `phoneString` may not yet
                // reflect the latest edit.
                if (!VerifyUtil.isMobilePhoneNumber(et_phone_number.getText().toString())) {
                    ToastUtil.showToast(activity, "请输入正确的手机号码!", Toast.LENGTH_SHORT);
                } else {
                    // The countdown starts before the request is sent, which locks the phone field
                    // at once. `phoneString` is then fixed to the number the code is sent to.
                    mCountTimer.start();
                    phoneString = et_phone_number.getText().toString();
                    // The third argument, 0, is passed to `submitPhone` unchanged for this screen.
                    UserRetrofitUtil.submitPhone(activity, phoneString, 0, new NetCallback<NetWorkResultBean<Object>>(activity) {
                        @Override
                        public void onFailure(RetrofitError error, String errorMsg) {
                            ToastUtil.showToast(activity, "请检查网络设置", Toast.LENGTH_SHORT);
                            // `onFinish` is called by hand to unlock the button and phone field,
                            // and `cancel` stops further ticks from locking them again.
                            mCountTimer.onFinish();
                            mCountTimer.cancel();
                        }

                        @Override
                        public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                            // Any status other than 200 shows the server's message. A null body is
                            // ignored, and the countdown keeps running.
                            if (netWorkResultBean != null) {
                                if (netWorkResultBean.getStatus() != 200) {
                                    ToastUtil.showToast(activity, netWorkResultBean.getMessage().toString(), Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtil.showToast(activity, "获取验证码成功！短信已经下发至您的手机上", Toast.LENGTH_SHORT);
                                }
                            }
                        }
                    });
                }
            }
        });
        //微信登录
        mIvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat route needs a user name and a password of at least 6 characters, but
                // not a phone or code. The phone comes later, from the binding lookup or the bind
                // screen.
                if (android.text.TextUtils.isEmpty(userName)) {
                    ToastUtil.showToast(activity, "请输入用户名", Toast.LENGTH_SHORT);
                    return;
                }
                if (android.text.TextUtils.isEmpty(userPwd)) {
                    ToastUtil.showToast(activity, "请输入密码", Toast.LENGTH_SHORT);
                    return;
                }
                if (userPwd.length() < 6) {
                    ToastUtil.showToast(activity, "密码请至少输入6位密码", Toast.LENGTH_SHORT);
                    return;
                }
                if (!mCbAgree.isChecked()) {
                    onShowAgreementDialog(1);
                } else {
                    // After WeChat authorises, only `openid` and `unionid` are used, to look up
                    // whether a phone is bound to them.
                    LoginUtils.wxLogin(getActivity(), new LoginUtils.OnWxLoginListener() {
                        @Override
                        public void onSuccess(String expires_in, String openid, String unionid) {
                            wxLoginjudgeIsBindingPhone(openid, unionid);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            showToast(errorMsg);
                        }
                    });
                }

            }
        });
    }

    //密码登录
    private void login(final String phone, final String verifyCode) {
        // The progress dialog is shown here and dismissed in both callbacks. Callers that already
        // showed it, such as the WeChat and bind-result paths, simply show it again.
        mDialog.show();
        // Merchant login sends the phone, the cached `userName` and `userPwd`, and the code. The
        // WeChat paths pass the literal "wxFoursLogin" in place of a code.
        UserRetrofitUtil.foursLogin(activity, phone, userName, userPwd, verifyCode, new NetCallback<NetWorkResultBean<Object>>(activity) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                dismissDialog(mDialog);
                ToastUtil.showToast(activity, "请检查网络设置", Toast.LENGTH_SHORT);
                mCountTimer.onFinish();
                mCountTimer.cancel();
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                dismissDialog(mDialog);
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    // Status 200 means success. For 404 the server's message is shown, and any
                    // other status gets a generic account-problem toast.
                    if (status != 200) {
                        switch (status) {
                            case 404:
                                ToastUtil.showToast(activity, netWorkResultBean.getMessage().toString(), Toast.LENGTH_SHORT);
                                break;

                            default:
                                ToastUtil.showToast(activity, "账号异常,请联系我们", Toast.LENGTH_SHORT);
                                break;
                        }
                    } else {
                        // The response data is deserialised into `MerchantLoginBean`, and every
                        // field is saved along with the phone and user name. Later screens read
                        // these flags from the saved login info.
                        MerchantLoginBean userInfoBean = JsonUtil.getSerializedObject(netWorkResultBean.getData(), MerchantLoginBean.class);
                        CommonUtils.saveLoginInfo(mContext,
                                userInfoBean.getUserid(), phone, userName, userInfoBean.getFourServiceId(),
                                userInfoBean.getIsBoss(), userInfoBean.getIsBlank(), userInfoBean.getShowWallet(),
                                userInfoBean.getIsShowQueryOrderByPayCode(), userInfoBean.getIsShowAchievementStatics(),
                                userInfoBean.getIsShowAdminStatics(), userInfoBean.getCanWithdraw(),
                                userInfoBean.getUserRole()
                        );
                        //同步登录状态
                        EventBus.getDefault().post(new MessageEvent("event_bus_login_in"));
                        // The host activity is finished with `RESULT_OK` only while it is still
                        // alive. A response that arrives after the activity has gone only saves
                        // the login data and posts the event.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks the server whether this WeChat identity already has a bound phone. If it does, `login`
     * runs with that phone and the "wxFoursLogin" marker. If not, the progress dialog closes and
     * `PhoneBindActivity` opens, and its result comes back through `onActivityResult`.
     */
    private void wxLoginjudgeIsBindingPhone(final String openid, final String unionid) {
        mDialog.show();
        UserRetrofitUtil.jugeOpenidUnionidisBandingPhone(openid, unionid, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object obj) {
                final JugeWxIsBindingBean wxBindingBean = (JugeWxIsBindingBean) obj;
                // The callback casts the result to `JugeWxIsBindingBean`, so
                // `jugeOpenidUnionidisBandingPhone` must deliver that type to `onSuccess`.
                if (wxBindingBean.isBanding()) {
                    //已经绑定
                    login(wxBindingBean.getPhone(), "wxFoursLogin");
                } else {
                    //未绑定
                    dismissDialog(mDialog);
                    // This fragment is passed in, so the bind result is delivered to this
                    // fragment's `onActivityResult` under the merchant-login request code.
                    PhoneBindActivity.startActivity(MerchantLoginFragment.this, openid, unionid, PhoneBindActivity.REQUEST_CODE_BIND_PHONE_FROM_MERCHANT_LOGIN);
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog(mDialog);
                showToast(errorMsg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // After binding WeChat to a phone, login reuses the phone and code cached before the bind
        // screen opened.
        if (requestCode == WxBindActivity.REQUEST_CODE_BIND_WX_FROM_MERCHANT_LOGIN && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult: ");
            login(phoneString, verifyCodeStringUser);
        } else if (requestCode == PhoneBindActivity.REQUEST_CODE_BIND_PHONE_FROM_MERCHANT_LOGIN && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult: ");
            mDialog.show();
            // After binding a phone to a WeChat identity, the bound number comes from the "phone"
            // extra. The "wxFoursLogin" marker stands in for the code again.
            login(data.getStringExtra("phone"), "wxFoursLogin");
        }
    }

    //加载用户信息
    public void onEventMainThread(FoursInfoBean event) {
        // EventBus calls this on the main thread for a posted `FoursInfoBean` while this fragment
        // is registered. It fills phone, account and password, and each `setText` fires the shared
        // watcher, which refreshes the cached strings.
        if (event != null) {
            et_phone_number.setText(event.getAdminPhone());
            et_user_name.setText(event.getAccount());
            et_user_pwd.setText(event.getPassword());
        }
    }

    /**
     * The "agree" text toggles the checkbox, so tapping the label acts like tapping the box. The
     * other two labels open the service licence and privacy screens.
     */
    @OnClick({R.id.m_tv_agreement, R.id.m_tv_privacy, R.id.m_tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_agree:
                if (mCbAgree.isChecked()) {
                    mCbAgree.setChecked(false);
                } else {
                    mCbAgree.setChecked(true);
                }
                break;
            case R.id.m_tv_agreement:
                ServeLicenseActivity.startActivity(mContext);
                break;
            case R.id.m_tv_privacy:
                ActivityUtil.next(mContext, PrivacyActivity.class);
                break;
        }
    }

    /**
     * 同意协议弹窗
     *
     * @param type 0:验证码登录, 1:微信登录
     */
    private void onShowAgreementDialog(int type) {
        // The span offsets are character indices in this exact message. "\n" sits at index 16,
        // "《用户协议》" covers 17 up to 23 exclusive, "和" is 23, and "《隐私政策》" covers 24 up to 30
        // exclusive. Changing the wording means recounting all four offsets.
        SpannableString spannableMessage = new SpannableString("为保障你的合法权益，请阅读并同意\n《用户协议》和《隐私政策》\n摩托宝严格保护你的个人信息安全");
        // Both titles are coloured with the base colour, using the same ranges as the click spans
        // below.
        spannableMessage.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableMessage.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each title is clickable and opens its document. The fast-click guard stops a double tap
        // from opening the screen twice.
        spannableMessage.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ServeLicenseActivity.startActivity(mContext);
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableMessage.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ActivityUtil.next(mContext, PrivacyActivity.class);
            }
        }, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A new dialog is built on every call and kept in the field, so the buttons and
        // `onDestroyView` can dismiss the latest one.
        mCommonAlertDialog = new CommonAlertDialog(mContext);
        mCommonAlertDialog.setTitle("用户协议和隐私政策");
        mCommonAlertDialog.setMessage(spannableMessage);
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setPositiveButton("同意并登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认登录
                mCommonAlertDialog.dismiss();
                // Agreeing ticks the checkbox, so later attempts skip this dialog.
                mCbAgree.setChecked(true);
                // The chosen route runs 500 ms after the dialog is dismissed. `type` was captured
                // when the dialog was built.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Mode 0 repeats the code check from the login button and also caches the
                        // code. It then asks whether this phone has WeChat bound before logging
                        // in.
                        if (type == 0) {
                            UserRetrofitUtil.verifyPhoneAndCode(phoneString, verifyCodeStringUser, new CommonListener.OnGetObjectListener() {
                                @Override
                                public void onSuccess(Object obj) {
                                    StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mContext, null);
                                    PrefersUtil.getInstance().setValue("login_" + phoneString, verifyCodeStringUser);
                                    // If no WeChat is bound, `WxBindActivity` opens and its result
                                    // later calls `login` with the cached phone and code. If
                                    // WeChat is bound, `login` runs directly.
                                    UserRetrofitUtil.jugePhoneisBandingOpenidUnionid(phoneString, new CommonListener.OnGetObjectListener() {
                                        @Override
                                        public void onSuccess(Object obj) {
                                            final WxLoginBean wxLoginBean = (WxLoginBean) obj;
                                            dismissDialog(mDialog);
                                            if (!wxLoginBean.isBanding()) {
                                                //未绑定
                                                WxBindActivity.startActivity(MerchantLoginFragment.this, phoneString, WxBindActivity.REQUEST_CODE_BIND_WX_FROM_MERCHANT_LOGIN);
                                            } else {
                                                //已经绑定微信登录成功
                                                login(phoneString, verifyCodeStringUser);
                                            }
                                        }

                                        @Override
                                        public void onError(String errorMsg) {
                                            dismissDialog(mDialog);
                                            showToast(errorMsg);
                                        }
                                    });
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    dismissDialog(mDialog);
                                    showToast(errorMsg);
                                }
                            });
                        } else {
                            //微信登录
                            LoginUtils.wxLogin(getActivity(), new LoginUtils.OnWxLoginListener() {
                                @Override
                                public void onSuccess(String expires_in, String openid, String unionid) {
                                    // Mode 1 reaches the same binding lookup as the WeChat icon,
                                    // through `wxLoginjudgeIsBindingPhone`.
                                    wxLoginjudgeIsBindingPhone(openid, unionid);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    showToast(errorMsg);
                                }
                            });
                        }
                    }
                }, 500);
            }
        });
        // Declining only closes the dialog. The checkbox stays unticked, so the next attempt shows
        // the dialog again.
        mCommonAlertDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled here so no tick or finish callback runs once the views are gone.
        // The agreement dialog is dismissed and cleared so it does not outlive the view.
        mCountTimer.cancel();
        unbinder.unbind();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    /**
     * 定时任务更新UI
     */
    private class FreshWordsThread extends Thread {

        /**
         * Waits 100 ms off the main thread, then posts `REFRESH`, so the focus request and
         * keyboard happen after the view is created. An interrupt only skips the rest of the wait.
         */
        public void run() {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            refreshUiHandler.sendEmptyMessage(REFRESH);
        }
    }

    /**
     * 刷新显示输入框焦点
     */
    private class RefreshUiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH:
                    UIUtils.showSoftInput(activity, et_phone_number);
                    et_phone_number.requestFocus();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 商户登录接口返回实体类
     */
    private class MerchantLoginBean implements Serializable {

        /**
         * Every field is an int read from the login response and passed to
         * `CommonUtils.saveLoginInfo` in `login`. The setters exist for the JSON mapping, and this
         * screen only reads through the getters.
         */
        private int fourServiceId;
        private int isBoss;
        private int userid;
        private int isBlank;
        private int showWallet;//是否显示余额
        private int isShowQueryOrderByPayCode;//是否显示根据付款码查询
        private int isShowAchievementStatics; //是否显示业绩统计
        private int isShowAdminStatics; //是否显示门店统计
        private int canWithdraw; //是否显示提现
        private int userRole; //用户类型

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public int getCanWithdraw() {
            return canWithdraw;
        }

        public void setCanWithdraw(int canWithdraw) {
            this.canWithdraw = canWithdraw;
        }

        public int getIsShowAdminStatics() {
            return isShowAdminStatics;
        }

        public void setIsShowAdminStatics(int isShowAdminStatics) {
            this.isShowAdminStatics = isShowAdminStatics;
        }

        public int getIsShowAchievementStatics() {
            return isShowAchievementStatics;
        }

        public void setIsShowAchievementStatics(int isShowAchievementStatics) {
            this.isShowAchievementStatics = isShowAchievementStatics;
        }

        public int getIsShowQueryOrderByPayCode() {
            return isShowQueryOrderByPayCode;
        }

        public void setIsShowQueryOrderByPayCode(int isShowQueryOrderByPayCode) {
            this.isShowQueryOrderByPayCode = isShowQueryOrderByPayCode;
        }

        public int getShowWallet() {
            return showWallet;
        }

        public void setShowWallet(int showWallet) {
            this.showWallet = showWallet;
        }

        public int getFourServiceId() {
            return fourServiceId;
        }

        public void setFourServiceId(int fourServiceId) {
            this.fourServiceId = fourServiceId;
        }

        public int getIsBoss() {
            return isBoss;
        }

        public void setIsBoss(int isBoss) {
            this.isBoss = isBoss;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getIsBlank() {
            return isBlank;
        }

        public void setIsBlank(int isBlank) {
            this.isBlank = isBlank;
        }

    }
}
