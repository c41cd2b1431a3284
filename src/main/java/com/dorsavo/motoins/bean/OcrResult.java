/*
 * Carries vehicle registration and invoice details as twelve string fields with plain getters and
 * setters, and moves them between Android components through a Parcel. writeToParcel flattens all
 * twelve in a fixed order. CREATOR rebuilds an instance by handing the Parcel to the protected
 * constructor, which reads them back in that same order. Nothing is validated or normalized, so
 * any field may be null and is passed through as is.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OcrResult implements Parcelable{
    private String frameNum;
    private String registrationDate;//初次登记日期
    private String licensplate;
    private String name;
    private String engineNum;
    private String exhaustScale;//排量
    private String model_name;
    private String licenseType;//号牌种类
    private String exhaustScaleName;//排量中文
    private String transferDate;
    private String InvoiceNum;
    private String InvoiceDate;

    public String getFrameNum() {
        return frameNum;
    }

    public void setFrameNum(String frameNum) {
        this.frameNum = frameNum;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getLicensplate() {
        return licensplate;
    }

    public void setLicensplate(String licensplate) {
        this.licensplate = licensplate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getExhaustScale() {
        return exhaustScale;
    }

    public void setExhaustScale(String exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getExhaustScaleName() {
        return exhaustScaleName;
    }

    public void setExhaustScaleName(String exhaustScaleName) {
        this.exhaustScaleName = exhaustScaleName;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getInvoiceNum() {
        return InvoiceNum;
    }

    public void setInvoiceNum(String invoiceNum) {
        InvoiceNum = invoiceNum;
    }

    public String getInvoiceDate() {
        return InvoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        InvoiceDate = invoiceDate;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so no special contents flag
     * applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source){
        frameNum=source.readString();
        registrationDate=source.readString();
        licensplate=source.readString();
        name=source.readString();
        engineNum=source.readString();
        exhaustScale=source.readString();
        model_name=source.readString();
    }

    /**
     * The write order here is the wire format: the Parcel constructor reads strings by position,
     * so adding, removing or reordering a field must be mirrored there. For example, writing
     * licenseType before model_name without changing the reader would put the model name into
     * licenseType and the licence type into model_name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(frameNum);
        dest.writeString(registrationDate);
        dest.writeString(licensplate);
        dest.writeString(name);
        dest.writeString(engineNum);
        dest.writeString(exhaustScale);
        dest.writeString(model_name);
        dest.writeString(licenseType);
        dest.writeString(exhaustScaleName);
        dest.writeString(transferDate);
        dest.writeString(InvoiceNum);
        dest.writeString(InvoiceDate);
    }

    /**
     * Leaves all fields null; callers fill them through the setters.
     */
    public OcrResult() {
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel wrote them; a Parcel carries no
     * field names, so position alone decides which value lands in which field.
     */
    protected OcrResult(Parcel in) {
        frameNum = in.readString();
        registrationDate = in.readString();
        licensplate = in.readString();
        name = in.readString();
        engineNum = in.readString();
        exhaustScale = in.readString();
        model_name = in.readString();
        licenseType = in.readString();
        exhaustScaleName = in.readString();
        transferDate = in.readString();
        InvoiceNum = in.readString();
        InvoiceDate = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field when unparceling; createFromParcel
     * delegates to the protected constructor, and newArray only allocates a null-filled array of
     * the requested size.
     */
    public static final Parcelable.Creator<OcrResult> CREATOR = new Parcelable.Creator<OcrResult>() {
        @Override
        public OcrResult createFromParcel(Parcel source) {
            return new OcrResult(source);
        }

        @Override
        public OcrResult[] newArray(int size) {
            return new OcrResult[size];
        }
    };
}
