/*
 * Shows the result page after an order is paid. It reads the order id from the launching intent,
 * asks the server for that order's status, and turns the "promotes" part of the reply into a tip
 * text and a column of promoted-product images. Tapping an image reports the product type to a
 * recommendation endpoint and then opens the screen that matches that type; some types need more
 * network calls first. onCreate fixes the order of setup: views are bound, the id is read and the
 * models are built before the first request runs. The back key does nothing, so the page is left
 * through the title bar or the two bottom buttons.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.content.Intent;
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

public class ElectricFirePaySuccessActivity extends SwipeBackActivity
{
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;// 引流产品
    @BindView(R.id.m_lin_share_container)
    LinearLayout mLinShareContainer;
    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;
    @BindView(R.id.m_iv_share_img)
    ImageView mIvShareImg;// 分享按钮

    /**
     * Read once in getIntentDatas. It keys both the status request and the order-detail button,
     * and it is null when the intent has no "order_id" extra.
     */
    private String mOrderId;
    private CommPayModel mCommPayModel;
    private NonMotorInsModel mNonMotorInsModel;
    /**
     * Last parsed promotion data. It is never null once a successful reply has been handled, and
     * the share branch of the click listener reads it again.
     */
    private TiananPayResult mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_pay_success);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        // Runs last because it needs mOrderId from getIntentDatas and mCommPayModel from initView.
        // Calling it earlier would send a null id or fail on the null model.
        httpRequestGetData();
    }

    private void getIntentDatas() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("order_id");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("支付成功", R.drawable.arrow_left, -1,
                "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Finishing through the left title-bar button is one of the few ways out, since
                // onBackPressed is empty.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The reload control of the loading layout repeats the same status request, which is how
        // the user retries after onError has shown a failure.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mCommPayModel = new CommPayModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mCommPayModel.queryNonMotorOrderStatus(mOrderId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // The loading state ends as soon as any reply arrives. If the bean itself is null,
                // nothing else happens and the page stays without tip or products.
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean netWorkResultBean = (NetWorkResultBean) object;
                if (netWorkResultBean != null) {
                    // Malformed JSON in the promotes string is replaced by an empty
                    // TiananPayResult, and so is a null result, so initViewData always gets an
                    // object to read.
                    try {
                        // promotes
                        mData = JSON.parseObject(netWorkResultBean.getPromotes(), TiananPayResult.class);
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
            public void onError(String msg) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
    }

    /**
     * Fills the page from one parsed result. The share block is hidden, the tip block is shown,
     * and one row per promoted product is appended to mLinProductContainer.
     */
    private void initViewData(TiananPayResult data) {
        mLinShareContainer.setVisibility(View.GONE);
        mLinTipContainer.setVisibility(View.VISIBLE);
        mTvTip.setText(data.getTips());
        // With no product list the page shows only the tip.
        if (data.getPromotedProducts() != null) {
            for (int i = 0; i < data.getPromotedProducts().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_pay_sucess_product, null);
                mLinProductContainer.addView(view);
                ViewHolder viewHolder = new ViewHolder(view);
                // The product object is stored as the image's tag. mOnClickListener reads it back
                // from the clicked view, which is how a tap knows which product it hit.
                viewHolder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(),
                        viewHolder.mIvProduct);
                viewHolder.mIvProduct.setOnClickListener(mOnClickListener);
                // Only the last row loses its divider. For example, with three products rows 0 and
                // 1 keep the line and row 2 hides it.
                if (i == (data.getPromotedProducts().size() - 1)) {
                    viewHolder.mVLine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shared by every product image. Each click is first reported through
     * httpRequestGetProductClick and then dispatched on the product type string; a type matching
     * none of the branches is only reported.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TiananPayResultProduct data = (TiananPayResultProduct) v.getTag();
            String type = data.getType();
            httpRequestGetProductClick(type);
            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity,
                        -1);
            } else if (type.equals("AU")) {
                // 年度试驾险
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("BK380")) {
                // 购车380险
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) {
                // 行驶证驾驶证
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("HUIZEI_RIDE")) {
                // A progress dialog covers the lookup below, and each of the callbacks that end
                // the lookup dismisses it before showing a toast or opening a screen.
                showDialog();
                mNonMotorInsModel.getNonProductList(String.valueOf(-1), 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> list) {
                        // Exactly one product skips the list: its id is used to fetch the detail,
                        // which the web view screen then opens. Zero or several products open the
                        // list screen, titled with the promoted product's name.
                        if (list.size() == 1) {
                            mNonMotorInsModel.getProductDetail(list.get(0).getProduct_id(),
                                    new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                        @Override
                                        public void onError(String msg) {
                                            dismissDialog();
                                            ToastUtil.showToastShort(mActivity, msg);
                                        }

                                        @Override
                                        public void onSuccess(NonMotorInsDetailItem product_info) {
                                            dismissDialog();
                                            HuizeRiderWebViewActivity.startActivity(mActivity,
                                                    product_info);
                                        }
                                    });
                        } else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(mActivity, data.getName());
                        }
                    }
                });
            } else if (type.equals("EXTENSION_INSURANCE")) {
                // 交强险延期险
                ExtendInsIntroActivity.startActivity(mActivity, 0, data.getName());
            } else if (type.equals("JQAndYW_PLAN")) {
                // 极速核价
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) {
                // 挂到期不亏
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")) {
                // 交强险 三轮车
                goBaseInfo(data);
            } else if (type.equals("TYRE_INSURANCE")) {
                // 轮胎险
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ELECINSURANCE")) {
                // 电动车
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")) {
                // 上门车检
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")) {
                // 用户互助
                toMyhz();
            } else if (type.equals("MOTORECENT")) {
                // 摩托车租赁
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            } else if (type.equals("SHAREFRIENDS")) {
                // 分享好友
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(),
                        mData.getShareContent(), mData.getShareUrl());
            } else if (type.equals("MOTODOCT")) {
                // 摩托医
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            } else if (type.equals("MOTO_COFFEE")) {
                // 摩托咖啡
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
            } else if (type.equals("MOTO_WASH")) {
                // 洗摩托
                ActivityUtil.next(mActivity, WashCarProductActivity.class);
            } else if (type.equals("MOTO_RESCUE")) {
                // 摩托车救援
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            } else if (type.equals("MOTO_WX")) {
                // 摩托车维修
                Bundle bundle = new Bundle();
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (type.equals("MOTO_SECOND")) {
                // 二手车
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            } else if (type.equals("MOTO_SGWX")) {
                // 事故车维修
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            } else if (type.equals("MOTO_SHA")) {
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
            } else if (type.equals("MOTO_DYWCD")) {
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    /**
     * 将需要填写的信息传出去
     */
    private void goBaseInfo(TiananPayResultProduct product) {
        // The saved home-page input supplies the plate and the owner name, so what was typed there
        // decides the MotoInfo handed to BusinessProductActivity.
        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo = new MotoInfo();
        String orderSubmitType = "ORANGINAL_INSURANCE";
        // Any type other than ORANGINAL_INSURANCE is treated as three-wheel. The click listener
        // only calls this method with those two types.
        if (!product.getType().equals("ORANGINAL_INSURANCE")) {
            orderSubmitType = "_3WHEELS_INSURANCE";
        }
        motoInfo.setOrderSubmitType(orderSubmitType);
        // The three-wheel case reads the separate three-wheel plate and name and sets motoTypeId
        // to -1. The other case reads the main plate and name and leaves motoTypeId unset.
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

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Another screen can close this one by posting a MessageEvent with the message
        // "event_bus_finish". Any other message is left to the superclass handling above.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        // Taps that arrive too close together are dropped, on top of the debouncing in the binding
        // class.
        if (Util.isFastDoubleClick()) {
            return;
        }
        // The bundle with the order id is built for both buttons, but only the order-detail branch
        // passes it on.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        switch (view.getId()) {
            case R.id.m_tv_to_main:
                // 返回首页
                ActivityUtil.next(this, MainActivity.class);
                break;
            case R.id.m_tv_to_detail:
                // 查看订单
                ActivityUtil.next(this, ElectricFireOrderDetailActivity.class,
                        bundle, -1);
                break;
        }
    }

    /**
     * 跳转互助
     */
    private void toMyhz() {
        CustomProductInfo customProductInfo = PreferenceConfig.getProductMyhz();
        Bundle b = new Bundle();
        StringBuilder sb = new StringBuilder();
        sb.append("userId=");
        sb.append(CommonUtils.getUserId(this));
        sb.append("&foursId=");
        sb.append(CommonUtils.getMerchantId(this));
        sb.append("&app=moto");
        // The query string is turned into bytes with the platform default charset and passed
        // through Base64Util.encode, so the page receives one param value.
        byte[] bytes = sb.toString().getBytes();
        String base64Param = Base64Util.encode(bytes);
        String webUrl = customProductInfo.getForwardUrl();
        // Without a forward URL the method returns and no screen opens; the parameter built above
        // is then discarded.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        // The parameter is joined with "&" when the URL already has a query, for example "a/b?x=1"
        // becomes "a/b?x=1&param=<base64>". Otherwise it is joined with "?", for example "a/b"
        // becomes "a/b?param=<base64>".
        if (webUrl.contains("?")) {
            webUrl = webUrl + "&param=" + base64Param;
        } else {
            webUrl = webUrl + "?param=" + base64Param;
        }
        // The browser screen gets the URL, a title and share fields from the same saved product,
        // with its share button switched on.
        b.putString("url", webUrl);
        b.putString("title", customProductInfo.getCustomizeProductName());
        b.putBoolean("isShowShareButton", true);
        b.putString("shareTitle", customProductInfo.getCustomizeProductName());
        b.putString("shareContent", customProductInfo.getDescrib());
        b.putString("shareUrl", customProductInfo.getShareUrl());
        ActivityUtil.next(mActivity, BrowserWebViewActivity.class, b, -1);
    }

    /**
     * 推广接口
     */
    private void httpRequestGetProductClick(String type) {
        // Reports which promoted type was tapped, keyed by the current user id.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", type);
        ProductRecommendTask productRecommendTask = new ProductRecommendTask(this, params);
        // Both callbacks are empty, so the result is ignored and a failed report does not stop the
        // navigation that follows in the click listener.
        productRecommendTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String content) {

            }

            @Override
            public void onFailure(int errorType, String errorMsg) {

            }
        });
        productRecommendTask.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty so the back key does not close the page. The user leaves through the title bar
     * button or the two bottom buttons.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Holds the image and divider of one promoted-product row. ButterKnife binds them through the
     * generated ElectricFirePaySuccessActivity$ViewHolder_ViewBinding.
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
