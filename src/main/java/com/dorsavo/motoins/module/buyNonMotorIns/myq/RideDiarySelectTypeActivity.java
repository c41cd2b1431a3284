/*
 * Small menu anchored to the bottom-right corner that offers three kinds of ride diary entry plus
 * a close button. The first two entries open RideDiaryAddNewActivity with a type number. The third
 * posts an event and opens MainActivity with index 2. The menu also closes itself when a finish
 * event arrives on the bus.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 骑迹类型选择界面
 */

public class RideDiarySelectTypeActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_select_type);
        ButterKnife.bind(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window wraps its content and sits in the lower right corner instead of the default
        // centre.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getWindow().setAttributes(params);

        getIntentData();
        initView();
        initListener();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void getIntentData() {
    }

    private void initView() {

    }

    private void initListener() {
    }

    @OnClick({R.id.m_iv_diary_trends, R.id.m_iv_diary_post, R.id.m_iv_diary_activity, R.id.m_iv_del})
    public void onViewClicked(View view) {
        // This guard adds to the binding's debouncing: a quick second tap is dropped before any
        // screen is launched.
        if (Util.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_iv_diary_trends:
                //发表动态
                bundle.putInt("type", 1);
                ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1, true);
                break;
            case R.id.m_iv_diary_post:
                //发帖分享
                bundle.putInt("type", 2);
                ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1, true);
                break;
            case R.id.m_iv_diary_activity:
                //骑迹活动
                bundle.putInt("index", 2);
                // The event is posted before MainActivity starts, and the same bundle with index 2
                // goes both to bus subscribers and to MainActivity's launch.
                EventBus.getDefault().post(new MessageEvent("rescue_order", bundle));
                ActivityUtil.next(RideDiarySelectTypeActivity.this, MainActivity.class, bundle, -1);
                break;
            case R.id.m_iv_del:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The actionsheet_dialog_out animation plays as the menu leaves.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
}
