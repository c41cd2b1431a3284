/*
 * Gathers a user's score state: total and lost score, a today-signed flag and a sign score, a car
 * status code, several boolean flags, article counts and target article ids, and the sign entries
 * of the current week. Apart from plain accessors, its only logic is Parcelable support.
 * writeToParcel writes the sixteen fields in declaration order, and the Parcel constructor reads
 * them back in exactly that order. The week list is handled through SignCoreDayInfo.CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SignScoreBaseInfo implements Parcelable {
    private int totalScore;
    private int lossScore;
    private boolean todayIsSign;
    private int signScore;
    /**
     * valCarStatus is an int code passed through unchanged; no value range is checked here.
     */
    private int valCarStatus;
    private boolean fillInfo;
    private boolean priceHis;
    private int fbArtAmount;
    private int commentArtAmount;
    private int shareArtAmount;
    private String toCommentArtId;
    private String toShareArtId;
    private boolean publicAct;
    private boolean regAct;
    private boolean shareAct;
    /**
     * May be null if never set, and parcelling preserves that: writeTypedList writes a -1 length
     * for null, and createTypedArrayList turns it back into null.
     */
    private List<SignCoreDayInfo> signDaysOfThisWeek;

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getLossScore() {
        return lossScore;
    }

    public void setLossScore(int lossScore) {
        this.lossScore = lossScore;
    }

    public boolean isTodayIsSign() {
        return todayIsSign;
    }

    public void setTodayIsSign(boolean todayIsSign) {
        this.todayIsSign = todayIsSign;
    }

    public int getSignScore() {
        return signScore;
    }

    public void setSignScore(int signScore) {
        this.signScore = signScore;
    }

    public int getValCarStatus() {
        return valCarStatus;
    }

    public void setValCarStatus(int valCarStatus) {
        this.valCarStatus = valCarStatus;
    }

    public boolean isFillInfo() {
        return fillInfo;
    }

    public void setFillInfo(boolean fillInfo) {
        this.fillInfo = fillInfo;
    }

    public boolean isPriceHis() {
        return priceHis;
    }

    public void setPriceHis(boolean priceHis) {
        this.priceHis = priceHis;
    }

    public int getFbArtAmount() {
        return fbArtAmount;
    }

    public void setFbArtAmount(int fbArtAmount) {
        this.fbArtAmount = fbArtAmount;
    }

    public int getCommentArtAmount() {
        return commentArtAmount;
    }

    public void setCommentArtAmount(int commentArtAmount) {
        this.commentArtAmount = commentArtAmount;
    }

    public int getShareArtAmount() {
        return shareArtAmount;
    }

    public void setShareArtAmount(int shareArtAmount) {
        this.shareArtAmount = shareArtAmount;
    }

    public String getToCommentArtId() {
        return toCommentArtId;
    }

    public void setToCommentArtId(String toCommentArtId) {
        this.toCommentArtId = toCommentArtId;
    }

    public String getToShareArtId() {
        return toShareArtId;
    }

    public void setToShareArtId(String toShareArtId) {
        this.toShareArtId = toShareArtId;
    }

    public boolean isPublicAct() {
        return publicAct;
    }

    public void setPublicAct(boolean publicAct) {
        this.publicAct = publicAct;
    }

    public boolean isRegAct() {
        return regAct;
    }

    public void setRegAct(boolean regAct) {
        this.regAct = regAct;
    }

    public boolean isShareAct() {
        return shareAct;
    }

    public void setShareAct(boolean shareAct) {
        this.shareAct = shareAct;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<SignCoreDayInfo> getSignDaysOfThisWeek() {
        return signDaysOfThisWeek;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this object's
     * contents.
     */
    public void setSignDaysOfThisWeek(List<SignCoreDayInfo> signDaysOfThisWeek) {
        this.signDaysOfThisWeek = signDaysOfThisWeek;
    }

    public SignScoreBaseInfo() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ints and booleans are interleaved exactly as the fields are declared, with each boolean
        // written by writeByte as 1 or 0. A field inserted anywhere needs a matching write and
        // read at the same position, or every later field is read from the wrong place.
        parcel.writeInt(this.totalScore);
        parcel.writeInt(this.lossScore);
        parcel.writeByte(this.todayIsSign ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.signScore);
        parcel.writeInt(this.valCarStatus);
        parcel.writeByte(this.fillInfo ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.priceHis ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.fbArtAmount);
        parcel.writeInt(this.commentArtAmount);
        parcel.writeInt(this.shareArtAmount);
        parcel.writeString(this.toCommentArtId);
        parcel.writeString(this.toShareArtId);
        parcel.writeByte(this.publicAct ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.regAct ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.shareAct ? (byte) 1 : (byte) 0);
        // The element count is written first, then each element is written through its own
        // writeToParcel.
        parcel.writeTypedList(this.signDaysOfThisWeek);
    }

    protected SignScoreBaseInfo(Parcel in) {
        this.totalScore = in.readInt();
        this.lossScore = in.readInt();
        // Any nonzero byte reads as true, mirroring the 1 or 0 written above.
        this.todayIsSign = in.readByte() != 0;
        this.signScore = in.readInt();
        this.valCarStatus = in.readInt();
        this.fillInfo = in.readByte() != 0;
        this.priceHis = in.readByte() != 0;
        this.fbArtAmount = in.readInt();
        this.commentArtAmount = in.readInt();
        this.shareArtAmount = in.readInt();
        this.toCommentArtId = in.readString();
        this.toShareArtId = in.readString();
        this.publicAct = in.readByte() != 0;
        this.regAct = in.readByte() != 0;
        this.shareAct = in.readByte() != 0;
        // Rebuilds a new ArrayList through SignCoreDayInfo.CREATOR, so the restored list is a
        // different instance from the one written; for example, three days written come back as a
        // fresh three-element list.
        this.signDaysOfThisWeek = in.createTypedArrayList(SignCoreDayInfo.CREATOR);
    }

    public static final Parcelable.Creator<SignScoreBaseInfo> CREATOR = new Parcelable.Creator<SignScoreBaseInfo>() {
        @Override
        public SignScoreBaseInfo createFromParcel(Parcel source) {
            return new SignScoreBaseInfo(source);
        }

        @Override
        public SignScoreBaseInfo[] newArray(int size) {
            return new SignScoreBaseInfo[size];
        }
    };
}
