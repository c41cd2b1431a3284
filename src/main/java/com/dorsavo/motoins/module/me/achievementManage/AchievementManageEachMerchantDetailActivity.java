/*
 * Shows one month's per-merchant sales figures as a paged, pull-to-refresh list, with two data
 * sources chosen by the integer "type" extra. Type 1 loads through foursSalesInfoListForAdmin and
 * also turns on merchant search and item clicks into MerchantInfoActivity; type 2 loads through
 * nonFoursSalesBaseInfoForAdmin. Every reload path (resume, retry, swipe, picking a new month)
 * resets pageNum to 1 and calls getData with isRefreshAll true, while reaching the list end asks
 * for the next page. The fields mAchievementItemList, pageNum and isAllLoaded are shared between
 * these paths and the async callbacks.
 */
package com.dorsavo.motoins.module.me.achievementManage;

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
import com.dorsavo.motoins.adapter.EachMerchantInfoAdapter;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.model.ManageAchievementModel;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantInfoActivity;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.MerchantListActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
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
 * Callers should open this screen through startActivity so the extras carry the keys that init
 * reads.
 */
public class AchievementManageEachMerchantDetailActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mTvDate;
    private View mLayoutContent;
    private MyRecyclerView mRecyclerView;
    private FootLoadingView mFootLoadingView;
    private ImageView mIvBackToTop;

    private EachMerchantInfoAdapter mEachMerchantInfoAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    /**
     * Issues the paged requests used by getData for both types.
     */
    private ManageAchievementModel mManageAchievementModel;

    /**
     * Backing list handed to EachMerchantInfoAdapter in init; it is cleared and appended in place,
     * so it must not be reassigned.
     */
    private List<MerchantAchievementItem> mAchievementItemList = new ArrayList<>();
    private String loginPhone;
    /**
     * Page size sent to the server; a first page shorter than this is taken to mean there is
     * nothing more to load.
     */
    private int pageSize = 15;
    /**
     * One-based page index; incremented before a load-more request and reset to 1 before every
     * full reload.
     */
    private int pageNum = 1;
    /**
     * Selected month as epoch milliseconds, passed to getData and to the search request.
     */
    private long mUserPickDate;
    /**
     * Set once an empty page or a short first page arrives; blocks further load-more requests
     * until a full reload clears it.
     */
    private boolean isAllLoaded = false;
    /**
     * 1 or 2 selects the data source in getData; for any other value getData only updates the date
     * label.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_manage_merchant_detail);

        // init must run before setViews and setListener, which use the adapters and the type it
        // sets up.
        init();
        findViews();
        setViews();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getData(mUserPickDate, true);
    }

    private void init() {
        loginPhone = CommonUtils.getUserPhone(mActivity);
        type = getIntent().getIntExtra("type", 0);
        // Without a "userPickTime" extra the current time is used, so the current month is shown.
        mUserPickDate = getIntent().getLongExtra("userPickTime", new Date().getTime());
        mManageAchievementModel = new ManageAchievementModel(mActivity);
        mEachMerchantInfoAdapter = new EachMerchantInfoAdapter(mActivity, mAchievementItemList);
        // Wraps the item adapter so a footer view can be appended after the merchant rows.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mEachMerchantInfoAdapter);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mLayoutContent = findViewById(R.id.layout_content);
        mRecyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);

        // The footer view is built in code rather than found in the layout; it is attached in
        // setViews.
        mFootLoadingView = new FootLoadingView(mActivity);
        mIvBackToTop =  (ImageView) findViewById(R.id.mIvBackToTop);
    }

    private void setViews() {
        // Only type 1 gets the search icon on the right; other types pass -1 there.
        mTitleBar.initTitleBarInfo("商家出单情况", R.drawable.arrow_left, type==1?R.drawable.icon_search_white:-1,"", "");
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mLoadView.setContentView(mLayoutContent);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds of 20dp
        // square are set first.
        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
        int size = (int) UIUtils.dp2px(mActivity, 20);
        drawable.setBounds(0, 0, size, size);
        mTvDate.setCompoundDrawables(null, null, drawable, null);

        // The footer must be added before the wrapper is set on the RecyclerView.
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // A single-span vertical staggered grid, which lays items out as a plain one-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                if (type==1) {
                    // Search is offered only for type 1; an empty key shows a toast and sends no
                    // request.
                    DialogUtil.showSimpleEditTextDialog(mActivity, "搜索商家", "", "店名、负责人姓名、负责人手机号码、帐号", new CommonStringListener() {
                        @Override
                        public void onSuccess(String searchKey) {
                            if (TextUtils.isEmpty(searchKey)) {
                                showToast("请输入搜索关键字");
                            } else {
                                showDialog();
                                // Searches with the typed key and the current month, shows a
                                // blocking dialog until a reply comes, and opens
                                // MerchantListActivity with the matches.
                                ApiUtil.searchFours(-1, searchKey, mUserPickDate, new AchievementModel.OnGetMerchantAchievementMonthListener() {
                                    @Override
                                    public void onSuccess(List<MerchantAchievementItem> merchantItemList) {
                                        dismissDialog();
                                        MerchantListActivity.startActivity(mActivity, merchantItemList);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        dismissDialog();
                                        showToast(errorMsg);
                                    }
                                });
                            }

                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                }
            }
        });

        // The retry button on the failure view reloads page 1 and shows the loading state
        // meanwhile.
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                mLoadView.showLoading();
                getData(mUserPickDate, true);
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            // Called when the list is scrolled to its end; after isAllLoaded is set it only shows
            // the no-more footer.
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    mFootLoadingView.setLoading();
                    // The page number is raised before the request, so the callback sees the new
                    // page when it checks pageNum.
                    pageNum += 1;
                    getData(mUserPickDate, false);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData(mUserPickDate, true);
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a year-and-month picker preset to the current month; a pick replaces
                // mUserPickDate and reloads from page 1, and cancel does nothing.
                DialogUtil.showYearAndMonthPickDialog(mActivity, "选择年月", mUserPickDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long pickTime) {
                        pageNum = 1;
                        mUserPickDate = pickTime;
                        getData(mUserPickDate, true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        mEachMerchantInfoAdapter.setOnClickListener(new EachMerchantInfoAdapter.OnClickListener() {
            @Override
            public void onClick(MerchantAchievementItem merchantItem) {
                // Item taps lead somewhere only for type 1, using the merchant's foursId.
                if (type==1){
                    MerchantInfoActivity.startActivity(mActivity, merchantItem.getFoursId());
                }
            }
        });

    }

    /**
     * Loads page pageNum for the month in datePick; with isRefreshAll true the existing rows are
     * dropped when the reply arrives, so old rows stay visible until then.
     */
    private void getData(long datePick, boolean isRefreshAll) {
        // Updates the month label before the request, so it changes even if the request fails.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(datePick));
        if(type == 1){
            // Type 1 sends the logged-in phone along with month, page size and page number.
            mManageAchievementModel.foursSalesInfoListForAdmin(loginPhone, datePick, pageSize, pageNum, new ManageAchievementModel.OnGetSaleInfoEachMerchantListener() {
                @Override
                public void onSuccess(List<MerchantAchievementItem> eachMerchantInfos) {
                    // A full reload clears the list and the no-more flag only on success, so an
                    // error keeps the rows already shown.
                    if (isRefreshAll) {
                        isAllLoaded = false;
                        mAchievementItemList.clear();
                        mEachMerchantInfoAdapter.notifyDataSetChanged();
                    }
                    // An empty or null page marks the list finished; for example, with 15 items
                    // per page, an empty third page stops any further paging.
                    if (eachMerchantInfos == null || eachMerchantInfos.size() == 0) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    } else {
                        mAchievementItemList.addAll(eachMerchantInfos);
                        if (!isAllLoaded) {
                            mFootLoadingView.sethint();
                        }
                    }
                    mEachMerchantInfoAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    // showContent runs first and is then overridden by the failure view when page
                    // 1 came back empty.
                    mLoadView.showContent();
                    if (mAchievementItemList.size() == 0 && pageNum == 1) {
                        mLoadView.showFail("还没有相关信息");
                    }

                    // A first page with fewer than pageSize rows is final; for example, 9 rows on
                    // page 1 gives 9 < 15, so no load-more request is sent.
                    if (mAchievementItemList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // Failure shows the error view and stops the refresh spinner; the list and
                    // pageNum are left as they are.
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        if(type == 2){
            // Type 2 has no phone argument; its callback below handles the page the same way as
            // the type 1 callback.
            mManageAchievementModel.nonFoursSalesBaseInfoForAdmin(datePick, pageSize, pageNum, new ManageAchievementModel.OnGetSaleInfoEachMerchantListener() {
                @Override
                public void onSuccess(List<MerchantAchievementItem> eachMerchantInfos) {
                    if (isRefreshAll) {
                        isAllLoaded = false;
                        mAchievementItemList.clear();
                        mEachMerchantInfoAdapter.notifyDataSetChanged();
                    }
                    if (eachMerchantInfos == null || eachMerchantInfos.size() == 0) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    } else {
                        mAchievementItemList.addAll(eachMerchantInfos);
                        if (!isAllLoaded) {
                            mFootLoadingView.sethint();
                        }
                    }
                    mEachMerchantInfoAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    mLoadView.showContent();
                    if (mAchievementItemList.size() == 0 && pageNum == 1) {
                        mLoadView.showFail("还没有相关信息");
                    }

                    if (mAchievementItemList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mLoadView.showFail(errorMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }

    }


    /**
     * Packs the month in epoch milliseconds and the type under the keys that init reads back, then
     * starts this screen from the given activity.
     */
    public static void startActivity(FragmentActivity activity, long userPickDate, int type) {
        Intent intent = new Intent(activity, AchievementManageEachMerchantDetailActivity.class);
        intent.putExtra("userPickTime", userPickDate);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
