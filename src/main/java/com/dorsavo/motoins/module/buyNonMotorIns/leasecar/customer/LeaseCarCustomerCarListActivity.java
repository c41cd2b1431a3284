/*
 * Shows a paged list of customer cars that can be narrowed by city, brand, car type and
 * displacement, and sends the device location when it is known. onCreate binds views, builds the
 * list and presets the city from a stored location, then showPermissionDialog either loads at once
 * or waits for a location event that sets the city and loads. City and brand come back from picker
 * activities through onActivityResult, while type and displacement come from an in-page grid
 * overlay. Every filter change ends in onRefrenshData, which resets mPageIndex to 1 and replaces
 * mList. Scrolling to the end appends the next page only while mLoadMore is true.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CustomerCarAdapter;
import com.dorsavo.motoins.adapter.TeamYwDayCountAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.KeyValue;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCustomerCarListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessRegisterRecommendActivity;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：客户车列表
 */
public class LeaseCarCustomerCarListActivity extends SwipeBackActivity {


    @BindView(R.id.m_tv_filter_city)
    TextView mTvFilterCity;
    @BindView(R.id.m_tv_filter_brand)
    TextView mTvFilterBrand;
    @BindView(R.id.m_tv_filter_type)
    TextView mTvFilterType;
    @BindView(R.id.m_tv_filter_displacement)
    TextView mTvFilterDisplacement;
    @BindView(R.id.m_recycler_view_filter)
    RecyclerView mRecyclerViewFilter;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_fl_filter_container)
    FrameLayout mFlFilterContainer;
    @BindView(R.id.m_tv_filter_city_fh)
    TextView mTvFilterCityFh;
    @BindView(R.id.m_tv_filter_brand_fh)
    TextView mTvFilterBrandFh;
    @BindView(R.id.m_tv_filter_type_fh)
    TextView mTvFilterTypeFh;
    @BindView(R.id.m_tv_filter_displacement_fh)
    TextView mTvFilterDisplacementFh;
    @BindView(R.id.m_lin_filter_value_container)
    LinearLineWrapLayout mLinFilterValueContainer;
    @BindView(R.id.m_tv_filter_value_clear)
    TextView mTvFilterValueClear;

    /**
     * Labels for the overlay grid, rebuilt on each opening from either the car type names or the
     * displacement keys.
     */
    List<String> dataList;
    /**
     * Rows gathered across pages; created on the first refresh, cleared on later refreshes,
     * appended to by load-more, and handed to the adapter after every success.
     */
    private List<LeaseCarCustomerCarInfo> mList;

    /**
     * True only when the last page came back with a full 10 rows; the scroll listener reads it to
     * decide whether another page is requested.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page sent as pageNum: reset to 1 on refresh, raised before a load-more request and
     * lowered again if that request fails.
     */
    private int mPageIndex = 1;
    private int mPageRecommend = 1;
    private boolean mLoadMoreRecommend = false;
    private FootLoadingView footLoadingView;
    private LocationBean mLocation;
    private LeaseCarBaseInfo mLeaseCarBaseInfo;
    /**
     * These values also tag filter chips so a chip click knows which filter to clear; the city
     * picker reuses 10 as its request code.
     */
    private static final int FILTER_TYPE_CITY = 10; //城市
    private static final int FILTER_TYPE_BRAND = 11; //品牌
    private static final int FILTER_TYPE_TYPE = 12; //车型
    private static final int FILTER_TYPE_DISPLACEMENT = 13; //排量

    /**
     * Unset filters are sent as "-1" in the request; a type filter counts as unset when it is
     * empty.
     */
    private Region mFilterCity;//城市
    private Brand mFilterBrand;//品牌
    private String mFilterType;//车型
    private KeyValue mFilterDisplacement;//排量
    private CustomerCarAdapter mAdapter;
    private static final int REQ_GPS_CODE = 800;
    /**
     * Becomes true only after a location event that carries a bundle; until then refresh and
     * reload go back through the permission flow instead of loading.
     */
    private boolean mIsDwSuccess = false;
    /**
     * Built on first use, reused on later prompts, and dismissed and dropped in onDestroy.
     */
    private CommonAlertDialog mCommonAlertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_customer_car_list);
        ButterKnife.bind(this);
        // Views are bound and the adapter is built before showPermissionDialog runs, because that
        // call can start a request that reads mAdapter, mDataLoadLayout and the footer.
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        showPermissionDialog();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "MTZL", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }


    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择车型", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Goes through onBackPressed so that an open filter overlay closes first instead
                // of the page closing.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        // Supplies the car type and displacement option lists that the filter overlay reads.
        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
        footLoadingView = new FootLoadingView(this);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mAdapter = new CustomerCarAdapter(this);
        // The footer shows the loading or no-more state at the end of the list, driven by the
        // scroll listener and by the page-size check.
        mAdapter.addFooterView(footLoadingView);
        // A single-column staggered grid, so rows stack vertically like a plain list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mLocation = CommonUtils.getLocation(this);
        // A stored location with a city presets the city filter and highlights the city tab before
        // the first request.
        if (mLocation != null && !TextUtils.isEmpty(mLocation.getCity())) {
            mFilterCity = new Region();
            mFilterCity.setRegionName(mLocation.getCity());
            mFilterCity.setRegionNum(mLocation.getCityCode());
            mTvFilterCity.setText(mFilterCity.getRegionName());
            mTvFilterCity.setTextColor(getResources().getColor(R.color.base_color));
            mTvFilterCityFh.setTextColor(getResources().getColor(R.color.base_color));
        }


    }

    private void intListener() {
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a location result yet, a pull goes back to the permission flow, which
                // either loads at once or waits for the location event.
                if (mIsDwSuccess) {
                    onRefrenshData();
                } else {
                    showPermissionDialog();
                }
            }
        });

        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsDwSuccess) {
                    onRefrenshData();
                } else {
                    showPermissionDialog();
                }
            }
        });

        // 上拉加载
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // No page is requested while a pull refresh is in flight, so the two requests do
                // not both write mList.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (LeaseCarCustomerCarListActivity.this.mLoadMore) {
                    footLoadingView.setLoading();
                    // The page is raised before the request; if it fails, onFailure lowers it
                    // again, so a failed page 3 leaves mPageIndex at 2.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's list, and the car's recentMotoid goes to the
                // detail page under the key id.
                LeaseCarCustomerCarInfo info = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getRecentMotoid());
                ActivityUtil.next(LeaseCarCustomerCarListActivity.this, LeaseCarCarDetailActivity.class, bundle, -1);


            }
        });

        // Only the image child is registered, so the child listener below fires for iv_img alone.
        mAdapter.addChildClickViewIds(R.id.iv_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_img) {
                    ActivityUtil.next(LeaseCarCustomerCarListActivity.this, LeaseCarBusinessRegisterRecommendActivity.class);

                }
            }
        });

    }


    /**
     * 获取车型列表
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // Builds the query from the stored user, the location and the four filters, then asks for
        // one page of 10 at mPageIndex.
        Map<String, Object> mapParams = new HashMap<>();
        LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(this, "user_info_object");
        mapParams.put("recentUserid", loginBean.getRecentUserid());
        // Coordinates are sent only when both are positive; a location at 0,0 is sent as the
        // string "-1" for lat and lng, the same as no location.
        if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
            mapParams.put("lat", mLocation.getLat());
            mapParams.put("lng", mLocation.getLng());
        } else {
            mapParams.put("lat", "-1");
            mapParams.put("lng", "-1");
        }
        mapParams.put("cityNo", mFilterCity != null ? String.valueOf(mFilterCity.getRegionNum()) : "-1");
        mapParams.put("brandcode", mFilterBrand != null ? String.valueOf(mFilterBrand.getBrandCode()) : "-1");
        mapParams.put("type", TextUtils.isEmpty(mFilterType) ? "-1" : mFilterType);
        // The displacement value is sent, while its key is what the overlay and the chip show.
        mapParams.put("exhaust", mFilterDisplacement != null ? mFilterDisplacement.getValue() : "-1");
        // This page size must match the "< 10" check in onSuccess that ends paging.
        mapParams.put("pageSize", 10);
        mapParams.put("pageNum", mPageIndex);
        LeaseCarCustomerCarListTask xListTask = new LeaseCarCustomerCarListTask(LeaseCarCustomerCarListActivity.this, mapParams);
        // The full loading state appears only on an empty list; otherwise the swipe indicator or
        // the footer shows progress.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        xListTask.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCustomerCarInfo>>() {
            @Override
            public void onSuccess(List<LeaseCarCustomerCarInfo> listResult) {
                if (null == mDataLoadLayout) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();
                // A refresh replaces the rows; a load-more appends to the existing mList.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    if (mList == null) {
                        mList = new ArrayList<>();
                    } else {
                        mList.clear();
                    }
                }
                mList.addAll(listResult);
                mAdapter.setList(mList);
                // A short page marks the end: 7 rows sets no-more and stops onLast requests, while
                // exactly 10 allows one more request even if it comes back empty.
                if (listResult.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (null == mDataLoadLayout) {
                    return;
                }
                // A failed refresh shows the full error state; a failed load-more rolls back the
                // page and shows the error state only when nothing is listed, otherwise a toast.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

        });
        xListTask.send();
    }


    @OnClick({R.id.m_lin_filter_city_container, R.id.m_lin_filter_brand_container, R.id.m_lin_filter_type_container, R.id.m_lin_filter_displacement_container, R.id.m_tv_filter_value_clear})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any navigation or overlay change.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_lin_filter_city_container://选择城市
                // The picked city returns to onActivityResult under request code 10.
                ActivityUtil.next(this, CityListActivity.class, null, FILTER_TYPE_CITY);
                break;
            case R.id.m_lin_filter_brand_container://品牌
                // The brand tab stays highlighted while the picker is open; onActivityResult greys
                // it again, whatever the result.
                mTvFilterBrand.setTextColor(getResources().getColor(R.color.base_color));
                mTvFilterBrandFh.setTextColor(getResources().getColor(R.color.base_color));
                // onActivityResult matches request code 1 as the brand result.
                ActivityUtil.next(LeaseCarCustomerCarListActivity.this, LeaseCarBusinessBrandListActivity.class, null, 1);
                break;
            case R.id.m_lin_filter_type_container://车型
                onShowFilterDialogType(FILTER_TYPE_TYPE);
                break;
            case R.id.m_lin_filter_displacement_container://排量
                onShowFilterDialogType(FILTER_TYPE_DISPLACEMENT);
                break;
            case R.id.m_tv_filter_value_clear://清空Filter Value值
                // Clearing removes every chip and all four filters, the city included, then
                // reloads page 1.
                mLinFilterValueContainer.removeAllViews();
                mTvFilterValueClear.setVisibility(View.GONE);
                mFilterCity = null;
                mFilterBrand = null;
                mFilterType = "";
                mFilterDisplacement = null;
                onRefrenshData();
                break;
        }
    }

    private void onShowFilterDialogType(final int type) {
        // Greys both overlay tabs first, so only the tab being opened ends up highlighted.
        onRestFilterColor();
        dataList = new ArrayList<>();
        if (type == FILTER_TYPE_TYPE) {//类型
            mTvFilterType.setTextColor(getResources().getColor(R.color.base_color));
            mTvFilterTypeFh.setTextColor(getResources().getColor(R.color.base_color));
            dataList = mLeaseCarBaseInfo.getCarType();

        } else {//排量
            mTvFilterDisplacement.setTextColor(getResources().getColor(R.color.base_color));
            mTvFilterDisplacementFh.setTextColor(getResources().getColor(R.color.base_color));
            dataList = new ArrayList<>();
            List<KeyValue> list = mLeaseCarBaseInfo.getExhaustCondit();
            for (KeyValue kv : list) {
                dataList.add(kv.getKey());
            }
        }
        // Three options per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(null, 3);
        mRecyclerViewFilter.setLayoutManager(layoutManager);
        final TeamYwDayCountAdapter adapter = new TeamYwDayCountAdapter(this);
        mRecyclerViewFilter.setAdapter(adapter);
        adapter.setList(dataList);
        if (type == FILTER_TYPE_TYPE) {
            // Reopening the overlay preselects the current choice: the type by name, the
            // displacement by its key.
            if (!TextUtils.isEmpty(mFilterType)) {
                adapter.setSelectedData(mFilterType);
            }
        } else {
            if (mFilterDisplacement != null) {
                adapter.setSelectedData(mFilterDisplacement.getKey());
            }
        }
        adapter.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == FILTER_TYPE_TYPE) {
                    // getSelectedData is used as an index into the same list the grid was filled
                    // from, so grid order and list order must match.
                    mFilterType = mLeaseCarBaseInfo.getCarType().get(adapter.getSelectedData());
                } else {
                    // The whole KeyValue is kept, so the request can send its value while the chip
                    // shows its key.
                    mFilterDisplacement = mLeaseCarBaseInfo.getExhaustCondit().get(adapter.getSelectedData());
                }
                onRestFilterColor();
                mFlFilterContainer.setVisibility(View.GONE);
                // Rebuilds the chips and reloads page 1 with the new choice.
                initFilterValues();
            }
        });
        mFlFilterContainer.setVisibility(View.VISIBLE);
        // Tapping the container closes the overlay and keeps the previous filter.
        mFlFilterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlFilterContainer.setVisibility(View.GONE);
                onRestFilterColor();
            }
        });
    }

    /**
     * 重置车型和排量的文字图标颜色，显示灰色
     */
    private void onRestFilterColor() {
        mTvFilterType.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterTypeFh.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterDisplacement.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterDisplacementFh.setTextColor(getResources().getColor(R.color.color_828282));

    }


    @Override
    public void onBackPressed() {
        // Back first closes an open filter overlay; only a second back leaves the page.
        if (mFlFilterContainer.getVisibility() == View.VISIBLE) {
            mFlFilterContainer.setVisibility(View.GONE);
            onRestFilterColor();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 初始化列表Values
     */
    private void initFilterValues() {
        // Chips are rebuilt from scratch for brand, type and displacement; the city shows in its
        // tab, not as a chip.
        mLinFilterValueContainer.removeAllViews();
        if (mFilterBrand != null) {
            onAddFilterValueItem(FILTER_TYPE_BRAND, mFilterBrand.getBrand_name(), 0);
        }
        if (!TextUtils.isEmpty(mFilterType)) {
            onAddFilterValueItem(FILTER_TYPE_TYPE, mFilterType, 0);
        }
        if (mFilterDisplacement != null) {
            onAddFilterValueItem(FILTER_TYPE_DISPLACEMENT, mFilterDisplacement.getKey(), 0);
        }
        // The clear button is only shown here; chip removal and clear-all are what hide it.
        if (mLinFilterValueContainer.getChildCount() > 0) {
            mTvFilterValueClear.setVisibility(View.VISIBLE);
        }
        // Every rebuild reloads from page 1.
        onRefrenshData();

    }

    private void onAddFilterValueItem(final int type, String name, int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_lease_car_car_filter_item, null);
        mLinFilterValueContainer.addView(v);
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(LinearLineWrapLayout.LayoutParams.WRAP_CONTENT, LinearLineWrapLayout.LayoutParams.WRAP_CONTENT);
        // Margins of 14dp left and 12dp top, converted to pixels for the screen density.
        params.setMargins(DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 12), 0, 0);
        v.setLayoutParams(params);
        // The holder binds tvName and tvDel from the inflated chip; only the name is set here.
        ViewHolderFilterItem mHolder = new ViewHolderFilterItem(v);
        mHolder.tvName.setText(name);
        // A click anywhere on the chip removes it and clears the filter named by its type tag,
        // then reloads; for example, a brand chip sets mFilterBrand to null.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLinFilterValueContainer.removeView(view);
                if (type == FILTER_TYPE_CITY) {//城市
                    mFilterCity = null;
                } else if (type == FILTER_TYPE_BRAND) {//品牌
                    mFilterBrand = null;
                } else if (type == FILTER_TYPE_TYPE) {//类型
                    mFilterType = "";
                } else if (type == FILTER_TYPE_DISPLACEMENT) {//排量
                    mFilterDisplacement = null;
                }
                // Hides the clear button once the last chip is gone.
                if (mLinFilterValueContainer.getChildCount() <= 0) {
                    mTvFilterValueClear.setVisibility(View.GONE);
                }
                onRefrenshData();
            }
        });
    }

    /**
     * Holds one chip's views; ButterKnife fills the fields through the generated binding.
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
     * 获取上一个页面传递过来的参数
     */
    private void getIntentDatas() {

    }

    /**
     * Every full reload goes through here: the page goes back to 1 and the result replaces mList.
     */
    private void onRefrenshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // A refresh message reloads page 1, and a finish message closes the page.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefrenshData();
        } else if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            // A location result closes the permission dialog and, when it carries a bundle, sets
            // the flag that lets later refreshes load directly.
            dismissDialog();
            final Bundle bundle = event.getBundle();
            if (bundle != null) {
                mIsDwSuccess = true;
                if (bundle.getSerializable("object") != null) {
                    mLocation = (LocationBean) bundle.getSerializable("object");
                    // A city code longer than 4 characters becomes a city-level code: its first
                    // four characters are kept and 00 is appended, so 310115 gives 310100.
                    if (mLocation != null && !TextUtils.isEmpty(mLocation.getCityCode()) && mLocation.getCityCode().length() > 4) {
                        mFilterCity = new Region();
                        mFilterCity.setRegionName(mLocation.getCity());
                        mFilterCity.setRegionNum(mLocation.getCityCode().substring(0, 4) + "00");
                        mTvFilterCity.setText(mFilterCity.getRegionName());
                    }
                }
                // Reloads even when the bundle held no location object.
                onRefrenshData();
            }

        } else if (event.getMessage().equals("location_dw_error")) {
            // A location failure shows the error state without loading and leaves mIsDwSuccess as
            // it was.
            mDataLoadLayout.showDataLoadFailed("定位失败");
            dismissDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the brand picker; the Brand comes back as a Serializable and goes into the
        // chips, which also reloads.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                mFilterBrand = (Brand)data.getSerializableExtra("object");
                initFilterValues();
            }
            // The brand tab is greyed even when the picker was cancelled.
            mTvFilterBrand.setTextColor(getResources().getColor(R.color.color_828282));
            mTvFilterBrandFh.setTextColor(getResources().getColor(R.color.color_828282));

        } else if (requestCode == FILTER_TYPE_CITY) {//城市
            if (resultCode == RESULT_OK) {
                // The city comes back as a Parcelable Region and shows in its tab rather than as a
                // chip.
                mFilterCity = data.getParcelableExtra("object");
                mTvFilterCity.setText(mFilterCity.getRegionName());
                mTvFilterCity.setTextColor(getResources().getColor(R.color.base_color));
                mTvFilterCityFh.setTextColor(getResources().getColor(R.color.base_color));
                onRefrenshData();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void showPermissionDialog() {
        // A saved refusal loads at once without location; otherwise the prompt or the location
        // check decides what happens next.
        boolean mDriverIsRefushPermissionSetting = PreferenceUtil.load(mActivity, "permission_location_is_refuse", false);

        if (mDriverIsRefushPermissionSetting) {
            onRefrenshData();
        } else {
            // When lacksPermissions reports false for the two location permissions the prompt is
            // shown; otherwise the location check runs directly.
            if (!PermissionUtil.lacksPermissions(mActivity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
                // The dialog is built once; its message and buttons are set again on each call.
                if (null == mCommonAlertDialog) {
                    mCommonAlertDialog = new CommonAlertDialog(mActivity);
                    mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
                }
                mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询附近的租赁摩托");
                mCommonAlertDialog.setMsgGravity(Gravity.START);
                mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        // Declining records the refusal and loads data without location.
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                        onRefrenshData();
                    }
                });
                mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        // Accepting clears any saved refusal, so later openings take the prompt or
                        // location path again.
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                        onLocationDismiss();
                    }
                });
                mCommonAlertDialog.show();
            } else {
                onLocationDismiss();//定位
            }
        }
    }

    /**
     * 定位检查
     */
    private void onLocationDismiss() {
        // On success, location starts through the application and the list loads later when the
        // location event arrives; on error, the message shows, the list loads without location and
        // a refusal is saved so later openings skip the prompt.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int code) {
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);//权限设为打开
            }

            @Override
            public void onError(String error) {
                showToast(error);
                onRefrenshData();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true); //权限设为禁止
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the reused dialog so it does not outlive the activity.
        if (null != mCommonAlertDialog) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
