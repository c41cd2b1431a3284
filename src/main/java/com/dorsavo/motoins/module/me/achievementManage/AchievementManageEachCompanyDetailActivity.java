/*
 * Shows, for one month, a summary row per company fetched through
 * ManageAchievementModel.eachCompanyDetail. onCreate wires views in order and loads once, and
 * retry, pull-to-refresh and a month chosen in the picker each call getData with the stored
 * mUserPickDate. getData writes the month into the date label, sends the request with the
 * logged-in user's phone, and on a non-empty reply replaces the contents of mList, which the
 * adapter was built over, before notifying it. Rows have no click handling here.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.EachCompanyInfoAdapter;
import com.dorsavo.motoins.bean.CompanySummaryInfo;
import com.dorsavo.motoins.model.ManageAchievementModel;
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

public class AchievementManageEachCompanyDetailActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private View mLayoutContent;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private TextView mTvDate;
    /**
     * Any instant in the chosen month, in epoch milliseconds; defaults to now and is replaced only
     * by a pick in the dialog.
     */
    private long mUserPickDate;

    private MyRecyclerView mRecyclerView;
    private ManageAchievementModel mManageAchievementModel;
    private FootLoadingView mFootLoadingView;
    private EachCompanyInfoAdapter mEachCompanyInfoAdapter;
    /**
     * Cleared and refilled in place on each non-empty successful load and never reassigned, so the
     * instance given to the adapter in init is the one updated.
     */
    private List<CompanySummaryInfo> mList = new ArrayList<>();
    /**
     * Read once in init and sent with every request; it is not read again on refresh or retry.
     */
    private String loginPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_manage_company_detail);

        init();
        findViews();
        setViews();
        setListener();

        getData(mUserPickDate, true);
    }

    private void init() {
        mUserPickDate = getIntent().getLongExtra("userPickTime", new Date().getTime());
        mManageAchievementModel = new ManageAchievementModel(mActivity);
        mEachCompanyInfoAdapter = new EachCompanyInfoAdapter(mActivity, mList);
        loginPhone = CommonUtils.getUserPhone(mActivity);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mLayoutContent = findViewById(R.id.layout_content);
        mRecyclerView = (MyRecyclerView) findViewById(R.id.recycler_view);
        mFootLoadingView = new FootLoadingView(mActivity);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("各保险公司出单情况", R.drawable.arrow_left, -1, "", "");

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        mLoadView.setContentView(mLayoutContent);

        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
        //固定宽高
        int widthAndHeight = (int) UIUtils.dp2px(mActivity, 20);
        // Bounds must be set because setCompoundDrawables uses them as given; 20 dp becomes 60
        // pixels on a density-3 screen.
        drawable.setBounds(0, 0, widthAndHeight, widthAndHeight);
        mTvDate.setCompoundDrawables(null, null, drawable, null);

        // A single vertical span makes the staggered grid behave as an ordinary list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager
                .VERTICAL));
        mRecyclerView.setAdapter(mEachCompanyInfoAdapter);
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
                // getData does not show the loading state, so retry shows it before requesting.
                mLoadView.showLoading();

                getData(mUserPickDate, true);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(mUserPickDate, true);
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showYearAndMonthPickDialog(mActivity, "选择年月", mUserPickDate, 2016,
                        new OnPickDateListener() {
                            @Override
                            public void onPick(long time) {
                                // Stored first so that later refreshes and retries keep the newly
                                // picked month.
                                mUserPickDate = time;
                                getData(mUserPickDate, true);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }


    private void getData(long time, boolean refresh) {
        // Formats the year and month of the epoch-millisecond value in the default time zone.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(time));
        // The request carries the month time, the two fixed numbers as written, and the phone read
        // in init.
        mManageAchievementModel.eachCompanyDetail(time, 200, 1, loginPhone,
                new ManageAchievementModel.OnGetCompanyorderInfoListener() {
                    @Override
                    public void onSuccess(List<CompanySummaryInfo> list) {
                        // A null or empty reply shows the failure state with a short message and
                        // leaves mList as it was; only a non-empty reply replaces the rows.
                        if (list == null || list.size() == 0) {
                            mLoadView.showFail("还没有信息");
                        } else {
                            mList.clear();
                            mList.addAll(list);
                            mEachCompanyInfoAdapter.notifyDataSetChanged();
                            mLoadView.showContent();
                        }
                        // Runs on both success paths and in onError, so the pull-to-refresh
                        // indicator stops whatever the result.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(String errMsg) {
                        mLoadView.showFail(errMsg);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });

    }

    /**
     * Only the month is passed, under the key init reads; without it the screen opens on the
     * current month.
     */
    public static void startActivity(FragmentActivity activity, long time) {
        Intent intent = new Intent(activity, AchievementManageEachCompanyDetailActivity.class);
        intent.putExtra("userPickTime", time);
        activity.startActivity(intent);
    }
}
