/*
 * Gathers the data for one insurance application: plate and location codes and names, vehicle data
 * such as exhaust, price, seat count, frame and engine numbers, applicant and owner identity,
 * contact details, several millisecond dates, product and order identifiers, and pricing results.
 * Every field is independent and reachable only through its own getter and setter, with no
 * validation, derived values or required order of calls. The long constructor fills the first
 * fifteen fields, and the no-argument constructor leaves every field at its default. The class is
 * Serializable, and when vechileInfo is set its class must also be Serializable for an instance to
 * serialize.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class TiananInfoBean implements Serializable {

    private String licensePlate;//车牌
    /**
     * The long dates default to 0 when never set, and for a millisecond timestamp 0 is also the
     * epoch instant, so an unset date cannot be told apart from an epoch date.
     */
    private long startDate;//// 启保日期（以毫秒为单位的毫秒数）
    private String cityNo;//// 城市code
    private String city;//// 城市名称
    private String province;////省份名称
    private String provinceNo;//// 省份code
    /**
     * exhaust is an int, while exhaustScale and exhaustScaleKey further down are Strings, and the
     * class does not keep these three in step.
     */
    private int exhaust;//// 排量
    /**
     * Held as a whole int, while insPrice further down is a float.
     */
    private int motoPrice;//// 摩托价格（单位：元）
    private String insName;
    /**
     * The type key and the type description are separate fields, and setting one leaves the other
     * untouched, so callers must keep the pair consistent.
     */
    private String certTypeKey;////证件类型编码
    private String certTypeStr;////证件类型描述
    private String certNumber;////证件号码
    private int seatCount;////车座数
    private String sex;////性别
    private long birthDay;////出生日期（以毫秒为单位的毫秒数）
    private long productId;

    /**
     * The owner's identity fields are separate from the applicant's certificate fields above, so
     * each set must be filled on its own, and the two may differ.
     */
    private String ownerCertTypeStr;//车主证件类型
    private String ownerCertNumber;//车主证件号码
    private String ownerName;//车主姓名
    private String insuredPhone;//被保人手机号
    private String insuredEmail;//被保人邮箱
    private String frameNumber;//车辆识别号码
    private String engineNumber;//发动机号
    private long regDate;//初次登记日期（以毫秒为单位的毫秒数）
    /**
     * The field name starts with get, so its accessors are getGetLicenseDate and
     * setGetLicenseDate.
     */
    private long getLicenseDate;//拿证日期（以毫秒为单位的毫秒数）

    private String printModelName;////打印型号


    /**
     * Kept as a String, unlike the long millisecond dates, so its format is whatever the caller
     * supplies.
     */
    private String applyerIdentifyExperiod; //申请人证件有效期
    private String motoTypeId;//车型id
    private String oderId;//订单号
    /**
     * This is a String, while SubmitMotoInfoResultBean holds companyId as an int, so moving a
     * value between the two classes needs a conversion.
     */
    private String companyId;///公司id
    private String exhaustScaleKey;//排气量key
    private int maxDay;//保单时长
    private String motoTypeName; //车型名称
    private String exhaustScale;
    /**
     * Independent of startDate: setting one does not change the other, so both must be set when
     * both are needed.
     */
    private long startDateSy;//商业险的启保日期
    /**
     * The getter hands back this same object, so changes a caller makes to it show up in this
     * bean.
     */
    private MotoModelSearchResult.TiananVehchileInfoBean vechileInfo;

    /**
     * Stored and returned unchanged; nothing in this class parses it.
     */
    private String quotaPriceParam;


    /**
     * vehicleUse and householdType are int codes that default to 0, and this class defines no list
     * of allowed values for them.
     */
    private int vehicleUse;

    private String drivingLicenseCarName;

    private String address;

    private long transferDate;//过户日期


    private String insItemStr;
    private String ywInsNumber;
    private String ywInsName;//保险公司

    /**
     * As a float this keeps about seven significant digits; for example, 12345.67 is stored as the
     * nearest float, 12345.669921875.
     */
    private float insPrice;

    /**
     * The accessors are isSimpleProccess/setSimpleProccess, so JavaBean tools see a property named
     * simpleProccess.
     */
    private boolean isSimpleProccess;//简易流程

    private int householdType;

    private String flowId;
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * Leaves every field at its default: strings and vechileInfo null, numbers 0 and
     * isSimpleProccess false.
     */
    public TiananInfoBean() {
    }

    /**
     * Several neighbouring parameters share a type (cityNo, city, province, provinceNo, and
     * certTypeKey, certTypeStr, certNumber), so swapping them still compiles but stores the wrong
     * values. Every field declared after birthDay, including productId and the owner details, is
     * left for the setters.
     */
    public TiananInfoBean(String licensePlate, long startDate, String cityNo, String city, String province, String provinceNo, int exhaust, int motoPrice, String insName, String certTypeKey, String certTypeStr, String certNumber, int seatCount, String sex, long birthDay) {
        this.licensePlate = licensePlate;
        this.startDate = startDate;
        this.cityNo = cityNo;
        this.city = city;
        this.province = province;
        this.provinceNo = provinceNo;
        this.exhaust = exhaust;
        this.motoPrice = motoPrice;
        this.insName = insName;
        this.certTypeKey = certTypeKey;
        this.certTypeStr = certTypeStr;
        this.certNumber = certNumber;
        this.seatCount = seatCount;
        this.sex = sex;
        this.birthDay = birthDay;
    }

    public int getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(int householdType) {
        this.householdType = householdType;
    }

    public boolean isSimpleProccess() {
        return isSimpleProccess;
    }

    public void setSimpleProccess(boolean simpleProccess) {
        isSimpleProccess = simpleProccess;
    }

    public String getYwInsNumber() {
        return ywInsNumber;
    }

    public float getInsPrice() {
        return insPrice;
    }

    public void setInsPrice(float insPrice) {
        this.insPrice = insPrice;
    }

    public void setYwInsNumber(String ywInsNumber) {
        this.ywInsNumber = ywInsNumber;
    }

    public String getYwInsName() {
        return ywInsName;
    }

    public void setYwInsName(String ywInsName) {
        this.ywInsName = ywInsName;
    }

    public MotoModelSearchResult.TiananVehchileInfoBean getVechileInfo() {
        return vechileInfo;
    }

    public long getProductId() {
        return productId;
    }

    public String getInsuredPhone() {
        return insuredPhone;
    }

    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerCertNumber() {
        return ownerCertNumber;
    }

    public void setOwnerCertNumber(String ownerCertNumber) {
        this.ownerCertNumber = ownerCertNumber;
    }

    public String getOwnerCertTypeStr() {
        return ownerCertTypeStr;
    }

    public void setOwnerCertTypeStr(String ownerCertTypeStr) {
        this.ownerCertTypeStr = ownerCertTypeStr;
    }

    public String getPrintModelName() {
        return printModelName;
    }

    public void setPrintModelName(String printModelName) {
        this.printModelName = printModelName;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public long getGetLicenseDate() {
        return getLicenseDate;
    }

    public void setGetLicenseDate(long getLicenseDate) {
        this.getLicenseDate = getLicenseDate;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getInsItemStr() {
        return insItemStr;
    }

    public void setInsItemStr(String insItemStr) {
        this.insItemStr = insItemStr;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public long getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(long birthDay) {
        this.birthDay = birthDay;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceNo() {
        return provinceNo;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public int getExhaust() {
        return exhaust;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public void setExhaust(int exhaust) {
        this.exhaust = exhaust;
    }

    public int getMotoPrice() {
        return motoPrice;
    }

    public void setMotoPrice(int motoPrice) {
        this.motoPrice = motoPrice;
    }

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public String getCertTypeKey() {
        return certTypeKey;
    }

    public void setCertTypeKey(String certTypeKey) {
        this.certTypeKey = certTypeKey;
    }

    public String getCertTypeStr() {
        return certTypeStr;
    }

    public void setCertTypeStr(String certTypeStr) {
        this.certTypeStr = certTypeStr;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public void setVechileInfo(MotoModelSearchResult.TiananVehchileInfoBean vechileInfo) {
        this.vechileInfo = vechileInfo;
    }

    public void setQuotaPriceParam(String quotaPriceParam) {
        this.quotaPriceParam = quotaPriceParam;
    }

    public String getQuotaPriceParam() {
        return quotaPriceParam;
    }

    public String getApplyerIdentifyExperiod() {
        return applyerIdentifyExperiod;
    }

    public void setApplyerIdentifyExperiod(String applyerIdentifyExperiod) {
        this.applyerIdentifyExperiod = applyerIdentifyExperiod;
    }

    public String getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(String motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public String getOderId() {
        return oderId;
    }

    public void setOderId(String oderId) {
        this.oderId = oderId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getExhaustScaleKey() {
        return exhaustScaleKey;
    }

    public void setExhaustScaleKey(String exhaustScaleKey) {
        this.exhaustScaleKey = exhaustScaleKey;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public String getMotoTypeName() {
        return motoTypeName;
    }

    public void setMotoTypeName(String motoTypeName) {
        this.motoTypeName = motoTypeName;
    }

    public String getExhaustScale() {
        return exhaustScale;
    }

    public void setExhaustScale(String exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    public long getStartDateSy() {
        return startDateSy;
    }

    public void setStartDateSy(long startDateSy) {
        this.startDateSy = startDateSy;
    }

    public int getVehicleUse() {
        return vehicleUse;
    }

    public void setVehicleUse(int vehicleUse) {
        this.vehicleUse = vehicleUse;
    }

    public String getDrivingLicenseCarName() {
        return drivingLicenseCarName;
    }

    public void setDrivingLicenseCarName(String drivingLicenseCarName) {
        this.drivingLicenseCarName = drivingLicenseCarName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
    }
}
