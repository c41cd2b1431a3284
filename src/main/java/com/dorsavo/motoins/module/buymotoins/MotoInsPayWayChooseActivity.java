/*
 * Shows a payment-method screen for an order of one of three types, then pays either from the
 * wallet balance or through another payment screen. onCreate binds views, init reads the intent
 * extras for the given orderType, setViews shows the amounts, and setListener wires the clicks.
 * onClick records the chosen method in payWay, and confirm acts on it. The wallet path first
 * checks that a withdrawal password exists, then asks for it and calls pay. pay charges the
 * balance and opens the next screen for the order type. orderId, mOrderType and the amount fields
 * are set once in init and read by every later step.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwPayHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwPaySuccessHuaAnGroupActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessOnLinePay2Activity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPaySucessActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPayWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.JqOnLinePay1Activity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananHtmlPayOfflineActivity;
import com.dorsavo.motoins.module.me.myMoneyPocket.MyModifyPasswordActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.UrlUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DialogFragmentCreater;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.Map;

import retrofit2.Response;

/**
 * 选择支付方式：钱包余额支付或其他方式支付
 */
public class MotoInsPayWayChooseActivity extends SwipeBackActivity implements View.OnClickListener {
    private static final String TAG = "-=MotoInsPayWayChooseActivity=-";

    /**
     * Possible values of the "orderType" extra; init, confirm and pay treat any value other than 0
     * or 1 as the HUAAN_GROUP case.
     */
    public static final int ORDER_TYPE_SY = 0;
    public static final int ORDER_TYPE_JQ = 1;
    public static final int ORDER_TYPE_HUAAN_GROUP = 2;
    @BindView(R.id.m_tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.m_tv_order_next_money)
    TextView mTvOrderNextMoney;
    @BindView(R.id.m_tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.m_tv_order_pay_money)
    TextView mTvOrderPayMoney;
    @BindView(R.id.m_tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.m_tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.m_lin_next_money_container)
    LinearLayout mLinNextMoneyContainer;
    @BindView(R.id.m_tv_pay_des)
    TextView mTvPayDes;
    @BindView(R.id.m_lin_pay_des_container)
    LinearLayout mLinPayDesContainer;
    private TitleBar mTitleBar;

    private TextView mTvBalance;

    private View mLayoutAlipay;
    private ImageView mIvOther;

    private View mLayoutWeixin;
    private ImageView mIvMotoBao;
    private TextView mTvConfirm;

    private String orderId;
    /**
     * 1 selects wallet balance and 2 the other way; confirm treats anything but 1 as the other
     * way, so the wallet is chosen until the user taps the other layout.
     */
    private int payWay = 1;
    private int userId;
    /**
     * Merchant id from CommonUtils; -1 means the user has no merchant, which makes roleType 0.
     */
    private int foursId;

    /**
     * 0 for a personal account and 1 for a merchant account, as the password-setup titles in
     * setPayPassword show; sent with the password check.
     */
    private int roleType;
    /**
     * Set only for JQ orders; setViews and pay read it on that path.
     */
    private CustomProductPayBean mSubmitResult;
    private DialogFragmentCreater dialogFragmentController;
    /**
     * Key-value pairs decoded from the payUrl extra; filled only for SY orders.
     */
    private Map<String, String> mParams;
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;

    private int mOrderType;
    private String mPayDes;
    private RescuePayResult mHuaAnPayResult;
    /**
     * Order total, and the part paid now; setViews shows their difference as the amount still due.
     */
    private double mTotalMoney;
    private double mPayMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_ins_pay_way_choose);
        // Binding must come before init, because init writes mTvProductName for HUAAN_GROUP
        // orders; findViews must also run before setViews, which uses the views it assigns.
        ButterKnife.bind(this);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        userId = CommonUtils.getUserId(this.mActivity);
        foursId = CommonUtils.getMerchantId(this.mActivity);
        // A user with no merchant id pays as a person (roleType 0); any other id pays as a
        // merchant (roleType 1).
        if (foursId == -1) {
            roleType = 0;
        } else {
            roleType = 1;
        }

        // A missing extra gives 0, so such a launch is handled as an SY order.
        mOrderType = getIntent().getIntExtra("orderType", 0);
        if (mOrderType == ORDER_TYPE_SY) {
            // The "param" query value of payUrl is Base64 text that is itself a query string, so
            // it is decoded and parsed a second time. For example, a decoded
            // "orderId=5&memberShipFee=100" gives orderId "5" and a pay amount of 100.
            String param = UrlUtil.getUrlParams(getIntent().getStringExtra("payUrl")).get("param");
            mParams = UrlUtil.getUrlParams(new String(Base64.decode(param, Base64.DEFAULT)));

            orderId = mParams.get("orderId");

            // SY launches need the totalMoney extra, which the second startActivity overload
            // supplies; parseDouble throws on null or non-numeric text.
            String totalMoney = getIntent().getStringExtra("totalMoney");
            mTotalMoney = Double.parseDouble(totalMoney);

            String memberShipFee = mParams.get("memberShipFee");
            // Throws if the decoded parameters have no memberShipFee, because parseDouble fails on
            // null.
            mPayMoney = Double.parseDouble(memberShipFee);

            mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
            if (mSubmitMotoInfoResultBean != null) {
                mPayDes = mSubmitMotoInfoResultBean.getExplanation();
            }
            LogUtils.e("submitMotoInfoResultBean1", "" + mSubmitMotoInfoResultBean);
        } else if (mOrderType == ORDER_TYPE_JQ) {
            // When the bean is absent, orderId stays null and both amounts stay 0.
            CustomProductPayBean customProductPayBean = (CustomProductPayBean) getIntent().getSerializableExtra("customProductPayBean");
            mSubmitResult = customProductPayBean;
            if (customProductPayBean != null) {
                orderId = String.valueOf(customProductPayBean.getMcOrderId());
                mTotalMoney = customProductPayBean.getTotalMoney();
                mPayMoney = customProductPayBean.getMemberShipFee();
                mPayDes = customProductPayBean.getExplanation();
            }
        } else {
            // Any other order type relabels the product-name row and reads a parcelable result
            // plus a separate money extra.
            mTvProductName.setText("产品名称：");
            mHuaAnPayResult = getIntent().getParcelableExtra("payResult");
            double money = getIntent().getDoubleExtra("money", 0.0);
            if (mHuaAnPayResult != null) {
                orderId = mHuaAnPayResult.getOrderId();
                mTotalMoney = money;
                // The whole amount is paid now, so the amount still due is 0 and its row is hidden
                // in setViews.
                mPayMoney = mTotalMoney;
                mPayDes = mHuaAnPayResult.getExplanation();
            }
        }
    }

    private void findViews() {
        mLayoutAlipay = findViewById(R.id.layout_other_way);
        mLayoutWeixin = findViewById(R.id.layout_moto_bao);
        mTvConfirm = findViewById(R.id.mTvConfirm);
        mTitleBar = findViewById(R.id.mTitleBar);
        mIvOther = findViewById(R.id.iv_other);
        mIvMotoBao = findViewById(R.id.iv_moto_bao);
        mTvBalance = findViewById(R.id.tv_balance);
    }

    private void setViews() {
        // Created here and kept for the whole activity, because payBuyWallet later attaches the
        // password listener to it and shows the password dialog through it.
        dialogFragmentController = new DialogFragmentCreater();
        dialogFragmentController.setDialogContext(this, getSupportFragmentManager());
        // Util.getItemID(12) is appended only to the displayed text; the bare orderId is what pay
        // sends to the server.
        mTvOrderNo.setText(orderId + "_" + Util.getItemID(12));
        if (mOrderType == ORDER_TYPE_SY) {
            mTvGoodsName.setText(mParams.get("goodsName"));
            mTvOrderPayMoney.setText(mParams.get("memberShipFee") + "元");
            mTvBalance.setText("钱包余额：" + mParams.get("balance") + "元");
        } else if (mOrderType == ORDER_TYPE_JQ) {
            mTvGoodsName.setText(mSubmitResult.getGoodsName());
            mTvBalance.setText("钱包余额：" + mSubmitResult.getBalance() + "元");
        } else if (mHuaAnPayResult != null) {
            mTvGoodsName.setText(mHuaAnPayResult.getGoodsName());
            mTvBalance.setText("钱包余额：" + mHuaAnPayResult.getBalance() + "元");
        }

        // The "#.##" pattern drops trailing zeros and shows at most two decimals, so 100.0 shows
        // as "100" and 99.5 as "99.5".
        mTvOrderPayMoney.setText(new DecimalFormat("#.##").format(mPayMoney) + "元");

        mTvOrderMoney.setText(new DecimalFormat("#.##").format(mTotalMoney) + "元");
        // With a total of 300 and a pay amount of 100, 200 is shown and the row is visible. When
        // the two are equal or the result is negative, the row is hidden, though its text is still
        // set.
        double nextMoney = mTotalMoney - mPayMoney;
        if (nextMoney > 0) {
            mLinNextMoneyContainer.setVisibility(View.VISIBLE);
        } else {
            mLinNextMoneyContainer.setVisibility(View.GONE);
        }
        mTvOrderNextMoney.setText(new DecimalFormat("#.##").format(nextMoney) + "元");
        if (!TextUtils.isEmpty(mPayDes)) {
            mLinPayDesContainer.setVisibility(View.VISIBLE);
            // The explanation text is rendered as HTML markup, not shown verbatim.
            mTvPayDes.setText(Html.fromHtml(mPayDes));
        } else {
            mLinPayDesContainer.setVisibility(View.GONE);
        }

        mTitleBar.initTitleBarInfo("选择支付方式", R.drawable.arrow_left, -1, "", "");

    }

    private void setListener() {
        mLayoutAlipay.setOnClickListener(this);
        mLayoutWeixin.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        // Only the left title button has an action, closing the screen; the right one does
        // nothing.
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * 通用商品订单
     */
    public static void startActivity(Context context, String payUrl, String alipayUrl, float totalPrice, String insuredName, CustomProductPayBean customProductPayBean, TiananInfoBean motoInfo, int orderType) {
        // Supplies the extras the JQ branch reads: customProductPayBean in init and motoInfo in
        // pay. It sets no totalMoney extra, which the SY branch of init parses.
        Intent intent = new Intent(context, MotoInsPayWayChooseActivity.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("aliPayUrl", alipayUrl);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("isCustomProduct", true);
        intent.putExtra("customProductPayBean", customProductPayBean);
        intent.putExtra("insuredName", insuredName);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String payUrl, String alipayUrl, float totalPrice, MotoInfo motoInfo, SubmitMotoInfoResultBean submitMotoInfoResultBean, String insuredName, MotoOrderDetial detial,
                                     String totalMoney, int orderType, SerializableMap serializableMap, boolean isOnLine) {
        // Supplies the extras the SY branch reads; the map goes in under "object", and pay
        // forwards it as "param_map" for online orders. isOnLine chooses between the two SY
        // success flows in pay.
        Intent intent = new Intent(context, MotoInsPayWayChooseActivity.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("aliPayUrl", alipayUrl);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("mMotoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        intent.putExtra("isCustomProduct", false);
        intent.putExtra("insuredName", insuredName);
        intent.putExtra("motoOrderDetial", detial);
        intent.putExtra("orderType", orderType);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("isOnline", isOnLine);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", serializableMap);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_other_way:
                // The two layouts act as a radio pair: selecting one swaps both check icons and
                // sets payWay.
                mIvOther.setImageResource(R.drawable.icon_choose_selected);
                mIvMotoBao.setImageResource(R.drawable.icon_choose);
                payWay = 2;
                break;
            case R.id.layout_moto_bao:
                mIvOther.setImageResource(R.drawable.icon_choose);
                mIvMotoBao.setImageResource(R.drawable.icon_choose_selected);
                payWay = 1;
                break;
            case R.id.mTvConfirm:
                // Returns early when UIUtils.isFastClick() reports a quick repeat tap, so a single
                // confirm runs per tap burst.
                if (UIUtils.isFastClick()) return;
                confirm();

                break;
            default:
                break;
        }
    }

    private void confirm() {
        // payWay 1: wallet balance, 2: other way
        if (payWay == 1) {
            payBuyWallet();
        } else {
            // The incoming intent is reused with all its extras and only its target class changed,
            // so the next payment screen receives the same payUrl, amounts and beans this screen
            // got.
            Intent intent = getIntent();
            if (mOrderType == ORDER_TYPE_SY) {
                intent.setClass(mActivity, BusinessPayWebViewActivity.class);
                BusinessPayWebViewActivity.startNormalOrderPayActivityByIntent(mActivity, intent);
            } else if (mOrderType == ORDER_TYPE_JQ) {
                intent.setClass(mActivity, TiananHtmlPayOfflineActivity.class);
                TiananHtmlPayOfflineActivity.startNormalOrderPayActivityByIntent(mActivity, intent);
            } else {
                // The HUAAN_GROUP path builds a fresh bundle from mHuaAnPayResult instead, which
                // is null when the launch had no "payResult" extra.
                Bundle bundle = new Bundle();
                bundle.putString("web_url", mHuaAnPayResult.getPayUrl());
                bundle.putString("order_id", mHuaAnPayResult.getOrderId());
                bundle.putString("name", mHuaAnPayResult.getGoodsName());
                ActivityUtil.next(mActivity, DriverYwPayHuaAnGroupActivity.class, bundle, -1);
            }
            // This screen closes after every hand-off to another payment screen; the wallet path
            // keeps it open until pay succeeds.
            finish();
        }
    }


    private void payBuyWallet() {
        // Each callback below dismisses this progress dialog first, whatever the outcome.
        showDialog();

        UserRetrofitUtil.checkWithdrawlPassword(mActivity, userId, foursId, roleType, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void onFailure(RetrofitError error, String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", "网络错误，请检查网络", "我知道了", null);
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                dismissDialog();
                if (result != null) {
                    // Status 200 means a withdrawal password exists, so the password dialog is
                    // shown; 404 sends the user to set one. Any other status only closes the
                    // progress dialog.
                    if (result.getStatus() == 200) {
                        dialogFragmentController.setOnPasswordDialogClickListener(new DialogFragmentCreater.OnPasswordDialogClickListener() {
                            @Override
                            public void getPassword(String password) {

                                // The password dialog closes before pay starts its own progress
                                // dialog.
                                dialogFragmentController.dismiss();
                                pay(password);
                            }

                            @Override
                            public void onDialogDismiss(EditText editText) {
                                if (editText != null) {
                                    // Hides the soft keyboard that the password field may have
                                    // raised when the dialog closes.
                                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                }

                            }
                        });
                        dialogFragmentController.showDialog(mActivity, 1000);

                    } else if (result.getStatus() == 404) {
                        // no withdrawal password set yet
                        setPayPassword();
                    }
                } else {
                    DialogUtil.showSimpleDialog(mActivity, "提示", "网络错误，请检查网络", "我知道了", null);
                }
            }
        });
    }

    private void setPayPassword() {
        // The payment is not resumed after setup; the user has to come back and confirm again. The
        // title depends on roleType, matching the account type checked in payBuyWallet.
        ToastUtil.showToast(mActivity, "请先设置提现密码", Toast.LENGTH_SHORT);
        String title = "";
        if (roleType == 0) {
            title = "设置个人提现密码";
        } else {
            title = "设置商家提现密码";
        }
        MyModifyPasswordActivity.startModifyPasswordActivity(mActivity, title, roleType);
    }

    private void pay(String pwd) {
        showDialog();
        // Sends the order id, the entered password and the order type; the next screen is chosen
        // only after the server reports success.
        UserRetrofitUtil.motoBaoPayByBalance(orderId, pwd, mOrderType, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                dismissDialog();
                if (mOrderType == ORDER_TYPE_SY) {
                    // An online SY order goes straight to BusinessOnLinePay2Activity. Otherwise a
                    // dialog asks the user to upload documents before moving on.
                    if (getIntent().getBooleanExtra("isOnline", false)) {
                        // Announces "event_bus_finish" on the default EventBus before opening the
                        // next screen, so any subscribers can react to the completed payment.
                        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                        Bundle bundle = new Bundle();
                        // Passes on the map that the second startActivity overload put under
                        // "object", together with the SY result bean.
                        bundle.putSerializable("param_map", getIntent().getSerializableExtra("object"));
                        bundle.putSerializable("object", mSubmitMotoInfoResultBean);
                        LogUtils.e("submitMotoInfoResultBean2", "" + mSubmitMotoInfoResultBean.toString());
                        ActivityUtil.next(mActivity, BusinessOnLinePay2Activity.class, bundle, -1, true);
                    } else {
                        DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，请上传所需证照", "上传证照", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                                // The address stays empty when the launch had no motoOrderDetial
                                // extra; otherwise it takes the receiver name, address and phone
                                // from it.
                                UserAddress userAddress = new UserAddress();
                                MotoOrderDetial motoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("motoOrderDetial");
                                if (motoOrderDetial != null) {
                                    userAddress.setRecieverName(motoOrderDetial.getRecievename());
                                    userAddress.setAddress(motoOrderDetial.getRecieveaddress());
                                    userAddress.setPhone(motoOrderDetial.getRecievephone());
                                }
                                BusinessUpLoadImgActivity.startActivityFromPayActivity(mActivity, (MotoInfo) getIntent().getSerializableExtra("mMotoInfo"), (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean")
                                        , false, userAddress);
                                // Closed only after the user taps the dialog button, so the dialog
                                // stays over this screen until then.
                                finish();
                            }
                        });
                    }
                } else if (mOrderType == ORDER_TYPE_JQ) {
                    // When both pay URLs of the JQ bean are empty, the user goes to
                    // BusinessPaySucessActivity. Otherwise JqOnLinePay1Activity opens with the
                    // motoInfo extra and the bean.
                    if (TextUtils.isEmpty(mSubmitResult.getAmPayUrl())
                            && TextUtils.isEmpty(mSubmitResult.getZaPayUrl())) {
                        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));

                        Bundle intent = new Bundle();
                        intent.putString("order_id", String.valueOf(orderId));
                        intent.putBoolean("is_jqbk", true);
                        // This guard only affects the optional verification and share fields added
                        // to the bundle.
                        if (mSubmitResult != null) {
                            intent.putBoolean("is_need_verify_pic", mSubmitResult.isNeedValidPic());
                            intent.putString("share_title", mSubmitResult.getShareCusValiTitle());
                            intent.putString("share_content", mSubmitResult.getShareCusValiContent());
                            intent.putString("share_url", mSubmitResult.getShareCusValiUrl());
                        }
                        ActivityUtil.next(mActivity, BusinessPaySucessActivity.class, intent, -1, true);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("object", getIntent().getSerializableExtra("motoInfo"));
                        bundle.putSerializable("object1", mSubmitResult);
                        ActivityUtil.next(mActivity, JqOnLinePay1Activity.class, bundle, -1, true);
                    }
                } else {
                    // HUAAN_GROUP orders always end on their success screen, keyed only by the
                    // order id.
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", orderId);
                    ActivityUtil.next(mActivity, DriverYwPaySuccessHuaAnGroupActivity.class, bundle, -1, true);
                }
            }

            @Override
            public void onError(String error) {
                // Shows the server's error text as is and leaves this screen open, so the user can
                // try again.
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", error, "我知道了", false, null);
            }

        });
    }

}
