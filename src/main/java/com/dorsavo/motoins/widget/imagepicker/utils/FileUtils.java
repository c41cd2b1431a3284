/*
 * Creates an empty, uniquely named JPEG file to hold a camera picture, preferring the app's
 * external pictures folder, and tests whether a file exists.
 */
package com.dorsavo.motoins.widget.imagepicker.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the image picker.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A new empty file for a camera picture, in the app's pictures folder.
     */
    public static File createTmpFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir is null when shared storage is unavailable, so internal storage is
        // used then.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "multi_image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        try {
            return File.createTempFile(name, ".jpg", dir);
        } catch (IOException e) {
            // On failure the File returned names the plain timestamp path and has not been created
            // on disk.
            return new File(dir, name + ".jpg");
        }
    }

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }
}
