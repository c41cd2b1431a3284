/*
 * Describes one entry of a shop-type list that mixes title rows and item rows: getItemType maps
 * the type string to a view-type constant for a MultiItemEntity list adapter. The same object is
 * Parcelable, writing its six fields and reading them back in the identical order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopType implements MultiItemEntity, Parcelable {
    private String id;
    private String value;
    /**
     * needLatLng is parcelled as one byte, 1 for true and 0 for false, and any nonzero byte reads
     * back as true.
     */
    private boolean needLatLng;
    private String type;
    private String typeName;
    private String scale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isNeedLatLng() {
        return needLatLng;
    }

    public void setNeedLatLng(boolean needLatLng) {
        this.needLatLng = needLatLng;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public ShopType() {
    }

    /**
     * These are the only two values getItemType can return, and changing one changes the view type
     * seen by any adapter keyed on it.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Only the exact, case-sensitive string "title" yields TYPE_TITLE. A null type, "Title" or any
     * other string falls through to TYPE_ITEM; for example, type "shop" gives 1.
     */
    @Override
    public int getItemType() {
        if ("title".equals(type)) {
            return TYPE_TITLE;
        }

        return TYPE_ITEM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.value);
        parcel.writeByte(this.needLatLng ? (byte) 1 : (byte) 0);
        parcel.writeString(this.type);
        parcel.writeString(this.typeName);
        parcel.writeString(this.scale);
    }

    protected ShopType(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
        this.needLatLng = in.readByte() != 0;
        this.type = in.readString();
        this.typeName = in.readString();
        this.scale = in.readString();
    }

    public static final Parcelable.Creator<ShopType> CREATOR = new Parcelable.Creator<ShopType>() {
        @Override
        public ShopType createFromParcel(Parcel source) {
            return new ShopType(source);
        }

        @Override
        public ShopType[] newArray(int size) {
            return new ShopType[size];
        }
    };
}
