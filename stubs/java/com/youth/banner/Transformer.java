/*
 * Stand-in for com.youth.banner.Transformer (Banner 1.x, not served by any registry).
 * Page animations for Banner.setBannerAnimation; the app uses only the default one.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** Plain sliding pages: the pages are left as the ViewPager places them. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
