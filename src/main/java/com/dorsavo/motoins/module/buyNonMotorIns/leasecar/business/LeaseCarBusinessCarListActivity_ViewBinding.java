/*
 * Binds a LeaseCarBusinessCarListActivity to its content. The constructor fills twenty activity
 * fields: the title bar, the filter labels and their Fh companions, the filter value container,
 * the list and filter recycler views, the loading, empty and refresh layouts, the select-all
 * checkbox and the share container. It routes nine views to the activity's onClick(View) through
 * debouncing listeners. Two of those nine are also fields, and the other seven live only in this
 * binding. The one-argument constructor binds against the activity window, and unbind undoes
 * everything exactly once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarBusinessCarListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Every listener closes over the final constructor parameter, not this
     * field, so unbind must also remove the listeners to break those references.
     */
    private LeaseCarBusinessCarListActivity target;

    /**
     * Only the clear button and the bottom button container are exposed to the activity as well;
     * the remaining seven are kept solely for unbind.
     */
    private View mTvFilterValueClearView;
    private View mFlBottomBtnContainerView;
    private View mTvSelectAllView;
    private View mLinFilterCarNoContainerView;
    private View mLinFilterBrandContainerView;
    private View mLinFilterTypeContainerView;
    private View mLinFilterStatusContainerView;
    private View mLinCarAddContainerView;
    private View mTvShareView;

    /**
     * Uses the window's decor view as the lookup root. The layout must already be set on the
     * window, or every required lookup throws IllegalStateException.
     */
    public LeaseCarBusinessCarListActivity_ViewBinding(LeaseCarBusinessCarListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so callers can bind against any view tree that contains all of these
     * ids.
     */
    public LeaseCarBusinessCarListActivity_ViewBinding(final LeaseCarBusinessCarListActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description appears in the exception message when the id is missing or the
        // view is not a TitleBar, naming the field to check in the layout.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mTvFilterCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_car_no, "field 'mTvFilterCarNo'", TextView.class);
        target.mTvFilterCarNoFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_car_no_fh, "field 'mTvFilterCarNoFh'", TextView.class);
        target.mTvFilterBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_brand, "field 'mTvFilterBrand'", TextView.class);
        target.mTvFilterBrandFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_brand_fh, "field 'mTvFilterBrandFh'", TextView.class);
        target.mTvFilterType = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_type, "field 'mTvFilterType'", TextView.class);
        target.mTvFilterTypeFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_type_fh, "field 'mTvFilterTypeFh'", TextView.class);
        target.mTvFilterStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_status, "field 'mTvFilterStatus'", TextView.class);
        target.mTvFilterStatusFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_status_fh, "field 'mTvFilterStatusFh'", TextView.class);
        target.mLinFilterValueContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_filter_value_container, "field 'mLinFilterValueContainer'", LinearLineWrapLayout.class);
        // The clear button is cast to TextView for the field. The raw view is kept so unbind can
        // still reach it after the field is nulled.
        view = Utils.findRequiredView(source, R.id.m_tv_filter_value_clear, "field 'mTvFilterValueClear' and method 'onClick'");
        target.mTvFilterValueClear = Utils.castView(view, R.id.m_tv_filter_value_clear, "field 'mTvFilterValueClear'", TextView.class);
        mTvFilterValueClearView = view;
        // Debounced: clicks arriving before the previous one has been dispatched are ignored, so
        // onClick runs once per burst and must tell views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mLinEmptyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_empty_container, "field 'mLinEmptyContainer'", LinearLayout.class);
        target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The bottom container is both a field and a click target, so a tap anywhere inside it
        // that no child consumes reaches onClick.
        view = Utils.findRequiredView(source, R.id.m_fl_bottom_btn_container, "field 'mFlBottomBtnContainer' and method 'onClick'");
        target.mFlBottomBtnContainer = Utils.castView(view, R.id.m_fl_bottom_btn_container, "field 'mFlBottomBtnContainer'", FrameLayout.class);
        mFlBottomBtnContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The checkbox gets no listener here, while m_tv_select_all does, so select-all taps
        // arrive through that view's id and not the checkbox's.
        target.mCbAll = Utils.findRequiredViewAsType(source, R.id.m_cb_all, "field 'mCbAll'", CheckBox.class);
        target.mLinShareContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
        target.mRecyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_filter, "field 'mRecyclerViewFilter'", RecyclerView.class);
        target.mFlFilterContainer = Utils.findRequiredViewAsType(source, R.id.m_fl_filter_container, "field 'mFlFilterContainer'", FrameLayout.class);
        // Found only for its click: there is no activity field, so this binding field is its sole
        // stored reference.
        view = Utils.findRequiredView(source, R.id.m_tv_select_all, "method 'onClick'");
        mTvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four filter containers (car number, brand, type, status) each report their own id to
        // onClick, not the id of the label text views inside them.
        view = Utils.findRequiredView(source, R.id.m_lin_filter_car_no_container, "method 'onClick'");
        mLinFilterCarNoContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_filter_brand_container, "method 'onClick'");
        mLinFilterBrandContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_filter_type_container, "method 'onClick'");
        mLinFilterTypeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_lin_filter_status_container, "method 'onClick'");
        mLinFilterStatusContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The add-car row follows the same click-only pattern as the filter rows.
        view = Utils.findRequiredView(source, R.id.m_lin_car_add_container, "method 'onClick'");
        mLinCarAddContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The share view is the last of nine listeners; each one calls the same onClick, so adding
        // a view here needs a matching id case there.
        view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onClick'");
        mTvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LeaseCarBusinessCarListActivity target = this.target;
        // A second call throws instead of silently succeeding, which exposes duplicate unbind
        // paths in the lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity fields are cleared in the order they were bound, and the activity sees null
        // in all twenty afterwards.
        target.mActionBar = null;
        target.mTvFilterCarNo = null;
        target.mTvFilterCarNoFh = null;
        target.mTvFilterBrand = null;
        target.mTvFilterBrandFh = null;
        target.mTvFilterType = null;
        target.mTvFilterTypeFh = null;
        target.mTvFilterStatus = null;
        target.mTvFilterStatusFh = null;
        target.mLinFilterValueContainer = null;
        target.mTvFilterValueClear = null;
        target.mRecyclerView = null;
        target.mLinEmptyContainer = null;
        target.mDataLoadLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mFlBottomBtnContainer = null;
        target.mCbAll = null;
        target.mLinShareContainer = null;
        target.mRecyclerViewFilter = null;
        target.mFlFilterContainer = null;

        // Listeners are detached before the references are dropped, so no view keeps a path back
        // to the activity through its anonymous listener.
        mTvFilterValueClearView.setOnClickListener(null);
        mTvFilterValueClearView = null;
        mFlBottomBtnContainerView.setOnClickListener(null);
        mFlBottomBtnContainerView = null;
        mTvSelectAllView.setOnClickListener(null);
        mTvSelectAllView = null;
        mLinFilterCarNoContainerView.setOnClickListener(null);
        mLinFilterCarNoContainerView = null;
        mLinFilterBrandContainerView.setOnClickListener(null);
        mLinFilterBrandContainerView = null;
        mLinFilterTypeContainerView.setOnClickListener(null);
        mLinFilterTypeContainerView = null;
        mLinFilterStatusContainerView.setOnClickListener(null);
        mLinFilterStatusContainerView = null;
        mLinCarAddContainerView.setOnClickListener(null);
        mLinCarAddContainerView = null;
        mTvShareView.setOnClickListener(null);
        mTvShareView = null;
    }
}
