/*
 * Holds one calendar day plus its place in CalendarSelectView's cell list. It converts the day to
 * a Calendar at local midnight for formatting and travels through a Parcel field by field.
 */
package com.dorsavo.motoins.widget.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavo.motoins.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One calendar day. month is zero-based like Calendar.MONTH; day 0 means "no day chosen".
 * monthPosition and dayPosition locate the day in the calendar list.
 */
public class DayTimeEntity implements Parcelable {
    public int year;
    public int month;
    public int day;
    /**
     * The adapter index of the month's title cell; dayPosition is the index of the day's own cell.
     */
    public int monthPosition;
    public int dayPosition;

    public DayTimeEntity(int year, int month, int day, int monthPosition, int dayPosition) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthPosition = monthPosition;
        this.dayPosition = dayPosition;
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The default lenient Calendar rolls day 0 back to the last day of the previous month; for
        // example, month 2 (March) with day 0 becomes the last day of February.
        calendar.set(year, month, day);
        return calendar;
    }

    public String getDateStr(String pattern) {
        // Creates a new formatter on each call, using the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(getCalendar().getTime());
    }

    /**
     * 周一 … 周日
     */
    public String getWeekStr() {
        return DateUtil.getWeekStr(getDateStr("yyyy-MM-dd"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below.
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        dest.writeInt(this.monthPosition);
        dest.writeInt(this.dayPosition);
    }

    protected DayTimeEntity(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.monthPosition = in.readInt();
        this.dayPosition = in.readInt();
    }

    /**
     * Parcelable requires this static field named CREATOR to rebuild instances.
     */
    public static final Creator<DayTimeEntity> CREATOR = new Creator<DayTimeEntity>() {
        @Override
        public DayTimeEntity createFromParcel(Parcel source) {
            return new DayTimeEntity(source);
        }

        @Override
        public DayTimeEntity[] newArray(int size) {
            return new DayTimeEntity[size];
        }
    };
}
