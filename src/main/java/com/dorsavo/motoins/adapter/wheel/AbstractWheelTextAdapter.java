package com.dorsavo.motoins.adapter.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter whose items are text. Subclasses give the count and the text of each item.
 * Items come from the layout set with setItemResource (text in the view set with
 * setItemTextResource), or are plain TextViews when no layout is set. The selected item can be
 * drawn in its own colour and size.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    private static final int NO_COLOR = 0;

    protected final Context context;
    private final LayoutInflater inflater;
    private final List<DataSetObserver> dataSetObservers = new ArrayList<>();

    private int itemResourceId;
    private int itemTextResourceId;
    private int selectedIndex = -1;

    private int normalTextColor = NO_COLOR;
    private int selectTextColor = NO_COLOR;
    private int normalTextSize;
    private int selectTextSize;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the text shown for the item at index, or null when there is none.
     */
    protected abstract CharSequence getItemText(int index);

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * Colours and sizes (in sp) for the other items and for the selected item.
     */
    public void setSelectTextColorAndSize(int normalColor, int selectColor, int normalSize, int selectSize) {
        this.normalTextColor = normalColor;
        this.selectTextColor = selectColor;
        this.normalTextSize = normalSize;
        this.selectTextSize = selectSize;
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataChangedEvent();
        }
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : createView(parent);
        TextView textView = getTextView(view);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            boolean selected = index == selectedIndex;
            int color = selected ? selectTextColor : normalTextColor;
            if (color != NO_COLOR) {
                textView.setTextColor(color);
            }
            int size = selected ? selectTextSize : normalTextSize;
            if (size > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : createView(parent);
        TextView textView = getTextView(view);
        if (textView != null) {
            textView.setText("");
        }
        return view;
    }

    private View createView(ViewGroup parent) {
        if (itemResourceId != 0) {
            return inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setLines(1);
        return textView;
    }

    private TextView getTextView(View view) {
        if (itemTextResourceId != 0) {
            View textView = view.findViewById(itemTextResourceId);
            if (textView instanceof TextView) {
                return (TextView) textView;
            }
        }
        return view instanceof TextView ? (TextView) view : null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservers.remove(observer);
    }

    /**
     * Tells the wheels that the items changed, so they redraw them.
     */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(dataSetObservers)) {
            observer.onChanged();
        }
    }

    /**
     * Tells the wheels that the item set is no longer valid, e.g. after the range changed.
     */
    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : new ArrayList<>(dataSetObservers)) {
            observer.onInvalidated();
        }
    }
}
