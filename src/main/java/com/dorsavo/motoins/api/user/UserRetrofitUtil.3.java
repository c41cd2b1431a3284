package com.dorsavo.motoins.api.user;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.DqBkConfig;
import com.dorsavo.motoins.bean.DqBkPricePlan;
import com.dorsavo.motoins.bean.DriverLicenseOrderDetail;
import com.dorsavo.motoins.bean.FoursInfoBean;
import com.dorsavo.motoins.bean.HuolalaCarInfo;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.QueryCorrectPayResultBean;
import com.dorsavo.motoins.bean.QueryOrderByLicenAndInsuredNameBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MD5Util;
import com.dorsavo.motoins.util.RetrofitUtil;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Static wrappers around UserApi calls. Each one builds a plain "key=value&key=value" string,
 * Base64-encodes it, and sends it with the token from CommonUtils.getToken(). Replies are read
 * through NetWorkResultBean. Status 200 is success. 404 carries a server message shown as the
 * error. Any other status maps to R.string.un_catch_api_error, and a transport failure maps to
 * R.string.net_error.
 */
public class UserRetrofitUtil extends RetrofitUtil {

    public static void submitD11RecieveInfo(String recieveName, String recievePhone, String recieveAddress, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // Values go in unescaped, so a field holding '&' or '=' shifts the key/value split for
        // whoever parses the decoded string. Note that foursId is sent under the key userId.
        String param = "recieveName=" + recieveName  + "&recievePhone=" + recievePhone + "&recieveAddress=" + recieveAddress + "&userId=" + foursId;
        String encodedParam = Base64Util.encode(param.getBytes());
        Log.e("UserRetrofitUtil", "submitD11RecieveInfo: " + param);
        userApi.submitD11RecieveInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // errstr starts as net_error and is replaced only on the non-200 branches. isData
                // stays false whenever onSuccess was not reached, and the single onError below
                // then sends whatever errstr holds.
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        // Status 200 alone counts as success here. The payload is not read, and
                        // onSuccess receives null.
                        onGetObjectListener.onSuccess(null);
                        isData = true;
                    }else{
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    public static void queryCorrectPayStatus(int orderId, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String param = "orderId=" + orderId;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.queryCorrectPayStatus(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        QueryCorrectPayResultBean bean = JsonUtil.getSerializedObject(data.getData(), QueryCorrectPayResultBean.class);
                        // Only a non-null bean counts as success. A null bean gives the
                        // conversion-failure message instead.
                        if(bean != null){
                            onGetObjectListener.onSuccess(bean);
                            isData = true;
                        }else{
                            errstr = "数据转换失败";
                        }
                    }else{
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * foursId is sent under the key phone and showPwd under verifyCode.
     */
    public static void queryFoursAccountInfo(String  foursId,String showPwd, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String param = "phone=" + foursId + "&verifyCode=" + showPwd;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.queryFoursAccountInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        FoursInfoBean bean = JsonUtil.getSerializedObject(data.getData(), FoursInfoBean.class);
                        isData = true;
                        onGetObjectListener.onSuccess(bean);
                    }else{
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * The reply data is turned back into JSON text and read field by field. getString needs all of
     * carsInfo, carImg and tips, and the first missing key stops the reads after it.
     */
    public static void huolalaCarLis(int cityId, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String param = "cityId=" + cityId;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.huolalaCarLis(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        String carsInfo = null;
                        String carImg = null;
                        String tips = null;
                        // fields read before a parse failure are kept, the rest stay null
                        try {
                            JSONObject jo = new JSONObject(JsonUtil.toJson(data.getData()));
                            carsInfo = jo.getString("carsInfo");
                            carImg = jo.getString("carImg");
                            tips = jo.getString("tips");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The carsInfo text is parsed a second time, into HuolalaCarInfo. tips is
                        // copied onto the bean only when that parse yields one.
                        HuolalaCarInfo bean = JsonUtil.fromJson(carsInfo, HuolalaCarInfo.class);
                        if (bean != null) {
                            bean.setTips(tips);
                        }
                        // Success needs three things: a non-empty carImg, a parsed bean, and a
                        // non-empty vehicle list. If any one is missing, including after a
                        // JSONException above, isData stays false. The listener then gets the
                        // generic net_error text, because errstr is not changed on this path.
                        if(!TextUtils.isEmpty(carImg) && bean != null && bean.getVehicle_arr() != null && bean.getVehicle_arr().size() != 0){
                            bean.setCarImg(carImg);
                            onGetObjectListener.onSuccess(bean);
                            isData = true;
                        }
                    }else{
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * The reply data must hold showRecieveInfo. Its boolean value is what reaches onSuccess.
     */
    public static void jugeShowRecieveInfo(int orderId, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String param = "orderId=" + orderId;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.jugeShowRecieveInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        try {
                            JSONObject jo = new JSONObject(JsonUtil.toJson(data.getData()));
                            // org.json's getBoolean accepts a JSON boolean or the strings
                            // "true"/"false". A missing key or any other value throws, and the
                            // catch below reports the parse-error message.
                            boolean bean = jo.getBoolean("showRecieveInfo");
                            isData = true;
                            onGetObjectListener.onSuccess(bean);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            errstr = "数据解析异常";
                        }
                    }else{
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * The config reply is converted to DqBkConfig and passed on as the conversion returns it.
     */
    public static void getDQBKConfig(int operaterId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String param = "operaterId=" + operaterId + "&foursId=" + foursId;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.getDQBKConfig(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // The whole body is wrapped, so any exception is printed and not passed on. This
                // includes one thrown by the listener's own onSuccess or onError.
                try{
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            DqBkConfig bean = JsonUtil.getSerializedObject(data.getData(), DqBkConfig.class);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * userId and driverTestOrderId are sent. canRefund stays on the client and is only copied onto
     * the parsed detail.
     */
    public static void studentGetOrderInfo(int userId, int driverTestOrderId, boolean canRefund, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String param = "userId=" + userId + "&driverTestOrderId=" + driverTestOrderId;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.studentGetOrderInfo(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                try{
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            // fastjson round-trips the payload through a JSON string to build the
                            // typed detail object.
                            DriverLicenseOrderDetail bean = JSON.parseObject(JSON.toJSONString(data.getData()),
                                    DriverLicenseOrderDetail.class);
                            // orderId and canRefund are not read from the reply. They come from
                            // this method's arguments, and canRefund is never sent to the server.
                            bean.setOrderId(driverTestOrderId);
                            bean.setCanRefund(canRefund);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    } 
                }catch (Exception e){
                    e.printStackTrace();
                }
            
            }
        });
    }

    public static void getDQBKProduct(int operaterId, int foursId, long registrationDate, String licenseplate, int motoTypeId, String city, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Uses the versioned adapter with 101 instead of getRestAdapter(null).
        // getSimpleProcessPlan does the same with 111.
        UserApi userApi = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        String param = "registrationDate=" + registrationDate + "&operaterId=" + operaterId + 
                "&foursId=" + foursId + "&motoTypeId=" + motoTypeId + "&licenseplate=" + licenseplate + "&city=" + city;
        Log.e("UserRetrofitUtil", "getDQBKProduct: " + param);
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.getDQBKProduct(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                // Unlike the other wrapped calls, this catch also reports un_catch_api_error. If
                // onSuccess itself throws, the listener then receives onError as well.
                try{
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            // The price plan is passed to onSuccess as JsonUtil returns it.
                            DqBkPricePlan bean = JsonUtil.getSerializedObject(data.getData(), DqBkPricePlan.class);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                    onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error));
                }
            }
        });
    }

    /**
     * This is the only call here that sends a sign next to the encoded param. Every field is
     * appended before encoding, and orderId is always appended last.
     */
    public static void submitDQBKInfo(String orderId ,int operaterId ,int foursId ,double premium
        ,long syStart, String ownerName, String ownerPhone, String licenseplate
        ,String city, long registrationDate,int motoTypeId,float dqAmt,String productPic
        ,String email, int productId, int companyId, String idcard, String itemsJsonStr, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        // Numbers are joined with Java's default formatting. A premium of 120 becomes
        // "premium=120.0" and a dqAmt of 5000f becomes "dqAmt=5000.0". A double of ten million or
        // more switches to exponent form, for example "1.0E7". itemsJsonStr is placed raw between
        // the other pairs.
        String param = "operaterId=" + operaterId + "&foursId=" + foursId + "&premium=" + premium + "&itemsJsonStr=" + itemsJsonStr +
                "&syStart=" + syStart + "&ownerName=" + ownerName + "&ownerPhone=" + ownerPhone +
                "&licenseplate=" + licenseplate + "&city=" + city + "&registrationDate=" +
                registrationDate + "&motoTypeId=" + motoTypeId + "&dqAmt=" + dqAmt + "&productPic=" + productPic + "&email=" + email +
                "&idcard=" + idcard + "&productId=" + productId + "&companyId=" + companyId;
        // An empty or null orderId is sent as orderId=-1, so both "" and null give a query string
        // ending in "&orderId=-1". Any non-empty text is sent as it stands.
        param = (!TextUtils.isEmpty(orderId)) ? (param + "&orderId=" + orderId) : (param + "&orderId=-1");
        LogUtils.e("ZRX-UserRetrofitUtil", "submitDQBKInfo: " + param);
        String encodedParam = Base64Util.encode(param.getBytes());
        // The sign is MD5 over "param=", the exact encoded string being sent, "&key=" and the
        // fixed key, then upper-cased. It has to be taken from encodedParam after every field,
        // orderId included, has been appended, or it will not match what the server receives.
        userApi.submitDQBKInfo(encodedParam, MD5Util.getMD5("param=" + encodedParam + "&key=" + "YOUR_SIGN_KEY").toUpperCase(), CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                try{
                    String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                    if (data != null) {
                        boolean isData = false;
                        int status = data.getStatus();
                        if(status == 200){
                            // The pay bean from a successful submit is passed to onSuccess as
                            // JsonUtil returns it.
                            CustomProductPayBean bean = JsonUtil.getSerializedObject(data.getData(), CustomProductPayBean.class);
                            isData = true;
                            onGetObjectListener.onSuccess(bean);
                        }else{
                            if (data.getStatus() == 404) {
                                errstr = data.getMessage().toString();
                            } else {
                                errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                            }
                        }
                        if (!isData) {
                            onGetObjectListener.onError(errstr);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
        
            }
        });
    }

    /**
     * The plate and name are sent as given. On success only the orders object is handed on, not
     * the wrapper bean.
     */
    public static void queryOrderByLicenAndInsuredName(String licenseplate, String name, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String param = "licenseplate=" + licenseplate + "&name=" + name;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.queryOrderByLicenAndInsuredName(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    boolean isData = false;
                    int status = data.getStatus();
                    if(status == 200){
                        QueryOrderByLicenAndInsuredNameBean bean = JsonUtil.getSerializedObject(data.getData(), QueryOrderByLicenAndInsuredNameBean.class);
                        // A reply whose orders is null is reported as "no information found"
                        // rather than as success.
                        MotoOrderDetial orders = bean.getOrders();
                        if(orders != null){
                            isData = true;
                            onGetObjectListener.onSuccess(orders);
                        }else{
                            errstr = "没有查询到信息";
                        }
                    }else{
                        if (data.getStatus() == 404) {
                            errstr = data.getMessage().toString();
                        } else {
                            errstr = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                        }
                    }
                    if (!isData) {
                        onGetObjectListener.onError(errstr);
                    }

                }
            }
        });
    }

    /**
     * Unlike the other calls, errors here carry a code. 500 means transport failure, a null reply,
     * or a payload that fails to parse. 200 means a valid but empty plan list. Otherwise the code
     * is the server's own status. Every non-200 reply uses the server message, with no 404 special
     * case.
     */
    public static void getSimpleProcessPlan(int foursId, String operaterId, int exhaustScale, String licenseplate, String insureIdcard, String city, String motoTypeId, String exhaustScaleKey, int vehicleUse, int householdType, final CommonListener.OnGetObjectCodeListener onGetObjectListener){
        UserApi userApi = getRestAdapterWithVersion(null, 111).create(UserApi.class);
        String param = "foursId=" + foursId + "&operaterId=" + operaterId +
                "&exhaustScale=" + exhaustScale +
                "&exhaustScaleKey=" + exhaustScaleKey +
                "&licenseplate=" + licenseplate +
                "&insureIdcard=" + insureIdcard +
                "&city=" + city +
                "&motoTypeId=" + motoTypeId + "&householdType=" + householdType +
                "&vehicleUse=" + vehicleUse;
        String encodedParam = Base64Util.encode(param.getBytes());
        userApi.getSimpleProcessPlan(encodedParam, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error), 500);
            }

            @Override
            public void success(NetWorkResultBean<Object> data, Response response) {
                String errstr = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (data != null) {
                    int status = data.getStatus();
                    if(status == 200){
                        try {
                            String datastr = data.getData().toString();
                            LogUtils.e("dataStr", datastr);
                            List<MotoInsPlanItem> bean = JSON.parseArray(datastr,
                                    MotoInsPlanItem.class);
                            // An empty or null list goes through onError with code 200, so callers
                            // can tell "no plans" apart from a failure by the code.
                            if(bean != null && bean.size() != 0){
                                onGetObjectListener.onSuccess(bean);
                            }else{
                                onGetObjectListener.onError("暂时没有可选的险种", 200);
                            }
                        }catch(Exception e){
                            // Any exception from reading or parsing the payload, a null payload
                            // included, ends here and is reported with code 500.
                            LogUtils.e("e", e.getMessage());
                            onGetObjectListener.onError("数据异常，请联系我们", 500);
                        }
                    }else{
                        // The server's message and status are passed through unchanged, whatever
                        // the status.
                        errstr = data.getMessage().toString();
                        onGetObjectListener.onError(errstr, data.getStatus());
                    }

                }else{
                    // A null reply has no status of its own, so it is reported as net_error with
                    // code 500.
                    onGetObjectListener.onError(errstr, 500);
                }
            }
        });
    }

}
