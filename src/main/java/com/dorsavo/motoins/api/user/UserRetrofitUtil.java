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
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.login.bean.WxLoginBean;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.RetrofitUtil;
import java.util.List;

import retrofit2.Response;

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
        UserApi motorOrderApi = getRestAdapter(context).create(UserApi.class);
        // Parameters are built as a query-style string, turned into bytes (UTF-8, the Android
        // default charset) and Base64-encoded. Values are inserted without escaping, so a value
        // must not contain '&' or '='. Otherwise it would split into extra pairs.
        String params = "phone=" + phone + "&type=" + type;
        // The token is passed as a separate argument, outside the encoded parameter string.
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
            UserApi motorOrderApi = getRestAdapter(context).create(UserApi.class);
            String params = "orderType="+orderType+"&orderId="+orderId;
            motorOrderApi.queryPayStatus(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);

    }

    /**
     * 分期价格的接口。
     * @param ywAmt   业务价格
     * @param activityDays   分期的天数
     * @param netCallback
     */
    public static void getYWPriceByDaysAndAmt(Context context, String ywAmt, int activityDays, NetCallback<NetWorkResultBean<Object>> netCallback){
        UserApi motorOrderApi = getRestAdapter(context).create(UserApi.class);
        String params = "ywAmt="+ywAmt+"&activityDays="+activityDays;
        motorOrderApi.getYWPriceByDaysAndAmt(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

     /**
     * 订单详情
     *
     * @param netCallback
     */
    public static void getNonOrderDetail(Context context, long orderId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The non-motor order calls build their API from getNonMotorRestAdapter, not
        // getRestAdapter. Switching a call to the other adapter changes where it is sent.
        UserApi motorInsDriverInsApi = getNonMotorRestAdapter(context).create(UserApi.class);
        String params = "orderId=" + orderId;
        motorInsDriverInsApi.getNonOrderDetail(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 查询参保人信息
     *
     * @param netCallback
     */
    public static void queryPersonInfo(Context context, String idcard, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi motorInsDriverInsApi = getNonMotorRestAdapter(context).create(UserApi.class);
        String params = "idcard=" + idcard;
        motorInsDriverInsApi.queryPersonInfo(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /**
     * 查询订单状态
     *
     * @param netCallback
     */
    public static void queryNonOrderStatus(Context context, String orderId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi motorInsDriverInsApi = getNonMotorRestAdapter(context).create(UserApi.class);
        String params = "orderId=" + orderId;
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

        UserApi user = getRestAdapter(context).create(UserApi.class);
        // 没有合作方id时传-1
        String coopId = !TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1";
        // The keys here are lowercase "foursid" and "userid", unlike the camelCase keys in most
        // other calls. Key spelling is fixed per endpoint, so it must stay exactly as written.
        String params = "foursid=" + foursId + "&userid=" + userId + "&coopId=" + coopId + "&type=" + type;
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
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // userName is inserted unescaped, so it falls under the same '&' and '=' rule as every
        // other value.
        String params = "userName=" + userName + "&userId=" + userId;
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

        UserApi user = getRestAdapter(context).create(UserApi.class);
        String params = "motoOrderId=" + motoOrderId + "&compId=" + compId + "&foursId=" + foursId;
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
        UserApi user = getRestAdapter(context).create(UserApi.class);
        String params = "foursId=" + foursId + "&userId=" + userId;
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
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // This call also uses the lowercase "foursid" and "userid" keys.
        String params = "foursid=" + foursId + "&userid=" + userId + "&type=" + type;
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
        UserApi user = getRestAdapter(context).create(UserApi.class);
        // For example, menuType 1, isBoss 0, pageSize 10, pageNum 2, userId 7 and foursId 3 give
        // "menuType=1&isBoss=0&pageSize=10&foursId=3&userId=7&pageNum=2" before encoding.
        String params = "menuType=" + menuType + "&isBoss=" + isBoss + "&pageSize=" + pageSize + "&foursId=" + foursId +
                "&userId=" + userId + "&pageNum=" + pageNum;
        user.getSquarList(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }


    /**
     * 获取延保产品列表
     *
     * @param netCallback
     */
    public static void getExtensionInsuranceProduct(int operaterId, int foursId, String yearsPeriod, int motoTypeId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // This method takes no Context, so getRestAdapter is called with null.
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // yearsPeriod is sent under the key "years".
        String params = "operaterId=" + operaterId + "&foursId=" + foursId + "&years=" + yearsPeriod + "&motoTypeId=" + motoTypeId;
        params = Base64Util.encode(params.getBytes());
        // params was replaced by its encoded form on the previous line, so the plain string is
        // rebuilt here for the log.
        LogUtils.e("获取延保产品", "operaterId=" + operaterId + "&foursId=" + foursId + "&years=" + yearsPeriod + "&motoTypeId=" + motoTypeId);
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
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // Several keys differ from the parameter names. businessType goes out as
        // loginUserCategory, yearsPeriod as years, cardId as idCard, carNum as licenseplate, vin
        // as frameNumber and engine as engineNumber. The float premium is written by
        // Float.toString, so 100f is sent as "100.0".
        String params = "loginUserCategory=" + businessType + "&registrationDate=" + registrationDate + "&years=" + yearsPeriod + "&premium=" + premium
                + "&extensionInsurancePhr=" + extensionInsurancePhr + "&motoTypeId=" + motoTypeId + "&ownerName=" + ownerName
                + "&idCard=" + cardId + "&ownerPhone=" + ownerPhone + "&licenseplate=" + carNum + "&frameNumber=" + vin
                + "&engineNumber=" + engine + "&productPic=" + productPic
                + "&operaterId=" + operaterId + "&foursId=" + foursId;
        // From here on params holds only the encoded form.
        params = Base64Util.encode(params.getBytes());
        // The log text repeats the plain parameter string by hand because params is already
        // encoded. Keep it in step whenever a key changes.
        LogUtils.e("提交延保", "loginUserCategory=" + businessType + "&registrationDate=" + registrationDate + "&years=" + yearsPeriod + "&premium=" + premium
                + "&extensionInsurancePhr=" + extensionInsurancePhr + "&motoTypeId=" + motoTypeId + "&ownerName=" + ownerName
                + "&idCard=" + cardId + "&ownerPhone=" + ownerPhone + "&licenseplate=" + carNum + "&frameNumber=" + vin
                + "&engineNumber=" + engine + "&productPic=" + productPic
                + "&operaterId=" + operaterId + "&foursId=" + foursId);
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

        UserApi user = getRestAdapter(context).create(UserApi.class);
        String params = "userId=" + userId + "&foursId=" + foursId + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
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
        // Only this call uses getRestAdapterWithVersion, with 101. All the other calls build their
        // adapter without that argument.
        UserApi user = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        // Some server keys differ from the parameter names: motoBrand is sent as motoBrandName,
        // and isHuolala as huolalaCanRescue. The doubles are written by Double.toString, so 30.25
        // becomes "30.25". Magnitudes below 0.001 switch to scientific form, for example "1.0E-4".
        String params = "userId=" + userId + "&motoBrandName=" + motoBrand + "&rescueType=" + rescueType
                + "&lat=" + lat + "&cityCode=" + cityCode + "&addressStr=" + addressStr + "&huolalaCanRescue=" + isHuolala + "&lng=" + lng;
        Log.e("ZRX-UserRetrofitUtil", "applyRescue: " + params);
        user.applyRescue(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(netCallback);

    }

    /**
     * 检查手机号是否绑定了openid和unionid
     *
     * @param phone
     */
    public static void jugePhoneisBandingOpenidUnionid(String phone, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        String params = "phone=" + phone;
        // Unlike the methods above that take a NetCallback, this one interprets the response
        // itself and reports only through OnGetObjectListener.
        motorOrderApi.jugePhoneisBandingOpenidUnionid(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                // The RetrofitError and its message are dropped here. Any transport failure
                // reaches the listener as the same net_error string.
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                // These listener-based methods take no Context, so every message string is read
                // through the application context.
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                // When result is null, neither onSuccess nor onError runs, so the listener gets no
                // callback for that response. The same holds in every callback-style method below.
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // On status 200 the untyped data is converted to WxLoginBean before it is
                        // handed on.
                        WxLoginBean data = JsonUtil.getSerializedObject(result.getData(), WxLoginBean.class);
                        onGetObjectListener.onSuccess(data);
                    } else {
                        // Only a 404 passes the server's own message through to the listener.
                        // Every other non-200 status is reported as the generic un_catch_api_error
                        // text.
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
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        String params = "userId=" + userId + "&foursId=" + foursId + "&isBoss=" + isBoss + "&source=" + source+ "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        motorOrderApi.getMyOrderCorrectList(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // The data field is typed as Object, so it arrives as an untyped
                        // structure. It is written back to JSON and parsed with a TypeToken to get
                        // a real List<CorrectItemBean>.
                        List<CorrectItemBean> driverLicenseOrderList = (List<CorrectItemBean>) JsonUtil.fromJson(JsonUtil.toJson(result.getData()), new TypeToken<List<CorrectItemBean>>() {
                        }.getType());
                        onGetObjectListener.onSuccess(driverLicenseOrderList);
                    } else {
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
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        String params = "userId=" + userId + "&status=" + status + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        motorOrderApi.studentGetOrderLis(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // An empty data string still counts as success, but the listener receives
                        // null rather than an empty list and must handle that.
                        if (TextUtils.isEmpty(result.getData().toString())) {
                            onGetObjectListener.onSuccess(null);
                        } else {
                            // This is the same round trip as the other list call, but through
                            // fastjson. The untyped data is turned back into JSON text and parsed
                            // as an array of DriverLicenseOrderSummary.
                            List<DriverLicenseOrderSummary> driverLicenseOrderList = JSON.parseArray(JSON.toJSONString(result.getData()), DriverLicenseOrderSummary.class);
                            onGetObjectListener.onSuccess(driverLicenseOrderList);
                        }
                    } else {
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
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        String params = "userId=" + userId + "&foursId=" + foursId;
        motorOrderApi.getTyreFrontpagePics(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // The untyped data is serialized and parsed again to produce a
                        // TyreInsProductPicInfo.
                        TyreInsProductPicInfo frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), TyreInsProductPicInfo.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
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
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        String params = "userId=" + userId + "&driverTestOrderId=" + driverTestOrderId;
        motorOrderApi.studentAplayRefund(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // A successful refund request gives no payload, so onSuccess always
                        // receives null here.
                        onGetObjectListener.onSuccess(null);
                    } else {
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
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        String params = "userId=" + userId + "&foursId=" + foursId;
        motorOrderApi.getDriverTestFrontpagePics(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        DriverLicenseIntroduceBean frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicenseIntroduceBean.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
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
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // priceInfoLis goes in as one preformatted string. Any separators inside it must avoid '&'
        // and '=', or the encoded pairs break apart.
        String params = "userId=" + userId + "&foursId=" + foursId+ "&priceInfoLis=" + priceInfoLis;
        motorOrderApi.getDriverTestPrice(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        DriverLicensePriceResultBean frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicensePriceResultBean.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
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
        UserApi motorOrderApi = getRestAdapter(null).create(UserApi.class);
        // students is likewise passed through as one preformatted string and follows the same '&'
        // and '=' rule.
        String params = "userId=" + userId + "&foursId=" + foursId + "&driverTestOrderId=" + driverTestOrderId + "&status=" + status + "&cityNo=" + cityNo + "&students=" + students;
        motorOrderApi.submitDriverTestStudentsInfo(Base64Util.encode(params.getBytes()), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String ErrorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response responseBody) {
                String failMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (result != null) {
                    if (result.getStatus() == 200) {
                        // On success, the data carries the payment information that this submit
                        // call returns, converted to DriverLicensePayBean.
                        DriverLicensePayBean frontPageInfo = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), DriverLicensePayBean.class);
                        onGetObjectListener.onSuccess(frontPageInfo);
                    } else {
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

}
