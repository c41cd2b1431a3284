/*
 * Reuses CalendarSelectView unchanged except that day cells are InnerViewHolder1, whose date view
 * is mTvDate.
 */
package com.dorsavo.motoins.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * CalendarSelectView whose day cells are InnerViewHolder1.
 */
public class CalendarSelectView1 extends CalendarSelectView {

    public CalendarSelectView1(Context context) {
        super(context);
    }

    public CalendarSelectView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected InnerViewHolder createDayHolder(View itemView) {
        // Called from the parent's adapter for every new day cell.
        return new InnerViewHolder1(itemView);
    }
}
