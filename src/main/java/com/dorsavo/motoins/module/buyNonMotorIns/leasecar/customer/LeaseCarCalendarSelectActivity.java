/*
 * Lets the user pick a pickup and a return date on a calendar limited to the next 30 days, plus an
 * hour for each from two wheels, then returns both as "yyyy-MM-dd HH:mm" strings to the caller.
 * The chosen dates are stored as "yyyy-MM-dd" tags on the two date TextViews. onChangeTimeData
 * rebuilds each wheel's hour list from those tags, dropping past hours when a date is today.
 * onChangeDays combines the tags and wheel positions into a billable day count. The submit button
 * validates the pair and asks for confirmation before finishing with RESULT_OK.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.wheel.ArrayWheelAdapter;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LeaseCarOrderMoney;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarOrderConfirmGetMoneyTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.calendar.CalendarSelectView;
import com.dorsavo.motoins.widget.calendar.ConfirmSelectDateCallback;
import com.dorsavo.motoins.widget.calendar.DayTimeEntity;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.dorsavo.motoins.widget.wheel.AbstractWheel;
import com.dorsavo.motoins.widget.wheel.OnWheelChangedListener;
import com.dorsavo.motoins.widget.wheel.WheelVerticalView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租车计算开始时间和结束时间
 */
public class LeaseCarCalendarSelectActivity extends SwipeBackActivity {


    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.calendar_select)
    CalendarSelectView mCalendarSelect;
    @BindView(R.id.m_tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.m_tv_week_start)
    TextView mTvWeekStart;
    @BindView(R.id.m_wheel_time_start)
    WheelVerticalView mWheelTimeStart;
    @BindView(R.id.m_tv_date_end)
    TextView mTvDateEnd;
    @BindView(R.id.m_tv_week_end)
    TextView mTvWeekEnd;
    @BindView(R.id.m_wheel_time_end)
    WheelVerticalView mWheelTimeEnd;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_tv_day)
    TextView mTvDay;

    /**
     * Hours currently offered on the pickup wheel. onChangeTimeData replaces this array, and wheel
     * positions are read as indexes into it as last rebuilt.
     */
    private String[] timesStart = {"04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00"
    };
    private String[] timesEnd = {"04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00"
    };
    /**
     * The full 04:00–22:00 list that both wheel arrays are rebuilt from. It is only read, and it
     * is copied with clone() when a date is not today.
     */
    private String[] timesOld = {"04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00"
    };
    private ArrayWheelAdapter<String> mAdapterStart;
    private ArrayWheelAdapter<String> mAdapterEnd;
    /**
     * Initial pickup and return times from the intent, in "yyyy-MM-dd HH:mm". When both are
     * present they preselect the calendar range and, on the first build only, the wheel positions.
     */
    private String mTimeStartSelected;
    private String mTimeEndSelected;

    private String mCarId;
    private String mInsuranceItem;
    private LeaseCarCarInfo mCarInfo;
    /**
     * Day count as the string form of a double, e.g. "1.5". onChangeDays writes it.
     */
    private String mDays = "0";
    /**
     * Cleared after the first pickup-wheel build while an intent time exists. Later date changes
     * then reset the wheel to its default instead of the passed-in hour.
     */
    private boolean mInitFirstStart = true;
    private boolean mInitFirstEnd = true;
    /**
     * Created lazily and reused for every confirmation. onDestroy dismisses it.
     */
    private CommonAlertDialog mCommonAlertDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_calendar_select);
        super.setShowServiceIcon(false);
        // Views must be bound before initViews runs, because initViews configures them
        // immediately.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();

    }

    /**
     * Reads the caller's extras. The two times may be absent, in which case nothing is
     * preselected.
     */
    private void getIntentData() {
        mTimeStartSelected = getIntent().getStringExtra("time_start");
        mTimeEndSelected = getIntent().getStringExtra("time_end");
        mCarId = getIntent().getStringExtra("id");
        mInsuranceItem = getIntent().getStringExtra("content");
        mCarInfo = getIntent().getParcelableExtra("object");
    }


    private void initActionBar() {
        mActionBar.initTitleBarInfo("用车时间", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                LeaseCarCalendarSelectActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
    }


    private void initViews() {
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        // The selectable range runs from today to 30 days ahead.
        endTime.add(Calendar.DAY_OF_YEAR, 30);
        // Requires the "object" extra; a null mCarInfo throws NullPointerException here. The times
        // from getRecentedTimes are handed to the calendar as not selectable.
        mCalendarSelect.setTimeNotSelect(mCarInfo.getRecentedTimes());
        mCalendarSelect.setCalendarRange(startTime, endTime, null, null);
        mCalendarSelect.setConfirmCallback(new ConfirmSelectDateCallback() {
            @Override
            public void selectMultDate(DayTimeEntity startDay, DayTimeEntity endDay) {

                // The tag holds the "yyyy-MM-dd" date used for every later calculation. The text
                // is only the display form.
                mTvDateStart.setTag(startDay.getDateStr("yyyy-MM-dd"));
                mTvDateStart.setText(startDay.getDateStr("MM月dd日"));
                mTvWeekStart.setText(startDay.getWeekStr());

                // An end day whose day field is 0 is handled as no end chosen yet. Its tag is
                // cleared, so onChangeDays and onViewClicked treat the return date as missing.
                if (endDay.day == 0) {
                    mTvDateEnd.setTag(null);
                    mTvDateEnd.setText("");
                    mTvWeekEnd.setText("");
                } else {
                    mTvDateEnd.setTag(endDay.getDateStr("yyyy-MM-dd"));
                    mTvDateEnd.setText(endDay.getDateStr("MM月dd日"));
                    mTvWeekEnd.setText(endDay.getWeekStr());
                }
                // Wheels are rebuilt for the new dates before the day count reads their positions.
                // The count is skipped while the return date is unset, so the previous value stays
                // shown.
                onChangeTimeData();
                if (endDay.day != 0) {
                    onChangeDays();
                }
            }

            @Override
            public void selectSingleDate(DayTimeEntity day) {

            }
        });
        // 初始化开始时间和结束时间
        if (mTimeStartSelected != null && mTimeEndSelected != null) {
            // Only the date part of each passed-in time is used here; the hour is matched later in
            // onChangeTimeData. The month is passed as Calendar.MONTH returns it.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtil.strToDate(mTimeStartSelected, "yyyy-MM-dd HH:mm"));
            DayTimeEntity dayStart = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
            calendar.setTime(DateUtil.strToDate(mTimeEndSelected, "yyyy-MM-dd HH:mm"));
            DayTimeEntity dayEnd = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0);

            // Marks the preset range on the calendar and fills the same tags and labels that
            // selectMultDate sets for a user selection.
            mCalendarSelect.setStartEndTime(dayStart, dayEnd);
            mTvDateStart.setTag(dayStart.getDateStr("yyyy-MM-dd"));
            mTvDateStart.setText(dayStart.getDateStr("MM月dd日"));
            mTvWeekStart.setText(dayStart.getWeekStr());
            mTvDateEnd.setTag(dayEnd.getDateStr("yyyy-MM-dd"));
            mTvDateEnd.setText(dayEnd.getDateStr("MM月dd日"));
            mTvWeekEnd.setText(dayEnd.getWeekStr());
        }

            // Scroll listeners are attached whether or not initial times were passed in. Scrolling
            // then recomputes the day count.
            mWheelTimeStart.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                    // Records the new index on the adapter, then sets the same adapter again so
                    // the wheel rebinds its items with the new selection. The day count is
                    // recomputed afterwards.
                    mAdapterStart.setSelectedIndex(newValue);
                    mWheelTimeStart.setViewAdapter(mWheelTimeStart.getViewAdapter());
                    onChangeDays();
                }
            });

            mWheelTimeEnd.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                    mAdapterEnd.setSelectedIndex(newValue);
                    mWheelTimeEnd.setViewAdapter(mWheelTimeEnd.getViewAdapter());
                    onChangeDays();
                }
            });

        // Builds the wheels for the preset dates. With no preset, both tags are null and no wheel
        // adapter is created until the user picks a range.
        onChangeTimeData();

    }

    /**
     * Reads both date tags and the current wheel positions and shows the day count. A missing date
     * or an empty hour list gives "0".
     */
    private void onChangeDays() {
        if (mTvDateStart.getTag() == null || mTvDateEnd.getTag() == null || timesStart.length == 0 || timesEnd.length == 0) {
            mDays = "0";
        } else {
            String itemStart = mTvDateStart.getTag().toString() + " " + timesStart[mWheelTimeStart.getCurrentItem()];
            String itemEnd = mTvDateEnd.getTag().toString() + " " + timesEnd[mWheelTimeEnd.getCurrentItem()];
            // For example, pickup at 10:00 and return at 12:00 two days later is 50 hours, which
            // getDayCount turns into 2.5.
            double dayCount = getDayCount(DateUtil.stirngToDate(itemStart, "yyyy-MM-dd HH:mm"), DateUtil.stirngToDate(itemEnd, "yyyy-MM-dd HH:mm"));
            mDays = String.valueOf(dayCount);
        }
        // "#.#" keeps at most one decimal, so 2.0 shows as "2" and 2.5 shows as "2.5".
        mTvDay.setText(String.format(getResources().getString(R.string.txt_lease_car_day_count), new DecimalFormat("#.#").format(Double.parseDouble(mDays))));
    }

    /**
     * Rebuilds each wheel's hour list from its date tag. A date equal to today keeps only the
     * hours later than the current clock time; any other date gets the full list.
     */
    private void onChangeTimeData() {
        Date date = DateUtil.stirngToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        // Both the current time and each slot are parsed from "HH:mm" alone, so they compare as
        // times of day on a single reference day.
        long currentTime = DateUtil.stirngToDate(DateUtil.getCurrentDate("HH:mm"), "HH:mm").getTime();
        if (mTvDateStart.getTag() != null) {
            Date dateStart = DateUtil.stirngToDate(mTvDateStart.getTag().toString(), "yyyy-MM-dd");
            // This equality holds when the tag parses to the same instant as today's date, meaning
            // the pickup date is today.
            if (dateStart.getTime() == date.getTime()) {
                List<String> averageSlotList = new ArrayList<>();
                for (String s : timesOld) {
                    long averageSlot = DateUtil.stirngToDate(s, "HH:mm").getTime();
                    // At 09:30, "09:00" and earlier are dropped and "10:00" becomes the first
                    // entry. At exactly 10:00, "10:00" is dropped too. After 22:00 the list is
                    // empty.
                    if (averageSlot > currentTime) {
                        averageSlotList.add(s);
                    }
                }
                timesStart = averageSlotList.toArray(new String[0]);
            } else {
                timesStart = timesOld.clone();
            }

            // The pickup wheel defaults to the earliest remaining hour.
            int index = 0;

            // The passed-in hour is searched for only on the first build. If it is no longer in
            // the list, for example because it has already passed today, index stays 0.
            if (mInitFirstStart && mTimeStartSelected != null) { // 初始化时间数据
                for (int i = 0; i < timesStart.length; i++) {
                    if (timesStart[i].equals(DateUtil.dateToStr(DateUtil.strToDate(mTimeStartSelected, "yyyy-MM-dd HH:mm"), "HH:mm"))) {
                        index = i;
                        break;
                    }
                }
                mInitFirstStart = false;
            }

            // With an empty list no adapter is installed and the wheel keeps its previous one.
            // onChangeDays and onViewClicked check the array length before indexing.
            if (timesStart.length > 0) {
                mAdapterStart = new ArrayWheelAdapter<>(this, timesStart);
                mAdapterStart.setItemResource(R.layout.widget_wheel_item);
                mAdapterStart.setItemTextResource(R.id.name);
                mWheelTimeStart.setViewAdapter(mAdapterStart);
                mWheelTimeStart.setCyclic(true);
                mWheelTimeStart.setVisibleItems(3);
                mWheelTimeStart.setCurrentItem(index);
            }

        }

        if (mTvDateEnd.getTag() != null) {
            Date dateEnd = DateUtil.stirngToDate(mTvDateEnd.getTag().toString(), "yyyy-MM-dd");
            if (dateEnd.getTime() == date.getTime()) {
                List<String> averageSlotList = new ArrayList<>();
                for (String s : timesOld) {
                    long averageSlot = DateUtil.stirngToDate(s, "HH:mm").getTime();
                    if (averageSlot > currentTime) {
                        averageSlotList.add(s);
                    }
                }
                timesEnd = averageSlotList.toArray(new String[0]);
            } else {
                timesEnd = timesOld.clone();
            }

            // The return wheel defaults to the latest hour, "22:00" when the full list is in use.
            // An empty list gives -1, but no adapter is set in that case.
            int index = timesEnd.length - 1;
            if (mInitFirstEnd && mTimeEndSelected != null) {
                for (int i = 0; i < timesEnd.length; i++) {
                    if (timesEnd[i].equals(DateUtil.dateToStr(DateUtil.strToDate(mTimeEndSelected, "yyyy-MM-dd HH:mm"), "HH:mm"))) {
                        index = i;
                        break;
                    }
                }
                mInitFirstEnd = false;
            }

            if (timesEnd.length > 0) {
                mAdapterEnd = new ArrayWheelAdapter<>(this, timesEnd);
                mAdapterEnd.setItemResource(R.layout.widget_wheel_item);
                mAdapterEnd.setItemTextResource(R.id.name);
                mWheelTimeEnd.setViewAdapter(mAdapterEnd);
                mWheelTimeEnd.setCyclic(true);
                mWheelTimeEnd.setVisibleItems(3);
                mWheelTimeEnd.setCurrentItem(index);
            }
        }


    }

    private void httpRequestGetMoney() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoid", mCarId);
        params.put("days", mDays);
        params.put("insuranceItmes", mInsuranceItem);
        LeaseCarOrderConfirmGetMoneyTask task = new LeaseCarOrderConfirmGetMoneyTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarOrderMoney>() {
            @Override
            public void onSuccess(LeaseCarOrderMoney money) {
                dismissDialog();
                double totalMoney = 0;
                if (!TextUtils.isEmpty(money.getRecentMotoFee())) {
                    totalMoney += Double.parseDouble(money.getRecentMotoFee());
                }
                if (!TextUtils.isEmpty(money.getInsuranceFee())) {
                    totalMoney += Double.parseDouble(money.getInsuranceFee());
                }
                if (!TextUtils.isEmpty(money.getZzfw())) {
                    totalMoney += Double.parseDouble(money.getZzfw());
                }
                if (!TextUtils.isEmpty(money.getSgjyFee())) {
                    totalMoney += Double.parseDouble(money.getSgjyFee());
                }
                if (!TextUtils.isEmpty(money.getWzdbFee())) {
                    totalMoney += Double.parseDouble(money.getWzdbFee());
                }
                // 减去优惠金额
                if (!TextUtils.isEmpty(money.getDiscount())) {
                    totalMoney -= Double.parseDouble(money.getDiscount());
                }
                mTvTotalMoney.setText(String.format(getResources().getString(R.string.txt_money), new DecimalFormat("#.##").format(totalMoney)));
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
        task.send();
    }

    /**
     * Validates in this order: both dates chosen, both hour lists non-empty, pickup strictly after
     * now, and return at least two whole hours after pickup. Each failure shows a toast and stops.
     */
    @OnClick(R.id.m_btn_submit)
    public void onViewClicked() {
        if (mTvDateStart.getTag() == null) {
            showToast("请选择到店取车时间");
           return;
        }
        if (mTvDateEnd.getTag() == null) {
            showToast("请选择到店还车时间");
            return;
        }
        if (timesStart.length == 0) {
            showToast("到店取车时间必须大于当前时间");
            return;
        }
        if (timesEnd.length == 0) {
            showToast("到店还车时间必须大于到店取车时间两小时以上");
            return;
        }

        String itemStart = mTvDateStart.getTag().toString() + " " + timesStart[mWheelTimeStart.getCurrentItem()];
        String itemEnd = mTvDateEnd.getTag().toString() + " " + timesEnd[mWheelTimeEnd.getCurrentItem()];
        LogUtils.e("取车时间",itemStart);
        LogUtils.e("还车时间",itemEnd);

        Date startDate = DateUtil.stirngToDate(itemStart, "yyyy-MM-dd HH:mm");
        Date endDate = DateUtil.stirngToDate(itemEnd, "yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();

        // Checked against the clock again because the wheels may have been built earlier, and the
        // chosen hour may have passed since.
        if(startDate.getTime()<=calendar.getTime().getTime()){
            showToast("到店取车时间必须大于当前时间");
            return;
        }

        // Hours are truncated by integer division, so a 1 h 59 min gap counts as 1 and is
        // rejected. With whole-hour slots, 10:00 to 12:00 on the same day is the shortest accepted
        // pair.
        if(endDate.getTime()<startDate.getTime() || (endDate.getTime()-startDate.getTime())/1000/60/60<2){
            showToast("到店还车时间必须大于到店取车时间两小时以上");
            return;
        }

       onShowCommonAlertDialog();
    }

    /**
     * Shows the chosen times for confirmation. The dialog object is reused, but its message and
     * buttons are set anew on each call so they match the current selection.
     */
    private void onShowCommonAlertDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
            mCommonAlertDialog.setTitle("温馨提示");
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("请确认到店取还车时间")
                .append("\n")
                .append("到店取车时间:")
                .append(mTvDateStart.getTag().toString() + " " + timesStart[mWheelTimeStart.getCurrentItem()])
                .append("\n")
                .append("到店还车时间:")
                .append(mTvDateEnd.getTag().toString() + " " + timesEnd[mWheelTimeEnd.getCurrentItem()]);

        mCommonAlertDialog.setMessage(buffer.toString());
        mCommonAlertDialog.setNegativeButton("重新选择", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming returns both times under "time_start" and "time_end", the same keys
                // getIntentData reads. The caller can pass them back in to reopen the screen with
                // this selection.
                mCommonAlertDialog.dismiss();
                Bundle bundle = new Bundle();
                String startTime = mTvDateStart.getTag().toString() + " " + timesStart[mWheelTimeStart.getCurrentItem()];
                String endTime = mTvDateEnd.getTag().toString() + " " + timesEnd[mWheelTimeEnd.getCurrentItem()];
                bundle.putString("time_start", startTime);
                bundle.putString("time_end", endTime);
                ActivityUtil.backWithResult(LeaseCarCalendarSelectActivity.this, Activity.RESULT_OK, bundle);
            }
        });

        mCommonAlertDialog.show();
    }

    /**
     * 获取两个日期之间的天数
     */
    private double getDayCount(Date before, Date after) {
        // Converts the gap to whole hours (minutes are dropped) and splits it into days and
        // leftover hours. Returns 0 if either date is null.
        double dayCount = 0;
        if (before != null && after != null) {
            long timeQuantum = (after.getTime() - before.getTime()) / 1000 / 60 / 60;
            long day = timeQuantum / 24;
            dayCount += day;
            long hourCount = timeQuantum % 24;
            // A remainder of 2 or 3 hours adds half a day, or counts as one full day when the
            // total is under 24 hours. More than 3 hours rounds up to the next day, and 0 or 1
            // adds nothing. For example, 26 h gives 1.5, 28 h gives 2, 25 h gives 1 and 3 h gives
            // 1.
            if (hourCount > 1 && hourCount <= 3) {
                dayCount = day <= 0 ? 1 : day + 0.5;
            } else if (hourCount > 3) {
                dayCount = day + 1;
            }
        }
        return dayCount;
    }

    @Override
    protected void onDestroy() {

        // Dismissing here keeps a dialog that is still showing from outliving its window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
