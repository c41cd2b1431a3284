/*
 * Shows a confirmation screen for buying a shop voucher and submits the order. onCreate reads the
 * voucher, an optional order id and an optional earlier order from the intent. initViews then
 * fills the labels, builds an HTML rules summary and works out the remaining stock. The quantity
 * starts at 1, or takes the earlier order's quantity if that fits the stock. Plus and minus clicks
 * change mCount within the stock and the per-person limits, and recompute the total and the saving
 * each time. Submit sends the quantity, voucher id and order id; on success it opens the payment
 * page and posts a refresh event, and an "event_bus_finish" event closes the screen.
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
import com.dorsavo.motoins.bean.BusinessShopCouponInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MotoCoffeeOrderSubmitTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class MotoCoffeeCouponConfirmActivity extends SwipeBackActivity {


    // 标题栏
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    // 卡券名称
    @BindView(R.id.m_tv_coupon_name)
    TextView mTvCouponName;
    // 卡券的金额
    @BindView(R.id.m_tv_coupon_money)
    TextView mTvCouponMoney;
    // 卡券使用说明
    @BindView(R.id.m_tv_coupon_des)
    TextView mTvCouponDes;
    // 卡券的价格
    @BindView(R.id.m_tv_coupon_price)
    TextView mTvCouponPrice;
    // 卡券购买描述
    @BindView(R.id.m_tv_coupon_buy)
    TextView mTvCouponBuy;
    // 卡券详情描述
    @BindView(R.id.m_tv_coupon_des_detail)
    TextView mTvCouponDesDetail;
    // 卡券购买数量
    @BindView(R.id.m_tv_count)
    TextView mTvCount;
    // 卡券购买的总的价格
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    // 卡券优惠详情
    @BindView(R.id.m_tv_discount_des)
    TextView mTvDiscountDes;
    // 卡券剩余数量
    @BindView(R.id.m_tv_coupon_count)
    TextView mTvCouponCount;
    @BindView(R.id.m_tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.m_tv_discount_money)
    TextView mTvDiscountMoney;
    // 积分勾选
    @BindView(R.id.m_cb_integral)
    CheckBox mCbIntegral;
    /**
     * Starts hidden in initViews; tapping it flips mCbIntegral through onViewClicked.
     */
    @BindView(R.id.m_lin_integral_container)
    LinearLayout mLinIntegralContainer;


    // 卡券的信息
    private BusinessShopCouponInfo mCouponInfo;
    // 购买数量
    private int mCount = 1;
    // 订单id
    private String mOrderId;
    // 获取订单信息
    private MyOrder mMyOrder;
    // 卡券剩余数量，-1 表示不限制数量
    private int mMaxCouponCount = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before any method touches them, and intent data is read before
        // initViews, which dereferences mCouponInfo without a null check.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_coffee_order_confirm);
        ButterKnife.bind(this);

        super.setShowServiceIcon(false);
        getIntentData();
        initActionBar();
        initViews();
    }

    private void getIntentData() {
        // mCouponInfo must be present; mOrderId and mMyOrder may be absent and are null-checked
        // later.
        mCouponInfo = getIntent().getParcelableExtra("object");
        mOrderId = getIntent().getStringExtra("order_id");
        mMyOrder = getIntent().getParcelableExtra("order");
    }


    private void initActionBar() {
        mActionBar.initTitleBarInfo("提交订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left arrow simply closes the screen; the right button does nothing.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initViews() {
        // Both start hidden, and no other code in this class makes them visible.
        mTvCouponBuy.setVisibility(View.GONE);
        mLinIntegralContainer.setVisibility(View.GONE);
        // Type 0 gets the coffee voucher title; every other type gets the car-wash title.
        if (mCouponInfo.getType() == 0) {
            mTvCouponName.setText("机车咖啡代金券");
        } else {
            mTvCouponName.setText("洗车美容代金券");
        }
        mTvCouponMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mCouponInfo.getCouponMoney()));
        // The real price is a string that is later parsed with Double.parseDouble, so it must be
        // numeric or those lines throw NumberFormatException.
        mTvCouponPrice.setText(mCouponInfo.getRealMoney());
        if (mCouponInfo.getBaseConsume() > 0) {
            mTvCouponDes.setText("满" + mCouponInfo.getBaseConsume() + "元可用，仅限当前店铺可用");
        } else {
            mTvCouponDes.setText("无门槛，仅限当前店铺可用");
        }
        // Builds four HTML lines (threshold, validity, scope, purchase limit), joined by <br/>
        // with limits in red font, then rendered by Html.fromHtml.
        StringBuffer sb = new StringBuffer();
        sb.append("使用门槛：");
        if (mCouponInfo.getBaseConsume() > 0) {
            sb.append("满" + mCouponInfo.getBaseConsume() + "元可用");
        } else {
            sb.append("无门槛");
        }
        sb.append("<br/>");
        sb.append("有效期：");
        // A positive work-day count shows "valid N days"; otherwise the fixed start–end dates are
        // shown as yyyy.MM.dd.
        if (mCouponInfo.getWorkDay() > 0) {
            sb.append(mCouponInfo.getWorkDay());
            sb.append("天内有效");
        } else {
            sb.append(DateUtil.timestampToSdate(mCouponInfo.getStartTime(), "yyyy.MM.dd"));
            sb.append("-");
            sb.append(DateUtil.timestampToSdate(mCouponInfo.getEndTime(), "yyyy.MM.dd"));
        }
        sb.append("<br/>");
        sb.append("使用范围：仅限当前店铺可用");
        sb.append("<br/>");
        // A total limit is shown with the per-time limit if there is one; with no total limit,
        // only the per-time limit or "unlimited" is shown.
        if (mCouponInfo.getEachPersonCanBuyTotalAmount() > 0) {
            sb.append("购买限制：单人累计可购买<font color='#FF0000'>");
            sb.append(mCouponInfo.getEachPersonCanBuyTotalAmount());
            sb.append("</font>张");
            if (mCouponInfo.getEachPersonEachTimesCanBuyAmount() > 0) {
                sb.append(",单次可购买<font color='#FF0000'>");
                sb.append(mCouponInfo.getEachPersonEachTimesCanBuyAmount());
                sb.append("</font>张");
            }
        } else {
            sb.append("购买限制：");
            if (mCouponInfo.getEachPersonEachTimesCanBuyAmount() > 0) {
                sb.append("单次可购买<font color='#FF0000'>");
                sb.append(mCouponInfo.getEachPersonEachTimesCanBuyAmount());
                sb.append("</font>张");
            } else {
                sb.append("无限制");
            }
        }
        mTvCouponDesDetail.setText(Html.fromHtml(sb.toString()));
        mTvCount.setText(String.valueOf(mCount));
        // Total = count × real price, e.g. 3 × "9.9" = 29.7; "#.##" keeps at most two decimals and
        // drops trailing zeros, so 2 × "10" shows "20".
        mTvPrice.setText(new DecimalFormat("#.##").format(mCount * Double.parseDouble(mCouponInfo.getRealMoney())));
        // Saving = count × (face value − real price), e.g. face "20", price "15", count 2 gives
        // "10".
        mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des), String.valueOf(mCount), new DecimalFormat("#.##").format(mCount * (Double.parseDouble(mCouponInfo.getCouponMoney()) - Double.parseDouble(mCouponInfo.getRealMoney())))));
        mCbIntegral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // 计算卡券剩余数量 = 总数-已售出数量 (-1 表示不限制数量)
        if (mCouponInfo.getAmount() > 0) {
            // Example: amount 100 with 40 sold gives 60 left; an amount of zero or less leaves -1,
            // meaning no cap.
            mMaxCouponCount = mCouponInfo.getAmount() - mCouponInfo.getAllBuyedTotalAmount();
            mTvCouponCount.setText(mMaxCouponCount + "张");
        } else {
            mTvCouponCount.setText("不限制数量");
        }

        // 从我的订单过来重新购买时，购买个数不超过剩余数量则沿用订单的购买个数
        if (mMyOrder != null && (mMaxCouponCount == -1 || mMyOrder.getBuyAmount() <= mMaxCouponCount)) {
            // The earlier order's quantity is used only when it fits the remaining stock;
            // otherwise mCount stays 1 and the labels set above stand.
            mCount = mMyOrder.getBuyAmount();
            mTvCount.setText(String.valueOf(mCount));
            mTvPrice.setText(new DecimalFormat("#.##").format(mCount * Double.parseDouble(mCouponInfo.getRealMoney())));
            mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des), String.valueOf(mCount), new DecimalFormat("#.##").format(mCount * (Double.parseDouble(mCouponInfo.getCouponMoney()) - Double.parseDouble(mCouponInfo.getRealMoney())))));

        }
    }


    /**
     * All four clicks arrive here through the generated binding's debouncing listeners; submit
     * adds its own fast-double-click guard.
     */
    @OnClick({R.id.m_btn_submit, R.id.m_iv_del, R.id.m_lin_integral_container, R.id.m_iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_btn_submit:
                //防止连续多次点击
                if (Util.isFastDoubleClick()) {
                    return;
                }
                httpRequestSubmit();
                break;
            case R.id.m_iv_add:
                // With 3 left and mCount at 3 the add is refused; -1 skips this check.
                if ((mCount >= mMaxCouponCount && mMaxCouponCount != -1)) {
                    showToast("不可超过剩余数量");
                    return;
                }
                /**
                 * 个人累计可购买限制
                 * */
                if (mCouponInfo.getEachPersonCanBuyTotalAmount() > 0) {
                    // Example: limit 5 with 3 already bought leaves 2, so mCount can reach 2 but
                    // not 3; if the user has already bought the limit, leftAmount ≤ 0 blocks every
                    // add. The toast quotes the total limit, not what is left.
                    int leftAmount = mCouponInfo.getEachPersonCanBuyTotalAmount() - mCouponInfo.getPersonBuyedTotalAmount();
                    if (leftAmount <= 0 || mCount >= leftAmount) {
                        showToast("个人累计只能购买" + mCouponInfo.getEachPersonCanBuyTotalAmount() + "张");
                        return;
                    }
                }
                /**
                 *  每人每次可购买限制
                 * */
                if (mCouponInfo.getEachPersonEachTimesCanBuyAmount() > 0) {
                    // mCount can reach the per-time limit but never exceed it.
                    if (mCount >= mCouponInfo.getEachPersonEachTimesCanBuyAmount()) {
                        showToast("每人每次只能购买" + mCouponInfo.getEachPersonEachTimesCanBuyAmount() + "张");
                        return;
                    }
                }
                // After the increment, the count, total and saving are recomputed with the same
                // formulas as initViews.
                mCount++;
                mTvCount.setText(String.valueOf(mCount));
                mTvPrice.setText(new DecimalFormat("#.##").format(mCount * Double.parseDouble(mCouponInfo.getRealMoney())));
                mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des), String.valueOf(mCount), new DecimalFormat("#.##").format(mCount * (Double.parseDouble(mCouponInfo.getCouponMoney()) - Double.parseDouble(mCouponInfo.getRealMoney())))));
                break;
            case R.id.m_iv_del:
                // 1 is the floor; the labels are refreshed even when the count did not change.
                if (mCount > 1) {
                    mCount--;
                }
                mTvCount.setText(String.valueOf(mCount));
                mTvPrice.setText(new DecimalFormat("#.##").format(mCount * Double.parseDouble(mCouponInfo.getRealMoney())));
                mTvDiscountDes.setText(String.format(getResources().getString(R.string.txt_coupon_discount_des), String.valueOf(mCount), new DecimalFormat("#.##").format(mCount * (Double.parseDouble(mCouponInfo.getCouponMoney()) - Double.parseDouble(mCouponInfo.getRealMoney())))));
                break;
            case R.id.m_lin_integral_container:
                // Tapping the row flips the checkbox state.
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


    /**
     * 提交订单
     */
    private void httpRequestSubmit() {

        // The progress dialog is shown before the request and dismissed in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The quantity is read from mTvCount, which each path that changes mCount also updates.
        params.put("amount", mTvCount.getText().toString());
        params.put("couponId", mCouponInfo.getCouponId());
        params.put("orderId", !TextUtils.isEmpty(mOrderId) ? mOrderId : "-1");
        MotoCoffeeOrderSubmitTask task = new MotoCoffeeOrderSubmitTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult entity) {
                // On success the payment page opens with the returned pay URL and order id, then a
                // refresh event goes to every EventBus subscriber.
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", entity.getPayUrl());
                bundle.putString("order_id", entity.getOrderId());
                ActivityUtil.next(mActivity, MotoCoffeePayActivity.class, bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                // The server's message is shown in a dialog and the screen stays open so the user
                // can submit again.
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);

            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Only "event_bus_finish" closes the screen; every event is first passed to the superclass
        // handler.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
