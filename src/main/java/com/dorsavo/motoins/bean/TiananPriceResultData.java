/*
 * Holds the result of a price calculation as one serializable value. The outer object carries an
 * order, a pay link, a long order number, a server status code and a boolean flag, and the inner
 * Order class carries the full order record. Callers fill everything through setters and read it
 * back through getters. No method here computes, checks or converts a value, so each read returns
 * exactly what was last stored, or the Java default (null, 0 or false) if nothing was. Order is a
 * non-static inner class, so each Order is tied to an enclosing result object and is created
 * through one, as in result.new Order().
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 计算天安险种的返回Bean
 */
public class TiananPriceResultData implements Serializable{
    /**
     * Null until setOrder is called, so code reading getOrder must handle a result that carries no
     * order.
     */
    private Order order;
    /**
     * Kept exactly as given; nothing here checks its format, and an empty string stays empty
     * rather than becoming null.
     */
    private String payUrl;
    /**
     * Stored as a long while Order.id is an int, so moving a value between the two needs a cast;
     * an unset result reads 0 here.
     */
    private long orderId;
    /**
     * Separate from Order.serverStatus: setting one never changes the other, so a reader must use
     * the level the status was written to.
     */
    private int serverStatus;//服务器返回的status


    //是否天安账号获取报价
    private boolean isTiananPay = false;

    /**
     * The explicit false initializer matches the Java default, so a new result reads false until
     * setTiananPay(true) is called.
     */
    public boolean isTiananPay() {
        return isTiananPay;
    }

    /**
     * Writes the same field the getter reads; the parameter drops the is prefix that the field
     * keeps.
     */
    public void setTiananPay(boolean tiananPay) {
        isTiananPay = tiananPay;
    }

    /**
     * Returns the stored Order reference itself, not a copy, so changes made through it show up in
     * this result.
     */
    public Order getOrder() {
        return order;
    }

    /**
     * A null argument is stored as given and puts the result back in the no-order state.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns 0 when never set, since an int has no separate unset state; a real status of 0 looks
     * the same.
     */
    public int getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }

    /**
     * Flat record of one order: identifiers, long date values, contact and payment strings, int
     * flags, and references to vehicle, insured-person and detail objects. As an inner class it
     * holds a hidden reference to its enclosing result, so serializing an Order also writes that
     * result object, and the outer class must stay Serializable for this to succeed.
     */
    public class Order implements Serializable{
        /**
         * An int id, separate from the outer long orderId; this class keeps no link between the
         * two.
         */
        private int id;
        private String licenseplate;
        /**
         * orderdate, startdate and enddate are raw long values; nothing here converts units or
         * time zones, and an unset value reads 0.
         */
        private long orderdate;
        private long startdate;
        /**
         * Read through isCanRenewal, a boolean, and unrelated to the int renewal field further
         * down; each must be set on its own.
         */
        private boolean canRenewal;
        private long enddate;
        private long lastDealTime;      //美容内部处理订单时间
        private long getOrderTime;      //即时出单率处理订单时间
        /**
         * Receiver name, phone and address are three separate strings with no joint check, so any
         * one can be null while the others are set.
         */
        private String recievename;
        private String recievephone;
        private String recieveaddress;
        private String remark;
        /**
         * operatorid and gtOperatorId are independent ints; nothing here ties one to the other.
         */
        private int operatorid;
        private int gtOperatorId;
        /**
         * The only float among the amounts: tax, jqFee, premium and memberShipFee are ints and
         * realFee is a String, so combining them needs explicit conversion, and float rounding
         * affects money alone.
         */
        private float money;
        /**
         * deleted, cusPayed, status and the other int flags have no named constants here; whatever
         * fills the object decides what each value means.
         */
        private int deleted;
        private int gtFoursId;
        private int cusPayed;
        private int status;
        private int serverStatus;
        private int tax;
        private int jqFee;
        private int orderFrom;
        /**
         * productid is a String while companyid and fourserviceid are ints, so any lookup keyed on
         * these must use the matching type.
         */
        private String productid;
        private String provenceNo;
        private String cityNo;
        /**
         * failmsg and missInfo are free text kept as given, with no length or content check.
         */
        private String failmsg;
        private int fourserviceid;
        private String missInfo;
        /**
         * businessstart/businessend and ywstart/ywend are two more long start and end pairs; this
         * class does not require a start to be earlier than its end.
         */
        private long businessstart;
        private long businessend;
        private long ywstart;
        private long ywend;
        private int companyid;
        private String companyname;
        /**
         * jqAppNo, syAppNo and ywAppNo are three independent strings, each with its own accessor
         * pair, so setting one leaves the others unchanged.
         */
        private String jqAppNo;
        private String syAppNo;
        private String ywAppNo;
        private String account;
        private String accountName;
        private String payImgStr;
        /**
         * A String despite the Time in its name, so this class never compares or orders it as a
         * number.
         */
        private String pastPayImgStrTime;
        private String pay_ticket;
        private String pay_no;
        private String ywPay_no;
        /**
         * Typed as Object, so it can hold a number, a string or anything else; callers must check
         * its type with instanceof before casting.
         */
        private Object deal_userid;
        private String insuredPhoto;
        private String expressPhoto;
        private String jqPhoto;
        private String insuredPhone;
        private String wxb;
        private int isShow2PC;
        private String overMon;
        private String realFee;
        private int insuredIsSameOwner;
        private String ownerIdcardFront;
        private String ownerIdcardBack;
        private int renewal;
        private int extensionInsurancePhr;
        private int renewalOrderId;
        private int orderId380;//总单保单ID
        private int receipt;
        private int emailSendStatus;
        private int isCompanyCar;
        /**
         * motoInfo and insured point to separate objects that this class never creates, so both
         * stay null until set.
         */
        private MotoInfo motoInfo;
        private InsuredInfo insured;
        private int rewards;
        /**
         * Reuses the item type nested in MotoOrderDetial; null until setInsuredDetail is called.
         */
        private List<MotoOrderDetial.OrderDetialInsItem> insuredDetail;

        /**
         * This order's own status code, kept apart from the outer result's serverStatus.
         */
        public int getServerStatus() {
            return serverStatus;
        }

        public void setServerStatus(int serverStatus) {
            this.serverStatus = serverStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        /**
         * The enddate getter and setter are split by the money accessors but still form one
         * property pair.
         */
        public long getEnddate() {
            return enddate;
        }

        /**
         * Returns the float as stored; a value such as 0.1 has no exact float form, so exact
         * equality checks or raw printing can show rounding.
         */
        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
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

        /**
         * The doubled get comes from the field name getOrderTime with the usual get prefix added.
         */
        public long getGetOrderTime() {
            return getOrderTime;
        }

        public void setGetOrderTime(long getOrderTime) {
            this.getOrderTime = getOrderTime;
        }

        public String getRecievename() {
            return recievename;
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

        public String getRecieveaddress() {
            return recieveaddress;
        }

        public void setRecieveaddress(String recieveaddress) {
            this.recieveaddress = recieveaddress;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPayImgStr() {
            return payImgStr;
        }

        public void setPayImgStr(String payImgStr) {
            this.payImgStr = payImgStr;
        }

        public String getPastPayImgStrTime() {
            return pastPayImgStrTime;
        }

        public void setPastPayImgStrTime(String pastPayImgStrTime) {
            this.pastPayImgStrTime = pastPayImgStrTime;
        }

        public String getMissInfo() {
            return missInfo;
        }

        public void setMissInfo(String missInfo) {
            this.missInfo = missInfo;
        }

        public int getOperatorid() {
            return operatorid;
        }

        public void setOperatorid(int operatorid) {
            this.operatorid = operatorid;
        }

        public int getGtOperatorId() {
            return gtOperatorId;
        }

        public void setGtOperatorId(int gtOperatorId) {
            this.gtOperatorId = gtOperatorId;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public int getCusPayed() {
            return cusPayed;
        }

        public void setCusPayed(int cusPayed) {
            this.cusPayed = cusPayed;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTax() {
            return tax;
        }

        public void setTax(int tax) {
            this.tax = tax;
        }

        public int getJqFee() {
            return jqFee;
        }

        public void setJqFee(int jqFee) {
            this.jqFee = jqFee;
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

        public int getFourserviceid() {
            return fourserviceid;
        }

        public void setFourserviceid(int fourserviceid) {
            this.fourserviceid = fourserviceid;
        }

        public int getGtFoursId() {
            return gtFoursId;
        }

        public void setGtFoursId(int gtFoursId) {
            this.gtFoursId = gtFoursId;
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

        public String getYwPay_no() {
            return ywPay_no;
        }

        public void setYwPay_no(String ywPay_no) {
            this.ywPay_no = ywPay_no;
        }

        public Object getDeal_userid() {
            return deal_userid;
        }

        public void setDeal_userid(Object deal_userid) {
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

        public String getJqPhoto() {
            return jqPhoto;
        }

        public void setJqPhoto(String jqPhoto) {
            this.jqPhoto = jqPhoto;
        }

        public String getInsuredPhone() {
            return insuredPhone;
        }

        public void setInsuredPhone(String insuredPhone) {
            this.insuredPhone = insuredPhone;
        }

        public int getOrderFrom() {
            return orderFrom;
        }

        public void setOrderFrom(int orderFrom) {
            this.orderFrom = orderFrom;
        }

        public String getWxb() {
            return wxb;
        }

        public void setWxb(String wxb) {
            this.wxb = wxb;
        }

        public int getIsShow2PC() {
            return isShow2PC;
        }

        public void setIsShow2PC(int isShow2PC) {
            this.isShow2PC = isShow2PC;
        }

        public String getOverMon() {
            return overMon;
        }

        public void setOverMon(String overMon) {
            this.overMon = overMon;
        }

        public String getRealFee() {
            return realFee;
        }

        public void setRealFee(String realFee) {
            this.realFee = realFee;
        }

        public int getInsuredIsSameOwner() {
            return insuredIsSameOwner;
        }

        public void setInsuredIsSameOwner(int insuredIsSameOwner) {
            this.insuredIsSameOwner = insuredIsSameOwner;
        }

        public String getOwnerIdcardFront() {
            return ownerIdcardFront;
        }

        public void setOwnerIdcardFront(String ownerIdcardFront) {
            this.ownerIdcardFront = ownerIdcardFront;
        }

        public String getOwnerIdcardBack() {
            return ownerIdcardBack;
        }

        public void setOwnerIdcardBack(String ownerIdcardBack) {
            this.ownerIdcardBack = ownerIdcardBack;
        }

        public int getRenewal() {
            return renewal;
        }

        public void setRenewal(int renewal) {
            this.renewal = renewal;
        }

        public int getExtensionInsurancePhr() {
            return extensionInsurancePhr;
        }

        public void setExtensionInsurancePhr(int extensionInsurancePhr) {
            this.extensionInsurancePhr = extensionInsurancePhr;
        }

        public int getRenewalOrderId() {
            return renewalOrderId;
        }

        public void setRenewalOrderId(int renewalOrderId) {
            this.renewalOrderId = renewalOrderId;
        }

        public int getOrderId380() {
            return orderId380;
        }

        public void setOrderId380(int orderId380) {
            this.orderId380 = orderId380;
        }

        public int getReceipt() {
            return receipt;
        }

        public void setReceipt(int receipt) {
            this.receipt = receipt;
        }

        public int getEmailSendStatus() {
            return emailSendStatus;
        }

        public void setEmailSendStatus(int emailSendStatus) {
            this.emailSendStatus = emailSendStatus;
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

        public int getIsCompanyCar() {
            return isCompanyCar;
        }

        public void setIsCompanyCar(int isCompanyCar) {
            this.isCompanyCar = isCompanyCar;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        /**
         * From here on, fields are declared among the accessors rather than at the top; field
         * order has no effect on behaviour in Java.
         */
        private String insuranceCompanyHotLine;

        public String getInsuranceCompanyHotLine() {
            return insuranceCompanyHotLine;
        }

        public void setInsuranceCompanyHotLine(String insuranceCompanyHotLine) {
            this.insuranceCompanyHotLine = insuranceCompanyHotLine;
        }

        //评估方案版本
        private String  productVersion;

        public String getProductVersion() {
            return productVersion;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        private String motoType;

        public String getMotoType() {
            return motoType;
        }

        public void setMotoType(String motoType) {
            this.motoType = motoType;
        }

        private String imgs;
        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        /**
         * Reads statusStr, which is declared just below; inside a method body, a field can be used
         * before its declaration.
         */
        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        /**
         * Text form kept beside the int status; neither is derived from the other, so both must be
         * set separately.
         */
        private String statusStr;

        private int isNeedDrivingCerti;//需要行驶证的一些标志

        public int getIsNeedDrivingCerti() {
            return isNeedDrivingCerti;
        }

        public void setIsNeedDrivingCerti(int isNeedDrivingCerti) {
            this.isNeedDrivingCerti = isNeedDrivingCerti;
        }

        /**
         * memberType, premium and memberShipFee are plain ints with no range check, so a negative
         * value is stored as given.
         */
        private int memberType;

        private int premium;

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public int getPremium() {
            return premium;
        }

        public void setPremium(int premium) {
            this.premium = premium;
        }

        private int memberShipFee;

        public int getMemberShipFee() {
            return memberShipFee;
        }

        public void setMemberShipFee(int memberShipFee) {
            this.memberShipFee = memberShipFee;
        }

        /**
         * A second link field, separate from the outer payUrl; setting one never fills the other.
         */
        private String wxPayUrl;

        public String getWxPayUrl() {
            return wxPayUrl;
        }

        public void setWxPayUrl(String wxPayUrl) {
            this.wxPayUrl = wxPayUrl;
        }

        private String needDrivingCertiTipsStr;//需要行驶证时，弹出的提示

        public String getNeedDrivingCertiTipsStr() {
            return needDrivingCertiTipsStr;
        }

        public void setNeedDrivingCertiTipsStr(String needDrivingCertiTipsStr) {
            this.needDrivingCertiTipsStr = needDrivingCertiTipsStr;
        }

        private String fromStr;//订单来源

        /**
         * Text kept apart from the int orderFrom; changing one does not update the other.
         */
        public String getFromStr() {
            return fromStr;
        }

        public void setFromStr(String fromStr) {
            this.fromStr = fromStr;
        }

        private String operaterPhone;

        public String getOperaterPhone() {
            return operaterPhone;
        }

        public void setOperaterPhone(String operaterPhone) {
            this.operaterPhone = operaterPhone;
        }

        public int getRewards() {
            return rewards;
        }

        public void setRewards(int rewards) {
            this.rewards = rewards;
        }

        /**
         * Is-style boolean getter, so JavaBeans introspection reports the property as canRenewal.
         */
        public boolean isCanRenewal() {
            return canRenewal;
        }

        public void setCanRenewal(boolean canRenewal) {
            this.canRenewal = canRenewal;
        }

        private String tips;//续保提示语

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Both this field and motoFoursInfo reuse types nested in MotoOrderDetial, so changes to
         * those nested types change this record's shape too.
         */
        private MotoOrderDetial.OpennerInfo opennerInfo;

        public MotoOrderDetial.OpennerInfo getOpennerInfo() {
            return opennerInfo;
        }

        public void setOpennerInfo(MotoOrderDetial.OpennerInfo opennerInfo) {
            this.opennerInfo = opennerInfo;
        }

        private MotoOrderDetial.MotoFoursInfo  motoFoursInfo;

        public MotoOrderDetial.MotoFoursInfo getMotoFoursInfo() {
            return motoFoursInfo;
        }

        public void setMotoFoursInfo(MotoOrderDetial.MotoFoursInfo motoFoursInfo) {
            this.motoFoursInfo = motoFoursInfo;
        }

        /**
         * Defaults to false until set, and is read through isNeedExpressInfo.
         */
        private boolean needExpressInfo;

        public boolean isNeedExpressInfo() {
            return needExpressInfo;
        }

        public void setNeedExpressInfo(boolean needExpressInfo) {
            this.needExpressInfo = needExpressInfo;
        }

        /**
         * Returns the same list that was set, not a copy, so adding or removing items through it
         * changes this order; returns null if never set.
         */
        public List<MotoOrderDetial.OrderDetialInsItem> getInsuredDetail() {
            return insuredDetail;
        }

        /**
         * Stores the reference without copying, so later changes the caller makes to that list
         * appear here.
         */
        public void setInsuredDetail(List<MotoOrderDetial.OrderDetialInsItem> insuredDetail) {
            this.insuredDetail = insuredDetail;
        }
    }

}
