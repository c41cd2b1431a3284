package com.dorsavo.motoins.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.baidu.mapapi.SDKInitializer;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.ApiService;
import com.dorsavo.motoins.myinterface.MyLocationListener2;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UmengInitHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.bertsir.zbar.QrConfig;
import cn.jiguang.api.utils.JCollectionAuth;
import de.greenrobot.event.EventBus;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's Application: shared services (request API, thread pool, location, video proxy), the
 * app-wide flags set at start-up, and the SDK start that waits for the privacy consent.
 */
public class MyApplication extends Application {

    private static final String TAG = "MyApplication";
    /**
     * Meta-data key of the store channel in the manifest.
     */
    private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";
    /**
     * Service hot line shown in the contact dialogs (the one the order and report screens name).
     */
    private static final String SERVICE_PHONE = "4000000000";

    private static MyApplication sInstance;

    private HttpProxyCacheServer mProxy;
    private ApiService mApiService;
    private String mApiServiceBase;
    private ExecutorService mExecutorService;
    private AMapLocationClient mLocationClient;
    private LocationManager mLocationManager;

    /**
     * Car-owner certification status as the "me" page reads it; -1 = not certified. No code in
     * the app sets it yet, so it stays -1.
     */
    private int mCarRz = -1;
    private int mTotalSecondHandCarMsgCount;
    private boolean mIsShowInsurance = true;
    private boolean mIsInitSdk;
    private boolean mRealInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        initImageLoader();
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    /**
     * Local caching proxy for the ride-diary videos.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        if (app.mProxy == null) {
            app.mProxy = new HttpProxyCacheServer(app);
        }
        return app.mProxy;
    }

    /**
     * Starts the SDKs that wait for the user's consent to the privacy policy. Called by the splash
     * screen once the consent is given; later calls do nothing.
     */
    public void tryRealInit() {
        if (mRealInitDone) {
            return;
        }
        initImageLoader();
        JCollectionAuth.setAuth(this, true);
        SDKInitializer.setAgreePrivacy(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        UmengInitHelper.realInit(this);
        mRealInitDone = true;
    }

    private void initImageLoader() {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    /**
     * Request API of the http task stack (AbstractHttpTask), on the server setting of
     * {@link NetWorkConstant}. The tasks sign their parameters themselves, so this client has no
     * signing interceptor.
     */
    public ApiService getApiService() {
        String base = NetWorkConstant.getServerIP() + "/";
        if (mApiService == null || !base.equals(mApiServiceBase)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(new OkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mApiService = retrofit.create(ApiService.class);
            mApiServiceBase = base;
        }
        return mApiService;
    }

    public synchronized ExecutorService getExecutorService() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        return mExecutorService;
    }

    /**
     * Asks the system for one location fix. The result is reverse-geocoded and saved by
     * {@link MyLocationListener2}, which posts "location_dw_success" (with the LocationBean under
     * "object") or "location_dw_error" on EventBus.
     */
    public void startLocation() {
        LocationManager locationManager = getLocationManager();
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        String provider = locationManager == null ? null : locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请检查定位服务是否开启"));
            return;
        }
        try {
            locationManager.requestLocationUpdates(provider, 0, 0, new MyLocationListener2(this));
        } catch (SecurityException e) {
            LogUtils.e(TAG, "startLocation: " + e.getMessage());
            EventBus.getDefault().post(new MessageEvent("location_dw_error", "定位失败，请开启定位权限"));
        }
    }

    public LocationManager getLocationManager() {
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        return mLocationManager;
    }

    public AMapLocationClient getLocationClient() {
        return mLocationClient;
    }

    public void setLocationClient(AMapLocationClient locationClient) {
        mLocationClient = locationClient;
    }

    /**
     * Settings of the QR scanner.
     */
    public QrConfig getQrConfig() {
        return new QrConfig();
    }

    /**
     * Entries of the contact dialogs: the dial entries ("拨打电话" + number) and, always last,
     * the online customer service.
     */
    public String[] getContactPhones() {
        return new String[]{"拨打电话" + SERVICE_PHONE, "在线客服"};
    }

    public int getCarRz() {
        return mCarRz;
    }

    public void setCarRz(int carRz) {
        mCarRz = carRz;
    }

    public int getTotalMsgCount() {
        return mTotalSecondHandCarMsgCount;
    }

    public void setTotalSecondHandCarMsgCount(int count) {
        mTotalSecondHandCarMsgCount = count;
    }

    public boolean isShowInsurance() {
        return mIsShowInsurance;
    }

    public void setIsShowInsurance(boolean isShowInsurance) {
        mIsShowInsurance = isShowInsurance;
    }

    public boolean isIsInitSdk() {
        return mIsInitSdk;
    }

    public void setIsInitSdk(boolean isInitSdk) {
        mIsInitSdk = isInitSdk;
    }

    /**
     * Store channel from the manifest meta-data UMENG_CHANNEL, "" when there is none.
     */
    public String getChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_META_KEY) != null) {
                return String.valueOf(info.metaData.get(CHANNEL_META_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "getChannel: " + e.getMessage());
        }
        return "";
    }

    public String getVersion() {
        return CommonUtils.getVersion(this);
    }

    public int getVersionCode() {
        return CommonUtils.getVersionCode(this);
    }

    public PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "getPackageInfo: " + e.getMessage());
            return null;
        }
    }
}
