/*
 * Holds one activity's details as a mutable bean with plain getters and setters, and lets the
 * whole object pass between Android components as a Parcelable. writeToParcel flattens every field
 * into a Parcel in one fixed sequence. The Parcel constructor, reached through CREATOR, reads them
 * back in exactly that sequence, so the two must always change together. Nested data goes along
 * too: head picture URLs as a string list, and sign-up entries as EventSignUpInfo objects through
 * that class's own CREATOR. getYwJeson is the one accessor that computes its value, turning stored
 * JSON text into an EventYwJson on each call.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.util.TextUtils;

import java.util.List;

/**
 * Every field is part of the parcel layout, including those declared further down next to their
 * accessors, so adding a field means adding one write and one matching read at the same position
 * in both lists.
 */
public class EventInfo implements Parcelable {

    /**
     * fee, totalFee and ywFee are kept as strings just as they were set and are never parsed or
     * summed here, while canWithdrawlFee and withDrawRatio are doubles.
     */
    private String fee;
    /**
     * Text kept apart from the int status field; nothing in this class keeps the two consistent
     * with each other.
     */
    private String statusStr;

    /**
     * Booleans in this class cost one byte each in the parcel.
     */
    private boolean canAttend;
    private boolean needRefund;

    private String assembleSite;
    /**
     * The time values assembleTime, deadLine, startTime, endTime, publishTime and modityTime are
     * plain longs with no unit conversion here; each goes through writeLong and readLong
     * unchanged.
     */
    private long assembleTime;

    private String activityId;

    private String activityName;
    private String destination;// 目的地
    private String imgUrl;// banner地址
    private String attendeeId;// 场次号
    private String frontPicPath;// 封面图

    private int status; // 活动状态
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through the parcel
     * as null rather than as an empty list.
     */
    private List<String> headPics; // 参与者头像
    /**
     * A stored count, not derived from headPics or attendee, and not checked against maxAttendee,
     * so any int set here is parceled as is.
     */
    private int attendees; // 参与人数
    private int maxAttendee; // 开放人数
    private long deadLine; // 活动截止时间
    private String organizer;// 活动组织者
    private long startTime; // 活动开始时间
    private long endTime; // 活动结束时间

    private String contactPhones; // 联系手机
    private String describ; // 活动说明
    private String tips; // 注意事项

    private String pics;
    private String tags;
    private String qrCode;
    private String contactName; // 联系人

    private String feeDescr; // 费用说明

    private String certif; // 资质

    private boolean needYw; //需要意外险
    private boolean needSign; //需要签到

    private String shareTitle; // 分享标题
    private String shareContent; // 分享内容
    private String shareUrl; // 分享链接

    private int readAmount; // 阅读量
    private int shareAmount; // 分享量
    private boolean collect; // 小红心

    private String foursId;
    private String userId;
    private String signPic; // 合影url

    private boolean canCancelActivity; // 是否可以取消活动
    private boolean canWithdrawl; // 是否可以提现
    private boolean attend; // 是否已报名

    private String publishId;// 发布编号
    /**
     * Each entry is flattened by its own writeToParcel, so a change to EventSignUpInfo's parcel
     * layout also changes the bytes this class produces.
     */
    private List<EventSignUpInfo> attendee;// 报名人列表
    private String totalFee;
    private String ywFee;
    /**
     * Held as doubles, so they are parceled with writeDouble rather than as text like the other
     * fee fields.
     */
    private double canWithdrawlFee;
    private double withDrawRatio;

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getYwFee() {
        return ywFee;
    }

    public void setYwFee(String ywFee) {
        this.ywFee = ywFee;
    }

    public double getWithDrawRatio() {
        return withDrawRatio;
    }

    public void setWithDrawRatio(double withDrawRatio) {
        this.withDrawRatio = withDrawRatio;
    }

    public List<EventSignUpInfo> getAttendee() {
        return attendee;
    }

    public void setAttendee(List<EventSignUpInfo> attendee) {
        this.attendee = attendee;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public boolean isCanCancelActivity() {
        return canCancelActivity;
    }

    public void setCanCancelActivity(boolean canCancelActivity) {
        this.canCancelActivity = canCancelActivity;
    }

    public boolean isCanWithdrawl() {
        return canWithdrawl;
    }

    public void setCanWithdrawl(boolean canWithdrawl) {
        this.canWithdrawl = canWithdrawl;
    }

    public boolean isAttend() {
        return attend;
    }

    public void setAttend(boolean attend) {
        this.attend = attend;
    }

    public int getReadAmount() {
        return readAmount;
    }

    public void setReadAmount(int readAmount) {
        this.readAmount = readAmount;
    }

    public int getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(int shareAmount) {
        this.shareAmount = shareAmount;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getFoursId() {
        return foursId;
    }

    public void setFoursId(String foursId) {
        this.foursId = foursId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isNeedYw() {
        return needYw;
    }

    public void setNeedYw(boolean needYw) {
        this.needYw = needYw;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public String getCertif() {
        return certif;
    }

    public void setCertif(String certif) {
        this.certif = certif;
    }

    public String getFeeDescr() {
        return feeDescr;
    }

    public void setFeeDescr(String feeDescr) {
        this.feeDescr = feeDescr;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getContactPhones() {
        return contactPhones;
    }

    public void setContactPhones(String contactPhones) {
        this.contactPhones = contactPhones;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public boolean isCanAttend() {
        return canAttend;
    }

    public void setCanAttend(boolean canAttend) {
        this.canAttend = canAttend;
    }

    public boolean isNeedRefund() {
        return needRefund;
    }

    public void setNeedRefund(boolean needRefund) {
        this.needRefund = needRefund;
    }

    public String getAssembleSite() {
        return assembleSite;
    }

    public void setAssembleSite(String assembleSite) {
        this.assembleSite = assembleSite;
    }

    public long getAssembleTime() {
        return assembleTime;
    }

    public void setAssembleTime(long assembleTime) {
        this.assembleTime = assembleTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getFrontPicPath() {
        return frontPicPath;
    }

    public void setFrontPicPath(String frontPicPath) {
        this.frontPicPath = frontPicPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getHeadPics() {
        return headPics;
    }

    public void setHeadPics(List<String> headPics) {
        this.headPics = headPics;
    }

    public int getAttendees() {
        return attendees;
    }

    public void setAttendees(int attendees) {
        this.attendees = attendees;
    }

    public int getMaxAttendee() {
        return maxAttendee;
    }

    public void setMaxAttendee(int maxAttendee) {
        this.maxAttendee = maxAttendee;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getAssembleLat() {
        return assembleLat;
    }

    public void setAssembleLat(double assembleLat) {
        this.assembleLat = assembleLat;
    }

    public double getAssembleLng() {
        return assembleLng;
    }

    public void setAssembleLng(double assembleLng) {
        this.assembleLng = assembleLng;
    }

    /**
     * These six fields are declared after most accessors but still take part in parceling, after
     * withDrawRatio, in the order msg, assembleLat, assembleLng, ywJeson, publishTime, modityTime.
     */
    private String msg;// 报错信息
    private double assembleLat;// 坐标
    private double assembleLng;// 坐标

    /**
     * Only raw JSON text is stored, and no getter returns that text; outside code sees it only in
     * parsed form through getYwJeson, while setYwJeson takes the raw string.
     */
    private String ywJeson;// 意外险保险组

    /**
     * Parses on every call and returns a new EventYwJson each time, so changes made to a returned
     * object are not kept in this bean. Callers must check for null, because the result is null
     * both when the text is empty and when parsing fails.
     */
    public EventYwJson getYwJeson() {
        EventYwJson mYwJson = null;
        try {
            // Empty text, as TextUtils.isEmpty judges it, skips parsing and leaves the result
            // null.
            if (!TextUtils.isEmpty(ywJeson)) {
                // Any exception thrown here, such as for malformed JSON or JSON that does not fit
                // EventYwJson, is caught and dropped, and the method still returns the null it
                // started with.
                mYwJson = JSON.parseObject(ywJeson, EventYwJson.class);
            }
        } catch (Exception mE) {
        }
        return mYwJson;
    }

    public void setYwJeson(String ywJeson) {
        this.ywJeson = ywJeson;
    }

    private long publishTime; // 活动发布时间
    private long modityTime; // 修改时间

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getModityTime() {
        return modityTime;
    }

    public void setModityTime(long modityTime) {
        this.modityTime = modityTime;
    }

    public double getCanWithdrawlFee() {
        return canWithdrawlFee;
    }

    public void setCanWithdrawlFee(double canWithdrawlFee) {
        this.canWithdrawlFee = canWithdrawlFee;
    }

    /**
     * Leaves every field at its Java default (null strings and lists, 0 for numbers, false for
     * booleans) until setters fill it.
     */
    public EventInfo() {

    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * flags is ignored, and every field is written unconditionally. The reader depends only on
     * position: fee first, then statusStr, then the two flag bytes, so it must call readString,
     * readString, readByte, readByte in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fee);
        dest.writeString(this.statusStr);
        // true is written as 1 and false as 0.
        dest.writeByte(this.canAttend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needRefund ? (byte) 1 : (byte) 0);
        dest.writeString(this.assembleSite);
        dest.writeLong(this.assembleTime);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeString(this.destination);
        dest.writeString(this.imgUrl);
        dest.writeString(this.attendeeId);
        dest.writeString(this.frontPicPath);
        dest.writeInt(this.status);
        // A null list is written as a marker, not as an empty list, so the reader can restore
        // null.
        dest.writeStringList(this.headPics);
        dest.writeInt(this.attendees);
        dest.writeInt(this.maxAttendee);
        dest.writeLong(this.deadLine);
        dest.writeString(this.organizer);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.contactPhones);
        dest.writeString(this.describ);
        dest.writeString(this.tips);
        dest.writeString(this.pics);
        dest.writeString(this.tags);
        dest.writeString(this.qrCode);
        dest.writeString(this.contactName);
        dest.writeString(this.feeDescr);
        dest.writeString(this.certif);
        dest.writeByte(this.needYw ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needSign ? (byte) 1 : (byte) 0);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.readAmount);
        dest.writeInt(this.shareAmount);
        dest.writeByte(this.collect ? (byte) 1 : (byte) 0);
        dest.writeString(this.foursId);
        dest.writeString(this.userId);
        dest.writeString(this.signPic);
        dest.writeByte(this.canCancelActivity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canWithdrawl ? (byte) 1 : (byte) 0);
        dest.writeByte(this.attend ? (byte) 1 : (byte) 0);
        dest.writeString(this.publishId);
        // Writes a count followed by each entry, using EventSignUpInfo's writeToParcel for the
        // entries.
        dest.writeTypedList(this.attendee);
        dest.writeString(this.totalFee);
        dest.writeString(this.ywFee);
        dest.writeDouble(this.canWithdrawlFee);
        dest.writeDouble(this.withDrawRatio);
        // From here on the order follows the fields declared late in the class, not the main field
        // block at the top.
        dest.writeString(this.msg);
        dest.writeDouble(this.assembleLat);
        dest.writeDouble(this.assembleLng);
        dest.writeString(this.ywJeson);
        dest.writeLong(this.publishTime);
        // modityTime is the last value written; the constructor must also end on its read, or
        // anything read after this object from the same parcel is misaligned.
        dest.writeLong(this.modityTime);
    }

    /**
     * Reads values in the same order writeToParcel wrote them. Parcel stores no field names, so
     * reading attendees before status, for example, would silently swap the two ints without any
     * error.
     */
    protected EventInfo(Parcel in) {
        this.fee = in.readString();
        this.statusStr = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written for each boolean.
        this.canAttend = in.readByte() != 0;
        this.needRefund = in.readByte() != 0;
        this.assembleSite = in.readString();
        this.assembleTime = in.readLong();
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.destination = in.readString();
        this.imgUrl = in.readString();
        this.attendeeId = in.readString();
        this.frontPicPath = in.readString();
        this.status = in.readInt();
        // Returns a new ArrayList, or null if a null list was written.
        this.headPics = in.createStringArrayList();
        this.attendees = in.readInt();
        this.maxAttendee = in.readInt();
        this.deadLine = in.readLong();
        this.organizer = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.contactPhones = in.readString();
        this.describ = in.readString();
        this.tips = in.readString();
        this.pics = in.readString();
        this.tags = in.readString();
        this.qrCode = in.readString();
        this.contactName = in.readString();
        this.feeDescr = in.readString();
        this.certif = in.readString();
        this.needYw = in.readByte() != 0;
        this.needSign = in.readByte() != 0;
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.shareUrl = in.readString();
        this.readAmount = in.readInt();
        this.shareAmount = in.readInt();
        this.collect = in.readByte() != 0;
        this.foursId = in.readString();
        this.userId = in.readString();
        this.signPic = in.readString();
        this.canCancelActivity = in.readByte() != 0;
        this.canWithdrawl = in.readByte() != 0;
        this.attend = in.readByte() != 0;
        this.publishId = in.readString();
        // Rebuilds each entry through EventSignUpInfo.CREATOR; a null list written earlier comes
        // back as null.
        this.attendee = in.createTypedArrayList(EventSignUpInfo.CREATOR);
        this.totalFee = in.readString();
        this.ywFee = in.readString();
        this.canWithdrawlFee = in.readDouble();
        this.withDrawRatio = in.readDouble();
        this.msg = in.readString();
        this.assembleLat = in.readDouble();
        this.assembleLng = in.readDouble();
        // ywJeson comes back as the same raw text, and getYwJeson parses it again only when
        // called.
        this.ywJeson = in.readString();
        this.publishTime = in.readLong();
        this.modityTime = in.readLong();
    }

    /**
     * Android finds this public static field by name to rebuild EventInfo objects from a Parcel,
     * for example when one travels in an Intent extra.
     */
    public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
        @Override
        public EventInfo createFromParcel(Parcel source) {
            return new EventInfo(source);
        }

        @Override
        public EventInfo[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for unparceling whole
            // arrays of EventInfo.
            return new EventInfo[size];
        }
    };
}
