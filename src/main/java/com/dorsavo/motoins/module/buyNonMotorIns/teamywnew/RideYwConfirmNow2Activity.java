/*
 * Confirms an insurance order for an activity's group of insured people. It shows the applicant
 * and plan passed in the launching intent, lets the user edit a list of insured people, and
 * submits the order. onCreate reads the intent and fills the static views, then loads the product;
 * the start date and person rows are built only after that load succeeds, because each row reads
 * the product's allowed certificate types. Person rows exist only as child views of
 * mLinInsurancePersonContainer, and every pass over them (numbering, totals, validation, blank
 * removal) binds a fresh ViewHolderPerson to each child. A successful submit opens payment, a 405
 * failure starts polling the pay status instead, and rows can be filled by ID-card OCR or added
 * from an uploaded Excel sheet.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.CradType;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.bean.TeamYwPerson;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.RideYwOrderAddNowTask;
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * mActivity, showDialog, dismissDialog and requestPermission are not declared here and come from
 * the superclass chain, as does the event-bus method that onEventMainThread overrides.
 */
public class RideYwConfirmNow2Activity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_activity_name)
    TextView mTvActivityName;
    @BindView(R.id.m_tv_activity_type)
    TextView mTvActivityType;
    @BindView(R.id.m_tv_activity_person_name)
    TextView mTvActivityPersonName;
    @BindView(R.id.m_tv_activity_id_card_title)
    TextView mActivityIdCardTitle;
    @BindView(R.id.m_tv_activity_id_card)
    TextView mActivityIdCard;
    @BindView(R.id.m_tv_activity_phone)
    TextView mActivityPhone;
    @BindView(R.id.m_tv_date_des)
    TextView mTvDateDes;
    @BindView(R.id.m_tv_activity_time)
    TextView mTvActivityTime;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.m_tv_program)
    TextView mProgram;

    @BindView(R.id.m_tv_date)
    TextView mTvDate;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_lin_insurance_item_container)
    LinearLayout mLinInsuranceItemContainer;
    @BindView(R.id.m_lin_insurance_person_container)
    LinearLayout mLinInsurancePersonContainer;
    @BindView(R.id.m_cb_agree_agreement)
    CheckBox mCbAgreeAgreement;
    /**
     * Product id string from the intent. It is sent as productId and is also parsed to int on
     * every onViewClicked, so it must be numeric.
     */
    private String mProductId;
    /**
     * The chosen plan. It supplies the plan name, the coverage detail rows, detailCode, and the
     * unit price used when mDaySelected is null.
     */
    private ElectricCarType mMoneySelected;
    /**
     * The chosen period. Its period string is a day count read with Integer.parseInt, and its
     * price string is the per-person price used for totals and sent as singlePrice.
     */
    private ActivityDayCount mDaySelected;
    /**
     * Policy start and end as epoch millis. mDateStart is set when the product loads and whenever
     * a date is picked; mDateEnd is always derived from it in initDateText.
     */
    private long mDateStart, mDateEnd;
    /**
     * Existing order from the intent extra "order". It supplies the applicant, the activity name
     * and type, an earlier start time and earlier insured people.
     */
    private NonMotorOrderDetail mOrderDetail;
    private ElectricCarProduct mProduct;
    /**
     * Working list rebuilt by each onSubmit, holding one map per validated row. It is serialized
     * into the insureds parameter.
     */
    private List<Map<String, Object>> mListBbPerson;
    /**
     * Starts as the intent's order_id and is replaced by the id the server returns on submit.
     * Pay-status polling and the success screen use whatever value it holds at that moment.
     */
    private String mOrderId;
    private CommPayModel mCommPayModel;
    private OCRUtil mOCRUtil;
    /**
     * Name and ID fields of the row whose scan icon was tapped last; the OCR result returned under
     * request 14 is written into them.
     */
    private EditText mEtPersonNameSelect, mEtIdCardSelect;
    private TeamYwExcelImportDialog mTeamYwExcelImportDialog;
    /**
     * Set true once polling sees the order paid; the timer's onFinish checks it to decide whether
     * to run again.
     */
    private boolean isQueryPayed = false;
    /**
     * Lets paySucceed navigate only once, even when several poll responses report success.
     */
    private boolean mIsSuccess = true;
    private CountDownTimer mCountTimer;
    /**
     * When true, the order is posted as a new one (orderId "-1") even if an order id was passed
     * in.
     */
    private boolean mIsRenewal;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private ActivityResultLauncher<Intent> pickExcelLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ride_yw_order_confirm_now2);
        // Binding must come before every step below, since they all touch the bound views.
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.base_color));
        // Intent data is read before initViews, which reads mOrderDetail, mDaySelected and
        // mMoneySelected.
        getIntentData();
        initActionBar();
        initViews();
        // Person rows and dates are built in this request's success callback rather than here,
        // because they need mProduct.
        httpRequestGetProductInfo();

        // registerForActivityResult has to be called before the activity reaches STARTED; calling
        // it from onCreate meets that rule.
        onRegisterExcelImport();
    }


    /**
     * 获取传递过来的数据
     */
    private void getIntentData() {
        // These extra keys must match the ones the launching screen uses. initViews reads
        // mMoneySelected without a null check, so that extra must be supplied.
        mProductId = getIntent().getStringExtra("product_id");
        mMoneySelected = getIntent().getParcelableExtra("ride_yw_money");
        mDaySelected = getIntent().getParcelableExtra("ride_yw_day");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);
        // The order extra is cast only when present; otherwise mOrderDetail stays null.
        if (getIntent().getSerializableExtra("order") != null) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
        }
    }


    private void initActionBar() {

        mActionBar.initTitleBarInfo("确认订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The loading layout's reload button reruns the product request after a failure has been
        // shown through showDataLoadFailed.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetProductInfo();
            }
        });

    }


    private void initViews() {
        mCommPayModel = new CommPayModel(mActivity);
        mOCRUtil = new OCRUtil(mActivity);
        // Order fields are filled only when an order was passed. The ID title changes to the
        // business-licence label when the applicant's number fails ID-card validation.
        if (mOrderDetail != null) {
            mTvActivityName.setText(mOrderDetail.getActivity_name());
            // The activity type code is kept in the tag, while the readable string is shown as
            // text.
            mTvActivityType.setTag(mOrderDetail.getActivity_type());
            mTvActivityType.setText(mOrderDetail.getActivity_type_str());
            if (mOrderDetail.getApplier() != null) {
                mTvActivityPersonName.setText(mOrderDetail.getApplier().getName());
                mActivityIdCard.setText(mOrderDetail.getApplier().getIdCard());
                if (VerifyUtil.IDCardValidate(mOrderDetail.getApplier().getIdCard())) {
                    mActivityIdCardTitle.setText("身份证号");
                } else {
                    mActivityIdCardTitle.setText("营业执照号");
                }
                mActivityPhone.setText(mOrderDetail.getApplier().getPhone());
            }
            mTvActivityTime.setText(mDaySelected.getPeriodStr());
        }
        if (mDaySelected != null) {
            // The per-person period price is shown through the txt_unit_money format string.
            mTvMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mDaySelected.getPrice()));
        }

        mProgram.setText(mMoneySelected.getVersionName());
        // Coverage rows depend only on the plan, so they are built here without waiting for the
        // product request.
        addDetailItem();
    }

    /**
     * 获取产品信息
     */
    private void httpRequestGetProductInfo() {
        // Shows the loading state; the success or failure callback replaces it.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mProductId);
        ElectricCarProductTask task = new ElectricCarProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct electricCarProduct) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // mProduct must be stored before initViewData, because onAddPersonItem reads its
                // certificate types.
                mProduct = electricCarProduct;
                // The start defaults to today's midnight plus
                // defaultStart days. For example, defaultStart "1" gives tomorrow at 00:00.
                // parseInt throws if defaultStart is not numeric.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
                if (!TextUtils.isEmpty(electricCarProduct.getDefaultStart())) {
                    calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(electricCarProduct.getDefaultStart()));
                }
                mDateStart = calendar.getTime().getTime();
                initDateText();
                // Runs after the default start is set, so that an order's own later start can
                // replace it.
                initViewData();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errMsg);
            }
        });
        task.send();
    }

    private void initViewData() {
        // The order's start is kept only if its calendar day is on or after the default start.
        // Example: with a default start of tomorrow 00:00, an order starting today at 09:00
        // becomes today 00:00, which is earlier, so the default stays. An order starting three
        // days from now replaces it with its exact millis.
        if (mOrderDetail.getStart_time() > 0
                && DateUtil.stirngToDate(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"), "yyyy-MM-dd").getTime() >= mDateStart) {
            mDateStart = mOrderDetail.getStart_time();
            initDateText();
        }
        // Clears the rows first so that a reload after failure does not add them twice.
        mLinInsurancePersonContainer.removeAllViews();
        // Each earlier insured person becomes one row. When there are none, one blank row is added
        // so the form starts with a row.
        if (mOrderDetail.getGroupInsuredPersons() != null && mOrderDetail.getGroupInsuredPersons().size() > 0) {
            for (GroupInsuredPerson person : mOrderDetail.getGroupInsuredPersons()) {
                onAddPersonItem(person);
            }
        } else {
            onAddPersonItem(null);
        }
    }

    private void addDetailItem() {
        // Cleared before rebuilding so the container holds only the current plan's items.
        mLinInsuranceItemContainer.removeAllViews();
        if (mMoneySelected!=null&& mMoneySelected.getDetailVo()!=null){
            for (ElectricCarItem item : mMoneySelected.getDetailVo()) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_detail_item_now, null);
                mLinInsuranceItemContainer.addView(view);
                // A holder is bound to each inflated row only to set its two texts, and is not
                // kept.
                ViewHolderDetailItem holder = new ViewHolderDetailItem(view);
                holder.tvName.setText(item.getName());
                holder.tvValue.setText(item.getAmtStr());
            }
        }
    }


    //添加被保人
    private void onAddPersonItem(GroupInsuredPerson person) {
        // Inflated with a null parent, so the layout params, including the 10dp top margin, are
        // set explicitly below.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_bb_person_item_now, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtil.dip2px(this, 10), 0, 0);
        view.setLayoutParams(params);
        // The view is added before its buttons are chosen so that the child count shows whether
        // this is the first row.
        mLinInsurancePersonContainer.addView(view);
        ViewHolderPerson viewHolderPerson = new ViewHolderPerson(view);
        // A row that is the only child when added shows the Excel import button and hides delete;
        // every later row shows delete and hides import.
        if (mLinInsurancePersonContainer.getChildCount() == 1) {
            viewHolderPerson.ivBbDel.setVisibility(View.GONE);
            viewHolderPerson.tvImportExcel.setVisibility(View.VISIBLE);
        } else {
            viewHolderPerson.ivBbDel.setVisibility(View.VISIBLE);
            viewHolderPerson.tvImportExcel.setVisibility(View.GONE);
        }
        // Input in the ID-number field is forced to upper case.
        UIUtils.setEditTextToUpperCase(viewHolderPerson.etBbIdcard);
        /**
         * 删除
         */
        viewHolderPerson.ivBbDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;
                // The listener captured this row's own view, so it removes exactly that row. The
                // total and numbering are then recomputed from the remaining children.
                mLinInsurancePersonContainer.removeView(view);
                // 初始化总价
                initTotalMoney();
                // 更新序号
                onChangeIndex();
            }
        });
        /**
         * 选择证件类型
         */
        viewHolderPerson.linBbCardTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;
                onSelectCardType(viewHolderPerson.tvBbCardType);
            }
        });
        /**
         * 证件类型改变 显示隐藏
         */
        viewHolderPerson.tvBbCardType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // The match is on the displayed name, not the tag. The ID-card type shows the scan
                // icon and hides birthday/sex, since onSubmit derives those from the number; any
                // other type hides the scan icon and asks for them.
                if ("身份证".equals(viewHolderPerson.tvBbCardType.getText().toString())) {
                    viewHolderPerson.ivBbIdcardScan.setVisibility(View.VISIBLE);
                    viewHolderPerson.linBirthdaySexContainer.setVisibility(View.GONE);
                } else {
                    viewHolderPerson.ivBbIdcardScan.setVisibility(View.GONE);
                    viewHolderPerson.linBirthdaySexContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        /**
         * 默认证件类型
         */
        if (mProduct.getCanSelectCertiType() != null) {
            for (CradType cardType : mProduct.getCanSelectCertiType()) {
                if ("身份证".equals(cardType.getCertiName())) {
                    viewHolderPerson.tvBbCardType.setTag(cardType.getCertiType());
                    viewHolderPerson.tvBbCardType.setText(cardType.getCertiName());
                    break;
                }
            }


        }

        /**
         * 扫描身份证
         */
        viewHolderPerson.ivBbIdcardScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;
                // Records which row the later OCR result should fill, because that result arrives
                // in onActivityResult with no row information.
                mEtPersonNameSelect = viewHolderPerson.etBbPersonName;
                mEtIdCardSelect = viewHolderPerson.etBbIdcard;
                onScanCard();
            }
        });

        /**
         * 选择出生日期
         */
        viewHolderPerson.linBbBirthdayContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;
                onSelectBirthDay(viewHolderPerson.tvBbBirthday);
            }
        });
        /**
         * 选择性别
         */
        viewHolderPerson.linBbSexContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick())
                    return;
                onSelectSex(viewHolderPerson.tvBbSex);
            }
        });
        /**
         * Excel导入被保人
         */
        viewHolderPerson.tvImportExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick())
                    return;
                onAlertExcelImport();
            }
        });

        // Prefills the row from an earlier or imported person. The card type is matched by
        // certiType code; if no entry's code equals the person's, the default set above stays.
        if (person != null && person.getGroupInsuredPerson() != null) {
            viewHolderPerson.etBbPersonName.setText(person.getGroupInsuredPerson().getName());
            if (mProduct.getCanSelectCertiType() != null) {
                for (CradType cardType : mProduct.getCanSelectCertiType()) {
                    if (cardType.getCertiType().equals(person.getGroupInsuredPerson().getCertiType())) {
                        viewHolderPerson.tvBbCardType.setTag(cardType.getCertiType());
                        viewHolderPerson.tvBbCardType.setText(cardType.getCertiName());
                        break;
                    }
                }
            }
            viewHolderPerson.etBbIdcard.setText(person.getGroupInsuredPerson().getIdCard());
            // The birthday is set only for positive millis. The tag holds the millis for the date
            // picker and for onSubmit's presence check.
            if (person.getGroupInsuredPerson().getBirthday() > 0) {
                viewHolderPerson.tvBbBirthday.setTag(person.getGroupInsuredPerson().getBirthday());
                viewHolderPerson.tvBbBirthday.setText(DateUtil.timestampToSdate(person.getGroupInsuredPerson().getBirthday(), "yyyy-MM-dd"));
            }
            // Gender 0 shows female and any other value shows male.
            if (person.getGroupInsuredPerson().getGender() == 0) {
                viewHolderPerson.tvBbSex.setText("女");
            } else {
                viewHolderPerson.tvBbSex.setText("男");
            }
            viewHolderPerson.etBbPhone.setText(person.getGroupInsuredPerson().getPhone());
        }
        // 初始化总价
        initTotalMoney();
        // 更新序号
        onChangeIndex();


    }

    private void onChangeIndex() {
        // Numbers rows by their current position. Example: after the second of three rows is
        // deleted, the old third row becomes "2.".
        for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
            View view = mLinInsurancePersonContainer.getChildAt(i);
            ViewHolderPerson viewHolderPerson = new ViewHolderPerson(view);
            viewHolderPerson.tvIndex.setText((i + 1) + ".");
        }
    }


    //初始化起保时间
    private void initDateText() {
        mTvDate.setText(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        // The end is the start plus the period in days, minus one second. Example: a start of day
        // D at 00:00 with period "7" gives an end of D+6 at 23:59:59, and both labels show the two
        // days in yyyy.MM.dd form joined by "-".
        calendar.setTimeInMillis(mDateStart);
        if (mDaySelected != null) {
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mDaySelected.getPeriod()));
            calendar.add(Calendar.SECOND, -1);
            mDateEnd = calendar.getTime().getTime();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(DateUtil.timestampToSdate(mDateStart, "yyyy.MM.dd"));
            stringBuffer.append("-");
            stringBuffer.append(DateUtil.timestampToSdate(mDateEnd, "yyyy.MM.dd"));
            mTvDateDes.setText(stringBuffer.toString());
            mTvDate.setText(stringBuffer.toString());
        } else {
            // With no period the cover is taken as one day, from D 00:00 to D 23:59:59.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.add(Calendar.SECOND, -1);
            mDateEnd = calendar.getTime().getTime();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(DateUtil.timestampToSdate(mDateStart, "yyyy.MM.dd"));
            stringBuffer.append("-");
            stringBuffer.append(DateUtil.timestampToSdate(mDateEnd, "yyyy.MM.dd"));
            mTvDateDes.setText(stringBuffer.toString());
            mTvDate.setText(stringBuffer.toString());
        }
    }

    private void initTotalMoney() {
        // Nothing is updated when no rows remain, so the last total shown stays on screen.
        if (mLinInsurancePersonContainer.getChildCount() > 0) {
            double allMoney;
            if (mDaySelected != null) {
                // The total is the unit price times the row count. Example: price "10.5" with 2
                // rows gives 21.0, shown as "21" by the #.## format.
                allMoney = Double.parseDouble(mDaySelected.getPrice()) * mLinInsurancePersonContainer.getChildCount();
            } else {
                allMoney = Double.parseDouble(mMoneySelected.getPrice()) * mLinInsurancePersonContainer.getChildCount();
            }
            if (allMoney == 0) {
                // A zero total shows the free-gift label instead of a number.
                mTvTotalMoney.setText("免费赠送");
            } else {
                DecimalFormat moneyFormat = new DecimalFormat("#.##");
                mTvTotalMoney.setText(moneyFormat.format(allMoney));
            }
            // The tag holds the unformatted total, for example "21.0". Submit and share read it to
            // choose payWay, and the pay screen receives it as money.
            mTvTotalMoney.setTag(String.valueOf(allMoney));
        }

    }

    @OnClick({R.id.m_fl_customer_service, R.id.m_iv_add_container, R.id.m_tv_pay, R.id.m_tv_tb_agreement, R.id.m_tv_lp_agreement, R.id.m_tv_bx_agreement, R.id.m_tv_share_friends, R.id.m_lin_date_container})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored for every button below.
        if (UIUtils.isFastClick())
            return;

        // Built on every click, even for buttons that never use it. Any of these buttons therefore
        // needs mProduct loaded and both the company id and the product id parsable as ints.
        NonMotorInsDetailItem item = new NonMotorInsDetailItem();
        item.setCompanyId(Integer.parseInt(mProduct.getCompanyId()));
        item.setOid(Integer.parseInt(mProductId));

        switch (view.getId()) {
            case R.id.m_fl_customer_service:
                // The customer-service action comes from outside this class.
                onContactCustomerService();
                break;
            case R.id.m_iv_add_container:
                onAddPersonItem(null);
                break;
            case R.id.m_lin_date_container:
                onSelectTime();
                break;

            case R.id.m_tv_pay:
                onSubmit();
                break;

            case R.id.m_tv_tb_agreement:
                // The three agreement pages differ only in the number 1, 2 or 3 passed with the
                // same item.
                BrowserWebViewActivity.startActivity(this, ConstantKey.getNonMotorInsInsureAgreement(item, 1), "投保须知");
                break;

            case R.id.m_tv_lp_agreement:
                BrowserWebViewActivity.startActivity(this, ConstantKey.getNonMotorInsInsureAgreement(item, 2), "理赔须知");
                break;

            case R.id.m_tv_bx_agreement:
                BrowserWebViewActivity.startActivity(this, ConstantKey.getNonMotorInsInsureAgreement(item, 3), "保险条款");
                break;
            case R.id.m_tv_share_friends:
                String shareUrl = mProduct.getShareBaseUrl();
                // Sharing goes ahead only when the product has a share base URL; otherwise the tap
                // does nothing.
                if (!TextUtils.isEmpty(shareUrl)) {
                    // Builds the same order parameters as submit, without insured people and with
                    // a fixed applicant type, sex and birthday, so the shared page starts from the
                    // same plan, period and start date.
                    Map<String, Object> params = new HashMap<>();
                    params.put("productId", mProductId);
                    params.put("detailCode", mMoneySelected.getDetailCode());
                    params.put("startDate", DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));
                    params.put("selectedPeriod", mDaySelected.getPeriod());
                    params.put("singlePrice", mDaySelected.getPrice());
                    params.put("atypeStr", mOrderDetail.getActivity_type_str());
                    params.put("atype", mOrderDetail.getActivity_type());
                    params.put("actName", mOrderDetail.getActivity_name());
                    params.put("applierName", mOrderDetail.getApplier().getName());
                    params.put("applierCertiType", "14");
                    params.put("applierCertiNo", mOrderDetail.getApplier().getIdCard());
                    params.put("applierSex", "1");
                    params.put("applierBirthDay", DateUtil.getCurrentDate("yyyy-MM-dd"));
                    params.put("applierPhone", mOrderDetail.getApplier().getPhone());
                    params.put("email", "-1");
                    params.put("relation", "本人");
                    /**
                     *   支付方式
                     *   1：0元订单，其余为21
                     */
                    if (mTvTotalMoney.getTag() != null && Double.parseDouble(mTvTotalMoney.getTag().toString()) == 0) {
                        params.put("payWay", "1");
                    } else {
                        params.put("payWay", "21");
                    }
                    params.put("orderFrom", "0");
                    params.put("operaterId", CommonUtils.getUserId(mActivity));
                    params.put("foursId", CommonUtils.getMerchantId(mActivity));
                    if (TextUtils.isEmpty(mOrderId) || mIsRenewal) {
                        params.put("orderId", "-1");
                    } else {
                        params.put("orderId", mOrderId);
                    }
                    // The JSON is Base64-encoded and appended as param, joined with "&" when the
                    // URL already has a query string and with "?" otherwise.
                    String jsonStr = JSON.toJSONString(params);
                    LogUtils.e("jsonStr", jsonStr);
                    if (shareUrl.contains("?")) {
                        shareUrl = shareUrl + "&param=" + Base64.encode(jsonStr.getBytes());
                    } else {
                        shareUrl = shareUrl + "?param=" + Base64.encode(jsonStr.getBytes());
                    }
                    LogUtils.e("shareUrl", shareUrl);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mOrderDetail.getActivity_name());
                    bundle.putString("web_url", shareUrl);
                    bundle.putString("content", mProduct.getShareContent());
                    bundle.putString("title", mProduct.getShareTitle());
                    // The encoded URL, name, share title and content go to the share screen in a
                    // bundle.
                    ActivityUtil.next(mActivity, TyreInsShareDialogNowActivity.class, bundle, -1);


                }
                break;
        }
    }

    //起保日期
    private void onSelectTime() {
        // 防止双击
        if (Util.isFastDoubleClick())
            return;
        // The earliest allowed date is today at 00:00 plus defaultStart days, the same rule used
        // when the product loads.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (!TextUtils.isEmpty(mProduct.getDefaultStart())) {
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProduct.getDefaultStart()));
        }
        long minDate = calendar.getTime().getTime();
        long defaultDate = minDate;
        // The current start is preselected only while it is not before the earliest date;
        // otherwise the earliest date is preselected.
        if (mDateStart != 0 && mDateStart >= minDate) {
            defaultDate = mDateStart;
        }
        // The latest pickable date is three calendar months after the earliest. Example:
        // defaultStart "1" allows tomorrow through tomorrow plus three months.
        calendar.add(Calendar.MONTH, 3);
        long maxDate = calendar.getTime().getTime();
        DialogUtil.showDatePickDialog(mActivity, defaultDate, minDate, maxDate, new OnPickDateListener() {
            @Override
            public void onPick(long millis) {
                // A pick replaces the start, and initDateText recomputes the end and both labels.
                mDateStart = millis;
                initDateText();
            }

            @Override
            public void onCancel() {

            }
        });

    }

    //证件类型
    private void onSelectCardType(TextView tvCardType) {
        // The dialog index maps back into the same list, so each name stays paired with its code.
        // The code goes into the tag, which onSubmit sends as certiType.
        final List<CradType> list = mProduct.getCanSelectCertiType();
        String[] strArr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strArr[i] = list.get(i).getCertiName();
        }
        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "证件类型", strArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                tvCardType.setTag(list.get(which).getCertiType());
                tvCardType.setText(list.get(which).getCertiName());
            }
        });
    }

    //出生日期
    private void onSelectBirthDay(final TextView tvBirthday) {
        // Without an earlier pick, 0 is passed as the default date. The tag, once set, holds
        // millis from a previous pick or from a prefilled person.
        long defaultDate = 0;
        if (tvBirthday.getTag() != null) {
            defaultDate = Long.parseLong(tvBirthday.getTag().toString());
        }

        // -1 and today's date are passed as the picker's lower and upper bounds.
        DialogUtil.showDatePickDialog(mActivity, defaultDate, -1, TimeUtil.getTodayDate(), new OnPickDateListener() {
            @Override
            public void onPick(long millis) {
                // The tag keeps the millis and the text keeps the yyyy-MM-dd form, which is what
                // onSubmit sends as birdthDay.
                tvBirthday.setTag(millis);
                tvBirthday.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(millis)));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //性别
    private void onSelectSex(TextView tvSex) {
        final String[] strArr = {"男", "女"};
        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "选择性别", strArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the text is set. onSubmit maps "男" to "1" and anything else to "0".
                tvSex.setText(strArr[which]);
            }
        });
    }

    private void onScanCard() {
        // The photo picker opens only after the permission is granted; a denial runs the empty
        // second runnable and does nothing.
        requestPermission(1, ConstantKey.IMAGE_PERMISSION, "android:camera", new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(mActivity, "请拍摄【身份证】正面照片", Toast.LENGTH_LONG);
                ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
            }
        }, new Runnable() {
            @Override
            public void run() {

            }
        });


    }

    private void onSubmit() {
        // One list is reused and cleared each time, so entries from a rejected earlier attempt do
        // not carry over.
        if (mListBbPerson == null) {
            mListBbPerson = new ArrayList<>();
        } else {
            mListBbPerson.clear();
        }
        // Rows are checked in order. The first rule that fails shows a toast naming the row's
        // number and name and ends the whole submit, so nothing is sent until every row passes.
        for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
            View view = mLinInsurancePersonContainer.getChildAt(i);
            ViewHolderPerson viewHolderPerson = new ViewHolderPerson(view);
            if (TextUtils.isEmpty(viewHolderPerson.etBbPersonName.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请填写被保人真实名称");
                return;
            }
            if (viewHolderPerson.tvBbCardType.getTag() == null) {
                ToastUtil.showToastShort(mActivity, "请选择被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")证件类型");
                return;
            }
            if (TextUtils.isEmpty(viewHolderPerson.etBbIdcard.getText().toString().trim())) {
                viewHolderPerson.etBbIdcard.requestFocus();

                ToastUtil.showToastShort(mActivity, "请填写(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")准确的证件号码");
                return;
            }
            // Both directions are enforced: with the ID-card type the number must pass ID
            // validation, and with any other type it must fail it, so a valid ID number cannot be
            // filed under another type.
            if ("身份证".equals(viewHolderPerson.tvBbCardType.getText().toString())) {
                //身份证
                if (!VerifyUtil.IDCardValidate(viewHolderPerson.etBbIdcard.getText().toString().trim())) {
                    ToastUtil.showToastShort(mActivity, "请填写(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")准确的证件号码");
                    return;
                }
            } else {
                if (VerifyUtil.IDCardValidate(viewHolderPerson.etBbIdcard.getText().toString().trim())) {
                    viewHolderPerson.etBbIdcard.requestFocus();
                    ToastUtil.showToastShort(mActivity, "请填写(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")准确的证件号码");
                    return;
                }
            }
            // Sex and birthday are required only while their container is visible, which is the
            // case for non-ID-card types.
            if (viewHolderPerson.linBirthdaySexContainer.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(viewHolderPerson.tvBbSex.getText().toString().trim())) {
                    ToastUtil.showToastShort(mActivity, "请选择被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")性别");
                    return;
                }
                if (viewHolderPerson.tvBbBirthday.getTag() == null) {
                    ToastUtil.showToastShort(mActivity, "请选择被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")出生日期");
                    return;
                }
            }

            if (TextUtils.isEmpty(viewHolderPerson.etBbPhone.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请输入被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")手机号码");
                return;
            }
            if (!VerifyUtil.isMobilePhoneNumber(viewHolderPerson.etBbPhone.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "被保人(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")手机号码格式不正确");
                return;
            }

            //邮箱
            if (!TextUtils.isEmpty(viewHolderPerson.etBbEmail.getText().toString().trim())) {
                if (!VerifyUtil.isEmail(viewHolderPerson.etBbEmail.getText().toString().trim())) {
                    ToastUtil.showToastShort(mActivity, "请填写(" + (i + 1) + "." + viewHolderPerson.etBbPersonName.getText().toString().trim() + ")准确的电子邮箱");
                    return;
                }
            }
            // Checked inside the loop, so the agreement is tested for each row before that row is
            // added.
            if (!mCbAgreeAgreement.isChecked()) {
                ToastUtil.showToastShort(mActivity, "请确认并同意《投保须知》、《理赔须知》、《保险条款》");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("insuredName", viewHolderPerson.etBbPersonName.getText().toString());
            // The tag checked above is non-null here, so toString is called on the selected type
            // code.
            map.put("certiType", viewHolderPerson.tvBbCardType.getTag().toString());
            map.put("certiTypeStr", viewHolderPerson.tvBbCardType.getText().toString());
            map.put("certiNo", viewHolderPerson.etBbIdcard.getText().toString().trim().toUpperCase());
            // For ID-card rows, sex and birthday are derived from the number rather than read from
            // the hidden fields.
            if (viewHolderPerson.linBirthdaySexContainer.getVisibility() == View.VISIBLE) {
                map.put("sex", "男".equals(viewHolderPerson.tvBbSex.getText().toString().trim()) ? "1" : "0");
                map.put("birdthDay", viewHolderPerson.tvBbBirthday.getText().toString().trim());
            } else {
                //身份证
                map.put("sex", VerifyUtil.getSexByIdCard(viewHolderPerson.etBbIdcard.getText().toString().trim()));
                map.put("birdthDay", VerifyUtil.getBirthByIdCardStr(viewHolderPerson.etBbIdcard.getText().toString().trim()));
            }
            map.put("phone", viewHolderPerson.etBbPhone.getText().toString().trim());
            map.put("email", viewHolderPerson.etBbEmail.getText().toString().trim());
            // These four keys are always sent with the fixed value "-1".
            map.put("licenseplate", "-1");
            map.put("hasLicensePlate", "-1");
            map.put("motoBrand", "-1");
            map.put("brandStr", "-1");
            mListBbPerson.add(map);
        }
        // Reached only when the loop finishes without an early return.
        httpRequestSubmit();

    }


    /**
     * 删除空白的被保人
     */
    private void onDeleteEmptyPerson() {
        // A row counts as blank when its name, ID number and phone are all empty. After each
        // removal the method calls itself to rescan from the first child, because removing a view
        // shifts the indices of later children.
        if (mLinInsurancePersonContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
                View view = mLinInsurancePersonContainer.getChildAt(i);
                ViewHolderPerson viewHolderPerson = new ViewHolderPerson(view);
                if (TextUtils.isEmpty(viewHolderPerson.etBbPersonName.getText().toString().trim())
                        && TextUtils.isEmpty(viewHolderPerson.etBbIdcard.getText().toString().trim())
                        && TextUtils.isEmpty(viewHolderPerson.etBbPhone.getText().toString().trim())
                ) {
                    mLinInsurancePersonContainer.removeView(view);
                    onDeleteEmptyPerson();
                }
            }
        }
    }

    /**
     * 提交
     */
    private void httpRequestSubmit() {
        // Shows the progress dialog; both callbacks below dismiss it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mProductId);
        params.put("detailCode", mMoneySelected.getDetailCode());
        params.put("startDate", DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));

        // A one-day period starting today is sent as selectedPeriod "0"; every other case sends
        // the period unchanged. Example: start today with "1" sends "0", and start tomorrow with
        // "1" sends "1".
        if (DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd").equals(DateUtil.getCurrentDate("yyyy-MM-dd"))
                && Integer.parseInt(mDaySelected.getPeriod()) == 1) {
            params.put("selectedPeriod", "0");
        } else {
            params.put("selectedPeriod", mDaySelected.getPeriod());
        }
        params.put("singlePrice", mDaySelected.getPrice());
        params.put("atypeStr", mOrderDetail.getActivity_type_str());
        params.put("atype", mOrderDetail.getActivity_type());
        params.put("actName", mOrderDetail.getActivity_name());
        params.put("applierName", mOrderDetail.getApplier().getName());
        // The applicant's upper-cased number decides type, sex and birthday. A valid ID card gives
        // type 1 with sex and birthday read from the number; otherwise type 14, sex 1 and today's
        // date are sent.
        params.put("applierCertiType", VerifyUtil.IDCardValidate(mOrderDetail.getApplier().getIdCard().toUpperCase()) ? 1 : 14);
        params.put("applierCertiNo", mOrderDetail.getApplier().getIdCard().toUpperCase());
        params.put("applierSex", VerifyUtil.IDCardValidate(mOrderDetail.getApplier().getIdCard().toUpperCase())
                ? VerifyUtil.getSexByIdCard(mOrderDetail.getApplier().getIdCard().toUpperCase()) : 1);
        params.put("applierBirthDay", VerifyUtil.IDCardValidate(mOrderDetail.getApplier().getIdCard().toUpperCase())
                ? VerifyUtil.getBirthByIdCardStr(mOrderDetail.getApplier().getIdCard().toUpperCase())
                : DateUtil.getCurrentDate("yyyy-MM-dd"));
        params.put("applierPhone", mOrderDetail.getApplier().getPhone());
        params.put("email", "-1");
        params.put("relation", "本人");
        // The rows collected by onSubmit are sent as a single JSON string.
        params.put("insureds", JSON.toJSONString(mListBbPerson));
        /**
         *   支付方式
         *   1：0元订单，其余为21
         */
        if (mTvTotalMoney.getTag() != null && Double.parseDouble(mTvTotalMoney.getTag().toString()) == 0) {
            params.put("payWay", "1");
        } else {
            params.put("payWay", "21");
        }
        params.put("orderFrom", "0");
        params.put("operaterId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // Renewals, and launches without an order id, send "-1"; otherwise the passed order id is
        // sent.
        if (TextUtils.isEmpty(mOrderId) || mIsRenewal) {
            params.put("orderId", "-1");
        } else {
            params.put("orderId", mOrderId);
        }
        LogUtils.e("param", JSON.toJSONString(params));
        RideYwOrderAddNowTask task = new RideYwOrderAddNowTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {
            @Override
            public void onSuccess(ElectricCarOrderPayInfo payInfo) {
                dismissDialog();
                // Keeps the server's order id so that later pay-status polling queries this order.
                mOrderId = payInfo.getNonOrderId();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", payInfo.getPayUrl());
                bundle.putString("order_id", payInfo.getNonOrderId());
                bundle.putInt("product_id", 35);
                // money is parsed from the raw total tag rather than from the formatted text.
                bundle.putDouble("money", Double.parseDouble(mTvTotalMoney.getTag().toString()));
                ActivityUtil.next(RideYwConfirmNow2Activity.this, RideYwOrderPayNowActivity.class, bundle, -1);
                // Posts a refresh message on the event bus after the order is created.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                /**
                 * 埋点
                 */
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "HD", 3, payInfo.getNonOrderId());
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissDialog();
                // Error 405 shows no dialog; it starts pay-status polling through initTimer
                // instead.
                if (errCode == 405) {
                    initTimer();
                } else {
                    DialogUtil.showSimpleDialog(mActivity, "温馨提示", errMsg, "我知道了", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        task.send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled; cancelled ones are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Request 1991 carries picked photo paths in select_result together with a photoType.
            // A photoType of 0 or an empty path list does nothing.
            if (requestCode == 1991) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0) {
                    if (paths.size() > 0) {
                        showDialog();
                        // Image handling and OCR run on a new thread so they do not block the UI
                        // thread. The OCR callbacks in handlePic dismiss the dialog shown here.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                String path = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);

                                handlePic(path, photoType);
                            }
                        }).start();

                    }
                }
            } else if (requestCode == 14) {
                // Request 14 is the code handed to the picture browser in handlePic. Its result
                // carries the OCR name and number, which go into the row recorded when its scan
                // icon was tapped.
                String idCard = data.getStringExtra("idCard");
                String name = data.getStringExtra("name");
                mEtPersonNameSelect.setText(name);
                mEtIdCardSelect.setText(idCard);
                UIUtils.setEditTextToUpperCase(mEtIdCardSelect);
            }
        }
    }

    private void handlePic(final String path, int photoType) {
        // Only photoType 1 is sent to front-side ID-card OCR.
        if (photoType == 1) {
            mOCRUtil.recIDCard("front", path, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(final IDCardResult result) {
                    // Both OCR callbacks switch back to the UI thread before they touch dialogs or
                    // views.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                // Recognition counts as failed only when the name and the number
                                // are both missing. If only one is present, toString on the other
                                // throws inside the try, and the catch shows the same failure
                                // dialog.
                                if ((result.getName() == null || TextUtils.isEmpty(result.getName().toString()))
                                        && (result.getIdNumber() == null || TextUtils.isEmpty(result.getIdNumber().toString()))) {
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", result.getName().toString());
                                    bundle.putString("idCard", result.getIdNumber().toString());
                                    // The user checks the photo and the result in the browser,
                                    // which returns the name and number under request 14.
                                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + path, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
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
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                        }
                    });

                }
            });
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // paySucceed in this class also posts event_bus_finish, so a successful payment closes
        // this screen as well.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Holder for one insured-person row. Binding happens in the constructor, so the activity reads
     * a row's current inputs by creating a holder for an existing child.
     */
    static class ViewHolderPerson {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.iv_bb_del)
        ImageView ivBbDel;
        @BindView(R.id.tv_import_excel)
        TextView tvImportExcel;
        @BindView(R.id.et_bb_person_name)
        EditText etBbPersonName;
        @BindView(R.id.tv_bb_card_type)
        TextView tvBbCardType;
        @BindView(R.id.lin_bb_card_type_container)
        LinearLayout linBbCardTypeContainer;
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
        @BindView(R.id.et_bb_email)
        EditText etBbEmail;

        ViewHolderPerson(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one coverage detail row, which shows an item name and its amount.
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

    private void initTimer() {
        // Runs for five minutes (1000×60×5 ms) and calls queryPayStatus every 500 ms, which is
        // about 600 queries per run. Each query is asynchronous, so responses can overlap.
        mCountTimer = new CountDownTimer(1000 * 60 * 5, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // When a run ends without a paid result, the same timer starts again, so polling
                // goes on until payment is seen or onDestroy cancels it.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    //重启定时器
                    mCountTimer.start();
                }
            }
        };
        // The first start is delayed by 100 ms on a separate thread. Both the normal path and the
        // interrupted path start the timer if the field still holds one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();
                } catch (InterruptedException e) {
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 实时查询支付状态
     */
    private void queryPayStatus() {
        // Polls with the current mOrderId. Success marks the order paid, stops the timer and calls
        // paySucceed; an error only clears the flag, so polling continues.
        mCommPayModel.queryNonMotorOrderStatus1(mOrderId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                mCountTimer.cancel();
                paySucceed();
            }

            @Override
            public void onError(String error) {
                isQueryPayed = false;
            }
        });
    }

    private void paySucceed() {
        // mIsSuccess is cleared after the first call, so several successful poll responses lead to
        // only one navigation.
        if (mIsSuccess) {
            //结束之前的页面
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            // A second event, driver_order_refresh, is posted alongside the finish event.
            EventBus.getDefault().post(new MessageEvent("driver_order_refresh"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            // product_id is read from the intent again and parsed as an int, so a non-numeric id
            // throws here.
            bundle.putInt("product_id", Integer.parseInt(getIntent().getStringExtra("product_id")));
            ActivityUtil.next(mActivity, RideYwPaySuccessActivity.class, bundle, -1, true);
        }
        mIsSuccess = false;
    }


    /**
     * 注册 Excel 导入
     */
    private void onRegisterExcelImport() {
        // An OK result carrying a content URI is copied to a local file and uploaded;
        // cancellations and results without data are ignored.
        pickExcelLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                Uri uri = data.getData();
                                if (uri != null) {
                                    // uriToFile returns null when copying fails, and the upload
                                    // then proceeds with no file part.
                                    File file = uriToFile(uri);
                                    httpRequestUploadExcel(file);
                                }
                            }
                        }
                    }
                }
        );
    }

    private void onAlertExcelImport() {
        // The dialog is created once and reused. Its listener is set again on every show, and
        // confirming dismisses the dialog and opens the file picker.
        if (mTeamYwExcelImportDialog == null) {
            mTeamYwExcelImportDialog = new TeamYwExcelImportDialog(mActivity);
        }
        mTeamYwExcelImportDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTeamYwExcelImportDialog.dismiss();
                pickExcelFile();
            }
        });
        mTeamYwExcelImportDialog.show();
    }

    private void pickExcelFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Limits the picker to the .xlsx MIME type. CATEGORY_OPENABLE asks for URIs that
        // openInputStream can read.
        intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pickExcelLauncher.launch(Intent.createChooser(intent, "选择Excel文件"));
    }

    private File uriToFile(Uri uri) {
        try {
            String fileName = getFileNameFromUri(uri);
            // The copy goes into the cache directory under the picked file's name and overwrites
            // any earlier copy with that name. The upload callbacks delete it afterwards.
            File destFile = new File(getCacheDir(), fileName);

            // try-with-resources closes both streams even when copying throws.
            try (InputStream inputStream = getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(destFile)) {

                byte[] buffer = new byte[8192];
                int length;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                outputStream.flush();
            }
            return destFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getFileNameFromUri(Uri uri) {
        // Falls back to upload.xlsx when the provider returns no usable display name.
        String fileName = "upload.xlsx";
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (index >= 0) {
                String displayName = cursor.getString(index);
                if (displayName != null) {
                    // getName keeps only the last path segment, and "." and ".." are rejected, so
                    // the file is created directly in the cache directory.
                    String baseName = new File(displayName).getName();
                    if (!TextUtils.isEmpty(baseName) && !".".equals(baseName) && !"..".equals(baseName)) {
                        fileName = baseName;
                    }
                }
            }
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
        return fileName;
    }

    /**
     * 上传 excel 文件
     */
    public void httpRequestUploadExcel(File excelFile) {
        showDialog();
        MultipartBody.Part body = null;
        // A null or missing file leaves body null, and that null is still passed to submitExcel.
        if (excelFile != null && excelFile.exists()) {
            // The file's bytes become the excelFile form part, sent under the file's own name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), excelFile);
            body = MultipartBody.Part.createFormData("excelFile", excelFile.getName(), requestFile);
        }
        UserRetrofitUtil.submitExcel(mActivity, body, "excelFile", new NetCallback<NetWorkResultBean<Object>>(mActivity) {

            @Override
            public void onFailure(RetrofitError error, String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
                // The cached copy is deleted on both outcomes, so each upload uses a fresh copy.
                if (excelFile != null)
                    excelFile.delete();
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                dismissDialog();
                if (excelFile != null)
                    excelFile.delete();
                if (netWorkResultBean != null) {
                    // A body status other than 200 shows the server's message; status 200 means
                    // data holds the parsed people.
                    if (netWorkResultBean.getStatus() != 200) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", netWorkResultBean.getMessage().toString(), "我知道了", false, null);
                    } else {
                        try {
                            // data is serialized again and parsed as TeamYwPerson entries. value0,
                            // value1 and value2 become the name, ID number and phone.
                            List<TeamYwPerson> personList = JSON.parseArray(JsonUtil.toJson(netWorkResultBean.getData()), TeamYwPerson.class);
                            if (personList != null && personList.size() > 0) {
                                // 先删除空的被保人
                                onDeleteEmptyPerson();
                                for (TeamYwPerson person : personList) {
                                    GroupInsuredPerson groupInsuredPerson = new GroupInsuredPerson();
                                    NonMotorInsUser nonMotorInsUser = new NonMotorInsUser();
                                    nonMotorInsUser.setName(person.getValue0());
                                    nonMotorInsUser.setIdCard(person.getValue1());
                                    nonMotorInsUser.setPhone(person.getValue2());
                                    groupInsuredPerson.setGroupInsuredPerson(nonMotorInsUser);
                                    // Each person is appended through onAddPersonItem, which
                                    // recomputes the total and numbering every time. Imported rows
                                    // keep the default card type because these people carry no
                                    // certiType.
                                    onAddPersonItem(groupInsuredPerson);
                                }
                            }
                        } catch (Exception e) {
                            // A parse error is only logged, and rows already appended stay in
                            // place.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the launcher and stops polling so that no timer ticks reach a destroyed
        // activity.
        pickExcelLauncher.unregister();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        super.onDestroy();
    }
}
