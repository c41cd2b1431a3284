/*
 * Lets the user pick one certified vehicle from a paged list and returns it to the caller as a
 * Parcelable under object with RESULT_OK. Pages of 10 come from CarRzListTask, as in
 * CarRzListActivity. Each page is filtered down to records whose state is 6 before it reaches the
 * adapter, but the decision to keep paging uses the unfiltered page size. The incoming id extra
 * becomes the adapter's initial motoTypeId. Tapping a row replaces it with that row's motoTypeId,
 * and the confirm button asks the adapter for the selected record.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.carrz;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CarRzSelectAdapter;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityCarRzSelectListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CarRzDeleteTask;
import com.dorsavo.motoins.http.task.CarRzListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择车辆
 */
public class CarRzSelectListActivity extends SwipeBackActivity {

    private ActivityCarRzSelectListBinding mBinding;

    private CarRzSelectAdapter mAdapter;

    /**
     * Set from the raw server page size, so it can stay true even when filtering kept few or no
     * rows from that page.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based pageNum, advanced before a load-more request and decremented again if that request
     * fails.
     */
    private int mPageIndex = 1;
    private FootLoadingView mFootLoadingView;
    /**
     * Lazily created confirmation dialog, reused across calls and dismissed in onDestroy.
     */
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Selection key handed to the adapter. It comes from the id extra and is null when the caller
     * sends none.
     */
    private String mMotoTypeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCarRzSelectListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getIntentData();
        initActionBar();
        // intViews runs after getIntentData so the adapter is created with the caller's
        // motoTypeId, and before intListener so listeners have an adapter to attach to.
        intViews();
        intListener();

        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentData() {
         mMotoTypeId = getIntent().getStringExtra("id");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("已认证车辆", R.drawable.arrow_left, -1, "", "");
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
        mAdapter = new CarRzSelectAdapter(mActivity);
        // Hands the caller's id to the adapter before the first page is requested.
        mAdapter.setMotoTypeId(mMotoTypeId);
        mFootLoadingView = new FootLoadingView(mActivity);
        mAdapter.addFooterView(mFootLoadingView);
        // One span in vertical orientation makes the staggered grid behave as a single-column
        // list.
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }


    private void intListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // A refresh in flight will replace the list, so a next-page request is skipped
                // until it finishes.
                if (mBinding.mSwipeRefreshLayout.isRefreshing())
                    return;
                if (mLoadMore) {
                    mFootLoadingView.setLoading();
                    // The page number moves ahead before the request; onFailure steps it back for
                    // load-more.
                    mPageIndex = mPageIndex + 1;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // The selection is kept only in the adapter, as the tapped row's motoTypeId;
                // nothing is returned until the confirm button is pressed.
                mAdapter.setMotoTypeId(mAdapter.getList().get(position).getMotoTypeId());
            }
        });

        //确认选择：返回选中的认证车辆
        mBinding.mLinRzBtnAddContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                // A null result means no row is selected, so the user is prompted and the screen
                // stays open.
                CarRzInfo carRzInfo = mAdapter.getSelectCarRzInfo();
                if (carRzInfo == null) {
                    showToast("请选择认证车辆");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", carRzInfo);
                // Returns the whole parcelled record to the caller under object with RESULT_OK.
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        });

    }

    /**
     * Requests page mPageIndex for the current user and merchant and keeps only rows with state 6.
     * Example: page 1 returns 10 rows, of which 3 have state 6. The adapter shows 3 rows,
     * mLoadMore is true, and reaching the end requests page 2. A later page of 7 rows with none at
     * state 6 appends nothing and ends paging.
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        CarRzListTask task = new CarRzListTask(mActivity, map);
        // The full-screen loading state appears only when the list is empty; otherwise the swipe
        // indicator or the footer shows progress.
        if (mAdapter.getData().size() == 0) {
            mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<CarRzInfo>>() {
            @Override
            public void onSuccess(List<CarRzInfo> response) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                //只筛选出状态为 6 的车辆
                List<CarRzInfo> list = new ArrayList<>();
                // A null response is treated as an empty page, giving an empty filtered list.
                if (response != null) {
                    for (CarRzInfo infoResponse : response) {
                        if (infoResponse.getState() == 6) {
                            list.add(infoResponse);
                        }
                    }
                }

                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(list);
                    // The empty image depends on the filtered list, so a first page whose rows all
                    // have other states also shows it.
                    if (list.size() == 0) {
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadEmptyImg("目前暂无认证车辆哦～", R.drawable.img_data_empty);
                    }
                } else {
                    mAdapter.addList(list);
                }
                // Loading more stays allowed while the server returns a full page of 10 rows.
                mLoadMore = response != null && response.size() >= 10;
                // Only the no-more state is set here; onLast switches the footer to loading before
                // each next-page request.
                if (!mLoadMore) {
                    mFootLoadingView.setNoMore();
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String message) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                } else {
                    // Returns to the last page that loaded. mLoadMore is left unchanged, so the
                    // next onLast retries the same page number.
                    mPageIndex = mPageIndex - 1;
                    // When rows are already shown, a toast reports the error; the failure screen
                    // is used only for an empty list.
                    if (mAdapter.getData().size() == 0) {
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                    } else {
                        ToastUtil.showToastShort(mActivity, message);
                    }
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }


    /**
     * 删除确认弹窗
     */
    private void onShowDialogDelete(final int position) {
        // The dialog is built on first use, then its title, message and both buttons are set again
        // on every call, so the positive button deletes the latest position.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("是否确认删除该认证车辆？");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("立即删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // Dismisses first, then deletes the position captured when the dialog was opened.
                httpRequestDelete(position);
            }
        });
        mCommonAlertDialog.show();
    }


    /**
     * 删除车辆认证
     */
    private void httpRequestDelete(final int position) {
        // Shows the base activity's progress dialog, which the callback dismisses on both success
        // and failure.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The oid is read from the adapter list by position at the time the request is sent.
        map.put("oid", mAdapter.getList().get(position).getOid());
        CarRzDeleteTask task = new CarRzDeleteTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                showToast("操作成功");
                mAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }
        });
        task.send();
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        // event_activity_finish closes this screen; car_rz_refresh reloads from page 1, as a
        // pull-to-refresh would.
        if (event.getMessage().equals("event_activity_finish")) {
            finish();
        } else if (event.getMessage().equals("car_rz_refresh")) {
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing and dropping the reused dialog before super.onDestroy keeps its window from
        // outliving the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }


}
