/*
 * Shows the coupons for the current user id in a paged, pull-to-refresh list and routes taps on a
 * coupon to a shop, detail, purchase, certification or share screen. Every load goes through
 * httpRequestGetDataList. A page-1 reload (on create, on swipe, on the retry tap or on a refresh
 * event) replaces the list, while reaching the list end raises mPageIndex and appends the next
 * page. mPageIndex, mLoadMore and mPageReloading are shared between the load-more listener and the
 * reply callbacks, so a page-1 reload blocks load-more until its reply arrives. After a successful
 * reply, the first coupon flagged for the share-reward prompt opens a dialog unless one is already
 * open.
 */
package com.dorsavo.motoins.module.me.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MyCouponAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MyCouponListTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireProductHycActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryAddNewActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwProductHuaAnActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    private MyCouponAdapter mAdapter;

    /**
     * Set true only when the last successful reply held at least 10 items, the page size; it
     * decides whether reaching the list end fetches another page or just shows "no more".
     */
    private boolean mLoadMore = false;
    /**
     * 1-based page number sent as pageNum. It is reset to 1 for every reload, raised before a
     * load-more request and lowered again if that request fails.
     */
    private int mPageIndex = 1;
    /**
     * True from the start of a page 1 request until its reply arrives, with or without the swipe
     * indicator.
     */
    private boolean mPageReloading = false;
    /**
     * True while the share-reward dialog is open, so later replies do not reopen it; set back to
     * false when a dialog button dismisses it.
     */
    private boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();

        // The pull-refresh type makes the first reply replace the list, and because the list
        // starts with no items the full loading view is shown.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private FootLoadingView footLoadingView;

    private void initActionBar() {
        //初始化TitleBar信息
        mActionBar.initTitleBarInfo("代金券", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                MyCouponListActivity.this.onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void getIntentExtras() {

    }

    private void initViews() {
        //列表的加载更多视图
        footLoadingView = new FootLoadingView(this);
        mAdapter = new MyCouponAdapter(this);
        // The footer is driven by both the load-more listener and the reply callbacks to show
        // loading or no-more.
        mAdapter.addFooterView(footLoadingView);

        // A one-column staggered grid lays the coupons out as a single vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);


        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();
            }
        });

        //点击重新加载的事件
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefrenshData();
            }
        });

        //加载更多的事件
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Ignore the list end while a page-1 reload is running: that reply replaces the
                // whole list and resets paging, so an appended page could be lost or requested
                // with the wrong number.
                if (mSwipeRefreshLayout.isRefreshing() || mPageReloading) {
                    return;
                }
                //点击加载更多，加载
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    // Raised before the request so it carries the next page, e.g. after a full
                    // page 1 the request sends pageNum 2.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        //对列表点击事件的处理
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //列表元素子view的点击事件
        mAdapter.addChildClickViewIds(R.id.lin_coupon_name_container, R.id.lin_coupon_role_title_container, R.id.btn_share, R.id.btn_qrcode);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the four child ids registered above reach this listener, and position
                // indexes the adapter's data list.
                MyCouponInfo itmeInfo = mAdapter.getList().get(position);
                if (view.getId() == R.id.lin_coupon_name_container) {//去商城购买
                    // Only product types 1 and 2 with coupon type 0 open the shop detail, passing
                    // the coupon's coopId as "id" and the product type as "type".
                    if (itmeInfo.getProdType() == 1
                            || itmeInfo.getProdType() == 2) {
                        if (itmeInfo.getCouponType() == 0) {
                            Bundle b = new Bundle();
                            b.putString("id", itmeInfo.getCoopId());
                            if (itmeInfo.getProdType() == 1) {
                                b.putInt("type", 1);
                            } else if (itmeInfo.getProdType() == 2) {
                                b.putInt("type", 2);
                            } else {
                                b.putInt("type", -1);
                            }
                            ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, b, -1);
                        }
                    }
                } else if (view.getId() == R.id.lin_coupon_role_title_container) {//展开或收起详情
                    mAdapter.setDetailClick(position);
                } else if (view.getId() == R.id.btn_qrcode) {//点击立即购买的按钮
                    //有效期内
                    if (DateUtil.getCurrentNow().getTime() >= itmeInfo.getStartDate() && DateUtil.getCurrentNow().getTime() <= itmeInfo.getEndDate()) {
                        if (itmeInfo.getStatus() != 8) {
                            // Types 1 and 2 pass the whole coupon as a Parcelable to the detail
                            // screen; other types open that product's purchase screen, and
                            // unlisted types do nothing.
                            if (itmeInfo.getProdType() == 1 || itmeInfo.getProdType() == 2) {
                                Bundle b = new Bundle();
                                b.putParcelable("object", itmeInfo);
                                ActivityUtil.next(mActivity, MyCouponDetailActivity.class, b, -1);
                            } else {
                                //6.购买商业险 ,7.购买交强险
                                if (itmeInfo.getProdType() == 6) {
                                    // Activity type 25 opens the coupon's forwardUrl in the in-app
                                    // browser instead of the product screen.
                                    if (itmeInfo.getActType() == 25) {
                                        Bundle b = new Bundle();
                                        b.putString("url", itmeInfo.getForwardUrl());
                                        ActivityUtil.next(mActivity, BrowserWebViewActivity.class, b, -1);
                                    } else {
                                        // Prefills the purchase flow with the plate and name saved
                                        // from the main page input.
                                        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
                                        MotoInfo model = new MotoInfo();
                                        model.setOrderSubmitType("ORANGINAL_INSURANCE");
                                        model.setLicenseplate(mainPageInputInfo.getLicensePlate());
                                        model.setOwnerName(mainPageInputInfo.getName());
                                        BusinessProductActivity.startActivity(mActivity, model);
                                    }
                                } else if (itmeInfo.getProdType() == 7) {
                                    ActivityUtil.next(mActivity, JqFastPriceActivity.class);
                                } else if (itmeInfo.getProdType() == 15) {
                                    //电动车
                                    ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
                                } else if (itmeInfo.getProdType() == 16) {
                                    //华安互助
                                    ActivityUtil.next(mActivity, DriverYwProductHuaAnActivity.class);
                                } else if (itmeInfo.getProdType() == 17) {
                                    //电动车火险
                                    ActivityUtil.next(mActivity, ElectricFireProductHycActivity.class);
                                }
                            }
                        }

                    } else if (DateUtil.getCurrentNow().getTime() < itmeInfo.getStartDate()) { //未生效
                        if (itmeInfo.getStatus() != 8) {
                            if (itmeInfo.getProdType() == 1) {
                                //去认证
                                if (MyApplication.getInstance().getCarRz() != 1) {
                                    Bundle bd = new Bundle();
                                    bd.putInt("type", 1);
                                    ActivityUtil.next(mActivity, CarRzAddActivity.class, bd, -1);
                                }
                            }
                        }
                    }
                } else if (view.getId() == R.id.btn_share) {
                    //点击分享按钮的点击事件
                    ShareDialogActivity.startActivity(mActivity, itmeInfo.getShareTitle(), itmeInfo.getShareContent(), itmeInfo.getShareUrl());
                }
            }
        });
    }

    /**
     * 下拉刷新的监听事件
     */
    private void onRefrenshData() {
        // Shared by the swipe and the retry tap; page 1 makes the reply replace the list instead
        // of appending.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }


    /**
     * 获取列表信息
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The full loading view appears only for a reload with no items shown; when items are
        // already listed, the swipe indicator is the only progress sign.
        if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            // Set before sending and cleared in either callback of a reload, which is what
            // unblocks load-more.
            mPageReloading = true;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // Must agree with the ">= 10" check in onSuccess, or load-more detection stops matching
        // the page size.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        MyCouponListTask task = new MyCouponListTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> data) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mPageReloading = false;
                    // A reply with no items leaves the list empty and shows the empty view.
                    mAdapter.setList(data);
                    if (data == null || data.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(data);
                }
                // A full page means another may exist: 10 items sets mLoadMore, 7 items marks the
                // footer no-more. A last page of exactly 10 still allows one more request, whose
                // shorter reply then ends paging.
                if (data != null && data.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                // Stop the swipe indicator on every reply, including loads not started by a swipe.
                mSwipeRefreshLayout.setRefreshing(false);
                //弹层询问
                if (data != null) {
                    // Only this reply's items are scanned, not those already in the adapter.
                    for (MyCouponInfo info : data) {
                        if (info.isShowFrendsWin()) {
                            if (!isShowDialog) {
                                onShowAlertDialog(info.getCouponId(), info.getShowFrendsWinTittle(), info.getShowFrendsWinContent());
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // A failed reload shows the failed state in the loading layout even if items are
                // listed. A failed load-more undoes the raise so the next attempt asks for the
                // same page, e.g. a failed pageNum 3 puts mPageIndex back to 2.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mPageReloading = false;
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(error);
                } else {
                    mPageIndex--;
                    if (mAdapter.getList().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(error);
                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), error);
                    }
                }
                // Stop the swipe indicator on failure too, whatever started the load.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    private CommonAlertDialog1 mCommonAlertDialog;
    //分享有奖
    private void onShowAlertDialog(final String couponId, String title, String content) {
        // Created once and reused; title, text and both listeners are set again on each call so
        // the buttons act on the current couponId.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }

        mCommonAlertDialog.setTitle(title);
        mCommonAlertDialog.setMessageSub(content);

        mCommonAlertDialog.setNegativeButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                isShowDialog = false;
            }
        });
        mCommonAlertDialog.setPositiveButton("去发动态", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no fuserId the user is sent to the ride-diary profile screen and the dialog
                // stays open with isShowDialog still true; otherwise it closes and the coupon id
                // goes to the new-post screen.
                if (com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    showToast("请先加入摩友圈，再去发动态");
                    ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
                } else {
                    mCommonAlertDialog.dismiss();
                    isShowDialog = false;
                    Bundle b = new Bundle();
                    b.putString("coupon_id", couponId);
                    ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, b, -1);
                }
            }
        });
        mCommonAlertDialog.show();
        // Set after show so the reply loop skips every other flagged coupon until a button clears
        // it.
        isShowDialog = true;
    }


    //收到刷新事件后，刷新当前列表
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Either message reloads from page 1 so the replaced list reflects any changed coupon or
        // certification state.
        if (event.getMessage().equals("event_coupon_refresh") || event.getMessage().equals("car_rz_refresh")) {
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
