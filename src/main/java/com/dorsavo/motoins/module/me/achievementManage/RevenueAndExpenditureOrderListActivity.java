/*
 * Shows a paged list of order summaries for one chosen month and for a list type passed in through
 * the intent, and opens an order's detail screen when a row is tapped. Pull-to-refresh, the retry
 * button, scrolling to the end and the month picker each set the paging fields and then call
 * getDataFormServer. That method asks ManageAchievementModel for one page and merges it into the
 * list shared with the adapter. A per-request sequence number makes callbacks from superseded
 * requests do nothing, so only the newest request updates the screen.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.RevenueAndExpenditureAdapter;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.OrderSummaryByDays;
import com.dorsavo.motoins.bean.PaymentInfoItem;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.model.ManageAchievementModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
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

public class RevenueAndExpenditureOrderListActivity extends SwipeBackActivity {
    /**
     * Backing list handed to the adapter in init; every change to it is followed by
     * notifyDataSetChanged on that adapter.
     */
    private List<Object> list = new ArrayList<>();
    private TitleBar mTitleBar;//标题栏
    private FootLoadingView mFootLoadingView;
    private MyRecyclerView mRecyclerView;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;//下方列表
    private ImageView mIvBackToTop;
    private RevenueAndExpenditureAdapter revenueAndExpenditureAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private ManageAchievementModel manageAchievementModel;
    private TextView mTvDate;
    /**
     * Selected month as epoch milliseconds; only its year and month are used, both for the label
     * and for the request.
     */
    private long mUserPickDate;
    /**
     * Opaque list type from the caller, passed unchanged to every page request.
     */
    private String type;
    private View mContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_each_day_detail);
        // init must run before setViews, because setViews attaches the wrapping adapter that init
        // creates.
        init();
        findViews();
        setViews();
        setListener();
        // The first load passes isRefreshAll as true, so the list is cleared before the first page
        // is added.
        getDataFormServer(true, mUserPickDate);
    }

    private int userId;
    /**
     * Page size sent with each request; a first page shorter than this also marks the list as
     * complete.
     */
    private int pageSize = 15;
    /**
     * One-based page index: reset to 1 by refresh, retry and month change, and incremented by
     * load-more before the request.
     */
    private int pageNum = 1;
    /**
     * When true, the next successful response clears the list before adding rows; it is reset
     * after every response.
     */
    private boolean isRefrensing = false;
    /**
     * Set by an empty page or a short first page; after that, load-more only shows the no-more
     * footer.
     */
    private boolean isAllLoaded = false;
    /**
     * True from the start of a request until the current request answers; it blocks load-more so
     * pageNum is not advanced twice.
     */
    private boolean isLoading = false;
    /**
     * Incremented per request; callbacks compare it with their captured copy to drop stale
     * results.
     */
    private int requestSeq = 0;


    /**
     * 初始化公共资源
     */
    private void init() {
        type = getIntent().getStringExtra("type");
        // Falls back to the current time when the caller supplied no month.
        mUserPickDate = getIntent().getLongExtra("userPickTime", new Date().getTime());
        manageAchievementModel = new ManageAchievementModel(mActivity);
        revenueAndExpenditureAdapter = new RevenueAndExpenditureAdapter(mActivity, list, onClickListener);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(revenueAndExpenditureAdapter);
    }

    /**
     * 初始化view
     */
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        // The footer is built in code rather than found in the layout, and is attached as the
        // wrapper's footer in setViews.
        mFootLoadingView = new FootLoadingView(mActivity);
        mRecyclerView = (MyRecyclerView) findViewById(R.id.mRecyclerView);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mContentView = findViewById(R.id.mContentView);
    }

    private RevenueAndExpenditureAdapter.OnClickListener onClickListener = new RevenueAndExpenditureAdapter.OnClickListener() {
        @Override
        public void onListClick(OrderSummaryByDays item) {
            //查看订单详情信息
            showDialog();
            MyOrderModel model = new MyOrderModel(mActivity);
            // The order id is turned into a string by concatenation and sent to the detail lookup.
            model.getOrderDetailByPayCode("" + item.getMotoOrderId(), new MyOrderModel.OnGetListOrderDetailResultListener() {
                @Override
                public void onSuccess(QueryOrderResult result) {
                    // Only the first original order is opened; with a null or empty result nothing
                    // opens, but the dialog is still dismissed.
                    if (result.getOriginalOrders() != null && result.getOriginalOrders().size() != 0) {
                        MotoOrderDetial motoOrderDetial = result.getOriginalOrders().get(0);
                        MyOrderDetailActivity.startActivity(mActivity, motoOrderDetial, true);
                    }
                    dismissDialog();
                }

                @Override
                public void onError(String errorMsg) {
                    dismissDialog();
                    ToastUtil.showToast(mActivity, errorMsg, Toast.LENGTH_SHORT);
                }
            });

        }

        @Override
        public void onBaseInfoClick(PaymentInfoItem item) {


        }
    };

    /**
     * 设置布局
     */
    private void setViews() {
        mLoadView.setContentView(mContentView);
        // The footer is added before the wrapper is set on the RecyclerView.
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        //初始化recyclerview
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        //初始化标题栏
        mTitleBar.initTitleBarInfo(getIntent().getStringExtra("title"), R.drawable.arrow_left, -1, "", "");

        // setCompoundDrawables draws nothing unless bounds are set, so the arrow is given a 20dp
        // square.
        Drawable drawableRight = getResources().getDrawable(R.drawable.arrow_right);
        int wh1 = (int) UIUtils.dp2px(mActivity, 20);
        drawableRight.setBounds(0, 0, wh1, wh1);
        mTvDate.setCompoundDrawables(null, null, drawableRight, null);
    }


    /**
     * ********************************************************************************************************************
     * ******************************************************事件响应*********************************************************
     * **********************************************************************************************************************
     */
    private void setListener() {
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and sets isRefrensing, so the reply replaces the rows
                // instead of appending to them.
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFormServer(false, mUserPickDate);
            }
        });

        //重试
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resets to page 1 like pull-to-refresh, but first swaps the LoadView to its
                // loading state.
                pageNum = 1;
                mLoadView.showLoading();
                getDataFormServer(false, mUserPickDate);
                isRefrensing = true;
                isAllLoaded = false;
            }
        });

        //底部上拉加载
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // A request is still pending, so a repeated end-of-list callback must not bump
                // pageNum again.
                if (isLoading) {
                    return;
                }
                if (!isAllLoaded) {
                    // Load-more appends, so the clear-on-success flag is turned off before
                    // requesting the next page.
                    isRefrensing = false;
                    mFootLoadingView.setLoading();
                    pageNum++;
                    getDataFormServer(false, mUserPickDate);
                } else {
                    mFootLoadingView.setNoMore();
                }

            }
        });

        //标题栏点击事件
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        //日期选择点击事件
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current month, with 2016 as its year bound.
                DialogUtil.showYearAndMonthPickDialog(mActivity, "选择年月", mUserPickDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        mUserPickDate = time;
                        pageNum = 1;
                        isAllLoaded = false;
                        // isRefreshAll true makes the reply replace the list even though
                        // isRefrensing is not set here.
                        getDataFormServer(true, mUserPickDate);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }


    /**
     * ********************************************************************************************************************
     * ******************************************************网络请求*********************************************************
     * **********************************************************************************************************************
     */
    private void getDataFormServer(final boolean isRefreshAll, long time) {
        // The label shows the requested month as soon as the request starts, whether or not it
        // succeeds.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(time));
        // Captured by both callbacks; a newer call raises requestSeq, and the older reply then
        // returns early.
        final int seq = ++requestSeq;
        isLoading = true;
        // The month is sent as a "yyyy-MM" string: four-digit year, hyphen, two-digit month.
        manageAchievementModel.getOrderListByListType(new SimpleDateFormat("yyyy-MM").format(new Date(time)), type, pageSize, pageNum, new AchievementModel.OnGetOrderListByDaysListener() {
            @Override
            public void onSuccess(List<OrderSummaryByDays> mAchievementDetail) {
                // A stale reply leaves isLoading untouched, because the newer request still owns
                // it.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                // Either a user refresh or a full reload clears the old rows before the new page
                // is merged.
                if (isRefrensing || isRefreshAll) {
                    list.clear();
                    revenueAndExpenditureAdapter.notifyDataSetChanged();
                }
                //添加完数据后判断adapter是否需要更新
                if (mAchievementDetail == null || mAchievementDetail.size() == 0) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    list.addAll(mAchievementDetail);
                    // The footer goes back to its normal hint only while more pages may remain.
                    if (!isAllLoaded) {
                        mFootLoadingView.sethint();
                    }
                }
                revenueAndExpenditureAdapter.notifyDataSetChanged();

                //数据请求完毕
                mSwipeRefreshLayout.setRefreshing(false);
                isRefrensing = false;
                // An empty first page shows the failure view with a "nothing yet" message instead
                // of an empty list.
                if (list.size() == 0 && pageNum == 1) {
                    mLoadView.showFail("还没有相关信息");
                }
                // Example: a first page of 9 rows is under 15, so the list is complete at once;
                // with exactly 15, the next load-more gets an empty page and sets isAllLoaded
                // there.
                if (list.size() < pageSize && pageNum == 1) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
                // Any rows, or any page past the first, switch the LoadView back to the content.
                if (list.size() > 0 || pageNum != 1) {
                    mLoadView.showContent();
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                // Any failed request, including a load-more, puts the LoadView into its failure
                // state with the server message, and its retry reloads from page 1.
                mLoadView.showFail(errorMsg);
                mSwipeRefreshLayout.setRefreshing(false);
                isRefrensing = false;
            }
        });

    }


    /**
     * ********************************************************************************************************************
     * ******************************************************activity跳转*********************************************************
     * **********************************************************************************************************************
     */
    public static void startActivity(Activity activity, long time, String type, String title) {
        Intent intentStartMain = new Intent(activity, RevenueAndExpenditureOrderListActivity.class);
        intentStartMain.putExtra("userPickTime", time);
        intentStartMain.putExtra("type", type);
        intentStartMain.putExtra("title", title);
        activity.startActivity(intentStartMain);

    }
}
