/*
 * Wraps the payment requests made through UserRetrofitUtil and turns each server envelope
 * (NetWorkResultBean) into calls on the caller's listener. Every method starts an asynchronous
 * request with the stored Context and returns at once. Results arrive later through NetCallback:
 * onFailure handles a transport failure, and success handles any server reply. Status 200 counts
 * as success, and every other outcome is turned into a user-facing message for onError. The
 * constructor's Context is the only shared state.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.PayPageContent;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.JsonUtil;

import retrofit2.Response;

/**
 * Stateless apart from the Context, so one instance can serve several requests at the same time.
 */
public class PayModel {

    /**
     * Integer order-type codes. The values are not contiguous (-1, 0 to 4, 10, 12 to 17), so they
     * are not suitable as array indexes.
     */
    public static final int PAY_TYPE_CT = 0;
    public static final int PAY_TYPE_BK = 1;
    public static final int PAY_TYPE_DRIVER_LICENSE = 2;
    public static final int PAY_TYPE_TYRE_INS = 3;
    public static final int PAY_TYPE_YEAR_CHECK = 4;
    public static final int PAY_TYPE_TEAM_YW = -1;
    public static final int PAY_TYPE_LEASE_CAR = 10;
    public static final int PAY_TYPE_DOCTOR = 12;
    public static final int PAY_TYPE_RESCUE = 13;
    public static final int PAY_TYPE_SHOP_TOP = 14;
    public static final int PAY_TYPE_INSURANCE_SERVICE = 15;
    public static final int PAY_TYPE_SECOND_HAND_CAR = 16;
    public static final int PAY_TYPE_DRIVER_YW_HUAAN_GROUP = 17;

    /**
     * Passed to every UserRetrofitUtil call and to each NetCallback constructor.
     */
    private Context mContext;

    public PayModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Fetches the pay-complete page content for the given type and parses the envelope's data into
     * PayPageContent. Only status 200 with non-null data that parses reaches onSuccess. A 200 with
     * null data, a parse failure, 404 (server message), 500 or any other status ends in onError.
     */
    public void getPayCompletePageContent(int type
            , final GetPayCompletePageContentListener getPayCompletePageContentListener) {
        UserRetrofitUtil.getPayPageContent(mContext, type, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                getPayCompletePageContentListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // isSuc and the network-style default message let a null envelope or an unlisted
                // status, for example 403, still report an error after the switch.
                boolean isSuc = false;
                String errorMsg = "请检查网络设置";
                if (null != netWorkResultBean) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            // Null data on 200 skips the try entirely, so isSuc stays false and
                            // the default message is sent.
                            if (netWorkResultBean.getData() != null) {
                                try {
                                    PayPageContent payPageContent = JsonUtil.getSerializedObject(netWorkResultBean.getData(), PayPageContent.class);
                                    // onSuccess runs inside the try, so an exception thrown by the
                                    // listener's own onSuccess is also caught. onError with the
                                    // data-error message then follows.
                                    getPayCompletePageContentListener.onSuccess(payPageContent);
                                    isSuc = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    errorMsg = "数据异常，请联系我们";
                                }
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuc) {
                    getPayCompletePageContentListener.onError(errorMsg);
                }
            }
        });
    }

    /**
     * 查询订单支付结果
     *
     * @param orderId
     * @param type
     * @param commNetWorkResultListener
     */
    public void queryMotoOrderStatus(long orderId, int type, final CommNetWorkResultListener commNetWorkResultListener) {
        // Same status query as the String overload below; the numeric id is converted with
        // String.valueOf, so 1024L is sent as "1024". Any reply that is not 200 goes through the
        // try. A null envelope makes the getMessage call throw, which is caught and reported as
        // the generic exception text.
        UserRetrofitUtil.queryPayStatus(mContext, String.valueOf(orderId), type, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                commNetWorkResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                    commNetWorkResultListener.onSuccess();
                } else {
                    try {
                        commNetWorkResultListener.onError(netWorkResultBean.getMessage().toString());
                    } catch (Exception e) {
                        commNetWorkResultListener.onError("unKnow Exception");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Callback pair for getPayCompletePageContent; onError receives a ready-to-show message
     * string.
     */
    public interface GetPayCompletePageContentListener {
        void onSuccess(PayPageContent payPageContent);

        void onError(String error);
    }

    /**
     * 提交支付信息
     *
     * @param submitMotoInfoResultBean
     * @param customProductPayBean
     * @param money
     * @param payWay
     * @param commNetWorkResultListener
     */
    public void submitPayTicket(SubmitMotoInfoResultBean submitMotoInfoResultBean
            , CustomProductPayBean customProductPayBean, String money, String payWay, final CommNetWorkResultListener commNetWorkResultListener) {
        // The branch depends on submitMotoInfoResultBean. With it, a pay ticket is submitted for
        // its moto order id, with money and payWay. Without it, only the payment state of
        // customProductPayBean's order is checked through isPayed, so customProductPayBean must
        // then be non-null, and money and payWay are not used.
        if (submitMotoInfoResultBean != null) {
            UserRetrofitUtil.submitPayTicket(mContext, submitMotoInfoResultBean.getMotoOrderId(), money, payWay
                    , null, new NetCallback<NetWorkResultBean<Object>>(mContext) {
                        @Override
                        public void onFailure(RetrofitError error, String string) {
                            commNetWorkResultListener.onError("请检查网络设置");
                        }

                        @Override
                        public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                            // Both branches map replies the same way: 200 calls onSuccess, 404
                            // passes the server message, and anything else, including a null
                            // envelope, gets the generic unknown-error text.
                            if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                                commNetWorkResultListener.onSuccess();
                            } else if (netWorkResultBean != null && netWorkResultBean.getStatus() == 404) {
                                commNetWorkResultListener.onError(netWorkResultBean.getMessage().toString());
                            } else {
                                commNetWorkResultListener.onError("未知异常，请联系我们");
                            }
                        }
                    });

        } else {
            UserRetrofitUtil.isPayed(mContext, customProductPayBean.getMcOrderId(), new NetCallback<NetWorkResultBean<Object>>(mContext) {
                @Override
                public void onFailure(RetrofitError error, String string) {
                    commNetWorkResultListener.onError("请检查网络设置");
                }

                @Override
                public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                    if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                        commNetWorkResultListener.onSuccess();
                    } else if (netWorkResultBean != null && netWorkResultBean.getStatus() == 404) {
                        commNetWorkResultListener.onError(netWorkResultBean.getMessage().toString());
                    } else {
                        commNetWorkResultListener.onError("未知异常，请联系我们");
                    }
                }
            });
        }
    }

    /**
     * 查询订单支付结果
     *
     * @param uuid
     * @param type
     * @param commNetWorkResultListener
     */
    public void queryMotoOrderStatus(String uuid, int type, final CommNetWorkResultListener commNetWorkResultListener) {
        // Identical handling to the long overload, but the order is identified by a uuid string
        // passed through unchanged.
        UserRetrofitUtil.queryPayStatus(mContext, uuid, type, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                commNetWorkResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                    commNetWorkResultListener.onSuccess();
                } else {
                    try {
                        commNetWorkResultListener.onError(netWorkResultBean.getMessage().toString());
                    } catch (Exception e) {
                        commNetWorkResultListener.onError("unKnow Exception");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 查询订单支付结果
     *
     * @param uuid
     * @param type
     * @param listener
     */
    public void queryMotoOrderStatus(String uuid, int type, final CommonListener.OnGetObjectListener listener) {
        // Unlike the other overloads, this passes the whole envelope to onSuccess, so callers can
        // read the data themselves.
        UserRetrofitUtil.queryPayStatus(mContext, uuid, type, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String string) {
                listener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuc = false;
                // The default text comes from the net_error string resource through the
                // application context, not mContext. It is used only when the envelope is null.
                String errorMsg = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                if (netWorkResultBean != null) {
                    if (netWorkResultBean.getStatus() == 200) {
                        listener.onSuccess(netWorkResultBean);
                        isSuc = true;
                    } else {
                        errorMsg = netWorkResultBean.getMessage().toString();
                    }
                }

                if (!isSuc) {
                    listener.onError(errorMsg);
                }
            }
        });
    }
}
