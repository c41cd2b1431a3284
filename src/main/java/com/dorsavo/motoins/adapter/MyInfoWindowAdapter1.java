/*
 * Builds the map info-window view for business-shop markers and turns a tap on it into navigation
 * to the shop detail screen. getInfoWindowView stores the marker, and getView inflates the layout.
 * When the marker's extra info holds a BusinessShop under "object", getView shows the shop's point
 * name and attaches a click listener. The listener builds a Bundle with the shop's coop id and a
 * detail type chosen from the shop's JSON service list, then starts BusinessShopDetailActivity.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.InfoWindowAdapter;
import com.baidu.mapapi.map.Marker;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.BusinessShopService;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.TextUtils;

import java.util.List;

/**
 * 地图上标记 Marker 时信息显示窗口适配器
 */
public class MyInfoWindowAdapter1 implements InfoWindowAdapter {
    private Context mContext;
    private Marker mMarker;

    public MyInfoWindowAdapter1(Context context) {
        this.mContext = context;
    }

    @Override
    public View getInfoWindowView(Marker marker) {
        mMarker = marker;
        return getView();
    }

    @Override
    public InfoWindow getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public int getInfoWindowViewYOffset() {
        return -90;
    }

    private View getView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_my_info_window, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        // Markers whose extra info is missing, or holds something other than a BusinessShop, get a
        // view with no text set and no click handling.
        if (null != mMarker.getExtraInfo() && mMarker.getExtraInfo().getParcelable("object") instanceof BusinessShop) {
            BusinessShop businessShop = mMarker.getExtraInfo().getParcelable("object");
            viewHolder.tvContent.setText(businessShop.getPointName());
            inflate.setOnClickListener(view -> {
                // The listener reads mMarker at click time rather than the marker used to build
                // this view, so it acts on whichever marker was most recently passed to
                // getInfoWindowView.
                if (null != mMarker.getExtraInfo() && mMarker.getExtraInfo().getParcelable("object") instanceof BusinessShop) {
                    BusinessShop item = mMarker.getExtraInfo().getParcelable("object");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getCoopId());
                    if (!TextUtils.isEmpty(item.getServiceContent())) {
                        // serviceContent is parsed as a JSON array of services. A key that is not
                        // a decimal integer makes Integer.parseInt throw NumberFormatException
                        // inside the click.
                        List<BusinessShopService> businessShopServices = JSON.parseArray(item.getServiceContent(), BusinessShopService.class);
                        boolean commonService = false;
                        // 取第一个 key 为 1 或 2 的服务作为详情页类型，都没有时默认为 1
                        for (BusinessShopService businessShopService : businessShopServices) {
                            if (Integer.parseInt(businessShopService.getServiceContentKey()) == 1) {
                                commonService = true;
                                bundle.putInt("type", 1);
                                break;
                            }
                            if (Integer.parseInt(businessShopService.getServiceContentKey()) == 2) {
                                bundle.putInt("type", 2);
                                commonService = true;
                                break;
                            }
                        }
                        // For keys 3, 2, 1 the loop stops at 2 and type is 2. For keys 3, 4
                        // nothing matches, and type falls back to 1.
                        if (!commonService) {
                            bundle.putInt("type", 1);
                        }
                    } else {
                        bundle.putInt("type", 1);
                    }
                    ActivityUtil.next(mContext, BusinessShopDetailActivity.class, bundle, -1);
                }
            });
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
