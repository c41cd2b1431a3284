package com.dorsavo.motoins.adapter.wheel;

import android.content.Context;

import java.text.DecimalFormat;

/**
 * Numeric Wheel adapter.
 */
public class NumericLableWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * The default max value
     */
    public static final int DEFAULT_MAX_VALUE = 9;

    // The default min value
    private static final int DEFAULT_MIN_VALUE = 0;

    // Min value
    private int minValue;

    // Max value
    private int maxValue;
    // 单位
    private String lable;

    // format
    private String format;
    /**
     * Pads to at least two digits: 7 becomes "07", and 12 stays "12".
     */
    private DecimalFormat df1;
    /**
     * Constructor
     *
     * @param context the current context
     */
    public NumericLableWheelAdapter(Context context) {
        // Defaults give the digits 0 to 9.
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericLableWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     */
    public NumericLableWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        df1 = new DecimalFormat("00");
    }
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Invalidating lets registered wheel observers rebuild with the new range.
        notifyDataInvalidatedEvent();
    }
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataInvalidatedEvent();
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside the range give null instead of throwing.
        if (index >= 0 && index < getItemsCount()) {
            // The index is an offset from minValue. With minValue 1, index 3 is value 4 and,
            // without a format, shows "04" followed by the label.
            int value = minValue + index;
            return format != null
                    ? String.format(format, value)+(lable != null ? lable : "")
                    : df1.format(value)+(lable != null ? lable : "");
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included: 0 to 9 gives 10 items.
        return maxValue - minValue + 1;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }
}
