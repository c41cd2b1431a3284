/*
 * Stand-in for com.zaaach.citypicker.CityPicker (CityPicker 2.0.x, not served by any registry).
 * show() opens a dialog listing the located city (or a row that asks for the location) and the hot
 * cities it was given; a tap on a city reports it to the listener and closes the dialog.
 */
package com.zaaach.citypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A singleton keeps the settings that the chained setters give it, and show() opens a PickerDialog
 * that reads its rows back from that singleton. A tap on the locate row (no located city yet)
 * calls onLocate and leaves the dialog open until locateComplete refreshes it. A tap on a city
 * calls onPick and closes the dialog. Unlike the library's picker, which also lists every city
 * with a search box, this stub lists only the located city and the hot cities.
 */
public class CityPicker {

    private static final String TAG = "CityPicker";
    /** State code of a finished location lookup, as the app passes it to locateComplete. */
    private static final int LOCATE_SUCCESS = 132;

    private static CityPicker instance;

    private WeakReference<FragmentManager> fragmentManager;
    private boolean enableAnimation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;
    private PickerDialog shown;

    private CityPicker() {
    }

    public static CityPicker getInstance() {
        if (instance == null) {
            instance = new CityPicker();
        }
        return instance;
    }

    public CityPicker setFragmentManager(FragmentManager fm) {
        this.fragmentManager = new WeakReference<>(fm);
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        this.hotCities = data != null ? data : new ArrayList<HotCity>();
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentManager fm = fragmentManager != null ? fragmentManager.get() : null;
        if (fm == null || fm.isStateSaved()) {
            return;
        }
        shown = new PickerDialog();
        shown.show(fm, TAG);
    }

    /** Hands the picker the result of a location lookup that onLocate started. */
    public void locateComplete(LocatedCity location, int state) {
        if (state == LOCATE_SUCCESS) {
            locatedCity = location;
        }
        if (shown != null) {
            shown.refresh();
        }
    }

    /** The rows: the located city (or the locate row when there is none), then the hot cities. */
    private List<City> rows() {
        List<City> rows = new ArrayList<>();
        rows.add(locatedCity);
        rows.addAll(hotCities);
        return rows;
    }

    public static class PickerDialog extends DialogFragment {
        private ArrayAdapter<String> adapter;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            final CityPicker picker = getInstance();
            adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
            ListView listView = new ListView(requireContext());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    City city = picker.rows().get(position);
                    if (city == null) {
                        if (picker.onPickListener != null) {
                            picker.onPickListener.onLocate();
                        }
                        return;
                    }
                    if (picker.onPickListener != null) {
                        picker.onPickListener.onPick(position, city);
                    }
                    dismiss();
                }
            });
            refresh();
            AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(listView).create();
            if (!picker.enableAnimation && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(0);
            }
            return dialog;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (getInstance().shown == this) {
                getInstance().shown = null;
            }
        }

        void refresh() {
            if (adapter == null) {
                return;
            }
            adapter.clear();
            for (City city : getInstance().rows()) {
                adapter.add(city != null ? city.getName() : "定位");
            }
            adapter.notifyDataSetChanged();
        }
    }
}
