/*
 * Shows a bottom sheet listing rescue businesses near the user's stored location, loaded ten per
 * page from BusinessShopCoffeeListTask. A pull-refresh request replaces the list, and load-more
 * appends to it. A short page turns load-more off, and a failed load-more steps the page index
 * back. Tapping a row returns the business to the caller. Row buttons either start a call or open
 * map navigation. The map button opens a map picker, and its OK result is passed straight back to
 * this activity's caller.
 */
package com.dorsavo.motoins.module.rescue.view;

import static com.dorsavo.motoins.constant.XListRefreshType.ON_LOAD_MORE;
import static com.dorsavo.motoins.constant.XListRefreshType.ON_PULL_REFRESH;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RecueSelectBusinessAdapter;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCoffeeListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:救援列表企业
 */
public class RescueSelectBusinessActivity extends SwipeBackActivity {

    /**
     * Request code for the map picker, matched in onActivityResult.
     */
    private static final int REQ_CODE_ADDRESS = 101;

    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    private FootLoadingView footLoadingView;

    /**
     * 列表适配器
     */
    private RecueSelectBusinessAdapter mAdapter;
    /**
     * 1-based page number sent as "pageNum"; it is reset to 1 before each refresh.
     */
    private int mPageIndex = 1;

    /**
     * 是否可加载更多
     */
    private boolean mLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_select_business_list);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (DensityUtil.getScreenHeight(this) * 0.8);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        getIntentData();
        initViews();
        // Loads the first page as soon as the views exist.
        mPageIndex = 1;
        httpRequestGetBusinessList(ON_PULL_REFRESH);
    }

    private void getIntentData() {
    }

    private void initViews() {
        footLoadingView = new FootLoadingView(this);
        mAdapter = new RecueSelectBusinessAdapter(this);
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetBusinessList(ON_PULL_REFRESH);
            }
        });
        // Asks for the next page only when the last response was a full page of ten.
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetBusinessList(ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps so the result is not delivered twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                BusinessShop item = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", item);
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, bundle);
            }
        });

        // Only views registered here trigger onItemChildClick, so both container ids must be
        // listed.
        mAdapter.addChildClickViewIds(R.id.m_lin_business_phone_container, R.id.m_lin_address_container);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.m_lin_business_phone_container) {
                    onCallPhone(mAdapter.getList().get(position).getTelPhone());
                }else if (view.getId() == R.id.m_lin_address_container){
                    Bundle bundle = new Bundle();

                    // Latitude and longitude go to the navigation screen as strings, together with
                    // the address text, and -1 is passed as the request code.
                    bundle.putString("lat", String.valueOf(mAdapter.getList().get(position).getLat()));
                    bundle.putString("lng", String.valueOf(mAdapter.getList().get(position).getLng()));
                    bundle.putString("address", mAdapter.getList().get(position).getAddress());
                    ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
                }
            }
        });
    }

    /**
     * 网络请求获取商家列表
     */
    private void httpRequestGetBusinessList(final XListRefreshType xListRefreshType) {
        showDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", CommonUtils.getUserId(mActivity));
        paramMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        LocationBean location = CommonUtils.getLocation(mActivity);
        // With no stored location, -1.0 is sent for both coordinates.
        paramMap.put("lat",location == null ? -1.0 : location.getLat());
        paramMap.put("lng",location == null ? -1.0 : location.getLng() );
        // The remaining filter values are fixed and sent as they stand.
        paramMap.put("type", "3");
        paramMap.put("searchCondition", "-1");
        paramMap.put("oneKm", 0);
        paramMap.put("orderBy", "TJ");
        paramMap.put("city", -1);
        // The page size must match the size check in onSuccess, which uses the same 10.
        paramMap.put("pageSize", 10);
        paramMap.put("pageNum", mPageIndex);
        BusinessShopCoffeeListTask task = new BusinessShopCoffeeListTask(mActivity, paramMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShop>>() {
            @Override
            public void onSuccess(List<BusinessShop> response) {
                mDataLoadLayout.showDataLoadSuccess();
                // A refresh replaces the list and shows the empty view for a null or empty
                // response; load-more appends.
                if (ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(response);
                    if (response == null || response.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(response);
                }
                // A full page keeps load-more on; a page of 7 items, or a null response, sets
                // no-more.
                if (response == null || response.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                dismissDialog();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(strMsg);
                } else {
                    // Steps the page back so the next scroll to the end retries the same page;
                    // page 3 failing returns to 2, and the next load-more asks for 3 again.
                    mPageIndex --;
                    //加载更多
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(strMsg);
                    } else {
                        ToastUtil.showToastShort(mActivity, strMsg);
                    }
                }
                // The dialog opened by showDialog is closed on both success and failure.
                dismissDialog();
            }
        });
        task.send();
    }

    @OnClick({R.id.m_tv_cancel, R.id.m_tv_map})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_cancel:
                finish();
                break;
            case R.id.m_tv_map:
                // The map picker's result comes back to onActivityResult under REQ_CODE_ADDRESS.
                ActivityUtil.next(mActivity, RescueSelectAddressByMapActivity.class, null, REQ_CODE_ADDRESS);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only an OK result from the map picker is forwarded; the picker's "address" and "object"
        // are copied to this activity's caller.
        if (Activity.RESULT_OK == resultCode && REQ_CODE_ADDRESS == requestCode) {
            Bundle bundle = new Bundle();
            bundle.putString("address", result.getStringExtra("address"));
            bundle.putParcelable("object", result.getParcelableExtra("object"));
            ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, bundle);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    protected void onDestroy() {
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
        super.onDestroy();
    }
}
