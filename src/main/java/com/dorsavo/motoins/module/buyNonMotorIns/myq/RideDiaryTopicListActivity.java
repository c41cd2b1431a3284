/*
 * Shows the hot diary topic list with a banner carousel above it, and lets the user pick one topic
 * to return to the caller. onCreate inflates the data-bound layout, sets up the title bar, list
 * and listeners, then fires two independent requests: one fills the adapter with the topics in a
 * single page, the other fills the banner. The title bar's loading layout reflects only the topic
 * request, and both swipe-to-refresh and its reload button rerun that request. Tapping a topic
 * hands it back as a result; tapping a banner opens its link once the user is logged in.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiaryTopicMoreAdapter;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.DiaryTopic;
import com.dorsavo.motoins.databinding.ActivityRideDiaryTopicListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryBannerTask;
import com.dorsavo.motoins.http.task.RideDiaryTopicListTask;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager;
import com.dorsavo.motoins.widget.cycleviewpager.ViewFactory;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门话题榜
 */

public class RideDiaryTopicListActivity extends SwipeBackActivity {

    private ActivityRideDiaryTopicListBinding mBinding;

    private RideDiaryTopicMoreAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init steps below, since each of them reaches its views
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_ride_diary_topic_list);
        getIntentData();
        initActionBar();
        intViews();
        intListener();
        httpRequestGetDiaryTopicList();
        httpRequestGetDiaryBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getIntentData() {
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("热门话题榜", R.drawable.arrow_left, -1, "", "");
        // Only the left button does anything: it acts like the system back key, while the
        // right-button callback is empty.
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }


    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
        // The adapter is created here and its click listener is attached in intListener, so
        // intViews must run before intListener or mAdapter would still be null there.
        mAdapter = new RideDiaryTopicMoreAdapter(mActivity);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        // Nested scrolling is off so the list does not scroll on its own inside a scrolling
        // parent.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void intListener() {
        // The reload button of the loading layout and the swipe gesture both rerun the same full
        // topic request.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetDiaryTopicList();
            }
        });

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetDiaryTopicList();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current list, which is whatever the last
                // successful request passed to setList.
                DiaryTopic diaryTopic = mAdapter.getList().get(position);

                Bundle bundle = new Bundle();
                bundle.putParcelable("object", diaryTopic);
                // Passes the tapped topic as a Parcelable keyed "object", with RESULT_OK, to
                // ActivityUtil.backWithResult, so the caller receives the chosen DiaryTopic.
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        });
    }

    private void httpRequestGetDiaryTopicList() {
        // Every call, refreshes included, first switches the loading layout to its loading state;
        // onSuccess or onFailure later replaces it.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // pageSize 1000 with pageNum 1 fetches the topics in one request; there is no paging or
        // load-more, so at most 1000 topics are asked for.
        params.put("pageSize", 1000);
        params.put("pageNum", 1);
        RideDiaryTopicListTask diaryTopicListTask = new RideDiaryTopicListTask(mActivity, params);
        diaryTopicListTask.setCallBack(new AbstractHttpResponseHandler<List<DiaryTopic>>() {
            @Override
            public void onSuccess(List<DiaryTopic> content) {
                // Success stops the refresh spinner and marks the load finished before the list is
                // swapped; a null or empty result is still handed to setList and then shown as the
                // empty view.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mAdapter.setList(content);
                if (content == null || content.size() == 0) {

                    mBinding.mActionBar.getDataLoadingLayout().showDataEmptyView();
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg) {
                // Failure also stops the spinner and shows the server message in the loading
                // layout; the adapter's list is not touched.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(error_msg);
            }
        });
        diaryTopicListTask.send();
    }

    /**
     * 行车日志轮播图
     */
    private void httpRequestGetDiaryBanner() {
        // Sends the same user and merchant ids as the topic request, but without paging.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));

        RideDiaryBannerTask bannerTask = new RideDiaryBannerTask(mActivity, params);
        bannerTask.setCallBack(new AbstractHttpResponseHandler<List<ADInfo>>() {
            @Override
            public void onSuccess(List<ADInfo> content) {
                // The banner is shown only when at least one ad arrived; an empty or null list
                // hides it.
                if (content != null && content.size() != 0) {
                    mBinding.mBanner.setVisibility(View.VISIBLE);
                    initBanner(content);
                } else {
                    mBinding.mBanner.setVisibility(View.GONE);
                }
            }

            // A failed banner request is ignored, so the banner keeps the visibility it already
            // had.
            @Override
            public void onFailure(int error_code, String error_msg) {

            }
        });
        bannerTask.send();
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<ADInfo> data) {
        // Posted so the width is read after the banner has been laid out; the height is then a
        // third of it, e.g. a width of 1080 px gives 360 px.
        mBinding.mBanner.post(new Runnable() {
            @Override
            public void run() {
                int width = mBinding.mBanner.getWidth();
                int height = width / 3;
                UIUtils.setViewSize(mBinding.mBanner, width, height);
            }
        });

        // The views are padded with one copy at each end for wrap-around: ads [A, B, C] become
        // views [C, A, B, C, A], five views for three ads, and a single ad [A] gives [A, A, A].
        // data must be non-empty here, which onSuccess ensures.
        List<ImageView> views = new ArrayList<>();
        //添加最后一张到第一位
        views.add(ViewFactory.getImageView(mActivity, data.get(data.size() - 1).getImgurl()));
        //添加新数据
        for (int i = 0; i < data.size(); i++) {
            views.add(ViewFactory.getImageView(mActivity, data.get(i).getImgurl()));
        }
        //添加第一张到最后一位
        views.add(ViewFactory.getImageView(mActivity, data.get(0).getImgurl()));

        mBinding.mBanner.setCycle(true);
        //在加载数据前设置是否循环
        mBinding.mBanner.setData(views, data, new CycleViewPager.ADClickListener() {
            @Override
            public void onImageClick(ADInfo info, int position, View imageView) {

                // Ads without a URL do nothing when tapped.
                if (!TextUtils.isEmpty(info.getUrl())) {
                    // A user id of -1 is treated as not logged in: a toast is shown, the login
                    // screen opens, and the link is not opened.
                    if (CommonUtils.getUserId(mActivity) == -1) {
                        ToastUtil.showToast(mActivity, "请先登陆", Toast.LENGTH_SHORT);
                        ActivityUtil.next(mActivity, LoginFastActivity.class);
                        return;
                    }

                    // The click event below is recorded only after the browser was opened for a
                    // logged-in user.
                    BrowserWebViewActivity.startActivity(mActivity, info);

                    // 轮播图点击埋点
                    StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "CABNR", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
                }
            }
        });
        //设置轮播
        mBinding.mBanner.setWheel(true);
        //设置轮播时间
        mBinding.mBanner.setTime(5000);
        //设置圆点指示图标组居中显示
        mBinding.mBanner.setIndicatorCenter();
        mBinding.mBanner.setVisibility(View.VISIBLE);
    }


}
