/*
 * Binds a WeChat account to a phone number the caller already has. The caller passes the phone in
 * the "phone" extra and the screen shows it. The bind button runs a WeChat login, and the openId
 * and unionId it returns are sent with that phone to the bind request. Each outcome of the login
 * and bind calls, failures included, finishes the activity with RESULT_OK, so the result code
 * alone does not show whether binding worked.
 */
package com.dorsavo.motoins.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.util.LoginUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

//微信授权后将微信账号绑定到已有手机号码
public class WxBindActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private Button mBtnBind;
    private TextView mTvPhone;

    /**
     * The launching fragment passes one of these codes and gets it back in onActivityResult to
     * tell which login screen asked.
     */
    public static final int REQUEST_CODE_BIND_WX_FROM_PERSONAL_LOGIN=618;
    public static final int REQUEST_CODE_BIND_WX_FROM_MERCHANT_LOGIN=628;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_bind);
        initData();
        findViews();
        setViews();
        setLisetner();
        Log.e(getTag(), "onCreate");
    }

    /**
     * Reads nothing; the phone is read from the intent where it is used.
     */
    private void initData() {
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mTvPhone = findViewById(R.id.tv_phone);
        mBtnBind = findViewById(R.id.btn_bind);
    }

    private void setViews() {
        // Shows the phone exactly as passed in. It is read from the intent again when binding.
        mTvPhone.setText(getIntent().getStringExtra("phone"));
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
        mBtnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxLogin();
            }
        });
    }

    private void wxLogin() {
        LoginUtils.wxLogin(mActivity, new LoginUtils.OnWxLoginListener() {
            @Override
            public void onSuccess(String name, String openId, String unionId) {
                Log.e(getTag(), "微信登录成功,name=" + name + "&openId=" + openId + "&unionId=" + unionId);
                // The phone comes from the intent, not the text view, so the number bound is the
                // one the caller passed.
                bindWxAccountWithPhoneNumber(openId, unionId, getIntent().getStringExtra("phone"));
            }

            @Override
            public void onError(String msg) {
                // A failed WeChat login also closes the screen with RESULT_OK, and no message is
                // shown here.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void bindWxAccountWithPhoneNumber(String openId, String unionId, String phone) {
        showDialog();
        UserRetrofitUtil.bandingPhoneOpenidAndUnionid(
                openId, unionId, phone, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        showToast("绑定成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        showToast(mActivity.getResources().getString(R.string.net_error));
                        // Even after a failed bind the screen closes with RESULT_OK, whereas
                        // PhoneBindActivity stays open on a bind error.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
        );
    }

    public static void startActivity(Fragment fragment, String phone,int requestCode) {
        // An empty phone launches nothing, and the caller gets no result.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), WxBindActivity.class);
        intent.putExtra("phone", phone);
        fragment.startActivityForResult(intent,requestCode);
    }
}
