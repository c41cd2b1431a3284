/*
 * Holds top-level achievement figures: store counts, an order ratio as ready-made text, an order
 * total, a money amount, a total premium, and six nested breakdowns of the same type (dd, jq,
 * jq_sy, jsy, qxx and sy). Getters and setters expose the figures, except that totalPremium is
 * kept as a double but set from text, which its setter parses. writeToParcel and the Parcel
 * constructor copy the whole nested structure through an Android Parcel, recursing into each
 * breakdown that is set.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavo.motoins.util.TextUtils;

public class MyAchievementTopInfo implements Parcelable {

    /**
     * hasOrdersFoursAmount : 3
     * openNewFoursAmount : 4
     * orderRatio : 33.3%
     * totalFoursAmount : 12
     * orders : 25
     * money : 45230
     * dd : {"hasOrdersFoursAmount":3,"openNewFoursAmount":4,"orderRatio":"33.3%","totalFoursAmount":12,"orders":25,"money":"45230"}
     * jq : {"hasOrdersFoursAmount":3,"openNewFoursAmount":4,"orderRatio":"33.3%","totalFoursAmount":12,"orders":25,"money":"45230"}
     * jq_sy : {"hasOrdersFoursAmount":3,"openNewFoursAmount":4,"orderRatio":"33.3%","totalFoursAmount":12,"orders":25,"money":"45230"}
     * jsy : {"hasOrdersFoursAmount":3,"openNewFoursAmount":4,"orderRatio":"33.3%","totalFoursAmount":12,"orders":25,"money":"45230"}
     * qxx : {"hasOrdersFoursAmount":3,"openNewFoursAmount":4,"orderRatio":"33.3%","totalFoursAmount":12,"orders":25,"money":"45230"}
     * sy : {"hasOrdersFoursAmount":3,"openNewFoursAmount":4,"orderRatio":"33.3%","totalFoursAmount":12,"orders":25,"money":"45230"}
     * totalPremium : 45230
     */

    private int hasOrdersFoursAmount;       //有订单门店数
    private int openNewFoursAmount;         //新开门店
    /**
     * Kept as text because it comes already formatted with a percent sign, as in 33.3% above, and
     * is never parsed here.
     */
    private String orderRatio;              //有订单率
    private int totalFoursAmount;           //总门店数
    private int orders;                     //订单总数
    /**
     * money is a string while totalPremium is a double, so parse money before comparing the two.
     */
    private String money;                   //总金额（单位 元）
    /**
     * Each breakdown is another MyAchievementTopInfo with the same fields. One that is not set
     * stays null, and the Parcel methods keep it null.
     */
    private MyAchievementTopInfo dd;
    private MyAchievementTopInfo jq;
    private MyAchievementTopInfo jq_sy;
    private MyAchievementTopInfo jsy;
    private MyAchievementTopInfo qxx;
    private MyAchievementTopInfo sy;
    /**
     * A double, although its setter takes a String; it starts at 0.0.
     */
    private double totalPremium;

    public int getHasOrdersFoursAmount() {
        return hasOrdersFoursAmount;
    }

    public void setHasOrdersFoursAmount(int hasOrdersFoursAmount) {
        this.hasOrdersFoursAmount = hasOrdersFoursAmount;
    }

    public int getOpenNewFoursAmount() {
        return openNewFoursAmount;
    }

    public void setOpenNewFoursAmount(int openNewFoursAmount) {
        this.openNewFoursAmount = openNewFoursAmount;
    }

    public String getOrderRatio() {
        return orderRatio;
    }

    public void setOrderRatio(String orderRatio) {
        this.orderRatio = orderRatio;
    }

    public int getTotalFoursAmount() {
        return totalFoursAmount;
    }

    public void setTotalFoursAmount(int totalFoursAmount) {
        this.totalFoursAmount = totalFoursAmount;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public MyAchievementTopInfo getDd() {
        return dd;
    }

    public void setDd(MyAchievementTopInfo dd) {
        this.dd = dd;
    }

    public MyAchievementTopInfo getJq() {
        return jq;
    }

    public void setJq(MyAchievementTopInfo jq) {
        this.jq = jq;
    }

    public MyAchievementTopInfo getJq_sy() {
        return jq_sy;
    }

    public void setJq_sy(MyAchievementTopInfo jq_sy) {
        this.jq_sy = jq_sy;
    }

    public MyAchievementTopInfo getJsy() {
        return jsy;
    }

    public void setJsy(MyAchievementTopInfo jsy) {
        this.jsy = jsy;
    }

    public MyAchievementTopInfo getQxx() {
        return qxx;
    }

    public void setQxx(MyAchievementTopInfo qxx) {
        this.qxx = qxx;
    }

    public MyAchievementTopInfo getSy() {
        return sy;
    }

    public void setSy(MyAchievementTopInfo sy) {
        this.sy = sy;
    }

    public double getTotalPremium() {
        return totalPremium;
    }

    /**
     * Turns the text into a double. When the project's TextUtils.isEmpty reports it empty, 0 is
     * stored; otherwise Double.parseDouble applies, so "45230" becomes 45230.0 and "28507.4"
     * becomes 28507.4. Text that is not a number, such as "33.3%", makes parseDouble throw
     * NumberFormatException, and the field keeps its old value.
     */
    public void setTotalPremium(String totalPremium) {
        this.totalPremium = TextUtils.isEmpty(totalPremium) ? 0 : Double.parseDouble(totalPremium);
    }



    /**
     * Breakdowns go through writeParcelable, which writes a null marker for absent ones.
     * totalPremium is written as a raw double, so reading it back does not repeat the setter's
     * parsing. The sequence must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hasOrdersFoursAmount);
        dest.writeInt(this.openNewFoursAmount);
        dest.writeString(this.orderRatio);
        dest.writeInt(this.totalFoursAmount);
        dest.writeInt(this.orders);
        dest.writeString(this.money);
        dest.writeParcelable(this.dd, flags);
        dest.writeParcelable(this.jq, flags);
        dest.writeParcelable(this.jq_sy, flags);
        dest.writeParcelable(this.jsy, flags);
        dest.writeParcelable(this.qxx, flags);
        dest.writeParcelable(this.sy, flags);
        dest.writeDouble(this.totalPremium);
    }

    public MyAchievementTopInfo() {
    }

    /**
     * Reads in write order and passes this class's loader, so readParcelable can rebuild each
     * nested MyAchievementTopInfo or return null for a null marker.
     */
    protected MyAchievementTopInfo(Parcel in) {
        this.hasOrdersFoursAmount = in.readInt();
        this.openNewFoursAmount = in.readInt();
        this.orderRatio = in.readString();
        this.totalFoursAmount = in.readInt();
        this.orders = in.readInt();
        this.money = in.readString();
        this.dd = in.readParcelable(MyAchievementTopInfo.class.getClassLoader());
        this.jq = in.readParcelable(MyAchievementTopInfo.class.getClassLoader());
        this.jq_sy = in.readParcelable(MyAchievementTopInfo.class.getClassLoader());
        this.jsy = in.readParcelable(MyAchievementTopInfo.class.getClassLoader());
        this.qxx = in.readParcelable(MyAchievementTopInfo.class.getClassLoader());
        this.sy = in.readParcelable(MyAchievementTopInfo.class.getClassLoader());
        // Assigned directly, bypassing setTotalPremium, because the Parcel holds the already
        // parsed double.
        this.totalPremium = in.readDouble();
    }

    /**
     * Android uses this field to rebuild instances, nested breakdowns included, from a Parcel.
     */
    public static final Creator<MyAchievementTopInfo> CREATOR = new Creator<MyAchievementTopInfo>() {
        @Override
        public MyAchievementTopInfo createFromParcel(Parcel source) {
            return new MyAchievementTopInfo(source);
        }

        @Override
        public MyAchievementTopInfo[] newArray(int size) {
            return new MyAchievementTopInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
