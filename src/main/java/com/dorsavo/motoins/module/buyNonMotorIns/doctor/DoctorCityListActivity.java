/*
 * Shows the cities served by the doctor feature as a letter-grouped list and returns the one the
 * user picks to the calling screen as a Region under "object" with RESULT_OK. The city list comes
 * from DoctorCityAllTask. initViewDatas gives each Region a first letter from the pinyin of its
 * name, sorts by that letter, and fills two adapters: the full list and a four-column hot-city
 * grid. A list header shows the located city, which is set from a stored LocationBean at start and
 * from location events later. Letter-bar touches, typed searches and taps on the header, grid or
 * list all feed the list adapter or onBackResult.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CityHotAdapter;
import com.dorsavo.motoins.adapter.CityListAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorCityAllTask;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CharacterParser;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.AssortView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorCityListActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_lin_search_container)
    RelativeLayout mLinSearchContainer;
    @BindView(R.id.m_list_view_city)
    ListView mListView;

    @BindView(R.id.assortView)
    AssortView mAssortView;

    /**
     * Its tag holds the located city's code, and a non-null tag is what lets a tap return this
     * city and what initDefaultHotCitySelected requires.
     */
    TextView mTvLocation;//定位并选中城市
    RecyclerView mRecyclerViewHot;//热点城市列表
    TextView mTvLocationRest;//重新获取定位权限


    /**
     * Every region from the last successful load, sorted by letter; onSearch filters from it and
     * restores it when the query is empty.
     */
    private List<Region> mCityList;//城市列表数据
    /**
     * Kept in the same order as the names given to mAdapterHot, so a selected index in the grid is
     * also an index into this list.
     */
    private List<Region> mCityListHot;//热点城市数据

    private CityListAdapter mAdapter;//城市列表配置器
    private CityHotAdapter mAdapterHot;

    /**
     * Created lazily on the first load in initViewDatas.
     */
    private CharacterParser mCharacterParser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initActionBar and initViews use them, and mAdapter exists before
        // the request whose callback fills it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        initActionBar();
        initViews();
        httpRequestGetCityList();
        showPermission();
    }

    /**
     * Asks for location permission through the base class; on success, location starts through the
     * application, and onEventMainThread later handles the location_dw_success and
     * location_dw_error messages.
     */
    private void showPermission() {
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int data) {
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }


    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择城市", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The reload button appears with the failed-load state, so a failed request can be retried
        // without leaving the screen.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetCityList();
            }
        });
    }


    private void initViews() {
        //添加adapter
        mAdapter = new CityListAdapter(this);
        mListView.setAdapter(mAdapter);

        //添加头部热点城市布局
        View viewHead = LayoutInflater.from(this).inflate(R.layout.layout_city_hot, null);
        mTvLocation = viewHead.findViewById(R.id.m_tv_location);
        mRecyclerViewHot = viewHead.findViewById(R.id.m_recycler_view_hot);
        mTvLocationRest = viewHead.findViewById(R.id.m_tv_location_rest);
        // The header shifts every ListView position by getHeaderViewsCount(); item clicks
        // subtract it and letter jumps add it.
        mListView.addHeaderView(viewHead);


        //设置定位城市内容
        LocationBean locationBean = CommonUtils.getLocation(this);
        if (locationBean != null && !TextUtils.isEmpty(locationBean.getCity())) {
            mTvLocation.setTag(locationBean.getCityCode());
            mTvLocation.setText(locationBean.getCity());
        }

        // Runs after the header views are found, because it attaches click listeners to
        // mTvLocation and mTvLocationRest.
        initRecyclerViews();

        //初始化城市字头栏
        mAssortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
            // State for the letter popup, kept across touches of the letter bar.
            View layoutView;
            PopupWindow popupWindow;
            TextView tvDisplayLetter;
            int index = -1;

            {
                // The popup layout is inflated once and reused; only the PopupWindow around it is
                // created again after each touch ends.
                layoutView = LayoutInflater.from(DoctorCityListActivity.this).inflate(R.layout.popupwindow_display_letter, null);
                tvDisplayLetter = layoutView.findViewById(R.id.tv_popupwindow_display_letter_dispaly_letter);
            }

            @Override
            public void onTouchAssortListener(String str) {
                // Finds where the touched letter sits in the bar's own assort array.
                for (int i = 0; i < mAssortView.assort.length; i++) {
                    if (str.equals(mAssortView.assort[i])) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // Adds the header count because the adapter's positions start after the
                    // header; for example, adapter position 10 becomes list position 11.
                    int positionForSection = mAdapter.getPositionForSection(str.charAt(0));
                    if (positionForSection != -1) {
                        mListView.setSelection(positionForSection + mListView.getHeaderViewsCount());
                    }
                }
                if (popupWindow == null) {
                    // 200 by 200 pixels and not focusable, so the letter bar keeps getting touch
                    // events while the popup shows.
                    popupWindow = new PopupWindow(layoutView, 200, 200, false);
                }
                tvDisplayLetter.setText(str);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }

            @Override
            public void onTouchAssortUp() {
                if (popupWindow != null) {
                    // Dropping the reference means the next touch builds a fresh window.
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        //键盘搜索按钮
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a search and consumes the event; other
                // actions go to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch(mEtSearchContent.getText().toString().trim());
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
                // Filters on every edit, so clearing the box restores the full list without
                // pressing search.
                onSearch(mEtSearchContent.getText().toString().trim());
            }
        });

    }

    /**
     * 初始化热点城市
     */
    private void initRecyclerViews() {
        // Four columns of hot cities.
        GridLayoutManager layoutManager = new GridLayoutManager(null, 4);
        mRecyclerViewHot.setLayoutManager(layoutManager);
        mAdapterHot = new CityHotAdapter(this);
        mRecyclerViewHot.setAdapter(mAdapterHot);

        mAdapterHot.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedData is used as an index into mCityListHot, which holds the hot
                // regions in the same order as the names given to the grid.
                onBackResult(mCityListHot.get(mAdapterHot.getSelectedData()));
            }
        });

        mTvLocationRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPermission();
            }
        });

        mTvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These texts are the in-progress and failed placeholders, and without a city code
                // there is no city to return; tapping then retries permission and location.
                if ("定位中".equals(mTvLocation.getText().toString()) || "定位失败".equals(mTvLocation.getText().toString())
                        || mTvLocation.getTag() == null) {
                    showPermission();
                } else {
                    // Builds a Region from only the shown name and the tagged city code.
                    Region region = new Region();
                    region.setRegionName(mTvLocation.getText().toString());
                    // The tag is the city code, checked above to be present.
                    region.setRegionNum(mTvLocation.getTag().toString());
                    onBackResult(region);
                }
            }
        });
    }


    /**
     * 请求城市列表数据
     */
    private void httpRequestGetCityList() {
        // Shows the loading state; the success and failure callbacks replace it with the loaded or
        // failed state.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        // The request sends the user id and merchant id taken from CommonUtils.
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        final DoctorCityAllTask task = new DoctorCityAllTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<Region>>() {
            @Override
            public void onSuccess(List<Region> result) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initViewDatas(result);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        task.send();
    }

    /**
     * 初始化城市数据
     */
    private void initViewDatas(List<Region> regions) {
        // Each load replaces both lists rather than adding to them, so a reload after a failure
        // does not duplicate cities.
        mCityList = new ArrayList<>();
        mCityListHot = new ArrayList<>();
        if (mCharacterParser == null)
            mCharacterParser = CharacterParser.getInstance();
        List<String> mcitylist = new ArrayList<>();
        String pinyin;
        String firstChar;
        for (Region cityBean : regions) {
            pinyin = mCharacterParser.getSelling(cityBean.getRegionName());
            // Replaces a pinyin that starts with zhong for this city name, so the city gets the
            // letter C.
            if (pinyin.equals("zhongqingshi") || pinyin.equals("zhongqing")) {
                pinyin = "chongqingshi";
            }
            // Takes the first pinyin character and uppercases it; anything outside A to Z is
            // grouped under "#".
            firstChar = pinyin.substring(0, 1).toUpperCase();

            if (firstChar.matches("[A-Z]")) {
                cityBean.setLetter(firstChar.toUpperCase());
            } else {
                cityBean.setLetter("#");
            }

            // Every region goes into the full list, and hot cities also go into the hot lists.
            mCityList.add(cityBean);
            //热门城市填充
            if (cityBean.isHotCity()) {
                mCityListHot.add(cityBean);
                mcitylist.add(cityBean.getRegionName());
            }
        }

        // Only the letter is compared, so cities with the same letter keep their server order,
        // because Collections.sort is stable.
        Collections.sort(mCityList, new PinyinComparator());
        mAdapter.setList(mCityList);
        // Scrolls back to the top, where the header is shown.
        mListView.setSelection(0);

        mAdapterHot.setList(mcitylist);

        // Runs here and after a location success, so the hot city is highlighted whichever of the
        // list and the location arrives last.
        initDefaultHotCitySelected();
    }

    @OnItemClick(R.id.m_list_view_city)
    void onItemtClickSelectCity(int position) {
        // The position counts the header row, so the header offset is subtracted before the
        // adapter list is read.
        if (position >= mListView.getHeaderViewsCount() && position <= mAdapter.getList().size()) {
            onBackResult(mAdapter.getList().get(position - mListView.getHeaderViewsCount()));
        }
    }

    @OnClick({R.id.m_tv_search_btn})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_tv_search_btn) {
            onSearch(mEtSearchContent.getText().toString().trim());
        }
    }

    /**
     * 已选择城市，返回上一级页面
     */
    private void onBackResult(Region data) {
        // Callers read the picked city from the "object" key of the result.
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", data);
        ActivityUtil.backWithResult(this, Activity.RESULT_OK, bundle);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // event_bus_finish closes this screen; the two location messages update the header.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            Bundle bundle = event.getBundle();
            // The city is replaced only when the event carries a non-empty city code, but the
            // retry link is hidden whenever a LocationBean is present.
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean locationBean = (LocationBean) bundle.getSerializable("object");

                if (locationBean != null && !TextUtils.isEmpty(locationBean.getCityCode())) {
                    mTvLocation.setTag(locationBean.getCityCode());
                    mTvLocation.setText(locationBean.getCity());
                }
                mTvLocationRest.setVisibility(View.GONE);
                initDefaultHotCitySelected();
            }
        } else if (event.getMessage().equals("location_dw_error")) {
            // Leaves the tag as it is, and the tap handler checks for this text to retry location.
            mTvLocation.setText("定位失败");
            mTvLocationRest.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 搜索
     */
    void onSearch(String str) {
        // An empty or blank query brings back the full sorted list.
        if (TextUtils.isEmpty(str)) {
            mAdapter.setList(mCityList);
        } else {
            List<Region> listData = new ArrayList<>();
            if (mCityList != null) {
                for (Region cityBean : mCityList) {
                    // Matches on a name prefix or on the letter group, for example "b" becomes "B"
                    // and keeps every city grouped under B, while "bj" matches no letter because
                    // each letter is one character.
                    if (TextUtils.isEmpty(str) || cityBean.getRegionName().startsWith(str) || cityBean.getLetter().startsWith(str.toUpperCase())) {
                        listData.add(cityBean);
                    }
                }
            }
            mAdapter.setList(listData);
            listData.clear();
            // Jumps to the top so the first match shows below the header.
            mListView.setSelection(0);
        }

    }


    /**
     * 为城市列表按字母顺序优先级排序
     */
    public class PinyinComparator implements Comparator<Region> {
        /**
         * Compares the single-letter group only, so "#" sorts before A to Z in String order.
         */
        @Override
        public int compare(Region o1, Region o2) {
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }

    /**
     * 初始化列表选中城市
     */
    private void initDefaultHotCitySelected() {
        // Needs the hot list loaded and a city code on the location label; if either is missing,
        // nothing is selected.
        if (mCityListHot != null) {

            if (this.mTvLocation.getTag() != null) {
                StringBuilder locatedCity;
                for (Region cityBean : mCityListHot) {
                    // Drops a trailing 市 from the located name before comparing, for example 杭州市
                    // becomes 杭州, so it can equal a hot city's name.
                    locatedCity = new StringBuilder(this.mTvLocation.getText().toString());
                    //截取末尾char == "市"
                    if (mTvLocation.getText().toString().endsWith("市")) {
                        locatedCity = new StringBuilder(mTvLocation.getText().toString().substring(0, mTvLocation.getText().toString().length() - 1));
                    }
                    // The first matching hot city is marked as selected in the grid.
                    if (cityBean.getRegionName().equals(locatedCity.toString())) {
                        mAdapterHot.setSelectedData(cityBean.getRegionName());
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the loaded regions when the screen is destroyed.
        if (mCityList != null) {
            mCityList.clear();
            mCityList = null;
        }
    }
}
