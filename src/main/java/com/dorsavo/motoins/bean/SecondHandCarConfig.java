/*
 * Holds the option lists for second-hand vehicle filters plus one contact number, and carries them
 * between Android components as a Parcel. Most lists hold KeyValue entries; three hold plain
 * strings. writeToParcel and the Parcel constructor handle the eleven fields in one fixed order,
 * and CREATOR calls that constructor. The two methods must change together, or every later field
 * is read from the wrong bytes.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Each setter stores the caller's list reference as given. Later changes to that list therefore
 * show through the matching getter and are written by writeToParcel.
 */
public class SecondHandCarConfig implements Parcelable {

    private List<String> abbr4Provence;
    private List<KeyValue> ageCondit;
    private String contactPhone;
    private List<String> cyType;
    private List<KeyValue> exhaustCondit;
    private List<KeyValue> mileCondit;
    private List<KeyValue> priceCondit;
    private List<String> serviceTag;
    private List<KeyValue> subFromCondit;
    private List<KeyValue> transferCondit;
    private List<KeyValue> orderByCondit;

    public List<String> getAbbr4Provence() {
        return abbr4Provence;
    }

    public void setAbbr4Provence(List<String> abbr4Provence) {
        this.abbr4Provence = abbr4Provence;
    }

    public List<KeyValue> getAgeCondit() {
        return ageCondit;
    }

    public void setAgeCondit(List<KeyValue> ageCondit) {
        this.ageCondit = ageCondit;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<String> getCyType() {
        return cyType;
    }

    public void setCyType(List<String> cyType) {
        this.cyType = cyType;
    }

    public List<KeyValue> getExhaustCondit() {
        return exhaustCondit;
    }

    public void setExhaustCondit(List<KeyValue> exhaustCondit) {
        this.exhaustCondit = exhaustCondit;
    }

    public List<KeyValue> getMileCondit() {
        return mileCondit;
    }

    public void setMileCondit(List<KeyValue> mileCondit) {
        this.mileCondit = mileCondit;
    }

    public List<KeyValue> getPriceCondit() {
        return priceCondit;
    }

    public void setPriceCondit(List<KeyValue> priceCondit) {
        this.priceCondit = priceCondit;
    }

    public List<String> getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(List<String> serviceTag) {
        this.serviceTag = serviceTag;
    }

    public List<KeyValue> getSubFromCondit() {
        return subFromCondit;
    }

    public void setSubFromCondit(List<KeyValue> subFromCondit) {
        this.subFromCondit = subFromCondit;
    }

    public List<KeyValue> getTransferCondit() {
        return transferCondit;
    }

    public void setTransferCondit(List<KeyValue> transferCondit) {
        this.transferCondit = transferCondit;
    }

    public List<KeyValue> getOrderByCondit() {
        return orderByCondit;
    }

    public void setOrderByCondit(List<KeyValue> orderByCondit) {
        this.orderByCondit = orderByCondit;
    }

    public SecondHandCarConfig() {
    }


    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special handling
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList handles the String lists. A null list is written as a length of -1 and
        // comes back from createStringArrayList as null, not as an empty list.
        dest.writeStringList(this.abbr4Provence);
        // writeTypedList writes each KeyValue through its own writeToParcel without storing a
        // class name. The reader must therefore name KeyValue.CREATOR itself to rebuild the
        // elements.
        dest.writeTypedList(this.ageCondit);
        dest.writeString(this.contactPhone);
        dest.writeStringList(this.cyType);
        dest.writeTypedList(this.exhaustCondit);
        dest.writeTypedList(this.mileCondit);
        dest.writeTypedList(this.priceCondit);
        dest.writeStringList(this.serviceTag);
        dest.writeTypedList(this.subFromCondit);
        dest.writeTypedList(this.transferCondit);
        dest.writeTypedList(this.orderByCondit);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and the stream carries no field
     * names. Swapping mileCondit and priceCondit in only one method would silently exchange their
     * contents, because both are KeyValue lists. Moving contactPhone in only one method would
     * misread every field after it.
     */
    protected SecondHandCarConfig(Parcel in) {
        this.abbr4Provence = in.createStringArrayList();
        // Each typed list is rebuilt through KeyValue.CREATOR. A list written as null comes back
        // as null.
        this.ageCondit = in.createTypedArrayList(KeyValue.CREATOR);
        this.contactPhone = in.readString();
        this.cyType = in.createStringArrayList();
        this.exhaustCondit = in.createTypedArrayList(KeyValue.CREATOR);
        this.mileCondit = in.createTypedArrayList(KeyValue.CREATOR);
        this.priceCondit = in.createTypedArrayList(KeyValue.CREATOR);
        this.serviceTag = in.createStringArrayList();
        this.subFromCondit = in.createTypedArrayList(KeyValue.CREATOR);
        this.transferCondit = in.createTypedArrayList(KeyValue.CREATOR);
        this.orderByCondit = in.createTypedArrayList(KeyValue.CREATOR);
    }

    /**
     * Android's Parcel machinery uses this to rebuild instances: createFromParcel delegates to the
     * protected constructor, and newArray supplies empty arrays of the right type.
     */
    public static final Creator<SecondHandCarConfig> CREATOR = new Creator<SecondHandCarConfig>() {
        @Override
        public SecondHandCarConfig createFromParcel(Parcel source) {
            return new SecondHandCarConfig(source);
        }

        @Override
        public SecondHandCarConfig[] newArray(int size) {
            return new SecondHandCarConfig[size];
        }
    };
}
