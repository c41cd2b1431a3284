/*
 * Lets a user who authorized through WeChat bind that WeChat identity to a phone number. The
 * caller starts this screen for a result with openId and unionId extras. The user requests an SMS
 * code, which starts a 60-second countdown on the request button, then enters the code. Bind first
 * checks the phone and code with the server, and only if that succeeds does it bind the WeChat ids
 * to the phone and return the phone to the caller with RESULT_OK. The countdown's subscription is
 * held in a field so onDestroy can stop it.
 */
package com.dorsavo.motoins.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

//微信授权后绑定手机号码
public class PhoneBindActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private Button mBtnBind;
    private EditText mEtPhone;
    private EditText mEtVerifyCode;
    private TextView mTvGetVerifyCode;

    private String openId;
    private String unionId;
    /**
     * Set when the countdown subscribes and disposed in onDestroy. It stays null until a code has
     * been sent.
     */
    private Disposable mCountDownDisposable;

    /**
     * The caller passes this code and gets it back in onActivityResult to tell which login screen
     * started the bind. This class only forwards the code it is given.
     */
    public static final int REQUEST_CODE_BIND_PHONE_FROM_PERSONAL_LOGIN=619;
    public static final int REQUEST_CODE_BIND_PHONE_FROM_MERCHANT_LOGIN=629;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);
        initData();
        findViews();
        setViews();
        setLisetner();
        Log.e(getTag(), "onCreate");
    }

    @Override
    protected void onDestroy() {
        // Stops the interval so its ticks no longer update views of a destroyed activity.
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initData() {
        // Either id can be null if the activity is started other than through the static starter,
        // which refuses empty ids.
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mBtnBind = findViewById(R.id.btn_bind);
        mEtPhone = findViewById(R.id.et_phone);
        mEtVerifyCode = findViewById(R.id.et_verify_code);
        mTvGetVerifyCode = findViewById(R.id.tv_get_verify_code);

    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("微信绑定", R.drawable.arrow_left, -1, "", "");
    }

    private void setLisetner() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        mTvGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String phone = mEtPhone.getText().toString();
                // The format check runs before any network call, so an invalid number costs no
                // request.
                if (!VerifyUtil.isMobilePhoneNumber(phone)) {
                    showToast("手机号码不合规");
                    return;
                }
                showDialog();
                UserRetrofitUtil.submitPhone(mActivity, phone, 0, new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String msg) {
                        dismissDialog();
                        showToast(getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> o, Response response) {
                        dismissDialog();
                        if (null != o && o.getStatus() == 200) {
                            showToast("验证码发送成功");
                            // interval emits 0, 1, 2 and so on, one second apart, starting at
                            // once. take(61) keeps 0 through 60. Mapping to 60 minus the tick
                            // shows 60 on subscribe, 59 after one second, and 0 after sixty
                            // seconds, after which onComplete fires.
                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(61)
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(Long along) throws Exception {
                                            return 60 - along;
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            // The button is disabled as the countdown subscribes,
                                            // before the first tick, so no second code can be
                                            // requested while one is counting down.
                                            mTvGetVerifyCode.setEnabled(false);
                                            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.gray_color));
                                        }
                                    })
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable disposable) {
                                            mCountDownDisposable = disposable;
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                            mTvGetVerifyCode.setText(aLong + "秒");
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            // Restores the button once the label has reached 0 and
                                            // the stream has completed.
                                            mTvGetVerifyCode.setTextColor(getResources().getColor(R.color.base_color));
                                            mTvGetVerifyCode.setEnabled(true);
                                            mTvGetVerifyCode.setText("获取验证码");
                                        }
                                    });
                        }
                    }
                });
            }
        });
        mBtnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String phone = mEtPhone.getText().toString();
                final String verifyCode = mEtVerifyCode.getText().toString();
                // Only emptiness is checked here; the server call below decides whether the phone
                // and code match.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号码不合规");
                    return;
                }
                // The code must be exactly four characters, so "123" and "12345" are both rejected
                // before any request.
                if (verifyCode.length() != 4) {
                    showToast("请输入4位短信验证码");
                    return;
                }
                // On success this dialog is not dismissed. It stays up while
                // bindWxAccountWithPhoneNumber runs and is dismissed only by that call's
                // callbacks.
                showDialog();
                UserRetrofitUtil.verifyPhoneAndCode(phone, verifyCode, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // Reports a statistics event once the code has been verified, before the
                        // bind request starts.
                        StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mActivity,null);
                        // Binding happens only after verification succeeds, so an unverified phone
                        // never reaches the bind request.
                        bindWxAccountWithPhoneNumber(openId, unionId, phone);
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        showToast(error);
                    }
                });
            }
        });
    }

    /**
     * Sends the WeChat ids with the verified phone. On success it returns the phone to the caller
     * in the "phone" extra with RESULT_OK. On failure it stays open with a network error so the
     * user can try again.
     */
    private void bindWxAccountWithPhoneNumber(String openId, String unionId, final String phone) {
        showDialog();
        UserRetrofitUtil.bandingPhoneOpenidAndUnionid(
                openId, unionId, phone, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        showToast("绑定成功");
                        Intent intent=new Intent();
                        intent.putExtra("phone",phone);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        showToast(mActivity.getResources().getString(R.string.net_error));
                    }
                }
        );
    }

    public static void startActivity(Fragment fragment, String openId, String unioinId,int requestCode) {
        // Launches nothing when either id is empty, so in that case the caller gets no result at
        // all.
        if (TextUtils.isEmpty(unioinId) || TextUtils.isEmpty(openId)) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), PhoneBindActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("unionId", unioinId);
        // Started through the fragment so the result reaches that fragment's onActivityResult with
        // the same requestCode.
        fragment.startActivityForResult(intent,requestCode);
    }
}
