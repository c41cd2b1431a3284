/*
 * Describes a private doctor card product with text fields. Two of them, doctype and serviceTimes,
 * hold JSON arrays that the list getters parse into DoctorType objects with fastjson. The Parcel
 * form writes the six strings and then the two list fields with writeList. The Parcel constructor
 * reads them back in that order into new ArrayLists, using DoctorType's class loader. The list
 * getters parse the strings again on every call rather than reading the list fields, so each call
 * returns a fresh list.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 私人医生卡详情实体类
 */

public class DoctorProductInfo implements Parcelable {

    /**
     * headPic
     */
    private String headPic;
    /**
     * serviceAdvantage
     */
    private String serviceAdvantage;
    /**
     * name
     */
    private String name;
    /**
     * serviceDescribe
     */
    private String serviceDescribe;
    /**
     * doctype
     */
    private String doctype;
    /**
     * serviceTimes
     */
    private String serviceTimes;

    /**
     * These two fields are assigned only by the Parcel constructor. No setter assigns them, and no
     * getter returns them.
     */
    private List<DoctorType> docTypeList;
    private List<DoctorType> serviceTimesList;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getServiceAdvantage() {
        return serviceAdvantage;
    }

    public void setServiceAdvantage(String serviceAdvantage) {
        this.serviceAdvantage = serviceAdvantage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceDescribe() {
        return serviceDescribe;
    }

    public void setServiceDescribe(String serviceDescribe) {
        this.serviceDescribe = serviceDescribe;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getServiceTimes() {
        return serviceTimes;
    }

    public void setServiceTimes(String serviceTimes) {
        this.serviceTimes = serviceTimes;
    }

    /**
     * Parses the doctype JSON text into DoctorType elements on each call. A change made through
     * setDoctype shows up on the next call, and callers get a new list every time.
     */
    public List<DoctorType> getDocTypeList() {
        return JSON.parseArray(doctype, DoctorType.class);
    }

    /**
     * Parses serviceTimes the same way, into a new list of DoctorType on each call.
     */
    public List<DoctorType> getServiceTimesList() {
        return JSON.parseArray(serviceTimes, DoctorType.class);
    }

    public DoctorProductInfo() {

    }

    /**
     * The six strings go first, then the two lists. writeList stores each element through
     * writeValue, so DoctorType elements must be of a kind writeValue accepts, such as Parcelable
     * or Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPic);
        dest.writeString(this.serviceAdvantage);
        dest.writeString(this.name);
        dest.writeString(this.serviceDescribe);
        dest.writeString(this.doctype);
        dest.writeString(this.serviceTimes);
        dest.writeList(this.docTypeList);
        dest.writeList(this.serviceTimesList);
    }

    protected DoctorProductInfo(Parcel in) {
        this.headPic = in.readString();
        this.serviceAdvantage = in.readString();
        this.name = in.readString();
        this.serviceDescribe = in.readString();
        this.doctype = in.readString();
        this.serviceTimes = in.readString();
        // readList appends into an existing list, so each list is created first. The DoctorType
        // class loader lets Parcel find that class when rebuilding elements.
        this.docTypeList = new ArrayList<>();
        in.readList(this.docTypeList, DoctorType.class.getClassLoader());
        this.serviceTimesList = new ArrayList<>();
        in.readList(this.serviceTimesList, DoctorType.class.getClassLoader());
    }

    /**
     * Android finds this field by name to recreate DoctorProductInfo objects.
     */
    public static final Creator<DoctorProductInfo> CREATOR = new Creator<DoctorProductInfo>() {
        @Override
        public DoctorProductInfo createFromParcel(Parcel source) {
            return new DoctorProductInfo(source);
        }

        @Override
        public DoctorProductInfo[] newArray(int size) {
            return new DoctorProductInfo[size];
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
