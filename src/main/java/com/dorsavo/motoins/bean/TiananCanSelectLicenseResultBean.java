/*
 * Carries the choices a user can pick from: exhaust scale options, plate strings, and per-plate
 * settings for whether a simple process applies, whether a model lookup is needed and a maximum
 * day count. Exhaust options can be set as three separate lists, and getCanSelectExhaustScale
 * merges them once into a single cached list. ExhaustScaleBean pairs a string key with a ValueBean
 * that holds a seat count, an exhaust scale and a purchase price.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TiananCanSelectLicenseResultBean  implements Serializable {
    /**
     * While this field is null it serves as a lazily built cache. If a list is stored through the
     * setter, the getter returns that list unchanged and ignores the three source lists.
     */
    private List<ExhaustScaleBean> canSelectExhaustScale;
    private List<String> canSelectLicesnceplate;
    private List<CanSelectLicesnceplateSimpleProcessBean> canSelectLicesnceplate_simpleProcess;

    private List<ExhaustScaleBean> canSelectExhaustScale2;

    private List<ExhaustScaleBean> canSelectExhaustScale3;

    private List<ExhaustScaleBean> canSelectExhaustScaleDD;

    /**
     * The merge runs on the first call. For example, with 2 entries in canSelectExhaustScale2, a
     * null canSelectExhaustScale3 and 1 entry in canSelectExhaustScaleDD, it returns a new 3-entry
     * list in that order. Null sources are skipped, and entries present in more than one source
     * appear twice. Later calls return the same list, so changes to the sources are not seen
     * unless setCanSelectExhaustScale(null) is called first.
     */
    public List<ExhaustScaleBean> getCanSelectExhaustScale() {
        if (null == canSelectExhaustScale){//第一次调用 并且尚未初始化
            canSelectExhaustScale = new ArrayList<>();
            //把3个合为1
            if (getCanSelectExhaustScale2() != null) canSelectExhaustScale.addAll(getCanSelectExhaustScale2());
            if (getCanSelectExhaustScale3() != null) canSelectExhaustScale.addAll(getCanSelectExhaustScale3());
            if (getCanSelectExhaustScaleDD() != null) canSelectExhaustScale.addAll(getCanSelectExhaustScaleDD());
        }
        return canSelectExhaustScale;
    }

    public void setCanSelectExhaustScale(List<ExhaustScaleBean> canSelectExhaustScale) {
        this.canSelectExhaustScale = canSelectExhaustScale;
    }

    public void setCanSelectLicesnceplate(List<String> canSelectLicesnceplate) {
        this.canSelectLicesnceplate = canSelectLicesnceplate;
    }

    public List<String> getCanSelectLicesnceplate() {
        return canSelectLicesnceplate;
    }

    public List<CanSelectLicesnceplateSimpleProcessBean> getCanSelectLicesnceplate_simpleProcess() {
        return canSelectLicesnceplate_simpleProcess;
    }

    public List<ExhaustScaleBean> getCanSelectExhaustScale2() {
        return canSelectExhaustScale2;
    }

    public void setCanSelectExhaustScale2(List<ExhaustScaleBean> canSelectExhaustScale2) {
        this.canSelectExhaustScale2 = canSelectExhaustScale2;
    }

    public List<ExhaustScaleBean> getCanSelectExhaustScale3() {
        return canSelectExhaustScale3;
    }

    public void setCanSelectExhaustScale3(List<ExhaustScaleBean> canSelectExhaustScale3) {
        this.canSelectExhaustScale3 = canSelectExhaustScale3;
    }

    public List<ExhaustScaleBean> getCanSelectExhaustScaleDD() {
        return canSelectExhaustScaleDD;
    }

    public void setCanSelectExhaustScaleDD(List<ExhaustScaleBean> canSelectExhaustScaleDD) {
        this.canSelectExhaustScaleDD = canSelectExhaustScaleDD;
    }

    public void setCanSelectLicesnceplate_simpleProcess(List<CanSelectLicesnceplateSimpleProcessBean> canSelectLicesnceplate_simpleProcess) {
        this.canSelectLicesnceplate_simpleProcess = canSelectLicesnceplate_simpleProcess;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * TiananCanSelectLicenseResultBean and can only be created through one. Serializing an
     * instance also serializes that enclosing object.
     */
    public class ExhaustScaleBean implements Serializable{
        private ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * The key is a plain string with no enforced link to value, and nothing here stops two
         * entries from sharing a key.
         */
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Also non-static, so each ValueBean is bound to an ExhaustScaleBean, which is in turn
         * bound to the outer bean.
         */
        public class ValueBean implements Serializable{
            private int seatCount;///座位数
            private int exhaustScale;//排气量
            /**
             * Stored as an int, so this field cannot hold a fractional price.
             */
            private int purchasePrice;//购买价格
            public int getSeatCount() {
                return seatCount;
            }
            public void setSeatCount(int seatCount) {
                this.seatCount = seatCount;
            }
            public int getExhaustScale() {
                return exhaustScale;
            }
            public void setExhaustScale(int exhaustScale) {
                this.exhaustScale = exhaustScale;
            }
            public int getPurchasePrice() {
                return purchasePrice;
            }
            public void setPurchasePrice(int purchasePrice) {
                this.purchasePrice = purchasePrice;
            }
        }
    }


    /**
     * This nested class is static, so unlike ExhaustScaleBean it can be created and serialized
     * without an outer instance.
     */
    public static class CanSelectLicesnceplateSimpleProcessBean implements Serializable{
        private String licensplateAbr;//车牌
        private boolean simpleProcess;//简易流程

        private boolean needQueryMotoType;//是否需要查询车型

        /**
         * TiananInfoBean also has an int maxDay, but nothing in either class copies one value into
         * the other.
         */
        private int maxDay;//最大保单日期


        public String getLicensplateAbr() {
            return licensplateAbr;
        }

        public void setLicensplateAbr(String licensplateAbr) {
            this.licensplateAbr = licensplateAbr;
        }

        public boolean isSimpleProcess() {
            return simpleProcess;
        }

        public void setSimpleProcess(boolean simpleProcess) {
            this.simpleProcess = simpleProcess;
        }

        public boolean isNeedQueryMotoType() {
            return needQueryMotoType;
        }

        public void setNeedQueryMotoType(boolean needQueryMotoType) {
            this.needQueryMotoType = needQueryMotoType;
        }

        public int getMaxDay() {
            return maxDay;
        }

        public void setMaxDay(int maxDay) {
            this.maxDay = maxDay;
        }


    }


}
