/*
 * Network wrapper for GPS-tracked motorcycles: it lists trackable vehicles, registers a tracker,
 * fetches the latest position and fetches a paged track history, and it also validates tracker
 * registration input. Each request goes through UserRetrofitUtil with a NetCallback and maps the
 * status the same way. 200 is parsed and passed to onSuccess, 404 shows the server's message, and
 * 500 shows a fixed data-error text. Any other status or a transport failure shows a network hint.
 * List replies are converted by serializing the loosely typed payload back to JSON and parsing it
 * with a Gson TypeToken.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.GPSHitoryItem;
import com.dorsavo.motoins.bean.GPSMotoItem;
import com.dorsavo.motoins.bean.MotoLatestLoation;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.VerifyUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class GPSModel {

    /**
     * Shared by every request, callback and validation toast; set once in the constructor.
     */
    private Context mContext;

    public GPSModel(Context context) {
        mContext = context;
    }


    /* 获取GPS列表项 */
    public void getGpsList(String uid, int pageIndex, int pageSize, final OnGetGPSListListener listener) {

        // uid, pageIndex and pageSize are forwarded untouched; paging rules are left to the
        // server.
        UserRetrofitUtil.getCanTraceList(mContext, uid, pageIndex, pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<GPSMotoItem> type at runtime, so Gson builds GPSMotoItem
                                // objects instead of generic maps.
                                Type type = new TypeToken<List<GPSMotoItem>>() {
                                }.getType();
                                // The payload was decoded as a plain Object, so it is written back
                                // to JSON and re-read with the element type.
                                List<GPSMotoItem> list = (List) JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), type);
                                listener.onSuccess(list);
                                // The flag is set after the callback inside the try, so an
                                // exception thrown by onSuccess is caught as a parse error and
                                // onError is called as well.
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorStr = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!success)
                    listener.onError(errorStr);
            }

            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                listener.onError("请检查网络设置");
            }
        });

    }

    /* 录入GPS */
    public void registerGps(String gpsNo, String simNo, String frameNo, String carOwnerMobile, String gpsWorkerMobile, final CommonNetWorkListener listener) {

        UserRetrofitUtil.registerGps(mContext, gpsNo, simNo, frameNo, carOwnerMobile, gpsWorkerMobile, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            // No parsing happens here; a 200 status alone counts as a successful
                            // registration.
                            listener.onSuccess();
                            success = true;
                            break;
                        case 404:
                            errorStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!success)
                    listener.onError(errorStr);
            }

            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                listener.onError("请检查网络设置");
            }
        });

    }

    /* 获取最新位置 */
    public void getMotoLatestLocation(String gpsId, final OnGetLastestLocationListener listener) {

        UserRetrofitUtil.getMotoLatestLocation(mContext, gpsId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            // This conversion is outside any try, so a payload that cannot be
                            // converted throws out of the callback instead of reaching onError.
                            MotoLatestLoation loation = JsonUtil.getSerializedObject(netWorkResultBean.getData(), MotoLatestLoation.class);
                            // A value of -1 in either coordinate means no position yet. For
                            // example, lat 30.5 with longt -1 reports the no-location message
                            // instead of success.
                            if (loation.getLat() != -1 && loation.getLongt() != -1) {
                                success = true;
                                listener.onSuccess(loation);
                            } else
                                errorStr = "该车还没有位置信息";
                            break;
                        case 404:
                            errorStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!success)
                    listener.onError(errorStr);
            }

            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                listener.onError("请检查网络设置");
            }
        });

    }

    /* 获取GPS历史轨迹 */
    public void getGpsHistory(String gpsId, long startTime, long endTime, int pageIndex, int pageSize, final OnGetHistoryListener listener) {

        // Times are sent at hour precision in the device's default time zone, so 14:45 is sent as
        // hour 14 and the minutes are dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        String start = sdf.format(new Date(startTime));
        String end = sdf.format(new Date(endTime));

        UserRetrofitUtil.getMotoGpsHistory(mContext, gpsId, start, end, pageIndex, pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {

                                // A null payload or an empty string means no track for the
                                // requested window and gives a specific message instead of a parse
                                // error.
                                if (netWorkResultBean.getData() != null && !netWorkResultBean.getData().equals("")) {
                                    Type type = new TypeToken<List<GPSHitoryItem>>() {
                                    }.getType();
                                    // Uses the same JSON round trip as getGpsList, this time typed
                                    // to GPSHitoryItem; a listener exception is again reported as
                                    // a parse error.
                                    List<GPSHitoryItem> list = (List) JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), type);
                                    listener.onSuccess(list);
                                    success = true;
                                } else {
                                    errorStr = "该时间段还没有历史轨迹";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorStr = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!success)
                    listener.onError(errorStr);
            }

            @Override
            public void onFailure(RetrofitError retrofitError, String s) {
                listener.onError("请检查网络设置");
            }
        });

    }


    /**
     * Outcomes of getGpsList: onSuccess with the parsed list for status 200, and onError with a
     * message otherwise.
     */
    public interface OnGetGPSListListener {
        void onSuccess(List<GPSMotoItem> list);

        void onError(String msg);
    }

    //录入Gps时校验
    public boolean verifyRegGpsInput(String gpsNum, String simCard, String frameNum, String carOwnerTel, String installmanTel) {

        // Only the length is checked, and it must exceed 5: six characters pass, while five fail.
        if (gpsNum.length() <= 5) {
            ToastUtil.showToastShort(mContext, "请输入正确的GPS编号");
            return false;
        }

        if (simCard.length() <= 5) {
            ToastUtil.showToastShort(mContext, "请输入正确的SIM卡编号");
            return false;
        }

        // The frame number must be exactly 17 characters; its content is not examined.
        if (frameNum.length() != 17) {
            ToastUtil.showToastShort(mContext, "请输入17位车架号码");
            return false;
        }

        // Both phone numbers use the same VerifyUtil rule, and each has its own message so the
        // user knows which one is wrong.
        if (!VerifyUtil.isMobilePhoneNumber(carOwnerTel)) {
            ToastUtil.showToastShort(mContext, "请输入正确的车主手机号");
            return false;
        }


        if (!VerifyUtil.isMobilePhoneNumber(installmanTel)) {
            ToastUtil.showToastShort(mContext, "请输入正确的安装人员手机号");
            return false;
        }

        // Returns true only when all five fields pass; each failure shows one short toast and
        // returns at once.
        return true;

    }

    /**
     * Outcomes of getMotoLatestLocation: onSuccess only for status 200 with both coordinates other
     * than -1, and onError otherwise.
     */
    public interface OnGetLastestLocationListener {
        void onSuccess(MotoLatestLoation loation);

        void onError(String msg);
    }

    /**
     * Outcomes of getGpsHistory: onSuccess with a non-empty parsed payload for status 200, and
     * onError with a message otherwise.
     */
    public interface OnGetHistoryListener {
        void onSuccess(List<GPSHitoryItem> list);

        void onError(String msg);
    }

}
