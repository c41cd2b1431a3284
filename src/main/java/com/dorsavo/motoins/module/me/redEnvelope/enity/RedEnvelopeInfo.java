/*
 * Serializable data holder that groups a list of RedEnvelopeItem entries, one further
 * RedEnvelopeItem, a RedEnvelopeSetting and two tip strings behind plain getters and setters;
 * nothing is validated or defaulted, so a field that was never set reads back as null.
 */
package com.dorsavo.motoins.module.me.redEnvelope.enity;

import com.dorsavo.motoins.bean.RedEnvelopeItem;
import com.dorsavo.motoins.bean.RedEnvelopeSetting;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the RedEnvelopeItem, RedEnvelopeSetting and
 * list objects it holds are serializable themselves.
 */
public class RedEnvelopeInfo implements Serializable {
    private List<RedEnvelopeItem> lis;
    private RedEnvelopeItem allRedPacket;
    private RedEnvelopeSetting canWithdrawRedPacket;
    private String wxtips;
    private String alitips;

    public List<RedEnvelopeItem> getLis() {
        return lis;
    }

    public void setLis(List<RedEnvelopeItem> lis) {
        this.lis = lis;
    }

    public RedEnvelopeItem getAllRedPacket() {
        return allRedPacket;
    }

    public void setAllRedPacket(RedEnvelopeItem allRedPacket) {
        this.allRedPacket = allRedPacket;
    }

    public RedEnvelopeSetting getCanWithdrawRedPacket() {
        return canWithdrawRedPacket;
    }

    public void setCanWithdrawRedPacket(RedEnvelopeSetting canWithdrawRedPacket) {
        this.canWithdrawRedPacket = canWithdrawRedPacket;
    }

    public String getWxtips() {
        return wxtips;
    }

    public void setWxtips(String wxtips) {
        this.wxtips = wxtips;
    }

    public String getAlitips() {
        return alitips;
    }

    public void setAlitips(String alitips) {
        this.alitips = alitips;
    }
}
