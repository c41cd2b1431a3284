/*
 * Shows a bottom sheet for picking a service address near a reverse-geocoded location. It first
 * lists the points of interest that came with the location passed in the intent. It then replaces
 * that list with paged Baidu nearby keyword searches as the user types or presses search. The
 * search text and page index are shared by the text listeners, the load-more listener and the
 * result listener. The page index decides whether a result replaces the list or is appended to it.
 * Tapping a row returns that entry to the caller under "object".
 */
package com.dorsavo.motoins.module.rescue.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RescueSelectAddressAdapter;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 描述:选择服务地点(搜索列表)
 */
public class RescueSelectAddressListActivity extends SwipeBackActivity {

    /**
     * Bundle
     */
    private ReverseGeoCodeResult mReverseGeoCodeResult;

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null until then.
     */
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    private FootLoadingView footLoadingView;

    /**
     * 列表适配器
     */
    private RescueSelectAddressAdapter mAdapter;

    /**
     * Created in initViews and released in onDestroy, so searches only run between those calls.
     */
    private PoiSearch mPoiSearch;
    //关键字搜索索引
    private int mPageIndexKeyWord = 1;
    //是否可加载更多
    private boolean mLoadMore = false;
    /**
     * Trimmed search text; while it is null or empty, onPoiSearchByKeyWord sends nothing.
     */
    private String mSearchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_select_address_list);
        ButterKnife.bind(this);
        // Sizes the window to the full width and 80% of the screen height, pinned to the bottom; a
        // 2000 px screen gives a 1600 px tall sheet.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (DensityUtil.getScreenHeight(this) * 0.8);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        // Must run before initViews, which dereferences mReverseGeoCodeResult without a null
        // check.
        getIntentData();
        initViews();
        initListener();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The caller must supply a non-null ReverseGeoCodeResult under "object", or initViews
        // fails.
        mReverseGeoCodeResult = intent.getParcelableExtra("object");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        footLoadingView = new FootLoadingView(this);
        // The adapter gets the centre location, the same point that later keyword searches are
        // centred on.
        mAdapter = new RescueSelectAddressAdapter(this,mReverseGeoCodeResult.getLocation());
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mDataLoadLayout.showDataEmptyView(false);
        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));

        mPoiSearch = PoiSearch.newInstance();

        mPoiSearch.setOnGetPoiSearchResultListener(mOnGetPoiSearchResultListener);

        // The first list is the geocode's own points of interest, which are not paged, so the
        // footer is set to no-more and load-more stays off.
        mDataLoadLayout.showDataLoadSuccess();
        mAdapter.setList(mReverseGeoCodeResult.getPoiList());
        // A null or empty list falls back to the empty view.
        if (mReverseGeoCodeResult.getPoiList() == null || mReverseGeoCodeResult.getPoiList().size() == 0) {
            mDataLoadLayout.showDataEmptyView(false);
        }
        footLoadingView.setNoMore();
        mLoadMore = false;
    }

    private void initListener() {
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the current keyword and page; with no keyword entered it does
                // nothing.
                onPoiSearchByKeyWord();
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // mLoadMore is cleared before the request, so further scroll-to-end events cannot
                // send a second page request until onGetPoiResult sets it again.
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mLoadMore = false;
                    // The page advances before the search, so the result listener sees a page
                    // above 1 and appends rather than replaces.
                    mPageIndexKeyWord++;
                    onPoiSearchByKeyWord();
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Entries are either geocode points of interest or search results; each is cast to
                // Parcelable and returned to the caller with RESULT_OK.
                bundle.putParcelable("object", (Parcelable) mAdapter.getList().get(position));
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, bundle);
            }
        });

        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = mEtSearchContent.getText().toString().trim();
                    // Resetting to page 1 makes the result replace the whole list instead of
                    // appending.
                    mPageIndexKeyWord = 1;
                    onPoiSearchByKeyWord();
                    return true;
                }
                return false;
            }
        });

        mEtSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches after every edit and resets to page 1, so each result replaces the list
                // for the latest text.
                mSearchContent = mEtSearchContent.getText().toString().trim();
                mPageIndexKeyWord = 1;
                onPoiSearchByKeyWord();
            }
        });
    }

    /**
     * 根据关键字搜索
     */
    private void onPoiSearchByKeyWord() {
        if (TextUtils.isEmpty(mSearchContent)){
            return;
        }
        // The 1-based page index is sent minus one, so page 1 asks for page 0 and the second
        // load-more asks for page 1; results come back through mOnGetPoiSearchResultListener.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(mReverseGeoCodeResult.getLocation())
                .radius(10000000)
                .keyword(mSearchContent)
                .pageNum(mPageIndexKeyWord - 1));
    }

    @OnClick(R.id.m_tv_cancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * 关键字搜索接口监听
     */
    OnGetPoiSearchResultListener mOnGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            mDataLoadLayout.showDataLoadSuccess();
            // Page 1 replaces the list and may show the empty view; later pages are appended.
            if (mPageIndexKeyWord == 1) {
                mAdapter.setList(poiResult.getAllPoi());
                if (poiResult.getAllPoi() == null || poiResult.getAllPoi().size() == 0) {
                    mDataLoadLayout.showDataEmptyView(false);
                }
            } else {
                mAdapter.addList(poiResult.getAllPoi());
            }
            // Loading stops when there are no results or the current page reaches the total; with
            // 3 total pages, reaching page 3 sets no-more.
            if (poiResult.getAllPoi() == null || mPageIndexKeyWord >= poiResult.getTotalPageNum()) {
                footLoadingView.setNoMore();
                mLoadMore = false;
            } else {
                mLoadMore = true;
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    /**
     * Releases the Baidu search instance created in initViews.
     */
    @Override
    protected void onDestroy() {
        mPoiSearch.destroy();
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
        super.onDestroy();
    }
}
