/*
 * Shows a paged list of records for one red-packet id, which the launching Intent passes under
 * "id", and fetches them from the server ten rows at a time. onCreate binds the layout, reads the
 * id, sets up the title bar, the list and its listeners, and then starts a refresh. Startup,
 * pull-to-refresh and the title bar's reload click all go through onRefreshData, which resets to
 * page 1. Reaching the end of the list moves mPageIndex forward and requests the next page
 * instead. Both paths share httpRequestGetDataList: its callback replaces or appends rows by the
 * refresh type it was given, and it updates mLoadMore and the footer so the next scroll knows
 * whether to page.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RedEnvelopeDetailInAdapter;
import com.dorsavo.motoins.bean.RedEnvelopeDetailInInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeDetailInBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RedEnvelopeDetailInListTask;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * --------------------------------------------------------------------
 * 红包明细(收）
 * --------------------------------------------------------------------
 */
public class RedEnvelopeDetailInActivity extends SwipeBackActivity {

    /**
     * Every view is reached through this binding, so it must be set before any init step runs.
     */
    private ActivityRedEnvelopeDetailInBinding mBinding;
    private RedEnvelopeDetailInAdapter mAdapter;
    private FootLoadingView mFootLoadingView;
    /**
     * Gates paging in onLast. It starts false and every successful response sets it true only when a
     * full page came back.
     */
    private boolean mLoadMore = false;
    private int mPageIndex = 1;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is bound first because getIntentData is the only following step that
        // does not read views through mBinding.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_red_envelope_detail_in);
        // This runs before onRefreshData because the request sends mId as redPacketOid. If the
        // extra is missing, getStringExtra returns null and null is sent.
        getIntentData();
        initActionBar();
        initView();
        initListener();
        // The first load goes through the refresh path, so it asks for page 1 and can show the
        // full-screen loading state.
        onRefreshData();
    }

    private void getIntentData() {
        mId = getIntent().getStringExtra("id");
    }

    //-------------------------------------------------------------------------------------------------------
    //-----------------------------------------------init-----------------------------------------------------
    //-------------------------------------------------------------------------------------------------------
    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("发放明细"
                , R.drawable.arrow_left
                , -1
                , ""
                , "");

        // Only the left button does anything, and it behaves like the system back key. The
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

        // A reload click restarts from page 1, just like a pull-to-refresh.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
    }

    private void initView() {
        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
        mAdapter = new RedEnvelopeDetailInAdapter(RedEnvelopeDetailInActivity.this);
        mFootLoadingView = new FootLoadingView(RedEnvelopeDetailInActivity.this);
        // The footer is added once. After that, onLast and every response switch it between its
        // loading and no-more states.
        mAdapter.addFooterView(mFootLoadingView);

        // A staggered grid with one vertical column lays rows out as a plain vertical list.
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });

        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // While a pull-to-refresh is running, reaching the end does nothing. This stops a
                // page request from running alongside the refresh, whose response would replace
                // the list anyway.
                if (mBinding.mSwipeRefreshLayout.isRefreshing())
                    return;

                if (mLoadMore) {
                    // The flag is cleared before the request so that repeated onLast calls while
                    // it is in flight send nothing. For example, after a full page 1 the flag is
                    // true; scrolling to the end asks for page 2 and clears it; a 4-row reply then
                    // leaves it false.
                    mLoadMore = false;
                    mFootLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    //-------------------------------------------------------------------------------------------------------
    //-----------------------------------------------http-----------------------------------------------------
    //-------------------------------------------------------------------------------------------------------
    private void onRefreshData() {
        // Only the page is reset here. mLoadMore keeps its old value until the response sets it
        // again.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The full-screen loading state is shown only for a refresh when there are no rows.
        // Otherwise the swipe spinner or the footer shows progress.
        if (mAdapter.getList().size() == 0
                && XListRefreshType.ON_PULL_REFRESH == xListRefreshType)
            mBinding.mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        // This 10 must match the 10 that onSuccess compares against. Changing only one of them
        // breaks the full-page test.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        params.put("redPacketOid", mId);

        RedEnvelopeDetailInListTask task = new RedEnvelopeDetailInListTask(RedEnvelopeDetailInActivity.this, params);

        // The callback is attached before send, and it reads xListRefreshType from this call, not
        // from any shared field.
        task.setCallBack(new AbstractHttpResponseHandler<List<RedEnvelopeDetailInInfo>>() {
            @Override
            public void onSuccess(List<RedEnvelopeDetailInInfo> response) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                // A refresh replaces the adapter's whole list with this response; a load-more
                // appends to it.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType)
                    mAdapter.setList(response);
                else if (response != null)
                    mAdapter.addData(response);

                // On a refresh, both a null and an empty response show the empty view.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType
                        && (response == null || response.size() == 0))
                    mBinding.mActionBar.getDataLoadingLayout().showDataEmptyView();

                // A full page keeps paging on; otherwise the footer shows no-more.
                mLoadMore = response != null && response.size() == 10;
                if (mLoadMore)
                    mFootLoadingView.setLoading();
                else
                    mFootLoadingView.setNoMore();
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // A failed refresh shows the failed state with the server message, even when
                    // rows are already listed.
                    mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                } else {
                    // A failed load-more steps back to the last page that loaded and turns paging
                    // back on, so the next scroll retries the same page. For example, if page 3
                    // fails, mPageIndex returns to 2 and the next onLast asks for 3 again.
                    mPageIndex--;
                    mLoadMore = true;
                    // With no rows, the error goes to the full-screen view. Otherwise a short
                    // toast shows it and the list stays visible.
                    if (mAdapter.getList().size() == 0)
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
                    else
                        ToastUtil.showToastShort(getApplicationContext(), strMsg);
                }

                // The spinner is stopped on both success and failure, whichever path started the
                // request.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        task.send();
    }

    //-------------------------------------------------------------------------------------------------------
    //-----------------------------------------------life-----------------------------------------------------
    //-------------------------------------------------------------------------------------------------------
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
