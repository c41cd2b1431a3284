/*
 * Shows the screen after a coffee order is paid: it asks the server for the order status, shows
 * the returned tip text and builds one tappable image row per promoted product. Each tap reports
 * the product type to the server, then opens the screen for that type, some after further lookups.
 * The parsed result is kept in mData, which the row builder and the share branch both read.
 * onCreate must bind views and create the models before the first request, and the back key is
 * ignored, so the page closes only through the title bar or a finish event.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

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
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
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
import com.dorsavo.motoins.module.me.coupon.OrderDetailCouponActivity;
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
 * 摩喵机车咖啡支付成功
 */

public class MotoCoffeePaySuccessActivity extends SwipeBackActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;

    /**
     * Order id read from the starting intent. It is sent to the status query and passed on to the
     * order detail screen, and it is null if the extra is absent.
     */
    private String mOrderId;
    private PayModel mPayModel;
    /**
     * Latest parsed status result. Once a non-null response has been handled it is never null,
     * because parse failures fall back to an empty object.
     */
    private TiananPayResult mData;
    private NonMotorInsModel mNonMotorInsModel;

    /**
     * The order matters. Views must be bound before the title bar is set up, and initView must
     * create mPayModel before httpRequestGetData calls it, otherwise the first request would hit a
     * null model.
     */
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
        mOrderId = getIntent().getStringExtra("order_id");
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        mTitleBar.initTitleBarInfo("支付成功", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            // Right-side taps do nothing.
            @Override
            public void onRightButtonClick(View v) {

            }

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        // The reload action repeats the whole status request, for example after a failed load has
        // shown its message.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        // Both models are built with the base activity's mActivity context, which the click
        // handlers also use to start screens.
        mPayModel = new PayModel(this.mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    private void httpRequestGetData() {
        // Shows the loading state first. Success then clears it and renders the data, and error
        // replaces it with the message and a reload option.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mPayModel.queryMotoOrderStatus(mOrderId, 13, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object obj) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean result = (NetWorkResultBean) obj;
                // With a null result the loading state is cleared, but nothing is rendered and
                // mData keeps any earlier value.
                if(result != null){
                    try{
                        // getData is written back to JSON and parsed again, so whatever generic
                        // object it holds becomes a TiananPayResult. A null parse or any exception
                        // yields an empty result, so initViewData never receives null.
                        mData = JSON.parseObject(JSON.toJSONString(result.getData()), TiananPayResult.class);
                        if (mData == null) {
                            mData = new TiananPayResult();
                        }
                    }catch(Exception err){
                        mData = new TiananPayResult();
                    }
                    initViewData(mData);
                }
            }
            @Override
            public void onError(String msg) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
    }


    /**
     * 加载页面数据
     */
    private void initViewData(TiananPayResult data) {
        // Reveals the tip block, then inflates one row per promoted product and adds it to the
        // container. Nothing is added when the product list is null.
        mLinTipContainer.setVisibility(View.VISIBLE);
        mTvTip.setText(data.getTips());
        if(data.getPromotedProducts() != null){
            for(int i = 0;i < data.getPromotedProducts().size();i++){
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.layout_pay_sucess_product, null);
                mLinProductContainer.addView(view);
                ViewHolder viewHolder = new ViewHolder(view);
                // The product rides on the image's tag, so the shared mOnClickListener can read
                // back which product was tapped.
                viewHolder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(), viewHolder.mIvProduct);
                viewHolder.mIvProduct.setOnClickListener(mOnClickListener);
                // Only the last row loses its divider. With 3 products, i runs from 0 to 2, and
                // only the row at i = 2 hides mVLine.
                if(i == data.getPromotedProducts().size() - 1){
                    viewHolder.mVLine.setVisibility(View.GONE);
                }
            }
        }
    }


    // 跳到官网基本信息
    private void goBaseInfo(TiananPayResultProduct product) {
        // Builds a MotoInfo from the saved home-page input and opens the business product screen
        // with it. The info object is used without a null check.
        MainPageInputInfo info = CommonUtils.getMainPageInputInfo();
        String type = product.getType();
        MotoInfo motoInfo = new MotoInfo();
        // Any type other than ORANGINAL_INSURANCE maps to three-wheeler. For example,
        // _3WHEELS_INSURANCE takes the three-wheel plate and name and sets motor type id -1, while
        // ORANGINAL_INSURANCE takes the ordinary plate and name.
        String submitType = type.equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(submitType);
        if (submitType.equals("_3WHEELS_INSURANCE")) {
            motoInfo.setLicenseplate(info.getThreeWheelsLicensePlate());
            motoInfo.setOwnerName(info.getThreeWheelsName());
            motoInfo.setMotoTypeId(-1);
        } else {
            motoInfo.setLicenseplate(info.getLicensePlate());
            motoInfo.setOwnerName(info.getName());
        }

        BusinessProductActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, motoInfo);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the tag set in initViewData. type is assumed non-null, since equals is called
            // on it.
            final TiananPayResultProduct product = (TiananPayResultProduct) v
                    .getTag();
            String type = product.getType();
            // The click is reported for every type before any navigation, including types that
            // match no branch below and so open nothing.
            httpRequestGetProductClick(type);
            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, -1);
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, 0);
            } else if (type.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) {
                DriverLicenseIntroduceActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity);
            } else if (type.equals("HUIZEI_RIDE")) {
                // A progress dialog covers the lookup of matching products. With exactly one
                // result, its detail is loaded and shown in the web view. With zero or several
                // results, the list screen opens, titled by the product name. Every success and
                // error path dismisses the dialog.
                showDialog();
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onSuccess(List<NonMotorInsItem> list) {
                        if (list.size() == 1) {
                            mNonMotorInsModel.getProductDetail(list.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onSuccess(NonMotorInsDetailItem item) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, item);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(MotoCoffeePaySuccessActivity.this.mActivity, errorMsg);
                                }
                            });
                        } else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, product.getName());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        ToastUtil.showToastShort(MotoCoffeePaySuccessActivity.this.mActivity, errorMsg);
                    }
                });
            } else if (type.equals("EXTENSION_INSURANCE")) {
                ExtendInsIntroActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, 0, product.getName());
            } else if (type.equals("JQAndYW_PLAN")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) {
                BKDQIntroduceActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE")
                    || type.equals("_3WHEELS_INSURANCE")) {
                goBaseInfo(product);
            } else if (type.equals("TYRE_INSURANCE")) {
                TyreInsIntroduceActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity);
            } else if (type.equals("ELECINSURANCE")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity,
                        YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")) {
                toMyhz();
            } else if (type.equals("MOTORECENT")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity,
                        LeaseCarCustomerCarListActivity.class);
            } else if (type.equals("SHAREFRIENDS")) {
                // 分享好友
                ShareDialogActivity.startActivity(MotoCoffeePaySuccessActivity.this.mActivity, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
            } else if (type.equals("MOTODOCT")) {
                // 跳转到维修列表
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, DoctorListActivity.class);
            } else if (type.equals("MOTO_COFFEE")) {
                // 跳转到摩畔，摩咖
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, MotoCoffeeProductActivity.class);
            } else if (type.equals("MOTO_WASH")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, WashCarProductActivity.class);
            } else if (type.equals("MOTO_RESCUE")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, RescueProductActivity.class);
            } else if (type.equals("MOTO_WX")) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 21);
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (type.equals("MOTO_SECOND")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, SecondHandCarListActivity.class);
            } else if (type.equals("MOTO_SGWX")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, AccidentMaintenanceMainActivity.class);
            } else if (type.equals("MOTO_SHA")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, DriverYwProductZhongAnActivity.class);
            } else if (type.equals("MOTO_DYWCD")) {
                ActivityUtil.next(MotoCoffeePaySuccessActivity.this.mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Back presses are swallowed. The page closes only through the title bar's left button or the
     * finish event, and the bottom buttons open other screens without closing it.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        // A rapid second tap is dropped here, on top of the debouncing listener that delivers
        // these clicks.
        if(Util.isFastDoubleClick()){
            return;
        }
        // The bundle carries the order id, but only the order detail screen receives it. The home
        // button opens MainActivity without it.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        switch (view.getId()) {
            case R.id.m_tv_to_main:
                ActivityUtil.next(this, MainActivity.class);
                break;
            case R.id.m_tv_to_detail:
                ActivityUtil.next(this, OrderDetailCouponActivity.class, bundle, -1);
                break;
        }
    }

    /**
     * Opens the stored page with a query string "userId=..&foursId=..&app=moto", Base64-encoded
     * and added as "param". For example, a.html becomes a.html?param=..., and a.html?x=1 becomes
     * a.html?x=1&param=.... If the stored URL is empty, nothing opens.
     */
    private void toMyhz() {
        // The stored product is used without a null check, and the encoded parameter is built
        // before the URL is checked.
        CustomProductInfo item = PreferenceConfig.getProductMyhz();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("userId=");
        stringBuilder.append(CommonUtils.getUserId(this));
        stringBuilder.append("&");
        stringBuilder.append("foursId=");
        stringBuilder.append(CommonUtils.getMerchantId(this));
        stringBuilder.append("&");
        stringBuilder.append("app=moto");
        // getBytes() with no argument uses the platform default charset.
        String base64 = Base64Util.encode(stringBuilder.toString().getBytes());
        Bundle bundle = new Bundle();
        String previewUrl = item.getForwardUrl();
        if (!TextUtils.isEmpty(previewUrl)) {
            if (previewUrl.contains("?")) {
                previewUrl = previewUrl + "&param=" + base64;
            } else {
                previewUrl = previewUrl + "?param=" + base64;
            }
            bundle.putString("url", previewUrl);
            bundle.putString("title", item.getCustomizeProductName());
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", item.getCustomizeProductName());
            bundle.putString("shareContent", item.getDescrib());
            bundle.putString("shareUrl", item.getShareUrl());
            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
        }
    }

    /**
     * Reports the clicked type together with the user id. Both callbacks are empty, so the result
     * and any failure are ignored, and navigation never waits on the request.
     */
    private void httpRequestGetProductClick(String type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", type);
        ProductRecommendTask getProductRecommendTask = new ProductRecommendTask(this, params);
        getProductRecommendTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onFailure(int statusCode, String content) {

            }

            @Override
            public void onSuccess(String data) {
            }
        });
        getProductRecommendTask.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds one promoted-product row's image and divider, bound from the inflated row view. Each
     * instance lives only while its row is set up.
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
}
