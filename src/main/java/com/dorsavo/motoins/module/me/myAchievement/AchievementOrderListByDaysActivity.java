/*
 * Lists one user's orders for a picked day in a single-column list that loads more pages on
 * scroll. onCreate reads userId and the pick time from the intent written by startActivity, sets
 * up the views, then calls getDataFormServer for page pageNum. The listeners share pageNum,
 * isRefrensing and isAllLoaded. Pull-to-refresh and retry reset to page 1 and set isRefrensing so
 * the next success clears the list, while a date pick passes isRefreshAll instead. Reaching the
 * end raises pageNum, and an empty first page shows a failure message instead of content.
 */
package com.dorsavo.motoins.module.me.myAchievement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MerchantAchievementAdapter;
import com.dorsavo.motoins.bean.OrderSummaryByDays;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能：每天出单明细
 */
public class AchievementOrderListByDaysActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private View mContentView;//内容

    //数据item
    private List<Object> mAchievementItemList = new ArrayList<>();
    private MerchantAchievementAdapter mMerchantAchievementAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;//上拉刷新hint
    private MyRecyclerView mRecyclerView;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mIvBackToTop;//返回顶部

    private int pageSize = 15;//一页拉取的数量
    private int pageNum = 1;//下拉加载的页数
    /**
     * Read in onSuccess to decide whether old items are cleared first; reset to false after every
     * answer, success or error.
     */
    private boolean isRefrensing = false;//第一次加载数据或者下拉刷新，重置时用
    private boolean isAllLoaded = false;//是否已经加载完所以数据
    /**
     * Fixed at 3 and handed to the adapter in init.
     */
    private int getType = 3;

    private AchievementModel mAchievementModel;
    private long mUserPickDate;
    private int userId;
    private TextView mTvDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_each_day_detail);
        init();
        findViews();
        setViews();
        setListener();
        getDataFormServer(true,mUserPickDate);
    }

    private void init() {
        // Defaults to 0 when the extra is missing.
        userId = getIntent().getIntExtra("userId", 0);
        // A missing extra falls back to the current time; unlike the month screen, an explicit 0
        // is kept as it is.
        mUserPickDate = getIntent().getLongExtra("userPickTime", new Date().getTime());

        mAchievementModel = new AchievementModel(mActivity);
        // The adapter shares mAchievementItemList, so changes to it must be followed by
        // notifyDataSetChanged.
        mMerchantAchievementAdapter = new MerchantAchievementAdapter(mActivity, mAchievementItemList, getType, userId);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mMerchantAchievementAdapter);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mFootLoadingView = new FootLoadingView(mActivity);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mLoadView = findViewById(R.id.mLoadView);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        mIvBackToTop = findViewById(R.id.mIvBackToTop);
        mTvDate = findViewById(R.id.tv_date);
        mContentView = findViewById(R.id.mContentView);
    }

    private void setViews() {
        mLoadView.setContentView(mContentView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // One span with vertical orientation lays the orders out as a single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);

        mTitleBar.initTitleBarInfo("出单详情", R.drawable.arrow_left, -1, "", "");

        // The drawable is given 20dp square bounds because setCompoundDrawables draws nothing
        // without them.
        Drawable arrowRight = getResources().getDrawable(R.drawable.arrow_right);
        int length = (int) UIUtils.dp2px(mActivity, 20);
        arrowRight.setBounds(0, 0, length, length);
        mTvDate.setCompoundDrawables(null, null, arrowRight, null);
    }


    private void setListener() {
        //下拉刷新数据
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false for isRefreshAll; the clearing on success relies on isRefrensing
                // being set here.
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFormServer(false,mUserPickDate);
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts at page 1 and shows the loading state while the request runs.
                pageNum = 1;
                mLoadView.showLoading();
                getDataFormServer(false,mUserPickDate);
                isRefrensing = true;
                isAllLoaded = false;
            }
        });

        //滑动监听，自动加载下一页
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Clears isRefrensing so the new page is appended, and raises the page before
                // requesting it.
                if (!isAllLoaded) {
                    isRefrensing = false;
                    mFootLoadingView.setLoading();
                    pageNum++;
                    getDataFormServer(false,mUserPickDate);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });


        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });


        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a day picker with the current pick, a fixed timestamp and today's date. A
                // pick resets paging and reloads with isRefreshAll true.
                DialogUtil.showDatePickDialog(mActivity, mUserPickDate, 1467302400000L, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long chooseTime) {
                        mUserPickDate = chooseTime;
                        pageNum = 1;
                        isAllLoaded = false;
                        getDataFormServer(true,mUserPickDate);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    private void getDataFormServer(final boolean isRefreshAll, final long pickTime) {
        // Shows the picked day as year, month and day, using the epoch milliseconds.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月dd日").format(pickTime));
        mAchievementModel.getOrderListByDaytime(userId, pickTime, pageSize, pageNum, new AchievementModel.OnGetOrderListByDaysListener() {
            @Override
            public void onSuccess(List<OrderSummaryByDays> orderList) {
                //第一次加载或者下拉刷新
                if (isRefrensing || isRefreshAll) {
                    mAchievementItemList.clear();
                    mMerchantAchievementAdapter.notifyDataSetChanged();
                }

                // An empty or null page ends paging; a non-empty one puts the footer back to its
                // hint unless paging has already ended.
                if (orderList != null && orderList.size() != 0) {
                    mAchievementItemList.addAll(orderList);
                    if (!isAllLoaded) {
                        mFootLoadingView.sethint();
                    }
                } else {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }

                mMerchantAchievementAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                isRefrensing = false;

                // An empty first page shows a failure message instead of an empty list.
                if (mAchievementItemList.size() == 0 && pageNum == 1) {
                    mLoadView.showFail("还没有相关信息");
                }
                // A short first page ends paging at once; for example, 7 orders with pageSize 15
                // mark all loaded.
                if (mAchievementItemList.size() < pageSize && pageNum == 1) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
                // Content is shown unless the first page was empty, so the message set above stays
                // visible in that case.
                if (mAchievementItemList.size() != 0 || pageNum != 1) {
                    mLoadView.showContent();
                }
            }

            @Override
            public void onError(String error) {
                // Stops the spinner and clears the refresh flag so the next load does not clear
                // the list by mistake.
                mLoadView.showFail(error);
                mSwipeRefreshLayout.setRefreshing(false);
                isRefrensing = false;
            }
        });

    }


    /**
     * Starts the screen with the "userPickTime" and "userId" extras, the same keys that init
     * reads.
     */
    public static void startActivity(Activity activity, int userId, long pickTime) {
        Intent intent = new Intent(activity, AchievementOrderListByDaysActivity.class);
        intent.putExtra("userPickTime", pickTime);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

}
