/*
 * Shows a paged, pull-to-refresh list of ride diaries loaded by RideDiaryCollectListTask and
 * titled 我的收藏. onCreate binds the views, sets up the title bar, adapter and listeners, then
 * requests page 1. httpRequestGetList replaces the adapter's list on refresh or appends to it on
 * load-more, and uses the page size of 10 to decide whether more pages exist. A tap on a child
 * view of a row requires login and a non-empty fuserId, then runs follow/unfollow (httpRequestGz),
 * like or collect toggles (httpRequestOp), sharing, or opens another screen. Both write requests
 * patch the in-memory rows on success and post a "ride_diary_refresh" EventBus message.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiaryAdapter;
import com.dorsavo.motoins.adapter.RideDiaryImgAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryCollectListTask;
import com.dorsavo.motoins.http.task.RideDiaryGzTask;
import com.dorsavo.motoins.http.task.RideDiaryOpTask;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏列表
 */
public class RideDiaryCollectListActivity extends SwipeBackActivity {

    /**
     * These three views are assigned by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;

    /**
     * Holds the list that every position-based lookup in the click handlers and request callbacks
     * indexes into.
     */
    private RideDiaryAdapter mRideDiaryAdapter;
    private FootLoadingView footLoadingView;

    /**
     * True only after a successful page returned at least 10 items; onLast reads it to decide
     * between requesting the next page and showing "no more".
     */
    private boolean mLoadMore = false;

    /**
     * Starts at 1. Refresh and reload set it back to 1, load-more raises it before the request,
     * and a failed load-more lowers it again.
     */
    private int mPageIndex = 1; // 当前页码
    /**
     * Index of the row whose share count was last tapped; it is set after the share dialog is
     * shown.
     */
    private int mShareClickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_collect_list);
        // Binding must come before the init methods below because they all touch the bound views.
        ButterKnife.bind(this);

        getIntentDatas();
        initActionBar();
        intViews();
        intListener();

        // The first load uses ON_PULL_REFRESH so that the result replaces the list and the
        // full-screen loading state is shown while the list is empty.
        httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * 标题栏
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的收藏", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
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
        footLoadingView = new FootLoadingView(mActivity);

        mRideDiaryAdapter = new RideDiaryAdapter(this);
        // A staggered grid with a span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The footer shows the loading and no-more states that onLast and the list callbacks
        // switch between.
        mRideDiaryAdapter.setFooterView(footLoadingView);
        mRecyclerView.setAdapter(mRideDiaryAdapter);
    }

    /**
     * 注册监听器
     */
    private void intListener() {
        // The reload button on the loading layout restarts from page 1, the same way a swipe
        // refresh does.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPageIndex = 1;
                httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);
            }
        });


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);
            }
        });


        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Load-more is ignored while a refresh is running, so the page index is not raised
                // past the reset to 1 and no page is appended to data that is being replaced.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }

                // For example, if page 1 returned 10 items then mLoadMore is true, the page
                // becomes 2 and is requested. If page 2 returns 4 items, the flag turns false and
                // later scrolls to the end only show "no more".
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex += 1;
                    httpRequestGetList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        // Only the ids registered here reach onItemChildClick; a new clickable view in the row
        // must be added to this list as well.
        mRideDiaryAdapter.addChildClickViewIds(R.id.m_btn_gz, R.id.m_iv_user_head, R.id.m_tv_diary_content_more,
                R.id.m_lin_comment_host_container, R.id.m_tv_daily_share_count, R.id.m_tv_daily_comment_count,
                R.id.m_tv_daily_like_count, R.id.m_tv_daily_collect_count);
        mRideDiaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // 未登录，登录
                if (CommonUtils.getUserId(mActivity) == -1) {
                    ToastUtil.showToast(mActivity, "请先登陆", 0);
                    ActivityUtil.next(mActivity, LoginFastActivity.class);
                    return;
                }

                // 未完善个人信息，完善
                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {

                    // 未编辑个人信息，编辑。
                    ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);

                } else {
                    // The same list object is used by all branches below, so changes made through
                    // it are what the adapter redraws.
                    RideDiaryInfo rideDiaryInfo = mRideDiaryAdapter.getList().get(position);
                    if (view.getId() == R.id.m_btn_gz) { // 关注，取消关注
                        if (rideDiaryInfo.getIsAttention() == 1) { // 1是已关注，0是未关注
                            httpRequestGz(rideDiaryInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL); // 已关注，取消关注
                        } else {
                            httpRequestGz(rideDiaryInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ); // 未关注，关注
                        }
                    } else if (view.getId() == R.id.m_iv_user_head) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", rideDiaryInfo.getFuserId());
                        bundle.putString("name", rideDiaryInfo.getNickName());
                        ActivityUtil.next(mActivity, RideDiaryMeInfoActivity.class, bundle, -1);
                    } else if (view.getId() == R.id.m_tv_diary_content_more) {
                        // Flips the row's expanded-text flag and redraws only that row.
                        mRideDiaryAdapter.getList().get(position).setMore(!rideDiaryInfo.isMore());
                        mRideDiaryAdapter.notifyItemChanged(position);
                    } else if (view.getId() == R.id.m_lin_comment_host_container) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                        ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);

                    } else if (view.getId() == R.id.m_tv_daily_share_count) {

                        // The progress dialog covers the synchronous bitmap save below and is
                        // closed once the share screen has been started.
                        showDialog();
                        mShareClickPosition = position;

                        String imgUrl = "";
                        // Only the first attached file is used; its relative url is prefixed with
                        // RIDE_DIARY_IMG_BASE. With no files, imgUrl stays empty.
                        if (rideDiaryInfo.getFiles() != null && rideDiaryInfo.getFiles().size() > 0) {
                            imgUrl = ConstantKey.RIDE_DIARY_IMG_BASE + rideDiaryInfo.getFiles().get(0).getUrl();
                        }
                        // Without an image, the share is started with text only. The title falls
                        // back to the share title when the diary title is empty.
                        if (TextUtils.isEmpty(imgUrl)) {
                            ShareDialogActivity.startActivity(mActivity, !TextUtils.isEmpty(rideDiaryInfo.getTitle()) ? rideDiaryInfo.getTitle() : rideDiaryInfo.getShareTitle(),
                                    rideDiaryInfo.getContent(), rideDiaryInfo.getShareUrl());
                        } else {
                            // Rather than downloading the image, this takes the already rendered
                            // first thumbnail from the row's nested RecyclerView, saves its
                            // drawing cache to a file and passes that file path to the share
                            // screen.
                            RecyclerView recyclerView = (RecyclerView) adapter.getViewByPosition(position, R.id.m_recycler_view);
                            RideDiaryImgAdapter imgAdapter = (RideDiaryImgAdapter) recyclerView.getAdapter();
                            ImageView imgView = (ImageView) imgAdapter.getViewByPosition(0, R.id.iv_img);
                            imgView.setDrawingCacheEnabled(true);
                            imgView.buildDrawingCache();
                            String path = ImageUtils.saveBitmap(mActivity, imgView.getDrawingCache(), 1);//先保存图片
                            // The cache is released right after saving so the bitmap is not kept
                            // with the view.
                            imgView.destroyDrawingCache();
                            ShareDialogActivity.startActivity(mActivity, !TextUtils.isEmpty(rideDiaryInfo.getTitle()) ? rideDiaryInfo.getTitle() : rideDiaryInfo.getShareTitle(),
                                    rideDiaryInfo.getContent(), rideDiaryInfo.getShareUrl(), path);
                        }
                        dismissDialog();

                    } else if (view.getId() == R.id.m_tv_daily_comment_count) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                        ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);

                    } else if (view.getId() == R.id.m_tv_daily_like_count) {

                        // isRaise 1 means already liked, so the request type is chosen to undo or
                        // apply the like; httpRequestOp then adjusts the count by one.
                        if (rideDiaryInfo.getIsRaise() == 1) {  // 已点赞，要取消点赞
                            httpRequestOp(rideDiaryInfo.getArticleId(), RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL, position); // 取消点赞
                        } else {
                            httpRequestOp(rideDiaryInfo.getArticleId(), RideDiaryOpTask.TYPE_DIARY_LIKE, position); // 点赞
                        }
                    } else if (view.getId() == R.id.m_tv_daily_collect_count) {

                        // Un-collecting here keeps the row in this list; on success only its flag
                        // and count are updated in place.
                        if (rideDiaryInfo.getIsCollect() == 1) {  // 已收藏，取消收藏
                            httpRequestOp(rideDiaryInfo.getArticleId(), RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL, position); // 取消收藏
                        } else {
                            httpRequestOp(rideDiaryInfo.getArticleId(), RideDiaryOpTask.TYPE_COMMENT_COLLECT, position); // 收藏
                        }

                    }
                }
            }
        });

        mRideDiaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // 进入详情
                Bundle bundle = new Bundle();
                // Tapping anywhere else on a row opens the detail screen, passing the row object
                // as the "object" parcelable, as the comment-area taps do.
                bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);

            }
        });
    }

    private void getIntentDatas() {
    }

    /**
     * 查询日记列表
     */
    private void httpRequestGetList(final XListRefreshType xListRefreshType) {
        // The full-screen loading state is shown only for a refresh of an empty list. A refresh
        // over existing rows relies on the swipe spinner alone.
        if (mRideDiaryAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        // "-1" is sent when the user has no fuserId; the follow and op requests use the same
        // convention.
        params.put("fuserId", TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? "-1" : CommonUtils.getUserInfo().getFuserId());
        // This page size must match the threshold of 10 in onSuccess, which decides whether
        // another page may exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        RideDiaryCollectListTask rideDiaryCollectListTask = new RideDiaryCollectListTask(mActivity, params);
        rideDiaryCollectListTask.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {

            @Override
            public void onSuccess(List<RideDiaryInfo> datas) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A refresh replaces the whole list. A null or empty result shows the empty
                    // view on top of the cleared list.
                    mRideDiaryAdapter.setList(datas);

                    if (datas == null || datas.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mRideDiaryAdapter.addList(datas);
                }

                // A full page means more data may follow. For example, a total of exactly 10 items
                // causes one extra load-more that returns nothing and then stops.
                if (datas != null && datas.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A failed refresh shows the failure view with the server message and keeps
                    // the current page index.
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                } else {
                    // Undoing the increment from onLast makes the next load-more ask for the same
                    // page again.
                    mPageIndex = mPageIndex - 1;
                    if (mRideDiaryAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), strMsg);
                    }
                }
                // The flag mLoadMore is left unchanged on failure, so a later scroll to the end
                // can still retry, even though the footer now shows "no more".
                mSwipeRefreshLayout.setRefreshing(false);
                footLoadingView.setNoMore();
            }
        });
        rideDiaryCollectListTask.send();
    }

    /**
     * 日记关注，取消关注
     */
    private void httpRequestGz(final String friendUserId, final int type) {
        // The dialog is dismissed in both callbacks, so each request path closes it once.
        showDialog();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("friendUserId", friendUserId);
        params.put("fuserId", TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? "-1" : CommonUtils.getUserInfo().getFuserId());
        params.put("type", type);

        RideDiaryGzTask rideDiaryGzTask = new RideDiaryGzTask(mActivity, params);
        rideDiaryGzTask.setCallBack(new AbstractHttpResponseHandler<String>() {

            @Override
            public void onSuccess(String s) {
                dismissDialog();

                // Every row by the same author is updated, not only the tapped one, because one
                // user can have several diaries in the list and the follow state is per user.
                for (int i = 0; i < mRideDiaryAdapter.getList().size(); i++) {
                    if (mRideDiaryAdapter.getList().get(i).getFuserId().equals(friendUserId)) {
                        if (type == RideDiaryGzTask.TYPE_GZ) {
                            mRideDiaryAdapter.getList().get(i).setIsAttention(1);
                        } else {
                            mRideDiaryAdapter.getList().get(i).setIsAttention(0);
                        }
                        mRideDiaryAdapter.notifyItemChanged(i);
                    }
                }

                // Other screens that listen for this message reload so that they show the new
                // follow state.
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));// 日记刷新
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                showToast(strMsg);
            }
        });
        rideDiaryGzTask.send();
    }

    /**
     * 日记点赞、收藏等操作
     */
    private void httpRequestOp(final String articleId, final int type, final int position) {
        showDialog();

        Map<String, Object> params = new HashMap<String, Object>();
        // The fields this like/collect operation does not use are sent as "-1".
        params.put("motoUserId", CommonUtils.getUserId(mActivity));
        params.put("fuserId", TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? "-1" : CommonUtils.getUserInfo().getFuserId());
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("content", "-1");
        params.put("type", type);
        params.put("articleId", articleId);
        params.put("commentId", "-1");
        params.put("cityName", "-1");
        params.put("parentCommentId", "-1");


        RideDiaryOpTask rideDiaryOpTask = new RideDiaryOpTask(mActivity, params);
        rideDiaryOpTask.setCallBack(new AbstractHttpResponseHandler<String>() {

            @Override
            public void onSuccess(String s) {
                dismissDialog();

                // Counts are changed locally by one instead of being fetched again. position is
                // the index captured at tap time, so the row at that index in the current list is
                // the one updated.
                if (type == RideDiaryOpTask.TYPE_DIARY_LIKE) { // 点赞
                    mRideDiaryAdapter.getList().get(position).setIsRaise(1);
                    mRideDiaryAdapter.getList().get(position).setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL) { // 取消点赞
                    mRideDiaryAdapter.getList().get(position).setIsRaise(0);
                    mRideDiaryAdapter.getList().get(position).setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() - 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_SHARE) { // 分享
                    mRideDiaryAdapter.getList().get(position).setShareTimes(mRideDiaryAdapter.getList().get(position).getShareTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT) { // 收藏
                    mRideDiaryAdapter.getList().get(position).setIsCollect(1);
                    mRideDiaryAdapter.getList().get(position).setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL) { // 取消收藏
                    mRideDiaryAdapter.getList().get(position).setIsCollect(0);
                    mRideDiaryAdapter.getList().get(position).setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() - 1);
                }
                mRideDiaryAdapter.notifyItemChanged(position);

                // This announces the change so that other diary lists can refresh.
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));// 日记刷新
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                showToast(strMsg);
            }
        });
        rideDiaryOpTask.send();
    }

    /**
     * EventBus
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // The base activity handles the event first; this screen then reacts only to the messages
        // checked below.
        super.onEventMainThread(event);

        // "event_bus_finish" closes this screen from anywhere that posts it.
        if (event.getMessage().equals("event_bus_finish")) {// 关闭
            finish();
        }

        if (event.getMessage().equals("ride_diary_share")) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
