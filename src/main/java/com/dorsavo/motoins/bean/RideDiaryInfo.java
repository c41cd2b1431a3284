/*
 * Holds one ride diary post for display: author profile fields, post text and times, interaction
 * counters and int flags, image records, an optional hot comment, share texts and topic strings.
 * Instances pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order with the same types. getImageList
 * turns the image records in files into full image address strings and stores them in imgList,
 * which is also parceled on its own.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavo.motoins.constant.ConstantKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行日记
 */
public class RideDiaryInfo implements Parcelable {

    /**
     * Plain flag with no logic in this class; it is parceled as one byte, and its setter is named
     * setMore rather than setIsMore.
     */
    private boolean isMore;

    private String headPic;
    private String nickName;
    private String motoName;
    private String cityName;
    private long joinTime;
    private String content;
    private int shareTimes;
    private int commentTimes;
    private int raiseTimes;
    /**
     * isAttention, isRaise and isCollect are ints rather than booleans; this class gives no
     * meaning to particular values and copies whatever it is given.
     */
    private int isAttention;//关注 ta
    private int isRaise;//点赞
    private String fuserId;
    private String articleId;

    private long time; //发布时间

    /**
     * Raw image records read by getImageList; when this is null that method returns an empty list
     * instead of failing.
     */
    private List<RideDiaryImgInfo> files;
    /**
     * Derived value: getImageList replaces it on every call, while getImgList returns whatever was
     * last stored, which may be null or out of step with files after setFiles.
     */
    private ArrayList<String> imgList;// 图片集合，拼接后

    /**
     * May be null; writeParcelable writes a null marker and the Parcel constructor reads it back
     * as null.
     */
    private RideDiaryCommentInfo hotCommentInfo;

    private String artHeadPic;
    private String address;
    private String city;
    /**
     * 标题
     */
    private String title;
    private String arttopicIds;//话题id
    private String topics;//话题名称
    /**
     * 文章分享url
     */
    private String shareUrl;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享内容
     */
    private String shareContent;

    private int isCollect;//收藏
    private int collectTimes;//收藏次数
    /**
     * 热度值
     */
    private int readTimes;
    /**
     * 状态
     */
    private int status;
    /**
     * 自选
     */
    private int choiceness;
    /**
     * 文章图标类型编号
     */
    private int ftype;

    private int origin;//文章来源

    /**
     * 用户是否有摩托车
     */
    private boolean isValCarOwner;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMotoName() {
        return motoName;
    }

    public void setMotoName(String motoName) {
        this.motoName = motoName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public int getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(int commentTimes) {
        this.commentTimes = commentTimes;
    }

    public int getRaiseTimes() {
        return raiseTimes;
    }

    public void setRaiseTimes(int raiseTimes) {
        this.raiseTimes = raiseTimes;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsRaise() {
        return isRaise;
    }

    public void setIsRaise(int isRaise) {
        this.isRaise = isRaise;
    }

    public String getFuserId() {
        return fuserId;
    }

    public void setFuserId(String fuserId) {
        this.fuserId = fuserId;
    }

    public List<RideDiaryImgInfo> getFiles() {
        return files;
    }

    public void setFiles(List<RideDiaryImgInfo> files) {
        this.files = files;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public RideDiaryCommentInfo getHotCommentInfo() {
        return hotCommentInfo;
    }

    public void setHotCommentInfo(RideDiaryCommentInfo hotCommentInfo) {
        this.hotCommentInfo = hotCommentInfo;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCollectTimes() {
        return collectTimes;
    }

    public void setCollectTimes(int collectTimes) {
        this.collectTimes = collectTimes;
    }

    public int getReadTimes() {
        return readTimes;
    }

    public void setReadTimes(int readTimes) {
        this.readTimes = readTimes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChoiceness() {
        return choiceness;
    }

    public void setChoiceness(int choiceness) {
        this.choiceness = choiceness;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public int getFtype() {
        return ftype;
    }

    public String getArtHeadPic() {
        return artHeadPic;
    }

    public void setArtHeadPic(String artHeadPic) {
        this.artHeadPic = artHeadPic;
    }

    public void setFtype(int type) {
        this.ftype = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArttopicIds() {
        return arttopicIds;
    }

    public void setArttopicIds(String arttopicIds) {
        this.arttopicIds = arttopicIds;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Builds a fresh list on each call by prefixing ConstantKey.RIDE_DIARY_IMG_BASE to each
     * record's url, keeping list order, and also stores that list in imgList as a side effect. For
     * example, two records with urls a.jpg and b.jpg give a two-element list, each entry being the
     * base followed by its url; a null files gives an empty list.
     */
    public ArrayList<String> getImageList() {
        imgList = new ArrayList<>();
        if (files != null) {
            for (RideDiaryImgInfo info : files) {
                imgList.add(ConstantKey.RIDE_DIARY_IMG_BASE+ info.getUrl());
            }
        }
        return imgList;
    }

    public boolean isValCarOwner() {
        return isValCarOwner;
    }

    public void setIsValCarOwner(boolean isValCarOwner) {
        this.isValCarOwner = isValCarOwner;
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) for callers that fill the bean
     * through setters.
     */
    public RideDiaryInfo() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that starts with articleId and does not follow declaration
     * order. The Parcel constructor reads the same sequence, so adding, removing or moving a field
     * on one side needs the same change on the other, or every later field is read from the wrong
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.articleId);
        dest.writeString(this.headPic);
        dest.writeString(this.nickName);
        dest.writeString(this.motoName);
        dest.writeString(this.cityName);
        dest.writeLong(this.joinTime);
        dest.writeString(this.content);
        dest.writeInt(this.shareTimes);
        dest.writeInt(this.commentTimes);
        dest.writeInt(this.raiseTimes);
        dest.writeInt(this.isAttention);
        dest.writeInt(this.isRaise);
        dest.writeString(this.fuserId);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null; each element is written by RideDiaryImgInfo's own writeToParcel.
        dest.writeTypedList(this.files);
        dest.writeStringList(this.imgList);
        dest.writeParcelable(this.hotCommentInfo, flags);
        dest.writeLong(this.time);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isMore ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.collectTimes);
        dest.writeInt(this.readTimes);
        dest.writeInt(this.status);
        dest.writeInt(this.choiceness);
        dest.writeInt(this.ftype);
        dest.writeString(this.artHeadPic);
        dest.writeString(this.address);
        dest.writeString(this.arttopicIds);
        dest.writeString(this.topics);
        dest.writeInt(this.origin);
        dest.writeString(this.city);
        dest.writeByte(this.isValCarOwner ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel above, mirroring its order
     * exactly: the first read is articleId and the last is the isValCarOwner byte.
     */
    protected RideDiaryInfo(Parcel in) {
        this.articleId = in.readString();
        this.headPic = in.readString();
        this.nickName = in.readString();
        this.motoName = in.readString();
        this.cityName = in.readString();
        this.joinTime = in.readLong();
        this.content = in.readString();
        this.shareTimes = in.readInt();
        this.commentTimes = in.readInt();
        this.raiseTimes = in.readInt();
        this.isAttention = in.readInt();
        this.isRaise = in.readInt();
        this.fuserId = in.readString();
        this.files = in.createTypedArrayList(RideDiaryImgInfo.CREATOR);
        this.imgList = in.createStringArrayList();
        // Passes RideDiaryCommentInfo's class loader so the parceled class name can be resolved
        // when the parcel is read.
        this.hotCommentInfo = in.readParcelable(RideDiaryCommentInfo.class.getClassLoader());
        this.time = in.readLong();
        this.isMore = in.readByte() != 0;
        this.title = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.isCollect = in.readInt();
        this.collectTimes = in.readInt();
        this.readTimes = in.readInt();
        this.status = in.readInt();
        this.choiceness = in.readInt();
        this.ftype = in.readInt();
        this.artHeadPic = in.readString();
        this.address = in.readString();
        this.arttopicIds = in.readString();
        this.topics = in.readString();
        this.origin = in.readInt();
        this.city = in.readString();
        this.isValCarOwner = in.readByte() != 0;
    }

    /**
     * Used by the Android framework to recreate instances; newArray returns an array of nulls for
     * the caller to fill.
     */
    public static final Creator<RideDiaryInfo> CREATOR = new Creator<RideDiaryInfo>() {
        @Override
        public RideDiaryInfo createFromParcel(Parcel source) {
            return new RideDiaryInfo(source);
        }

        @Override
        public RideDiaryInfo[] newArray(int size) {
            return new RideDiaryInfo[size];
        }
    };
}
