/*
 * Sends analytics requests to the server: one call reports a user action on the platform or on a
 * service product, and the other reports where the user came from, using an invite code. Each call
 * reads the user and merchant ids from CommonUtils, builds a parameter map, and sends it through
 * its own HTTP task. The callbacks ignore both success and failure.
 */
package com.dorsavo.motoins.util;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.StatisticsBuryingPointTask;
import com.dorsavo.motoins.http.task.StatisticsDataFromTask;

import java.util.HashMap;
import java.util.Map;

public class StatisticsBuryingPointHttpUtil {

    /**
     * Values passed as pointType and sent as behavType: click, price, order and detail.
     */
    public static final int POINT_TYPE_CLICK = 1;
    public static final int POINT_TYPE_PRICE = 2;
    public static final int POINT_TYPE_ORDER = 3;
    public static final int POINT_TYPE_DETAIL = 4;

    /**
     * Values passed as type, telling a whole-platform event apart from a service-product event.
     */
    public static final int TYPE_PLATFORM = 1;
    public static final int TYPE_PRODUCT = 2;

    /**
     * 埋点请求
     *
     * @param context         上下文
     * @param type            类型（1-平台，2-服务商品）
     * @param productStockId  服务商品的库存id
     * @param pointType       埋点选项
     * @param orderNumber     订单号
     */
    public static void httpRequestBuryingPoint(Context context, int type, String productStockId, int pointType, String orderNumber) {

        Map<String, Object> pMap = new HashMap<>();
        pMap.put("userId",CommonUtils.getUserId(context));
        pMap.put("foursId",CommonUtils.getMerchantId(context));
        // openId and terminalType are fixed values on every request from this client.
        pMap.put("openId","-1");
        pMap.put("type",type);
        pMap.put("terminalType",1);
        // The product stock id is sent under the "productType" key.
        pMap.put("productType",productStockId);
        pMap.put("behavType",pointType);
        pMap.put("orderId",orderNumber);

        StatisticsBuryingPointTask task = new StatisticsBuryingPointTask(context, pMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        task.send();
    }


    /**
     *
     * @param orderNumber 邀请码
     */
    public static void httpRequestDataFrom(Context context, String orderNumber) {

        Map<String, Object> pMap = new HashMap<>();
        pMap.put("userId",CommonUtils.getUserId(context));
        pMap.put("phone",CommonUtils.getUserPhone(context));
        pMap.put("foursId",CommonUtils.getMerchantId(context));
        pMap.put("ctype","andr");
        pMap.put("h5code",-1);
        // Any value TextUtils treats as empty, such as null, blank, "-1" or "null", is sent as the
        // Integer -1 instead of the string.
        pMap.put("yqcode",TextUtils.isEmpty(orderNumber)? Integer.valueOf(-1):orderNumber);

        StatisticsDataFromTask task = new StatisticsDataFromTask(context, pMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        task.send();
    }
}
