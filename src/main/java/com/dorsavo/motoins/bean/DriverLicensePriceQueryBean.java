/*
 * Bundles a city number, certify days and a new-or-add value as a price query. Unlike every other
 * class here, it neither implements Serializable nor has a no-argument constructor, so code must
 * build it through the three-argument constructor.
 */
package com.dorsavo.motoins.bean;

public class DriverLicensePriceQueryBean {
    private String cityNo;
    /**
     * Primitive int, so it can never hold null; a caller holding a boxed value must unbox it
     * first.
     */
    private int certifyDays;
    private String newOrAdd;

    public DriverLicensePriceQueryBean(String cityNo, int certifyDays, String newOrAdd) {
        this.cityNo = cityNo;
        this.certifyDays = certifyDays;
        this.newOrAdd = newOrAdd;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public int getCertifyDays() {
        return certifyDays;
    }

    public void setCertifyDays(int certifyDays) {
        this.certifyDays = certifyDays;
    }

    public String getNewOrAdd() {
        return newOrAdd;
    }

    public void setNewOrAdd(String newOrAdd) {
        this.newOrAdd = newOrAdd;
    }
}
