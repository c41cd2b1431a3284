/*
 * Stand-in for com.hw.videoprocessor.util.VideoProgressListener (VideoProcessor, not served by any
 * registry).
 */
package com.hw.videoprocessor.util;

public interface VideoProgressListener {

    /** progress runs from 0 to 1; 1 means the output is complete. */
    void onProgress(float progress);
}
