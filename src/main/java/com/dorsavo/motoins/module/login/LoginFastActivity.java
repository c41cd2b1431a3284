/*
 * Runs a one-tap login screen that tries to learn the device's phone number and sign in with it,
 * sending the user to the code-based LoginActivity whenever that cannot be done. After a
 * permission step for reading phone state and numbers, initView reads the SIM line number, then
 * falls back to a cached number, and finally to the JVerification SDK's pre-login and
 * authorization page, whose token the server exchanges for a number. The full number is kept as
 * the tag of tvPhone while the text shows a masked form, and onLogin reads that tag and posts it
 * through LoginPhoneTask. A single CommonAlertDialog is shared by the permission prompt and the
 * agreement prompt, and the preference key fast_login_phone caches the last number for later
 * visits.
 */
package com.dorsavo.motoins.module.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LoginFastInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.databinding.ActivityLoginPersonBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.JgGetPhoneTask;
import com.dorsavo.motoins.http.task.LoginPhoneTask;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Relies on members inherited through SwipeBackActivity, namely mActivity, showToast, showDialog,
 * dismissDialog and requestPermission, none of which are declared here.
 */
public class LoginFastActivity extends SwipeBackActivity {

    /**
     * Binding for activity_login_person; its tvPhone view carries the full phone number as its
     * tag, which is the only place onLogin looks for it.
     */
    private ActivityLoginPersonBinding mBinding;
    /**
     * Created lazily and reused by both the permission prompt and the agreement prompt, each of
     * which re-sets title, message and both buttons so the later prompt's listeners replace the
     * earlier ones; released in onDestroy.
     */
    private CommonAlertDialog mCommonAlertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initActionBar and initListener touch its views, and the
        // permission flow runs last because it may leave this screen at once.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_login_person);
        initActionBar();
        initListener();
        showPermissionDialog();
    }

    private void initActionBar() {
        // The right icon is -1 when isMerchantAdmin returns 0 and the settings icon otherwise;
        // either way the right button's click handler below does nothing.
        mBinding.mActionBar.initTitleBarInfo("一键登录",
                R.drawable.arrow_left,
                CommonUtils.isMerchantAdmin(mActivity) == 0 ? -1 : R.drawable.icon_setting_white, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) { }
        });
    }

    private void showPermissionDialog() {
        // A refusal saved earlier short-circuits the whole flow: no dialog and no permission
        // request, just a toast and a jump to LoginActivity with the flag true.
        if (PreferenceUtil.load(mActivity, "permission_read_phone_state_is_refuse", false)) {
            showToast("您已拒绝获取手机设备权限，请使用验证码登录");
            ActivityUtil.next(mActivity, LoginActivity.class, true);
            return;
        }
        // Both permissions are checked together; the explanation dialog branch below runs when
        // this returns false and the direct request runs when it returns true.
        boolean lacksPermission = PermissionUtil.lacksPermissions(mActivity, new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS
        });
        LogUtils.e("isPermissions", lacksPermission + "");
        if (!lacksPermission) {
            if (mCommonAlertDialog == null) {
                mCommonAlertDialog = new CommonAlertDialog(mActivity);
            }
            mCommonAlertDialog.setTitle("授权提示");
            mCommonAlertDialog.setMessage("一键登录功能需要您允许我们访问您的手机设备和读取手机号权限以获取手机号，方便您快捷登录");
            mCommonAlertDialog.setMsgGravity(Gravity.START);
            mCommonAlertDialog.setNegativeButton("拒绝", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    // Persisting the refusal makes every later visit take the early exit at the
                    // top of this method.
                    PreferenceUtil.save(mActivity, "permission_read_phone_state_is_refuse", true);
                    showToast("您已拒绝获取手机设备权限，请使用验证码登录");
                    ActivityUtil.next(mActivity, LoginActivity.class, true);
                }
            });
            mCommonAlertDialog.setPositiveButton("允许", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    // Clearing the flag on consent undoes any earlier saved refusal before the
                    // system request starts.
                    PreferenceUtil.save(mActivity, "permission_read_phone_state_is_refuse", false);
                    showPermission();
                }
            });
            mCommonAlertDialog.show();
        } else {
            showPermission();
        }
    }

    private void showPermission() {
        // Request code 1 is used; the permission names and the op strings are paired in the same
        // order. The first Runnable runs initView when granted, the second redirects when denied;
        // this denial path does not save the refusal flag.
        requestPermission(1, new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_PHONE_NUMBERS
                }, new String[]{
                        "android:read_phone_state",
                        "android:read_phone_numbers"
                }, new Runnable() {
                    @Override
                    public void run() {
                        initView();
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        showToast("您已拒绝获取手机设备权限，请使用验证码登录");
                        ActivityUtil.next(mActivity, LoginActivity.class, true);
                    }
                });
    }

    /**
     * 读取本机号码，读取不到时使用缓存号码或极光取号；无权限抛出的SecurityException在此捕获并改用极光取号
     */
    @SuppressLint({"MissingPermission", "SetTextI18n"})
    private void initView() {
        try {
            // getLine1Number can yield null or an empty string, and the isEmpty checks below cover
            // both before any substring is taken.
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String phoneNumber = telephonyManager.getLine1Number();
            // Keeps only the last 11 characters of a longer value, e.g. a 13-character
            // 8613812345678 becomes 13812345678, so a leading prefix is dropped before validation.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 11) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 11);
            }
            LogUtils.e("phoneNumber", phoneNumber + "");
            // A number that fails VerifyUtil.isMobilePhoneNumber is treated like no number at all
            // and the cached value is tried instead.
            if (TextUtils.isEmpty(phoneNumber) || !VerifyUtil.isMobilePhoneNumber(phoneNumber)) {
                String target = PreferenceUtil.load(mActivity, "fast_login_phone", "");
                if (!TextUtils.isEmpty(target)) {
                    // Masks the middle digits, e.g. 13812345678 shows as 138****5678; the
                    // substring calls rely on the cached value having at least seven characters.
                    mBinding.tvPhone.setText(target.substring(0, 3) + "****" + target.substring(7));
                    mBinding.tvPhone.setTag(target);
                } else {
                    // The SDK route is asynchronous, so tvPhone's tag stays null until it
                    // completes and a login tap before then redirects to code login.
                    onGetPhoneByJg();
                }
            } else {
                mBinding.tvPhone.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
                mBinding.tvPhone.setTag(phoneNumber);
                // Only a validated number from the device is cached here, so the cache can serve
                // later visits when reading the number is not possible.
                PreferenceUtil.save(mActivity, "fast_login_phone", phoneNumber);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            onGetPhoneByJg();
        }
    }

    /**
     * All five views share one listener that dispatches on the view id.
     */
    private void initListener() {
        mBinding.tvAgree.setOnClickListener(mOnClickListener);
        mBinding.tvAgreement.setOnClickListener(mOnClickListener);
        mBinding.tvPrivacy.setOnClickListener(mOnClickListener);
        mBinding.linLoginCodeContainer.setOnClickListener(mOnClickListener);
        mBinding.tvLogin.setOnClickListener(mOnClickListener);
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The debounce check applies to every id, so a rapid second tap on any of these views
            // is dropped.
            if (Util.isFastDoubleClick()) return;
            switch (v.getId()) {
                case R.id.tv_agree:
                    // Tapping the label text toggles the checkbox, mirroring a tap on the box
                    // itself.
                    if (mBinding.cbAgree.isChecked()) {
                        mBinding.cbAgree.setChecked(false);
                    } else {
                        mBinding.cbAgree.setChecked(true);
                    }
                    break;
                case R.id.tv_agreement:
                    ServeLicenseActivity.startActivity(mActivity);
                    break;
                case R.id.tv_privacy:
                    ActivityUtil.next(mActivity, PrivacyActivity.class);
                    break;
                case R.id.lin_login_code_container:
                    ActivityUtil.next(mActivity, LoginActivity.class, true);
                    break;
                case R.id.tv_login:
                    // Login is gated by the checkbox; when unchecked, the agreement dialog offers
                    // a consent button that checks it and then logs in.
                    if (!mBinding.cbAgree.isChecked()) {
                        onShowAgreementDialog();
                    } else {
                        onLogin();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void onShowAgreementDialog() {
        SpannableString spannableString = new SpannableString("为保障你的合法权益，请阅读并同意\n《用户协议》和《隐私政策》\n摩托宝严格保护你的个人信息安全");
        // Offsets index the literal above: position 16 is the first line break, 17 to 23 cover the
        // six characters of the first book-title-marked name, 23 is the joining character, and 24
        // to 30 cover the second name ending just before the second line break; editing the text
        // means recomputing all four.
        int firstIndexStart = 17;
        int firstIndexEnd = 23;
        int secondIndexStart = 24;
        int secondIndexEnd = 30;

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), firstIndexStart, firstIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), secondIndexStart, secondIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable spans reuse the same ranges as the colour spans, and each is guarded by
        // UIUtils.isFastClick to ignore repeated taps.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) return;
                ServeLicenseActivity.startActivity(mActivity);
            }
        }, firstIndexStart, firstIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) return;
                ActivityUtil.next(mActivity, PrivacyActivity.class);
            }
        }, secondIndexStart, secondIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // If the permission dialog already created this instance, it is reused here and its old
        // buttons are overwritten.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("用户协议和隐私政策");
        mCommonAlertDialog.setMessage(spannableString);
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setPositiveButton("同意并登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // Checking the box mirrors the consent, so a later tap on tv_login goes straight
                // to onLogin.
                mBinding.cbAgree.setChecked(true);
                // onLogin runs about 500 ms after the dialog is dismissed, posted to the looper of
                // the thread handling the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onLogin();
                    }
                }, 500);
            }
        });
        mCommonAlertDialog.setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 上传手机号登录：没有手机号时改用验证码登录
     */
    private void onLogin() {
        // A null tag means none of the device, cache or SDK routes produced a number.
        if (mBinding.tvPhone.getTag() == null) {
            showToast("获取手机号失败，请使用验证码登录");
            ActivityUtil.next(mActivity, LoginActivity.class, true);
        } else {
            httpRequestLogin(mBinding.tvPhone.getTag().toString());
        }
    }

    private void httpRequestLogin(final String phoneNumber) {
        // The number is cached before the request's outcome is known, so it stays cached even when
        // the login fails.
        PreferenceUtil.save(mActivity, "fast_login_phone", phoneNumber); // 缓存：用于获取不到权限登录用户使用
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);
        LoginPhoneTask task = new LoginPhoneTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<LoginFastInfo>() {
            @Override
            public void onSuccess(LoginFastInfo loginFastInfo) {
                dismissDialog();
                // A positive getFoursId rejects one-tap login for this account and opens
                // LoginActivity with index 1; otherwise the user id and phone are stored, a login
                // event is broadcast and this screen closes.
                if (loginFastInfo.getFoursId() > 0) {
                    showToast("您当前身份不支持一键登录，请使用管理员验证码登录");
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 1);
                    ActivityUtil.next(mActivity, LoginActivity.class, bundle, true);
                } else {
                    StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mActivity, null);
                    PreferenceUtil.save(mActivity, "user_id", loginFastInfo.getUserId());
                    PreferenceUtil.save(mActivity, "user_phone_number", phoneNumber);
                    // Other subscribers receive this event through EventBus; this activity's own
                    // onEventMainThread ignores all events.
                    EventBus.getDefault().post(new MessageEvent("event_bus_login_in"));
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }

    /**
     * 极光一键登录
     */
    private void onGetPhoneByJg() {
        // When the SDK reports verification unavailable, nothing else is attempted and the user
        // goes straight to code login.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            LogUtils.e("TAG", "当前网络环境不支持认证");
            showToast("获取手机号失败，请使用验证码登录");
            ActivityUtil.next(mActivity, LoginActivity.class, true);
            return;
        }
        // 预取号，成功后拉起授权页
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message, JSONObject result) {
                if (code == 7000) { // 预取号成功 Token
                    // The custom view from layout_login_fast_code is placed with a top margin of
                    // 350 dp converted to pixels and added to the authorization page below, where
                    // tapping it opens LoginActivity.
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_login_fast_code, null);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, DensityUtil.dip2px(mActivity, 350), 0, 0);
                    view.setLayoutParams(layoutParams);

                    // These two entries supply the agreement names and URLs shown in the page's
                    // privacy line; the third argument is left empty.
                    List<PrivacyBean> listBean = new ArrayList<>();
                    listBean.add(new PrivacyBean("摩托宝用户协议", ConstantKey.USER_AGREEMENT_URL, ""));
                    listBean.add(new PrivacyBean("摩托宝隐私政策", ConstantKey.USER_PRIVACY, ""));
                    // The vertical offsets rise in step, with logo at 30, number at 140, slogan at
                    // 180, login button at 220 and privacy text at 290, so changing one may
                    // overlap its neighbours or the custom view placed at 350.
                    JVerifyUIConfig config = new JVerifyUIConfig.Builder()
                            .setStatusBarHidden(false) // 状态栏不隐藏
                            .setStatusBarColorWithNav(true) // 设置状态颜色为适配导航栏颜色
                            // NavigationBar
                            .setNavHidden(false) // 导航栏不隐藏
                            .setNavColor(getResources().getColor(R.color.base_color))
                            .setNavText("快捷登录")
                            .setNavTextColor(getResources().getColor(R.color.white))
                            .setNavTextSize(18)
                            .setNavTextBold(false)
                            .setNavReturnImgPath("arrow_left")
                            .setNavReturnBtnWidth(30)
                            .setNavReturnBtnHeight(30)
                            .setNavReturnBtnOffsetX(10)
                            .setNavReturnBtnOffsetY(5)
                            // Logo
                            .setLogoHidden(false) // 显示Logo图标
                            .setLogoImgPath("ic_launcher_logo")
                            .setLogoWidth(80)
                            .setLogoHeight(80)
                            .setLogoOffsetY(30)
                            // 手机号码
                            .setNumberColor(getResources().getColor(R.color.color_333333))
                            .setNumberSize(22)
                            .setNumberTextBold(true)
                            .setNumberFieldHeight(30)
                            .setNumFieldOffsetY(140)
                            // Slogan
                            .setSloganTextColor(getResources().getColor(R.color.color_8a8a8a))
                            .setSloganTextSize(16)
                            .setSloganTextBold(false)
                            .setSloganOffsetY(180)
                            // 登录按钮
                            .setLogBtnText("本机号码一键登录")
                            .setLogBtnHeight(45)
                            .setLogBtnTextColor(getResources().getColor(R.color.white))
                            .setLogBtnImgPath("bg_cir25_blue_selector")
                            .setLogBtnTextSize(16)
                            .setLogBtnTextBold(true)
                            .setLogBtnOffsetY(220)
                            // CodeLogin
                            .addCustomView(view, true, new JVerifyUIClickCallback() {
                                @Override
                                public void onClicked(Context context, View view) {
                                    ActivityUtil.next(mActivity, LoginActivity.class, true);
                                }
                            })
                            // 协议文本校验
                            .setPrivacyText("我已阅读同意", "并使用本机号码登录")
                            .setPrivacyWithBookTitleMark(true)
                            .setAppPrivacyColor(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.base_color))
                            .setPrivacyTextSize(12)
                            .setPrivacyTextBold(false)
                            .setPrivacyUnderlineText(false) // 是否设置隐私条款下划线
                            .setPrivacyCheckboxSize(17)
                            .setCheckedImgPath("icon_cb_checked")
                            .setUncheckedImgPath("icon_cb_default")
                            // 设置隐私条款外边距
                            .setPrivacyMarginL(25)
                            .setPrivacyMarginR(25)
                            .setPrivacyMarginT(290)
                            .setPrivacyNameAndUrlBeanList(listBean)
                            .build();
                    // The configuration is set before loginAuth so the page that call opens uses
                    // this layout.
                    JVerificationInterface.setCustomUIWithConfig(config);

                    LoginSettings settings = new LoginSettings();
                    // The page finishes itself after login, the timeout is 30 * 1000 = 30000, and
                    // the page event listener ignores every event.
                    settings.setAutoFinish(true);
                    settings.setTimeout(30 * 1000);
                    settings.setAuthPageEventListener(new AuthPageEventListener() {
                        @Override
                        public void onEvent(int cmd, String msg) { }
                    });
                    JVerificationInterface.loginAuth(mActivity, settings, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator, final JSONObject result) {
                            // Only code 6000 is accepted; content is then passed to the server as
                            // the login token, and the dismissal result is only logged.
                            if (code == 6000) {
                                LogUtils.e("loginToken", "received");
                                JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                                    @Override
                                    public void onResult(int code, String desc) {
                                        LogUtils.e("TAG", "[dismissLoginAuthActivity] code =" + code + "desc =" + desc);
                                    }
                                });
                                httpRequestGetPhoneByJG(content);
                            } else {
                                // Any other code shows a failure toast, then redirects unless the
                                // debounce check trips, in which case the user stays here.
                                LogUtils.e("TAG", "[dismissLoginAuthActivity] code =" + code + "desc =" + JsonUtil.toJson(result));
                                showToast("一键登录失败，请使用验证码登录");
                                if (Util.isFastDoubleClick()) return;
                                ActivityUtil.next(mActivity, LoginActivity.class, true);
                            }
                        }
                    });
                } else {
                    // Unlike the authorization failure branch, the debounce check comes first
                    // here, so when it trips neither the toast nor the redirect happens.
                    if (Util.isFastDoubleClick()) return;
                    showToast("获取手机号失败，请使用验证码登录");
                    ActivityUtil.next(mActivity, LoginActivity.class, true);
                }
            }
        });
    }

    /**
     * Exchanges the SDK login token for a phone number; on success it updates the view and cache
     * and immediately calls httpRequestLogin, without the login button or the agreement checkbox
     * being involved.
     */
    private void httpRequestGetPhoneByJG(String loginToken) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("loginToken", loginToken);
        JgGetPhoneTask task = new JgGetPhoneTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String phoneNumber) {
                dismissDialog();
                // Same masking as in initView, again relying on the returned number having at
                // least seven characters.
                mBinding.tvPhone.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
                mBinding.tvPhone.setTag(phoneNumber);
                PreferenceUtil.save(mActivity, "fast_login_phone", phoneNumber);
                httpRequestLogin(phoneNumber);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissDialog();
                showToast("获取手机号失败，请使用验证码登录");
                // A failed exchange always ends in code login, since no number is available to
                // retry with.
                ActivityUtil.next(mActivity, LoginActivity.class, true);
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        // The shared dialog is dismissed and dropped before the base class tears down the
        // activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();;
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Required override from the base class; events delivered here, including the login event this
     * screen posts, are ignored.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) { }

}
