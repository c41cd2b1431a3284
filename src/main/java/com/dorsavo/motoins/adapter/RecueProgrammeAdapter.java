/*
 * Shows a read-only list of rescue programme items, with one inflated row per item holding three
 * text views. setList swaps in the data and refreshes every row. onBindViewHolder then reads the
 * item at the bound position.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RescueProductInnerItem;

import java.util.ArrayList;
import java.util.List;

public class RecueProgrammeAdapter extends RecyclerView.Adapter<RecueProgrammeAdapter.ViewHolder> {
    private Context mContext;
    private List<RescueProductInnerItem> mList;

    public RecueProgrammeAdapter(Context ctx) {
        this.mContext = ctx;
        this.mList = new ArrayList<>();
    }

    /**
     * A null argument becomes an empty list, so mList stays non-null for getItemCount and
     * onBindViewHolder. The given list is stored by reference, not copied.
     */
    public void setList(List<RescueProductInnerItem> mList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflating against viewGroup with attachToRoot false gives the row the parent's layout
        // params and leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_rescue_programme_item_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        RescueProductInnerItem lastItem = mList.get(i);
        // The row shows the parent name, the item's own name and the description.
        viewHolder.tvName.setText(lastItem.getParentName());
        viewHolder.tvChildName.setText(lastItem.getItemName());
        viewHolder.tvDes.setText(lastItem.getDescribe());
    }

    @Override
    public int getItemCount() {
        if (this.mList == null) {
            return 0;
        } else {
            return this.mList.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_child_name)
        TextView tvChildName;
        @BindView(R.id.tv_des)
        TextView tvDes;

        ViewHolder(View convertView) {
            super(convertView);
            // Fills the three @BindView fields from the row view, which must contain all three
            // ids.
            ButterKnife.bind(this, convertView);
        }

    }
}
