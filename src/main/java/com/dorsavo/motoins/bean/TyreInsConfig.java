/*
 * Holds the option lists for a tyre insurance form: tyre types, two kinds of rescue option and
 * year terms, each a list of small serializable beans. The rescue and year beans share one shape,
 * an Integer value paired with display text, while tyre types carry brand and picture strings.
 * Everything is plain storage: each list is returned as stored, not copied, and is null until set.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested bean also implements Serializable; this is needed to serialize the whole config,
 * because a serializable list writes its elements along with it.
 */
public class TyreInsConfig implements Serializable{

    private List<TyreTypesBean> tyreTypes;
    private List<MotoResuceTypesBean> motoResuceTypes;
    private List<HumanRescueTypesBean> humanRescueTypes;
    private List<YearsBean> years;

    public List<TyreTypesBean> getTyreTypes() {
        return tyreTypes;
    }

    public void setTyreTypes(List<TyreTypesBean> tyreTypes) {
        this.tyreTypes = tyreTypes;
    }

    public List<MotoResuceTypesBean> getMotoResuceTypes() {
        return motoResuceTypes;
    }

    public void setMotoResuceTypes(List<MotoResuceTypesBean> motoResuceTypes) {
        this.motoResuceTypes = motoResuceTypes;
    }

    public List<HumanRescueTypesBean> getHumanRescueTypes() {
        return humanRescueTypes;
    }

    public void setHumanRescueTypes(List<HumanRescueTypesBean> humanRescueTypes) {
        this.humanRescueTypes = humanRescueTypes;
    }

    public List<YearsBean> getYears() {
        return years;
    }

    public void setYears(List<YearsBean> years) {
        this.years = years;
    }

    /**
     * Tyre option made of four independent strings: brandType, brandName, a picture reference held
     * as text, and a description.
     */
    public static class TyreTypesBean implements Serializable{

        private String brandType;
        private String pic;
        private String brandName;
        //描述
        private String capture;

        public String getCapture() {
            return capture;
        }

        public void setCapture(String capture) {
            this.capture = capture;
        }

        public String getBrandType() {
            return brandType;
        }

        public void setBrandType(String brandType) {
            this.brandType = brandType;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    /**
     * value is an Integer rather than an int, so it can be null when the source omits it; unboxing
     * it into an int without a check would throw NullPointerException.
     */
    public static class MotoResuceTypesBean implements Serializable{
        /**
         * value : 2
         * displayStr : 4-10公里(含拖车)
         */

        private Integer value;
        private String displayStr;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public String getDisplayStr() {
            return displayStr;
        }

        public void setDisplayStr(String displayStr) {
            this.displayStr = displayStr;
        }
    }

    /**
     * Same fields as the vehicle rescue bean but a separate type, so a list of one cannot be
     * assigned to a list of the other.
     */
    public static class HumanRescueTypesBean implements Serializable{
        private Integer value;
        private String displayStr;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public String getDisplayStr() {
            return displayStr;
        }

        public void setDisplayStr(String displayStr) {
            this.displayStr = displayStr;
        }
    }

    /**
     * Year term option with the same nullable Integer value and display text as the rescue beans.
     */
    public static class YearsBean implements Serializable{
        /**
         * value : 1
         * displayStr : 1年
         */

        private Integer value;
        private String displayStr;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public String getDisplayStr() {
            return displayStr;
        }

        public void setDisplayStr(String displayStr) {
            this.displayStr = displayStr;
        }
    }
}
