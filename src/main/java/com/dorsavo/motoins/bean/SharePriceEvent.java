/*
 * Serializable pair of ints, a fragment position and a share-way code, set together in the
 * constructor and changeable later through setters; there is no no-argument constructor, so both
 * values must be given at creation.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class SharePriceEvent  implements Serializable {

    private int mFragmentPosition;
    private int mShareWayCode;


    public SharePriceEvent(int mFragmentPosition,int mShareWayCode){

    this.mFragmentPosition=mFragmentPosition;
    this.mShareWayCode=mShareWayCode;
    }

    public int getFragmentPosition() {
        return mFragmentPosition;
    }

    public void setFragmentPosition(int mFragmentPosition) {
        this.mFragmentPosition = mFragmentPosition;
    }

    public int getShareWayCode() {
        return mShareWayCode;
    }

    public void setShareWayCode(int mShareWayCode) {
        this.mShareWayCode = mShareWayCode;
    }
}
