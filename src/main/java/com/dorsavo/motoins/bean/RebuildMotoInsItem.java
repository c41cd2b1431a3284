/*
 * Serializable entry for one insurance line: names and texts, a list of InsPrice options, and int
 * and boolean selection flags. The only constructor fills the core data, forces detailCode to a
 * non-null string and marks the item selected. describe, title and describe2 are left null for the
 * setters, while isShow and canSelectedSubItem start true from their initializers. Getters and
 * setters do no checks.
 */
package com.dorsavo.motoins.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 摩托车报价单数据实体类
 */
public class RebuildMotoInsItem implements Serializable{
    private String name;
    private String content; // 显示内容
    private String detailCode;
    private String describe;
    private String type;
    private String title;
    /**
     * The constructor and setter store the caller's list reference without copying, so later edits
     * to that list show through here.
     */
    private List<InsPrice> insPriceList;
    private int which;//company
    private int defaultSelected;//默认选择主险
    private int canNotSelect;//不能选择主险
    private String bindingType;//绑定险种编码，以逗号分隔
    private boolean isSelected;//选择框选择状态
    private boolean isShow=true;//再次报价场景下是否隐藏险种条目，true:显示 false:隐藏，默认可见
    private String describe2;//保险描述内容2
    private boolean canSelectedSubItem=true;//是否可以选择子险，默认可选

    public boolean isCanSelectedSubItem() {
        return canSelectedSubItem;
    }

    public void setCanSelectedSubItem(boolean canSelectedSubItem) {
        this.canSelectedSubItem = canSelectedSubItem;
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

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Also called by the constructor, so any override or added logic here runs during construction
     * too.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getWhich() {
        return which;
    }

    public void setWhich(int which) {
        this.which = which;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<InsPrice> getInsPriceList() {
        return insPriceList;
    }

    public void setInsPriceList(List<InsPrice> insPriceList) {
        this.insPriceList = insPriceList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The argument order puts canNotSelect before defaultSelected, the reverse of the field
     * declarations, and both are ints, so swapped arguments compile without error.
     */
    public RebuildMotoInsItem(String name, String content, String detailCode,
                      String type,List<InsPrice> insPriceList, int which,
                      int canNotSelect,int defaultSelected,String bindingType) {
        this.name = name;
        this.content = content;
        // TextUtils.isEmpty is true for both null and "", so either becomes ""; a constructed item
        // never has a null detailCode, though setDetailCode can still store null.
        if (TextUtils.isEmpty(detailCode)) {
            this.detailCode = "";
        } else {
            this.detailCode = detailCode;
        }

        this.type = type;
        this.insPriceList = insPriceList;
        this.which = which;
        this.canNotSelect=canNotSelect;
        this.defaultSelected=defaultSelected;
        this.bindingType=bindingType;
        // Every constructed item starts selected, whatever defaultSelected or canNotSelect hold;
        // those two are only stored here.
        setSelected(true);
    }

    public String getDescribe2() {
        return describe2;
    }

    public void setDescribe2(String describe2) {
        this.describe2 = describe2;
    }
}
