/*
 * Screen for filling in and submitting a group activity insurance order, either new or restored
 * from an existing order. On start it loads the product's versions, then fills the form from a
 * passed or fetched order, or just shows the version radio buttons. Text watchers on the day
 * count, person count and activity project fields re-request the premium whenever all three inputs
 * and a version are valid. The start and end dates are kept in mDateStart and mDateEnd. The share
 * and pay actions validate the form in a fixed order before submitting it. After a successful
 * submit it routes to sharing, payment or a data tip screen, and back navigation returns the
 * current form as a result.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.ActivityType;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarOrderMoney;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.TeamYwOrderMoneyTask;
import com.dorsavo.motoins.http.task.TeamYwOrderSubmitTask;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.TeamYwOptionDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动险-确认订单
 */

public class TeamYwConfirmOrderActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_activity_name)
    EditText mEtActivityName;
    @BindView(R.id.m_et_person_count)
    EditText mEtPersonCount;
    /**
     * The text shows the chosen period label, and the tag holds the period value that is parsed as
     * a day count for dates and sent as selectedPeriod.
     */
    @BindView(R.id.m_tv_day_count)
    TextView mTvDayCount;
    /**
     * Shows two lines, the start and end time, both formatted with the year-month-day hour:minute
     * pattern.
     */
    @BindView(R.id.m_tv_date_start)
    TextView mTvDateStart;
    /**
     * The text is the activity type label, and the tag is its atype code sent on submit.
     */
    @BindView(R.id.m_tv_activity_project)
    TextView mTvActivityProject;
    /**
     * Filled from the premium request and later read back as singlePrice when submitting, so the
     * submitted price is whatever this view last showed.
     */
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_et_insure_person_name)
    EditText mEtInsurePersonName;
    @BindView(R.id.m_et_insure_license_no)
    EditText mEtInsureLicenseNo;
    @BindView(R.id.m_et_contacts_name)
    EditText mEtContactsName;
    @BindView(R.id.m_et_insure_phone)
    EditText mEtInsurePhone;
    @BindView(R.id.m_et_insure_email)
    EditText mEtInsureEmail;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.m_lin_insurance_item_container)
    LinearLayout mLinInsuranceItemContainer;
    @BindView(R.id.m_rg_insurance_type)
    RadioGroup mRgInsuranceType;
    @BindView(R.id.m_tv_pay)
    TextView mTvPay;
    /**
     * Empty or null means a new order, which is sent as "-1". It is set from the intent, from a
     * passed order, or from the submit response.
     */
    private String mOrderId;
    /**
     * Start of cover in epoch milliseconds, where 0 means not yet chosen, and submit refuses to
     * proceed with 0.
     */
    private long mDateStart;
    private MyOrderModel mMyOrderModel;
    private NonMotorOrderDetail mOrderDetail;
    private String mProductId;
    private List<ElectricCarType> mElectricCarTypeList;
    /**
     * Currently chosen product version. The pickers, the date dialog, premium requests and submit
     * all require it to be non-null.
     */
    private ElectricCarType mElectricCarTypeSelected;
    /**
     * Start plus the chosen number of days minus one second, used only for the displayed range.
     */
    private long mDateEnd;
    /**
     * Shared by both the activity project and day count pickers. Each opening replaces it, and its
     * click listener reads the current instance.
     */
    private TeamYwOptionDialog mTeamYwOptionDialogDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any init step touches them, and listeners are attached before
        // the network load so that the values filled in later fire the premium watchers.
        setContentView(R.layout.activity_team_yw_confirm_order);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.base_color));
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetGuaranteeInfo();

        //隐藏导航栏客服按钮
        super.setShowServiceIcon(false);
    }

    /**
     * Reads the product id, an optional preselected version, an optional order id and an optional
     * serialized order.
     */
    private void getIntentData() {
        mProductId = getIntent().getStringExtra("id");
        mElectricCarTypeSelected = getIntent().getParcelableExtra("object_type");
        mOrderId = getIntent().getStringExtra("order_id");
        // Without a product id, a fixed default id is used so the product request still has a
        // value.
        if (TextUtils.isEmpty(mProductId)) {
            mProductId = String.valueOf(33);
        }
        // An order passed in supplies the order id only when none came separately.
        if (getIntent().getSerializableExtra("object") != null) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("object");
            if (mOrderDetail != null && TextUtils.isEmpty(mOrderId)) {
                mOrderId = mOrderDetail.getOrder_id();
            }
        }
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        // The retry button in the loading layout restarts the whole load chain from the product
        // request.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetGuaranteeInfo();
            }
        });
    }

    /**
     * When a version was passed in, sets the default start to midnight today plus that version's
     * default start offset. For example, an offset of 1 gives tomorrow at 00:00.
     */
    private void initViews() {
        //设置营业执照号为大写
        UIUtils.setEditTextToUpperCase(mEtInsureLicenseNo);
        if (mElectricCarTypeSelected != null) {
            //起保日期
            Calendar calendarStart = Calendar.getInstance();
            // Formatting today as yyyy-MM-dd and parsing it back drops the time of day, leaving
            // midnight.
            calendarStart.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
            calendarStart.add(Calendar.DAY_OF_YEAR, +mElectricCarTypeSelected.getDefaultStart());
            long dateStart = calendarStart.getTime().getTime();
            mDateStart = dateStart;
        }
    }

    private void initListener() {
        mTvDayCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Fires after both initViewData and the day picker change the text. The picker sets
            // the tag first, so this already sees the new period.
            @Override
            public void afterTextChanged(Editable editable) {
                //等于起保日期+ 时间段 - 1000毫秒
                if (mDateStart != 0 && mTvDayCount.getTag() != null) {
                    //起保时间+天数得到
                    int days = Integer.parseInt(mTvDayCount.getTag().toString());
                    Calendar calendarEnd = Calendar.getInstance();
                    calendarEnd.setTimeInMillis(mDateStart);
                    calendarEnd.add(Calendar.DAY_OF_YEAR, +days);
                    // Subtracting one second makes the range end inside its last day. For example,
                    // a start at 00:00 on day D with 3 days ends at 23:59:59 on day D+2.
                    calendarEnd.add(Calendar.SECOND, -1);
                    mDateEnd = calendarEnd.getTime().getTime();

                    mTvDateStart.setText(DateUtil.timestampToSdate(mDateStart,
                            "yyyy年MM月dd日 HH:mm") + "\n" +
                            DateUtil.timestampToSdate(mDateEnd,
                                    "yyyy年MM月dd日 HH:mm"));
                }
                // Runs even when no date could be computed, and the premium method applies its own
                // guards.
                httpRequestGetOrderMoney();
            }
        });
        mEtPersonCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String persons = mEtPersonCount.getText().toString();
                // Outside 5 to 500 people, the total is reset to "0" and no premium request is
                // made. httpRequestGetOrderMoney repeats the same range check.
                if (TextUtils.isEmpty(persons) || Integer.parseInt(persons) < 5
                        || Integer.parseInt(persons) > 500) {
                    mTvTotalMoney.setText("0");
                    return;
                }
                httpRequestGetOrderMoney();
            }
        });

        mTvActivityProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String project = mTvActivityProject.getText().toString();
                // Clearing the project text sends no request, but the previous total stays shown.
                if (TextUtils.isEmpty(project)) {
                    return;
                }
                httpRequestGetOrderMoney();
            }
        });
    }

    /**
     * 保险项目信息
     */
    private void httpRequestGetGuaranteeInfo() {
        // Loads the product's versions and then picks one of three paths: use an order passed in,
        // fetch the order by id, or only build the version buttons.
        mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("productId", mProductId);

        ElectricCarProductTask task = new ElectricCarProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct data) {
                // Stored before any branch, because initAddType iterates this list.
                mElectricCarTypeList = data.getNonAutoProductVersion();
                // An order passed in is shown at once, and initViewData builds the version buttons
                // itself.
                if (mOrderDetail != null) {
                    mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                    initViewData();
                } else {
                    // With only an id, the loading state stays visible until the order detail
                    // request finishes.
                    if (!TextUtils.isEmpty(mOrderId)) {
                        httpRequestGetOrderDetail();
                    } else {
                        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                        initAddType();
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    /**
     * Rebuilds one radio button per version. Each button keeps its version in its tag, so a click
     * can recover it without index bookkeeping.
     */
    private void initAddType() {
        mRgInsuranceType.removeAllViews();
        for (ElectricCarType type : mElectricCarTypeList) {
            RadioButton button = new RadioButton(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DensityUtil.dip2px(this, 27), 0);
            button.setLayoutParams(params);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_14_sp));
            button.setPadding(DensityUtil.dip2px(this, 8), 0, 0, 0);
            button.setTextColor(getResources().getColor(R.color.color_333333));
            mRgInsuranceType.addView(button);
            button.setText(type.getVersionName());
            button.setTag(type);
            // Choosing a version redraws its guarantee rows and asks for a new premium with that
            // version's detail code.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mElectricCarTypeSelected = (ElectricCarType) view.getTag();
                    initGuaranteeContentItem(mElectricCarTypeSelected.getDetailVo());
                    httpRequestGetOrderMoney();
                }
            });
            // For a restored order, the version whose detail code matches the order's product code
            // becomes the selection.
            if (mOrderDetail != null && mOrderDetail.getProduct_code().equals(type.getDetailCode())) {
                mElectricCarTypeSelected = type;
            }
            // The match is by version name, so a version passed through the intent is swapped for
            // the instance from the server list. When several versions share that name, the last
            // one is the final selection.
            if (mElectricCarTypeSelected != null && mElectricCarTypeSelected.getVersionName().equals(type.getVersionName())) {
                mElectricCarTypeSelected = type;
                button.setChecked(true);
                // Runs the click listener as if the user tapped, so rows and premium follow the
                // preselected version.
                button.performClick();
            }
        }
    }

    /**
     * Groups items by name and shows them. A null list leaves the container empty.
     */
    private void initGuaranteeContentItem(List<ElectricCarItem> dataList) {
        mLinInsuranceItemContainer.removeAllViews();
        if (dataList != null) {
            // LinkedHashMap keeps first-seen order. For example, items named A, B, A become A with
            // items 1 and 3, then B with item 2.
            Map<String, List<ElectricCarItem>> map = new LinkedHashMap<>();
            for (ElectricCarItem item : dataList) {
                if (map.get(item.getName()) == null) {
                    List<ElectricCarItem> list = new ArrayList<>();
                    list.add(item);
                    map.put(item.getName(), list);
                } else {
                    List<ElectricCarItem> list = map.get(item.getName());
                    list.add(item);
                    map.put(item.getName(), list);
                }
            }
            onAddGuaranteeContentItem(map);
        }
    }

    /**
     * Adds, for each group, a title row followed by one row per item showing its content and
     * amount, all as siblings in the same container.
     */
    private void onAddGuaranteeContentItem(Map<String, List<ElectricCarItem>> data) {
        for (String title : data.keySet()) {
            // Inflating with a null parent means the row's root layout parameters from the XML are
            // not applied when it is added.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item1, null);
            mLinInsuranceItemContainer.addView(view);
            ViewHolderItem1 viewHolderItem1 = new ViewHolderItem1(view);
            viewHolderItem1.tvTitle.setText(title);

            List<ElectricCarItem> list = data.get(title);
            for (ElectricCarItem item : list) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item2, null);
                mLinInsuranceItemContainer.addView(itemView);
                ViewHolderItem2 viewHolderItem2 = new ViewHolderItem2(itemView);
                viewHolderItem2.tvName.setText(item.getContent());
                viewHolderItem2.tvValue.setText(item.getAmtStr());
            }
        }
    }

    /**
     * 订单详情
     */
    private void httpRequestGetOrderDetail() {
        mMyOrderModel = new MyOrderModel(mActivity);
        // The stored order id is parsed as a long, so it must be numeric here.
        mMyOrderModel.getNonOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetNonOrderDetail() {
            @Override
            public void onSuccess(NonMotorOrderDetail nonMotorOrderDetail) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                mOrderDetail = nonMotorOrderDetail;
                initViewData();
            }

            @Override
            public void onError(String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
    }

    /**
     * Fills the form from mOrderDetail and derives the date range. Each setText fires the watchers
     * from initListener, but a premium request goes out only once a day tag, a valid person count,
     * a non-empty project and a version are all present.
     */
    private void initViewData() {
        // Runs first so mElectricCarTypeSelected is set before its default start offset is used
        // below.
        initAddType();

        mEtActivityName.setText(mOrderDetail.getActivity_name());
        mEtPersonCount.setText(mOrderDetail.getPersons());
        mTvDayCount.setTag(mOrderDetail.getDays());
        mTvDayCount.setText(mOrderDetail.getInsureScope());
        mTvActivityProject.setTag(mOrderDetail.getActivity_type());
        mTvActivityProject.setText(mOrderDetail.getActivity_type_str());
        // The stored start replaces any default computed in initViews.
        mDateStart = mOrderDetail.getStart_time();
        if (mDateStart != 0 && mTvDayCount.getTag() != null) {
            //起保时间+天数得到
            //如果列表返回的起保日期小于默认日期
            Calendar calendarEnd = Calendar.getInstance();
            // The earliest allowed start is midnight today plus the version's offset, or today
            // when no version matched.
            calendarEnd.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
            if (mElectricCarTypeSelected != null) {
                calendarEnd.add(Calendar.DAY_OF_YEAR, +mElectricCarTypeSelected.getDefaultStart());
            }
            //起保日期
            long dateStart = calendarEnd.getTime().getTime();
            // A stored start earlier than that is moved forward. For example, a start two days ago
            // with an offset of 1 becomes tomorrow at 00:00.
            if (mDateStart < dateStart) {
                mDateStart = dateStart;
            }
            calendarEnd.setTimeInMillis(mDateStart);
            // The period tag from the order is parsed as a whole number of days.
            calendarEnd.add(Calendar.DAY_OF_YEAR, +Integer.parseInt(mTvDayCount.getTag().toString()));
            calendarEnd.add(Calendar.SECOND, -1);
            mDateEnd = calendarEnd.getTime().getTime();

            mTvDateStart.setText(DateUtil.timestampToSdate(mDateStart,
                    "yyyy年MM月dd日 HH:mm") + "\n" +
                    DateUtil.timestampToSdate(mDateEnd,
                            "yyyy年MM月dd日 HH:mm"));
        }
        // The contact name is restored only when the order carries an insured person.
        if (mOrderDetail.getInsured() != null) {
            mEtInsurePersonName.setText(mOrderDetail.getInsured().getName());
            mEtInsureLicenseNo.setText(mOrderDetail.getInsured().getIdCard());
            mEtContactsName.setText(mOrderDetail.getLoverName());
            mEtInsurePhone.setText(mOrderDetail.getInsured().getPhone());
            mEtInsureEmail.setText(mOrderDetail.getInsured().getEmail());
        }

        // A value of 1 relabels the button as pay now, and the submit success path also checks
        // this value to route straight to payment.
        if (mOrderDetail.getCompletedUploadFiles() == 1) {
            mTvPay.setText("立即支付");
        }
    }

    /**
     * Does not call through to the default back handling. Instead it returns the selected version
     * code, activity fields, start time and the insured person's name, licence number, phone and
     * email under the key "order".
     */
    @Override
    public void onBackPressed() {
        NonMotorOrderDetail orderDetail = new NonMotorOrderDetail();
        orderDetail.setOrder_id(mOrderId);
        if (mElectricCarTypeSelected != null) {
            orderDetail.setProduct_code(mElectricCarTypeSelected.getDetailCode());
        }
        orderDetail.setActivity_name(mEtActivityName.getText().toString());
        orderDetail.setPersons(mEtPersonCount.getText().toString());
        if (mTvDayCount.getTag() != null) {
            orderDetail.setDays(mTvDayCount.getTag().toString());
        }
        orderDetail.setInsureScope(mTvDayCount.getText().toString());
        if (mTvActivityProject.getTag() != null) {
            orderDetail.setActivity_type(mTvActivityProject.getTag().toString());
        }
        orderDetail.setActivity_type_str(mTvActivityProject.getText().toString());
        orderDetail.setStart_time(mDateStart);
        NonMotorInsUser insUser = new NonMotorInsUser();
        insUser.setName(mEtInsurePersonName.getText().toString());
        insUser.setIdCard(mEtInsureLicenseNo.getText().toString());
        insUser.setPhone(mEtInsurePhone.getText().toString());
        insUser.setEmail(mEtInsureEmail.getText().toString());
        orderDetail.setInsured(insUser);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderDetail);
        ActivityUtil.backWithResult(this, RESULT_OK, bundle);
    }

    /**
     * Requests the premium only when a period is chosen, a version is selected, the person count
     * is 5 to 500 and an activity project is set. Otherwise it returns silently.
     */
    private void httpRequestGetOrderMoney() {
        if (mTvDayCount.getTag() == null || mElectricCarTypeSelected == null) {
            return;
        }

        // The empty check comes first, so parseInt is not reached with an empty string.
        String persons = mEtPersonCount.getText().toString();
        if (TextUtils.isEmpty(persons) || Integer.parseInt(persons) < 5
                || Integer.parseInt(persons) > 500) {
            return;
        }
        if (TextUtils.isEmpty(mTvActivityProject.getText().toString())){
            return;
        }
        // The activity type and start date are not sent, so only version, period and head count
        // affect the price.
        Map<String, Object> params = new HashMap<>();
        params.put("detailCode", mElectricCarTypeSelected.getDetailCode());
        params.put("selectedPeriod", mTvDayCount.getTag().toString());
        params.put("persons", mEtPersonCount.getText().toString());

        TeamYwOrderMoneyTask task = new TeamYwOrderMoneyTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderMoney>() {
            @Override
            public void onSuccess(ElectricCarOrderMoney data) {
                // The price text from the server becomes the displayed total and, later, the
                // submitted singlePrice.
                mTvTotalMoney.setText(data.getPrice());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showToastShort(mActivity, msg);
            }
        });
        task.send();
    }

    /**
     * Calls the parent handler first. A message equal to "event_bus_finish" then closes this
     * screen.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Routes clicks on the picker containers, agreement texts, share and pay to their actions.
     */
    @OnClick({R.id.m_lin_day_count_container, R.id.m_lin_date_start_container, R.id.m_tv_agreement,
            R.id.m_tv_agreemen_clause, R.id.m_tv_agreement_appointment, R.id.m_tv_share_friends,
            R.id.m_tv_pay, R.id.m_lin_activity_project_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Offers the selected version's activity types. The dialog position indexes the same
            // list the names were built from, so label and code stay aligned.
            case R.id.m_lin_activity_project_container:
                if (mElectricCarTypeSelected == null) {
                    showToast("请先选择产品版本");
                    return;
                }
                List<String> activityTypeNames = new ArrayList<>();
                if (mElectricCarTypeSelected.getActivityType() != null) {
                    for (ActivityType type : mElectricCarTypeSelected.getActivityType()) {
                        activityTypeNames.add(type.getAtypeStr());
                    }
                }
                // Passing the current text lets the dialog preselect the earlier choice.
                mTeamYwOptionDialogDay = new TeamYwOptionDialog(this, activityTypeNames, false);
                if (!TextUtils.isEmpty(mTvActivityProject.getText().toString())){
                    mTeamYwOptionDialogDay.setSelectName(mTvActivityProject.getText().toString());
                }
                mTeamYwOptionDialogDay.setTitle("活动项目");
                mTeamYwOptionDialogDay.setDefaultOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A position of -1 means nothing was chosen, so the dialog stays open.
                        if (mTeamYwOptionDialogDay.getSelectedPosition() == -1){
                            showToast("请选择活动项目");
                            return;
                        }
                        mTeamYwOptionDialogDay.dismiss();
                        // The tag is set before the text, because the text change triggers a
                        // premium request that reads other fields, not this tag.
                        mTvActivityProject.setTag(mElectricCarTypeSelected.getActivityType().
                                get(mTeamYwOptionDialogDay.getSelectedPosition()).getAtype());
                        mTvActivityProject.setText(mElectricCarTypeSelected.getActivityType().
                                get(mTeamYwOptionDialogDay.getSelectedPosition()).getAtypeStr());
                    }
                });
                mTeamYwOptionDialogDay.show();
                break;
            // Same pattern for insurance periods. Here the tag is set first because the day count
            // watcher reads it to compute the end date.
            case R.id.m_lin_day_count_container:
                if (mElectricCarTypeSelected == null) {
                    showToast("请先选择产品版本");
                    return;
                }
                List<String> days = new ArrayList<>();
                if (mElectricCarTypeSelected.getInsurePeriods() != null) {
                    for (ActivityDayCount count : mElectricCarTypeSelected.getInsurePeriods()) {
                        days.add(count.getPeriodStr());
                    }
                }
                mTeamYwOptionDialogDay = new TeamYwOptionDialog(this, days, false);
                if (!TextUtils.isEmpty(mTvDayCount.getText().toString())){
                    mTeamYwOptionDialogDay.setSelectName(mTvDayCount.getText().toString());
                }
                mTeamYwOptionDialogDay.setTitle("活动天数");
                mTeamYwOptionDialogDay.setDefaultOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTeamYwOptionDialogDay.getSelectedPosition() == -1){
                            showToast("请选择活动天数");
                            return;
                        }
                        mTeamYwOptionDialogDay.dismiss();
                        mTvDayCount.setTag(mElectricCarTypeSelected.getInsurePeriods().
                                get(mTeamYwOptionDialogDay.getSelectedPosition()).getPeriod());
                        mTvDayCount.setText(mElectricCarTypeSelected.getInsurePeriods().
                                get(mTeamYwOptionDialogDay.getSelectedPosition()).getPeriodStr());
                    }
                });
                mTeamYwOptionDialogDay.show();
                break;
            // The start date needs both a version, for the earliest date, and a period label, so
            // an end date can be derived.
            case R.id.m_lin_date_start_container:
                if (mElectricCarTypeSelected == null) {
                    showToast("请先选择产品版本");
                    return;
                }
                if (TextUtils.isEmpty(mTvDayCount.getText().toString())) {
                    showToast("请先选择活动天数");
                    return;
                }
                onSelectTime();
                break;
            // Tapping the agreement text toggles the checkbox, just like tapping the box itself.
            case R.id.m_tv_agreement:
                if (mCbAgreement.isChecked()) {
                    mCbAgreement.setChecked(false);
                } else {
                    mCbAgreement.setChecked(true);
                }

                break;
            case R.id.m_tv_agreemen_clause:
                BrowserWebViewActivity.startActivity(this,
                        "http://www.insure-app.example:9981/insurance/app/moto/activity_insurance/index.html#/clause",
                        "保险条款", true, "活动保险保险条款", "活动保险保险条款");
                break;
            case R.id.m_tv_agreement_appointment:
                BrowserWebViewActivity.startActivity(this,
                        "http://www.insure-app.example:9981/insurance/app/moto/activity_insurance/index.html#/agreed",
                        "特别约定", true, "活动保险特别约定", "活动保险特别约定");
                break;
            // Sharing submits the order without requiring the agreement to be checked.
            case R.id.m_tv_share_friends:
                onSubmit(1);
                break;
            // Paying requires the agreement checkbox first.
            case R.id.m_tv_pay:
                if (!mCbAgreement.isChecked()) {
                    ToastUtil.showToastShort(this, "请勾选我已阅读并同意《特别约定》、《保险条款》");
                    return;
                }
                onSubmit(2);
                break;
        }
    }

    /**
     * 起保时间
     */
    private void onSelectTime() {
        // A rapid second tap is ignored, so two pickers do not open.
        if (Util.isFastDoubleClick()){
            return;
        }
        // The picker allows dates from midnight today plus the version's offset up to 24 months
        // after that.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        calendarStart.add(Calendar.DAY_OF_YEAR, +mElectricCarTypeSelected.getDefaultStart());
        //起保日期
        long dateStart = calendarStart.getTime().getTime();

        //默认起保时间
        long defultDate = dateStart;
        // The current start is offered as the default only when it is set and not before the
        // earliest date. Otherwise the earliest date is offered.
        if (mDateStart != 0 && mDateStart >= dateStart) {
            //如果列表返回的起保日期等于或大于默认日期
            defultDate = mDateStart;
        }
        //结束日期
        calendarStart.add(Calendar.MONTH, +24);
        // For example, an offset of 1 allows tomorrow through the same day 24 months later.
        long endDate = calendarStart.getTime().getTime();
        DialogUtil.showDatePickDialog(mActivity, defultDate, dateStart, endDate, new OnPickDateListener() {
            @Override
            public void onPick(long time) {
                // The picked time replaces mDateStart. If no period tag is set yet, the end and
                // the displayed range stay unchanged.
                mDateStart = time;
                if (mTvDayCount.getTag() != null) {
                    //起保时间+天数得到
                    int days = Integer.parseInt(mTvDayCount.getTag().toString());
                    Calendar calendarEnd = Calendar.getInstance();
                    calendarEnd.setTimeInMillis(mDateStart);
                    calendarEnd.add(Calendar.DAY_OF_YEAR, +days);
                    calendarEnd.add(Calendar.SECOND, -1);
                    mDateEnd = calendarEnd.getTime().getTime();

                    mTvDateStart.setText(DateUtil.timestampToSdate(mDateStart,
                            "yyyy年MM月dd日 HH:mm") + "\n" +
                            DateUtil.timestampToSdate(mDateEnd,
                                    "yyyy年MM月dd日 HH:mm"));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * type: 1 分享
     * type: 2 支付
     */
    private void onSubmit(final int type) {
        // Checks run in a fixed order, and the first failure shows its message and stops. Contact
        // phone and email are also format checked after trimming.
        if (mElectricCarTypeSelected == null) {
            ToastUtil.showToastShort(mActivity, "请先选择产品版本");
            return;
        }
        if (mTvActivityProject.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请选择活动项目");
            return;
        }
        if (mTvDayCount.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请选择活动天数");
            return;
        }
        if (TextUtils.isEmpty(mEtActivityName.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请填写活动地址");
            return;
        }
        if (TextUtils.isEmpty(mEtPersonCount.getText().toString())) {
            ToastUtil.showToastShort(mActivity, "请填写投保人数");
            return;
        }
        // This runs after the empty check, so parseInt always gets a non-empty string here.
        if (Integer.parseInt(mEtPersonCount.getText().toString()) < 5
                || Integer.parseInt(mEtPersonCount.getText().toString()) > 500) {
            ToastUtil.showToastShort(mActivity, "投保人数格式不正确，范围(5-500)");
            return;
        }
        if (mDateStart == 0) {
            ToastUtil.showToastShort(mActivity, "请选择起保日期");
            return;
        }
        if (TextUtils.isEmpty(mEtInsurePersonName.getText().toString())) {
            ToastUtil.showToastShort(mActivity, "请填写被保人名称");
            return;
        }
        if (TextUtils.isEmpty(mEtInsureLicenseNo.getText().toString())) {
            ToastUtil.showToastShort(mActivity, "请填写营业执照号");
            return;
        }
        if (TextUtils.isEmpty(mEtContactsName.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请填写联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(mEtInsurePhone.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请填写联系人电话");
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(mEtInsurePhone.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "联系人电话格式不正确");
            return;
        }
        if (TextUtils.isEmpty(mEtInsureEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请填写联系人邮箱");
            return;
        }
        if (!VerifyUtil.isEmail(mEtInsureEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "联系人邮箱格式不正确");
            return;
        }
        // Only a fully validated form reaches the request. type 1 shares and type 2 pays.
        httpRequestSubmit(type);
    }

    /**
     * type: 1 分享
     * type: 2 支付
     */
    private void httpRequestSubmit(final int type) {
        // The progress dialog is dismissed in both success and failure callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        //产品id
        params.put("productId", mProductId);
        //产品标识
        params.put("detailCode", mElectricCarTypeSelected.getDetailCode());
        //起保日期
        params.put("startDate", TimeUtil.dateFormat_yyyy_mm_dd.format(mDateStart));
        //时间段
        params.put("selectedPeriod", mTvDayCount.getTag().toString());
        //保费
        params.put("singlePrice", mTvTotalMoney.getText().toString());
        //活动名称
        params.put("actName", mEtActivityName.getText().toString().trim());
        /**
         * 参保人数
         */
        params.put("persons", mEtPersonCount.getText().toString());
        /**
         * 活动项目
         */
        params.put("atype", mTvActivityProject.getTag().toString());
        /**
         * 活动项目名称
         */
        params.put("atypeStr", mTvActivityProject.getText().toString());
        /**
         * 投被保人姓名
         */
        params.put("applierName", mEtInsurePersonName.getText().toString().trim());
        /**
         * 投被保人证件类型  14：营业执照
         */
        params.put("applierCertiType", "14");
        /**
         * 投被保人证件号
         */
        params.put("applierCertiNo", mEtInsureLicenseNo.getText().toString().trim());
        /**
         * 投被保人性别
         */
        params.put("applierSex", "1");
        /**
         * 投被保人出生日期
         */
        params.put("applierBirthDay", TimeUtil.dateFormat_yyyy_mm_dd.format(mDateStart));

        /**
         * 联系人/保人姓名
         */
        params.put("loverName", mEtContactsName.getText().toString().trim());
        /**
         * 投被保人手机号码
         */
        params.put("applierPhone", mEtInsurePhone.getText().toString().trim());
        /**
         * 投被保人邮箱
         */
        params.put("email", mEtInsureEmail.getText().toString().trim());
        /**
         * 订单来源：0--app
         */
        params.put("orderFrom", "0");

        // The operator and merchant ids come from stored user data, not from the form.
        params.put("operaterId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));

        /**
         * 订单id，如果没有传-1
         */
        params.put("orderId", TextUtils.isEmpty(mOrderId) ? "-1" : mOrderId);

        // Sends the full order. A non-empty mOrderId tells the server which existing order is
        // being submitted.
        TeamYwOrderSubmitTask task = new TeamYwOrderSubmitTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {
            @Override
            public void onSuccess(ElectricCarOrderPayInfo data) {
                dismissDialog();
                // The returned id replaces mOrderId, so a later share or pay sends this id instead
                // of "-1".
                mOrderId = data.getNonOrderId();
                // Sharing opens the share screen with the server-provided title, content and link,
                // and posts no refresh event.
                if (type == 1) {
                    ShareDialogActivity.startActivity(mActivity, data.getPriceShareTitle(),
                            data.getPriceShareContent(), data.getPriceShareUrl());
                } else {
                    // The upload completion flag is copied from the restored order into the pay
                    // info, so the next screen receives it.
                    if (mOrderDetail != null) {
                        data.setCompletedUploadFiles(mOrderDetail.getCompletedUploadFiles());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", data);
                    // Only a restored order with completed uploads goes straight to payment. New
                    // orders go to the data tip screen.
                    if (mOrderDetail != null && mOrderDetail.getCompletedUploadFiles() == 1) {
                        //去支付页面
                        ActivityUtil.next(TeamYwConfirmOrderActivity.this, TeamYwOrderPayActivity.class,
                                bundle, -1);
                    } else {
                        //去下一个页面
                        ActivityUtil.next(TeamYwConfirmOrderActivity.this, TeamYwDataTipActivity.class,
                                bundle, -1);
                    }
                    // Posted after navigation so that listening screens, such as order lists, can
                    // refresh.
                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the server message in a dialog that only closes when tapped.
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity,
                        "温馨提示", msg, "我知道了", false,
                        new DialogInterface.OnClickListener() {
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
     * Holds the title view of one guarantee group row, bound from the inflated row.
     */
    static class ViewHolderItem1 {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolderItem1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the name and amount views of one guarantee item row.
     */
    static class ViewHolderItem2 {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolderItem2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
