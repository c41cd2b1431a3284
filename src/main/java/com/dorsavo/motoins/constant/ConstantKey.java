package com.dorsavo.motoins.constant;

import android.Manifest;

import com.dorsavo.motoins.bean.ExtendInsDetail;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;

/**
 * Addresses of the app's web pages and pictures, all built on the server setting of
 * {@link NetWorkConstant}, and a few shared keys.
 */
public final class ConstantKey {

    /**
     * Which list MyReportAdapter shows: the open reports or the report history.
     */
    public enum REPORT_LIST_TYPE {
        REPORT, REPORT_HISTORY
    }

    /**
     * Permissions asked for before taking or picking a picture.
     */
    public static final String[] IMAGE_PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String PAGE = NetWorkConstant.getDomainName() + "insurance/app/moto/";

    //用户协议
    public static final String USER_AGREEMENT_URL = PAGE + "userAgreement.html";
    //隐私政策
    public static final String USER_PRIVACY = PAGE + "userPrivacy.html";
    //保险条款
    public static final String MOTO_INS_RULE = PAGE + "motoInsRule.html";
    //增值服务条款, caller appends "?content=..."
    public static final String ZZFW_URL = PAGE + "zzfwRule.html";
    //救援服务协议
    public static final String RESCUE_LICENSE_URL = PAGE + "rescueLicense.html";
    //驾考服务协议
    public static final String DRIVER_LICENSE_SERVICE_AGREMMENT_URL = PAGE + "driverLicenseAgreement.html";
    //盗抢服务条款
    public static final String DQBK_TIAOKUAN = PAGE + "dqbk/tiaokuan.html";
    //盗抢常见问题
    public static final String DQBK_INSURE_TIPS = PAGE + "dqbk/insureTips.html";
    //盗抢支付说明
    public static final String DQBK_PAYMENT_TIPS = PAGE + "dqbk/paymentTips.html";
    //预约订单
    public static final String BEAR_YUYUE_ORDER_URL = PAGE + "bear/yuyueOrder.html";
    //活动协议, caller appends the encoded text and "#/agreement"
    public static final String EVENT_AGREEMENT = PAGE + "event/index.html?param=";
    //确认订单时的授权书
    public static final String CONFIRM_ORDER_LICENSE_URL = PAGE + "license/confirmOrder.html";
    public static final String CONFIRM_ORDER_LICENSE_URL_JINTAI = PAGE + "license/confirmOrderJintai.html";
    public static final String CONFIRM_ORDER_LICENSE_URL_YONGCHENG = PAGE + "license/confirmOrderYongcheng.html";

    //产品图片, "XXX" is replaced by the picture name
    public static final String INS_PRODUCT = NetWorkConstant.getServerIP() + "/insurance/moto/original/product/XXX";
    //非车险产品图片 prefix
    public static final String NON_MOTOR_INS_PRODUCT_IMG = NetWorkConstant.getServerIP() + "/insurance/moto/original/nonProduct/";
    //骑行日记图片 prefix
    public static final String RIDE_DIARY_IMG_BASE = NetWorkConstant.getServerIP() + "/insurance/moto/original/friends/";
    //骑行日记预览图 prefix
    public static final String RIDE_DIARY_IMG_BASE_PREVIEW = NetWorkConstant.getServerIP() + "/insurance/moto/preview/friends/";

    private ConstantKey() {
    }

    /**
     * 银行卡绑定声明
     */
    public static String getBindBankCardRule() {
        return PAGE + "bindBankCardRule.html";
    }

    /**
     * 保险公司介绍页
     */
    public static String getCompanyInfoHtmlUrl(int companyId) {
        return PAGE + "company/" + companyId + ".html";
    }

    /**
     * 保险公司长方形 logo
     */
    public static String getCompanyRectangleLogoUrl(int companyId) {
        return NetWorkConstant.getServerIP() + "/insurance/moto/original/company/" + companyId + "_rectangle.png";
    }

    /**
     * 保险公司方形 logo
     */
    public static String getCompanySqualLogoUrl(int companyId) {
        return NetWorkConstant.getServerIP() + "/insurance/moto/original/company/" + companyId + "_square.png";
    }

    /**
     * 分享页
     */
    public static String getShareUrl(int userId, int foursId) {
        return PAGE + "share.html?userId=" + userId + "&foursId=" + foursId;
    }

    /**
     * Agreement pages of a non-motor product by type (1 投保须知, 2 理赔须知, 3 保险条款,
     * 4 健康告知, 5 常见问题), laid out as for {@link ExtendInsDetail#getURL(int, int, int)}.
     */
    public static String getNonMotorInsInsureAgreement(NonMotorInsDetailItem item, int type) {
        return ExtendInsDetail.getURL(item.getCompanyId(), item.getOid(), type);
    }

    /**
     * 非车险电子保单
     */
    public static String getNonMotorInsPolicyPDFURL(String appNo) {
        return NetWorkConstant.getDomainName() + "insurance/jdbx_viewer/web/viewer.html?file=/insurance/nonci/policy/" + appNo + ".pdf";
    }

    /**
     * 延保电子保函
     */
    public static String getExtendInsInsPolicyPDFURL(String appNo) {
        return NetWorkConstant.getDomainName() + "insurance/jdbx_viewer/web/viewer.html?file=/insurance/extend/policy/" + appNo + ".pdf";
    }

    /**
     * 天安投保须知
     */
    public static String getTianAnInsNoticeUrl(String licensePlate, String cityCode) {
        return PAGE + "tianan/notice.html?licensePlate=" + licensePlate + "&cityCode=" + cityCode;
    }

    /**
     * 天安投保条款
     */
    public static String getTianAnInsInsPrinciple(String licensePlate, String cityCode) {
        return PAGE + "tianan/principle.html?licensePlate=" + licensePlate + "&cityCode=" + cityCode;
    }
}
