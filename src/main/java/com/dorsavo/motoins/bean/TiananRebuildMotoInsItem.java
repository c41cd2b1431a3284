/*
 * Extends RebuildMotoInsItem with the choices of one insurance group in a plan. It holds a list of
 * MotoInsItem levels with the index of the chosen level, and two further DoctorType pick lists,
 * doctor types and service counts, each with its own selected index. The indexes are plain ints
 * set by callers and nothing here checks them against the list sizes, so any code that reads
 * list.get(selectedIndex) must keep the index in range. The constructor clears the inherited
 * selected flag.
 */
package com.dorsavo.motoins.bean;

import java.util.List;

/**
 * 投保方案中的一个险种组：在 RebuildMotoInsItem 之上带可选档位 list 与选中的 selectedIndex，
 * 以及名医服务类型 docTypeList、服务次数 serviceTimesList 与它们的选中项
 */
public class TiananRebuildMotoInsItem extends RebuildMotoInsItem {

    /**
     * Levels offered for this group, which selectedIndex points into; the list is null until
     * setList is called.
     */
    private List<MotoInsItem> list;
    /**
     * Defaults to 0, the first entry of list, if it is never set.
     */
    private int selectedIndex;
    /**
     * A flag of its own, separate from the inherited selected state; it defaults to false.
     */
    private boolean canSelect;
    private String parentType;
    private String category;
    private String descUrl;
    private String cancelTips;
    private String name_4planDisp;
    private String amtStr_4planDisp;
    /**
     * The chosen doctor type as a string, kept next to docTypeList and selectedIndexDocType;
     * setting one of the three does not update the others.
     */
    private String doctype;
    private List<DoctorType> docTypeList;
    /**
     * Index into docTypeList, 0 by default.
     */
    private int selectedIndexDocType;
    /**
     * Follows the same pattern as doctype: a string value next to serviceTimesList and its index
     * selectedIndexDocServiceTime, each set separately.
     */
    private String serviceTimes;
    private List<DoctorType> serviceTimesList;
    private int selectedIndexDocServiceTime;

    /**
     * Starts with no prices, company or binding and, unlike a plain RebuildMotoInsItem, not
     * selected: the plan builders select a group only when one of its items is selected.
     */
    public TiananRebuildMotoInsItem() {
        super(null, null, null, null, null, 0, 0, 0, null);
        // Runs after the super call, so it overrides whatever selected state the parent
        // constructor leaves.
        setSelected(false);
    }

    public List<MotoInsItem> getList() {
        return list;
    }

    public void setList(List<MotoInsItem> list) {
        this.list = list;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public String getCancelTips() {
        return cancelTips;
    }

    public void setCancelTips(String cancelTips) {
        this.cancelTips = cancelTips;
    }

    public String getName_4planDisp() {
        return name_4planDisp;
    }

    public void setName_4planDisp(String name_4planDisp) {
        this.name_4planDisp = name_4planDisp;
    }

    public String getAmtStr_4planDisp() {
        return amtStr_4planDisp;
    }

    public void setAmtStr_4planDisp(String amtStr_4planDisp) {
        this.amtStr_4planDisp = amtStr_4planDisp;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public List<DoctorType> getDocTypeList() {
        return docTypeList;
    }

    public void setDocTypeList(List<DoctorType> docTypeList) {
        this.docTypeList = docTypeList;
    }

    public int getSelectedIndexDocType() {
        return selectedIndexDocType;
    }

    public void setSelectedIndexDocType(int selectedIndexDocType) {
        this.selectedIndexDocType = selectedIndexDocType;
    }

    public String getServiceTimes() {
        return serviceTimes;
    }

    public void setServiceTimes(String serviceTimes) {
        this.serviceTimes = serviceTimes;
    }

    public List<DoctorType> getServiceTimesList() {
        return serviceTimesList;
    }

    public void setServiceTimesList(List<DoctorType> serviceTimesList) {
        this.serviceTimesList = serviceTimesList;
    }

    public int getSelectedIndexDocServiceTime() {
        return selectedIndexDocServiceTime;
    }

    public void setSelectedIndexDocServiceTime(int selectedIndexDocServiceTime) {
        this.selectedIndexDocServiceTime = selectedIndexDocServiceTime;
    }
}
