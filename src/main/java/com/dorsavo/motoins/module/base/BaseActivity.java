/*
 * Base screen for the app's activities, combining a reusable loading dialog, slide transitions on
 * start and finish, hiding the soft keyboard on outside taps, default resource configuration, a
 * customer-service entry, and runtime-permission handling. onCreate registers with EventBus and
 * onDestroy unregisters, closing both dialogs first. Two permission paths share
 * onRequestPermissionsResult: per-request-code runnables stored in two maps, and a dialog-driven
 * flow whose pending state lives in the mPending fields. The dialog flow runs requestPermission,
 * then an optional location-services prompt, then proceedPermissionRequest, then a rationale or
 * go-to-settings dialog, then the system request. Denials are remembered in preferences so a later
 * request can send the user to the app settings page.
 */
package com.dorsavo.motoins.module.base;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.jpush.android.api.JPushInterface;

import com.imuxuan.floatingview.FloatingView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseActivity extends FragmentActivity {
    /**
     * Set to this in onCreate; before that showDialog returns without showing anything because the
     * reference is null.
     */
    public BaseActivity mActivity;
    /**
     * True between onResume and onPause, so it reports whether this screen is in the foreground.
     */
    public boolean isForeground = false;
    /**
     * Created lazily by showDialog and reused for every later call, so one dialog instance serves
     * the whole life of the activity.
     */
    private Dialog mDialog;
    private static final String TAG = "SwipeBackActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        // Registered before super.onCreate and unregistered in onDestroy after super.onDestroy, so
        // events can arrive while fragments are created and torn down.
        EventBus.getDefault().register(this);
        // One seventh of the screen width, for example 1080 px gives 154 px.
        iconSize = UIUtils.getScreenWidth(mActivity) / 7;
        mSettingCancelled = false;
        mTosSetting = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns quietly when the activity is finishing or, on API 17 and later, already destroyed,
     * because showing a dialog on a dead window would fail.
     */
    public void showDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if (mActivity.isDestroyed()) {
                return;
            }
        }
        if (mDialog == null) {
            mDialog = DialogUtil.getDialog(mActivity);
        }
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            // The dialog's context is unwrapped to reach the Activity it was built with, so the
            // dialog is not dismissed against a window that is already gone.
            ContextWrapper contextWrapper = (ContextWrapper) mDialog.getContext();
            Context context = contextWrapper.getBaseContext();
            if (context instanceof Activity) {
                // When the base context is an Activity, dismiss runs only on API 17 or later, and
                // only while that Activity is neither finishing nor destroyed; any other base
                // context dismisses directly.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        mDialog.dismiss();
                    }
                }
            } else {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Returns the fully qualified class name of the runtime subclass, not of this base class.
     */
    public String getTag() {
        return this.getClass().getName();
    }

    /**
     * Routes results of fragment-started requests back to the fragment and all its nested
     * children, then handles the return from the location settings screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragment requests carry a one-based fragment position in the upper 16 bits; for example
        // 0x20005 gives index 2, then 1 after the decrement, and that fragment receives code 5.
        int index = requestCode >> 16;
        if (index != 0) {
            index--;
            // An index outside the current fragment list drops the result rather than throwing.
            if (fragmentManager.getFragments() == null
                    || index < 0
                    || index >= fragmentManager.getFragments().size()) {
                return;
            }
            Fragment frag = fragmentManager.getFragments().get(index);
            if (frag != null) {
                handleResult(frag, requestCode, resultCode, data);
            }
            return;
        }
        // REQ_GPS_CODE fits in the lower 16 bits, so its index is 0 and it reaches this branch;
        // the pending permission flow resumes only if location services are now on.
        if (requestCode == REQ_GPS_CODE && Util.isOpenGps(this)) {
            if (null != mCommonAlertDialog) {
                mCommonAlertDialog.dismiss();
            }
            proceedPermissionRequest();
        }
    }

    /**
     * Each fragment receives the code with the upper 16 bits masked off; the recursion passes the
     * full code on, so every level masks it again.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment frag : childFragment) {
                if (frag != null) {
                    handleResult(frag, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Every start from these screens, with or without a result, slides the new screen in from the
     * right while this one stays put.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    /**
     * The exit animation runs after super.finish so that the closing screen slides out to the
     * right.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * Both dialogs are closed before super.onDestroy so neither outlives the window.
     */
    @Override
    protected void onDestroy() {
        dismissDialog();
        dismissPermissionDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty main-thread handler for MessageEvent posts; EventBus finds it by name during register,
     * and subclasses override it to react.
     */
    public void onEventMainThread(MessageEvent event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getInstance().isIsInitSdk()) {
            JPushInterface.onResume(this);
        }
        isForeground = true;
        // addServiceBtn runs on every resume, but only while setShowServiceIcon has not turned it
        // off and the application reports that insurance should be shown.
        if (isShowServiceIcon && MyApplication.getInstance().isShowInsurance()) {
            addServiceBtn();
        }
    }

    /*
     *  是否显示客服按钮
     * */
    private boolean isShowServiceIcon = true;

    /**
     * Empty hook here; onResume calls it, and onPause removes any floating view.
     */
    public void addServiceBtn() {
    }

    public void setShowServiceIcon(boolean isShowServiceIcon) {
        this.isShowServiceIcon = isShowServiceIcon;
    }

    public void startChatActivity() {
        toCustomerService();
    }

    /**
     * A user id of -1 is treated as logged out, so the user sees a toast and the quick login
     * screen instead of customer service.
     */
    public void toCustomerService() {
        if (CommonUtils.getUserId(mActivity) == -1) {
            ToastUtil.showToast(mActivity, "请先登陆", Toast.LENGTH_SHORT);
            ActivityUtil.next(mActivity, LoginFastActivity.class);
        } else {
            LoginBean loginBean = null;
            // Stored user info supplies the per-user service link; when none is saved, a fixed
            // link is used instead.
            if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
            }
            final String webLink;
            if (null != loginBean) {
                webLink = loginBean.getCustomerService();
            } else {
                webLink = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            }

            ActivityUtil.nextToWxService(mActivity, webLink);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (MyApplication.getInstance().isIsInitSdk()) {
            JPushInterface.onPause(this);
        }
        isForeground = false;
        // Removes the floating view and detaches it from this activity on every pause.
        FloatingView.get().remove();
        FloatingView.get().detach(this);
    }

    public void showToast(String showString) {
        Toast.makeText(mActivity, showString, Toast.LENGTH_LONG).show();
    }

    /**
     * A touch-down outside the focused text field hides the keyboard and then dispatches normally;
     * other actions go to the window first and fall back to onTouchEvent when nothing consumes
     * them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (im != null) {
                        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when dispatch throws, so the exception is logged and the event still gets
        // handled.
        return onTouchEvent(ev);
    }


    /**
     * Compares raw event coordinates with the view's position in the window, with strict bounds; a
     * field at left 100, top 200, 300 wide and 50 tall keeps the keyboard for a touch at (150,
     * 220) but hides it for (150, 260), because 260 is not below 250.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // A null or non-EditText focus never hides the keyboard.
        return false;
    }

    /**
     * Every call resets the configuration to defaults, so font scale is 1 and text size does not
     * follow the system font setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private int iconSize;


    /**
     * 请求权限
     *
     * @param requestCode       请求码
     * @param permissions       权限列表
     * @param opList            对应权限时的操作符
     * @param allowableRunnable 允许执行
     * @param rejectRunnable    拒绝执行
     */
    public void requestPermission(int requestCode, String[] permissions, String opList, Runnable allowableRunnable, Runnable rejectRunnable) {
        // Stores the runnables under requestCode, replacing any earlier pair with the same code,
        // so a later onRequestPermissionsResult can run them.
        if (allowableRunnable == null) {
            throw new IllegalArgumentException("allowableRunnable == null");
        }
        allowablePermissionRunnables.put(requestCode, allowableRunnable);

        if (rejectRunnable != null) {
            disallowablePermissionRunnables.put(requestCode, rejectRunnable);
        }

        // Below KITKAT the allowable runnable runs at once; on KITKAT or later an empty
        // permissions array runs neither runnable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            for (int i = 0; i < permissions.length; i++) {
                // The first permission still missing on API 23 or later triggers one system
                // request covering the whole array, and the outcome arrives in
                // onRequestPermissionsResult.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    // 弹出对话框接收权限
                    ActivityCompat.requestPermissions(this, permissions, requestCode);
                    return;
                } else {
                    try {
                        AppOpsManager mAppOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                        // The same op string is checked for every permission under this app's uid;
                        // MODE_IGNORED runs the reject runnable and stops the loop.
                        int mode = mAppOpsManager.checkOp(opList, MyApplication.getInstance().getPackageInfo().applicationInfo.uid, getPackageName());

                        if (mode == AppOpsManager.MODE_IGNORED) {
                            if (rejectRunnable != null) {
                                rejectRunnable.run();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        LogUtils.e("allowableRunnable Exception", "allowableRunnable Exception");
                        // A failing op check still counts as allowed when it happens on the last
                        // permission; earlier failures just move on to the next permission.
                        if (i == permissions.length - 1) {
                            allowableRunnable.run();
                            return;
                        }
                    }
                }
                // The allowable runnable runs only after the last permission passes, so it runs at
                // most once per call.
                if (i == permissions.length - 1) {
                    LogUtils.e("allowableRunnable end", "allowableRunnable end");
                    allowableRunnable.run();
                }

            }
        } else {
            // 没有做最低版本的要求
            allowableRunnable.run();
        }
    }


    /**
     * Same flow as the single-op overload, except that each permission is checked against the op
     * at the same index.
     */
    public void requestPermission(int requestCode, String[] permissions, String[] opList, Runnable allowableRunnable, Runnable rejectRunnable) {
        if (allowableRunnable == null) {
            throw new IllegalArgumentException("allowableRunnable == null");
        }
        allowablePermissionRunnables.put(requestCode, allowableRunnable);

        if (rejectRunnable != null) {
            disallowablePermissionRunnables.put(requestCode, rejectRunnable);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            for (int i = 0; i < permissions.length; i++) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    // 弹出对话框接收权限
                    LogUtils.e("弹出对话框接收权限", "弹出对话框接收权限");
                    ActivityCompat.requestPermissions(this, permissions, requestCode);
                    return;
                } else {
                    try {
                        AppOpsManager mAppOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                        // An opList shorter than permissions throws inside this try and is handled
                        // like a failing op check.
                        int mode = mAppOpsManager.checkOp(opList[i], MyApplication.getInstance().getPackageInfo().applicationInfo.uid, getPackageName());

                        if (mode == AppOpsManager.MODE_IGNORED) {
                            if (rejectRunnable != null) {
                                rejectRunnable.run();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        LogUtils.e("allowableRunnable Exception", "allowableRunnable Exception");
                        if (i == permissions.length - 1) {
                            allowableRunnable.run();
                            return;
                        }
                    }
                }
                if (i == permissions.length - 1) {
                    LogUtils.e("allowableRunnable end", "allowableRunnable end");
                    allowableRunnable.run();
                }

            }


        } else {
            // 没有做最低版本的要求
            allowableRunnable.run();
        }
    }

    // 提供对于单个权限请求的快速处理
    private Map<Integer, Runnable> allowablePermissionRunnables = new HashMap<>(); // 允许后的执行事项
    /**
     * Both maps are keyed by request code and are never cleared, so a reused code runs its latest
     * stored runnable.
     */
    private Map<Integer, Runnable> disallowablePermissionRunnables = new HashMap<>(); // 拒绝后的执行事项

    /**
     * First runs the runnable from the map that matches the outcome, then finishes the
     * dialog-driven flow, but only for REQUEST_CODE_PERMISSION.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.e("activity onRequestPermissionsResult", "activity onRequestPermissionsResult");

        // An empty grantResults, from an interrupted request, counts as not allowed. Both runnable
        // maps are consulted for every request code, including REQUEST_CODE_PERMISSION.
        boolean allow = grantResults.length > 0;
        for (int ret : grantResults) {
            if (ret != PackageManager.PERMISSION_GRANTED) {
                allow = false;
                break;
            }
        }
        // For example results {GRANTED, DENIED} give allow false, so only the reject runnable for
        // that code runs.
        if (allow) {
            Runnable runnable = allowablePermissionRunnables.get(requestCode);
            if (runnable != null) {
                runnable.run();
            }
        } else {
            Runnable runnable = disallowablePermissionRunnables.get(requestCode);
            if (runnable != null) {
                runnable.run();
            }
        }

        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        boolean allGranted = grantResults.length > 0;
        for (int g : grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        // Clearing the denied flags on success means isPermanentlyDenied will not send those
        // permissions to settings later.
        if (allGranted) {
            clearDeniedFlags(permissions);
            if (mPendingCallback != null) {
                mPendingCallback.onGranted();
            }
        } else {
            // After a denial, no further dialogs appear until requestPermission starts a new
            // request, which resets the flag.
            mSettingCancelled = true;
            markPermissionsDenied(permissions);
            if (mPendingCallback != null) {
                mPendingCallback.onDenied();
            }
        }
        // Pending state is cleared after either outcome, so a late proceedPermissionRequest does
        // nothing until the next requestPermission.
        mPendingCallback = null;
        mPendingPermissions = null;
    }

    // ======================
    // 常量
    // ======================
    private static final int REQ_GPS_CODE = 0x321;
    /**
     * Request code for system permission requests started from the rationale dialog.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x9000;

    /**
     * Set once the user chooses to open the app settings page.
     */
    public boolean mTosSetting = false;
    /**
     * Blocks further dialogs in proceedPermissionRequest after a refusal or cancel within the
     * current request.
     */
    public boolean mSettingCancelled = false;
    // 当前弹窗
    private CommonAlertDialog mPermissionDialog;
    /**
     * The pending fields hold the current request across the location prompt and dialogs; a new
     * call overwrites any request still in progress.
     */
    private PermissionCallback mPendingCallback;
    private String[] mPendingPermissions;
    private PermissionConfig mPendingConfig;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * When true, proceedPermissionRequest goes straight to the settings dialog, skipping the
     * rationale.
     */
    private boolean mPendingIsRefuse;
    private View mViewMsgTip;

    // ======================
    // 入口
    // ======================
    protected void requestPermission(
            String[] permissions,
            PermissionConfig config,
            PermissionCallback callback, boolean isRefuse) {

        // State is stored before the location check so that onActivityResult can resume this same
        // request after the user enables location services.
        mPendingCallback = callback;
        mPendingPermissions = permissions;
        mPendingConfig = config;
        mPendingIsRefuse = isRefuse;
        mSettingCancelled = false;

        // A request that includes either location permission waits for location services to be
        // switched on before any permission dialog.
        if (needLocationPermission(permissions) && !Util.isOpenGps(mActivity)) {
            showGpsTipDialog();
            return;
        }

        proceedPermissionRequest();
    }

    // ======================
    // 核心流程
    // ======================
    private void proceedPermissionRequest() {
        // Returns when no request is pending, which includes every call after a request has
        // completed.
        if (mPendingPermissions == null || mPendingCallback == null) {
            return;
        }

        // When PermissionUtil.lacksPermissions returns true, onGranted runs at once and no dialog
        // is shown.
        if (PermissionUtil.lacksPermissions(this, mPendingPermissions)) {
            mPendingCallback.onGranted();
            return;
        }

        // 用户在本次申请中拒绝或取消过，不再弹窗
        if (mSettingCancelled) {
            return;
        }

        // 勾选了永久不再提醒 或者系统弹窗选择了不再询问
        if (isPermanentlyDenied(mPendingPermissions) || mPendingIsRefuse) {
            // Permissions already blocked by the system, or a caller passing isRefuse, go to the
            // settings dialog because the system prompt would not appear.
            showGoToSettingsDialog(mPendingConfig);
            return;
        }

        // 正常请求权限
        showRationaleDialog(mPendingConfig);
    }


    /**
     * True if the array holds either fine or coarse location; null returns false.
     */
    private boolean needLocationPermission(String[] permissions) {
        if (permissions == null) {
            return false;
        }
        for (String p : permissions) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(p)
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog and its title are built once; the message and buttons are set again on each call.
     */
    private void showGpsTipDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
            mCommonAlertDialog.setTitle("温馨提示");
        }

        mCommonAlertDialog.setMessage("定位服务未开启，请打开位置开关");

        mCommonAlertDialog.setNegativeButton("取消", v -> {
            mCommonAlertDialog.dismiss();
        });

        // The dialog stays open while the settings screen is up; onActivityResult closes it only
        // once location services are on.
        mCommonAlertDialog.setPositiveButton("去打开", v -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQ_GPS_CODE);
        });

        mCommonAlertDialog.show();
    }

    /**
     * The system gives no rationale both before a first request and after a permanent refusal, so
     * the stored denied flag tells the two apart.
     */
    private boolean isPermanentlyDenied(String[] permissions) {
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // 说明系统不再弹窗
                // 再结合你自己记录的“之前被拒绝过”
                if (PreferenceUtil.load(this, getDeniedKey(permission), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ======================
    // Rationale Dialog
    // ======================
    private void showRationaleDialog(PermissionConfig config) {
        // Any open permission dialog is closed and replaced, so only one exists at a time.
        dismissPermissionDialog();

        mPermissionDialog = new CommonAlertDialog(this);
        mPermissionDialog.setTitle(config.getTitle());
        mPermissionDialog.setMessage(config.getMessage());
        mPermissionDialog.setMsgGravity(Gravity.START);

        // Declining here is recorded as a denial, so a later request whose rationale is also
        // withheld goes to the settings dialog.
        mPermissionDialog.setNegativeButton(config.getNegativeText(), v -> {
            dismissPermissionDialog();
            mSettingCancelled = true;
            markPermissionsDenied(mPendingPermissions);
            if (mPendingCallback != null) {
                mPendingCallback.onDenied();
            }
        });

        // Accepting starts the system request, and the answer returns to
        // onRequestPermissionsResult under REQUEST_CODE_PERMISSION.
        mPermissionDialog.setPositiveButton(config.getPositiveText(), v -> {
            dismissPermissionDialog();
            ActivityCompat.requestPermissions(
                    this,
                    mPendingPermissions,
                    REQUEST_CODE_PERMISSION
            );
        });

        mPermissionDialog.show();
    }

    // ======================
    // Settings Dialog
    // ======================
    private void showGoToSettingsDialog(PermissionConfig config) {
        dismissPermissionDialog();
        mPermissionDialog = new CommonAlertDialog(this);
        mPermissionDialog.setTitle(config.getForeverTitle());
        mPermissionDialog.setMessage(config.getForeverMessage());
        mPermissionDialog.setMsgGravity(Gravity.START);
        // Cancelling stops dialogs for this request and reports denial, but leaves the stored
        // denied flags as they are.
        mPermissionDialog.setNegativeButton("取消", v -> {
            dismissPermissionDialog();
            mSettingCancelled = true;
            if (mPendingCallback != null) {
                mPendingCallback.onDenied();
            }
        });

        // Opens this app's details page in system settings, using the overridden startActivity
        // with its slide animation.
        mPermissionDialog.setPositiveButton("去设置", v -> {
            dismissPermissionDialog();
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            );
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            mTosSetting = true;
        });

        mPermissionDialog.show();
    }

    // ======================
    // 记录权限被拒
    // ======================
    private void markPermissionsDenied(String[] permissions) {
        // Writes a true flag per permission that persists across launches, and isPermanentlyDenied
        // reads it.
        for (String p : permissions) {
            PreferenceUtil.save(this, getDeniedKey(p), true);
        }
    }

    /**
     * Resets the same preference keys to false after all permissions are granted.
     */
    private void clearDeniedFlags(String[] permissions) {
        for (String p : permissions) {
            PreferenceUtil.save(this, getDeniedKey(p), false);
        }
    }

    /**
     * String.hashCode is fixed by the language, so the key stays the same across runs; it may
     * contain a minus sign when the hash is negative.
     */
    private String getDeniedKey(String permission) {
        return "perm_denied_" + permission.hashCode();
    }

    // ======================
    // Dialog 清理
    // ======================
    private void dismissPermissionDialog() {
        // The field is nulled even when the dialog was not showing, so the next dialog is always
        // built fresh.
        if (mPermissionDialog != null && mPermissionDialog.isShow()) {
            mPermissionDialog.dismiss();
        }
        mPermissionDialog = null;
    }

    // ======================
    // 回调接口
    // ======================
    public interface PermissionCallback {
        /**
         * Called through mPendingCallback after a grant, or directly when
         * PermissionUtil.lacksPermissions returns true.
         */
        void onGranted();

        /**
         * Called after a system denial or when either permission dialog is cancelled.
         */
        void onDenied();
    }
}
