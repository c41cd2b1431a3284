/*
 * Holds the time of one share as a long, which the record list formats into a date.
 */
package com.dorsavo.motoins.module.share.myShare.enity;

import java.io.Serializable;

public class ShareRecordItem implements Serializable {

    private long shareTime;

    public long getShareTime() {
        return shareTime;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }
}
