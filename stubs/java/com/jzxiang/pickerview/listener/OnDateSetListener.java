/*
 * Stand-in for com.jzxiang.pickerview.listener.OnDateSetListener (jzxiang TimePickerDialog, not
 * served by any registry).
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    /** Called when the user confirms, with the picked moment in milliseconds. */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
