/*
 * Lets the user pick a rescue location on a Baidu map and hands it back to the caller as a
 * HuolalaRescueLocationBean under the "info" result extra. The map center drives the flow: when
 * the map stops moving, the center is reverse-geocoded, the formatted address fills the location
 * label, and nearby POIs fill the list. In destination mode a keyword box instead runs paged
 * nearby POI searches into the same list. The field pageNum is shared by both paths: zero replaces
 * the list and higher values append to it. Callers should open the screen through the static
 * startActivityForResult so the cityId, requestCode and locationBean extras are present.
 */
package com.dorsavo.motoins.module.rescue.view.huolala;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.dorsavo.motoins.bean.HuolalaRescueLocationBean;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.module.rescue.adapter.PoiItemListAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The same instance is registered as map-status, geocoder and POI-search listener, so every
 * asynchronous result comes back through callbacks on this class.
 */
public class PickHuolalaAddressActivity extends SwipeBackActivity implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

    /**
     * Added as the list footer in init. The text of its tv_status is also the paging flag that the
     * scroll listener reads.
     */
    private LinearLayout footView;//ListView最下方加载更多
    private BaiduMap aMap;
    private TextView tv_city;//城市
    private EditText mEtSearch; //关键词
    private TextView mTvCancelSearch;//关闭
    private ListView lv_address_list;//搜索出来结果列表
    private TextView tv_status;//加载更多
    /**
     * Page index sent with the next POI request. Zero means the results replace poiItemList
     * instead of being appended.
     */
    private int pageNum = 0;//页码

    /**
     * Keyword searched when the search text is empty.
     */
    private String queryPoiType = "店铺";//查找Poi类型
    private PoiSearch mPoiSearch;//根据关键词
    private LinearLayout mLayoutSearch;
    /**
     * The point returned on confirm. It is set when the map stops moving or when a list item is
     * tapped, and stays null until then, so confirm does nothing.
     */
    private LatLng centerLatlng;
    /**
     * Center of every nearby POI search. It is the previous location if one was passed in,
     * otherwise the stored user coordinates. It is not the current map center.
     */
    private LatLng mLocalLatlng;
    /**
     * Coordinates of the previously chosen location, or null when none was passed in.
     */
    private LatLng mLastLngLat;
    private LinearLayout mLayoutContainer;
    private PoiItemListAdapter mPoiItemListAdapter;
    private final String TAG = "CHOOSE_ADDRESS_ACTIVITY";
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PoiInfo> poiItemList = new ArrayList<>();
    private GeoCoder mGeoCoder;
    private TitleBar mTitleBar;
    private TextView mTvLocation;
    private EditText mEtDetailAddress;
    private EditText mEtPhone;
    private EditText mEtName;
    private TextView mTvConfirm;

    private HuolalaRescueLocationBean mLastHuolalaRescueLocation;
    private LinearLayout mLayoutContactInfo;
    private MapView mapView;

    /**
     * Chosen once in init from the requestCode extra.
     */
    private pickMode mode;

    private enum pickMode {
        START_POINT, DESTINATION_POINT
    }


    /**
     * Both values arrive as the requestCode extra. START selects start-point mode, and any other
     * value, including an absent extra (0), selects destination mode.
     */
    public static final int REQUEST_CODE_PICK_HUOLALA_LOCATION_START = 320;
    public static final int REQUEST_CODE_PICK_HUOLALA_LOCATION_DESTINATION = 321;


    /**
     * Order matters here: findViews must run before init and initMap, because both use the view
     * fields it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_huolala_address);
        findViews();
        init();
        initMap();
        setListener();
    }

    private void setListener() {

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        // Restores the form, hides the result list and reverse-geocodes the current center again,
        // from page 0.
        mTvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutContainer.setVisibility(View.VISIBLE);
                lv_address_list.setVisibility(View.GONE);
                pageNum = 0;
                SearchByLatLng(centerLatlng);
            }
        });
        //其实控制关闭按钮，为一个TextWatcher
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the keyword search at page 0. Clearing the box reuses the
                // cancel button's handler through performClick.
                if (s.length() != 0) {
                    lv_address_list.setVisibility(View.VISIBLE);
                    pageNum = 0;
                    startQueryPoi(s.toString());
                } else {
                    mTvCancelSearch.performClick();
                }
            }
        });


    }

    /**
     * Returns silently while there is no center. It returns with a toast when the last reverse
     * geocode failed. In start-point mode it also requires contact details before building the
     * result bean and finishing.
     */
    private void confirm() {

        if (centerLatlng == null) {
            return;
        }

        // "查询中..." is shown from init and while a reverse geocode is pending;
        // this blocks confirming until an address has come back.
        if (mTvLocation.getText().toString().contains("查询中")) {
            return;
        }

        if (mTvLocation.getText().toString().equals("没有查询到结果")) {
            showToast("没有查询到结果");
            return;
        }

        String detailAddress = mEtDetailAddress.getText().toString();
        String phone = mEtPhone.getText().toString();
        String contactName = mEtName.getText().toString();

        // Only the start point is validated. A destination result carries whatever the contact
        // fields hold.
        if (mode == pickMode.START_POINT) {
            if (!VerifyUtil.isMobilePhoneNumber(phone)) {
                showToast("联系人手机号码格式错误");
                return;
            }
            if (TextUtils.isEmpty(mEtName.getText().toString())) {
                showToast("请输入联系人姓名");
                return;
            }
        }

        HuolalaRescueLocationBean bean = new HuolalaRescueLocationBean();
        // The address is the label text followed directly by the detail text. For example, label
        // "A路1号" with detail "2栋" gives "A路1号2栋".
        bean.setAddr(mTvLocation.getText().toString() + detailAddress);
        bean.setContact_name(contactName);
        bean.setName(mTvLocation.getText().toString());
        bean.setContact_phone_no(phone);
        bean.setDetailAddress(detailAddress);
        bean.setLat_lon(new HuolalaRescueLocationBean.LatLonBean(centerLatlng.latitude, centerLatlng.longitude));
        // Passes the caller's cityId through as a string. An absent extra becomes "0".
        bean.setCity_id(String.valueOf(getIntent().getIntExtra("cityId", 0)));
        setResult(RESULT_OK, new Intent().putExtra("info", bean));
        finish();
    }

    /**
     * Reads the intent extras to set the mode, the visible sections and the prefilled fields. It
     * also creates the POI search and wires the list's paging and item taps.
     */
    private void init() {
        /*初始化 poiSearch*/
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        LocationBean location = CommonUtils.getLocation(mActivity);
        if (location != null) {
            if (!TextUtils.isEmpty(location.getCity())) {
                tv_city.setText(location.getCity());
            }
        }

        lv_address_list.setVisibility(View.GONE);
        int requestCode = getIntent().getIntExtra("requestCode", 0);

        if (requestCode == REQUEST_CODE_PICK_HUOLALA_LOCATION_START) {
            mode = pickMode.START_POINT;
        } else {
            mode = pickMode.DESTINATION_POINT;
        }


        if (mode == pickMode.START_POINT) {
            mLayoutContactInfo.setVisibility(View.VISIBLE);
            mLayoutSearch.setVisibility(View.GONE);
        } else {
            mLayoutContactInfo.setVisibility(View.GONE);
            mLayoutSearch.setVisibility(View.VISIBLE);
        }
        mTvLocation.setText("查询中...");


        // The previous bean is optional. Only non-empty contact and detail fields overwrite the
        // form, and the user's own name and phone fill the fields that are still empty further
        // down.
        mLastHuolalaRescueLocation = (HuolalaRescueLocationBean) getIntent().getSerializableExtra("locationBean");
        if (mLastHuolalaRescueLocation != null && mLastHuolalaRescueLocation.getLat_lon() != null) {
            mLastLngLat = new LatLng(mLastHuolalaRescueLocation.getLat_lon().getLat(), mLastHuolalaRescueLocation.getLat_lon().getLon());

            if (!TextUtils.isEmpty(mLastHuolalaRescueLocation.getContact_name())) {
                mEtName.setText(mLastHuolalaRescueLocation.getContact_name());
            }

            if (!TextUtils.isEmpty(mLastHuolalaRescueLocation.getContact_phone_no())) {
                mEtPhone.setText(mLastHuolalaRescueLocation.getContact_phone_no());
            }

            String lastHuolalaAddressDetail = mLastHuolalaRescueLocation.getDetailAddress();

            if (!TextUtils.isEmpty(lastHuolalaAddressDetail)) {
                mEtDetailAddress.setText(lastHuolalaAddressDetail);
            }

        }

        if (mLastLngLat != null) {
            mLocalLatlng = mLastLngLat;
        } else {
            mLocalLatlng = new LatLng(CommonUtils.getUserLat(this),
                    CommonUtils.getUserLng(this));
        }

        mTitleBar.initTitleBarInfo("填写救援信息", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Falls back to the user's real name only when no previous name was restored and a real
        // name exists.
        if (TextUtils.isEmpty(mEtName.getText().toString()) && !TextUtils.isEmpty(CommonUtils.getUserRealName(mActivity))) {
            mEtName.setText(CommonUtils.getUserRealName(mActivity));
        }

        // The phone fallback fills the empty field without checking whether the stored phone is
        // empty.
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            mEtPhone.setText(CommonUtils.getUserPhone(mActivity));
        }

        UIUtils.setEditTextSelection(mEtPhone, mEtName, mEtDetailAddress);

        // The footer is added before setAdapter, which older Android versions require for ListView
        // footers.
        lv_address_list.addFooterView(footView);/*添加底部弹出的footView*/
        mPoiItemListAdapter = new PoiItemListAdapter(mActivity, poiItemList);
        lv_address_list.setAdapter(mPoiItemListAdapter);
        lv_address_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // scrollState 0 is idle. The footer counts in getCount(), so this fires when
                // scrolling stops with the footer in view while it shows "加载更多...". It asks
                // for the next page of the current search text.
                if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1
                        && "加载更多...".equals(tv_status.getText().toString())) {
                    // The footer status switches to "搜索中..." inside startQueryPoi. That keeps this
                    // branch from requesting the same page again before the result arrives.
                    pageNum++;
                    startQueryPoi(mEtSearch.getText().toString());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // 设置 ListView的点击事件
        lv_address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The catch also absorbs a tap on the footer, whose position is one past the last
                // index of poiItemList.
                try {

                    Log.e("DEV-" + TAG, "onItemClick: " + JsonUtil.toJson(poiItemList.get(position)));

                    centerLatlng = new LatLng(poiItemList.get(position).getLocation().latitude, poiItemList.get(position).getLocation().longitude);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(18);
                    builder.target(centerLatlng);
                    //改变地图状态
                    aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    // The label and detail fields take the tapped POI's name and address, so
                    // confirm returns them together with its coordinates.
                    mTvLocation.setText(poiItemList.get(position).getName());
                    mEtDetailAddress.setText(poiItemList.get(position).getAddress());
                    lv_address_list.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds every view field. The footer is inflated with no parent, so its tv_status has to be
     * looked up on footView rather than through findViewById.
     */
    private void findViews() {

        footView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.list_view_loading_more_footview, null);
        mapView = (MapView) findViewById(R.id.mapView);

        tv_city = (TextView) findViewById(R.id.tv_city);

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mEtDetailAddress = (EditText) findViewById(R.id.et_detail_address);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtName = (EditText) findViewById(R.id.et_name);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mLayoutContactInfo = (LinearLayout) findViewById(R.id.layout_contact_info);

        /*关键词搜索相关控件*/
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mTvCancelSearch = (TextView) findViewById(R.id.tv_cancel_search);
        mLayoutSearch = (LinearLayout) findViewById(R.id.layout_search);
        lv_address_list = (ListView) findViewById(R.id.lv_address_list);
        mLayoutContainer = (LinearLayout) findViewById(R.id.layout_container);

        tv_status = footView.findViewById(R.id.tv_status);
    }

    /**
     * Rotation and tilt gestures are turned off, leaving pan and zoom. The initial status sets
     * zoom 17 without a target.
     */
    private void initMap() {
        aMap = mapView.getMap();
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setOverlookingGesturesEnabled(false);
        aMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);

        aMap.setMyLocationEnabled(true);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17);
        aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // If GeoCoder creation throws, mGeoCoder stays null. onDestroy checks for this before
        // destroying it.
        try {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        aMap.setOnMapStatusChangeListener(this);
        aMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

                // Waits one second on a background thread, then moves the map on the UI thread.
                // The target is the previous location at zoom 18 when one exists, otherwise the
                // user location at zoom 14.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MapStatus.Builder builder = new MapStatus.Builder();
                                    if (mLastLngLat != null) {
                                        builder.zoom(18);
                                        builder.target(mLastLngLat);
                                    } else {
                                        builder.zoom(14);
                                        builder.target(mLocalLatlng);
                                    }
                                    //改变地图状态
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

    /*百度查询 Poi 逻辑*/
    private void startQueryPoi(String inputtext) {
        tv_status.setText("搜索中...");
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(mLocalLatlng)
                .radius(10000000)//半径10000千米
                .keyword(com.dorsavo.motoins.util.TextUtils.isEmpty(inputtext) ? queryPoiType : inputtext)
                .pageNum(pageNum));
    }


    /**
     * The MapView lifecycle methods are forwarded from each matching activity callback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Releases the MapView, the POI search and, if it was created, the geocoder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mPoiSearch.destroy();
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    /**
     * Finishes only for the view with id left_container. Other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_container) {
            finish();
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    /**
     * In destination mode the label shows a moving message while the user drags the map.
     */
    @Override
    public void onMapStatusChange(MapStatus status) {
        if (mode == pickMode.DESTINATION_POINT) {
            mTvLocation.setText("中心点移动中...");
        }
    }

    /**
     * A settled map starts a fresh page-0 result set around its new center.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        /*改默认的一个状态,只要地图变化*/
        pageNum = 0;

        /*设置搜索位置*/
        centerLatlng = status.target;
        SearchByLatLng(centerLatlng);
    }

    /**
     * Requests a reverse geocode within 500 m of the point. The label is set to "查询中..." right
     * after the request goes out, and the asynchronous result later replaces it.
     */
    public void SearchByLatLng(LatLng latlng) {
        /*通过经纬度进行搜索*/
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latlng)
                .newVersion(1)
                .radius(500));/*以指定经纬度为中心,radius为半径的范围内搜索*/

        mTvLocation.setText("查询中...");
    }


    /**
     * On ACTION_DOWN, hides the soft keyboard when an EditText has focus and the touch lands
     * outside it, then dispatches normally. For other actions the window gets the event first, and
     * onTouchEvent runs only when no view consumed it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused EditText's bounds in window coordinates. For a box
     * at (40,300) sized 600x100, the bounds are x 40..640 and y 300..400. A touch at (100,350)
     * keeps the keyboard open, while (100,500) hides it. Edges count as outside, and a
     * non-EditText focus never hides the keyboard.
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * A null result or any error sets the failure label, which confirm rejects, and leaves the
     * list untouched. On success the label takes the formatted POI address and the nearby POIs are
     * passed on with a total of 0 pages.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        LogUtils.e("onGetReverseGeoCodeResult", "onGetReverseGeoCodeResult");
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            mTvLocation.setText("没有查询到结果");
            return;
        }
        mTvLocation.setText(reverseGeoCodeResult.getFormattedPoiAddress());
        initData(reverseGeoCodeResult.getPoiList(), 0);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null POI list from the result falls through to the no-data status in initData.
        initData(poiResult.getAllPoi(), poiResult.getTotalPageNum());/*poiResult.getTotalPageNum() 总页数*/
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

    /**
     * 初始化加载更多Poi进来的数据
     */
    private void initData(List<PoiInfo> poiInfoList, int totalPageNum) {
        if (pageNum == 0) {
            poiItemList.clear();
            mPoiItemListAdapter.notifyDataSetChanged();
        }
        if (poiInfoList != null) {
            if (poiInfoList.size() > 0) {
                lv_address_list.setVisibility(View.VISIBLE);
                poiItemList.addAll(poiInfoList);
                mPoiItemListAdapter.notifyDataSetChanged();
                if (pageNum >= totalPageNum) {
                    tv_status.setText("没有更多了");
                } else {
                    tv_status.setText("加载更多...");
                }
                // The scroll back to the top only happens on a fresh result set, not when a page
                // is appended.
                if (pageNum == 0) {/*如果点击的是item或则滑动地图,重新刷新,让listView滑到顶部*/
                    lv_address_list.smoothScrollToPosition(0);
                }
            } else {
                // For an empty page after earlier pages, the footer reads "没有更多了". An empty result
                // with nothing shown reads "没有搜索到相关数据".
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
            tv_status.setText("没有搜索到相关数据");
        }
    }


    /**
     * The requestCode is both the extra that picks the mode and the code the caller's
     * onActivityResult receives. The bean may be null, because init checks for that before reading
     * it.
     */
    public static void startActivityForResult(Activity activity, int cityId, int requestCode, HuolalaRescueLocationBean bean) {
        Intent intent = new Intent(activity, PickHuolalaAddressActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("locationBean", bean);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

}
