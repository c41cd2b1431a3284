/*
 * Holds the relative request paths for the app's server calls as public static final String
 * constants, grouped by feature under section comments. Every value begins with a slash and
 * carries no host, so a caller has to join it to a base address before sending a request. Each
 * path starts with /insurance/, then motoci or nonci, then a numeric segment. That segment is most
 * often 1, while some groups use 101, 111 or 13. Each field is a compile-time constant, so callers
 * compiled against this class hold their own copy of the string, and a changed value reaches them
 * only when they are recompiled.
 */
package com.dorsavo.motoins.http;

/**
 * 网络请求链接
 */
public class HttpClientApi {
   //弹窗广告列表
   public static final String AD_WINDOWS = "/insurance/motoci/1/getWinTipsList";
   //商家销售信息列表
   public static final String BUSINESS_LIST = "/insurance/motoci/1/foursSalesInfoList_temp";
   //获取服务链接
   public static final String YQ_SERVICE_URL = "/insurance/motoci/1/getServiceUri26";
   //极光获取手机号
   public static final String JIGUANG_GET_PHONE = "/insurance/motoci/1/jiGuangGetPhone";
   //登录接口
   public static final String LOGIN_PHONE = "/insurance/motoci/1/getUserInfoByPhone2025";
   //领取优惠卷
   public static final String RECEIVE_COUPON = "/insurance/motoci/1/getCashCoupon20240823";
   //发起支付请求
   public static final String ORDER_TWO_PAY = "/insurance/motoci/1/sendPayRequest";
   //广告页点击统计
   public static final String PRODUCT_CLICK = "/insurance/motoci/1/staticAdvPageClicks";
   //获取会话id
   public static final String COMM_CHAT_GET_SSID = "/insurance/motoci/1/getCommenSseid";
   //发送会话消息
   public static final String COMM_CHAT_SEND = "/insurance/motoci/1/sendCommenDialogMSG";
   //根据身份证判断是否购买过非车险
   public static final String EVENT_IS_TO_YW = "/insurance/nonci/1/jugeISBuyNonProductByIdcard";
   //验证码校验
   public static final String CHECK_YQ_CODE = "/insurance/motoci/1/checkYqCode";
   //记录用户来源
   public static final String STATISTICS_DATA_FROM = "/insurance/motoci/1/recordUserOrgInfo";
   //统计埋点
   public static final String STATISTICS_BURYING_POINT = "/insurance/motoci/1/recordStaticData";
   //检查更新
   public static final String APP_UPDATE = "/insurance/motoci/111/checkUpdate";
   //提示位置及数量
   public static final String TIPS_COUNT = "/insurance/motoci/1/getTipsLocationAndAmount";

 //----------------------------------我的助理---------------------------------------------------
    //车主认证状态
    public static final String CAR_RZ_RESULT = "/insurance/motoci/1/isValCarOwner";
    //车主认证添加
    public static final String CAR_RZ_ADD = "/insurance/motoci/1/carOwnerVal";
    //车俩认证列表
    public static final String CAR_RZ_LIST = "/insurance/motoci/1/getValCarLis";
    //车俩认证详情
    public static final String CAR_RZ_DETAIL = "/insurance/motoci/1/getValCarDetail";
    //车俩认证列表删除
    public static final String CAR_RZ_DELETE = "/insurance/motoci/1/deValCar";
    //车型检索
    public static final String CAR_MODEL_SEARCH = "/insurance/motoci/1/searchMotoType";
    //消息中心列表
    public static final String RIDE_DIARY_MSG_LIST = "/insurance/motoci/1/getInfoCenterLis";
    //系统消息列表
    public static final String RIDE_DIARY_MSG_LIST_SYS = "/insurance/motoci/1/getSystemInfoCenterLis";
    //订单消息提醒
    public static final String MAIN_ORDER_MSG_TIP = "/insurance/motoci/1/getOrderWindTipsMsg";
    //车主标示
    public static final String CAR_BEAR_TIP = "/insurance/motoci/1/appCheck20210501Info";

    //------------------------------------ 我的骑行日记 ---------------------------------------

    //首页消息提示
    public static final String RIDE_DIARY_MSG_TIP = "/insurance/motoci/1/getFrontPageHotpoint";
    //banner列表
    public static final String RIDE_DIARY_BANNER = "/insurance/motoci/1/getFriendsTopBannerList";
    //写（发表）日记
    public static final String RIDE_DIARY_ADD = "/insurance/motoci/1/publishArticle";
    //写（发表）日记标签
    public static final String RIDE_DIARY_TAG_OPTION = "/insurance/motoci/1/getMotoFriendsTags";
    //日记详细内容
    public static final String RIDE_DIARY_DETAIL = "/insurance/motoci/1/getArticle";
    //删除日记
    public static final String RIDE_DIARY_DELETE = "/insurance/motoci/1/delArticle";
    //举报日记
    public static final String RIDE_DIARY_REPORT = "/insurance/motoci/1/reportArticle";
    //举报评论
    public static final String RIDE_DIARY_COMMENT_REPORT = "/insurance/motoci/1/reportComment";
    //点赞和评论
    public static final String RIDE_DIARY_OP = "/insurance/motoci/1/raiseOrCommentArticle";
    //日记评价
    public static final String RIDE_DIARY_COMMENT_LIST = "/insurance/motoci/1/getComments4Article";
    //日记评价回复
    public static final String RIDE_DIARY_REPLY_LIST = "/insurance/motoci/1/getCommentsDetail4Comment";
    //我收藏的所有日记
    public static final String RIDE_DIARY_COLLECT_LIST = "/insurance/motoci/1/getCollectArticles";
    //推荐类的日记列表
    public static final String RIDE_DIARY_LIST_RECOMMEND = "/insurance/motoci/1/getArticlesChoiceness";
    //根据条件搜索的日记
    public static final String RIDE_DIARY_LIST = "/insurance/motoci/1/getArticles";
    //个人详细信息
    public static final String RIDE_DIARY_ME_INFO = "/insurance/motoci/1/getFuserBaseInfo";
    //添加个人详细信息
    public static final String RIDE_DIARY_ME_ADD = "/insurance/motoci/1/creatMayFriendsInfo";
    //关注取关
    public static final String RIDE_DIARY_GZ = "/insurance/motoci/1/attentionFriends";
    //粉丝
    public static final String RIDE_DIARY_FANS_LIST = "/insurance/motoci/1/getMyAttentions";
    //热门话题
    public static final String RIDE_DIARY_TOPIC = "/insurance/motoci/1/getMotoFriendsHotTopicLis";


    //------------------------------------ 驾考教练订单 ---------------------------------------
    //教练订单列表
    public static final String DRIVER_ORDER_TEACHER = "/insurance/motoci/1/teacherGetOrderLis";
    //教练订单详情
    public static final String DRIVER_ORDER_DETAIL_TEACHER = "/insurance/motoci/1/teacherGetOrderInfo";
    //教练接单
    public static final String DRIVER_ORDER_TEACHER_RECEIVE = "/insurance/motoci/1/teacherRecieveOrder";
    //教练填写考试信息
    public static final String DRIVER_ORDER_TEACHER_EDIT = "/insurance/motoci/1/teacherFillTestInfo";
    //完成驾考订单
    public static final String DRIVER_ORDER_TEACHER_COMPLETE = "/insurance/motoci/1/finishDriverTestOrder";
    //教练获取驾校列表
    public static final String DRIVER_ORDER_TEACHER_SCHOOL_LIST = "/insurance/motoci/1/teacherGetDriverTestSchoolList";

//-----------------------------------------------安U健车-----------------------------------------------------------
    //绑定设备（根据设备号过去相关信息，再Url上传递设备号）
    public static final String ANQ_DEVICE_ADD = "/insurance/motoci/1/bindUserAndDevice";
    //解绑设备
    public static final String ANQ_DEVICE_UNBIND = "/insurance/motoci/1/unbindUserAndDevice";
    //获取已绑定设备
    public static final String ANQ_DEVICE_LIST = "/insurance/motoci/1/getMyDevicesLis";
    //建立围栏(设备都可使用)
    public static final String ANQ_FENCE_ADD = "/insurance/motoci/1/mdealFenceInfo";
    //设备告警记录
    public static final String ANQ_RECORD_ALARM_LIST = "/insurance/motoci/1/getDeviceWarnInfos";
    //设备骑行记录
    public static final String ANQ_RECORD_RIDE_LIST = "/insurance/motoci/1/getDeviceRideInfos";
    //骑行轨迹详情
    public static final String ANQ_RECORD_RIDE_DETAIL = "/insurance/motoci/1/getDeviceRideGPSInfos";

    //保险服务
    //保险服务选项
    public static final String INSURANCE_SERVICE_GET_OPTION = "/insurance/motoci/1/getCorrectItems";
    //保险服务申请提交
    public static final String INSURANCE_SERVICE_SUBMIT = "/insurance/motoci/1/submitCorrectItems";
    //保险方案办理订单详情
    public static final String INSURANCE_SERVICE_ORDER_DETAIL = "/insurance/motoci/1/getCorrectDetail";
    //保险方案办理底单备注
    public static final String INSURANCE_SERVICE_REMARK_SUBMIT = "/insurance/motoci/1/submitCorrectRemark";
    //保险方案办理底单备注列表
    public static final String INSURANCE_SERVICE_REMARK_INFO_LIST = "/insurance/motoci/1/getCorrectRemarks";

    //年审服务
    //年审商品信息列表
    public static final String YEAR_CHECK_PRODUCT = "/insurance/motoci/1/getAnualCheckProductInfo";
    //提交年审（预提交）
    public static final String YEAR_CHECK_ORDER_ADD = "/insurance/motoci/1/anualCheckSubmitInfo";
    //提交年审（预提交）图片
    public static final String YEAR_CHECK_ORDER_SUBMIT = "/insurance/motoci/1/anualCheckSubmitPics";
    //年审订单列表
    public static final String YEAR_CHECK_ORDER_LIST = "/insurance/motoci/1/getAnualCheckOrderLis";
    //年审详情
    public static final String YEAR_CHECK_ORDER_DETAIL = "/insurance/motoci/1/getAnualCheckOrderDetail";

    //电动车投保提交
    public static final String ELECTRIC_FIRE_SUBMIT_HYC = "/insurance/nonci/1/piccConfirm_cd";

    //推广商品列表
    public static final String COMMAND_PRODUCT_LIST = "/insurance/motoci/1/getPromotedProducts";

    //业务员根据车主的手机号码搜索出车主的信息
    public static final String ACCOUNT_SEARCH = "/insurance/motoci/1/queryFoursInfo4MotoBao";

    //批量删除订单
    public static final String MY_ORDER_LIST_DELETE = "/insurance/motoci/1/batchDeleteData_new";
    //我的订单列表
    public static final String MY_ORDER_LIST = "/insurance/motoci/1/getMyList4ALL";
    //我的订单分类
    public static final String ORDER_TYPE_LIST = "/insurance/motoci/1/getMyListCategory";

    //商家信息编辑
    public static final String BUSINESS_SHOP_DETAIL_EDIT = "/insurance/motoci/1/submitCoopInfo";

    //路线点
    public static final String CREEP_POINT_DETAIL = "/insurance/motoci/1/getLinePointDetail";
    /**
     * The route-point paths share the motoci/1 prefix with CREEP_POINT_DETAIL above and differ
     * from it only in their last segment. Nothing here ties these constants together beyond their
     * common CREEP_POINT name prefix.
     */
    public static final String CREEP_POINT_OP = "/insurance/motoci/1/raiseOrCollectLinePoint";
    public static final String CREEP_POINT_LIST = "/insurance/motoci/1/getLinePointLis";
    public static final String CREEP_POINT_LIST_COLLECT = "/insurance/motoci/1/getCollectLinePointLis";
    /**
     * CREEP_POINT_OPTION is grouped with the route-point paths by name only. Its last segment does
     * not contain the LinePoint stem that the other four share.
     */
    public static final String CREEP_POINT_OPTION = "/insurance/motoci/1/getSearchCondit";

    //签到中心
    public static final String SIGN_SCORE_BASE_INFO = "/insurance/motoci/1/getScoreBaseInfo";
    /**
     * The sign-in centre paths all use the motoci/1 prefix. Only SIGN_SCORE_BASE_INFO has a
     * heading comment above it, so the others can be told apart only by constant name and last
     * segment.
     */
    public static final String SIGN_SCORE_GOODS_LIST = "/insurance/motoci/1/getScoreProductLis";
    public static final String SIGN_SCORE_DETAIL = "/insurance/motoci/1/getScoreInfoLis";
    public static final String SIGN_SCORE_SHARE_ACT = "/insurance/motoci/1/shareActScore";
    public static final String SIGN_SCORE_SIGN = "/insurance/motoci/1/eachDaySign";
    public static final String SIGN_SCORE_REDEEM = "/insurance/motoci/1/exchangeProduct";

    //首页底部导航栏显示
    public static final String MAIN_BOTTOM_MENU = "/insurance/motoci/1/getBotMenu";

    //钱包
    public static final String MY_WALLET_INFO = "/insurance/motoci/101/getMotoWalletInfo25";
    /**
     * The wallet group mixes numeric segments. The info and three withdrawal paths use 101, but
     * MY_WALLET_IS_ATTENTION_XCX and MY_WALLET_DETAIL_INFO use 1, so the segment of a new wallet
     * path cannot be inferred from the group.
     */
    public static final String MY_WALLET_TX_BUSINESS = "/insurance/motoci/101/saveMotoWithdrawlInfoXcx";
    /**
     * This path and RED_ENVELOPE_TX further down share the saveRedpacketWithdrawlInfo stem. This
     * one adds the Xcx ending and sits under 101, while that one sits under 1 with no ending, so
     * the two are separate endpoints.
     */
    public static final String MY_WALLET_TX_PERSONAL = "/insurance/motoci/101/saveRedpacketWithdrawlInfoXcx";
    /**
     * Its last segment extends MY_WALLET_TX_BUSINESS's saveMotoWithdrawlInfo stem with
     * FromWithdrawlDetailXcx. It keeps the same 101 segment as the other withdrawal paths.
     */
    public static final String MY_WALLET_TX_AGAIN = "/insurance/motoci/101/saveMotoWithdrawlInfoFromWithdrawlDetailXcx";
    /**
     * Unlike the withdrawal paths around it, this one uses segment 1 rather than 101.
     */
    public static final String MY_WALLET_IS_ATTENTION_XCX = "/insurance/motoci/1/isAttentionXcx";

    /**
     * Although it stands among motoci paths, this one sits under nonci, the same branch as the
     * ELECTRIC_CAR_ order paths in the electric-vehicle section further down.
     */
    public static final String ELECTRIC_CAR_ORDER_ADD = "/insurance/nonci/1/huiZeiRideAccidentConfirm_ebike";

    /**
     * BUSINESS_SHOP_SALE_LIST has no section heading here. The path links it to the business-shop
     * constants only through the BUSINESS_SHOP name prefix, and its last segment begins with coop
     * like several paths in the business section.
     */
    public static final String BUSINESS_SHOP_SALE_LIST = "/insurance/motoci/1/coopGetSaledLis";

    /**
     * These two RESCUE_ paths sit outside the rescue section further down but use the same
     * motoci/1 prefix as the paths there.
     */
    public static final String RESCUE_CAR_TYPE = "/insurance/motoci/1/getCanSelectExhaustScales";
    public static final String RESCUE_IS_HUOLALA = "/insurance/motoci/1/isHuolalaCanRescue202305";

    public static final String JQ_IS_NEED_TBSM = "/insurance/motoci/1/isNeedInsuranceDeclaration2Customize";//广东商业险提投保声明
    public static final String JQ_NEED_MOTO_TYPE = "/insurance/motoci/1/needQueryMotoType";//是否需要车型搜索
    public static final String LEASE_CAR_ALL_CITY = "/insurance/motoci/1/getALLCityNo";//全国城市

    /**
     * The withdrawal-account list, add and delete paths use segment 101, matching the wallet
     * withdrawal paths above. MY_WALLET_DETAIL_INFO below them returns to segment 1.
     */
    public static final String MY_WALLET_TX_ACCOUNT_LIST = "/insurance/motoci/101/getWithdrawlAccount";
    public static final String MY_WALLET_TX_ACCOUNT_ADD = "/insurance/motoci/101/addWithdrawlAccount";
    public static final String MY_WALLET_TX_ACCOUNT_DELETE = "/insurance/motoci/101/deleteWithdrawlAccount";
    public static final String MY_WALLET_DETAIL_INFO = "/insurance/motoci/1/getWalletDetailByPage25";//钱包详情

    /**
     * JQ_ON_LINE_EXHAUST shares the JQ_ON_LINE name prefix with the car-type paths in the
     * compulsory-insurance section but is declared here, away from that section. It uses segment 1
     * where those car-type paths use 101.
     */
    public static final String JQ_ON_LINE_EXHAUST = "/insurance/motoci/1/getExauhstScale4Provence25";

    //--------------------------------------- 事故维修 ----------------------------------
    //提交维修需求
    public static final String ACCIDENT_MAINTENANCE_ADD = "/insurance/motoci/1/submitMaintainRequire";
    //我的维修需求
    public static final String ACCIDENT_MAINTENANCE_MY_ORDER_LIST = "/insurance/motoci/1/getMyMaintainRequire";
    //商家我的报价列表
    public static final String ACCIDENT_MAINTENANCE_MY_PRICE_LIST = "/insurance/motoci/1/coopGetMyPriceLis";
    //商家维修需求列表
    public static final String ACCIDENT_MAINTENANCE_ORDER_LIST = "/insurance/motoci/1/coopGetMaintainRequireLis";
    //修改维修需求
    public static final String ACCIDENT_MAINTENANCE_ORDER_OP = "/insurance/motoci/1/modifyMyMaintainRequire";
    //维修需求报价列表
    public static final String ACCIDENT_MAINTENANCE_PRICE = "/insurance/motoci/1/getMyMaintainRequirePriceLis";
    //商家提交报价
    public static final String ACCIDENT_MAINTENANCE_PRICE_ADD = "/insurance/motoci/1/submitCoopPrice";
    //报价详情
    public static final String ACCIDENT_MAINTENANCE_PRICE_DETAIL = "/insurance/motoci/1/getMyMaintainRequirePriceDetail";

    //--------------------------------------- 商家 ----------------------------------
    //商业险产品图片
    public static final String BUSINESS_INSURANCE_PRODUCT = "/insurance/motoci/1/getOraInsuranceProductPic";
    //判断是否需要车主照片
    public static final String BUSINESS_ONLINE_IMG_NEED_CAR_OWNER_IMG = "/insurance/motoci/1/jugeNeedOwnerPic";
    //摇红包
    public static final String BUSINESS_SHARE_RED_PACKET = "/insurance/motoci/1/shakeRedPacket_";
    //咖啡洗车店铺位置
    public static final String BUSINESS_SHOP_COFFEE_LIST = "/insurance/motoci/1/getCoffeeWashCarGeoPoints";
    //商家发布优惠券
    public static final String BUSINESS_SHOP_COUPON_ADD = "/insurance/motoci/1/coopPublishCoffeeCoupon";
    //优惠券反馈信息
    public static final String BUSINESS_SHOP_COUPON_BASE_INFO = "/insurance/motoci/1/getCoffeeCouponFeedbackInfo";
    //已核销优惠券列表
    public static final String BUSINESS_SHOP_COUPON_HIS = "/insurance/motoci/1/coopGetConsumedCouponLis";
    //商家优惠券列表
    public static final String BUSINESS_SHOP_COUPON_LIST = "/insurance/motoci/1/coopGetCoffeeCouponLis";
    //核销优惠券
    public static final String BUSINESS_SHOP_COUPON_OFF = "/insurance/motoci/1/coopConsumeCoupon";
    //申请退款
    public static final String BUSINESS_SHOP_COUPON_REFUND = "/insurance/motoci/1/submitRefundRequest";
    //商家信息
    public static final String BUSINESS_SHOP_DETAIL_INFO = "/insurance/motoci/1/getCoopInfo4APP";
    //评价商家或商品
    public static final String BUSINESS_SHOP_EVALUATE = "/insurance/motoci/1/commentCoopOrProduct";
    //商家或商品评价列表
    public static final String BUSINESS_SHOP_EVALUATE_LIST = "/insurance/motoci/1/getCoopOrProductComments";
    //商品详情
    public static final String BUSINESS_SHOP_GOODS_DETAIL = "/insurance/motoci/1/getCoffeeProdInfo";
    //商品编辑
    public static final String BUSINESS_SHOP_GOODS_EDIT = "/insurance/motoci/1/submitCoffeeProduct";
    //商家商品列表
    public static final String BUSINESS_SHOP_GOODS_LIST = "/insurance/motoci/1/coopGetCoffeeInfoLis";
    //商品上下架
    public static final String BUSINESS_SHOP_GOODS_OP = "/insurance/motoci/1/beOnlineOrUnderlineCoffeeProduct";
    //购买商品
    public static final String BUSINESS_SHOP_GOODS_SUBMIT = "/insurance/motoci/1/buyCoffeeProduct";
    //商家导航次数
    public static final String BUSINESS_SHOP_NAVIGATION = "/insurance/motoci/1/plusCoopGuidAmount";
    //商家发布公告
    public static final String BUSINESS_SHOP_NOTICE_ADD = "/insurance/motoci/1/coopSubmitNoticeMsg";
    //剩余置顶位信息
    public static final String BUSINESS_SHOP_TOP_BASE_INFO = "/insurance/motoci/1/coopGetResidueTopSeatInfo";
    //购买置顶位
    public static final String BUSINESS_SHOP_TOP_BUY = "/insurance/motoci/1/coopBuyTopSeat";
    //置顶位购买记录
    public static final String BUSINESS_SHOP_TOP_HIS_LIST = "/insurance/motoci/1/coopGetBuyTopSeatHis";
    //置顶商家列表
    public static final String BUSINESS_SHOP_TOP_LIST = "/insurance/motoci/1/getHasTopSeatCoops";

    //--------------------------------------- 优惠券 ----------------------------------
    //用户现金券列表
    public static final String CUSTOMER_COUPON_LIST = "/insurance/motoci/1/userGetMyCashCouponList";
    //优惠券详情
    public static final String MY_COUPON_DETAIL = "/insurance/motoci/1/getCouponDetail";
    //我的优惠券列表
    public static final String MY_COUPON_LIST = "/insurance/motoci/1/userGetMyCouponList";

    //--------------------------------------- 医生 ----------------------------------
    //医院所在地区
    public static final String DOCTOR_ALL_CITY = "/insurance/motoci/1/getHospitalRegion";
    //预约订单详情
    public static final String DOCTOR_APPOINTMENT_ORDER_DETAIL = "/insurance/motoci/1/getDocOrderDetail";
    //预约订单列表
    public static final String DOCTOR_APPOINTMENT_ORDER_LIST = "/insurance/motoci/1/getDocOrderLis";
    //提交预约订单
    public static final String DOCTOR_APPOINTMENT_ORDER_SUBMIT = "/insurance/motoci/1/addDocOrder";
    //医生卡基本信息
    public static final String DOCTOR_BASE_INFO = "/insurance/motoci/1/getDocFrontCard";
    //科室列表
    public static final String DOCTOR_DEPARTMENT_LIST = "/insurance/motoci/1/getDepartments";
    //医生信息
    public static final String DOCTOR_INFO = "/insurance/motoci/1/getDoctorInfo";
    //医生列表
    public static final String DOCTOR_LIST = "/insurance/motoci/1/getDoctorInfoList";
    //就诊目的
    public static final String DOCTOR_OBJECTIVE = "/insurance/motoci/1/getPurpose";
    //医生卡订单详情
    public static final String DOCTOR_ORDER_DETAIL = "/insurance/motoci/1/getDocCardOrderDetail";
    //医生卡产品详情
    public static final String DOCTOR_PRODUCT_INFO = "/insurance/motoci/1/getDocCardProdcutDetail";
    //购买医生卡
    public static final String DOCTOR_PRODUCT_SUBMIT = "/insurance/motoci/1/orderMotoDocCard";
    //与本人关系
    public static final String DOCTOR_RELATION = "/insurance/motoci/1/getRelationForSelf";
    //医生排班
    public static final String DOCTOR_TIME_LIST = "/insurance/motoci/1/getScheduleByDocId";
    //未使用次数
    public static final String DOCTOR_UN_USE_COUNT = "/insurance/motoci/1/getDocPrivilegeInfo";

    //--------------------------------------- 电动车 ----------------------------------
    //订单详情
    public static final String ELECTRIC_CAR_ORDER_DETAIL = "/insurance/nonci/1/getNonOrderDetail";
    //订单列表
    public static final String ELECTRIC_CAR_ORDER_LIST = "/insurance/nonci/1/getMyNonOrderLis";
    //价格信息
    public static final String ELECTRIC_CAR_PRICE_INFO = "/insurance/nonci/1/getHuiZeiRideAccidentPriceInfo";
    //产品详情
    public static final String ELECTRIC_CAR_PRODUCT = "/insurance/nonci/1/getNonProductDetail";

    //--------------------------------------- 活动 ----------------------------------
    //活动banner
    public static final String EVENT_BANNER = "/insurance/motoci/1/getActBanners";
    //收藏活动
    public static final String EVENT_COLLECTION = "/insurance/motoci/1/collectActivity";
    //删除我发布的活动
    public static final String EVENT_DELETE = "/insurance/motoci/1/deleteMyPublishedActivity";
    //活动详情
    public static final String EVENT_DETAIL = "/insurance/motoci/1/getActivityDetail";
    //发布活动互动
    public static final String EVENT_INTERACTION_ADD = "/insurance/motoci/1/publishActivityInteract";
    //活动互动列表
    public static final String EVENT_INTERACTION_LIST = "/insurance/motoci/1/getActivityInteractLis";
    //活动列表
    public static final String EVENT_LIST = "/insurance/motoci/1/getActivityList";
    //我发布的活动
    public static final String EVENT_LIST_MY_ADD = "/insurance/motoci/1/activities4Publisher";
    //我参与的活动
    public static final String EVENT_LIST_MY_COLLECTION = "/insurance/motoci/1/activities4Attendee";
    //活动报名
    public static final String EVENT_SIGN_UP = "/insurance/motoci/1/enrollActivity";
    //活动标签
    public static final String EVENT_TAG_LIST = "/insurance/motoci/1/getAttTags";

    //--------------------------------------- 交强险 ----------------------------------
    public static final String JQ_ON_LINE_CAR_TYPE_LIST_AM = "/insurance/motoci/101/anMengVehicleQuery";
    /**
     * This path and the car-type list paths beside it all use segment 101, while the product,
     * share, pre-submit and refresh paths later in this section use 1. Each of the four car-type
     * paths has its own distinct last segment, so they are separate endpoints rather than one
     * endpoint with a parameter.
     */
    public static final String JQ_ON_LINE_CAR_TYPE_LIST_QH = "/insurance/motoci/101/qianHaiVechileTypeInfo";
    public static final String JQ_ON_LINE_CAR_TYPE_LIST_ZA = "/insurance/motoci/101/zhongAnVehicleQuery";
    public static final String JQ_ON_LINE_CAR_TYPE_LIST_ZH = "/insurance/motoci/101/zhuFengVechileTypeInfo";
    //交强险产品
    public static final String JQ_PRODUCT_INFO = "/insurance/motoci/1/getJQBKProduct";
    //分享信息
    public static final String JQ_SHARE_FRIENDS_INFO = "/insurance/motoci/1/getJQShareElements";
    //分享记录
    public static final String JQ_SHARE_FRIENDS_RECORD_LIST = "/insurance/motoci/1/getJQShareHisLis";
    //预提交
    public static final String JQ_SUBMIT_PRE = "/insurance/motoci/1/preSubmitJQBKInfo";
    //判断走简易流程与否
    public static final String ONLINE_OT_OFFLINE = "/insurance/motoci/1/jugeSimpleProcessOrNot";
    //订单互动信息
    public static final String ORDER_REMARK_INFO_LIST = "/insurance/motoci/1/getInteractInfo";
    //刷新众安支付二维码
    public static final String REFRESH_ZHONGAN_PAY_URL_JQ = "/insurance/motoci/1/freshZAJQQRcode";
    /**
     * REFRESH_ZHONGAN_PAY_URL_SY differs from the JQ variant above only in its last segment. That
     * segment drops the JQ part of the stem, and both paths keep the motoci/1 prefix.
     */
    public static final String REFRESH_ZHONGAN_PAY_URL_SY = "/insurance/motoci/1/freshZAQRcode";

    //--------------------------------------- 租车 ----------------------------------
    public static final String LEASE_CAR_ADD_CAR = "/insurance/motoci/1/foursAddMotoTextInfo";
    /**
     * LEASE_CAR_ADD_CAR_IMG pairs with LEASE_CAR_ADD_CAR above. The two last segments share the
     * foursAddMoto stem and differ in ending, PicsInfo against TextInfo.
     */
    public static final String LEASE_CAR_ADD_CAR_IMG = "/insurance/motoci/1/foursAddMotoPicsInfo";
    /**
     * Every path in the lease section uses the motoci/1 prefix. The constants are ordered
     * alphabetically by name rather than by any order in which a caller might use them.
     */
    public static final String LEASE_CAR_BASE_INFO = "/insurance/motoci/1/getMotoRecentConfig";
    public static final String LEASE_CAR_BUSINESS_ADD = "/insurance/motoci/1/foursIdentify";
    public static final String LEASE_CAR_BUSINESS_CAR_LIST = "/insurance/motoci/1/getXXXFoursRecenMotoLis";
    public static final String LEASE_CAR_BUSINESS_INFO = "/insurance/motoci/1/getMotoRecentFoursInfo";
    public static final String LEASE_CAR_CAR_DETAIL = "/insurance/motoci/1/getRecentMotoInfo";
    public static final String LEASE_CAR_CAR_LIST = "/insurance/motoci/1/foursGetMyRecenMotoLis";
    /**
     * LEASE_CAR_CAR_OPTION's last segment starts with modify, like LEASE_CAR_ORDER_OP's. The two
     * target different endpoints, one about the vehicle's status and one about the order.
     */
    public static final String LEASE_CAR_CAR_OPTION = "/insurance/motoci/1/modifyRecentMotoStatus";
    public static final String LEASE_CAR_COLLECTION = "/insurance/motoci/1/collectRecentMoto";
    public static final String LEASE_CAR_COLLECTION_LIST = "/insurance/motoci/1/getMyCollectRecentMotoLis";
    public static final String LEASE_CAR_CONTACT_INFO = "/insurance/motoci/1/recentMotoFastChannel";
    public static final String LEASE_CAR_CUSTOMER_CAR_LIST = "/insurance/motoci/1/customerGetRecenMotoLis";
    public static final String LEASE_CAR_ORDER_ADD = "/insurance/motoci/1/orderMoto";
    public static final String LEASE_CAR_ORDER_CANCEL_REASON = "/insurance/motoci/1/getCancelOrderReasonLis";
    public static final String LEASE_CAR_ORDER_CONFIRM_CONFIG = "/insurance/motoci/1/getOrderRecentMotoConfig";
    /**
     * LEASE_CAR_ORDER_CONFIRM_GET_MONEY shares the ORDER_CONFIRM name prefix with
     * LEASE_CAR_ORDER_CONFIRM_CONFIG above. The two paths have unrelated last segments.
     */
    public static final String LEASE_CAR_ORDER_CONFIRM_GET_MONEY = "/insurance/motoci/1/caculRecentMotoPrice";
    public static final String LEASE_CAR_ORDER_DETAIL = "/insurance/motoci/1/getRecentMotoOrderDetail";
    public static final String LEASE_CAR_ORDER_EVALUATE = "/insurance/motoci/1/commentRecentMotoOrder";
    public static final String LEASE_CAR_ORDER_EVALUATE_LIST = "/insurance/motoci/1/getRecentMotoComentLis";
    public static final String LEASE_CAR_ORDER_OP = "/insurance/motoci/1/modifyRecentMotoOrder";
    /**
     * LEASE_CAR_UPLOAD_IMG's last segment starts with orderMoto, like LEASE_CAR_ORDER_ADD's, and
     * ends in preSubmitPic. The two are still distinct paths.
     */
    public static final String LEASE_CAR_UPLOAD_IMG = "/insurance/motoci/1/orderMotoPreSubmitPic";

    //--------------------------------------- 咖啡洗车 ----------------------------------
    public static final String MOTO_COFFEE_ORDER_SUBMIT = "/insurance/motoci/1/submitCoffeeCarWashBuyInfo";
    /**
     * The coffee car-wash product and order-submit paths share the CoffeeCarWash stem in their
     * last segments and the motoci/1 prefix.
     */
    public static final String MOTO_COFFEE_PRODUCT = "/insurance/motoci/1/getCoffeeCarWashProductInfo";

    //--------------------------------------- 我的业绩 ----------------------------------
    public static final String MY_ACHIEVEMENT_BUSINESS_INFO_LIST = "/insurance/motoci/1/foursSalesInfoList26";
    /**
     * All five achievement paths use motoci/1. Three of them end in 26, like BUSINESS_LIST's
     * sibling paths elsewhere in the class. BUSINESS_LIST at the top ends differently, so the two
     * business-sales constants are separate endpoints.
     */
    public static final String MY_ACHIEVEMENT_CITY_MANAGER_LIST = "/insurance/motoci/1/getEachAgentTotalMonthPremium26";
    /**
     * Its last segment is kept exactly as the server path and is not derived from the constant
     * name. Like every other value here, changing it changes only the request path.
     */
    public static final String MY_ACHIEVEMENT_FILTER_LIST = "/insurance/motoci/1/getPre6To1";
    public static final String MY_ACHIEVEMENT_SALE_INFO_LIST = "/insurance/motoci/1/getStaffsAchievementList";
    public static final String MY_ACHIEVEMENT_TOP_INFO = "/insurance/motoci/1/baseSalesInfoForSalesman26";

    //--------------------------------------- 我的团购 ----------------------------------
    public static final String MY_GROUP_BUY_BASE_INFO = "/insurance/motoci/13/jugeIsFours";
    /**
     * The group-buy paths are the only ones in the class under segment 13. Both paths in this
     * section use it.
     */
    public static final String MY_GROUP_BUY_LIST = "/insurance/motoci/13/getMyTgGroups";

    //--------------------------------------- 红包 ----------------------------------
    public static final String RED_ENVELOPE_DETAIL_CHANGE = "/insurance/motoci/1/getMyRedPacketRecordsByType";
    /**
     * RED_ENVELOPE_DETAIL_IN extends RED_ENVELOPE_DETAIL_CHANGE's last segment with Detail. Both
     * keep the motoci/1 prefix.
     */
    public static final String RED_ENVELOPE_DETAIL_IN = "/insurance/motoci/1/getMyRedPacketRecordsByTypeDetail";
    public static final String RED_ENVELOPE_TX = "/insurance/motoci/1/saveRedpacketWithdrawlInfo";

    //--------------------------------------- 救援 ----------------------------------
    public static final String RESCUE_ORDER_DETAIL = "/insurance/motoci/1/getCoffeeCarWashOrResuceOrderInfo";
    /**
     * The rescue-section paths all use motoci/1. RESCUE_ORDER_EDIT and RESCUE_ORDER_SUBMIT both
     * end in SingleProdBuyInfo, with different leading words.
     */
    public static final String RESCUE_ORDER_EDIT = "/insurance/motoci/1/creckSingleProdBuyInfo";
    public static final String RESCUE_ORDER_SUBMIT = "/insurance/motoci/1/submitSingleProdBuyInfo";
    public static final String RESCUE_PRODUCT_INFO = "/insurance/motoci/1/getZZFWProductInfo";

    //--------------------------------------- 骑行意外险 ----------------------------------
    public static final String RIDE_YW_HUAAN_ORDER_DETAIL_GROUP = "/insurance/motoci/1/getHANCardOrderDetail";
    /**
     * The four RIDE_YW_HUAAN_ group paths use motoci, while the RIDE_YW_ORDER_ paths below them
     * sit under nonci.
     */
    public static final String RIDE_YW_HUAAN_ORDER_OP_GROUP = "/insurance/motoci/1/actHANCard";
    public static final String RIDE_YW_HUAAN_PRODUCT_GROUP = "/insurance/motoci/1/getCardProductInfo";
    public static final String RIDE_YW_HUAAN_SUBMIT_GROUP = "/insurance/motoci/1/subBuyHANCardProduct";
    /**
     * The ride-accident order paths mix numeric segments. RIDE_YW_ORDER_ADD,
     * RIDE_YW_ORDER_ADD_HUAAN and RIDE_YW_ORDER_ADD_ZHONGAN use 101, while RIDE_YW_ORDER_ADD_NOW
     * and RIDE_YW_ORDER_NONE_PAY use 1.
     */
    public static final String RIDE_YW_ORDER_ADD = "/insurance/nonci/101/huiZeiRideAccidentConfirm";
    /**
     * This path appends a suffix to RIDE_YW_ORDER_ADD's last segment and keeps the same 101
     * segment. ELECTRIC_CAR_ORDER_ADD and TEAM_YW_ORDER_SUBMIT append other suffixes to the same
     * stem, but each of those uses segment 1.
     */
    public static final String RIDE_YW_ORDER_ADD_HUAAN = "/insurance/nonci/101/huiZeiRideAccidentConfirm_SINSYW";
    public static final String RIDE_YW_ORDER_ADD_NOW = "/insurance/nonci/1/huiZeiRideAccidentConfirm_JDAN_JS";
    public static final String RIDE_YW_ORDER_ADD_ZHONGAN = "/insurance/nonci/101/zhongAnConfirm";
    public static final String RIDE_YW_ORDER_NONE_PAY = "/insurance/nonci/1/huiZeiRideAccidentLocalPay";
    //团队意外险价格
    public static final String TEAM_YW_MONEY_INFO = "/insurance/nonci/1/activityAccidentPrice";
    //团队意外险提交
    public static final String TEAM_YW_ORDER_SUBMIT = "/insurance/nonci/1/huiZeiRideAccidentConfirm_activity";

    //--------------------------------------- 二手车 ----------------------------------
    public static final String SECOND_HAND_CAR_ADD = "/insurance/motoci/1/subMotoInfo";
    /**
     * All twenty second-hand paths use motoci/1. SECOND_HAND_CAR_ADD and
     * SECOND_HAND_CAR_UPLOAD_IMG share the SubMoto stem, with the upload path's segment starting
     * with preSubMotoPics.
     */
    public static final String SECOND_HAND_CAR_BUSINESS_MSG_LIST = "/insurance/motoci/1/getSecondOrderInfos";
    /**
     * The chat-history and chat-send paths pair with COMM_CHAT_GET_SSID and COMM_CHAT_SEND near
     * the top of the class. Those two use Commen in their last segments where these use Second.
     */
    public static final String SECOND_HAND_CAR_CHAT_LIST = "/insurance/motoci/1/getSecondDialogMsgHis";
    public static final String SECOND_HAND_CAR_CHAT_SEND = "/insurance/motoci/1/sendSecondDialogMSG";
    public static final String SECOND_HAND_CAR_COLLECT = "/insurance/motoci/1/collectSecondMoto";
    public static final String SECOND_HAND_CAR_COLLECT_LIST = "/insurance/motoci/1/getMySecondMotoCollectionLis";
    public static final String SECOND_HAND_CAR_COMM_MSG_LIST = "/insurance/motoci/1/getCommMsgItems";
    public static final String SECOND_HAND_CAR_CONFIG = "/insurance/motoci/1/getMotoSecondConfig";
    /**
     * SECOND_HAND_CAR_CONVERSATION_LIST's last segment, getSSeidLis, differs in case from the
     * Sseid in COMM_CHAT_GET_SSID's path. Each string has to be kept exactly as written for its
     * request to match.
     */
    public static final String SECOND_HAND_CAR_CONVERSATION_LIST = "/insurance/motoci/1/getSSeidLis";
    public static final String SECOND_HAND_CAR_INFO = "/insurance/motoci/1/getSecondMotoInfo";
    public static final String SECOND_HAND_CAR_LIST = "/insurance/motoci/1/getXXSecondMotoLis";
    public static final String SECOND_HAND_CAR_MY_CAR_LIST = "/insurance/motoci/1/getMySecondMotoLis";
    /**
     * The second-hand vehicle status path and the order path two lines down both start with
     * modifySecondMoto. They differ in ending, Status against Order.
     */
    public static final String SECOND_HAND_CAR_MY_CAR_OP = "/insurance/motoci/1/modifySecondMotoStatus";
    public static final String SECOND_HAND_CAR_ORDER_ADD = "/insurance/motoci/1/orderSecondMoto";
    public static final String SECOND_HAND_CAR_ORDER_DETAIL = "/insurance/motoci/1/getSecondMotoOrderDetail";
    public static final String SECOND_HAND_CAR_ORDER_LIST = "/insurance/motoci/1/getMySecondMotoBuyOrSaledLis";
    public static final String SECOND_HAND_CAR_ORDER_OP = "/insurance/motoci/1/modifySecondMotoOrder";
    public static final String SECOND_HAND_CAR_REPORT_ADD = "/insurance/motoci/1/secondMotoReport";
    /**
     * SECOND_HAND_CAR_REPORT_LIST's last segment ends in ReportConfig, while
     * SECOND_HAND_CAR_REPORT_ADD above ends in Report. The two are separate endpoints.
     */
    public static final String SECOND_HAND_CAR_REPORT_LIST = "/insurance/motoci/1/getMotoSecondReportConfig";
    public static final String SECOND_HAND_CAR_UPLOAD_IMG = "/insurance/motoci/1/preSubMotoPics";

    //--------------------------------------- 轮胎险 ----------------------------------
    public static final String TYRE_INS_GET_MONEY = "/insurance/motoci/1/getTyreInsurancePrice_new";
    /**
     * The three tyre-insurance paths use motoci/1. TYRE_INS_GET_MONEY's last segment carries the
     * _new ending, and the other two have none.
     */
    public static final String TYRE_INS_ORDER_DETAIL = "/insurance/motoci/1/getTyreInsuranceOrderInfo";
    public static final String TYRE_INS_SERVICE_INFO = "/insurance/motoci/1/getCanSelectValueAddItems";


}
