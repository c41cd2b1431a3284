package com.dorsavo.motoins.adapter;

import android.content.Context;

import java.util.List;

/**
 * One text cell per plate area (e.g. "川") for the area grid; the cells are those of
 * CardTypeSpinnerAdapter.
 */
public class ChooseLicensePlateAreaAdapter extends CardTypeSpinnerAdapter {

    public ChooseLicensePlateAreaAdapter(List<String> areaList, Context context) {
        super(context, areaList);
    }
}
