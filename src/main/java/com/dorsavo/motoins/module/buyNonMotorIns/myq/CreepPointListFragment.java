/*
 * Shows a paged list of CreepPoint items loaded from the server, with the device location as part
 * of each request. onCreateView builds the views, wires the listeners, sends a first page-1
 * request and then asks for location permission. Once permission is granted, location is started
 * and a "location_dw_success" event delivers a LocationBean; that sets mIsDwSuccess and reloads
 * page 1 with real coordinates. Until then, pull-to-refresh and the reload button rerun the
 * permission flow instead of loading. mPageIndex, mLoadMore and the adapter's list are the paging
 * state shared by the scroll listener, the request and its callbacks.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.adapter.CreepPointAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.FragmentCreepPointListBinding;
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

/**
 * 卡点列表
 */
public class CreepPointListFragment extends BaseFragment{

    private FragmentCreepPointListBinding mBinding;
    private Dialog mDialog;
    /**
     * Becomes true only after a page comes back with at least 10 items; the scroll listener reads
     * it to decide whether to request the next page.
     */
    private boolean mLoadMore = false;
    /**
     * A 1-based page number sent as pageNum; it is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int mPageIndex = 1;
    private FootLoadingView mFootLoadingView;
    private CreepPointAdapter mAdapter;
    private LocationBean mLocation;
    /**
     * Set only when a location-success event carries a bundle; while false, refresh and reload ask
     * for permission instead of fetching.
     */
    private boolean mIsDwSuccess = false;
    private CommonAlertDialog mCommonAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCreepPointListBinding.inflate(getLayoutInflater());
        initViews();
        initListener();
        // This first request runs before any location is known, so it sends lat and lng as "-1";
        // the location event later reloads page 1 with coordinates.
        onRefreshData();
        showPermissionDialog();

        return mBinding.getRoot();
    }

    private void initViews() {
        mDialog = DialogUtil.getDialog(mContext);
        mAdapter = new CreepPointAdapter(mContext);
        mFootLoadingView = new FootLoadingView(mContext);
        mAdapter.addFooterView(mFootLoadingView);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
    }

    private void initListener() {
        //刷新监听
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!mIsDwSuccess){//未定位成功
                    // No request is started on this path, so the spinner is stopped here or it
                    // would keep turning.
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    showPermissionDialog();
                }else{
                    onRefreshData();
                }
            }
        });

        mBinding.mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsDwSuccess){//未定位成功
                    showPermissionDialog();
                }else{
                    onRefreshData();
                }
            }
        });

        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skipping during a pull refresh keeps mPageIndex from advancing while page 1 is
                // being reloaded.
                if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {//还有更多数据
                    mFootLoadingView.setLoading();
                    // Advance first so the request asks for the next page; onFailure rolls this
                    // back for load-more requests.
                    mPageIndex++;
                    //分页加载
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {//没有更多数据了
                    mFootLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CreepPoint bean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // The detail screen gets the tapped item's oid under the key "id".
                bundle.putString("id",bean.getOid());
                ActivityUtil.next(mContext, CreepPointDetailActivity.class,bundle,-1);
            }
        });
    }


    private void httpRequestGetDataList(final XListRefreshType refreshType){
        Map<String, Object> map = new HashMap<>();
        map.put("userId",CommonUtils.getUserId(mContext));
        map.put("foursId",CommonUtils.getMerchantId(mContext));
        // Coordinates are sent only when both are strictly positive; a location with lat 0 or a
        // negative value such as -33.9 falls back to the string "-1" for both.
        if (mLocation!=null&&mLocation.getLat()>0.00f&&mLocation.getLng()>0.00f){
            map.put("lat",mLocation.getLat());
            map.put("lng",mLocation.getLng());
        } else {
            map.put("lat", "-1");
            map.put("lng", "-1");
        }

        map.put("type","POINT");

        //分页信息
        map.put("pageSize",10);
        map.put("pageNum",mPageIndex);

        CreepPointCollectListTask task = new CreepPointCollectListTask(mContext,map);
        // The full-area loading view is shown only when nothing is listed yet, so refreshes and
        // load-more over existing rows keep the list visible.
        if (mAdapter.getList().size()==0){
            mBinding.mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<CreepPoint>>() {
            @Override
            public void onSuccess(List<CreepPoint> list) {
                mBinding.mDataLoadLayout.showDataLoadSuccess();
                // A pull refresh replaces the list with the new page; a load-more appends to it.
                if (refreshType== XListRefreshType.ON_PULL_REFRESH){
                    mAdapter.setList(list);
                }else {
                    mAdapter.addList(list);
                }
                // With 23 items in total, pages return 10, 10 and 3; only the third stops paging
                // and shows the no-more footer. A null list also ends paging.
                if (list!=null&&list.size()>=10){
                    mLoadMore = true;
                }else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onFailure(final int code, final String msg) {
                // A failed refresh shows the failure view even if rows were listed; a failed
                // load-more undoes the page increment and shows a toast, or the failure view if
                // the list is empty.
                if (refreshType== XListRefreshType.ON_PULL_REFRESH){
                    mBinding.mDataLoadLayout.showDataLoadFailed(msg);
                }else {
                    mPageIndex--;
                    if (mAdapter.getList().size()==0){
                        mBinding.mDataLoadLayout.showDataLoadFailed(msg);
                    }else {
                        ToastUtil.showToastShort(mContext,msg);
                    }
                }
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    private void onRefreshData(){
        // A refresh always restarts from page 1, so the next load-more asks for page 2.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("location_dw_success")){//定位成功
            // The loading dialog opened in onGranted is closed on success whether or not the event
            // carries a bundle.
            dismissDialog(mDialog);
            Bundle bundle = messageEvent.getBundle();
            if (bundle!=null){
                mIsDwSuccess = true;
                mLocation = (LocationBean) bundle.getSerializable("object");
                onRefreshData();//获取数据
            }
        }else if (messageEvent.getMessage().equals("location_dw_error")){//定位失败
            // mIsDwSuccess is left unchanged, so a later refresh after a failure asks for
            // permission again.
            mBinding.mDataLoadLayout.showDataLoadFailed("定位失败");
            dismissDialog(mDialog);
        }else if (messageEvent.getMessage().equals("creep_point_refresh")){//卡点列表刷新
        }
    }

    /**
     * 定位权限
     */
    private void showPermissionDialog(){
        // The last argument is the stored "refused" flag (default false). onGranted opens the
        // loading dialog and starts location, whose result comes back as an event. The flag is
        // saved as false on grant and true on denial.
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                new PermissionConfig()
                        .setTitle("小宝还不知道您在哪儿")
                        .setMessage("开启定位权限后，以便您准确的查询附近的打卡点")
                        .setNegativeText("暂不开启")
                        .setPositiveText("快速开启定位")
                        .setDeniedMessage("定位权限被拒绝，无法获取附近打卡点")
                        .setForeverTitle("定位权限被拒绝")
                        .setForeverMessage("您已拒绝定位权限且不再询问，请到设置页手动开启，否则无法查询附近打卡点"),
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        mDialog.show();
                        MyApplication.getInstance().startLocation();
                        PreferenceUtil.save(mContext, "permission_location_is_refuse", false);
                    }

                    @Override
                    public void onDenied() {
                        PreferenceUtil.save(mContext, "permission_location_is_refuse", true);
                    }
                },
                PreferenceUtil.load(mContext, "permission_location_is_refuse", false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the loading dialog here keeps it from staying open after the fragment is gone.
        dismissDialog(mDialog);
        if (mCommonAlertDialog!=null){
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

}
