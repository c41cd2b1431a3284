/*
 * Holds one coupon entry, together with service-package fields (vehicle, insured person, broker,
 * document and location) and activity fields (business times, forwarding and share settings),
 * behind plain getters and setters. It implements Parcelable so an instance can be written into a
 * Parcel and rebuilt from it. writeToParcel sets the wire order. The Parcel constructor, reached
 * through CREATOR, and readFromParcel must both read fields in exactly that order. Field
 * declaration order here matches the wire order, so a new field needs a write and two reads added
 * at the same position.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

//优惠券列表数据实体
public class MyCouponInfo implements Parcelable {

    /**
     * Fields are listed in the same order they travel through the Parcel. serviceObject and the
     * two booleans use their own encodings; every other field maps directly to readString,
     * readInt, readLong or readDouble.
     */
    private String couponId; // 优惠券Id
    private int prodType; //产品类型
    /**
     * Stored as an int, while couponMoney is a double and money is a String. Nothing in this class
     * converts between the three.
     */
    private int baseConsumeMoney;
    private String name; //优惠券名称
    private String couponNo; //优惠券编号
    /**
     * startDate, endDate and consumeDate are raw longs carried unchanged through the Parcel. This
     * class never formats or compares them.
     */
    private long startDate; // 优惠券-开始时间
    private long endDate;   // 优惠券-结束时间
    private double couponMoney; //优惠券-面值
    private String describ; //优惠券-描述
    private String coopName; //发布机构名称
    private String coopId; //发布机构Id
    private int couponType; //优惠券分类
    private long consumeDate; // 使用时间
    private int status; //优惠券状态
    private String title; //我的优惠券-标题
    /**
     * Textual amount kept separately from the numeric couponMoney. It is serialized as a String,
     * so a null value survives the round trip as null.
     */
    private String money;
    /**
     * A nested Parcelable written with writeParcelable. A null value is written as a null marker
     * and read back as null, so readers must allow it to be absent.
     */
    private RescueOrderDetail serviceObject;//用户已绑定的救援服务单
    private int consumeAmount;
    private int buyAmount; //可购买数量

    //——————服务包类型 bean属性——————
    private String shareUrl; //当前优惠券的分享链接
    private String shareTitle; //当前优惠券的分享标题
    private String shareContent;//当前优惠券的分享简介
    private String brandName; //摩托车信息
    private String motoTypeId; //摩托车信息
    private String insuredName; //被保险人姓名
    private String phone; //联系电话
    private String licenseplate; //车牌号
    private String foursAccount; //4S店信息
    private String foursAdminName;//4S店信息
    private String foursPhone;//4S店信息
    private String agentName;//保险经纪人信息
    private String submitFrom;
    private String submitPhone;//保险经纪人信息
    private String pdfFilePath;//投保单凭证

    /**
     * pics and pic are independent Strings. This class never splits, joins or checks one against
     * the other.
     */
    private String pics;//图片
    private String pic;//图片
    private String address;//地址
    /**
     * lat and lng default to 0.0 when never set, and that 0.0 is what gets parcelled.
     */
    private double lat;// 纬度
    private double lng;// 经度

    //—————活动类型 bean属性————
    private String bsEndTime;// 优惠券-业务结束时间
    private String bsStartTime;// 优惠券-业务开始时间
    private String describ_prod;//优惠券-产品描述
    private String coopPhone; // 使用机构联系电话
    private String orderNo; // 订单号
    private String forwardUrl; //转发URL
    private int actType;
    /**
     * Sent through the Parcel as a single byte rather than as a boolean.
     */
    private boolean showFrendsWin;//是否显示朋友圈
    private String showFrendsWinTittle;//朋友圈标题
    private String showFrendsWinContent;//朋友圈内容
    /**
     * The last field on the wire. Anything appended after it must be written after it and read
     * after it in both readers.
     */
    private boolean bindRescue;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getProdType() {
        return prodType;
    }

    public void setProdType(int prodType) {
        this.prodType = prodType;
    }

    public int getBaseConsumeMoney() {
        return baseConsumeMoney;
    }

    public void setBaseConsumeMoney(int baseConsumeMoney) {
        this.baseConsumeMoney = baseConsumeMoney;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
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

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getCoopName() {
        return coopName;
    }

    public void setCoopName(String coopName) {
        this.coopName = coopName;
    }

    public String getCoopId() {
        return coopId;
    }

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    public long getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(long consumeDate) {
        this.consumeDate = consumeDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored instance itself, so a caller who mutates the result changes this coupon's
     * bound order too.
     */
    public RescueOrderDetail getServiceObject() {
        return serviceObject;
    }

    public void setServiceObject(RescueOrderDetail serviceObject) {
        this.serviceObject = serviceObject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(int consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(String motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public String getFoursAccount() {
        return foursAccount;
    }

    public void setFoursAccount(String foursAccount) {
        this.foursAccount = foursAccount;
    }

    public String getFoursAdminName() {
        return foursAdminName;
    }

    public void setFoursAdminName(String foursAdminName) {
        this.foursAdminName = foursAdminName;
    }

    public String getFoursPhone() {
        return foursPhone;
    }

    public void setFoursPhone(String foursPhone) {
        this.foursPhone = foursPhone;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getSubmitFrom() {
        return submitFrom;
    }

    public void setSubmitFrom(String submitFrom) {
        this.submitFrom = submitFrom;
    }
    public String getSubmitPhone() {
        return submitPhone;
    }

    public void setSubmitPhone(String submitPhone) {
        this.submitPhone = submitPhone;
    }
    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }
    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }
    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public String getBsEndTime() {
        return bsEndTime;
    }

    public void setBsEndTime(String bsEndTime) {
        this.bsEndTime = bsEndTime;
    }

    public String getBsStartTime() {
        return bsStartTime;
    }

    public void setBsStartTime(String bsStartTime) {
        this.bsStartTime = bsStartTime;
    }
    public String getDescrib_prod() {
        return describ_prod;
    }

    public void setDescrib_prod(String describ_prod) {
        this.describ_prod = describ_prod;
    }

    public String getCoopPhone() {
        return coopPhone;
    }

    public void setCoopPhone(String coopPhone) {
        this.coopPhone = coopPhone;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }
    public boolean isShowFrendsWin() {
        return showFrendsWin;
    }

    public void setShowFrendsWin(boolean showFrendsWin) {
        this.showFrendsWin = showFrendsWin;
    }
    public String getShowFrendsWinTittle() {
        return showFrendsWinTittle;
    }

    public void setShowFrendsWinTittle(String showFrendsWinTittle) {
        this.showFrendsWinTittle = showFrendsWinTittle;
    }
    public String getShowFrendsWinContent() {
        return showFrendsWinContent;
    }

    public void setShowFrendsWinContent(String showFrendsWinContent) {
        this.showFrendsWinContent = showFrendsWinContent;
    }

    public boolean isBindRescue() {
        return bindRescue;
    }

    public void setBindRescue(boolean bindRescue) {
        this.bindRescue = bindRescue;
    }

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false) until the setters or
     * readFromParcel fill it.
     */
    public MyCouponInfo() {
    }

    //从Parcel中读取数据到当前对象
    public void readFromParcel(Parcel in) {
        // Repeats the Parcel constructor's sequence on an existing instance and overwrites every
        // field. The Parcel's read position must sit at the start of this object's data, or every
        // later value is read from the wrong offset.
        couponId = in.readString();
        prodType = in.readInt();
        baseConsumeMoney = in.readInt();
        name = in.readString();
        couponNo = in.readString();
        startDate = in.readLong();
        endDate = in.readLong();
        couponMoney = in.readDouble();
        describ = in.readString();
        coopName = in.readString();
        coopId = in.readString();
        couponType = in.readInt();
        consumeDate = in.readLong();
        status = in.readInt();
        title = in.readString();
        money = in.readString();
        // The RescueOrderDetail class loader lets the nested object's class be resolved during
        // unparceling. A null written by writeToParcel comes back as null.
        serviceObject = in.readParcelable(RescueOrderDetail.class.getClassLoader());
        consumeAmount = in.readInt();
        buyAmount = in.readInt();
        shareUrl = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        brandName = in.readString();
        motoTypeId = in.readString();
        insuredName = in.readString();
        phone = in.readString();
        licenseplate = in.readString();
        foursAccount = in.readString();
        foursAdminName = in.readString();
        foursPhone = in.readString();
        agentName = in.readString();
        submitFrom = in.readString();
        submitPhone = in.readString();
        pdfFilePath = in.readString();
        pics = in.readString();
        pic = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        bsEndTime = in.readString();
        bsStartTime = in.readString();
        describ_prod = in.readString();
        coopPhone = in.readString();
        orderNo = in.readString();
        forwardUrl = in.readString();
        actType = in.readInt();
        // Any non-zero byte decodes as true. The writer only emits 1 or 0, so a round trip keeps
        // the value.
        showFrendsWin = in.readByte() != 0;
        showFrendsWinTittle = in.readString();
        showFrendsWinContent = in.readString();
        bindRescue = in.readByte() != 0;

    }


    //显示Parcel封送的对象所包含的特殊对象的类型。
    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are among the parcelled contents.
        return 0;
    }

    //Parcelable化当前对象写入一个流
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order starts here. Each write type must pair with the same read type at the
        // same position in both readers. Swapping writeInt and writeLong, for example, shifts
        // every following field.
        dest.writeString(couponId);
        dest.writeInt(prodType);
        dest.writeInt(baseConsumeMoney);
        dest.writeString(name);
        dest.writeString(couponNo);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeDouble(couponMoney);
        dest.writeString(describ);
        dest.writeString(coopName);
        dest.writeString(coopId);
        dest.writeInt(couponType);
        dest.writeLong(consumeDate);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeString(money);
        // The caller's flags are passed on so the nested object is written under the same flags as
        // this one.
        dest.writeParcelable(serviceObject, flags);
        dest.writeInt(consumeAmount);
        dest.writeInt(buyAmount);
        dest.writeString(shareUrl);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeString(brandName);
        dest.writeString(motoTypeId);
        dest.writeString(insuredName);
        dest.writeString(phone);
        dest.writeString(licenseplate);
        dest.writeString(foursAccount);
        dest.writeString(foursAdminName);
        dest.writeString(foursPhone);
        dest.writeString(agentName);
        dest.writeString(submitFrom);
        dest.writeString(submitPhone);
        dest.writeString(pdfFilePath);
        dest.writeString(pics);
        dest.writeString(pic);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(bsEndTime);
        dest.writeString(bsStartTime);
        dest.writeString(describ_prod);
        dest.writeString(coopPhone);
        dest.writeString(orderNo);
        dest.writeString(forwardUrl);
        dest.writeInt(actType);
        // true becomes byte 1 and false becomes byte 0, which the readers decode with != 0.
        dest.writeByte((byte) (showFrendsWin ? 1 : 0));
        dest.writeString(showFrendsWinTittle);
        dest.writeString(showFrendsWinContent);
        // The final write. Both readers end with the matching readByte, so the streams stay
        // aligned only while these tails agree.
        dest.writeByte((byte) (bindRescue ? 1 : 0));
    }

    //Parcelable必须包含名为CREATOR的成员，其实现了Parcelable.Creator的接口
    public static final Parcelable.Creator<MyCouponInfo> CREATOR = new Parcelable.Creator<MyCouponInfo>() {
        @Override
        public MyCouponInfo createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which performs the full ordered read.
            return new MyCouponInfo(source);
        }

        @Override
        public MyCouponInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new MyCouponInfo[size];
        }

    };

    //从Parcel中读取数据
    protected MyCouponInfo(Parcel in) {
        // The same read sequence as readFromParcel. A change to field order or types must be made
        // here, in readFromParcel and in writeToParcel together.
        couponId = in.readString();
        prodType = in.readInt();
        baseConsumeMoney = in.readInt();
        name = in.readString();
        couponNo = in.readString();
        startDate = in.readLong();
        endDate = in.readLong();
        couponMoney = in.readDouble();
        describ = in.readString();
        coopName = in.readString();
        coopId = in.readString();
        couponType = in.readInt();
        consumeDate = in.readLong();
        status = in.readInt();
        title = in.readString();
        money = in.readString();
        // Uses the same class loader and the same null handling as the nested read in
        // readFromParcel.
        serviceObject = in.readParcelable(RescueOrderDetail.class.getClassLoader());
        consumeAmount = in.readInt();
        buyAmount = in.readInt();
        shareUrl = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        brandName = in.readString();
        motoTypeId = in.readString();
        insuredName = in.readString();
        phone = in.readString();
        licenseplate = in.readString();
        foursAccount = in.readString();
        foursAdminName = in.readString();
        foursPhone = in.readString();
        agentName = in.readString();
        submitFrom = in.readString();
        submitPhone = in.readString();
        pdfFilePath = in.readString();
        pics = in.readString();
        pic = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        bsEndTime = in.readString();
        bsStartTime = in.readString();
        describ_prod = in.readString();
        coopPhone = in.readString();
        orderNo = in.readString();
        forwardUrl = in.readString();
        actType = in.readInt();
        // Decodes the byte written by writeToParcel. A non-zero value gives true.
        showFrendsWin = in.readByte() != 0;
        showFrendsWinTittle = in.readString();
        showFrendsWinContent = in.readString();
        // The final read. It must stay the counterpart of the last writeByte.
        bindRescue = in.readByte() != 0;

    }



}
