/*
 * Shows the outcome of a paid order. On creation it reads the order id, product id and optional
 * event info from the intent, switches between event and normal layout, then queries the order
 * status. The returned promotions JSON is parsed into a pay result whose tip and promoted products
 * fill the screen, one tappable image per product. Tapping a product reports the click and opens
 * the page matched to its type string. The two bottom buttons go back home or to the event, or
 * open an order detail page chosen by product id. A finish event closes the page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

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
import com.dorsavo.motoins.bean.EventOrderInfo;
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
import com.dorsavo.motoins.module.me.myOrder.MyNonMotorInsDetailActivity;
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
 * desc: 支付成功
 */
public class RideYwPaySuccessActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    @BindView(R.id.m_tv_to_main)
    TextView mTvToMain;
    /**
     * Last parsed pay result. It is set when a status query returns a non-null result bean, and is
     * never null after that. It is read again later for the share title, content and URL when the
     * share product is tapped.
     */
    private TiananPayResult mData;

    /**
     * Order id from the intent. It is sent to the status query and to the detail page; for product
     * id 31 it is also parsed as a long.
     */
    private String mOrderId;
    /**
     * Decides which detail page the detail button opens: 35 (also the default when the intent has
     * no value) or 31. Any other value makes the detail button do nothing.
     */
    private int mProductId;

    /**
     * Non-null only when the intent carries event info. It switches the layout to event mode and
     * makes the main button finish this page instead of opening the home page.
     */
    private EventOrderInfo mEventOrderInfo;
    private NonMotorInsModel mNonMotorInsModel;
    private CommPayModel mCommPayModel;

    @BindView(R.id.m_lin_des_container)
    LinearLayout m_lin_des_container;
    @BindView(R.id.m_lin_btn_container)
    LinearLayout m_lin_btn_container;
    @BindView(R.id.m_lin_product_parent_container)
    LinearLayout m_lin_product_parent_container;

    /**
     * Binding comes first because every later step touches bound views. getIntentDatas must run
     * before initView reads mEventOrderInfo, and initView must create mCommPayModel before
     * httpRequestGetData uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_yw_pay_sucess);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        httpRequestGetData();
    }

    /**
     * Order id and event info stay null when their extras are absent, while product id falls back
     * to 35.
     */
    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
        mProductId = getIntent().getIntExtra("product_id", 35);
        mEventOrderInfo = getIntent().getParcelableExtra("event_info");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("购买成功", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        // The reload action on the loading layout reissues the same status query, so a failed load
        // can be retried from the title bar.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
        mCommPayModel = new CommPayModel(mActivity);

        // In event mode the description and product areas are hidden and the button area is shown.
        // In normal mode only the button text changes and the layout's own visibility is kept.
        if (mEventOrderInfo != null) {
            mTvToMain.setText("返回活动");
            m_lin_des_container.setVisibility(View.GONE);
            m_lin_btn_container.setVisibility(View.VISIBLE);
            m_lin_product_parent_container.setVisibility(View.GONE);
        } else {
            mTvToMain.setText("返回首页");
        }
    }

    /**
     * Shows the loading state, then asks for the order status. On success it hides the loader and
     * renders the result. On error it shows the message in the loading layout, whose reload action
     * calls this method again.
     */
    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mCommPayModel.queryNonMotorOrderStatus(mOrderId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object data) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean resultBean = (NetWorkResultBean) data;
                if (resultBean != null) {
                    // A parse failure and a null parse result both fall back to an empty
                    // TiananPayResult, so initViewData always gets an object. A null result bean
                    // skips rendering but still shows load success.
                    try {
                        mData = JSON.parseObject(resultBean.getPromotes(), TiananPayResult.class);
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
            public void onError(String message) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
    }

    /**
     * Adds one inflated row per promoted product to mLinProductContainer. Each image carries its
     * product as the view tag, so the shared mOnClickListener can tell which product was tapped. A
     * null product list leaves the container unchanged, and rows are appended rather than
     * replacing earlier ones.
     */
    private void initViewData(TiananPayResult data) {
        mTvTip.setText(data.getTips());
        if (data.getPromotedProducts() != null) {
            for (int i = 0; i < data.getPromotedProducts().size(); i++) {
                // Inflating with a null parent means the row root's XML layout parameters are not
                // applied. addView then gives the row the container's default parameters.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_business_pay_sucess_product, null);
                mLinProductContainer.addView(view);
                ViewHolder viewHolder = new ViewHolder(view);
                viewHolder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(), viewHolder.mIvProduct);
                viewHolder.mIvProduct.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Holds the image view of one promoted-product row. Binding happens in the constructor, and
     * the holder is not kept after the loop that creates it.
     */
    static class ViewHolder {
        @BindView(R.id.m_iv_product)
        ImageView mIvProduct;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by every product image. It reads the product from the view tag and sends the click
     * report first, then dispatches on the exact, case-sensitive type string. A type with no
     * matching branch opens nothing but is still reported.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TiananPayResultProduct data = (TiananPayResultProduct) v.getTag();
            String type = data.getType();

            //埋点
            httpRequestGetProductClick(type);

            // Each branch below only starts navigation or a request; none calls finish on this
            // page.
            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity, -1);
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) {
                //代办驾驶证
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("HUIZEI_RIDE")) {
                showDialog();
                // For this type the product list is fetched first. Exactly one item triggers a
                // second request for its detail, which then opens in a web view. Zero or several
                // items open the list page instead. The progress dialog is dismissed on every
                // path, including both error callbacks.
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, message);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> ItemDatas) {
                        if (ItemDatas.size() == 1) {
                            mNonMotorInsModel.getProductDetail(ItemDatas.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onError(String message) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, message);
                                }

                                @Override
                                public void onSuccess(NonMotorInsDetailItem data) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity, data);
                                }
                            });
                        } else {
                            dismissDialog();
                            // data here is still the tapped TiananPayResultProduct, because the
                            // list callback's own parameter is named ItemDatas. So the tapped
                            // product's name is what gets passed.
                            HuizeRideListActivity.startActivity(mActivity, data.getName());
                        }
                    }
                });
            } else if (type.equals("EXTENSION_INSURANCE")) {
                //延长险
                ExtendInsIntroActivity.startActivity(mActivity, 0, data.getName());
            } else if (type.equals("JQAndYW_PLAN")) {
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) {
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")) {
                goBaseInfo(data);
            } else if (type.equals("TYRE_INSURANCE")) {
                //轮胎险
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ELECINSURANCE")) {
                //电动车保险
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")) {
                //年审
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")) {
                toMyhz();
            } else if (type.equals("MOTORECENT")) {
                //摩托租赁
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            } else if (type.equals("SHAREFRIENDS")) {
                //分享好友
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
            } else if (type.equals("MOTODOCT")) {
                //机车医生
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            } else if (type.equals("MOTO_COFFEE")) {
                //摩托咖啡
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);

            } else if (type.equals("MOTO_WASH")) {
                //洗车
                ActivityUtil.next(mActivity, WashCarProductActivity.class);

            } else if (type.equals("MOTO_RESCUE")) {
                //道路救援
                ActivityUtil.next(mActivity, RescueProductActivity.class);

            } else if (type.equals("MOTO_WX")) {
                //维修
                Bundle bundle = new Bundle();
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (type.equals("MOTO_SECOND")) {
                //二手车
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);

            } else if (type.equals("MOTO_SGWX")) {
                //事故维修
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            } else if (type.equals("MOTO_SHA")) {
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);

            } else if (type.equals("MOTO_DYWCD")) {
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);

            }
        }
    };

    /**
     * Builds a MotoInfo from the saved main-page input and opens the business product page. Any
     * type other than ORANGINAL_INSURANCE is handled as the three-wheel case. For example,
     * _3WHEELS_INSURANCE takes the three-wheel plate and name and a moto type id of -1.
     * ORANGINAL_INSURANCE takes the ordinary plate and name and leaves the type id unset.
     */
    private void goBaseInfo(TiananPayResultProduct data) {
        MainPageInputInfo inputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo = new MotoInfo();
        String type = data.getType();
        String orderSubmitType = (type.equals("ORANGINAL_INSURANCE")) ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(orderSubmitType);
        if (orderSubmitType.equals("_3WHEELS_INSURANCE")) {
            //三轮车
            motoInfo.setLicenseplate(inputInfo.getThreeWheelsLicensePlate());
            motoInfo.setOwnerName(inputInfo.getThreeWheelsName());
            motoInfo.setMotoTypeId(-1);
        } else {
            motoInfo.setLicenseplate(inputInfo.getLicensePlate());
            motoInfo.setOwnerName(inputInfo.getName());
        }
        BusinessProductActivity.startActivity(mActivity, motoInfo);
    }

    /**
     * Both buttons are ignored during a fast repeated click. This check runs in addition to the
     * debouncing listener attached by the binding.
     */
    @OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_to_main:
                // In event mode this returns to the previous page by finishing. Otherwise it opens
                // MainActivity.
                if (mEventOrderInfo != null) {
                    finish();
                } else {
                    ActivityUtil.next(this, MainActivity.class);
                }
                break;
            case R.id.m_tv_to_detail:
                // Only product ids 35 and 31 lead anywhere. 35 passes the order id as a string in
                // a bundle, while 31 parses it to a long first.
                if (35 == mProductId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", mOrderId);
                    ActivityUtil.next(mActivity, RideYwOrderDetailNowActivity.class, bundle, -1, true);
                } else if (31 == mProductId) {
                    MyNonMotorInsDetailActivity.startActivity(mActivity, Long.parseLong(mOrderId));
                }
                break;
        }
    }

    /**
     * The base class handles the event first. Then any event whose message is event_bus_finish
     * closes this page.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Opens the stored product's forward URL in the in-app browser with an encoded param appended,
     * plus title and share details from the same product info. If the stored URL is empty, nothing
     * opens.
     */
    private void toMyhz() {
        CustomProductInfo productInfo = PreferenceConfig.getProductMyhz();
        Bundle bundle = new Bundle();
        String userId = String.valueOf(CommonUtils.getUserId(this));
        String merchantId = String.valueOf(CommonUtils.getMerchantId(this));
        String plainParam = "userId=" + userId + "&foursId=" + merchantId + "&app=moto";
        // The whole plain query string becomes one Base64 value, so user id, merchant id and app
        // travel inside the single param parameter.
        String param = Base64Util.encode(plainParam.getBytes());
        String url = productInfo.getForwardUrl();
        if (!TextUtils.isEmpty(url)) {
            // The separator depends on whether a query already exists: "page" becomes
            // "page?param=…", and "page?x=1" becomes "page?x=1&param=…".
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
     * Reports which promoted product type was tapped, together with the user id. Both callbacks
     * are empty, so the result never affects navigation.
     */
    private void httpRequestGetProductClick(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", type);

        ProductRecommendTask task = new ProductRecommendTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
            }

            @Override
            public void onSuccess(String t) {
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
