/*
 * Holds ten string values for a rescue product and passes them between Android components as a
 * Parcelable. The accessors store and return values without any checks. writeToParcel writes the
 * ten strings in one fixed order and the Parcel constructor reads them back in that order. CREATOR
 * lets the framework rebuild instances from that stream.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueProductPic implements Parcelable {
    /**
     * Every field here is a plain string that may be null; writeString and readString carry null
     * through the parcel unchanged.
     */
    private String coopComp;
    private String serviceCase;
    private String productTopPic;

    private String useFlow;
    private String rescueFlow;
    private String youshi;
    private String questions;
    private String describ;
    private String ourShl;

    /**
     * Declared apart from the others, but it is written last and read last. It must stay at the
     * end of both parcel methods, or be moved in both together.
     */
    private String productAnnualCar;

    public String getCoopComp() {
        return coopComp;
    }

    public void setCoopComp(String coopComp) {
        this.coopComp = coopComp;
    }

    public String getServiceCase() {
        return serviceCase;
    }

    public void setServiceCase(String serviceCase) {
        this.serviceCase = serviceCase;
    }

    public String getProductTopPic() {
        return productTopPic;
    }

    public void setProductTopPic(String productTopPic) {
        this.productTopPic = productTopPic;
    }

    public String getUseFlow() {
        return useFlow;
    }

    public void setUseFlow(String useFlow) {
        this.useFlow = useFlow;
    }

    public String getRescueFlow() {
        return rescueFlow;
    }

    public void setRescueFlow(String rescueFlow) {
        this.rescueFlow = rescueFlow;
    }

    public String getYoushi() {
        return youshi;
    }

    public void setYoushi(String youshi) {
        this.youshi = youshi;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getOurShl() {
        return ourShl;
    }

    public void setOurShl(String ourShl) {
        this.ourShl = ourShl;
    }

    public String getProductAnnualCar() {
        return productAnnualCar;
    }

    public void setProductAnnualCar(String productAnnualCar) {
        this.productAnnualCar = productAnnualCar;
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor one for one. Because every value is a
        // string, a mismatch raises no error; it silently puts one field's value into another.
        dest.writeString(this.coopComp);
        dest.writeString(this.serviceCase);
        dest.writeString(this.productTopPic);
        dest.writeString(this.useFlow);
        dest.writeString(this.rescueFlow);
        dest.writeString(this.youshi);
        dest.writeString(this.questions);
        dest.writeString(this.describ);
        dest.writeString(this.ourShl);
        dest.writeString(this.productAnnualCar);
    }

    /**
     * Creates an instance with all ten fields null, to be filled through setters.
     */
    public RescueProductPic() {
    }

    /**
     * Rebuilds an instance by reading the ten strings in the order writeToParcel wrote them.
     */
    protected RescueProductPic(Parcel in) {
        this.coopComp = in.readString();
        this.serviceCase = in.readString();
        this.productTopPic = in.readString();
        this.useFlow = in.readString();
        this.rescueFlow = in.readString();
        this.youshi = in.readString();
        this.questions = in.readString();
        this.describ = in.readString();
        this.ourShl = in.readString();
        this.productAnnualCar = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling; newArray returns a null-filled
     * array of the given size.
     */
    public static final Creator<RescueProductPic> CREATOR = new Creator<RescueProductPic>() {
        @Override
        public RescueProductPic createFromParcel(Parcel source) {
            return new RescueProductPic(source);
        }

        @Override
        public RescueProductPic[] newArray(int size) {
            return new RescueProductPic[size];
        }
    };
}
