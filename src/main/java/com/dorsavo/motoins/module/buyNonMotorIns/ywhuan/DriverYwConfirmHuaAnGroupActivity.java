/*
 * Order form for a group product. onCreate reads an optional existing order from the intent and
 * fetches product info, then builds one container of amount options (prems) and one of count
 * options (amounts). A cell's selection lives only in its tick icon's visibility. Clicking a cell
 * clears its container, ticks itself and calls initTotalMoney, which reads the ticks back by child
 * index to set mMoneyInfo, mCount and the shown totals. Submitting needs the agreement box checked
 * and an amount option selected; it then sends the choice and opens one of two payment screens,
 * depending on the returned balance.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.HuaAnYwGroupProductInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DriverYwHuaAnGroupProductInfoTask;
import com.dorsavo.motoins.http.task.DriverYwHuaAnGroupSubmitTask;
import com.dorsavo.motoins.module.buymotoins.MotoInsPayWayChooseActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class DriverYwConfirmHuaAnGroupActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_money_container)
    LinearLayout mLinMoneyContainer;
    @BindView(R.id.m_lin_count_container)
    LinearLayout mLinCountContainer;
    @BindView(R.id.m_tv_des)
    TextView mTvDes;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_tv_total_money_old)
    TextView mTvTotalMoneyOld;

    /**
     * Set by the info request; initViewData pads its prems and amounts lists in place, and child i
     * of each container maps to entry i of the matching list.
     */
    private HuaAnYwGroupProductInfo mProductInfo;
    /**
     * Id of an order being edited, read from the intent; it is sent as "-1" when empty.
     */
    private String mOrderId;
    /**
     * Existing order from the intent; when present, its amt and totalCards decide which cells
     * start selected, instead of the first ones.
     */
    private MyOrder mOrder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yw_huaan_group_confirm_order);
        // Binding must come before initActionBar and the request, because both use the injected
        // views.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetBaseInfo();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,
                StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,
                "JSY",
                StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE,
                "-1");
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
        mOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单",
                R.drawable.arrow_left,
                -1,
                "",
                "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void httpRequestGetBaseInfo() {
        // The title bar's loading layout shows progress, then either success or the server
        // message; the form stays empty until onSuccess fills it.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        DriverYwHuaAnGroupProductInfoTask task =
                new DriverYwHuaAnGroupProductInfoTask(DriverYwConfirmHuaAnGroupActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<HuaAnYwGroupProductInfo>() {
            @Override
            public void onSuccess(HuaAnYwGroupProductInfo result) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mProductInfo = result;
                initViewData();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    private void initViewData() {
        // Pad both lists to a multiple of 3 so every row has three cells
        if (mProductInfo.getPrems().size() % 3 > 0) {
            // Example: with 7 prems, 7 % 3 = 1, so 3 - 1 = 2 entries are added, giving 9.
            // initMoneyItem and initCountItem draw entries with an empty amount as INVISIBLE, so
            // such fillers keep their share of the width.
            int size = 3 - (mProductInfo.getPrems().size() % 3);
            for (int i = 0; i < size; i++) {
                mProductInfo.getPrems().add(new HuaAnYwGroupProductInfo());
            }
        }
        if (mProductInfo.getAmounts().size() % 3 > 0) {
            int size = 3 - (mProductInfo.getAmounts().size() % 3);
            for (int i = 0; i < size; i++) {
                mProductInfo.getAmounts().add("");
            }
        }
        // Money cells are built before count cells, so the preselecting clicks in initMoneyItem
        // find no ticked count and total 0. The count row's preselection and the next call
        // recompute the total with both containers filled.
        initMoneyItem();
        initCountItem();
        initTotalMoney();
        // The description from the server is rendered as HTML.
        mTvDes.setText(Html.fromHtml(mProductInfo.getDesc()));
    }

    private void initMoneyItem() {
        // Clearing first leaves the container with exactly one child per list entry, in list
        // order, which initTotalMoney relies on when it maps child index to list index.
        mLinMoneyContainer.removeAllViews();
        for (int i = 0; i < mProductInfo.getPrems().size(); i++) {
            final View view = LayoutInflater.from(DriverYwConfirmHuaAnGroupActivity.this)
                    .inflate(R.layout.layout_yw_huaan_group_confirm_order_item, null);
            // Each cell is 36dp tall, has weight 1 and a 10dp left margin, so the cells share the
            // container's width equally.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dip2px(mActivity, 36),
                    1);
            params.setMargins(DensityUtil.dip2px(mActivity, 10), 0, 0, 0);
            view.setLayoutParams(params);
            mLinMoneyContainer.addView(view);
            // This holder is captured by the click listener below so it can mark this particular
            // cell.
            final ViewHolder viewHolder = new ViewHolder(view);
            if (!TextUtils.isEmpty(mProductInfo.getPrems().get(i).getAmt())) {
                viewHolder.tvName.setText(mProductInfo.getPrems().get(i).getAmt() + "元");
                viewHolder.flContentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every cell in the container is reset to the gray unselected look before
                        // this one is marked, so at most one tick is visible per container. A
                        // fresh ViewHolder is bound over each child for this.
                        for (int j = 0; j < mLinMoneyContainer.getChildCount(); j++) {
                            View v = mLinMoneyContainer.getChildAt(j);
                            final ViewHolder holder = new ViewHolder(v);
                            holder.ivSelected.setVisibility(View.GONE);
                            holder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
                        }
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                        viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolder.tvName.setTextColor(mActivity.getResources().getColor(R.color.base_color));
                        initTotalMoney();
                    }
                });
                // With an existing order, only the cell whose amt equals the order's amt starts
                // selected. If none matches, no amount cell is ticked, mMoneyInfo stays null and
                // submit returns early until the user picks one. Without an order, the first cell
                // is selected.
                if (mOrder != null) {
                    if (mOrder.getAmt().equals(mProductInfo.getPrems().get(i).getAmt())) {
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                        // performClick runs the listener above at once, which also recomputes the
                        // total.
                        viewHolder.flContentContainer.performClick();
                    }
                } else {
                    if (i == 0) {
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                        viewHolder.flContentContainer.performClick();
                    }
                }
            } else {
                // Entries with an empty amount are hidden with INVISIBLE rather than GONE, so they
                // still take up width. They get no listener and can't be selected.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Mirrors initMoneyItem for the count options. Labels use the raw strings, and preselection
     * compares the order's totalCards with each option.
     */
    private void initCountItem() {
        mLinCountContainer.removeAllViews();
        for (int i = 0; i < mProductInfo.getAmounts().size(); i++) {
            final View view = LayoutInflater.from(DriverYwConfirmHuaAnGroupActivity.this)
                    .inflate(R.layout.layout_yw_huaan_group_confirm_order_item, null);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dip2px(mActivity, 36),
                    1);
            params.setMargins(DensityUtil.dip2px(mActivity, 10), 0, 0, 0);
            view.setLayoutParams(params);
            mLinCountContainer.addView(view);
            final ViewHolder viewHolder = new ViewHolder(view);
            if (!TextUtils.isEmpty(mProductInfo.getAmounts().get(i))) {
                viewHolder.tvName.setText(mProductInfo.getAmounts().get(i) + "份");
                viewHolder.flContentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int j = 0; j < mLinCountContainer.getChildCount(); j++) {
                            View v = mLinCountContainer.getChildAt(j);
                            final ViewHolder holder = new ViewHolder(v);
                            holder.ivSelected.setVisibility(View.GONE);
                            holder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
                        }
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                        viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolder.tvName.setTextColor(mActivity.getResources().getColor(R.color.base_color));
                        initTotalMoney();
                    }
                });
                if (mOrder != null) {
                    if (mOrder.getTotalCards().equals(mProductInfo.getAmounts().get(i))) {
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                        viewHolder.flContentContainer.performClick();
                    }
                } else {
                    if (i == 0) {
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                        viewHolder.flContentContainer.performClick();
                    }
                }
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The agreement text toggles the checkbox, the other two agreement views open web pages, and
     * submit goes through onSubmit's checks.
     */
    @OnClick({R.id.m_tv_agreement, R.id.m_tv_agreement1, R.id.m_tv_agreement2, R.id.m_tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_agreement:
                mCbAgreement.setChecked(!mCbAgreement.isChecked());
                break;
            case R.id.m_tv_agreement1:
                BrowserWebViewActivity.startActivity(DriverYwConfirmHuaAnGroupActivity.this,
                        "http://www.app-host.example/insurance/app/moto/huaanPrinc/index.html#/claims",
                        "投保须知");
                break;
            case R.id.m_tv_agreement2:
                BrowserWebViewActivity.startActivity(DriverYwConfirmHuaAnGroupActivity.this,
                        "http://www.app-host.example/insurance/app/moto/huaanPrinc/index.html#/clause",
                        "投保须知");
                break;
            case R.id.m_tv_submit:
                onSubmit();
                break;
            default:
                break;
        }
    }

    private void initTotalMoney() {
        // Both totals start at 0, so if either container has no tick the shown totals are 0.
        double price = 0;
        double oldPrice = 0;
        for (int i = 0; i < mLinMoneyContainer.getChildCount(); i++) {
            View view = mLinMoneyContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            // The loop stops at the first ticked amount cell. price is the charged unit price and
            // amt the unit amount shown struck through; both are parsed from strings.
            if (holder.ivSelected.getVisibility() == View.VISIBLE) {
                price = Double.parseDouble(mProductInfo.getPrems().get(i).getPrice());
                oldPrice = Double.parseDouble(mProductInfo.getPrems().get(i).getAmt());
                mMoneyInfo = mProductInfo.getPrems().get(i);
                break;
            }
        }
        int count = 0;
        for (int i = 0; i < mLinCountContainer.getChildCount(); i++) {
            View view = mLinCountContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            if (holder.ivSelected.getVisibility() == View.VISIBLE) {
                // mCount changes only when a count cell is ticked, so otherwise it keeps the
                // previous selection.
                count = Integer.parseInt(mProductInfo.getAmounts().get(i));
                mCount = count;
            }
        }
        // Example: price 19.9 with count 3 shows "59.7", because #.## keeps at most two decimals
        // and drops trailing zeros; an amt of 30 shows "¥90". The new total carries no currency
        // sign because submit parses its text back as a double.
        DecimalFormat df = new DecimalFormat("#.##");
        mTvTotalMoney.setText(df.format(price * (double) count));
        mTvTotalMoneyOld.setText("¥" + df.format(oldPrice * (double) count));
        // setFlags replaces the paint's flags with strike-through plus anti-alias.
        mTvTotalMoneyOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * The selected count and amount option, written only by initTotalMoney and read by onSubmit
     * and httpRequestSubmit.
     */
    private int mCount;
    private HuaAnYwGroupProductInfo mMoneyInfo;

    private void onSubmit() {
        // The unchecked agreement shows a toast. A missing amount option returns silently.
        if (!mCbAgreement.isChecked()) {
            showToast("我已阅读并同意以上《团购说明》《理赔须知》《保险条款》");
            return;
        }
        if (mMoneyInfo == null) {
            return;
        }
        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("amount", mCount);
        params.put("price", mMoneyInfo.getPrice());
        params.put("picUrl", mMoneyInfo.getPicUrl());
        params.put("amt", mMoneyInfo.getAmt());
        params.put("orderId", TextUtils.isEmpty(mOrderId) ? "-1" : mOrderId);
        DriverYwHuaAnGroupSubmitTask task = new DriverYwHuaAnGroupSubmitTask(DriverYwConfirmHuaAnGroupActivity.this,
                params);
        task.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult result) {
                dismissDialog();
                // When the returned balance is present and covers the displayed total, the user
                // goes to the pay-way chooser with orderType 2 and that total. Otherwise the user
                // goes to the pay screen with the returned payUrl, order id and goods name.
                if (!TextUtils.isEmpty(result.getBalance()) &&
                        Double.parseDouble(result.getBalance()) >= Double.parseDouble(mTvTotalMoney.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderType", 2);
                    bundle.putParcelable("payResult", result);
                    bundle.putDouble("money", Double.parseDouble(mTvTotalMoney.getText().toString()));
                    ActivityUtil.next(mActivity,
                            MotoInsPayWayChooseActivity.class,
                            bundle,
                            -1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", result.getPayUrl());
                    bundle.putString("order_id", result.getOrderId());
                    bundle.putString("name", result.getGoodsName());
                    ActivityUtil.next(mActivity,
                            DriverYwPayHuaAnGroupActivity.class,
                            bundle,
                            -1);
                }
                // After either branch, a refresh event is posted to subscribers and a tracking
                // call records the returned order id.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,
                        2,
                        "JSY",
                        3,
                        result.getOrderId());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
                // On failure, the server message appears in a one-button dialog whose button only
                // dismisses it.
                DialogUtil.showSimpleDialog(mActivity
                        , "温馨提示"
                        , msg
                        , "我知道了"
                        , false
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {

    }

    private void initListener() {

    }

    /**
     * The holder is bound fresh over any cell view whenever it is needed and keeps no state of its
     * own; selection is read from the views themselves.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.fl_content_container)
        FrameLayout flContentContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
