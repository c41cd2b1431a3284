/*
 * Collects what the rescue order submission flow gathers so the confirmation step can receive it
 * in one Parcel. That covers the selected items as a JSON string, owner name and phone, plate,
 * model and brand, frame number, start date, identity document and image references. writeToParcel
 * writes all fourteen fields, and the protected Parcel constructor reads them back in the same
 * order. startDate is the only long; the rest are strings. CREATOR ties the two together for
 * Android.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 救援提交订单持有信息model
 */

public class RescueOrderDetail  implements Parcelable {

     //订单确认页面从提交订单流程页面获取的json集合
     private String itemsJson;
     //姓名
     private String uname;
     //注册手机号
     private String phone;
     //车牌号
     private String licenseplate;
     //型号
     private String motoTypeId;
     //品牌名字
     private String brandName;
     //车架号
     private String frameNum;
     //起始日期
     private long  startDate;
     //证件类型
     private String  identityType;
     //证件号码
     private String  idcardNo;
     //身份证正面1.8M以下
     private String  idcardFront;
     //身份证反面1.8M以下
     private String  idcardBack;
     //从业资格证、行驶证、Q码1.8M以下
     private String  certifyOne;
     //道路运输证1.8M以下
     private String  certifyTwo;

    /**
     * itemsJson is kept as raw JSON text. Nothing here parses or validates it, so any decoding is
     * up to the reader.
     */
    public String getItemsJson() {
        return itemsJson;
    }

    public void setItemsJson(String itemsJson) {
        this.itemsJson = itemsJson;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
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

    public String getFrameNum() {
        return frameNum;
    }

    public void setFrameNum(String frameNum) {
        this.frameNum = frameNum;
    }

    /**
     * startDate is a long with no unit conversion here. It defaults to 0 when never set, and that
     * 0 is also what gets parceled.
     */
    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    /**
     * The four image fields are strings. The field comments cap the source images at 1.8M, but
     * this class makes no size check.
     */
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

    public String getCertifyOne() {
        return certifyOne;
    }

    public void setCertifyOne(String certifyOne) {
        this.certifyOne = certifyOne;
    }

    public String getCertifyTwo() {
        return certifyTwo;
    }

    public void setCertifyTwo(String certifyTwo) {
        this.certifyTwo = certifyTwo;
    }

    /**
     * motoTypeId and brandName are parceled in their declared position, after licenseplate and
     * before frameNum, even though their accessors sit at the end of the class.
     */
    public String getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(String motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public RescueOrderDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order follows the field declarations. Adding a field means putting the write and the
     * matching read at the same position in both methods; otherwise every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemsJson);
        dest.writeString(this.uname);
        dest.writeString(this.phone);
        dest.writeString(this.licenseplate);
        dest.writeString(this.motoTypeId);
        dest.writeString(this.brandName);
        dest.writeString(this.frameNum);
        dest.writeLong(this.startDate);
        dest.writeString(this.identityType);
        dest.writeString(this.idcardNo);
        dest.writeString(this.idcardFront);
        dest.writeString(this.idcardBack);
        dest.writeString(this.certifyOne);
        dest.writeString(this.certifyTwo);
    }

    protected RescueOrderDetail(Parcel in) {
        this.itemsJson = in.readString();
        this.uname = in.readString();
        this.phone = in.readString();
        this.licenseplate = in.readString();
        this.motoTypeId = in.readString();
        this.brandName = in.readString();
        this.frameNum = in.readString();
        this.startDate = in.readLong();
        this.identityType = in.readString();
        this.idcardNo = in.readString();
        this.idcardFront = in.readString();
        this.idcardBack = in.readString();
        this.certifyOne = in.readString();
        this.certifyTwo = in.readString();
    }

    public static final Creator<RescueOrderDetail> CREATOR = new Creator<RescueOrderDetail>() {
        @Override
        public RescueOrderDetail createFromParcel(Parcel source) {
            return new RescueOrderDetail(source);
        }

        @Override
        public RescueOrderDetail[] newArray(int size) {
            return new RescueOrderDetail[size];
        }
    };
}
