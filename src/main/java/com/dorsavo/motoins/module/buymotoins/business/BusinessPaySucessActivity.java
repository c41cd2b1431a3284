/*
 * Shows the result screen after a payment. onCreate reads the order id and flags from the intent,
 * sets up the title bar, builds the models, then asks for the order status. The status response
 * fills in either the policy numbers or a tip, and adds one clickable image for each promoted
 * product. It may also show a follow-prize dialog, request a red-packet amount and show a
 * vehicle-check dialog. Product clicks report the product type and then open the screen picked by
 * that type string. Either custom-product flag moves the status query, the red-packet request and
 * the order detail onto the type-1 path.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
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
import com.dorsavo.motoins.bean.UserAddress;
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
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsIntroActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideListActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRiderWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqVerifyCarActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.dialog.RedRnvelopesOpenDialog;
import com.dorsavo.motoins.widget.dialog.WxGzDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付成功
 */
public class BusinessPaySucessActivity extends SwipeBackActivity {
    //======================================================================================================================
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Made visible on every successful status load, and its click reports "shareType" before
     * opening the friend-share screen.
     */
    @BindView(R.id.m_lin_share_container)
    LinearLayout mLinShareContainer;
    @BindView(R.id.m_iv_share_img)
    ImageView mIvShareImg;

    /**
     * Shown only when the status result has a non-empty JqAppno; the tip container is then hidden,
     * and the reverse when it is empty.
     */
    @BindView(R.id.m_lin_policy_container)
    LinearLayout mLinPolicyContainer;
    /**
     * Nested row for the second number, hidden when YwAppno is empty even if the policy block is
     * shown.
     */
    @BindView(R.id.m_lin_yw_no_container)
    LinearLayout mLinYwNoContainer;
    @BindView(R.id.m_tv_jq_no)
    TextView mTvJqNo;
    @BindView(R.id.m_tv_yw_no)
    TextView mTvYwNo;

    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;

    @BindView(R.id.m_tv_end_time)
    TextView mTvEndTime;

    /**
     * Gets one inflated product view appended for each promoted product on each successful load.
     */
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;

    /**
     * Runs the order-status query whose result drives everything initViewData shows.
     */
    private PayModel mPayModel;//看支付状态
    private MyOrderModel mMyOrderModel;
    private CustomProductModel mCustomProductModel;
    private NonMotorInsModel mNonMotorInsModel;
    /**
     * Last parsed status result. The share and prize listeners read it, and they are attached only
     * after it has been set.
     */
    private TiananPayResult mData;
    //======================================================================================================================
    private String mOrderId;

    /**
     * From the is_jqbk extra. On its own it picks the title text and is forwarded to the
     * vehicle-check screen; together with mIsDQBK it selects type 1 for the status and red-packet
     * requests and the custom-product order detail.
     */
    private boolean mIsJQBK = false;
    private boolean mIsDQBK = false; //电瓶车
    /**
     * When true, the vehicle-check dialog opens after the status data has been shown.
     */
    private boolean mIsNeedVerifyPic; //支付成功后 是否弹出验车的dialog
    /**
     * The three share values come only from the intent and are passed on unchanged to the share
     * screen or the vehicle-check screen.
     */
    private String mVerifyShareTitle;
    private String mVerifyShareContent;
    private String mVerifyShareUrl;
    /**
     * Holds -1 when the moto_id extra is absent; it is forwarded only to the vehicle-check screen.
     */
    private Long mMotoId;

    /**
     * Created on first use and then reused, so its title is set once while its message and buttons
     * are set again on each show.
     */
    private CommonAlertDialog1 mCommonAlertDialog; //验车窗口


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pay_sucess);
        // Binding must come before initActionBar, which uses mTitleBar right away.
        ButterKnife.bind(this);

        getIntentData();
        initActionBar();
        // The models must exist before httpRequestGetData calls mPayModel, so this order cannot be
        // swapped.
        initView();
        httpRequestGetData();
    }

    //======================================================================================================================

    /**
     * 获取传递过来的参数
     */
    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
        mIsJQBK = getIntent().getBooleanExtra("is_jqbk", false);
        mIsDQBK = getIntent().getBooleanExtra("is_dqbk", false);
        mIsNeedVerifyPic = getIntent().getBooleanExtra("is_need_verify_pic", false);
        mVerifyShareTitle = getIntent().getStringExtra("share_title");
        mVerifyShareContent = getIntent().getStringExtra("share_content");
        mVerifyShareUrl = getIntent().getStringExtra("share_url");
        // -1L is the fallback when the extra is missing.
        mMotoId = getIntent().getLongExtra("moto_id", -1L);
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        //具体的文字信息根据不同的业务改变
        if (!mIsJQBK) {
            // Only mIsJQBK chooses the title; a mIsDQBK order still gets the first title.
            mTitleBar.initTitleBarInfo("等待承保", R.drawable.arrow_left, -1, "", "");
        } else {
            mTitleBar.initTitleBarInfo("提交成功", R.drawable.arrow_left, -1, "", "");
        }
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The back button just closes this screen without any other navigation.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        // The reload button on the loading layout runs the whole status query again.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        mPayModel = new PayModel(mActivity);
        mMyOrderModel = new MyOrderModel(mActivity);
        mCustomProductModel = new CustomProductModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
    }

    //======================================================================================================================

    private void httpRequestGetData() {
        // The loading state stays until one of the callbacks replaces it with success or failure.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        // The second argument is 1 when either flag is set and 0 otherwise; the red-packet request
        // uses the same rule as a string.
        mPayModel.queryMotoOrderStatus(mOrderId, (mIsJQBK || mIsDQBK) ? 1 : 0, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // Success is shown before the null check, so a null result leaves a loaded screen
                // with nothing filled in.
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean resultInfo = (NetWorkResultBean) object;
                if (resultInfo != null) {
                    try {
                        // Turns the untyped data into JSON text and parses that text as
                        // TiananPayResult, which maps whatever shape the response has onto the
                        // bean.
                        mData = JSON.parseObject(JSON.toJSONString(resultInfo.getData()), TiananPayResult.class);
                    } catch (Exception e) {
                        // If parsing fails, an empty result is used so the screen still shows its
                        // default state instead of stopping.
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
     * 初始化数据View
     */
    private void initViewData(TiananPayResult data) {
        // The share block is always shown; its image is loaded only when a tag image URL is
        // present, otherwise the layout's default stays.
        mLinShareContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getShareTagImg())) {
            ImageUtils.displayHDImage(data.getShareTagImg(), mIvShareImg);
        }

        if (!TextUtils.isEmpty(data.getJqAppno())) {
            mLinPolicyContainer.setVisibility(View.VISIBLE);
            mLinTipContainer.setVisibility(View.GONE);

            mTvJqNo.setText(data.getJqAppno());
            // The second number is written even when it is empty; the visibility check below
            // decides whether its row appears.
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

        if (data.getPromotedProducts() != null) {
            // The loop runs once per promoted product in list order, so two products give two
            // image views in the container.
            for (int i = 0; i < data.getPromotedProducts().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_business_pay_sucess_product, null);
                mLinProductContainer.addView(view);
                ViewHolder viewHolder = new ViewHolder(view);
                // The product bean is stored in the image tag so that one shared listener can tell
                // which product was tapped.
                viewHolder.mIvProduct.setTag(data.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage((data.getPromotedProducts().get(i)).getTagImg(), viewHolder.mIvProduct);
                viewHolder.mIvProduct.setOnClickListener(mOnClickListener);
            }
        }

        // The three follow-ups below are independent, so a single response can show the prize
        // dialog, request a red packet and open the vehicle-check dialog together.
        if (data.isHasWinTips()) { //弹出中奖的提示框
            onShowGzDialog();
        }

        if (data.isHasRedpacket()) { //获取红包
            // The red-packet request runs only when the response says there is one; the amount
            // comes from that separate request.
            httpRequestGetRedRnvelopesMoney();
        }

        if (mIsNeedVerifyPic) { //如果有验车窗口弹框
            // This dialog depends only on the intent flag, not on the status response.
            onShowVerifyDialog();
        }
    }

    /**
     * One listener for all product images: it reads the product from the tag, reports its type,
     * then branches on the exact type string. A type that matches no branch is still reported, but
     * nothing opens.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TiananPayResultProduct item = (TiananPayResultProduct) v.getTag();
            String type = item.getType();
            // The click is reported before navigation, and the report's outcome is ignored, so it
            // never holds up the branch below.
            httpRequestGetProductClick(type);

            if (type.equals("BKRK")) {
                CustomProductListActivity.startActivity(mActivity, -1);
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("BK380")) { //380险种
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) { //驾证险
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("HUIZEI_RIDE")) { /**汇泽意外险*/
                // The progress dialog opened here is dismissed in every callback of the chain that
                // follows.
                showDialog();
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, message);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> _list) {
                        // If exactly one product comes back, its detail is fetched and opened in
                        // the web view. If zero or several come back, the list screen opens,
                        // titled with the tapped item's name.
                        if (_list.size() == 1) {
                            mNonMotorInsModel.getProductDetail(_list.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onError(String message) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, message);
                                }

                                @Override
                                public void onSuccess(NonMotorInsDetailItem result) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity, result);
                                }
                            });
                        } else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(mActivity, item.getName());
                        }
                    }
                });
            } else if (type.equals("EXTENSION_INSURANCE")) { //延保险
                ExtendInsIntroActivity.startActivity(mActivity, 0, item.getName());
            } else if (type.equals("JQAndYW_PLAN")) {
                // This type opens the quick-price screen with no extras.
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) { //电瓶车
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")){ /**原车险种 */
                goBaseInfo(item);
            } else if (type.equals("TYRE_INSURANCE")){ /**轮胎险*/
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ELECINSURANCE")){ /**电动车险*/
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")){ /**年检代办*/
                ActivityUtil.next(mActivity,YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")){
                // Opens the forward URL of the saved product with user parameters attached.
                toMyhz();
            }else if (type.equals("MOTORECENT")){ /**租车*/
                ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
            }else if (type.equals("SHAREFRIENDS")){ /**分享*/
                // The share values come from the status result, not from the intent.
                ShareDialogActivity.startActivity(mActivity,mData.getShareTitle(),mData.getShareContent(),mData.getShareUrl());
            }else if (type.equals("MOTODOCT")){ /**摩医*/
                ActivityUtil.next(mActivity, DoctorListActivity.class);
            }else if (type.equals("MOTO_COFFEE")){ /**咖啡*/
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
            }else if (type.equals("MOTO_WASH")){ /**洗车*/
                ActivityUtil.next(mActivity, WashCarProductActivity.class);
            }else if (type.equals("MOTO_RESCUE")){ /**道路救援*/
                ActivityUtil.next(mActivity, RescueProductActivity.class);
            }else if (type.equals("MOTO_WX")){ /**维修站*/
                Bundle bundle = new Bundle();
                // The shop list screen gets the extra type 21.
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class,bundle, -1);
            }else if (type.equals("MOTO_SECOND")){ /**二手车*/
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            }else if (type.equals("MOTO_SGWX")){ /**事故维修*/
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            }else if (type.equals("MOTO_SHA")){ /**司机意外险*/
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
            }else if (type.equals("MOTO_DYWCD")){
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }
        }
    };

    /**
     * 去原车走BaseInfo
     */
    private void goBaseInfo(TiananPayResultProduct item){
        // The plate and owner name come from the saved main-page input, not from the tapped
        // product.
        MainPageInputInfo input = CommonUtils.getMainPageInputInfo();
        MotoInfo _motoInfo = new MotoInfo();
        // Any type other than ORANGINAL_INSURANCE maps to _3WHEELS_INSURANCE; the click listener
        // sends only these two types here.
        String _orderSubmitType = item.getType().equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        _motoInfo.setOrderSubmitType(_orderSubmitType);

        if (_orderSubmitType.equals("_3WHEELS_INSURANCE")) {
            _motoInfo.setLicenseplate(input.getThreeWheelsLicensePlate());
            _motoInfo.setOwnerName(input.getThreeWheelsName());
            // Only the three-wheel path sets the moto type id, fixing it to -1; the other path
            // leaves the default of MotoInfo.
            _motoInfo.setMotoTypeId(-1);
        } else {
            _motoInfo.setLicenseplate(input.getLicensePlate());
            _motoInfo.setOwnerName(input.getName());
        }
        BusinessProductActivity.startActivity(mActivity, _motoInfo);
    }

    @OnClick({R.id.m_lin_share_container, R.id.m_tv_to_detail, R.id.m_tv_to_main})
    public void onViewClicked(View view) {
        // A fast second tap is dropped before the switch, so one tap cannot open two screens.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_lin_share_container:
                httpRequestGetProductClick("shareType");
                Bundle bundle = new Bundle();
                // The friend-share screen gets the fixed extra type JQ, whichever order type this
                // is.
                bundle.putString("type", "JQ");
                ActivityUtil.next(this, ShareFriendsActivity.class, bundle, -1);
                break;
            case R.id.m_tv_to_detail:
                onToOrderDetail();
                break;
            case R.id.m_tv_to_main:
                ActivityUtil.next(this, MainActivity.class);
                break;
        }
    }

    /**
     * Created on first use and then reused; its follow button's listener is replaced each time it
     * is shown.
     */
    private WxGzDialog mWxGzDialog;

    /**
     * 拆红包的Dialog
     */
    private RedRnvelopesOpenDialog mRedRnvelopesOpenDialog;

    /**
     * 显示关注中奖的Dialog
     */
    private void onShowGzDialog() {
        if (mWxGzDialog == null) {
            mWxGzDialog = new WxGzDialog(this);
        }
        // The listener reads mData when tapped, so it opens the prize URL from the latest status
        // result.
        mWxGzDialog.setGzOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                ActivityUtil.nextToWxService1(mActivity, mData.getWinTipsUrl());
            }
        });
        mWxGzDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent msg) {
        super.onEventMainThread(msg);
        // When any sender posts "event_bus_finish", this screen closes along with the others that
        // listen for it.
        if (msg.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Opens the forward URL with a Base64 "param" holding userId, foursId and app=moto. "?" is
     * used when the URL has no query yet and "&" when it does; for example "page?a=1" becomes
     * "page?a=1&param=...". Nothing opens when the URL is empty.
     */
    private void toMyhz(){
        CustomProductInfo _productItem = PreferenceConfig.getProductMyhz();
        Bundle bundle = new Bundle();
        // The user id and merchant id are joined into a query string before encoding; the encoded
        // value is then added to the URL as one param value.
        String _param = "userId=" + CommonUtils.getUserId(this)  + "&foursId=" + CommonUtils.getMerchantId(this) + "&app=moto";
        // getBytes uses the platform default charset, so the Base64 text follows that encoding.
        _param = Base64Util.encode(_param.getBytes());
        String _url = _productItem.getForwardUrl();
        if (!TextUtils.isEmpty(_url)){
            bundle.putString("url", _url.contains("?") ? _url + "&param=" + _param : _url + "?param=" + _param);
            // The page title and the share title both use the saved product's name, so the web
            // view shows the same text in both places.
            bundle.putString("title", _productItem.getCustomizeProductName());
            bundle.putBoolean("isShowShareButton", true);
            bundle.putString("shareTitle", _productItem.getCustomizeProductName());
            bundle.putString("shareContent", _productItem.getDescrib());
            bundle.putString("shareUrl", _productItem.getShareUrl());
            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
        }
    }

    /**
     * 进入订单详情
     */
    private void onToOrderDetail() {
        // The progress dialog is dismissed in every success and error callback of both branches.
        showDialog();
        // Orders with either flag load the custom-product detail; all others load the regular
        // order detail. Both parse mOrderId as a long.
        if (mIsJQBK || mIsDQBK) {
            mCustomProductModel.getCustomProductOrderDetail(Long.parseLong(mOrderId),
                    new CustomProductModel.OnGetCustomProductOrderDetailListener() {
                        @Override
                        public void onError(String message) {
                            dismissDialog();
                            ToastUtil.showToastShort(mActivity, message);
                        }

                        @Override
                        public void onSuccess(CustomProductOrderDetail result) {
                            dismissDialog();
                            UserAddress _userAddressItem = null;
                            // An address is built only when the receiver's name, address and phone
                            // are all non-empty; if any one is missing, null is passed on.
                            if (!TextUtils.isEmpty(result.getRecieveName())
                                    && !TextUtils.isEmpty(result.getRecieveAddress())
                                    && !TextUtils.isEmpty(result.getRecievePhone())) {
                                _userAddressItem = new UserAddress();
                                _userAddressItem.setAddress(result.getRecieveAddress());
                                _userAddressItem.setRecieverName(result.getRecieveName());
                                _userAddressItem.setPhone(result.getRecievePhone());
                            }
                            // The second argument is always null from this screen.
                            CustomProductOrderDetailActivity.startActivity(mActivity, result, null, _userAddressItem);
                        }
                    });
        } else {
            mMyOrderModel.getOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetOrderDetailResultListener() {
                @Override
                public void onSuccess(MotoOrderDetial result) {
                    dismissDialog();
                    MyOrderDetailActivity.startActivity(mActivity, result);
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    ToastUtil.showToast(mActivity, message, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * 产品点击埋点
     */
    private void httpRequestGetProductClick(String productType) {
        // Sends the user id and the product type, such as "shareType" for the share block or a
        // product's type string.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("type", productType);

        ProductRecommendTask task = new ProductRecommendTask(BusinessPaySucessActivity.this, params);
        // Both callbacks are empty, so the report's outcome never changes what the screen does.
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {}

            @Override
            public void onFailure(int code, String msg) {}
        });
        task.send();
    }

    /**
     * Binds the image of one inflated product row; each row gets its own holder, used only while
     * that row is set up.
     */
    static class ViewHolder {
        @BindView(R.id.m_iv_product)
        ImageView mIvProduct;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 显示验车窗口
     */
    private void onShowVerifyDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
            // The title is set only when the dialog is first created; the message, alignment and
            // buttons are set again on every call.
            mCommonAlertDialog.setTitle("特别提示");
        }
        // The three numbered points are separated by </br> markers inside one message string.
        mCommonAlertDialog.setMessageSub("1. 应保险公司要求，车辆应在属地投保。本次投保要做实物验证，需拍摄车辆或行驶证（新车为发票）的实物照片上传。" +
                "</br>2.实物拍摄需要获取您的位置信息，并在照片上展示。" +
                "</br>3. 请不要拍摄电脑上的照片，这将影响您未来的保险理赔权利。");
        // Aligns the message to the left so the numbered points line up.
        mCommonAlertDialog.setMsgSubGravity(Gravity.LEFT);
        //按钮1
        mCommonAlertDialog.setNegativeButton("转给车主拍照", getResources().getColor(R.color.base_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog before leaving, so it is not left open behind
                // the next screen.
                mCommonAlertDialog.dismiss();

                // Sends the intent's share values to the share screen so someone else can take the
                // photos.
                ShareDialogActivity.startActivity(mActivity, mVerifyShareTitle, mVerifyShareContent, mVerifyShareUrl);
            }
        });

        //按钮2
        mCommonAlertDialog.setPositiveButton("同意并拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();

                Bundle bundle = new Bundle();
                // Passes the order, share values, a location flag set to true, the is_jqbk flag
                // and the moto id on to the vehicle-check screen.
                bundle.putString("order_id", mOrderId);
                bundle.putString("share_title", mVerifyShareTitle);
                bundle.putString("share_content", mVerifyShareContent);
                bundle.putString("share_url", mVerifyShareUrl);
                bundle.putBoolean("location", true);
                bundle.putBoolean("is_jqbk", mIsJQBK);
                bundle.putLong("moto_id", mMotoId);
                ActivityUtil.next(mActivity, JqVerifyCarActivity.class, bundle, -1);
            }
        });

        mCommonAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Each dialog is dismissed and its reference dropped so none stays tied to this finished
        // screen; a dialog that was never created is skipped.
        super.onDestroy();

        if (mWxGzDialog != null) {
            mWxGzDialog.dismiss();
            mWxGzDialog = null;
        }

        if (mRedRnvelopesOpenDialog != null) {
            mRedRnvelopesOpenDialog.dismiss();
            mRedRnvelopesOpenDialog = null;
        }

        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    /**
     * 获取红包
     */
    private void httpRequestGetRedRnvelopesMoney() {
        // A progress dialog covers the request and is dismissed on both success and failure.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("orderId", mOrderId);
        // The type is "1" when either flag is set and "0" otherwise, matching the status query.
        params.put("type", (mIsJQBK || mIsDQBK) ? "1" : "0");

        RedEnvelopesMoneyTask task = new RedEnvelopesMoneyTask(BusinessPaySucessActivity.this, params);
        task.setCallBack(new AbstractHttpResponseHandler<RedMoney>() {
            @Override
            public void onSuccess(RedMoney result) {
                dismissDialog();
                // A failed request just closes the progress dialog; only a success opens the
                // red-packet dialog with the returned amount.
                showDialogRedOpen(result.getMoney());
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
            }
        });
        task.send();
    }

    /**
     * 显示拆红包的Dialog
     */
    private void showDialogRedOpen(String amount) {
        // The dialog and its share listener are set up only on the first call; later calls only
        // update the amount and show it again.
        if (mRedRnvelopesOpenDialog == null) {
            mRedRnvelopesOpenDialog = new RedRnvelopesOpenDialog(mActivity);
            mRedRnvelopesOpenDialog.setShareOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mData when tapped, so sharing uses the latest status result.
                    ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(),mData.getShareContent(),mData.getShareUrl());
                }
            });//设置分享
        }
        mRedRnvelopesOpenDialog.setMoney(amount);
        mRedRnvelopesOpenDialog.show();
    }
}
