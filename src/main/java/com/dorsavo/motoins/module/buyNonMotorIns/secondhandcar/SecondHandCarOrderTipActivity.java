/*
 * Shows a confirmation panel docked at the bottom of the screen and reports the user's choice
 * through the activity result.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 二手车下单确认：底部弹出，"确定" 以 RESULT_OK 返回，调用页随后进入下单确认。
 */
public class SecondHandCarOrderTipActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_order_tip);
        ButterKnife.bind(this);
        // Bottom gravity with full width and wrapped height turns the window into a bottom panel;
        // the attributes are applied after setContentView.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    @OnClick({R.id.btn_back, R.id.btn_conform})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_conform) {
            // Only the confirm button sets RESULT_OK. The back button finishes with the default
            // result, RESULT_CANCELED, unless a result was set elsewhere.
            setResult(RESULT_OK);
        }
        finish();
    }
}
