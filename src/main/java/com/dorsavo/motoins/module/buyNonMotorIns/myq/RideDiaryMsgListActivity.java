/*
 * Shows the user's ride diary messages as a paged list, with one row above it for the latest
 * system message. onCreate binds the views, builds the adapter with a loading footer, attaches the
 * listeners and sends the first-page request and the system-message request. Pull-to-refresh and
 * the loading layout's reload button both resend the two requests from page 1. Reaching the end of
 * the list fetches the next page only while the last page came back full. The scroll listener and
 * the list callbacks share mPageIndex and mLoadMore. Tapping a message fetches its diary detail
 * and opens one of two screens, and tapping the system row opens the system message list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiaryMsgAdapter;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.RideDiaryMsgInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryDetailTask;
import com.dorsavo.motoins.http.task.RideDiaryMsgListTask;
import com.dorsavo.motoins.http.task.RideDiaryMsgSysListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表
 *
 */
public class RideDiaryMsgListActivity extends SwipeBackActivity {
    /**
     * These fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private RideDiaryMsgAdapter mAdapter;
    private FootLoadingView footLoadingView;
    /**
     * A 1-based page number, sent as pageNum; refreshes reset it to 1.
     */
    private int mPageIndex = 1;
    /**
     * True only when the last page returned at least 10 items, which allows the next load-more.
     */
    private boolean mLoadMore = false;

    @BindView(R.id.m_lin_msg_sys_container)
    LinearLayout mLinMsgSysContainer;
    @BindView(R.id.m_iv_img)
    RoundImageView mIvImg;
    @BindView(R.id.m_tv_title)
    TextView mTvTitle;
    @BindView(R.id.m_tv_time)
    TextView mTvTime;
    @BindView(R.id.m_tv_content)
    TextView mTvContent;
    @BindView(R.id.m_tv_msg_tip_count)
    TextView mTvMsgTipCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_msg_list);
        // Binding must come before any step below that touches the views.
        ButterKnife.bind(this);

        getIntentData();
        initActionBar();
        intViews();
        // Listeners are attached after intViews because they use mAdapter and footLoadingView.
        intListener();
        httpRequestGetMsgList(XListRefreshType.ON_PULL_REFRESH);
        httpRequestGetMsgSysInfo();
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("消息", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View button) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View button) {

            }
        });
    }

    private void intViews() {
        footLoadingView = new FootLoadingView(mActivity);
        mAdapter = new RideDiaryMsgAdapter(this);
        // A staggered grid with a single span lays the messages out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setFooterView(footLoadingView);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void intListener() {
        // A reload resets to page 1 and repeats both initial requests, the same as a
        // pull-to-refresh.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetMsgList(XListRefreshType.ON_PULL_REFRESH);
                httpRequestGetMsgSysInfo();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetMsgList(XListRefreshType.ON_PULL_REFRESH);
                httpRequestGetMsgSysInfo();
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    // 正在刷新中...   不要触发加载更多
                    return;
                }

                if (mLoadMore) {
                    // 如果还有更多
                    footLoadingView.setLoading();
                    // The page number is raised before the request, and onFailure lowers it again
                    // so a retry asks for the same page.
                    mPageIndex++;
                    httpRequestGetMsgList(XListRefreshType.ON_LOAD_MORE);

                } else {
                    footLoadingView.setNoMore();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's list directly, because the adapter adds only
                // a footer and no header.
                RideDiaryMsgInfo diaryMsgInfo = mAdapter.getList().get(position);
                httpRequestDiaryDetail(diaryMsgInfo);
            }
        });
    }


    private void httpRequestGetMsgList(final XListRefreshType xListRefreshType) {
        // The full-screen loading state appears only on a refresh while the list is empty; a
        // refresh over existing items relies on the swipe spinner.
        if (mAdapter.getList().size() == 0) {
            if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                mActionBar.getDataLoadingLayout().showDataLoading();
            }
        }
        Map<String, Object> params = new HashMap<>();
        // When the user has no fuserId, "-1" is sent instead.
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        RideDiaryMsgListTask task = new RideDiaryMsgListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryMsgInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryMsgInfo> list) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // A refresh replaces the whole list, and a load-more appends to it.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(list);
                    if (list == null || list.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    // 加载更多的情况
                    mAdapter.addList(list);
                }
                // The threshold matches pageSize. For example, a page of 10 items keeps mLoadMore
                // true, while a page of 4 sets the footer to no-more and stops further load-more.
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String message) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                } else {
                    // 加载更多的情况
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), message);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // After a failure, the footer shows no-more until a later successful page sets
                // mLoadMore again.
                footLoadingView.setNoMore();
            }
        });
        task.send();
    }


    private void httpRequestGetMsgSysInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        // Only the first system message is requested, because the row shows a single entry.
        params.put("pageSize", 1);
        params.put("pageNum", 1);

        RideDiaryMsgSysListTask task = new RideDiaryMsgSysListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryMsgInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryMsgInfo> list) {
                if (list != null && list.size() > 0) {
                    // A non-empty system result switches the loading layout to success only when
                    // the list already holds items.
                    if (mAdapter.getList().size() > 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                    }
                    initMsgSysInfo(list.get(0));
                    mLinMsgSysContainer.setVisibility(View.VISIBLE);
                } else {
                    // An empty result hides the system row. A failure does nothing, which leaves
                    // the row as it was.
                    mLinMsgSysContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
        task.send();

    }

    private void initMsgSysInfo(RideDiaryMsgInfo diaryMsgSysInfo) {
        mTvContent.setText(diaryMsgSysInfo.getContent());
        // The message's dateTime is shown as a relative "time before" string.
        mTvTime.setText(DateUtil.getTimeBeforeStr(mActivity, diaryMsgSysInfo.getDateTime(),""));
    }


    @OnClick(R.id.m_lin_msg_sys_container)
    public void onViewClickedMsgSys() {
        // A rapid repeated tap is ignored, so the system list cannot open twice.
        if (Util.isFastDoubleClick()) return;
        ActivityUtil.next(this, RideDiaryMsgSysListActivity.class);
    }


    private void getIntentData() {
    }

    private void httpRequestDiaryDetail(final RideDiaryMsgInfo diaryMsgInfo) {
        // The progress dialog is dismissed in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("articleId", diaryMsgInfo.getArticleId());

        RideDiaryDetailTask task = new RideDiaryDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryInfo> list) {
                dismissDialog();
                // An empty result only closes the dialog and opens no screen.
                if (list.size() > 0) {
                    final RideDiaryInfo info = list.get(0);
                    Bundle bundle = new Bundle();
                    // The diary is passed to the next screen as a Parcelable under the key
                    // "object".
                    bundle.putParcelable("object", info);
                    // For type 11, a diary with status 6 opens the detail screen and any other
                    // status opens RideDiaryAddNewActivity. For example, type 11 with status 3
                    // opens the add-new screen. Every other type opens the detail screen.
                    if (diaryMsgInfo.getType() == 11) {
                        if (info.getStatus() == 6) {
                            ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
                        } else {
                            ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1);
                        }
                    } else {
                        ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();

    }

    @Override

    public void onDestroy() {
        super.onDestroy();
    }

}
