/*
 * Drives the order-filling screen for a motorcycle insurance purchase. It reads the vehicle, the
 * selected plan items, the price, an optional coupon and an optional earlier draft from the
 * launching Intent, and shows an editable insured-person form as a RecyclerView header above the
 * plan list. The flow runs onCreate → findViews → init → setListener → setViews, and then fills
 * the ID, engine and frame numbers from the server or from the draft. On confirm the form is
 * validated. Online orders first pick a car type in another screen, whose reply triggers
 * onSubmitOrder; other orders call onSubmitOrder at once. A successful submission leads to a tips
 * dialog, a photo-upload screen or the payment page, while a re-insure reply lets the user cancel
 * the existing order and resubmit.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessInsPlanAdapter;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CredentialsItem;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.JqOnlineCarTypeInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.model.ConfirmOrderModel;
import com.dorsavo.motoins.model.InsPlanModel;
import com.dorsavo.motoins.model.MotoModel;
import com.dorsavo.motoins.module.buymotoins.ChooseRegionDialogFragment;
import com.dorsavo.motoins.module.buymotoins.InsurancePersonHisListActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqOnlineSelectCarTypeListActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.common.WebViewDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写订单界面
 */

public class BusinessConfirmOrderActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Vehicle being insured, taken from the "motoInfo" extra. It is filled from the server or the
     * draft, updated from the form on confirm and in onSaveTempData, and handed to the next
     * screens.
     */
    private MotoInfo mMotoInfo;
    private List<TiananRebuildMotoInsItem> mRebuildMotoInsItemList;
    /**
     * Price figures from the Intent. A mTotalPrice of 0 makes init close the screen; otherwise it
     * is both displayed and submitted as the order amount.
     */
    private float mTotalPrice, mBujimianpeiPrice;
    /**
     * Copied from mMotoInfo's order submit type in init. It is sent as "mOrderSubmitFrom" with
     * every submission and written back into mMotoInfo when the draft is saved.
     */
    private String mOrderSubmitFrom;
    private View layout_email;
    private EditText et_email, et_wx;
    private ConfirmOrderModel mConfirmOrderModel;
    private MotoModel mMotoModel;
    /**
     * Both default to -1 when the extra is missing, which init treats as bad data. A companyId of
     * 128 on an online order also decides whether online issuing stays on.
     */
    private long productId, companyId;
    /**
     * Optional coupon from the "object" parcelable extra. When present it changes the price texts
     * in setViews and its id is submitted; otherwise "-1" is sent.
     */
    private MyCouponInfo mCouponInfo;
    /**
     * Set only on confirm, from the e-mail field with spaces removed, and becomes "-1" when empty.
     * onSubmitOrder and reInsuredDialog read this value rather than the field.
     */
    private String email;
    private int merchantId;
    /**
     * Latest server reply to a submission. It supplies the order id, the pay URLs and the
     * re-insure message, so toNextActivity only works after a submit callback has stored it.
     */
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;

    private PermissionUtil mPermissionUtil;

    private LoadView load_view;
    private TitleBar mTitleBar;
    private View mHeaderView, mFooterView;

    private EditText mEtOwnerName, mEtBrandName, mEtIdCardNumber, mEtPhone, et_remark;
    private TextView mEtLicensePlate;
    private TextView mTvRegisterDate, mTvCertificateType, mIvScanIdCard, mTvConfirm;
    LinearLayout mLinInvoiceOpenContainer;
    RadioButton mRbInvoiceNone;
    RadioButton mRbInvoiceGeneral;
    RadioButton mRbInvoiceSpecial;
    private RecyclerView mRecyclerView;
    private BusinessInsPlanAdapter mInsPlanAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * Start dates in epoch milliseconds for the compulsory, commercial and accident cover; 0 means
     * not insured and is shown as "不投保". They are seeded from mMotoInfo in init, changed by the
     * date pickers and sent with every submission.
     */
    private long jqStartDate = 0, syStartDate = 0, ywStartDate = 0;
    private View layout_compulsory_date_picker, layout_commercial_date_picker, layout_accident_date_picker;
    private TextView tv_compulsory_start_date, tv_commercial_start_date, tv_accident_start_date;

    /**
     * Text from the "tips" extra, passed unchanged into every submission and into the parameter
     * map.
     */
    private String tips;
    private OCRUtil mOCRUtil;

    private BaseInfoModel mBaseInfoModel;
    /**
     * Owner name read by the vehicle-document OCR in handlePic. It stays null until a recognition
     * succeeds and is sent as "carOwnerName" only in the parameter map.
     */
    private String mCarOwnerName;
    private List<CredentialsItem> mCertificatestTypeList;
    private TextView m_tv_certificates_type;

    private LinearLayout m_lin_frame_number_container, m_lin_engine_number_container, m_lin_certificates_type_container;
    private EditText m_et_frame_number, m_et_engine_number, m_et_invoice_number;
    private RadioGroup m_rg_insurance_type;
    private RadioButton m_rb_insurance_type_company, m_rb_insurance_type_owner;
    private View layout_wx;
    private LinearLayout m_lin_invoice_number_container;
    private LinearLayout m_lin_invoice_time_container;
    private TextView m_tv_invoice_time, m_tv_ocr_car;
    @BindView(R.id.m_lin_btn_bottom_container)
    LinearLayout m_lin_btn_bottom_container;
    /**
     * When true, the invoice number and invoice date rows are shown, and their visibility then
     * makes both fields mandatory on confirm.
     */
    private boolean mIsShowInvoice;
    @BindView(R.id.mTvTotalPrice)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Invoice date in milliseconds, either chosen in the picker or recognised by OCR; 0 means
     * unset and is submitted as -1.
     */
    private long invoiceDate;
    /**
     * Company type from the "type" extra (default 2), forwarded to the car-type list screen.
     */
    private int mCompanyType;

    /**
     * The call order matters. Views are looked up first, and init then reads the extras and builds
     * the models and adapters that setListener and setViews use; only after that are vehicle
     * details fetched or merged. Without a draft, the ID, engine and frame numbers come from the
     * server. With a draft, each empty field of mMotoInfo is filled from the draft's vehicle, and
     * non-empty current values win.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_new);
        ButterKnife.bind(this);
        findViews();
        init();
        setListener();
        setViews();
        if (mLastOrderDetial == null) {
            getMotoInfoFromServer();
        } else {
            MotoInfo mOldMotoInfo = mLastOrderDetial.getMotoInfo();
            if (mOldMotoInfo != null && TextUtils.isEmpty(mMotoInfo.getIdcard()))
                mMotoInfo.setIdcard(mOldMotoInfo.getIdcard());
            if (mOldMotoInfo != null && TextUtils.isEmpty(mMotoInfo.getEnginenumber()))
                mMotoInfo.setEnginenumber(mOldMotoInfo.getEnginenumber());
            if (mOldMotoInfo != null && TextUtils.isEmpty(mMotoInfo.getFramenumber()))
                mMotoInfo.setFramenumber(mOldMotoInfo.getFramenumber());
            if (mOldMotoInfo != null && TextUtils.isEmpty(mMotoInfo.getModelName()))
                mMotoInfo.setModelName(mOldMotoInfo.getModelName());
            // Unlike the fields above, the company/person flag is copied from the draft
            // unconditionally, so a draft overrides the flag passed in the Intent.
            if (mOldMotoInfo != null) mMotoInfo.setIsCompanyCar(mOldMotoInfo.getIsCompanyCar());
            // The draft transfer date is used only if it is set (greater than 0) and the current
            // one is still 0. For example, draft 1000 and current 0 give 1000, but a current 500
            // stays 500.
            if (mOldMotoInfo != null && mOldMotoInfo.getTransferDate() > 0 && mMotoInfo.
                    getTransferDate() == 0) {
                mMotoInfo.setTransferDate(mOldMotoInfo.getTransferDate());
            }
            setMotoInfo();
        }
        // This call also ends the loading state, since both its success and error callbacks call
        // showContent.
        getIsNeedEmail();
        // The certificate type row is hidden after all setup, whatever earlier steps did with it.
        m_lin_certificates_type_container.setVisibility(View.GONE);
    }


    /**
     * Looks up the activity views and inflates the header and footer that the RecyclerView adapter
     * wraps around the plan list. Every form field lives in the header, so the fields are found
     * through mHeaderView rather than the activity.
     */
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        load_view = (LoadView) findViewById(R.id.load_view);

        // Inflated without a parent; it is attached to the list through addHeaderView in setViews.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.header_confirm_order_new, null);

        mEtOwnerName = (EditText) mHeaderView.findViewById(R.id.mEtOwnerName);
        mEtLicensePlate = (TextView) mHeaderView.findViewById(R.id.mEtLicensePlate);
        et_email = (EditText) mHeaderView.findViewById(R.id.et_email);
        et_wx = (EditText) mHeaderView.findViewById(R.id.et_wx);
        layout_wx = mHeaderView.findViewById(R.id.layout_wx);
        mEtBrandName = (EditText) mHeaderView.findViewById(R.id.mEtBrandName);
        m_et_frame_number = (EditText) mHeaderView.findViewById(R.id.m_et_frame_number);
        m_lin_frame_number_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_frame_number_container);
        m_et_engine_number = (EditText) mHeaderView.findViewById(R.id.m_et_engine_number);
        m_lin_engine_number_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_engine_number_container);
        m_tv_ocr_car = (TextView) mHeaderView.findViewById(R.id.m_tv_ocr_car);
        m_et_invoice_number = (EditText) mHeaderView.findViewById(R.id.m_et_invoice_number);
        m_lin_invoice_number_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_invoice_number_container);
        m_tv_invoice_time = (TextView) mHeaderView.findViewById(R.id.m_tv_invoice_time);
        m_lin_invoice_time_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_invoice_time_container);
        layout_email = mHeaderView.findViewById(R.id.layout_email);

        mTvRegisterDate = (TextView) mHeaderView.findViewById(R.id.mTvRegisterDate);
        mEtIdCardNumber = (EditText) mHeaderView.findViewById(R.id.mEtIdCardNumber);
        mEtPhone = (EditText) mHeaderView.findViewById(R.id.tv_insured_phone);
        m_rg_insurance_type = (RadioGroup) mHeaderView.findViewById(R.id.m_rg_insurance_type);
        m_rb_insurance_type_owner = (RadioButton) mHeaderView.findViewById(R.id.m_rb_insurance_type_owner);
        m_rb_insurance_type_company = (RadioButton) mHeaderView.findViewById(R.id.m_rb_insurance_type_company);
        et_remark = (EditText) mHeaderView.findViewById(R.id.et_remark);

        layout_compulsory_date_picker = mHeaderView.findViewById(R.id.layout_compulsory_date_picker);
        layout_commercial_date_picker = mHeaderView.findViewById(R.id.layout_commercial_date_picker);
        m_lin_register_date_container = mHeaderView.findViewById(R.id.m_lin_register_date_container);
        layout_accident_date_picker = mHeaderView.findViewById(R.id.layout_accident_date_picker);
        tv_compulsory_start_date = (TextView) mHeaderView.findViewById(R.id.tv_compulsory_start_date);
        tv_commercial_start_date = (TextView) mHeaderView.findViewById(R.id.tv_commercial_start_date);
        tv_accident_start_date = (TextView) mHeaderView.findViewById(R.id.tv_accident_start_date);

        mTvCertificateType = (TextView) mHeaderView.findViewById(R.id.mTvCertificateType);
        m_lin_certificates_type_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_certificates_type_container);
        m_tv_certificates_type = (TextView) mHeaderView.findViewById(R.id.m_tv_certificates_type);

        mIvScanIdCard = (TextView) mHeaderView.findViewById(R.id.iv_scan_id_card);

        mLinInvoiceOpenContainer = mHeaderView.findViewById(R.id.m_lin_invoice_open_container);
        mRbInvoiceNone = mHeaderView.findViewById(R.id.m_rb_invoice_none);
        mRbInvoiceGeneral = mHeaderView.findViewById(R.id.m_rb_invoice_general);
        mRbInvoiceSpecial = mHeaderView.findViewById(R.id.m_rb_invoice_special);

        mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.footer_confirm_order_new, null);
    }

    /**
     * Reads every Intent extra and creates the helpers, models and adapters. The checks for a
     * missing product or company id and for a zero price call finish(). finish() closes the screen
     * only once control returns to the framework, so the statements after it still execute on the
     * same data.
     */
    private void init() {
        mPermissionUtil = new PermissionUtil(mActivity);
        mOCRUtil = new OCRUtil(mActivity);
        mBaseInfoModel = new BaseInfoModel(mActivity);
        mCouponInfo = getIntent().getParcelableExtra("object");
        productType = getIntent().getStringExtra("productType");
        mLastOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("lastOrderDetail");
        tips = getIntent().getStringExtra("tips");
        productId = getIntent().getLongExtra("productId", -1);
        companyId = getIntent().getLongExtra("companyId", -1);
        mIsOnline = getIntent().getBooleanExtra("isOnline", false);
        mNeedBillType = getIntent().getBooleanExtra("needBillType", false);
        mIsShowInvoice = getIntent().getBooleanExtra("isShowInvoice", false);
        mCompanyType = getIntent().getIntExtra("type", 2);
        merchantId = CommonUtils.getMerchantId(mActivity);
        if (productId == -1 || companyId == -1) {
            ToastUtil.showToast(mActivity, "数据异常，请联系我们", 0);
            finish();
        }

        mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
        mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());

        mMotoModel = new MotoModel(mActivity);
        mConfirmOrderModel = new ConfirmOrderModel(mActivity);
        mTotalPrice = getIntent().getFloatExtra("totalPrice", 0);
        mBujimianpeiPrice = getIntent().getFloatExtra("bujimianpeiPrice", 0);
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("motoInfo");
        // mMotoInfo is dereferenced right away here and in setViews, so the "motoInfo" extra is
        // required.
        mOrderSubmitFrom = mMotoInfo.getOrderSubmitType();
        jqStartDate = mMotoInfo.getJqStartDate();
        syStartDate = mMotoInfo.getSyStartDate();
        ywStartDate = mMotoInfo.getSyStartDate();

        if (mTotalPrice == 0) {
            ToastUtil.showToast(mActivity, "数据异常，请重试", 1);
            finish();
        }

        // The selected plan items. The same list backs the plan adapter and is serialised into the
        // insurance items JSON at submit time.
        mRebuildMotoInsItemList = (List<TiananRebuildMotoInsItem>) getIntent().getSerializableExtra("rebuildMotoInsItemList");
        mInsPlanAdapter = new BusinessInsPlanAdapter(mActivity, mRebuildMotoInsItemList);

        // The wrapper adds header and footer positions around the plan adapter's items.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mInsPlanAdapter);
        // For company 128, online issuing is switched off when the plan contains a selected item
        // of type JQ, compared case-insensitively. For example, a selected "jq" item makes
        // mIsOnline false, while an unselected JQ item leaves it true.
        if (mIsOnline && companyId == 128L) {
            for (TiananRebuildMotoInsItem rebuildItem : mRebuildMotoInsItemList) {
                if ("JQ".equals(rebuildItem.getType().toUpperCase())) {
                    if (rebuildItem.isSelected()) {
                        mIsOnline = false;
                        break;
                    }
                }
            }
        }

        // The wx row is hidden for merchant users (merchant id other than -1) and for online
        // orders. When hidden, the field stays empty and "-1" is submitted for it.
        if (CommonUtils.getMerchantId(mActivity) != -1 || mIsOnline) {
            layout_wx.setVisibility(View.GONE);
        }
    }


    /**
     * Wires the click, focus and check listeners. It relies on init having created
     * mChooseRegionDialogFragment and on findViews having located every header view.
     */
    private void setListener() {
        // Any switch between person and company reapplies the labels, the ID length and the
        // invoice visibility through onChangeType.
        m_rg_insurance_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onChangeType();
            }
        });
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            // The right title button posts "event_bus_finish" so that subscribed screens close,
            // then starts the product screen again with the current vehicle.
            @Override
            public void onRightButtonClick(View view) {
                EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                finish();
                BusinessProductActivity.startActivity(mActivity, mMotoInfo);
            }
        });
        mTvConfirm.setOnClickListener(this);
        mIvScanIdCard.setOnClickListener(this);
        layout_compulsory_date_picker.setOnClickListener(this);
        layout_commercial_date_picker.setOnClickListener(this);
        m_lin_certificates_type_container.setOnClickListener(this);
        m_lin_invoice_time_container.setOnClickListener(this);
        mChooseRegionDialogFragment.setOnDialogBackClickLisenter(new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
            @Override
            public void onItemClickListener(int position, long productId) {

            }

            @Override
            public void onClickBack(String location_code, List<RegionBean> cityRegionList, View view) {
            }
        });
        m_tv_certificates_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both number fields call onShowMyKeyBoardView on click and on gaining focus, so the
        // in-app keyboard appears however the field is entered.
        onHideSoft(m_et_frame_number);
        onHideSoft(m_et_engine_number);
        m_et_frame_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowMyKeyBoardView(m_et_frame_number);
            }
        });
        m_et_frame_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) onShowMyKeyBoardView(m_et_frame_number);
            }
        });
        m_et_engine_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowMyKeyBoardView(m_et_engine_number);
            }
        });
        m_et_engine_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) onShowMyKeyBoardView(m_et_engine_number);
            }
        });
        // Picking a photo with type 3 leads, through onActivityResult, to the vehicle-document OCR
        // in handlePic. Rapid double taps are ignored.
        m_tv_ocr_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) return;
                ImageUtils.startPickPhoto(mActivity, null, 1, false, 3);
            }
        });
        // Opens the insured-person history list; the chosen person comes back under
        // REQ_PERSON_HIS.
        mHeaderView.findViewById(R.id.tv_person_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.next(mActivity, InsurancePersonHisListActivity.class, null, REQ_PERSON_HIS);
            }
        });
    }


    /**
     * 获取证件类型
     */
    private void httpRequestGetCertificateType() {
        UserRetrofitUtil.tiananIdentityTypes(new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mCertificatestTypeList = (List<CredentialsItem>) result;
                if (mCertificatestTypeList == null) return;
                for (CredentialsItem item : mCertificatestTypeList) {
                    if (item.getKey().equals("01")) {
                        m_tv_certificates_type.setTag(item.getKey());
                        m_tv_certificates_type.setText(item.getValue());
                        break;
                    }
                }

                for (CredentialsItem item : mCertificatestTypeList) {
                    if (item.getKey().equals("1")) {
                        mCertificatestTypeList.remove(item);
                        break;
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Derives the insured type from the radio buttons and stores it in mMotoInfo as 0 for a person
     * and 1 for a company, then adapts the form. The invoice type row shows only for a company,
     * and only when mNeedBillType is set. The ID scan button, which starts ID-card recognition, is
     * hidden for companies.
     */
    private void onChangeType() {
        if (m_rb_insurance_type_owner.isChecked()) {
            // 选中自然人
            mMotoInfo.setIsCompanyCar(0);
            mLinInvoiceOpenContainer.setVisibility(View.GONE);
        } else {
            // 选中企业
            mMotoInfo.setIsCompanyCar(1);
            if (mNeedBillType) {
                mLinInvoiceOpenContainer.setVisibility(View.VISIBLE);
            } else {
                mLinInvoiceOpenContainer.setVisibility(View.GONE);
            }
        }

        mTvCertificateType.setText(mMotoInfo.getIsCompanyCar() == 0 ? "身份证号码" : "营业执照号");
        // The 18-character limit fits both an 18-character ID and an 18-character registration
        // code. The shorter 15-character form is checked on confirm.
        UIUtils.setEditTextMaxLength(18, mEtIdCardNumber);
        mEtIdCardNumber.setHint(mMotoInfo.getIsCompanyCar() == 0 ? "请输入被保人证件号码" : "请输入企业营业执照号码");
        if (mMotoInfo.getIsCompanyCar() == 1) {
            mIvScanIdCard.setVisibility(View.GONE);
        } else {
            mIvScanIdCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches the header and footer to the list and fills the form from mMotoInfo, the coupon and
     * any draft. It ends with onChangeType so that the labels match the radio button chosen here.
     */
    private void setViews() {
        // The loader wraps the content view and stays in the loading state until getIsNeedEmail
        // answers.
        load_view.setContentView(findViewById(R.id.content_view));
        mTitleBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFooterView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        mEtOwnerName.setText(mMotoInfo.getOwnerName());
        // The plate "*-*" marks a new unregistered vehicle and is shown as "新车未上牌". onClick and
        // onSubmitOrder turn that text back into "*-*" before sending.
        mEtLicensePlate.setText(mMotoInfo.getLicenseplate().equals("*-*") ? "新车未上牌" : mMotoInfo.getLicenseplate());
        mEtLicensePlate.setEnabled(false);
        mEtBrandName.setText(mMotoInfo.getModelName());

        // With a coupon on an online order, the title only announces the coupon amount and the
        // shown total is unchanged. Offline, the title lists the original price and the discount,
        // and the shown total is reduced by the coupon; for example, 300 and 20 display the
        // formatted value of 280. The "#.##" pattern drops trailing zeros, so 20.0 prints as "20"
        // and 20.5 as "20.5".
        if (mCouponInfo != null) {
            tv_title.setVisibility(View.VISIBLE);
            if (mIsOnline) {
                tv_title.setText("出单推广红包" + new DecimalFormat("#.##").
                        format(mCouponInfo.getCouponMoney()) + "元");
                mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(mTotalPrice));
            } else {
                StringBuffer titleBuf = new StringBuffer();
                titleBuf.append("原价格¥").append(DisplayUtil.formartFloat0f_Up(mTotalPrice)).
                        append(",").append("总优惠¥").append(new DecimalFormat("#.##").
                        format(mCouponInfo.getCouponMoney()));
                tv_title.setText(titleBuf.toString());
                mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(mTotalPrice -
                        mCouponInfo.getCouponMoney()));
            }
        } else {
            tv_title.setVisibility(View.GONE);
            mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(mTotalPrice));
        }
        mTvRegisterDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mMotoInfo.getRegistrationDate())));

        // Draft values are restored inside a try block, so a draft without insured info still lets
        // the rest of setup run. Bill type -1 selects no invoice, 0 selects general, and any other
        // value selects special.
        if (null != mLastOrderDetial) {
            try {
                mEtPhone.setText(mLastOrderDetial.getInsuredPhone());
                et_remark.setText(mLastOrderDetial.getRemark());
                if (!TextUtils.isEmpty(mLastOrderDetial.getInsured().getWxid())) {
                    et_wx.setText(mLastOrderDetial.getInsured().getWxid());
                }
                if (mLastOrderDetial.getBillType() == -1) {
                    mRbInvoiceNone.setChecked(true);
                } else if (mLastOrderDetial.getBillType() == 0) {
                    mRbInvoiceGeneral.setChecked(true);
                } else {
                    mRbInvoiceSpecial.setChecked(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Product type "DZ" shows the accident start date instead of the commercial one. The
        // compulsory picker shows only when a compulsory start date was passed in.
        layout_accident_date_picker.setVisibility(productType.equals("DZ") ? View.VISIBLE : View.GONE);
        layout_commercial_date_picker.setVisibility(productType.equals("DZ") ? View.GONE : View.VISIBLE);
        layout_compulsory_date_picker.setVisibility(jqStartDate > 0 ? View.VISIBLE : View.GONE);
        tv_compulsory_start_date.setText(jqStartDate > 0 ? TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(jqStartDate)) : "不投保");
        tv_commercial_start_date.setText(syStartDate > 0 ? TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(syStartDate)) : "不投保");
        tv_accident_start_date.setText(ywStartDate > 0 ? TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(ywStartDate)) : "不投保");
        m_lin_register_date_container.setVisibility(mMotoInfo.getLicenseplate().equals("*-*") ? View.GONE : View.VISIBLE);

        // Forces upper-case input for the phone, ID, model, engine and frame fields.
        UIUtils.setEditTextToUpperCase(new EditText[]{mEtPhone, mEtIdCardNumber, mEtBrandName, m_et_engine_number, m_et_frame_number});

        // Region names and codes are copied only for unregistered vehicles. For plated ones they
        // stay empty strings and are submitted that way.
        if (mMotoInfo.getLicenseplate().equals("*-*")) {
            provence = mMotoInfo.getProvence();
            provence_no = mMotoInfo.getProvenceNo();
            city = mMotoInfo.getCity();
            city_no = mMotoInfo.getCityNo();
            county_no = android.text.TextUtils.isEmpty(mMotoInfo.getCountyNo()) ? "" : mMotoInfo.getCountyNo();
            county = android.text.TextUtils.isEmpty(mMotoInfo.getCounty()) ? "" : mMotoInfo.getCounty();
        }
        if (mMotoInfo.getIsCompanyCar() == 0) {
            m_rb_insurance_type_owner.setChecked(true);
        } else {
            m_rb_insurance_type_company.setChecked(true);
        }
        // Online orders show the frame and engine rows, allow editing the model and offer OCR on a
        // vehicle document. The OCR label names the purchase invoice or certificate for an
        // unregistered vehicle and the driving licence otherwise.
        if (mIsOnline) {
            m_tv_ocr_car.setVisibility(View.VISIBLE);
            m_lin_frame_number_container.setVisibility(View.VISIBLE);
            m_lin_engine_number_container.setVisibility(View.VISIBLE);
            m_tv_ocr_car.setText(mMotoInfo.getLicenseplate().equals("*-*") ?
                    "识别发票或合格证" : "识别行驶证");
            mEtBrandName.setEnabled(true);
        } else {
            m_tv_ocr_car.setVisibility(View.GONE);
            m_lin_frame_number_container.setVisibility(View.GONE);
            m_lin_engine_number_container.setVisibility(View.GONE);
            mEtBrandName.setEnabled(false);
        }
        // The visibility of these rows is what makes the invoice number and date mandatory in
        // onClick.
        if (mIsShowInvoice) {
            m_lin_invoice_number_container.setVisibility(View.VISIBLE);
            m_lin_invoice_time_container.setVisibility(View.VISIBLE);
        } else {
            m_lin_invoice_number_container.setVisibility(View.GONE);
            m_lin_invoice_time_container.setVisibility(View.GONE);
        }
        onChangeType();
    }

    /**
     * Asks the server, by plate and city code, whether an e-mail is required, shows the e-mail row
     * accordingly, and restores a draft e-mail only when one is required. The answer is cast
     * straight to Boolean, so the model must deliver a Boolean.
     */
    private void getIsNeedEmail() {
        ConfirmOrderModel.isNeedEmail(mMotoInfo.getLicenseplate(), mMotoInfo.getCityNo(), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                isNeedEmail = (Boolean) result;
                layout_email.setVisibility(isNeedEmail ? View.VISIBLE : View.GONE);
                load_view.showContent();
                if (isNeedEmail && mLastOrderDetial != null) {
                    try {
                        et_email.setText(mLastOrderDetial.getInsured().getEmail());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                load_view.showContent();
            }
        });
    }


    /**
     * Fetches the stored vehicle by owner name and plate, overwrites the ID, engine and frame
     * numbers with the server values and redisplays the form. A failure leaves the Intent values
     * in place.
     */
    private void getMotoInfoFromServer() {
        mMotoModel.getMotoInfo(mMotoInfo.getOwnerName(), mMotoInfo.getLicenseplate(), new MotoModel.OnGetMotoInfoResultListener() {
            @Override
            public void onSuccess(MotoInfo motoInfo) {
                try {
                    mMotoInfo.setIdcard(motoInfo.getIdcard());
                    mMotoInfo.setEnginenumber(motoInfo.getEnginenumber());
                    mMotoInfo.setFramenumber(motoInfo.getFramenumber());
                    // As in the draft merge in onCreate, the server transfer date only fills in a
                    // missing local one.
                    if (motoInfo.getTransferDate() > 0 && mMotoInfo.getTransferDate() == 0) {
                        mMotoInfo.setTransferDate(motoInfo.getTransferDate());
                    }
                    setMotoInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Copies mMotoInfo into the ID and model fields, and for online orders into the frame and
     * engine fields. It then sets the type radio button and reapplies onChangeType.
     */
    private void setMotoInfo() {
        mEtIdCardNumber.setText(mMotoInfo.getIdcard());
        mEtBrandName.setText(mMotoInfo.getModelName());
        if (mIsOnline) {
            m_et_frame_number.setText(mMotoInfo.getFramenumber());
            m_et_engine_number.setText(mMotoInfo.getEnginenumber());
        }
        // For the "_3WHEELS_INSURANCE" submit type, the model text is fixed and replaces whatever
        // getModelName gave.
        if (mMotoInfo.getOrderSubmitType() != null && mMotoInfo.getOrderSubmitType().equals("_3WHEELS_INSURANCE")) {
            mEtBrandName.setText("正三轮摩托车");
        }
        // 自然人
        if (mMotoInfo.getIsCompanyCar() == 0) {
            m_rb_insurance_type_owner.setChecked(true);
        } else {
            m_rb_insurance_type_company.setChecked(true);
        }
        onChangeType();
    }

    /**
     * Request code for the insured-person history list, matched in onActivityResult.
     */
    private static final int REQ_PERSON_HIS = 500;

    /**
     * Handles taps on the form's buttons and pickers. UIUtils.isFastClick drops repeated taps
     * before any case runs.
     */
    @Override
    public void onClick(View view) {
        if (UIUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_scan_id_card:
                // Taking the ID photo first needs the image permission set. The picked picture
                // arrives in onActivityResult and reaches handlePic as photo type 1.
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        ToastUtil.showToast(mActivity, "请拍摄【身份证】正面照片", 1);
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
                break;
            // 商业险
            case R.id.layout_commercial_date_picker:
                // The commercial start can be chosen from the earliest allowed start date up to 90
                // days ahead. The pick also sets the accident start date, so the two stay equal
                // afterwards. A picked value of 0 leaves the labels unchanged.
                DialogUtil.showDatePickDialog(mActivity, syStartDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {
                    @Override
                    public void onPick(long startDate) {
                        syStartDate = startDate;
                        ywStartDate = startDate;
                        if (syStartDate != 0)
                            tv_commercial_start_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(syStartDate)));
                        if (ywStartDate != 0)
                            tv_accident_start_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(syStartDate)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            // 交强险
            case R.id.layout_compulsory_date_picker:
                // The compulsory date uses the same range but changes only jqStartDate.
                DialogUtil.showDatePickDialog(mActivity, jqStartDate, TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil.getAfterDaysDate(90), new OnPickDateListener() {
                    @Override
                    public void onPick(long startDate) {
                        jqStartDate = startDate;
                        if (jqStartDate != 0)
                            tv_compulsory_start_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(jqStartDate)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            // 提交订单
            case R.id.mTvConfirm:
                // Reads and checks the form in a fixed order and stops at the first failure with a
                // message; failures in the insured fields also scroll back to the header. Only
                // after all checks pass is mMotoInfo updated and the flow split between car-type
                // selection (online) and direct submission.
                final String licensePlate = mEtLicensePlate.getText().toString().equals("新车未上牌") ? "*-*" : mEtLicensePlate
                        .getText().toString();
                final String ownerName = mEtOwnerName.getText().toString();
                final String idCardNumber = mEtIdCardNumber.getText().toString().toUpperCase();
                final String ownerPhone = mEtPhone.getText().toString();
                String frameNumber = m_et_frame_number.getText().toString().trim();
                String enginNumber = m_et_engine_number.getText().toString().trim();
                String brandName = mEtBrandName.getText().toString().trim();
                String mRemark = android.text.TextUtils.isEmpty(et_remark.getText().toString()) ? "-1" : et_remark.getText().toString();
                long registrationDate = mMotoInfo.getRegistrationDate();
                float newPrice = mMotoInfo.getNewPrice();
                int exhaust = mMotoInfo.getExhaust();
                final int userId = CommonUtils.getUserId(mActivity);
                final int merchantId = CommonUtils.getMerchantId(mActivity);
                if (android.text.TextUtils.isEmpty(ownerName)) {
                    ToastUtil.showToast(mActivity, "请输入被保人姓名", 0);
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                if (!Util.isValidName(ownerName)) {
                    showToast("被保险人姓名不正确");
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                // A person needs a valid ID card number, while a company only needs 15 or 18
                // characters. For example, a 10-character entry for a company fails the next
                // check.
                if (mMotoInfo.getIsCompanyCar() == 0 && !VerifyUtil.IDCardValidate(idCardNumber)) {
                    ToastUtil.showToast(mActivity, "请输入正确的被保人身份证号", 0);
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                if (idCardNumber.length() != 15 && idCardNumber.length() != 18 && mMotoInfo.getIsCompanyCar() == 1) {
                    ToastUtil.showToast(mActivity, "请输入正确的15位企业营业执照号\n或18位统一社会信用号码", 0);
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                // The phone is always required. The e-mail is optional, but a non-empty one, with
                // spaces removed, must be valid.
                if (!VerifyUtil.isMobilePhoneNumber(ownerPhone)) {
                    ToastUtil.showToast(mActivity, "请输入正确的被保人手机号", 0);
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                String inputEmail = et_email.getText().toString().replaceAll(" ", "");
                if (!TextUtils.isEmpty(inputEmail) && !VerifyUtil.isEmail(inputEmail)) {
                    showToast("请输入正确的邮箱地址");
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                // Online orders need a non-empty 17-character frame number, an engine number and a
                // model. These checks do not scroll the list.
                if (mIsOnline && android.text.TextUtils.isEmpty(m_et_frame_number.getText().toString().trim())) {
                    showToast("请输入车架号码");
                    return;
                }
                if (mIsOnline && m_et_frame_number.getText().toString().trim().length() != 17) {
                    showToast("车架号码不正确");
                    return;
                }
                if (mIsOnline && android.text.TextUtils.isEmpty(m_et_engine_number.getText().toString().trim())) {
                    showToast("请输入发动机号码");
                    return;
                }
                if (mIsOnline && TextUtils.isEmpty(mEtBrandName.getText().toString().trim())) {
                    showToast("请输入车型");
                    return;
                }
                // When the invoice number row is visible, the trimmed number must have 8 or 20
                // characters; for example, 12345678 passes and 1234567 fails.
                if (m_lin_invoice_number_container.getVisibility() == View.VISIBLE &&
                        (android.text.TextUtils.isEmpty(m_et_invoice_number.getText().toString().trim()) ||
                                (m_et_invoice_number.getText().toString().trim().length() != 8
                                && m_et_invoice_number.getText().toString().trim().length() != 20))) {
                    showToast("请输入发票号码(8位或20位数字）");
                    return;
                }
                if (m_lin_invoice_time_container.getVisibility() == View.VISIBLE && invoiceDate == 0) {
                    showToast("请选择发票日期");
                    return;
                }
                // The e-mail is kept in the field, with "-1" meaning none, and the later submits
                // pass it on.
                email = et_email.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(email)) {
                    email = "-1";
                }
                // mMotoInfo is updated before branching so that the next screens and the saved
                // draft see the confirmed values.
                mMotoInfo.setFramenumber(frameNumber);
                mMotoInfo.setEnginenumber(enginNumber);
                mMotoInfo.setLicenseplate(licensePlate);
                mMotoInfo.setOwnerName(ownerName);
                mMotoInfo.setIdcard(idCardNumber);
                // Online orders go first to the car-type list. Its reply in onActivityResult
                // stores the chosen type and calls onSubmitOrder.
                if (mIsOnline) {
                    onSelectCarType();
                } else {
                    onSubmitOrder();
                }
                break;
            // 证件类型
            case R.id.m_lin_certificates_type_container:
                final String[] certificatesTypeArray = new String[mCertificatestTypeList.size()];
                for (int i = 0; i < mCertificatestTypeList.size(); i++) {
                    certificatesTypeArray[i] = mCertificatestTypeList.get(i).getValue();
                }
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "证件类型", certificatesTypeArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        m_tv_certificates_type.setTag(mCertificatestTypeList.get(i).getKey());
                        m_tv_certificates_type.setText(certificatesTypeArray[i]);
                    }
                });
                break;
            // The invoice date may be any day up to today; -1 is passed as the lower bound.
            case R.id.m_lin_invoice_time_container:
                DialogUtil.showDatePickDialog(mActivity, invoiceDate, -1, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long startDate) {
                        invoiceDate = startDate;
                        if (invoiceDate != 0)
                            m_tv_invoice_time.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(invoiceDate)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Starts the car-type list with the frame number, the model text when present and
     * mCompanyType, all trimmed and upper-cased. A frame number that is empty or not 17 characters
     * stops here with a message.
     */
    private void onSelectCarType() {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(m_et_frame_number.getText().toString().trim()) || m_et_frame_number.getText().toString().trim().length() != 17) {
            showToast("请输入正确的车架号码");
            return;
        }
        if (!TextUtils.isEmpty(mEtBrandName.getText().toString().trim()))
            bundle.putString("car_model", mEtBrandName.getText().toString().trim().toUpperCase());
        bundle.putString("car_frame", m_et_frame_number.getText().toString().trim().toUpperCase());
        bundle.putInt("type", mCompanyType);
        ActivityUtil.next(BusinessConfirmOrderActivity.this, JqOnlineSelectCarTypeListActivity.class, bundle, REQ_SELECT_CAR_TYPE);
    }

    /**
     * Builds the order twice: as mMapOrderInfo, which is handed to later screens, and as the
     * argument list of ConfirmOrderModel.submitMotoInfo. Empty strings become "-1" and unset dates
     * become -1. The progress dialog appears at once, and each callback dismisses it.
     */
    private void onSubmitOrder() {
        showDialog();
        final String licensePlate = mEtLicensePlate.getText().toString().equals("新车未上牌") ? "*-*" : mEtLicensePlate.getText()
                .toString();
        final String ownerName = mEtOwnerName.getText().toString();
        final String idCardNumber = mEtIdCardNumber.getText().toString().toUpperCase();
        final String ownerPhone = mEtPhone.getText().toString();
        String frameNumber = TextUtils.isEmpty(m_et_frame_number.getText().toString().trim()) ? "-1" : m_et_frame_number.getText().toString()
                .trim();
        String enginNumber = TextUtils.isEmpty(m_et_engine_number.getText().toString().trim()) ? "-1" : m_et_engine_number.getText().toString()
                .trim();
        String brandName = mEtBrandName.getText().toString().trim();
        String mRemark = android.text.TextUtils.isEmpty(et_remark.getText().toString()) ? "-1" : et_remark.getText().toString();
        // The car type comes from the model field's tag, which is set only when the user picked a
        // type from the car-type list. Without it, every vehicle argument is sent as "-1".
        JqOnlineCarTypeInfo carTypeInfo = null;
        if (mEtBrandName.getTag() != null) {
            carTypeInfo = (JqOnlineCarTypeInfo) mEtBrandName.getTag();
        }
        long registrationDate = mMotoInfo.getRegistrationDate();
        float newPrice = mMotoInfo.getNewPrice();
        int exhaust = mMotoInfo.getExhaust();
        final int userId = CommonUtils.getUserId(mActivity);
        final int merchantId = CommonUtils.getMerchantId(mActivity);

        // The map is cleared first so that values from an earlier attempt do not linger.
        mMapOrderInfo.clear();
        mMapOrderInfo.put("motoTypeId", mMotoInfo.getMotoTypeId());
        mMapOrderInfo.put("provence_no", provence_no);
        mMapOrderInfo.put("city_no", city_no);
        mMapOrderInfo.put("county_no", county_no);
        mMapOrderInfo.put("licensePlate", licensePlate);
        mMapOrderInfo.put("ownerName", ownerName);
        mMapOrderInfo.put("idCardNumber", idCardNumber);
        mMapOrderInfo.put("ownerPhone", ownerPhone);
        mMapOrderInfo.put("frameNumber", frameNumber);
        mMapOrderInfo.put("email", android.text.TextUtils.isEmpty(email) ? "-1" : email);
        mMapOrderInfo.put("wxid", android.text.TextUtils.isEmpty(et_wx.getText().toString().trim()) ? "-1" : et_wx
                .getText().toString().trim());
        mMapOrderInfo.put("engineNumber", enginNumber);
        mMapOrderInfo.put("regdate", registrationDate);
        mMapOrderInfo.put("transferDate", mMotoInfo.getTransferDate());
        mMapOrderInfo.put("userId", userId);
        mMapOrderInfo.put("merchantId", merchantId);
        mMapOrderInfo.put("productId", productId);
        mMapOrderInfo.put("insuranceItemsJsonStr", new InsPlanModel(mActivity).
                getInsuranceItemsJsonStrNew(mRebuildMotoInsItemList));
        mMapOrderInfo.put("mTotalPrice", mTotalPrice);
        mMapOrderInfo.put("jqStartDate", jqStartDate);
        mMapOrderInfo.put("syStartDate", syStartDate);
        mMapOrderInfo.put("ywStartDate", ywStartDate);
        mMapOrderInfo.put("isCompanyCar", mMotoInfo.getIsCompanyCar());
        mMapOrderInfo.put("companyId", companyId);
        mMapOrderInfo.put("tips", tips);
        mMapOrderInfo.put("ywName", "-1");
        mMapOrderInfo.put("ywNumber", "-1");
        mMapOrderInfo.put("mOrderSubmitFrom", mOrderSubmitFrom);
        mMapOrderInfo.put("vehicleUse", mMotoInfo.getVehicleUse());
        mMapOrderInfo.put("remark", mRemark);
        mMapOrderInfo.put("carTypeInfo", carTypeInfo);
        mMapOrderInfo.put("carOwnerName", mCarOwnerName);
        // Bill type is -1 for no invoice, 0 for general and 1 otherwise, the same coding used when
        // a draft is restored.
        mMapOrderInfo.put("billType", mRbInvoiceNone.isChecked() ? -1 : mRbInvoiceGeneral
                .isChecked() ? 0 : 1);
        mMapOrderInfo.put("certificateNo", android.text.TextUtils
                .isEmpty(m_et_invoice_number.getText().toString().trim()) ? "-1" :
                m_et_invoice_number.getText().toString().trim());
        mMapOrderInfo.put("certificateDate", invoiceDate <= 0 ? -1 : invoiceDate);
        // Besides the map values, the call also sends the draft order id and the coupon id, each
        // "-1" when absent. It also sends the vehicle details from carTypeInfo, the transfer date
        // (-1 when unset) and the online flag as "1" or "0".
        mConfirmOrderModel.submitMotoInfo(mMotoInfo.getMotoTypeId(), provence_no, city_no, county_no, licensePlate.toUpperCase(),
                ownerName, idCardNumber, ownerPhone, frameNumber, android.text.TextUtils.isEmpty(email) ? "-1" : email,
                android.text.TextUtils.isEmpty(et_wx.getText().toString().trim()) ? "-1" : et_wx.getText().toString
                        ().trim(), enginNumber, registrationDate, userId, merchantId,
                productId, new InsPlanModel(mActivity).getInsuranceItemsJsonStrNew(mRebuildMotoInsItemList), mTotalPrice, jqStartDate, syStartDate,
                ywStartDate, mMotoInfo.getIsCompanyCar(), companyId, tips, "-1", "-1",
                mOrderSubmitFrom, mMotoInfo.getVehicleUse(), mRemark, mLastOrderDetial != null && !android.text.TextUtils.isEmpty
                        (mLastOrderDetial.getOrderId()) ? mLastOrderDetial.getOrderId() : "-1", (mCouponInfo == null ? "-1" : mCouponInfo
                        .getCouponId()), carTypeInfo != null ? carTypeInfo.getVehicleId() : "-1",
                carTypeInfo != null ? carTypeInfo.getVehiclePrice() : "-1", carTypeInfo != null ?
                        carTypeInfo.getVehicleSeat() : "-1", carTypeInfo != null ? carTypeInfo
                        .getVehicleExhaust() : "-1", carTypeInfo != null ? carTypeInfo.getPower() :
                        "-1", carTypeInfo != null ? carTypeInfo.getVehicleName() : "-1",
                carTypeInfo != null ? carTypeInfo.getFuelTypeCode() : "-1", mMotoInfo
                        .getTransferDate() > 0 ? mMotoInfo.getTransferDate() : -1, mIsOnline ? "1" : "0", mRbInvoiceNone.
                        isChecked() ? -1 : mRbInvoiceGeneral.isChecked() ? 0 : 1,
                android.text.TextUtils.isEmpty(m_et_invoice_number.getText().toString()
                        .trim()) ? "-1" : m_et_invoice_number.getText().toString().trim(), invoiceDate <= 0 ? -1 : invoiceDate, new
                        ConfirmOrderModel.OnSubmitMotoInfoResultListener() {
                            @Override
                            public void onSuccess(SubmitMotoInfoResultBean resultBean) {
                                // The draft is saved before the result is stored, so the broadcast
                                // reflects the submitted form.
                                dismissDialog();
                                onSaveTempData();
                                mSubmitMotoInfoResultBean = resultBean;
                                // The new order id joins the map, which then forms the full
                                // parameter set given to the photo screen or the payment page.
                                mMapOrderInfo.put("orderId", mSubmitMotoInfoResultBean.getMotoOrderId());
                                mSubmitMotoInfoResultBean.setCompanyId((int)
                                        companyId);
                                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                                // Server tips take priority. They appear in a dialog screen, and
                                // neither the photo screen nor payment is opened here; this
                                // activity opens payment when it receives
                                // "event_bus_dialog_dismiss".
                                if (!android.text.TextUtils.isEmpty(resultBean.getTips())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("is_cancel", false);
                                    bundle.putInt("time_end", 5);
                                    bundle.putString("content", resultBean.getTips());
                                    ActivityUtil.next(mActivity, WebViewDialogActivity.class, bundle,
                                            -1);
                                } else {
                                    // Online orders continue to the photo upload screen, whose OK
                                    // result closes this screen with OK too; other orders go
                                    // straight to payment.
                                    if (mIsOnline) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("object", resultBean);
                                        bundle.putParcelable("object1", mCouponInfo);
                                        SerializableMap sMap = new SerializableMap();
                                        sMap.setMap(mMapOrderInfo);
                                        bundle.putSerializable("param_map", sMap);
                                        bundle.putSerializable("order", mLastOrderDetial);
                                        bundle.putSerializable("moto_info", mMotoInfo);
                                        ActivityUtil.next(mActivity, BusinessOrderOnlineImgActivity.class, bundle, REQ_BUSINESSORDER_ONLINEIMG);
                                    } else {
                                        toNextActivity();
                                    }
                                }
                                // A statistics request with the new order id is sent after every
                                // successful submission, whichever screen follows.
                                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "SY", 3, mSubmitMotoInfoResultBean.getMotoOrderId() + "");
                            }

                            // A re-insure reply means the server found an existing order. The
                            // reply is stored for its message and order id, and the user is asked
                            // whether to cancel that order and resubmit with the same values.
                            @Override
                            public void onReInsured(SubmitMotoInfoResultBean bean) {
                                mSubmitMotoInfoResultBean = bean;
                                dismissDialog();
                                JqOnlineCarTypeInfo carTypeInfo = null;
                                if (mEtBrandName.getTag() != null) {
                                    carTypeInfo = (JqOnlineCarTypeInfo) mEtBrandName.getTag();
                                }
                                reInsuredDialog(frameNumber, email, enginNumber, licensePlate, ownerName,
                                        idCardNumber, ownerPhone, brandName, registrationDate, newPrice, userId, merchantId, exhaust, "-1",
                                        "-1", mRemark, carTypeInfo);
                            }

                            // A server message offers either calling the service number supplied
                            // with it or just closing.
                            @Override
                            public void onShowMsg(String msg, String serviceTel) {
                                dismissDialog();
                                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", msg, "联系我们", "我知道了", false,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                DialogUtil.showCallDialog(mActivity, serviceTel);
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                            }

                            // Any other failure shows the error text in a simple dialog.
                            @Override
                            public void onError(String errorMsg) {
                                dismissDialog();
                                DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", null);
                            }
                        });
    }

    /**
     * Opens the payment page with the pay URLs from the last submission result, the total, the
     * vehicle and the parameter map. It needs mSubmitMotoInfoResultBean to be set.
     */
    private void toNextActivity() {
        SerializableMap sMap = new SerializableMap();
        sMap.setMap(mMapOrderInfo);
        BusinessPayWebViewActivity.startNormalOrderPayActivity(mActivity, mSubmitMotoInfoResultBean.getPayUrl(),
                mSubmitMotoInfoResultBean.getAliPayUrl(), mTotalPrice, mMotoInfo, mSubmitMotoInfoResultBean,
                mEtOwnerName.getText().toString(), DisplayUtil.formartFloat0f_Up(mTotalPrice), mLastOrderDetial, sMap, false);
    }

    // 提交订单后
    private void reInsuredDialog(final String frameNumber, final String email, final String enginNumber,
                                 final String licensePlate, final String ownerName, final String idCardNumber,
                                 final String ownerPhone, final String brandName, final long registrationDate,
                                 final float newPrice, final int userId,
                                 final int merchantId, final int exhaust, final String ywName, final String ywNumber,
                                 final String mRemark, JqOnlineCarTypeInfo carTypeInfo) {
        // Shows the server's re-insure message. Choosing to re-insure cancels the existing order
        // by its id and, once that succeeds, rebuilds the map and resubmits with the values
        // captured at the first attempt. Only the wx id, the bill type and the invoice fields are
        // read again from the current form. Another re-insure reply calls this method again, so
        // the cycle repeats until the user declines.
        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", mSubmitMotoInfoResultBean.getMsg(), "重新投保", "暂不取消", false, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDialog();
                        mBaseInfoModel.cancelOrder(mSubmitMotoInfoResultBean.getMotoOrderId(), new CommNetWorkResultListener() {
                            @Override
                            public void onSuccess() {
                                // The map is rebuilt as in onSubmitOrder, but with the passed
                                // ywName and ywNumber instead of a fixed "-1".
                                mMapOrderInfo.clear();
                                mMapOrderInfo.put("motoTypeId", mMotoInfo.getMotoTypeId());
                                mMapOrderInfo.put("provence_no", provence_no);
                                mMapOrderInfo.put("city_no", city_no);
                                mMapOrderInfo.put("county_no", county_no);
                                mMapOrderInfo.put("licensePlate", licensePlate);
                                mMapOrderInfo.put("ownerName", ownerName);
                                mMapOrderInfo.put("idCardNumber", idCardNumber);
                                mMapOrderInfo.put("ownerPhone", ownerPhone);
                                mMapOrderInfo.put("frameNumber", frameNumber);
                                mMapOrderInfo.put("email", android.text.TextUtils.isEmpty(email) ? "-1" : email);
                                mMapOrderInfo.put("wxid", android.text.TextUtils.isEmpty(et_wx.getText().toString()
                                        .trim()) ? "-1" : et_wx.getText().toString().trim());
                                mMapOrderInfo.put("engineNumber", enginNumber);
                                mMapOrderInfo.put("regdate", registrationDate);
                                mMapOrderInfo.put("transferDate", mMotoInfo.getTransferDate());
                                mMapOrderInfo.put("userId", userId);
                                mMapOrderInfo.put("merchantId", merchantId);
                                mMapOrderInfo.put("productId", productId);
                                mMapOrderInfo.put("insuranceItemsJsonStr", new InsPlanModel(mActivity).
                                        getInsuranceItemsJsonStrNew(mRebuildMotoInsItemList));
                                mMapOrderInfo.put("mTotalPrice", mTotalPrice);
                                mMapOrderInfo.put("jqStartDate", jqStartDate);
                                mMapOrderInfo.put("syStartDate", syStartDate);
                                mMapOrderInfo.put("ywStartDate", ywStartDate);
                                mMapOrderInfo.put("isCompanyCar", mMotoInfo.getIsCompanyCar());
                                mMapOrderInfo.put("companyId", companyId);
                                mMapOrderInfo.put("tips", tips);
                                mMapOrderInfo.put("ywName", ywName);
                                mMapOrderInfo.put("ywNumber", ywNumber);
                                mMapOrderInfo.put("mOrderSubmitFrom", mOrderSubmitFrom);
                                mMapOrderInfo.put("vehicleUse", mMotoInfo.getVehicleUse());
                                mMapOrderInfo.put("remark", mRemark);
                                mMapOrderInfo.put("carTypeInfo", carTypeInfo);
                                mMapOrderInfo.put("carOwnerName", mCarOwnerName);
                                mMapOrderInfo.put("billType", mRbInvoiceNone.isChecked() ? -1 : mRbInvoiceGeneral
                                        .isChecked() ? 0 : 1);
                                mMapOrderInfo.put("certificateNo", android.text.TextUtils
                                        .isEmpty(m_et_invoice_number.getText().toString().trim()) ? "-1" :
                                        m_et_invoice_number.getText().toString().trim());
                                mMapOrderInfo.put("certificateDate", invoiceDate > 0 ? invoiceDate : -1);
                                mConfirmOrderModel.submitMotoInfo(mMotoInfo.getMotoTypeId(), provence_no, city_no, county_no, licensePlate,
                                        ownerName, idCardNumber, ownerPhone, frameNumber, email,
                                        android.text.TextUtils.isEmpty(et_wx.getText().toString().trim()) ? "-1" : et_wx.getText().toString
                                                ().trim(), enginNumber, registrationDate, userId, merchantId,
                                        productId, new InsPlanModel(mActivity).getInsuranceItemsJsonStrNew(mRebuildMotoInsItemList), mTotalPrice, jqStartDate, syStartDate,
                                        ywStartDate, mMotoInfo.getIsCompanyCar(), companyId, tips, ywName, ywNumber,
                                        mOrderSubmitFrom, mMotoInfo.getVehicleUse(), mRemark, mLastOrderDetial != null && !android.text.TextUtils.isEmpty(mLastOrderDetial.getOrderId()) ? mLastOrderDetial.getOrderId() : "-1", (mCouponInfo == null ? "-1" : mCouponInfo
                                        .getCouponId()), carTypeInfo != null ? carTypeInfo.getVehicleId() : "-1",
                                        carTypeInfo != null ? carTypeInfo.getVehiclePrice() : "-1", carTypeInfo != null ?
                                                carTypeInfo.getVehicleSeat() : "-1", carTypeInfo != null ? carTypeInfo
                                                .getVehicleExhaust() : "-1", carTypeInfo != null ? carTypeInfo.getPower() :
                                                "-1", carTypeInfo != null ? carTypeInfo.getVehicleName() : "-1",
                                        carTypeInfo != null ? carTypeInfo.getFuelTypeCode() : "-1", mMotoInfo
                                                .getTransferDate() > 0 ? mMotoInfo.getTransferDate() : -1, mIsOnline ? "1" : "0", mRbInvoiceNone.
                                                isChecked() ? -1 : mRbInvoiceGeneral.isChecked() ? 0 : 1,
                                        android.text.TextUtils.isEmpty(m_et_invoice_number.getText().toString()
                                                .trim()) ? "-1" : m_et_invoice_number.getText().toString().trim(), invoiceDate > 0 ? invoiceDate : -1, new
                                                ConfirmOrderModel.OnSubmitMotoInfoResultListener() {
                                                    @Override
                                                    public void onSuccess(SubmitMotoInfoResultBean resultBean) {
                                                        dismissDialog();
                                                        mSubmitMotoInfoResultBean = resultBean;
                                                        mMapOrderInfo.put("orderId", mSubmitMotoInfoResultBean.getMotoOrderId());
                                                        mSubmitMotoInfoResultBean.setCompanyId((int)
                                                                companyId);
                                                        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                                                        // Success handling matches onSubmitOrder, except
                                                        // that the draft is saved only on the online path.
                                                        if (!android.text.TextUtils.isEmpty(resultBean.getTips())) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putBoolean("is_cancel", false);
                                                            bundle.putInt("time_end", 5);
                                                            bundle.putString("content", resultBean.getTips());
                                                            ActivityUtil.next(mActivity, WebViewDialogActivity.class, bundle,
                                                                    -1);
                                                        } else {
                                                            if (mIsOnline) {
                                                                onSaveTempData();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("object", resultBean);
                                                                bundle.putParcelable("object1", mCouponInfo);
                                                                bundle.putSerializable("order", mLastOrderDetial);
                                                                SerializableMap sMap = new SerializableMap();
                                                                sMap.setMap(mMapOrderInfo);
                                                                bundle.putSerializable("param_map", sMap);
                                                                bundle.putSerializable("moto_info", mMotoInfo);
                                                                ActivityUtil.next(mActivity, BusinessOrderOnlineImgActivity.class, bundle, REQ_BUSINESSORDER_ONLINEIMG);
                                                            } else {
                                                                toNextActivity();
                                                            }
                                                        }
                                                        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "SY", 3, mSubmitMotoInfoResultBean.getMotoOrderId() + "");
                                                    }

                                                    @Override
                                                    public void onReInsured(SubmitMotoInfoResultBean bean) {
                                                        mSubmitMotoInfoResultBean = bean;
                                                        dismissDialog();
                                                        // A further re-insure reply restarts the dialog with
                                                        // the same captured values.
                                                        reInsuredDialog(frameNumber, email, enginNumber, licensePlate, ownerName,
                                                                idCardNumber, ownerPhone, brandName, registrationDate, newPrice, userId, merchantId, exhaust, ywName,
                                                                ywNumber, mRemark, carTypeInfo);
                                                    }

                                                    @Override
                                                    public void onShowMsg(String msg, final String serviceTel) {
                                                        dismissDialog();
                                                        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", msg, "联系我们", "我知道了",
                                                                false, new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                        DialogUtil.showCallDialog(mActivity, serviceTel);
                                                                    }
                                                                }, new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                    }

                                                    // A failed resubmission appears as a short toast,
                                                    // while a failed cancel is shown as a toast by the
                                                    // outer callback below.
                                                    @Override
                                                    public void onError(String errorMsg) {
                                                        dismissDialog();
                                                        ToastUtil.showToastShort(mActivity, errorMsg);
                                                    }
                                                });
                            }

                            @Override
                            public void onError(String error) {
                                dismissDialog();
                                ToastUtil.showToast(mActivity, error, 1);
                            }
                        });
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Reacts to EventBus messages. "event_bus_finish" closes the screen and
     * "event_bus_dialog_dismiss" opens payment. "order_temp_cache" replaces the draft with the
     * posted one, which may be this activity's own post from onSaveTempData.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("event_bus_dialog_dismiss")) {
            toNextActivity();
        } else if (event.getMessage().equals("order_temp_cache")) {
            mLastOrderDetial = (MotoOrderDetial) event.getBundle().getSerializable("object");
        }
    }

    /**
     * Request code 4 collects the refused permissions and, if there are any, offers to ask for
     * exactly those again. Other codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:
                List<String> deniedPermissionList = new ArrayList<>();

                // grantResults and permissions are parallel arrays, so index i pairs each result
                // with its permission.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissionList.add(permissions[i]);
                    }
                }
                final String[] deniedPermissions = new String[deniedPermissionList.size()];

                for (int i = 0; i < deniedPermissions.length; i++) {
                    deniedPermissions[i] = deniedPermissionList.get(i);
                }

                if (deniedPermissionList.size() != 0) {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "小保需要获取储存、相机权限以拍摄与上传照片。", "现在授权", "下次再说", false,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mPermissionUtil.CheckPermission(deniedPermissions, new PermissionUtil.OnPermissionCheackListener() {
                                        @Override
                                        public void onGranted() {
                                            ToastUtil.showToast(mActivity, "已得到权限，请继续您的操作", 0);
                                        }

                                        @Override
                                        public void onDenied() {

                                        }
                                    });
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                }
                break;
            default:

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Request codes matched in onActivityResult; 99 is also the code startActivity uses to launch
     * this screen from a fragment.
     */
    private static final int REQ_BUSINESSORDER_ONLINEIMG = 99;
    private static final int REQ_SELECT_CAR_TYPE = 256;
    private static final int REQ_OCR_RESULT = 17;

    /**
     * Routes results by request code from the photo picker, the OCR confirmation screens, the
     * car-type list, the photo upload screen and the person history list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 1991 carries the picked photo paths and the photo type, and only the first path
            // is used. Scaling to 1600 and recognition run on a new thread, and handlePic posts
            // the ID result back to the UI thread.
            case 1991:
                if (resultCode == RESULT_OK) {
                    final List<String> paths = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType", 0);
                    // Nothing happens unless a photo type is set and at least one path came back.
                    if (photoType != 0 && paths.size() > 0) {
                        showDialog();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                                handlePic(filePath, photoType);
                            }
                        }).start();
                    }
                }
                break;
            // 身份证识别结果
            case 14:
                // Code 14 is the confirmed ID-card result from PictureBrowserActivity. Its name
                // and number fill the form, and the cursor moves into the ID field.
                if (resultCode == -1) {
                    String name = data.getStringExtra("name");
                    String idCard = data.getStringExtra("idCard");
                    mEtOwnerName.setText(name);
                    mEtIdCardNumber.setText(idCard);
                    UIUtils.setEditTextSelection(mEtIdCardNumber);
                }
                break;
            case REQ_OCR_RESULT:
                // Confirmed vehicle-document OCR values overwrite a field only when they are
                // non-empty.
                if (resultCode == -1) {
                    String engineNum = data.getStringExtra("engineNumber");
                    String frameNum = data.getStringExtra("frameNumber");
                    String carModel = data.getStringExtra("carModel");
                    String invoice = data.getStringExtra("invoiceNumber");
                    if (!TextUtils.isEmpty(engineNum)) {
                        m_et_engine_number.setText(engineNum);
                    }
                    if (!TextUtils.isEmpty(frameNum)) {
                        m_et_frame_number.setText(frameNum);
                    }
                    if (!TextUtils.isEmpty(carModel)) mEtBrandName.setText(carModel);
                    if (!TextUtils.isEmpty(invoice)) m_et_invoice_number.setText(invoice);
                }
                break;
            // A chosen car type is kept as the model field's tag for onSubmitOrder, which runs
            // immediately. An OK result without a type closes this screen with OK.
            case REQ_SELECT_CAR_TYPE:
                if (resultCode == -1) {
                    JqOnlineCarTypeInfo carTypeInfo = data.getParcelableExtra("object");
                    if (carTypeInfo != null) {
                        mEtBrandName.setText(carTypeInfo.getVehicleName());
                        mEtBrandName.setTag(carTypeInfo);
                        onSubmitOrder();
                    } else {
                        ActivityUtil.backWithResult(mActivity, -1, null);
                    }
                }
                break;
            // An OK from the photo upload screen is passed back to this screen's caller.
            case REQ_BUSINESSORDER_ONLINEIMG:
                if (resultCode == -1) {
                    ActivityUtil.backWithResult(mActivity, -1, null);
                }
                break;
            // A history entry fills the name, ID, phone and e-mail, and its ID decides the type. A
            // non-empty number that fails personal ID validation, such as a business code, marks a
            // company; an empty or valid number marks a person.
            case REQ_PERSON_HIS:
                if (resultCode == -1) {
                    MyOrder order = data.getParcelableExtra("object");
                    if (order != null) {
                        mEtOwnerName.setText(!TextUtils.isEmpty(order.getInsuredName()) ? order.getInsuredName() : "");
                        mEtIdCardNumber.setText(!TextUtils.isEmpty(order.getIdcardNo()) ? order.getIdcardNo() : "");
                        mEtPhone.setText(!TextUtils.isEmpty(order.getPhone()) ? order.getPhone() :
                                "");
                        et_email.setText(!TextUtils.isEmpty(order.getEmail()) ? order.getEmail() :
                                "");
                        if (!TextUtils.isEmpty(order.getIdcardNo()) && !VerifyUtil
                                .IDCardValidate(order.getIdcardNo())) {
                            m_rb_insurance_type_company.setChecked(true);
                            m_rb_insurance_type_owner.setChecked(false);
                        } else {
                            m_rb_insurance_type_company.setChecked(false);
                            m_rb_insurance_type_owner.setChecked(true);
                        }
                        onChangeType();
                    }
                }

                break;

        }
    }

    /**
     * Runs OCR on the picked image. Type 1 reads the front of an ID card. Type 3 reads a vehicle
     * document, sending "FP" for an unregistered vehicle and "XSZ" otherwise. Successful results
     * open PictureBrowserActivity so the user can confirm them, and they return under code 14 or
     * 17.
     */
    private void handlePic(final String filePath, int photoType) {
        switch (photoType) {
            // 身份证正面
            case 1:
                mOCRUtil.recIDCard("front", filePath, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(final IDCardResult idCardResult) {
                        // The result is handled through runOnUiThread because it updates views and
                        // dialogs.
                        BusinessConfirmOrderActivity.this.mActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                BusinessConfirmOrderActivity.this.dismissDialog();
                                try {
                                    // Recognition fails only when both the name and the ID number
                                    // are missing. Any exception while reading the result shows
                                    // the same failure dialog.
                                    if ((idCardResult.getName() == null || android.text.TextUtils
                                            .isEmpty(idCardResult.getName().toString())) && (idCardResult
                                            .getIdNumber() == null || android.text.TextUtils
                                            .isEmpty(idCardResult.getIdNumber().toString()))) {
                                        DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", idCardResult.getName().toString());
                                        bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                        bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                        PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath,
                                                "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(OCRError e) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                    }
                });
                break;
            // 行驶证、发票或合格证
            case 3:
                mOCRUtil.ocrForTxt(filePath, mMotoInfo.getLicenseplate().equals
                        ("*-*") ? "FP" : "XSZ", new
                        CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object result) {
                                dismissDialog();
                                OcrResult mOcrResult = (OcrResult) result;
                                boolean isError = false;
                                // Because && binds before ||, an unregistered vehicle's result is
                                // rejected when it contains a real plate (non-empty and not "*-*")
                                // or lacks an engine number. A plated vehicle's result is rejected
                                // when its plate is empty or "*-*".
                                if (mMotoInfo.getLicenseplate().equals("*-*")) {
                                    if (!android.text.TextUtils.isEmpty(mOcrResult.getLicensplate
                                            ()) && !"*-*".equals(mOcrResult.getLicensplate())
                                            || android.text.TextUtils.isEmpty(mOcrResult
                                            .getEngineNum())) {
                                        isError = true;
                                    }
                                } else {
                                    if (android.text.TextUtils.isEmpty(mOcrResult.getLicensplate
                                            ()) || "*-*".equals
                                            (mOcrResult.getLicensplate())) {
                                        isError = true;
                                    }

                                }
                                if (isError) {
                                    String title = "请选择准确清晰的";
                                    title += mMotoInfo.getLicenseplate().equals
                                            ("*-*") ? "购车发票或合格证照片" : "行驶证正本照片";
                                    DialogUtil.showSimpleDialog(mActivity, "提示", title, "我知道了", false, null);
                                } else {
                                    // Some recognised values go into the form right away: owner
                                    // name, model, dates, invoice number and invoice date. The
                                    // engine, frame, model and invoice numbers are also passed to
                                    // the confirmation screen and come back under REQ_OCR_RESULT.
                                    mCarOwnerName = mOcrResult.getName();
                                    if (!TextUtils.isEmpty(mOcrResult.getModel_name()))
                                        mEtBrandName.setText(mOcrResult.getModel_name());
                                    // Dates are parsed as yyyy-MM-dd and used only if the parse
                                    // gives a positive time; otherwise the old values stay.
                                    Date registrationDate = DateUtil.stirngToDate(mOcrResult
                                            .getRegistrationDate(), "yyyy-MM-dd");
                                    if (registrationDate != null && registrationDate.getTime()
                                            > 0) {
                                        mTvRegisterDate.setText(mOcrResult.getRegistrationDate
                                                ());
                                        mMotoInfo.setRegistrationDate(registrationDate.getTime
                                                ());
                                    }
                                    Date transferDate = DateUtil.stirngToDate(mOcrResult
                                            .getTransferDate(), "yyyy-MM-dd");
                                    if (transferDate != null && transferDate.getTime() > 0) {
                                        mMotoInfo.setTransferDate(transferDate.getTime());
                                    }
                                    if (!TextUtils.isEmpty(mOcrResult.getInvoiceNum()))
                                        m_et_invoice_number.setText(mOcrResult.getInvoiceNum());
                                    Date ocrInvoiceDate = DateUtil.stirngToDate(mOcrResult
                                            .getInvoiceDate(), "yyyy-MM-dd");
                                    if (ocrInvoiceDate != null && ocrInvoiceDate.getTime() > 0) {
                                        m_tv_invoice_time.setText(mOcrResult.getInvoiceDate());
                                        BusinessConfirmOrderActivity.this.invoiceDate = ocrInvoiceDate.getTime();
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("engineNumber", mOcrResult.getEngineNum());
                                    bundle.putString("frameNumber", mOcrResult.getFrameNum());
                                    bundle.putString("carModel", mOcrResult.getModel_name());
                                    bundle.putString("invoiceNumber", mOcrResult.getInvoiceNum());
                                    PictureBrowserActivity.startActivityForResult(mActivity,
                                            "file://" + filePath, "识别成功，请务必核对识别结果是否正确", bundle, 17);
                                }
                            }

                            // Any OCR error asks for a clearer photo of the document that matches
                            // the vehicle's plate state.
                            @Override
                            public void onError(String msg) {
                                dismissDialog();
                                String title = "请选择准确清晰的";
                                if (mMotoInfo.getLicenseplate().equals("*-*")) {
                                    title += "购车发票或合格证照片";
                                    DialogUtil.showSimpleDialog(mActivity, "提示", title, "我知道了", false, null);
                                } else {
                                    title += "行驶证正本照片";
                                    DialogUtil.showSimpleDialog(mActivity, "提示", title, "我知道了", false, null);
                                }
                            }
                        });
                break;
        }
    }

    private ChooseRegionDialogFragment mChooseRegionDialogFragment;// 选择地区的dialog
    private List<RegionBean> provinceRegionList = new ArrayList<>();
    private List<RegionBean> cityRegionList = new ArrayList<>();
    private List<RegionBean> countyRegionList = new ArrayList<>();
    private int flag_choose_region_counter = 0;

    /**
     * Region names and codes, empty unless setViews copied them for an unregistered vehicle; the
     * codes are submitted with the order.
     */
    private String provence_no = "";
    private String provence = "";
    private String city_no = "";
    private String city = "";
    private String county_no = "";
    private String county = "";

    /**
     * Set from the "productType" extra; the value "DZ" switches which start-date picker is shown.
     */
    private String productType = "";

    /**
     * Server answer from getIsNeedEmail. It controls the e-mail row and whether a draft e-mail is
     * restored.
     */
    private boolean isNeedEmail = false;

    /**
     * Order parameters from the last submission, plus "orderId" after a success, passed to later
     * screens as a SerializableMap.
     */
    private Map<String, Object> mMapOrderInfo = new HashMap<>();
    private boolean mIsOnline;// 是否出单
    private boolean mNeedBillType;// 开公司车是否需要开发票
    private View m_lin_register_date_container;

    /**
     * Keeps the edited field visible. If the field's top lies within 200 dp of the screen bottom,
     * the list scrolls to the last plan position after the current layout pass. For example, on a
     * 1920 px screen with a density of 3, a field at 1600 leaves 320 px, which is less than 600,
     * so the list scrolls. It then shows the inherited keyboard view above the bottom buttons,
     * with the flag true when the model text contains "电动".
     */
    private void onShowMyKeyBoardView(EditText editText) {
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        if (DensityUtil.getScreenHeight(mActivity) - location[1] < DensityUtil.dip2px(mActivity,
                200)) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.scrollToPosition(mInsPlanAdapter.getItemCount() - 1);
                }
            });
        }
        if (mEtBrandName.getText().toString().contains("电动")) {
            onShowMyKeyBoardView(m_lin_btn_bottom_container, editText, true);
        } else {
            onShowMyKeyBoardView(m_lin_btn_bottom_container, editText, false);
        }

    }

    /**
     * The form is saved as a draft whenever the screen is destroyed, including after finish().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        onSaveTempData();
    }

    /**
     * Draft of an earlier order, from the "lastOrderDetail" extra or an "order_temp_cache" event;
     * null means no draft. It is restored in onCreate and setViews and rewritten by
     * onSaveTempData.
     */
    private MotoOrderDetial mLastOrderDetial;

    /**
     * Copies the current form into mMotoInfo and into mLastOrderDetial, creating any missing
     * nested insured and vehicle objects first. It then posts both under "order_temp_cache".
     */
    private void onSaveTempData() {
        if (mLastOrderDetial == null) {
            mLastOrderDetial = new MotoOrderDetial();
        }
        if (mLastOrderDetial.getInsured() == null) {
            mLastOrderDetial.setInsured(new InsuredInfo());
        }
        mLastOrderDetial.setInsuredPhone(mEtPhone.getText().toString());
        mLastOrderDetial.setRemark(et_remark.getText().toString());
        mLastOrderDetial.getInsured().setEmail(et_email.getText().toString().trim());
        mLastOrderDetial.getInsured().setWxid(et_wx.getText().toString().trim());

        if (mLastOrderDetial.getMotoInfo() == null) {
            mLastOrderDetial.setMotoInfo(new MotoInfo());
        }
        mMotoInfo.setIdcard(mEtIdCardNumber.getText().toString().trim());
        // XOR with 1 flips the owner flag. If owner is checked, 1 ^ 1 = 0 (person); otherwise 0 ^
        // 1 = 1 (company), the same coding onChangeType uses.
        mMotoInfo.setIsCompanyCar((m_rb_insurance_type_owner.isChecked() ? 1 : 0) ^ 1);
        mMotoInfo.setOwnerName(mEtOwnerName.getText().toString().trim());
        mMotoInfo.setJqStartDate(jqStartDate);
        mMotoInfo.setSyStartDate(syStartDate);
        mMotoInfo.setYwStartDate(ywStartDate);
        mMotoInfo.setOrderSubmitType(mOrderSubmitFrom);
        mMotoInfo.setModelName(mEtBrandName.getText().toString().trim());
        mMotoInfo.setEnginenumber(m_et_engine_number.getText().toString().trim());
        mMotoInfo.setFramenumber(m_et_frame_number.getText().toString().trim());

        // Only the ID, engine, frame, model and type are copied into the draft's vehicle; its
        // other fields keep their values.
        mLastOrderDetial.getMotoInfo().setIdcard(mMotoInfo.getIdcard());
        mLastOrderDetial.getMotoInfo().setEnginenumber(mMotoInfo.getEnginenumber());
        mLastOrderDetial.getMotoInfo().setFramenumber(mMotoInfo.getFramenumber());
        mLastOrderDetial.getMotoInfo().setModelName(mMotoInfo.getModelName());
        mLastOrderDetial.getMotoInfo().setIsCompanyCar(mMotoInfo.getIsCompanyCar());
        mLastOrderDetial.setBillType(mRbInvoiceNone.isChecked() ? -1 : mRbInvoiceGeneral
                .isChecked() ? 0 : 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", mLastOrderDetial);
        bundle.putSerializable("object1", mMotoInfo);
        EventBus.getDefault().post(new MessageEvent("order_temp_cache", bundle));
    }

    private String encode(String imgPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        bytes = Base64.encode(bytes, Base64.DEFAULT);
        return new String(bytes);
    }

    /**
     * Launches this screen from a fragment with the values init reads, except "bujimianpeiPrice",
     * which therefore defaults to 0. The coupon goes in a separate bundle under "object". The
     * result returns to the fragment under request code 99.
     */
    public static void startActivity(Activity activity, Fragment fragment, MotoInfo motoInfo, String
            productType, long productId, long companyId, List<TiananRebuildMotoInsItem>
                                             rebuildMotoInsItemList, float mTotalPrice,
                                     MotoOrderDetial lastOrderDetail, String mTips, MyCouponInfo cInfo,
                                     boolean isOnline, int mCompanyType, boolean needBillType, boolean isShowInvoice) {
        Intent intent = new Intent(activity, BusinessConfirmOrderActivity.class);
        intent.putExtra("rebuildMotoInsItemList", (Serializable) rebuildMotoInsItemList);
        intent.putExtra("productType", productType);
        intent.putExtra("companyId", companyId);
        intent.putExtra("productId", productId);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("lastOrderDetail", lastOrderDetail);
        intent.putExtra("totalPrice", mTotalPrice);
        intent.putExtra("tips", mTips);
        intent.putExtra("isOnline", isOnline);
        intent.putExtra("needBillType", needBillType);
        intent.putExtra("isShowInvoice", isShowInvoice);
        intent.putExtra("type", mCompanyType);
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", cInfo);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, REQ_BUSINESSORDER_ONLINEIMG);
    }

}
