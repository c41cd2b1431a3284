/*
 * Describes one picture by its type, position, server file name, local path, URL and an uploaded
 * flag. The only constructor requires all six values. setByOtherBean overwrites this instance's
 * fields from another one.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class UpLoadPhoto implements Serializable{
    /**
     * The parameter order (type, URL, server name, local path, flag, position) differs from the
     * assignment order, so callers must follow the parameter list.
     */
    public UpLoadPhoto(int picType, String picUrl,String picServerFileName, String picLocalPath,boolean isUpLoad,int position) {
        this.picType = picType;
        this.picUrl = picUrl;
        this.picLocalPath = picLocalPath;
        this.isUpLoad = isUpLoad;
        this.position = position;
        this.picServerFileName = picServerFileName;
    }
    private String picServerFileName;//服务器图片保存名
    private String picUrl;
    private int position;
    /**
     * This initializer runs before the constructor body, so the constructor's isUpLoad argument
     * always replaces it.
     */
    private boolean isUpLoad = false;
    private int picType;
    private String picLocalPath;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getPicServerFileName() {
        return picServerFileName;
    }

    public void setPicServerFileName(String picServerFileName) {
        this.picServerFileName = picServerFileName;
    }

    public String getPicLocalPath() {
        return picLocalPath;
    }

    public void setPicLocalPath(String picLocalPath) {
        this.picLocalPath = picLocalPath;
    }

    public boolean isUpLoad() {
        return isUpLoad;
    }

    public void setUpLoad(boolean upLoad) {
        isUpLoad = upLoad;
    }

    /**
     * Copies picType, picServerFileName, picLocalPath, isUpLoad and position from the argument,
     * while picUrl keeps its own value. A null argument throws NullPointerException at the first
     * getter.
     */
    public void setByOtherBean(UpLoadPhoto upLoadPhoto){
        picType = upLoadPhoto.getPicType();
        picServerFileName = upLoadPhoto.getPicServerFileName();
        picLocalPath = upLoadPhoto.getPicLocalPath();
        isUpLoad = upLoadPhoto.isUpLoad();
        position = upLoadPhoto.getPosition();
    }
}
