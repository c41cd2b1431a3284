/*
 * Shows a user's sales detail list for one chosen month, in one of three modes picked by the
 * "getType" extra. Mode 0 fetches daily entries all at once. Modes 1 and 2 fetch monthly merchant
 * entries, motor and non-motor, one page at a time. onResume and picking a new month trigger a
 * full reload, while pull-to-refresh, retry and scrolling to the end either reload or append
 * pages. Every mode writes into the same list the adapter renders, and pageNum, isRefrensing and
 * isAllLoaded decide whether a response replaces or appends and whether another page is requested.
 */
package com.dorsavo.motoins.module.me.myAchievement;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MerchantAchievementAdapter;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.bean.SaleEachDayInfo;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantListActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.DialogUtil;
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
 * mActivity and the showToast, showDialog and dismissDialog helpers are not declared here, so they
 * come from the superclass chain.
 */
public class AchievementDetailActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private MyRecyclerView mRecyclerView;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mIvBackToTop;
    private TextView mTvDate;
    private View mContentView;
    private MerchantAchievementAdapter mMerchantAchievementAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;
    /**
     * Holds SaleEachDayInfo items in mode 0 and MerchantAchievementItem items in modes 1 and 2.
     * The adapter is given this same instance in init, so it is only mutated in place.
     */
    private List<Object> mAchievementItemList = new ArrayList<>();
    private int userId;
    private AchievementModel mAchievementModel;
    /**
     * Sent as the page size with each paged request, and also used as the threshold for detecting
     * a short first page.
     */
    private int pageSize = 15;
    /**
     * One-based page index: load-more increments it, and every refresh path resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Set by pull-to-refresh and retry so that the next successful paged response clears the list
     * before adding items. Every response resets it.
     */
    private boolean isRefrensing = false;
    /**
     * Once true, reaching the end of the list shows the "no more" footer instead of requesting
     * another page.
     */
    private boolean isAllLoaded = false;
    /**
     * Epoch milliseconds for the chosen month; it defaults to the current time when the extra is
     * absent.
     */
    private long mUserPickDate;
    /**
     * 0 is daily, 1 is monthly and 2 is non-motor monthly; any other value sends no request at
     * all.
     */
    private int getType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must build the adapters before setViews attaches them, and findViews must run
        // before setViews and setListener use the views. No data is loaded here, because onResume
        // does that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_detail_by_month);
        init();
        findViews();
        setViews();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity returns to the foreground, for example after
        // coming back from the merchant search results.
        getDataFormServer(true,mUserPickDate);
    }

    private void init(){
        getType = getIntent().getIntExtra("getType",0);
        userId = getIntent().getIntExtra("userId",0);
        mUserPickDate = getIntent().getLongExtra("userPickTime",new Date().getTime());
        mAchievementModel = new AchievementModel(mActivity);
        // The adapter receives the shared list, the mode and the user, and the header/footer
        // adapter wraps it so a footer can be added.
        mMerchantAchievementAdapter = new MerchantAchievementAdapter(mActivity,mAchievementItemList,getType,userId);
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
        // LoadView switches mContentView between loading, fail and content states.
        mLoadView.setContentView(mContentView);
        // The footer shows the load-more state: loading, hint or no more.
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // A single-column vertical staggered grid behaves as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        String title = "";
        switch (getType){
            case 0:
                title = "每日出单详情";
                break;
            case 1:
                title = "每月出单详情";
                break;
            case 2:
                title = "非车险每月出单详情";
                break;
        }
        // Only mode 1 gets a right-hand search icon (-1 for the others), which matches the check
        // in onRightButtonClick.
        mTitleBar.initTitleBarInfo(title,R.drawable.arrow_left,getType == 1? R.drawable.icon_search_white:-1,"","");
        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
        int spWH = (int) UIUtils.dp2px(mActivity, 20);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to a 20dp
        // square first.
        drawable.setBounds(0, 0, spWH, spWH);
        mTvDate.setCompoundDrawables(null, null, drawable, null);
    }

    private void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging through the flags rather than through isRefreshAll, so the
                // response clears the list because isRefrensing is set.
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFormServer(false,mUserPickDate);
            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                // Shows the loading state in place of the failure message while the request runs.
                mLoadView.showLoading();
                getDataFormServer(false,mUserPickDate);
                isRefrensing = true;
                isAllLoaded = false;
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Called when the list is scrolled to its end. It asks for the next page with
                // isRefrensing false so the result is appended. Mode 0 sets isAllLoaded on every
                // success, so there it only shows "no more".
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
                // Search exists only in the monthly motor mode.
                if(getType == 1){
                    DialogUtil.showSimpleEditTextDialog(mActivity, "搜索商家", "", "店名、负责人姓名、负责人手机号码、帐号", new CommonStringListener() {
                        @Override
                        public void onSuccess(String str) {
                            // An empty keyword is rejected with a toast and sends no request.
                            if(TextUtils.isEmpty(str)){
                                showToast("请输入搜索关键字");
                                return;
                            }
                            showDialog();
                            // Results open in MerchantListActivity instead of replacing this list.
                            // Both callbacks close the progress dialog.
                            ApiUtil.searchFours(userId, str, mUserPickDate, new AchievementModel.OnGetMerchantAchievementMonthListener() {
                                @Override
                                public void onSuccess(List<MerchantAchievementItem> merchantMonthItems) {
                                    dismissDialog();
                                    MerchantListActivity.startActivity(mActivity,merchantMonthItems);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    dismissDialog();
                                    showToast(errorMsg);
                                }
                            });
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                }
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at the current choice. Choosing a month stores it and does a
                // full reload; cancelling leaves everything unchanged.
                DialogUtil.showYearAndMonthPickDialog(mActivity, "选择年月", mUserPickDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        mUserPickDate = date;
                        getDataFormServer(true,mUserPickDate);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * isRefreshAll replaces the list, and date is epoch milliseconds. The method first updates the
     * date label, then calls one of three model methods according to getType. Every callback stops
     * the swipe spinner and clears isRefrensing.
     */
    private void getDataFormServer(boolean isRefreshAll,long date) {
        // A full reload starts again from the first page
        if (isRefreshAll) {
            pageNum = 1;
            isAllLoaded = false;
        }
        // The label shows only the year and month, formatted in the default time zone because no
        // zone is set.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        mTvDate.setText(simpleDateFormat.format(date));
        if (getType == 1) {
            mAchievementModel.getMerchantAchievementByMonth(userId, date, pageSize, pageNum, new AchievementModel.OnGetMerchantAchievementMonthListener() {
                @Override
                public void onSuccess(List<MerchantAchievementItem> merchantMonthItems) {
                    // isRefreshAll is captured by the callback, so a full reload still clears the
                    // list when the response arrives.
                    if (isRefrensing || isRefreshAll) {
                        mAchievementItemList.clear();
                        mMerchantAchievementAdapter.notifyDataSetChanged();
                    }
                    // A null or empty page marks the end of the data.
                    if (merchantMonthItems == null || merchantMonthItems.size() == 0) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    } else {
                        mAchievementItemList.addAll(merchantMonthItems);
                        // The hint is shown only while more pages may still follow.
                        if (!isAllLoaded) {
                            mFootLoadingView.sethint();
                        }
                    }
                    mMerchantAchievementAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefrensing = false;

                    // An empty first page leaves the "no information" failure message in LoadView.
                    if (mAchievementItemList.size() == 0 && pageNum == 1) {
                        mLoadView.showFail("还没有相关信息");
                    }
                    // Example: if the first page returns 9 items, 9 < 15, so the end is marked and
                    // no page 2 is requested. With exactly 15 items, paging continues. From page 2
                    // on, the end is detected only by an empty page.
                    if (mAchievementItemList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    // Content is shown whenever there are items or the page is past the first, so
                    // an empty first page keeps the failure state visible.
                    if (mAchievementItemList.size() != 0 || pageNum != 1) {
                        mLoadView.showContent();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefrensing = false;
                }
            });
        }
        if (getType == 0) {
            // Daily mode sends neither pageSize nor pageNum. It receives the whole month at once,
            // so it always replaces the list and marks the end.
            mAchievementModel.getMerchantAchievementByDays(userId, date, new AchievementModel.OnGetMerchantAchievementDaysListener() {
                @Override
                public void onSuccess(List<SaleEachDayInfo> saleDayItems) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                    mAchievementItemList.clear();
                    if (saleDayItems != null && saleDayItems.size() > 0) {
                        mAchievementItemList.addAll(saleDayItems);
                    }
                    mMerchantAchievementAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    // showContent runs first, and then an empty result switches the view to the
                    // failure message.
                    mLoadView.showContent();
                    isRefrensing = false;
                    if (mAchievementItemList.size() == 0) {
                        mLoadView.showFail("还没有相关信息");
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefrensing = false;
                }
            });
        }

        if (getType == 2) {
            // Non-motor monthly data is handled exactly like mode 1; only the model call differs.
            mAchievementModel.getMerchantNonMotorAchievementByMonth(userId, date, pageSize, pageNum, new AchievementModel.OnGetMerchantAchievementMonthListener() {
                @Override
                public void onSuccess(List<MerchantAchievementItem> merchantMonthItems) {
                    if (isRefrensing || isRefreshAll) {
                        mAchievementItemList.clear();
                        mMerchantAchievementAdapter.notifyDataSetChanged();
                    }
                    if (merchantMonthItems == null || merchantMonthItems.size() == 0) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    } else {
                        mAchievementItemList.addAll(merchantMonthItems);
                        if (!isAllLoaded) {
                            mFootLoadingView.sethint();
                        }
                    }
                    mMerchantAchievementAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefrensing = false;

                    if (mAchievementItemList.size() == 0) {
                        // An empty list shows the failure message only on the first page.
                        if(pageNum == 1)
                            mLoadView.showFail("还没有相关信息");
                    }
                    if (mAchievementItemList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    if (mAchievementItemList.size() != 0 || pageNum != 1) {
                        mLoadView.showContent();
                    }
                }
                @Override
                public void onError(String errorMsg) {
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefrensing = false;
                }
            });

        }
    }

    /**
     * 跳入该界面
     * @param userPickTime 默认显示的日期
     * @param type  0显示每日出单，1显示每月出单，2显示非车险每月出单
     */
    public static void startActivity(FragmentActivity activity, int userId, long userPickTime,int type) {
        // The extra keys must match the ones read in init: "userPickTime", "userId" and "getType".
        Intent intent = new Intent(activity, AchievementDetailActivity.class);
        intent.putExtra("userPickTime",userPickTime);
        intent.putExtra("userId", userId);
        intent.putExtra("getType", type);
        activity.startActivity(intent);
    }
}
