/*
 * Shows one ride-diary post passed in the launching Intent under "object": author header, tags,
 * text, a media grid, counters and a paged comment list. It lets the user like, collect, share,
 * follow the author, and post comments or replies. onCreate binds the views, fills them from the
 * RideDiaryInfo kept in mDiaryInfo, wires the listeners, then reports a read. Server actions go
 * through httpRequestOp or httpRequestGz, whose success callbacks change mDiaryInfo or the
 * adapter's list in place and redraw through the onChange helpers. The comment EditText holds the
 * pending action in its view tags, which onSendComment reads back when the user sends.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dorsavo.motoins.adapter.RideCommentAdapter;
import com.dorsavo.motoins.adapter.RideDiaryImgAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryCommentBaeInfo;
import com.dorsavo.motoins.bean.RideDiaryCommentInfo;
import com.dorsavo.motoins.bean.RideDiaryCommentReplyInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryCommentListTask;
import com.dorsavo.motoins.http.task.RideDiaryGzTask;
import com.dorsavo.motoins.http.task.RideDiaryOpTask;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 摩友圈动态评论主界面
 */
public class RideDiaryDetailActivity extends SwipeBackActivity {


    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null until that call
     * has run.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the post's images and videos; intViews gives it a 3-column grid only when the post has
     * files.
     */
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerViewImg;
    /**
     * Custom list whose onLast callback, set in intListener, drives paging of the comment list.
     */
    @BindView(R.id.m_recycler_comment)
    MyRecyclerView mRecyclerComment;
    @BindView(R.id.m_btn_gz)
    TextView mBtnGz;
    @BindView(R.id.m_iv_user_head)
    RoundImageView mIvUserHead;
    @BindView(R.id.m_tv_user_nick_name)
    TextView mTvUserNickName;
    @BindView(R.id.m_tv_user_des)
    TextView mTvUserDes;
    @BindView(R.id.m_iv_car_rz)
    ImageView mIvCarRz;
    @BindView(R.id.m_iv_diary_tag_jx)
    ImageView mIvDiaryTagJx;
    @BindView(R.id.m_iv_diary_tag_yc)
    ImageView mIvDiaryTagYc;
    @BindView(R.id.m_tv_diary_topic)
    TextView mTvDiaryTopic;
    @BindView(R.id.m_tv_diary_address)
    TextView mTvDiaryAddress;
    @BindView(R.id.m_tv_diary_title)
    TextView mTvDiaryTitle;
    @BindView(R.id.m_tv_diary_content)
    TextView mTvDiaryContent;
    @BindView(R.id.m_tv_daily_share_count)
    TextView mTvDailyShareCount;
    @BindView(R.id.m_tv_daily_like_count)
    TextView mTvDailyLikeCount;
    @BindView(R.id.m_tv_daily_collect_count)
    TextView mTvDailyCollectCount;
    @BindView(R.id.m_tv_diary_read_count)
    TextView mTvDiaryReadCount;
    /**
     * One input shared by new comments and replies; its plain tag holds the operation type, and
     * its keyed tags hold the target comment id, parent id and list position.
     */
    @BindView(R.id.m_et_comment)
    EditText mEtComment;
    /**
     * Only ever set VISIBLE in intViews, never hidden there, so while no tag applies its
     * visibility is whatever the layout gives it.
     */
    @BindView(R.id.m_lin_diary_tag_container)
    LinearLayout mLinDiaryTagContainer;
    @BindView(R.id.m_lin_bottom_input_container)
    LinearLayout mLinBottomInputContainer;
    @BindView(R.id.m_lin_ride_diary_expression_parent_container)
    LinearLayout mLinRideDiaryExpressionParentContainer;

    /**
     * True when the last comment page came back full (10 or more items); onLast only requests
     * another page while this is set.
     */
    private boolean mLoadMore = false;
    private FootLoadingView footLoadingView;
    /**
     * One-based page number sent as pageNum; it is reset to 1 before every refresh and incremented
     * before every load-more request.
     */
    private int mPageIndex = 1;
    /**
     * The post on screen, read from the Intent; the operation callbacks change its flags and
     * counters in place, and the onChange helpers redraw from it.
     */
    private RideDiaryInfo mDiaryInfo;
    private RideDiaryImgAdapter mAdapterImg;
    private RideCommentAdapter mAdapter;
    /**
     * Hot comments from the latest refresh, kept so that later pages can drop regular comments
     * that duplicate them.
     */
    private List<RideDiaryCommentInfo> mCommentListHost;
    /**
     * Recycled and cleared in onDestroy if it holds a bitmap that is not yet recycled.
     */
    private Bitmap mBitMapShare;
    /**
     * Points returned by the latest successful operation, read from the "score" field of the
     * response.
     */
    private int mScore;
    private String mScoreContent;
    /**
     * Set when a share earned points, so that onResume shows the points toast once this screen is
     * back in front, instead of the callback showing it.
     */
    private boolean mIsShareSuccess = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bindings find no views.
        setContentView(R.layout.activity_ride_diary_detail);
        ButterKnife.bind(this);
        initActionBar();
        // Must run before intViews, which dereferences mDiaryInfo throughout; the action bar
        // listeners only read it when clicked, so their setup may come first.
        getIntentDatas();
        intViews();
        // Runs after intViews because it attaches listeners to mAdapter and mAdapterImg, which
        // intViews creates.
        intListener();
        // Reports a read of this post; no comment request is made here, since comments load on
        // pull-to-refresh, on reload, or when a "ride_diary_refresh" message reaches
        // onEventMainThread.
        httpRequestRead(mDiaryInfo.getArticleId(), RideDiaryOpTask.TYPE_COMMENT_READ);
    }

    private void getIntentDatas() {
        // Null when the extra is absent; the code after this assumes a post is present.
        mDiaryInfo = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        // Sets the title, a left back arrow and a right "more" image, with no text on either side.
        mActionBar.initTitleBarInfo(
                "动态详情", R.drawable.arrow_left, R.drawable.icon_diary_more, "", "");
        // Converts 8dp to pixels for the height of the right image.
        mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 8));
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {
                //更多
                Bundle bundle = new Bundle();
                // The option sheet only receives the article id, under key "id".
                bundle.putString("id", mDiaryInfo.getArticleId());
                // Opens the option sheet with the action-sheet enter and exit animations.
                ActivityUtil.next(mActivity, RideDiarySelectMoreOptionActivity.class, bundle, -1, -1,
                        R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out, false);
            }
        });
    }

    private void intViews() {
        mTvDiaryTitle.setMaxLines(10);
        // Makes the keyboard show a send key, which the editor-action listener in intListener
        // turns into onSendComment.
        mEtComment.setImeOptions(EditorInfo.IME_ACTION_SEND); // 设置软键盘的发送键
        mEtComment.setRawInputType(InputType.TYPE_CLASS_TEXT); // 普通文本输入

        //如果是自己：隐藏关注
        if (mDiaryInfo.getFuserId().equals(CommonUtils.getUserInfo().getFuserId())) {
            mBtnGz.setVisibility(View.GONE);
        } else {
            mBtnGz.setVisibility(View.VISIBLE);
        }
        //头像
        if (!TextUtils.isEmpty(mDiaryInfo.getHeadPic())) {
            if (mDiaryInfo.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(mIvUserHead,
                        mDiaryInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                if (mDiaryInfo.getHeadPic().contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(mIvUserHead,
                            NetWorkConstant.getDomainName() + mDiaryInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(mIvUserHead,
                            ConstantKey.RIDE_DIARY_IMG_BASE + mDiaryInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                    R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                }
            }
        }
        // The nickname, title and content all pass through the same Util.replacePhoneByStr call
        // with argument 0 before display.
        mTvUserNickName.setText(Util.replacePhoneByStr(mDiaryInfo.getNickName(), 0));
        // Builds "发布于<formatted time>·<city>". getCity wins over getCityName, and when both are
        // empty no separator is added.
        StringBuffer buffer = new StringBuffer();
        buffer.append("发布于");
        buffer.append(DateUtil.timestampToSdate(mDiaryInfo.getTime(), "yyyy.MM.dd HH:mm"));
        if (!TextUtils.isEmpty(mDiaryInfo.getCity())) {
            buffer.append("·");
            buffer.append(mDiaryInfo.getCity());
        } else if (!TextUtils.isEmpty(mDiaryInfo.getCityName())) {
            buffer.append("·");
            buffer.append(mDiaryInfo.getCityName());
        }
        mTvUserDes.setText(buffer.toString());
        //设置标签图标
        if (mDiaryInfo.getChoiceness() == 1) {
            //精选
            mIvDiaryTagJx.setVisibility(View.VISIBLE);
            mLinDiaryTagContainer.setVisibility(View.VISIBLE);
        } else {
            mIvDiaryTagJx.setVisibility(View.GONE);
        }
        if (mDiaryInfo.getOrigin() == 1) {
            //原创
            mIvDiaryTagYc.setVisibility(View.VISIBLE);
            mLinDiaryTagContainer.setVisibility(View.VISIBLE);
        } else {
            mIvDiaryTagYc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDiaryInfo.getTopics())) {
            //话题
            mTvDiaryTopic.setText(mDiaryInfo.getTopics());
            mTvDiaryTopic.setVisibility(View.VISIBLE);
            mLinDiaryTagContainer.setVisibility(View.VISIBLE);
        } else {
            mTvDiaryTopic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDiaryInfo.getAddress())) {
            //地址
            mTvDiaryAddress.setText(mDiaryInfo.getAddress());
            mTvDiaryAddress.setVisibility(View.VISIBLE);
            mLinDiaryTagContainer.setVisibility(View.VISIBLE);
        } else {
            mTvDiaryAddress.setVisibility(View.GONE);
        }
        // Only the visibility depends on the title; the text is set below in either case.
        if (!TextUtils.isEmpty(mDiaryInfo.getTitle())) {
            //标题
            mTvDiaryTitle.setVisibility(View.VISIBLE);
        } else {
            mTvDiaryTitle.setVisibility(View.GONE);
        }
        mTvDiaryTitle.setText(Util.replacePhoneByStr(mDiaryInfo.getTitle(), 0));
        //内容
        mTvDiaryContent.setText(Html.fromHtml(Util.replacePhoneByStr(mDiaryInfo.getContent(), 0)));
        // A maximum of 999 lines lets the content expand fully.
        mTvDiaryContent.setMaxLines(999);
        //分享数
        mTvDailyShareCount.setText(String.valueOf(mDiaryInfo.getShareTimes()));
        //点赞数
        mTvDailyLikeCount.setText(String.valueOf(mDiaryInfo.getRaiseTimes()));
        //收藏
        mTvDailyCollectCount.setText(String.valueOf(mDiaryInfo.getCollectTimes()));
        //阅读量
        mTvDiaryReadCount.setText(mDiaryInfo.getReadTimes() > 10000 ? (mDiaryInfo.getReadTimes() / 10000) + "w+" :
                String.valueOf(mDiaryInfo.getReadTimes()));

        // Applies the follow, like and collect states from mDiaryInfo flags, so the icons match
        // the post as it arrived.
        onChangeGz();
        onChangeLike();
        onChangeCollect();
        //图片/视频
        mAdapterImg = new RideDiaryImgAdapter(mActivity, mDiaryInfo);
        mRecyclerViewImg.setAdapter(mAdapterImg);
        if (mDiaryInfo.getFiles() != null && mDiaryInfo.getFiles().size() > 0) {
            mRecyclerViewImg.setVisibility(View.VISIBLE);
            // Three spans per row; getSpanSize reads the live file count, so a single file takes 2
            // of 3 spans and several files take one span each.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (mDiaryInfo.getFiles().size() == 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            mRecyclerViewImg.setLayoutManager(gridLayoutManager);
            mAdapterImg.setList(mDiaryInfo.getFiles());
        } else {
            mRecyclerViewImg.setVisibility(View.GONE);
        }
        //评论
        footLoadingView = new FootLoadingView(mActivity);
        mAdapter = new RideCommentAdapter(this, mDiaryInfo);
        // A one-span vertical staggered grid lays comments out as a plain vertical list.
        mRecyclerComment.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setFooterView(footLoadingView);
        mRecyclerComment.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRecyclerComment.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerComment.getItemAnimator().setChangeDuration(0);
        // The default mode is a new comment on the post; onSendComment reads this tag to pick the
        // request type.
        mEtComment.setTag(RideDiaryOpTask.TYPE_DIARY_COMMENT);
        mEtComment.setHint("我想说…");
        if (mDiaryInfo.isValCarOwner()) {
            mIvCarRz.setVisibility(View.VISIBLE);
        } else {
            mIvCarRz.setVisibility(View.GONE);
        }
    }

    /**
     * 改变关注状态
     */
    private void onChangeGz() {
        // Only isAttention == 1 counts as followed; any other value shows the blue "+关注" button.
        if (mDiaryInfo.getIsAttention() == 1) {
            //已关注
            mBtnGz.setText("已关注");
            mBtnGz.setTextColor(getResources().getColor(R.color.color_AEAEAE));
            mBtnGz.setBackgroundResource(R.drawable.bg_cir15_white_border_gray);
        } else {
            //未关注
            mBtnGz.setText("+关注");
            mBtnGz.setTextColor(getResources().getColor(R.color.color_008EFE));
            mBtnGz.setBackgroundResource(R.drawable.bg_cir15_white_border_blue);
        }
    }

    /**
     * 改变点赞状态
     */
    private void onChangeLike() {
        // setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its
        // minimum size first, or nothing is drawn.
        if (mDiaryInfo.getIsRaise() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_daily_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvDailyLikeCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_daily_like_default);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvDailyLikeCount.setCompoundDrawables(drawable, null, null, null);
        }
        // The count is redrawn here, so callers only need to update mDiaryInfo before calling.
        mTvDailyLikeCount.setText(String.valueOf(mDiaryInfo.getRaiseTimes()));
    }

    /**
     * 改变收藏状态
     */
    private void onChangeCollect() {
        // Same pattern as the like state: an isCollect of 1 picks the selected icon, and the icon
        // gets its bounds before it is attached.
        if (mDiaryInfo.getIsCollect() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvDailyCollectCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect_defaul);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvDailyCollectCount.setCompoundDrawables(drawable, null, null, null);
        }
        // Redraws the collect count from mDiaryInfo.
        mTvDailyCollectCount.setText(String.valueOf(mDiaryInfo.getCollectTimes()));
    }

    private void intListener() {
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the reload button and pull-to-refresh restart from page 1 and replace the
                // list.
                mPageIndex = 1;
                httpRequestGetDiaryCommentList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDiaryCommentList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mRecyclerComment.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Reaching the end is ignored while a pull refresh is running, so a load-more page
                // is not mixed into a list that is about to be replaced.
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    if (mLoadMore) {
                        footLoadingView.setLoading();
                        // The page number is raised before the request is sent, so the request
                        // asks for the next page.
                        mPageIndex++;
                        httpRequestGetDiaryCommentList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        footLoadingView.setNoMore();
                    }
                }
            }
        });
        //文字跳详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment opens its detail screen with the comment under "object" and
                // the post under "object1".
                RideDiaryCommentInfo info = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", info);
                bundle.putParcelable("object1", mDiaryInfo);
                ActivityUtil.next(mActivity, RideDiaryCommentDetailActivity.class, bundle, -1);
            }
        });
        // Only the child views registered here produce onItemChildClick calls; the branches below
        // match on these ids.
        mAdapter.addChildClickViewIds(R.id.m_iv_comment_user_head, R.id.m_tv_comment_user_name, R.id.m_lin_comment_reply_all,
                R.id.m_tv_daily_comment_count, R.id.m_tv_daily_comment_like_count, R.id.m_tv_daily_comment_report);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RideDiaryCommentInfo info = mAdapter.getList().get(position);
                if (view.getId() == R.id.m_iv_comment_user_head || view.getId() == R.id.m_tv_comment_user_name) {
                    //个人主页
                    Bundle bundle = new Bundle();
                    // Opens the commenter's profile, passing their user id and nickname.
                    bundle.putString("id", info.getFuserId());
                    bundle.putString("name", info.getNickName());
                    ActivityUtil.next(mActivity, RideDiaryMeInfoActivity.class, bundle, -1);
                } else if (view.getId() == R.id.m_lin_comment_reply_all) {
                    //评论详情
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", info);
                    bundle.putParcelable("object1", mDiaryInfo);
                    ActivityUtil.next(mActivity, RideDiaryCommentDetailActivity.class, bundle, -1);
                } else if (view.getId() == R.id.m_tv_daily_comment_count) {
                    // Switches the input to reply mode. The comment's id is stored as both target
                    // and parent id, and its position is kept so the success callback can raise
                    // that row's reply count.
                    onContentGetFocus();
                    mEtComment.setTag(RideDiaryOpTask.TYPE_COMMENT_REPLY);
                    mEtComment.setHint("回复" + info.getNickName());
                    mEtComment.setTag(R.id.tag_id, info.getCommentId());
                    mEtComment.setTag(R.id.tag_parent_id, info.getCommentId());
                    mEtComment.setTag(R.id.tag_position, position);
                } else if (view.getId() == R.id.m_tv_daily_comment_like_count) {
                    //点赞评论
                    if (info.getIsRaise() == 1) {
                        //取消点赞
                        httpRequestOp(mDiaryInfo.getArticleId(), info.getCommentId(), info.getCommentId(), "-1", RideDiaryOpTask.TYPE_COMMENT_LIKE_CANCEL, position);
                    } else {
                        //点赞
                        httpRequestOp(mDiaryInfo.getArticleId(), info.getCommentId(), info.getCommentId(), "-1", RideDiaryOpTask.TYPE_COMMENT_LIKE, position);
                    }
                } else if (view.getId() == R.id.m_tv_daily_comment_report) {
                    Bundle bundle = new Bundle();
                    // Opens the report screen with only the comment id.
                    bundle.putString("id", info.getCommentId());
                    ActivityUtil.next(mActivity, RideDiaryCommentReportActivity.class, bundle, -1);
                }

            }
        });
        //回复详情
        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked reply view carries its RideDiaryCommentReplyInfo as its plain tag,
                // and the parent comment id and list position as keyed tags.
                RideDiaryCommentReplyInfo info = (RideDiaryCommentReplyInfo) v.getTag();
                onContentGetFocus();
                mEtComment.setTag(RideDiaryOpTask.TYPE_COMMENT_REPLY_TO_REPLY);
                mEtComment.setHint("回复" + info.getDoComentNickName());
                // In reply-to-reply mode the target id is the reply's own commentId, while the
                // parent id and position come from the clicked view.
                mEtComment.setTag(R.id.tag_id, info.getCommentId()); //回复的评论id
                mEtComment.setTag(R.id.tag_parent_id, v.getTag(R.id.tag_parent_id)); //被回复评论的id
                mEtComment.setTag(R.id.tag_position, v.getTag(R.id.tag_position));
            }
        });
        mAdapterImg.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the post's file list; URLs ending in ".mp4" (any case) are
                // treated as video and do nothing here, and any other file opens the image browser
                // at that position.
                String url = mDiaryInfo.getFiles().get(position).getUrl();
                if (!url.toLowerCase().endsWith(".mp4")) {
                    //图片
                    //浏览大图
                    ActivityUtil.nextBrowseImgs(mActivity, position, mDiaryInfo.getImageList());
                }
            }
        });
        mEtComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled and consumed; other editor actions return false
                // so the default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 发送评论
                    onSendComment();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取摩友圈动态评论列表
     */
    private void httpRequestGetDiaryCommentList(final XListRefreshType xListRefreshType) {
        Map<String, Object> params = new HashMap<>();
        // A user without an fuserId is sent as "-1".
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("articleId", mDiaryInfo.getArticleId());
        // The page size of 10 must match the comCount >= 10 check in onSuccess that decides
        // whether more pages exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        RideDiaryCommentListTask task = new RideDiaryCommentListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<RideDiaryCommentBaeInfo>() {
            @Override
            public void onSuccess(RideDiaryCommentBaeInfo data) {
                // Counted before hot comments are removed, so a page of 10 that contained hot
                // duplicates still counts as full.
                final int comCount = data.getComComments() != null ? data.getComComments().size() : 0;
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // On refresh the hot comments are kept for later pages, flagged hot, removed
                    // from the regular list by id, and put in front. For example, hot [A, B] with
                    // regular [A, C, D] gives [A, B, C, D]. When either list is empty, the regular
                    // list is shown as it came.
                    mCommentListHost = data.getHotComments();
                    if (data.getComComments() != null && data.getComComments().size() > 0
                            && data.getHotComments() != null && data.getHotComments().size() > 0) {
                        //把普通评论中的人气评论删除
                        hostLoop:
                        for (RideDiaryCommentInfo hostComment : data.getHotComments()) {
                            hostComment.setHot(true);
                            // The inner loop stops right after its removal, so iteration does not
                            // go on over the changed list.
                            for (RideDiaryCommentInfo commentInfo : data.getComComments()) {
                                if (hostComment.getCommentId().equals(commentInfo.getCommentId())) {
                                    data.getComComments().remove(commentInfo);
                                    break;
                                }
                            }
                        }
                        data.getComComments().addAll(0, data.getHotComments());
                    }
                    // Replaces the whole list, dropping any pages loaded earlier.
                    mAdapter.setList(data.getComComments());
                } else {
                    // On load-more, any regular comment whose id matches a saved hot comment is
                    // dropped, so hot comments pinned at the top are not repeated further down.
                    if (data.getComComments() != null && data.getComComments().size() > 0 && mCommentListHost != null && mCommentListHost.size() > 0) {
                        //把当前普通评论中的人气评论删除
                        hostLoop:
                        for (RideDiaryCommentInfo comment : new ArrayList<RideDiaryCommentInfo>(data.getComComments())) {
                            for (RideDiaryCommentInfo host : mCommentListHost) {
                                if (host.getCommentId().equals(comment.getCommentId())) {
                                    data.getComComments().remove(comment);
                                    break;
                                }
                            }
                        }
                    }
                    // Appends the filtered page after the items already shown.
                    mAdapter.addList(data.getComComments());
                }
                // A full page means another may exist; a short page marks the footer as having no
                // more and stops onLast from requesting.
                if (comCount >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                // Stops the refresh spinner whether this was a refresh or a load-more.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed page shows the server message and marks the footer as having no more.
                showToast(errMsg);
                mSwipeRefreshLayout.setRefreshing(false);
                footLoadingView.setNoMore();
            }
        });
        task.send();
    }

    /**
     * ButterKnife routes clicks on these ids here; an id without a case below does nothing.
     */
    @OnClick({R.id.m_tv_send, R.id.m_tv_daily_share_count, R.id.m_tv_daily_like_count, R.id.m_tv_daily_comment_count, R.id.m_tv_daily_collect_count,
            R.id.m_iv_user_head, R.id.m_btn_gz, 2131232412, 2131233169})
    public void onViewClicked(View view) {
        // Only the head-image case puts anything into this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_tv_send:
                //发送评论
                onSendComment();
                break;
            // Likes or unlikes the post by its current isRaise flag; "-1" fills the unused comment
            // fields, and position -1 marks that no list row is affected.
            case R.id.m_tv_daily_like_count:
                //点赞
                if (mDiaryInfo.getIsRaise() == 1) {
                    //取消点赞
                    httpRequestOp(mDiaryInfo.getArticleId(), "-1", "-1", "-1", RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL, -1);
                } else {
                    httpRequestOp(mDiaryInfo.getArticleId(), "-1", "-1", "-1", RideDiaryOpTask.TYPE_DIARY_LIKE, -1);
                }
                break;
            case R.id.m_tv_daily_collect_count:
                //收藏
                if (mDiaryInfo.getIsCollect() == 1) {
                    // Collect and uncollect follow the same toggle pattern, keyed on isCollect.
                    httpRequestOp(mDiaryInfo.getArticleId(), "-1", "-1", "-1", RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL, -1);
                } else {
                    httpRequestOp(mDiaryInfo.getArticleId(), "-1", "-1", "-1", RideDiaryOpTask.TYPE_COMMENT_COLLECT, -1);
                }
                break;
            case R.id.m_tv_daily_share_count:
                //分享
                if (mDiaryInfo.getFiles() != null && mDiaryInfo.getFiles().size() > 0) {
                    // With media present, the first grid cell's ImageView is captured through its
                    // drawing cache and saved to a file, and the returned path is used as the
                    // share icon.
                    ImageView imageView = (ImageView) mAdapterImg.getViewByPosition(0, R.id.iv_img);
                    imageView.setDrawingCacheEnabled(true);
                    // 获得图片
                    imageView.buildDrawingCache();
                    // The bitmap is saved before destroyDrawingCache, because destroying the cache
                    // releases that bitmap.
                    String shareIcon = ImageUtils.saveBitmap(mActivity, imageView.getDrawingCache(), 1);
                    // 释放缓存
                    imageView.destroyDrawingCache();
                    // The title and content fall back to the post's share title and share content
                    // when they are empty; posts without media share the URL alone through
                    // ShareUtil.
                    ShareDialogActivity.startActivity(mActivity, !TextUtils.isEmpty(mDiaryInfo.getTitle()) ? mDiaryInfo.getTitle() : mDiaryInfo.getShareTitle(),
                            !TextUtils.isEmpty(mDiaryInfo.getContent()) ? mDiaryInfo.getContent() : mDiaryInfo.getShareContent(), mDiaryInfo.getShareUrl(), shareIcon);
                } else {
                    ShareUtil.shareUrl(mActivity, !TextUtils.isEmpty(mDiaryInfo.getTitle()) ? mDiaryInfo.getTitle() : mDiaryInfo.getShareTitle(),
                            !TextUtils.isEmpty(mDiaryInfo.getContent()) ? mDiaryInfo.getContent() : mDiaryInfo.getShareContent(), mDiaryInfo.getShareUrl(), 1);
                }
                break;
            case R.id.m_tv_daily_comment_count:
                //评论
                onContentGetFocus();
                mEtComment.setTag(RideDiaryOpTask.TYPE_DIARY_COMMENT);
                mEtComment.setHint("我想说…");
                break;
            case R.id.m_iv_user_head:
                //头像 -> 个人主页
                bundle.putString("id", mDiaryInfo.getFuserId());
                bundle.putString("name", mDiaryInfo.getNickName());
                ActivityUtil.next(mActivity, RideDiaryMeInfoActivity.class, bundle, -1);
                break;
            case R.id.m_btn_gz:
                //关注
                if (mDiaryInfo.getIsAttention() == 1) {
                    //已关注->取消关注
                    httpRequestGz(mDiaryInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL);
                } else {
                    httpRequestGz(mDiaryInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ);
                }
                break;
        }
    }

    private void onSendComment() {
        // Input that is blank after trimming is not sent; a toast asks for content instead.
        if (TextUtils.isEmpty(mEtComment.getText().toString().trim())) {
            showToast("请输入你想说的内容");
        } else {
            // A null tag, or a tag equal to TYPE_DIARY_COMMENT, sends a new comment with "-1" ids
            // and position -1. The tag is stored as an Integer and read back through toString and
            // parseInt.
            if (mEtComment.getTag() == null || Integer.parseInt(mEtComment.getTag().toString()) == RideDiaryOpTask.TYPE_DIARY_COMMENT) {
                // 发表评论
                httpRequestOp(mDiaryInfo.getArticleId(), "-1", "-1",
                        mEtComment.getText().toString().trim(),
                        mEtComment.getTag() == null ? RideDiaryOpTask.TYPE_DIARY_COMMENT : Integer.parseInt(mEtComment.getTag().toString()), -1);
            } else {
                // 回复评论
                if ((mEtComment.getTag() != null &&
                        Integer.parseInt(mEtComment.getTag().toString()) == RideDiaryOpTask.TYPE_COMMENT_REPLY) || Integer.parseInt(mEtComment.getTag().toString()) == RideDiaryOpTask.TYPE_COMMENT_REPLY_TO_REPLY) {
                    // Reply modes send the stored target id, parent id and position from the keyed
                    // tags. For example, replying to the comment at position 3 with id "c9" sends
                    // commentId "c9", parentCommentId "c9" and position 3. Any other tag value
                    // sends nothing.
                    httpRequestOp(mDiaryInfo.getArticleId(), mEtComment.getTag(R.id.tag_id).toString(), mEtComment.getTag(R.id.tag_parent_id).toString(),
                            mEtComment.getText().toString().trim(), Integer.parseInt(mEtComment.getTag().toString()), Integer.parseInt(mEtComment.getTag(R.id.tag_position).toString()));
                }
            }
        }
    }

    private void onContentGetFocus() {
        // Makes the input focusable in touch mode before requesting focus, then forces the soft
        // keyboard open for it.
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus(); //获取焦点
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtComment, InputMethodManager.SHOW_FORCED); // 显示输入法
    }

    /**
     * 关注/取消关注
     *
     * @param friendUserId 被关注用户id
     * @param type         1 关注，0 取消关注
     */
    private void httpRequestGz(final String friendUserId, final int type) {
        // A progress dialog is shown here and dismissed in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("friendUserId", friendUserId);
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("type", type);
        RideDiaryGzTask task = new RideDiaryGzTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // Only TYPE_GZ sets the followed flag; any other type clears it, and onChangeGz
                // then redraws the button.
                if (type == RideDiaryGzTask.TYPE_GZ) {
                    mDiaryInfo.setIsAttention(1);
                } else {
                    mDiaryInfo.setIsAttention(0);
                }
                onChangeGz();
                //通知列表刷新
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
                EventBus.getDefault().post(new MessageEvent("ride_diary_me_info_refresh"));
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissDialog();
                showToast(errMsg);
            }
        });
        task.send();
    }

    /**
     * 摩友圈动态各种操作（点赞/取消点赞文章、点赞/取消点赞评论、发布/回复评论、分享、收藏/取消收藏）
     */
    private void httpRequestOp(final String articleId, String commentId, String parentCommentId,
                               String content, final int type, final int position) {
        // A progress dialog covers the request and is dismissed in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Every operation sends the same set of fields; callers pass "-1" for the ones that do not
        // apply, and cityName is always "-1".
        params.put("motoUserId", CommonUtils.getUserId(mActivity));
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("content", content);
        params.put("type", type);
        params.put("articleId", articleId);
        params.put("commentId", commentId);
        params.put("parentCommentId", parentCommentId);
        params.put("cityName", "-1");
        RideDiaryOpTask task = new RideDiaryOpTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // Each branch mirrors the server change locally, updating mDiaryInfo or the
                // adapter row, then redraws only the affected views.
                if (type == RideDiaryOpTask.TYPE_DIARY_LIKE) {
                    //点赞文章
                    mDiaryInfo.setIsRaise(1);
                    mDiaryInfo.setRaiseTimes(mDiaryInfo.getRaiseTimes() + 1);
                    onChangeLike();
                } else if (type == RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL) {
                    //取消点赞文章
                    mDiaryInfo.setIsRaise(0);
                    mDiaryInfo.setRaiseTimes(mDiaryInfo.getRaiseTimes() - 1);
                    onChangeLike();
                } else if (type == RideDiaryOpTask.TYPE_DIARY_COMMENT) {
                    //发布评论
                    mEtComment.setText("");
                    mEtComment.setHint("我想说…");
                    mEtComment.setTag(RideDiaryOpTask.TYPE_DIARY_COMMENT);
                    // Resets the input to new-comment mode and raises the post's comment count;
                    // the comment list itself is not changed here.
                    mDiaryInfo.setCommentTimes(mDiaryInfo.getCommentTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_LIKE) {
                    //点赞评论
                    mAdapter.getList().get(position).setIsRaise(1);
                    mAdapter.getList().get(position).setRaiseTimes(mAdapter.getList().get(position).getRaiseTimes() + 1);
                    mAdapter.notifyItemChanged(position);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_LIKE_CANCEL) {
                    //取消点赞评论
                    mAdapter.getList().get(position).setIsRaise(0);
                    mAdapter.getList().get(position).setRaiseTimes(mAdapter.getList().get(position).getRaiseTimes() - 1);
                    mAdapter.notifyItemChanged(position);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT) {
                    //收藏文章
                    mDiaryInfo.setIsCollect(1);
                    mDiaryInfo.setCollectTimes(mDiaryInfo.getCollectTimes() + 1);
                    onChangeCollect();
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL) {
                    //取消收藏文章
                    mDiaryInfo.setIsCollect(0);
                    mDiaryInfo.setCollectTimes(mDiaryInfo.getCollectTimes() - 1);
                    onChangeCollect();
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_REPLY || type == RideDiaryOpTask.TYPE_COMMENT_REPLY_TO_REPLY) {
                    //回复评论
                    mEtComment.setText("");
                    mEtComment.setHint("我想说…");
                    // A null plain tag returns the input to new-comment mode, because
                    // onSendComment treats null as TYPE_DIARY_COMMENT; the keyed target tags are
                    // cleared and the position reset to -1.
                    mEtComment.setTag(null);
                    mEtComment.setTag(R.id.tag_id, null);
                    mEtComment.setTag(R.id.tag_parent_id, null);
                    mEtComment.setTag(R.id.tag_position, -1);
                    // Raises the reply count on the replied-to row at the position saved when
                    // reply mode began.
                    mAdapter.getList().get(position).setCommentTimes(mAdapter.getList().get(position).getCommentTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_SHARE) {
                    //分享
                    //分享数量+1
                    mDiaryInfo.setShareTimes(mDiaryInfo.getShareTimes() + 1);
                    mTvDailyShareCount.setText(String.valueOf(mDiaryInfo.getShareTimes()));
                }
                //刷新列表
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
                EventBus.getDefault().post(new MessageEvent("ride_diary_me_info_refresh"));
                // The response is parsed as JSON with an int "score"; a body that is not JSON, or
                // has no such field, is caught and only logged, so no points toast appears.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    mScore = jsonObject.getInt("score");
                    // A positive score posts a points refresh event. For shares the toast waits
                    // for onResume through mIsShareSuccess, and every other operation toasts at
                    // once.
                    if (mScore > 0) { //大于0 获取积分 提示
                        EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                        // Assigned only when points were earned, so a share that earned nothing
                        // leaves the flag as it was.
                        mIsShareSuccess = type == RideDiaryOpTask.TYPE_DIARY_SHARE;
                        mScoreContent = type == RideDiaryOpTask.TYPE_DIARY_SHARE ? "分享" : "评论";
                        if (type != RideDiaryOpTask.TYPE_DIARY_SHARE) {
                            // The message carries HTML font markup in red around the points, and
                            // its action opens the points screen.
                            ToastX.show(mActivity,
                                    "摩友圈图文" + mScoreContent + "成功，获得<font color='#FE0000'>" + mScore + "积分！</font>"
                                    , "前往查看≫", new ToastX.ActionCallback() {
                                        @Override
                                        public void onAction() {
                                            ActivityUtil.next(mActivity, SignScoreActivity.class);
                                        }
                                    });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissDialog();
                showToast(errMsg);
            }
        });
        task.send();
    }

    /**
     * 阅读量+1
     *
     * @param type 阅读
     */
    private void httpRequestRead(final String diaryId, final int type) {
        // Uses the same operation task as httpRequestOp with the read type; every field that does
        // not apply is "-1", and no progress dialog is shown.
        Map<String, Object> params = new HashMap<>();
        params.put("motoUserId", CommonUtils.getUserId(mActivity));
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("content", "-1");
        params.put("type", type);
        params.put("articleId", diaryId);
        params.put("commentId", "-1");
        params.put("parentCommentId", "-1");
        params.put("cityName", "-1");
        RideDiaryOpTask task = new RideDiaryOpTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                // On success the refresh event carries this post's id in a bundle under "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", diaryId);
                //通知摩友圈界面刷新一个数据
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh", bundle));
                EventBus.getDefault().post(new MessageEvent("ride_diary_me_info_refresh"));
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed read still posts a plain refresh event.
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
            }
        });
        task.send();
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // "ride_diary_refresh" reloads the comments from page 1. "ride_diary_share" records a
        // share on the server through TYPE_DIARY_SHARE.
        if (event.getMessage().equals("ride_diary_refresh")) {
            //摩友圈更新数据
            mPageIndex = 1;
            httpRequestGetDiaryCommentList(XListRefreshType.ON_PULL_REFRESH);
        } else if (event.getMessage().equals("ride_diary_share")) {
            //分享成功
            httpRequestOp(mDiaryInfo.getArticleId(), "-1", "-1", "-1", RideDiaryOpTask.TYPE_DIARY_SHARE, -1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A one-shot flag, cleared before the toast, so the points message for a share appears
        // only once after returning to this screen.
        if (mIsShareSuccess) {
            mIsShareSuccess = false;
            ToastX.show(mActivity,
                    "摩友圈图文" + mScoreContent + "成功，获得<font color='#FE0000'>" + mScore + "积分！</font>"
                    , "前往查看≫", new ToastX.ActionCallback() {
                        @Override
                        public void onAction() {
                            ActivityUtil.next(mActivity, SignScoreActivity.class);
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the share bitmap only if it exists and is not already recycled, then drops the
        // reference.
        if (null != mBitMapShare && !mBitMapShare.isRecycled()) {
            mBitMapShare.recycle();
            mBitMapShare = null;
        }
    }
}
