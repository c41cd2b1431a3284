/*
 * Stand-in for com.umeng.socialize.media.BaseMediaObject (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * Something to share, with its title, thumbnail and description.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private String title;
    private UMImage thumb;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
