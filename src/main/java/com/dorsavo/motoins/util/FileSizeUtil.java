package com.dorsavo.motoins.util;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size of a file or folder.
 */
public final class FileSizeUtil {

    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    private FileSizeUtil() {
    }

    /**
     * Size of the file, or of everything in the folder, at path in the unit sizeType (1 B, 2 KB,
     * 3 MB, 4 GB), two decimals; 0 when there is nothing at path.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long bytes = path == null ? 0 : sizeOf(new File(path));
        double unit;
        switch (sizeType) {
            case SIZETYPE_KB:
                unit = 1024d;
                break;
            case SIZETYPE_MB:
                unit = 1024d * 1024;
                break;
            case SIZETYPE_GB:
                unit = 1024d * 1024 * 1024;
                break;
            default:
                unit = 1d;
        }
        return new BigDecimal(bytes / unit).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
