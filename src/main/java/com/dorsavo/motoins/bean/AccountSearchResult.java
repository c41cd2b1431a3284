/*
 * Plain mutable holder for one account search result: identifiers, names, descriptive strings and
 * a flag, all filled through setters after the no-argument constructor. It implements neither
 * Serializable nor Parcelable, so it cannot be put into an Intent or Bundle as it is.
 */
package com.dorsavo.motoins.bean;

public class AccountSearchResult {

    private String foursId;
    private String foursName;
    private String mainBrand;
    private String mainBusiness;
    private String adminePhone;
    /**
     * Defaults to false. The accessor pair is getIsMyFours and setIsMyFours, so a getter-based
     * bean mapper sees this property under the name isMyFours.
     */
    private boolean isMyFours;

    private String otherDescri;
    private String sales4Year;

    private String loginAccount;

    /**
     * Leaves every string null and isMyFours false until the setters run.
     */
    public AccountSearchResult() {

    }

    public String getFoursId() {
        return foursId;
    }

    public void setFoursId(String foursId) {
        this.foursId = foursId;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getMainBrand() {
        return mainBrand;
    }

    public void setMainBrand(String mainBrand) {
        this.mainBrand = mainBrand;
    }

    public boolean getIsMyFours() {
        return isMyFours;
    }

    public void setIsMyFours(boolean isMyFours) {
        this.isMyFours = isMyFours;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getAdminePhone() {
        return adminePhone;
    }

    public void setAdminePhone(String adminePhone) {
        this.adminePhone = adminePhone;
    }

    public String getOtherDescri() {
        return otherDescri;
    }

    public void setOtherDescri(String otherDescri) {
        this.otherDescri = otherDescri;
    }

    public String getSales4Year() {
        return sales4Year;
    }

    public void setSales4Year(String sales4Year) {
        this.sales4Year = sales4Year;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }
}
