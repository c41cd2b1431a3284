/*
 * Sets the list fragment's four view fields from its inflated layout and clears them again on
 * unbind. Unbinding is what lets the fragment's response callbacks detect that the view has been
 * destroyed.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class BusinessShopSecondHandCarListFragment_ViewBinding implements Unbinder {
    private BusinessShopSecondHandCarListFragment target;

    /**
     * Each field is looked up under source, and a missing id or a view of the wrong type throws at
     * once, so the layout must contain all four views.
     */
    public BusinessShopSecondHandCarListFragment_ViewBinding(BusinessShopSecondHandCarListFragment target,
            View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        BusinessShopSecondHandCarListFragment target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        // Setting this field to null is what the fragment's request callbacks test in order to
        // skip responses that arrive after the view is gone.
        target.mDataLoadLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mIvBackToTop = null;
    }
}
