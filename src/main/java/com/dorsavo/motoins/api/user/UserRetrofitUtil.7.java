package com.dorsavo.motoins.api.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MD5Util;
import com.dorsavo.motoins.util.RetrofitUtil;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UserRetrofitUtil extends RetrofitUtil{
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
        String coopId = "";
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            coopId = CommonUtils.getUserInfo().getCoopId();
        } else {
            coopId = "-1";
        }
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode(temp.getBytes());
        String sign = MD5Util.getMD5("param=" + param + "&key=YOUR_SIGN_KEY").toUpperCase();
        Log.e("UserRetrofitUtil", "saveMotoWithdrawlInfoFromWithdrawlDetail: foursid=" + foursId + "&userid=" + userId);
        userApi.saveMotoWithdrawlInfoFromWithdrawlDetail(param, sign, CommonUtils.getToken()).enqueue(cb);
    }

    public static void loginVerifyPhoneAndCode(Context context, String phone, String code, NetCallback<NetWorkResultBean<Object>> cb) {
        String temp = "phone=" + phone +"&" +"verifyCode=" + code;
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode(temp.getBytes());
        userApi.loginVerifyPhoneAndCode(param, CommonUtils.getToken()).enqueue(cb);
    }

    //4s专用登录
    public static void foursLogin(Context context, String phone, String username, String psw, String verifyCode, NetCallback<NetWorkResultBean<Object>> cb) {
        //加密后的password
        String passwordBc = com.dorsavo.motoins.util.MD5Util.getMD5(psw);
        String temp = "phone=" + phone +"&" +"username=" + username + "&" + "password=" + passwordBc + "&" + "verifyCode=" + verifyCode + "&" + "from=moto";
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode(temp.getBytes());
        userApi.foursLogin(param,CommonUtils.getToken()).enqueue(cb);
    }

    public static void getUserOrFoursInfo(Context context, int userId, String phone, int foursId, NetCallback<NetWorkResultBean<Object>> cb) {
        String temp = "userid=" + userId +"&" + "loginPhone=" + phone + "&" + "foursid=" + foursId + "&" + "from=moto";
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode(temp.getBytes());
        Log.e("UserRetrofitUtil", "getUserOrFoursInfo: param=" + temp);
        userApi.getUserOrFoursInfo(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取分享内容
    public static void getShareContent(Context context, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode("".getBytes());
        userApi.getShareContent(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void getMyOrderMenu(Context context, int userId, int motoFourServiceId, int isBoss, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapterWithVersion(context, 101).create(UserApi.class);
        String temp = "motoFourServiceId=" + motoFourServiceId + "&" + "userId=" + userId + "&" + "isBoss=" + isBoss;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getMyOrderMenu(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * @param context
     * @param motoOrderId
     * @param sfrom true:SPL, false:ORG
     * @param cb
     */
    public static void isNeedValidatePics(Context context, long motoOrderId, boolean sfrom, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String temp = "motoOrderId=" + motoOrderId;
        String param;
        if(sfrom) {
            temp += "&sfrom=SPL";
            param = Base64Util.encode(temp.getBytes());
        } else {
            temp += "&sfrom=ORG";
            param = Base64Util.encode(temp.getBytes());
        }

        userApi.isNeedValidatePics(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * @param context context
     * @param mcOrderId 订单ID
     * @param sfrom true:SPL, false:ORG
     * @param cb callback
     */
    public static void isNeedValiPic2Customize(Context context, long mcOrderId, boolean sfrom, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String temp = "mcOrderId=" + mcOrderId;
        String param;
        if(sfrom) {
            temp += "&sfrom=SPL";
            param = Base64Util.encode(temp.getBytes());
        } else {
            temp += "&sfrom=ORG";
            param = Base64Util.encode(temp.getBytes());
        }
        userApi.isNeedValiPic2Customize(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void isNeedPostAddress2Customize(Context context, long mcOrderId, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode(("mcOrderId=" + mcOrderId).getBytes());
        userApi.isNeedPostAddress2Customize(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取账户信息
    public static void getMotoWalletInfo(Context context, int userId, int foursId, int type, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String coopId = "";
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            coopId = CommonUtils.getUserInfo().getCoopId();
        } else {
            coopId = "-1";
        }
        String temp =
                "userid=" + userId + "&" +
                "foursid=" + foursId + "&" +
                "coopId=" + coopId + "&" +
                "type=" + type;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getMotoWalletInfo(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取钱包明细
    public static void getWalletDetailByPage(Context context, int userId, int foursId, String type, int pageSize, int pageNum, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String coopId = "";
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            coopId = CommonUtils.getUserInfo().getCoopId();
        } else {
            coopId = "-1";
        }
        String temp =
                "userid=" + userId + "&" +
                "foursid=" + foursId + "&" +
                        "yearAndMonth=" + yearAndMonth + "&" +
                "pageSize=" + pageSize + "&" +
                "pageNum=" + pageNum + "&" +
                "coopId=" + coopId + "&" +
                "type=" + type;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getWalletDetailByPage(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取保险定制详情
    public static void getCustomizeDetail(Context context, long mcOrderId, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String temp = "mcOrderId=" + mcOrderId;
        String param = Base64Util.encode(temp.getBytes());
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
        UserApi userApi = getRestAdapterWithVersion(context,111).create(UserApi.class);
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
        String param = Base64Util.encode(temp.getBytes());
        //生成签名
        String sign = MD5Util.getMD5("param=" + param + "&key=YOUR_SIGN_KEY").toUpperCase();
        LogUtils.e("提交订单", temp);
        userApi.submitMotoInfo(param, sign, CommonUtils.getToken()).enqueue(cb);
    }

    //获取市id
    public static void getCityNo(Context context, String proId, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getCIRestAdapter(context).create(UserApi.class);
        String temp = "provenceNo=" + proId;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getCityNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void getCityNo4JQ_YW(Context context, String proId, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String temp = "provenceNo=" + proId;
        String param = Base64Util.encode(temp.getBytes());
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
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        String temp = "type=" + type + "&" + "pageSize=" + pageSize + "&" + "pageNum=" + pageNum + "&" + "companyId=" + fourId;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getNonProductListForMoto(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void getNonProductDetail(Context context, int productId, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        String temp = "productId=" + productId;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getNonProductDetail(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * @param context
     * @param productId
     * @param applierName
     * @param applierIdcard
     * @param applierEmail
     * @param applierPhone
     * @param operaterId operaterId
     * @param fourServiceId fourServiceId
     * @param payWay payWay
     * @param cb
     */
    public static void taiKang_1119A002forMoto_Confirm(Context context, int productId, String applierName, String applierIdcard, String applierEmail, String applierPhone, int operaterId, int fourServiceId, int payWay, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        String temp =
                "productId=" + productId + "&" +
                "applierName=" + applierName + "&" +
                "applierIdcard=" + applierIdcard + "&" +
                "applierEmail=" + applierEmail + "&" +
                "applierPhone=" + applierPhone + "&" +
                "operaterId=" + operaterId + "&" +
                "fourServiceId=" + fourServiceId + "&" +
                "payWay=" + payWay;
        String param = Base64Util.encode(temp.getBytes());
        userApi.taiKang_1119A002forMoto_Confirm(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void huiZeiRideAccidentConfirm(Context context, String temp, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getNonMotorRestAdapterWithVersion(context, 101).create(UserApi.class);
        LogUtils.e("惠泽骑行险param", temp);
        String param = Base64Util.encode(temp.getBytes());
        userApi.huiZeiRideAccidentConfirm(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void getRescordsByUserForMoto(Context context, int userId, String userPhone, int type, int pageSize, int pageNum, int motoFoursId, int isBoss, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getNonMotorRestAdapter(context).create(UserApi.class);
        String temp =
                "motoUserId=" + userId + "&" +
                "motoUserPhone=" + userPhone + "&" +
                "type=" + type + "&" +
                "pageSize=" + pageSize + "&" +
                "pageNum=" + pageNum + "&" +
                "motoFoursId=" + motoFoursId + "&" +
                "isBoss=" + isBoss;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getRescordsByUserForMoto(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void getCountyNo(Context context, String cityNo, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getCIRestAdapter(context).create(UserApi.class);
        String temp = "cityNo=" + cityNo;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getCountyNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void getProvenceNo(Context context, String operaterFrom, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String temp = "operateFrom=" + operaterFrom;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getProvenceNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void getProvenceNo4JQ(final BaseInfoModel.OnRegionResultListener listener) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        userApi.getProvenceNo4JQ().enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                listener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> obj, Response response) {
                String errorMsg = "数据异常，请联系我们";
                boolean isSuccess = false;
                if (obj != null) {
                    switch (obj.getStatus()) {
                        case 200:
                            try {
                                List<RegionBean> datas = (List<RegionBean>) JsonUtil.fromJson(JsonUtil.toJson(obj.getData()), new TypeToken<List<RegionBean>>() {}.getType());
                                listener.onSuccess(datas);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            errorMsg = obj.getMessage().toString();
                            break;
                        case 500:
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                } else {
                    errorMsg = "请检查网络设置";
                }

                if (!isSuccess) {
                    listener.onError(errorMsg);
                }

            }
        });
    }

    public static void getMotoProducts(Context context, int operatorId, final int fourServiceId, int motoTypeId, String carOwnerName, String carNumber,
                                       String city, long regDate, long jqStart,
                                       long syStart, long priceHistId, int isCompanyCar, String productType, int use_property,
                                       NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapterWithVersion(context, 131).create(UserApi.class);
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
        LogUtils.e("获取报价方案", temp);
        String param = Base64Util.encode(temp.getBytes());
        if (productType != null && productType.equals("_3WHEELS_INSURANCE")) {
            userApi.getMotoProducts3wheels(param, CommonUtils.getToken()).enqueue(cb);
        } else {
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String temp =
                "productOid=" + productOid + "&" +
                "insuranceItems=" + insuranceItems + "&" +
                "motoOrderId=" + orderDetailId + "&" +
                "jqStart=" + jqstart + "&" +
                "syStart=" + systart + "&" +
                "ywStart=" + ywstart + "&" +
                "totalPrice=" + totalPrice;
        String param = Base64Util.encode(temp.getBytes());
        userApi.submitMotoPerchase(param, CommonUtils.getToken()).enqueue(cb);
    }

    //记录分享行为
    public static void recordShareBehavior(int userId, int foursId, String title, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String temp =
                "shareTitle=" + title + "&" +
                "foursId=" + foursId + "&" +
                "userId=" + userId;
        String param = Base64Util.encode(temp.getBytes());
        userApi.recordShareBehavior(param, CommonUtils.getToken()).enqueue(cb);
    }

    //获取可以选择的相片
    public static void getShareCanSelectPics(int userId, int foursId, String type, int pageNum, int pageSize, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        String temp =
                "userId=" + userId + "&" +
                "foursId=" + foursId + "&" +
                "type=" + type + "&" +
                "pageNum=" + pageNum + "&" +
                "pageSize=" + pageSize;
        String param = Base64Util.encode(temp.getBytes());
        userApi.getShareCanSelectPics(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void jugeIsNeedEmail(Context context, String licensePlate, String cityNo, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String temp =
                "licensplate=" + licensePlate + "&" +
                "cityNo=" + cityNo;
        LogUtils.e("是否需要电子邮箱", temp);
        String param = Base64Util.encode(temp.getBytes());
        userApi.jugeIsNeedEmail(param, CommonUtils.getToken()).enqueue(cb);
    }

    /**
     * 身份证读取接口
     * @param context
     * @param idcardNo 身份证号码
     * @param cb
     */
    public static void getIdcardByIdcardNo(Context context, String idcardNo, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode(("idcardNo=" + idcardNo).getBytes());
        userApi.getIdcardByIdcardNo(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void sheildRenewalTips(Context context, long orderId, int type, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        String param = Base64Util.encode(("orderId=" + orderId + "&" + "type=" + type).getBytes());
        userApi.sheildRenewalTips(param, CommonUtils.getToken()).enqueue(cb);
    }

    public static void submitPics(Context context,
                                  long motoId, long carOwnerId,
                                  long motoOrderId, String carOwnerRecieveName,
                                  String carOwnerRecievePhone,
                                  String carAddress, String temp_param_rear,
                                  int isEnd, int wfrom,
                                  int insuredIsSameOwner, String remark,
                                  MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> cb) {
        UserApi userApi = getRestAdapterWithVersion(context, 101).create(UserApi.class);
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
        String param = Base64Util.encode(temp.getBytes());
        LogUtils.e("上传证照", temp);
        userApi.submitPics(RequestBody.create(MediaType.parse("multipart/form-data"), param), part, CommonUtils.getToken())
                .enqueue(cb);
    }
}
