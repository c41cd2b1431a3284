/*
 * Holds a merchant's profile: address, business and brand text, administrator phone, expected
 * sales, identifiers, location, rescue service hours, and the rescue capabilities it may pick from
 * or has applied for. The outer class and the inner RescueCapabilities are plain Serializable
 * holders. Each list getter returns the very reference its setter stored, so later changes the
 * caller makes to that list show through the getter. Unset fields keep 0, 0.0 or null, and the two
 * lists in particular are null, not empty, until assigned.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantInfo implements Serializable {


    /**
     * 商户营业执照地址
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 商户主营产品/业务，多个值间用逗号隔开
     */
    private String mainBusiness;

    /**
     * Returns the comma-joined string as stored. Splitting it, for example "a,b" into two items,
     * is left to the caller.
     */
    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    /**
     * 商户管理员手机号
     */
    private String adminePhone;

    public String getAdminePhone() {
        return adminePhone;
    }

    public void setAdminePhone(String adminePhone) {
        this.adminePhone = adminePhone;
    }

    /**
     * 商户其他描述
     */
    private String otherDescri;

    public String getOtherDescri() {
        return otherDescri;
    }

    public void setOtherDescri(String otherDescri) {
        this.otherDescri = otherDescri;
    }

    /**
     * 期望四年车险总保费月销量
     */
    private int sales4Year;

    public int getSales4Year() {
        return sales4Year;
    }

    public void setSales4Year(int sales4Year) {
        this.sales4Year = sales4Year;
    }

    /**
     * 商户主要品牌
     */
    private String mainBrand;

    public String getMainBrand() {
        return mainBrand;
    }

    public void setMainBrand(String mainBrand) {
        this.mainBrand = mainBrand;
    }

    /**
     * 商户名
     */
    private String foursName;

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    /**
     * 商户ID
     */
    private int foursId;

    public int getFoursId() {
        return foursId;
    }

    public void setFoursId(int foursId) {
        this.foursId = foursId;
    }

    /**
     * 申请, 注册表中只显示申请的
     */
    private List<RescueCapabilities> canSelectRescueCapabilities;

    /**
     * 已提交申请
     */
    private List<RescueCapabilities> rescueCapabilities;

    /**
     * Returns null when no list was set, as does getRescueCapabilities, so callers that iterate
     * must check first.
     */
    public List<RescueCapabilities> getCanSelectRescueCapabilities() {
        return canSelectRescueCapabilities;
    }

    public void setCanSelectRescueCapabilities(List<RescueCapabilities> canSelectRescueCapabilities) {
        this.canSelectRescueCapabilities = canSelectRescueCapabilities;
    }

    public List<RescueCapabilities> getRescueCapabilities() {
        return rescueCapabilities;
    }

    public void setRescueCapabilities(List<RescueCapabilities> rescueCapabilities) {
        this.rescueCapabilities = rescueCapabilities;
    }

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;

    /**
     * Unset coordinates read as 0.0 each, which is also a valid position, so this class cannot
     * tell a missing location from zero.
     */
    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Returned as the raw string. No time format is parsed or checked here, and start and end are
     * never compared.
     */
    public String getRescueServiceTimeStart() {
        return rescueServiceTimeStart;
    }

    /**
     * 救援服务起始时间
     */
    private String rescueServiceTimeStart;

    /**
     * 救援服务结束时间
     */
    private String rescueServiceTimeEnd;

    public void setRescueServiceTimeStart(String rescueServiceTimeStart) {
        this.rescueServiceTimeStart = rescueServiceTimeStart;
    }

    public String getRescueServiceTimeEnd() {
        return rescueServiceTimeEnd;
    }

    public void setRescueServiceTimeEnd(String rescueServiceTimeEnd) {
        this.rescueServiceTimeEnd = rescueServiceTimeEnd;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing MerchantInfo. It can only
     * be created through an outer instance, and Java serialization writes that outer object along
     * with it.
     */
    public class RescueCapabilities implements Serializable{

        /**
         * 主键ID
         */
        private int oid;

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        /**
         * 商户ID
         */
        private int foursId;

        public int getFoursId() {
            return foursId;
        }

        public void setFoursId(int foursId) {
            this.foursId = foursId;
        }

        /**
         * 能力key
         */
        private int capKey;

        /**
         * Nothing ties capKey to capName; each one is set on its own.
         */
        public int getCapKey() {
            return capKey;
        }

        public void setCapKey(int capKey) {
            this.capKey = capKey;
        }

        /**
         * 能力名称
         */
        private String capName;

        public String getCapName() {
            return capName;
        }

        public void setCapName(String capName) {
            this.capName = capName;
        }

        /**
         * 是否被选中
         */
        private boolean isSelected;

        /**
         * Selection is stored on the item itself, so setSelected changes the same object that any
         * list holding it refers to.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * 登录账号
     */
    private String loginAccount;

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    /**
     * 商户类型（多类型）
     * <p/>
     * 420：维修点，440：洗车店，460：储能设备回收商，311：二手车整车商，480：二手车零件商，405：车险公司，425：其他
     */
    private String foursType;

    /**
     * Returned as one string. The codes listed on the field are not parsed or validated here.
     */
    public String getFoursType() {
        return foursType;
    }

    public void setFoursType(String foursType) {
        this.foursType = foursType;
    }



}
