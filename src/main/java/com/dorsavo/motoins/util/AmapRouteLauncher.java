/*
 * Builds an amapuri route-plan deep link from an end point, optional via points and a travel mode,
 * and returns it as a string. It does not start any activity, and ctx and start are never read.
 * Via points are joined with '|' into parallel longitude, latitude and name lists, capped at 15.
 * If building the link throws, launch returns null.
 */
package com.dorsavo.motoins.util;

import android.content.Context;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 高德地图 URI 组装类，支持多途经点（最多 15 个）
 *
 * 注意：
 * - dlat/dlon/dname 为终点；途经点使用 vian* 多参数
 * - 交通方式 t：0 驾车，1 公交，2 步行，3 骑行
 */
public class AmapRouteLauncher {

    /**
     * Values passed as modeTianZe and written unchanged as the t parameter.
     */
    public static final int MODE_DRIVING = 0;
    public static final int MODE_BUS     = 1;
    public static final int MODE_WALK    = 2;
    public static final int MODE_RIDE    = 3;

    private static final String AMAP_PKG = "com.autonavi.minimap";
    /**
     * Via points after the 15th kept one are dropped.
     */
    private static final int MAX_VIA = 15; // 最大途经点数

    /**
     * 途经点或终点数据结构
     */
    public static class NavPoint {
        /**
         * Longitude is written to the lon parameters and lat to the lat parameters, so argument
         * order in the constructor matters.
         */
        public double lng;
        public double lat;
        public String name;
        public NavPoint(double lng, double lat, String name) {
            this.lng = lng; this.lat = lat; this.name = name;
        }
    }


    /**
     * 组装路径规划 deeplink
     * @param ctx         上下文（未使用）
     * @param start       起点坐标（未使用）
     * @param end         终点坐标
     * @param vias        途经点列表（null 或空表示无途经点）
     * @param modeTianZe  高德模式：0=驾车,1=公交,2=步行,3=骑行
     * @param callerPkg   调用包名（用于 sourceApplication，可自定义）
     * @return            最终生成的 deeplink URL 字符串，出错时为 null
     */
    public static String launch(Context ctx,
                                NavPoint start,
                                NavPoint end,
                                List<NavPoint> vias,
                                int modeTianZe,
                                String callerPkg) {
        try {
            StringBuilder viaLon = new StringBuilder();
            StringBuilder viaLat = new StringBuilder();
            StringBuilder viaNames = new StringBuilder();
            int count = 0;
            if (vias != null) {
                // The three builders stay index-aligned because each accepted point appends to all
                // of them.
                for (NavPoint p : vias) {
                    // Null entries are skipped without using up one of the 15 slots.
                    if (p == null) continue; // 跳过空途经点
                    // With 20 non-null vias, only the first 15 are kept.
                    if (count >= MAX_VIA) break; // 超限截断
                    if (count > 0) {
                        viaLon.append("|");
                        viaLat.append("|");
                        viaNames.append("|");
                    }
                    viaLon.append(p.lng);
                    viaLat.append(p.lat);
                    // Unnamed points get a 1-based default name from their position among the kept
                    // points. For example, vias (120.1,30.2,"A") and (120.3,30.4,null) give
                    // vialons "120.1|120.3" and vianames "A|途经点2".
                    viaNames.append(p.name == null ? ("途经点" + (count + 1)) : p.name);
                    count++;
                }
            }

            StringBuilder uri = new StringBuilder();
            uri.append("amapuri://route/plan/?");
            // A null callerPkg falls back to "app".
            uri.append("sourceApplication=").append(encode(callerPkg == null ? "app" : callerPkg));

            // 终点

            uri.append("&dlat=").append(end.lat);
            // A null end throws on the dlat line above, and the catch turns that into a null
            // return.
            uri.append("&dlon=").append(end.lng);
            uri.append("&dname=").append(encode(end.name == null ? "终点" : end.name));

            // The mode is not range-checked; any int is written as given.
            uri.append("&t=").append(modeTianZe);

            uri.append("&dev=0");

            // The four via parameters are added together, and only when at least one point was
            // kept.
            if (count > 0) {
                uri.append("&vian=").append(count); // 途经点数量
                uri.append("&vialons=").append(viaLon); // 途经点经度列表（| 分隔）
                uri.append("&vialats=").append(viaLat); // 途经点纬度列表（| 分隔）
                // Names are URL-encoded as one string, so the '|' separators become %7C, while the
                // numeric lists are appended without encoding.
                uri.append("&vianames=").append(encode(viaNames.toString())); // 途经点名称列表
            }

            String deeplink = uri.toString();
            // Every generated link is written to the error log level.
            Log.e("AmapRouteLauncher", "url=" + deeplink);
            return deeplink;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String encode(String raw) {
        // Uses form encoding, so spaces become '+'; if UTF-8 were unsupported, the raw text would
        // be returned unchanged.
        try { return URLEncoder.encode(raw, "UTF-8"); } catch (UnsupportedEncodingException e) { return raw; }
    }
}
