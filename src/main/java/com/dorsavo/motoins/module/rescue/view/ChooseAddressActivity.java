/*
 * Lets the user pick a location and returns it to the calling activity as a PoiInfo extra named
 * "poiItem" with RESULT_OK. While the keyword box is empty, a Baidu map is shown. Each time a pan
 * or zoom ends, the map centre is reverse-geocoded, the centre label shows the resulting address,
 * and the list fills with the POIs returned around that point. Typing a keyword hides the map and
 * runs a nearby POI search instead, and scrolling to the list footer requests the next page of
 * whichever mode is active. Both modes share pageNum and poiItemList: page 0 replaces the list and
 * higher pages append to it.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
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
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.rescue.adapter.PoiItemListAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for clicks, map status changes, geocoder replies and POI search
 * replies, so every asynchronous result arrives on the methods of this class.
 */
public class ChooseAddressActivity extends SwipeBackActivity implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
    private LinearLayout left_container;
    private EditText et_address;
    private MapView mapView;
    private BaiduMap aMap;
    private PoiSearch mPoiSearch;
    /**
     * Page index sent with both reverse-geocode and keyword queries; each new query resets it to 0
     * and the footer scroll handler increments it, so it has to match the query whose reply
     * initData receives.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    private ListView lv_address_list;
    private LatLng mLastLngLat;
    /**
     * Centre for keyword searches and fallback map target: the point passed in by the caller when
     * present, otherwise the user's stored coordinates.
     */
    private LatLng mLocalLatlng;
    /**
     * Backing list of the adapter; it is cleared and appended in place with the adapter notified,
     * never replaced by a new list.
     */
    private List<PoiInfo> poiItemList;
    private PoiItemListAdapter mPoiItemListAdapter;
    private LinearLayout footView;
    private TextView tv_status;
    private ImageView iv_close;
    private FrameLayout layout_map;
    private GeoCoder mGeoCoder;
    private TextView tv_center_location;
    private LatLng mSearchLatLng;
    /**
     * Address of the current map centre, built from the last successful reverse-geocode reply;
     * null while the map is moving or after a failed lookup, which makes the centre label show a
     * wait toast instead of returning a result.
     */
    private PoiInfo centerPoiItem;
    /**
     * Map centre recorded when a pan or zoom finishes; null until the first
     * onMapStatusChangeFinish.
     */
    private LatLng centerLatlng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        // findViews must run before init, which attaches listeners to the views it finds;
        // initMap's delayed callback reads the coordinates that init sets.
        findViews();
        init();
        initMap();
    }


    private void init() {

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        try {
            // The read is wrapped in a try, so a missing or unreadable extra falls back to the
            // stored user position below.
            mLastLngLat = getIntent().getParcelableExtra("lastLngLat");
        } catch (Exception e) {
            mLastLngLat = null;
            e.printStackTrace();
        }
        if (mLastLngLat != null) {
            Log.e("mLastLngLat", mLastLngLat.latitude + "   " + mLastLngLat.longitude);
            mLocalLatlng = mLastLngLat;
        } else {
            mLocalLatlng = new LatLng(CommonUtils.getUserLat(this), CommonUtils.getUserLng(this));
        }

        Log.e("mLocalLatlng", mLocalLatlng.latitude + "   " + mLocalLatlng.longitude);

        poiItemList = new ArrayList<>();
        left_container.setOnClickListener(this);
        // Each edit switches mode: empty text restores the map and reloads POIs around the last
        // centre, while any text hides the map and runs the keyword search. Both restart at page
        // 0, so the reply replaces the list.
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(et_address.getText().toString())) {
                    iv_close.setVisibility(View.INVISIBLE);
                    layout_map.setVisibility(View.VISIBLE);
                    pageNum = 0;
                    SearchByLatLng(centerLatlng);

                } else {
                    iv_close.setVisibility(View.VISIBLE);
                    layout_map.setVisibility(View.GONE);
                    pageNum = 0;
                    startQueryPoi(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The footer is added before setAdapter, and its tv_status serves as the list's load-more,
        // end-of-list and no-results message.
        lv_address_list.addFooterView(footView);
        mPoiItemListAdapter = new PoiItemListAdapter(this, poiItemList);
        lv_address_list.setAdapter(mPoiItemListAdapter);
        lv_address_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {


                if (scrollState == SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // The next page is requested in the mode matching the box's current text,
                        // and the reply appends because pageNum is now above 0.
                        pageNum += 1;
                        if (TextUtils.isEmpty(et_address.getText().toString())) {
                            SearchByLatLng(centerLatlng);
                        } else {
                            startQueryPoi(et_address.getText().toString());

                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        lv_address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Positions count the footer too: tapping it gives a position equal to
                    // poiItemList.size(), get throws, and the catch leaves the activity open.
                    ChooseAddressActivity.this.setResult(Activity.RESULT_OK, new Intent().putExtra("poiItem", (Parcelable) poiItemList.get(position)));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tv_status.setText("请输入关键字进行位置搜索");



        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close.setVisibility(View.INVISIBLE);
                poiItemList.clear();
                mPoiItemListAdapter.notifyDataSetChanged();
                // Clearing the text fires onTextChanged with empty text, which shows the map again
                // and reverse-geocodes centerLatlng; the status text set on the next line is
                // overwritten when that reply reaches initData.
                et_address.setText("");
                tv_status.setText("请输入关键字进行位置搜索");
            }
        });
        tv_center_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps are dropped whenever UIUtils.isFastClick reports true.
                if (UIUtils.isFastClick()) {
                    return;
                }
                if (centerPoiItem != null) {
                    ChooseAddressActivity.this.setResult(Activity.RESULT_OK, new Intent().putExtra("poiItem", centerPoiItem));
                    finish();
                } else {
                    ToastUtil.showToast(ChooseAddressActivity.this, "请等待中心点检索完毕", Toast.LENGTH_SHORT);
                }
            }
        });


    }


    private void findViews() {
        // The footer is inflated without a parent so it can be passed to addFooterView; its status
        // TextView is found inside the footer, not in the activity layout.
        footView = (LinearLayout) LayoutInflater.from(ChooseAddressActivity.this).inflate(R.layout.list_view_loading_more_footview, null);
        tv_status = (TextView) footView.findViewById(R.id.tv_status);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        left_container = (LinearLayout) findViewById(R.id.left_container);
        layout_map = (FrameLayout) findViewById(R.id.layout_map);
        tv_center_location = (TextView) findViewById(R.id.tv_center_location);
        et_address = (EditText) findViewById(R.id.et_address);
        mapView = (MapView) findViewById(R.id.mapView);
        lv_address_list = (ListView) findViewById(R.id.lv_address_list);
    }


    private void initMap() {

        aMap = mapView.getMap();
        // Rotate and overlook gestures are turned off, so only panning and zooming change the map
        // status that drives the reverse geocoding.
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setOverlookingGesturesEnabled(false);
        aMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        aMap.setMyLocationEnabled(true);
        try {
            // Creation is wrapped in a try; if it throws, mGeoCoder stays null, which onDestroy
            // checks for.
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every finished pan or zoom reaches onMapStatusChangeFinish through this listener.
        aMap.setOnMapStatusChangeListener(this);
        aMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {


                // After a one-second sleep on a background thread, the map is set to zoom 18 at
                // the start point, with the update posted back to the UI thread where the map view
                // lives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //为地图添加中心点坐标
                                    MapStatus.Builder builder = new MapStatus.Builder();
                                    builder.zoom(18);
                                    // init copies mLastLngLat into mLocalLatlng whenever it is
                                    // set, so both branches target the same point.
                                    if (mLastLngLat != null) {
                                        builder.target(mLastLngLat);
                                    } else {
                                        builder.target(mLocalLatlng);
                                    }

                                    aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
        });
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        // MapView keeps its own lifecycle, so it is told of each activity pause, resume, state
        // save and destroy.
        mapView.onPause();
    }

    /**
     * 在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
     */
    @Override
    protected void onDestroy() {
        // The search objects are released before super.onDestroy; mGeoCoder may be null if its
        // creation threw in initMap.
        mPoiSearch.destroy();
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // left_container is the only view registered with this listener, and tapping it closes the
        // screen without setting a result.
        switch (v.getId()) {

            case R.id.left_container:
                finish();
                break;

        }
    }



    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        // Any movement discards the previous centre address, so tapping the label during panning
        // shows the wait toast instead of returning a stale point.
        centerPoiItem = null;
        tv_center_location.setText("中心点移动中...");
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        //改变坐标后获取该点的位置信息
        pageNum = 0;
        centerLatlng = mapStatus.target;
        SearchByLatLng(centerLatlng);

    }


    public void SearchByLatLng(LatLng latLng) {
        // Requests the address and the POIs within 500 metres of latLng at the current pageNum;
        // the reply arrives in onGetReverseGeoCodeResult.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng).newVersion(1).radius(500).pageNum(pageNum));
        tv_center_location.setText("查询中...");
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        LogUtils.e("onGetReverseGeoCodeResult", "onGetReverseGeoCodeResult");
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // The label text and the PoiInfo name join district, street and street number with no
            // separator between them.
            String locationName = reverseGeoCodeResult.getAddressDetail().district;
            String locationDes = reverseGeoCodeResult.getAddressDetail().street + reverseGeoCodeResult.getAddressDetail().streetNumber;
            // This PoiInfo carries location, name, address, province, city and area. That is all
            // the caller receives when the centre label is tapped.
            centerPoiItem = new PoiInfo();
            centerPoiItem.setLocation(reverseGeoCodeResult.getLocation());
            centerPoiItem.name = locationName + locationDes;
            centerPoiItem.setAddress(reverseGeoCodeResult.getAddress());
            centerPoiItem.setProvince(reverseGeoCodeResult.getAddressDetail().province);
            centerPoiItem.setCity(reverseGeoCodeResult.getAddressDetail().city);
            centerPoiItem.setArea(reverseGeoCodeResult.getAddressDetail().district);
            tv_center_location.setText(locationName + locationDes + "\n（点击选定此处）");
            // totalPage is 0 here, so any non-empty batch satisfies pageNum >= totalPage - 1 and the
            // footer shows the end-of-list text.
            initData(reverseGeoCodeResult.getPoiList(), 0);
        } else {
            // A null or failed reply changes only the label and centerPoiItem; the list keeps its
            // previous contents.
            tv_center_location.setText("没有查询到结果");
            centerPoiItem = null;
        }

    }

    private void startQueryPoi(String predictQueryPoi) {
        // The keyword search is centred on mLocalLatlng, the starting point, not the current map
        // centre, and uses a 10,000,000 metre radius. If the project's isEmpty check reports the
        // text empty, a fixed shop keyword is used instead.
        mPoiSearch.searchNearby((new PoiNearbySearchOption())
                .location(mLocalLatlng)
                .radius(10000000)
                .keyword(!com.dorsavo.motoins.util.TextUtils.isEmpty(predictQueryPoi) ? predictQueryPoi : "店铺")
                .pageNum(pageNum));
    }


    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Passes the total page count along so initData can tell whether more pages remain.
        initData(poiResult.getAllPoi(), poiResult.getTotalPageNum());
    }

    /**
     * Merges one page of results into poiItemList: page 0 clears the list first and later pages
     * append. For example, with totalPage 3, pages 0 and 1 show the load-more text and page 2
     * shows the end text. An empty page 0 shows the no-results text. An empty later page shows the
     * end text if earlier pages filled the list.
     */
    private void initData(List<PoiInfo> advanceInfos, int totalPage) {
        if (pageNum == 0) {
            poiItemList.clear();
            mPoiItemListAdapter.notifyDataSetChanged();
        }

        if (advanceInfos != null) {
            if (advanceInfos.size() > 0) {

                lv_address_list.setVisibility(View.VISIBLE);
                poiItemList.addAll(advanceInfos);
                mPoiItemListAdapter.notifyDataSetChanged();
                // The end-of-list text shows once pageNum reaches the last page, totalPage - 1;
                // otherwise the footer invites loading more.
                if (pageNum >= totalPage - 1) {
                    tv_status.setText("没有更多了");
                } else {
                    tv_status.setText("加载更多...");
                }
                if (pageNum == 0) {
                    // Only a fresh query scrolls back to the top; appended pages keep the current
                    // scroll position.
                    lv_address_list.smoothScrollToPosition(0);
                }

            } else {
                if (pageNum != 0) {
                    if (poiItemList.size() != 0) {
                        tv_status.setText("没有更多了");
                    } else {
                        mPoiItemListAdapter.notifyDataSetChanged();
                        tv_status.setText("没有搜索到相关数据");

                    }

                } else {
                    mPoiItemListAdapter.notifyDataSetChanged();
                    tv_status.setText("没有搜索到相关数据");
                }
            }
        } else {
            // A null list only updates the footer; at page 0 the list was already cleared above.
            tv_status.setText("没有搜索到相关数据");
        }

    }


    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiDetailResult) {

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the soft keyboard when the focused view is an EditText and the
        // touch lands outside it, then dispatches the event normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the same route as Activity's default dispatch: the window first,
        // then onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for an EditText whose on-screen bounds exclude the touch point. The
        // comparisons are strict, so a touch exactly on an edge counts as outside and hides the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    private final String TAG = "CHOOSE_ADDRESS_ACTIVITY";

    /**
     * Opens this screen with request code 55. A null lastLatLng makes init fall back to the stored
     * user coordinates, and on RESULT_OK the caller receives a PoiInfo under "poiItem".
     */
    public static void startActivityForResult(Activity activity, LatLng lastLatLng) {
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra("lastLngLat", lastLatLng);
        activity.startActivityForResult(intent, 55);
    }

    /**
     * Category names joined by "|" into a single string.
     */
    private String queryPoiType="汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";


}
