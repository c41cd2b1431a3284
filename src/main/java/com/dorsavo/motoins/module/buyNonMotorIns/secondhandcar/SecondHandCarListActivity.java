/*
 * Shows a paged, filterable list of second-hand motorcycles. The screen has a search row, a filter
 * bar that pins under the title while scrolling, and a row of removable chips for the chosen
 * filters. The chips hold filter state: each one stores its filter kind and id as view tags, and
 * getFilterItemByType reads them back when httpRequestGetDataList builds the query.
 * mFilterMoreSelectList mirrors the same choices and is passed to the filter screens. Picks from
 * those screens come back through onActivityResult, which updates the chips and state and then
 * calls onRefrenshData to reload page one. The first load depends on the location permission flow
 * in showPermissionDialog and on the location messages in onEventMainThread.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.KeyValue;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.bean.SecondHandCarConfig;
import com.dorsavo.motoins.bean.SecondHandCarConversationGroup;
import com.dorsavo.motoins.bean.SecondHandCarFilterType;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarCarListTask;
import com.dorsavo.motoins.http.task.SecondHandCarCollectTask;
import com.dorsavo.motoins.http.task.SecondHandCarConfigTask;
import com.dorsavo.motoins.http.task.SecondHandCarConversationListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手摩托车列表
 */

public class SecondHandCarListActivity extends SwipeBackActivity {

    /**
     * Title bar whose right icon opens the chat conversation list and shows the unread count set
     * by httpRequestGetMsgCount.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_search_container)
    LinearLayout mLinSearchContainer;
    /**
     * Normal home of mViewFilter. The scroll listener treats a child count above zero as "the bar
     * is currently here, not pinned".
     */
    @BindView(R.id.m_lin_filter_parent_container)
    LinearLayout mLinFilterParentContainer;
    /**
     * Receives mViewFilter once the bar scrolls up past its pinned position, and is kept GONE
     * otherwise.
     */
    @BindView(R.id.m_lin_top_hover_container)
    LinearLayout mLinTopHoverContainer;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The list is laid out inside this scroll view, so paging is driven by this view's scroll
     * listener, not by the recycler view.
     */
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    /**
     * Filter bar inflated once in intViews; the same view is moved between
     * mLinFilterParentContainer and mLinTopHoverContainer, never duplicated.
     */
    private View mViewFilter;
    private ViewHolderSearch mViewHolderSearch;
    private ViewHolderFilter mViewHolderFilter;
    /**
     * Set by httpRequestGetConfig and handed to the filter screens; stays null until that request
     * succeeds.
     */
    private SecondHandCarConfig mSecondHandCarConfig;
    private SecondHandCarAdapter mAdapter;
    private FootLoadingView footLoadingView;
    /**
     * True when the last page came back with a full 10 rows, meaning another page may exist.
     */
    private boolean mLoadMore = false;
    /**
     * Set when a load-more request starts and cleared when it ends, so reaching the bottom again
     * does not send a second request.
     */
    private boolean mIsLoadingMore = false;
    /**
     * 1-based page number sent as pageNum. onRefrenshData resets it to 1; only load-more advances
     * it.
     */
    private int mPageIndex = 1;
    /**
     * Last position taken from the location success message; used in the query only when both
     * coordinates are above zero.
     */
    private LocationBean mLocation;
    /**
     * Trimmed search text; null or empty is sent as "-1".
     */
    private String mSearchContent;
    /**
     * REQ_CITY_SEARCH and REQ_FILTER_CITY both open the city list, one from the search row and one
     * from the filter bar; onActivityResult handles their results identically.
     */
    public final static int REQ_CITY_SEARCH = 10;
    public final static int REQ_FILTER_CITY = 11;
    public final static int REQ_FILTER_MORE = 12;
    /**
     * Region whose number is sent as cityNo; null means no city filter.
     */
    private Region mFilterCity;
    /**
     * Mirror of the chosen filters passed to the filter screens. It is created lazily, so it may
     * be null until a filter is picked.
     */
    private List<SecondHandCarFilterType> mFilterMoreSelectList;
    /**
     * Becomes true only on the location success message. Until then, pulling to refresh reruns the
     * permission flow instead of reloading.
     */
    private boolean mIsDwSuccess = false;
    /**
     * Permission dialog, created once and reused; onDestroy dismisses it.
     */
    private CommonAlertDialog mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_list);
        // Binding must come before initActionBar and intViews, which use the bound views.
        ButterKnife.bind(this);
        initActionBar();
        getIntentDatas();
        // intViews must run before intListener, because the listeners attach to the adapter and
        // view holders it creates.
        intViews();
        intListener();
        // The config request goes out before the permission flow, which is what starts the first
        // list load, either directly or after a location message.
        httpRequestGetConfig();
        showPermissionDialog();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,"ESMT",StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK,"-1");

    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("二手摩托", R.drawable.arrow_left, R.drawable.icon_msg_white, "","");
        mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 22));
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                //消息
                ActivityUtil.next(mActivity, SecondHandCarChatConversationListActivity.class);
            }
        });
    }

    private void getIntentDatas() {

    }

    private void intViews() {
        footLoadingView = new FootLoadingView(this);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // Nested scrolling is off because the list sits inside mScrollView, which does the
        // scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new SecondHandCarAdapter(this, SecondHandCarAdapter.TYPE_SALE);
        mAdapter.addFooterView(footLoadingView);
        // A one-column staggered grid gives a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mViewHolderSearch = new ViewHolderSearch(mLinSearchContainer);
        // Inflated with no parent and then added to the normal container; the scroll listener
        // later detaches and re-attaches this same view.
        mViewFilter = LayoutInflater.from(this).inflate(R.layout.layout_second_hand_car_filter, null);
        mLinFilterParentContainer.addView(mViewFilter);
        mViewHolderFilter = new ViewHolderFilter(mViewFilter);
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before a location success, the refresh gesture restarts the permission flow
                // instead of reloading directly.
                if (mIsDwSuccess) {
                    onRefrenshData();
                } else {
                    showPermissionDialog();
                }
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //吸顶控制
                int[] location = new int[2];
                mLinFilterParentContainer.getLocationOnScreen(location);
                //代表全露出
                int newYFilter = location[1] - (mActionBar.getHeight() + UIUtils.getStatusBarHeight(mActivity) + mLinSearchContainer.getHeight() + DensityUtil.dip2px(mActivity, 26));
                LogUtils.e("newYFilter", newYFilter + "");
                if (newYFilter <= 0) {
                    // A child in the normal container means the bar is not pinned yet; this check
                    // stops it being moved again on every scroll event.
                    if (mLinFilterParentContainer.getChildCount() > 0) {
                        mLinFilterParentContainer.removeView(mViewFilter);
                        mLinTopHoverContainer.addView(mViewFilter);
                        mLinTopHoverContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    //全露出的基础上  话避免重复添加
                    if (mLinFilterParentContainer.getChildCount() <= 0) {
                        mLinTopHoverContainer.removeView(mViewFilter);
                        mLinFilterParentContainer.addView(mViewFilter);
                        mLinTopHoverContainer.setVisibility(View.GONE);
                    }
                }

                //下拉刷新

                //判断是否允许刷新
                if (scrollY <= 0) {
                    // Pull-to-refresh is enabled only at the very top, so a downward drag further
                    // down scrolls the content instead of refreshing.
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                //上拉加载
                View contentChild = v.getChildAt(0);
                //整个布局的高度  -nestedScrollView的高度就是scrollY的最大值   这个值的意思就是除开nestedScrollView高度外的高度是否完全划上去。 前提条件nestedScrollView撑满全屏
                int difference = contentChild.getMeasuredHeight() - v.getMeasuredHeight();
                //当scrollY 等于 difference的时候代表当前已经滑动到最底部
                if (scrollY == difference) {
                    // No load-more while a pull refresh or an earlier load-more is in flight, so
                    // pages are neither requested twice nor mixed into a refreshed page one.
                    if (mSwipeRefreshLayout.isRefreshing() || mIsLoadingMore) {
                        return;
                    }
                    if (mLoadMore) {
                        footLoadingView.setLoading();
                        // The page index is advanced before the request; onFailure steps it back
                        // so a later attempt asks for the same page again.
                        mPageIndex++;
                        mIsLoadingMore = true;
                        httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        // When there are no more pages, the footer only shows the no-more state
                        // and nothing is requested.
                        footLoadingView.setNoMore();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's motoId is passed to the detail screen under the key "id".
                bundle.putString("id", mAdapter.getList().get(position).getMotoId());
                ActivityUtil.next(SecondHandCarListActivity.this, SecondHandCarDetailActivity.class, bundle, -1);
            }
        });
        // Only these two child ids produce child clicks; the listener below branches on them.
        mAdapter.addChildClickViewIds(R.id.m_lin_business_info_container,R.id.iv_collect);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Quick repeat taps are dropped, which matters for the favourite toggle because
                // each tap sends a request.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.m_lin_business_info_container) {
                    String id = mAdapter.getList().get(position).getCoopId();
                    // Rows without a shop id do nothing when the shop area is tapped.
                    if (!TextUtils.isEmpty(id)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
                    }
                } else if (view.getId() == R.id.iv_collect) {
                    //收藏二手车
                    httpRequestCollect(position);
                }

            }
        });

        // The keyboard's search action runs the same onSearch as the search button. Other actions
        // return false and are left to the system.
        mViewHolderSearch.mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });

        // All search-row and filter-bar taps share mOnClickListener, which switches on the view
        // id.
        mViewHolderSearch.mTvCitySearch.setOnClickListener(mOnClickListener);
        mViewHolderSearch.mTvSearchBtn.setOnClickListener(mOnClickListener);
        mViewHolderFilter.mTvSortName.setOnClickListener(mOnClickListener);
        mViewHolderFilter.mTvSortCity.setOnClickListener(mOnClickListener);
        mViewHolderFilter.mTvSortBrand.setOnClickListener(mOnClickListener);
        mViewHolderFilter.mTvSortPrice.setOnClickListener(mOnClickListener);
        mViewHolderFilter.mTvSortMore.setOnClickListener(mOnClickListener);
        //清空筛选条件
        mViewHolderFilter.mTvFilterValueClear.setOnClickListener(mOnClickListener);
    }

    /**
     * Declared as a field, so it is created during construction and is already set when
     * intListener attaches it in onCreate.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A fresh bundle for each tap; only the branches that open filter screens fill it.
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.m_tv_city_search:
                    ActivityUtil.next(mActivity, CityListActivity.class, null, REQ_CITY_SEARCH);
                    break;

                case R.id.m_tv_search_btn:
                    onSearch();
                    break;

                case R.id.m_tv_sort_city:
                    ActivityUtil.next(mActivity, CityListActivity.class, null, REQ_FILTER_CITY);
                    break;
                case R.id.m_tv_sort_brand:
                    // Request code 1 is the value onActivityResult treats as a brand result.
                    ActivityUtil.next(mActivity, LeaseCarBusinessBrandListActivity.class, null, 1);
                    break;
                case R.id.m_tv_sort_more:
                    // The current selections and the config go to the more-filters screen, whose
                    // result replaces mFilterMoreSelectList under REQ_FILTER_MORE.
                    if (mFilterMoreSelectList != null) {
                        bundle.putSerializable("list", (Serializable) mFilterMoreSelectList);
                    }
                    bundle.putParcelable("data", mSecondHandCarConfig);
                    ActivityUtil.next(mActivity, SecondHandCarFilterMoreActivity.class, bundle, REQ_FILTER_MORE);
                    break;
                case R.id.m_tv_sort_name:
                    bundle.putInt("type", SecondHandCarFilterActivity.TYPE_DEFAULT);
                    // Passes the city chip's shown name, the search-row city, the current
                    // selection list, the config and the chosen sort id. Each optional part is
                    // skipped when it is missing.
                    if (getFilterItemByType("city") != null) {
                        bundle.putString("city_name", getFilterItemByType("city").tvName.getText().toString());
                    }
                    if(mViewHolderSearch.mTvCitySearch.getTag()!=null){
                        bundle.putParcelable("city",(Region) mViewHolderSearch.mTvCitySearch.getTag());
                    }
                    if (mFilterMoreSelectList != null) {
                        bundle.putSerializable("list", (Serializable) mFilterMoreSelectList);
                    }
                    bundle.putParcelable("data", mSecondHandCarConfig);
                    if (getFilterItemByType("智能排序") != null) {
                        bundle.putString("id", getFilterItemByType("智能排序").tvName.getTag(R.id.tag_id).toString());
                    }
                    // Opens the shared filter screen with slide-from-top animations; its result
                    // comes back under SecondHandCarFilterActivity.REQ_FILTER with a type extra.
                    ActivityUtil.next(mActivity, SecondHandCarFilterActivity.class,bundle,SecondHandCarFilterActivity.REQ_FILTER, -1,R.anim.slide_in_from_top,R.anim.slide_out_to_top,false);
                    break;
                case R.id.m_tv_sort_price:
                    // Same bundle as the sort case, but with the price type and the chosen price
                    // id.
                    bundle.putInt("type", SecondHandCarFilterActivity.TYPE_PRICE);
                    if (getFilterItemByType("city") != null) {
                        bundle.putString("city_name", getFilterItemByType("city").tvName.getText().toString());
                    }
                    if(mViewHolderSearch.mTvCitySearch.getTag()!=null){
                        bundle.putParcelable("city",(Region) mViewHolderSearch.mTvCitySearch.getTag());
                    }
                    if (mFilterMoreSelectList != null) {
                        bundle.putSerializable("list", (Serializable) mFilterMoreSelectList);
                    }
                    if (getFilterItemByType("价格") != null) {
                        bundle.putString("id", getFilterItemByType("价格").tvName.getTag(R.id.tag_id).toString());
                    }
                    bundle.putParcelable("data", mSecondHandCarConfig);
                    ActivityUtil.next(mActivity, SecondHandCarFilterActivity.class,bundle,SecondHandCarFilterActivity.REQ_FILTER, -1,R.anim.slide_in_from_top,R.anim.slide_out_to_top,false);
                    break;
                case R.id.m_tv_filter_value_clear:
                    // Clearing empties the chips, the selection list and the city filter together,
                    // because the query reads filters from the chips and mFilterCity; page one
                    // then reloads.
                    mViewHolderFilter.mLinFilterValueContainer.removeAllViews();
                    mViewHolderFilter.mFrameLayoutFilterValueContainer.setVisibility(View.GONE);
                    if(mFilterMoreSelectList!=null){
                        mFilterMoreSelectList.clear();
                    }
                    // The city label goes back to its placeholder text and its tag to null, so a
                    // later onSearch reads no city.
                    mViewHolderSearch.mTvCitySearch.setText("城市");
                    mViewHolderSearch.mTvCitySearch.setTag(null);
                    mFilterCity = null;
                    onRefrenshData();
                    break;

            }
        }
    };



    private void httpRequestGetConfig() {
        // A progress dialog stays up until the config request succeeds or fails.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        SecondHandCarConfigTask secondHandCarConfigTask = new SecondHandCarConfigTask(this, map);
        secondHandCarConfigTask.setCallBack(new AbstractHttpResponseHandler<SecondHandCarConfig>() {
            @Override
            public void onSuccess(SecondHandCarConfig data) {
                // Only stored here; it is used when a filter screen is opened.
                mSecondHandCarConfig = data;
                dismissDialog();
            }

            @Override
            public void onFailure(int code, String desc) {
                dismissDialog();
                showToast(desc);
            }
        });
        secondHandCarConfigTask.send();
    }

    private void httpRequestGetDataList(final XListRefreshType refreshType) {
        // Builds the query from current state. Each filter with no chip, and an empty search or
        // city, is sent as "-1". Brand, price, mileage, transfers, service tags, source, age and
        // displacement send the chip's tag_id. Vehicle type and sort send the chip's visible text.
        // City sends mFilterCity's region number.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        // Shop and coop ids are always sent as "-1" from this page.
        map.put("foursId", "-1");
        map.put("coopId", "-1");
        //经纬度
        if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
            // Both coordinates must be above zero to be sent; otherwise both go as "-1".
            map.put("lat", mLocation.getLat());
            map.put("lng", mLocation.getLng());
        } else {
            map.put("lat", "-1");
            map.put("lng", "-1");
        }
        //搜索条件
        map.put("searchCondit", !TextUtils.isEmpty(mSearchContent) ? mSearchContent : "-1");
        //品牌code
        map.put("brandCode", getFilterItemByType("品牌") == null ? "-1" : getFilterItemByType("品牌").tvName.getTag(R.id.tag_id).toString());
        //价格 id
        map.put("money", getFilterItemByType("价格") == null ? "-1" : getFilterItemByType("价格").tvName.getTag(R.id.tag_id).toString());
        //车辆类型 名字
        map.put("cyType", getFilterItemByType("车辆类型") == null ? "-1" : getFilterItemByType("车辆类型").tvName.getText().toString());
        //智能排序 名字
        map.put("orderBy", getFilterItemByType("智能排序") == null ? "-1" : getFilterItemByType("智能排序").tvName.getText().toString());
        //城市 regionNum
        map.put("cityNo", mFilterCity == null ? "-1" : mFilterCity.getRegionNum());
        //里程
        map.put("fuelMile", getFilterItemByType("里程") == null ? "-1" : getFilterItemByType("里程").tvName.getTag(R.id.tag_id).toString());
        //过户次数
        map.put("transferTimes", getFilterItemByType("过户次数") == null ? "-1" : getFilterItemByType("过户次数").tvName.getTag(R.id.tag_id).toString());
        //服务集合标签
        map.put("setings", getFilterItemByType("服务标签") == null ? "-1" : getFilterItemByType("服务标签").tvName.getTag(R.id.tag_id).toString());
        //发布来源
        map.put("carOwnerType", getFilterItemByType("发布来源") == null ? "-1" : getFilterItemByType("发布来源").tvName.getTag(R.id.tag_id).toString());
        //车龄
        map.put("age", getFilterItemByType("车龄") == null ? "-1" : getFilterItemByType("车龄").tvName.getTag(R.id.tag_id).toString());
        //排量
        map.put("exhaust", getFilterItemByType("排量") == null ? "-1" : getFilterItemByType("排量").tvName.getTag(R.id.tag_id).toString());
        // The page size of 10 is also the threshold onSuccess uses to decide whether more pages
        // exist.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        SecondHandCarCarListTask task = new SecondHandCarCarListTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarInfo>>() {
            @Override
            public void onSuccess(List<SecondHandCarInfo> data) {

                // A refresh replaces the list; a load-more appends to it and releases the
                // mIsLoadingMore guard.
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mAdapter.setList(data);
                } else {
                    mAdapter.addList(data);
                    mIsLoadingMore = false;
                }
                // Example: a page of 7 rows marks the footer no-more and stops paging. Exactly 10
                // rows keeps paging on, even if the next page turns out empty.
                if (data.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                // The spinner is stopped on both paths, whichever one started the request.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String desc) {
                // A failed load-more undoes the page increment, so a retry asks for the same page:
                // if page 3 fails, mPageIndex returns to 2. A failed refresh keeps page 1 and
                // shows nothing.
                if (XListRefreshType.ON_PULL_REFRESH != refreshType) {
                    mPageIndex--;
                    mIsLoadingMore = false;
                    // The error toast appears only when rows are already on screen.
                    if (mAdapter.getList().size() != 0) {
                        ToastUtil.showToastShort(getApplicationContext(), desc);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    //添加或者修改过滤条件选中的条目
    private void onAddFilterValueItem(final String type, final String id, final String name) {
        // At most one chip exists per type. An existing chip whose tag_type equals type is reused
        // and relabelled; otherwise a new chip is inflated and appended. Picking a second brand
        // therefore replaces the first.
        View viewItem = null;
        if (mViewHolderFilter.mLinFilterValueContainer.getChildCount() > 0) {
            for (int i = 0; i < mViewHolderFilter.mLinFilterValueContainer.getChildCount(); i++) {
                View childAt = mViewHolderFilter.mLinFilterValueContainer.getChildAt(i);
                // Each child is wrapped in a fresh holder just to read its name view's tags.
                if (new ViewHolderFilterItem(childAt).tvName.getTag(R.id.tag_type).toString().equals(type)) {
                    viewItem = childAt;
                    break;
                }
            }
        }

        //当前没有相同的
        if (viewItem == null) {
            viewItem = LayoutInflater.from(this).inflate(R.layout.layout_lease_car_car_filter_item, null);
            mViewHolderFilter.mLinFilterValueContainer.addView(viewItem);
        }
        //重置高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mActivity, 26));
        // Layout params are set on both new and reused chips: 26dp high, width wrapping the text,
        // and an 8dp gap on the right.
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 8), 0);
        viewItem.setLayoutParams(layoutParams);

        ViewHolderFilterItem viewHolderFilterItem = new ViewHolderFilterItem(viewItem);
        viewHolderFilterItem.tvName.setText(name);
        // getFilterItemByType and httpRequestGetDataList read back these type and id tags; the
        // visible name is read instead for the kinds that are sent as text.
        viewHolderFilterItem.tvName.setTag(R.id.tag_type, type);
        viewHolderFilterItem.tvName.setTag(R.id.tag_id, id);

        // Tapping the chip removes that filter. The chip goes away, and the frame hides if no
        // chips remain. A city chip also resets the search-row city and mFilterCity. The first
        // list entry with the same title is dropped, and page one reloads.
        viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewHolderFilter.mLinFilterValueContainer.removeView(v);
                if (mViewHolderFilter.mLinFilterValueContainer.getChildCount() > 0) {
                    mViewHolderFilter.mFrameLayoutFilterValueContainer.setVisibility(View.VISIBLE);
                } else {
                    mViewHolderFilter.mFrameLayoutFilterValueContainer.setVisibility(View.GONE);
                }
                if ("city".equals(type)) {
                    mViewHolderSearch.mTvCitySearch.setText("城市");
                    mViewHolderSearch.mTvCitySearch.setTag(null);
                    mFilterCity = null;
                }
                if (mFilterMoreSelectList != null) {
                    for (SecondHandCarFilterType item : mFilterMoreSelectList) {
                        if (item.getTitle().equals(type)) {
                            // The loop ends right after the removal, so the list is not iterated
                            // further once it has changed.
                            mFilterMoreSelectList.remove(item);
                            break;
                        }
                    }
                }
                onRefrenshData();
            }
        });
        // The frame around the chips is visible whenever at least one chip exists.
        if (mViewHolderFilter.mLinFilterValueContainer.getChildCount() > 0) {
            mViewHolderFilter.mFrameLayoutFilterValueContainer.setVisibility(View.VISIBLE);
        } else {
            mViewHolderFilter.mFrameLayoutFilterValueContainer.setVisibility(View.GONE);
        }
        // A brand pick is also stored in mFilterMoreSelectList as the entry with type 1. That
        // entry is updated if present; otherwise one titled "品牌" is added, and the list is created
        // first when it is null.
        if("品牌".equals(type)){
            if(mFilterMoreSelectList!=null){
                boolean isExtit = false;
                for (SecondHandCarFilterType item : mFilterMoreSelectList) {
                    if (item.getType() == 1) {
                        item.setId(String.valueOf(id));
                        item.setName(name);
                        isExtit = true;
                        break;
                    }
                }
                if(!isExtit){
                    SecondHandCarFilterType value = new SecondHandCarFilterType();
                    value.setId(String.valueOf(id));
                    value.setName(name);
                    value.setTitle("品牌");
                    value.setType(1);
                    mFilterMoreSelectList.add(value);
                }

            }else{
                mFilterMoreSelectList = new ArrayList<>();
                SecondHandCarFilterType value = new SecondHandCarFilterType();
                value.setId(String.valueOf(id));
                value.setName(name);
                value.setTitle("品牌");
                value.setType(1);
                mFilterMoreSelectList.add(value);

            }
        }
    }

    /**
     * Scans the chip row for the first chip whose tag_type equals type, and returns null when the
     * row is empty or nothing matches. Every child is expected to carry a tag_type, as the chips
     * made by onAddFilterValueItem do.
     */
    private ViewHolderFilterItem getFilterItemByType(String type) {
        ViewHolderFilterItem returnValue = null;
        if (mViewHolderFilter.mLinFilterValueContainer.getChildCount() > 0) {
            for (int i = 0; i < mViewHolderFilter.mLinFilterValueContainer.getChildCount(); i++) {
                View childAt = mViewHolderFilter.mLinFilterValueContainer.getChildAt(i);
                ViewHolderFilterItem viewHolderFilterItem = new ViewHolderFilterItem(childAt);
                if (viewHolderFilterItem.tvName.getTag(R.id.tag_type).toString().equals(type)) {
                    returnValue = viewHolderFilterItem;
                    break;
                }
            }
        }
        return returnValue;
    }

    /**
     * Resets paging and requests page one as a refresh, so the result replaces the list; every
     * filter change ends up here.
     */
    private void onRefrenshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * Double taps are ignored. The order shortcut opens the all-orders list with the second-hand
     * flag set.
     */
    @OnClick({R.id.m_iv_sale_car, R.id.m_iv_my_car, R.id.m_iv_my_collection, R.id.m_iv_my_order})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_iv_sale_car:
                ActivityUtil.next(this, SecondHandCarAddActivity.class);
                break;
            case R.id.m_iv_my_car:
                ActivityUtil.next(this, SecondHandCarMyCarActivity.class);
                break;
            case R.id.m_iv_my_collection:
                ActivityUtil.next(this, SecondHandCarMyCollectListActivity.class);
                break;
            case R.id.m_iv_my_order:
                Bundle bundle = new Bundle();
                bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
                bundle.putBoolean("is_show_default_second_hand_car", true);
                ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
                break;
        }
    }

    /**
     * Applies the city held in the city label's tag (null when none is chosen) together with the
     * trimmed query, then reloads page one.
     */
    private void onSearch() {
        mFilterCity = (Region) mViewHolderSearch.mTvCitySearch.getTag();
        mSearchContent = mViewHolderSearch.mEtSearchContent.getText().toString().trim();
        onRefrenshData();
    }

    //获取消息数量
    private void httpRequestGetMsgCount() {
        // A single request for page 1 with size 9999 fetches the conversation group. Only its
        // total count is used: it is stored app-wide and shown as the title bar badge. Failures
        // are ignored, leaving the badge as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("pageSize", 9999);
        map.put("pageNum", 1);
        SecondHandCarConversationListTask secondHandCarConversationListTask = new SecondHandCarConversationListTask(mActivity, map);
        secondHandCarConversationListTask.setCallBack(new AbstractHttpResponseHandler<SecondHandCarConversationGroup>() {
            @Override
            public void onSuccess(SecondHandCarConversationGroup data) {
                MyApplication.getInstance().setTotalSecondHandCarMsgCount(data.getAllInfoAmount());
                mActionBar.updateRightTipCount(data.getAllInfoAmount());
            }

            @Override
            public void onFailure(int code, String desc) {

            }
        });
        secondHandCarConversationListTask.send();
    }

    /**
     * Handles bus messages by their string. An order refresh reloads the list, a finish message
     * closes the page, and location success stores the position and sets mIsDwSuccess before
     * reloading. Location error either updates one row's favourite flag or reloads.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefrenshData();
        } else if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            // The progress dialog is dismissed on both location outcomes.
            dismissDialog();
            Bundle eventBundle = event.getBundle();
            if (null != eventBundle) {
                // mIsDwSuccess and the reload both depend on the message carrying a bundle;
                // without one, this branch only dismisses the dialog.
                mIsDwSuccess = true;
                if (null != eventBundle.getSerializable("object")) {
                    mLocation = (LocationBean) eventBundle.getSerializable("object");
                }
                onRefrenshData();
            }
        } else if (event.getMessage().equals("location_dw_error")) {
            dismissDialog();
            if (null != event.getBundle()) {
                // When the bundle holds a car, only the row with the same motoId has its favourite
                // flag updated and redrawn, with no reload. With no car or no bundle, the list
                // reloads.
                SecondHandCarInfo secondHandCarInfo = event.getBundle().getParcelable("object");
                if (secondHandCarInfo != null) {
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        if (mAdapter.getList().get(i).getMotoId().equals(secondHandCarInfo.getMotoId())) {
                            mAdapter.getList().get(i).setCollection(secondHandCarInfo.isCollection());
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else {
                    onRefrenshData();
                }
            } else {
                onRefrenshData();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of a picker leaves the filters
        // unchanged.
        if (resultCode == RESULT_OK) {
            // Sets mFilterCity, the label and both tags, adds or replaces the city chip keyed by
            // region number, and reloads. A null region still clears mFilterCity but skips the
            // reload.
            if (requestCode == REQ_CITY_SEARCH) {
                Region region = data.getParcelableExtra("object");
                mFilterCity = region;
                if (null != region) {
                    mViewHolderSearch.mTvCitySearch.setText(region.getRegionName());
                    mViewHolderSearch.mTvCitySearch.setTag(region);
                    mViewHolderFilter.mTvSortCity.setTag(region);
                    onAddFilterValueItem("city", region.getRegionNum(), region.getRegionName());
                    onRefrenshData();
                }
            } else if (requestCode == REQ_FILTER_CITY) {
                Region region = data.getParcelableExtra("object");
                mFilterCity = region;
                if (null != region) {
                    mViewHolderSearch.mTvCitySearch.setText(region.getRegionName());
                    mViewHolderSearch.mTvCitySearch.setTag(region);
                    mViewHolderFilter.mTvSortCity.setTag(region);
                    onAddFilterValueItem("city", region.getRegionNum(), region.getRegionName());
                    onRefrenshData();
                }
            } else if (requestCode == 1) {
                Brand brand = (Brand) data.getSerializableExtra("object");
                if (brand != null) {
                    mViewHolderFilter.mTvSortBrand.setTag(brand);
                    onAddFilterValueItem("品牌", brand.getBrandCode(), brand.getBrand_name());
                }
                onRefrenshData();
            } else if (requestCode == REQ_FILTER_MORE) {
                // The returned list replaces mFilterMoreSelectList; city and sort chips are kept,
                // and every other chip is rebuilt from the list.
                mFilterMoreSelectList = (List<SecondHandCarFilterType>) data.getSerializableExtra("object");
                if (mFilterMoreSelectList != null) {
                    // The kept chips are collected first because removeAllViews drops every child.
                    // They are re-added in their original order, then each list entry is added or
                    // merged by title through onAddFilterValueItem.
                    List<View> viewCache = new ArrayList<>();
                    if (mViewHolderFilter.mLinFilterValueContainer.getChildCount() > 0) {
                        for (int i = 0; i < mViewHolderFilter.mLinFilterValueContainer.getChildCount(); i++) {
                            View childAt = mViewHolderFilter.mLinFilterValueContainer.getChildAt(i);
                            ViewHolderFilterItem viewHolderFilterItem = new ViewHolderFilterItem(childAt);
                            if (viewHolderFilterItem.tvName.getTag(R.id.tag_type).equals("city") || viewHolderFilterItem.tvName.getTag(R.id.tag_type).equals("智能排序")) {
                                viewCache.add(childAt);
                            }
                        }
                    }
                    mViewHolderFilter.mLinFilterValueContainer.removeAllViews();
                    for (View item : viewCache) {
                        mViewHolderFilter.mLinFilterValueContainer.addView(item);
                    }
                    for (SecondHandCarFilterType item : mFilterMoreSelectList) {
                        onAddFilterValueItem(item.getTitle(), item.getId(), item.getName());
                    }
                }
                // The reload runs even when the returned list is null, in which case the chips
                // stay as they were.
                onRefrenshData();
            } else if (requestCode == SecondHandCarFilterActivity.REQ_FILTER) {
                // The shared filter screen reports the chosen kind in the type extra, which
                // defaults to the sort kind when absent.
                int type = data.getIntExtra("type", SecondHandCarFilterActivity.TYPE_DEFAULT);
                if (type == SecondHandCarFilterActivity.TYPE_DEFAULT) {
                    // Expects the extra to be present; KeyValue's value becomes the chip id and
                    // its key the chip name.
                    KeyValue keyValue = data.getParcelableExtra("object");
                    onAddFilterValueItem("智能排序", keyValue.getValue(), keyValue.getKey());
                    // An existing entry titled "智能排序" is updated in place. When the list is null,
                    // a new one is created holding the sort entry with type 2.
                    if(mFilterMoreSelectList!=null){
                        for (SecondHandCarFilterType item : mFilterMoreSelectList) {
                            if (item.getTitle().equals("智能排序")) {
                                item.setId(keyValue.getValue());
                                item.setName(keyValue.getKey());
                                break;
                            }
                        }
                    }else{
                        mFilterMoreSelectList = new ArrayList<>();
                        SecondHandCarFilterType value = new SecondHandCarFilterType();
                        value.setId(keyValue.getValue());
                        value.setName(keyValue.getKey());
                        value.setTitle("智能排序");
                        value.setType(2);
                        mFilterMoreSelectList.add(value);
                    }
                } else if (type == SecondHandCarFilterActivity.TYPE_PRICE) {
                    KeyValue keyValue = data.getParcelableExtra("object");
                    onAddFilterValueItem("价格", keyValue.getValue(), keyValue.getKey());
                    // The price entry is updated in place or appended with type 2, and the list is
                    // created first when needed.
                    if(mFilterMoreSelectList==null){
                        mFilterMoreSelectList = new ArrayList<>();
                    }
                    boolean isExtit = false;
                    for (SecondHandCarFilterType item : mFilterMoreSelectList) {
                        if (item.getTitle().equals("价格")) {
                            item.setId(keyValue.getValue());
                            item.setName(keyValue.getKey());
                            isExtit = true;
                            break;
                        }
                    }
                    if(!isExtit){
                        SecondHandCarFilterType value = new SecondHandCarFilterType();
                        value.setId(keyValue.getValue());
                        value.setName(keyValue.getKey());
                        value.setTitle("价格");
                        value.setType(2);
                        mFilterMoreSelectList.add(value);
                    }
                } else if (type == SecondHandCarFilterActivity.TYPE_CITY) {
                    Region region = data.getParcelableExtra("object");
                    if (null != region) {
                        mViewHolderSearch.mTvCitySearch.setText(region.getRegionName());
                        mViewHolderSearch.mTvCitySearch.setTag(region);
                        mViewHolderFilter.mTvSortCity.setTag(region);
                        onAddFilterValueItem("city", region.getRegionNum(), region.getRegionName());
                    }
                    // mFilterCity follows the returned region, so a null region clears the city
                    // filter while the label and chip stay as they were.
                    mFilterCity = region;
                } else if (type == SecondHandCarFilterActivity.TYPE_BRAND) {
                    Brand brand = (Brand) data.getSerializableExtra("object");
                    if (brand != null) {
                        mViewHolderFilter.mTvSortBrand.setTag(brand);
                        onAddFilterValueItem("品牌", brand.getBrandCode(), brand.getBrand_name());
                    }
                } else if (type == SecondHandCarFilterActivity.TYPE_MORE) {
                    // Same rebuild as REQ_FILTER_MORE: city and sort chips survive, and the rest
                    // come from the returned list.
                    mFilterMoreSelectList = (List<SecondHandCarFilterType>) data.getSerializableExtra("object");
                    if (mFilterMoreSelectList != null) {
                        List<View> viewCache = new ArrayList<>();
                        if (mViewHolderFilter.mLinFilterValueContainer.getChildCount() > 0) {
                            for (int i = 0; i < mViewHolderFilter.mLinFilterValueContainer.getChildCount(); i++) {
                                View childAt = mViewHolderFilter.mLinFilterValueContainer.getChildAt(i);
                                ViewHolderFilterItem viewHolderFilterItem = new ViewHolderFilterItem(childAt);
                                if (viewHolderFilterItem.tvName.getTag(R.id.tag_type).equals("city") || viewHolderFilterItem.tvName.getTag(R.id.tag_type).equals("智能排序")) {
                                    viewCache.add(childAt);
                                }
                            }
                        }
                        mViewHolderFilter.mLinFilterValueContainer.removeAllViews();
                        for (View item : viewCache) {
                            mViewHolderFilter.mLinFilterValueContainer.addView(item);
                        }
                        for (SecondHandCarFilterType item : mFilterMoreSelectList) {
                            onAddFilterValueItem(item.getTitle(), item.getId(), item.getName());
                        }
                    }
                } else if (type == SecondHandCarFilterActivity.TYPE_SEARCH) {
                    Region region = data.getParcelableExtra("object");
                    if (null != region) {
                        mViewHolderSearch.mTvCitySearch.setText(region.getRegionName());
                        mViewHolderSearch.mTvCitySearch.setTag(region);
                        mViewHolderFilter.mTvSortCity.setTag(region);
                        onAddFilterValueItem("city", region.getRegionNum(), region.getRegionName());
                    }
                    mFilterCity = region;
                    // The search kind returns both a city and the query text; the text is written
                    // back into the search box so it matches what is searched.
                    mSearchContent = data.getStringExtra("content");
                    mViewHolderSearch.mEtSearchContent.setText(mSearchContent);
                }
                // Every REQ_FILTER kind ends in one reload of page one.
                onRefrenshData();
            }
        }
    }

    /**
     * Toggles one row's favourite: sends type 0 or 1 based on the row's current flag, and on
     * success flips the flag locally and redraws only that row instead of reloading.
     */
    private void httpRequestCollect(final int position) {
        showDialog();
        // The row is read when the request starts; the success handler looks the row up again by
        // the same position.
        final SecondHandCarInfo itemInfo =  mAdapter.getList().get(position);

        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId",   CommonUtils.getUserInfo().getCoopId());
        map.put("motoId", itemInfo.getMotoId());
        //1收藏 0取消收藏
        map.put("type", itemInfo.isCollection() ? 0 : 1);
        SecondHandCarCollectTask task = new SecondHandCarCollectTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                mAdapter.getList().get(position).setCollection(!mAdapter.getList().get(position).isCollection());
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(int code, String desc) {
                dismissDialog();
                // A failure is shown in a dialog, and the favourite flag is left unchanged.
                DialogUtil.showSimpleDialog(mActivity, "提示", desc, "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * Holder for the search row views; ButterKnife fills its fields from the given view at
     * construction.
     */
    static class ViewHolderSearch {
        @BindView(R.id.m_tv_city_search)
        TextView mTvCitySearch;
        @BindView(R.id.m_et_search_content)
        EditText mEtSearchContent;
        @BindView(R.id.m_tv_search_btn)
        TextView mTvSearchBtn;

        ViewHolderSearch(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one filter chip's views, created on demand each time a chip is inspected; it
     * holds nothing beyond the bound views.
     */
    static class ViewHolderFilterItem {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_del)
        ImageView tvDel;

        ViewHolderFilterItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the filter bar views, built once over mViewFilter in intViews.
     */
    static class ViewHolderFilter {
        @BindView(R.id.m_tv_sort_name)
        TextView mTvSortName;
        @BindView(R.id.m_tv_sort_city)
        TextView mTvSortCity;
        @BindView(R.id.m_tv_sort_brand)
        TextView mTvSortBrand;
        @BindView(R.id.m_tv_sort_price)
        TextView mTvSortPrice;
        @BindView(R.id.m_tv_sort_more)
        TextView mTvSortMore;
        @BindView(R.id.m_lin_filter_value_container)
        LinearLayout mLinFilterValueContainer;
        @BindView(R.id.m_tv_filter_value_clear)
        TextView mTvFilterValueClear;
        @BindView(R.id.m_frame_layout_filter_value_container)
        FrameLayout mFrameLayoutFilterValueContainer;

        ViewHolderFilter(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The message count is reloaded on every resume, so the badge updates after returning from the
     * chat screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        httpRequestGetMsgCount();
    }

    /**
     * Decides how loading starts. If a refusal was saved earlier, the list loads at once.
     * Otherwise, when PermissionUtil.lacksPermissions reports false the explanation dialog is
     * shown, and when it reports true onLocationDismiss runs directly.
     */
    private void showPermissionDialog() {
        if (!PreferenceUtil.load(mActivity, "permission_location_is_refuse", false)) {
            //检测权限
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
            if (!PermissionUtil.lacksPermissions(mActivity, permissions)) {
                // The dialog and its title are created once; the message and buttons are set again
                // on every call.
                if (mCommonAlertDialog == null) {
                    mCommonAlertDialog = new CommonAlertDialog(mActivity);
                    mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
                }
                mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询附近的洗车店");
                mCommonAlertDialog.setMsgGravity(Gravity.START);
                // Declining saves the refusal so later calls go straight to loading, then loads
                // without a location.
                mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                        onRefrenshData();
                    }
                });
                // Accepting clears the saved refusal and moves on to the location request.
                mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                        onLocationDismiss();
                    }
                });
                mCommonAlertDialog.show();
            } else {
                onLocationDismiss();
            }
        } else {
            onRefrenshData();
        }
    }

    private void onLocationDismiss() {
        // On error, shows the message, loads without a location and saves a refusal. The success
        // path does not reload here; onEventMainThread reloads when a location_dw_success message
        // arrives.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int value) {
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
                onRefrenshData();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing, so it does not outlive the activity, and
        // drops the reference.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
