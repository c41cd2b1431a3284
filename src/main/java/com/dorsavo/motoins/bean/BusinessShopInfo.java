/*
 * Describes a business shop profile and passes it between Android components as a Parcelable. The
 * profile covers contact details, opening times, address with coordinates, pictures, selectable
 * shop and service types, share text, certification state and audit message. writeToParcel
 * flattens every field in one fixed order that does not follow declaration order, starting with
 * foursName and adminName. The protected Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order. The service list is nested as typed BusinessShopService entries, so
 * that class's parcel format is part of this one.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BusinessShopInfo implements Parcelable {


    private String sname;           //标题
    private String phone;           //联系电话
    private String coopType;        //店铺类别
    private String coopTypeStr;     //店铺类别字符串显示
    private String coopname;        //申请人姓名
    private String startTime;
    private String endTime;
    private String telPhone;        //座机
    private String addr;            //地点
    /**
     * Parcelled with writeDouble; when never set they stay 0.0, which cannot be told apart from a
     * real zero coordinate.
     */
    private double lat;
    private double lng;
    private String city;            //城市
    private boolean needLatLng;     //是否需要获得lat lng
    private String describ;         //介绍
    private String headpic;         //头像
    private String indoorpic;       //照片
    /**
     * Kept as one string; nothing in this class splits or parses it.
     */
    private String coopCanSelectTypes;  //商铺类型

    private String foursName;
    private String adminName;//名称
    private String coopCanSelectServiceContent; //商铺服务类型
    private List<BusinessShopService> serviceContent;

    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private String recentFoursid;
    private String noticeMsg;
    private String ctags;
    /**
     * Plain integer copied through the Parcel; this class gives its values no meaning.
     */
    private int certify;
    private String headpic26;
    private String certifyPic;
    private String idcardFront;
    private String idcardBack;
    private String auditMsg;


    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCoopType() {
        return coopType;
    }

    public void setCoopType(String coopType) {
        this.coopType = coopType;
    }

    public String getCoopTypeStr() {
        return coopTypeStr;
    }

    public void setCoopTypeStr(String coopTypeStr) {
        this.coopTypeStr = coopTypeStr;
    }

    public String getCoopname() {
        return coopname;
    }

    public void setCoopname(String coopname) {
        this.coopname = coopname;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getIndoorpic() {
        return indoorpic;
    }

    public void setIndoorpic(String indoorpic) {
        this.indoorpic = indoorpic;
    }

    public String getCoopCanSelectTypes() {
        return coopCanSelectTypes;
    }

    public void setCoopCanSelectTypes(String coopCanSelectTypes) {
        this.coopCanSelectTypes = coopCanSelectTypes;
    }

    public boolean isNeedLatLng() {
        return needLatLng;
    }

    public void setNeedLatLng(boolean needLatLng) {
        this.needLatLng = needLatLng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCoopCanSelectServiceContent() {
        return coopCanSelectServiceContent;
    }

    public void setCoopCanSelectServiceContent(String coopCanSelectServiceContent) {
        this.coopCanSelectServiceContent = coopCanSelectServiceContent;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object and
     * in anything parcelled later.
     */
    public List<BusinessShopService> getServiceContent() {
        return serviceContent;
    }

    /**
     * Stores the given reference; null is allowed and survives parcelling as null.
     */
    public void setServiceContent(List<BusinessShopService> serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getRecentFoursid() {
        return recentFoursid;
    }

    public void setRecentFoursid(String recentFoursid) {
        this.recentFoursid = recentFoursid;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public String getCtags() {
        return ctags;
    }

    public void setCtags(String ctags) {
        this.ctags = ctags;
    }

    public int getCertify() {
        return certify;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public String getHeadpic26() {
        return headpic26;
    }

    public void setHeadpic26(String headpic26) {
        this.headpic26 = headpic26;
    }

    public String getCertifyPic() {
        return certifyPic;
    }

    public void setCertifyPic(String certifyPic) {
        this.certifyPic = certifyPic;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getAuditMsg() {
        return auditMsg;
    }

    /**
     * 身份证认证失败消息
     */
    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    public BusinessShopInfo() {
        super();
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // foursName and adminName come first although they are declared later; the reader follows
        // parcel order, not declaration order.
        dest.writeString(this.foursName);
        dest.writeString(this.adminName);
        dest.writeString(this.sname);
        dest.writeString(this.phone);
        dest.writeString(this.coopType);
        dest.writeString(this.coopTypeStr);
        dest.writeString(this.coopname);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.telPhone);
        dest.writeString(this.addr);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.city);
        // The boolean is encoded as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.needLatLng ? (byte) 1 : (byte) 0);
        dest.writeString(this.describ);
        dest.writeString(this.headpic);
        dest.writeString(this.indoorpic);
        dest.writeString(this.coopCanSelectTypes);
        dest.writeString(this.coopCanSelectServiceContent);
        // writeTypedList writes the element count and then each element's own writeToParcel
        // output, or -1 for a null list. Any change to BusinessShopService's format therefore
        // shifts this stream too.
        dest.writeTypedList(this.serviceContent);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareUrl);
        dest.writeString(this.recentFoursid);
        dest.writeString(this.noticeMsg);
        dest.writeString(this.ctags);
        dest.writeInt(this.certify);
        dest.writeString(headpic26);
        dest.writeString(certifyPic);
        dest.writeString(idcardFront);
        dest.writeString(idcardBack);
        dest.writeString(auditMsg);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading the same types in the
     * same order. For example, reading lat with readString instead of readDouble would misalign
     * every field after it.
     */
    protected BusinessShopInfo(Parcel in) {
        this.foursName = in.readString();
        this.adminName = in.readString();
        this.sname = in.readString();
        this.phone = in.readString();
        this.coopType = in.readString();
        this.coopTypeStr = in.readString();
        this.coopname = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.telPhone = in.readString();
        this.addr = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.city = in.readString();
        this.needLatLng = in.readByte() != 0;
        this.describ = in.readString();
        this.headpic = in.readString();
        this.indoorpic = in.readString();
        this.coopCanSelectTypes = in.readString();
        this.coopCanSelectServiceContent = in.readString();
        // Reads the count written by writeTypedList and builds each element with
        // BusinessShopService.CREATOR. A count of -1 gives back null, so a null list round-trips
        // as null rather than as an empty list.
        this.serviceContent = in.createTypedArrayList(BusinessShopService.CREATOR);
        this.shareContent = in.readString();
        this.shareTitle = in.readString();
        this.shareUrl = in.readString();
        this.recentFoursid = in.readString();
        this.noticeMsg = in.readString();
        this.ctags = in.readString();
        this.certify = in.readInt();
        this.headpic26 = in.readString();
        this.certifyPic = in.readString();
        this.idcardFront = in.readString();
        this.idcardBack = in.readString();
        this.auditMsg = in.readString();
    }

    /**
     * The Parcel framework uses this to rebuild instances, for example from Intent extras.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<BusinessShopInfo> CREATOR = new Creator<BusinessShopInfo>() {
        @Override
        public BusinessShopInfo createFromParcel(Parcel source) {
            return new BusinessShopInfo(source);
        }

        @Override
        public BusinessShopInfo[] newArray(int size) {
            return new BusinessShopInfo[size];
        }
    };
}
