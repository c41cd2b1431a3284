/*
 * Holds a list of arbitrary objects for a RecyclerView and reports the list's size as the item
 * count. setList swaps in the new list, or an empty one for null, then asks the view to redraw
 * every row.
 */
package com.dorsavo.motoins.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private List<Object> mList;
    private Context mContext;

    public RecyclerViewAdapter(Context context) {
        this.mContext = context;
        mList=new ArrayList<>();
    }

    public void setList(List<Object> list){
        mList=list==null?new ArrayList<>():list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(null);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }


    /**
     * Binds the holder's ButterKnife-annotated fields to views inside the given row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
