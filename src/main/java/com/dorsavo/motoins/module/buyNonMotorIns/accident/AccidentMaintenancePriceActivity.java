/*
 * Shows one accident-repair order passed in the launching Intent, plus a paged list of price
 * quotes for it loaded from the server. onCreate binds the views, reads the order and builds the
 * quote list with a loading footer. It then fills the order header, wires the listeners and
 * requests page 1. Pull-to-refresh and the refresh event restart from page 1 and replace the list,
 * while reaching the end of the list requests the next page and appends it. mPageIndex and
 * mLoadMore are shared between the scroll listener and the response callback, and together they
 * allow only one load-more request at a time.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AccidentMaintenanceOrderImgAdapter;
import com.dorsavo.motoins.adapter.AccidentMaintenancePriceAdapter;
import com.dorsavo.motoins.bean.AccidentMaintenanceOrder;
import com.dorsavo.motoins.bean.AccidentMaintenancePrice;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccidentMaintenancePriceListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mActivity, showToast and the onEventMainThread hook overridden below are inherited through
 * SwipeBackActivity.
 */
public class AccidentMaintenancePriceActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_iv_user_head)
    RoundImageView mIvUserHead;

    @BindView(R.id.m_tv_user_name)
    TextView mTvUserName;

    @BindView(R.id.m_tv_order_time)
    TextView mTvOrderTime;

    @BindView(R.id.m_tv_build_name)
    TextView mTvBuildName;

    @BindView(R.id.m_tv_build_address)
    TextView mTvBuildAddress;

    @BindView(R.id.m_tv_build_distance)
    TextView mTvBuildDistance;

    @BindView(R.id.m_tv_car_number)
    TextView mTvCarNumber;

    @BindView(R.id.m_tv_car_brand)
    TextView mTvCarBrand;

    @BindView(R.id.m_tv_car_question_content)
    TextView mTvCarQuestionContent;

    /**
     * Holds the order's photo grid and is bound to m_recycler_view, while the quote list uses
     * m_recycler_view_price.
     */
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerViewImg;

    @BindView(R.id.m_tv_car_remark)
    TextView mTvCarRemark;

    @BindView(R.id.m_recycler_view_price)
    MyRecyclerView mRecyclerViewPrice;

    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.m_lin_remark_container)
    LinearLayout mLinRemarkContainer;

    /**
     * Footer added once to the quote list; it is switched to its no-more state when a page returns
     * fewer than 10 items.
     */
    private FootLoadingView footLoadingView;
    /**
     * True only when the last page came back full and no load-more request is in flight; onLast
     * clears it before requesting, so repeated end-of-list callbacks cannot send duplicate
     * requests.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page number sent as pageNum; it is reset to 1 on each refresh and rolled back when a
     * load-more fails.
     */
    private int mPageIndex = 1;

    private AccidentMaintenancePriceAdapter mAdapter;
    /**
     * The order being quoted, read from the "order" extra; initOrderInfo and every request
     * dereference it, so launching without that extra fails at start-up.
     */
    private AccidentMaintenanceOrder mOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_maintenance_price);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and every init method below uses these fields.
        ButterKnife.bind(this);

        initActionBar();
        // The order is read before initOrderInfo and onRefreshData, which both dereference mOrder.
        getIntentData();
        intViews();
        initOrderInfo();
        // intViews must run before this, because the listeners attach to mAdapter, which is
        // created there.
        intListener();
        onRefreshData();
    }

    private void getIntentData(){
        mOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("查看报价", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
    }

    private void intViews() {

        footLoadingView = new FootLoadingView(this);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        ((SimpleItemAnimator) mRecyclerViewPrice.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerViewPrice.getItemAnimator().setChangeDuration(0);
        mRecyclerViewPrice.setNestedScrollingEnabled(false);
        mAdapter = new AccidentMaintenancePriceAdapter(this);
        mAdapter.addFooterView(footLoadingView);
        // A staggered grid with a single span lays the quotes out as one vertical column.
        mRecyclerViewPrice.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        mRecyclerViewPrice.setAdapter(mAdapter);
    }

    private void initOrderInfo() {

        // The head image URL depends on the form of the path: a value starting with "http" is used
        // as is, one containing "insurance" gets the API domain prefixed, and anything else gets
        // the ride-diary image base. Nothing is loaded for an empty value, and the same default
        // drawable fills all three option slots.
        if (!TextUtils.isEmpty(mOrder.getHeadPic())) {
            if (mOrder.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(mIvUserHead, mOrder.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default
                        , R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (mOrder.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(mIvUserHead, NetWorkConstant.getDomainName() + mOrder.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default
                        , R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(mIvUserHead, ConstantKey.RIDE_DIARY_IMG_BASE + mOrder.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default
                        , R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
        }
        mTvUserName.setText(mOrder.getNickName());
        mTvOrderTime.setText(DateUtil.timestampToSdate(mOrder.getOtime(), "yyyy.MM.dd HH:mm"));

        // The address is stored as "name#detail", and limit -1 keeps trailing empty parts. For
        // example, "Depot#12 Road" shows "Depot" and "12 Road"; "Depot" has one part, so both
        // lines show "Depot"; "Depot#" gives an empty address line.
        String[] str = mOrder.getAddress().split("#",-1);

        mTvBuildName.setText(str[0]);
        if (str.length > 1) {
            mTvBuildAddress.setText(str[1]);
        } else {
            mTvBuildAddress.setText(str[0]);
        }
        mTvBuildDistance.setVisibility(View.GONE);

        // Only the first two characters of the plate are shown, so "AB12345" shows "AB"; a plate
        // shorter than two characters throws StringIndexOutOfBoundsException.
        mTvCarNumber.setText(mOrder.getLicenseplate().substring(0, 2));
        mTvCarBrand.setText(mOrder.getBrand());
        mTvCarQuestionContent.setText(mOrder.getDescrib());
        mTvCarRemark.setText(mOrder.getRemark());

        if (TextUtils.isEmpty(mOrder.getRemark())) {
            mLinRemarkContainer.setVisibility(View.GONE);
        } else {
            mLinRemarkContainer.setVisibility(View.VISIBLE);
        }
        ArrayList<String> imgList = mOrder.getPicList();
        // getPicList must not return null here, and an empty list hides the photo grid.
        if (imgList.size() > 0) {
            mRecyclerViewImg.setVisibility(View.VISIBLE);
            // The grid has three columns. A lone photo spans two of them, taking two-thirds of the
            // row; with several photos, each takes one cell, three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (imgList.size() == 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            mRecyclerViewImg.setLayoutManager(gridLayoutManager);
            AccidentMaintenanceOrderImgAdapter adapter = new AccidentMaintenanceOrderImgAdapter(mActivity);
            mRecyclerViewImg.setNestedScrollingEnabled(false);
            mRecyclerViewImg.setItemAnimator(null);
            mRecyclerViewImg.setAdapter(adapter);
            adapter.setList(imgList);
        } else {
            mRecyclerViewImg.setVisibility(View.GONE);
        }
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        mRecyclerViewPrice.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // A refresh already in progress takes priority, and the end-of-list event is
                // ignored so that page 1 is not mixed with a later page.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // mLoadMore is cleared before the request, so further end-of-list callbacks do
                // nothing until the response sets it again. For example, page 1 returns 10 items,
                // the user reaches the end, and page 2 is requested.
                if (mLoadMore) {
                    mLoadMore = false;
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

        // Only taps on the price-detail view inside a row reach the listener below.
        mAdapter.addChildClickViewIds(R.id.m_tv_price_detail);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rapid repeat taps are ignored so the detail screen does not open twice.
                if(Util.isFastDoubleClick())return;
                AccidentMaintenancePrice accidentMaintenancePrice = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                if (view.getId() == R.id.m_tv_price_detail) {
                    // The detail screen receives the quote's own id under "id" and its requirement
                    // id under "order_id".
                    bundle.putString("id", accidentMaintenancePrice.getOid());
                    bundle.putString("order_id", accidentMaintenancePrice.getRequirementId());
                    ActivityUtil.next(mActivity, AccidentMaintenancePriceDetailActivity.class, bundle,-1);
                }
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> params = new HashMap<>();
        // pageSize 10 must stay equal to the threshold in onSuccess, which treats a full page as a
        // sign that more may follow.
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("requirementId", mOrder.getOid());
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        AccidentMaintenancePriceListTask task = new AccidentMaintenancePriceListTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<AccidentMaintenancePrice>>() {
            @Override
            public void onSuccess(List<AccidentMaintenancePrice> accidentMaintenancePriceList) {
                // A refresh replaces the rows and a load-more appends them.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(accidentMaintenancePriceList);
                } else {
                    mAdapter.addList(accidentMaintenancePriceList);
                }
                // With 10 per page, a response of 10 items keeps paging open, while 4 items, 0
                // items or a null list mark the footer as no-more and stop paging.
                if (accidentMaintenancePriceList != null && accidentMaintenancePriceList.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                // Ends the refresh spinner for both request types.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                // A failed load-more rolls the page back and re-enables paging, so the next
                // end-of-list retries the same page. For example, if page 2 fails, mPageIndex
                // returns to 1 and the next attempt asks for 2 again. A failed refresh leaves the
                // current rows untouched.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                    mLoadMore = true;
                }
                showToast(errorInfo);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * Resets paging to page 1 and replaces the list; it is used at start-up, on pull-to-refresh
     * and on the refresh event.
     */
    private void onRefreshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Two messages are handled: one closes this screen and the other reloads quotes from page
        // 1, while any other message is ignored. getMessage must not return null.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result handling is left to the superclass, and this screen acts on no request code
        // itself.
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
