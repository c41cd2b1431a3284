/*
 * Stands in for the meeting screen of the Yun video SDK (com.vellalia.yunvideosdk), which is not
 * available. It opens for the consultation order in extra "orderId" and shows that order with a
 * hang-up button; no video or audio is connected.
 */
package com.vellalia.yunvideosdk.vcs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MeetingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        TextView tvOrder = new TextView(this);
        tvOrder.setGravity(Gravity.CENTER);
        tvOrder.setText("视频问诊\n订单号：" + getIntent().getStringExtra("orderId") + "\n视频服务未连接");
        root.addView(tvOrder);

        Button btnHangUp = new Button(this);
        btnHangUp.setText("挂断");
        btnHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(btnHangUp);
        setContentView(root);
    }
}
