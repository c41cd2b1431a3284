/*
 * Connects the activity's fields to views found by id under a root view and routes clicks on the
 * search button, sort label and city label to onViewClicked; unbind undoes all of it. The
 * one-argument constructor uses the window's decor view as the root, so it needs setContentView to
 * have run first, which the ButterKnife.bind call in onCreate follows.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class MotoCoffeeShopListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a second unbind is detected.
     */
    private MotoCoffeeShopListActivity target;

    /**
     * Keep the three click-bound views so unbind can remove their listeners; the search button is
     * kept only here, not in a field of the activity.
     */
    private View view2131233507;
    private View view2131233552;
    private View view2131233548;

    public MotoCoffeeShopListActivity_ViewBinding(MotoCoffeeShopListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MotoCoffeeShopListActivity_ViewBinding(final MotoCoffeeShopListActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with the quoted field description when the id is absent or the
        // view has another type.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
        target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.m_tv_sort_name, "field 'mTvSortName' and method 'onViewClicked'");
        target.mTvSortName = Utils.castView(view, R.id.m_tv_sort_name, "field 'mTvSortName'", TextView.class);
        view2131233552 = view;
        // The debouncing listener filters quick repeated clicks before passing the view on, and
        // onViewClicked tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_tv_sort_city, "field 'mTvSortCity' and method 'onViewClicked'");
        target.mTvSortCity = Utils.castView(view, R.id.m_tv_sort_city, "field 'mTvSortCity'", TextView.class);
        view2131233548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCbSortNear = Utils.findRequiredViewAsType(source, R.id.m_cb_sort_near, "field 'mCbSortNear'", CheckBox.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onViewClicked'");
        view2131233507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MotoCoffeeShopListActivity target = this.target;
        // Calling unbind twice throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mEtSearchContent = null;
        target.mTvSortName = null;
        target.mTvSortCity = null;
        target.mCbSortNear = null;
        target.mRecyclerView = null;
        target.mDataLoadLayout = null;
        target.mSwipeRefreshLayout = null;

        // Listeners are removed so the views no longer keep a reference back to the activity
        // through these click handlers.
        view2131233552.setOnClickListener(null);
        view2131233552 = null;
        view2131233548.setOnClickListener(null);
        view2131233548 = null;
        view2131233507.setOnClickListener(null);
        view2131233507 = null;
    }
}
