/*
 * Base fragment that gives subclasses shared helpers: dialog dismissal that checks the host,
 * toasts, a 500 ms double-tap filter, customer-service and phone-call entry points, and one
 * permission-request flow. requestPermission stores the permissions, dialog texts, callback and
 * refuse switch in pending fields. If location is asked for while location services are off, a tip
 * dialog opens the location settings, and the GPS launcher resumes the flow through
 * proceedPermissionRequest. That method then either reports at once, shows a rationale dialog
 * whose positive button runs the system request, or shows a go-to-settings dialog. Denials are
 * saved per permission in preferences so later requests can detect a permanent denial.
 */
package com.dorsavo.motoins.module.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import de.greenrobot.event.EventBus;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {
    /**
     * Host activity, taken from getActivity() in onCreate; helpers that use it should only run
     * after that.
     */
    public FragmentActivity mContext;
    /**
     * Set to true when the settings dialog opens the app's detail settings; this class only ever
     * sets it, so subclasses reading it manage any reset.
     */
    public boolean mTosSetting = false;
    /**
     * True after the user declines in a dialog or the system request; proceedPermissionRequest
     * stops early while it is set, and requestPermission resets it.
     */
    public boolean mSettingCancelled = false;
    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted; starts at 0, so the
     * first call always passes.
     */
    private long lastClickTime;
    /**
     * Location tip dialog, created once and reused; its message and button listeners are set again
     * on every show.
     */
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * 权限申请统一请求码
     */
    private static final int REQUEST_CODE_PERMISSION = 0x9000;
    private static final int REQ_GPS_CODE = 801;

    /** 当前弹窗 */
    private CommonAlertDialog mPermissionDialog;
    /** 待回调的权限申请结果 */
    private PermissionCallback mPendingCallback;
    /** 待申请的权限列表 */
    private String[] mPendingPermissions;
    /** 是否自动去设置页申请权限的开关 */
    private boolean mPendingIsRefuse = false;
    /** 待展示的弹窗配置 */
    private PermissionConfig mPendingConfig;


    /**
     * Runs the system request for mPendingPermissions; the positive button of the rationale dialog
     * launches it.
     */
    private ActivityResultLauncher<String[]> multiPermissionLauncher;
    /**
     * Opens the location settings screen; on return the GPS state is checked again.
     */
    private ActivityResultLauncher<Intent> gpsSettingLauncher;

    /**
     * Receives the outcome of requestPermission; cancelling the location tip dialog or leaving for
     * app settings calls neither method.
     */
    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and paired with the unregister in onDestroy;
        // onEventMainThread below is the subscriber method.
        EventBus.getDefault().register(this);
        mContext = this.getActivity();
        super.onCreate(savedInstanceState);
        multiPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // An empty result map means the request was interrupted, so it does not
                    // count as granted.
                    boolean allGranted = !result.isEmpty();
                    // Any single false denies the whole request, e.g. {FINE: true, COARSE: false}
                    // ends in onDenied.
                    for (boolean granted : result.values()) {
                        if (!granted) {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        // Clearing the stored flags lets a later request show the rationale dialog
                        // again instead of the settings dialog.
                        clearDeniedFlags(mPendingPermissions);
                        if (mPendingCallback != null) {
                            mPendingCallback.onGranted();
                        }
                    } else {
                        // Once this is set, proceedPermissionRequest returns early until
                        // requestPermission starts a new request, which clears it.
                        mSettingCancelled = true;
                        // Stored flags let isPermanentlyDenied tell a permanent denial from a
                        // first request when the system returns no rationale.
                        markPermissionsDenied(mPendingPermissions);
                        if (mPendingCallback != null) {
                            mPendingCallback.onDenied();
                        }
                    }
                    // Clearing the pending fields ends the request; later proceedPermissionRequest
                    // calls return at their null check until requestPermission runs again.
                    mPendingCallback = null;
                    mPendingPermissions = null;
                });

        gpsSettingLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Pending fields stay set here, so if location was switched on the stored
                    // request resumes; otherwise onDenied is called and the fields are kept.
                    boolean isOpen = com.dorsavo.motoins.util.Util.isOpenGps(mContext);
                    if (isOpen) {
                        proceedPermissionRequest();
                    } else {
                        if (mPendingCallback != null) {
                            mPendingCallback.onDenied();
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Dismisses only a showing dialog. The cast expects the dialog's context to be a
     * ContextWrapper. When its base context is an Activity, the dialog is dismissed only on API
     * 17+ and only while that activity is neither finishing nor destroyed. Any other base context
     * is dismissed directly.
     */
    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Context ctx = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (ctx instanceof Activity) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToastShort(mContext, msg);
    }

    /**
     * 联系客服
     */
    public void toCustomerService() {
        // A user id of -1 means not logged in: a toast is shown and the login screen opens.
        // Otherwise the URL comes from the stored LoginBean, or a fixed fallback URL when none is
        // stored.
        if (CommonUtils.getUserId(mContext) == -1) {
            ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
            ActivityUtil.next(mContext, LoginFastActivity.class);
        } else {
            LoginBean be = null;
            if (PreferenceUtil.readObject(mContext, "user_info_object") != null)
                be = (LoginBean) PreferenceUtil.readObject(mContext, "user_info_object");
            String url = null;
            if (be != null) {
                url = be.getCustomerService();
            } else {
                url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER";
            }
            ActivityUtil.nextToWxService(mContext, url);
        }
    }

    /**
     * Example: accepted at 1000 ms, a call at 1300 gives 300, inside (0, 500), so it returns true
     * and keeps 1000. A call at 1600 gives 600 and is accepted. A difference of zero or below
     * counts as not fast.
     */
    public boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public void onCallPhone(String phone) {
        // Null or empty numbers do nothing. The stored refuse flag is passed as isRefuse, so after
        // one denial later calls skip the rationale and go straight to the settings dialog.
        if (!TextUtils.isEmpty(phone)) {
            requestPermission(new String[]{Manifest.permission.CALL_PHONE},
                    new PermissionConfig()
                            .setTitle("拨打电话权限申请")
                            .setMessage("开启拨打电话权限后，以便点击电话号码拨打电话")
                            .setNegativeText("暂不开启")
                            .setPositiveText("开启权限")
                            .setDeniedMessage("拨打电话权限被拒绝，无法拨打电话")
                            .setForeverTitle("拨打电话权限被拒绝")
                            .setForeverMessage("您已拒绝定拨打电话权限，请到设置页手动开启，否则无法拨打电话"),
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Util.callPhone(mContext, phone);
                        }

                        @Override
                        public void onDenied() {
                            // Nothing shown here clears this flag, so it stays true after the
                            // permission is later granted.
                            PreferenceUtil.save(mContext, "permission_call_phone_is_refuse", true);
                        }
                    },
                    PreferenceUtil.load(mContext, "permission_call_phone_is_refuse", false));
        }
    }

    public void onContactCustomerService() {
        // The last entry is the online service and the others are phone entries; the label text is
        // stripped to leave the number for the call dialog.
        new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setItems(MyApplication.getInstance().getContactPhones(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Depends on the online service entry being last in getContactPhones().
                        if (which == MyApplication.getInstance().getContactPhones().length - 1) {
                            //在线客服
                            toCustomerService();
                        } else {//拨打电话
                            DialogUtil.showCallDialog(mContext, MyApplication.getInstance().getContactPhones()[which].replaceAll("拨打电话", ""));
                        }
                    }
                })
                .show();
    }

    /**
     * The negative button only dismisses and toasts, with no callback. The positive button opens
     * location settings through gpsSettingLauncher so its result handler can resume the request.
     */
    private void showGpsTipDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mContext);
            mCommonAlertDialog.setTitle("温馨提示");
        }
        mCommonAlertDialog.setMessage("定位服务未开启，请打开位置开关");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                ToastUtil.showToastShort(mContext, "您已取消开启定位服务，为了您更好的体验，请到应用权限管理中心设置相关权限");
            }
        });
        mCommonAlertDialog.setPositiveButton("去打开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                gpsSettingLauncher.launch(intent);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 申请权限统一入口
     * @param permissions 需要申请的权限列表
     * @param config      弹窗文案配置
     * @param callback    申请结果回调
     */

    protected void requestPermission(String[] permissions, PermissionConfig config,
                                     PermissionCallback callback,boolean isRefuse) {
        // A new request overwrites any pending one, so the callback of an unfinished earlier
        // request is dropped. When isRefuse is true, the rationale dialog is skipped and the
        // settings dialog is shown.
        mPendingCallback = callback;
        mPendingPermissions = permissions;
        mPendingConfig = config;
        mPendingIsRefuse = isRefuse;
        // Reset so a request cancelled earlier does not block this new one.
        mSettingCancelled = false;
        // Only location permissions wait for location services; the flow continues from
        // gpsSettingLauncher's result.
        if (needLocationPermission(permissions) && !Util.isOpenGps(mContext)) {
            showGpsTipDialog();
            return;
        } else {
            proceedPermissionRequest();

        }
    }

    private void proceedPermissionRequest() {
        // Null pending fields mean the last request has already finished, so nothing happens.
        if (mPendingPermissions == null || mPendingCallback == null) return;
        // When PermissionUtil.lacksPermissions returns true, onGranted runs at once without any
        // dialog; this check comes before the cancel check, so it runs even after a cancel.
        if (PermissionUtil.lacksPermissions(mContext, mPendingPermissions)) {
            mPendingCallback.onGranted();
            return;
        }
        if (mSettingCancelled) return;
        // Either a stored permanent denial or the caller's refuse switch leads to the settings
        // dialog; otherwise the rationale dialog asks first.
        if (isPermanentlyDenied(mPendingPermissions) || mPendingIsRefuse) {
            showGoToSettingsDialog(mPendingConfig);
        } else {
            showRationaleDialog(mPendingConfig);
        }


    }

    /**
     * Null arrays give false; any fine or coarse location entry gives true.
     */
    private boolean needLocationPermission(String[] permissions) {
        if (permissions == null) return false;
        for (String p : permissions) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(p)
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(p)) {
                return true;
            }
        }
        return false;
    }

    // region Private helpers

    /**
     * 检测是否"永久拒绝"：rationale==false 且曾经被拒绝过
     * <p>
     * shouldShowRequestPermissionRationale 的三种状态：
     * - 从未申请过 → false + 无拒绝记录
     * - 拒绝一次  → true（下次应展示解释）
     * - 勾选"不再提醒"拒绝 → false + 有拒绝记录
     */
    private boolean isPermanentlyDenied(String[] perms) {
        // Returns true as soon as one permission has no rationale and a stored denial flag.
        // Example: CALL_PHONE was denied once (flag true); if the system still offers a rationale
        // it is skipped, and if not, the result is true.
        for (String p : perms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext, p)) {
                // rationale == false：可能是"从未拒绝过"或"永久拒绝"
                boolean wasDenied = PreferenceUtil.load(mContext, getDeniedKey(p), false);
                if (wasDenied) return true;
            }
        }
        return false;
    }

    /**
     * The negative button marks the permissions denied and calls onDenied without running the
     * system request, leaving the pending fields set; the positive button hands over to
     * multiPermissionLauncher.
     */
    private void showRationaleDialog(PermissionConfig config) {
        dismissPermissionDialog();
        mPermissionDialog = new CommonAlertDialog(mContext);
        mPermissionDialog.setTitle(config.getTitle());
        mPermissionDialog.setMessage(config.getMessage());
        mPermissionDialog.setMsgGravity(android.view.Gravity.START);
        mPermissionDialog.setNegativeButton(config.getNegativeText(), v -> {
            dismissPermissionDialog();
            mSettingCancelled=true;
            markPermissionsDenied(mPendingPermissions);
            if (mPendingCallback != null) mPendingCallback.onDenied();
        });
        mPermissionDialog.setPositiveButton(config.getPositiveText(), v -> {
            dismissPermissionDialog();
            // 发起系统权限申请
            multiPermissionLauncher.launch(mPendingPermissions);
        });
        mPermissionDialog.show();
    }

    private void showGoToSettingsDialog(PermissionConfig config) {
        dismissPermissionDialog();
        mPermissionDialog = new CommonAlertDialog(mContext);
        mPermissionDialog.setTitle(config.getForeverTitle());
        mPermissionDialog.setMessage(config.getForeverMessage());
        mPermissionDialog.setMsgGravity(android.view.Gravity.START);
        // Cancelling here ends this request but does not touch the stored denial flags.
        mPermissionDialog.setNegativeButton("取消", v -> {
            dismissPermissionDialog();
            mSettingCancelled=true;
            if (mPendingCallback != null) mPendingCallback.onDenied();
        });
        // The settings screen's result is not observed, so the callback is not called on this
        // path; subclasses can check mTosSetting when they resume.
        mPermissionDialog.setPositiveButton("去设置", v -> {
            dismissPermissionDialog();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI targets this app's own detail page.
            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
            startActivity(intent);
            mTosSetting=true;
        });
        mPermissionDialog.show();
    }

    /**
     * 标记权限被拒绝
     */
    private void markPermissionsDenied(String[] perms) {
        // Null arrays are ignored; each permission gets its own key.
        if (perms == null) return;
        for (String p : perms) {
            PreferenceUtil.save(mContext, getDeniedKey(p), true);
        }
    }

    /**
     * 清除拒绝标记（用户主动授予权限后调用）
     */
    private void clearDeniedFlags(String[] perms) {
        if (perms == null) return;
        for (String p : perms) {
            PreferenceUtil.save(mContext, getDeniedKey(p), false);
        }
    }

    private String getDeniedKey(String permission) {
        // The key is the prefix plus String.hashCode, which the language defines by content, so
        // the same permission maps to the same key on every run.
        return "perm_denied_" + permission.hashCode();
    }

    private void dismissPermissionDialog() {
        // The reference is always dropped, even for a dialog that is no longer showing, so the
        // next dialog starts fresh.
        if (mPermissionDialog != null && mPermissionDialog.isShow()) {
            mPermissionDialog.dismiss();
        }
        mPermissionDialog = null;
    }

    // endregion

    public void onEventMainThread(MessageEvent event) {
    }
}
