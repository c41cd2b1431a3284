/*
 * Describes one bottom menu entry: whether it is the default, a numeric type code and a display
 * name, passed between components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same order, boolean then int then string.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MainBottomMenu implements Parcelable {

    /**
     * 是否是默认展示 true是 false否
     */
    private boolean mdefault;

    public boolean isMdefault() {
        return mdefault;
    }

    public void setMdefault(boolean mdefault) {
        this.mdefault = mdefault;
    }

    /**
     * 0 车险 1 义务 2：车险+义务 3 道保 ，道保不区分车险义务，4：摩托车 3.0:保险超市 5:指导价 6：一元抢保 8:拼团 9:任务 11：答题赢现金
     */
    private int menuType;

    /**
     * Returns the raw code; nothing here checks it against the listed values.
     */
    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    private String menuName;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as a single byte, 1 or 0. The constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.mdefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.menuType);
        // Parcel.writeString accepts null, so an unset menuName comes back as null.
        dest.writeString(this.menuName);
    }

    public MainBottomMenu() {
    }

    protected MainBottomMenu(Parcel in) {
        this.mdefault = in.readByte() != 0;
        this.menuType = in.readInt();
        this.menuName = in.readString();
    }

    public static final Parcelable.Creator<MainBottomMenu> CREATOR = new Parcelable.Creator<MainBottomMenu>() {
        @Override
        public MainBottomMenu createFromParcel(Parcel source) {
            return new MainBottomMenu(source);
        }

        @Override
        public MainBottomMenu[] newArray(int size) {
            return new MainBottomMenu[size];
        }
    };
}
