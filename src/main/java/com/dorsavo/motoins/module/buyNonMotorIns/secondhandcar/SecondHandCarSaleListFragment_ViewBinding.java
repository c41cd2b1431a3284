/*
 * Finds the four views SecondHandCarSaleListFragment declares by id under the fragment's inflated
 * root and casts each one to its field type; unbind sets them back to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class SecondHandCarSaleListFragment_ViewBinding implements Unbinder {
    private SecondHandCarSaleListFragment target;

    /**
     * source is the view onCreateView passes to ButterKnife.bind, so the lookups search only the
     * fragment's own layout.
     */
    public SecondHandCarSaleListFragment_ViewBinding(SecondHandCarSaleListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // name labels the error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        SecondHandCarSaleListFragment target = this.target;
        // Clearing target first makes a repeated unbind throw. After this runs, the fragment's
        // callbacks see mDataLoadLayout as null and stop.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mDataLoadLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mIvBackToTop = null;
    }
}
