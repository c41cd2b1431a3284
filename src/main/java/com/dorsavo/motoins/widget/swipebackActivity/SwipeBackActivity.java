/*
 * Base activity that lays pages out in a swipe-back layout with slide animations, and gives
 * subclasses shared helpers. It checks location and other permissions, gets one location fix,
 * shows dialogs and drives a custom plate keyboard. getLocationDismiss checks whether location is
 * on: if so it requests permission, otherwise it shows a dialog that opens the settings screen,
 * and onActivityResult then requests permission. Outcomes go to the stored CommIntResultListener.
 * onLocation creates the LocationManager and GeoCoder that the location listener needs; the fix is
 * converted, reverse-geocoded, saved and announced on EventBus. onDestroy releases the dialogs,
 * location updates and GeoCoder.
 */
package com.dorsavo.motoins.widget.swipebackActivity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.umeng.socialize.UMShareAPI;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.amap.GPSUtil;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.dialog.KeyBoardCarLicensePopWindow;
import com.dorsavo.motoins.widget.dialog.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

public class SwipeBackActivity extends BaseActivity {
    /**
     * Request code for the system location settings screen; onActivityResult matches it to resume
     * the location check.
     */
    private static final int REQ_GPS_CODE = 801;
    /**
     * Set in onCreate; setCanSwipeBackActivity and setSwipeBackLayoutPadding dereference it, so
     * they must not run before onCreate.
     */
    protected SwipeBackLayout layout;
    /**
     * The permission dialog is built lazily and reused. Once built, onResume keeps repeating the
     * stored permission check whenever it is not showing.
     */
    private CommonAlertDialog mCommonAlertDialogPermission, mCommonAlertDialog;
    /**
     * When true, choosing "下次再说" on the permission dialog also finishes the activity.
     */
    private boolean mIsMust = false;
    /**
     * These arguments of the last checkAppPermission call are kept so that onResume can repeat the
     * same check.
     */
    private String mPermissionMessage, mCheckPermission;
    private String[] mPermission;
    /**
     * Supplied by getLocationDismiss. Every use is null-checked, because permission paths can run
     * before it is set.
     */
    private CommIntResultListener mCommIntResultListener;
    private LoadingDialog mLoadingDialog;
    public KeyBoardCarLicensePopWindow mKeyBoardCarLicensePopWindow;
    /**
     * Last fix, already converted to GCJ-02. mAddressStr is updated only when reverse geocoding
     * succeeds.
     */
    private LatLng mLatLngCenter;
    public double mLatitude, mLongitude;
    public String mAddressStr;
    /**
     * Null until onLocation runs; onDestroy checks for null before removing updates.
     */
    private LocationManager mLocationManager;
    //根据中心点经纬度,反查地址
    private GeoCoder mGeoCoder;
    /**
     * Handles one fix, then unregisters itself and passes the converted point to the GeoCoder.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Removing updates first means later fixes do not start more geocode requests. This
            // depends on onLocation having set mLocationManager.
            mLocationManager.removeUpdates(mLocationListener);//停止监听，避免多次(不必开启后台服务)
            //WGS84:国际使用    GCJ02需要转换:国内使用
            double[] doubles = GPSUtil.gps84_To_Gcj02(location.getLatitude(), location.getLongitude());
            mLatitude = doubles[0];
            mLongitude = doubles[1];
            mLatLngCenter = new LatLng(doubles[0], doubles[1]);
            // The address comes back asynchronously in mOnGetGeoCoderResultListener, searched
            // within a 500 m radius of the point.
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(mLatLngCenter)
                    .newVersion(1)
                    .radius(500));//根据中心点经纬度,反查地址
            // The loading dialog closes as soon as the request is sent, not when the address
            // arrives.
            dismissDialog();
        }

        // Status and provider changes also close the dialog, so it can close before any fix is
        // received.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            dismissDialog();
        }

        @Override
        public void onProviderEnabled(String provider) {
            dismissDialog();
        }

        @Override
        public void onProviderDisabled(String provider) {
            dismissDialog();
        }
    };
    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Only a result with NO_ERROR is saved; any other result is only logged.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {//详细地址
                mAddressStr = reverseGeoCodeResult.getAddress();
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(mLatitude);
                locationBean.setLng(mLongitude);
                locationBean.setAddress(mAddressStr);
                locationBean.setProvince(reverseGeoCodeResult.getAddressDetail().province);
                locationBean.setCity(reverseGeoCodeResult.getAddressDetail().city);
                locationBean.setDistrict(reverseGeoCodeResult.getAddressDetail().district);
                CommonUtils.saveLocation(mActivity, locationBean);
            } else {
                LogUtils.e("查询失败1", "查询失败1");
            }
            // Posted after both success and failure, so subscribers cannot assume a new location
            // was saved.
            EventBus.getDefault().post(new MessageEvent("location_native_success"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout is inflated without a parent and then attached to this activity.
        layout = (SwipeBackLayout) LayoutInflater.from(this).inflate(
                R.layout.base, null);
        layout.attachToActivity(this);
        setShowServiceIcon(false);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.page_bg));
    }

    // 打开页面时使用右侧滑入动画
    @Override
    public void startActivity(Intent intent) {
        // The new page slides in from the right while this page stays in place.
        super.startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in,
                R.anim.base_slide_remain);
    }

    /**
     * Activity's two-argument startActivityForResult calls this three-argument form, so the
     * settings launch in onShowDwTipDialog gets the same animation.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode,
                                       @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.base_slide_right_in,
                R.anim.base_slide_remain);
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation for the page below; this page slides out to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * 是否可以滑动返回关闭当前页面
     *
     * @param isTrue
     */
    public void setCanSwipeBackActivity(boolean isTrue) {
        layout.setCanSwipeBack(isTrue);
    }

    public void setSwipeBackLayoutPadding(int left, int top, int right, int bottom) {
        // Below API 21 the padding is not applied and the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layout.setPadding(left, top, right, bottom);
        }
    }


    /**
     * 检查定位服务与定位权限，结果通过回调返回
     */
    public void getLocationDismiss(CommIntResultListener commIntResultListener) {
        // Stored before branching because the permission callbacks, the cancel button and
        // onActivityResult all report to it later.
        mCommIntResultListener = commIntResultListener;
        if (Util.isOpenGps(this)) {
            showPermission();
        } else {
            onShowDwTipDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A built but hidden permission dialog means the user may have returned from settings, so
        // the last check is run again.
        if (mCommonAlertDialogPermission != null && !mCommonAlertDialogPermission.getAlertDialog().isShowing()) {
            checkAppPermission(mPermission, mCheckPermission, mPermissionMessage, mIsMust);
        }
        UMShareAPI.get(this);
    }

    /**
     * The granted callback does nothing. The denied callback shows the prompt dialog, which is
     * built on the first denial and reused afterwards.
     */
    public void checkAppPermission(String[] mPermissions, String checkInfo, String message, boolean isMust) {
        mPermission = mPermissions;
        mCheckPermission = checkInfo;
        mPermissionMessage = message;
        mIsMust = isMust;
        requestPermission(1, mPermissions, checkInfo, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (mCommonAlertDialogPermission == null) {
                    mCommonAlertDialogPermission = new CommonAlertDialog(mActivity);
                    mCommonAlertDialogPermission.setTitle("提示");
                    mCommonAlertDialogPermission.setMessage(mPermissionMessage);
                    mCommonAlertDialogPermission.setMsgGravity(Gravity.CENTER);
                    mCommonAlertDialogPermission.setNegativeButton("下次再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonAlertDialogPermission.dismiss();
                            if (mIsMust) {//如果应用授权必须是的接口时候，并且当前权限拒绝关闭界面
                                finish();
                            }
                        }
                    });
                    mCommonAlertDialogPermission.setPositiveButton("现在授权", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonAlertDialogPermission.dismiss();
                            // After the settings screen closes, onResume repeats the check.
                            JumpPermissionManagement.GoToSetting(mActivity);
                        }
                    });
                }
                mCommonAlertDialogPermission.show();
            }
        });

    }

    private void showPermission() {
        // Coarse and fine location are requested together, with the fine-location check string
        // passed to the base request.
        String[] mStrings = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        String mCheckInfo = "android:fine_location";
        requestPermission(1, mStrings, mCheckInfo, new Runnable() {
            @Override
            public void run() {
                if (mCommIntResultListener != null) {
                    // Success is always reported with the value 0.
                    mCommIntResultListener.onSuccess(0);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (mCommIntResultListener != null) {
                    // The refusal is stored in preferences under this key; it is written only when
                    // a listener is set.
                    PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                    mCommIntResultListener.onError("您已拒绝应用所需定位权限，为了您更好的体验，请到应用权限管理中心设置相关权限");
                }
            }
        });
    }

    private void onShowDwTipDialog() {
        // The title is set once, while the message and both buttons are set again on each call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
            mCommonAlertDialog.setTitle("温馨提示");
        }
        mCommonAlertDialog.setMessage("定位服务未开启，请打开位置开关");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                if (mCommIntResultListener != null) {
                    mCommIntResultListener.onError("您已取消开启定位服务，为了您更好的体验，请到应用权限管理中心设置相关权限");
                }
            }
        });
        mCommonAlertDialog.setPositiveButton("去打开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The outcome is handled in onActivityResult under REQ_GPS_CODE.
                startActivityForResult(intent, REQ_GPS_CODE);
            }
        });
        mCommonAlertDialog.show();
    }

    public void hideSoftInput() {
        // Without a focused view that has a window token, nothing is hidden.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is dismissed and permission requested only if location is now on. Otherwise
        // the dialog stays up and the listener gets no answer.
        if (requestCode == REQ_GPS_CODE && Util.isOpenGps(this)) {
            if (mCommonAlertDialog != null) {
                mCommonAlertDialog.dismiss();
            }
            showPermission();
        }
    }

    public void onContactCustomerService() {
        // Each item is a contact string; the last item opens chat instead of a call.
        new AlertDialog.Builder(this).setItems(com.dorsavo.motoins.application.MyApplication.getInstance().getContactPhones(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A last-item tap opens chat; with three phones, which == 2 opens chat and 0 or 1
                // leads to a call dialog.
                if (which == com.dorsavo.motoins.application.MyApplication.getInstance().getContactPhones().length - 1) {

                    startChatActivity();
                } else {
                    // The label text "拨打电话" is removed from the chosen item, and the rest is
                    // passed as the number.
                    DialogUtil.showCallDialog(mActivity, com.dorsavo.motoins.application.MyApplication.getInstance().getContactPhones()[which].replaceAll("拨打电话", ""));

                }
            }
        }).show();
    }

    public void onCallPhone(String phone) {
        // A null or empty number does nothing; permission is asked only when there is a number.
        if (!TextUtils.isEmpty(phone)) {
            String CALL_PHONE = Manifest.permission.CALL_PHONE;
            String mName = "android:call_phone";
            requestPermission(1, new String[]{CALL_PHONE}, mName, new Runnable() {
                @Override
                public void run() {
                    Util.callPhone(mActivity, phone);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, "您已拒绝拨打电话权限，为了您更好的体验，请到应用权限管理中心设置相关权限", Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    public void showWaitDialog(String msg) {
        // One loading dialog is reused. Its text changes even when it is already showing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setText(msg);
        // Showing is skipped while finishing. Any exception from show is printed instead of
        // thrown.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            try {
                mLoadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideWaitDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Each dialog and popup is dismissed and released so it cannot outlive the activity's
        // window.
        if (mCommonAlertDialogPermission != null) {
            mCommonAlertDialogPermission.dismiss();
            mCommonAlertDialogPermission = null;
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mKeyBoardCarLicensePopWindow != null) {
            mKeyBoardCarLicensePopWindow.dismiss();
            mKeyBoardCarLicensePopWindow = null;
        }
        // ToastX is dismissed only when the activity is really finishing.
        if (isFinishing()) {
            ToastX.dismiss();
        }
        if (mLocationManager != null) {
            // Stops updates when no fix arrived before the activity was destroyed.
            mLocationManager.removeUpdates(mLocationListener);
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        super.onDestroy();
    }

    /**
     * Callers should already hold location permission; without it, the SecurityException below is
     * printed and the dialog stays open.
     */
    public void onLocation() {
        showDialog();
        //获取地理位置管理器
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //实例化一个对象来将中心点坐标转为地址
        try {
            // A new GeoCoder is created on every call, and the previous one is destroyed first.
            if (mGeoCoder != null) {
                mGeoCoder.destroy();
            }
            mGeoCoder = GeoCoder.newInstance();
            //设置地址查询监听
            mGeoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取当前可用的位置控制器
        //创建一个筛选条件对象
        Criteria criteria = new Criteria();
        //设置定位精确度  Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAccuracy(Criteria.ACCURACY_MEDIUM);
        //设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        //设置是否需要方位信息
        criteria.setBearingRequired(false);
        //设置是否允许产生资费
        criteria.setCostAllowed(true);
        //设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // With true, only enabled providers are returned. Null means none is enabled, so no
        // updates are requested and the dialog is closed here.
        String bestProvider = mLocationManager.getBestProvider(criteria, true);
        //      监听状态
        if (bestProvider != null) {
            try {
                // A zero time and distance give the first fix as soon as possible; the listener
                // stops updates after it.
                mLocationManager.requestLocationUpdates(bestProvider, 0, 0, mLocationListener);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            dismissDialog();
        }
    }

    /**
     * Makes the plate field take focus without the system keyboard, so only the custom keyboard is
     * used.
     */
    public void onHideSoft(EditText m_edt_car_license) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // The setter is called by reflection. Each of the two names is tried in its own try,
            // so a missing method skips only that attempt.
            Method method = EditText.class.getMethod(
                    "setShowSoftInputOnFocus"
                    , boolean.class);
            method.setAccessible(true);
            method.invoke(m_edt_car_license, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Method method = EditText.class.getMethod(
                    "setSoftInputShownOnFocus"
                    , boolean.class);

            method.setAccessible(true);


            method.invoke(m_edt_car_license, false);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Runs only while the activity is alive. It reuses one popup and shows it at the bottom of the
     * window.
     */
    public void onShowMyKeyBoardView(View popView, final EditText m_edt_car_license, boolean isOpenIo) {
        if (!isFinishing() && !isDestroyed()) {
            if (mKeyBoardCarLicensePopWindow == null) {
                mKeyBoardCarLicensePopWindow = new KeyBoardCarLicensePopWindow(mActivity);
            }
            mKeyBoardCarLicensePopWindow.setOpenIo(isOpenIo);
            if (!mKeyBoardCarLicensePopWindow.isShowing()) {
                mKeyBoardCarLicensePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
            // The click listener is set again on every call, so keys always edit the EditText from
            // the latest call.
            mKeyBoardCarLicensePopWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.m_btn_delete) {
                        // Deletes the character before the cursor; e.g. "AB12" with the cursor at
                        // 3 becomes "AB2". At index 0, nothing is deleted.
                        int index = m_edt_car_license.getSelectionStart();
                        Editable editable = m_edt_car_license.getText();
                        if (index > 0) {
                            editable.delete(index - 1, index);
                        }
                    } else if (v.getId() == R.id.m_btn_complete) {
                        // Completing only closes the popup; the text is left as typed.
                        mKeyBoardCarLicensePopWindow.dismiss();
                    } else {
                        // Any other key is treated as a Button, and its label is inserted at the
                        // selection end.
                        int index = m_edt_car_license.getSelectionEnd();
                        Editable editable = m_edt_car_license.getText();
                        editable.insert(index, ((Button) v).getText()
                                .toString());
                    }
                }
            });
        }

    }

}
