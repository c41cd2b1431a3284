/*
 * Shows the confirmation screen for buying a listed second-hand vehicle. It renders the car's
 * summary, tags and delivery options, collects the buyer's name, phone, Wx number and address, and
 * submits an order that leads to a payment screen. Car data comes from the launching Intent or,
 * when absent, from a fetch by car id, and initViewData renders it either way. An order passed in
 * pre-fills the buyer fields and the delivery choice, and its id is sent on submit. Listeners set
 * up in initListener keep the Wx field mirrored from the phone while the switch is on, and show
 * the address block only when logistics is checked.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarInfoTask;
import com.dorsavo.motoins.http.task.SecondHandCarOrderAddTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Swipe-back screen whose view fields are bound by ButterKnife in onCreate; every bound field is
 * null until ButterKnife.bind runs.
 */
public class SecondHandCarOrderConfirmActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.iv_car_img)
    ImageView mIvCarImg;
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_car_des)
    TextView mTvCarDes;
    @BindView(R.id.tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_lin_tag_container)
    LinearLineWrapLayout mLinTagContainer;
    @BindView(R.id.tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.iv_nick_name_jt)
    ImageView mIvNickNameJt;
    @BindView(R.id.tv_type_tag)
    TextView mIvTypeTag;
    @BindView(R.id.tv_buy_type)
    TextView mTvBuyType;
    @BindView(R.id.m_rb_pickup)
    RadioButton mRbPickup;
    @BindView(R.id.m_rb_logistics)
    RadioButton mRbLogistics;
    @BindView(R.id.m_rg_buy_car_type)
    RadioGroup mRgBuyCarType;
    @BindView(R.id.m_et_customer_name)
    EditText mEtCustomerName;
    @BindView(R.id.m_et_customer_phone)
    EditText mEtCustomerPhone;
    @BindView(R.id.m_et_customer_wx_no)
    EditText mEtCustomerWxNo;
    @BindView(R.id.m_switch_wx)
    Switch mSwitchWx;
    @BindView(R.id.m_et_customer_address)
    EditText mEtCustomerAddress;
    @BindView(R.id.m_lin_address_container)
    LinearLayout mLinAddressContainer;
    @BindView(R.id.m_tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.m_cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.m_lin_logistics_des_container)
    LinearLayout mLinLogisticsDesContainer;

    /**
     * Car id from the "id" extra, used for the fetch and preferred over the car's own id on
     * submit; null when the Intent carries no such extra.
     */
    private String mCarId;
    /**
     * Car being bought, from the "object" extra or from the fetch; it must be set before
     * initViewData runs.
     */
    private SecondHandCarInfo mCarInfo;
    /**
     * Existing order being edited, from the "order" extra; null for a new purchase, in which case
     * "-1" is sent as the order id.
     */
    private MyOrder mOrder;
    /**
     * Alert created lazily, reused by every onAlertDialog call and released in onDestroy.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_order_confirm);
        ButterKnife.bind(this);
        // Extras are read first because the steps below all branch on mCarInfo and mOrder.
        getIntentDatas();
        initActionBar();
        // Listeners are attached before initViews, so restoring a saved order's switch state fires
        // the switch listener, which copies the phone into the Wx field.
        initListener();
        initViews();
        // With no car object in the Intent, the car is fetched by mCarId and rendered in the
        // callback; otherwise it is rendered at once.
        if (mCarInfo == null) {
            httpRequestGetCarInfo();
        } else {
            initViewData();
        }
        // 埋点
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,
                StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,
                "ESMT",
                StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE,
                "-1");
    }

    /**
     * 获取Intent传递过来的数据
     */
    private void getIntentDatas() {
        // Any of the keys "id", "object" and "order" may be absent, which leaves the matching
        // field null.
        mCarId = getIntent().getStringExtra("id");
        mCarInfo = getIntent().getParcelableExtra("object");
        mOrder = getIntent().getParcelableExtra("order");
    }

    /**
     * 初始化标题
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单确认", R.drawable.arrow_left, -1, "", "");
        // The left button closes the screen; the right button has no action.
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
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
     * 初始化控件监听
     */
    private void initListener() {
        // Retry hook: after a failed load, the reload button in the loading layout repeats the car
        // fetch.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetCarInfo();
            }
        });
        mSwitchWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While the switch is on, the Wx number equals the phone and cannot be edited;
                // switching it off clears the field for manual entry.
                if (isChecked) {
                    mEtCustomerWxNo.setText(mEtCustomerPhone.getText().toString());
                    mEtCustomerWxNo.setEnabled(false);
                } else {
                    mEtCustomerWxNo.setText("");
                    mEtCustomerWxNo.setEnabled(true);
                }
            }
        });

        mEtCustomerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone field is disabled in initViews, so this runs on programmatic setText;
                // it re-syncs the Wx field only while the switch is on.
                if (mSwitchWx.isChecked()) {
                    mEtCustomerWxNo.setText(mEtCustomerPhone.getText().toString().trim());
                    mEtCustomerWxNo.setEnabled(false);
                }
            }
        });

        // The address block follows the logistics button; initViewData also sets it directly,
        // because setChecked notifies only when the state actually changes.
        mRbLogistics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLinAddressContainer.setVisibility(View.VISIBLE);
                } else {
                    mLinAddressContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Pre-fills the buyer fields: a new purchase gets only the account phone, while an existing
     * order restores name, phone, Wx and address.
     */
    private void initViews() {
        if (mOrder == null) {
            mEtCustomerPhone.setText(CommonUtils.getUserPhone(mActivity));
        } else {
            mEtCustomerName.setText(mOrder.getBuyerName());
            mEtCustomerPhone.setText(mOrder.getBuyerPhone());
            mEtCustomerWxNo.setText(mOrder.getBuyerWx());
            mEtCustomerAddress.setText(mOrder.getRecieveInfo());

            // Equal phone and Wx values in the order turn the mirror switch back on, so the two
            // fields stay in step.
            if (mOrder.getBuyerPhone().equals(mOrder.getBuyerWx())) {
                mSwitchWx.setChecked(true);
                mEtCustomerWxNo.setEnabled(false);
            }
        }
        // The phone is never editable on this screen; it always comes from the account or the
        // order.
        mEtCustomerPhone.setEnabled(false);
    }

    /**
     * 获取车辆信息
     */
    private void httpRequestGetCarInfo() {
        // Puts the title bar's loading layout into its loading state; the success or failure
        // callback replaces it.
        mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // motoId is taken from mCarId, so this path relies on the "id" extra.
        params.put("motoId", mCarId);
        SecondHandCarInfoTask task = new SecondHandCarInfoTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarInfo>() {
            @Override
            public void onSuccess(SecondHandCarInfo info) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                mCarInfo = info;
                initViewData();

                // Any status other than 2 still renders the car, but also offers to leave for the
                // car list.
                if (info.getStatus() != 2) {
                    onAlertDialog(null,
                            "此商品已失效,是否去重新选购其他商品?",
                            "否",
                            "去选购",
                            -1);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The failure message shows in the loading layout, whose reload button calls this
                // method again.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    /**
     * Renders mCarInfo into the car views and sets the delivery buttons. The tag row is cleared
     * and rebuilt, so calling this again after a refetch does not duplicate tags.
     */
    private void initViewData() {
        StringBuffer buffer;

        ImageUtils.displayImage(mIvCarImg,
                NetWorkConstant.getDomainName() + mCarInfo.getMotoFrontpic(),
                ImageUtils.getOptions());

        mTvCarName.setText(mCarInfo.getBrandName() + mCarInfo.getMotoName());

        buffer = new StringBuffer();
        if (!TextUtils.isEmpty(mCarInfo.getLicenseplate())) {
            // Plated cars show only the first two characters of the plate and a registration-month
            // prefix; unplated cars show a fixed label and an invoice-month prefix.
            mTvCarNo.setText(mCarInfo.getLicenseplate().substring(0, 2));
            buffer.append(DateUtil.timestampToSdate(mCarInfo.getRegisTime(), "yyyy年MM月上牌/"));
        } else {
            mTvCarNo.setText("未上牌");
            buffer.append(DateUtil.timestampToSdate(mCarInfo.getRegisTime(), "yyyy年MM月开票/"));
        }

        // Mileage of 1000 or more is shown in units of 10,000 with at most one decimal: 25000
        // gives "2.5万公里/" and 30000 gives "3万公里/". Smaller values print as they are, so 800 gives
        // "800公里/".
        if (mCarInfo.getFuelMile() >= 1000) {
            buffer.append(new DecimalFormat("#.#").format(mCarInfo.getFuelMile() / 10000.0));
            buffer.append("万公里/");
        } else {
            buffer.append(mCarInfo.getFuelMile());
            buffer.append("公里/");
        }
        buffer.append(mCarInfo.getCityName());
        mTvCarDes.setText(buffer.toString());

        // The car price and the order total show the same formatted amount.
        mTvPrice.setText(Util.formatMoneyNoZero(String.valueOf(mCarInfo.getMoney()), 1));
        mTvOrderMoney.setText(Util.formatMoneyNoZero(String.valueOf(mCarInfo.getMoney()), 1));

        mLinTagContainer.removeAllViews();
        // Shared layout params for every tag: a fixed 18dp height with 4dp right and bottom
        // margins.
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(
                LinearLineWrapLayout.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(mActivity, 18.0F));
        params.setMargins(0, 0,
                DensityUtil.dip2px(mActivity, 4.0F),
                DensityUtil.dip2px(mActivity, 4.0F));
        // 发布者信息
        if (!TextUtils.isEmpty(mCarInfo.getCoopId())) {
            // A non-empty coop id marks a merchant listing, which shows the merchant name and the
            // arrow to its shop page; otherwise the owner's nickname shows with no arrow.
            mTvBusinessName.setText(mCarInfo.getCoopName());

            mIvTypeTag.setText("商家发布");

            mIvNickNameJt.setVisibility(View.VISIBLE);
        } else {
            mTvBusinessName.setText(mCarInfo.getOwnerNickName());

            mIvTypeTag.setText("车主自售");

            mIvNickNameJt.setVisibility(View.GONE);
        }

        // The time tag appears while the current time is at most three calendar months past the
        // publish timestamp; after that it is omitted.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mCarInfo.getPublishDate());
        calendar.add(Calendar.MONTH, 3);
        if (new Date().getTime() <= calendar.getTime().getTime()) {
            TextView tv = (TextView) LayoutInflater.from(mActivity)
                    .inflate(R.layout.layout_second_hand_car_tag_time, null);
            tv.setLayoutParams(params);
            mLinTagContainer.addView(tv);
        }

        // The price-drop tag appears only when the old price exceeds the current one. The gap is a
        // double, so prices of 20000 and 18000 format as "2000.0".
        double priceDifference = mCarInfo.getOldMoney() - mCarInfo.getMoney();
        if (priceDifference > 0) {
            TextView tv = (TextView) LayoutInflater.from(mActivity)
                    .inflate(R.layout.layout_second_hand_car_tag_price, null);
            tv.setLayoutParams(params);
            tv.setText(String.format(getResources().getString(R.string.txt_second_hand_car_tag_price), String.valueOf(priceDifference)));
            mLinTagContainer.addView(tv);
        }

        if (!TextUtils.isEmpty(mCarInfo.getSetings())) {
            // The limit of -1 keeps trailing empty parts, as in "ABS/"; they are skipped.
            String[] tags = mCarInfo.getSetings().split("/", -1);
            for (String str : tags) {
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                TextView tv = (TextView) LayoutInflater.from(mActivity)
                        .inflate(R.layout.layout_second_hand_car_tag_item, null);
                tv.setLayoutParams(params);
                tv.setText(str);
                mLinTagContainer.addView(tv);
            }
        }
        // The transfer-count tag is always added last, whatever other tags were added.
        TextView tv = (TextView) LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_second_hand_car_tag_item, null);
        tv.setLayoutParams(params);
        tv.setText(String.format(getResources()
                .getString(R.string.txt_second_hand_car_tag_sale_count), mCarInfo.getTransferTimes()));
        mLinTagContainer.addView(tv);

        /*
         * 设置交易类型
         * 0 上门提车 & 物流发车
         * 1 上门提车
         * 2 物流发车
         */
        if (mCarInfo.getDeliveryMotoType() == 0) {
            // Any type other than 0 or 1 is treated as logistics only. A hidden button is also
            // unchecked, so submit cannot read it as the chosen method.
            mRbPickup.setVisibility(View.VISIBLE);
            mRbPickup.setChecked(true);
            mRbLogistics.setVisibility(View.VISIBLE);
            mRbLogistics.setChecked(false);
        } else if (mCarInfo.getDeliveryMotoType() == 1) {
            mRbPickup.setVisibility(View.VISIBLE);
            mRbPickup.setChecked(true);
            mRbLogistics.setVisibility(View.GONE);
            mRbLogistics.setChecked(false);
        } else {
            mRbPickup.setVisibility(View.GONE);
            mRbPickup.setChecked(false);
            mRbLogistics.setVisibility(View.VISIBLE);
            mRbLogistics.setChecked(true);
        }

        // The summary label lists the offered delivery methods using the same three cases.
        if (mCarInfo.getDeliveryMotoType() == 0) {
            mTvBuyType.setText("| 物流发车  | 上门自提");
        } else if (mCarInfo.getDeliveryMotoType() == 1) {
            mTvBuyType.setText("| 上门自提");
        } else {
            mTvBuyType.setText("| 物流发车");
        }

        // A restored order overrides the defaults above: its type 0 or 1 selects pickup, and
        // anything else selects logistics.
        if (mOrder != null) {
            if (mOrder.getDeliveryMotoType() == 0 || mOrder.getDeliveryMotoType() == 1) {
                mRbPickup.setChecked(true);
                mRbLogistics.setChecked(false);
            } else {
                mRbPickup.setChecked(false);
                mRbLogistics.setChecked(true);
            }
        }

        // The address block and the logistics note show only when logistics is offered, and the
        // address also needs logistics to be checked.
        if (mRbLogistics.getVisibility() == View.VISIBLE) {
            if (mRbLogistics.isChecked()) {
                mLinAddressContainer.setVisibility(View.VISIBLE);
            } else {
                mLinAddressContainer.setVisibility(View.GONE);
            }

            mLinLogisticsDesContainer.setVisibility(View.VISIBLE);
        } else {
            mLinAddressContainer.setVisibility(View.GONE);
            mLinLogisticsDesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the shared alert with the given texts. The negative button only dismisses it; the
     * positive one dismisses it and opens the car list.
     */
    private void onAlertDialog(String title,
                               String text,
                               String leftText,
                               String rightText,
                               int iconResId) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }

        // The title is set only when non-empty, so a null title leaves whatever the dialog already
        // shows.
        if (!TextUtils.isEmpty(title)) {
            mCommonAlertDialog.setTitle(title);
        }
        mCommonAlertDialog.setIcon(iconResId);
        // An icon id of -1 routes the text to setMessage; any other id routes it to setMessageSub.
        if (iconResId != -1) {
            mCommonAlertDialog.setMessageSub(text);
        } else {
            mCommonAlertDialog.setMessage(text);
        }

        mCommonAlertDialog.setNegativeButton(leftText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton(rightText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                ActivityUtil.next(mActivity, SecondHandCarListActivity.class, true);
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.m_lin_business_info_container,
            R.id.m_tv_agree,
            R.id.m_tv_agreement1,
            R.id.m_tv_agreement2,
            R.id.m_tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_lin_business_info_container:
                // 进入商家主页
                Bundle bundle = new Bundle();
                // Only merchant listings open a shop page, matching the arrow shown in
                // initViewData; taps on owner listings do nothing.
                if (!TextUtils.isEmpty(mCarInfo.getCoopId())) {
                    bundle.putString("id", mCarInfo.getCoopId());
                    ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
                }
                break;
            case R.id.m_tv_agree:
                // Tapping the agreement text toggles the checkbox, just like tapping the box
                // itself.
                mCbAgree.setChecked(!mCbAgree.isChecked());
                break;
            case R.id.m_tv_agreement1:
                // Opens the trade agreement page in the in-app browser, titled with the agreement
                // name.
                BrowserWebViewActivity.startActivity(mActivity,
                        "http://www.secondhand-trade.example/insurance/app/moto/secondMotoProt/index.html",
                        "交易协议");
                break;
            case R.id.m_tv_agreement2:
                ActivityUtil.next(mActivity, PrivacyActivity.class);
                break;
            case R.id.m_tv_pay:
                onSubmit();
                break;
        }
    }

    /**
     * 订单提交
     */
    private void onSubmit() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, phone
        // present, phone format, address when visible, then agreement.
        if (TextUtils.isEmpty(mEtCustomerName.getText().toString().trim())) {
            showToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(mEtCustomerPhone.getText().toString().trim())) {
            showToast("请输入您的手机号码");
            return;
        }
        if (!Util.isValidMobileNumber(mEtCustomerPhone.getText().toString().trim())) {
            showToast("手机号码格式不正确");
            return;
        }

        // The address is required only while its block is visible, that is, when logistics is
        // offered and checked.
        if (mLinAddressContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mEtCustomerAddress.getText().toString().trim())) {
                showToast("请输入收货地址");
                return;
            }
        }

        if (!mCbAgree.isChecked()) {
            showToast("请阅读并同意《交易协议》，以及《用户隐私保护协议》");
            return;
        }

        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        // Shows a progress dialog, which both callbacks dismiss.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        // A car passed in without the "id" extra gives its own id.
        params.put("motoId", mCarId != null ? mCarId : mCarInfo.getMotoId());
        // A new purchase has no order, so "-1" is sent as its id.
        params.put("orderId", mOrder != null ? mOrder.getOrderId() : "-1");
        params.put("name", mEtCustomerName.getText().toString().trim());
        // An empty phone or Wx value is sent as "-1" rather than an empty string.
        params.put("phone", !TextUtils.isEmpty(mEtCustomerPhone.getText().toString().trim()) ? mEtCustomerPhone.getText().toString().trim() : "-1");
        params.put("buyerWx", !TextUtils.isEmpty(mEtCustomerWxNo.getText().toString().trim()) ? mEtCustomerWxNo.getText().toString().trim() : "-1");
        // Pickup maps to 1, logistics to 2, and neither checked to 0, the codes listed in
        // initViewData.
        if (mRbPickup.isChecked()) {
            params.put("deliveryMotoType", 1);
        } else if (mRbLogistics.isChecked()) {
            params.put("deliveryMotoType", 2);
        } else {
            params.put("deliveryMotoType", 0);
        }
        // The address is sent for pickup orders too, as whatever the field holds.
        params.put("recieveInfo", mEtCustomerAddress.getText().toString().trim());
        SecondHandCarOrderAddTask task = new SecondHandCarOrderAddTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult data) {
                // The payment screen receives the pay URL, order id and goods name from the
                // response, and a refresh event is then posted on the default EventBus.
                dismissDialog();

                Bundle bundle = new Bundle();
                bundle.putString("web_url", data.getPayUrl());
                bundle.putString("order_id", data.getOrderId());
                bundle.putString("name", data.getGoodsName());
                ActivityUtil.next(mActivity, SecondHandCarPayActivity.class, bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                // 埋点
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,
                        2,
                        "ESMT",
                        3,
                        data.getOrderId());
            }

            @Override
            public void onFailure(int code, String message) {
                // The server's message is shown in a simple dialog with a single acknowledge
                // button.
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity,
                        "提示",
                        message,
                        "我知道了",
                        false,
                        null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Any "event_bus_finish" message delivered here closes this screen.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request codes are handled on this screen.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the alert from outliving the activity, and clearing the field
        // means a later call would create a new one.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

}
