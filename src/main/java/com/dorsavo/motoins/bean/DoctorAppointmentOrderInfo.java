/*
 * Holds one appointment order and moves it between Android components as a Parcelable. Callers
 * fill it through the setters. writeToParcel flattens the twenty fields in declaration order, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads them back in the same
 * order. The Parcel carries no field names, so the write and read sequences must stay in lockstep:
 * inserting, removing or reordering a field on only one side shifts every later value onto the
 * wrong field.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 名医预约订单
 */
public class DoctorAppointmentOrderInfo implements Parcelable {

    private String orderId;
    private String orderNo;
    /**
     * status is a raw int with no mapping in this class; its meaning comes from whoever sets it.
     */
    private int status;
    private String date;
    private String startTime;
    private String endTime;
    private String docName;
    private String docHeadPic;
    private String docJobtitle;
    private String docDepartChild;
    private String hospitalName;
    private String patientName;
    /**
     * sex is also a raw int code and goes through writeInt/readInt, so a value that was never set
     * arrives as 0 rather than null.
     */
    private int sex;
    private String patientBirthday;
    private String patientAddress;
    private String relation;
    private String purpose;
    /**
     * purpose and purposeStr are two separate strings; neither is computed from the other here, so
     * each must be set on its own.
     */
    private String purposeStr;
    private String patientDescribe;
    /**
     * imgs may be null; writeStringList records that, and createStringArrayList on the reading
     * side gives null back instead of an empty list.
     */
    private List<String> imgs;

    public DoctorAppointmentOrderInfo() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocHeadPic() {
        return docHeadPic;
    }

    public void setDocHeadPic(String docHeadPic) {
        this.docHeadPic = docHeadPic;
    }

    public String getDocJobtitle() {
        return docJobtitle;
    }

    public void setDocJobtitle(String docJobtitle) {
        this.docJobtitle = docJobtitle;
    }

    public String getDocDepartChild() {
        return docDepartChild;
    }

    public void setDocDepartChild(String docDepartChild) {
        this.docDepartChild = docDepartChild;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public String getPatientDescribe() {
        return patientDescribe;
    }

    public void setPatientDescribe(String patientDescribe) {
        this.patientDescribe = patientDescribe;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString encodes that and readString returns null, so unset text
        // fields round-trip as null.
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.status);
        dest.writeString(this.date);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.docName);
        dest.writeString(this.docHeadPic);
        dest.writeString(this.docJobtitle);
        dest.writeString(this.docDepartChild);
        dest.writeString(this.hospitalName);
        dest.writeString(this.patientName);
        // sex sits between patientName and patientBirthday here, matching its place in the reading
        // constructor; moving it on one side only would misread every later field.
        dest.writeInt(this.sex);
        dest.writeString(this.patientBirthday);
        dest.writeString(this.patientAddress);
        dest.writeString(this.relation);
        dest.writeString(this.purpose);
        dest.writeString(this.purposeStr);
        dest.writeString(this.patientDescribe);
        // The list goes last, mirroring createStringArrayList as the final read.
        dest.writeStringList(this.imgs);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DoctorAppointmentOrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.status = in.readInt();
        this.date = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.docName = in.readString();
        this.docHeadPic = in.readString();
        this.docJobtitle = in.readString();
        this.docDepartChild = in.readString();
        this.hospitalName = in.readString();
        this.patientName = in.readString();
        this.sex = in.readInt();
        this.patientBirthday = in.readString();
        this.patientAddress = in.readString();
        this.relation = in.readString();
        this.purpose = in.readString();
        this.purposeStr = in.readString();
        this.patientDescribe = in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt object does not share a
        // list with the one that was written.
        this.imgs = in.createStringArrayList();
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel the class;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<DoctorAppointmentOrderInfo> CREATOR = new Creator<DoctorAppointmentOrderInfo>() {
        @Override
        public DoctorAppointmentOrderInfo createFromParcel(Parcel source) {
            return new DoctorAppointmentOrderInfo(source);
        }

        @Override
        public DoctorAppointmentOrderInfo[] newArray(int size) {
            // newArray only allocates an array of nulls of the requested size for the framework to
            // fill.
            return new DoctorAppointmentOrderInfo[size];
        }
    };
}
