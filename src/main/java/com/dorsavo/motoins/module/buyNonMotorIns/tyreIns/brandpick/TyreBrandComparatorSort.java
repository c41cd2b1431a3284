/*
 * Orders tyre brand beans by capture in descending String order: o1 sorts before o2 when its
 * capture compares greater, so "B" comes before "A".
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.brandpick;

import com.dorsavo.motoins.bean.TyreInsConfig;

import java.util.Comparator;


public class TyreBrandComparatorSort implements Comparator<TyreInsConfig.TyreTypesBean> {

    @Override
    public int compare(TyreInsConfig.TyreTypesBean o1, TyreInsConfig.TyreTypesBean o2) {
        if (o1.getCapture().compareTo(o2.getCapture()) > 0) {
            return -1;
        } else if (o1.getCapture().compareTo(o2.getCapture()) < 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
