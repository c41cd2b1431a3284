/*
 * Shows the result screen after an order is paid. The order id from the intent goes to an
 * order-status query, and the returned data fills a tip text and one tappable row per promoted
 * product. Each row's image carries its product as a view tag. One shared click listener reads
 * that tag, reports the product type to a recommendation request, and opens the screen that
 * matches the type string. Two buttons lead to the main screen or to the order detail with the
 * same order id, and an event-bus message closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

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
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.washcar.WashCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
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

public class DriverYwPaySuccessHuaAnGroupActivity extends SwipeBackActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;
    /**
     * Read once from the intent extra "order_id"; reused by the status query and by the
     * detail-button bundle.
     */
    private String mOrderId;
    /**
     * The most recent parsed status result; the SHAREFRIENDS branch of the click listener reads
     * its share title, content and URL from here.
     */
    private TiananPayResult mData;
    private NonMotorInsModel mNonMotorInsModel;
    private PayModel mPayModel;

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

    private void initActionBar() {
        // The title bar gets a left arrow that finishes the screen; the right button does nothing.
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
        // The reload control on the loading layout repeats the same status request after a
        // failure.
        mTitleBar.getDataLoadingLayout()
                .setOnReloadClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        httpRequestGetData();
                    }
                });
    }

    private void initView() {
        mPayModel = new PayModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    /**
     * Shows the loading state, then queries the order status with the order id and the fixed value
     * 17, passed as they are. Success flips the loading layout to loaded and fills the views; an
     * error shows the failure text, from which reload can retry.
     */
    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mPayModel.queryMotoOrderStatus(mOrderId, 17, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean resultBean = (NetWorkResultBean) result;

                // A null result still leaves the loading layout marked as loaded, but no tip or
                // product rows are shown.
                if (resultBean != null) {
                    try {
                        // Whatever getData returns is written to a JSON string and parsed back as
                        // TiananPayResult. If that throws, an empty TiananPayResult is used so
                        // initViewData still runs.
                        mData = JSON.parseObject(JSON.toJSONString(resultBean.getData()), TiananPayResult.class);
                    } catch (Exception e) {
                        mData = new TiananPayResult();
                    }
                    initViewData(mData);
                }
            }

            @Override
            public void onError(String info) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(info);
            }
        });
    }

    /**
     * Makes the tip area visible, sets the tip text, and inflates one product row per promoted
     * product into the container in list order. A null product list leaves the container
     * untouched.
     */
    private void initViewData(TiananPayResult data) {
        mLinTipContainer.setVisibility(View.VISIBLE);
        mTvTip.setText(data.getTips());

        if (data.getPromotedProducts() != null) {
            for (int i = 0; i < data.getPromotedProducts().size(); i++) {
                View viewRoot = LayoutInflater.from(this).inflate(
                        R.layout.layout_pay_sucess_product, null);
                mLinProductContainer.addView(viewRoot);
                ViewHolder viewHolder = new ViewHolder(viewRoot);
                // The product object rides on the image as its tag, which is how mOnClickListener
                // later knows which product was tapped.
                viewHolder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(), viewHolder.mIvProduct);
                viewHolder.mIvProduct.setOnClickListener(mOnClickListener);
                // Only the last row hides its divider. With three products, rows 0 and 1 keep the
                // line and row 2 (size - 1) hides it.
                if (i == data.getPromotedProducts().size() - 1) {
                    viewHolder.mVLine.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Dispatches on the tapped product's type string with exact, case-sensitive comparisons. The
     * click is reported through httpRequestGetProductClick before any branch runs. A type that
     * matches no branch is only reported and opens nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TiananPayResultProduct data = (TiananPayResultProduct) v.getTag();
            final String type = data.getType();
            httpRequestGetProductClick(type);
            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity, -1);
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) {
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("HUIZEI_RIDE")) {
                showDialog();
                // This branch shows a progress dialog, then fetches the product list with the
                // fixed arguments shown. Exactly one product triggers a second request for its
                // detail, and then the web view opens. Any other count, including zero, opens the
                // list screen with the tapped product's name. Each success and error path
                // dismisses the dialog.
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String errorInfo) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, errorInfo);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> productList) {
                        if (productList.size() == 1) {
                            mNonMotorInsModel.getProductDetail(productList.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onError(String errorInfo) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, errorInfo);
                                }

                                @Override
                                public void onSuccess(NonMotorInsDetailItem data) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity, data);
                                }
                            });
                        } else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(mActivity, data.getName());
                        }

                    }
                });
            } else if (type.equals("EXTENSION_INSURANCE")) {
                ExtendInsIntroActivity.startActivity(mActivity, 0, data.getName());
            } else if (type.equals("JQAndYW_PLAN")) {
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) {
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")) {
                // Both types are handled by goBaseInfo, which tells them apart again by the same
                // type string.
                goBaseInfo(data);
            } else if (type.equals("TYRE_INSURANCE")) {
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ELECINSURANCE")) {
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")) {
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")) {
                toMyhz();
            } else if (type.equals("MOTORECENT")) {
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            } else if (type.equals("SHAREFRIENDS")) {
                // The share texts come from mData, the last status result, not from the tapped
                // product.
                ShareDialogActivity.startActivity(mActivity,mData.getShareTitle(),mData.getShareContent(),mData.getShareUrl());
            } else if (type.equals("MOTODOCT")) {
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            } else if (type.equals("MOTO_COFFEE")) {
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
            } else if (type.equals("MOTO_WASH")) {
                ActivityUtil.next(mActivity, WashCarProductActivity.class);
            } else if (type.equals("MOTO_RESCUE")) {
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            } else if (type.equals("MOTO_WX")) {
                Bundle bundle = new Bundle();
                // The fixed int 21 goes to the shop list under the key "type", and -1 is passed as
                // the last argument, as in the other bundle-based navigations here.
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (type.equals("MOTO_SECOND")) {
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            } else if (type.equals("MOTO_SGWX")) {//事故维修
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            } else if (type.equals("MOTO_SHA")) {
                ActivityUtil.next(mActivity, DriverYwProductHuaAnActivity.class);
            }else if (type.equals("MOTO_DYWCD")){
                //电动车险成单
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    /**
     * Builds a MotoInfo from the input saved for the main page and opens the business product
     * screen with it. orderType is ORANGINAL_INSURANCE only on an exact match; since the listener
     * calls this only for that type or _3WHEELS_INSURANCE, every other call gets
     * _3WHEELS_INSURANCE.
     */
    private void goBaseInfo(TiananPayResultProduct data) {
        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo = new MotoInfo();
        String type = data.getType();
        String orderType = type.equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(orderType);

        // The three-wheel case reads the separate three-wheel plate and name fields and sets the
        // moto type id to -1. The other case uses the regular plate and name and does not set a
        // type id.
        if (orderType.equals("_3WHEELS_INSURANCE")) {
            motoInfo.setLicenseplate(mainPageInputInfo.getThreeWheelsLicensePlate());
            motoInfo.setOwnerName(mainPageInputInfo.getThreeWheelsName());
            motoInfo.setMotoTypeId(-1);
        } else {
            motoInfo.setLicenseplate(mainPageInputInfo.getLicensePlate());
            motoInfo.setOwnerName(mainPageInputInfo.getName());
        }

        BusinessProductActivity.startActivity(mActivity, motoInfo);
    }

    /**
     * The superclass handles the event first; a message equal to "event_bus_finish" then closes
     * this screen.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        // A tap that Util.isFastDoubleClick flags as a rapid repeat is ignored. The order-id
        // bundle is built for both buttons, but only the detail button passes it on.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        switch (view.getId()) {
            case R.id.m_tv_to_main:
                ActivityUtil.next(DriverYwPaySuccessHuaAnGroupActivity.this, MainActivity.class);
                break;
            case R.id.m_tv_to_detail:
                //去详情页面
                ActivityUtil.next(DriverYwPaySuccessHuaAnGroupActivity.this, DriverYwOrderDetailHuaAnGroupActivity.class, bundle, -1);
                break;
        }
    }

    /**
     * Holds the two views of one product row; the constructor binds them from the inflated row
     * passed in.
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

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * Opens the stored product's forward URL in the in-app browser with a param appended, and
     * fills the title and share fields from the same product. The param is the Base64Util encoding
     * of a query string with the user id, merchant id and app=moto. An empty forward URL opens
     * nothing.
     */
    private void toMyhz() {
        CustomProductInfo productInfo = PreferenceConfig.getProductMyhz();
        Bundle bundle = new Bundle();
        String str = "userId=" + CommonUtils.getUserId(this) + "&foursId=" + CommonUtils.getMerchantId(this) + "&app=moto";
        String param = Base64Util.encode(str.getBytes());
        String url = productInfo.getForwardUrl();
        if (!TextUtils.isEmpty(url)) {
            // "&param=" is used when the URL already has a query string, and "?param=" otherwise.
            // For example, "page?a=1" becomes "page?a=1&param=..." and "page" becomes
            // "page?param=...".
            if (url.contains("?")) {
                url = url + "&param=" + param;
            } else {
                url = url + "?param=" + param;
            }
            bundle.putString("url", url);
            bundle.putString("title", productInfo.getCustomizeProductName());
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", productInfo.getCustomizeProductName());
            bundle.putString("shareContent", productInfo.getDescrib());
            bundle.putString("shareUrl", productInfo.getShareUrl());
            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);

        }
    }

    /**
     * Sends the current user id and the tapped type through ProductRecommendTask. Neither callback
     * acts on the reply, so the navigation that follows in the click listener does not depend on
     * it.
     */
    private void httpRequestGetProductClick(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("type", type);
        ProductRecommendTask productRecommendTask = new ProductRecommendTask(this, map);
        productRecommendTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onFailure(int failureCode, String failureMessage) {

            }

            @Override
            public void onSuccess(String string) {

            }
        });
        productRecommendTask.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
