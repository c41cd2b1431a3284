/*
 * Shows a paged list of events, filtered by three tabs, with a promotional banner above it and
 * buttons to start or view the user's own events. Views and listeners are wired in onCreateView,
 * then the first page and the banner are requested. Pull-to-refresh, tab changes and some EventBus
 * messages reset the list to page 1; scrolling the outer NestedScrollView to its end requests the
 * next page. Sharing fetches the event detail before opening the share screen, and a later
 * "share_success" message makes the next onResume request share points.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.EventAdapter;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.FragmentEventListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventBannerTask;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.http.task.EventListTask;
import com.dorsavo.motoins.http.task.SignScoreShareActTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.module.common.CommShareUrlAndImgActivity;
import com.dorsavo.motoins.module.image.GlideImageLoader;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活动
 */
public class EventFragment extends BaseFragment {

    private FragmentEventListBinding mBinding;

    private EventAdapter mAdapter;
    /**
     * Banner image URLs, reused and cleared on each successful banner load; its order matches
     * mListAd.
     */
    private ArrayList<String> mBannerImageList;
    /**
     * True when the last page came back full (10 or more items), so reaching the bottom may
     * request another page.
     */
    private boolean mLoadMore = false;
    private FootLoadingView mFootLoadingView;
    /**
     * One-based page number sent as pageNum; every refresh sets it back to 1.
     */
    private int mPageIndex = 1;
    /**
     * Set while any list request is in flight; the scroll listener uses it to avoid starting a
     * second load-more.
     */
    private boolean mListLoading = false;
    /**
     * Generation counter that only refreshes raise; callbacks carrying an older value are dropped,
     * so a late reply can't overwrite a newer list.
     */
    private int mListSeq = 0;

    /**
     * Banner entries from the last successful banner request; a banner click position indexes this
     * list.
     */
    private List<ADInfo> mListAd;

    /**
     * Launches the event guide page and opens EventAddActivity when that page returns RESULT_OK.
     */
    private ActivityResultLauncher<Intent> mResultLauncher;

    /**
     * Progress dialog shown during the detail and share-points requests and dismissed in both of
     * their callbacks.
     */
    private Dialog mDialog;

    /**
     * Set by a "share_success" message; onResume consumes it to request share points once.
     */
    private boolean mIsShareSuccess = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapter and footer must exist before intListener attaches listeners to mAdapter, so
        // intViews runs first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_list, container, false);
        getIntentData();
        intViews();
        initBanner();
        intListener();

        // The first load counts as a refresh: it raises mListSeq and replaces the adapter data.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        httpRequestGetBanner();
        // Registers mResultLauncher; the add-event button only uses it when clicked, after this
        // has run.
        onActivityResult();

        return mBinding.getRoot();
    }

    private void getIntentData() {

    }

    private void intViews() {

        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);

        mAdapter = new EventAdapter(mContext, -1);
        mFootLoadingView = new FootLoadingView(mContext);
        // The footer shows the loading and no-more states that the scroll listener and the list
        // callbacks switch between.
        mAdapter.addFooterView(mFootLoadingView);

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The list sits inside mScrollView, whose scroll listener drives paging, so the list does
        // not scroll on its own.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        // One dialog is built here and reused by every request that shows it.
        mDialog = DialogUtil.getDialog(mContext);
    }

    private void initBanner() {
        // Banner height is a quarter of the screen width minus 20dp; if dip2px gives 60 pixels, a
        // 1080-pixel screen gets (1080 - 60) / 4 = 255 pixels.
        int height = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20f)) / 4;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mBinding.mBanner.setLayoutParams(lp);
        //设置图片加载器
        mBinding.mBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        mBinding.mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        mBinding.mBanner.isAutoPlay(true);
        //设置轮播时间
        mBinding.mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBinding.mBanner.setIndicatorGravity(6);
        //设置banner显示样式
        mBinding.mBanner.setBannerStyle(1);
        mBinding.mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only entries with a non-empty URL react; others ignore the click.
                if (!TextUtils.isEmpty(mListAd.get(position).getUrl())) {
                    // 判断登陆
                    if (CommonUtils.getUserId(mContext) == -1) {
                        ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                        ActivityUtil.next(mContext, LoginFastActivity.class);
                        return;
                    }
                    BrowserWebViewActivity.startActivity(getActivity(), mListAd.get(position));
                    // Records a click statistic after the browser page is started.
                    StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mContext, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "EVENT_BANNER", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
                }

            }
        });
    }

    private void intListener() {
        // 下拉刷新
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 and the banner together.
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
                httpRequestGetBanner();
            }
        });
        // 网络加载失败，刷新按钮
        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button on the failed-load screen reloads only the list, not the
                // banner.
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //当前滚动布局到底部时，加载更多
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Runs only when scrollY equals content height minus viewport height, i.e. the
                    // scroll view is at its end. A refresh already in progress blocks load-more.
                    if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    // With mLoadMore true and no request in flight, the page number goes up before
                    // the call; on failure the callback lowers it again.
                    if (mLoadMore) {
                        if (mListLoading) {
                            return;
                        }
                        mFootLoadingView.setLoading();
                        mPageIndex++;
                        httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        // When the last page was short, reaching the bottom only shows the no-more
                        // footer.
                        mFootLoadingView.setNoMore();
                    }
                }
            }
        });

        // 点击列表项，进入活动详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Repeated fast taps are ignored so the detail screen opens only once.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }
                // The adapter position indexes its data directly; the footer view is added after
                // the data rows.
                EventInfo eventInfo= mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", eventInfo.getActivityId());
                ActivityUtil.next(mContext, EventDetailActivity.class, bundle, -1);
            }
        });

        // Only these two child ids report clicks to the child listener below.
        mAdapter.addChildClickViewIds(R.id.tv_share_friends, R.id.tv_registration_detail);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }
                EventInfo eventInfo= mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", eventInfo.getActivityId());
                // Both buttons first fetch the event detail; clickId tells the callback which
                // screen to open.
                if (view.getId() == R.id.tv_share_friends) {
                    // 分享朋友圈
                    httpRequestGetEventDetail(eventInfo.getActivityId(), R.id.tv_share_friends);
                } else if (view.getId() == R.id.tv_registration_detail) {
                    // 报名详情
                    httpRequestGetEventDetail(eventInfo.getActivityId(), R.id.tv_registration_detail);
                }
            }
        });

        mBinding.mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Bolds the label of the checked tab and unbolds the other two.
                if (mBinding.mRbTypeAll.isChecked()) {
                    mBinding.mRbTypeAll.getPaint().setFakeBoldText(true);
                    mBinding.mRbTypeIng.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeEnd.getPaint().setFakeBoldText(false);
                } else if(mBinding.mRbTypeIng.isChecked()){
                    mBinding.mRbTypeAll.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeIng.getPaint().setFakeBoldText(true);
                    mBinding.mRbTypeEnd.getPaint().setFakeBoldText(false);

                } else if(mBinding.mRbTypeEnd.isChecked()){
                    mBinding.mRbTypeAll.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeIng.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeEnd.getPaint().setFakeBoldText(true);
                }
                // Any tab change reloads from page 1; the list request reads the checked tab for
                // its type parameter.
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        // 发起活动
        mBinding.mTvEventAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }
                // The guide page is opened for a result; RESULT_OK leads to EventAddActivity
                // through mResultLauncher's callback.
                Intent intent = new Intent(requireContext(), EventGuideWebViewActivity.class);
                intent.putExtra("url", "http://www.app-host.example/insurance/app/aimoto/index.html");
                mResultLauncher.launch(intent);
            }
        });

        // 我的活动
        mBinding.mTvMyEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }
                ActivityUtil.next(mContext, EventMyEventActivity.class);
            }
        });
    }

    // 网络请求：获取数据
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // Only refreshes start a new generation; a load-more keeps the current one, so a refresh
        // started later makes its reply stale. Example: refresh sets mListSeq to 1, a load-more
        // captures 1, a new refresh raises it to 2, and the load-more reply is dropped.
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mListSeq++;
        }
        final int seq = mListSeq;
        // Set before sending; only a non-stale callback clears it, leaving the newer request to do
        // so.
        mListLoading = true;
        Map<String, Object> params = new HashMap<>();
        // Type is 1 for the in-progress tab, 2 for the ended tab and -1 when neither is checked.
        params.put("type", mBinding.mRbTypeIng.isChecked() ? 1 : mBinding.mRbTypeEnd.isChecked() ? 2 : -1);
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        // Page size is 10; the full-page check in onSuccess uses the same number.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        EventListTask task = new EventListTask(mContext, params);
        // The full-screen loading state appears only when the list is empty, so a refresh over
        // existing rows keeps them visible.
        if (mAdapter.getData().size() == 0) {
            mBinding.mDataLoadLayout.showDataLoading();
        }

        task.setCallBack(new AbstractHttpResponseHandler<List<EventInfo>>() {
            @Override
            public void onSuccess(final List<EventInfo> response) {
                // Stale replies return early and change no state.
                if (seq != mListSeq) {
                    return;
                }
                mListLoading = false;
                mBinding.mDataLoadLayout.showDataLoadSuccess();
                // 刷新
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh replaces all rows; a null or empty reply also shows the
                    // empty-state image.
                    mAdapter.setList(response);
                    if (response == null || response.size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadEmptyImg("目前暂无报名中的活动哦～", R.drawable.img_data_empty);
                    }
                } else {// 加载更多
                    // Load-more appends the new page after the existing rows.
                    mAdapter.addList(response);
                }
                // A page of 10 or more means more may follow; 7 items, for example, sets mLoadMore
                // to false and shows no-more in the footer.
                if (response != null && response.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                    mFootLoadingView.setNoMore();
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorType, final String errorMsg) {
                if (seq != mListSeq) {
                    return;
                }
                mListLoading = false;
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mBinding.mDataLoadLayout.showDataLoadFailed(errorMsg);
                } else {
                    // Lowers the page number raised by the scroll listener, so the next scroll
                    // asks for the same page again; e.g. a failed page 3 goes back to 2 and the
                    // retry asks for 3.
                    mPageIndex--;
                    // 判断是否有数据
                    if (mAdapter.getData().size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadFailed(errorMsg);
                    } else {
                        ToastUtil.showToastShort(mContext, errorMsg);
                    }
                }
                // Stops the refresh spinner in every non-stale outcome, success or failure.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    // 网络请求：获取Banner数据
    private void httpRequestGetBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));

        EventBannerTask task = new EventBannerTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<ADInfo>>() {
            @Override
            public void onSuccess(List<ADInfo> response) {
                // Stored before the emptiness check so banner clicks index the latest list.
                mListAd = response;
                if (response == null || response.size() == 0) {
                    // An empty, null or failed banner load hides the whole banner container.
                    mBinding.mRlBannerContainer.setVisibility(View.GONE);
                } else {
                    mBinding.mRlBannerContainer.setVisibility(View.VISIBLE);
                    if (mBannerImageList == null) {
                        mBannerImageList = new ArrayList<>();
                    }
                    mBannerImageList.clear();
                    for (ADInfo data : response) {
                        // Each entry uses its top image when that is non-empty and falls back to
                        // its main image otherwise.
                        mBannerImageList.add(com.dorsavo.motoins.util.TextUtils.isEmpty(data.getImgurlTop()) ? data.getImgurl() : data.getImgurlTop());
                    }

                    // The banner restarts with the new images every time the banner loads
                    // successfully.
                    mBinding.mBanner.setImages(mBannerImageList);
                    mBinding.mBanner.start();
                }
            }

            @Override
            public void onFailure(int errorType, final String errorMsg) {
                mBinding.mRlBannerContainer.setVisibility(View.GONE);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // 活动变更或登录状态变化时，刷新列表
        if (event.getMessage().equals("event_refresh")
                || event.getMessage().equals("event_bus_login_in")
                || event.getMessage().equals("event_bus_log_out")) {
            // Event changes, login and logout reload page 1 and the banner, so the list and banner
            // follow the current user.
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            httpRequestGetBanner();
        } else if (event.getMessage().equals("share_success")){
            // Only sets a flag; the points request waits for onResume, after returning from the
            // share screen.
            mIsShareSuccess = true;
        }
    }

    private void onActivityResult() {
        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, such as a cancelled guide page, opens nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ActivityUtil.next(mContext, EventAddActivity.class);
                }
            }
        });
    }

    // 网络请求：活动详情
    private void httpRequestGetEventDetail(final String activityId, final int clickId) {
        // The dialog covers the screen until the detail reply arrives; both callbacks dismiss it.
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("activityId", activityId);

        EventDetailTask task = new EventDetailTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo response) {
                mDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("id", activityId);
                // The fetched detail object and the id are both passed on; which screen opens
                // depends on the button that started the request.
                bundle.putParcelable("object", response);
                // 报名详情
                if (clickId == R.id.tv_registration_detail) {
                    ActivityUtil.next(mContext, EventSignUpListActivity.class, bundle, -1);
                } else if (clickId == R.id.tv_share_friends) {
                    // 分享朋友圈
                    ActivityUtil.next(mContext, CommShareUrlAndImgActivity.class, bundle, -1);
                }

            }

            @Override
            public void onFailure(int errorType, final String errorMsg) {
                mDialog.dismiss();
                showToast(errorMsg);
            }
        });
        task.send();
    }

    // 网络请求：骑行活动分享获取积分
    private void httpRequestSignScoreShare() {
        // The points request sends only the user id.
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));

        SignScoreShareActTask task = new SignScoreShareActTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                try {
                    // The reply is a JSON string with a "score" field; a parse error is printed
                    // and ignored, and the dialog is already closed.
                    JSONObject jsonObject = new JSONObject(response);
                    int score = jsonObject.getInt("score");
                    // Only a positive score refreshes other points views through EventBus and
                    // shows a toast whose action opens SignScoreActivity.
                    if (score > 0) {
                        EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                        ToastX.show(mContext, "骑行活动分享成功，获得<font color='#FE0000'>" + score + "积分！</font>", "前往查看≫", new ToastX.ActionCallback() {
                            @Override
                            public void onAction() {
                                ActivityUtil.next(mContext, SignScoreActivity.class);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorType, final String errorMsg) {
                mDialog.dismiss();
                showToast(errorMsg);
            }
        });
        task.send();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before the request means a later resume won't request points again
        // unless another "share_success" arrives.
        if (mIsShareSuccess) {
            mIsShareSuccess = false;
            httpRequestSignScoreShare();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
