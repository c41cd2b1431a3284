/*
 * Shows the payment-success screen for one order. onCreate reads the order id, sets up the title
 * bar and the two models, then queries the order status; the response's promotes JSON is parsed
 * into mData. mData drives the share entry, the tip text and a list of recommended-product rows
 * inflated at run time. Each row image and the share image carry a TiananPayResultProduct as their
 * view tag and share one click listener, which reports the click and then opens a screen chosen by
 * the product's type string. The two bottom buttons go to the main screen or to this order's
 * detail.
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
 * 支付成功页面
 */

public class DriverYwPaySuccessHuaAnActivity extends SwipeBackActivity {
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
     * Order id from the "order_id" intent extra; it is used for the status query and is passed on
     * to the detail screen.
     */
    private String mOrderId;
    private CommPayModel mCommPayModel;
    private NonMotorInsModel mNonMotorInsModel;
    /**
     * Parsed promotion data. It is set before any click listener is attached, and the SHAREFRIENDS
     * branch later reads its share title, content and URL.
     */
    private TiananPayResult mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_pay_success);
        ButterKnife.bind(this);

        // Order matters: the order id and the models must exist before httpRequestGetData() uses
        // them, and initActionBar() needs the bound title bar.
        getIntentDatas();
        initActionBar();
        initView();
        httpRequestGetData();
    }

    //获取传递过来的数据
    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
    }

    //监听title点击事件等
    private void initActionBar() {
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

        //加载失败点击继续请求逻辑
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 重新加载
                // Retries the whole status query; the reload button is reached only after onError
                // has shown the failed state.
                httpRequestGetData();
            }
        });
    }

    //初始化对象
    private void initView() {
        // mActivity is used here and in the click handlers as the context for models and
        // navigation; it is not declared in this class.
        mCommPayModel = new CommPayModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    //根据订单ID查询支付结果及推荐产品
    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mCommPayModel.queryNonMotorOrderStatus(mOrderId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                // The loading state ends as success even when o is null, in which case nothing is
                // rendered.
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                if (o != null) {
                    NetWorkResultBean dataBean = (NetWorkResultBean) o;
                    try {
                        //解析推荐信息
                        mData = JSON.parseObject(dataBean.getPromotes(), TiananPayResult.class);
                    } catch (Exception e) {
                        // Invalid promotes JSON falls back to an empty result, so the page still
                        // renders its share entry and tip area instead of staying blank.
                        mData = new TiananPayResult();
                    }

                    // JSON.parseObject can also return null (for example for a null or empty
                    // promotes string), which gets the same empty-result fallback.
                    if (mData == null) {
                        mData = new TiananPayResult();
                    }
                    initViewData(mData);
                }
            }

            @Override
            public void onError(String errorMessage) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMessage);
            }
        });
    }

    //显示分享入口、提示及推荐产品
    private void initViewData(TiananPayResult result) {

        //无商户时显示分享入口
        if (CommonUtils.getMerchantId(this) == -1) {
            mLinShareContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(result.getShareTagImg())){
                ImageUtils.displayHDImage(result.getShareTagImg(), mIvShareImg);
            }
            TiananPayResultProduct product = new TiananPayResultProduct();
            product.setType("SHAREFRIENDS");
            mIvShareImg.setTag(product);
            mIvShareImg.setOnClickListener(mOnClickListener);
        } else {
            mLinShareContainer.setVisibility(View.GONE);
        }

        //推荐产品列表
        mLinTipContainer.setVisibility(View.VISIBLE);
        mTvTip.setText(result.getTips());
        if (result.getPromotedProducts() != null) {
            for (int i = 0; i < result.getPromotedProducts().size(); i++) {
                // Each product gets its own inflated row, added to the container before being
                // bound. The product object is stored as the image tag so the click listener can
                // read its type and name.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_pay_sucess_product, null);
                mLinProductContainer.addView(view);
                ViewHolder holder = new ViewHolder(view);
                holder.mIvProduct.setTag(result.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(result.getPromotedProducts().get(i).getTagImg(), holder.mIvProduct);
                holder.mIvProduct.setOnClickListener(mOnClickListener);

                //将最后一排分割线去掉
                if (i == result.getPromotedProducts().size() - 1) {
                    holder.mVLine.setVisibility(View.GONE);
                }
            }
        }
    }

    //推荐产品的点击事件
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every view using this listener must carry a TiananPayResultProduct tag, as set in
            // initViewData.
            TiananPayResultProduct product = (TiananPayResultProduct) v.getTag();
            String type = product.getType();
            // The click is reported before navigation for every type, including unknown ones and
            // SHAREFRIENDS. An unmatched type falls through every branch and only gets counted.
            httpRequestGetProductClick(type);
            //定制产品列表
            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity, -1);

                //年度产品
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);

                //摩友380
            } else if (type.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(mActivity, 0);

                //驾驶证无忧
            } else if (type.equals("DRIVINGLIC")) {
                DriverLicenseIntroduceActivity.startActivity(mActivity);

                //骑行意外险
            } else if (type.equals("HUIZEI_RIDE")) {
                //此处需要判断限时骑意险有1个还是若干个，如果有1个，需要直接跳转至详情，如果有多个，需要跳转至限时骑意险列表
                showDialog();
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String errorMessage) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, errorMessage);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> list) {
                        // Exactly one product loads its detail and opens the web view directly.
                        // Zero or several products both open the list screen, titled with the
                        // clicked product's name.
                        if (list.size() == 1) {
                            mNonMotorInsModel.getProductDetail(list.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onError(String errorMessage) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, errorMessage);
                                }

                                @Override
                                public void onSuccess(NonMotorInsDetailItem item) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity, item);
                                }
                            });
                        } else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(mActivity, product.getName());
                        }
                    }
                });

                //延保险
            } else if (type.equals("EXTENSION_INSURANCE")) {
                ExtendInsIntroActivity.startActivity(mActivity, 0, product.getName());

                //交强险快速报价
            } else if (type.equals("JQAndYW_PLAN")) {
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);

                //BKDQ产品介绍
            } else if (type.equals("DQBK")) {
                BKDQIntroduceActivity.startActivity(mActivity);

                //商业险
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")) {
                goBaseInfo(product);

                //轮胎保险
            } else if (type.equals("TYRE_INSURANCE")) {
                TyreInsIntroduceActivity.startActivity(mActivity);

                //电动车保险
            } else if (type.equals("ELECINSURANCE")) {
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);

                //年检
            } else if (type.equals("ANNUALCHECK")) {
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);

                //摩友互助
            } else if (type.equals("HELPEACHOTH")) {
                toMyhz();

                //摩托车租赁
            } else if (type.equals("MOTORECENT")) {
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);

                //分享好友
            } else if (type.equals("SHAREFRIENDS")) {
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(),mData.getShareContent(), mData.getShareUrl());

                //医生咨询
            } else if (type.equals("MOTODOCT")) {
                ActivityUtil.next(mActivity, DoctorListActivity.class);

                //摩托咖啡
            } else if (type.equals("MOTO_COFFEE")) {
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);

                //摩托车洗车
            } else if (type.equals("MOTO_WASH")) {
                ActivityUtil.next(mActivity, WashCarProductActivity.class);

                //摩托车救援
            } else if (type.equals("MOTO_RESCUE")) {
                ActivityUtil.next(mActivity, RescueProductActivity.class);

                //摩托车维修
            } else if (type.equals("MOTO_WX")) {
                // The repair shop list reuses the coffee shop list screen, told which listing to
                // show by the "type" value 21.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);

                //二手车
            } else if (type.equals("MOTO_SECOND")) {
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);

                //事故维修
            } else if (type.equals("MOTO_SGWX")) {
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
                // 驾意华安
            } else if (type.equals("MOTO_SHA")) {
                ActivityUtil.next(mActivity, DriverYwProductHuaAnActivity.class);
                // 电动车火灾险
            } else if (type.equals("MOTO_DYWCD")) {
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    //处理商业险页面跳转的逻辑
    private void goBaseInfo(TiananPayResultProduct product) {
        // Fills a MotoInfo from the saved main-page input and opens the commercial-insurance
        // product screen. The order submit type picks which saved plate and owner name are used.
        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();

        MotoInfo motoInfo = new MotoInfo();
        String orderSubmitType = product.getType().equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(orderSubmitType);
        if (orderSubmitType.equals("_3WHEELS_INSURANCE")) {
            motoInfo.setLicenseplate(mainPageInputInfo.getThreeWheelsLicensePlate());
            motoInfo.setOwnerName(mainPageInputInfo.getThreeWheelsName());
            // Only the three-wheel path sets the moto type id, fixing it to -1.
            motoInfo.setMotoTypeId(-1);
        } else {
            motoInfo.setLicenseplate(mainPageInputInfo.getLicensePlate());
            motoInfo.setOwnerName(mainPageInputInfo.getName());
        }
        BusinessProductActivity.startActivity(mActivity, motoInfo);
    }

    //关闭当前页面
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any other event message is handled only by the superclass.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        // A fast repeated tap is ignored, so a double tap cannot open two screens.
        if (Util.isFastDoubleClick()) {
            return;
        }

        Bundle bundle = new Bundle();
        // The order id bundle is used only by the detail branch; the main-screen branch ignores
        // it.
        bundle.putString("order_id", mOrderId);

        switch (view.getId()) {
            case R.id.m_tv_to_main:
                ActivityUtil.next(this, MainActivity.class);
                break;
            case R.id.m_tv_to_detail:
                ActivityUtil.next(this, DriverYwOrderDetailHuaAnActivity.class, bundle, -1);
                break;
        }
    }

    /**
     * 跳转摩友互助
     */
    private void toMyhz() {
        // Builds the mutual-aid web page URL. The user id, merchant id and the fixed app flag are
        // joined as a query string, Base64-encoded, and appended as one "param" value. With an
        // empty forward URL, nothing opens.
        CustomProductInfo product = PreferenceConfig.getProductMyhz();
        Bundle bundle = new Bundle();
        String param = "userId=" + CommonUtils.getUserId(this) + "&foursId=" + CommonUtils.getMerchantId(this) + "&app=moto";
        param = Base64Util.encode(param.getBytes());
        String url = product.getForwardUrl();
        if (!TextUtils.isEmpty(url)) {
            // "p?a=1" becomes "p?a=1&param=X", while "p" becomes "p?param=X".
            if (url.contains("?")) {
                url += "&param=" + param;
            } else {
                url += "?param=" + param;
            }
            bundle.putString("url", url);
            bundle.putString("title", product.getCustomizeProductName());
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", product.getCustomizeProductName());
            bundle.putString("shareContent", product.getDescrib());
            bundle.putString("shareUrl", product.getShareUrl());
            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
        }
    }

    /**
     * 统计产品点击量
     */
    private void httpRequestGetProductClick(String type) {
        // Click counting is fire-and-forget: both callbacks are empty, so a failed report is
        // neither shown nor retried and does not block the navigation started in the click
        // listener.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", type);
        ProductRecommendTask task = new ProductRecommendTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
        task.send();
    }

    /**
     * Left empty, so the system back key does nothing on this screen; the title bar's left arrow,
     * which calls finish(), is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the views of one inflated product row. The constructor binds them through ButterKnife,
     * so a holder is usable as soon as it is built.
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
