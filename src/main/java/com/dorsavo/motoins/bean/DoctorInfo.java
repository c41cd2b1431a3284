/*
 * Holds a doctor's profile as strings and moves it between Android components as a Parcelable. The
 * profile covers title, price, department, id, a busy flag, hospital, name, picture, text and
 * specialty. writeToParcel emits the ten strings in declaration order, and the Parcel constructor
 * reads them back in that same order. Because positions rather than names tie values to fields, a
 * new field must go at matching positions in both methods. CREATOR is the entry point Android uses
 * to rebuild the object.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorInfo implements Parcelable{

    /**jobtitle*/
    private String jobtitle;

    /**price*/
    private String price;
    /**departChild*/
    private String departChild;
    /**doctorId*/
    private String doctorId;
    /**isBusy*/
    private String isBusy;
    /**hospitalName*/
    private String hospitalName;
    /**realname*/
    private String realname;
    /**headPic*/
    private String headPic;
    /**content*/
    private String content;
    /**specialty*/
    private String specialty;

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    /**
     * price is kept as text. Any numeric use has to parse it outside this class.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDepartChild() {
        return departChild;
    }

    public void setDepartChild(String departChild) {
        this.departChild = departChild;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * isBusy is a String rather than a boolean, and this class does not interpret its value.
     */
    public String getIsBusy() {
        return isBusy;
    }

    public void setIsBusy(String isBusy) {
        this.isBusy = isBusy;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all ten strings in declaration order. Null fields are accepted and come back as null
     * after reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jobtitle);
        dest.writeString(this.price);
        dest.writeString(this.departChild);
        dest.writeString(this.doctorId);
        dest.writeString(this.isBusy);
        dest.writeString(this.hospitalName);
        dest.writeString(this.realname);
        dest.writeString(this.headPic);
        dest.writeString(this.content);
        dest.writeString(this.specialty);
    }

    /**
     * The no-arg constructor lets callers fill an instance through the setters.
     */
    public DoctorInfo() {
    }

    /**
     * Each readString takes the next string in the Parcel. Reading one too few or one too many
     * would shift every later field.
     */
    protected DoctorInfo(Parcel in) {
        this.jobtitle = in.readString();
        this.price = in.readString();
        this.departChild = in.readString();
        this.doctorId = in.readString();
        this.isBusy = in.readString();
        this.hospitalName = in.readString();
        this.realname = in.readString();
        this.headPic = in.readString();
        this.content = in.readString();
        this.specialty = in.readString();
    }

    /**
     * Android resolves this field by name. newArray returns an array of nulls for the given size.
     */
    public static final Parcelable.Creator<DoctorInfo> CREATOR = new Parcelable.Creator<DoctorInfo>() {
        @Override
        public DoctorInfo createFromParcel(Parcel source) {
            return new DoctorInfo(source);
        }

        @Override
        public DoctorInfo[] newArray(int size) {
            return new DoctorInfo[size];
        }
    };
}
