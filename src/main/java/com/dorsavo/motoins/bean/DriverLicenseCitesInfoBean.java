/*
 * Describes a three-level tree for picking where a driving test is taken. The top object holds a
 * process picture, a tips string and a list of provinces. Each province holds its number, name and
 * a list of cities. Each city holds its number, name, certify-day options, tip lines and money
 * explanation lines. The name cities is used at two levels with different element types:
 * getCities() returns provinces on the outer object and CityDetail items on a province.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class DriverLicenseCitesInfoBean implements Serializable {

    /**
     * processPic : 办理驾考流程 图
     */

    private String processPic;
    /**
     * A single string here, whereas CityDetail.testTips is a list of lines.
     */
    private String testTips;
    private List<CitiesBean> cities;

    public String getTestTips() {
        return testTips;
    }

    public void setTestTips(String testTips) {
        this.testTips = testTips;
    }

    public String getProcessPic() {
        return processPic;
    }

    public void setProcessPic(String processPic) {
        this.processPic = processPic;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public static class CitiesBean implements Serializable {

        private String provenceNo;
        private String name;
        /**
         * Same field name as the outer cities list, but the elements here are CityDetail, not
         * CitiesBean.
         */
        private List<CityDetail> cities;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvenceNo() {
            return provenceNo;
        }

        public void setProvenceNo(String provenceNo) {
            this.provenceNo = provenceNo;
        }

        public List<CityDetail> getCities() {
            return cities;
        }

        public void setCities(List<CityDetail> cities) {
            this.cities = cities;
        }
    }
    public static class CityDetail implements Serializable{
        /**
         * certifyDays : [{"displayStr":"10天","value":10}]
         */

        private String cityNo;
        private String name;
        /**
         * Each option pairs a display label with a number, as in the sample above; the list order
         * is kept as set.
         */
        private List<CertifyDaysBean> certifyDays;
        private List<String> testTips;
        private List<String> moneyExplanation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCityNo() {
            return cityNo;
        }

        public void setCityNo(String cityNo) {
            this.cityNo = cityNo;
        }

        public List<CertifyDaysBean> getCertifyDays() {
            return certifyDays;
        }

        public void setCertifyDays(List<CertifyDaysBean> certifyDays) {
            this.certifyDays = certifyDays;
        }

        public List<String> getTestTips() {
            return testTips;
        }

        public void setTestTips(List<String> testTips) {
            this.testTips = testTips;
        }

        public List<String> getMoneyExplanation() {
            return moneyExplanation;
        }

        public void setMoneyExplanation(List<String> moneyExplanation) {
            this.moneyExplanation = moneyExplanation;
        }

        public static class CertifyDaysBean implements Serializable {
            /**
             * displayStr : 10天
             * value : 10
             */

            private String displayStr;
            /**
             * Boxed Integer, so it can be null. Unboxing a null throws NullPointerException, for
             * example when it is passed where an int is required, such as
             * DriverLicensePriceQueryBean's certifyDays.
             */
            private Integer value;

            public String getDisplayStr() {
                return displayStr;
            }

            public void setDisplayStr(String displayStr) {
                this.displayStr = displayStr;
            }

            public Integer getValue() {
                return value;
            }

            public void setValue(Integer value) {
                this.value = value;
            }
        }
    }
}
