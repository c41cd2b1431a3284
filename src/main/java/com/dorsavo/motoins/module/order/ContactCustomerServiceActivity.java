/*
 * Shows a bottom-anchored panel at 95% of the screen width, with its height following its content,
 * offering phone contact, online chat or cancel. Clicks reach onViewClicked through the binding
 * class and are dropped when Util reports a fast repeat tap. Each way of leaving plays the
 * actionsheet_dialog_out animation.
 */
package com.dorsavo.motoins.module.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class ContactCustomerServiceActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_customer_service);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // The width is truncated to int; for example, a 1080 px wide screen gives (int)(1080 *
        // 0.95) = 1026 px.
        params.width = ((int) (DensityUtil.getScreenWidth(ContactCustomerServiceActivity.this) * 0.95));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置当前Activity的Window布局的高根据内容自适应
        params.gravity = Gravity.BOTTOM;//Window出现的位置
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.m_tv_contact_phone, R.id.m_tv_contact_online, R.id.m_tv_cancel})
    public void onViewClicked(View view) {
        // Returns early when Util.isFastDoubleClick reports a repeat tap, so a quick double tap
        // does not start the call or chat twice.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_contact_phone:
                onCallPhone("4000000000");
                break;
            case R.id.m_tv_contact_online:
                startChatActivity();
                break;
            case R.id.m_tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the exit animation replaces the default transition; 0 means no
        // enter animation.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    protected void onDestroy() {
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
        super.onDestroy();
    }
}
