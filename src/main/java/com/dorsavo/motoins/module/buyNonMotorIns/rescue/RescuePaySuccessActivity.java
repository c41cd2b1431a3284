/*
 * Shows the result of a paid rescue order. It reads the order id from the launching intent, asks
 * the pay model for the order status, and fills a tip line and one clickable image per promoted
 * product from the returned data. onCreate must bind the views, read the intent, set up the title
 * bar and create the models before the request, because the request callback uses the bound views
 * and the models. Tapping a product image reports the product type to a recommend task and then
 * opens the screen matched to that type. The back key is swallowed, so the screen is left through
 * the title bar's left button, the home or order-detail buttons, or an "event_bus_finish" event.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.bean.TiananPayResult;
import com.dorsavo.motoins.bean.TiananPayResultProduct;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ProductRecommendTask;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMainActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.washcar.WashCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwProductZhongAnActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.AnnualTrailProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.Custom380ProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductListActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsIntroActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideListActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRiderWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功    能：救援购买成功界面
 */
public class RescuePaySuccessActivity extends SwipeBackActivity {

    /**
     * Bound by ButterKnife.bind in onCreate. The title bar also hosts the loading layout, which
     * shows progress, success or a reload prompt.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;

    //订单ID
    private String mOrderId;
    private PayModel mPayModel;
    /**
     * Parsed order result. It is kept after the request so the share branch of the product click
     * listener can read its share title, content and link.
     */
    private TiananPayResult mData;
    private NonMotorInsModel mNonMotorInsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_pay_success);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        httpRequestGetData();
    }

    private void getIntentDatas() {
        // Null when the intent carries no "order_id" extra. The value goes unchanged to the status
        // query and to the order-detail screen.
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        // Sets the title and a left arrow and leaves the right-hand arguments empty.
        mTitleBar.initTitleBarInfo("支付成功", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The reload action of the loading layout repeats the status query after a failure.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        // Both models are created here, after binding and before httpRequestGetData, which needs
        // mPayModel.
        mPayModel = new PayModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    /**
     * 下单后的服务器数据
     */
    private void httpRequestGetData() {
        // The loading state stays until one of the callbacks replaces it with success or with the
        // error text.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mPayModel.queryMotoOrderStatus(mOrderId, 13, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object responseObject) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean result = (NetWorkResultBean) responseObject;
                // A null response stops here, after the loading layout already shows success, so
                // no tip or products are filled in.
                if (result != null) {
                    try {
                        // The untyped data goes through a JSON string so fastjson can map it onto
                        // TiananPayResult. A parse failure and a null result both fall back to an
                        // empty TiananPayResult, so initViewData always gets a non-null object.
                        mData = JSON.parseObject(JSON.toJSONString(result.getData()), TiananPayResult.class);
                    } catch (Exception e) {
                        mData = new TiananPayResult();
                    }
                    if (mData == null) {
                        mData = new TiananPayResult();
                    }
                    initViewData(mData);
                }
            }

            @Override
            public void onError(String errorText) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorText);
            }
        });
    }

    private void initViewData(TiananPayResult data) {
        // The tip container is made visible here, once data has arrived.
        mLinTipContainer.setVisibility(View.VISIBLE);
        mTvTip.setText(data.getTips());

        if (data.getPromotedProducts() != null) {
            for (int i = 0; i < data.getPromotedProducts().size(); i++) {
                // A new row is inflated for each product and appended, so the rows appear in list
                // order.
                View one = LayoutInflater.from(RescuePaySuccessActivity.this).inflate(R.layout.layout_pay_sucess_product, null);
                mLinProductContainer.addView(one);
                ViewHolder viewHolder = new ViewHolder(one);
                // The product object is stored as the image's tag. mOnClickListener reads it back
                // to decide where to go.
                viewHolder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                // Universal Image Loader loads the product's tag image URL into the row's image
                // view.
                ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(), viewHolder.mIvProduct);
                viewHolder.mIvProduct.setOnClickListener(mOnClickListener);
                // Only the last row hides its divider. With three products, rows one and two keep
                // their line and row three drops it.
                if (i == data.getPromotedProducts().size() - 1) {
                    viewHolder.mVLine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Every product image shares this listener. It first reports the click by type through
     * httpRequestGetProductClick and then branches on the exact type string. A type that matches
     * no branch only sends that report.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The product comes from the tag set in initViewData.
            final TiananPayResultProduct product = (TiananPayResultProduct) v.getTag();
            String type = product.getType();
            httpRequestGetProductClick(type);
            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity,-1);
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) {
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("HUIZEI_RIDE")) {
                showDialog();
                // Fetches a product list with fixed arguments. A single result goes to that
                // product's web page after a detail lookup. Zero or several results open the list
                // screen with this product's name.
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onSuccess(List<NonMotorInsItem> items) {
                        if (items.size()==1){
                            mNonMotorInsModel.getProductDetail(items.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onSuccess(NonMotorInsDetailItem item) {
                                    // Every end of the nested callbacks dismisses the dialog
                                    // opened above, so it is not left on screen.
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity,item);
                                }

                                @Override
                                public void onError(String errorText) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity,errorText);
                                }
                            });
                        }else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(mActivity,product.getName());
                        }
                    }
                    @Override
                    public void onError(String errorText) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity,errorText);
                    }
                });
            } else if (type.equals("EXTENSION_INSURANCE")) {
                // Opens the extension intro with this product's name.
                ExtendInsIntroActivity.startActivity(mActivity, 0,product.getName());
            } else if (type.equals("JQAndYW_PLAN")) {
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) {
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")) {
                goBaseInfo(product);
            } else if (type.equals("TYRE_INSURANCE")) {//轮胎险
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ELECINSURANCE")) {//电动车保险
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")) {//年检
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")) {//自组织互助
                toMyhz();
            } else if (type.equals("MOTORECENT")) {//车辆租赁
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            } else if (type.equals("SHAREFRIENDS")) {//分享好友
                // The share text and link come from the order result, not from the product.
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
            } else if (type.equals("MOTODOCT")) {//摩托车医生
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            } else if (type.equals("MOTO_COFFEE")) {
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
            } else if (type.equals("MOTO_WASH")) {//洗车
                ActivityUtil.next(mActivity, WashCarProductActivity.class);
            } else if (type.equals("MOTO_RESCUE")) {//救援
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            } else if (type.equals("MOTO_WX")) {
                Bundle bundle = new Bundle();
                // The shop list screen receives this fixed type value as given.
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (type.equals("MOTO_SECOND")) {//二手车
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            } else if (type.equals("MOTO_SGWX")) {//事故维修
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            } else if (type.equals("MOTO_SHA")) {
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
            } else if (type.equals("MOTO_DYWCD")) {
                {
                    ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
                }
            }
        }
    };

    /**
     * Row holder for one promoted product. Binding goes through the generated ViewHolder binding,
     * which fills the image and divider fields.
     */
    static class ViewHolder {
        @BindView(R.id.m_iv_product)
        ImageView mIvProduct;
        @BindView(R.id.m_v_line)
        View mVLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //原车险、三轮车险
    private void goBaseInfo(TiananPayResultProduct product) {
        // Input saved from the main page supplies the plate and the owner name for the chosen
        // product.
        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo = new MotoInfo();
        // Any type other than ORANGINAL_INSURANCE maps to _3WHEELS_INSURANCE. The click listener
        // only calls this method for those two types.
        String insuranceType = product.getType().equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(insuranceType);
        if (insuranceType.equals("_3WHEELS_INSURANCE")) {
            motoInfo.setLicenseplate(mainPageInputInfo.getThreeWheelsLicensePlate());
            motoInfo.setOwnerName(mainPageInputInfo.getThreeWheelsName());
            // Only the three-wheel path sets the moto type id, to -1. The other path leaves
            // MotoInfo's default.
            motoInfo.setMotoTypeId(-1);
        } else {
            motoInfo.setLicenseplate(mainPageInputInfo.getLicensePlate());
            motoInfo.setOwnerName(mainPageInputInfo.getName());
        }
        BusinessProductActivity.startActivity(mActivity, motoInfo);
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // An "event_bus_finish" message closes this screen. Other messages only reach the parent
        // handler.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }


    @OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored before any navigation starts.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The order id is packed for the detail screen. The home branch does not use the bundle.
        bundle.putString("order_id", mOrderId);
        switch (view.getId()) {
            case R.id.m_tv_to_main:
                ActivityUtil.next(RescuePaySuccessActivity.this, MainActivity.class);
                break;
            case R.id.m_tv_to_detail:
                ActivityUtil.next(RescuePaySuccessActivity.this, RescueOrderDetailActivity.class, bundle, -1);
                break;
            default:
                break;
        }
    }


    private void toMyhz() {
        // Reads the stored entry for this product. Its forward URL decides whether anything opens.
        CustomProductInfo customProductInfo = PreferenceConfig.getProductMyhz();
        Bundle bundle = new Bundle();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("userId=").append(CommonUtils.getUserId(this))
                .append("&foursId=").append(CommonUtils.getMerchantId(this)).append("&app=moto");
        // The query "userId=...&foursId=...&app=moto" is Base64-encoded and sent as the value of a
        // single param.
        String nickName = Base64Util.encode(stringBuilder.toString().getBytes());
        String url = customProductInfo.getForwardUrl();
        // With an empty or null forward URL the method does nothing, so the tap only sends the
        // click report.
        if (!TextUtils.isEmpty(url)) {
            // Appends with "&" if the link already has a query, else "?": "page?a=1" becomes
            // "page?a=1&param=<encoded>", and "page" becomes "page?param=<encoded>".
            url = url.contains("?") ? url + "&param=" + nickName : url + "?param=" + nickName;
            bundle.putString("url", url);
            bundle.putString("title", customProductInfo.getCustomizeProductName());
            // The web view is asked to show a share button that uses the product's name,
            // description and share link.
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", customProductInfo.getCustomizeProductName());
            bundle.putString("shareContent", customProductInfo.getDescrib());
            bundle.putString("shareUrl", customProductInfo.getShareUrl());
            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
        }
    }

    /**
     * 产品点击接口
     *
     * @param type 产品code
     */
    private void httpRequestGetProductClick(String type) {
        // Reports the user id and the product type. Both callbacks are empty, so the outcome does
        // not affect navigation, which the click listener starts right after send.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", type);
        ProductRecommendTask productRecommendTask = new ProductRecommendTask(this, params);
        productRecommendTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
        productRecommendTask.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //拦截返回键
    @Override
    public void onBackPressed() {
        return;
    }
}
