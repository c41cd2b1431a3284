/*
 * Shows one merchant's app-opening records, a page at a time, for a week the user can pick. On
 * create, pull-to-refresh and retry, getData first fetches the selectable weeks, resets the choice
 * to the first week, then calls getAppOpenCountList for page one. Scrolling to the bottom raises
 * pageNum and appends the next page. Picking a week in the dialog reloads page one for that week.
 * weeksIndex, pageNum and isAllLoaded are shared by the listeners and the async callbacks, and the
 * footer view shows the isAllLoaded state.
 */
package com.dorsavo.motoins.module.me.achievementManage.appOpenCount;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MerchantOpenAppDetailAdatper;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.CanSelectWeek;
import com.dorsavo.motoins.bean.MerchantOpenAppInfo;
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

/**
 * 商家App开通情况的列表
 */
public class MerchantOpenAppInfoActivity extends BaseActivity {

    private TitleBar title_bar;
    private LoadView load_view;
    private TextView tv_date;
    private SwipeRefreshLayout swipe_refresh_layout;
    private MyRecyclerView recycler_view;

    private MerchantOpenAppDetailAdatper appOpenMerchantAdatper;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private FootLoadingView footLoadingView;

    // model
    private AchievementModel achievementModel;

    //Data
    private List<CanSelectWeek> canSelectWeekList = new ArrayList<>();//可选择的日期列表
    private List<MerchantOpenAppInfo> appOpenInfoList = new ArrayList<>();//开通App的商家列表
    /**
     * Index into canSelectWeekList; set back to 0 whenever the week list is reloaded, and set to
     * the chosen row by the week dialog.
     */
    private int weeksIndex = 0;
    /**
     * Defaults to 0 when the extra is absent; sent with every records request.
     */
    private int merchantId;
    private int pageSize = 20;
    /**
     * One-based page counter: reset to 1 on a full refresh and raised before each load-more
     * request.
     */
    private int pageNum = 1;
    /**
     * Gates load-more; set when a page comes back empty or the first page holds fewer than
     * pageSize rows.
     */
    private boolean isAllLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_open_app_detail);
        //初始化数据
        init();
        //查找View
        findViews();
        //设置View
        setViews();
        //监听事件
        setListener();

        // Goes through getData so the week list is filled before getAppOpenCountList reads
        // canSelectWeekList.get(weeksIndex).
        getData(true);
    }

    private void init() {
        merchantId = getIntent().getIntExtra("merchantId", 0);
        achievementModel = new AchievementModel(mActivity);
        // The adapter is given appOpenInfoList itself, so the callbacks change this list and then
        // call notifyDataSetChanged.
        appOpenMerchantAdatper = new MerchantOpenAppDetailAdatper(mActivity, appOpenInfoList);
        // Wrapping adapter that lets footLoadingView sit after the data rows.
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(appOpenMerchantAdatper);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mActivity);
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        tv_date = (TextView) findViewById(R.id.tv_date);
        load_view = (LoadView) findViewById(R.id.load_view);
        swipe_refresh_layout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
    }

    private void setViews() {
        title_bar.initTitleBarInfo(getIntent().getStringExtra("merchantName"), R.drawable.arrow_left, -1, "", "");
        load_view.setContentView(findViewById(R.id.layout_content));
        recycler_view.setBackToTopBtn((ImageView) findViewById(R.id.mIvBackToTop));
        UIUtils.initSwipeRefreshLayout(swipe_refresh_layout);
        // Placeholder until getAppOpenCountList writes the selected week's label.
        tv_date.setText("加载中...");
        // Footer is added once; later code only switches its state with setLoading, sethint and
        // setNoMore.
        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        // One span, so the staggered grid lays rows out as a single vertical column.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recycler_view.setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        //标题栏的返回
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        //下拉刷新
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the weeks too, so the selection goes back to the first week.
                getData(true);
            }
        });
        //滑动到底部加载更多
        recycler_view.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    pageNum++;
                    getAppOpenCountList(false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        //加载失败后重新加载
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(true);
            }
        });
        //选择周
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to choose until getData has filled the week list.
                if (canSelectWeekList.size() == 0) {
                    return;
                }
                String[] weeks = new String[canSelectWeekList.size()];
                for (int i = 0; i < canSelectWeekList.size(); i++) {
                    weeks[i] = canSelectWeekList.get(i).getShowStr();
                }
                DialogUtil.showSimpleChooseDialog(mActivity, weeks, weeksIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        // The new index is read by getAppOpenCountList, and refreshAll true
                        // restarts at page one and replaces the rows.
                        weeksIndex = i;
                        getAppOpenCountList(true);
                    }
                });
            }
        });
    }

    private void getData(final boolean refreshAll) {
        achievementModel.getAppOpenCountCanSelectWeeks(new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                List<CanSelectWeek> list = (List<CanSelectWeek>) result;
                canSelectWeekList.clear();
                canSelectWeekList.addAll(list);
                // Reset so the index stays inside the newly loaded list.
                weeksIndex = 0;
                getAppOpenCountList(refreshAll);
            }

            @Override
            public void onError(String errorMsg) {
                load_view.showFail(errorMsg);
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }

    private void getAppOpenCountList(final boolean refreshAll) {
        // Needs a non-empty week list with weeksIndex in range; the label changes before the
        // request returns.
        tv_date.setText(canSelectWeekList.get(weeksIndex).getShowStr());
        // A full load restarts paging; a load-more keeps the pageNum already raised by onLast.
        if (refreshAll) {
            pageNum = 1;
            isAllLoaded = false;
        }
        achievementModel.getFoursOpenAppInfoRecords(canSelectWeekList.get(weeksIndex).getTimeRange(), pageSize, pageNum, merchantId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                List<MerchantOpenAppInfo> list = (List<MerchantOpenAppInfo>) result;
                load_view.showContent();
                // Clearing before the append makes a full load replace the rows instead of adding
                // to them.
                if (refreshAll) {
                    appOpenInfoList.clear();
                    appOpenMerchantAdatper.notifyDataSetChanged();
                }
                // An empty page ends paging: with 40 records and pageSize 20, pages 1 and 2 fill
                // the list and page 3 returns nothing, which sets isAllLoaded.
                if (list == null||list.size()==0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    appOpenInfoList.addAll(list);
                    if (!isAllLoaded){
                        footLoadingView.sethint();
                    }
                }
                appOpenMerchantAdatper.notifyDataSetChanged();
                swipe_refresh_layout.setRefreshing(false);
                // An empty first page shows the load view's fail state with a message instead of
                // an empty list.
                if (appOpenInfoList.size() == 0&&pageNum==1) {
                    load_view.showFail("还没有相关信息");
                } else {
                    load_view.showContent();
                }
                // A short first page ends paging at once: 7 rows is below 20, so onLast shows
                // no-more and sends no request.
                if (appOpenInfoList.size()<pageSize&&pageNum==1){
                    footLoadingView.setNoMore();
                    isAllLoaded=true;
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Any request failure, load-more included, replaces the content with the fail
                // view.
                load_view.showFail(errorMsg);
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Entry point; the two extras are read back in init and setViews.
     */
    public static void startActivity(Context context, int merchantId, String merchantName) {
        Intent intent = new Intent(context,MerchantOpenAppInfoActivity.class);
        intent.putExtra("merchantId",merchantId);
        intent.putExtra("merchantName",merchantName);
        context.startActivity(intent);
    }
}
