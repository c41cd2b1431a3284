/*
 * Serializable, self-referencing bean for an extra image to upload. It holds a title, a tip, an
 * example, the parameter name the picture is sent under and the uploaded picture's address. A
 * group is modelled by filling items with child instances of the same class, so the structure can
 * nest to any depth.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 需上传的其他影像件；一组影像件的子项放在 items 中
 */
public class BusinessUploadOtherImg implements Serializable {

    private String title;
    private String tips;
    private String example;
    private String picParamName;
    private String picUrl;
    /**
     * Null unless setItems is called, so code walking the tree must check for null before
     * iterating.
     */
    private List<BusinessUploadOtherImg> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getPicParamName() {
        return picParamName;
    }

    public void setPicParamName(String picParamName) {
        this.picParamName = picParamName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<BusinessUploadOtherImg> getItems() {
        return items;
    }

    public void setItems(List<BusinessUploadOtherImg> items) {
        this.items = items;
    }
}
