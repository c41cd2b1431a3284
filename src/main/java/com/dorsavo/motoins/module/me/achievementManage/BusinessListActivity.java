/*
 * Shows a paged, pull-to-refresh list of merchant achievement items for the signed-in user,
 * filterable by city and by a boss's mobile number. Every fresh load goes through onRefrenshData,
 * which resets the page to 1 and bumps a generation counter. httpRequestGetDataList builds the
 * request from the current filters and page, and its callback drops any reply whose captured
 * generation is older, so a slow response for an old filter cannot overwrite newer results.
 * Scrolling to the end asks for the next page only after the previous page came back full. Tapping
 * an item opens the merchant's details, and a picked city comes back through onActivityResult.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessInfoAdapter;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessListTask;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantInfoActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的业绩-完善商家信息
 */
public class BusinessListActivity extends SwipeBackActivity {


    /**
     * Request code for opening CityListActivity; onActivityResult only applies a city when this
     * code comes back with RESULT_OK.
     */
    private static final int FILTER_TYPE_CITY = 10;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_tv_filter_city)
    TextView mTvFilterCity;
    @BindView(R.id.m_tv_filter_city_fh)
    TextView mTvFilterCityFh;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set true only after a page returned at least 10 items; onLast clears it before asking for
     * the next page, so a second scroll-to-end event cannot send a duplicate request while one is
     * in flight.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page number sent as pageNum; reset to 1 on every refresh, incremented by load-more
     * and decremented again if that load-more fails.
     */
    private int mPageIndex = 1;
    /**
     * Bumped by each refresh; every request captures the value at send time, and callbacks
     * carrying an older value are ignored.
     */
    private int mRequestGeneration = 0;

    private FootLoadingView footLoadingView;
    private BusinessInfoAdapter mAdapter;

    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Null means no city filter, which the request sends as "-1".
     */
    private Region mFilterCity;
    /**
     * Last valid boss mobile number from the search dialog; it stays in effect across later
     * refreshes until another valid search replaces it.
     */
    private String mSearchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        ButterKnife.bind(this);

        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        // The first load runs only after the views and listeners exist, because its callback
        // updates the adapter, footer and refresh spinner.
        onRefrenshData();
        super.setShowServiceIcon(false);
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("完善商家信息", R.drawable.arrow_left, R.drawable.icon_search_white, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                 //搜索
                DialogUtil.showSimpleEditTextDialog(mActivity, "搜索商家", "", "老板手机号码", 11, 2, new CommonStringListener() {
                    @Override
                    public void onSuccess(String obj) {
                        // Input that is not a valid mobile number only shows a toast, leaving the
                        // current search and list unchanged.
                        if (!VerifyUtil.isMobilePhoneNumber(obj)) {
                            ToastUtil.showToast(mActivity, "请输入正确的老板手机号码", 0);
                            return;
                        }
                        mSearchContent = obj;
                        // Routing the search through onRefrenshData restarts at page 1 and
                        // invalidates any response still pending for the old search.
                        onRefrenshData();
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
            }
        });
    }


    private void intViews() {
        footLoadingView = new FootLoadingView(this);
        // 下拉刷新的初始化配置
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mAdapter = new BusinessInfoAdapter(this);
        mAdapter.addFooterView(footLoadingView);
        // A staggered grid with a single vertical span behaves as a one-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }


    private void intListener() {
        // 下拉刷新的点击响应监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();
            }
        });

        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefrenshData();
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Load-more is skipped during a pull refresh, since the refresh resets the page to
                // 1 and a parallel page increment would mix the two.
                if (mSwipeRefreshLayout.isRefreshing()) return;
                if (mLoadMore) {
                    mLoadMore = false;
                    footLoadingView.setLoading();
                    //加载下一页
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
                Bundle bun = new Bundle();
                bun.putBoolean("is_yj", true);
                // Passes the tapped item's foursId plus the is_yj flag to the merchant details
                // screen.
                bun.putInt("foursId", mAdapter.getList().get(position).getFoursId());
                ActivityUtil.next(mActivity, MerchantInfoActivity.class, bun, -1);
            }
        });
    }


    /**
     * 获得数据列表
     */
    private void httpRequestGetDataList(final XListRefreshType refreshType) {

        Map<String, Object> params = new HashMap<>();
        // Every filter is sent as a string, with "-1" standing for "not filtered"; selectedUserId
        // is always "-1".
        params.put("city", mFilterCity != null ? String.valueOf(mFilterCity.getRegionNum()): "-1");
        params.put("phone", !TextUtils.isEmpty(mSearchContent) ? mSearchContent : "-1");
        params.put("selectedUserId", "-1");
        params.put("motoUserId", CommonUtils.getUserId(mActivity));
        // Page size 10 must match the ">= 10" check in onSuccess that decides whether another page
        // may exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);


        //获得数据列表
        BusinessListTask task = new BusinessListTask(this, params);
        // Captured before sending so the callback can tell whether a newer refresh started
        // meanwhile.
        final int generation = mRequestGeneration;

        // The full-area loading state appears only when nothing is listed yet; otherwise the swipe
        // spinner or footer shows progress.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }

        task.setCallBack(new AbstractHttpResponseHandler<List<MerchantAchievementItem>>() {

            @Override
            public void onSuccess(List<MerchantAchievementItem> list) {
                // A null bound view means the bindings were cleared, so the callback returns
                // without touching any view.
                if (mDataLoadLayout == null) return;
                if (generation != mRequestGeneration) return;
                mDataLoadLayout.showDataLoadSuccess();
                // A refresh replaces the whole list; a load-more appends to it.
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mAdapter.setList(list);
                    if (list == null || list.size() == 0) {
                        mDataLoadLayout.setVisibility(View.GONE);
                    }
                } else {
                    mAdapter.addList(list);
                }

                // A full page means more may follow. Example: a reply of 7 items shows "no more"
                // and blocks load-more; a last page of exactly 10 keeps it open, so the next
                // scroll fetches an empty page, which then shows "no more".
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mDataLoadLayout == null) return;
                if (generation != mRequestGeneration) return;
                // A refresh failure shows the error state, whose reload button calls
                // onRefrenshData again.
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    // Undoes the page increment and re-enables load-more, so the next scroll
                    // retries the same page.
                    mPageIndex--;
                    mLoadMore = true;
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    private void onRefrenshData() {
        mPageIndex = 1;
        mRequestGeneration++;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.m_lin_filter_city_container})
    public void onClick(View v) {
        // Ignores rapid repeated taps so the dialog is not opened twice.
        if (Util.isFastDoubleClick()) return;
        if (v.getId() == R.id.m_lin_filter_city_container) {
            final String[] items = new String[]{"全国", "其他城市"};

            DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "", items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Option 0 ("全国") clears the city filter and resets the label and colours; any
                    // other option opens the city picker.
                    if (which == 0) {
                        mFilterCity = null;
                        mTvFilterCity.setText("选择城市");
                        mTvFilterCity.setTextColor(getResources().getColor(R.color.color_828282));
                        mTvFilterCityFh.setTextColor(getResources().getColor(R.color.color_828282));
                        onRefrenshData();
                    } else {
                        ActivityUtil.next(mActivity, CityListActivity.class, null, FILTER_TYPE_CITY);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILTER_TYPE_CITY && resultCode == RESULT_OK) {
            // Relies on the picker returning a Region under the "object" extra whenever the result
            // is RESULT_OK.
            Region region = data.getParcelableExtra("object");
            mFilterCity = region;
            mTvFilterCity.setText(mFilterCity.getRegionName());
            mTvFilterCity.setTextColor(getResources().getColor(R.color.base_color));
            mTvFilterCityFh.setTextColor(getResources().getColor(R.color.base_color));
            onRefrenshData();
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Reloads from page 1 when another screen posts the "event_bus_refresh_business" message.
        if (event.getMessage().equals("event_bus_refresh_business")) {
            onRefrenshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }


    private void getIntentDatas() {
    }
}
