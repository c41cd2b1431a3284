/*
 * Computes motorcycle insurance amounts and premiums, most of them from a depreciated value that
 * getValueByRegsiterDate derives from the new price and the months since registration. Seat cover
 * instead multiplies an item's amount or price by seating capacity.
 */
package com.dorsavo.motoins.util;

import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsItem;

import java.util.Date;

public class CalcPriceUtil {

    /**
     * 折旧价
     */
    public static float getValueByRegsiterDate(MotoInfo motoInfo) {
        float value = motoInfo.getNewPrice();
        // A licence plate equal to "*-*" skips depreciation and returns the full new price.
        if (motoInfo.getLicenseplate().equals("*-*"))
            return value;
        if (motoInfo.getLicenseplate().equals("*-*"))
            return value;

        int months = TimeUtil.getMonthDiff(new Date(), new Date(motoInfo.getRegistrationDate()));

        // Value drops by 0.9% of the new price per month, never below zero; 20 months on 10000
        // gives 8200.
        value = motoInfo.getNewPrice() * Math.max(0f, 1f - months * 0.009f);

        return value;
    }

    public static float getBikeLossInsAmt(MotoInfo motoInfo) {
        return getValueByRegsiterDate(motoInfo);
    }

    public static int round(float value) {
        // Halves round upward, so 2.5 becomes 3 and -2.5 becomes -2.
        return (int) Math.floor(value + 0.5f);
    }

    public static int ceil(float value) {
        return (int) Math.ceil(value);
    }

    public static float getBikeLossInsPrice(MotoInfo motoInfo) {
        float value = getValueByRegsiterDate(motoInfo);

        // For a value of 8200: (30 + 338.66) * 1.025 = 377.88, then 15% of 368.66 is added, about
        // 433.18.
        float price = ((30 + value * 0.0413f) * 1.025f);
        price += price / 1.025f * 0.15f;

        return price;
    }

    public static float getBikeStealInsAmt(MotoInfo motoInfo) {
        float value = getValueByRegsiterDate(motoInfo);

        return (value);
    }

    public static float getBikeStealInsPrice(MotoInfo motoInfo) {
        float value = getBikeStealInsAmt(motoInfo);

        // For a value of 8200: 25 + 82 = 107, then raised by 20% to 128.4.
        float price = 25 + value * 0.01f;

        price += 0.2f * price;
        return price;
    }

    public static float getSeatInsAmt(MotoInfo motoInfo, MotoInsItem motoInsItem) {

        return motoInsItem.getAmt() * motoInfo.getSeatingcapacity();
    }

    public static float getSeatInsPrice(MotoInfo motoInfo, MotoInsItem motoInsItem) {

        return motoInsItem.getPrice() * motoInfo.getSeatingcapacity();
    }
}
