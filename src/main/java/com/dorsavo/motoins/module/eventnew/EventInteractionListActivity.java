/*
 * Shows a paged list of interaction posts for the event whose id arrives in the "id" extra, and
 * reveals an add button only if the current user is among the event's attendees. onCreate requests
 * page 1 at once and, in parallel, fetches the event details unless they came in the "object"
 * extra. Pull-to-refresh, the reload button, scrolling to the end and the event bus all go through
 * httpRequestGetDataList, sharing mPageIndex and mLoadMore. A page of 10 or more items allows one
 * further load; a failed load-more rolls the page back so the next scroll retries it.
 */
package com.dorsavo.motoins.module.eventnew;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.EventInteractionAdapter;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.EventInteractionInfo;
import com.dorsavo.motoins.bean.EventSignUpInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityEventInteractionListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.http.task.EventInteractionListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动互动区列表页面
 */
public class EventInteractionListActivity extends SwipeBackActivity {

    /**
     * Set first in onCreate; every later step, including the title bar's loading layout used by
     * the requests, reads views through it.
     */
    private ActivityEventInteractionListBinding mBinding;

    private EventInteractionAdapter mAdapter;
    private FootLoadingView mFootLoadingView;
    /**
     * Gate for scroll-to-end loading: set true only after a full page arrives or a load-more
     * fails, and cleared in onLast before the request goes out, so repeated scroll events while a
     * page is loading send nothing.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based pageNum sent to the server; reset to 1 on every refresh path, raised by load-more
     * and lowered again when that load fails.
     */
    private int mPageIndex = 1;//请求后台的页码

    /** 活动id */
    private String mActivityId;
    /**
     * Null until provided by the intent or by the detail request; while null, a pull-to-refresh
     * also repeats the detail request.
     */
    private EventInfo mEventInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_interaction_list);

        // The order matters: the id must be read before any request, and the adapter from intViews
        // must exist before httpRequestGetDataList calls mAdapter.getData().
        getIntentData();
        initActionBar();
        intViews();
        intListener();

        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);

        // Attendee data decides the add button, so without a passed event object it must be
        // fetched first.
        if(mEventInfo==null){
            httpRequestGetDetail();
        }else{
            initViewData();
        }
    }

    private void getIntentData() {
        // Used as activityId in both requests and forwarded to the add screen.
        mActivityId = getIntent().getStringExtra("id");
        mEventInfo = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("互动区", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
        mAdapter = new EventInteractionAdapter(mActivity);
        //初始化footerview
        mFootLoadingView = new FootLoadingView(mActivity);
        mAdapter.addFooterView(mFootLoadingView);

        // One span in vertical orientation lays the items out as a single-column list.
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void intListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);

                // The list is always reloaded, but details are fetched again only if no earlier
                // attempt has supplied them.
                if(mEventInfo==null){
                    httpRequestGetDetail();
                }
            }
        });

        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        //上拉加载更多
        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skip while a page-1 refresh is running, so a later page is not appended to a
                // list that is about to be replaced.
                if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    mLoadMore = false;
                    mFootLoadingView.setLoading();
                    // Example: after page 1 returned 10 items, this requests pageNum 2.
                    mPageIndex = mPageIndex + 1;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

        mBinding.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap arriving too soon after the first, so the add screen is not
                // opened twice.
                if(Util.isFastDoubleClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mActivityId);
                ActivityUtil.next(mActivity, EventInteractionAddActivity.class, bundle, -1);
            }
        });
    }

    private void httpRequestGetDetail(){
        // The dialog is dismissed in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("activityId", mActivityId);

        EventDetailTask task = new EventDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo data) {
                dismissDialog();
                mEventInfo = data;
                initViewData();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                // Detail failure reuses the full-page failure view, which also carries the reload
                // button.
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        task.send();
    }

    /** 当前用户已报名时显示发布互动按钮 */
    private void initViewData(){
        // Null or empty attendees leave the button unchanged; this method only ever makes it
        // visible and never hides it.
        if(mEventInfo !=null && mEventInfo.getAttendee()!=null && mEventInfo.getAttendee().size()>0){
            for(EventSignUpInfo info :mEventInfo.getAttendee()){
                // Attendee ids arrive as strings and are parsed to compare with the user id; a
                // non-numeric id would make parseInt throw NumberFormatException.
                if(Integer.parseInt(info.getAttendeeId())==CommonUtils.getUserId(mActivity)){
                    mBinding.mIvAdd.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("activityId", mActivityId);
        // Must agree with the threshold of 10 in onSuccess, which decides whether another page
        // exists.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        EventInteractionListTask task = new EventInteractionListTask(mActivity, params);
        // The full-page loading view is shown only while the list is empty; otherwise the swipe
        // spinner or footer already shows progress.
        if(mAdapter.getData().size()==0){
            mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<EventInteractionInfo>>() {
            @Override
            public void onSuccess(List<EventInteractionInfo> data) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Refresh replaces the whole list; load-more appends to it.
                if(XListRefreshType.ON_PULL_REFRESH == xListRefreshType){
                    mAdapter.setList(data);
                    if(data==null || data.size()==0){
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadEmptyImg("目前暂无互动信息哦～", R.drawable.img_data_empty);
                    }
                }else {
                    mAdapter.addList(data);
                }

                // Example: 10 items keep loading enabled; 7 items or a null list mark the end and
                // switch the footer to its no-more state.
                if (data != null && data.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                    //即为没有更多了
                    mFootLoadingView.setNoMore();
                }
                // Stop the swipe spinner on both success and failure, since refresh and load-more
                // both finish here.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if(XListRefreshType.ON_PULL_REFRESH == xListRefreshType){
                    mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                }else {
                    // Example: if loading page 3 fails, mPageIndex goes back to 2 and mLoadMore is
                    // re-enabled, so the next scroll asks for page 3 again.
                    mPageIndex = mPageIndex - 1;
                    mLoadMore = true;
                    // With nothing on screen, show the failure view; over existing rows, a toast
                    // keeps the list visible.
                    if(mAdapter.getData().size()==0){
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                    }else{
                        ToastUtil.showToastShort(mActivity, strMsg);
                    }
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        // "event_activity_finish" closes this screen; "event_interaction_refresh" reloads page 1
        // without touching the event details.
        if(event.getMessage().equals("event_activity_finish")){
            finish();
        }else if(event.getMessage().equals("event_interaction_refresh")){
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
