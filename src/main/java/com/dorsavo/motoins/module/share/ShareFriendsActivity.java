/*
 * Shows an invite-friends page for the type passed in the "type" extra: a header section filled
 * from one request and a paged list of invite records filled from another. onCreate wires the
 * views, then fires both requests. The share-info result is kept in mJqShareFriendsInfo and handed
 * to ShareFriendsDialogActivity when the share button is tapped. Paging state lives in mPageIndex,
 * mLoadMore and mLoadingMore, which the scroll listener and the list request's callbacks update
 * between them. Pull-to-refresh reloads page 1, while reaching the bottom of the NestedScrollView
 * requests the next page.
 */
package com.dorsavo.motoins.module.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.JqShareFriendsInviteRecordAdapter;
import com.dorsavo.motoins.bean.JqShareFriendsInfo;
import com.dorsavo.motoins.bean.JqShareFriendsRecordInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.JqShareFriendsInfoTask;
import com.dorsavo.motoins.http.task.JqShareFriendsRecordListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//邀请好友下单
public class ShareFriendsActivity extends SwipeBackActivity {

    /**
     * Public type strings; this class never compares against them and only forwards whatever the
     * "type" extra holds.
     */
    public final static String TYPE_JQ    = "JQ";
    public final static String TYPE_PICCCD = "PICCCD";
    public final static String TYPE_HAKD ="HAKD";
    public final static String TYPE_PADD ="PADD";

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    //滚动至顶部
    @BindView(R.id.m_iv_back_top)
    ImageView mIvBackTop;

    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.m_iv_share_bg1)
    ImageView mIvShareBg1;
    @BindView(R.id.m_iv_share_bg2)
    ImageView mIvShareBg2;
    @BindView(R.id.m_iv_share_bg3)
    ImageView mIvShareBg3;

    //邀请人数
    @BindView(R.id.m_tv_person_count)
    TextView  mTvPersonCount;
    //获得的奖励
    @BindView(R.id.m_tv_money)
    TextView  mTvMoney;

    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Holds the record rows plus one footer view that shows the loading, hint or no-more state.
     */
    private JqShareFriendsInviteRecordAdapter mAdapter;

    private FootLoadingView footLoadingView;
    /**
     * Set after each successful page: true when that page returned at least 10 records, meaning
     * another page may exist.
     */
    private boolean mLoadMore = false;
    /**
     * True while a load-more request is in flight; blocks further bottom-of-scroll triggers until
     * a callback clears it.
     */
    private boolean mLoadingMore = false;
    /**
     * 1-based page number sent as pageNum. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private String mType;

    /**
     * Null until the share-info request succeeds; it is passed to the dialog as a Parcelable.
     */
    private JqShareFriendsInfo mJqShareFriendsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friends);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        initListener();
        // Both requests start together and finish independently; the title bar's loading layout
        // follows only the share-info one.
        httpRequestGetShareInfo();
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentData() {
        mType = getIntent().getStringExtra("type");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("邀请好友下单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // The reload action repeats only the share-info request; the record list is reloaded by
        // pull-to-refresh.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetShareInfo();
            }
        });
    }

    private void initView() {
        mAdapter = new JqShareFriendsInviteRecordAdapter(mActivity);
        footLoadingView = new FootLoadingView(mActivity);
        // The footer is added once here and reused; the paging code switches its state.
        mAdapter.addFooterView(footLoadingView);

        // One span in vertical orientation gives a single-column list.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The list does not scroll on its own. It lays out inside the NestedScrollView, whose
        // scroll position drives refresh, back-to-top and paging below.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, and the ON_PULL_REFRESH branch of onSuccess then
                // replaces the list instead of appending.
                mPageIndex = 1;
                mPageSize = 10;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only with the page at its top, so a downward drag
                // mid-page scrolls instead of refreshing.
                if (scrollY <= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }

                // The back-to-top button appears once scrollY exceeds 3500 pixels and hides again
                // at 3500 or less; the visibility checks skip redundant set calls.
                if (scrollY > 3500) {
                    if (mIvBackTop.getVisibility() == View.GONE) {
                        mIvBackTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mIvBackTop.getVisibility() == View.VISIBLE) {
                        mIvBackTop.setVisibility(View.GONE);
                    }
                }

                // The bottom is reached when scrollY equals content height minus viewport height.
                // For example, content 5000 and viewport 1800 trigger only at exactly 3200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Skips while a refresh or another page load is running, so repeated scroll
                    // events at the bottom do not request the same page twice.
                    if (mSwipeRefreshLayout.isRefreshing() || mLoadingMore)
                        return;

                    if (mLoadMore) {
                        LogUtils.e("mLoadMore", "mLoadMore");
                        footLoadingView.setLoading();
                        // The page index moves forward before the request; the failure callback
                        // undoes this.
                        mPageIndex++;
                        mLoadingMore = true;
                        httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        footLoadingView.setNoMore();
                    }
                }

            }
        });

        mIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the scroll so it runs from the view's message queue rather than inside the
                // click dispatch.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.scrollTo(0, 0);
                    }
                });
            }
        });
    }

    private void httpRequestGetShareInfo() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        // Both foursId and fourServiceId carry the merchant id. productId and detailCode fall back
        // to "-1" when their extras are absent, and selectItemIds is always "-1".
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("productId",getIntent().getStringExtra("product_id")!=null?getIntent().getStringExtra("product_id"):"-1");
        map.put("detailCode",getIntent().getStringExtra("detail_code")!=null?getIntent().getStringExtra("detail_code"):"-1");
        map.put("selectItemIds","-1");
        map.put("fourServiceId",CommonUtils.getMerchantId(mActivity));
        map.put("type",mType);
        JqShareFriendsInfoTask mTask = new JqShareFriendsInfoTask(this, map);
        mTask.setCallBack(new AbstractHttpResponseHandler<JqShareFriendsInfo>() {
            @Override
            public void onSuccess(JqShareFriendsInfo info) {
                // Success is shown before the header image loads; the top image's listener can
                // still switch the layout to the failed state if that image cannot be loaded.
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mJqShareFriendsInfo = info;
                ImageUtils.displayHDImage(info.getTopPic(), mIvShareBg1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
                // The rule and step images load without a listener, so their failures leave the
                // loading state unchanged.
                ImageUtils.displayHDImage(info.getRulePic(), mIvShareBg2);
                ImageUtils.displayHDImage(info.getStepPic(), mIvShareBg3);
                mTvPersonCount.setText(info.getSharePersons());
                mTvMoney.setText(info.getShareGetMoney());
            }
            @Override
            public void onFailure(int code, String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }

        });
        mTask.send();
    }

    private void httpRequestGetDataList(XListRefreshType xListRefreshType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        // Unlike the share-info request, foursId here is the user's fuserId, or "-1" when that is
        // empty.
        params.put("foursId", !com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("type", mType);
        params.put("pageSize", mPageSize);
        params.put("pageNum", mPageIndex);
        JqShareFriendsRecordListTask mTask = new JqShareFriendsRecordListTask(mActivity, params);
        mTask.setCallBack(new AbstractHttpResponseHandler<List<JqShareFriendsRecordInfo>>() {
            @Override
            public void onSuccess(List<JqShareFriendsRecordInfo> list) {
                // Stops the refresh spinner for both refresh and load-more results.
                mSwipeRefreshLayout.setRefreshing(false);
                // Refresh replaces the rows; load-more appends them and clears the in-flight flag.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(list);
                } else {
                    mLoadingMore = false;
                    mAdapter.addList(list);
                }
                // A fixed threshold of 10, equal to the page size. Ten rows returned keeps paging
                // open, while seven rows or a null list marks the end.
                if (list!=null&&list.size()>= 10) {
                    mLoadMore = true;
                    footLoadingView.sethint();
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // On failure a toast is shown and a failed load-more steps the page index back.
                // The list and mLoadMore keep their previous values.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mLoadingMore = false;
                    mPageIndex--;
                    footLoadingView.sethint();
                }
                showToast(s);
            }
        });
        mTask.send();
    }

    @OnClick(R.id.m_btn_share)
    public void onViewClicked() {
        // Ignores a quick second tap before opening the share dialog with the last loaded share
        // info.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("object",mJqShareFriendsInfo);
        ActivityUtil.next(mActivity, ShareFriendsDialogActivity.class, bundle, -1, R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
}
