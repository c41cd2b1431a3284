/*
 * Date-range picker shown as a full-width window anchored to the bottom of the screen. It receives
 * the selected seat as extra "object", disables that seat's sold dates, and offers days from today
 * to 60 days ahead. The calendar's confirm callback keeps the latest start and end. The confirm
 * button checks them and returns them to the caller as "object" and "object1" with RESULT_OK,
 * while cancel just closes.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopTopBase;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.widget.calendar.CalendarSelectView1;
import com.dorsavo.motoins.widget.calendar.ConfirmSelectDateCallback;
import com.dorsavo.motoins.widget.calendar.DayTimeEntity;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.Calendar;

public class BusinessShopTopCalendarSelectActivity extends SwipeBackActivity {
    @BindView(R.id.calendar_select)
    CalendarSelectView1 mCalendarSelect;
    private BusinessShopTopBase mBaseInfo;
    private DayTimeEntity mTimeStart, mTimeEnd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_top_calendar_select);
        ButterKnife.bind(this);
        // Window attributes are set after setContentView so the screen sits at the bottom, spans
        // the full width and is only as tall as its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getIntentData();
        initViews();
    }

    private void getIntentData() {
        mBaseInfo = getIntent().getParcelableExtra("object");
    }

    private void initViews() {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.add(Calendar.DAY_OF_YEAR, 60);
        // The seat extra is required: without it mBaseInfo is null and this line throws.
        mCalendarSelect.setTimeNotSelect(mBaseInfo.getSaledTimes());
        mCalendarSelect.setCalendarRange(calendarStart, calendarEnd, null, null);

        // 初始化选中点
        Calendar mCalendar = Calendar.getInstance();
        DayTimeEntity dayTimeEntity = new DayTimeEntity(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), 0, 0, 0);
        mCalendarSelect.setStartEndTime(dayTimeEntity, dayTimeEntity);

        mCalendarSelect.setConfirmCallback(new ConfirmSelectDateCallback() {
            @Override
            public void selectSingleDate(DayTimeEntity day) {

            }

            @Override
            public void selectMultDate(DayTimeEntity start, DayTimeEntity end) {
                mTimeStart = start;
                mTimeEnd = end;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                if (mTimeStart == null) {
                    showToast("请选择置顶的开始时间");
                    return;
                } else if (mTimeEnd == null) {
                    showToast("请选择置顶的结束时间");
                    return;
                } else if (DateUtil.stirngToDate(mTimeEnd.getDateStr("yyyy-MM-dd"), "yyyy-MM-dd").getTime() < DateUtil.stirngToDate(mTimeStart.getDateStr("yyyy-MM-dd"), "yyyy-MM-dd").getTime()) {
                    showToast("请选择置顶的结束时间");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mTimeStart);
                bundle.putParcelable("object1", mTimeEnd);
                // The caller's onActivityResult reads these two keys to get the range.
                ActivityUtil.backWithResult(this, RESULT_OK, bundle);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    protected void onDestroy() {
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
        super.onDestroy();
    }
}
