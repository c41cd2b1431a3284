/*
 * Shows the signed-in user's group-buy orders as a paged list that can be refreshed by pulling
 * down and extended by scrolling to the end. A load requests 10 rows for the phone number in
 * mPageIndex; a pull refresh replaces the rows, a load-more appends them, and the list is then
 * sorted by deadline. While rows exist, a Timer fires once a second; its task posts to a Handler,
 * which makes the adapter redraw all rows. Each request stops that timer first, and only a
 * successful load with rows starts it again.
 */
package com.dorsavo.motoins.module.me.mygroupbuy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MyGroupBuyAdapter;
import com.dorsavo.motoins.bean.GroupBuyInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MyGroupBuyListTask;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyGroupBuyListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;


    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MyGroupBuyAdapter mAdapter;
    private FootLoadingView footLoadingView;

    /**
     * One-based page number that is sent as pageNum. It is reset to 1 on refresh, raised before a
     * load-more, and lowered again if that load fails.
     */
    private int mPageIndex = 1;

    /**
     * True only when the last page came back full (10 rows). While false, reaching the end just
     * shows the no-more footer.
     */
    private boolean mLoadMore = false;

    private MyHandler mHandler;
    private MyTimerTask mTimerTask;
    private Timer mTimer;

    private int mDelayTime = 1;//定时时间单位秒


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before the init methods below, since they use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group_buy_list);
        ButterKnife.bind(this);

        setShowServiceIcon(false);

        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        // First load of page 1, with the same path as a pull refresh.
        onRefrenshData();

    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的团购", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void getIntentDatas() {


    }

    private void intViews() {

        footLoadingView = new FootLoadingView(this);

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        mAdapter = new MyGroupBuyAdapter(this);

        // The footer stays at the end of the list and shows loading or no-more for paging.
        mAdapter.addFooterView(footLoadingView);

        //设置线性布局管理器列表显示(默认)
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // A single column, which gives a plain vertical list.
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        //加载适配器
        mRecyclerView.setAdapter(mAdapter);
    }

    private void intListener() {

        //刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();
            }
        });

        //异常重新加载事件
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onRefrenshData();
            }
        });

        //上拉加载
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // A pull refresh resets the page and replaces the list, so a load-more started now
                // would mix pages.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }

                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page is raised before the request; onFailure lowers it again so a retry
                    // asks for the same page.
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

                GroupBuyInfo groupBuyInfo = mAdapter.getList().get(position);

                Bundle bundle = new Bundle();
                // Rows the user has attended open a different detail page of the web app than the
                // others. Both pages are keyed by tgGroupId and opened in BrowserWebViewActivity.
                if(groupBuyInfo.isAttended()){
                    bundle.putString("url", "http://www.groupbuy-app.example:9981/insurance/app/moto/tg/index.html" + "" + "#/normalDetail?tgGroupId=" + groupBuyInfo.getTgGroupId() + "&type=android");
                }else{
                    bundle.putString("url", "http://www.groupbuy-app.example:9981/insurance/app/moto/tg/index.html" + "" + "#/detail?tgGroupId=" + groupBuyInfo.getTgGroupId() + "&type=android");
                }
                ActivityUtil.next(MyGroupBuyListActivity.this, BrowserWebViewActivity.class, bundle, -1);
            }
        });
    }

    //启动定时
    private void onStartTimer() {
        // Every old Timer and task is dropped first. Fresh ones are then made below, since a
        // cancelled Timer cannot schedule work again.
        onStopTimer();

        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new MyTimerTask(this);
        }

        if (mHandler == null) {
            // The Handler is kept across stop and start and is made before scheduling, so
            // MyTimerTask.run always finds it non-null.
            mHandler = new MyHandler(this);
        }

        // First tick runs at once, then every mDelayTime * 1000 ms (1 × 1000 = 1000 ms). The
        // timer is stopped first above, because a TimerTask already scheduled cannot be scheduled
        // again.
        mTimer.schedule(mTimerTask, 0, mDelayTime * 1000); // 1000表示一秒钟,        delay延迟时间,和period时间
    }

    //停止定时
    private void onStopTimer() {
        if (mTimer != null) {
            // Cancelling the Timer ends its thread. Ticks that are already posted to the Handler
            // can still arrive once more.
            mTimer.cancel();
            mTimer = null; // 一定设置为null, 否则定时器不会被回收
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();     // 一定设置为null, 否则定时器不会被回收
            mTimerTask = null;
        }
    }


    private void onRefreshEndTime() {
        // Runs once per timer tick through MyHandler and redraws every row.
        mAdapter.notifyDataSetChanged();
    }

    //请求数据列表
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {

        // Ticks stop while the list is reloaded, so no redraw runs against a list that is being
        // replaced.
        onStopTimer();

        Map<String, Object> params = new HashMap<>();
        params.put("phone", CommonUtils.getUserPhone(this));
        // This 10 must match the full-page check in onSuccess.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        MyGroupBuyListTask myGroupBuyListTask = new MyGroupBuyListTask(this, params);

        // The full-screen loading view is shown only when there is nothing to show yet. Otherwise
        // the rows stay visible during the load.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }

        myGroupBuyListTask.setCallBack(new AbstractHttpResponseHandler<List<GroupBuyInfo>>() {
            @Override
            public void onSuccess(List<GroupBuyInfo> groupBuyInfos) {
                // onDestroy sets mDataLoadLayout to null, so a reply that comes after the screen
                // is gone is ignored.
                if (mDataLoadLayout == null) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();

                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {

                    if (groupBuyInfos == null || groupBuyInfos.size() == 0) {
                        // The empty view is shown, but setList still runs so the old rows are
                        // cleared.
                        mDataLoadLayout.showDataEmptyView();
                    }

                    mAdapter.setList(groupBuyInfos);
                } else {
                    mAdapter.addList(groupBuyInfos);
                }

                // A short page means there is no more. For example, 7 rows sets no-more, while
                // exactly 10 allows one more request, which may come back empty.
                if (groupBuyInfos == null || groupBuyInfos.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }

                mSwipeRefreshLayout.setRefreshing(false);

                //按截止时间降序排列
                onShort();

                // No rows means nothing to redraw, so the timer stays stopped.
                if(mAdapter.getList().size()>0){
                    //启动定时
                    onStartTimer();
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

                if (mDataLoadLayout == null) {
                    return;
                }

                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A failed refresh always swaps in the failure view, which offers reload
                    // through the listener in intListener.
                    mDataLoadLayout.showDataLoadFailed(errorMessage);
                } else {
                    // This undoes the increment in onLast. For example, if page 3 fails,
                    // mPageIndex goes back to 2 and the next scroll asks for 3 again.
                    mPageIndex--;
                    // If rows are already shown, a short toast is enough and they stay visible.
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(errorMessage);
                    } else {
                        ToastUtil.showToastShort(MyGroupBuyListActivity.this.getApplicationContext(), errorMessage);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        myGroupBuyListTask.send();
    }

    //按截止时间降序
    private void onShort() {
        // Sorts the list that getList returns and then notifies the adapter. The larger deadline
        // comes first.
        Collections.sort(mAdapter.getList(), new Comparator<GroupBuyInfo>() {
            @Override
            public int compare(GroupBuyInfo o1, GroupBuyInfo o2) {
                // Two comparisons are used instead of a subtraction, so a large gap between
                // deadlines cannot overflow the result.
                if (o1.getDeadLine() > o2.getDeadLine()) {
                    return -1;
                }
                if (o1.getDeadLine() < o2.getDeadLine()) {
                    return 1;
                }
                return 0;
            }
        });
        mAdapter.notifyDataSetChanged();
    }


    private void onRefrenshData() {
        // Every refresh starts again from the first page.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }



    @Override
    public void onEventMainThread(MessageEvent messageEvent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {


        //销毁定时
        onStopTimer();
        // Setting this to null tells late HTTP callbacks to return early.
        mDataLoadLayout = null;

        super.onDestroy();
    }

    /**
     * 使用static的Handler,避免发生系统内存泄露
     */
    static class MyHandler extends Handler {

        /**
         * The weak reference lets the Activity be collected while messages are still queued. Once
         * it is gone, messages are ignored.
         */
        private final WeakReference<MyGroupBuyListActivity> mActivty;

        private MyHandler(MyGroupBuyListActivity activty) {
            mActivty = new WeakReference<MyGroupBuyListActivity>(activty);

        }

        @Override
        public void handleMessage(Message msg) {
            // A Handler made with no arguments uses the Looper of the thread that builds it, so
            // messages run on the thread where onStartTimer first ran.
            super.handleMessage(msg);
            MyGroupBuyListActivity activty = mActivty.get();

            if (activty == null) {
                return;
            }
            int what = msg.what;


            switch (what) {
                // -1 is the what value that MyTimerTask.run sends.
                case -1:
                    //对数据操作处理
                    activty.onRefreshEndTime();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 使用static的TimerTask
     */
    static class MyTimerTask extends TimerTask {
        /**
         * The weak reference lets the Timer's thread keep the task without holding the Activity.
         */
        private final WeakReference<MyGroupBuyListActivity> mActivty;

        private MyTimerTask(MyGroupBuyListActivity activty) {
            mActivty = new WeakReference<MyGroupBuyListActivity>(activty);
        }

        @Override
        public void run() {
            MyGroupBuyListActivity activty = mActivty.get();
            if (activty == null) {
                return;
            }
            Message msg = activty.mHandler.obtainMessage();
            msg.what = -1;
            activty.mHandler.sendMessage(msg);
        }
    }
}
