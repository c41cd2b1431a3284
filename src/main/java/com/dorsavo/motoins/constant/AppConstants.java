/*
 * String keys for values passed when moving between screens and for parameters, in two groups:
 * navigation extras and parameters. A lookup matches only on the string value, so constants with
 * equal values address the same entry even when their names differ. A constant whose name does not
 * match its value is found by the value. Editing a value breaks the match between any writer and
 * reader still using the old string.
 */
package com.dorsavo.motoins.constant;

public class AppConstants {

    //跳转传参
    public static final String EXTRA_URL = "url";
    /**
     * Same value as PARAM_TITLE, so either constant reads or writes the same entry.
     */
    public static final String EXTRA_title = "title";
    /**
     * Same value as PARAM_TYPE, so a sender using one and a receiver using the other still match.
     */
    public static final String EXTRA_TYPE = "type";

    // 参数
    public static final String PARAM_ID = "id";
    /**
     * Generic keys such as this one and PARAM_LIST say nothing about the type stored, so sender
     * and receiver must agree on what goes in.
     */
    public static final String PARAM_DATA = "data";
    public static final String PARAM_PLAN = "plan";
    public static final String PARAM_TYPE_ID = "type_id";
    public static final String PARAM_OBJECT_TYPE = "object_type";
    public static final String PARAM_USER_ID = "user_id";
    public static final String PARAM_DETAIL_CODE = "detail_code";
    public static final String PARAM_ORDER_ID = "order_id";
    public static final String PARAM_MOTO_ID = "moto_id";
    public static final String PARAM_COUPON_ID = "coupon_id";
    public static final String PARAM_MONEY = "money";
    public static final String PARAM_MONEY_OLD = "money_old";
    public static final String PARAM_ADDRESS = "address";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_INDEX = "index";
    public static final String PARAM_LIST = "list";
    public static final String PARAM_CITY = "city";
    public static final String PARAM_EXHAUST = "exhaust";
    public static final String PARAM_OBJECT = "object";
    /**
     * Numbered variants of PARAM_OBJECT keep two or three objects apart when they are passed
     * together.
     */
    public static final String PARAM_OBJECT1 = "object1";
    public static final String PARAM_OBJECT2 = "object2";
    public static final String PARAM_OBJECT_SHOP = "object_shop";
    public static final String PARAM_OBJECT_PRODUCT = "object_product";
    public static final String PARAM_OBJECT_ORDER = "object_order";
    public static final String PARAM_IMAGE_PATH = "image_path";
    public static final String PARAM_IMAGE_URL = "image_url";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_ORDER = "order";
    public static final String PARAM_IS_REFUND_INSURANCE = "is_refund_insurance";
    public static final String PARAM_IS_RENEWAL = "is_renewal";
    public static final String PARAM_TIME = "time";
    public static final String PARAM_IS_VIDEO = "is_video";
    public static final String PARAM_EXHAUST_NAME = "exhaust_name";
    public static final String PARAM_CONTENT = "content";
    public static final String PARAM_IS_CANCEL = "is_cancel";
    public static final String PARAM_IS_CONFIRM = "is_confirm";
    public static final String PARAM_DIALOG_DISMISS_DATE = "dialog_dismiss_date";
    public static final String PARAM_IS_FROM_ORDER = "is_from_order";
    /**
     * The value is sign_score rather than score, so anything reading this entry by a literal
     * string must use sign_score.
     */
    public static final String PARAM_SCORE = "sign_score";
    public static final String PARAM_PRODUCT_ID = "product_id";
    public static final String PARAM_TIME_START = "time_start";
    public static final String PARAM_TIME_END = "time_end";
    public static final String PARAM_DAYS = "days";
    public static final String PARAM_CAR_FRAME = "car_frame";
    public static final String PARAM_CAR_MODEL = "car_model";
    public static final String PARAM_MOTO_INFO = "moto_info";
    /**
     * The ride_yw money and day keys differ in value from the event_yw keys further down, so each
     * pair keeps its own entries.
     */
    public static final String PARAM_RIDE_YW_MONEY = "ride_yw_money";
    public static final String PARAM_RIDE_YW_DAY = "ride_yw_day";
    public static final String PARAM_ON_LINE = "on_line";
    public static final String PARAM_IS_THREE = "is_three";
    public static final String PARAM_IS_MUST = "is_must";
    public static final String PARAM_IS_EDIT = "is_edit";
    public static final String PARAM_IS_SHOW_SAVE = "is_show_save";
    public static final String PARAM_IS_FIRST = "is_first";
    public static final String PARAM_IS_DQBK = "is_dqbk";
    public static final String PARAM_IS_JQBK = "is_jqbk";
    public static final String PARAM_IS_NEED_VERIFY_PIC = "is_need_verify_pic";
    public static final String PARAM_IS_YJ = "is_yj";
    public static final String PARAM_IS_BUSINESS = "is_business";
    public static final String PARAM_IS_SHOW_ALL = "is_show_all";
    public static final String PARAM_IS_SHOW_SHARE = "is_show_share";
    public static final String PARAM_IS_SHOW_RECOMMEND = "is_show_recommend";
    public static final String PARAM_APP_WECHAT_ACCOUNT = "app_wechat_account";
    /**
     * Event info and its two yw variants are three distinct keys, so each can carry its own value.
     */
    public static final String PARAM_EVENT_INFO = "event_info";
    public static final String PARAM_EVENT_YW_MONEY_INFO = "event_yw_money_info";
    public static final String PARAM_EVENT_YW_DAY_INFO = "event_yw_day_info";
    public static final String PARAM_ICON_SWITCH = "icon_switch";
    public static final String PARAM_WEB_URL = "web_url";
    /**
     * Each map service URL has its own key, so both can be passed together without one replacing
     * the other.
     */
    public static final String PARAM_AMAP_URL = "amap_url";
    public static final String PARAM_BAIDU_URL = "baidu_url";
    public static final String PARAM_SHARE_URL = "share_url";
    public static final String PARAM_LOCATION = "location";
    public static final String PARAM_CITY_NAME = "city_name";
    public static final String PARAM_IS_SHOW_DEFAULT_SECOND_HAND_CAR = "is_show_default_second_hand_car";
    public static final String PARAM_ORDER_DETAIL = "order_detail";
    /**
     * Its value carries a param_ prefix that the other PARAM constants lack.
     */
    public static final String PARAM_MAP = "param_map";
    public static final String PARAM_SHARE_TITLE = "share_title";
    public static final String PARAM_SHARE_CONTENT = "share_content";
    public static final String PARAM_URL_FRONT = "url_front";
    public static final String PARAM_URL_BACK = "url_back";
    public static final String PARAM_WITHDRAW_INFO = "withdraw_info";   // 提现信息
    /**
     * Outside the PARAM group and camel-cased as chatInfo; lookups are case-sensitive, so chatinfo
     * would not match.
     */
    public static final String CHAT_INFO = "chatInfo";
}
