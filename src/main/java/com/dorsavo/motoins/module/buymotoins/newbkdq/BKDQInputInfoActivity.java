/*
 * Collects vehicle, insured-person and start-date details for an insurance order, asks the server
 * for a price plan whenever enough vehicle data is present, and submits the order before handing
 * off to payment or photo upload. Vehicle input has two modes, chosen by mSbHasLicense: a plate
 * plus registration date, or a province-city(-county) region sent with the literal plate "*-*" and
 * today's date. getData is the single path that requests a price; initPriceView turns the plan
 * into one row per item, and each row keeps its chosen item as the tag of its title view, which
 * getTotalMoney, getTotalAwardsMoney and getInsureItem read back. A saved BKDQBaseInfo from the
 * intent pre-fills the form, and an optional shake gesture toggles the award label.
 */
package com.dorsavo.motoins.module.buymotoins.newbkdq;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BKDQBaseInfo;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.DqBkConfig;
import com.dorsavo.motoins.bean.DqBkPricePlan;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.module.buymotoins.ChooseRegionDialogFragment;
import com.dorsavo.motoins.module.buymotoins.HtmlPayActivity;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.UpLoadCustomProductPicActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.SwitchTwoButton2;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for the order form; mActivity, showDialog/dismissDialog, showToast, requestPermission and
 * the event hook come from SwipeBackActivity.
 */
public class BKDQInputInfoActivity extends SwipeBackActivity {


    private static final String TAG = "BKDQInputInfoActivity";
    @BindView(R.id.m_tv_car_city)
    TextView mTvCarCity;
    @BindView(R.id.m_et_car_no)
    EditText mEtCarNo;
    /**
     * Saved form values passed in as the "baseInfo" extra; null means a blank form. Besides
     * pre-filling fields, it decides which inner price option each row starts on in initPriceView.
     */
    private BKDQBaseInfo bkdqBaseInfo;
    private View mLayoutInsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setShowServiceIcon(false);

        setContentView(R.layout.activity_b_k_d_q_input_info);

        // Binding must come before setViews and setListener, which use @BindView fields such as
        // mTvReward, mEtCarNo and mLinCarNoContainer.
        ButterKnife.bind(this);

        // Order matters: init reads the extras, findViews looks up the remaining views, setViews
        // and setListener configure them, and only then can restoreData fill them and call
        // getData.
        init();
        findViews();
        setViews();
        setListener();
        restoreData();

        // The config is fetched only when the caller did not pass one; until it arrives, the
        // model, region and plate-prefix pickers do nothing useful.
        if (mDqBkConfig == null){
            httpRequestGetDQBKConfig();
        }


        // Reports a price-page event for product "DQ"; the submit success handler reports a later
        // event for the same product with the server order id.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,"DQ",StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE,"-1");
    }



    /**
     * Read from the "order_id" extra and passed unchanged to submitDQBKInfo.
     */
    private String mOrderId;
    /**
     * Product configuration: selectable provinces, selectable plate prefixes and the price range
     * used when picking a model. It comes either from the intent or from httpRequestGetDQBKConfig.
     */
    private DqBkConfig mDqBkConfig;
    private TitleBar mTitleBar;
    private LinearLayout mLayoutOcrMotoInfo;
    private SwitchTwoButton2 mSbHasLicense;
    private TextView mTvModel;
    private TextView mTvCity;
    private LinearLayout mLayoutModel;
    private LinearLayout mLayoutCity;
    private LinearLayout mLayoutNonPlateView;
    private TextView mTvRegDate;
    private LinearLayout mLayoutRegDate;
    private EditText mEtInsureName;
    @BindView(R.id.m_et_insure_idcard)
    EditText mEtInsureIdcard;
    private EditText mEtPhone;
    private EditText mEtEmail;
    private TextView mTvStartDate;
    private LinearLayout mLayoutStartDate;
    private LinearLayout mLayoutInsItemContainer;
    private TextView mTvAgreement;
    private TextView mTvSubmit;
    private TextView mTvTotlePrice;
    private SimpleCheckBox mCbAgree;
    private BaseInfoModel mBaseInfoModel;


    /**
     * Zero means no model has been chosen; getData and submit both stop while it is zero.
     */
    private int motoTypeId;
    private String modelName;
    /**
     * Region codes and names chosen in the region dialog or restored from baseInfo. provence_no
     * loads the city list, city_no is what price and submit requests carry in region mode, and the
     * names only build the shown label.
     */
    private String city_no;
    private String provence_no;

    private String city;
    private String provence;
    private String county;
    private String county_no;

    /**
     * Latest price plan. It is set to null at the start of each getData request, so submit refuses
     * to go on while a quote is pending or has failed.
     */
    private DqBkPricePlan mDqBkPricePlan;
    /**
     * Both dates are epoch milliseconds; 0 means not picked yet.
     */
    private long mRegDate = 0L;
    private long mStartDate = 0L;
    private OCRUtil mOCRUtil;


    private ChooseRegionDialogFragment mChooseRegionDialogFragment;
    private List<RegionBean> provinceRegionList = new ArrayList<>();
    private List<RegionBean> cityRegionList = new ArrayList<>();
    private List<RegionBean> countyRegionList = new ArrayList<>();
    /**
     * Depth of the region dialog: 0 closed, 1 provinces, 2 cities, 3 counties. It rises only after
     * the next level's list has loaded, and the back handler steps it down.
     */
    private int flag_choose_region_counter = 0;


    /**
     * Reads the launch extras; any of them may be null, which onCreate and restoreData handle.
     */
    private void init() {
        mOrderId = getIntent().getStringExtra("order_id");
        bkdqBaseInfo = (BKDQBaseInfo) getIntent().getSerializableExtra("baseInfo");
        mDqBkConfig = (DqBkConfig) getIntent().getSerializableExtra("dqBkConfig");
        mBaseInfoModel = new BaseInfoModel(mActivity);
        mOCRUtil = new OCRUtil(mActivity);
    }

    private void findViews() {
        mLayoutInsInfo = findViewById(R.id.layout_ins_info);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLayoutOcrMotoInfo = (LinearLayout) findViewById(R.id.layout_ocr_moto_info);
        mSbHasLicense = (SwitchTwoButton2) findViewById(R.id.sb_has_license);
        mTvModel = (TextView) findViewById(R.id.tv_model);
        mLayoutModel = (LinearLayout) findViewById(R.id.layout_model);
        mTvCity = (TextView) findViewById(R.id.tv_city);
        mLayoutCity = (LinearLayout) findViewById(R.id.layout_city);
        mLayoutNonPlateView = (LinearLayout) findViewById(R.id.layout_non_plate_view);
        mTvRegDate = (TextView) findViewById(R.id.tv_reg_date);
        mLayoutRegDate = (LinearLayout) findViewById(R.id.layout_reg_date);
        mEtInsureName = (EditText) findViewById(R.id.et_insure_name);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtEmail = (EditText) findViewById(R.id.et_email);
        mTvStartDate = (TextView) findViewById(R.id.tv_start_date);
        mLayoutStartDate = (LinearLayout) findViewById(R.id.layout_start_date);
        mLayoutInsItemContainer = (LinearLayout) findViewById(R.id.layout_ins_item_container);
        mTvAgreement = (TextView) findViewById(R.id.tv_agreement);
        mTvTotlePrice = (TextView) findViewById(R.id.tv_totle_price);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mCbAgree = (SimpleCheckBox) findViewById(R.id.cb_agree);


    }


    private void setViews() {

        // Upper-cases ID card and plate input as it is typed, so the plate check and the submitted
        // values see capitals.
        UIUtils.setEditTextToUpperCase(mEtInsureIdcard,mEtCarNo);
        new InputLowerToUpper(mEtCarNo);
        UIUtils.setEditTextSelection(mEtCarNo);
        mTitleBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");

        mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
        mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());

        mTvAgreement.setText(getAgreementClickableSpan());
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // INVISIBLE rather than GONE, so the block still keeps its space in the layout.
        mLayoutOcrMotoInfo.setVisibility(View.INVISIBLE);

        // The award icon is scaled to a 17dp square; setCompoundDrawables uses these bounds as
        // given, unlike the WithIntrinsicBounds variant.
        Drawable rewardDrawable = getResources().getDrawable(R.drawable.icon_award);
        int dp2px = (int) UIUtils.dp2px(mActivity, 17);
        rewardDrawable.setBounds(0, 0, dp2px, dp2px);
        mTvReward.setCompoundDrawables(rewardDrawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);

        // shakeCount is the number of shakes needed inside one 3-second burst in mOnShakeListener.
        // The accelerometer listener is registered only when the feature is enabled, and onDestroy
        // unregisters it.
        shakeCount = CommonUtils.getShakeCount(mActivity);
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        if (enableShake) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            mShakeListener = new ShakeListener(mActivity, mOnShakeListener);
            Sensor defaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mShakeListener, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Whether the award total is visible; the shake gesture flips it.
     */
    private boolean mIsShowRewrad = false;

    /**
     * Keeps the flag and the label's visibility in step; mTvReward must already be bound.
     */
    public void setIsShowReward(boolean isShowReward) {
        mIsShowRewrad = isShowReward;
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
    }

    /**
     * Read once in setViews and checked again before each toggle in mOnShakeListener.
     */
    public boolean enableShake;

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Switching mode swaps the plate and registration rows with the region row and re-quotes,
        // because the plate, city and date that getData sends all depend on the mode.
        mSbHasLicense.setOnCheckListener(new SwitchTwoButton2.onCheckListener() {
            @Override
            public void onCheckYes() {

                mLinCarNoContainer.setVisibility(View.VISIBLE);
                mLinCarRegisterDateContainer.setVisibility(View.VISIBLE);
                mLayoutNonPlateView.setVisibility(View.GONE);
                getData();
            }

            @Override
            public void onCheckNo() {
                mLinCarNoContainer.setVisibility(View.GONE);
                mLinCarRegisterDateContainer.setVisibility(View.GONE);
                mLayoutNonPlateView.setVisibility(View.VISIBLE);
                getData();
            }
        });

        mLayoutModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the model picker limited to the first price region's min and max buy
                // price; without a loaded config nothing opens. A picked model comes back through
                // onActivityResult.
                if (mDqBkConfig != null && mDqBkConfig.getMotoPriceRegion() != null && mDqBkConfig.getMotoPriceRegion().size() > 0) {
                    PickMotoModelActivity.startActivityForResultForCustomProduct(mActivity, 0, mDqBkConfig.getMotoPriceRegion().get(0).getMinBuyPrice(), mDqBkConfig.getMotoPriceRegion().get(0).getMaxBuyPrice(), "4000000000", true);
                }
                // Re-quotes with the current model right away; a newly picked model triggers
                // another getData from onActivityResult.
                getData();
            }
        });

        mLayoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the dialog at the province level; its list comes from the config, so it
                // is empty before the config has loaded.
                flag_choose_region_counter = 1;
                provinceRegionList.clear();
                if (mDqBkConfig != null) {
                    provinceRegionList.addAll(mDqBkConfig.getCanSelectProvences());
                }
                mChooseRegionDialogFragment.setRegionData(provinceRegionList, "选择省份");
                mChooseRegionDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });


        mLayoutRegDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The registration date can be picked up to today; only a non-zero pick is shown
                // and triggers a new quote.
                DialogUtil.showDatePickDialog(mActivity,
                        mRegDate, -1, TimeUtil.getTodayDate(),
                        new OnPickDateListener() {
                            @Override
                            public void onPick(long date) {
                                mRegDate = date;
                                if (mRegDate != 0L) {
                                    mTvRegDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mRegDate)));
                                    mTvRegDate.setTextColor(getResources().getColor(R.color.dark_gray));
                                    getData();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

            }
        });

        mLayoutStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start date must lie between the earliest allowed start and 90 days from
                // today. It is not part of the price request, so no re-quote follows.
                DialogUtil.showDatePickDialog(mActivity,
                        mStartDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90),
                        new OnPickDateListener() {
                            @Override
                            public void onPick(long date) {
                                mStartDate = date;
                                if (mStartDate != 0L) {
                                    mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mStartDate)));
                                    mTvStartDate.setTextColor(getResources().getColor(R.color.black_text_color));
                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });


        // Both the prefix and the number watchers re-quote only when the joined, upper-cased text
        // passes the plate check, so partial typing sends no request.
        mTvCarCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (VerifyUtil
                        .isLicensePlate(mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim().toUpperCase())){
                    getData();
                }
            }
        });

        mEtCarNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (VerifyUtil
                        .isLicensePlate(mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim().toUpperCase())){
                    getData();
                }

            }
        });


        mChooseRegionDialogFragment.setOnDialogBackClickLisenter(new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
            @Override
            public void onClickBack(String title, List<RegionBean> entityList, View view) {
                // Back moves up one level: at provinces (1 → 0) the dialog closes; otherwise the
                // previous list is shown again from the data already loaded, with its title.
                flag_choose_region_counter--;
                switch (flag_choose_region_counter) {
                    case 0:
                        mChooseRegionDialogFragment.dismiss();
                        break;
                    case 1:
                        mChooseRegionDialogFragment.updateData(provinceRegionList, "选择省份");
                        break;
                    case 2:
                        mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                        break;
                    case 3:
                        mChooseRegionDialogFragment.updateData(countyRegionList, city);
                        break;
                }
            }

            @Override
            public void onItemClickListener(int counter, long id) {
                // counter is the tapped position in the current level's list; positions past the
                // end of the list are ignored.
                switch (flag_choose_region_counter) {
                    case 1:
                        if (provinceRegionList != null && provinceRegionList.size() > counter) {
                            provence_no = provinceRegionList.get(counter).getRegionNum();
                            provence = provinceRegionList.get(counter).getRegionName();
                            // The level only advances in onSuccess, so a failed city load leaves
                            // the dialog on the province list with the depth still 1.
                            showDialog();
                            mBaseInfoModel.getCityNo(provence_no, new BaseInfoModel.OnRegionResultListener() {
                                @Override
                                public void onSuccess(List<RegionBean> result) {
                                    dismissDialog();
                                    // Lists are refilled in place because the back handler shows
                                    // these same fields again.
                                    cityRegionList.clear();
                                    cityRegionList.addAll(result);
                                    mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                                    flag_choose_region_counter++;
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    dismissDialog();
                                    ToastUtil.showToast(mActivity, errorMsg, Toast.LENGTH_LONG);
                                }
                            });
                        }

                        break;
                    case 2:
                        if (cityRegionList != null && cityRegionList.size() > counter) {
                            city_no = cityRegionList.get(counter).getRegionNum();
                            city = cityRegionList.get(counter).getRegionName();
                            // Cities with getIsNeedRegin() == 1 need a county level. Any other
                            // city ends the choice here, clears the county and re-quotes with this
                            // city_no.
                            if (cityRegionList.get(counter).getIsNeedRegin() == 1) {
                                showDialog();
                                mBaseInfoModel.getCountyNo(city_no, new BaseInfoModel.OnRegionResultListener() {
                                    @Override
                                    public void onSuccess(List<RegionBean> result) {
                                        dismissDialog();
                                        countyRegionList.clear();
                                        countyRegionList.addAll(result);
                                        mChooseRegionDialogFragment.updateData(countyRegionList, city);
                                        flag_choose_region_counter++;
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        dismissDialog();
                                        ToastUtil.showToast(mActivity, errorMsg, Toast.LENGTH_LONG);
                                    }
                                });
                                break;
                            } else {
                                mChooseRegionDialogFragment.dismiss();
                                flag_choose_region_counter = 0;
                                county = "";
                                county_no = "";
                                mTvCity.setText(provence + "-" + city);
                                mTvCity.setTextColor(getResources().getColor(R.color.dark_gray));
                                getData();
                                break;
                            }
                        }
                        break;
                    case 3:
                        // Choosing a county completes all three levels: the label becomes
                        // province-city-county and the depth resets to 0.
                        if (countyRegionList != null && countyRegionList.size() > counter) {
                            county_no = countyRegionList.get(counter).getRegionNum();
                            county = countyRegionList.get(counter).getRegionName();
                            mChooseRegionDialogFragment.dismiss();
                            flag_choose_region_counter = 0;
                            mTvCity.setText(provence + "-" + city + "-" + county);
                            mTvCity.setTextColor(getResources().getColor(R.color.dark_gray));
                            getData();
                        }

                        break;

                }
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same plate, city and date rules as getData: with a plate the city is sent as
                // "-1"; without one the plate is the literal "*-*", the city is city_no and the
                // registration date is today.
                final String licensePlate = mSbHasLicense.isCheckYes() ? mTvCarCity
                        .getText().toString()
                        + mEtCarNo.getText().toString().trim().toUpperCase() : "*-*";

                final String city = mSbHasLicense.isCheckYes() ? "-1" : city_no;
                final String insureName = mEtInsureName.getText().toString().trim();
                final String phone = mEtPhone.getText().toString().trim();
                final String email = mEtEmail.getText().toString().trim();
                final String insurerIdCard = mEtInsureIdcard.getText().toString().trim();
                final long licenseRegDate;

                // Checks run in a fixed order and the first failure shows a toast and stops:
                // vehicle data for the active mode, agreement, name, ID card presence and format,
                // phone, optional email, start date, and last the price plan.
                if (mSbHasLicense.isCheckYes()) {
                    if (!VerifyUtil.isLicensePlate(licensePlate)) {
                        showToast("车牌号格式错误");
                        return;
                    }

                    if (motoTypeId == 0) {
                        showToast("请先选择摩托车型");
                        return;
                    }

                    if (mRegDate == 0L) {
                        showToast("请选择注册日期");
                        return;
                    }

                    licenseRegDate = mRegDate;
                } else {

                    // In region mode city is city_no, which stays null until a city has been
                    // chosen or restored.
                    if (TextUtils.isEmpty(city)) {
                        showToast("请选择上牌城市");
                        return;
                    }

                    if (motoTypeId == 0) {
                        showToast("请先选择摩托车型");
                        return;
                    }

                    licenseRegDate = TimeUtil.getTodayDate();
                }

                if (!mCbAgree.isChecked()) {
                    showToast("请先阅读相关事项");
                    return;
                }

                if (TextUtils.isEmpty(insureName)) {
                    showToast("请输入被保人姓名");
                    return;
                }

                if (TextUtils.isEmpty(insurerIdCard)) {
                    showToast("请输入被保人身份证号码");
                    return;
                }

                if (!VerifyUtil.IDCardValidate(insurerIdCard)) {
                    showToast("请输入正确的被保人身份证号码");
                    return;
                }

                if (!VerifyUtil.isMobilePhoneNumber(phone)) {
                    showToast("手机号格式错误");
                    return;
                }

                // Email is optional; an empty one is sent as "-1", which restoreData treats as no
                // email.
                if (!TextUtils.isEmpty(email)) {
                    if (!VerifyUtil.isEmail(email)) {
                        showToast("电子邮箱格式错误");
                        return;
                    }
                }

                if (mStartDate <= 0L) {
                    showToast("起保日期未选择");
                    return;
                }

                // A null plan means no quote has succeeded since the last input change, because
                // getData clears it before each request.
                if (mDqBkPricePlan == null) {
                    showToast("获取方案失败，请稍后再试!");
                    return;
                }

                showDialog();
                // The total and the item JSON are read back from the rows now on screen, so they
                // follow the inner options the user picked rather than the plan's defaults.
                UserRetrofitUtil.submitDQBKInfo(mOrderId, CommonUtils.getUserId(mActivity),
                        CommonUtils.getMerchantId(mActivity), getTotalMoney(), mStartDate,
                        insureName, phone, licensePlate,
                        city, licenseRegDate, motoTypeId, mDqBkPricePlan.getDqAmt(), mDqBkPricePlan.getImgs(),
                        TextUtils.isEmpty(email) ? "-1" : email,
                        mDqBkPricePlan.getProductId(), mDqBkPricePlan.getCompanyId(), insurerIdCard, getInsureItem(),
                        new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object obj) {
                                dismissDialog();
                                CustomProductPayBean customProductPayBean = (CustomProductPayBean) obj;
                                customProductPayBean.setLicensePlate(licensePlate);
                                // Orders that need payment go to the payment page with the plan
                                // premium; otherwise the flow goes straight to photo upload.
                                if(customProductPayBean.isNeedPay()){
                                    HtmlPayActivity.startCustomProductOrderPayActivity(mActivity, customProductPayBean.getPayUrl(), customProductPayBean.getAliPayUrl(), mDqBkPricePlan.getPremium(), customProductPayBean, insureName,"DQBK");
                                }else {
                                    UpLoadCustomProductPicActivity.startActivityFormPayActivity(mActivity, customProductPayBean, false, null, null,"DQBK");
                                }
                                // Tells other screens to refresh their order lists.
                                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity,2,"DQ",3,String.valueOf(customProductPayBean.getMcOrderId()));
                            }

                            @Override
                            public void onError(String errorMsg) {
                                dismissDialog();
                                DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", null);
                            }
                        });
                BKDQBaseInfo bkdqBaseInfo = new BKDQBaseInfo();
                bkdqBaseInfo.setRegDate(licenseRegDate);
                bkdqBaseInfo.setCity(city);
                bkdqBaseInfo.setLicensePlate(licensePlate);
                bkdqBaseInfo.setMotoTypeId(motoTypeId);
                bkdqBaseInfo.setMotoModelName(modelName);
            }
        });
    }


    /**
     * Shows the prompt text in place of a price and removes all rows, so getTotalMoney and
     * getInsureItem then see no items.
     */
    private void resetPrice() {
        mTvTotlePrice.setText("完善信息");
        mLayoutInsItemContainer.removeAllViews();
        mLayoutInsInfo.setVisibility(View.GONE);
    }


    private void restoreData() {
        if (bkdqBaseInfo != null) {


            Log.e(TAG, "setViews: bkdqBaseInfo:" + JsonUtil.toJson(bkdqBaseInfo));
            // A saved plate that fails the plate check is treated as a region-based order: the
            // region fields are restored and the switch is set to no plate.
            if (!VerifyUtil.isLicensePlate(bkdqBaseInfo.getLicensePlate())) {
                city = bkdqBaseInfo.getCityStr();
                city_no = bkdqBaseInfo.getCity();
                provence_no = bkdqBaseInfo.getProvence();
                provence = bkdqBaseInfo.getProvenceStr();
                mTvCity.setText(provence + "-" + city);
                mTvCity.setTextColor(getResources().getColor(R.color.dark_gray));
                mSbHasLicense.setCheck(false);
            } else {
                // The first character becomes the prefix shown in mTvCarCity and the rest the
                // number, the same split that getData joins back together.
                mTvCarCity.setText(bkdqBaseInfo.getLicensePlate().substring(0, 1));
                mEtCarNo.setText(bkdqBaseInfo.getLicensePlate().substring(1));
                mRegDate = bkdqBaseInfo.getRegDate();
                mTvRegDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mRegDate)));
                mTvRegDate.setTextColor(getResources().getColor(R.color.dark_gray));
                mSbHasLicense.setCheck(true);
            }
            // The model, person and date fields are restored in both modes.
            motoTypeId = bkdqBaseInfo.getMotoTypeId();
            modelName = bkdqBaseInfo.getMotoModelName();
            mTvModel.setText(modelName);
            mTvModel.setTextColor(getResources().getColor(R.color.dark_gray));
            mEtInsureName.setText(bkdqBaseInfo.getInsureName());
            mEtInsureIdcard.setText(bkdqBaseInfo.getInsureIdCard());
            mEtPhone.setText(bkdqBaseInfo.getInsurePhone());
            if (!TextUtils.isEmpty(bkdqBaseInfo.getInsureEmail())) {
                if (!"-1".equals(bkdqBaseInfo.getInsureEmail())) {
                    mEtEmail.setText(bkdqBaseInfo.getInsureEmail());
                }

            }
            mStartDate = bkdqBaseInfo.getStartDate();
            if (mStartDate != 0) {
                mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mStartDate)));
                mTvStartDate.setTextColor(getResources().getColor(R.color.black_text_color));
            }
            // Quotes right away so the restored form shows a price; getData itself returns early
            // if the restored model id is 0.
            getData();
        }
    }

    /**
     * Fills mDqBkConfig for the pickers; on failure it stays null and those pickers stay inert.
     */
    private void httpRequestGetDQBKConfig() {
        showDialog();
        UserRetrofitUtil.getDQBKConfig(CommonUtils.getUserId(mActivity),
                CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                mDqBkConfig = (DqBkConfig) object;
                dismissDialog();
            }

            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
                dismissDialog();

            }
        });
    }


    private void getData() {
        Log.e(TAG, "getData: " );
        // Without a model there is nothing to price, and the current price display is left as it
        // is.
        if (motoTypeId == 0) {
            return;
        }
        final String licensePlate = mSbHasLicense.isCheckYes() ? mTvCarCity
                .getText().toString()
                + mEtCarNo.getText().toString().trim().toUpperCase() : "*-*";

        final String city = mSbHasLicense.isCheckYes() ? "-1" : city_no;
        final long licenseRegDate;
        // In plate mode both the plate and the registration date must be set, otherwise the price
        // area resets; in region mode the date is simply today.
        if (mSbHasLicense.isCheckYes()) {
            if (!VerifyUtil.isLicensePlate(licensePlate)) {
                resetPrice();
                return;
            }

            if (mRegDate == 0L) {
                resetPrice();
                return;
            }
            licenseRegDate = mRegDate;
        } else {
            licenseRegDate = TimeUtil.getTodayDate();
        }

        // In plate mode city is "-1", so this check only stops region mode before a city has been
        // chosen.
        if (TextUtils.isEmpty(city)) {
            resetPrice();
            return;
        }


        // Clearing the plan first keeps submit blocked until this request succeeds; an error also
        // resets the price area and shows the message.
        mDqBkPricePlan = null;
        showDialog();
        UserRetrofitUtil.getDQBKProduct(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity),
                licenseRegDate, licensePlate, motoTypeId, city_no, new CommonListener.OnGetObjectListener() {

                    @Override
                    public void onSuccess(Object object) {
                        mDqBkPricePlan = (DqBkPricePlan) object;
                        initPriceView();
                        dismissDialog();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissDialog();
                        resetPrice();
                        showToast(errorMsg);
                    }
                });
    }

    private void initPriceView() {
        if (mDqBkPricePlan == null) {
            return;
        }
        // Rows are rebuilt from scratch on every quote, so the totals never mix rows from an older
        // plan.
        mLayoutInsItemContainer.removeAllViews();
        if (mDqBkPricePlan.getItems() != null && mDqBkPricePlan.getItems().size() > 0) {
            for (int i = 0; i < mDqBkPricePlan.getItems().size(); i++) {
                final DqBkPricePlan.ItemsBean itemsBean = mDqBkPricePlan.getItems().get(i);
                View itemView = View.inflate(mActivity, R.layout.item_dqbk_calc_price_item_confirm, null);
                mLayoutInsItemContainer.addView(itemView);
                final ViewHolder viewHolder = new ViewHolder(itemView);

                // Rows with inner options get the arrow and a selectable amount; plain rows show
                // the item itself.
                if (itemsBean.getInnerItems() != null && itemsBean.getInnerItems().size() > 0) {
                    viewHolder.mIvJt.setVisibility(View.VISIBLE);
                    // preselect the inner item that matches the previously saved insurance items
                    int selectedIndex = 0;
                    // The saved insureItem JSON is the list getInsureItem produced at submit. The
                    // first inner option whose type and amount text equal any saved entry is
                    // preselected, else option 0; e.g. options "X", "Y", "Z" of one type with a
                    // saved entry of that type and "Y" select index 1.
                    if (bkdqBaseInfo != null && !TextUtils.isEmpty(bkdqBaseInfo.getInsureItem())) {
                        List<DqBkPricePlan.ItemsBean> itemsBeans = JSON.parseArray(bkdqBaseInfo.getInsureItem(), DqBkPricePlan.ItemsBean.class);
                        if (itemsBeans != null && itemsBeans.size() > 0) {
                            search:
                            for (int j = 0; j < itemsBean.getInnerItems().size(); j++) {
                                for (DqBkPricePlan.ItemsBean savedItem : itemsBeans) {
                                    if (savedItem.getType().equals(itemsBean.getInnerItems().get(j).getType()) && savedItem.getAmtStr().equals(itemsBean.getInnerItems().get(j).getAmtStr())) {
                                        selectedIndex = j;
                                        break search;
                                    }
                                }
                            }
                        }

                    }
                    onChangeInnerItems(viewHolder, itemsBean, selectedIndex);
                } else {
                    viewHolder.mIvJt.setVisibility(View.GONE);
                    // The title tag holds the item this row prices; getTotalMoney,
                    // getTotalAwardsMoney and getInsureItem all cast and read it, so every row
                    // must set it.
                    viewHolder.tvTitle.setTag(itemsBean);
                    viewHolder.tvTitle.setText(itemsBean.getName());
                    // Each plus sign starts a new line, so "A+B" shows as two lines.
                    viewHolder.tvValue.setText(itemsBean.getAmtStr().replaceAll("\\+", "\n"));
                    if (itemsBean.getInnerItem() != null && !TextUtils.isEmpty(itemsBean.getInnerItem().getName())) {
                        viewHolder.linInnerContainer.setVisibility(View.VISIBLE);
                        viewHolder.tvInnerName.setText(itemsBean.getInnerItem().getName());
                        viewHolder.tvInnerValue.setText(itemsBean.getInnerItem().getAmtStr());
                    } else {
                        viewHolder.linInnerContainer.setVisibility(View.GONE);
                    }
                }
            }
            mLayoutInsInfo.setVisibility(View.VISIBLE);
        } else {
            mLayoutInsInfo.setVisibility(View.GONE);
        }

        // DecimalFormat("#.#") keeps at most one decimal and drops a trailing zero: 120.0 shows as
        // "120" and 33.33 as "33.3".
        mTvTotlePrice.setText(String.format(getResources().getString(R.string.txt_money),
                new DecimalFormat("#.#").format(getTotalMoney())));

        // The two leading spaces keep the amount apart from the award icon drawn to its left.
        mTvReward.setText("  " + String.format(getResources().getString(R.string.txt_money),
                new DecimalFormat("#.#").format(getTotalAwardsMoney())));
    }

    /**
     * Shows the inner option at index in the row and makes it the row's tagged item, so the totals
     * and the submitted items follow the choice; index must be within getInnerItems().
     */
    private void onChangeInnerItems(final ViewHolder viewHolder, final DqBkPricePlan.ItemsBean itemsBean, int index) {
        viewHolder.tvTitle.setTag(itemsBean.getInnerItems().get(index));
        viewHolder.tvTitle.setText(itemsBean.getInnerItems().get(index).getName());
        viewHolder.tvValue.setText(itemsBean.getInnerItems().get(index).getAmtStr());
        if (itemsBean.getInnerItems().get(index).getInnerItem() != null && !TextUtils.isEmpty(itemsBean.getInnerItems().get(index).getInnerItem().getName())) {
            viewHolder.linInnerContainer.setVisibility(View.VISIBLE);
            viewHolder.tvInnerName.setText(itemsBean.getInnerItems().get(index).getInnerItem().getName());
            viewHolder.tvInnerValue.setText(itemsBean.getInnerItems().get(index).getInnerItem().getAmtStr().replaceAll("\\+", "\n"));
        } else {
            viewHolder.linInnerContainer.setVisibility(View.GONE);
        }

        // The current index and the whole row item travel on the money container's tags, so the
        // click handler can list all options and mark the one in use.
        viewHolder.mLinMoneyContainer.setTag(R.id.tag_index, index);
        viewHolder.mLinMoneyContainer.setTag(R.id.tag_object, itemsBean);
        viewHolder.mLinMoneyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DqBkPricePlan.ItemsBean tag = (DqBkPricePlan.ItemsBean) view.getTag(R.id.tag_object);
                int selectedIndex = Integer.parseInt(view.getTag(R.id.tag_index).toString());
                // The choice dialog lists each option's amount text in inner-item order, so the
                // picked position maps straight back to an index.
                final String[] array = new String[tag.getInnerItems().size()];
                for (int j = 0; j < array.length; j++) {
                    array[j] = tag.getInnerItems().get(j).getAmtStr();
                }
                DialogUtil.showSimpleChooseDialog(mActivity, array, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Calling this method again retags the row, rebinds this handler with the
                        // new index and refreshes both totals.
                        onChangeInnerItems(viewHolder, itemsBean, which);
                    }
                });
            }
        });

        // Totals are refreshed here too, because a choice made later in the dialog changes them
        // without a new quote.
        mTvTotlePrice.setText(String.format(getResources().getString(R.string.txt_money),
                new DecimalFormat("#.#").format(getTotalMoney())));
        mTvReward.setText("  " + String.format(getResources().getString(R.string.txt_money),
                new DecimalFormat("#.#").format(getTotalAwardsMoney())));
    }

    /**
     * Sums the price of each row's tagged item plus that of its nested inner item, counting empty
     * price strings as zero; a row priced "100" with an inner item at "20.5" plus a row priced
     * "30" gives 150.5. A fresh ViewHolder per child only looks the views up again; the selection
     * lives in the tag.
     */
    private double getTotalMoney() {
        double totlePrice = 0D;
        for (int i = 0; i < mLayoutInsItemContainer.getChildCount(); i++) {
            View view = mLayoutInsItemContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(view);
            DqBkPricePlan.ItemsBean itemsBean = (DqBkPricePlan.ItemsBean) viewHolder.tvTitle.getTag();
            if (!TextUtils.isEmpty(itemsBean.getPrice())) {
                totlePrice += Double.parseDouble(itemsBean.getPrice());
            }

            if (itemsBean.getInnerItem() != null && !TextUtils.isEmpty(itemsBean.getInnerItem().getPrice())) {
                totlePrice += Double.parseDouble(itemsBean.getInnerItem().getPrice());
            }
        }
        return totlePrice;
    }

    /**
     * Same walk as getTotalMoney but over the award amounts; the result feeds the award label.
     */
    private double getTotalAwardsMoney() {
        double totlePrice = 0D;
        for (int i = 0; i < mLayoutInsItemContainer.getChildCount(); i++) {
            View view = mLayoutInsItemContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(view);
            DqBkPricePlan.ItemsBean itemsBean = (DqBkPricePlan.ItemsBean) viewHolder.tvTitle.getTag();
            if (!TextUtils.isEmpty(itemsBean.getAwards())) {
                totlePrice += Double.parseDouble(itemsBean.getAwards());
            }

            if (itemsBean.getInnerItem() != null && !TextUtils.isEmpty(itemsBean.getInnerItem().getAwards())) {
                totlePrice += Double.parseDouble(itemsBean.getInnerItem().getAwards());
            }
        }
        return totlePrice;
    }


    /**
     * Flattens each row's tagged item, followed by its inner item if it has one, into a list and
     * serializes it to JSON; initPriceView later matches saved entries of this list by type and
     * amount text.
     */
    private String getInsureItem() {
        List<DqBkPricePlan.ItemsBean> ItemsBeans = new ArrayList<>();
        for (int i = 0; i < mLayoutInsItemContainer.getChildCount(); i++) {
            View view = mLayoutInsItemContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(view);
            DqBkPricePlan.ItemsBean itemsBean = (DqBkPricePlan.ItemsBean) viewHolder.tvTitle.getTag();
            ItemsBeans.add(itemsBean);
            if (itemsBean.getInnerItem() != null) {
                ItemsBeans.add(itemsBean.getInnerItem());
            }
        }

        return JsonUtil.toJson(ItemsBeans);
    }

    /**
     * 协议文字的点击事件
     */
    public SpannableString getAgreementClickableSpan() {
        // Each clickable span covers one bracketed title with its brackets: characters 7–13, 13–19
        // and 19–25 of this 25-character text. End indices are exclusive, so the spans touch
        // without overlapping.
        SpannableString spanStr = new SpannableString("我已确认并同意《常见问题》《理赔须知》《保险条款》");
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Ignores rapid repeat taps so one tap opens one page.
                if (UIUtils.isFastClick()) return;
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.DQBK_INSURE_TIPS,
                        "常见问题", true, "常见问题", "常见问题");
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) return;
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.DQBK_PAYMENT_TIPS,
                        "理赔须知", true, "理赔须知", "理赔须知");
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick()) return;
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.MOTO_INS_RULE,
                        "保险条款", true, "保险条款", "保险条款");
            }
        }, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // One colour span tints all three titles (7–25) and leaves the leading confirmation text
        // in the default colour.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.base_color));
        spanStr.setSpan(colorSpan, 7, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    @OnClick(R.id.m_tv_car_city)
    public void onViewClickedCity() {
        if (mDqBkConfig == null) {
            return;
        }
        showDialog();
        List<String> canSelectLicenseplate = mDqBkConfig.getCanSelectLicenseplate();
        Intent intent1 = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", (ArrayList<String>) canSelectLicenseplate);
        intent1.putExtras(bundle);
        // Passes the position of the current prefix in the allowed list so the picker can start
        // there; with no match it starts at 0, and with duplicates the last match wins.
        int index = 0;
        for (int i = 0; i < canSelectLicenseplate.size(); i++) {
            if (mTvCarCity.getText().toString().equals(canSelectLicenseplate.get(i))) {
                index = i;
            }
        }

        intent1.putExtra("areaNo", index);
        // The chosen prefix comes back in onActivityResult under request code 2.
        mActivity.startActivityForResult(intent1, 2);
        dismissDialog();
    }

    @OnClick(R.id.m_et_insure_idcard)
    public void onViewClicked() {
        // Asks for the camera permission first; only when it is granted do the prompt and the
        // photo picker open, and a refusal shows a toast pointing to the app's permission
        // settings.
        requestPermission(1, new String[]{Manifest.permission.CAMERA}, new String[]{"android:camera"}, new Runnable() {
            @Override
            public void run() {
                //系统开始运行垃圾回收运动
                System.gc();
                ToastUtil.showToast(
                        mActivity, "请拍摄【身份证】正面照片",
                        Toast.LENGTH_LONG);
                ImageUtils
                        .startPickPhoto(mActivity, null, 1,
                                false, 1);
            }
        }, new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "您已拒绝应用所需权限，为了您更好的体验，请到应用权限管理中心设置相关权限", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 333 returns a picked model, 2 a plate prefix, 1991 picked photos, and 14
        // a confirmed ID-card recognition.
        if (requestCode == 333) {
            if (resultCode == RESULT_OK) {
                MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                if (motoModelItem != null) {
                    // A model without a positive system price is rejected, and the previous model
                    // and quote stay.
                    if (motoModelItem.getSytemPrice() <= 0.0F) {
                        ToastUtil.showToastShort(mActivity, "车型价格数据丢失，请联系我们");
                    } else {
                        motoTypeId = motoModelItem.getId();
                        modelName = motoModelItem.getName();
                        mTvModel.setText(motoModelItem.getName());
                        mTvModel.setTextColor(getResources().getColor(R.color.dark_gray));
                        getData();
                    }
                } else {
                    ToastUtil.showToast(this, "选择车型失败，请重试", Toast.LENGTH_SHORT);
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String city = data.getStringExtra("area");
                mTvCarCity.setText(city);
                getData();
            }
        } else if (requestCode == 1991) {
            if (resultCode == RESULT_OK) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                // Only a non-zero photoType with at least one path is processed. The image work
                // runs on a background thread, and handlePic posts its results back to the UI
                // thread before touching views.
                if (photoType != 0 && paths.size() > 0) {
                    showDialog();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String file = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                            handlePic(file, photoType);
                        }
                    }).start();
                }
            }
        } else if (requestCode == 14) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                String idCard = data.getStringExtra("idCard");
                // Fills the name and ID from the confirmation screen and moves the cursor to the
                // end of the ID.
                mEtInsureName.setText(name);
                mEtInsureIdcard.setText(idCard);
                UIUtils.setEditTextSelection(mEtInsureIdcard);
            }
        }
    }


    private void handlePic(final String file, int idCard2) {
        // Only type 1, the ID card front, is sent for recognition.
        if (idCard2 == 1) {
            mOCRUtil.recIDCard("front", file, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(final IDCardResult idCardResult) {
                    // The recognition callback is not assumed to run on the main thread, so dialog
                    // and view work is posted there.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                // Either a name or an ID number is enough to go on; the values go
                                // to a preview screen for the user to check, and the confirmed
                                // result returns under request code 14.
                                if ((idCardResult.getName() != null && !TextUtils.isEmpty(idCardResult.getName().toString()))
                                        || (idCardResult.getIdNumber() != null && !TextUtils.isEmpty(idCardResult.getIdNumber().toString()))
                                        ) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", idCardResult.getName().toString());
                                    bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                    bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + file, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                                } else {
                                    DialogUtil.showSimpleDialog(mActivity,"提示","身份证号码识别失败，请拍摄清晰的身份证正面照片","我知道了",false,null);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                DialogUtil.showSimpleDialog(mActivity,"提示","身份证号码识别失败，请拍摄清晰的身份证正面照片","我知道了",false,null);
                                return;
                            }
                        }
                    });

                }

                @Override
                public void onError(OCRError error) {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity,"提示","身份证号码识别失败，请拍摄清晰的身份证正面照片","我知道了",false,null);
                }
            });
        }
    }


    /**
     * Thin wrapper over one price row. Constructing it binds the fields, so it can be rebuilt over
     * any child of mLayoutInsItemContainer; the row's selection is kept in view tags, not here.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.m_iv_jt)
        ImageView mIvJt;
        @BindView(R.id.m_lin_money_container)
        LinearLayout mLinMoneyContainer;
        @BindView(R.id.tv_inner_name)
        TextView tvInnerName;
        @BindView(R.id.tv_inner_value)
        TextView tvInnerValue;
        @BindView(R.id.lin_inner_container)
        LinearLayout linInnerContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Launches with a config and saved form data; either may be null, and then onCreate fetches
     * the config and restoreData does nothing.
     */
    public static void startActivity(Context c, DqBkConfig dqBkConfig, BKDQBaseInfo baseInfo) {
        Intent starter = new Intent(c, BKDQInputInfoActivity.class);
        starter.putExtra("dqBkConfig", dqBkConfig);
        starter.putExtra("baseInfo", baseInfo);
        c.startActivity(starter);
    }


    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Closes this screen when another part of the flow posts "event_bus_finish".
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The shake listener is registered only when enableShake was true, hence the null checks.
        if (mSensorManager != null && mShakeListener != null) {
            mSensorManager.unregisterListener(mShakeListener);
        }
        super.onDestroy();
    }

    @BindView(R.id.m_lin_car_register_date_container)
    LinearLayout mLinCarRegisterDateContainer;
    @BindView(R.id.m_lin_car_no_container)
    LinearLayout mLinCarNoContainer;
    @BindView(R.id.tv_reward)
    TextView mTvReward;
    /**
     * count and lastTime track the current burst of shakes for mOnShakeListener.
     */
    int count = 0;
    long lastTime = 0;
    private Vibrator vibrator;
    private SensorManager mSensorManager;
    private ShakeListener mShakeListener;
    private int shakeCount = 0;
    /**
     * A burst opens at its first shake and lasts 3 seconds; reaching shakeCount shakes inside it
     * vibrates and toggles the award label. With shakeCount 3, shakes at 0 s, 1 s and 2 s toggle
     * it; shakes at 0 s, 1 s and 4 s do not, because the third opens a new burst with count 1.
     */
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        @Override
        public void onShake() {

            long now = System.currentTimeMillis();
            if (now - lastTime > 3000) {
                count = 0;
            }
            if (count == 0) {
                lastTime = now;
            }
            count++;
            // count is cleared only when the toggle fires, so the next toggle needs a fresh run of
            // shakeCount shakes.
            if (count >= shakeCount) {
                if (enableShake) {
                    count = 0;
                    vibrator.vibrate(200L);
                    setIsShowReward(!mIsShowRewrad);
                    Log.i("摇晃", "执行操作！");
                }

            }
        }
    };

}
