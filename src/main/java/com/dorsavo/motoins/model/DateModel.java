/*
 * Shows a date picker dialog preset to a given time and reports the chosen day as epoch
 * milliseconds. Both pickDate overloads follow the same flow. They split the default time into
 * year, month and day through Calendar, and build a DatePickerDialog whose callback rebuilds a
 * "yyyy-MM-dd" string and parses it with TimeUtil's formatter. They then limit the selectable
 * range to start tomorrow before showing the dialog. They differ only in the upper bound: 90 days
 * for the first and a caller-given day count for the second.
 */
package com.dorsavo.motoins.model;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.dorsavo.motoins.util.TimeUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择逻辑
 */
public class DateModel {

    /**
     * Context the dialogs are created in; it must be able to host a dialog.
     */
    private Context mContext;

    public DateModel(Context context) {
        mContext = context;
    }

    /**
     * 回调接口
     */
    public interface OnPickDateListener {
        /**
         * Receives the chosen day's start as parsed by TimeUtil's formatter, or 0 if parsing
         * failed.
         */
        void onSuccess(long chooseTime); //选择好时间后的回调
    }

    /**
     * @param chooseDefaultTime 选择框默认时间
     * @param listener          确认后的时间回调
     */
    public void pickDate(long chooseDefaultTime, final OnPickDateListener listener) {

        Calendar c = Calendar.getInstance();
        Date date = new Date(chooseDefaultTime);
        c.setTime(date);
        int startYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed
        // without adjustment.
        int startMonth = c.get(Calendar.MONTH);
        int startDay = c.get(Calendar.DATE);

        DatePickerDialog dateDlg = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker reports a zero-based month, so it is shifted for the text form; March
                // arrives as 2 and becomes 3.
                month = month + 1;

                String mon = month + "";
                String dayStr = day + "";
                // Single-digit parts are zero-padded so the text matches yyyy-mm-dd; month 3 and
                // day 5 give "-03-05".
                if (month < 10 && mon.length() == 1)
                    mon = "0" + mon;
                if (day < 10 && dayStr.length() == 1)
                    dayStr = "0" + dayStr;

                String date = year + "-" + mon + "-" + dayStr;
                // Stays 0 if parsing fails, and that 0 is then reported to the listener.
                long time = 0;
                try {
                    time = TimeUtil.dateFormat_yyyy_mm_dd.parse(date).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }finally {
                    // The finally block guarantees that the listener is always called once per
                    // confirmed pick, even after a ParseException.
                    listener.onSuccess(time);
                }
            }
        }, startYear, startMonth, startDay);

        // The bounds are applied to the dialog's own DatePicker before show so that they take
        // effect when it first appears.
        DatePicker dp = dateDlg.getDatePicker();
        // 设置最大值和最小值并让其生效
        dp.setMinDate(TimeUtil.getTomorrowDate()); //明天
        dp.setMaxDate(TimeUtil.getAfterDaysDate(90)); //三个月后
        dateDlg.show();
    }
    /**
     * @param chooseDefaultTime 选择框默认时间
     * @param days              选择天数
     * @param listener          确认后的时间回调
     */
    public void pickDate(long chooseDefaultTime, int days, final OnPickDateListener listener) {

        // Same flow as the overload above, except that the latest selectable day is the caller's
        // days value instead of 90.
        Calendar c = Calendar.getInstance();
        Date date = new Date(chooseDefaultTime);
        c.setTime(date);
        int startYear = c.get(Calendar.YEAR);
        int startMonth = c.get(Calendar.MONTH);
        int startDay = c.get(Calendar.DATE);

        DatePickerDialog dateDlg = new DatePickerDialog(mContext, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                month = month + 1;

                String mon = month + "";
                String dayStr = day + "";
                if (month < 10 && mon.length() == 1)
                    mon = "0" + mon;
                if (day < 10 && dayStr.length() == 1)
                    dayStr = "0" + dayStr;

                String date = year + "-" + mon + "-" + dayStr;
                long time = 0;
                try {
                    time = TimeUtil.dateFormat_yyyy_mm_dd.parse(date).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }finally {
                    listener.onSuccess(time);
                }
            }
        }, startYear, startMonth, startDay);

        DatePicker dp = dateDlg.getDatePicker();
        // 设置最大值和最小值并让其生效
        dp.setMinDate(TimeUtil.getTomorrowDate()); //明天
        // A days value of 1 makes the range start and end on roughly the same day, since the
        // minimum is also tomorrow.
        dp.setMaxDate(TimeUtil.getAfterDaysDate(days)); //days天后
        dateDlg.show();
    }
}
