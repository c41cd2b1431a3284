/*
 * Builds the pop-up shown above a map marker for a point of interest, with its image, name,
 * distance from the user and buttons to open its detail screen or a navigation screen. The map
 * calls getInfoWindowView with the marker, which is stored and then read by getView, so the two
 * run in that order on each call. The point comes from the marker's extra bundle under the key
 * "object", and the user location is read once when the adapter is created.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.InfoWindowAdapter;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.databinding.LayoutCreepPointInfoWindowBinding;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.CreepPointDetailActivity;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.LatLngUtil;

import java.text.DecimalFormat;

public class CreepPointInfoWindowAdapter implements InfoWindowAdapter {

    private Context mContext;
    private Marker mMarker;
    private LocationBean mLocation;

    public CreepPointInfoWindowAdapter(Context context) {
        this.mContext = context;
        mLocation = CommonUtils.getLocation(context);
    }

    @Override
    public View getInfoWindowView(Marker marker) {
        // getView reads the marker from this field, so it must be set before the view is built.
        mMarker = marker;
        return getView();
    }

    @Override
    public InfoWindow getInfoWindow(Marker marker) {
        // No prebuilt InfoWindow is supplied; the content comes from getInfoWindowView.
        return null;
    }

    @Override
    public int getInfoWindowViewYOffset() {
        // 自定义弹窗的纵向偏移量
        return -90;
    }

    private View getView() {
        // A new layout is inflated on every call, so each pop-up gets its own views and listeners.
        LayoutCreepPointInfoWindowBinding binding = LayoutCreepPointInfoWindowBinding.inflate(LayoutInflater.from(mContext));

        // When the bundle is missing or holds another type, the empty layout is returned with no
        // text and no button actions.
        if (mMarker.getExtraInfo() != null && mMarker.getExtraInfo().getParcelable("object") instanceof CreepPoint) {

            CreepPoint item = mMarker.getExtraInfo().getParcelable("object");

            Glide.with(mContext).load(item.getHeadPic())
                    .placeholder(R.drawable.default_error)
                    .error(R.drawable.default_error)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 8)))
                    .into(binding.mIvHead);
            binding.tvAddress.setText(item.getPointName());

            if (mLocation != null) {
                LatLng myLatLng = new LatLng(mLocation.getLat(), mLocation.getLng());
                LatLng targetLatLng = new LatLng(item.getLat(), item.getLng());
                double meters = LatLngUtil.getDistance(myLatLng, targetLatLng);
                // Same scale as the list rows: 1534 m shows "1.5Km" and 850.27 m shows "850.3m".
                if (meters > 1000) {
                    // 单位为米
                    binding.tvDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(meters/1000))) + "Km");
                } else {
                    binding.tvDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(meters))) + "m");
                }
            } else {
                // Without a stored location a fixed "9999Km" is shown instead of hiding the field.
                binding.tvDistance.setText("9999Km");
            }

            binding.tvBtnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the point's id, under the key "id".
                    bundle.putString("id", item.getOid());
                    ActivityUtil.next(mContext, CreepPointDetailActivity.class, bundle, -1);
                }
            });

            binding.tvBtnNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Coordinates travel as strings under "lat" and "lng", with the point name as
                    // "address".
                    bundle.putString("lat", String.valueOf(item.getLat()));
                    bundle.putString("lng", String.valueOf(item.getLng()));
                    bundle.putString("address", item.getPointName());
                    ActivityUtil.next(mContext, NavigationMapSelectActivity.class, bundle, -1);
                }
            });
        }

        return binding.getRoot();
    }
}
