/*
 * Stand-in for com.yarolegovich.discretescrollview.transform.Pivot (DiscreteScrollView, not served
 * by any registry): the point of an item that scaling keeps in place.
 */
package com.yarolegovich.discretescrollview.transform;

public class Pivot {

    public enum X {
        /** The horizontal middle of the item. */
        CENTER
    }

    public enum Y {
        /** The vertical middle of the item. */
        CENTER
    }
}
