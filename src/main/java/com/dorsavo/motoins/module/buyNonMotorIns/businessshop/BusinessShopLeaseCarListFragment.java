/*
 * Shows a shop's lease cars as a paged, pull-to-refresh list, and opens a car's detail screen on
 * tap. First the host activity is asked about location. Depending on that answer, the first page
 * is either requested at once or only after a location event reaches onEventMainThread. Every load
 * goes through httpRequestGetDataList, and the refresh type it is given decides whether the result
 * replaces or extends the adapter. mPageIndex, mLoadMore and mLoadingMore together track paging
 * across the scroll listener and the request callbacks.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopCarAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopLeaseCarCarListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCarDetailActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 商家店铺-车
 */
public class BusinessShopLeaseCarListFragment extends BaseFragment {

  @BindView(R.id.m_recycler_view)
  MyRecyclerView mRecyclerView;
  @BindView(R.id.m_data_load_layout)
  DataLoadingLayout mDataLoadLayout;
  @BindView(R.id.m_swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.m_iv_back_to_top)
  ImageView mIvBackToTop;

  Unbinder unbinder;


  /**
   * Shop id taken from the arguments' "id" key and sent as recentFoursid on every request.
   */
  private String mFursId;
  private BusinessShopCarAdapter mAdapter;
  private FootLoadingView footLoadingView;
  private Dialog mDialog;
  /**
   * One-based page number sent as pageNum. Each refresh resets it to 1, and a failed load-more
   * steps it back.
   */
  private int mPageIndex = 1;
  /**
   * True when the last page came back full (10 or more items), which means another page may exist.
   */
  private boolean  mLoadMore=false;
  /**
   * Blocks a second load-more while one is in flight. Both callbacks clear it for load-more
   * requests.
   */
  private boolean mLoadingMore = false;
  //地理位置信息
  private LocationBean mLocation;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_business_shop_goods_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    getIntentDatas();
    intViews();
    intListener();
    // Runs last because the location flow can start a load, and a load needs the adapter and views
    // set up above.
    onLocationDismiss();
    return view;
  }

  private void getIntentDatas() {
    Bundle bundle = getArguments();
    // Expects an arguments Bundle carrying "id", so getArguments() must be non-null here.
    mFursId = bundle.getString("id");
  }

  private void intViews(){
    UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
    mRecyclerView.setBackToTopBtn(mIvBackToTop);
    //获取地理信息
    mDialog = DialogUtil.getDialog(mContext);
    mAdapter = new BusinessShopCarAdapter(mContext);
    footLoadingView = new FootLoadingView(mContext);
    mAdapter.addFooterView(footLoadingView);
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    mRecyclerView.setAdapter(mAdapter);
    mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
  }

  private void intListener(){
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This assumes every adapter item is a LeaseCarCustomerCarInfo.
        LeaseCarCustomerCarInfo vo=mAdapter.getList().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", vo.getRecentMotoid());
        ActivityUtil.next(BusinessShopLeaseCarListFragment.this, LeaseCarCarDetailActivity.class, bundle, -1);
      }
    });
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        onRefreshData();
      }
    });
    mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onRefreshData();
      }
    });
    mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
      @Override
      public void onLast() {
        // An active pull refresh or a pending load-more takes priority, so reaching the end during
        // either does nothing.
        if(mSwipeRefreshLayout.isRefreshing() || mLoadingMore){
          return;
        }
        if(mLoadMore){
          footLoadingView.setLoading();
          // Example: after page 1 returns 10 items, this requests page 2. If that fails, onFailure
          // steps the index back to 1, so the next scroll asks for page 2 again.
          mPageIndex++;
          mLoadingMore = true;
          httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);

        }else{
          footLoadingView.setNoMore();
        }
      }
    });
  }

    /** 开启定位 */
    private void onLocationDismiss(){
      // The cast means this fragment must be hosted by BusinessShopGoodsMoreActivity.
      if(getActivity()!=null){
        ((BusinessShopGoodsMoreActivity)getActivity()).getLocationDismiss(new CommIntResultListener() {
          @Override
          public void onSuccess(int pos) {
            // The location result arrives later as an event handled in onEventMainThread, which
            // dismisses this dialog and starts the load.
            mDialog.show();
            MyApplication.getInstance().startLocation();
          }

          @Override
          public void onError(String msg) {
            // Without location, the list loads at once and the request falls back to -1
            // coordinates.
            onRefreshData();
          }
        });
      }


    }

  /**
   * 获取数据
   */
  private void httpRequestGetDataList(XListRefreshType xListRefreshType) {
    // The full-screen loading state appears only while nothing is listed, so a load-more does not
    // hide existing rows.
    if (mAdapter.getData().size() == 0) {
      mDataLoadLayout.showDataLoading();
    }
    Map<String, Object> params = new HashMap<>();
    // Expects a LoginBean saved under "user_info_object", whose user id scopes the query.
    LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(mContext, "user_info_object");
    params.put("recentUserid", loginBean.getRecentUserid());
    params.put("recentFoursid", mFursId);
    // Coordinates are sent only when both are positive. For example, a latitude of 0 or no
    // location at all sends "-1" for both.
    if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
        params.put("lat", mLocation.getLat());
        params.put("lng", mLocation.getLng());
    } else {
        params.put("lat", "-1");
        params.put("lng","-1");
    }
    // The plate, brand and type filters are always sent as "-1" from this screen.
    params.put("licenseplate", "-1");
    params.put("brandcode", "-1");
    params.put("type", "-1");
    params.put("status", "4");//限定查询4状态
    // Must stay in step with the size check of 10 in onSuccess, which decides whether another page
    // exists.
    params.put("pageSize", 10);
    params.put("pageNum", mPageIndex);

    BusinessShopLeaseCarCarListTask task = new BusinessShopLeaseCarCarListTask(mContext, params);
    task.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCustomerCarInfo>>() {
      @Override
      public void onSuccess(List<LeaseCarCustomerCarInfo> list) {
        // The flag is cleared before the view check so that a response arriving after
        // onDestroyView, when unbind has nulled the views, still leaves load-more unblocked.
        if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) mLoadingMore = false;
        if(mDataLoadLayout==null){
          return;
        }
        mDataLoadLayout.showDataLoadSuccess();
        // A refresh replaces the list and a load-more appends to it. The empty view is shown after
        // the success state so that it takes over.
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          mAdapter.setList(list);
          if(list==null || list.size()==0){
            mDataLoadLayout.showDataEmptyView();
          }
        } else {
          mAdapter.addList(list);
        }
        // Example: a page of 10 items keeps paging on, while 7 items or none shows the no-more
        // footer and stops paging.
        if(list!=null && list.size() >= 10){
          mLoadMore=true;
        }else{
          footLoadingView.setNoMore();
          mLoadMore=false;
        }
        mSwipeRefreshLayout.setRefreshing(false);
      }

      @Override
      public void onFailure(int code, String msg) {
        if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) mLoadingMore = false;
        if(mDataLoadLayout==null){
          return;
        }
        // A failed refresh shows the error page even if rows are listed. A failed load-more only
        // shows a toast, unless the list is empty.
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          mDataLoadLayout.showDataLoadFailed(msg);
        } else {
          mPageIndex--;
          if(mAdapter.getData().size()==0){
            mDataLoadLayout.showDataLoadFailed(msg);
          }else{
            ToastUtil.showToastShort(mContext,msg);
          }
        }
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
    task.send();
  }

  //请求数据
  private void onRefreshData(){
    //加载数据
    mPageIndex=1;
    httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
  }

  @Override
  public void onEventMainThread(MessageEvent event) {
    if (event.getMessage().equals("event_bus_refresh_order")) {
      onRefreshData();
    }else if (event.getMessage().equals("location_dw_success")) {
      //定位成功
      if (mDialog != null) {
        mDialog.dismiss();
      }
      Bundle bundle = event.getBundle();
      // If the event carries no bundle, the dialog closes but no load is started.
      if (bundle != null) {
        if (bundle.getSerializable("object") != null) {
          mLocation = (LocationBean) bundle.getSerializable("object");
        }
        onRefreshData();
      }
    }else if (event.getMessage().equals("location_dw_error")) {
      //定位失败
      if (mDialog != null) {
        mDialog.dismiss();
      }
      onRefreshData();
    }
  }
  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The dialog is dismissed before unbinding so it does not stay on screen once the fragment's
    // view is gone.
    if (mDialog != null) {
      mDialog.dismiss();
    }
    unbinder.unbind();
  }



}
