/*
 * Carries one order's summary for list display: order and owner identity, plate and company,
 * status code and text, payment and delivery flags, store contacts and policy end times. Several
 * properties have two accessor pairs that differ only in letter case (hotline, owner name, start
 * date). Each pair reads and writes the same field, so either spelling sees the other's writes.
 * getLicenseplate is the only accessor with logic: it hides the plate depending on companyname.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class MotoInsOrderSummary implements Serializable{

	/**
	 * Starts as an empty string so getLicenseplate can call contains on it before any setter runs.
	 * The value must stay non-null for that call.
	 */
	private String companyname="";
	private int isCompanyMoto;//1-表示是公司车
	private String licenseplate;
	private long orderId;
	private String ownerName;
	private String orderDate;
	/**
	 * Defaults to an empty string, so getStatusStr returns "" rather than null until it is set.
	 */
	private String statusStr = "";
	private String orderPhone;
	
	private String wxPayGuideUrl;
	private String payUrl;
	private boolean needWxPayGuide;//是否需要微信支付引导
	private boolean needExpressInfo;//是否需要快递信息
	private int isNeedDot;//是否需要电子保单
	private String opennerName;  //电销人姓名
	private long jqEndTime;
	private long syEndTime;
	private long startDate;
	

	public String getOrderPhone() {
		return orderPhone;
	}
	public void setOrderPhone(String orderPhone) {
		this.orderPhone = orderPhone;
	}
	private String foursAdminPhone;
	private String foursAdminName;
	private String foursName;
	private String problem;
	private long reportId;
	public long getReportId() {
		return reportId;
	}
	public void setReportId(long reportId) {
		this.reportId = reportId;
	}
	/**
	 * Defaults to false; isSelected and setSelected are its accessors.
	 */
	private boolean isSelected=false;
	/**
	 * dataType 区分显示类型
	 * 1代表订单，2代表快递单
	 * */
	private int dataType;
	
	/**
	 * 订单状态
	 * 0、未知,1、待审核,2、待确认,3、待支付,4、待奖录,5、已完成,6、待发送,7、待送卡,8、待发货,9、取消'
	 */
	private int status;
	
	private String hotline;
	public String getFoursAdminName() {
		return foursAdminName;
	}
	public void setFoursAdminName(String foursAdminName) {
		this.foursAdminName = foursAdminName;
	}
	public String getFoursAdminPhone() {
		return foursAdminPhone;
	}
	public void setFoursAdminPhone(String foursAdminPhone) {
		this.foursAdminPhone = foursAdminPhone;
	}
	public String getFoursName() {
		return foursName;
	}
	public void setFoursName(String foursName) {
		this.foursName = foursName;
	}
	public String getOpennerName() {
		return opennerName;
	}
	public void setOpennerName(String opennerName) {
		this.opennerName = opennerName;
	}
	public String getProblem() {
		return problem;
	}
	public void setProblem(String problem) {
		this.problem = problem;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public int getDataType() {
		return dataType;
	}
	public void setDataType(int mDataType) {
		dataType = mDataType;
	}
	public int getIsNeedDot() {
		return isNeedDot;
	}
	public void setIsNeedDot(int isNeedDot) {
		this.isNeedDot = isNeedDot;
	}
	public String getHotline() {
		return hotline;
	}
	public void setHotline(String hotline) {
		this.hotline = hotline;
	}
	
	public String getStatusStr() {
		return statusStr;
	}
	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}
	
	/**
	 * Alias of getHotline and setHotline: both pairs read and write the single hotline field.
	 */
	public String getHotLine() {
		return hotline;
	}
	public void setHotLine(String hotline) {
		this.hotline = hotline;
	}
	public int getIsCompanyMoto() {
		return isCompanyMoto;
	}
	public void setIsCompanyMoto(int isCompanyMoto) {
		this.isCompanyMoto = isCompanyMoto;
	}
	public String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public long getStartDate() {
		return startDate;
	}
	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	
	public void setLicenseplate(String licenseplate) {
		this.licenseplate = licenseplate;
	}
	/**
	 * Returns an empty string instead of the stored plate whenever companyname contains 驾照. For
	 * example, with companyname containing it and licenseplate set to a real plate, this getter
	 * still yields "".
	 */
	public String getLicenseplate() {
		if(companyname.contains("驾照")){
			return "";
		}
		return licenseplate;
	}
	
	/**
	 * Lower-case alias of setOwnerName and getOwnerName; both pairs use the ownerName field.
	 */
	public void setOwnername(String ownername) {
		this.ownerName = ownername;
	}
	public String getOwnername() {
		return ownerName;
	}


	/**
	 * Alias of getStartDate and setStartDate over the same startDate field.
	 */
	public long getStartdate() {
		return startDate;
	}
	public void setStartdate(long startdate) {
		this.startDate = startdate;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return status;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	public String getOrderDate() {
		return orderDate;
	}
	public String getPayUrl() {
		return payUrl;
	}
	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}
	public boolean isNeedWxPayGuide() {
		return needWxPayGuide;
	}
	public void setNeedWxPayGuide(boolean needWxPayGuide) {
		this.needWxPayGuide = needWxPayGuide;
	}
	public String getWxPayGuideUrl() {
		return wxPayGuideUrl;
	}
	public void setWxPayGuideUrl(String wxPayGuideUrl) {
		this.wxPayGuideUrl = wxPayGuideUrl;
	}
	public boolean isNeedExpressInfo() {
		return needExpressInfo;
	}
	public void setNeedExpressInfo(boolean needExpressInfo) {
		this.needExpressInfo = needExpressInfo;
	}
	public long getJqEndTime() {
		return jqEndTime;
	}
	public void setJqEndTime(long jqEndTime) {
		this.jqEndTime = jqEndTime;
	}
	public long getSyEndTime() {
		return syEndTime;
	}
	public void setSyEndTime(long syEndTime) {
		this.syEndTime = syEndTime;
	}

	
	
	
}
