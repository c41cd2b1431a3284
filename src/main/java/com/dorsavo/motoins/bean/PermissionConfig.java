/*
 * Holds the texts for a permission request dialog, its denial notice and its permanently-denied
 * dialog, each starting from a built-in default. Setters return this so calls chain, for example
 * new PermissionConfig().setTitle(t).setMessage(m). Getters return either the default or the last
 * value set.
 */
package com.dorsavo.motoins.bean;

public class PermissionConfig {
    //弹出框标题
    private String title = "权限申请";

    //弹出框内容
    private String message = "需要获取相关权限以继续使用功能";

    //否定选项文本
    private String negativeText = "暂不开启";

    //肯定选项文本
    private String positiveText = "去开启";

    //否定提示内容
    private String deniedMessage = "权限被拒绝，部分功能无法使用";

    //永久拒绝标题
    private String foreverTitle = "权限被拒绝";

    //永久拒绝内容
    private String foreverMessage = "您已拒绝该权限且不再询问，请到设置页中手动开启权限";


    /**
     * Stores the value as given, null included; a later getTitle returns it instead of the
     * default.
     */
    public PermissionConfig setTitle(String title) {
        this.title = title;
        return this;
    }


    public PermissionConfig setMessage(String message) {
        this.message = message;
        return this;
    }


    public PermissionConfig setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }


    public PermissionConfig setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }


    public PermissionConfig setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }


    public PermissionConfig setForeverTitle(String foreverTitle) {
        this.foreverTitle = foreverTitle;
        return this;
    }


    public PermissionConfig setForeverMessage(String foreverMessage) {
        this.foreverMessage = foreverMessage;
        return this;
    }

    /**
     * Getters have no fallback: once a setter stores null or an empty string, the default is gone
     * for that instance.
     */
    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }

    public String getForeverTitle() {
        return foreverTitle;
    }

    public String getForeverMessage() {
        return foreverMessage;
    }


}
