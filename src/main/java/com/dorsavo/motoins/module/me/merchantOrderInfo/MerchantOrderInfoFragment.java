/*
 * Shows a paged list of merchant order records for a chosen year and month. The host intent
 * supplies the user, the admin flag and the starting month, and the fragment arguments supply a
 * tab position. onCreateView runs init, findViews, setViews and setListener in that order, then
 * loads page one. Every later load (retry, pull-to-refresh, month pick, scroll to end) goes
 * through getBaseInfo, whose AchievementModel callback fills mList for the inner adapter, which
 * the header/footer adapter wraps with a loading footer. pageNum, isAllLoaded and mRequestSeq are
 * shared by all these paths and decide which page is requested and which responses are kept.
 */
package com.dorsavo.motoins.module.me.merchantOrderInfo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.MerchantOrderInfoAdapter;
import com.dorsavo.motoins.bean.MerchantOrderInfoItem;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MerchantOrderInfoFragment extends BaseFragment {


    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mRecyclerView;
    private ImageView mIvBackToTop;
    private View rootView;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private MerchantOrderInfoAdapter mMerchantOrderInfoAdapter;
    /**
     * Backing list shared by reference with MerchantOrderInfoAdapter; it is changed only in
     * getBaseInfo's success callback, which notifies the adapter after each change.
     */
    private List<MerchantOrderInfoItem> mList = new ArrayList<>();
    private AchievementModel mAchievementModel;
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Counts full reloads. Each callback captures the value at send time and is ignored if a newer
     * reload has started since, so a slow response for an earlier month cannot overwrite the list.
     * A load-more does not bump it, so a load-more response is also dropped if a refresh begins
     * before it returns.
     */
    private int mRequestSeq = 0;
    private boolean isRefrensing = false;
    /**
     * Set once a page comes back empty or the first page is short; while true, reaching the end
     * only shows the no-more footer instead of requesting another page.
     */
    private boolean isAllLoaded = false;
    private FootLoadingView mFootLoadingView;
    private TextView mTvDate;
    private long mUserChooseDate;
    private View mLayoutContent;
    private int userId;
    private String name;
    private boolean isForAdmin;
    private int position;

    public MerchantOrderInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_merchant_order_info, container, false);
        // The order matters: init builds the adapters that setViews attaches, and findViews must
        // run before getBaseInfo writes the month label into mTvDate.
        init();
        findViews();
        setViews();
        setListener();
        getBaseInfo(mUserChooseDate, true);
        return rootView;
    }

    private void init() {
        userId = mContext.getIntent().getIntExtra("userId", -1);
        name = mContext.getIntent().getStringExtra("name");
        isForAdmin = mContext.getIntent().getBooleanExtra("isForAdmin", false);
        mUserChooseDate = mContext.getIntent().getLongExtra("userChooseDate", new Date().getTime());
        // getArguments() returns null when the fragment was created without a bundle, so the
        // fragment must always be given one carrying "position".
        position = getArguments().getInt("position");
        // An extra explicitly set to 0 is treated like a missing one and falls back to the current
        // time.
        if (mUserChooseDate == 0){
            mUserChooseDate = new Date().getTime();
        }
        mAchievementModel = new AchievementModel(mContext);
        mMerchantOrderInfoAdapter = new MerchantOrderInfoAdapter(mContext, mList, position);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mMerchantOrderInfoAdapter);
    }

    private void findViews() {
        mLoadView = (LoadView) rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        mTvDate = (TextView) rootView.findViewById(R.id.tv_date);
        mLayoutContent = rootView.findViewById(R.id.layout_content);
        mFootLoadingView = new FootLoadingView(mContext);
        mRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.recycler_view);
        mIvBackToTop = (ImageView) rootView.findViewById(R.id.mIvBackToTop);
    }

    private void setViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mLoadView.setContentView(mLayoutContent);
        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
        int size = (int) UIUtils.dp2px(mContext, 20);
        drawable.setBounds(0,0, size, size);
        mTvDate.setCompoundDrawables(null, null, drawable, null);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
    }

    private void setListener() {

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadView.showLoading();
                getBaseInfo(mUserChooseDate, true);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBaseInfo(mUserChooseDate, true);
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showYearAndMonthPickDialog(mContext, "选择年月", mUserChooseDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPick(long date) {
                        mUserChooseDate = date;
                        getBaseInfo(mUserChooseDate, true);
                    }
                });
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (!isAllLoaded){
                    isRefrensing = false;
                    mFootLoadingView.setLoading();
                    // pageNum is advanced before the call, so getBaseInfo requests the following
                    // page; only a full reload sets it back to 1.
                    pageNum++;
                    getBaseInfo(mUserChooseDate, false);
                }else{
                    mFootLoadingView.setNoMore();
                }
            }
        });

    }

    private void getBaseInfo(long date, final boolean isRefreshAll) {
        // A full reload restarts paging at page 1, clears the end marker and starts a new request
        // generation before the sequence number is captured below.
        if(isRefreshAll){
            isAllLoaded = false;
            pageNum = 1;
            mRequestSeq++;
        }
        final int requestSeq = mRequestSeq;
        // The label is updated at once from the requested date, before any response arrives.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(date));

        int type = 0;
        // Maps the tab position to the request type: 0 sends 1, 1 sends 0, 2 sends 2, and any
        // other position keeps the default 0.
        switch (position){
            case 0:
                type = 1;
                break;
            case 1:
                type = 0;
                break;
            case 2:
                type = 2;
                break;
        }

        // In the admin view -1 is sent in place of the user id.
        mAchievementModel.getMerchantOrderInfo6To1(isForAdmin? -1 : userId, date, pageSize, pageNum, type, new AchievementModel.OnGetMerchantOrderInfoListener() {
            @Override
            public void onSuccess(List<MerchantOrderInfoItem> list) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // On a full reload the old rows are dropped first, so the new first page replaces
                // the list rather than extending it.
                if (isRefrensing || isRefreshAll) {
                    mList.clear();
                    mMerchantOrderInfoAdapter.notifyDataSetChanged();
                }
                if (list == null || list.size() == 0) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    mList.addAll(list);
                    if (!isAllLoaded){
                        mFootLoadingView.sethint();
                    }
                }
                mMerchantOrderInfoAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                mLoadView.showContent();
                isRefrensing = false;
                // Checked after showContent so that an empty first page replaces the content with
                // the empty-state message.
                if (mList.size() == 0 && pageNum == 1){
                    mLoadView.showFail("还没有相关信息");
                }
                // A short first page ends paging at once. With pageSize 10, a first page of 7 rows
                // sets isAllLoaded, so scrolling to the end shows no-more instead of asking for
                // page 2.
                if (mList.size() < pageSize && pageNum == 1){
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String reason) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // mList is left as it was; the load view shows the reason, and its retry reloads
                // from page 1.
                mLoadView.showFail(reason);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

}
