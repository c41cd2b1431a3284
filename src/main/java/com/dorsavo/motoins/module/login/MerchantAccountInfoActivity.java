/*
 * Shows the merchant account details that the launching intent carries and lets the user copy them
 * or confirm them. The static starter puts a FoursInfoBean under the "infoBean" extra, init reads
 * it back, and setViews fills the four text views from it. Confirming posts the same bean on the
 * default EventBus so a subscriber elsewhere can pick it up, then closes the screen.
 */
package com.dorsavo.motoins.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.FoursInfoBean;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.CustomTitle;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class MerchantAccountInfoActivity extends SwipeBackActivity {


    private CustomTitle mCt;
    private TextView mTvConfirm;
    private TitleBar mTitleBar;
    private FoursInfoBean mFoursInfoBean;
    private TextView mTvAdminName;
    private TextView mTvAdminPhone;
    private TextView mTvAccount;
    private TextView mTvPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews. init must run before setViews because setViews
        // reads mFoursInfoBean.
        setContentView(R.layout.activity_merchant_account_info);
        init();
        findViews();
        setViews();
        setListener();
    }


    private void init() {
        // This is null when the activity starts without the extra, and setViews then leaves every
        // field blank.
        mFoursInfoBean = (FoursInfoBean) getIntent().getSerializableExtra("infoBean");
    }


    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mCt = findViewById(R.id.ct);
        mTvAdminName = findViewById(R.id.tv_admin_name);
        mTvAdminPhone = findViewById(R.id.tv_admin_phone);
        mTvAccount = findViewById(R.id.tv_account);
        mTvPwd = findViewById(R.id.tv_pwd);
        mTvConfirm = findViewById(R.id.tv_confirm);
    }


    private void setViews() {
        mTitleBar.initTitleBarInfo("账号信息", R.drawable.arrow_left, -1, "", "");
        // Without a bean the copy action on the title is never installed, so there is nothing to
        // copy.
        if (mFoursInfoBean != null) {
            mTvAdminName.setText(mFoursInfoBean.getAdminName());
            mTvAdminPhone.setText(mFoursInfoBean.getAdminPhone());
            mTvAccount.setText(mFoursInfoBean.getAccount());
            mTvPwd.setText(mFoursInfoBean.getPassword());
            mCt.setRightText("复制账号信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds four labelled lines for name, phone, account and password, joined by
                    // newlines. The bean is read at click time.
                    String content = "负责人姓名：" + mFoursInfoBean.getAdminName() + "\n" +
                            "负责人电话：" + mFoursInfoBean.getAdminPhone() + "\n" +
                            "账号：" + mFoursInfoBean.getAccount() + "\n" +
                            "密码：" + mFoursInfoBean.getPassword();
                    CommonUtils.copyToClipBoard(mActivity, content);
                    showToast("已复制到剪贴板");
                }
            });
        }
    }


    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the bean that was passed in, unchanged, so subscribers get the same
                // account data shown on this screen.
                EventBus.getDefault().post(mFoursInfoBean);
                finish();
            }
        });
    }

    public static void startActivity(Context context,FoursInfoBean foursInfoBean) {
        Intent intent = new Intent(context, MerchantAccountInfoActivity.class);
        // The key must match the one init reads.
        intent.putExtra("infoBean",foursInfoBean);
        context.startActivity(intent);
    }
}
