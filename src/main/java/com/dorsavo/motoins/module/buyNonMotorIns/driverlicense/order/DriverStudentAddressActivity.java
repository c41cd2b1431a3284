/*
 * Lets the user pick an address by typing a keyword and choosing from nearby point-of-interest
 * search results. The chosen PoiInfo goes back to the caller as the activity result under
 * "object". On create it asks the base class to handle location permission. A later location event
 * sets the search centre and the city label, and tells the city picker where the user is. Each
 * text change restarts the search at page 1, and reaching the list end requests the next page.
 * onGetPoiResult replaces or appends results according to mPageIndex, so that field must still
 * hold the page that was requested when the result arrives.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.JxBuinessMapSearchResultAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.ClearEditText;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.XListView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择地址
 */
public class DriverStudentAddressActivity extends SwipeBackActivity implements OnGetPoiSearchResultListener {
    @BindView(R.id.m_tv_city)
    TextView mTvCity;
    @BindView(R.id.m_et_search_content)
    ClearEditText mEtSearchContent;
    @BindView(R.id.m_list_view)
    XListView mListView;
    /**
     * Centre of every nearby search; it is set only when a "location_dw_success" event arrives and
     * stays null before that.
     */
    private LatLng mLatLonPointLocation;
    private PoiSearch mPoiSearch;
    private JxBuinessMapSearchResultAdapter mAdapter;
    /**
     * One-based page number of the latest request; 1 means the next result replaces the list,
     * higher values append to it.
     */
    private int mPageIndex = 1;
    private CityPicker mCityPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_student_address);
        ButterKnife.bind(this);

        initViews();
        initCityPicker();
        // Runs after the views and picker are set up; the location result arrives later as a
        // MessageEvent handled in onEventMainThread.
        onLocationDismiss();
    }

    //拒绝授权定位
    private void onLocationDismiss() {
        // On success it starts the application-wide location and stores false under
        // "permission_location_is_refuse"; on error it shows the message and stores true under the
        // same key.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int source) {
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String errMsg) {
                showToast(errMsg);
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
            }
        });
    }

    private void initViews() {
        // The search instance and its result listener are set before the text watcher is attached,
        // because any text change calls searchNearby on it.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mAdapter = new JxBuinessMapSearchResultAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setHeaderDividersEnabled(false);
        mListView.setFooterDividersEnabled(false);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mListView.setAutoLoadMoreEnable(true);
        mListView.setAutoRefreshEnable(false);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advances the page and searches again with the current text; for example, after
                // the first page mPageIndex becomes 2, so page 1 of the zero-based API is
                // requested.
                mPageIndex++;
                onPoiSearchByKeyWord(mEtSearchContent.getText().toString().trim());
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
                // Resetting to 1 makes onGetPoiResult replace the list instead of appending to it.
                mPageIndex = 1;
                onPoiSearchByKeyWord(mEtSearchContent.getText().toString().trim());
            }
        });
    }

    //初始化CityPicker
    private void initCityPicker() {
        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", ""));
        hotCities.add(new HotCity("上海", "上海", ""));
        hotCities.add(new HotCity("广州", "广东", ""));
        hotCities.add(new HotCity("深圳", "广东", ""));
        hotCities.add(new HotCity("杭州", "浙江", ""));
        hotCities.add(new HotCity("成都", "四川", ""));
        // Picking a city shows its name in a toast. onLocate asks for a fresh location over
        // EventBus, and that location comes back through onEventMainThread.
        mCityPicker = CityPicker.getInstance().setFragmentManager(getSupportFragmentManager())
                .enableAnimation(true)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if (data != null) {
                            Toast.makeText(getApplicationContext(), data.getName(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onLocate() {
                        EventBus.getDefault().post(new MessageEvent("event_bus_get_location"));
                    }
                });
    }

    @OnClick({R.id.m_tv_city, R.id.m_iv_city, R.id.m_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_city:
            case R.id.m_iv_city:
                // The city text and the arrow icon both open the picker; cancel closes the screen
                // without setting a result.
                mCityPicker.show();
                break;
            case R.id.m_tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // A success event carries a LocationBean under "object". The bundle and the value are both
        // checked before the cast.
        if (event.getMessage().equals("location_dw_success")) {//定位成功
            Bundle bundle = event.getBundle();
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean locationBean = (LocationBean) bundle.getSerializable("object");
                mLatLonPointLocation = new LatLng(locationBean.getLat(), locationBean.getLng());
                mTvCity.setText(locationBean.getCity());
                CityPicker.getInstance().locateComplete(new LocatedCity(locationBean.getCity(),
                                locationBean.getProvince(), locationBean.getCityCode()),
                        132);
            }

        } else if (event.getMessage().equals("location_dw_error")) {//定位失败
            // On failure only the label changes; any earlier search centre is kept.
            mTvCity.setText("定位失败");
        }

    }

    //Poi检索
    private void onPoiSearchByKeyWord(String keyword) {
        // Both callers trim the text first. A blank keyword sends no request, so the list keeps
        // whatever it showed before.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // 设置检索属性
        PoiNearbySearchOption option = new PoiNearbySearchOption()
                .location(mLatLonPointLocation)
                .radius(10000000)                // 检索半径，单位是米
                .keyword(keyword)            // 搜索关键字
                .pageNum(mPageIndex - 1);       // 分页页码，接口从0开始
        // 发起检索请求
        mPoiSearch.searchNearby(option);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Uses the page that was requested: for example, a result while mPageIndex is 1 resets the
        // list, and one while it is 3 appends.
        if (mPageIndex == 1) {//第一页
            mAdapter.setList(poiResult.getAllPoi());
            mListView.onRefreshComplete();
        } else {
            mAdapter.addList(poiResult.getAllPoi());
            mListView.onLoadMoreComplete();
        }
        // Turns loading more on or off: with 3 total pages, the result for page 3 gives 3 >= 3 and
        // stops loading more, while page 2 turns it back on.
        if (mPageIndex >= poiResult.getTotalPageNum()) {//已经是最后一页
            mListView.setPullLoadEnable(false);
        } else {
            mListView.setPullLoadEnable(true);
        }

    }

    /**
     * Required by OnGetPoiSearchResultListener; this screen only calls searchNearby, so these
     * bodies stay empty.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @OnItemClick(R.id.m_list_view)
    void onItemClick(int position) {
        // Ignores a second tap that comes too soon, so the result is not returned twice.
        if (Util.isFastDoubleClick()) return;
        if (position >= mListView.getHeaderViewsCount() && position <= mAdapter.getList().size()) {
            // The list position counts header rows, so it is shifted by the header count; with one
            // header, position 3 reads adapter index 2.
            PoiInfo poiInfo = mAdapter.getList().get(position - mListView.getHeaderViewsCount());
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", poiInfo);
            // Returns RESULT_OK with the selected PoiInfo under "object" and closes this screen.
            ActivityUtil.backWithResult(this, RESULT_OK, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the search instance created in initViews before the base class tears down.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroy();
    }
}
