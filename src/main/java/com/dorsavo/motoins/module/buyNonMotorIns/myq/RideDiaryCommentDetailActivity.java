/*
 * Shows one ride-diary comment with its replies, lets the user reply to the comment or to a single
 * reply, and toggles the user's like on the comment. The diary and the comment arrive as intent
 * extras and fill the header views. The reply list is fetched page by page through
 * RideDiaryReplyListTask, replacing the list on refresh and appending on load-more. The reply
 * target is kept on the input EditText as tags: the unkeyed tag holds the operation type, and
 * keyed tags hold the id, the parent id and the position. Those tags are set at start, changed
 * when a reply is tapped, read by onSendComment and reset after a successful send.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideReplyAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryCommentInfo;
import com.dorsavo.motoins.bean.RideDiaryCommentReplyInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryOpTask;
import com.dorsavo.motoins.http.task.RideDiaryReplyListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：骑行日记-评论
 */
public class RideDiaryCommentDetailActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_iv_comment_user_head)
    RoundImageView mIvCommentUserHead;
    @BindView(R.id.m_tv_comment_user_name)
    TextView mTvCommentUserName;
    @BindView(R.id.m_tv_comment_host_tag)
    ImageView mTvCommentHostTag;
    @BindView(R.id.m_tv_comment_tag_author)
    TextView mTvCommentTagAuthor;
    @BindView(R.id.m_tv_comment_content)
    TextView mTvCommentContent;
    @BindView(R.id.m_tv_comment_time)
    TextView mTvCommentTime;
    @BindView(R.id.m_tv_comment_city)
    TextView mTvCommentCity;
    @BindView(R.id.m_tv_daily_comment_like_count)
    TextView mTvDailyCommentLikeCount;
    @BindView(R.id.m_lin_reply_more_container)
    LinearLayout mLinReplyMoreContainer;
    @BindView(R.id.m_tv_reply_count)
    TextView mTvReplyCount;
    @BindView(R.id.m_tv_reply_more)
    TextView mTvReplyMore;
    @BindView(R.id.m_iv_reply_more)
    ImageView mIvReplyMore;
    @BindView(R.id.m_lin_load_more_container)
    LinearLayout mLinLoadMoreContainer;

    @BindView(R.id.m_et_content)
    EditText mEtContent;
    /**
     * True only when the last page came back full, so another page may exist; gates the load-more
     * tap.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number; reset to 1 before every full reload and advanced only by the
     * load-more tap.
     */
    private int mPageIndex = 1;
    /**
     * Replies per request; a page shorter than this is treated as the last one.
     */
    private int mPageSize = 3;
    private FootLoadingView footLoadingView;
    /**
     * Diary the comment belongs to, from the "object1" extra; supplies the article id and the
     * author id for the author tag.
     */
    private RideDiaryInfo mDiaryInfo;
    /**
     * Comment shown in the header, from the "object" extra; its reply and like counts are updated
     * in place after successful operations.
     */
    private RideDiaryCommentInfo mCommentInfo;
    private RideReplyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_comment_detail);
        ButterKnife.bind(this);

        // Order matters: the extras must be read before the title and views use mCommentInfo, and
        // intViews creates mAdapter before intListener attaches click listeners to it. The first
        // page loads only after the adapter exists.
        getIntentDatas();
        initActionBar();
        intViews();
        intListener();
        httpRequestGetReplyList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentDatas() {
        // Nothing checks these extras for null, but initActionBar and intViews call methods on
        // both objects, so the caller must supply both.
        mDiaryInfo = this.getIntent().getParcelableExtra("object1");
        mCommentInfo = this.getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        // Title shows the total reply count; it is rebuilt with the new count after each
        // successful reply.
        mActionBar.initTitleBarInfo("共" + mCommentInfo.getCommentTimes() + "条回复", R.drawable.arrow_left,
                -1, "", "");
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
        mEtContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mEtContent.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // An empty head picture skips loading, and the view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(mCommentInfo.getHeadPic())) {
            // Three URL forms: a value starting with "http" is used as is; a path containing
            // "insurance" gets NetWorkConstant.getDomainName() in front; any other value gets
            // ConstantKey.RIDE_DIARY_IMG_BASE in front.
            if (mCommentInfo.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(mIvCommentUserHead, mCommentInfo.getHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (mCommentInfo.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(mIvCommentUserHead, NetWorkConstant.getDomainName() + mCommentInfo.getHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(mIvCommentUserHead,
                        ConstantKey.RIDE_DIARY_IMG_BASE + mCommentInfo.getHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
        }
        mTvCommentUserName.setText(mCommentInfo.getNickName());
        if (mCommentInfo.isHot()) {
            mTvCommentHostTag.setVisibility(View.VISIBLE);
        } else {
            mTvCommentHostTag.setVisibility(View.GONE);
        }
        // Shows the author tag when the commenter is the diary's writer. equals is called on the
        // diary's id, so that id must be non-null.
        if (mDiaryInfo.getFuserId().equals(mCommentInfo.getFuserId())) {
            mTvCommentTagAuthor.setVisibility(View.VISIBLE);
        } else {
            mTvCommentTagAuthor.setVisibility(View.GONE);
        }
        mTvCommentContent.setText(mCommentInfo.getContent());
        // The pattern ends with a "·" so the city text set next reads as a continuation of the
        // time.
        mTvCommentTime.setText(DateUtil.timestampToSdate(mCommentInfo.getDateTime(), "yyyy-MM-dd HH:mm·"));
        mTvCommentCity.setText(mCommentInfo.getCity());
        mTvDailyCommentLikeCount.setText(String.valueOf(mCommentInfo.getRaiseTimes()));
        onChangeLike();

        // The reply-count row is hidden when there are no replies; a successful reply makes it
        // visible again.
        if (mCommentInfo.getCommentTimes() > 0) {
            mLinReplyMoreContainer.setVisibility(View.VISIBLE);
            mTvReplyCount.setText(String.valueOf(mCommentInfo.getCommentTimes()));
        } else {
            mLinReplyMoreContainer.setVisibility(View.GONE);
        }

        footLoadingView = new FootLoadingView(mActivity);
        mAdapter = new RideReplyAdapter(this, mDiaryInfo);
        // A staggered grid with a single span lays the replies out as one vertical column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setFooterView(footLoadingView);
        mRecyclerView.setAdapter(mAdapter);

        // Default target: the unkeyed tag holds the type, and both id tags hold the top comment's
        // id. Position -1 means no particular reply row was chosen.
        mEtContent.setTag(RideDiaryOpTask.TYPE_COMMENT_REPLY);
        mEtContent.setHint("回复楼主…");
        mEtContent.setTag(R.id.tag_id, mCommentInfo.getCommentId());
        mEtContent.setTag(R.id.tag_parent_id, mCommentInfo.getCommentId());
        mEtContent.setTag(R.id.tag_position, -1);
    }

    /**
     * Only the left compound drawable changes; the count text is set elsewhere.
     */
    private void onChangeLike() {
        if (mCommentInfo.getIsRaise() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_daily_like);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first, or the icon would draw with empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvDailyCommentLikeCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_daily_like_default);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvDailyCommentLikeCount.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private void intListener() {
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload from the title bar's data-loading layout restarts at page 1 and replaces
                // the list.
                mPageIndex = 1;
                httpRequestGetReplyList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetReplyList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        // Child clicks are registered only for the avatar, the name and the content; a tap
        // elsewhere on a row does nothing here.
        mAdapter.addChildClickViewIds(R.id.m_iv_reply_user_head, R.id.m_tv_reply_user_name1, R.id.m_tv_comment_reply_content);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RideDiaryCommentReplyInfo replyInfo = mAdapter.getList().get(position);
                // Avatar or name opens that replier's profile, passing the replier's id and
                // nickname.
                if (view.getId() == R.id.m_iv_reply_user_head || view.getId() == R.id.m_tv_reply_user_name1) {

                    Bundle bundle = new Bundle();
                    bundle.putString("id", replyInfo.getFuserId());
                    bundle.putString("name", replyInfo.getDoComentNickName());
                    ActivityUtil.next(mActivity, RideDiaryMeInfoActivity.class, bundle, -1);

                } else if (view.getId() == R.id.m_tv_comment_reply_content) {

                    // Tapping a reply's text focuses the input and retargets it to that reply:
                    // tag_id becomes the reply's id, while the parent stays the top comment. The
                    // tapped position is stored too. The hint says "reply to host" when the
                    // replier is the comment's author, and otherwise names the replier.
                    onContentGetFocus();
                    mEtContent.setTag(RideDiaryOpTask.TYPE_COMMENT_REPLY_TO_REPLY);
                    if (mCommentInfo.getFuserId().equals(replyInfo.getFuserId())) {
                        mEtContent.setHint("回复楼主…");
                    } else {
                        mEtContent.setHint("回复" + replyInfo.getDoComentNickName());
                    }
                    mEtContent.setTag(R.id.tag_id, replyInfo.getCommentId());
                    mEtContent.setTag(R.id.tag_parent_id, mCommentInfo.getCommentId());
                    mEtContent.setTag(R.id.tag_position, position);
                }
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action from the keyboard submits; returning true consumes it, and
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onSendComment();
                    return true;
                }
                return false;
            }
        });
    }

    //获取回复列表
    private void httpRequestGetReplyList(final XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<String, Object>();
        // A user without a rider id is sent as "-1".
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");//骑友ID
        map.put("commentId", mCommentInfo.getCommentId());//评论id
        map.put("pageSize", mPageSize);
        map.put("pageNum", mPageIndex);
        RideDiaryReplyListTask task = new RideDiaryReplyListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryCommentReplyInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryCommentReplyInfo> result) {
                // A pull refresh replaces the list; a load-more appends to it.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(result);
                    if (result != null) {
                        result.size();
                    }
                } else {
                    mAdapter.addList(result);
                }

                // Example with page size 3: three results mean another page may exist, so the
                // load-more row is shown. Two results or null mark the end, and the footer
                // switches to "no more". When the total is an exact multiple of 3, the extra
                // request returns fewer items and hides the row.
                if (result == null || result.size() < mPageSize) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                    mLinLoadMoreContainer.setVisibility(View.GONE);
                } else {
                    footLoadingView.setNoneAll();
                    mLoadMore = true;
                    mLinLoadMoreContainer.setVisibility(View.VISIBLE);
                }

                mSwipeRefreshLayout.setRefreshing(false);
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    // After appending, the list scrolls to its last item so the new replies come
                    // into view.
                    mRecyclerView.scrollToPosition(mAdapter.getList().size() - 1);
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                showToast(strMsg);
                mSwipeRefreshLayout.setRefreshing(false);
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    // The load-more tap increments the page before requesting, so a failed load
                    // steps back and a retry asks for the same page again.
                    mPageIndex--;
                }
            }

        });
        task.send();
    }

    @OnClick({R.id.m_iv_comment_user_head, R.id.m_tv_comment_user_name, R.id.m_lin_reply_more_container,
            R.id.m_tv_send, R.id.m_lin_load_more_container, R.id.m_tv_daily_comment_like_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_iv_comment_user_head:
            case R.id.m_tv_comment_user_name:

                Bundle bundle = new Bundle();
                bundle.putString("id", mCommentInfo.getFuserId());
                bundle.putString("name", mCommentInfo.getNickName());
                ActivityUtil.next(mActivity, RideDiaryMeInfoActivity.class, bundle, -1);
                break;
            case R.id.m_lin_reply_more_container:

                // Collapse or expand depends on the label's current text: "收起" (collapse) hides
                // the list and switches to "展开" (expand), and any other text shows the list.
                if ("收起".equals(mTvReplyMore.getText().toString())) {
                    mRecyclerView.setVisibility(View.GONE);
                    mTvReplyMore.setText("展开");
                    mIvReplyMore.setImageResource(R.drawable.icon_jt_bottom_blue);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mTvReplyMore.setText("收起");
                    mIvReplyMore.setImageResource(R.drawable.icon_jt_top_blue);
                }
                break;
            case R.id.m_lin_load_more_container:

                // A load-more tap is ignored while a pull refresh runs, so the page counter is not
                // advanced during a reload.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }

                if (mLoadMore) {
                    mPageIndex++;
                    httpRequestGetReplyList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    // With no more pages, a tap only hides the row.
                    mLinLoadMoreContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.m_tv_daily_comment_like_count:

                // The request is chosen from the current like state. The state is then flipped at
                // once, before the server answers, so the icon responds immediately. Content is
                // "-1", and the comment id is sent as both the id and the parent.
                if (mCommentInfo.getIsRaise() == 1) {
                    httpRequestOp(mDiaryInfo.getArticleId(),
                            mCommentInfo.getCommentId(),
                            mCommentInfo.getCommentId(),
                            "-1",
                            RideDiaryOpTask.TYPE_COMMENT_LIKE_CANCEL, -1);
                } else {
                    httpRequestOp(mDiaryInfo.getArticleId(),
                            mCommentInfo.getCommentId(),
                            mCommentInfo.getCommentId(),
                            "-1",
                            RideDiaryOpTask.TYPE_COMMENT_LIKE, -1);
                }
                // On success the callback sets the state explicitly and adjusts raiseTimes; on
                // failure it restores the previous state.
                mCommentInfo.setIsRaise(mCommentInfo.getIsRaise() == 1 ? 0 : 1);
                onChangeLike();
                break;
            case R.id.m_tv_send:

                onSendComment();
                break;
        }
    }

    private void onSendComment() {
        // Input that is empty after trimming only shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            showToast("请输入你想说的内容");
        } else {
            if (mEtContent.getTag() != null) {
                // The unkeyed tag is parsed through toString, so it must hold an integer value.
                // Only the two reply types are sent; any other type is ignored without a message.
                if (Integer.parseInt(mEtContent.getTag().toString()) == RideDiaryOpTask.TYPE_COMMENT_REPLY || Integer.parseInt(mEtContent.getTag().toString()) == RideDiaryOpTask.TYPE_COMMENT_REPLY_TO_REPLY) {

                    httpRequestOp(mDiaryInfo.getArticleId(),
                            mEtContent.getTag(R.id.tag_id).toString(),
                            mEtContent.getTag(R.id.tag_parent_id).toString(),
                            mEtContent.getText().toString().trim(),
                            Integer.parseInt(mEtContent.getTag().toString()),
                            Integer.parseInt(mEtContent.getTag(R.id.tag_position).toString()));
                }
            }
        }
    }

    /**
     * type         3、7 回复
     *              4、点赞        6、取消赞
     *
     * @param type
     * @param position
     */
    private void httpRequestOp(String articleId, String commentId, String parentId, String content, final int type, final int position) {

        // The progress dialog shown here is dismissed in both the success and the failure
        // callback.
        showDialog();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("motoUserId", CommonUtils.getUserId(mActivity));
        map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");//骑友ID
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("content", content);
        map.put("type", type);
        map.put("articleId", articleId);
        map.put("commentId", commentId);
        map.put("parentCommentId", parentId);
        // City is always sent as "-1" from this screen.
        map.put("cityName", "-1");

        RideDiaryOpTask task = new RideDiaryOpTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {

                dismissDialog();

                if (type == RideDiaryOpTask.TYPE_COMMENT_REPLY || type == RideDiaryOpTask.TYPE_COMMENT_REPLY_TO_REPLY) {
                    // After a reply succeeds, the input is cleared and retargeted to the top
                    // comment, exactly as intViews set it, so the next send does not reuse a reply
                    // target.
                    mEtContent.setText("");
                    mEtContent.setTag(RideDiaryOpTask.TYPE_COMMENT_REPLY);
                    mEtContent.setHint("回复楼主…");
                    mEtContent.setTag(R.id.tag_id, mCommentInfo.getCommentId());
                    mEtContent.setTag(R.id.tag_parent_id, mCommentInfo.getCommentId());
                    mEtContent.setTag(R.id.tag_position, -1);

                    mLinReplyMoreContainer.setVisibility(View.VISIBLE);

                    // The count is bumped locally without refetching. Example: 4 replies becomes
                    // 5, and the title reads "共5条回复".
                    mCommentInfo.setCommentTimes(mCommentInfo.getCommentTimes() + 1);
                    mTvReplyCount.setText(String.valueOf(mCommentInfo.getCommentTimes()));
                    mActionBar.initTitleBarInfo("共" + mCommentInfo.getCommentTimes() + "条回复", R.drawable.arrow_left,
                            -1, "", "");
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_LIKE) {
                    // The like state is set explicitly instead of toggled, so it agrees with the
                    // server even though the click already flipped it.
                    mCommentInfo.setIsRaise(1);
                    mCommentInfo.setRaiseTimes(mCommentInfo.getRaiseTimes() + 1);
                    onChangeLike();
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_LIKE_CANCEL) {
                    mCommentInfo.setIsRaise(0);
                    mCommentInfo.setRaiseTimes(mCommentInfo.getRaiseTimes() - 1);
                    onChangeLike();
                }

                // Both messages are posted after every successful operation. "ride_diary_refresh"
                // is also the message that onEventMainThread below reacts to by reloading page 1.
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
                EventBus.getDefault().post(new MessageEvent("ride_diary_me_info_refresh"));
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                dismissDialog();
                showToast(strMsg);
                // Only likes are rolled back: a failed cancel restores 1, and a failed like
                // restores 0. Reply failures keep the typed text and the target.
                if (type == RideDiaryOpTask.TYPE_COMMENT_LIKE || type == RideDiaryOpTask.TYPE_COMMENT_LIKE_CANCEL) {
                    mCommentInfo.setIsRaise(type == RideDiaryOpTask.TYPE_COMMENT_LIKE_CANCEL ? 1 : 0);
                    onChangeLike();
                }
            }

        });
        task.send();
    }

    private void onContentGetFocus() {
        // The field is made focusable and focused first, because the soft keyboard is shown for
        // the focused view.
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
        //自动弹出软键盘
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtContent, 1);
    }

    @Override
    public void onEventMainThread(MessageEvent mEvent) {
        // The base class gets the event first. Only "ride_diary_refresh" then resets to page 1 and
        // replaces the reply list, and getMessage must be non-null for the equals call.
        super.onEventMainThread(mEvent);
        if (mEvent.getMessage().equals("ride_diary_refresh")) {
            mPageIndex = 1;
            httpRequestGetReplyList(XListRefreshType.ON_PULL_REFRESH);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
