/*
 * Shows the launch screen and keeps third-party SDK collection switched off until the user accepts
 * the service and privacy terms. It then asks the server for per-market version thresholds before
 * opening the main screen. onCreate turns the SDK switches off, records the start time and calls
 * onNext, which goes straight on when agreement was saved earlier and shows the agreement dialog
 * otherwise. startMainActivity saves privacy_granted, runs the application's real init and
 * requests channel info. A good reply sets the application's insurance and SDK-init flags, then
 * toMainActivity holds the splash for at least SPLASH_TIME_DELAY before toMain forwards launch
 * data; a failed request or a non-200 status shows a dialog that closes the splash.
 */
package com.dorsavo.motoins.module.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.Channel;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import retrofit2.Response;

public class SplashActivity extends AppCompatActivity  {
    private TextView versionCode;

    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Start time of the splash, taken in onCreate and compared in toMainActivity to hold the
     * screen for the minimum delay.
     */
    private long mInitTime;
    /**
     * Minimum splash duration in milliseconds, measured from mInitTime rather than from when the
     * server reply arrives.
     */
    private long SPLASH_TIME_DELAY=3000;    // 3秒


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if content is
        // already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // 同意隐私政策前关闭各 SDK 的采集与唤醒功能
        JCollectionAuth.setAuth(this,false);
        JCollectionAuth.enableAutoWakeup(this, false);
        JPushInterface.setSmartPushEnable(this, false);
        JVerificationInterface.setSecureControl(this, false);
        SDKInitializer.setAgreePrivacy(getApplicationContext(), false);//隐私前不同意
        // Taken before the privacy dialog and the channel request, so time spent on either counts
        // toward the minimum delay.
        mInitTime = System.currentTimeMillis();
        ImageUtils.cleanCacheByUrl("http://static.example:9981/insurance/moto/product/onlineServicePhoto01.png");
        versionCode = findViewById(R.id.versionCode);
        versionCode.setText("版本号:" + CommonUtils.getVersion(this));
        // If another activity already sits below this one in the task, the app is running, so the
        // splash closes instead of starting a second main screen.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        LogUtils.e("channel:", MyApplication.getInstance().getChannel());
        // Reset on each launch that gets past the task-root check.
        PreferenceUtil.save(this, "is_show_ing_red_envelope_dialog", false);
        onNext();
    }

    private void onNext() {
        // The stored agreement flag is set by the dialog's accept button, so after one acceptance
        // every later launch skips the dialog.
        if (CommonUtils.getUserPrivacyAgreement()) {
            startMainActivity();
        } else {
            onShowAgreementDialog();
        }
    }

    private void onShowAgreementDialog() {
        SpannableString ss = new SpannableString(
                "感谢您使用本应用。\n" +
                        "我们重视您的个人信息保护。\n" +
                        "为提供统计、分享与消息推送服务，在您同意《隐私政策》后，\n" +
                        "应用及嵌入的第三方 SDK 可能会收集设备信息（如 Android ID/OAID/GAID）、\n" +
                        "网络与 WLAN 信息、应用安装列表等。\n" +
                        "在您同意前，我们不会初始化相关 SDK、也不会收集上述信息。\n" +
                        "请阅读《服务协议》和《隐私政策》。"
        );
        // Spans use fixed character offsets into the message, so any edit to the text before them
        // moves both the colour ranges and the click ranges; each clickable range matches one
        // coloured range.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 157, 163, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 164, 170, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Quick repeat taps are dropped so one tap cannot open the screen twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                ServeLicenseActivity.startActivity(SplashActivity.this);
            }
        }, 157, 163, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ActivityUtil.next(SplashActivity.this, PrivacyActivity.class);
            }
        }, 164, 170, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCommonAlertDialog = new CommonAlertDialog(this);
        mCommonAlertDialog.setTitle("服务协议和隐私政策");
        mCommonAlertDialog.setMessage(ss);
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        // Declining closes the splash without saving agreement, so the next launch shows the
        // dialog again.
        mCommonAlertDialog.setNegativeButton("暂不使用", v -> {
            mCommonAlertDialog.dismiss();
            finish();
        });
        mCommonAlertDialog.setPositiveButton("同意", v -> {
            mCommonAlertDialog.dismiss();
            // Saved before continuing so onNext takes the direct path on later launches.
            CommonUtils.setUserPrivacyAgreement(true);
            try {
                // The class is looked up by name, so this code runs whether or not that library is
                // present; invoke with null calls static methods.
                Class<?> zmdManager = Class.forName("com.uyumao.nns.zmd.ZmdManager");
                zmdManager.getMethod("disableCollectAid").invoke(null);
                zmdManager.getMethod("disableCollectOaid").invoke(null);
            } catch (Throwable t) {
                // 类或方法不存在时忽略
            }
            startMainActivity();
        });
        mCommonAlertDialog.show();
    }

    private void startMainActivity() {
        // Reached on first acceptance and on every later launch, so privacy_granted is saved each
        // time before the application's real initialization runs.
        PreferenceUtil.save(getApplicationContext(), "privacy_granted", true);
        MyApplication.getInstance().tryRealInit();
        // Navigation to the main screen happens only from this request's success callback.
        httpRequestGetChanneInfo();
    }

    private static final String KEY_ACTION = "action";
    private static final String KEY_WX_ARTICLE_ID = "articleId";

    /**
     * Forwards launch data to MainActivity: the action extra, the articleId query parameter of a
     * launching URI, then all original extras. For a URI ending in ?articleId=42, the main screen
     * gets the extra articleId = "42".
     */
    private void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_ACTION))) {
            intent.putExtra(KEY_ACTION, getIntent().getStringExtra(KEY_ACTION));
        }

        if (getIntent().getData() != null &&
                !com.dorsavo.motoins.util.TextUtils.isEmpty(getIntent().getData().getQueryParameter(KEY_WX_ARTICLE_ID))) {
            intent.putExtra(KEY_WX_ARTICLE_ID, getIntent().getData().getQueryParameter(KEY_WX_ARTICLE_ID));
        }
        if (null != getIntent().getExtras()) {
            // Copied last, so an original extra with the key action or articleId replaces the
            // value put above.
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void httpRequestGetChanneInfo(){
        UserRetrofitUtil.getChanneInfo(SplashActivity.this,new NetCallback<NetWorkResultBean<Object>>(SplashActivity.this) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errerMessage) {
                // Any request failure shows a dialog whose button closes the splash.
                DialogUtil.showSimpleDialog(SplashActivity.this, "提示", "网络错误，请检查网络", "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();

                    }
                });

            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null) {
                    // Any status other than 200 is treated as a network error and also ends the
                    // splash after the dialog.
                    if (netWorkResultBean.getStatus() != 200) {
                        DialogUtil.showSimpleDialog(SplashActivity.this, "提示", "网络异常，请检查网络", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    } else {
                        if (netWorkResultBean.getData() != null) {
                            Channel channel = JsonUtil.getSerializedObject(netWorkResultBean.getData(), Channel.class);
                            if (channel==null){
                                return;
                            }
                            // This local versionCode is the app's int version and hides the
                            // TextView field of the same name inside this block.
                            String market = MyApplication.getInstance().getChannel();
                            int versionCode = MyApplication.getInstance().getVersionCode();


                            // Each known market has a threshold from the server. When the
                            // threshold is below the app version, insurance is hidden and SDK init
                            // is off; otherwise both are on. With app version 12, a threshold of
                            // 10 turns both off, while a threshold of 12 turns both on, since
                            // equal is not below.
                            if ("vivo".equals(market)) {
                                if (channel.getVivo()<versionCode){
                                    MyApplication.getInstance().setIsShowInsurance(false);
                                    MyApplication.getInstance().setIsInitSdk(false);
                                }
                                else{
                                    MyApplication.getInstance().setIsInitSdk(true);
                                    MyApplication.getInstance().setIsShowInsurance(true);

                                }
                            }else if("huawei".equals(market)){
                                if (channel.getHuawei()<versionCode){
                                    MyApplication.getInstance().setIsShowInsurance(false);
                                    MyApplication.getInstance().setIsInitSdk(false);
                                }
                                else{
                                    MyApplication.getInstance().setIsInitSdk(true);
                                    MyApplication.getInstance().setIsShowInsurance(true);
                                }
                            }else if("tencent".equals(market)){
                                if (channel.getTencent()<versionCode){
                                    MyApplication.getInstance().setIsShowInsurance(false);
                                    MyApplication.getInstance().setIsInitSdk(false);
                                }
                                else{
                                    MyApplication.getInstance().setIsInitSdk(true);
                                    MyApplication.getInstance().setIsShowInsurance(true);

                                }
                            }else if("oppo".equals(market)){
                                if (channel.getOppo()<versionCode){
                                    MyApplication.getInstance().setIsShowInsurance(false);
                                    MyApplication.getInstance().setIsInitSdk(false);
                                }
                                else{
                                    MyApplication.getInstance().setIsInitSdk(true);
                                    MyApplication.getInstance().setIsShowInsurance(true);

                                }
                            }else if("xiaomi".equals(market)){
                                // In the xiaomi branch insurance stays shown below the threshold;
                                // only the SDK init flag depends on it.
                                if (channel.getXiaomi()<versionCode){
                                    MyApplication.getInstance().setIsShowInsurance(true);
                                    MyApplication.getInstance().setIsInitSdk(false);
                                }
                                else{
                                    MyApplication.getInstance().setIsInitSdk(true);
                                    MyApplication.getInstance().setIsShowInsurance(true);
                                }
                            }else if("rongyao".equals(market)){
                                if (channel.getRongyao()<versionCode){
                                    MyApplication.getInstance().setIsShowInsurance(false);
                                    MyApplication.getInstance().setIsInitSdk(false);
                                }
                                else{
                                    MyApplication.getInstance().setIsInitSdk(true);
                                    MyApplication.getInstance().setIsShowInsurance(true);
                                }
                            }
                            else{
                                MyApplication.getInstance().setIsInitSdk(true);
                                MyApplication.getInstance().setIsShowInsurance(true);
                            }
                           toMainActivity();
                        }
                    }
                }
            }
        });
    }

    private void toMainActivity() {
        // 启动页至少展示 SPLASH_TIME_DELAY 毫秒
        long endTime = System.currentTimeMillis();
        // Example: with a start at 1000 ms and a reply at 2200 ms, 1200 ms have passed, so the
        // jump is posted 1800 ms later for 3000 in total. Exactly 3000 elapsed is not greater, so
        // the jump is posted with zero delay.
        if (endTime - mInitTime > SPLASH_TIME_DELAY) {
            toMain();
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so the delayed toMain
            // runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toMain();
                }
            }, SPLASH_TIME_DELAY - (endTime - mInitTime));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing agreement dialog from outliving its activity window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
