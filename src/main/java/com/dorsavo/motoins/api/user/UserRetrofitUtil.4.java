package com.dorsavo.motoins.api.user;
import android.util.Log;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CredentialsItem;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.HuolalaCalcPriceBean;
import com.dorsavo.motoins.bean.MenuFormServer;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.TiananPriceResultData;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.login.bean.JugeWxIsBindingBean;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MD5Util;
import com.dorsavo.motoins.util.RetrofitUtil;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class UserRetrofitUtil extends RetrofitUtil{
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
        UserApi service = getRestAdapterWithVersion(null, 101).create(UserApi.class);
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
        for (Object o : dynamicParams.keySet()) {
            String key = (String) o;
            data += "&" + key + "=" + dynamicParams.get(key);
        }
        LogUtils.e("UserRetrofitUtildata:", data);
        String secureDate = Base64Util.encode(data.getBytes());
        // signature over the encoded parameters
        String secureSign = MD5Util.getMD5("param=" + secureDate + "&key=YOUR_SIGN_KEY").toUpperCase();
        service.submitJQBKInfo(secureDate, secureSign, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {
                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error), 500);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {
                            if (200 == dataObjectNetWorkResultBean.getStatus()) {
                                success = true;
                                CustomProductPayBean customProductPayBean = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), CustomProductPayBean.class);
                                onGetObjectListener.onSuccess(customProductPayBean);
                            } else {
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }

                            if (!success) {

                                onGetObjectListener.onError(message, dataObjectNetWorkResultBean.getStatus());

                            }
                        } else {
                            onGetObjectListener.onError(message, 500);
                        }
                    }
                });
    }

    public static void tiananIdentityTypes(final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapter(null).create(UserApi.class);
        service.tiananIdentityTypes("", CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {
                        LogUtils.e("1111111", "1111111111");
                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                List<CredentialsItem> list = JsonUtil.fromJson(JsonUtil.toJson(dataObjectNetWorkResultBean.getData()), new TypeToken<List<CredentialsItem>>() {
                                }.getType());
                                LogUtils.e("size:", (null != list ? list.size() : 0) + "");
                                if (null!=list&&list.size()!=0){
                                    LogUtils.e("22222", "22222222");
                                    success = true;
                                    onGetObjectListener.onSuccess(list);
                                }else {
                                    message="未找到相关数据";
                                }
                            } else {
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            if (!success) {
                                LogUtils.e("333333", "333333333");
                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    public static void jugeOpenidUnionidisBandingPhone(String openid, String unionid, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapter(null).create(UserApi.class);
        String data = "openid=" + openid
                + "&unionid=" + unionid
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.jugeOpenidUnionidisBandingPhone(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                JugeWxIsBindingBean list = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), JugeWxIsBindingBean.class);
                                onGetObjectListener.onSuccess(list);
                            } else {
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    public static void motoBaoPayByBalance(String orderId, String payPwd, int customProductType, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapter(null).create(UserApi.class);
        String data = "orderId=" + orderId
                + "&password=" + MD5Util.getMD5(payPwd)
                + "&orderType=" + customProductType
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.motoBaoPayByBalance(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                onGetObjectListener.onSuccess(null);
                            } else {
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    public static void getPerformanceAuthorityLis(int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapter(null).create(UserApi.class);
        String data = "userId=" + userId
                + "&foursId=" + foursId
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.getPerformanceAuthorityLis(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {

                                List<MenuFormServer> list = JsonUtil.fromJson(JsonUtil.toJson(dataObjectNetWorkResultBean.getData()), new TypeToken<List<MenuFormServer>>() {
                                }.getType());
                                if (null!=list&&list.size()!=0){
                                    success = true;
                                    onGetObjectListener.onSuccess(list);
                                }else {
                                    message="没有数据";
                                }
                            } else {
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    public static void verifyPhoneAndCode(String phone, String verifyCode,
                                          final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapter(null).create(UserApi.class);
        String data = "phone=" + phone
                + "&verifyCode=" + verifyCode
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.verifyPhoneAndCode(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                onGetObjectListener.onSuccess(null);
                            } else {
                                if (dataObjectNetWorkResultBean.getStatus() == 404) {
                                    message = dataObjectNetWorkResultBean.getMessage().toString();
                                } else {
                                    message = MyApplication.getAppContext().getResources().getString(R.string.un_catch_api_error);
                                }

                            }

                            if (!success) {

                                onGetObjectListener.onError(message);

                            }
                        }
                    }
                });
    }

    public static void bandingPhoneOpenidAndUnionid(String openid, String unionid, String phone,
                                                    final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapter(null).create(UserApi.class);
        String data = "openid=" + openid
                + "&unionid=" + unionid
                + "&phone=" + phone
                ;
        String secureDate = Base64Util.encode(data.getBytes());
        service.bandingPhoneOpenidAndUnionid(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                onGetObjectListener.onSuccess(null);
                            } else {
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }
                        }

                        if (!success) {

                            onGetObjectListener.onError(message);

                        }
                    }
                });
    }

    public static void tiananQuotaPrice(String data, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapterWithVersionAndLongTimeOut(null, 121).create(UserApi.class);
        String secureDate = Base64Util.encode(data.getBytes());
        Log.e("tiananQuotaPrice", data);
        service.tiananQuotaPrice(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {
                            if ((200 == dataObjectNetWorkResultBean.getStatus()) || (408 == dataObjectNetWorkResultBean.getStatus())) {
                                TiananPriceResultData.Order order = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), TiananPriceResultData.Order.class);
                                if (null != order) {
                                    success = true;
                                    onGetObjectListener.onSuccess(dataObjectNetWorkResultBean);
                                } else {
                                    message = "数据解析失败，请联系我们";
                                }
                            } else {
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }
                        }

                        if (!success) {
                            onGetObjectListener.onError(message);
                        }
                    }
                });
    }

    public static void getJQAndYwPlan(int foursId, int purchasePrice, int exhaustScale, int seatCount, String licenseplate, String insuredIdcard, String city,
                                      String motoTypeId,
                                      String exhaustScaleKey,
                                      int vehicleUse,
                                      final CommonListener.OnGetObjectCodeListener onGetObjectListener) {
        UserApi service = getRestAdapterWithLongTimeOut(null).create(UserApi.class);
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
        String secureDate = Base64Util.encode(data.getBytes());
        service.getJQAndYwPlan(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {
                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error), 500);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                List<MotoInsPlanItem> list = JsonUtil.fromJson(JsonUtil.toJson(dataObjectNetWorkResultBean.getData()), new TypeToken<List<MotoInsPlanItem>>() {
                                }.getType());

                                if (null != list && list.size() != 0) {
                                    onGetObjectListener.onSuccess(list);
                                } else {
                                    onGetObjectListener.onError("暂时没有可选的险种", 200);
                                }
                            } else {
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                                onGetObjectListener.onError(message, dataObjectNetWorkResultBean.getStatus());
                            }


                        } else {
                            onGetObjectListener.onError(message, 500);

                        }
                    }
                });
    }

    public static void huolalaCacuPrice(int cityId, int order_vehicle_id, String licenseplate, String std_tag_arr,
                                        String spec_req_arr, int city_info_revision,
                                        String lat_lon_arr, int rescueOrderId,
                                        String contact_name, String contact_phone_no,
                                        String remark, String addr_info, String coopId,
                                        final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi service = getRestAdapterWithVersionAndLongTimeOut(null, 101).create(UserApi.class);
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

        String secureDate = Base64Util.encode(data.getBytes());
        Log.e("ZRX-UserRetrofitUtil", "huolalaCacuPrice: " + data);
        service.huolalaCacuPrice(secureDate, CommonUtils.getToken())
                .enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String responseString) {

                        onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> dataObjectNetWorkResultBean, Response response) {
                        String message = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                        boolean success = false;
                        if (null != dataObjectNetWorkResultBean) {

                            if (dataObjectNetWorkResultBean.getStatus() == 200) {
                                success = true;
                                HuolalaCalcPriceBean huolalaCalcPriceBean = JsonUtil.getSerializedObject(dataObjectNetWorkResultBean.getData(), HuolalaCalcPriceBean.class);
                                int price = 0;
                                try {
                                    if (huolalaCalcPriceBean.getPriceInfo() != null) {
                                        JSONObject object = new JSONObject(huolalaCalcPriceBean.getPriceInfo());
                                        price = object.optInt("total_price_fen");
                                        huolalaCalcPriceBean.setPrice_calculate_id(object.optString("price_calculate_id"));
                                    }
                                    huolalaCalcPriceBean.setTotalFee(price);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onGetObjectListener.onSuccess(huolalaCalcPriceBean);
                            } else {
                                message = dataObjectNetWorkResultBean.getMessage().toString();
                            }
                        }

                        if (!success) {

                            onGetObjectListener.onError(message);

                        }
                    }
                });
    }
}
