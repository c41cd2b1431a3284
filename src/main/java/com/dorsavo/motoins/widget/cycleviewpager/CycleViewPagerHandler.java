/*
 * Handler that only keeps a Context; CycleViewPager subclasses it to handle its auto-advance
 * messages.
 */
package com.dorsavo.motoins.widget.cycleviewpager;

import android.content.Context;
import android.os.Handler;

/**
 * 公用handler,方便外部调用,
 * 需要使用handler的时候可以传递context过来
 */
public class CycleViewPagerHandler extends Handler {

    Context context;

    public CycleViewPagerHandler(Context context) {
        this.context = context;
    }

}
