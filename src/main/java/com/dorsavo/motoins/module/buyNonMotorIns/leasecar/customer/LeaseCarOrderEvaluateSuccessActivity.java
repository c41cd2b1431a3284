/*
 * Shows a success page after an order evaluation by reusing the shared pay-success layout and
 * relabelling its texts. Two buttons lead on from here. One goes to MainActivity. The other
 * forwards the incoming "id" extra to LeaseCarCarDetailActivity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 租车订单评价成功：extra "id" 为所租车辆，可返回首页或再次查看这辆车。
 */
public class LeaseCarOrderEvaluateSuccessActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared, so the tip and the detail button text are overwritten below
        // instead of coming from the layout.
        setContentView(R.layout.activity_comm_pay_success);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("评价成功", R.drawable.arrow_left, -1, "", "");
        // Only the left arrow does anything, and it finishes this page; the right button handler
        // is left empty.
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        ((TextView) findViewById(R.id.tv_tip)).setText("评价成功，感谢您的评价");
        ((TextView) findViewById(R.id.tv_to_detail)).setText("再次租车");
        findViewById(R.id.tv_to_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap returns early when Util.isFastDoubleClick reports true, so rapid repeat
                // taps do not start a second navigation.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                ActivityUtil.next(mActivity, MainActivity.class, true);
            }
        });
        findViewById(R.id.tv_to_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The id is read from this page's intent at click time and passed on unchanged; if
                // the extra is absent, getStringExtra gives null and null is forwarded.
                bundle.putString("id", getIntent().getStringExtra("id"));
                ActivityUtil.next(mActivity, LeaseCarCarDetailActivity.class, bundle, -1, true);
            }
        });
    }
}
