/*
 * Collects an applicant, a start date, a plan, a coverage period and a list of insured people,
 * then submits a ride insurance order and sends the user either to payment or to a gift-claim
 * confirmation. The launching Intent supplies the product item, whose plan index and period index
 * hold the current selection; the two adapters and the listeners at the end of the class write
 * those indexes and then call setPrice again. The insured list lives in insuredItemList, is filled
 * by an edit screen through onActivityResult, and is redrawn by setInsuredList. submit validates
 * the inputs, and only then does confirmOrder build the request string and call the model. The
 * payment way is chosen from the price label that setPrice writes.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.NonMotorProductPlanAdatper;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.OnCommSimpleChooseListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.InsuredItem;
import com.dorsavo.motoins.bean.InsuredItemToServer;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorConfirmResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.adapter.DateRangeAdatper;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.rescue.view.ChooseAddressActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses the shared mNonMotorInsDetailItem as the single record of the selection. getUserChooseIndex
 * picks the product version, and that version's getDateRangeIndex picks the period and price
 * entry, so every price or period lookup below reads through both indexes.
 */
public class HuizeRideConfirmActivity extends SwipeBackActivity implements View.OnClickListener{

    /**
     * Kept to 23 characters, which is the longest tag that older Android Log versions accept.
     */
    private static final String TAG ="HuizeRideConfirmActivit" ;
    private TitleBar mTitleBar;
    private LinearLayout mLayoutInsPlan;
    private RecyclerView mProductPlanRecyclerView;
    private NonMotorInsModel mNonMotorInsModel;
    private String [] mRoleItems;
    /**
     * Policy start as epoch milliseconds; it starts at today and init or setViews may move it
     * later.
     */
    private long startDate = TimeUtil.getTodayDate();
    private ImageView mIvAgreement;
    /**
     * Starts as agreed, so the checkbox has to be tapped to clear it, and submit stops while it is
     * cleared.
     */
    private boolean isAgreeWithUserAgreement = true;
    private TextView mTvStartDate;
    private NonMotorInsDetailItem mNonMotorInsDetailItem;
    private NonMotorProductPlanAdatper mNonMotorProductPlanAdapter;
    private ImageView mIvImg;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvTimeLimit;
    private TextView mTvRole;
    private View mLayoutChooseRole;
    private ImageView mIvChooseRoleArrow;
    /**
     * Index into mRoleItems for the relation that submit sends. Both setViews and the role picker
     * set it.
     */
    private int rolePosition=0;
    /**
     * The people who will be insured. onActivityResult replaces the contents of this same instance
     * instead of assigning a new list, and setPrice multiplies by its size.
     */
    private List<InsuredItem> insuredItemList =new ArrayList<>();
    private View mLayoutSamePeople;
    private View mLayoutInsuredTitle;
    private View mLayoutPickAddress;
    private TextView mTvAddress;
    private boolean isNeedApplierAddress = true;
    private boolean isShowApplicantInfo=true;//true=显示投保人信息，隐藏被保人信息,false，隐藏投保人信息，显示被保人信息
    private NonMotorOrderDetail mLastUserOrderDetail;
    private View layout_insured_list;
    private LinearLayout layout_insured_list_container;
    private TextView tv_cert_type;
    private TextView mTvTitle1;
    private TextView mTvApplicantName;
    private TextView mtvAgreement;
    private View layout_birth_day_and_sex;
    private TextView tv_birth_day;
    private TextView tv_sex;
    /**
     * 0 means no birthday chosen yet, and submit rejects values of 0 or less when the certificate
     * type is not "1".
     */
    private long birthDay = 0;
    private TextView mTvConfirm;
    private EditText mEtApplicantName;
    private EditText mEtApplicantPhone;
    /**
     * -1 means no sex chosen. pick_sex sets 1 or 0, and for certificate type "1" submit derives
     * the value from the ID number.
     */
    private int applierSex = -1;
    private View layout_cert_no;
    private EditText et_cert_no;
    private EditText mEtApplicantEmail;
    private DateRangeAdatper dateRangeAdatper;
    private RecyclerView rv_date_range;
    /**
     * Becomes true after the insured editor first opens, so later opens pass the current
     * insuredItemList and not an entry prefilled from the applicant.
     */
    private boolean isAlreadyFillInsuredInfo = false;
    private ImageView mIvArrowStartDate;
    private View mLayoutPickStartDate;

    /**
     * Puts the product item and, only when one exists, the previous order into the Intent under
     * the keys that init reads back. Without a previous order, init gets null and the screen
     * starts empty.
     */
    public static void startActivity(Context mContext, NonMotorInsDetailItem mNonMotorInsDetailItem,NonMotorOrderDetail mLastUserOrderDetail) {
        Intent intent = new Intent(mContext, HuizeRideConfirmActivity.class);
        intent.putExtra("nonMotorInsDetailItem",mNonMotorInsDetailItem);
        if (mLastUserOrderDetail!=null){
            intent.putExtra("nonMotorOrderDetail",mLastUserOrderDetail);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huize_ride_ins_confirm_order);
        // init must run first, because setViews reads the product item and attaches the adapters
        // that init builds. setListener runs after findViews so that every view it wires already
        // exists.
        init();
        findViews();
        setViews();
        setListener();
        super.setShowServiceIcon(false);
    }

    private void init() {
        // Null when the launcher passed no previous order; setViews only prefills when this is not
        // null.
        mLastUserOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("nonMotorOrderDetail");
        mNonMotorInsDetailItem = (NonMotorInsDetailItem) getIntent().getSerializableExtra("nonMotorInsDetailItem");

        // A flag value of 1 shows the address row; any other value hides it.
        isNeedApplierAddress = mNonMotorInsDetailItem.getIsNeedApplierAddress() == 1;
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
        List<String> canSelectRelation = mNonMotorInsDetailItem.getCanSelectRelation();
        // Copies the allowed relations into an array so the role picker and submit can index them
        // by rolePosition.
        mRoleItems = new String[canSelectRelation.size()];
        for (int i = 0; i < canSelectRelation.size(); i++) {
            mRoleItems[i] = canSelectRelation.get(i);
        }
        /*
         * 当canSelectRelation里只有一条且是本人，隐藏投保人信息，显示被保人信息
         * */

        if (mRoleItems.length == 1 && mRoleItems[0].equals("本人")) {
            isShowApplicantInfo=false;
        }else {
            isShowApplicantInfo=true;
        }
        // A negative default leaves the start at today. For example, a default of 1 moves it to
        // the date getAfterDaysDate gives for 1 day.
        if (mNonMotorInsDetailItem.getDefaultStart() > -1) {
            startDate = TimeUtil.getAfterDaysDate(mNonMotorInsDetailItem.getDefaultStart());
        }
        // Both adapters hold the same product item and report back through the listeners defined
        // near the end of this class.
        mNonMotorProductPlanAdapter = new NonMotorProductPlanAdatper(mActivity,mNonMotorInsDetailItem,mOnProductClickListener);
        dateRangeAdatper = new DateRangeAdatper(mActivity,mNonMotorInsDetailItem,onDateRangeChangeListener);
    }
    private void findViews() {
        layout_insured_list_container = findViewById(R.id.layout_insured_list_container);
        mProductPlanRecyclerView = (RecyclerView) findViewById(R.id.mProductPlanRecyclerView);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mIvImg = (ImageView) findViewById(R.id.mIvImg);
        layout_cert_no = findViewById(R.id.layout_cert_no);
        rv_date_range = findViewById(R.id.rv_date_range);
        mLayoutInsuredTitle = findViewById(R.id.mLayoutInsuredTitle);
        layout_birth_day_and_sex = findViewById(R.id.layout_birth_day_and_sex);
        mLayoutSamePeople = findViewById(R.id.mLayoutSamePeople);
        mLayoutInsPlan = (LinearLayout) findViewById(R.id.mLayoutInsPlan);
        mTvAddress = (TextView) findViewById(R.id.mTvAddress);
        mLayoutPickAddress = findViewById(R.id.mLayoutPickAddress);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        layout_insured_list = findViewById(R.id.layout_edit_insured);
        tv_birth_day = (TextView) findViewById(R.id.tv_birth_day);
        mIvAgreement = (ImageView) findViewById(R.id.mIvAgreement);
        mIvChooseRoleArrow = (ImageView) findViewById(R.id.mIvChooseRoleArrow);
        mIvArrowStartDate = (ImageView) findViewById(R.id.mIvArrowStartDate);
        mTvName = (TextView) findViewById(R.id.mTvName);
        mTvTitle1 = (TextView) findViewById(R.id.mTvTitle1);
        mTvApplicantName = (TextView) findViewById(R.id.mTvApplicantName);
        mtvAgreement = (TextView) findViewById(R.id.mtvAgreement);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mLayoutPickStartDate = findViewById(R.id.mLayoutPickStartDate);
        mLayoutChooseRole = findViewById(R.id.mLayoutChooseRole);
        mTvStartDate = (TextView) findViewById(R.id.mTvStartDate);
        mTvTimeLimit = (TextView) findViewById(R.id.mTvTimeLimit);
        mTvRole = (TextView) findViewById(R.id.mTvRole);
        tv_cert_type = (TextView) findViewById(R.id.tv_cert_type);
        mEtApplicantName = (EditText) findViewById(R.id.mEtApplicantName);
        et_cert_no = (EditText) findViewById(R.id.et_cert_no);
        mEtApplicantPhone = (EditText) findViewById(R.id.mEtApplicantPhone);
        mEtApplicantEmail = (EditText) findViewById(R.id.mEtApplicantEmail);
    }

    private void setViews() {
        // Sets the title bar to a back arrow, no right icon and the confirm-order title.
        mTitleBar.initTitleBarInfo("确认订单", R.drawable.arrow_left, -1, "", "");
        ImageLoader.getInstance().displayImage(ConstantKey.getCompanyRectangleLogoUrl(mNonMotorInsDetailItem.getCompanyId()), mIvImg, ImageUtils.getOptions());
        mTvName.setText(mNonMotorInsDetailItem.getName());

        // Looks up the period label through the plan index and then that plan's period index. The
        // label is hidden further down, but the listeners keep it in step.
        mTvTimeLimit.setText(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex())
                .getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriodStr());
        // Called before any insured exist, so it shows the single-person price for the default
        // selection.
        setPrice();
        // Hidden for now; the block near the end of this method makes it visible again.
        layout_insured_list.setVisibility(View.GONE);
        mNonMotorInsModel.setInsPlanView(
                mNonMotorInsDetailItem,mLayoutInsPlan);
        UIUtils.setEditTextToUpperCase(et_cert_no);
        mLayoutPickAddress.setVisibility(isNeedApplierAddress?View.VISIBLE:View.GONE);
        // Uses the stored location only when province, city and district are all non-empty.
        // Otherwise it shows the gray placeholder, and the address picker or the ID lookup can
        // fill it later.
        LocationBean location = CommonUtils.getLocation(mActivity);
        if (location!=null&&!TextUtils.isEmpty(location.getProvince())&&!TextUtils.isEmpty(location.getCity())&&!TextUtils.isEmpty(location.getDistrict())) {
            mTvAddress.setText(location.getProvince()+location.getCity()+location.getDistrict());
            mTvAddress.setTextColor(getResources().getColor(R.color.dark_gray));
        }
        else {
            mTvAddress.setText("请选择常住地址");
            mTvAddress.setTextColor(getResources().getColor(R.color.gray_color));
        }
        // Restores the relation from the previous order and keeps the later of two start dates:
        // the earliest allowed start and the old order's start. For example, if the earliest
        // allowed start is tomorrow and the old start was last week, the start becomes tomorrow. A
        // stored start of 0 keeps the value from init.
        if (mLastUserOrderDetail != null) {
            mTvRole.setText(mLastUserOrderDetail.getRelation());
            if (mLastUserOrderDetail.getStart_time() != 0) {
                if (TimeUtil.getAfterDaysDate(mNonMotorInsDetailItem.getDefaultStart())>mLastUserOrderDetail.getStart_time()) {
                    startDate = TimeUtil.getAfterDaysDate(mNonMotorInsDetailItem.getDefaultStart());
                } else {
                    startDate = mLastUserOrderDetail.getStart_time();
                }
            }
        }
        // Written after the previous-order adjustment so the label matches the final startDate.
        mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(startDate)));


        // Matches the displayed relation to its index. The last match wins, and if nothing matches
        // rolePosition stays 0, which is the first relation.
        for (int i = 0; i < mRoleItems.length; i++) {
            if (mRoleItems[i].equals(mTvRole.getText().toString())) {
                rolePosition=i;
            }
        }
        // The role arrow only appears in applicant mode; setListener also only attaches the role
        // click when there is more than one relation.
        mIvChooseRoleArrow.setVisibility(isShowApplicantInfo?View.VISIBLE:View.GONE);

        if (isShowApplicantInfo){//显示投保人信息，隐藏被保人信息
            mTvTitle1.setText("投保人信息");
            mTvApplicantName.setText("投保人姓名");
            mLayoutInsuredTitle.setVisibility(View.VISIBLE);
            mLayoutChooseRole.setVisibility(View.VISIBLE);
            mLayoutSamePeople.setVisibility(View.GONE);
        }else {
            mTvTitle1.setText("被保人信息");
            mTvApplicantName.setText("被保人姓名");
            mLayoutInsuredTitle.setVisibility(View.GONE);
            mLayoutChooseRole.setVisibility(View.GONE);
            mLayoutSamePeople.setVisibility(View.VISIBLE);
        }

        // The agreement text is a span built by the model. LinkMovementMethod is what lets
        // clickable spans respond to taps in a TextView.
        mtvAgreement.setText(mNonMotorInsModel.getAgreementClickableSpan(mNonMotorInsDetailItem));
        mtvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Hidden until a certificate type is known. With exactly one allowed type, it is selected
        // as index 0, its row is shown and the picker arrow is hidden, and setListener attaches
        // the picker only when there are several types.
        layout_cert_no.setVisibility(View.GONE);
        if (mNonMotorInsDetailItem.getCanSelectCertiType() != null && mNonMotorInsDetailItem.getCanSelectCertiType().size() == 1) {
            mNonMotorInsDetailItem.setSelectCertTypeIndex(0);
            tv_cert_type.setText(mNonMotorInsDetailItem.getCanSelectCertiType().get(mNonMotorInsDetailItem.getSelectCertTypeIndex()).getCertiName());
            layout_cert_no.setVisibility(View.VISIBLE);
            tv_cert_type.setTextColor(ContextCompat.getColor(mActivity,R.color.dark_gray));
            et_cert_no.setHint("请输入" + tv_cert_type.getText().toString() + "号");
            findViewById(R.id.iv_arrow_certi_type).setVisibility(View.INVISIBLE);
        }

        // Birthday and sex are hidden at first and only shown once a certificate type other than
        // "1" is picked.
        layout_birth_day_and_sex.setVisibility(View.GONE);
        // Fills the applicant fields from the previous order. Setting the certificate number can
        // fire mIdCardTextWatcher, which starts a lookup if the number is valid. Each stored
        // insured person is then turned into an InsuredItem with name, certificate type, number,
        // gender, birthday, phone, brand and plate.
        if (mLastUserOrderDetail != null) { //上次订单回显
            et_cert_no.setText(mLastUserOrderDetail.getApplier().getIdCard());
            mEtApplicantName.setText(mLastUserOrderDetail.getApplier().getName());
            mEtApplicantPhone.setText(mLastUserOrderDetail.getApplier().getPhone());
            mEtApplicantEmail.setText(mLastUserOrderDetail.getApplier().getEmail());
            InsuredItem insuredItem;
            for (GroupInsuredPerson  groupInsuredPerson: mLastUserOrderDetail.getGroupInsuredPersons()){
                insuredItem = new InsuredItem(groupInsuredPerson.getGroupInsuredPerson().getName(),groupInsuredPerson.getGroupInsuredPerson().getCertiType(),
                        groupInsuredPerson.getGroupInsuredPerson().getIdCard(),groupInsuredPerson.getGroupInsuredPerson().getGender(),groupInsuredPerson.getGroupInsuredPerson().getBirthday(),
                        groupInsuredPerson.getGroupInsuredPerson().getPhone(),groupInsuredPerson.getGroupInsuredPerson().getMotoBrand(),groupInsuredPerson.getGroupInsuredPerson().getLicenseplate());
                insuredItemList.add(insuredItem);
            }
            setInsuredList(insuredItemList);
            // Runs again after the list is filled so the price counts every restored insured
            // person.
            setPrice();
        }


        layout_insured_list.setVisibility(mTvRole.getText().equals("本人")?View.GONE:View.VISIBLE);
        layout_insured_list_container.setVisibility(mTvRole.getText().equals("本人")?View.GONE:View.VISIBLE);
        // One horizontal row of plans; the second argument, 0, is
        // StaggeredGridLayoutManager.HORIZONTAL.
        mProductPlanRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 0));
        mProductPlanRecyclerView.setAdapter(mNonMotorProductPlanAdapter);

        // Periods laid out in four columns that scroll vertically; the second argument, 1, is
        // VERTICAL.
        rv_date_range.setLayoutManager(new StaggeredGridLayoutManager(4,1));
        rv_date_range.setAdapter(dateRangeAdatper);

        mTvTimeLimit.setVisibility(View.GONE);
        findViewById(R.id.layout_email).setVisibility(mNonMotorInsDetailItem.isNeedEmail()?View.VISIBLE:View.GONE);

        // These settings run after the role-based and "本人"-based visibility above, so they decide
        // what the screen shows on entry: the insured list and its add row are visible, and the
        // same-person row, insured title and insured info block are hidden.
        mLayoutSamePeople.setVisibility(View.GONE);
        layout_insured_list.setVisibility(View.VISIBLE);
        layout_insured_list_container.setVisibility(View.VISIBLE);
        mLayoutInsuredTitle.setVisibility(View.GONE);
        findViewById(R.id.mLayoutInsuredInfo).setVisibility(View.GONE);

    }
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
        // The start-date row can always be clicked, so its arrow is always shown.
        mLayoutPickStartDate.setOnClickListener(this);
        mIvArrowStartDate.setVisibility(View.VISIBLE);
        if (mRoleItems.length > 1) {
            mLayoutChooseRole.setOnClickListener(this);
        }
        mIvAgreement.setOnClickListener(this);
        et_cert_no.addTextChangedListener(mIdCardTextWatcher);
        mTvConfirm.setOnClickListener(this);
        findViewById(R.id.layout_edit_insured).setOnClickListener(this);
        // With zero or one certificate type the picker gets no click listener, so a single type
        // cannot be changed.
        if (mNonMotorInsDetailItem.getCanSelectCertiType() != null && mNonMotorInsDetailItem.getCanSelectCertiType().size() > 1) {
            findViewById(R.id.pick_cert_type).setOnClickListener(this);
        }
        findViewById(R.id.pick_sex).setOnClickListener(this);
        findViewById(R.id.pick_birth_day).setOnClickListener(this);
        mLayoutPickAddress.setOnClickListener(this);
        // Tapping the company logo opens the company page in the built-in browser, with the same
        // fast-click guard as onClick.
        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()){
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.getCompanyInfoHtmlUrl(mNonMotorInsDetailItem.getCompanyId()),"公司介绍");
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Any tap inside the fast-click window is dropped, so a double tap cannot open two dialogs
        // or submit twice.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mLayoutPickStartDate:
                // Lets the user pick a date from the earliest allowed start, which is defaultStart
                // days ahead, up to 90 days ahead. The dialog opens on the current startDate.
                DialogUtil.showDatePickDialog(mActivity, startDate, TimeUtil.getAfterDaysDate(mNonMotorInsDetailItem.getDefaultStart()), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        startDate = time;
                        mTvStartDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(time));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.mLayoutChooseRole:
                // Opens the relation picker at the current index. A choice updates rolePosition,
                // which submit reads, and the label, and shows the insured section.
                mNonMotorInsModel.chooseUserRole(mActivity, mRoleItems, rolePosition, new OnCommSimpleChooseListener() {
                    @Override
                    public void onChoose(int index) {
                        rolePosition = index;
                        mTvRole.setText(mRoleItems[rolePosition]);
                        layout_insured_list.setVisibility(View.VISIBLE);
                        layout_insured_list_container.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Lists every period label of the current plan. A choice stores its index on the plan
            // and recalculates the price.
            case R.id.mLayoutInsuredTimeLimit:
                /* 选择保险期限 */
                String [] dateRange = new String[mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().size()];
                int i = 0;
                for (NonMotorInsDetailItem.InsuredPeriodAndPriceListItem item : mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList()){
                    dateRange [i] = item.getPeriodStr();
                    i ++ ;
                }
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择保障天数", dateRange, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mTvTimeLimit.setText(dateRange[which]);
                        mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).setDateRangeIndex(which);
                        setPrice();
                        LogUtils.e("所选天数index",mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()+"");
                    }
                });
                break;
            case R.id.mTvConfirm:
                submit();
                break;
            // The applicant's name, an ID number that VerifyUtil accepts, and a valid phone number
            // are required before the insured editor opens, because the first open copies them
            // into the editor.
            case R.id.layout_edit_insured:
                String applierName = mEtApplicantName.getText().toString();
                String applierCertNo = et_cert_no.getText().toString();
                String applierPhone = mEtApplicantPhone.getText().toString();
                if (TextUtils.isEmpty(applierName)) {
                    showToast("请输入投保人姓名");
                    return;
                }
                if (!VerifyUtil.IDCardValidate(applierCertNo)) {
                    showToast("请输入正确的投保人身份证号");
                    return;
                }
                if (!VerifyUtil.isMobilePhoneNumber(applierPhone)) {
                    showToast("请输入正确的投保人手机号码");
                    return;
                }

                // 第一次需要先自动填充
                if (!isAlreadyFillInsuredInfo&&mLastUserOrderDetail == null){
                    List<InsuredItem> defaultData = new ArrayList<>();
                    defaultData.add(new InsuredItem(applierName,"1",applierCertNo, VerifyUtil.getSexByIdCard(applierCertNo), VerifyUtil
                            .getBirthByIdCard(applierCertNo),applierPhone,"",""));
                    HuizeInsuredEditActivity.startActivityForResult(mActivity, "添加被保人", defaultData);
                }else{
                    HuizeInsuredEditActivity.startActivityForResult(mActivity, "添加被保人", insuredItemList);
                }
                isAlreadyFillInsuredInfo = true;
                break;
            case R.id.mIvAgreement:
                // Flips the consent flag and swaps the icon to match; submit checks this flag
                // first.
                isAgreeWithUserAgreement = !isAgreeWithUserAgreement;
                mIvAgreement.setImageResource(isAgreeWithUserAgreement ? R.drawable.icon_choose_selected : R.drawable.icon_choose);
                break;
            case R.id.pick_cert_type:
                /* 选择投保人证件类型必须最先 */
                String [] certTypes = new String[mNonMotorInsDetailItem.getCanSelectCertiType().size()];
                for (int j = 0 ; j < mNonMotorInsDetailItem.getCanSelectCertiType().size(); j ++){
                    certTypes [j] = mNonMotorInsDetailItem.getCanSelectCertiType().get(j).getCertiName();
                }
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择证件类型", certTypes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        tv_cert_type.setTextColor(ContextCompat.getColor(mActivity,R.color.dark_gray));
                        tv_cert_type.setText(certTypes[which]);
                        mNonMotorInsDetailItem.setSelectCertTypeIndex(which);
                        // Type "1" hides birthday and sex because submit takes both from the ID
                        // number. Any other type shows them, and submit then requires both to be
                        // chosen.
                        if (mNonMotorInsDetailItem.getCanSelectCertiType().get(mNonMotorInsDetailItem.getSelectCertTypeIndex()).getCertiType().equals("1")){
                            layout_birth_day_and_sex.setVisibility(View.GONE);
                        }else {
                            layout_birth_day_and_sex.setVisibility(View.VISIBLE);
                        }
                        layout_cert_no.setVisibility(View.VISIBLE);
                        // The hint is made from the chosen type's name, so it changes with each
                        // pick.
                        et_cert_no.setHint("请输入" + tv_cert_type.getText().toString() + "号");
                    }
                });
                break;
            case R.id.pick_sex:
                final String [] sex = {"男","女"};
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择投保人性别", sex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        tv_sex.setTextColor(ContextCompat.getColor(mActivity,R.color.dark_gray));
                        tv_sex.setText(sex[which]);
                        // Stores 1 for the first option and 0 for the second; submit sends this as
                        // applierSex.
                        applierSex = sex[which].equals("男")?1:0;
                    }
                });
                break;
            case R.id.pick_birth_day:
                // Allows birthdays from about 100 years ago up to today. The 100L keeps the
                // product in long arithmetic: 100*365*24*60*60*1000 is 3,153,600,000,000, far
                // above the int limit of 2,147,483,647.
                DialogUtil.showDatePickDialog(mActivity, birthDay, TimeUtil.getTodayDate() - 100L * 365 * 24 * 60 * 60 * 1000, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        birthDay = time;
                        tv_birth_day.setTextColor(ContextCompat.getColor(mActivity,R.color.dark_gray));
                        tv_birth_day.setText(TimeUtil.getDateString(birthDay));
                    }
                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.mLayoutPickAddress:
                // Opens the address chooser; its result comes back in onActivityResult with
                // request code 55.
                ChooseAddressActivity.startActivityForResult(this, null);
                break;
            default:
                break;
        }
    }
    private void submit() {
        String applierName = mEtApplicantName.getText().toString();
        String applierCertNo = et_cert_no.getText().toString();
        String applierEmail = mEtApplicantEmail.getText().toString();
        String applierPhone = mEtApplicantPhone.getText().toString();
        // Captured before validation. The lambdas below pass it on unchanged, so a relation picked
        // while the career dialog is open has no effect on this submit.
        String relation = mRoleItems[rolePosition];
        final int userId = CommonUtils.getUserId(mActivity);
        final int merchantId = CommonUtils.getMerchantId(mActivity);
        // The checks run in this order and each failure stops with a toast: agreement, certificate
        // type chosen, certificate number, sex and birthday, name, phone, email only when the
        // product needs one, and at least one insured person.
        if (!isAgreeWithUserAgreement) {
            showToast("请先阅读并同意《投保须知》《理赔须知》《保险条款》");
            return;
        }
        // An index of -1 means no certificate type has been picked, and indexing the type list
        // with it below would fail.
        if (mNonMotorInsDetailItem.getSelectCertTypeIndex() == -1) {
            ToastUtil.showToastShort(mActivity, "请选择投保人证件类型");
            return;
        }
        String applierCertiType = mNonMotorInsDetailItem.getCanSelectCertiType().get(mNonMotorInsDetailItem.getSelectCertTypeIndex()).getCertiType();
        if (mNonMotorInsDetailItem.getCanSelectCertiType().get(mNonMotorInsDetailItem.getSelectCertTypeIndex()).getCertiType().equals("1")) {
            if (!VerifyUtil.IDCardValidate(applierCertNo)) {
                ToastUtil.showToastShort(mActivity, "请输入正确的投保人身份证号码");
                return;
            }
        }else {
            if (TextUtils.isEmpty(applierCertNo)){
                showToast("请输入证件号码");
                return;
            }
        }

        // For type "1" the ID number overwrites any sex or birthday picked by hand, and those
        // overwritten fields are what confirmOrder receives.
        if (mNonMotorInsDetailItem.getCanSelectCertiType().get(mNonMotorInsDetailItem.getSelectCertTypeIndex()).getCertiType().equals("1")) {
            applierSex = VerifyUtil.getSexByIdCard(applierCertNo);
            birthDay = VerifyUtil.getBirthByIdCard(applierCertNo);
        }else {
            if (applierSex==-1){
                ToastUtil.showToastShort(mActivity, "请选择投保人性别");
                return;
            }
            if (birthDay<=0){
                ToastUtil.showToastShort(mActivity, "请选择投保人生日");
                return;
            }
        }
        if (TextUtils.isEmpty(applierName)) {
            ToastUtil.showToastShort(mActivity, "请输入投保人姓名");
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(applierPhone)) {
            ToastUtil.showToastShort(mActivity, "请输入投保人手机号码");
            return;
        }

        if (!VerifyUtil.isEmail(applierEmail)&&mNonMotorInsDetailItem.isNeedEmail()) {
            ToastUtil.showToastShort(mActivity, "请输入正确的投保人邮箱地址");
            return;
        }

        List<InsuredItemToServer> insuredItemToServerList = new ArrayList<>();
        if (insuredItemList.size()<1){
            showToast("请添加被保人");
            return;
        }
        // Each insured person is sent with certificate type "1", and their sex and yyyy-MM-dd
        // birth date are derived from their certificate number through VerifyUtil. Brand and plate
        // are copied as they are.
        for (InsuredItem insuredItem:insuredItemList){
            InsuredItemToServer insuredItemToServer;
            insuredItemToServer = new InsuredItemToServer(insuredItem.getName(),"1",insuredItem.getCertNo(), VerifyUtil.getSexByIdCard(insuredItem.getCertNo()), TimeUtil
                    .getDateString( VerifyUtil
                            .getBirthByIdCard(insuredItem.getCertNo()),"yyyy-MM-dd"),insuredItem.getPhone(),insuredItem.getMotoBrand(),insuredItem.getLicensePlate());
            insuredItemToServerList.add(insuredItemToServer);
        }

        String insureds = JsonUtil.toJson(insuredItemToServerList);
        // The login check comes after building the JSON, so an invalid form reports its errors
        // before the login prompt. A userId of -1 sends the user to the login screen.
        if (userId == -1) {
            ActivityUtil.next(mActivity, LoginFastActivity.class);
            ToastUtil.showToastShort(mActivity, "请先登陆再进行投保");
            return;
        }


        // When the product needs a career confirmation and has its text, the order is only sent
        // after the user presses the confirm button. The cancel button has no listener, so nothing
        // is sent on that path.
        if (mNonMotorInsDetailItem.getIsNeedCareeConfirm() == 1&&(!TextUtils.isEmpty(mNonMotorInsDetailItem.getConfirmStr()))) {
            DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", mNonMotorInsDetailItem.getConfirmStr(), "确定", "取消", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            confirmOrder(applierName, applierCertiType, applierCertNo, applierSex, birthDay, applierPhone,applierEmail, relation, insureds,
                                    userId,merchantId);
                        }
                    }, null);
        } else {
            confirmOrder(applierName, applierCertiType, applierCertNo, applierSex, birthDay,  applierPhone, applierEmail,relation, insureds,
                    userId,merchantId);
        }
    }

    private void confirmOrder(String applierName, String applierCertiType, String applierCertNo, int applierSex, long applierBirthDay,  String applierPhone, String applierEmail,String relation, String insureds,
                              int operatorId,int fourId) {
        // Dates are sent as yyyy-MM-dd. selectedPeriod and singlePrice are read through the same
        // plan and period indexes as setPrice.
        String startDateString = TimeUtil.getDateString(startDate, "yyyy-MM-dd");
        String applierBirthDayString = TimeUtil.getDateString(applierBirthDay, "yyyy-MM-dd");
        int selectedPeriod=  mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriod();
        float singlePrice=mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPrice();
        // The request is built as an ampersand-joined query string. singlePrice is cast to int,
        // which drops the fraction, so 12.5 is sent as 12. operaterId is the user id and foursId
        // is the merchant id that submit passed in, and @payWay is replaced below.
        final String confirmOrderParamsStr =
                "productId=" + mNonMotorInsDetailItem.getOid() + "&detailCode=" + mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDetailCode() + "&startDate=" + startDateString + "&selectedPeriod=" + selectedPeriod + "&singlePrice=" + (int)singlePrice+
                        "&applierName=" + applierName + "&applierCertiType=" + applierCertiType + "&applierCertiNo=" + applierCertNo + "&applierSex=" + applierSex + "&applierBirthDay=" + applierBirthDayString
                        +"&applierPhone=" + applierPhone +"&email="+  applierEmail+"&relation="+relation +"&insureds="+insureds+"&payWay=@payWay&orderFrom=0&operaterId="+operatorId+"&foursId="+fourId;
        final String  finalConfirmOrderParamsStr;
        final boolean isFree;
        // Free or paid is decided by the label setPrice writes for a total of 0. A free order sets
        // payWay=1, and any other order sets payWay=21.
        if (mTvPrice.getText().equals("免费赠送")) {
            isFree = true;
            finalConfirmOrderParamsStr=confirmOrderParamsStr.replaceAll("@payWay","1");
        } else {
            isFree = false;
            finalConfirmOrderParamsStr=confirmOrderParamsStr.replaceAll("@payWay","21");
        }
        // Every success and error path below calls dismissDialog, so the progress dialog never
        // outlives the request.
        showDialog();
        mNonMotorInsModel.huizeRideInsConfirm(finalConfirmOrderParamsStr, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                NonMotorConfirmResultBean confirmResultBean = (NonMotorConfirmResultBean) object;
                // A free order is settled straight away with the returned order id. Its success
                // dialog posts "event_bus_finish", which closes this screen through
                // onEventMainThread and any other subscriber to that message, then opens the order
                // list and finishes.
                if (isFree){
                    Log.e(TAG, "onSuccess: 惠泽核保确认："+ JsonUtil.toJson(confirmResultBean) );
                    UserRetrofitUtil.huiZeiRideAccidentLocalPay(confirmResultBean.getNonOrderId(),operatorId,fourId,new CommonListener.OnGetObjectListener() {
                        @Override
                        public void onSuccess(Object object) {
                            dismissDialog();
                            String message = "赠险领取成功";
                            DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                                    MyOrderActivity.startActivity(mActivity, true, 1);
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void onError(String msg) {
                            dismissDialog();
                            showToast(msg);
                        }
                    });
                }else {
                    dismissDialog();
                    // A paid order goes to the payment screen with the order id and pay URL;
                    // isFree is false on this branch.
                    HuizeRiderPayActivity.startActivity(mActivity,confirmResultBean.getNonOrderId(), confirmResultBean.getPayUrl(),isFree);
                }

            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });

    }
    /**
     * Clears the container and rebuilds it, with a 10dp spacer before the first card and a 5dp
     * separator between cards but not after the last. For example, three people give six children:
     * spacer, card, separator, card, separator, card.
     */
    private void setInsuredList(List<InsuredItem> insuredList) {
        layout_insured_list_container.removeAllViews();
        for (int i = 0; i < insuredList.size(); i++) {
            if (i == 0) {
                View view = new View(mActivity);
                layout_insured_list_container.addView(view);
                // The layout params are read after addView because a new View has none until its
                // parent assigns defaults; setting the height first would hit null.
                view.getLayoutParams().height = (int) UIUtils.dp2px(mActivity, 10);
                view.setBackgroundResource(R.color.bg_screen);
            }
            InsuredItem insuredItem = insuredList.get(i);
            View insuredView = View.inflate(mActivity, R.layout.item_edit_huize_insured, null);
            insuredView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
            EditText et_id_card = (EditText) insuredView.findViewById(R.id.et_id_card);
            EditText et_name = (EditText) insuredView.findViewById(R.id.et_name);
            EditText et_phone = (EditText) insuredView.findViewById(R.id.et_phone);
            TextView tv_num = (TextView) insuredView.findViewById(R.id.tv_num);
            TextView tv_non_license_hint = (TextView) insuredView.findViewById(R.id.tv_non_license_hint);
            TextView tv_brand = (TextView) insuredView.findViewById(R.id.tv_brand);
            View layout_has_license_plate = insuredView.findViewById(R.id.layout_has_license_plate);
            View layout_non_license_plate = insuredView.findViewById(R.id.layout_non_license_plate);

            // The cards are read-only copies. Edits happen only in the insured editor, whose
            // result replaces the whole list.
            et_id_card.setEnabled(false);
            et_name.setEnabled(false);
            et_phone.setEnabled(false);
            et_id_card.setText(insuredItem.getCertNo());
            et_name.setText(insuredItem.getName());
            et_phone.setText(insuredItem.getPhone());
            // Numbers the cards from 1, following the order of the list.
            tv_num.setText((i + 1) + "");
            layout_has_license_plate.setVisibility(View.GONE);
            layout_non_license_plate.setVisibility(View.VISIBLE);

            insuredView.findViewById(R.id.layout_is_non_plate).setVisibility(View.GONE);
            insuredView.findViewById(R.id.iv_arrow_brand).setVisibility(View.GONE);
            // A plate of "*-*" or an item that never chose a plate shows the "新车未上牌" hint. Any
            // other plate is shown in upper case.
            if (insuredItem.getLicensePlate().equals("*-*") || !insuredItem.isHasChooseLicensePlate()) {
                tv_non_license_hint.setText("新车未上牌");
            }else {
                tv_non_license_hint.setText(insuredItem.getLicensePlate().toUpperCase());
            }
            tv_brand.setText(insuredItem.getMotoBrand());
            tv_brand.setTextColor(getResources().getColor(R.color.dark_gray));

            layout_insured_list_container.addView(insuredView);
            if (i != insuredList.size() - 1) {
                View line = new View(mActivity);
                layout_insured_list_container.addView(line);
                line.getLayoutParams().height = (int) UIUtils.dp2px(mActivity, 5);
                line.setBackgroundResource(R.color.bg_screen);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 44 carries the edited insured list. It replaces the current contents, redraws the
        // cards and reprices. The scroll is posted so it runs after the new cards are laid out,
        // and a y of 99999 takes it to the bottom of the scroll range.
        if (requestCode == 44 && resultCode == RESULT_OK) {
            List<InsuredItem> insuredList = (List<InsuredItem>) data.getSerializableExtra("insuredList");
            insuredItemList.clear();
            insuredItemList.addAll(insuredList);
            setInsuredList(insuredItemList);
            setPrice();
            final NestedScrollView scroll_view = (NestedScrollView) findViewById(R.id.scroll_view);
            scroll_view.post(new Runnable() {
                @Override
                public void run() {
                    scroll_view.smoothScrollTo(0, 99999);
                }
            });
        } else if (requestCode == 55 && resultCode == RESULT_OK) {
            // The address map's place: its province, city and district fill the address row.
            PoiInfo poiInfo = data.getParcelableExtra("poiItem");
            // Joins province, city and area with no separator.
            mTvAddress.setText(poiInfo.getProvince() + poiInfo.getCity() + poiInfo.getArea());
            mTvAddress.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }
    private void setPrice() {
        // Total = unit price of the selected period × number of insured people, or the unit price
        // alone when the list is empty. For example, 5.0 with three people gives 15.0. A total of
        // exactly 0 shows the free label, which confirmOrder then reads as a free order.
        float totalPrice =  mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPrice();
        if (insuredItemList.size()!=0) {
            totalPrice *= insuredItemList.size();
        }
        if (totalPrice == 0.0F) {
            mTvPrice.setText("免费赠送");
        } else {
            mTvPrice.setText(DisplayUtil.conversionYuan(totalPrice, 1));
        }
    }
    TextWatcher mIdCardTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 输入为有效身份证号时，查询并回填用户信息
            if (VerifyUtil.IDCardValidate(s.toString())) {
                mNonMotorInsModel.queryUserInfoByIdCardNum(s.toString(), mOnQueryPersonInfo);
            }
        }
    };
    private NonMotorInsModel.OnQueryPersonInfo mOnQueryPersonInfo = new NonMotorInsModel.OnQueryPersonInfo() {
        @Override
        public void onSuccess(NonMotorInsUser nonMotorInsUser) {
            // The watcher is removed before et_cert_no is changed, because setText fires
            // afterTextChanged, which would start another lookup for the same number. It is added
            // again once the fields are filled.
            et_cert_no.removeTextChangedListener(mIdCardTextWatcher);
            //填充其他字段
            mEtApplicantName.setText(nonMotorInsUser.getName());
            et_cert_no.setText(nonMotorInsUser.getIdCard());
            mEtApplicantPhone.setText(nonMotorInsUser.getPhone());
            mEtApplicantEmail.setText(nonMotorInsUser.getEmail());
            UIUtils.setEditTextSelection(et_cert_no,mEtApplicantName,mEtApplicantPhone,mEtApplicantEmail);
            et_cert_no.addTextChangedListener(mIdCardTextWatcher);
            // The returned address replaces the address label only when it is non-empty.
            if (!TextUtils.isEmpty(nonMotorInsUser.getAddress())){
                mTvAddress.setText(nonMotorInsUser.getAddress());
                mTvAddress.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            }
        }

        @Override
        public void onError(String errorMsg) {

        }
    };
    private NonMotorProductPlanAdatper.OnProductPlanClickListener mOnProductClickListener = new NonMotorProductPlanAdatper.OnProductPlanClickListener() {
        @Override
        public void onClick(int index) {
            // Remembers the number of days in the current selection before switching plans, so
            // that the same duration can be kept in the new plan.
            int theChooseDays = mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriod();
            mNonMotorInsDetailItem.setUserChooseIndex(index);
            mNonMotorInsModel.setInsPlanView(mNonMotorInsDetailItem, mLayoutInsPlan);

            mTvTimeLimit.setText(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriodStr());
            // Resets the new plan to its first period, then looks for a period with the remembered
            // number of days. For example, if 30 days was chosen and the new plan offers 7, 30 and
            // 90 days, the index becomes 1 and the label updates. With no match the index stays at
            // 0.
            mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).setDateRangeIndex(0);
            for (int i=0;i<mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().size();i++) {
                LogUtils.e("ZRX-HuizeRideConfirmActivit", "onClick: "+mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().size());
                if (theChooseDays ==mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(i).getPeriod()){
                    LogUtils.e("ZRX-HuizeRideConfirmActivit", "onClick: 有一样的天数" );
                    mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).setDateRangeIndex(i);
                    mTvTimeLimit.setText(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriodStr());
                    break;
                }
            }
            // Refreshes the period grid to show the new plan's options and selection, then
            // reprices.
            dateRangeAdatper.upDate();
            setPrice();
        }
    };
    private DateRangeAdatper.OnDateRangeChangeListener onDateRangeChangeListener = new DateRangeAdatper.OnDateRangeChangeListener() {
        @Override
        public void onChange(int rangeDateRangeIndex) {
            // Stores the tapped period on the current plan, updates the label, reprices, and
            // refreshes the grid so the highlight moves.
            mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).setDateRangeIndex(rangeDateRangeIndex);
            mTvTimeLimit.setText(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriodStr());
            setPrice();
            dateRangeAdatper.upDate();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // On a finger-down, closes the soft keyboard when an EditText has focus and the touch
            // lands outside it, then lets normal dispatch go ahead. Other actions go to the window
            // first and fall back to onTouchEvent. An exception also falls back to onTouchEvent.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {

                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's rectangle in window coordinates.
        // The comparisons are strict, so a touch exactly on an edge counts as outside and closes
        // the keyboard. A focused view that is not an EditText never closes it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onEventMainThread(MessageEvent message) {
        super.onEventMainThread(message);
        // Receives the "event_bus_finish" message posted after a free order succeeds, and closes
        // this screen.
        if (message.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
