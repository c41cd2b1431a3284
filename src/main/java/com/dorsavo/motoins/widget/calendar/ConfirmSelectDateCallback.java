package com.dorsavo.motoins.widget.calendar;

/**
 * Told about the days picked in a CalendarSelectView.
 */
public interface ConfirmSelectDateCallback {
    void selectSingleDate(DayTimeEntity day);

    /**
     * After the first tap end.day is 0 (no end yet); after the second both are set.
     */
    void selectMultDate(DayTimeEntity start, DayTimeEntity end);
}
