/*
 * Shows the current user's vehicle certification records for the current merchant as a paged list,
 * loading 10 rows per page through CarRzListTask. onCreate builds the views and listeners, then
 * requests page 1. Pull-to-refresh, the reload button and a car_rz_refresh event also restart at
 * page 1, while reaching the list end requests the next page when mLoadMore allows it. mPageIndex
 * and mLoadMore are the paging state shared by the listeners and the response callback. Each row
 * offers edit, which opens CarRzAddActivity with the record's oid, and delete, which asks for
 * confirmation and removes the row once the server accepts it.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.carrz;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CarRzAdapter;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityCarRzListBinding;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarRzListActivity extends SwipeBackActivity {

    private ActivityCarRzListBinding mBinding;

    private CarRzAdapter mAdapter;

    /**
     * True only after a page came back with at least 10 rows; onLast checks it before asking for
     * another page.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page number sent as pageNum. It is advanced before a load-more request and stepped
     * back if that request fails, so after a failed load-more it again names the last page that
     * loaded.
     */
    private int mPageIndex = 1;
    /**
     * Footer row added once to the adapter, switched between a loading state and a no-more state
     * as responses arrive.
     */
    private FootLoadingView mFootLoadingView;
    /**
     * Created lazily on the first delete and reused; its buttons are rebound on each call so they
     * act on the latest position.
     */
    private CommonAlertDialog mCommonAlertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCarRzListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getIntentData();
        initActionBar();
        intViews();
        // Runs after intViews because it registers click ids and listeners on mAdapter, which
        // intViews creates.
        intListener();

        // Starts at page 1 with the refresh type, so the first response replaces the list rather
        // than appending to it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentData() {
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("车主认证", R.drawable.arrow_left, -1, "", "");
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
        mAdapter = new CarRzAdapter(mActivity);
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

        // The loading layout's reload button restarts from page 1, the same as pull-to-refresh.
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
                // A refresh in flight will replace the list, so appending another page now would
                // mix its rows with the refreshed ones.
                if (mBinding.mSwipeRefreshLayout.isRefreshing())
                    return;
                if (mLoadMore) {
                    mFootLoadingView.setLoading();
                    // The page number moves ahead before the request; onFailure undoes this for
                    // load-more.
                    mPageIndex = mPageIndex + 1;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

        // Only clicks on these two child views reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_car_delete, R.id.tv_car_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarRzInfo info = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The bundle carries the record's oid under id and is used only by the edit
                // branch; delete goes through the confirmation dialog by position instead.
                bundle.putString("id", info.getOid());
                if (view.getId() == R.id.tv_car_delete) {
                    onShowDialogDelete(position);
                } else if (view.getId() == R.id.tv_car_edit) {
                    ActivityUtil.next(mActivity, CarRzAddActivity.class, bundle, -1);
                }
            }
        });

        //车辆认证按钮：添加
        mBinding.mLinRzBtnAddContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                // Forwards this screen's own type extra, or 0 when absent, to the add screen;
                // unlike the edit path, no id is sent.
                bundle.putInt("type", getIntent().getIntExtra("type",0));
                ActivityUtil.next(mActivity, CarRzAddActivity.class, bundle, -1);
            }
        });

    }


    /**
     * Requests page mPageIndex of 10 rows for the current user and merchant. On success, a refresh
     * replaces the adapter list and a load-more appends to it, then the footer and swipe indicator
     * are updated. Example: pages 1 and 2 each return 10 rows, so onLast sends pageNum 3. If page
     * 3 returns 4 rows, they are appended, mLoadMore becomes false and the footer shows no more.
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
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(response);
                    if (response == null || response.size() == 0) {
                        // A null or empty first page replaces the success state set above with the
                        // empty image.
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadEmptyImg("目前暂无认证车辆哦～", R.drawable.img_data_empty);
                    }
                } else {
                    mAdapter.addList(response);
                }
                // A full page of 10 rows allows onLast to request the next page; a shorter page
                // leaves mLoadMore false and the footer at "no more".
                mLoadMore = response != null && response.size() >= 10;
                if (mLoadMore) {
                    mFootLoadingView.setLoading();
                } else {
                    mFootLoadingView.setNoMore();
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed refresh leaves mPageIndex at 1 and shows the failure in the loading
                // layout.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
                } else {
                    // Steps back to the page that did load. mLoadMore is left unchanged, so the
                    // next onLast retries the same page. Example: page 3 fails, the index returns
                    // to 2, and the next scroll to the end asks for 3 again.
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
                // Removes the row from the backing list before notifying, so the adapter's item
                // count matches the removal; mPageIndex is not adjusted.
                mAdapter.getData().remove(position);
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
