/*
 * Wraps a vehicle model search reply: a flowId string and a list of TiananVehchileInfoBean
 * entries, one per vehicle. The nested static class holds each vehicle's codes, names, price
 * figures, seat count, exhaust, weight and market date as plain fields. Because it is static, it
 * needs no outer instance and can be created or deserialized on its own. Both classes only store
 * and return values, with no checks or derived fields.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class MotoModelSearchResult implements Serializable {

	/**
	 * getVehchileInfo returns this list reference as stored, so callers share it. It is null until
	 * setVehchileInfo runs.
	 */
	private List<TiananVehchileInfoBean> vehchileInfo;
	private String flowId;
	
	public List<TiananVehchileInfoBean> getVehchileInfo() {
		return vehchileInfo;
	}
	public void setVehchileInfo(List<TiananVehchileInfoBean> vehchileInfo) {
		this.vehchileInfo = vehchileInfo;
	}
	public String getFlowId() {
		return flowId;
	}
	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	/**
	 * Static nested, so it carries no hidden reference to a MotoModelSearchResult. It implements
	 * Serializable itself because nesting alone does not make a class serializable.
	 */
	public static class TiananVehchileInfoBean implements Serializable{
		/**
		 * actualValue and vehiclePrice are ints, so these fields hold whole numbers only.
		 */
		private int actualValue;
		private String powerTypeCode;
		private String powerType;
		private int companyid;
		private String vehicleId;
		private int vehiclePrice;
		private String importFlag;
		/**
		 * Kept as text; nothing here parses or checks its format.
		 */
		private String marketaDate;
		/**
		 * vehicleExhaust, vehicleSeat and vehicleWeight are primitive ints, so an unset value
		 * reads as 0 rather than as missing.
		 */
		private int vehicleExhaust;
		private String vehicleDesc;
		private String vehicleBusinessName;
		private String vehicleName;
		private String hyModelCode;
		private String vehicleBusinessCode;
		private String vehicleAlias;
		private int vehicleSeat;
		private String noticeType;
		private int vehicleWeight;
		private String family;
		private String remark;
		/**
		 * carName is stored separately from vehicleName and vehicleAlias, and no code here links
		 * the three.
		 */
		private String carName;
		
		public String getVehicleId() {
			return vehicleId;
		}
		public void setVehicleId(String vehicleId) {
			this.vehicleId = vehicleId;
		}
		public String getVehicleName() {
			return vehicleName;
		}
		public void setVehicleName(String vehicleName) {
			this.vehicleName = vehicleName;
		}
		public String getMarketaDate() {
			return marketaDate;
		}
		public void setMarketaDate(String marketaDate) {
			this.marketaDate = marketaDate;
		}
		public int getVehicleSeat() {
			return vehicleSeat;
		}
		public void setVehicleSeat(int vehicleSeat) {
			this.vehicleSeat = vehicleSeat;
		}
		
		public int getVehiclePrice() {
			return vehiclePrice;
		}
		public void setVehiclePrice(int vehiclePrice) {
			this.vehiclePrice = vehiclePrice;
		}
		public int getActualValue() {
			return actualValue;
		}
		
		public void setActualValue(int actualValue) {
			this.actualValue = actualValue;
		}
		public String getVehicleAlias() {
			return vehicleAlias;
		}
		public void setVehicleAlias(String vehicleAlias) {
			this.vehicleAlias = vehicleAlias;
		}
		public int getVehicleExhaust() {
			return vehicleExhaust;
		}
		public void setVehicleExhaust(int vehicleExhaust) {
			this.vehicleExhaust = vehicleExhaust;
		}
		public int getVehicleWeight() {
			return vehicleWeight;
		}
		public void setVehicleWeight(int vehicleWeight) {
			this.vehicleWeight = vehicleWeight;
		}
		public String getRemark() {
			return remark;
		}
		public void setRemark(String remark) {
			this.remark = remark;
		}
		public int getCompanyid() {
			return companyid;
		}
		public void setCompanyid(int companyid) {
			this.companyid = companyid;
		}
		public String getPowerType() {
			return powerType;
		}
		public void setPowerType(String powerType) {
			this.powerType = powerType;
		}
		public String getPowerTypeCode() {
			return powerTypeCode;
		}
		public void setPowerTypeCode(String powerTypeCode) {
			this.powerTypeCode = powerTypeCode;
		}
		public String getVehicleBusinessCode() {
			return vehicleBusinessCode;
		}
		public void setVehicleBusinessCode(String vehicleBusinessCode) {
			this.vehicleBusinessCode = vehicleBusinessCode;
		}
		public String getVehicleBusinessName() {
			return vehicleBusinessName;
		}
		public void setVehicleBusinessName(String vehicleBusinessName) {
			this.vehicleBusinessName = vehicleBusinessName;
		}
		public String getFamily() {
			return family;
		}
		public void setFamily(String family) {
			this.family = family;
		}
		public String getVehicleDesc() {
			return vehicleDesc;
		}
		public void setVehicleDesc(String vehicleDesc) {
			this.vehicleDesc = vehicleDesc;
		}
		public String getNoticeType() {
			return noticeType;
		}
		public void setNoticeType(String noticeType) {
			this.noticeType = noticeType;
		}
		public String getHyModelCode() {
			return hyModelCode;
		}
		public void setHyModelCode(String hyModelCode) {
			this.hyModelCode = hyModelCode;
		}
		public String getImportFlag() {
			return importFlag;
		}
		public void setImportFlag(String importFlag) {
			this.importFlag = importFlag;
		}
		public String getCarName() {
			return carName;
		}
		public void setCarName(String carName) {
			this.carName = carName;
		}
		
	}
	

}
