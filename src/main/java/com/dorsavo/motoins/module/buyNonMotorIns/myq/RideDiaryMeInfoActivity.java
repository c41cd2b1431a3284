/*
 * Shows a rider's diary profile page: a header with avatar, name, description, tags and counts
 * from one request, and a paged single-column list of that user's diaries from another. onCreate
 * reads the profile owner's id from the intent, builds views and listeners, then sends both
 * requests. Pull-to-refresh, EventBus messages and the result of tag selection send them again.
 * Scrolling the outer NestedScrollView to its exact bottom asks for the next page, and a sequence
 * counter plus a busy flag mean only the newest list response is applied. Item buttons send
 * follow, like, collect and delete requests whose callbacks patch adapter items in place and post
 * refresh events.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiaryAdapter;
import com.dorsavo.motoins.adapter.RideDiaryImgAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.RideDiaryTagInfo;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryDeleteTask;
import com.dorsavo.motoins.http.task.RideDiaryGzTask;
import com.dorsavo.motoins.http.task.RideDiaryListTask;
import com.dorsavo.motoins.http.task.RideDiaryMeAddTask;
import com.dorsavo.motoins.http.task.RideDiaryMeInfoTask;
import com.dorsavo.motoins.http.task.RideDiaryOpTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 自己主页
 */

public class RideDiaryMeInfoActivity extends SwipeBackActivity {
    /**
     * Id of the profile being shown, read from the "id" extra. Every owner check compares it with
     * the logged-in user's fuserId by calling equals on it, so it must be non-null.
     */
    private String mFUserId;
    /**
     * Display name from the "name" extra. It is used only to build the title when the page belongs
     * to someone else.
     */
    private String mUserName;

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_head)
    RoundImageView mIvHead;
    @BindView(R.id.m_lin_ride_diary_tag_parent_container)
    LinearLayout mLinRideDiaryTagParentContainer;
    @BindView(R.id.m_iv_diary_tag_edit)
    ImageView mIvDiaryTagEdit;
    @BindView(R.id.m_lin_ride_diary_tag_container)
    LinearLayout mLinRideDiaryTagContainer;
    @BindView(R.id.m_tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.m_tv_user_des)
    TextView mTvUserDes;
    @BindView(R.id.m_tv_edit_info)
    TextView mTvEditInfo;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_tv_ride_diary_trends_count)
    TextView mTvRideDiaryTrendsCount;
    @BindView(R.id.m_tv_ride_diary_fans)
    TextView mTvRideDiaryFans;
    @BindView(R.id.m_tv_ride_diary_gz)
    TextView mTvRideDiaryGz;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    private CommonAlertDialog1 mCommonAlertDialog;
    private RideDiaryAdapter mRideDiaryAdapter;
    /**
     * True when the last page returned held at least 10 items, so reaching the bottom may fetch
     * another page.
     */
    private boolean mLoadMore = false;
    /**
     * Set when any list request is sent and cleared only by the callback of the newest one. The
     * bottom-of-scroll handler checks it so pages are not requested twice.
     */
    private boolean mLoadingMore = false;
    /**
     * Incremented for every list request. Each callback compares its captured value with this
     * field and drops itself when a newer request has been sent.
     */
    private int mListRequestSeq = 0;
    /**
     * Diaries deleted since the user info last loaded. It is reset to 0 on each successful
     * user-info response so the shown count is not reduced twice.
     */
    private int mDeletedCount = 0;
    /**
     * One-based page number sent as pageNum. It is reset to 1 before each full reload and lowered
     * again when a load-more request fails.
     */
    private int mPageIndex = 1;
    private FootLoadingView footLoadingView;
    private int mShareClickPosition;
    /**
     * Stays null until the first user-info request succeeds. The avatar viewer checks for null;
     * the tag update and delete callbacks read it directly.
     */
    private RideDiaryUserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them. getIntentData must run before
        // initActionBar because the title depends on mFUserId, and initView must create the
        // adapter before initListener attaches listeners to it. The list starts as a pull refresh,
        // so page 1 replaces the adapter contents.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_me_info);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        initListener();
        httpRequestGetData();
        httpRequestGetDiaryList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentData() {
        mFUserId = getIntent().getStringExtra("id");
        mUserName = getIntent().getStringExtra("name");
    }

    private void initActionBar() {
        // The owner's own page gets a fixed title. Any other profile is titled with the passed-in
        // name followed by the page suffix.
        if (mFUserId.equals(CommonUtils.getUserInfo().getFuserId())) {
            mActionBar.initTitleBarInfo("我的主页", R.drawable.arrow_left, -1, "", "");
        } else {
            mActionBar.initTitleBarInfo(mUserName + "的主页", R.drawable.arrow_left, -1, "", "");
        }
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initView() {
        // The footer view is shared by the scroll listener and the list callback, which switch it
        // between its loading and no-more states.
        footLoadingView = new FootLoadingView(mActivity);

        //瀑布流
        mRideDiaryAdapter = new RideDiaryAdapter(mActivity);
        mRideDiaryAdapter.addFooterView(footLoadingView);
        // A staggered grid with one span gives a single vertical column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mRideDiaryAdapter);
        mRideDiaryAdapter.setIsShowGz(false);
        // 关闭条目刷新动画
        (( SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // With nested scrolling off, the RecyclerView lays out inside the NestedScrollView and
        // scrolls with it. That is why paging is driven by the scroll view's position and not by
        // the list.
        mRecyclerView.setNestedScrollingEnabled(false);
    }


    private void initListener() {
        // The retry button on the title bar's loading layout only reloads the user info, because
        // only httpRequestGetData drives that layout.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the header and page 1 together. The spinner is stopped by the user-info
                // callback, not by the list callback.
                httpRequestGetData();
                mPageIndex = 1;
                httpRequestGetDiaryList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only at the very top, so an upward drag further down
                // scrolls the content instead of starting a refresh.
                if (scrollY <= 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }

                // The bottom is reached when scrollY equals the child's measured height minus the
                // viewport height. For example, with content 2400 px tall and a 1600 px viewport,
                // only scrollY 800 triggers paging.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // No page is requested while a pull refresh or any list request is running, so
                    // page 1 and the next page cannot both be in flight.
                    if (mSwipeRefreshLayout.isRefreshing() || mLoadingMore) {
                        return;
                    }
                    //滑到底部
                    if (mLoadMore) {
                        footLoadingView.setLoading();
                        mPageIndex++;
                        httpRequestGetDiaryList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        // Reaching the bottom after a short page only confirms the footer's
                        // no-more state; no request is sent.
                        footLoadingView.setNoMore();
                    }
                }
            }
        });

        // Only these child views report taps to the listener below, and each branch matches one of
        // them by id.
        mRideDiaryAdapter.addChildClickViewIds(R.id.m_btn_gz, R.id.m_tv_diary_content_more, R.id.m_lin_comment_host_container, R.id.m_tv_daily_share_count, R.id.m_tv_daily_comment_count
                , R.id.m_tv_daily_like_count, R.id.m_tv_daily_collect_count, R.id.m_iv_del);
        mRideDiaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions come from the adapter's data list, so they index the same list the
                // callbacks below later modify.
                RideDiaryInfo bean = mRideDiaryAdapter.getList().get(position);
                if (view.getId() == R.id.m_btn_gz) {
                    //关注操作
                    if (bean.getIsAttention() == 1) {
                        //已关注
                        httpRequestGz(bean.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL);
                    } else {
                        httpRequestGz(bean.getFuserId(), RideDiaryGzTask.TYPE_GZ);
                    }
                } else if (view.getId() == R.id.m_tv_diary_content_more) {
                    //更多
                    mRideDiaryAdapter.getList().get(position).setMore(!bean.isMore());
                    mRideDiaryAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.m_lin_comment_host_container) {
                    // Items with status 5 or 7 do not open the detail page from the comment area,
                    // share, comment, like or collect. The plain item click further down checks
                    // only status 5.
                    if (bean.getStatus() == 5 || bean.getStatus() == 7) {

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                        ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
                    }
                } else if (view.getId() == R.id.m_tv_daily_share_count) {
                    //分享操作
                    if (bean.getStatus() == 5 || bean.getStatus() == 7) {

                    } else {
                        // Stored on every share tap; nothing else in this class reads it.
                        mShareClickPosition = position;
                        // When the diary has images, the first thumbnail in the row's nested
                        // RecyclerView is drawn into a bitmap, saved through ImageUtils, and the
                        // saved path is passed to the share dialog. Without images, the dialog
                        // opens with no picture.
                        if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                            RecyclerView childRecyclerView = (RecyclerView) adapter.getViewByPosition(position, R.id.m_recycler_view);
                            RideDiaryImgAdapter childAdapter = (RideDiaryImgAdapter) childRecyclerView.getAdapter();
                            ImageView childImageView = (ImageView) childAdapter.getViewByPosition(0, R.id.iv_img);
                            childImageView.setDrawingCacheEnabled(true);
                            // The drawing cache is built, saved and then destroyed, so the bitmap
                            // exists only for the save.
                            childImageView.buildDrawingCache();
                            String imgPath = ImageUtils.saveBitmap(mActivity, childImageView.getDrawingCache(), 1);
                            childImageView.destroyDrawingCache();
                            ShareDialogActivity.startActivity(mActivity,
                                    !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : bean.getShareTitle(),
                                    !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : bean.getShareContent(),
                                    bean.getShareUrl(), imgPath);
                        } else {
                            ShareDialogActivity.startActivity(mActivity,
                                    !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : bean.getShareTitle(),
                                    !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : bean.getShareContent(),
                                    bean.getShareUrl());
                        }
                    }
                } else if (view.getId() == R.id.m_tv_daily_comment_count) {
                    if (bean.getStatus() == 5 || bean.getStatus() == 7) {

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                        ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
                    }
                } else if (view.getId() == R.id.m_tv_daily_like_count) {
                    //点赞
                    if (bean.getStatus() == 5 || bean.getStatus() == 7) {

                    } else {
                        // The current isRaise flag decides the request type: 1 sends a cancel, any
                        // other value sends a like. The callback then flips the flag and adjusts
                        // the count by one.
                        if (bean.getIsRaise() == 1) {
                            //已点赞 取消
                            httpRequestOp(bean.getArticleId(), RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL, position);
                        } else {
                            //未点赞 点赞
                            httpRequestOp(bean.getArticleId(), RideDiaryOpTask.TYPE_DIARY_LIKE, position);
                        }
                    }
                } else if (view.getId() == R.id.m_iv_del) {
                    //删除
                    onCommonAlertDialog(bean);
                } else if (view.getId() == R.id.m_tv_daily_collect_count) {
                    //添加心愿 取消心愿
                    if (bean.getStatus() == 5 || bean.getStatus() == 7) {

                    } else {
                        // Same pattern as likes: isCollect 1 sends the collect-cancel type,
                        // anything else sends collect.
                        if (bean.getIsCollect() == 1) {
                            //已收藏 取消
                            httpRequestOp(bean.getArticleId(), RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL, position);
                        } else {
                            httpRequestOp(bean.getArticleId(), RideDiaryOpTask.TYPE_COMMENT_COLLECT, position);
                        }
                    }
                }
            }
        });

        mRideDiaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A plain row tap opens the detail page with the whole diary passed as a
                // Parcelable under "object".
                if (mRideDiaryAdapter.getList().get(position).getStatus() == 5) {

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
                    ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
                }

            }
        });


    }

    private void httpRequestGetData() {
        // Switches the title bar into its loading state. Each callback moves it to success or
        // failure and stops the pull-to-refresh spinner.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        // The header is looked up by the profile owner's id, unlike the list request, which also
        // sends the viewer's own ids.
        map.put("fuserId", mFUserId);

        RideDiaryMeInfoTask task = new RideDiaryMeInfoTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<RideDiaryUserInfo>() {
            @Override
            public void onSuccess(RideDiaryUserInfo rideDiaryUserInfo) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // The response is kept for the avatar viewer, the edit page, tag updates and the
                // deleted-count arithmetic.
                mUserInfo = rideDiaryUserInfo;
                mDeletedCount = 0;
                initUserView(rideDiaryUserInfo);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String content) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(content);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();

    }

    private void initUserView(RideDiaryUserInfo bean) {
        // The avatar path is resolved three ways: a value starting with "http" is used as is, a
        // value containing "insurance" is prefixed with the network domain, and any other value is
        // prefixed with the ride diary image base. An empty path leaves the current image in
        // place.
        if (!TextUtils.isEmpty(bean.getHeadPic())) {
            if (bean.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(mIvHead, bean.getHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default));
            } else if (bean.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(mIvHead, NetWorkConstant.getDomainName() + bean.getHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(mIvHead, ConstantKey.RIDE_DIARY_IMG_BASE + bean.getHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default));
            }
        }
        // The nickname passes through Util.replacePhoneByStr before it is shown.
        mTvUserName.setText(Util.replacePhoneByStr(bean.getNickName(), 0));

        // Builds "<motoName>车主·<cityName>" followed by the join-time difference string. Empty
        // parts are skipped, so a user with only a city gets "·<cityName>" before the time text.
        StringBuffer desBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getMotoName())) {
            desBuffer.append(bean.getMotoName());
            desBuffer.append("车主");
        }
        if (!TextUtils.isEmpty(bean.getCityName())) {
            desBuffer.append("·");
            desBuffer.append(bean.getCityName());
        }
        desBuffer.append(DateUtil.getDiffStrByRideDiary(bean.getJoinTime(), new Date().getTime()));
        mTvUserDes.setText(desBuffer.toString());

        // The tag row is cleared and rebuilt only when the response has at least one tag. A null
        // or empty list leaves the current tag views in place.
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            mLinRideDiaryTagContainer.removeAllViews();
            for (RideDiaryTagInfo tagBean : bean.getTags()) {
                onAddTagView(tagBean);
            }
        }

        // On the owner's page the count uses the "me" wording and the edit icon, tag row and edit
        // button become available. On another user's page they are hidden and the tag row is
        // disabled, so it takes no taps.
        if (mFUserId.equals(CommonUtils.getUserInfo().getFuserId())) {
            mTvRideDiaryTrendsCount.setText(String.format(getResources().getString(R.string.txt_ride_diary_trends_me_count), String.valueOf(bean.getArticleAmount())));
            mIvDiaryTagEdit.setVisibility(View.VISIBLE);
            mLinRideDiaryTagParentContainer.setEnabled(true);
            mTvEditInfo.setVisibility(View.VISIBLE);
        } else {
            mTvRideDiaryTrendsCount.setText(String.format(getResources().getString(R.string.txt_ride_diary_trends_other_count), String.valueOf(bean.getArticleAmount())));
            mIvDiaryTagEdit.setVisibility(View.GONE);
            mLinRideDiaryTagParentContainer.setEnabled(false);
            mTvEditInfo.setVisibility(View.GONE);
        }
        mTvRideDiaryFans.setText(String.format(getResources().getString(R.string.txt_ride_diary_fans), String.valueOf(bean.getFans())));
        mTvRideDiaryGz.setText(String.format(getResources().getString(R.string.txt_ride_diary_gz), String.valueOf(bean.getAttentionAmount())));
    }

    /**
     * Sends one page of 10 diaries. Callers set mPageIndex first: pull refresh uses 1, and load
     * more increments it before calling.
     */
    private void httpRequestGetDiaryList(XListRefreshType refreshType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        // The logged-in user's fuserId is sent, or "-1" when it is empty. friendsId carries the
        // profile owner's id.
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        map.put("searchCondition", "-1");
        map.put("friendsId", mFUserId);
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);

        RideDiaryListTask task = new RideDiaryListTask(mActivity, map);
        // The sequence value is captured before sending so the callbacks can recognize themselves
        // as stale. For example, if page 2 is requested as seq 3 and a pull refresh then sends seq
        // 4, the page 2 response is ignored and only seq 4 clears mLoadingMore.
        final int seq = ++mListRequestSeq;
        mLoadingMore = true;
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryInfo> diaryInfoList) {
                if (seq != mListRequestSeq) {
                    return;
                }
                mLoadingMore = false;
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    // A pull refresh replaces the adapter contents, while load more appends to
                    // them.
                    mRideDiaryAdapter.setList(diaryInfoList);
                } else {
                    mRideDiaryAdapter.addList(diaryInfoList);
                }

                // A full page of 10 or more means another page may exist. For example, page 1
                // returning 10 items keeps paging on, and page 2 returning 4 marks the footer as
                // no-more.
                if (diaryInfoList != null && diaryInfoList.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String content) {
                if (seq != mListRequestSeq) {
                    return;
                }
                mLoadingMore = false;
                // Only a failed load more rolls the page back, so the same page is requested on
                // the next bottom hit. A failed refresh keeps page 1.
                if (XListRefreshType.ON_LOAD_MORE == refreshType) {
                    mPageIndex--;
                }
                showToast(content);
            }
        });
        task.send();
    }

    @OnClick({R.id.m_rl_head_container, R.id.m_lin_ride_diary_tag_parent_container, R.id.m_tv_edit_info,
            R.id.m_lin_ride_diary_gz_container, R.id.m_lin_ride_diary_fans_container})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any navigation.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_lin_ride_diary_fans_container:
                //粉丝列表
                if (mFUserId.equals(CommonUtils.getUserInfo().getFuserId())) {
                    bundle.putString("id", mFUserId);
                    bundle.putString("title", "我的粉丝");
                    bundle.putInt("type", RideDiaryFansListActivity.TYPE_FANS);
                    ActivityUtil.next(mActivity, RideDiaryFansListActivity.class, bundle, -1);
                }
                break;
            case R.id.m_lin_ride_diary_gz_container:
                //关注列表
                if (mFUserId.equals(CommonUtils.getUserInfo().getFuserId())) {
                    bundle.putString("id", mFUserId);
                    bundle.putString("title", "我的关注");
                    bundle.putInt("type", RideDiaryFansListActivity.TYPE_GZ);
                    ActivityUtil.next(mActivity, RideDiaryFansListActivity.class, bundle, -1);
                }
                break;
            case R.id.m_lin_ride_diary_tag_parent_container:
                // Passes the current tag names, comma-joined, to the selection screen. The chosen
                // tags come back through onActivityResult under REQ_TAG.
                bundle.putString("name", getSelectTagNames());
                ActivityUtil.next(mActivity, RideDiarySelectTagActivity.class, bundle, REQ_TAG, -1, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out, false);

                break;
            case R.id.m_rl_head_container:
                //查看大图
                if (mUserInfo == null) {
                    // Before the user info has loaded there is no avatar path, so the viewer is
                    // not opened.
                    break;
                }
                ArrayList<String> images = new ArrayList<>();
                // mUserInfo is set only after the user-info request succeeds. The avatar path here
                // is resolved the same way as in initUserView.
                String headPic = mUserInfo.getHeadPic();
                if (headPic != null && headPic.startsWith("http")) {
                    images.add(headPic);
                } else if (headPic != null && headPic.contains("insurance")) {
                    images.add(NetWorkConstant.getDomainName() + headPic);
                } else {
                    images.add(ConstantKey.RIDE_DIARY_IMG_BASE + headPic);
                }
                // Opens the image browser at index 0 with the single resolved avatar URL.
                ActivityUtil.nextBrowseImgs(mActivity, 0, images);
                break;
            case R.id.m_tv_edit_info:
                //编辑资料
                bundle.putParcelable("object", mUserInfo);
                ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, bundle, -1);

                break;
        }


    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Reacts to the refresh messages that httpRequestGz, httpRequestOp and httpRequestDelete
        // post, plus a finish message. "ride_diary_share" is accepted with no action.
        switch (event.getMessage()) {
            case "event_bus_finish":
                finish();
                break;
            case "ride_diary_me_info_refresh":
                //主页刷新
                httpRequestGetData();
                break;
            case "ride_diary_refresh":
                //动态列表刷新
                mPageIndex = 1;
                httpRequestGetDiaryList(XListRefreshType.ON_PULL_REFRESH);
                break;
            case "ride_diary_share":
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_TAG:
                if (resultCode == RESULT_OK) {
                    //标签选择
                    SerializableMap map = (SerializableMap) data.getSerializableExtra("object");
                    if (map != null) {
                        mLinRideDiaryTagContainer.removeAllViews();
                        mNewTagInfoList.clear();
                        for (String key : map.getMap().keySet()) {
                            onAddTagView(map.getMap().get(key));
                            //更新标签数据
                            Object object = map.getMap().get(key);
                            RideDiaryTagInfo tagInfo = (RideDiaryTagInfo) object;
                            mNewTagInfoList.add(tagInfo);
                        }
                    }
                    //网络请求
                    httpRequestUpdateTag();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the tags chosen in the last selection. After a successful update a copy becomes
     * mUserInfo's tag list.
     */
    List<RideDiaryTagInfo> mNewTagInfoList = new ArrayList<>();

    /**
     * Builds one tag chip: 18 dp high, 4 dp right margin, 3 dp side padding, 10 sp white text on a
     * background with 2 dp rounded corners. tagColor must be a string Color.parseColor accepts, or
     * it throws. The bean is stored as the view's tag so getSelectTagIds and getSelectTagNames can
     * read it back.
     */
    private void onAddTagView(Object object) {
        final RideDiaryTagInfo tagBean = (RideDiaryTagInfo) object;
        //更新标签列表
        TextView textView = new TextView(this);
        mLinRideDiaryTagContainer.addView(textView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 18));
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 4), 0);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(DensityUtil.dip2px(this, 3), 0, DensityUtil.dip2px(this, 3), 0);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        GradientDrawable jhBtnDrawable = new GradientDrawable();
        jhBtnDrawable.setCornerRadius(DensityUtil.dip2px(this, 2));
        jhBtnDrawable.setColor(Color.parseColor(tagBean.getTagColor()));
        textView.setBackground(jhBtnDrawable);
        textView.setText(tagBean.getTagName());
        textView.setTag(tagBean);
    }

    /**
     * 获取已标签id
     */
    private String getSelectTagIds() {
        // Joins the oid of every tagged child view with commas; views without a tag are skipped.
        // For example, two chips with oids a and b give "a,b", and an empty row gives "".
        int size = mLinRideDiaryTagContainer.getChildCount();
        String ids = "";
        if (size > 0) {
            for (int i = 0; i < mLinRideDiaryTagContainer.getChildCount(); i++) {
                View view = mLinRideDiaryTagContainer.getChildAt(i);
                if (view.getTag() != null) {
                    RideDiaryTagInfo tagBean = (RideDiaryTagInfo) view.getTag();
                    if (!TextUtils.isEmpty(ids)) {
                        ids += ",";
                    }
                    ids += tagBean.getOid();
                }
            }
        }

        return ids;
    }


    /**
     * Same walk as getSelectTagIds but joins tag names. For example, two chips named X and Y give
     * "X,Y".
     */
    private String getSelectTagNames() {
        int size = mLinRideDiaryTagContainer.getChildCount();
        String names = "";
        if (size > 0) {
            for (int i = 0; i < mLinRideDiaryTagContainer.getChildCount(); i++) {
                View view = mLinRideDiaryTagContainer.getChildAt(i);
                if (view.getTag() != null) {
                    RideDiaryTagInfo tagBean = (RideDiaryTagInfo) view.getTag();
                    if (!TextUtils.isEmpty(names)) {
                        names += ",";
                    }
                    names += tagBean.getTagName();
                }
            }
        }

        return names;
    }

    /**
     * Request code that links the tag selection screen to the REQ_TAG branch of onActivityResult.
     */
    private static final int REQ_TAG = 201;

    /**
     * desc 更新个人信息，标签接口
     */
    private void httpRequestUpdateTag() {
        // Only tagIds carries real data. The other profile fields are sent as "-1", and the ids
        // come from the tag views currently shown, not from mNewTagInfoList.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        map.put("subFrom", RideDiaryMeAddTask.SUB_FROM_FRIENDS);
        map.put("nickName", "-1");
        map.put("tagIds", getSelectTagIds());
        map.put("cityNo", "-1");
        map.put("motoTypeId", "-1");
        map.put("headPic", "-1");
        RideDiaryMeAddTask task = new RideDiaryMeAddTask(RideDiaryMeInfoActivity.this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // The shown tags are copied into mUserInfo only after the server accepts them.
                mUserInfo.setTags(new ArrayList<>(mNewTagInfoList));
            }

            @Override
            public void onFailure(int errorCode, String content) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", content, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }


    /**
     * Follows or unfollows friendUserId according to type. A progress dialog covers the request
     * and is dismissed in both callbacks.
     */
    private void httpRequestGz(String friendUserId, final int type) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("friendUserId", friendUserId);
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        map.put("type", type);
        RideDiaryGzTask task = new RideDiaryGzTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // Every loaded diary by that author gets its isAttention flag set to 1 for a
                // follow or 0 for an unfollow, and each row is redrawn. Both refresh events are
                // posted once for each matching item.
                for (int i = 0; i < mRideDiaryAdapter.getList().size(); i++) {
                    if (mRideDiaryAdapter.getList().get(i).getFuserId().equals(friendUserId)) {
                        if (type == RideDiaryGzTask.TYPE_GZ) {
                            mRideDiaryAdapter.getList().get(i).setIsAttention(1);
                        } else {
                            mRideDiaryAdapter.getList().get(i).setIsAttention(0);
                        }
                        mRideDiaryAdapter.notifyItemChanged(i);
                        //通知其它界面刷新
                        EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
                        EventBus.getDefault().post(new MessageEvent("ride_diary_me_info_refresh"));

                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String content) {
                dismissDialog();
                showToast(content);
            }
        });
        task.send();
    }


    /**
     * Sends a like, collect or share operation for one article. position is the adapter index
     * captured at tap time, and the success callback patches that item.
     */
    private void httpRequestOp(String articleId, final int type, final int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("motoUserId", CommonUtils.getUserId(mActivity));
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("content", "-1");
        map.put("type", type);
        map.put("articleId", articleId);
        map.put("commentId", "-1");
        map.put("cityName", "-1");
        map.put("parentCommentId", "-1");

        RideDiaryOpTask task = new RideDiaryOpTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                //修改item
                if (type == RideDiaryOpTask.TYPE_DIARY_LIKE) {
                    //点赞
                    mRideDiaryAdapter.getList().get(position).setIsRaise(1);
                    // The local count is adjusted by one instead of reloading, for example 5 likes
                    // becomes 6 after a like and 4 after a cancel.
                    mRideDiaryAdapter.getList().get(position).setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL) {
                    // 取消点赞
                    mRideDiaryAdapter.getList().get(position).setIsRaise(0);
                    mRideDiaryAdapter.getList().get(position).setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() - 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_SHARE) {
                    //分享
                    mRideDiaryAdapter.getList().get(position).setShareTimes(mRideDiaryAdapter.getList().get(position).getShareTimes() + 1);

                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT) {
                    //添加心愿
                    mRideDiaryAdapter.getList().get(position).setIsCollect(1);
                    mRideDiaryAdapter.getList().get(position).setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL) {
                    // 取消心愿
                    mRideDiaryAdapter.getList().get(position).setIsCollect(0);
                    mRideDiaryAdapter.getList().get(position).setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() - 1);
                }
                // Only the patched row is redrawn, then other screens are told to refresh their
                // lists.
                mRideDiaryAdapter.notifyItemChanged(position);
                //通知其它界面刷新
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
            }

            @Override
            public void onFailure(int errorCode, String content) {
                dismissDialog();
                showToast(content);
            }
        });
        task.send();
    }

    /**
     * One dialog is created lazily and reused. Both buttons are set again on every call, so
     * confirming deletes the diary from the latest call.
     */
    private void onCommonAlertDialog(final RideDiaryInfo info) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        mCommonAlertDialog.setMessage("确定删除该动态吗？");

        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                httpRequestDelete(info);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Deletes the article by id on behalf of the logged-in fuserId, or "-1" when it is empty.
     */
    private void httpRequestDelete(RideDiaryInfo bean) {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        map.put("articleId", bean.getArticleId());
        RideDiaryDeleteTask task = new RideDiaryDeleteTask(RideDiaryMeInfoActivity.this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();

                showToast("删除成功!");
                // Shows articleAmount minus the diaries deleted since the last load, for example 12
                // becomes 11 after one delete.
                mDeletedCount++;
                // The item stays in the adapter here. onEventMainThread reloads page 1 when it
                // receives "ride_diary_refresh".
                mTvRideDiaryTrendsCount.setText(String.format(getResources().getString(R.string.txt_ride_diary_trends_me_count), String.valueOf(mUserInfo.getArticleAmount() - mDeletedCount)));
                //通知其它界面刷新
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
            }

            @Override
            public void onFailure(int errorCode, String content) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", content, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        // The reusable delete dialog is dismissed and released before the activity goes away, so
        // its window does not outlive the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        super.onDestroy();
    }


}
