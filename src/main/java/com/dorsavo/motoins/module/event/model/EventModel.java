/*
 * Wraps each event request of UserRetrofitUtil in a callback that turns the server's reply into a
 * call on a CommonListener.OnGetObjectListener. Every method passes null as the first argument and
 * builds its NetCallback with null. Each reply is handled the same way: a transport failure goes
 * to onError, and a null result bean produces no callback at all. Status 200 leads to onSuccess
 * with converted data, the server's message or null, and any other status reports a message
 * through onError. A local state flag decides whether onError runs after the status branch, so a
 * failed conversion reports "数据解析失败" instead of a result. The only shared state is the Context
 * given to the constructor, and no order of calls is required.
 */
package com.dorsavo.motoins.module.event.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.EventAddSubmitResult;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.event.enity.EventDetail;
import com.dorsavo.motoins.module.event.enity.EventEnrollResult;
import com.dorsavo.motoins.module.event.enity.EventItem;
import com.dorsavo.motoins.util.JsonUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Each call builds a fresh anonymous callback that holds only the listener passed with that call,
 * so requests may overlap and each reply reaches only its own caller's listener.
 */
public class EventModel {

    private Context context;

    public EventModel(Context context){
        this.context = context;
    }

    /**
     * Asks for a price for the given house and amount. A 200 reply ends in onSuccess with a
     * Double, and every failure path ends in a single onError string.
     */
    public void getYWPriceByDaysAndAmt(String houseId, int amount, final CommonListener.OnGetObjectListener onGetObjectListener){
        UserRetrofitUtil.getYWPriceByDaysAndAmt(null, houseId, amount,
                new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void onFailure(RetrofitError error, String errorMessage) {
                // A transport failure always sends the fixed "请检查网络设置" text, and the errorMessage
                // that NetCallback supplies is dropped.
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // A null result bean falls through with no callback, so for that request the
                // listener hears neither onSuccess nor onError.
                if (netWorkResultBean != null) {
                    String errorMessage ="";
                    // state turns true only after onSuccess has returned, so the single check at
                    // the end sends onError exactly once for any path that did not reach that
                    // point.
                    boolean state = false;
                    if (netWorkResultBean.getStatus() == 200) {
                        // data is read with toString rather than written out as JSON, which suits
                        // a bare number: a value of 12.5 prints as "12.5" and reads back as the
                        // Double 12.5. A null or non-numeric data value is caught and reported
                        // as 数据解析失败.
                        try {
                            Double amount = JsonUtil.fromJson(netWorkResultBean.getData().toString(), Double.class);
                            onGetObjectListener.onSuccess(amount);
                            state = true;
                        }catch (Exception e){
                            e.printStackTrace();
                            errorMessage = "数据解析失败";
                        }
                    } else {
                        // A non-200 reply passes the server's own text through: a status 400 whose
                        // message is "bad" gives onError("bad").
                        errorMessage = netWorkResultBean.getMessage().toString();
                    }

                    if(!state){
                        onGetObjectListener.onError(errorMessage);
                    }
                }
            }
        });
    }

    // 发表活动，verifyInfo 为待上传图片的本地路径
    public void publishActivity(int userId, int type,String userName,String userPhone,
                                long startTime,long endTime, String title,
                                long regEndTime, String address, long houseId,
                                double lng,boolean requireVeri,
                                String yearDriverAge,int allowNum,String desc,
                                String activityImgUrl,String activitytype,
                                String verifyInfo, final CommonListener.OnGetObjectListener onGetObjectListener) {


        // The image part is optional. When verifyInfo is null or empty, imageFile stays null and
        // is handed to UserRetrofitUtil as is.
        MultipartBody.Part imageFile = null;
        if(!TextUtils.isEmpty(verifyInfo)) {
            File file = new File(verifyInfo);
            // The whole file at that path becomes the body, labelled multipart/form-data. OkHttp
            // reads a file body only when the request is written, so a missing path is not noticed
            // here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part is named pic and is sent with an empty file name.
            imageFile = MultipartBody.Part.createFormData("pic", "", requestBody);
        }

        UserRetrofitUtil.publishActivity(null, userId, type, userName, userPhone,
                startTime, endTime, title,  regEndTime, address, houseId,
                lng,requireVeri,yearDriverAge,allowNum,
                desc,activityImgUrl,activitytype,
                imageFile,

                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            // A 200 reply carries nothing to the listener: onSuccess receives
                            // null, so the caller learns only that the publish was accepted.
                            if (netWorkResultBean.getStatus() == 200) {

                                onGetObjectListener.onSuccess(null);

                                state = true;
                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

    //发表活动
    public void publishActivityNew(String activityImgUrl, int channelId,String title,String activityAddr,
                                   long startTime,long endTime,
                                   String activityType,long regEndTime,
                                   String descp,long cityId,
                                   String yNeedAuth,boolean needDeposit,
                                   String yNeedIdCard,
                                   String yMinAge,
                                   String yDrivingLicense,String ySex,String yStature,String ySumMiles,
                                   String yAuthFields,
                                   String activityPrice,String defaultAllowance,String reducePrice,String originPrice,
                                   int capacity,String registerFields,int wayType,
                                   double lng,double lat,String province,String city,

                                   final CommonListener.OnGetObjectListener onGetObjectListener) {

        // Sends the newer publish form. Values such as yNeedAuth, yMinAge, activityPrice and
        // registerFields go out as strings exactly as given, with no parsing or range checks here.
        UserRetrofitUtil.publishActivityNew(null, activityImgUrl,channelId,title,activityAddr,
                startTime,endTime, activityType,  regEndTime, descp, cityId,
                yNeedAuth,needDeposit,yNeedIdCard,yMinAge,
                yDrivingLicense,ySex,yStature,ySumMiles,
                yAuthFields,
                activityPrice,defaultAllowance,reducePrice,originPrice,
                capacity,registerFields,wayType,
                lng,lat,province,city,

                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        // Unlike the other methods, a transport failure passes NetCallback's own
                        // errorMessage to the listener instead of a fixed text.
                        onGetObjectListener.onError(errorMessage);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {
                                    // data is written to JSON with JsonUtil and then parsed by
                                    // fastjson into EventAddSubmitResult. Field binding for this
                                    // result therefore follows fastjson's rules, not those of the
                                    // JsonUtil reader used elsewhere in this class.
                                    EventAddSubmitResult eventAddSubmitResult = JSON.parseObject(JsonUtil.toJson(netWorkResultBean.getData()), EventAddSubmitResult.class);

                                    onGetObjectListener.onSuccess(eventAddSubmitResult);
                                }catch (Exception e){
                                    // A parse failure here calls onError directly from the catch,
                                    // with its own "数据异常，请联系我们！" text.
                                    onGetObjectListener.onError("数据异常，请联系我们！");
                                }
                                // state is set whether or not parsing succeeded, so the final
                                // check adds no second onError for a 200 reply. The errorMessage
                                // assigned next is therefore never reported on this path.
                                state = true;
                                errorMessage = "网络错误，请稍后再试！";
                            } else {
                                // Any non-200 status reports the server's message and leaves state
                                // false, so onError runs once at the end.
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * pageNum and pageSize are sent exactly as given, and no bounds are checked here.
     */
    public void getActivityList(int userId, int foursId, int pageNum, int pageSize, final CommonListener.OnGetObjectListener onGetObjectListener) {

        // The paging values travel with userId and foursId in one request. A data value of []
        // still counts as success and gives the listener an empty list.
        UserRetrofitUtil.getActivityList(null, userId, foursId,  pageNum, pageSize,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {
                                    // data arrives as a plain Object with no element type, so it
                                    // is written back to JSON and read again through a TypeToken
                                    // to get a typed List<EventItem>. Any exception on the way is
                                    // reported as "数据解析失败".
                                    List<EventItem> eventItemList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<EventItem>>(){}.getType());

                                    onGetObjectListener.onSuccess(eventItemList);

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }

                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one activity for the given activityId, userId and foursId. A 200 reply gives the
     * listener an EventDetail.
     */
    public void getActivityDetail(int activityId, int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {

        UserRetrofitUtil.getActivityDetail(null, activityId, userId, foursId,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {
                                    // JsonUtil.getSerializedObject converts the raw data Object
                                    // into EventDetail in one step. Any exception it throws, or
                                    // one thrown by onSuccess inside the same try, ends in
                                    // "数据解析失败".
                                    EventDetail eventDetail = JsonUtil.getSerializedObject(netWorkResultBean.getData(), EventDetail.class);
                                    onGetObjectListener.onSuccess(eventDetail);
                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }

                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Submits an enrollment with its request type, price and form strings, all passed through
     * unchanged. On 200 the listener receives an EventEnrollResult.
     */
    public void enrollActivity(int requestType, int actId,
                               String addrVal, String compareCodes, String imgVal, String queryCodes, String refUserId,
                               double price, String registerFields,
                               final CommonListener.OnGetObjectListener onGetObjectListener) {

        UserRetrofitUtil.enrollActivity(null, requestType, actId,
                addrVal, compareCodes, imgVal, queryCodes, refUserId, price, registerFields,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {

                                    // Same one-step conversion as getActivityDetail, targeting
                                    // EventEnrollResult.
                                    EventEnrollResult enrollResult = JsonUtil.getSerializedObject(netWorkResultBean.getData(), EventEnrollResult.class);

                                    onGetObjectListener.onSuccess(enrollResult);

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }
                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

    // 校验是否完善支付资料
    public void checkActivityPayInfo(int actId, int userId, final CommonListener.OnGetObjectListener onGetObjectListener) {

        // Only the status matters here. A 200 reply means the check passed and onSuccess gets
        // null, while any other status reports the server's message through onError.
        UserRetrofitUtil.checkActivityPayInfo(null, actId, userId,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {

                                    // The try wraps only the listener call, so "数据解析失败" appears
                                    // here only if onSuccess itself throws.
                                    onGetObjectListener.onSuccess(null);

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }
                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }
    // 申请退款
    public void attendeeApplyRefund(int regId, int userId, final CommonListener.OnGetObjectListener onGetObjectListener) {

        // A 200 reply passes the server's message text to onSuccess instead of the data, so the
        // listener receives a String.
        UserRetrofitUtil.attendeeApplyRefund(null, regId, userId,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {

                                    // getMessage().toString() is called inside the try, so an
                                    // exception raised by it on a 200 reply is caught and reported
                                    // as "数据解析失败".
                                    onGetObjectListener.onSuccess(netWorkResultBean.getMessage().toString());

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }
                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }
    // 取消活动
    public void cancelActivity(int activityId, int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {

        // On success the listener receives the server's message as a String, just as in
        // attendeeApplyRefund.
        UserRetrofitUtil.cancelActivity(null, activityId, userId, foursId,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {

                                    onGetObjectListener.onSuccess(netWorkResultBean.getMessage().toString());

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }
                            } else {
                                // Only a 404 reply shows the server's message. Any other non-200
                                // status, for example 500, is replaced by the fixed "服务异常，请联系我们"
                                // text.
                                if(netWorkResultBean.getStatus() == 404){
                                    errorMessage = netWorkResultBean.getMessage().toString();
                                }else{
                                    errorMessage = "服务异常，请联系我们";
                                }
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }
    // 导出报名表
    public void getAttendeesExcel(int activityId, int userId, int foursId, final CommonListener.OnGetObjectListener onGetObjectListener) {

        // Requests the attendee export and hands the listener only the downloadUrl string taken
        // from the data.
        UserRetrofitUtil.getAttendeesExcel(null, activityId, userId, foursId,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {
                                    // data is written to JSON and loaded into org.json's
                                    // JSONObject. If data is not a JSON object, or downloadUrl is
                                    // absent, org.json throws a JSONException, which the catch
                                    // reports as a parse failure.
                                    JSONObject jsonObject = new JSONObject(JsonUtil.toJson(netWorkResultBean.getData()));

                                    onGetObjectListener.onSuccess(jsonObject.getString("downloadUrl"));

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }
                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

    // 活动提现
    public void activityWithdrawl(int userId, int regId, int type, String total, String reason, String trxno,
                                  final CommonListener.OnGetObjectListener onGetObjectListener) {

        // total, reason and trxno go out as given strings. Success hands the server's message to
        // the listener rather than any data.
        UserRetrofitUtil.activityWithdrawl(null, userId, regId, type, total, reason, trxno,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {

                                    // As in the other message-returning methods, the listener gets
                                    // the message text, and nothing from data is read.
                                    onGetObjectListener.onSuccess(netWorkResultBean.getMessage().toString());

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }
                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }
    // 删除我参与的活动
    public void deleteMyAttendedActivity(int activityId, int attendeeId, final CommonListener.OnGetObjectListener onGetObjectListener) {

        // onSuccess receives null on a 200 reply, so only the status decides the outcome for the
        // caller.
        UserRetrofitUtil.deleteMyAttendedActivity(null, activityId, attendeeId,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {

                                    onGetObjectListener.onSuccess(null);

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }
                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }


    // 我发表的活动
    public void activities4Publisher(int userId, int foursId, int pageSize, int pageNum,
                                     final CommonListener.OnGetObjectListener onGetObjectListener) {
        // The order here is pageSize then pageNum, the reverse of getActivityList, and it is
        // passed to UserRetrofitUtil in that same order.
        UserRetrofitUtil.activities4Publisher(null, userId, foursId, pageSize, pageNum,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {
                                    // Same JSON round trip to List<EventItem> as getActivityList.
                                    // A malformed element or a non-array data value becomes
                                    // "数据解析失败".
                                    List<EventItem> eventItemList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<EventItem>>(){}.getType());

                                    onGetObjectListener.onSuccess(eventItemList);

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }

                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

    // 我参与的活动
    public void activities4Attendee(int userId, int pageSize, int pageNum,
                                    final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Lists activities for userId alone, with no foursId, in the same pageSize-then-pageNum
        // order as activities4Publisher.
        UserRetrofitUtil.activities4Attendee(null, userId, pageSize, pageNum,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void onFailure(RetrofitError error, String errorMessage) {
                        onGetObjectListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if (netWorkResultBean != null) {
                            String errorMessage ="";
                            boolean state = false;

                            if (netWorkResultBean.getStatus() == 200) {
                                try {
                                    // Converts to List<EventItem> exactly as the other two list
                                    // methods do, so the listener receives the same type from all
                                    // three.
                                    List<EventItem> eventItemList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<EventItem>>(){}.getType());

                                    onGetObjectListener.onSuccess(eventItemList);

                                    state = true;
                                }catch (Exception e){
                                    e.printStackTrace();
                                    errorMessage = "数据解析失败";
                                }

                            } else {
                                errorMessage = netWorkResultBean.getMessage().toString();
                            }

                            if(!state){
                                onGetObjectListener.onError(errorMessage);
                            }
                        }
                    }
                });
    }

}
