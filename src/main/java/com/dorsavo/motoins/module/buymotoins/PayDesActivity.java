/*
 * Shows a payment summary for an order and hands off to a payment screen when the confirm button
 * is tapped. onCreate binds the views, and then init reads the order data from the launching
 * intent. For order type 0, init takes a query parameter from the "payUrl" extra, Base64-decodes
 * it and parses the result as a second set of URL parameters. For any other order type it reads a
 * CustomProductPayBean extra. setViews formats the totals, coupon and remaining balance into the
 * bound views, and onToPay retargets the original intent at one of two payment activities and
 * closes this screen.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPayWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananHtmlPayOfflineActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.UrlUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.Map;

public class PayDesActivity extends SwipeBackActivity implements View.OnClickListener{
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.m_tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.m_tv_order_pay_money)
    TextView mTvOrderPayMoney;
    @BindView(R.id.m_tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.m_tv_order_next_money)
    TextView mTvOrderNextMoney;
    @BindView(R.id.m_tv_pay_des)
    TextView mTvPayDes;
    @BindView(R.id.m_lin_next_money_container)
    LinearLayout mLinNextMoneyContainer;
    @BindView(R.id.m_lin_pay_des_container)
    LinearLayout mLinPayDesContainer;
    @BindView(R.id.m_tv_coupon_count)
    TextView mTvCouponCount;
    @BindView(R.id.m_tv_coupon_count_des)
    TextView mTvCouponCountDes;
    @BindView(R.id.m_lin_coupon_container)
    LinearLayout mLinCouponContainer;
    @BindView(R.id.m_tv_order_coupon_money)
    TextView mTvOrderCouponMoney;
    @BindView(R.id.m_lin_order_coupon_container)
    LinearLayout mLinOrderCouponContainer;
    @BindView(R.id.m_tv_order_real_money)
    TextView mTvOrderRealMoney;
    @BindView(R.id.m_lin_order_real_money_container)
    LinearLayout mLinOrderRealMoneyContainer;
    
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.activity_pay_way_choose)
    LinearLayout activityPayWayChoose;
    
    /**
     * Values of the "orderType" extra. 0 selects the URL-parameter path in init and
     * BusinessPayWebViewActivity in onToPay, and any other value selects the bean path and
     * TiananHtmlPayOfflineActivity.
     */
    public static final int ORDER_TYPE_SY = 0;
    public static final int ORDER_TYPE_JQ  = 1;
    private static final String TAG = "-=PayDesActivity=-";
    /**
     * Launching intent, kept so onToPay can forward all of its extras to the payment screen after
     * changing only its target class.
     */
    private Intent mIntent;
    private CustomProductPayBean mSubmitResult;
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private String mPayDes;
    /**支付总价*/
    private double mTotalMoney;
    /**实付款*/
    private double mPayMoney;
    /**优惠券金额*/
    private double mCouponMoney;
    /**
     * Parameters decoded from the payUrl "param" value. They are set only for order type 0, and
     * setViews reads them again for the goods name.
     */
    private Map<String,String> mParams;
    private int mOrderType;
    /**
     * With a coupon present, false makes setViews show the paid amount as mPayMoney plus
     * mCouponMoney, and true shows mPayMoney alone.
     */
    private boolean mIsSencondPayUseCoupon = false;
    private int foursId;
    private String orderId;

    private static final int REQ_SELECT_COUPON_CODE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_des);
        ButterKnife.bind(this);
        init();
        setViews();
        setListener();
    }

    private void init() {
        mIntent = getIntent();
        foursId = CommonUtils.getMerchantId(mActivity);
        mOrderType = getIntent().getIntExtra("orderType", 0);
        if (mOrderType == 0) {
            String aliPayUrl = getIntent().getStringExtra("payUrl");
            // The payUrl query carries a "param" value holding Base64 text. Decoding it yields a
            // second query string whose orderId, memberShipFee and goodsName keys feed this
            // screen.
            Map<String, String> mapParam = UrlUtil.getUrlParams(aliPayUrl);
            String param1 = mapParam.get("param");
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which
            // propagates out of onCreate. The decoded bytes are turned into text with the platform
            // default charset.
            String tmd5Param = new String(Base64.decode(param1, Base64.DEFAULT));
            mParams = UrlUtil.getUrlParams(tmd5Param);
            orderId = mParams.get("orderId");
            // Both amounts are parsed from strings. A missing extra or key makes
            // Double.parseDouble throw NullPointerException, and non-numeric text makes it throw
            // NumberFormatException.
            mTotalMoney = Double.parseDouble(getIntent().getStringExtra("totalMoney"));
            mPayMoney = Double.parseDouble(mParams.get("memberShipFee"));
            mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
            // Without the result bean, the description stays null and the coupon money stays 0, so
            // setViews takes the no-coupon branch and hides the description.
            if (mSubmitMotoInfoResultBean != null) {
                mPayDes = mSubmitMotoInfoResultBean.getExplanation();
                mCouponMoney = mSubmitMotoInfoResultBean.getCouponMoney();
                mIsSencondPayUseCoupon =  mSubmitMotoInfoResultBean.isSencondPayUseCoupon();
            }
        } else {
            mSubmitResult = (CustomProductPayBean) getIntent().getSerializableExtra("customProductPayBean");
            // If the bean is missing, every amount stays 0 and orderId stays null.
            if (mSubmitResult != null) {
                orderId = String.valueOf(mSubmitResult.getMcOrderId());
                mTotalMoney = mSubmitResult.getTotalMoney();
                mPayMoney = mSubmitResult.getMemberShipFee();
                mPayDes = mSubmitResult.getExplanation();
                mCouponMoney = mSubmitResult.getCouponMoney();
                mIsSencondPayUseCoupon =  mSubmitResult.isSencondPayUseCoupon();
            }
        }
    }


    private void setViews() {
        // The shown order number is orderId, an underscore, and whatever Util.getItemID(12)
        // returns. Order 1001 shows as "1001_" plus that value, and a null orderId becomes the
        // text "null_" plus it.
        String orderBizNo = orderId + "_" + Util.getItemID(12);
        mTvOrderNo.setText(orderBizNo);
        // A positive coupon amount switches to the detailed layout with coupon and real-payment
        // rows. A coupon of zero or below uses the simple layout.
        if (mCouponMoney > 0) {//显示优惠券布局
            mLinOrderCouponContainer.setVisibility(View.VISIBLE);
            mLinOrderRealMoneyContainer.setVisibility(View.VISIBLE);
            mLinCouponContainer.setVisibility(View.VISIBLE);
            // DecimalFormat("#.##") keeps at most two decimals and drops trailing zeros with
            // HALF_EVEN rounding. For example, 20.0 shows as "20" and 0.125 shows as "0.12".
            mTvCouponCount.setText("-" + new DecimalFormat("#.##").format(mCouponMoney) + "元");
            mTvCouponCountDes.setText("");
            //订单总价
            mTvOrderMoney.setText(new DecimalFormat("#.##").format(mTotalMoney) + "元");
            //实付款 （第二次可能用优惠券，也可能不用）
            if (!mIsSencondPayUseCoupon) {
                // With pay 80, coupon 20 and the flag false, this row shows 100, while the
                // real-money row further down shows 80.
                mTvOrderPayMoney.setText(new DecimalFormat("#.##").format(mPayMoney + mCouponMoney)+"元");
            } else {
                mTvOrderPayMoney.setText(new DecimalFormat("#.##").format(mPayMoney)+"元");
            }
            // In the coupon layout this amount is drawn in regular weight at 16sp in grey. The
            // no-coupon branch sets 30sp and red instead.
            mTvOrderPayMoney.getPaint().setFakeBoldText(false);
            mTvOrderPayMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTvOrderPayMoney.setTextColor(getResources().getColor(R.color.color_828282));

            // The remaining balance subtracts both the paid amount and the coupon. Total 300, pay
            // 80 and coupon 20 give 200, which shows the next-payment row. A result of 0 or below
            // hides the row, but its text is still set.
            double waitPayMoney = mTotalMoney - mPayMoney - mCouponMoney;
            if(waitPayMoney > 0){
                mLinNextMoneyContainer.setVisibility(View.VISIBLE);
            }else{
                mLinNextMoneyContainer.setVisibility(View.GONE);
            }
            //下次支付金额
            mTvOrderNextMoney.setText(new DecimalFormat("#.##").format(waitPayMoney)+"元");
            mTvOrderCouponMoney.setText(new DecimalFormat("#.##").format(mCouponMoney)+"元");
            mTvOrderRealMoney.setText(new DecimalFormat("#.##").format(mPayMoney)+"元");
        } else {
            mLinOrderCouponContainer.setVisibility(View.GONE);
            mLinOrderRealMoneyContainer.setVisibility(View.GONE);
            mLinCouponContainer.setVisibility(View.GONE);

            mTvOrderMoney.setText(new DecimalFormat("#.##").format(mTotalMoney)+"元");
            mTvOrderPayMoney.setText(new DecimalFormat("#.##").format(mPayMoney) + "元");
            mTvOrderPayMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            mTvOrderPayMoney.setTextColor(getResources().getColor(R.color.red_color));

            // Without a coupon the balance is total minus paid. For example, 300 - 100 = 200 makes
            // the next-payment row visible.
            double waitPayMoney = mTotalMoney - mPayMoney;
            if(waitPayMoney > 0){
                mLinNextMoneyContainer.setVisibility(View.VISIBLE);
            }else{
                mLinNextMoneyContainer.setVisibility(View.GONE);
            }
            //下次支付金额
            mTvOrderNextMoney.setText(new DecimalFormat("#.##").format(waitPayMoney)+"元");

        }

        // The goods name comes from the decoded URL parameters for order type 0 and from the pay
        // bean otherwise.
        if (mOrderType == ORDER_TYPE_SY) {
            mTvGoodsName.setText(mParams.get("goodsName"));
        } else {
            mTvGoodsName.setText(mSubmitResult.getGoodsName());
        }

        // The description is rendered as HTML through Html.fromHtml. A null or empty description
        // hides its whole container.
        if (!TextUtils.isEmpty(mPayDes)) {
            mLinPayDesContainer.setVisibility(View.VISIBLE);
            mTvPayDes.setText(Html.fromHtml(mPayDes));
        } else {
            mLinPayDesContainer.setVisibility(View.GONE);
        }
        
        mTitleBar.initTitleBarInfo("支付说明",R.drawable.arrow_left,-1,"","");
    }

    private void setListener() {
        mTvConfirm.setOnClickListener(this);
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                
            }
        });
    }

    /**
     * Launches the bean path: init reads the "customProductPayBean" extra when orderType is not 0.
     * The other extras are not read here, but they reach the payment screen because onToPay
     * forwards this same intent.
     */
    public static void startActivity(Context context, String aliPayUrl, String mAliPayUrl,
                                     float totalPrice,String insuredName,
                                     CustomProductPayBean customProductPayBean, TiananInfoBean motoInfo,int orderType) {
        Intent intent = new Intent(context,PayDesActivity.class);
        intent.putExtra("payUrl",aliPayUrl);
        intent.putExtra("aliPayUrl",mAliPayUrl);
        intent.putExtra("totalPrice",totalPrice);
        intent.putExtra("isCustomProduct",true);
        intent.putExtra("customProductPayBean",customProductPayBean);
        intent.putExtra("insuredName",insuredName);
        intent.putExtra("motoInfo",motoInfo);
        intent.putExtra("orderType",orderType);
        context.startActivity(intent);
    }

    /**
     * Launches the URL-parameter path: init reads payUrl, totalMoney (a numeric string) and
     * submitMotoInfoResultBean. parameterData is added under "object" through a Bundle and, like
     * the remaining extras, is carried forward by onToPay.
     */
    public static void startActivity(Context context, String aliPayUrl, String weChatuPayUrl, float totalPrice, MotoInfo mMotoInfo, SubmitMotoInfoResultBean submitMotoInfoResultBean, String insuredName, MotoOrderDetial motoOrderDetial, String totalMoney, int orderType, SerializableMap parameterData, boolean isOnline) {
        Intent intent = new Intent(context,PayDesActivity.class);
        intent.putExtra("payUrl",aliPayUrl);
        intent.putExtra("aliPayUrl",weChatuPayUrl);
        intent.putExtra("totalPrice",totalPrice);
        intent.putExtra("mMotoInfo",mMotoInfo);

        intent.putExtra("submitMotoInfoResultBean",submitMotoInfoResultBean);
        intent.putExtra("isCustomProduct",false);

        intent.putExtra("insuredName",insuredName);
        intent.putExtra("motoOrderDetial",motoOrderDetial);
        intent.putExtra("orderType",orderType);
        intent.putExtra("totalMoney",totalMoney);
        intent.putExtra("isOnline",isOnline);
        Bundle args = new Bundle();
        args.putSerializable("object", parameterData);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvConfirm:
                // A tap is ignored whenever UIUtils.isFastClick returns true.
                if (UIUtils.isFastClick()) {
                    return;
                }
                onToPay();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reusing mIntent with setClass carries every launch extra to the payment activity. Calling
     * finish afterwards removes this summary from the back stack, so pressing back from the
     * payment screen does not return here.
     */
    private void onToPay() {
        if (mOrderType == ORDER_TYPE_SY) {
            mIntent.setClass(mActivity, BusinessPayWebViewActivity.class);
            BusinessPayWebViewActivity.startNormalOrderPayActivityByIntent(mActivity, mIntent);
        } else {
            mIntent.setClass(mActivity, TiananHtmlPayOfflineActivity.class);
            TiananHtmlPayOfflineActivity.startNormalOrderPayActivityByIntent(mActivity, mIntent);
        }
        finish();
    }

    @OnClick(R.id.m_lin_coupon_container)
    public void onViewClicked() {
    }
}
