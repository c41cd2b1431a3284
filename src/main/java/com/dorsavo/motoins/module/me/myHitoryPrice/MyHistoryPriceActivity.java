/*
 * Lists the user's past price quotes page by page and lets them delete selected quotes in bulk.
 * Pull-to-refresh, the retry button, scroll-to-end loading and the post-delete reload share the
 * paging state (pageNum, isAllLoaded, isRefrensing, isLoading), and each of them ends in
 * getDataFromServer. Each request captures a sequence number, so only the newest response updates
 * mList and the views. Delete mode is toggled from the title bar. It swaps the title for
 * DeleteModeTitleView, disables refresh and paging, and sends the adapter's selected ids to
 * CommonModel.
 */
package com.dorsavo.motoins.module.me.myHitoryPrice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.HistoryPriceAdapter;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.Customproduct;
import com.dorsavo.motoins.model.CommonModel;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.DeleteModeTitleView;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class MyHistoryPriceActivity extends SwipeBackActivity {
    TitleBar mTitleBar;
    LoadView mLoadView;
    MyRecyclerView mMyRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View mContentView;
    ImageView mIvBackToTop;
    /**
     * 1-based page to request next; it is reset to 1 on refresh, on retry and after a delete, and
     * incremented before each load-more request.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private boolean isAllLoaded = false;
    /**
     * When true, the next successful response replaces mList instead of appending to it; it is
     * cleared again after every response that is still current.
     */
    private boolean isRefrensing = false;
    /**
     * Number of the latest list request; responses from earlier requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * Set while a request is outstanding so scroll-to-end cannot start a second page request; only
     * a callback whose sequence number still matches clears it.
     */
    private boolean isLoading = false;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private FootLoadingView mFootLoadingView;
    private HistoryPriceAdapter mHistoryPriceAdapter;
    private List<Customproduct> mList = new ArrayList<>();
    private boolean isDeleteMode = false;
    private DeleteModeTitleView mDeleteView;
    private HistoryPriceModel mHistoryPriceModel;
    private int userId;
    private int merchantId;
    // 批量删除类型标志
    private final int DELETE_TYPE_HISTORY_CALUC_PRICE=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_quato_price);
        super.onCreate(savedInstanceState);
        init();
        findViews();
        setViews();
        setListener();
        // The first page is fetched right after the views are wired; isRefrensing is false here,
        // but mList is empty, so appending gives the same result as replacing.
        getDataFromServer();
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.mMyRecyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        mContentView = findViewById(R.id.mContentView);
        mIvBackToTop = (ImageView) findViewById(R.id.mIvBackToTop);
        mDeleteView = new DeleteModeTitleView(mActivity);
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
        mHistoryPriceModel = new HistoryPriceModel(mActivity);
        mHistoryPriceAdapter= new HistoryPriceAdapter(mActivity,mList,mHistoryPriceModel);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mHistoryPriceAdapter);
        mFootLoadingView = new FootLoadingView(mActivity);
    }

    private void setViews() {
        mLoadView.setContentView(mContentView);
        mDeleteView.setTargetView(mTitleBar);
        mTitleBar.initTitleBarInfo("我的报价", R.drawable.arrow_left, R.drawable.icon_delete_white, "", "");
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mMyRecyclerView.setBackToTopBtn(mIvBackToTop);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
    }


    private void setListener() {

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // The trash icon flips the mode; refreshView then applies it to the swipe layout,
                // footer, title bar and adapter.
                isDeleteMode = !isDeleteMode;
                refreshView();
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadView.showLoading();
                // Retry and pull-to-refresh reset paging the same way: back to page 1, replace the
                // list, and allow more pages again.
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
            }
        });

        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Paging is suppressed in delete mode and while a request is outstanding; once a
                // page has come back empty, reaching the end only shows the no-more hint.
                if (isDeleteMode)
                    return;
                if (isLoading)
                    return;
                if (!isAllLoaded) {// 未加载完成
                    isRefrensing = false;
                    mFootLoadingView.setLoading();
                    // The page number advances before the request is sent, so the callback already
                    // sees the new pageNum.
                    pageNum++;
                    getDataFromServer();
                } else {
                    mFootLoadingView.setNoMore();
                }

            }
        });
        mDeleteView.setOnClickListener(new DeleteModeTitleView.OnDeleteViewClickListener() {
            @Override
            public void onSelectAll(boolean isSelectAll) {
                setIsSelectAll(isSelectAll);
            }

            @Override
            public void onDelete() {
                deleteMsg();
            }

            @Override
            public void onDeleteAll() {

            }

            @Override
            public void onCancel() {
                isDeleteMode = false;
                refreshView();
            }
        });

    }

    /**
     * 删除信息
     */
    private void deleteMsg() {
        // An empty string means nothing is selected; in that case a toast asks the user to pick
        // items and no request is sent.
        String ids = mHistoryPriceAdapter.getSelectedItemId();
        CommonModel commonModel = new CommonModel(mActivity);
        if (ids.equals("")) {
            ToastUtil.showToastShort(mActivity,"请选择要删除的消息");
            return;
        }
        showDialog();
        // On success the screen leaves delete mode, which clears selections, and reloads from page
        // 1 with the list replaced; the progress dialog is dismissed on both success and error.
        commonModel.batchDeleteData(DELETE_TYPE_HISTORY_CALUC_PRICE, ids, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                isDeleteMode = false;
                refreshView();
                pageNum = 1;
                isRefrensing = true;
                isAllLoaded = false;
                getDataFromServer();
                mDeleteView.onDeleteSuccess();
                dismissDialog();
                ToastUtil.showToastShort(mActivity,"删除成功");
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, errorMsg);
            }
        });
    }

    /**
     * 点击全选按钮选中所有列表数据
     * @param mIsSelectAll
     */
    public void setIsSelectAll(boolean mIsSelectAll) {
        // Writes the flag straight into each Customproduct, the same objects the adapter holds,
        // and one notify redraws all rows.
        if (mList != null && mHistoryPriceAdapter != null) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(mIsSelectAll);
            }
            mHistoryPriceAdapter.notifyDataSetChanged();
        }
    }

    private void refreshView() {
        // Pull-to-refresh and the loading footer are off while deleting; leaving delete mode also
        // clears every selection before the title bar is shown again.
        mSwipeRefreshLayout.setEnabled(!isDeleteMode);
        mFootLoadingView.setVisibility(isDeleteMode ? View.GONE : View.VISIBLE);
        if (isDeleteMode) {
            mDeleteView.showDeleteView();
        } else {
            setIsSelectAll(false);
            mDeleteView.showTargetView();
        }
        mHistoryPriceAdapter.setIsDeleteMode(isDeleteMode);
    }

    private void getDataFromServer() {
        // Each call takes a new sequence number, and a callback whose number is no longer the
        // latest returns at once; for example, if a refresh starts while page 3 is loading, page
        // 3's late reply is dropped.
        final int currentSeq = ++requestSeq;
        isLoading = true;
        new HistoryPriceModel(mActivity).getPriceHistoryList(userId, merchantId, pageSize, pageNum, new HistoryPriceModel.OnGetHistoryPriceListListener() {
            @Override
            public void onSuccess(List<Customproduct> list) {
                if (currentSeq != requestSeq)
                    return;
                isLoading = false;
                if (isRefrensing) {
                    mList.clear();
                }
                // A null or empty page marks the list fully loaded, so onLast stops requesting
                // pages.
                if (list == null || list.size() == 0) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    mList.addAll(list);
                    mFootLoadingView.sethint();
                }
                mHistoryPriceAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showContent();
                isRefrensing = false;
                // A first page that leaves mList empty switches LoadView to its fail state with
                // the no-history text; a first page shorter than pageSize (for example, 10 of 15)
                // shows the no-more hint, though isAllLoaded stays false.
                if (mList.size()==0&&pageNum==1) {
                    mLoadView.showFail("还没有报价历史");
                }
                if (mList.size()<pageSize&&pageNum==1){
                    mFootLoadingView.setNoMore();
                }
            }

            @Override
            public void onError(String erroMsg) {
                if (currentSeq != requestSeq)
                    return;
                isLoading = false;
                // Errors swap the content for LoadView's fail view with the message, from which
                // the retry listener reloads page 1.
                mLoadView.showFail(erroMsg);
                mSwipeRefreshLayout.setRefreshing(false);
                isRefrensing = false;
            }
        });
    }

    /**
     * Needs no extras; init reads the user and merchant ids through CommonUtils.
     */
    public static void startActivity(FragmentActivity mContext) {
        Intent mIntent = new Intent(mContext, MyHistoryPriceActivity.class);
        mContext.startActivity(mIntent);
    }
}
