/*
 * Holds the per-login flags and identifiers the app reads after sign-in: a role code, feature
 * switches kept as 0/1 ints or booleans, partner and merchant identifiers, and profile display
 * fields. It is a plain Serializable holder with no logic, so every getter returns exactly what
 * its setter last stored. Unset fields keep Java defaults (0, false, null), except the string ids
 * that start at "-1" and the car-owner status that starts at -1. No field is transient, so all of
 * them, private ones included, go into the serialized form.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    /**
     * Read and written only through isShowInputInvateCode and setShowInputInvateCode near the end
     * of the class; it starts false.
     */
    private boolean showInputInvateCode;
    private String userName;
    /**
     * 车主角色
     * 0：订单报价及支付码查询都展示
     * 1：订单报价展示，支付码查询不展示
     * 5：订单报价及支付码查询都展示，增加 成绩统计 模块
     */
    private int userRole;

    public boolean isShow20210501() {
        return isShow20210501;
    }

    public void setShow20210501(boolean show20210501) {
        isShow20210501 = show20210501;
    }

    private boolean isShow20210501;

    public boolean isRescueDispatcher() {
        return isRescueDispatcher;
    }

    public void setRescueDispatcher(boolean rescueDispatcher) {
        isRescueDispatcher = rescueDispatcher;
    }

    /**
     * 是否是救援调度人员
     */
    private boolean isRescueDispatcher;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the raw code. Nothing here limits it to the listed values, so callers comparing
     * against 0, 1 or 5 must handle any other int themselves.
     */
    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * 是否显示成绩统计下的 佣金提现功能
     * int 0:不显示 1:显示
     */
    private int canWithdraw;

    /**
     * Kept as a 0/1 int rather than a boolean, so callers should compare with 1; any other value
     * set is passed through unchanged.
     */
    public int getCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(int canWithdraw) {
        this.canWithdraw = canWithdraw;
    }


    /**
     * 是否显示 保司 成绩统计 功能，1：显示，0：不显示
     */
    private int isShowAdminStatics;

    public int getIsShowAdminStatics() {
        return isShowAdminStatics;
    }

    public void setIsShowAdminStatics(int isShowAdminStatics) {
        this.isShowAdminStatics = isShowAdminStatics;
    }

    /**
     * 是否显示 成绩统计 功能，1：显示，0：不显示
     */
    private int isShowAchievementStatics = 0;

    /**
     * The explicit 0 matches the int default, so an unset object reports the feature as hidden.
     */
    public int getIsShowAchievementStatics() {
        return isShowAchievementStatics;
    }

    public void setIsShowAchievementStatics(int isShowAchievementStatics) {
        this.isShowAchievementStatics = isShowAchievementStatics;
    }

    /**
     * 是否显示 保司-支付码查询 功能，1：显示，0：不显示
     */
    private int isShowQueryOrderByPayCode = 0;

    public int getIsShowQueryOrderByPayCode() {
        return isShowQueryOrderByPayCode;
    }

    public void setIsShowQueryOrderByPayCode(int isShowQueryOrderByPayCode) {
        this.isShowQueryOrderByPayCode = isShowQueryOrderByPayCode;
    }

    /**
     * 是否是boss 1 是 0否
     */
    private int isBoss;

    public int getIsBoss() {
        return isBoss;
    }

    public void setIsBoss(int isBoss) {
        this.isBoss = isBoss;
    }

    /**
     * 保司
     */
    private String insuranceCompany;


    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }


    /**
     * 是否展示钱包 1 显示 0 不显示
     */
    private int showWallet;

    public int getShowWallet() {
        return showWallet;
    }

    public void setShowWallet(int showWallet) {
        this.showWallet = showWallet;
    }

    /**
     * 是否是空白单，0/1分别是false/true
     */
    private int isBlank;

    public int getIsBlank() {
        return isBlank;
    }

    public void setIsBlank(int isBlank) {
        this.isBlank = isBlank;
    }

    /**
     * 是否是驾培老师 true代表是，false代表不是
     */
    private boolean isDriverTestTeacher;

    /**
     * Uses the get prefix on a primitive boolean, unlike the is-prefixed accessors elsewhere in
     * this class.
     */
    public boolean getIsDriverTestTeacher() {
        return isDriverTestTeacher;
    }

    public void setIsDriverTestTeacher(boolean isDriverTestTeacher) {
        this.isDriverTestTeacher = isDriverTestTeacher;
    }

    /**
     * 互助录单名称
     */
    private String helpEach;

    public String getHelpEach() {
        return helpEach;
    }

    public void setHelpEach(String helpEach) {
        this.helpEach = helpEach;
    }

    /**
     * 客服
     */
    private String customerService;

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    /**
     * The field is a boxed Boolean that stays null until set. Unboxing the result into a boolean
     * before any set throws a NullPointerException.
     */
    public Boolean getIsCustomerServicer() {
        return isCustomerServicer;
    }

    public void setIsCustomerServicer(Boolean isCustomerServicer) {
        this.isCustomerServicer = isCustomerServicer;
    }

    private Boolean isCustomerServicer;//是否是客服人员

    public String getRecentFoursid() {
        return recentFoursid;
    }

    public void setRecentFoursid(String recentFoursid) {
        this.recentFoursid = recentFoursid;
    }

    public String getRecentUserid() {
        return recentUserid;
    }

    public void setRecentUserid(String recentUserid) {
        this.recentUserid = recentUserid;
    }

    /**
     * Both ids start as the string "-1" rather than null, so a getter called before any setter
     * returns "-1", and a null check alone will not detect an unset value.
     */
    private String recentFoursid = "-1";
    private String recentUserid = "-1";

    /**
     * Exposed through getIsShowReward and setIsShowReward at the end of the class; it starts
     * false.
     */
    private boolean isShowReward;
    /**
     * 是否显示挂失
     */
    private boolean lossCredit;
    public boolean isLossCredit() {
        return lossCredit;
    }

    public void setLossCredit(boolean lossCredit) {
        this.lossCredit = lossCredit;
    }

    public String getQrcode() {
        return qrcode;
    }

    /**
     * 二维码
     */
    private String qrcode;
    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * 摩托车最近一次购买订单信息提示
     */
    private String recentMotoTips;

    public String getRecentMotoTips() {
        return recentMotoTips;
    }

    public void setRecentMotoTips(String recentMotoTips) {
        this.recentMotoTips = recentMotoTips;
    }
    /**
     * 拨打客服电话
     */
    private String gzhCustomerService;

    public String getGzhCustomerService() {
        return gzhCustomerService;
    }

    public void setGzhCustomerService(String gzhCustomerService) {
        this.gzhCustomerService = gzhCustomerService;
    }

    /**
     * 合作方ID
     */
    private String coopId = "-1";

    /**
     * Returns "-1" until setCoopId is called, because the field is initialized to that string.
     */
    public String getCoopId() {
        return coopId;
    }

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    /**
     * 登陆后展示的第三方链接
     */
    private String coopUrl;

    public String getCoopUrl() {
        return coopUrl;
    }

    public void setCoopUrl(String coopUrl) {
        this.coopUrl = coopUrl;
    }

    /**
     * 商户类型（多类型）
     */
    private String foursTypeStr;

    public String getFoursTypeStr() {
        return foursTypeStr;
    }

    public void setFoursTypeStr(String foursTypeStr) {
        this.foursTypeStr = foursTypeStr;
    }

    /**
     * 合作方是否展示主要"产品"
     */
    private boolean coopShowManagProd;

    public boolean isCoopShowManagProd() {
        return coopShowManagProd;
    }

    public void setCoopShowManagProd(boolean coopShowManagProd) {
        this.coopShowManagProd = coopShowManagProd;
    }

    private String fuserId;

    public String getFuserId() {
        return fuserId;
    }

    public void setFuserId(String fuserId) {
        this.fuserId = fuserId;
    }

    private String headPic;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isShowInputInvateCode() {
        return showInputInvateCode;
    }

    public void setShowInputInvateCode(boolean showInputInvateCode) {
        this.showInputInvateCode = showInputInvateCode;
    }

    private int isInsider;

    public int getIsInsider() {
        return isInsider;
    }

    public void setIsInsider(int isInsider) {
        this.isInsider = isInsider;
    }

    private String fuserCityNo;

    public String getFuserCityNo() {
        return fuserCityNo;
    }

    public void setFuserCityNo(String fuserCityNo) {
        this.fuserCityNo = fuserCityNo;
    }

    /**
     * 是否认证
     * 0：未认证
     * 1：待商户认证
     * 2：商户认证通过
     * 3：平台认证通过
     */
    private int certify;

    /** 车主认证状态 (-1 未认证, 0 审核中, 3 认证失败, 6 认证成功) */
    private int valCarStatus = -1;

    public int getValCarStatus() {
        return valCarStatus;
    }

    /**
     * Returns 0 when unset, which is the first listed state. Values outside 0–3 are passed through
     * as they are.
     */
    public int getCertify() {
        return certify;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public boolean getIsShowReward() {
        return isShowReward;
    }

    public void setIsShowReward(boolean really) {
        this.isShowReward = really;
    }

}
