/*
 * Static app settings: an app name and storage paths built by appending fixed suffixes to it, so
 * every path follows that name.
 */
package com.dorsavo.motoins.config;

public class AppConfig {
    public static final int IM_SDK_APP_ID = 0;
    //  APP名
    public static final String APP_NAME = "motuobao";
    //    文件存储根文件夹
    public static final String FILE_ROOT_URL = APP_NAME + "Downlod/";
    //    应用日志存储
    public static final String LOG_PATH = FILE_ROOT_URL + "/log/";
    //     应用图片存储
    public static final String PICTURE_PATH = FILE_ROOT_URL + "/image/";
}
