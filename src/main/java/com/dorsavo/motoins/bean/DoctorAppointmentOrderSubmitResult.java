/*
 * Carries the two identifiers returned after an appointment order is submitted, docOrderNo and
 * orderId, as a Parcelable. Both the write and read sides handle docOrderNo first and orderId
 * second. A new field must be added at the same position on both sides.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约购卡订单提交结果
 */

public class DoctorAppointmentOrderSubmitResult implements Parcelable {

    /**
     * docOrderNo
     */
    private String docOrderNo;
    /**
     * orderId
     */
    private String orderId;

    public String getDocOrderNo() {
        return docOrderNo;
    }

    public void setDocOrderNo(String docOrderNo) {
        this.docOrderNo = docOrderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The empty constructor lets callers create an instance and fill it through the setters.
     */
    public DoctorAppointmentOrderSubmitResult() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString returns null, so unset identifiers
        // survive the round trip.
        dest.writeString(this.docOrderNo);
        dest.writeString(this.orderId);
    }

    protected DoctorAppointmentOrderSubmitResult(Parcel in) {
        this.docOrderNo = in.readString();
        this.orderId = in.readString();
    }

    /**
     * Android locates this field by name when unparcelling. createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<DoctorAppointmentOrderSubmitResult> CREATOR = new Creator<DoctorAppointmentOrderSubmitResult>() {
        @Override
        public DoctorAppointmentOrderSubmitResult createFromParcel(Parcel source) {
            return new DoctorAppointmentOrderSubmitResult(source);
        }

        @Override
        public DoctorAppointmentOrderSubmitResult[] newArray(int size) {
            return new DoctorAppointmentOrderSubmitResult[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
