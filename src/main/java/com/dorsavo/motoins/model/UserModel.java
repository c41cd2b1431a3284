/*
 * Sends a user's registration type and real name to the server and reports the outcome through a
 * CommonListener callback.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;

import retrofit2.Response;

public class UserModel {
    /**
     * Context passed to UserRetrofitUtil and to the NetCallback.
     */
    private Context context;


    public UserModel(Context context) {
        this.context = context;
    }

    /**
     * 完善个人信息
     *
     * @param realName     用户真实姓名
     */
    public void setUserRealName(final int registerType, String realName, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // On status 200 the listener's onSuccess gets null, on 404 onError gets the server's
        // message, and any other status gives a fixed server-error text. A network failure gives a
        // fixed network text.
        UserRetrofitUtil.perfectUserInfo(context, registerType, realName, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean.getStatus() == 200) {
                    onGetObjectListener.onSuccess(null);
                } else if (netWorkResultBean.getStatus() == 404) {
                    onGetObjectListener.onError(netWorkResultBean.getMessage().toString());
                } else {
                    onGetObjectListener.onError("服务器异常");
                }
            }
        });
    }


}
