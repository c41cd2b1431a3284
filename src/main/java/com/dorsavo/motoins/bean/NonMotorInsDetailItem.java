/*
 * Holds one non-motor insurance product as a serializable data bean: the product-level facts, the
 * list of versions that can be bought, and the options a buyer may pick. Each version
 * (NonAutoProductVersion) carries its own prices, a period-and-price table of
 * InsuredPeriodAndPriceListItem rows and a list of DetailVo coverage rows, and each DetailVo
 * carries FeeMap rows; CertType lists the certificate types a buyer may choose. All nested types
 * are inner, non-static classes, so each of their instances is tied to an enclosing
 * NonMotorInsDetailItem. Every method reads or writes a single field, so selection indexes, prices
 * and display strings agree only if callers set them together.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and data serialized under the old shape
 * then fails to deserialize. Serializing an instance also writes every version, row and list it
 * references.
 */
public class NonMotorInsDetailItem implements Serializable {
    private String productCode;
    private String name;
    private String careeName;//职业名称
    private String careeCode;//职业代码
    private String insureAge;//投保年龄
    private String insurePeriod;//保险期限

    private String insureCaree;//投保职业
    private long salesAmount;//销量
    private int saleFlag;//销售状态
    private long marketTime;//上市时间
    private String parentType;//父级类型
    private String selfType;//自身类型
    /**
     * As a primitive int this reads 0 when never set, and 0 is not one of the product-type codes
     * listed beside it.
     */
    private int kind;// 产品类型(1:意外险2:健康险3:旅游险4:定期寿险5:重疾险6:组合险)
    private String descri;//产品描述（用来提取亮点）
    private String imgs;//产品图片展示
    /**
     * Set independently of each version's price and minPrice. Nothing here derives it from
     * nonAutoProductVersion, so replacing the versions leaves this value as it was.
     */
    private float minPrice;//最低价格

    private String declaration;

    /**
     * The getter returns this same list reference and the setter stores the caller's list as is,
     * so a change made through either side is seen by the other.
     */
    private List<NonAutoProductVersion> nonAutoProductVersion;
    private int companyId;//保险公司id
    /**
     * Defaults to 0, so by the codes beside it an item whose flag is never set reads as not on the
     * shelf.
     */
    private int flag;//是否是上架(1代表上架 0：代表未上架）
    private int oid;//产品表主键
    private String shareTitle;
    private String shareContent;
    private int isNeedApplierAddress;//是否用投保人地址
    private int isNeedCarInfo;//是否需要选择车辆
    /**
     * The relation codes are held as strings, so a match must compare text such as "1", not the
     * int 1.
     */
    private List<String> canSelectRelation;//能够选择的被保险人和投保人的关系（1:本人；2:配偶；3:子女；4:雇员）
    private String featrue;//特色  亮点
    /**
     * Starts at 0, the first position of a list. The setter stores any int, including negatives or
     * values past a list's end.
     */
    private int userChooseIndex = 0; // 用户选择的版本下标
    /**
     * Held as a String here, while NonMotorOrderDetail keeps its product_id as an int, so moving
     * an id between the two needs an explicit conversion.
     */
    private String product_id;

    /**
     * Defaults to false. The isNeedEmail/setNeedEmail pair makes JavaBeans introspection report
     * the property as needEmail.
     */
    private boolean needEmail;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    private List<CertType> canSelectCertiType;
    /**
     * Starts at -1, unlike the 0 default of userChooseIndex, so until a setter runs it is no valid
     * position in canSelectCertiType. List.get(-1) throws IndexOutOfBoundsException, so readers
     * check it before indexing.
     */
    private int selectCertTypeIndex = -1;

    public boolean isNeedEmail() {
        return needEmail;
    }

    public void setNeedEmail(boolean needEmail) {
        this.needEmail = needEmail;
    }

    public int getSelectCertTypeIndex() {
        return selectCertTypeIndex;
    }

    public void setSelectCertTypeIndex(int selectCertTypeIndex) {
        this.selectCertTypeIndex = selectCertTypeIndex;
    }

    public List<CertType> getCanSelectCertiType() {
        return canSelectCertiType;
    }

    public void setCanSelectCertiType(List<CertType> canSelectCertiType) {
        this.canSelectCertiType = canSelectCertiType;
    }

    private String insureScope;

    public String getInsureScope() {
        return insureScope;
    }

    public void setInsureScope(String insureScope) {
        this.insureScope = insureScope;
    }

    public int getIsShowInTable() {
        return isShowInTable;
    }

    public void setIsShowInTable(int isShowInTable) {
        this.isShowInTable = isShowInTable;
    }

    /**
     * 是否当表格展示
     */
    private int isShowInTable;

    private int defaultStart;

    public int getDefaultStart() {
        return defaultStart;
    }

    public void setDefaultStart(int defaultStart) {
        this.defaultStart = defaultStart;
    }

    /**
     * Stored apart from confirmStr. Setting one neither sets nor clears the other, so showing the
     * confirmation needs both this flag and a non-null confirmStr.
     */
    private int isNeedCareeConfirm;

    public int getIsNeedCareeConfirm() {
        return isNeedCareeConfirm;
    }

    public void setIsNeedCareeConfirm(int isNeedCareeConfirm) {
        this.isNeedCareeConfirm = isNeedCareeConfirm;
    }

    /**
     * 如果需要确认,确认信息
     */
    private String confirmStr;

    public String getConfirmStr() {
        return confirmStr;
    }

    public void setConfirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
    }

    /**
     * 购买次数限制
     */
    private int buyLimit;

    public int getBuyLimit() {
        return buyLimit;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public String getCareeCode() {
        return careeCode;
    }

    public void setCareeCode(String careeCode) {
        this.careeCode = careeCode;
    }

    public String getCareeName() {
        return careeName;
    }

    public void setCareeName(String careeName) {
        this.careeName = careeName;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public int getIsNeedApplierAddress() {
        return isNeedApplierAddress;
    }

    public void setIsNeedApplierAddress(int isNeedApplierAddress) {
        this.isNeedApplierAddress = isNeedApplierAddress;
    }

    public int getIsNeedCarInfo() {
        return isNeedCarInfo;
    }

    public void setIsNeedCarInfo(int isNeedCarInfo) {
        this.isNeedCarInfo = isNeedCarInfo;
    }

    public List<String> getCanSelectRelation() {
        return canSelectRelation;
    }

    public void setCanSelectRelation(List<String> canSelectRelation) {
        this.canSelectRelation = canSelectRelation;
    }

    public String getFeatrue() {
        return featrue;
    }

    public void setFeatrue(String featrue) {
        this.featrue = featrue;
    }

    /**
     * Being an inner class, each instance must be made through an existing item, e.g. item.new
     * NonAutoProductVersion(), and serializing it also writes that enclosing item. Its price and
     * minPrice are plain stored values, not derived from insurePeriodAndPriceList or detailVo.
     */
    public class NonAutoProductVersion implements Serializable {
        private String versionName; //版本名称

        private String detailCode;//产品版本号

        private List<DetailVo> detailVo;

        private float price;//购买价格

        private float minPrice;//版本最低价格

        private List<InsuredPeriodAndPriceListItem> insurePeriodAndPriceList;// 保险期限和价格表

        public int getDateRangeIndex() {
            return dateRangeIndex;
        }

        public void setDateRangeIndex(int dateRangeIndex) {
            this.dateRangeIndex = dateRangeIndex;
        }

        /**
         * Defaults to 0, and nothing here bounds it by the size of insurePeriodAndPriceList. With
         * an empty list, even index 0 points past the end.
         */
        private int dateRangeIndex = 0; // 用户选择的天数范围下标

        public List<InsuredPeriodAndPriceListItem> getInsurePeriodAndPriceList() {
            return insurePeriodAndPriceList;
        }

        public void setInsurePeriodAndPriceList(List<InsuredPeriodAndPriceListItem> insurePeriodAndPriceList) {
            this.insurePeriodAndPriceList = insurePeriodAndPriceList;
        }

        public float getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(float minPrice) {
            this.minPrice = minPrice;
        }

        public String getDetailCode() {
            return detailCode;
        }

        public void setDetailCode(String detailCode) {
            this.detailCode = detailCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public List<DetailVo> getDetailVo() {
            return detailVo;
        }

        public void setDetailVo(List<DetailVo> detailVo) {
            this.detailVo = detailVo;
        }
    }

    // 保险期限和价格表
    public class InsuredPeriodAndPriceListItem implements Serializable{
        /**
         * The numeric period and its display text periodStr are separate fields. Changing one does
         * not update the other, so both are set together to stay in step.
         */
        private int period;//投保期限
        private String periodStr;//投保期限的中文（如1年：一年，2年：两年）
        /**
         * Each row carries its own price, distinct from the enclosing version's price. Nothing in
         * these classes copies a chosen row's price into NonAutoProductVersion.
         */
        private float price;//价格

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getPeriodStr() {
            return periodStr;
        }

        public void setPeriodStr(String periodStr) {
            this.periodStr = periodStr;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }
    }

    /**
     * An inner class like the others, so each element of NonMotorOrderDetail's details list also
     * needs a NonMotorInsDetailItem to be created. The numeric amt and premium sit beside the
     * ready-made amtStr and premiumStr strings, and nothing here formats one from the other.
     */
    public class DetailVo implements Serializable {
        private String name;//项目名称(主险的话是产品版本名称)

        private float amt;//保额

        private float premium;//保费

        private String amtStr;// 保额显示

        private String premiumStr; //保费显示

        private List<FeeMap> feeMap;

        private String detailVoCode;//产品版本号

        private String amt_unit;//保额单位

        private String descri;//描述

        /**
         * A plain int that defaults to 0, like userChoose below. No code here ties either value to
         * a FeeMap oid or to a list position.
         */
        private int feeOid;

        private int userChoose;

        private String content; //  费用详情内容

        /**
         * The accessors are isShowDetail() and setShowDetail(), so JavaBeans introspection reports
         * the property as showDetail while the field itself is named isShowDetail. Starts false.
         */
        private boolean isShowDetail = false;

        public String getAmtStr() {
            return amtStr;
        }

        public void setAmtStr(String amtStr) {
            this.amtStr = amtStr;
        }

        public String getPremiumStr() {
            return premiumStr;
        }

        public void setPremiumStr(String premiumStr) {
            this.premiumStr = premiumStr;
        }

        public String getAmt_unit() {
            return amt_unit;
        }

        public void setAmt_unit(String amt_unit) {
            this.amt_unit = amt_unit;
        }

        public int getFeeOid() {
            return feeOid;
        }

        public void setFeeOid(int feeOid) {
            this.feeOid = feeOid;
        }

        public int getUserChoose() {
            return userChoose;
        }

        public void setUserChoose(int userChoose) {
            this.userChoose = userChoose;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isShowDetail() {
            return isShowDetail;
        }

        public void setShowDetail(boolean showDetail) {
            isShowDetail = showDetail;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getAmt() {
            return amt;
        }

        public void setAmt(float amt) {
            this.amt = amt;
        }

        public float getPremium() {
            return premium;
        }

        public void setPremium(float premium) {
            this.premium = premium;
        }

        public List<FeeMap> getFeeMap() {
            return feeMap;
        }

        public void setFeeMap(List<FeeMap> feeMap) {
            this.feeMap = feeMap;
        }

        public String getDescri() {
            return descri;
        }

        public void setDescri(String descri) {
            this.descri = descri;
        }

        public String getDetailVoCode() {
            return detailVoCode;
        }

        public void setDetailVoCode(String detailVoCode) {
            this.detailVoCode = detailVoCode;
        }
    }

    /**
     * An inner class holding one coverage amount and premium pair with their display strings.
     * pro_detail_id is a plain int that no code here checks against any DetailVo.
     */
    public class FeeMap implements Serializable{
        private int oid;//保费表id

        private float amt;//保额

        private float premium;//保费

        private String amtStr;// 保额显示

        private String premiumStr; //保费显示

        private int pro_detail_id;//所属保险详情表id

        public String getAmtStr() {
            return amtStr;
        }

        public void setAmtStr(String amtStr) {
            this.amtStr = amtStr;
        }

        public String getPremiumStr() {
            return premiumStr;
        }

        public void setPremiumStr(String premiumStr) {
            this.premiumStr = premiumStr;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public float getAmt() {
            return amt;
        }

        public void setAmt(float amt) {
            this.amt = amt;
        }

        public float getPremium() {
            return premium;
        }

        public void setPremium(float premium) {
            this.premium = premium;
        }

        public int getPro_detail_id() {
            return pro_detail_id;
        }

        public void setPro_detail_id(int pro_detail_id) {
            this.pro_detail_id = pro_detail_id;
        }
    }

    /**
     * An inner class. certiType is a String, so matching it against the codes in its comment
     * compares text such as "1", not ints.
     */
    public class CertType  implements Serializable{
        private String certiType;//证件类型:1:身份证 3:护照/海外护照 4:港澳同胞回乡证

        private String certiName;//	证件类型名称

        public String getCertiType() {
            return certiType;
        }

        public void setCertiType(String certiType) {
            this.certiType = certiType;
        }

        public String getCertiName() {
            return certiName;
        }

        public void setCertiName(String certiName) {
            this.certiName = certiName;
        }
    }

    public int getUserChooseIndex() {
        return userChooseIndex;
    }

    public void setUserChooseIndex(int userChooseIndex) {
        this.userChooseIndex = userChooseIndex;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInsureAge() {
        return insureAge;
    }

    public void setInsureAge(String insureAge) {
        this.insureAge = insureAge;
    }

    public String getInsurePeriod() {
        return insurePeriod;
    }

    public void setInsurePeriod(String insurePeriod) {
        this.insurePeriod = insurePeriod;
    }

    public String getInsureCaree() {
        return insureCaree;
    }

    public void setInsureCaree(String insureCaree) {
        this.insureCaree = insureCaree;
    }

    public long getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(long salesAmount) {
        this.salesAmount = salesAmount;
    }

    public int getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(int saleFlag) {
        this.saleFlag = saleFlag;
    }

    public long getMarketTime() {
        return marketTime;
    }

    public void setMarketTime(long marketTime) {
        this.marketTime = marketTime;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getSelfType() {
        return selfType;
    }

    public void setSelfType(String selfType) {
        this.selfType = selfType;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Returns null until setNonAutoProductVersion is called, since the field has no initializer,
     * so callers that iterate it check for null first.
     */
    public List<NonAutoProductVersion> getNonAutoProductVersion() {
        return nonAutoProductVersion;
    }

    public void setNonAutoProductVersion(List<NonAutoProductVersion> nonAutoProductVersion) {
        this.nonAutoProductVersion = nonAutoProductVersion;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
