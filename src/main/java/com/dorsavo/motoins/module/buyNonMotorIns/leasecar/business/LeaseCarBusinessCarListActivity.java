/*
 * Shows the stored login's cars as a paged list, filtered by plate number, brand, car type and
 * status, and lets each car be edited, deleted, put on or taken off the shelf, or selected for
 * sharing. Every reload goes through onRefrenshData, which resets to page 1 and calls
 * httpRequestGetDataList; that path is used by pull-to-refresh, the reload button, filter changes,
 * finished car operations, a matching bus message and a brand pick. Scrolling to the end requests
 * the next page only while mLoadMore is set, and a request counter discards callbacks from
 * superseded list requests. The four filter fields are shared state: the chip row, the filter
 * dialogs and the request parameters all read or write them.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessCarAdapter;
import com.dorsavo.motoins.adapter.TeamYwDayCountAdapter;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCarListTask;
import com.dorsavo.motoins.http.task.LeaseCarCarOpTask;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCarDetailActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.dialog.SearchContentDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * #我的车源
 */
public class LeaseCarBusinessCarListActivity extends SwipeBackActivity {
    /* 筛选项的类型 */
    private static final int FILTER_TYPE_CAR_NO = 1;
    /**
     * Each filter chip is tagged with one of these kinds, so that tapping the chip clears only the
     * matching filter field.
     */
    private static final int FILTER_TYPE_BRAND = 2;
    private static final int FILTER_TYPE_TYPE = 3;
    private static final int FILTER_TYPE_STATUS = 4;

    /* 操作按钮点击的类型 */
    private static final int BTN_TYPE_DELETE = 6;
    /**
     * httpRequestOp turns DELETE, DOWN and UP into the server's operation type values "0", "2" and
     * "4".
     */
    private static final int BTN_TYPE_EDIT = 5;
    private static final int BTN_TYPE_UP = 7;
    private static final int BTN_TYPE_DOWN = 8;

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_lin_empty_container)
    LinearLayout mLinEmptyContainer;
    @BindView(R.id.m_lin_share_container)
    LinearLayout mLinShareContainer;
    @BindView(R.id.m_fl_bottom_btn_container)
    FrameLayout mFlBottomBtnContainer;
    @BindView(R.id.m_cb_all)
    CheckBox mCbAll;
    @BindView(R.id.m_tv_filter_car_no_fh)
    TextView mTvFilterCarNoFh;
    @BindView(R.id.m_tv_filter_brand_fh)
    TextView mTvFilterBrandFh;
    @BindView(R.id.m_tv_filter_type_fh)
    TextView mTvFilterTypeFh;
    @BindView(R.id.m_tv_filter_status_fh)
    TextView mTvFilterStatusFh;
    @BindView(R.id.m_tv_filter_car_no)
    TextView mTvFilterCarNo;
    @BindView(R.id.m_tv_filter_brand)
    TextView mTvFilterBrand;
    @BindView(R.id.m_tv_filter_type)
    TextView mTvFilterType;
    @BindView(R.id.m_tv_filter_status)
    TextView mTvFilterStatus;
    @BindView(R.id.m_fl_filter_container)
    FrameLayout mFlFilterContainer;
    @BindView(R.id.m_lin_filter_value_container)
    LinearLineWrapLayout mLinFilterValueContainer;
    @BindView(R.id.m_tv_filter_value_clear)
    TextView mTvFilterValueClear;
    @BindView(R.id.m_recycler_view_filter)
    RecyclerView mRecyclerViewFilter;

    /**
     * Footer of the car list, switched to loading by the load-more listener and to no-more when a
     * short page arrives or paging has ended.
     */
    private FootLoadingView footLoadingView;
    /**
     * Set true when the last page came back with at least 10 rows or a load-more failed, cleared
     * while a list request runs, and checked by the load-more listener before it asks for another page.
     */
    private boolean mLoadMore = false;
    /**
     * Incremented for each list request. A callback whose captured id no longer equals this value
     * returns early, so a slow page-2 response cannot append rows after a newer refresh has
     * replaced the list.
     */
    private int mRequestId = 0;
    /**
     * 1-based page number sent as pageNum: reset to 1 on refresh, incremented before a load-more
     * and decremented again if that load-more fails.
     */
    private int mPageIndex = 1;
    private boolean isShareMode = false;  //是否是分享模式

    /**
     * Current filters. A null or empty value means unset, and the list request then sends a
     * wildcard: "-1" for plate, brand and type, and "99" for status.
     */
    private Brand mFilterBrand;
    private String mFilterCarNo;
    private String mFilterStatus;
    private String mFilterType;

    private BusinessCarAdapter mAdapter;
    private CommonAlertDialog mCommonAlertDialog;
    private LeaseCarBaseInfo mLeaseCarBaseInfo;
    private SearchContentDialog mSearchContentDialog;
    /**
     * Options shown in the type/status grid; the status click handler reads the chosen label back
     * from this list by the selected index.
     */
    List<String> dataList;

    /**
     * Order matters: views must be bound before the action bar and listeners use them, and
     * intViews creates mAdapter, which intListener and the first refresh depend on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_business_car_list);
        ButterKnife.bind(this);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        onRefrenshData();//加载列表
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("我的车源", R.drawable.arrow_left, -1, "", "分享车源");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
                // The right title-bar button toggles share mode. In share mode the share bar is
                // shown and the add-car button is hidden, and the adapter always receives the new
                // mode.
                if (!isShareMode) {
                    mActionBar.setRightText("取消");
                    isShareMode = true;
                    mLinShareContainer.setVisibility(View.VISIBLE);
                    mFlBottomBtnContainer.setVisibility(View.GONE);
                } else {
                    mActionBar.setRightText("分享车源");
                    isShareMode = false;
                    mLinShareContainer.setVisibility(View.GONE);
                    mFlBottomBtnContainer.setVisibility(View.VISIBLE);
                }
                mAdapter.setIsShareMode(isShareMode);
            }
        });
    }

    /**
     * Builds a single-column list with the loading footer. Only the child ids registered at the
     * end reach the child-click listener, so a button left out there never triggers its action.
     */
    private void intViews() {
        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
        footLoadingView = new FootLoadingView(this);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mAdapter = new BusinessCarAdapter(this);
        mAdapter.addFooterView(footLoadingView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.btn_delete,
                R.id.btn_edit, R.id.btn_shelf_upper, R.id.btn_shelf_lower,R.id.lin_verify_result_container);
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();//加载列表数据
            }
        });
        //加载失败页点击重新加载数据
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefrenshData();
            }
        });
        //滑动加载更多
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // End-of-list is ignored while a pull refresh is running, so a next-page request
                // cannot start during the page-1 reload.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                //加载更多
                if (mLoadMore){
                    mLoadMore = false;
                    footLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }else {
                    footLoadingView.setNoMore();
                }
            }
        });
        //整个item的点击监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseCarCarInfo leaseCarCarInfo = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", leaseCarCarInfo.getRecentMotoid());
                // Routing depends on status: -1 and 1 open the edit screen, 4 and 5 open the
                // detail screen, 0 and 2 do nothing. Any other status also does nothing.
                if (-1 == leaseCarCarInfo.getStatus() || 1 == leaseCarCarInfo.getStatus()) {
                    //待完善，待修改
                    ActivityUtil.next(mActivity, LeaseCarBusinessCarAddActivity.class, bundle, -1);
                } else if (0 == leaseCarCarInfo.getStatus() || 2 == leaseCarCarInfo.getStatus()) {
                    //审核中、待上架不可点击

                } else if (4 == leaseCarCarInfo.getStatus()) {
                    //已上架
                    ActivityUtil.next(mActivity, LeaseCarCarDetailActivity.class, bundle, -1);
                } else if (5 == leaseCarCarInfo.getStatus()) {
                    //已出租
                    ActivityUtil.next(mActivity, LeaseCarCarDetailActivity.class, bundle, -1);
                }
            }
        });

        //某个child点击
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseCarCarInfo leaseCarCarInfo = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", leaseCarCarInfo.getRecentMotoid());
                // Delete and take-down ask for confirmation before calling httpRequestOp, while
                // put-on runs at once. Edit opens the edit screen with the car id, and the
                // verify-result area shows the car's audit text in a dialog.
                if (view.getId() == R.id.btn_delete) {
                    //删除图标点击
                    DialogUtil.showOkOrCancelDialog(mActivity, "提示", "你确定要删除这条车辆信息吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            httpRequestOp(leaseCarCarInfo.getRecentMotoid(), BTN_TYPE_DELETE);
                        }
                    });
                } else if (view.getId() == R.id.btn_edit) {
                    ActivityUtil.next(mActivity, LeaseCarBusinessCarAddActivity.class, bundle, -1);
                } else if (view.getId() == R.id.btn_shelf_upper) {
                    httpRequestOp(leaseCarCarInfo.getRecentMotoid(), BTN_TYPE_UP);
                } else if (view.getId() == R.id.btn_shelf_lower) {
                    DialogUtil.showOkOrCancelDialog(mActivity, "提示", "你确定要下架这条车辆信息吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            httpRequestOp(leaseCarCarInfo.getRecentMotoid(), BTN_TYPE_DOWN);
                        }
                    });
                } else if (view.getId() == R.id.lin_verify_result_container) {
                    onShowVerifyDialog(leaseCarCarInfo.getAuditText());
                }
            }
        });
        // Any change to the select-all box, whether tapped or set from onClick, re-applies the
        // selection to every row through setIsSelectAll.
        mCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setIsSelectAll(isChecked);
            }
        });
    }

    private void getIntentDatas() {

    }

    /**
     * Requests one page using the current filters, plus recentUserid and recentFoursid from the
     * login object saved in preferences. Pull-refresh results replace the list and load-more
     * results are appended. For example, with no filters on page 2 it sends licenseplate "-1",
     * brandcode "-1", type "-1", status "99", pageSize 10 and pageNum 2.
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> mapParameter = new HashMap<>();
        LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(this, "user_info_object");
        mapParameter.put("recentUserid", loginBean.getRecentUserid());
        mapParameter.put("recentFoursid", loginBean.getRecentFoursid());
        mapParameter.put("licenseplate", TextUtils.isEmpty(mFilterCarNo) ? "-1" : mFilterCarNo);
        mapParameter.put("brandcode", mFilterBrand == null ? "-1" : mFilterBrand.getBrandCode());
        // Type becomes a wildcard both when it is unset and when the '全部' option was chosen.
        mapParameter.put("type", "全部".equals(mFilterType) || TextUtils.isEmpty(mFilterType) ? "-1" : mFilterType);
        mapParameter.put("status", getFlieStatusValue());
        mapParameter.put("pageSize", 10);
        mapParameter.put("pageNum", mPageIndex);
        LeaseCarCarListTask leaseCarCarListTask = new LeaseCarCarListTask(this, mapParameter);
        // This request's id is captured here, and both callbacks compare it with mRequestId before
        // touching anything.
        final int requestId = ++mRequestId;
        // The full-screen loading state is shown only for an empty list, so a refresh over rows
        // already on screen keeps those rows visible.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        leaseCarCarListTask.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCarInfo>>() {
            @Override
            public void onSuccess(List<LeaseCarCarInfo> result) {
                // Returns early when mDataLoadLayout is null or when a newer list request has
                // started, so only the latest response updates the views.
                if (mDataLoadLayout == null || requestId != mRequestId) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();
                mLinEmptyContainer.setVisibility(View.GONE);
                // On refresh, an empty or null result shows the empty placeholder and hides the
                // add-car button. Otherwise the add-car button is shown, unless share mode is on.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(result);
                    if (result == null || result.size() == 0) {
                        mDataLoadLayout.setVisibility(View.GONE);
                        mLinEmptyContainer.setVisibility(View.VISIBLE);
                        mFlBottomBtnContainer.setVisibility(View.GONE);
                    } else {
                        mFlBottomBtnContainer.setVisibility(isShareMode ? View.GONE : View.VISIBLE);
                    }
                } else {
                    mAdapter.addList(result);
                }
                // A full page of 10 rows, matching pageSize, means more rows may follow. A short
                // or null page ends paging: for example, 7 rows on page 3 sets the footer to
                // no-more.
                if (result != null && result.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (mDataLoadLayout == null || requestId != mRequestId) {
                    return;
                }
                // A failed refresh shows the error page. A failed load-more rolls mPageIndex back
                // and sets mLoadMore, so the next scroll retries the same page; it shows a toast
                // if rows are already on screen, or the error page if the list is empty.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(error_msg);
                } else {
                    mPageIndex--;
                    mLoadMore = true;
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(error_msg);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), error_msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        leaseCarCarListTask.send();
    }

    /**
     * Maps the chosen status label to the server's status code. The first option, and any unknown,
     * empty or null label, fall back to "99". The other codes are the same values that item clicks
     * and select-all read from getStatus.
     */
    private String getFlieStatusValue() {
        if ("全部".equals(mFilterStatus)) {
            return "99";
        } else if ("已出租".equals(mFilterStatus)) {
            return "5";
        } else if ("可出租".equals(mFilterStatus)) {
            return "4";
        } else if ("待上架".equals(mFilterStatus)) {
            return "2";
        } else if ("待修改".equals(mFilterStatus)) {
            return "1";
        } else if ("审核中".equals(mFilterStatus)) {
            return "0";
        } else if ("待完善".equals(mFilterStatus)) {
            return "-1";
        } else {
            return "99";
        }
    }

    /**
     * Selecting all marks only cars with status 4 or 5; every other car, and every car when
     * clearing, is unselected. The list is then passed back to setList so the adapter redraws the
     * checks.
     */
    public void setIsSelectAll(boolean isSelectAll) {
        List<LeaseCarCarInfo> leaseCarCarInfoList = mAdapter.getList();
        for (LeaseCarCarInfo leaseCarCarInfo : leaseCarCarInfoList) {
            //已出租或者可出租状态才能分享
            if (isSelectAll && (leaseCarCarInfo.getStatus() == 4 || leaseCarCarInfo.getStatus() == 5)) {
                leaseCarCarInfo.setSelect(true);
            } else {
                leaseCarCarInfo.setSelect(false);
            }
        }
        mAdapter.setList(leaseCarCarInfoList);
    }

    /**
     * An empty selection stops with a toast. Otherwise the comma-joined ids are put in a parameter
     * map, signed by Util.getSign, Base64-encoded and appended as the param query value of the
     * share link, which is passed to the share screen with the title and text from the base info.
     */
    public void onShare() {
        String selectList = getSelectList();
        if (TextUtils.isEmpty(selectList)) {
            ToastUtil.showToastShort(mActivity, "请选择需要分享的车辆");
            return;
        }
        Map<String, Object> mapParameter = new HashMap<>();
        mapParameter.put("carIds", selectList);
        ShareDialogActivity.startActivity(mActivity, mLeaseCarBaseInfo.getShareInfo().getShareTittle(), mLeaseCarBaseInfo.getShareInfo().getShareContent(),
                "http://www.share-host.example:9981/insurance/app/moto/recentMoto/index.html#/shareCarList?param=" + Base64.encode(Util.getSign(mapParameter).getBytes()));
    }

    /**
     * The dialog is created once and reused. Each call replaces the message, alignment and button
     * listener before showing it.
     */
    private void onShowVerifyDialog(String authText) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
            mCommonAlertDialog.setTitle("审核结果");
        }
        mCommonAlertDialog.setMessage(authText);
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Joins the ids of selected cars with commas and no trailing separator: for example, selected
     * ids "12" and "37" give "12,37". With nothing selected it returns an empty string, which
     * onShare treats as no selection.
     */
    private String getSelectList() {
        String selectCarIds = "";
        boolean isFirst = true;
        List<LeaseCarCarInfo> leaseCarCarInfoList = mAdapter.getList();
        for (LeaseCarCarInfo leaseCarCarInfo : leaseCarCarInfoList) {
            if (leaseCarCarInfo.isSelect()) {
                if (!isFirst) {
                    selectCarIds += ",";
                }
                isFirst = false;
                selectCarIds += leaseCarCarInfo.getRecentMotoid();
            }
        }
        return selectCarIds;
    }

    @OnClick({R.id.m_tv_select_all, R.id.m_tv_share, R.id.m_lin_car_add_container, R.id.m_fl_bottom_btn_container, R.id.m_lin_filter_car_no_container, R.id.m_lin_filter_brand_container, R.id.m_lin_filter_type_container, R.id.m_lin_filter_status_container, R.id.m_tv_filter_value_clear})
    public void onClick(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Changing the box already fires its change listener, which calls setIsSelectAll; the
            // explicit call below then applies the same state a second time.
            case R.id.m_tv_select_all://全选
                if (mCbAll.isChecked()) {
                    mCbAll.setChecked(false);
                } else {
                    mCbAll.setChecked(true);
                }
                setIsSelectAll(mCbAll.isChecked());
                break;
            case R.id.m_tv_share://去分享
                onShare();
                break;
            case R.id.m_lin_car_add_container://添加车源
            case R.id.m_fl_bottom_btn_container://添加车源按钮
                ActivityUtil.next(this, LeaseCarBusinessCarAddActivity.class);
                break;
            case R.id.m_lin_filter_car_no_container://车牌号筛选框
                onShowFilterDialogCarNo();
                break;
            case R.id.m_lin_filter_brand_container://品牌车系筛选框
                // Brand picking uses request code 1, and onActivityResult reads the chosen Brand
                // from the result.
                ActivityUtil.next(this, LeaseCarBusinessBrandListActivity.class, null, 1);
                break;
            case R.id.m_lin_filter_type_container://车辆类型筛选框
                onShowFilterDialogType(FILTER_TYPE_TYPE);
                break;
            case R.id.m_lin_filter_status_container://出租状态筛选框
                onShowFilterDialogType(FILTER_TYPE_STATUS);
                break;
            // Removes every chip, clears all four filter fields and reloads from page 1.
            case R.id.m_tv_filter_value_clear://清除筛选值
                mLinFilterValueContainer.removeAllViews();
                mTvFilterValueClear.setVisibility(View.GONE);
                mFilterCarNo = "";
                mFilterBrand = null;
                mFilterType = "";
                mFilterStatus = "";
                onRefrenshData();
                break;
        }
    }

    /**
     * 车牌号筛选框
     */
    private void onShowFilterDialogCarNo() {
        // Highlights the plate filter label while the search dialog is open, and the dismiss
        // listener greys it again. An empty entry keeps the dialog open with a prompt; a non-empty
        // one becomes mFilterCarNo and rebuilds the chips, which also reloads the list.
        mTvFilterCarNo.setTextColor(getResources().getColor(R.color.black));
        mTvFilterCarNoFh.setTextColor(getResources().getColor(R.color.black));
        if (mSearchContentDialog == null) {
            mSearchContentDialog = new SearchContentDialog(this);
        }
        mSearchContentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mTvFilterCarNo.setTextColor(getResources().getColor(R.color.color_828282));
                mTvFilterCarNoFh.setTextColor(getResources().getColor(R.color.color_828282));
            }
        });
        mSearchContentDialog.setOnBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mSearchContentDialog.getContent())) {
                    showToast("请输入需要查询的车牌号");
                    return;
                }
                mFilterCarNo = mSearchContentDialog.getContent();
                mSearchContentDialog.dismiss();
                initFilterValues();
            }
        });
        mSearchContentDialog.show();
    }


    /**
     * 车辆类型 / 出租状态筛选框
     */
    private void onShowFilterDialogType(final int type) {
        // Shows a three-column option grid in an overlay. Car types come from the base info, and
        // statuses come from the fixed labels below, which getFlieStatusValue maps to codes. Any
        // current filter is preselected. Picking an option stores it, rebuilds the chips, reloads
        // and closes the overlay; tapping the overlay itself just closes it.
        onRestFilterColor();
        dataList = new ArrayList<>();
        if (type == FILTER_TYPE_TYPE) {
            mTvFilterType.setTextColor(getResources().getColor(R.color.black));
            mTvFilterTypeFh.setTextColor(getResources().getColor(R.color.black));
            dataList = mLeaseCarBaseInfo.getCarType();
        } else {
            mTvFilterStatus.setTextColor(getResources().getColor(R.color.black));
            mTvFilterStatusFh.setTextColor(getResources().getColor(R.color.black));
            // The position of each label here is the index that the click handler reads back
            // through adapter.getSelectedData().
            dataList.add("全部");
            dataList.add("已出租");
            dataList.add("可出租");
            dataList.add("待上架");
            dataList.add("待修改");
            dataList.add("审核中");
            dataList.add("待完善");

        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 3);
        mRecyclerViewFilter.setLayoutManager(gridLayoutManager);
        final TeamYwDayCountAdapter adapter = new TeamYwDayCountAdapter(this);
        mRecyclerViewFilter.setAdapter(adapter);
        adapter.setList(dataList);
        if (type == FILTER_TYPE_TYPE) {
            if (!TextUtils.isEmpty(mFilterType)) {
                adapter.setSelectedData(mFilterType);
            }
        } else {
            if (!TextUtils.isEmpty(mFilterStatus)) {
                adapter.setSelectedData(mFilterStatus);
            }
        }
        adapter.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == FILTER_TYPE_TYPE) {
                    mFilterType = mLeaseCarBaseInfo.getCarType().get(adapter.getSelectedData());
                } else {
                    mFilterStatus = dataList.get(adapter.getSelectedData());
                }
                initFilterValues();
                mFlFilterContainer.setVisibility(View.GONE);
                onRestFilterColor();
            }
        });
        mFlFilterContainer.setVisibility(View.VISIBLE);
        mFlFilterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlFilterContainer.setVisibility(View.GONE);
                onRestFilterColor();
            }
        });
    }

    /**
     * Greys only the type and status labels. The plate label is reset by its dialog's dismiss
     * listener, and the brand label is not changed here.
     */
    private void onRestFilterColor() {
        mTvFilterType.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterTypeFh.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterStatus.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterStatusFh.setTextColor(getResources().getColor(R.color.color_828282));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter overlay, and leaves the screen only when no overlay is
        // showing.
        if (mFlFilterContainer.getVisibility() == View.VISIBLE) {
            mFlFilterContainer.setVisibility(View.GONE);
            onRestFilterColor();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Rebuilds the chip row from the four filter fields in a fixed order (plate, brand, type,
     * status). It shows the clear-all button when at least one chip exists, then reloads from page
     * 1. It runs after any filter is set from a dialog or the brand screen.
     */
    private void initFilterValues() {
        mLinFilterValueContainer.removeAllViews();
        if (!TextUtils.isEmpty(mFilterCarNo)) {
            onAddFilterValueItem(FILTER_TYPE_CAR_NO, mFilterCarNo, 0);
        }
        if (mFilterBrand != null) {
            onAddFilterValueItem(FILTER_TYPE_BRAND, mFilterBrand.getBrand_name(), 0);
        }
        if (!TextUtils.isEmpty(mFilterType)) {
            onAddFilterValueItem(FILTER_TYPE_TYPE, mFilterType, 0);
        }
        if (!TextUtils.isEmpty(mFilterStatus)) {
            onAddFilterValueItem(FILTER_TYPE_STATUS, mFilterStatus, 0);
        }
        if (mLinFilterValueContainer.getChildCount() > 0) {
            mTvFilterValueClear.setVisibility(View.VISIBLE);
        }
        onRefrenshData();
    }

    /**
     * Inflates one chip with 14dp left and 12dp top margins. Tapping anywhere on the chip removes
     * it, clears only its own filter field, hides clear-all once no chip is left, and reloads.
     */
    private void onAddFilterValueItem(final int type, String filterName, int leftMargin) {
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_lease_car_car_filter_item, null);
        mLinFilterValueContainer.addView(view);
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(LinearLineWrapLayout.LayoutParams.WRAP_CONTENT, LinearLineWrapLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dip2px(this, 14), DensityUtil.dip2px(this, 12), 0, 0);
        view.setLayoutParams(layoutParams);
        ViewHolderFilterItem viewHolderFilterItem = new ViewHolderFilterItem(view);
        viewHolderFilterItem.tvName.setText(filterName);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinFilterValueContainer.removeView(v);
                if (type == FILTER_TYPE_CAR_NO) {
                    mFilterCarNo = "";
                } else if (type == FILTER_TYPE_BRAND) {
                    mFilterBrand = null;
                } else if (type == FILTER_TYPE_TYPE) {
                    mFilterType = "";
                } else if (type == FILTER_TYPE_STATUS) {
                    mFilterStatus = "";
                }
                if (mLinFilterValueContainer.getChildCount() <= 0) {
                    mTvFilterValueClear.setVisibility(View.GONE);
                }
                onRefrenshData();
            }
        });
    }

    //车源操作：删除、下架、上架
    private void httpRequestOp(String id, int opType) {
        // Shows a progress dialog until the server answers. On success the list reloads from page
        // 1 to reflect the change; on failure the server's message is shown and the list is left
        // as it is.
        showDialog();
        Map<String, Object> mapParameter = new HashMap<>();
        LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(this, "user_info_object");
        mapParameter.put("recentMotoid", id);
        mapParameter.put("recentFoursid", loginBean.getRecentFoursid());
        if (opType == BTN_TYPE_DELETE) {
            mapParameter.put("type", "0");
        } else if (opType == BTN_TYPE_DOWN) {
            mapParameter.put("type", "2");
        } else if (opType == BTN_TYPE_UP) {
            mapParameter.put("type", "4");
        }
        LeaseCarCarOpTask leaseCarCarOpTask = new LeaseCarCarOpTask(this, mapParameter);
        leaseCarCarOpTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("操作成功");
                onRefrenshData();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
                showToast(error_msg);
            }
        });
        leaseCarCarOpTask.send();
    }

    /**
     * Single entry point for reloading. It resets to page 1 and clears mLoadMore, so no load-more
     * can fire before the new first page arrives.
     */
    private void onRefrenshData() {
        mPageIndex = 1;
        mLoadMore = false;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the 'event_bus_refresh_order' message triggers a reload; every other message is
        // ignored.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefrenshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen brand comes back as the Serializable extra "object" under request code 1. A
        // cancelled pick or any other code leaves the filters unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {//品牌车系选择
                mFilterBrand = (Brand) data.getSerializableExtra("object");
                initFilterValues();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reused dialogs are dismissed so none stays attached to the finished activity's
        // window, and the references are dropped.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if (mSearchContentDialog != null) {
            mSearchContentDialog.dismiss();
            mSearchContentDialog = null;
        }
    }

    /**
     * Holder for one filter chip's name label and delete icon, bound by the generated binding
     * class on construction.
     */
    static class ViewHolderFilterItem {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_del)
        ImageView tvDel;

        ViewHolderFilterItem(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
