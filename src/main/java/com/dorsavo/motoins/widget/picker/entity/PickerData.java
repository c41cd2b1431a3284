package com.dorsavo.motoins.widget.picker.entity;

import java.util.List;
import java.util.Map;

/**
 * Data of a TeaPickerView: the first-level names, the second-level names under each first-level
 * name, the text shown for a level not yet picked, and the picked names.
 */
public class PickerData {
    private List<String> firstDatas;
    private Map<String, List<String>> secondDatas;
    private String initSelectText;
    private String firstText;
    private String secondText;

    public List<String> getFirstDatas() {
        return firstDatas;
    }

    public void setFirstDatas(List<String> firstDatas) {
        this.firstDatas = firstDatas;
    }

    public Map<String, List<String>> getSecondDatas() {
        return secondDatas;
    }

    public void setSecondDatas(Map<String, List<String>> secondDatas) {
        this.secondDatas = secondDatas;
    }

    public String getInitSelectText() {
        return initSelectText;
    }

    public void setInitSelectText(String initSelectText) {
        this.initSelectText = initSelectText;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }
}
