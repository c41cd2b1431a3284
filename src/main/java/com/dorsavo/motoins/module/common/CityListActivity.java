/*
 * Lets the user pick a city from a full list grouped by initial letter, a grid of hot cities, or
 * the current location shown above them, and returns the pick as a Region under object through
 * ActivityUtil.backWithResult. onCreate binds views, builds the header and listeners, requests all
 * cities from the server, and may then ask for location permission. When the request succeeds,
 * initViewDatas gives each region an initial letter, sorts the list by it and fills the hot grid;
 * search text and the side letter bar then only filter or scroll that list. Location results
 * arrive as event-bus messages that update the location label and the hot-city highlight.
 */
package com.dorsavo.motoins.module.common;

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
import com.dorsavo.motoins.http.task.CityAllTask;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CharacterParser;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.widget.AssortView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CityListActivity extends SwipeBackActivity {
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
    private CityListAdapter mAdapter;
    /**
     * Full sorted city list that onSearch filters; null until the first successful request and
     * again after onDestroy.
     */
    private List<Region> mCityList;
    /**
     * Hot cities in the same order as the names handed to mAdapterHot, so the hot adapter's
     * selected index can be read straight from this list.
     */
    private List<Region> mCityListHot;
    // 关于搜索
    private CharacterParser mCharacterParser;
    private CommonAlertDialog mCommonAlertDialog;
    private CityHotAdapter mAdapterHot;
    RecyclerView mRecyclerViewHot;
    /**
     * Shows the located city name; its tag holds the city code used to build a Region and to match
     * a hot city.
     */
    TextView mTvLocation;
    TextView mTvLocationRest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ButterKnife.bind(this);
        initActionBar();
        initViews();
        httpRequestGetCityList();
        showPermissionDialog();
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择城市", R.drawable.arrow_left,
                -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The reload button of the loading layout retries the city request after a failure.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetCityList();
            }
        });
    }

    private void initViews() {

        mAdapter = new CityListAdapter(this);
        mListView.setAdapter(mAdapter);
        // The header with the location row and hot grid sits above the list, so list positions are
        // shifted by getHeaderViewsCount.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_city_hot, null);
        mTvLocation = (TextView) header.findViewById(R.id.m_tv_location);
        mRecyclerViewHot = (RecyclerView) header.findViewById(R.id.m_recycler_view_hot);
        mTvLocationRest = (TextView) header.findViewById(R.id.m_tv_location_rest);
        mListView.addHeaderView(header);
        LocationBean loca = CommonUtils.getLocation(this);
        // A stored location with a non-empty city fills the label at once, before any new location
        // event.
        if (loca != null && !TextUtils.isEmpty(loca.getCity())) {
            mTvLocation.setTag(loca.getCityCode());
            mTvLocation.setText(loca.getCity());
        }
        initRecyclerViews();
        mAssortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {

            PopupWindow popupWindow;

            View layoutView = LayoutInflater.from(CityListActivity.this).inflate(
                    R.layout.popupwindow_display_letter, null);
            TextView tvDisplayLetter = (TextView) layoutView
                    .findViewById(R.id.tv_popupwindow_display_letter_dispaly_letter);

            int index = -1;

            @Override
            public void onTouchAssortListener(String letter) {
                // A touch on the letter bar moves the list only if the letter is one of
                // mAssortView.assort.
                for (int i = 0; i < mAssortView.assort.length; i++) {
                    if (letter.equals(mAssortView.assort[i])) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // 加上列表头部视图的数量
                    int position = mAdapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        mListView.setSelection(position + mListView.getHeaderViewsCount());
                    }
                }

                // The 200 by 200 letter popup is made on the first touch and reused while the
                // finger moves; onTouchAssortUp dismisses and drops it, so the next touch makes a
                // new one.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(layoutView, 200,
                            200, false);
                }
                tvDisplayLetter.setText(letter);
                popupWindow.showAtLocation(getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);

            }

            @Override
            public void onTouchAssortUp() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }

        });
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs the search here; afterTextChanged already
                // filters on every edit.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                onSearch(mEtSearchContent.getText().toString().trim());
            }
        });
    }

    private void initRecyclerViews() {
        // Hot cities are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(null, 4);
        mRecyclerViewHot.setLayoutManager(manager);
        mAdapterHot = new CityHotAdapter(this);
        mRecyclerViewHot.setAdapter(mAdapterHot);
        mAdapterHot.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //热门城市
                onBackResult(mCityListHot.get(mAdapterHot.getSelectedData()));
            }
        });
        mTvLocationRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPermission();
            }
        });
        mTvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two label texts mean no location is known yet, so a tap asks for
                // permission and starts locating again instead of returning a city.
                if ("定位中".equals(mTvLocation.getText().toString()) || "定位失败".equals(mTvLocation.getText().toString())) {
                    showPermission();
                } else {
                    //我的定位
                    Region region = new Region();
                    region.setRegionName(mTvLocation.getText().toString());
                    region.setRegionNum(mTvLocation.getTag().toString());
                    onBackResult(region);
                }
            }
        });
    }

    /**
     * 获取所有城市
     */
    private void httpRequestGetCityList() {
        // The loading state shown here is replaced by success, or by the failure message with its
        // reload button.
        mActionBar.getDataLoadingLayout().showDataLoading();
        HashMap<String, Object> params = new HashMap<>();
        CityAllTask task = new CityAllTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<Region>>() {

            @Override
            public void onSuccess(List<Region> response) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initViewDatas(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }


    /**
     * 按拼音首字母排序
     *
     * @param datas
     */
    private void initViewDatas(List<Region> datas) {
        // Both lists are rebuilt from scratch, so a reload replaces rather than appends.
        mCityList = new ArrayList<>();
        mCityListHot = new ArrayList<>();
        if (mCharacterParser == null) {
            mCharacterParser = CharacterParser.getInstance();
        }
        List<String> listHot = new ArrayList<>();
        for (Region proList : datas) {
            // Any getSelling result containing zhongqing has it replaced by chongqing, so a string
            // starting with it gets letter C instead of Z.
            String pinyin = mCharacterParser.getSelling(proList.getRegionName());
            if (pinyin.contains("zhongqing")) {
                pinyin = pinyin.replace("zhongqing", "chongqing");
            }
            // The letter is the first character of that string in upper case; anything outside A
            // to Z, such as a digit, becomes #.
            String letter = pinyin.substring(0, 1).toUpperCase();
            if (letter.matches("[A-Z]")) {
                proList.setLetter(letter.toUpperCase());
            } else {
                proList.setLetter("#");
            }
            mCityList.add(proList);
            // Every region goes into the full list; hot ones also go into mCityListHot, with their
            // names added to listHot at the same index.
            if (proList.isHotCity()) {
                mCityListHot.add(proList);
                listHot.add(proList.getRegionName());
            }
        }
        PinyinComparator comparator = new PinyinComparator();
        // The comparator looks only at the letter and Collections.sort is stable, so cities
        // sharing a letter keep the server's order; # sorts before A because its character code is
        // lower.
        Collections.sort(mCityList, comparator);
        mAdapter.setList(mCityList);
        mListView.setSelection(0);
        mAdapterHot.setList(listHot);
        // Runs the hot-city highlight again because the location tag may have been set before this
        // list arrived.
        initDefaultHotCitySelected();
    }

    @OnItemClick(R.id.m_list_view_city)
    void onItemtClickSelectCity(int position) {
        // Positions below the header count are the header and are ignored; the rest map to an
        // index in the adapter's current list, which may be a search result, e.g. with one header
        // position 1 is index 0.
        if (position >= mListView.getHeaderViewsCount() && position <= mAdapter.getList().size()) {
            onBackResult(mAdapter.getList().get(position - mListView.getHeaderViewsCount()));
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // event_bus_finish closes the screen; the two location messages close the waiting dialog
        // and update the label.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                Serializable object = bundle.getSerializable("object");
                if (object != null) {
                    LocationBean bean = (LocationBean) object;
                    if (bean != null) {
                        // Only a six-character code is used: it keeps the first four characters
                        // and appends 00, e.g. 510107 becomes 510100, the same form
                        // initDefaultHotCitySelected compares hot-city codes in.
                        if (!TextUtils.isEmpty(bean.getCityCode()) && bean.getCityCode().length() == 6) {
                            mTvLocation.setTag(bean.getCityCode().substring(0, 4) + "00");
                            mTvLocation.setText(bean.getCity());
                        }
                        initDefaultHotCitySelected();
                        CommonUtils.setSelectCity(null);
                    }
                }
            }
        } else if (event.getMessage().equals("location_dw_error")) {
            dismissDialog();
            // This text is one of the two values that make a tap on the label ask for location
            // again.
            mTvLocation.setText("定位失败");
        }
    }

    @OnClick(R.id.m_tv_search_btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_tv_search_btn:
                onSearch(mEtSearchContent.getText().toString().trim());
                break;
        }
    }

    // 按首字母比较城市
    public class PinyinComparator implements Comparator<Region> {

        @Override
        public int compare(Region o1, Region o2) {
            // Compares only the letter set in initViewDatas, so every region must have it before
            // sorting.
            return o1.getLetter().compareTo(o2.getLetter());
        }

    }

    /**
     * 是否已经提示过定位权限
     */
    private void showPermissionDialog() {
        // After the user taps 暂不开启 the stored flag stays true, and on later visits both this
        // prompt and the automatic permission request are skipped.
        boolean refuse = PreferenceUtil.load(mActivity, "permission_location_is_refuse", false);
        if (!refuse) {
            // When lacksPermissions returns false the explanation dialog comes first; otherwise
            // showPermission runs directly.
            if (!PermissionUtil.lacksPermissions(mActivity,
                    new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
                // The dialog is made once and shared with showAlertDialog, which overwrites its
                // title, message and buttons.
                if (mCommonAlertDialog == null) {
                    mCommonAlertDialog = new CommonAlertDialog(mActivity);
                    mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
                }
                mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查找当前城市的服务");
                mCommonAlertDialog.setMsgGravity(Gravity.START);
                mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                    }
                });
                mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                        showPermission();
                    }
                });
                mCommonAlertDialog.show();
            } else {
                showPermission();
            }
        }
    }

    /**
     * 获取权限
     */
    private void showPermission() {
        // getLocationDismiss reports through this listener: success starts locating via
        // MyApplication, and an error opens the dialog that sends the user to the permission
        // settings.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int intResult) {
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String msg) {
                showAlertDialog();
            }
        });
    }

    private void showAlertDialog() {
        // Reuses the dialog from showPermissionDialog if it exists, resetting every text and
        // button on it.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("您已拒绝定位权限，请到应用权限管理中心设置定位权限。");
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                JumpPermissionManagement.GoToSetting(mActivity);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 返回结果到父界面
     *
     * @param region
     */
    private void onBackResult(Region region) {
        Bundle bundle = new Bundle();
        // The parent reads the chosen Region back under the object key.
        bundle.putParcelable("object", region);
        ActivityUtil.backWithResult(this, RESULT_OK, bundle);
    }


    void onSearch(String name) {
        // An empty query restores the full list, which is still null before the first load.
        if (TextUtils.isEmpty(name)) {
            mAdapter.setList(mCityList);
            return;
        }
        List<Region> searchCitys = new ArrayList<>();
        if (mCityList != null) {
            for (Region regionEntity : mCityList) {
                // A city matches when its name starts with the query or its letter starts with the
                // upper-cased query; as the letter is one character, only one-character queries
                // match by letter, e.g. c matches every city under C, while 成 matches names
                // starting with 成.
                if (TextUtils.isEmpty(name) || (regionEntity.getRegionName().startsWith(name)) || (regionEntity.getLetter().startsWith(name.toUpperCase()))) {
                    searchCitys.add(regionEntity);
                }
            }
        }
        mAdapter.setList(searchCitys);
        mListView.setSelection(0);
    }

    /**
     * 初始化热门城市选中数据
     */
    private void initDefaultHotCitySelected() {
        // Needs both the hot list and a location tag, since it may run from initViewDatas or a
        // location event before either exists.
        if (mCityListHot != null && mTvLocation.getTag() != null) {
            for (Region city : mCityListHot) {
                // Hot codes are cut the same way as the location code, first four characters plus
                // 00, and only the first match is highlighted.
                if ((city.getRegionNum().substring(0, 4) + "00").equals(mTvLocation.getTag().toString())) {
                    mAdapterHot.setSelectedData(city.getRegionName());
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the city list and dismisses the shared dialog so it does not outlive the
        // window.
        if (mCityList != null) {
            mCityList.clear();
            mCityList = null;
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
