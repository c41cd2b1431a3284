/*
 * Serializable holder of four display strings for a payment page: a title, the completion button
 * text, an introduction text and joinUs, with getters and setters only.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class PayPageContent implements Serializable {
    private String title;
    /**
     * Any of these strings may be null until set; nothing here supplies defaults.
     */
    private String completeButentText;
    private String introduceText;
    private String joinUs;//拼接分期产品

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompleteButentText() {
        return completeButentText;
    }

    public void setCompleteButentText(String completeButentText) {
        this.completeButentText = completeButentText;
    }

    public String getIntroduceText() {
        return introduceText;
    }

    public void setIntroduceText(String introduceText) {
        this.introduceText = introduceText;
    }

    public String getJoinUs() {
        return joinUs;
    }

    public void setJoinUs(String joinUs) {
        this.joinUs = joinUs;
    }
}
