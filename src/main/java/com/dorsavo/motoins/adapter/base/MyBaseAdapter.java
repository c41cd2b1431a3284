/*
 * Holds one list for a ListView adapter and answers count, item and id from it, with the position
 * used as the id. setList, addList and removeItem change that list and then tell the ListView to
 * redraw.
 */
package com.dorsavo.motoins.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a typed list. Subclasses only write getView. setList keeps the caller's
 * list itself, so a caller that changes that list and calls notifyDataSetChanged sees the change.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter implements CommonAdapterOptible<T> {

    private final LayoutInflater mLayoutInflater;
    private List<T> mList = new ArrayList<>();

    public MyBaseAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public void setList(List<T> list) {
        // A null list becomes a new empty list, so every other method can use mList without a null
        // check.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void addList(List<T> list) {
        if (list != null) {
            // Appends into the current list, which after setList is the caller's own list.
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // An index outside the list is ignored and no redraw happens.
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
