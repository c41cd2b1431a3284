/*
 * Stand-in for com.jzxiang.pickerview.TimePickerDialog (jzxiang TimePickerDialog, not served by any
 * registry). An androidx DialogFragment with a title bar (cancel, title, sure) in the theme colour
 * and one wheel for each field of the type, with the library's ids (year, month, day, hour, min; sure: tv_sure).
 * Sure hands the picked moment, kept between the minimum and maximum, to the callback.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    /** the ids of the wheels, as the library's layout names them (stubs/res) */
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min"};

    private Builder config;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar picked = Calendar.getInstance();

    public TimePickerDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (config == null) {
            // Recreated by the system without its builder: there is nothing to pick for.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (config == null) {
            return dialog;
        }
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(config.themeColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        // the bar's words in white, or dark where the theme colour is light
        int words = Color.luminance(config.themeColor) > 0.5f ? 0xFF333333 : 0xFFFFFFFF;
        TextView cancel = newText(context, config.cancelString, words);
        TextView title = newText(context, config.titleString, words);
        title.setGravity(Gravity.CENTER);
        TextView sure = newText(context, config.sureString, words);
        sure.setId(context.getResources().getIdentifier("tv_sure", "id", context.getPackageName()));
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(sure);
        root.addView(titleBar);

        int fieldCount = config.type == Type.YEAR_MONTH ? 2 : config.type == Type.YEAR_MONTH_DAY ? 3 : 5;
        String[] labels = {config.yearText, config.monthText, config.dayText, config.hourText, config.minuteText};
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < fieldCount; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setId(context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName()));
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheelRow.addView(wheels[i]);
            if (labels[i] != null) {
                // on the white wheels: the selection's colour, or dark where that is light
                wheelRow.addView(newText(context, labels[i], Color.luminance(config.wheelItemTextSelectorColor) > 0.5f ? 0xFF333333 : config.wheelItemTextSelectorColor));
            }
        }
        root.addView(wheelRow);
        dialog.setContentView(root);

        picked.setTimeInMillis(clamp(config.currentMillseconds));
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(config.minMillseconds);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(config.maxMillseconds);
        setRange(0, min.get(Calendar.YEAR), max.get(Calendar.YEAR));
        // Months always span 1 to 12, and hours and minutes their full day, even in the first or
        // last year of the range. The library narrows these wheels at the ends of the range,
        // whereas here a choice outside it is only pulled back to the bound by clamp when Sure is
        // pressed.
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        for (int i = 0; i < fieldCount; i++) {
            if (i != 2) {
                wheels[i].setValue(picked.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
        updateDayWheel();
        if (wheels[2] != null) {
            wheels[2].setValue(picked.get(Calendar.DAY_OF_MONTH));
        }
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayWheel();
            }
        };
        wheels[0].setOnValueChangedListener(monthChange);
        wheels[1].setOnValueChangedListener(monthChange);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.callBack != null) {
                    config.callBack.onDateSet(TimePickerDialog.this, readMillis());
                }
                dismiss();
            }
        });
        return dialog;
    }

    private void setRange(int index, int min, int max) {
        if (wheels[index] != null) {
            wheels[index].setMinValue(min);
            wheels[index].setMaxValue(max);
            wheels[index].setWrapSelectorWheel(config.cyclic);
        }
    }

    private void updateDayWheel() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The moment on the wheels; fields without a wheel start at their lowest value. */
    private long readMillis() {
        Calendar result = Calendar.getInstance();
        result.clear();
        result.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        for (int i = 2; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                result.set(FIELDS[i], wheels[i].getValue());
            }
        }
        return clamp(result.getTimeInMillis());
    }

    private long clamp(long millis) {
        return Math.max(config.minMillseconds, Math.min(config.maxMillseconds, millis));
    }

    private TextView newText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancelString = "";
        private String sureString = "";
        private String titleString = "";
        private String yearText;
        private String monthText;
        private String dayText;
        private String hourText;
        private String minuteText;
        private boolean cyclic = true;
        /** Without a set range the wheels span a century on each side of now. */
        private long minMillseconds = System.currentTimeMillis() - 100L * 365 * 24 * 3600 * 1000;
        private long maxMillseconds = System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000;
        private long currentMillseconds = System.currentTimeMillis();
        private int themeColor = 0xFF808080;
        private Type type = Type.ALL;
        private int wheelItemTextSelectorColor = 0xFF000000;

        public Builder() {
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            this.cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            this.sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.titleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            this.yearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            this.monthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            this.dayText = day;
            return this;
        }

        public Builder setHourText(String hour) {
            this.hourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            this.minuteText = minute;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** The wheels keep the platform colour for rows away from the selection. */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        /**
         * In this stub the colour reaches only the unit labels beside the wheels. The library
         * paints the selected row with it, while these NumberPickers keep the platform colour for
         * every row.
         */
        public Builder setWheelItemTextSelectorColor(int color) {
            this.wheelItemTextSelectorColor = color;
            return this;
        }

        /** The wheels keep the platform text size. */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
