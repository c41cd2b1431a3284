/*
 * Base activity that puts its content inside a SwipeBackLayout so a swipe can close the screen. It
 * paints white status and navigation bars with dark icons, slides new screens in from the right
 * and slides this one out on finish. It also runs a two-step location check. getLocationDismiss
 * first tests whether the location service is on and, if it is not, sends the user to system
 * settings. On return, onActivityResult asks for location permission and reports the outcome to
 * the stored CommIntResultListener. Both dialogs are built lazily, reused, and dismissed in
 * onDestroy.
 */
package com.dorsavo.motoins.widget.swipebackActivity;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.umeng.socialize.UMShareAPI;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

public class SwipeBackWhiteActivity extends BaseActivity {

    /**
     * Inflated from R.layout.base in onCreate and attached to this activity; the swipe and padding
     * setters use it, so they must not be called before onCreate.
     */
    protected SwipeBackLayout layout;
    /**
     * Together with the next three fields, holds the arguments of the latest checkAppPermission
     * call so onResume can repeat that call with the same values.
     */
    private boolean mIsMust = false;
    private String mCheckPermission;
    private String[] mPermission;
    private String mPermissionMessage;
    /**
     * Stays null until the first denial in checkAppPermission; onResume uses its existence as the
     * sign that a permission check needs repeating.
     */
    private CommonAlertDialog mCommonAlertDialogPermission;
    /**
     * Set by getLocationDismiss and may remain null, so every callback checks it before calling
     * onSuccess(0) or onError.
     */
    private CommIntResultListener mCommIntResultListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = (SwipeBackLayout) LayoutInflater.from(this).inflate(
                R.layout.base, null);
        layout.attachToActivity(this);
        //白色状态栏和导航栏，状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LIGHT_STATUS_BAR gives dark icons on the white bar; LAYOUT_FULLSCREEN with
            // LAYOUT_STABLE lets content draw under the status bar, so subclasses may need
            // setSwipeBackLayoutPadding to keep clear of it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
            // The window draws the bar backgrounds only with this flag, which the two colours set
            // above depend on.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Runs right after super so it applies to the transition just started: the new screen
        // slides in from the right while this one stays in place.
        overridePendingTransition(R.anim.base_slide_right_in,
                R.anim.base_slide_remain);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // The same transition also covers the location settings screen opened from
        // onShowDwTipDialog.
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.base_slide_right_in,
                R.anim.base_slide_remain);
    }

    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 leaves the screen underneath still, while this one slides out to
        // the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * 设置是否支持滑动关闭
     *
     * @param canSwipeBack
     */
    public void setCanSwipeBackActivity(boolean canSwipeBack) {
        layout.setCanSwipeBack(canSwipeBack);
    }

    /**
     * 设置滑动layout的padding值
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setSwipeBackLayoutPadding(int left, int top, int right, int bottom) {
        //只有5.0以上才设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 the padding is left unchanged.
            layout.setPadding(left, top, right, bottom);
        }
    }

    public void getLocationDismiss(CommIntResultListener l) {
        mCommIntResultListener = l;
        // When the service is off, permission is not requested yet; the tip dialog leads to
        // settings, and onActivityResult continues with showPermission.
        if (Util.isOpenGps(this)) {
            showPermission();
        } else {
            onShowDwTipDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after a denial has created the dialog and while it is hidden, for example
        // after tapping 现在授权 and returning from settings; a granted permission then takes the
        // empty success path, otherwise the dialog shows again.
        if (mCommonAlertDialogPermission != null && !mCommonAlertDialogPermission.getAlertDialog().isShowing()) {
            checkAppPermission(mPermission, mCheckPermission, mPermissionMessage, mIsMust);
        }
        UMShareAPI.get(this);
    }

    /**
     * 检查权限
     *
     * @param permission
     * @param checkPermission
     * @param permissionMessage
     */
    public void checkAppPermission(String[] permission, String checkPermission, String permissionMessage, boolean mIsMust) {
        // Saved before requesting so that onResume repeats exactly this request.
        this.mPermission = permission;
        this.mCheckPermission = checkPermission;
        this.mPermissionMessage = permissionMessage;
        this.mIsMust = mIsMust;
        requestPermission(1, permission, checkPermission, new Runnable() {
            @Override
            public void run() {
                //权限通过
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Built only on the first denial, so its title, message and buttons are fixed
                // then; later calls with a different permissionMessage still show the first
                // message.
                if (mCommonAlertDialogPermission == null) {
                    mCommonAlertDialogPermission = new CommonAlertDialog(mActivity);
                    mCommonAlertDialogPermission.setTitle("提示");
                    mCommonAlertDialogPermission.setMessage(mPermissionMessage);
                    mCommonAlertDialogPermission.setMsgGravity(Gravity.CENTER);
                    mCommonAlertDialogPermission.setNegativeButton("下次再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mCommonAlertDialogPermission.dismiss();
                            // Qualified with the class because the method parameter shadows the
                            // field; the field holds the value from the most recent call.
                            if (SwipeBackWhiteActivity.this.mIsMust) {
                                finish();
                            }
                        }
                    });
                    mCommonAlertDialogPermission.setPositiveButton("现在授权", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mCommonAlertDialogPermission.dismiss();
                            // After the user comes back from the settings page, onResume finds the
                            // dialog hidden and checks again.
                            JumpPermissionManagement.GoToSetting(mActivity);
                        }
                    });
                }
                mCommonAlertDialogPermission.show();
            }
        });
    }

    private void showPermission() {
        // Asks for both coarse and fine location with request code 1, the same code
        // checkAppPermission uses, and passes the fine-location app-op name as the check argument.
        requestPermission(1,
                new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"},
                AppOpsManager.OPSTR_FINE_LOCATION,
                new Runnable() {
                    @Override
                    public void run() {
                        if (mCommIntResultListener != null) {
                            mCommIntResultListener.onSuccess(0);
                        }
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        if (mCommIntResultListener != null) {
                            // The refusal flag is saved only when a listener is set.
                            PreferenceUtil.save(mActivity,"permission_location_is_refuse",true);
                            mCommIntResultListener.onError("您已拒绝应用所需定位权限，为了您更好的体验，请到应用权限管理中心设置相关权限");
                        }
                    }
                });
    }

    private CommonAlertDialog mCommonAlertDialog;
    private static final int REQ_GPS_CODE = 801;

    private void onShowDwTipDialog() {
        // Only the title is set once; the message and both buttons are reassigned on every call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
            mCommonAlertDialog.setTitle("温馨提示");
        }
        mCommonAlertDialog.setMessage("定位服务未开启，请打开位置开关");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                if (mCommIntResultListener != null) {
                    mCommIntResultListener.onError("您已取消开启定位服务，为了您更好的体验，请到应用权限管理中心设置相关权限");
                }
            }
        });
        mCommonAlertDialog.setPositiveButton("去打开", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The result returns to onActivityResult with REQ_GPS_CODE, and this tip dialog is
                // not dismissed here.
                startActivityForResult(intent, REQ_GPS_CODE); //设置完成后返回到原来的界面
            }
        });
        mCommonAlertDialog.show();
    }


    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        // Nothing happens when no view has focus or the focused view is not attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_GPS_CODE) {
            // If the service is still off, nothing further runs and the listener is not called.
            if (Util.isOpenGps(this)) {
                //定位服务已开启
                if (mCommonAlertDialog != null) {
                    mCommonAlertDialog.dismiss();
                }
                showPermission();
            }
        }
    }

    public void onContactCustomerService() {
        new AlertDialog.Builder(SwipeBackWhiteActivity.this).setItems(MyApplication.getInstance().getContactPhones(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The last entry is treated as the chat option. With three entries, for example,
                // index 2 opens chat, while 0 and 1 open the call dialog with "拨打电话" removed from
                // the label.
                if (i == MyApplication.getInstance().getContactPhones().length - 1) {
                    startChatActivity();
                } else {
                    DialogUtil.showCallDialog(mActivity, MyApplication.getInstance().getContactPhones()[i].replaceAll("拨打电话", ""));
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed and cleared so that neither dialog outlives this activity's window.
        if (mCommonAlertDialogPermission != null) {
            mCommonAlertDialogPermission.dismiss();
            mCommonAlertDialogPermission = null;
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
