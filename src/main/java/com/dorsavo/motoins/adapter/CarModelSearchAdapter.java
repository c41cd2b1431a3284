/*
 * Fills one ListView row per search result from MyBaseAdapter's list, showing the item's name in
 * the item_text_card layout.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.base.MyBaseAdapter;
import com.dorsavo.motoins.bean.MotoModelItem;

/**
 * Search results of the model picker: one row with the model name per MotoModelItem.
 */
public class CarModelSearchAdapter extends MyBaseAdapter<MotoModelItem> {

    public CarModelSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView hands back an earlier row here for reuse, so the layout is inflated only when
        // there is none; attachToRoot is false because the ListView adds the row itself.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_text_card, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(getItem(position).getName());
        return convertView;
    }
}
