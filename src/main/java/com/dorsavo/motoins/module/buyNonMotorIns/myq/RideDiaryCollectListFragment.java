/*
 * Shows the signed-in user's collected ride diary entries as a paged list with pull-to-refresh and
 * load-more, and lets each row be followed, liked, collected, shared, expanded or opened in
 * detail. onCreateView builds the views and listeners, then fetches page 1; the swipe, reload and
 * end-of-list listeners all feed httpRequestGetList, which shares mPageIndex, mLoadMore and
 * mLoadingMore with its callbacks. Row actions call httpRequestGz or httpRequestOp, whose success
 * handlers patch the affected RideDiaryInfo in the adapter list, redraw those rows and post a
 * "ride_diary_refresh" EventBus message.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.dorsavo.motoins.databinding.FragmentRideDiaryCollectListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryCollectListTask;
import com.dorsavo.motoins.http.task.RideDiaryGzTask;
import com.dorsavo.motoins.http.task.RideDiaryOpTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的收藏列表
public class RideDiaryCollectListFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; every other method reaches the views through it, so none of them
     * may run before onCreateView.
     */
    private FragmentRideDiaryCollectListBinding mBinding;
    /**
     * One progress dialog shared by the follow and like/collect requests: shown before each send
     * and dismissed in both the success and failure callbacks.
     */
    private Dialog mDialog;
    /**
     * True only when the last successful page came back full (10 items); decides whether reaching
     * the end of the list fetches another page or just shows the no-more footer.
     */
    private boolean mLoadMore = false;
    /**
     * Set when a load-more request starts and cleared in both callbacks, so repeated onLast calls
     * while a page is in flight are ignored.
     */
    private boolean mLoadingMore = false;
    /**
     * Holds the position of the row whose share count was last tapped.
     */
    private int mShareClickPosition;
    /**
     * Footer row of the list, switched between its loading and no-more states by the paging logic.
     */
    private FootLoadingView footLoadingView;
    private RideDiaryAdapter mRideDiaryAdapter;
    /**
     * 1-based page number sent as pageNum; reset to 1 by refresh and reload, raised by one per
     * load-more, and lowered again when a load-more fails so the same page is requested next time.
     */
    private int mPageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ride_diary_collect_list, container, false);

        // Views and listeners must exist before the first request, because httpRequestGetList
        // reads the adapter list and its callbacks touch the footer and the swipe layout.
        getIntentData();
        intViews();
        intListener();
        // The first load uses refresh mode, so its result replaces the list and, while the adapter
        // is still empty, the full-screen loading state is shown.
        httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);

        return mBinding.getRoot();
    }

    private void getIntentData() {

    }


    private void intViews() {
        mDialog = DialogUtil.getDialog(mContext);
        footLoadingView = new FootLoadingView(mContext);
        mRideDiaryAdapter = new RideDiaryAdapter(mContext);

        // A staggered grid with a single span lays the items out as a plain vertical list.
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        // The footer is attached to the adapter before the adapter is set on the RecyclerView, so
        // the loading row is present from the first layout.
        mRideDiaryAdapter.setFooterView(footLoadingView);
        mBinding.mRecyclerView.setAdapter(mRideDiaryAdapter);
    }


    private void intListener() {
        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload and swipe both restart at page 1 in refresh mode, so the response
                // replaces the rows instead of being appended.
                mPageIndex = 1;
                httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skips the request while a refresh or another page is still loading; otherwise
                // two overlapping requests could both advance mPageIndex and skip a page.
                if (mBinding.mSwipeRefreshLayout.isRefreshing() || mLoadingMore)
                    return;

                // Example: page 1 returned 10 items, so mLoadMore is true; scrolling to the end
                // shows the loading footer and asks for page 2. Had it returned 7, the footer only
                // switches to no-more.
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mLoadingMore = true;
                    mPageIndex += 1;
                    httpRequestGetList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        // Only taps on these child views reach onItemChildClick; taps elsewhere on a row go to the
        // item click listener below.
        mRideDiaryAdapter.addChildClickViewIds(R.id.m_btn_gz, R.id.m_iv_user_head, R.id.m_tv_diary_content_more, R.id.m_lin_comment_host_container, R.id.m_tv_daily_share_count, R.id.m_tv_daily_comment_count, R.id.m_tv_daily_like_count, R.id.m_tv_daily_collect_count);
        mRideDiaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A user id of -1 counts as signed out: a prompt toast is shown and the login
                // screen opened instead of performing the action.
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }
                // A signed-in user without an fuserId is sent to RideDiaryMeEditActivity before
                // any row action is allowed.
                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }


                final RideDiaryInfo info = mRideDiaryAdapter.getList().get(position);
                if (view.getId() == R.id.m_btn_gz) {
                    // Sends the opposite of the current follow state: isAttention 1 requests
                    // TYPE_GZ_CANCEL, anything else TYPE_GZ.
                    if (info.getIsAttention() == 1) {
                        httpRequestGz(info.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL);
                    } else {
                        httpRequestGz(info.getFuserId(), RideDiaryGzTask.TYPE_GZ);
                    }
                } else if (view.getId() == R.id.m_iv_user_head) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getFuserId());
                    bundle.putString("name", info.getNickName());
                    ActivityUtil.next(mContext, RideDiaryMeInfoActivity.class, bundle, -1);

                } else if (view.getId() == R.id.m_tv_diary_content_more) {
                    // Flips the row's expanded flag and redraws only that row.
                    mRideDiaryAdapter.getList().get(position).setMore(!info.isMore());
                    mRideDiaryAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.m_lin_comment_host_container) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                    ActivityUtil.next(mContext, RideDiaryDetailActivity.class, bundle, -1);
                } else if (view.getId() == R.id.m_tv_daily_share_count) {
                    mShareClickPosition = position;

                    String localImgPath = "";

                    // Stays empty when the entry has no files; otherwise it is RIDE_DIARY_IMG_BASE
                    // joined with the first file's url, and its emptiness picks which share call
                    // is made.
                    String imgUrl = "";
                    if (info.getFiles() != null && info.getFiles().size() > 0) {
                        imgUrl = ConstantKey.RIDE_DIARY_IMG_BASE + info.getFiles().get(0).getUrl();
                    }

                    if (!TextUtils.isEmpty(imgUrl)) {
                        // Share the first image as it is currently rendered in the item
                        RecyclerView recyclerView = (RecyclerView) adapter.getViewByPosition(position, R.id.m_recycler_view);
                        RideDiaryImgAdapter rideDiaryImgAdapter = (RideDiaryImgAdapter) recyclerView.getAdapter();
                        // The first image of the row's nested image list is captured from its
                        // drawing cache, written out by ImageUtils.saveBitmap, and the cache
                        // released; the returned path is passed to the share screen.
                        ImageView imageView = (ImageView) rideDiaryImgAdapter.getViewByPosition(0, R.id.iv_img);
                        imageView.setDrawingCacheEnabled(true);
                        imageView.buildDrawingCache();
                        localImgPath = ImageUtils.saveBitmap(mContext, imageView.getDrawingCache(), 1);
                        imageView.destroyDrawingCache();

                        // The share title falls back to getShareTitle when the entry's own title
                        // is empty.
                        ShareDialogActivity.startActivity(
                                mContext,
                                !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : info.getShareTitle(),
                                info.getContent(),
                                info.getShareUrl(),
                                localImgPath);
                    } else {
                        // Without an image the share screen is opened with title, content and link
                        // only.
                        ShareDialogActivity.startActivity(
                                mContext,
                                !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : info.getShareTitle(),
                                info.getContent(),
                                info.getShareUrl());
                    }


                } else if (view.getId() == R.id.m_tv_daily_comment_count) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                    ActivityUtil.next(mContext, RideDiaryDetailActivity.class, bundle, -1);
                } else if (view.getId() == R.id.m_tv_daily_like_count) {

                    // Like toggles on isRaise: 1 sends the cancel type, anything else sends a
                    // like; the position is passed so the response can update that row.
                    if (info.getIsRaise() == 1) {
                        httpRequestOp(info.getArticleId(), RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL, position);
                    } else {
                        httpRequestOp(info.getArticleId(), RideDiaryOpTask.TYPE_DIARY_LIKE, position);
                    }

                } else if (view.getId() == R.id.m_tv_daily_collect_count) {
                    // Collect toggles the same way on isCollect.
                    if (info.getIsCollect() == 1) {
                        httpRequestOp(info.getArticleId(), RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL, position);
                    } else {
                        httpRequestOp(info.getArticleId(), RideDiaryOpTask.TYPE_COMMENT_COLLECT, position);
                    }
                }
            }
        });

        // A tap on the row body opens the detail screen with the whole entry as the "object"
        // parcelable, as the comment area and comment count do.
        mRideDiaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                ActivityUtil.next(mContext, RideDiaryDetailActivity.class, bundle, -1);

            }
        });
    }


    /**
     * Fetches page mPageIndex (10 per page); ON_PULL_REFRESH replaces the rows, ON_LOAD_MORE
     * appends them, and the callbacks update the paging flags and indicators.
     */
    private void httpRequestGetList(final XListRefreshType xListRefreshType) {
        // The full-screen loading state is used only for a refresh over an empty list; refreshes
        // over existing rows and load-more rely on the swipe spinner and the footer.
        if (mRideDiaryAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType)
            mBinding.mDataLoadLayout.showDataLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        // When the user has no fuserId the string "-1" is sent instead; the follow and op requests
        // use the same rule.
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        // Must stay in step with the "< 10" check in onSuccess, which decides whether more pages
        // exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        RideDiaryCollectListTask task = new RideDiaryCollectListTask(mContext, params);

        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryInfo> result) {
                mLoadingMore = false;
                mBinding.mDataLoadLayout.showDataLoadSuccess();

                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mRideDiaryAdapter.setList(result);

                    // A null or empty refresh result replaces the list and then shows the empty
                    // view.
                    if (result == null || result.size() == 0) {
                        mBinding.mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mRideDiaryAdapter.addList(result);
                }

                // Example: a page of 10 leaves mLoadMore true; a page of 7, or null, shows no-more
                // and stops further paging.
                if (result == null || result.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }

                // Stops the swipe spinner in both modes, including after a load-more.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int status, String text) {
                mLoadingMore = false;
                // A failed refresh shows the failure view; a failed load-more rolls the page back
                // and shows the failure view only when no rows are on screen, otherwise a short
                // toast.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mBinding.mDataLoadLayout.showDataLoadFailed(text);
                } else {
                    mPageIndex -= 1;
                    if (mRideDiaryAdapter.getList().size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadFailed(text);
                    } else {
                        ToastUtil.showToastShort(mContext, text);
                    }
                }

                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                // mLoadMore keeps its value here, so a later scroll to the end can request the
                // same page again.
                footLoadingView.setNoMore();
            }
        });

        task.send();
    }


    /**
     * Follows or unfollows friendUserId according to type; on success every row by that author has
     * its isAttention updated.
     */
    private void httpRequestGz(final String friendUserId, final int type) {
        mDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("friendUserId", friendUserId);
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("type", type);

        RideDiaryGzTask task = new RideDiaryGzTask(mContext, params);

        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog(mDialog);

                // The same author can appear on several rows, so all matching rows are updated and
                // redrawn, not just the one tapped.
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

                // Other screens listening for "ride_diary_refresh" are told to reload after the
                // change.
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
            }

            @Override
            public void onFailure(int status, String text) {
                dismissDialog(mDialog);
                showToast(text);
            }
        });

        task.send();
    }


    /**
     * Sends a like, unlike, share, collect or uncollect for articleId; content, commentId,
     * cityName and parentCommentId are sent as "-1" for these actions.
     */
    private void httpRequestOp(final String articleId, final int type, final int position) {
        mDialog.show();


        Map<String, Object> params = new HashMap<>();
        params.put("motoUserId", CommonUtils.getUserId(mContext));
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("content", "-1");
        params.put("type", type);
        params.put("articleId", articleId);
        params.put("commentId", "-1");
        params.put("cityName", "-1");
        params.put("parentCommentId", "-1");

        RideDiaryOpTask task = new RideDiaryOpTask(mContext, params);

        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog(mDialog);

                // Updates the row's flag and counter by type. Example: a like on a row with
                // raiseTimes 4 sets isRaise 1 and raiseTimes 5; cancelling it sets isRaise 0 and
                // raiseTimes 4. The position was captured at tap time, so it assumes the list has
                // not been replaced since.
                if (type == RideDiaryOpTask.TYPE_DIARY_LIKE) {
                    mRideDiaryAdapter.getList().get(position).setIsRaise(1);
                    mRideDiaryAdapter.getList().get(position).setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL) {
                    mRideDiaryAdapter.getList().get(position).setIsRaise(0);
                    mRideDiaryAdapter.getList().get(position).setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() - 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_SHARE) {
                    mRideDiaryAdapter.getList().get(position).setShareTimes(mRideDiaryAdapter.getList().get(position).getShareTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT) {
                    mRideDiaryAdapter.getList().get(position).setIsCollect(1);
                    mRideDiaryAdapter.getList().get(position).setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL) {
                    mRideDiaryAdapter.getList().get(position).setIsCollect(0);
                    mRideDiaryAdapter.getList().get(position).setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() - 1);
                }

                // Only the changed row is redrawn; the EventBus message then lets other screens
                // reload.
                mRideDiaryAdapter.notifyItemChanged(position);

                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
            }

            @Override
            public void onFailure(int status, String text) {
                dismissDialog(mDialog);
                showToast(text);
            }
        });

        task.send();
    }



    /**
     * Handles EventBus messages on the main thread; the base fragment's handler runs first.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);

        event.getMessage().equals("ride_diary_share");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
