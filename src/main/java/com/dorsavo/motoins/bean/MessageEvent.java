/*
 * Carries one event between parts of the app: a string key, an optional origin page and an
 * optional Bundle payload. The public constants are the keys. A sender builds the event with one
 * of them, and a receiver reads it back through getMessage() to tell events apart. Each
 * constructor sets the fields that match the data at hand, and afterwards only message and
 * fromPage can be changed.
 */
package com.dorsavo.motoins.bean;

import android.os.Bundle;

/**
 * 描述：EventBus 事件
 */
@SuppressWarnings({"serial", "unused"})
public class MessageEvent{
    // Each key is a distinct string value, and some constant names differ from their values
    // (EVENT_SIGN_SU_SUBMIT holds "event_sign_up_submit"), so match on the constant rather than on
    // a typed literal.
    public static final String EVENT_RIDE_YW_FINISH_ACTIVITY = "ride_yw_finish";

    /**
     * 设备刷新
     * */
    public static final String EVENT_ANQ_DEVICE_REFRESH = "anq_device_refresh";
    /**
     * 个人记录刷新
     */
    public static final String EVENT_RIDE_DIARY_REFRESH = "ride_diary_refresh";
    /**
     * 个人信息刷新
     */
    public static final String EVENT_RIDE_DIARY_ME_INFO_REFRESH = "ride_diary_me_info_refresh";
    /**
     * 个人记录分享
     */
    public static final String EVENT_RIDE_DIARY_SHARE = "ride_diary_share";
    /**
     * 活动报名成功
     */
    public static final String EVENT_SIGN_SU_SUBMIT = "event_sign_up_submit";
    /**
     * 分享成功
     */
    public static final String EVENT_SHARE_SUCCESS = "share_success";
    /**
     * 摩友圈位置刷新
     */
    public static final String EVENT_CREEP_POINT_REFRESH = "creep_point_refresh";

    /** 刷新活动列表 */
    public static final String EVENT_EVENT_REFRESH = "event_refresh";
    /** 刷新活动互动 */
    public static final String EVENT_EVENT_INTERACTION_REFRESH = "event_interaction_refresh";
    /** 刷新活动pop */
    public static final String EVENT_EVENT_TX_REFRESH = "event_tx_refresh";
    /** 刷新订单 */
    public static final String EVENT_BUS_DRIVER_ORDER_REFRESH = "driver_order_refresh";
    public static final String EVENT_REMARK_REFRESH = "remark_refresh";
    public static final String EVENT_CAR_RZ_REFRESH = "car_rz_refresh";
    /** 签到积分刷新 */
    public static final String SIGN_SCORE_REFRESH = "sign_score_refresh";

    /** 地图定位成功 */
    public static final String EVENT_LOCATION_SUCCESS = "location_dw_success";
    /** 地图定位成功，来自原生 */
    public static final String EVENT_LOCATION_SUCCESS_NATIVE = "location_native_success";
    /** 地图定位失败 */
    public static final String EVENT_LOCATION_ERROR = "location_dw_error";
    /** 打开车牌弹窗 */
    public static final String EVENT_KEY_BOARD_CAR_LICENSE = "key_board_car_license";
    /** 关闭activity */
    public static final String EVENT_ACTIVITY_FINISH = "event_activity_finish";
    /** 刷新支付页面优惠券 */
    public static final String EVENT_COUPON_REFRESH = "event_coupon_refresh";
    /** 暂存下单信息 */
    public static final String EVENT_ORDER_TEMP_CACHE = "order_temp_cache";
    /** 商城 top支付成功 */
    public static final String EVENT_SHOP_TOP_PAY_SUCCESS = "shop_top_pay_success";
    /** 选择行驶证正反面图片 */
    public static final String EVENT_SELECT_IMG_TYPE = "select_img_type";
    /** 行驶证正面识别 */
    public static final String EVENT_DRIVE_FRONT_IMG = "drive_front_img";
    /** 红包钱包金额变化 */
    public static final String EVENT_WALLET_MONEY_CHANGE = "red_wallet_money_change";
    /** 钱包日期变化 */
    public static final String EVENT_WALLET_DATE_CHANGE = "red_wallet_date_change";
    /** 红包剩余金额变化 */
    public static final String EVENT_RED_ENVELOPE_MONEY_CHANGE = "red_envelope_money_change";
    /** 救援申请 */
    public static final String EVENT_RESCUE_APPLY = "rescue_apply";
    /** 救援订单 */
    public static final String EVENT_RESCUE_ORDER = "rescue_order";
    /** 救援订单刷新 */
    public static final String EVENT_RESCUE_ORDER_REFRESH = "rescue_order_refresh";
    /** 救援订单删除 */
    public static final String EVENT_RESCUE_ORDER_DEL = "rescue_order_del";

    /** 刷新消息角标 首页*/
    public static final String EVENT_REFRESH_MSG_COUNT = "refresh_msg_count";

    /** 刷新商圈商品 */
    public static final String EVENT_REFRESH_GOODS = "refresh_goods";
    /** 商圈 选购商品种类 */
    public static final String EVENT_BUSINESS_SHOP_GOODS_TYPE_SELECT = "business_shop_goods_type_select";
    /** 刷新消息角标  互动 */
    public static final String EVENT_REFRESH_MSG_COUNT1 = "refresh_msg_count1";
    // Event key, normally one of the constants above; every constructor sets it, and it is null
    // only if null is passed in.
    private String message;
    /**
     * 事件 from
     */
    private String fromPage="";
    // Payload; only the (String, Bundle) constructor sets it and there is no setter, so it stays
    // null for events built any other way.
    private Bundle mBundle;

    // Key-only event: fromPage keeps its empty-string default and the bundle stays null.
    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, Bundle bundle) {
        this.message = message;
        this.mBundle = bundle;
    }

    // Because both (String, Bundle) and (String, String) overloads exist, a call that passes a
    // bare null as the second argument fails to compile as ambiguous; cast the null to pick one.
    public MessageEvent(String s, String from) {
        this.message = s;
        this.fromPage = from;
    }

    // Returns "" unless a value was given through this constructor or the setter, either of which
    // may also store null.
    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // Null unless the Bundle constructor was used, so receivers must check for null before reading
    // extras.
    public Bundle getBundle() {
        return mBundle;
    }

}
