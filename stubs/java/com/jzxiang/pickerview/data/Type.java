/*
 * Stand-in for com.jzxiang.pickerview.data.Type (jzxiang TimePickerDialog, not served by any
 * registry): which date fields the picker shows.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    /** Year, month and day. */
    YEAR_MONTH_DAY,
    /** Year and month. */
    YEAR_MONTH
}
