/*
 * Collects insured-person, vehicle, start-date and plan-count details for an electric vehicle
 * insurance order, shows the resulting price, and submits the order before opening the payment
 * screen. Startup runs as a chain: onCreate requests the user's coupons, then fetches the product
 * if none came in the intent, and only then initView builds the form, so the coupon is known
 * before onInitProgramme prices a plan. Form state lives in the bound views, with the start
 * timestamp kept in mTvDateStart's tag and the plan count in the radio group. ID card and vehicle
 * document photos go through OCR off the UI thread and come back through onActivityResult and
 * callbacks. A shake listener can toggle the reward label.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CustomerCouponListTask;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.ElectricFireSubmitHycTask;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFirePayActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.NoUnderlineClickableSpan;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 电车写入信息页
 */
public class ElectricFireConfirmHycActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_et_insurance_name)
    EditText mEtInsuranceName;
    @BindView(R.id.m_et_insurance_idcard)
    EditText mEtInsuranceIdcard;
    @BindView(R.id.m_et_insurance_phone)
    EditText mEtInsurancePhone;
    @BindView(R.id.m_et_insurance_email)
    EditText mEtInsuranceEmail;
    @BindView(R.id.m_cb_new_car)
    CheckBox mCbNewCar;
    @BindView(R.id.m_tv_car_city)
    TextView mTvCarCity;
    @BindView(R.id.m_lin_car_city)
    LinearLayout mLinCarCity;
    @BindView(R.id.m_et_license_plate)
    EditText mEtLicensePlate;
    /**
     * Shows the chosen start date; its tag holds the matching timestamp in milliseconds, which
     * onSelectTime and httpRequestSubmit read instead of parsing the text.
     */
    @BindView(R.id.m_tv_date_start)
    TextView mTvDateStart;
    /**
     * The two plan buttons stand for a purchase amount of 1 or 2, which multiplies every coverage
     * amount, the price and the reward in onInitProgramme.
     */
    @BindView(R.id.m_rb_programme_count1)
    RadioButton mRbProgrammeCount1;
    @BindView(R.id.m_rb_programme_count2)
    RadioButton mRbProgrammeCount2;
    @BindView(R.id.m_rg_programme)
    RadioGroup mRgProgramme;
    @BindView(R.id.m_lin_programme_container)
    LinearLayout mLinProgrammeContainer;
    @BindView(R.id.m_tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_tv_reward)
    TextView mTvReward;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.m_lin_btn_bottom_container)
    LinearLayout mLinBtnBottomContainer;

    /**
     * Created in initView, so the plate prefix picker works only after initView has run.
     */
    private BaseInfoModel mBaseInfoModel;
    /**
     * Also created in initView; both OCR paths in onActivityResult use it.
     */
    private OCRUtil mOCRUtil;
    /**
     * Read in initView and refreshed by the location event; onSubmit refuses to continue while it
     * has no address, and its province and city form insuredAddress.
     */
    private LocationBean mLocationBean;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Whether the reward label is visible; loaded from stored settings in initView and flipped by
     * each completed shake sequence.
     */
    private boolean mIsShowRewrad = false;
    /**
     * Product definition from the intent or from httpRequestGetProductInfo; pricing and submission
     * read only the first entry of getNonAutoProductVersion.
     */
    private ElectricCarProduct mProductInfo;
    /**
     * First coupon from the coupon request, or null when the list is empty or the request failed;
     * when set, its money is subtracted from the total and its id is submitted.
     */
    private MyCouponInfo mCouponInfo;
    /**
     * Existing order id from the intent; an empty value is sent as "-1" on submit.
     */
    private String mOrderId;
    /**
     * Earlier order, when passed in, used by initViewData to prefill the form.
     */
    private NonMotorOrderDetail mOrderDetail;

    /**
     * Views are bound before any helper touches them, and the coupon request comes last because
     * its callback drives the rest of the setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_fire_confirm_order_hyc);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initListener();
        httpRequestMyCoupon();

        // Records a statistics event for opening this page.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "CD", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    /**
     * Each extra is optional; a missing product is fetched later by the coupon callback, and a
     * missing order just means an empty form.
     */
    private void getIntentData() {
        mProductInfo = getIntent().getParcelableExtra("object");
        mOrderId = getIntent().getStringExtra("order_id");
        if (getIntent().getSerializableExtra("order") != null) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
        }
    }

    private void initActionBar() {
        this.mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        this.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // Retry after a failed product load re-runs the product request, which builds the form
        // again on success.
        this.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetProductInfo();
            }
        });
    }

    private void initListener() {
        /**
         *  套餐监听
         */
        mRgProgramme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                if (mRbProgrammeCount1.isChecked()) {
                    onInitProgramme(1);
                } else {
                    onInitProgramme(2);
                }
            }
        });
        // Ticking the new-car box fills the plate field with fixed text, locks it and hides the
        // prefix picker; unticking unlocks and clears it. Code that sets this box and then writes
        // the plate relies on this listener running first.
        mCbNewCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mEtLicensePlate.setText("新车未上牌");
                    mEtLicensePlate.setEnabled(false);
                    mLinCarCity.setVisibility(View.GONE);
                } else {
                    mEtLicensePlate.setEnabled(true);
                    mEtLicensePlate.setText("");
                    mLinCarCity.setVisibility(View.VISIBLE);
                }
            }
        });
        mLinCarCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeated taps so the list request and picker are not started
                // twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                onSelectCarNoCity();
            }
        });
        // Both a click and gaining focus call onShowMyKeyBoardView, so the keyboard view appears
        // however the plate field is reached.
        onHideSoft(mEtLicensePlate);
        mEtLicensePlate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowMyKeyBoardView(mLinBtnBottomContainer, mEtLicensePlate, true);
            }
        });
        mEtLicensePlate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    onShowMyKeyBoardView(mLinBtnBottomContainer, mEtLicensePlate, true);
                }
            }
        });
    }

    /**
     * Fetches the plate prefixes, finds the index of the prefix now shown (0 when none matches,
     * the last match when several do) and opens the picker with it; the chosen prefix comes back
     * in onActivityResult under request code 2.
     */
    private void onSelectCarNoCity() {
        showDialog();
        mBaseInfoModel.getLicensePlateList("ORANGINAL_INSURANCE", new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<String> list = (List<String>) object;
                Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                intent.putExtras(bundle);
                int type = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (mTvCarCity.getText().toString().equals(list.get(i))) {
                        type = i;
                    }
                }
                intent.putExtra("areaNo", type);
                mActivity.startActivityForResult(intent, 2);
                // The loading dialog shown at the start is dismissed on both outcomes.
                dismissDialog();
            }

            @Override
            public void onError(String error) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, error);
            }
        });

    }

    /**
     * Runs once coupon and product data are ready: creates the helpers, sets the default plate
     * prefix from the stored location, asks for location permission when no address is known,
     * applies defaults, prefills from mOrderDetail or renders plan 1, builds the agreement text
     * and sets up the reward label and shake detection.
     */
    private void initView() {
        mOCRUtil = new OCRUtil(this.mActivity);
        mBaseInfoModel = new BaseInfoModel(this.mActivity);
        UIUtils.setEditTextToUpperCase(mEtInsuranceIdcard, mEtLicensePlate);

        this.mLocationBean = CommonUtils.getLocation(mActivity);
        // The province becomes a plate prefix only when one is stored; otherwise the label keeps
        // its layout text.
        if (mLocationBean != null && !TextUtils.isEmpty(mLocationBean.getProvince())) {
            mTvCarCity.setText(Util.getJCByProvince(mLocationBean.getProvince()));
        }
        // Without an address onSubmit would block, so the permission flow starts; on grant the
        // refusal flag is cleared and onLocation is called, and the later location event fills
        // mLocationBean.
        if (mLocationBean == null || TextUtils.isEmpty(mLocationBean.getAddress())) {
            getLocationDismiss(new CommIntResultListener() {
                @Override
                public void onSuccess(int type) {
                    PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                    onLocation();
                }

                @Override
                public void onError(String error) {
                    PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                    Toast.makeText(mActivity, "您已拒绝应用所需定位权限，为了您更好的体验，请到应用权限管理中心设置相关权限", Toast.LENGTH_LONG).show();
                }
            });
        }
        // The change listener reacts only to later changes, so the initial checkbox state is
        // applied here by hand.
        if (mCbNewCar.isChecked()) {
            mEtLicensePlate.setText("新车未上牌");
            mEtLicensePlate.setEnabled(false);
            mLinCarCity.setVisibility(View.GONE);
        } else {
            mEtLicensePlate.setEnabled(true);
            mEtLicensePlate.setText("");
            mLinCarCity.setVisibility(View.VISIBLE);
        }
        // Default start is tomorrow; text and tag are set together because submission and the date
        // picker read the tag.
        mTvDateStart.setText(DateUtil.timestampToSdate(DateUtil.getTomorrow("yyyy-MM-dd").getTime(), "yyyy-MM-dd"));
        mTvDateStart.setTag(DateUtil.getTomorrow("yyyy-MM-dd").getTime());
        // An earlier order prefills the form and chooses its plan count; otherwise plan 1 is
        // rendered.
        if (mOrderDetail != null) {
            initViewData();
        } else {
            onInitProgramme(1);
        }

        // Offsets index characters of this string: 0 to 7 is the lead-in phrase that toggles the
        // agreement box, and each later range covers one document title inside its brackets, e.g.
        // 8 to 12 is the first title between the brackets at 7 and 12. Changing the text means
        // moving every offset.
        SpannableString spannableString = new SpannableString("我已阅读并同意《隐私协议》《用户服务协议》《保险条款》《投保须知》《责任免除》");
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                mCbAgreement.setChecked(!mCbAgreement.isChecked());
            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ActivityUtil.next(mActivity, PrivacyActivity.class);
            }
        }, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                ActivityUtil.next(mActivity, ServeLicenseActivity.class);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, "http://app.example/insurance/app/moto/piccCD/index.html#/clause", "保险条款");
            }
        }, 22, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, "http://app.example/insurance/app/moto/piccCD/index.html#/rule", "投保须知");
            }
        }, 28, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, "http://app.example/insurance/app/moto/piccCD/index.html#/exclusion", "责任免除");
            }
        }, 34, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The lead-in is dark, and everything from the first bracket to index 39, the string
        // length, uses the base colour.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 7, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setText(spannableString);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
//第一个0是距左边距离，第二个0是距上边距离，后两个分别是宽高
        int with_height = (int) UIUtils.dp2px(mActivity, 17);
        // setCompoundDrawables draws with the drawable's current bounds, so a square 17dp size is
        // set here first.
        drawable.setBounds(0, 0, with_height, with_height);
//只放左边
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);
        // Shake detection is registered only when enabled in settings; onDestroy unregisters it
        // through the same sensorManager and shakeListener fields.
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
        if (enableShake) {
            sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
            vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Prefills from mOrderDetail: only the first insured person is used, the plate is split into
     * prefix and number, the saved start date is kept only if still selectable, and the plan count
     * is restored.
     */
    private void initViewData() {
        if (mOrderDetail.getGroupInsuredPersons() != null && mOrderDetail.getGroupInsuredPersons().size() > 0) {
            GroupInsuredPerson groupInsuredPerson = mOrderDetail.getGroupInsuredPersons().get(0);
            NonMotorInsUser nonMotorInsUser = groupInsuredPerson.getGroupInsuredPerson();
            if (nonMotorInsUser != null) {
                mEtInsuranceName.setText(nonMotorInsUser.getName());
                mEtInsuranceIdcard.setText(nonMotorInsUser.getIdCard());
                mEtInsurancePhone.setText(nonMotorInsUser.getPhone());
                mEtInsuranceEmail.setText(nonMotorInsUser.getEmail());
            }
        }

        // An empty plate or the marker "*-*" means a new car. Otherwise the checkbox listener
        // first clears the field, then the first character becomes the prefix and the rest the
        // number, e.g. a 7-character plate gives a 1-character prefix and a 6-character number.
        if (TextUtils.isEmpty(mOrderDetail.getLicenseplate()) || "*-*".equals(mOrderDetail.getLicenseplate())) {
            mCbNewCar.setChecked(true);
        } else {
            mCbNewCar.setChecked(false);
            if (!TextUtils.isEmpty(mOrderDetail.getLicenseplate()) && mOrderDetail.getLicenseplate().length() > 1) {
                String city = mOrderDetail.getLicenseplate().substring(0, 1);
                mTvCarCity.setText(city);
                mEtLicensePlate.setText(mOrderDetail.getLicenseplate().substring(1));
            }
        }


        // minDate is today at midnight plus defaultStart days, the same earliest date onSelectTime
        // allows; a saved start before it is dropped and tomorrow's default remains.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (!android.text.TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }
        Long minDate = calendar.getTime().getTime();
        Date processStartDate = DateUtil.stirngToDate(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"), "yyyy-MM-dd");
        if (processStartDate != null && processStartDate.getTime() >= minDate) {
            mTvDateStart.setText(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"));
            mTvDateStart.setTag(mOrderDetail.getStart_time());
        }

        // Checking a button fires the group listener, which renders once; the explicit call
        // renders again with the order's own amount.
        if (mOrderDetail.getBuyAmount() == 1) {
            mRbProgrammeCount1.setChecked(true);
        } else {
            mRbProgrammeCount2.setChecked(true);
        }
        onInitProgramme(mOrderDetail.getBuyAmount());
    }

    /**
     * 请求产品信息
     */
    private void httpRequestGetProductInfo() {
        // Shows the title bar's loading state and requests product 40; success stores it and
        // builds the form, while failure shows the message with the reload action set in
        // initActionBar.
        this.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", 40);
        ElectricCarProductTask task = new ElectricCarProductTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct electricCarProduct) {
                mProductInfo = electricCarProduct;
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initView();
            }

            @Override
            public void onFailure(int code, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    private void httpRequestMyCoupon() {
        // Asks for the first page of up to 10 coupons of type "6" for the current user and
        // merchant. Success and failure both continue the setup, so a coupon error only means no
        // discount.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("pageSize", 10);
        map.put("pageNum", 1);
        map.put("type", "6");
        CustomerCouponListTask task = new CustomerCouponListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> list) {
                if (list != null && list.size() > 0) {
                    mCouponInfo = list.get(0);
                }
                if (mProductInfo == null) {
                    httpRequestGetProductInfo();
                } else {
                    initView();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mProductInfo == null) {
                    httpRequestGetProductInfo();
                } else {
                    initView();
                }
            }
        });
        task.send();
    }

    /**
     * Rebuilds the coverage rows and prices for a purchase amount and needs mProductInfo with at
     * least one product version. Items are grouped by name in a LinkedHashMap, so groups keep the
     * order of first appearance, and each group gets a titled row with one child line per item.
     */
    private void onInitProgramme(int amount) {
        mLinProgrammeContainer.removeAllViews();
        ElectricCarType electricCarType = mProductInfo.getNonAutoProductVersion().get(0);

        if (electricCarType.getDetailVo() != null) {
            Map<String, List<ElectricCarItem>> map = new LinkedHashMap<>();
            for (ElectricCarItem item : electricCarType.getDetailVo()) {
                if (map.get(item.getName()) == null) {
                    List<ElectricCarItem> list = new ArrayList<>();
                    list.add(item);
                    map.put(item.getName(), list);
                } else {
                    List<ElectricCarItem> itemList = map.get(item.getName());
                    itemList.add(item);
                    map.put(item.getName(), itemList);
                }
            }

            for (String key : map.keySet()) {
                View viewParent = LayoutInflater.from(this).inflate(R.layout.layout_electric_fire_programme_item, null);
                mLinProgrammeContainer.addView(viewParent);
                ViewHolder holder = new ViewHolder(viewParent);
                holder.tvTitle.setText(key);
                holder.linItemContainer.removeAllViews();
                for (ElectricCarItem item : map.get(key)) {
                    View viewChild = LayoutInflater.from(this).inflate(R.layout.layout_electric_fire_programme_item_child, null);
                    holder.linItemContainer.addView(viewChild);
                    ViewHolderChild viewHolderChild = new ViewHolderChild(viewChild);
                    viewHolderChild.tvName.setText(item.getContent());
                    // index_D items show a towing count, e.g. amt "1" with amount 2 shows 2 tows
                    // within 100 km. Other items show amt times amount followed by the last three
                    // characters of amtStr with any "/份" removed, so amtStr needs at least three
                    // characters.
                    if (item.getDetailVoCode().equals("index_D")) {
                        viewHolderChild.tvMoneyStr.setText("100km内\n拖车" + new DecimalFormat("#.#").format(Double.parseDouble(item.getAmt()) * amount) + "次");
                    } else {
                        viewHolderChild.tvMoneyStr.setText(new DecimalFormat("#.#").format(Double.parseDouble(item.getAmt()) * amount) + item.getAmtStr().substring(item.getAmtStr().length() - 3).replaceAll("/份", ""));
                    }
                }
            }
        }
        // With a positive coupon the total is price times amount minus the coupon, e.g. price
        // "99", amount 2 and coupon 10 give "188", and the tip shows the original price and the
        // discount; otherwise only the total is set and the tip keeps its current visibility.
        if (mCouponInfo != null && mCouponInfo.getCouponMoney() > 0) {
            mTvTotalMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(electricCarType.getPrice()) * amount - mCouponInfo.getCouponMoney()));
            mTvTip.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("原价格¥").append(DisplayUtil.formartFloat0f_Up(Double.parseDouble(electricCarType.getPrice()) * amount)).append(",");
            stringBuffer.append("总优惠¥").append(new DecimalFormat("#.##").format(mCouponInfo.getCouponMoney()));
            mTvTip.setText(stringBuffer.toString());
        } else {
            mTvTotalMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(electricCarType.getPrice()) * amount));
        }
        // The reward scales with the amount the same way as the price.
        mTvReward.setText(DisplayUtil.conversionYuan(Float.parseFloat(electricCarType.getAwards()) * amount, 2));
    }

    @OnClick({R.id.m_lin_date_start_container, R.id.m_tv_order, R.id.m_tv_ocr_idcard, R.id.m_tv_ocr_car, R.id.m_tv_share})
    public void onViewClicked(View view) {
        // The OCR buttons pass photo type 1 for the ID card and 3 for the vehicle document;
        // sharing passes type "PICCCD".
        switch (view.getId()) {
            case R.id.m_lin_date_start_container:
                onSelectTime(mTvDateStart);
                break;
            case R.id.m_tv_ocr_car:
                onSelectPhoto(3);
                break;
            case R.id.m_tv_ocr_idcard:
                onSelectPhoto(1);
                break;
            case R.id.m_tv_order:
                onSubmit();
                break;
            case R.id.m_tv_share:
                Bundle bundle = new Bundle();
                bundle.putString("type", "PICCCD");
                ActivityUtil.next(mActivity, ShareFriendsActivity.class, bundle, -1);
                break;
        }
    }

    /**
     * 拍照/相册
     *
     * @param type
     */
    private void onSelectPhoto(final int type) {
        // The type is forwarded to the image picker; 1 and 3 are the photoType values
        // onActivityResult branches on for request 1991.
        ImageUtils.startPickPhoto(mActivity, null, 1, false, type);
    }

    /**
     * 生成订单
     */
    private void onSubmit() {
        // Checks fields top to bottom and stops at the first problem with a toast, scrolling to
        // and focusing that field; location comes first because the request builds insuredAddress
        // from it.
        if (this.mLocationBean == null || TextUtils.isEmpty(this.mLocationBean.getAddress())) {
            showToast("定位失败，请到应用权限管理中心设置定位权限");
            return;
        }
        if (android.text.TextUtils.isEmpty(mEtInsuranceName.getText().toString().trim())) {
            showToast("请输入被保人名称");
            onScrollView(mEtInsuranceName);
            return;
        }
        if (android.text.TextUtils.isEmpty(mEtInsuranceIdcard.getText().toString().trim())) {
            showToast("请输入被保人身份证号码");
            onScrollView(mEtInsuranceIdcard);
            return;
        }
        if (!VerifyUtil.IDCardValidate(mEtInsuranceIdcard.getText().toString().trim())) {
            showToast("被保人身份证号码不正确");
            onScrollView(mEtInsuranceIdcard);
            return;
        }
        if (android.text.TextUtils.isEmpty(mEtInsurancePhone.getText().toString().trim())) {
            showToast("请输入被保人电话");
            onScrollView(mEtInsurancePhone);
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(mEtInsurancePhone.getText().toString().trim())) {
            showToast("被保人手机号码格式不正确");
            onScrollView(mEtInsurancePhone);
            return;
        }
        // Email is optional and validated only when filled in.
        if (!android.text.TextUtils.isEmpty(mEtInsuranceEmail.getText().toString().trim())) {
            if (!VerifyUtil.isEmail(mEtInsuranceEmail.getText().toString().trim())) {
                showToast("被保人电子邮箱格式不正确");
                onScrollView(mEtInsuranceEmail);
                return;
            }
        }

        // Plate checks apply only when the new-car box is clear; a trimmed plate under 4
        // characters is rejected.
        if (!mCbNewCar.isChecked() && android.text.TextUtils.isEmpty(mEtLicensePlate.getText().toString().trim())) {
            showToast("请输入车牌号码");
            onScrollView(mEtLicensePlate);
            return;
        }

        if (!mCbNewCar.isChecked() && mEtLicensePlate.getText().toString().trim().length() < 4) {
            showToast("车牌号码不正确");
            onScrollView(mEtLicensePlate);
            return;
        }
        // The start timestamp comes from the tag, not from the displayed text.
        if (mTvDateStart.getTag() == null) {
            showToast("请选择起保日期");
            return;
        }

        if (!mCbAgreement.isChecked()) {
            showToast("请阅读并同意《隐私协议》《用户服务协议》《保险条款》《投保须知》《责任免除》");
            return;
        }
        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        // Missing values are sent as "-1" for orderId, email and couponId, and a new car's plate
        // as "*-*". Otherwise the plate is the prefix label plus the upper-cased number, e.g.
        // prefix "X" and number "ab123" give "XAB123". Sex and birthday are derived from the ID
        // number.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", TextUtils.isEmpty(mOrderId) ? "-1" : mOrderId);
        map.put("productId", 40);
        // Uses the first product version's detail code and price, the same version onInitProgramme
        // priced.
        map.put("detailCode", mProductInfo.getNonAutoProductVersion().get(0).getDetailCode());
        map.put("startDate", DateUtil.timestampToSdate((Long.parseLong(mTvDateStart.getTag().toString())), "yyyy-MM-dd"));
        map.put("selectedPeriod", "12");
        map.put("singlePrice", mProductInfo.getNonAutoProductVersion().get(0).getPrice());

        // buyAmount follows the radio buttons: "1" for the first, "2" otherwise.
        map.put("buyAmount", mRbProgrammeCount1.isChecked() ? "1" : "2");

        map.put("licenseNo", mCbNewCar.isChecked() ? "*-*" : mTvCarCity.getText().toString() + mEtLicensePlate.getText().toString().trim().toUpperCase());
        map.put("insuredAddress", this.mLocationBean.getProvince() + this.mLocationBean.getCity());
        map.put("applierName", mEtInsuranceName.getText().toString().trim());
        map.put("applierCertiType", "1");
        map.put("applierCertiNo", mEtInsuranceIdcard.getText().toString().trim().toUpperCase());
        map.put("applierSex", VerifyUtil.getSexByIdCard(mEtInsuranceIdcard.getText().toString().trim()));
        map.put("applierBirthDay", VerifyUtil.getBirthByIdCardStr(mEtInsuranceIdcard.getText().toString().trim()));
        map.put("applierPhone", mEtInsurancePhone.getText().toString().trim());
        map.put("email", !TextUtils.isEmpty(mEtInsuranceEmail.getText().toString().trim()) ? mEtInsuranceEmail.getText().toString().trim() : "-1");
        map.put("orderFrom", "13");
        map.put("operaterId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("openid", "APP");
        map.put("couponId", mCouponInfo != null ? mCouponInfo.getCouponId() : "-1");
        ElectricFireSubmitHycTask task = new ElectricFireSubmitHycTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {
            @Override
            public void onSuccess(ElectricCarOrderPayInfo paySign) {
                // Success opens the payment page with the returned pay URL and order id, posts an
                // order-refresh event and records a statistics event for the new order; this page
                // stays open until an "event_bus_finish" event reaches onEventMainThread.
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", paySign.getPayUrl());
                bundle.putString("order_id", paySign.getNonOrderId());
                ActivityUtil.next(ElectricFireConfirmHycActivity.this, ElectricFirePayActivity.class, bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "CD", 3, paySign.getNonOrderId());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure shows the server message in a dialog that only dismisses, leaving the
                // form as entered for another try.
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }


    /**
     * Opens a date picker from minDate, today at midnight plus defaultStart days, to three months
     * after minDate; e.g. with defaultStart "1" it runs from tomorrow to three months after
     * tomorrow. The pick writes both text and tag.
     */
    private void onSelectTime(TextView tv) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (!android.text.TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            endCalendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }
        long minDate = endCalendar.getTime().getTime();
        long date;
        if (tv.getTag() != null) {
            date = Long.parseLong(tv.getTag().toString());
            // A missing, zero or too early saved date starts the picker at minDate so it never
            // opens outside its range.
            if (date == 0 || date < minDate) {
                date = minDate;
            }
        } else {
            date = minDate;
        }
        // 最晚可选日期为最早起保日期后三个月
        endCalendar.add(Calendar.MONTH, 3);
        long maxDate = endCalendar.getTime().getTime();
        DialogUtil.showDatePickDialog(mActivity, date, minDate, maxDate, new OnPickDateListener() {
            @Override
            public void onPick(long timeStamp) {
                tv.setText(DateUtil.timestampToSdate(timeStamp, "yyyy-MM-dd"));
                tv.setTag(timeStamp);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Scrolls so the field lands 15dp below the title bar: its on-screen y minus the status bar,
     * title bar and margin gives the distance, e.g. y 900, status bar 60px, title bar 120px and a
     * 45px margin scroll by 675.
     */
    private void onScrollView(EditText et) {
        int[] location = new int[2];
        et.getLocationOnScreen(location);
        this.mScrollView.smoothScrollBy(0, location[1] - DensityUtil.getStatusHeight(mActivity) - mActionBar.getHeight() - DensityUtil.dip2px(mActivity, 15));
        et.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled: 1991 brings picked photos, 14 the ID data confirmed on the
        // picture browser, and 2 the chosen plate prefix.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1991) {
                final List<String> imagePaths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                // photoType 0 or no image leaves nothing to recognise.
                if (photoType == 0 || imagePaths.size() <= 0) {
                    return;
                }
                // Only the first picked image is saved and read; recognition starts on a new
                // thread with the loading dialog already showing.
                final String filePath = ImageUtils.saveBitmap(mActivity, imagePaths.get(0), 7);
                if (photoType == 1) {
                    showDialog();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            onOrcIDCard(filePath);
                        }
                    }).start();
                } else if (photoType == 3) {
                    showDialog();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ocrForTxt(filePath, "XSZ");
                        }
                    }).start();
                }
            } else if (requestCode == 14) {
                String orcName = data.getStringExtra("name");
                String orcIdcard = data.getStringExtra("idCard");
                mEtInsuranceName.setText(orcName);
                mEtInsuranceIdcard.setText(orcIdcard);
                UIUtils.setEditTextToUpperCase(mEtInsuranceIdcard);
            } else if (requestCode == 2) {
                String area = data.getStringExtra("area");
                mTvCarCity.setText(area);
            }
        }
    }

    /**
     * Runs on a worker thread: clears name and ID on the UI thread, reads the front of the ID
     * card, and when the result has a name or ID number sends both to PictureBrowserActivity for
     * the user to check; confirmed values come back under request code 14. No usable value, an
     * exception while reading the result, or an OCR error all show the same failure tip.
     */
    private void onOrcIDCard(final String filePath) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog();
                mEtInsuranceName.setText("");
                mEtInsuranceIdcard.setText("");
            }
        });
        mOCRUtil.recIDCard("front", filePath, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        try {
                            if ((result.getName() != null && !android.text.TextUtils.isEmpty(result.getName().toString())) || (result.getIdNumber() != null && !android.text.TextUtils.isEmpty(result.getIdNumber().toString()))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", result.getName().toString());
                                bundle.putString("idCard", result.getIdNumber().toString());
                                PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                            } else {
                                onShowOrcTips("识别失败，请选择准确清晰的身份证正面照片");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onShowOrcTips("识别失败，请选择准确清晰的身份证正面照片");
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        onShowOrcTips("识别失败，请选择准确清晰的身份证正面照片");
                    }
                });
            }
        });
    }

    /**
     * Reads the photo first as type "XSZ" and, when that fails or yields no model name, once more
     * as "FP"; a failure under "FP" ends with a tip, so there are at most two attempts. An empty
     * or "*-*" plate ticks the new-car box and then overwrites the listener's text with "*-*"; any
     * other plate unticks it and fills in the recognised plate.
     */
    private void ocrForTxt(final String filePath, final String picType) {
        mOCRUtil.ocrForTxt(filePath, picType, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object data) {
                OcrResult ocrResult = (OcrResult) data;
                if (android.text.TextUtils.isEmpty(ocrResult.getModel_name())) {
                    if ("FP".equals(picType)) {
                        dismissDialog();
                        onShowOrcTips("识别失败，请选择准确清晰的行驶证或购车发票");
                    } else {
                        ocrForTxt(filePath, "FP");
                    }
                } else {
                    dismissDialog();
                    if (android.text.TextUtils.isEmpty(ocrResult.getLicensplate()) || "*-*".equals(ocrResult.getLicensplate())) {
                        mCbNewCar.setChecked(true);
                        mEtLicensePlate.setText("*-*");
                    } else {
                        mCbNewCar.setChecked(false);
                        mEtLicensePlate.setText(ocrResult.getLicensplate());
                    }
                }
            }

            @Override
            public void onError(String error) {
                if ("FP".equals(picType)) {
                    dismissDialog();
                    onShowOrcTips("识别失败，请选择准确清晰的行驶证或购车发票");
                } else {
                    ocrForTxt(filePath, "FP");
                }
            }
        });
    }

    /**
     * Reuses one dialog instance and shows nothing once the activity is finishing; onDestroy
     * dismisses and releases it.
     */
    private void onShowOrcTips(String msg) {
        if (!this.isFinishing()) {
            if (mCommonAlertDialog == null) {
                mCommonAlertDialog = new CommonAlertDialog(this);
            }
            mCommonAlertDialog.setTitle("温馨提示");
            mCommonAlertDialog.setMessage(msg);
            mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCommonAlertDialog.dismiss();
                }
            });
            mCommonAlertDialog.show();
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // A location event reloads mLocationBean, so a location that arrives after permission is
        // granted lets onSubmit pass its location check.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (messageEvent.getMessage().equals("location_native_success")) {
            this.mLocationBean = CommonUtils.getLocation(this.mActivity);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the tip dialog and unregisters the shake listener before the superclass
        // teardown.
        if (this.mCommonAlertDialog != null) {
            this.mCommonAlertDialog.dismiss();
            this.mCommonAlertDialog = null;
        }

        if (sensorManager != null) {
            if (shakeListener != null) {
                // 取消监听器
                sensorManager.unregisterListener(shakeListener);
            }
        }

        super.onDestroy();
    }

    /**
     * Holds the title and item container of one coverage group row; ButterKnife.bind fills the
     * fields through ElectricFireConfirmHycActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.lin_item_container)
        LinearLayout linItemContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the name and amount labels of one coverage line, filled through
     * ElectricFireConfirmHycActivity$ViewHolderChild_ViewBinding.
     */
    static class ViewHolderChild {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money_str)
        TextView tvMoneyStr;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shakes counted in the current window and the time that window began, in milliseconds; only
     * mOnShakeListener uses them.
     */
    int count = 0;
    long lastTime = 0;
    private ShakeListener shakeListener;
    private Vibrator vibrator;
    private SensorManager sensorManager;
    private boolean enableShake;

    /**
     * Number of shakes needed to toggle the reward label, read from settings in initView.
     */
    private int shakeCount = 0;
    /**
     * A window starts at the first shake and lasts 3 seconds, and a shake after it resets the
     * count. Reaching shakeCount inside the window vibrates for 300 ms and toggles the reward
     * label, e.g. with shakeCount 3, three shakes within 3 seconds toggle it once and the count
     * restarts at 0.
     */
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        @Override
        public void onShake() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime > 3000) {
                count = 0;
            }
            if (count == 0) {
                lastTime = currentTime;
            }
            count++;
            if (count >= shakeCount && enableShake) {
                count = 0;
                vibrator.vibrate(300);
                mIsShowRewrad = !mIsShowRewrad;
                LogUtils.e("mIsShowRewrad", mIsShowRewrad + "");
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
                Log.i("摇晃", "执行操作！");
            }
        }
    };
}
