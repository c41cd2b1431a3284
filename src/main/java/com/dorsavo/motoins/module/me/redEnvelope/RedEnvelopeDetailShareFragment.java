/*
 * Shows the user's friend-share records, ten per page. Each request sends the user id, the user's
 * fuserId (or "-1" when it is empty) and a type of "-1". Startup, pull-to-refresh and the LoadView
 * retry button request page 1 as ON_PULL_REFRESH, and the latter two reset mPageIndex and
 * isAllLoaded first. Reaching the end of the list requests the next page as ON_LOAD_MORE. Rows
 * live in mListData, which the adapter is built with, along with a MyHandler whose messages pass a
 * record's phone to onCopyStr or onCallPhone.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.bean.JqShareFriendsRecordInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.JqShareFriendsRecordListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.me.redEnvelope.adapter.RedEnvelopeDetailShareAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * --------------------------------------------------------------------
 * 好友记录
 * --------------------------------------------------------------------
 */
public class RedEnvelopeDetailShareFragment extends BaseFragment {

    private View mView;
    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private FootLoadingView footLoadingView;
    private RedEnvelopeDetailShareAdapter mDetailAdapter;

    /**
     * This is set by an empty page or by a first page shorter than mPageSize. Only the refresh and
     * retry handlers clear it.
     */
    private boolean isAllLoaded = false;
    /**
     * This value is sent as pageSize and is also compared with the size of the first page, so both
     * uses change together.
     */
    private int mPageSize = 10;
    private int mPageIndex = 1;
    private List<JqShareFriendsRecordInfo> mListData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_red_envelope_detail_fragment, container, false);

        init();
        findViews();
        setViews();
        setListener();

        // The first load does no reset because the fields already start at page 1 with isAllLoaded
        // false.
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);

        return mView;
    }

    private void init() {
        // MyHandler keeps only a weak reference to this fragment, so the handler itself does not
        // keep the fragment reachable.
        mDetailAdapter = new RedEnvelopeDetailShareAdapter(mContext, mListData, new MyHandler(this));
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mDetailAdapter);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        mLoadView = (LoadView) mView.findViewById(R.id.mLoadView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = (MyRecyclerView) mView.findViewById(R.id.mMyRecyclerView);
    }

    private void setViews() {
        mLoadView.setContentView(mView.findViewById(R.id.mContentView));
        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        mMyRecyclerView.setBackToTopBtn((ImageView) mView.findViewById(R.id.mIvBackToTop));
        mMyRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);

        final StaggeredGridLayoutManager stagger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mMyRecyclerView.setLayoutManager(stagger);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
    }

    private void setListener() {
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    // The page is advanced before the request and is stepped back in
                    // onFailure.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The page and the flag are reset before the request so that the
                        // mPageIndex == 1 checks in onSuccess apply to this response.
                        mPageIndex = 1;
                        isAllLoaded = false;
                        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
                    }
                }
        );

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadView.showLoading();
                mPageIndex = 1;
                isAllLoaded = false;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        // When fuserId is empty, "-1" is sent as foursId.
        params.put("foursId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("type", "-1");
        params.put("pageSize", mPageSize);
        params.put("pageNum", mPageIndex);

        JqShareFriendsRecordListTask task = new JqShareFriendsRecordListTask(mContext, params);

        task.setCallBack(new AbstractHttpResponseHandler<List<JqShareFriendsRecordInfo>>() {
            @Override
            public void onSuccess(List<JqShareFriendsRecordInfo> response) {
                // The list is cleared in the callback rather than before the request, so old rows
                // stay visible until the refresh reply arrives.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mListData.clear();
                    mDetailAdapter.notifyDataSetChanged();
                }

                // A null or empty page marks the end and switches the footer to no-more.
                if (response != null && response.size() != 0) {
                    mListData.addAll(response);
                    if (!isAllLoaded)
                        footLoadingView.sethint();
                } else {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }

                mDetailAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showContent();

                // The mPageIndex == 1 checks hold for refresh replies. A page 1 with no rows shows
                // the failure view with the no-data message.
                if (mListData.size() == 0 && mPageIndex == 1)
                    mLoadView.showFail("还没有相关数据");


                // A short first page ends paging. For example, 6 rows are fewer than 10, so
                // no-more is shown and scrolling will not ask for page 2.
                if (mListData.size() < mPageSize && mPageIndex == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Failure shows a toast, stops the spinner, steps back a load-more page and
                // shows the fail state when there are no rows.
                showToast(strMsg);
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed load-more steps mPageIndex back, so the next scroll asks for the same
                // page again. A failed refresh shows the failure view only when no rows are left
                // to show.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                    footLoadingView.sethint();
                } else if (mListData.size() == 0) {
                    mLoadView.showFail(strMsg);
                }
            }
        });

        task.send();
    }

    /**
     * 复制
     */
    public void onCopyStr(String copyStr) {
        // The text is copied first, and then a short toast confirms the copy.
        CommonUtils.copyToClipBoard(mContext, copyStr);
        ToastUtil.showToastShort(mContext, "已复制到剪贴板");
    }

    static class MyHandler extends Handler {
        /**
         * This is held weakly, so a queued message does not keep the fragment alive.
         */
        private final WeakReference<RedEnvelopeDetailShareFragment> mActivity;

        private MyHandler(RedEnvelopeDetailShareFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            RedEnvelopeDetailShareFragment redEnvelopeDetailShareFragment = mActivity.get();
            // If the fragment has already been collected, the message is dropped.
            if (null == redEnvelopeDetailShareFragment)
                return;

            // The cast happens before the switch, so every message must carry a
            // JqShareFriendsRecordInfo or null as obj, whatever its what value is.
            JqShareFriendsRecordInfo info = (JqShareFriendsRecordInfo) msg.obj;

            switch (msg.what) {
                // What 1 copies the record's phone and what 2 passes it to onCallPhone; any other
                // value is ignored. Both cases need a non-null record.
                case 1:
                    redEnvelopeDetailShareFragment.onCopyStr(info.getPhone());
                    break;
                case 2:
                    redEnvelopeDetailShareFragment.onCallPhone(info.getPhone());
                    break;
            }
        }
    }
}
