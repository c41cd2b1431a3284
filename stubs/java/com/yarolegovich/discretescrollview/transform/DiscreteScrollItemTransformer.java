/*
 * Stand-in for com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer
 * (DiscreteScrollView, not served by any registry).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * Called while scrolling for each item on screen. position is 0 when the item is centred and
     * -1 or 1 when it is one item width to the left or right (or further).
     */
    void transformItem(View item, float position);
}
