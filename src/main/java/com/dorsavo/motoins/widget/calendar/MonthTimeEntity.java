/*
 * Holds a year and month pair; the constructor takes year before month.
 */
package com.dorsavo.motoins.widget.calendar;

public class MonthTimeEntity {
    public int month;
    public int year;


    public MonthTimeEntity( int year, int month) {
        this.year = year;
        this.month = month;
    }
}
