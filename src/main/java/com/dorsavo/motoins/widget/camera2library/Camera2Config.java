package com.dorsavo.motoins.widget.camera2library;

/**
 * Intent extra keys under which a camera screen hands back the path of the picture or video it
 * saved (read in MultiImageSelectorActivity.onNewIntent).
 */
public final class Camera2Config {

    public static final String INTENT_PATH_SAVE_PIC = "intent_path_save_pic";
    public static final String INTENT_PATH_SAVE_VIDEO = "intent_path_save_video";

    private Camera2Config() {
    }
}
