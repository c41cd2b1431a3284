/*
 * Base list screen that inflates one shared layout: a title bar, a date label and search bar
 * hidden by default, swipe-to-refresh, a recycler view with a back-to-top button, and a load view
 * wrapping the content frame. onCreate finds the views and then applies defaults. Subclasses call
 * super.onCreate first, then use the setters to attach refresh, load-more, retry and title
 * listeners. setBaseQuickAdapter attaches the adapter and appends the shared footer loading view.
 * Loading, content and failure states are switched through the load view.
 */
package com.dorsavo.motoins.module.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.SearchBar;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class BaseListActivity extends SwipeBackActivity {
    private TitleBar titleBar;
    private TextView tv_date;
    private SearchBar search_bar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mIvBackToTop;
    private MyRecyclerView mRecyclerView;
    private LoadView loadView;
    private FootLoadingView footLoadingView;
    private FrameLayout mContentView;
    private BaseQuickAdapter baseQuickAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and views must be ready before subclass setters run, so this base onCreate
        // has to run first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        findViews();
        setViews();
    }

    private void findViews() {
        // Built in code rather than taken from the layout; setBaseQuickAdapter adds it as the
        // adapter footer.
        footLoadingView = new FootLoadingView(mActivity);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        tv_date = (TextView) findViewById(R.id.tv_date);
        loadView = (LoadView) findViewById(R.id.load_view);
        mContentView = (FrameLayout) findViewById(R.id.mContentView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = (MyRecyclerView) findViewById(R.id.mRecyclerView);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
        search_bar = (SearchBar) findViewById(R.id.search_bar);
    }

    private void setViews() {
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to a 20
        // dp square first.
        Drawable nav_go = getResources().getDrawable(R.drawable.arrow_right);
        int size = (int) UIUtils.dp2px(mActivity, 20);
        nav_go.setBounds(0, 0, size, size);
        tv_date.setCompoundDrawables(null, null, nav_go, null);
        // Hidden by default; subclasses that need them fetch them with getTvDate or getSearchBar
        // and show them.
        tv_date.setVisibility(View.GONE);
        search_bar.setVisibility(View.GONE);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // Gives the load view the frame it hides and shows when switching between loading, failure
        // and content.
        loadView.setContentView(mContentView);
        // Starts with an empty title and a left arrow; subclasses set the text through
        // setTitleText.
        titleBar.initTitleBarInfo("", R.drawable.arrow_left, -1, "", "");
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        // A one-column vertical staggered grid acts as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The default left button closes the screen; setTitleBarClickListener replaces this
        // listener as a whole, so a replacement must handle back itself.
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

    }

    public SearchBar getSearchBar() {
        return search_bar;
    }

    public TextView getTvDate() {
        return tv_date;
    }

    public void setTitleText(String title) {
        titleBar.setTitleText(title);
    }

    /**
     * Replaces the default listener, including its finish-on-left behaviour.
     */
    public void setTitleBarClickListener(TitleBar.OnTitleBarClickListener listener) {
        titleBar.setOnTitleBarClickListener(listener);
    }

    public void setLoadViewTryAgainListener(View.OnClickListener mOnTryAgainClickListener) {
        loadView.setOnTryAgainClickListener(mOnTryAgainClickListener);
    }

    public void setOnLoadMoreListener(MyRecyclerView.OnSlidingListener mOnSlidingListener) {
        mRecyclerView.setLoadMoreListener(mOnSlidingListener);

    }


    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener ondoRefreshListener) {
        mSwipeRefreshLayout.setOnRefreshListener(ondoRefreshListener);
    }

    public void showContent() {
        loadView.showContent();
    }

    /**
     * Shows or hides the pull-to-refresh spinner, e.g. false once a refresh request completes.
     */
    public void setSwipeRefreshLayoutisRefresh(boolean isOpen) {
        mSwipeRefreshLayout.setRefreshing(isOpen);
    }

    public void showLoading() {
        loadView.showLoading();
    }

    public void showFail(String msg) {
        loadView.showFail(msg);
    }


    public FootLoadingView getFootLoadingView() {
        return footLoadingView;
    }

    /**
     * Views come from onCreate, so this must be called after it; the footer is added to whatever
     * adapter is passed.
     */
    public void setBaseQuickAdapter(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
        mRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.addFooterView(footLoadingView);
    }
}
