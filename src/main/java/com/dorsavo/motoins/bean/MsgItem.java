/*
 * Holds one pushed message record: ids of the related rescue, motorcycle, tyre and quote orders,
 * read and delete flags, display texts and a link, plus two client-side booleans for message
 * origin and list selection. Plain getters and setters carry the values without checks.
 * writeToParcel and the Parcel constructor move all 28 fields through an Android Parcel in one
 * fixed sequence, and Android rebuilds instances through CREATOR. The class is also Serializable,
 * so Java serialization can carry the same fields.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MsgItem implements Serializable, Parcelable {

    private long oid;// 消息id
    /**
     * rescueOrderId and remindUserId are ints while the other order ids are longs, and the Parcel
     * code must keep each width: an int written with writeInt has to be read with readInt.
     */
    private int rescueOrderId;// 	救援单Id	int	否
    private int remindUserId;//用户id
    private long motoOrderId;//订单id	long
    private long tyreOrderId;//车胎Id

    private long priceHisId;//车胎报价id

    private long remindTime;//推送时间	long
    private int type;//推送类型	int//1:平台消息提醒，2：报价提醒或盯价提醒，3。救援通知报价提醒
    private int isRead;//是否已读	int	0未读,1已读
    private int isDeleteed;//是否已删除	int	0未删除,1删除
    private String shortContent;//推送消息的短文内容	String
    private String title;//      消息内容标题
    private String broadcastUrl;//推送消息的链接
    private int remindFoursId;//客服目标门店	int
    private int isForBoss;//是否客服消息	int	= 1是客服消息
    private String secondOrderId;//同一批改单订单中第二单系统生成的订单Id
    private String itemTitle;//物品title
    private String msgTitle;//消息title
    private String msg;//消息
    private String motoFrontpic;//摩托车图片
    private String motoId;//摩托车id
    private String orderId;//摩托车订单id
    private int msgType;// : 0  默认为0,  1   弹出 A车顾竞对

    /**
     * Starts true, so an object made with the no-arg constructor counts as a system message until
     * setSysMsg(false) is called; the Parcel constructor overwrites it with the parceled byte.
     */
    private boolean isSysMsg = true;//是否是系统消息 true 系统消息  false: 竞对消息
    /**
     * Selection is held in the data object itself and is parceled too, so an item selected before
     * a Parcel round trip is still selected afterwards.
     */
    private boolean isSelected = false;//是否被选中

    private int orderType;// 1改装订单  2 门店消息

    private String activityId;//活动id

    private int custOrderId;// 	报价里门店返点的订单id	int

    public long getTyreOrderId() {
        return tyreOrderId;
    }

    public void setTyreOrderId(long tyreOrderId) {
        this.tyreOrderId = tyreOrderId;
    }

    public int getRescueOrderId() {
        return rescueOrderId;
    }

    public void setRescueOrderId(int rescueOrderId) {
        this.rescueOrderId = rescueOrderId;
    }

    public int getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(int custOrderId) {
        this.custOrderId = custOrderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public int getRemindUserId() {
        return remindUserId;
    }

    public void setRemindUserId(int remindUserId) {
        this.remindUserId = remindUserId;
    }

    public long getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(long motoOrderId) {
        this.motoOrderId = motoOrderId;
    }

    public long getPriceHisId() {
        return priceHisId;
    }

    public void setPriceHisId(long priceHisId) {
        this.priceHisId = priceHisId;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsDeleteed() {
        return isDeleteed;
    }

    public void setIsDeleteed(int isDeleteed) {
        this.isDeleteed = isDeleteed;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBroadcastUrl() {
        return broadcastUrl;
    }

    public void setBroadcastUrl(String broadcastUrl) {
        this.broadcastUrl = broadcastUrl;
    }

    public int getRemindFoursId() {
        return remindFoursId;
    }

    public void setRemindFoursId(int remindFoursId) {
        this.remindFoursId = remindFoursId;
    }

    public int getIsForBoss() {
        return isForBoss;
    }

    public void setIsForBoss(int isForBoss) {
        this.isForBoss = isForBoss;
    }

    public String getSecondOrderId() {
        return secondOrderId;
    }

    public void setSecondOrderId(String secondOrderId) {
        this.secondOrderId = secondOrderId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMotoFrontpic() {
        return motoFrontpic;
    }

    public void setMotoFrontpic(String motoFrontpic) {
        this.motoFrontpic = motoFrontpic;
    }

    public String getMotoId() {
        return motoId;
    }

    public void setMotoId(String motoId) {
        this.motoId = motoId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public boolean isSysMsg() {
        return isSysMsg;
    }

    public void setSysMsg(boolean sysMsg) {
        isSysMsg = sysMsg;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }


    /**
     * Writes in a fixed sequence that the Parcel constructor reads back one for one. The sequence
     * differs from the declaration order: custOrderId and orderType come right after isForBoss.
     * Adding, removing or retyping a field means changing both methods at the same position, or
     * every later value is read from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.oid);
        dest.writeInt(this.rescueOrderId);
        dest.writeInt(this.remindUserId);
        dest.writeLong(this.motoOrderId);
        dest.writeLong(this.tyreOrderId);
        dest.writeLong(this.priceHisId);
        dest.writeLong(this.remindTime);
        dest.writeInt(this.type);
        dest.writeInt(this.isRead);
        dest.writeInt(this.isDeleteed);
        dest.writeString(this.shortContent);
        dest.writeString(this.title);
        dest.writeString(this.broadcastUrl);
        dest.writeInt(this.remindFoursId);
        dest.writeInt(this.isForBoss);
        dest.writeInt(this.custOrderId);
        dest.writeInt(this.orderType);
        dest.writeString(this.activityId);
        dest.writeString(this.secondOrderId);
        dest.writeString(this.itemTitle);
        dest.writeString(this.msgTitle);
        dest.writeString(this.msg);
        dest.writeString(this.motoFrontpic);
        dest.writeString(this.motoId);
        dest.writeString(this.orderId);
        dest.writeInt(this.msgType);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSysMsg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves numbers at 0 and strings null, except isSysMsg, which starts true.
     */
    public MsgItem() {
    }

    /**
     * Reads in exactly the sequence writeToParcel used; a string written as null reads back as
     * null.
     */
    protected MsgItem(Parcel in) {
        this.oid = in.readLong();
        this.rescueOrderId = in.readInt();
        this.remindUserId = in.readInt();
        this.motoOrderId = in.readLong();
        this.tyreOrderId = in.readLong();
        this.priceHisId = in.readLong();
        this.remindTime = in.readLong();
        this.type = in.readInt();
        this.isRead = in.readInt();
        this.isDeleteed = in.readInt();
        this.shortContent = in.readString();
        this.title = in.readString();
        this.broadcastUrl = in.readString();
        this.remindFoursId = in.readInt();
        this.isForBoss = in.readInt();
        this.custOrderId = in.readInt();
        this.orderType = in.readInt();
        this.activityId = in.readString();
        this.secondOrderId = in.readString();
        this.itemTitle = in.readString();
        this.msgTitle = in.readString();
        this.msg = in.readString();
        this.motoFrontpic = in.readString();
        this.motoId = in.readString();
        this.orderId = in.readString();
        this.msgType = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 and 0 bytes written above.
        this.isSysMsg = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild MsgItem objects and arrays;
     * createFromParcel just hands the Parcel to the protected constructor.
     */
    public static final Creator<MsgItem> CREATOR = new Creator<MsgItem>() {
        @Override
        public MsgItem createFromParcel(Parcel source) {
            return new MsgItem(source);
        }

        @Override
        public MsgItem[] newArray(int size) {
            return new MsgItem[size];
        }
    };

    /**
     * 0 says no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
