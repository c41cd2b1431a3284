/*
 * Holds a wallet summary: identifiers, a list of FeeItem entries, a last-calculation time,
 * withdrawal limits, the current balance, the total already withdrawn and two tip strings. It is
 * Parcelable. The wire order written by writeToParcel differs from the declaration order because
 * items travels after totalDrawing, and the Parcel constructor reads it back in that same written
 * order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyWalletData implements Parcelable {
    private int id;
    private int userid;
    private int foursid;
    /**
     * Parcelled with writeList and rebuilt into a fresh ArrayList.
     */
    private List<FeeItem> items;
    private long lastCaculateTime;
    private double minWithdrawAmount;//最低提现金额
    private double maxWithdrawAmount;//最高提现金额
    private double allIncome;//余额
    private double totalDrawing;//提现金额(历史已提现金额)
    private String wxtips;
    private String alitips;

    /**
     * An overload taking float. The value widens to double on assignment, so 0.1f is stored as
     * 0.10000000149011612, not 0.1.
     */
    public void setAllIncome(float allIncome) {
        this.allIncome = allIncome;
    }

    public List<FeeItem> getItems() {
        return items;
    }

    public void setItems(List<FeeItem> items) {
        this.items = items;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getFoursid() {
        return foursid;
    }

    public void setFoursid(int foursid) {
        this.foursid = foursid;
    }

    public long getLastCaculateTime() {
        return lastCaculateTime;
    }

    public void setLastCaculateTime(long lastCaculateTime) {
        this.lastCaculateTime = lastCaculateTime;
    }

    public double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public double getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public void setMaxWithdrawAmount(double maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public double getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(double allIncome) {
        this.allIncome = allIncome;
    }

    public double getTotalDrawing() {
        return totalDrawing;
    }

    public void setTotalDrawing(double totalDrawing) {
        this.totalDrawing = totalDrawing;
    }

    public String getWxtips() {
        return wxtips;
    }

    public void setWxtips(String wxtips) {
        this.wxtips = wxtips;
    }

    public String getAlitips() {
        return alitips;
    }

    public void setAlitips(String alitips) {
        this.alitips = alitips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, userid, foursid, time, the four amounts, items, then the tips.
        // The constructor must mirror this order rather than the field order.
        dest.writeInt(this.id);
        dest.writeInt(this.userid);
        dest.writeInt(this.foursid);
        dest.writeLong(this.lastCaculateTime);
        dest.writeDouble(this.minWithdrawAmount);
        dest.writeDouble(this.maxWithdrawAmount);
        dest.writeDouble(this.allIncome);
        dest.writeDouble(this.totalDrawing);
        // Writes the list length followed by each element. A null list is written as length -1.
        dest.writeList(this.items);
        dest.writeString(this.wxtips);
        dest.writeString(this.alitips);
    }

    public MyWalletData() {
    }

    protected MyWalletData(Parcel in) {
        this.id = in.readInt();
        this.userid = in.readInt();
        this.foursid = in.readInt();
        this.lastCaculateTime = in.readLong();
        this.minWithdrawAmount = in.readDouble();
        this.maxWithdrawAmount = in.readDouble();
        this.allIncome = in.readDouble();
        this.totalDrawing = in.readDouble();
        // readList appends into an existing list, so one is created first. After unparceling,
        // items is therefore never null, and a list that was null when written comes back empty.
        this.items = new ArrayList<FeeItem>();
        // The FeeItem class loader lets the element classes be resolved while the list is read.
        in.readList(this.items, FeeItem.class.getClassLoader());
        this.wxtips = in.readString();
        this.alitips = in.readString();
    }

    public static final Creator<MyWalletData> CREATOR = new Creator<MyWalletData>() {
        @Override
        public MyWalletData createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads fields in the written order.
            return new MyWalletData(source);
        }

        @Override
        public MyWalletData[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MyWalletData[size];
        }
    };
}
