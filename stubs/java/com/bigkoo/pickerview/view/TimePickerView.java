/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served by any
 * registry). A dialog with a title bar (cancel, title, confirm) and one wheel for each date field
 * the type asks for. Confirm hands the picked date, kept inside the range, to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Dialog dialog;
    private final TextView titleView;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private Calendar base = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        this.options = pickerOptions;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelable);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = newText(options.textCancel, options.textColorCancel);
        titleView = newText("", options.textColorTitle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        titleView.setGravity(Gravity.CENTER);
        final TextView submit = newText(options.textSubmit, options.textColorSubmit);
        titleBar.addView(cancel);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(options.context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            wheels[i] = new WheelView(options.context);
            wheelRow.addView(wheels[i]);
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            if (label != null && label.length() > 0) {
                wheelRow.addView(newText(label, 0xFF000000));
            }
        }
        root.addView(wheelRow);
        dialog.setContentView(root);
        // Unlike the library, which attaches the picker to the activity's decor view when isDialog
        // is false, this stub always uses a Dialog and only moves its window to the bottom.
        if (!options.isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.timeSelectListener != null) {
                    options.timeSelectListener.onTimeSelect(readDate().getTime(), submit);
                }
                dismiss();
            }
        });
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayWheel();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(monthChange);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(monthChange);
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /** Turns the wheels to the given date. */
    public void setDate(Calendar date) {
        base = clamp((Calendar) date.clone());
        int nowYear = base.get(Calendar.YEAR);
        // With no start or end date, the year wheel runs from 100 years before to 100 years after
        // the shown date's year, while the library uses a fixed default span of years.
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : nowYear - 100;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : nowYear + 100;
        setRange(0, minYear, maxYear);
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                wheels[i].setValue(base.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
        updateDayWheel();
        if (wheels[2] != null) {
            wheels[2].setValue(Math.min(base.get(Calendar.DAY_OF_MONTH), wheels[2].getMaxValue()));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void setRange(int index, int min, int max) {
        if (wheels[index] != null) {
            wheels[index].setMinValue(min);
            wheels[index].setMaxValue(max);
            wheels[index].setWrapSelectorWheel(options.cyclic);
        }
    }

    private void updateDayWheel() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = (Calendar) base.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            month.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            month.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The date on the wheels; fields without a wheel keep the date last set. */
    private Calendar readDate() {
        Calendar picked = (Calendar) base.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = wheels[2] != null ? wheels[2].getValue() : base.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(picked);
    }

    /**
     * A picked date past either end is replaced by that end's exact moment, time of day included,
     * so confirming can return a different day and time from the ones shown on the wheels.
     */
    private Calendar clamp(Calendar date) {
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && date.after(options.endDate)) {
            date.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        return date;
    }

    private TextView newText(String text, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
