/*
 * Bundles a pay URL, an order id string, two sets of share title, content and URL strings, and a
 * count of completed uploads so they can pass through a Parcel. writeToParcel and the Parcel
 * constructor walk the nine fields in one shared order: eight strings, then the int.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ElectricCarOrderPayInfo implements Parcelable {
    private String payUrl;
    private String nonOrderId;
    private String priceShareContent;
    private String priceShareTitle;
    private String priceShareUrl;
    private String uploadFileShareContent;
    private String uploadFileShareTitle;
    private String uploadFileShareUrl;
    /**
     * Starts at 0 for a fresh instance. The Parcel constructor overwrites it with whatever value
     * was written.
     */
    private int completedUploadFiles = 0;


    /**
     * Empty constructor for code that fills the fields through setters.
     */
    public ElectricCarOrderPayInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters here. The Parcel constructor reads exactly these nine values in this sequence,
     * so a field inserted anywhere must be inserted at the same place there too, or every later
     * field receives a shifted value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payUrl);
        dest.writeString(nonOrderId);
        dest.writeString(priceShareContent);
        dest.writeString(priceShareTitle);
        dest.writeString(priceShareUrl);
        dest.writeString(uploadFileShareContent);
        dest.writeString(uploadFileShareTitle);
        dest.writeString(uploadFileShareUrl);
        dest.writeInt(completedUploadFiles);
    }

    /**
     * Static CREATOR that Android uses to rebuild instances from a Parcel and to allocate typed
     * arrays of this class.
     */
    public static final Parcelable.Creator<ElectricCarOrderPayInfo> CREATOR = new Parcelable.Creator<ElectricCarOrderPayInfo>() {

        @Override
        public ElectricCarOrderPayInfo createFromParcel(Parcel source) {
            return new ElectricCarOrderPayInfo(source);
        }

        @Override
        public ElectricCarOrderPayInfo[] newArray(int size) {
            return new ElectricCarOrderPayInfo[size];
        }
    };

    /**
     * Mirrors writeToParcel: each readString takes the next string in write order, and the readInt
     * at the end restores the upload count.
     */
    protected ElectricCarOrderPayInfo(Parcel in) {
        payUrl = in.readString();
        nonOrderId = in.readString();
        priceShareContent = in.readString();
        priceShareTitle = in.readString();
        priceShareUrl = in.readString();
        uploadFileShareContent = in.readString();
        uploadFileShareTitle = in.readString();
        uploadFileShareUrl = in.readString();
        completedUploadFiles = in.readInt();
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getNonOrderId() {
        return nonOrderId;
    }

    public void setNonOrderId(String nonOrderId) {
        this.nonOrderId = nonOrderId;
    }

    public String getPriceShareContent() {
        return priceShareContent;
    }

    public void setPriceShareContent(String priceShareContent) {
        this.priceShareContent = priceShareContent;
    }

    public String getPriceShareTitle() {
        return priceShareTitle;
    }

    public void setPriceShareTitle(String priceShareTitle) {
        this.priceShareTitle = priceShareTitle;
    }

    public String getPriceShareUrl() {
        return priceShareUrl;
    }

    public void setPriceShareUrl(String priceShareUrl) {
        this.priceShareUrl = priceShareUrl;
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

    public int getCompletedUploadFiles() {
        return completedUploadFiles;
    }

    public void setCompletedUploadFiles(int completedUploadFiles) {
        this.completedUploadFiles = completedUploadFiles;
    }


}
