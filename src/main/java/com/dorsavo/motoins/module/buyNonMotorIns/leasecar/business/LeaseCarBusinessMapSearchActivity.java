/*
 * Lets the user pick an address on a Baidu map and returns it to the caller. onCreate reads an
 * optional PoiInfo from the intent and sets up the views; only after getLocationDismiss succeeds
 * are the map and input listeners wired, and on its error the message is shown and the screen
 * closes. Each time map movement settles, the new centre is reverse geocoded and the nearby POI
 * list fills the bottom panel. Typing or the search key runs a paged nearby keyword search around
 * mLatLngCenter. Tapping a list item reverse geocodes that POI with mIsMapMove false, so the
 * shared result callback returns the item instead of redrawing the map.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MapSearchAdapter;
import com.dorsavo.motoins.adapter.MyInfoWindowAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 业务 地图选点页面
 */
public class LeaseCarBusinessMapSearchActivity extends SwipeBackActivity implements
        BaiduMap.OnMapStatusChangeListener
        , OnGetGeoCoderResultListener {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_map_view)
    MapView mMapView;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_lin_search_result_container)
    LinearLayout mLinSearchResultContainer;
    /**
     * Assigned only in initMapView, so it stays null until getLocationDismiss has succeeded.
     */
    private BaiduMap mAMap;
    /**
     * Centre for nearby searches and reverse geocoding; it is set from the intent, the stored
     * location, a location event or the end of a map move, and while it is null
     * onPoiSearchByKeyWord does nothing.
     */
    private LatLng mLatLngCenter;//地图中心点

    private BitmapDescriptor mBitmapDescriptor;//实例化一个结果点的图标

    private FootLoadingView footLoadingView;
    private MapSearchAdapter mAdapter;

    private GeoCoder mGeoCoder;//反地理编码
    private PoiSearch mPoiSearch;//POI检索
    private String mSearchContent;//关键字查询
    /**
     * Counted from 1 on this side: a new search resets it to 1 and onPoiSearchByKeyWord subtracts
     * 1 before calling the service.
     */
    private int mPageIndexKeyWord = 0;//第几页
    private int mPageSize = 10;//每页显示多少条
    /**
     * True only after a keyword result page whose number is below the total page count; a reverse
     * geocode list always sets it false.
     */
    private boolean mLoadMore = false;//是否还有更多数据
    /**
     * Item tapped in the list, sent back once its reverse geocode arrives.
     */
    private PoiInfo poiInfoSelected;
    /**
     * Chooses the branch in onGetReverseGeoCodeResult: true after a map move redraws the marker
     * and list, false after a tap returns the tapped item.
     */
    private boolean mIsMapMove = false;

    /**
     * Parcelable extra "object"; its location seeds mLatLngCenter and, when valid, the first map
     * target.
     */
    private PoiInfo mPoiItem;//传入的位置,获取mLatLngCenter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        ButterKnife.bind(this);
        // Must run before initMapView, which reads mPoiItem to choose the first target.
        getIntentDatas();
        initActionBar();
        initViews();
        // Map, geocoder and listeners exist only on success; before that mAMap and mGeoCoder are
        // null.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int code) {
                initMapView();
                initListener();
            }

            @Override
            public void onError(String error) {
                showToast(error);
                finish();
            }
        });
    }

    private void getIntentDatas() {
        mPoiItem = getIntent().getParcelableExtra("object");
        if (mPoiItem != null) {
            mLatLngCenter = mPoiItem.getLocation();
        }
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择地址", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initViews() {
        //初始化关键字查询
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mOnGetPoiSearchResultListener);
        // Result panel is pinned to the bottom at 42% of screen height, e.g. a 2000 px screen
        // gives 840 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , (int) (DensityUtil.getScreenHeight(this) * 0.42));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mLinSearchResultContainer.setLayoutParams(params);

        footLoadingView = new FootLoadingView(this);
        mAdapter = new MapSearchAdapter(this);
        // The footer shows loading or no-more state for paging.
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mDataLoadLayout.showDataEmptyView(false);
    }

    private void initListener() {
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // At the list end, the next page is requested only if the last keyword result
                // reported more pages.
                if (mLoadMore) {
                    footLoadingView.setLoading();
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
                // Remember the tapped item and clear mIsMapMove before geocoding, so the callback
                // takes the return branch instead of redrawing.
                poiInfoSelected = mAdapter.getList().get(position);
                showDialog();
                mIsMapMove = false;
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mAdapter.getList().get(position).getLocation())
                        .newVersion(1).radius(500));
            }
        });
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = mEtSearchContent.getText().toString().trim();
                    mPageIndexKeyWord = 1;
                    onPoiSearchByKeyWord();
                    return true;
                } else {
                    return false;
                }
            }
        });
        mEtSearchContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search at page 1 with the trimmed text; an empty text
                // falls back to the category keyword list.
                mSearchContent = mEtSearchContent.getText().toString().trim();
                mPageIndexKeyWord = 1;
                onPoiSearchByKeyWord();
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMapView() {
        mBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_location_blue));
        mAMap = mMapView.getMap();
        mAMap.getUiSettings().setScrollGesturesEnabled(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        mAMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //设置双击放大的时候，是否让地图以双击的位置为中心
        mAMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);


        mAMap.setMyLocationEnabled(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(15);//地图拉近级别
        // The intent location is used as target only when both coordinates are positive; otherwise
        // the stored location is tried, and if that is also missing or not positive,
        // onLocationDismiss is called and the map keeps only the zoom.
        if (mPoiItem != null && mPoiItem.getLocation() != null
                && mPoiItem.getLocation().latitude > 0 && mPoiItem.getLocation().longitude > 0) {
            LatLng latLng = new LatLng(mPoiItem.getLocation().latitude, mPoiItem.getLocation().longitude);
            builder.target(latLng);
        } else {
            LocationBean bean = CommonUtils.getLocation(this);
            if (bean != null && bean.getLat() > 0 && bean.getLng() > 0) {
                LatLng latLng = new LatLng(bean.getLat(), bean.getLng());
                // Stored location also becomes the search centre, so keyword searches can run
                // before any map move.
                mLatLngCenter = new LatLng(bean.getLat(), bean.getLng());
                builder.target(latLng);
            } else {
                onLocationDismiss();
            }
        }
        mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The geocoder is created before the status-change listener is set below, since
        // onMapStatusChangeFinish uses it.
        try {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mAMap.setMyLocationEnabled(true);
        mAMap.setOnMapStatusChangeListener(this);

        MyInfoWindowAdapter adapter = new MyInfoWindowAdapter(this);
        mAMap.setInfoWindowAdapter(adapter);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        // While dragging, the marker follows the map target only once it is more than 100 m from
        // the last settled centre; e.g. 150 m away clears all overlays and draws one marker, 80 m
        // draws nothing.
        if (mLatLngCenter != null) {
            LatLng latLng = new LatLng(mLatLngCenter.latitude, mLatLngCenter.longitude);
            LatLng mapLatLng = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
            if (DistanceUtil.getDistance(latLng, mapLatLng) > 100) {
                mAMap.clear();
                MarkerOptions options = new MarkerOptions();
                options.position(mapLatLng)
                        .icon(mBitmapDescriptor);
                options.visible(true);
                options.draggable(false);
                mAMap.addOverlay(options);
            }
        }

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Marks this geocode as a map move and makes the settled target the new centre before
        // querying it.
        mIsMapMove = true;
        mLatLngCenter = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLngCenter).newVersion(1).radius(500));
    }




    // 地理编码查询接口
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    // 反地理编码查询结果回调函数
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code only closes the loading dialog; the marker and list stay
        // as they were.
        LogUtils.e("onGetReverseGeoCodeResult", "onGetReverseGeoCodeResult");
        // A null or failed result is logged and the loading dialog closed; neither branch below runs.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            LogUtils.e("查询失败", "");
            dismissDialog();
        } else {
            // Map-move branch: one titled marker at the centre and the geocoder's POI list, with
            // paging turned off.
            if (mIsMapMove) {
                mAMap.clear();
                LatLng latLng = new LatLng(mLatLngCenter.latitude, mLatLngCenter.longitude);
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                options.title(result.getFormattedPoiAddress());
                options.draggable(false);
                options.icon(mBitmapDescriptor);
                Marker marker = (Marker) mAMap.addOverlay(options);
                //将信息加到Marker上
                Bundle bundle = new Bundle();
                // Province and city text is removed from the formatted address for the info
                // window's "name"; an address made of province, city and street leaves just the
                // street part.
                bundle.putString("name", result.getFormattedPoiAddress().replace(result.getAddressDetail().province, "")
                        .replace(result.getAddressDetail().city, ""));
                marker.setExtraInfo(bundle);
                marker.showInfoWindow();
                // The success view is shown only for a non-empty list, but the list is replaced
                // either way.
                if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                    mDataLoadLayout.showDataLoadSuccess();
                }
                mAdapter.setList(result.getPoiList());
                footLoadingView.setNoMore();
                mLoadMore = false;
            } else {
                dismissDialog();
                // Tap branch: the result's area code is stored in the item's postcode field and
                // the item goes back with RESULT_OK under "object".
                if (poiInfoSelected != null) {
                    poiInfoSelected.setPostCode(String.valueOf(result.getAdcode()));
                    Bundle b = new Bundle();
                    b.putParcelable("object", poiInfoSelected);
                    ActivityUtil.backWithResult(mActivity, RESULT_OK, b);
                }
            }
        }
    }

    //百度POI检索
    private void onPoiSearchByKeyWord() {
        // Nearby search around the current centre with a 100,000,000 m radius, 10 results per
        // page. An empty keyword uses the '$'-separated category list. Nothing is searched until a
        // centre is known.
        if (mLatLngCenter == null) {
            return;
        }
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(mLatLngCenter).radius(100000000)
                .keyword(TextUtils.isEmpty(mSearchContent) ? "店铺$商场$小区$餐厅$大厦$学校$酒店$银行$医院$公园$加油站" : mSearchContent)
                .pageNum(mPageIndexKeyWord - 1)//接口页码从0开始
                .pageCapacity(mPageSize));
    }

    /**
     * Handles keyword search results; only onGetPoiResult does anything.
     */
    OnGetPoiSearchResultListener mOnGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            mDataLoadLayout.showDataLoadSuccess();
            // Page 1 replaces the list and shows the empty view when it has no items; later pages
            // are appended.
            if (mPageIndexKeyWord == 1) {
                LogUtils.e("poiResult", JsonUtil.toJson(poiResult));
                mAdapter.setList(poiResult.getAllPoi());
                if (poiResult.getAllPoi() == null || poiResult.getAllPoi().size() == 0) {
                    mDataLoadLayout.showDataEmptyView(false);
                    mRecyclerView.scrollToPosition(0);
                }
            } else {
                mAdapter.addList(poiResult.getAllPoi());
            }
            // More pages remain while the 1-based index is below the total, e.g. total 3: after
            // page 2 paging stays on, after page 3 it stops.
            if (poiResult.getAllPoi() != null && mPageIndexKeyWord < poiResult.getTotalPageNum()) {
                mLoadMore = true;
            } else {
                footLoadingView.setNoMore();
                mLoadMore = false;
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

    /**
     * Called when no start location is known: on success app location is started and the refusal
     * flag saved false, on error the message is shown and the flag saved true; a fix then comes
     * back as a "location_dw_success" event.
     */
    private void onLocationDismiss() {
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int code) {
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String error) {
                showToast(error);
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        });

    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // "event_bus_finish" closes the screen; the two location events close the loading dialog.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = event.getBundle();
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean bean = (LocationBean) bundle.getSerializable("object");
                // The fix is saved only when it has a street, but it always recentres the map and
                // is reverse geocoded.
                if (!android.text.TextUtils.isEmpty(bean.getStreet())) {
                    CommonUtils.saveLocation(mActivity, bean);
                }
                mLatLngCenter = new LatLng(bean.getLat(), bean.getLng());
                LatLng latLng = new LatLng(bean.getLat(), bean.getLng());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng);
                mAMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLngCenter).newVersion(1).radius(500));
            }
        } else if (event.getMessage().equals("location_dw_error")) {
            dismissDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("map:", "onResume()");
        // Map view lifecycle calls are forwarded only while the bound view exists.
        if (mMapView != null) {
            //在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("map:", "onPause()");
        if (mMapView != null) {
            //在activity执行onPause时执行mMapView.onPause (),实现地图生命周期管理
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState),实现地图生命周期管理
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("map:", "onDestroy()");
        if (mMapView != null) {
            //在activity执行onDestroy时执行mMapView.onDestroy(),实现地图生命周期管理
            mMapView.onDestroy();
        }
        // Geocoder and POI search are released when present; the geocoder exists only if
        // getLocationDismiss had succeeded.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }
}
