/*
 * Holds string constants that other code can use as shared keys, so each string is written once
 * instead of as repeated literals. The class has only public static final String fields, with no
 * methods and no state. Each value is a lower-case, underscore-separated string, and every value
 * differs from all the others, so a new constant must not reuse an existing string.
 */
package com.dorsavo.motoins.constant;

/**
 * The class declares no constructor and no instance fields, so its constants are read through the
 * class name.
 */
public class PreferenceConstant {

    /**
     * Code that looks data up by one of these strings depends on the value, not on the field name.
     * Renaming a field only changes the source, but editing a value changes the key itself.
     */
    public static final String USER_INFO_OBJECT = "user_info_object";
    public static final String USER_ID = "user_id";
    public static final String USER_PHONE_NUMBER = "user_phone_number";
    public static final String USER_LNG = "user_longitude";
    public static final String USER_LAT = "user_latitude";
    public static final String USER_TYPE = "user_type";
    public static final String BANNER_LIST_JSON_STR = "banner_list_json_str";
    public static final String DIARY_STANDARDIZE = "diary_standardize";
    public static final String DIARY_TAG_ORIGINAL = "diary_tag_original";
    /**
     * The four constants from here carry an sp_ prefix in both field name and value. The fourth
     * one's field spelling differs from its value, so search by the value text to find where that
     * key is used.
     */
    public static final String SP_VERSION_CODE_FROM_SERVER = "sp_version_code_from_server";
    public static final String SP_IS_MUST_UPDATE = "sp_is_must_update";
    public static final String SP_IS_USER_CANCEL_UPDATE = "sp_is_user_cancel_update";
    public static final String SP_IS_UPDATE_DAILOG_IS_SHOWING = "sp_is_update_dialog_is_showing";
    public static final String IS_RESCUE_DISPATCHER = "is_rescue_dispatcher";
    public static final String IS_MERCHANT_ADMIN = "is_merchant_admin";
    public static final String LOGIN_MERCHANT_ID = "login_merchant_id";
    public static final String MERCHANT_USER_ACCOUNT_NAME = "merchant_user_account_name";
    /**
     * Unlike its neighbours, this value has an sp_ prefix that the field name lacks.
     */
    public static final String USER_ROLE = "sp_user_role";
    public static final String USER_COMPANY_ID = "user_company_id";

    public static final String IS_DRIVER_TEACHER = "is_driver_teacher";
    public static final String USER_REAL_NAME = "user_real_name";

    public static final String USER_SIG = "user_sig";
    //产品定制类型
    public static final String COOPERATION_TYPE = "cooperation_type";


    /**
     * In these five constants the values begin with permission_ while the field names are spelled
     * differently. Searching for the stored text therefore needs the value's spelling.
     */
    public static final String PERMIDDION_CALL_PHONE_IS_REFUSE = "permission_call_phone_is_refuse";
    public static final String PERMIDDION_CAMERA_IS_REFUSE = "permission_camera_is_refuse";
    public static final String PERMIDDION_CUNCU_IS_REFUSE = "permission_cuncu_is_refuse";
    public static final String PERMIDDION_LOCATION_IS_REFUSE = "permission_location_is_refuse";
    public static final String PERMIDDION_READ_PHONE_STATE_IS_REFUSE = "permission_read_phone_state_is_refuse";


    //上次登录的手机号码
    public static final String FAST_LOGIN_PHONE = "fast_login_phone";

    public static final String MY_GROUP_BUY_BASE_INFO = "my_group_buy_base_info";
    //是否已经引导过
    public static final String isAlreadyGuide = "is_already_guide";

    //推送开关
    public static final String PUSH_SWITCH = "push_switch";
    //用户最近一次选择城市看配置
    public static final String CITY_SELECT_HAND = "city_select_hand";

    /**
     * This value has no prefix or suffix at all, unlike most keys around it.
     */
    public static final String TOKEN = "token";

    public static final String USER_PRIVACY_AGREEMENT = "user_privacy_agreement";

    /**
     * The value contains a word that the field name does not, so searching by value and searching
     * by field name give different hits.
     */
    public static final String USER_LOCATION = "user_amap_location";


    public static final String MAIN_PAGE_INPUT_INFO = "main_page_input_info";


    public static final String LEASE_CAR_BASE_INFO = "lease_car_base_info";
    public static final String SECOND_HAND_CAR_INFO = "second_hand_car_info";

    //是否显示按支付码查询订单
    public static final String IS_SHOW_QUERY_ORDER_BY_PAY_CODE = "sp_is_show_query_order_by_pay_code";
    //是否展示作业费
    public static final String IS_SHOW_WORK_FEE = "is_show_work_fee";
    //是否开启摇一摇功能
    public static final String ENABLE_SHAKE_TO_SHOW_REWARD = "sp_enable_shake_to_show_reward";
    //摇一摇阈值
    public static final String SHAKE_THRES_HOLD = "sp_shake_thres_hold";
    /**
     * This constant is a separate key from the threshold key above it and has its own sp_ value.
     */
    public static final String SHAKE_COUNT = "sp_shake_count";
    //是否可提现
    public static final String IS_CAN_WITH_DRAW = "sp_is_can_with_draw";
    //是否显示支付提示
    public static final String IS_SHOW_PAY_HINT = "sp_is_show_pay_hint";
    //是否显示钱包
    public static final String IS_SHOW_WALLET = "sp_is_show_wallet";
    //是否显示奖励
    public static final String IS_SHOW_REWARD = "sp_is_show_reward";
    //是否显示业绩
    public static final String IS_SHOW_ACHIEVEMENT = "sp_is_show_achievement";
    /**
     * This is a separate key from the achievement flag above it; the two values differ only by the
     * admin_manage part.
     */
    public static final String IS_SHOW_ADMIN_MANAGE_ACHIEVEMENT = "sp_is_show_admin_manage_achievement";
    //是否可显示VIP标志
    public static final String IS_VIP = "is_vip";
    //用户输入车牌号记录
    public static final String INPUT_LICENSE_PLATE = "input_license_plate";
    //用户输入所有人记录
    public static final String INPUT_ONWER_NAME = "input_onwer_name";
    //OCR授权信息
    public static final String OCR_TOKEN = "sp_ocr_token";
}
