/*
 * Shows nearby points both as a paged list and as markers on a map, filtered by chosen cities and
 * recommendation reasons. onCreate sets up the views and map, fetches the filter options, loads
 * page 1 without a location, and asks for location permission. A granted permission starts
 * app-wide location, whose result comes back as an event that stores mLocation, recentres the map
 * and reloads page 1. Every list response feeds both the adapter and addMarker. Filter pickers
 * return through onActivityResult, and initFilterValues rebuilds the removable filter chips from
 * mFilterCity and mFilterRecommend before reloading.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CreepPointAdapter;
import com.dorsavo.motoins.adapter.CreepPointInfoWindowAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CreepPointOption;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityCreepPointListBinding;
import com.dorsavo.motoins.databinding.LayoutCreepPointFilterItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CreepPointListTask;
import com.dorsavo.motoins.http.task.CreepPointOptionTask;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreepPointListActivity extends SwipeBackActivity {

    /**
     * Request code for the city picker; also tags a filter chip as a city so a tap on it removes
     * the matching entry from mFilterCity.
     */
    private static final int FILTER_TYPE_CITY = 10; // 城市
    /**
     * Request code for the reason picker; also tags a chip as a reason so a tap on it removes that
     * name from mFilterRecommend.
     */
    private static final int FILTER_TYPE_RECOMMEND = 11; // 推荐理由
    /**
     * Null until httpRequestGetOption succeeds; the reason filter button needs its reason list and
     * shows a toast while it is missing.
     */
    private CreepPointOption mCreepPointOption; // 筛选项
    private ActivityCreepPointListBinding mBinding;
    private BaiduMap mAMap;
    private CreepPointAdapter mAdapter;

    private BitmapDescriptor mBitmapMarker;
    private BitmapDescriptor mBitmapMarkerClick;
    /**
     * The marker now drawn with the larger icon; it is compared by reference so a second tap on
     * the same marker skips the icon swap and the recentring.
     */
    private Marker mLastSelectedMarker;

    /**
     * True only when the last page returned at least 10 items; the scroll-to-end listener reads it
     * to fetch the next page or to show the no-more footer.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as pageNum; onRefreshData resets it to 1, load more raises it
     * before the request, and a failed load more lowers it again.
     */
    private int mPageIndex = 1;
    private FootLoadingView mFootLoadingView;

    private LocationBean mLocation;

    private CommonAlertDialog mCommonAlertDialog;
    private List<RegionBean> mFilterCity = new ArrayList<>(); // 筛选城市
    /**
     * Comma-separated reason names; null or empty means no reason filter, which the list request
     * sends as -1.
     */
    private String mFilterRecommend; // 筛选推荐理由
    /**
     * Set on the first location event that carries a bundle; pull-down and reload use it to choose
     * between reloading and asking for permission again.
     */
    private boolean mIsDwSuccess = false; // 是否定位成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCreepPointListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initActionBar();
        initViews();
        initListener();
        initMapView();
        // Order matters: options and the first page load at once with lat/lng sent as -1, and the
        // permission request may later trigger a second, located load.
        httpRequestGetOption();
        onRefreshData();
        onGetPermission();
    }

    private void initActionBar() {
        // The right title bar icon opens the collection screen with index 1.
        mBinding.mActionBar.initTitleBarInfo("遛车点", R.drawable.arrow_left, R.drawable.icon_event_collection_un, "", "");
        mBinding.mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 22));
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                ActivityUtil.next(mActivity, MyqCollectActivity.class, bundle, -1);
            }
        });
    }

    private void initViews() {
        mAdapter = new CreepPointAdapter(this);
        mFootLoadingView = new FootLoadingView(this);
        // The footer view shows the loading and no-more states that the load-more listener and
        // onSuccess switch between.
        mAdapter.addFooterView(mFootLoadingView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
    }

    /**
     * 初始化地图数据
     */
    private void initMapView() {
        mAMap = mBinding.mMapView.getMap();
        mAMap.getUiSettings().setScrollGesturesEnabled(true); // 是否允许拖动
        mAMap.getUiSettings().setRotateGesturesEnabled(false); // 是否允许旋转
        mAMap.getUiSettings().setZoomGesturesEnabled(true); // 是否允许缩放手势
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mAMap.setMyLocationEnabled(false);
        // Both marker icons are built once here, 20dp for normal and 28dp for selected, and reused
        // by every marker and every selection change.
        mBitmapMarker = BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_point), DensityUtil.dip2px(mActivity, 20), DensityUtil.dip2px(mActivity, 20)));
        mBitmapMarkerClick = BitmapDescriptorFactory.fromBitmap(ImageUtils.getResizedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_point_click), DensityUtil.dip2px(mActivity, 28), DensityUtil.dip2px(mActivity, 28)));

        CreepPointInfoWindowAdapter creepPointInfoWindowAdapter = new CreepPointInfoWindowAdapter(mActivity);
        mAMap.setInfoWindowAdapter(creepPointInfoWindowAdapter);
        mAMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers whose extra info holds a CreepPoint under "object", as addMarker
                // attaches, react; any other marker tap is consumed with no effect.
                if (marker.getExtraInfo() == null || !(marker.getExtraInfo().getParcelable("object") instanceof CreepPoint)) {
                    return true;
                }

                // Hiding first keeps at most one info window open; the window is shown again even
                // when the same marker is tapped twice.
                mAMap.hideInfoWindow();
                marker.showInfoWindow();

                if (mLastSelectedMarker == marker) {
                    return true;
                }

                // The previous selection goes back to the small icon before this marker gets the
                // large one, so only one marker looks selected.
                if (mLastSelectedMarker != null) {
                    mLastSelectedMarker.setIcon(mBitmapMarker);
                }
                marker.setIcon(mBitmapMarkerClick);
                mLastSelectedMarker = marker;

                // 地图移到点击的标记处
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(marker.getPosition());
                mAMap.animateMapStatus(mapStatusUpdate);
                // Returning true consumes the tap, so the map's own marker click handling does not
                // run.
                return true;
            }
        });

        mAMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes any open info window.
                mAMap.hideInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }


    private void initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a location fix a pull-down asks for permission again instead of
                // reloading, since only a location event sets mIsDwSuccess.
                if (mIsDwSuccess) {
                    onRefreshData();
                } else {
                    onGetPermission();
                }

            }
        });

        // 重新加载
        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsDwSuccess) {
                    onRefreshData();
                } else {
                    onGetPermission();
                }
            }
        });

        // 底部加载更多
        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Load more is ignored while a pull-down refresh runs, so a page-2 request cannot
                // land after a page-1 reset.
                if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    mFootLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read by position from the adapter list, and its oid is the only
                // value handed to the detail screen.
                CreepPoint demoEntity = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", demoEntity.getOid());
                ActivityUtil.next(mActivity, CreepPointDetailActivity.class, bundle, -1);
            }
        });

        mBinding.mLinFilterCityContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isFastDoubleClick()) {
                    // The picker's result is handled in onActivityResult under FILTER_TYPE_CITY.
                    ActivityUtil.next(mActivity, CreepPointCityActivity.class, null, FILTER_TYPE_CITY);
                }
            }
        });

        mBinding.mLinFilterRecommendContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isFastDoubleClick()) {
                    // The reason list must have loaded; the current comma-separated selection goes
                    // with it as "content".
                    if (mCreepPointOption != null && mCreepPointOption.getRecomand() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "请选择推荐理由");
                        bundle.putString("content", mFilterRecommend);
                        bundle.putStringArrayList("object", mCreepPointOption.getRecomand());
                        ActivityUtil.next(CreepPointListActivity.this, CommSelectTagActivity.class, bundle, FILTER_TYPE_RECOMMEND);

                    } else {
                        showToast("网络异常，请稍后再试");
                    }
                }
            }
        });

        mBinding.mTvFilterValueClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Clears every chip and both filters, recentres on the user's location at zoom 13
                // when one is known, and reloads page 1.
                mBinding.mLinFilterValueContainer.removeAllViews();
                mBinding.mTvFilterValueClear.setVisibility(View.GONE);
                mFilterCity.clear();
                mFilterRecommend = "";

                if (mLocation != null) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLat(), mLocation.getLng()), 13);
                    mAMap.animateMapStatus(mapStatusUpdate);
                }
                onRefreshData();
            }
        });

        // 触摸地图时禁用下拉刷新，避免手势冲突
        mBinding.mMapView.getMap().setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // The swipe refresh is off from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so
                // dragging the map down does not start a refresh.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mBinding.mSwipeRefreshLayout.setEnabled(false); // 禁止下拉刷新
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mBinding.mSwipeRefreshLayout.setEnabled(true); // 允许下拉刷新
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType refreshType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        // Only positive coordinates are sent; a missing location or any zero or negative value
        // sends the strings "-1".
        if (mLocation != null && mLocation.getLat() > 0.0d && mLocation.getLng() > 0.0d) {
            params.put("lat", mLocation.getLat());
            params.put("lng", mLocation.getLng());
        } else {
            params.put("lat", "-1");
            params.put("lng", "-1");
        }
        params.put("type", "POINT");
        // City codes are joined by getCityCode, e.g. cities 1001 and 2002 become "1001#2002"; with
        // no city chosen -1 is sent.
        params.put("city", !TextUtils.isEmpty(getCityCode()) ? getCityCode() : -1); // 多个城市编号以#分隔
        // featrue and useDays are always -1, frontPage always 0, and pageSize 10 matches the size
        // check in onSuccess.
        params.put("featrue", -1);
        params.put("useDays", -1);
        params.put("recomand", !TextUtils.isEmpty(mFilterRecommend) ? mFilterRecommend : -1);
        params.put("frontPage", 0);
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        CreepPointListTask task = new CreepPointListTask(this, params);
        // The full-screen loading state shows only when the list is empty; otherwise the swipe
        // spinner or the footer shows progress.
        if (mAdapter.getList().size() == 0) {
            mBinding.mDataLoadLayout.showDataLoading();//显示正在加载
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<CreepPoint>>() {
            @Override
            public void onSuccess(List<CreepPoint> result) {
                mBinding.mDataLoadLayout.showDataLoadSuccess();//显示加载成功
                // A refresh replaces the list and clears every overlay, markers included, before
                // the new page's markers are added; load more appends and keeps the earlier
                // markers.
                if (refreshType == XListRefreshType.ON_PULL_REFRESH) {
                    // 下拉刷新
                    mAdapter.setList(result);
                    mAMap.clear();
                } else {
                    // 加载更多
                    mAdapter.addList(result);
                }
                // For example, a page of 10 items keeps load more on, while a page of 7 or a null
                // result turns it off and shows the no-more footer.
                if (result != null && result.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                // Markers go on only for this page, and the map fits only this page's points, even
                // after load more.
                addMarker(result);
            }

            @Override
            public void onFailure(int resultCode, String resultMessage) {
                // A failed refresh shows the error layout even if items were already listed.
                if (refreshType == XListRefreshType.ON_PULL_REFRESH) {
                    mBinding.mDataLoadLayout.showDataLoadFailed(resultMessage); // 显示加载失败
                } else {
                    // Rolling the page back means the next scroll to the end asks for the same
                    // page again.
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadFailed(resultMessage); // 显示加载失败
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), resultMessage);
                    }
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * Joins the region numbers of mFilterCity with "#" in list order; an empty list gives an empty
     * string.
     */
    private String getCityCode() {
        StringBuilder builder = new StringBuilder();
        for (RegionBean bean : mFilterCity) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("#");
            }
            builder.append(bean.getRegionNum());
        }
        return builder.toString();
    }

    /**
     * Rebuilds all chips from the two filter fields, shows the clear button only if any chip
     * exists, then reloads page 1.
     */
    private void initFilterValues() {
        mBinding.mLinFilterValueContainer.removeAllViews();
        for (RegionBean bean : mFilterCity) {
            addFilterValueItem(FILTER_TYPE_CITY, bean.getRegionName());
        }

        if (!TextUtils.isEmpty(mFilterRecommend)) {
            // Each comma-separated reason gets its own chip, in stored order.
            String[] arrays = mFilterRecommend.split(",");
            for (String name : arrays) {
                addFilterValueItem(FILTER_TYPE_RECOMMEND, name);
            }
        }

        mBinding.mTvFilterValueClear.setVisibility(mBinding.mLinFilterValueContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        onRefreshData();
    }

    private void addFilterValueItem(final int type, final String name) {
        // Inflating with attach set to true adds the chip to the container straight away, so its
        // layout params are already the container's type.
        final LayoutCreepPointFilterItemBinding itemBinding = LayoutCreepPointFilterItemBinding.inflate(LayoutInflater.from(this), mBinding.mLinFilterValueContainer, true);
        LinearLineWrapLayout.LayoutParams layoutParams = (LinearLineWrapLayout.LayoutParams) itemBinding.getRoot().getLayoutParams();
        // Each chip gets a 10dp left and 8dp top margin.
        layoutParams.setMargins(DensityUtil.dip2px(CreepPointListActivity.this, 10), DensityUtil.dip2px(CreepPointListActivity.this, 8), 0, 0);
        itemBinding.getRoot().setLayoutParams(layoutParams);
        itemBinding.tvName.setText(name);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a chip removes the view and its value, recentres the map for city chips,
                // and reloads page 1.
                mBinding.mLinFilterValueContainer.removeView(itemBinding.getRoot());
                if (type == FILTER_TYPE_CITY) {
                    // Only the first city with a matching name is removed, so another city with
                    // the same name stays selected.
                    for (int i = 0; i < mFilterCity.size(); i++) {
                        if (mFilterCity.get(i).getRegionName().equals(name)) {
                            mFilterCity.remove(i);
                            break;
                        }
                    }
                    // 清除城市筛选项后需要重新定位地图显示所在城市
                    if (mFilterCity.size() > 0) {
                        moveMapToCity(mFilterCity.get(0).getRegionName(), 13);
                    } else if (mLocation != null) {
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLat(), mLocation.getLng()), 13);
                        mAMap.animateMapStatus(mapStatusUpdate);
                    }

                } else if (type == FILTER_TYPE_RECOMMEND) {
                    if (!TextUtils.isEmpty(mFilterRecommend)) {
                        String[] strings = mFilterRecommend.split(",");
                        // The LinkedHashSet keeps the order and drops repeats, so "a,b,a" with "b"
                        // removed becomes "a".
                        Set<String> targetSet = new LinkedHashSet<>(Arrays.asList(strings));
                        targetSet.remove(name);
                        mFilterRecommend = android.text.TextUtils.join(",", targetSet);
                    }
                }

                // The clear button hides once the last chip is gone.
                if (mBinding.mLinFilterValueContainer.getChildCount() <= 0) {
                    mBinding.mTvFilterValueClear.setVisibility(View.GONE);
                }
                onRefreshData();
            }
        });
    }

    /**
     * 下拉刷新或者重新加载
     */
    private void onRefreshData() {
        // Any reload starts again from page 1 and replaces the list rather than appending to it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        String msg = event.getMessage();
        // "event_bus_finish" closes the screen; the other messages report the app-wide location
        // result started in onGetPermission.
        if (msg.equals("event_bus_finish")) {
            finish();
        } else if (msg.equals("location_dw_success")) {
            dismissDialog();
            Bundle extras = event.getBundle();
            // Only an event with a bundle marks location as found; the LocationBean under "object"
            // may still be null, and then the map stays put but the list still reloads.
            if (extras != null) {
                mIsDwSuccess = true;
                mLocation = (LocationBean) extras.getSerializable("object");
                if (mLocation != null) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLat(), mLocation.getLng()), 13);
                    mAMap.animateMapStatus(mapStatusUpdate);
                }
                onRefreshData();
            }
        } else if (msg.equals("location_dw_error")) {
            // A failed fix leaves mIsDwSuccess unchanged, so pull-down and reload keep asking for
            // permission.
            showToast("定位失败");
            dismissDialog();
        } else if (msg.equals("creep_point_refresh")) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILTER_TYPE_RECOMMEND && resultCode == Activity.RESULT_OK) {
            // The picker returns the new comma-separated reasons as "content"; initFilterValues
            // then rebuilds the chips and reloads.
            mFilterRecommend = data.getStringExtra("content");
            initFilterValues();
        } else if (requestCode == FILTER_TYPE_CITY && resultCode == Activity.RESULT_OK) {
            // The returned list replaces the city filter; chips and the list refresh only when the
            // geocode for the first city returns.
            mFilterCity = data.getParcelableArrayListExtra("object");
            String city = mFilterCity.get(0).getRegionName();
            moveMapToCity(city, 13);
        }
    }

    /**
     * Geocodes the city name, given as both city and address, and animates the map there; empty
     * input or no map returns at once without rebuilding filters.
     */
    private void moveMapToCity(final String city, final float zoomLevel) {
        if (TextUtils.isEmpty(city) || mAMap == null) {
            return;
        }
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // On a failed or empty geocode the map stays put, but the filters are still
                // rebuilt and the list reloaded.
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR && geoCodeResult.getLocation() != null) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(geoCodeResult.getLocation(), zoomLevel);
                    mAMap.animateMapStatus(mapStatusUpdate);
                }
                // The geocoder is destroyed in the callback that uses it, so each call creates and
                // frees its own instance.
                geoCoder.destroy();
                initFilterValues();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                geoCoder.destroy();
            }
        });
        geoCoder.geocode(new GeoCodeOption().city(city).address(city));
    }

    private void onGetPermission() {
        // A refusal saved by an earlier onDenied is read and passed as requestPermission's last
        // argument.
        boolean isRefuse = PreferenceUtil.load(mActivity, "permission_location_is_refuse", false);
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new PermissionConfig()
                        .setTitle("小宝还不知道您在哪儿")
                        .setMessage("开启定位权限后，以便您准确的查询附近的打卡点")
                        .setNegativeText("暂不开启")
                        .setPositiveText("快速开启定位")
                        .setDeniedMessage("定位权限被拒绝，无法获取附近打卡点")
                        .setForeverTitle("定位权限被拒绝")
                        .setForeverMessage("您已拒绝定位权限且不再询问，请到设置页手动开启，否则无法查询附近打卡点"),
                new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Location runs app-wide; its result comes back as a "location_dw_success"
                        // or "location_dw_error" event, and both dismiss the dialog shown here.
                        showDialog();
                        MyApplication.getInstance().startLocation();
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                    }

                    @Override
                    public void onDenied() {
                        // Saving the refusal lets the next call pass it on through isRefuse.
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                    }
                }, isRefuse);
    }

    private void addMarker(List<CreepPoint> mStores) {
        List<LatLng> targetList = new ArrayList<>();
        if (mStores != null && mStores.size() > 0) {
            for (CreepPoint store : mStores) {
                // Points with a zero latitude or longitude get no marker and do not count toward
                // the map bounds.
                if (store.getLat() != 0 && store.getLng() != 0) {
                    LatLng latLng = new LatLng(store.getLat(), store.getLng());
                    targetList.add(latLng);
                    MarkerOptions markOptions = new MarkerOptions();
                    markOptions.position(latLng).icon(mBitmapMarker);
                    markOptions.visible(true);
                    markOptions.title(store.getPointName());
                    markOptions.draggable(false);
                    Overlay circleMarker = mAMap.addOverlay(markOptions);
                    Bundle bundle = new Bundle();
                    // The marker click listener reads this CreepPoint back from "object" to decide
                    // whether the marker reacts.
                    bundle.putParcelable("object", store);

                    // A null overlay stops the loop, so later points get no marker and the map is
                    // not zoomed.
                    if (circleMarker == null) return;
                    circleMarker.setExtraInfo(bundle);
                }
            }
        }
        zoomToShowAllMarkers(targetList);
    }

    /**
     * 将所有的点调整至能全部显示在屏幕内
     */
    private void zoomToShowAllMarkers(List<LatLng> targetList) {
        // An empty list leaves the map where it is, so a page with no placeable points does not
        // move it.
        if (targetList == null || targetList.isEmpty()) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : targetList) {
            builder.include(latLng); //动态添加包含的点
        }

        // The bounds are padded 80 on the left, top and right and 160 at the bottom.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), 80, 80, 80, 160);
        mAMap.animateMapStatus(mapStatusUpdate);
    }

    private void httpRequestGetOption() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));

        CreepPointOptionTask task = new CreepPointOptionTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<CreepPointOption>() {
            @Override
            public void onSuccess(CreepPointOption creepPointOption) {
                // Failure leaves mCreepPointOption null, so the reason filter button shows a toast
                // until a later success.
                mCreepPointOption = creepPointOption;
            }

            @Override
            public void onFailure(int resultCode, String resultMessage) {
            }
        });
        task.send();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view is told of each lifecycle change the activity gets.
        mBinding.mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
        // When the inherited flag mTosSetting is set, it is cleared and location permission is
        // requested again on return to this screen.
        if (mTosSetting) {
            mTosSetting = false;
            onGetPermission();
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before super.onDestroy, and any open alert dialog is then
        // dismissed and released.
        mBinding.mMapView.onDestroy();
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
