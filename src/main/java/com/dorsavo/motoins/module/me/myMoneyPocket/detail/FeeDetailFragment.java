/*
 * Shows a paged list of wallet fee entries for one user-chosen month, fetched through
 * MoneyPocketModel. onCreateView only builds views and listeners. onResume, pull-to-refresh, retry
 * and picking a date all reset to page 1 and call getOrderFromServer; scrolling to the end bumps
 * pageNum and appends. The shared fields pageNum, isRefreshing and isAllLoaded tie these paths
 * together: isRefreshing decides whether a response replaces or extends mFeeList, and isAllLoaded
 * stops further load-more requests. Tapping an entry opens a detail screen chosen by which order
 * id is non-zero, and tapping a withdrawal entry offers a retry or shows its result in a dialog.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FeeDetailAdapter;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.FeeBean;
import com.dorsavo.motoins.bean.FeeDetailItemBean;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.model.MoneyPocketModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnGroupActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.enity.QueryWithDrawResult;
import com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney.PullMoneyToWxActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeeDetailFragment extends BaseFragment {

    private View rootView;

    private int mUserId;
    private int mMerchantId;

    // 滑动加载更多
    private FootLoadingView mFootLoadingView;
    /**
     * Set to true when a page comes back null or empty; every reload from page 1 resets it to
     * false so paging can start again.
     */
    private boolean isAllLoaded = false;
    private LoadView mLoadView;//内容，加载，失败
    private View mContentView;//内容

    private MyRecyclerView mMyRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;//下拉刷新

    private FeeDetailAdapter mFeeDetailAdpater;
    private List<FeeDetailItemBean> mFeeList = new ArrayList<>();
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private ImageView mIvBackToTop;// 返回顶部

    private Dialog mDialog;//加载中
    private MoneyPocketModel mMoneyPocketModel;

    private TextView tv_date;// 时间
    private TextView tv_total_fee;// 费用合计

    /**
     * Sent with each request as the page size, and compared with the first page's row count to
     * decide whether to show the no-more footer.
     */
    private int pageSize = 20;
    /**
     * One-based page index. Load-more increments it before the request, and onError decrements it
     * again if that request fails.
     */
    private int pageNum = 1;

    /**
     * When true, the next successful response clears mFeeList before adding rows. It starts true
     * so that the first load replaces the list, and every success sets it back to false.
     */
    private boolean isRefreshing = true;

    /**
     * Read from the fragment arguments. "1" selects adapter style 1, "MONO" or "1" hides the date
     * picker, and the value is also sent to the server with every page request.
     */
    private String getType;

    /**
     * Epoch milliseconds of the chosen month, defaulting to now. It is shown as year and month in
     * tv_date and passed with every request.
     */
    private long mUserChooseDate = new Date().getTime();// 用户选中的时间

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The order matters: init creates the adapter that setViews installs, and setListener
        // needs both the views and the adapter. No data is requested here; the first load happens
        // in onResume.
        rootView = inflater.inflate(R.layout.fragment_fee_detail, container, false);
        init();
        findViews();
        setViews();
        setListener();
        return rootView;
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mContext);
        mUserId = CommonUtils.getUserId(mContext);
        mMerchantId = CommonUtils.getMerchantId(mContext);

        mMoneyPocketModel = new MoneyPocketModel(mContext);

        // The arguments must carry a non-null "getType", because the equals calls below and in
        // setViews would throw a NullPointerException on null.
        getType = getArguments().getString("getType");
        // 类型为"1"时使用另一种列表样式
        mFeeDetailAdpater = new FeeDetailAdapter(mContext, mFeeList, getType.equals("1") ? 1 : 0,
                onItemClickListener);
        // 包装一下
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mFeeDetailAdpater);
    }

    private void findViews() {
        // The footer is created in code rather than found in the layout; setViews adds it to the
        // wrapping adapter, and paging switches it between its hint, loading and no-more states.
        mFootLoadingView = new FootLoadingView(mContext);
        mLoadView = rootView.findViewById(R.id.mLoadView);
        mMyRecyclerView = rootView.findViewById(R.id.mMyRecyclerView);
        mSwipeRefreshLayout = rootView.findViewById(R.id.mSwipeRefreshLayout);
        mContentView = rootView.findViewById(R.id.mContentView);
        mIvBackToTop = rootView.findViewById(R.id.mIvBackToTop);
        tv_date = rootView.findViewById(R.id.tv_date);
        tv_total_fee = rootView.findViewById(R.id.tv_total_fee);
    }

    private void setViews() {
        // mLoadView switches between showing mContentView and a fail message, and it serves as
        // both the error view and the empty-list view.
        mLoadView.setContentView(mContentView);
        mMyRecyclerView.setBackToTopBtn(mIvBackToTop);
        // 初始化下拉刷新
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // A staggered grid with one vertical column behaves as a plain vertical list.
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager
                .VERTICAL));
        // 添加尾
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        mMyRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        // 类型为MONO或"1"时不能选择日期
        if (getType.equals("MONO") || getType.equals("1")) {
            // For these types the entries are not grouped by month, so the picker is hidden, but
            // mUserChooseDate is still sent with every request.
            rootView.findViewById(R.id.pick_date).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.pick_date).setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        // 加载内容
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resets paging exactly as pull-to-refresh does, so the list reloads from
                // page 1 and replaces what was there.
                pageNum = 1;
                isRefreshing = true;
                isAllLoaded = false;
                getOrderFromServer();
            }
        });
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                isRefreshing = true;
                isAllLoaded = false;
                getOrderFromServer();
            }
        });
        // 上拉加载更多
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // While a pull-to-refresh is in flight, load-more is ignored so that two responses
                // cannot race over pageNum and the list contents.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (!isAllLoaded) {
                    isRefreshing = false;
                    // 底部显示加载中
                    mFootLoadingView.setLoading();
                    // The page number is advanced before the request. If it fails, onError rolls
                    // it back so the next scroll asks for the same page again.
                    pageNum++;
                    getOrderFromServer();
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });
        // 点击选择时间
        rootView.findViewById(R.id.pick_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current selection. A pick stores the new date and
                // reloads from page 1, and cancelling changes nothing.
                DialogUtil.showYearAndMonthPickDialog(mContext, "选择年月", mUserChooseDate, 2016, new
                        OnPickDateListener() {
                            @Override
                            public void onPick(long selectedDate) {
                                mUserChooseDate = selectedDate;
                                pageNum = 1;
                                isRefreshing = true;
                                isAllLoaded = false;
                                getOrderFromServer();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

            }
        });

        //提现点击后进入查看提现状态
        mFeeDetailAdpater.setOnWithDrawDetailClickListener(new FeeDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(final FeeDetailItemBean item) {
                // Status -1 is handled as a failed withdrawal that can be resubmitted; any other
                // status queries the server for the withdrawal details.
                if (item.getStatus() == -1) {
                    //提现失败重新提现
                    DialogUtil.showCustomTwoButtonDialog(mContext, "提示",
                            "提现失败，请重新提现，给您带来不便，敬请理解...", "我知道了", "重新提现", false, null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The retry screen gets the entry's amount as both the minimum
                                    // and the maximum, which pins the range to that single value.
                                    // isEdit is false, and the original withdrawlId is passed
                                    // along with it.
                                    FeeBean feeBean = new FeeBean();
                                    feeBean.setMoneyAmount(item.getMoney());
                                    MyWalletData myWalletData = new MyWalletData();
                                    myWalletData.setMinWithdrawAmount(item.getMoney());
                                    myWalletData.setMaxWithdrawAmount(item.getMoney());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("feeBean", feeBean);
                                    bundle.putParcelable("myWalletData", myWalletData);
                                    bundle.putBoolean("isEdit", false);
                                    bundle.putInt("withdrawlId", item.getWithdrawlId());
                                    ActivityUtil.next(mContext, PullMoneyToWxActivity.class, bundle, -1);
                                }
                            });
                } else {
                    // The loading dialog is dismissed on each shown outcome: right away for a bank
                    // card, after the avatar download for other accounts, and in onError.
                    mDialog.show();
                    UserRetrofitUtil.queryWithdrawlResult(
                            String.valueOf(item.getWithdrawlId()),
                            String.valueOf(item.getWalletDetailId()),
                            new CommonListener.OnGetObjectListener() {

                                @Override
                                public void onSuccess(Object result) {
                                    final QueryWithDrawResult queryWithDrawResult = (QueryWithDrawResult) result;

                                    // dealTime arrives as a numeric string; Long.parseLong throws
                                    // NumberFormatException if it is not a plain integer.
                                    if (queryWithDrawResult.getAccountType().equals("BANKCARD")) {
                                        String desc =
                                                "银行卡号：" + queryWithDrawResult.getAccountNo() + "\n" +
                                                        "银行名称：" + queryWithDrawResult.getBankName() + "\n" +
                                                        "户主名字：" + queryWithDrawResult.getAccountName() + "\n" +
                                                        "提现时间：" + TimeUtil.getDateTimeString(Long.parseLong(queryWithDrawResult.getDealTime()));
                                        DialogUtil.showSimpleDialog(mContext, "提现状态：成功", desc, "我知道了", false, null);
                                        mDialog.dismiss();
                                    } else {
                                        final String content =
                                                "微信昵称：" + queryWithDrawResult.getNickname() + "\n" +
                                                        "真实姓名：" + queryWithDrawResult.getAccountName() + "\n" +
                                                        "提现时间：" + TimeUtil.getDateTimeString(Long.parseLong(queryWithDrawResult.getDealTime()));

                                        // 在子线程加载头像，再回到主线程显示
                                        new Thread(new Runnable() {
                                            public void run() {

                                                final Drawable d = loadImageFromNetwork(queryWithDrawResult.getHeadimgurl());
                                                final Activity activity = getActivity();
                                                // The fragment may have been detached while the
                                                // image downloaded, in which case getActivity
                                                // returns null and no dialog is shown.
                                                if (activity == null) {
                                                    return;
                                                }
                                                activity.runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        DialogUtil.showSimpleDialog(mContext, "提现状态：成功", d, content, "我知道了", false, null);
                                                        mDialog.dismiss();
                                                    }
                                                });
                                            }
                                        }).start();
                                    }

                                }

                                @Override
                                public void onError(String error) {
                                    mDialog.dismiss();
                                    showToast(error);
                                }
                            });
                }
            }
        });
    }

    /**
     * Opens the URL, decodes the stream into a Drawable, and closes the stream through
     * try-with-resources. It returns null on an IOException. The call blocks, so callers run it
     * off the main thread.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try (InputStream is = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(is, "image.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }


    /**
     * 分页获取费用明细
     */
    private void getOrderFromServer() {

        // The label is refreshed on every request, including load-more, and always reflects
        // mUserChooseDate, for example "2016年03月（点击选择）".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(mUserChooseDate);
        // 显示用户选中的时间
        tv_date.setText(sdf.format(date) + "（点击选择）");

        // The same callback serves refresh and load-more; isRefreshing and pageNum, as set by the
        // caller, tell the two apart.
        mMoneyPocketModel.getWalletDetailByPage(mUserId, mMerchantId, getType, pageSize,
                pageNum, mUserChooseDate, new MoneyPocketModel.OnGetWalletDetailListener() {
                    @Override
                    public void onSuccess(List<FeeDetailItemBean> list, float totalFee) {
                        // 如果是刷新就清空之前的数据
                        if (isRefreshing) {
                            mFeeList.clear();
                        }
                        // 格式化显示金额
                        tv_total_fee.setText("合计：" + DisplayUtil.conversionYuan(totalFee, 2));

                        // A null or empty page is the end-of-data signal. Once isAllLoaded is
                        // true, later scrolls only show "no more" without requesting anything.
                        if (list != null && list.size() != 0) {
                            mFeeList.addAll(list);
                            // 正常显示加载更多界面
                            mFootLoadingView.sethint();

                        } else {
                            mFootLoadingView.setNoMore();
                            // 设置所有数据已经加载完
                            isAllLoaded = true;
                        }
                        // 刷新数据
                        mFeeDetailAdpater.notifyDataSetChanged();
                        // 关闭下拉刷新栏
                        mSwipeRefreshLayout.setRefreshing(false);
                        // 显示内容
                        mLoadView.showContent();
                        // 已经加载完了，可以用户点击加载更多了
                        isRefreshing = false;

                        // 如果没有数据显示空数据
                        if (mFeeList.size() == 0 && pageNum == 1) {
                            // A first page with no rows reuses the fail view as the empty state,
                            // which hides the list content.
                            mLoadView.showFail("还没有费用明细");
                        }

                        // 如果第一页的数据不够一页，就显示没有更多
                        if (mFeeList.size() < pageSize && pageNum == 1) {
                            // Example: a first page of 12 rows is fewer than 20, so the footer
                            // reads "no more". isAllLoaded stays false, so scrolling to the end
                            // still requests page 2.
                            mFootLoadingView.setNoMore();
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        // Only a failed load-more (isRefreshing false and pageNum above 1) undoes
                        // the increment; for example, a failure on page 3 returns pageNum to 2.
                        // Any failure replaces the content with the fail view.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (!isRefreshing && pageNum > 1) {
                            pageNum--;
                        }
                        // 显示失败页面
                        mLoadView.showFail(msg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // This also makes the first request after the view is created. Each resume reloads from
        // page 1 and the response replaces the list.
        pageNum = 1;
        isRefreshing = true;
        isAllLoaded = false;
        getOrderFromServer();
    }

    /**
     * 订单条目点击事件
     */
    private FeeDetailAdapter.OnItemClickListener onItemClickListener = new FeeDetailAdapter
            .OnItemClickListener() {
        @Override
        public void onClick(FeeDetailItemBean item) {

            // A non-zero orderId takes priority and is looked up remotely. Otherwise, when the
            // rescue id is zero, the first non-zero id among tyre, non-auto and han-card picks the
            // screen. A non-zero rescue id, or all ids zero, makes the tap do nothing.
            if (item.getOrderId() != 0) {
                // 进入订单详情
                mDialog.show();
                final MyOrderModel myOrderModel = new MyOrderModel(mContext);
                myOrderModel.getOrderDetailByPayCode(item.getOrderId() +"",
                        new MyOrderModel.OnGetListOrderDetailResultListener() {
                            @Override
                            public void onSuccess(QueryOrderResult queryOrderResult) {
                                // Only the first original order is opened. An empty or null list
                                // just closes the loading dialog without navigating.
                                if (queryOrderResult.getOriginalOrders() != null && !(queryOrderResult.getOriginalOrders().size() == 0)) {
                                    MyOrderDetailActivity.startActivity(mContext, queryOrderResult.getOriginalOrders().get(0), true);
                                }
                                mDialog.dismiss();
                            }

                            @Override
                            public void onError(String error) {
                                mDialog.dismiss();
                                ToastUtil.showToast(mContext, error, Toast.LENGTH_SHORT);
                            }
                        });

            } else if (TextUtils.isEmpty(String.valueOf(item.getRescueOrderId())) || item.getRescueOrderId() == 0) {
                if (TextUtils.isEmpty(String.valueOf(item.getTyreOrderId())) || item.getTyreOrderId() == 0) {

                    if (TextUtils.isEmpty(String.valueOf(item.getNonAutoOrderId())) || item.getNonAutoOrderId() == 0) {

                        // When every order id is zero, this branch does nothing, so the tap is
                        // ignored.
                        if (TextUtils.isEmpty(String.valueOf(item.getHanCardOrderId())) || item.getHanCardOrderId() == 0) {

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", String.valueOf(item.getHanCardOrderId()));

                            // Han-card orders open the group detail screen, with the id passed as
                            // a string under "order_id".
                            ActivityUtil.next(mContext, DriverYwOrderDetailHuaAnGroupActivity.class, bundle, -1);
                        }

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", String.valueOf(item.getNonAutoOrderId()));

                        // Non-auto orders open the single detail screen, using the same "order_id"
                        // key.
                        ActivityUtil.next(mContext, DriverYwOrderDetailHuaAnActivity.class, bundle, -1);
                    }

                } else {
                    // Tyre orders go through the activity's own starter with the id as a string.
                    TyreOrderDetailActivity.startActivity(mContext, String.valueOf(item.getTyreOrderId()));
                }
            }

        }
    };

}
