/*
 * Fills the four view fields of a BusinessShopGoodsSaleListFragment from its inflated layout by
 * id, and clears them all on unbind.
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

public class BusinessShopGoodsSaleListFragment_ViewBinding implements Unbinder {
    private BusinessShopGoodsSaleListFragment target;

    public BusinessShopGoodsSaleListFragment_ViewBinding(BusinessShopGoodsSaleListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // type; the quoted field name goes into the error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        BusinessShopGoodsSaleListFragment target = this.target;
        // Guards against a second unbind: target is set to null just below, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets the list callbacks detect a destroyed view through the
        // mDataLoadLayout == null check.
        target.mRecyclerView = null;
        target.mDataLoadLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mIvBackToTop = null;
    }
}
