/*
 * Fetches salesperson and merchant achievement figures and app-open statistics from the server and
 * hands the results to caller-supplied listeners. Most public methods turn a millisecond timestamp
 * into a year-month or year-month-day string, pass it with their other arguments to a
 * UserRetrofitUtil request, and attach a NetCallback whose success method unpacks a
 * NetWorkResultBean. Each callback follows the same pattern. Status 200 converts the untyped data
 * into a bean or a typed list with JsonUtil, 404 forwards the server's message, and other statuses
 * or transport failures map to fixed messages. A local success flag makes sure onError runs only
 * when no onSuccess call completed. getBaseInfoList is the one synchronous helper: it turns a
 * parsed AchievementBaseInfo into label/value rows, and the only shared state is the Context given
 * to the constructor.
 */
package com.dorsavo.motoins.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.AchievementBaseInfo;
import com.dorsavo.motoins.bean.AppOpenInfo;
import com.dorsavo.motoins.bean.AppOpenMerchantInfo;
import com.dorsavo.motoins.bean.CanSelectWeek;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.bean.MerchantOpenAppInfo;
import com.dorsavo.motoins.bean.MerchantOrderInfoItem;
import com.dorsavo.motoins.bean.MerchantSalerItem;
import com.dorsavo.motoins.bean.MerchantSalerOrderItem;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.OrderSummaryByDays;
import com.dorsavo.motoins.bean.SaleEachDayInfo;
import com.dorsavo.motoins.bean.SalesInfo;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Keeps no per-request state, so starting one request does not affect another already in flight.
 * Each result reaches the caller only through the listener passed to that call.
 */
public class AchievementModel {

    /**
     * Passed to every UserRetrofitUtil request and to every NetCallback constructor. It is set
     * once in the constructor and only read afterwards.
     */
    private Context mContext;


    public AchievementModel(Context context) {
        this.mContext = context;
    }


    /**
     * Used by both getBaseInfo and getNonBaseInfo. For one response, onError is called only if
     * onSuccess did not finish without throwing.
     */
    public interface OnGetBaseInfoListener {
        void onSuccess(AchievementBaseInfo baseInfoBean);
        void onError(String err);
    }

    /**
     * Only the year and month of monthTimeStamp reach the server, so any instant inside a month
     * produces the same request. Formatting uses the device's default time zone, so an instant
     * close to a month boundary can land in the neighbouring month on a device in another zone.
     */
    public void getBaseInfo(int staffId, long monthTimeStamp, final OnGetBaseInfoListener onGetBaseInfoListener) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads. SimpleDateFormat is not thread-safe.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimeStamp));

        // The anonymous NetCallback captures the final listener parameter. That listener is the
        // only route by which the result leaves this method, which itself returns nothing.
        UserRetrofitUtil.baseSalesInfoForSalesman(mContext, staffId, date, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // Transport-level failures ignore both the RetrofitError and the message passed
                // in, and always report the same check-network-settings text.
                onGetBaseInfoListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // success stays false unless both parsing and the onSuccess call complete.
                // errorMsg starts empty, so a null result bean reaches onError with an empty
                // string.
                boolean success = false;
                String errorMsg = "";
                if (netWorkResultBean!=null){
                    // Branches on the status stored in the parsed body, not on the Retrofit
                    // response object, which is never read here.
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // Any exception from this conversion, or from the listener's
                                // onSuccess on the next line, lands in the catch. success then
                                // stays false, so onError follows with the data-parse message.
                                AchievementBaseInfo baseInfo = JsonUtil.getSerializedObject(netWorkResultBean.getData(),AchievementBaseInfo.class);
                                onGetBaseInfoListener.onSuccess(baseInfo);
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }

                            break;
                        case 404:
                            // For 404 the listener gets the server's own message text instead of a
                            // fixed string.
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            // Any status other than 200, 404 or 500 is reported with the same
                            // network-settings text used for transport failures.
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                // This is the single error exit for the callback. Every path that did not set
                // success ends here, so onError is called at most once per response.
                if (!success){
                    onGetBaseInfoListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * Same flow as getBaseInfo, but it calls the non-base endpoint. The reply is parsed into the
     * same AchievementBaseInfo type and reported through the same listener interface.
     */
    public void getNonBaseInfo(int staffId, long monthTimeStamp, final OnGetBaseInfoListener onGetNonBaseInfoListener) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimeStamp));

        UserRetrofitUtil.nonBaseSalesInfoForSalesman(mContext, staffId, date, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetNonBaseInfoListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // The non-base reply is expected to have the same shape as the
                                // base one. A mismatch that makes conversion throw surfaces as the
                                // data-parse error.
                                AchievementBaseInfo baseInfo = JsonUtil.getSerializedObject(netWorkResultBean.getData(),AchievementBaseInfo.class);
                                onGetNonBaseInfoListener.onSuccess(baseInfo);
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetNonBaseInfoListener.onError(errorMsg);
                }

            }
        });

    }


    /**
     * Builds display rows from baseInfo with no network call; baseInfo must not be null, since its
     * getters are called directly. With userType 1 the list has eight rows. Any other value gives
     * six rows, because the two premium-split rows are skipped and the new-merchant row has an
     * empty value.
     */
    public List<CommItem> getBaseInfoList(AchievementBaseInfo baseInfo,int userType){
        List<CommItem> commItemList = new ArrayList<>();

        // Row order is fixed: order count, total premium, optional premium split, merchant totals,
        // then the order ratio. Code that reads rows by position depends on this sequence.
        commItemList.add(new CommItem("当月出单总量",String.valueOf(baseInfo.getOrdersAmount())+"个"));
        // Premium amounts are formatted by DisplayUtil.conversionYuanOrMillon with 2 as its second
        // argument. Counts are shown as plain integers with a suffix.
        commItemList.add(new CommItem("当月总保费", DisplayUtil.conversionYuanOrMillon(baseInfo.getTotalPremium(),2)));

        if (userType == 1) {
            // The commercial and compulsory premium rows exist only for userType 1, so they shift
            // every later row down by two positions.
            commItemList.add(new CommItem("商业总保费", DisplayUtil.conversionYuanOrMillon(baseInfo.getSyPremium(),2)));
            commItemList.add(new CommItem("交强总保费", DisplayUtil.conversionYuanOrMillon(baseInfo.getJqPremium(),2)));
        }

        commItemList.add(new CommItem("累计商家总数", String.valueOf(baseInfo.getTotalFoursAmount())+"个"));
        // This row is added for every userType; only userType 1 gets a count, and every other type
        // gets an empty value string.
        commItemList.add(new CommItem("当月新增商家数", userType == 1 ? String.valueOf(baseInfo.getAddNewFoursAmount()) + "个" : ""));
        commItemList.add(new CommItem("当月开单商家数",String.valueOf(baseInfo.getHasOrdersFoursAmount())+"个"));
        // The int cast drops any fractional part of the ratio, so a ratio of 45.9 is shown as 45%
        // and 99.99 as 99%.
        commItemList.add(new CommItem("当月开单率", String.valueOf((int) baseInfo.getOrderRatio()) + "%"));

        return commItemList;
    }

    /**
     * Shared by getMerchantAchievementByMonth and getMerchantNonMotorAchievementByMonth. Both
     * deliver a List of MerchantAchievementItem.
     */
    public interface OnGetMerchantAchievementMonthListener {
        void onSuccess(List<MerchantAchievementItem> merchantAchievementList);
        void onError(String err);
    }
    /**
     * 获取每个商家当月业绩
     * @param staffId
     * @param monthTimeStamp
     * @param pageIndex
     * @param pageSize
     * @param onGetMerchantAchievementListener
     */
    public void getMerchantAchievementByMonth(int staffId, long monthTimeStamp,final int pageIndex,int pageSize ,final OnGetMerchantAchievementMonthListener onGetMerchantAchievementListener) {

        // Only year and month are taken from monthTimeStamp. pageIndex and pageSize go unchanged
        // to foursSalesInfoList, which pages the merchant list on the server side.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimeStamp));

        // Argument order for foursSalesInfoList is context, staffId, date, pageIndex, pageSize,
        // then the callback.
        UserRetrofitUtil.foursSalesInfoList(mContext, staffId, date, pageIndex,pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMerchantAchievementListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";

                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // The untyped data is serialised back to JSON and re-read with a
                                // TypeToken, so Gson keeps the generic element type. A plain List
                                // class literal would lose MerchantAchievementItem to erasure.
                                String merchantAchievementItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                List<MerchantAchievementItem> merchantAchievementItemList =
                                        JsonUtil.fromJson(merchantAchievementItemListStr,new TypeToken<List<MerchantAchievementItem>>(){}.getType());
                                // There is no empty-data check in this method. Whatever JsonUtil
                                // returns for the serialised data is passed straight to onSuccess.
                                onGetMerchantAchievementListener.onSuccess(merchantAchievementItemList);
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetMerchantAchievementListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * onSuccess may receive null when the server sends no data for the day, so implementations
     * must check for null before using the list.
     */
    public interface OnGetOrderListByDaysListener{
        void onSuccess( List<OrderSummaryByDays> result);
        void onError(String err);
    }
    /**
     * 获取每日订单列表
     * @param staffId
     * @param daytimeStamp
     * @param page
     * @param rows
     * @param onGetOrderListByDaysListener
     */
    public void getOrderListByDaytime(int staffId, long daytimeStamp, int page, int rows, final OnGetOrderListByDaysListener onGetOrderListByDaysListener){

        // Unlike the month-based calls, the full day is formatted, so consecutive days produce
        // different requests. The day is still computed in the device's default time zone.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(new Date(daytimeStamp));

        // page and rows are forwarded unchanged to getSalesInfoByDaytime after staffId and the
        // formatted date.
        UserRetrofitUtil.getSalesInfoByDaytime(mContext,staffId,date,page,rows,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetOrderListByDaysListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            // Three shapes count as no orders: missing data, data whose text is
                            // empty, and data whose text is the literal word null. In all three
                            // cases onSuccess receives null and the parse step below is skipped.
                            if (netWorkResultBean.getData() == null || netWorkResultBean.getData().toString().equals("") ||
                                    netWorkResultBean.getData().toString().equals("null")) {

                                // Reporting null here still sets success, so an empty day is a
                                // successful result, not an error.
                                onGetOrderListByDaysListener.onSuccess(null);
                                success = true;

                            } else {
                                try {
                                    // Only non-empty data reaches this parse. A failure here falls
                                    // to the catch and reports the data-parse message.
                                    String orderSummaryByDaysListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                    List<OrderSummaryByDays> orderSummaryByDaysList = JsonUtil.fromJson(orderSummaryByDaysListStr, new TypeToken<List<OrderSummaryByDays>>() {
                                    }.getType());
                                    onGetOrderListByDaysListener.onSuccess(orderSummaryByDaysList);
                                    success = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    errorMsg = "数据解析异常，请联系我们";
                                }
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetOrderListByDaysListener.onError(errorMsg);
                }

            }
        });
    }

    /**
     * Delivers MerchantOrderInfoItem lists for the 6-to-1 order query, or null when the server
     * sends no data.
     */
    public interface OnGetMerchantOrderInfoListener{
        void onSuccess( List<MerchantOrderInfoItem> motoInsOrderSummaryList);
        void onError(String err);
    }
    /**
     * 获取6-1单列表
     * @param staffId
     * @param monthTimestamp
     * @param fourId
     * @param pageNum
     * @param orderNoticeType
     * @param onGetMotoOrderResultListener
     */
    public void getMerchantOrderInfo6To1(int staffId, long monthTimestamp, int fourId, final int pageNum, int orderNoticeType ,final OnGetMerchantOrderInfoListener onGetMotoOrderResultListener){

        // The month is formatted from monthTimestamp. fourId, pageNum and orderNoticeType are
        // passed to getPre6To1 as given, after staffId and the date.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimestamp));

        UserRetrofitUtil.getPre6To1(mContext, staffId, date, fourId, pageNum, orderNoticeType, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMotoOrderResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            if (netWorkResultBean.getData() == null || netWorkResultBean.getData().toString().equals("") ||
                                    netWorkResultBean.getData().toString().equals("null")) {

                                // As in getOrderListByDaytime, empty data is a successful null
                                // result rather than an empty list.
                                onGetMotoOrderResultListener.onSuccess(null);
                                success = true;

                            } else {
                                try {
                                    String orderInfoItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                    List<MerchantOrderInfoItem> merchantOrderInfoItemList = JsonUtil.fromJson(orderInfoItemListStr, new TypeToken<List<MerchantOrderInfoItem>>() {
                                    }.getType());
                                    onGetMotoOrderResultListener.onSuccess(merchantOrderInfoItemList);
                                    success = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The parse-failure message depends on the page. With pageNum
                                    // 1 the listener gets the no-related-data text; with pageNum 2
                                    // or later it gets the data-parse text. The first page is
                                    // therefore never reported as a parse fault.
                                    errorMsg = pageNum == 1 ? "还没有相关数据" : "数据解析异常，请联系我们";
                                }
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetMotoOrderResultListener.onError(errorMsg);
                }

            }
        });
    }

    /**
     * Delivers MerchantSalerItem lists, or null when the reply carries no data.
     */
    public interface OnGetMerchantSalerListListener{
        void onSuccess( List<MerchantSalerItem> merchantSalerItemList);
        void onError(String err);
    }
    /**
     * 获取业务员列表
     * @param staffId
     * @param monthTimestamp
     * @param fourId
     * @param page
     * @param onGetMotoOrderResultListener
     */
    public void getMerchantOrderList(int staffId, long monthTimestamp, int fourId, final int page ,final OnGetMerchantSalerListListener onGetMotoOrderResultListener){

        // Only the month is formatted. Note that getStaffsAchievementList takes the date before
        // fourId, page and staffId, which differs from this method's own parameter order.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimestamp));

        UserRetrofitUtil.getStaffsAchievementList(mContext, date, fourId, page, staffId,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMotoOrderResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            if (netWorkResultBean.getData() == null || netWorkResultBean.getData().toString().equals("") ||
                                    netWorkResultBean.getData().toString().equals("null")) {

                                // Empty data is a successful null result here, so callers must
                                // check for null before reading the list.
                                onGetMotoOrderResultListener.onSuccess(null);
                                success = true;

                            } else {
                                try {
                                    String orderInfoItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                    List<MerchantSalerItem> merchantSalerItemList = JsonUtil.fromJson(orderInfoItemListStr, new TypeToken<List<MerchantSalerItem>>() {
                                    }.getType());
                                    onGetMotoOrderResultListener.onSuccess(merchantSalerItemList);
                                    success = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Same first-page rule as getMerchantOrderInfo6To1, keyed on
                                    // page. Page 1 reports no data yet, and later pages report a
                                    // parse error.
                                    errorMsg = page == 1 ? "还没有相关数据" : "数据解析异常，请联系我们";
                                }
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetMotoOrderResultListener.onError(errorMsg);
                }

            }
        });
    }

    /**
     * Delivers SaleEachDayInfo lists for getMerchantAchievementByDays.
     */
    public interface OnGetMerchantAchievementDaysListener {
        void onSuccess(List<SaleEachDayInfo> merchantAchievementList);
        void onError(String err);
    }

    /**
     * 获取每个商家当月每日业绩
     * @param staffId
     * @param dayTimeStamp
     * @param onGetMerchantAchievementListener
     */
    public void getMerchantAchievementByDays(final int staffId, long dayTimeStamp ,final OnGetMerchantAchievementDaysListener onGetMerchantAchievementListener) {

        // The parameter is named as a day timestamp, but only year and month are formatted. Every
        // day within one month therefore sends the same request.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(dayTimeStamp));

        // Only staffId and the month string are sent; there are no paging arguments on this
        // request.
        UserRetrofitUtil.salesInfo2EachDaysForUser(mContext, staffId, date, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMerchantAchievementListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";

                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // Same serialise-and-reparse step as the monthly list, with
                                // SaleEachDayInfo as the element type. There is no separate
                                // empty-data branch.
                                String merchantAchievementItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                List<SaleEachDayInfo> merchantAchievementItemList =
                                        JsonUtil.fromJson(merchantAchievementItemListStr,new TypeToken<List<SaleEachDayInfo>>(){}.getType());
                                onGetMerchantAchievementListener.onSuccess(merchantAchievementItemList);
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetMerchantAchievementListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * 获取每个非车商家当月业绩
     * @param staffId
     * @param monthTimeStamp
     * @param pageIndex
     * @param pageSize
     * @param onGetMerchantAchievementListener
     */
    public void getMerchantNonMotorAchievementByMonth(int staffId, long monthTimeStamp,final int pageIndex,int pageSize ,final OnGetMerchantAchievementMonthListener onGetMerchantAchievementListener) {

        // Same listener type, month formatting and parsing as getMerchantAchievementByMonth. Only
        // the endpoint differs: nonFoursSalesBaseInfoForSalseman.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimeStamp));
        UserRetrofitUtil.nonFoursSalesBaseInfoForSalseman(mContext,staffId,date,pageIndex,pageSize,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMerchantAchievementListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";

                if (netWorkResultBean!=null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                String merchantAchievementItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                List<MerchantAchievementItem> merchantAchievementItemList =
                                        JsonUtil.fromJson(merchantAchievementItemListStr, new TypeToken<List<MerchantAchievementItem>>() {
                                        }.getType());
                                // Any exception from parsing or from onSuccess is caught below and
                                // turned into the data-parse message.
                                onGetMerchantAchievementListener.onSuccess(merchantAchievementItemList);
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetMerchantAchievementListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * The listener type is declared in ManageAchievementModel. Its onSuccess receives either the
     * List of SalesInfo parsed below or null.
     */
    public void getEachAgentTotalMonthPremium(int agentId, long monthTimestamp,final int pageIndex,int pageSize , final ManageAchievementModel.OnGetSalesListListener onGetMerchantAchievementListener) {

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimestamp));
        // agentId, the month string, pageIndex and pageSize are forwarded in that order to
        // getEachAgentTotalMonthPremium.
        UserRetrofitUtil.getEachAgentTotalMonthPremium(mContext,agentId,date,pageIndex,pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMerchantAchievementListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";

                if (netWorkResultBean!=null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                // Here the empty-data check sits inside the try, and success is
                                // set after either branch. A null result and a parsed list both
                                // count as success, and only a thrown exception leads to onError.
                                if (netWorkResultBean.getData() == null || netWorkResultBean.getData().toString().equals("") ||
                                        netWorkResultBean.getData().toString().equals("null")){
                                    onGetMerchantAchievementListener.onSuccess(null);
                                }else {
                                    // The TypeToken keeps SalesInfo as the element type when the
                                    // re-serialised JSON is parsed back.
                                    String merchantAchievementItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                    List<SalesInfo> merchantAchievementItemList =
                                            JsonUtil.fromJson(merchantAchievementItemListStr, new TypeToken<List<SalesInfo>>() {
                                            }.getType());
                                    onGetMerchantAchievementListener.onSuccess(merchantAchievementItemList);
                                }
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetMerchantAchievementListener.onError(errorMsg);
                }

            }
        });

    }


    /**
     * Same shape as getEachAgentTotalMonthPremium, including the null result for empty data, but
     * it calls nonEachAgentSalesInfo.
     */
    public void nonEachAgentSalesInfo(int agentId, long monthTimestamp,final int pageIndex,int pageSize , final ManageAchievementModel.OnGetSalesListListener onGetMerchantAchievementListener) {

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(monthTimestamp));

        // The argument order agentId, date, pageIndex, pageSize matches the sibling agent-premium
        // request.
        UserRetrofitUtil.nonEachAgentSalesInfo(mContext,agentId,date,pageIndex,pageSize,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMerchantAchievementListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";

                if (netWorkResultBean!=null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                if (netWorkResultBean.getData() == null || netWorkResultBean.getData().toString().equals("") ||
                                        netWorkResultBean.getData().toString().equals("null")){
                                    // Empty data gives onSuccess(null), and success is still set
                                    // afterwards by the shared line below.
                                    onGetMerchantAchievementListener.onSuccess(null);
                                }else {
                                    String merchantAchievementItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                    List<SalesInfo> merchantAchievementItemList =
                                            JsonUtil.fromJson(merchantAchievementItemListStr, new TypeToken<List<SalesInfo>>() {
                                            }.getType());
                                    onGetMerchantAchievementListener.onSuccess(merchantAchievementItemList);
                                }
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }

                if (!success){
                    onGetMerchantAchievementListener.onError(errorMsg);
                }

            }
        });
    }

    /**
     * Delivers MerchantSalerOrderItem lists, or null when the reply has no data.
     */
    public interface OnGetMerchantSalerOrderListListener{
        void onSuccess( List<MerchantSalerOrderItem> merchantSalerItemList);
        void onError(String err);
    }

    /**
     * Only year and month of month are used. getStaffAchievementList takes the date, pageNum and
     * pageSize before fourId and staffId, which is the reverse of this method's grouping.
     */
    public void getUserOrderListByYearAndMonth(final int fourId, final int staffId, long month ,int pageNum, int pageSize, final OnGetMerchantSalerOrderListListener onGetMerchantAchievementListener){
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new Date(month));


        UserRetrofitUtil.getStaffAchievementList(mContext, date, pageNum,pageSize,fourId,staffId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetMerchantAchievementListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "";

                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:

                            try {
                                // Same in-try empty check as the agent-premium methods: null,
                                // empty text or the literal null text all give a successful null
                                // result.
                                if (netWorkResultBean.getData() == null || netWorkResultBean.getData().toString().equals("") ||
                                        netWorkResultBean.getData().toString().equals("null")) {
                                    onGetMerchantAchievementListener.onSuccess(null);
                                } else {
                                    String merchantAchievementItemListStr = JsonUtil.toJson(netWorkResultBean.getData());
                                    List<MerchantSalerOrderItem> merchantAchievementItemList =
                                            JsonUtil.fromJson(merchantAchievementItemListStr, new TypeToken<List<MerchantSalerOrderItem>>() {
                                            }.getType());
                                    onGetMerchantAchievementListener.onSuccess(merchantAchievementItemList);
                                }

                                // Reached after either branch. An exception from JsonUtil or from
                                // the listener skips this line and leaves success false.
                                success = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }

                }

                if (!success){
                    onGetMerchantAchievementListener.onError(errorMsg);
                }
            }
        });
    }

    /**
     * 获取进行中订单列表
     * @param userId
     * @param page
     * @param rows
     * @param cityName
     * @param onGetMotoOrderResultListener
     */
    public void getUnCompleteOrderList(int userId, int page,int rows,String cityName,final MyOrderModel.OnGetMotoOrderResultListener onGetMotoOrderResultListener){
        // No date is sent on this request. userId, page, rows and cityName are forwarded as given,
        // and results go to a listener type declared in MyOrderModel.
        UserRetrofitUtil.getDealingList(mContext, userId, page, rows, cityName, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error,String errorMsg) {
                onGetMotoOrderResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                // errorMsg starts as the generic data-error text. A parse failure or a 500 leaves
                // it unchanged, so the listener receives it in both of those cases.
                String errorMsg = "数据异常，请联系我们";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:

                            try  {
                                // Data is re-serialised and parsed as a List of
                                // MotoInsOrderSummary. There is no empty-data branch here, so the
                                // result of JsonUtil goes straight to onSuccess.
                                List<MotoInsOrderSummary> motoInsOrderSummaryList = JsonUtil.fromJson(
                                        JsonUtil.toJson(netWorkResultBean.getData()),
                                        new TypeToken<List<MotoInsOrderSummary>>(){}.getType());

                                onGetMotoOrderResultListener.onSuccess(motoInsOrderSummaryList);
                                success = true;

                            }catch (Exception e){
                                // Unlike the achievement calls, the catch does not set a
                                // parse-specific message, so the preset data-error text is what
                                // onError receives.
                                e.printStackTrace();
                            }


                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        // Status 500 keeps the preset data-error text, since no message is
                        // assigned in this branch.
                        case 500:
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }else {
                    // In this group of methods a null result bean is reported as a network
                    // problem, not with an empty message.
                    errorMsg = "请检查网络设置";
                }

                if (!success) {
                    onGetMotoOrderResultListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * 获取可以选择的周数
     */
    public void getAppOpenCountCanSelectWeeks(final CommonListener.OnGetObjectListener onGetObjectListener){
        // Takes only the listener. The reply is parsed into a List of CanSelectWeek and delivered
        // through the generic OnGetObjectListener.
        UserRetrofitUtil.getCanSelectWeeks(mContext, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error,String errorMsg) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                // Preset message for a parse failure or a 500. The empty-list case below replaces
                // it with its own text.
                String errorMsg = "数据异常，请联系我们";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try  {
                                List<CanSelectWeek> canSelectWeekList = JsonUtil.fromJson(
                                        JsonUtil.toJson(netWorkResultBean.getData()),
                                        new TypeToken<List<CanSelectWeek>>(){}.getType());

                                // A null or empty week list is treated as a failure with the
                                // no-selectable-weeks message. Callers never receive an empty list
                                // as a success.
                                if (canSelectWeekList != null && canSelectWeekList.size() != 0) {
                                    onGetObjectListener.onSuccess(canSelectWeekList);
                                    success = true;
                                } else {
                                    errorMsg = "没有可选周数";
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }else {
                    errorMsg = "请检查网络设置";
                }

                if (!success) {
                    onGetObjectListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * 系统管理员获取所有开屏数据
     */
    public void getOpenAppFoursInfo4Admin(String cityId,int week,int agentId,final CommonListener.OnGetObjectListener onGetObjectListener){
        // Sends cityId, week and agentId with no user id. getOpenAppFoursInfo4User adds userId and
        // parses into AppOpenMerchantInfo instead of AppOpenInfo.
        UserRetrofitUtil.getOpenAppFoursInfo4Admin(mContext, cityId, week, agentId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error,String errorMsg) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                // The preset data-error text covers parse failures and status 500, as in
                // getUnCompleteOrderList.
                String errorMsg = "数据异常，请联系我们";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try  {
                                List<AppOpenInfo> appOpenInfoList = JsonUtil.fromJson(
                                        JsonUtil.toJson(netWorkResultBean.getData()),
                                        new TypeToken<List<AppOpenInfo>>(){}.getType());

                                // Several methods here pass differently typed lists to the same
                                // OnGetObjectListener type. The receiver must know which request
                                // it made in order to interpret the value; an empty list is
                                // delivered as a success here.
                                onGetObjectListener.onSuccess(appOpenInfoList);
                                success = true;

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }else {
                    errorMsg = "请检查网络设置";
                }

                if (!success) {
                    onGetObjectListener.onError(errorMsg);
                }

            }
        });
    }

    /**
     * 获取开屏数据
     * @param cityId
     * @param week
     * @param agentId
     * @param userId
     * @param onGetObjectListener
     */
    public void getOpenAppFoursInfo4User(String cityId,int week,int agentId,int userId,final CommonListener.OnGetObjectListener onGetObjectListener){
        // Same request shape as the admin variant plus userId. The reply elements are
        // AppOpenMerchantInfo.
        UserRetrofitUtil.getOpenAppFoursInfo4User(mContext, cityId, week, agentId, userId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error,String errorMsg) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "数据异常，请联系我们";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try  {
                                List<AppOpenMerchantInfo> appOpenMerchantInfoList = JsonUtil.fromJson(
                                        JsonUtil.toJson(netWorkResultBean.getData()),
                                        new TypeToken<List<AppOpenMerchantInfo>>(){}.getType());

                                // No size check is done, so unlike the selectable-weeks call an
                                // empty list reaches onSuccess.
                                onGetObjectListener.onSuccess(appOpenMerchantInfoList);
                                success = true;

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }else {
                    errorMsg = "请检查网络设置";
                }

                if (!success) {
                    onGetObjectListener.onError(errorMsg);
                }

            }
        });
    }

    /**
     * 获取商家开屏记录
     * @param cityId
     * @param week
     * @param fourId
     * @param userId
     * @param onGetObjectListener
     */
    public void getFoursOpenAppInfoRecords(String cityId,int week,int fourId,int userId,final CommonListener.OnGetObjectListener onGetObjectListener){
        // Takes fourId in the position where the other open-app calls take agentId, followed by
        // userId. The reply is parsed as a List of MerchantOpenAppInfo.
        UserRetrofitUtil.getFoursOpenAppInfoRecords(mContext, cityId, week, fourId, userId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error,String errorMsg) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean success = false;
                String errorMsg = "数据异常，请联系我们";
                if (netWorkResultBean!=null){
                    switch ( netWorkResultBean.getStatus()) {
                        case 200:
                            try  {
                                List<MerchantOpenAppInfo> merchantOpenAppInfoList = JsonUtil.fromJson(
                                        JsonUtil.toJson(netWorkResultBean.getData()),
                                        new TypeToken<List<MerchantOpenAppInfo>>(){}.getType());

                                // The parsed list is handed on as is. A conversion exception
                                // leaves success false, and the preset data-error text is reported
                                // below.
                                onGetObjectListener.onSuccess(merchantOpenAppInfoList);
                                success = true;

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }else {
                    // A null result bean maps to the network-settings text, matching the other
                    // open-app and order-list methods.
                    errorMsg = "请检查网络设置";
                }

                if (!success) {
                    onGetObjectListener.onError(errorMsg);
                }

            }
        });
    }

}
