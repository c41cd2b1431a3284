/*
 * Shows the result page for one paid order. onCreate reads the order id, queries the order status,
 * parses the response into a TiananPayResult and fills the page from it. The share banner appears
 * only when the stored merchant id is -1. The page shows either policy numbers or a tip, and adds
 * one tappable image per promoted product. It can also open a follow dialog and fetch a red
 * envelope amount. Each image carries a TiananPayResultProduct tag whose type string picks the
 * destination in one shared listener, and that listener reports the type before navigating. mData
 * is set by the status query and read later by every share action, so those actions rely on a
 * successful query.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.bean.RedMoney;
import com.dorsavo.motoins.bean.TiananPayResult;
import com.dorsavo.motoins.bean.TiananPayResultProduct;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ProductRecommendTask;
import com.dorsavo.motoins.http.task.RedEnvelopesMoneyTask;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.MyOrderModel;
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
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwProductZhongAnActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.AnnualTrailProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.Custom380ProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductListActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsIntroActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideListActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRiderWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.RedRnvelopesOpenDialog;
import com.dorsavo.motoins.widget.dialog.WxGzDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为车商支付成功页（线上支付用）
 */
public class BusinessPaySuccessOnLineActivity extends SwipeBackActivity {
    /**
     * Also hosts the loading layout, whose reload button reruns the whole status query.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Shown only when the result has a non-empty jq number; otherwise mLinTipContainer is shown in
     * its place.
     */
    @BindView(R.id.m_lin_policy_container)
    LinearLayout mLinPolicyContainer;
    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;
    @BindView(R.id.m_tv_jq_no)
    TextView mTvJqNo;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_yw_no_container)
    LinearLayout mLinYwNoContainer;
    @BindView(R.id.m_tv_yw_no)
    TextView mTvYwNo;
    /**
     * Visible only when the stored merchant id is -1; clicking it reports "shareType" and opens
     * the share dialog.
     */
    @BindView(R.id.m_lin_share_container)
    LinearLayout mLinShareContainer;
    @BindView(R.id.m_iv_share_img)
    ImageView mIvShareImg;
    /**
     * Rows are only appended here, so each successful query adds one row per promoted product.
     */
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    @BindView(R.id.m_tv_end_time)
    TextView mTvEndTime;
    /**
     * Read from the "order_id" extra and sent with the status, red envelope and order detail
     * requests.
     */
    private String mOrderId;

    private boolean mIsJQBK = true;

    private PayModel mPayModel;
    /**
     * Holds the parsed status result. It is null until a query succeeds, and the share dialog and
     * follow-dialog link read it when clicked.
     */
    private TiananPayResult mData;
    private MyOrderModel mMyOrderModel;
    private CustomProductModel mCustomProductModel;
    private NonMotorInsModel mNonMotorInsModel;

    /**
     * Both dialogs are created on first use, reused afterwards, and dismissed and released in
     * onDestroy.
     */
    private WxGzDialog mWxGzDialog;
    private RedRnvelopesOpenDialog mRedRnvelopesOpenDialog;

    /**
     * The order of these steps matters: views must be bound before the title bar is set up, and
     * both the order id and the models must exist before the query runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pay_sucess);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        httpRequestGetData();
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("提交成功", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Reload shows the loading state again and repeats the same status query for mOrderId.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mPayModel = new PayModel(mActivity);
        mMyOrderModel = new MyOrderModel(mActivity);
        mCustomProductModel = new CustomProductModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    /**
     * Asks PayModel for this order's status, with 0 as the second argument. Success hides the
     * loading state before parsing. A null response leaves the page unfilled, and an error shows
     * the failure message in the loading layout.
     */
    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mPayModel.queryMotoOrderStatus(mOrderId, 0, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean netWorkResult = (NetWorkResultBean) o;
                if (netWorkResult != null) {
                    try {
                        // The data object is serialized to JSON and parsed back so that its fields
                        // map onto TiananPayResult, whatever type the response holds.
                        mData = JSON.parseObject(JSON.toJSONString(netWorkResult.getData()), TiananPayResult.class);
                    } catch (Exception e) {
                        // On a parse failure an empty result is used, so the page still renders;
                        // an empty jq number then selects the tip layout.
                        mData = new TiananPayResult();
                    }
                    initViewData(mData);
                }
            }

            @Override
            public void onError(String error) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(error);
            }
        });
    }

    /**
     * Fills the page from one status result in independent steps: share banner, policy numbers or
     * tip, promoted product rows, then the optional follow dialog and red envelope request.
     */
    private void initViewData(TiananPayResult data) {
        // A merchant id of -1 shows the share banner. Its image gets a new product tagged
        // SHAREFRIENDS, so the shared listener routes it the same way it routes a promoted
        // product.
        if (CommonUtils.getMerchantId(this) == -1) {
            mLinShareContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getShareTagImg())) {
                ImageUtils.displayHDImage(data.getShareTagImg(), mIvShareImg);
            }
            TiananPayResultProduct product = new TiananPayResultProduct();
            product.setType("SHAREFRIENDS");
            mIvShareImg.setTag(product);
            mIvShareImg.setOnClickListener(mOnClickListener);
        } else {
            mLinShareContainer.setVisibility(View.GONE);
        }

        // A non-empty jq number picks the policy layout, and the yw row appears only inside it and
        // only when its own number is non-empty. For example, jq "A1" with an empty yw number
        // shows the policy container, hides the yw row and hides the tip.
        if (!TextUtils.isEmpty(data.getJqAppno())) {
            mLinPolicyContainer.setVisibility(View.VISIBLE);
            mLinTipContainer.setVisibility(View.GONE);
            mTvJqNo.setText(data.getJqAppno());
            mTvYwNo.setText(data.getYwAppno());
            if (!TextUtils.isEmpty(data.getYwAppno())) {
                mLinYwNoContainer.setVisibility(View.VISIBLE);
            } else {
                mLinYwNoContainer.setVisibility(View.GONE);
            }
        } else {
            mLinPolicyContainer.setVisibility(View.GONE);
            mLinTipContainer.setVisibility(View.VISIBLE);
            mTvTip.setText(data.getTips());

        }

        // A null list adds no rows. Each row's image stores its product as the tag that
        // mOnClickListener reads the type from.
        if (data.getPromotedProducts() != null) {
            for (int i = 0; i < data.getPromotedProducts().size(); i++) {
                // The row is inflated without a parent and then appended to the product container.
                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_business_pay_sucess_product, null);
                mLinProductContainer.addView(contentView);
                ViewHolder viewHolder = new ViewHolder(contentView);
                viewHolder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(), viewHolder.mIvProduct);
                viewHolder.mIvProduct.setOnClickListener(mOnClickListener);
            }
        }

        // Both follow-ups can happen for one result: the follow dialog is shown first, then the
        // red envelope request starts and opens its own dialog on success.
        if (data.isHasWinTips()) {
            onShowGzDialog();
        }

        if (data.isHasRedpacket()) {
            httpRequestGetRedRnvelopesMoney();
        }
    }

    /**
     * Sends the user id, the order id and type "1". The progress dialog closes on either outcome,
     * and only success opens the envelope dialog with the returned amount.
     */
    private void httpRequestGetRedRnvelopesMoney() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("orderId", mOrderId);
        paramsMap.put("type", "1");
        RedEnvelopesMoneyTask task = new RedEnvelopesMoneyTask(this, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<RedMoney>() {
            @Override
            public void onSuccess(RedMoney data) {
                dismissDialog();
                showDialogRedOpen(data.getMoney());
            }

            @Override
            public void onFailure(int statusCode, String info) {
                dismissDialog();
            }
        });
        task.send();
    }

    private void showDialogRedOpen(String money) {
        // The dialog and its share listener are built once, and later calls only update the amount
        // and show it again. The listener reads mData at click time, so it always uses the latest
        // result.
        if (mRedRnvelopesOpenDialog == null) {
            mRedRnvelopesOpenDialog = new RedRnvelopesOpenDialog(mActivity);
            mRedRnvelopesOpenDialog.setShareOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
                }
            });
        }
        mRedRnvelopesOpenDialog.setMoney(money);
        mRedRnvelopesOpenDialog.show();
    }

    /**
     * Builds a MotoInfo from the saved main-page input and opens BusinessProductActivity with it.
     */
    private void goBaseInfo(TiananPayResultProduct product) {
        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
        // 封装基本信息
        MotoInfo motoInfo = new MotoInfo();
        // Any type other than ORANGINAL_INSURANCE is treated as three-wheel. For example,
        // "_3WHEELS_INSURANCE" takes the three-wheel plate and name and sets the moto type id to
        // -1, while ORANGINAL_INSURANCE takes the regular plate and name.
        final String orderType = product.getType().equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo.setOrderSubmitType(orderType);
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

    @OnClick({R.id.m_tv_to_detail, R.id.m_tv_to_main, R.id.m_lin_share_container})
    public void onViewClicked(View view) {
        // Rapid repeated clicks are dropped before dispatch, so a double tap cannot open two
        // pages.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_to_detail:
                onToOrderDetail();
                break;
            case R.id.m_tv_to_main:
                ActivityUtil.next(this, MainActivity.class);
                break;
            case R.id.m_lin_share_container:
                // Reports the literal "shareType"; the share image reports SHAREFRIENDS through
                // mOnClickListener instead.
                httpRequestGetProductClick("shareType");
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
                break;
        }
    }

    /**
     * The dialog object is reused, but its click listener is set again on every show. The link is
     * read from mData when the button is clicked.
     */
    private void onShowGzDialog() {
        if (mWxGzDialog == null) {
            mWxGzDialog = new WxGzDialog(this);
        }
        // Rapid repeated taps on the dialog button are ignored, the same way as on the page
        // buttons.
        mWxGzDialog.setGzOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                ActivityUtil.nextToWxService1(mActivity, mData.getWinTipsUrl());
            }
        });
        mWxGzDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Opens the forward URL of the stored product with a Base64 "param" of user id, merchant id
     * and "app=moto". A URL without '?' gets "?param=…", one with a query gets "&param=…". An
     * empty forward URL opens nothing.
     */
    private void toMyhz() {
        CustomProductInfo productMyhz = PreferenceConfig.getProductMyhz();
        Bundle bundle = new Bundle();
        String key = String.valueOf(CommonUtils.getUserId(this));
        String merchantId = CommonUtils.getMerchantId(this) + "";
        // For example, user id 12 and merchant id -1 encode "userId=12&foursId=-1&app=moto".
        String param = Base64Util.encode(("userId=" + key + "&" + "foursId=" + merchantId + "&" + "app=moto").getBytes());

        String url = productMyhz.getForwardUrl();
        if (!TextUtils.isEmpty(url)) {
            String urlNew = "";
            if (url.contains("?")) {
                urlNew = url + "&param=" + param;
            } else {
                urlNew = url + "?param=" + param;
            }
            bundle.putString("url", urlNew);
            bundle.putString("title", productMyhz.getCustomizeProductName());
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", productMyhz.getCustomizeProductName());
            bundle.putString("shareContent", productMyhz.getDescrib());
            bundle.putString("shareUrl", productMyhz.getShareUrl());
            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
        }
    }

    /**
     * Holds one promoted-product row. Binding happens in the constructor through the generated
     * binding class, and the returned Unbinder is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.m_iv_product)
        ImageView mIvProduct;

        ViewHolder(View mView) {
            ButterKnife.bind(this, mView);
        }
    }

    /**
     * Shared by the share image and every promoted-product image. It reads the product tag,
     * reports the product's type, then opens the page matching that type string. A type with no
     * matching branch is only reported. Each view using this listener must carry a product tag
     * with a non-null type.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            TiananPayResultProduct product = (TiananPayResultProduct) v.getTag();
            String productType = product.getType();
            httpRequestGetProductClick(productType);
            if (productType.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity, -1);
            } else if (productType.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (productType.equals("BK380")) {
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (productType.equals("DRIVINGLIC")) {
                //驾驶证换证
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (productType.equals("HUIZEI_RIDE")) {
                // Loads the non-motor product list first. If it returns exactly one item, a second
                // request fetches that item's detail and opens its web page. Zero or several items
                // open the list page titled with the product name. The progress dialog closes on
                // every path.
                showDialog();
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, errorMsg);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> datas) {
                        // A single result skips the list page; the product id of that item drives
                        // the detail request.
                        if (datas.size() == 1) {
                            //如果只有一个类型，直接跳转
                            mNonMotorInsModel.getProductDetail(datas.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onError(String errorMsg) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, errorMsg);
                                }

                                @Override
                                public void onSuccess(NonMotorInsDetailItem data) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity, data);
                                }
                            });
                        } else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(mActivity, product.getName());
                        }
                    }
                });
            } else if (productType.equals("EXTENSION_INSURANCE")) {
                //延保
                ExtendInsIntroActivity.startActivity(mActivity, 0, product.getName());
            } else if (productType.equals("JQAndYW_PLAN")) {
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (productType.equals("DQBK")) {
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (productType.equals("ORANGINAL_INSURANCE")
                    || productType.equals("_3WHEELS_INSURANCE")) {
                goBaseInfo(product);
            } else if (productType.equals("TYRE_INSURANCE")) {
                //轮胎险
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (productType.equals("ELECINSURANCE")) {
                //电动车
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (productType.equals("ANNUALCHECK")) {
                //年检
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (productType.equals("HELPEACHOTH")) {
                // Opens the stored product's forward URL; nothing opens when that URL is empty.
                toMyhz();
            } else if (productType.equals("MOTORECENT")) {
                //摩托车租赁
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            } else if (productType.equals("SHAREFRIENDS")) {
                ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
            } else if (productType.equals("MOTODOCT")) {
                //摩医生
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            } else if (productType.equals("MOTO_COFFEE")) {
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
            } else if (productType.equals("MOTO_WASH")) {
                //洗车
                ActivityUtil.next(mActivity, WashCarProductActivity.class);
            } else if (productType.equals("MOTO_RESCUE")) {
                //救援
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            } else if (productType.equals("MOTO_WX")) {
                Bundle bundle = new Bundle();
                // Opens the coffee shop list with bundle type 21, unlike MOTO_COFFEE, which opens
                // the coffee product page.
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (productType.equals("MOTO_SECOND")) {
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            } else if (productType.equals("MOTO_SGWX")) {
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            } else if (productType.equals("MOTO_SHA")) {
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
            } else if (productType.equals("MOTO_DYWCD")) {
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    /**
     * Fetches the full order detail before opening the detail page. mOrderId must be numeric,
     * because Long.parseLong throws on a null or non-numeric id. Errors close the progress dialog
     * and show a short toast.
     */
    private void onToOrderDetail() {
        showDialog();
        mMyOrderModel.getOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetOrderDetailResultListener() {
            @Override
            public void onSuccess(MotoOrderDetial motoOrderDetial) {
                dismissDialog();
                MyOrderDetailActivity.startActivity(mActivity, motoOrderDetial);
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                ToastUtil.showToast(mActivity, errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 上报推荐产品点击
     */
    private void httpRequestGetProductClick(String type) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("type", type);
        ProductRecommendTask task = new ProductRecommendTask(this, paramsMap);
        // Both the result and any failure are ignored, so the report does not change which page a
        // click opens.
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String info) {

            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWxGzDialog != null) {
            mWxGzDialog.dismiss();
            mWxGzDialog = null;
        }
        if (mRedRnvelopesOpenDialog != null) {
            mRedRnvelopesOpenDialog.dismiss();
            mRedRnvelopesOpenDialog = null;
        }
    }
}
