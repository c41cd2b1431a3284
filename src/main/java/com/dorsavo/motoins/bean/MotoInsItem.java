/*
 * Holds one coverage item of a motor insurance plan as a serializable bean: price, payout amount,
 * display strings, binding and selection flags, and nested items. Items can nest through
 * innerItem, innerItems, ywItems and zzfwItems, each holding further MotoInsItem objects. Most
 * accessors store or return fields as they are. The exceptions are setPrice, which rounds through
 * CalcPriceUtil, and getDocTypeList and getServiceTimesList, which parse their JSON text fields
 * with fastjson on each call.
 */
package com.dorsavo.motoins.bean;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.util.CalcPriceUtil;
import com.dorsavo.motoins.util.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MotoInsItem implements Serializable {
	private long oid;//项目标识
	private String name;//项目名称
	private float price;//项目价格
	private float amt;//赔付金额
	private String content;//项目内容
	private String detailCode;//项目代码
	private String describe;//描述
	private String type;//险种类型（A：车损；B：第三者）
	private String category;
	private String amtStr;//赔付金额描述（如：下次1元，转保提升10元）
	private String amtStr_4planDisp;//投保方案中展示的保障项目金额描述
	private String name_4planDisp;//特殊处理的保障项目名称
	private String descUrl;
	/**
	 * Flag read by isInnerItem and written by setInnerItem(boolean). It is separate from the
	 * innerItem object field, and the two setInnerItem overloads are told apart only by argument
	 * type.
	 */
	private boolean isInnerItem;
	private String doctype;
	private List<DoctorType> docTypeList;
	private String serviceTimes;//服务次数（现只有增值服务这样使用）
	private List<DoctorType> serviceTimesList;
	private String cancelTips;//后台控制项目的不投保用户填写不投保的原因
	private String title;//第三者绑定险描述标题
	private String describe2;//第三者绑定险描述
	private String bindType;//绑定险种类型,0-车损,1-第三者
	private int bindCanSinSelect;//0-如果车损或者第三者任意一个没有选，后台土建取消另外一个。1-不控制，可以车损选，第三者不选
	private float rewards;//方案默认奖励金额
	private int canNotSelect;//用户在进行方案选择时，项目是否可以选择。0-用户可以随意修改保障项目。1-用户不可以修改保障项目状态
	private String bindingType;//绑定组id，用逗号分割
	private String parentType;//父类型
	private long fatherOid;//父项目id
	/**
	 * defaultSelected (int) and defaultSelect (boolean) are separate fields with their own
	 * accessors, and nothing in this class keeps them in step.
	 */
	private int defaultSelected;//默认是否勾选（闪约增加）
	private boolean defaultSelect;//保障项目是否默认勾选
	private MotoInsItem innerItem;//上保障项目的内部保障项目
	private List<MotoInsItem> innerItems;//上保障项目的所有内部项目

	//附加的两个Tag
	private List<MotoInsItem> ywItems;//精英代驾服务包所有项目
	private List<MotoInsItem> zzfwItems;//终身免费小保养
	/**
	 * canSelect is independent of canNotSelect; no code here derives one from the other.
	 */
	private boolean canSelect;//主要用于闪约，定义保障项目是否可以被取消选择

	private String modeTypeName;//闪约按车型定价模型显示名称


	public boolean isCanSelect() {
		return canSelect;
	}

	public void setCanSelect(boolean canSelect) {
		this.canSelect = canSelect;
	}

	public List<MotoInsItem> getZzfwItems() {
		return zzfwItems;
	}

	public void setZzfwItems(List<MotoInsItem> zzfwItems) {
		this.zzfwItems = zzfwItems;
	}

	public long getFatherOid() {
		return fatherOid;
	}

	public void setFatherOid(long fatherOid) {
		this.fatherOid = fatherOid;
	}

	public String getParentType() {
		return parentType;
	}

	public void setParentType(String parentType) {
		this.parentType = parentType;
	}

	public MotoInsItem() {
	}

	/**
	 * Fills only the nine given fields, and every other field keeps its default of 0, false or
	 * null. price is assigned directly rather than through setPrice, so a value passed here does
	 * not go through CalcPriceUtil.round.
	 */
	public MotoInsItem(long oid, String name, float price, float amt, String content, String detailCode, String describe, String type, String amtStr) {
		this.oid = oid;
		this.name = name;
		this.price = price;
		this.amt = amt;
		this.content = content;
		this.detailCode = detailCode;
		this.describe = describe;
		this.type = type;
		this.amtStr = amtStr;
	}

	public List<MotoInsItem> getInnerItems() {
		return innerItems;
	}

	public void setInnerItems(List<MotoInsItem> innerItems) {
		this.innerItems = innerItems;
	}

	public List<MotoInsItem> getYwItems() {
		return ywItems;
	}

	public void setYwItems(List<MotoInsItem> ywItems) {
		this.ywItems = ywItems;
	}

	public boolean isDefaultSelect() {
		return defaultSelect;
	}

	public void setDefaultSelect(boolean defaultSelect) {
		this.defaultSelect = defaultSelect;
	}

	public MotoInsItem getInnerItem() {
		return innerItem;
	}

	public void setInnerItem(MotoInsItem innerItem) {
		this.innerItem = innerItem;
	}

	public String getAmtStr() {
		return amtStr;
	}

	public void setAmtStr(String amtStr) {
		this.amtStr = amtStr;
	}

	public float getRewards() {
		return rewards;
	}

	public void setRewards(float rewards) {
		this.rewards = rewards;
	}

	public int getCanNotSelect() {
		return canNotSelect;
	}

	public void setCanNotSelect(int canNotSelect) {
		this.canNotSelect = canNotSelect;
	}

	public int getDefaultSelected() {
		return defaultSelected;
	}

	public void setDefaultSelected(int defaultSelected) {
		this.defaultSelected = defaultSelected;
	}

	public String getBindingType() {
		return bindingType;
	}

	public void setBindingType(String bindingType) {
		this.bindingType = bindingType;
	}

	public float getPrice() {
		return price;
	}

	/**
	 * Stores the value only after CalcPriceUtil.round, so getPrice returns the rounded figure
	 * rather than f itself.
	 */
	public void setPrice(float f) {
		price = CalcPriceUtil.round(f);
	}

	public long getOid() {
		return oid;
	}

	public void setOid(long oid) {
		this.oid = oid;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getName() {
		return name;
	}


	/**
	 * Unlike setPrice, the payout amount is stored exactly as given, without rounding.
	 */
	public void setAmt(float f) {
		amt = f;
	}

	public float getAmt() {
		return amt;
	}

	public  void setContent(String content) {
		this.content = content;
	}

	public  String getContent() {
		return content;
	}


	public void setDetailCode(String detailCode) {
		this.detailCode = detailCode;
	}

	public String getDetailCode() {
		return detailCode;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getDescribe() {
		return describe;
	}


	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}


	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAmtStr_4planDisp() {
		return amtStr_4planDisp;
	}

	public void setAmtStr_4planDisp(String amtStr_4planDisp) {
		this.amtStr_4planDisp = amtStr_4planDisp;
	}


	public String getName_4planDisp() {
		return name_4planDisp;
	}

	public void setName_4planDisp(String name_4planDisp) {
		this.name_4planDisp = name_4planDisp;
	}


	public String getDescUrl() {
		return descUrl;
	}

	public void setDescUrl(String descUrl) {
		this.descUrl = descUrl;
	}

	public boolean isInnerItem() {
		return isInnerItem;
	}

	/**
	 * Sets the isInnerItem flag. The overload taking a MotoInsItem sets the nested innerItem
	 * instead, so a call with a boolean argument lands here.
	 */
	public void setInnerItem(boolean innerItem) {
		isInnerItem = innerItem;
	}

	public String getDoctype() {
		return doctype;
	}

	public void setDoctype(String doctype) {
		this.doctype = doctype;
	}

	public String getServiceTimes() {
		return serviceTimes;
	}

	public void setServiceTimes(String serviceTimes) {
		this.serviceTimes = serviceTimes;
	}

	/**
	 * Builds a new list from the doctype JSON text on every call and does not cache it, so edits
	 * to the returned list are not kept. Returns null when TextUtils.isEmpty reports doctype
	 * empty, and any fastjson parse error reaches the caller because nothing here catches it.
	 */
	public List<DoctorType> getDocTypeList() {
		if(!TextUtils.isEmpty(doctype))
			return JSON.parseArray(doctype,DoctorType.class);
		else
			return null;
	}
	/**
	 * Works like getDocTypeList but reads serviceTimes, so a non-empty serviceTimes must hold a
	 * JSON array that fastjson can map to DoctorType objects.
	 */
	public List<DoctorType> getServiceTimesList() {
		if (!TextUtils.isEmpty(serviceTimes))
			return JSON.parseArray(serviceTimes, DoctorType.class);
		else
			return null;
	}

	public String getCancelTips() {
		return cancelTips;
	}

	public void setCancelTips(String cancelTips) {
		this.cancelTips = cancelTips;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBindType() {
		return bindType;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}

	public String getDescribe2() {
		return describe2;
	}

	public void setDescribe2(String describe2) {
		this.describe2 = describe2;
	}

	public int getBindCanSinSelect() {
		return bindCanSinSelect;
	}

	public void setBindCanSinSelect(int bindCanSinSelect) {
		this.bindCanSinSelect = bindCanSinSelect;
	}

	public String getModeTypeName() {
		return modeTypeName;
	}

	public void setModeTypeName(String modeTypeName) {
		this.modeTypeName = modeTypeName;
	}

}
