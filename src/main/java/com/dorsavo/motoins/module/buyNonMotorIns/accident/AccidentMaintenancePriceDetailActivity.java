/*
 * Fetches one repair quote by price id and order id, then lists its lines grouped as labour, parts
 * and other fees with a BigDecimal total. onCreate reads the extras and wires the views before
 * httpRequestGetDetail runs; a success stores the quote in mPriceDetail and showDetail rebuilds
 * every row from it. The bottom button reads mPriceDetail, so it does nothing until a load
 * succeeds, and an event whose message is "event_bus_finish" closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AccidentMaintenancePriceDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AccidentMaintenancePriceDetailTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 事故维修报价明细：extra "id" 为报价 id，"order_id" 为维修需求 id，"is_business" 为商家本人查看。
 * 明细按工时（MD）、配件（CD）、其它费用（AD）列出；商家可修改报价，车主可电话联系商家。
 */
public class AccidentMaintenancePriceDetailActivity extends SwipeBackActivity {
    private LoadView mLoadView;
    private LinearLayout mLinItemContainer;
    private TextView mTvTotalMoney;
    private TextView mTvDescrib;
    private String mPriceId;
    private String mOrderId;
    private boolean mIsBusiness;
    /**
     * Null until the first successful load; the submit button and showDetail both depend on it.
     */
    private AccidentMaintenancePriceDetail mPriceDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_maintenance_price_detail);
        mPriceId = getIntent().getStringExtra("id");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsBusiness = getIntent().getBooleanExtra("is_business", false);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("报价明细", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mLoadView = findViewById(R.id.load_view);
        mLoadView.setContentView(findViewById(R.id.layout_content));
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetDetail();
            }
        });
        mLinItemContainer = findViewById(R.id.m_lin_item_container);
        mTvTotalMoney = findViewById(R.id.m_tv_total_money);
        mTvDescrib = findViewById(R.id.m_tv_describ);
        TextView tvSubmit = findViewById(R.id.m_tv_submit);
        // The same button edits the quote for the business and calls the business otherwise,
        // chosen once from the extra.
        tvSubmit.setText(mIsBusiness ? "修改报价" : "联系商家");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click check drops repeat taps, and the null check ignores taps before
                // the quote has loaded.
                if (Util.isFastDoubleClick() || mPriceDetail == null) {
                    return;
                }
                if (mIsBusiness) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mPriceId);
                    bundle.putString("order_id", mOrderId);
                    bundle.putParcelable("object", mPriceDetail);
                    // The edit screen gets the loaded quote as a Parcelable together with both
                    // ids.
                    ActivityUtil.next(mActivity, AccidentMaintenancePriceEditActivity.class, bundle, -1);
                } else {
                    onCallPhone(mPriceDetail.getPhone());
                }
            }
        });
        httpRequestGetDetail();
    }

    private void httpRequestGetDetail() {
        mLoadView.showLoading();
        // The server keys differ from the extras: priceId carries "id" and requirementId carries
        // "order_id".
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("priceId", mPriceId);
        params.put("requirementId", mOrderId);
        AccidentMaintenancePriceDetailTask task = new AccidentMaintenancePriceDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<AccidentMaintenancePriceDetail>() {
            @Override
            public void onSuccess(AccidentMaintenancePriceDetail detail) {
                mPriceDetail = detail;
                showDetail();
                mLoadView.showContent();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                mLoadView.showFail(message);
            }
        });
        task.send();
    }

    private void showDetail() {
        // Clearing first keeps a retry or a repeated load from adding the rows a second time.
        mLinItemContainer.removeAllViews();
        BigDecimal total = BigDecimal.ZERO;
        // types and names are parallel arrays, so sections always appear as MD, then CD, then AD,
        // whatever order the server sends items in.
        String[] types = {"MD", "CD", "AD"};
        String[] names = {"工时费", "配件费", "其它费用"};
        for (int i = 0; i < types.length; i++) {
            // With no item list the loop stops at once, so no rows are added and the total reads
            // "合计：¥0".
            if (mPriceDetail.getPriceDetails() == null) {
                break;
            }
            // A heading is added just before a type's first item, so an empty type shows none;
            // items of any other type are neither shown nor totaled.
            boolean hasTitle = false;
            for (AccidentMaintenancePriceDetail item : mPriceDetail.getPriceDetails()) {
                if (!types[i].equals(item.getType())) {
                    continue;
                }
                if (!hasTitle) {
                    addRow(names[i], "");
                    hasTitle = true;
                }
                // A price that does not parse becomes 0 and an empty or null amount counts as 1,
                // so a line priced "120.00" with no amount adds 120.
                BigDecimal price = toDecimal(item.getUprice());
                BigDecimal count = TextUtils.isEmpty(item.getAmount()) ? BigDecimal.ONE : toDecimal(item.getAmount());
                total = total.add(price.multiply(count));
                // Only parts rows show the count, and the value column is the unit price: a CD
                // item at "35.50" with amount "2" shows " x2" and "¥35.5" yet adds 71.00.
                addRow("    " + item.getDname() + ("CD".equals(types[i]) ? " x" + count.stripTrailingZeros().toPlainString() : ""),
                        "¥" + price.stripTrailingZeros().toPlainString());
            }
        }
        // stripTrailingZeros with toPlainString prints the 191.00 from the two lines above as
        // "191" rather than "1.91E+2".
        mTvTotalMoney.setText("合计：¥" + total.stripTrailingZeros().toPlainString());
        // An empty remark clears the text instead of leaving a bare "备注：" label.
        mTvDescrib.setText(TextUtils.isEmpty(mPriceDetail.getDescrib()) ? "" : "备注：" + mPriceDetail.getDescrib());
    }

    /**
     * Any parse failure, including a null value, yields zero instead of throwing.
     */
    private BigDecimal toDecimal(String value) {
        try {
            return new BigDecimal(value);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private void addRow(String name, String value) {
        // Inflated against the container without attaching so the row gets the container's layout
        // params, then added explicitly; the row layout must hold tv_name and tv_value.
        View row = getLayoutInflater().inflate(R.layout.layout_lease_car_order_detail_insurance_item, mLinItemContainer, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        mLinItemContainer.addView(row);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
