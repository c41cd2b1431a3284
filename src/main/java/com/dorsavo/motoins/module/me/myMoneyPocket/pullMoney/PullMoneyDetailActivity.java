/*
 * Shows the outcome of a withdrawal request from four values the caller puts in the launching
 * Intent through either startActivity helper: amount, payout channel, account and an optional
 * remark. onCreate reads them back under the same extra keys, so the keys in startActivity and
 * onCreate must stay in step. The title bar's back arrow and the finish button both just close the
 * screen.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 提现申请结果：金额、到账方式（银行名称，或 "wx" 微信、"zfb" 支付宝）和到账账号。
 */
public class PullMoneyDetailActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_money_detail);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("提现详情", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        // The codes "wx" and "zfb" become their display names; any other value, such as a bank
        // name, is shown unchanged.
        String type = getIntent().getStringExtra("type");
        if ("wx".equals(type)) {
            type = "微信";
        } else if ("zfb".equals(type)) {
            type = "支付宝";
        }
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + getIntent().getStringExtra("money"));
        ((TextView) findViewById(R.id.tv_type)).setText(type);
        ((TextView) findViewById(R.id.tv_account)).setText(getIntent().getStringExtra("account"));
        TextView tvRemark = findViewById(R.id.tv_remark);
        String remark = getIntent().getStringExtra("remark");
        // The remark line is hidden when the extra is null or empty, which is always the case
        // after a launch through the four-argument startActivity.
        tvRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        tvRemark.setText(remark);
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Passes null as the remark, so the screen hides the remark line.
     */
    public static void startActivity(Activity activity, String money, String type, String account) {
        startActivity(activity, money, type, account, null);
    }

    /**
     * remark is shown under the result when given.
     */
    public static void startActivity(Activity activity, String money, String type, String account, String remark) {
        Intent intent = new Intent(activity, PullMoneyDetailActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("remark", remark);
        activity.startActivity(intent);
    }
}
