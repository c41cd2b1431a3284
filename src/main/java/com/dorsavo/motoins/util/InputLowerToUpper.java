package com.dorsavo.motoins.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Makes an EditText turn the letters typed into it upper case (plates, frame and engine numbers).
 * Creating it is enough: it adds itself to the field's input filters.
 */
public class InputLowerToUpper extends InputFilter.AllCaps {

    public InputLowerToUpper(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.AllCaps) {
                return;
            }
        }
        InputFilter[] joined = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, joined, 0, filters.length);
        joined[filters.length] = this;
        editText.setFilters(joined);
    }
}
