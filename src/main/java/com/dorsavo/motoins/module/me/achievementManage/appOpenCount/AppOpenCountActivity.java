/*
 * Shows a paged, single-column list of weekly app-open records and lets the user pick which week
 * to view. Loading runs in two stages. getData fetches the selectable weeks into
 * canSelectWeekList. getAppOpenCountList then requests one page of records for the week at
 * weeksIndex and merges it into appOpenInfoList, which the wrapped adapter displays. pageNum and
 * isAllLoaded are shared between the load-more listener and the page callback, so a first page
 * must be requested with isInit true to reset them. Pull-to-refresh and the retry button restart
 * from the week list, while picking a week restarts only the record list.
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
import com.dorsavo.motoins.adapter.AppOpenInfoAdatper;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.AppOpenInfo;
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

public class AppOpenCountActivity extends BaseActivity {


    private TitleBar title_bar;
    private TextView tv_date;
    private LoadView load_view;
    private SwipeRefreshLayout swipe_refresh_layout;
    private MyRecyclerView recycler_view;
    private FootLoadingView footLoadingView;
    private AchievementModel achievementModel;
    private List<CanSelectWeek> canSelectWeekList = new ArrayList<>();
    /**
     * Backing list owned by this activity and handed to appOpenInfoAdapter. Rows change only by
     * clearing or appending in place and then notifying the adapter; the reference is never
     * replaced.
     */
    private List<AppOpenInfo> appOpenInfoList = new ArrayList<>();
    private AppOpenInfoAdatper appOpenInfoAdapter;
    private int weeksIndex = 0;//默认时间，最前面一周
    private int pageSize = 20;
    /**
     * One-based page counter. It is reset to 1 for a fresh load and raised by one on each
     * load-more scroll.
     */
    private int pageNum = 1;
    /**
     * Set when a page comes back empty, or when the first page holds fewer than pageSize rows.
     * While it is true, reaching the list end only shows the no-more footer and sends no request.
     */
    private boolean isAllLoaded = false;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_open_count);

        init();
        findViews();
        setViews();
        setListener();
        getData(true);
    }

    private void init() {
        achievementModel = new AchievementModel(mActivity);
        appOpenInfoAdapter = new AppOpenInfoAdatper(mActivity, appOpenInfoList);
        // The row adapter is wrapped so a footer can sit below the rows. The recycler view gets
        // the wrapper, while data-change notices go to the inner adapter.
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(appOpenInfoAdapter);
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

        // The footer shows the loading, hint or no-more state used by paging.
        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        // With one span and vertical orientation, the staggered layout manager behaves as a plain
        // single-column list.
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
                // Example: a first page of 20 rows leaves isAllLoaded false. Hitting the end then
                // raises pageNum to 2 and fetches with isInit false, so the new rows are appended
                // rather than replacing the list.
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
                // Week choices arrive asynchronously, so until they are loaded a tap on the label
                // does nothing.
                if (canSelectWeekList.size() == 0) return;
                String[] strings = new String[canSelectWeekList.size()];
                for (int i = 0; i < canSelectWeekList.size(); i++)
                    strings[i] = canSelectWeekList.get(i).getShowStr();
                // The dialog opens with the current week preselected. The chosen index maps
                // straight back into canSelectWeekList because the labels were built in the same
                // order.
                DialogUtil.showSimpleChooseDialog(mActivity, strings, weeksIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Changing week reuses the loaded week list and requests page 1 afresh;
                        // isInit true clears the old rows.
                        weeksIndex = which;
                        //显示当前周的数据
                        getAppOpenCountList(true);
                    }
                });
            }
        });
        appOpenInfoAdapter.setOnItemClickListener(new AppOpenInfoAdatper.OnItemClickListener() {
            @Override
            public void onClick(AppOpenInfo appOpenInfo) {
                // Drills down into the merchant list for the user id of the tapped row.
                AppOpenMerchantListActivity.startActivity(mActivity, appOpenInfo.getUserId());
            }
        });

    }


    /**
     * 获取数据
     */
    private void getData(boolean isInit) {
        // Every refresh or retry fetches the selectable weeks before any records. Because of the
        // empty check below, getAppOpenCountList is only reached from here with at least one week.
        achievementModel.getAppOpenCountCanSelectWeeks(new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<CanSelectWeek> canSelectWeeks = (List<CanSelectWeek>) object;
                canSelectWeekList.clear();
                canSelectWeekList.addAll(canSelectWeeks);
                // With no weeks there is nothing to request, so the spinner stops and the empty
                // message is shown instead.
                if (canSelectWeekList.size() == 0) {
                    swipe_refresh_layout.setRefreshing(false);
                    load_view.showFail("还没有相关信息");
                    return;
                }
                // A refresh goes back to the first week even if another week was picked before.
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
     * 获取某周商家APP打开情况
     */
    private void getAppOpenCountList(boolean isInit) {
        // The week label is set before the request, so it shows the chosen week even if the
        // request then fails.
        tv_date.setText(canSelectWeekList.get(weeksIndex).getShowStr());
        if (isInit) {
            pageNum = 1;
            isAllLoaded = false;
        }
        achievementModel.getOpenAppFoursInfo4Admin(canSelectWeekList.get(weeksIndex).getTimeRange(), pageSize, pageNum, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // This local list shadows the field, which is why the field is reached through
                // AppOpenCountActivity.this below.
                List<AppOpenInfo> appOpenInfoList = (List<AppOpenInfo>) object;
                load_view.showContent();
                // A fresh load empties the old rows, so the new page replaces them instead of
                // being appended.
                if (isInit) {
                    AppOpenCountActivity.this.appOpenInfoList.clear();
                    appOpenInfoAdapter.notifyDataSetChanged();
                }
                // An empty page ends paging. For example, page 3 returning nothing sets
                // isAllLoaded, so later scrolls stop fetching.
                if (appOpenInfoList == null || appOpenInfoList.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    AppOpenCountActivity.this.appOpenInfoList.addAll(appOpenInfoList);
                    if (!isAllLoaded) footLoadingView.sethint();
                }
                appOpenInfoAdapter.notifyDataSetChanged();
                swipe_refresh_layout.setRefreshing(false);
                // The empty message applies only to page 1; an empty later page keeps the rows
                // already shown.
                if (AppOpenCountActivity.this.appOpenInfoList.size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关信息");
                } else load_view.showContent();
                // A first page shorter than pageSize means no second page exists. For example, 12
                // rows against a pageSize of 20 marks everything loaded at once. Short pages after
                // the first are not caught here; paging stops only when an empty page arrives.
                if (AppOpenCountActivity.this.appOpenInfoList.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String error) {
                load_view.showFail(error);
                // The spinner is stopped on failure as well, so the user can pull to refresh
                // again.
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }


    /**
     * 打开当前界面
     */
    public static void startActivity(Context context) {
        // No extras are needed, because the week list and the records are all fetched after
        // launch.
        Intent intent = new Intent(context, AppOpenCountActivity.class);
        context.startActivity(intent);
    }
}
