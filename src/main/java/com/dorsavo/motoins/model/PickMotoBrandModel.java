/*
 * Loads the root list of motorcycle brands and delivers it to a CommonListener.OnGetObjectListener
 * as a List<Brand>, or reports a message through onError.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.JsonUtil;

import java.util.List;

import retrofit2.Response;

public class PickMotoBrandModel {
    /**
     * Passed to the request helper and to the NetCallback.
     */
    private Context context;

    public PickMotoBrandModel(Context context) {
        this.context = context;
    }

    /**
     * The request is asynchronous, and the listener is called later from the callback. A transport
     * failure reports the network message.
     */
    public void getBrandList(final CommonListener.OnGetObjectListener onGetObjectListener){
        UserRetrofitUtil.getMotoRootBrandList(context,0, false,new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuc = false;
                String errInfo = "请检查网络设置";
                // A null envelope or a status other than 200, 404 or 500 keeps the default network
                // message and ends in onError.
                if (null != netWorkResultBean) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // The data arrives typed as Object, so it is written back to JSON
                                // and re-read with a TypeToken. That round trip is what gives the
                                // list its Brand element type, which a plain cast of the erased
                                // data cannot do.
                                List<Brand> brandList = (List<Brand>) JsonUtil.fromJson(
                                        JsonUtil.toJson(netWorkResultBean.getData())
                                        , new TypeToken<List<Brand>>() {
                                        }.getType());
                                // Called inside the try, so an exception from the listener's
                                // onSuccess also lands in the catch and triggers onError.
                                onGetObjectListener.onSuccess(brandList);
                                isSuc = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errInfo ="数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errInfo = "还没有配送地址\n点击下方按钮添加";
                            break;
                        case 500:
                            errInfo = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuc){
                    onGetObjectListener.onError(errInfo);
                }
            }
        });
    }
}
