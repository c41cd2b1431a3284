package com.dorsavo.motoins.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

/**
 * Files of the app: where downloads go, and handing files to the gallery and the installer.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The app's external files folder when storage is mounted, else its internal files folder.
     */
    public static String getSDPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Makes a saved picture or video show in the gallery.
     */
    public static void onFileToAlbum(Context context, File file) {
        IntentUtil.refreshPhotoAlum(context, file);
    }

    /**
     * Opens the system installer on a downloaded apk.
     */
    public static void openApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Util.getImageUri(context, apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
