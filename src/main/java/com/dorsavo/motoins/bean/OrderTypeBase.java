/*
 * Parcelable pair of OrderType lists, one for car-service orders and one for insurance orders,
 * that travels between components as a unit.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderTypeBase implements Parcelable{
    private List<OrderType> carServiceLis;//车服务订单列表
    private List<OrderType> insuranceLis;//保险订单列表

    public List<OrderType> getCarServiceLis() {
        return carServiceLis;
    }

    public void setCarServiceLis(List<OrderType> carServiceLis) {
        this.carServiceLis = carServiceLis;
    }

    public List<OrderType> getInsuranceLis() {
        return insuranceLis;
    }

    public void setInsuranceLis(List<OrderType> insuranceLis) {
        this.insuranceLis = insuranceLis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each element through its own writeToParcel without class names, so the
     * reader must supply OrderType.CREATOR and read the two lists in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.carServiceLis);
        dest.writeTypedList(this.insuranceLis);
    }

    public OrderTypeBase() {
    }

    /**
     * Rebuilds each list as a new ArrayList using OrderType.CREATOR; swapping these two lines
     * would swap the car-service and insurance lists.
     */
    protected OrderTypeBase(Parcel in) {
        this.carServiceLis = in.createTypedArrayList(OrderType.CREATOR);
        this.insuranceLis = in.createTypedArrayList(OrderType.CREATOR);
    }

    public static final Parcelable.Creator<OrderTypeBase> CREATOR = new Parcelable.Creator<OrderTypeBase>() {
        @Override
        public OrderTypeBase createFromParcel(Parcel source) {
            return new OrderTypeBase(source);
        }

        @Override
        public OrderTypeBase[] newArray(int size) {
            return new OrderTypeBase[size];
        }
    };
}
