/*
 * Shows a bottom sheet of extra actions for a ride diary entry. Cancel closes the sheet. The
 * report action opens RideDiaryReportActivity with this activity's own intent extras, so an "id"
 * extra given here is the one the report page reads. The sheet also closes on an
 * "event_bus_finish" message.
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
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class RideDiarySelectMoreOptionActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_select_more_option);
        ButterKnife.bind(this);
        // Sets the window to full width and content height, anchored to the bottom edge, so the
        // page appears as a sheet.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        getIntentData();
        initView();
        initListener();
    }

    @OnClick({R.id.m_btn_cancel, R.id.m_tv_ride_diary_report})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the view id decides which action runs.
        switch (view.getId()) {
            case R.id.m_btn_cancel:
                finish();
                break;
            case R.id.m_tv_ride_diary_report:
                //举报
                ActivityUtil.next(this, RideDiaryReportActivity.class, getIntent().getExtras(), -1, true);
                break;
        }
    }


    @Override
    public void onEventMainThread(MessageEvent mes) {
        super.onEventMainThread(mes);
        if (mes.getMessage().equals("event_bus_finish")) {//关闭页面
            finish();
        }
    }

    private void getIntentData() {

    }

    private void initView() {

    }

    private void initListener() {

    }


    /**
     * Uses the sheet's slide-out animation as the exit transition when the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时使用底部弹框的收起动画
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
}
