/*
 * Describes one product: a type code, a name and a description, key/value entries, forward and
 * share URLs, a vehicle type id, and a tag image. The public constants are the values the type
 * field is set to and compared with. MtypesEntity holds the key/value entries. The class is
 * Serializable so an instance can be passed on whole, and the constructor that takes only a type
 * builds a bare instance with every other field left at its default.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class CustomProductInfo implements Serializable {

    /**
     * These constants are plain String values for the type field. Any comparison uses the value,
     * not the constant's name, so changing a value changes which products it matches while
     * renaming a constant does not.
     */
    public static final String TYPE_TEAM_YW_INSURANCE = "ACT33";
    public static final String TYPE_YW_HUANONG = "MOTO_DYW";
    //乐享驾驶证
    public static final String TYPE_DRIVING_LICENSE = "DRIVINGLIC";
    public static final String TYPE_MOTO_DOCTOR = "MOTODOCT";
    //快享极速
    public static final String TYPE_SIMPLE_PROCESS = "SIMPLE_PROCESS";
    // 摩事易管家
    public static final String TYPE_EXTEND_INS = "EXTENSION_INSURANCE";
    // 摩事易管家-车险行（原车险）
    public static final String TYPE_ORANGINAL_INSURANCE = "ORANGINAL_INSURANCE";
    // 摩事易道路救援
    public static final String TYPE_MOTO_RESCUE = "MOTO_RESCUE";
    public static final String TYPE_RESCUE_CALL = "RESCUE_CALL";
    // 厚泽摩街
    public static final String TYPE_HUIZE_RIDE = "HUIZEI_RIDE";
    // 自定义
    public static final String TYPE_NORMAL_CUSTOM_PRODUCT = "BK";
    //疯狂摩友帮帮
    public static final String TYPE_MOTO_FRIENDS_HELP = "HELPEACHOTH";
    //摩租（摩托车短租）
    public static final String TYPE_MOTO_LEASE = "MOTORECENT";
    //摩友活动(厚泽摩街)
    public static final String TYPE_RIDE_ACTIVITY = "MOTO_ACT";
    //试用险
    public static final String TYPE_ANNUAL_TRIAL = "AU";
    // 独立风挡玻璃险（原BK380）
    public static final String TYPE_BK_380 = "BK380";

    /**
     * 我的页面跳转类型
     */
    public static final String TYPE_JQBK = "JQBK"; //只保交强险、车船税
    public static final String TYPE_DQBK = "DQBK"; //只保单商业险用这个类型
    public static final String TYPE_JQ_AND_YW_PLAN = "JQAndYW_PLAN"; //交强+引望方案
    public static final String TYPE_YW_HUAAN = "MOTO_SHA"; //华安方案
    public static final String TYPE_PRODUCT_LIST = "BKRK"; //产品列表
    public static final String TYPE_TYRE_ELECTRIC_CAR = "ELECINSURANCE";//电动车轮胎保（电动车险）

    public static final String TYPE_TYRE_INSURANCE = "TYRE_INSURANCE";//轮胎保险
    public static final String TYPE_TYRE_YEAR_CHECK = "ANNUALCHECK";//电动车年检

    public static final String TYPE_ELECTRIC_FIRE = "MOTO_DYWCD";
    public static final String TYPE_MOTO_USED_CAR = "MOTO_SECOND"; // 卖摩托车
    public static final String TYPE_CARRY_PASSANGER = "HN_MOTO_BK";


    /**
     * The name has a double underscore, and its value is the text after TYPE_; the two are
     * separate, so code matching on type sees only the value.
     */
    public static final String TYPE__3WHEELS_INSURANCE = "_3WHEELS_INSURANCE";
    public static final String TYPE_MOTO_MAINTENANCE = "MOTO_WX"; //摩托车上门维修
    public static final String TYPE_MOTO_MR = "MOTO_WASH"; //摩马士
    public static final String TYPE_MOTO_SGWX = "MOTO_SGWX"; //实惠维修
    public static final String TYPE_MOTO_COFFEE = "MOTO_COFFEE"; //咖啡 代金券

    /**
     * Null after the no-arg constructor; only setType and the one-arg constructor assign it.
     */
    private String type;
    /**
     * This is an int whose values this class does not interpret, and it defaults to 0.
     */
    private int loginUserCategory;
    /**
     * Kept as an int, not a boolean, and it reads 0 until set; this class gives its values no
     * meaning.
     */
    private int isCustomizeExpired;
    private String customizeProductName;
    private String describ;
    /**
     * The list of key/value entries, stored and returned by reference; null until setMtypes is
     * called.
     */
    private List<MtypesEntity> mtypes;
    private String forwardUrl;
    private String shareUrl;
    /**
     * Defaults to 0 when no id is set, so 0 cannot be told apart from "unset" here.
     */
    private int motoTypeId;
    private String tagImg;

    public int getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(int motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public String getTagImg() {
        return tagImg;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    public CustomProductInfo() {
    }

    /**
     * Sets only type; all other fields keep their defaults (null strings and list, 0 ints).
     */
    public CustomProductInfo(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLoginUserCategory() {
        return loginUserCategory;
    }

    public void setLoginUserCategory(int loginUserCategory) {
        this.loginUserCategory = loginUserCategory;
    }

    public int getIsCustomizeExpired() {
        return isCustomizeExpired;
    }

    public void setIsCustomizeExpired(int isCustomizeExpired) {
        this.isCustomizeExpired = isCustomizeExpired;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getCustomizeProductName() {
        return customizeProductName;
    }

    public void setCustomizeProductName(String customizeProductName) {
        this.customizeProductName = customizeProductName;
    }

    public void setMtypes(List<MtypesEntity> mtypes) {
        this.mtypes = mtypes;
    }

    public List<MtypesEntity> getMtypes() {
        return mtypes;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * MtypesEntity is a non-static inner class, so each instance holds a reference to an enclosing
     * CustomProductInfo and needs one to be created. Serializing an entry also writes that outer
     * object.
     */
    public class MtypesEntity implements Serializable {
        private String valueStr;
        private String key;

        public void setValueStr(String valueStr) {
            this.valueStr = valueStr;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValueStr() {
            return this.valueStr;
        }

        public String getKey() {
            return this.key;
        }
    }
}
