/*
 * Runs an order form for an insurance product: one applicant section, a list of insured-person
 * rows that can grow or shrink, a start date, a quantity and an agreement checkbox. onCreate
 * fetches a coupon, then loads the product if the intent did not carry one, and only then builds
 * the view, so the totals always see the coupon result. Totals are recomputed from row count ×
 * quantity × unit price whenever rows or quantity change. ID-card OCR writes into whichever name
 * and ID field pair was selected last, through a photo pick, a worker thread and a confirmation
 * screen. Submit checks every field in screen order and then posts a single order request.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CustomerCouponListTask;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.RideYwOrderAddHuaanTask;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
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
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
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
 * Shared state lives in the views themselves: the quantity is parsed back from mTvCount, the start
 * date is the millisecond value in mTvDateStart's tag, and the insured rows are the children of
 * mLinInsurancePersonInfoContainer.
 */
public class DriverYwConfirmHuaAnActivity extends SwipeBackActivity {

    private static final String TAG = "DriverYwConfirmActivity";
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_tb_name)
    EditText mEtTbName;
    @BindView(R.id.m_tv_ocr_tb)
    TextView mTvOcrTb;
    @BindView(R.id.m_et_tb_idcard)
    EditText mEtTbIdcard;
    @BindView(R.id.m_et_tb_phone)
    EditText mEtTbPhone;
    @BindView(R.id.m_et_tb_email)
    EditText mEtTbEmail;
    @BindView(R.id.m_tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.m_tv_date_des)
    TextView mTvDateDes;
    @BindView(R.id.m_tv_count)
    TextView mTvCount;
    @BindView(R.id.m_lin_insurance_person_info_container)
    LinearLayout mLinInsurancePersonInfoContainer;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.m_tv_reward)
    TextView mTvReward;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    /**
     * Created in initView, so OCR cannot run until the product and coupon requests have finished.
     */
    private OCRUtil mOCRUtil;
    /**
     * Name and ID fields that the next OCR result is written into. They are set by the applicant
     * scan button or by a row's scan button just before the photo pick starts.
     */
    private EditText mEtPersonNameSelect;
    private EditText mEtIdCardSelect;
    /**
     * Comes from the intent or from httpRequestGetProductInfo. Pricing, date limits and submit all
     * read the first entry of its version list.
     */
    private ElectricCarProduct mProductInfo;
    /**
     * First coupon from the coupon list, or null. A positive amount is subtracted from the total
     * and its id is sent on submit.
     */
    private MyCouponInfo mCouponInfo;
    /**
     * Upper limit for the purchase quantity. The plus button stops here and the minus button stops
     * at 1.
     */
    private final int MAX_COUNT = 5;

    /**
     * Sent as the order id only when it is non-empty and mIsRenewal is false.
     */
    private String mOrderId;

    /**
     * Existing order used to prefill the form. When it is null, the form starts with one empty
     * insured row.
     */
    private NonMotorOrderDetail mOrderDetail;

    private boolean mIsRenewal;

    private boolean mIsShowRewrad = false;
    private boolean enableShake; // true 允许摇一摇
    /**
     * Number of shakes within the 3-second window that toggles the reward label.
     */
    private int shakeCount;
    /**
     * Shakes counted in the current window. lastTime marks when that window began.
     */
    int count = 0;
    long lastTime = 0;
    private SensorManager sensorManager; // 重力感应器管理器
    private ShakeListener shakeListener; // 晃动监听器
    private Vibrator vibrator;
    /**
     * Insured-person maps built by onSubmit. It is cleared at the start of each submit and may be
     * left partly filled when a check fails.
     */
    private List<Map<String, Object>> mListBbPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_yw_confirm_order);
        ButterKnife.bind(this);
        // The intent data must be read first, because the coupon callback decides from
        // mProductInfo whether a product request is needed.
        getIntentData();
        initActionBar();
        initListener();
        // Starts the chain coupon → optional product fetch → initView. Both success and failure of
        // the coupon call continue the chain.
        httpRequestMyCoupon();
        // Reports a product price-view statistics event for this product type.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JSY", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    private void getIntentData() {
        mProductInfo = getIntent().getParcelableExtra("object");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);
        // Serializable extras are read twice here: once for the null check and once for the cast.
        if (getIntent().getSerializableExtra("order") != null) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
        }
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // Reload after a failed product load re-runs the product request, which calls initView
        // again on success.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                httpRequestGetProductInfo();
            }
        });
    }

    /**
     * Builds the form once the product is known. With no existing order it adds one blank insured
     * row; otherwise it prefills from mOrderDetail. The reward icon is scaled to 17dp square, and
     * the shake listener is registered only when shake-to-reward is enabled.
     */
    private void initView() {
        mOCRUtil = new OCRUtil(mActivity);
        UIUtils.setEditTextSelection(mEtTbIdcard);
        if (mOrderDetail == null) {
            onAddPersonItem(null);
        } else {
            initViewData();
        }

        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        int width = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, width, width);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);

        // 摇一摇奖励
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        if (enableShake) {
            sensorManager = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
            vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            // The accelerometer is registered here and released in onDestroy, which checks that
            // both sensorManager and shakeListener exist.
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the applicant and the insured rows from the existing order. The start date is kept
     * only if it is not earlier than the earliest date the picker would now allow.
     */
    private void initViewData() {
        if (mOrderDetail.getApplier() != null) {
            mEtTbName.setText(mOrderDetail.getApplier().getName());
            mEtTbIdcard.setText(mOrderDetail.getApplier().getIdCard());
            mEtTbPhone.setText(mOrderDetail.getApplier().getPhone());
            mEtTbEmail.setText(mOrderDetail.getApplier().getEmail());
        }

        Calendar cal = Calendar.getInstance();
        // Reparses today's date string to get local midnight, so the minimum is a whole day. A
        // defaultStart of "1" makes the earliest start tomorrow at 00:00.
        cal.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (!TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            cal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }
        long allowMinSelectTime = cal.getTime().getTime();
        Date date = DateUtil
                .stirngToDate(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"), "yyyy-MM-dd");
        // An old start date before that minimum, or one that cannot be parsed, leaves the date
        // unset. Submit will then ask for a date.
        if (date != null && date.getTime() >= allowMinSelectTime) {
            mTvDateStart.setText(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"));
            mTvDateStart.setTag(mOrderDetail.getStart_time());
            initDateText();
        }

        mTvCount.setText(String.valueOf(mOrderDetail.getBuyAmount()));
        if (mOrderDetail.getGroupInsuredPersons() != null && mOrderDetail.getGroupInsuredPersons().size() > 0) {
            for (GroupInsuredPerson item : mOrderDetail.getGroupInsuredPersons()) {
                // Each added row also recomputes the totals, so the final figure reflects every
                // row.
                onAddPersonItem(item);
            }
        } else {
            onAddPersonItem(null);
        }
    }

    /**
     * Shows the policy period as one year minus one second from the tagged start. A start at 00:00
     * therefore ends at 23:59:59 on the day before the same calendar date a year later.
     */
    private void initDateText() {
        long timestamp = Long.parseLong(mTvDateStart.getTag().toString());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        cal.add(Calendar.YEAR, 1);
        cal.add(Calendar.SECOND, -1);
        long timestampEnd = cal.getTime().getTime();
        StringBuffer desText = new StringBuffer();
        desText.append(DateUtil.timestampToSdate(timestamp, "yyyy年MM月dd日"))
                .append("-").append(DateUtil.timestampToSdate(timestampEnd, "yyyy年MM月dd日"));
        mTvDateDes.setText(desText.toString());
        mTvDateDes.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the product with a fixed id. On success it replaces mProductInfo and builds the view;
     * on failure the title bar shows the error with a reload button.
     */
    private void httpRequestGetProductInfo() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", 37);
        ElectricCarProductTask task = new ElectricCarProductTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>(){
            @Override
            public void onSuccess(ElectricCarProduct info) {
                mProductInfo = info;
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initView();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }

    /**
     * Asks for the first page of up to 10 coupons of type "5" for this user and merchant. Only the
     * first entry is used.
     */
    private void httpRequestMyCoupon() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("pageSize", 10);
        map.put("pageNum", 1);
        map.put("type", "5");
        CustomerCouponListTask task = new CustomerCouponListTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>(){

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
            public void onFailure(int statusCode, String errorMsg) {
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
     * Inflates one insured row, appends it to the container and wires its controls. The row's
     * position decides its controls: only the first row (child count 1) gets the same-as-applicant
     * checkbox, and later rows get a delete button instead. Totals and add-button visibility are
     * refreshed at the end.
     */
    private void onAddPersonItem(GroupInsuredPerson itemInfo) {
        // The row is inflated with no parent, so the root's layout params from XML are not
        // applied; addView gives it the container's defaults.
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_driver_yw_insurance_person_item_huaan, null);
        mLinInsurancePersonInfoContainer.addView(itemView);
        ViewHolder viewHolder = new ViewHolder(itemView);
        UIUtils.setEditTextToUpperCase(viewHolder.mEtBbIdcard);
        UIUtils.setEditTextToUpperCase(viewHolder.mEtBbIdcard);
        // Checking copies the applicant's current values once; later edits to the applicant are
        // not mirrored. Unchecking clears all four fields.
        viewHolder.cbSameTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewHolder.mEtBbName.setText(mEtTbName.getText().toString());
                    viewHolder.mEtBbIdcard.setText(mEtTbIdcard.getText().toString());
                    viewHolder.mEtBbPhone.setText(mEtTbPhone.getText().toString());
                    viewHolder.mEtBbEmail.setText(mEtTbEmail.getText().toString());
                } else {
                    viewHolder.mEtBbName.setText("");
                    viewHolder.mEtBbIdcard.setText("");
                    viewHolder.mEtBbPhone.setText("");
                    viewHolder.mEtBbEmail.setText("");
                }
            }
        });

        viewHolder.ivBbDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Removing a row changes the child count, so totals and add-button placement are
                // recomputed right after.
                mLinInsurancePersonInfoContainer.removeView(itemView);
                initTotalMoney();
            }
        });

        viewHolder.mTvOcrBb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Records this row's fields as the OCR target before the photo pick, because the
                // result arrives later in onActivityResult.
                mEtPersonNameSelect = viewHolder.mEtBbName;
                mEtIdCardSelect = viewHolder.mEtBbIdcard;
                onScanIdCard();
            }
        });
        // Every row has an add area, but initTotalMoney shows it only on the last row.
        viewHolder.mLinBbAddContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onAddPersonItem(null);
            }
        });

        if (itemInfo != null && itemInfo.getGroupInsuredPerson() != null) {
            viewHolder.mEtBbName.setText(itemInfo.getGroupInsuredPerson().getName());
            viewHolder.mEtBbIdcard.setText(itemInfo.getGroupInsuredPerson().getIdCard());
            viewHolder.mEtBbPhone.setText(itemInfo.getGroupInsuredPerson().getPhone());
            viewHolder.mEtBbEmail.setText(itemInfo.getGroupInsuredPerson().getEmail());
        }
        if (mLinInsurancePersonInfoContainer.getChildCount() == 1) {
            viewHolder.cbSameTb.setVisibility(View.VISIBLE);
            viewHolder.ivBbDel.setVisibility(View.GONE);
            // A prefilled first row whose name and ID equal the applicant's gets the checkbox
            // ticked. This fires the listener, which also overwrites the row's phone and email
            // with the applicant's.
            if (itemInfo != null && itemInfo.getGroupInsuredPerson() != null && viewHolder.mEtBbName.getText()
                    .toString().equals(mEtTbName.getText().toString())
                    && viewHolder.mEtBbIdcard.getText().toString().equals(mEtTbIdcard.getText().toString())) {
                viewHolder.cbSameTb.setChecked(true);
            }
        } else {
            viewHolder.cbSameTb.setVisibility(View.GONE);
            viewHolder.ivBbDel.setVisibility(View.VISIBLE);
        }
        initTotalMoney();
    }

    /**
     * Opens a date picker from the earliest allowed start (today plus defaultStart days) to three
     * months after that. It starts on the chosen date when the tag holds one that is still within
     * range.
     */
    private void onSelectTime(final TextView textView) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (!TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            cal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }
        long allowMinSelectTime = cal.getTime().getTime();

        long currentSelectTime = allowMinSelectTime;
        if (textView.getTag() != null) {
            long pickedTime = Long.parseLong(textView.getTag().toString());
            // A stored date that is now before the minimum is ignored, so the picker opens on the
            // minimum instead.
            if (pickedTime != 0 && pickedTime >= currentSelectTime) {
                currentSelectTime = pickedTime;
            }
        }

        // cal still holds the minimum here, so the maximum is the minimum plus three calendar
        // months.
        cal.add(Calendar.MONTH, 3);
        long allowMaxSelectTime = cal.getTime().getTime();

        DialogUtil.showDatePickDialog(mActivity, currentSelectTime, allowMinSelectTime, allowMaxSelectTime,
                new OnPickDateListener() {

                    @Override
                    public void onPick(long timestamp) {
                        textView.setText(DateUtil.timestampToSdate(timestamp, "yyyy-MM-dd"));
                        textView.setTag(timestamp);
                        // initDateText reads mTvDateStart's tag, so this callback assumes it was
                        // invoked for mTvDateStart, as onViewClicked does.
                        initDateText();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Shows the add area only on the last row, then sets total and reward to per-unit value × row
     * count × quantity. For example, price "30" with 2 rows and quantity 3 gives 180; a coupon of
     * 20 shows "160" plus a tip with the original price and the discount. With no rows nothing
     * changes.
     */
    private void initTotalMoney() {
        if (mLinInsurancePersonInfoContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinInsurancePersonInfoContainer.getChildCount(); i++) {
                View view = mLinInsurancePersonInfoContainer.getChildAt(i);
                // A new holder is bound for each row; holders keep no state, so rebinding reads
                // the same views.
                ViewHolder holder = new ViewHolder(view);
                if (i == mLinInsurancePersonInfoContainer.getChildCount() - 1) {
                    holder.mLinBbAddContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.mLinBbAddContainer.setVisibility(View.GONE);
                }
            }

            double totalMoney =
                    Double.parseDouble(mProductInfo.getNonAutoProductVersion().get(0).getPrice()) * mLinInsurancePersonInfoContainer
                            .getChildCount() * Integer.parseInt(mTvCount.getText().toString());
            if (mCouponInfo != null && mCouponInfo.getCouponMoney() > 0) {
                // "#.##" keeps at most two decimals and drops trailing zeros, so 180.0 shows as
                // "180" and 179.5 as "179.5".
                mTvTotalMoney.setText(new DecimalFormat("#.##").format((totalMoney - mCouponInfo.getCouponMoney())));

                mTvTip.setVisibility(View.VISIBLE);
                StringBuffer text = new StringBuffer();
                text.append("原价格¥").append(DisplayUtil.formartFloat0f_Up(totalMoney)).append(",")
                        .append("总优惠¥").append(new DecimalFormat("#.##").format(mCouponInfo.getCouponMoney()));
                mTvTip.setText(text.toString());
            } else {
                mTvTotalMoney.setText(new DecimalFormat("#.##").format(totalMoney));
            }

            // The reward uses the same row × quantity multiplier, but the coupon is not
            // subtracted.
            double reward = Double.parseDouble(mProductInfo.getNonAutoProductVersion().get(0).getAwards()) *
                    mLinInsurancePersonInfoContainer.getChildCount()
                    * Integer.parseInt(mTvCount.getText().toString());
            mTvReward.setText(new DecimalFormat("#.##").format(reward));
        }
    }

    @OnClick({R.id.m_lin_date_start_container, R.id.m_tv_ocr_tb, R.id.m_tv_treaty1, R.id.m_tv_treaty2,
            R.id.m_tv_treaty3, R.id.m_iv_jia,
            R.id.m_iv_jian, R.id.m_tv_agreement,R.id.m_tv_pay})
    public void onViewClicked(View view) {
        // 起保日期 leaves the repeat-tap check to onSelectTime, which makes its own.
        if (view.getId() != R.id.m_lin_date_start_container && Util.isFastDoubleClick()) {
            // A fast repeat tap on any other control is ignored.
            return;
        }
        // Parsed before the switch because both quantity buttons need the current value.
        int count = Integer.parseInt(mTvCount.getText().toString());
        switch (view.getId()) {
            case R.id.m_lin_date_start_container://起保日期
                onSelectTime(mTvDateStart);
                break;
            case R.id.m_tv_ocr_tb:
                mEtPersonNameSelect = mEtTbName;
                mEtIdCardSelect = mEtTbIdcard;
                onScanIdCard();
                break;
            case R.id.m_tv_treaty1://投保须知
                BrowserWebViewActivity.startActivity(this, "http://www.app-host.example/insurance/app/moto/huaanPrinc/index.html", "投保须知");
                break;
            case R.id.m_tv_treaty2://理赔须知
                BrowserWebViewActivity.startActivity(this, "http://www.app-host.example/insurance/app/moto/huaanPrinc/index.html#/claims", "理赔须知");
                break;
            case R.id.m_tv_treaty3://《保险条款》
                BrowserWebViewActivity.startActivity(this, "http://www.app-host.example/insurance/app/moto/huaanPrinc/index.html#/clause", "保险条款");
                break;
            case R.id.m_iv_jian: //减少购买
                // The quantity never goes below 1.
                if (count > 1) {
                    mTvCount.setText(String.valueOf(count - 1));
                    initTotalMoney();
                }
                break;
            case R.id.m_iv_jia:
                if (count < MAX_COUNT) {
                    mTvCount.setText(String.valueOf(count + 1));
                    initTotalMoney();
                }
                break;
            case R.id.m_tv_agreement:
                mCbAgreement.setChecked(!mCbAgreement.isChecked());
                break;
            case R.id.m_tv_pay:
                onSubmit();
                break;
            default:
                break;
        }
    }

    private void onScanIdCard() {
        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
    }

    /**
     * Validates in screen order and stops at the first problem with a toast, scrolling to the
     * field. The applicant is checked first, then each insured row while building mListBbPerson,
     * then the start date and the agreement. Email is optional but must be well-formed when
     * present.
     */
    private void onSubmit() {
        // 先校验所有的投保信息
        if (TextUtils.isEmpty(mEtTbName.getText().toString().trim())) {
            showToast("请输入投保人姓名");
            onScrollView(mEtTbName);
            return;
        }
        if (TextUtils.isEmpty(mEtTbIdcard.getText().toString().trim())) {
            showToast("请输入投保人身份证号码");
            onScrollView(mEtTbIdcard);
            return;
        }
        if (!VerifyUtil.IDCardValidate(mEtTbIdcard.getText().toString().trim())) {
            showToast("投保人身份证号码不正确");
            onScrollView(mEtTbIdcard);
            return;
        }
        if (TextUtils.isEmpty(mEtTbPhone.getText().toString().trim())) {
            showToast("请输入投保人电话");
            onScrollView(mEtTbPhone);
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(mEtTbPhone.getText().toString().trim())) {
            showToast("投保人手机号码格式不正确");
            onScrollView(mEtTbPhone);
            return;
        }
        if (!TextUtils.isEmpty(mEtTbEmail.getText().toString().trim())) {
            if (!VerifyUtil.isEmail(mEtTbEmail.getText().toString().trim())){
                showToast("投保人电子邮箱格式不正确");
                onScrollView(mEtTbEmail);
                return;
            }
        }

        if (mListBbPerson == null) {
            mListBbPerson = new ArrayList<>();
        }
        // Cleared on every attempt so rows from a failed earlier attempt are not sent twice.
        mListBbPerson.clear();
        for (int i = 0; i < mLinInsurancePersonInfoContainer.getChildCount(); i++) {
            View view = mLinInsurancePersonInfoContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder(view);
            if (TextUtils.isEmpty(holder.mEtBbName.getText().toString().trim())) {
                showToast("请输入被保人姓名");
                onScrollView(holder.mEtBbName);
                return;
            }
            if (TextUtils.isEmpty(holder.mEtBbIdcard.getText().toString().trim())) {
                showToast("请输入被保人身份证号码");
                onScrollView(holder.mEtBbIdcard);
                return;
            }
            if (!VerifyUtil.IDCardValidate(holder.mEtBbIdcard.getText().toString().trim())) {
                showToast("被保人身份证号码不正确");
                onScrollView(holder.mEtBbIdcard);
                return;
            }
            if (TextUtils.isEmpty(holder.mEtBbPhone.getText().toString().trim())) {
                showToast("请输入被保人手机号码");
                onScrollView(holder.mEtBbPhone);
                return;
            }
            if (!VerifyUtil.isMobilePhoneNumber(holder.mEtBbPhone.getText().toString().trim())) {
                showToast("被保人手机号码格式不正确");
                onScrollView(holder.mEtBbPhone);
                return;
            }
            if (!TextUtils.isEmpty(holder.mEtBbEmail.getText().toString().trim())) {
                if (!VerifyUtil.isEmail(holder.mEtBbEmail.getText().toString().trim())){
                    showToast("被保人邮箱格式不正确");
                    onScrollView(holder.mEtBbEmail);
                    return;
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("insuredName", holder.mEtBbName.getText().toString());
            // The ID is upper-cased for the request, and sex and birth date are derived from it.
            map.put("certiNo", holder.mEtBbIdcard.getText().toString().toUpperCase().trim());
            map.put("certiType", "1");
            map.put("certiTypeStr", "身份证");
            map.put("sex", VerifyUtil.getSexByIdCard(holder.mEtBbIdcard.getText().toString().trim()));
            map.put("birdthDay", VerifyUtil.getBirthByIdCardStr(holder.mEtBbIdcard.getText().toString().trim()));
            map.put("phone", holder.mEtBbPhone.getText().toString().trim());
            // Each row is sent with fixed vehicle-related values.
            map.put("licenseplate", "*-*");
            map.put("hasLicensePlate", false);
            map.put("motoBrand", "-1");
            map.put("brandStr", "-1");
            map.put("email", holder.mEtBbEmail.getText().toString().trim());
            map.put("remark", holder.mEtBbRemark.getText().toString().trim());

            mListBbPerson.add(map);
        }

        if (mTvDateStart.getTag() == null) {
            showToast("请选择起保日期");
            return;
        }

        if (!mCbAgreement.isChecked()) {
            showToast("请阅读并同意《投保须知》、《理赔须知》、《保险条款》");
            return;
        }

        httpRequestSubmit();
    }

    /**
     * Posts the order. On success it opens the pay screen with the returned URL and order id,
     * broadcasts an order-refresh event and records a statistics event; on failure it shows the
     * server message in a dialog.
     */
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", 37);
        map.put("detailCode", mProductInfo.getNonAutoProductVersion().get(0).getDetailCode());
        // Safe to parse because onSubmit returned early when the tag was missing.
        map.put("startDate", DateUtil.timestampToSdate(Long.parseLong(mTvDateStart.getTag().toString()), "yyyy-MM-dd"));
        map.put("singlePrice", mProductInfo.getNonAutoProductVersion().get(0).getPrice());
        map.put("buyAmount", mTvCount.getText().toString());
        // 投保人
        map.put("applierName", mEtTbName.getText().toString().trim());
        map.put("applierCertiType", "1");
        map.put("applierCertiNo", mEtTbIdcard.getText().toString().trim());
        map.put("applierSex", VerifyUtil.getSexByIdCard(mEtTbIdcard.getText().toString().trim()));
        map.put("applierBirthDay", VerifyUtil.getBirthByIdCardStr(mEtTbIdcard.getText().toString().trim()));
        map.put("applierPhone", mEtTbPhone.getText().toString().trim());
        // An empty applicant email is sent as "-1", and a missing coupon id is sent the same way.
        map.put("email", !com.dorsavo.motoins.util.TextUtils.isEmpty(mEtTbEmail.getText().toString().trim()) ?
                mEtTbEmail.getText().toString().trim() : "-1");
        map.put("insureds", JSON.toJSONString(mListBbPerson));
        map.put("payWay", "21");
        map.put("orderFrom", "0");
        map.put("operaterId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("couponId", mCouponInfo != null ? mCouponInfo.getCouponId() : "-1");
        // A renewal always sends "-1", even when an order id was passed in.
        if (!TextUtils.isEmpty(mOrderId) && !mIsRenewal) {
            map.put("orderId", mOrderId);
        } else {
            map.put("orderId", "-1");
        }
        RideYwOrderAddHuaanTask task = new RideYwOrderAddHuaanTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {

            @Override
            public void onSuccess(ElectricCarOrderPayInfo resultInfo) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", resultInfo.getPayUrl());
                bundle.putString("order_id", resultInfo.getNonOrderId());
                ActivityUtil.next(DriverYwConfirmHuaAnActivity.this, DriverYwPayHuaAnActivity.class, bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "JSY", 3,
                        resultInfo.getNonOrderId());
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", errorMsg, "我知道了", false, new DialogInterface.OnClickListener() {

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
     * Scrolls by the field's screen Y minus the status bar, the title bar and 15dp, so the field
     * ends up just below the title bar, then focuses it.
     */
    private void onScrollView(EditText editText) {
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        mScrollView.smoothScrollBy(0, location[1] - DensityUtil.getStatusHeight(mActivity) - mActionBar.getHeight()
                - DensityUtil.dip2px(mActivity, 15));
        editText.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Photo pick result. Only photoType 1 triggers OCR, and the saved copy of the first
            // selected image is recognised on a worker thread.
            if (requestCode == 1991) {
                List<String> select = data.getStringArrayListExtra("select_result");
                int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0 && select.size() > 0) {
                    final String filePath = ImageUtils.saveBitmap(mActivity, select.get(0), 7);
                    if (photoType == 1) {
                        mTvOcrTb.setTag(R.id.tag_file_path, "file://" + filePath);
                        showDialog();
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                onOrcIDCard(filePath);
                            }
                        }).start();
                    }
                }
            } else if (requestCode == 14) {
                String name = data.getStringExtra("name");
                String idCard = data.getStringExtra("idCard");
                mEtPersonNameSelect.setText(name);
                mEtIdCardSelect.setText(idCard);
                UIUtils.setEditTextToUpperCase(mEtIdCardSelect);
            }
        }
    }

    /**
     * Runs on the worker thread, so every UI change is posted to the main thread. The target
     * fields are cleared before recognition; a successful read of the front side opens a
     * confirmation screen with request code 14, and onActivityResult fills the fields from its
     * result.
     */
    private void onOrcIDCard(final String filePath) {
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                showDialog();
                mEtPersonNameSelect.setText("");
                mEtIdCardSelect.setText("");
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
                            // The hint shows only when both name and ID are empty. If just one is
                            // null, its toString throws and the catch shows the same hint.
                            if ((result.getName() == null || TextUtils
                                    .isEmpty(result.getName().toString())) && (result.getIdNumber() == null
                                    || TextUtils.isEmpty(result.getIdNumber().toString()))) {
                                DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false,
                                        null);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", result.getName().toString());
                                bundle.putString("idCard", result.getIdNumber().toString());
                                PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath,
                                        "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError ocrError) {
                mActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
                    }
                });
            }
        });
    }

    private void initListener() {
    }

    /**
     * Closes this screen when another screen posts the finish event.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    // 实现OnShakeListener接口，重写onShake()方法
    ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {

        // Counts shakes in a 3-second window that starts at the first shake. Once the count
        // reaches shakeCount, it vibrates and toggles the reward label. With shakeCount 3, three
        // shakes within 3 seconds toggle it, and a pause longer than 3 seconds starts a new count.
        public void onShake() {
            long lastTime2 = System.currentTimeMillis();
            long timeSpan = lastTime2 - lastTime;
            if (timeSpan > 3 * 1000) {//超过3秒则重置时间
                count = 0;
            }
            // lastTime moves only at the start of a window, so the 3 seconds are measured from the
            // first shake, not the latest.
            if (count == 0) {//为0则说明是第一次记录时间，也是避免首次摇动时会减去上次记录的时间
                lastTime = lastTime2;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
    }

    /**
     * Binds the views of one insured row. A new one is created whenever a row is read, because
     * rows are stored only as children of the container.
     */
    static class ViewHolder {

        @BindView(R.id.cb_same_tb)
        CheckBox cbSameTb;
        @BindView(R.id.iv_bb_del)
        ImageView ivBbDel;
        @BindView(R.id.m_et_bb_name)
        EditText mEtBbName;
        @BindView(R.id.m_tv_ocr_bb)
        TextView mTvOcrBb;
        @BindView(R.id.m_et_bb_idcard)
        EditText mEtBbIdcard;
        @BindView(R.id.m_et_bb_phone)
        EditText mEtBbPhone;
        @BindView(R.id.m_et_bb_email)
        EditText mEtBbEmail;
        @BindView(R.id.m_et_bb_remark)
        EditText mEtBbRemark;
        @BindView(R.id.m_lin_bb_add_container)
        LinearLayout mLinBbAddContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
