/*
 * Shows points of interest in a list with image, name, topic tag, description, city and distance
 * from the user's stored location. The location is read once in the constructor, so every row
 * measures from that same point until a new adapter is built, and the distance view is hidden when
 * no location exists. addList and setList wrap the base adapter's data calls so a null list
 * appends nothing or clears the rows.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.LatLngUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CreepPointAdapter extends BaseQuickAdapter<CreepPoint, BaseViewHolder> {

    private Context mContext;
    private LocationBean mLocation; // 经纬度


    public CreepPointAdapter(Context context) {
        super(R.layout.adapter_creep_point, null);
        mContext = context;
        mLocation = CommonUtils.getLocation(context);
    }

    public void addList(List<CreepPoint> dataList) {
        if (dataList != null) {
            addData(dataList);
        }
    }

    public void setList(List<CreepPoint> dataList) {
        super.setList(dataList != null ? dataList : new ArrayList<>());
    }

    public List<CreepPoint> getList() {
        return getData();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CreepPoint item) {
        // 头像
        ImageView ivImg = holder.getView(R.id.iv_img);
        // The image is center-cropped then rounded with an 8 dp radius, and the error drawable
        // also serves as placeholder while loading.
        Glide.with(mContext).load(item.getHeadPic())
                .placeholder(R.drawable.default_error)
                .error(R.drawable.default_error)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 8)))
                .into(ivImg);
        // 标题
        holder.setText(R.id.tv_title, item.getPointName());

        // The topic is the text before the first underscore with a leading #: a feature
        // "ride_night" shows "#ride", and one with no underscore shows whole.
        holder.setText(R.id.tv_topic, "#" + item.getFeatrue().split("_", -1)[0] );
        // 简介
        holder.setText(R.id.tv_content, item.getDescri());
        // 地址
        holder.setText(R.id.tv_city, item.getCityName());
        // 计算距离
        if (mLocation != null) {
            // Rows are recycled, so the distance view is shown again explicitly after another row
            // may have hidden it.
            holder.setGone(R.id.tv_distance, false);
            LatLng myLatLng = new LatLng(mLocation.getLat(), mLocation.getLng());
            LatLng targetLatLng = new LatLng(item.getLat(), item.getLng());
            double meters = LatLngUtil.getDistance(myLatLng, targetLatLng);
            // Over 1000 m the distance is shown in kilometres with at most one decimal, e.g. 1534
            // m gives "1.5Km"; 1000 m or less stays in metres, e.g. 850.27 gives "850.3m".
            if (meters > 1000) {
                // 单位为米
                holder.setText(R.id.tv_distance, new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(meters/1000))) + "Km");
            } else {
                holder.setText(R.id.tv_distance, new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(meters))) + "m");
            }

        } else {
            holder.setGone(R.id.tv_distance, true);
        }
    }

}
