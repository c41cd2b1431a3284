package com.dorsavo.motoins.api.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.JnNewOrderResultBean;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.myMoneyPocket.enity.QueryWithDrawResult;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MD5Util;
import com.dorsavo.motoins.util.RetrofitUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UserRetrofitUtil extends RetrofitUtil {

    public static void jnNewOrder(int rescueOrderId, int motoOrderId, String orderType, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String str = "rescueOrderId=" + rescueOrderId + "&motoOrderId=" + motoOrderId + "&orderType=" + orderType;
        String params = Base64Util.encode(str.getBytes());
        Log.e("ZRX-UserRetrofitUtil", "jnNewOrder: " + str);
        userApi.jnNewOrder(params, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                boolean isRequestSuccess = false;
                String msg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (response != null) {
                    int code = response.getStatus();
                    if (code == 200) {
                        JnNewOrderResultBean result = JsonUtil.getSerializedObject(response.getData(), JnNewOrderResultBean.class);
                        isRequestSuccess = true;
                        onGetObjectListener.onSuccess(result);
                    } else {
                        msg = response.getMessage().toString();
                    }
                }
                if (!isRequestSuccess) {
                    onGetObjectListener.onError(msg);
                }
            }
        });
    }

    public static void jnCancelOrder(int rescueOrderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String str = "rescueOrderId=" + rescueOrderId;
        String params = Base64Util.encode(str.getBytes());
        Log.e("ZRX-UserRetrofitUtil", "jnCancelOrder: " + str);
        userApi.jnCancelOrder(params, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                boolean isRequestSuccess = false;
                String msg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (response != null) {
                    int code = response.getStatus();
                    if (code == 200) {
                        isRequestSuccess = true;
                        onGetObjectListener.onSuccess(null);
                    } else {
                        msg = response.getMessage().toString();
                    }
                }
                if (!isRequestSuccess) {
                    onGetObjectListener.onError(msg);
                }
            }
        });
    }

    public static void forwardEmail(String email, long orderId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserApi userApi = getEmailServiceRestAdapter().create(UserApi.class);
        String str = "email=" + email + "&orderId=" + orderId;
        String params = Base64Util.encode(str.getBytes());
        userApi.forwardEmail(params, CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetObjectListener.onError(MyApplication.getAppContext().getResources().getString(R.string.net_error));
            }

            @Override
            public void success(NetWorkResultBean<Object> response, Response originalResponse) {
                boolean isRequestSuccess = false;
                String msg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (response != null) {
                    int code = response.getStatus();
                    if (code == 200) {
                        QueryWithDrawResult result = JsonUtil.getSerializedObject(response.getData(), QueryWithDrawResult.class);
                        isRequestSuccess = true;
                        onGetObjectListener.onSuccess(result);
                    } else {
                        msg = response.getMessage().toString();
                    }
                }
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
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("rescueOrderId=").append(rescueOrderId);
        strBuilder.append("&userId=").append(userId);
        strBuilder.append("&foursId=").append(foursId);

        String params = Base64Util.encode(strBuilder.toString().getBytes());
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
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        String str = "rescueOrderId=" + rescueOrderId + "&userId=" + userId + "&foursId=" + foursId + "&dealType=" + doRescueType
                + "&lat=" + lat + "&lng=" + lng + "&doRescueLicens=" + licens + "&doRescueName=" + name + "&doRescuePhone=" + phone;
        String params = Base64Util.encode(str.getBytes());
        LogUtils.e("dealRescueOrder",str);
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
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("userId=").append(userId);
        strBuilder.append("&lat=").append(lat);
        strBuilder.append("&lng=").append(lng);

        String params = Base64Util.encode(strBuilder.toString().getBytes());
        userApi.getRescuePointList(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 删除救援单
     * @param rescueOrderId
     * @param callback
     */
    public static void deleteRescueOrder(int rescueOrderId, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("rescueOrderId=").append(rescueOrderId);
        strBuilder.append("&userId=").append(userId);
        strBuilder.append("&foursId=").append(foursId);
        String params = Base64Util.encode(strBuilder.toString().getBytes());
        userApi.deleteRescueOrder(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取救援列表
     * @param userId
     * @param dataType         数据类型
     * @param callback
     */
    public static void getMyRescueOrders(int userId, int foursId, String dataType, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("userId=").append(userId);
        strBuilder.append("&foursId=").append(foursId);
        strBuilder.append("&dataType=").append(dataType);
        strBuilder.append("&pageSize=").append(pageSize);
        strBuilder.append("&pageNum=").append(pageNum);

        String params = Base64Util.encode(strBuilder.toString().getBytes());
        userApi.getMyRescueOrders(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取调度救援单列表
     * @param userId
     * @param dataType         数据类型
     * @param callback
     */
    public static void getMyDispatchRescueOrders(int userId, String dataType, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("userId=").append(userId);
        strBuilder.append("&dataType=").append(dataType);
        strBuilder.append("&pageSize=").append(pageSize);
        strBuilder.append("&pageNum=").append(pageNum);

        String params = Base64Util.encode(strBuilder.toString().getBytes());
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
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("rescueOrderId=").append(rescueOrderId);
        strB.append("&thirdPartyName=").append(thirdPartyName);
        strB.append("&selectedFoursId=").append(selectedFoursId);
        strB.append("&thirdPartyDriverName=").append(thirdPartyDriverName);
        strB.append("&thirdPartyDriverPhone=").append(thirdPartyDriverPhone);
        strB.append("&thirdPartyLicenseplate=").append(thirdPartyLicenseplate);
        strB.append("&thirdPartyRescueFee=").append(thirdPartyRescueFee);
        String params = Base64Util.encode(strB.toString().getBytes());
        LogUtils.e("提交第三方救援平台信息", strB.toString());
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
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("rescueOrderId=").append(rescueOrderId);
        strB.append("&needRescueName=").append(needRescueName);
        strB.append("&needRescuePhone=").append(needRescuePhone);
        strB.append("&motoBrandName=").append(motoBrandName);
        strB.append("&rescueType=").append(rescueType);
        strB.append("&remark=").append(remark);
        String params = Base64Util.encode(strB.toString().getBytes());
        LogUtils.e("修改救援信息", strB.toString());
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
        UserApi userApi = getRestAdapterWithVersion(null, 101).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("rescueOrderId=").append(rescueOrderId);
        strB.append("&foursId=").append(foursId);
        strB.append("&dispatcherId=").append(dispatcherId);
        strB.append("&rescueFee=").append(rescueFee);

        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.dispatchRescueOrder(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查询关联第三方名称
     * @param callback
     */
    public static void getThirdPartName(NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        userApi.getThirdPartName("", CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查询已登录用户与已使用的车牌
     * @param callback
     */
    public static void getLoggedUsersAndUsedLicens(int fourId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("foursId=").append(fourId);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.getLoggedUsersAndUsedLicens(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查看当前可选的救援类型
     * @param userId
     * @param callback
     */
    public static void getCanSelectRescueType(int userId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("userId=").append(userId);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.getCanSelectRescueType(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取待处理的救援单
     * @param userId
     * @param fourId
     * @param callback
     */
    public static void getNeedToDealingRescueOrder(int userId, int fourId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(null).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("foursId=").append(fourId);
        strB.append("&userId=").append(userId);
        String params = Base64Util.encode(strB.toString().getBytes());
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("userId=").append(userId);
        strB.append("&pageSize=").append(pageSize);
        strB.append("&pageNum=").append(pageNum);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.activities4Attendee(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 删除我报名的活动
     * @param activityId
     * @param attendeeId
     * @param callback
     */
    public static void deleteMyAttendedActivity(Context context, int activityId, int attendeeId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(attendeeId);
        String params = Base64Util.encode(strB.toString().getBytes());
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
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
        strB.append("&isNeedYw=").append(isNeedYw ? "1" : "0");
        strB.append("&contactPhones=").append(contactPhones);
        strB.append("&maxAttendee=").append(maxAttendees);
        strB.append("&describ=").append(describ);
        strB.append("&tips=").append(tips);

        String value = strB.toString();
        LogUtils.e("发布活动", value);
        String params = Base64Util.encode(value.getBytes());
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(mediaType, params);
        userApi.publishActivity(body, part, CommonUtils.getToken()).enqueue(callback);
    }

    public static void publishActivityNew(Context context, String activityId, int foursId, String activityName, String organizer, long startTime, long endTime, String destination, long assembleTime,
                                          String assembleSite, long deadLine, String fee, boolean isNeedYw, String contactPhones, String maxAttendees,
                                          String describ, String tips, String savePath, String frontPicpathList, String tagIds,
                                          String realShowPicPath, String contactName, String feeDesc, String activityDesc, int needAddcatBind, String postActivityUserId, int saveType, double assembleLat, double assembleLng,
                                          String ywJeson, String ywPremium,
                                          NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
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
        strB.append("&detailPics=").append(frontPicpathList);

        strB.append("&isNeedYw=").append(isNeedYw ? "1" : "0");
        strB.append("&contactPhones=").append(contactPhones);
        strB.append("&maxAttendee=").append(maxAttendees);
        strB.append("&describ=").append(describ);
        strB.append("&tags=").append(tagIds);
        strB.append("&qrCode=").append(realShowPicPath);

        strB.append("&contactName=").append(contactName);
        strB.append("&feeDescr=").append(feeDesc);
        strB.append("&certif=").append(activityDesc);
        strB.append("&needSign=").append(needAddcatBind);
        strB.append("&userId=").append(postActivityUserId);
        strB.append("&saveType=").append(saveType);

        strB.append("&assembleLat=").append(assembleLat);
        strB.append("&assembleLng=").append(assembleLng);
        strB.append("&ywJeson=").append(ywJeson);
        strB.append("&ywPremium=").append(ywPremium);

        strB.append("&tips=").append(tips);
        String value = strB.toString();
        LogUtils.e("发布活动", value);
        String params = Base64Util.encode(value.getBytes());
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(mediaType, params);
        userApi.publishActivity(body, null, CommonUtils.getToken()).enqueue(callback);
    }

    public static void publicPicAlone(MultipartBody.Part content, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi api = getRestAdapter(null).create(UserApi.class);
        api.publicPicAlone(null, content, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取pp点地址,查询可以领取金额
     * @param userId
     * @param motoFourServiceId
     * @param callback
     */
    public static void getTipsLocationAndAmount(Context context, int userId, int motoFourServiceId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("motoFourServiceId=").append(motoFourServiceId);
        strB.append("&userId=").append(userId);
        strB.append("&isBoss=").append(isBoss);
        String params = Base64Util.encode(strB.toString().getBytes());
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.getActivityDetail(params, CommonUtils.getToken()).enqueue(callback);
    }

    public static void getAttendeesExcel(Context context, int activityId, int userId, int foursId, final NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.getAttendeesExcel(params, CommonUtils.getToken()).enqueue(callback);
    }

    public static void activityWithdrawl(Context context, int activityId, int userId, int foursId,
                                         String accountNo, String accountName, String bankName, final NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        strB.append("&accountNo=").append(accountNo);
        strB.append("&accountName=").append(accountName);
        strB.append("&bankName=").append(bankName);
        String params = Base64Util.encode(strB.toString().getBytes());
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.cancelActivity(params, CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获得当前4S店的活动列表
     *
     * @param foursId
     * @param callback
     */
    public static void getActivityList(Context context, int userId, int foursId, int pageNum, int pageSize, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("userId=").append(userId);
        strB.append("&foursId=").append(foursId);
        strB.append("&pageNum=").append(pageNum);
        strB.append("&pageSize=").append(pageSize);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.getActivityList(params, CommonUtils.getToken()).enqueue(callback);
    }

    public static void enrollActivity(Context context, int activityId, int attendeeId, String attendeeName, String attendeeIdCard,
                                      String attendeePhone, String motoBrand, String licenseplate, double ywPremium, String ywAmt,
                                      NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&attendeeName=").append(attendeeName);
        strB.append("&attendeeIdcard=").append(attendeeIdCard);
        strB.append("&userId=").append(attendeeId);
        strB.append("&attendeePhone=").append(attendeePhone);
        strB.append("&motoBrand=").append(motoBrand);
        strB.append("&ywAmt=").append(ywAmt);
        strB.append("&licensplate=").append(licenseplate);
        strB.append("&ywPremium=").append(ywPremium);
        String params = Base64Util.encode(strB.toString().getBytes());
        LogUtils.e("活动报名", strB.toString());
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("recordType=").append(recordType);
        strB.append("&recordIds=").append(recordIds);

        String params = Base64Util.encode(strB.toString().getBytes());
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&attendeeId=").append(attendeeId);

        String params = Base64Util.encode(strB.toString().getBytes());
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
        UserApi userApi = getRestAdapter(context).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("activityId=").append(activityId);
        strB.append("&attendeeId=").append(attendeeId);

        String params = Base64Util.encode(strB.toString().getBytes());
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
        UserApi userApi = getRestAdapterWithVersion(context, 101).create(UserApi.class);
        StringBuilder strB = new StringBuilder();
        strB.append("foursid=").append(foursId);
        strB.append("&userid=").append(userId);
        strB.append("&amount=").append(amount);
        strB.append("&realName=").append(realName);
        strB.append("&withdrawlPwd=").append(MD5Util.getMD5(withdrawlPwd));
        strB.append("&account=").append(account);
        strB.append("&coopId=").append(!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1");
        strB.append("&type=").append(type);
        String params = Base64Util.encode(strB.toString().getBytes());
        userApi.saveMotoWithdrawlInfo(params, CommonUtils.getToken()).enqueue(callback);
    }


}
