/*
 * Shows a merchant's paged list of lease cars with filter chips, per-row actions and multi-select
 * sharing. Every reload goes through onRefrenshData, which bumps a generation counter and resets
 * to page 1. httpRequestGetDataList then sends the current filters, and scrolling to the end
 * fetches more pages of 10 through it. Four filter fields feed both the request and the chip row,
 * and each filter change rebuilds the chips and reloads. Row actions send an operation request and
 * reload on success. The list callbacks check the generation and the bound views to ignore stale
 * or late responses.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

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
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarAddActivity;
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
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.dialog.SearchContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessShopLeaseCarListBusinessFragment extends BaseFragment {

    /**
     * Local codes for row actions; httpRequestOp turns delete, lower and upper into the server's
     * operation type strings.
     */
    private static final int BTN_TYPE_EDIT = 5;
    private static final int BTN_TYPE_DELETE = 6;
    private static final int BTN_TYPE_UP = 7;
    private static final int BTN_TYPE_DOWN = 8;

    /**
     * Identify which filter a chip belongs to, so tapping the chip clears the matching field.
     */
    private static final int FILTER_TYPE_CAR_NO = 1;
    private static final int FILTER_TYPE_BRAND = 2;
    private static final int FILTER_TYPE_TYPE = 3;
    private static final int FILTER_TYPE_STATUS = 4;

    @BindView(R.id.m_fl_filter_container)
    FrameLayout mFlFilterContainer;
    @BindView(R.id.m_tv_filter_car_no)
    TextView mTvFilterCarNo;
    @BindView(R.id.m_tv_filter_car_no_fh)
    TextView mTvFilterCarNoFh;
    @BindView(R.id.m_tv_filter_brand)
    TextView mTvFilterBrand;
    @BindView(R.id.m_tv_filter_brand_fh)
    TextView mTvFilterBrandFh;
    @BindView(R.id.m_tv_filter_type)
    TextView mTvFilterType;
    @BindView(R.id.m_tv_filter_type_fh)
    TextView mTvFilterTypeFh;
    @BindView(R.id.m_tv_filter_status)
    TextView mTvFilterStatus;
    @BindView(R.id.m_tv_filter_status_fh)
    TextView mTvFilterStatusFh;
    @BindView(R.id.m_recycler_view_filter)
    RecyclerView mRecyclerViewFilter;

    @BindView(R.id.m_lin_filter_value_container)
    LinearLineWrapLayout mLinFilterValueContainer;
    @BindView(R.id.m_tv_filter_value_clear)
    TextView mTvFilterValueClear;

    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_lin_share_container)
    LinearLayout mLinShareContainer;
    @BindView(R.id.m_cb_all)
    CheckBox mCbAll;

    @BindView(R.id.m_lin_empty_container)
    LinearLayout mLinEmptyContainer;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view.
     */
    Unbinder unbinder;
    private BusinessCarAdapter mAdapter;
    /**
     * True when the last page received held a full 10 rows, so another page may exist.
     */
    private boolean mLoadMore = false;
    /**
     * Set while a load-more request is in flight, so the scroll listener does not send a second
     * one.
     */
    private boolean mLoadingMore = false;
    /**
     * One-based page number sent as pageNum; every refresh resets it to 1.
     */
    private int mPageIndex = 1;
    /**
     * Incremented by onRefrenshData; responses to requests sent before the latest refresh are dropped.
     */
    private int mRefreshGeneration = 0;
    private FootLoadingView footLoadingView;
    private Dialog mDialog;
    private LeaseCarBaseInfo mLeaseCarBaseInfo;
    private SearchContentDialog mSearchContentDialog;
    /**
     * Active filters; null or empty means the filter is off, and the request then sends its
     * default value instead.
     */
    private Brand mFilterBrand;
    private String mFilterType;
    private String mFilterCarNo;
    private String mFilterStatus;
    /**
     * Labels shown in the open filter grid; the status click handler maps the selected index back
     * through it.
     */
    List<String> dataList;

    private boolean isShareMode = false;
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Status code from the fragment arguments, sent when no status chip is set.
     */
    private String mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_shop_lease_car_list_business, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Order matters: mType and the adapter must exist before listeners are attached and the
        // first refresh sends its request.
        getIntentDatas();
        intViews();
        intListener();

        onRefrenshData();

        return view;
    }

    private void getIntentDatas() {
        // Requires the fragment to be created with arguments; a missing bundle throws here.
        mType = getArguments().getString("type");
    }

    private void intViews() {
        mDialog = DialogUtil.getDialog(mContext);
        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();

        footLoadingView = new FootLoadingView(mContext);

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // The footer shows the loading or no-more state for paging and stays attached while the
        // view lives.
        mAdapter = new BusinessCarAdapter(mContext);
        mAdapter.addFooterView(footLoadingView);
        // A single-span staggered grid lays the rows out as a vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // Only taps on these child ids reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.btn_delete, R.id.btn_edit, R.id.btn_shelf_upper, R.id.btn_shelf_lower, R.id.lin_verify_result_container);
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();
            }
        });
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefrenshData();
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skips while a pull refresh is showing or a page request is already out, so a
                // page is not requested twice.
                if (mSwipeRefreshLayout.isRefreshing() || mLoadingMore) {
                    return;
                }
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // The page number is bumped before the request; a failed load-more decrements
                    // it again so the same page is retried.
                    mPageIndex++;
                    mLoadingMore = true;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    // When the last page was short, reaching the end only shows the no-more
                    // footer.
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseCarCarInfo data = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getRecentMotoid());
                // Status -1 and 1 open the edit screen, 4 and 5 open the detail screen, and any
                // other status ignores the tap.
                if (data.getStatus() == -1 || data.getStatus() == 1) {
                    ActivityUtil.next(mContext, LeaseCarBusinessCarAddActivity.class, bundle, -1);
                } else if (data.getStatus() == 0 || data.getStatus() == 2) {
                    // 审核中、待上架：不跳转
                } else if (data.getStatus() == 4) {
                    ActivityUtil.next(mContext, LeaseCarCarDetailActivity.class, bundle, -1);//可出租
                } else if (data.getStatus() == 5) {
                    ActivityUtil.next(mContext, LeaseCarCarDetailActivity.class, bundle, -1);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseCarCarInfo data = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getRecentMotoid());
                // Delete and lower-shelf ask for confirmation first; upper-shelf sends at once.
                if (view.getId() == R.id.btn_delete) {
                    DialogUtil.showOkOrCancelDialog(mContext, "提示", "你确定要删除这条车辆信息吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            httpRequestOp(data.getRecentMotoid(), BTN_TYPE_DELETE);
                        }
                    });
                } else if (view.getId() == R.id.btn_edit) {
                    ActivityUtil.next(mContext, LeaseCarBusinessCarAddActivity.class, bundle, -1);
                } else if (view.getId() == R.id.btn_shelf_upper) {
                    httpRequestOp(data.getRecentMotoid(), BTN_TYPE_UP);
                } else if (view.getId() == R.id.btn_shelf_lower) {
                    DialogUtil.showOkOrCancelDialog(mContext, "提示", "你确定要下架这条车辆信息吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            httpRequestOp(data.getRecentMotoid(), BTN_TYPE_DOWN);
                        }
                    });
                } else if (view.getId() == R.id.lin_verify_result_container) {
                    // Shows the row's audit text in an alert.
                    onShowVerifyDialog(data.getAuditText());
                }
            }
        });
        // Checking the box selects every selectable row; unchecking clears all selections.
        mCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setIsSelectAll(isChecked);
            }
        });
    }

    private void httpRequestGetDataList(XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        // Reads the saved login; its fields are read without a null check, so a stored user is
        // required.
        LoginBean mLoginBean = (LoginBean) PreferenceUtil.readObject(mContext, "user_info_object");

        map.put("recentUserid", mLoginBean.getRecentUserid());
        map.put("recentFoursid", mLoginBean.getRecentFoursid());//商家ID
        // -1 is sent for any filter that is not set, e.g. with no plate chip, licenseplate is sent
        // as -1.
        map.put("licenseplate", TextUtils.isEmpty(mFilterCarNo) ? "-1" : mFilterCarNo);//车牌号
        map.put("brandcode", mFilterBrand == null ? "-1" : mFilterBrand.getBrandCode());//车品牌，
        map.put("type", "全部".equals(mFilterType) || TextUtils.isEmpty(mFilterType) ? "-1" : mFilterType);//车型，-1表示全部
        // The status sent comes from the status chip when one is set, otherwise from the fragment argument.
        map.put("status", TextUtils.isEmpty(mFilterStatus) ? mType : getFlieStatusValue());//状态
        // A page holds 10 rows; the success handler compares against the same number to decide
        // whether more pages exist.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);

        LeaseCarCarListTask task = new LeaseCarCarListTask(mContext, map);
        // Captures the generation at send time for the callbacks to compare, e.g. a request sent
        // at 3 is dropped once a filter change has made it 4.
        final int generation = mRefreshGeneration;
        // The full loading state appears only when no rows are on screen, so a refresh over
        // existing rows keeps them visible.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<LeaseCarCarInfo>>() {
            @Override
            public void onSuccess(List<LeaseCarCarInfo> leaseCarCarInfos) {
                // Cleared before the drop checks below; otherwise a dropped page response would
                // leave the flag set and block all further paging.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) mLoadingMore = false;
                // ButterKnife nulls bound views in onDestroyView, so a response that arrives after
                // the view is gone is dropped here, as is one sent before the latest refresh.
                if (mDataLoadLayout == null || generation != mRefreshGeneration) return;
                mDataLoadLayout.showDataLoadSuccess();
                mLinEmptyContainer.setVisibility(View.GONE);
                // A refresh replaces the rows; an empty or null first page hides the loading
                // layout and shows the empty container instead.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(leaseCarCarInfos);
                    if (leaseCarCarInfos == null || leaseCarCarInfos.size() == 0) {
                        mDataLoadLayout.setVisibility(View.GONE);
                        mLinEmptyContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A further page is appended to the rows already shown.
                    mAdapter.addList(leaseCarCarInfos);
                }
                // Fewer than 10 rows ends paging: with 25 cars, pages 1 and 2 return 10 each and
                // page 3 returns 5, which sets mLoadMore false.
                if (leaseCarCarInfos == null || leaseCarCarInfos.size() < 10) {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                // Stops the swipe spinner on every success that got past the drop checks.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) mLoadingMore = false;
                if (mDataLoadLayout == null || generation != mRefreshGeneration) return;
                // A failed refresh shows the error page; a failed further page rolls mPageIndex
                // back and shows a toast, or shows the error page if no rows are shown.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(mContext.getApplicationContext(), msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();

    }

    /**
     * Maps the chosen status label to its server code; the labels are checked in the same order as
     * the status grid lists them, and both the all label and any unknown label give 99.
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
        }
        return "99";
    }

    /**
     * Only rows with status 4 or 5 can be selected; every other row is cleared even when selecting
     * all.
     */
    public void setIsSelectAll(boolean isSelectAll) {
        List<LeaseCarCarInfo> list = mAdapter.getList();
        for (LeaseCarCarInfo item : list) {
            if (!isSelectAll || (item.getStatus() != 4 && item.getStatus() != 5)) {
                item.setSelect(false);
            } else {
                item.setSelect(true);
            }
        }
        // Passing the same list back makes the adapter redraw the changed check marks.
        mAdapter.setList(list);
    }

    public void onShare() {
        // An empty string means nothing is selected, so sharing stops with a hint.
        String selectList = getSelectList();
        if (TextUtils.isEmpty(selectList)) {
            ToastUtil.showToastShort(mContext, "请选择需要分享的车辆");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("carIds", selectList);
        // The selected ids go through Util.getSign with the map, are Base64-encoded and appended
        // as the share page's param query value.
        ShareDialogActivity.startActivity(mContext, mLeaseCarBaseInfo.getShareInfo().getShareTittle(), mLeaseCarBaseInfo.getShareInfo().getShareContent(), "http://www.carshare.example:9981/insurance/app/moto/recentMoto/index.html#/shareCarList?param=" + Base64.encode(Util.getSign(map).getBytes()));
    }

    private void onShowVerifyDialog(String message) {
        // Created once and reused; the message, gravity and button are set again on every call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mContext);
            mCommonAlertDialog.setTitle("审核结果");
        }
        mCommonAlertDialog.setMessage(message);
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
     * Joins the ids of selected rows with commas in list order, e.g. rows a and c selected give
     * a,c; returns an empty string when none are selected.
     */
    private String getSelectList() {
        String idList = "";
        boolean selectListEmpty = true;
        List<LeaseCarCarInfo> list = mAdapter.getList();
        for (LeaseCarCarInfo item : list) {
            if (item.isSelect()) {
                // A comma goes only before the second and later ids, so the result has no leading
                // or trailing comma.
                if (!selectListEmpty) {
                    idList += ",";
                }
                idList += item.getRecentMotoid();
                selectListEmpty = false;
            }
        }
        return idList;
    }

    @OnClick({R.id.m_lin_car_add_container, R.id.m_lin_filter_car_no_container,
            R.id.m_lin_filter_brand_container,
            R.id.m_lin_filter_type_container,
            R.id.m_lin_filter_status_container,
            R.id.m_tv_filter_value_clear,
            R.id.m_tv_share,
            R.id.m_tv_select_all})
    public void onClick(View view) {
        // Ignores a tap that comes too soon after the previous one.
        if (Util.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.m_lin_car_add_container:
                ActivityUtil.next(mContext, LeaseCarBusinessCarAddActivity.class);
                break;
            case R.id.m_lin_filter_car_no_container:
                onShowFilterDialogCarNo();
                break;
            case R.id.m_lin_filter_brand_container:
                // Request code 1 is matched in onActivityResult to read the picked brand.
                ActivityUtil.next(this, LeaseCarBusinessBrandListActivity.class, null, 1);
                break;
            case R.id.m_lin_filter_type_container:
                onShowFilterDialogType(FILTER_TYPE_TYPE);
                break;
            case R.id.m_lin_filter_status_container:
                onShowFilterDialogType(FILTER_TYPE_STATUS);
                break;
            case R.id.m_tv_filter_value_clear:
                // Clears every chip and filter field, then reloads once.
                mLinFilterValueContainer.removeAllViews();
                mTvFilterValueClear.setVisibility(View.GONE);
                mFilterCarNo = "";
                mFilterBrand = null;
                mFilterType = "";
                mFilterStatus = "";
                onRefrenshData();
                break;
            case R.id.m_tv_select_all:
                // The text next to the box toggles it; setChecked also fires the box's change
                // listener.
                if (mCbAll.isChecked()) {
                    mCbAll.setChecked(false);
                } else {
                    mCbAll.setChecked(true);
                }
                setIsSelectAll(mCbAll.isChecked());
                break;
            case R.id.m_tv_share:
                onShare();
                break;
        }
    }

    private void onShowFilterDialogCarNo() {
        // The header turns black while the plate dialog is open and back to grey when it is
        // dismissed.
        mTvFilterCarNo.setTextColor(getResources().getColor(R.color.black));
        mTvFilterCarNoFh.setTextColor(getResources().getColor(R.color.black));
        if (mSearchContentDialog == null) {
            // The dialog is kept and reused; its listeners are set again on each call.
            mSearchContentDialog = new SearchContentDialog(mContext);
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
                // An empty entry keeps the dialog open and shows a hint instead of applying a
                // filter.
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

    private void onShowFilterDialogType(final int type) {
        // Resets both the type and the status headers, so only the one being opened is
        // highlighted.
        onRestFilterColor();
        dataList = new ArrayList<>();
        if (type == FILTER_TYPE_TYPE) {
            mTvFilterType.setTextColor(getResources().getColor(R.color.black));
            mTvFilterTypeFh.setTextColor(getResources().getColor(R.color.black));
            // The type grid uses the car types from the cached base info; the status grid uses a
            // fixed label list.
            dataList = mLeaseCarBaseInfo.getCarType();
        } else {
            mTvFilterStatus.setTextColor(getResources().getColor(R.color.black));
            mTvFilterStatusFh.setTextColor(getResources().getColor(R.color.black));
            dataList.add("全部");
            dataList.add("已出租");
            dataList.add("可出租");
            dataList.add("待上架");
            dataList.add("待修改");
            dataList.add("审核中");
            dataList.add("待完善");
        }

        // Three labels per row.
        GridLayoutManager manager = new GridLayoutManager(null, 3);
        mRecyclerViewFilter.setLayoutManager(manager);
        final TeamYwDayCountAdapter adapter = new TeamYwDayCountAdapter(mContext);
        mRecyclerViewFilter.setAdapter(adapter);
        adapter.setList(dataList);
        // Marks the current filter value, if any, as selected in the grid.
        if (type == FILTER_TYPE_TYPE) {
            if (!TextUtils.isEmpty(mFilterType))
                adapter.setSelectedData(mFilterType);
        } else {
            if (!TextUtils.isEmpty(mFilterStatus))
                adapter.setSelectedData(mFilterStatus);
        }
        adapter.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == FILTER_TYPE_TYPE) {
                    // The type click reads the base-info list again by index, the same source
                    // dataList was filled from for this grid.
                    mFilterType = mLeaseCarBaseInfo.getCarType().get(adapter.getSelectedData());
                } else {
                    mFilterStatus = dataList.get(adapter.getSelectedData());
                }
                initFilterValues();
                mFlFilterContainer.setVisibility(View.GONE);
                onRestFilterColor();
            }
        });
        // The container is an overlay; tapping outside the grid hides it without changing the
        // filter.
        mFlFilterContainer.setVisibility(View.VISIBLE);
        mFlFilterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlFilterContainer.setVisibility(View.GONE);
                onRestFilterColor();
            }
        });
    }

    private void onRestFilterColor() {
        mTvFilterType.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterTypeFh.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterStatus.setTextColor(getResources().getColor(R.color.color_828282));
        mTvFilterStatusFh.setTextColor(getResources().getColor(R.color.color_828282));
    }

    /**
     * Rebuilds the chip row from the four filter fields in a fixed order (plate, brand, type,
     * status), then reloads.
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
        // The clear-all label appears as soon as at least one chip exists.
        if (mLinFilterValueContainer.getChildCount() > 0) {
            mTvFilterValueClear.setVisibility(View.VISIBLE);
        }
        onRefrenshData();
    }

    private void onAddFilterValueItem(final int type, String value, int ico) {
        // Each chip is inflated without a parent and added to the row before its layout params are
        // set.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_lease_car_car_filter_item, null);
        mLinFilterValueContainer.addView(view);
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(LinearLineWrapLayout.LayoutParams.WRAP_CONTENT, LinearLineWrapLayout.LayoutParams.WRAP_CONTENT);
        // Chips sit 14dp from the left and 12dp below the line above.
        params.setMargins(DensityUtil.dip2px(mContext, 14), DensityUtil.dip2px(mContext, 12), 0, 0);
        view.setLayoutParams(params);
        ViewHolderFilterItem mHolder = new ViewHolderFilterItem(view);
        mHolder.tvName.setText(value);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tapped chip removes itself and clears only its own filter, then reloads.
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
                // Hides clear-all once the last chip is gone.
                if (mLinFilterValueContainer.getChildCount() <= 0) {
                    mTvFilterValueClear.setVisibility(View.GONE);
                }
                onRefrenshData();
            }
        });
    }

    /**
     * Holds a chip's views; ButterKnife fills them through the binding class for this holder.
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

    private void httpRequestOp(String id, final int type) {
        // The progress dialog stays up until the response arrives.
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        LoginBean mLoginBean = (LoginBean) PreferenceUtil.readObject(mContext, "user_info_object");
        map.put("recentMotoid", id);
        // The login is read the same way as for the list request and must be present.
        map.put("recentFoursid", mLoginBean.getRecentFoursid());
        map.put("userId", CommonUtils.getUserId(mContext));
        map.put("foursId", CommonUtils.getMerchantId(mContext));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());

        if (type == BTN_TYPE_DELETE) {
            map.put("type", "0");// 删除
        } else if (type == BTN_TYPE_DOWN) {
            map.put("type", "2");// 下架
        } else if (type == BTN_TYPE_UP) {
            map.put("type", "4");// 上架
        }

        LeaseCarCarOpTask task = new LeaseCarCarOpTask(mContext, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String aBoolean) {
                dismissDialog(mDialog);
                showToast("操作成功");
                // A successful operation reloads from page 1 so the row's new status shows.
                onRefrenshData();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog(mDialog);
                showToast(msg);
            }
        });

        task.send();
    }

    /**
     * Entry point for every reload; incrementing the generation first makes any response still
     * coming back from an earlier request be dropped.
     */
    private void onRefrenshData() {
        mRefreshGeneration++;
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only this message triggers a reload; other events are ignored.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefrenshData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful brand pick (request code 1) sets the brand filter and rebuilds the
        // chips.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null; the list callbacks check mDataLoadLayout for this
        // to drop late responses.
        unbinder.unbind();
        // Dialogs are dismissed and dropped so a later view builds new ones rather than reusing
        // ones made for this view.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if (mSearchContentDialog != null) {
            mSearchContentDialog.dismiss();
            mSearchContentDialog = null;
        }
    }
}
