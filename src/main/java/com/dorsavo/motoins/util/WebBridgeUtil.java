/*
 * Adds or removes the page's JavaScript bridge by comparing URL hosts; bridgeForBack reads the
 * previous history entry so the same check runs before going back.
 */
package com.dorsavo.motoins.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

/**
 * 网页里的 motobao 只给打开本页的站点的页面用：转到别的站点前撤下，回到本站点前再加上（下一次载入页面时生效）
 */
public class WebBridgeUtil {

    public static void bridgeFor(WebView webView, Object bridge, String openedUrl, String pageUrl) {
        // Only the hosts are compared, so scheme, port and path do not matter, and two null hosts
        // count as equal.
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(openedUrl).getHost())) {
            webView.addJavascriptInterface(bridge, "motobao");
        } else {
            webView.removeJavascriptInterface("motobao");
        }
    }

    /**
     * goBack() 之前调用，按上一页的地址
     */
    public static void bridgeForBack(WebView webView, Object bridge, String openedUrl) {
        WebBackForwardList history = webView.copyBackForwardList();
        bridgeFor(webView, bridge, openedUrl, history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
    }
}
