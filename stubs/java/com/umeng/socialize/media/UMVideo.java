/*
 * Stand-in for com.umeng.socialize.media.UMVideo (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * A video link to share.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
