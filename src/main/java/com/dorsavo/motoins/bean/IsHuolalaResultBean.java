/*
 * Holds the result of an availability check for the current city: two boolean flags and a nested
 * CityInfoBean carrying an int city_id.
 */
package com.dorsavo.motoins.bean;

/**
 * 当前城市是否可用货拉拉救援
 */
public class IsHuolalaResultBean {

    private boolean isOpen;
    private boolean huolalOpen;
    /**
     * Null until set, so reading getCityInfo().getCity_id() needs a null check first; city_id
     * itself defaults to 0.
     */
    private CityInfoBean cityInfo;

    public IsHuolalaResultBean() {
    }

    public boolean isIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isHuolalOpen() {
        return huolalOpen;
    }

    public void setHuolalOpen(boolean huolalOpen) {
        this.huolalOpen = huolalOpen;
    }

    public CityInfoBean getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(CityInfoBean cityInfo) {
        this.cityInfo = cityInfo;
    }

    public static class CityInfoBean {

        private int city_id;

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }
    }
}
