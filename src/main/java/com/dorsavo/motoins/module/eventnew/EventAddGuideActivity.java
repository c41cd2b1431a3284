/*
 * Shows a guide screen for publishing an event and lets the user leave it. Both the title bar's
 * left button and the layout's back button go through onFinish, so in both cases the caller
 * receives RESULT_OK. A broadcast finish message closes the screen without setting a result.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityEventAddGuideBinding;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class EventAddGuideActivity extends SwipeBackActivity {

    private ActivityEventAddGuideBinding mBinding;

    /**
     * 创建时调用方法
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the title bar and listeners are set up, because every
        // later init step reads its views from it.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_add_guide);
        getIntentData();
        initActionBar();
        intViews();
        intListener();
    }

    private void initActionBar() {
        // Only the left arrow is shown; -1 and the empty strings leave the right side of the title
        // bar without an icon or text.
        mBinding.mActionBar.initTitleBarInfo("摩托宝活动发布引导页", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onFinish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void getIntentData() {

    }

    private void intViews() {
    }

    private void intListener() {
        mBinding.mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come within the fast-double-click window are ignored, so the screen
                // does not run onFinish twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onFinish();
            }
        });
    }

    private void onFinish() {
        // The result is set before finish() so that it reaches the activity that started this
        // screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onEventMainThread(MessageEvent event){
        // Closes the screen on the shared event_activity_finish message; unlike onFinish, no
        // result is set, so the caller gets the default RESULT_CANCELED.
        if (event.getMessage().equals("event_activity_finish")) {
            finish();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
