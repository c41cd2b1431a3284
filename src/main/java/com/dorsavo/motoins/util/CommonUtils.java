/*
 * Keeps the signed-in user's session, role flags, location, update-prompt state and cached objects
 * in shared preferences through PreferenceUtil, and adds a few small Android helpers. Each getter
 * reads one key with a fixed default, and each setter writes that key. saveLoginInfo fills the
 * session keys and logout writes them back to their "signed out" defaults. Derived answers such as
 * getRoleType, getUserTag and the reward checks are worked out from those keys on every call, so
 * they follow the latest login or logout. A saved location goes in twice, as a JSON object and as
 * separate latitude and longitude strings.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.bean.SecondHandCarInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommonUtils {


    /**
     * 获取当前登录用户ID
     */
    public static int getUserId(Context context) {
        // Reads through the application context, so the passed context is not used. The value -1
        // means no user is signed in, which logout writes back.
        return PreferenceUtil.load(MyApplication.getAppContext(), "user_id", -1);
    }

    /**
     * 获取当前用户的手机号
     */
    public static String getUserPhone(Context context) {
        return PreferenceUtil.load(context, "user_phone_number", "");
    }


    /**
     * 获取当前用户的真实姓名
     */
    public static String getUserRealName(Context context) {
        return PreferenceUtil.load(context, "user_real_name", "");
    }

    /**
     * 获取当前登录商家ID
     */
    public static int getMerchantId(Context context) {
        // Also uses the application context. The value -1 marks a user with no merchant account,
        // and getRoleType and getUserTag test for it.
        return PreferenceUtil.load(MyApplication.getAppContext(), "login_merchant_id", -1);
    }

    /**
     * 获取当前用户角色类型：0为非商家用户，合作类型为1时返回2，否则返回1
     */
    public static int getRoleType(Context context) {
        // For example, merchant id 15 with cooperation type 1 gives 2; the same merchant with type
        // 0 gives 1; merchant id -1 gives 0 without reading the cooperation type.
        if (getMerchantId(context) == -1) {
            return 0;
        } else {
            if (getCooperationType(context) == 1) {
                return 2;
            } else {
                return 1;
            }
        }
    }


    /**
     * 保存token信息
     */
    public static void saveToken(String tokenInfo) {
        PreferenceUtil.save(MyApplication.getAppContext(), "token", tokenInfo);
    }

    public static String getToken() {
        return PreferenceUtil.load(MyApplication.getAppContext(), "token", "");
    }

    /**
     * 获取当前登录的用户角色
     */
    public static int getUserRole(Context context) {
        return PreferenceUtil.load(context, "sp_user_role", 0);
    }


    /**
     * 获取当前登录的用户是否是商家负责人
     */
    public static int isMerchantAdmin(Context context) {
        return PreferenceUtil.load(context, "is_merchant_admin", 0);
    }

    /**
     * 获取登录保险公司用户的公司ID
     */
    public static int getUserCompanyId(Context context) {
        // When no company id has been saved, the default 7 comes back, so isInsuranceCompanyUser
        // is false for such users.
        return PreferenceUtil.load(context, "user_company_id", 7);
    }

    /**
     * 如果是保险公司登录，返回true
     */
    public static boolean isInsuranceCompanyUser(Context context) {
        return getUserCompanyId(context) != 7;//companyId=7时，是系统默认设置的，没有保险公司属性
    }


    /**
     * 存储登录的子帐号名
     */
    public static void setMerchantUserAccountName(Context context, String accountName) {
        PreferenceUtil.save(context, "merchant_user_account_name", accountName);
    }

    /**
     * 获取登录的子帐号名
     */
    public static String getMerchantUserAccountName(Context context) {
        return PreferenceUtil.load(context, "merchant_user_account_name", "");
    }


    /**
     * Builds a one-element tag set from the session keys. The user-id check comes first, so a
     * signed-out user is tagged as not logged in even if a merchant id is stored.
     */
    public static Set<String> getUserTag(Context context) {
        Set<String> tagSet = new HashSet<>();
        if (getUserId(context) == -1) {
            tagSet.add("未登录用户");
        } else {
            if (getRoleType(context) == 0) {
                tagSet.add("个人用户");
                return tagSet;
            } else {
                if (isMerchantAdmin(context) == 1) {
                    // The merchant id is added straight onto the tag, so merchant 12's admin gets
                    // "商家负责人12" and a staff member "商家员工12".
                    tagSet.add("商家负责人" + getMerchantId(context));
                } else {
                    tagSet.add("商家员工" + getMerchantId(context));
                }
            }
        }
        return tagSet;
    }


    public static double getUserLng(Context context) {
        // The coordinate is stored as a string and parsed on every read, so a stored value that is
        // not numeric makes parseDouble throw NumberFormatException. With nothing saved, the
        // default string is parsed.
        return Double.parseDouble(PreferenceUtil.load(context, "user_longitude", "104.06579375"));
    }

    public static double getUserLat(Context context) {
        return Double.parseDouble(PreferenceUtil.load(context, "user_latitude", "30.65736932"));
    }

    /**
     * Both values are stored as given, with no check, and getUserLat and getUserLng parse them
     * later.
     */
    public static void saveUserLatLng(Context context, String lat, String lng) {
        PreferenceUtil.save(context, "user_latitude", lat);
        PreferenceUtil.save(context, "user_longitude", lng);
    }


    public static boolean isVip(Context context) {
        return PreferenceUtil.load(context, "is_vip", false);
    }

    public static void saveIsVip(Context context, boolean isVip) {
        PreferenceUtil.save(context, "is_vip", isVip);
    }


    public static boolean getUserSetIsShowWorkFee(Context context) {
        return PreferenceUtil.load(context, "is_show_work_fee", false);
    }


    /**
     * Replaces the clipboard contents with the given text through the text-only setText of
     * android.content.ClipboardManager.
     */
    public static void copyToClipBoard(Context context, String merchantInfo) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将内容放到系统剪贴板里。
        cm.setText(merchantInfo);
    }


    /**
     * 获取合作类型
     */
    public static int getCooperationType(Context context) {
        return PreferenceUtil.load(context, "cooperation_type", 0);
    }

    /**
     * Stores the session from a login reply. Wallet and pay-code flags are kept as raw ints and
     * read later with "!= 0", the two achievement flags and the withdraw flag become booleans by
     * comparing with 1, and the VIP flag is always reset to false here.
     */
    public static void saveLoginInfo(Context context, int userId, String userPhoneNumber, String merchantUserAccountName, int LoginMerchantId, int isMerchantAdmin, int cooperationType, int isShowWallet, int isShowQueryOrderByPayCode, int isShowAchievement, int isShowAdminManageAchievement, int isCanWithDraw, int userRole) {
        PreferenceUtil.save(context, "user_id", userId);
        PreferenceUtil.save(context, "user_phone_number", userPhoneNumber);
        setMerchantUserAccountName(context, merchantUserAccountName);
        PreferenceUtil.save(context, "login_merchant_id", LoginMerchantId);
        PreferenceUtil.save(context, "is_merchant_admin", isMerchantAdmin);
        PreferenceUtil.save(context, "cooperation_type", cooperationType);
        PreferenceUtil.save(context, "sp_is_show_wallet", isShowWallet);
        PreferenceUtil.save(context, "sp_is_show_query_order_by_pay_code", isShowQueryOrderByPayCode);
        setIsShowAchievement(context, isShowAchievement == 1);
        setIsShowAdminManageAchievement(context, isShowAdminManageAchievement == 1);
        PreferenceUtil.save(context, "sp_is_can_with_draw", isCanWithDraw == 1);
        saveIsVip(context,false);
        PreferenceUtil.save(context, "sp_user_role", userRole);
    }

    /**
     * Writes each session key back to the value its getter reads as signed out, such as user id
     * and merchant id -1, so getUserTag and getRoleType report a signed-out, non-merchant user
     * afterwards. It also clears the cached user object, the reward, dispatcher and driver-teacher
     * flags, the real name and the IM signature.
     */
    public static void logout(Context context) {
        PreferenceUtil.save(context, "user_id", -1);
        PreferenceUtil.save(context, "user_phone_number", "");
        setMerchantUserAccountName(context, "");
        PreferenceUtil.save(context, "login_merchant_id", -1);
        PreferenceUtil.save(context, "is_merchant_admin", 0);
        PreferenceUtil.save(context, "cooperation_type", 0);
        PreferenceUtil.save(context, "sp_is_show_wallet", 0);
        PreferenceUtil.save(context, "sp_is_show_query_order_by_pay_code", 0);
        setIsShowAchievement(context, false);
        setIsShowAdminManageAchievement(context, false);
        saveIsVip(context,false);
        PreferenceUtil.save(context, "sp_is_can_with_draw", 0);
        PreferenceUtil.save(context, "sp_is_show_reward", false);
        PreferenceUtil.save(context, "sp_user_role", 0);
        PreferenceUtil.save(context, "user_real_name", "");
        PreferenceUtil.save(context, "is_rescue_dispatcher", false);
        PreferenceUtil.saveObject(context, "user_info_object", null);
        PreferenceUtil.save(context, "is_driver_teacher", false);
        setImUserSig("");
    }

    /**
     * Builds a new list of the 32 one-character province abbreviations used as plate prefixes on
     * each call, so callers may change it without affecting later calls.
     */
    public static List<String> getLicensePlateAreaList() {
        List<String> provinceList = new ArrayList<>();
        provinceList.add("京");
        provinceList.add("津");
        provinceList.add("冀");
        provinceList.add("晋");
        provinceList.add("蒙");
        provinceList.add("辽");
        provinceList.add("吉");
        provinceList.add("黑");
        provinceList.add("沪");
        provinceList.add("苏");
        provinceList.add("浙");
        provinceList.add("皖");
        provinceList.add("闽");
        provinceList.add("赣");
        provinceList.add("鲁");
        provinceList.add("豫");
        provinceList.add("鄂");
        provinceList.add("湘");
        provinceList.add("粤");
        provinceList.add("桂");
        provinceList.add("琼");
        provinceList.add("渝");
        provinceList.add("川");
        provinceList.add("贵");
        provinceList.add("云");
        provinceList.add("藏");
        provinceList.add("陕");
        provinceList.add("甘");
        provinceList.add("青");
        provinceList.add("宁");
        provinceList.add("新");
        provinceList.add("台");

        return provinceList;
    }


    /**
     * 获取代报价业务录入的车主姓名
     */
    public static String getOwnerName(Context activity) {
        return PreferenceUtil.load(activity, "input_onwer_name", "");
    }

    /**
     * 获取代报价业务录入的车主车牌号
     */
    public static String getLicensePlate(Context activity) {
        // With no stored plate, the default "川" is returned, so the plate field starts with that
        // prefix.
        return PreferenceUtil.load(activity, "input_license_plate", "川");
    }


    public static String getBannerListJsonStr(Context activity) {
        return PreferenceUtil.load(activity, "banner_list_json_str", "");
    }

    public static void saveBannerListJsonStr(Context activity, String jsonStr) {
        PreferenceUtil.save(activity, "banner_list_json_str", jsonStr);
    }

    /**
     * 是否显示充值提现数据
     */
    public static boolean isShowWallet(Context activity) {
        //如果不等于0,表示显示充值提现数据，否则不显示
        return PreferenceUtil.load(activity, "sp_is_show_wallet", 0) != 0;
    }

    /**
     * 是否显示用订单编号查询
     */
    public static boolean isShowQueryOrderByPayCode(Context activity) {
        //如果不等于0,表示显示订单编号查询，否则不显示
        return PreferenceUtil.load(activity, "sp_is_show_query_order_by_pay_code", 0) != 0;
    }

    //设置是否提醒用户充值
    public static void SetIsShowPayHint(Context context, boolean isShowPayHint) {
        // Defaults to true in getIsShowPayHint, so the hint shows until this is called with false.
        PreferenceUtil.save(context, "sp_is_show_pay_hint", isShowPayHint);
    }

    public static boolean getIsShowPayHint(Context context) {
        return PreferenceUtil.load(context, "sp_is_show_pay_hint", true);
    }

    //是否显示成绩
    public static void setIsShowAchievement(Context context, boolean isShowAchievement) {
        PreferenceUtil.save(context, "sp_is_show_achievement", isShowAchievement);
    }

    //是否显示管理员管理成绩
    public static void setIsShowAdminManageAchievement(Context context, boolean isShowAchievement) {
        PreferenceUtil.save(context, "sp_is_show_admin_manage_achievement", isShowAchievement);
    }

    //是否显示成绩
    public static boolean isShowAchievement(Context context) {
        return PreferenceUtil.load(context, "sp_is_show_achievement", false);
    }

    //是否显示管理员管理成绩
    public static boolean isShowAdminManageAchievement(Context context) {
        return PreferenceUtil.load(context, "sp_is_show_admin_manage_achievement", false);
    }

    public static boolean isDriverTeacher(Context context) {
        return PreferenceUtil.load(context, "is_driver_teacher", false);
    }

    /**
     * Null and empty strings come back unchanged; anything else is upper-cased with the default
     * locale.
     */
    public static String ToUpperCase(String s) {
        if (!android.text.TextUtils.isEmpty(s)) {
            return s.toUpperCase();
        }
        return s;
    }

    /**
     * Saves the server's update info. The version string must be a decimal integer or
     * Integer.valueOf throws NumberFormatException before the cancel flag is touched.
     */
    public static void saveUpDateInfoFromServer(Context context, int mustUpdate, String versionCodeFromServer) {
        PreferenceUtil.save(context, "sp_is_must_update", mustUpdate != 0);
        PreferenceUtil.save(context, "sp_version_code_from_server", Integer.valueOf(versionCodeFromServer).intValue());
        // Clears the user's earlier "cancel update" only when the server is at least two versions
        // ahead: local 10 with server 12 gives 11 < 12 and resets it; server 11 gives 11 < 11, so
        // an earlier cancel still holds.
        if (getVersionCode(context)+1 < Integer.valueOf(versionCodeFromServer)) {
            setUserCancelUpdate(context, false);
        }
    }

    public static void setUserCancelUpdate(Context context, boolean b) {
        PreferenceUtil.save(context, "sp_is_user_cancel_update", b);
    }

    /**
     * Returns true only when the installed version is below the saved server version and the
     * update is either forced or was not cancelled by the user.
     */
    public static boolean getIsNeedShowUpdateHint(Context context) {
        boolean mustUpdate = PreferenceUtil.load(context, "sp_is_must_update", false);
        LogUtils.e("mustUpdate", mustUpdate + "");
        // With no server version saved, 100 is used. Local version 5 then gives 5 < 100, not
        // forced and not cancelled, so the hint shows.
        int versionCodeFromServer = PreferenceUtil.load(context, "sp_version_code_from_server", 100);
        if (getVersionCode(context) < versionCodeFromServer) {
            //非强制更新时，用户取消过更新则不再提醒
            if(mustUpdate){
                return true;
            }else {
                return !PreferenceUtil.load(context, "sp_is_user_cancel_update", false);
            }
        } else {
            return false;
        }
    }

    /**
     * Looks up the app's own package. If the lookup fails, 0 is returned, which is below any saved
     * server version.
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            versionCode = ctx.getPackageManager().getPackageInfo("com.dorsavo.motoins", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getVersion(Context context) {
        String version;
        try {
            // On a failed lookup the name falls back to "1.0.0".
            version = context.getPackageManager().getPackageInfo("com.dorsavo.motoins", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "1.0.0";
        }
        return version;
    }

    public static void setUpDateDialogIsShowing(Context context, boolean isDialogShowing) {
        PreferenceUtil.save(context, "sp_is_update_dialog_is_showing", isDialogShowing);
    }

    public static boolean isUpDateDialogIsShowing(Context context) {
        return PreferenceUtil.load(context, "sp_is_update_dialog_is_showing", false);
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be parsed, so
     * callers must handle null.
     */
    public static LocationBean getLocation(Context context) {
        String content = PreferenceUtil.load(context, "user_amap_location", "");
        if (android.text.TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return JsonUtil.fromJson(content, LocationBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null bean throws NullPointerException when its latitude is read. The coordinates also go
     * to the separate keys read by getUserLat and getUserLng.
     */
    public static void saveLocation(Context context, LocationBean locationBean) {
        PreferenceUtil.save(context, "user_amap_location", JsonUtil.toJson(locationBean));
        CommonUtils.saveUserLatLng(context, String.valueOf(locationBean.getLat()), String.valueOf(locationBean.getLng()));
    }


    public static void saveAmapLocation(Context context, AMapLocation aMapLocation) {
        LocationBean locationBean = new LocationBean(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getProvince()
                , aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getStreet());
        // Turns a six-digit area code into a city-level code by keeping the first four digits and
        // appending "00", e.g. "123456" becomes "123400". Null or other lengths leave the city
        // code unset.
        if (aMapLocation.getAdCode() != null && aMapLocation.getAdCode().length() == 6) {
            locationBean.setCityCode(aMapLocation.getAdCode().substring(0, 4) + "00");
        }
        // When the location has no address, one is put together from province, city, district,
        // street and number. StringBuffer appends a null part as the text "null".
        if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
            locationBean.setAddress(aMapLocation.getAddress());
        } else {
            locationBean.setAddress(new StringBuffer().append(aMapLocation.getProvince())
                    .append(aMapLocation.getCity()).append(aMapLocation.getDistrict())
                    .append(aMapLocation.getStreet()).append(aMapLocation.getStreetNum()).toString());
        }
        PreferenceUtil.save(context, "user_amap_location", JsonUtil.toJson(locationBean));
        // The coordinates are written to their own keys as well as inside the JSON, keeping
        // getUserLat and getUserLng in step with getLocation.
        CommonUtils.saveUserLatLng(context, String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()));
    }

    /**
     * Does the same as saveAmapLocation for a reverse-geocode result. The area code is an int
     * here, so its decimal form must have exactly six characters; zero or shorter codes leave the
     * city code unset.
     */
    public static void saveAmapLocationBaidu(Context context, ReverseGeoCodeResult reverseGeoCodeResult) {
        LocationBean locationBean = new LocationBean(reverseGeoCodeResult.getLocation().latitude, reverseGeoCodeResult.getLocation().longitude, reverseGeoCodeResult.getAddressDetail().province
                , reverseGeoCodeResult.getAddressDetail().city, reverseGeoCodeResult.getAddressDetail().district, reverseGeoCodeResult.getAddressDetail().street);
        LogUtils.e("cityCode", reverseGeoCodeResult.getAdcode() + "");
        if (String.valueOf(reverseGeoCodeResult.getAdcode()).length() == 6) {
            locationBean.setCityCode(String.valueOf(reverseGeoCodeResult.getAdcode()).substring(0, 4) + "00");
        }
        if (!TextUtils.isEmpty(reverseGeoCodeResult.getAddress())) {
            locationBean.setAddress(reverseGeoCodeResult.getAddress());
        } else {
            // Builds the fallback address from the address detail fields in the same order as
            // saveAmapLocation.
            locationBean.setAddress(new StringBuffer().append(reverseGeoCodeResult.getAddressDetail().province)
                    .append(reverseGeoCodeResult.getAddressDetail().city).append(reverseGeoCodeResult.getAddressDetail().district)
                    .append(reverseGeoCodeResult.getAddressDetail().street).append(reverseGeoCodeResult.getAddressDetail().streetNumber).toString());
        }
        PreferenceUtil.save(context, "user_amap_location", JsonUtil.toJson(locationBean));
        CommonUtils.saveUserLatLng(context, String.valueOf(reverseGeoCodeResult.getLocation().latitude), String.valueOf(reverseGeoCodeResult.getLocation().longitude));

    }


    /**
     * The reward entry needs all three: merchant admin, the stored reward flag, and the flag on
     * the cached user object. getUserInfo never returns null, so the log line and the check do not
     * throw when no user object is cached.
     */
    public static boolean getIsShowReward(Context context) {
        LogUtils.e("isShowReward", getUserInfo().getIsShowReward()+"");
        boolean showReward = PreferenceUtil.load(context, "sp_is_show_reward", false);
        return isMerchantAdmin(context) != 0 && showReward&&getUserInfo().getIsShowReward();
    }

    public static boolean isEnableShakeShowToReward(Context context) {
        if (isMerchantAdmin(context) == 0) {
            return false;
        }
        // Non-admins were already turned away above. For admins this flag defaults to true, so
        // only the user object's reward flag can turn shaking off.
        boolean enableShakeShowToReward = PreferenceUtil.load(context, "sp_enable_shake_to_show_reward", true);
        return enableShakeShowToReward&&getUserInfo().getIsShowReward();
    }

    /**
     * With no stored value, 2400 is returned.
     */
    public static int getShakeThresHold(Context context) {
        return PreferenceUtil.load(context, "sp_shake_thres_hold", 2400);
    }

    public static int getShakeCount(Context context) {
        // Fixed at 3; the context is not used.
        return 3;
    }

    public static void saveOCRToken(Context context, String token) {
        PreferenceUtil.save(context, "sp_ocr_token", token);
    }

    public static String getOCRToken(Context context) {
        return PreferenceUtil.load(context, "sp_ocr_token", "");
    }


    /**
     * Gives every view the same listener. With no views nothing happens, and a null element throws
     * NullPointerException.
     */
    public static void setViewOnClickListener(View.OnClickListener onClickListener, View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(onClickListener);
        }
    }

    public static boolean getIsRescueDispatcher(Context application) {
        return PreferenceUtil.load(application, "is_rescue_dispatcher", false);
    }

    /**
     * Maps four company ids to background drawables. Any other id gives -1, which is not a valid
     * resource, so callers must check for it.
     */
    public static int getCompanyBgResIdByCompanyId(long belongCompanyId) {
        if (belongCompanyId == 5) {
            return R.drawable.company_bg_yongcheng;
        } else if (belongCompanyId == 10) {
            return R.drawable.company_bg_taipingyang;
        } else if (belongCompanyId == 2) {
            return R.drawable.company_bg_jintai;
        } else if (belongCompanyId == 1) {
            return R.drawable.company_bg_huaan;
        }
        return -1;
    }

    public static void setUserPrivacyAgreement(boolean isAgree) {
        PreferenceUtil.save(MyApplication.getAppContext(), "user_privacy_agreement", isAgree);
    }

    public static boolean getUserPrivacyAgreement() {
        return PreferenceUtil.load(MyApplication.getAppContext(), "user_privacy_agreement", false);
    }

    public static void saveMainPageInputInfo(String s) {
        PreferenceUtil.save(MyApplication.getAppContext(), "main_page_input_info", s);
    }

    /**
     * An empty stored string or a null parse result both give a new empty MainPageInputInfo, so
     * callers never get null.
     */
    public static MainPageInputInfo getMainPageInputInfo() {
        MainPageInputInfo mainPageInputInfo = JsonUtil.fromJson(PreferenceUtil.
                load(MyApplication.getAppContext(), "main_page_input_info", ""), MainPageInputInfo.class);
        if (mainPageInputInfo == null) {
            mainPageInputInfo = new MainPageInputInfo();
        }
        return mainPageInputInfo;

    }

    //读取wlan0的MAC地址
    private static String getMacAddress() {
        // Returns the first line of the interface address file, or null if it cannot be read.
        String macAddress = null;
        try {
            File cfg = new File("/sys/class/net/wlan0/address");
            BufferedReader br = new BufferedReader(new FileReader(cfg));
            macAddress = br.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * Checks only the interface named "wlan0", ignoring case. It returns null when there is no
     * such interface, when it has no hardware address, or when enumeration throws.
     */
    public static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            Log.d("Utils", "all:" + all.size());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                Log.d("Utils", "macBytes:" + macBytes.length + "," + nif.getName());
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits plus a colon, so bytes 0x0A and
                    // 0x1B build "0A:1B:" before the trailing colon is removed.
                    mac.append(String.format("%02X:", b));
                }

                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 启用组件，已启用时不做处理
     */

    public static void enableComponent(Activity context, ComponentName componentName) {
        // Only an explicit enabled state skips the call. A component in the default state is still
        // set to enabled, and DONT_KILL_APP keeps the app's process running through the change.
        PackageManager pm = context.getPackageManager();
        int state = pm.getComponentEnabledSetting(componentName);
        if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == state) {
            return;
        }
        pm.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Mirrors enableComponent: returns early only if the component is already explicitly disabled,
     * and otherwise disables it without killing the app.
     */
    public static void disableComponent(Activity context, ComponentName componentName) {
        PackageManager pm = context.getPackageManager();
        int state = pm.getComponentEnabledSetting(componentName);
        if (PackageManager.COMPONENT_ENABLED_STATE_DISABLED == state) {
            return;
        }

        pm.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void setImUserSig(String userSig) {
        PreferenceUtil.save(MyApplication.getAppContext(), "user_sig", userSig);
    }

    public static String getImUserSig() {
        return PreferenceUtil.load(MyApplication.getAppContext(), "user_sig","");
    }

    /**
     * Only an exception during parsing falls back to a new instance; any other parse result,
     * including for an empty stored string, is returned as is.
     */
    public static LeaseCarBaseInfo getLeaseCarBaseInfo() {
        try{
            return JSON.parseObject(PreferenceUtil.load(MyApplication.getAppContext(), "lease_car_base_info",""), LeaseCarBaseInfo.class);
        }catch (Exception e){
            return new LeaseCarBaseInfo();
        }
    }

    public static void setLeaseCarBaseInfo(LeaseCarBaseInfo leaseCarBaseInfo) {
        PreferenceUtil.save(MyApplication.getAppContext(), "lease_car_base_info",JSON.toJSONString(leaseCarBaseInfo));
    }

    public static void setMyGroupBuyBaseInfo(boolean info) {
        PreferenceUtil.save(MyApplication.getAppContext(), "my_group_buy_base_info",info);

    }
    public static boolean getMyGroupBuyBaseInfo() {
        return PreferenceUtil.load(MyApplication.getAppContext(), "my_group_buy_base_info",false);

    }

    public static boolean getPushSwitch() {
        return PreferenceUtil.load(MyApplication.getAppContext(), "push_switch",true);
    }

    public static void setPushSwitch(boolean push_switch) {
        PreferenceUtil.save(MyApplication.getAppContext(), "push_switch",push_switch);
    }

    /**
     * Reads the stored object and casts it to LoginBean; if nothing is stored, returns a new empty
     * LoginBean, so callers such as getIsShowReward never see null. A stored object of another
     * type makes the cast throw ClassCastException.
     */
    public static LoginBean getUserInfo() {
        LoginBean userInfo =null;
        if(PreferenceUtil.readObject(MyApplication.getAppContext(), "user_info_object")!=null){
            userInfo =(LoginBean) PreferenceUtil.readObject(MyApplication.getAppContext(), "user_info_object");
        }
        if(userInfo==null){
            userInfo=new LoginBean();
        }
       return userInfo;
    }

    public static void setUserInfo(LoginBean userInfo) {
        PreferenceUtil.saveObject(MyApplication.getAppContext(), "user_info_object", userInfo);
    }

    /**
     * Unlike getUserInfo, this returns null when no city has been stored, so callers must check
     * for it.
     */
    public static Region getSelectCity(){
        Region selectCity=null;
        if(PreferenceUtil.readObject(MyApplication.getAppContext(), "city_select_hand")!=null){
            selectCity =(Region) PreferenceUtil.readObject(MyApplication.getAppContext(), "city_select_hand");
        }

        return selectCity;
    }

    public static void setSelectCity(Region region) {
        PreferenceUtil.saveObject(MyApplication.getAppContext(), "city_select_hand", region);
    }

    /**
     * Returns null when nothing is stored. A stored object of another type makes the cast throw
     * ClassCastException.
     */
    public static SecondHandCarInfo getSecondHandCarInfo(){
        SecondHandCarInfo carInfo=null;
        if(PreferenceUtil.readObject(MyApplication.getAppContext(), "second_hand_car_info")!=null){
            carInfo =(SecondHandCarInfo) PreferenceUtil.readObject(MyApplication.getAppContext(), "second_hand_car_info");
        }
        return carInfo;
    }

    public static void saveSecondHandCarInfo(SecondHandCarInfo carInfo) {
        PreferenceUtil.saveObject(MyApplication.getAppContext(), "second_hand_car_info", carInfo);
    }
}
