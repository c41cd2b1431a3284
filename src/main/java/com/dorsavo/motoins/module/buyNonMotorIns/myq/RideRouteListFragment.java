/*
 * Shows a paged list of nearby ride routes and opens a detail screen when a row is tapped.
 * onCreateView builds the list, wires the listeners, sends a first request for page 1 and asks for
 * location permission. If permission is granted, location lookup starts and a loading dialog
 * shows. A later location event stores the position and reloads page 1 with it. The page number,
 * the more-pages flag and the location flag are shared between the scroll, refresh and reload
 * listeners and the response handler.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.adapter.RideRouteAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.FragmentRideRouteListBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CreepPointCollectListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideRouteListFragment extends BaseFragment {

    private FragmentRideRouteListBinding mBinding;
    private RideRouteAdapter mAdapter;
    private FootLoadingView mFootLoadingView;
    /**
     * Last location taken from the success event. It is null until then, and requests send -1 for
     * both coordinates.
     */
    private LocationBean mLocation;
    /**
     * Set by each successful response. It is true only when the page came back full, and it lets
     * the scroll-end listener fetch the next page.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page number sent as pageNum. It is reset to 1 on refresh, incremented before a
     * load-more request and decremented again if that request fails.
     */
    private int mPageIndex = 1;
    /**
     * Loading dialog shown when permission is granted and dismissed by either location event.
     */
    private Dialog mDialog;
    /**
     * Becomes true only when a success location event carries a bundle. Until then, refresh and
     * reload ask for permission instead of fetching.
     */
    private boolean mIsDwSuccess = false;
    private CommonAlertDialog mCommonAlertDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRideRouteListBinding.inflate(getLayoutInflater());
        initViews();
        initListener();
        // This first request runs before any location is known, so it goes out with -1
        // coordinates. The location event later reloads page 1 with real ones.
        onRefreshData();
        showPermissionDialog();
        return mBinding.getRoot();
    }

    private void initViews() {
        mDialog = DialogUtil.getDialog(mContext);
        mAdapter = new RideRouteAdapter(mContext);
        mFootLoadingView = new FootLoadingView(mContext);
        // The footer is switched between its loading and no-more states by the scroll listener and
        // by the response handler.
        mAdapter.addFooterView(mFootLoadingView);

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(mAdapter);

        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
    }


    private void initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mIsDwSuccess) {
                    onRefreshData();
                } else {
                    showPermissionDialog();
                }
            }
        });


        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsDwSuccess) {
                    onRefreshData();
                } else {
                    showPermissionDialog();
                }
            }
        });

        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skips paging while a pull refresh is running, so page 1 and a later page are not
                // requested at the same time.
                if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's list directly. The detail screen receives the
                // item's oid under the key id.
                CreepPoint creepPoint = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", creepPoint.getOid());
                ActivityUtil.next(mContext, CreepPointDetailActivity.class, bundle, -1);
            }
        });
    }


    private void httpRequestGetDataList(final XListRefreshType xListrefreshType) {
        Map<String, Object> data = new HashMap<>();
        data.put("userId", CommonUtils.getUserId(mContext));
        data.put("foursId", CommonUtils.getMerchantId(mContext));
        // Coordinates are sent only when both are positive. For example, a null location or a
        // latitude of 0 sends the string -1 for each.
        if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
            data.put("lat", mLocation.getLat());
            data.put("lng", mLocation.getLng());
        } else {
            data.put("lat", "-1");
            data.put("lng", "-1");
        }
        data.put("type", "LINE");
        // The page size of 10 here is the same threshold the success handler uses to decide
        // whether more pages exist.
        data.put("pageSize", 10);
        data.put("pageNum", mPageIndex);
        CreepPointCollectListTask task = new CreepPointCollectListTask(mContext, data);
        // The full-screen loading state shows only for an empty list, so paging on a filled list
        // keeps its rows visible.
        if (mAdapter.getList().size() == 0) {
            mBinding.mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<CreepPoint>>() {
            @Override
            public void onSuccess(List<CreepPoint> response) {
                mBinding.mDataLoadLayout.showDataLoadSuccess();
                // A pull refresh replaces the rows, while any other request type appends them.
                if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
                    mAdapter.setList(response);
                } else {
                    mAdapter.addList(response);
                }
                // With 10 items per page, a response of 10 sets mLoadMore so the next scroll end
                // requests the following page. A response of 7 items, or null, marks the footer as
                // no-more and stops paging.
                if (response != null && response.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
                    mBinding.mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    // A failed load-more rolls the page back. For example, if page 3 fails,
                    // mPageIndex returns to 2 and the next scroll end asks for 3 again.
                    mPageIndex--;
                    // On a failed load-more, an empty list shows the failure full-screen, while a
                    // list with rows keeps them and shows a toast.
                    if (mAdapter.getList().size() == 0) {
                        mBinding.mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(mContext, msg);
                    }
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }


    // 刷新数据
    private void onRefreshData() {
        // Starting again from page 1 with the pull-refresh type makes the response replace the
        // list instead of appending to it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }


    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // On success with a bundle, the LocationBean stored under object is kept, the flag is set
        // and page 1 reloads. On error, a failure message shows in the load layout. Both events
        // dismiss the loading dialog.
        if (messageEvent.getMessage().equals("location_dw_success")) {
            dismissDialog(mDialog);
            Bundle bundle = messageEvent.getBundle();
            if (bundle != null) {
                mIsDwSuccess = true;
                mLocation = (LocationBean) bundle.getSerializable("object");
                onRefreshData();
            }
        } else if (messageEvent.getMessage().equals("location_dw_error")) {
            mBinding.mDataLoadLayout.showDataLoadFailed("定位失败");
            dismissDialog(mDialog);
        } else {
            // creep point refresh events need no action here
            messageEvent.getMessage().equals("creep_point_refresh");
        }
    }


    private void showPermissionDialog() {
        // Requests coarse and fine location with the dialog texts. The last argument passes the
        // stored refusal flag into the request.
        requestPermission(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, new PermissionConfig().setTitle("小宝还不知道您在哪儿").setMessage("开启定位权限后，以便您准确的查询附近的骑行路线").setNegativeText("暂不开启").setPositiveText("快速开启定位").setDeniedMessage("定位权限被拒绝，无法获取附近骑行路线").setForeverTitle("定位权限被拒绝").setForeverMessage("您已拒绝定位权限且不再询问，请到设置页手动开启，否则无法查询附近骑行路线"), new BaseFragment.PermissionCallback() {
            @Override
            public void onGranted() {
                // The dialog stays up until one of the location events dismisses it.
                mDialog.show();
                MyApplication.getInstance().startLocation();
                // Granting clears the stored refusal flag and denying sets it. The saved value is
                // read again on the next permission request.
                PreferenceUtil.save(mContext, "permission_location_is_refuse", false);
            }

            @Override
            public void onDenied() {
                PreferenceUtil.save(mContext, "permission_location_is_refuse", true);
            }
        }, PreferenceUtil.load(mContext, "permission_location_is_refuse", false));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the held alert dialog, if there is one, and drops the reference.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
