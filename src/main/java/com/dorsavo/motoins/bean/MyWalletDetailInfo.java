/*
 * Carries a wallet summary: an int order count and a double fee total for the in and out totals
 * and for each of the yj, hb, jx, tk, tx and xf groups, plus totalSize, totalFeeForMonth and a
 * list of MyWalletDetailItem rows. Callers fill it through setters. writeToParcel and the Parcel
 * constructor flatten and rebuild it by position, and the list is rebuilt through
 * MyWalletDetailItem.CREATOR, so both classes' parcel layouts must stay in step.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyWalletDetailInfo implements Parcelable {
    /**
     * Fields come in pairs, a count and then its fee total, and the parcel methods write and read
     * them in that same pair order.
     */
    private int totalInOrders;
    private double totalInFee;
    private int totalOutOrders;
    private double totalOutFee;
    private int yjorders;
    private double yjtFee;
    private int hborders;
    private double hbfee;
    private int jxorders;
    private double jxfee;
    private int tkorders;
    private double tkfee;
    private int txorders;
    private double txfee;
    private int xforders;
    private double xffee;
    /**
     * Both totals are stored as set; nothing here derives them from the group pairs or from
     * detailDatas.
     */
    private int totalSize;
    private double totalFeeForMonth;
    /**
     * May be null; the getter and setter hand out and keep the same list reference rather than a
     * copy.
     */
    private List<MyWalletDetailItem> detailDatas;

    public int getTotalInOrders() {
        return totalInOrders;
    }

    public void setTotalInOrders(int totalInOrders) {
        this.totalInOrders = totalInOrders;
    }

    public double getTotalInFee() {
        return totalInFee;
    }

    public void setTotalInFee(double totalInFee) {
        this.totalInFee = totalInFee;
    }

    public int getTotalOutOrders() {
        return totalOutOrders;
    }

    public void setTotalOutOrders(int totalOutOrders) {
        this.totalOutOrders = totalOutOrders;
    }

    public double getTotalOutFee() {
        return totalOutFee;
    }

    public void setTotalOutFee(double totalOutFee) {
        this.totalOutFee = totalOutFee;
    }

    public int getYjorders() {
        return yjorders;
    }

    public void setYjorders(int yjorders) {
        this.yjorders = yjorders;
    }

    public double getYjtFee() {
        return yjtFee;
    }

    public void setYjtFee(double yjtFee) {
        this.yjtFee = yjtFee;
    }

    public int getHborders() {
        return hborders;
    }

    public void setHborders(int hborders) {
        this.hborders = hborders;
    }

    public double getHbfee() {
        return hbfee;
    }

    public void setHbfee(double hbfee) {
        this.hbfee = hbfee;
    }

    public int getJxorders() {
        return jxorders;
    }

    public void setJxorders(int jxorders) {
        this.jxorders = jxorders;
    }

    public double getJxfee() {
        return jxfee;
    }

    public void setJxfee(double jxfee) {
        this.jxfee = jxfee;
    }

    public int getTkorders() {
        return tkorders;
    }

    public void setTkorders(int tkorders) {
        this.tkorders = tkorders;
    }

    public double getTkfee() {
        return tkfee;
    }

    public void setTkfee(double tkfee) {
        this.tkfee = tkfee;
    }

    public int getTxorders() {
        return txorders;
    }

    public void setTxorders(int txorders) {
        this.txorders = txorders;
    }

    public double getTxfee() {
        return txfee;
    }

    public void setTxfee(double txfee) {
        this.txfee = txfee;
    }

    public int getXforders() {
        return xforders;
    }

    public void setXforders(int xforders) {
        this.xforders = xforders;
    }

    public double getXffee() {
        return xffee;
    }

    public void setXffee(double xffee) {
        this.xffee = xffee;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public double getTotalFeeForMonth() {
        return totalFeeForMonth;
    }

    public void setTotalFeeForMonth(double totalFeeForMonth) {
        this.totalFeeForMonth = totalFeeForMonth;
    }

    public List<MyWalletDetailItem> getDetailDatas() {
        return detailDatas;
    }

    public void setDetailDatas(List<MyWalletDetailItem> detailDatas) {
        this.detailDatas = detailDatas;
    }

    /**
     * Leaves every count and fee at zero and detailDatas null until the setters run.
     */
    public MyWalletDetailInfo() {
    }

    @Override
    public int describeContents() {
        // Zero tells the platform the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written by position with no tags, so this sequence must match the reads in
        // the Parcel constructor exactly. Swapping two lines, or adding a field in only one place,
        // garbles every later value.
        dest.writeInt(this.totalInOrders);
        dest.writeDouble(this.totalInFee);
        dest.writeInt(this.totalOutOrders);
        dest.writeDouble(this.totalOutFee);
        dest.writeInt(this.yjorders);
        dest.writeDouble(this.yjtFee);
        dest.writeInt(this.hborders);
        dest.writeDouble(this.hbfee);
        dest.writeInt(this.jxorders);
        dest.writeDouble(this.jxfee);
        dest.writeInt(this.tkorders);
        dest.writeDouble(this.tkfee);
        dest.writeInt(this.txorders);
        dest.writeDouble(this.txfee);
        dest.writeInt(this.xforders);
        dest.writeDouble(this.xffee);
        dest.writeInt(this.totalSize);
        dest.writeDouble(this.totalFeeForMonth);
        // writeTypedList records the size, or -1 for a null list, and then flattens each row
        // through MyWalletDetailItem.writeToParcel.
        dest.writeTypedList(this.detailDatas);
    }

    /**
     * The platform finds this static field by name to rebuild instances, so it must stay public,
     * static and called CREATOR.
     */
    public static final Parcelable.Creator<MyWalletDetailInfo> CREATOR = new Parcelable.Creator<MyWalletDetailInfo>() {
        @Override
        public MyWalletDetailInfo createFromParcel(Parcel source) {
            return new MyWalletDetailInfo(source);
        }

        @Override
        public MyWalletDetailInfo[] newArray(int size) {
            return new MyWalletDetailInfo[size];
        }
    };

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected MyWalletDetailInfo(Parcel in) {
        this.totalInOrders = in.readInt();
        this.totalInFee = in.readDouble();
        this.totalOutOrders = in.readInt();
        this.totalOutFee = in.readDouble();
        this.yjorders = in.readInt();
        this.yjtFee = in.readDouble();
        this.hborders = in.readInt();
        this.hbfee = in.readDouble();
        this.jxorders = in.readInt();
        this.jxfee = in.readDouble();
        this.tkorders = in.readInt();
        this.tkfee = in.readDouble();
        this.txorders = in.readInt();
        this.txfee = in.readDouble();
        this.xforders = in.readInt();
        this.xffee = in.readDouble();
        this.totalSize = in.readInt();
        this.totalFeeForMonth = in.readDouble();
        // Returns null when -1 was written; otherwise builds an ArrayList, parsing each row with
        // MyWalletDetailItem's parcel constructor.
        this.detailDatas = in.createTypedArrayList(MyWalletDetailItem.CREATOR);
    }
}
