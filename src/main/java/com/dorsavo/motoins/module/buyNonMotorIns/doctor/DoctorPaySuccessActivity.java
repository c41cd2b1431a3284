/*
 * Shows the payment-success screen for an order whose id arrives in the launch intent, then
 * queries that order's status and fills in a tip text and a row of promoted product images from
 * the response. onCreate runs the steps in a fixed order: the intent id is read and the models are
 * built before the first request, which uses both. Each product image carries its
 * TiananPayResultProduct as the view tag. The shared click listener reads that tag, reports the
 * tapped type to the recommendation endpoint and opens the screen matching the type. The stored
 * response, mData, also supplies the share text for one product type, and two buttons lead to the
 * order detail or the main screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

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
 * Holds the order id and the parsed status response between the loading callback and later clicks;
 * product rows only exist after the response is parsed, so mData is set before any product tap can
 * reach the listener.
 */
public class DoctorPaySuccessActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    /**
     * Order id from the intent extra order_id; it is null if the extra is absent, and it is passed
     * unchanged to the status query and to the detail screen.
     */
    private String mOrderId;
    private PayModel mPayModel;
    private NonMotorInsModel mNonMotorInsModel;
    /**
     * Last parsed status response; it is set only in the query success path and read only by the
     * SHAREFRIENDS branch of the product listener.
     */
    private TiananPayResult mData;

    /**
     * Views are bound before anything touches them; initView must run before httpRequestGetData
     * because the request uses mPayModel, which initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_pay_sucess);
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
        mTitleBar.initTitleBarInfo("支付成功", R.drawable.arrow_left, -1, "", "");

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            // Left empty; this screen wires no action to the right button, so only the left arrow
            // acts.
            @Override
            public void onRightButtonClick(View v) {
            }
        });


        // The reload control of the loading layout reissues the same status query, so a failed
        // load can be retried without leaving the screen.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Both models are built with mActivity, which is not declared here and so comes from the
        // base activity.
        mPayModel = new PayModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    /**
     * 网络请求 初始加载的数据
     */
    private void httpRequestGetData() {

        // Shows the loading state first; the success and error callbacks below replace it with the
        // loaded or the failed state.
        mTitleBar.getDataLoadingLayout().showDataLoading();

        // Queries the status of mOrderId with the fixed argument 12 and hands the result to one of
        // the two callbacks.
        mPayModel.queryMotoOrderStatus(mOrderId, 12, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();

                // The result is cast, so it must be a NetWorkResultBean; a null result leaves the
                // tip and the product list untouched.
                NetWorkResultBean resultBean = (NetWorkResultBean) result;
                if (resultBean != null) {
                    try {
                        // Round-trips the untyped data through a JSON string with fastjson to map
                        // it onto TiananPayResult; a parse failure falls back to an empty result,
                        // so initViewData still runs.
                        mData = JSON.parseObject(JSON.toJSONString(resultBean.getData()), TiananPayResult.class);
                    } catch (Exception e) {
                        mData = new TiananPayResult();
                    }
                    initViewData(mData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The error message is shown in the loading layout, the same place where the
                // reload control lives.
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initViewData(TiananPayResult data) {
        // Sets the tip text, then appends one inflated product row per promoted product to the
        // container, in list order.
        mTvTip.setText(data.getTips());

        // A null product list adds no rows, and an empty list adds none either because the loop
        // never runs.
        if (data.getPromotedProducts() != null) {
            for (int i = 0; i < data.getPromotedProducts().size(); i++) {
                // Inflated with a null parent and then added to the container; each row gets its
                // own ViewHolder to reach its image.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_business_pay_sucess_product, null);
                mLinProductContainer.addView(view);
                ViewHolder holder = new ViewHolder(view);

                // The product object rides on the image as its tag, so the shared mOnClickListener
                // can tell which product was tapped; for a list of three, images 0, 1 and 2 carry
                // items 0, 1 and 2.
                holder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                // Loads the product's tag image URL into the row image through Universal Image
                // Loader.
                ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(),holder.mIvProduct);

                holder.mIvProduct.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Per-row holder whose constructor binds mIvProduct through the generated binding; it keeps no
     * other state.
     */
    static class ViewHolder {
        @BindView(R.id.m_iv_product)
        ImageView mIvProduct;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 基础信息输入
     */
    private void goBaseInfo(TiananPayResultProduct data) {

        // Reads the saved main-page input, whose plate and owner fields fill the MotoInfo handed
        // to the business product screen.
        MainPageInputInfo inputInfo = CommonUtils.getMainPageInputInfo();

        MotoInfo motoInfo = new MotoInfo();

        // Any type other than ORANGINAL_INSURANCE maps to _3WHEELS_INSURANCE; the listener calls
        // this only for those two types, so each keeps its own value.
        String submitType = data.getType().equals("ORANGINAL_INSURANCE")
                ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(submitType);

        // The three-wheel branch takes the separate three-wheel plate and name from the input and
        // sets the moto type id to -1; the other branch leaves that id unset.
        if (submitType.equals("_3WHEELS_INSURANCE")) {
            motoInfo.setLicenseplate(inputInfo.getThreeWheelsLicensePlate());
            motoInfo.setOwnerName(inputInfo.getThreeWheelsName());
            motoInfo.setMotoTypeId(-1);
        } else {
            motoInfo.setLicenseplate(inputInfo.getLicensePlate());
            motoInfo.setOwnerName(inputInfo.getName());
        }

        BusinessProductActivity.startActivity(mActivity, motoInfo);
    }

    @OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        // Drops a tap that comes too soon after the previous one, so a double tap does not open
        // two screens.
        if (Util.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.m_tv_to_detail:
                Bundle bundle = new Bundle();
                // The detail screen gets the same order id under the same key, order_id, that this
                // screen was launched with.
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(this, DoctorOrderDetailActivity.class, bundle, -1);
                break;
            case R.id.m_tv_to_main:
                ActivityUtil.next(this, MainActivity.class);
                break;
        }
    }

    /**
     * 点击事件
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in initViewData is the TiananPayResultProduct of the tapped row, and its
            // type string picks the branch below.
            TiananPayResultProduct data = (TiananPayResultProduct) v.getTag();
            String productType = data.getType();

            // 埋点
            httpRequestGetProductClick(productType);
            // Types are compared as exact strings; a type with no matching branch only sends the
            // click report and opens nothing.
            if (productType.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity, -1);
            } else if (productType.equals("AU")) { // 不计免赔 体验版
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (productType.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (productType.equals("DRIVINGLIC")) { // 摩托车驾驶证
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (productType.equals("HUIZEI_RIDE")) { // 汇泽车手意外险
                // For HUIZEI_RIDE a progress dialog stays up across one or two requests; every
                // exit path calls dismissDialog before showing a toast or opening a screen.
                showDialog();
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> list) {

                        // Exactly one product goes straight to its web view after its details are
                        // fetched; zero, two or more products open the list screen titled with the
                        // tapped product's name.
                        if (list.size() == 1) {
                            mNonMotorInsModel.getProductDetail(list.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onError(String msg) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, msg);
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
            } else if (productType.equals("EXTENSION_INSURANCE")) { // 展期宝
                ExtendInsIntroActivity.startActivity(mActivity, 0, data.getName());
            } else if (productType.equals("JQAndYW_PLAN")) { // 快速套餐报价
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (productType.equals("DQBK")) { // 摩托车不计免赔(倒签版)
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (productType.equals("ORANGINAL_INSURANCE")
                    || productType.equals("_3WHEELS_INSURANCE")) {
                // 带基础信息输入的保险
                goBaseInfo(data);
            } else if (productType.equals("TYRE_INSURANCE")) {
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (productType.equals("ELECINSURANCE")) {
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (productType.equals("ANNUALCHECK")) { // 摩托车年检
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (productType.equals("HELPEACHOTH")) {
                toMyhz();
            } else if (productType.equals("MOTORECENT")) {
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            } else if (productType.equals("SHAREFRIENDS")) { // 分享
                // The share text comes from the whole status response mData, not from the tapped
                // product.
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(),
                        mData.getShareContent(), mData.getShareUrl());
            } else if (productType.equals("MOTODOCT")) {
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            } else if (productType.equals("MOTO_COFFEE")) {
                // 咖啡
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
            }else if (productType.equals("MOTO_WASH")) {
                // 洗车
                ActivityUtil.next(mActivity, WashCarProductActivity.class);
            }else if (productType.equals("MOTO_RESCUE")) {
                // 救援
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            }else if (productType.equals("MOTO_WX")) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class,bundle,-1);
            }else if (productType.equals("MOTO_SECOND")) {
                // 二手车
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            }else if (productType.equals("MOTO_SGWX")) {
                // 事故维修
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            }else if (productType.equals("MOTO_SHA")) {
                // 驾乘意外
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
            }else if (productType.equals("MOTO_DYWCD")) {
                // 防电动车火灾
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    /**
     * 接受消息
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Calls the base handler first, then closes this screen only when the event message is
        // event_bus_finish; other messages are left to the base class.
        super.onEventMainThread(event);

        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * 打开互助产品网页，附带Base64编码的用户参数
     */
    private void toMyhz() {
        // Reads the saved product config for this entry; its forward URL decides whether anything
        // opens.
        CustomProductInfo customProductInfo = PreferenceConfig.getProductMyhz();

        Bundle bundle = new Bundle();
        // Joins the user id, the merchant id and a fixed app flag into a query-style string, which
        // is Base64-encoded as a whole (using the platform default charset of getBytes) and sent
        // as the single param value.
        String params = "userId=" + CommonUtils.getUserId(this)
                + "&foursId=" + CommonUtils.getMerchantId(this)
                + "&app=moto";

        String paramsEnc = Base64Util.encode(params.getBytes());
        String url = customProductInfo.getForwardUrl();
        // A null or empty forward URL opens nothing and shows no message.
        if (!TextUtils.isEmpty(url)) {
            // The separator depends on whether a query already exists: "page?x=1" becomes
            // "page?x=1&param=…", while "page" becomes "page?param=…".
            if (url.contains("?")) {
                url = url + "&param=" + paramsEnc;
            } else {
                url = url + "?param=" + paramsEnc;
            }

            // The web view gets the built URL, a title, and share data taken from the same product
            // config, with the share button turned on.
            bundle.putString("url", url);
            bundle.putString("title", customProductInfo.getCustomizeProductName());
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", customProductInfo.getCustomizeProductName());
            bundle.putString("shareContent", customProductInfo.getDescrib());
            bundle.putString("shareUrl", customProductInfo.getShareUrl());

            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
        }
    }

    /**
     * 商品点击
     */
    private void httpRequestGetProductClick(String type) {
        // Reports the tapped product type together with the user id; both callbacks are empty, so
        // the outcome never affects navigation.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", type);

        ProductRecommendTask productRecommendTask = new ProductRecommendTask(this, params);
        productRecommendTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
        productRecommendTask.send();
    }


    @Override
    protected void onDestroy() {
        // Only defers to the base class; this screen adds no teardown of its own.
        super.onDestroy();
    }
}
