/*
 * Backs a ListView of brands split by section headers. The list mixes MotoModelItem brand rows
 * with String header texts, and getView shows either the brand row or the header letter depending
 * on each element's type. Brand taps go to the listener with the item and its position.
 * getPositionForSection finds the index of a given text so that a side index can jump there.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CarBrandAdapter extends BaseAdapter {

    /**
     * Elements should be MotoModelItem brand rows or String headers, because getView draws only
     * those two types.
     */
    private List<Object>           mDatas   = new ArrayList<>();
    private Context                          mContext;
    private ViewHolder                       holder;
    private onBrandItemClickListener         onCarItemClickListener;
    private LayoutInflater                   inflater;

    /**
     * Receives a tapped brand and its position in the mixed list, with headers counted.
     */
    public interface onBrandItemClickListener{
        public void onCarClick(MotoModelItem item, int pos);
    }

    public CarBrandAdapter(Context context, List<Object> mDatas, onBrandItemClickListener listener) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.onCarItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = new ViewHolder();
        // Views are inflated only when no recycled view is given. Otherwise the holder saved in
        // the view's tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_brand_model, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_first_char = (TextView) convertView.findViewById(R.id.tv_first_char);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.layout_item = (LinearLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Object carModelItem = mDatas.get(position);
        if (carModelItem instanceof MotoModelItem) {
            final MotoModelItem motoModelItem = (MotoModelItem) getItem(position);
            ImageLoader.getInstance().displayImage("",
                    holder.iv_icon);
            holder.tv_name.setText(motoModelItem.getName());
            // The listener is set on every call, so a recycled view reports the item now at this
            // position rather than an earlier one.
            holder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()){
                        return;
                    }
                    if (onCarItemClickListener != null){
                        onCarItemClickListener.onCarClick(motoModelItem, position);
                    }
                }
            });

            // Each branch sets the visibility of both the header and the brand row, because a
            // recycled view may have shown the other kind last time.
            holder.tv_first_char.setVisibility(View.GONE);
            holder.layout_item.setVisibility(View.VISIBLE);

        }else if (carModelItem instanceof String){
            holder.tv_first_char.setText(carModelItem.toString());
            holder.tv_first_char.setVisibility(View.VISIBLE);
            holder.layout_item.setVisibility(View.GONE);
        }


        return convertView;
    }

    private static class ViewHolder {
        private TextView     tv_name;
        private ImageView    iv_icon;
        private TextView     tv_first_char;
        private LinearLayout layout_item;
    }

    /**
     * Scans from the start, compares each element's toString with the text, and returns the first
     * matching index, or -1 if none matches. For example, with ["A", brand, "B"] and "B" it
     * returns 2.
     */
    public int getPositionForSection(String sectionTxt){
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) instanceof String){

            }
            if (mDatas.get(i).toString().equals(sectionTxt)){
                return i;
            }
        }
        return -1;
    }

}
