/*
 * Serializable holder of one boolean, simpleProcess, which is false until setSimpleProcess changes
 * it.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class OnlineOrOffline implements Serializable {
    private boolean simpleProcess;

    public boolean isSimpleProcess() {
        return simpleProcess;
    }

    public void setSimpleProcess(boolean simpleProcess) {
        this.simpleProcess = simpleProcess;
    }
}
