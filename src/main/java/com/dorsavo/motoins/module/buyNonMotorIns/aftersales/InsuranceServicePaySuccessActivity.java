/*
 * Shows the fixed payment-success screen for an insurance service order and offers two ways
 * onward: the home screen or the full order list. Creating the screen also announces a refresh, so
 * order lists listening on the event bus reload with the new payment state.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.aftersales;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 保险服务支付成功：extra "order_id"。可返回首页或查看订单列表。
 */
public class InsuranceServicePaySuccessActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_pay_success);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("支付成功", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        ((TextView) findViewById(R.id.tv_tip)).setText("支付成功，我们将尽快为您办理保险服务");
        ((TextView) findViewById(R.id.tv_to_detail)).setText("查看订单");
        // Posted once per creation, before any click, so subscribers that match the refresh
        // message reload their orders while this screen is still on top.
        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
        findViewById(R.id.tv_to_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons use Util.isFastDoubleClick, so a quick second tap is dropped
                // instead of starting the same screen twice.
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
                // TYPE_ORDER_ALL opens the order list on all orders rather than on a filtered tab.
                bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
                ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
            }
        });
    }
}
