/*
 * Builds the order form for an accident policy: applicant details, one or more insured persons, a
 * plan tile and a start date, and then posts the order and opens the payment screen. Loading is
 * chained: onCreate fetches the coupon list, then fetches the product if the intent did not carry
 * one, and only then does initView build the plan tiles and person rows, prefilling them from an
 * existing order when one was passed in. The UI is the only store for most state: the chosen plan
 * is whichever tile shows its check icon, the start date is held as milliseconds in the date
 * view's tag, and OCR results go into whichever name/ID field pair was last selected. onSubmit
 * validates the form and builds the insured list in field order, and httpRequestSubmit then reads
 * that list, so the two must run in that order.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.databinding.ActivityDriverYwConfirmOrderZhonganBinding;
import com.dorsavo.motoins.databinding.LayoutDriverYwInsurancePersonItemZhonganBinding;
import com.dorsavo.motoins.databinding.LayoutYwSelectCountZhonganBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CustomerCouponListTask;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.RideYwOrderAddZhonganTask;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.NoUnderlineClickableSpan;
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
 * 意外险确认订单页面
 */
public class DriverYwConfirmZhongAnActivity extends SwipeBackActivity {
    private ActivityDriverYwConfirmOrderZhonganBinding mBinding;
    /**
     * Comes from the intent or, when absent, from the product request. Its version list is indexed
     * in the same order as the plan tiles, so a tile's position is also its version index.
     */
    private ElectricCarProduct mProductInfo;
    /**
     * Sent as the order id only when present and the page is not a renewal; otherwise the submit
     * sends "-1".
     */
    private String mOrderId;
    private boolean mIsRenewal;
    /**
     * When set, the page is prefilled from this earlier order instead of starting with one blank
     * insured person.
     */
    private NonMotorOrderDetail mOrderDetail;
    private OCRUtil mOCRUtil;

    /**
     * The name and ID fields that the next OCR result will fill; set just before a scan starts,
     * either to the applicant pair or to one insured person's pair.
     */
    private EditText mEtPersonNameSelect;
    private EditText mEtIdCardSelect;
    /**
     * The first coupon of the first page of results, or null when there is none or the request
     * failed; sent as the coupon id on submit.
     */
    private MyCouponInfo mCouponInfo;
    /**
     * Rebuilt from scratch on every submit attempt, so a failed attempt never leaves stale or
     * duplicate entries behind.
     */
    private List<Map<String, Object>> mListBbPerson;
    /**
     * Reset on each submit; when several insured rows have a visit code, the last non-empty one
     * wins.
     */
    private String mVisitCode;

    /**
     * Starts from the stored setting in initView and is flipped each time the shake threshold is
     * reached.
     */
    private boolean mIsShowRewrad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the other setup calls, since each of them touches views
        // through it.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_driver_yw_confirm_order_zhongan);
        getIntentData();
        initActionBar();
        initListener();
        // Starts the loading chain; the coupon callback, on success or failure, moves on to the
        // product request or straight to initView.
        httpRequestMyCoupon();

        // 埋点统计
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JSY", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    private void getIntentData() {
        // May be absent, in which case mProductInfo stays null and the coupon callback fetches the
        // product instead.
        mProductInfo = getIntent().getParcelableExtra("object");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);

        // The order extra is optional; mOrderDetail stays null when it is missing, which later
        // means a fresh blank form.
        if (getIntent().getSerializableExtra("order") != null) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
        }
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        // The reload button restarts the whole chain from the coupon request, not just the request
        // that failed.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestMyCoupon();
            }
        });
    }

    /**
     * One shared listener for the scan, agreement, date and pay views; dispatch is by view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 选择日期 leaves the repeat-tap check to onSelectTime, which makes its own.
            if (v.getId() != R.id.m_lin_date_start_container && Util.isFastDoubleClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.m_tv_ocr_tb: // 投保人扫描身份证
                    mEtPersonNameSelect = mBinding.mEtTbName;
                    mEtIdCardSelect = mBinding.mEtTbIdcard;

                    onScanIdCard();
                    break;
                // Taps on the agreement text are handled by the clickable spans set in
                // initListener, so this case does nothing itself.
                case R.id.m_tv_agreement: // 投保协议
                    break;
                case R.id.m_lin_date_start_container: // 选择日期
                    onSelectTime(mBinding.mTvDateStart);
                    break;
                case R.id.m_tv_pay:
                    onSubmit();
                    break;
            }
        }
    };

    private void initListener() {
        mBinding.mTvOcrTb.setOnClickListener(mOnClickListener);
        mBinding.mTvAgreement.setOnClickListener(mOnClickListener);
        mBinding.mLinDateStartContainer.setOnClickListener(mOnClickListener);
        mBinding.mTvPay.setOnClickListener(mOnClickListener);

        // Span offsets follow the character counts of this text: the 7-character lead-in is 0..7,
        // then each bracketed title runs on, e.g. 《被保险人同意声明》 is 10 characters at 7..17 and the
        // last, 《保险条款》, is 6 at 46..52. Editing the text means recomputing every offset.
        SpannableString spannableString = new SpannableString("我已阅读并同意《被保险人同意声明》《投保须知》《责任免除条款说明书》《重要提示》《特别约定》《保险条款》");
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the lead-in toggles the agreement box, so the whole text works as the
                // checkbox label.
                mBinding.mCbAgreement.setChecked(!mBinding.mCbAgreement.isChecked());
            }
        }, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each bracketed title opens its own clause page in the in-app browser, with the
                // title shown as the page heading.
                BrowserWebViewActivity.startActivity(mActivity, "http://www.insure.example/insurance/app/moto/huaanPrinc/index.html#/zaClause6", "被保险人同意声明");
            }
        }, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserWebViewActivity.startActivity(mActivity, "http://www.insure.example/insurance/app/moto/huaanPrinc/index.html#/zaClause7", "投保须知");
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserWebViewActivity.startActivity(mActivity, "http://www.insure.example/insurance/app/moto/huaanPrinc/index.html#/zaClause8", "责任免除条款说明书");
            }
        }, 23, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转到产品协议界面
                BrowserWebViewActivity.startActivity(mActivity, "http://www.insure.example/insurance/app/moto/huaanPrinc/index.html#/zaClause9", "重要提示");
            }
        }, 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserWebViewActivity.startActivity(mActivity, "http://www.insure.example/insurance/app/moto/huaanPrinc/index.html#/zaClause10", "特别约定");
            }
        }, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转到产品协议界面
                BrowserWebViewActivity.startActivity(mActivity, "http://www.insure.example/insurance/app/moto/huaanPrinc/index.html#/zaClause", "保险条款");
            }
        }, 46, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The lead-in keeps the body text colour while all the titles from index 7 to the end take
        // the theme colour.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 7, 52, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.mTvAgreement.setText(spannableString);
        // Without a link movement method the clickable spans would not receive taps.
        mBinding.mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView() {
        // Reached only after the product is known, so the loading overlay is cleared here rather
        // than when the requests start.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
        initViewCount();

        // Created here after data has loaded; onOrcIDCard uses it for recognition.
        mOCRUtil = new OCRUtil(mActivity);

        UIUtils.setEditTextSelection(mBinding.mEtTbIdcard);

        // A fresh form gets one blank insured person; an existing order instead adds one row per
        // saved person inside initViewData.
        if (mOrderDetail == null) {
            onAddPersonItem(null);
        } else {
            initViewData();
        }

        // 红包
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        // Scales the reward icon to a 17dp square; setCompoundDrawables needs bounds set
        // explicitly.
        int size = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, size, size);
        mBinding.mTvReward.setCompoundDrawables(drawable, null, null, null);
        mBinding.mTvReward.setCompoundDrawablePadding(5);

        // Whether shaking is on, how many shakes are needed and the initial reward visibility all
        // come from stored settings.
        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        mBinding.mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);

        if (enableShake) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            /* 震动服务 */
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            // Registered only when shaking is enabled, and unregistered in onDestroy.
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void initViewCount() {
        // Clears old tiles so rebuilding does not stack a second set.
        mBinding.mLinCountContainer.removeAllViews();
        for (int i = 0; i < mProductInfo.getNonAutoProductVersion().size(); i++) {
            ElectricCarType type = mProductInfo.getNonAutoProductVersion().get(i);
            // Inflated without a parent, so the weighted layout params are set by hand below.
            FrameLayout childView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.layout_yw_select_count_zhongan, null);
            mBinding.mLinCountContainer.addView(childView);
            ViewHolderCount viewHolder = new ViewHolderCount(childView);
            // Zero width with weight 1 gives every tile an equal share of the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // Every tile except the first gets a 5dp left gap.
            layoutParams.setMargins(i == 0 ? 0 : DensityUtil.dip2px(mActivity, 5), 0, 0, 0);
            viewHolder.binding.flContainer.setLayoutParams(layoutParams);
            viewHolder.binding.tvText.setText(type.getVersionName());
            // The tag holds the tile's index, which the click handler parses back to pick the
            // matching version.
            viewHolder.binding.flContainer.setTag(i);
            viewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChangeCountStyle(Integer.parseInt(v.getTag().toString()));
                }
            });
        }
        // With more than one version the second one is preselected; with a single version the only
        // one is.
        if (mProductInfo.getNonAutoProductVersion().size() > 1) {
            onChangeCountStyle(1);
        } else {
            onChangeCountStyle(0);
        }
    }

    /**
     * Selection lives only in the views: the selected tile shows its check icon and the rest hide
     * it, and getSelectProgramme relies on that icon to find the choice.
     */
    private void onChangeCountStyle(int position) {
        for (int i = 0; i < mBinding.mLinCountContainer.getChildCount(); i++) {
            View childView = mBinding.mLinCountContainer.getChildAt(i);
            ViewHolderCount viewHolder = new ViewHolderCount(childView);

            if (i == position) {
                viewHolder.binding.flContainer.setBackgroundResource(R.drawable.bg_cir4_e2f2ff);
                viewHolder.binding.tvText.setTextColor(getResources().getColor(R.color.base_color));
                viewHolder.binding.ivSelected.setVisibility(View.VISIBLE);
                // The coverage text is refreshed for the newly selected version only.
                onChangeInsuranceContentText(i);
            } else {
                viewHolder.binding.flContainer.setBackgroundResource(R.drawable.bg_cir4_f7f7f7);
                viewHolder.binding.tvText.setTextColor(getResources().getColor(R.color.color_898989));
                viewHolder.binding.ivSelected.setVisibility(View.GONE);
            }
        }
        // The price depends on the selected version, so the total is recalculated on every
        // selection change.
        initTotalMoney();
    }

    private void onChangeInsuranceContentText(int position) {
        // For items A with amount X and B with amount Y this builds "保障内容：被保险人A保额X，B保额Y。", with a
        // comma only between items.
        String content = "保障内容：被保险人";
        ElectricCarType type = mProductInfo.getNonAutoProductVersion().get(position);

        boolean isFirst = true;
        for (ElectricCarItem item : type.getDetailVo()) {
            if (!isFirst) {
                content = content + "，";
            }

            content = content + item.getName() + "保额" + item.getAmtStr();
            isFirst = false;
        }
        content = content + "。";

        // 设置文字样式
        SpannableString spannableString = new SpannableString(content);
        // The first 5 characters, "保障内容：", are bold and dark; the rest keeps the view's own style.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.mTvInsuranceContent.setText(spannableString);
    }

    private void initViewData() {
        // Applicant fields are filled before any insured row is added, which the same-as-applicant
        // match in onAddPersonItem depends on.
        if (mOrderDetail.getApplier() != null) { // 投保人信息
            mBinding.mEtTbName.setText(mOrderDetail.getApplier().getName());
            mBinding.mEtTbIdcard.setText(mOrderDetail.getApplier().getIdCard());
            mBinding.mEtTbPhone.setText(mOrderDetail.getApplier().getPhone());
            mBinding.mEtTbEmail.setText(mOrderDetail.getApplier().getEmail());
        }

        // 保险日期
        Calendar calendar = Calendar.getInstance();

        // Parsing today's date string back gives midnight today, so the day offset below starts
        // from the start of the day.
        Date startDate = DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        calendar.setTime(startDate);

        // 保险开始天数
        if (!TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            // The product's default start offset in days sets the earliest allowed start; for "1"
            // the earliest start is tomorrow at midnight.
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }

        // 开始时间的最小限制
        Long startTimeLimit = calendar.getTime().getTime();

        // 保险日期
        String date = DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd");
        Date selectDate = DateUtil.stirngToDate(date, "yyyy-MM-dd");
        // The saved start date is restored only if it is not earlier than the earliest allowed
        // start; otherwise the date stays blank and the user must pick again.
        if (selectDate != null && selectDate.getTime() >= startTimeLimit) {
            mBinding.mTvDateStart.setText(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"));
            // The tag holds the start date in milliseconds; initDateText, onSelectTime and the
            // submit code all read it from here.
            mBinding.mTvDateStart.setTag(mOrderDetail.getStart_time());

            initDateText();
        }

        // Selects the tile whose version matches the order's detail code; with no match the
        // default tile from initViewCount stays selected.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getDetailCode())) {
            for (int i = 0; i < mProductInfo.getNonAutoProductVersion().size(); i++) {
                ElectricCarType electricCarType = mProductInfo.getNonAutoProductVersion().get(i);

                if (electricCarType.getDetailCode().equals(mOrderDetail.getDetailCode())) {
                    onChangeCountStyle(i);
                    break;
                }
            }
        }

        // 被保人信息
        if (mOrderDetail.getGroupInsuredPersons() != null && mOrderDetail.getGroupInsuredPersons().size() > 0) {
            for (GroupInsuredPerson groupInsuredPerson : mOrderDetail.getGroupInsuredPersons()) {
                onAddPersonItem(groupInsuredPerson);
            }
        }
    }

    private void initDateText() {
        // Needs the start tag to be set already; both callers set it just before calling.
        long startMillis = Long.parseLong(mBinding.mTvDateStart.getTag().toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startMillis);
        // One year on, minus one second, is the last second of the day before the anniversary; the
        // end format then labels that day "24时", so a start labelled with day D at 0时 ends a year
        // later on day D−1 at 24时.
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.SECOND, -1);
        long endMillis = calendar.getTime().getTime();

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(DateUtil.timestampToSdate(startMillis, "yyyy年MM月dd日0时")).append("-")
                .append(DateUtil.timestampToSdate(endMillis, "yyyy年MM月dd日24时"));
        mBinding.mTvDateDes.setText(stringBuffer.toString());
        mBinding.mTvDateDes.setVisibility(View.VISIBLE);
    }

    /**
     * 请求产品信息
     */
    private void httpRequestGetProductInfo() {
        Map<String, Object> params = new HashMap<>();
        // The product id is fixed and matches the one sent on submit.
        params.put("productId", 41);
        ElectricCarProductTask task = new ElectricCarProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct result) {
                // The fetched product replaces the missing intent extra before any view that reads
                // it is built.
                mProductInfo = result;
                initView();
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorInfo);
            }
        });
        task.send();
    }

    /**
     * 请求优惠券列表
     */
    private void httpRequestMyCoupon() {
        // Shows the loading overlay that initView clears or the product request's failure
        // replaces.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("pageSize", 10);
        params.put("pageNum", 1);
        // Only the first page of ten coupons of type "5" is requested; just the first entry is
        // used.
        params.put("type", "5");
        CustomerCouponListTask task = new CustomerCouponListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> result) {
                if (result != null && result.size() > 0) {
                    mCouponInfo = result.get(0);
                }

                // A coupon failure does not block the page: both callbacks continue the same way,
                // only without a coupon.
                if (mProductInfo == null) {
                    httpRequestGetProductInfo();
                } else {
                    initView();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (mProductInfo == null) {
                    httpRequestGetProductInfo();
                } else {
                    initView();
                }
            }
        });
        task.send();
    }

    private void onAddPersonItem(GroupInsuredPerson personInfo) {
        // Inflated without a parent and added at the end, so rows keep the order in which they
        // were added.
        View personView = LayoutInflater.from(this).inflate(R.layout.layout_driver_yw_insurance_person_item_zhongan, null);
        mBinding.mLinInsurancePersonInfoContainer.addView(personView);
        ViewHolder viewHolder = new ViewHolder(personView);

        // The visit code row appears only when the merchant id is -1.
        if (CommonUtils.getMerchantId(mActivity) == -1) {
            viewHolder.binding.mLinVisitCodeContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.mLinVisitCodeContainer.setVisibility(View.GONE);
        }

        // 字母大写功能
        UIUtils.setEditTextToUpperCase(viewHolder.binding.mEtBbIdcard);
        UIUtils.setEditTextToUpperCase(viewHolder.binding.mEtBbIdcard);

        // 和投保人一致
        viewHolder.binding.cbSameTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewHolder.binding.mEtBbName.setText(mBinding.mEtTbName.getText().toString());
                    viewHolder.binding.mEtBbIdcard.setText(mBinding.mEtTbIdcard.getText().toString());
                    viewHolder.binding.mEtBbPhone.setText(mBinding.mEtTbPhone.getText().toString());
                    viewHolder.binding.mEtBbEmail.setText(mBinding.mEtTbEmail.getText().toString());
                } else {
                    viewHolder.binding.mEtBbName.setText("");
                    viewHolder.binding.mEtBbIdcard.setText("");
                    viewHolder.binding.mEtBbPhone.setText("");
                    viewHolder.binding.mEtBbEmail.setText("");
                }
            }
        });

        // Fills the row from a saved person when coming from an existing order.
        if (personInfo != null && personInfo.getGroupInsuredPerson() != null) { // 订单详情进来
            viewHolder.binding.mEtBbName.setText(personInfo.getGroupInsuredPerson().getName());
            viewHolder.binding.mEtBbIdcard.setText(personInfo.getGroupInsuredPerson().getIdCard());
            viewHolder.binding.mEtBbPhone.setText(personInfo.getGroupInsuredPerson().getPhone());
            viewHolder.binding.mEtBbEmail.setText(personInfo.getGroupInsuredPerson().getEmail());
        }

        // The row was already added above, so a count of 1 means this is the first row: it may
        // copy the applicant and cannot be deleted.
        if (mBinding.mLinInsurancePersonInfoContainer.getChildCount() == 1) {
            // 第一个被保人可选和投保人一致，不可删除
            viewHolder.binding.cbSameTb.setVisibility(View.VISIBLE);
            viewHolder.binding.ivBbDel.setVisibility(View.GONE);

            if (personInfo != null && personInfo.getGroupInsuredPerson() != null) {
                if (viewHolder.binding.mEtBbName.getText().toString().equals(mBinding.mEtTbName.getText().toString())
                        && viewHolder.binding.mEtBbIdcard.getText().toString().equals(mBinding.mEtTbIdcard.getText().toString())) {
                    // Checking the box fires the listener above, which also overwrites the row's
                    // phone and email with the applicant's.
                    viewHolder.binding.cbSameTb.setChecked(true);
                }
            }
        } else {
            viewHolder.binding.cbSameTb.setVisibility(View.GONE);
            viewHolder.binding.ivBbDel.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.ivBbDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row changes the headcount, so the total and reward are recalculated.
                mBinding.mLinInsurancePersonInfoContainer.removeView(personView);
                initTotalMoney();
            }
        });

        // 被保人识别身份证
        viewHolder.binding.mTvOcrBb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Points the OCR target at this row's fields before the picker opens.
                mEtPersonNameSelect = viewHolder.binding.mEtBbName;
                mEtIdCardSelect = viewHolder.binding.mEtBbIdcard;

                onScanIdCard();
            }
        });

        // 添加被保人
        viewHolder.binding.mLinBbAddContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddPersonItem(null);
            }
        });

        // Each new row changes the headcount, so the totals are recalculated.
        initTotalMoney();
    }

    /**
     * Wraps the binding of one plan tile; a holder is created each time a tile is read and none is
     * kept.
     */
    static class ViewHolderCount {
        LayoutYwSelectCountZhonganBinding binding;

        ViewHolderCount(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Wraps the binding of one insured person row; like the tile holder, a new one is made each
     * time a row is read.
     */
    static class ViewHolder {
        LayoutDriverYwInsurancePersonItemZhonganBinding binding;

        ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Builds the allowed date range and opens the picker preselected on the current choice; a pick
     * stores the date in the view's tag and refreshes the period text.
     */
    private void onSelectTime(final TextView textView) {
        if (Util.isFastDoubleClick()) {
            return;
        }

        Calendar calendar = Calendar.getInstance();

        Date startDate = DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        calendar.setTime(startDate);

        // 保险开始天数
        if (!TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }

        // 开始时间的最小限制
        long startTimeLimit = calendar.getTime().getTime();

        // 选择时间
        long millisecond;
        // With no date picked yet the picker opens on the earliest allowed day.
        if (textView.getTag() == null) {
            millisecond = startTimeLimit;
        } else {
            long time = Long.parseLong(textView.getTag().toString());
            // A stored date of 0 or one before the earliest allowed start is pulled up to that
            // start, so the picker never opens outside its range.
            if (time == 0 || time < startTimeLimit) {
                millisecond = startTimeLimit;
            } else {
                millisecond = time;
            }
        }

        // The latest start is three months after the earliest; with an offset of "1" that is three
        // months after tomorrow.
        calendar.add(Calendar.MONTH, 3);
        long maxTime = calendar.getTime().getTime();

        DialogUtil.showDatePickDialog(mActivity, millisecond, startTimeLimit, maxTime, new OnPickDateListener() {
            @Override
            public void onPick(long millisecond) {
                // The text shows the date while the tag keeps the exact milliseconds for later
                // use.
                textView.setText(DateUtil.timestampToSdate(millisecond, "yyyy-MM-dd"));
                textView.setTag(millisecond);

                initDateText();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initTotalMoney() {
        // With no rows nothing is recalculated and the last shown totals stay.
        if (mBinding.mLinInsurancePersonInfoContainer.getChildCount() > 0) {
            for (int i = 0; i < mBinding.mLinInsurancePersonInfoContainer.getChildCount(); i++) {
                View childView = mBinding.mLinInsurancePersonInfoContainer.getChildAt(i);
                ViewHolder viewHolder = new ViewHolder(childView);
                // Hides the add-person row on every person item each time the totals are
                // recalculated.
                viewHolder.binding.mLinBbAddContainer.setVisibility(View.GONE);
            }

            ElectricCarType type = getSelectProgramme();
            // Total is the selected version's price times the number of rows; price "12.5" with 3
            // rows gives 37.5, and "#.##" shows "37.5", while 20 × 3 shows "60".
            double totalMoney = Double.parseDouble(type.getPrice()) * mBinding.mLinInsurancePersonInfoContainer.getChildCount() * 1.0;
            mBinding.mTvTotalMoney.setText(new DecimalFormat("#.##").format(totalMoney));

            // 红包
            double awardMoney = Double.parseDouble(type.getAwards()) * mBinding.mLinInsurancePersonInfoContainer.getChildCount() * 1.0;
            mBinding.mTvReward.setText(new DecimalFormat("#.##").format(awardMoney));
        }
    }

    private ElectricCarType getSelectProgramme() {
        // The selected tile is the one whose check icon is visible; its child index is also its
        // version index.
        for (int i = 0; i < mBinding.mLinCountContainer.getChildCount(); i++) {
            View childView = mBinding.mLinCountContainer.getChildAt(i);
            ViewHolderCount holderCount = new ViewHolderCount(childView);
            if (holderCount.binding.ivSelected.getVisibility() == View.VISIBLE) {
                return mProductInfo.getNonAutoProductVersion().get(i);
            }
        }

        return mProductInfo.getNonAutoProductVersion().get(1);
    }

    private void onScanIdCard() {
        // Opens the photo picker; the chosen photo comes back in onActivityResult under request
        // code 1991.
        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
    }

    /**
     * 提示到校验失败的地方
     */
    private void onScrollView(EditText editText) {
        //获取控件在在窗口中的位置
        int[] location = new int[2];
        // The field's on-screen position, so the scroll distance is measured from the top of the
        // screen.
        editText.getLocationOnScreen(location);

        // Scrolls so the field lands 15dp below the title bar: a field at y 900 with a 60px status
        // bar, a 120px title bar and 15dp equal to 45px scrolls by 675.
        mBinding.mScrollView.smoothScrollBy(0, location[1] - DensityUtil.getStatusHeight(mActivity) - mBinding.mActionBar.getHeight() - DensityUtil.dip2px(mActivity, 15));

        // Focus goes to the failing field so the user can type straight away.
        editText.requestFocus();
    }

    /**
     * Checks run in page order and stop at the first failure, which shows a toast and scrolls to
     * the field; only when everything passes is the order sent.
     */
    private void onSubmit() {
        // 投保人姓名
        if (TextUtils.isEmpty(mBinding.mEtTbName.getText().toString().trim())) {
            showToast("请输入投保人姓名");
            onScrollView(mBinding.mEtTbName);
            return;
        }

        // 身份证
        if (TextUtils.isEmpty(mBinding.mEtTbIdcard.getText().toString().trim())) {
            showToast("请输入投保人身份证号码");
            onScrollView(mBinding.mEtTbIdcard);
            return;
        }
        if (!VerifyUtil.IDCardValidate(mBinding.mEtTbIdcard.getText().toString().trim())) {
            showToast("投保人身份证号码不正确");
            onScrollView(mBinding.mEtTbIdcard);
            return;
        }

        // 电话
        if (TextUtils.isEmpty(mBinding.mEtTbPhone.getText().toString().trim())) {
            showToast("请输入投保人电话");
            onScrollView(mBinding.mEtTbPhone);
            return;
        }

        if (!VerifyUtil.isMobilePhoneNumber(mBinding.mEtTbPhone.getText().toString().trim())) {
            showToast("投保人手机号码格式不正确");
            onScrollView(mBinding.mEtTbPhone);
            return;
        }

        // 是否验证邮箱
        if (!TextUtils.isEmpty(mBinding.mEtTbEmail.getText().toString().trim())) {
            if (!VerifyUtil.isEmail(mBinding.mEtTbEmail.getText().toString().trim())) {
                showToast("投保人电子邮箱格式不正确");
                onScrollView(mBinding.mEtTbEmail);
                return;
            }
        }

        // 被保险人信息
        if (mListBbPerson == null) {
            mListBbPerson = new ArrayList<>();
        }
        // Emptied here so each attempt rebuilds the list from the current rows.
        mListBbPerson.clear();
        mVisitCode = null;

        // Rows are checked top to bottom; each valid row is added to the list before the next row
        // is checked.
        for (int i = 0; i < mBinding.mLinInsurancePersonInfoContainer.getChildCount(); i++) {
            View childView = mBinding.mLinInsurancePersonInfoContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder(childView);

            // 姓名
            if (TextUtils.isEmpty(viewHolder.binding.mEtBbName.getText().toString().trim())) {
                showToast("请输入被保人姓名");
                onScrollView(viewHolder.binding.mEtBbName);
                return;
            }

            // 身份证
            if (TextUtils.isEmpty(viewHolder.binding.mEtBbIdcard.getText().toString().trim())) {
                showToast("请输入被保人身份证号码");
                onScrollView(viewHolder.binding.mEtBbIdcard);
                return;
            }
            if (!VerifyUtil.IDCardValidate(viewHolder.binding.mEtBbIdcard.getText().toString().trim())) {
                showToast("被保人身份证号码不正确");
                onScrollView(viewHolder.binding.mEtBbIdcard);
                return;
            }

            // 电话
            if (TextUtils.isEmpty(viewHolder.binding.mEtBbPhone.getText().toString().trim())) {
                showToast("请输入被保人手机号码");
                onScrollView(viewHolder.binding.mEtBbPhone);
                return;
            }

            if (!VerifyUtil.isMobilePhoneNumber(viewHolder.binding.mEtBbPhone.getText().toString().trim())) {
                showToast("被保人手机号码格式不正确");
                onScrollView(viewHolder.binding.mEtBbPhone);
                return;
            }

            if (!TextUtils.isEmpty(viewHolder.binding.mEtBbEmail.getText().toString().trim())) {
                if (!VerifyUtil.isEmail(viewHolder.binding.mEtBbEmail.getText().toString().trim())) {
                    showToast("被保人邮箱格式不正确");
                    onScrollView(viewHolder.binding.mEtBbEmail);
                    return;
                }
            }

            Map<String, Object> map = new HashMap<>();
            map.put("insuredName", viewHolder.binding.mEtBbName.getText().toString());
            // Upper-cased so an ID ending in a lower-case letter is sent in upper case.
            String idCard = viewHolder.binding.mEtBbIdcard.getText().toString().toUpperCase().trim();
            map.put("certiNo", idCard);

            // IDs starting with 81, 82 or 83 are sent with type "12" and label "港澳台同胞证"; every
            // other ID uses type "01".
            boolean isCertiType = (idCard.startsWith("81") || idCard.startsWith("82") || idCard.startsWith("83"));
            map.put("certiType", isCertiType ? "12" : "01");
            map.put("certiTypeStr", isCertiType ? "港澳台同胞证" : "身份证");
            // Sex and birth date are both derived from the ID number rather than entered.
            map.put("sex", VerifyUtil.getSexByIdCard(viewHolder.binding.mEtBbIdcard.getText().toString().trim()));
            map.put("birdthDay", VerifyUtil.getBirthByIdCardStr(viewHolder.binding.mEtBbIdcard.getText().toString().trim()));
            map.put("phone", viewHolder.binding.mEtBbPhone.getText().toString().trim());
            // These vehicle fields are sent with fixed placeholder values.
            map.put("licenseplate", "*-*");
            map.put("hasLicensePlate", false);
            map.put("motoBrand", "-1");
            map.put("brandStr", "-1");
            map.put("email", viewHolder.binding.mEtBbEmail.getText().toString().trim());
            map.put("remark", viewHolder.binding.mEtBbRemark.getText().toString().trim());

            mListBbPerson.add(map);

            // Every row has its own visit code field, but only one code is sent; a later non-empty
            // one overwrites an earlier one.
            if (!TextUtils.isEmpty(viewHolder.binding.mEtVisitCode.getText().toString().trim())) {
                mVisitCode = viewHolder.binding.mEtVisitCode.getText().toString().trim();
            }
        }

        // 起保日期
        if (mBinding.mTvDateStart.getTag() == null) {
            showToast("请选择起保日期");
            return;
        }

        // 阅读并同意
        if (!mBinding.mCbAgreement.isChecked()) {
            showToast("请阅读并同意《投保须知》、《理赔须知》、《保险条款》");
            return;
        }

        // Runs only after mListBbPerson was rebuilt above, which the request body depends on.
        httpRequestSubmit();
    }

    private void httpRequestSubmit() {
        // The progress dialog is closed in both callbacks.
        showDialog();

        // Reads the currently selected tile, so its detail code and price match what the page
        // shows.
        ElectricCarType type = getSelectProgramme();

        Map<String, Object> params = new HashMap<>();
        params.put("productId", 41);
        params.put("detailCode", type.getDetailCode());
        // The start date is sent as a day string rebuilt from the milliseconds in the tag.
        params.put("startDate", DateUtil.timestampToSdate(Long.parseLong(mBinding.mTvDateStart.getTag().toString()), "yyyy-MM-dd"));
        params.put("singlePrice", type.getPrice());
        // buyAmount is always 1; the number of people is carried by the insured list.
        params.put("buyAmount", 1);
        params.put("applierName", mBinding.mEtTbName.getText().toString().trim());

        String idCard = mBinding.mEtTbIdcard.getText().toString().trim().toUpperCase();
        boolean isCertiType = (idCard.startsWith("81") || idCard.startsWith("82") || idCard.startsWith("83"));
        // Uses the same 81/82/83 prefix rule as for insured persons.
        params.put("applierCertiType", isCertiType ? "12" : "01");

        params.put("applierCertiNo", mBinding.mEtTbIdcard.getText().toString().trim());
        params.put("applierSex", VerifyUtil.getSexByIdCard(mBinding.mEtTbIdcard.getText().toString().trim()));
        params.put("applierBirthDay", VerifyUtil.getBirthByIdCardStr(mBinding.mEtTbIdcard.getText().toString().trim()));
        params.put("applierPhone", mBinding.mEtTbPhone.getText().toString().trim());

        // Absent optional values are sent as "-1" here and for the coupon, order id and visit code
        // below.
        params.put("email", !com.dorsavo.motoins.util.TextUtils.isEmpty(mBinding.mEtTbEmail.getText().toString().trim()) ? mBinding.mEtTbEmail.getText().toString().trim() : "-1");
        params.put("insureds", JSON.toJSONString(mListBbPerson));
        params.put("payWay", "21");
        params.put("orderFrom", "0");
        params.put("operaterId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("couponId", mCouponInfo != null ? mCouponInfo.getCouponId() : "-1");

        // 续保
        if (TextUtils.isEmpty(mOrderId) || mIsRenewal) {
            params.put("orderId", "-1");
        } else {
            params.put("orderId", mOrderId);
        }

        // 访问码
        params.put("yqCode", com.dorsavo.motoins.util.TextUtils.isEmpty(mVisitCode) ? "-1" : mVisitCode);

        RideYwOrderAddZhonganTask task = new RideYwOrderAddZhonganTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {
            @Override
            public void onSuccess(ElectricCarOrderPayInfo result) {
                dismissDialog();

                Bundle bundle = new Bundle();
                bundle.putString("web_url", result.getPayUrl());
                bundle.putString("order_id", result.getNonOrderId());
                // Opens the payment screen with the pay URL and the new order id.
                ActivityUtil.next(DriverYwConfirmZhongAnActivity.this, DriverYwPayZhongAnActivity.class, bundle, -1);

                // Tells other screens listening on the event bus that the order list should
                // refresh.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                // 埋点统计
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "JSY", 3, result.getNonOrderId());
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                dismissDialog();

                // Shows the server's error text in a simple dialog that only dismisses itself.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", errorInfo, "我知道了", false, new DialogInterface.OnClickListener() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the platform's RESULT_OK, so cancelled pickers and browsers are ignored.
        if (resultCode == -1) {
            // Request 1991 is the photo picker opened by onScanIdCard.
            if (requestCode == 1991) {
                List<String> list = data.getStringArrayListExtra("select_result");
                int tag = data.getIntExtra("photoType", 0);

                // A photo type of 0 means no type was returned, so nothing is scanned.
                if (tag == 0) {
                    return;
                }

                if (list.size() > 0) {
                    // Only the first selected photo is used; it is saved as a new file whose path
                    // is passed on to recognition.
                    final String filePath = ImageUtils.saveBitmap(mActivity, list.get(0), 7);

                    if (tag == 1) {
                        // The file path is also kept on the applicant scan view's tag.
                        mBinding.mTvOcrTb.setTag(R.id.tag_file_path, "file://" + filePath);
                        showDialog();
                        // Recognition is started off the main thread; onOrcIDCard posts every UI
                        // change back to it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 线程操作识别
                                onOrcIDCard(filePath);
                            }
                        }).start();
                    }
                }
            } else if (requestCode == 14) {
                // Request 14 is the confirmation screen, which returns the name and ID the user
                // checked.
                String name = data.getStringExtra("name");
                String idCard = data.getStringExtra("idCard");

                // Fills whichever pair was chosen before the scan began.
                mEtPersonNameSelect.setText(name);
                mEtIdCardSelect.setText(idCard);

                UIUtils.setEditTextToUpperCase(mEtIdCardSelect);
            }
        }
    }

    /**
     * Runs on the worker thread, so each view change is posted with runOnUiThread, including
     * inside the recognition callbacks.
     */
    private void onOrcIDCard(final String filePath) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The selected fields are cleared first so an old value cannot be mistaken for the
                // new result.
                showDialog();
                mEtPersonNameSelect.setText("");
                mEtIdCardSelect.setText("");
            }
        });

        // 识别身份证正面照片
        mOCRUtil.recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        try {
                            // Both name and ID empty counts as a failed scan; if only one of them
                            // is null, the toString call below throws and the catch shows the same
                            // dialog.
                            if ((result.getName() == null || TextUtils.isEmpty(result.getName().toString()))
                                    && (result.getIdNumber() == null || TextUtils.isEmpty(result.getIdNumber().toString()))) {
                                DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
                                return;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putString("name", result.getName().toString());
                            bundle.putString("idCard", result.getIdNumber().toString());

                            // The result is not written straight into the form; the user first
                            // checks it on the picture screen, which returns it under request code
                            // 14.
                            PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                        } catch (Exception e) {
                            e.printStackTrace();
                            DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                // Any recognition error ends with the same prompt for a clearer front photo.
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


    @Override
    public void onEventMainThread(MessageEvent e) {
        super.onEventMainThread(e);
        // Another screen can close this page by posting "event_bus_finish".
        if (e.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private SensorManager sensorManager; // 晃动所需
    private Vibrator vibrator; // 震动所需
    private ShakeListener shakeListener; // 晃动所需
    private boolean enableShake;
    /**
     * count is the number of shakes in the current series and lastTime is when that series began.
     */
    int count = 0;
    long lastTime = 0;
    /**
     * The number of shakes needed, read from settings in initView.
     */
    private int shakeCount = 0; // 晃动次数

    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {

        @Override
        public void onShake() {
            long currTime = System.currentTimeMillis();
            //判断操作的时间间隔大于3秒，表示为一次新的操作
            if (currTime - lastTime > 3000) {
                count = 0;
            }

            // A series starts at its first shake and lasts 3 seconds from then: with 3 needed,
            // shakes at 0s, 1s and 2s toggle the reward, while shakes at 0s, 1s and 3.5s make the
            // third one start a new series at count 1.
            if (count == 0) {
                lastTime = currTime;
            }

            count++;

            // On reaching the threshold the count resets, so the next toggle needs a full new
            // series.
            if (count >= shakeCount && enableShake) {
                count = 0;
                //震动300毫秒
                vibrator.vibrate(300);
                // Each completed series flips the reward line between shown and hidden and
                // vibrates for 300 ms.
                mIsShowRewrad = !mIsShowRewrad;
                LogUtils.e("mIsShowRewrad", mIsShowRewrad + "");
                mBinding.mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The listener is registered only when shaking was enabled, so both are null-checked
        // before unregistering.
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
    }
}
