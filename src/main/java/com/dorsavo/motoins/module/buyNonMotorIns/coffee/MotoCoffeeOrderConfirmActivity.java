/*
 * Shows an order confirmation screen for buying vouchers. The product, a type code and an optional
 * existing order arrive in the intent, and initViews fills the labels and picks the starting
 * quantity. The add and remove buttons then move mCount within the remaining stock and the
 * per-person limits. Every quantity change rewrites the count, total price and discount labels
 * from the same product fields. Submitting sends the quantity shown in mTvCount to
 * MotoCoffeeOrderSubmitTask; on success the payment screen opens with the returned URL and order
 * id, and a refresh event is posted on EventBus.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MotoCoffeeOrderSubmitTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 代金券订单确认
 */

public class MotoCoffeeOrderConfirmActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.m_tv_coupon_money)
    TextView mTvCouponMoney;
    @BindView(R.id.m_tv_coupon_des)
    TextView mTvCouponDes;
    @BindView(R.id.m_tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.m_tv_coupon_buy)
    TextView mTvCouponBuy;
    @BindView(R.id.m_tv_coupon_des_detail)
    TextView mTvCouponDesDetail;
    @BindView(R.id.m_tv_coupon_count)
    TextView mTvCouponCount;
    @BindView(R.id.m_tv_count)
    TextView mTvCount;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_tv_discount_des)
    TextView mTvDiscountDes;
    @BindView(R.id.m_tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.m_tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.m_cb_integral)
    CheckBox mCbIntegral;
    @BindView(R.id.m_lin_integral_container)
    LinearLayout mLinIntegralContainer;
    /**
     * Must be non-null before initViews runs, because every label and price is read from its
     * getPics() data.
     */
    private MotoCoffeeProduct mProductInfo;
    private int mType; // 1为机车咖啡，其他为洗车美容
    private String mOrderId;
    private MyOrder mMyOrder;
    /**
     * Selected quantity; starts at 1 and never drops below 1 through the remove button.
     */
    private int mCount = 1;
    /**
     * Remaining stock, or -1 for no limit; initViews sets it from the product total minus what
     * everyone has already bought.
     */
    private int mMaxCouponCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_coffee_order_confirm);
        // Binding must come after setContentView so the annotated fields resolve against this
        // layout, and before initViews, which uses them.
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);

        // Order matters: initViews reads the fields that getIntentData fills.
        getIntentData();
        initActionBar();
        initViews();
    }

    private void getIntentData() {
        mProductInfo = getIntent().getParcelableExtra("object");
        // Defaults to 1 when the intent carries no type; order_id and order may be absent and then
        // stay null.
        mType = getIntent().getIntExtra("type", 1);
        mOrderId = getIntent().getStringExtra("order_id");
        mMyOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("提交订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initViews() {
        mTvCouponBuy.setVisibility(View.GONE);
        mLinIntegralContainer.setVisibility(View.GONE);
        // mType picks the voucher name here, and in httpRequestSubmit it also picks the couponId
        // and the statistics code.
        if (mType == 1) {
            mTvCouponName.setText("机车咖啡代金券");
        } else {
            mTvCouponName.setText("洗车美容代金券");
        }

        mTvCouponMoney.setText(String.format(getResources().getString(R.string.txt_unit_money),
                mProductInfo.getPics().getCouponAmt()));
        // The replaced token is the literal two characters slash and n, not a newline. Here it
        // becomes a comma so the description stays on one line, while the detail text below turns
        // it into an HTML line break.
        mTvCouponDes.setText(mProductInfo.getPics().getUseDescrib().replaceAll("/n", "，"));
        mTvCouponPrice.setText(mProductInfo.getPics().getCouponMoney());

        // Built as HTML so Html.fromHtml can render the limit numbers inside red font tags.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("使用门槛:")
                .append(mProductInfo.getPics().getUseDescrib().replaceAll("/n", "，"))
                .append("<br/>").append(mProductInfo.getPics().getAmtDescrib()
                .replaceAll("/n", "<br/>"))
                .append("<br/>")
                .append("");
        // A positive per-person total is shown first, with the per-purchase limit added when that
        // is positive too. Without a total, the per-purchase limit is shown alone, or the
        // unrestricted text when neither is positive.
        if (mProductInfo.getPics().getEachPersonCanBuyTotalAmount() > 0) {
            stringBuffer.append("购买限制：单人累计可购买<font color='#FF0000'>")
                    .append(mProductInfo.getPics().getEachPersonCanBuyTotalAmount())
                    .append("</font>张");

            if (mProductInfo.getPics().getEachPersonEachTimesCanBuyAmount() > 0) {
                stringBuffer.append(",单次可购买<font color='#FF0000'>")
                        .append(mProductInfo.getPics().getEachPersonEachTimesCanBuyAmount())
                        .append("</font>张");
            }
        } else {
            stringBuffer.append("购买限制：");
            if (mProductInfo.getPics().getEachPersonEachTimesCanBuyAmount() > 0) {
                stringBuffer.append("单次可购买<font color='#FF0000'>")
                        .append(mProductInfo.getPics().getEachPersonEachTimesCanBuyAmount())
                        .append("</font>张");
            } else {
                stringBuffer.append("无限制");
            }
        }

        mTvCouponDesDetail.setText(Html.fromHtml(stringBuffer.toString()));

        mTvCount.setText(String.valueOf(mCount));
        // The total is quantity times the unit price string. DecimalFormat "#.##" rounds to two
        // decimals and drops trailing zeros, so 3 × 9.9 (29.700000000000003 as a double) shows as
        // 29.7. A non-numeric price string throws NumberFormatException.
        mTvPrice.setText(new DecimalFormat("#.##").format(mCount *
                Double.parseDouble(mProductInfo.getPics().getCouponMoney())));

        // Savings are quantity times (face value minus price); for face value 20, price 15 and
        // quantity 2, the label receives "2" and "10".
        mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des),
                String.valueOf(mCount),
                new DecimalFormat("#.##").format(mCount *
                        (Double.parseDouble(mProductInfo.getPics().getCouponAmt())
                                - Double.parseDouble(mProductInfo.getPics().getCouponMoney()))
                )));

        mCbIntegral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // A positive total stock sets the remaining count; for example, 100 total with 98 sold
        // gives 2. Otherwise mMaxCouponCount stays -1, which the add button treats as unlimited.
        if (mProductInfo.getPics().getAmount() > 0) {
            mMaxCouponCount = mProductInfo.getPics().getAmount()
                    - mProductInfo.getPics().getAllBuyedTotalAmount();

            mTvCouponCount.setText(mMaxCouponCount + "张");
        } else {
            mTvCouponCount.setText("不限制数量");
        }

        // An existing order's quantity is reused only when it fits the remaining stock; otherwise
        // the default of 1 already shown stays.
        if (mMyOrder != null && (mMaxCouponCount == -1 || mMyOrder.getBuyAmount() <= mMaxCouponCount)) {
            mCount = mMyOrder.getBuyAmount();
            mTvCount.setText(String.valueOf(mCount));
            mTvPrice.setText(new DecimalFormat("#.##").format(mCount *
                    Double.parseDouble(mProductInfo.getPics().getCouponMoney())));

            mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des),
                    String.valueOf(mCount),
                    new DecimalFormat("#.##").format(mCount *
                            (Double.parseDouble(mProductInfo.getPics().getCouponAmt())
                                    - Double.parseDouble(mProductInfo.getPics().getCouponMoney()))
                    )));
        }
    }

    @OnClick({R.id.m_btn_submit, R.id.m_iv_add, R.id.m_iv_del, R.id.m_lin_integral_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_btn_submit:
                // Ignores a submit tap that follows another too closely, so one tap sends one
                // request.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                httpRequestSubmit();
                break;
            case R.id.m_iv_add:
                // Adding is allowed while mCount is below the remaining stock or when stock is
                // unlimited (-1); with 2 left and mCount at 2, the remaining-quantity toast
                // appears instead.
                if ((mCount < mMaxCouponCount) || (mMaxCouponCount == -1)) {
                    if (mProductInfo.getPics().getEachPersonCanBuyTotalAmount() > 0) {
                        // Personal allowance left is the per-person total minus what this user
                        // already bought. With a total of 5 and 3 bought, amount is 2, so mCount
                        // can reach 2 and the next tap is refused.
                        int amount = mProductInfo.getPics().getEachPersonCanBuyTotalAmount()
                                - mProductInfo.getPics().getPersonBuyedTotalAmount();
                        if (amount <= 0 || mCount >= amount) {
                            showToast("个人累计只能购买" + mProductInfo.getPics().getEachPersonCanBuyTotalAmount() + "张");
                            return;
                        }
                    }

                    // A positive per-purchase limit caps mCount on its own, checked after the
                    // personal total.
                    if ((mProductInfo.getPics().getEachPersonEachTimesCanBuyAmount() > 0)
                            && (mCount >= mProductInfo.getPics().getEachPersonEachTimesCanBuyAmount())) {
                        showToast("每人每次只能购买" + mProductInfo.getPics().getEachPersonEachTimesCanBuyAmount() + "张");
                        return;
                    }
                    // Reached only once every limit passes; the three labels are refreshed with
                    // the same formulas used in initViews.
                    mCount++;
                    mTvCount.setText(String.valueOf(mCount));
                    mTvPrice.setText(new DecimalFormat("#.##").format(mCount *
                            Double.parseDouble(mProductInfo.getPics().getCouponMoney())));

                    mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des),
                            String.valueOf(mCount),
                            new DecimalFormat("#.##").format(mCount *
                                    (Double.parseDouble(mProductInfo.getPics().getCouponAmt())
                                            - Double.parseDouble(mProductInfo.getPics().getCouponMoney()))
                            )));
                } else {
                    showToast("不可超过剩余数量");
                }
                break;
            case R.id.m_iv_del:
                // Quantity stops at 1; the labels are still rewritten even when nothing changed.
                if (mCount > 1) {
                    mCount--;
                }
                mTvCount.setText(String.valueOf(mCount));
                mTvPrice.setText(new DecimalFormat("#.##").format(mCount *
                        Double.parseDouble(mProductInfo.getPics().getCouponMoney())));

                mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des),
                        String.valueOf(mCount),
                        new DecimalFormat("#.##").format(mCount *
                                (Double.parseDouble(mProductInfo.getPics().getCouponAmt())
                                        - Double.parseDouble(mProductInfo.getPics().getCouponMoney()))
                        )));
                break;
            case R.id.m_lin_integral_container:
                if (mCbIntegral.isChecked()) {
                    mCbIntegral.setChecked(false);
                } else {
                    mCbIntegral.setChecked(true);
                }
                break;
            default:
                break;
        }
    }

    private void httpRequestSubmit() {
        // The progress dialog shown here is dismissed in both onSuccess and onFailure.
        showDialog();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userId", CommonUtils.getUserId(mActivity));
        parameters.put("foursId", CommonUtils.getMerchantId(mActivity));
        // Quantity is taken from the label text, which every branch keeps in step with mCount.
        parameters.put("amount", mTvCount.getText().toString());
        // The type code is sent as the coupon id.
        parameters.put("couponId", mType);
        // Sends "-1" as orderId when the intent had no order_id or an empty one; otherwise the
        // existing order id is reused.
        parameters.put("orderId", !TextUtils.isEmpty(mOrderId) ? mOrderId : "-1");

        MotoCoffeeOrderSubmitTask task = new MotoCoffeeOrderSubmitTask(mActivity, parameters);
        task.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult result) {
                dismissDialog();

                Bundle bundle = new Bundle();

                // Passes the pay URL and order id returned by the server to MotoCoffeePayActivity.
                bundle.putString("web_url", result.getPayUrl());
                bundle.putString("order_id", result.getOrderId());
                ActivityUtil.next(mActivity, MotoCoffeePayActivity.class, bundle, -1);

                // Lets subscribers listening for this refresh message reload their order data.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                // The statistics code differs by type: "JCKF" when mType is 1 and "JCMR"
                // otherwise, each sent with the new order id.
                if (mType == 1) {
                    StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2,
                            "JCKF", 3, result.getOrderId());
                } else {
                    StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2,
                            "JCMR", 3, result.getOrderId());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                dismissDialog();

                // Shows the server's error message in a dialog; the user stays on this screen and
                // can submit again.
                DialogUtil.showSimpleDialog(mActivity, "提示", errMessage, "我知道了", false, null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Base class handling runs first; then this screen closes itself when the finish message
        // arrives.
        super.onEventMainThread(event);

        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
