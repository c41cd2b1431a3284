/*
 * Holds the list of rescue services the user can choose and the vehicle entries offered with them,
 * as two lists whose field names match the keys in the sample payload comment. CanSelectRescueType
 * pairs a service key and name with a selection flag kept only on the client, and turns the key
 * plus that flag into a drawable for display. Every nested type implements Serializable so the
 * whole object can be written with Java serialization.
 */
package com.dorsavo.motoins.module.rescue.model.enity;

import android.text.TextUtils;

import com.dorsavo.motoins.R;

import java.io.Serializable;
import java.util.List;

public class CanSelectedRescueResult implements Serializable{

    /**
     * motoInfos : []
     * canSelectRescueType : [{"capName":"拖车","capKey":"10"},{"capName":"补胎","capKey":"4"},{"capName":"送油","capKey":"8"},{"capName":"搭电","capKey":"6"}]
     */

    private List<CanSelectRescueType> canSelectRescueType;
    /**
     * Both lists are null until set, and the sample shows motoInfos as an empty array, so callers
     * must handle null as well as zero entries.
     */
    private List<MotoInfosBean> motoInfos;

    public List<CanSelectRescueType> getCanSelectRescueType() {
        return canSelectRescueType;
    }

    public void setCanSelectRescueType(List<CanSelectRescueType> canSelectRescueType) {
        this.canSelectRescueType = canSelectRescueType;
    }

    public List<MotoInfosBean> getMotoInfos() {
        return motoInfos;
    }

    public void setMotoInfos(List<MotoInfosBean> motoInfos) {
        this.motoInfos = motoInfos;
    }

    /**
     * Must stay Serializable because default serialization of the outer object writes each list
     * element, and a non-serializable element would throw NotSerializableException.
     */
    public static class MotoInfosBean implements Serializable {
        /**
         * licenseplate 车牌
         * motoBrandName 车品牌
         * orderId 订单id
         * vtypeId 车型id
         * userName 联系人
         * cotontactPhone 联系人电话
         */

        private String licenseplate;
        private String motoBrandName;
        private int orderId;
        private String vtypeId;
        private String userName;
        /**
         * The spelling cotontactPhone matches the key in the sample exactly, so renaming the field
         * would stop it matching that key.
         */
        private String cotontactPhone;
        private String orderType;

        public String getLicenseplate() {
            return licenseplate;
        }

        public void setLicenseplate(String licenseplate) {
            this.licenseplate = licenseplate;
        }

        public String getMotoBrandName() {
            return motoBrandName;
        }

        public void setMotoBrandName(String motoBrandName) {
            this.motoBrandName = motoBrandName;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getVtypeId() {
            return vtypeId;
        }

        public void setVtypeId(String vtypeId) {
            this.vtypeId = vtypeId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCotontactPhone() {
            return cotontactPhone;
        }

        public void setCotontactPhone(String cotontactPhone) {
            this.cotontactPhone = cotontactPhone;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }

    public static class CanSelectRescueType  implements Serializable{
        /**
         * capName : 拖车
         * capKey : 10
         */

        public static final String TYPE_TOWING_SERVICE = "10" ;
        public static final String TYPE_FIX_SERVICE = "4" ;
        public static final String TYPE_GAS_DELIVERY_SERVICE = "8" ;
        public static final String TYPE_BATTERY_SERVICE = "6" ;

        private String capName;
        private String capKey;
        /**
         * Not among the sample keys. It starts false, changes only through setSelected, and
         * getResId reads it for two of the four service keys.
         */
        private boolean isSelected = false ;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * A null or empty capKey returns the default icon before the switch, which is needed
         * because switching on a null String throws NullPointerException. Only the fix and
         * gas-delivery keys depend on isSelected: capKey "8" with isSelected true gives
         * icon_gas_blue and with false gives icon_gas_gray. The keys "10" and "6" give one icon
         * either way, and any other key, such as "7", falls through to the default.
         */
        public int  getResId(){
            if(TextUtils.isEmpty(capKey)){
                return R.drawable.icon_defalut_zhengfangxing ;
            }
            switch (capKey){
                case TYPE_TOWING_SERVICE :
                    return R.drawable.icon_tuoche ;
                case TYPE_FIX_SERVICE :
                    return isSelected?R.drawable.icon_fix_blue:R.drawable.icon_fix_gray ;
                case TYPE_BATTERY_SERVICE :
                    return R.drawable.icon_dadian ;
                case TYPE_GAS_DELIVERY_SERVICE :
                    return isSelected? R.drawable.icon_gas_blue: R.drawable.icon_gas_gray ;
                default:
                    return R.drawable.icon_defalut_zhengfangxing ;
            }
        }

        public String getCapKey() {
            return capKey;
        }

        public void setCapKey(String capKey) {
            this.capKey = capKey;
        }

        public String getCapName() {
            return capName;
        }

        public void setCapName(String capName) {
            this.capName = capName;
        }
    }
}
