/*
 * Mutable model for a map point or route: a name, description, cover image, city, coordinates,
 * text attributes, like and favourite flags, share data, a list of pictures and a point type.
 * Nested lists of the same class, points and lines, let one instance carry child points and route
 * segments, so the structure is recursive. Parcelable support writes and reads all twenty-one
 * fields in one fixed sequence. Nested instances go through their own writeToParcel and CREATOR.
 */
package com.dorsavo.motoins.bean.tmap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavo.motoins.bean.CreepPointPic;

import java.util.List;

public class CreepPoint implements Parcelable {

    private String pointName; //名称
    private String descri; //描述
    private String headPic; //封面
    private String cityName; //城市
    /**
     * Coordinates are primitive doubles, so an instance never given a position holds 0.0 for both
     * and is parcelled with those values.
     */
    private double lat; //纬度
    private double lng; //经度
    private String featrue; //景点特色
    private String oid; //oId
    private String useDays; //规划日期
    private String bestMonth; //最佳月份
    private String totalLong;  //总路程

    /**
     * Both flags are primitive, default to false and are parcelled as one byte each.
     */
    private boolean raise; //是否赞
    private boolean collect; //是否收藏
    private String roadCondit; //道路信息

    private String shareContent; //分享描述
    private String shareUrl; // 分享链接
    private String shareTitle; //分享标题

    private List<CreepPointPic> pics; // 景点图片
    /**
     * The children are the same type as their parent, so writing a point also writes every
     * descendant. The references must form a tree; a point that appears among its own descendants
     * would keep writeToParcel recursing.
     */
    private List<CreepPoint> points; // 点位
    private List<CreepPoint> lines; // 线路

    private String pointType;// 点位类型

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getFeatrue() {
        return featrue;
    }

    public void setFeatrue(String featrue) {
        this.featrue = featrue;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getUseDays() {
        return useDays;
    }

    public void setUseDays(String useDays) {
        this.useDays = useDays;
    }

    public String getBestMonth() {
        return bestMonth;
    }

    public void setBestMonth(String bestMonth) {
        this.bestMonth = bestMonth;
    }

    public String getTotalLong() {
        return totalLong;
    }

    public void setTotalLong(String totalLong) {
        this.totalLong = totalLong;
    }

    /**
     * The getters and setters pass the list reference itself, so a caller who changes a returned
     * list also changes this object.
     */
    public List<CreepPointPic> getPics() {
        return pics;
    }

    public void setPics(List<CreepPointPic> pics) {
        this.pics = pics;
    }

    public List<CreepPoint> getPoints() {
        return points;
    }

    public void setPoints(List<CreepPoint> points) {
        this.points = points;
    }

    public List<CreepPoint> getLines() {
        return lines;
    }

    public void setLines(List<CreepPoint> lines) {
        this.lines = lines;
    }

    public boolean isRaise() {
        return raise;
    }

    public void setRaise(boolean raise) {
        this.raise = raise;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getRoadCondit() {
        return roadCondit;
    }

    public void setRoadCondit(String roadCondit) {
        this.roadCondit = roadCondit;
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

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public CreepPoint() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pointName);
        dest.writeString(this.descri);
        dest.writeString(this.headPic);
        dest.writeString(this.cityName);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.featrue);
        dest.writeString(this.oid);
        dest.writeString(this.useDays);
        dest.writeString(this.bestMonth);
        dest.writeString(this.totalLong);
        // Parcelled as a byte, 1 for true and 0 for false.
        dest.writeByte(this.raise ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collect ? (byte) 1 : (byte) 0);
        dest.writeString(this.roadCondit);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        // writeTypedList writes a length before the elements, and a null list is written as -1.
        // createTypedArrayList turns -1 back into null, so a null list comes back null and an
        // empty list comes back empty.
        dest.writeTypedList(this.pics);
        dest.writeTypedList(this.points);
        dest.writeTypedList(this.lines);
        dest.writeString(this.pointType);
    }

    /**
     * Mirrors writeToParcel field by field. If a field is added to only one side, every value
     * after it is read from the wrong position.
     */
    protected CreepPoint(Parcel in) {
        this.pointName = in.readString();
        this.descri = in.readString();
        this.headPic = in.readString();
        this.cityName = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.featrue = in.readString();
        this.oid = in.readString();
        this.useDays = in.readString();
        this.bestMonth = in.readString();
        this.totalLong = in.readString();
        this.raise = in.readByte() != 0;
        this.collect = in.readByte() != 0;
        this.roadCondit = in.readString();
        this.shareContent = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        // Each list must be read with the creator of the type that was written: CreepPointPic's
        // for pics and this class's own CREATOR for points and lines, which recurses into child
        // points.
        this.pics = in.createTypedArrayList(CreepPointPic.CREATOR);
        this.points = in.createTypedArrayList(CreepPoint.CREATOR);
        this.lines = in.createTypedArrayList(CreepPoint.CREATOR);
        // Read after the three lists because it was written after them.
        this.pointType = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel calls the protected
     * constructor, which makes the nested lists rebuild with it.
     */
    public static final Creator<CreepPoint> CREATOR = new Creator<CreepPoint>() {
        @Override
        public CreepPoint createFromParcel(Parcel source) {
            return new CreepPoint(source);
        }

        @Override
        public CreepPoint[] newArray(int size) {
            return new CreepPoint[size];
        }
    };
}
