/*
 * Builds the order's coverage detail page from an order passed as the parcelable extra "order".
 * One row per entry in the order's item list is inflated with its name and amount and appended to
 * the container. The total coverage fee is then shown below the rows.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarAmtPrice;
import com.dorsavo.motoins.bean.LeaseCarOrderDetail;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 租车订单保障详情：extra "order" 为订单详情，列出所选保障和增值服务及保障费用。
 */
public class LeaseCarOrderInsuranceDetailActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_order_insurance_detail);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("保障详情", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        LeaseCarOrderDetail orderDetail = getIntent().getParcelableExtra("order");
        LinearLayout container = findViewById(R.id.m_lin_insurance_item_container);
        // A missing order or a missing item list leaves the container empty instead of throwing.
        if (orderDetail != null && orderDetail.getItemsJson() != null) {
            for (LeaseCarAmtPrice item : orderDetail.getItemsJson()) {
                // Inflating with the container as parent but attachToRoot false gives the row the
                // container's layout params without attaching it, so the addView below adds it
                // exactly once.
                View row = getLayoutInflater().inflate(R.layout.layout_lease_car_order_detail_insurance_item, container, false);
                ((TextView) row.findViewById(R.id.tv_name)).setText(item.getName());
                ((TextView) row.findViewById(R.id.tv_value)).setText(item.getAmtStr());
                container.addView(row);
            }
        }
        TextView tvMoney = findViewById(R.id.m_tv_insurance_money);
        // Example: a bxmoney of "120" shows 保障费用：¥120. A null order, or a null or empty fee,
        // leaves the label blank.
        tvMoney.setText(orderDetail != null && !TextUtils.isEmpty(orderDetail.getBxmoney()) ? "保障费用：¥" + orderDetail.getBxmoney() : "");
    }
}
