/*
 * Shows a paged list of ride routes from the server, filtered by city, route feature and duration.
 * The list reloads from page 1 whenever location arrives or a filter changes. onCreate loads the
 * filter options, requests page 1 and asks for location permission. Once permission is granted,
 * location starts, and its result comes back as an event-bus message that triggers a refresh with
 * coordinates. Each filter is chosen in another activity opened for a result with a FILTER_TYPE_*
 * request code, kept in a field, shown as a removable chip and sent as a '#'-joined request
 * parameter. mPageIndex, mLoadMore and the adapter list are shared by the refresh, load-more and
 * failure paths.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideRouteAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CreepPointOption;
import com.dorsavo.motoins.bean.CreepPointOptionDay;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityRideRouteListBinding;
import com.dorsavo.motoins.databinding.LayoutCreepPointFilterItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CreepPointListTask;
import com.dorsavo.motoins.http.task.CreepPointOptionTask;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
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

public class RideRouteListActivity extends SwipeBackActivity {
    /**
     * These codes serve both as onActivityResult request codes and as the type tag of each filter
     * chip in addFilterValueItem.
     */
    private static final int FILTER_TYPE_CITY = 10;
    private static final int FILTER_TYPE_FEATURE = 11;
    private static final int FILTER_TYPE_TIME = 12;

    /**
     * Set only in the list onSuccess: true when the last page held at least 10 items, the page
     * size sent in the request.
     */
    private boolean                mLoadMore = false;//是否有下一页
    /**
     * This 1-based page number is sent as pageNum. onRefreshData resets it to 1, load-more raises
     * it before requesting, and a failed load-more lowers it again so a retry asks for the same
     * page.
     */
    private int                    mPageIndex = 1;
    private RideRouteAdapter       mAdapter;
    private FootLoadingView        mFootLoadingView;
    private ActivityRideRouteListBinding mBinding;
    private CommonAlertDialog      mCommonAlertDialog;
    //筛选条件
    private String                    mFilterFeature;
    /**
     * Holds the comma-separated duration menu names returned by the picker; getDaysStr maps them
     * to useDays values before sending.
     */
    private String                          mFilterTime;
    /**
     * Replaced as a whole by the city picker result; getCityCode joins the regionNum of each entry
     * with '#'.
     */
    private List<RegionBean>              mFilterCity = new ArrayList<>();
    /**
     * Stays null until the option request succeeds, and also when the server returns null; the
     * feature picker will not open in that state.
     */
    private CreepPointOption mCreepPointOption;

    /**
     * Becomes true only on a location-success event that carries a bundle. Until then,
     * pull-to-refresh and reload ask for permission again instead of refreshing.
     */
    private boolean                 mIsDwSuccess = false;//首次定位成功
    private LocationBean     mLocation;//定位
    /**
     * Holds the duration menu names taken from the option response. Entries are appended on
     * success, and the time picker refuses to open while the list is empty.
     */
    private ArrayList<String> mTimeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRideRouteListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Views and listeners must exist before the requests below, because their callbacks use
        // the adapter, footer and load layout.
        initActionBar();
        initViews();
        initListener();

        httpRequestGetOption();
        // This first page is requested before any location is known, so it is sent with lat/lng
        // "-1".
        onRefreshData();
        onGetPermission();
    }

    private void initActionBar(){
        mBinding.mActionBar.initTitleBarInfo("热门骑行路线", R.drawable.arrow_left, R.drawable.icon_event_collection_un, "", "");
        mBinding.mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 22));
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                Bundle mBundle = new Bundle();
                // Opens the collection screen with index 2 in the bundle.
                mBundle.putInt("index", 2);
                ActivityUtil.next(mActivity, MyqCollectActivity.class, mBundle, -1);
            }
        });
    }

    private void initViews() {
        mAdapter = new RideRouteAdapter(this);
        mFootLoadingView = new FootLoadingView(this);
        // The footer view shows the load-more state: setLoading while a page is pending, setNoMore
        // when paging ends.
        mAdapter.addFooterView(mFootLoadingView);

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);

        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
    }

    private void initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before the first location fix, a pull only stops the spinner and retries the
                // permission flow; the list reloads later when the location event arrives.
                if (mIsDwSuccess){
                    onRefreshData();
                }else {
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    onGetPermission();
                }
            }
        });

        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsDwSuccess){
                    onRefreshData();
                }else {
                    onGetPermission();
                }
            }
        });

        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {//滑动到底部
                // Load-more is skipped while a page-1 refresh is running; otherwise mPageIndex
                // would be incremented while onRefreshData is resetting it.
                if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // For example, page 1 returns 10 items, so mLoadMore is true and page 2 is
                // requested. Page 2 returns 4 items, so paging stops and the footer shows no more.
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
                // position indexes the adapter's data list; the route's oid is handed to the
                // detail screen under "id".
                CreepPoint mCreepPoint = mAdapter.getList().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putString("id", mCreepPoint.getOid());
                ActivityUtil.next(mActivity, RideRouteDetailActivity.class, mBundle, -1);
            }
        });
        //筛选
        mBinding.mLinFilterCityContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guards against a fast double tap opening the picker twice.
                if (Util.isFastDoubleClick()){
                    return;
                }
                // The city picker is opened with no extras; its result arrives in onActivityResult
                // under FILTER_TYPE_CITY.
                ActivityUtil.next(mActivity, CreepPointCityActivity.class, null, FILTER_TYPE_CITY);
            }
        });
        mBinding.mLinFilterFeatrueContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()){
                    return;
                }
                // The feature list only exists once the option request has succeeded; a failed or
                // still-pending request shows a network toast instead.
                if (mCreepPointOption == null || mCreepPointOption.getFeatrue() == null) {
                    showToast("网络异常，请稍后再试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "请选择路线特点");
                // The current comma-separated selection goes out under "content", and the picker's
                // new selection is read back from "content" in onActivityResult.
                bundle.putString("content", mFilterFeature);
                bundle.putStringArrayList("object", mCreepPointOption.getFeatrue());
                ActivityUtil.next(RideRouteListActivity.this, CommSelectTagActivity.class, bundle, FILTER_TYPE_FEATURE);
            }
        });
        mBinding.mLinFilterTimeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()){
                    return;
                }
                // mTimeList stays empty until the option response arrives with days conditions.
                if (mTimeList == null || mTimeList.size() == 0){
                    showToast("网络异常，请稍后再试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "请选择时长");
                bundle.putString("content", mFilterTime);
                bundle.putStringArrayList("object", mTimeList);
                ActivityUtil.next(RideRouteListActivity.this, CommSelectTagActivity.class, bundle, FILTER_TYPE_TIME);
            }
        });
        mBinding.mTvFilterValueClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()){
                    return;
                }
                // Clear drops every chip and all three filters, then reloads page 1 with no
                // filters.
                mBinding.mLinFilterValueContainer.removeAllViews();
                mBinding.mTvFilterValueClear.setVisibility(View.GONE);
                mFilterCity.clear();
                mFilterFeature = "";
                mFilterTime = "";
                onRefreshData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void httpRequestGetDataList(final XListRefreshType refreshType) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(this));
        paramsMap.put("foursId", CommonUtils.getMerchantId(this));
        // Coordinates are sent only when both are positive. A missing location, or any zero or
        // negative value, is sent as the string "-1".
        if (mLocation != null && mLocation.getLat() > 0.0 && mLocation.getLng() > 0.0){
            paramsMap.put("lat", mLocation.getLat());
            paramsMap.put("lng", mLocation.getLng());
        }else {
            paramsMap.put("lat", "-1");
            paramsMap.put("lng", "-1");
        }
        paramsMap.put("type", "LINE");
        // An empty filter is sent as the integer -1; a non-empty one is sent as a '#'-joined
        // string.
        paramsMap.put("city", !TextUtils.isEmpty(getCityCode()) ? getCityCode() : -1);
        paramsMap.put("featrue", !TextUtils.isEmpty(mFilterFeature) ? mFilterFeature : -1);
        paramsMap.put("useDays", !TextUtils.isEmpty(getDaysStr()) ? getDaysStr() : -1);
        paramsMap.put("recomand", -1);
        paramsMap.put("frontPage", 0);
        // This page size must match the >= 10 check in onSuccess that decides whether another page
        // may exist.
        paramsMap.put("pageSize", 10);
        paramsMap.put("pageNum", mPageIndex);

        CreepPointListTask mTask = new CreepPointListTask(this, paramsMap);
        // The full-screen loading state appears only when nothing is listed yet; otherwise the
        // spinner or footer shows progress.
        if (mAdapter.getList().size() == 0) {
            mBinding.mDataLoadLayout.showDataLoading();
        }
        mTask.setCallBack(new AbstractHttpResponseHandler<List<CreepPoint>>() {
            @Override
            public void onSuccess(List<CreepPoint> list) {
                mBinding.mDataLoadLayout.showDataLoadSuccess();

                // A refresh replaces the list, while load-more appends to it.
                if (refreshType == XListRefreshType.ON_PULL_REFRESH) {
                    mAdapter.setList(list);
                } else {
                    mAdapter.addList(list);
                }
                // A full page means more may follow. A last page of exactly 10 items therefore
                // causes one extra request, which returns fewer items and ends paging.
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMessage) {
                if (refreshType == XListRefreshType.ON_PULL_REFRESH) {
                    mBinding.mDataLoadLayout.showDataLoadFailed(strMessage);
                } else {
                    // The page number is rolled back so the next scroll to the bottom requests the
                    // failed page again.
                    mPageIndex--;
                    // With nothing listed, the error replaces the screen; with items shown, a
                    // toast keeps the list visible.
                    if (mAdapter.getList().size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadFailed(strMessage);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), strMessage);
                    }
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mTask.send();
    }

    /**
     * Joins the regionNum of each selected city with '#', e.g. cities A and B give "A#B". An empty
     * list gives "", which the request sends as -1.
     */
    private String getCityCode() {
        StringBuilder buffer = new StringBuilder();
        for (RegionBean mCityBean : mFilterCity){
            if (buffer.length() > 0){
                buffer.append("#");
            }
            buffer.append(mCityBean.getRegionNum());
        }
        return buffer.toString();
    }

    /**
     * Collects the useDays of each option whose menu name occurs in the selection string, joined
     * with '#'. contains tests the whole comma string, so a menu name that is a substring of
     * another selected name also matches.
     */
    private String getDaysStr() {
        StringBuilder buffer = new StringBuilder();
        if (!TextUtils.isEmpty(mFilterTime)) {
            // mCreepPointOption is non-null here in practice, because a time selection can only
            // come from the picker, and the picker opens only after the options have filled
            // mTimeList.
            for (CreepPointOptionDay mDay : mCreepPointOption.getDaysCondit()) {
                if (mFilterTime.contains(mDay.getMenuName())) {
                    if (buffer.length() > 0){
                        buffer.append("#");
                    }
                    buffer.append(mDay.getUseDays());
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Rebuilds every chip from the three filter fields, then reloads page 1. It runs after each
     * successful picker result.
     */
    private void initFilterValues() {
        mBinding.mLinFilterValueContainer.removeAllViews();
        for (RegionBean mCityBean : mFilterCity) {
            addFilterValueItem(FILTER_TYPE_CITY, mCityBean.getRegionName());
        }
        if (!TextUtils.isEmpty(mFilterFeature)) {
            String[] mArray = mFilterFeature.split(",");
            for (String item : mArray) {
                addFilterValueItem(FILTER_TYPE_FEATURE, item);
            }
        }
        if (!TextUtils.isEmpty(mFilterTime)) {
            String[] mTimeArray = mFilterTime.split(",");
            for (String item : mTimeArray) {
                addFilterValueItem(FILTER_TYPE_TIME, item);
            }
        }
        // The clear button is visible only while at least one chip exists.
        mBinding.mTvFilterValueClear.setVisibility(mBinding.mLinFilterValueContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        onRefreshData();//刷新下数据
    }

    private void addFilterValueItem(final int type, final String name) {
        // attachToParent is true, so the chip is already added to the container and its layout
        // params are the wrap layout's type, which makes the cast safe.
        LayoutCreepPointFilterItemBinding itemBinding = LayoutCreepPointFilterItemBinding.inflate(LayoutInflater.from(this),
                mBinding.mLinFilterValueContainer , true);
        LinearLineWrapLayout.LayoutParams layoutParams = (LinearLineWrapLayout.LayoutParams) itemBinding.getRoot().getLayoutParams();
        layoutParams.setMargins(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 8), 0, 0);
        itemBinding.getRoot().setLayoutParams(layoutParams);
        itemBinding.tvName.setText(name);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a chip removes it, deletes its value from the matching filter and
                // reloads page 1.
                mBinding.mLinFilterValueContainer.removeView(itemBinding.getRoot());
                if (type == FILTER_TYPE_CITY) {
                    for (int i = 0; i < mFilterCity.size(); i++) {
                        // Only the first city with that name is removed, matching the single chip
                        // that was tapped.
                        if (mFilterCity.get(i).getRegionName().equals(name)) {
                            mFilterCity.remove(i);
                            break;
                        }
                    }
                } else if (type == FILTER_TYPE_FEATURE) {
                    if (!TextUtils.isEmpty(mFilterFeature)) {
                        // A LinkedHashSet keeps the selection order and drops duplicates. The
                        // tapped name is removed and the rest rejoined with commas, e.g. "a,b,c"
                        // minus "b" gives "a,c".
                        Set<String> set = new LinkedHashSet<>(Arrays.asList(mFilterFeature.split(",")));
                        set.remove(name);
                        mFilterFeature = android.text.TextUtils.join(",", set);
                    }
                } else if (type == FILTER_TYPE_TIME) {
                    if (!TextUtils.isEmpty(mFilterTime)) {
                        Set<String> set = new LinkedHashSet<>(Arrays.asList(mFilterTime.split(",")));
                        set.remove(name);
                        mFilterTime = android.text.TextUtils.join(",", set);
                    }
                }
                // Once the last chip is gone the clear button is hidden; initFilterValues is not
                // called, so the remaining chips are not rebuilt.
                if (mBinding.mLinFilterValueContainer.getChildCount() <= 0) {
                    mBinding.mTvFilterValueClear.setVisibility(View.GONE);
                }
                onRefreshData();
            }
        });
    }

    /**
     * Every refresh starts from page 1 and replaces the list on success.
     */
    private void onRefreshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // These are event-bus messages: a finish request, and the location result started by
        // onGetPermission or onLocationDismiss.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {//定位成功
            dismissDialog();
            Bundle mBundle = event.getBundle();
            // Without a bundle, mIsDwSuccess stays false and no refresh happens.
            if (mBundle != null) {
                mIsDwSuccess = true;
                mLocation = (LocationBean) mBundle.getSerializable("object");
                onRefreshData();
            }
        } else if (event.getMessage().equals("location_dw_error")) {//定位失败
            // On a location failure the list keeps whatever it already shows, and later pulls keep
            // retrying permission.
            showToast("定位失败");
            dismissDialog();
        } else if (event.getMessage().equals("creep_point_refresh")) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves all filters unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILTER_TYPE_CITY) {
                // The city result replaces the whole selection, so cities dropped in the picker
                // vanish here too.
                mFilterCity = data.getParcelableArrayListExtra("object");
                initFilterValues();
            } else if (requestCode == FILTER_TYPE_FEATURE) {
                mFilterFeature = data.getStringExtra("content");
                initFilterValues();
            } else if (requestCode == FILTER_TYPE_TIME) {
                mFilterTime = data.getStringExtra("content");
                initFilterValues();
            }
        }
    }

    //--------------------关于定位---------------------------------------
    private void onGetPermission() {
        // Both coarse and fine location are requested together.
        String[] mPermissionArray = new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        // The refusal flag stored from the previous answer is passed as the last argument, and
        // each callback below updates it.
        requestPermission(mPermissionArray,
                new PermissionConfig().setTitle("小宝还不知道您在哪儿")
                        .setMessage("开启定位权限后，以便您准确的查询附近的骑行路线")
                        .setNegativeText("暂不开启")
                        .setPositiveText("快速开启定位")
                        .setDeniedMessage("定位权限被拒绝，无法获取附近骑行路线")
                        .setForeverTitle("定位权限被拒绝")
                        .setForeverMessage("您已拒绝定位权限且不再询问，请到设置页手动开启，否则无法查询附近骑行路线"),
                new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Location runs asynchronously; its result comes back through
                        // onEventMainThread, which then refreshes the list with coordinates.
                        MyApplication.getInstance().startLocation();
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                    }

                    @Override
                    public void onDenied() {
                        PreferenceUtil.save(mActivity,"permission_location_is_refuse", true);
                    }
                }
                ,PreferenceUtil.load(mActivity, "permission_location_is_refuse", false));
    }

    /**
     * On success this shows the dialog, which the location event later dismisses. On error it
     * records the refusal and loads the list without coordinates.
     */
    public void onLocationDismiss() {
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int status) {
                showDialog();
                MyApplication.getInstance().startLocation();
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
            }

            @Override
            public void onError(String error) {
                showToast(error);
                PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                // The list is reloaded here so it still appears, using lat/lng "-1".
                onRefreshData();
            }
        });
    }
    //-------------------------------------------------------------------

    /**
     * 获取骑行路线参数
     */
    private void httpRequestGetOption() {
        // Fetches the feature list and the duration menus used by the two tag pickers and by
        // getDaysStr.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mActivity));

        CreepPointOptionTask mTask = new CreepPointOptionTask(mActivity, paramsMap);
        mTask.setCallBack(new AbstractHttpResponseHandler<CreepPointOption>() {
            @Override
            public void onSuccess(CreepPointOption response) {
                // The response is stored even when null; the pickers check for that before
                // opening.
                mCreepPointOption = response;
                if (response != null && response.getDaysCondit() != null){
                    for (CreepPointOptionDay mCreepPointOptionDay : response.getDaysCondit()){
                        mTimeList.add(mCreepPointOptionDay.getMenuName());
                    }
                }
            }

            // Failure is ignored; the feature and time pickers then answer taps with a network
            // toast.
            @Override
            public void onFailure(int errorNo, String strMessage) {

            }
        });
        mTask.send();
    }

    //-------------------------------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        // mTosSetting comes from the base activity. When the user returns from the system settings
        // page, the permission flow runs again.
        if (mTosSetting) {//之前到了设置页面权限设置，在回来的时候让它继续执行
            mTosSetting = false;
            onGetPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released when the activity is destroyed.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

}
