/*
 * Checks Android runtime permissions, and can request them, for the Activity given at
 * construction. Below API 23 (Marshmallow), which has no runtime permissions, every check counts
 * as granted. CheckPermission reports through a listener, and the static helpers answer
 * synchronously from ContextCompat.checkSelfPermission.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    private Activity mContext;

    public PermissionUtil(Activity activity) {
        mContext = activity;
    }


    /**
     * 检测权限
     */
    public void CheckPermission(String[] permissions, OnPermissionCheackListener listener) {
        // Below API 23, the listener's onGranted is called without checking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            boolean flag = true;
            // The missing permissions are gathered so that only those are requested. The flag
            // records whether any was missing.
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(mContext, permissions[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    mPermissionList.add(permissions[i]);
                }
            }
            String[] array = new String[mPermissionList.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = mPermissionList.get(i);
            }

            if (!flag) {
                // The request code 4 is passed with the request. onDenied is called straight after
                // the request is issued, before the user answers the system dialog.
                ActivityCompat.requestPermissions(mContext, array, 4);
                listener.onDenied();
            } else {
                listener.onGranted();
            }
        } else {//6.0才用动态权限
            listener.onGranted();
        }
    }



    /**
     * 检查定位定位权限
     * @param context 上下文
     * @return 有无被授予权限
     * */
    public boolean checkLocationPermission(Context context){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        int locationPermission;
        // Only coarse location is checked, so an app holding just that permission gets true.
        locationPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        if(locationPermission != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        return true;
    }

    /**
     *  检查是否已拥有全部权限
     * @return true 全部权限均已授予
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Returns false as soon as any permission is missing, and true only when all are granted.
        // An empty array also returns true.
        for (String s : permissions) {
            if (lacksPermission(context, s)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查权限
     * @param context 上下文
     * @param permission 要检查的权限
     * @return true 缺少该权限
     */
    public static boolean lacksPermission(Context context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so this returns true when the permission is not
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * 检测存储权限
     * @return 始终返回true
     */
    public static boolean checkStorePermission(final Activity activity) {
        // The activity argument is not used; the result is true in every case.
        return true;
    }


    public interface OnPermissionCheackListener {
        void onDenied();
        void onGranted();
    }
}
