/*
 * Shows a wallet screen. On creation it binds views and listeners, then asks MoneyPocketModel for
 * wallet data using the user id and merchant id. On success it shows the total and builds one
 * clickable row per fee item; on error the load view shows the message, and its retry button
 * requests the data again. The withdraw button opens one of two withdraw screens with the latest
 * wallet snapshot, and returning from either screen reloads the data.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.FeeBean;
import com.dorsavo.motoins.bean.FeeItem;
import com.dorsavo.motoins.bean.MyWalletData;
import com.dorsavo.motoins.model.MoneyPocketModel;
import com.dorsavo.motoins.module.me.myMoneyPocket.detail.MoneyDetailTabHostActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney.PullMoneyActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.pullMoney.PullMoneyToWxActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 我的钱包
 */
public class MyMoneyPocketActivity extends SwipeBackActivity implements
        View.OnClickListener {
    private static final String LOG_TAG = "我的钱包：";
    /**
     * Both ids are read once in setUp and sent with every wallet request.
     */
    private int foursId, userid;
    private TitleBar titleBar;
    private TextView tv_money, tv_detail, tv_draw_money;
    private LoadView mLoadView;
    private MoneyPocketModel mMoneyPocketModel;
    private LinearLayout ll_detail_container;
    /**
     * Assigned in setLisenter, which runs before the first request, so it is already set when rows
     * are built.
     */
    private OnFeeItemClickListener onFeeItemClickListener;
    /**
     * Request code for both withdraw screens; onActivityResult uses it to decide whether to
     * reload.
     */
    public static final int ACTION_TO_PULL_MONEY = 1000;
    /**
     * Both stay null until the first successful load, and each later load replaces them.
     */
    private FeeBean feeBean;
    private MyWalletData mMyWalletData;
    /**
     * Type code passed to the detail screen to request the expense list.
     */
    public static final String GET_TYPE_EXPENSES = "1";

    interface OnFeeItemClickListener {
        void onClick(FeeItem feeItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pocket);
        // setUp must run first because the listeners attach to views and fields it assigns; the
        // request comes last so its callbacks find everything ready.
        setUp();
        setLisenter();
        getMywalletInfo();
    }

    private void setLisenter() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                if (UIUtils.isFastClick()) return;
                // The settings screen opens only when the admin check returns 1, which matches
                // setUp hiding the settings icon when it returns 0.
                if (CommonUtils.isMerchantAdmin(mActivity) == 1) {
                    MoneySettingActivity.startActivity(mActivity);
                }
            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to the loading state before requesting again, so the failure view
                // is replaced while the call is pending.
                mLoadView.showLoading();
                getMywalletInfo();
            }
        });
        onFeeItemClickListener = new OnFeeItemClickListener() {
            @Override
            public void onClick(FeeItem feeItem) {
                // Opens the income detail for the row's own type code, with the item's display
                // name plus "收入明细" as the title.
                MoneyDetailTabHostActivity.startActivity(mActivity, feeItem.getType(), feeItem.getDisplayName() + "收入明细");
            }
        };
    }

    private void setUp() {
        mMoneyPocketModel = new MoneyPocketModel(mActivity);
        foursId = CommonUtils.getMerchantId(mActivity);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        mLoadView = (LoadView) findViewById(R.id.mLoadView);
        // Passing -1 as the right icon hides the settings button for non-admin users.
        titleBar.initTitleBarInfo("我的钱包", R.drawable.arrow_left, CommonUtils.isMerchantAdmin(mActivity) == 0 ? -1 : R.drawable.icon_setting_white, "", "");
        ll_detail_container = (LinearLayout) findViewById(R.id.ll_detail_container);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_detail = (TextView) findViewById(R.id.tv_status);
        tv_draw_money = (TextView) findViewById(R.id.tv_draw_money);
        tv_detail.setOnClickListener(this);
        tv_draw_money.setOnClickListener(this);
        // The load view toggles layout_content between the loading, content and failure states.
        mLoadView.setContentView(findViewById(R.id.layout_content));
        userid = CommonUtils.getUserId(mActivity);
        // The withdraw button is shown only when the stored flag is true; a missing flag defaults
        // to false and hides it.
        boolean aBoolean = PreferenceUtil.load(mActivity, "sp_is_can_with_draw", false);
        tv_draw_money.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
    }

    private void getMywalletInfo() {
        mMoneyPocketModel.getMoneyPocketInfo(userid, foursId, new MoneyPocketModel.OnGetWalletInfoListener() {
            @Override
            public void onSuccess(final MyWalletData myWalletData) {
                mMyWalletData = myWalletData;
                FeeBean bean = new FeeBean();
                // The total goes through String.valueOf and then parseFloat, so a value of 12.5
                // becomes "12.5" and then 12.5f. The bean gets type 10 and the label "总费用", and it
                // is later handed to the withdraw screens.
                bean.setMoneyAmount(Float.parseFloat(String.valueOf(myWalletData.getTotalDrawing())));
                bean.setMoneyKind("总费用");
                bean.setType(10);
                feeBean = bean;
                tv_money.setText("¥" + DisplayUtil.formartFloat2f(Float.parseFloat(String.valueOf(myWalletData.getTotalDrawing()))));
                // Clears old rows so a reload after withdrawing or retrying does not duplicate
                // them.
                ll_detail_container.removeAllViews();
                if (myWalletData.getItems() != null) {
                    for (int i = 0; i < myWalletData.getItems().size(); i++) {
                        View view = View.inflate(mActivity, R.layout.item_money_pocket, null);
                        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                        TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                        // Captures the index so each row's click passes its own item from this
                        // same wallet data.
                        final int finalI = i;
                        view.findViewById(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UIUtils.isFastClick()) return;
                                if (onFeeItemClickListener != null) {
                                    onFeeItemClickListener.onClick(myWalletData.getItems().get(finalI));
                                }
                            }
                        });
                        FeeItem feeItem = myWalletData.getItems().get(i);
                        tvName.setText(feeItem.getDisplayName());
                        tvValue.setText("¥" + DisplayUtil.formartFloat2f(feeItem.getDrawing()));
                        ll_detail_container.addView(view);
                    }
                }
                // Content is shown only after every row has been added; an empty or null item list
                // still shows the total.
                mLoadView.showContent();
            }

            @Override
            public void onError(String msg) {
                mLoadView.showFail(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //提现完毕之后需要刷新界面
        if (requestCode == ACTION_TO_PULL_MONEY) {
            getMywalletInfo();
        }
    }

    @Override
    public void onClick(View v) {
        if (UIUtils.isFastClick()) return;

        if (v == tv_detail) {
            //支出明细
            MoneyDetailTabHostActivity.startActivity(mActivity, GET_TYPE_EXPENSES, "支出明细");
        } else if (v == tv_draw_money) {
            // A merchant id of -1 selects PullMoneyActivity, and any other id selects the WeChat
            // withdraw screen; both start for a result through this activity.
            if (CommonUtils.getMerchantId(mActivity) == -1) {
                PullMoneyActivity.startActivityForResult(this, feeBean, mMyWalletData);
            } else {
                PullMoneyToWxActivity.startActivityForResult(this, feeBean, mMyWalletData);
            }
        }
    }

    /**
     * Starts the wallet screen from any context without expecting a result.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyMoneyPocketActivity.class);
        context.startActivity(intent);
    }

}
