/*
 * Reports the device's latitude and longitude to the server, together with the stored user id,
 * merchant id and a hardware MAC address. It maps the result to an optional
 * CommNetWorkResultListener: status 200 is success and anything else is an error.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;

import retrofit2.Response;

public class LocationModel {
    private Context mContext;

    public LocationModel(Context mContext) {
        this.mContext = mContext;
    }

    public void recordLocation(double latitude, double longitude, final CommNetWorkResultListener commNetWorkResultListener) {
        int userId = CommonUtils.getUserId(mContext);
        int adminId = CommonUtils.getMerchantId(mContext);
        String mac = CommonUtils.getMacFromHardware();
        UserRetrofitUtil.recordLocation(mContext, userId, adminId, latitude, longitude, mac, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // The listener may be null, so callers can send a location without waiting for the
                // result. Both callbacks check for null before reporting.
                if (commNetWorkResultListener != null) {
                    if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                        commNetWorkResultListener.onSuccess();
                    } else {
                        commNetWorkResultListener.onError("服务器返回错误");
                    }
                }

            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                if (commNetWorkResultListener != null) {
                    commNetWorkResultListener.onError("请检查网络设置");
                }
            }
        });


    }
}
