/*
 * Collects the insured person, vehicle and document photos for a motorcycle insurance order,
 * checks them, shows a confirmation dialog and submits the order to the server. onCreate reads the
 * plan, any earlier order detail and an optional coupon from the intent. It builds the plan rows
 * and prefills the form, then loads the certificate types asynchronously. Photo taps go through
 * onSelectImg to a picker and come back in onActivityResult. Recognized ID cards and vehicle
 * documents open a preview screen that returns with request code 14 or 17. Each ImageView's tag
 * holds the uploaded server path and acts as shared state that the submit request, the order map
 * and onSaveTempData all read.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BusinessUploadOtherImg;
import com.dorsavo.motoins.bean.CredentialsItem;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.bean.JqOnlineCarTypeInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.JqIsNeedInsuranceDeclarationTask;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.InsurancePersonHisListActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessInsureStatementActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.UpLoadCustomProductPicActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.common.WebViewDialogActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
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
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.CustomTitle3;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.JqConfirmInfoDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JqConfirmOrderActivity extends SwipeBackActivity {
    /**
     * Plan and vehicle data from the "object" extra: plate, city, price, the plan JSON and ids.
     * Nearly every method reads it, so it must be non-null before initView runs. onSubmit writes
     * the user's input back into it before the confirmation dialog and the submit request read it.
     */
    private TiananInfoBean mBaseInfoBean;
    private OCRUtil mOCRUtil;
    /**
     * Earlier order detail used to prefill the form, or null. onSaveTempData creates it when
     * missing and copies the form into it. An "order_temp_cache" event replaces it.
     */
    private MotoOrderDetial mOrderDetial;
    /**
     * Plan item; the only use here is deciding whether the invoice section appears when the
     * company radio button is checked.
     */
    private MotoInsPlanItem mMotoInsPlanItem;
    /**
     * Optional coupon. Offline it lowers the displayed price; on submit its id is sent, or "-1"
     * when there is none.
     */
    private MyCouponInfo mCouponInfo;

    /**
     * Progress dialog shown around the automatic photo upload, the submit request and the
     * upload-page detail request.
     */
    private Dialog mDialog;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    private CustomProductModel mCustomProductModel;
    /**
     * Server response of a successful submit. toUploadImg dereferences it, so that path must run
     * only after httpRequestSubmit has succeeded.
     */
    private CustomProductPayBean mSubmitResult;

    /**
     * Order data rebuilt on each submit: city number, base bean, every image tag ("-1" when
     * empty), remark, other images and WeChat id. toUploadImg hands it to the upload page inside a
     * SerializableMap, with "orderId" added on success.
     */
    private Map<String, Object> mMapOrderInfo = new HashMap<>();

    /**
     * From the "on_line" extra. It switches which vehicle fields are shown, adds engine, frame,
     * model and registration checks to onSubmit, and sends submit through the car-type list and
     * then the online image page.
     */
    private boolean mIsOnLine;
    /**
     * Renewal flag. It skips restoring the remark, email and images, keeps image tags out of
     * onSaveTempData, and clears the driving-licence images before the upload page.
     */
    private boolean mIsRenewalIns;
    /**
     * From the "type" extra, defaulting to 2; it is forwarded unchanged to the car-type list as
     * "type".
     */
    private int mCompanyType;
    /**
     * Start dates as epoch milliseconds, where 0 means not chosen. onSubmit rejects a zero
     * mDateStart, and rejects a zero mDateStartSy while the second date row is visible.
     */
    private long mDateStart;
    private long mDateStartSy;

    /**
     * Selects which start date onSelectDate writes: the first one is stored in mDateStart, the
     * second in mDateStartSy.
     */
    private static final int DATE_TYPE_JQ = 0;
    private static final int DATE_TYPE_SY = 1;
    private static final int DATE_TYPE_CAR = 1;

    /**
     * Certificate types loaded by httpRequestGetCardType. onSelectCardType builds its choices from
     * this list, so it is null until that request succeeds.
     */
    private List<CredentialsItem> mCardTypeList;

    /**
     * Request code for picking an earlier insured person; the result is handled in
     * onActivityResult.
     */
    private static final int REQ_PERSON_HIS = 500;
    private JqConfirmInfoDialog mJqConfirmInfoDialog;

    /**
     * Starts true. It turns false once the automatic upload of a local driving-licence front image
     * in initImageData succeeds, so showPicByPhotoTypeAndPath stops running vehicle or licence OCR
     * on later type 3 and 11 images.
     */
    private boolean mScan = true;
    /**
     * Declaration template page URL, set by httpRequestGetIsNeedInsureStatement and opened by the
     * template row; it is null until that request succeeds.
     */
    private String mInsuranceDeclarationUrl;
    /**
     * Example picture for the declaration. The "查看示例" link does nothing while it is empty.
     */
    private String mInsuranceDeclarationUrlSl;

    /**
     * Views bound by ButterKnife.bind in onCreate; none can be touched before that call.
     */
    @BindView(R.id.m_scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.m_lin_btn_bottom_container)
    LinearLayout mLinBtnBottomContainer;

    @BindView(R.id.m_tv_car_no_title)
    TextView mTvCarNoTitle;

    @BindView(R.id.m_tv_car_no_value)
    TextView mTvCarNoValue;

    @BindView(R.id.m_lin_insurance_container)
    LinearLayout mLinInsuranceContainer;

    @BindView(R.id.m_lin_insurance_date_sy_parent_container)
    LinearLayout mLinInsuranceDateSyParentContainer;

    @BindView(R.id.m_et_insurance_person_name)
    EditText mEtInsurancePersonName;

    @BindView(R.id.m_et_insurance_idcard)
    EditText mEtInsuranceIDCard;

    @BindView(R.id.m_lin_insurance_idcard_container)
    LinearLayout mLinInsuranceIdcardContainer;

    @BindView(R.id.m_et_wx_no)
    EditText mEtWxNo;

    @BindView(R.id.m_et_insurance_phone)
    EditText mEtInsurancePhone;

    @BindView(R.id.m_et_insurance_email)
    EditText mEtInsuranceEmail;
    /**
     * Container for the online-only vehicle fields: engine, frame, model and registration date.
     */
    @BindView(R.id.m_lin_on_line_info_container)
    LinearLayout mLinOnLineInfoContainer;
    /**
     * Receiving-address block; it is visible only in online mode for a "*-*" plate, and onSubmit
     * checks the address only while it is visible.
     */
    @BindView(R.id.m_lin_address_container)
    LinearLayout mLinAddressContainer;

    @BindView(R.id.m_tv_insurance_date_str)
    TextView mTvInsuranceDateStr;

    @BindView(R.id.m_tv_insurance_date)
    TextView mTvInsuranceDate;

    @BindView(R.id.m_tv_insurance_date_sy)
    TextView mTvInsuranceDateSy;

    @BindView(R.id.m_rb_policy_effective_date)
    CheckBox mRbPolicyEffectiveDate;

    @BindView(R.id.m_rb_insurance_type_owner)
    RadioButton mRbInsuranceTypeOwner;

    @BindView(R.id.m_rb_insurance_type_company)
    RadioButton mRbInsuranceTypeCompany;

    @BindView(R.id.m_rg_insurance_type)
    RadioGroup mRgInsuranceType;

    @BindView(R.id.m_tv_money)
    TextView mTvMoney;

    @BindView(R.id.m_tv_car_model)
    TextView mTvCarModel;

    @BindView(R.id.m_tv_car_type)
    TextView mTvCarType;

    @BindView(R.id.m_et_car_frame_number)
    EditText mEtCarFrameNumber;

    @BindView(R.id.m_et_car_engine)
    EditText mEtCarEngine;

    @BindView(R.id.m_et_car_type)
    EditText mEtCarType;

    @BindView(R.id.m_tv_car_reg_time)
    TextView mTvCarRegTime;

    @BindView(R.id.m_et_address_detail)
    EditText mEtAddressDetail;

    @BindView(R.id.m_lin_model_container)
    LinearLayout mLinModelContainer;

    @BindView(R.id.m_lin_wx_no_container)
    LinearLayout mLinWxNoContainer;

    @BindView(R.id.m_lin_email_container)
    LinearLayout mLinEmailContainer;

    @BindView(R.id.m_et_insurance_remark)
    EditText mEtInsuranceRemark;

    @BindView(R.id.m_tv_tip)
    TextView mTvTip;

    @BindView(R.id.m_iv_insurance_person_idcard_front)
    ImageView mIvInsurancePersonIdcardFront;

    @BindView(R.id.m_iv_insurance_person_idcard_back)
    ImageView mIvInsurancePersonIdcardBack;

    @BindView(R.id.m_iv_car_owner_front)
    ImageView mIvCarOwnerFront;

    @BindView(R.id.m_iv_car_owner_back)
    ImageView mIvCarOwnerBack;

    @BindView(R.id.m_iv_car_owner_idcard_front)
    ImageView mIvCarOwnerIdcardFront;

    @BindView(R.id.m_iv_car_owner_idcard_back)
    ImageView mIvCarOwnerIdcardBack;

    @BindView(R.id.m_iv_driver_license_front)
    ImageView mIvDriverLicenseFront;

    @BindView(R.id.m_iv_driver_license_back)
    ImageView mIvDriverLicenseBack;

    @BindView(R.id.m_iv_car_register_certificate)
    ImageView mIvCarRegisterCertificate;

    @BindView(R.id.m_iv_car_register_certificate2)
    ImageView mIvCarRegisterCertificate2;

    @BindView(R.id.m_lin_invoice_open_container)
    LinearLayout mLinInvoiceOpenContainer;

    @BindView(R.id.m_rb_invoice_none)
    RadioButton mRbInvoiceNone;

    @BindView(R.id.m_rb_invoice_general)
    RadioButton mRbInvoiceGeneral;

    @BindView(R.id.m_rb_invoice_special)
    RadioButton mRbInvoiceSpecial;

    @BindView(R.id.miv_insure_statement)
    ImageView mivInsureStatement;

    @BindView(R.id.m_tv_insurance_card_type)
    TextView mTvInsuranceCardType;

    @BindView(R.id.m_tv_ocr)
    TextView mTvOcr;

    @BindView(R.id.m_cb_same)
    CheckBox mCbSame;

    @BindView(R.id.m_lin_car_owner_idcard_container)
    LinearLayout mLinCarOwnerIdcardContainer;

    @BindView(R.id.m_lin_idcard_type_container)
    LinearLayout mLinIdcardTypeContainer;

    @BindView(R.id.m_lin_driver_license_container)
    LinearLayout mLinDriverLicenseContainer;

    @BindView(R.id.m_lin_car_register_certificate_container)
    LinearLayout mLinCarRegisterCertificateContainer;

    @BindView(R.id.m_tv_ocr_car)
    TextView mTvOcrCar;

    @BindView(R.id.m_lin_car_reg_time_container_parent)
    LinearLayout mLinCarRegTimeContainerParent;

    @BindView(R.id.m_lin_insure_statement)
    LinearLayout mLinInsureStatement;

    @BindView(R.id.m_ct_insure_statement)
    CustomTitle3 mCtInsureStatement;

    @BindView(R.id.m_lin_other_img_container)
    LinearLayout mLinOtherImgContainer;

    /**
     * Last image view passed to onSelectImg. Type 38 uploads read its R.id.tag_name for the
     * parameter name, and showPicByPhotoTypeAndPath writes the result back onto it.
     */
    private ImageView mIvClick;

    /**
     * Order matters here. Binding must come before any view access, and intent data must be read
     * before initView dereferences mBaseInfoBean. initListener runs after initView, so the radio
     * and checkbox changes made during prefill fire no listeners; that is why initView calls
     * onChangeType itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jq_confirm_order);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        initListener();
        // Asynchronous; its result may overwrite the certificate-type text and tag after the form
        // is shown. The title bar's reload button repeats this same request.
        httpRequestGetCardType();
    }

    private void getIntentDatas() {
        // The extras are Serializable except the coupon, which is Parcelable. A missing "object"
        // leaves mBaseInfoBean null, and initView would then fail.
        mBaseInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("object");
        mOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("order");
        mMotoInsPlanItem = (MotoInsPlanItem) getIntent().getSerializableExtra("plan");
        mCouponInfo = getIntent().getParcelableExtra("object1");
        mIsRenewalIns = getIntent().getBooleanExtra("is_renewal", false);
        mIsOnLine = getIntent().getBooleanExtra("on_line", false);
        // Defaults to 2 when the caller passes no "type".
        mCompanyType = getIntent().getIntExtra("type", 2);
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        // The left button closes the screen without saving anything beyond what onDestroy does;
        // the right button has no action.
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // The reload button only repeats the certificate-type request, which is the one call that
        // drives the title bar's loading state.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetCardType();
            }
        });
    }

    private void initView() {
        // The certificate-type row is hidden in both modes.
        mLinIdcardTypeContainer.setVisibility(View.GONE);
        // Online mode shows the vehicle block and prefills it from the base bean. The registration
        // date's timestamp is kept in the tag, which submit sends and the date picker reads back.
        if (mIsOnLine) {
            mEtInsuranceIDCard.setHint("请输入被保险人身份证号码");
            mLinOnLineInfoContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mBaseInfoBean.getEngineNumber())) {
                mEtCarEngine.setText(mBaseInfoBean.getEngineNumber());
            }
            if (!TextUtils.isEmpty(mBaseInfoBean.getFrameNumber())) {
                mEtCarFrameNumber.setText(mBaseInfoBean.getFrameNumber());
            }
            // A registration date of 0 or less counts as unknown and leaves the field empty.
            if (mBaseInfoBean.getRegDate() > 0) {
                mTvCarRegTime.setText(DateUtil.timestampToSdate(mBaseInfoBean.getRegDate(), "yyyy-MM-dd"));
                mTvCarRegTime.setTag(mBaseInfoBean.getRegDate());
            }
            if (!TextUtils.isEmpty(mBaseInfoBean.getDrivingLicenseCarName())) {
                mEtCarType.setText(mBaseInfoBean.getDrivingLicenseCarName());
            }
            // Engine, frame and model text are forced to upper case as typed. Submit also
            // upper-cases engine and frame before sending.
            UIUtils.setEditTextToUpperCase(mEtCarEngine, mEtCarFrameNumber, mEtCarType);
            mLinWxNoContainer.setVisibility(View.GONE);
            mLinEmailContainer.setVisibility(View.GONE);
            // A "*-*" plate hides the registration-date row online, and onSubmit then skips the
            // registration-date check.
            if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
                mLinCarRegTimeContainerParent.setVisibility(View.GONE);
            } else {
                mLinCarRegTimeContainerParent.setVisibility(View.VISIBLE);
            }
            mRbPolicyEffectiveDate.setVisibility(View.VISIBLE);
        } else {
            mLinOnLineInfoContainer.setVisibility(View.GONE);
            mTvOcrCar.setVisibility(View.GONE);
            mLinWxNoContainer.setVisibility(View.VISIBLE);
            mLinEmailContainer.setVisibility(View.GONE);
            if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
                mRbPolicyEffectiveDate.setVisibility(View.VISIBLE);
            } else {
                mRbPolicyEffectiveDate.setVisibility(View.GONE);
            }
        }

        // When a merchant id is present (anything but -1), the WeChat field is hidden in both
        // modes and submit then sends "-1" for it.
        if (CommonUtils.getMerchantId(mActivity) != -1) {
            mLinWxNoContainer.setVisibility(View.GONE);
        }

        mCustomProductModel = new CustomProductModel(mActivity);

        // Checked shows the separate car-owner ID photos. The same rule is applied again by the
        // checkbox listener and at the end of initImageData.
        mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);

        mDialog = DialogUtil.getDialog(mActivity);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mOCRUtil = new OCRUtil(mActivity);
        // Must run before any date validation: it reveals the second start-date row whenever an
        // "SZ" item is in the plan.
        initInsurance();

        // "*-*" branch: the car images become invoice and certificate placeholders and the city
        // replaces the plate. The registration date defaults to today; formatting and re-parsing
        // today's date drops the time of day, so the tag is the start of today.
        if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
            mIvCarOwnerFront.setImageResource(R.drawable.icon_car_invoice);
            mIvCarOwnerBack.setImageResource(R.drawable.icon_car_certificate);
            mTvCarNoTitle.setText("上牌城市");
            mTvCarNoValue.setText(mBaseInfoBean.getCity());
            if (mIsOnLine) {
                mLinAddressContainer.setVisibility(View.VISIBLE);
            } else {
                mLinAddressContainer.setVisibility(View.GONE);
            }
            mTvOcrCar.setText("识别发票或合格证");
            Date date = DateUtil.stirngToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
            mTvCarRegTime.setText(DateUtil.getCurrentDate("yyyy-MM-dd"));
            mTvCarRegTime.setTag(date.getTime());
        } else {
            mIvCarOwnerFront.setImageResource(R.drawable.icon_car_owner_front);
            mIvCarOwnerBack.setImageResource(R.drawable.icon_car_owner_back);
            mTvCarNoTitle.setText("车牌号码");
            mTvCarNoValue.setText(mBaseInfoBean.getLicensePlate());
            mLinAddressContainer.setVisibility(View.GONE);
            mTvOcrCar.setText("识别行驶证");
        }
        mTvCarType.setText(mBaseInfoBean.getExhaustScale());

        //电动车键盘
        if (mTvCarType.getText().toString().contains("电动")) {
            // A vehicle type containing "电动" limits both fields to ASCII letters and digits.
            // onShowMyKeyBoardView picks the in-app keyboard mode by the same test.
            mEtCarFrameNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"));
            mEtCarEngine.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"));
        }

        mTvCarModel.setText(mBaseInfoBean.getMotoTypeName());
        // The model row is hidden when the name is empty, and always in online mode, where the
        // model comes from mEtCarType instead.
        if (TextUtils.isEmpty(mBaseInfoBean.getMotoTypeName()) || mIsOnLine) {
            mLinModelContainer.setVisibility(View.GONE);
        } else {
            mLinModelContainer.setVisibility(View.VISIBLE);
        }

        // Without a positive maximum day count, both start dates default to the current time.
        // Otherwise they stay 0 and the user must pick them.
        if (mBaseInfoBean.getMaxDay() <= 0) {
            //设置默认时间
            mDateStart = DateUtil.getCurrentNow().getTime();
            mDateStartSy = DateUtil.getCurrentNow().getTime();
            initDateStr();
        }

        //保费显示
        DecimalFormat df = new DecimalFormat("#.##");
        // Printed with "#.##", so there are at most two decimals and no trailing zeros. For
        // example 120.0 shows as "120" and 99.456 as "99.46". Going through String.valueOf accepts
        // whatever numeric type getInsPrice returns.
        String price = df.format(Double.parseDouble(String.valueOf(mBaseInfoBean.getInsPrice())));
        mTvMoney.setText(price);
        // Upper-cases the certificate number as typed.
        UIUtils.setEditTextToUpperCase(mEtInsuranceIDCard);
        // Prefill from an earlier order of this plan, for example when returning to edit it.
        if (mOrderDetial != null) {
            if (mOrderDetial.getInsured() != null) {
                mEtInsurancePersonName.setText(mOrderDetial.getInsured().getName());
                mEtInsuranceIDCard.setText(mOrderDetial.getInsured().getIdcardNo());
                mEtInsurancePhone.setText(mOrderDetial.getInsured().getPhone());

                // Bill type -1 means no invoice, 0 a general invoice and anything else a special
                // one. onSaveTempData and the submit request use the same -1/0/1 codes.
                if (mOrderDetial.getBillType() == -1) {
                    mRbInvoiceNone.setChecked(true);
                } else if (mOrderDetial.getBillType() == 0) {
                    mRbInvoiceGeneral.setChecked(true);
                } else {
                    mRbInvoiceSpecial.setChecked(true);
                }
                if (!mIsRenewalIns) {
                    // "-1" is the placeholder submit sends for an empty email, so it is not
                    // restored as text.
                    if (!"-1".equals(mOrderDetial.getInsured().getEmail())) {
                        mEtInsuranceEmail.setText(mOrderDetial.getInsured().getEmail());
                    }
                }
                if (!TextUtils.isEmpty(mOrderDetial.getInsured().getWxid())) {
                    mEtWxNo.setText(mOrderDetial.getInsured().getWxid());
                }
            }

            // isCompanyCar equal to 1 selects the company radio button. onChangeType is called by
            // hand because the radio listener is not registered yet.
            if (mOrderDetial.getIsCompanyCar() != 1) {
                mRbInsuranceTypeOwner.setChecked(true);
                mRbInsuranceTypeCompany.setChecked(false);
            } else {
                mRbInsuranceTypeOwner.setChecked(false);
                mRbInsuranceTypeCompany.setChecked(true);
            }
            onChangeType();

            // Online prefill of the vehicle. The stored model fields are rebuilt into a
            // JqOnlineCarTypeInfo tag so submit can send them without a new car-type selection.
            if (mIsOnLine) {
                if (mOrderDetial.getMotoInfo() != null) {
                    if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getEnginenumber())) {
                        mEtCarEngine.setText(mOrderDetial.getMotoInfo().getEnginenumber());
                    }

                    if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getFramenumber())) {
                        mEtCarFrameNumber.setText(mOrderDetial.getMotoInfo().getFramenumber());
                    }

                    if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getOnlineModelName())) {
                        JqOnlineCarTypeInfo carTypeInfo = new JqOnlineCarTypeInfo();
                        carTypeInfo.setVehicleName(mOrderDetial.getMotoInfo().getOnlineModelName());
                        carTypeInfo.setVehicleId(mOrderDetial.getMotoInfo().getOnlineModelId());
                        carTypeInfo.setVehiclePrice(mOrderDetial.getMotoInfo().getOnlineModelPrice());
                        carTypeInfo.setVehicleExhaust(mOrderDetial.getMotoInfo().getOnlineVehicleExhaust());
                        carTypeInfo.setCompleteKerbMass(mOrderDetial.getMotoInfo().getOnlineCompleteKerbMass());
                        carTypeInfo.setCarName(mOrderDetial.getMotoInfo().getOnlineCarName());
                        carTypeInfo.setCarBrand(mOrderDetial.getMotoInfo().getOnlineCarBrand());
                        carTypeInfo.setBrandName(mOrderDetial.getMotoInfo().getOnlineBrandName());
                        carTypeInfo.setNoticeType(mOrderDetial.getMotoInfo().getOnlineNoticeType());
                        carTypeInfo.setCiModelCode(mOrderDetial.getMotoInfo().getOnlineCiModelCode());
                        carTypeInfo.setPk(mOrderDetial.getMotoInfo().getOnlinePk());
                        carTypeInfo.setPower(mOrderDetial.getMotoInfo().getOnlinePower());
                        carTypeInfo.setToncount(mOrderDetial.getMotoInfo().getOnlineToncount());
                        carTypeInfo.setVehicleSeat(mOrderDetial.getMotoInfo().getOnlineSeatCount());
                        carTypeInfo.setFuelTypeCode(mOrderDetial.getMotoInfo().getOnlineFuelTypeCode());
                        mEtCarType.setText(mOrderDetial.getMotoInfo().getOnlineModelName());
                        mEtCarType.setTag(carTypeInfo);
                    }

                    if (!TextUtils.isEmpty(mOrderDetial.getRecieveaddress())) {
                        // The address is restored only when its container is visible, meaning
                        // online with a "*-*" plate.
                        if (mLinAddressContainer.getVisibility() == View.VISIBLE) {
                            mEtAddressDetail.setText(mOrderDetial.getRecieveaddress());
                        }
                    }

                    // Only a positive stored registration date replaces the one set earlier from
                    // the base bean or today.
                    if (mOrderDetial.getMotoInfo().getRegistrationDate() > 0) {
                        mTvCarRegTime.setText(DateUtil.timestampToSdate(mOrderDetial.getMotoInfo().getRegistrationDate(), "yyyy-MM-dd"));
                        mTvCarRegTime.setTag(mOrderDetial.getMotoInfo().getRegistrationDate());
                    }
                }

            }

            // Renewals start with an empty remark and without images; the two checks are kept
            // separate but test the same flag.
            if (!mIsRenewalIns) {
                mEtInsuranceRemark.setText(mOrderDetial.getRemark());
            }

            if (!mIsRenewalIns) {
                initImageData();
            }
        }

        /**
         * 优惠券
         */
        if (mCouponInfo != null) {
            // Online, the coupon is only announced in the tip. Offline, the displayed price is
            // reduced: a price of 300 with a 20 coupon passes 280 to formartFloat0f_Up, and the
            // tip lists the original price and the discount.
            if (mIsOnLine) {
                mTvTip.setText("出单推广红包" + new DecimalFormat("#.##").format(mCouponInfo.getCouponMoney()) + "元");
            } else {
                mTvMoney.setText(DisplayUtil.formartFloat0f_Up(mBaseInfoBean.getInsPrice() - mCouponInfo.getCouponMoney()));
                StringBuffer buffer = new StringBuffer();
                buffer.append("原价格").append("¥").append(DisplayUtil.formartFloat0f_Up(mBaseInfoBean.getInsPrice()))
                        .append(",").append("总优惠").append("¥").append(new DecimalFormat("#.##").format(mCouponInfo.getCouponMoney()));
                mTvTip.setText(buffer);
            }
            mTvTip.setVisibility(View.VISIBLE);
        }
    }

    private void initInsurance() {
        // Cleared first so a repeated call rebuilds the rows instead of adding duplicates.
        mLinInsuranceContainer.removeAllViews();
        // The plan items are stored as a JSON array string in the base bean and parsed into
        // MotoInsItem objects here.
        List<MotoInsItem> motoInsItemList = JSON.parseArray(mBaseInfoBean.getInsItemStr(), MotoInsItem.class);
        for (MotoInsItem item : motoInsItemList) {
            // Only top-level items (empty parentType) with a positive price get a row. Child items
            // are folded into their parent's row below.
            if (TextUtils.isEmpty(item.getParentType())) {
                if (item.getPrice() > 0) {
                    // Inflated with a null parent, so the layout params, including the 13dp top
                    // margin, are set by hand.
                    View itemView = LayoutInflater.from(this).inflate(R.layout.layout_jq_confirm_insurance_item, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, DensityUtil.dip2px(this, 13), 0, 0);
                    itemView.setLayoutParams(params);
                    mLinInsuranceContainer.addView(itemView);

                    ViewHolder viewHolder = new ViewHolder(itemView);
                    // An "SZ" item gets a fixed package title. Other items use name_4planDisp,
                    // then title, then name, taking the first non-empty one.
                    if ("SZ".equals(item.getType())) {
                        viewHolder.tvName.setText("三者责任险套餐");
                    } else {
                        if (!TextUtils.isEmpty(item.getName_4planDisp())) {
                            viewHolder.tvName.setText(item.getName_4planDisp());
                        } else if (!TextUtils.isEmpty(item.getTitle())) {
                            viewHolder.tvName.setText(item.getTitle());
                        } else {
                            viewHolder.tvName.setText(item.getName());
                        }
                    }
                    double price = Double.parseDouble(String.valueOf(item.getPrice()));
                    String des = "";
                    // A description containing Chinese text is used as it is. Otherwise the
                    // description is built from the title or name plus the amount string.
                    if (!android.text.TextUtils.isEmpty(item.getDescribe()) && VerifyUtil.isContainChinese(item.getDescribe())) {
                        des = des + item.getDescribe();
                    } else {
                        if ("SZ".equals(item.getType())) {
                            des = des + (!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : item.getName()) + item.getAmtStr();
                        } else {
                            des = des + item.getName() + item.getAmtStr();
                        }
                    }
                    // For "SZ", each item whose parentType is "SZ" adds "+title+amount" to the
                    // description and its price to the row. A parent at 50 with children at 30 and
                    // 20 shows 100.
                    if ("SZ".equals(item.getType())) {
                        for (MotoInsItem insItem : motoInsItemList) {
                            if (insItem != null && !TextUtils.isEmpty(insItem.getParentType()) && insItem.getParentType().equals(item.getType())) {
                                if (!TextUtils.isEmpty(des)) {
                                    des = des + "+";
                                }
                                des = des + (!TextUtils.isEmpty(insItem.getTitle()) ? insItem.getTitle() : insItem.getName()) + insItem.getAmtStr();

                                price += Double.parseDouble(String.valueOf(insItem.getPrice()));
                            }
                        }
                        // The second start-date row becomes visible here. onSubmit then requires
                        // mDateStartSy and onSelectDate can set it.
                        mLinInsuranceDateSyParentContainer.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvDes.setText(des);
                    // The total is formatted with "#.##" and placed into the txt_unit_money string
                    // resource.
                    viewHolder.tvValue.setText(String.format(getResources().getString(R.string.txt_unit_money), new DecimalFormat("#.##").format(price)));
                }
            }
        }
    }

    private void initDateStr() {
        // The term shown is one year minus one day. For example, a start on the 10th of a month
        // ends on the 9th of the same month one year later.
        if (mDateStart > 0) {
            mTvInsuranceDate.setText(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mDateStart);
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            long dateEnd = calendar.getTime().getTime();
            mTvInsuranceDateStr.setVisibility(View.VISIBLE);
            mTvInsuranceDateStr.setText(String.format(getResources().getString(R.string.txt_insurance_date_str),
                    DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"), DateUtil.timestampToSdate(dateEnd, "yyyy-MM-dd")));
        } else {
            // A zero start (the fixed-date checkbox unchecked) clears both texts, so the empty
            // date is visible to the user.
            mTvInsuranceDate.setText("");
            mTvInsuranceDateStr.setText("");
        }

        // The second date's text is only written, never cleared, when it is 0.
        if (mDateStartSy > 0) {
            mTvInsuranceDateSy.setText(DateUtil.timestampToSdate(mDateStartSy, "yyyy-MM-dd"));
        }
    }

    private void initListener() {
        //是否和车主同一个人
        mCbSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Re-reads the checkbox rather than the callback argument; checked shows the
                // car-owner ID photos.
                mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);
            }
        });

        //投保声明
        mCtInsureStatement.setRightText("查看示例", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果已有链接，直接跳转
                if (!android.text.TextUtils.isEmpty(mInsuranceDeclarationUrlSl)) {
                    // Opens the example picture only after httpRequestGetIsNeedInsureStatement has
                    // supplied its URL; before that the tap is ignored.
                    PictureBrowserActivity.startActivity(mActivity, mInsuranceDeclarationUrlSl);
                }
            }
        });

        //识别类型
        mTvInsuranceCardType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the ID-card OCR button only for type key "01". The watcher reads the tag,
                // so callers must set the tag before the text, as httpRequestGetCardType and
                // onSelectCardType do.
                if (mTvInsuranceCardType.getTag() != null && mTvInsuranceCardType.getTag().toString().equals("01")) {
                    mTvOcr.setVisibility(View.VISIBLE);
                } else {
                    mTvOcr.setVisibility(View.GONE);
                }
            }
        });
        // Engine and frame fields use the in-app keyboard shown by onShowMyKeyBoardView. The click
        // handler covers a tap on an already focused field, and the focus handler covers gaining
        // focus.
        onHideSoft(mEtCarEngine);
        onHideSoft(mEtCarFrameNumber);
        mEtCarEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowMyKeyBoardView(mEtCarEngine);
            }
        });
        mEtCarEngine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onShowMyKeyBoardView(mEtCarEngine);
                }
            }
        });
        mEtCarFrameNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowMyKeyBoardView(mEtCarFrameNumber);
            }
        });
        mEtCarFrameNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onShowMyKeyBoardView(mEtCarFrameNumber);
                }
            }
        });
        //投保人投保类型
        mRgInsuranceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any change of the insured type refreshes the hint, OCR button and invoice
                // section.
                onChangeType();
            }
        });
        mRbPolicyEffectiveDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked fixes the first start date to TimeUtil.getTodayDate() and disables its
                // row. Unchecked resets it to 0, so onSubmit blocks until the user picks a date
                // again.
                if (b) {
                    mDateStart = TimeUtil.getTodayDate();
                    initDateStr();
                    findViewById(R.id.m_lin_insurance_date_container).setEnabled(false);
                } else {
                    mDateStart = 0;
                    initDateStr();
                    findViewById(R.id.m_lin_insurance_date_container).setEnabled(true);
                }
            }
        });
    }

    private void onChangeType() {
        // A person uses the ID hint, shows OCR and hides the invoice section. A company uses the
        // business-licence hint, hides OCR and shows the invoice choice only when the plan needs a
        // bill type. This can override the OCR visibility set by the card-type watcher.
        if (mRbInsuranceTypeOwner.isChecked()) {
            mEtInsuranceIDCard.setHint("请输入被保险人证件号码");
            mTvOcr.setVisibility(View.VISIBLE);
            mLinInvoiceOpenContainer.setVisibility(View.GONE);
        } else {
            mEtInsuranceIDCard.setHint("请输入企业营业执照号码");
            mTvOcr.setVisibility(View.GONE);
            if (mMotoInsPlanItem != null && mMotoInsPlanItem.isNeedBillType()) {
                mLinInvoiceOpenContainer.setVisibility(View.VISIBLE);
            } else {
                mLinInvoiceOpenContainer.setVisibility(View.GONE);
            }
        }
    }

    private void onShowMyKeyBoardView(EditText view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A field whose top lies less than 200dp above the screen bottom is treated as covered,
        // and the scroll view scrolls to the end once layout has run. For example, on a 1920px
        // screen at density 3, a field at y=1600 leaves 320px, which is less than 600px, so the
        // view scrolls.
        if ((DensityUtil.getScreenHeight(mActivity) - location[1]) < DensityUtil.dip2px(mActivity, 200)) {
            //视图可能被软键盘遮住了
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
        // Electric vehicles pass true to the inherited keyboard overload, matching the
        // letters-and-digits key listener set in initView.
        if (mTvCarType.getText().toString().contains("电动")) {
            onShowMyKeyBoardView(mLinBtnBottomContainer, view, true);
        } else {
            onShowMyKeyBoardView(mLinBtnBottomContainer, view, false);
        }
    }

    private void httpRequestGetCardType() {
        // Drives the title bar's loading and error state; on failure the reload button retries.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        UserRetrofitUtil.tiananIdentityTypes(new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object data) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                // An unchecked cast of the callback's Object; the list may be null, which every
                // branch below checks.
                mCardTypeList = (List<CredentialsItem>) data;

                // Precedence: the earlier order's identity type first, then key "01", and online
                // mode forces "01" ("身份证") last. The loops do not break, so with duplicate keys
                // the last match wins.
                if (mOrderDetial != null && mOrderDetial.getInsured() != null && mCardTypeList != null) {
                    for (CredentialsItem item : mCardTypeList) {
                        if (item.getKey().equals(mOrderDetial.getInsured().getIdentityType())) {
                            mTvInsuranceCardType.setTag(item.getKey());
                            mTvInsuranceCardType.setText(item.getValue());
                        }
                    }
                }
                // Only reached when no earlier type matched, so a restored choice is kept.
                if (mTvInsuranceCardType.getTag() == null) {
                    if (mCardTypeList != null) {
                        for (CredentialsItem item : mCardTypeList) {
                            if (item.getKey().equals("01")) {
                                mTvInsuranceCardType.setTag(item.getKey());
                                mTvInsuranceCardType.setText(item.getValue());
                            }
                        }
                    }
                }

                if (mIsOnLine) {
                    // Online orders are fixed to the ID card type regardless of the loaded list.
                    // Setting the tag before the text lets the watcher show the OCR button.
                    mTvInsuranceCardType.setTag("01");
                    mTvInsuranceCardType.setText("身份证");
                }
            }

            @Override
            public void onError(String errorMsg) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
    }

    private void httpRequestGetIsNeedInsureStatement() {
        // Sends the plate (or "*-*") and product id. The response sets the declaration URLs and
        // shows or hides the declaration, driving-licence and registration-certificate sections,
        // then builds the extra image groups.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("licenOrCity", mBaseInfoBean.getLicensePlate());
        params.put("productId", mBaseInfoBean.getProductId());
        JqIsNeedInsuranceDeclarationTask jqIsNeedInsuranceDeclarationTask = new JqIsNeedInsuranceDeclarationTask(mActivity, params);
        jqIsNeedInsuranceDeclarationTask.setCallBack(new AbstractHttpResponseHandler<IsNeedVerifyMotoBean>() {
            @Override
            public void onSuccess(IsNeedVerifyMotoBean entity) {
                dismissDialog();
                mInsuranceDeclarationUrl = entity.getInsurance_declarationURL();
                mInsuranceDeclarationUrlSl = entity.getInsurance_declaration_exampleURL();
                // A value of 1 shows the declaration block. onScrollToBottom then counts that
                // image as required.
                if (entity.getInsurance_declaration() == 1) {
                    mLinInsureStatement.setVisibility(View.VISIBLE);
                } else {
                    mLinInsureStatement.setVisibility(View.GONE);
                }

                if (entity.isNeedDriverLicense()) {
                    mLinDriverLicenseContainer.setVisibility(View.VISIBLE);
                } else {
                    mLinDriverLicenseContainer.setVisibility(View.GONE);
                }

                if (entity.isNeedRegistrationBook()) {
                    mLinCarRegisterCertificateContainer.setVisibility(View.VISIBLE);
                } else {
                    mLinCarRegisterCertificateContainer.setVisibility(View.GONE);
                }
                onInitOtherImg(entity.getOtherCertis());
            }

            @Override
            public void onFailure(int error_code, String msg) {
                // On failure the three sections keep their current visibility and no extra image
                // groups are built.
                dismissDialog();
            }
        });
        jqIsNeedInsuranceDeclarationTask.send();
    }

    private void initImageData() {
        //先设置路径
        if (mOrderDetial.getInsured() != null) {
            // Normalizes stored paths first: a value containing neither "insurance/moto/" nor
            // "file:" is treated as a bare file name and given a folder. For example "a.jpg"
            // becomes "/insurance/moto/original/idCards/a.jpg". The change is made in place on
            // mOrderDetial, so a later call does not add the prefix twice.
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront())) {
                if (!mOrderDetial.getInsured().getIdcardFront().contains("insurance/moto/") && !mOrderDetial.getInsured().getIdcardFront().contains("file:")) {
                    mOrderDetial.getInsured().setIdcardFront("/insurance/moto/original/idCards/" + mOrderDetial.getInsured().getIdcardFront());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack())) {
                if (!mOrderDetial.getInsured().getIdcardBack().contains("insurance/moto/") && !mOrderDetial.getInsured().getIdcardBack().contains("file:")) {
                    mOrderDetial.getInsured().setIdcardBack("/insurance/moto/original/idCards/" + mOrderDetial.getInsured().getIdcardBack());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getDriverLicenseFront())) {
                if (!mOrderDetial.getInsured().getDriverLicenseFront().contains("insurance/moto/") && !mOrderDetial.getInsured().getDriverLicenseFront().contains("file:")) {
                    // Driving-licence and vehicle documents go under the "moto" folder; ID cards
                    // go under "idCards".
                    mOrderDetial.getInsured().setDriverLicenseFront("/insurance/moto/original/moto/" + mOrderDetial.getInsured().getDriverLicenseFront());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getDriverLicenseBack())) {
                if (!mOrderDetial.getInsured().getDriverLicenseBack().contains("insurance/moto/") && !mOrderDetial.getInsured().getDriverLicenseBack().contains("file:")) {
                    mOrderDetial.getInsured().setDriverLicenseBack("/insurance/moto/original/moto/" + mOrderDetial.getInsured().getDriverLicenseBack());
                }
            }
        }

        if (mOrderDetial.getMotoInfo() != null) {
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_front())) {
                if (!mOrderDetial.getMotoInfo().getIdcard_front().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getIdcard_front().contains("file:")) {
                    mOrderDetial.getMotoInfo().setIdcard_front("/insurance/moto/original/idCards/" + mOrderDetial.getMotoInfo().getIdcard_front());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_back())) {
                if (!mOrderDetial.getMotoInfo().getIdcard_back().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getIdcard_back().contains("file:")) {
                    mOrderDetial.getMotoInfo().setIdcard_back("/insurance/moto/original/idCards/" + mOrderDetial.getMotoInfo().getIdcard_back());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveFrontside())) {
                if (!mOrderDetial.getMotoInfo().getDriveFrontside().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getDriveFrontside().contains("file:")) {
                    mOrderDetial.getMotoInfo().setDriveFrontside("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getDriveFrontside());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveBackside())) {
                if (!mOrderDetial.getMotoInfo().getDriveBackside().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getDriveBackside().contains("file:")) {
                    mOrderDetial.getMotoInfo().setDriveBackside("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getDriveBackside());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getBuyTicket())) {
                if (!mOrderDetial.getMotoInfo().getBuyTicket().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getBuyTicket().contains("file:")) {
                    mOrderDetial.getMotoInfo().setBuyTicket("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getBuyTicket());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getCertification())) {
                if (!mOrderDetial.getMotoInfo().getCertification().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getCertification().contains("file:")) {
                    mOrderDetial.getMotoInfo().setCertification("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getCertification());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getRegisBook())) {
                if (!mOrderDetial.getMotoInfo().getRegisBook().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getRegisBook().contains("file:")) {
                    mOrderDetial.getMotoInfo().setRegisBook("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getRegisBook());
                }
            }
            if (!android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getRegisBook2())) {
                if (!mOrderDetial.getMotoInfo().getRegisBook2().contains("insurance/moto/") && !mOrderDetial.getMotoInfo().getRegisBook2().contains("file:")) {
                    mOrderDetial.getMotoInfo().setRegisBook2("/insurance/moto/original/moto/" + mOrderDetial.getMotoInfo().getRegisBook2());
                }
            }
        }
        if (mOrderDetial.getInsured() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront())) {
            // Remote images load from the server address plus the relative path. The tag keeps the
            // relative path, which is what submit and onSaveTempData send.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getIdcardFront(), mIvInsurancePersonIdcardFront, ImageUtils.getSmallImageOptions());
            mIvInsurancePersonIdcardFront.setTag(mOrderDetial.getInsured().getIdcardFront());
        }
        if (mOrderDetial.getInsured() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getIdcardBack(), mIvInsurancePersonIdcardBack, ImageUtils.getSmallImageOptions());
            mIvInsurancePersonIdcardBack.setTag(mOrderDetial.getInsured().getIdcardBack());
        }
        if (mOrderDetial.getInsured() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getInsurance_declaration())) {
            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getInsurance_declaration(), mivInsureStatement, ImageUtils.getSmallImageOptions());
            mivInsureStatement.setTag(mOrderDetial.getInsured().getInsurance_declaration());
        }
        if (mOrderDetial.getInsured() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getDriverLicenseFront())) {
            // Values containing "-1" are skipped, since "-1" is the placeholder submit sends for a
            // missing image.
            if (!mOrderDetial.getInsured().getDriverLicenseFront().contains("-1")) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getDriverLicenseFront(), mIvDriverLicenseFront, ImageUtils.getSmallImageOptions());
                mIvDriverLicenseFront.setTag(mOrderDetial.getInsured().getDriverLicenseFront());
            }
        }
        if (mOrderDetial.getInsured() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getDriverLicenseBack())) {
            if (!mOrderDetial.getInsured().getDriverLicenseBack().contains("-1")) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getDriverLicenseBack(), mIvDriverLicenseBack, ImageUtils.getSmallImageOptions());
                mIvDriverLicenseBack.setTag(mOrderDetial.getInsured().getDriverLicenseBack());
            }
        }

        // A car-owner ID image identical to the insured person's is not shown in the owner slot.
        // Only a different image (or one with no insured counterpart) marks a separate owner.
        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_front())) {
            if (mOrderDetial.getInsured() == null || android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront())
                    || !mOrderDetial.getMotoInfo().getIdcard_front().equals(mOrderDetial.getInsured().getIdcardFront())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getIdcard_front(), mIvCarOwnerIdcardFront, ImageUtils.getSmallImageOptions());
                mIvCarOwnerIdcardFront.setTag(mOrderDetial.getMotoInfo().getIdcard_front());
            }
        }
        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_back())) {
            if (mOrderDetial.getInsured() == null || android.text.TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack())
                    || !mOrderDetial.getMotoInfo().getIdcard_back().equals(mOrderDetial.getInsured().getIdcardBack())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getIdcard_back(), mIvCarOwnerIdcardBack, ImageUtils.getSmallImageOptions());
                mIvCarOwnerIdcardBack.setTag(mOrderDetial.getMotoInfo().getIdcard_back());
            }
        }

        // The "same" checkbox is derived from the restored data: checked when either owner ID
        // image was shown.
        if (mIvCarOwnerIdcardFront.getTag() == null && mIvCarOwnerIdcardBack.getTag() == null) {
            mCbSame.setChecked(false);
        } else {
            mCbSame.setChecked(true);
        }

        mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);

        // With a real plate, the car slots hold the driving-licence sides. A local ("file") front
        // image is left to the upload step below. For "*-*" the same slots hold the invoice and
        // the certificate.
        if (!mBaseInfoBean.getLicensePlate().equals("*-*")) {
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveFrontside()) && !mOrderDetial.getMotoInfo().getDriveFrontside().contains("file")) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getDriveFrontside(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                mIvCarOwnerFront.setTag(mOrderDetial.getMotoInfo().getDriveFrontside());
            }
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveBackside())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getDriveBackside(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                mIvCarOwnerBack.setTag(mOrderDetial.getMotoInfo().getDriveBackside());
            }
        } else {
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getBuyTicket())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getBuyTicket(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                mIvCarOwnerFront.setTag(mOrderDetial.getMotoInfo().getBuyTicket());
            }
            if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getCertification())) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getCertification(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                mIvCarOwnerBack.setTag(mOrderDetial.getMotoInfo().getCertification());
            }
        }

        // Both registration-certificate images skip the "-1" placeholder, just as the
        // driving-licence images do.
        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getRegisBook())) {
            if (!mOrderDetial.getMotoInfo().getRegisBook().contains("-1")) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getRegisBook(), mIvCarRegisterCertificate, ImageUtils.getSmallImageOptions());
                mIvCarRegisterCertificate.setTag(mOrderDetial.getMotoInfo().getRegisBook());
            }
        }
        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getRegisBook2())) {
            if (!mOrderDetial.getMotoInfo().getRegisBook2().contains("-1")) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getRegisBook2(), mIvCarRegisterCertificate2, ImageUtils.getSmallImageOptions());
                mIvCarRegisterCertificate2.setTag(mOrderDetial.getMotoInfo().getRegisBook2());
            }
        }

        if (mOrderDetial.getMotoInfo() != null && !android.text.TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveFrontside()) && mOrderDetial.getMotoInfo().getDriveFrontside().contains("file")) {
            //本地图片需先上传
            String filepath = mOrderDetial.getMotoInfo().getDriveFrontside().replaceAll("file://", "");
            // A local driving-licence front image is shown at once, then uploaded as type 3 on a
            // background thread. Success clears mScan so the image is not run through OCR again,
            // and sets its tags; failure only closes the progress dialog.
            ImageLoader.getInstance().displayImage(mOrderDetial.getMotoInfo().getDriveFrontside(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
            mDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    upLoadPhoto(3, filepath, new CommonListener.CommonStringListener() {
                        @Override
                        public void onSuccess(String data) {
                            mDialog.dismiss();
                            mScan = false;
                            showPicByPhotoTypeAndPath(3, filepath, data);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            mDialog.dismiss();
                        }
                    });
                }
            }).start();
        }
    }

    private void onInitOtherImg(List<BusinessUploadOtherImg> list) {
        // Rebuilt from scratch on each call. Each group is one inflated row holding a wrap layout
        // of image cells.
        mLinOtherImgContainer.removeAllViews();
        if (list != null && list.size() > 0) {
            for (BusinessUploadOtherImg parent : list) {
                View itemView = LayoutInflater.from(mActivity).inflate(R.layout.layout_insurance_jq_upload_img_other_item, null);
                mLinOtherImgContainer.addView(itemView);
                ViewHolderParent viewHolderParent = new ViewHolderParent(itemView);
                viewHolderParent.mLinImgItemContainer.removeAllViews();
                if (parent.getItems() != null) {
                    //每行两个的宽度
                    int itemWidth = ((DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 71)) / 2);
                    // Each cell is half of the screen width minus 71dp. With a 1080px screen at
                    // density 3, (1080 − 213) / 2 = 433px after integer division.
                    for (int i = 0; i < parent.getItems().size(); i++) {
                        BusinessUploadOtherImg img = parent.getItems().get(i);
                        View itemImgView = LayoutInflater.from(mActivity).inflate(R.layout.layout_insurance_jq_upload_img_other_item_img, null);
                        viewHolderParent.mLinImgItemContainer.addView(itemImgView);
                        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The child count is read after adding, so odd counts (1st, 3rd and so on)
                        // are left-column cells and get a 15dp right gap. Every cell gets a 10dp
                        // bottom gap.
                        if (viewHolderParent.mLinImgItemContainer.getChildCount() % 2 != 0) {
                            layoutParams.setMargins(0, 0, DensityUtil.dip2px(mActivity, 15), DensityUtil.dip2px(mActivity, 10));
                        } else {
                            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mActivity, 10));
                        }
                        itemImgView.setLayoutParams(layoutParams);
                        ViewHolderImg viewHolderImg = new ViewHolderImg(itemImgView);
                        viewHolderImg.mTvImgName.setText(img.getTips());
                        // R.id.tag_name carries the server parameter name. A type 38 upload and
                        // getOtherImgInfo both read it back from the cell.
                        viewHolderImg.mIvImgItem.setTag(R.id.tag_name, img.getPicParamName());
                        viewHolderImg.mIvImgItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every extra image uses photo type 38 and may be viewed once it
                                // has an image.
                                onSelectImg((ImageView) v, 38, true);
                            }
                        });

                        //设置图片
                        if (mOrderDetial != null && mOrderDetial.getOtherCertis() != null && mOrderDetial.getOtherCertis().size() > 0) {
                            // Prefill: finds the first earlier image with a URL and the same
                            // parameter name, normalizes its path as initImageData does, and stops
                            // both loops at that match.
                            outer:
                            for (BusinessUploadOtherImg parentInfo : mOrderDetial.getOtherCertis()) {
                                if (parentInfo.getItems() != null) {
                                    for (BusinessUploadOtherImg imgInfo : parentInfo.getItems()) {
                                        if (!android.text.TextUtils.isEmpty(imgInfo.getPicUrl()) && imgInfo.getPicParamName().equals(img.getPicParamName())) {
                                            if (!imgInfo.getPicUrl().contains("insurance/moto/") && !imgInfo.getPicUrl().contains("file:")) {
                                                imgInfo.setPicUrl("/insurance/moto/original/moto/" + imgInfo.getPicUrl());
                                            }
                                            viewHolderImg.mIvImgItem.setTag(imgInfo.getPicUrl());
                                            ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + imgInfo.getPicUrl(), viewHolderImg.mIvImgItem, ImageUtils.getSmallImageOptions());
                                            break outer;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * Document images pass their photo type codes (1, 2, 3, 4, 31, 32, 41, 11, 12, 13, 14).
     * upLoadPhoto and showPicByPhotoTypeAndPath map the same codes back to parameter names and
     * image views.
     */
    @OnClick({R.id.m_iv_insurance_person_idcard_front, R.id.m_iv_insurance_person_idcard_back, R.id.m_iv_car_owner_front, R.id.m_iv_car_owner_back,
            R.id.m_iv_car_owner_idcard_front, R.id.m_iv_car_owner_idcard_back, R.id.m_iv_driver_license_back, R.id.m_iv_driver_license_front, R.id.m_iv_car_register_certificate
            , R.id.m_iv_car_register_certificate2, R.id.m_btn_submit, R.id.m_lin_insurance_date_container, R.id.m_lin_insurance_date_sy_container
            , R.id.miv_insure_statement, R.id.m_rl_insure_statement_template, R.id.m_lin_card_type_container, R.id.m_tv_ocr, R.id.m_tv_ocr_car
            , R.id.m_lin_car_reg_time_container, R.id.tv_person_his})
    public void onViewClicked(View view) {
        // Ignores a second tap that arrives too soon after the first.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_person_his:
                ActivityUtil.next(mActivity, InsurancePersonHisListActivity.class, null, REQ_PERSON_HIS);
                break;
            // The registration date may be any day up to today, with no lower bound (-1). The
            // picker opens on the current tag, or 0 when unset, and only a positive pick is
            // stored.
            case R.id.m_lin_car_reg_time_container://车辆注册日期
                long dateMin = -1;
                long dateMax = TimeUtil.getTodayDate();
                long dateByMothDefault = (mTvCarRegTime.getTag() != null ? Long.parseLong(mTvCarRegTime.getTag().toString()) : 0);
                DialogUtil.showDatePickDialog(mActivity, dateByMothDefault, dateMin, dateMax, new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        if (date > 0) {
                            mTvCarRegTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(date)));
                            mTvCarRegTime.setTag(date);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // Same target as the front ID image, but with viewing disabled, so the picker always
            // opens and the result goes to ID recognition.
            case R.id.m_tv_ocr://识别身份证
                //弹出选择框
                onSelectImg(mIvInsurancePersonIdcardFront, 1, false);
                break;
            case R.id.m_lin_card_type_container://选择身份证类型
                onSelectCardType();
                break;
            // mInsuranceDeclarationUrl is null until the declaration request succeeds.
            case R.id.m_rl_insure_statement_template://查看模板
                bundle.putString("web_url", mInsuranceDeclarationUrl);
                ActivityUtil.next(JqConfirmOrderActivity.this, BusinessInsureStatementActivity.class, bundle, -1);
                break;
            case R.id.m_lin_insurance_date_container://投保日期
                onSelectDate(DATE_TYPE_JQ);
                break;
            case R.id.m_lin_insurance_date_sy_container://商业保险
                onSelectDate(DATE_TYPE_SY);
                break;
            case R.id.m_btn_submit://提交保存
                onSubmit();
                break;
            case R.id.m_iv_insurance_person_idcard_front:
                onSelectImg(mIvInsurancePersonIdcardFront, 1, false);
                break;
            case R.id.m_iv_insurance_person_idcard_back:
                onSelectImg(mIvInsurancePersonIdcardBack, 2, true);
                break;
            case R.id.m_iv_car_owner_front:
                onSelectImg(mIvCarOwnerFront, 3, true);
                break;
            case R.id.m_iv_car_owner_back:
                onSelectImg(mIvCarOwnerBack, 4, true);
                break;
            case R.id.m_iv_car_owner_idcard_front:
                onSelectImg(mIvCarOwnerIdcardFront, 31, true);
                break;
            case R.id.m_iv_car_owner_idcard_back:
                onSelectImg(mIvCarOwnerIdcardBack, 32, true);
                break;
            case R.id.miv_insure_statement:
                onSelectImg(mivInsureStatement, 41, true);
                break;
            case R.id.m_iv_driver_license_front:
                onSelectImg(mIvDriverLicenseFront, 11, true);
                break;
            case R.id.m_iv_driver_license_back:
                onSelectImg(mIvDriverLicenseBack, 12, true);
                break;
            case R.id.m_iv_car_register_certificate:
                onSelectImg(mIvCarRegisterCertificate, 13, true);
                break;
            case R.id.m_iv_car_register_certificate2:
                onSelectImg(mIvCarRegisterCertificate2, 14, true);
                break;
            // Type 45 means recognition only: onActivityResult sends it straight to ocrForTxt
            // without an upload.
            case R.id.m_tv_ocr_car:
                //识别行驶证或发票
                ImageUtils.startPickPhoto(mActivity, null, 1, false, 45);
                break;
            default:
                break;
        }
    }

    private void onSelectCardType() {
        // Dialog rows follow the list order, so the clicked index maps straight back to
        // mCardTypeList.
        String[] items = new String[mCardTypeList.size()];
        for (int i = 0; i < mCardTypeList.size(); i++) {
            items[i] = mCardTypeList.get(i).getValue();
        }
        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "证件类型", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                String key = mCardTypeList.get(i).getKey();
                mTvInsuranceCardType.setTag(key);
                mTvInsuranceCardType.setText(items[i]);

                // ID card type "01" caps input at 18 characters and warns at once when an existing
                // 18-character number fails validation. Other types allow 30. setFilters replaces
                // the field's whole filter array.
                if (key.equals("01")) {
                    String idCard = mEtInsuranceIDCard.getText().toString().trim();
                    if (!android.text.TextUtils.isEmpty(idCard) && idCard.length() == 18 && !VerifyUtil.IDCardValidate(idCard)) {
                        showToast("身份证号码格式有误");
                    }
                    mEtInsuranceIDCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                } else {
                    mEtInsuranceIDCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
            }
        });
    }

    private void onSelectDate(final int type) {
        //设置时间最大和最小值
        Calendar canEndSelectedDateTime = Calendar.getInstance();
        // Without a "*-*" plate, the earliest date comes from TimeUtil and the default is
        // tomorrow. With "*-*", the earliest is now, the default is today, and the upper bound
        // starts from today.
        long currentTime = TimeUtil.getCanSelectedEarliestStartDate();
        long todayTime;
        if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
            currentTime = canEndSelectedDateTime.getTime().getTime();
            canEndSelectedDateTime.setTimeInMillis(TimeUtil.getTodayDate());
            todayTime = TimeUtil.getTodayDate();
        } else {
            todayTime = TimeUtil.getTomorrowDate();
        }
        // An existing choice for the selected type wins over the computed default.
        long dateDefault = todayTime;
        if (type == DATE_TYPE_JQ) {
            dateDefault = mDateStart > 0 ? mDateStart : todayTime;
        } else if (type == DATE_TYPE_SY) {
            dateDefault = mDateStartSy > 0 ? mDateStartSy : todayTime;
        }
        // The latest date moves forward by the plan's day count. For example, with 30 days and a
        // real plate, the range runs from the earliest allowed start to now plus 30 days.
        if (mBaseInfoBean.getMaxDay() > 0) {
            canEndSelectedDateTime.add(Calendar.DAY_OF_YEAR, mBaseInfoBean.getMaxDay());
        }

        long maxTime = canEndSelectedDateTime.getTime().getTime();
        LogUtils.e("maxTime", DateUtil.timestampToSdate(maxTime, "yyyy-MM-dd HH:mm:ss"));
        DialogUtil.showDatePickDialog(mActivity, dateDefault, currentTime, maxTime, new OnPickDateListener() {
            @Override
            public void onPick(long date) {
                // The type fixed when the picker opened decides which date is written; both texts
                // are then refreshed.
                if (type == DATE_TYPE_JQ) {
                    mDateStart = date;
                } else if (type == DATE_TYPE_SY) {
                    mDateStartSy = date;
                }
                initDateStr();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onSelectImg(ImageView imageView, int imgType, boolean isCanCheckImg) {
        // Stored before anything else, because a later type 38 upload and display read it.
        mIvClick = imageView;
        //弹出选择框
        if (imageView.getTag() != null && isCanCheckImg) {
            // An image that already has a path and may be viewed gets a menu (view, choose,
            // cancel). Viewing prefers the local file URI over the server URL.
            String[] items = {"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0://查看图片
                            dialog.dismiss();
                            ArrayList<String> list = new ArrayList<>();
                            if (imageView.getTag(R.id.tag_file_path) != null) {
                                list.add(imageView.getTag(R.id.tag_file_path).toString());
                            } else {
                                list.add(NetWorkConstant.getServerIP() + imageView.getTag().toString());
                                LogUtils.e("imageUrl", NetWorkConstant.getServerIP() + imageView.getTag().toString());
                            }
                            ActivityUtil.nextBrowseImgs(mActivity, 0, list);
                            break;
                        case 1://选择图片
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, imgType);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // With no image yet, or with viewing disabled, the picker opens at once. The photo
            // type goes with it and comes back in onActivityResult as "photoType".
            ImageUtils.startPickPhoto(JqConfirmOrderActivity.this, null, 1, false, imgType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            // Picker results carry "select_result" and the echoed "photoType"; a type of 0 is
            // ignored.
            if (requestCode == 1991) {
                List<String> resultList = data.getStringArrayListExtra("select_result");
                int selectType = data.getIntExtra("photoType", 0);
                if (selectType != 0) {
                    if (resultList.size() > 0) {
                        // Only the vehicle-document type 45 and the ID front type 1 are handled
                        // here, each with the first selected file.
                        if (selectType == 45) {
                            //行驶证照片
                            ocrForTxt(selectType, resultList.get(0));
                        } else if (selectType == 1) {
                            onOrcIDCard(resultList.get(0));
                        }
                    }
                }
            } else if (requestCode == 14) {
                // Result of the ID preview started by onOrcIDCard. The address is used only while
                // the address block is visible, and the cursor is moved in the certificate field.
                String name = data.getStringExtra("name");
                String idCard = data.getStringExtra("idCard");
                String address = data.getStringExtra("address");
                mEtInsurancePersonName.setText(name);
                mEtInsuranceIDCard.setText(idCard);
                if (mLinAddressContainer.getVisibility() == View.VISIBLE) {
                    mEtAddressDetail.setText(address);
                }
                UIUtils.setEditTextSelection(mEtInsuranceIDCard);
            } else if (requestCode == 17) {
                //填写车辆信息
                String engineNumber = data.getStringExtra("engineNumber");
                String frameNumber = data.getStringExtra("frameNumber");
                String carModel = data.getStringExtra("carModel");
                // Result of the vehicle preview started by ocrForTxt. Empty values keep what the
                // user already typed.
                if (!TextUtils.isEmpty(engineNumber)) {
                    mEtCarEngine.setText(engineNumber);
                }
                if (!TextUtils.isEmpty(frameNumber)) {
                    mEtCarFrameNumber.setText(frameNumber);
                }
                if (!TextUtils.isEmpty(carModel)) {
                    mEtCarType.setText(carModel);
                }
            } else if (requestCode == JqOnlineSelectCarTypeListActivity.REQ_CODE) {
                //选择车型
                JqOnlineCarTypeInfo carTypeInfo = data.getParcelableExtra("object");
                // A chosen model is stored as the mEtCarType tag, which submit reads for the model
                // fields, and the confirmation dialog continues the online submit. A null model
                // passes the extras back to this screen's caller.
                if (carTypeInfo != null) {
                    mEtCarType.setText(carTypeInfo.getVehicleName());
                    mEtCarType.setTag(carTypeInfo);
                    showConfirmDialog();
                } else {
                    ActivityUtil.backWithResult(mActivity, RESULT_OK, data.getExtras());
                }
            } else if (requestCode == JqConfirmOrderOnlineImgActivity.REQ_BACK_RESULT) {
                // The online image page's result is passed back with its extras.
                ActivityUtil.backWithResult(mActivity, RESULT_OK, data.getExtras());
            } else if (requestCode == REQ_PERSON_HIS) {
                // Fills the fields from an earlier order. A certificate number that fails ID
                // validation switches to the company type, and onChangeType refreshes the hint,
                // OCR and invoice views.
                MyOrder order = data.getParcelableExtra("object");
                if (order != null) {
                    mEtInsurancePersonName.setText(!TextUtils.isEmpty(order.getInsuredName()) ? order.getInsuredName() : "");
                    mEtInsuranceIDCard.setText(!TextUtils.isEmpty(order.getIdcardNo()) ? order.getIdcardNo() : "");
                    mEtInsurancePhone.setText(!TextUtils.isEmpty(order.getPhone()) ? order.getPhone() : "");
                    mEtInsuranceEmail.setText(!TextUtils.isEmpty(order.getEmail()) ? order.getEmail() : "");
                    if (!TextUtils.isEmpty(order.getIdcardNo()) && !VerifyUtil.IDCardValidate(order.getIdcardNo())) {
                        mRbInsuranceTypeCompany.setChecked(true);
                        mRbInsuranceTypeOwner.setChecked(false);
                    } else {
                        mRbInsuranceTypeCompany.setChecked(false);
                        mRbInsuranceTypeOwner.setChecked(true);
                    }
                    onChangeType();
                }
            }
        }
    }

    /**
     * 上传照片
     */
    private void upLoadPhoto(int photoType, String filePath, CommonListener.CommonStringListener callBack) {
        // Maps a photo type to the server parameter name and uploads the file. Types 3 and 4
        // depend on the "*-*" plate. Type 38 returns without uploading, or calling the callback,
        // when mIvClick has no parameter name. Unknown types upload with a null name.
        String picParamName = null;
        switch (photoType) {
            case 1://被保险人身份证正面
                picParamName = "idcard_front";
                break;
            case 2://被保险人身份证反面
                picParamName = "idcard_back";
                break;
            case 3://机动车发票或行驶证正面
                picParamName = !mBaseInfoBean.getLicensePlate().equals("*-*") ? "drive_front" : "buy_ticket";
                break;
            case 4://机动车行驶证反面
                picParamName = !mBaseInfoBean.getLicensePlate().equals("*-*") ? "drive_back" : "certification";
                break;
            case 31://车主身份证正面
                picParamName = "owner_idcard_front";
                break;
            case 32://车主身份证反面
                picParamName = "owner_idcard_back";
                break;
            case 41://投保声明
                picParamName = "insurance_declaration";
                break;
            case 11://驾驶证正面
                picParamName = "driverLicenseFront";
                break;
            case 12://驾驶证反面
                picParamName = "driverLicenseBack";
                break;
            case 13://机动车登记证书
                picParamName = "registrationBook";
                break;
            case 14://机动车登记证书2
                picParamName = "registrationBook2";
                break;
            case 38://其它类型图片
                if (mIvClick == null || mIvClick.getTag(R.id.tag_name) == null) {
                    return;
                }
                picParamName = mIvClick.getTag(R.id.tag_name).toString();
                break;
            default:
                break;
        }
        mUpLoadOrderInfoModel.submitPicsBackPath(filePath, picParamName, callBack);
    }

    /**
     * 为不同的照片控件设置路径
     */
    private void showPicByPhotoTypeAndPath(int photoType, String filePath, String filePathReturn) {
        switch (photoType) {
            case 1://被保险人身份证正面
                mIvInsurancePersonIdcardFront.setTag(filePathReturn);
                mIvInsurancePersonIdcardFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvInsurancePersonIdcardFront, ImageUtils.getSmallImageOptions());
                onOrcIDCard(filePath);
                break;
            case 2://被保险人身份证反面
                mIvInsurancePersonIdcardBack.setTag(filePathReturn);
                mIvInsurancePersonIdcardBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvInsurancePersonIdcardBack, ImageUtils.getSmallImageOptions());
                break;
            case 3://机动车发票或行驶证正面
                mIvCarOwnerFront.setTag(filePathReturn);
                mIvCarOwnerFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                if (mScan) {
                    ocrForTxt(photoType, filePath);
                }
                break;
            case 4://机动车行驶证反面
                mIvCarOwnerBack.setTag(filePathReturn);
                mIvCarOwnerBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                break;
            case 31://车主身份证正面
                mIvCarOwnerIdcardFront.setTag(filePathReturn);
                mIvCarOwnerIdcardFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarOwnerIdcardFront, ImageUtils.getSmallImageOptions());
                break;
            case 32://车主身份证反面
                mIvCarOwnerIdcardBack.setTag(filePathReturn);
                mIvCarOwnerIdcardBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarOwnerIdcardBack, ImageUtils.getSmallImageOptions());
                break;
            case 41://投保声明
                mivInsureStatement.setTag(filePathReturn);
                mivInsureStatement.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mivInsureStatement, ImageUtils.getSmallImageOptions());
                break;
            case 11://驾驶证正面
                mIvDriverLicenseFront.setTag(filePathReturn);
                mIvDriverLicenseFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvDriverLicenseFront, ImageUtils.getSmallImageOptions());
                if (mScan) {
                    ocrForTxt(photoType, filePath);
                }
                break;
            case 12://驾驶证反面
                mIvDriverLicenseBack.setTag(filePathReturn);
                mIvDriverLicenseBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvDriverLicenseBack, ImageUtils.getSmallImageOptions());
                break;
            case 13://机动车登记证书
                mIvCarRegisterCertificate.setTag(filePathReturn);
                mIvCarRegisterCertificate.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarRegisterCertificate, ImageUtils.getSmallImageOptions());
                break;
            case 14://机动车登记证书2
                mIvCarRegisterCertificate2.setTag(filePathReturn);
                mIvCarRegisterCertificate2.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarRegisterCertificate2, ImageUtils.getSmallImageOptions());
                break;
            case 38://其他类型
                // Type 38 writes to whichever extra-image cell was tapped last, through mIvClick.
                mIvClick.setTag(filePathReturn);
                mIvClick.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvClick, ImageUtils.getSmallImageOptions());
                break;
            default:
                break;
        }
    }

    private void onScrollToBottom() {
        // Returns at the first missing required image. The required set grows with the "same"
        // checkbox and with each visible optional section. Only when every required image has a
        // tag does it scroll to the bottom.
        if (mIvInsurancePersonIdcardFront.getTag() == null) {
            return;
        }
        if (mIvInsurancePersonIdcardBack.getTag() == null) {
            return;
        }
        if (mCbSame.isChecked()) {
            if (mIvCarOwnerIdcardFront.getTag() == null) {
                return;
            }
            if (mIvCarOwnerIdcardBack.getTag() == null) {
                return;
            }
        }

        if (mIvCarOwnerFront.getTag() == null) {
            return;
        }
        if (mIvCarOwnerBack.getTag() == null) {
            return;
        }
        if (mLinDriverLicenseContainer.getVisibility() == View.VISIBLE) {
            if (mIvDriverLicenseFront.getTag() == null) {
                return;
            }
            if (mIvDriverLicenseBack.getTag() == null) {
                return;
            }
        }
        if (mLinInsureStatement.getVisibility() == View.VISIBLE) {
            if (mivInsureStatement.getTag() == null) {
                return;
            }
        }
        if (mLinCarRegisterCertificateContainer.getVisibility() == View.VISIBLE) {
            if (mIvCarRegisterCertificate.getTag() == null) {
                return;
            }
            if (mIvCarRegisterCertificate2.getTag() == null) {
                return;
            }
        }
        // Extra image cells are reached by re-binding holders over the existing child views; any
        // cell without a tag stops the scroll.
        if (mLinOtherImgContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinOtherImgContainer.getChildCount(); i++) {
                View parentView = mLinOtherImgContainer.getChildAt(i);
                ViewHolderParent viewHolderParent = new ViewHolderParent(parentView);
                if (viewHolderParent.mLinImgItemContainer.getChildCount() > 0) {
                    for (int j = 0; j < viewHolderParent.mLinImgItemContainer.getChildCount(); j++) {
                        View itemView = viewHolderParent.mLinImgItemContainer.getChildAt(j);
                        ViewHolderImg viewHolderImg = new ViewHolderImg(itemView);
                        if (viewHolderImg.mIvImgItem.getTag() == null) {
                            return;
                        }
                    }
                }
            }

        }

        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    private void onOrcIDCard(final String filePath) {
        // The name and number are cleared before recognition, so a failed scan leaves them empty.
        showDialog();
        mEtInsurancePersonName.setText("");
        mEtInsuranceIDCard.setText("");
        mOCRUtil.recIDCard("front", filePath, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult idCardResult) {
                // The OCR SDK calls back off the main thread, so every UI update is posted with
                // runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        try {
                            // A non-empty name or number opens the preview screen with request
                            // code 14. A null word's toString throws inside the try, and the catch
                            // shows the same retry tip as a failed scan.
                            if ((idCardResult.getName() != null && !android.text.TextUtils.isEmpty(idCardResult.getName().toString()))
                                    || (idCardResult.getIdNumber() != null && !android.text.TextUtils.isEmpty(idCardResult.getIdNumber().toString()))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", idCardResult.getName().toString());
                                bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                bundle.putString("address", idCardResult.getAddress().toString());
                                // The preview is told to show the address only for a "*-*" plate,
                                // which matches when the address field exists.
                                if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
                                    bundle.putBoolean("showAddress", true);
                                } else {
                                    bundle.putBoolean("showAddress", false);
                                }
                                PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                            } else {
                                DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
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

    private void ocrForTxt(final int photoType, final String filePath) {
        showDialog();
        // Sends "FP" for a "*-*" plate and "XSZ" otherwise, as the document kind for recognition.
        mOCRUtil.ocrForTxt(filePath, mBaseInfoBean.getLicensePlate().equals("*-*") ? "FP" : "XSZ", new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object data) {
                dismissDialog();
                OcrResult ocrResult = (OcrResult) data;
                // Types 3 and 45 must fit the plate case: with "*-*", the result needs no real
                // plate and a non-empty engine number; otherwise it needs a real plate. A mismatch
                // shows a tip and stops.
                if (photoType == 3
                        || photoType == 45) {
                    if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
                        if ((android.text.TextUtils.isEmpty(ocrResult.getLicensplate()) || "*-*".equals(ocrResult.getLicensplate()))
                                && !android.text.TextUtils.isEmpty(ocrResult.getEngineNum())) {
                        } else {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的购车发票或合格证照片", "我知道了", false, null);
                            return;
                        }
                    } else {
                        if (!android.text.TextUtils.isEmpty(ocrResult.getLicensplate()) && !"*-*".equals(ocrResult.getLicensplate())) {

                        } else {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的行驶证正本照片", "我知道了", false, null);
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(ocrResult.getModel_name())) {
                        mEtCarType.setText(ocrResult.getModel_name());
                    }
                    // Unparseable or non-positive dates are ignored. A transfer date is stored on
                    // the base bean, and submit sends it or -1.
                    Date resigTime = DateUtil.stirngToDate(ocrResult.getRegistrationDate(), "yyyy-MM-dd");
                    if (resigTime != null && resigTime.getTime() > 0) {
                        mTvCarRegTime.setText(ocrResult.getRegistrationDate());
                        mTvCarRegTime.setTag(resigTime.getTime());
                    }
                    Date transferTime = DateUtil.stirngToDate(ocrResult.getTransferDate(), "yyyy-MM-dd");
                    if (transferTime != null && transferTime.getTime() > 0) {
                        mBaseInfoBean.setTransferDate(transferTime.getTime());
                    }
                    // Engine, frame and model go to the preview screen, which returns them with
                    // request code 17.
                    Bundle bundle = new Bundle();
                    bundle.putString("engineNumber", ocrResult.getEngineNum());
                    bundle.putString("frameNumber", ocrResult.getFrameNum());
                    bundle.putString("carModel", ocrResult.getModel_name());
                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath, "识别成功，请务必核对识别结果是否正确", bundle, 17);
                } else if (photoType == 11) {
                    //识别驾驶证
                    if (android.text.TextUtils.isEmpty(ocrResult.getLicenseType())) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的驾驶证（正本）照片", "我知道了", false, null);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                // On failure, the tip matches the document kind, as on success.
                if (photoType == 3
                        || photoType == 45) {
                    if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的购车发票或合格证照片", "我知道了", false, null);
                    } else {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的行驶证正本照片", "我知道了", false, null);
                    }
                } else if (photoType == 11) {
                    DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的驾驶证（正本）照片", "我知道了", false, null);
                }
            }
        });
    }

    /**
     * 提交保存
     */
    private void onSubmit() {
        // Checks run in screen order and stop at the first failure with a toast.
        if (android.text.TextUtils.isEmpty(mEtInsurancePersonName.getText().toString().trim())) {
            showToast("请输入被保险人姓名");
            return;
        }
        if (!Util.isValidName(mEtInsurancePersonName.getText().toString().trim())) {
            showToast("被保险人姓名不正确");
            return;
        }
        if (android.text.TextUtils.isEmpty(mEtInsuranceIDCard.getText().toString().trim())) {
            showToast("请输入被保险人证件号码");
            return;
        }
        //校验身份证号码
        if (mRbInsuranceTypeOwner.isChecked()) {
            // Personal numbers must pass ID validation; company numbers only need to be exactly 18
            // characters long.
            if (!VerifyUtil.IDCardValidate(mEtInsuranceIDCard.getText().toString().trim())) {
                showToast("被保险人证件号码格式不正确");
                return;
            }
        } else {
            //企业类型只做长度校验
            if (mEtInsuranceIDCard.getText().toString().trim().length() != 18) {
                showToast("被保险人证件号码格式不正确");
                return;
            }
        }

        if (android.text.TextUtils.isEmpty(mEtInsurancePhone.getText().toString().trim())) {
            showToast("请输入被保险人手机号码");
            return;
        }
        if (!Util.isValidMobileNumber(mEtInsurancePhone.getText().toString().trim())) {
            showToast("被保险人手机号码格式不正确");
            return;
        }
        // A visible address is required and must be at least 10 characters long.
        if (mLinAddressContainer.getVisibility() == View.VISIBLE && android.text.TextUtils.isEmpty(mEtAddressDetail.getText().toString().trim())) {
            showToast("请输入详细地址");
            return;
        }
        if (mLinAddressContainer.getVisibility() == View.VISIBLE && !android.text.TextUtils.isEmpty(mEtAddressDetail.getText().toString().trim())
                && mEtAddressDetail.getText().toString().trim().length() < 10) {
            showToast("详细地址不正确");
            return;
        }

        // Email is optional but must be well formed when given.
        if (!android.text.TextUtils.isEmpty(mEtInsuranceEmail.getText().toString().trim())) {
            if (!Util.isEmail(mEtInsuranceEmail.getText().toString().trim())) {
                showToast("被保险人电子邮箱格式不正确");
                return;
            }
        }
        if (mDateStart <= 0) {
            showToast("被选择交强起保日期");
            return;
        }
        if (mLinInsuranceDateSyParentContainer.getVisibility() == View.VISIBLE) {
            if (mDateStartSy <= 0) {
                showToast("被选择商业起保日期");
                return;
            }
        }
        // Engine, frame (exactly 17 characters), model and registration date are checked only in
        // online mode.
        if (android.text.TextUtils.isEmpty(mEtCarEngine.getText().toString().trim()) && mIsOnLine) {
            showToast("请输入发动机号码");
            return;
        }
        if (android.text.TextUtils.isEmpty(mEtCarFrameNumber.getText().toString().trim()) && mIsOnLine) {
            showToast("请输入车架号码");
            return;
        }
        if (mEtCarFrameNumber.getText().toString().trim().length() != 17 && mIsOnLine) {
            showToast("车架号码不正确");
            return;
        }
        if (TextUtils.isEmpty(mEtCarType.getText().toString().trim()) && mIsOnLine) {
            showToast("请输入车型");
            return;
        }
        if (mIsOnLine) {
            if (mLinCarRegTimeContainerParent.getVisibility() == View.VISIBLE && mTvCarRegTime.getTag() == null) {
                showToast("请选择车辆注册日期");
                return;
            }
        }

        // An unset second date is stored as -1. showConfirmDialog shows it only when it is 0 or
        // more, and submit sends it as it is.
        mBaseInfoBean.setStartDate(mDateStart);
        mBaseInfoBean.setStartDateSy(mDateStartSy > 0 ? mDateStartSy : -1);
        mBaseInfoBean.setInsName(mEtInsurancePersonName.getText().toString().trim());
        mBaseInfoBean.setInsuredPhone(mEtInsurancePhone.getText().toString().trim());
        mBaseInfoBean.setCertNumber(mEtInsuranceIDCard.getText().toString().trim());
        mBaseInfoBean.setInsuredEmail(mEtInsuranceEmail.getText().toString().trim());

        if (mTvInsuranceCardType.getTag() != null) {
            mBaseInfoBean.setCertTypeKey(mTvInsuranceCardType.getTag().toString());
        }
        mBaseInfoBean.setAddress(mEtAddressDetail.getText().toString().trim());
        //在线出单需要先选择车型
        if (mIsOnLine) {
            // Online orders go first to the car-type list. Its result in onActivityResult opens
            // the confirmation dialog.
            onSelectCarType();
        } else {
            showConfirmDialog();
        }
    }

    private void onSelectCarType() {
        Bundle bundle = new Bundle();
        // Repeats the 17-character frame check, since this method is the gate to the car-type
        // list.
        if (TextUtils.isEmpty(mEtCarFrameNumber.getText().toString().trim())
                || mEtCarFrameNumber.getText().toString().trim().length() != 17) {
            showToast("请输入正确的车架号码");
            return;
        }
        if (!TextUtils.isEmpty(mEtCarType.getText().toString().trim())) {
            bundle.putString("car_model", mEtCarType.getText().toString().trim().toUpperCase());
        }
        bundle.putString("car_frame", mEtCarFrameNumber.getText().toString().trim().toUpperCase());
        // The exhaust key must be a numeric string, because it is parsed to an int for the list.
        bundle.putInt("exhaust", Integer.parseInt(mBaseInfoBean.getExhaustScaleKey()));
        bundle.putInt("type", mCompanyType);
        bundle.putString("exhaust_name", mBaseInfoBean.getExhaustScale());
        ActivityUtil.next(this, JqOnlineSelectCarTypeListActivity.class, bundle, JqOnlineSelectCarTypeListActivity.REQ_CODE);
    }

    private void showConfirmDialog() {
        // Created once and reused. It is filled with fresh values on every call and dismissed in
        // onDestroy.
        if (mJqConfirmInfoDialog == null) {
            mJqConfirmInfoDialog = new JqConfirmInfoDialog(mActivity);
        }
        // The second date is passed as null when it is -1, so the dialog leaves it out.
        mJqConfirmInfoDialog.initData(mBaseInfoBean.getLicensePlate(), mBaseInfoBean.getCity(), mBaseInfoBean.getInsName(), mBaseInfoBean.getCertNumber()
                , mBaseInfoBean.getInsuredPhone(), mBaseInfoBean.getInsuredEmail(), DateUtil.timestampToSdate(mBaseInfoBean.getStartDate(), "yyyy-MM-dd")
                , mEtInsuranceRemark.getText().toString(), mBaseInfoBean.getStartDateSy() >= 0 ? DateUtil.timestampToSdate(mBaseInfoBean.getStartDateSy(), "yyyy-MM-dd") : null
                , mEtCarType.getText().toString(), mEtCarEngine.getText().toString()
                , mEtCarFrameNumber.getText().toString().trim(), mTvCarRegTime.getText().toString(), mBaseInfoBean.getAddress(), mIsOnLine);
        // The first button only closes the dialog; the second closes it and sends the order.
        mJqConfirmInfoDialog.setOnClickListenerBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mJqConfirmInfoDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mJqConfirmInfoDialog.dismiss();
                httpRequestSubmit();
            }
        });
        mJqConfirmInfoDialog.show();
    }

    /**
     * 提交
     */
    private void httpRequestSubmit() {
        // The city number is sent only for a "*-*" plate; real plates send "-1".
        String cityNo;
        if (mBaseInfoBean.getLicensePlate().equals("*-*")) {
            cityNo = mBaseInfoBean.getCityNo();
        } else {
            cityNo = "-1";
        }


        mDialog.show();

        // Cleared on each attempt so a retry does not keep stale images. Every entry mirrors a
        // value sent in the request below.
        mMapOrderInfo.clear();
        //保存城市编号、基础信息和图片信息
        mMapOrderInfo.put("cityNo", cityNo);
        mMapOrderInfo.put("baseInfo", mBaseInfoBean);
        mMapOrderInfo.put("mIvInsurancePersonIdcardFront", mIvInsurancePersonIdcardFront.getTag() == null ? "-1" : mIvInsurancePersonIdcardFront.getTag().toString());
        mMapOrderInfo.put("mIvInsurancePersonIdcardBack", mIvInsurancePersonIdcardBack.getTag() == null ? "-1" : mIvInsurancePersonIdcardBack.getTag().toString());
        mMapOrderInfo.put("mIvCarOwnerFront", mIvCarOwnerFront.getTag() == null ? "-1" : mIvCarOwnerFront.getTag().toString());
        mMapOrderInfo.put("mIvCarOwnerBack", mIvCarOwnerBack.getTag() == null ? "-1" : mIvCarOwnerBack.getTag().toString());
        mMapOrderInfo.put("mIvCarOwnerIdcardFront", mIvCarOwnerIdcardFront.getTag() == null ? "-1" : mIvCarOwnerIdcardFront.getTag().toString());
        mMapOrderInfo.put("mIvCarOwnerIdcardBack", mIvCarOwnerIdcardBack.getTag() == null ? "-1" : mIvCarOwnerIdcardBack.getTag().toString());
        mMapOrderInfo.put("mivInsureStatement", mivInsureStatement.getTag() == null ? "-1" : mivInsureStatement.getTag().toString());
        mMapOrderInfo.put("mIvDriverLicenseFront", mIvDriverLicenseFront.getTag() == null ? "-1" : mIvDriverLicenseFront.getTag().toString());
        mMapOrderInfo.put("mIvDriverLicenseBack", mIvDriverLicenseBack.getTag() == null ? "-1" : mIvDriverLicenseBack.getTag().toString());
        mMapOrderInfo.put("mIvCarRegisterCertificate", mIvCarRegisterCertificate.getTag() == null ? "-1" : mIvCarRegisterCertificate.getTag().toString());
        mMapOrderInfo.put("mIvCarRegisterCertificate2", mIvCarRegisterCertificate2.getTag() == null ? "-1" : mIvCarRegisterCertificate2.getTag().toString());
        mMapOrderInfo.put("mEtInsuranceRemark", mEtInsuranceRemark.getText().toString());
        mMapOrderInfo.put("otherImgInfo", getOtherImgInfo());
        mMapOrderInfo.put("wxid", !android.text.TextUtils.isEmpty(mEtWxNo.getText().toString().trim()) ? mEtWxNo.getText().toString().trim() : "-1");

        // Empty text and null tags are sent as "-1". The company flag is 1 when the owner button
        // is unchecked. The model fields come from the mEtCarType tag, online is 1 or -1, and the
        // invoice is -1, 0 or 1. A stored order id makes a repeated submit carry that id.
        UserRetrofitUtil.submitJQBKInfo(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), cityNo, mBaseInfoBean.getStartDate(), mBaseInfoBean.getStartDateSy(),
                mBaseInfoBean.getInsItemStr(), mBaseInfoBean.getLicensePlate().toUpperCase(), mBaseInfoBean.getInsName(), mBaseInfoBean.getInsuredPhone(), mBaseInfoBean.getCertNumber().toUpperCase(),
                !TextUtils.isEmpty(mBaseInfoBean.getInsuredEmail()) ? mBaseInfoBean.getInsuredEmail() : "-1", !TextUtils.isEmpty(mEtWxNo.getText().toString().trim()) ? mEtWxNo.getText().toString().trim() : "-1",
                String.valueOf(mBaseInfoBean.getProductId()), mBaseInfoBean.getCompanyId(), "0",
                !mRbInsuranceTypeOwner.isChecked() ? 1 : 0, mBaseInfoBean.getMotoTypeId(), mBaseInfoBean.getExhaust(), android.text.TextUtils.isEmpty(mBaseInfoBean.getOderId()) ? "-1" : mBaseInfoBean.getOderId(),
                mIvInsurancePersonIdcardFront.getTag() == null ? "-1" : mIvInsurancePersonIdcardFront.getTag().toString(),
                mIvInsurancePersonIdcardBack.getTag() == null ? "-1" : mIvInsurancePersonIdcardBack.getTag().toString(),
                mIvCarOwnerFront.getTag() == null ? "-1" : mIvCarOwnerFront.getTag().toString(),
                mIvCarOwnerBack.getTag() == null ? "-1" : mIvCarOwnerBack.getTag().toString(),
                mIvCarOwnerIdcardFront.getTag() == null ? "-1" : mIvCarOwnerIdcardFront.getTag().toString(),
                mIvCarOwnerIdcardBack.getTag() == null ? "-1" : mIvCarOwnerIdcardBack.getTag().toString(),
                mivInsureStatement.getTag() == null ? "-1" : mivInsureStatement.getTag().toString(),
                mIvDriverLicenseFront.getTag() == null ? "-1" : mIvDriverLicenseFront.getTag().toString(),
                mIvDriverLicenseBack.getTag() == null ? "-1" : mIvDriverLicenseBack.getTag().toString(),
                mIvCarRegisterCertificate.getTag() == null ? "-1" : mIvCarRegisterCertificate.getTag().toString(),
                mIvCarRegisterCertificate2.getTag() == null ? "-1" : mIvCarRegisterCertificate2.getTag().toString(),
                mEtInsuranceRemark.getText().toString(),
                mBaseInfoBean.getExhaustScaleKey(),
                getOtherImgInfo(), mCouponInfo != null ? mCouponInfo.getCouponId() : "-1", mBaseInfoBean.getVehicleUse(),
                android.text.TextUtils.isEmpty(mEtCarEngine.getText().toString().trim()) ? "-1" : mEtCarEngine.getText().toString().trim().toUpperCase(),
                android.text.TextUtils.isEmpty(mEtCarFrameNumber.getText().toString().trim()) ? "-1" : mEtCarFrameNumber.getText().toString().trim().toUpperCase(),
                mTvCarRegTime.getTag() == null ? "-1" : mTvCarRegTime.getTag().toString(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getVehicleId(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getVehicleName(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getVehiclePrice(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getCompleteKerbMass(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getCarName(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getCarBrand(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getBrandName(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getVehicleExhaust(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getNoticeType(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getCiModelCode(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getPk(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getPower(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getToncount(),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getVehicleSeat(),
                TextUtils.isEmpty(mBaseInfoBean.getAddress()) ? "-1" : mBaseInfoBean.getAddress(), mIsOnLine ? 1 : -1
                , CommonUtils.getUserLat(mActivity), CommonUtils.getUserLng(mActivity),
                mEtCarType.getTag() == null ? "-1" : ((JqOnlineCarTypeInfo) mEtCarType.getTag()).getFuelTypeCode(), mBaseInfoBean.getTransferDate() > 0 ? mBaseInfoBean.getTransferDate() : -1,
                mBaseInfoBean.getHouseholdType(), mRbInvoiceNone.isChecked() ? -1 : mRbInvoiceGeneral.isChecked() ? 0 : 1
                , new CommonListener.OnGetObjectCodeListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mDialog.dismiss();
                        // The result is kept for toUploadImg. The plate and full plan price are
                        // copied onto it, and other screens are told to refresh their orders.
                        mSubmitResult = (CustomProductPayBean) data;
                        mMapOrderInfo.put("orderId", mSubmitResult.getMcOrderId());
                        mSubmitResult.setLicensePlate(mBaseInfoBean.getLicensePlate());
                        mSubmitResult.setTotalMoney(Double.parseDouble(String.valueOf(mBaseInfoBean.getInsPrice())));
                        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                        // Keeps the new order id on the base bean, so the next submit from this
                        // screen sends it instead of "-1".
                        mBaseInfoBean.setOderId(String.valueOf(mSubmitResult.getMcOrderId()));
                        if (mIsOnLine) {
                            // Online: the form is saved and broadcast, then the online image page
                            // opens. Its result comes back through REQ_BACK_RESULT.
                            onSaveTempData();
                            //确认上传资料页面
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("object", mBaseInfoBean);
                            bundle.putSerializable("order", mOrderDetial);
                            bundle.putParcelable("object1", mCouponInfo);
                            bundle.putSerializable("type", mSubmitResult);
                            ActivityUtil.next(mActivity, JqConfirmOrderOnlineImgActivity.class, bundle, JqConfirmOrderOnlineImgActivity.REQ_BACK_RESULT);
                        } else {
                            //有提示信息时先弹框提示
                            if (mSubmitResult != null && !android.text.TextUtils.isEmpty(mSubmitResult.getTips())) {
                                // Offline tips are shown in WebViewDialogActivity with a 3-second
                                // timer. Moving on then depends on the "event_bus_dialog_dismiss"
                                // event calling toNextActivity.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("is_cancel", false);
                                bundle.putInt("time_end", 3);
                                bundle.putString("content", mSubmitResult.getTips());
                                ActivityUtil.next(mActivity, WebViewDialogActivity.class, bundle, -1);
                            } else {
                                toNextActivity();
                            }
                            // Offline success clears the saved input.
                            PreferenceConfig.saveJqInputInfo(null);
                        }
                        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "JQ", 3, String.valueOf(mSubmitResult.getMcOrderId()));
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        mDialog.dismiss();
                        // A 404 error shows the "人工出单" button. Online, pressing it returns
                        // isOffLine true for 404 and false for 406, and other codes send an empty
                        // bundle.
                        DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, errorCode == 404 ? "人工出单" : "我知道了", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (mIsOnLine) {
                                    Bundle bundle = new Bundle();
                                    if (errorCode == 404) {
                                        bundle.putBoolean("isOffLine", true);
                                    } else if (errorCode == 406) {
                                        bundle.putBoolean("isOffLine", false);
                                    }
                                    ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
                                }
                            }
                        });

                    }
                });
    }

    /**
     * 获取其他图片信息
     */
    private Map<String, String> getOtherImgInfo() {
        // Maps each extra image's parameter name to its server path. Cells without an image are
        // left out, and a repeated parameter name keeps the last cell.
        Map<String, String> otherMap = new HashMap<>();
        for (int i = 0; i < mLinOtherImgContainer.getChildCount(); i++) {
            View parentView = mLinOtherImgContainer.getChildAt(i);
            ViewHolderParent viewHolderParent = new ViewHolderParent(parentView);
            if (viewHolderParent.mLinImgItemContainer.getChildCount() > 0) {
                for (int j = 0; j < viewHolderParent.mLinImgItemContainer.getChildCount(); j++) {
                    View itemView = viewHolderParent.mLinImgItemContainer.getChildAt(j);
                    ViewHolderImg viewHolderImg = new ViewHolderImg(itemView);
                    if (viewHolderImg.mIvImgItem.getTag() != null) {
                        otherMap.put(viewHolderImg.mIvImgItem.getTag(R.id.tag_name).toString(), viewHolderImg.mIvImgItem.getTag().toString());
                    }
                }
            }
        }
        return otherMap;
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Messages are compared with equals on the event's text, so an event with a null message
        // would throw here.
        if (event.getMessage().equals("event_bus_dialog_dismiss")) {
            // Continues after the offline tip dialog is closed.
            toNextActivity();
        } else if (event.getMessage().equals("event_bus_finish")) {
            // Any screen can close this one by posting "event_bus_finish".
            finish();
        } else if (event.getMessage().equals("order_temp_cache")) {
            //暂存当前数据
            mOrderDetial = (MotoOrderDetial) event.getBundle().getSerializable("object");
        }
    }

    private void toNextActivity() {
        toUploadImg();
    }

    /**
     * 跳转上传照片页面
     */
    private void toUploadImg() {
        // Needs a successful submit, because it reads the order id from mSubmitResult. The fetched
        // detail adds the buy date, order id and company id, and the upload page receives the
        // order map and the base bean.
        mCustomProductModel.getCustomProductOrderDetail(mSubmitResult.getMcOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
            @Override
            public void onSuccess(CustomProductOrderDetail entry) {
                mDialog.dismiss();
                mSubmitResult.setMotoBuyDate(entry.getBuyCarDate());
                mSubmitResult.setMcOrderId(entry.getMcOrderId());
                mSubmitResult.setCompanyId(entry.getCompanyId());
                UserAddress userAddress = null;
                // A receiving address is passed only when name, address and phone are all present;
                // otherwise it is null.
                if (!android.text.TextUtils.isEmpty(entry.getRecieveName()) && !android.text.TextUtils.isEmpty(entry.getRecieveAddress()) && !android.text.TextUtils.isEmpty(entry.getRecievePhone())) {
                    userAddress = new UserAddress();
                    userAddress.setAddress(entry.getRecieveAddress());
                    userAddress.setRecieverName(entry.getRecieveName());
                    userAddress.setPhone(entry.getRecievePhone());
                }
                //续保的时候不需要上传行驶证
                if (mIsRenewalIns) {
                    // For renewals, the detail's drive images are cleared before the upload page.
                    entry.setDrive_front(null);
                    entry.setDrive_back(null);
                }

                Intent photoIntent = new Intent(mActivity, UpLoadCustomProductPicActivity.class);
                photoIntent.putExtra("customProductPayBean", mSubmitResult);
                photoIntent.putExtra("isFromMyOrder", false);
                photoIntent.putExtra("userAddress", userAddress);
                photoIntent.putExtra("detail", entry);
                photoIntent.putExtra("productType", entry.getProductType());
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(mMapOrderInfo);
                photoIntent.putExtra("serializableMap", serializableMap);
                photoIntent.putExtra("baseInfoBean", mBaseInfoBean);
                startActivity(photoIntent);
            }

            @Override
            public void onError(String error) {
                showToast(error);
                mDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed and dropped first.
        if (mJqConfirmInfoDialog != null) {
            mJqConfirmInfoDialog.dismiss();
            mJqConfirmInfoDialog = null;
        }
        // Saves and broadcasts the form on every exit.
        onSaveTempData();
        super.onDestroy();
    }

    private void onSaveTempData() {
        // Creates the detail and its two child objects when missing, so the copies below cannot
        // hit null.
        if (mOrderDetial == null) {
            mOrderDetial = new MotoOrderDetial();
        }

        if (mOrderDetial.getInsured() == null) {
            mOrderDetial.setInsured(new InsuredInfo());
        }
        if (mOrderDetial.getMotoInfo() == null) {
            mOrderDetial.setMotoInfo(new MotoInfo());
        }

        //保存数据
        mOrderDetial.getInsured().setName(mEtInsurancePersonName.getText().toString().trim());
        // Text fields are copied trimmed; empty text is stored as an empty string, not as "-1".
        mOrderDetial.getInsured().setIdcardNo(mEtInsuranceIDCard.getText().toString().trim());
        mOrderDetial.getInsured().setPhone(mEtInsurancePhone.getText().toString().trim());
        mOrderDetial.getInsured().setEmail(mEtInsuranceEmail.getText().toString().trim());
        mOrderDetial.getInsured().setWxid(mEtWxNo.getText().toString().trim());
        mOrderDetial.setRemark(mEtInsuranceRemark.getText().toString().trim());

        // Uses the same -1/0/1 invoice code and 0/1 company flag that initView reads back.
        mOrderDetial.setBillType(mRbInvoiceNone.isChecked() ? -1 : mRbInvoiceGeneral.isChecked() ? 0 : 1);
        mOrderDetial.setIsCompanyCar(mRbInsuranceTypeCompany.isChecked() ? 1 : 0);
        // Renewals keep no image paths. Otherwise, only images that have a tag are written, so
        // saved paths are not erased by empty slots.
        if (!mIsRenewalIns) {
            if (mIvInsurancePersonIdcardFront.getTag() != null) {
                mOrderDetial.getInsured().setIdcardFront(mIvInsurancePersonIdcardFront.getTag().toString());
            }
            if (mIvInsurancePersonIdcardBack.getTag() != null) {
                mOrderDetial.getInsured().setIdcardBack(mIvInsurancePersonIdcardBack.getTag().toString());
            }
            if (mIvDriverLicenseFront.getTag() != null) {
                mOrderDetial.getInsured().setDriverLicenseFront(mIvDriverLicenseFront.getTag().toString());
            }
            if (mIvDriverLicenseBack.getTag() != null) {
                mOrderDetial.getInsured().setDriverLicenseBack(mIvDriverLicenseBack.getTag().toString());
            }
            if (mivInsureStatement.getTag() != null) {
                mOrderDetial.getInsured().setInsurance_declaration(mivInsureStatement.getTag().toString());
            }
            if (mIvCarOwnerIdcardFront.getTag() != null) {
                mOrderDetial.getMotoInfo().setIdcard_front(mIvCarOwnerIdcardFront.getTag().toString());
            }
            if (mIvCarOwnerIdcardBack.getTag() != null) {
                mOrderDetial.getMotoInfo().setIdcard_back(mIvCarOwnerIdcardBack.getTag().toString());
            }
            // The car slots are saved as driving-licence sides or as invoice and certificate,
            // following the same "*-*" split as initImageData.
            if (!mBaseInfoBean.getLicensePlate().equals("*-*")) {
                if (mIvCarOwnerFront.getTag() != null) {
                    mOrderDetial.getMotoInfo().setDriveFrontside(mIvCarOwnerFront.getTag().toString());
                }
                if (mIvCarOwnerBack.getTag() != null) {
                    mOrderDetial.getMotoInfo().setDriveBackside(mIvCarOwnerBack.getTag().toString());
                }
            } else {
                if (mIvCarOwnerFront.getTag() != null) {
                    mOrderDetial.getMotoInfo().setBuyTicket(mIvCarOwnerFront.getTag().toString());
                }
                if (mIvCarOwnerBack.getTag() != null) {
                    mOrderDetial.getMotoInfo().setCertification(mIvCarOwnerBack.getTag().toString());
                }
            }
        }

        // Online vehicle data is saved, including every field of the chosen model, so initView can
        // rebuild the mEtCarType tag.
        if (mIsOnLine) {
            if (!android.text.TextUtils.isEmpty(mEtCarEngine.getText().toString().trim())) {
                mOrderDetial.getMotoInfo().setEnginenumber(mEtCarEngine.getText().toString().trim());
            }
            if (!android.text.TextUtils.isEmpty(mEtCarFrameNumber.getText().toString().trim())) {
                mOrderDetial.getMotoInfo().setFramenumber(mEtCarFrameNumber.getText().toString().trim());
            }
            if (!android.text.TextUtils.isEmpty(mEtAddressDetail.getText().toString().trim())) {
                mOrderDetial.setRecieveaddress(mEtAddressDetail.getText().toString().trim());
            }
            if (mEtCarType.getTag() != null) {
                JqOnlineCarTypeInfo carTypeInfo = ((JqOnlineCarTypeInfo) mEtCarType.getTag());
                mOrderDetial.getMotoInfo().setOnlineModelName(carTypeInfo.getVehicleName());
                mOrderDetial.getMotoInfo().setOnlineModelId(carTypeInfo.getVehicleId());
                mOrderDetial.getMotoInfo().setOnlineModelPrice(carTypeInfo.getVehiclePrice());
                mOrderDetial.getMotoInfo().setOnlineVehicleExhaust(carTypeInfo.getVehicleExhaust());
                mOrderDetial.getMotoInfo().setOnlineCompleteKerbMass(carTypeInfo.getCompleteKerbMass());
                mOrderDetial.getMotoInfo().setOnlineCarName(carTypeInfo.getCarName());
                mOrderDetial.getMotoInfo().setOnlineCarBrand(carTypeInfo.getCarBrand());
                mOrderDetial.getMotoInfo().setOnlineBrandName(carTypeInfo.getBrandName());
                mOrderDetial.getMotoInfo().setOnlineNoticeType(carTypeInfo.getNoticeType());
                mOrderDetial.getMotoInfo().setOnlineCiModelCode(carTypeInfo.getCiModelCode());
                mOrderDetial.getMotoInfo().setOnlinePk(carTypeInfo.getPk());
                mOrderDetial.getMotoInfo().setOnlinePower(carTypeInfo.getPower());
                mOrderDetial.getMotoInfo().setOnlineToncount(carTypeInfo.getToncount());
                mOrderDetial.getMotoInfo().setOnlineSeatCount(carTypeInfo.getVehicleSeat());
                mOrderDetial.getMotoInfo().setOnlineFuelTypeCode(carTypeInfo.getFuelTypeCode());
            }
            if (mTvCarRegTime.getTag() != null) {
                // The tag may be a Long or a String; going through toString and parseLong accepts
                // both.
                mOrderDetial.getMotoInfo().setRegistrationDate(Long.parseLong(mTvCarRegTime.getTag().toString()));
            }
        }
        // Registration certificates are saved in every mode, even for renewals.
        if (mIvCarRegisterCertificate.getTag() != null) {
            mOrderDetial.getMotoInfo().setRegisBook(mIvCarRegisterCertificate.getTag().toString());
        }
        if (mIvCarRegisterCertificate2.getTag() != null) {
            mOrderDetial.getMotoInfo().setRegisBook2(mIvCarRegisterCertificate2.getTag().toString());
        }

        //通知暂存当前数据
        Bundle bundle = new Bundle();
        // Posts the detail under "order_temp_cache"; onEventMainThread takes the same message and
        // stores it as mOrderDetial.
        bundle.putSerializable("object", mOrderDetial);
        EventBus.getDefault().post(new MessageEvent("order_temp_cache", bundle));
    }

    /**
     * Views of one plan row built by initInsurance: name, description and price.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for an extra-image group. onScrollToBottom and getOtherImgInfo also re-bind it over
     * existing rows to reach their cells.
     */
    static class ViewHolderParent {
        @BindView(R.id.m_lin_img_item_container)
        LinearLineWrapLayout mLinImgItemContainer;

        ViewHolderParent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One extra-image cell: its image view (with the path and R.id.tag_name tags) and its caption.
     */
    static class ViewHolderImg {
        @BindView(R.id.m_iv_img_item)
        ImageView mIvImgItem;
        @BindView(R.id.m_tv_img_name)
        TextView mTvImgName;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
