package com.dorsavo.motoins.widget.calendar;

import android.view.View;
import android.widget.TextView;

/**
 * Day cell of CalendarSelectView1, bound by InnerViewHolder1_ViewBinding (day number in mTvDate).
 */
public class InnerViewHolder1 extends InnerViewHolder {
    TextView mTvDate;

    public InnerViewHolder1(View itemView) {
        super(itemView);
    }

    @Override
    TextView getDateView() {
        return mTvDate;
    }
}
