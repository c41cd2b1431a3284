/*
 * Shows route cards for CreepPoint records in the adapter_ride_route layout and keeps no list of
 * its own. setList, addList and getList all work on the data held by BaseQuickAdapter; a null list
 * becomes empty in setList and is ignored in addList. convert loads the cover image through Glide
 * and fills the title, topic, distance, days and best month.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RideRouteAdapter extends BaseQuickAdapter<CreepPoint, BaseViewHolder> {

    private Context mContext;

    public RideRouteAdapter(Context mContext) {
        super(R.layout.adapter_ride_route, null);
        this.mContext = mContext;
    }

    public void addList(List<CreepPoint> list) {
        if (list != null) {
            addData(list);
        }
    }

    public void setList(List<CreepPoint> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        super.setList(list);
    }

    public List<CreepPoint> getList() {
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CreepPoint content) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // Center-crop runs before the 8dp rounded corners, so the corners are cut from the cropped
        // bitmap that fills the view; the same drawable serves as both placeholder and error
        // image.
        Glide.with(mContext)
                .load(content.getHeadPic())
                .placeholder(R.drawable.default_error)
                .error(R.drawable.default_error)
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(mContext, 8)))
                .into(ivImg);
        holder.setText(R.id.tv_title, content.getPointName());
        // The topic is the text before the first '_' with '#' in front, e.g. "coast_night" shows
        // "#coast"; with no '_' the whole string is used, and an empty string shows just "#".
        holder.setText(R.id.tv_topic, "#" + content.getFeatrue().split("_",-1)[0]);
        // Distance gets "Km" and the day count gets "天" appended as literal units.
        holder.setText(R.id.tv_distance, content.getTotalLong() + "Km");
        holder.setText(R.id.tv_time, content.getUseDays() + "天");
        holder.setText(R.id.tv_date, content.getBestMonth());
    }
}
