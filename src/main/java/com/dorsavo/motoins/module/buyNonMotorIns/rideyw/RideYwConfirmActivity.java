/*
 * Order confirmation screen for riding accident insurance: it loads the product, lets the user
 * pick a tier, an insured period and a start date, collects the applicant and one or more insured
 * people, then validates and submits the order and opens the payment screen. onCreate reads the
 * intent extras and requests the product. On success it sets the default start date and fills the
 * form in one of three modes: renewal from mOrderDetail, event report from mEventOrderInfo, or a
 * blank form. Selection is chained: a tier click rebuilds the periods and coverage rows; a period
 * click updates the price, the date range and the total. Most handlers read mProduct, so they rely
 * on the product request having succeeded. mEtPersonNameSelect, mEtIdCardSelect and
 * mTvCarModelSelect record which card's fields receive the results that come back in
 * onActivityResult.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.CradType;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.EventOrderInfo;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.RideYwOrderAddTask;
import com.dorsavo.motoins.module.buymotoins.InsurancePersonHisListActivity;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareModel;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 骑行意外险 订单确认 界面
 */
public class RideYwConfirmActivity extends SwipeBackActivity {

    /**
     * Created in initViews and used only by handlePic to recognise the front side of an ID card.
     */
    private OCRUtil mOCRUtil;

    /**
     * Its data loading layout shows the loading, success and failure states of the product
     * request; its reload click sends the request again.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    /**
     * The text holds the certificate name and the tag holds the certificate type code; onSubmit
     * refuses to continue while the tag is null and sends the tag as applierCertiType.
     */
    @BindView(R.id.m_tv_tb_card_type)
    TextView mTvTbCardType;
    @BindView(R.id.m_tv_tb_idcard_des)
    TextView mTvTbIdcardDes;
    @BindView(R.id.m_et_tb_person_name)
    EditText mEtTbPersonName;
    @BindView(R.id.m_et_tb_idcard)
    EditText mEtTbIdcard;
    @BindView(R.id.m_iv_tb_idcard_scan)
    ImageView mIvTbIdcardScan;
    @BindView(R.id.m_et_tb_phone)
    EditText mEtTbPhone;
    @BindView(R.id.m_et_tb_email)
    EditText mEtTbEmail;
    @BindView(R.id.m_tv_date)
    TextView mTvDate;
    @BindView(R.id.m_tv_date_des)
    TextView mTvDateDes;
    /**
     * Holds the coverage detail container, whose rows addDetailItem rebuilds for each selected
     * tier.
     */
    @BindView(R.id.m_lin_content_container)
    LinearLayout mLinContentContainer;
    @BindView(R.id.m_lin_content_child_container)
    LinearLayout mLinContentChildContainer;
    /**
     * The tag keeps the unformatted total as a String, which httpRequestSubmit reads to choose
     * payWay and to pass the amount to the payment screen.
     */
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_cb_agree_agreement)
    CheckBox mCbAgreeAgreement;
    /**
     * initTotalMoney shows or hides this add-person row, so a free period can have at most two
     * insured people.
     */
    @BindView(R.id.m_lin_add_parent_container)
    LinearLayout mLinAddParentContainer;
    /**
     * The text shows the unit price of the selected period or tier; the tag keeps that price
     * string.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Each child is one insured-person card, and the child count is the number of insured people
     * used when the total is multiplied out.
     */
    @BindView(R.id.m_lin_insurance_person_container)
    LinearLayout mLinInsurancePersonContainer;
    /**
     * addDayItem rebuilds this group for the selected tier, padding it with invisible buttons to
     * four cells.
     */
    @BindView(R.id.m_rb_day_container)
    RadioGroup mRbDayContainer;
    @BindView(R.id.m_rb_money_container)
    RadioGroup mRbMoneyContainer;
    /**
     * Visible only when the applicant's certificate is not an ID card (身份证). In that case sex and
     * birthday come from the pickers; otherwise they are derived from the ID number when the order
     * is submitted.
     */
    @BindView(R.id.m_lin_birthday_sex_container)
    LinearLayout mLinBirthdaySexContainer;
    /**
     * The tag holds the chosen birthday in milliseconds; onSelectBirthDay reuses it as the
     * preselected date, and onSubmit checks it for null.
     */
    @BindView(R.id.m_tv_tb_birthday)
    TextView mTvTbBirthday;
    @BindView(R.id.m_tv_tb_sex)
    TextView mTvTbSex;

    /**
     * Wraps one coverage row inflated in addDetailItem; it is used only to set the row's texts
     * right after inflation.
     */
    static class ViewHolderDetailItem {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolderDetailItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps one insured-person card. Because the card's state lives in its views, the activity can
     * build a fresh holder over the same view in onChangeIndex and onSubmit. The listeners,
     * however, are attached only once, in onAddPersonItem.
     */
    static class ViewHolderPerson {
        @BindView(R.id.lin_parent_container)
        LinearLayout linParentContainer;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_same_tb)
        TextView tvSameTb;
        @BindView(R.id.iv_bb_del)
        ImageView ivBbDel;
        @BindView(R.id.et_bb_person_name)
        EditText etBbPersonName;
        @BindView(R.id.tv_bb_card_type)
        TextView tvBbCardType;
        @BindView(R.id.lin_bb_card_type_container)
        LinearLayout linBbCardTypeContainer;
        @BindView(R.id.tv_bb_idcard_des)
        TextView tvBbIdcardDes;
        @BindView(R.id.et_bb_idcard)
        EditText etBbIdcard;
        @BindView(R.id.iv_bb_idcard_scan)
        ImageView ivBbIdcardScan;
        @BindView(R.id.tv_bb_sex)
        TextView tvBbSex;
        @BindView(R.id.lin_bb_sex_container)
        LinearLayout linBbSexContainer;
        @BindView(R.id.tv_bb_birthday)
        TextView tvBbBirthday;
        @BindView(R.id.lin_bb_birthday_container)
        LinearLayout linBbBirthdayContainer;
        @BindView(R.id.lin_birthday_sex_container)
        LinearLayout linBirthdaySexContainer;
        @BindView(R.id.et_bb_phone)
        EditText etBbPhone;
        @BindView(R.id.et_car_no)
        EditText etCarNo;
        @BindView(R.id.cb_has_car_no)
        CheckBox cbHasCarNo;
        @BindView(R.id.tv_car_model)
        TextView tvCarModel;
        @BindView(R.id.lin_car_model_container)
        LinearLayout linCarModelContainer;

        ViewHolderPerson(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ElectricCarProduct mProduct;    //产品
    private String mProductId;              //产品id
    /**
     * Starts as the tier passed in the intent, if any; addMoneyItem uses it as the preselection,
     * and each tier click replaces it.
     */
    private ElectricCarType mMoneySelected;    //选中的 档次
    /**
     * May stay null when the tier has no period list. The price then comes from the tier itself,
     * the range covers one day and selectedPeriod is sent as "0".
     */
    private ActivityDayCount mDaySelected;         //选中的 天数
    /**
     * Start of cover in milliseconds. It is set in onSuccess, may be replaced in renewal mode and
     * by the date picker, and is read by initDateText and on submit.
     */
    private long mDateStart;                //选中的 日期 开始
    private long mDateEnd;                  //选中的 日期 结束
    /**
     * Rebuilt from the cards on each onSubmit and sent as the insureds JSON.
     */
    private List<Map<String, Object>> mListBbPerson;    //被保险人


    /**
     * When non-null the screen runs in renewal mode: its tier, period, applicant and insured
     * people prefill the form.
     */
    private NonMotorOrderDetail mOrderDetail;   //订单信息
    private String mOrderId;                    //订单id
    /**
     * When true, the order is submitted with orderId "-1", even if an order id came with the
     * intent.
     */
    private boolean mIsRenewal;                 //是否续保

    /**
     * The views are bound before anything touches them. getIntentData runs before the request
     * because the request needs mProductId, and initViews runs before the response because the
     * response fills views it prepares.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_yw_order_confirm);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        httpRequestGetProductInfo();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,"QX",StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE,"-1");
    }

    /**
     * Any extra may be absent. The tier and day extras only preselect buttons later, and the order
     * extra switches on renewal mode.
     */
    private void getIntentData() {
        mProductId = getIntent().getStringExtra("product_id");
        mMoneySelected = getIntent().getParcelableExtra("ride_yw_money");
        mDaySelected = getIntent().getParcelableExtra("ride_yw_day");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);
        if (getIntent().getSerializableExtra("order") != null) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
        }
        // Period string that addDayItem matches against each period while in renewal mode.
        mSelectDays = getIntent().getStringExtra("days");
        // A non-null value switches on event-report mode for the rest of the screen.
        mEventOrderInfo = getIntent().getParcelableExtra("event_info");

    }

    private void initActionBar() {
        // Sets the title 确认订单 (confirm order) with a back arrow on the left, and leaves the right
        // button unused.
        mActionBar.initTitleBarInfo("确认订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                RideYwConfirmActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows a retry after showDataLoadFailed without reopening the screen.
                httpRequestGetProductInfo();
            }
        });
    }

    private void initViews() {
        // Created here, before any scan button can be pressed, so that handlePic always finds it.
        mOCRUtil = new OCRUtil(mActivity);
        // Any text change, including a programmatic setText, switches the applicant block. An ID
        // card (身份证) shows the scan icon and hides birthday and sex, which the submit step derives
        // from the number; any other certificate hides the scan icon and asks for birthday and sex
        // by hand.
        mTvTbCardType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("身份证".equals(mTvTbCardType.getText().toString())) {
                    mTvTbIdcardDes.setText("身份证号码");
                    mEtTbIdcard.setHint("请输入身份证号码");
                    mIvTbIdcardScan.setVisibility(View.VISIBLE);
                    mLinBirthdaySexContainer.setVisibility(View.GONE);
                } else {
                    mTvTbIdcardDes.setText("证 件 号  码");
                    mEtTbIdcard.setHint("请输入证件号码");
                    mIvTbIdcardScan.setVisibility(View.GONE);
                    mLinBirthdaySexContainer.setVisibility(View.VISIBLE);
                }

            }
        });
        //自动转换为大写
        UIUtils.setEditTextToUpperCase(mEtTbIdcard);
    }


    /**
     * 获取产品详情
     */
    private void httpRequestGetProductInfo() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", mProductId);
        ElectricCarProductTask task = new ElectricCarProductTask(this, map);
        // The response decides the whole form. It sets the tier visibility and the default start
        // date, then fills the form in renewal, event-report or blank mode.
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct result) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mProduct = result;
                //档次数量
                if (mProduct.getNonAutoProductVersion().size() <= 1) {
                    // With one tier or none there is nothing to choose, so the tier row is hidden;
                    // the single tier is still selected by addMoneyItem.
                    mRbMoneyContainer.setVisibility(View.GONE);
                } else {
                    mRbMoneyContainer.setVisibility(View.VISIBLE);
                }

                //默认开始日期
                Calendar calendarStart = Calendar.getInstance();
                // Formatting today as yyyy-MM-dd and parsing it back gives today's midnight, so
                // the start date carries no time of day.
                Date curDate = DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
                calendarStart.setTime(curDate);
                // defaultStart is a day offset. For example, "1" moves the start to tomorrow's
                // midnight, and an empty value keeps today.
                if (!TextUtils.isEmpty(mProduct.getDefaultStart()))
                    calendarStart.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProduct.getDefaultStart()));
                if (mEventOrderInfo == null) {
                    mDateStart = calendarStart.getTime().getTime();
                } else {
                    // In event-report mode the event's own start time replaces the product
                    // default.
                    mDateStart = mEventOrderInfo.getStartTime();
                }
                // Runs before any period is selected, so the range shown first covers one day
                // unless a period came from the intent; the period click later redraws it.
                initDateText();
                // The modes are checked in order: renewal first, then event report, then a blank
                // form with one empty card.
                if (mOrderDetail != null) {
                    //续保
                    initViewData();
                } else if (mEventOrderInfo != null) {
                    //事故申告
                    initViewEventData();
                } else {
                    //添加档次
                    addMoneyItem();
                    //添加第一条 被保人信息
                    onAddPersonItem(null);

                    // In the blank form the applicant defaults to ID card when the product offers
                    // it. Otherwise the tag stays null and submit asks for a certificate type.
                    String defaultCardName = "身份证";
                    if (mProduct.getCanSelectCertiType() != null)
                        for (CradType cradType : mProduct.getCanSelectCertiType()) {
                            if (defaultCardName.equals(cradType.getCertiName())) {
                                mTvTbCardType.setTag(cradType.getCertiType());
                                mTvTbCardType.setText(cradType.getCertiName());
                                break;
                            }
                        }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDes) {
                // Shows the error text in the loading layout; the reload button set in
                // initActionBar repeats the request.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorDes);
            }
        });
        task.send();
    }

    /**
     * Cleared once it has matched a period, so later tier clicks no longer force the renewal
     * period.
     */
    private String mSelectDays;     //选中的天数

    //续保 填写投保人信息
    private void initViewData() {
        //添加档次
        addMoneyItem();
        //保险日期
        if (DateUtil.stirngToDate(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"), "yyyy-MM-dd").getTime() < mDateStart) {
            //如果续保日期小于产品允许的最新日期，则使用允许的最新日期。
        } else {
            // Reached only when the previous order's start date, cut to its day, is not earlier
            // than the product's minimum start. The previous start time is then reused as is.
            // Otherwise the minimum start computed in onSuccess stays in place.
            mDateStart = mOrderDetail.getStart_time();
            initDateText();
        }

        //初始化 投保人 信息
        if (mOrderDetail.getApplier() != null) {
            //投保人姓名
            mEtTbPersonName.setText(mOrderDetail.getApplier().getName());

            //证件类型
            if (mProduct.getCanSelectCertiType() != null)
                for (CradType cradType : mProduct.getCanSelectCertiType()) {
                    // Looks for the applicant's certificate code among the types the product
                    // allows. If none matches, the text and tag stay empty and submit asks for a
                    // certificate type.
                    if (cradType.getCertiType().equals(mOrderDetail.getApplier().getCertiType())) {
                        mTvTbCardType.setTag(cradType.getCertiType());
                        mTvTbCardType.setText(cradType.getCertiName());
                        break;
                    }
                }

            //证件号码
            mEtTbIdcard.setText(mOrderDetail.getApplier().getIdCard());
            // A birthday is filled only when it is a positive millisecond value. The tag stores it
            // so the picker can preselect it and submit sees it as chosen.
            if (mOrderDetail.getApplier().getBirthday() > 0) {
                mTvTbBirthday.setTag(mOrderDetail.getApplier().getBirthday());
                mTvTbBirthday.setText(DateUtil.timestampToSdate(mOrderDetail.getApplier().getBirthday(), "yyyy-MM-dd"));
            }

            // Gender 0 shows 女 (female) and any other value shows 男 (male); submit maps 男 back to
            // "1" and anything else to "0".
            if (mOrderDetail.getApplier().getGender() == 0) {
                mTvTbSex.setText("女");
            } else {
                mTvTbSex.setText("男");
            }

            //投保人 手机号
            mEtTbPhone.setText(mOrderDetail.getApplier().getPhone());

            mEtTbEmail.setText(mOrderDetail.getApplier().getEmail());
        }

        //被保险人信息
        mLinInsurancePersonContainer.removeAllViews();
        // Earlier cards are removed first, so a repeated product load does not duplicate them.
        // Each stored insured person becomes one card, and a renewal with none still gets one
        // blank card.
        if (mOrderDetail.getGroupInsuredPersons() != null && mOrderDetail.getGroupInsuredPersons().size() > 0) {
            for (GroupInsuredPerson groupInsuredPerson : mOrderDetail.getGroupInsuredPersons()) {
                onAddPersonItem(groupInsuredPerson);
            }
        } else {
            onAddPersonItem(null);
        }
    }

    /**
     * 填写投保人信息
     */
    private void initViewEventData() {
        // The tier row is built first because its click builds the periods, which initDateText and
        // the total depend on.
        addMoneyItem();
        //保险日期
        initDateText();
        //投保人姓名
        mEtTbPersonName.setText(mEventOrderInfo.getName());

        //证件类型
        if (mProduct.getCanSelectCertiType() != null)
            for (CradType cradType : mProduct.getCanSelectCertiType()) {
                // The applicant always defaults to ID card here, when the product offers it.
                if (cradType.getCertiName().equals("身份证")) {
                    mTvTbCardType.setTag(cradType.getCertiType());
                    mTvTbCardType.setText(cradType.getCertiName());
                    break;
                }
            }

        //证件号码
        mEtTbIdcard.setText(mEventOrderInfo.getIdCard());

        //投保人 手机号
        mEtTbPhone.setText(mEventOrderInfo.getPhone());

        //被保险人信息
        mLinInsurancePersonContainer.removeAllViews();

        // The single insured card is built from the applicant fields just filled, so in
        // event-report mode the first insured person mirrors the applicant.
        GroupInsuredPerson groupInsuredPerson = new GroupInsuredPerson();
        NonMotorInsUser ins = new NonMotorInsUser();
        ins.setName(mEtTbPersonName.getText().toString());
        ins.setPhone(mEtTbPhone.getText().toString());
        ins.setIdCard(mEtTbIdcard.getText().toString());
        // The tag is null when the product offers no ID card type; the card then keeps its default
        // type.
        ins.setCertiType(mTvTbCardType.getTag() != null ? mTvTbCardType.getTag().toString() : null);
        groupInsuredPerson.setGroupInsuredPerson(ins);
        onAddPersonItem(groupInsuredPerson);
    }

    /**
     * Besides choosing the mode, it decides pfrom on submit, stops the licence plate from being
     * prefilled on cards, and is passed to the payment screen.
     */
    private EventOrderInfo mEventOrderInfo;

    /**
     * 添加 档次
     */
    private void addMoneyItem() {
        // Rebuilds every tier button. Each tier click rebuilds periods and details, and one tier
        // is clicked during the build to set the initial state.
        mRbMoneyContainer.removeAllViews();
        if (mProduct.getNonAutoProductVersion() != null) {
            for (int i = 0; i < mProduct.getNonAutoProductVersion().size(); i++) {
                final ElectricCarType moneyItem = mProduct.getNonAutoProductVersion().get(i);
                // The day-item layout is reused for tier buttons, so both rows look alike.
                RadioButton rb = (RadioButton) LayoutInflater.from(RideYwConfirmActivity.this).inflate(R.layout.layout_ride_yw_day_item, null);
                mRbMoneyContainer.addView(rb);
                // Zero width with weight 1 makes the buttons share the row equally; every button
                // after the first gets a 10dp left gap.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
                if (i != 0) {
                    lp.setMargins(DensityUtil.dip2px(RideYwConfirmActivity.this, 10), 0, 0, 0);
                }
                rb.setLayoutParams(lp);
                rb.setText(moneyItem.getVersionName());
                // The tag carries the tier, so the click handler needs no index.
                rb.setTag(moneyItem);
                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tier click rebuilds the period row first, because addDayItem sets
                        // mDaySelected, the price and the total, and then rebuilds the coverage
                        // rows.
                        mMoneySelected = (ElectricCarType) v.getTag();
                        addDayItem();
                        addDetailItem();
                    }
                });

                //续保 选中指定档次
                if (mOrderDetail != null) {
                    // In renewal mode the previous order's detail code overrides any tier passed
                    // in the intent.
                    if (mOrderDetail.getDetailCode().equals(moneyItem.getDetailCode())) {
                        mMoneySelected = moneyItem;
                    }
                }

                // With no preselected tier, the first button is clicked as it is added. Otherwise
                // the button whose detail code matches is checked and clicked. If no code matches,
                // no tier is clicked and the period row is not built.
                if (mMoneySelected == null) {
                    if (i == 0)
                        rb.performClick();
                } else {
                    if (moneyItem.getDetailCode().equals(mMoneySelected.getDetailCode())) {
                        rb.setChecked(true);
                        rb.performClick();
                    }
                }
            }

            //计算需要补几个
            for (int i = 0; i < 4 - mProduct.getNonAutoProductVersion().size(); i++) {
                RadioButton rb = (RadioButton) LayoutInflater.from(RideYwConfirmActivity.this).inflate(R.layout.layout_ride_yw_day_item, null);
                mRbMoneyContainer.addView(rb);
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(DensityUtil.dip2px(RideYwConfirmActivity.this, 10), 0, 0, 0);
                rb.setLayoutParams(lp);
                // INVISIBLE keeps the placeholder's space, whereas GONE would let the real buttons
                // widen.
                rb.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 添加 天数
     */
    private void addDayItem() {
        // isSelectChild records whether the loop clicked a period; if not, the first button is
        // clicked at the end, so a period is always chosen when the tier has any.
        mRbDayContainer.removeAllViews();
        //是否有被默认选中项，没有时点击第一项以初始化数据
        boolean isSelectChild = false;
        if (mMoneySelected != null) {
            // A tier without a period list is priced by the tier itself; that is handled in the
            // else branch below.
            if (mMoneySelected.getInsurePeriodAndPriceList() != null) {
                for (int i = 0; i < mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    final ActivityDayCount dayItem = mMoneySelected.getInsurePeriodAndPriceList().get(i);
                    RadioButton rb = (RadioButton) LayoutInflater.from(RideYwConfirmActivity.this).inflate(R.layout.layout_ride_yw_day_item, null);
                    mRbDayContainer.addView(rb);
                    RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
                    if (i != 0) {
                        lp.setMargins(DensityUtil.dip2px(RideYwConfirmActivity.this, 10), 0, 0, 0);
                    }
                    rb.setLayoutParams(lp);
                    rb.setText(dayItem.getPeriodStr());
                    rb.setTag(dayItem);
                    rb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A period click sets the price label, then redraws the date range and
                            // the total, both of which read mDaySelected.
                            mDaySelected = (ActivityDayCount) v.getTag();

                            tvMoney.setText(String.format(getResources().getString(R.string.txt_money), mDaySelected.getPrice()));
                            // The tag keeps the raw price string for this period.
                            tvMoney.setTag(mDaySelected.getPrice());
                            // An empty or non-positive price shows 免费赠送 (free gift) instead of an
                            // amount.
                            if (TextUtils.isEmpty(mDaySelected.getPrice()) || Double.parseDouble(mDaySelected.getPrice()) <= 0) {
                                tvMoney.setText("免费赠送");
                            } else {
                                tvMoney.setText(String.format(getResources().getString(R.string.txt_money), mDaySelected.getPrice()));
                            }
                            initDateText();
                            initTotalMoney();
                        }
                    });

                    //续保 选中 对应天数
                    if (mOrderDetail != null) {
                        // In renewal mode the period from the intent wins, and clearing
                        // mSelectDays keeps it from applying again after a tier change.
                        if (dayItem.getPeriod().equals(mSelectDays)) {
                            mDaySelected = dayItem;
                            mSelectDays = null;
                        }
                    }

                    // mDaySelected may still hold the period of the previous tier. Its value is
                    // compared as an integer, so "7" and "07" match. If the new tier has no such
                    // period, nothing is clicked here and the fallback below picks the first
                    // button.
                    if (mDaySelected == null) {
                        if (i == 0) {
                            isSelectChild = true;
                            rb.performClick();
                        }
                    } else {
                        if (Integer.parseInt(mDaySelected.getPeriod()) == Integer.parseInt(dayItem.getPeriod())) {
                            isSelectChild = true;
                            rb.setChecked(true);
                            rb.performClick();
                        }
                    }
                }

                //计算需要补几个
                for (int i = 0; i < 4 - mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    RadioButton rb = (RadioButton) LayoutInflater.from(RideYwConfirmActivity.this).inflate(R.layout.layout_ride_yw_day_item, null);
                    mRbDayContainer.addView(rb);
                    RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
                    lp.setMargins(DensityUtil.dip2px(RideYwConfirmActivity.this, 10), 0, 0, 0);
                    rb.setLayoutParams(lp);
                    rb.setVisibility(View.INVISIBLE);
                }
            } else {

                // With no period list the previous period is dropped, so the range covers one day
                // and the total uses the tier price.
                mDaySelected = null;
                tvMoney.setText(String.format(getResources().getString(R.string.txt_money), mMoneySelected.getPrice()));
                tvMoney.setTag(mMoneySelected.getPrice());
                initDateText();
                initTotalMoney();
            }

        }

        //如果 没有被默认选中项
        if (!isSelectChild) {
            // Placeholders are added after the real buttons, so child 0 is always a real period
            // whenever any exists.
            if (mRbDayContainer.getChildCount() > 0) {
                RadioButton radioButton = (RadioButton) mRbDayContainer.getChildAt(0);
                radioButton.setChecked(true);
                radioButton.performClick();
            }
        }
    }

    /**
     * 添加 当前档次下保险明细
     */
    private void addDetailItem() {
        // Shows one name and amount row for each coverage item of the selected tier, or none when
        // there is no tier or no item list.
        mLinContentChildContainer.removeAllViews();
        if (mMoneySelected != null && mMoneySelected.getDetailVo() != null) {
            for (ElectricCarItem item : mMoneySelected.getDetailVo()) {
                View view = LayoutInflater.from(RideYwConfirmActivity.this).inflate(R.layout.layout_ride_yw_day_detail_item, null);
                mLinContentChildContainer.addView(view);
                ViewHolderDetailItem holderDetailItem = new ViewHolderDetailItem(view);

                holderDetailItem.tvName.setText(item.getName());
                holderDetailItem.tvValue.setText(item.getAmtStr());
            }
        }
    }

    /**
     * 添加被保人信息
     */
    private void onAddPersonItem(GroupInsuredPerson groupInsuredPerson) {
        // The card is added before any other step, so the child count checked below already
        // includes it.
        final View view = LayoutInflater.from(RideYwConfirmActivity.this).inflate(R.layout.layout_ride_yw_bb_person_item, null);
        mLinInsurancePersonContainer.addView(view);
        final ViewHolderPerson viewHolderPerson = new ViewHolderPerson(view);


        //设置间距
        ViewGroup.LayoutParams lp = viewHolderPerson.linParentContainer.getLayoutParams();
        ((LinearLayout.LayoutParams) lp).setMargins(0, DensityUtil.dip2px(this, 10), 0, 0);
        // Gives every card a 10dp top margin, separating it from the card above.
        viewHolderPerson.linParentContainer.setLayoutParams(lp);


        // Only a card added as the first child gets 同投保人 (same as applicant) and no delete icon;
        // every later card gets a delete icon instead, so the first card cannot be removed.
        if (mLinInsurancePersonContainer.getChildCount() == 1) {
            viewHolderPerson.tvSameTb.setVisibility(View.VISIBLE);
            viewHolderPerson.ivBbDel.setVisibility(View.GONE);
        } else {
            viewHolderPerson.tvSameTb.setVisibility(View.GONE);
            viewHolderPerson.ivBbDel.setVisibility(View.VISIBLE);
        }

        //自动转换为大写
        UIUtils.setEditTextToUpperCase(viewHolderPerson.etCarNo);
        UIUtils.setEditTextToUpperCase(viewHolderPerson.etBbIdcard);

        //同投保人信息
        viewHolderPerson.tvSameTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Copies the applicant's fields, including the certificate and birthday tags that
                // submit reads. The card type text change fires this card's watcher, and the
                // visibility copied just after then matches the applicant's container.
                viewHolderPerson.etBbPersonName.setText(mEtTbPersonName.getText().toString());
                viewHolderPerson.tvBbCardType.setTag(mTvTbCardType.getTag());
                viewHolderPerson.tvBbCardType.setText(mTvTbCardType.getText().toString());
                viewHolderPerson.etBbIdcard.setText(mEtTbIdcard.getText().toString());
                viewHolderPerson.linBirthdaySexContainer.setVisibility(mLinBirthdaySexContainer.getVisibility());
                viewHolderPerson.tvBbBirthday.setTag(mTvTbBirthday.getTag());
                viewHolderPerson.tvBbBirthday.setText(mTvTbBirthday.getText().toString());
                viewHolderPerson.tvBbSex.setText(mTvTbSex.getText().toString());
                viewHolderPerson.etBbPhone.setText(mEtTbPhone.getText().toString());
            }
        });

        //删除当前项
        viewHolderPerson.ivBbDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // After a removal the total is recomputed for the new card count, and the
                // remaining cards are renumbered from 1.
                mLinInsurancePersonContainer.removeView(view);
                initTotalMoney();
                onChangeIndex();
            }
        });

        //证件类型
        viewHolderPerson.linBbCardTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                onSelectCardType(viewHolderPerson.tvBbCardType);
            }
        });
        // Same switch as the applicant's watcher, but for this card's certificate fields.
        viewHolderPerson.tvBbCardType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("身份证".equals(viewHolderPerson.tvBbCardType.getText().toString())) {
                    viewHolderPerson.tvBbIdcardDes.setText("身份证号码");
                    viewHolderPerson.etBbIdcard.setHint("请输入身份证号码");
                    viewHolderPerson.ivBbIdcardScan.setVisibility(View.VISIBLE);
                    viewHolderPerson.linBirthdaySexContainer.setVisibility(View.GONE);
                } else {
                    viewHolderPerson.tvBbIdcardDes.setText("证 件 号  码");
                    viewHolderPerson.etBbIdcard.setHint("请输入证件号码");
                    viewHolderPerson.ivBbIdcardScan.setVisibility(View.GONE);
                    viewHolderPerson.linBirthdaySexContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        //默认选中
        String defaultCardName = "身份证";
        // Each card defaults to ID card before any prefill runs, so a stored certificate type
        // below can still override it.
        if (mProduct.getCanSelectCertiType() != null)
            for (CradType cradType : mProduct.getCanSelectCertiType()) {
                if (defaultCardName.equals(cradType.getCertiName())) {
                    viewHolderPerson.tvBbCardType.setTag(cradType.getCertiType());
                    viewHolderPerson.tvBbCardType.setText(cradType.getCertiName());
                    break;
                }
            }


        //扫描身份证
        viewHolderPerson.ivBbIdcardScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Records which card's fields the recognised name and number go into when
                // onActivityResult receives the OCR result.
                mEtPersonNameSelect = viewHolderPerson.etBbPersonName;
                mEtIdCardSelect = viewHolderPerson.etBbIdcard;
                onScanCard();
            }
        });

        //出生日期
        viewHolderPerson.linBbBirthdayContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                onSelectBirthDay(viewHolderPerson.tvBbBirthday);
            }
        });

        //性别
        viewHolderPerson.linBbSexContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                onSelectSex(viewHolderPerson.tvBbSex);
            }
        });

        //车辆品牌
        viewHolderPerson.linCarModelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Records which card's model text the chosen brand goes into when onActivityResult
                // receives it.
                mTvCarModelSelect = viewHolderPerson.tvCarModel;
                PickMotoModelActivity.startActivityForResult(mActivity, 1);
            }
        });

        //是否有车牌
        viewHolderPerson.cbHasCarNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box writes 新车未上牌 (new car not yet registered) into the plate field
                // and locks it; unchecking clears and unlocks it. Submit then skips the plate
                // checks for checked cards.
                if (isChecked) {
                    viewHolderPerson.etCarNo.setText("新车未上牌");
                    viewHolderPerson.etCarNo.setEnabled(false);
                } else {
                    viewHolderPerson.etCarNo.setEnabled(true);
                    viewHolderPerson.etCarNo.setText("");
                }
            }
        });

        //续保或事故申告时填写被保人信息
        if (groupInsuredPerson != null && groupInsuredPerson.getGroupInsuredPerson() != null) {
            //被保人信息
            //姓名
            viewHolderPerson.etBbPersonName.setText(groupInsuredPerson.getGroupInsuredPerson().getName());

            //证件类型
            if (mProduct.getCanSelectCertiType() != null)
                for (CradType cradType : mProduct.getCanSelectCertiType()) {
                    // Picks the allowed certificate type whose code equals the stored one; if none
                    // matches, the ID card default stays.
                    if (cradType.getCertiType().equals(groupInsuredPerson.getGroupInsuredPerson().getCertiType())) {
                        viewHolderPerson.tvBbCardType.setTag(cradType.getCertiType());
                        viewHolderPerson.tvBbCardType.setText(cradType.getCertiName());
                        break;
                    }
                }

            //证件号码
            viewHolderPerson.etBbIdcard.setText(groupInsuredPerson.getGroupInsuredPerson().getIdCard());
            // A birthday is set only when it is a positive millisecond value; the tag feeds the
            // picker and the submit check.
            if (groupInsuredPerson.getGroupInsuredPerson().getBirthday() > 0) {
                viewHolderPerson.tvBbBirthday.setTag(groupInsuredPerson.getGroupInsuredPerson().getBirthday());
                viewHolderPerson.tvBbBirthday.setText(DateUtil.timestampToSdate(groupInsuredPerson.getGroupInsuredPerson().getBirthday(), "yyyy-MM-dd"));
            }

            if (groupInsuredPerson.getGroupInsuredPerson().getGender() == 0) {
                viewHolderPerson.tvBbSex.setText("女");
            } else {
                viewHolderPerson.tvBbSex.setText("男");
            }
            //被保人 手机号
            viewHolderPerson.etBbPhone.setText(groupInsuredPerson.getGroupInsuredPerson().getPhone());

            //非事故申告时
            if (mEventOrderInfo == null) {
                // An empty plate or the placeholders "*-*", "*_*" and "-1" count as no plate.
                // Submit sends "*-*" for a card marked with no plate, so such a card reloads in
                // the same state.
                if (TextUtils.isEmpty(groupInsuredPerson.getGroupInsuredPerson().getLicenseplate()) || "*-*".equals(groupInsuredPerson.getGroupInsuredPerson().getLicenseplate()) || "*_*".equals(groupInsuredPerson.getGroupInsuredPerson().getLicenseplate()) || "-1".equals(groupInsuredPerson.getGroupInsuredPerson().getLicenseplate())) {
                    viewHolderPerson.cbHasCarNo.setChecked(true);
                    viewHolderPerson.etCarNo.setText("新车未上牌");
                    viewHolderPerson.etCarNo.setEnabled(false);
                } else {
                    viewHolderPerson.cbHasCarNo.setChecked(false);
                    viewHolderPerson.etCarNo.setText(groupInsuredPerson.getGroupInsuredPerson().getLicenseplate());
                    viewHolderPerson.etCarNo.setEnabled(true);
                }
            }
            // Only the brand text is restored; the brand id tag is left unset, which submit does
            // not read.
            viewHolderPerson.tvCarModel.setText(groupInsuredPerson.getGroupInsuredPerson().getMotoBrand());
        }

        //计算总金额
        initTotalMoney();

        //更改角标
        onChangeIndex();
    }

    //更改角标
    private void onChangeIndex() {
        // Numbers the cards 1., 2., … in their current order by wrapping each child in a new
        // holder.
        for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
            View view = mLinInsurancePersonContainer.getChildAt(i);
            ViewHolderPerson viewHolderPerson = new ViewHolderPerson(view);
            viewHolderPerson.tvIndex.setText((i + 1) + ".");
        }
    }

    /**
     * 设置日期
     */
    private void initDateText() {
        // Redraws the start date and the full range, and stores mDateEnd as the start plus the
        // period in days minus one second.
        mTvDate.setText(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(mDateStart);
        //结束时间 = 开始时间 + 天数 - 1秒
        if (mDaySelected != null) {
            // For example, a start at midnight on day D with period "7" ends at 23:59:59 on day
            // D+6.
            calendarEnd.add(Calendar.DATE, Integer.parseInt(mDaySelected.getPeriod()));
            calendarEnd.add(Calendar.SECOND, -1);
            mDateEnd = calendarEnd.getTime().getTime();

            StringBuffer buffer = new StringBuffer();
            buffer.append(DateUtil.timestampToSdate(mDateStart, "yyyy年MM月dd日HH:mm")).append("至").append(DateUtil.timestampToSdate(mDateEnd, "yyyy年MM月dd日HH:mm"));
            mTvDateDes.setText(buffer.toString());
        } else {
            // With no period selected, the range covers one day: the start plus one day minus one
            // second.
            calendarEnd.add(Calendar.DATE, 1);
            calendarEnd.add(Calendar.SECOND, -1);
            mDateEnd = calendarEnd.getTime().getTime();

            StringBuffer buffer = new StringBuffer();
            buffer.append(DateUtil.timestampToSdate(mDateStart, "yyyy年MM月dd日HH:mm")).append("至").append(DateUtil.timestampToSdate(mDateEnd, "yyyy年MM月dd日HH:mm"));
            mTvDateDes.setText(buffer.toString());
        }
    }

    /**
     * 计算总金额
     */
    private void initTotalMoney() {
        // Total = unit price × number of cards. For example, "9.9" with 3 cards gives
        // 29.700000000000003, which "#.##" shows as 29.7, while the tag keeps the unrounded double
        // as text. With no cards, the label and tag keep their previous values.
        if (mLinInsurancePersonContainer.getChildCount() > 0) {
            double totalMoney = 0;
            if (mDaySelected != null)
                totalMoney = TextUtils.isEmpty(mDaySelected.getPrice()) ? 0 : Double.parseDouble(mDaySelected.getPrice()) * mLinInsurancePersonContainer.getChildCount();
            else
                totalMoney = Double.parseDouble(mMoneySelected.getPrice()) * mLinInsurancePersonContainer.getChildCount();
            if (totalMoney == 0) {
                mTvTotalMoney.setText("免费赠送");
            } else {
                mTvTotalMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), String.valueOf(new DecimalFormat("#.##").format(totalMoney))));
            }
            mTvTotalMoney.setTag(String.valueOf(totalMoney));
        }

        //免费时最多添加两个被保人
        if (mDaySelected != null && (TextUtils.isEmpty(mDaySelected.getPrice()) || Double.parseDouble(mDaySelected.getPrice()) <= 0)) {
            if (mLinInsurancePersonContainer.getChildCount() < 2) {
                mLinAddParentContainer.setVisibility(View.VISIBLE);
            } else {
                mLinAddParentContainer.setVisibility(View.GONE);
            }
        } else {
            mLinAddParentContainer.setVisibility(View.VISIBLE);
        }


    }


    @OnClick({R.id.m_iv_tb_idcard_scan, R.id.m_tv_pay, R.id.m_lin_date_container, R.id.m_lin_tb_card_type_container, R.id.m_tv_bx_agreement,
            R.id.tv_person_his, R.id.m_lin_tb_birthday_container, R.id.m_lin_add_container,
            R.id.m_tv_lp_agreement, R.id.m_tv_tb_agreement, R.id.m_lin_tb_sex_container, R.id.m_tv_share_friends})
    public void onViewClicked(View view) {
        // Ignores a second tap that comes too soon after the last one.
        if (UIUtils.isFastClick()) {
            return;
        }

        NonMotorInsDetailItem item = new NonMotorInsDetailItem();
        // Parses the product's company id and product id for every click, so any click here needs
        // mProduct to have loaded.
        item.setCompanyId(Integer.parseInt(mProduct.getCompanyId()));
        item.setOid(Integer.parseInt(mProductId));
        switch (view.getId()) {
            case R.id.m_iv_tb_idcard_scan:  //选择投保人 扫描
                mEtPersonNameSelect = mEtTbPersonName;
                mEtIdCardSelect = mEtTbIdcard;
                onScanCard();
                break;
            case R.id.m_tv_pay:   //提交
                onSubmit();
                break;
            case R.id.m_lin_date_container: //日期选择
                onSelectTime();
                break;
            case R.id.m_lin_tb_card_type_container: //投保人证件类型
                onSelectCardType(mTvTbCardType);
                break;
            case R.id.m_lin_tb_sex_container:   //投保人性别
                onSelectSex(mTvTbSex);
                break;
            case R.id.m_lin_tb_birthday_container:  //投保人 生日
                onSelectBirthDay(mTvTbBirthday);
                break;
            case R.id.tv_person_his://历史选择器
                // The chosen history record returns with REQ_PERSON_HIS and fills only the
                // applicant fields.
                ActivityUtil.next(mActivity, InsurancePersonHisListActivity.class, null, REQ_PERSON_HIS);
                break;
            case R.id.m_tv_bx_agreement:    //保险条款协议
                // The number passed to getNonMotorInsInsureAgreement goes with the title shown: 3
                // for 保险条款 (policy clauses), 2 for 理赔协议 (claims agreement) and 1 for 投保须知 (buying
                // notice).
                BrowserWebViewActivity.startActivity(RideYwConfirmActivity.this, ConstantKey.getNonMotorInsInsureAgreement(item, 3), "保险条款", true, "骑行意外险保险条款", "骑行意外险保险条款");
                break;
            case R.id.m_tv_lp_agreement:        //理赔协议
                BrowserWebViewActivity.startActivity(RideYwConfirmActivity.this, ConstantKey.getNonMotorInsInsureAgreement(item, 2), "理赔协议", true, "骑行意外险理赔协议", "骑行意外险理赔协议");
                break;
            case R.id.m_tv_tb_agreement:        //投保须知
                BrowserWebViewActivity.startActivity(RideYwConfirmActivity.this, ConstantKey.getNonMotorInsInsureAgreement(item, 1), "投保须知", true, "骑行意外险投保须知", "骑行意外险投保须知");
                break;
            case R.id.m_lin_add_container:  //点击+
                // Mirrors the visibility rule in initTotalMoney: a card is added when there is no
                // period, when the period has a positive price, or when there are fewer than two
                // cards. For example, a free period with 2 cards ignores the tap.
                if (mDaySelected == null || (!TextUtils.isEmpty(mDaySelected.getPrice()) && Double.parseDouble(mDaySelected.getPrice()) > 0)
                        || mLinInsurancePersonContainer.getChildCount() < 2) {
                    onAddPersonItem(null);
                }
                break;
            case R.id.m_tv_share_friends:
                ShareModel model = new ShareModel(mActivity);
                final int userId = CommonUtils.getUserId(mActivity);
                final int merchantId = CommonUtils.getMerchantId(mActivity);
                // The share link uses the selected tier's detail code, so a tier must be selected.
                String url = model.getNonMotorInsShareUrl(mProductId, "-1", mMoneySelected.getDetailCode(), userId, merchantId);
                ShareDialogActivity.startActivity(mActivity, mProduct.getShareTitle(), mProduct.getShareContent(), url);
                break;
        }
    }

    //日期选择器（开始时间）
    private void onSelectTime() {
        // Uses a second debounce on top of the one in onViewClicked.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Calendar calendarStart = Calendar.getInstance();

        //默认开始日期
        Date curDate = DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        calendarStart.setTime(curDate);
        if (!TextUtils.isEmpty(mProduct.getDefaultStart()))
            calendarStart.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProduct.getDefaultStart()));
        long minDate = calendarStart.getTime().getTime();
        long selectedDate = 0;
        // The picker opens at the current start date, or at the minimum when no start is set or it
        // has fallen below the minimum.
        if (mDateStart == 0 || mDateStart < minDate) {
            selectedDate = minDate;
        } else {
            selectedDate = mDateStart;
        }
        //允许的最大时间
        calendarStart.add(Calendar.MONTH, 3);
        long maxDate = calendarStart.getTime().getTime();

        DialogUtil.showDatePickDialog(mActivity, selectedDate, minDate, maxDate, new OnPickDateListener() {
            @Override
            public void onPick(long time) {
                // A new start date redraws the range only; the total does not depend on dates.
                mDateStart = time;
                initDateText();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //选择证件类型
    private void onSelectCardType(final TextView textView) {
        // Offers the product's allowed certificate types. The choice sets the tag to the code and
        // the text to the name, and the text change runs that field's watcher, which switches the
        // birthday and sex block.
        final List<CradType> list = mProduct.getCanSelectCertiType();
        String[] mCardTypeList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mCardTypeList[i] = list.get(i).getCertiName();

        }
        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "证件类型", mCardTypeList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                textView.setTag(list.get(which).getCertiType());
                textView.setText(list.get(which).getCertiName());
            }
        });
    }

    //选择性别
    private void onSelectSex(final TextView textView) {
        // The dialog lists 男 (male) then 女 (female), and the chosen label is written as is; submit
        // maps 男 to "1".
        final String[] sexs = {"男", "女"};
        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "选择性别", sexs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                textView.setText(sexs[which]);
            }
        });
    }

    //选择出生日期
    private void onSelectBirthDay(final TextView textView) {
        // Preselects the date stored in the tag, or 0 when there is none. The picker is bounded by
        // -1 below and today above, and the chosen millis go back into the tag for submit to
        // check.
        long selectedTime = 0;
        if (textView.getTag() != null) {
            selectedTime = Long.parseLong(textView.getTag().toString());
        }
        DialogUtil.showDatePickDialog(mActivity, selectedTime, -1, TimeUtil.getTodayDate(), new OnPickDateListener() {
            @Override
            public void onPick(long time) {
                textView.setTag(time);
                textView.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(time)));
            }

            @Override
            public void onCancel() {

            }
        });

    }

    //扫描身份证 当前被扫描证件 其被保人姓名 控件
    private EditText mEtPersonNameSelect;
    /**
     * Set by the scan click that opened the picker, and read when the recognition result arrives
     * in onActivityResult.
     */
    private EditText mEtIdCardSelect;
    private void onScanCard() {
        // Only opens the photo picker; recognition and filling happen later from onActivityResult,
        // using the fields recorded by the caller.
        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
    }

    /**
     * Set by a card's model click before the picker opens, and read when the brand result arrives.
     */
    private TextView mTvCarModelSelect; //当前选中车型
    private static final int REQ_PERSON_HIS = 500;

    //提交订单
    private void onSubmit() {
        // Checks the applicant first, then the agreement, then each card in order. The first
        // failure shows a toast and returns, so nothing is sent until every field passes.
        if (TextUtils.isEmpty(mEtTbPersonName.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入投保人真实姓名");
            return;
        }
        if (mTvTbCardType.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请选择投保人证件类型");
            return;
        }
        // An ID card number must pass IDCardValidate; any other certificate only has to be
        // non-empty.
        if ("身份证".equals(mTvTbCardType.getText().toString())) {
            if (TextUtils.isEmpty(mEtTbIdcard.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请输入投保人身份证号码");
                return;
            } else if (!VerifyUtil.IDCardValidate(mEtTbIdcard.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "投保人身份证号码不正确");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mEtTbIdcard.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请输入投保人证件号码");
                return;
            }
        }

        // Sex and birthday are required only while their block is visible, which means a
        // certificate other than an ID card.
        if (mLinBirthdaySexContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mTvTbSex.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请选择投保人性别");
                return;
            }
            if (mTvTbBirthday.getTag() == null) {
                ToastUtil.showToastShort(mActivity, "请选择投保人出生日期");
                return;
            }
        }

        if (TextUtils.isEmpty(mEtTbPhone.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入投保人手机号码");
            return;
        } else if (!VerifyUtil.isMobilePhoneNumber(mEtTbPhone.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "投保人手机号码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(mEtTbEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入投保人电子邮箱");
            return;
        } else if (!VerifyUtil.isEmail(mEtTbEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "投保人电子邮箱格式不正确");
            return;
        }


        if (!mCbAgreeAgreement.isChecked()) {
            ToastUtil.showToastShort(mActivity, "请确认并同意《投保须知》、《理赔须知》、《保险条款》");
            return;
        }

        // The list is cleared and refilled on every attempt, so a failed attempt leaves no stale
        // entries.
        if (mListBbPerson == null)
            mListBbPerson = new ArrayList<>();
        mListBbPerson.clear();
        for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
            View view = mLinInsurancePersonContainer.getChildAt(i);
            // A fresh holder over each card reads that card's current view state.
            ViewHolderPerson viewHolderPerson = new ViewHolderPerson(view);

            if (TextUtils.isEmpty(viewHolderPerson.etBbPersonName.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请输入被保人真实姓名");
                return;
            }
            if (viewHolderPerson.tvBbCardType.getTag() == null) {
                ToastUtil.showToastShort(mActivity, "请选择被保人证件类型");
                return;
            }
            if ("身份证".equals(viewHolderPerson.tvBbCardType.getText().toString())) {
                if (TextUtils.isEmpty(viewHolderPerson.etBbIdcard.getText().toString().trim())) {
                    // Messages name the card by its number and name; for example, the second card
                    // with name A shows 被保人(2.A).
                    ToastUtil.showToastShort(mActivity, "请输入被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")身份证号码");
                    return;
                } else if (!VerifyUtil.IDCardValidate(viewHolderPerson.etBbIdcard.getText().toString().trim())) {
                    ToastUtil.showToastShort(mActivity, "被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")身份证号码不正确");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(viewHolderPerson.etBbIdcard.getText().toString().trim())) {
                    ToastUtil.showToastShort(mActivity, "请输入被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")证件号码");
                    return;
                }
            }

            if (viewHolderPerson.linBirthdaySexContainer.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(viewHolderPerson.tvBbSex.getText().toString().trim())) {
                    ToastUtil.showToastShort(mActivity, "请选择被保人性别");
                    return;
                }
                if (viewHolderPerson.tvBbBirthday.getTag() == null) {
                    ToastUtil.showToastShort(mActivity, "请选择被保人出生日期");
                    return;
                }
            }

            if (TextUtils.isEmpty(viewHolderPerson.etBbPhone.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请输入被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")手机号码");
                return;
            } else if (!VerifyUtil.isMobilePhoneNumber(viewHolderPerson.etBbPhone.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")手机号码格式不正确");
                return;
            }

            // The plate is required and checked for format only when the no-plate box is
            // unchecked.
            if (!viewHolderPerson.cbHasCarNo.isChecked()) {
                if (TextUtils.isEmpty(viewHolderPerson.etCarNo.getText().toString().trim())) {
                    ToastUtil.showToastShort(mActivity, "请输入被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")车牌号码");
                    return;
                }
                if (!VerifyUtil.isLicensePlate(viewHolderPerson.etCarNo.getText().toString().trim())) {
                    showToast("被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")车牌号码格式有误");
                    return;
                }
            }

            if (TextUtils.isEmpty(viewHolderPerson.tvCarModel.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请选择被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")车辆品牌");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("insuredName", viewHolderPerson.etBbPersonName.getText().toString());
            map.put("certiType", viewHolderPerson.tvBbCardType.getTag().toString());
            map.put("certiTypeStr", viewHolderPerson.tvBbCardType.getText().toString());
            map.put("certiNo", viewHolderPerson.etBbIdcard.getText().toString().toUpperCase().trim());
            // Sex and birthday come from the pickers when their block is visible; otherwise they
            // are derived from the ID number.
            if (viewHolderPerson.linBirthdaySexContainer.getVisibility() == View.VISIBLE) {
                map.put("sex", "男".equals(viewHolderPerson.tvBbSex.getText().toString().trim()) ? "1" : "0");
                map.put("birdthDay", viewHolderPerson.tvBbBirthday.getText().toString().trim());
            } else {
                map.put("sex", VerifyUtil.getSexByIdCard(viewHolderPerson.etBbIdcard.getText().toString().trim()));
                map.put("birdthDay", VerifyUtil.getBirthByIdCardStr(viewHolderPerson.etBbIdcard.getText().toString().trim()));
            }
            map.put("phone", viewHolderPerson.etBbPhone.getText().toString().trim());
            if (viewHolderPerson.cbHasCarNo.isChecked()) {
                // "*-*" marks a card with no plate, and onAddPersonItem reads it back as no plate
                // when the order is reloaded.
                map.put("licenseplate", "*-*");
            } else {
                map.put("licenseplate", viewHolderPerson.etCarNo.getText().toString().trim().toUpperCase());
            }
            map.put("hasLicensePlate", !viewHolderPerson.cbHasCarNo.isChecked()); // 是否填车牌 true填写了 false没有填
            map.put("motoBrand", viewHolderPerson.tvCarModel.getText().toString());
            map.put("brandStr", viewHolderPerson.tvCarModel.getText().toString());
            mListBbPerson.add(map);
        }
        // Sent only after every card has passed and been added to mListBbPerson.
        httpRequestSubmit();
    }

    /**
     * 提交订单
     */
    private void httpRequestSubmit() {
        // Builds the order from the selected tier and period, the start date, the applicant, the
        // insured list and the total, then opens the payment screen on success.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", mProductId);
        // mMoneySelected must be set, since its detail code is read here.
        map.put("detailCode", mMoneySelected.getDetailCode());
        map.put("startDate", DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));
        // With a period selected, that period and its price are sent; without one, "0" and the
        // tier price are sent.
        if (mDaySelected != null) {
            map.put("selectedPeriod", mDaySelected.getPeriod());
            map.put("singlePrice", mDaySelected.getPrice());    //单价
        } else {
            map.put("selectedPeriod", "0");
            map.put("singlePrice", mMoneySelected.getPrice());  //单价
        }
        map.put("applierName", mEtTbPersonName.getText().toString().trim());
        map.put("applierCertiType", mTvTbCardType.getTag().toString());
        map.put("applierCertiNo", mEtTbIdcard.getText().toString().toUpperCase().trim());
        // Applicant sex and birthday are chosen in the same way as for each card: from the pickers
        // when the block is visible, otherwise derived from the ID number.
        if (mLinBirthdaySexContainer.getVisibility() == View.VISIBLE) {
            map.put("applierSex", "男".equals(mTvTbSex.getText().toString().trim()) ? "1" : "0");
            map.put("applierBirthDay", mTvTbBirthday.getText().toString().trim());
        } else {
            map.put("applierSex", VerifyUtil.getSexByIdCard(mEtTbIdcard.getText().toString().trim()));
            map.put("applierBirthDay", VerifyUtil.getBirthByIdCardStr(mEtTbIdcard.getText().toString().trim()));
        }

        map.put("applierPhone", mEtTbPhone.getText().toString().trim());
        map.put("email", mEtTbEmail.getText().toString().trim());
        map.put("relation", "本人");
        // The insured list travels as a single JSON string of the per-card maps built in onSubmit.
        map.put("insureds", JSON.toJSONString(mListBbPerson));
        // A total of exactly 0 in the tag sends payWay "1", marked free in the code; any other
        // total sends "21".
        if (mTvTotalMoney.getTag() != null && Double.parseDouble(mTvTotalMoney.getTag().toString()) == 0) {
            map.put("payWay", "1");//免费
        } else {
            map.put("payWay", "21");
        }
        map.put("orderFrom", "0");
        map.put("operaterId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        //是否事故申告
        map.put("pfrom", mEventOrderInfo != null ? 1 : 0);
        map.put("actAid", -1);
        // A new order or a renewal sends "-1"; otherwise the existing order id from the intent is
        // sent.
        if (TextUtils.isEmpty(mOrderId) || mIsRenewal) {
            map.put("orderId", "-1");//如果是续保，传-1
        } else {
            map.put("orderId", mOrderId);
        }
        RideYwOrderAddTask task = new RideYwOrderAddTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {
            @Override
            public void onSuccess(ElectricCarOrderPayInfo result) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", result.getPayUrl());
                bundle.putString("order_id", result.getNonOrderId());
                bundle.putInt("product_id", 31);
                // The amount passed on is parsed from the total tag written by initTotalMoney.
                bundle.putDouble("money", Double.parseDouble(mTvTotalMoney.getTag().toString()));
                bundle.putParcelable("event_info", mEventOrderInfo);
                ActivityUtil.next(RideYwConfirmActivity.this, RideYwOrderPayActivity.class, bundle,-1);
                // Posts a refresh message so that screens subscribed to event_bus_refresh_order
                // can reload.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,2,"QX",3,String.valueOf(result.getNonOrderId()));
            }

            @Override
            public void onFailure(int errorCode, String errorDes) {
                dismissDialog();
                // Shows the error text in a dialog that only closes itself; the form keeps its
                // input, so the user can submit again.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", errorDes, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results that are cancelled or not OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1991) {//获得图片结果
                final List<String> paths = intent.getStringArrayListExtra("select_result");
                // photoType 0 means the picker result carries no photo type, and such a result is
                // ignored.
                final int photoType = intent.getIntExtra("photoType", 0); //1:身份证正面
                if (photoType != 0) {
                    if (paths.size() > 0) {
                        showDialog();
                        // Resizing the first picked photo (1600f) and starting recognition run off
                        // the main thread, while the progress dialog stays up.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600f);
                                handlePic(filePath, photoType);
                            }
                        }).start();
                    }
                }
            } else if (requestCode == 14) {//身份证识别结果
                // Result of the recognition preview: it writes the name and number into the fields
                // recorded when the scan started.
                String idCardNo = intent.getStringExtra("idCard");
                String personName = intent.getStringExtra("name");
                mEtPersonNameSelect.setText(personName);
                mEtIdCardSelect.setText(idCardNo);
                //自动转换为大写
                UIUtils.setEditTextToUpperCase(mEtIdCardSelect);
            } else if (requestCode == 335) { //车辆品牌选中
                MotoModelItem brandItem = (MotoModelItem) intent.getSerializableExtra("brandItem");
                // The brand id goes into the tag and the brand name into the text of the card
                // recorded at the model click.
                mTvCarModelSelect.setTag(brandItem.getId());
                mTvCarModelSelect.setText(brandItem.getName());
            } else if (requestCode == REQ_PERSON_HIS) {
                MyOrder order = intent.getParcelableExtra("object");
                if (order != null) {
                    // Fills only the applicant fields, using empty text wherever the history
                    // record has no value.
                    mEtTbPersonName.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(order.getInsuredName()) ? order.getInsuredName() : "");
                    mEtTbIdcard.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(order.getIdcardNo()) ? order.getIdcardNo() : "");
                    mEtTbPhone.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(order.getPhone()) ? order.getPhone() : "");
                    mEtTbEmail.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(order.getEmail()) ? order.getEmail() : "");
                }
            }
        }
    }

    private void handlePic(final String filePath, int photoType) {
        // Only photo type 1, the front of the ID card, starts recognition; any other type does
        // nothing.
        if (photoType == 1) {   //身份证正面
            mOCRUtil.recIDCard("front", filePath, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(final IDCardResult result) {
                    // The result is posted to the main thread because it dismisses the dialog and
                    // opens screens or dialogs.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                // Succeeds when either the name or the number was read. The
                                // preview opens with request code 14, so the confirmed values come
                                // back through onActivityResult. An exception here shows the same
                                // failure dialog as a blank result.
                                if ((result.getName() != null && !TextUtils.isEmpty(result.getName().toString()))
                                        || (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString()))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", result.getName().toString());
                                    bundle.putString("idCard", result.getIdNumber().toString());
                                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                                } else {
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                            }
                        }
                    });
                }

                @Override
                public void onError(OCRError error) {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                }
            });
        }
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Finishes this screen when a ride_yw_finish message arrives.
        if (event.getMessage().equals("ride_yw_finish")) {
            finish();
        }
    }
}
