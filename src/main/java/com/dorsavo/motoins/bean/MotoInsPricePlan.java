/*
 * Groups the MotoInsPlanItem objects of one quote in dataList, together with a priceHistId; both
 * are plain fields with accessors.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class MotoInsPricePlan implements Serializable {
	
	private long priceHistId;
	private List<MotoInsPlanItem> dataList;
	public List<MotoInsPlanItem> getDataList() {
		return dataList;
	}

	public void setDataList(List<MotoInsPlanItem> dataList) {
		this.dataList = dataList;
	}

	public long getPriceHistId() {
		return priceHistId;
	}

	public void setPriceHistId(long priceHistId) {
		this.priceHistId = priceHistId;
	}
	

}
