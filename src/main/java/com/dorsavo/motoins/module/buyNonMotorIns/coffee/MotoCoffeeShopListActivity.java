/*
 * Shows a paged, searchable list of shops of one kind, picked by the "type" extra, with pinned top
 * shops placed ahead of the regular results. onCreate binds the views, reads the type, sets the
 * title and hint, wires the listeners, then sends the first-page list request and the top-list
 * request. The two replies can arrive in either order, so each one removes shops whose coop id
 * matches the other's data before the adapter is updated. Search text, sort tag, near-only box and
 * chosen city all feed the list request, and any change to them restarts from page 1; sort and
 * city choices come back through onActivityResult.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MotoCoffeeAdapter;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCoffeeListTask;
import com.dorsavo.motoins.http.task.BusinessShopTopListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Descrip 咖啡店
 */
public class MotoCoffeeShopListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_tv_sort_name)
    TextView mTvSortName;
    @BindView(R.id.m_tv_sort_city)
    TextView mTvSortCity;
    @BindView(R.id.m_cb_sort_near)
    CheckBox mCbSortNear;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Footer added to the adapter; switched between loading and no-more states while paging.
     */
    private FootLoadingView footLoadingView;
    private MotoCoffeeAdapter mAdapter;
    private LocationBean mLocationBean;
    /**
     * Set only by a successful list reply: true when the last page came back full, which lets
     * onLast ask for the next page.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page sent as pageNum; reset by onReFreshData, raised before each load-more and
     * lowered again when that load-more fails.
     */
    private int mPageIndex = 1;
    /**
     * Null means no city filter and is sent as -1; cleared when near-only is checked, set from the
     * city screen's result.
     */
    private Region mFilterCity;

    /**
     * Last top list received, kept so later first pages and load-more pages can drop those shops;
     * stays null until the top request succeeds.
     */
    private List<BusinessShop> mBusinessShopTopList;

    /**
     * Request codes that tell the two screen results apart in onActivityResult.
     */
    private static final int REQ_FILTER_SORT = 0x01;
    private static final int REQ_FILTER_CITY = 0x02;

    /**
     * 页面跳转type说明
     * 1：咖啡馆
     * 2：洗车店
     * 3：附近车行
     * 21：维修保养
     */
    private int mType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_coffee_shop_list);
        ButterKnife.bind(this);

        // Order matters: views are bound first, mType is read before the title depends on it, and
        // mAdapter is created in initViews before initListener attaches to it and before the list
        // request reads its list.
        getIntentExtras();
        initActionBar();
        initViews();
        initListener();
        onReFreshData();


        httpRequestGetTopList();
    }

    private void getIntentExtras() {
        // A missing extra gives -1, which matches no branch in initActionBar and is sent as the
        // type in both requests.
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initActionBar() {
        // Each known type sets its own hint and title; type 21 also reports a click event. Any
        // other type keeps the layout's defaults.
        if (mType == 1) {
            mEtSearchContent.setHint("搜索咖啡馆");
            mActionBar.initTitleBarInfo("咖啡馆", R.drawable.arrow_left, -1, "", "");
        } else if (mType == 2) {
            mEtSearchContent.setHint("搜索洗车店");
            mActionBar.initTitleBarInfo("洗车店", R.drawable.arrow_left, -1, "", "");
        } else if (mType == 3) {
            mEtSearchContent.setHint("请输入车行名称搜索");
            mActionBar.initTitleBarInfo("附近车行", R.drawable.arrow_left, -1, "", "");
        } else if (mType == 21) {
            mEtSearchContent.setHint("请输入车行名称搜索");
            mActionBar.initTitleBarInfo("维修保养", R.drawable.arrow_left, -1, "", "");

            StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "WXBY", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
        }


        // The left button behaves like back; the right button does nothing.
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }


    private void initViews() {
        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReFreshData();
            }
        });
        // Location is read once; when it is null, both requests send -1 for lat and lng.
        mLocationBean = CommonUtils.getLocation(mActivity);
        footLoadingView = new FootLoadingView(this);
        mAdapter = new MotoCoffeeAdapter(this);
        mAdapter.addFooterView(footLoadingView);
        // One span, so the staggered grid acts as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

    }


    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onReFreshData();
            }
        });

        //上拉加载更多
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // No paging while a pull refresh runs, so a next-page request is not mixed with a
                // first-page reload.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page is raised before the request; onFailure lowers it for load-more, so
                    // the same page is asked for again next time.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        //搜索
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false for others
                // leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });
        //仅查看附近
        mCbSortNear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Near-only and a city filter exclude each other, so checking the box clears the
                // city and resets its label; both checking and unchecking reload.
                if (isChecked) {
                    mFilterCity = null;
                    mTvSortCity.setText("城市");
                    mTvSortCity.setTextColor(getResources().getColor(R.color.color_232323));
                }
                onReFreshData();
            }
        });
        //选中某个咖啡点跳转
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes straight into the adapter's list; its coop id and this
                // screen's type go to the detail screen.
                bundle.putString("id", mAdapter.getList().get(position).getCoopId());
                bundle.putInt("type", mType);
                ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
            }
        });
    }

    /**
     * The reload button, pull gesture, search and every filter change end here: page 1, marked as
     * a pull refresh so the reply replaces the list instead of appending.
     */
    private void onReFreshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * 置顶的咖啡座,仅在第一页展示
     */
    private void httpRequestGetTopList() {
        // Sends the same user, merchant, location and type fields as the list request, but no
        // search, filter or paging values.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("lat", mLocationBean == null ? -1d : mLocationBean.getLat());
        map.put("lng", mLocationBean == null ? -1d : mLocationBean.getLng());
        map.put("type", mType);
        BusinessShopTopListTask task = new BusinessShopTopListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> result) {
                // Stored before the null check, so a null reply also clears the list that later
                // pages filter against.
                mBusinessShopTopList = result;
                List<BusinessShop> list = mAdapter.getList();
                if (result != null) {
                    // Each top shop is flagged and one entry with the same coop id is removed from
                    // the adapter's list; break ends the inner loop right after the removal, so
                    // its iterator is not advanced over the changed list.
                    for (BusinessShop businessShop : result) {
                        businessShop.setTop(true);
                        if (list != null && list.size() > 0) {
                            for (BusinessShop shop : list) {
                                if (businessShop.getCoopId().equals(shop.getCoopId())) {
                                    list.remove(shop);
                                    break;
                                }
                            }
                        }
                    }
                    // Example: top [A, B] and adapter list [C, A, D] give [C, D] after removal,
                    // then [A, B, C, D]. A null reply leaves the adapter untouched.
                    List<BusinessShop> mergedList = new ArrayList<>();
                    mergedList.addAll(result);
                    if (list != null) {
                        mergedList.addAll(list);
                    }
                    mAdapter.setList(mergedList);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
        task.send();
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {

        // A full-screen loading view only for a first-page load on an empty list; otherwise a
        // dialog over the current content.
        if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mDataLoadLayout.showDataLoading();
        } else {
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("lat", mLocationBean == null ? -1d : mLocationBean.getLat());
        map.put("lng", mLocationBean == null ? -1d : mLocationBean.getLng());
        map.put("type", mType);
        // Blank or whitespace-only search text is sent as "-1"; otherwise the trimmed text.
        map.put("searchCondition", TextUtils.isEmpty(mEtSearchContent.getText().toString().trim()) ? "-1" : mEtSearchContent.getText().toString().trim());
        map.put("oneKm", mCbSortNear.isChecked() ? 1 : 0);
        // The tag comes from the sort screen's "index" extra; until one is chosen "TJ" is sent.
        map.put("orderBy", mTvSortName.getTag() == null ? "TJ" : mTvSortName.getTag().toString());
        map.put("city", mFilterCity == null ? -1 : mFilterCity.getRegionNum());
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        BusinessShopCoffeeListTask task = new BusinessShopCoffeeListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> result) {
                mDataLoadLayout.showDataLoadSuccess();
                int pageCount = result == null ? 0 : result.size();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    //过滤重复数据
                    if (mBusinessShopTopList != null && result != null) {
                        for (BusinessShop shopTop : mBusinessShopTopList) {
                            for (BusinessShop shop : result) {
                                if (shop.getCoopId().equals(shopTop.getCoopId())) {
                                    result.remove(shop);
                                    break;
                                }
                            }
                        }
                        result.addAll(0, mBusinessShopTopList);
                    }
                    mAdapter.setList(result);
                    // The empty view appears only when nothing at all is left, top shops included.
                    if (result == null || result.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    // Later pages only drop top shops; the top shops are not added again, so they
                    // stay at the head from the first page.
                    if (mBusinessShopTopList != null && result != null) {
                        for (BusinessShop shopTop : mBusinessShopTopList) {
                            for (BusinessShop shop : result) {
                                if (shop.getCoopId().equals(shopTop.getCoopId())) {
                                    result.remove(shop);
                                    break;
                                }
                            }
                        }
                    }
                    mAdapter.addList(result);
                }
                // The page size is 10. A full page means there may be more, so 10 results keep
                // load-more on and 7 results mark the end. The count is taken before top shops are
                // removed.
                if (pageCount >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                // Both outcomes stop the swipe spinner and close the dialog, whichever indicator
                // was shown when the request started.
                mSwipeRefreshLayout.setRefreshing(false);
                dismissDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed refresh shows the failure view, whose reload click calls onReFreshData
                // again.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(error_msg);
                } else {
                    // Undo the raise from onLast; with nothing listed show the failure view,
                    // otherwise a toast so the loaded rows stay visible.
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(error_msg);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), error_msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
                dismissDialog();
            }
        });
        task.send();
    }

    @OnClick({R.id.m_tv_search_btn, R.id.m_tv_sort_city, R.id.m_tv_sort_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_search_btn:
                //搜索
                onSearch();
                break;
            case R.id.m_tv_sort_name:
                //排序
                Bundle bundle = new Bundle();
                // The current sort label and a per-type title go to the filter screen; an unknown
                // type sends no title.
                bundle.putString("name", mTvSortName.getText().toString());
                if (mType == 1) {
                    bundle.putString("title", "咖啡馆");
                } else if (mType == 2) {
                    bundle.putString("title", "洗车店");
                } else if (mType == 3) {
                    bundle.putString("title", "附近车行");
                } else if (mType == 21) {
                    bundle.putString("title", "维修保养");
                }
                ActivityUtil.next(mActivity, MotoCoffeeShopFilterActivity.class, bundle, REQ_FILTER_SORT);
                break;
            case R.id.m_tv_sort_city:
                //城市选择
                ActivityUtil.next(mActivity, CityListActivity.class, null, REQ_FILTER_CITY);
                break;
        }
    }


    /**
     * 搜索
     */
    private void onSearch() {
        onReFreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving all filters as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_FILTER_SORT) {
                // A reply without "type" is treated as a sort choice.
                int type = data.getIntExtra("type", MotoCoffeeShopFilterActivity.FILTER_TYPE_SORT);
                String content = data.getStringExtra("content");
                if (type == MotoCoffeeShopFilterActivity.FILTER_TYPE_SORT) {
                    //智能排序等
                    mTvSortName.setText(content);
                    mTvSortName.setTextColor(getResources().getColor(R.color.base_color));
                    // This tag's toString becomes the orderBy value on the next request.
                    mTvSortName.setTag(data.getSerializableExtra("index"));
                    onReFreshData();
                } else if (type == MotoCoffeeShopFilterActivity.FILTER_TYPE_CITY) {
                    // The filter screen can ask for a city choice, so the city list opens from
                    // here; its result arrives as REQ_FILTER_CITY.
                    ActivityUtil.next(mActivity, CityListActivity.class, null, REQ_FILTER_CITY);
                } else if (type == MotoCoffeeShopFilterActivity.FILTER_TYPE_NEAR) {
                    mCbSortNear.setChecked(true);
                    onReFreshData();
                } else if (type == MotoCoffeeShopFilterActivity.FILTER_TYPE_CONTENT) {
                    // The text lands in the search box, and the refresh then sends it trimmed as
                    // searchCondition.
                    mEtSearchContent.setText(content);
                    onSearch();
                }
            } else if (requestCode == REQ_FILTER_CITY) {
                // The city is stored before near-only is unchecked, so any reload from the box's
                // listener already uses the new city.
                mFilterCity = data.getParcelableExtra("object");
                mTvSortCity.setText(mFilterCity.getRegionName());
                mTvSortCity.setTextColor(getResources().getColor(R.color.base_color));
                mCbSortNear.setChecked(false);
                onReFreshData();
            }
        }
    }

    /**
     * Only defers to the base class; nothing else is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
