/*
 * Builds a flat list of cells and shows it in a seven-column grid where month titles span the full
 * row. Each month has a title, seven weekday names, leading blanks and one cell per day.
 * setCalendarRange rebuilds the cells and must run before setStartEndTime can match days;
 * setTimeNotSelect supplies blocked periods. Taps on selectable days go through onDayClick, which
 * updates mStart and mEnd, rebinds every cell and notifies the callback. Binding recognizes the
 * start and end by identity with the instances held in mCells.
 */
package com.dorsavo.motoins.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarTimeCanSelect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Scrolling calendar for picking a date range: the months from the range start to the range end,
 * each with a title, a weekday row and a 7-column day grid. Days outside the range or inside a
 * time-not-select period cannot be picked (those periods are marked with a dot). The first tap
 * picks the start, the next tap on a later day the end; a tap on an earlier day, or a range
 * crossing a blocked day, starts over. Each tap is reported through selectMultDate.
 */
public class CalendarSelectView extends RecyclerView {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_WEEK = 1;
    private static final int TYPE_DAY = 2;
    /**
     * Starts on Sunday to match the blank cells, which are counted from Calendar.SUNDAY.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * A row of the list: a month title, a weekday name, a day, or (day null) an empty cell.
     */
    private static class Cell {
        final int type;
        final String text;
        final DayTimeEntity day;

        Cell(int type, String text, DayTimeEntity day) {
            this.type = type;
            this.text = text;
            this.day = day;
        }
    }

    /**
     * The index in this list is the adapter position; each day's dayPosition is its own index
     * here.
     */
    private final List<Cell> mCells = new ArrayList<>();
    private final List<LeaseCarTimeCanSelect> mTimeNotSelect = new ArrayList<>();
    private long mRangeStart, mRangeEnd;
    /**
     * These hold instances taken from mCells (through findDay or a tap), because binding
     * recognizes the start and end by reference.
     */
    private DayTimeEntity mStart, mEnd;
    private ConfirmSelectDateCallback mConfirmCallback;
    private final int mSelectColor;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectColor = context.getResources().getColor(R.color.base_color);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Titles take all 7 columns; weekday, blank and day cells take one each.
                return mCells.get(position).type == TYPE_TITLE ? 7 : 1;
            }
        });
        setLayoutManager(layoutManager);
        setAdapter(new DayAdapter());
    }

    public void setConfirmCallback(ConfirmSelectDateCallback callback) {
        mConfirmCallback = callback;
    }

    public void setTimeNotSelect(List<LeaseCarTimeCanSelect> timeNotSelect) {
        mTimeNotSelect.clear();
        if (timeNotSelect != null) {
            mTimeNotSelect.addAll(timeNotSelect);
        }
        // Rebinds all cells so the blocked dots and clickability reflect the new periods.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the months from start to end; only days from start to end can be picked. A non-null
     * startDay (with endDay) preselects a range.
     */
    public void setCalendarRange(Calendar start, Calendar end, DayTimeEntity startDay, DayTimeEntity endDay) {
        // Both limits are local midnights of their days, so comparing them with a day's dayMillis
        // is inclusive at each end.
        mRangeStart = dayMillis(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        mRangeEnd = dayMillis(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        mCells.clear();
        Calendar month = Calendar.getInstance();
        // clear() zeroes the time fields, so the loop compares the local midnight of each month's
        // first day.
        month.clear();
        month.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        int monthPosition = 0;
        // For example, a range from Jan 15 to Mar 3 yields January, February and March; April 1 is
        // past mRangeEnd and ends the loop.
        while (month.getTimeInMillis() <= mRangeEnd) {
            int year = month.get(Calendar.YEAR);
            int monthOfYear = month.get(Calendar.MONTH);
            // This is the index of the month's title cell; it is stored in each of the month's
            // days and used to scroll there.
            monthPosition = mCells.size();
            mCells.add(new Cell(TYPE_TITLE, year + "年" + (monthOfYear + 1) + "月", null));
            for (String weekName : WEEK_NAMES) {
                mCells.add(new Cell(TYPE_WEEK, weekName, null));
            }
            // Adds one blank per weekday before the 1st: a month starting on Wednesday
            // (DAY_OF_WEEK 4) gets 3 blanks.
            for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                mCells.add(new Cell(TYPE_DAY, null, null));
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                // mCells.size() before the add is this day's own index.
                mCells.add(new Cell(TYPE_DAY, null, new DayTimeEntity(year, monthOfYear, d, monthPosition, mCells.size())));
            }
            month.add(Calendar.MONTH, 1);
        }
        getAdapter().notifyDataSetChanged();
        // Preselection runs after the cells exist so that findDay can swap in their instances.
        if (startDay != null) {
            setStartEndTime(startDay, endDay);
        }
    }

    /**
     * Marks the given range as picked (a day of 0 leaves that end open) and scrolls to the start's
     * month.
     */
    public void setStartEndTime(DayTimeEntity start, DayTimeEntity end) {
        // A day of 0 means no selection for that end; the end is dropped when there is no start.
        mStart = start != null && start.day != 0 ? findDay(start) : null;
        mEnd = end != null && end.day != 0 && mStart != null ? findDay(end) : null;
        getAdapter().notifyDataSetChanged();
        // Scrolls to the title of the first day cell in the start's year and month, even when
        // start.day is 0.
        if (start != null) {
            for (int i = 0; i < mCells.size(); i++) {
                DayTimeEntity day = mCells.get(i).day;
                if (day != null && day.year == start.year && day.month == start.month) {
                    scrollToPosition(day.monthPosition);
                    break;
                }
            }
        }
    }

    private DayTimeEntity findDay(DayTimeEntity target) {
        for (Cell cell : mCells) {
            if (cell.day != null && cell.day.year == target.year && cell.day.month == target.month
                    && cell.day.day == target.day) {
                return cell.day;
            }
        }
        // A day that is not in the list is returned as given; as a different instance, it is never
        // drawn as start or end.
        return target;
    }

    protected InnerViewHolder createDayHolder(View itemView) {
        return new InnerViewHolder(itemView);
    }

    private static long dayMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes hours through milliseconds, so the result is local midnight of that day.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    private static long dayMillis(DayTimeEntity day) {
        return dayMillis(day.year, day.month, day.day);
    }

    private boolean isBlocked(DayTimeEntity day) {
        long start = dayMillis(day);
        // The day runs from its midnight to the last millisecond of the following 24 hours. A
        // period blocks the day if the two ranges overlap, ends included; for example, a period
        // from 10:00 to 12:00 blocks that whole day.
        long end = start + 24L * 60 * 60 * 1000 - 1;
        for (LeaseCarTimeCanSelect period : mTimeNotSelect) {
            if (period.getStartTime() <= end && period.getEndTime() >= start) {
                return true;
            }
        }
        return false;
    }

    private boolean isSelectable(DayTimeEntity day) {
        long millis = dayMillis(day);
        return millis >= mRangeStart && millis <= mRangeEnd && !isBlocked(day);
    }

    private void onDayClick(DayTimeEntity day) {
        // The selection starts over when there is no start, when a full range is already picked (a
        // third tap), when the tap is before the start, or when a blocked day lies strictly
        // between. Tapping the start day itself makes it the end too.
        if (mStart == null || mEnd != null || dayMillis(day) < dayMillis(mStart) || crossesBlocked(mStart, day)) {
            mStart = day;
            mEnd = null;
        } else {
            mEnd = day;
        }
        getAdapter().notifyDataSetChanged();
        if (mConfirmCallback != null) {
            // Without an end, the callback gets a placeholder in the start's month with day 0.
            mConfirmCallback.selectMultDate(mStart,
                    mEnd != null ? mEnd : new DayTimeEntity(mStart.year, mStart.month, 0, 0, 0));
        }
    }

    private boolean crossesBlocked(DayTimeEntity from, DayTimeEntity to) {
        for (Cell cell : mCells) {
            // Only days strictly between are checked; the endpoints had to be selectable to be
            // tapped.
            if (cell.day != null && dayMillis(cell.day) > dayMillis(from) && dayMillis(cell.day) < dayMillis(to)
                    && isBlocked(cell.day)) {
                return true;
            }
        }
        return false;
    }

    private class DayAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return mCells.get(position).type;
        }

        @Override
        public int getItemCount() {
            return mCells.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Day cells come from createDayHolder so a subclass can supply its own holder; titles
            // and weekday names are plain TextViews built here.
            if (viewType == TYPE_DAY) {
                return createDayHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_calendar_day, parent, false));
            }
            TextView textView = new TextView(parent.getContext());
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(viewType == TYPE_TITLE ? Gravity.START : Gravity.CENTER);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Cell cell = mCells.get(position);
            if (!(holder instanceof InnerViewHolder)) {
                ((TextView) holder.itemView).setText(cell.text);
                return;
            }
            InnerViewHolder dayHolder = (InnerViewHolder) holder;
            final DayTimeEntity day = cell.day;
            TextView dateView = dayHolder.getDateView();
            // The band color keeps mSelectColor's RGB and replaces its alpha byte with 0x33,
            // giving a faint tint.
            int band = (mSelectColor & 0x00FFFFFF) | 0x33000000;
            boolean isStart = day != null && day == mStart;
            boolean isEnd = day != null && day == mEnd;
            boolean inRange = day != null && mStart != null && mEnd != null
                    && dayMillis(day) > dayMillis(mStart) && dayMillis(day) < dayMillis(mEnd);
            // The left half is filled for inner days and the end, and the right half for inner
            // days and the start once an end exists. The band therefore runs from the start's
            // right edge to the end's left edge.
            dayHolder.leftView.setBackgroundColor(inRange || isEnd ? band : Color.TRANSPARENT);
            dayHolder.rightView.setBackgroundColor(inRange || (isStart && mEnd != null) ? band : Color.TRANSPARENT);
            dateView.setText(day == null ? "" : String.valueOf(day.day));
            dateView.setBackgroundColor(isStart || isEnd ? mSelectColor : Color.TRANSPARENT);
            boolean selectable = day != null && isSelectable(day);
            dateView.setTextColor(isStart || isEnd ? Color.WHITE : selectable ? Color.BLACK : Color.LTGRAY);
            // Compared with the current date at each bind, so the marker follows the clock.
            boolean today = day != null && dayMillis(day) == dayMillis(Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            dayHolder.mTvDateDes.setText(today ? "今天" : "");
            dayHolder.mTvReturnCar.setText(isStart ? "开始" : isEnd ? "结束" : "");
            dayHolder.mTvReturnCar.setVisibility(isStart || isEnd ? View.VISIBLE : View.GONE);
            dayHolder.dot.setBackgroundColor(mSelectColor);
            // INVISIBLE rather than GONE keeps the dot's space, so the cell layout does not shift.
            dayHolder.dot.setVisibility(day != null && isBlocked(day) ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(selectable ? new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            } : null);
            // This runs after setOnClickListener, which makes a view clickable when given a
            // listener, so blank and unselectable cells end up not clickable.
            holder.itemView.setClickable(selectable);
        }
    }
}
