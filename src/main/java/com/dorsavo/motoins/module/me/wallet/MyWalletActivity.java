/*
 * Runs the wallet screen: it shows the withdrawable balance, a paged list of income and expense
 * records, and the entry points for withdrawing and for opening the order or withdrawal behind a
 * record. onCreate builds the views and listeners, then requests the balance. The first page of
 * records is requested when initTypeClickListener clicks the first category chip. The direction
 * radio group (all, in, out), the selected category chip and the date held in tvDate's tags
 * together form each list query. Each refresh resets mPageIndex to 1; scrolling to the end adds
 * pages of 10 while mLoadMore allows it. Date changes and balance changes come back through
 * onEventMainThread and restart the query.
 */
package com.dorsavo.motoins.module.me.wallet;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.WalletDetailAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.AttentionWx;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.bean.MyWalletDetailInfo;
import com.dorsavo.motoins.bean.MyWalletDetailItem;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityMyWalletBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MyWalletDetailInfoTask;
import com.dorsavo.motoins.http.task.MyWalletInfoTask;
import com.dorsavo.motoins.http.task.MyWalletIsAttentionXcxTask;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnGroupActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MoneySettingActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.enity.QueryWithDrawResult;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.me.redEnvelope.RedEnvelopeDetailInActivity;
import com.dorsavo.motoins.module.me.redEnvelope.RedEnvelopeTxRuleDialog;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Shares the paging state, the two most recent server results and the lazily built dialogs between
 * its listeners and network callbacks, all of which run on the main thread.
 */
public class MyWalletActivity extends SwipeBackActivity {

    private ActivityMyWalletBinding mBinding;

    /**
     * Set after every list response: true only when the last page came back with exactly the page
     * size of 10, so another page may exist.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as pageNum; each refresh path sets it back to 1 before
     * requesting.
     */
    private int mPageIndex = 1;
    private WalletDetailAdapter mAdapter;
    private FootLoadingView mFootLoadingView;

    private RedEnvelopeTxRuleDialog mTxRuleDialog;
    private CommonAlertDialog1 mCommonAlertDialog;
    private CommonAlertDialog1 mCommonAlertDialogError;

    /**
     * Latest page-1 response; it holds the in/out totals and per-category sums that initAllMoney
     * and initDetailInfo render again when the radio selection changes.
     */
    private MyWalletDetailInfo mMyWalletDetailInfo;
    /**
     * Latest balance response; it feeds the withdrawal-rule dialog and is passed to
     * MyWalletTxActivity as "object".
     */
    private MyWalletData mMyWalletData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_my_wallet);
        // Order matters: initListener attaches the radio-group listener before
        // initTypeClickListener attaches the chip listeners, so the chip click made inside the
        // radio listener during setup sends no request, and the first list request comes from
        // initTypeClickListener's own closing click.
        initActionBar();
        initView();
        initListener();
        initTypeClickListener();
        httpRequestGetMoneyBalance();
    }

    private void initActionBar() {
        // Merchant admins (isMerchantAdmin not 0) get the settings icon on the right; everyone
        // else gets -1 in place of a drawable.
        mBinding.mActionBar.initTitleBarInfo("我的钱包", R.drawable.arrow_left, CommonUtils.isMerchantAdmin(mActivity) == 0 ? -1 : R.drawable.icon_setting_white, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Checks the admin flag again with == 1, so a value other than 0 or 1 shows the
                // icon but the click does nothing.
                if (CommonUtils.isMerchantAdmin(mActivity) == 1) {
                    MoneySettingActivity.startActivity(mActivity);
                }
            }
        });
        // The reload button appears in the failed state set by httpRequestGetMoneyBalance and
        // reruns both the balance and the page-1 list requests.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
    }

    private void initView() {
        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
        mAdapter = new WalletDetailAdapter(this);
        mFootLoadingView = new FootLoadingView(this);
        // The footer view is the only load-more indicator; the list callbacks switch it between
        // loading and no-more.
        mAdapter.addFooterView(mFootLoadingView);
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // tvDate shows a human-readable month, while its default tag keeps the "yyyy-MM" string
        // sent as yearAndMonth and tag_type keeps the granularity index (0 year, 1 month, 2 day);
        // the date picker and onEventMainThread rely on both tags.
        mBinding.tvDate.setText(DateUtil.getCurrentDate("yyyy年MM月"));
        mBinding.tvDate.setTag(DateUtil.getCurrentDate("yyyy-MM"));
        mBinding.tvDate.setTag(R.id.tag_type, 1);
    }

    private void initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        mBinding.tvTxRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onShoTxRuleDialog();
            }
        });
        // Fires when the list is scrolled to its end and requests the next page only if the
        // previous response filled a whole page.
        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            public void onLast() {
                // Skips paging while a pull-to-refresh is running, so a page-N request cannot race
                // the page-1 reload.
                if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    mFootLoadingView.setLoading();
                    // The page is incremented before the request; the failure callback in
                    // httpRequestGetDataList undoes this so a retry asks for the same page.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });

        // Switches which totals and category chips are visible for all, income or expense, then
        // resets to the first chip, which itself reloads page 1 with the new type.
        mBinding.rgTypeContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "All" hides the chip row entirely, so the query's source comes from whichever
                // chip is tagged selected, which is chip 0 after the reset below.
                if (checkedId == R.id.rb_type_all) {
                    mBinding.linMoneyInTotalContainer.setVisibility(View.VISIBLE);
                    mBinding.vSpace.setVisibility(View.VISIBLE);
                    mBinding.linMoneyOutTotalContainer.setVisibility(View.VISIBLE);

                    //设置显示的数据明细项类型
                    mBinding.hScrollView.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_type_in) {
                    mBinding.linMoneyInTotalContainer.setVisibility(View.VISIBLE);
                    mBinding.vSpace.setVisibility(View.GONE);
                    mBinding.linMoneyOutTotalContainer.setVisibility(View.GONE);

                    //设置显示的数据明细项类型
                    mBinding.hScrollView.setVisibility(View.VISIBLE);
                    mBinding.linTypeAllContainer.setVisibility(View.VISIBLE);
                    mBinding.linTypeYjContainer.setVisibility(View.VISIBLE);
                    mBinding.linTypeRedContainer.setVisibility(View.VISIBLE);
                    mBinding.linTypeRefundContainer.setVisibility(View.VISIBLE);
                    // The performance chip is shown for income only when
                    // CommonUtils.isShowAdminManageAchievement allows it; in the expense branch it
                    // is always hidden.
                    if (CommonUtils.isShowAdminManageAchievement(mActivity)) {
                        mBinding.linTypeJxContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.linTypeJxContainer.setVisibility(View.GONE);
                    }

                    mBinding.linTypeSaleContainer.setVisibility(View.GONE);
                    mBinding.linTypeTxContainer.setVisibility(View.GONE);
                } else {
                    mBinding.linMoneyInTotalContainer.setVisibility(View.GONE);
                    mBinding.vSpace.setVisibility(View.GONE);
                    mBinding.linMoneyOutTotalContainer.setVisibility(View.VISIBLE);

                    //设置显示的数据明细项类型
                    mBinding.hScrollView.setVisibility(View.VISIBLE);
                    mBinding.linTypeAllContainer.setVisibility(View.VISIBLE);
                    mBinding.linTypeYjContainer.setVisibility(View.GONE);
                    mBinding.linTypeRedContainer.setVisibility(View.GONE);
                    mBinding.linTypeRefundContainer.setVisibility(View.GONE);
                    mBinding.linTypeJxContainer.setVisibility(View.GONE);
                    mBinding.linTypeSaleContainer.setVisibility(View.VISIBLE);
                    mBinding.linTypeTxContainer.setVisibility(View.VISIBLE);
                }

                //重置为“全部”类型
                mBinding.linTypeContainer.getChildAt(0).performClick();
                // Re-renders the totals at once from the previous response, because the unit rule
                // in initAllMoney depends on which radio button is checked; fresh figures arrive
                // when the reload triggered above completes.
                initAllMoney();
            }
        });

        mBinding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                // Passes the current query string and granularity index so the date picker opens
                // on the present selection; the choice comes back as a "red_wallet_date_change"
                // event.
                bundle.putString("time", mBinding.tvDate.getTag().toString());
                bundle.putInt("index", Integer.parseInt(mBinding.tvDate.getTag(R.id.tag_type).toString()));
                ActivityUtil.next(mActivity, MyWalletDateSelectActivity.class, bundle, -1);
            }
        });

        mBinding.tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                // A null item starts a fresh withdrawal; onTxAgain passes the failed record
                // instead.
                httpRequestGetWxInfo(null);
            }
        });

        // Selects "income" as the starting direction; the radio listener only fires if this
        // changes the checked state.
        mBinding.rbTypeIn.performClick();
        // Registers the three clickable children inside each row: the failure reason, the retry
        // withdrawal button and the red-envelope detail link.
        mAdapter.addChildClickViewIds(R.id.tv_error_reason, R.id.tv_tx_again, R.id.tv_to_detail);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyWalletDetailItem item = mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_error_reason) {
                    onAlertDialog();
                } else if (view.getId() == R.id.tv_tx_again) {
                    onTxAgain(item);
                } else if (view.getId() == R.id.tv_to_detail) {
                    Bundle bundle = new Bundle();
                    // Opens the red-envelope detail screen keyed by the row's wallet detail id.
                    bundle.putString("id", mAdapter.getList().get(position).getWalletDetailId());
                    ActivityUtil.next(mActivity, RedEnvelopeDetailInActivity.class, bundle, -1);
                }
            }
        });
        // Tapping anywhere else on a row opens the linked order or withdrawal through toDetail.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                MyWalletDetailItem item = mAdapter.getData().get(i);
                toDetail(item);
            }
        });
    }

    //提现重试
    private void onTxAgain(MyWalletDetailItem item) {
        // The dialog is built once and kept; onDestroy dismisses and drops it.
        if (mCommonAlertDialogError == null) {
            mCommonAlertDialogError = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialogError.setTitle("提现失败");
        mCommonAlertDialogError.setMessageSub("<font color='#353535'>提现失败，您提现失败的原因可能包括：</font><br/>" +
                "<font color='#7C7C7C'>1.两次提现时间间隔太短，需间隔十分钟；<br/>" +
                "2.超过单日最大提现次数，单日提现次数上限为3次；<br/>" +
                "3.输入的姓名与提现账户真实姓名不一致，请核实准确的姓名。请您核实失败原因，稍后重试。</font");
        mCommonAlertDialogError.setMsgSubGravity(Gravity.LEFT);
        mCommonAlertDialogError.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialogError.dismiss();
            }
        });
        // Both buttons are set again on every call, so the retry button always refers to the item
        // for which the dialog was last opened.
        mCommonAlertDialogError.setPositiveButton("重新提现", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialogError.dismiss();

                // Goes through the same activation check as a new withdrawal, but the failed
                // record is passed on to MyWalletTxActivity as "withdraw_info".
                httpRequestGetWxInfo(item);
            }
        });
        mCommonAlertDialogError.show();
    }

    //初始化类别按钮点击事件监听
    private void initTypeClickListener() {
        // Each chip must be a LinearLayout whose first two children are TextViews. A click clears
        // every chip (tag 0, white background, grey text), marks the clicked one (tag 1, blue
        // border, dark text) and reloads page 1. getSource later reads these tags, so the closing
        // click on chip 0 both selects it and gives every chip a tag before any list request is
        // sent.
        for (int i = 0; i < mBinding.linTypeContainer.getChildCount(); i++) {
            mBinding.linTypeContainer.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < mBinding.linTypeContainer.getChildCount(); j++) {
                        LinearLayout parent = (LinearLayout) mBinding.linTypeContainer.getChildAt(j);
                        parent.setTag(0);
                        parent.setBackgroundResource(R.drawable.bg_cir8_white);
                        for (int k = 0; k < parent.getChildCount(); k++) {
                            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_868686));
                            ((TextView) parent.getChildAt(1)).setTextColor(getResources().getColor(R.color.color_868686));
                        }
                    }
                    // Tag 1 marks the single selected chip; getSource parses it with
                    // Integer.parseInt.
                    v.setTag(1);
                    v.setBackgroundResource(R.drawable.bg_cir8_white_border_blue_1dp);
                    for (int j = 0; j < ((LinearLayout) v).getChildCount(); j++) {
                        ((TextView) ((LinearLayout) v).getChildAt(0)).setTextColor(getResources().getColor(R.color.color_333333));
                        ((TextView) ((LinearLayout) v).getChildAt(1)).setTextColor(getResources().getColor(R.color.color_333333));
                    }

                    // A category change always restarts from page 1 as a pull refresh, which
                    // replaces the adapter's list instead of appending.
                    mPageIndex = 1;
                    httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
                }
            });
        }

        //初始设置“全部”为选中状态
        mBinding.linTypeContainer.getChildAt(0).performClick();
    }

    /**
     * Tries the record's order ids in a fixed priority: motorcycle order, rescue order, tyre
     * order, non-auto order, group non-auto order, and finally a TX withdrawal. Only the first
     * match acts.
     */
    private void toDetail(MyWalletDetailItem item) {
        // Each id branch is taken only when the id is non-empty and parses to a non-zero integer;
        // an id of "0" falls through to the next check.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getOrderId()) && Integer.parseInt(item.getOrderId()) != 0) {//摩托车订单
            showDialog();

            MyOrderModel model = new MyOrderModel(mActivity);
            model.getOrderDetailByPayCode(item.getOrderId() +
                    "", new MyOrderModel.OnGetListOrderDetailResultListener() {
                @Override
                public void onSuccess(QueryOrderResult result) {
                    // Opens the first original order returned; an empty or null list opens
                    // nothing, but the progress dialog is still dismissed.
                    if (null != result.getOriginalOrders() && result.getOriginalOrders().size() != 0) {
                        MotoOrderDetial order = result.getOriginalOrders().get(0);
                        MyOrderDetailActivity.startActivity(mActivity, order, true);
                    }
                    dismissDialog();
                }

                @Override
                public void onError(String errDesc) {
                    dismissDialog();
                    ToastUtil.showToast(mActivity, errDesc, 0);
                }
            });
        } else if (!com.dorsavo.motoins.util.TextUtils.isEmpty(String.valueOf(item.getRescueOrderId())) && Integer.parseInt(item.getRescueOrderId()) != 0) {//救援订单
            //救援订单不打开详情
        } else if (!com.dorsavo.motoins.util.TextUtils.isEmpty(String.valueOf(item.getTyreOrderId())) && Integer.parseInt(item.getTyreOrderId()) != 0) {//轮胎险订单
            TyreOrderDetailActivity.startActivity(mActivity, String.valueOf(item.getTyreOrderId()));
        } else if (!com.dorsavo.motoins.util.TextUtils.isEmpty(String.valueOf(item.getNonAutoOrderId())) && Integer.parseInt(item.getNonAutoOrderId()) != 0) {//非车险订单详情
            Bundle b = new Bundle();
            b.putString("order_id", String.valueOf(item.getNonAutoOrderId()));
            ActivityUtil.next(mActivity, DriverYwOrderDetailHuaAnActivity.class, b, -1);
        } else if (!com.dorsavo.motoins.util.TextUtils.isEmpty(String.valueOf(item.getHanCardOrderId())) && Integer.parseInt(item.getHanCardOrderId()) != 0) {//非车险团险订单详情
            Bundle b = new Bundle();
            b.putString("order_id", String.valueOf(item.getHanCardOrderId()));
            ActivityUtil.next(mActivity, DriverYwOrderDetailHuaAnGroupActivity.class, b, -1);
        } else if ("TX".equals(item.getItemTypeOld()) && !com.dorsavo.motoins.util.TextUtils.isEmpty(item.getWithdrawlId()) && !com.dorsavo.motoins.util.TextUtils.isEmpty(item.getWalletDetailId())) {
            showDialog();
            UserRetrofitUtil.queryWithdrawlResult(item.getWithdrawlId(), item.getWalletDetailId(), new CommonListener.OnGetObjectListener() {
                @Override
                public void onSuccess(Object result) {
                    QueryWithDrawResult queryWithDrawResult = (QueryWithDrawResult) result;
                    // BANKCARD shows card number, bank and holder; ALI shows account and real
                    // name; any other account type is shown with the nickname and an avatar. In
                    // every case dealTime must parse as a long.
                    if (queryWithDrawResult.getAccountType().equals("BANKCARD")) {
                        String mContent = "银行卡号：" + queryWithDrawResult.getAccountNo() + "\n" +
                                "银行名称：" + queryWithDrawResult.getBankName() + "\n" +
                                "户主名字：" + queryWithDrawResult.getAccountName() + "\n" +
                                "提现时间：" + TimeUtil.getDateTimeString(Long.parseLong(queryWithDrawResult.getDealTime()));
                        DialogUtil.showSimpleDialog(mActivity, "提现状态：成功", mContent, "我知道了", false, null);
                        dismissDialog();
                    } else if (queryWithDrawResult.getAccountType().equals("ALI")) {
                        String mContent = "支付宝账号：" + queryWithDrawResult.getAccountNo() + "\n" +
                                "真实姓名：" + queryWithDrawResult.getAccountName() + "\n" +
                                "提现时间：" + TimeUtil.getDateTimeString(Long.parseLong(queryWithDrawResult.getDealTime()));
                        DialogUtil.showSimpleDialog(mActivity, "提现状态：成功", mContent, "我知道了", false, null);
                        dismissDialog();
                    } else {
                        final String mContent = "微信昵称：" + queryWithDrawResult.getNickname() + "\n" +
                                "真实姓名：" + queryWithDrawResult.getAccountName() + "\n" +
                                "提现时间：" + TimeUtil.getDateTimeString(Long.parseLong(queryWithDrawResult.getDealTime()));
                        // The avatar is downloaded on a new thread because Android forbids network
                        // I/O on the main thread; the dialog is shown and the progress dialog
                        // dismissed back on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final Drawable drawable = loadImageFromNetwork(queryWithDrawResult.getHeadimgurl());
                                MyWalletActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.showSimpleDialog(mActivity, "提现状态：成功", drawable, mContent, "我知道了", false, null);
                                        dismissDialog();
                                    }
                                });
                            }
                        }).start();
                    }
                }

                @Override
                public void onError(String error) {
                    dismissDialog();
                    showToast(error);
                }
            });
        }
    }

    /**
     * Returns the decoded drawable, or null when opening or reading the URL throws an IOException;
     * try-with-resources closes the stream in both cases.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try (InputStream in = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(in, "image.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    //提现失败
    private void onAlertDialog() {
        // Shows the same failure reasons as onTxAgain but with a single acknowledge button and no
        // retry.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("提现失败");
        mCommonAlertDialog.setMessageSub("<font color='#353535'>提现失败，您提现失败的原因可能包括：</font><br/>" +
                "<font color='#7C7C7C'>1.两次提现时间间隔太短，需间隔十分钟；<br/>" +
                "2.超过单日最大提现次数，单日提现次数上限为3次；<br/>" +
                "3.输入的姓名与提现账户真实姓名不一致，请核实准确的姓名。请您核实失败原因，稍后重试。</font");
        mCommonAlertDialog.setMsgSubGravity(Gravity.LEFT);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Full reload: balance and page 1 of the list are requested together, and neither waits for
     * the other.
     */
    private void onRefreshData() {
        httpRequestGetMoneyBalance();

        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    //获取可提现的钱数
    private void httpRequestGetMoneyBalance() {
        // Puts the title bar's loading layout into its loading state; only this request drives it
        // to success or failure, and only its callbacks stop the swipe-refresh spinner.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        // Sends the user's coopId when it is non-empty, otherwise "-1"; httpRequestGetDataList
        // applies the same rule.
        params.put("coopId", !com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1");
        MyWalletInfoTask task = new MyWalletInfoTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<MyWalletData>() {
            @Override
            public void onSuccess(MyWalletData data) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mBinding.mSwipeRefreshLayout.setRefreshing(false);

                mMyWalletData = data;
                initViewData();
            }

            @Override
            public void onFailure(int errCode, String errString) {
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errString);
            }
        });
        task.send();
    }

    //初始化通用数据
    private void initViewData() {
        // Balance uses the "0.00" pattern, so two decimals are always shown, e.g. 5 becomes
        // "5.00".
        mBinding.tvMoney.setText(new DecimalFormat("0.00").format(mMyWalletData.getTotalDrawing()));
        mBinding.tvTxHisMoney.setText(String.format(getResources().getString(R.string.txt_my_wallet_tx_money_his), new DecimalFormat("0.00").format(mMyWalletData.getAllIncome())));
    }

    //获取明细数据
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The progress dialog shown here is dismissed on both success and failure below.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        //查询类型全部-1收入0支出1
        params.put("type", mBinding.rbTypeAll.isChecked() ? -1 : mBinding.rbTypeIn.isChecked() ? 0 : 1);
        //查询分类：YJ:佣金，HB:红包，JX:绩效，TK：退款，TX：提现，XF：消费
        params.put("source", getSource());
        //按年查询：yyyy
        //按月查询：yyyy-MM
        //按日查询：yyyy-MM-dd
        params.put("yearAndMonth", mBinding.tvDate.getTag().toString());
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", !com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1");
        // The page size of 10 must match the end-of-data check in onSuccess below.
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        MyWalletDetailInfoTask task = new MyWalletDetailInfoTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<MyWalletDetailInfo>() {
            @Override
            public void onSuccess(MyWalletDetailInfo datas) {
                dismissDialog();

                // Only a refresh stores the response and re-renders totals, because totals come
                // from page 1; later pages are appended without touching them.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mMyWalletDetailInfo = datas;
                    initDetailInfo();
                    mAdapter.setList(datas.getDetailDatas());
                    if (datas.getDetailDatas() == null || datas.getDetailDatas().size() == 0) {
                        mFootLoadingView.setNoMore();
                    }
                } else {
                    mAdapter.addList(datas.getDetailDatas());
                }
                // A short page ends paging. Example: page 3 returns 10 rows, so mLoadMore stays
                // true; scrolling on asks for page 4, which returns 4 rows, so the footer shows
                // no-more and mLoadMore becomes false.
                if (datas.getDetailDatas() == null || datas.getDetailDatas().size() < 10) {//少于分页大小，标记不需要加载更多了
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
            }

            @Override
            public void onFailure(int errCode, String errString) {
                dismissDialog();
                //只撤销加载更多时增加的页码
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    // Example: a failed request for page 4 drops mPageIndex back to 3, so the next
                    // scroll to the end requests page 4 again.
                    mPageIndex--;
                }
                ToastUtil.showToastShort(getApplicationContext(), errString);
            }
        });
        task.send();
    }

    /**
     * Does nothing until a page-1 response has been stored.
     */
    private void initAllMoney() {
        if (mMyWalletDetailInfo != null) {
            mBinding.tvOrderCountIn.setText(String.valueOf(mMyWalletDetailInfo.getTotalInOrders()));
            mBinding.tvOrderCountOut.setText(String.valueOf(mMyWalletDetailInfo.getTotalOutOrders()));
            if (mBinding.rbTypeAll.isChecked()) {
                // Only with "all" checked, a total of 1000 or more is shown in units of ten
                // thousand with two decimals at most. Example: 2500 becomes 0.25 with the 万 unit,
                // while 999.5 stays "999.5" with 元.
                if (mMyWalletDetailInfo.getTotalInFee() >= 1000) {
                    mBinding.tvMoneyIn.setText(new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalInFee() / 10000.0));
                    mBinding.tvMoneyInUnit.setText("万");
                } else {
                    mBinding.tvMoneyIn.setText(new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalInFee()));
                    mBinding.tvMoneyInUnit.setText("元");
                }
                if (mMyWalletDetailInfo.getTotalOutFee() >= 1000) {
                    mBinding.tvMoneyOut.setText(new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalOutFee() / 10000.0));
                    mBinding.tvMoneyOutUnit.setText("万");
                } else {
                    mBinding.tvMoneyOut.setText(new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalOutFee()));
                    mBinding.tvMoneyOutUnit.setText("元");
                }
            } else {
                // With income or expense selected, both totals are always shown in 元 without
                // scaling.
                mBinding.tvMoneyIn.setText(new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalInFee()));
                mBinding.tvMoneyInUnit.setText("元");
                mBinding.tvMoneyOut.setText(new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalOutFee()));
                mBinding.tvMoneyOutUnit.setText("元");
            }
        }
    }

    /**
     * Called only after mMyWalletDetailInfo has been set from a page-1 response, so the fields
     * read below are present.
     */
    private void initDetailInfo() {
        initAllMoney();
        // The summary line follows the direction: income shows the income total and count, expense
        // the expense totals; with "all" checked it keeps its previous text.
        if (mBinding.rbTypeIn.isChecked()) {
            mBinding.tvMoneyAll.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalInFee())));
            mBinding.tvOrderCountAll.setText(String.format(getResources().getString(R.string.txt_my_wallet_order_count_all), String.valueOf(mMyWalletDetailInfo.getTotalInOrders())));
        } else if (mBinding.rbTypeOut.isChecked()) {
            mBinding.tvMoneyAll.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTotalOutFee())));
            mBinding.tvOrderCountAll.setText(String.format(getResources().getString(R.string.txt_my_wallet_order_count_all), String.valueOf(mMyWalletDetailInfo.getTotalOutOrders())));
        }
        // The per-category sums and counts are filled every time, including categories whose chips
        // are hidden for the current direction.
        mBinding.tvMoneyInYj.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getYjtFee())));
        mBinding.tvOrderCountYj.setText(String.format(getResources().getString(R.string.txt_my_wallet_money_jy_order_count), String.valueOf(mMyWalletDetailInfo.getYjorders())));
        mBinding.tvMoneyInRed.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getHbfee())));
        mBinding.tvOrderCountRed.setText(String.format(getResources().getString(R.string.txt_my_wallet_money_red_order_count), String.valueOf(mMyWalletDetailInfo.getHborders())));
        mBinding.tvMoneyInJx.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getJxfee())));
        mBinding.tvOrderCountJx.setText(String.format(getResources().getString(R.string.txt_my_wallet_money_jx_order_count), String.valueOf(mMyWalletDetailInfo.getJxorders())));
        mBinding.tvMoneyOutRefund.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTkfee())));
        mBinding.tvOrderCountRefund.setText(String.format(getResources().getString(R.string.txt_my_wallet_money_refund_order_count), String.valueOf(mMyWalletDetailInfo.getTkorders())));
        mBinding.tvMoneyOutTx.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getTxfee())));
        mBinding.tvOrderCountTx.setText(String.format(getResources().getString(R.string.txt_my_wallet_money_tx_order_count), String.valueOf(mMyWalletDetailInfo.getTxorders())));
        mBinding.tvMoneyOutSale.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(mMyWalletDetailInfo.getXffee())));
        mBinding.tvOrderCountSale.setText(String.format(getResources().getString(R.string.txt_my_wallet_money_sale_order_count), String.valueOf(mMyWalletDetailInfo.getXforders())));
    }

    /**
     * Returns the server code of the chip tagged 1, or "-1" (no category filter) when that chip is
     * the "all" chip or matches no known id; each chip must already carry a numeric tag.
     */
    private String getSource() {
        String source = "-1";
        for (int j = 0; j < mBinding.linTypeContainer.getChildCount(); j++) {
            View child = mBinding.linTypeContainer.getChildAt(j);
            if (Integer.parseInt(child.getTag().toString()) == 1) {
                if (child.getId() == R.id.lin_type_all_container) {
                    source = "-1";
                } else if (child.getId() == R.id.lin_type_yj_container) {
                    source = "YJ";
                } else if (child.getId() == R.id.lin_type_red_container) {
                    source = "HB";
                } else if (child.getId() == R.id.lin_type_jx_container) {
                    source = "JX";
                } else if (child.getId() == R.id.lin_type_refund_container) {
                    source = "TK";
                } else if (child.getId() == R.id.lin_type_tx_container) {
                    source = "TX";
                } else if (child.getId() == R.id.lin_type_sale_container) {
                    source = "XF";
                }
            }
        }
        return source;
    }

    private void onShoTxRuleDialog() {
        // The rule dialog is built on first use from mMyWalletData's min and max withdrawal
        // amounts, so the balance request must have succeeded first; later balance reloads do not
        // change an existing dialog.
        if (mTxRuleDialog == null) {
            mTxRuleDialog = new RedEnvelopeTxRuleDialog(mActivity, new DecimalFormat("#.##").format(mMyWalletData.getMinWithdrawAmount()), new DecimalFormat("#.##").format(mMyWalletData.getMaxWithdrawAmount()));
        }
        mTxRuleDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Date events carry the picked string in "time" and its granularity in "index";
        // balance-change events rerun the full reload.
        if (event.getMessage().equals("red_wallet_date_change")) {
            Bundle bundle = event.getBundle();

            // A missing index is read as 0 (year). The stored string must match the pattern of its
            // index, because DateUtil.format converts it with that pattern for display.
            int index = bundle.getInt("index", 0);
            String time = bundle.getString("time");
            if (index == 0) {//按年显示
                mBinding.tvDate.setText(DateUtil.format(time, "yyyy", "yyyy年"));
            } else if (index == 1) {//按月显示
                mBinding.tvDate.setText(DateUtil.format(time, "yyyy-MM", "yyyy年MM月"));
            } else {//按日显示
                mBinding.tvDate.setText(DateUtil.format(time, "yyyy-MM-dd", "yyyy年MM月dd日"));
            }

            // Both tags are updated, so the next request and the next date-picker launch see the
            // new selection.
            mBinding.tvDate.setTag(time);
            mBinding.tvDate.setTag(R.id.tag_type, index);

            // A date change reloads only the list; the balance is left as it is.
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        } else if (event.getMessage().equals("red_wallet_money_change")) {
            onRefreshData();
        }
    }

    //查询是否已激活提现功能
    private void httpRequestGetWxInfo(final MyWalletDetailItem item) {
        // Every withdrawal, new or retried, first asks the server whether the feature is active
        // for this user before opening MyWalletTxActivity.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("motoUserId", CommonUtils.getUserId(mActivity));
        MyWalletIsAttentionXcxTask task = new MyWalletIsAttentionXcxTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<AttentionWx>() {
            @Override
            public void onSuccess(AttentionWx entity) {
                dismissDialog();
                // A null response is handled like "not active", with a default prompt in place of
                // the server's message.
                if (entity != null && entity.isAttention()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", mMyWalletData);
                    // The record is attached only for a retry, so MyWalletTxActivity can tell a
                    // retry from a fresh withdrawal by whether "withdraw_info" is present.
                    if (item != null) {
                        bundle.putParcelable("withdraw_info", item);
                    }
                    ActivityUtil.next(mActivity, MyWalletTxActivity.class, bundle, -1);
                } else {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", entity != null ? entity.getMsg() : "请先激活提现功能", "去激活", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The positive button passes a page path that carries the user's phone
                            // number to ActivityUtil.nextToWxWalletJh.
                            ActivityUtil.nextToWxWalletJh(mActivity, "pages/index/confirm?phone=" + CommonUtils.getUserPhone(mActivity));
                        }
                    }, null);
                }
            }

            @Override
            public void onFailure(int errCode, String errString) {
                dismissDialog();
                showToast(errString);
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        // The three cached dialogs are dismissed and dropped before super.onDestroy, so none
        // outlives the activity.
        if (mTxRuleDialog != null) {
            mTxRuleDialog.dismiss();
            mTxRuleDialog = null;
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if (mCommonAlertDialogError != null) {
            mCommonAlertDialogError.dismiss();
            mCommonAlertDialogError = null;
        }
        super.onDestroy();
    }
}
