/*
 * Sends a batch delete request for the given type and id string and maps the outcome onto a
 * CommonNetWorkListener.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;

import retrofit2.Response;

public class CommonModel {
    private Context mContext;

    public CommonModel(Context context) {
        this.mContext = context;
    }

    /**
     * Reports exactly one of onSuccess or onError per response. Status 200 counts as success, 404
     * passes the server message through, and 500 gives a data-error message. A null body or any
     * other status keeps the default network message; for example, a 403 reports the same text as
     * a failed connection.
     */
    public void batchDeleteData(int type, String ids,CommonNetWorkListener commonNetWorkListener) {
        UserRetrofitUtil.batchDeleteData(mContext, type, ids, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errorString) {
                commonNetWorkListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean, Response response) {
                boolean isSuccess = false;
                String result = "请检查网络设置";
                if (bean != null) {
                    switch (bean.getStatus()) {
                        case 200:
                            isSuccess = true;
                            break;
                        case 404:
                            result = bean.getMessage().toString();
                            break;
                        case 500:
                            result = "数据异常，请联系我们";
                            break;
                    }
                }

                if (isSuccess) {
                    commonNetWorkListener.onSuccess();
                }  else {
                    commonNetWorkListener.onError(result);
                }

            }
        });
    }
}
