/*
 * Stand-in for com.umeng.socialize.media.UMWeb (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * A web page link to share.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
