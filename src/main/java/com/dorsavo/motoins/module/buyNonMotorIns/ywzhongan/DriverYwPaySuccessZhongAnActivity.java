/*
 * Shows the screen after an order is paid, using the order id from the launching intent. It
 * queries the order status, parses the returned promotion text into a TiananPayResult, and from
 * that builds a share banner for non-merchant users, a tip line and one tappable image row per
 * promoted product. Every tappable image carries its product object as its view tag, and one
 * shared click listener reads the tag's type, reports the click and opens the matching screen.
 * onCreate must bind views, read the intent and create the models before the first request,
 * because the request uses mOrderId and mCommPayModel. mData is written by the status query and
 * later read when the share image is tapped.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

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
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.model.NonMotorInsModel;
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
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnActivity;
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
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *非车险 行驶意外险 中安保险， 支付成功后跳转的页面
 */

public class DriverYwPaySuccessZhongAnActivity extends SwipeBackActivity {

    /**
     * These fields are filled by the companion _ViewBinding class, which assigns them directly, so
     * they must not become private.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;
    @BindView(R.id.m_iv_share_img)
    ImageView mIvShareImg;
    @BindView(R.id.m_lin_share_container)
    LinearLayout mLinShareContainer;

    /**
     * Taken from the "order_id" extra and null if the caller did not supply it; it is sent to the
     * status query and passed on to the order detail screen.
     */
    private String mOrderId;
    private CommPayModel mCommPayModel;

    /**
     * Set only in the status query callback and never left null after a response arrives; the
     * share click reads its share title, content and URL.
     */
    private TiananPayResult mData;

    private NonMotorInsModel mNonMotorInsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_pay_success);
        // Binding has to follow setContentView, because it looks the views up in the window that
        // the layout has just filled.
        ButterKnife.bind(this);

        getIntentDatas();
        initActionBar();
        initView();
        // Runs last so the title bar's loading layout and both models already exist when the query
        // starts.
        httpRequestGetData();
    }

    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("支付成功", R.drawable.arrow_left, -1, "", "");

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // Closing with the left arrow is the only exit on this screen, because
                // onBackPressed is overridden to do nothing.
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        // A failed load can be retried from the loading layout, which reruns the whole status
        // query.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mCommPayModel = new CommPayModel(mActivity);

        // Both models need the activity context, and each is created once here before any request
        // or click can use it.
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    /**
     * 获取数据
     */
    private void httpRequestGetData() {

        mTitleBar.getDataLoadingLayout().showDataLoading();

        // Loading is shown first, and each callback then switches the loading layout to success or
        // failure.
        mCommPayModel.queryNonMotorOrderStatus(mOrderId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // Success is shown before parsing, so a null bean hides the loader but leaves the
                // page content unfilled.
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();

                NetWorkResultBean bean = (NetWorkResultBean) object;
                if (bean != null) {
                    try {
                        // A null parse result or any parse exception falls back to an empty
                        // TiananPayResult, so initViewData always receives a non-null object.
                        mData = JSON.parseObject(bean.getPromotes(), TiananPayResult.class);
                        if (mData == null) {
                            mData = new TiananPayResult();
                        }
                    } catch (Exception e) {
                        mData = new TiananPayResult();
                    }

                    initViewData(mData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
    }

    /**
     * Fills the page from one result: the share banner, the tip and then the promoted product
     * rows, each added to mLinProductContainer in list order.
     */
    private void initViewData(TiananPayResult result) {

        //非商户用户显示分享图
        if (CommonUtils.getMerchantId(this) == -1) {
            mLinShareContainer.setVisibility(View.VISIBLE);
            // The banner stays visible even without an image URL; only the image load is skipped.
            if (!TextUtils.isEmpty(result.getShareTagImg())) {
                ImageUtils.displayHDImage(result.getShareTagImg(), mIvShareImg);
            }
            // A made-up product with type "SHAREFRIENDS" lets the share image reuse the product
            // click listener, which routes that type to the share dialog.
            TiananPayResultProduct product = new TiananPayResultProduct();
            product.setType("SHAREFRIENDS");
            mIvShareImg.setTag(product);
            mIvShareImg.setOnClickListener(mOnClickListener);
        } else {
            mLinShareContainer.setVisibility(View.GONE);
        }


        //提示
        mLinTipContainer.setVisibility(View.VISIBLE);
        // A null tip shows as empty text, because TextView treats null as an empty string.
        mTvTip.setText(result.getTips());

        //推荐的服务列表
        if (result.getPromotedProducts() != null) {
            for (int i = 0; i < result.getPromotedProducts().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_pay_sucess_product, null);
                mLinProductContainer.addView(view);

                ViewHolder holder = new ViewHolder(view);

                // The tag is what the shared click listener casts back to a product, so every row
                // image must be tagged before its listener is set.
                holder.mIvProduct.setTag(result.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(result.getPromotedProducts().get(i).getTagImg(), holder.mIvProduct);
                holder.mIvProduct.setOnClickListener(mOnClickListener);

                // Only the last row hides its divider; with three products, the row at i == 2 has
                // its line set to GONE.
                if (i == result.getPromotedProducts().size() - 1) {
                    holder.mVLine.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Dispatches on the exact type string of the tapped product, and every branch opens a
     * different screen. A type that matches no branch is still reported to the server, but nothing
     * opens.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            TiananPayResultProduct product = (TiananPayResultProduct) v.getTag();
            String type = product.getType();

            //做个统计
            httpRequestGetProductClick(type);

            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity, -1);
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) { //e保驾
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("HUIZEI_RIDE")) { //赛事骑手险
                // The progress dialog is dismissed on every path below: on either error, after the
                // detail fetch succeeds, or before the list screen opens.
                showDialog();
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String message) {
                        dismissDialog();

                        ToastUtil.showToastShort(mActivity, message);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> nonMotorInsItemList) {
                        // Exactly one product opens that product's detail page in the web view; an
                        // empty list or more than one product opens the list screen instead.
                        if (nonMotorInsItemList.size() == 1) {
                            //直接进入详情
                            mNonMotorInsModel.getProductDetail(nonMotorInsItemList.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onError(String message) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, message);
                                }

                                @Override
                                public void onSuccess(NonMotorInsDetailItem nonMotorInsDetailItem) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity, nonMotorInsDetailItem);
                                }
                            });
                        } else {
                            dismissDialog();

                            //跳转到产品列表
                            HuizeRideListActivity.startActivity(mActivity, product.getName());
                        }
                    }


                });

            } else if (type.equals("EXTENSION_INSURANCE")) {//骑客保
                ExtendInsIntroActivity.startActivity(mActivity, 0, product.getName());
            } else if (type.equals("JQAndYW_PLAN")) {
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) {
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")) {
                // Both types share goBaseInfo, which decides the order submit type from the
                // product type.
                goBaseInfo(product);
            } else if (type.equals("TYRE_INSURANCE")) {             //轮胎险
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ELECINSURANCE")) {                  //电动车保险
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")) {                    //车检预约
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")) {                    //我帮1友
                toMyhz();
            } else if (type.equals("MOTORECENT")) {                     //摩车租赁
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            } else if (type.equals("SHAREFRIENDS")) {                   //分享给朋友
                // Uses the share fields from mData; the share image only gets this listener after
                // initViewData has run with a non-null mData.
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
            } else if (type.equals("MOTODOCT")) { //摩医护
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            } else if (type.equals("MOTO_COFFEE")) { //咖牛洗车
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
            } else if (type.equals("MOTO_WASH")) { //E洗车
                ActivityUtil.next(mActivity, WashCarProductActivity.class);
            } else if (type.equals("MOTO_RESCUE")) { //摩托专享道路救援
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            } else if (type.equals("MOTO_WX")) { //摩托维修服务
                Bundle bundle = new Bundle();
                bundle.putInt("type", 21);
                // The product item itself is not passed here; only the fixed "type" value of 21
                // goes to the shop list in the bundle.
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (type.equals("MOTO_SECOND")) { //二手摩托车
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            } else if (type.equals("MOTO_SGWX")) { //事故车维修
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            } else if (type.equals("MOTO_SHA")) { //事故险活动
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
            }else if(type.equals("MOTO_DYWCD")){//电动车落水自燃险
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    /**
     * Builds a MotoInfo from the saved main-page input and opens the business product screen with
     * it. Any product type other than "ORANGINAL_INSURANCE" becomes "_3WHEELS_INSURANCE", which
     * then takes the three-wheel plate and owner name and a moto type id of -1.
     */
    private void goBaseInfo(TiananPayResultProduct product) {

        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo = new MotoInfo();

        String type = product.getType();

        String orderSubmitType = type;
        if (!type.equals("ORANGINAL_INSURANCE")) {
            orderSubmitType = "_3WHEELS_INSURANCE";
        }

        motoInfo.setOrderSubmitType(orderSubmitType);
        if (orderSubmitType.equals("_3WHEELS_INSURANCE")) {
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
     * Closes this page when a MessageEvent with the message "event_bus_finish" is delivered on the
     * main thread.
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
        // Repeated fast taps are dropped here, in addition to the debouncing listener that the
        // binding class installs.
        if (Util.isFastDoubleClick()) {
            return;
        }

        // The bundle is built for both buttons, but only the detail branch passes it on.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);

        switch (view.getId()) {
            case R.id.m_tv_to_main://前往首页
                ActivityUtil.next(this, MainActivity.class);
                break;
            case R.id.m_tv_to_detail://前往详情
                // The order detail page is opened with the same order id that was used for the
                // status query.
                ActivityUtil.next(this, DriverYwOrderDetailHuaAnActivity.class, bundle, -1);
                break;
        }
    }

    //禁止返回键
    @Override
    public void onBackPressed() {

    }

    /**
     * Holds the views of one inflated product row. Its fields are set by the companion
     * $ViewHolder_ViewBinding class when the holder is bound.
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

    /**
     * 前往我帮1友
     */
    private void toMyhz() {
        // The link data comes from stored preferences; the page only opens when it has a non-empty
        // forward URL.
        CustomProductInfo info = PreferenceConfig.getProductMyhz();

        Bundle bundle = new Bundle();
        // The query string carries the user id, the merchant id (which is -1 for a user with no
        // merchant) and the app tag, and is Base64-encoded as a whole before it is appended.
        String param = "userId=" + CommonUtils.getUserId(this) + "&foursId=" + CommonUtils.getMerchantId(this) + "&app=moto";
        param = Base64Util.encode(param.getBytes());

        String url = info.getForwardUrl();
        if (!TextUtils.isEmpty(url)) {
            // The param is joined with & when the URL already has a query, otherwise with ?. For
            // example, ".../page?a=1" becomes ".../page?a=1&param=<encoded>".
            if (url.contains("?")) {
                url += "&param=" + param;
            } else {
                url += "?param=" + param;
            }

            // These bundle keys set the URL, the title and the share data of the browser page,
            // with the share button turned on.
            bundle.putString("url", url);
            bundle.putString("title", info.getCustomizeProductName());
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", info.getCustomizeProductName());
            bundle.putString("shareContent", info.getDescrib());
            bundle.putString("shareUrl", info.getShareUrl());

            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
        }
    }


    /**
     * Reports which promoted product type the user tapped, together with the user id. Both
     * callbacks are empty, so success and failure are silently ignored.
     */
    private void httpRequestGetProductClick(String type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", type);
        ProductRecommendTask task = new ProductRecommendTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String content) {
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
