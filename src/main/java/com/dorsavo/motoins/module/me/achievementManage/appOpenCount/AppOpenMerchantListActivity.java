/*
 * Shows, for one user chosen on the launching screen, a paged list of merchants' app-open records
 * for a selected week. getData loads the selectable weeks first. getAppOpenCountList then fetches
 * a page filtered by the week's time range and userId, and merges the rows into appOpenInfoList
 * behind a footer-wrapping adapter. pageNum, isAllLoaded and weeksIndex are shared by the scroll,
 * refresh, retry and week-picker callbacks. A fresh load must pass isInit true so paging starts
 * again from page 1. Tapping a row opens that merchant's detail screen.
 */
package com.dorsavo.motoins.module.me.achievementManage.appOpenCount;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AppOpenMerchantAdatper;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.AppOpenMerchantInfo;
import com.dorsavo.motoins.bean.CanSelectWeek;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AppOpenMerchantListActivity extends BaseActivity {


    private TitleBar title_bar;
    private TextView tv_date;
    private LoadView load_view;
    private SwipeRefreshLayout swipe_refresh_layout;
    private MyRecyclerView recycler_view;
    private FootLoadingView footLoadingView;
    private AchievementModel achievementModel;
    private List<CanSelectWeek> canSelectWeekList = new ArrayList<>();
    /**
     * Backing list owned here and shared with appOpenMerchantAdatper. It is only cleared or
     * appended in place, and each change is followed by a notify call.
     */
    private List<AppOpenMerchantInfo> appOpenInfoList = new ArrayList<>();
    private AppOpenMerchantAdatper appOpenMerchantAdatper;
    private int weeksIndex = 0;//默认时间，最前面一周
    private int pageSize = 20;
    private int pageNum = 1;
    /**
     * Becomes true when a page returns empty or the first page is short. While it is true,
     * reaching the end of the list only shows the no-more footer.
     */
    private boolean isAllLoaded = false;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    /**
     * Filter id read once from the launch intent. It stays fixed for the life of the screen and is
     * sent with every page request.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_open_merchant_list);

        init();
        findViews();
        setViews();
        setListener();
        getData(true);
    }

    private void init() {
        // The key must match the one written by startActivity below. A missing extra yields 0.
        userId = getIntent().getIntExtra("userId", 0);
        achievementModel = new AchievementModel(mActivity);
        appOpenMerchantAdatper = new AppOpenMerchantAdatper(mActivity, appOpenInfoList);
        // The merchant adapter is wrapped so the loading footer can follow the rows, and
        // notifications still go to the inner adapter.
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(appOpenMerchantAdatper);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mActivity);
        title_bar = findViewById(R.id.title_bar);
        tv_date = findViewById(R.id.tv_date);
        load_view = findViewById(R.id.load_view);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        recycler_view = findViewById(R.id.recycler_view);
    }

    private void setViews() {
        title_bar.initTitleBarInfo("商家APP打开情况", R.drawable.arrow_left, -1, "", "");
        load_view.setContentView(findViewById(R.id.layout_content));
        recycler_view.setBackToTopBtn(findViewById(R.id.mIvBackToTop));
        UIUtils.initSwipeRefreshLayout(swipe_refresh_layout);
        tv_date.setText("加载中...");

        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        // A single vertical span makes the staggered layout manager behave as an ordinary
        // one-column list.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recycler_view.setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        recycler_view.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Example: a full first page of 20 rows keeps isAllLoaded false, so the first
                // scroll to the end fetches page 2 and appends it.
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    pageNum++;
                    getAppOpenCountList(false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }
        });
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Week labels come from the asynchronous week request, so the picker stays closed
                // until they are loaded.
                if (canSelectWeekList.size() == 0) return;
                String[] strings = new String[canSelectWeekList.size()];
                for (int i = 0; i < canSelectWeekList.size(); i++)
                    strings[i] = canSelectWeekList.get(i).getShowStr();
                // The dialog preselects the current week, and the chosen index refers back into
                // canSelectWeekList in label order.
                DialogUtil.showSimpleChooseDialog(mActivity, strings, weeksIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // A newly picked week is loaded from page 1 with its old rows cleared; the
                        // week list itself is not fetched again.
                        weeksIndex = which;
                        //显示当前周的数据
                        getAppOpenCountList(true);
                    }
                });
            }
        });
        appOpenMerchantAdatper.setOnItemClickListener(new AppOpenMerchantAdatper.OnItemClickListener() {
            @Override
            public void onClick(AppOpenMerchantInfo appOpenMerchantInfo) {
                // Opens the merchant detail screen, passing both the merchant's id and its name.
                MerchantOpenAppInfoActivity.startActivity(mActivity, appOpenMerchantInfo.getFoursId(),appOpenMerchantInfo.getFoursName());
            }
        });
    }


    /**
     * 获取数据
     */
    private void getData(boolean isInit) {
        // Refresh and retry both fetch the week list again before requesting any records.
        achievementModel.getAppOpenCountCanSelectWeeks(new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<CanSelectWeek> canSelectWeeks = (List<CanSelectWeek>) object;
                canSelectWeekList.clear();
                canSelectWeekList.addAll(canSelectWeeks);
                // Each reload goes back to the first week, dropping any earlier pick.
                weeksIndex = 0;//默认第一次加载最前面一周
                getAppOpenCountList(isInit);
            }

            @Override
            public void onError(String error) {
                load_view.showFail(error);
                swipe_refresh_layout.setRefreshing(false);
            }
        });

    }


    /**
     * 获取某用户下各商家的APP打开情况
     */
    private void getAppOpenCountList(boolean isInit) {
        // The label is updated before the request, so it matches the week being fetched.
        tv_date.setText(canSelectWeekList.get(weeksIndex).getShowStr());
        if (isInit) {
            pageNum = 1;
            isAllLoaded = false;
        }
        // The request carries the selected week's time range, the paging values and the userId
        // from the intent.
        achievementModel.getOpenAppFoursInfo4User(canSelectWeekList.get(weeksIndex).getTimeRange(), pageSize, pageNum, userId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<AppOpenMerchantInfo> appOpenMerchantInfoList = (List<AppOpenMerchantInfo>) object;
                load_view.showContent();
                // On a fresh load the old rows are cleared first, so a refresh or week change
                // replaces the list rather than growing it.
                if (isInit) {
                    appOpenInfoList.clear();
                    appOpenMerchantAdatper.notifyDataSetChanged();
                }
                // An empty page marks paging as finished. For example, page 4 returning nothing
                // stops all further load-more requests.
                if (appOpenMerchantInfoList == null || appOpenMerchantInfoList.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    appOpenInfoList.addAll(appOpenMerchantInfoList);
                    if (!isAllLoaded) footLoadingView.sethint();
                }
                appOpenMerchantAdatper.notifyDataSetChanged();
                swipe_refresh_layout.setRefreshing(false);
                // The empty message is shown only when page 1 holds no rows; an empty later page
                // leaves earlier rows visible.
                if (appOpenInfoList.size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关信息");
                } else load_view.showContent();
                // A short first page proves there is nothing more. For example, 7 rows against a
                // pageSize of 20 sets isAllLoaded straight away.
                if (appOpenInfoList.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String error) {
                load_view.showFail(error);
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }


    /**
     * 打开当前界面
     */
    public static void startActivity(Context context, int userId) {
        Intent intent = new Intent(context, AppOpenMerchantListActivity.class);
        // The key must match the one read in init, or the screen would receive userId 0.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

}
