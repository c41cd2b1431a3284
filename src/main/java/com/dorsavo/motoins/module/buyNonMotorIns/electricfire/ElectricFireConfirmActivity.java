/*
 * Builds a vehicle insurance order form (insured person, vehicle, plan, start date), prefills it
 * from a previous order when one is passed in, and submits it to get a payment page. The product
 * comes from the intent or from a request, and initView must run only after it is present, because
 * the plan buttons and the date limits read it. Checking a plan radio button redraws the grouped
 * coverage list and the total price, and that button's tag later becomes mTypeSelected for
 * submission. OCR of an ID card or a vehicle document fills fields from background work. onSubmit
 * validates the fields in order and builds the insured-person map, then httpRequestSubmit sends
 * everything and opens the pay screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.RideYwOrderAddHuaanTask;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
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

public class ElectricFireConfirmActivity extends SwipeBackActivity {
    private static final String TAG = "ElectricFireConfirmActivity";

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
    @BindView(R.id.m_rg_programme)
    RadioGroup mRgProgramme;
    @BindView(R.id.m_lin_programme_container)
    LinearLayout mLinProgrammeContainer;
    @BindView(R.id.m_et_car_model_name)
    EditText mEtCarModelName;
    @BindView(R.id.m_cb_new_car)
    CheckBox mCbNewCar;
    @BindView(R.id.m_et_car_frame_number)
    EditText mEtCarFrameNumber;
    @BindView(R.id.m_lin_car_frame_number_container)
    LinearLayout mLinCarFrameNumberContainer;
    @BindView(R.id.m_tv_car_city)
    TextView mTvCarCity;
    @BindView(R.id.m_et_license_plate)
    EditText mEtLicensePlate;
    @BindView(R.id.m_lin_car_city)
    LinearLayout mLinCarCity;
    @BindView(R.id.m_tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;

    private BaseInfoModel mBaseInfoModel;

    private OCRUtil mOCRUtil;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * The product being ordered, taken from the "object" extra or from the product request. Plans
     * and date limits read it, so it must be set before initView.
     */
    private ElectricCarProduct mProductInfo;
    /**
     * The previous order used to prefill the form for a repeat purchase; it is null for a fresh
     * order.
     */
    private NonMotorOrderDetail mOrderDetail;
    /**
     * Sent as orderId on submit; when it is empty, "-1" is sent instead, which marks a new order.
     */
    private String mOrderId;
    /**
     * The plan chosen at submit time, taken by getSelectType from the checked radio button's tag.
     */
    private ElectricCarType mTypeSelected;
    /**
     * The insured-person list sent as JSON; onSubmit clears and refills it with exactly one map on
     * each submit.
     */
    private List<Map<String, Object>> mListBbPerson;

    /**
     * Binding must come before getIntentData and the init calls because they touch bound views.
     * When no product arrives in the intent, initView waits until the product request succeeds,
     * since it dereferences mProductInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_fire_confirm_order);
        ButterKnife.bind(this);

        getIntentData();
        initActionBar();
        initListener();
        if (mProductInfo == null) {
            httpRequestGetProductInfo();
        } else {
            initView();
        }
    }

    /**
     * Reads the product, the order id and an optional previous order from the extras; any of them
     * may be absent.
     */
    private void getIntentData() {
        mProductInfo = getIntent().getParcelableExtra("object");
        mOrderId = getIntent().getStringExtra("order_id");
        if (null != getIntent().getSerializableExtra("order")) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
        }
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单",
                R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // After a failed load, the loading layout's reload button retries the product request.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetProductInfo();
            }
        });
    }

    private void initListener() {
        // Checking "new car" swaps plate entry for frame number entry: the plate field is locked
        // with placeholder text and the city prefix row is hidden. Unchecking restores an empty,
        // editable plate field and the prefix row. The listener fires only when the state changes,
        // and that includes the setChecked calls in initViewData and ocrForTxt.
        mCbNewCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLinCarFrameNumberContainer.setVisibility(View.VISIBLE);
                    mEtLicensePlate.setText("新车未上牌");
                    mEtLicensePlate.setEnabled(false);
                    mLinCarCity.setVisibility(View.GONE);
                } else {
                    mLinCarFrameNumberContainer.setVisibility(View.GONE);
                    mEtLicensePlate.setEnabled(true);
                    mEtLicensePlate.setText("");
                    mLinCarCity.setVisibility(View.VISIBLE);
                }
            }
        });
        mLinCarCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so only one prefix request and one chooser launch
                // happen.
                if (UIUtils.isFastClick()) {
                    return;
                }
                onSelectCarNoCity();
            }
        });
    }

    /**
     * 选择车牌号地区简称
     */
    private void onSelectCarNoCity() {
        // Relies on mBaseInfoModel, which initView creates. The method loads the plate-prefix
        // list, then opens the chooser with request code 2, and onActivityResult writes that
        // result into mTvCarCity. The progress dialog is dismissed on both success and error.
        showDialog();
        mBaseInfoModel.getLicensePlateList("ORANGINAL_INSURANCE", new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<String> lists = (List<String>) object;
                Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", (ArrayList<String>) lists);
                intent.putExtras(bundle);
                // Preselects the index of the prefix shown now. With no match it stays 0, and
                // because the loop has no break, duplicates resolve to the last match; for
                // example, list [A, B, C] with B shown gives 1.
                int position = 0;
                for (int i = 0; i < lists.size(); i++) {
                    if (mTvCarCity.getText().toString().equals(lists.get(i))) {
                        position = i;
                    }
                }
                intent.putExtra("areaNo", position); //车牌号码前缀选中对应位置
                mActivity.startActivityForResult(intent, 2);
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, msg);
            }
        });
    }

    private void initView() {
        // Created here rather than in onCreate, so both exist only once the product is known; OCR
        // and the plate-prefix lookup depend on them.
        mOCRUtil = new OCRUtil(mActivity);
        mBaseInfoModel = new BaseInfoModel(mActivity);

        // Keeps the ID number, frame number and plate typed in upper case.
        UIUtils.setEditTextToUpperCase(mEtInsuranceIdcard, mEtCarFrameNumber, mEtLicensePlate);

        //获取定位车牌号前缀
        LocationBean locationBean = CommonUtils.getLocation(mActivity);
        if (locationBean != null && !TextUtils.isEmpty(locationBean.getProvince())) {
            mTvCarCity.setText(Util.getJCByProvince(locationBean.getProvince()));
        }

        // Applies the same new-car and plate state as the checkbox listener, because that listener
        // does not fire for the initial checked state.
        if (mCbNewCar.isChecked()) {
            mEtLicensePlate.setText("新车未上牌");
            mEtLicensePlate.setEnabled(false);
            mLinCarCity.setVisibility(View.GONE);
        } else {
            mEtLicensePlate.setEnabled(true);
            mEtLicensePlate.setText("");
            mLinCarCity.setVisibility(View.VISIBLE);
        }

        // The start date defaults to tomorrow. The tag holds the timestamp that onSelectTime and
        // the submit path read, while the text is only for display.
        mTvDateStart.setText(DateUtil.timestampToSdate(DateUtil.getTomorrow("yyyy-MM-dd").getTime(), "yyyy-MM-dd"));
        mTvDateStart.setTag(DateUtil.getTomorrow("yyyy-MM-dd").getTime());

        if (mOrderDetail != null) {
            initViewData();
        }

        onInitProgrammeType();
    }

    /**
     * 订单详情---》再次购买数据填充
     */
    private void initViewData() {
        // Only the first insured person of the previous order is copied into the form.
        if (mOrderDetail.getGroupInsuredPersons() != null && mOrderDetail.getGroupInsuredPersons().size() > 0) {
            NonMotorInsUser user = mOrderDetail.getGroupInsuredPersons().get(0).getGroupInsuredPerson();
            if (user != null) {
                mEtInsuranceName.setText(user.getName());
                mEtInsuranceIdcard.setText(user.getIdCard());
                mEtInsurancePhone.setText(user.getPhone());
                mEtInsuranceEmail.setText(user.getEmail());
            }
        }

        mEtCarModelName.setText(mOrderDetail.getMotoBrand());
        if (!TextUtils.isEmpty(mOrderDetail.getFrameNum())) {
            mEtCarFrameNumber.setText(mOrderDetail.getFrameNum().toUpperCase());
        }
        // An empty plate, or the "*-*" marker that onSubmit sends for a new car, means the
        // previous order had no plate.
        if (!TextUtils.isEmpty(mOrderDetail.getLicenseplate()) && !"*-*".equals(mOrderDetail.getLicenseplate())) {
            mCbNewCar.setChecked(false);
            // Splits the stored plate into its first character as the city prefix and the rest as
            // the number. For example, "X12345" becomes prefix "X" and number "12345". A
            // one-character plate is not copied.
            if (!TextUtils.isEmpty(mOrderDetail.getLicenseplate()) && mOrderDetail.getLicenseplate().length() > 1) {
                String city = mOrderDetail.getLicenseplate().substring(0, 1);
                mTvCarCity.setText(city);
                mEtLicensePlate.setText(mOrderDetail.getLicenseplate().substring(1));
            }
        } else {
            // When the state changes, setChecked fires the listener, which already shows the frame
            // container; the explicit call also covers a box that was already checked.
            mCbNewCar.setChecked(true);
            mLinCarFrameNumberContainer.setVisibility(View.VISIBLE);
        }

        // The earliest allowed start is today plus the product's defaultStart days, so
        // defaultStart "1" gives tomorrow. A non-numeric value makes parseInt throw.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (!android.text.TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }
        Long defaultStartTime = calendar.getTime().getTime();
        // The previous start time is reduced to its day. If that day is before the earliest
        // allowed start, the method returns and the tomorrow default from initView is kept.
        Date date = DateUtil.stirngToDate(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"), "yyyy-MM-dd");
        if (date == null || date.getTime() < defaultStartTime) {//若规定起保日期小于当天，默认从当前日期算起
            return;
        }
        mTvDateStart.setText(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"));
        mTvDateStart.setTag(mOrderDetail.getStart_time());
    }

    /**
     * 获取产品信息
     */
    private void httpRequestGetProductInfo() {
        // On failure the loading layout stays in its failed state, and its reload button calls
        // this method again.
        mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> requestMap = new HashMap<>();
        // The requested product id; the same fixed value is sent again as productId on submit.
        requestMap.put("productId", 38);
        ElectricCarProductTask task = new ElectricCarProductTask(this, requestMap);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct data) {
                mProductInfo = data;
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initView();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    /**
     * 初始化选择方案
     */
    private void onInitProgrammeType() {
        // Rebuilds the plan buttons from scratch. With no versions the group stays empty, so
        // getSelectType finds nothing and onSubmit stops with the choose-plan message.
        mRgProgramme.removeAllViews();
        if (mProductInfo.getNonAutoProductVersion() == null || mProductInfo.getNonAutoProductVersion().size() <= 0) {
            return;
        }
        for (int i = 0; i < mProductInfo.getNonAutoProductVersion().size(); i++) {
            ElectricCarType electricCarType = mProductInfo.getNonAutoProductVersion().get(i);
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_electric_fire_programme_type, null);
            // Ids are the list index, so they are unique within this group.
            radioButton.setId(i);
            mRgProgramme.addView(radioButton);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(mActivity, 19), 0, 0, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(electricCarType.getVersionName());

            // For a repeat purchase, the button whose detail code matches the old order is
            // checked; otherwise the first button is checked. If nothing matches, no plan is
            // checked.
            if (mOrderDetail != null) {
                if (mOrderDetail.getDetailCode().equals(electricCarType.getDetailCode())) {
                    radioButton.setChecked(true);
                }
            } else if (i == 0) {
                radioButton.setChecked(true);
            }
            radioButton.setTag(electricCarType);
            // Selecting a plan redraws its coverage list and total.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ElectricCarType electricCarType = (ElectricCarType) buttonView.getTag();
                    if (isChecked) {
                        onInitProgramme(electricCarType);
                    }
                }
            });
            // setChecked ran before this listener was attached, so the initially checked plan is
            // drawn here explicitly.
            if (radioButton.isChecked()) {
                onInitProgramme((ElectricCarType) radioButton.getTag());
            }
        }
    }

    /**
     * 初始化保险相
     */
    private void onInitProgramme(ElectricCarType electricCarType) {
        // Clears the previous plan's groups, so switching plans never stacks lists.
        mLinProgrammeContainer.removeAllViews();
        if (electricCarType.getDetailVo() != null) {
            //数据重构 key:组别名称 value:组别数据信息
            Map<String, List<ElectricCarItem>> map = new LinkedHashMap<>();
            for (ElectricCarItem item : electricCarType.getDetailVo()) {
                // Appends to the group for this name or starts a new one, keeping first-seen
                // order. For example, items named A, B, A give group A (items 1 and 3) and then
                // group B (item 2).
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

            // Each group gets a title row, and each of its items gets a child row with content and
            // amount text, bound through ViewHolder and ViewHolderChild.
            for (String key : map.keySet()) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_electric_fire_programme_item, null);
                mLinProgrammeContainer.addView(view);
                ViewHolder viewHolder = new ViewHolder(view);
                viewHolder.tvTitle.setText(key);
                viewHolder.linItemContainer.removeAllViews();
                for (ElectricCarItem item : map.get(key)) {
                    View root = LayoutInflater.from(this).inflate(R.layout.layout_electric_fire_programme_item_child, null);
                    viewHolder.linItemContainer.addView(root);
                    ViewHolderChild viewHolderChild = new ViewHolderChild(root);
                    viewHolderChild.tvName.setText(item.getContent());
                    viewHolderChild.tvMoneyStr.setText(item.getAmtStr());
                }
            }
        }
        // Runs even without coverage items. The price is shown with at most two decimals and no
        // trailing zeros: "120.50" shows as 120.5 and "99.00" as 99. The raw price string goes
        // into the tag. A non-numeric price makes parseDouble throw.
        mTvTotalMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(electricCarType.getPrice())));
        mTvTotalMoney.setTag(electricCarType.getPrice());
    }

    /**
     * 日期选择
     *
     * @param tv
     */
    private void onSelectTime(final TextView tv) {
        // Double taps are dropped, so only one picker opens.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (!android.text.TextUtils.isEmpty(mProductInfo.getDefaultStart())) {
            calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProductInfo.getDefaultStart()));
        }
        Long defaultStartTime = calendar.getTime().getTime();

        // The picker opens on the tag's timestamp, or on the earliest day when there is no tag,
        // the tag is zero, or it is earlier. A stored day before the earliest allowed one
        // therefore opens on the earliest one.
        long date;
        if (tv.getTag() == null) {
            date = defaultStartTime;
        } else {
            date = Long.parseLong(tv.getTag().toString());
        }
        if (date == 0 || date < defaultStartTime) {//若规定起保日期小于当天，默认从当前日期算起
            date = defaultStartTime;
        }

        //计算根据结束时间 三个月计算最大值 yyyy-MM-dd格式
        calendar.add(Calendar.MONTH, 3);
        // calendar still holds the earliest day, so the latest selectable day is three months
        // after that day, not three months after today.
        long defaultEndTime = calendar.getTime().getTime();

        DialogUtil.showDatePickDialog(mActivity, date, defaultStartTime, defaultEndTime,
                new OnPickDateListener() {
                    @Override
                    public void onPick(long timestamp) {
                        // Both the text and the tag are updated; onSubmit and httpRequestSubmit
                        // read only the tag.
                        tv.setText(DateUtil.timestampToSdate(timestamp, "yyyy-MM-dd"));
                        tv.setTag(timestamp);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The photo types 1 and 3 passed to onSelectPhoto are the values onActivityResult reads back
     * from the photoType extra to choose which OCR runs.
     */
    @OnClick({R.id.m_tv_pay, R.id.m_tv_ocr_idcard, R.id.m_tv_ocr_car,
            R.id.m_tv_treaty1, R.id.m_tv_treaty2, R.id.m_tv_treaty3,
            R.id.m_lin_date_start_container, R.id.m_tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_lin_date_start_container://选择起保时间
                onSelectTime(mTvDateStart);
                break;
            case R.id.m_tv_ocr_idcard://身份证OCR识别
                onSelectPhoto(1);
                break;
            case R.id.m_tv_ocr_car://行驶证及发票等OCR识别
                onSelectPhoto(3);
                break;
            case R.id.m_tv_treaty1://投保须知
                BrowserWebViewActivity.startActivity(this,
                        "http://www.insurer.example/insurance/app/index.html#/cdInsurance",
                        "投保须知");
                break;
            case R.id.m_tv_treaty2://理赔须知
                BrowserWebViewActivity.startActivity(this,
                        "http://www.insurer.example/insurance/app/index.html#/cdClaims",
                        "理赔须知");
                break;
            case R.id.m_tv_treaty3://保险条款
                BrowserWebViewActivity.startActivity(this,
                        "http://www.insurer.example/insurance/app/index.html#/cdClause",
                        "保险条款");
                break;
            case R.id.m_tv_pay://电子支付
                onSubmit();
                break;
            case R.id.m_tv_agreement: //勾选协议
                // Tapping the agreement text toggles the checkbox as well.
                mCbAgreement.setChecked(!mCbAgreement.isChecked());
                break;
            default:
                break;
        }
    }

    private void onSelectPhoto(int photoType) {
        ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
    }

    /**
     * 提交订单
     */
    private void onSubmit() {
        // Checks run top to bottom and stop at the first failure. Each failure shows a message and
        // scrolls its field into view, so the earliest problem in the form is the one reported.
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
        // Email is optional and is checked only when something was typed.
        if (!android.text.TextUtils.isEmpty(mEtInsuranceEmail.getText().toString().trim())) {
            //处理邮箱的格式
            if (!VerifyUtil.isEmail(mEtInsuranceEmail.getText().toString().trim())) {
                showToast("被保人电子邮箱格式不正确");
                onScrollView(mEtInsuranceEmail);
                return;
            }
        }
        if (android.text.TextUtils.isEmpty(mEtCarModelName.getText().toString().trim())) {
            showToast("请输入厂牌型号");
            onScrollView(mEtCarModelName);
            return;
        }
        // Plate checks apply only when the car has a plate. The typed number excludes the city
        // prefix and needs at least four characters.
        if (!mCbNewCar.isChecked() && android.text.TextUtils.isEmpty(mEtLicensePlate.getText().toString().trim())) {
            showToast("请输入车牌号码");
            onScrollView(mEtLicensePlate);
            return;
        }
        if (!mCbNewCar.isChecked() && !(mEtLicensePlate.getText().toString().trim().length() >= 4)) {
            showToast("车牌号码不正确");
            onScrollView(mEtLicensePlate);
            return;
        }
        // For a new car, the frame number is required and must be exactly 17 characters after
        // trimming.
        if (mCbNewCar.isChecked() && android.text.TextUtils.isEmpty(mEtCarFrameNumber.getText().toString().trim())) {
            showToast("请输入车架号码");
            onScrollView(mEtCarFrameNumber);
            return;
        }
        if (mCbNewCar.isChecked() && !(mEtCarFrameNumber.getText().toString().trim().length() == 17)) {
            showToast("车架号码不正确");
            onScrollView(mEtCarFrameNumber);
            return;
        }
        if (mTvDateStart.getTag() == null) {
            showToast("请选择起保日期");
            return;
        }
        // The date and agreement failures show a message only, with no scrolling.
        if (!mCbAgreement.isChecked()) {
            showToast("请阅读并同意《投保须知》、《理赔须知》、《保险条款》");
            return;
        }

        // If no button is checked now, mTypeSelected keeps any earlier value, because
        // getSelectType assigns only on a match.
        getSelectType();
        if (mTypeSelected == null) {
            showToast("请选择保险方案");
            return;
        }

        // The list is reused between submits and cleared, so it always holds exactly this one
        // person.
        if (mListBbPerson == null) {
            mListBbPerson = new ArrayList<>();
        }
        mListBbPerson.clear();
        Map<String, Object> mMapBbPerson = new HashMap<>();
        mMapBbPerson.put("insuredName", mEtInsuranceName.getText().toString().trim());
        // The ID number is upper-cased here but not in the request's applierCertiNo. Sex and birth
        // date are derived from it by VerifyUtil.
        mMapBbPerson.put("certiNo", mEtInsuranceIdcard.getText().toString().toUpperCase().trim());
        mMapBbPerson.put("certiType", "1");
        mMapBbPerson.put("certiTypeStr", "身份证");
        mMapBbPerson.put("sex", VerifyUtil.getSexByIdCard(mEtInsuranceIdcard.getText().toString().trim()));
        mMapBbPerson.put("birdthDay", VerifyUtil.getBirthByIdCardStr(mEtInsuranceIdcard.getText().toString().trim()));
        mMapBbPerson.put("phone", mEtInsurancePhone.getText().toString().trim());
        // For a new car, the plate is the "*-*" marker and frameNum is the typed frame number.
        // Otherwise the plate is the prefix plus the upper-cased number ("X" and "ab123" give
        // "XAB123"), and frameNum is "-1".
        mMapBbPerson.put("licenseplate", mCbNewCar.isChecked() ? "*-*" : mTvCarCity.getText().toString() + mEtLicensePlate.getText().toString().trim().toUpperCase());
        mMapBbPerson.put("frameNum", mCbNewCar.isChecked() ? mEtCarFrameNumber.getText().toString().trim().toUpperCase() : "-1");
        mMapBbPerson.put("hasLicensePlate", !mCbNewCar.isChecked());
        mMapBbPerson.put("motoBrand", mEtCarModelName.getText().toString().trim());
        // "-1" fills fields that this form does not collect.
        mMapBbPerson.put("brandStr", "-1");
        mMapBbPerson.put("email", mEtInsuranceEmail.getText().toString().trim());
        mMapBbPerson.put("remark", "-1");
        mListBbPerson.add(mMapBbPerson);

        httpRequestSubmit();
    }

    /**
     * 提交信息
     */
    private void httpRequestSubmit() {
        // Relies on onSubmit having set mTypeSelected and mListBbPerson, and on the start-date tag
        // holding a timestamp.
        showDialog();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("productId", 38);
        requestMap.put("detailCode", mTypeSelected.getDetailCode());
        // The tag timestamp is formatted back to yyyy-MM-dd for startDate.
        requestMap.put("startDate", DateUtil.timestampToSdate(Long.parseLong(mTvDateStart.getTag().toString()), "yyyy-MM-dd"));
        requestMap.put("singlePrice", mTypeSelected.getPrice());
        // A single purchase at the selected plan's unit price.
        requestMap.put("buyAmount", "1");

        requestMap.put("applierName", mEtInsuranceName.getText().toString().trim());
        requestMap.put("applierCertiType", "1");
        requestMap.put("applierCertiNo", mEtInsuranceIdcard.getText().toString().trim());
        requestMap.put("applierSex", VerifyUtil.getSexByIdCard(mEtInsuranceIdcard.getText().toString().trim()));
        requestMap.put("applierBirthDay", VerifyUtil.getBirthByIdCardStr(mEtInsuranceIdcard.getText().toString().trim()));
        requestMap.put("applierPhone", mEtInsurancePhone.getText().toString().trim());
        // An empty email is sent as "-1".
        requestMap.put("email", !TextUtils.isEmpty(mEtInsuranceEmail.getText().toString().trim()) ? mEtInsuranceEmail.getText().toString().trim() : "-1");
        requestMap.put("insureds", JSON.toJSONString(mListBbPerson));
        requestMap.put("payWay", "21");
        requestMap.put("orderFrom", "0");
        requestMap.put("operaterId", CommonUtils.getUserId(mActivity));
        requestMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        requestMap.put("orderId", !TextUtils.isEmpty(mOrderId) ? mOrderId : "-1");//新增订单 -1

        RideYwOrderAddHuaanTask task = new RideYwOrderAddHuaanTask(this, requestMap);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {
            @Override
            public void onSuccess(ElectricCarOrderPayInfo data) {
                // On success the pay screen gets the returned pay URL and order id, and an event
                // asks listeners to refresh orders. This screen closes only when an
                // event_bus_finish message arrives.
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", data.getPayUrl());
                bundle.putString("order_id", data.getNonOrderId());
                ActivityUtil.next(ElectricFireConfirmActivity.this, ElectricFirePayActivity.class,
                        bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // A failure shows the server message in a dialog that the user closes.
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", message,
                        "我知道了", false, new DialogInterface.OnClickListener() {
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
     * 获取选择的保险方案
     */
    private void getSelectType() {
        // Takes the first checked button in child order and stops there.
        for (int i = 0; i < mRgProgramme.getChildCount(); i++) {
            RadioButton rbSelect = (RadioButton) mRgProgramme.getChildAt(i);
            if (rbSelect.isChecked()) {
                mTypeSelected = (ElectricCarType) rbSelect.getTag();
                break;
            }
        }
    }

    /**
     * ScrollView滚动到响应的EditText位置，并聚焦
     *
     * @param editText
     */
    private void onScrollView(EditText editText) {
        // The scroll distance is the field's screen y minus the status bar, the title bar and a
        // 15dp margin, so the field lands just below the title bar. For example, y 900, status bar
        // 60, title bar 140 and 15dp as 45 px scroll by 655.
        int[] temp = new int[2];
        editText.getLocationOnScreen(temp);
        mScrollView.smoothScrollBy(0, temp[1] - DensityUtil.getStatusHeight(mActivity) -
                mActionBar.getHeight() - DensityUtil.dip2px(mActivity, 15));
        editText.requestFocus(); //聚焦效果
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless they are RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            // Request 1991 carries the picked images and the photoType. Only the first image is
            // used, and it is saved through ImageUtils.saveBitmap before OCR.
            if (requestCode == 1991) {
                List<String> result = data.getStringArrayListExtra("select_result");
                int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0 && result.size() > 0) {
                    final String filePath = ImageUtils.saveBitmap(mActivity, result.get(0), 7);
                    // Recognition starts on a new thread, so the main thread is not blocked while
                    // it runs.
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
                                ocrForTxt(filePath, "XSZ"); //先识别行驶证 在识别购车发票
                            }
                        }).start();
                    }
                }
            } else if (requestCode == 14) {
                String name = data.getStringExtra("name");
                String idCard = data.getStringExtra("idCard");
                mEtInsuranceName.setText(name);
                mEtInsuranceIdcard.setText(idCard);
                UIUtils.setEditTextToUpperCase(mEtInsuranceIdcard);
            } else if (requestCode == 2) {
                String area = data.getStringExtra("area");
                mTvCarCity.setText(area);
            }
        }
    }

    /**
     * OCR识别身份证
     */
    private void onOrcIDCard(final String filePath) {
        // This runs on a worker thread, so view changes are posted to the main thread. The old
        // name and number are cleared before recognition starts.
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
                            // A name or a number alone counts as a hit. The result is shown with
                            // the photo on a confirmation screen (request 14) before the fields
                            // are filled. Any exception while reading the result ends in the same
                            // failure tip.
                            if ((result.getName() != null && !android.text.TextUtils.isEmpty(result.getName().toString())) ||
                                    (result.getIdNumber() != null && !android.text.TextUtils.isEmpty(result.getIdNumber().toString()))) {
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
     * OCR识别行驶证，先识别行驶证
     *
     * @param filePath
     * @param picType  "FP"发票   "XSZ"行驶证
     */
    private void ocrForTxt(final String filePath, final String picType) {
        // Tries "XSZ" first. An empty model name or an error retries once with "FP", and only a
        // failure on "FP" shows the tip, so at most two recognitions run per photo.
        mOCRUtil.ocrForTxt(filePath, picType, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                OcrResult result = (OcrResult) object;
                if (android.text.TextUtils.isEmpty(result.getModel_name())) {
                    if ("FP".equals(picType)) {
                        dismissDialog();
                        onShowOrcTips("识别失败，请选择准确清晰的行驶证或购车发票");
                    } else {
                        ocrForTxt(filePath, "FP");
                    }
                } else {
                    dismissDialog();
                    mEtCarModelName.setText(result.getModel_name());
                    // No plate, or the "*-*" marker, means a new car. setChecked(true) fires the
                    // listener when the state changes, which locks the plate field; the plate text
                    // is then overwritten with "*-*" and the frame number is filled.
                    if (android.text.TextUtils.isEmpty(result.getLicensplate()) || "*-*".equals(result.getLicensplate())) {
                        mCbNewCar.setChecked(true);
                        mEtLicensePlate.setText("*-*");
                        mEtCarFrameNumber.setText(result.getFrameNum());
                    } else {
                        // When the state changes, unchecking clears the plate through the
                        // listener, so the recognized plate is set after it.
                        mCbNewCar.setChecked(false);
                        mEtLicensePlate.setText(result.getLicensplate());
                    }
                }
            }

            @Override
            public void onError(String msg) {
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
     * 提示信息
     *
     * @param tips 提示信息
     */
    private void onShowOrcTips(String tips) {
        // Skipped while the activity is finishing, to avoid showing a dialog on a closing
        // activity. One dialog instance is reused, and only its title, message and button are
        // reset.
        if (!isFinishing()) {
            if (mCommonAlertDialog == null) {
                mCommonAlertDialog = new CommonAlertDialog(this);
            }
            mCommonAlertDialog.setTitle("温馨提示");
            mCommonAlertDialog.setMessage(tips);
            mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                }
            });
            mCommonAlertDialog.show();
        }
    }

    /**
     * eventBus
     *
     * @param event
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Finishes this screen when any part of the app posts event_bus_finish.
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Holds the title and item container of one coverage group row.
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
     * Holds the content and amount texts of one coverage item row.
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

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the OCR tip dialog from staying attached to a
        // destroyed window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
