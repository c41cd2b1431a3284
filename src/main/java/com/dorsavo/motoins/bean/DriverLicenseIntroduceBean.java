/*
 * Holds four strings: a top picture, questions text, enrollment conditions and enrollment tips,
 * each read and replaced through a plain accessor.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class DriverLicenseIntroduceBean implements Serializable {

    /**
     * Unset fields stay null; nothing here trims or checks the text.
     */
    private String topPic;
    private String questions;
    private String enrollCondition;
    private String enrollTips;

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getEnrollCondition() {
        return enrollCondition;
    }

    public void setEnrollCondition(String enrollCondition) {
        this.enrollCondition = enrollCondition;
    }

    public String getEnrollTips() {
        return enrollTips;
    }

    public void setEnrollTips(String enrollTips) {
        this.enrollTips = enrollTips;
    }
}
