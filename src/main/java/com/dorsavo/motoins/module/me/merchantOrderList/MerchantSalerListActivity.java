/*
 * Lists the current merchant's salespeople with their order results for a chosen year and month.
 * It loads them page by page and opens a per-salesperson order list on tap. onCreate lays out the
 * screen, and init, findViews, setViews and setListener run before page one is requested. Retry,
 * pull-to-refresh, month pick and scroll to end all go through getDataFromServer, whose callback
 * fills mList for MerchantSalerAdapter behind a header/footer wrapper with a loading footer.
 * pageNum, isAllLoaded and mUserChooseDate are shared by these paths, and the chosen month is also
 * handed to the detail screen.
 */
package com.dorsavo.motoins.module.me.merchantOrderList;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MerchantSalerAdapter;
import com.dorsavo.motoins.bean.MerchantSalerItem;
import com.dorsavo.motoins.model.AchievementModel;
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
 * 出单情况
 */
public class MerchantSalerListActivity extends SwipeBackActivity {

    TitleBar mTitleBar;
    LoadView mLoadView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    MyRecyclerView mMyRecyclerView;
    View mContentView;
    ImageView mIvBackToTop;

    private AchievementModel mAchievementModel;
    private MerchantSalerAdapter mMerchantSalerAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;
    private int pageNum = 1;
    /**
     * Fifteen rows per page; a first page shorter than this ends paging.
     */
    private int pageSize = 15;
    private boolean isAllLoaded = false;
    private List<MerchantSalerItem> mList = new ArrayList<>();
    /**
     * Read once in init from CommonUtils and used by every request, so the screen needs no intent
     * extras.
     */
    private int merchantId;
    private TextView mTvDate;
    /**
     * Holds the current time when the activity object is created and is replaced only by a month
     * pick.
     */
    private long mUserChooseDate = new Date().getTime();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_merchant_order_list);
        super.onCreate(savedInstanceState);
        init();
        findViews();
        setViews();
        setListener();
        // Runs after findViews because getDataFromServer writes the month label into mTvDate.
        getDataFromServer(mUserChooseDate, true);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.mMyRecyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mContentView = findViewById(R.id.mContentView);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
        mTvDate = (TextView) findViewById(R.id.tv_date);
    }

    private void init() {
        merchantId = CommonUtils.getMerchantId(mActivity);
        mAchievementModel = new AchievementModel(mActivity);
        mMerchantSalerAdapter = new MerchantSalerAdapter(mActivity, mList, mOnSalerItemClickListener);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mMerchantSalerAdapter);
        // The footer is built here so that setViews can add it to the wrapping adapter.
        mFootLoadingView = new FootLoadingView(mActivity);
    }

    private void setViews() {
        mLoadView.setContentView(mContentView);
        mTitleBar.initTitleBarInfo("出单情况", R.drawable.arrow_left, -1, "", "");
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // A one-span vertical staggered grid gives a single-column list.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mMyRecyclerView.setBackToTopBtn(mIvBackToTop);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
        int size = (int) UIUtils.dp2px(mActivity, 20);
        drawable.setBounds(0,0, size, size);
        mTvDate.setCompoundDrawables(null, null, drawable, null);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadView.showLoading();
                getDataFromServer(mUserChooseDate, true);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer(mUserChooseDate, true);
            }
        });

        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    mFootLoadingView.setLoading();
                    // pageNum is advanced before the call, so getDataFromServer requests the
                    // following page; only a full reload resets it to 1.
                    pageNum++;
                    getDataFromServer(mUserChooseDate, false);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showYearAndMonthPickDialog(mActivity, "选择年月", mUserChooseDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPick(long date) {
                        mUserChooseDate = date;
                        getDataFromServer(mUserChooseDate, true);
                    }
                });
            }
        });

    }

    /**
     * Passes the tapped item's operator id and the month currently chosen here, so the detail list
     * opens on the same month.
     */
    private MerchantSalerAdapter.OnSalerItemClickListener mOnSalerItemClickListener = new MerchantSalerAdapter.OnSalerItemClickListener() {
        @Override
        public void onClick(MerchantSalerItem merchantSalerItem) {
            MerchantSalerOrderListActivity.startActivity(mActivity, merchantSalerItem.getOperatorid(), mUserChooseDate);
        }
    };

    /**
     * A full reload restarts at page 1 and clears the end marker. The date argument only sets the
     * label while the request uses the mUserChooseDate field, and every call here passes that
     * field, so the two agree.
     */
    private void getDataFromServer(long date, final boolean isRefreshAll) {
        if (isRefreshAll) {
            isAllLoaded = false;
            pageNum = 1;
        }
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(date));
        // No request counter is kept, so each response is applied in the order it arrives.
        mAchievementModel.getMerchantOrderList(merchantId, mUserChooseDate, pageSize, pageNum, new AchievementModel.OnGetMerchantSalerListListener() {
            @Override
            public void onSuccess(List<MerchantSalerItem> list) {
                // Old rows are dropped only on a full reload; a load-more result is appended.
                if (isRefreshAll) {
                    mList.clear();
                    mMerchantSalerAdapter.notifyDataSetChanged();
                }
                // A null or empty page marks the end of the data.
                if (list == null || list.size() == 0) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    mList.addAll(list);
                    if (!isAllLoaded) {
                        mFootLoadingView.sethint();
                    }
                }
                mMerchantSalerAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showContent();
                // Checked after showContent so that an empty first page switches the load view to
                // the empty-state message.
                if (mList.size() == 0 && pageNum == 1) {
                    mLoadView.showFail("还没有相关信息");
                }
                // With pageSize 15, a first page of 15 rows leaves paging open, and a later empty
                // page then ends it through the empty-page branch. A first page of 9 rows ends
                // paging at once.
                if (mList.size() < pageSize && pageNum == 1){
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String reason) {
                // The list is left unchanged on failure, and a failed next page is asked for again
                // by the next load-more.
                if (!isRefreshAll) {
                    pageNum--;
                }
                mLoadView.showFail(reason);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
    /**
     * Starts this screen with no extras; the merchant comes from CommonUtils in init.
     */
    public static void startActivity(FragmentActivity activity){
        activity.startActivity(new Intent(activity, MerchantSalerListActivity.class));
    }
}
