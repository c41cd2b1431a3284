package com.dorsavo.motoins.widget.wheel;

import android.app.Activity;
import android.view.View;

import com.dorsavo.motoins.adapter.wheel.NumericLableWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom dialog with year, month and day wheels (when showDate) and hour and minute wheels (when
 * showTime). initDateTimePicker sets the wheels; getDate reads them back.
 */
public class CommonDatePickerWheelPanel extends CommonSelectItemPanel {

    /**
     * Years offered before and after the year given to initDateTimePicker.
     */
    private static final int YEAR_SPAN = 50;

    private final WheelVerticalView mWheelYear, mWheelMonth, mWheelDay, mWheelHour, mWheelMinute;
    private int mStartYear;

    public CommonDatePickerWheelPanel(Activity activity, boolean showDate, boolean showTime) {
        super(activity);
        mWheelYear = addWheel();
        mWheelMonth = addWheel();
        mWheelDay = addWheel();
        mWheelHour = addWheel();
        mWheelMinute = addWheel();
        int dateVisibility = showDate ? View.VISIBLE : View.GONE;
        int timeVisibility = showTime ? View.VISIBLE : View.GONE;
        mWheelYear.setVisibility(dateVisibility);
        mWheelMonth.setVisibility(dateVisibility);
        mWheelDay.setVisibility(dateVisibility);
        mWheelHour.setVisibility(timeVisibility);
        mWheelMinute.setVisibility(timeVisibility);
        mWheelMonth.setViewAdapter(getAdapter(1, 12, "月"));
        mWheelHour.setViewAdapter(getAdapter(0, 23, "时"));
        mWheelMinute.setViewAdapter(getAdapter(0, 59, "分"));
        OnWheelChangedListener dayRangeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        mWheelYear.addChangingListener(dayRangeListener);
        mWheelMonth.addChangingListener(dayRangeListener);
    }

    private NumericLableWheelAdapter getAdapter(int min, int max, String lable) {
        NumericLableWheelAdapter adapter = new NumericLableWheelAdapter(mActivity, min, max);
        adapter.setLable(lable);
        return adapter;
    }

    /**
     * The day wheel offers the days of the selected month; a day past its end moves to the last.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mStartYear + mWheelYear.getCurrentItem(), mWheelMonth.getCurrentItem(), 1);
        mWheelDay.setViewAdapter(getAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    /**
     * @param month zero-based, as Calendar.MONTH
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        mStartYear = year - YEAR_SPAN;
        mWheelYear.setViewAdapter(getAdapter(mStartYear, year + YEAR_SPAN, "年"));
        mWheelYear.setCurrentItem(year - mStartYear);
        mWheelMonth.setCurrentItem(month);
        updateDays();
        mWheelDay.setCurrentItem(day - 1);
        mWheelHour.setCurrentItem(hour);
        mWheelMinute.setCurrentItem(minute);
    }

    /**
     * The picked date and time, cut to the precision of pattern (e.g. "yyyy-MM-dd HH:mm").
     */
    public Date getDate(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mStartYear + mWheelYear.getCurrentItem(), mWheelMonth.getCurrentItem(),
                mWheelDay.getCurrentItem() + 1, mWheelHour.getCurrentItem(), mWheelMinute.getCurrentItem());
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(format.format(calendar.getTime()));
        } catch (ParseException e) {
            return calendar.getTime();
        }
    }
}
