package com.dorsavo.motoins.widget.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Day cell of CalendarSelectView (layout item_calendar_day), bound by InnerViewHolder_ViewBinding.
 * leftView and rightView are the halves of the selected-range band behind the day.
 */
public class InnerViewHolder extends RecyclerView.ViewHolder {
    View leftView;
    View rightView;
    TextView date;
    TextView mTvDateDes;
    TextView mTvReturnCar;
    View dot;

    public InnerViewHolder(View itemView) {
        super(itemView);
        // Binds through the _ViewBinding class of the runtime class, so subclasses bind their own.
        ButterKnife.bind(this, itemView);
    }

    TextView getDateView() {
        return date;
    }
}
