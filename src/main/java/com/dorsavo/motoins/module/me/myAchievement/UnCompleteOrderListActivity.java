/*
 * Shows a paged list of unfinished orders for one user, with a date filter and a keyword search.
 * Every reload path (resume, pull-to-refresh, retry, the all/date buttons, closing search) resets
 * the shared paging flags and calls getDataFromServer, while scrolling to the end asks for the
 * next page. getDataFromServer either replaces or extends mList, which the adapter displays, and
 * then updates the footer and load view. A successful search swaps mList for the search results
 * and turns off refresh and paging until the search is closed.
 */
package com.dorsavo.motoins.module.me.myAchievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MyOrderAdapter;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.SearchBar;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UnCompleteOrderListActivity extends SwipeBackActivity {

    TitleBar mTitleBar;
    LoadView mLoadView;
    MyRecyclerView mMyRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View mContentView;
    ImageView mIvBackToTop;
    // model
    private MyOrderModel mMyOrderModel;
    private AchievementModel mAchievementModel;
    // data
    private int pageNum = 1;
    /**
     * Page size for normal requests; it is also the threshold that ends paging when the first page
     * comes back shorter.
     */
    private int pageSize = 15;
    private boolean isAllLoaded = false; // 服务器没有更多数据了
    private boolean isRefrensing = false;// 是否为下拉刷新，如果是下拉刷新，调用接口的pageSize就等于pageSize*pageNum，pageNum=1,否则pageSize=pageSize，得到具体的第pageNum页的数据
    /**
     * The same list object is handed to MyOrderAdapter in init, so changes here show after
     * notifyDataSetChanged.
     */
    private List<Object> mList = new ArrayList<>();

    private boolean isSearchMode = false; // 是否为搜索模式

    // 搜索类型
    private int orderType = MyOrderModel.SEARCH_ORDER_TYPE_UN_COMPLETE_INS;
    // view
    private SearchBar search_bar;
    private TextView tv_all;
    private TextView tv_date;
    /**
     * Read from the launching intent; it is -1 when the extra is absent.
     */
    private int userId;
    // adapter
    private MyOrderAdapter mMyOrderAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;
    private boolean isDeleteMode = false;//是否为删除模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView comes before super.onCreate, and init runs before findViews because it
        // only builds models and adapters and needs no views.
        setContentView(R.layout.activity_un_complete_order_list);
        super.onCreate(savedInstanceState);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.mMyRecyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mContentView = findViewById(R.id.mContentView);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_date = (TextView) findViewById(R.id.tv_date);
        search_bar = (SearchBar) findViewById(R.id.search_bar);
    }

    private void init() {
        mMyOrderModel = new MyOrderModel(mActivity);
        userId = getIntent().getIntExtra("userId", -1);
        mAchievementModel = new AchievementModel(mActivity);
        // The adapter is bound to mList here, so mList must be changed in place and never
        // reassigned.
        mMyOrderAdapter = new MyOrderAdapter(mActivity, mList, 4);

        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mMyOrderAdapter);
        mFootLoadingView = new FootLoadingView(mActivity);
        // Field initializers run before onCreate, so mUserPickDate already holds today; this
        // replaces the "-1" default with today's date as the first filter.
        yearMonthAndDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(mUserPickDate));
    }

    private void setViews() {
        mLoadView.setContentView(mContentView);
        mTitleBar.initTitleBarInfo("未完成订单", R.drawable.arrow_left, -1, "", "");
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // The first constructor argument is the span count, and VERTICAL is 1, so the grid has one
        // column.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(StaggeredGridLayoutManager.VERTICAL, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mMyRecyclerView.setBackToTopBtn(mIvBackToTop);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Only the label is set here; the request filter comes from yearMonthAndDay in init.
        tv_date.setText(sdf.format(new Date()));
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as pull-to-refresh, plus the loading view while the retry runs.
                mLoadView.showLoading();
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
            }
        });

        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // The existing comment covers delete mode; isAllLoaded is set by getDataFromServer
                // once a page is empty or the first page is short.
                if (isDeleteMode)// 是删除模式就不做任何处理
                    return;
                if (!isAllLoaded) {
                    isRefrensing = false;
                    mFootLoadingView.setLoading(); // 开始加载，显示加载图标
                    // The page is raised before the request; getDataFromServer lowers it again if
                    // the call is skipped as a fast double click.
                    pageNum++;
                    getDataFromServer();
                } else
                    mFootLoadingView.setNoMore(); // 没有更多了，加载完毕

            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "-1" replaces the date filter that getUnCompleteOrderList receives, and the
                // highlight moves from the date label to the all label.
                yearMonthAndDay = "-1";
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
                tv_all.setTextColor(getResources().getColor(R.color.base_color));
                tv_date.setTextColor(getResources().getColor(R.color.middle_gray_color));
            }
        });

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at the last picked date and is bounded by a fixed lower limit
                // and today.
                DialogUtil.showDatePickDialog(mActivity, mUserPickDate, 1467302400000L, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        mUserPickDate = date;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        final Date d = new Date(mUserPickDate);
                        // The picked millis are formatted the same way as in init, e.g. a pick on
                        // 5 March gives "yyyy-MM-dd" text ending in "-03-05", so the label and the
                        // request match.
                        yearMonthAndDay = format.format(d);
                        pageNum = 1;
                        isRefrensing = true;
                        isAllLoaded = false;
                        getDataFromServer();

                        tv_date.setTextColor(getResources().getColor(R.color.base_color));
                        tv_all.setTextColor(getResources().getColor(R.color.middle_gray_color));
                        tv_date.setText(yearMonthAndDay);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });


        search_bar.setOnSearchListener(new SearchBar.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {

                showDialog();
                mMyOrderModel.searchOrders(CommonUtils.isMerchantAdmin(mActivity), userId, CommonUtils.getMerchantId(mActivity), orderType, keyword, new MyOrderModel.OnGetMotoOrderResultListener() {
                    @Override
                    public void onSuccess(List<MotoInsOrderSummary> list) {
                        // Search results replace the whole list at once, and no paging happens in
                        // search mode.
                        mList.clear();
                        mList.addAll(list);
                        mMyOrderAdapter.notifyDataSetChanged();
                        isSearchMode = true;
                        mSwipeRefreshLayout.setEnabled(false);
                        mFootLoadingView.setVisibility(View.GONE);// 搜索模式时，不需要显示加载进图图标
                        dismissDialog();
                        mLoadView.showContent();// 这里只是为了隐藏进度条
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // On failure the bar is reset and search mode is left unchanged, so the
                        // list keeps what it showed before.
                        search_bar.reset();
                        showToast(errorMsg);
                        dismissDialog();
                    }
                });

            }

            @Override
            public void onCloseSearch() {
                // Clearing first lets the reload below append page 1 to an empty list even when
                // isRefrensing is false.
                mList.clear();
                mMyOrderAdapter.notifyDataSetChanged();
                isSearchMode = false;
                mSwipeRefreshLayout.setEnabled(true);
                mFootLoadingView.setVisibility(View.VISIBLE);// 取消搜索模式时，列表刷新数据，所以应该显示加载进图图标
                showDialog();
                pageNum = 1;
                isAllLoaded = false;
                // 退出搜索模式，刷新列表
                getDataFromServer();
            }
        });
    }

    //时间
    private long mUserPickDate = TimeUtil.getTodayDate();

    private String yearMonthAndDay = "-1";

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen reloads page 1 unless search results are on show, which would
        // otherwise be overwritten.
        if (!isSearchMode) {
            isRefrensing = true;
            isAllLoaded = false;
            mFootLoadingView.setLoading(); // 开始加载，显示加载图标
            pageNum = 1;
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        ///如果快速双击就不做任何处理
        if (Util.isFastDoubleClick()) {
            if (!isRefrensing && pageNum > 1)
                pageNum--;
            return;
        }
        // On refresh the request asks for page 1 with pageSize*pageNum items, otherwise pageSize
        // items of page pageNum. Every refresh path sets pageNum to 1 first, so a refresh asks for
        // 15 items of page 1, and a third load-more asks for 15 items of page 3.
        mAchievementModel.getUnCompleteOrderList(userId, isRefrensing ? (pageSize * pageNum) : pageSize, isRefrensing ? 1 : pageNum, yearMonthAndDay,
                new MyOrderModel.OnGetMotoOrderResultListener() {
                    @Override
                    public void onSuccess(List<MotoInsOrderSummary> list) {
                        dismissDialog();
                        // A refresh replaces the list, so old rows are cleared before the new ones
                        // are added.
                        if (isRefrensing) {
                            mList.clear();
                            mMyOrderAdapter.notifyDataSetChanged();
                        }
                        // An empty or null page means the server has nothing more, so the footer
                        // stops asking for more.
                        if (null == list || list.size() == 0) {
                            mFootLoadingView.setNoMore(); // 没有更多了，加载完毕
                            isAllLoaded = true;
                        } else {
                            mList.addAll(list);
                            if (!isAllLoaded)
                                mFootLoadingView.sethint(); // 提示上拉加载更多内容
                        }
                        mMyOrderAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadView.showContent();
                        // The flag is cleared so that later load-more calls append rather than
                        // replace.
                        isRefrensing = false;

                        // This runs after showContent, so an empty first page ends on the message
                        // view instead of an empty list.
                        if (mList.size() == 0 && pageNum == 1) {
                            mLoadView.showFail("还没有未处理订单");
                        }
                        // A first page shorter than pageSize means everything is already loaded,
                        // e.g. 9 of 15 rows, so no further page is requested.
                        if (mList.size() < pageSize && pageNum == 1) {
                            mFootLoadingView.setNoMore(); // 没有更多了，加载完毕
                            isAllLoaded = true;
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadView.showFail(errorMsg);
                        // pageNum is kept as it was, so a failed load-more leaves the counter one
                        // page ahead.
                        isRefrensing = false;
                    }
                });
    }

    /**
     * Starts this screen for the given user id, which init reads back from the "userId" extra.
     */
    public static void startActivity(FragmentActivity activity, int id) {
        Intent intent = new Intent(activity, UnCompleteOrderListActivity.class);
        intent.putExtra("userId", id);
        activity.startActivity(intent);
    }

}
