/*
 * Shows one user's events as a paged list in one of three modes (published, signed up, collected),
 * chosen by the "type" argument, loading ten items per page into an EventAdapter hosted in a
 * NestedScrollView. Pull-to-refresh, the reload button, a filter change and an "event_refresh"
 * MessageEvent each reset mPageIndex to 1 and replace the list. Reaching the bottom of the scroll
 * view fetches the next page and appends it. Row buttons open a review-reason dialog, the edit
 * screen, a yes/no dialog that deletes or cancels a sign-up, or a detail fetch that leads to the
 * sign-up list or the share screen. A "share_success" message sets a flag, and onResume uses it to
 * request share points once.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.EventAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.FragmentEventMyEventListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventDeleteTask;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.http.task.EventMyListTask;
import com.dorsavo.motoins.http.task.SignScoreShareActTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.module.common.CommShareUrlAndImgActivity;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的活动列表页面
 *
 */
public class EventMyEventListFragment extends BaseFragment {

    /**
     * List mode, one of the TYPE_ constants. It decides the visibility of the fourth filter, the
     * adapter mode, the "source" request parameter and the empty-list text.
     */
    private int mType;

    /**
     * Values for mType. The value 1 is also the fallback when the argument is absent.
     */
    public static final int TYPE_MY_ADD = 1;
    public static final int TYPE_MY_SIGN_UP = 2;
    public static final int TYPE_MY_COLLECTION= 3;

    private FragmentEventMyEventListBinding mBinding;

    private EventAdapter mAdapter;
    private FootLoadingView mFootLoadingView;
    /**
     * True only when the last successful page returned at least ten items. It gates whether
     * reaching the scroll bottom requests another page or just shows the no-more footer.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as "pageNum". It is raised before a load-more request and lowered
     * again if that request fails, so the same page is retried next time.
     */
    private int mPageIndex = 1;
    private EventModel mEventModel;
    /**
     * Progress dialog shown while the delete, cancel, detail and share-points requests run.
     */
    private Dialog mDialog;
    /**
     * Created lazily and reused for the yes/no prompts, while mCommonAlertDialog1 shows the review
     * reason. Both are dismissed and cleared in onDestroyView.
     */
    private CommonAlertDialog1 mCommonAlertDialog;
    private CommonAlertDialog1 mCommonAlertDialog1;

    /**
     * Set by a "share_success" message and consumed in onResume, so the share-points request goes
     * out once after the user comes back.
     */
    private boolean mIsShareSuccess = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, and its root is returned at
        // the end.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_my_event_list, container, false);

        // Order matters here: intViews reads mType, intListener attaches to the adapter that
        // intViews creates, and the first load reads the adapter and the filter buttons.
        getIntentData();
        intViews();
        intListener();

        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        return mBinding.getRoot();
    }

    private void getIntentData() {
        // getArguments() returns null when no arguments were set, so this fragment must be created
        // with a Bundle or this line throws.
        mType = getArguments().getInt("type", 1);
    }

    private void intViews() {
        mEventModel = new EventModel(mContext);

        // The fourth filter button, mRbTypeTemp, is offered only in TYPE_MY_ADD mode. Hidden, it
        // stays unchecked, so the "type" parameter can never become 3 in the other modes.
        if (mType == TYPE_MY_ADD) {
            mBinding.mRbTypeTemp.setVisibility(View.VISIBLE);
        } else {
            mBinding.mRbTypeTemp.setVisibility(View.GONE);
        }
        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
        mBinding.mRecyclerView.setBackToTopBtn(mBinding.mIvBackToTop);

        mAdapter = new EventAdapter(mContext, mType);
        mFootLoadingView = new FootLoadingView(mContext);
        // The footer is added once, and its loading and no-more states are switched later by the
        // scroll listener and the load results.
        mAdapter.addFooterView(mFootLoadingView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The list scrolls inside mScrollView, so paging is detected by the scroll view's listener
        // rather than by the RecyclerView.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        mDialog = DialogUtil.getDialog(mContext);
    }

    private void intListener() {

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrolled exactly to the bottom. For example, with content 2400
                // px tall and a 1600 px viewport, it fires at scrollY 800. It is skipped while a
                // pull-to-refresh is running, so a page-1 reload and a load-more do not overlap.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                        return;
                    }

                    if (mLoadMore) {
                        mFootLoadingView.setLoading();
                        // The page number is raised before the request. onFailure lowers it again
                        // for ON_LOAD_MORE.
                        mPageIndex++;
                        httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        mFootLoadingView.setNoMore();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores rapid repeat taps so the detail screen is not opened twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }

                EventInfo eventInfo = mAdapter.getData().get(position);
                // Rows with status -1 do not open the detail screen.
                if (eventInfo.getStatus() == -1) {
                    return;
                }
                Bundle args = new Bundle();
                args.putString("id", eventInfo.getActivityId());
                ActivityUtil.next(mContext, EventDetailActivity.class, args, -1);
            }
        });

        // Only these child view ids are routed to the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_review_detail, R.id.tv_edit, R.id.tv_delete, R.id.tv_share_friends, R.id.tv_registration_detail, R.id.tv_registration_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EventInfo eventInfo = mAdapter.getData().get(position);
                // The "id" bundle is built for every child click but is used only by the edit
                // branch.
                Bundle data = new Bundle();
                data.putString("id", eventInfo.getActivityId());
                if (view.getId() == R.id.tv_review_detail) {
                    showReviewDetail(eventInfo.getMsg());
                } else if (view.getId() == R.id.tv_edit) {
                    ActivityUtil.next(mContext, EventAddActivity.class, data, -1);
                } else if (view.getId() == R.id.tv_delete) {
                    // Delete and cancel sign-up both go through the same yes/no dialog, tagged
                    // with the clicked view id, which picks the request to run on "是".
                    showDialogOp(eventInfo.getActivityId(), "是否确认要删除该活动?", R.id.tv_delete);
                } else if (view.getId() == R.id.tv_registration_cancel){
                    showDialogOp(eventInfo.getActivityId(), "是否确认要取消该活动报名?", R.id.tv_registration_cancel);
                } else if (view.getId() == R.id.tv_share_friends){
                    // Share and sign-up detail both fetch the full event first. The clicked id
                    // decides which screen opens afterwards.
                    httpRequestGetEventDetail(eventInfo.getActivityId(), R.id.tv_share_friends);
                } else if (view.getId() == R.id.tv_registration_detail){
                    httpRequestGetEventDetail(eventInfo.getActivityId(), R.id.tv_registration_detail);
                }
            }
        });

        mBinding.mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only the checked button is drawn in bold. The list then reloads from page 1,
                // because the "type" request parameter is read from the checked button.
                if (mBinding.mRbTypeAll.isChecked()) {
                    mBinding.mRbTypeAll.getPaint().setFakeBoldText(true);
                    mBinding.mRbTypeIng.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeEnd.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeTemp.getPaint().setFakeBoldText(false);
                } else if (mBinding.mRbTypeIng.isChecked()) {
                    mBinding.mRbTypeAll.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeIng.getPaint().setFakeBoldText(true);
                    mBinding.mRbTypeEnd.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeTemp.getPaint().setFakeBoldText(false);
                } else if (mBinding.mRbTypeEnd.isChecked()) {
                    mBinding.mRbTypeAll.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeIng.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeEnd.getPaint().setFakeBoldText(true);
                    mBinding.mRbTypeTemp.getPaint().setFakeBoldText(false);
                } else if (mBinding.mRbTypeTemp.isChecked()) {
                    mBinding.mRbTypeAll.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeIng.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeEnd.getPaint().setFakeBoldText(false);
                    mBinding.mRbTypeTemp.getPaint().setFakeBoldText(true);
                }

                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> params = new HashMap<>();

        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        // The page size of 10 matches the ">= 10" test in onSuccess that decides whether more
        // pages may exist.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        // Filter mapping: the in-progress button gives 1, the end button gives 2, mRbTypeTemp
        // gives 3, and "all" (or nothing checked) gives -1.
        params.put("type", mBinding.mRbTypeIng.isChecked() ? 1 : mBinding.mRbTypeEnd.isChecked() ? 2 : mBinding.mRbTypeTemp.isChecked() ? 3 : -1);
        // "source" is sent only for the signed-up (1) and collected (2) lists. The published list
        // omits it.
        if (mType == TYPE_MY_SIGN_UP) {
            params.put("source", 1);
        } else if (mType == TYPE_MY_COLLECTION) {
            params.put("source", 2);
        }

        EventMyListTask task = new EventMyListTask(mContext, params, mType);
        // The full-page loading state is shown only when the list is empty, so existing rows stay
        // visible during a refresh or load-more.
        if (mAdapter.getData().size() == 0) {
            mBinding.mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<EventInfo>>() {
            @Override
            public void onSuccess(List<EventInfo> data) {
                mBinding.mDataLoadLayout.showDataLoadSuccess();

                // A refresh replaces the list, and an empty or null result shows the empty image
                // with text chosen by mType. A load-more appends.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(data);

                    if (data == null || data.size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadEmptyImg(mType == TYPE_MY_ADD ? "目前暂无我发布的活动哦～" : mType == TYPE_MY_SIGN_UP ? "目前暂无我报名的活动哦～" : "目前暂无我收藏的活动哦～", R.drawable.img_data_empty);
                    }
                } else {
                    mAdapter.addList(data);
                }

                // A full page suggests more may follow. For example, 10 items sets mLoadMore true,
                // while 7 items sets it false and switches the footer to no-more.
                if (data != null && data.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                    mFootLoadingView.setNoMore();
                }

                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failed refresh replaces the content with the failure view. A failed load-more
                // undoes the page increment and toasts the error, unless the list is empty.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mBinding.mDataLoadLayout.showDataLoadFailed(errorMsg);
                } else {
                    mPageIndex--;
                    if (mAdapter.getData().size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadFailed(errorMsg);
                    } else {
                        ToastUtil.showToastShort(mContext, errorMsg);
                    }
                }

                // The refresh spinner is stopped on both success and failure.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        task.send();
    }

    /**
     * The one dialog instance is reused, but its buttons are rebound on every call so they capture
     * the current activity id and action.
     */
    private void showDialogOp(final String activityIid, String msg, final int clickedId) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mContext);
        }
        mCommonAlertDialog.setMessage(msg);
        mCommonAlertDialog.setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // The dialog is dismissed first, and then the request matching clickedId is sent.
                if (clickedId == R.id.tv_delete) {
                    httpRequestDelete(activityIid);
                } else if (clickedId == R.id.tv_registration_cancel) {
                    httpRequestCancelSignUp(activityIid);
                }
            }
        });
        mCommonAlertDialog.show();
    }

    private void showReviewDetail(String msg) {
        if (mCommonAlertDialog1 == null) {
            mCommonAlertDialog1 = new CommonAlertDialog1(mContext);
        }
        mCommonAlertDialog1.setIcon(R.drawable.icon_second_hand_car_msg_error);
        mCommonAlertDialog1.setMessage("活动审核未通过");
        // An empty reason is shown as "无".
        mCommonAlertDialog1.setMessageSub("审核未通过原因：" + (TextUtils.isEmpty(msg) ? "无" : msg) + "。");
        mCommonAlertDialog1.setMsgSubGravity(Gravity.LEFT);
        mCommonAlertDialog1.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog1.dismiss();
            }
        });
        mCommonAlertDialog1.show();
    }

    private void httpRequestDelete(String activityId) {
        mDialog.show();
        Map<String, Object> params = new HashMap<>();

        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("activityId", activityId);

        EventDeleteTask task = new EventDeleteTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog(mDialog);
                showToast("删除成功!");
                // On success no local row is removed. Instead "event_refresh" is posted, and this
                // fragment's onEventMainThread reloads from page 1 when it receives it.
                EventBus.getDefault().post(new MessageEvent("event_refresh"));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog(mDialog);
                DialogUtil.showSimpleDialog(mContext, "提示", errorMsg, "我知道了", false, null);
            }
        });

        task.send();
    }

    private void httpRequestCancelSignUp(String activityId) {
        mDialog.show();
        // The activity id must parse as an int for this call. On success, the list is refreshed
        // the same way as after a delete.
        mEventModel.attendeeApplyRefund(Integer.parseInt(activityId), CommonUtils.getUserId(mContext), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                dismissDialog(mDialog);
                showToast("操作成功!");
                EventBus.getDefault().post(new MessageEvent("event_refresh"));
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog(mDialog);
                DialogUtil.showSimpleDialog(mContext, "提示", errorMsg, "我知道了", false, null);
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // "event_refresh" reloads page 1. "share_success" only sets a flag, because the points
        // request is deferred to onResume.
        if (event.getMessage().equals("event_refresh")) {
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        } else if (event.getMessage().equals("share_success")) {
            mIsShareSuccess = true;
        }
    }


    /**
     * Both target screens receive the activity id under "id" and the fetched EventInfo under
     * "object".
     */
    private void httpRequestGetEventDetail(final String activityId, final int clickId) {
        mDialog.show();
        Map<String, Object> params = new HashMap<>();

        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("activityId", activityId);

        EventDetailTask task = new EventDetailTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo data) {
                mDialog.dismiss();
                Bundle args = new Bundle();
                args.putString("id", activityId);
                args.putParcelable("object", data);
                if (clickId == R.id.tv_registration_detail) {
                    ActivityUtil.next(mContext, EventSignUpListActivity.class, args, -1);
                } else if (clickId == R.id.tv_share_friends) {
                    ActivityUtil.next(mContext, CommShareUrlAndImgActivity.class, args, -1);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDialog.dismiss();
                showToast(errorMsg);
            }
        });

        task.send();
    }

    private void httpRequestSignScoreShare() {
        mDialog.show();
        Map<String, Object> params = new HashMap<>();

        params.put("userId", CommonUtils.getUserId(mContext));

        SignScoreShareActTask task = new SignScoreShareActTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                mDialog.dismiss();
                // The response must be JSON with an integer "score". A positive score posts
                // "sign_score_refresh" and shows a toast linking to SignScoreActivity. A score of
                // zero or less shows nothing, and parse errors are only printed.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int score = jsonObject.getInt("score");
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
            public void onFailure(int errorCode, String errorMsg) {
                mDialog.dismiss();
                showToast(errorMsg);
            }
        });

        task.send();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the request, so a later resume without a new share does not
        // send it again.
        if (mIsShareSuccess) {
            mIsShareSuccess = false;
            httpRequestSignScoreShare();
        }
    }

    @Override
    public void onDestroyView() {
        // Both dialogs are dismissed and cleared before the view goes away. The next prompt
        // creates fresh instances.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        if (mCommonAlertDialog1 != null) {
            mCommonAlertDialog1.dismiss();
            mCommonAlertDialog1 = null;
        }


        super.onDestroyView();
    }
}
