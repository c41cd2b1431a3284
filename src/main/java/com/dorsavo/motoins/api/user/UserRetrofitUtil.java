/*
 * Static request helpers that mostly turn their arguments into one key=value&key=value string,
 * encode its bytes with Base64Util.encode, and send it with the token from CommonUtils.getToken()
 * through a UserApi proxy made by one of the RetrofitUtil adapter factories. Many methods simply
 * enqueue the caller's NetCallback and leave the raw NetWorkResultBean to it. The others wrap the
 * call in an anonymous NetCallback that reads the status, turns the data into a bean or list
 * through JsonUtil, a Gson TypeToken or fastjson, and reports to a listener. In those wrappers
 * status 200 means success, 404 passes the server's own message on, other statuses map to the
 * un_catch_api_error resource string, and transport failures map to net_error; a few methods treat
 * 408 as success or pass the status code on. Some submit and withdrawal calls add a signature, an
 * upper-cased MD5Util digest of "param=", the encoded text and a key, so it must be built from
 * exactly the encoded text that is sent.
 */
package com.dorsavo.motoins.api.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CorrectItemBean;
import com.dorsavo.motoins.bean.DriverLicenseIntroduceBean;
import com.dorsavo.motoins.bean.DriverLicenseOrderSummary;
import com.dorsavo.motoins.bean.DriverLicensePayBean;
import com.dorsavo.motoins.bean.DriverLicensePriceResultBean;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.TyreInsProductPicInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.login.bean.WxLoginBean;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.RetrofitUtil;
import java.util.List;

import retrofit2.Response;
import com.dorsavo.motoins.bean.ApplyCorrectPayResultBean;
import com.dorsavo.motoins.bean.CorrectTypeItemBean;
import com.dorsavo.motoins.bean.CredentialsItem;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.DqBkConfig;
import com.dorsavo.motoins.bean.DqBkPricePlan;
import com.dorsavo.motoins.bean.DriverLicenseCitesInfoBean;
import com.dorsavo.motoins.bean.DriverLicenseOrderDetail;
import com.dorsavo.motoins.bean.DriverLicenseSchoolInfo;
import com.dorsavo.motoins.bean.FoursInfoBean;
import com.dorsavo.motoins.bean.GetSharePageBean;
import com.dorsavo.motoins.bean.HuolalaCalcPriceBean;
import com.dorsavo.motoins.bean.HuolalaCarInfo;
import com.dorsavo.motoins.bean.IsHuolalaResultBean;
import com.dorsavo.motoins.bean.JnNewOrderResultBean;
import com.dorsavo.motoins.bean.MenuFormServer;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoModelSearchResult;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.QueryCorrectPayResultBean;
import com.dorsavo.motoins.bean.QueryInsPaperResult;
import com.dorsavo.motoins.bean.QueryOrderByLicenAndInsuredNameBean;
import com.dorsavo.motoins.bean.QueryPolicyFileResultBean;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.bean.TiananApplyExpressResultBean;
import com.dorsavo.motoins.bean.TiananCanSelectLicenseResultBean;
import com.dorsavo.motoins.bean.TiananPriceResultData;
import com.dorsavo.motoins.bean.TyreInsConfig;
import com.dorsavo.motoins.bean.TyreInsDetail;
import com.dorsavo.motoins.bean.TyreInsPayResultBean;
import com.dorsavo.motoins.bean.TyreOrderSummary;
import com.dorsavo.motoins.bean.UserWXInfo;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.login.bean.JugeWxIsBindingBean;
import com.dorsavo.motoins.module.me.myMoneyPocket.enity.QueryWithDrawResult;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.MD5Util;
import java.util.ArrayList;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 用户的API
 * <p>
 * 参数均会经BASE64编码后再传递
 */
public class UserRetrofitUtil extends RetrofitUtil {

    private static final String TAG = "UserRetrofitUtil";

    /**
     * 提交手机号码
     *
     * @param context  Context
     * @param phone    手机号码
     * @param type     类型
     * @param netCallback
     */
    public static void submitPhone(Context context, String phone, int type, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // A new UserApi proxy is made from the context-based adapter on every call; this class
        // keeps no proxy between calls.
        UserApi motorOrderApi = getRestAdapter(context).create(UserApi.class);
        // For phone 123 and type 1 the plain string is phone=123&type=1. Values are appended
        // without escaping, so a value that itself holds & or = yields extra pairs, and a null
        // phone goes out as the literal text null.
        String params = "phone=" + phone + "&type=" + type;
        // getBytes() uses the platform default charset, UTF-8 on Android, before encoding; the
        // call runs asynchronously and netCallback gets the unparsed NetWorkResultBean, with no
        // status checks done here.
        motorOrderApi.submitPhone(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 查询支付状态的接口。
     *
     * @param context
     * @param orderId       传递后台给的orderId
     * @param orderType     订单类型
     * @param netCallback
     */
    public static void queryPayStatus(Context context, String orderId, int orderType, NetCallback<NetWorkResultBean<Object>> netCallback){
            // Uses the same getRestAdapter(context) factory as submitPhone, so both requests are
            // built the same way.
            UserApi motorOrderApi = getRestAdapter(context).create(UserApi.class);
            // orderType comes first: orderId A1 with orderType 2 gives orderType=2&orderId=A1.
            // orderId is a String, so the id reaches the server exactly as it was handed in, with
            // no number conversion.
            String params = "orderType="+orderType+"&orderId="+orderId;
            // Deciding whether the order counts as paid is left entirely to netCallback, which
            // reads the raw result.
            motorOrderApi.queryPayStatus(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);

    }

    /**
     * 分期价格的接口。
     * @param ywAmt   业务价格
     * @param activityDays   分期的天数
     * @param netCallback
     */
    public static void getYWPriceByDaysAndAmt(Context context, String ywAmt, int activityDays, NetCallback<NetWorkResultBean<Object>> netCallback){
        // The plain adapter is used here, not the non-motor one used by the order-detail calls
        // that follow.
        UserApi motorOrderApi = getRestAdapter(context).create(UserApi.class);
        // ywAmt is passed through as text, so its formatting reaches the server unchanged: ywAmt
        // 199.00 with 30 days gives ywAmt=199.00&activityDays=30.
        String params = "ywAmt="+ywAmt+"&activityDays="+activityDays;
        // The encoded pair string and token are the only inputs to the endpoint; price results are
        // read by netCallback.
        motorOrderApi.getYWPriceByDaysAndAmt(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

     /**
     * 订单详情
     *
     * @param netCallback
     */
    public static void getNonOrderDetail(Context context, long orderId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses getNonMotorRestAdapter instead of getRestAdapter, as queryPersonInfo and
        // queryNonOrderStatus also do.
        UserApi motorInsDriverInsApi = getNonMotorRestAdapter(context).create(UserApi.class);
        // orderId is a long and appends as plain digits, so 10086 becomes orderId=10086.
        String params = "orderId=" + orderId;
        // The caller's netCallback receives the raw order-detail result.
        motorInsDriverInsApi.getNonOrderDetail(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 查询参保人信息
     *
     * @param netCallback
     */
    public static void queryPersonInfo(Context context, String idcard, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Goes through the non-motor adapter, like the order-detail call above.
        UserApi motorInsDriverInsApi = getNonMotorRestAdapter(context).create(UserApi.class);
        // idcard is sent as given; no upper-casing is applied here, unlike submitMotoInfo, which
        // upper-cases its ID number before sending.
        String params = "idcard=" + idcard;
        // Whatever person data comes back is left for netCallback to read.
        motorInsDriverInsApi.queryPersonInfo(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 查询订单状态
     *
     * @param netCallback
     */
    public static void queryNonOrderStatus(Context context, String orderId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Same non-motor adapter as the two methods above.
        UserApi motorInsDriverInsApi = getNonMotorRestAdapter(context).create(UserApi.class);
        // Here orderId is a String, unlike getNonOrderDetail's long, so ids that are not numeric
        // can be passed.
        String params = "orderId=" + orderId;
        // The order status is read from the raw result by netCallback.
        motorInsDriverInsApi.queryNonOrderStatus(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 检查提现密码
     *
     * @param context
     * @param userId
     * @param foursId
     * @param type
     * @param netCallback
     */
    public static void checkWithdrawlPassword(Context context, int userId, int foursId, int type, NetCallback<NetWorkResultBean<Object>> netCallback) {

        // The plain adapter is built with the caller's context.
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // 没有合作方id时传-1
        String coopId = !TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1";
        // Keys are lower-case foursid and userid here, while most other calls use camel-case
        // userId and foursId. With foursId 5, userId 9, no coopId and type 1 the string is
        // foursid=5&userid=9&coopId=-1&type=1.
        String params = "foursid=" + foursId + "&userid=" + userId + "&coopId=" + coopId + "&type=" + type;
        // Only the encoded string and token are sent; the password check result reaches
        // netCallback unparsed.
        user.checkWithdrawlPassword(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);

    }

    /**
     * 完善用户信息
     *
     * @param context
     * @param userId
     * @param userName
     * @param netCallback
     */
    public static void perfectUserInfo(Context context, int userId, String userName,
                                       NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The context-based adapter is used for the profile update.
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // userName comes first: name abc and id 8 give userName=abc&userId=8; a null name is sent
        // as userName=null.
        String params = "userName=" + userName + "&userId=" + userId;
        // netCallback decides what a success or failure of the update means.
        user.perfectUserInfo(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }


    /**
     * 获得保险公司logo
     *
     * @param context
     * @param motoOrderId
     * @param compId
     * @param foursId
     * @param netCallback
     */
    public static void getInsuranceCompLogo(Context context, long motoOrderId, int compId, int foursId,
                                            NetCallback<NetWorkResultBean<Object>> netCallback) {

        // Built from the context-based adapter.
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // motoOrderId is a long; order 1001, compId 3 and foursId 7 give
        // motoOrderId=1001&compId=3&foursId=7.
        String params = "motoOrderId=" + motoOrderId + "&compId=" + compId + "&foursId=" + foursId;
        // The logo data, if any, arrives in the raw result handed to netCallback.
        user.getInsuranceCompLogo(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);

    }

    /**
     * 获取广场菜单
     *
     * @param context
     * @param userId
     * @param foursId
     * @param netCallback
     */
    public static void getSquarMenu(Context context, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built from the context-based adapter.
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // foursId is written before userId, the reverse of the parameter order: userId 2 and
        // foursId 5 give foursId=5&userId=2.
        String params = "foursId=" + foursId + "&userId=" + userId;
        // The menu list is parsed by netCallback, not here.
        user.getSquarMenu(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 提现账户查询
     *
     * @param context
     * @param userId
     * @param foursId
     * @param type
     * @param netCallback
     */
    public static void getWithdrawlAccount(Context context, int userId, int foursId, int type,
                                           NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built from the context-based adapter.
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // Unlike checkWithdrawlPassword, no coopId is added; keys are the lower-case foursid and
        // userid.
        String params = "foursid=" + foursId + "&userid=" + userId + "&type=" + type;
        // The account lookup result reaches netCallback unparsed.
        user.getWithdrawlAccount(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }


    /**
     * 获取广场列表
     *
     * @param context
     * @param menuType
     * @param isBoss
     * @param pageSize
     * @param pageNum
     * @param userId
     * @param foursId
     * @param netCallback
     */
    public static void getSquarList(Context context, int menuType, int isBoss,int pageSize, int pageNum, int userId, int foursId,
                                    NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built from the context-based adapter.
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // The string follows the key order written here, not the parameter order: menuType 1,
        // isBoss 0, pageSize 10, pageNum 2, userId 3, foursId 4 give
        // menuType=1&isBoss=0&pageSize=10&foursId=4&userId=3&pageNum=2.
        String params = "menuType=" + menuType + "&isBoss=" + isBoss + "&pageSize=" + pageSize + "&foursId=" + foursId +
                "&userId=" + userId + "&pageNum=" + pageNum;
        // Paging through the list means calling again with a higher pageNum; no page state is kept
        // here.
        user.getSquarList(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }


    /**
     * 获取延保产品列表
     *
     * @param netCallback
     */
    public static void getExtensionInsuranceProduct(int operaterId, int foursId, String yearsPeriod, int motoTypeId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Passes null to getRestAdapter, so this request is built without a caller context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // yearsPeriod is sent under the key years: operaterId 1, foursId 2, yearsPeriod 3,
        // motoTypeId 4 give operaterId=1&foursId=2&years=3&motoTypeId=4.
        String params = "operaterId=" + operaterId + "&foursId=" + foursId + "&years=" + yearsPeriod + "&motoTypeId=" + motoTypeId;
        // params is overwritten by its encoded form, so after this line only the encoded text is
        // held; the log line below rebuilds the plain text.
        params = Base64Util.encode(params.getBytes());
        // The logged text is built separately from params, so a key added to one must also be
        // added to the other for the log to match what is sent.
        LogUtils.e("获取延保产品", "operaterId=" + operaterId + "&foursId=" + foursId + "&years=" + yearsPeriod + "&motoTypeId=" + motoTypeId);
        // The product list reaches netCallback unparsed.
        userApi.getExtensionInsuranceProduct(params, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 提交延保
     * @param netCallback
     */
    public static void submitExtensionInsuranceInfo(int businessType, long registrationDate, String yearsPeriod,float premium,
                                                    int extensionInsurancePhr, int motoTypeId, String ownerName,String ownerPhone,
                                                    String cardId,String carNum,String vin, String engine,String productPic,
                                                    int operaterId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with a null context, like getExtensionInsuranceProduct.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // Several arguments are renamed on the wire: businessType becomes loginUserCategory,
        // yearsPeriod years, cardId idCard, carNum licenseplate, vin frameNumber and engine
        // engineNumber. premium is a float and appends as, for example, 120.5; registrationDate is
        // a long and appends as digits.
        String params = "loginUserCategory=" + businessType + "&registrationDate=" + registrationDate + "&years=" + yearsPeriod + "&premium=" + premium
                + "&extensionInsurancePhr=" + extensionInsurancePhr + "&motoTypeId=" + motoTypeId + "&ownerName=" + ownerName
                + "&idCard=" + cardId + "&ownerPhone=" + ownerPhone + "&licenseplate=" + carNum + "&frameNumber=" + vin
                + "&engineNumber=" + engine + "&productPic=" + productPic
                + "&operaterId=" + operaterId + "&foursId=" + foursId;
        // From here params holds only the encoded text that is sent.
        params = Base64Util.encode(params.getBytes());
        // Rebuilds the same plain text for the log; keep it in step with params when keys change.
        LogUtils.e("提交延保", "loginUserCategory=" + businessType + "&registrationDate=" + registrationDate + "&years=" + yearsPeriod + "&premium=" + premium
                + "&extensionInsurancePhr=" + extensionInsurancePhr + "&motoTypeId=" + motoTypeId + "&ownerName=" + ownerName
                + "&idCard=" + cardId + "&ownerPhone=" + ownerPhone + "&licenseplate=" + carNum + "&frameNumber=" + vin
                + "&engineNumber=" + engine + "&productPic=" + productPic
                + "&operaterId=" + operaterId + "&foursId=" + foursId);
        // The submit result reaches netCallback unparsed.
        userApi.submitExtensionInsuranceInfo(params, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 获得某个发布者的活动列表
     *
     * @param context     Context
     * @param userId      当前的user的id
     * @param foursId     当前的4s店的id
     * @param netCallback NetCallback<NetWorkResultBean<Object>>
     */
    public static void activities4Publisher(Context context, int userId, int foursId, int pageSize, int pageNum,
                                            NetCallback<NetWorkResultBean<Object>> netCallback) {

        // Built from the context-based adapter.
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // Paging fields go last: userId 1, foursId 2, pageSize 10, pageNum 1 give
        // userId=1&foursId=2&pageSize=10&pageNum=1.
        String params = "userId=" + userId + "&foursId=" + foursId + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        // netCallback reads the activity page from the raw result.
        user.activities4Publisher(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 提交 申请救援 的API
     *
     * @param userId      用户的id
     * @param motoBrand   品牌
     * @param rescueType  救援类型
     * @param cityCode    市的code
     * @param lat         纬度
     * @param lng         经度
     * @param addressStr  地址文字
     * @param isHuolala   huolalaCanRescue
     * @param netCallback NetCallback<NetWorkResultBean<Object>>
     */
    public static void applyRescue(int userId, String motoBrand, String rescueType,String cityCode, double lat, double lng,
                                   String addressStr,int isHuolala,NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses getRestAdapterWithVersion with 101 and a null context instead of the plain adapter.
        UserApi user = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        // isHuolala is sent under the key huolalaCanRescue. lat and lng are doubles and append in
        // Java's default form, such as 31.2 and 121.5, and lng is placed last, after
        // huolalaCanRescue.
        String params = "userId=" + userId + "&motoBrandName=" + motoBrand + "&rescueType=" + rescueType
                + "&lat=" + lat + "&cityCode=" + cityCode + "&addressStr=" + addressStr + "&huolalaCanRescue=" + isHuolala + "&lng=" + lng;
        // The plain string, with address and coordinates, is logged before encoding.
        Log.e("ZRX-UserRetrofitUtil", "applyRescue: " + params);
        // The rescue request result reaches netCallback unparsed.
        user.applyRescue(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);

    }

    /**
     * 检查手机号是否绑定了openid和unionid
     *
     * @param phone
     */
    public static void jugePhoneisBandingOpenidUnionid(String phone, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Unlike the methods above, this one parses the body itself and reports through a
        // CommonListener.OnGetObjectListener.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // For phone 123 the plain string is phone=123.
        String params = "phone=" + phone;
        // The wrapping NetCallback is built with null rather than a context.
        motorOrderApi.jugePhoneisBandingOpenidUnionid(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            // A transport failure always reports the net_error resource string; the error and
            // message passed in are not forwarded.
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a WxLoginBean, 404 forwards the server's message, any other status
            // the un_catch_api_error resource string.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                // The default message is only replaced on the non-200 paths below.
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // JsonUtil.getSerializedObject turns the data field into a WxLoginBean,
                        // which is passed on as it comes back.
                        WxLoginBean data = JsonUtil.getSerializedObject(result.getData(), WxLoginBean.class);
                        onGetObjectListener.onSuccess(data);
                    } else {
                        // Only a 404 passes the server's own message text through to the listener.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }

    /**
     * 我的代办 改装 订单列表（包含代办和改装）
     *
     * @param userId
     * @param foursId
     * @param isBoss
     * @param source
     * @param pageSize
     * @param pageNum
     * @param onGetObjectListener
     */
    public static void getMyOrderCorrectList(int userId, int foursId, int isBoss,int source, int pageSize, int pageNum, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Parses the list itself and reports through the listener.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // source sits between isBoss and pageSize:
        // userId=1&foursId=2&isBoss=0&source=3&pageSize=10&pageNum=1.
        String params = "userId=" + userId + "&foursId=" + foursId + "&isBoss=" + isBoss + "&source=" + source+ "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        // The wrapping NetCallback gets null instead of a context.
        motorOrderApi.getMyOrderCorrectList(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            // Transport failures report the net_error resource string.
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Same status rule as jugePhoneisBandingOpenidUnionid, with a CorrectItemBean list on
            // success.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // The data is turned back into JSON and read with a Gson TypeToken, since
                        // a List<CorrectItemBean> type cannot be given as a plain Class object.
                        List<CorrectItemBean> driverLicenseOrderList = (List<CorrectItemBean>) JsonUtil.fromJson(JsonUtil.toJson(result.getData()), new TypeToken<List<CorrectItemBean>>() {
                        }.getType());
                        // The listener gets the typed list; callers cast it back from Object.
                        onGetObjectListener.onSuccess(driverLicenseOrderList);
                    } else {
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }



    /**
     * 我的代办 驾考 订单列表
     *
     * @param userId
     * @param status
     * @param pageSize
     * @param pageNum
     * @param onGetObjectListener
     */
    public static void studentGetOrderLis(int userId, int status, int pageSize, int pageNum, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Parses the order list itself and reports through the listener.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // status is sent as a filter value: userId=1&status=2&pageSize=10&pageNum=1.
        String params = "userId=" + userId + "&status=" + status + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        // The wrapping NetCallback gets null instead of a context.
        motorOrderApi.studentGetOrderLis(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a DriverLicenseOrderSummary list or null, 404 the server message,
            // other statuses the generic text.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // Data whose text is empty is reported as onSuccess(null) rather than as
                        // an error, so listeners must accept null as a possible result.
                        if (TextUtils.isEmpty(result.getData().toString())) {
                            onGetObjectListener.onSuccess(null);
                        } else {
                            // This list is parsed with fastjson, JSON.toJSONString then
                            // JSON.parseArray, not with JsonUtil as in the neighbouring methods.
                            List<DriverLicenseOrderSummary> driverLicenseOrderList = JSON.parseArray(JSON.toJSONString(result.getData()), DriverLicenseOrderSummary.class);
                            onGetObjectListener.onSuccess(driverLicenseOrderList);
                        }
                    } else {
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取轮胎焕新主页的图片和标题
     * @param userId
     * @param foursId
     * @param onGetObjectListener
     */
    public static void getTyreFrontpagePics(int userId, int foursId,
                                            final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Fetches the tyre front-page content and parses it here.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // For userId 1 and foursId 2 the string is userId=1&foursId=2.
        String params = "userId=" + userId + "&foursId=" + foursId;
        // The wrapping NetCallback gets null instead of a context.
        motorOrderApi.getTyreFrontpagePics(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields one TyreInsProductPicInfo, 404 the server message, other statuses
            // the generic text.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // A single object, not a list, is expected in data; it is round-tripped
                        // through JSON and read into TyreInsProductPicInfo.
                        TyreInsProductPicInfo frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsProductPicInfo.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }

    /**
     * 驾考申请退款
     * @param userId
     * @param driverTestOrderId
     * @param onGetObjectListener
     */
    public static void studentAplayRefund(int userId, int driverTestOrderId,
                                          final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Sends a refund request for one driver-test order and reports only success or failure.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // driverTestOrderId is an int: userId=1&driverTestOrderId=55.
        String params = "userId=" + userId + "&driverTestOrderId=" + driverTestOrderId;
        // The wrapping NetCallback gets null instead of a context.
        motorOrderApi.studentAplayRefund(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // No payload is read; status 200 alone counts as success.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // onSuccess(null) only signals that the request returned status 200.
                        onGetObjectListener.onSuccess(null);
                    } else {
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }

    /**
     * 驾考的主页
     * @param userId
     * @param foursId
     * @param onGetObjectListener
     */
    public static void getDriverTestFrontpagePics(int userId, int foursId,
                                            final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Fetches the driver-test front page and parses it here.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // For userId 1 and foursId 2 the string is userId=1&foursId=2.
        String params = "userId=" + userId + "&foursId=" + foursId;
        // The wrapping NetCallback gets null instead of a context.
        motorOrderApi.getDriverTestFrontpagePics(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a DriverLicenseIntroduceBean, 404 the server message, other
            // statuses the generic text.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // The data object is round-tripped through JSON into
                        // DriverLicenseIntroduceBean.
                        DriverLicenseIntroduceBean frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicenseIntroduceBean.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }


    /**
     * 获得驾考的各个价格
     * @param userId
     * @param foursId
     * @param priceInfoLis
     * @param onGetObjectListener
     */
    public static void getDriverTestPrice(int userId, int foursId,String priceInfoLis,
                                                  final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Fetches driver-test prices and parses them here.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // priceInfoLis is whatever text the caller built and is appended last without escaping, so
        // any & or = inside it splits into extra pairs.
        String params = "userId=" + userId + "&foursId=" + foursId+ "&priceInfoLis=" + priceInfoLis;
        // The wrapping NetCallback gets null instead of a context.
        motorOrderApi.getDriverTestPrice(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a DriverLicensePriceResultBean, 404 the server message, other
            // statuses the generic text.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // The price result is read into one bean through a JSON round trip.
                        DriverLicensePriceResultBean frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicensePriceResultBean.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }


    /**
     * 上传学员信息 并且返回支付所需要的信息
     *
     * @param userId
     * @param foursId
     * @param driverTestOrderId
     * @param status
     * @param cityNo
     * @param students
     * @param onGetObjectListener
     */
    public static void submitDriverTestStudentsInfo(int userId, int foursId, int driverTestOrderId, int status, String cityNo,String students, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Uploads student details and returns the payment data for the order.
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // students is a caller-built string placed last; cityNo is text too, so its formatting
        // reaches the server unchanged.
        String params = "userId=" + userId + "&foursId=" + foursId + "&driverTestOrderId=" + driverTestOrderId + "&status=" + status + "&cityNo=" + cityNo + "&students=" + students;
        // The wrapping NetCallback gets null instead of a context.
        motorOrderApi.submitDriverTestStudentsInfo(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a DriverLicensePayBean, 404 the server message, other statuses the
            // generic text.
            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // The payment data is read into DriverLicensePayBean and handed to the
                        // listener as the object the caller uses to pay.
                        DriverLicensePayBean frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicensePayBean.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (result.getStatus() == 404) {
                            failMsg = result.getMessage().toString();
                        } else {
                            failMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                        onGetObjectListener.onError(failMsg);
                    }
                }
            }
        });
    }



	/**
	 * Builds, encodes and sends the request in one chained expression, then parses the city data
	 * in the callback.
	 */
	public static void getDriverTestCities(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The inline string for userId 1 and foursId 2 is userId=1&foursId=2.
		getRestAdapter(null).create(UserApi.class).getDriverTestCities(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// From here on the callbacks use a flag: success sets it, and onError runs once at the
			// end only while it is still false.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// The default error text is replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Stays false unless the 200 branch runs, so exactly one of onSuccess and onError
				// fires for a non-null body.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// Data is read into one DriverLicenseCitesInfoBean through a JSON round
						// trip.
						DriverLicenseCitesInfoBean info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicenseCitesInfoBean.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(info);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for any non-200 status.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Marks a driver-test order finished; only the status is checked.
	 */
	public static void finishDriverTestOrder(int userId, int driverTestOrderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The inline string is userId=1&driverTestOrderId=55 for those values.
		getRestAdapter(null).create(UserApi.class).finishDriverTestOrder(Base64Util.encode(("userId=" + userId + "&driverTestOrderId=" + driverTestOrderId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 alone counts as success; no data is parsed.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only by the 200 branch; gates the single onError call below.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						resultFlag = true;
						// onSuccess(null) signals completion without a payload.
						onGetObjectListener.onSuccess(null);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for any non-200 status.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Posts a star rating and comment for the driver-test teacher.
	 */
	public static void studentCommentTeacher(int userId,
										   int stars,
										   String commentContext,
										   String pic01,
										   String pic02,
										   int driverTestOrderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// stars, commentContext, pic01 and pic02 are appended in that order before
		// driverTestOrderId; a missing picture passed as null goes out as pic01=null, and comment
		// text holding & or = splits into extra pairs.
		getRestAdapter(null).create(UserApi.class).studentCommentTeacher(Base64Util.encode(("userId=" + userId + "&stars=" + stars + "&commentContext=" + commentContext + "&pic01=" + pic01 + "&pic02=" + pic02 + "&driverTestOrderId=" + driverTestOrderId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 alone counts as success; no data is parsed.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only by the 200 branch; gates the single onError call below.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						resultFlag = true;
						// onSuccess(null) signals the comment was accepted.
						onGetObjectListener.onSuccess(null);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for any non-200 status.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Fetches one driving school's details and parses them here.
	 */
	public static void getDriverTestSchoolInfo(int userId, int schoolId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The inline string is userId=1&schoolId=9 for those values.
		getRestAdapter(null).create(UserApi.class).getDriverTestSchoolInfo(Base64Util.encode(("userId=" + userId + "&schoolId=" + schoolId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 yields a DriverLicenseSchoolInfo, 404 the server message, other statuses
			// the generic text.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only by the 200 branch; gates the single onError call below.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// The school data is read into one bean through a JSON round trip.
						DriverLicenseSchoolInfo info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicenseSchoolInfo.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(info);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for any non-200 status.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Prices a tyre insurance plan and hands back only the total as a number.
	 */
	public static void getTyreInsurancePrice(int userId,
										   int foursId,
										   int tyreValue,
										   int humanRescueTypes,
										   int motoResuceTypes,
										   int years,
										   final CommonListener.OnGetObjectListener onGetObjectListener) {
		// Six int fields go out in parameter order; for example tyreValue 500, humanRescueTypes 1,
		// motoResuceTypes 2, years 1 produce
		// ...&tyreValue=500&humanRescueTypes=1&motoResuceTypes=2&years=1, with the key spelled
		// motoResuceTypes as written.
		getRestAdapter(null).create(UserApi.class).getTyreInsurancePrice(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId + "&tyreValue=" + tyreValue + "&humanRescueTypes=" + humanRescueTypes + "&motoResuceTypes=" + motoResuceTypes + "&years=" + years).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// On status 200 only totalPrice is read from data; other fields are ignored.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 and parse-failure paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Stays false when parsing fails, so a bad body still ends in onError.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						try {
                            // The data is serialised back to JSON text so org.json can read a
                            // single field from it.
                            JSONObject jsonObject = new JSONObject(JsonUtil.toJson(result.getData()));
                            // JSONObject.getDouble throws JSONException when totalPrice is missing
                            // or not a number, which sends control to the catch below.
                            double price = jsonObject.getDouble("totalPrice");
                            resultFlag = true;
                            // The listener gets a boxed Double, for example 356.0 for a totalPrice
                            // of 356.
                            onGetObjectListener.onSuccess(price);
                        } catch (JSONException e) {
                            // This fixed conversion message replaces the default text, and
                            // resultFlag stays false so onError fires with it.
                            errMsg = "json转换异常";
							e.printStackTrace();
						}
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for non-200 statuses and for a totalPrice that could not be read.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Loads one tyre insurance order and parses it into TyreInsDetail.
	 */
	public static void getTyreInsuranceOrderInfo(int orderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The only pair sent is orderId, e.g. orderId=77.
		getRestAdapter(null).create(UserApi.class).getTyreInsuranceOrderInfo(Base64Util.encode(("orderId=" + orderId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 with a parsable body yields a TyreInsDetail; a null parse result becomes
			// an error instead.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 and null-parse paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only when a non-null bean was delivered.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// JsonUtil.fromJson may give null for empty data, which the check below
						// handles.
						TyreInsDetail bean = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsDetail.class);
						// Only a non-null bean is passed on; listeners never receive null from
						// this method.
						if (bean != null){
							resultFlag = true;
							onGetObjectListener.onSuccess(bean);
						}else{
							// The fixed null-conversion message is reported through onError at the
							// end.
							errMsg = "数据转换异常,null";
						}
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for non-200 statuses and for a null bean.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Pages through tyre insurance orders, filtered by status and role.
	 */
	public static void getTyreInsuranceOrderLis(int userId, int foursId, int isBoss, int status, int pageSize, int pageNum, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The inline string for userId 1, foursId 2, isBoss 0, status 3, pageSize 10, pageNum 1 is
		// userId=1&foursId=2&isBoss=0&status=3&pageSize=10&pageNum=1.
		getRestAdapter(null).create(UserApi.class).getTyreInsuranceOrderLis(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId + "&isBoss=" + isBoss + "&status=" + status + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// The result argument is named o here; status 200 always ends in onSuccess, even when
			// parsing failed.
			@Override
			public void success(NetWorkResultBean<Object> o, Response response) {
				// Default error text, replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set on every 200 response, since a parse failure is turned into an empty list
				// rather than an error.
				boolean resultFlag = false;

				if (o != null) {
					if (o.getStatus() == 200) {
						List<TyreOrderSummary> bean;
						try {
							// Gson's TypeToken keeps the generic List<TyreOrderSummary> type for
							// the JSON round trip.
							bean = JsonUtil.fromJson(JsonUtil.toJson(o.getData()), new TypeToken<List<TyreOrderSummary>>() {}.getType());
						} catch (Exception e) {
							// unparsable data is shown as an empty list
							bean = new ArrayList<>();
						}
						// Reached whether the list parsed or fell back to an empty one.
						resultFlag = true;
						onGetObjectListener.onSuccess(bean);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (o.getStatus() == 404) {
							errMsg = o.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached only for non-200 statuses.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Uploads one picture, as text in picStr, for a tyre insurance order.
	 */
	public static void submitTyreInsurancePics(
			int orderId,
			String picName,
			String picStr,
			final CommonListener.OnGetObjectListener onGetObjectListener) {
		// picName and picStr are appended raw and encoded together with orderId, so the picture
		// text travels inside the same encoded parameter as the other fields.
		getRestAdapter(null).create(UserApi.class).submitTyreInsurancePics(Base64Util.encode(("orderId=" + orderId + "&picName=" + picName + "&picStr=" + picStr).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 alone counts as success; no data is parsed.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only by the 200 branch; gates the single onError call below.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						resultFlag = true;
						// onSuccess(null) signals the picture was accepted.
						onGetObjectListener.onSuccess(null);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for any non-200 status.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Submits the full tyre insurance application and returns the payment data.
	 */
	public static void submitTyreInsuranceInfo(
			int userId,
			int foursId,
			String orderId,
			String ownerName,
			String idcard,
			String ownerPhone,
			String email,
			int motoTypeId,
			String frameNumber,
			String engineNumber,
			String years,
			String TotalPrice,
			String FrontTyreValue,
			String BackTyreValue,
			String RescueTypes,
			String TyreValue,
			String BrandType,
			String brandName,
			String startdate,
			final CommonListener.OnGetObjectListener onGetObjectListener) {
		// Capitalised parameters map to lower-case keys, RescueTypes goes out as rescues, and the
		// key order differs from the parameter order: totalPrice and startdate come before the
		// tyre values and years is last. All String values go out unescaped, and null ones become
		// the text null.
		getRestAdapter(null).create(UserApi.class).submitTyreInsuranceInfo(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId
						+ "&orderId=" + orderId
						+ "&ownerName=" + ownerName
						+ "&idcard=" + idcard
						+ "&ownerPhone=" + ownerPhone
						+ "&email=" + email
						+ "&motoTypeId=" + motoTypeId
						+ "&frameNumber=" + frameNumber
						+ "&engineNumber=" + engineNumber
						+ "&totalPrice=" + TotalPrice
						+ "&startdate=" + startdate
						+ "&frontTyreValue=" + FrontTyreValue
						+ "&backTyreValue=" + BackTyreValue
						+ "&rescues=" + RescueTypes
						+ "&tyreValue=" + TyreValue
						+ "&brandType=" + BrandType
						+ "&brandName=" + brandName
						+ "&years=" + years
				).getBytes()),
				CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			// Transport failures report the net_error resource string.
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 yields a TyreInsPayResultBean, 404 the server message, other statuses the
			// generic text.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only by the 200 branch; gates the single onError call below.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// The payment result is read into one bean through a JSON round trip; the
						// bean is passed on even if the parse gave null.
						TyreInsPayResultBean bean = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsPayResultBean.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(bean);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for any non-200 status.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Loads the tyre brand configuration and parses it into TyreInsConfig.
	 */
	public static void getTyreBrand(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The inline string is userId=1&foursId=2 for those values.
		getRestAdapter(null).create(UserApi.class).getTyreBrand(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 yields a TyreInsConfig, 404 the server message, other statuses the
			// generic text.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only by the 200 branch; gates the single onError call below.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// The configuration is read into one bean through a JSON round trip.
						TyreInsConfig info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsConfig.class);
						resultFlag = true;
						onGetObjectListener.onSuccess(info);
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for any non-200 status.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Loads the list of selectable correction types.
	 */
	public static void getCorrectTypes(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// The inline string is userId=1&foursId=2 for those values.
		getRestAdapter(null).create(UserApi.class).getCorrectTypes(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Success requires status 200 and at least one item in the parsed list.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 and empty-list paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only when a non-empty list was delivered.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// A Gson TypeToken keeps the generic list type for the JSON round trip.
						List<CorrectTypeItemBean> info = JsonUtil.fromJson(JsonUtil.toJson(result.getData()),
							new TypeToken<List<CorrectTypeItemBean>>() {}.getType());

						// Both null and an empty list become an error with a fixed no-types
						// message, so listeners only ever get a non-empty list.
						if (info == null || info.size() == 0){
							errMsg = "未获取到批改类型";
						}else{
							resultFlag = true;
							onGetObjectListener.onSuccess(info);
						}
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for non-200 statuses and for an empty or null list.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}

	/**
	 * Asks the server to start a paid correction on a motor order.
	 */
	public static void applyCorrectPay(int userId, int foursId, int motoOrderId, String correctTypeKey, final CommonListener.OnGetObjectListener onGetObjectListener) {
		// correctTypeKey is text, one of the keys the caller got from getCorrectTypes; with
		// motoOrderId 300 the string ends ...&motoOrderId=300&correctTypeKey= followed by that
		// key.
		getRestAdapter(null).create(UserApi.class).applyCorrectPay(Base64Util.encode(("userId=" + userId + "&foursId=" + foursId + "&motoOrderId=" + motoOrderId + "&correctTypeKey=" + correctTypeKey).getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
			@Override
			public void onFailure(RetrofitError retrofitError, String s) {
				// Transport failures report the net_error resource string.
				onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
			}

			// Status 200 with a parsable body yields an ApplyCorrectPayResultBean; a null parse
			// result becomes an error.
			@Override
			public void success(NetWorkResultBean<Object> result, Response response) {

				// Default error text, replaced on the non-200 and null-parse paths.
				String errMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
				// Set only when a non-null bean was delivered.
				boolean resultFlag = false;

				if (result != null) {
					if (result.getStatus() == 200) {
						// Uses JsonUtil.getSerializedObject directly on the data object instead of
						// a toJson/fromJson round trip.
						ApplyCorrectPayResultBean info = JsonUtil.getSerializedObject(result.getData(), ApplyCorrectPayResultBean.class);
						// Only a non-null bean is passed on.
						if(info != null){
							resultFlag = true;
							onGetObjectListener.onSuccess(info);
						}else{
							// A fixed conversion-failed message is reported through onError at the
							// end.
							errMsg = "数据转换失败";
						}
					} else {
						// A 404 forwards the server's message; other statuses use the generic
						// resource text.
						if (result.getStatus() == 404) {
							errMsg = result.getMessage().toString();
						} else {
							errMsg = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
						}
					}

					// Reached for non-200 statuses and for a null bean.
					if (!resultFlag) {
						onGetObjectListener.onError(errMsg);
					}
				}

			}
		});
	}




    /**
     * Submits receiver name, phone and address; only status 200 is checked.
     */
    public static void submitD11RecieveInfo(String recieveName, String recievePhone, String recieveAddress, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The foursId argument is sent under the key userId, placed after the three receiver
        // fields; the address text goes in unescaped.
        String param = "recieveName=" + recieveName  + "&recievePhone=" + recievePhone + "&recieveAddress=" + recieveAddress + "&userId=" + foursId;
        // Encoded separately so the plain text is still available for the log line.
        String encodedParam = Base64Util.encode(param.getBytes());
        // Logs the plain string, including the receiver's phone and address, before sending.
        Log.e("UserRetrofitUtil", "submitD11RecieveInfo: " + param);
        // The wrapping NetCallback gets null instead of a context.
        userApi.submitD11RecieveInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 alone counts as success; no data is parsed.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Default error text, replaced on the non-200 paths.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    // Set only by the 200 branch; gates the single onError call below.
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        // onSuccess(null) signals the details were accepted.
                        onGetObjectListener.onSuccess(null);
                        isData = true;
                    }else{
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    // Reached for any non-200 status.
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * Checks the payment status of a correction order.
     */
    public static void queryCorrectPayStatus(int orderId, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The only pair sent is orderId, e.g. orderId=12.
        String param = "orderId=" + orderId;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.queryCorrectPayStatus(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 with a parsable body yields a QueryCorrectPayResultBean; a null parse
            // result becomes an error.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Default error text, replaced on the non-200 and null-parse paths.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    // Set only when a non-null bean was delivered.
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        // The data object is read straight into the bean with
                        // JsonUtil.getSerializedObject.
                        QueryCorrectPayResultBean bean = JsonUtil.getSerializedObject(data.getData(), QueryCorrectPayResultBean.class);
                        if(bean != null){
                            onGetObjectListener.onSuccess(bean);
                            isData = true;
                        }else{
                            // A fixed conversion-failed message is reported through onError at the
                            // end.
                            errstr = "数据转换失败";
                        }
                    }else{
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    // Reached for non-200 statuses and for a null bean.
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * Looks up merchant account information and parses it into FoursInfoBean.
     */
    public static void queryFoursAccountInfo(String  foursId,String showPwd, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The first argument is sent under the key phone and showPwd under verifyCode, so values
        // 123 and 456 give phone=123&verifyCode=456.
        String param = "phone=" + foursId + "&verifyCode=" + showPwd;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.queryFoursAccountInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a FoursInfoBean, which may be null when parsing gives nothing; 404
            // gives the server message, other statuses the generic text.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Default error text, replaced on the non-200 paths.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    // Set by the 200 branch whether or not the bean is null.
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        FoursInfoBean bean = JsonUtil.getSerializedObject(data.getData(), FoursInfoBean.class);
                        isData = true;
                        onGetObjectListener.onSuccess(bean);
                    }else{
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    // Reached for any non-200 status.
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * Loads the vehicle choices for a city; succeeds only when an image and at least one vehicle
     * came back.
     */
    public static void huolalaCarLis(int cityId, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The only pair sent is cityId, e.g. cityId=21.
        String param = "cityId=" + cityId;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.huolalaCarLis(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Reads three string fields from data, parses carsInfo as its own JSON document, then
            // checks the result before reporting.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Default error text; it is also the text reported when status is 200 but the
                // checks below fail.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    // Set only when every check below passes.
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        // carsInfo is itself JSON text, parsed separately after the three reads.
                        String carsInfo = null;
                        String carImg = null;
                        String tips = null;
                        // fields read before a parse failure are kept, the rest stay null
                        try {
                            // data is serialised to JSON text so org.json can read string fields
                            // by name.
                            JSONObject jo = new JSONObject(JsonUtil.toJson(data.getData()));
                            carsInfo = jo.getString("carsInfo");
                            carImg = jo.getString("carImg");
                            tips = jo.getString("tips");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A null carsInfo, left by a failed read, is passed to fromJson as is; the
                        // null check below covers a null bean.
                        HuolalaCarInfo bean = JsonUtil.fromJson(carsInfo, HuolalaCarInfo.class);
                        // Tips are attached before the remaining checks, so a bean that later
                        // fails them still carries its tips.
                        if (bean != null) {
                            bean.setTips(tips);
                        }
                        // Success needs a non-empty carImg, a non-null bean and a non-empty
                        // vehicle_arr; if any is missing, status 200 still ends in onError with
                        // the default network text.
                        if(!TextUtils.isEmpty(carImg) && bean != null && bean.getVehicle_arr() != null && bean.getVehicle_arr().size() != 0){
                            bean.setCarImg(carImg);
                            onGetObjectListener.onSuccess(bean);
                            isData = true;
                        }
                    }else{
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    // Reached for non-200 statuses and for a 200 whose data failed the checks
                    // above.
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * Asks whether receiver information should be shown for an order and passes a Boolean on.
     */
    public static void jugeShowRecieveInfo(int orderId, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The only pair sent is orderId, e.g. orderId=12.
        String param = "orderId=" + orderId;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.jugeShowRecieveInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // On status 200 only the showRecieveInfo field is read; a missing or non-boolean field
            // becomes a parse error.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Default error text, replaced on the non-200 and parse-failure paths.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    // Set only after the boolean was read.
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        try {
                            // data is serialised to JSON text so org.json can read the single
                            // field.
                            JSONObject jo = new JSONObject(JsonUtil.toJson(data.getData()));
                            // JSONObject.getBoolean accepts true or false, or the strings "true"
                            // and "false", and throws JSONException otherwise.
                            boolean bean = jo.getBoolean("showRecieveInfo");
                            isData = true;
                            // The listener gets a boxed Boolean.
                            onGetObjectListener.onSuccess(bean);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A fixed parse-error message replaces the default text and is
                            // reported by onError below.
                            errstr = "数据解析异常";
                        }
                    }else{
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    // Reached for non-200 statuses and for an unreadable flag.
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * Loads DqBkConfig for the operator and merchant.
     */
    public static void getDQBKConfig(int operaterId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The string is operaterId=1&foursId=2 for those values.
        String param = "operaterId=" + operaterId + "&foursId=" + foursId;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.getDQBKConfig(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // The whole body, listener calls included, runs inside a try, so any exception here,
            // even one thrown by the listener, is printed and does not reach NetCallback.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                try{
                    // Default error text, replaced on the non-200 paths.
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        // Set by the 200 branch whether or not the bean is null.
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            // The data object is read straight into DqBkConfig with
                            // JsonUtil.getSerializedObject.
                            DqBkConfig bean = JsonUtil.getSerializedObject(data.getData(), DqBkConfig.class);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            // A 404 forwards the server's message; other statuses use the generic
                            // resource text.
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        // Reached for any non-200 status.
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    }
                }catch (Exception e){
                    // When an exception is caught here, no listener method is called from this
                    // path.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads one driver-test order and stamps it with values the caller already holds.
     */
    public static void studentGetOrderInfo(int userId, int driverTestOrderId, boolean canRefund, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // canRefund is not sent; only userId and driverTestOrderId go to the server, e.g.
        // userId=1&driverTestOrderId=55.
        String param = "userId=" + userId + "&driverTestOrderId=" + driverTestOrderId;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.studentGetOrderInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // The body runs inside a try, so an exception from parsing, from the setters or from
            // the listener is caught and printed.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                try{
                    // Default error text, replaced on the non-200 paths.
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        // Set only by the 200 branch; gates the single onError call below.
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            // Parsed with fastjson, JSON.toJSONString then JSON.parseObject, not
                            // JsonUtil.
                            DriverLicenseOrderDetail bean = JSON.parseObject(JSON.toJSONString(data.getData()),
                                    DriverLicenseOrderDetail.class);
                            // The order id and refund flag come from the caller's arguments, not
                            // from the server data, and overwrite whatever the bean held.
                            bean.setOrderId(driverTestOrderId);
                            bean.setCanRefund(canRefund);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            // A 404 forwards the server's message; other statuses use the generic
                            // resource text.
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        // Reached for any non-200 status.
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    } 
                }catch (Exception e){
                    // Exceptions caught here end the callback without a listener call.
                    e.printStackTrace();
                }
            
            }
        });
    }

    /**
     * Fetches a DqBkPricePlan for a vehicle; an exception while handling the result is reported as
     * an error.
     */
    public static void getDQBKProduct(int operaterId, int foursId, long registrationDate, String licenseplate, int motoTypeId, String city, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Uses the version-101 adapter with a null context.
        UserApi userApi = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        // registrationDate is a long and appends as digits; licenseplate and city go in unescaped,
        // with motoTypeId placed between foursId and licenseplate.
        String param = "registrationDate=" + registrationDate + "&operaterId=" + operaterId + 
                "&foursId=" + foursId + "&motoTypeId=" + motoTypeId + "&licenseplate=" + licenseplate + "&city=" + city;
        // Logs the plain string before it is encoded.
        Log.e("UserRetrofitUtil", "getDQBKProduct: " + param);
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.getDQBKProduct(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Wrapped in a try whose catch reports an error, unlike getDQBKConfig, which only
            // prints.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                try{
                    // Default error text, replaced on the non-200 paths.
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        // Set by the 200 branch whether or not the bean is null.
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            // The data object is read straight into DqBkPricePlan.
                            DqBkPricePlan bean = JsonUtil.getSerializedObject(data.getData(), DqBkPricePlan.class);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            // A 404 forwards the server's message; other statuses use the generic
                            // resource text.
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        // Reached for any non-200 status.
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception, including one thrown from inside onSuccess, produces onError
                    // with the generic resource text, so a listener can see onSuccess followed by
                    // onError.
                    onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error));
                }
            }
        });
    }

    /**
     * Submits the DqBk application with a signature and returns the payment data.
     */
    public static void submitDQBKInfo(String orderId ,int operaterId ,int foursId ,double premium
        ,long syStart, String ownerName, String ownerPhone, String licenseplate
        ,String city, long registrationDate,int motoTypeId,float dqAmt,String productPic
        ,String email, int productId, int companyId, String idcard, String itemsJsonStr, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // itemsJsonStr goes early, right after premium, and is caller-built text appended
        // unescaped; premium is a double and dqAmt a float, each appended in Java's default form
        // such as 350.0.
        String param = "operaterId=" + operaterId + "&foursId=" + foursId + "&premium=" + premium + "&itemsJsonStr=" + itemsJsonStr +
                "&syStart=" + syStart + "&ownerName=" + ownerName + "&ownerPhone=" + ownerPhone +
                "&licenseplate=" + licenseplate + "&city=" + city + "&registrationDate=" +
                registrationDate + "&motoTypeId=" + motoTypeId + "&dqAmt=" + dqAmt + "&productPic=" + productPic + "&email=" + email +
                "&idcard=" + idcard + "&productId=" + productId + "&companyId=" + companyId;
        // An empty or null orderId is replaced by -1, so the key orderId is always present and
        // always last: an empty id gives ...&orderId=-1.
        param = (!TextUtils.isEmpty(orderId)) ? (param + "&orderId=" + orderId) : (param + "&orderId=-1");
        // Logs the final plain string, with the orderId already appended.
        LogUtils.e("ZRX-UserRetrofitUtil", "submitDQBKInfo: " + param);
        // Encoding happens only after orderId is appended, since the signature below must cover
        // the complete parameter.
        String encodedParam = Base64Util.encode(param.getBytes());
        // The signature is the upper-cased MD5Util digest of "param=" plus this exact encoded text
        // plus "&key=" and the key; if the encoded text changed after signing, the two would no
        // longer match.
        userApi.submitDQBKInfo(encodedParam, MD5Util.getMD5("param=" + encodedParam + "&key=" + "YOUR_SIGN_KEY").toUpperCase(), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Wrapped in a try whose catch only prints the exception.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                try{
                    // Default error text, replaced on the non-200 paths.
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        // Set by the 200 branch whether or not the bean is null.
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            // The payment data is read straight into CustomProductPayBean.
                            CustomProductPayBean bean = JsonUtil.getSerializedObject(data.getData(), CustomProductPayBean.class);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            // A 404 forwards the server's message; other statuses use the generic
                            // resource text.
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        // Reached for any non-200 status.
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    }
                }catch (Exception e){
                    // Exceptions caught here end the callback without a listener call.
                    e.printStackTrace();
                }
        
            }
        });
    }

    /**
     * Looks up an order by plate and insured name and passes on only its nested orders object.
     */
    public static void queryOrderByLicenAndInsuredName(String licenseplate, String name, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The plate is sent as given, not upper-cased, unlike getMotoInfo.
        String param = "licenseplate=" + licenseplate + "&name=" + name;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.queryOrderByLicenAndInsuredName(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // On status 200 the wrapper bean is parsed and only its orders field is passed on.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Default error text, replaced on the non-200 and no-order paths.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    // Set only when a non-null orders object was delivered.
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        // The outer bean holds the order under getOrders().
                        QueryOrderByLicenAndInsuredNameBean bean = JsonUtil.getSerializedObject(data.getData(), QueryOrderByLicenAndInsuredNameBean.class);
                        MotoOrderDetial orders = bean.getOrders();
                        // A null orders field becomes an error with a fixed nothing-found message
                        // instead of a null success.
                        if(orders != null){
                            isData = true;
                            onGetObjectListener.onSuccess(orders);
                        }else{
                            errstr = "没有查询到信息";
                        }
                    }else{
                        // A 404 forwards the server's message; other statuses use the generic
                        // resource text.
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    // Reached for non-200 statuses and for a missing order.
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * Fetches plan items and reports through a listener that also receives a status code with each
     * error.
     */
    public static void getSimpleProcessPlan(int foursId, String operaterId, int exhaustScale, String licenseplate, String insureIdcard, String city, String motoTypeId, String exhaustScaleKey, int vehicleUse, int householdType, final CommonListener.OnGetObjectCodeListener onGetObjectListener){
        // Uses the version-111 adapter with a null context.
        UserApi userApi = getRestAdapterWithVersion(null, 111).create(UserApi.class);
        // operaterId and motoTypeId are Strings here, while exhaustScale is an int, sent before
        // exhaustScaleKey; householdType comes before vehicleUse, which ends the string.
        String param = "foursId=" + foursId + "&operaterId=" + operaterId +
                "&exhaustScale=" + exhaustScale +
                "&exhaustScaleKey=" + exhaustScaleKey +
                "&licenseplate=" + licenseplate +
                "&insureIdcard=" + insureIdcard +
                "&city=" + city +
                "&motoTypeId=" + motoTypeId + "&householdType=" + householdType +
                "&vehicleUse=" + vehicleUse;
        String encodedParam = Base64Util.encode(param.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.getSimpleProcessPlan(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // Transport failures report the net_error resource string with code 500.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error), 500);
            }

            // The error code tells callers why: the server's status, 200 for an empty list, or 500
            // for a parse failure or a null body.
            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Default text, used only for the null-body case below.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    int status = data.getStatus();
                    if(status == 200){
                        try {
                            // The data's toString() text is what gets parsed, so it must be JSON
                            // array text for parseArray to succeed.
                            String datastr = data.getData().toString();
                            // Logs the raw data text before parsing.
                            LogUtils.e("dataStr", datastr);
                            // Parsed with fastjson's JSON.parseArray into MotoInsPlanItem objects.
                            List<MotoInsPlanItem> bean = JSON.parseArray(datastr,
                                    MotoInsPlanItem.class);
                            if(bean != null && bean.size() != 0){
                                onGetObjectListener.onSuccess(bean);
                            }else{
                                // An empty or null list is reported as an error with code 200, so
                                // callers can tell "no plans" from a failure.
                                onGetObjectListener.onError("暂时没有可选的险种", 200);
                            }
                        }catch(Exception e){
                            LogUtils.e("e", e.getMessage());
                            // Any parse exception becomes a fixed data-error message with code
                            // 500.
                            onGetObjectListener.onError("数据异常，请联系我们", 500);
                        }
                    }else{
                        // Every non-200 status forwards the server's message together with that
                        // status, with no 404 special case here.
                        errstr = data.getMessage().toString();
                        onGetObjectListener.onError(errstr, data.getStatus());
                    }

                }else{
                    // A null body reports the default network text with code 500.
                    onGetObjectListener.onError(errstr, 500);
                }
            }
        });
    }


    /**
     * Submits the full JQBK application, with a signature, and returns the payment data through a
     * code-carrying listener.
     */
    public static void submitJQBKInfo(int operaterId, int foursId, String city, long jqStart, long syStart, String insuranceItems, String licenseplate,
                                      String insuredName, String insuredPhone, String insuredIdcard, String email,
                                      String wxid, String productId, String companyId, String orderFrom, int isCompanyCar,
                                      String motoTypeId, int exhaustScale,
                                      String orderId,
                                      String idcardFront, String idcardBack, String certiOne, String certiTwo, String ownerIdcardFront, String ownerIdcardBack, String insuranceDeclaration,
                                      String driverLicenseFront, String driverLicenseBack,
                                      String registrationBook, String registrationBook2, String remark, String exhaustScaleKey,
                                      Map<String, String> dynamicParams, String couponId,
                                      int vehicleUse, String engineNo, String frameNo, String registrationDate,
                                      String vehicleId,String vehicleName,String vehiclePrice, String completeKerbMass,String carName, String carBrand,String brandName,
                                      String vehicleExhaust,String noticeType, String ciModelCode, String pk, String power, String toncount, String seatCount,
                                      String address, int preSubmit, double lat, double lng, String fuelTypeCode, long transferDate, int householdType, int billType,
                                      CommonListener.OnGetObjectCodeListener onGetObjectListener) {
        // Uses the version-101 adapter with a null context.
        UserApi service = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        // exhaustScale is sent twice, as exhaust and as exhaustScale, and vehiclePrice twice, as
        // vehiclePrice and actValue; insuranceDeclaration goes out as insurance_declaration. lat
        // and lng close the fixed part of the string, and each String value goes in unescaped,
        // with null becoming the text null.
        String data = "operaterId=" + operaterId
                + "&foursId=" + foursId
                + "&city=" + city
                + "&jqStart=" + jqStart
                + "&syStart=" + syStart
                + "&insuranceItems=" + insuranceItems
                + "&licenseplate=" + licenseplate
                + "&insuredName=" + insuredName
                + "&insuredPhone=" + insuredPhone
                + "&insuredIdcard=" + insuredIdcard
                + "&email=" + email
                + "&wxid=" + wxid
                + "&productId=" + productId
                + "&isCompanyCar=" + isCompanyCar
                + "&companyId=" + companyId
                + "&orderFrom=" + orderFrom
                + "&motoTypeId=" + motoTypeId
                + "&exhaust=" + exhaustScale
                + "&exhaustScale=" + exhaustScale
                + "&exhaustScaleKey=" + exhaustScaleKey
                + "&orderId=" + orderId
                + "&idcardFront=" + idcardFront
                + "&idcardBack=" + idcardBack
                + "&certiOne=" + certiOne
                + "&certiTwo=" + certiTwo
                + "&ownerIdcardFront=" + ownerIdcardFront
                + "&ownerIdcardBack=" + ownerIdcardBack
                + "&insurance_declaration=" + insuranceDeclaration
                + "&driverLicenseFront=" + driverLicenseFront
                + "&driverLicenseBack=" + driverLicenseBack
                + "&registrationBook=" + registrationBook
                + "&registrationBook2=" + registrationBook2
                + "&couponId=" + couponId
                + "&remark=" + remark
                + "&vehicleUse=" + vehicleUse
                + "&engineNo=" + engineNo
                + "&frameNo=" + frameNo
                + "&registrationDate=" + registrationDate
                + "&vehicleId=" + vehicleId
                + "&vehicleName=" + vehicleName
                + "&vehiclePrice=" + vehiclePrice
                + "&actValue=" + vehiclePrice
                + "&completeKerbMass=" + completeKerbMass
                + "&carName=" + carName
                + "&carBrand=" + carBrand
                + "&brandName=" + brandName
                + "&vehicleExhaust=" + vehicleExhaust
                + "&noticeType=" + noticeType
                + "&ciModelCode=" + ciModelCode
                + "&pk=" + pk
                + "&power=" + power
                + "&toncount=" + toncount
                + "&seatCount=" + seatCount
                + "&address=" + address
                + "&preSubmit=" + preSubmit
                + "&fuelTypeCode=" + fuelTypeCode
                + "&transferDate=" + transferDate
                + "&householdType=" + householdType
                + "&billType=" + billType
                + "&lat=" + lat
                + "&lng=" + lng
        ;
        // dynamicParams must not be null; its pairs follow the fixed keys in the map's iteration
        // order, and a key that repeats a fixed name appears twice in the string.
        for (Object o : dynamicParams.keySet()) {
            String key = (String) o;
            // For a map holding {"a":"1"} this appends &a=1; a null value becomes &a=null.
            data += "&" + key + "=" + dynamicParams.get(key);
        }
        // Logs the complete plain string, dynamic pairs included.
        LogUtils.e("UserRetrofitUtildata:", data);
        // Encoded only after the dynamic pairs are added, so the signature covers them too.
        String secureDate = Base64Util.encode(data.getBytes());
        // signature over the encoded parameters
        String secureSign = MD5Util.getMD5("param=" + secureDate + "&key=YOUR_SIGN_KEY").toUpperCase();
        // The encoded text, its signature and the token are sent together; both server-side inputs
        // must come from this same secureDate.
        service.submitJQBKInfo(secureDate, secureSign, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {
                        // Transport failures report the net_error resource string with code 500.
                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error), 500);
                    }

                    // Status 200 yields a CustomProductPayBean; every other status forwards the
                    // server's message with that status, and a null body gives code 500.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text, used for the null-body case.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set by the 200 branch whether or not the bean is null.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {
                            if (200 == dataObjectNetWorkResultBean.getStatus()) {
                                success = true;
                                // The payment data is read straight into CustomProductPayBean.
                                CustomProductPayBean customProductPayBean = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), CustomProductPayBean.class);
                                onGetObjectListener.onSuccess(customProductPayBean);
                            } else {
                                // No 404 special case: any non-200 status forwards the server's
                                // message.
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }

                            if (!success) {

                                // The listener gets the server's status as the code, so callers
                                // can branch on it.
                                onGetObjectListener.onError(message, dataObjectNetWorkResultBean.getStatus());

                            }
                        } else {
                            // A null body reports the default network text with code 500.
                            onGetObjectListener.onError(message, 500);
                        }
                    }
                });
    }

    /**
     * Loads the list of identity document types; no parameters are needed.
     */
    public static void tiananIdentityTypes(final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi service = getRestAdapter(null).create(UserApi.class);
        // An empty string is sent as the parameter, not an encoded one.
        service.tiananIdentityTypes("", CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string after a log line.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {
                        LogUtils.e("1111111", "1111111111");
                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // Success requires status 200 and at least one CredentialsItem.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text, replaced on the non-200 and empty-list paths.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set only when a non-empty list was delivered.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                // A Gson TypeToken keeps the generic list type for the JSON round
                                // trip.
                                List<CredentialsItem> list = JsonUtil.fromJson(JsonUtil.toJson(dataObjectNetWorkResultBean.getData()), new TypeToken<List<CredentialsItem>>() {
                                }.getType());
                                // Logs the list size, 0 when the list is null.
                                LogUtils.e("size:", (null != list ? list.size() : 0) + "");
                                // Both null and empty lists become an error with a fixed no-data
                                // message.
                                if (null!=list&&list.size()!=0){
                                    LogUtils.e("22222", "22222222");
                                    success = true;
                                    onGetObjectListener.onSuccess(list);
                                }else {
                                    message="未找到相关数据";
                                }
                            } else {
                                // A 404 forwards the server's message; other statuses use the
                                // generic resource text.
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            // Reached for non-200 statuses and for an empty or null list.
                            if (!success) {
                                LogUtils.e("333333", "333333333");
                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    /**
     * Asks whether an openid and unionid pair is already tied to a phone.
     */
    public static void jugeOpenidUnionidisBandingPhone(String openid, String unionid, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi service = getRestAdapter(null).create(UserApi.class);
        // For openid o1 and unionid u1 the plain string is openid=o1&unionid=u1.
        String data = "openid=" + openid
                + "&unionid=" + unionid
                ;
        // Encoded before sending, like the other calls.
        String secureDate = Base64Util.encode(data.getBytes());
        service.jugeOpenidUnionidisBandingPhone(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // Status 200 yields a JugeWxIsBindingBean, 404 the server message, other
                    // statuses the generic text.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text, replaced on the non-200 paths.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set by the 200 branch whether or not the bean is null.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                // The variable is named list but holds a single
                                // JugeWxIsBindingBean read from data.
                                JugeWxIsBindingBean list = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), JugeWxIsBindingBean.class);
                                onGetObjectListener.onSuccess(list);
                            } else {
                                // A 404 forwards the server's message; other statuses use the
                                // generic resource text.
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            // Reached for any non-200 status.
                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    /**
     * Pays an order from the account balance; only the status is checked.
     */
    public static void motoBaoPayByBalance(String orderId, String payPwd, int customProductType, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi service = getRestAdapter(null).create(UserApi.class);
        // payPwd is replaced by its MD5Util digest before encoding, so the server receives the
        // digest under the key password, never the typed password.
        String data = "orderId=" + orderId
                + "&password=" + MD5Util.getMD5(payPwd)
                + "&orderType=" + customProductType
                ;
        // The digest is placed inside the plain string, then the whole string is encoded.
        String secureDate = Base64Util.encode(data.getBytes());
        service.motoBaoPayByBalance(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // Status 200 alone counts as success; no data is parsed.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text, replaced on the non-200 paths.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set only by the 200 branch; gates the single onError call below.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                // onSuccess(null) signals the payment was accepted.
                                onGetObjectListener.onSuccess(null);
                            } else {
                                // A 404 forwards the server's message; other statuses use the
                                // generic resource text.
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            // Reached for any non-200 status.
                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    /**
     * Loads the menu entries the user may see in the performance area.
     */
    public static void getPerformanceAuthorityLis(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi service = getRestAdapter(null).create(UserApi.class);
        // The plain string is userId=1&foursId=2 for those values.
        String data = "userId=" + userId
                + "&foursId=" + foursId
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.getPerformanceAuthorityLis(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // Success requires status 200 and at least one MenuFormServer item.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text, replaced on the non-200 and empty-list paths.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set only when a non-empty list was delivered.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {

                                // A Gson TypeToken keeps the generic list type for the JSON round
                                // trip.
                                List<MenuFormServer> list = JsonUtil.fromJson(JsonUtil.toJson(dataObjectNetWorkResultBean.getData()), new TypeToken<List<MenuFormServer>>() {
                                }.getType());
                                // Both null and empty lists become an error with a fixed no-data
                                // message.
                                if (null!=list&&list.size()!=0){
                                    success = true;
                                    onGetObjectListener.onSuccess(list);
                                }else {
                                    message="没有数据";
                                }
                            } else {
                                // A 404 forwards the server's message; other statuses use the
                                // generic resource text.
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            // Reached for non-200 statuses and for an empty or null list.
                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    /**
     * Checks a phone and verification code pair; only the status is checked.
     */
    public static void verifyPhoneAndCode(String phone, String verifyCode,
                                          final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi service = getRestAdapter(null).create(UserApi.class);
        // The plain string is phone=123&verifyCode=456 for those values.
        String data = "phone=" + phone
                + "&verifyCode=" + verifyCode
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.verifyPhoneAndCode(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // Status 200 alone counts as success; no data is parsed.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text, replaced on the non-200 paths.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set only by the 200 branch; gates the single onError call below.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                // onSuccess(null) signals that the code was accepted.
                                onGetObjectListener.onSuccess(null);
                            } else {
                                // A 404 forwards the server's message; other statuses use the
                                // generic resource text.
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            // Reached for any non-200 status.
                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    /**
     * Ties a phone to an openid and unionid pair; only the status is checked.
     */
    public static void bandingPhoneOpenidAndUnionid(String openid, String unionid, String phone,
                                                    final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi service = getRestAdapter(null).create(UserApi.class);
        // The plain string is openid=o1&unionid=u1&phone=123 for those values.
        String data = "openid=" + openid
                + "&unionid=" + unionid
                + "&phone=" + phone
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.bandingPhoneOpenidAndUnionid(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // Status 200 is success; any other status forwards the server's message, with
                    // no 404 special case.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text; kept when the body is null.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set only by the 200 branch.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                // onSuccess(null) signals that the phone was tied.
                                onGetObjectListener.onSuccess(null);
                            } else {
                                // Every non-200 status uses the server's message directly.
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }
                        }

                        // Sits outside the null check, so a null body also reaches onError with
                        // the net_error text.
                        if (!success) {

                            onGetObjectListener.onError(message);

                        }
                    }
                });
    }

    /**
     * Sends a caller-built parameter string for a quote and passes the whole result bean on when
     * it parses.
     */
    public static void tiananQuotaPrice(String data, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Uses the long-timeout adapter with version 121 and a null context.
        UserApi service = getRestAdapterWithVersionAndLongTimeOut(null, 121).create(UserApi.class);
        // data is encoded as given; this method adds no keys of its own, so the caller's string
        // must already be in key=value&key=value form.
        String secureDate = Base64Util.encode(data.getBytes());
        // Logs the caller's plain string.
        Log.e("tiananQuotaPrice", data);
        service.tiananQuotaPrice(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // Statuses 200 and 408 are both treated as results; the data is parsed only to
                    // check it, and the whole bean goes to the listener.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text; kept when the body is null.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set only when data parsed into a non-null Order.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {
                            if ((200 == dataObjectNetWorkResultBean.getStatus()) || (408 == dataObjectNetWorkResultBean.getStatus())) {
                                // The parsed Order is only checked for null and then dropped; the
                                // listener receives the original NetWorkResultBean.
                                TiananPriceResultData.Order order = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), TiananPriceResultData.Order.class);
                                if (null != order) {
                                    success = true;
                                    // Passing the whole bean lets the listener tell 200 from 408
                                    // through getStatus().
                                    onGetObjectListener.onSuccess(dataObjectNetWorkResultBean);
                                } else {
                                    // A fixed parse-failed message is reported when data gives no
                                    // Order.
                                    message = "数据解析失败，请联系我们";
                                }
                            } else {
                                // Any other status forwards the server's message.
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }
                        }

                        // Sits outside the null check, so a null body also reaches onError.
                        if (!success) {
                            onGetObjectListener.onError(message);
                        }
                    }
                });
    }

    /**
     * Fetches JQ and YW plan items and reports through a listener that receives an error code.
     */
    public static void getJQAndYwPlan(int foursId, int purchasePrice, int exhaustScale, int seatCount, String licenseplate, String insuredIdcard, String city,
                                      String motoTypeId,
                                      String exhaustScaleKey,
                                      int vehicleUse,
                                      final CommonListener.OnGetObjectCodeListener onGetObjectListener) {
        // Uses the long-timeout adapter with no version and a null context.
        UserApi service = getRestAdapterWithLongTimeOut(null).create(UserApi.class);
        // purchasePrice and seatCount are ints; insuredIdcard goes out under the key insureIdcard,
        // and vehicleUse ends the string.
        String data = "purchasePrice=" + purchasePrice
                + "&exhaustScale=" + exhaustScale
                + "&exhaustScaleKey=" + exhaustScaleKey
                + "&foursId=" + foursId
                + "&seatCount=" + seatCount
                + "&licenseplate=" + licenseplate
                + "&city=" + city
                + "&insureIdcard=" + insuredIdcard
                + "&motoTypeId=" + motoTypeId
                + "&vehicleUse=" + vehicleUse
                ;
        // Encoded before sending, like the other calls.
        String secureDate = Base64Util.encode(data.getBytes());
        service.getJQAndYwPlan(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string with code 500.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {
                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error), 500);
                    }

                    // The code passed with each error is the server's status, 200 for an empty
                    // list, or 500 for a null body.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text, used for the null-body case.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                // A Gson TypeToken keeps the generic list type for the JSON round
                                // trip.
                                List<MotoInsPlanItem> list = JsonUtil.fromJson(JsonUtil.toJson(dataObjectNetWorkResultBean.getData()), new TypeToken<List<MotoInsPlanItem>>() {
                                }.getType());

                                // Only a non-empty list counts as success.
                                if (null != list && list.size() != 0) {
                                    onGetObjectListener.onSuccess(list);
                                } else {
                                    // An empty or null list is reported with code 200 so callers
                                    // can tell "no plans" from a failure.
                                    onGetObjectListener.onError("暂时没有可选的险种", 200);
                                }
                            } else {
                                // Any non-200 status forwards the server's message, with that
                                // status as the code.
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                                onGetObjectListener.onError(message, dataObjectNetWorkResultBean.getStatus());
                            }


                        } else {
                            // A null body reports the default network text with code 500.
                            onGetObjectListener.onError(message, 500);

                        }
                    }
                });
    }

    /**
     * Requests a price for a vehicle order and fills the total and calculation id into the
     * returned bean.
     */
    public static void huolalaCacuPrice(int cityId, int order_vehicle_id, String licenseplate, String std_tag_arr,
                                        String spec_req_arr, int city_info_revision,
                                        String lat_lon_arr, int rescueOrderId,
                                        String contact_name, String contact_phone_no,
                                        String remark, String addr_info, String coopId,
                                        final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Uses the long-timeout adapter with version 101 and a null context.
        UserApi service = getRestAdapterWithVersionAndLongTimeOut(null, 101).create(UserApi.class);
        // Keys keep the service's snake_case names; std_tag_arr, spec_req_arr and lat_lon_arr are
        // caller-built text appended unescaped, with lat_lon_arr last.
        String data = "cityId=" + cityId
                + "&order_vehicle_id=" + order_vehicle_id
                + "&licenseplate=" + licenseplate
                + "&std_tag_arr=" + std_tag_arr
                + "&spec_req_arr=" + spec_req_arr
                + "&city_info_revision=" + city_info_revision
                + "&rescueOrderId=" + rescueOrderId
                + "&contact_name=" + contact_name
                + "&contact_phone_no=" + contact_phone_no
                + "&addr_info=" + addr_info
                + "&remark=" + remark
                + "&coopId=" + coopId
                + "&lat_lon_arr=" + lat_lon_arr
                ;

        // Encoded before the log line, which still prints the plain text.
        String secureDate = Base64Util.encode(data.getBytes());
        // Logs the plain string, including contact name and phone.
        Log.e("ZRX-UserRetrofitUtil", "huolalaCacuPrice: " + data);
        service.huolalaCacuPrice(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    // Transport failures report the net_error resource string.
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    // On status 200 the bean is parsed and then enriched from its priceInfo JSON
                    // text before being passed on.
                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        // Default text; kept when the body is null.
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        // Set for every 200 response, even when priceInfo could not be read.
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                // The data object is read straight into HuolalaCalcPriceBean.
                                HuolalaCalcPriceBean huolalaCalcPriceBean = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), HuolalaCalcPriceBean.class);
                                // Stays 0 when priceInfo is null, so a missing price shows up as a
                                // total fee of 0.
                                int price = 0;
                                try {
                                    // Without priceInfo, only setTotalFee(0) runs and the
                                    // calculation id is left unset.
                                    if (huolalaCalcPriceBean.getPriceInfo() != null) {
                                        // priceInfo is itself JSON text; the JSONObject
                                        // constructor throws JSONException if it is malformed,
                                        // which skips the rest of the try.
                                        JSONObject object = new JSONObject(huolalaCalcPriceBean.getPriceInfo());
                                        // optInt returns 0 when the key is missing or not numeric;
                                        // a priceInfo of {"total_price_fen":2350} yields 2350.
                                        price = object.optInt("total_price_fen");
                                        // optString returns an empty string when the key is
                                        // missing.
                                        huolalaCalcPriceBean.setPrice_calculate_id(object.optString("price_calculate_id"));
                                    }
                                    // Reached only when priceInfo was absent or parsed; after a
                                    // JSONException the total fee is left as it was.
                                    huolalaCalcPriceBean.setTotalFee(price);
                                } catch (JSONException e) {
                                    // A malformed priceInfo is printed, and the bean is still
                                    // passed on below.
                                    e.printStackTrace();
                                }
                                // The listener gets the bean on every 200 response, enriched or
                                // not.
                                onGetObjectListener.onSuccess(huolalaCalcPriceBean);
                            } else {
                                // Any non-200 status forwards the server's message.
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }
                        }

                        // Sits outside the null check, so a null body also reaches onError.
                        if (!success) {

                            onGetObjectListener.onError(message);

                        }
                    }
                });
    }


    /**
     * @param orderId
     * @param acceptName
     * @param acceptTelephone
     * @param acceptAddress
     * @param mListener   (status 200 or 408 counts as success)
     */
    public static void tiananConfirm(int orderId, String acceptName, String acceptTelephone, String
            acceptAddress, final
                                     CommonListener.OnGetObjectListener mListener) {
        // Uses the long-timeout adapter with version 101 and a null context.
        UserApi mService = getRestAdapterWithVersionAndLongTimeOut(null, 101).create
                (UserApi.class);
        // For orderId 9, name n, phone 123 and address a the plain string is
        // orderId=9&acceptName=n&acceptTelephone=123&acceptAddress=a.
        String post = "orderId=" + orderId + "&acceptName=" + acceptName + "&acceptTelephone=" +
                acceptTelephone + "&acceptAddress=" + acceptAddress;
        // post is overwritten by its encoded form; the log below rebuilds the plain text.
        post = Base64Util.encode(post.getBytes());
        // The logged text is built separately from post, so keep both in step when keys change.
        Log.e("tiananConfirm", "orderId=" + orderId + "&acceptName=" + acceptName + "&acceptTelephone=" +
                acceptTelephone + "&acceptAddress=" + acceptAddress);
        // The call is typed as Call<ResponseBody>; NetCallback handles turning the body into a
        // NetWorkResultBean.
        Call<ResponseBody> call = mService.tiananConfirm(post, CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Statuses 200 and 408 both count as success and the whole bean is passed on.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // Despite its name, this flag is true once onSuccess has run, and it gates the
                // onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200 || object.getStatus() == 408) {
                        // The listener gets the original bean, so it can read the status itself.
                        mListener.onSuccess(object);
                        isError = true;
                    } else {
                        // Any other status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     * @param recieveName
     * @param recievePhone
     * @param recieveAddress
     * @param mListener
     */
    public static void applyExpressPay(int orderId, String recieveName, String recievePhone, String
            recieveAddress, final
                                       CommonListener.OnGetObjectListener mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // Receiver fields use the recieve spelling as keys, e.g.
        // orderId=9&recieveName=n&recievePhone=123&recieveAddress=a.
        String post = "orderId=" + orderId + "&recieveName=" + recieveName + "&recievePhone=" +
                recievePhone + "&recieveAddress=" + recieveAddress;
        // post is overwritten by its encoded form; the log below rebuilds the plain text.
        post = Base64Util.encode(post.getBytes());
        // The logged text is built separately from post; keep both in step when keys change.
        Log.e("applyExpressPay", "orderId=" + orderId + "&recieveName=" + recieveName + "&recievePhone=" +
                recievePhone + "&recieveAddress=" + recieveAddress);
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing into
        // NetWorkResultBean.
        Call<ResponseBody> call = mService.applyExpressPay(post, CommonUtils
                .getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 is success even with no data; any other status forwards the server's
            // message.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // Stays null when the response carries no data, so listeners may receive
                        // null on success.
                        TiananApplyExpressResultBean data = null;
                        if (object.getData() != null) {
                            // Only non-null data is parsed into TiananApplyExpressResultBean.
                            data = (TiananApplyExpressResultBean) JsonUtil
                                    .getSerializedObject(object.getData(),
                                            TiananApplyExpressResultBean.class);
                        }
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     * @param mListener
     */
    public static void queryExpressPayStatus(int orderId, final
    CommonListener.OnGetObjectListener
                                                     mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // The only pair sent is orderId, e.g. orderId=9.
        String post = "orderId=" + orderId;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.queryExpressPayStatus(post, CommonUtils
                .getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 alone counts as success; no data is read.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The listener always gets null on success; only the status matters here.
                        Object data = null;
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param lat
     * @param lng
     * @param mListener
     */
    public static void isHuolalaCanRescue(double lat, double lng, final
    CommonListener.OnGetObjectListener
                                                  mListener) {
        // Uses the version-101 adapter with a null context.
        UserApi mService = getRestAdapterWithVersion(null, 101).create
                (UserApi.class);
        // Doubles append in Java's default form: lat 31.2 and lng 121.5 give lat=31.2&lng=121.5.
        String post = "lat=" + lat + "&lng=" + lng;
        // post is overwritten by its encoded form; the log below rebuilds the plain text.
        post = Base64Util.encode(post.getBytes());
        // Logs the coordinates as plain text.
        LogUtils.e("ZRX-UserRetrofitUtil","isHuolalaCanRescue: "+
                "lat=" + lat + "&lng=" + lng);
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.isHuolalaCanRescue(post, CommonUtils
                .getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Success needs status 200 and a bean whose isIsOpen() is true.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; also the text reported when the service is not open.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into IsHuolalaResultBean.
                        IsHuolalaResultBean data = (IsHuolalaResultBean) JsonUtil
                                .getSerializedObject(object.getData(), IsHuolalaResultBean.class);
                        // When isIsOpen() is false, status 200 still ends in onError with the
                        // default network text.
                        if(data.isIsOpen()){
                            mListener.onSuccess(data);
                            isError = true;
                        }

                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Reached for a null body, a non-200 status, or a closed service.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param withdrawlId
     * @param walletDetailId
     * @param mListener
     */
    public static void queryWithdrawlResult(String withdrawlId, String walletDetailId, final
    CommonListener.OnGetObjectListener
                                                    mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // Both ids are Strings: withdrawlId 3 and walletDetailId 4 give
        // withdrawlId=3&walletDetailId=4.
        String post = "withdrawlId=" + withdrawlId + "&walletDetailId=" + walletDetailId;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.queryWithdrawlResult(post, CommonUtils
                .getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 yields a QueryWithDrawResult; any other status forwards the server's
            // message.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into QueryWithDrawResult and passed on,
                        // even if null.
                        QueryWithDrawResult data = (QueryWithDrawResult) JsonUtil
                                .getSerializedObject(object.getData(), QueryWithDrawResult.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param policyNo
     * @param mListener
     */
    public static void previewEmail(String policyNo, final
    CommonListener.OnGetObjectListener
                                            mListener) {
        // getEmailServiceRestAdapter takes no context, unlike most factories here.
        UserApi mService = getEmailServiceRestAdapter().create(UserApi.class);
        // The only pair sent is policyNo, as given.
        String post = "policyNo=" + policyNo;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.previewEmail(post, CommonUtils
                .getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 yields a bean; any other status forwards the server's message.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The email preview data is read into QueryWithDrawResult, the same bean
                        // type the withdrawal query uses.
                        QueryWithDrawResult data = (QueryWithDrawResult) JsonUtil
                                .getSerializedObject(object.getData(), QueryWithDrawResult.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     */
    public static void queryPolicyFile(long orderId, final
    CommonListener.OnGetObjectListener
                                               mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // orderId is a long: 5001 gives orderId=5001.
        String post = "orderId=" + orderId;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.queryPolicyFile(post, CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Success needs status 200 and a bean whose getAndroid() list has at least one entry.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // Here the flag is set only after the list check passes, and onSuccess is called
                // afterwards based on it.
                boolean isError = false;
                // Default text; also the text reported when the list is missing or empty.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into QueryPolicyFileResultBean.
                        QueryPolicyFileResultBean data = JsonUtil.getSerializedObject(object.getData(), QueryPolicyFileResultBean.class);
                        //有可能返回的数据为空
                        if (data != null) {
                            // A null list and an empty list are both treated as no file.
                            if(data.getAndroid() != null){
                                if (data.getAndroid().size() != 0) {
                                    isError = true;
                                }
                            }
                        }
                        // onSuccess runs only for a non-empty list, so listeners never receive an
                        // empty result here.
                        if(isError){
                            mListener.onSuccess(data);
                        }
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Reached for a null body, a non-200 status, or no file entries, each with its
                // message.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param orderId
     */
    public static void jugeHasPolicyEmail(long orderId, final
    CommonListener.OnGetObjectListener
                                                  mListener) {
        // Uses the email-service adapter, which takes no context.
        UserApi mService = getEmailServiceRestAdapter().create(UserApi.class);
        // orderId is a long: 5001 gives orderId=5001.
        String post = "orderId=" + orderId;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.jugeHasPolicyEmail(post, CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 yields a QueryInsPaperResult; any other status forwards the server's
            // message.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into QueryInsPaperResult and passed on,
                        // even if null.
                        QueryInsPaperResult data = (QueryInsPaperResult) JsonUtil
                                .getSerializedObject(object.getData(), QueryInsPaperResult.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param userId
     */
    public static void queryUserWXInfo(int userId, final
    CommonListener.OnGetObjectListener
                                               mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // The only pair sent is userId, e.g. userId=8.
        String post = "userId=" + userId;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.queryUserWXInfo(post, CommonUtils
                .getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 yields a UserWXInfo; any other status forwards the server's message.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into UserWXInfo and passed on, even if
                        // null.
                        UserWXInfo data = (UserWXInfo) JsonUtil.getSerializedObject(object.getData(), UserWXInfo.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * 意见反馈
     */

    public static void feedbackMsg(int userId, String name, String
            content, String phone, final
                                   CommonListener.OnGetObjectListener mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // content is free text and goes in unescaped, so & or = inside it split into extra pairs;
        // name and phone are sent as given.
        String post = "userId=" + userId + "&name=" + name + "&content=" + content +
                "&phone=" + phone;
        // post is overwritten by its encoded form; the log below rebuilds the plain text.
        post = Base64Util.encode(post.getBytes());
        // The logged text is built separately from post; keep both in step when keys change.
        LogUtils.e("提交第三方救援平台信息", "userId=" + userId + "&name=" + name + "&content=" + content +
                "&phone=" + phone);
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.feedbackMsg(post, CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 passes the server's message object to onSuccess instead of any data.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The listener receives getMessage() as it is, not converted to a String.
                        mListener.onSuccess(object.getMessage());
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message as text.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * Loads share page settings; the three values go to UserApi as separate arguments, not as one
     * encoded string.
     */
    public static void applyWXShareConfig(int insId, int sourceType, final CommonListener.OnGetObjectListener
            mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // The constant "app" and the two ints turned into Strings are passed unencoded, e.g.
        // "app", "12", "1".
        Call<ResponseBody> call = mService.applyWXShareConfig("app", String.valueOf
                (insId), String.valueOf(sourceType), CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                mListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a GetSharePageBean; any other status forwards the server's
            // message.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into GetSharePageBean and passed on,
                        // even if null.
                        GetSharePageBean data = (GetSharePageBean) JsonUtil
                                .getSerializedObject(object.getData(), GetSharePageBean.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param mListener
     */
    public static void tiananCanSelectLicesnceplate(final
    CommonListener.OnGetObjectListener
                                                            mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // An empty string is sent as the parameter, without encoding.
        String post = "";
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.tiananCanSelectLicesnceplate(post,
                CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 yields a TiananCanSelectLicenseResultBean; any other status forwards the
            // server's message.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into the result bean and passed on,
                        // even if null.
                        TiananCanSelectLicenseResultBean data = (TiananCanSelectLicenseResultBean)
                                JsonUtil.getSerializedObject(object.getData(), TiananCanSelectLicenseResultBean.class);
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param brandName
     * @param licenseplate
     * @param mListener
     */
    public static void vechileTypeInfo(String brandName, int isCompanyCar, String licenseplate,
                                       String city, final
                                   CommonListener.OnGetObjectListener
                                               mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // isCompanyCar is an int flag placed after brandName: brand b, 0, plate p and city c give
        // brandName=b&isCompanyCar=0&licenseplate=p&city=c.
        String post = "brandName=" + brandName + "&isCompanyCar=" + isCompanyCar +
                "&licenseplate=" + licenseplate + "&city=" + city;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.vechileTypeInfo(post, CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                mListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));//无法连接
            }

            // Success needs status 200 and a non-empty getVehchileInfo() list.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The data object is read straight into MotoModelSearchResult.
                        MotoModelSearchResult result1 = (MotoModelSearchResult) JsonUtil
                                .getSerializedObject(object.getData(), MotoModelSearchResult.class);
                        //有可能返回的数据为空
                        if (result1 != null && result1.getVehchileInfo() != null
                                && result1.getVehchileInfo().size() != 0) {
                            mListener.onSuccess(result1);
                            isError = true;
                        } else {
                            // A null bean or an empty vehicle list gives a fixed not-found
                            // message.
                            result = "没找到相关信息";
                        }

                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Reached for a null body, a non-200 status, or no vehicles.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * @param nonOrderId
     * @param mListener
     * @param operaterId
     * @param foursId
     */
    public static void huiZeiRideAccidentLocalPay(long nonOrderId, int operaterId, int foursId,
                                                  final
                                                  CommonListener.OnGetObjectListener
                                                              mListener) {
        // Uses the non-motor adapter with a null context.
        UserApi mService = getNonMotorRestAdapter(null).create(UserApi.class);
        // nonOrderId is a long: 700, operaterId 1 and foursId 2 give
        // nonOrderId=700&operaterId=1&foursId=2.
        String post = "nonOrderId=" + nonOrderId + "&operaterId=" + operaterId + "&foursId=" +
                foursId;
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.huiZeiRideAccidentLocalPay(post,
                CommonUtils.getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 alone counts as success; no data is read.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The listener always gets null on success.
                        Object data = null;
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }

    /**
     * Places a vehicle order using the price and calculation id from a prior huolalaCacuPrice
     * call.
     */
    public static void orderHuolala(int cityId, int orderVehicleId, String stdTagArr, String
            specReqArr, int cityInfoRevision, int totalPriceFen, String contactName,
                                    String contactPhoneNo, String addrInfo, int rescueOrderId,
                                    String remark, String priceCalculateId, final CommonListener.OnGetObjectListener mListener) {
        // Built with a null context.
        UserApi mService = getRestAdapter(null).create(UserApi.class);
        // Camel-case parameters map to the service's snake_case keys; totalPriceFen and
        // priceCalculateId are sent as total_price_fen and price_calculate_id, and
        // contact_phone_no is placed last.
        String post = "cityId=" + cityId + "&order_vehicle_id=" + orderVehicleId +
                "&std_tag_arr=" + stdTagArr + "&spec_req_arr=" + specReqArr + "&city_info_revision=" +
                cityInfoRevision + "&total_price_fen=" + totalPriceFen + "&contact_name=" +
                contactName + "&addr_info=" + addrInfo + "&rescueOrderId=" + rescueOrderId + "&remark=" +
                remark + "&price_calculate_id=" + priceCalculateId + "&contact_phone_no=" + contactPhoneNo;
        // Logs the plain string, including the contact phone, before encoding.
        Log.e("ZRX-UserRetrofitUtil","orderHuolala: "+post);
        // post is overwritten by its encoded form.
        post = Base64Util.encode(post.getBytes());
        // The call is typed as Call<ResponseBody>; NetCallback handles the parsing.
        Call<ResponseBody> call = mService.orderHuolala(post, CommonUtils
                .getToken());
        // The wrapping NetCallback gets null instead of a context.
        call.enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errormsg) {
                // Transport failures report the net_error resource string.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                mListener.onError(result);
            }

            // Status 200 alone counts as success; no data is read.
            @Override
            public void success(NetWorkResultBean<Object> object, Response response) {
                // True once onSuccess has run; gates the onError call below.
                boolean isError = false;
                // Default text; kept when the body is null.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (object != null) {
                    if (object.getStatus() == 200) {
                        // The listener always gets null on success.
                        Object data = null;
                        mListener.onSuccess(data);
                        isError = true;
                    } else {
                        // Any non-200 status forwards the server's message.
                        result = object.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isError) {
                    mListener.onError(result);
                }
            }
        });
    }


    /**
     * Creates an order linked to a rescue order and returns a JnNewOrderResultBean.
     */
    public static void jnNewOrder(int rescueOrderId, int motoOrderId, String orderType, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // orderType is text and is placed last: rescueOrderId=1&motoOrderId=2&orderType=t.
        String str = "rescueOrderId=" + rescueOrderId + "&motoOrderId=" + motoOrderId + "&orderType=" + orderType;
        // The plain string is kept in str for the log line below.
        String params = Base64Util.encode(str.getBytes());
        // Logs the plain string before sending.
        Log.e("ZRX-UserRetrofitUtil", "jnNewOrder: " + str);
        // The wrapping NetCallback gets null instead of a context.
        userApi.jnNewOrder(params, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a JnNewOrderResultBean; any other status forwards the server's
            // message.
            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                // Set only by the 200 branch; gates the onError call below.
                boolean isRequestSuccess = false;
                // Default text; kept when the body is null.
                String msg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (response != null) {
                    int code = response.getStatus();
                    if (code == 200) {
                        // The data object is read straight into JnNewOrderResultBean and passed
                        // on, even if null.
                        JnNewOrderResultBean result = JsonUtil.getSerializedObject(response.getData(), JnNewOrderResultBean.class);
                        isRequestSuccess = true;
                        onGetObjectListener.onSuccess(result);
                    } else {
                        // Any non-200 status forwards the server's message.
                        msg = response.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isRequestSuccess) {
                    onGetObjectListener.onError(msg);
                }
            }
        });
    }

    /**
     * Cancels the linked order for one rescue order; only the status is checked.
     */
    public static void jnCancelOrder(int rescueOrderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // The only pair sent is rescueOrderId, e.g. rescueOrderId=1.
        String str = "rescueOrderId=" + rescueOrderId;
        String params = Base64Util.encode(str.getBytes());
        // Logs the plain string before sending.
        Log.e("ZRX-UserRetrofitUtil", "jnCancelOrder: " + str);
        // The wrapping NetCallback gets null instead of a context.
        userApi.jnCancelOrder(params, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 alone counts as success.
            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                // Set only by the 200 branch; gates the onError call below.
                boolean isRequestSuccess = false;
                // Default text; kept when the body is null.
                String msg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (response != null) {
                    int code = response.getStatus();
                    if (code == 200) {
                        isRequestSuccess = true;
                        // onSuccess(null) signals that the cancellation was accepted.
                        onGetObjectListener.onSuccess(null);
                    } else {
                        // Any non-200 status forwards the server's message.
                        msg = response.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isRequestSuccess) {
                    onGetObjectListener.onError(msg);
                }
            }
        });
    }

    /**
     * Sends the policy for an order to an email address through the email-service adapter.
     */
    public static void forwardEmail(String email, long orderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // getEmailServiceRestAdapter takes no context.
        UserApi userApi = getEmailServiceRestAdapter().create(UserApi.class);
        String str = "email=" + email + "&orderId=" + orderId;
        String params = Base64Util.encode(str.getBytes());
        // The wrapping NetCallback gets null instead of a context.
        userApi.forwardEmail(params, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // Transport failures report the net_error resource string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // Status 200 yields a bean; any other status forwards the server's message.
            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                // Set only by the 200 branch; gates the onError call below.
                boolean isRequestSuccess = false;
                // Default text; kept when the body is null.
                String msg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (response != null) {
                    int code = response.getStatus();
                    if (code == 200) {
                        // The response data is read into QueryWithDrawResult, as in previewEmail.
                        QueryWithDrawResult result = JsonUtil.getSerializedObject(response.getData(), QueryWithDrawResult.class);
                        isRequestSuccess = true;
                        onGetObjectListener.onSuccess(result);
                    } else {
                        // Any non-200 status forwards the server's message.
                        msg = response.getMessage().toString();
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isRequestSuccess) {
                    onGetObjectListener.onError(msg);
                }
            }
        });
    }

    /**
     * 查看救援单详情
     * @param rescueOrderId
     * @param userId
     * @param foursId
     * @param callback
     */
    public static void getRescueOrderInfo(int rescueOrderId, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // From here many methods build the string with a StringBuilder and hand the raw result to
        // the caller's callback.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        // The first key has no leading &; each later append adds one:
        // rescueOrderId=1&userId=2&foursId=3.
        strBuilder.append("rescueOrderId=").append(rescueOrderId);
        strBuilder.append("&userId=").append(userId);
        strBuilder.append("&foursId=").append(foursId);

        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strBuilder.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.getRescueOrderInfo(params, CommonUtils.getToken()).enqueue(callback);
    }


    /**
     * 处理救援单
     * @param rescueOrderId
     * @param foursId
     * @param doRescueType               处理类型
     * @param callback
     */
    public static void dealRescueOrder(int rescueOrderId, int userId, int foursId, String doRescueType, double lat,
                                       double lng, String licens, String name, String phone, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // doRescueType is sent as dealType, and licens, name and phone as doRescueLicens,
        // doRescueName and doRescuePhone; coordinates are doubles in Java's default form.
        String str = "rescueOrderId=" + rescueOrderId + "&userId=" + userId + "&foursId=" + foursId + "&dealType=" + doRescueType
                + "&lat=" + lat + "&lng=" + lng + "&doRescueLicens=" + licens + "&doRescueName=" + name + "&doRescuePhone=" + phone;
        // Encoded from the plain string, which is kept for the log.
        String params = Base64Util.encode(str.getBytes());
        // Logs the plain string, including the phone, before sending.
        LogUtils.e("dealRescueOrder",str);
        // The caller's callback gets the raw result.
        userApi.dealRescueOrder(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取救援点列表
     * @param userId
     * @param lat
     * @param lng
     * @param callback
     */
    public static void getRescuePointList(int userId, double lat, double lng, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        // Pairs are userId, lat and lng in that order, e.g. userId=1&lat=31.2&lng=121.5.
        strBuilder.append("userId=").append(userId);
        strBuilder.append("&lat=").append(lat);
        strBuilder.append("&lng=").append(lng);

        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strBuilder.toString().getBytes());
        // The caller's callback gets the raw point list.
        userApi.getRescuePointList(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 删除救援单
     * @param rescueOrderId
     * @param callback
     */
    public static void deleteRescueOrder(int rescueOrderId, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        // Pairs are rescueOrderId, userId and foursId, the same shape as getRescueOrderInfo.
        strBuilder.append("rescueOrderId=").append(rescueOrderId);
        strBuilder.append("&userId=").append(userId);
        strBuilder.append("&foursId=").append(foursId);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strBuilder.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.deleteRescueOrder(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取救援列表
     * @param userId
     * @param dataType         数据类型
     * @param callback
     */
    public static void getMyRescueOrders(int userId, int foursId, String dataType, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        // dataType is text and sits between foursId and the paging fields:
        // userId=1&foursId=2&dataType=d&pageSize=10&pageNum=1.
        strBuilder.append("userId=").append(userId);
        strBuilder.append("&foursId=").append(foursId);
        strBuilder.append("&dataType=").append(dataType);
        strBuilder.append("&pageSize=").append(pageSize);
        strBuilder.append("&pageNum=").append(pageNum);

        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strBuilder.toString().getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.getMyRescueOrders(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取调度救援单列表
     * @param userId
     * @param dataType         数据类型
     * @param callback
     */
    public static void getMyDispatchRescueOrders(int userId, String dataType, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        // Same as getMyRescueOrders without foursId: userId=1&dataType=d&pageSize=10&pageNum=1.
        strBuilder.append("userId=").append(userId);
        strBuilder.append("&dataType=").append(dataType);
        strBuilder.append("&pageSize=").append(pageSize);
        strBuilder.append("&pageNum=").append(pageNum);

        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strBuilder.toString().getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.getMyDispatchRescueOrders(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 提交第三方救援平台信息
     * @param rescueOrderId
     * @param thirdPartyName
     * @param callback
     */
    public static void submitThirdPartRescueInfo(int rescueOrderId, String thirdPartyName, String thirdPartyDriverName,
                                                 String thirdPartyDriverPhone, String thirdPartyLicenseplate, float thirdPartyRescueFee, int selectedFoursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // selectedFoursId is appended right after thirdPartyName, ahead of the driver fields, so
        // the key order differs from the parameter order.
        strB.append("rescueOrderId=").append(rescueOrderId);
        strB.append("&thirdPartyName=").append(thirdPartyName);
        strB.append("&selectedFoursId=").append(selectedFoursId);
        strB.append("&thirdPartyDriverName=").append(thirdPartyDriverName);
        strB.append("&thirdPartyDriverPhone=").append(thirdPartyDriverPhone);
        strB.append("&thirdPartyLicenseplate=").append(thirdPartyLicenseplate);
        // thirdPartyRescueFee is a float and appends in Java's default form, e.g. 120.0.
        strB.append("&thirdPartyRescueFee=").append(thirdPartyRescueFee);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // Logs the plain string, including the driver phone.
        LogUtils.e("提交第三方救援平台信息", strB.toString());
        // The caller's callback gets the raw result.
        userApi.submitThirdPartRescueInfo(params, CommonUtils.getToken()).enqueue(callback);
    }


    /**
     * 修改救援信息
     * @param rescueOrderId
     * @param needRescueName
     * @param needRescuePhone
     * @param motoBrandName
     * @param rescueType
     * @param callback
     */
    public static void dispatcherModifyRescueInfo(int rescueOrderId, String needRescueName, String needRescuePhone,
                                                  String motoBrandName, String rescueType, String remark,
                                                  NetCallback<NetWorkResultBean<Object>> callback)  {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Each free-text field, remark included, is appended unescaped; a null remark becomes
        // remark=null.
        strB.append("rescueOrderId=").append(rescueOrderId);
        strB.append("&needRescueName=").append(needRescueName);
        strB.append("&needRescuePhone=").append(needRescuePhone);
        strB.append("&motoBrandName=").append(motoBrandName);
        strB.append("&rescueType=").append(rescueType);
        strB.append("&remark=").append(remark);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // Logs the plain string before sending.
        LogUtils.e("修改救援信息", strB.toString());
        // The caller's callback gets the raw result.
        userApi.dispatcherModifyRescueInfo(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 调度平台把救援单分配给4S店
     * @param rescueOrderId
     * @param foursId
     * @param dispatcherId
     * @param rescueFee
     * @param callback
     */
    public static void dispatchRescueOrder(int rescueOrderId, int foursId, int dispatcherId, float rescueFee, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-101 adapter with a null context.
        UserApi userApi = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // rescueFee is a float appended in Java's default form:
        // rescueOrderId=1&foursId=2&dispatcherId=3&rescueFee=80.0.
        strB.append("rescueOrderId=").append(rescueOrderId);
        strB.append("&foursId=").append(foursId);
        strB.append("&dispatcherId=").append(dispatcherId);
        strB.append("&rescueFee=").append(rescueFee);

        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.dispatchRescueOrder(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查询关联第三方名称
     * @param callback
     */
    public static void getThirdPartName(NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // Sends an empty, unencoded parameter, since the lookup needs no input.
        userApi.getThirdPartName("", CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查询已登录用户与已使用的车牌
     * @param callback
     */
    public static void getLoggedUsersAndUsedLicens(int fourId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // The fourId argument is sent under the key foursId.
        strB.append("foursId=").append(fourId);
        // Encoded from the single pair.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw lists.
        userApi.getLoggedUsersAndUsedLicens(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查看当前可选的救援类型
     * @param userId
     * @param callback
     */
    public static void getCanSelectRescueType(int userId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // The only pair is userId, e.g. userId=8.
        strB.append("userId=").append(userId);
        // Encoded from the single pair.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw type list.
        userApi.getCanSelectRescueType(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取待处理的救援单
     * @param userId
     * @param fourId
     * @param callback
     */
    public static void getNeedToDealingRescueOrder(int userId, int fourId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // foursId is written before userId, reversing the parameter order: foursId=2&userId=1.
        strB.append("foursId=").append(fourId);
        strB.append("&userId=").append(userId);
        // The builder text is encoded once, after both pairs are appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.getNeedToDealingRescueOrder(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查询我报名过的所有活动
     * @param userId
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    public static void activities4Attendee(Context context, int userId, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Pairs are userId, pageSize and pageNum in that order, e.g.
        // userId=1&pageSize=10&pageNum=1.
        strB.append("userId=").append(userId);
        strB.append("&pageSize=").append(pageSize);
        strB.append("&pageNum=").append(pageNum);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.activities4Attendee(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 删除我报名的活动
     * @param activityId
     * @param attendeeId
     * @param callback
     */
    public static void deleteMyAttendedActivity(Context context, int activityId, int attendeeId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // attendeeId is sent under the key userId: activityId=4&userId=9.
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(attendeeId);
        // The builder text is encoded once, after both pairs are appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.deleteMyAttendedActivity(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 发布报名活动
     *
     * @param activityId
     * @param foursId
     * @param activityName
     * @param organizer
     * @param startTime
     * @param endTime
     * @param destination
     * @param assembleTime
     * @param assembleSite
     * @param deadLine
     * @param fee
     * @param isNeedYw
     * @param contactPhones
     * @param maxAttendees
     * @param describ
     * @param tips
     * @param savePath
     * @param part
     * @param callback
     */
    public static void publishActivity(Context context, int activityId, int foursId, String activityName, String organizer,
                                       long startTime, long endTime, String destination, long assembleTime, String assembleSite, long deadLine, double fee,
                                       boolean isNeedYw, String contactPhones, int maxAttendees, String describ, String tips, String savePath, MultipartBody.Part part,
                                       NetCallback<NetWorkResultBean<Object>> callback) {
        // Sends the activity fields as an encoded form body together with one file part.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Long times append as digits, fee as a double such as 50.0, and savePath goes out as
        // frontPicPath.
        strB.append("foursId=").append(foursId);
        strB.append("&activityName=").append(activityName);
        strB.append("&organizer=").append(organizer);
        strB.append("&startTime=").append(startTime);
        strB.append("&activityId=").append(activityId);
        strB.append("&endTime=").append(endTime);
        strB.append("&destination=").append(destination);
        strB.append("&assembleTime=").append(assembleTime);
        strB.append("&assembleSite=").append(assembleSite);
        strB.append("&deadLine=").append(deadLine);
        strB.append("&fee=").append(fee);
        strB.append("&frontPicPath=").append(savePath);
        // The boolean is sent as 1 or 0, not as true or false.
        strB.append("&isNeedYw=").append(isNeedYw ? "1" : "0");
        strB.append("&contactPhones=").append(contactPhones);
        // maxAttendees is sent under the singular key maxAttendee.
        strB.append("&maxAttendee=").append(maxAttendees);
        strB.append("&describ=").append(describ);
        strB.append("&tips=").append(tips);

        // The plain text is kept for the log line.
        String value = strB.toString();
        // Logs the plain text before encoding.
        LogUtils.e("发布活动", value);
        // Encoded once, after every pair is appended.
        String params = Base64Util.encode(value.getBytes());
        // The encoded text travels as a request body with the multipart/form-data media type
        // instead of a query value.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        // RequestBody.create wraps the encoded string so it can be sent next to the file part.
        RequestBody body = RequestBody.create(mediaType, params);
        // part carries the picture; the caller's callback gets the raw result.
        userApi.publishActivity(body, part, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * A newer variant of publishActivity with more fields and no file part; pictures are sent as
     * paths instead.
     */
    public static void publishActivityNew(Context context, String activityId, int foursId, String activityName, String organizer, long startTime, long endTime, String destination, long assembleTime,
                                          String assembleSite, long deadLine, String fee, boolean isNeedYw, String contactPhones, String maxAttendees,
                                          String describ, String tips, String savePath, String frontPicpathList, String tagIds,
                                          String realShowPicPath, String contactName, String feeDesc, String activityDesc, int needAddcatBind, String postActivityUserId, int saveType, double assembleLat, double assembleLng,
                                          String ywJeson, String ywPremium,
                                          NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Unlike publishActivity, activityId, fee and maxAttendees are Strings here, so they are
        // sent exactly as the caller formatted them.
        strB.append("foursId=").append(foursId);
        strB.append("&activityName=").append(activityName);
        strB.append("&organizer=").append(organizer);
        strB.append("&startTime=").append(startTime);
        strB.append("&activityId=").append(activityId);
        strB.append("&endTime=").append(endTime);
        strB.append("&destination=").append(destination);
        strB.append("&assembleTime=").append(assembleTime);
        strB.append("&assembleSite=").append(assembleSite);
        strB.append("&deadLine=").append(deadLine);
        strB.append("&fee=").append(fee);
        strB.append("&frontPicPath=").append(savePath);
        // frontPicpathList is sent as detailPics, caller-built text appended unescaped.
        strB.append("&detailPics=").append(frontPicpathList);

        // The boolean is sent as 1 or 0.
        strB.append("&isNeedYw=").append(isNeedYw ? "1" : "0");
        strB.append("&contactPhones=").append(contactPhones);
        strB.append("&maxAttendee=").append(maxAttendees);
        strB.append("&describ=").append(describ);
        // tagIds goes out as tags and realShowPicPath as qrCode.
        strB.append("&tags=").append(tagIds);
        strB.append("&qrCode=").append(realShowPicPath);

        strB.append("&contactName=").append(contactName);
        // feeDesc is sent as feeDescr and activityDesc as certif.
        strB.append("&feeDescr=").append(feeDesc);
        strB.append("&certif=").append(activityDesc);
        // needAddcatBind goes out as needSign, and postActivityUserId as userId.
        strB.append("&needSign=").append(needAddcatBind);
        strB.append("&userId=").append(postActivityUserId);
        strB.append("&saveType=").append(saveType);

        // Coordinates are doubles in Java's default form.
        strB.append("&assembleLat=").append(assembleLat);
        strB.append("&assembleLng=").append(assembleLng);
        // ywJeson is caller-built text appended unescaped under the key ywJeson.
        strB.append("&ywJeson=").append(ywJeson);
        strB.append("&ywPremium=").append(ywPremium);

        // tips is appended last, after the yw fields.
        strB.append("&tips=").append(tips);
        // The plain text is kept for the log line.
        String value = strB.toString();
        // Logs the plain text before encoding.
        LogUtils.e("发布活动", value);
        // Encoded once, after every pair is appended.
        String params = Base64Util.encode(value.getBytes());
        // Sent as a multipart/form-data request body, like publishActivity.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        // RequestBody.create wraps the encoded string for the multipart request.
        RequestBody body = RequestBody.create(mediaType, params);
        // The file part is passed as null, since this variant sends picture paths as text.
        userApi.publishActivity(body, null, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * Uploads one picture part with no parameter body.
     */
    public static void publicPicAlone(MultipartBody.Part content, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        UserApi api = getRestAdapter(null).create(UserApi.class);
        // The parameter body is null; only the content part and token are sent.
        api.publicPicAlone(null, content, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取pp点地址,查询可以领取金额
     * @param userId
     * @param motoFourServiceId
     * @param callback
     */
    public static void getTipsLocationAndAmount(Context context, int userId, int motoFourServiceId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // motoFourServiceId comes first, then userId and isBoss:
        // motoFourServiceId=2&userId=1&isBoss=0.
        strB.append("motoFourServiceId=").append(motoFourServiceId);
        strB.append("&userId=").append(userId);
        strB.append("&isBoss=").append(isBoss);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw location and amount data.
        userApi.getTipsLocationAndAmount(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获得活动详情
     * @param activityId
     * @param userId
     * @param foursId
     * @param callback
     */
    public static void getActivityDetail(Context context, int activityId, int userId, int foursId, final NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Pairs are activityId, userId and foursId, e.g. activityId=4&userId=1&foursId=2.
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw detail.
        userApi.getActivityDetail(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * Requests the attendee sheet for an activity with the same three pairs as getActivityDetail.
     */
    public static void getAttendeesExcel(Context context, int activityId, int userId, int foursId, final NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // The string is activityId=4&userId=1&foursId=2 for those values.
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.getAttendeesExcel(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * Withdraws an activity's funds to a bank account.
     */
    public static void activityWithdrawl(Context context, int activityId, int userId, int foursId,
                                         String accountNo, String accountName, String bankName, final NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // The account fields follow the ids and are appended unescaped as given.
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        strB.append("&accountNo=").append(accountNo);
        strB.append("&accountName=").append(accountName);
        strB.append("&bankName=").append(bankName);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.activityWithdrawl(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 取消活动
     *
     * @param activityId
     * @param foursId
     * @param callback
     */
    public static void cancelActivity(Context context, int activityId, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Same three pairs as getActivityDetail: activityId, userId, foursId.
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.cancelActivity(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获得当前4S店的活动列表
     *
     * @param foursId
     * @param callback
     */
    public static void getActivityList(Context context, int userId, int foursId, int pageNum, int pageSize, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // pageNum comes before pageSize here, following the parameter order:
        // userId=1&foursId=2&pageNum=1&pageSize=10.
        strB.append("userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        strB.append("&pageNum=").append(pageNum);
        strB.append("&pageSize=").append(pageSize);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.getActivityList(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * Enrols an attendee in an activity, with optional yw premium and amount.
     */
    public static void enrollActivity(Context context, int activityId, int attendeeId, String attendeeName, String attendeeIdCard,
                                      String attendeePhone, String motoBrand, String licenseplate, double ywPremium, String ywAmt,
                                      NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // attendeeIdCard goes out as attendeeIdcard, attendeeId as userId and licenseplate as
        // licensplate.
        strB.append("activityId=").append(activityId);
        strB.append("&attendeeName=").append(attendeeName);
        strB.append("&attendeeIdcard=").append(attendeeIdCard);
        strB.append("&userId=").append(attendeeId);
        strB.append("&attendeePhone=").append(attendeePhone);
        strB.append("&motoBrand=").append(motoBrand);
        // ywAmt is text and ywPremium a double, so 0 premium appends as 0.0.
        strB.append("&ywAmt=").append(ywAmt);
        strB.append("&licensplate=").append(licenseplate);
        strB.append("&ywPremium=").append(ywPremium);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // Logs the plain string, including ID number and phone.
        LogUtils.e("活动报名", strB.toString());
        // The caller's callback gets the raw result.
        userApi.enrollActivity(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 批量删除记录
     *
     * @param context
     * @param recordType
     * @param recordIds
     * @param callback
     */
    public static void batchDeleteData(Context context, int recordType, String recordIds, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("recordType=").append(recordType);
        // recordIds is caller-built text, such as a list of ids joined by the caller, appended
        // unescaped.
        strB.append("&recordIds=").append(recordIds);

        // The builder text is encoded once, after both pairs are appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.batchDeleteData(params, CommonUtils.getToken()).enqueue(callback);
    }


    /**
     * 检查活动报名的支付信息
     *
     * @param context
     * @param activityId 活动ID
     * @param attendeeId 报名用户ID
     * @param callback
     */
    public static void checkActivityPayInfo(Context context, int activityId, int attendeeId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // The string is activityId=4&attendeeId=9 for those values.
        strB.append("activityId=").append(activityId);
        strB.append("&attendeeId=").append(attendeeId);

        // The builder text is encoded once, after both pairs are appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw payment info.
        userApi.checkActivityPayInfo(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 报名用户申请退款
     *
     * @param context
     * @param activityId 活动Id
     * @param attendeeId 报名用户ID
     * @param callback
     */
    public static void attendeeApplyRefund(Context context, int activityId, int attendeeId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Same two pairs as checkActivityPayInfo.
        strB.append("activityId=").append(activityId);
        strB.append("&attendeeId=").append(attendeeId);

        // The builder text is encoded once, after both pairs are appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.attendeeApplyRefund(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 提现
     *
     * @param context
     * @param userId
     * @param foursId
     * @param type
     * @param amount
     * @param realName
     * @param withdrawlPwd
     * @param account
     * @param callback
     */
    public static void saveMotoWithdrawlInfo(Context context, int userId, int foursId, int type, float amount, String realName, String withdrawlPwd, String account, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-101 adapter with the caller's context.
        UserApi userApi = getRestAdapterWithVersion(context, 101).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        // Lower-case foursid and userid keys are used, as in the other withdrawal calls.
        strB.append("foursid=").append(foursId);
        strB.append("&userid=").append(userId);
        // amount is a float and appends in Java's default form, e.g. 100.0.
        strB.append("&amount=").append(amount);
        strB.append("&realName=").append(realName);
        // The password is replaced by its MD5Util digest before encoding, so the typed password is
        // never placed in the string.
        strB.append("&withdrawlPwd=").append(MD5Util.getMD5(withdrawlPwd));
        strB.append("&account=").append(account);
        // A missing coopId on the stored user info is sent as -1, the same fallback
        // checkWithdrawlPassword uses.
        strB.append("&coopId=").append(!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1");
        strB.append("&type=").append(type);
        // The builder text is encoded once, after every pair is appended.
        String params = Base64Util.encode(strB.toString().getBytes());
        // The caller's callback gets the raw result.
        userApi.saveMotoWithdrawlInfo(params, CommonUtils.getToken()).enqueue(callback);
    }



    /**
     * @param context
     * @param userId
     * @param foursId
     * @param type
     * @param amount
     * @param realName
     * @param withdrawlId
     * @param withdrawlPwd
     * @param account
     * @param cb
     */
    public static void saveMotoWithdrawlInfoFromWithdrawlDetail(Context context,
                                                                int userId, int foursId, int type,
                                                                float amount, String realName, int withdrawlId,
                                                                String withdrawlPwd, String account,
                                                                NetCallback<NetWorkResultBean<Object>> cb) {
        // Starts empty and is always replaced by one of the two branches below.
        String coopId = "";
        // Uses the stored user's coopId when present, otherwise -1.
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            coopId = CommonUtils.getUserInfo().getCoopId();
        } else {
            coopId = "-1";
        }
        // Adds withdrawlId to the fields of saveMotoWithdrawlInfo and hashes the password the same
        // way; with amount 100 the pair reads amount=100.0.
        String temp =
                "foursid=" + foursId + "&" +
                "userid=" + userId + "&" +
                "amount=" + amount + "&" +
                "realName=" + realName + "&" +
                "withdrawlId=" + withdrawlId + "&" +
                "withdrawlPwd=" + MD5Util.getMD5(withdrawlPwd) + "&" +
                "account=" + account + "&" +
                "coopId=" + coopId + "&" +
                "type=" + type;
        // Built with the caller's context, without the version used by saveMotoWithdrawlInfo.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Encoded before signing, since the signature is computed over the encoded text.
        String param = Base64Util.encode(temp.getBytes());
        // The signature is the upper-cased MD5Util digest of "param=", the encoded text, "&key="
        // and the key; it must come from the same param that is sent.
        String sign = MD5Util.getMD5("param=" + param + "&key=YOUR_SIGN_KEY").toUpperCase();
        // Only the two ids are logged, not the password digest or account.
        Log.e("UserRetrofitUtil", "saveMotoWithdrawlInfoFromWithdrawlDetail: foursid=" + foursId + "&userid=" + userId);
        // The encoded text, signature and token are sent together; the caller's callback gets the
        // raw result.
        userApi.saveMotoWithdrawlInfoFromWithdrawlDetail(param, sign, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Checks a login phone and code pair and leaves the result to the callback.
     */
    public static void loginVerifyPhoneAndCode(Context context, String phone, String code, NetCallback<NetWorkResultBean<Object>> cb) {
        // The plain string is phone=123&verifyCode=456 for those values.
        String temp = "phone=" + phone +"&" +"verifyCode=" + code;
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw result.
        userApi.loginVerifyPhoneAndCode(param, CommonUtils.getToken()).enqueue(cb);
    }

    //4s专用登录
    public static void foursLogin(Context context, String phone, String username, String psw, String verifyCode, NetCallback<NetWorkResultBean<Object>> cb) {
        //加密后的password
        String passwordBc = com.dorsavo.motoins.util.MD5Util.getMD5(psw);
        // The password pair carries the digest computed above, and the constant from=moto is
        // always appended last.
        String temp = "phone=" + phone +"&" +"username=" + username + "&" + "password=" + passwordBc + "&" + "verifyCode=" + verifyCode + "&" + "from=moto";
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Encoded from the plain string with the digest already in it.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw login result.
        userApi.foursLogin(param,CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Loads the user or merchant profile for the given ids and phone.
     */
    public static void getUserOrFoursInfo(Context context, int userId, String phone, int foursId, NetCallback<NetWorkResultBean<Object>> cb) {
        // The phone goes out under loginPhone, with lower-case userid and foursid, and from=moto
        // is appended last.
        String temp = "userid=" + userId +"&" + "loginPhone=" + phone + "&" + "foursid=" + foursId + "&" + "from=moto";
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // Logs the plain string, including the phone.
        Log.e("UserRetrofitUtil", "getUserOrFoursInfo: param=" + temp);
        // The caller's callback gets the raw profile data.
        userApi.getUserOrFoursInfo(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取分享内容
    public static void getShareContent(Context context, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Encodes an empty string, so the parameter sent is the encoding of no bytes.
        String param = Base64Util.encode("".getBytes());
        // The caller's callback gets the raw share content.
        userApi.getShareContent(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Loads the order menu for a user, with the role flag isBoss.
     */
    public static void getMyOrderMenu(Context context, int userId, int motoFourServiceId, int isBoss, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the version-101 adapter with the caller's context.
        UserApi userApi = getRestAdapterWithVersion(context, 101).create(UserApi.class);
        // The string is motoFourServiceId=2&userId=1&isBoss=0 for those values.
        String temp = "motoFourServiceId=" + motoFourServiceId + "&" + "userId=" + userId + "&" + "isBoss=" + isBoss;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw menu.
        userApi.getMyOrderMenu(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * @param context
     * @param motoOrderId
     * @param sfrom true:SPL, false:ORG
     * @param cb
     */
    public static void isNeedValidatePics(Context context, long motoOrderId, boolean sfrom, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // motoOrderId is a long; the sfrom pair is added by the branch below.
        String temp = "motoOrderId=" + motoOrderId;
        // Assigned in both branches below, once the suffix is in place.
        String param;
        if(sfrom) {
            // motoOrderId 1001 gives motoOrderId=1001&sfrom=SPL.
            temp += "&sfrom=SPL";
            // Encoded only after the suffix is appended.
            param = Base64Util.encode(temp.getBytes());
        } else {
            temp += "&sfrom=ORG";
            // Encoded only after the suffix is appended, as in the other branch.
            param = Base64Util.encode(temp.getBytes());
        }

        // The caller's callback gets the raw result.
        userApi.isNeedValidatePics(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * @param context context
     * @param mcOrderId 订单ID
     * @param sfrom true:SPL, false:ORG
     * @param cb callback
     */
    public static void isNeedValiPic2Customize(Context context, long mcOrderId, boolean sfrom, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Same shape as isNeedValidatePics but keyed mcOrderId.
        String temp = "mcOrderId=" + mcOrderId;
        // Assigned in both branches below, once the suffix is in place.
        String param;
        if(sfrom) {
            // mcOrderId 200 gives mcOrderId=200&sfrom=SPL.
            temp += "&sfrom=SPL";
            // Encoded only after the suffix is appended.
            param = Base64Util.encode(temp.getBytes());
        } else {
            // mcOrderId 200 gives mcOrderId=200&sfrom=ORG.
            temp += "&sfrom=ORG";
            // Encoded only after the suffix is appended.
            param = Base64Util.encode(temp.getBytes());
        }
        // The caller's callback gets the raw result.
        userApi.isNeedValiPic2Customize(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Asks whether a customised order needs a postal address.
     */
    public static void isNeedPostAddress2Customize(Context context, long mcOrderId, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // The only pair is mcOrderId, e.g. mcOrderId=200.
        String param = Base64Util.encode(("mcOrderId=" + mcOrderId).getBytes());
        // The caller's callback gets the raw result.
        userApi.isNeedPostAddress2Customize(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取账户信息
    public static void getMotoWalletInfo(Context context, int userId, int foursId, int type, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Starts empty and is always replaced by one of the two branches below.
        String coopId = "";
        // Uses the stored user's coopId when present, otherwise -1.
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            coopId = CommonUtils.getUserInfo().getCoopId();
        } else {
            coopId = "-1";
        }
        // With userId 1, foursId 2, no coopId and type 1 the string is
        // userid=1&foursid=2&coopId=-1&type=1.
        String temp =
                "userid=" + userId + "&" +
                "foursid=" + foursId + "&" +
                "coopId=" + coopId + "&" +
                "type=" + type;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw wallet data.
        userApi.getMotoWalletInfo(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取钱包明细
    public static void getWalletDetailByPage(Context context, int userId, int foursId, String type, int pageSize, int pageNum, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // Starts empty and is always replaced by one of the two branches below.
        String coopId = "";
        // Uses the stored user's coopId when present, otherwise -1.
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            coopId = CommonUtils.getUserInfo().getCoopId();
        } else {
            coopId = "-1";
        }
        // type is a String here, unlike getMotoWalletInfo; yearAndMonth is text, so its format
        // reaches the server as the caller wrote it.
        String temp =
                "userid=" + userId + "&" +
                "foursid=" + foursId + "&" +
                        "yearAndMonth=" + yearAndMonth + "&" +
                "pageSize=" + pageSize + "&" +
                "pageNum=" + pageNum + "&" +
                "coopId=" + coopId + "&" +
                "type=" + type;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.getWalletDetailByPage(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取保险定制详情
    public static void getCustomizeDetail(Context context, long mcOrderId, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // The only pair is mcOrderId, e.g. mcOrderId=200.
        String temp = "mcOrderId=" + mcOrderId;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw detail.
        userApi.getCustomizeDetail(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * @param fuelTypeCode 能源类型代码
     * @param preSubmit 是否预提交
     * @param transferDate 过户日期
     * @param billType 发票类型
     * @param certificateNo 完税证明号码
     * @param certificateDate 完税证明时间
     */
    public static void submitMotoInfo(Context context,
                                      int motoTypeId, String province, String city, String cityNo,
                                      String licensePlate, String carOwnerName, String carOwnerIdCard,
                                      String carOwnerPhone, String carCode, String carOwnerEmail,
                                      String carOwnerWX, String carEngineNo, long regDate,
                                      int operaterId, int fourServiceId, long productOid,
                                      String productType, float totalPrice,
                                      long jqStart, long syStart, long ywStart,
                                      int isCompanyCar, long carOwnerId, String tips,
                                      String ywInsuredName, String ywInsuredIdentifyNumber, String motoFromSafeOrder,
                                      int vehicleUse, String remark, String orderId,
                                      String couponId, String vehicleId, String vehiclePrice,
                                      String seatCount, String vehicleExhaust, String power,
                                      String vehicleName, String fuelTypeCode, long transferDate,
                                      String preSubmit, int billType, String certificateNo,
                                      long certificateDate, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the version-111 adapter with the caller's context.
        UserApi userApi = getRestAdapterWithVersion(context,111).create(UserApi.class);
        // licensePlate, carOwnerIdCard, carCode and carEngineNo are upper-cased, so none of them
        // may be null. province goes out as provence, cityNo as county_no, carCode as frameNumber,
        // carOwnerId as companyId, productType as insuranceItems and motoFromSafeOrder as
        // orderSubmitFrom; orderId is last.
        String temp =
                "provence=" + province + "&" +
                "city=" + city + "&" +
                "county_no=" + cityNo + "&" +
                "licenseplate=" + licensePlate.toUpperCase() + "&" +
                "ownerName=" + carOwnerName + "&" +
                "email=" + carOwnerEmail + "&" +
                "wxid=" + carOwnerWX + "&" +
                "orderSubmitFrom=" + motoFromSafeOrder + "&" +
                "idcard=" + carOwnerIdCard.toUpperCase() + "&" +
                "ownerPhone=" + carOwnerPhone + "&" +
                "motoTypeId=" + motoTypeId + "&" +
                "frameNumber=" + carCode.toUpperCase() + "&" +
                "engineNumber=" + carEngineNo.toUpperCase() + "&" +
                "isCompanyCar=" + isCompanyCar + "&" +
                "registrationDate=" + regDate + "&" +
                "tips=" + tips + "&" +
                "ywInsredIdentifyNumber=" + ywInsuredIdentifyNumber + "&" +
                "ywInsuredName=" + ywInsuredName + "&" +
                "operaterId=" + operaterId + "&" +
                "productOid=" + productOid + "&" +
                "insuranceItems=" + productType + "&" +
                "totalPrice=" + totalPrice + "&" +
                "jqStart=" + jqStart + "&" +
                "syStart=" + syStart + "&" +
                "ywStart=" + ywStart + "&" +
                "companyId=" + carOwnerId + "&" +
                "fourServiceId=" + fourServiceId + "&" +
                "vehicleUse=" + vehicleUse + "&" +
                "remark=" + remark + "&" +
                "couponId=" + couponId + "&" +
                "vehicleId=" + vehicleId + "&" +
                "vehiclePrice=" + vehiclePrice + "&" +
                "seatCount=" + seatCount + "&" +
                "vehicleExhaust=" + vehicleExhaust + "&" +
                "power=" + power + "&" +
                "vehicleName=" + vehicleName + "&" +
                "fuelTypeCode=" + fuelTypeCode + "&" +
                "transferDate=" + transferDate + "&" +
                "preSubmit=" + preSubmit + "&" +
                "billType=" + billType + "&" +
                "certificateNo=" + certificateNo + "&" +
                "certificateDate=" + certificateDate + "&" +
                "orderId=" + orderId;
        // Encoded before signing, since the signature covers the encoded text.
        String param = Base64Util.encode(temp.getBytes());
        //生成签名
        String sign = MD5Util.getMD5("param=" + param + "&key=YOUR_SIGN_KEY").toUpperCase();
        LogUtils.e("提交订单", temp);
        // The encoded text, signature and token are sent together; the caller's callback gets the
        // raw result.
        userApi.submitMotoInfo(param, sign, CommonUtils.getToken()).enqueue(cb);
    }

    //获取市id
    public static void getCityNo(Context context, String proId, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses getCIRestAdapter instead of the plain adapter; getCityNo4JQ_YW below sends the same
        // pair through getRestAdapter.
        UserApi userApi = getCIRestAdapter(context).create(UserApi.class);
        // proId is sent under provenceNo.
        String temp = "provenceNo=" + proId;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw city list.
        userApi.getCityNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Same request shape as getCityNo, sent through the plain adapter and a different endpoint.
     */
    public static void getCityNo4JQ_YW(Context context, String proId, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // proId is sent under provenceNo.
        String temp = "provenceNo=" + proId;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw city list.
        userApi.getCityNo4JQ_YW(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * 车险获取非车险商品
     * @param context
     * @param type 哪类产品
     * @param pageSize 一页显示多少条
     * @param pageNum 第几页
     * @param fourId companyId
     * @param cb cb
     */
    public static void getNonProductListForMoto(Context context, String type, int pageSize, int pageNum, int fourId, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the non-motor adapter with the caller's context.
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        // fourId is sent as companyId: type t, pageSize 10, pageNum 1 and fourId 2 give
        // type=t&pageSize=10&pageNum=1&companyId=2.
        String temp = "type=" + type + "&" + "pageSize=" + pageSize + "&" + "pageNum=" + pageNum + "&" + "companyId=" + fourId;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.getNonProductListForMoto(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Loads one non-motor product's detail.
     */
    public static void getNonProductDetail(Context context, int productId, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the non-motor adapter.
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        // The only pair is productId, e.g. productId=6.
        String temp = "productId=" + productId;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw detail.
        userApi.getNonProductDetail(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * @param context
     * @param productId
     * @param selectItemIds
     * @param applierName
     * @param applierIdcard
     * @param applierEmail
     * @param applierPhone
     * @param operaterId operaterId
     * @param fourServiceId fourServiceId
     * @param payWay payWay
     * @param cb
     */
    public static void taiKang_1119A002forMoto_Confirm(Context context, int productId, String selectItemIds, String applierName, String applierIdcard, String applierEmail, String applierPhone, int operaterId, int fourServiceId, int payWay, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the non-motor adapter with the caller's context.
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        // selectItemIds is caller-built text appended unescaped; the applier fields are sent as
        // given, and payWay ends the string.
        String temp =
                "productId=" + productId + "&" +
                "selectItemIds=" + selectItemIds + "&" +
                "applierName=" + applierName + "&" +
                "applierIdcard=" + applierIdcard + "&" +
                "applierEmail=" + applierEmail + "&" +
                "applierPhone=" + applierPhone + "&" +
                "operaterId=" + operaterId + "&" +
                "fourServiceId=" + fourServiceId + "&" +
                "payWay=" + payWay;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw confirmation result.
        userApi.taiKang_1119A002forMoto_Confirm(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Sends a caller-built parameter string unchanged apart from encoding.
     */
    public static void huiZeiRideAccidentConfirm(Context context, String temp, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the non-motor adapter with version 101.
        UserApi userApi = getNonMotorRestAdapterWithVersion(context, 101).create(UserApi.class);
        // Logs the caller's plain string.
        LogUtils.e("惠泽骑行险param", temp);
        // temp must already be in key=value&key=value form, since no keys are added here.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw result.
        userApi.huiZeiRideAccidentConfirm(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Pages through non-motor records for a user.
     */
    public static void getRescordsByUserForMoto(Context context, int userId, String userPhone, int type, int pageSize, int pageNum, int motoFoursId, int isBoss, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the non-motor adapter.
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        // userId and userPhone go out as motoUserId and motoUserPhone, and isBoss ends the string.
        String temp =
                "motoUserId=" + userId + "&" +
                "motoUserPhone=" + userPhone + "&" +
                "type=" + type + "&" +
                "pageSize=" + pageSize + "&" +
                "pageNum=" + pageNum + "&" +
                "motoFoursId=" + motoFoursId + "&" +
                "isBoss=" + isBoss;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.getRescordsByUserForMoto(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Loads the counties of a city through the CI adapter.
     */
    public static void getCountyNo(Context context, String cityNo, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses getCIRestAdapter, like getCityNo.
        UserApi userApi = getCIRestAdapter(context).create(UserApi.class);
        // The only pair is cityNo, sent as given.
        String temp = "cityNo=" + cityNo;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw county list.
        userApi.getCountyNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Loads provinces for an operating source.
     */
    public static void getProvenceNo(Context context, String operaterFrom, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // operaterFrom is sent under the key operateFrom.
        String temp = "operateFrom=" + operaterFrom;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw province list.
        userApi.getProvenceNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Loads provinces with no parameters and parses them into RegionBean objects.
     */
    public static void getProvenceNo4JQ(final BaseInfoModel.OnRegionResultListener listener) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // Neither parameter nor token is sent; the wrapping NetCallback gets null instead of a
        // context.
        userApi.getProvenceNo4JQ().enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // Transport failures report the net_error resource string.
                listener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            // A switch on the status picks the message; only a successful 200 parse skips onError.
            @Override
            public void success(NetWorkResultBean<Object> obj, Response response) {
                // Default data-error text, kept for status 500 and for a 200 whose data failed to
                // parse.
                String errorMsg = "数据异常，请联系我们";
                // Set only after the list was delivered.
                boolean isSuccess = false;
                if (obj != null) {
                    switch (obj.getStatus()) {
                        case 200:
                            try {
                                // A Gson TypeToken keeps the generic list type for the JSON round
                                // trip.
                                List<RegionBean> datas = (List<RegionBean>) JsonUtil.fromJson(JsonUtil.toJson(obj.getData()), new TypeToken<List<RegionBean>>() {}.getType());
                                listener.onSuccess(datas);
                                isSuccess = true;
                            } catch (Exception e) {
                                // A parse failure leaves isSuccess false, so onError fires with
                                // the default text.
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            // A 404 forwards the server's message.
                            errorMsg = obj.getMessage().toString();
                            break;
                        case 500:
                            // Status 500 keeps the default data-error text.
                            break;
                        default:
                            // Any other status gets a check-your-network text.
                            errorMsg = "请检查网络设置";
                            break;
                    }
                } else {
                    // A null body also gets the check-your-network text, so onError runs for it
                    // here.
                    errorMsg = "请检查网络设置";
                }

                // Reached for every outcome except a parsed 200 list.
                if (!isSuccess) {
                    listener.onError(errorMsg);
                }

            }
        });
    }

    /**
     * Requests price plans for a vehicle; the product type only picks which endpoint is used.
     */
    public static void getMotoProducts(Context context, int operatorId, final int fourServiceId, int motoTypeId, String carOwnerName, String carNumber,
                                       String city, long regDate, long jqStart,
                                       long syStart, long priceHistId, int isCompanyCar, String productType, int use_property,
                                       NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the version-131 adapter with the caller's context.
        UserApi userApi = getRestAdapterWithVersion(context, 131).create(UserApi.class);
        // syStart and jqStart go out as sy_start and jq_start, carNumber as licenseplate and
        // use_property as vehicleUse; productType is not sent.
        String temp =
                "ownerName=" + carOwnerName + "&" +
                "fourServiceId=" + fourServiceId + "&" +
                "licenseplate=" + carNumber + "&" +
                "city=" + city + "&" +
                "priceHistId=" + priceHistId + "&" +
                "motoTypeId=" + motoTypeId + "&" +
                "registrationDate=" + regDate + "&" +
                "operaterId=" + operatorId + "&" +
                "sy_start=" + syStart + "&" +
                "isCompanyCar=" + isCompanyCar + "&" +
                "jq_start=" + jqStart + "&" +
                "vehicleUse=" + use_property; //使用性质
        // Logs the plain string before encoding.
        LogUtils.e("获取报价方案", temp);
        // Encoded once; the same text goes to whichever endpoint is chosen.
        String param = Base64Util.encode(temp.getBytes());
        // Only the exact text _3WHEELS_INSURANCE selects the three-wheel endpoint; a null or any
        // other value uses getMotoProducts.
        if (productType != null && productType.equals("_3WHEELS_INSURANCE")) {
            userApi.getMotoProducts3wheels(param, CommonUtils.getToken()).enqueue(cb);
        } else {
            // Default endpoint for every other product type.
            userApi.getMotoProducts(param, CommonUtils.getToken()).enqueue(cb);
        }
    }

    /**
     * @param context
     * @param productOid 选择的ProductOid
     * @param insuranceItems 选择的InsuranceItems
     * @param totalPrice 总价
     * @param orderDetailId 订单ID
     * @param jqstart 所选强险开始时间
     * @param systart 所选商险开始时间
     * @param ywstart 所选意外险开始时间
     * @param cb
     */

    public static void submitMotoPerchase(Context context,
                                          long productOid, String insuranceItems, float totalPrice,
                                          long orderDetailId, long jqstart, long systart,
                                          long ywstart, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // orderDetailId is sent as motoOrderId; totalPrice is a float appended last, e.g. 680.5.
        String temp =
                "productOid=" + productOid + "&" +
                "insuranceItems=" + insuranceItems + "&" +
                "motoOrderId=" + orderDetailId + "&" +
                "jqStart=" + jqstart + "&" +
                "syStart=" + systart + "&" +
                "ywStart=" + ywstart + "&" +
                "totalPrice=" + totalPrice;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw purchase result.
        userApi.submitMotoPerchase(param, CommonUtils.getToken()).enqueue(cb);
    }

    //记录分享行为
    public static void recordShareBehavior(int userId, int foursId, String title, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with a null context.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // title goes out as shareTitle and is placed first, unescaped.
        String temp =
                "shareTitle=" + title + "&" +
                "foursId=" + foursId + "&" +
                "userId=" + userId;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw result.
        userApi.recordShareBehavior(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取可以选择的相片
    public static void getShareCanSelectPics(int userId, int foursId, String type, int pageNum, int pageSize, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the version-101 adapter with a null context.
        UserApi userApi = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        // type is text: userId=1&foursId=2&type=t&pageNum=1&pageSize=10.
        String temp =
                "userId=" + userId + "&" +
                "foursId=" + foursId + "&" +
                "type=" + type + "&" +
                "pageNum=" + pageNum + "&" +
                "pageSize=" + pageSize;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback reads the page from the raw result.
        userApi.getShareCanSelectPics(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Asks whether an email address is needed for a plate and city.
     */
    public static void jugeIsNeedEmail(Context context, String licensePlate, String cityNo, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // licensePlate is sent under licensplate, as given and not upper-cased.
        String temp =
                "licensplate=" + licensePlate + "&" +
                "cityNo=" + cityNo;
        // Logs the plain string.
        LogUtils.e("是否需要电子邮箱", temp);
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // The caller's callback gets the raw result.
        userApi.jugeIsNeedEmail(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * 身份证读取接口
     * @param context
     * @param idcardNo 身份证号码
     * @param cb
     */
    public static void getIdcardByIdcardNo(Context context, String idcardNo, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // The ID number is sent as given under idcardNo.
        String param = Base64Util.encode(("idcardNo=" + idcardNo).getBytes());
        // The caller's callback gets the raw result.
        userApi.getIdcardByIdcardNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Hides renewal tips of the given type for an order.
     */
    public static void sheildRenewalTips(Context context, long orderId, int type, NetCallback<NetWorkResultBean<Object>> cb) {
        // Built with the caller's context.
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        // The string is orderId=5001&type=1 for those values.
        String param = Base64Util.encode(("orderId=" + orderId + "&" + "type=" + type).getBytes());
        // The caller's callback gets the raw result.
        userApi.sheildRenewalTips(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * Uploads one certificate picture for a motor order together with delivery details.
     */
    public static void submitPics(Context context,
                                  long motoId, long carOwnerId,
                                  long motoOrderId, String carOwnerRecieveName,
                                  String carOwnerRecievePhone,
                                  String carAddress, String temp_param_rear,
                                  int isEnd, int wfrom,
                                  int insuredIsSameOwner, String remark,
                                  MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> cb) {
        // Uses the version-101 adapter with the caller's context.
        UserApi userApi = getRestAdapterWithVersion(context, 101).create(UserApi.class);
        // temp_param_rear goes out as picParamName, and userId is read from
        // CommonUtils.getUserId(context) rather than passed in; isEnd and wfrom are int flags.
        String temp =
                "motoId=" + motoId + "&" +
                "recieveName=" + carOwnerRecieveName + "&" +
                "recievePhone=" + carOwnerRecievePhone + "&" +
                "picParamName=" + temp_param_rear + "&" +
                "insuredIsSameOwner=" + insuredIsSameOwner + "&" +
                "recieveAddress=" + carAddress + "&" +
                "remark=" + remark + "&" +
                "wfrom=" + wfrom + "&" +
                "isEnd=" + isEnd + "&" +
                "userId=" + CommonUtils.getUserId(context) + "&" +
                "carOwnerId=" + carOwnerId + "&" +
                "motoOrderId=" + motoOrderId;
        // Encoded from the plain string.
        String param = Base64Util.encode(temp.getBytes());
        // Logs the plain string, including the receiver's phone and address.
        LogUtils.e("上传证照", temp);
        // The encoded text becomes a multipart/form-data body next to the file part.
        userApi.submitPics(RequestBody.create(MediaType.parse("multipart/form-data"), param), part, CommonUtils.getToken())
                .enqueue(cb);
    }

    /*
     * User-facing API request helpers that encode form parameters as Base64 and send them through UserApi.
     */

    //OCR证照识别
    public static void ocrForTxt(Context context,
                                 MultipartBody.Part pic,String ocrType, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-101 adapter with a timeout argument of 1500.
        Retrofit retrofit = getRestAdapterWithVersionAndTimeOut(context,101,1500);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // A fixed pair is sent; the picture and ocrType are what differ between calls.
        String params = "name=ocrPic";
        // Encoded from the fixed pair.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the fixed pair.
        LogUtils.e("识别证照",params);

        // ocrType is passed to UserApi as its own argument, not inside the encoded body.
        Call<ResponseBody> call = service.ocrForTxt(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken(),
                ocrType);
        // The caller's callback gets the raw recognition result.
        call.enqueue(callback);
    }
    //OCR证照识别
    public static void ocrForTxt1(Context context,
                                 MultipartBody.Part pic,String ocrType, NetCallback<NetWorkResultBean<Object>> callback) {
        // Same adapter and timeout as ocrForTxt.
        Retrofit retrofit = getRestAdapterWithVersionAndTimeOut(context,101,1500);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // Same fixed pair as ocrForTxt.
        String params = "name=ocrPic";
        // Encoded from the fixed pair.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the fixed pair.
        LogUtils.e("识别证照",params);

        // Differs from ocrForTxt by the extra constant argument ocr_sgjy passed before ocrType.
        Call<ResponseBody> call = service.ocrForTxt1(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken(),
                "ocr_sgjy",
                ocrType);
        // The caller's callback gets the raw recognition result.
        call.enqueue(callback);
    }

    //行驶证标准照，车辆清晰照
    public static void submitPicsBackPath(Context context,
                                MultipartBody.Part pic,String picParamName, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context, no version.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The only pair is picParamName, which names the picture being sent.
        String params = "picParamName=" + picParamName;
        // Encoded from the single pair.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the pair.
        LogUtils.e("上传证照",params);

        // The encoded text becomes a multipart/form-data body next to the file part.
        Call<ResponseBody> call = service.submitPicsBackPath(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    //救援现场
    public static void submitRescuePics(Context context,
                                          MultipartBody.Part pic,String picParamName, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context, no version.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // Same single-pair shape as submitPicsBackPath.
        String params = "picParamName=" + picParamName;
        // Encoded from the single pair.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the pair.
        LogUtils.e("上传证照",params);

        // The encoded text becomes a multipart/form-data body next to the file part.
        Call<ResponseBody> call = service.submitRescuePics(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    //提交银行卡类型证照遗留的正反面照片
    public static void submitWithdrawlAccountIdcardPics(Context context,
                                                int accountId,
                                                String picParamName,
                                        MultipartBody.Part pic, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-101 adapter with the caller's context.
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // accountId comes first: accountId=3&picParamName=p.
        String params = "accountId=" + accountId + "&" +
                "picParamName=" + picParamName;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // The encoded text becomes a multipart/form-data body next to the file part.
        Call<ResponseBody> call = service.submitWithdrawlAccountIdcardPics(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    //工商营业执照
    public static void submitPicsBusinessShop(Context context,
                                        MultipartBody.Part pic,String picParamName, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context, no version.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // Same single-pair shape as submitPicsBackPath.
        String params = "picParamName=" + picParamName;
        // Encoded from the single pair.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the pair.
        LogUtils.e("上传证照",params);

        // The encoded text becomes a multipart/form-data body next to the file part.
        Call<ResponseBody> call = service.submitPicsBusinessShop(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    /**
     * 获取我分享成功的列表
     * @param userId
     * @param foursId
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void getMyShareHistoryList(int userId,int foursId,
                                    int pageSize, int pageNum,
                                    NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        Retrofit retrofit = getRestAdapter(null);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // foursId sits between pageSize and pageNum: userId=1&pageSize=10&foursId=2&pageNum=1.
        String params = "userId=" + userId + "&"
                +"pageSize="+pageSize+"&"
                +"foursId="+foursId+"&"
                +"pageNum="+pageNum;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getMyShareHistoryList(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }
    /**
     * 获取车牌号区域信息
     * operateFrom 操作来源
     */
    public static void licencePlateAbbr(Context context,
                                        String operateFrom,
                                        NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-101 adapter with the caller's context.
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The only pair is operateFrom.
        String params = "operateFrom=" + operateFrom;
        // Encoded from the single pair.
        String base64 = Base64Util.encode(params.getBytes());

        // Logs the plain pair.
        LogUtils.e("ZRX-UserRetrofitUtil","licencePlateAbbr: 获取车牌号区域:"+params);

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.licencePlateAbbr(base64, CommonUtils.getToken());
        // The caller's callback gets the raw region data.
        call.enqueue(callback);
    }

    /**
     * 上传定制产品电子保单
     */
    public static void customizeSubmitPics(Context context,
                                 long mcOrderId, String recieveName,
                                 String recievePhone, String recieveAddress,
                                 String picParamName, int isEnd, int wfrom,
                                 int insuredIsSameOwner,
                                           String remark,
                                           int needVali,
                                           MultipartBody.Part pic,
                                           NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-101 adapter with the caller's context.
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // userId is read from CommonUtils.getUserId(context); needVali and isEnd are int flags,
        // with isEnd last.
        String params = "mcOrderId=" + mcOrderId + "&"
                +"recieveName="+recieveName+"&"
                +"recievePhone="+recievePhone+"&"
                +"remark="+remark+"&"
                +"userId="+CommonUtils.getUserId(context)+"&"
                + "picParamName=" + picParamName + "&"
                +"insuredIsSameOwner="+insuredIsSameOwner+"&"
                +"wfrom="+wfrom+"&"
                +"recieveAddress="+recieveAddress+"&"
                    +"needVali="+needVali+"&"
                +"isEnd="+isEnd;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the plain string, including the receiver's phone and address.
        LogUtils.e("上传爆款证照", params);

        // The encoded text becomes a multipart/form-data body next to the file part.
        Call<ResponseBody> call = service.customizeSubmitPics(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    /**
     * 驾驶证备用件
     * @param context
     * @param motoOrderId
     * @param picParamName
     * @param licencePlate
     * @param carRegisterDate
     * @param pic
     * @param callback
     */
    public static void submitSuplyDrivingCerti(Context context,
                                              long motoOrderId,
                                              String picParamName,
                                              String licencePlate,
                                              long carRegisterDate,
                                              MultipartBody.Part pic,
                                              NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // licencePlate goes out as licensplate and carRegisterDate, a long, as registTime digits.
        String params = "motoOrderId=" + motoOrderId + "&"
                + "picParamName=" + picParamName + "&"
                +"licensplate="+licencePlate+"&"
                +"registTime="+carRegisterDate;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // The encoded text becomes a multipart/form-data body next to the file part.
        Call<ResponseBody> call = service.submitSuplyDrivingCerti(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    /**
     * 获取定制类产品报价
     */

    public static void getCustomizeJQPremium(Context context,
                                       String buyYandM, long motoTypeId,
                                       NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // buyYandM is text: buyYandM=b&motoTypeId=12.
        String params = "buyYandM=" + buyYandM + "&"
                + "motoTypeId=" + motoTypeId;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getCustomizeJQPremium(base64,
                CommonUtils.getToken());
        // The caller's callback gets the raw premium.
        call.enqueue(callback);
    }

    /**
     * 上传车辆报备电子凭证
     * @param context
     * @param motoOrderId
     * @param reportId
     * @param reportAddress
     * @param operaterId
     * @param isEnd
     * @param picPart
     * @param picPart1
     * @param picPart2
     * @param picPart3
     * @param picPart4
     * @param picPart5
     * @param picPart6
     * @param picPart7
     * @param picPart8
     * @param picPart9
     * @param callback
     */
    public static void submitMotoReportInfos(Context context,
                                      long motoOrderId,
                                      long reportId,
                                      int operaterId,
                                      String reportAddress,
                                      int isEnd,
                                      MultipartBody.Part picPart,
                                      MultipartBody.Part picPart1,
                                      MultipartBody.Part picPart2,
                                      MultipartBody.Part picPart3,
                                      MultipartBody.Part picPart4,
                                      MultipartBody.Part picPart5,
                                      MultipartBody.Part picPart6,
                                      MultipartBody.Part picPart7,
                                      MultipartBody.Part picPart8,
                                      MultipartBody.Part picPart9,

                                              NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // reportAddress is free text placed last, unescaped.
        String params = "motoOrderId=" + motoOrderId + "&"
                + "operaterId=" + operaterId + "&"
                + "reportId=" + reportId + "&"
                + "isEnd=" + isEnd + "&"
                + "reportAddress=" + reportAddress;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // The ten picture parts are passed in order after the encoded body.
        Call<ResponseBody> call = service.submitMotoReportInfos(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                picPart,
                picPart1,
                picPart2,
                picPart3,
                picPart4,
                picPart5,
                picPart6,
                picPart7,
                picPart8,
                picPart9,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    /**
     * 上传支付凭证
     * @param context
     * @param motoOrderId
     * @param account
     * @param accountName
     * @param pic
     * @param callback
     */
    public static void submitPayTicket(Context context,
                                      long motoOrderId,
                                      String account,
                                      String accountName,
                                       MultipartBody.Part pic,
                                      NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The string is motoOrderId=1001&account=a&accountName=n for those values.
        String params = "motoOrderId=" + motoOrderId + "&"
                + "account=" + account + "&"
                + "accountName=" + accountName;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // The encoded text becomes a multipart/form-data body next to the ticket picture.
        Call<ResponseBody> call = service.submitPayTicket(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        // The caller's callback gets the raw upload result.
        call.enqueue(callback);
    }

    /**
     * 我的报备订单列表
     * @param context
     * @param source
     * @param pageSize
     * @param pageNum
     * @param operaterId
     * @param fourServiceId
     * @param isBoss
     * @param status
     * @param callback
     */
    public static void getMyList(Context context,
                                 int source,
                                         int pageSize,
                                         int pageNum,
                                         int operaterId,
                                         int fourServiceId,
                                         int isBoss,
                                         int status,

                                 NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // fourServiceId comes before operaterId and status is last:
        // source=1&pageSize=10&pageNum=1&fourServiceId=2&operaterId=3&isBoss=0&status=4.
        String params = "source=" + source + "&"
                + "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum + "&"
                + "fourServiceId=" + fourServiceId + "&"
                + "operaterId=" + operaterId + "&"
                + "isBoss=" + isBoss + "&"
                + "status=" + status ;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getMyList(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }

    /**
     * 获取报备的订单（已开票的车险订单list）
     * @param context
     * @param pageSize
     * @param pageNum
     * @param operaterId
     * @param motoFourServiceId
     * @param isBoss
     * @param callback
     */
    public static void getReportableMotoOrders(Context context,
                                               int pageSize,
                                               int pageNum,
                                               int operaterId,
                                               int motoFourServiceId,
                                               int isBoss,

                                               NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // Paging fields come first:
        // pageSize=10&pageNum=1&motoFourServiceId=2&operaterId=3&isBoss=0.
        String params = "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum + "&"
                + "motoFourServiceId=" + motoFourServiceId + "&"
                + "operaterId=" + operaterId + "&"
                + "isBoss=" + isBoss ;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getReportableMotoOrders(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }


    /**
     * 业务员查看自己的出单数目
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void baseSalesInfoForSalesman(Context context,
                                                int motoUserId, String yearAndMonth,
                                                NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // yearAndMonth is text, sent exactly as the caller formatted it.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.baseSalesInfoForSalesman(base64, CommonUtils.getToken());
        // The caller's callback gets the raw counts.
        call.enqueue(callback);
    }

    /**
     * 获取某月商家某月所有出单列表
     * @param context
     * @param yearAndMonth
     * @param callback
     */

    public static void getStaffsAchievementList(Context context,
                                                String yearAndMonth,
                                                int pageSize,
                                                int pageNum,
                                                int foursId,
                                                NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // yearAndMonth leads, then paging, then foursId.
        String params = "yearAndMonth=" + yearAndMonth + "&"
                + "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum + "&"
                + "foursId=" + foursId;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the plain string.
        LogUtils.e("获取商家出单列表", params);

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getStaffsAchievementList(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }

    /**
     * 获取全国出单情况
     * @param context
     * @param loginPhone
     * @param yearAndMonth
     * @param callback
     */

    public static void provincialStatistics(Context context,
                                            int motoUserId,
                                            String provenceNo,
                                            String yearAndMonth,
                                            String loginPhone,
                                            NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // loginPhone sits between provenceNo and yearAndMonth, which is last.
        String params = "motoUserId=" + motoUserId + "&"
            + "provenceNo=" + provenceNo + "&"
            + "loginPhone=" + loginPhone + "&"
                +"yearAndMonth="+yearAndMonth;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the plain string, including the phone.
        LogUtils.e("全国出单情况", params);

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.provincialStatistics(base64, CommonUtils.getToken());
        // The caller's callback gets the raw statistics.
        call.enqueue(callback);
    }

    /**
     * 获取各保险公司出单情况
     * @param context
     * @param companyId
     * @param yearAndMonth
     * @param callback
     */

    public static void difCompStatistics(Context context,
                                         int companyId,
                                         String yearAndMonth,
                                         String loginPhone,
                                            NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The string is companyId=3&yearAndMonth=m&loginPhone=123 for those values.
        String params = "companyId=" + companyId + "&"
                +"yearAndMonth="+yearAndMonth+"&"
                +"loginPhone="+loginPhone;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the plain string, including the phone.
        LogUtils.e("保险公司出单情况", params);

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.difCompStatistics(base64, CommonUtils.getToken());
        // The caller's callback gets the raw statistics.
        call.enqueue(callback);
    }

    /**
     * 获取该业务员出单列表列表
     * @param context
     * @param yearAndMonth
     * @param callback
     */

    public static void getStaffAchievementList(Context context,
                                                String yearAndMonth,
                                                int pageSize,
                                                int pageNum,
                                               int motoUserId,
                                                int foursId,
                                                NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // motoUserId is appended last, after foursId, unlike the parameter order.
        String params = "yearAndMonth=" + yearAndMonth + "&"
                +"pageSize="+pageSize+"&"
                +"pageNum="+pageNum+"&"
                +"foursId="+foursId+"&"
                +"motoUserId="+motoUserId;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getStaffAchievementList(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }

    /**
     * Records that the app was opened by a user of a merchant.
     */
    public static void recordOpenApp(Context context,
                                               int userId,
                                               int foursId,

                                               NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The string is userId=1&foursId=2 for those values.
        String params = "userId=" + userId + "&"
                + "foursId=" + foursId;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.recordOpenApp(base64, CommonUtils.getToken());
        // The caller's callback gets the raw result.
        call.enqueue(callback);
    }
    /**
     * searchFours
     */
    public static void searchFours(int userId, String searchCondition, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        Retrofit retrofit = getRestAdapter(null);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // searchCondition is free text appended unescaped between userId and yearAndMonth.
        String params = "userId=" + userId + "&"
                +"searchCondition="+searchCondition+"&"
                +"yearAndMonth="+yearAndMonth;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.searchFours(base64, CommonUtils.getToken());
        // The caller's callback gets the raw search result.
        call.enqueue(callback);
    }


    /**
     * updateFoursInfo
     */
    public static void updateFoursInfo(int userId, int foursId,
                                       String adminePhone,
                                       String loginAccount,
                                       String foursName,
                                       String address,
                                       String mainBusiness,
                                       String mainBrand,
                                       String sales4Year,
                                       String otherDescri,

                                       String rescueCapabilities,
                                       long rescueServiceTimeStart,
                                       long rescueServiceTimeEnd,
                                       double lat,
                                       double lng,
                                       double latNew,
                                       double lngNew,
                                       String foursType,
                                       String rescueServiceOnorOff,
                                       NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        Retrofit retrofit = getRestAdapter(null);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // latNew and lngNew go out as lat_new and lng_new; the rescue fields come early, and the
        // descriptive fields follow with otherDescri last. Times are longs appended as digits, and
        // all text values are unescaped.
        String params = "userId=" + userId + "&"
                +"foursId="+foursId+"&"
                +"adminePhone="+adminePhone+"&"
                +"rescueCapabilities="+rescueCapabilities+"&"
                +"rescueServiceTimeStart="+rescueServiceTimeStart+"&"
                +"rescueServiceTimeEnd="+rescueServiceTimeEnd+"&"
                +"lat="+lat+"&"
                +"lng="+lng+"&"
                +"lat_new="+latNew+"&"
                +"lng_new="+lngNew+"&"
                +"foursType="+foursType+"&"
                +"loginAccount="+loginAccount+"&"
                +"foursName="+foursName+"&"
                +"address="+address+"&"
                +"rescueServiceOnorOff="+rescueServiceOnorOff+"&"
                +"mainBusiness="+mainBusiness+"&"
                +"mainBrand="+mainBrand+"&"
                +"sales4Year="+sales4Year+"&"
                +"otherDescri="+otherDescri;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the plain string.
        LogUtils.e("更新商家信息", params);

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.updateFoursInfo(base64, CommonUtils.getToken());
        // The caller's callback gets the raw result.
        call.enqueue(callback);
    }

    /**
     * getCustomersIShared
     */
    public static void getCustomersIShared(int pageSize, int pageNum, int userId, String searchPhone, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        Retrofit retrofit = getRestAdapter(null);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // searchPhone is last and may be text of any form; a null one becomes searchPhone=null.
        String params = "pageSize=" + pageSize + "&"
                +"pageNum="+pageNum+"&"
                +"userId="+userId+"&"
                +"searchPhone="+searchPhone;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getCustomersIShared(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }
    /**
     * nonSalesInfoByDayForAdmin
     */
    public static void nonSalesInfoByDayForAdmin(String yearMonthAndDay, int pageNum, int pageSize,
                                        NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        Retrofit retrofit = getRestAdapter(null);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // Paging fields lead: pageSize=10&pageNum=1&yearMonthAndDay=d.
        String params = "pageSize=" + pageSize + "&"
                +"pageNum="+pageNum+"&"
                +"yearMonthAndDay="+yearMonthAndDay;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.nonSalesInfoByDayForAdmin(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }

    /**
     * getFoursInfoDetail
     */
    public static void getFoursInfoDetail(int userId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with a null context.
        Retrofit retrofit = getRestAdapter(null);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The string is userId=1&foursId=2 for those values.
        String params = "userId=" + userId + "&"
                +"foursId="+foursId;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getFoursInfoDetail(base64, CommonUtils.getToken());
        // The caller's callback gets the raw detail.
        call.enqueue(callback);
    }
    /**
     * 业务员查看自己的非出单数目
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void nonBaseSalesInfoForSalesman(Context context, int motoUserId, String yearAndMonth,
                                                   NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // Same two pairs as baseSalesInfoForSalesman, sent to a different endpoint.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.nonBaseSalesInfoForSalesman(base64, CommonUtils.getToken());
        // The caller's callback gets the raw counts.
        call.enqueue(callback);
    }


    /**
     * 4s店查看自己的出单数目
     *
     * @param loginPhone
     * @param yearAndMonth
     * @param callback
     */
    public static void foursSalesBaseInfoForAdmin(Context context, String loginPhone, String yearAndMonth,
                                                  NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // yearAndMonth comes before loginPhone, the reverse of the parameter order.
        String params = "yearAndMonth=" + yearAndMonth + "&"
                +"loginPhone="+loginPhone;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.foursSalesBaseInfoForAdmin(base64, CommonUtils.getToken());
        // The caller's callback gets the raw counts.
        call.enqueue(callback);
    }

    /**
     * 业务员,4s店 查看每日出单量
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void salesInfo2EachDaysForUser(Context context, int motoUserId, String yearAndMonth,
                                                 NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The string is motoUserId=1&yearAndMonth=m for those values.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.salesInfo2EachDaysForUser(base64, CommonUtils.getToken());
        // The caller's callback gets the raw daily figures.
        call.enqueue(callback);
    }


    /**
     * 保险公司查看4s店出单保费金额及总单数
     *
     * @param loginPhone
     * @param yearAndMonth
     * @param callback
     */
    public static void totalPremiumAndOrdersForAdmin(Context context, String loginPhone, String yearAndMonth,
                                                     NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // Same shape as foursSalesBaseInfoForAdmin: yearAndMonth then loginPhone.
        String params = "yearAndMonth=" + yearAndMonth + "&"
                +"loginPhone="+loginPhone;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.totalPremiumAndOrdersForAdmin(base64, CommonUtils.getToken());
        // The caller's callback gets the raw totals.
        call.enqueue(callback);
    }


    /**
     * 保险公司查看4s店非出单单数
     *
     * @param callback
     */
    public static void nonBaseSalesInfoForAdmin(Context context, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The only pair is yearAndMonth.
        String params = "yearAndMonth=" + yearAndMonth;
        // Encoded from the single pair.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.nonBaseSalesInfoForAdmin(base64, CommonUtils.getToken());
        // The caller's callback gets the raw counts.
        call.enqueue(callback);
    }

    /**
     * 保险公司查看出单价格出单明细
     *
     * @param callback
     */
    public static void salesInfo2EachDaysForAdmin(Context context, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The only pair is yearAndMonth.
        String params = "yearAndMonth=" + yearAndMonth;
        // Encoded from the single pair.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.salesInfo2EachDaysForAdmin(base64, CommonUtils.getToken());
        // The caller's callback gets the raw figures.
        call.enqueue(callback);
    }

    /**
     * 保险公司查看未出单价格明细
     *
     * @param callback
     */
    public static void nonSalesInfo2EachDaysForAdmin(Context context, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The only pair is yearAndMonth.
        String params = "yearAndMonth=" + yearAndMonth;
        // Encoded from the single pair.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.nonSalesInfo2EachDaysForAdmin(base64, CommonUtils.getToken());
        // The caller's callback gets the raw figures.
        call.enqueue(callback);
    }


    /**
     * 4s店查看自己创建的业务员销售明细列表
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void foursSalesInfoList(Context context, int motoUserId, String yearAndMonth, int pageSize, int pageNum,
                                          NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The string is motoUserId=1&yearAndMonth=m&pageSize=10&pageNum=1 for those values.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth+"&"
                + "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.foursSalesInfoList(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }

    /**
     * 提交业务信息
     *
     * @param callback
     */
    public static void submitCustomizeInfo(Context context, int loginUserCategory, String buyYandM,
                                           float motoPrice, float jqPremium, float syPremium,
                                           float dqAmt, long jqStart, long syStart,
                                           String ownerName, String ownerPhone,
                                           int operaterId, int foursId, int motoTypeId,
                                           String canSelectedArea, String source,
                                           String productPic,
                                           NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-101 adapter with the caller's context.
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The float amounts append in Java's default form, e.g. motoPrice 5000.0; dqAmt sits
        // between jqPremium and syPremium, and foursId is last.
        String params = "loginUserCategory=" + loginUserCategory + "&"
                +"buyYandM="+buyYandM+"&"
                +"motoPrice="+motoPrice+"&"
                +"jqPremium="+jqPremium+"&"
                +"dqAmt="+dqAmt+"&"
                +"syPremium="+syPremium+"&"
                +"ownerPhone="+ownerPhone+"&"
                +"jqStart="+jqStart+"&"
                +"syStart="+syStart+"&"
                +"motoTypeId="+motoTypeId+"&"
                +"ownerName="+ownerName+"&"
                +"source=" + source + "&"
                +"productPic=" + productPic + "&"
                +"operaterId=" + operaterId + "&"
                +"canSelectedArea=" + canSelectedArea + "&"
                +"foursId=" + foursId;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());
        // Logs the plain string, including the owner's phone.
        LogUtils.e("提交定制产品投保信息", params);

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.submitCustomizeInfo(base64, CommonUtils.getToken());
        // The caller's callback gets the raw result.
        call.enqueue(callback);
    }

    /**
     * 4s店,业务员查看某天的销售明细
     *
     * @param motoUserId
     * @param yearMonthAndDay
     * @param callback
     */
    public static void getSalesInfoByDaytime(Context context, int motoUserId, String yearMonthAndDay, int pageSize, int pageNum,
                                             NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // yearMonthAndDay is text, sent as the caller formatted it.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearMonthAndDay="+yearMonthAndDay+"&"
                +"pageSize="+pageSize+"&"
                +"pageNum="+pageNum;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getSalesInfoByDaytime(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }

    /**
     * 获取4s店及其各个业务员出单情况
     */
    public static void getEachAgentTotalMonthPremium(Context context, int motoUserId, String yearAndMonth, int pageSize, int pageNum,
                                                     NetCallback<NetWorkResultBean<Object>> callback) {
        // Built with the caller's context.
        Retrofit retrofit = getRestAdapter(context);
        // The proxy is made from that adapter.
        UserApi service = retrofit.create(UserApi.class);
        // The string is motoUserId=1&yearAndMonth=m&pageSize=10&pageNum=1 for those values.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth+"&"
                +"pageSize="+pageSize+"&"
                +"pageNum="+pageNum;
        // Encoded from the plain string.
        String base64 = Base64Util.encode(params.getBytes());

        // Sent as a plain encoded parameter with the token.
        Call<ResponseBody> call = service.getEachAgentTotalMonthPremium(base64, CommonUtils.getToken());
        // The caller's callback reads the page from the raw result.
        call.enqueue(callback);
    }

    // Static helpers that Base64-encode request parameters and send them
    // through the user API, with callbacks for results.

    /**
     * 查询各业务员完成的销售信息
     *
     * @param foursId
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonEachAgentSalesInfo( Context context, int foursId, String month, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // The foursId argument is sent under the key motoUserId and month under yearAndMonth.
        getRestAdapter( context ).create( UserApi.class ).nonEachAgentSalesInfo(
                Base64Util.encode( ("motoUserId=" + foursId + "&yearAndMonth=" + month + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询前6到一个月前的数据
     *
     * @param context
     * @param agentId
     * @param month
     * @param pageSize
     * @param pageNum
     * @param type
     * @param callback
     */
    public static void getPre6To1( Context context, int agentId, String month, int pageSize, int pageNum, int type, NetCallback<NetWorkResultBean<Object>> callback) {
        // The type argument goes out as pageType, placed between yearAndMonth and the paging
        // fields.
        getRestAdapter( context ).create( UserApi.class ).getPre6To1(
                Base64Util.encode( ("motoUserId=" + agentId + "&yearAndMonth=" + month + "&pageType=" + type + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * @param motoUserId     业务员ID
     * @param yearAndMonth   给哪个月的销售情况
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonFoursSalesBaseInfoForSalseman( Context context, int motoUserId, String yearAndMonth, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // Sends motoUserId, yearAndMonth and paging in one chained call.
        getRestAdapter( context ).create( UserApi.class ).nonFoursSalesBaseInfoForSalseman(
                Base64Util.encode( ("motoUserId=" + motoUserId + "&yearAndMonth=" + yearAndMonth + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }


    /**
     * 店长查询所有门店的销售信息---分组显示
     *
     * @param context
     * @param loginPhone
     * @param yearAndMonth
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void foursSalesInfoListForAdmin( Context context, String loginPhone, String yearAndMonth, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // loginPhone sits between pageSize and pageNum in the string.
        getRestAdapter( context ).create( UserApi.class ).foursSalesInfoListForAdmin(
                Base64Util.encode( ("yearAndMonth=" + yearAndMonth + "&pageSize=" + pageSize + "&loginPhone=" + loginPhone + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 按月份查询不分组的某门店本月信息
     *
     * @param context
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonFoursSalesBaseInfoForAdmin( Context context, String month, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // month is sent as yearAndMonth, followed by the paging fields.
        getRestAdapter( context ).create( UserApi.class ).nonFoursSalesBaseInfoForAdmin(
                Base64Util.encode( ("yearAndMonth=" + month + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询所有门店本月总计的销售信息
     *
     * @param context
     * @param callback
     */
    public static void allFoursInfoAmount( Context context, NetCallback<NetWorkResultBean<Object>> callback) {
        // Encodes an empty string, since no filter is needed.
        getRestAdapter( context ).create( UserApi.class ).allFoursInfoAmount(
                Base64Util.encode( "".getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询各业务员当月的销售信息 查询分组信息
     *
     * @param context
     * @param loginPhone
     * @param yearAndMonth
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void eachPersonSalesInfoForAdmin( Context context, String loginPhone, String yearAndMonth, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // Same key layout as foursSalesInfoListForAdmin, sent to a different endpoint.
        getRestAdapter( context ).create( UserApi.class ).eachPersonSalesInfoForAdmin(
                Base64Util.encode( ("yearAndMonth=" + yearAndMonth + "&pageSize=" + pageSize + "&loginPhone=" + loginPhone + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 比较前6到现月的宣传个数和完成个数
     *
     * @param context
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void getDiffCompInfoByMonth( Context context, String month, int pageSize, int pageNum, String loginPhone, NetCallback<NetWorkResultBean<Object>> callback) {
        // month is sent as yearAndMonth, with loginPhone between pageSize and pageNum.
        getRestAdapter( context ).create( UserApi.class ).getDiffCompInfoByMonth(
                Base64Util.encode( ("yearAndMonth=" + month + "&pageSize=" + pageSize + "&loginPhone=" + loginPhone + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询各业务员当月的销售信息 不分组信息
     *
     * @param context
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonEachPersonSalesInfoForAdmin( Context context, String month, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // month is sent as yearAndMonth, followed by the paging fields.
        getRestAdapter( context ).create( UserApi.class ).nonEachPersonSalesInfoForAdmin(
                Base64Util.encode( ("yearAndMonth=" + month + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }


    /**
     * 分页获取摩托车报案历史
     *
     * @param context
     * @param pageSize    一页的大小
     * @param pageNum     第几页
     * @param operaterId  操作人id
     * @param isBoss      是否是老板
     * @param callback
     */
    public static void getMotoReportHisByPage( Context context, int pageSize, int pageNum, int operaterId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        // isBoss is sent under the key type: pageSize 10, pageNum 1, isBoss 0 and operaterId 3
        // give pageSize=10&pageNum=1&type=0&operaterId=3.
        getRestAdapter( context ).create( UserApi.class ).getMotoReportHisByPage(
                Base64Util.encode( ("pageSize=" + pageSize + "&pageNum=" + pageNum + "&type=" + isBoss + "&operaterId=" + operaterId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取摩托车报案数
     *
     * @param context
     * @param operaterId  操作人id
     * @param isBoss      是否是老板
     * @param callback
     */
    public static void getMotoReportHisCount( Context context, int operaterId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        // isBoss is sent under type, as in getMotoReportHisByPage.
        getRestAdapter( context ).create( UserApi.class ).getMotoReportHisCount(
                Base64Util.encode( ("type=" + isBoss + "&operaterId=" + operaterId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 校验是否到期
     *
     * @param callback
     */
    public static void isCustomizeExpired( Context context, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        // Calls RetrofitUtil.getRestAdapterWithVersion directly with version 241.
        RetrofitUtil.getRestAdapterWithVersion( context, 241 ).create( UserApi.class ).isCustomizeExpired(
                Base64Util.encode( ("motoUserId=" + motoUserId + "&foursId=" + foursId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取定制产品
     */
    public static void getCustomizeProduct( Context context, int userId, String buyYandM, float motoPrice, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        // Uses the version-101 adapter with the caller's context.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 101 ).create( UserApi.class );

        // The userId argument is sent as loginUserCategory; motoPrice is a float placed last, e.g.
        // 5000.0.
        String info = ("loginUserCategory=" + userId + "&buyYandM="
                + buyYandM + "&motoUserId=" + motoUserId + "&foursId=" +
                foursId + "&motoPrice="
                + motoPrice);
        // Encoded from the plain string.
        String code = Base64Util.encode( info.getBytes() );
        // Logs the plain string.
        LogUtils.e( "获取定制产品", info );
        // The caller's callback gets the raw product data.
        restRetailerUserApi.getCustomizeProduct(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取不要审核章的定制产品
     */
    public static void getAuditProduct( Context context, int userId, String buyYandM, float motoPrice, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        // Uses the version-101 adapter with the caller's context.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 101 ).create( UserApi.class );

        // Same keys as getCustomizeProduct, sent to a different endpoint.
        String info = ("loginUserCategory=" + userId + "&buyYandM="
                + buyYandM + "&motoUserId=" + motoUserId + "&foursId=" +
                foursId + "&motoPrice="
                + motoPrice);
        // Encoded from the plain string.
        String code = Base64Util.encode( info.getBytes() );
        // Logs under the same text as getCustomizeProduct.
        LogUtils.e( "获取定制产品", info );
        // The caller's callback gets the raw product data.
        restRetailerUserApi.getAuditProduct(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取380的定制产品
     */
    public static void get380Product( Context context, int loginUserCategory, String buyYandM, float motoPrice, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        // Uses the plain adapter, unlike the two versioned calls above.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context ).create( UserApi.class );

        // Same key layout as getCustomizeProduct, with loginUserCategory taken from its own
        // parameter.
        String info = ("loginUserCategory=" + loginUserCategory + "&buyYandM=" + buyYandM + "&motoUserId=" + motoUserId + "&foursId=" + foursId + "&motoPrice=" + motoPrice);
        // Encoded from the plain string.
        String code = Base64Util.encode( info.getBytes() );
        // Logs the plain string.
        LogUtils.e( "获取定制产品", info );
        // The caller's callback gets the raw product data.
        restRetailerUserApi.get380Product(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取行驶证推广产品
     *
     * @param context
     * @param motoUserId
     * @param foursId
     * @param callback
     */
    public static void getDrivingLicenseProduct( Context context, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the plain adapter with the caller's context.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context ).create( UserApi.class );

        // The string is motoUserId=1&foursId=2 for those values.
        String info = ("motoUserId=" + motoUserId + "&foursId=" + foursId);
        // Encoded from the plain string.
        String code = Base64Util.encode( info.getBytes() );
        // Logs the plain string.
        LogUtils.e( "获取定制产品", info );
        // The caller's callback gets the raw product data.
        restRetailerUserApi.getDrivingLicenseProduct(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 根据订单ID判断订单是否支付
     *
     * @param mcOrderId 订单ID
     * @param callback
     */
    public static void isPayed( Context context, long mcOrderId, NetCallback<NetWorkResultBean<Object>> callback) {
        // The only pair is mcOrderId; the paid state is read by the callback.
        getRestAdapter( context ).create( UserApi.class ).isPayed(
                Base64Util.encode( ("mcOrderId=" + mcOrderId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 摩托车报案详情
     *
     * @param context
     * @param motoReportId 历史ID
     * @param callback
     */
    public static void getMotoReportDetail( Context context, long motoReportId, NetCallback<NetWorkResultBean<Object>> callback) {
        // The only pair is motoReportId, appended as long digits.
        getRestAdapter( context ).create( UserApi.class ).getMotoReportDetail(
                Base64Util.encode( ("motoReportId=" + motoReportId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 摩托车报案删除图片
     *
     * @param motoReportId 历史ID
     * @param picId        图片名
     * @param callback
     */
    public static void deleteMotoReportPic( Context context, long motoReportId, String picId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the plain adapter with the caller's context.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context ).create( UserApi.class );

        // picId is sent under picName: motoReportId=10&picName=p.
        String info = "motoReportId=" + motoReportId + "&picName=" + picId;
        // Encoded from the plain string.
        String code = Base64Util.encode( info.getBytes() );
        // The caller's callback gets the raw result.
        restRetailerUserApi.deleteMotoReportPic(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询可报案的订单数
     *
     * @param context
     * @param foursId
     * @param callback
     */
    public static void getReportableMotoOrdersCount( Context context, int operaterId, int foursId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        // foursId goes out as motoFourServiceId and comes first, then operaterId and isBoss.
        getRestAdapter( context ).create( UserApi.class ).getReportableMotoOrdersCount(
                Base64Util.encode( ("motoFourServiceId=" + foursId + "&operaterId=" + operaterId + "&isBoss=" + isBoss).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取支付页面内容
     *
     * @param context
     * @param callback
     */
    public static void getPayPageContent(Context context,int foursId, NetCallback<NetWorkResultBean<Object>> callback){
        // Uses the plain adapter with the caller's context.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context).create( UserApi.class );
        // The only pair is foursId.
        String info = "foursId="+foursId;
        // Encoded from the single pair.
        String code = Base64Util.encode( info.getBytes() );
        // The caller's callback gets the raw page content.
        restRetailerUserApi.getPayPageContent(code,CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取摩托车信息
     *
     * @param ownerName    车主姓名
     * @param licenseplate 车牌号
     * @param callback
     */
    public static void getMotoInfo( Context context, String ownerName, String licenseplate, NetCallback<NetWorkResultBean<Object>> callback) {
        // The plate is upper-cased, so licenseplate must not be null; owner a and plate ab1 give
        // ownerName=a&licenseplate=AB1.
        getRestAdapter( context ).create( UserApi.class ).getMotoInfo(
                Base64Util.encode( ("ownerName=" + ownerName + "&licenseplate=" + licenseplate.toUpperCase()).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取试算历史的信息
     *
     * @param ownerName    车主姓名
     * @param licenseplate 车牌号
     * @param callback
     */
    public static void getCalcuHistInfo( Context context, String ownerName, String licenseplate, NetCallback<NetWorkResultBean<Object>> callback) {
        // Same upper-casing and key layout as getMotoInfo, sent to a different endpoint.
        getRestAdapter( context ).create( UserApi.class ).getCalcuHistInfo(
                Base64Util.encode( ("ownerName=" + ownerName + "&licenseplate=" + licenseplate.toUpperCase()).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取我的列表中的：价格历史中或订单中对应数据的个数
     *
     * @param source
     * @param operaterId
     * @param fourServiceId
     * @param isBoss
     * @param status
     */
    public static void getMyListCount(Context context, int source, int operaterId, int fourServiceId, int isBoss, int status, NetCallback<NetWorkResultBean<Object>> callback){
        // The string is built in the order source, isBoss, fourServiceId, status, operaterId.
        getRestAdapter( context ).create( UserApi.class).getMyListCount(
                Base64Util.encode( ("source="+source+"&isBoss="+isBoss+"&fourServiceId="+fourServiceId+"&status="+status+"&operaterId="+operaterId).getBytes()),
                CommonUtils.getToken()).enqueue( callback );
    }

    /**
     * 添加车型
     *
     * @param callback
     */
    public static void addMotoType( Context context,int parentId,String brandName,
                                            int exhaust, int wheels, int seats, int motoUserId, int newPrice, String source,
                                            int motoType, NetCallback<NetWorkResultBean<Object>> callback) {

        // Uses the version-111 adapter with the caller's context.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 111 ).create( UserApi.class );

        // source and newPrice come right after brandName, and seats is last; newPrice is an int.
        String info = ("parentId=" + parentId + "&brandName="+ brandName + "&source=" + source+"&newPrice="+newPrice
                + "&exhaust=" + exhaust + "&motoUserId=" + motoUserId + "&wheels=" + wheels + "&motoType=" + motoType
                + "&seats=" + seats);
        // Encoded from the plain string.
        String code = Base64Util.encode( info.getBytes() );
        // Logs the plain string.
        LogUtils.e( "ZRX-UserRetrofitUtil", "addMotoType: "+info );
        // The caller's callback gets the raw result.
        restRetailerUserApi.addMotoType(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }
    /**
     * 获取订单详情
     *
     * @param context
     * @param orderId
     * @param callback
     */
    public static void getOrderDetail( Context context, long orderId, NetCallback<NetWorkResultBean<Object>> callback) {
        // userId and foursId are read from CommonUtils with the context, so only the order id is
        // passed in.
        RetrofitUtil.getRestAdapterWithVersion( context,101 ).create( UserApi.class ).getOrderDetail(
                Base64Util.encode( ("userId=" + CommonUtils.getUserId( context ) + "&foursId=" + CommonUtils.getMerchantId( context ) + "&motoOrderId=" + orderId).getBytes() ), CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * @param codeOrName
     * @param userId
     * @param callback
     */
    public static void queryDetailByPayCode( Context context,String codeOrName, int userId, NetCallback<NetWorkResultBean<Object>> callback) {
        // codeOrName is text appended unescaped before userId.
        getRestAdapter( context ).create( UserApi.class ).queryDetailByPayCode(
                Base64Util.encode( ("codeOrName=" + codeOrName + "&userId=" + userId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询订单邮寄信息
     *
     * @param orderId
     * @param callback
     */
    public static void queryExpressInfo( Context context, long orderId, NetCallback<NetWorkResultBean<Object>> callback) {
        // orderId is sent under the key motoOrderId.
        getRestAdapter( context ).create( UserApi.class ).queryExpressInfo( Base64Util.encode( ("motoOrderId=" + orderId).getBytes() ), CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 上传程序出错的错误信息
     *
     * @param context
     * @param info
     * @param value
     * @param userId
     * @param callback
     */
    public static void saveErrorMessage( Context context, String info, String value, String userId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the CI adapter; info goes out as message, value as edition and userId as userid.
        RetrofitUtil.getCIRestAdapter( context ).create( UserApi.class ).saveErrorMessage(
                Base64Util.encode( ("message=" + info + "&edition=" + value + "&userid=" + userId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /* ----------------------------------------------订单模块----------------------------------------------*/

    /**
     * 取消订单
     *
     * @param orderId
     * @param callback
     */
    public static void cancelOrder( Context context, long orderId, NetCallback<NetWorkResultBean<Object>> callback) {
        // orderId is sent under the key motoOrderId.
        getRestAdapter( context ).create( UserApi.class ).cancelOrder( Base64Util.encode( ("motoOrderId=" + orderId).getBytes() ), CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 根据发动机号和车架号查询图片
     *
     * @param context
     * @param frameNumber
     * @param engineNumber
     * @param orderId
     * @param callback
     */
    public static void getPicByFrameAndEngine( Context context, String frameNumber, String engineNumber, String idcard, long orderId, String licenseplate, NetCallback<NetWorkResultBean<Object>> callback) {
        // frameNumber and engineNumber pass through CommonUtils.ToUpperCase; idcard and
        // licenseplate are sent as given.
        getRestAdapter( context ).create( UserApi.class ).getPicByFrameAndEngine(
                Base64Util.encode( ("frameNumber=" + CommonUtils.ToUpperCase( frameNumber ) + "&engineNumber=" + CommonUtils.ToUpperCase( engineNumber ) + "&motoOrderId=" + orderId + "&idcard=" + idcard + "&licenseplate=" + licenseplate).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取制定门店的价格历史
     *
     * @param operaterId
     * @param fourServiceId
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void priceHistoryList( Context context, int operaterId, int fourServiceId, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // pageSize sits between operaterId and fourServiceId in the string.
        getRestAdapter( context ).create( UserApi.class ).priceHistoryList(
                Base64Util.encode( ("operaterId=" + operaterId + "&pageSize=" + pageSize + "&fourServiceId=" + fourServiceId + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查看价格历史的详情
     *
     * @param phistId
     * @param callback
     */
    public static void getPriceHistoryDetail( Context context, long phistId, NetCallback<NetWorkResultBean<Object>> callback) {
        // phistId is sent under the key priceHistId.
        getRestAdapter( context ).create( UserApi.class ).getPriceHistoryDetail(
                Base64Util.encode( ("priceHistId=" + phistId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * @param callback
     */
    public static void priceHistoryListCount( Context context, int loginId, int source, NetCallback<NetWorkResultBean<Object>> callback) {
        // Calls the priceHistoryList endpoint with loginId as operaterId and source as
        // fourServiceId, and no paging fields.
        getRestAdapter( context ).create( UserApi.class ).priceHistoryList(
                Base64Util.encode( ("operaterId=" + loginId + "&fourServiceId=" + source).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 设置默认地址
     *
     * @param addressId
     * @param userId
     * @param callback
     */
    public static void setDefaultAddress( Context context, long addressId, int userId, NetCallback<NetWorkResultBean<Object>> callback) {
        // The string is addressId=3&userId=1 for those values.
        getRestAdapter( context ).create( UserApi.class ).setDefaultAddress(
                Base64Util.encode( ("addressId=" + addressId + "&userId=" + userId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 保存计算历史
     *
     * @param callback
     */
    public static void recordCalculateHistory( Context context, long phistId, long prodId, String insuranceItems, float price, long jqDate, String areaId, String areaName, String cityId, String cityName, String countyId, String countyName, String licenseplate, String tips, String orderSubmitFrom, int companyId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Uses the version-111 adapter with the caller's context.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 111 ).create( UserApi.class);
        // Argument names map to different keys: phistId to priceHistId, prodId to productOid,
        // areaId to provence, areaName to provenceName, cityId to city, countyId to county and
        // jqDate to jq_start. price is a float appended last as totalPrice.
        String info = "priceHistId=" + phistId + "&productOid=" + prodId + "&insuranceItems="
                + insuranceItems + "&orderSubmitFrom="+orderSubmitFrom+"&provence=" + areaId
                + "&provenceName=" + areaName + "&city=" + cityId
                + "&tips="+tips+"&cityName=" + cityName + "&companyId=" + companyId + "&county=" + countyId
                + "&countyName=" + countyName
                + "&jq_start=" + jqDate + "&licenseplate=" + licenseplate + "&totalPrice=" + price;
        // Encoded from the plain string.
        String code = Base64Util.encode( info.getBytes() );

        // Logs the plain string.
        LogUtils.e("记录算价详情",info);
        // The caller's callback gets the raw result.
        restRetailerUserApi.recordCalculateHistory(code, CommonUtils.getToken() ).enqueue(callback);
    }

    /**
     * Sends renewal tips for an order and reports through a listener that takes no result object.
     */
    public static void sendRenewalTipsToFours(Context context,long orderId,CommNetWorkResultListener commNetWorkResultListener){
        // The type is fixed at 3: orderId 5001 gives type=3&orderId=5001.
        String code = Base64Util.encode( ("type=3&orderId=" + orderId).getBytes() );
        // Unlike the other wrappers, this NetCallback is built with the caller's context instead
        // of null.
        getRestAdapter(context).create(UserApi.class).sendRenewalTipsToFours(code,CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(context) {

            @Override
            public void onFailure(RetrofitError error, String tag) {
                // Transport failures report a fixed check-your-network text rather than a resource
                // string.
                commNetWorkResultListener.onError("请检查网络设置");
            }

            // Status 200 calls onSuccess(); 404 forwards the server's message; any other status
            // gets a fixed unknown-error text.
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // Set only when onSuccess() has run.
                boolean isSuccess = false;
                // Default text, kept when the body is null.
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean!=null){
                    // An exception from reading the body or from the listener is caught and turned
                    // into a fixed server-data-error message.
                    try {
                        if (netWorkResultBean.getStatus()==200){
                            commNetWorkResultListener.onSuccess();
                            isSuccess = true;
                        }else if (netWorkResultBean.getStatus()==404){
                            // A 404 forwards the server's message.
                            errorMsg = netWorkResultBean.getMessage().toString();
                        }else {
                            // Any other status gets a fixed unknown-error text.
                            errorMsg = "未知异常，请联系我们";
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // This message is reported through onError below, since isSuccess stays
                        // false when the exception came before it was set.
                        errorMsg = "服务器数据异常";
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isSuccess){
                    commNetWorkResultListener.onError(errorMsg);
                }
            }
        });
    }

    /**
     * Pages through orders due for renewal and parses them into MotoInsOrderSummary objects.
     */
    public static void getToRenewalList(Context context, int loginId,int pageSize,int pageNum, MyOrderModel.OnGetMotoOrderResultListener listener){
        // type is fixed at 3: loginId 1 gives userId=1&type=3&pageSize=10&pageNum=1.
        String code = Base64Util.encode( ("userId=" + loginId + "&type=3&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() );
        // The NetCallback is built with the caller's context.
        getRestAdapter(context).create(UserApi.class).getToRenewalList(code,CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(context) {

            @Override
            public void onFailure(RetrofitError error, String tag) {
                // Transport failures report a fixed check-your-network text.
                listener.onError("请检查网络设置");
            }

            // Status 200 yields a list or null; 404 the server message; other statuses a fixed
            // unknown-error text.
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // Set only after the listener got a result.
                boolean isSuccess = false;
                // Default text, kept when the body is null.
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean!=null){
                    // Exceptions during parsing or from the listener become a fixed
                    // server-data-error message.
                    try {
                        if (netWorkResultBean.getStatus()==200){
                            // Data that is null or prints as [] or null means no orders, reported
                            // as onSuccess(null), not an empty list.
                            if (netWorkResultBean.getData()==null||netWorkResultBean.getData().toString().equals("[]")||netWorkResultBean.getData().toString().equals("null")){
                                listener.onSuccess(null);
                            }else {
                                // A Gson TypeToken keeps the generic list type for the JSON round
                                // trip.
                                List<MotoInsOrderSummary> motoInsOrderSummarys = (List<MotoInsOrderSummary>) JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()),new TypeToken<List<MotoInsOrderSummary>>() {}.getType());
                                listener.onSuccess(motoInsOrderSummarys);
                            }
                            // Set after either success path, null included.
                            isSuccess = true;
                        }else if (netWorkResultBean.getStatus()==404){
                            // A 404 forwards the server's message.
                            errorMsg = netWorkResultBean.getMessage().toString();
                        }else {
                            // Any other status gets a fixed unknown-error text.
                            errorMsg = "未知异常，请联系我们";
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // Reported through onError below when the exception came before isSuccess
                        // was set.
                        errorMsg = "服务器数据异常";
                    }
                }
                // Sits outside the null check, so a null body also reaches onError.
                if (!isSuccess){
                    listener.onError(errorMsg);
                }
            }
        });
    }

    /*
     * 用户相关的网络请求
     */

    public static void addOrModifyAddress(Context context, long addressId, int userId, String recieverName, String address, String recieverPhone, int isDefalut, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Builds the address string with a StringBuilder, each append using an
        // already-concatenated pair.
        StringBuilder baseStr = new StringBuilder();
        // isDefalut is sent under the key isDefault; addressId is a long, and a new address uses
        // whatever id the caller chooses to pass.
        baseStr.append("addressId=" + addressId)
                .append("&userId=" + userId)
                .append("&recieverName=" + recieverName)
                .append("&address=" + address)
                .append("&isDefault=" + isDefalut)
                .append("&recieverPhone=" + recieverPhone);

        // Encoded from the builder text; the caller's callback gets the raw result.
        getRestAdapter(context).create(UserApi.class).addOrModifyAddress(Base64Util.encode(baseStr.toString().getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Adds a withdrawal account, using the key names the service expects.
     */
    public static void addWithdrawlAccount(Context context, int userId, int foursId, String verifyCode, String bankName, String bankNum, String bankUserName, String bankIdCard, int cardLevel, int source, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // bankName, bankNum, bankUserName and bankIdCard go out as bank_name, account_num,
        // account_name and account_idcard; source is sent as type and cardLevel as accountType,
        // which is last.
        String baseStr = "userid=" + userId + "&foursid=" + foursId + "&verifyCode=" + verifyCode + "&bank_name=" +
                bankName + "&account_num=" + bankNum + "&account_name=" + bankUserName + "&account_idcard=" + bankIdCard + "&type=" + source + "&" + "accountType=" + cardLevel;
        // Encoded from the plain string; the caller's callback gets the raw result.
        getRestAdapter(context).create(UserApi.class).addWithdrawlAccount(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Sets the withdrawal password with a verification code.
     */
    public static void setWithdrawlPassword(Context context, int foursId, String phone, String verifyCode, String pwd, int type, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The password is replaced by its MD5Util digest, and a missing coopId is sent as -1;
        // foursid is lower-case like the other withdrawal calls.
        String baseStr = "foursid=" + foursId +
                "&phone=" + phone + "&verifyCode=" + verifyCode +
                "&withdrawlPwd=" + MD5Util.getMD5(pwd) + "&coopId=" + (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1") + "&type=" + type;
        // Encoded from the plain string; the caller's callback gets the raw result.
        getRestAdapter(context).create(UserApi.class).setWithdrawlPassword(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Records the device location for a user.
     */
    public static void recordLocation(Context context, int loginUserId, int foursID, double lat, double lng, String address, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Calls the adapter factory through the class name, the same inherited method used
        // elsewhere.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // The address argument is sent under the key mac, and foursID under foursId; lng is last.
        String baseStr = "userId=" + loginUserId + "&lat=" + lat + "&foursId=" + foursID + "&mac=" + address + "&lng=" + lng;
        // Encoded from the plain string.
        String paramnet = Base64Util.encode(baseStr.getBytes());
        // Logs the plain string with the coordinates.
        LogUtils.e("recordLoaction", baseStr);
        // The caller's callback gets the raw result.
        api.recordLocation(paramnet, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Registers a GPS device through the GPS adapter.
     */
    public static void registerGps(Context context, String gpsNo, String phoneNo, String nmvin, String exOwnerMobile, String deviceNickName, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // phoneNo is sent as simNo, nmvin as frameNo, exOwnerMobile as ownerPhone and
        // deviceNickName as registerPhone.
        String baseStr = "gpsNo=" + gpsNo + "&simNo=" + phoneNo + "&frameNo=" + nmvin + "&ownerPhone=" + exOwnerMobile +
                "&registerPhone=" + deviceNickName;
        // Uses getGPSRestAdapter instead of the plain adapter.
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        // Encoded inline; the caller's callback gets the raw result.
        api.registerGps(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Pages through traceable devices for a phone.
     */
    public static void getCanTraceList(Context context, String phone, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses the GPS adapter.
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        // phone is sent as loginPhone: loginPhone=123&pageSize=10&pageNum=1.
        String baseStr = "loginPhone=" + phone + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        // Encoded inline; the caller's callback reads the page.
        api.getCanTraceList(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Pages through unhandled orders for a day.
     */
    public static void getDealingList(Context context, int userid, int pageSize, int pageNum, String yearMonth, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // userid is sent as motoUserId and yearMonth as yearMonthAndDay, placed between pageSize
        // and pageNum.
        String baseStr = "motoUserId=" + userid + "&pageSize=" + pageSize + "&yearMonthAndDay=" + yearMonth + "&pageNum=" + pageNum;
        String encode;
        // Encoded from the plain string.
        encode = Base64Util.encode(baseStr.getBytes());
        // Logs the plain string.
        LogUtils.e("获取未处理订单列表", baseStr);
        // The caller's callback reads the page from the raw result.
        api.getDealingList(encode, CommonUtils.getToken()).enqueue(netCallback);
    }
    
    /**
     * Fetches a device's latest location through the GPS adapter.
     */
    public static void getMotoLatestLocation(Context context, String deviceNo, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses the GPS adapter.
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        // The only pair is deviceNo.
        String baseStr = "deviceNo=" + deviceNo;
        // Encoded inline; the caller's callback gets the raw location.
        api.getMotoLatestLocation(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Pages through a device's GPS history between two dates.
     */
    public static void getMotoGpsHistory(Context context, String deviceNo, String startDate, String endDate, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses the GPS adapter.
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        // startDate and endDate are text, sent as the caller formatted them.
        String baseStr = "deviceNo=" + deviceNo + "&startDate=" + startDate + "&endDate=" + endDate + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        // Encoded inline; the caller's callback reads the page.
        api.getMotoGpsHistory(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Gets the unread message count.
     */
    public static void getNotReadMsgAmount(Context context, int foursId, int userId, int type, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // type is sent under the key isBoss: foursId=2&userId=1&isBoss=0.
        String baseStr = "foursId=" + foursId + "&userId=" + userId + "&isBoss=" + type;
        // Encoded inline; the caller's callback gets the raw count.
        getRestAdapter(context).create(UserApi.class).getNotReadMsgAmount(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /*
     获取商家打开app的情况
     */
    public static void getOpenAppFoursInfo4Admin(Context context, String typeOpenApp, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // typeOpenApp is sent as timeRange.
        String baseStr = "timeRange=" + typeOpenApp + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        // Logs the plain string.
        LogUtils.e("获取商家打开app情况列表", baseStr);
        // Encoded inline; the caller's callback reads the page.
        api.getOpenAppFoursInfo4Admin(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Same as getOpenAppFoursInfo4Admin with one worker's id added.
     */
    public static void getOpenAppFoursInfo4User(Context context, String typeOpenApp, int pageSize, int pageNum, int workerId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // workerId is sent as userId, between pageSize and pageNum.
        String baseStr = "timeRange=" + typeOpenApp + "&pageSize=" + pageSize + "&userId=" + workerId + "&pageNum=" + pageNum;
        // Logs the plain string.
        LogUtils.e("获取某个人的商家打开app情况列表", baseStr);
        // Encoded inline; the caller's callback reads the page.
        api.getOpenAppFoursInfo4User(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    //查询具体某个商家打开记录
    public static void getFoursOpenAppInfoRecords(Context context, String timeRange, int pageSize, int pageNum, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // foursId sits between pageSize and pageNum.
        String baseStr = "timeRange=" + timeRange + "&pageSize=" + pageSize + "&foursId=" + foursId + "&pageNum=" + pageNum;
        // Logs the plain string.
        LogUtils.e("获取具体某个商家打开记录", baseStr);
        // Encoded inline; the caller's callback reads the page.
        api.getFoursOpenAppInfoRecords(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Loads the selectable weeks; no parameters are needed.
     */
    public static void getCanSelectWeeks(Context context, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Sends an empty, unencoded parameter with the token.
        getRestAdapter(context).create(UserApi.class).getCanSelectWeeks("", CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Pages through notices or messages of one type.
     */
    public static void getNoticeOrMsgList(Context context, int type, int foursId, int userId, int isBoss, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // isBoss is appended last, after the paging fields.
        String baseStr = "foursId=" + foursId + "&userId=" + userId + "&type=" + type + "&pageSize=" + pageSize + "&pageNum=" + pageNum + "&isBoss=" + isBoss;
        // Logs the plain string.
        LogUtils.e("获取通知消息", baseStr);
        // Encoded inline; the caller's callback reads the page.
        api.getNoticeOrMsgList(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Searches orders for a user or merchant.
     */
    public static void searchOrders(Context context, int isAdminLogin, int userId, int foursId, int orderType, String searchCondition, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses the version-101 adapter with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapterWithVersion(context, 101).create(UserApi.class);
        // isAdminLogin is sent under the key isAminLogin; searchCondition is free text placed
        // first and unescaped.
        String baseStr = "searchCondition=" + searchCondition + "&userId=" + userId + "&orderType=" + orderType + "&foursId=" + foursId + "&isAminLogin=" + isAdminLogin;
        // Logs the plain string.
        LogUtils.e("订单搜索", baseStr);
        // Encoded inline; the caller's callback gets the raw search result.
        api.searchOrders(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Marks notices as read or deletes them.
     */
    public static void dealNoticeOrMsg(Context context, String noticeOrMsgIds, int toDelete, int isRead, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // noticeOrMsgIds is caller-built text; toDelete and isRead are int flags.
        String baseStr = "noticeOrMsgIds=" + noticeOrMsgIds + "&toDelete=" + toDelete + "&userId=" + userId + "&foursId=" + foursId + "&isRead=" + isRead;
        // Encoded from the plain string.
        String encode = Base64Util.encode(baseStr.getBytes());
        // Logs the plain string.
        LogUtils.e("删除消息", baseStr);
        // The caller's callback gets the raw result.
        api.dealNoticeOrMsg(encode, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Loads all addresses of a user.
     */
    public static void getAddressListByUserid(Context context, int userId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The only pair is userId; the caller's callback gets the raw list.
        getRestAdapter(context).create(UserApi.class).getAddressListByUserid(Base64Util.encode(("userId=" + userId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Deletes one address by its id.
     */
    public static void deleteAddressByOid(Context context, int addressId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The only pair is addressId; the caller's callback gets the raw result.
        getRestAdapter(context).create(UserApi.class).deleteAddressByOid(Base64Util.encode(("addressId=" + addressId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Checks whether the user follows the account.
     */
    public static void isAttentionWX(Context context, int userid, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // userid is sent as motoUserId; the caller's callback gets the raw result.
        getRestAdapter(context).create(UserApi.class).isAttentionWX(Base64Util.encode(("motoUserId=" + userid).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Loads the user's default address.
     */
    public static void getDefaultAddressByUserid(Context context, int userId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The only pair is userId; the caller's callback gets the raw address.
        getRestAdapter(context).create(UserApi.class).getDefaultAddressByUserid(Base64Util.encode(("userId=" + userId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Loads the root brand list; isExpireIns chooses between two endpoints that take the same
     * parameter.
     */
    public static void getMotoRootBrandList(Context context, int type, boolean isExpireIns, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // type is sent under the key forUseing.
        String baseStr = "forUseing=" + type;
        // Encoded once and sent to whichever endpoint is chosen.
        String encode = Base64Util.encode(baseStr.getBytes());
        // true selects the extended-insurance brand list, false the regular one.
        if (isExpireIns) {
            api.getMotoRootBrandList4ExtenIns(encode, CommonUtils.getToken()).enqueue(netCallback);
        } else {
            // Regular brand list.
            api.getMotoRootBrandList(encode, CommonUtils.getToken()).enqueue(netCallback);
        }
    }

    /**
     * Loads child vehicle types of a brand; isExpireIns picks the endpoint.
     */
    public static void getMotoTypeByParent(Context context, int parentId, int motoUserId, int forUsing, boolean isExpireIns, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses the version-101 adapter with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapterWithVersion(context, 101).create(UserApi.class);
        // Here the key is spelled forUsing, unlike forUseing in getMotoRootBrandList.
        String baseStr = "parentId=" + parentId + "&forUsing=" + forUsing + "&motoUserId=" + motoUserId;
        // Encoded once and sent to whichever endpoint is chosen.
        String encode = Base64Util.encode(baseStr.getBytes());
        // true selects the extended-insurance type list, false the regular one.
        if (isExpireIns) {
            api.getMotoTypeByParent4ExtenIns(encode, CommonUtils.getToken()).enqueue(netCallback);
        }else{
            // Regular type list.
            api.getMotoTypeByParent(encode, CommonUtils.getToken()).enqueue(netCallback);
        }
    }

    /**
     * Pages through red packet records of one data type.
     */
    public static void getMyRedPacketRecordsByType(Context context, int motoUserId, String dataType, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // dataType is text: motoUserId=1&dataType=d&pageSize=10&pageNum=1.
        String param = "motoUserId=" + motoUserId + "&dataType=" + dataType + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        // Uses the version-101 adapter; the caller's callback reads the page.
        getRestAdapterWithVersion(context, 101).create(UserApi.class).getMyRedPacketRecordsByType(Base64Util.encode(param.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * Loads a regional customised product for a vehicle price.
     */
    public static void getHaiNanMotoBKProduct(Context context, int userCategory, String buyYandM, float price, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // motoUserId is sent under userId and userCategory under loginUserCategory; price is a
        // float placed last.
        String param = "loginUserCategory=" + userCategory + "&buyYandM=" + buyYandM + "&userId=" + motoUserId + "&foursId=" + foursId + "&motoPrice=" + price;
        // Uses the version-101 adapter; the caller's callback gets the raw product data.
        getRestAdapterWithVersion(context, 101).create(UserApi.class).getHaiNanMotoBKProduct(Base64Util.encode(param.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查询支付信息与已成交订单和未处理订单
     */
    public static void paymentInformation(String manager, String TaskAmount, NetCallback<NetWorkResultBean<Object>> netCallback) {

        // The manager argument is sent as yearAndMonth and TaskAmount as loginPhone.
        StringBuilder baseStr = new StringBuilder();
        // Each append adds an already-concatenated pair.
        baseStr.append("yearAndMonth=" + manager)
                .append("&loginPhone=" + TaskAmount);
        // Built with a null context; the caller's callback gets the raw result.
        getRestAdapter(null).create(UserApi.class).paymentInformation(Base64Util.encode(baseStr.toString().getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Pages through orders of one list type for a month.
     */
    public static void getOrderListByListType(String manager, String TaskAmount, int pageSize, int page, NetCallback<NetWorkResultBean<Object>> netCallback) {

        // Built with a null context.
        UserApi api = UserRetrofitUtil.getRestAdapter(null).create(UserApi.class);
        // manager is sent as yearAndMonth and TaskAmount as listType.
        String baseStr = "yearAndMonth=" + manager + "&listType=" + TaskAmount + "&pageSize=" + pageSize + "&pageNum=" + page;
        // Logs the plain string.
        LogUtils.e("getOrderListByListType", baseStr);
        // Encoded from the plain string.
        String encode = Base64Util.encode(baseStr.getBytes());
        // The caller's callback reads the page.
        api.getOrderListByListType(encode, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Deletes one saved price calculation.
     */
    public static void deleteCalculateHistory(Context context, long priceHistId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The only pair is priceHistId; the caller's callback gets the raw result.
        getRestAdapter(context).create(UserApi.class).deleteCalculateHistory(Base64Util.encode(("priceHistId=" + priceHistId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Asks whether the red packet was already shaken.
     */
    public static void isShakedRedPacket(Context context, int motoUserId,int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // The string is motoUserId=1&foursId=2 for those values.
        String paramStr = "motoUserId=" + motoUserId + "&foursId=" + foursId;
        // Uses the version-101 adapter; the caller's callback gets the raw flag.
        getRestAdapterWithVersion(context, 101).create(UserApi.class).isShakedRedPacket(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * Shakes the red packet for a user.
     */
    public static void shakeRedPacket(Context context, int motoUserId, NetCallback<NetWorkResultBean<Object>> callback) {
        // The only pair is motoUserId.
        String paramStr = "motoUserId=" + motoUserId;
        // Uses the plain adapter; the caller's callback gets the raw result.
        getRestAdapter(context).create(UserApi.class).shakeRedPacket(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * Loads the user's red packet information.
     */
    public static void getMyRedPacketInfo(Context context, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The string is motoUserId=1&foursId=2 for those values.
        String paramStr = "motoUserId=" + motoUserId + "&foursId=" + foursId;
        // The caller's callback gets the raw information.
        getRestAdapter(context).create(UserApi.class).getMyRedPacketInfo(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Loads banners for a user and merchant.
     */
    public static void getBannerList(Context context, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The string is userId=1&foursId=2 for those values.
        String paramStr = "userId=" + userId + "&foursId=" + foursId;
        // The caller's callback gets the raw banner list.
        getRestAdapter(context).create(UserApi.class).getBannerList(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Loads selectable banks; neither parameter nor token is sent.
     */
    public static void getCanSelectBankList(Context context, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The caller's callback gets the raw bank list.
        getRestAdapter(context).create(UserApi.class).getCanSelectBankList().enqueue(netCallback);
    }

    /**
     * Deletes a withdrawal account.
     */
    public static void deleteWithdrawlAccount(Context context, int accountId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // accountId is sent under the lower-case key accountid.
        getRestAdapter(context).create(UserApi.class).deleteWithdrawlAccount(Base64Util.encode(("accountid=" + accountId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Sends token and image text directly, without encoding, to the server from
     * NetWorkConstant.getOcrServer().
     */
    public static void vehicle_license(String token, String image, NetCallback<Object> netCallback) {
        // The callback type is NetCallback<Object>, not NetWorkResultBean, since this service's
        // reply is not read as one.
        getRetrofit(NetWorkConstant.getOcrServer()).create(UserApi.class).vehicle_license(token,image).enqueue(netCallback);
    }
    /**
     * Same as vehicle_license but for the driving_license endpoint.
     */
    public static void driving_license(String token, String image, NetCallback<Object> netCallback) {
        // token and image are passed through unchanged.
        getRetrofit(NetWorkConstant.getOcrServer()).create(UserApi.class).driving_license(token,image).enqueue(netCallback);
    }

    /**
     * Loads channel information with no parameters.
     */
    public static void getChanneInfo(Context context, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Passes null as the parameter, together with the token.
        getRestAdapter(context).create(UserApi.class).getChanneInfo(null, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Fetches an IM user signature through getRestAdapterIm.
     */
    public static void getUserSig(Context context, String identity, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // identity is passed unencoded as its own argument.
        getRestAdapterIm().create(UserApi.class).getImUserSig(identity, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Uploads a business picture for a merchant.
     */
    public static void submitBusinessPics(Context context, String foursId, String picparameterName, MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // picparameterName is sent under the key source, not picParamName.
        String baseStr = "foursId=" + foursId + "&source=" + picparameterName;

        // Encoded from the plain string.
        String encode = Base64Util.encode(baseStr.getBytes());
        // Logs the plain string.
        LogUtils.e("上传证照", baseStr);

        // The encoded text becomes a multipart/form-data body next to the file part.
        api.submitBusinessPics(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Uploads a picture for an insurance service order.
     */
    public static void submitPicsInsuranceService(Context context, String orderId, String userId, int type, String picparameterName, MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // type is sent as isEnd, after picParamName; orderId and userId are Strings passed as
        // given.
        String baseStr = "orderId=" + orderId + "&userId=" + userId + "&picParamName=" + picparameterName + "&isEnd=" + type;

        // Encoded from the plain string.
        String encode = Base64Util.encode(baseStr.getBytes());
        // Logs the plain string.
        LogUtils.e("上传证照", baseStr);

        // The encoded text becomes a multipart/form-data body next to the file part.
        api.submitPicsInsuranceService(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Uploads a ride diary file for a user and merchant.
     */
    public static void submitPicsRideDiaryFile(Context context, String userId, String foursId, int type, MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with the caller's context.
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // The string is userId=1&foursId=2&type=3 for those values.
        String baseStr = "userId=" + userId + "&foursId=" + foursId + "&type=" + type;

        // Encoded from the plain string.
        String encode = Base64Util.encode(baseStr.getBytes());
        // Logs the plain string.
        LogUtils.e("上传证照", baseStr);

        // The encoded text becomes a multipart/form-data body next to the file part.
        api.submitPicsRideDiaryFile(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * Uploads a spreadsheet through the non-motor adapter.
     */
    public static void submitExcel(Context context, MultipartBody.Part part, String picparameterName, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Uses the non-motor adapter with the caller's context.
        UserApi api = UserRetrofitUtil.getNonMotorRestAdapter(context).create(UserApi.class);
        // picparameterName is sent under the key excelFile.
        String baseStr = "excelFile=" + picparameterName;

        // Encoded from the plain string.
        String encode = Base64Util.encode(baseStr.getBytes());
        // Logs the plain string.
        LogUtils.e("上传证照", baseStr);

        // The encoded text becomes a multipart/form-data body next to the file part.
        api.submitExcelFile(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }
}
