/*
 * Shows the user's sign-in score total and a paged list of score records. onCreate sets up the
 * title bar, the list and the scroll listener, then fetches the base info and page 1 at once. The
 * base info fills the total and an optional lost-score line, and each list page either replaces or
 * extends the adapter's data. Scrolling the outer NestedScrollView to within 20 px of its end asks
 * for the next page, guarded by mIsLoading and mLoadMore. An event bus message can close the
 * screen or reload only the base info.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SignScoreDetailAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SignScoreBaseInfo;
import com.dorsavo.motoins.bean.SignScoreDetail;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivitySignScoreDetailBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SignCoreBaseInfoTask;
import com.dorsavo.motoins.http.task.SignScoreDetailListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignScoreDetailActivity extends SwipeBackActivity {

    private ActivitySignScoreDetailBinding mBinding;
    private SignScoreBaseInfo mBaseInfo;//基本信息

    /**
     * Page number sent as pageNum, counted from 1. It is reset to 1 before every full reload and
     * raised only for load-more.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * True only after the last response returned a full page, or after a failed load-more, so that
     * the next scroll to the bottom retries.
     */
    private boolean mLoadMore = false;
    /**
     * Set when a load-more starts and cleared by either callback, so scroll events during a
     * request send no duplicate.
     */
    private boolean mIsLoading = false;

    private FootLoadingView mFootLoadingView;
    private SignScoreDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySignScoreDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initActionBar();
        initViews();
        initListener();
        httpRequestGetBaseInfo();
        // The two requests start together and fill separate views, so the order in which they
        // return does not matter.
        mPageIndex = 1;
        httpRequestGetScoreList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("积分明细", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新拉取基本信息
                httpRequestGetBaseInfo();
                //拉取签到记录列表
                mPageIndex = 1;
                httpRequestGetScoreList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
    }

    private void initViews() {
        // The footer is added to the adapter once and then reused to show the loading, hint or
        // no-more state.
        mFootLoadingView = new FootLoadingView(mActivity);
        mAdapter = new SignScoreDetailAdapter(mActivity);
        mAdapter.addFooterView(mFootLoadingView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        //禁止item刷新动画
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, which is why
        // paging watches the scroll view and not the RecyclerView.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        mBinding.mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                if (contentView == null) {
                    return;
                }

                // Example: with a 1000 px tall view and 2000 px of content, the end counts as
                // reached once scrollY is at least 980, since 980 + 1000 >= 2000 - 20.
                boolean isScrollEnd = (scrollY + v.getHeight() >= contentView.getMeasuredHeight() - 20);
                if (isScrollEnd && !mIsLoading && mLoadMore) {
                    if (mLoadMore) {
                        mIsLoading = true;
                        //改变为加载中
                        mFootLoadingView.setLoading();
                        // The page counter moves ahead before the request, and onFailure steps it
                        // back.
                        mPageIndex++;
                        httpRequestGetScoreList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        //改变为无更多
                        mFootLoadingView.setNoMore();
                    }
                }
            }
        });

        mBinding.mIvHelp.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Util.isFastDoubleClick()) {
                return;
            }

            int id = v.getId();
            if (id == R.id.m_iv_help) {//积分规则
                ActivityUtil.next(mActivity, SignScoreRuleActivity.class);
            }
        }
    };


    /**
     * 获取签到积分基本信息
     */
    private void httpRequestGetBaseInfo() {
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        String userId = String.valueOf(CommonUtils.getUserId(mActivity));
        params.put("userId", userId);

        SignCoreBaseInfoTask task = new SignCoreBaseInfoTask(mActivity, params);

        task.setCallBack(new AbstractHttpResponseHandler<SignScoreBaseInfo>() {

            @Override
            public void onSuccess(SignScoreBaseInfo object) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mBaseInfo = object;
                // mBaseInfo has to be assigned before initViewData reads it.
                initViewData();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });

        task.send();
    }


    private void initViewData() {
        mBinding.mTvScore.setText(String.valueOf(mBaseInfo.getTotalScore()));

        // The loss line shows only for a positive loss score; zero or less hides it. The format
        // string takes the score as text.
        if (mBaseInfo.getLossScore() > 0) {
            mBinding.mTvScoreLoss.setText(String.format(getResources().getString(R.string.txt_sign_score_loss_des), String.valueOf(mBaseInfo.getLossScore())));
            mBinding.mTvScoreLoss.setVisibility(View.VISIBLE);
        } else {
            mBinding.mTvScoreLoss.setVisibility(View.GONE);
        }
    }


    /**
     * 获取签到积分明细列表信息
     */
    private void httpRequestGetScoreList(final XListRefreshType xListRefreshType) {
        showDialog();

        Map<String, Object> params = new HashMap<>();
        String userId = String.valueOf(CommonUtils.getUserId(mActivity));
        params.put("userId", userId);
        params.put("pageSize", mPageSize);
        params.put("pageNum", mPageIndex);

        SignScoreDetailListTask task = new SignScoreDetailListTask(mActivity, params);

        task.setCallBack(new AbstractHttpResponseHandler<List<SignScoreDetail>>() {

            @Override
            public void onSuccess(List<SignScoreDetail> object) {
                mIsLoading = false;
                dismissDialog();
                // A pull refresh replaces the list; a load-more appends to it.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(object);
                } else {
                    mAdapter.addList(object);
                }

                // A page of at least 10 items, the same count as mPageSize, may not be the last;
                // fewer items, or a null list, ends paging. Example: 10 items on page 2 allow page
                // 3, while 7 items stop it.
                if (object != null && object.size() >= 10) {
                    mLoadMore = true;
                    mFootLoadingView.sethint();
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mIsLoading = false;
                // Only a load-more moved the page counter, so only a load-more is rolled back; a
                // failed refresh keeps page 1.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    //恢复请求页数
                    mPageIndex--;
                }

                // The footer shows no more, but after a failed load-more mLoadMore stays true.
                // Scrolling to the bottom again requests the same page.
                mLoadMore = XListRefreshType.ON_LOAD_MORE == xListRefreshType;
                mFootLoadingView.setNoMore();
                dismissDialog();

                showToast(errorMsg);
            }
        });

        task.send();
    }


    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // Messages are matched by exact text, and any other message is ignored. The refresh
        // message reloads only the totals, not the list.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (messageEvent.getMessage().equals("sign_score_refresh")) {
            //重新拉取基本信息
            httpRequestGetBaseInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
