/*
 * Builds view intents aimed at other installed apps and starts them from any Context. Every
 * launcher adds FLAG_ACTIVITY_NEW_TASK and turns ActivityNotFoundException into a short toast, so
 * a missing app never crashes the caller. The URI-based targets share start(), which pins the
 * intent to one package. refreshPhotoAlum is the one method that sends a broadcast instead of
 * starting an activity.
 */
package com.dorsavo.motoins.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands work to other apps: the browser, map apps, WeChat and Alipay scanners, the gallery.
 */
public final class IntentUtil {

    /**
     * Static helpers only, so no instances.
     */
    private IntentUtil() {
    }

    /**
     * Opens url in the phone's browser.
     */
    public static void startOutSideWebBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an Activity, such as the application context, because
        // starting an activity from outside one without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; any other failure from startActivity still reaches
            // the caller.
            ToastUtil.showToastShort(context, "没有可以打开链接的浏览器");
        }
    }

    /**
     * Route to a point (GCJ-02) in AMap.
     */
    public static void startGaodeMap(Context context, float lat, float lng, String name) {
        // NavPoint is given longitude before latitude, the reverse of this method's parameter
        // order. The returned text is parsed as the URI handed to start().
        String link = AmapRouteLauncher.launch(context, null, new AmapRouteLauncher.NavPoint(lng, lat, name),
                null, AmapRouteLauncher.MODE_DRIVING, context.getPackageName());
        start(context, Uri.parse(link), "com.autonavi.minimap", "未安装高德地图");
    }

    /**
     * Marker of a point (GCJ-02) with its title and description in Baidu Map.
     */
    public static void startBaiduMap(Context context, float lat, float lng, String title, String content) {
        // Latitude comes before longitude, each written with float's toString (39.9f and 116.4f
        // give location=39.9,116.4). A null title or content becomes an empty encoded value, never
        // the text null.
        Uri uri = Uri.parse("baidumap://map/marker?location=" + lat + "," + lng
                + "&title=" + Uri.encode(title == null ? "" : title)
                + "&content=" + Uri.encode(content == null ? "" : content)
                + "&coord_type=gcj02&src=" + context.getPackageName());
        start(context, uri, "com.baidu.BaiduMap", "未安装百度地图");
    }

    /**
     * Opens WeChat's scanner.
     */
    public static void startWeChat(Context context) {
        Intent intent = new Intent();
        // An explicit component targets that one activity rather than any handler in the package,
        // so a missing app or activity shows up as ActivityNotFoundException below.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToastShort(context, "未安装微信");
        }
    }

    /**
     * Opens Alipay's scanner.
     */
    public static void startAlipayScan(Context context) {
        // Routed through start(), which limits the scheme URI to the named package.
        start(context, Uri.parse("alipayqr://platformapi/startapp?saId=10000007"), "com.eg.android.AlipayGphone", "未安装支付宝");
    }

    /**
     * Tells the gallery about a new picture or video file.
     */
    public static void refreshPhotoAlum(Context context, File file) {
        // Fire-and-forget: nothing reports whether the file was scanned.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Shared launch path. It opens uri only inside packageName and shows missingText when that
     * package cannot handle it.
     */
    private static void start(Context context, Uri uri, String packageName, String missingText) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the package stops any other app that claims the scheme from opening the URI.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToastShort(context, missingText);
        }
    }
}
