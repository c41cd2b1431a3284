/*
 * Models one rescue order on the client as a top-level wrapper and a detail object. The wrapper
 * holds a position, an integer status with a separate display string, and a flag. The detail holds
 * the order's ids, coordinates, amounts, rescuer and third-party data, the offers made, and the
 * candidate providers. The int constants name the values 0 to 6, but nothing in these classes
 * checks a status against them. Field names follow the keys in the sample payload comments, and
 * every class in the graph implements Serializable so the whole order can be written with Java
 * serialization. No value is validated or converted: each getter returns whatever was last stored.
 */
package com.dorsavo.motoins.module.rescue.model.enity;

import java.io.Serializable;
import java.util.List;

public class RescueOrderInfo implements Serializable {
    /**
     * The status values run 0 to 6 with no gaps. A received value outside that range matches no
     * constant, and nothing here rejects it. The detail class returns two of these values through
     * static helpers.
     */
    public static final int ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER = 0;
    public static final int STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM = 1 ;
    public static final int STATUS_2_ORDER_TYPE_CUSTOMER_HAS_BEEN_CONFIRM_WAIT_FOR_MERCHANT_START_OFF = 2 ;
    public static final int ORDER_TYPE_CUSTOMER_CANCEL = 3 ;
    public static final int ORDER_TYPE_MERCHANT_START_OFF = 4 ;
    public static final int ORDER_TYPE_MERCHANT_ARRIVE = 5 ;
    public static final int ORDER_TYPE_RESCUE_END = 6 ;

    /**
     * lat : 0
     * lng : 0
     * rescueOrderStatus : 0
     * motoRescueOrderInfo : {"oid":3,"needRescueId":1,"orderDate":1505451911000,"status":0,"deleted":0,"needRescueLat":0,"needRescueLng":0,"rescueType":4,"money":300,"motoBrandName":null,"doRescueUserId":0,"doRescueName":null,"doRescuePhone":null,"doRescueLicens":null,"payNo":null,"offerRescueLat":0,"offerRescueLng":0,"startOffTime":null,"endRescueTime":null,"needRescuePhone":null,"needRescueName":null}
     * rescueOrderStatusStr : aaaa
     */

    private double lat;
    /**
     * The top-level lat and lng are separate from the detail's needRescueLat/Lng and
     * offerRescueLat/Lng. The sample shows 0 for each, which is also the default when nothing is
     * set.
     */
    private double lng;
    /**
     * rescueOrderStatusStr is stored independently and is not derived from this int, so the two
     * can disagree if only one is set.
     */
    private int rescueOrderStatus;
    /**
     * Null until set, so callers must check it before reaching into the detail.
     */
    private RescueOrderInfoDetail motoRescueOrderInfo;
    private String rescueOrderStatusStr;
    /**
     * Not among the sample keys. It defaults to false and changes only through setBeRescued.
     */
    private boolean beRescued ;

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

    public int getRescueOrderStatus() {
        return rescueOrderStatus;
    }

    public void setRescueOrderStatus(int rescueOrderStatus) {
        this.rescueOrderStatus = rescueOrderStatus;
    }

    public RescueOrderInfoDetail getMotoRescueOrderInfo() {
        return motoRescueOrderInfo;
    }

    public void setMotoRescueOrderInfo(RescueOrderInfoDetail motoRescueOrderInfo) {
        this.motoRescueOrderInfo = motoRescueOrderInfo;
    }

    public String getRescueOrderStatusStr() {
        return rescueOrderStatusStr;
    }

    public void setRescueOrderStatusStr(String rescueOrderStatusStr) {
        this.rescueOrderStatusStr = rescueOrderStatusStr;
    }

    /**
     * The sample shows startOffTime and endRescueTime as null, but the fields are primitive longs.
     * A primitive cannot hold null, so these read as 0 unless set, while String fields stay null
     * instead. The sample lists two payload shapes, the second adding moneyStr, rescueTypeStr,
     * statusStr and addressStr.
     */
    public static class RescueOrderInfoDetail implements Serializable{
        /**
         * oid : 3
         * needRescueId : 1
         * orderDate : 1505451911000
         * status : 0
         * deleted : 0
         * needRescueLat : 0
         * needRescueLng : 0
         * rescueType : 4
         * money : 300
         * motoBrandName : null
         * doRescueUserId : 0
         * doRescueName : null
         * doRescuePhone : null
         * doRescueLicens : null
         * payNo : null
         * offerRescueLat : 0
         * offerRescueLng : 0
         * startOffTime : null
         * endRescueTime : null
         * needRescuePhone : null
         * needRescueName : null
         *             "orderDate":1529330284000,
         *             "money":1500,
         *             "moneyStr":"1500.00",
         *             "rescueTypeStr":"救援拖车",
         *             "statusStr":"进行中",
         *             "addressStr":"wewesq"
         */

        private int oid;
        private int needRescueId;
        /**
         * orderDate and the other time fields are long because sample values such as 1505451911000
         * exceed the int maximum of 2147483647.
         */
        private long orderDate;
        private int status;
        /**
         * deleted is an int rather than a boolean. The sample shows 0, and any other value is
         * stored as it is.
         */
        private int deleted;
        private double needRescueLat;
        private double needRescueLng;
        /**
         * rescueType is an int, while CanSelectRescueType keys are Strings such as "4". The
         * sample's rescueType 4 must be converted before it can be compared with those constants.
         */
        private int rescueType;
        /**
         * money is a double and moneyStr is a ready-formatted String: in the second sample, money
         * 1500 comes with moneyStr "1500.00". They are stored independently, and nothing here
         * formats one from the other.
         */
        private double money;
        private String motoBrandName;
        private int doRescueUserId;
        private String doRescueName;
        private String doRescuePhone;
        /**
         * The spelling doRescueLicens matches the sample key, so a rename would no longer match
         * that key.
         */
        private String doRescueLicens;
        private String payNo;
        private double offerRescueLat;
        private double offerRescueLng;
        private long startOffTime;
        /**
         * The detail and each OfferRescuesBean both carry an endRescueTime. They are separate
         * fields, and nothing here keeps them equal.
         */
        private long endRescueTime;
        private String needRescuePhone;
        /**
         * Null until set. It holds one OfferRescuesBean per offer made for this order.
         */
        private List<OfferRescuesBean> offerRescues;
        private String needRescueLicen;
        private String moneyStr ;
        private String needRescueName ;
        private String addressStr ;
        private String rescueTypeStr ;
        private String statusStr ;
        private String doRescueFoursName ;
        private String doRescueFoursAdminPhone ;
        private String remark ;

        /**
         * The third-party fields form their own group. thirdPartyRescueTag is a raw int with no
         * constants for it in this class. thirdPartyRescueFee is a float, unlike the double
         * amounts elsewhere, so arithmetic mixing them widens to double.
         */
        private int thirdPartyRescueTag;
        private String thirdPartyName;
        private String thirdPartyDriverName;
        private String thirdPartyDriverPhone;
        private String thirdPartyLicenseplate;
        private float thirdPartyRescueFee;
        /**
         * Candidate providers, null until set. doRescueFoursId is a separate int, and nothing here
         * links it to an entry's foursId.
         */
        private List<CanSelectedRescueFours> canSelectRescueFours ;
        private int doRescueFoursId ;
        /**
         * Another preformatted amount string, stored independently of moneyStr and money.
         */
        private String moneyStr4Fours ;

        public String getMoneyStr4Fours() {
            return moneyStr4Fours;
        }

        public void setMoneyStr4Fours(String moneyStr4Fours) {
            this.moneyStr4Fours = moneyStr4Fours;
        }

        public String getDoRescueFoursName() {
            return doRescueFoursName;
        }

        public void setDoRescueFoursName(String doRescueFoursName) {
            this.doRescueFoursName = doRescueFoursName;
        }

        public String getDoRescueFoursAdminPhone() {
            return doRescueFoursAdminPhone;
        }

        public void setDoRescueFoursAdminPhone(String doRescueFoursAdminPhone) {
            this.doRescueFoursAdminPhone = doRescueFoursAdminPhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getThirdPartyRescueTag() {
            return thirdPartyRescueTag;
        }

        public void setThirdPartyRescueTag(int thirdPartyRescueTag) {
            this.thirdPartyRescueTag = thirdPartyRescueTag;
        }

        public String getThirdPartyName() {
            return thirdPartyName;
        }

        public void setThirdPartyName(String thirdPartyName) {
            this.thirdPartyName = thirdPartyName;
        }

        public String getThirdPartyDriverName() {
            return thirdPartyDriverName;
        }

        public void setThirdPartyDriverName(String thirdPartyDriverName) {
            this.thirdPartyDriverName = thirdPartyDriverName;
        }

        public String getThirdPartyDriverPhone() {
            return thirdPartyDriverPhone;
        }

        public void setThirdPartyDriverPhone(String thirdPartyDriverPhone) {
            this.thirdPartyDriverPhone = thirdPartyDriverPhone;
        }

        public String getThirdPartyLicenseplate() {
            return thirdPartyLicenseplate;
        }

        public void setThirdPartyLicenseplate(String thirdPartyLicenseplate) {
            this.thirdPartyLicenseplate = thirdPartyLicenseplate;
        }

        public float getThirdPartyRescueFee() {
            return thirdPartyRescueFee;
        }

        public void setThirdPartyRescueFee(float thirdPartyRescueFee) {
            this.thirdPartyRescueFee = thirdPartyRescueFee;
        }

        public List<CanSelectedRescueFours> getCanSelectRescueFours() {
            return canSelectRescueFours;
        }

        public void setCanSelectRescueFours(List<CanSelectedRescueFours> canSelectRescueFours) {
            this.canSelectRescueFours = canSelectRescueFours;
        }

        public int getDoRescueFoursId() {
            return doRescueFoursId;
        }

        public void setDoRescueFoursId(int doRescueFoursId) {
            this.doRescueFoursId = doRescueFoursId;
        }

        /**
         * Returns 0, the outer ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER. A static nested class can
         * read the outer class's static fields without an instance.
         */
        public static int getOrderTypeWaitForConfirm(){
            return ORDER_TYPE_WAIT_FOR_MERCHANT_GET_ORDER ;
        }

        /**
         * Returns 1, the outer STATUS_1 constant, in the same way as the helper above.
         */
        public static int getOrderTypeMerchantHasBeenConfirmWaitForCustomerConfirm(){
            return STATUS_1_ORDER_TYPE_MERCHANT_HAS_BEEN_CONFIRM_WAIT_FOR_CUSTOMER_CONFIRM ;
        }

        public String getMoneyStr() {
            return moneyStr;
        }

        public void setMoneyStr(String moneyStr) {
            this.moneyStr = moneyStr;
        }

        public String getNeedRescueName() {
            return needRescueName;
        }

        public void setNeedRescueName(String needRescueName) {
            this.needRescueName = needRescueName;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public void setAddressStr(String addressStr) {
            this.addressStr = addressStr;
        }

        public String getRescueTypeStr() {
            return rescueTypeStr;
        }

        public void setRescueTypeStr(String rescueTypeStr) {
            this.rescueTypeStr = rescueTypeStr;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public int getNeedRescueId() {
            return needRescueId;
        }

        public void setNeedRescueId(int needRescueId) {
            this.needRescueId = needRescueId;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public double getNeedRescueLat() {
            return needRescueLat;
        }

        public void setNeedRescueLat(double needRescueLat) {
            this.needRescueLat = needRescueLat;
        }

        public double getNeedRescueLng() {
            return needRescueLng;
        }

        public void setNeedRescueLng(double needRescueLng) {
            this.needRescueLng = needRescueLng;
        }

        public int getRescueType() {
            return rescueType;
        }

        public void setRescueType(int rescueType) {
            this.rescueType = rescueType;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getMotoBrandName() {
            return motoBrandName;
        }

        public void setMotoBrandName(String motoBrandName) {
            this.motoBrandName = motoBrandName;
        }

        public int getDoRescueUserId() {
            return doRescueUserId;
        }

        public void setDoRescueUserId(int doRescueUserId) {
            this.doRescueUserId = doRescueUserId;
        }

        public String getDoRescueName() {
            return doRescueName;
        }

        public void setDoRescueName(String doRescueName) {
            this.doRescueName = doRescueName;
        }

        public String getDoRescuePhone() {
            return doRescuePhone;
        }

        public void setDoRescuePhone(String doRescuePhone) {
            this.doRescuePhone = doRescuePhone;
        }

        public String getDoRescueLicens() {
            return doRescueLicens;
        }

        public void setDoRescueLicens(String doRescueLicens) {
            this.doRescueLicens = doRescueLicens;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public double getOfferRescueLat() {
            return offerRescueLat;
        }

        public void setOfferRescueLat(double offerRescueLat) {
            this.offerRescueLat = offerRescueLat;
        }

        public double getOfferRescueLng() {
            return offerRescueLng;
        }

        public void setOfferRescueLng(double offerRescueLng) {
            this.offerRescueLng = offerRescueLng;
        }

        public long getStartOffTime() {
            return startOffTime;
        }

        public void setStartOffTime(long startOffTime) {
            this.startOffTime = startOffTime;
        }

        public long getEndRescueTime() {
            return endRescueTime;
        }

        public void setEndRescueTime(long endRescueTime) {
            this.endRescueTime = endRescueTime;
        }

        public String getNeedRescuePhone() {
            return needRescuePhone;
        }

        public void setNeedRescuePhone(String needRescuePhone) {
            this.needRescuePhone = needRescuePhone;
        }

        public List<OfferRescuesBean> getOfferRescues() {
            return offerRescues;
        }

        public void setOfferRescues(List<OfferRescuesBean> offerRescues) {
            this.offerRescues = offerRescues;
        }

        public String getNeedRescueLicen() {
            return needRescueLicen;
        }

        public void setNeedRescueLicen(String needRescueLicen) {
            this.needRescueLicen = needRescueLicen;
        }

        /**
         * One candidate provider. Its money belongs to the candidate, and nothing here copies a
         * chosen candidate's amount into the order's money or moneyStr.
         */
        public static class CanSelectedRescueFours implements Serializable{
            private String foursName ;
            private int foursId ;
            // m单位
            private double distance ;
            private String adminName ;
            private String adminPhone ;
            private double money ;

            public String getFoursName() {
                return foursName;
            }

            public void setFoursName(String foursName) {
                this.foursName = foursName;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public int getFoursId() {
                return foursId;
            }

            public void setFoursId(int foursId) {
                this.foursId = foursId;
            }

            public String getAdminName() {
                return adminName;
            }

            public void setAdminName(String adminName) {
                this.adminName = adminName;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getAdminPhone() {
                return adminPhone;
            }

            public void setAdminPhone(String adminPhone) {
                this.adminPhone = adminPhone;
            }
        }

        /**
         * One offer, linking an order through rescueOrderId to a provider through rescueFoursId,
         * with its time values. receveTime, arriveTime and endRescueTime are null in the sample
         * but primitive longs here, so they read as 0 unless set, and an unset time cannot be told
         * apart from a real 0.
         */
        public static class OfferRescuesBean implements Serializable{
            /**
             * oid : 1
             * money : 0
             * rescueOrderId : 8
             * rescueFoursId : 1
             * sendOrderTime : 1505098611000
             * receveTime : null
             * arriveTime : null
             * endRescueTime : null
             */

            private int oid;
            private double money;
            private int rescueOrderId;
            private int rescueFoursId;
            private long sendOrderTime;
            /**
             * The spelling receveTime matches the sample key exactly, so renaming the field would
             * stop it matching.
             */
            private long receveTime;
            private long arriveTime;
            private long endRescueTime;

            public int getOid() {
                return oid;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getRescueOrderId() {
                return rescueOrderId;
            }

            public void setRescueOrderId(int rescueOrderId) {
                this.rescueOrderId = rescueOrderId;
            }

            public int getRescueFoursId() {
                return rescueFoursId;
            }

            public void setRescueFoursId(int rescueFoursId) {
                this.rescueFoursId = rescueFoursId;
            }

            public long getSendOrderTime() {
                return sendOrderTime;
            }

            public void setSendOrderTime(long sendOrderTime) {
                this.sendOrderTime = sendOrderTime;
            }

            public long getReceveTime() {
                return receveTime;
            }

            public void setReceveTime(long receveTime) {
                this.receveTime = receveTime;
            }

            public long getArriveTime() {
                return arriveTime;
            }

            public void setArriveTime(long arriveTime) {
                this.arriveTime = arriveTime;
            }

            public long getEndRescueTime() {
                return endRescueTime;
            }

            public void setEndRescueTime(long endRescueTime) {
                this.endRescueTime = endRescueTime;
            }
        }
    }

    /**
     * The getter uses the isX form for a boolean, and together with setBeRescued it follows bean
     * naming for the property beRescued.
     */
    public boolean isBeRescued() {
        return beRescued;
    }

    public void setBeRescued(boolean beRescued) {
        this.beRescued = beRescued;
    }
}
