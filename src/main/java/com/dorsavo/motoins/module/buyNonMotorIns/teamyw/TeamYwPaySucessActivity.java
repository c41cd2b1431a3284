/*
 * Shows the screen after a payment succeeds, for an order passed in under the intent extra
 * "object". onCreate binds the views, reads the order and its id, sets up the title bar and picks
 * the bottom button's label from whether the upload files are complete. It then queries the order
 * status and inflates each promoted product in the result into a tappable image row. Every row
 * image carries its TiananPayResultProduct as the view tag, and one shared listener reads that tag
 * and routes by product type code to the matching product, list or web screen. The bottom buttons
 * go home, open a share dialog for uploading files, or open the order detail.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.bean.TiananPayResult;
import com.dorsavo.motoins.bean.TiananPayResultProduct;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMainActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireProductActivity;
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
import com.dorsavo.motoins.module.share.myShare.ShareActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * mActivity, showDialog, dismissDialog and onEventMainThread are inherited, since this class does
 * not declare them.
 */
public class TeamYwPaySucessActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_lin_product_container)
    LinearLayout mLinProductContainer;
    @BindView(R.id.m_tv_to_upload_data)
    TextView mTvToUploadData;
    //order
    private ElectricCarOrderPayInfo mOrderSubmitResult;
    //公共
    private String mOrderId;
    /**
     * Created in initView, so it is null until onCreate has reached that step.
     */
    private PayModel mPayModel;
    /**
     * Created in initView; only the HUIZEI_RIDE branch of the product listener uses it.
     */
    private NonMotorInsModel mNonMotorInsModel;
    /**
     * One listener is shared by every promoted-product image. It compares the tag's type code
     * against fixed strings, and a code that matches no branch does nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cast depends on initViewData having set each image's tag to its
            // TiananPayResultProduct.
            TiananPayResultProduct product = (TiananPayResultProduct) view.getTag();
            String type = product.getType();
            //跳转到相应的商品列表界面或详情界面
            if (type.equals("BKRK")) {//定制保险商品列表
                CustomProductListActivity.startActivity(mActivity, -1);
            } else if (type.equals("AU")) {
                AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("BK380")) {//380商品详情
                Custom380ProductDetailActivity.startActivity(mActivity, 0);
            } else if (type.equals("DRIVINGLIC")) {//补证
                DriverLicenseIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("HUIZEI_RIDE")) {//意外险
                // Every path through the callbacks below dismisses this dialog before it navigates
                // or shows the error toast.
                showDialog();
                mNonMotorInsModel.getNonProductList("-1", 15, 1, -1, new NonMotorInsModel.OnGetNonMotorProductListResultListener() {
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        ToastUtil.showToastShort(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(List<NonMotorInsItem> nonMotorInsItems) {
                        // With exactly one product, its detail is fetched and opened straight in
                        // the web view. With zero or several products, the list screen opens,
                        // titled with the promoted product's name.
                        if (nonMotorInsItems.size() == 1) {
                            mNonMotorInsModel.getProductDetail(nonMotorInsItems.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
                                @Override
                                public void onSuccess(NonMotorInsDetailItem nonMotorInsDetailItem) {
                                    dismissDialog();
                                    HuizeRiderWebViewActivity.startActivity(mActivity, nonMotorInsDetailItem);
                                }

                                @Override
                                public void onError(String msg) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, msg);
                                }
                            });
                        } else {
                            dismissDialog();
                            HuizeRideListActivity.startActivity(mActivity, product.getName());
                        }
                    }
                });

            } else if (type.equals("EXTENSION_INSURANCE")) {//延期保修
                ExtendInsIntroActivity.startActivity(mActivity,0, product.getName());
            } else if (type.equals("JQAndYW_PLAN")) {//推荐交强险
                ActivityUtil.next(mActivity, JqFastPriceActivity.class);
            } else if (type.equals("DQBK")) {//到期保险
                BKDQIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ORANGINAL_INSURANCE") || type.equals("_3WHEELS_INSURANCE")) {
                goBaseInfo(product);
            } else if (type.equals("TYRE_INSURANCE")) {//车轮险
                TyreInsIntroduceActivity.startActivity(mActivity);
            } else if (type.equals("ELECINSURANCE")) {//电动车保险
                ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
            } else if (type.equals("ANNUALCHECK")) {//年检
                ActivityUtil.next(mActivity, YearCheckProductActivity.class);
            } else if (type.equals("HELPEACHOTH")) {//帮朋友优惠
                toMyhz();
            } else if (type.equals("SHAREFRIENDS")) {//分享得优惠券
                onShareFriends();
            } else if (type.equals("MOTODOCT")) {//摩托医生
                ActivityUtil.next(mActivity, DoctorListActivity.class);

            } else if (type.equals("MOTO_COFFEE")) {//摩托咖啡卡
                ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);

            } else if (type.equals("MOTO_WASH")) {//摩托洗车卡
                ActivityUtil.next(mActivity, WashCarProductActivity.class);

            } else if (type.equals("MOTO_RESCUE")) {//摩托救援卡
                ActivityUtil.next(mActivity, RescueProductActivity.class);

            } else if (type.equals("MOTO_WX")) {//摩托维修卡
                // Unlike the coffee card, which opens MotoCoffeeProductActivity, this branch opens
                // MotoCoffeeShopListActivity directly and puts the int 21 under "type" in the
                // bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 21);
                ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (type.equals("MOTO_SECOND")) {//二手摩托车
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
            } else if (type.equals("MOTO_SGWX")) {//事故维修
                ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
            } else if (type.equals("MOTO_SHA")) {
                ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
            } else if (type.equals("MOTO_DYWCD")) {
                ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
            }

        }
    };

    /**
     * The order of the calls below matters. bind must fill mTitleBar before initActionBar uses it,
     * getIntentDatas must fill mOrderSubmitResult before initView reads it, and initView must
     * create mPayModel before httpRequestGetData uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_yw_pay_sucess);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        httpRequestGetData();

    }


    private void getIntentDatas() {
        // The order must arrive under the key "object". Its non-motor order id becomes mOrderId,
        // which both the status query and the order detail screen use.
        mOrderSubmitResult = getIntent().getParcelableExtra("object");
        mOrderId = mOrderSubmitResult.getNonOrderId();
    }

    private void initActionBar() {
        // The left button closes the screen, and the right button's handler is empty.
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
        // The reload button on the loading layout repeats the status query, so a failed load can
        // be retried.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mPayModel = new PayModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
        // A value of 1 means the uploads are done. The label set here and the action in
        // onViewClicked test the same value, so the two must stay in step.
        if (mOrderSubmitResult.getCompletedUploadFiles() == 1) {
            mTvToUploadData.setText("回到首页");
        } else {
            mTvToUploadData.setText("补传资料");
        }


    }

    private void httpRequestGetData() {
        // While loading, the loading layout is shown. Success clears it and renders the products.
        // Failure shows the message together with the reload button wired in initActionBar.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mPayModel.queryMotoOrderStatus(mOrderId, -1, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                NetWorkResultBean resultBean = (NetWorkResultBean) object;
                // The response's data field is deserialized into TiananPayResult before any rows
                // are built.
                TiananPayResult result = JsonUtil.getSerializedObject(resultBean.getData(), TiananPayResult.class);
                initViewData(result);
            }

            @Override
            public void onError(String msg) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(msg);

            }
        });
    }

    private void initViewData(TiananPayResult result) {
        // A null product list leaves the container empty. Otherwise each product gets its own row,
        // added in list order.
        if (result.getPromotedProducts() != null) {
            for (int i = 0; i < result.getPromotedProducts().size(); i++) {
                // The row is inflated without a parent and then added to the container by hand.
                View productView = LayoutInflater.from(this).inflate(R.layout.layout_pay_sucess_product, null);
                mLinProductContainer.addView(productView);
                ViewHolder holder = new ViewHolder(productView);
                // This tag is what mOnClickListener reads to decide where a tap goes.
                holder.mIvProduct.setTag(result.getPromotedProducts().get(i));
                ImageLoader.getInstance().displayImage(result.getPromotedProducts().get(i).getTagImg(), holder.mIvProduct);
                holder.mIvProduct.setOnClickListener(mOnClickListener);
                // Only the last row hides its divider, so three products show two dividers.
                if (i == result.getPromotedProducts().size() - 1) {
                    holder.mVLine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holds the image and divider of one product row. The constructor binds them against the given
     * row view.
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
     * A tap is ignored when Util.isFastDoubleClick reports it as a rapid repeat.
     */
    @OnClick({R.id.m_tv_to_upload_data, R.id.m_tv_to_detail})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.m_tv_to_upload_data:
                // This is the same completed-upload check initView used to choose the label. A
                // value of 1 goes home, and anything else opens the share dialog with the order's
                // upload-file share title, content and URL.
                if (mOrderSubmitResult.getCompletedUploadFiles() == 1){
                    ActivityUtil.next(this, MainActivity.class);
                }else{
                    ShareDialogActivity.startActivity(mActivity, mOrderSubmitResult.getUploadFileShareTitle(),
                            mOrderSubmitResult.getUploadFileShareContent(), mOrderSubmitResult.getUploadFileShareUrl());
                }
                break;
            case R.id.m_tv_to_detail:
                onToOrderDetail();
                break;
        }
    }

    /**
     * After the superclass has handled the event, this screen closes if the message is
     * "event_bus_finish".
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Builds a MotoInfo from the saved main-page input and opens BusinessProductActivity with it.
     * Any type other than "ORANGINAL_INSURANCE" is treated as three-wheel: it takes the
     * three-wheel plate and name and sets motoTypeId to -1. The ordinary case takes the regular
     * plate and name and leaves motoTypeId unset.
     */
    private void goBaseInfo(TiananPayResultProduct product) {
        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
        MotoInfo motoInfo1 = new MotoInfo();
        String orderType = product.getType().equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
        motoInfo1.setOrderSubmitType(orderType);
        if (orderType.equals("_3WHEELS_INSURANCE")) {
            motoInfo1.setLicenseplate(mainPageInputInfo.getThreeWheelsLicensePlate());
            motoInfo1.setOwnerName(mainPageInputInfo.getThreeWheelsName());
            motoInfo1.setMotoTypeId(-1);
        } else {
            motoInfo1.setLicenseplate(mainPageInputInfo.getLicensePlate());
            motoInfo1.setOwnerName(mainPageInputInfo.getName());
        }


        BusinessProductActivity.startActivity(mActivity, motoInfo1);
    }

    /**
     * Opens the saved custom product's forward URL in the in-app browser with sharing turned on.
     * The user id, the merchant id as foursId, and app=moto are joined into one query string,
     * turned into bytes with the platform default charset, passed through Base64Util.encode, and
     * attached as the single "param" value.
     */
    private void toMyhz() {
        CustomProductInfo productInfo = PreferenceConfig.getProductMyhz();
        Bundle bundle = new Bundle();


        String param = "userId=" + CommonUtils.getUserId(this) + "&foursId=" + CommonUtils.getMerchantId(this) + "&app=moto";
        param = Base64Util.encode(param.getBytes());
        String url = productInfo.getForwardUrl();

        // A forward URL that already has a query string gets "&param=" appended. One without a
        // query string gets "?param=".
        if (url.contains("?")) {
            url += "&param=" + param;
        } else {
            url += "?param=" + param;
        }
        // The browser screen reads the URL, the title, the share flag and the three share fields
        // from these keys.
        bundle.putString("url", url);
        bundle.putString("title", productInfo.getCustomizeProductName());
        bundle.putBoolean("isShowShareButton", true);
        bundle.putString("shareTitle", productInfo.getCustomizeProductName());
        bundle.putString("shareContent", productInfo.getDescrib());
        bundle.putString("shareUrl", productInfo.getShareUrl());
        ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);

    }

    /**
     * Fetches share content and opens ShareActivity with its title, content and background image
     * URL. A 404 shows the server's message, a 500 shows a service error text, and a request
     * failure, a null body, any other status or a 200 whose JSON lacks a field all show the
     * network-settings text.
     */
    private void onShareFriends() {
        UserRetrofitUtil.getShareContent(mActivity, new NetCallback<NetWorkResultBean<Object>>(mActivity) {

            @Override
            public void onFailure(RetrofitError retrofitError, String errorMessage) {
                ToastUtil.showToastShort(mActivity, "请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> baseBean, Response response) {
                String message = "请检查网络设置";
                // Set only after ShareActivity has been started, so any earlier exit from the 200
                // branch still reaches the toast.
                boolean isSucess = false;
                if (baseBean != null) {
                    int code = baseBean.getStatus();
                    switch (code) {
                        case 404:
                            message = baseBean.getMessage().toString();
                            //提示信息
                            break;
                        case 200:
                            try {
                                // The data object is converted to JSON text and parsed again so
                                // its keys can be read. getString throws JSONException when title,
                                // content or backImgUrl is missing, and that leads to the default
                                // toast.
                                JSONObject object = new JSONObject(JsonUtil.toJson(baseBean.getData()));
                                String shareTitle = object.getString("title");
                                String shareContent = object.getString("content");
                                String shareImageUrl = object.getString("backImgUrl");
                                ShareActivity.startActivity(mActivity, shareTitle, shareContent, shareImageUrl);
                                isSucess = true;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            message = "服务异常，请联系我们";
                            break;
                    }
                }
                if (!isSucess) {
                    ToastUtil.showToastShort(mActivity, message);
                }
            }

        });
    }

    /**
     * Opens TeamYwOrderDetailActivity, passing the order id under "order_id".
     */
    private void onToOrderDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        ActivityUtil.next(this, TeamYwOrderDetailActivity.class, bundle, -1);
    }

}
