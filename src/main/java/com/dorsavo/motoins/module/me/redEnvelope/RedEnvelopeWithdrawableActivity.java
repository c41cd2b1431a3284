/*
 * Shows the balance of one activated red-envelope category and a paged list of its income and
 * expense records, which the user can filter by month and by bill type. onCreate reads the passed
 * RedEnvelopeItem and then starts two independent requests: the first page of records, and the
 * balance information. The chosen month and type are stored as view tags on btnDate and btnType,
 * and every list request reads them, so changing a filter only has to reset the page and reload.
 * The balance request fills mRedEnvelopeInfo, which the rule dialog and the withdraw screen both
 * read.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RedEnvelopeTxDetailChangeAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.AttentionWx;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RedEnvelopeItem;
import com.dorsavo.motoins.bean.RedEnvelopeMoneyChangeItem;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeWithdrawableBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MyWalletIsAttentionXcxTask;
import com.dorsavo.motoins.http.task.RedEnvelopeTxDetailChangeTask;
import com.dorsavo.motoins.model.RedEnvelopeModel;
import com.dorsavo.motoins.module.common.SelectMonthByYearDialogActivity;
import com.dorsavo.motoins.module.me.redEnvelope.enity.RedEnvelopeInfo;
import com.dorsavo.motoins.module.me.wallet.MyWalletTxActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可提现红包
 */

public class RedEnvelopeWithdrawableActivity extends SwipeBackActivity {
    /**
     * DataBinding
     */
    private ActivityRedEnvelopeWithdrawableBinding mBinding;

    /**
     * Used only by httpRequestGetMoneyBalance, and created in initView before any request is sent.
     */
    private RedEnvelopeModel mRedEnvelopeModel;

    /**
     * Holds the records. A FootLoadingView footer added in initView shows the loading or no-more
     * state.
     */
    private RedEnvelopeTxDetailChangeAdapter mAdapter;

    private FootLoadingView mFootLoadingView;
    /**
     * True only when the last response was a full page of 10 or more items. onLast checks it
     * before asking for another page.
     */
    private boolean mLoadMore = false;
    /**
     * The list pages count from 1. onRefreshData resets this to 1, onLast raises it before a
     * load-more request, and a failed load-more lowers it again.
     */
    private int mPageIndex = 1;//加载更多

    //红包数据
    private RedEnvelopeItem mRedEnvelopeItem;
    /**
     * Null until httpRequestGetMoneyBalance succeeds, and replaced on every later success.
     */
    private RedEnvelopeInfo mRedEnvelopeInfo;

    //弹框
    private RedEnvelopeTxRuleDialog mTxRuleDialog;

    // 选择日期 请求码
    private static final int REQ_CODE_TIME = 10;
    // 选择下拉框 请求码
    private static final int REQ_CODE_TYPE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity,R.layout.activity_red_envelope_withdrawable);

        // The order matters: initView reads mRedEnvelopeItem and creates the model and the
        // adapter, which the listeners and both requests then use.
        getIntentData();
        initActionBar();
        initView();
        initListener();
        onRefreshData();
        httpRequestGetMoneyBalance();
    }


    //==============初始化数据===============//
    private void getIntentData() {
        // The caller must pass this extra under "object", because initView and every list request
        // dereference it.
        mRedEnvelopeItem = (RedEnvelopeItem) getIntent().getSerializableExtra("object");
    }

    /**
     * 初始化头部
     */
    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("已激活红包",R.drawable.arrow_left,-1,"","");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
            @Override
            public void onRightButtonClick(View v) { }
        });
    }

    //==============界面UI===============//
    private void initView() {
        mRedEnvelopeModel = new RedEnvelopeModel(mActivity);

        // "0.##" shows at most two decimals and drops trailing zeros, e.g. 10.0 -> "10", 12.5 ->
        // "12.5", 3.456 -> "3.46".
        mBinding.tvTotalMoney.setText(new DecimalFormat("0.##").format(mRedEnvelopeItem.getMoney()));

        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);

        mAdapter = new RedEnvelopeTxDetailChangeAdapter(this);

        mFootLoadingView = new FootLoadingView(this);
        mAdapter.addFooterView(mFootLoadingView);

        // A staggered grid with a span count of 1 lays the items out as a single vertical column.
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);

        /**
         * 商户下 isBoss 为 1 时隐藏提现
         * 其余显示
         */
        if (CommonUtils.getMerchantId(mActivity) == -1) {
            mBinding.btnTx.setVisibility(View.VISIBLE);
            mBinding.tvTxRule.setVisibility(View.VISIBLE);
        } else {
            // For a merchant account (merchant id not -1), a boss loses the withdraw button
            // entirely (GONE frees its space). The rule link becomes INVISIBLE, so it still takes
            // up its space in the layout.
            if (CommonUtils.getUserInfo().getIsBoss() == 1) {
                mBinding.btnTx.setVisibility(View.GONE);
                mBinding.tvTxRule.setVisibility(View.INVISIBLE);
            } else {
                mBinding.btnTx.setVisibility(View.VISIBLE);
                mBinding.tvTxRule.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
                httpRequestGetMoneyBalance();
            }
        });

        mBinding.mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Load-more is skipped while a pull-to-refresh is running, so a next-page request
                // cannot run alongside the reset to page 1.
                if (!mBinding.mSwipeRefreshLayout.isRefreshing()) {
                    if (mLoadMore) {
                        mFootLoadingView.setLoading();
                        // The page is raised before the request is sent. onFailure lowers it
                        // again, so the same page is requested on the next scroll.
                        mPageIndex += 1;
                        httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                    } else {
                        mFootLoadingView.setNoMore();
                    }
                }
            }
        });
        mBinding.btnTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                // Before opening the withdraw screen, this checks with the server whether
                // withdrawal has been activated for the user.
                httpRequestGetWxInfo();
            }
        });
        mBinding.tvTxRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onShoWTxRuleDialog();
            }
        });
        mBinding.flBtnDateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The tag holds the month chosen earlier as a "yyyy-MM" string. If no month has
                // been chosen, the picker opens on the current month.
                if (mBinding.btnDate.getTag() != null) {
                    bundle.putString("time",mBinding.btnDate.getTag().toString());
                } else {
                    bundle.putString("time", DateUtil.getCurrentDate("yyyy-MM"));
                }
                ActivityUtil.next(mActivity, SelectMonthByYearDialogActivity.class,bundle,REQ_CODE_TIME);
            }
        });

        mBinding.flBtnTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                if (mBinding.btnType.getTag() != null) {
                    // This tag is only ever written by onActivityResult, as an Integer of -1, 0 or
                    // 1.
                    bundle.putInt("type", (Integer) mBinding.btnType.getTag());
                }
                ActivityUtil.next(mActivity, RedEnvelopeTypeDialogActivity.class,bundle,REQ_CODE_TYPE);
            }
        });

        // The adapter passes clicks on these child ids to the listener below. Clicks on any other
        // child view do not reach it.
        mAdapter.addChildClickViewIds(R.id.tv_in_rule,R.id.tv_in_detail);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_in_rule) {
                    if (Util.isFastDoubleClick()) {
                        return;
                    }
                    mAdapter.setDetailClick(position);
                } else if (view.getId() == R.id.tv_in_detail) {
                    if (Util.isFastDoubleClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Opens the detail screen for the tapped record, passing its redPacketOid as
                    // "id". The request code -1 means no result is expected.
                    bundle.putString("id",mAdapter.getList().get(position).getRedPacketOid());
                    ActivityUtil.next(mActivity, RedEnvelopeDetailInActivity.class,bundle,-1);
                }
            }
        });

    }

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    /**
     * 获取红包收支明细
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        // The page size of 10 must match the full-page check in onSuccess. If it is changed alone,
        // paging either stops early or never stops.
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        map.put("motoUserId", CommonUtils.getUserId(mActivity));
        map.put("dataType", mRedEnvelopeItem.getDataType());
        // "-1" tells the server not to filter. A chosen month is sent as its "yyyy-MM" string, and
        // a chosen type as its number, for example "0" for income.
        map.put("yearAndMonth", mBinding.btnDate.getTag() != null ? mBinding.btnDate.getTag().toString() : "-1");
        map.put("source", mBinding.btnType.getTag() != null ? mBinding.btnType.getTag().toString() : "-1");
        RedEnvelopeTxDetailChangeTask task = new RedEnvelopeTxDetailChangeTask(this,map);
        // The progress dialog is shown for each request and dismissed in both callbacks.
        showDialog();
        task.setCallBack(new AbstractHttpResponseHandler<List<RedEnvelopeMoneyChangeItem>>() {
            @Override
            public void onSuccess(List<RedEnvelopeMoneyChangeItem> data) {
                dismissDialog();
                // A pull refresh replaces the whole list, and a load-more appends to it. That is
                // why onRefreshData always resets mPageIndex to 1.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(data);
                } else {
                    mAdapter.addList(data);
                }
                // A page of exactly 10 items is treated as a sign that more may follow: for
                // example, 10 items turn load-more on, while 7 items, or null, turn it off and
                // show the no-more footer.
                if (data != null && data.size() >= 10) {
                    mLoadMore = true;
                } else {//无更多数据了
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }

                // This stops the refresh spinner for both request types, including a load-more
                // that was never shown with it.
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    // Example: if page 3 fails, the index drops back to 2, so the next onLast asks
                    // for page 3 again rather than skipping it.
                    mPageIndex -= 1;
                }
                ToastUtil.showToastShort(getApplicationContext(),strMsg);
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }
    /**
     * 提现说明 最小/最大金额
     */
    private void onShoWTxRuleDialog() {
        // The dialog shows the minimum and maximum withdrawal amounts from the balance info, so
        // nothing opens until that request has succeeded.
        if (mRedEnvelopeInfo == null) {
            return;
        }
        // The dialog is built once, with the amounts known at that moment. A later balance refresh
        // does not change the figures it shows.
        if (mTxRuleDialog == null) {
            mTxRuleDialog = new RedEnvelopeTxRuleDialog(mActivity,new DecimalFormat("0.##").format(mRedEnvelopeInfo.getCanWithdrawRedPacket().getMin()),new DecimalFormat("0.##").format(mRedEnvelopeInfo.getCanWithdrawRedPacket().getMax()));
        }
        mTxRuleDialog.show();
    }
    /**
     * http 提现
     */
    private void httpRequestGetWxInfo() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("motoUserId", CommonUtils.getUserId(mActivity));
        MyWalletIsAttentionXcxTask task = new MyWalletIsAttentionXcxTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<AttentionWx>() {
            @Override
            public void onSuccess(AttentionWx data) {
                dismissDialog();
                // If withdrawal is active, the withdraw screen opens with the current balance
                // info. Otherwise the user is asked to activate it, using the server's message, or
                // a default text when the data is null.
                if (data != null && data.isAttention()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("object",mRedEnvelopeInfo);
                    ActivityUtil.next(mActivity, MyWalletTxActivity.class,bundle,-1);

                } else {
                    DialogUtil.showCustomTwoButtonDialog(mActivity,"提示", data != null ? data.getMsg() : "请先激活提现功能","去激活","取消",false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which) {
                            // The activation page is opened in a WeChat mini program, with the
                            // user's phone number appended as a query parameter.
                            dialog.dismiss();
                            /**
                             * 跳转小程序激活提现
                             */
                            ActivityUtil.nextToWxWalletJh(mActivity,"pages/index/confirm?phone=" + CommonUtils.getUserPhone(mActivity));
                        }
                    },null);

                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                showToast(strMsg);
            }
        });
        task.send();
    }

    //==============选择月份返回===============//
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so cancelling a picker keeps the current
        // filter and does not reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_TIME) {
                String date = data.getStringExtra("time");
                // An empty month means "all dates". The tag is cleared so that the next request
                // sends "-1".
                if (TextUtils.isEmpty(date)) {
                    mBinding.btnDate.setText("全部日期");
                    mBinding.btnDate.setTag(null);
                } else {
                    mBinding.btnDate.setText(date);
                    mBinding.btnDate.setTag(date);
                }
                // Resets to page 1 and reloads the list with the new month filter.
                onRefreshData();
            } else if (requestCode == REQ_CODE_TYPE) {
                // The picker returns -1 for all bills, 0 for income and 1 for expense. The tag
                // keeps the number, including -1, which the request sends as "-1". Any other value
                // sets the tag but leaves the label as it was.
                int type = data.getIntExtra("type",-1);
                if (type == -1) {
                    mBinding.btnType.setText("全部账单");
                } else if (type == 0){
                    mBinding.btnType.setText("收入");
                } else if (type == 1) {
                    mBinding.btnType.setText("支出");
                }
                mBinding.btnType.setTag(type);
                onRefreshData();
            }
        }


    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // A money-change event refreshes only the balance, not the record list.
        if (event.getMessage().equals("red_envelope_money_change")) {
            httpRequestGetMoneyBalance();
        }
    }
    /**
     * 获取红包余额等信息
     */
    private void httpRequestGetMoneyBalance() {
        mRedEnvelopeModel.getMyRedPacketInfo(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                mRedEnvelopeInfo = (RedEnvelopeInfo) o;
                // Finds the first entry whose dataType is canWithdrawRedPacket and shows its
                // amount. This replaces the total that initView took from the passed item.
                for (RedEnvelopeItem item : mRedEnvelopeInfo.getLis()) {
                    if ("canWithdrawRedPacket".equals(item.getDataType())) {
                        mBinding.tvTotalMoney.setText(new DecimalFormat("0.##").format(item.getMoney()));break;
                    }
                }
            }

            // Errors are ignored, so the total keeps its last shown value.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so that its window does not stay attached to a destroyed
        // activity. The field is cleared so the dialog is not reused.
        if (mTxRuleDialog != null) {
            mTxRuleDialog.dismiss();
            mTxRuleDialog = null;
        }
    }
}
