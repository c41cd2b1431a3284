/*
 * Holds one order record as a serializable bean: plate, order and cover dates as long numbers,
 * payment and application numbers, recipient and review fields, plus nested insured, sales, shop
 * and line-item objects. Most members are plain get/set pairs over private fields, so the object
 * keeps nothing beyond what callers store in it. A few getters work out their result: getFeedback
 * turns null into an empty string, getInsuredPhone falls back to the insured object's phone, and
 * isDrivingLicenseProduct checks two start dates. The three nested classes are inner classes, so
 * each of their instances belongs to an enclosing order.
 */
package com.dorsavo.motoins.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * shape; adding, removing or retyping a field changes it, and data written before the change then
 * fails to deserialize with an InvalidClassException. Every field type that gets written must
 * itself be serializable, including the list element types, or writing the object throws
 * NotSerializableException.
 */
public class MotoOrderDetial implements Serializable {
    /**
     * id is a long while orderId further down is a String; each is set on its own and nothing in
     * this class ties one to the other.
     */
    private long id;
    private String licenseplate;
    /**
     * This date and the other date fields are plain long numbers that stay at 0 when never set;
     * isDrivingLicenseProduct treats a start value of zero or less as no date.
     */
    private long orderdate;//订单日期
    private String insuredPhone;
    private long startdate;//交强起保日期
    private long enddate;//交强止保日期
    private long businessstart;
    private long businessend;
    /**
     * The ywstart and ywend pair sits beside the other two date pairs, but isDrivingLicenseProduct
     * reads neither of them, only startdate and businessstart.
     */
    private long ywstart;
    private long ywend;
    private long lastDealTime;

    private String recievename;
    private String recievephone;
    private String recieveaddress;
    private int operatorid;
    private long productid;
    private int deleted;
    private int status;
    /**
     * money is a float, cusPayed an int and couponMoney a double; no method here converts between
     * them or checks that they add up, so each holds exactly what its setter received.
     */
    private float money;
    private int cusPayed;//客户实付金额，如果没有优惠券，则和 money相同
    private String deal_userName;//处理人
    private String provenceNo;//省市编号
    private String cityNo;//城市名编号
    private String failmsg;//后台审核未通过后填写未通过的原因
    private long fourserviceid;
    private int companyid;
    private String jqAppNo;
    private String syAppNo;
    private String ywAppNo;
    private String account;
    private String accountName;
    private String companyname;
    private String pay_ticket;
    private String pay_no;
    /**
     * ywPay_no is public while the fields around it are private, so other code can assign it
     * directly; getYwPay_no and setYwPay_no read and write this same field, and toString prints it
     * last.
     */
    public String ywPay_no;
    private String feedback;
    private int deal_userid;
    private String jqPhoto;
    private String insuredPhoto;// 被保人五证一卡照片 / 行驶证
    private String expressPhoto;// 身份证或者驾驶证照片

    /**********内部数据***********/
    private MotoInfo motoInfo;
    private InsuredInfo insured; //商业险-被保人信息 与SY相同
    private InsuredInfo ywInsured; //意外险-被保人信息
    private List<OrderDetialInsItem> insuredDetail;
    /**
     * These String fields start as empty strings, so their getters return "" rather than null
     * until a setter stores something else; a null passed to the setter is kept as null.
     */
    private String insuranceCompanyHotLine = "";
    private String productVersion = "";
    private int isCompanyCar;
    private String statusStr = "";
    /**
     * Both hold instances of the inner classes declared below and stay null until set; toString
     * prints them in Object's default form because neither inner class overrides toString.
     */
    private OpennerInfo opennerInfo;//销售
    private MotoFoursInfo motoFoursInfo;//4s店
    private String fromStr;
    private String operaterPhone;//操作人手机号
    private int isNeedDrivingCerti;//是否需要上传测试驾驶证或绿卡  0：不需要   1：需要 2：需要且上传
    private String needDrivingCertiTipsStr;//产品中是否需要上传测试驾驶证弹框中的文字说明
    private String topImgUrl;
    private String remark;
    private String tips;
    private int renewal;
    private int extensionInsurancePhr;// 是否线上续保，0:未线上续保，1:线上续保
    private boolean needExpressInfo;//是否需要邮寄信息
    private String orderSubmitFrom;//订单来源
    private List<InsuranceCompanyInfo> insuranceCompanyInfo; //显示投保信息为投保方式
    private int exhaust;
    private int motoPrice;
    private int seatCount;
    private String exhaustStr;
    private String motoModelName;//车型
    private String motoModelId;//车型id
    private String notetext;//关注点
    private String missInfo;//被驳回
    private String orderId;//订单编号
    private String modelId;//具体型号id
    private String modelName;//具体型号
    private String itemJson;
    private int exhaustScaleKey;//排量key  1  2  3  4   与异步增项保存时的cy_key保持一致
    private List<BusinessUploadOtherImg> otherCertis; // 保险需要上传的其他图片，一般难得用到
    private boolean canRenewal;
    private double couponMoney;//优惠券
    private int vehicleUse;//使用性质 1:家庭自用车,2:公司企业非营业,4:营业出租租赁
    private int householdType;//保险配置人群 1:三代以下,2:三代及以上(70周岁以上勿投),3:年轻人(一代-28周岁以下),5:未知
    private String productCode;
    //会员费
    private double memberShipFee;
    /**
     * Starts at -1 instead of the int default 0, so getBillType returns -1 for an order whose bill
     * type was never set, which differs from an explicit 0.
     */
    private int billType = -1;

    /**
     * Both are compile-time String constants, so any class that references them gets the text
     * copied in when it is compiled; changing a value here means those classes must be recompiled
     * too. The static getters at the end of the class return these same objects.
     */
    public static final String FEED_BACK_JQ_YW = "JQ_YW";
    public static final String FEED_BACK_ORIGINAL = "ORGINAL_SY";



    /**
     * Returns the stored int as it was set; nothing here recomputes it from money or couponMoney,
     * so keeping the three in step is up to whoever fills the object.
     */
    public int getCusPayed() {
        return cusPayed;
    }


    public int getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(int householdType) {
        this.householdType = householdType;
    }

    public void setCusPayed(int cusPayed) {
        this.cusPayed = cusPayed;
    }

    public String getDeal_userName() {
        return deal_userName;
    }

    public void setDeal_userName(String deal_userName) {
        this.deal_userName = deal_userName;
    }

    public String getOrderSubmitFrom() {
        return orderSubmitFrom;
    }

    public void setOrderSubmitFrom(String orderSubmitFrom) {
        this.orderSubmitFrom = orderSubmitFrom;
    }

    public List<InsuranceCompanyInfo> getInsuranceCompanyInfo() {
        return insuranceCompanyInfo;
    }

    public void setInsuranceCompanyInfo(List<InsuranceCompanyInfo> insuranceCompanyInfo) {
        this.insuranceCompanyInfo = insuranceCompanyInfo;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this never returns
     * null: a stored null comes back as "". toString reads the field directly and prints null
     * instead.
     */
    public String getFeedback() {
        return TextUtils.isEmpty(feedback) ? "" : feedback;
    }

    /**
     * Stores the value unchanged, null included; the null-to-empty mapping happens only when
     * getFeedback reads it.
     */
    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public InsuredInfo getYwInsured() {
        return ywInsured;
    }

    public void setYwInsured(InsuredInfo ywInsured) {
        this.ywInsured = ywInsured;
    }

    public boolean isNeedExpressInfo() {
        return needExpressInfo;
    }

    public void setNeedExpressInfo(boolean needExpressInfo) {
        this.needExpressInfo = needExpressInfo;
    }

    public int getExtensionInsurancePhr() {
        return extensionInsurancePhr;
    }

    public void setExtensionInsurancePhr(int extensionInsurancePhr) {
        this.extensionInsurancePhr = extensionInsurancePhr;
    }

    public int getRenewal() {
        return renewal;
    }

    public void setRenewal(int renewal) {
        this.renewal = renewal;
    }

    public String getTips() {
        return tips;
    }

    /**
     * wxid is reached only through this getter and setter, and it is one of the fields that
     * toString leaves out.
     */
    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    /**
     * Declared after its accessors; Java lets methods use instance fields declared anywhere in the
     * class body, so this position does not change how the getter and setter behave.
     */
    private String wxid;

    /**
     * True only when both startdate and businessstart are zero or negative. For example, startdate
     * 0 with businessstart -1 gives true, while startdate 0 with businessstart 5, or startdate 5
     * with businessstart 0, gives false. ywstart and all end dates play no part.
     */
    public boolean isDrivingLicenseProduct() {
       return this.startdate<=0 && businessstart<=0;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * canRenewal is a boolean kept apart from the int fields renewal and extensionInsurancePhr;
     * none of the three is worked out from another here, so each must be set on its own.
     */
    public boolean isCanRenewal() {
        return canRenewal;
    }

    public void setCanRenewal(boolean canRenewal) {
        this.canRenewal = canRenewal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTopImgUrl() {
        return topImgUrl;
    }

    public void setTopImgUrl(String topImgUrl) {
        this.topImgUrl = topImgUrl;
    }

    public String getNeedDrivingCertiTipsStr() {
        return needDrivingCertiTipsStr;
    }

    public void setNeedDrivingCertiTipsStr(String needDrivingCertiTipsStr) {
        this.needDrivingCertiTipsStr = needDrivingCertiTipsStr;
    }

    /**
     * Returns the raw int; nothing here limits it to the codes listed on the field, so any int a
     * caller stores comes back unchanged.
     */
    public int getIsNeedDrivingCerti() {
        return isNeedDrivingCerti;
    }

    public void setIsNeedDrivingCerti(int isNeedDrivingCerti) {
        this.isNeedDrivingCerti = isNeedDrivingCerti;
    }

    public void setRecievename(String recievename) {
        this.recievename = recievename;
    }

    public String getRecievephone() {
        return recievephone;
    }

    public void setRecievephone(String recievephone) {
        this.recievephone = recievephone;
    }

    public String getFromStr() {
        return fromStr;
    }

    public void setFromStr(String fromStr) {
        this.fromStr = fromStr;
    }

    public String getOperaterPhone() {
        return operaterPhone;
    }

    public void setOperaterPhone(String operaterPhone) {
        this.operaterPhone = operaterPhone;
    }

    public OpennerInfo getOpennerInfo() {
        return opennerInfo;
    }

    public void setOpennerInfo(OpennerInfo opennerInfo) {
        this.opennerInfo = opennerInfo;
    }

    public MotoFoursInfo getMotoFoursInfo() {
        return motoFoursInfo;
    }

    public void setMotoFoursInfo(MotoFoursInfo motoFoursInfo) {
        this.motoFoursInfo = motoFoursInfo;
    }


    /**
     * The fallback reads insured, not ywInsured, so a phone held only on ywInsured is never
     * returned here. toString prints the raw insuredPhone field and not this derived value.
     */
    public String getInsuredPhone() {
        // When insuredPhone is null or empty, this reads the phone from insured instead, or gives
        // an empty phone when insured is not set either. A non-empty insuredPhone is returned as
        // is and insured is not touched.
        return TextUtils.isEmpty(insuredPhone)?(getInsured() == null ? "" : getInsured().getPhone()):insuredPhone;
    }

    /**
     * Stores the raw value; passing null or "" leaves getInsuredPhone to use the insured object's
     * phone.
     */
    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getIsCompanyCar() {
        return isCompanyCar;
    }

    public void setIsCompanyCar(int isCompanyCar) {
        this.isCompanyCar = isCompanyCar;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getInsuranceCompanyHotLine() {
        return insuranceCompanyHotLine;
    }

    public void setInsuranceCompanyHotLine(String insuranceCompanyHotLine) {
        this.insuranceCompanyHotLine = insuranceCompanyHotLine;
    }

    public String getYwPay_no() {
        return ywPay_no;
    }

    public void setYwPay_no(String ywPay_no) {
        this.ywPay_no = ywPay_no;
    }


    /**
     * Non-static inner class: it can only be created through an enclosing order, as in order.new
     * OpennerInfo(), and it keeps a hidden reference to that order. Serializing one of these
     * objects therefore also writes out its enclosing MotoOrderDetial.
     */
    public class OpennerInfo implements Serializable {
        /**
         * Both fields start as "" so the getters return an empty string, not null, for a value
         * that was never set.
         */
        private String opennerName="";
        private String opennerPhone="";

        public String getOpennerName() {
            return opennerName;
        }

        public void setOpennerName(String opennerName) {
            this.opennerName = opennerName;
        }

        public String getOpennerPhone() {
            return opennerPhone;
        }

        public void setOpennerPhone(String opennerPhone) {
            this.opennerPhone = opennerPhone;
        }
    }

    /**
     * Also an inner class bound to an enclosing order, so it is built and serialized the same way
     * as OpennerInfo; its four String fields start empty, so unset values read back as "".
     */
    public class MotoFoursInfo implements Serializable {
        private String foursName = "";//4S店名称
        private String foursAccount = "";//4S店账号
        private String adminName = "";
        private String adminPhone = "";

        public String getFoursName() {
            return foursName;
        }

        public void setFoursName(String foursName) {
            this.foursName = foursName;
        }

        public String getFoursAccount() {
            return foursAccount;
        }

        public void setFoursAccount(String foursAccount) {
            this.foursAccount = foursAccount;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAdminPhone() {
            return adminPhone;
        }

        public void setAdminPhone(String adminPhone) {
            this.adminPhone = adminPhone;
        }
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getJqPhoto() {
        return jqPhoto;
    }

    public void setJqPhoto(String jqPhoto) {
        this.jqPhoto = jqPhoto;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public long getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(long orderdate) {
        this.orderdate = orderdate;
    }

    public long getStartdate() {
        return startdate;
    }

    public void setStartdate(long startdate) {
        this.startdate = startdate;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public long getBusinessstart() {
        return businessstart;
    }

    public void setBusinessstart(long businessstart) {
        this.businessstart = businessstart;
    }

    public long getBusinessend() {
        return businessend;
    }

    public void setBusinessend(long businessend) {
        this.businessend = businessend;
    }

    public long getYwstart() {
        return ywstart;
    }

    public void setYwstart(long ywstart) {
        this.ywstart = ywstart;
    }

    public long getYwend() {
        return ywend;
    }

    public void setYwend(long ywend) {
        this.ywend = ywend;
    }

    public long getLastDealTime() {
        return lastDealTime;
    }

    public void setLastDealTime(long lastDealTime) {
        this.lastDealTime = lastDealTime;
    }

    public String getRecievename() {
        return recievename;
    }

    public String getRecieveaddress() {
        return recieveaddress;
    }

    public void setRecieveaddress(String recieveaddress) {
        this.recieveaddress = recieveaddress;
    }

    public int getOperatorid() {
        return operatorid;
    }

    public void setOperatorid(int operatorid) {
        this.operatorid = operatorid;
    }

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getProvenceNo() {
        return provenceNo;
    }

    public void setProvenceNo(String provenceNo) {
        this.provenceNo = provenceNo;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public String getFailmsg() {
        return failmsg;
    }

    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    public long getFourserviceid() {
        return fourserviceid;
    }

    public void setFourserviceid(long fourserviceid) {
        this.fourserviceid = fourserviceid;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public String getJqAppNo() {
        return jqAppNo;
    }

    public void setJqAppNo(String jqAppNo) {
        this.jqAppNo = jqAppNo;
    }

    public String getSyAppNo() {
        return syAppNo;
    }

    public void setSyAppNo(String syAppNo) {
        this.syAppNo = syAppNo;
    }

    public String getYwAppNo() {
        return ywAppNo;
    }

    public void setYwAppNo(String ywAppNo) {
        this.ywAppNo = ywAppNo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPay_ticket() {
        return pay_ticket;
    }

    public void setPay_ticket(String pay_ticket) {
        this.pay_ticket = pay_ticket;
    }

    public String getPay_no() {
        return pay_no;
    }

    public void setPay_no(String pay_no) {
        this.pay_no = pay_no;
    }

    public int getDeal_userid() {
        return deal_userid;
    }

    public void setDeal_userid(int deal_userid) {
        this.deal_userid = deal_userid;
    }

    public String getInsuredPhoto() {
        return insuredPhoto;
    }

    public void setInsuredPhoto(String insuredPhoto) {
        this.insuredPhoto = insuredPhoto;
    }

    public String getExpressPhoto() {
        return expressPhoto;
    }

    public void setExpressPhoto(String expressPhoto) {
        this.expressPhoto = expressPhoto;
    }

    public MotoInfo getMotoInfo() {
        return motoInfo;
    }

    public void setMotoInfo(MotoInfo motoInfo) {
        this.motoInfo = motoInfo;
    }

    public InsuredInfo getInsured() {
        return insured;
    }

    public void setInsured(InsuredInfo insured) {
        this.insured = insured;
    }

    /**
     * Returns the stored list reference itself, or null if nothing was set; setInsuredDetail
     * likewise keeps the caller's list rather than a copy, so changes made through either
     * reference show up in both.
     */
    public List<OrderDetialInsItem> getInsuredDetail() {
        return insuredDetail;
    }

    public void setInsuredDetail(List<OrderDetialInsItem> insuredDetail) {
        this.insuredDetail = insuredDetail;
    }

    public int getExhaust() {
        return exhaust;
    }

    public void setExhaust(int exhaust) {
        this.exhaust = exhaust;
    }

    public int getMotoPrice() {
        return motoPrice;
    }

    public void setMotoPrice(int motoPrice) {
        this.motoPrice = motoPrice;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public String getExhaustStr() {
        return exhaustStr;
    }

    public void setExhaustStr(String exhaustStr) {
        this.exhaustStr = exhaustStr;
    }

    public String getMotoModelName() {
        return motoModelName;
    }

    public void setMotoModelName(String motoModelName) {
        this.motoModelName = motoModelName;
    }

    public String getMotoModelId() {
        return motoModelId;
    }

    public void setMotoModelId(String motoModelId) {
        this.motoModelId = motoModelId;
    }

    public String getNotetext() {
        return notetext;
    }

    public void setNotetext(String notetext) {
        this.notetext = notetext;
    }

    public String getMissInfo() {
        return missInfo;
    }

    public void setMissInfo(String missInfo) {
        this.missInfo = missInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getItemJson() {
        return itemJson;
    }

    public void setItemJson(String itemJson) {
        this.itemJson = itemJson;
    }

    /**
     * Another inner class, so each line item is bound to an order instance and is serialized
     * together with it; writing a List of these items on its own still pulls in the orders they
     * belong to.
     */
    public class OrderDetialInsItem implements Serializable {
        private long oid;
        private long productOid;
        private String name;
        /**
         * price and amt are floats kept beside the string amtStr; the setters don't derive one
         * from another, so amtStr can disagree with amt if a caller sets only one of them.
         */
        private float price;
        private float amt;
        private String detailCode;
        /**
         * This long orderId shadows the enclosing class's String orderId inside this class, so
         * getOrderId and setOrderId here act on the item's own long field; the order's value is
         * reached as MotoOrderDetial.this.orderId.
         */
        private long orderId;
        private long detail_oid;
        private String type;
        private String content;
        private String describ;
        private String title;
        private String amtStr;

        public String getAmtStr() {
            return amtStr;
        }

        public void setAmtStr(String amtStr) {
            this.amtStr = amtStr;
        }

        public long getOid() {
            return oid;
        }

        public void setOid(long oid) {
            this.oid = oid;
        }

        public long getProductOid() {
            return productOid;
        }

        public void setProductOid(long productOid) {
            this.productOid = productOid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getAmt() {
            return amt;
        }

        public void setAmt(float amt) {
            this.amt = amt;
        }

        public String getDetailCode() {
            return detailCode;
        }

        public void setDetailCode(String detailCode) {
            this.detailCode = detailCode;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public long getDetail_oid() {
            return detail_oid;
        }

        public void setDetail_oid(long detail_oid) {
            this.detail_oid = detail_oid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDescrib() {
            return describ;
        }

        public void setDescrib(String describ) {
            this.describ = describ;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public int getExhaustScaleKey() {
        return exhaustScaleKey;
    }

    public void setExhaustScaleKey(int exhaustScaleKey) {
        this.exhaustScaleKey = exhaustScaleKey;
    }

    public List<BusinessUploadOtherImg> getOtherCertis() {
        return otherCertis;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getOtherCertis; the list is not part of toString.
     */
    public void setOtherCertis(List<BusinessUploadOtherImg> otherCertis) {
        this.otherCertis = otherCertis;
    }

    /**
     * couponMoney is a double while money is a float; it is not printed by toString, so it doesn't
     * show in log output of an order.
     */
    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getVehicleUse() {
        return vehicleUse;
    }

    public void setVehicleUse(int vehicleUse) {
        this.vehicleUse = vehicleUse;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public double getMemberShipFee() {
        return memberShipFee;
    }

    public void setMemberShipFee(double memberShipFee) {
        this.memberShipFee = memberShipFee;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * Builds the text from raw fields, not getters, so feedback and insuredPhone show their stored
     * values, null included, without the fallbacks the getters apply. wxid, itemJson,
     * exhaustScaleKey, otherCertis, couponMoney, vehicleUse, householdType, productCode,
     * memberShipFee and billType are not included; a new field only shows here once it is added by
     * hand.
     */
    @Override
    public String toString() {
        // Nested objects are joined in through their own toString; OpennerInfo, MotoFoursInfo and
        // OrderDetialInsItem don't override it, so they print as class name and hash code, and
        // null references print as the text null.
        return "MotoOrderDetial{" +
                "id=" + id +
                ", licenseplate='" + licenseplate + '\'' +
                ", orderdate=" + orderdate +
                ", insuredPhone='" + insuredPhone + '\'' +
                ", startdate=" + startdate +
                ", enddate=" + enddate +
                ", businessstart=" + businessstart +
                ", businessend=" + businessend +
                ", ywstart=" + ywstart +
                ", ywend=" + ywend +
                ", lastDealTime=" + lastDealTime +
                ", recievename='" + recievename + '\'' +
                ", recievephone='" + recievephone + '\'' +
                ", recieveaddress='" + recieveaddress + '\'' +
                ", operatorid=" + operatorid +
                ", productid=" + productid +
                ", deleted=" + deleted +
                ", status=" + status +
                ", money=" + money +
                ", cusPayed=" + cusPayed +
                ", deal_userName='" + deal_userName + '\'' +
                ", provenceNo='" + provenceNo + '\'' +
                ", cityNo='" + cityNo + '\'' +
                ", failmsg='" + failmsg + '\'' +
                ", fourserviceid=" + fourserviceid +
                ", companyid=" + companyid +
                ", jqAppNo='" + jqAppNo + '\'' +
                ", syAppNo='" + syAppNo + '\'' +
                ", ywAppNo='" + ywAppNo + '\'' +
                ", account='" + account + '\'' +
                ", accountName='" + accountName + '\'' +
                ", companyname='" + companyname + '\'' +
                ", pay_ticket='" + pay_ticket + '\'' +
                ", pay_no='" + pay_no + '\'' +
                ", feedback='" + feedback + '\'' +
                ", deal_userid=" + deal_userid +
                ", jqPhoto='" + jqPhoto + '\'' +
                ", insuredPhoto='" + insuredPhoto + '\'' +
                ", expressPhoto='" + expressPhoto + '\'' +
                ", motoInfo=" + motoInfo +
                ", insured=" + insured +
                ", ywInsured=" + ywInsured +
                ", insuredDetail=" + insuredDetail +
                ", insuranceCompanyHotLine='" + insuranceCompanyHotLine + '\'' +
                ", productVersion='" + productVersion + '\'' +
                ", isCompanyCar=" + isCompanyCar +
                ", statusStr='" + statusStr + '\'' +
                ", opennerInfo=" + opennerInfo +
                ", motoFoursInfo=" + motoFoursInfo +
                ", fromStr='" + fromStr + '\'' +
                ", operaterPhone='" + operaterPhone + '\'' +
                ", isNeedDrivingCerti=" + isNeedDrivingCerti +
                ", needDrivingCertiTipsStr='" + needDrivingCertiTipsStr + '\'' +
                ", topImgUrl='" + topImgUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", tips='" + tips + '\'' +
                ", renewal=" + renewal +
                ", extensionInsurancePhr=" + extensionInsurancePhr +
                ", needExpressInfo=" + needExpressInfo +
                ", orderSubmitFrom='" + orderSubmitFrom + '\'' +
                ", insuranceCompanyInfo=" + insuranceCompanyInfo +
                ", exhaust=" + exhaust +
                ", motoPrice=" + motoPrice +
                ", seatCount=" + seatCount +
                ", exhaustStr='" + exhaustStr + '\'' +
                ", motoModelName='" + motoModelName + '\'' +
                ", motoModelId='" + motoModelId + '\'' +
                ", notetext='" + notetext + '\'' +
                ", missInfo='" + missInfo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", modelId='" + modelId + '\'' +
                ", modelName='" + modelName + '\'' +
                ", canRenewal=" + canRenewal +
                ", ywPay_no='" + ywPay_no + '\'' +
                '}';
    }

    /**
     * Static, so no order instance is needed; it returns the same constant declared beside the
     * fields.
     */
    public static String getFeedBackJqYw() {
        return FEED_BACK_JQ_YW;
    }

    /**
     * Returns the other feedback constant; like getFeedBackJqYw it reads no instance state, so it
     * gives the same result whatever order data exists.
     */
    public static String getFeedBackOriginal() {
        return FEED_BACK_ORIGINAL;
    }
}
