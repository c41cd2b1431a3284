package com.dorsavo.motoins.widget.dialog;

import android.content.Context;

/**
 * The common alert dialog: CommonAlertDialog1 (layout widget_dialog_custom1, title, message and
 * buttons) under the name most screens use. Like CommonAlertDialog1 it is on screen once
 * constructed.
 */
public class CommonAlertDialog extends CommonAlertDialog1 {

    public CommonAlertDialog(Context context) {
        super(context);
    }

    public boolean isShow() {
        return getAlertDialog() != null && getAlertDialog().isShowing();
    }
}
