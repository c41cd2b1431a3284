/*
 * Collects the applicant, insured-person and vehicle details for one non-motor insurance product
 * and hands them off as an order. onCreate runs init, findViews, setViews and setListener in that
 * order, because each step reads fields that the earlier ones set. init reads the product and an
 * optional previous order from the intent, and setViews fills the form from them. Clicks, picker
 * results and the ID-card lookup then update shared state such as startDate, rolePosition and the
 * address text. submit reads all of this, checks login and input, may ask for confirmation, then
 * calls confirmOrder.
 */
package com.dorsavo.motoins.module.buyNonMotorIns;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.OnCommSimpleChooseListener;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.DateModel;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.rescue.view.ChooseAddressActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NonMotorInsConfirmOrderActivity extends SwipeBackActivity implements View.OnClickListener {

    private TitleBar mTitleBar;
    private ImageView mIvImg;
    private ImageView mIvJobCategory;
    private View mLayoutInsuredTitle;
    private View mLayoutSamePeople;
    private LinearLayout mLayoutInsPlan;
    private TextView mTvAddress;
    private View mLayoutPickAddress;
    private ImageView mIvAgreement;
    private ImageView mIvChooseRoleArrow;
    private ImageView mIvArrowStartDate;
    private TextView mTvName;
    private TextView mTvTitle1;
    private TextView mTvApplicantName;
    private SwitchButton mSBIsNoLicensePlate;
    private TextView tv_car_license_plate_area;
    private TextView mtvAgreement;
    private TextView mTvPrice;
    private TextView mTvConfirm;
    private View mLayoutPickStartDate;
    private View mLayoutChooseRole;
    private View mLayoutRecoginzeeInfo;
    private View mLayoutPickRecoginzeeJobCategory;
    private View layout_car_license_area;

    /**
     * 保单起保时间
     */
    private long startDate = TimeUtil.getTomorrowDate();
    private TextView mTvStartDate;
    /**
     * 是否同意保险协议
     */
    private boolean isAgreeWithUserAgreement = true;
    private Dialog mDialog;
    private DateModel mDateModel;
    private NonMotorInsDetailItem mNonMotorInsDetailItem;
    /**
     * Index into mRoleItems of the chosen relation. It stays 0 unless setViews finds a matching
     * label or the role chooser returns another index.
     */
    private int rolePosition = 0;
    private String[] mRoleItems;
    private TextView mTvRole;
    private NonMotorOrderDetail mLastUserOrderDetail;
    private EditText mEtApplicantName;
    private EditText mEtApplicantIdCardNum;
    private EditText mEtApplicantEmail;
    private EditText mEtApplicantPhone;
    private EditText mEtRecognizeeName;
    private EditText mEtRecognizeeIdCardNum;
    private EditText mEtRecognizeeLicensePlate;
    private EditText mEtRecognizeeFrameNumber;
    private EditText mEtRecognizeeEngineNumber;
    private TextView mTvmRecognizeeJobCategory;
    /**
     * Empty until the product supplies a preset career code in setViews. It is passed on only when
     * the product flag is 1.
     */
    private String mJobCategoryCode = "";
    private boolean isNeedCarInfo = false;

    private List<String> licensePlateArea = new ArrayList<>();
    private TextView mTvTimeLimit;
    private View mLayoutInsuredTimeLimit;
    private View mLayoutCarInfo;

    private NonMotorInsModel mNonMotorInsModel;
    private String mJobCategoryName = "";
    private int payWay = 32;
    /**
     * Both flags are overwritten in init from the product before any view is set up.
     */
    private boolean isNeedApplierAddress = true;
    private boolean isShowApplicantInfo = true;

    /**
     * Order matters: init must read the intent extras before setViews uses the product, and
     * findViews must bind the views before setViews or setListener touch them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_motor_ins_confirm_order);
        init();
        findViews();
        setViews();
        setListener();

        super.setShowServiceIcon(false);
    }

    private void init() {
        // Absent when startActivity was given no previous order, so this is null and setViews
        // skips the prefill.
        mLastUserOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("nonMotorOrderDetail");
        mNonMotorInsDetailItem = (NonMotorInsDetailItem) getIntent().getSerializableExtra("nonMotorInsDetailItem");
        // A product value of 1 turns the address row on. Any other value hides it, and submit then
        // sends an empty address.
        isNeedApplierAddress = mNonMotorInsDetailItem.getIsNeedApplierAddress() == 1;
        isNeedCarInfo = (mNonMotorInsDetailItem.getIsNeedCarInfo() != 0);
        mDialog = DialogUtil.getDialog(mActivity);
        mDateModel = new DateModel(mActivity);
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
        // Copied into an array because the role chooser and the submit lookup both index it by
        // rolePosition.
        List<String> canSelectRelation = mNonMotorInsDetailItem.getCanSelectRelation();
        mRoleItems = new String[canSelectRelation.size()];
        for (int i = 0; i < canSelectRelation.size(); i++) {
            mRoleItems[i] = canSelectRelation.get(i);
        }
        // When the only selectable relation is 本人, the applicant is also the insured person, so
        // the form shows a single person block titled for the insured.
        if (mRoleItems.length == 1 && mRoleItems[0].equals("本人")) {
            isShowApplicantInfo = false;
        } else {
            isShowApplicantInfo = true;
        }
        // A product default of -1 keeps the tomorrow default. Any other value from 0 up replaces
        // it with TimeUtil.getAfterDaysDate for that count. The same -1 test later decides whether
        // the user may pick the date.
        if (mNonMotorInsDetailItem.getDefaultStart() > -1) {
            startDate = TimeUtil.getAfterDaysDate(mNonMotorInsDetailItem.getDefaultStart());
        }
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mIvImg = (ImageView) findViewById(R.id.mIvImg);
        mIvJobCategory = (ImageView) findViewById(R.id.mIvJobCategory);
        mLayoutInsuredTitle = findViewById(R.id.mLayoutInsuredTitle);
        mLayoutSamePeople = findViewById(R.id.mLayoutSamePeople);
        mLayoutInsPlan = (LinearLayout) findViewById(R.id.mLayoutInsPlan);
        mTvAddress = (TextView) findViewById(R.id.mTvAddress);
        mLayoutPickAddress = findViewById(R.id.mLayoutPickAddress);
        mIvAgreement = (ImageView) findViewById(R.id.mIvAgreement);
        mIvChooseRoleArrow = (ImageView) findViewById(R.id.mIvChooseRoleArrow);
        mIvArrowStartDate = (ImageView) findViewById(R.id.mIvArrowStartDate);
        mTvName = (TextView) findViewById(R.id.mTvName);
        mTvTitle1 = (TextView) findViewById(R.id.mTvTitle1);
        mTvApplicantName = (TextView) findViewById(R.id.mTvApplicantName);
        mSBIsNoLicensePlate = (SwitchButton) findViewById(R.id.mSBIsNoLicensePlate);
        tv_car_license_plate_area = (TextView) findViewById(R.id.tv_car_license_plate_area);
        mtvAgreement = (TextView) findViewById(R.id.mtvAgreement);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);

        mLayoutPickStartDate = findViewById(R.id.mLayoutPickStartDate);
        mLayoutChooseRole = findViewById(R.id.mLayoutChooseRole);
        mLayoutRecoginzeeInfo = findViewById(R.id.mLayoutRecoginzeeInfo);
        mLayoutPickRecoginzeeJobCategory = findViewById(R.id.mLayoutPickRecoginzeeJobCategory);
        layout_car_license_area = findViewById(R.id.layout_car_license_area);
        mLayoutInsuredTimeLimit = findViewById(R.id.mLayoutInsuredTimeLimit);
        mLayoutCarInfo = findViewById(R.id.mLayoutCarInfo);
        mTvStartDate = (TextView) findViewById(R.id.mTvStartDate);
        mTvTimeLimit = (TextView) findViewById(R.id.mTvTimeLimit);
        mTvmRecognizeeJobCategory = (TextView) findViewById(R.id.mTvmRecognizeeJobCategory);
        mTvRole = (TextView) findViewById(R.id.mTvRole);

        mEtApplicantName = (EditText) findViewById(R.id.mEtApplicantName);
        mEtApplicantIdCardNum = (EditText) findViewById(R.id.mEtApplicantIdCardNum);
        mEtApplicantPhone = (EditText) findViewById(R.id.mEtApplicantPhone);
        mEtApplicantEmail = (EditText) findViewById(R.id.mEtApplicantEmail);
        mEtRecognizeeName = (EditText) findViewById(R.id.mEtRecognizeeName);
        mEtRecognizeeIdCardNum = (EditText) findViewById(R.id.mEtRecognizeeIdCardNum);
        mEtRecognizeeLicensePlate = (EditText) findViewById(R.id.mEtRecognizeeLicensePlate);
        mEtRecognizeeFrameNumber = (EditText) findViewById(R.id.mEtRecognizeeFrameNumber);
        mEtRecognizeeEngineNumber = (EditText) findViewById(R.id.mEtRecognizeeEngineNumber);
    }

    /**
     * Fills the form from the product, the stored location and any previous order. It must finish
     * before the role index is matched, because the prefill may change the role label.
     */
    private void setViews() {
        mTitleBar.initTitleBarInfo("确认订单", R.drawable.arrow_left, -1, "", "");
        ImageLoader.getInstance().displayImage(ConstantKey.getCompanyRectangleLogoUrl(mNonMotorInsDetailItem.getCompanyId()), mIvImg, ImageUtils.getOptions());
        mTvName.setText(mNonMotorInsDetailItem.getName());

        // The period row is hidden when the product has no period text, so the text is only set
        // when there is something to show.
        mLayoutInsuredTimeLimit.setVisibility(TextUtils.isEmpty(mNonMotorInsDetailItem.getInsurePeriod()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mNonMotorInsDetailItem.getInsurePeriod())) {
            mTvTimeLimit.setText(mNonMotorInsDetailItem.getInsurePeriod());
        }

        // The displayed price text is later passed verbatim to the pay-way screen, so this
        // formatting is what the next screen receives.
        mTvPrice.setText(DisplayUtil.conversionYuan(mNonMotorInsModel.getTotalPrice(mNonMotorInsDetailItem), 1));
        mLayoutRecoginzeeInfo.setVisibility(View.GONE);

        // The job-category row appears only for products whose flag is 1. confirmOrder uses the
        // same flag to decide whether the category is forwarded.
        mLayoutPickRecoginzeeJobCategory.setVisibility(mNonMotorInsDetailItem.getFlag() == 1 ? View.VISIBLE : View.GONE);

        mNonMotorInsModel.setInsPlanView(mNonMotorInsDetailItem, mLayoutInsPlan);

        mLayoutCarInfo.setVisibility(isNeedCarInfo ? View.VISIBLE : View.GONE);

        // These five fields hold ID, plate, frame and engine numbers, which are forced to upper
        // case as typed.
        UIUtils.setEditTextToUpperCase(mEtApplicantIdCardNum, mEtRecognizeeEngineNumber, mEtRecognizeeFrameNumber, mEtRecognizeeLicensePlate, mEtRecognizeeIdCardNum);
        mLayoutPickAddress.setVisibility(isNeedApplierAddress ? View.VISIBLE : View.GONE);
        // The stored location is used only if province, city and district are all non-empty.
        // Otherwise a gray placeholder asks the user to pick an address. A previous order or the
        // ID-card lookup may overwrite either text later.
        LocationBean location = CommonUtils.getLocation(mActivity);
        if (location != null && !TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity()) && !TextUtils.isEmpty(location.getDistrict())) {
            mTvAddress.setText(location.getProvince() + location.getCity() + location.getDistrict());
            mTvAddress.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            mTvAddress.setText("请选择常住地址");
            mTvAddress.setTextColor(getResources().getColor(R.color.gray_color));
        }

        if (mLastUserOrderDetail != null) {
            mNonMotorInsModel.setInfoByLastOrderDetail(mLastUserOrderDetail, mEtApplicantIdCardNum, mEtApplicantName, mEtApplicantPhone, mEtApplicantEmail, mTvRole, mEtRecognizeeName, mEtRecognizeeIdCardNum, mEtRecognizeeLicensePlate,
                    mEtRecognizeeFrameNumber, mEtRecognizeeEngineNumber, mSBIsNoLicensePlate, isNeedCarInfo, layout_car_license_area, tv_car_license_plate_area, mTvAddress);

            // The insured-person block stays hidden while the restored role is 本人, since submit
            // copies the applicant's name and ID into the insured fields in that case.
            mLayoutRecoginzeeInfo.setVisibility(mTvRole.getText().equals("本人") ? View.GONE : View.VISIBLE);
            // A previous order's start time is reused only when the product lets the user pick the
            // date. It is clamped to never be earlier than tomorrow: if the old start was last
            // month, tomorrow wins, and if it is next week, next week is kept.
            if (mLastUserOrderDetail.getStart_time() != 0 && mNonMotorInsDetailItem.getDefaultStart() == -1) {
                startDate = TimeUtil.getTomorrowDate() > mLastUserOrderDetail.getStart_time() ? TimeUtil.getTomorrowDate() : mLastUserOrderDetail.getStart_time();
            }
        }
        mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(startDate)));

        // No break, so the last matching label wins. If no label matches, rolePosition keeps its
        // earlier value, 0 by default.
        for (int i = 0; i < mRoleItems.length; i++) {
            if (mRoleItems[i].equals(mTvRole.getText().toString())) {
                rolePosition = i;
            }
        }
        mIvChooseRoleArrow.setVisibility(isShowApplicantInfo ? View.VISIBLE : View.GONE);

        if (isShowApplicantInfo) {
            mTvTitle1.setText("投保人信息");
            mTvApplicantName.setText("投保人姓名");
            mLayoutInsuredTitle.setVisibility(View.VISIBLE);
            mLayoutChooseRole.setVisibility(View.VISIBLE);
            mLayoutSamePeople.setVisibility(View.GONE);
        } else {
            mTvTitle1.setText("被保人信息");
            mTvApplicantName.setText("被保人姓名");
            mLayoutInsuredTitle.setVisibility(View.GONE);
            mLayoutChooseRole.setVisibility(View.GONE);
            mLayoutSamePeople.setVisibility(View.VISIBLE);
        }

        // LinkMovementMethod is needed for the clickable spans in the agreement text to react to
        // taps.
        mtvAgreement.setText(mNonMotorInsModel.getAgreementClickableSpan(mNonMotorInsDetailItem));
        mtvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // A preset career code fixes the job category. The arrow is hidden here, and setListener
        // leaves the row without a click handler.
        if (!TextUtils.isEmpty(mNonMotorInsDetailItem.getCareeCode())) {
            mTvmRecognizeeJobCategory.setText(mNonMotorInsDetailItem.getCareeName());
            mJobCategoryCode = mNonMotorInsDetailItem.getCareeCode();
            mJobCategoryName = mNonMotorInsDetailItem.getCareeName();
            mTvmRecognizeeJobCategory.setText(mJobCategoryName);
            mTvmRecognizeeJobCategory.setTextColor(getResources().getColor(R.color.dark_gray));
            mIvJobCategory.setVisibility(View.GONE);
        }
    }


    /**
     * Wires click handling conditionally. The date row, role row and job-category row only get the
     * shared onClick when the product allows changing them.
     */
    private void setListener() {

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onRightButtonClick(View rightButton) {
            }

            @Override
            public void onLeftButtonClick(View leftButton) {
                finish();
            }
        });

        // A default start of -1 means the user chooses the start date. Any other value locks the
        // date computed in init and hides the arrow.
        if (mNonMotorInsDetailItem.getDefaultStart() == -1) {
            mLayoutPickStartDate.setOnClickListener(this);
            mIvArrowStartDate.setVisibility(View.VISIBLE);
        } else {
            mIvArrowStartDate.setVisibility(View.GONE);
        }

        // With a single relation there is nothing to choose, so the row gets no listener.
        if (mRoleItems.length > 1) {
            mLayoutChooseRole.setOnClickListener(this);
        }
        if (TextUtils.isEmpty(mNonMotorInsDetailItem.getCareeCode())) {
            mLayoutPickRecoginzeeJobCategory.setOnClickListener(this);
        }
        mIvAgreement.setOnClickListener(this);
        mEtApplicantIdCardNum.addTextChangedListener(mIdCardTextWatcher);
        mEtRecognizeeLicensePlate.addTextChangedListener(mLicensePlateTextWatcher);
        mTvConfirm.setOnClickListener(this);
        layout_car_license_area.setOnClickListener(this);
        mLayoutPickAddress.setOnClickListener(this);
        // Checking the no-plate switch locks the plate field with fixed text and hides the area
        // prefix. INVISIBLE keeps its space so the row does not shift. Unchecking clears the text
        // and restores both. submit ignores the field text while the switch is on.
        mSBIsNoLicensePlate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton paramCompoundButton,
                                         boolean paramBoolean) {
                if (paramBoolean) {
                    mEtRecognizeeLicensePlate.setEnabled(false);
                    mEtRecognizeeLicensePlate.setText("未上牌");
                    layout_car_license_area.setVisibility(View.INVISIBLE);
                } else {
                    mEtRecognizeeLicensePlate.setEnabled(true);
                    mEtRecognizeeLicensePlate.setText("");
                    layout_car_license_area.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * The extra keys must match those read in init. The previous order is optional, and leaving it
     * out makes init read null.
     */
    public static void startActivity(Context mActivity, NonMotorInsDetailItem mNonMotorInsDetailItem, NonMotorOrderDetail mLastUserOrderDetail) {
        Intent it = new Intent(mActivity, NonMotorInsConfirmOrderActivity.class);
        it.putExtra("nonMotorInsDetailItem", mNonMotorInsDetailItem);
        if (mLastUserOrderDetail != null) {
            it.putExtra("nonMotorOrderDetail", mLastUserOrderDetail);
        }
        mActivity.startActivity(it);
    }

    /**
     * Single click handler for the agreement toggle, date row, role row, confirm button,
     * plate-area row and address row. Rows not listed fall through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        // Clicks that UIUtils.isFastClick reports as too quick are dropped, which keeps a double
        // tap from starting two pickers or two submits.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mIvAgreement:
                // The flag starts true, so the first tap unchecks it. submit passes it to
                // verifyInput.
                isAgreeWithUserAgreement = !isAgreeWithUserAgreement;
                mIvAgreement.setImageResource(isAgreeWithUserAgreement ? R.drawable.icon_choose_selected : R.drawable.icon_choose);
                break;
            case R.id.mLayoutPickStartDate:
                // The picker opens at the current startDate. Only a successful pick changes the
                // stored value and the label.
                mDateModel.pickDate(startDate, new DateModel.OnPickDateListener() {
                    @Override
                    public void onSuccess(long date) {
                        startDate = date;
                        mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(date));
                    }
                });
                break;
            case R.id.mLayoutChooseRole:
                mNonMotorInsModel.chooseUserRole(mActivity, mRoleItems, rolePosition, new OnCommSimpleChooseListener() {

                    @Override
                    public void onChoose(int index) {
                        rolePosition = index;
                        mTvRole.setText(mRoleItems[rolePosition]);

                        // Choosing any relation other than 本人 reveals the separate insured-person
                        // fields that submit then reads.
                        mLayoutRecoginzeeInfo.setVisibility(mTvRole.getText().equals("本人") ? View.GONE : View.VISIBLE);
                    }
                });
                break;
            case R.id.mTvConfirm:
                submit();
                break;
            case R.id.layout_car_license_area:
                ChooseCarLinceseAreaActivity.startActivityForResult(this);
                break;
            case R.id.mLayoutPickAddress:
                ChooseAddressActivity.startActivityForResult(this, null);
                break;
            default:
                break;
        }
    }

    /**
     * Each time the applicant ID text passes VerifyUtil.IDCardValidate, a lookup runs, and
     * mOnQueryPersonInfo fills the applicant fields from its result.
     */
    TextWatcher mIdCardTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (VerifyUtil.IDCardValidate(s.toString())) {
                mNonMotorInsModel.queryUserInfoByIdCardNum(s.toString(), mOnQueryPersonInfo);
            }
        }
    };
    TextWatcher mLicensePlateTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Builds every order value from the form, then applies checks in order: login first, then
     * verifyInput, then the optional confirmation dialog. The first failing check returns without
     * calling confirmOrder.
     */
    private void submit() {
        String applycantName = mEtApplicantName.getText().toString();
        String applycantIdCardNum = mEtApplicantIdCardNum.getText().toString();
        String applycantAddress = isNeedApplierAddress ? mTvAddress.getText().toString() : "";
        String applycantEmail = mEtApplicantEmail.getText().toString();
        String applycantPhone = mEtApplicantPhone.getText().toString();
        // The role label is read from the array by index, not from mTvRole, so rolePosition must
        // stay in range of mRoleItems.
        String applycantRole = mRoleItems[rolePosition];
        int userId = CommonUtils.getUserId(mActivity);
        int merchantId = CommonUtils.getMerchantId(mActivity);
        String recoginzeeName;
        // When the role is 本人 the insured name and ID are the applicant's own, and the hidden
        // insured fields are ignored.
        if (applycantRole.equals("本人")) {
            recoginzeeName = applycantName;
        } else {
            recoginzeeName = mEtRecognizeeName.getText().toString();
        }
        String recoginzeeIdCardNum;
        if (applycantRole.equals("本人")) {
            recoginzeeIdCardNum = applycantIdCardNum;
        } else {
            recoginzeeIdCardNum = mEtRecognizeeIdCardNum.getText().toString();
        }
        // With the switch on, the plate is the fixed marker *-*. Otherwise the area prefix and the
        // typed number are joined, so area X with number 12345 gives X12345.
        String recoginzeeLicensePlate = mSBIsNoLicensePlate.isChecked() ? "*-*" : tv_car_license_plate_area.getText().toString() + mEtRecognizeeLicensePlate.getText().toString();
        String recoginzeeFrameNumber = mEtRecognizeeFrameNumber.getText().toString();
        String recoginzeeEngineNumber = mEtRecognizeeEngineNumber.getText().toString();
        // For products without car info, all three vehicle values are replaced by -1 before
        // verifyInput sees them, which overrides whatever the switch or fields held.
        if (!isNeedCarInfo) {
            recoginzeeLicensePlate = "-1";
            recoginzeeFrameNumber = "-1";
            recoginzeeEngineNumber = "-1";
        }

        // A user id of -1 is treated as not logged in. The login screen opens and nothing is
        // validated or submitted.
        if (userId == -1) {
            ActivityUtil.next(mActivity, LoginFastActivity.class);
            ToastUtil.showToastShort(mActivity, "请先登陆再进行投保");
            return;
        }

        if (!mNonMotorInsModel.verifyInput(mNonMotorInsDetailItem, applycantName, applycantIdCardNum, applycantEmail, applycantPhone,
                applycantRole, recoginzeeName, recoginzeeIdCardNum, recoginzeeLicensePlate, recoginzeeFrameNumber, recoginzeeEngineNumber,
                mJobCategoryCode, isAgreeWithUserAgreement, applycantAddress, isNeedApplierAddress)) {
            return;
        }

        // The confirmation step runs only when the product asks for it and supplies non-empty
        // text. Otherwise the order goes straight through.
        if (mNonMotorInsDetailItem.getIsNeedCareeConfirm() == 1 && !TextUtils.isEmpty(mNonMotorInsDetailItem.getConfirmStr())) {
            // The plate, frame and engine values are reassigned above, so they are not effectively
            // final. Final copies are needed for the anonymous listener to capture them.
            final String finalRecoginzeeLicensePlate = recoginzeeLicensePlate;
            final String finalRecoginzeeFrameNumber = recoginzeeFrameNumber;
            final String finalRecoginzeeEngineNumber = recoginzeeEngineNumber;
            final String finalRecoginzeeIdCardNum = recoginzeeIdCardNum;
            final String finalRecoginzeeName = recoginzeeName;
            final String finalApplycantIdCardNum = applycantIdCardNum;
            final String finalApplycantAddress = applycantAddress;
            final String finalApplycantName = applycantName;
            final String finalApplycantEmail = applycantEmail;
            final String finalApplycantPhone = applycantPhone;
            final String finalApplycantRole = applycantRole;
            final int finalUserId = userId;
            final int finalMerchantId = merchantId;
            // Only the positive button continues to confirmOrder. The negative listener is null
            // and the dialog is shown with the false argument.
            DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", mNonMotorInsDetailItem.getConfirmStr(), "确定", "取消", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    confirmOrder(finalApplycantName, finalApplycantIdCardNum, finalApplycantAddress, finalApplycantEmail, finalApplycantPhone,
                            finalApplycantRole, finalUserId, finalMerchantId, finalRecoginzeeName, finalRecoginzeeIdCardNum,
                            finalRecoginzeeLicensePlate, finalRecoginzeeFrameNumber, finalRecoginzeeEngineNumber);
                }
            }, null);
        } else {
            confirmOrder(applycantName, applycantIdCardNum, applycantAddress, applycantEmail, applycantPhone,
                    applycantRole, userId, merchantId, recoginzeeName, recoginzeeIdCardNum, recoginzeeLicensePlate,
                    recoginzeeFrameNumber, recoginzeeEngineNumber);
        }
    }

    /**
     * Receives values already checked by submit. The job category and price are read from fields
     * and views here rather than from parameters.
     */
    private void confirmOrder(final String applicantName, final String applicantIdCardNum, final String applicatAddress, final String applicatEmail, final String applicantPhone,
                              final String applicantRole, final int userId, final int merchantId, final String recoginzeeName, final String recoginzeeIdCardNum,
                              final String recognizeeLicensePlate, final String recognizeeFrameNumber, final String recognizeeEngineNumber) {
        mDialog.show();
        // For this company id, the selected items are read on the calling thread before the worker
        // thread starts. The worker waits one second, then dismisses the progress dialog and opens
        // the pay-way screen. No other company has an order flow here, so its products get a notice.
        if (mNonMotorInsDetailItem.getCompanyId() == 11) {
            final String selectItemIds = mNonMotorInsModel.getTaikangSelectedItems(mNonMotorInsDetailItem);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        // The dialog is dismissed and the next screen is opened from inside the
                        // worker thread after the one-second wait.
                        mDialog.dismiss();
                        TaikangPayWayChooseActivity.startActivity(mActivity, mNonMotorInsDetailItem.getOid(),
                                selectItemIds, applicantName, applicantIdCardNum, applicatAddress, applicatEmail, applicantPhone,
                                mNonMotorInsDetailItem.getFlag() == 1 ? mJobCategoryName : "",
                                mNonMotorInsDetailItem.getFlag() == 1 ? mJobCategoryCode : "", recoginzeeName, recoginzeeIdCardNum, applicatEmail, applicantPhone, mTvPrice.getText().toString());
                    } catch (InterruptedException e) {
                        // If the sleep is interrupted, the dialog still closes and the pay-way
                        // screen still opens.
                        e.printStackTrace();
                        mDialog.dismiss();
                        TaikangPayWayChooseActivity.startActivity(mActivity, mNonMotorInsDetailItem.getOid(),
                                selectItemIds, applicantName, applicantIdCardNum, applicatAddress, applicatEmail, applicantPhone,
                                mJobCategoryName, mJobCategoryCode, recoginzeeName, recoginzeeIdCardNum, applicatEmail, applicantPhone, mTvPrice.getText().toString());
                    }
                }
            }).start();
        } else {
            // The progress dialog shown above is closed straight away, so the notice replaces it.
            mDialog.dismiss();
            ToastUtil.showToastShort(mActivity, "该产品暂不支持在线投保");
        }
    }

    /**
     * 根据身份证号查询投保人信息
     */
    private NonMotorInsModel.OnQueryPersonInfo mOnQueryPersonInfo = new NonMotorInsModel.OnQueryPersonInfo() {

        // Fills the applicant fields from the looked-up person. The ID watcher is removed first so
        // that rewriting the ID text does not pass validation again and start another lookup. It
        // is added back afterwards.
        @Override
        public void onSuccess(NonMotorInsUser mUser) {
            mEtApplicantIdCardNum.removeTextChangedListener(mIdCardTextWatcher);
            mEtApplicantName.setText(mUser.getName());
            mEtApplicantIdCardNum.setText(mUser.getIdCard());
            mEtApplicantPhone.setText(mUser.getPhone());
            mEtApplicantEmail.setText(mUser.getEmail());
            // The cursor is moved in each rewritten field, since setText resets it.
            UIUtils.setEditTextSelection(mEtApplicantIdCardNum, mEtApplicantName, mEtApplicantPhone, mEtApplicantEmail);
            mEtApplicantIdCardNum.addTextChangedListener(mIdCardTextWatcher);
            // An empty address from the lookup leaves the current address text and color as they
            // are.
            if (!TextUtils.isEmpty(mUser.getAddress())) {
                mTvAddress.setText(mUser.getAddress());
                mTvAddress.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            }
        }

        @Override
        public void onError(String msg) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the plate area picker; its pick goes in front of the plate number.
        // Request code 55 is the address map; its place's province, city and district fill the address row.
        if (resultCode == RESULT_OK && requestCode == 2) {
            tv_car_license_plate_area.setText(data.getStringExtra("area"));
        } else if (resultCode == RESULT_OK && requestCode == 55) {
            // The place is read from the poiItem extra of the returned intent.
            PoiInfo poiInfo = data.getParcelableExtra("poiItem");
            mTvAddress.setText(poiInfo.getProvince() + poiInfo.getCity() + poiInfo.getArea());
            mTvAddress.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down, the keyboard is hidden if the focused view is an EditText and the touch
        // falls outside it. The touch is then dispatched normally. Other actions go to the window
        // first and fall back to onTouchEvent, as does any exception.
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                // Hiding the keyboard does not consume the touch, so the tapped view still
                // receives it.
                return super.dispatchTouchEvent(ev);
            }

            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. Any other focused view, or none, returns false.
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For a field
            // at left 100 and width 200, x = 150 keeps the keyboard, while x = 100 or x = 300
            // hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }

        }
        return false;
    }

    /**
     * The superclass handles every event first. A message equal to event_bus_finish then also
     * closes this screen.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
