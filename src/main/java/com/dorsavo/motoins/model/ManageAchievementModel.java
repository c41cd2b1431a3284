/*
 * Fetches sales and achievement figures from a remote service and hands them to listeners supplied
 * by the caller. Each public method turns its inputs into request arguments, usually formatting an
 * epoch-millisecond time into a year-month string, and passes them to a UserRetrofitUtil call
 * along with an anonymous NetCallback. That callback reads the status field of the returned
 * NetWorkResultBean. On status 200 it converts the untyped data into a bean or a typed list; on
 * any other status it picks an error message and reports it through the listener's onSuccess or
 * onError. The only shared state is the Context given at construction, which reaches every
 * NetCallback and most UserRetrofitUtil calls. The nested interfaces are the typed listener
 * contracts these methods report through.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CompanySummaryInfo;
import com.dorsavo.motoins.bean.ManageAchievementBaseInfo;
import com.dorsavo.motoins.bean.ManageAchievementOrderAmountAndFeeInfo;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.bean.NationWideInsInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorAchievementBaseInfo;
import com.dorsavo.motoins.bean.OrderSummaryByDays;
import com.dorsavo.motoins.bean.PaymentInfoItem;
import com.dorsavo.motoins.bean.SaleEachDayInfo;
import com.dorsavo.motoins.bean.SalesInfo;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Keeps no request state between calls and creates a new formatter and callback per request, so
 * requests do not depend on each other and need no particular call order.
 */
public class ManageAchievementModel {
    /**
     * Set once in the constructor and never reassigned; read by every request method, either for
     * the NetCallback alone or for both the callback and the UserRetrofitUtil call.
     */
    private Context mContext;

    /**
     * Stores the Context exactly as passed; nothing is validated here, and the first use happens
     * only when a request method runs.
     */
    public ManageAchievementModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Requests the totals the server returns for managerId in the month that contains time, and
     * delivers them as one ManageAchievementOrderAmountAndFeeInfo.
     */
    public void getTotalInfoByMonth(String managerId, long time, final OnGetOrderAmountAndFeeInfoListener onGetTotalInfoListener) {

        // Only year and month survive formatting, so any two times in the same month produce the
        // same request. The formatter uses the device's default locale and time zone. For example,
        // the first millisecond of a month in UTC still belongs to the previous month on a device
        // set to a zone behind UTC, so that device asks for the earlier month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));

        // The Context goes to both the request and the NetCallback. Success or failure is then
        // decided by the status field inside the returned bean, through the switch below.
        UserRetrofitUtil.totalPremiumAndOrdersForAdmin(mContext, managerId, dateString, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // isFail and errorMsg collect the outcome so that onError is called in one place
                // after the switch. If the bean is null, they stay false and empty, and the
                // listener gets neither callback.
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // getSerializedObject converts the untyped data into the target
                                // bean. onSuccess runs inside the same try, so an exception thrown
                                // by the listener's own onSuccess is also caught and reported
                                // through onError with the parse message.
                                ManageAchievementOrderAmountAndFeeInfo data = JsonUtil.getSerializedObject(netWorkResultBean.getData(), ManageAchievementOrderAmountAndFeeInfo.class);
                                onGetTotalInfoListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                // Fixed user-facing text, meaning roughly 'data parsing error,
                                // please contact us', used for any exception thrown in this block.
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            // On 404 the server's own message is shown. toString() turns whatever
                            // getMessage() returns into the text passed to onError.
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            // Status 500 maps to a fixed service-error message instead of any text
                            // from the server.
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            // Any status not listed, for example 401 or 0, gets the same 'please
                            // check network settings' text that onFailure sends, so the listener
                            // cannot tell these cases from a transport failure by the message.
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                // Reached for every non-200 status and for a failed conversion. On a successful
                // 200, isFail stays false and this is skipped.
                if (isFail) {
                    onGetTotalInfoListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                // Transport-level failure. Both error and msg are ignored, and the same fixed
                // network-settings message is always sent.
                onGetTotalInfoListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Unlike the monthly methods, date is forwarded exactly as given, with no formatting. The
     * Context goes only to the callback, not to UserRetrofitUtil. The result reaches a
     * CommonListener.OnGetObjectListener as a list of PaymentInfoItem.
     */
    public void paymentInformation(String managerId, String date, final CommonListener.OnGetObjectListener onGetObjectListener) {

        UserRetrofitUtil.paymentInformation(managerId, date, new NetCallback<NetWorkResultBean<Object>>(mContext) {

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // The data field is typed only as Object, so it is written back to
                                // JSON and parsed again with the TypeToken's Type to get a typed
                                // list. The anonymous TypeToken subclass keeps the generic element
                                // type available at runtime.
                                List<PaymentInfoItem> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<PaymentInfoItem>>() {
                                }.getType());

                                // Only this method in the class treats an empty result as a
                                // failure. A null or zero-length list produces onError with a 'no
                                // data yet' message instead of onSuccess.
                                if (data != null && data.size() != 0) {
                                    onGetObjectListener.onSuccess(data);
                                } else {
                                    isFail = true;
                                    errorMsg = "暂无数据";
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            // Same 404 handling as the other requests: the server's message,
                            // converted with toString(), becomes the error text.
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                // A 200 with no items ends here too, because the empty-list branch above sets
                // isFail.
                if (isFail) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                // Transport failure gets the fixed network message; the RetrofitError and msg are
                // not used.
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Sends only the formatted month, with no manager or phone argument, and delivers one
     * NonMotorAchievementBaseInfo through its own listener type.
     */
    public void getNonMotorTotalInfoByMonth(long time, final OnGetNonMotorAchievementBaseInfoListener onGetTotalInfoListener) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));

        // The Context is passed to both the request and the callback, as in getTotalInfoByMonth.
        UserRetrofitUtil.nonBaseSalesInfoForAdmin(mContext, dateString, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // Same single-object conversion as getTotalInfoByMonth with a
                                // different target class. A listener exception here is likewise
                                // caught and reported as a parse error.
                                NonMotorAchievementBaseInfo data = JsonUtil.getSerializedObject(netWorkResultBean.getData(), NonMotorAchievementBaseInfo.class);
                                onGetTotalInfoListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                // Fires for the 404, 500, default and parse-failure branches; with a null bean,
                // nothing is reported.
                if (isFail) {
                    onGetTotalInfoListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetTotalInfoListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Sends loginPhone together with the formatted month and delivers one
     * ManageAchievementBaseInfo.
     */
    public void foursSalesBaseInfoForAdmin(String loginPhone, long time, final OnGetTotalBaseInfoListener onGetTotalBaseInfoListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.foursSalesBaseInfoForAdmin(mContext, loginPhone, dateString, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {

                        case 200:
                            try {
                                // Conversion and the onSuccess call share the try, so a failure in
                                // either becomes the parse-error message.
                                ManageAchievementBaseInfo data = JsonUtil.getSerializedObject(netWorkResultBean.getData(), ManageAchievementBaseInfo.class);
                                onGetTotalBaseInfoListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                // Reports the single message chosen by the switch.
                if (isFail) {
                    onGetTotalBaseInfoListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                // Transport failure always produces the network-settings text, whatever error was
                // received.
                onGetTotalBaseInfoListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Paged list of per-person sales for one manager and month. pageSize and pageNum go to the
     * server unchanged. No paging rule is applied here.
     */
    public void eachPersonSalesInfoForAdmin(String loginPhone, long time, int pageSize, int pageNum,
                                            final OnGetSalesListListener onGetSalesListListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        // pageSize comes before pageNum here, in the same order this method received them.
        // nonEachPersonSalesInfoForAdmin takes pageIndex before pageSize, so a caller moving
        // between the two must swap its arguments.
        UserRetrofitUtil.eachPersonSalesInfoForAdmin(mContext, loginPhone, dateString, pageSize, pageNum, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // Same JSON round trip as paymentInformation, but with no empty
                                // check. Whatever list the conversion produces, empty included,
                                // goes straight to onSuccess.
                                List<SalesInfo> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<SalesInfo>>() {
                                }.getType());
                                onGetSalesListListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (isFail) {
                    // A 200 response with an empty list does not reach this line, so the listener
                    // gets no error for an empty page.
                    onGetSalesListListener.onError(errorMsg);
                }

            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetSalesListListener.onError("请检查网络设置");
            }
        });

    }

    /**
     * Reports through the listener interface nested in AchievementModel rather than one of this
     * class's own. Like paymentInformation, it does not pass the Context to UserRetrofitUtil.
     * listType and managerId are forwarded unchanged, pageIndex goes before pageSize, and no month
     * is sent.
     */
    public void getOrderListByListType(String listType, String managerId, int pageIndex, int pageSize,
                                       final AchievementModel.OnGetOrderListByDaysListener onGetSalesListListener) {
        UserRetrofitUtil.getOrderListByListType(listType, managerId, pageIndex, pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // Parsed as a list of OrderSummaryByDays, the element type that
                                // listener's onSuccess receives.
                                List<OrderSummaryByDays> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<OrderSummaryByDays>>() {
                                }.getType());
                                onGetSalesListListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (isFail) {
                    // Same error path as the other list requests: one call with the chosen
                    // message.
                    onGetSalesListListener.onError(errorMsg);
                }

            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetSalesListListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Paged per-company summaries for a month, filtered by loginPhone. This is the only method that can
     * deliver null to onSuccess.
     */
    public void eachCompanyDetail(long time, int pageSize, int pageNum, String loginPhone,
                                  final OnGetCompanyorderInfoListener listener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));

        // The month string goes first and loginPhone last in this request, while paging keeps this
        // method's order of pageSize then pageNum.
        UserRetrofitUtil.getDiffCompInfoByMonth(mContext, dateString, pageSize, pageNum, loginPhone,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean isFail = false;
                        String errorMsg = "";
                        if (netWorkResultBean != null) {
                            int status = netWorkResultBean.getStatus();
                            switch (status) {
                                case 200:
                                    try {
                                        // Three payloads skip parsing and deliver null: data is
                                        // null, its toString() is the empty string, or its
                                        // toString() is the literal "||". The null test must come
                                        // first, because the short-circuit || stops before
                                        // toString() would be called on a null value.
                                        if (netWorkResultBean.getData() == null || netWorkResultBean.getData().toString()
                                                .equals("") || netWorkResultBean.getData().toString().equals("||")) {
                                            listener.onSuccess(null);
                                        } else {
                                            // Any other data goes through the JSON round trip into
                                            // a list of CompanySummaryInfo.
                                            List<CompanySummaryInfo> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()),
                                                    new TypeToken<List<CompanySummaryInfo>>() {
                                                    }.getType());
                                            listener.onSuccess(data);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        isFail = true;
                                        errorMsg = "数据解析异常，请联系我们";
                                    }
                                    break;
                                case 404:
                                    isFail = true;
                                    errorMsg = netWorkResultBean.getMessage().toString();
                                    break;
                                case 500:
                                    isFail = true;
                                    errorMsg = "服务异常，请来联系我们";
                                    break;
                                default:
                                    isFail = true;
                                    errorMsg = "请检查网络设置";
                                    break;
                            }
                        }
                        if (isFail) {
                            listener.onError(errorMsg);
                        }

                    }

                    @Override
                    public void onFailure(RetrofitError error, String msg) {
                        // Transport failure is reported with the fixed network message, as in
                        // every other request here.
                        listener.onError("请检查网络设置");
                    }
                });
    }

    /**
     * Delivers the same SalesInfo list, through the same listener type, as
     * eachPersonSalesInfoForAdmin. It sends no loginPhone, and its paging arguments are pageIndex
     * then pageSize.
     */
    public void nonEachPersonSalesInfoForAdmin(long time, int pageIndex, int pageSize, final OnGetSalesListListener onGetSalesListListener) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.nonEachPersonSalesInfoForAdmin(mContext, dateString, pageIndex, pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // No empty check, so an empty list reaches onSuccess rather than
                                // onError.
                                List<SalesInfo> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<SalesInfo>>() {
                                }.getType());
                                onGetSalesListListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                // Fires only for non-200 statuses or a conversion exception.
                if (isFail) {
                    onGetSalesListListener.onError(errorMsg);
                }

            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetSalesListListener.onError("请检查网络设置");
            }
        });

    }

    /**
     * Sends only the formatted month, with no paging arguments, and delivers a list of
     * SaleEachDayInfo.
     */
    public void salesInfo2EachDaysForAdmin(long time, final OnGetSaleInfoEachDayListener onGetSaleInfoEachDayListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.salesInfo2EachDaysForAdmin(mContext, dateString, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // Each element is parsed as a SaleEachDayInfo through the same
                                // serialize-then-parse round trip used for other lists.
                                List<SaleEachDayInfo> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<SaleEachDayInfo>>() {
                                }.getType());
                                onGetSaleInfoEachDayListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (isFail) {
                    onGetSaleInfoEachDayListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetSaleInfoEachDayListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Same shape as salesInfo2EachDaysForAdmin but calls nonSalesInfo2EachDaysForAdmin. Both share
     * the listener type and element class, so a caller can handle either result with the same
     * code.
     */
    public void nonSalesInfo2EachDaysForAdmin(long time, final OnGetSaleInfoEachDayListener onGetSaleInfoEachDayListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.nonSalesInfo2EachDaysForAdmin(mContext, dateString, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // The element type matches salesInfo2EachDaysForAdmin, so both
                                // requests feed the same listener contract.
                                List<SaleEachDayInfo> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<SaleEachDayInfo>>() {
                                }.getType());
                                onGetSaleInfoEachDayListener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (isFail) {
                    onGetSaleInfoEachDayListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                onGetSaleInfoEachDayListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Sends loginPhone, the formatted month, then pageSize and pageNum, and delivers a list of
     * MerchantAchievementItem.
     */
    public void foursSalesInfoListForAdmin(String loginPhone, long time, int pageSize, int pageNum,
                                           final OnGetSaleInfoEachMerchantListener onGetSaleInfoEachMerchantListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.foursSalesInfoListForAdmin(mContext, loginPhone, dateString, pageSize, pageNum,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean isFail = false;
                        String errorMsg = "";
                        if (netWorkResultBean != null) {
                            int status = netWorkResultBean.getStatus();
                            switch (status) {
                                case 200:
                                    try {
                                        // The conversion and the listener call share the try, so a
                                        // listener exception is reported as a parse error.
                                        List<MerchantAchievementItem> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<MerchantAchievementItem>>() {
                                        }.getType());
                                        onGetSaleInfoEachMerchantListener.onSuccess(data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        isFail = true;
                                        errorMsg = "数据解析异常，请联系我们";
                                    }
                                    break;
                                case 404:
                                    isFail = true;
                                    errorMsg = netWorkResultBean.getMessage().toString();
                                    break;
                                case 500:
                                    isFail = true;
                                    errorMsg = "服务异常，请来联系我们";
                                    break;
                                default:
                                    isFail = true;
                                    errorMsg = "请检查网络设置";
                                    break;
                            }
                        }

                        if (isFail) {
                            onGetSaleInfoEachMerchantListener.onError(errorMsg);
                        }

                    }

                    @Override
                    public void onFailure(RetrofitError error, String msg) {
                        onGetSaleInfoEachMerchantListener.onError("请检查网络设置");
                    }
                });
    }

    /**
     * Returns a list of MerchantAchievementItem through the same listener as
     * foursSalesInfoListForAdmin, but sends no loginPhone and takes pageIndex before pageSize.
     */
    public void nonFoursSalesBaseInfoForAdmin(long time, int pageIndex, int pageSize,
                                              final OnGetSaleInfoEachMerchantListener onGetSaleInfoEachMerchantListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.nonFoursSalesBaseInfoForAdmin(mContext, dateString, pageIndex, pageSize,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        boolean isFail = false;
                        String errorMsg = "";
                        if (netWorkResultBean != null) {
                            int status = netWorkResultBean.getStatus();
                            switch (status) {
                                case 200:
                                    try {
                                        // Same element class as foursSalesInfoListForAdmin, so
                                        // results from both methods can be handled alike.
                                        List<MerchantAchievementItem> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<MerchantAchievementItem>>() {
                                        }.getType());
                                        onGetSaleInfoEachMerchantListener.onSuccess(data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        isFail = true;
                                        errorMsg = "数据解析异常，请联系我们";
                                    }
                                    break;
                                case 404:
                                    isFail = true;
                                    errorMsg = netWorkResultBean.getMessage().toString();
                                    break;
                                case 500:
                                    isFail = true;
                                    errorMsg = "服务异常，请来联系我们";
                                    break;
                                default:
                                    isFail = true;
                                    errorMsg = "请检查网络设置";
                                    break;
                            }
                        }

                        if (isFail) {
                            onGetSaleInfoEachMerchantListener.onError(errorMsg);
                        }

                    }

                    @Override
                    public void onFailure(RetrofitError error, String msg) {
                        // Fixed network message on transport failure; error and msg are dropped.
                        onGetSaleInfoEachMerchantListener.onError("请检查网络设置");
                    }
                });
    }

    /**
     * type, managerId, the formatted month and ruleId are forwarded unchanged to
     * provincialStatistics; no value of type is checked here. The parsed list of NationWideInsInfo
     * goes to a CommonListener.OnGetObjectListener.
     */
    public void getNationWideInsInfo(int type, String managerId, long time, String ruleId, final CommonListener.OnGetObjectListener listener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.provincialStatistics(mContext, type, managerId, dateString, ruleId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // The round trip gives a list of NationWideInsInfo. With no empty
                                // check, an empty list is delivered as a success.
                                List<NationWideInsInfo> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<NationWideInsInfo>>() {
                                }.getType());
                                listener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (isFail) {
                    listener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                listener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Produces the same NationWideInsInfo list as getNationWideInsInfo, but the request goes to
     * difCompStatistics with companyId instead of managerId and ruleId.
     */
    public void getEachCompanyInsInfo(int type, long time, String companyId, final CommonListener.OnGetObjectListener listener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String dateString = simpleDateFormat.format(new Date(time));
        UserRetrofitUtil.difCompStatistics(mContext, type, dateString, companyId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isFail = false;
                String errorMsg = "";
                if (netWorkResultBean != null) {
                    int status = netWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {
                                // The element type is shared with getNationWideInsInfo, so one
                                // listener implementation can handle both.
                                List<NationWideInsInfo> data = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<NationWideInsInfo>>() {
                                }.getType());
                                listener.onSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isFail = true;
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            isFail = true;
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            isFail = true;
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            isFail = true;
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (isFail) {
                    listener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String msg) {
                listener.onError("请检查网络设置");
            }
        });
    }

    /**
     * onSuccess receives whatever getSerializedObject produced. onError receives one of the fixed
     * messages or the server's text on 404.
     */
    public interface OnGetOrderAmountAndFeeInfoListener {
        void onSuccess(ManageAchievementOrderAmountAndFeeInfo info);

        void onError(String msg);
    }

    /**
     * Used only by getNonMotorTotalInfoByMonth; the error messages follow the same status mapping
     * as every other request.
     */
    public interface OnGetNonMotorAchievementBaseInfoListener {
        void onSuccess(NonMotorAchievementBaseInfo info);

        void onError(String msg);
    }

    /**
     * Used only by foursSalesBaseInfoForAdmin; onSuccess gets one ManageAchievementBaseInfo per
     * successful response.
     */
    public interface OnGetTotalBaseInfoListener {
        void onSuccess(ManageAchievementBaseInfo data);

        void onError(String msg);
    }

    /**
     * Shared by eachPersonSalesInfoForAdmin and nonEachPersonSalesInfoForAdmin; the list may be
     * empty, since neither method checks for that.
     */
    public interface OnGetSalesListListener {
        void onSuccess(List<SalesInfo> list);

        void onError(String msg);
    }

    /**
     * Shared by salesInfo2EachDaysForAdmin and nonSalesInfo2EachDaysForAdmin.
     */
    public interface OnGetSaleInfoEachDayListener {
        void onSuccess(List<SaleEachDayInfo> list);

        void onError(String msg);
    }

    /**
     * Shared by foursSalesInfoListForAdmin and nonFoursSalesBaseInfoForAdmin; either may pass an
     * empty list to onSuccess.
     */
    public interface OnGetSaleInfoEachMerchantListener {
        void onSuccess(List<MerchantAchievementItem> list);

        void onError(String msg);
    }

    /**
     * Implementations need a null branch in onSuccess, because eachCompanyDetail passes null for
     * the three payloads it skips.
     */
    public interface OnGetCompanyorderInfoListener {
        void onSuccess(List<CompanySummaryInfo> list);

        void onError(String msg);
    }
}
