/*
 * Shows the points-rules screen from a static layout, with a title bar whose left button finishes
 * the activity. It also finishes when the "event_bus_finish" event arrives, like the other screens
 * that handle that event.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.os.Bundle;
import android.view.View;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivitySignScoreRuleBinding;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class SignScoreRuleActivity extends SwipeBackActivity {

    private ActivitySignScoreRuleBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySignScoreRuleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initActionBar();
        initViews();
        initListener();
    }


    private void initActionBar() {
        // Uses the left arrow as the only active title-bar button; the right button's handler does
        // nothing.
        mBinding.mActionBar.initTitleBarInfo("积分规则", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }


    private void initViews() {

    }

    private void initListener() {

    }


    @Override
    public void onEventMainThread(MessageEvent eventBusMessageBean) {
        // Other screens can close this one by posting "event_bus_finish"; any other message is
        // ignored.
        if (eventBusMessageBean.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
