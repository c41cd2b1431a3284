/*
 * Holds the text typed into the home-page inputs: a name and plate pair, plus a second pair for
 * three-wheeled vehicles. The no-argument constructor leaves both plate fields as empty strings
 * and both name fields null. The four-argument constructor stores whatever it is given, including
 * null.
 */
package com.dorsavo.motoins.bean;

/**
 * 输入框的内容
 * <p>
 * 车险、义务、道保、摩托车、疾病险 — 车牌号 & 姓名
 * 运管险 — 运营车号
 */
public class MainPageInputInfo {

    /**
     * 输入框的内容
     */
    private String name;
    /**
     * Starts as an empty string, so reading a plate before any set returns "" rather than null.
     */
    private String licensePlate = "";
    private String threeWheelsName;
    private String threeWheelsLicensePlate = "";

    public MainPageInputInfo() {
    }

    public MainPageInputInfo(String name, String licensePlate, String threeWheelsName, String threeWheelsLicensePlate) {
        this.name = name;
        this.licensePlate = licensePlate;
        this.threeWheelsName = threeWheelsName;
        this.threeWheelsLicensePlate = threeWheelsLicensePlate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getThreeWheelsName() {
        return threeWheelsName;
    }

    public void setThreeWheelsName(String threeWheelsName) {
        this.threeWheelsName = threeWheelsName;
    }

    public String getThreeWheelsLicensePlate() {
        return threeWheelsLicensePlate;
    }

    public void setThreeWheelsLicensePlate(String threeWheelsLicensePlate) {
        this.threeWheelsLicensePlate = threeWheelsLicensePlate;
    }
}
