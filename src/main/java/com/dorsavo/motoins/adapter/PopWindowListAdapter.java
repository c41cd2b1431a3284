package com.dorsavo.motoins.adapter;

import android.content.Context;

import java.util.List;

/**
 * One text row per entry for the drop-down list of PopWindowUtil; the rows are those of
 * CardTypeSpinnerAdapter.
 */
public class PopWindowListAdapter extends CardTypeSpinnerAdapter {

    public PopWindowListAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
