/*
 * Describes an electric car product with image, scene and feature strings, tip pictures,
 * introduction, name, share text, company id, a default-start string, a share base URL and an int
 * sales figure. It also holds a list of ElectricCarType versions and a list of CradType
 * certificate types. writeToParcel and the Parcel constructor walk these fifteen values in one
 * order. The two lists are written as typed lists and rebuilt through ElectricCarType.CREATOR and
 * CradType.CREATOR, so both nested types are parcelled inside this one.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ElectricCarProduct implements Parcelable {
    private String imgs;
    private String scene;
    private String featrue;
    private String insureTipsPic;
    private String paymentTipsPic;
    private String introduction;
    private String name;
    private String shareTitle;
    private String shareContent;
    private String companyId;
    /**
     * A String here, while ElectricCarType keeps its own defaultStart as an int; the two are
     * separate fields.
     */
    private String defaultStart;
    private String shareBaseUrl;
    /**
     * A primitive int, so it defaults to 0; it is the last value written with writeInt.
     */
    private int huaCardSales;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getFeatrue() {
        return featrue;
    }

    public void setFeatrue(String featrue) {
        this.featrue = featrue;
    }

    public String getInsureTipsPic() {
        return insureTipsPic;
    }

    public void setInsureTipsPic(String insureTipsPic) {
        this.insureTipsPic = insureTipsPic;
    }

    public String getPaymentTipsPic() {
        return paymentTipsPic;
    }

    public void setPaymentTipsPic(String paymentTipsPic) {
        this.paymentTipsPic = paymentTipsPic;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    private List<ElectricCarType> nonAutoProductVersion; // 电动车产品型号列表

    public List<ElectricCarType> getNonAutoProductVersion() {
        return nonAutoProductVersion;
    }

    public void setNonAutoProductVersion(List<ElectricCarType> nonAutoProductVersion) {
        this.nonAutoProductVersion = nonAutoProductVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    private List<CradType> canSelectCertiType; // 可选证件列表

    public List<CradType> getCanSelectCertiType() {
        return canSelectCertiType;
    }

    public void setCanSelectCertiType(List<CradType> canSelectCertiType) {
        this.canSelectCertiType = canSelectCertiType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDefaultStart() {
        return defaultStart;
    }

    public void setDefaultStart(String defaultStart) {
        this.defaultStart = defaultStart;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getShareBaseUrl() {
        return shareBaseUrl;
    }

    public void setShareBaseUrl(String shareBaseUrl) {
        this.shareBaseUrl = shareBaseUrl;
    }

    public int getHuaCardSales() {
        return huaCardSales;
    }

    public void setHuaCardSales(int huaCardSales) {
        this.huaCardSales = huaCardSales;
    }

    /**
     * Empty constructor for building a product through setters.
     */
    public ElectricCarProduct() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel layout. The Parcel constructor reads the same fifteen
     * values in the same sequence, and a mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgs);
        dest.writeString(scene);
        dest.writeString(featrue);
        dest.writeString(insureTipsPic);
        dest.writeString(paymentTipsPic);
        dest.writeString(introduction);
        dest.writeString(name);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        // writeTypedList records the list length and then each element's own writeToParcel output.
        // A null list is written as length -1 and comes back as null rather than as an empty list.
        dest.writeTypedList(nonAutoProductVersion);
        dest.writeTypedList(canSelectCertiType);
        dest.writeString(companyId);
        dest.writeString(defaultStart);
        dest.writeString(shareBaseUrl);
        dest.writeInt(huaCardSales);
    }

    public static final Parcelable.Creator<ElectricCarProduct> CREATOR = new Parcelable.Creator<ElectricCarProduct>() {

        @Override
        public ElectricCarProduct createFromParcel(Parcel source) {
            return new ElectricCarProduct(source);
        }

        @Override
        public ElectricCarProduct[] newArray(int size) {
            return new ElectricCarProduct[size];
        }
    };

    /**
     * Reads in write order. The two typed lists sit between shareContent and companyId, so moving
     * either list on one side only breaks every field after it.
     */
    protected ElectricCarProduct(Parcel in) {
        imgs = in.readString();
        scene = in.readString();
        featrue = in.readString();
        insureTipsPic = in.readString();
        paymentTipsPic = in.readString();
        introduction = in.readString();
        name = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        // Each element is rebuilt by ElectricCarType's Parcel constructor, which in turn reads its
        // own nested lists.
        nonAutoProductVersion = in.createTypedArrayList(ElectricCarType.CREATOR);
        canSelectCertiType = in.createTypedArrayList(CradType.CREATOR);
        companyId = in.readString();
        defaultStart = in.readString();
        shareBaseUrl = in.readString();
        huaCardSales = in.readInt();
    }


}
