/*
 * Holds the details of one accident report: linked order numbers, address, timestamps, relative
 * image paths for document and damage photos, plate number, status and reviewer. It implements
 * only Serializable, so it moves between components as a whole Java-serialized object, not through
 * a Parcel. It has no constructor logic, and every field starts at null or 0 until a setter or the
 * deserializer fills it. The getters and setters do no checking or conversion.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 报案单详情model
 */

public class ReportDetail implements Serializable {


    /**
     * oid : 5
     * motoOrder : 2392690
     * reportAddress : 奔驰商务车
     * reportTime : 1441729382000
     * updateTime : 1441729387000
     * driverFront : 1/img7.jpg
     * driverBack : 1/img6.jpg
     * drivingFront : 1/img7.jpg
     * drivingBack : 1/img6.jpg
     * idcardFront : 1/img7.jpg
     * idcardBack : 1/img6.jpg
     * companyLicen : 1/img7.jpg
     * accidentProof : 1/img7.jpg
     * accidentScene : 1/img6.jpg
     * motoDamage : 1/img7.jpg
     * licenseplate : 浙A54321
     * status : 1
     * operaterId : 10
     * msg : xx
     * motoOrderId : 55443
     * isCompanyMoto : (0 个人、1 企业)
     * statusStr : 0:待处理，1:已处理（通过），40:已取消 50:已处理（不通过）",
     */
    private String statusStr;
    //订单号（objectId）
    private long oid;
    //定对应的订单号
    private long motoOrder;
    //出险地址
    private String reportAddress;
    //报案时间
    private long reportTime;
    //更新时间
    private long updateTime;
    //驾驶证正面，路径格式：path/img.jpg
    private String driverFront;
    //驾驶证反面，路径格式：path/img.jpg
    private String driverBack;
    //行驶证正面，路径格式：path/img.jpg
    private String drivingFront;
    //行驶证反面，路径格式：path/img.jpg
    private String drivingBack;
    //身份证正面，路径格式：path/img.jpg
    private String idcardFront;
    //身份证反面，路径格式：path/img.jpg
    private String idcardBack;
    //公司营业执照，路径格式：path/img.jpg
    private String companyLicen;
    //事故证明，路径格式：path/img.jpg
    private String accidentProof;
    //事故现场，路径格式：path/img.jpg
    private String accidentScene;
    //摩托车损坏，路径格式：path/img.jpg
    private String motoDamage;
    //车牌号
    private String licenseplate;
    //当前状态
    private int status;
    //审核人
    private int operaterId;
    //申请单描述中文
    private String msg;
    //订单号（和订单详情页对应
    private long motoOrderId;
    //个人与企业0 为个人，1 为企业
    private int isCompanyMoto;

    /**
     * 0 means a personal vehicle and 1 a company one, per the field comment. The value is kept as
     * an int, so checks compare numbers rather than booleans.
     */
    public int getIsCompanyMoto() {
        return isCompanyMoto;
    }

    public void setIsCompanyMoto(int isCompanyMoto) {
        this.isCompanyMoto = isCompanyMoto;
    }

    /**
     * statusStr is the display text paired with the numeric status. The header lists the codes 0
     * pending, 1 handled (passed), 40 cancelled and 50 handled (not passed).
     */
    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * There are three order-related numbers. oid identifies this report, motoOrder is the linked
     * order, and motoOrderId is the one the field comment ties to the order details page. Keep
     * them apart when navigating.
     */
    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public long getMotoOrder() {
        return motoOrder;
    }

    public void setMotoOrder(long motoOrder) {
        this.motoOrder = motoOrder;
    }

    public String getReportAddress() {
        return reportAddress;
    }

    public void setReportAddress(String reportAddress) {
        this.reportAddress = reportAddress;
    }

    /**
     * reportTime and updateTime are raw long values as received. No conversion is done here, so
     * callers format them.
     */
    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Each image field holds a relative path in the form path/img.jpg, per the field comments, not
     * a full URL. Nothing in this class resolves it.
     */
    public String getDriverFront() {
        return driverFront;
    }

    public void setDriverFront(String driverFront) {
        this.driverFront = driverFront;
    }

    public String getDriverBack() {
        return driverBack;
    }

    public void setDriverBack(String driverBack) {
        this.driverBack = driverBack;
    }

    public String getDrivingFront() {
        return drivingFront;
    }

    public void setDrivingFront(String drivingFront) {
        this.drivingFront = drivingFront;
    }

    public String getDrivingBack() {
        return drivingBack;
    }

    public void setDrivingBack(String drivingBack) {
        this.drivingBack = drivingBack;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getCompanyLicen() {
        return companyLicen;
    }

    public void setCompanyLicen(String companyLicen) {
        this.companyLicen = companyLicen;
    }

    public String getAccidentProof() {
        return accidentProof;
    }

    public void setAccidentProof(String accidentProof) {
        this.accidentProof = accidentProof;
    }

    public String getAccidentScene() {
        return accidentScene;
    }

    public void setAccidentScene(String accidentScene) {
        this.accidentScene = accidentScene;
    }

    public String getMotoDamage() {
        return motoDamage;
    }

    public void setMotoDamage(String motoDamage) {
        this.motoDamage = motoDamage;
    }

    /**
     * The plate is free text as received, for example 浙A54321 in the header sample, and no format
     * check is made.
     */
    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    /**
     * status holds the numeric code that statusStr describes. The two are set independently, and
     * nothing here keeps them consistent.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOperaterId() {
        return operaterId;
    }

    public void setOperaterId(int operaterId) {
        this.operaterId = operaterId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(long motoOrderId) {
        this.motoOrderId = motoOrderId;
    }
}
