/*
 * Shows and submits the order confirmation form for a motorbike insurance purchase. onCreate runs
 * init, findViews, setViews and setListener in that order, because each step reads what the one
 * before built: intent extras, then the header and footer views, then their contents, then the
 * click handlers. Tapping confirm gathers the header fields, checks them through ConfirmOrderModel
 * and submits them; a success opens the payment page, and a re-insure reply leads to a
 * cancel-and-resubmit loop. The scan icons start a different path: they ask for permission, pick a
 * photo, process it on a worker thread and run OCR, then show a review screen whose result fills
 * the form fields in onActivityResult.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.InsPlanAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.model.ConfirmOrderModel;
import com.dorsavo.motoins.model.InsPlanModel;
import com.dorsavo.motoins.model.MotoModel;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen state is kept in fields. mMotoInfo arrives through the intent and is changed in place by
 * the server lookup and by confirm. The price, start-date and region fields are set once and then
 * passed unchanged to every submit.
 */
public class ConfirmOrderActivity extends SwipeBackActivity implements View.OnClickListener {

    private ImageView mIvScanIdCard, mIvScanMotoLicense, mIvTopPic;
    private EditText mEtIdCardNumber, mEtFrameNumber, mEtEngineNumber, et_email;
    private TextView mTvConfirm, mTvTotalPrice, mTvRegisterDate, mTvCertificateType, mTvTitleAmt;
    private List<RebuildMotoInsItem> mRebuildMotoInsItemList;
    /**
     * Both values come from intent extras that default to 0. mTotalPrice is shown in the footer
     * and sent with each submit and to the payment page; mBujimianpeiPrice is only passed into the
     * insurance-items JSON builder.
     */
    private float mBujimianpeiPrice, mTotalPrice;
    /**
     * Holds the latest submit result. onReInsured stores it here so that reInsuredDialog can read
     * its message and order id when the user taps.
     */
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private MotoInfo mMotoInfo;
    private ConfirmOrderModel mConfirmOrderModel;
    private OCRUtil mOCRUtil;
    private PermissionUtil mPermissionUtil;

    private RecyclerView mRecyclerView;
    private View mHeaderView, mFooterView, mLayoutPickInsuerdArea, mLayoutRegDate, layout_email;

    private View layout_compulsory_date_picker, layout_commercial_date_picker, layout_accident_date_picker;

    private TextView tv_compulsory_start_date, tv_commercial_start_date, tv_accident_start_date, mTvInsuredArea;
    /**
     * Start times in milliseconds, read from mMotoInfo in init. A value of 0 or less is shown as
     * "不投保" (not insured), and the raw value is submitted as it is.
     */
    private long jqStartDate = 0, syStartDate = 0, ywStartDate = 0;
    private InsPlanAdapter mInsPlanAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * This is null for a fresh order. When it is set, it prefills the ID number, engine, frame and
     * model name, the phone and (if needed) the email, and it is forwarded to the payment screen.
     */
    private MotoOrderDetial mLastOrderDetial;
    private ChooseRegionDialogFragment mChooseRegionDialogFragment;
    private List<RegionBean> provinceRegionList = new ArrayList<>(), cityRegionList = new ArrayList<>(), countyRegionList = new ArrayList<>();
    private int merchantId;
    /**
     * The region codes and names are only copied from mMotoInfo when the plate is the "*-*"
     * marker. For a registered plate they stay "" and are passed empty to verification and submit.
     */
    private String productType = "",
            provence_no = "",
            city_no = "",
            county_no = "";

    private String provence = "";
    private String city = "";
    private String county = "";
    private MotoModel mMotoModel;
    private String mOrderSubmitFrom;
    private TitleBar mTitleBar;
    private EditText mEtOwnerName;
    private EditText mEtCompanyUserName;
    private EditText mEtCompanyIdCardNumber, mEtLicensePlate, mEtPhone;
    private EditText mEtModelName;
    private LoadView load_view;
    private ImageView iv_scan_company_id_card;
    private View layout_company_motorbike_user_info;
    private BaseInfoModel mBaseInfoModel;
    private TextView tv_title;
    private String tips;

    /**
     * Both default to -1 when the extra is missing, and init treats -1 as bad data.
     */
    private long productId;
    private long companyId;
    /**
     * Stays false until the server answers getIsNeedEmail. While it is false, confirm skips email
     * checking and submits "-1".
     */
    private boolean isNeedEmail = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // init has to run before findViews and setViews, because setViews reads mMotoInfo,
        // productType and the adapters that init creates.
        init();
        findViews();
        setViews();
        setListener();
        // A fresh order fetches the ID, engine and frame numbers from the server. A repeat order
        // copies them, plus the model name, from the previous order's MotoInfo without any network
        // call.
        if (mLastOrderDetial == null) {
            getMotoInfoFromServer();
        } else {
            MotoInfo tempMotoInfo = mLastOrderDetial.getMotoInfo();
            mMotoInfo.setIdcard(tempMotoInfo.getIdcard());
            mMotoInfo.setEnginenumber(tempMotoInfo.getEnginenumber());
            mMotoInfo.setFramenumber(tempMotoInfo.getFramenumber());
            mMotoInfo.setModelName(tempMotoInfo.getModelName());
            setMotoInfo();
        }
        // Both calls are asynchronous and only update views when their callbacks arrive, so they
        // come after the views are bound.
        getTopPicAndShow();
        getIsNeedEmail();
        super.setShowServiceIcon(false);
    }


    private void getTopPicAndShow() {
        // Asks for a picture path relative to the server and prefixes the server address before
        // loading it. companyId is narrowed to int for this call. An error leaves the image empty.
        mConfirmOrderModel.getTopPic((int) companyId, merchantId, new CommonStringListener() {
            @Override
            public void onSuccess(String relativePicPath) {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + relativePicPath, mIvTopPic);
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * Reads every intent extra that startActivity writes, using the same keys, and builds the
     * helper models and the list adapter that the later steps use.
     */
    private void init() {
        mPermissionUtil = new PermissionUtil(mActivity);
        mOCRUtil = new OCRUtil(mActivity);
        mBaseInfoModel = new BaseInfoModel(mActivity);
        productType = getIntent().getStringExtra("productType");
        mLastOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("lastOrderDetail");
        tips = getIntent().getStringExtra("tips");
        productId = getIntent().getLongExtra("productId", -1);
        companyId = getIntent().getLongExtra("companyId", -1);
        merchantId = CommonUtils.getMerchantId(mActivity);
        // The -1 defaults mark a missing extra, and in that case a toast is shown and the screen
        // is closed.
        if (productId == -1 || companyId == -1) {
            ToastUtil.showToast(mActivity, "数据异常，请联系我们", Toast.LENGTH_SHORT);
            finish();
        }

        mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
        mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());
        mMotoModel = new MotoModel(mActivity);
        mConfirmOrderModel = new ConfirmOrderModel(mActivity);
        mTotalPrice = getIntent().getFloatExtra("totalPrice", 0);
        mBujimianpeiPrice = getIntent().getFloatExtra("bujimianpeiPrice", 0);
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("motoInfo");
        // Captured once from the incoming MotoInfo and sent unchanged with every submit, including
        // the resubmits from reInsuredDialog.
        mOrderSubmitFrom = mMotoInfo.getOrderSubmitType();


        jqStartDate = mMotoInfo.getJqStartDate();
        syStartDate = mMotoInfo.getSyStartDate();
        ywStartDate = mMotoInfo.getSyStartDate();

        // A total of 0 means the "totalPrice" extra was absent or zero, which is treated as bad
        // data.
        if (mTotalPrice == 0f) {
            ToastUtil.showToast(mActivity, "数据异常，请重试", Toast.LENGTH_LONG);
            finish();
        }

        // The list arrives as a Serializable and is cast back. The same list feeds the plan
        // adapter and the insurance-items JSON on submit, and the header and footer wrapper around
        // the adapter is filled in setViews.
        mRebuildMotoInsItemList = (List<RebuildMotoInsItem>) getIntent().getSerializableExtra("rebuildMotoInsItemList");
        mInsPlanAdapter = new InsPlanAdapter(mActivity, productType, mRebuildMotoInsItemList, null, mMotoInfo.getSeatingcapacity());
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mInsPlanAdapter);
    }

    /**
     * The header and footer layouts are inflated without a parent and become the RecyclerView's
     * header and footer rows. Because of this, every form field is found through mHeaderView or
     * mFooterView and not through the activity.
     */
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        load_view = (LoadView) findViewById(R.id.load_view);


        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.header_confirm_order, null);
        mEtOwnerName = (EditText) mHeaderView.findViewById(R.id.mEtOwnerName);
        mEtCompanyUserName = (EditText) mHeaderView.findViewById(R.id.mEtCompanyUserName);
        mEtCompanyIdCardNumber = (EditText) mHeaderView.findViewById(R.id.mEtCompanyIdCardNumber);
        layout_company_motorbike_user_info = mHeaderView.findViewById(R.id.layout_company_motorbike_user_info);
        mTvTitleAmt = (TextView) mHeaderView.findViewById(R.id.mTvTitleAmt);
        mEtLicensePlate = (EditText) mHeaderView.findViewById(R.id.mEtLicensePlate);
        et_email = (EditText) mHeaderView.findViewById(R.id.et_email);
        mEtModelName = (EditText) mHeaderView.findViewById(R.id.mEtBrandName);
        mEtFrameNumber = (EditText) mHeaderView.findViewById(R.id.mEtFrameNumber);
        mEtEngineNumber = (EditText) mHeaderView.findViewById(R.id.mEtEngineNumber);
        layout_email = mHeaderView.findViewById(R.id.layout_email);
        mTvRegisterDate = (TextView) mHeaderView.findViewById(R.id.mTvRegisterDate);
        mEtIdCardNumber = (EditText) mHeaderView.findViewById(R.id.mEtIdCardNumber);
        mEtPhone = (EditText) mHeaderView.findViewById(R.id.tv_insured_phone);
        layout_compulsory_date_picker = mHeaderView.findViewById(R.id.layout_compulsory_date_picker);
        layout_commercial_date_picker = mHeaderView.findViewById(R.id.layout_commercial_date_picker);
        mLayoutRegDate = mHeaderView.findViewById(R.id.mLayoutRegDate);
        mLayoutPickInsuerdArea = mHeaderView.findViewById(R.id.mLayoutPickInsuerdArea);
        layout_accident_date_picker = mHeaderView.findViewById(R.id.layout_accident_date_picker);
        tv_compulsory_start_date = (TextView) mHeaderView.findViewById(R.id.tv_compulsory_start_date);
        mTvInsuredArea = (TextView) mHeaderView.findViewById(R.id.mTvInsuredArea);
        mIvTopPic = (ImageView) mHeaderView.findViewById(R.id.mIvCompanyPic);
        tv_commercial_start_date = (TextView) mHeaderView.findViewById(R.id.tv_commercial_start_date);
        tv_accident_start_date = (TextView) mHeaderView.findViewById(R.id.tv_accident_start_date);
        mTvCertificateType = (TextView) mHeaderView.findViewById(R.id.mTvCertificateType);
        mIvScanIdCard = (ImageView) mHeaderView.findViewById(R.id.iv_scan_id_card);
        mIvScanMotoLicense = (ImageView) mHeaderView.findViewById(R.id.iv_scan_moto_license);
        iv_scan_company_id_card = (ImageView) mHeaderView.findViewById(R.id.iv_scan_company_id_card);

        mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.footer_confirm_order, null);
        mTvTotalPrice = (TextView) mFooterView.findViewById(R.id.mTvTotalPrice);
        tv_title = (TextView) mFooterView.findViewById(R.id.tv_title);
    }

    private void setViews() {
        // A company-car flag of 1 shows the company user section. Its two fields are only read on
        // confirm when the flag is 1, and "-1" is sent otherwise.
        if (mMotoInfo.getIsCompanyCar() == 1) {
            layout_company_motorbike_user_info.setVisibility(View.VISIBLE);
        } else {
            layout_company_motorbike_user_info.setVisibility(View.GONE);
        }
        load_view.setContentView(findViewById(R.id.content_view));
        mTitleBar.initTitleBarInfo("确认下单", R.drawable.arrow_left, -1, "", "修改信息");
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFooterView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);


        mEtOwnerName.setText(mMotoInfo.getOwnerName());
        // "*-*" is the stored plate for an unregistered new vehicle and is shown as "新车未上牌". The
        // confirm handler maps this text back to "*-*", so the two strings must stay in sync.
        mEtLicensePlate.setText(mMotoInfo.getLicenseplate().equals("*-*") ? "新车未上牌" : mMotoInfo.getLicenseplate());
        mEtLicensePlate.setEnabled(false);
        mEtModelName.setText(mMotoInfo.getModelName());
        tv_title.setText(tips);
        // registrationDate is in milliseconds and is formatted with TimeUtil's date format.
        mTvRegisterDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mMotoInfo.getRegistrationDate())));
        if (mLastOrderDetial != null) {
            try {
                mEtPhone.setText(mLastOrderDetial.getInsuredPhone());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mTvTotalPrice.setText("¥" + DisplayUtil.formartFloat0f_Up(mTotalPrice));
        // Product type "DZ" hides mTvTitleAmt and the commercial date row and shows the accident
        // date row. Every other type does the reverse.
        mTvTitleAmt.setVisibility(productType.equals("DZ") ? View.GONE : View.VISIBLE);
        layout_accident_date_picker.setVisibility(productType.equals("DZ") ? View.VISIBLE : View.GONE);
        layout_commercial_date_picker.setVisibility(productType.equals("DZ") ? View.GONE : View.VISIBLE);
        // For example, jqStartDate = 0 shows "不投保", while a positive timestamp shows its formatted
        // date.
        tv_compulsory_start_date.setText(jqStartDate > 0 ? TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(jqStartDate)) : "不投保");
        tv_commercial_start_date.setText(syStartDate > 0 ? TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(syStartDate)) : "不投保");
        tv_accident_start_date.setText(ywStartDate > 0 ? TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(ywStartDate)) : "不投保");
        // An unregistered "*-*" vehicle shows the insured-area row and hides the registration date
        // row. A registered plate shows the opposite.
        mLayoutPickInsuerdArea.setVisibility(mMotoInfo.getLicenseplate().equals("*-*") ? View.VISIBLE : View.GONE);
        mLayoutRegDate.setVisibility(mMotoInfo.getLicenseplate().equals("*-*") ? View.GONE : View.VISIBLE);

        UIUtils.setEditTextToUpperCase(mEtLicensePlate, mEtPhone, mEtModelName, mEtFrameNumber, mEtEngineNumber, mEtIdCardNumber);

        // The label, hint and field all switch between a personal ID number (flag 0) and a
        // business licence number (any other flag).
        mTvCertificateType.setText(mMotoInfo.getIsCompanyCar() == 0 ? "身份证号码       " : "营业执照号       ");
        if (mMotoInfo.getIsCompanyCar() != 0) {
            UIUtils.setEditTextMaxLength(18, mEtIdCardNumber);
        } else {
            UIUtils.setEditTextMaxLength(18, mEtIdCardNumber);
        }
        mEtIdCardNumber.setHint(mMotoInfo.getIsCompanyCar() == 0 ? "请输入被保人身份证号" : "请输入企业营业执照号码");
        // A merchantId of -1 hides both scan icons. The ID-card scan is also hidden for company
        // cars, which leaves only iv_scan_company_id_card for them.
        mIvScanIdCard.setVisibility(merchantId == -1 || mMotoInfo.getIsCompanyCar() != 0 ? View.GONE : View.VISIBLE);
        mIvScanMotoLicense.setVisibility(merchantId == -1 ? View.GONE : View.VISIBLE);
        // The region is only taken from mMotoInfo for "*-*" plates. A null county or county code
        // becomes "" so that the check below can treat them as absent.
        if (mMotoInfo.getLicenseplate().equals("*-*")) {
            provence = mMotoInfo.getProvence();
            provence_no = mMotoInfo.getProvenceNo();
            city = mMotoInfo.getCity();
            city_no = mMotoInfo.getCityNo();
            county_no = TextUtils.isEmpty(mMotoInfo.getCountyNo()) ? "" : mMotoInfo.getCountyNo();
            county = TextUtils.isEmpty(mMotoInfo.getCounty()) ? "" : mMotoInfo.getCounty();
        }
        LogUtils.e("确认订单activity", "provence:" + provence + "provence_no:" + provence_no + "city:" + city);
        // The county is only appended when both its code and name are present. For example,
        // province "A", city "B" and an empty county give "A-B"; a registered plate with empty
        // fields shows just "-".
        if (!TextUtils.isEmpty(county_no) && !TextUtils.isEmpty(county)) {
            mTvInsuredArea.setText(provence + "-" + city + "-" + county);
        } else {
            mTvInsuredArea.setText(provence + "-" + city);
        }
        mTvInsuredArea.setTextColor(getResources().getColor(R.color.dark_gray));
    }

    private void setListener() {

        // The retry button only repeats the email-requirement request, because that callback is
        // the only one that calls showContent.
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIsNeedEmail();
            }
        });
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Posts the finish event that onEventMainThread handles, then reopens
                // BaseInfoActivity with the current mMotoInfo so the user can edit the details.
                EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                finish();
                BaseInfoActivity.startActivity(mActivity, mMotoInfo);
            }
        });

        mTvConfirm.setOnClickListener(this);
        mLayoutPickInsuerdArea.setOnClickListener(this);
        mIvScanMotoLicense.setOnClickListener(this);
        mIvScanIdCard.setOnClickListener(this);
        iv_scan_company_id_card.setOnClickListener(this);
        // Both region-dialog callbacks are empty, so choosing a region in that dialog changes
        // nothing on this screen.
        mChooseRegionDialogFragment.setOnDialogBackClickLisenter(new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
            @Override
            public void onClickBack(String flag, List<RegionBean> list, View view) {

            }

            @Override
            public void onItemClickListener(int position, long time) {

            }
        });
    }

    /**
     * Asks the server, using the plate and city code, whether an email is needed. The answer is
     * cast to Boolean. The load view switches to content only on success, and errors are ignored.
     */
    private void getIsNeedEmail() {
        ConfirmOrderModel.isNeedEmail(mMotoInfo.getLicenseplate(), mMotoInfo.getCityNo(), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object isNeedEmail1) {
                isNeedEmail = (Boolean) isNeedEmail1;
                layout_email.setVisibility(isNeedEmail ? View.VISIBLE : View.GONE);
                load_view.showContent();
                // Prefills the email only when it is required and a previous order exists. A
                // missing insured record is caught, and the field is left empty.
                if (isNeedEmail && mLastOrderDetial != null) {
                    try {
                        et_email.setText(mLastOrderDetial.getInsured().getEmail());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * Looks the vehicle up by owner name and plate, and copies back only the ID, engine and frame
     * numbers. The model name keeps the value from the intent. On error the fields stay empty.
     */
    private void getMotoInfoFromServer() {
        mMotoModel.getMotoInfo(mMotoInfo.getOwnerName(), mMotoInfo.getLicenseplate(), new MotoModel.OnGetMotoInfoResultListener() {
            @Override
            public void onSuccess(MotoInfo motoInfo) {
                try {
                    mMotoInfo.setIdcard(motoInfo.getIdcard());
                    mMotoInfo.setEnginenumber(motoInfo.getEnginenumber());
                    mMotoInfo.setFramenumber(motoInfo.getFramenumber());
                    setMotoInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }


    /**
     * Writes the four stored values into the header fields. For the "_3WHEELS_INSURANCE" submit
     * type it replaces the model name with a fixed three-wheel motorcycle label.
     */
    private void setMotoInfo() {
        mEtIdCardNumber.setText(mMotoInfo.getIdcard());
        mEtModelName.setText(mMotoInfo.getModelName());
        mEtFrameNumber.setText(mMotoInfo.getFramenumber());
        mEtEngineNumber.setText(mMotoInfo.getEnginenumber());
        if (mMotoInfo.getOrderSubmitType() != null && mMotoInfo.getOrderSubmitType().equals("_3WHEELS_INSURANCE")) {
            mEtModelName.setText("正三轮摩托车");
        }
    }

    @Override
    public void onClick(View view) {
        // A second tap that comes too soon is dropped. This also guards the submit button against
        // double orders.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The company ID scan and the personal ID scan do the same thing: check permission,
            // show a toast, then pick one photo with a final argument of 1. handlePic later treats
            // that value as the ID-card type.
            case R.id.iv_scan_company_id_card:
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        ToastUtil.showToast(mActivity, "请拍摄【身份证】正面照片", Toast.LENGTH_LONG);
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
            case R.id.iv_scan_id_card:
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        ToastUtil.showToast(mActivity, "请拍摄【身份证】正面照片", Toast.LENGTH_LONG);
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
            case R.id.iv_scan_moto_license:
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        // The prompt depends on the plate. A "*-*" vehicle is asked for a
                        // certificate or invoice photo, and a registered one for its vehicle
                        // licence.
                        String tempStr = mMotoInfo.getLicenseplate().equals("*-*") ? "请拍摄【合格证】或【发票】照片" : "请拍摄【行驶证】正本照片";
                        ToastUtil.showToast(mActivity, tempStr, Toast.LENGTH_LONG);
                        // Photo type 3 sends the picked image to the licence or text OCR branch in
                        // handlePic.
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 3);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
            case R.id.mTvConfirm:
                // Reverses the display mapping from setViews, so "新车未上牌" is submitted as "*-*".
                // The ID number is upper-cased before checking.
                final String licenseplate = mEtLicensePlate.getText().toString().equals("新车未上牌") ? "*-*" : mEtLicensePlate.getText().toString();
                final String ownerName = mEtOwnerName.getText().toString();
                final String idCard = mEtIdCardNumber.getText().toString().toUpperCase();
                final String phone = mEtPhone.getText().toString();
                final String frameNumber = mEtFrameNumber.getText().toString();
                final String engineNumber = mEtEngineNumber.getText().toString();
                final String brandName = mEtModelName.getText().toString();
                final String ywName = mMotoInfo.getIsCompanyCar() == 1 ? mEtCompanyUserName.getText().toString() : "-1";
                final String ywNumber = mMotoInfo.getIsCompanyCar() == 1 ? mEtCompanyIdCardNumber.getText().toString() : "-1";
                final String email;
                if (!isNeedEmail) {
                    email = "-1";
                } else {
                    email = et_email.getText().toString().replaceAll(" ", "");
                    if (!VerifyUtil.isEmail(email)) {
                        showToast("请输入正确的邮箱地址");
                        return;
                    }
                }

                // These values are captured as finals so that the async callbacks can pass them
                // unchanged to reInsuredDialog.
                final long regdate = mMotoInfo.getRegistrationDate();
                final float newValue = mMotoInfo.getNewPrice();
                final int exhuast = mMotoInfo.getExhaust();
                final int userId = CommonUtils.getUserId(mActivity);
                // This local value shadows the field and is read again from CommonUtils, so the
                // submit carries the current stored value.
                final int merchantId = CommonUtils.getMerchantId(mActivity);
                // Verification covers the region codes, plate, names, IDs, phone and vehicle
                // numbers. For a registered plate the region codes are "".
                boolean isVerityInputSuccess =
                        mConfirmOrderModel.verifyInputToConfirmOrder(provence_no, city_no,
                                licenseplate, ownerName, idCard, phone, frameNumber, engineNumber, brandName, mMotoInfo.getIsCompanyCar(), ywName, ywNumber);
                if (isVerityInputSuccess) {
                    // The edited values are written back into mMotoInfo before submitting, so the
                    // payment screen and any resubmit see what the user typed.
                    mMotoInfo.setFramenumber(frameNumber);
                    mMotoInfo.setEnginenumber(engineNumber);
                    mMotoInfo.setLicenseplate(licenseplate);
                    mMotoInfo.setOwnerName(ownerName);
                    mMotoInfo.setIdcard(idCard);
                    // Every branch of the submit listener calls dismissDialog, which keeps this
                    // progress dialog paired with its close.
                    showDialog();

                    // The argument list is positional and long. The trailing literal values must
                    // match the identical call in reInsuredDialog, so that a resubmit sends the
                    // same order.
                    mConfirmOrderModel.submitMotoInfo(mMotoInfo.getMotoTypeId(),
                            provence_no, city_no, county_no, licenseplate, ownerName, idCard, phone, frameNumber, email,
                            "-1", engineNumber, regdate, userId, merchantId, productId,
                            new InsPlanModel(mActivity).getInsuranceItemsJsonStr(mRebuildMotoInsItemList, mBujimianpeiPrice),
                            mTotalPrice, jqStartDate,
                            syStartDate, ywStartDate, mMotoInfo.getIsCompanyCar(), companyId, tips, ywName,
                            ywNumber, mOrderSubmitFrom, 0, "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", -1L, "-1"
                            , -1, "0", -1L, new ConfirmOrderModel.OnSubmitMotoInfoResultListener() {
                                @Override
                                public void onSuccess(SubmitMotoInfoResultBean mSubmitMotoInfoResultBean) {
                                    dismissDialog();
                                    ConfirmOrderActivity.this.mSubmitMotoInfoResultBean = mSubmitMotoInfoResultBean;
                                    ConfirmOrderActivity.this.mSubmitMotoInfoResultBean.setCompanyId((int) companyId);
                                    MotoInsPayWebViewActivity.startNormalOrderPayActivity(
                                            mActivity,
                                            mSubmitMotoInfoResultBean.getPayUrl(),
                                            mSubmitMotoInfoResultBean.getAliPayUrl(),
                                            mTotalPrice,
                                            mMotoInfo,
                                            ConfirmOrderActivity.this.mSubmitMotoInfoResultBean,
                                            ownerName,
                                            mLastOrderDetial);
                                }

                                @Override
                                public void onReInsured(SubmitMotoInfoResultBean motoInfoResultBean) {
                                    mSubmitMotoInfoResultBean = motoInfoResultBean;
                                    dismissDialog();
                                    reInsuredDialog(frameNumber, email, engineNumber, licenseplate, ownerName, idCard, phone, brandName, regdate, newValue, userId, merchantId, exhuast, ywName, ywNumber);
                                }

                                @Override
                                public void onShowMsg(String msg, final String phone) {
                                    dismissDialog();
                                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示",
                                            msg, "联系我们",
                                            "我知道了", false, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    DialogUtil.showCallDialog(mActivity, phone);
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                }

                                @Override
                                public void onError(String errMsg) {
                                    dismissDialog();
                                    ToastUtil.showToastShort(mActivity, errMsg);
                                }
                            });

                }
                break;
        }
    }

    /**
     * Shows the server's re-insure message. Confirming cancels the existing order by its id and
     * then resubmits the same data. If the server replies re-insure again, this method calls
     * itself, so the loop continues until the user taps the second button or a different reply
     * arrives.
     */
    private void reInsuredDialog(final String frameNumber, final String email,
                                 final String engineNumber, final String licenseplate, final String ownerName,
                                 final String idCard, final String phone, final String brandName,
                                 final long regdate, final float newValue, final int userId, final int merchantId,
                                 final int exhuast,
                                 final String ywName, final String ywNumber) {
        DialogUtil.showCustomTwoButtonDialog(mActivity, "提示",
                mSubmitMotoInfoResultBean.getMsg(), "重新投保",
                "暂不取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDialog();
                        // The order id is read when the user taps, from the bean most recently
                        // stored by an onReInsured callback.
                        mBaseInfoModel.cancelOrder(mSubmitMotoInfoResultBean.getMotoOrderId(), new CommNetWorkResultListener() {
                            @Override
                            public void onSuccess() {
                                mConfirmOrderModel.submitMotoInfo(mMotoInfo.getMotoTypeId(), provence_no, city_no,
                                        county_no, licenseplate, ownerName, idCard, phone, frameNumber, email,
                                        "-1", engineNumber, regdate, userId, merchantId, productId,
                                        new InsPlanModel(mActivity).getInsuranceItemsJsonStr(mRebuildMotoInsItemList, mBujimianpeiPrice),
                                        mTotalPrice, jqStartDate, syStartDate, ywStartDate,
                                        mMotoInfo.getIsCompanyCar(), companyId, tips, ywName,
                                        ywNumber, mOrderSubmitFrom, 0, "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", -1L, "-1"
                                        , -1, "0", -1L
                                        , new ConfirmOrderModel.OnSubmitMotoInfoResultListener() {
                                            @Override
                                            public void onSuccess(SubmitMotoInfoResultBean bean) {
                                                dismissDialog();
                                                mSubmitMotoInfoResultBean = bean;
                                                mSubmitMotoInfoResultBean.setCompanyId((int) companyId);
                                                MotoInsPayWebViewActivity.startNormalOrderPayActivity(mActivity, bean.getPayUrl(), bean.getAliPayUrl(),
                                                        mTotalPrice,
                                                        mMotoInfo, mSubmitMotoInfoResultBean, ownerName, mLastOrderDetial);
                                            }

                                            @Override
                                            public void onReInsured(SubmitMotoInfoResultBean bean) {
                                                mSubmitMotoInfoResultBean = bean;
                                                dismissDialog();
                                                reInsuredDialog(frameNumber, email, engineNumber, licenseplate, ownerName, idCard
                                                        , phone, brandName, regdate, newValue, userId, merchantId, exhuast
                                                        , ywName, ywNumber);
                                            }

                                            @Override
                                            public void onShowMsg(String msg, final String phone) {
                                                dismissDialog();
                                                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示",
                                                        msg, "联系我们",
                                                        "我知道了", false, new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                DialogUtil.showCallDialog(mActivity, phone);
                                                            }
                                                        }, new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                            }

                                            @Override
                                            public void onError(String errMsg) {
                                                dismissDialog();
                                                ToastUtil.showToastShort(mActivity, errMsg);
                                            }
                                        });
                            }

                            @Override
                            public void onError(String errMsg) {
                                dismissDialog();
                                // If the cancel fails, the resubmit does not run; the error is
                                // shown in a long toast.
                                ToastUtil.showToast(mActivity, errMsg, Toast.LENGTH_LONG);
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

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 4:
                List<String> list = new ArrayList<>();
                // For example, permissions [A, B] with results [GRANTED, DENIED] give
                // deniedPermissions = [B], and the dialog then asks for B only.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        list.add(permissions[i]);
                    }
                }
                final String[] deniedPermissions = new String[list.size()];
                for (int i = 0; i < deniedPermissions.length; i++) {
                    deniedPermissions[i] = list.get(i);
                }
                if (list.size() != 0) {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示",
                            "小保需要获取储存、相机权限以拍摄与上传照片。",
                            "现在授权", "下次再说", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mPermissionUtil.CheckPermission(deniedPermissions, new PermissionUtil.OnPermissionCheackListener() {
                                        @Override
                                        public void onGranted() {
                                            ToastUtil.showToast(mActivity, "已得到权限，请继续您的操作", Toast.LENGTH_SHORT);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1991:
                if (resultCode == RESULT_OK) {
                    final List<String> paths = data.getStringArrayListExtra("select_result");
                    final int photoType = data.getIntExtra("photoType", 0);
                    // A photoType of 0 (the default when the extra is missing) or an empty
                    // selection does nothing. Otherwise the progress dialog opens here and is
                    // closed by the OCR callbacks in handlePic.
                    if (photoType != 0 && paths.size() > 0) {
                        showDialog();
                        // Image processing and the OCR call run on a new thread. handlePic's
                        // callbacks switch back with runOnUiThread before touching views.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600f);
                                handlePic(filePath, photoType);
                            }
                        }).start();
                    }
                }
                break;
            // The result of the ID-card review screen. Personal cars fill the certificate field,
            // and company cars fill the company ID field, which is the only one whose scan icon is
            // visible for them.
            case 14:
                if (resultCode == RESULT_OK) {
                    String idCard = data.getStringExtra("idCard");
                    if (mMotoInfo.getIsCompanyCar() == 0) {
                        mEtIdCardNumber.setText(idCard);
                        UIUtils.setEditTextSelection(mEtIdCardNumber);
                    } else {
                        mEtCompanyIdCardNumber.setText(idCard);
                        UIUtils.setEditTextSelection(mEtCompanyIdCardNumber);
                    }
                }
                break;
            // The result of the licence review screen, which fills both the frame and engine
            // number fields.
            case 15:
                if (resultCode == RESULT_OK) {
                    String frameNumber = data.getStringExtra("frameNumber");
                    String engineNumber = data.getStringExtra("engineNumber");
                    mEtFrameNumber.setText(frameNumber);
                    mEtEngineNumber.setText(engineNumber);
                    UIUtils.setEditTextSelection(mEtFrameNumber, mEtEngineNumber);
                }
                break;
        }
    }


    /**
     * Runs on the worker thread that onActivityResult starts. Type 1 sends the file to front-side
     * ID card OCR, and type 3 sends it to licence or text OCR. Each success opens
     * PictureBrowserActivity with the photo and a bundle, and its result comes back as code 14 or
     * 15.
     */
    private void handlePic(final String filePath, int photoType) {

        switch (photoType) {
            case 1:
                mOCRUtil.recIDCard("front", filePath, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(final IDCardResult idCardResult) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                try {
                                    // Accepts the result if either the name or the number is
                                    // non-empty. Both are then read, so a null for one throws, and
                                    // the catch shows the same failure dialog.
                                    if ((idCardResult.getName() != null && !TextUtils.isEmpty(idCardResult.getName().toString()))
                                            || (idCardResult.getIdNumber() != null && !TextUtils.isEmpty(idCardResult.getIdNumber().toString()))) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", idCardResult.getName().toString());
                                        bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                        bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                        PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath,
                                                "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                                    } else {
                                        DialogUtil.showSimpleDialog(mActivity, "提示",
                                                "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogUtil.showSimpleDialog(mActivity, "提示",
                                            "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);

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
                                DialogUtil.showSimpleDialog(mActivity, "提示",
                                        "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                            }
                        });
                    }
                });
                break;
            case 3:
                // A registered plate goes to licence-front OCR with the image as Base64. A "*-*"
                // vehicle goes to general text OCR with the file path. Both report frame number,
                // engine number and a type label.
                if (!mMotoInfo.getLicenseplate().equals("*-*")) {
                    mOCRUtil.recMotoLicenseFront(encode(filePath), new OCRUtil.OnReadMotoLicenseListener() {
                        @Override
                        public void onSuccess(final String frameNumber, final String engineNumber, final String type) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("frameNumber", frameNumber);
                                    bundle.putString("engineNumber", engineNumber);
                                    // The type label from OCR starts the success message on the
                                    // review screen.
                                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath,
                                            type + "识别成功，请务必核对识别结果是否正确", bundle, 15);
                                }
                            });
                        }

                        @Override
                        public void onError(final String errMsg) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", errMsg, "我知道了", false, null);
                                }
                            });
                        }
                    });
                } else {
                    mOCRUtil.recCommonText(filePath, new OCRUtil.OnReadMotoLicenseListener() {
                        @Override
                        public void onSuccess(final String frameNumber, final String engineNumber, final String type) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("frameNumber", frameNumber);
                                    bundle.putString("engineNumber", engineNumber);
                                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath,
                                            type + "识别成功，请务必核对识别结果是否正确", bundle, 15);
                                }
                            });
                        }

                        @Override
                        public void onError(final String errMsg) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", errMsg, "我知道了", false, null);
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    /**
     * Decodes the file into a Bitmap, re-encodes it as PNG and returns the bytes as Base64 text.
     * PNG is lossless, so the quality value of 100 has no effect. With Base64.DEFAULT, the output
     * contains line breaks.
     */
    private String encode(String imageFilePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        bytes = Base64.encode(bytes, Base64.DEFAULT);
        return new String(bytes);
    }

    /**
     * Writes the extras that init reads, using the same keys. The item list is passed as
     * Serializable. A null motoOrderDetial makes the screen treat this as a fresh order, and
     * omitting productId or companyId closes it.
     */
    public static void startActivity(Context context, final MotoInfo motoInfo, String productType, long productId, long companyId,
                                     List<RebuildMotoInsItem> rebuildMotoInsItemList, float totalPrice, float bujimianpeiPrice, MotoOrderDetial motoOrderDetial, String tips) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("rebuildMotoInsItemList", (Serializable) rebuildMotoInsItemList);
        intent.putExtra("productType", productType);
        intent.putExtra("companyId", companyId);
        intent.putExtra("productId", productId);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("lastOrderDetail", motoOrderDetial);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("bujimianpeiPrice", bujimianpeiPrice);
        intent.putExtra("tips", tips);
        context.startActivity(intent);
    }



}
