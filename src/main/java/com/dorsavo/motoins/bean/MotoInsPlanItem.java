/*
 * Describes one insurance product offer in a price plan: its identity, company, display text and
 * the full list of MotoInsItem coverage items held in all. syProd points to another
 * MotoInsPlanItem, so one plan item can carry a nested product of the same type. Every member is a
 * plain field with get/set or is/set accessors and no logic.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class MotoInsPlanItem implements Serializable {
	private long oid;
	private String name;
	private String imgs;
	/**
	 * Holds every coverage item of this product. getAll and setAll hand out and take this same
	 * list reference, so changes made through either side are shared.
	 */
	private List<MotoInsItem> all;
	private String type;
	private long historyPriceId;//历史报价ID
	private boolean m3s1;//是否是满三年优惠
	private String m3s1Tips;//准新车提示语
	private String promotTips;//活动提示语
	/**
	 * Refers to another MotoInsPlanItem of the same type. The getter returns it as stored, which
	 * is null when it was never set.
	 */
	private MotoInsPlanItem syProd;//闪约商品BEAN
	private String tips;//比例提示语
	/**
	 * companyId and companyType are separate ints; nothing here derives one from the other.
	 */
	private int companyId;//公司
	private boolean onLine;//或选择商品是否下线
	private int companyType;//公司代码
	private boolean needBillType;//是否需要选择投保份数
	private int score;
	private boolean needCertificateNo;//是否需要证件号码
	private int showSelectFlag;//是否需要前台显示切换选择框

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public int getShowSelectFlag() {
		return showSelectFlag;
	}

	public void setShowSelectFlag(int showSelectFlag) {
		this.showSelectFlag = showSelectFlag;
	}

	public long getHistoryPriceId() {
		return historyPriceId;
	}

	public void setHistoryPriceId(long historyPriceId) {
		this.historyPriceId = historyPriceId;
	}

	public long getOid() {
		return oid;
	}

	public void setOid(long oid) {
		this.oid = oid;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImgs() {
		return imgs;
	}

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}


	public List<MotoInsItem> getAll() {
		return all;
	}


	public void setAll(List<MotoInsItem> all) {
		this.all = all;
	}

	public boolean isM3s1() {
		return m3s1;
	}

	public void setM3s1(boolean m3s1) {
		this.m3s1 = m3s1;
	}

	public String getM3s1Tips() {
		return m3s1Tips;
	}

	public void setM3s1Tips(String m3s1Tips) {
		this.m3s1Tips = m3s1Tips;
	}

	public String getPromotTips() {
		return promotTips;
	}

	public void setPromotTips(String promotTips) {
		this.promotTips = promotTips;
	}

	public MotoInsPlanItem getSyProd() {
		return syProd;
	}

	public void setSyProd(MotoInsPlanItem syProd) {
		this.syProd = syProd;
	}

	public boolean isOnLine() {
		return onLine;
	}

	public void setOnLine(boolean onLine) {
		this.onLine = onLine;
	}

	public int getCompanyType() {
		return companyType;
	}

	public void setCompanyType(int companyType) {
		this.companyType = companyType;
	}

	public boolean isNeedBillType() {
		return needBillType;
	}

	public void setNeedBillType(boolean needBillType) {
		this.needBillType = needBillType;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public boolean isNeedCertificateNo() {
		return needCertificateNo;
	}

	public void setNeedCertificateNo(boolean needCertificateNo) {
		this.needCertificateNo = needCertificateNo;
	}
}
