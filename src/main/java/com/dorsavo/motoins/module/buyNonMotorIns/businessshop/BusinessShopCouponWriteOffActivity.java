/*
 * Lets a merchant user redeem vouchers and lists the shop's past redemptions in a paged,
 * pull-to-refresh list. A voucher code comes from a scanned QR code or from manual entry, and both
 * go to the same detail lookup. If more than one unit remains, the user picks a count, counts
 * above one need a second confirmation, and then the write-off request is sent. On success a
 * result dialog is shown and the history reloads from page 1. mPageIndex and mLoadMore are shared
 * between the list request callbacks and the scroll listener. The three dialogs are created on
 * first use, reused afterwards, and dismissed in onDestroy.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopCouponHisAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCouponHisListTask;
import com.dorsavo.motoins.http.task.BusinessShopCouponWriteOffTask;
import com.dorsavo.motoins.http.task.MyCouponDetailInfoTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.BusinessShopCouponCountInputDialog;
import com.dorsavo.motoins.widget.dialog.BusinessShopCouponNoInputDialog;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 非车-商户-代金券核销页面
 */
public class BusinessShopCouponWriteOffActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    /**
     * Footer row of the list that shows either the loading state or the no-more state, switched by
     * the scroll listener and the list callbacks.
     */
    private FootLoadingView footLoadingView;
    private BusinessShopCouponHisAdapter mAdapter;

    /**
     * True only when the last page returned a full 10 rows, so the scroll listener knows another
     * page may exist.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as pageNum. It is incremented before a load-more request and
     * decremented back if that request fails.
     */
    private int mPageIndex = 1;

    /**
     * One dialog instance serves both the count confirmation and the success notice, so each use
     * resets title, icon and messages before showing.
     */
    private CommonAlertDialog1 mCommonAlertDialog;
    private BusinessShopCouponNoInputDialog mBusinessShopCouponNumberInputDialog;
    private BusinessShopCouponCountInputDialog mBusinessShopCouponCountInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_coupon_write_off);
        // Must run before initActionBar and initViews, which dereference the bound view fields.
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void getIntentExtras() {

    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("代金券核销", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View rightButton) {

            }
        });
    }

    private void initViews() {
        footLoadingView = new FootLoadingView(this);
        mAdapter = new BusinessShopCouponHisAdapter(this);
        // The footer is attached before the adapter is set, so it sits below every page of rows.
        mAdapter.addFooterView(footLoadingView);
        // A one-column vertical staggered grid lays the rows out as a plain list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();
            }
        });
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefrenshData();
            }
        });
        // Fires when the user scrolls to the last item; it either requests the next page or marks
        // the footer as having no more.
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // 刷新时不加载更多
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // Example: page 1 returned 10 rows, so mLoadMore is true and scrolling to the end
                // requests page 2. If page 1 had returned 7 rows, the footer just shows no more.
                if (mLoadMore) {
                    footLoadingView.setLoading();
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Shared by pull-to-refresh and the reload button; it always restarts from page 1 and replaces
     * the list.
     */
    private void onRefrenshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // Paired with dismissDialog in both the success and failure callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // Page size 10 must match the full-page threshold checked in onSuccess.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);

        BusinessShopCouponHisListTask task = new BusinessShopCouponHisListTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> list) {
                dismissDialog();
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // A refresh replaces the adapter's rows; a load-more appends them.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(list);
                    // The empty view is shown only for a refresh that returned no rows at all.
                    if (list == null || list.size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(list);
                }
                // A full page means more may follow. When the total is an exact multiple of 10,
                // one extra request is made, and its short result then ends paging.
                if (list != null && list.size() >= 10) {
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int rspCode, String rspMsg) {
                dismissDialog();
                // A failed refresh shows the footer as no-more and leaves mLoadMore unchanged.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    footLoadingView.setNoMore();
                } else {
                    // Undoes the increment done before the load-more request, so the next scroll
                    // retries the same page.
                    mPageIndex--;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    @OnClick({R.id.m_iv_qrcode_scan,
            R.id.m_iv_qrcode_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_iv_qrcode_scan:
                // Asks for camera permission. The first Runnable starts scanning once access is
                // granted; the second shows a toast pointing the user to the permission settings.
                requestPermission(1, new String[]{Manifest.permission.CAMERA}, "android:camera", new Runnable() {
                    @Override
                    public void run() {
                        QrManager.getInstance()
                                .init(MyApplication.getInstance().getQrConfig())
                                .startScan(mActivity, new QrManager.OnScanResultCallback() {
                                    @Override
                                    public void onScanSuccess(ScanResult result) {
                                        // The scanned text is treated as the voucher code, the
                                        // same as a typed code.
                                        httpRequestGetCouponDetail(result.content);
                                    }
                                });
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToastShort(mActivity, "您已拒绝应用所需相关权限，为了您更好的体验，请到应用权限管理中心设置相关权限");
                    }
                });
                break;
            case R.id.m_iv_qrcode_write:
                onShowInputDialog();
                break;
        }
    }

    private void onShowInputDialog() {
        // Created once and reused on later taps.
        if (null == mBusinessShopCouponNumberInputDialog) {
            mBusinessShopCouponNumberInputDialog = new BusinessShopCouponNoInputDialog(this);
        }
        // Clears the code left from the previous use, since the dialog is reused.
        mBusinessShopCouponNumberInputDialog.onClear();
        mBusinessShopCouponNumberInputDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code keeps the dialog open and shows a toast instead of querying.
                if (TextUtils.isEmpty(mBusinessShopCouponNumberInputDialog.getContent())) {
                    showToast("请输入券码");
                    return;
                }
                mBusinessShopCouponNumberInputDialog.dismiss();
                httpRequestGetCouponDetail(mBusinessShopCouponNumberInputDialog.getContent());
            }
        });
        mBusinessShopCouponNumberInputDialog.show();
        // Requests the keyboard 200 ms after show() rather than immediately, so it runs after the
        // dialog is on screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mBusinessShopCouponNumberInputDialog.showKeyboard();
            }

        }, 200);
    }

    private void httpRequestGetCouponDetail(String couponNo) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        // The voucher is looked up by couponNo; couponId is fixed at -1.
        params.put("couponId", -1);
        params.put("couponNo", couponNo);
        MyCouponDetailInfoTask task = new MyCouponDetailInfoTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<MyCouponInfo>() {
            @Override
            public void onSuccess(MyCouponInfo myCouponInfo) {
                dismissDialog();
                // Remaining units are buyAmount minus consumeAmount. Example: bought 5, consumed
                // 2, gives 3, so the count dialog opens with a maximum of 3. Bought 3, consumed 2,
                // gives 1, so one unit is redeemed directly without a prompt.
                if ((myCouponInfo.getBuyAmount()-myCouponInfo.getConsumeAmount())>1) {
                    onShowInputCountDialog(couponNo, myCouponInfo.getBuyAmount()-myCouponInfo.getConsumeAmount());
                } else {
                    httpRequestCouponOff(couponNo, "1");
                }
            }

            @Override
            public void onFailure(int rspCode, String rspMsg) {
                dismissDialog();
                // On failure the server message is shown in a modal dialog and the flow stops.
                DialogUtil.showSimpleDialog(mActivity, "提示", rspMsg, "我知道了", false, null);
            }
        });
        task.send();
    }

    private void onShowInputCountDialog(final String couponNo, int maxCount) {
        if (null == mBusinessShopCouponCountInputDialog) {
            mBusinessShopCouponCountInputDialog = new BusinessShopCouponCountInputDialog(this);
        }
        // The cap is reset on every call because the same dialog is reused for different vouchers.
        mBusinessShopCouponCountInputDialog.setMaxCount(maxCount);
        mBusinessShopCouponCountInputDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBusinessShopCouponCountInputDialog.dismiss();
                // The entered count is parsed as an int. More than one unit goes through a
                // confirmation, while exactly one is redeemed straight away.
                if (Integer.parseInt(mBusinessShopCouponCountInputDialog.getContent()) > 1) {
                    onShowDialogAlert(couponNo, mBusinessShopCouponCountInputDialog.getContent());
                } else {
                    httpRequestCouponOff(couponNo, mBusinessShopCouponCountInputDialog.getContent());
                }
            }
        });
        mBusinessShopCouponCountInputDialog.show();
    }

    private void onShowDialogAlert(final String couponNo, final String count) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        // Clears the title and icon that onShowDialogSuccess may have set on this shared dialog.
        mCommonAlertDialog.setTitle(null);
        mCommonAlertDialog.setIcon(-1);
        // The prefix before the count is six characters, so the red span starts at index 6 and
        // covers the count's length. For count "12" it colours indices 6 to 8, and changing the
        // prefix wording means changing that offset.
        SpannableString ss = new SpannableString("是否确认核销" + count + "份代金券？");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_color));
        // 标红数量
        ss.setSpan(colorSpan, 6, 6 + String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCommonAlertDialog.setMessage(ss);
        // Removes the sub-message left over from the success notice.
        mCommonAlertDialog.setMessageSub(null);
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // Only the positive button sends the write-off with the confirmed count.
                httpRequestCouponOff(couponNo, count);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Sends the final write-off for the given code, with amount as the unit count in string form.
     */
    private void httpRequestCouponOff(String couponNo, String amount) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        params.put("amount", amount);
        params.put("couponNo", couponNo);
        params.put("couponId", "-1");

        BusinessShopCouponWriteOffTask task = new BusinessShopCouponWriteOffTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String json) {
                dismissDialog();
                // After a successful write-off, shows the success notice and reloads page 1 of the
                // history.
                onShowDialogSuccess();
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }

            @Override
            public void onFailure(int rspCode, String rspMsg) {
                dismissDialog();
                // A failed write-off shows the server message and does not reload the list.
                DialogUtil.showSimpleDialog(mActivity, "提示", rspMsg, "我知道了", false, null);
            }
        });
        task.send();
    }

    private void onShowDialogSuccess() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        // Overwrites every field the confirmation set, including the message, which is blanked, so
        // the shared dialog shows only the success content.
        mCommonAlertDialog.setTitle("核销成功");
        mCommonAlertDialog.setIcon(R.drawable.ic_sucess);
        mCommonAlertDialog.setMessage("");
        mCommonAlertDialog.setMessageSub("您已成功核销代金券！");
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed and its reference dropped so none outlives the activity's
        // window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if (mBusinessShopCouponNumberInputDialog != null) {
            mBusinessShopCouponNumberInputDialog.dismiss();
            mBusinessShopCouponNumberInputDialog = null;
        }
        if (mBusinessShopCouponCountInputDialog != null) {
            mBusinessShopCouponCountInputDialog.dismiss();
            mBusinessShopCouponCountInputDialog = null;
        }
    }

}
