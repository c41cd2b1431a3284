/*
 * Displays one month of per-day sales figures and lets the user open a single day. Every load goes
 * through getData, which writes the picked month into the date label and asks
 * ManageAchievementModel for that month's SaleEachDayInfo list, choosing one of two model calls
 * from the type extra. The result refills the list behind the adapter and switches LoadView
 * between content and failure. onCreate runs init, findViews, setViews and setListener in that
 * order and then loads once, while retry, pull-to-refresh and a month picked in the dialog all
 * reload with mUserPickDate. Tapping a day parses its date and opens a per-day activity chosen by
 * the same type.
 */
package com.dorsavo.motoins.module.me.achievementManage;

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
import com.dorsavo.motoins.adapter.SalesInfoAdapter;
import com.dorsavo.motoins.bean.SaleEachDayInfo;
import com.dorsavo.motoins.model.ManageAchievementModel;
import com.dorsavo.motoins.module.me.myAchievement.AchievementOrderListByDaysActivity;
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

public class AchievementManageDetailEachDayActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private View mLayoutContent;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private TextView mTvDate;
    /**
     * Any instant inside the chosen month, in epoch milliseconds; only its year and month are
     * shown, and every reload and the picker dialog start from it.
     */
    private long mUserPickDate;

    /**
     * Backs the sales adapter; it is only cleared and refilled, never reassigned, so the instance
     * handed to the adapter in init stays the one each load updates.
     */
    private List<Object> mSalesInfoList = new ArrayList<>();
    private MyRecyclerView mRecyclerView;
    private SalesInfoAdapter mSalesInfoAdapter;
    /**
     * Wraps the sales adapter so a footer can be appended; this wrapper, not the sales adapter, is
     * what the recycler view is given.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private ManageAchievementModel mManageAchievementModel;
    private FootLoadingView mFootLoadingView;
    private ImageView mIvBackToTop;

    /**
     * 1.车险
     * 2. 非车险
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_manage_detail_by_month);

        init();
        findViews();
        setViews();
        setListener();

        getData(mUserPickDate);
    }

    private void init() {
        // A missing extra leaves type at 0, which matches neither branch in getData or in the
        // click listener, so no request is sent and no day opens.
        type = getIntent().getIntExtra("type", 0);
        // Falls back to the current time when no month was passed, so the screen opens on the
        // present month.
        mUserPickDate = getIntent().getLongExtra("userPickTime", new Date().getTime());
        mManageAchievementModel = new ManageAchievementModel(mActivity);
        // mOnSalesEachDaysClickListener is set by a field initializer, which runs before onCreate,
        // so it is already built when init passes it here.
        mSalesInfoAdapter = new SalesInfoAdapter(mActivity, mSalesInfoList, null,
                mOnSalesEachDaysClickListener);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter
                (mSalesInfoAdapter);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mLayoutContent = findViewById(R.id.layout_content);
        mRecyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        // The footer view is created in code rather than found in the layout, and it must exist
        // before setViews adds it to the wrapper.
        mFootLoadingView = new FootLoadingView(mActivity);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("每日出单情况", R.drawable.arrow_left, -1, "", "");

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        mLoadView.setContentView(mLayoutContent);

        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
        //固定宽高
        int widthAndHeight = (int) UIUtils.dp2px(mActivity, 20);
        // setCompoundDrawables draws with the drawable's own bounds, so they are fixed first to a
        // square of 20 dp; at a density of 2 that is 40 by 40 pixels.
        drawable.setBounds(0, 0, widthAndHeight, widthAndHeight);
        mTvDate.setCompoundDrawables(null, null, drawable, null);

        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        // One span in a vertical staggered grid gives a plain single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager
                .VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getData never shows the loading state itself, so retry switches to it before
                // requesting again.
                mLoadView.showLoading();

                getData(mUserPickDate);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(mUserPickDate);
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showYearAndMonthPickDialog(mActivity, "选择年月", mUserPickDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        // The picked time is stored before loading so later refreshes and retries
                        // reuse the new month.
                        mUserPickDate = time;
                        getData(mUserPickDate);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }


    private void getData(long time) {
        // The long is formatted as epoch milliseconds in the default time zone, showing only year
        // and month.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(time));
        // Both branches share the same listener logic and differ only in the model call; type 1
        // and type 2 are checked separately, so exactly one request runs for those values.
        if (type == 1) {
            mManageAchievementModel.salesInfo2EachDaysForAdmin(time, new ManageAchievementModel.OnGetSaleInfoEachDayListener() {
                @Override
                public void onSuccess(List<SaleEachDayInfo> list) {
                    // The list is emptied before the reply is checked, so an empty reply leaves no
                    // rows from the previous month in the data set.
                    mSalesInfoList.clear();
                    if (list == null || list.size() == 0) {
                        mLoadView.showFail("暂无数据");
                    } else {
                        mSalesInfoList.addAll(list);
                        mSalesInfoAdapter.notifyDataSetChanged();
                        mLoadView.showContent();
                        // The whole month arrives in one reply and no further page is requested,
                        // so the footer is put into its no-more state.
                        mFootLoadingView.setNoMore();
                    }
                    // The spinner is stopped on every outcome, success or error, so a
                    // pull-to-refresh does not keep spinning.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(String errMsg) {
                    mLoadView.showFail(errMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        if (type == 2) {
            mManageAchievementModel.nonSalesInfo2EachDaysForAdmin(time, new ManageAchievementModel.OnGetSaleInfoEachDayListener() {
                @Override
                public void onSuccess(List<SaleEachDayInfo> list) {
                    mSalesInfoList.clear();
                    if (list == null || list.size() == 0) {
                        mLoadView.showFail("暂无数据");
                    } else {
                        mSalesInfoList.addAll(list);
                        mSalesInfoAdapter.notifyDataSetChanged();
                        mLoadView.showContent();
                        mFootLoadingView.setNoMore();
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(String errMsg) {
                    mLoadView.showFail(errMsg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Maps a tapped day to its start time: date_str is parsed as year-month-day, giving local
     * midnight of that day in milliseconds. A string that does not match makes parse throw, which
     * is caught and printed, and nothing opens.
     */
    private SalesInfoAdapter.OnSalesEachDaysClickListener mOnSalesEachDaysClickListener = new SalesInfoAdapter.OnSalesEachDaysClickListener() {
        @Override
        public void onClick(SaleEachDayInfo info) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                long time = format.parse(info.getDate_str()).getTime();
                if (type == 2) {
                    EachDaysNonMotorInsListActivity.startActivity(mActivity, time);
                }
                if (type == 1) {
                    AchievementOrderListByDaysActivity.startActivity(mActivity, -1, time);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Extras are stored under the same keys init reads; a type other than 1 or 2 leaves the screen
     * without any data request.
     */
    public static void startActivity(FragmentActivity activity, long time, int type) {
        Intent intent = new Intent(activity, AchievementManageDetailEachDayActivity.class);
        intent.putExtra("userPickTime", time);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
