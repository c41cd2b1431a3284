/*
 * Collects and checks the remaining applicant, owner and vehicle details for an insurance quote,
 * then hands them to TiananConfirmOrderActivity. The TiananInfoBean from the launching intent
 * drives the form. Its certificate-type key chooses between personal and legal-person owner
 * fields. A licence plate of "*-*" switches to the unplated layout, which has a city row and dates
 * defaulted to today. An optional MotoOrderDetial prefills the form after setViews has written its
 * defaults. Photo scans run OCR on a worker thread, and the results reach the fields only after a
 * round trip through PictureBrowserActivity with request codes 14 and 15. confirm validates
 * through isVerifySuccess, builds a query string with getQuotaPriceParam and stores it on the
 * bean.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CredentialsItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.ArrowTextView;
import com.dorsavo.motoins.widget.CustomTitle;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：天安保险-询价页
 */

public class TiananQuotaPriceActivity extends SwipeBackActivity {
    private static final String TAG = "TiananQuotaPriceActivity";
    private TitleBar mTitleBar;
    private TextView mTvInsured;
    private TextView mTvCertType;
    private TextView mTvCertNumber;
    private TextView mTvSex;
    private TextView mTvBirthDay;
    private LinearLayout mLayoutBirthDayAndSex;
    private EditText mEtPhone;
    private EditText mEtEmail;
    private CustomTitle mTitleOwner;
    private TextView mTvTitleOwnerName;
    private EditText mEtOwnerName;
    private ArrowTextView mTvOwnerCertType;
    private EditText mEtOwnerCertNumber;
    private TextView mTvLicensePlate;
    private EditText mEtPrintModel;
    private EditText mEtFrameNumber;
    private EditText mEtEngineNumberNumber;
    private ArrowTextView mTvRegDate;
    private ArrowTextView mTvLicenseDate;
    private ArrowTextView mTvStartDate;
    private TextView mTvConfirm;
    private TextView mTvCity;
    private LinearLayout mLayoutCity;
    private LinearLayout mLayoutIdEndDate;
    private TextView mTvIdEndDate;
    /**
     * Carries the choices made on earlier screens. confirm writes the entered values and the built
     * query string back onto this same object before passing it to the next page.
     */
    private TiananInfoBean mTiananInfoBean;
    /**
     * Stays null until setViews, inputInfoByOrderDetail or the type dialog sets it.
     * isVerifySuccess rejects an empty key, which is what lets confirm call equals on it
     * afterwards.
     */
    private String mOwnerCertTypeKey;
    private PermissionUtil mPermissionUtil;
    /**
     * These dates are epoch milliseconds, and 0 means not chosen; validation rejects any value of
     * 0 or below. When mRegDate equals mGetLicenseDate, confirm reports no transfer.
     */
    private long mRegDate;
    private long mGetLicenseDate;
    /**
     * Required, and pickable, only when the ID end date row is visible.
     */
    private long mIdEndDate;
    private OCRUtil mOCRUtil;
    private MotoOrderDetial mMotoOrderDetial;
    /**
     * confirm sends this as orderId; the shown code never reassigns it, so it goes out as -1.
     */
    private int mOrderId = -1;
    /**
     * Set once in setViews. When true and the insured type is "01", confirm demands an ID end date
     * and sends its text.
     */
    private boolean isShanDong = false;
    private ImageView m_iv_scan;
    private TextView m_tv_car_sl;
    /**
     * Bound by ButterKnife in onCreate, unlike the other views, which findView looks up by hand.
     * setViews hides both rows for an unplated vehicle and shows them otherwise.
     */
    @BindView(R.id.m_lin_date_fz)
    LinearLayout mLinDateFz;
    @BindView(R.id.m_lin_date_zz)
    LinearLayout mLinDateZz;

    /**
     * The call order matters. ButterKnife and findView must supply the views, and init must supply
     * the bean, before setViews reads them. inputInfoByOrderDetail runs last so that order values
     * are written on top of the defaults setViews chose.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianan_quota_price);
        ButterKnife.bind(this);
        init();
        findView();
        setViews();
        setListener();
        getData();
        inputInfoByOrderDetail();
        super.setShowServiceIcon(false);
    }

    /**
     * Does nothing without an order. For a legal-person insured (key "1"), the owner fields take
     * the legal person from getYwInsured. Otherwise they take the vehicle owner, and the owner
     * type becomes ID card only when that number passes IDCardValidate; any other number leaves
     * the type for the user to pick.
     */
    private void inputInfoByOrderDetail() {
        if (mMotoOrderDetial != null) {
            mEtPhone.setText(mMotoOrderDetial.getInsured().getPhone());
            mEtEmail.setText(mMotoOrderDetial.getInsured().getEmail());

            if (mTiananInfoBean.getCertTypeKey().equals("1")) {
                if (mMotoOrderDetial.getYwInsured() != null) {
                    mEtOwnerName.setText(mMotoOrderDetial.getYwInsured().getName());
                    mEtOwnerCertNumber.setText(mMotoOrderDetial.getYwInsured().getIdcardNo());
                }
            } else {
                if (mMotoOrderDetial.getMotoInfo() != null) {
                    mEtOwnerName.setText(mMotoOrderDetial.getMotoInfo().getOwnerName());
                    mEtOwnerCertNumber.setText(mMotoOrderDetial.getMotoInfo().getOwnerIdcard());
                    if (VerifyUtil.IDCardValidate(mMotoOrderDetial.getMotoInfo().getOwnerIdcard())) {
                        mTvOwnerCertType.setText("身份证");
                        mOwnerCertTypeKey = "01";
                    }
                }
            }

            if (mMotoOrderDetial.getMotoInfo() != null) {
                mEtEngineNumberNumber.setText(mMotoOrderDetial.getMotoInfo().getEnginenumber());
                mEtFrameNumber.setText(mMotoOrderDetial.getMotoInfo().getFramenumber());

                // Prefers the print model name and falls back to the model name when the print
                // model name is empty or null.
                if (!TextUtils.isEmpty(mMotoOrderDetial.getMotoInfo().getPrintModelName())) {
                    mEtPrintModel.setText(mMotoOrderDetial.getMotoInfo().getPrintModelName());
                } else {
                    mEtPrintModel.setText(mMotoOrderDetial.getMotoInfo().getModelName());
                }
            }

            mTvStartDate.setTextColor(getResources().getColor(R.color.dark_gray));

            // Dates are restored only for a plated vehicle; for "*-*", setViews has already set
            // both to today. A transfer date of 0 falls back to the registration date, so confirm
            // will send transferFlag 0 unless the user later changes one of the dates.
            if (!"*-*".equals(mTiananInfoBean.getLicensePlate()) && mMotoOrderDetial.getMotoInfo() != null) {
                mRegDate = mMotoOrderDetial.getMotoInfo().getRegistrationDate();
                mTvRegDate.setText(TimeUtil.getDateString(mRegDate));
                mTvRegDate.setTextColor(getResources().getColor(R.color.dark_gray));

                if (mMotoOrderDetial.getMotoInfo().getTransferDate() != 0) {
                    mGetLicenseDate = mMotoOrderDetial.getMotoInfo().getTransferDate();
                } else {
                    mGetLicenseDate = mRegDate;
                }

                mTvLicenseDate.setText(TimeUtil.getDateString(mGetLicenseDate));
            }
        }
    }

    /**
     * Reads both extras under the keys startActivity writes. The order detail may be null. A
     * missing bean shows a toast and calls finish.
     */
    private void init() {
        mOCRUtil = new OCRUtil(mActivity);
        mPermissionUtil = new PermissionUtil(mActivity);
        mTiananInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("tiananInfoBean");
        mMotoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetial");

        if (mTiananInfoBean == null) {
            showToast("数据异常，请联系我们");
            finish();
        }
    }

    private void findView() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTvInsured = (TextView) findViewById(R.id.tv_insured);
        m_tv_car_sl = (TextView) findViewById(R.id.m_tv_car_sl);
        m_iv_scan = (ImageView) findViewById(R.id.m_iv_scan);
        mTvCertType = (TextView) findViewById(R.id.tv_cert_type);
        mTvCertNumber = (TextView) findViewById(R.id.tv_cert_number);
        mTvSex = (TextView) findViewById(R.id.tv_sex);
        mTvBirthDay = (TextView) findViewById(R.id.tv_birth_day);
        mLayoutBirthDayAndSex = (LinearLayout) findViewById(R.id.layout_birth_day_and_sex);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtEmail = (EditText) findViewById(R.id.et_email);
        mTitleOwner = (CustomTitle) findViewById(R.id.title_owner);
        mTvTitleOwnerName = (TextView) findViewById(R.id.tv_title_owner_name);
        mEtOwnerName = (EditText) findViewById(R.id.et_owner_name);
        mTvOwnerCertType = (ArrowTextView) findViewById(R.id.tv_owner_cert_type);
        mEtOwnerCertNumber = (EditText) findViewById(R.id.et_owner_cert_number);
        mTvLicensePlate = (TextView) findViewById(R.id.tv_license_plate);
        mEtPrintModel = (EditText) findViewById(R.id.et_print_model);
        mEtFrameNumber = (EditText) findViewById(R.id.et_frame_number);
        mEtEngineNumberNumber = (EditText) findViewById(R.id.et_engine_number_number);
        mTvRegDate = (ArrowTextView) findViewById(R.id.tv_reg_date);
        mTvLicenseDate = (ArrowTextView) findViewById(R.id.tv_license_date);
        mTvStartDate = (ArrowTextView) findViewById(R.id.tv_start_date);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvCity = (TextView) findViewById(R.id.tv_city);
        mLayoutCity = (LinearLayout) findViewById(R.id.layout_city);
        mLayoutIdEndDate = (LinearLayout) findViewById(R.id.layout_id_end_date);
        mTvIdEndDate = (TextView) findViewById(R.id.tv_id_end_date);
    }

    /**
     * Configures the form from the bean in several separate passes. Several passes call equals
     * directly on getCertTypeKey() and getLicensePlate(), so the bean is expected to carry both
     * values.
     */
    private void setViews() {
        mTitleBar.initTitleBarInfo("填写投保信息", R.drawable.arrow_left, -1, "", "");

        mTvInsured.setText(mTiananInfoBean.getInsName());
        mTvCertType.setText(mTiananInfoBean.getCertTypeStr());
        mTvCertNumber.setText(mTiananInfoBean.getCertNumber());

        // Birth date and sex are shown only for certificate types other than "01" and "1". confirm
        // sends them under the same condition and sends "-1" otherwise.
        if (mTiananInfoBean.getCertTypeKey() != null && !mTiananInfoBean.getCertTypeKey().equals("01")
                && !mTiananInfoBean.getCertTypeKey().equals("1")) {
            mLayoutBirthDayAndSex.setVisibility(View.VISIBLE);
            mTvSex.setText(mTiananInfoBean.getSex());
            mTvBirthDay.setText(TimeUtil.getDateString(mTiananInfoBean.getBirthDay()));
        } else {
            mLayoutBirthDayAndSex.setVisibility(View.GONE);
        }

        // Key "1" relabels the owner section as legal-person information (法人信息). For such an
        // insured these inputs collect the legal person, and confirm sends the insured itself as
        // the owner.
        if (mTiananInfoBean.getCertTypeKey().equals("1")) {
            mTitleOwner.setText("法人信息");
            mTvTitleOwnerName.setText("法人姓名");
            mEtOwnerName.setHint("请输入法人姓名");
            mEtOwnerCertNumber.setHint("请输入法人身份证号码");
        }

        // The plate "*-*" marks an unplated vehicle, shown as 未上牌. The city row appears, the two
        // date rows and the start-date arrow are hidden, and setListener attaches no start-date
        // picker, so the bean's start date cannot be changed here.
        if (mTiananInfoBean.getLicensePlate() != null && mTiananInfoBean.getLicensePlate().equals("*-*")) {
            mTvLicensePlate.setText("未上牌");
            mLayoutCity.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mTiananInfoBean.getProvince()) && !TextUtils.isEmpty(mTiananInfoBean.getCity())) {
                mTvCity.setText(mTiananInfoBean.getProvince() + "-" + mTiananInfoBean.getCity());
            }

            mTvStartDate.setArrowVisibility(false);
            mLinDateZz.setVisibility(View.GONE);
            mLinDateFz.setVisibility(View.GONE);
        } else {
            mTvStartDate.setArrowVisibility(true);
            mTvLicensePlate.setText(mTiananInfoBean.getLicensePlate());
            mLayoutCity.setVisibility(View.GONE);

            mLinDateZz.setVisibility(View.VISIBLE);
            mLinDateFz.setVisibility(View.VISIBLE);
        }

        mTvStartDate.setText(TimeUtil.getDateString(mTiananInfoBean.getStartDate()));

        UIUtils.setEditTextToUpperCase(mEtFrameNumber, mEtEngineNumberNumber, mEtPrintModel);

        // A legal-person insured has the owner type fixed to ID card. The hidden arrow matches the
        // type click handler, which returns early for key "1".
        if (mTiananInfoBean.getCertTypeKey().equals("1")) {
            mOwnerCertTypeKey = "01";
            mTvOwnerCertType.setArrowVisibility(false);
            mTvOwnerCertType.setText("身份证");
        }

        mLayoutIdEndDate.setVisibility(View.GONE);

        // isShanDong becomes true for an unplated vehicle whose province is "山东省", or for any
        // plate that contains "鲁". A plate containing "鲁" sets it whatever the province field
        // says.
        if ((VerifyUtil.isStringEqual(mTiananInfoBean.getLicensePlate(), "*-*")
                && VerifyUtil.isStringEqual(mTiananInfoBean.getProvince(), "山东省"))
                || (mTiananInfoBean.getLicensePlate() != null && mTiananInfoBean.getLicensePlate().contains("鲁"))) {
            isShanDong = true;
        }

        // The ID end date row appears only for an ID-card ("01") insured when isShanDong is set,
        // which matches the check in confirm.
        if (mTiananInfoBean.getCertTypeKey().equals("01") && isShanDong) {
            mLayoutIdEndDate.setVisibility(View.VISIBLE);
        }

        m_tv_car_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_input_car_info);
            }
        });

        // Unplated vehicles default both dates to today. Equal dates make confirm send
        // transferFlag 0 and transferDate -1.
        if (mTiananInfoBean.getLicensePlate().equals("*-*")) {
            mRegDate = TimeUtil.getTodayDate();
            mGetLicenseDate = TimeUtil.getTodayDate();
            mTvRegDate.setText(TimeUtil.getDateString(mRegDate));
            mTvLicenseDate.setText(TimeUtil.getDateString(mGetLicenseDate));
        }

        // For a new quote with an ID-card insured, the owner defaults to the insured's own name
        // and number, read from the labels filled above.
        if (mMotoOrderDetial == null && "01".equals(mTiananInfoBean.getCertTypeKey())) {
            mOwnerCertTypeKey = "01";
            mTvOwnerCertType.setText("身份证");
            mEtOwnerName.setText(mTvInsured.getText().toString());
            mEtOwnerCertNumber.setText(mTvCertNumber.getText().toString());
        }

        UIUtils.setEditTextFilterSpace(mEtOwnerCertNumber);
    }

    /**
     * Wires every click handler. Each date picker stores the picked millisecond value in its field
     * and updates the label only when that value is non-zero.
     */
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

        if (mTiananInfoBean.getLicensePlate() != null && !mTiananInfoBean.getLicensePlate().equals("*-*")) {
            mTvStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The range runs from the earliest start date TimeUtil allows up to 90 days
                    // after today. The pick is stored on the bean, which isVerifySuccess and
                    // confirm read.
                    DialogUtil.showDatePickDialog(mActivity, mTiananInfoBean.getStartDate(),
                            TimeUtil.getCanSelectedEarliestStartDate(), TimeUtil
                                    .getAfterDaysDate(90), new OnPickDateListener() {
                                @Override
                                public void onPick(long date) {
                                    mTiananInfoBean.setStartDate(date);

                                    if (mTiananInfoBean.getStartDate() != 0) {
                                        mTvStartDate.setText(TimeUtil
                                                .getDateString(mTiananInfoBean.getStartDate()));
                                        mTvStartDate.setTextColor(getResources().getColor(R.color.dark_gray));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
        }

        mTvRegDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The registration date can range from 5475 days (15 × 365) before today up to
                // today. The issue-date picker below uses the same range.
                DialogUtil.showDatePickDialog(mActivity, mRegDate, TimeUtil.getAfterDaysDate
                        (-5475), TimeUtil.getTodayDate(), new
                        OnPickDateListener() {
                            @Override
                            public void onPick(long date) {
                                mRegDate = date;

                                if (mRegDate != 0) {
                                    mTvRegDate.setText(TimeUtil.getDateString(mRegDate));
                                    mTvRegDate.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        mTvIdEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound is today, so an ID end date in the past cannot be picked.
                DialogUtil.showDatePickDialog(mActivity, mIdEndDate, TimeUtil.getTodayDate(), -1,
                        new OnPickDateListener() {
                            @Override
                            public void onPick(long date) {
                                mIdEndDate = date;

                                if (mIdEndDate != 0) {
                                    mTvIdEndDate.setText(TimeUtil.getDateString(mIdEndDate));
                                    mTvIdEndDate.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        mTvLicenseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDatePickDialog(mActivity, mGetLicenseDate, TimeUtil.getAfterDaysDate
                        (-5475), TimeUtil.getTodayDate(), new
                        OnPickDateListener() {
                            @Override
                            public void onPick(long date) {
                                mGetLicenseDate = date;

                                if (mGetLicenseDate != 0) {
                                    mTvLicenseDate.setText(TimeUtil.getDateString(mGetLicenseDate));
                                    mTvLicenseDate.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        // Fetches the type list from the server on every tap, behind a progress dialog, and keeps
        // only keys "01" and "1". For example, a reply with keys 01, 1 and 02 yields a two-item
        // menu. A legal-person insured never reaches the request.
        mTvOwnerCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTiananInfoBean.getCertTypeKey().equals("1")) {
                    return;
                }

                showDialog();
                UserRetrofitUtil.tiananIdentityTypes(new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        dismissDialog();
                        List<CredentialsItem> list = (List<CredentialsItem>) obj;

                        final List<CredentialsItem> tempList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getKey().equals("01")) {
                                tempList.add(list.get(i));
                            } else if (list.get(i).getKey().equals("1")
                                    && !mTiananInfoBean.getCertTypeKey().equals("1")) {
                                tempList.add(list.get(i));
                            }
                        }

                        // items and tempList share indexes, so the tapped position maps straight
                        // back to its key.
                        final String[] items = new String[tempList.size()];
                        for (int i = 0; i < tempList.size(); i++) {
                            items[i] = tempList.get(i).getValue();
                        }

                        DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "证件类型", items, new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mOwnerCertTypeKey = tempList.get(which).getKey();
                                mTvOwnerCertType.setText(items[which]);
                                // The scan icon on the owner title is shown only for ID card,
                                // since the owner scan feeds the ID-card OCR route in handlePic.
                                if (mOwnerCertTypeKey.equals("01")) {
                                    mTitleOwner.setScanVisible(View.VISIBLE);
                                } else {
                                    mTitleOwner.setScanVisible(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        showToast(error);
                        dismissDialog();
                    }
                });
            }
        });

        mTitleOwner.setScanOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the image permission is granted, opens the photo picker. The trailing
                // argument 1 equals the picType that handlePic treats as an ID card front.
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil
                        .OnPermissionCheackListener() {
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
            }
        });

        m_iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vehicle document scan with picType 3. The prompt asks for the certificate or
                // invoice when the vehicle is unplated and for the driving licence otherwise,
                // matching the two OCR routes in handlePic.
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil
                        .OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        ToastUtil.showToast(mActivity, mTiananInfoBean.getLicensePlate().equals("*-*") ?
                                "请拍摄【合格证】或【发票】照片" : "请拍摄【行驶证】正本照片", Toast.LENGTH_LONG);
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 3);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });
    }

    /**
     * Gathers the inputs, swaps in owner data for legal-person insureds, validates, then writes
     * everything onto the bean and opens the confirm page. "-1" fills every value that does not
     * apply, for example the city when the vehicle is plated.
     */
    private void confirm() {
        String licensePlate = mTiananInfoBean.getLicensePlate();
        String cityNumber = mTiananInfoBean.getLicensePlate().equals("*-*") ? mTiananInfoBean
                .getCityNo() : "-1";
        String engineNumber = mEtEngineNumberNumber.getText().toString().toUpperCase();
        String frameNumber = mEtFrameNumber.getText().toString().toUpperCase();
        String brandName = mTiananInfoBean.getVechileInfo().getVehicleName();
        String printModelName = mEtPrintModel.getText().toString().toUpperCase();

        String ownerName = mEtOwnerName.getText().toString();
        String ownerCertNumber = mEtOwnerCertNumber.getText().toString().toUpperCase();
        String insuredName = mTiananInfoBean.getInsName();
        String insuredPhone = mEtPhone.getText().toString();

        String insuredEmail = mEtEmail.getText().toString().trim();

        String insuredIdentifyNumber = mTvCertNumber.getText().toString().toUpperCase();

        String ywInsuredName;
        String ywInsredIdentifyNumber;

        // The owner inputs are copied into the ywInsured values before ownerName and
        // ownerCertNumber are replaced, so the legal person's data survives. Reversing these
        // assignments would send the insured's data twice.
        if (mTiananInfoBean.getCertTypeKey().equals("1")) {
            ywInsuredName = mEtOwnerName.getText().toString();
            ywInsredIdentifyNumber = mEtOwnerCertNumber.getText().toString();

            // 此种情况下就变成参保人是车主
            ownerName = insuredName;
            ownerCertNumber = insuredIdentifyNumber;
        } else {
            ywInsuredName = "-1";
            ywInsredIdentifyNumber = "-1";
        }

        String applyerBirthDate;
        String applyerSex;

        if (mTiananInfoBean.getCertTypeKey().equals("01") || mTiananInfoBean.getCertTypeKey().equals("1")) {
            applyerBirthDate = "-1";
            applyerSex = "-1";
        } else {
            applyerBirthDate = TimeUtil.getDateString(mTiananInfoBean.getBirthDay());
            applyerSex = mTiananInfoBean.getSex();
        }

        String transferFlag;
        long getLicenseDate;

        // Different registration and issue dates count as a transfer. For example, registration
        // 1000 ms and issue 2000 ms give transferFlag "1" and the issue date as transferDate.
        // Equal values give "0" and -1, which becomes "-1" in the query.
        if (mRegDate != mGetLicenseDate) {
            transferFlag = "1";
            getLicenseDate = mGetLicenseDate;
        } else {
            transferFlag = "0";
            getLicenseDate = -1;
        }

        // Validation runs before the bean is modified. A failed check therefore leaves the bean as
        // it was, apart from any start date the picker already stored.
        if (!isVerifySuccess(insuredPhone, insuredEmail, ownerName, mOwnerCertTypeKey,
                ownerCertNumber, printModelName, frameNumber, engineNumber, mRegDate,
                mGetLicenseDate, ywInsuredName, ywInsredIdentifyNumber)) {
            return;
        }

        // The car is flagged as a company car when either the insured type or the chosen owner
        // type is "1". mOwnerCertTypeKey is non-empty here because validation required it.
        int isCompanyCar = 0;
        if (mTiananInfoBean.getCertTypeKey().equals("1")) {
            isCompanyCar = 1;
        }
        if (mOwnerCertTypeKey.equals("1")) {
            isCompanyCar = 1;
        }

        // This check runs after the general validation, so its toast appears only once every other
        // field passes.
        if (isShanDong && "01".equals(mTiananInfoBean.getCertTypeKey()) && mIdEndDate <= 0) {
            showToast("请选择身份证到期日期");
            return;
        }

        String applyerIdentifyExperiod = "-1";

        // The label text is sent rather than mIdEndDate, so the value has whatever format
        // TimeUtil.getDateString produced when the date was picked.
        if (isShanDong && "01".equals(mTiananInfoBean.getCertTypeKey())) {
            applyerIdentifyExperiod = mTvIdEndDate.getText().toString();
        }

        // Stored on the bean first and read back from it as the last argument of the call below.
        mTiananInfoBean.setApplyerIdentifyExperiod(applyerIdentifyExperiod);

        // From this call site, businessStartDate is always "-1" and orderSubmitFrom is always
        // "JQAndYW_PLAN". Price and actual value become strings by concatenation with "".
        String quotaPriceParam = getQuotaPriceParam(mTiananInfoBean.getProductId(), mOrderId,
                CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity),
                cityNumber, mTiananInfoBean.getVechileInfo().getVehicleId(),
                mTiananInfoBean.getVechileInfo().getImportFlag(),
                TimeUtil.getDateString(mTiananInfoBean.getStartDate()), "-1",
                mTiananInfoBean.getInsItemStr(), licensePlate, engineNumber, frameNumber,
                brandName, TimeUtil.getDateString(mRegDate), transferFlag,
                getLicenseDate == -1 ? "-1" : TimeUtil.getDateString(getLicenseDate),
                mTiananInfoBean.getVechileInfo().getVehicleSeat(),
                mTiananInfoBean.getVechileInfo().getVehiclePrice() + "",
                mTiananInfoBean.getVechileInfo().getActualValue() + "",
                mTiananInfoBean.getVechileInfo().getVehicleExhaust(),
                mTiananInfoBean.getVechileInfo().getCarName(),
                mTiananInfoBean.getVechileInfo().getVehicleWeight(),
                mTiananInfoBean.getVechileInfo().getFamily(),
                mTiananInfoBean.getVechileInfo().getVehicleBusinessName(), printModelName,
                isCompanyCar, ownerName, ownerCertNumber, insuredName, insuredPhone,
                insuredEmail, insuredIdentifyNumber, mTiananInfoBean.getCertTypeKey(), ywInsuredName,
                ywInsredIdentifyNumber, applyerBirthDate, applyerSex, mTiananInfoBean.getFlowId(),
                "JQAndYW_PLAN",
                mTiananInfoBean.getApplyerIdentifyExperiod());


        // The bean carries both the query string and the individual values to the next page.
        // setGetLicenseDate receives the raw field, not the -1 that the query uses when there is
        // no transfer.
        mTiananInfoBean.setQuotaPriceParam(quotaPriceParam);
        mTiananInfoBean.setInsuredPhone(insuredPhone);
        mTiananInfoBean.setInsuredEmail(insuredEmail);
        mTiananInfoBean.setOwnerName(ownerName);
        mTiananInfoBean.setOwnerCertNumber(ownerCertNumber);
        // 车主姓名证件选择
        mTiananInfoBean.setOwnerCertTypeStr(mTvOwnerCertType.getText().toString());
        mTiananInfoBean.setPrintModelName(printModelName);
        mTiananInfoBean.setFrameNumber(frameNumber);
        mTiananInfoBean.setEngineNumber(engineNumber);
        mTiananInfoBean.setRegDate(mRegDate);
        mTiananInfoBean.setGetLicenseDate(mGetLicenseDate);
        mTiananInfoBean.setYwInsName(ywInsuredName);
        mTiananInfoBean.setYwInsNumber(ywInsredIdentifyNumber);

        TiananConfirmOrderActivity.startActivity(mActivity, mTiananInfoBean, mMotoOrderDetial);
    }

    private void getData() {
    }

    /**
     * Joins each value as name=value, with & between the pairs, in a fixed order that differs from
     * the parameter order; productId, for instance, comes after importFlag. Values go in through
     * plain string conversion, so a null becomes the text null. For example, orderId -1 and
     * operaterId 7 start the string as orderId=-1&operaterId=7&.
     */
    public String getQuotaPriceParam(long productId, int orderId, int operaterId, int foursId,
                                     String cityNumber, String vehicleId,
                                     String importFlag, String startDate, String businessStartDate,
                                     String insItem, String licensePlate,
                                     String engineNumber, String frameNumber, String brandName,
                                     String regDate, String transferFlag, String getLicenseDate,
                                     int vehicleSeat, String purchasePrice, String actualValue,
                                     int exhaustScale, String vehicleName, int vehicleWeight,
                                     String family, String vehicleBusinessName,
                                     String printModelName, int isCompanyCar, String ownerName,
                                     String ownerCertNumber, String insuredName,
                                     String insuredPhone, String insuredEmail,
                                     String insuredIdentifyNumber, String insuredCertType,
                                     String ywInsuredName,
                                     String ywInsredIdentifyNumber, String applyerBirthDate,
                                     String applyerSex, String flowId, String
                                             orderSubmitFrom,
                                     String applyerIdentifyExperiod) {
        return "orderId=" + orderId + "&" +
                "operaterId=" + operaterId + "&" +
                "foursId=" + foursId + "&" +
                "city=" + cityNumber + "&" +
                "vehicleId=" + vehicleId + "&" +
                "importFlag=" + importFlag + "&" +
                "productId=" + productId + "&" +
                "applyerBirthDate=" + applyerBirthDate + "&" +
                "applyerSex=" + applyerSex + "&" +
                "startDate=" + startDate + "&" +
                "businessStartDate=" + businessStartDate + "&" +
                "insuranceItems=" + insItem + "&" +
                "licenseplate=" + licensePlate + "&" +
                "engineNo=" + engineNumber + "&" +
                "ywInsredIdentifyNumber=" + ywInsredIdentifyNumber + "&" +
                "ywInsuredName=" + ywInsuredName + "&" +
                "frameNo=" + frameNumber + "&" +
                "brandName=" + brandName + "&" +
                "enrollDate=" + regDate + "&" +
                "transferFlag=" + transferFlag + "&" +
                "transferDate=" + getLicenseDate + "&" +
                "seatCount=" + vehicleSeat + "&" +
                "purchasePrice=" + purchasePrice + "&" +
                "actualValue=" + actualValue + "&" +
                "exhaustScale=" + exhaustScale + "&" +
                "carName=" + vehicleName + "&" +
                "vehicleWeight=" + vehicleWeight + "&" +
                "family=" + family + "&" +
                "vehicleBusinessName=" + vehicleBusinessName + "&" +
                "orderSubmitFrom=" + orderSubmitFrom + "&" +
                "printBrandName=" + printModelName + "&" +
                "isCompanyCar=" + isCompanyCar + "&" +
                "carOwner=" + ownerName + "&" +
                "carOwnerIdentifyNumber=" + ownerCertNumber + "&" +
                "applyerName=" + insuredName + "&" +
                "applyerPhone=" + insuredPhone + "&" +
                "applyerEmail=" + insuredEmail + "&" +
                "applyerIdentifyNumber=" + insuredIdentifyNumber + "&" +
                "flowId=" + flowId + "&" +
                "applyerIdentifyExperiod=" + applyerIdentifyExperiod + "&" +
                "applyerIdentifyType=" + insuredCertType;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast naming it, so
     * the user fixes one problem per tap. TextUtils.isEmpty catches a null ownerCertType before
     * the equals call below. The sbje_shangpai_shlx parameter carries the print model name from
     * confirm.
     */
    private boolean isVerifySuccess(String insurePhone, String insureEmail, String ownerName,
                                    String ownerCertType, String ownerCertNumber,
                                    String sbje_shangpai_shlx,
                                    String carFrameNumber, String engineNumber, long regDate,
                                    long getLicenseDate, String ywInsuredName,
                                    String ywInsredIdentifyNumber) {
        if (!VerifyUtil.isMobilePhoneNumber(insurePhone)) {
            showToast("被保人手机号码格式错误");
            return false;
        }

        if (!VerifyUtil.isEmail(insureEmail)) {
            showToast("被保人电子邮箱格式错误");
            return false;
        }

        if (TextUtils.isEmpty(ownerName)) {
            showToast("请输入车主姓名");
            return false;
        }

        if (TextUtils.isEmpty(ownerCertType)) {
            showToast("请选择车主证件类型");
            return false;
        }

        if (TextUtils.isEmpty(ownerCertNumber)) {
            showToast("请输入车主证件号");
            return false;
        }

        // A malformed owner ID is accepted when the insured is a legal person, because in that
        // case confirm passes the insured's own number as the owner number.
        if (ownerCertType.equals("01") && !VerifyUtil.IDCardValidate(ownerCertNumber)) {
            if (!mTiananInfoBean.getCertTypeKey().equals("1")) {
                showToast("车主身份证号格式错误");
                return false;
            }
        }

        // For a legal-person insured, the name and ID typed in the owner section arrive here as
        // ywInsured values, and that ID must pass IDCardValidate.
        if (mTiananInfoBean.getCertTypeKey().equals("1")) {
            if (TextUtils.isEmpty(ywInsuredName)) {
                showToast("请输入法人姓名");
                return false;
            }

            if (!VerifyUtil.IDCardValidate(ywInsredIdentifyNumber)) {
                showToast("请输入法人身份证号");
                return false;
            }
        }

        if (TextUtils.isEmpty(sbje_shangpai_shlx)) {
            showToast("请输入品牌型号");
            return false;
        }

        // Only the length is checked, so any 17 characters pass and a 16-character entry fails.
        if (carFrameNumber.length() != 17) {
            showToast("请输入17位车架号");
            return false;
        }

        if (TextUtils.isEmpty(engineNumber)) {
            showToast("请输入发动机号");
            return false;
        }

        if (regDate <= 0) {
            showToast("请选择注册日期");
            return false;
        }

        if (getLicenseDate <= 0) {
            showToast("请选择发证日期");
            return false;
        }

        // Equal dates pass; only a registration date later than the issue date fails. The fields
        // read here hold the same values confirm passed as parameters.
        if (mRegDate > mGetLicenseDate) {
            showToast("注册日期不能晚于发证日期");
            return false;
        }

        if (mTiananInfoBean.getStartDate() <= 0) {
            showToast("请选择起保日期");
            return false;
        }

        return true;
    }

    /**
     * 扫描图片处理
     */
    private void handlePic(final String path, final int picType) {
        // Runs on the worker thread started in onActivityResult. The OCR callbacks switch to the
        // UI thread through runOnUiThread before they touch views. picType 1 reads an ID card
        // front. picType 3 reads the driving licence for a plated vehicle and plain text from a
        // certificate or invoice for an unplated one.
        if (picType == 1) {
            // 身份证扫描
            mOCRUtil.recIDCard("front", path, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                // Recognition counts as successful when either a name or an ID
                                // number is present. Both go into the bundle shown over the photo
                                // under request code 14, and the result of that request fills the
                                // owner fields in onActivityResult. Any exception while reading
                                // the result falls into the catch, which shows the same failure
                                // dialog.
                                if ((result.getName() != null && !TextUtils.isEmpty(result.getName
                                        ().toString()))
                                        || (result.getIdNumber() != null && !TextUtils.isEmpty
                                        (result.getIdNumber().toString()))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", result.getName().toString());
                                    bundle.putString("idCard", result.getIdNumber().toString());

                                    PictureBrowserActivity.startActivityForResult(mActivity,
                                            "file://" + path, "身份证号识别成功，请务必核对识别结果是否正确",
                                            bundle, 14);

                                } else {
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍" +
                                            "摄清晰的身份证正面照片", "我知道了", false, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                                DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的" +
                                        "身份证正面照片", "我知道了", false, null);
                            }
                        }
                    });
                }

                @Override
                public void onError(OCRError error) {
                    // Closes the progress dialog that onActivityResult opened before starting the
                    // worker thread.
                    dismissDialog();

                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正" +
                            "面照片", "我知道了", false, null);
                }
            });
        } else if (picType == 3) {
            // 识别行驶证，未上牌时识别合格证或发票
            if (!mTiananInfoBean.getLicensePlate().equals("*-*")) {
                // The licence route sends the image as Base64 text from encode. The reply is a
                // JSON object keyed by Chinese field names, each entry holding a words value.
                mOCRUtil.recMotoLicenseFront1(encode(path), new OCRUtil.OnReadMotoLicenseListener1() {
                    @Override
                    public void onSuccess(final JSONObject jsonObject, final String msg) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                Bundle bundle = new Bundle();
                                try {
                                    // Frame and engine numbers go into the bundle for confirmation
                                    // under request 15, while the two dates are written straight
                                    // into the fields and labels here. A missing key throws
                                    // JSONException, which skips the remaining keys, but the
                                    // browser still opens with whatever was collected. For
                                    // example, with no 注册日期 entry, frame and engine are in the
                                    // bundle and both dates stay unchanged.
                                    bundle.putString("frameNumber", jsonObject
                                            .getJSONObject("车辆识别代号").getString("words"));

                                    bundle.putString("engineNumber", jsonObject
                                            .getJSONObject("发动机号码").getString("words"));

                                    String regDateStr = jsonObject.getJSONObject("注册日期")
                                            .getString("words");
                                    // Dates arrive as yyyyMMdd. A string that does not parse gives
                                    // null, and the current date stays.
                                    Date regDateDate = DateUtil.stirngToDate(regDateStr,
                                            "yyyyMMdd");

                                    if (regDateDate != null) {
                                        mTvRegDate.setText(DateUtil.format(regDateStr, "yyyyMMdd",
                                                "yyyy-MM-dd"));
                                        mTvRegDate.setTextColor(getResources().getColor(R.color
                                                .dark_gray));
                                        mRegDate = regDateDate.getTime();
                                    }

                                    String getLiDateStr = jsonObject.getJSONObject("发证日期")
                                            .getString("words");
                                    Date getLiDate = DateUtil.stirngToDate(getLiDateStr, "yyyyMMdd");

                                    if (getLiDate != null) {
                                        mTvLicenseDate.setText(DateUtil.format(getLiDateStr,
                                                "yyyyMMdd", "yyyy-MM-dd"));
                                        mTvLicenseDate.setTextColor(getResources().getColor(R
                                                .color.dark_gray));
                                        mGetLicenseDate = getLiDate.getTime();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                PictureBrowserActivity.startActivityForResult(mActivity,
                                        "file://" + path, msg + "识别成功，请务必核对识别结果是否正确", bundle,
                                        15);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                    }
                });
            } else {
                // The unplated route returns only frame and engine numbers, so the dates keep the
                // today defaults from setViews.
                mOCRUtil.recCommonText(path, new OCRUtil.OnReadMotoLicenseListener() {
                    @Override
                    public void onSuccess(final String frameNumber, final String engineNumber,
                                          final String msg) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("frameNumber", frameNumber);
                                bundle.putString("engineNumber", engineNumber);

                                PictureBrowserActivity.startActivityForResult(mActivity,
                                        "file://" + path, msg + "识别成功，请务必核对识别结果是否正确", bundle,
                                        15);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                    }
                });
            }
        }
    }

    /**
     * Re-encodes the image file as PNG and returns its Base64 text. PNG is lossless, so the
     * quality argument 100 is ignored, and Base64.DEFAULT inserts line breaks into the output. Any
     * failure, including a file BitmapFactory cannot decode, is caught and yields null.
     */
    private String encode(String path) {
        try {
            Bitmap bt = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bt.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            return new String(Base64.encode(bytes, Base64.DEFAULT));
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Handles three request codes. 1991 returns the picked photos, 14 returns confirmed ID data,
     * and 15 returns confirmed frame and engine numbers. handlePic is what passes 14 and 15 to
     * PictureBrowserActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1991) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first selected path is processed. A photoType of 0, which is the
                // default when the extra is missing, or an empty list does nothing.
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int picType = data.getIntExtra("photoType", 0);

                if (picType != 0 && paths.size() > 0) {
                    showDialog();
                    // Image preparation and OCR run on a new thread to keep them off the UI
                    // thread. The progress dialog shown just before is closed in handlePic's
                    // callbacks.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String path = ImageUtils.getPicPathAndHandlePic(mActivity, paths
                                    .get(0), 1600f);
                            handlePic(path, picType);
                        }
                    }).start();
                }
            }
        } else if (requestCode == 14) {
            if (resultCode == Activity.RESULT_OK) {
                String name = data.getStringExtra("name");
                String idCard = data.getStringExtra("idCard");

                // The values come from the result intent, so the owner fields receive whatever
                // PictureBrowserActivity returned rather than the raw OCR output.
                mEtOwnerName.setText(name);
                mEtOwnerCertNumber.setText(idCard);
                UIUtils.setEditTextSelection(mEtOwnerCertNumber);
            }
        } else if (requestCode == 15) {
            if (resultCode == Activity.RESULT_OK) {
                String frameNumber = data.getStringExtra("frameNumber");
                String engineNumber = data.getStringExtra("engineNumber");

                // Frame and engine numbers are set here only after confirmation, unlike the
                // licence dates, which handlePic wrote directly.
                mEtFrameNumber.setText(frameNumber);
                mEtEngineNumberNumber.setText(engineNumber);
                UIUtils.setEditTextSelection(mEtFrameNumber, mEtEngineNumberNumber);
            }
        }
    }

    /**
     * Any MessageEvent whose message is event_bus_finish closes this page, after the superclass
     * has handled the event.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);

        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Writes the extras under the keys init reads. orderDetial may be null for a new quote, which
     * skips inputInfoByOrderDetail's prefill.
     */
    public static void startActivity(Context context, TiananInfoBean tiananInfoBean,
                                     MotoOrderDetial orderDetial) {
        Intent intent = new Intent(context, TiananQuotaPriceActivity.class);
        intent.putExtra("tiananInfoBean", tiananInfoBean);
        intent.putExtra("orderDetial", orderDetial);
        context.startActivity(intent);
    }
}
