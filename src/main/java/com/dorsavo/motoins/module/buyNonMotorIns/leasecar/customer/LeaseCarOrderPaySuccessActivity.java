/*
 * Confirms a paid lease-car order and then shows recommended cars in a paged list of 10 per
 * request. The first page replaces the list, and each later page is appended when the list scrolls
 * to its end. Paging uses three fields: mPageIndex is the page to fetch, mLoadMore says the last
 * page came back full, and mLoadingMore blocks overlapping requests. Tapping a car opens its
 * detail, and the two buttons lead to the main screen or to this order's detail.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.LeaseCarRecommendCarAdapter;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCustomerCarListTask;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租电车,订单支付成功页面
 *
 */

public class LeaseCarOrderPaySuccessActivity extends SwipeBackActivity {
  @BindView(R.id.m_action_bar)
  TitleBar mActionBar;
  @BindView(R.id.m_recycler_view)
  MyRecyclerView mRecyclerView;

  private String mOrderId;
  private LeaseCarRecommendCarAdapter mAdapter;

  private LocationBean mLocation;
  private FootLoadingView footLoadingView;
  /**
   * True only when the last page came back full, meaning another page may exist.
   */
  private boolean mLoadMore = false;
  /**
   * True while a load-more request is in flight, so repeated end-of-list events don't request the
   * same page twice.
   */
  private boolean mLoadingMore = false;
  private int mPageIndex = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lease_car_order_pay_sucess);
    ButterKnife.bind(this);
    getIntentExtras();
    initActionBar();
    initViews();
    // Paging restarts at page 1, and the pull-refresh type makes the result replace the list.
    mPageIndex =1;
    httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
  }

  private void getIntentExtras() {
    Intent intent = getIntent();
    mOrderId = intent.getStringExtra("order_id");
  }

  private void initActionBar() {
    mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1, "", "");
    mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
      @Override
      public void onLeftButtonClick(View view) {
        onBackPressed();
      }

      @Override
      public void onRightButtonClick(View view) {

      }
    });
  }

  private void initViews() {
    //进入这个页面时，通知上层页面finish
    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
    footLoadingView = new FootLoadingView(this);
    footLoadingView = new FootLoadingView(this);
    mLocation = CommonUtils.getLocation(this);
    mAdapter = new LeaseCarRecommendCarAdapter(this);
    mAdapter.addFooterView(footLoadingView);
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
      @Override
      public void onLast() {
        // An end-of-list event is ignored while a request is pending. Otherwise it either fetches
        // the next page or marks the footer as fully loaded.
        if (mLoadingMore) {
          return;
        }
        if (mLoadMore) {
          mLoadingMore = true;
          footLoadingView.setLoading();
          mPageIndex++;
          httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
        } else {
          footLoadingView.setNoneAll();
        }
      }
    });
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LeaseCarCustomerCarInfo info = mAdapter.getList().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", info.getRecentMotoid());
        ActivityUtil.next(mActivity, LeaseCarCarDetailActivity.class, bundle, -1);
      }
    });
  }

  private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
    Map<String, Object> params = new HashMap<String, Object>();
    LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(LeaseCarOrderPaySuccessActivity.this, "user_info_object");
    params.put("recentUserid", loginBean.getRecentUserid());
    // Coordinates are sent only when both are above zero; otherwise, for example with lat 0, both
    // go as "-1". The remaining filters are all "-1".
    if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
      params.put("lat", mLocation.getLat());
      params.put("lng", mLocation.getLng());
    } else {
      params.put("lat", "-1");
      params.put("lng", "-1");
    }
    params.put("cityNo", "-1");
    params.put("brandcode", "-1");//品牌
    params.put("type", "-1");
    params.put("exhaust", "-1");
    // The page size of 10 matches the size >= 10 check in onSuccess that decides whether more
    // pages exist.
    params.put("pageSize", 10);
    params.put("pageNum", mPageIndex);
    LeaseCarCustomerCarListTask mTask = new LeaseCarCustomerCarListTask(this, params);
    mTask.setCallBack(
        new AbstractHttpResponseHandler<List<LeaseCarCustomerCarInfo>>() {
          @Override
          public void onSuccess(List<LeaseCarCustomerCarInfo> result) {
            if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
              mLoadingMore = false;
            }
            if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
              mAdapter.setList(result);
            } else {
              mAdapter.addList(result);
            }
            // A full page of 10 allows another request. Seven results or a null result end paging,
            // and the footer shows that everything is loaded.
            if (result != null && result.size() >=10) {
              mLoadMore = true;
            } else {
              footLoadingView.setNoneAll();
              mLoadMore = false;
            }
          }

          @Override
          public void onFailure(int responseCode, String errMsg) {
            // Only a failed load-more is handled: the page index rolls back, so the next
            // end-of-list event retries the same page. A failed first load changes nothing.
            if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
              mLoadingMore = false;
              --mPageIndex;
              ToastUtil.showToastShort(LeaseCarOrderPaySuccessActivity.this.getApplicationContext(), errMsg);
            }
          }
        });
    mTask.send();
  }

  @OnClick({R.id.m_btn_to_main, R.id.m_btn_to_order_detail})
  public void onViewClicked(View view) {
    // Drops rapid repeat taps on top of the binding's debouncing listener.
    if (Util.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.m_btn_to_main:
        ActivityUtil.next(this, MainActivity.class, true);
        break;
      case R.id.m_btn_to_order_detail://订单详情
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        // Opens the order detail in its non-business mode for the order just paid.
        bundle.putBoolean("is_business", false);
        ActivityUtil.next(mActivity, LeaseCarOrderDetailActivity.class, bundle, -1);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
