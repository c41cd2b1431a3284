/*
 * Holds one int per distribution channel (oppo, xiaomi, huawei, tencent, vivo, rongyao) with plain
 * accessors, and is Serializable so it can be passed on whole.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class Channel implements Serializable {
    /**
     * Each int field reads as 0 until set, and the class gives the numbers no meaning of its own.
     */
    private int oppo;
    private int xiaomi;
    private int huawei;
    private int tencent;
    private int vivo;
    private int rongyao;

    public int getOppo() {
        return oppo;
    }

    public void setOppo(int oppo) {
        this.oppo = oppo;
    }

    public int getXiaomi() {
        return xiaomi;
    }

    public void setXiaomi(int xiaomi) {
        this.xiaomi = xiaomi;
    }

    public int getHuawei() {
        return huawei;
    }

    public void setHuawei(int huawei) {
        this.huawei = huawei;
    }

    public int getTencent() {
        return tencent;
    }

    public void setTencent(int tencent) {
        this.tencent = tencent;
    }

    public int getVivo() {
        return vivo;
    }

    public void setVivo(int vivo) {
        this.vivo = vivo;
    }

    public int getRongyao() {
        return rongyao;
    }

    public void setRongyao(int rongyao) {
        this.rongyao = rongyao;
    }
}
