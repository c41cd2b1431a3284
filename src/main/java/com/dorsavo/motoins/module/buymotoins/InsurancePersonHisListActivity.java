/*
 * Shows a dialog-sized window listing past policyholders, built from pages of orders fetched from
 * the server, and returns the one the user picks. onCreate shrinks the window, wires the close,
 * confirm, reload and scroll-to-end listeners, then requests page 1 as a pull refresh. Each
 * successful page is filtered by ID card number through mMapTag, so a person already shown is
 * skipped, and the page size decides whether more pages are offered. Confirm hands the selected
 * row back to the caller as a Parcelable result.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavo.motoins.adapter.InsurancePersonAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityInsurancePersonHisListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.OrderListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史投保人列表
 */
public class InsurancePersonHisListActivity extends SwipeBackActivity {

    private ActivityInsurancePersonHisListBinding mBinding;
    private InsurancePersonAdapter mAdapter;
    /**
     * True after a page came back null or with at least 20 orders; read by the scroll listener to
     * decide whether to fetch the next page.
     */
    private boolean mLoadMore = false;
    /**
     * Set just before a request is sent and cleared in both callbacks, so reaching the list end
     * during a request starts no second load.
     */
    private boolean mLoading = false;
    /**
     * One-based page number sent as pageNum; raised before a load-more request and lowered again
     * if that request fails, so the next scroll retries the same page.
     */
    private int mPageIndex = 1;

    /**
     * Keyed by ID card number across every page loaded, so an order for a number seen on an
     * earlier page is not added again.
     */
    Map<String, MyOrder> mMapTag = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInsurancePersonHisListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //更改宽高
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window takes 95% of the screen width and 70% of its height; on a 1080 by 1920 screen
        // that is 1026 by 1344 pixels, centred.
        int width = (int) (DensityUtil.getScreenWidth(mActivity) * 0.95);
        int height = (int) (DensityUtil.getScreenHeight(mActivity) * 0.7);
        lp.gravity = Gravity.CENTER;
        lp.width = width;
        lp.height = height;
        getWindow().setAttributes(lp);


        getIntentData();
        initActionBar();
        intViews();
        intListener();

        httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);
    }


    private void getIntentData() {
    }

    private void initActionBar() {
        mBinding.mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter reports -1 while no row is selected, so confirming without a choice
                // only shows a toast.
                if (mAdapter.getSelectPosition() == -1) {
                    showToast("请选择历史投保人");
                    return;
                }
                Bundle data = new Bundle();
                // The selected item is returned under the key "object"; the cast needs the
                // adapter's list elements to implement Parcelable.
                data.putParcelable("object", (Parcelable) mAdapter.getList().get(mAdapter.getSelectPosition()));
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, data);
            }
        });

    }

    private void intViews() {
        mAdapter = new InsurancePersonAdapter(this);
        // A staggered grid with one span behaves as a single vertical column.
        this.mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        this.mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void intListener() {
        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload starts again from page 1 through the pull-refresh path, so the adapter's
                // list is replaced rather than appended to.
                mPageIndex = 1;
                httpRequestGetList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (mLoading) {
                    return;
                }
                if (mLoadMore) {
                    mBinding.mFootLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    // Reaching the end with no further pages only updates the footer and sends no
                    // request.
                    mBinding.mFootLoadingView.setNoMore();
                }
            }
        });
    }

    private void httpRequestGetList(final XListRefreshType xListRefreshType) {
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mBinding.mDataLoadLayout.showDataLoading();
        }
        Map<String, Object> param = new HashMap<>();
        param.put("status", -1);
        param.put("searchCondition", "-1");
        param.put("isDriverTestTeacher", CommonUtils.isDriverTeacher(mActivity)?"1":"0");
        param.put("fourServiceId", CommonUtils.getMerchantId(mActivity));
        param.put("coopId", CommonUtils.getUserInfo().getCoopId());
        param.put("recentUserid", CommonUtils.getUserInfo().getRecentUserid());
        param.put("recentFoursid", CommonUtils.getUserInfo().getRecentFoursid());
        param.put("operaterId", CommonUtils.getUserId(mActivity));
        param.put("isBoss", CommonUtils.isMerchantAdmin(mActivity));
        param.put("category", "JQ-SY-JSQY-QX");
        param.put("source", "0");

        // This page size must match the threshold of 20 in onSuccess that decides whether more
        // pages exist.
        param.put("pageSize", 20);
        param.put("pageNum", mPageIndex);
        mLoading = true;
        OrderListTask request = new OrderListTask(mActivity, param);
        request.setCallBack(new AbstractHttpResponseHandler<List<MyOrder>>() {
            @Override
            public void onSuccess(final List<MyOrder> result) {
                mLoading = false;
                final List<MyOrder> resultReal = new ArrayList<>();
                //利用map来过滤重复的数据对象
                if (result != null) {
                    for (MyOrder order : result) {
                        String name = order.getIdcardNo();
                        if (!mMapTag.containsKey(name)) {
                            mMapTag.put(name, order);
                            resultReal.add(order);
                        }
                    }
                }

                // Uses the raw page count before duplicates are removed: 7 orders end paging,
                // while 20 orders allow another page even if several were filtered out.
                if (result != null && result.size() < 20) {
                    mBinding.mFootLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mBinding.mFootLoadingView.sethint();
                    mLoadMore = true;
                }

                mBinding.mDataLoadLayout.showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(resultReal);
                    // The empty view depends on the raw result, so a page whose orders were all
                    // duplicates shows an empty list without the empty view.
                    if (result == null || result.size() == 0) {
                        mBinding.mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(resultReal);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mLoading = false;
                mBinding.mFootLoadingView.sethint();

                // A failed first page replaces the whole content with the failure view and
                // message.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mBinding.mDataLoadLayout.showDataLoadFailed(errMsg);
                } else {
                    // Undoes the increment made before this load-more request.
                    mPageIndex--;
                    // If nothing is shown yet, a failure view replaces the empty list; otherwise
                    // the loaded rows stay and only a short toast appears.
                    if (mAdapter.getList().size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadFailed(errMsg);
                    } else {
                        ToastUtil.showToastShort(mActivity, errMsg);
                    }
                }
            }
        });
        request.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this screen when the "event_bus_finish" message is posted on the event bus.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
