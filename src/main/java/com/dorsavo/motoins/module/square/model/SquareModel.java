/*
 * Wraps two UserRetrofitUtil requests, the square menu and one page of square articles, and hands
 * each result to a CommonListener.OnGetObjectListener. Both callbacks unpack a NetWorkResultBean
 * the same way. A status of 200 means the data is turned into a typed list by writing it back to
 * JSON and parsing it with a Gson TypeToken. Any other status passes the server message to
 * onError. A network failure always reports one fixed message, and errMsg is not used.
 */
package com.dorsavo.motoins.module.square.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.square.enity.SquareArticleItem;
import com.dorsavo.motoins.module.square.enity.SquareMenuItem;
import com.dorsavo.motoins.util.JsonUtil;

import java.util.List;

import retrofit2.Response;

/**
 * The context is passed to every NetCallback and UserRetrofitUtil call that this class makes.
 */
public class SquareModel {
    private Context context;

    public SquareModel(Context context) {
        this.context = context;

    }

    /**
     * Unlike getSquarList, a null or empty menu list counts as a failure here and goes to onError
     * with its own message, not to onSuccess.
     */
    public void getSquarMenu(int userId,int foursId,final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserRetrofitUtil.getSquarMenu(context, userId,foursId,new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // A null result body is reported through onError.
                if (netWorkResultBean == null) {
                    onGetObjectListener.onError("数据解析失败");
                    return;
                }
                int status = netWorkResultBean.getStatus();
                String errorMessage = "";
                // The flag records whether onSuccess was delivered, so onError is called only when
                // it was not. That gives one listener callback per response.
                boolean b = false;
                if (status == 200) {
                    try {
                        // Data arrives as a generic Object, so it is written to JSON and read back
                        // with the TypeToken to get SquareMenuItem elements.
                        List<SquareMenuItem> squareMenuItems = (List<SquareMenuItem>) JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()),
                                new TypeToken<List<SquareMenuItem>>() {
                                }.getType());
                        if (squareMenuItems == null || squareMenuItems.size() == 0) {
                            errorMessage = "无分页数据";

                        } else {
                            onGetObjectListener.onSuccess(squareMenuItems);
                            b = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorMessage = "数据解析失败";
                    }
                } else {
                    // With a non-200 status the server's message becomes the error text; it is
                    // expected to be non-null here.
                    errorMessage = netWorkResultBean.getMessage().toString();
                }
                if (!b) {
                    onGetObjectListener.onError(errorMessage);
                }

            }

            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetObjectListener.onError("请检查网络设置");

            }
        });
    }

    /**
     * A null or empty article list is handed to onSuccess as it is; SquareContentFragment treats
     * it as the end of the pages.
     */
    public void getSquarList(int menuType, int isBoss,int pageSize, int pageNum, int userId, int orgId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserRetrofitUtil.getSquarList(context, menuType,isBoss,pageSize, pageNum, userId, orgId,new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean == null) {
                    onGetObjectListener.onError("数据解析失败");
                    return;
                }
                int status = netWorkResultBean.getStatus();
                String errorMessage = "";
                boolean b = false;
                if (status == 200) {
                    try {
                        List<SquareArticleItem> squareArticleItems = (List<SquareArticleItem>) JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()),
                                new TypeToken<List<SquareArticleItem>>() {
                                }.getType());
                        // onSuccess runs inside the try, so an exception thrown by the listener is
                        // caught too and also ends in onError with the parse-failure message.
                        onGetObjectListener.onSuccess(squareArticleItems);
                        b = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorMessage = "数据解析失败";
                    }
                } else {
                    errorMessage = netWorkResultBean.getMessage().toString();
                }
                if (!b) {
                    onGetObjectListener.onError(errorMessage);
                }

            }

            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                // The same fixed network message is reported for every transport failure, whatever
                // RetrofitError holds.
                onGetObjectListener.onError("请检查网络设置");

            }
        });
    }
}
