/*
 * Fills the two view fields of a BusinessShopGoodsSaleFragment from its inflated layout and clears
 * them again on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;

public class BusinessShopGoodsSaleFragment_ViewBinding implements Unbinder {
    private BusinessShopGoodsSaleFragment target;

    public BusinessShopGoodsSaleFragment_ViewBinding(BusinessShopGoodsSaleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and names the field in the message.
        target.mPagerTab = Utils.findRequiredViewAsType(source, R.id.m_pager_tab, "field 'mPagerTab'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    public void unbind() {
        BusinessShopGoodsSaleFragment target = this.target;
        // A second unbind call fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPagerTab = null;
        target.mViewPager = null;
    }
}
