/*
 * Checks, requests and reports Android runtime permissions, and reads usage-access and settings
 * state. Request helpers first narrow the given permissions to the missing ones through
 * checkMorePermissions, then pass only those to ActivityCompat.requestPermissions, so every
 * request path needs the context to be an Activity. The callback variants sort a denial into two
 * cases by whether the system would still show a rationale. The answer to a request arrives later
 * in the Activity's onRequestPermissionsResult, where onRequestPermissionResult or
 * onRequestMorePermissionsResult can route it to a callback. getDeviceId keeps a generated
 * identifier in the "users" preferences file through SharePreferenceUtil.
 */
package com.vellalia.yunvideosdk.vcs.tool;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 权限工具类
 */
public class PermissionUtils {

    /**
     * Request code used when checkPermission(Context) asks for the storage permissions; the
     * Activity's onRequestPermissionsResult must match it to recognise that answer.
     */
    public  final static int FILE_PERM_REQUESCODE = 1133;
    public static final int REQUEST_CODE_APPLICATION_DETAILS_SETTINGS = 9027;
    private static AlertDialog requestPermissionsDialog;
    /**
     * Storage read and write permissions that checkPermission(Context) checks and requests.
     */
    private final static String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 检查权限
     *
     * @param context    上下文
     * @param permission 权限名
     * @return 是否开启了权限 true-是,false-否
     */
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when both storage permissions are already granted; otherwise it starts a
     * request for the missing ones and returns false at once, so the caller learns the user's
     * answer only through the Activity's result callback.
     */
    public static boolean checkPermission(Context context){
        if(checkMorePermissions(context, permissions).size() == 0){
            return true;
        }else{
            checkAndRequestMorePermissions(context,permissions, FILE_PERM_REQUESCODE);
            return false;
        }
    }

    /**
     * @suppress
     * 检查多个权限
     *
     * @param context     上下文
     * @param permissions 权限名组
     * @return 未开启的权限名组
     */
    public static List<String> checkMorePermissions(Context context, String[] permissions) {
        // Input order is kept; an empty input array yields an empty list, which every caller here
        // treats as all granted.
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (!checkPermission(context, permissions[i])) {
                permissionList.add(permissions[i]);
            }
        }
        return permissionList;
    }

    /**
     * @suppress
     * 请求权限
     *
     * @param context    上下文
     * @param permission 权限
     * @param requestsID 请求标识码
     */
    public static void requestPermission(Context context, String permission,
                                         int requestsID){
        // The single permission is wrapped in a one-element array because requestPermissions only
        // takes an array.
        String[] permissions = new String[1];
        permissions[0] = permission;
        // The cast throws ClassCastException when the context is not an Activity.
        ActivityCompat.requestPermissions((Activity) context, permissions,
                requestsID);
    }

    /**
     * @suppress
     * 请求权限 权限多个
     *
     * @param context     上下文
     * @param permissions 权限组
     * @param requestsID  请求标识码
     */
    public static void requestMorePermissions(Context context,
                                              List permissions, int requestsID) {
        // Copies the raw list into a String array; each element must be a String or the copy fails
        // with an ArrayStoreException.
        String[] temp = new String[permissions.size()];
        temp = (String[]) permissions.toArray(temp);
        requestMorePermissions(context, temp, requestsID);
    }

    /**
     * @suppress
     * 请求权限 权限多个
     *
     * @param context     上下文
     * @param permissions 权限组
     * @param requestsID  请求标识码
     */
    public static void requestMorePermissions(Context context,
                                              String[] permissions, int requestsID) {
        ActivityCompat.requestPermissions((Activity) context, permissions,
                requestsID);
    }

    /**
     * 对权限的更多判定
     *
     * @param context    上下文
     * @param permission 权限
     * @return true-用户已经拒绝授予该权限, false-用户已经拒绝并不再询问授予该权限
     */
    public static boolean judgePermission(Context context, String permission) {
        // True after an ordinary denial; false after "don't ask again", and also before the
        // permission was ever requested, so callers reading false as "don't ask" also take that
        // path on a first check.
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                permission);
    }

    /**
     * @suppress
     * 检测权限执行逻辑 先检测后请求
     *
     * @param context    上下文
     * @param permission 权限
     * @param requestsID 请求标识码
     */
    public void checkAndRequestPermission(Context context,
                                          String permission, int requestsID) {
        // Instance method, so unlike the static variants it needs a PermissionUtils object.
        if (!checkPermission(context, permission)) {
            requestPermission(context, permission, requestsID);
        }
    }


    /**
     * 检查多个权限 如果未有权限则请求
     *
     * @param context     上下文
     * @param permissions 权限组
     * @param requestsID  请求标识码
     */
    public static void checkAndRequestMorePermissions(Context context,
                                                      String[] permissions, int requestsID) {
        // Only the missing permissions are requested; nothing is requested when none are missing.
        List<String> tempPermissons = checkMorePermissions(context, permissions);
        if (tempPermissons.size() != 0) {
            requestMorePermissions(context, tempPermissons, requestsID);
        }
    }

    /**
     * 检测单个权限
     *
     * @param context    上下文
     * @param permission 权限
     * @param callBack   权限检测回调
     */
    public static void checkPermission(Context context, String permission,
                                       PermissionCheckCallBack callBack) {
        if (checkPermission(context, permission)) {
            callBack.onHasPermission();
        } else {
            // A possible rationale means the user can still be asked again; otherwise the
            // permission can only be granted from the app's settings page, for example through
            // toAppSetting.
            if (judgePermission(context, permission)) {
                callBack.onUserHasAlreadyTurnedDown(permission);
            } else {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
            }
        }
    }

    /**
     * 检测多个权限
     *
     * @param context     上下文
     * @param permissions 权限组
     * @param callBack    权限检测回调
     */
    public static void checkMorePermissions(Context context,
                                            String[] permissions, PermissionCheckCallBack callBack) {
        List<String> tempPermissons = checkMorePermissions(context, permissions);
        if (tempPermissons.size() != 0) {
            boolean showPermissionsRequestDialog = false;
            // Stops at the first missing permission that can still show a rationale; for missing
            // [WRITE, READ] where only READ can, the loop breaks at READ and
            // onUserHasAlreadyTurnedDown receives both.
            for (int i = 0; i < tempPermissons.size(); i++) {
                if (judgePermission(context, tempPermissons.get(i))) {
                    showPermissionsRequestDialog = true;
                    break;
                }
            }
            // Only the missing permissions reach the callback.
            String[] noPermissions = tempPermissons
                    .toArray(new String[tempPermissons.size()]);
            if (showPermissionsRequestDialog) {
                callBack.onUserHasAlreadyTurnedDown(noPermissions);
            } else {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(noPermissions);
            }
        } else {
            callBack.onHasPermission();
        }
    }

    /**
     * 检测单个权限 无则请求
     *
     * @param context     上下文
     * @param permission  权限类型
     * @param requestCode 请求标识码
     * @param callBack    请求回调
     */
    public static void checkAndRequestPermission(Context context,
                                                 String permission, int requestCode, PermissionRequestSuccessCallBack callBack) {
        // The callback runs only when the permission is already granted; when a request is
        // started, the answer must be handled in the Activity's onRequestPermissionsResult.
        if (checkPermission(context, permission)) {
            callBack.onHasPermission();
        } else {
            requestPermission(context, permission, requestCode);
        }
    }

    /**
     * 检测多个权限 无则请求
     *
     * @param context     上下文
     * @param permissions 权限组
     * @param requestCode 请求标识码
     * @param callBack    请求回调
     */
    public static void checkAndRequestMorePermissions(Context context,
                                                      String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> tempPermissons = checkMorePermissions(context, permissions);
        if (tempPermissons.size() == 0) {
            callBack.onHasPermission();
        } else {
            requestMorePermissions(context, tempPermissons, requestCode);
        }
    }

    /**
     * @suppress
     * 是否请求权限成功
     *
     * @param grantResults 请求结果
     * @return true-请求权限成功, false-请求权限失败
     */
    public static boolean isPermissionRequestSuccess(int[] grantResults) {
        // Only the first result is read, matching a single-permission request; an empty array, as
        // delivered when the request is interrupted, counts as failure.
        return (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 请求单个权限回调
     *
     * @param context      上下文
     * @param permission   权限
     * @param grantResults 请求结果
     * @param callBack     权限请求回调接口
     */
    public static void onRequestPermissionResult(Context context,
                                                 String permission, int[] grantResults,
                                                 PermissionCheckCallBack callBack) {
        if (isPermissionRequestSuccess(grantResults)) {
            callBack.onHasPermission();
        } else {
            if (judgePermission(context, permission)) {
                callBack.onUserHasAlreadyTurnedDown(permission);
            } else {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
            }
        }
    }

    /**
     * 请求多权限回调
     *
     * @param context     上下文
     * @param permissions 权限组
     * @param callBack    权限请求回调接口
     */
    public static void onRequestMorePermissionsResult(Context context,
                                                      String[] permissions, PermissionCheckCallBack callBack) {
        // Rechecks the current grant state instead of reading grant results, so no result array is
        // needed.
        List<String> tempPermissons = checkMorePermissions(context, permissions);
        if (tempPermissons.size() != 0) {
            boolean showPermissionsRequestDialog = false;
            for (int i = 0; i < tempPermissons.size(); i++) {
                if (judgePermission(context, tempPermissons.get(i))) {
                    showPermissionsRequestDialog = true;
                    break;
                }
            }
            if (showPermissionsRequestDialog) {
                // Passes the whole input array, including permissions that are already granted.
                callBack.onUserHasAlreadyTurnedDown(permissions);
            } else {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(permissions);
            }
        } else {
            callBack.onHasPermission();
        }
    }

    /**
     * 权限检测回调接口 此接口有三个回调方法
     */
    public interface PermissionCheckCallBack {

        void onHasPermission();

        /**
         * Called when at least one denied permission can still be requested again with a
         * rationale.
         */
        void onUserHasAlreadyTurnedDown(String... permissions);

        /**
         * Called when no denied permission will show a rationale, so granting must happen in the
         * app's settings page.
         */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permissions);
    }

    /**
     * 权限请求成功回调
     */
    public interface PermissionRequestSuccessCallBack {

        void onHasPermission();
    }

    /**
     * Opens this app's details page in system settings, where permissions denied with "don't ask
     * again" can still be granted.
     */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    /**
     * 检查查看应用权限使用情况设置授权
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isSatAccessPermissionSet(Context context) {
        // Checks the usage-stats app op for this app's uid; below API 19 it returns true, and any
        // exception, such as a failed package lookup, makes it return false.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
                return (mode == AppOpsManager.MODE_ALLOWED);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 查看应用权限使用情况是否存在
     */
    public static boolean isNoOption(Context context) {
        // True when at least one activity can handle the usage-access settings screen; below
        // Lollipop always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return list.size() > 0;
        }
        return false;
    }

    /**
     * 获取device_id
     */
    public static String getDeviceId(Context context) {
        // Reads through the application object rather than the passed context.
        SharePreferenceUtil preferenceUtil=new SharePreferenceUtil(MyApplication.getApplication(),"users");
        String device_id = preferenceUtil.getString("deviceId");
        // On the first call, or after the "users" file was cleared, a new id of "WM" followed by a
        // random UUID is created.
        if(TextUtils.isEmpty(device_id)){
            device_id = "WM"+ UUID.randomUUID().toString();
        }
        if(!TextUtils.isEmpty(device_id)){
            // Written back with apply on each call, so later calls return the same id while the
            // file is kept.
            preferenceUtil.getEditor().putString("deviceId",device_id).apply();
        }

        return TextUtils.isEmpty(device_id)?"no_device_id":device_id;
    }
}
