/*
 * Connects an OrderListFragment to its layout. Eleven view fields are looked up by id under the
 * given root, and four clickable views get debouncing listeners that call the fragment's handlers.
 * The search button calls onViewClicked with no argument, the buy and sale containers pass the
 * tapped view, and the filter icon calls onViewClickedOrderTypeFilter. unbind sets every field to
 * null and detaches every listener; a second call throws IllegalStateException.
 */
package com.dorsavo.motoins.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    /**
     * Kept only so that unbind can remove the listeners attached in the constructor.
     */
    private View viewSearchBtn;
    private View viewGoodsBuyContainer;
    private View viewGoodsSaleContainer;
    private View viewOrderTypeFilter;

    /**
     * There is no window-based overload here, so the caller must pass the fragment's inflated root
     * view.
     */
    public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws on a missing id or the wrong class, naming the field, so the layout
        // must contain every one of these views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
        target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
        target.mRgOrderTypeFilterContainer = Utils.findRequiredViewAsType(source, R.id.m_rg_order_type_filter_container, "field 'mRgOrderTypeFilterContainer'", RadioGroup.class);
        target.mTvGoodsBuy = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_buy, "field 'mTvGoodsBuy'", TextView.class);
        // The divider views are stored as plain View, so the untyped lookup is enough.
        target.mVLineBuy = Utils.findRequiredView(source, R.id.m_v_line_buy, "field 'mVLineBuy'");
        target.mTvGoodsSale = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_sale, "field 'mTvGoodsSale'", TextView.class);
        target.mVLineSale = Utils.findRequiredView(source, R.id.m_v_line_sale, "field 'mVLineSale'");
        target.mLinBuyAndSaleGoodsContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_buy_and_sale_goods_container, "field 'mLinBuyAndSaleGoodsContainer'", FrameLayout.class);
        // The search button and both containers share the description "onViewClicked" but reach
        // different overloads; this one calls the no-argument version.
        view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onViewClicked'");
        viewSearchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // The buy and sale containers pass the tapped view, so the handler receives which of the
        // two was pressed.
        view = Utils.findRequiredView(source, R.id.m_lin_goods_buy_container, "method 'onViewClicked'");
        viewGoodsBuyContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_goods_sale_container, "method 'onViewClicked'");
        viewGoodsSaleContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The filter icon has its own handler, separate from the onViewClicked overloads.
        view = Utils.findRequiredView(source, R.id.m_iv_order_type_filter, "method 'onViewClickedOrderTypeFilter'");
        viewOrderTypeFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickedOrderTypeFilter();
            }
        });
    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        // Copying target into a local lets the fields be cleared after the binding is already
        // marked unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mDataLoadLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mIvBackToTop = null;
        target.mEtSearchContent = null;
        target.mRgOrderTypeFilterContainer = null;
        target.mTvGoodsBuy = null;
        target.mVLineBuy = null;
        target.mTvGoodsSale = null;
        target.mVLineSale = null;
        target.mLinBuyAndSaleGoodsContainer = null;

        // Each listener captures the final target from the constructor, so removing them stops the
        // views from keeping the fragment reachable.
        this.viewSearchBtn.setOnClickListener(null);
        this.viewSearchBtn = null;
        this.viewGoodsBuyContainer.setOnClickListener(null);
        this.viewGoodsBuyContainer = null;
        this.viewGoodsSaleContainer.setOnClickListener(null);
        this.viewGoodsSaleContainer = null;
        this.viewOrderTypeFilter.setOnClickListener(null);
        this.viewOrderTypeFilter = null;
    }
}
