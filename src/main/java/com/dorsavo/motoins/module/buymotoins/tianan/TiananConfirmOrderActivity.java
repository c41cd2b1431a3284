/*
 * Shows a read-only summary of a Tianan motorcycle insurance application passed in through the
 * Intent, then submits it once the user ticks the agreement box. init reads the serialized
 * TiananInfoBean and flattens it into mDataList, a mixed list of String section headings and
 * CommItem label/value rows. setViews turns that list into heading views, row views and dividers
 * inside one LinearLayout. Tapping confirm requests a quote, then, by company id and response
 * status, goes straight to photo upload, fetches a payment link first, or opens a payment page.
 * onCreate must run init before findViews and setViews, because both read the bean and the list.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.TiananConfirmPayBean;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.bean.TiananPriceResultData;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananPayWebViewActivity1;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.TiananUploadPicOnlineActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ProgressDialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.CustomTitle;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  天安提交页
 */
public class TiananConfirmOrderActivity extends SwipeBackActivity {
    private static final String TAG = "TiananConfirmOrderActiv";

    private TitleBar mTitleBar;
    private LinearLayout mLayoutContainer;
    private TextView mTvPrice;
    private TextView mTvConfirm;

    private SimpleCheckBox mCbAgree;
    private TextView mTvAgreement;

    /**
     * Read once from the Intent in init; when it is null the activity finishes before any view is
     * built, so every later method assumes it is non-null.
     */
    private TiananInfoBean mTiananInfoBean;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Ordered mix of String headings and CommItem rows; the order items are added in initDataList
     * is exactly the on-screen order.
     */
    private List<Object> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianan_confirm_order);
        init();
        // finish() inside init does not stop onCreate, so this return is what keeps findViews and
        // setViews from reading a null bean.
        if (mTiananInfoBean == null) {
            return;
        }
        findViews();
        setViews();
        setListener();
        getData();

        //不展示 服务图标
        super.setShowServiceIcon(false);
    }

    private void init() {
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        mDataList = new ArrayList<>();
        // The key must match the one written by startActivity below, otherwise the bean is null
        // and the screen closes with a toast.
        mTiananInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("tiananInfoBean");
        if (mTiananInfoBean == null) {
            showToast("数据异常");
            this.finish();
            return;
        }

        initDataList();
    }

    /**
     * 组装 相关的 信息
     */
    private void initDataList() {
        if (mTiananInfoBean == null) {
            return;
        }

        //被保人信息
        mDataList.add("被保人信息");
        mDataList.add(new CommItem("被保险人", mTiananInfoBean.getInsName()));
        mDataList.add(new CommItem("证件类型", mTiananInfoBean.getCertTypeStr()));
        mDataList.add(new CommItem("证件号码", mTiananInfoBean.getCertNumber()));
        // The expiry row is left out only when the value equals the string "-1"; any other value,
        // including null if isStringEqual treats it as unequal, adds the row.
        if (!VerifyUtil.isStringEqual(mTiananInfoBean.getApplyerIdentifyExperiod(), "-1")) {
            mDataList.add(new CommItem("有效止期", mTiananInfoBean.getApplyerIdentifyExperiod()));
        }

        // Gender and birth date rows appear only for a non-null cert type key that is neither "01"
        // nor "1"; for example "02" adds both rows while "01" adds neither.
        if (mTiananInfoBean.getCertTypeKey() != null &&
                !mTiananInfoBean.getCertTypeKey().equals("01") &&
                !mTiananInfoBean.getCertTypeKey().equals("1")) {
            mDataList.add(new CommItem("性别", mTiananInfoBean.getSex()));
            mDataList.add(new CommItem("出生日期", TimeUtil.getDateString(mTiananInfoBean.getBirthDay())));
        }

        mDataList.add(new CommItem("手机号码", mTiananInfoBean.getInsuredPhone()));
        mDataList.add(new CommItem("电子邮箱", mTiananInfoBean.getInsuredEmail()));


        // Key "1" shows a legal-person section with a fixed ID-card type and the Yw fields; any
        // other key, null included since the literal is on the left, shows the owner section
        // instead.
        if ("1".equals(mTiananInfoBean.getCertTypeKey())) {
            //法人信息
            mDataList.add("法人信息");
            mDataList.add(new CommItem("法人姓名", mTiananInfoBean.getYwInsName()));
            mDataList.add(new CommItem("证件类型", "身份证"));
            mDataList.add(new CommItem("证件号码", mTiananInfoBean.getYwInsNumber()));
        } else {
            mDataList.add("车主信息");
            mDataList.add(new CommItem("车主姓名", mTiananInfoBean.getOwnerName()));
            mDataList.add(new CommItem("证件类型", mTiananInfoBean.getOwnerCertTypeStr()));
            mDataList.add(new CommItem("证件号码", mTiananInfoBean.getOwnerCertNumber()));
        }

        //车辆信息
        mDataList.add("车辆信息");
        // A plate of "*-*" is displayed as not yet registered and adds a registration-city row;
        // this line calls equals on the plate directly, so it requires a non-null plate.
        mDataList.add(new CommItem("车牌号码", mTiananInfoBean.getLicensePlate().equals("*-*") ? "还未上牌" : mTiananInfoBean.getLicensePlate()));
        if (mTiananInfoBean.getLicensePlate().equals("*-*")) {
            mDataList.add(new CommItem("上牌城市", mTiananInfoBean.getProvince() + " - " + mTiananInfoBean.getCity()));
        }
        mDataList.add(new CommItem("品牌型号", mTiananInfoBean.getPrintModelName()));
        mDataList.add(new CommItem("车架号码", mTiananInfoBean.getFrameNumber()));
        mDataList.add(new CommItem("发动机号", mTiananInfoBean.getEngineNumber()));
        // Registration and licence-issue dates are shown only for plates other than "*-*".
        if (mTiananInfoBean.getLicensePlate() != null && !mTiananInfoBean.getLicensePlate().equals("*-*")) {
            mDataList.add(new CommItem("注册日期", TimeUtil.getDateString(mTiananInfoBean.getRegDate())));
            mDataList.add(new CommItem("发证日期", TimeUtil.getDateString(mTiananInfoBean.getGetLicenseDate())));
        }

        //起保时间
        mDataList.add("起保时间");
        mDataList.add(new CommItem("起保日期", TimeUtil.getDateString(mTiananInfoBean.getStartDate())));

        //险种信息
        mDataList.add("险种信息");
        // The coverage list arrives as a JSON array string; each parsed MotoInsItem becomes one
        // row of its name and amount text, appended after the start-date section.
        List<MotoInsItem> insItemList = (List<MotoInsItem>) JsonUtil.fromJson(
                mTiananInfoBean.getInsItemStr(),
                new TypeToken<List<MotoInsItem>>() {
                }.getType());
        for (int i = 0; i < insItemList.size(); i++) {
            mDataList.add(new CommItem(insItemList.get(i).getName(), insItemList.get(i).getAmtStr()));
        }
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLayoutContainer = (LinearLayout) findViewById(R.id.layout_container);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);

        mCbAgree = (SimpleCheckBox) findViewById(R.id.cb_agree);
        mTvAgreement = (TextView) findViewById(R.id.tv_agreement);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("确定订单", R.drawable.arrow_left, -1, "", "");
        //价格展示
        mTvPrice.setText(DisplayUtil.conversionYuan(mTiananInfoBean.getInsPrice(), 0));

        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the two
        // links would render blue but do nothing.
        mTvAgreement.setText(getAgreementClickableSpan());
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());


        // Each String becomes a CustomTitle heading and each CommItem an inflated row; every
        // entry, headings and the last row included, is followed by a 1dp divider in the bg_screen
        // colour.
        for (int i = 0; i < mDataList.size(); i++) {
            Object itemObj = mDataList.get(i);
            if (itemObj instanceof String) {
                CustomTitle customTitle = new CustomTitle(mActivity);
                customTitle.setText((String) itemObj);
                mLayoutContainer.addView(customTitle);
            }
            if (itemObj instanceof CommItem) {
                CommItem commItem = (CommItem) itemObj;
                View view;
                // The row layout is picked by its display label, so renaming "品牌型号" or "注册日期" in
                // initDataList silently switches those rows back to the common layout.
                if (commItem.getName().equals("品牌型号")) {
                    view = View.inflate(mActivity, R.layout.item_print_model, null);
                } else if (commItem.getName().equals("注册日期")) {
                    view = View.inflate(mActivity, R.layout.item_reg_date, null);
                } else {
                    view = View.inflate(mActivity, R.layout.item_new_common_item, null);
                }
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvTitle.setText(commItem.getName());
                tvValue.setText(commItem.getValue());
                mLayoutContainer.addView(view);
            }

            //分割线
            View splitView = new View(mActivity);
            splitView.setBackgroundColor(getResources().getColor(R.color.bg_screen));
            splitView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) UIUtils.dp2px(mActivity, 1)));
            mLayoutContainer.addView(splitView);

        }
    }

    /**
     * 内容 添加点击事件
     */
    public SpannableString getAgreementClickableSpan() {
        // Plate and city number are captured as finals when the text is built, so the link URLs
        // use the values present at that moment.
        final String licensePlate = mTiananInfoBean.getLicensePlate();
        final String cityCode = mTiananInfoBean.getCityNo();
        // The span offsets below are tied to this exact text: 7 to 13 covers 《投保须知》 (characters 7
        // to 12) and 14 to 20 covers 《保险条款》 (14 to 19), so any wording change needs new offsets.
        SpannableString spanName = new SpannableString("我已阅读并同意《投保须知》、《保险条款》");
        //下划线
        spanName.setSpan(new UnderlineSpan(), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens the notice page in the in-app browser with a URL built from the plate and city
        // number.
        spanName.setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(View widget) {
                                 //弹出 投保须知
                                 BrowserWebViewActivity.startActivity(mActivity,
                                         ConstantKey.getTianAnInsNoticeUrl(licensePlate, cityCode),
                                         "投保须知",
                                         1);
                             }
                         },
                7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置超链接颜色 Color.BLUE
        spanName.setSpan(new ForegroundColorSpan(Color.BLUE), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //下划线
        spanName.setSpan(new UnderlineSpan(), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same pattern for the policy terms page over the second bracketed title.
        spanName.setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(View widget) {
                                 //弹出 保险条款
                                 BrowserWebViewActivity.startActivity(mActivity,
                                         ConstantKey.getTianAnInsInsPrinciple(licensePlate, cityCode),
                                         "保险条款",
                                         1);
                             }
                         },
                14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanName.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanName;
    }

    private void setListener() {
        // Only the left button does anything, closing the screen; the right button handler is
        // empty.
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                TiananConfirmOrderActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        //提交
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Builds the hand-off to the photo-upload screen: the delivery address comes from the optional
     * motoOrderDetial extra and stays empty when that extra is absent. It requires data.getOrder()
     * and its moto info to be non-null, and it finishes this screen so back navigation skips the
     * confirmation page.
     */
    private void goToUpload(TiananPriceResultData data) {
        UserAddress userAddress = new UserAddress();
        MotoOrderDetial orderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("motoOrderDetial");
        if (orderDetial != null) {
            userAddress.setRecieverName(orderDetial.getRecievename());
            userAddress.setAddress(orderDetial.getRecieveaddress());
            userAddress.setPhone(orderDetial.getRecievephone());
        }
        SubmitMotoInfoResultBean bean = new SubmitMotoInfoResultBean();
        bean.setPayUrl(data.getPayUrl());
        bean.setCompanyId(data.getOrder().getCompanyid());
        bean.setMotoId(data.getOrder().getMotoInfo().getId());
        // The Tianan-pay path uses the order id returned by the confirm call; otherwise the quote
        // order's own id is used. Only the confirm path sets the tiananPay flag to true.
        if (data.isTiananPay()) {
            bean.setMotoOrderId(data.getOrderId());
        } else {
            bean.setMotoOrderId(data.getOrder().getId());
        }

        bean.setOwnerId(data.getOrder().getMotoInfo().getOwnerId());
        bean.setTiananPay(data.isTiananPay());
        TiananUploadPicOnlineActivity.startActivityFromPayActivity(mActivity, data.getOrder().getMotoInfo(), bean, false, userAddress, null);
        finish();
    }

    /**
     * 提交
     */
    private void confirm() {
        // Submission is blocked until the agreement box is ticked; nothing is sent in that case.
        if (!mCbAgree.isChecked()) {
            showToast("请阅读并同意保险条款与投保须知");
            return;
        }
        // The dialog is hidden again in each branch below that reaches a result, including both
        // error callbacks.
        mProgressDialogUtil.show("正在提单，请稍候");
        UserRetrofitUtil.tiananQuotaPrice(mTiananInfoBean.getQuotaPriceParam(), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                NetWorkResultBean resultBean = (NetWorkResultBean) object;
                // Status 200 carries an Order to continue with; 408 carries a ready payment URL
                // that is opened directly; any other status only shows a failure toast.
                if (resultBean.getStatus() == 200) {
                    final TiananPriceResultData.Order order = JsonUtil.getSerializedObject(resultBean.getData(),
                            TiananPriceResultData.Order.class);

                    // Company id 1 needs no payment step: the upload screen gets data holding just
                    // the order, with no pay URL or separate order id.
                    if (order.getCompanyid() == 1) {
                        mProgressDialogUtil.hide();
                        //下单成功 直接 跳去上传 不用 付款
                        TiananPriceResultData data = new TiananPriceResultData();
                        data.setOrder(order);
                        goToUpload(data);
                    } else {
                        //获取 支付链接 然后 跳去上传页面
                        UserRetrofitUtil.tiananConfirm(order.getId(), "--", "--", "--",
                                new CommonListener.OnGetObjectListener() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        NetWorkResultBean netWorkResultBean = (NetWorkResultBean) o;
                                        // Hidden before any branch, so a status that is neither
                                        // 200 nor 408 still clears the dialog, though it shows no
                                        // message.
                                        mProgressDialogUtil.hide();
                                        if (netWorkResultBean.getStatus() == 200) {
                                            TiananConfirmPayBean confirmPayBean = JsonUtil.getSerializedObject(netWorkResultBean.getData(),
                                                    TiananConfirmPayBean.class);
                                            TiananPriceResultData data = new TiananPriceResultData();
                                            data.setPayUrl(confirmPayBean.getPayUrl());
                                            data.setOrderId(Long.valueOf(confirmPayBean.getOrderId()));
                                            data.setTiananPay(true);
                                            data.setOrder(order);
                                            goToUpload(data);
                                        } else {
                                            // As in the outer call, 408 means the response already
                                            // holds a payment URL, so the payment page opens
                                            // instead of the upload screen.
                                            if (netWorkResultBean.getStatus() == 408) {
                                                //返回 支付链接 直接跳转支付
                                                mProgressDialogUtil.hide();
                                                final TiananPriceResultData data = JsonUtil.getSerializedObject(netWorkResultBean.getData(),
                                                        TiananPriceResultData.class);
                                                TiananPayWebViewActivity1.startActivity(mActivity,
                                                        data.getPayUrl(),
                                                        data);
                                            }
                                        }
                                        // Posted after every successful response of the confirm
                                        // call, whatever its status, so screens listening for this
                                        // message can reload their order lists; the company-1 path
                                        // does not post it.
                                        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        mProgressDialogUtil.hide();
                                        // Request errors show the message passed to onError in a
                                        // dialog with a single acknowledge button.
                                        DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                                    }
                                });
                    }
                } else if (resultBean.getStatus() == 408) {
                    //返回 支付链接 直接跳转支付
                    mProgressDialogUtil.hide();
                    final TiananPriceResultData data = JsonUtil.getSerializedObject(resultBean.getData(), TiananPriceResultData.class);
                    TiananPayWebViewActivity1.startActivity(mActivity,
                            data.getPayUrl(),
                            data);
                } else {
                    mProgressDialogUtil.hide();
                    showToast("提单失败，请稍后重试");
                }
            }

            @Override
            public void onError(String msg) {
                mProgressDialogUtil.hide();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
    }

    private void getData() {
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Only "event_bus_finish" closes this screen; every event is first passed to the base
        // class handler.
        if (event.getMessage().equals("event_bus_finish")) {
            this.finish();
        }
    }

    /**
     * Entry point that writes both extras under the keys init and goToUpload read; orderDetial may
     * be null, in which case goToUpload sends an empty address.
     */
    public static void startActivity(Context context, TiananInfoBean tiananInfoBean, MotoOrderDetial orderDetial) {
        Intent starter = new Intent(context, TiananConfirmOrderActivity.class);
        starter.putExtra("tiananInfoBean", tiananInfoBean);
        starter.putExtra("motoOrderDetial", orderDetial);
        context.startActivity(starter);
    }
}
