/*
 * Runs the form for publishing a used vehicle listing, either editing an existing listing fetched
 * by id or starting a new one that may restore a locally cached draft. On start it loads a
 * configuration of service tags, vehicle types and province abbreviations, then fills the form
 * from the server record or the draft, so every picker that reads the configuration assumes that
 * request has finished. Pictures are picked, passed through ImageUtils, sometimes read by OCR,
 * then uploaded. Their state lives in view tags: R.id.tag_url holds the uploaded server path, and
 * R.id.tag_file_path holds null (empty), "none" (uploading) or a URI for viewing. Submit validates
 * fields in a fixed order and posts one flat map; leaving a partly filled new form offers to save
 * a draft.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarConfig;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.bean.SecondHandCarUploadImg;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarAddTask;
import com.dorsavo.motoins.http.task.SecondHandCarConfigTask;
import com.dorsavo.motoins.http.task.SecondHandCarInfoTask;
import com.dorsavo.motoins.http.task.SecondHandUploadImgTask;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessMapSearchActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.dialog.TeamYwOptionDialog;
import com.dorsavo.motoins.widget.spliteditextview.OnInputListener;
import com.dorsavo.motoins.widget.spliteditextview.SplitEditTextView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布二手车
 */
public class SecondHandCarAddActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_car_brand_name)
    TextView mTvCarBrandName;
    @BindView(R.id.m_et_car_model_name)
    EditText mEtCarModelName;
    @BindView(R.id.m_et_car_exhaust)
    EditText mEtCarExhaust;
    @BindView(R.id.m_tv_car_type_name)
    TextView mTvCarTypeName;
    @BindView(R.id.m_tv_car_city)
    TextView mTvCarCity;
    @BindView(R.id.m_et_car_sale_count)
    EditText mEtCarSaleCount;
    @BindView(R.id.m_et_car_mileage)
    EditText mEtCarMileage;
    @BindView(R.id.m_rb_three)
    RadioButton mRbThree;
    @BindView(R.id.m_rb_four)
    RadioButton mRbFour;
    @BindView(R.id.m_rg_environmental_standard)
    RadioGroup mRgEnvironmentalStandard;
    @BindView(R.id.m_cb_pickup)
    CheckBox mCbPickup;
    @BindView(R.id.m_cb_logistics)
    CheckBox mCbLogistics;
    @BindView(R.id.m_et_car_sale_money)
    EditText mEtCarSaleMoney;
    @BindView(R.id.m_lin_service_tag_container)
    LinearLineWrapLayout mLinServiceTagContainer;
    @BindView(R.id.m_rb_car_no_yes)
    RadioButton mRbCarNoYes;
    @BindView(R.id.m_rb_car_no_not)
    RadioButton mRbCarNoNot;
    @BindView(R.id.m_rg_car_no_yes_or_no)
    RadioGroup mRgCarNoYesOrNo;
    @BindView(R.id.m_tv_car_no_province)
    TextView mTvCarNoProvince;
    @BindView(R.id.m_et_car_no)
    EditText mEtCarNo;
    @BindView(R.id.m_tv_car_reg_time)
    TextView mTvCarRegTime;
    @BindView(R.id.m_iv_driving_license_front)
    ImageView mIvDrivingLicenseFront;
    @BindView(R.id.m_iv_driving_license_back)
    ImageView mIvDrivingLicenseBack;
    @BindView(R.id.m_iv_car_certificate)
    ImageView mIvCarCertificate;
    @BindView(R.id.m_iv_car_invoice)
    ImageView mIvCarInvoice;
    @BindView(R.id.m_split_et_invoice_no)
    SplitEditTextView mSplitEtInvoiceNo;
    @BindView(R.id.m_tv_car_invoice_time)
    TextView mTvCarInvoiceTime;
    @BindView(R.id.m_et_car_des)
    EditText mEtCarDes;
    @BindView(R.id.m_tv_car_des_length)
    TextView mTvCarDesLength;
    @BindView(R.id.m_lin_car_img_container)
    LinearLineWrapLayout mLinCarImgContainer;
    @BindView(R.id.m_et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.m_et_contact_wx)
    EditText mEtContactWx;
    @BindView(R.id.m_switch_wx)
    Switch mSwitchWx;
    @BindView(R.id.m_cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.m_iv_car_img_first)
    RoundImageView4 mIvCarImgFirst;
    @BindView(R.id.m_lin_car_no_yes_container)
    LinearLayout mLinCarNoYesContainer;
    @BindView(R.id.m_lin_car_no_not_container)
    LinearLayout mLinCarNoNotContainer;
    @BindView(R.id.m_lin_car_invoice_container)
    LinearLayout mLinCarInvoiceContainer;
    @BindView(R.id.m_lin_driving_license_back_container)
    LinearLayout mLinDrivingLicenseBackContainer;
    @BindView(R.id.m_iv_driving_license_img)
    ImageView mIvDrivingLicenseImg;
    @BindView(R.id.m_lin_driving_license_img_container)
    LinearLayout mLinDrivingLicenseImgContainer;
    private final int MAX_CAR_IMG_COUNT = 9;
    /**
     * Id of the listing being edited, read from the "id" extra. An empty value means a new
     * listing: the config callback then restores the local draft instead of fetching a record,
     * httpRequestSubmit sends motoId "-1", and onBackPressed may offer to save a draft.
     */
    private String mCarId;
    /**
     * Set only in the config request's success callback. The service tag builder, the vehicle type
     * dialog and the province picker all read it, so those paths expect loading to have finished.
     */
    private SecondHandCarConfig mSecondHandCarConfig;
    /**
     * Created lazily on the first vehicle type selection and reused afterwards; onDestroy
     * dismisses it and drops the reference.
     */
    private TeamYwOptionDialog mDialogSelect;
    private OCRUtil mOCRUtil;
    /**
     * Invoice number, set by the split input's finished callback, by invoice OCR or by loaded
     * data. onSubmit requires it only when the no-plate option is checked, and it is sent as
     * buyTicketNo in that case.
     */
    private String mInvoiceNo;
    /**
     * Invoice date in epoch milliseconds; 0 means not chosen, and onSubmit rejects any value not
     * above 0. It is sent and saved in the same regisTime field as mRegTime, chosen by the plate
     * option.
     */
    private long mInvoiceTime;
    /**
     * Registration date in milliseconds, from the date picker, licence OCR or loaded data. It is
     * sent as regisTime when the plate option is checked, and 0 means not chosen.
     */
    private long mRegTime;
    /**
     * One dialog object shared by the clear-data prompt, the save-draft prompt and the result
     * alert; each caller resets title, icon and message before showing so text from an earlier
     * prompt does not carry over.
     */
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Data that initViewData copies into the form: either the server record for mCarId or the
     * cached draft.
     */
    private SecondHandCarInfo mCarInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_add);
        ButterKnife.bind(this);
        // Intent data is read first because the config callback branches on mCarId. Listeners are
        // attached before any data is filled, so the plate radio listener, the description counter
        // and the WeChat switch also react to values that initViewData sets later.
        getIntentData();
        initActionBar();
        initListener();
        initView();
        httpRequestGetConfig();
    }

    /**
     * 获取Intent中的数据
     */
    private void getIntentData() {
        mCarId = getIntent().getStringExtra("id");
    }

    /**
     * 初始化Actionbar
     */
    private void initActionBar() {
        // The right button starts with no label; the config callback re-initialises the bar with a
        // clear-data label only when a cached draft was restored.
        mActionBar.initTitleBarInfo("发布车辆", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
                // Reachable in practice only after a draft was restored, because only then does
                // the right button get text.
                onAlertClearHisDialog();
            }
        });
    }

    /**
     * 提示是否清除本地保存的车辆数据
     */
    private void onAlertClearHisDialog() {
        // Shares the lazily created dialog with onAlertDialog and onAlertSaveDialog.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        // Empty title and icon -1 undo whatever onAlertDialog may have set earlier on the same
        // instance.
        mCommonAlertDialog.setTitle("");
        mCommonAlertDialog.setIcon(-1);
        mCommonAlertDialog.setMessage("数据清除后不可恢复，请谨慎操作。是否确定清除当前车辆的本地缓存数据？");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });

        mCommonAlertDialog.setPositiveButton("确定清除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving null erases the cached draft; this screen is then started again so the
                // form is rebuilt with nothing to restore.
                CommonUtils.saveSecondHandCarInfo(null);
                ActivityUtil.next(mActivity, SecondHandCarAddActivity.class, true);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // OCR helper used by orcImg for licence-front and invoice pictures.
        mOCRUtil = new OCRUtil(mActivity);
        new InputLowerToUpper(mEtCarNo);
        // The field is empty on create, so the account phone is prefilled here; initViewData may
        // later replace it with the phone stored in the record or draft.
        if (TextUtils.isEmpty(mEtContactPhone.getText().toString().trim())) {
            mEtContactPhone.setText(CommonUtils.getUserPhone(mActivity));
        }
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        // Three images per row inside 38 dp of padding on each side, minus 1 dp. For example, on a
        // 1080 px screen where dip2px(76) gives 228 and dip2px(1) gives 3, the width is (1080 -
        // 228) / 3 - 3 = 281 px, used for both width and height.
        int itemWidth = (screenWidth - DensityUtil.dip2px(mActivity, 38 + 38)) / 3 - DensityUtil.dip2px(mActivity, 1);
        //设置首个图片的layoutParams的width、height、margin
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        // Only a top margin here; the car-image items added by onAddCarImg also get a right
        // margin.
        params.setMargins(0, DensityUtil.dip2px(mActivity, 10), 0, 0);
        mIvCarImgFirst.setLayoutParams(params);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The reload button on the loading layout reruns the whole chain: config first, then the
        // record or draft.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetConfig();
            }
        });
        mRgCarNoYesOrNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With a plate, the plate, registration date and licence-back sections show and
                // the invoice section hides; without a plate the reverse. The single licence-image
                // container is hidden in both branches.
                if (mRbCarNoYes.isChecked()) {
                    mLinCarNoYesContainer.setVisibility(View.VISIBLE);
                    mLinDrivingLicenseBackContainer.setVisibility(View.VISIBLE);
                    mLinDrivingLicenseImgContainer.setVisibility(View.GONE);
                    mLinCarNoNotContainer.setVisibility(View.GONE);
                    mLinCarInvoiceContainer.setVisibility(View.GONE);
                } else {
                    mLinCarNoYesContainer.setVisibility(View.GONE);
                    mLinDrivingLicenseBackContainer.setVisibility(View.GONE);
                    mLinDrivingLicenseImgContainer.setVisibility(View.GONE);
                    mLinCarNoNotContainer.setVisibility(View.VISIBLE);
                    mLinCarInvoiceContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        // mInvoiceNo changes only when the split input reports a finished entry, so partial typing
        // leaves the previous value in place.
        mSplitEtInvoiceNo.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String content) {
                mInvoiceNo = content;
            }
        });
        mEtCarDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, the same measure onSubmit uses for its
                // 30-character minimum.
                mTvCarDesLength.setText(String.valueOf(mEtCarDes.getText().toString().trim().length()));
            }
        });
        mSwitchWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While on, the WeChat field mirrors the phone and is locked; turning it off
                // clears the field and unlocks it.
                if (isChecked) {
                    mEtContactWx.setText(mEtContactPhone.getText().toString().trim());
                    mEtContactWx.setEnabled(false);
                } else {
                    mEtContactWx.setText("");
                    mEtContactWx.setEnabled(true);
                }
            }
        });
        mEtContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the mirrored WeChat value in step with each phone edit while the switch is
                // on.
                if (mSwitchWx.isChecked()) {
                    mEtContactWx.setText(mEtContactPhone.getText().toString().trim());
                    mEtContactWx.setEnabled(false);
                }
            }
        });
    }


    /**
     * Main-looper handler that staggers car-image uploads; onDestroy removes all pending callbacks
     * so queued uploads do not fire after the screen is gone.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * 没打开定位的处理
     */
    private void onLocationDismiss() {
        // getLocationDismiss, from the base activity, reports through this listener. On success a
        // progress dialog opens and location starts; the fix comes back as a "location_dw_success"
        // or "location_dw_error" event in onEventMainThread, which closes that dialog.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int code) {
                showDialog();
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 获取二手车前后台配置信息网络请求
     */
    private void httpRequestGetConfig() {
        // The loading layout stays up until the config arrives and, when editing, until the record
        // arrives too.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        SecondHandCarConfigTask task = new SecondHandCarConfigTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarConfig>() {
            @Override
            public void onSuccess(SecondHandCarConfig data) {
                mSecondHandCarConfig = data;
                // Tags must be built before initViewData runs, because that method ticks the
                // checkboxes it finds in the tag container.
                initViewServiceTag();
                // Editing an existing listing needs a second request for its record; a new listing
                // goes to the local draft instead.
                if (!TextUtils.isEmpty(mCarId)) {
                    httpRequestGetCarInfo();
                } else {
                    mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                    // The cached draft, or null when none was saved.
                    mCarInfo = CommonUtils.getSecondHandCarInfo();
                    if (mCarInfo != null) {
                        mActionBar.initTitleBarInfo("发布车辆", R.drawable.arrow_left, -1, "", "清除数据");
                        initViewData();
                        // A draft with no viewing location triggers automatic location so the city
                        // field can be filled.
                        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getMotoLocation())) {
                            onLocationDismiss();
                        }
                        // The empty add slot is created here only when the draft has no pictures;
                        // when it has some, initViewData appends its own slot after them.
                        if (mCarInfo.getMotopics() == null || mCarInfo.getMotopics().size() == 0) {
                            onAddCarImg(null);
                        }
                    } else {
                        // A brand-new form locates the user and adds the first empty picture slot.
                        onLocationDismiss();
                        onAddCarImg(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure message is shown on the loading layout, whose reload button calls
                // httpRequestGetConfig again.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    /**
     * 获取车辆信息
     */
    private void httpRequestGetCarInfo() {
        // Same user and merchant ids as the config request, plus the coop id and the listing id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("motoId", mCarId);
        SecondHandCarInfoTask task = new SecondHandCarInfoTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarInfo>() {
            @Override
            public void onSuccess(SecondHandCarInfo data) {
                // The loading layout is hidden before the form is filled from the returned record.
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mCarInfo = data;
                initViewData();
            }

            @Override
            public void onFailure(int code, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    /**
     * 初始化服务标签
     */
    private void initViewServiceTag() {
        // Clearing first keeps a config reload from duplicating checkboxes.
        mLinServiceTagContainer.removeAllViews();
        for (int i = 0; i < mSecondHandCarConfig.getServiceTag().size(); i++) {
            // The tag labelled "新发布" is never offered. For example, a config tag list of three
            // entries with that label first produces two checkboxes.
            if (!"新发布".equals(mSecondHandCarConfig.getServiceTag().get(i))) {
                // Inflated without a parent, so the layout params are built and set by hand:
                // wrap-content width, 28 dp height, 6 dp left and 10 dp top margins.
                CheckBox checkBox = (CheckBox) LayoutInflater.from(SecondHandCarAddActivity.this).inflate(R.layout.include_second_hand_car_service_tag_item, null);
                LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(LinearLineWrapLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mActivity, 28));
                params.setMargins(DensityUtil.dip2px(mActivity, 6), DensityUtil.dip2px(mActivity, 10), 0, 0);
                checkBox.setLayoutParams(params);
                mLinServiceTagContainer.addView(checkBox);
                // The checkbox text is both the visible label and the key that initViewData and
                // getServiceTag match on.
                checkBox.setText(mSecondHandCarConfig.getServiceTag().get(i));
            }
        }
    }

    /**
     * 赋值
     */
    private void initViewData() {
        //品牌车型
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getBrandName())) {
            // A Brand is rebuilt from the record and stored as the TextView's tag, the same kind
            // of object onActivityResult stores after a brand pick. onSubmit checks that the tag
            // is present, and httpRequestSubmit reads its code and id. parseInt needs motoTypeid
            // to be numeric.
            Brand mBrand = new Brand();
            mBrand.setBrandCode(mCarInfo.getBrandCode());
            mBrand.setId(Integer.parseInt(mCarInfo.getMotoTypeid()));
            mBrand.setBrand_name(mCarInfo.getBrandName());
            mTvCarBrandName.setText(mCarInfo.getBrandName());
            mTvCarBrandName.setTag(mBrand);
        } else {
            mTvCarBrandName.setText("");
            mTvCarBrandName.setTag(null);
        }
        //车辆型号
        mEtCarModelName.setText(mCarInfo.getMotoName());
        //排气量
        mEtCarExhaust.setText(mCarInfo.getExhaust());
        //发布车辆类型
        mTvCarTypeName.setText(mCarInfo.getCarType());
        //看车地点
        mTvCarCity.setTag(mCarInfo.getCityNo());
        // The plain tag holds the city number; the keyed tags hold latitude, longitude, address
        // and city name. onActivityResult and the location event write the same keys, and
        // httpRequestSubmit and onSaveTempData read them.
        mTvCarCity.setText(mCarInfo.getMotoLocation());
        mTvCarCity.setTag(R.id.tag_latitude, mCarInfo.getLat());
        mTvCarCity.setTag(R.id.tag_longitude, mCarInfo.getLng());
        mTvCarCity.setTag(R.id.tag_address, mCarInfo.getMotoLocation());
        mTvCarCity.setTag(R.id.tag_city, mCarInfo.getCityName());
        //转让次数
        mEtCarSaleCount.setText(mCarInfo.getTransferTimes());
        //行驶里程
        mEtCarMileage.setText(String.valueOf(mCarInfo.getFuelMile()));
        //提车/运送
        if (mCarInfo.getDeliveryMotoType() == 0) {
            // deliveryMotoType 0 means both pickup and logistics, 1 pickup only, and any other
            // value logistics only, the inverse of the mapping in httpRequestSubmit.
            mCbPickup.setChecked(true);
            mCbLogistics.setChecked(true);
        } else if (mCarInfo.getDeliveryMotoType() == 1) {
            mCbPickup.setChecked(true);
            mCbLogistics.setChecked(false);
        } else {
            mCbPickup.setChecked(false);
            mCbLogistics.setChecked(true);
        }
        //转让价格
        DecimalFormat df = new DecimalFormat("#.##");
        // Up to two decimals without trailing zeros: 3000.0 shows as "3000", 12.5 as "12.5", and
        // 1.236 as "1.24".
        mEtCarSaleMoney.setText(df.format(mCarInfo.getMoney()));
        //服务标签
        if (mLinServiceTagContainer.getChildCount() > 0 && !com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getSetings())) {
            // Limit -1 keeps trailing empty strings. A stored value "A/B" ticks the checkboxes
            // whose text is exactly A or B, and names that match no checkbox are ignored.
            String[] serverTags = mCarInfo.getSetings().split("/", -1);
            for (int i = 0; i < mLinServiceTagContainer.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) mLinServiceTagContainer.getChildAt(i);
                for (String serverTag : serverTags) {
                    if (checkBox.getText().toString().equals(serverTag)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }
        //车牌
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getLicenseplate())) {
            // The first character goes to the province label and the rest to the number field, so
            // a seven-character plate splits into one plus six characters.
            mTvCarNoProvince.setText(mCarInfo.getLicenseplate().substring(0, 1));
            mEtCarNo.setText(mCarInfo.getLicenseplate().substring(1));
            // Checking this radio fires the group listener, which shows the plate sections.
            mRbCarNoYes.setChecked(true);
            //注册时间
            mRegTime = mCarInfo.getRegisTime();
            if (mRegTime > 0) {
                mTvCarRegTime.setText(DateUtil.timestampToSdate(mRegTime, "yyyy-MM-dd"));

            }
            //行驶证
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getLicenseFront())) {
                // Server images are shown with the domain prefix. Only tag_url is set, not
                // tag_file_path, so tapping one of these slots opens the picker directly instead
                // of the view-or-replace menu.
                ImageUtils.displayImage(mIvDrivingLicenseFront, NetWorkConstant.getDomainName() + mCarInfo.getLicenseFront(), ImageUtils.getOptions());
                mIvDrivingLicenseFront.setTag(R.id.tag_url, mCarInfo.getLicenseFront());
            }
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getLicenseBack())) {
                ImageUtils.displayImage(mIvDrivingLicenseBack, NetWorkConstant.getDomainName() + mCarInfo.getLicenseBack(), ImageUtils.getOptions());
                mIvDrivingLicenseBack.setTag(R.id.tag_url, mCarInfo.getLicenseBack());
            }
        } else {
            //单车本
            mRbCarNoNot.setChecked(true);
            //开票时间
            mInvoiceTime = mCarInfo.getRegisTime();
            if (mInvoiceTime > 0) {
                mTvCarInvoiceTime.setText(DateUtil.timestampToSdate(mInvoiceTime, "yyyy-MM-dd"));
            }
            //发票号码
            mInvoiceNo = mCarInfo.getBuyTicketNo();
            // The split input is filled too, so the shown number matches mInvoiceNo.
            mSplitEtInvoiceNo.setText(mInvoiceNo);
            //合格证/进口关单
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getLicenseFront())) {
                ImageUtils.displayImage(mIvCarCertificate, NetWorkConstant.getDomainName() + mCarInfo.getLicenseFront(), ImageUtils.getOptions());
                mIvCarCertificate.setTag(R.id.tag_url, mCarInfo.getLicenseFront());
            }
            //发票
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getLicenseBack())) {
                ImageUtils.displayImage(mIvCarInvoice, NetWorkConstant.getDomainName() + mCarInfo.getLicenseBack(), ImageUtils.getOptions());
                mIvCarInvoice.setTag(R.id.tag_url, mCarInfo.getLicenseBack());
            }
            //排放标准
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getInsuranceSetings())) {
                // A stored value equal to the "three" radio's text selects it; any other value, or
                // none, selects the "four" radio.
                if (mCarInfo.getInsuranceSetings().equals(mRbThree.getText().toString())) {
                    mRbThree.setChecked(true);
                } else {
                    mRbFour.setChecked(true);
                }
            } else {
                mRbFour.setChecked(true);
            }
        }
        //车辆描述
        mEtCarDes.setText(mCarInfo.getDescrib());
        //首图照片
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mCarInfo.getMotoFrontpic())) {
            ImageUtils.displayImage(mIvCarImgFirst, NetWorkConstant.getDomainName() + mCarInfo.getMotoFrontpic(), ImageUtils.getOptions());
            mIvCarImgFirst.setTag(R.id.tag_url, mCarInfo.getMotoFrontpic());
        }
        //联系电话
        mEtContactPhone.setText(mCarInfo.getPhone());
        //微信号
        mEtContactWx.setText(mCarInfo.getWx());
        // A WeChat id equal to the phone turns the switch on, whose listener also copies the phone
        // into the WeChat field.
        if (mCarInfo.getPhone().equals(mCarInfo.getWx())) {
            mSwitchWx.setChecked(true);
            mEtContactWx.setEnabled(false);
        }
        //车辆图片
        if (mCarInfo.getMotopics() != null && mCarInfo.getMotopics().size() > 0) {
            // Each non-empty stored path becomes an item with both tags set. An empty add slot is
            // appended only while there are fewer than nine items and none of them is empty.
            for (String s : mCarInfo.getMotopics()) {
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(s)) {
                    onAddCarImg(s);
                }
            }
            if (mLinCarImgContainer.getChildCount() < 9 && getDefaultImg() == null) {
                onAddCarImg(null);
            }
        }
    }

    @OnClick({R.id.m_iv_car_certificate, R.id.m_iv_car_img_first, R.id.m_iv_car_invoice,
            R.id.m_tv_agreement, R.id.m_iv_driving_license_back, R.id.m_iv_driving_license_front
            , R.id.m_tv_car_invoice_time, R.id.m_lin_car_no_province_container, R.id.m_lin_car_type_container, R.id.m_lin_car_reg_time_container
            , R.id.m_tv_confirm, R.id.m_tv_agreement2, R.id.m_iv_driving_license_img, R.id.m_lin_car_brand_container, R.id.m_tv_agree
            , R.id.m_lin_car_city_container})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any dispatch.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_confirm:
                onSubmit();
                break;
            case R.id.m_tv_agree:
                mCbAgree.setChecked(!mCbAgree.isChecked());
                break;
            case R.id.m_lin_car_city_container:
                // Request code 10 comes back to onActivityResult as a map point of interest.
                ActivityUtil.next(mActivity, LeaseCarBusinessMapSearchActivity.class, null, 10);
                break;
            case R.id.m_lin_car_brand_container:
                // Request code 1 comes back as the chosen Brand.
                ActivityUtil.next(mActivity, LeaseCarBusinessBrandListActivity.class, null, 1);
                break;
            case R.id.m_tv_agreement:
                BrowserWebViewActivity.startActivity(mActivity, "http://www.secondmoto.example/insurance/app/moto/secondMotoProt/index.html", "交易协议");
                break;
            case R.id.m_tv_agreement2:
                ActivityUtil.next(mActivity, PrivacyActivity.class);
                break;
            case R.id.m_tv_car_invoice_time:
                onSelectInvoiceTime();
                break;
            case R.id.m_lin_car_no_province_container:
                onSelectCarProvince();
                break;
            case R.id.m_lin_car_type_container:
                onSelectCarType();
                break;
            case R.id.m_lin_car_reg_time_container:
                onSelectRegTime();
                break;
            case R.id.m_iv_car_img_first:
                // Single-image slots pass their photoType, as listed on onSelectImg, with single
                // selection and a maximum of 1.
                onSelectImg(mIvCarImgFirst, 22, false, 1);
                break;
            case R.id.m_iv_car_certificate:
                //合格证
                onSelectImg(mIvCarCertificate, 6, false, 1);
                break;
            case R.id.m_iv_car_invoice:
                onSelectImg(mIvCarInvoice, 5, false, 1);
                break;
            case R.id.m_iv_driving_license_back:
                onSelectImg(mIvDrivingLicenseBack, 12, false, 1);
                break;
            case R.id.m_iv_driving_license_front:
                onSelectImg(mIvDrivingLicenseFront, 11, false, 1);
                break;
            case R.id.m_iv_driving_license_img:
                onSelectImg(mIvDrivingLicenseImg, 21, false, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 选择车辆类别
     */
    private void onSelectCarType() {
        // Built once with the config's type list; later calls reuse it and only refresh the
        // selection and listener.
        if (mDialogSelect == null) {
            mDialogSelect = new TeamYwOptionDialog(mActivity, mSecondHandCarConfig.getCyType(), true);
        }
        // Preselects the current type so reopening the dialog shows the earlier choice.
        if (!TextUtils.isEmpty(mTvCarTypeName.getText().toString())) {
            mDialogSelect.setSelectName(mTvCarTypeName.getText().toString());
        }
        mDialogSelect.setTitle("车辆类别");
        mDialogSelect.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected position indexes the same cyType list the dialog was built with.
                mTvCarTypeName.setText(mSecondHandCarConfig.getCyType().get(mDialogSelect.getSelectedPosition()));
                mDialogSelect.dismiss();
            }
        });
        mDialogSelect.show();
    }

    /**
     * 选择行驶证省份
     */
    private void onSelectCarProvince() {
        Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", (ArrayList<String>) mSecondHandCarConfig.getAbbr4Provence());
        intent.putExtras(bundle);
        // Index of the current abbreviation in the list, starting at 0 when the label matches
        // nothing; with duplicates the last match wins. A list A, B, C with label B sends 1.
        int areaNo = 0;
        for (int i = 0; i < mSecondHandCarConfig.getAbbr4Provence().size(); i++) {
            if (mTvCarNoProvince.getText().toString().equals(mSecondHandCarConfig.getAbbr4Provence().get(i))) {
                areaNo = i;
            }
        }
        intent.putExtra("areaNo", areaNo);
        // Request code 2 comes back in onActivityResult with the "area" extra.
        mActivity.startActivityForResult(intent, 2);
    }

    /**
     * 选择注册时间
     */
    private void onSelectRegTime() {
        // The current mRegTime is passed in as the picker's starting value. The pick is stored
        // even when it is not above 0, but the label is updated only for positive values.
        DialogUtil.showDatePickDialog(mActivity, mRegTime, -1L, TimeUtil.getTodayDate(), new OnPickDateListener() {
            @Override
            public void onPick(long timestamp) {
                mRegTime = timestamp;
                if (mRegTime > 0) {
                    mTvCarRegTime.setText(DateUtil.timestampToSdate(mRegTime, "yyyy-MM-dd"));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 选择开票时间
     */
    private void onSelectInvoiceTime() {
        // Works like onSelectRegTime but stores into mInvoiceTime and the invoice date label.
        DialogUtil.showDatePickDialog(mActivity, mInvoiceTime, -1L, TimeUtil.getTodayDate(), new OnPickDateListener() {
            @Override
            public void onPick(long timestamp) {
                mInvoiceTime = timestamp;
                if (mInvoiceTime > 0) {
                    mTvCarInvoiceTime.setText(DateUtil.timestampToSdate(mInvoiceTime, "yyyy-MM-dd"));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 选择图片
     * 38：车辆图片
     * 22：车辆首图
     * 11:证件-行驶证影印件-正本
     * 12:证件-行驶证影印件-副本
     * 21:证件-行驶证
     * 6:证件-合格证/进口关单
     * 5:证件-发票
     */
    private void onSelectImg(final ImageView imageView, final int photoType, final boolean isModeMulti, final int maxCount) {
        // tag_file_path has three states: null means nothing chosen, so the picker opens; "none"
        // means an upload is running, so the tap is ignored; any other value is a URI that can be
        // viewed.
        if (imageView.getTag(R.id.tag_file_path) == null) {
            ImageUtils.startPickPhoto(SecondHandCarAddActivity.this, null, maxCount, isModeMulti, photoType);
        } else {
            if (!"none".equals(imageView.getTag(R.id.tag_file_path).toString())) {
                // Single-image slots offer view, replace or cancel. Car images (38) only open the
                // viewer, since they are replaced by deleting the item and using the add slot.
                if (photoType != 38) {
                    String[] mItems = {"查看图片", "选择图片", "取消"};
                    DialogUtil.showSimpleMulitDialog(mActivity, mItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    ArrayList<String> mList = new ArrayList<>();
                                    mList.add(imageView.getTag(R.id.tag_file_path).toString());
                                    ActivityUtil.nextBrowseImgs(mActivity, 0, mList);
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    // Replacing re-opens the picker with the same photoType, so
                                    // the result returns to the same slot.
                                    ImageUtils.startPickPhoto(mActivity, null, maxCount, isModeMulti, photoType);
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
                    ArrayList<String> mList = new ArrayList<>();
                    mList.add(imageView.getTag(R.id.tag_file_path).toString());
                    ActivityUtil.nextBrowseImgs(mActivity, 0, mList);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so a cancelled picker leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //获取品牌车型
                Brand mBrand = (Brand) data.getSerializableExtra("object");
                if (mBrand != null) {
                    mTvCarBrandName.setText(mBrand.getBrand_name());
                    mTvCarBrandName.setTag(mBrand);
                }
            } else if (requestCode == 10) {
                //获取定位数据
                PoiInfo mPoiInfo = data.getParcelableExtra("object");
                if (mPoiInfo != null) {
                    String address = mPoiInfo.getAddress();
                    mTvCarCity.setText(address);
                    mTvCarCity.setTag(String.valueOf(mPoiInfo.getPostCode()).substring(0, 4) + "00");
                    mTvCarCity.setTag(R.id.tag_latitude, mPoiInfo.getLocation().latitude);
                    mTvCarCity.setTag(R.id.tag_longitude, mPoiInfo.getLocation().longitude);
                    mTvCarCity.setTag(R.id.tag_address, address);
                    mTvCarCity.setTag(R.id.tag_city, mPoiInfo.getCity());
                }
            } else if (requestCode == 2) {
                //省份简写
                String payType = data.getStringExtra("area");
                mTvCarNoProvince.setText(payType);
            } else if (requestCode == 1991) {
                //选择图片
                List<String> list = data.getStringArrayListExtra("select_result");
                int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0) {
                    if (list != null && list.size() > 0) {
                        int uploadCount = 0;
                        for (String s : list) {
                            // Each selected path is run through ImageUtils.getPicPathAndHandlePic
                            // with 1600.0f, and the returned path is the one uploaded and shown.
                            String filePath = ImageUtils.getPicPathAndHandlePic(mActivity, s, 1600.0f);
                            if (photoType == 38) {
                                //多图选择
                                View defaultImg = getDefaultImg();
                                if (defaultImg != null) {
                                    mLinCarImgContainer.removeView(defaultImg);
                                }
                                // The new item is marked "none" at once, so getOtherImgCount
                                // counts it and its taps are ignored while it uploads.
                                ViewHolderImg viewHolderImg = onAddCarImg(null);
                                viewHolderImg.ivImg.setImageResource(R.drawable.icon_loading);
                                viewHolderImg.ivImg.setTag(R.id.tag_file_path, "none");
                                uploadCount++;
                                //间隔一秒上传
                                delayHandler.postDelayed(() -> httpRequestUploadImg(filePath, photoType, viewHolderImg), uploadCount * 1000 + 500);
                            } else {
                                // Single-image types go through onInitImgLoading, which may run
                                // OCR before uploading.
                                onInitImgLoading(photoType, filePath);
                            }
                        }
                        // The add slot returns only while fewer than nine items have a file path
                        // and no empty slot exists.
                        if (photoType == 38 && getOtherImgCount() < 9 && getDefaultImg() == null) {
                            onAddCarImg(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加车辆图片
     */
    private ViewHolderImg onAddCarImg(String imgUrl) {
        // Each item is inflated and appended at the end of the wrap container.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_second_hand_car_img_item, null);
        mLinCarImgContainer.addView(view);
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        // Same three-per-row width as the first image but without the 1 dp reduction; on a 1080 px
        // screen where dip2px(76) gives 228 that is 284 px.
        int itemWidth = (screenWidth - DensityUtil.dip2px(mActivity, 38 + 38)) / 3;
        //设置图片的layoutParams的width、height、margin
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(itemWidth, itemWidth);
        // A 10 dp right margin separates items in a row.
        layoutParams.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 10), 0);
        view.setLayoutParams(layoutParams);
        ViewHolderImg viewHolderImg = new ViewHolderImg(view);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remaining room out of nine, never less than 1. With four items counted the
                // picker allows 5; with nine or more it allows 1.
                int maxSelect = 9 - getOtherImgCount() <= 0 ? 1 : 9 - getOtherImgCount();
                onSelectImg(viewHolderImg.ivImg, 38, true, maxSelect);
            }
        });
        // The delete icon's tag holds the item's root view so its listener can remove the whole
        // item.
        viewHolderImg.ivDel.setTag(view);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a removal, an empty add slot is restored if none exists and fewer than
                // nine items remain.
                mLinCarImgContainer.removeView((View) v.getTag());
                if (mLinCarImgContainer.getChildCount() < 9 && getDefaultImg() == null) {
                    onAddCarImg(null);
                }
            }
        });
        // A null or empty url yields the empty add slot with no tags and the delete icon as
        // inflated. A url sets both tags, shows the delete icon and loads the remote image.
        if (!TextUtils.isEmpty(imgUrl)) {
            viewHolderImg.ivImg.setTag(R.id.tag_url, imgUrl);
            viewHolderImg.ivImg.setTag(R.id.tag_file_path, NetWorkConstant.getDomainName() + imgUrl);
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
            // Glide loads the remote image bypassing the memory cache but caching on disk, with a
            // loading placeholder, an error image and a 20 percent thumbnail first.
            Glide.with(mActivity)
                    .load(NetWorkConstant.getDomainName() + imgUrl)
                    .apply(new RequestOptions())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .thumbnail(0.2f)
                    .into(viewHolderImg.ivImg);
        }
        return viewHolderImg;
    }

    /**
     * 上传图片网络请求
     */
    private void httpRequestUploadImg(final String filePath, final int photoType, ViewHolderImg viewHolderImg) {
        // Closes any progress dialog left open by OCR or location before the request starts.
        dismissDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        // The file is encoded by ImageUtils.bitmapToString and sent inline as picStr.
        map.put("picStr", ImageUtils.bitmapToString(filePath));
        SecondHandUploadImgTask task = new SecondHandUploadImgTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarUploadImg>() {
            @Override
            public void onSuccess(SecondHandCarUploadImg data) {
                // The returned server path becomes tag_url, which submit and draft saving read,
                // while the local file URI becomes tag_file_path for viewing.
                String imgUrl = data.getPicUrl();
                // Only car images (38) pass a holder; single slots pass null and are updated
                // through onInitImgSuccess or onInitImgDefault.
                if (photoType == 38) {
                    viewHolderImg.ivImg.setTag(R.id.tag_url, imgUrl);
                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, "file://" + filePath);
                    ImageUtils.displayImage(viewHolderImg.ivImg, "file://" + filePath, ImageUtils.getOptions());
                    viewHolderImg.ivDel.setVisibility(View.VISIBLE);
                } else {
                    onInitImgSuccess(photoType, imgUrl, filePath);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
                // A failed car image reverts to the empty add-slot look with a null file path, so
                // getDefaultImg and getOtherImgCount treat it as an empty slot again.
                if (photoType == 38) {
                    viewHolderImg.ivImg.setImageResource(R.drawable.bg_second_hand_car_img_add_default);
                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                    viewHolderImg.ivDel.setVisibility(View.GONE);
                } else {
                    onInitImgDefault(photoType);
                }
            }
        });
        task.send();
    }

    /**
     * 初始化图片为加载中的状态
     * photoType 11:证件-行驶证影印件-正本
     * photoType 12:证件-行驶证影印件-副本
     * photoType 21:证件-行驶证
     * photoType 6:证件-合格证/进口关单
     * photoType 5:证件-发票
     * photoType 22:车辆首图
     */
    private void onInitImgLoading(int photoType, String filePath) {
        // Licence front (11) and invoice (5) go through OCR first, which starts the upload itself;
        // the other types show the loading image, mark "none" and upload at once.
        if (photoType == 11) {
            orcImg(photoType, filePath);
        } else if (photoType == 12) {
            //证件-行驶证影印件-副本
            mIvDrivingLicenseBack.setImageResource(R.drawable.icon_loading);
            mIvDrivingLicenseBack.setTag(R.id.tag_file_path, "none");
            httpRequestUploadImg(filePath, photoType, null);
        } else if (photoType == 21) {
            //证件-行驶证
            mIvDrivingLicenseImg.setImageResource(R.drawable.icon_loading);
            mIvDrivingLicenseImg.setTag(R.id.tag_file_path, "none");
            httpRequestUploadImg(filePath, photoType, null);
        } else if (photoType == 6) {
            //证件-合格证/进口关单
            mIvCarCertificate.setImageResource(R.drawable.icon_loading);
            mIvCarCertificate.setTag(R.id.tag_file_path, "none");
            httpRequestUploadImg(filePath, photoType, null);
        } else if (photoType == 5) {
            orcImg(photoType, filePath);
        } else if (photoType == 22) {
            //车辆首图
            mIvCarImgFirst.setImageResource(R.drawable.icon_loading);
            mIvCarImgFirst.setTag(R.id.tag_file_path, "none");
            httpRequestUploadImg(filePath, photoType, null);
        }
    }

    /**
     * 初始化图片为上传失败的默认状态
     * photoType 11:证件-行驶证影印件-正本
     * photoType 12:证件-行驶证影印件-副本
     * photoType 21:证件-行驶证
     * photoType 6:证件-合格证/进口关单
     * photoType 5:证件-发票
     * photoType 22:车辆首图
     */
    private void onInitImgDefault(int photoType) {
        // Restores each slot's empty-state drawable and clears tag_file_path. tag_url is left as
        // it was, so a server path from an earlier successful upload still satisfies onSubmit.
        if (photoType == 11) {
            mIvDrivingLicenseFront.setImageResource(R.drawable.bg_second_hand_car_upload_driving_license_front);
            mIvDrivingLicenseFront.setTag(R.id.tag_file_path, null);
        } else if (photoType == 12) {
            mIvDrivingLicenseBack.setImageResource(R.drawable.bg_second_hand_car_upload_driving_license_back);
            mIvDrivingLicenseBack.setTag(R.id.tag_file_path, null);
        } else if (photoType == 21) {
            mIvDrivingLicenseImg.setImageResource(R.drawable.bg_second_hand_car_upload_driving_license_img);
            mIvDrivingLicenseImg.setTag(R.id.tag_file_path, null);
        } else if (photoType == 6) {
            mIvCarCertificate.setImageResource(R.drawable.bg_second_hand_car_upload_car_certificate);
            mIvCarCertificate.setTag(R.id.tag_file_path, null);
        } else if (photoType == 5) {
            mIvCarInvoice.setImageResource(R.drawable.bg_second_hand_car_upload_car_invoice);
            mIvCarInvoice.setTag(R.id.tag_file_path, null);
        } else if (photoType == 22) {
            mIvCarImgFirst.setImageResource(R.drawable.bg_second_hand_car_img_first);
            mIvCarImgFirst.setTag(R.id.tag_file_path, null);
        }
    }

    /**
     * 初始化图片为上传成功的状态
     * photoType 11:证件-行驶证影印件-正本
     * photoType 12:证件-行驶证影印件-副本
     * photoType 21:证件-行驶证
     * photoType 6:证件-合格证/进口关单
     * photoType 5:证件-发票
     * photoType 22:车辆首图
     */
    private void onInitImgSuccess(int photoType, String imgUrl, String filePath) {
        // Stores the server path and the local file URI on the matching slot and shows the local
        // file.
        if (photoType == 11) {
            mIvDrivingLicenseFront.setTag(R.id.tag_url, imgUrl);
            mIvDrivingLicenseFront.setTag(R.id.tag_file_path, "file://" + filePath);
            ImageUtils.displayImage(mIvDrivingLicenseFront, "file://" + filePath, ImageUtils.getOptions());
        } else if (photoType == 12) {
            mIvDrivingLicenseBack.setTag(R.id.tag_url, imgUrl);
            mIvDrivingLicenseBack.setTag(R.id.tag_file_path, "file://" + filePath);
            ImageUtils.displayImage(mIvDrivingLicenseBack, "file://" + filePath, ImageUtils.getOptions());
        } else if (photoType == 21) {
            mIvDrivingLicenseImg.setTag(R.id.tag_url, imgUrl);
            mIvDrivingLicenseImg.setTag(R.id.tag_file_path, "file://" + filePath);
            ImageUtils.displayImage(mIvDrivingLicenseImg, "file://" + filePath, ImageUtils.getOptions());
        } else if (photoType == 6) {
            mIvCarCertificate.setTag(R.id.tag_url, imgUrl);
            mIvCarCertificate.setTag(R.id.tag_file_path, "file://" + filePath);
            ImageUtils.displayImage(mIvCarCertificate, "file://" + filePath, ImageUtils.getOptions());
        } else if (photoType == 5) {
            mIvCarInvoice.setTag(R.id.tag_url, imgUrl);
            mIvCarInvoice.setTag(R.id.tag_file_path, "file://" + filePath);
            ImageUtils.displayImage(mIvCarInvoice, "file://" + filePath, ImageUtils.getOptions());
        } else if (photoType == 22) {
            mIvCarImgFirst.setTag(R.id.tag_url, imgUrl);
            mIvCarImgFirst.setTag(R.id.tag_file_path, "file://" + filePath);
            ImageUtils.displayImage(mIvCarImgFirst, "file://" + filePath, ImageUtils.getOptions());
        }
    }

    /**
     * 获取其他图片数量
     */
    private int getOtherImgCount() {
        // Counts items whose file path tag is set, whether uploaded, uploading ("none") or loaded
        // from the server; empty add slots are excluded. Three pictures plus one empty slot count
        // 3.
        int count = 0;
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View view = mLinCarImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取默认图片
     */
    private View getDefaultImg() {
        // Returns the first item with no file path tag, which acts as the add slot, or null when
        // every item holds a picture.
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View view = mLinCarImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) == null) {
                return view;
            }
        }
        return null;
    }

    /**
     * photoType 5:证件-发票
     * photoType 11:证件-行驶证影印件-正本
     */
    private void orcImg(int photoType, String filePath) {
        // The recognizer is chosen by the plate radio, not by photoType. With a plate the licence
        // reader gets the encoded image; otherwise the general text reader gets the file path.
        showDialog();
        if (mRbCarNoYes.isChecked()) {
            //行驶证
            mOCRUtil.recMotoLicenseFront1(ImageUtils.bitmapToString(filePath), new OCRUtil.OnReadMotoLicenseListener1() {
                @Override
                public void onSuccess(final JSONObject response, String statusCode) {
                    // Recognition callbacks are moved to the UI thread before they touch views or
                    // fields.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                //号牌号码
                                String vlicensenumber = response.getJSONObject("号牌号码").getString("words");
                                LogUtils.e("行驶证", JSON.toJSONString(response));
                                if (TextUtils.isEmpty(mEtCarNo.getText().toString().trim())) {
                                    if (!TextUtils.isEmpty(vlicensenumber) && VerifyUtil.isLicensePlate(vlicensenumber)) {
                                        mTvCarNoProvince.setText(vlicensenumber.substring(0, 1));
                                        mEtCarNo.setText(vlicensenumber.substring(1));
                                    }
                                }
                                //注册日期
                                String regInfotime = response.getJSONObject("注册日期").getString("words");
                                // A date that fails to parse as yyyyMMdd leaves the registration
                                // label and mRegTime unchanged.
                                Date regInfotimeDate = DateUtil.stirngToDate(regInfotime, "yyyyMMdd");
                                if (regInfotimeDate != null) {
                                    mTvCarRegTime.setText(DateUtil.format(regInfotime, "yyyyMMdd", "yyyy-MM-dd"));
                                    mRegTime = regInfotimeDate.getTime();
                                }
                                //行驶证
                                mIvDrivingLicenseFront.setImageResource(R.drawable.icon_loading);
                                mIvDrivingLicenseFront.setTag(R.id.tag_file_path, "none");
                                httpRequestUploadImg(filePath, photoType, null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // Recognition errors show a non-closing alert and nothing is uploaded.
                            onAlertDialog("识别失败", error, false);
                        }
                    });
                }
            });
        } else {
            //发票
            mOCRUtil.recCommonText1(filePath, new OCRUtil.OnReadMotoLicenseListener1() {
                @Override
                public void onSuccess(final JSONObject response, String statusCode) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                LogUtils.e("发票", JSON.toJSONString(response));
                                JSONArray wordList = response.getJSONArray("wordList");
                                // Scans every recognised line for the two invoice labels.
                                for (int i = 0; i < wordList.length(); i++) {
                                    String words = wordList.getJSONObject(i).getString("words");
                                    if (words.contains("机打号码")) {
                                        // If the line holds more than the four-character label
                                        // once spaces are removed, the number is the text after
                                        // the label; otherwise the next line is taken only when it
                                        // is exactly 8 characters, and only that case also fills
                                        // the split input.
                                        if (words.replaceAll(" ", "").length() > 4) {
                                            mInvoiceNo = words.substring(words.indexOf("机打号码") + 4);
                                        } else {
                                            if (wordList.getJSONObject(i + 1).getString("words").length() == 8) {
                                                mInvoiceNo = wordList.getJSONObject(i + 1).getString("words");
                                                mSplitEtInvoiceNo.setText(mInvoiceNo);
                                            }
                                        }
                                    }
                                    if (words.contains("开票日期")) {
                                        String invoiceTime = "";
                                        // The date follows the same pattern, except that a next
                                        // line must be exactly 10 characters; it is accepted only
                                        // if it parses as yyyy-MM-dd.
                                        if (words.replaceAll(" ", "").length() > 4) {
                                            invoiceTime = words.substring(words.indexOf("开票日期") + 4);
                                        } else {
                                            if (wordList.getJSONObject(i + 1).getString("words").length() == 10) {
                                                invoiceTime = wordList.getJSONObject(i + 1).getString("words");
                                            }
                                        }
                                        Date invoiceTimeDate = DateUtil.stirngToDate(invoiceTime, "yyyy-MM-dd");
                                        if (invoiceTimeDate != null) {
                                            mTvCarInvoiceTime.setText(invoiceTime);
                                            mInvoiceTime = invoiceTimeDate.getTime();
                                        }
                                    }
                                }
                                //发票
                                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mInvoiceNo)) {
                                    mIvCarInvoice.setImageResource(R.drawable.icon_loading);
                                    mIvCarInvoice.setTag(R.id.tag_file_path, "none");
                                    httpRequestUploadImg(filePath, photoType, null);
                                } else {
                                    onAlertDialog("识别失败", "请上传清晰的发票照片", false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            onAlertDialog("识别失败", error, false);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // "event_bus_finish" closes this screen; the location events answer the request started in
        // onLocationDismiss.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("location_dw_success")) {
            dismissDialog();
            Bundle bundle = event.getBundle();
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean myD = (LocationBean) bundle.getSerializable("object");
                if (myD != null && !TextUtils.isEmpty(myD.getCityCode())) {
                    // Codes longer than four characters are cut to a city-level number; for
                    // example "330106" becomes "330100".
                    if (myD.getCityCode().length() > 4) {
                        mTvCarCity.setText(myD.getAddress());
                        mTvCarCity.setTag(myD.getCityCode().substring(0, 4) + "00");
                        mTvCarCity.setTag(R.id.tag_latitude, myD.getLat());
                        mTvCarCity.setTag(R.id.tag_longitude, myD.getLng());
                        mTvCarCity.setTag(R.id.tag_address, myD.getAddress());
                        mTvCarCity.setTag(R.id.tag_city, myD.getCity());
                    }
                }
            }
        } else if (event.getMessage().equals("location_dw_error")) {
            dismissDialog();
        }
    }


    /**
     * 车辆发布
     */
    private void onSubmit() {
        // Checks run in form order and stop at the first failure, which is shown as a toast.
        if (mTvCarBrandName.getTag() == null) {
            showToast("请选择发布车辆品牌");
            return;
        }
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarModelName.getText().toString().trim())) {
            showToast("请输入车辆具体车型");
            return;
        }
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mTvCarTypeName.getText().toString())) {
            showToast("请选择车辆类型");
            return;
        }
        // Displacement must be a positive integer.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarExhaust.getText().toString()) || Integer.parseInt(mEtCarExhaust.getText().toString()) <= 0) {
            showToast("请输入车辆排量");
            return;
        }
        if (mTvCarCity.getTag() == null) {
            showToast("请选择看车地点");
            return;
        }
        // Transfer count may be 0, so "0" passes.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarSaleCount.getText().toString()) || Integer.parseInt(mEtCarSaleCount.getText().toString()) < 0) {
            showToast("请输入过户次数");
            return;
        }
        // Mileage must be a positive integer.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarMileage.getText().toString()) || Integer.parseInt(mEtCarMileage.getText().toString()) <= 0) {
            showToast("请输入行驶里程");
            return;
        }
        if (!mCbLogistics.isChecked() && !mCbPickup.isChecked()) {
            showToast("请选择提车方式");
            return;
        }
        // The price may have decimals but must be above 0.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarSaleMoney.getText().toString()) || Double.parseDouble(mEtCarSaleMoney.getText().toString()) <= 0) {
            showToast("请输入转让价格");
            return;
        }
        if (mRbCarNoYes.isChecked()) {
            //有车牌
            if (!VerifyUtil.isLicensePlate(mTvCarNoProvince.getText().toString() + mEtCarNo.getText().toString())) {
                showToast("车牌号码格式有误");
                return;
            }
            if (mRegTime <= 0) {
                showToast("请选择注册时间");
                return;
            }
            // Uploads are judged by tag_url alone, so a slot still uploading, which has only
            // "none", does not pass.
            if (mIvDrivingLicenseFront.getTag(R.id.tag_url) == null) {
                showToast("请上传行驶证正本");
                return;
            }
            if (mIvDrivingLicenseBack.getTag(R.id.tag_url) == null) {
                showToast("请上传行驶证副本");
                return;
            }
        } else {
            //单车本
            if (mIvCarCertificate.getTag(R.id.tag_url) == null) {
                showToast("请上传合格证/进口关单");
                return;
            }
            if (mIvCarInvoice.getTag(R.id.tag_url) == null) {
                showToast("请上传发票");
                return;
            }
            if (com.dorsavo.motoins.util.TextUtils.isEmpty(mInvoiceNo)) {
                showToast("请输入发票号码");
                return;
            }
            if (mInvoiceTime <= 0) {
                showToast("请选择开票时间");
                return;
            }
        }
        // At least 30 characters after trimming, matching the live counter.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarDes.getText().toString().trim()) || mEtCarDes.getText().toString().trim().length() < 30) {
            showToast("车辆状况描述不能少于30字");
            return;
        }
        if (mIvCarImgFirst.getTag(R.id.tag_url) == null) {
            showToast("请上传车辆首图照片");
            return;
        }
        // At least one car image must have finished uploading.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(getOtherPics())) {
            showToast("请上传车辆实物照片");
            return;
        }
        // The trimmed phone must be non-empty and the raw text at least 11 characters long.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mEtContactPhone.getText().toString().trim()) || mEtContactPhone.getText().toString().length() < 11) {
            showToast("请输入电话号码");
            return;
        }
        if (!mCbAgree.isChecked()) {
            showToast("请阅读并同意《交易协议》，以及《用户隐私保护协议》");
            return;
        }
        httpRequestSubmit();
    }

    /**
     * 获取其他图片的url
     */
    private String getOtherPics() {
        // Joins the server paths of items with a tag_url, in container order, with commas, giving
        // for example "a.jpg,b.jpg". Empty slots and uploads still in progress have no tag_url and
        // are skipped.
        String otherPics = "";
        for (int i = 0; i < mLinCarImgContainer.getChildCount(); i++) {
            View view = mLinCarImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                if (!TextUtils.isEmpty(otherPics)) {
                    otherPics += ",";
                }
                otherPics += viewHolderImg.ivImg.getTag(R.id.tag_url).toString();
            }
        }
        LogUtils.e("otherPics", otherPics);
        return otherPics;
    }

    /**
     * 车辆发布
     */
    private void httpRequestSubmit() {
        // The progress dialog is closed in both callbacks before the result alert appears.
        showDialog();
        Map map = new HashMap<>();
        // "-1" stands for an absent value throughout this map: new listing, no tags, no plate, no
        // invoice number and so on.
        map.put("motoId", !com.dorsavo.motoins.util.TextUtils.isEmpty(mCarId) ? mCarId : "-1");
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        Brand mBrand = (Brand) mTvCarBrandName.getTag();
        map.put("brandCode", mBrand.getBrandCode());
        map.put("motoTypeid", mBrand.getId());
        map.put("motoName", mEtCarModelName.getText().toString().trim());
        map.put("exhaust", mEtCarExhaust.getText().toString().trim());
        map.put("cyType", mTvCarTypeName.getText().toString().trim());
        // The city number is normalized again; a value already ending in "00", such as "310000",
        // is unchanged.
        map.put("cityNo", mTvCarCity.getTag().toString().substring(0, 4) + "00");
        map.put("cityName", mTvCarCity.getTag(R.id.tag_city).toString());
        map.put("lat", mTvCarCity.getTag(R.id.tag_latitude).toString());
        map.put("lng", mTvCarCity.getTag(R.id.tag_longitude).toString());
        map.put("motoLocation", mTvCarCity.getTag(R.id.tag_address).toString());
        map.put("transferTimes", mEtCarSaleCount.getText().toString().trim());
        map.put("drivedMiles", mEtCarMileage.getText().toString().trim());
        map.put("money", mEtCarSaleMoney.getText().toString().trim());
        map.put("setings", !com.dorsavo.motoins.util.TextUtils.isEmpty(getServiceTag()) ? getServiceTag() : "-1");
        String licenseplate = mTvCarNoProvince.getText().toString() + mEtCarNo.getText().toString();
        // The plate is sent in upper case.
        map.put("licenseplate", mRbCarNoYes.isChecked() ? licenseplate.toUpperCase() : "-1");
        // Plate mode decides which date and which two uploaded images fill regisTime, licenseFront
        // and licenseBack; initViewData reads them back the same way.
        map.put("regisTime", mRbCarNoYes.isChecked() ? mRegTime : mInvoiceTime);
        map.put("licenseFront", (mRbCarNoYes.isChecked() ? mIvDrivingLicenseFront : mIvCarCertificate).getTag(R.id.tag_url).toString());
        map.put("licenseBack", (mRbCarNoYes.isChecked() ? mIvDrivingLicenseBack : mIvCarInvoice).getTag(R.id.tag_url).toString());
        map.put("buyTicketNo", mRbCarNoNot.isChecked() ? mInvoiceNo : "-1");
        map.put("insuranceSetings", mRbCarNoNot.isChecked() ? (mRbThree.isChecked() ? mRbThree.getText().toString() : mRbFour.getText().toString()) : "-1");
        map.put("describ", mEtCarDes.getText().toString().trim());
        map.put("motoFrontpic", mIvCarImgFirst.getTag(R.id.tag_url).toString());
        map.put("motoPics", getOtherPics());
        map.put("phone", !TextUtils.isEmpty(mEtContactPhone.getText().toString().trim()) ? mEtContactPhone.getText().toString().trim() : "-1");
        map.put("wx", !TextUtils.isEmpty(mEtContactWx.getText().toString().trim()) ? mEtContactWx.getText().toString().trim() : "-1");
        // Both boxes give 0, pickup only 1, otherwise 2; onSubmit has already ensured at least one
        // box is checked.
        if (mCbPickup.isChecked() && mCbLogistics.isChecked()) {
            map.put("deliveryMotoType", 0);
        } else if (mCbPickup.isChecked()) {
            map.put("deliveryMotoType", 1);
        } else {
            map.put("deliveryMotoType", 2);
        }
        SecondHandCarAddTask task = new SecondHandCarAddTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // Only the success alert passes true, so only it closes the screen and clears the
                // draft.
                onAlertDialog("提交成功", "车辆发布成功", true);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                onAlertDialog("提交失败", msg, false);
            }
        });
        task.send();
    }

    /**
     * 获取服务标签
     */
    private String getServiceTag() {
        // Joins the ticked checkbox labels with "/", for example "A/B", the format initViewData
        // splits; it returns an empty string when nothing is ticked.
        String serviceTag = "";
        for (int i = 0; i < mLinServiceTagContainer.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) mLinServiceTagContainer.getChildAt(i);
            if (checkBox.isChecked()) {
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(serviceTag)) {
                    serviceTag += "/";
                }
                serviceTag += checkBox.getText().toString();
            }
        }
        return serviceTag;
    }


    /**
     * 弹出dialog
     */
    private void onAlertDialog(String title, String message, boolean isFinish) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle(title);
        // The icon is chosen by comparing the title text, so only the success title gets the
        // success icon.
        if ("提交成功".equals(title)) {
            mCommonAlertDialog.setIcon(R.drawable.ic_sucess);
        } else {
            mCommonAlertDialog.setIcon(R.drawable.icon_error);
        }
        // The main message is cleared because the other prompts use it; this alert puts its text
        // in the sub message.
        mCommonAlertDialog.setMessage("");
        mCommonAlertDialog.setMessageSub(message);
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // After a successful submit the screen closes, a refresh event is posted and the
                // cached draft is erased.
                if (isFinish) {
                    finish();
                    //通知刷新订单
                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                    CommonUtils.saveSecondHandCarInfo(null);
                }
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The save prompt appears only for new listings with at least one brand, text field or
        // upload filled; edits of existing listings, and untouched forms, go back directly.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mCarId) &&
                (mTvCarBrandName.getTag() != null
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarModelName.getText().toString().trim())
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(mTvCarTypeName.getText().toString())
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarExhaust.getText().toString())
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarSaleCount.getText().toString())
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarMileage.getText().toString())
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarSaleMoney.getText().toString())
                        || mIvDrivingLicenseFront.getTag(R.id.tag_url) != null
                        || mIvDrivingLicenseBack.getTag(R.id.tag_url) != null
                        || mIvCarCertificate.getTag(R.id.tag_url) != null
                        || mIvCarInvoice.getTag(R.id.tag_url) != null
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarDes.getText().toString().trim())
                        || mIvCarImgFirst.getTag(R.id.tag_url) != null
                        || !com.dorsavo.motoins.util.TextUtils.isEmpty(getOtherPics()))) {
            onAlertSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued car-image uploads so none run after the activity is destroyed.
        delayHandler.removeCallbacksAndMessages(null);
        if (mDialogSelect != null) {
            mDialogSelect.dismiss();
            mDialogSelect = null;
        }
    }

    /**
     * 提示是否保存数据
     */
    private void onAlertSaveDialog() {
        // Shares the lazily created dialog with the other prompts.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("");
        mCommonAlertDialog.setIcon(-1);
        mCommonAlertDialog.setMessage("你即将退出当前车辆发布，是否保存信息并退出？");
        // Leaving without saving keeps whatever draft was cached before.
        mCommonAlertDialog.setNegativeButton("直接退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                finish();
            }
        });

        mCommonAlertDialog.setPositiveButton("确认保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft is written first, then the screen closes.
                onSaveTempData();
                finish();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 保存临时数据
     */
    private void onSaveTempData() {
        // Builds a draft from the current form using the same record fields that initViewData
        // reads.
        SecondHandCarInfo carInfo = new SecondHandCarInfo();
        if (mTvCarBrandName.getTag() != null) {
            Brand mBrand = (Brand) mTvCarBrandName.getTag();
            carInfo.setBrandCode(mBrand.getBrandCode());
            carInfo.setMotoTypeid(String.valueOf(mBrand.getId()));
            carInfo.setBrandName(mBrand.getBrand_name());
        }
        carInfo.setMotoName(mEtCarModelName.getText().toString().trim());
        carInfo.setExhaust(mEtCarExhaust.getText().toString().trim());
        carInfo.setCarType(mTvCarTypeName.getText().toString());
        if (mTvCarCity.getTag() != null) {
            carInfo.setCityNo(mTvCarCity.getTag().toString());
            carInfo.setCityName(mTvCarCity.getTag(R.id.tag_city).toString());
            // Latitude and longitude are parsed back from their tag strings into floats.
            carInfo.setLat(Float.parseFloat(mTvCarCity.getTag(R.id.tag_latitude).toString()));
            carInfo.setLng(Float.parseFloat(mTvCarCity.getTag(R.id.tag_longitude).toString()));
            carInfo.setMotoLocation(mTvCarCity.getTag(R.id.tag_address).toString());
        }
        carInfo.setTransferTimes(mEtCarSaleCount.getText().toString().trim());
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarMileage.getText().toString().trim())) {
            carInfo.setFuelMile(Integer.parseInt(mEtCarMileage.getText().toString().trim()));
        }
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarSaleMoney.getText().toString().trim())) {
            carInfo.setMoney(Double.parseDouble(mEtCarSaleMoney.getText().toString().trim()));
        }
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(getServiceTag())) {
            carInfo.setSetings(getServiceTag());
        }

        // With a plate, the province and number are joined, skipping whichever is empty.
        if (mRbCarNoYes.isChecked()) {
            //有车牌
            StringBuffer stringBuffer = new StringBuffer();
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mTvCarNoProvince.getText().toString())) {
                stringBuffer.append(mTvCarNoProvince.getText().toString());
            }
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mEtCarNo.getText().toString().trim())) {
                stringBuffer.append(mEtCarNo.getText().toString().trim());
            }
            carInfo.setLicenseplate(stringBuffer.toString());
            if (mRegTime > 0) {
                carInfo.setRegisTime(mRegTime);
            }
            if (mIvDrivingLicenseFront.getTag(R.id.tag_url) != null) {
                carInfo.setLicenseFront(mIvDrivingLicenseFront.getTag(R.id.tag_url).toString());
            }
            if (mIvDrivingLicenseBack.getTag(R.id.tag_url) != null) {
                carInfo.setLicenseBack(mIvDrivingLicenseBack.getTag(R.id.tag_url).toString());
            }
        } else {
            //单车本
            carInfo.setLicenseplate("-1");
            if (mInvoiceTime > 0) {
                carInfo.setRegisTime(mInvoiceTime);
            }

            carInfo.setBuyTicketNo(mInvoiceNo);
            if (mIvCarCertificate.getTag(R.id.tag_url) != null) {
                carInfo.setLicenseFront(mIvCarCertificate.getTag(R.id.tag_url).toString());
            }
            if (mIvCarInvoice.getTag(R.id.tag_url) != null) {
                carInfo.setLicenseBack(mIvCarInvoice.getTag(R.id.tag_url).toString());
            }
            // The text of the checked emission radio is stored, defaulting to the "four" radio
            // when "three" is not checked.
            carInfo.setInsuranceSetings(mRbThree.isChecked() ? mRbThree.getText().toString() : mRbFour.getText().toString());
        }
        //车辆描述
        carInfo.setDescrib(mEtCarDes.getText().toString().trim());
        //首图照片
        if (mIvCarImgFirst.getTag(R.id.tag_url) != null) {
            carInfo.setMotoFrontpic(mIvCarImgFirst.getTag(R.id.tag_url).toString());
        }
        //联系电话
        carInfo.setPhone(mEtContactPhone.getText().toString().trim());
        //微信号
        carInfo.setWx(mEtContactWx.getText().toString().trim());
        //车辆图片
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(getOtherPics())) {
            List<String> list = new ArrayList<>();
            // The comma-joined car-image paths are split back into a list.
            String[] otherPics = getOtherPics().split(",", -1);
            for (String s : otherPics) {
                list.add(s);
            }
            carInfo.setMotopics(list);
        }
        // Replaces any earlier cached draft.
        CommonUtils.saveSecondHandCarInfo(carInfo);
    }

    /**
     * Binds the image and delete views of one car-image item. It is rebuilt on every scan rather
     * than stored, so all picture state lives in the image view's tags.
     */
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        RoundImageView4 ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
