/*
 * Stand-in for com.umeng.socialize.ShareAction (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * Collects what to share and where; share() counts as done, as the platform app would answer after
 * the user sends it. The app sets no share callback, so there is nobody to tell: what it does after
 * a share (the share record, the "ride_diary_share" event) it does itself around share(). Douyin
 * answers by opening the app's own return screen (package.douyinapi.DouYinEntryActivity).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        this.media = video;
        return this;
    }

    public void share() {
        if (platform == SHARE_MEDIA.BYTEDANCE_FRIENDS) {
            activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".douyinapi.DouYinEntryActivity"));
        }
    }
}
