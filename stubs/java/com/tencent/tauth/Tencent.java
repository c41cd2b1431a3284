/*
 * Stand-in for com.tencent.tauth.Tencent (QQ Open SDK, not served by any registry; it works through
 * the QQ app). Records whether the user allowed the SDK to run.
 */
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
