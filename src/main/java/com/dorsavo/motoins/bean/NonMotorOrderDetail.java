/*
 * Holds one non-motor insurance order as a serializable data bean. It carries the order and policy
 * numbers, status, premium and time span, the applier and insured people, group members and a
 * vehicle, a mailing receiver, dealer and operator details, and share and upload texts. Coverage
 * rows reuse NonMotorInsDetailItem.DetailVo, and the operator and dealer blocks reuse nested types
 * of MotoOrderDetial. Every method reads or writes a single field with no checks or derived
 * values, so paired fields such as status and statusStr agree only when callers set both.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so a field change alters the JVM-computed value
 * and breaks reading older serialized forms. Serializing works only when every non-null referenced
 * object (users, car info, group persons, DetailVo rows, the MotoOrderDetial blocks) is itself
 * serializable. Each DetailVo also writes out its enclosing NonMotorInsDetailItem.
 */
public class NonMotorOrderDetail implements Serializable {
    private String order_id;
    /**
     * Its text form lives in statusStr and is not derived here, so updating status alone leaves
     * the label unchanged. An order never given a status reads 0, which is not a listed code.
     */
    private int status;//状态（1.待付款2.待出单3.出单中、待审核4.已承保（已出单）
    // 、已生效5改签中（已撤销）6.退保中（已过期）、7作废8.保单已关闭）
    private String statusStr;
    /**
     * An int here but a String in NonMotorInsDetailItem. Matching an order to a product needs a
     * conversion, e.g. Integer.parseInt on the item's id, which throws NumberFormatException for
     * non-numeric text.
     */
    private int product_id;
    private String product_name;
    /**
     * The elements are inner-class instances, so each is created through a NonMotorInsDetailItem,
     * e.g. item.new DetailVo(). The getter hands back this same list.
     */
    private List<NonMotorInsDetailItem.DetailVo> details;
    private int companyId;//保险公司id
    private String app_no;//投保单号
    private String cal_app_no;//计算收费保险投保单号 (注：这个做关联用
    // ，app_no投保单号写新的，以后展示用，查询支付状态用。cal_app_no投保单号长的这个做关联用，查询关联保单，和修改用。)
    private String version_name;//产品版本名称
    /**
     * Stored as given. Nothing here multiplies it by buyAmount or combines it with details, so
     * per-person or total figures come from these fields by the caller's own arithmetic.
     */
    private float premium;//保费
    /**
     * A plain long that reads 0 when unset. Nothing here checks that end_time comes after
     * start_time.
     */
    private long start_time;//开始时间(投保时候填写的保单生效时间)
    private long end_time;//结束时间(投保时候填写的保单失效时间)
    private String orderPhone;
    /**
     * insured, applier and relation are three independent fields. Nothing checks that relation
     * matches the two people stored here.
     */
    private NonMotorInsUser insured;//被保险人
    private String relation;//与被保险人关系
    private NonMotorInsUser applier;//投保人
    private String company_name;//保险公司名称
    private String company_hotline;//保险公司电话
    private String activity_name;//活动名称
    /**
     * The counts in persons and days are held as text, so arithmetic on them needs parsing, unlike
     * the int buyAmount.
     */
    private String persons;//乘车人数
    private String days;//保险天数
    private String activity_type;//保险类型，介绍
    /**
     * Set separately from activity_type; neither field is computed from the other.
     */
    private String activity_type_str;//保险类型中文，如意外险(非续保）
    private int completedUploadFiles;//是否完成上传影像件

    /**
     * Backed by two accessor pairs, getProduct_code/setProduct_code and
     * getProductCode/setProductCode. JavaBeans introspection therefore sees two properties,
     * product_code and productCode, over one field: setProduct_code("A") makes getProductCode()
     * return "A".
     */
    private String productCode;//产品代码
    private String insureDaysStr;//投保天数
    private int buyAmount;//被保险人数

    public List<GroupInsuredPerson> getGroupInsuredPersons() {
        return groupInsuredPersons;
    }

    public void setGroupInsuredPersons(List<GroupInsuredPerson> groupInsuredPersons) {
        this.groupInsuredPersons = groupInsuredPersons;
    }

    private List<GroupInsuredPerson> groupInsuredPersons;

    private SimpleCarInfo carInfo;//车辆信息

    /**
     * Reads the same field as getProductCode, so the two getters always return the same value.
     */
    public String getProduct_code() {
        return productCode;
    }

    public void setProduct_code(String productCode) {
        this.productCode = productCode;
    }

    private String detailCode;//产品详情编号
    private int kind;// 1:意外险2:健康险3:旅游险4:定期寿险5:重疾险6:组合险

    /**
     * Defaults to 0, so by its comment an order whose data never sets it reads as having no
     * insurance file.
     */
    private int hasInsuranceFile;// 是（1），否（0）

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    private String insureScope;//保险范围

    public String getInsureScope() {
        return insureScope;
    }

    public void setInsureScope(String insureScope) {
        this.insureScope = insureScope;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    /**
     * Six separate receiver fields with no shared object. Each stays null until its own setter
     * runs, so a partly filled address is possible.
     */
    private String recieverName;
    private String recieverPhone;
    private String recieverAddress;
    private String recieverProvence;
    private String recieverCity;
    private String recieverCounty;

    public String getRecieverName() {
        return recieverName;
    }

    public void setRecieverName(String recieverName) {
        this.recieverName = recieverName;
    }

    public String getRecieverPhone() {
        return recieverPhone;
    }

    public void setRecieverPhone(String recieverPhone) {
        this.recieverPhone = recieverPhone;
    }

    public String getRecieverAddress() {
        return recieverAddress;
    }

    public void setRecieverAddress(String recieverAddress) {
        this.recieverAddress = recieverAddress;
    }

    public String getRecieverProvence() {
        return recieverProvence;
    }

    public void setRecieverProvence(String recieverProvence) {
        this.recieverProvence = recieverProvence;
    }

    public String getRecieverCity() {
        return recieverCity;
    }

    public void setRecieverCity(String recieverCity) {
        this.recieverCity = recieverCity;
    }

    public String getRecieverCounty() {
        return recieverCounty;
    }

    public void setRecieverCounty(String recieverCounty) {
        this.recieverCounty = recieverCounty;
    }

    public String getLoverName() {
        return loverName;
    }

    public void setLoverName(String loverName) {
        this.loverName = loverName;
    }

    private String loverName;// 出生证名称


    public int getHasInsuranceFile() {
        return hasInsuranceFile;
    }

    public void setHasInsuranceFile(int hasInsuranceFile) {
        this.hasInsuranceFile = hasInsuranceFile;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public SimpleCarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(SimpleCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public NonMotorInsUser getApplier() {
        return applier;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public List<NonMotorInsDetailItem.DetailVo> getDetails() {
        return details;
    }

    public void setDetails(List<NonMotorInsDetailItem.DetailVo> details) {
        this.details = details;
    }

    public void setApplier(NonMotorInsUser applier) {
        this.applier = applier;
    }

    public String getCal_app_no() {
        return cal_app_no;
    }

    public void setCal_app_no(String cal_app_no) {
        this.cal_app_no = cal_app_no;
    }

    public String getApp_no() {
        return app_no;
    }

    public void setApp_no(String app_no) {
        this.app_no = app_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public NonMotorInsUser getInsured() {
        return insured;
    }

    public void setInsured(NonMotorInsUser insured) {
        this.insured = insured;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_hotline() {
        return company_hotline;
    }

    public void setCompany_hotline(String company_hotline) {
        this.company_hotline = company_hotline;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity_type_str() {
        return activity_type_str;
    }

    public void setActivity_type_str(String activity_type_str) {
        this.activity_type_str = activity_type_str;
    }

    public int getCompletedUploadFiles() {
        return completedUploadFiles;
    }

    public void setCompletedUploadFiles(int completedUploadFiles) {
        this.completedUploadFiles = completedUploadFiles;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    private String foursName;// 4s店名称
    private String foursPhone;// 4s店电话

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getFoursPhone() {
        return foursPhone;
    }

    public void setFoursPhone(String foursPhone) {
        this.foursPhone = foursPhone;
    }

    /**
     * opennerName is a plain string, while opennerInfo below holds a MotoOrderDetial.OpennerInfo.
     * The class keeps the two independent.
     */
    private String orderFrom;//下单商家（app/微信/人保维修/4s店）
    private String opennerName;//操作人
    private String uploadFileShareContent;
    private String uploadFileShareTitle;
    private String uploadFileShareUrl;

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOpennerName() {
        return opennerName;
    }

    public void setOpennerName(String opennerName) {
        this.opennerName = opennerName;
    }

    public String getUploadFileShareContent() {
        return uploadFileShareContent;
    }

    public void setUploadFileShareContent(String uploadFileShareContent) {
        this.uploadFileShareContent = uploadFileShareContent;
    }

    public String getUploadFileShareTitle() {
        return uploadFileShareTitle;
    }

    public void setUploadFileShareTitle(String uploadFileShareTitle) {
        this.uploadFileShareTitle = uploadFileShareTitle;
    }

    public String getUploadFileShareUrl() {
        return uploadFileShareUrl;
    }

    public void setUploadFileShareUrl(String uploadFileShareUrl) {
        this.uploadFileShareUrl = uploadFileShareUrl;
    }

    private String policyFile_ANDROID;

    public String getPolicyFile_ANDROID() {
        return policyFile_ANDROID;
    }

    public void setPolicyFile_ANDROID(String policyFile_ANDROID) {
        this.policyFile_ANDROID = policyFile_ANDROID;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getInsureDaysStr() {
        return insureDaysStr;
    }

    public void setInsureDaysStr(String insureDaysStr) {
        this.insureDaysStr = insureDaysStr;
    }

    /**
     * Typed as a nested class of MotoOrderDetial, so changing that nested type changes this
     * order's shape and serialized form too.
     */
    private MotoOrderDetial.OpennerInfo opennerInfo;

    public MotoOrderDetial.OpennerInfo getOpennerInfo() {
        return opennerInfo;
    }

    public void setOpennerInfo(MotoOrderDetial.OpennerInfo opennerInfo) {
        this.opennerInfo = opennerInfo;
    }

    private MotoOrderDetial.MotoFoursInfo motoFoursInfo;

    public MotoOrderDetial.MotoFoursInfo getMotoFoursInfo() {
        return motoFoursInfo;
    }

    public void setMotoFoursInfo(MotoOrderDetial.MotoFoursInfo motoFoursInfo) {
        this.motoFoursInfo = motoFoursInfo;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    /**
     * submitFrom, orderSource and orderFrom are three separate source strings, and nothing here
     * reconciles them.
     */
    private String submitFrom;

    public String getSubmitFrom() {
        return submitFrom;
    }

    public void setSubmitFrom(String submitFrom) {
        this.submitFrom = submitFrom;
    }

    private String orderSource;

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * The vehicle details are flat strings kept beside carInfo. Setting carInfo does not fill
     * them, and setting them does not touch carInfo.
     */
    private String dealerName;
    private String motoBrand;
    private String licenseplate;
    private String frameNum;

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getMotoBrand() {
        return motoBrand;
    }

    public void setMotoBrand(String motoBrand) {
        this.motoBrand = motoBrand;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getFrameNum() {
        return frameNum;
    }

    public void setFrameNum(String frameNum) {
        this.frameNum = frameNum;
    }

    /**
     * Defaults to 0.0f and is kept apart from premium, which this class never reduces by it.
     */
    private float couponMoney;

    public float getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(float couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * Independent of the uploadFileShare fields. Setting one title and content pair leaves the
     * other untouched.
     */
    private String shareTitle;
    private String shareContent;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * A String id kept apart from opennerName and opennerInfo; nothing here checks that they
     * describe the same operator.
     */
    private String operatorId;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
