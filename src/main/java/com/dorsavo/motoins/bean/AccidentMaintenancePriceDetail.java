/*
 * Describes a price detail entry whose fields are all strings. Through priceDetails it can hold
 * further entries of its own type, so the entries form a tree. writeToParcel writes the seven
 * strings and then the child list, and the Parcel constructor reads them back in that order. The
 * constructor rebuilds the children through the same CREATOR, so the whole tree travels in one
 * parcel.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccidentMaintenancePriceDetail implements Parcelable {

    private String phone;
    private String userId;
    private String amount;
    private String describ;
    private String dname;
    private String type;
    private String uprice;

    /**
     * Holds child entries of this same type. If the list is null, it is written and read back as a
     * null list.
     */
    private List<AccidentMaintenancePriceDetail> priceDetails;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public List<AccidentMaintenancePriceDetail> getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(List<AccidentMaintenancePriceDetail> priceDetails) {
        this.priceDetails = priceDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.userId);
        dest.writeString(this.amount);
        dest.writeString(this.describ);
        dest.writeString(this.dname);
        dest.writeString(this.type);
        dest.writeString(this.uprice);
        // writeTypedList calls writeToParcel on each child, so nested entries are written
        // recursively. The list goes last, which leaves the string fields at fixed positions ahead
        // of it.
        dest.writeTypedList(this.priceDetails);
    }

    public AccidentMaintenancePriceDetail() {
    }

    protected AccidentMaintenancePriceDetail(Parcel in) {
        this.phone = in.readString();
        this.userId = in.readString();
        this.amount = in.readString();
        this.describ = in.readString();
        this.dname = in.readString();
        this.type = in.readString();
        this.uprice = in.readString();
        // Rebuilds the children with this class's own CREATOR, which runs this constructor again
        // for each child. A list written as null comes back as null, not as an empty list.
        this.priceDetails = in.createTypedArrayList(AccidentMaintenancePriceDetail.CREATOR);
    }

    public static final Parcelable.Creator<AccidentMaintenancePriceDetail> CREATOR = new Parcelable.Creator<AccidentMaintenancePriceDetail>() {
        @Override
        public AccidentMaintenancePriceDetail createFromParcel(Parcel source) {
            return new AccidentMaintenancePriceDetail(source);
        }

        @Override
        public AccidentMaintenancePriceDetail[] newArray(int size) {
            return new AccidentMaintenancePriceDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
