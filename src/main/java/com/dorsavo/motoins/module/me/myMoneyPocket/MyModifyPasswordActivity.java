/*
 * Lets the user set a new withdrawal password after confirming the stored phone number with an SMS
 * code. onCreate reads the phone number. setUp then binds the views, reads the title and roleType
 * extras, and starts a short delayed thread that uses RefreshUiHandler to focus the code field and
 * open the keyboard. Tapping the code button sends the request and starts a 45-second countdown
 * that disables the button. The TextWatcher keeps verifyCodeStringUser in step with the code field
 * and restyles the submit button. Submit checks the inputs locally, then sends merchant id, phone,
 * code, new password and roleType, and closes the screen when the server answers with status 200.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket;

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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ProgressDialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import retrofit2.Response;

/**
 * Description:修改密码Activity
 */
public class MyModifyPasswordActivity extends SwipeBackActivity {
    /**
     * Intent extra key for the screen title; roleType travels under the literal key roleType
     * instead.
     */
    public static final String TITLE_STRING="title_string";
    public static final int REFRESH =1000;
    private TitleBar titleBar;
    private int foursid,roleType;
    /**
     * verifyCodeStringUser is refreshed only by the TextWatcher, and the submit handler reads this
     * copy rather than the field itself.
     */
    private String  phoneString ="",verifyCodeStringService ="",verifyCodeStringUser ="",newPasswordString ="";
    private String titleString;
    private TextView tv_obtain_verify_code,tv_confirm;//获取验证码       提交
    private EditText et_verification_number,et_re_new_password,et_new_password;//验证码、确认密码、新密码
    private ProgressDialogUtil progressDialogUtil;
    private CountDownTimer mCountTimer;
    /**
     * Created during construction on the main thread, so its messages are handled there even when
     * FreshWordsThread posts them.
     */
    private RefreshUiHandler refreshUiHandler=new RefreshUiHandler();
    /**
     * @param context
     * @param str     标题
     * @param roleType
     */
    public static void  startModifyPasswordActivity(Context context,String str,int roleType){
        // Passes the title and roleType as extras; setUp falls back to its default title when the
        // title is empty or absent, and roleType becomes 0 when absent.
        Intent intent=new Intent(context,MyModifyPasswordActivity.class);
        intent.putExtra(TITLE_STRING,str);
        intent.putExtra("roleType",roleType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_modify_password);
        // Read before setUp because both requests and the TextWatcher use phoneString; an empty
        // number keeps the submit button in its grey style.
        phoneString= CommonUtils.getUserPhone(mActivity);
        setUp();
        setLisenter();
        setSwipeBackLayoutPadding(0,0,0,0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the code button after the screen is gone;
        // the timer stays null if the code button was never tapped.
        if(mCountTimer!=null){
            mCountTimer.cancel();
        }
        super.onDestroy();
    }

    private void setLisenter() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
         /*获取验证码*/
        tv_obtain_verify_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*获取短信*/
                UserRetrofitUtil.submitPhone(MyModifyPasswordActivity.this, phoneString, 6, new NetCallback<NetWorkResultBean<Object>>(MyModifyPasswordActivity.this) {
                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        if(isForeground)DialogUtil.showSimpleDialog(mActivity,"提示" ,"请检查网络设置", "我知道了",false, null);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                      if(netWorkResultBean!=null&&isForeground){
                          if(netWorkResultBean.getStatus()!=200){
                              DialogUtil.showSimpleDialog(mActivity,"提示", netWorkResultBean.getMessage().toString(), "我知道了",false, null);
                          }else {
                              DialogUtil.showSimpleDialog(mActivity,"提示" ,"获取验证码成功！短信已经下发至您的手机上", "我知道了",false, null);
                          }
                      }
                    }
                });
                // The countdown starts right after the request is sent, whatever its outcome. Each
                // tick shows whole seconds left by integer division, e.g. 30500 ms shows 30, and
                // keeps the button disabled; onFinish re-enables it with new text.
                mCountTimer = new CountDownTimer(45000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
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
                mCountTimer.start();
                et_verification_number.requestFocus();
            }
        });
        /*提交按钮*/
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty code, then a password
                // shorter than six characters, then a mismatch with the confirmation field. Only
                // the length is tested here, not the characters.
                if (com.dorsavo.motoins.util.TextUtils.isEmpty(verifyCodeStringUser)){
                    ToastUtil.showToast(MyModifyPasswordActivity.this,"请点击获取验证码！",Toast.LENGTH_SHORT);
                    return;
                }
                newPasswordString=et_new_password.getText().toString();
                if (newPasswordString.length()<6){
                    ToastUtil.showToast(MyModifyPasswordActivity.this,"请输入6位数字作为提现密码",Toast.LENGTH_SHORT);
                    return;
                }
                if (!newPasswordString.equals(et_re_new_password.getText().toString())){
                    ToastUtil.showToast(MyModifyPasswordActivity.this,"两次输入密码不匹配！",Toast.LENGTH_SHORT);
                    return;
                }
                // The progress dialog is hidden in both callbacks; the screen closes only on
                // status 200, otherwise the message is shown and the user can submit again.
                progressDialogUtil.show("正在提交数据...");
                UserRetrofitUtil.setWithdrawlPassword(MyModifyPasswordActivity.this, CommonUtils.getMerchantId(mActivity), phoneString, verifyCodeStringUser, newPasswordString, roleType, new NetCallback<NetWorkResultBean<Object>>(MyModifyPasswordActivity.this) {
                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        progressDialogUtil.hide();
                        if(isForeground)ToastUtil.showToast(MyModifyPasswordActivity.this,"请检查网络设置",Toast.LENGTH_SHORT);
                    }
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        progressDialogUtil.hide();
                        if(netWorkResultBean!=null){
                            if(netWorkResultBean.getStatus()!=200){
                                ToastUtil.showToast(MyModifyPasswordActivity.this,netWorkResultBean.getMessage().toString(),Toast.LENGTH_SHORT);
                            }else {
                                ToastUtil.showToast(MyModifyPasswordActivity.this,"密码设置成功",Toast.LENGTH_SHORT);
                                finish();
                            }
                        }
                    }
                });
            }
        });
    }
    private void setUp() {
        // foursid becomes -1 when roleType is 0, which also covers an absent extra, since
        // getIntExtra then returns 0.
        foursid=CommonUtils.getMerchantId(this);
        titleString=getIntent().getStringExtra(TITLE_STRING);
        roleType=getIntent().getIntExtra("roleType",0);
        if(roleType==0){
            foursid=-1;
        }
        titleBar= (TitleBar) findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo(TextUtils.isEmpty(titleString)?"修改密码":titleString, R.drawable.arrow_left, -1, "", "");
        progressDialogUtil=new ProgressDialogUtil(this,true);
        tv_obtain_verify_code=(TextView)findViewById(R.id.tv_obtain_verify_code);
        tv_confirm=(TextView)findViewById(R.id.tv_confirm);
        // The submit button starts grey but stays clickable; its colour only signals whether all
        // fields are filled, and the click handler does its own checks.
        tv_confirm.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
        tv_confirm.setClickable(true);
        tv_confirm.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));

        et_verification_number=(EditText)findViewById(R.id.et_verification_number);
        et_re_new_password=(EditText)findViewById(R.id.et_re_new_password);
        et_new_password=(EditText)findViewById(R.id.et_new_password);
        et_verification_number.addTextChangedListener(textWatcher);
        et_new_password.addTextChangedListener(textWatcher);
        et_re_new_password.addTextChangedListener(textWatcher);
        // Started last so that the handler's later use of et_verification_number finds the view
        // already bound.
        new FreshWordsThread().start();
    }

    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs for edits in any of the three fields: it copies the code field text each time,
            // then uses the active style only when the phone number and all three fields are
            // non-empty.
            verifyCodeStringUser=et_verification_number.getText().toString();
            if(TextUtils.isEmpty(phoneString)||TextUtils.isEmpty(verifyCodeStringUser)||TextUtils.isEmpty(et_new_password.getText().toString())||TextUtils.isEmpty(et_re_new_password.getText().toString())){
                tv_confirm.setBackgroundColor(getResources().getColor(R.color.bg_gray_color_level_0));
                tv_confirm.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
            }else {
                tv_confirm.setBackgroundResource(R.drawable.btn_select_base);
                tv_confirm.setTextColor(getResources().getColor(R.color.white));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Returns true only for a non-empty string of exactly eleven characters; which characters they
     * are is not checked.
     */
    private boolean checkPhoneNumberValid(String phoneString) {
        if (TextUtils.isEmpty(phoneString)) {
            return false;
        }
        if (phoneString.length() == 11) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void finish() {
        // Hides the keyboard opened for the code field before closing; the null check covers a
        // finish that happens before setUp has bound the view.
        if(et_verification_number!=null){
            UIUtils.setHideSoftInput(MyModifyPasswordActivity.this,et_verification_number);
        }
        super.finish();
    }
    /**
     * Waits 100 ms off the main thread, then posts REFRESH so the keyboard is requested after
     * setUp has finished; an interrupt only cuts the wait short.
     */
    private class FreshWordsThread extends Thread{
        @Override
        public void run(){
            try {
                sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            refreshUiHandler.sendEmptyMessage(REFRESH);
        }
    }
    class RefreshUiHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // REFRESH opens the keyboard for the code field and gives it focus; any other message
            // code is ignored.
            switch (msg.what){
                case REFRESH:
                    UIUtils.showSoftInput(MyModifyPasswordActivity.this, et_verification_number);
                    et_verification_number.requestFocus();
                    break;
                default:break;
            }
        }
    }

}
