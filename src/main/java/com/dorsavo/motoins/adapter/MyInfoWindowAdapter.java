/*
 * Supplies the custom view shown above a tapped map marker. getInfoWindowView records the marker,
 * then getView inflates a fresh layout on every call and binds its TextView through the
 * ButterKnife ViewHolder. The text is filled from the marker's extra-info string under "name".
 * getInfoWindow returns null, and the vertical offset is fixed.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.InfoWindowAdapter;
import com.baidu.mapapi.map.Marker;
import com.dorsavo.motoins.R;

/**
 * 地图上标记 Marker 时信息显示窗口适配器
 */
public class MyInfoWindowAdapter implements InfoWindowAdapter {
    private Context mContext;
    private Marker mMarker;

    public MyInfoWindowAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getInfoWindowView(Marker marker) {
        // getView reads the marker from this field, so it must be set before getView runs.
        mMarker = marker;
        return getView();
    }

    @Override
    public InfoWindow getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public int getInfoWindowViewYOffset() {
        return -70;
    }

    private View getView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_my_info_window, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        // Without extra info, the text keeps whatever the layout defines.
        if (null != mMarker.getExtraInfo()) {
            viewHolder.tvContent.setText(mMarker.getExtraInfo().getString("name"));
        }
        return inflate;
    }

    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
