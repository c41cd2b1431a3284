/*
 * Stand-in for the option holder of Android-PickerView (not served by any registry): what
 * TimePickerBuilder collects and TimePickerView shows.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public String textCancel = "Cancel";
    public String textSubmit = "OK";
    public int textColorCancel = 0xFF000000;
    public int textColorSubmit = 0xFF000000;
    public int textColorTitle = 0xFF000000;
    public int titleSize = 18;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean isDialog;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
