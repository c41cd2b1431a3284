/*
 * Describes a vehicle type as sixteen string fields plus a list of child vehicle types of the same
 * class. It can travel either as a Parcelable or through Java serialization. For parceling, the
 * strings are written and read in one fixed order and the child list is written last. The getters
 * and setters only store and return values, and field declarations are split around the accessors,
 * which Java allows.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing both interfaces lets the same object go into a Bundle by either route. The two
 * routes are independent, and only the Parcelable one uses the hand-written order below.
 */
public class JqOnlineCarTypeInfo implements Parcelable, Serializable {
    private String vehicleId;

    private String vehicleName;

    private String vehicleExhaust;

    private String vehiclePrice;

    private String completeKerbMass;

    private String carName;

    private String carBrand;

    private String brandName;

    private String noticeType;

    private String ciModelCode;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    /**
     * vehchileInfo is declared below its accessors, which Java allows. Keep its spelling when you
     * rename or search for it.
     */
    public List<JqOnlineCarTypeInfo> getVehchileInfo() {
        return vehchileInfo;
    }

    public void setVehchileInfo(List<JqOnlineCarTypeInfo> vehchileInfo) {
        this.vehchileInfo = vehchileInfo;
    }

    /**
     * Holds child vehicle types of the same class, so one object can hold a tree of them.
     * Parceling and serializing recurse through it.
     */
    private List<JqOnlineCarTypeInfo> vehchileInfo;

    public String getVehicleExhaust() {
        return vehicleExhaust;
    }

    public void setVehicleExhaust(String vehicleExhaust) {
        this.vehicleExhaust = vehicleExhaust;
    }

    public String getVehiclePrice() {
        return vehiclePrice;
    }

    public void setVehiclePrice(String vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public String getCompleteKerbMass() {
        return completeKerbMass;
    }

    public void setCompleteKerbMass(String completeKerbMass) {
        this.completeKerbMass = completeKerbMass;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getCiModelCode() {
        return ciModelCode;
    }

    public void setCiModelCode(String ciModelCode) {
        this.ciModelCode = ciModelCode;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getToncount() {
        return toncount;
    }

    public void setToncount(String toncount) {
        this.toncount = toncount;
    }

    public String getVehicleSeat() {
        return vehicleSeat;
    }

    public void setVehicleSeat(String vehicleSeat) {
        this.vehicleSeat = vehicleSeat;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getFuelTypeCode() {
        return fuelTypeCode;
    }

    public void setFuelTypeCode(String fuelTypeCode) {
        this.fuelTypeCode = fuelTypeCode;
    }

    /**
     * pk, power, toncount, vehicleSeat, seatCount and fuelTypeCode are declared here, after their
     * accessors. In the parcel they still follow ciModelCode, in this order.
     */
    private String pk;

    private String power;

    private String toncount;

    private String vehicleSeat;

    private String seatCount;

    private String fuelTypeCode;


    public JqOnlineCarTypeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sixteen writeString calls define the wire order. The Parcel constructor must read
        // the same fields in the same sequence, or every later value lands in the wrong field.
        dest.writeString(this.vehicleId);
        dest.writeString(this.vehicleName);
        dest.writeString(this.vehicleExhaust);
        dest.writeString(this.vehiclePrice);
        dest.writeString(this.completeKerbMass);
        dest.writeString(this.carName);
        dest.writeString(this.carBrand);
        dest.writeString(this.brandName);
        dest.writeString(this.noticeType);
        dest.writeString(this.ciModelCode);
        dest.writeString(this.pk);
        dest.writeString(this.power);
        dest.writeString(this.toncount);
        dest.writeString(this.vehicleSeat);
        dest.writeString(this.seatCount);
        dest.writeString(this.fuelTypeCode);
        // writeTypedList writes each child with this class's writeToParcel and no class name.
        // Reading them back therefore needs the matching CREATOR, as in the constructor.
        dest.writeTypedList(this.vehchileInfo);
    }

    /**
     * Reads the sixteen strings in the order writeToParcel wrote them, then rebuilds the child
     * list last.
     */
    protected JqOnlineCarTypeInfo(Parcel in) {
        this.vehicleId = in.readString();
        this.vehicleName = in.readString();
        this.vehicleExhaust = in.readString();
        this.vehiclePrice = in.readString();
        this.completeKerbMass = in.readString();
        this.carName = in.readString();
        this.carBrand = in.readString();
        this.brandName = in.readString();
        this.noticeType = in.readString();
        this.ciModelCode = in.readString();
        this.pk = in.readString();
        this.power = in.readString();
        this.toncount = in.readString();
        this.vehicleSeat = in.readString();
        this.seatCount = in.readString();
        this.fuelTypeCode = in.readString();
        // createTypedArrayList calls CREATOR for each child, which recurses into this constructor
        // for nested lists. A null list written by writeTypedList comes back as null rather than
        // empty.
        this.vehchileInfo = in.createTypedArrayList(JqOnlineCarTypeInfo.CREATOR);
    }

    /**
     * Used by Android, and by createTypedArrayList above, to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<JqOnlineCarTypeInfo> CREATOR = new Creator<JqOnlineCarTypeInfo>() {
        @Override
        public JqOnlineCarTypeInfo createFromParcel(Parcel source) {
            return new JqOnlineCarTypeInfo(source);
        }

        @Override
        public JqOnlineCarTypeInfo[] newArray(int size) {
            return new JqOnlineCarTypeInfo[size];
        }
    };
}
