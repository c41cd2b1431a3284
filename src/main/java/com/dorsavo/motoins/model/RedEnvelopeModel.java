/*
 * Wraps the red-packet activity requests made through UserRetrofitUtil and adapts each envelope to
 * a CommonListener.OnGetObjectListener. The five methods share one shape: a transport failure
 * reports a network message, status 200 parses the data and calls onSuccess, and any other status
 * passes the server's message to onError. A null envelope calls onError with an empty string. Each
 * method hands onSuccess a different payload: IsShakedRedPacketBean, a double amount,
 * RedEnvelopeInfo, AttentionWx, or a List<RedEnvelopeDetailItem>.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.AttentionWx;
import com.dorsavo.motoins.bean.IsShakedRedPacketBean;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RedEnvelopeDetailItem;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.redEnvelope.enity.RedEnvelopeInfo;
import com.dorsavo.motoins.util.JsonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RedEnvelopeModel {
    /**
     * Passed to every request helper and NetCallback.
     */
    private Context context;

    public RedEnvelopeModel(Context context) {
        this.context = context;
    }


    /**
     * Asks whether the red packet for activityId has been shaken, passing times through unchanged.
     * On 200 the data is parsed into IsShakedRedPacketBean. Status 201 and every other status both
     * take the server's message.
     */
    public void isShakedRedPacket(int activityId, int times, final CommonListener.OnGetObjectListener listener) {
        UserRetrofitUtil.isShakedRedPacket(context, activityId, times, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                listener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // result records whether onSuccess was reached, so onError runs only when it was
                // not.
                boolean result = false;
                String errorMeg = "";
                if (netWorkResultBean != null) {
                    if (netWorkResultBean.getStatus() == 200) {
                        IsShakedRedPacketBean bean = JsonUtil.getSerializedObject(netWorkResultBean.getData(), IsShakedRedPacketBean.class);
                        listener.onSuccess(bean);
                        result = true;
                    } else if (netWorkResultBean.getStatus() == 201) {
                        errorMeg = netWorkResultBean.getMessage().toString();
                    } else {
                        errorMeg = netWorkResultBean.getMessage().toString();
                    }
                    if (!result) {
                        listener.onError(errorMeg);
                    }
                } else {
                    listener.onError(errorMeg);
                }
            }
        });
    }


    /**
     * Shakes the red packet for activityId and reports only the won amount.
     */
    public void shakeRedPacket(int activityId, final CommonListener.OnGetObjectListener onGetObjectListener) {
        UserRetrofitUtil.shakeRedPacket(context, activityId, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean result = false;
                String errorMeg = "";
                if (netWorkResultBean != null) {
                    if (netWorkResultBean.getStatus() == 200) {
                        try {
                            // The data is re-serialized to JSON so it can be read by key without a
                            // bean class. For example, data {"money": 5.2} gives 5.2 to onSuccess.
                            JSONObject object = new JSONObject(JsonUtil.toJson(netWorkResultBean.getData()));
                            double money = object.getDouble("money");
                            onGetObjectListener.onSuccess(money);
                            result = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (netWorkResultBean.getStatus() == 201) {
                        errorMeg = netWorkResultBean.getMessage().toString();
                    } else {
                        errorMeg = netWorkResultBean.getMessage().toString();
                    }
                    if (!result) {
                        onGetObjectListener.onError(errorMeg);
                    }
                } else {
                    onGetObjectListener.onError(errorMeg);
                }
            }
        });
    }


    /**
     * Fetches a page of the user's red-packet summary, with offset and pageSize passed through
     * unchanged. Data that parses becomes RedEnvelopeInfo. A parse failure reports the
     * parse-failure message instead of an empty one.
     */
    public void getMyRedPacketInfo(int offset, int pageSize, final CommonListener.OnGetObjectListener listener) {
        UserRetrofitUtil.getMyRedPacketInfo(context, offset, pageSize, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                listener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean result = false;
                String errMeg = "";
                if (null != netWorkResultBean) {
                    if (netWorkResultBean.getStatus() == 200) {
                        try {
                            RedEnvelopeInfo envelopeInfo = JsonUtil.getSerializedObject(netWorkResultBean.getData(), RedEnvelopeInfo.class);
                            listener.onSuccess(envelopeInfo);
                            result = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            errMeg = "数据解析失败";
                        }
                    } else {
                        errMeg = netWorkResultBean.getMessage().toString();
                    }
                    if (!result) {
                        listener.onError(errMeg);
                    }
                } else {
                    listener.onError(errMeg);
                }
            }
        });

    }

    /**
     * Checks the WeChat follow state for activityId. On 200 the data is parsed into AttentionWx,
     * and any other status passes the server message to onError.
     */
    public void isAttentionWX(int activityId, final CommonListener.OnGetObjectListener listener) {
        UserRetrofitUtil.isAttentionWX(context, activityId, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                listener.onError("请检查网络设置");
            }
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean result = false;
                String errMeg = "";
                if (netWorkResultBean != null) {
                    if (netWorkResultBean.getStatus() == 200) {
                        AttentionWx attentionWx = JsonUtil.getSerializedObject(netWorkResultBean.getData(), AttentionWx.class);
                        listener.onSuccess(attentionWx);
                        result = true;
                    } else {
                        errMeg = netWorkResultBean.getMessage().toString();
                    }
                    if (!result) {
                        listener.onError(errMeg);
                    }
                } else {
                    listener.onError(errMeg);
                }
            }
        });
    }

    /**
     * Fetches one page of red-packet records filtered by category and dateStr, with offset and
     * pageSize passed through unchanged.
     */
    public void getMyRedPacketRecordsByType(int category, String dateStr, int offset, int pageSize, final CommonListener.OnGetObjectListener listener) {
        UserRetrofitUtil.getMyRedPacketRecordsByType(context, category, dateStr
                , offset, pageSize, new NetCallback<NetWorkResultBean<Object>>(context) {
                    @Override
                    public void onFailure(RetrofitError error, String string) {
                        listener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean result = false;
                        String errMeg = "";
                        if (netWorkResultBean != null) {
                            if (netWorkResultBean.getStatus() == 200) {
                                try {
                                    // The data is written back to JSON and re-read with a
                                    // TypeToken so that the list elements are
                                    // RedEnvelopeDetailItem rather than the untyped data. A
                                    // failure there, or in the listener's onSuccess, is caught and
                                    // reported as a parse failure.
                                    List<RedEnvelopeDetailItem> redEnvelopeDetailItems = (List<RedEnvelopeDetailItem>) JsonUtil.fromJson(
                                            JsonUtil.toJson(netWorkResultBean.getData())
                                            , new TypeToken<List<RedEnvelopeDetailItem>>() {
                                            }.getType());
                                    listener.onSuccess(redEnvelopeDetailItems);
                                    result = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    errMeg = "数据解析失败";
                                }
                            } else {
                                errMeg = netWorkResultBean.getMessage().toString();
                            }
                            if (!result) {
                                listener.onError(errMeg);
                            }
                        } else {
                            listener.onError(errMeg);
                        }
                    }
                });
    }
}
