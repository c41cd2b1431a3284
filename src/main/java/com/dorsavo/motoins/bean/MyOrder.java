/*
 * Holds one entry of an order list as a flat set of fields with getters and setters, covering many
 * kinds of order whose kind is coded in dataType. getItemType maps dataType to one of the TYPE_
 * constants, and for two codes it also checks dataSource or prodType; the list library's
 * multi-item adapters read that value to pick a row layout. The object can pass between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence. It
 * is also Serializable, so the default Java serialization of its instance fields applies.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both Serializable and Parcelable, so an instance can be put into an Intent either
 * way. Each field gets no code of its own beyond a getter and setter, except that every field is
 * also listed in writeToParcel and in the Parcel constructor.
 */
public class MyOrder implements MultiItemEntity, Serializable,Parcelable {
    /**
     * The TYPE_ values are item types returned by getItemType, and they are a separate numbering
     * from the server-side dataType codes. For example, dataType 2 yields TYPE_JQBK, which is 0,
     * and dataType 0 yields TYPE_SY, which is 1. Each of the nineteen constants, 0 to 18, is
     * returned for at least one input.
     */
    public static final int TYPE_JQBK = 0;
    public static final int TYPE_SY = 1;
    public static final int TYPE_YW = 2;
    public static final int TYPE_ACTIVITY = 3;
    public static final int TYPE_YEAR_CHECK = 4;
    public static final int TYPE_ELECTRIC_CAR = 5;
    public static final int TYPE_LEASE_CAR = 6;
    public static final int TYPE_DQBK = 7;
    public static final int TYPE_DOCTOR = 8;
    public static final int TYPE_ACTIVITY_NEW = 9;
    public static final int TYPE_COUPON=10;
    public static final int TYPE_RESCUE=11;
    public static final int TYPE_INSURANCE_SERVICE=12;
    public static final int TYPE_SECOND_HAND_CAR=13;
    public static final int TYPE_YW_HUANONG=14;
    public static final int TYPE_YW_HUAAN=15;
    public static final int TYPE_YW_HUAAN_GROUP=16;
    public static final int TYPE_ELECTRIC_FIRE = 17;
    public static final int TYPE_SCORE_GOODS=18;


    /**
     * supStatus and supMsg are declared near the end of the class. In the parcel they sit between
     * userApplyRefundDate and sseId.
     */
    public int getSupStatus() {
        return supStatus;
    }

    public void setSupStatus(int supStatus) {
        this.supStatus = supStatus;
    }

    public String getSupMsg() {
        return supMsg;
    }

    public void setSupMsg(String supMsg) {
        this.supMsg = supMsg;
    }

    /**
     * orderId is the first value written to and read from the parcel. Moving it would shift every
     * field after it.
     */
    private String orderId;



    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    /**
     * orderDate is a long, while getOrderdate returns a separate String field named orderdate. The
     * two are stored and parceled independently, and nothing here converts one into the other.
     */
    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public long getDealDate() {
        return dealDate;
    }

    public void setDealDate(long dealDate) {
        this.dealDate = dealDate;
    }

    public String getMotoId() {
        return motoId;
    }

    public void setMotoId(String motoId) {
        this.motoId = motoId;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(String motoOrderId) {
        this.motoOrderId = motoOrderId;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it affect this
     * order. After an instance is rebuilt from a parcel this list is never null, because the
     * constructor allocates it before filling it.
     */
    public List<InsuranceServiceOrderItem> getCrectInfos() {
        return crectInfos;
    }

    /**
     * Stores the given reference as is, and null is accepted. writeToParcel passes it straight to
     * writeList, so its elements must be values a Parcel can write.
     */
    public void setCrectInfos(List<InsuranceServiceOrderItem> crectInfos) {
        this.crectInfos = crectInfos;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    /**
     * motoOrderId is parceled right after pdfFilePath and before the crectInfos list.
     */
    private String motoOrderId;

    private String orderNo;
    private String orderTime;
    /**
     * crectInfos is the only collection field and the only one parceled with writeList and
     * readList instead of a typed primitive call.
     */
    private List<InsuranceServiceOrderItem> crectInfos;
    private String deadTime;
    private String startTime;


    /**
     * 数据类型
     */
    private int dataType;
    /**
     * 标题
     */
    private String title;
    /**
     * 姓名
     */
    private String insuredName;
    /**
     * 车牌
     */
    private String licensplate;
    /**
     * 保险公司名称
     */
    private String companyName;
    /**
     * 排量
     */
    private String exhaustScale;
    /**
     * 品牌
     */
    private String motoBrand;
    /**
     * 来源
     */
    private String orderFrom;
    /**
     * 备注
     */
    private String remark;
    /**
     * 状态
     */
    private int status;
    /**
     * statusStr is kept next to the numeric status, but the class never derives one from the
     * other. Both are stored and parceled as separate values, so the caller must set both if both
     * are shown.
     */
    private String statusStr;
    /**
     * 金额
     */
    private String money;
    /**
     * 版本号
     */
    private String versionName;
    /**
     * 处理端
     */
    private String submitType;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 开始时间
     */
    private long startDate;
    /**
     * 结束时间
     */
    private long endDate;
    /**
     * 微信支付引导地址
     */
    private String wxPayGiudeUrl;
    /**
     * 是否可以续保
     */
    private boolean canRenewal;
    /**
     * 是否可以去交强险
     */
    private boolean toJq;
    /**
     * 保险天数
     */
    private String insureDays;
    /**
     * insureDaysStr is a second String beside insureDays. The two are independent and parceled one
     * after the other.
     */
    private String insureDaysStr;
    /**
     * 金额展示名称
     */
    private String amtStr;
    /**
     * 是否完成上传附件
     */
    private int completedUploadFiles;
    /**
     * 车辆类型
     */
    private String vihcleType;
    /**
     * 增值服务
     */
    private String addService;


    /**
     * 删除模式中是否被选中
     */
    private boolean isSelectDel;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    /**
     * licensplate, read here, and licenseplate, read by getLicenseplate, are two distinct fields.
     * Each is written and read on its own, and setting one leaves the other unchanged.
     */
    public String getLicensplate() {
        return licensplate;
    }

    public void setLicensplate(String licensplate) {
        this.licensplate = licensplate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getExhaustScale() {
        return exhaustScale;
    }

    public void setExhaustScale(String exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    public String getMotoBrand() {
        return motoBrand;
    }

    public void setMotoBrand(String motoBrand) {
        this.motoBrand = motoBrand;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getWxPayGiudeUrl() {
        return wxPayGiudeUrl;
    }

    public void setWxPayGiudeUrl(String wxPayGiudeUrl) {
        this.wxPayGiudeUrl = wxPayGiudeUrl;
    }

    public boolean isCanRenewal() {
        return canRenewal;
    }

    public void setCanRenewal(boolean canRenewal) {
        this.canRenewal = canRenewal;
    }

    public boolean isToJq() {
        return toJq;
    }

    public void setToJq(boolean toJq) {
        this.toJq = toJq;
    }

    public String getInsureDays() {
        return insureDays;
    }

    public void setInsureDays(String insureDays) {
        this.insureDays = insureDays;
    }

    public String getAmtStr() {
        return amtStr;
    }

    public void setAmtStr(String amtStr) {
        this.amtStr = amtStr;
    }

    public int getCompletedUploadFiles() {
        return completedUploadFiles;
    }

    public void setCompletedUploadFiles(int completedUploadFiles) {
        this.completedUploadFiles = completedUploadFiles;
    }

    public String getVihcleType() {
        return vihcleType;
    }

    public void setVihcleType(String vihcleType) {
        this.vihcleType = vihcleType;
    }

    public String getAddService() {
        return addService;
    }

    public void setAddService(String addService) {
        this.addService = addService;
    }

    /**
     * The boolean getter is isSelectDel, but the setter is setSelectDel. The flag is parceled as a
     * byte like the other booleans, so a selection made in delete mode survives a parcel round
     * trip.
     */
    public boolean isSelectDel() {
        return isSelectDel;
    }

    public void setSelectDel(boolean isSelectDel) {
        this.isSelectDel = isSelectDel;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    //年检的图片
    private String pic;

    /**
     * pic is parceled right after isSelectDel and before brandName.
     */
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public String getGetMotoDate() {
        return getMotoDate;
    }

    public void setGetMotoDate(String getMotoDate) {
        this.getMotoDate = getMotoDate;
    }

    public String getReturnMotoDate() {
        return returnMotoDate;
    }

    public void setReturnMotoDate(String returnMotoDate) {
        this.returnMotoDate = returnMotoDate;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Returns licenseplate, not licensplate. See getLicensplate for the other field.
     */
    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    /**
     * The getter and setter names drop the "is" of the field isFoursItem. The setter assigns the
     * field directly, without this, which works because the parameter is named foursItem.
     */
    public boolean isFoursItem() {
        return isFoursItem;
    }

    public void setFoursItem(boolean foursItem) {
        isFoursItem = foursItem;
    }

    public String getFoursPhone() {
        return foursPhone;
    }

    public void setFoursPhone(String foursPhone) {
        this.foursPhone = foursPhone;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    //电动车
    private String brandName;
    private String displayStr;

    //租车
    private String getMotoDate;
    private String returnMotoDate;
    private String days;
    private String licenseplate;
    /**
     * isFoursItem is parceled as one byte, 1 for true and 0 for false, between licenseplate and
     * foursPhone.
     */
    private boolean isFoursItem;
    private String foursPhone;
    private String customPhone;

    public String getRecentMotoid() {
        return recentMotoid;
    }

    public void setRecentMotoid(String recentMotoid) {
        this.recentMotoid = recentMotoid;
    }

    private String recentMotoid;

    /**
     * Returns the String field orderdate, which is unrelated to the long orderDate returned by
     * getOrderDate.
     */
    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * orderdate and name are parceled around orderTime, in the order orderdate, orderTime, name.
     */
    private String orderdate;
    private String name;

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    /**
    执照品类1-驾照品类2-驾照品类B1-驾照品类C1-驾照品类C2-驾照品类A1-驾照品类A2
     */
    private String doctype;


    public String getServiceTimes() {
        return serviceTimes;
    }

    public void setServiceTimes(String serviceTimes) {
        this.serviceTimes = serviceTimes;
    }

    public String getInsureDaysStr() {
        return insureDaysStr;
    }

    public void setInsureDaysStr(String insureDaysStr) {
        this.insureDaysStr = insureDaysStr;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * couponType is a plain int, and no check limits it to the values its field comment lists.
     */
    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * prodType matters beyond storage. When dataType is 23, getItemType returns TYPE_RESCUE if
     * prodType is 0 and TYPE_COUPON for any other value. Changing it therefore changes which row
     * layout the order uses.
     */
    public void setProdType(int prodType) {
        this.prodType = prodType;
    }

    /**
     * 服务有效期
     */
    private String serviceTimes;

    //抵扣券使用数据
    /**
     * 优惠券编号
     */
    private String couponNo;
    /**
     * 产品类型
     */
    private int prodType;
    /**
     * 券面值
     */
    private String couponMoney;
    /**
     * 1-优惠券，2-礼品卡
     */
    private int couponType;

/**
 * prodType is an int, so an order that never had it set reads 0. Under dataType 23 that defaults
 * the item to TYPE_RESCUE.
 */
public int getProdType() {
        return prodType;
    }

    public String getCoopId() {
        return coopId;
    }

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    /**
     * amount is an int that is never range-checked here, and it is parceled with writeInt after
     * coopPhone.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 合作商编号
     */
    private String coopId;
    /**
     * 使用数量
     */
    private int amount;


    //道路救援的返回字段
    private String phone;
    /**
     * hasRescueTimes and usedRescueTimes are Strings, so this class does no arithmetic on them.
     * Any comparison between them must parse them first.
     */
    private String hasRescueTimes;
    private String usedRescueTimes;


    public String getHasRescueTimes() {
        return hasRescueTimes;
    }

    public void setHasRescueTimes(String hasRescueTimes) {
        this.hasRescueTimes = hasRescueTimes;
    }

    public String getUsedRescueTimes() {
        return usedRescueTimes;
    }

    public void setUsedRescueTimes(String usedRescueTimes) {
        this.usedRescueTimes = usedRescueTimes;
    }

    public String getZzfwAmt() {
        return zzfwAmt;
    }

    public void setZzfwAmt(String zzfwAmt) {
        this.zzfwAmt = zzfwAmt;
    }

    /**
     * 增值服务金额
     */
    private String zzfwAmt;

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    private String pdfFilePath;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 地市
     */
    private String city;

    /**
     * 合作商名称
     */
    private String coopName;
    /**
     * 卡名称
     */
    private String describ;
    /**
     * 产品编号
     */
    private String productId;
    /**
     * foursName is parceled after city and before opennerName.
     */
    private String foursName;

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getOpennerName() {
        return opennerName;
    }

    public void setOpennerName(String opennerName) {
        this.opennerName = opennerName;
    }

    /**
     * 开卡方名称
     */
    private String opennerName;

    /**
     * 购买数量
     */
    private int buyAmount;
    /**
     * 消费数量
     */
    private int consumeAmount;

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public int getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(int consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getCoopName() {
        return coopName;
    }

    public void setCoopName(String coopName) {
        this.coopName = coopName;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCoopPhone() {
        return coopPhone;
    }

    public void setCoopPhone(String coopPhone) {
        this.coopPhone = coopPhone;
    }

    public long getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(long consumeDate) {
        this.consumeDate = consumeDate;
    }

    public String getCoopHeadPic() {
        return coopHeadPic;
    }

    public void setCoopHeadPic(String coopHeadPic) {
        this.coopHeadPic = coopHeadPic;
    }

    /**
     * 联系电话
     */
    private String coopPhone;
    /**
     * 核销时间
     */
    private long consumeDate;

    /**
     * 合作商图标
     */
    private String coopHeadPic;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    private String headPic;

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    /**
     * 机主名
     */
    private String ownerNickName;

    public String getMotoFrontpic() {
        return motoFrontpic;
    }

    public void setMotoFrontpic(String motoFrontpic) {
        this.motoFrontpic = motoFrontpic;
    }

    private String motoFrontpic;

    public long getRegisTime() {
        return regisTime;
    }

    public void setRegisTime(long regisTime) {
        this.regisTime = regisTime;
    }

    public int getFuelMile() {
        return fuelMile;
    }

    public void setFuelMile(int fuelMile) {
        this.fuelMile = fuelMile;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 注册时间
     */
    private long regisTime;
    /**
     * 里程
     */
    private int fuelMile;
    /**
     * 上牌城市
     */
    private String cityName;

    /**
     * 发布时间
     */
    private long publishDate;

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getSetings() {
        return setings;
    }

    public void setSetings(String setings) {
        this.setings = setings;
    }

    public String getTransferTimes() {
        return transferTimes;
    }

    public void setTransferTimes(String transferTimes) {
        this.transferTimes = transferTimes;
    }

    public String getSalerPhone() {
        return salerPhone;
    }

    public void setSalerPhone(String salerPhone) {
        this.salerPhone = salerPhone;
    }

    public String getSalerWx() {
        return salerWx;
    }

    public void setSalerWx(String salerWx) {
        this.salerWx = salerWx;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    /**
     * refundStatus is an int with no mapping in this class. It is written between buyerName and
     * buyUserId.
     */
    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getFoursCancelReason() {
        return foursCancelReason;
    }

    public void setFoursCancelReason(String foursCancelReason) {
        this.foursCancelReason = foursCancelReason;
    }

    public String getFoursCancelReasonPic() {
        return foursCancelReasonPic;
    }

    public void setFoursCancelReasonPic(String foursCancelReasonPic) {
        this.foursCancelReasonPic = foursCancelReasonPic;
    }

    public String getUserCancelReason() {
        return userCancelReason;
    }

    public void setUserCancelReason(String userCancelReason) {
        this.userCancelReason = userCancelReason;
    }

    public String getUserCancelReasonPic() {
        return userCancelReasonPic;
    }

    public void setUserCancelReasonPic(String userCancelReasonPic) {
        this.userCancelReasonPic = userCancelReasonPic;
    }

    public long getFoursRefuseRefundDate() {
        return foursRefuseRefundDate;
    }

    public void setFoursRefuseRefundDate(long foursRefuseRefundDate) {
        this.foursRefuseRefundDate = foursRefuseRefundDate;
    }

    public long getUserApplyRefundDate() {
        return userApplyRefundDate;
    }

    public void setUserApplyRefundDate(long userApplyRefundDate) {
        this.userApplyRefundDate = userApplyRefundDate;
    }

    public String getSseId() {
        return sseId;
    }

    public void setSseId(String sseId) {
        this.sseId = sseId;
    }

    public int getDeliveryMotoType() {
        return deliveryMotoType;
    }

    public void setDeliveryMotoType(int deliveryMotoType) {
        this.deliveryMotoType = deliveryMotoType;
    }

    public String getBuyerWx() {
        return buyerWx;
    }

    public void setBuyerWx(String buyerWx) {
        this.buyerWx = buyerWx;
    }

    /**
     * 原价
     */
    private String oldMoney;
    /**
     * 配置
     */
    private String setings;
    /**
     * 过户次数
     */
    private String transferTimes;
    /**
     * 销售电话
     */
    private String salerPhone;
    /**
     * 销售微信号
     */
    private String salerWx;
    /**
     * 买家电话
     */
    private String buyerPhone;

    /**
     * 买家姓名
     */
    private String buyerName;
    /**
     * 退款状态
     */
    private int refundStatus;

    /**
     * 买家用户id
     */
    private String buyUserId;
    /**
     * 二手车id
     */
    private String motoId;

    /**
     * 订单发起时间
     */
    private long orderDate;
    /**
     * payDate and dealDate are longs with no field comment. They read 0 when never set, and are
     * parceled right after orderDate in that order.
     */
    private long payDate;
    private long dealDate;
    /**
     * 4S店取消原因
     */
    private String foursCancelReason;
    /**
     * 4S店取消原因截图
     */
    private String foursCancelReasonPic;

    /**
     * 4S店对用户退款申请处理时间
     */
    private long foursRefuseRefundDate;
    /**
     *用户取消原因
     */
    private String userCancelReason;
    /**图片地址
     */
    private String userCancelReasonPic;
    /**
     * 退款申请时间
     */
    private long userApplyRefundDate;
    /**
     * sse编码
     */
    private String sseId;
    /**
     * 1上门送达,2回总部领取
     */
    private int deliveryMotoType;

    /**
     * supStatus is an int and supMsg a String. Both are written right after userApplyRefundDate,
     * so an instance built without them reads 0 and null.
     */
    private int supStatus;
    private String supMsg;
    /**
     * CREATOR is the static factory Android looks up by name to rebuild a Parcelable. Being
     * static, it is not part of the parceled or serialized state.
     */
    public static final Creator<MyOrder> CREATOR = new Creator<MyOrder>() {
        @Override
        public MyOrder createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which must read the fields in exactly
            // the order writeToParcel wrote them.
            return new MyOrder(in);
        }

        @Override
        public MyOrder[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as the Creator
            // contract expects.
            return new MyOrder[size];
        }
    };

    public String getRecieveInfo() {
        return recieveInfo;
    }

    public void setRecieveInfo(String recieveInfo) {
        this.recieveInfo = recieveInfo;
    }

    /**
     * 买家微信号
     */
    private String buyerWx;
    /**
     * 收件地址详情
     */
    private String recieveInfo;


    /**
     * 数据来源，三者险订单中为1时按华农展示
     */
    private int dataSource;
    /**
     * forwardUrl is parceled right after dataSource. The two are written without the this prefix,
     * which makes no difference to the order.
     */
    private String forwardUrl;

    /**
     * dataSource is consulted by getItemType only when dataType is 1. For every other code it has
     * no effect on the item type.
     */
    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * totalCards, usedCards and amt are Strings, parceled in that order after recieveInfo.
     */
    private String totalCards;

    public String getTotalCards() {
        return totalCards;
    }

    public void setTotalCards(String totalCards) {
        this.totalCards = totalCards;
    }

    public String getUsedCards() {
        return usedCards;
    }

    public void setUsedCards(String usedCards) {
        this.usedCards = usedCards;
    }

    private String usedCards;

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    private String amt;

    /**
     * needValidPic is parceled as a byte just before the three shareCusVali strings.
     */
    public boolean isNeedValidPic() {
        return needValidPic;
    }

    public void setNeedValidPic(boolean needValidPic) {
        this.needValidPic = needValidPic;
    }

    /**
     * 是否真实分享真实车辆
     */
    private boolean needValidPic;
    private String shareCusValiTitle;

    public String getShareCusValiTitle() {
        return shareCusValiTitle;
    }

    public void setShareCusValiTitle(String shareCusValiTitle) {
        this.shareCusValiTitle = shareCusValiTitle;
    }

    public String getShareCusValiContent() {
        return shareCusValiContent;
    }

    public void setShareCusValiContent(String shareCusValiContent) {
        this.shareCusValiContent = shareCusValiContent;
    }

    public String getShareCusValiUrl() {
        return shareCusValiUrl;
    }

    public void setShareCusValiUrl(String shareCusValiUrl) {
        this.shareCusValiUrl = shareCusValiUrl;
    }

    private String shareCusValiContent;
    private String shareCusValiUrl;


    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    /**
     * onLine is parceled as a byte after shareCusValiUrl. The constructor reads it with an
     * explicit zero test, which gives the same result as the other booleans.
     */
    private boolean onLine;

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    private String idcardNo;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    /**
     * send is an int parceled between email and mname. Nothing in this class restricts its values.
     */
    private int send;

    public String getScoreSreviceQRCode() {
        return scoreSreviceQRCode;
    }

    public void setScoreSreviceQRCode(String scoreSreviceQRCode) {
        this.scoreSreviceQRCode = scoreSreviceQRCode;
    }

    private String scoreSreviceQRCode;

    public String getActInvester() {
        return actInvester;
    }

    public void setActInvester(String actInvester) {
        this.actInvester = actInvester;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    private String actInvester;
    private String actName;
    private String mname;
    private String operatorId;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getInsuredSize() {
        return insuredSize;
    }

    public void setInsuredSize(int insuredSize) {
        this.insuredSize = insuredSize;
    }

    /**
     * insuredSize is the last value in the parcel, so appending a new field after it in both
     * parcel methods keeps the earlier positions unchanged.
     */
    private int insuredSize;




    /**
     * Picks the adapter item type by testing dataType against a chain of codes. Only codes 1 and
     * 23 look at a second field. Worked example: dataType 1 with dataSource 1 gives
     * TYPE_YW_HUANONG (14), and with dataSource 0 gives TYPE_YW (2). dataType 38 gives
     * TYPE_ELECTRIC_FIRE (17).
     */
    @Override
    public int getItemType() {
        // This branch returns the same value as the final fallback. Removing it would not change
        // any result, but it keeps code 0 explicit.
        if (dataType == 0) {
            return MyOrder.TYPE_SY;
        } else if (dataType == 1) {
            // Only the exact value 1 selects TYPE_YW_HUANONG. Any other dataSource, including the
            // default 0, gives TYPE_YW.
            if (dataSource==1) {
                return MyOrder.TYPE_YW_HUANONG;
            } else {
                return MyOrder.TYPE_YW;
            }
        } else if (dataType == 2) {
            return TYPE_JQBK;
        } else if (dataType == 3) {
            return MyOrder.TYPE_ELECTRIC_CAR;
        } else if (dataType == 5) {
            return MyOrder.TYPE_YEAR_CHECK;
        } else if (dataType == 8) {
            return MyOrder.TYPE_ACTIVITY;
        } else if (dataType == 10) {
            return MyOrder.TYPE_LEASE_CAR;
        }else if(dataType==13){
            return MyOrder.TYPE_DOCTOR;
        }else if(dataType==14||dataType==15){
            return MyOrder.TYPE_ACTIVITY_NEW;
        }else if(dataType==22){
            return MyOrder.TYPE_DQBK;
        }else if(dataType==23){
            // The test is on prodType, not couponType. For example, prodType 0 gives TYPE_RESCUE
            // (11), and prodType 3 gives TYPE_COUPON (10).
            if(prodType==0){//道路救援
                return MyOrder.TYPE_RESCUE;
            }else{
                return MyOrder.TYPE_COUPON;
            }
        }else if(dataType==25){
            return TYPE_INSURANCE_SERVICE;
        }else if(dataType==26){
            return MyOrder.TYPE_SECOND_HAND_CAR;
        }else if(dataType==27){
            return MyOrder.TYPE_YW_HUAAN_GROUP;
        }else if(dataType==28){
            return MyOrder.TYPE_SCORE_GOODS;
        }else if(dataType==37){
            return MyOrder.TYPE_YW_HUAAN;
        }else if(dataType==38){
            return MyOrder.TYPE_ELECTRIC_FIRE;
        }
        // Any code not listed above falls back to TYPE_SY. Examples are 4, 6, 7, 9, 11, 12, 16 to
        // 21, 24, 29 to 36, 39 and above, and negative values. A new dataType therefore shows with
        // the TYPE_SY layout until a branch is added.
        return MyOrder.TYPE_SY;
    }

    /**
     * Leaves every field at its Java default: null references, 0 numbers and false booleans. So a
     * fresh instance has dataType 0, and getItemType returns TYPE_SY.
     */
    public MyOrder() {

    }


    /**
     * Writes every field in one fixed sequence with no tag or count. The Parcel constructor must
     * read the same types in the same order. Adding, removing or reordering a field in only one of
     * the two methods shifts every later read, for example making a long read consume the bytes of
     * a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeInt(this.dataType);
        dest.writeString(this.title);
        dest.writeString(this.insuredName);
        dest.writeString(this.licensplate);
        dest.writeString(this.companyName);
        dest.writeString(this.exhaustScale);
        dest.writeString(this.motoBrand);
        dest.writeString(this.orderFrom);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.statusStr);
        dest.writeString(this.money);
        dest.writeString(this.versionName);
        dest.writeString(this.submitType);
        dest.writeString(this.orderSource);
        dest.writeLong(this.startDate);
        dest.writeLong(this.endDate);
        dest.writeString(this.wxPayGiudeUrl);
        // Booleans go out as one byte each, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.canRenewal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.toJq ? (byte) 1 : (byte) 0);
        dest.writeString(this.insureDays);
        dest.writeString(this.insureDaysStr);
        dest.writeString(this.amtStr);
        dest.writeInt(this.completedUploadFiles);
        dest.writeString(this.vihcleType);
        dest.writeString(this.addService);
        dest.writeByte(this.isSelectDel ? (byte) 1 : (byte) 0);
        dest.writeString(this.pic);
        dest.writeString(this.brandName);
        dest.writeString(this.displayStr);
        dest.writeString(this.getMotoDate);
        dest.writeString(this.returnMotoDate);
        dest.writeString(this.days);
        dest.writeString(this.licenseplate);
        dest.writeByte(this.isFoursItem ? (byte) 1 : (byte) 0);
        dest.writeString(this.foursPhone);
        dest.writeString(this.customPhone);
        dest.writeString(this.recentMotoid);
        dest.writeString(this.orderdate);
        dest.writeString(this.orderTime);
        dest.writeString(this.name);
        dest.writeString(this.deadTime);
        dest.writeString(this.doctype);
        dest.writeString(this.serviceTimes);
        dest.writeString(this.startTime);
        dest.writeString(this.couponNo);
        dest.writeInt(this.prodType);
        dest.writeString(this.couponMoney);
        dest.writeInt(this.couponType);
        dest.writeString(this.coopId);
        dest.writeString(this.coopName);
        dest.writeString(this.coopPhone);
        dest.writeInt(this.amount);
        dest.writeString(this.phone);
        dest.writeString(this.hasRescueTimes);
        dest.writeString(this.usedRescueTimes);
        dest.writeString(this.zzfwAmt);
        dest.writeString(this.pdfFilePath);
        dest.writeString(this.motoOrderId);
        // writeList writes the list's size followed by each element. The reader fills a list it
        // allocates itself, so the element type must be loadable with InsuranceServiceOrderItem's
        // class loader.
        dest.writeList(this.crectInfos);
        dest.writeString(this.city);
        dest.writeString(this.foursName);
        dest.writeString(this.opennerName);
        dest.writeInt(this.buyAmount);
        dest.writeInt(this.consumeAmount);
        dest.writeLong(this.consumeDate);
        dest.writeString(this.productId);
        dest.writeString(this.describ);
        dest.writeInt(dataSource);
        dest.writeString(forwardUrl);
        dest.writeString(coopHeadPic);
        dest.writeString(headPic);
        dest.writeString(ownerNickName);
        dest.writeString(motoFrontpic);
        dest.writeLong(regisTime);
        dest.writeInt(fuelMile);
        dest.writeString(cityName);
        dest.writeLong(publishDate);
        dest.writeString(oldMoney);
        dest.writeString(setings);
        dest.writeString(transferTimes);
        dest.writeString(salerPhone);
        dest.writeString(salerWx);
        dest.writeString(buyerPhone);
        dest.writeString(buyerName);
        dest.writeInt(refundStatus);
        dest.writeString(buyUserId);
        dest.writeString(motoId);
        dest.writeLong(orderDate);
        dest.writeLong(payDate);
        dest.writeLong(dealDate);
        dest.writeString(orderNo);
        dest.writeString(foursCancelReason);
        dest.writeString(foursCancelReasonPic);
        dest.writeLong(foursRefuseRefundDate);
        dest.writeString(userCancelReason);
        dest.writeString(userCancelReasonPic);
        dest.writeLong(userApplyRefundDate);
        dest.writeInt(supStatus);
        dest.writeString(supMsg);
        dest.writeString(sseId);
        dest.writeInt(deliveryMotoType);
        dest.writeString(buyerWx);
        dest.writeString(recieveInfo);
        dest.writeString(totalCards);
        dest.writeString(usedCards);
        dest.writeString(amt);
        // Same 1 or 0 byte encoding as the earlier booleans, written with a cast on the
        // conditional instead of two casts.
        dest.writeByte((byte)(needValidPic?1:0));
        dest.writeString(shareCusValiTitle);
        dest.writeString(shareCusValiContent);
        dest.writeString(shareCusValiUrl);
        dest.writeByte((byte)(onLine?1:0));
        dest.writeString(this.idcardNo);
        dest.writeString(this.email);
        dest.writeInt(this.send);
        dest.writeString(this.mname);
        dest.writeString(this.scoreSreviceQRCode);
        dest.writeString(this.actInvester);
        dest.writeString(this.actName);
        dest.writeString(this.operatorId);
        // This must stay the final write to match the final read in the Parcel constructor.
        dest.writeInt(this.insuredSize);
    }

    /**
     * Rebuilds an order by reading fields in exactly the sequence writeToParcel produced. It is
     * protected so that outside code goes through CREATOR, and a subclass can still chain to it.
     */
    protected MyOrder(Parcel in) {
        this.orderId = in.readString();
        this.dataType = in.readInt();
        this.title = in.readString();
        this.insuredName = in.readString();
        this.licensplate = in.readString();
        this.companyName = in.readString();
        this.exhaustScale = in.readString();
        this.motoBrand = in.readString();
        this.orderFrom = in.readString();
        this.remark = in.readString();
        this.status = in.readInt();
        this.statusStr = in.readString();
        this.money = in.readString();
        this.versionName = in.readString();
        this.submitType = in.readString();
        this.orderSource = in.readString();
        this.startDate = in.readLong();
        this.endDate = in.readLong();
        this.wxPayGiudeUrl = in.readString();
        this.canRenewal = in.readByte() != 0;
        this.toJq = in.readByte() != 0;
        this.insureDays = in.readString();
        this.insureDaysStr = in.readString();
        this.amtStr = in.readString();
        this.completedUploadFiles = in.readInt();
        this.vihcleType = in.readString();
        this.addService = in.readString();
        this.isSelectDel = in.readByte() != 0;
        this.pic = in.readString();
        this.brandName = in.readString();
        this.displayStr = in.readString();
        this.getMotoDate = in.readString();
        this.returnMotoDate = in.readString();
        this.days = in.readString();
        this.licenseplate = in.readString();
        this.isFoursItem = in.readByte() != 0;
        this.foursPhone = in.readString();
        this.customPhone = in.readString();
        this.recentMotoid = in.readString();
        this.orderdate = in.readString();
        this.orderTime = in.readString();
        this.name = in.readString();
        this.deadTime = in.readString();
        this.doctype = in.readString();
        this.serviceTimes = in.readString();
        this.startTime = in.readString();
        this.couponNo = in.readString();
        this.prodType = in.readInt();
        this.couponMoney = in.readString();
        this.couponType = in.readInt();
        this.coopId = in.readString();
        this.coopName = in.readString();
        this.coopPhone = in.readString();
        this.amount = in.readInt();
        this.phone = in.readString();
        this.hasRescueTimes = in.readString();
        this.usedRescueTimes = in.readString();
        this.zzfwAmt = in.readString();
        this.pdfFilePath = in.readString();
        this.motoOrderId = in.readString();
        // A fresh ArrayList is assigned before readList because readList adds into an existing
        // list instead of returning one. As a result, crectInfos is non-null after unparceling
        // even if it was null when written.
        this.crectInfos = new ArrayList<InsuranceServiceOrderItem>();
        in.readList(this.crectInfos, InsuranceServiceOrderItem.class.getClassLoader());
        this.city = in.readString();
        this.foursName = in.readString();
        this.opennerName = in.readString();
        this.buyAmount = in.readInt();
        this.consumeAmount = in.readInt();
        this.consumeDate = in.readLong();
        this.productId = in.readString();
        this.describ = in.readString();
        this.dataSource = in.readInt();
        forwardUrl = in.readString();
        coopHeadPic = in.readString();
        headPic = in.readString();
        ownerNickName = in.readString();
        motoFrontpic = in.readString();
        regisTime = in.readLong();
        fuelMile = in.readInt();
        cityName = in.readString();
        publishDate = in.readLong();
        oldMoney = in.readString();
        setings = in.readString();
        transferTimes = in.readString();
        salerPhone = in.readString();
        salerWx = in.readString();
        buyerPhone = in.readString();
        buyerName = in.readString();
        refundStatus = in.readInt();
        buyUserId = in.readString();
        motoId = in.readString();
        orderDate = in.readLong();
        payDate = in.readLong();
        dealDate = in.readLong();
        orderNo = in.readString();
        foursCancelReason = in.readString();
        foursCancelReasonPic = in.readString();
        foursRefuseRefundDate = in.readLong();
        userCancelReason = in.readString();
        userCancelReasonPic = in.readString();
        userApplyRefundDate = in.readLong();
        supStatus = in.readInt();
        supMsg = in.readString();
        sseId = in.readString();
        deliveryMotoType = in.readInt();
        buyerWx = in.readString();
        recieveInfo = in.readString();
        totalCards=in.readString();
        usedCards=in.readString();
        amt=in.readString();
        needValidPic=in.readByte()!=0;
        shareCusValiTitle=in.readString();
        shareCusValiContent=in.readString();
        shareCusValiUrl=in.readString();
        // Equivalent to the != 0 test used for the other booleans: any nonzero byte becomes true.
        onLine=in.readByte()==0?false:true;
        this.idcardNo = in.readString();
        this.email = in.readString();
        this.send = in.readInt();
        this.mname = in.readString();
        this.scoreSreviceQRCode = in.readString();
        this.actInvester = in.readString();
        this.actName = in.readString();
        this.operatorId = in.readString();
        // This is the last read. Any field appended to writeToParcel must be read after this line
        // in the same type.
        this.insuredSize = in.readInt();
    }

    /**
     * Returns 0 because no field written here is a file descriptor, so the parcel carries no
     * special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
