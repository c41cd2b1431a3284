/*
 * Feedback screen that pre-fills the name and phone fields from the stored user when there is one.
 * On submit it checks the three inputs, then sends them with the user id through
 * UserRetrofitUtil.feedbackMsg while a dialog is shown. Success shows a thank-you toast and closes
 * the screen. An error closes the dialog and shows the returned message, leaving the input in
 * place for another try.
 */
package com.dorsavo.motoins.module.me.suggest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class SuggestActivity extends SwipeBackActivity {

    private TitleBar title_bar;
    private EditText et_content;
    private EditText mEtName;
    private EditText mEtPhone;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        init();
    }

    private void init() {
        // Read only here and reused by submit, so a login change while the screen is open is not
        // picked up.
        userId = CommonUtils.getUserId(mActivity);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        et_content = (EditText) findViewById(R.id.et_content);

        title_bar.initTitleBarInfo("意见反馈", R.drawable.arrow_left, -1, "", "");
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // A value of -1 is taken as no stored user, and the fields then start empty; the name is
        // filled only when non-empty, while the phone is set whatever the stored value is.
        if (userId != -1) {
            mEtPhone.setText(CommonUtils.getUserPhone(mActivity));
            UIUtils.setEditTextSelection(mEtPhone);

            String username = CommonUtils.getUserRealName(mActivity);
            if (!TextUtils.isEmpty(username)) {
                mEtName.setText(username);
                UIUtils.setEditTextSelection(mEtName);
            }
        }
    }

    public void submit(View view) {
        // Ignores a tap when UIUtils.isFastClick reports it, guarding against duplicate
        // submissions from repeated taps.
        if (UIUtils.isFastClick()){
            return;
        }

        String username = mEtName.getText().toString();
        String content = et_content.getText().toString();
        String mobilePhone = mEtPhone.getText().toString();

        // Checks run in the order name, phone, content and stop at the first failure, so at most
        // one toast appears per tap.
        if (TextUtils.isEmpty(username)) {
            showToast("请输入您的称呼");
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(mobilePhone)){
            showToast("请输入正确的联系电话");
            return;
        }
        if (TextUtils.isEmpty(content)){
            showToast("请输入您的建议内容");
            return;
        }

        showDialog();
        // userId is passed as it was read in init, including -1 when no user is stored.
        UserRetrofitUtil.feedbackMsg(userId,
                username,
                content,
                mobilePhone,
                new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object data) {
                        dismissDialog();
                        showToast("提交成功，谢谢您的反馈");
                        finish();
                    }

                    @Override
                    public void onError(String Error) {
                        dismissDialog();
                        showToast(Error);
                    }
                });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SuggestActivity.class);
        context.startActivity(intent);
    }
}
