/*
 * Collects the vehicle details for a commercial insurance quote and passes the updated MotoInfo to
 * ChooseInsPlanActivity. The details are either a plate prefix and number with a registration
 * date, or a new-car flag with a province, city and optional county. onCreate reads the intent
 * extras and pre-fills the form from MotoInfo, and from historical quote data when there is no
 * model id and this is not a renewal. It then loads the product pictures, and the top picture's
 * successful load builds the section tabs. Fields such as registrationDate, motoTypeId, modelName
 * and the region codes are written by listeners, activity results and OCR callbacks, and are
 * copied into motoInfo only when the user submits. A filled invite code is checked and redeemed
 * for a coupon before navigating, and onDestroy writes the displayed plate back into the cached
 * main-page input.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.BusinessInsuranceProduct;
import com.dorsavo.motoins.bean.HistoryCalcPriceData;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.databinding.ActivityBusinessProductBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessInsuranceProductTask;
import com.dorsavo.motoins.http.task.CheckYqCodeTask;
import com.dorsavo.motoins.http.task.ReceiveCouponTask;
import com.dorsavo.motoins.http.task.YqCodeServiceUrlTask;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity;
import com.dorsavo.motoins.module.buymotoins.ChooseRegionDialogFragment;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessProductActivity extends SwipeBackActivity {
    private static final String TAG = "BusinessProductActivity";

    private ActivityBusinessProductBinding mBinding;

    /**
     * Registration date in epoch milliseconds; 0 means not chosen. submitInfo rejects values <= 0
     * while the date row is visible, and sends -1 instead of this value for new cars.
     */
    private long registrationDate = 0;
    /**
     * Starts as the plate passed in, which is used for the history lookup; submitInfo rebuilds it
     * from prefix plus number, or sets it to "*-*" for a new car.
     */
    private String licensePlate = "";
    private String ownerName = "";

    private int exhaust = -1;
    /**
     * Replaced in init by motoInfo's order submit type when that is non-empty; the value
     * "_3WHEELS_INSURANCE" selects the fixed three-wheel model, and the value is also passed to
     * the plate-prefix and province queries.
     */
    private String submitOrderFrom = "ORANGINAL_INSURANCE"; // 提交保单的来源：原车险（ORANGINAL_INSURANCE）、三轮车（_3WHEELS_INSURANCE）

    private int motoTypeId;
    /**
     * Defaults to 2 and is replaced by motoInfo's seating capacity when positive, or by the wheel
     * count of a model picked in PickMotoModelActivity.
     */
    private int seatAmount = 2;
    private String modelName;
    /**
     * System price of the chosen model; copied to motoInfo as the new price on submit.
     */
    private float newValue = 0;

    private MotoInfo motoInfo;
    private int userId;
    private HistoryPriceModel mHistoryPriceModel;

    private OCRUtil mOCRUtil; // 识别行驶证工具

    /**
     * When true, the history lookup is skipped, and a "*-*" plate does not switch the form into
     * new-car mode in setMotoInfo.
     */
    private boolean isRenewalIns = false; // 是否是续保模式

    private Dialog mDialog;
    private BaseInfoModel mBaseInfoModel;
    /**
     * The three region levels shown by the region dialog; each list is cleared and refilled from
     * the network before display, and dialog positions index into the list of the current level.
     */
    private List<RegionBean> provinceRegionList = new ArrayList<>();
    private List<RegionBean> cityRegionList = new ArrayList<>();
    private List<RegionBean> countyRegionList = new ArrayList<>();
    private ChooseRegionDialogFragment mChooseRegionDialogFragment;
    /**
     * Current level of the region dialog: 0 closed, 1 province, 2 city, 3 county. It is set to 1
     * when the dialog opens, incremented only after the next level loads, decremented on back, and
     * reset to 0 after the final pick.
     */
    private int flagChooseRegionCounter = 0;
    /**
     * Chosen region codes and names; empty means nothing chosen. Submit requires provenceNo and
     * cityNo when the insurance city row is shown, and county stays empty when the chosen city
     * needs no county.
     */
    private String provenceNo = "";
    private String provence = "";
    private String cityNo = "";
    private String city = "";
    private String countyNo = "";
    private String county = "";

    /**
     * Replaced, together with motoInfo, by an "order_temp_cache" event.
     */
    private MotoOrderDetial mOrderDetial; // 订单缓存对象，续保时使用
    private BusinessInsuranceProduct mData;
    private String mYqServiceUrl; // 邀请码如果有，跳转到邀请码绑定的客服微信联系门店客服

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: getIntentData must run before init because init dereferences
        // motoInfo, and init creates the region dialog before setListener registers on it.
        super.onCreate(savedInstanceState);
        mBinding = ActivityBusinessProductBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        UIUtils.statusBarColor(this, getResources().getColor(R.color.base_color));
        getIntentData();
        initActionBar();
        init();
        setListener();
        setViews();
        getData();
        // The text watchers are attached only after setViews has filled the plate fields, so the
        // initial fill does not reset the start dates.
        mBinding.mTvCarCity.addTextChangedListener(mTextWatcher);
        mBinding.mEtCarNo.addTextChangedListener(mTextWatcher);
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(this, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "SY", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    /**
     * motoInfo is required here, because init reads it without a null check; orderDetail and
     * isRenewalIns are only supplied by the renewal starter.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        motoInfo = (MotoInfo) intent.getSerializableExtra("motoInfo");
        mOrderDetial = (MotoOrderDetial) intent.getSerializableExtra("orderDetail");
        isRenewalIns = intent.getBooleanExtra("isRenewalIns", false);
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("填写车辆信息", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        // Retries the whole product request after a load failure.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(view -> {
            getData();
        });
    }

    private void init() {
        // 未绑定商户时显示邀请码输入
        if (CommonUtils.getMerchantId(this) == -1) {
            mBinding.mLinInviteCodeContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.mLinInviteCodeContainer.setVisibility(View.GONE);
        }
        mOCRUtil = new OCRUtil(this);
        mHistoryPriceModel = new HistoryPriceModel(this);
        // A non-empty order submit type overrides the default source.
        if (!android.text.TextUtils.isEmpty(motoInfo.getOrderSubmitType())) {
            submitOrderFrom = motoInfo.getOrderSubmitType();
        }
        mDialog = DialogUtil.getDialog(this);
        mBaseInfoModel = new BaseInfoModel(this);
        mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
        mChooseRegionDialogFragment.setDialogContext(this, getSupportFragmentManager());
        ownerName = motoInfo.getOwnerName();
        licensePlate = motoInfo.getLicenseplate();
        userId = CommonUtils.getUserId(this);
        // Clamps each start date to the earliest selectable date; for example, a stored start
        // before that earliest date, or an unset 0, is replaced by the earliest date itself.
        if (motoInfo.getSyStartDate() <= 0 || motoInfo.getSyStartDate() < TimeUtil.getCanSelectedEarliestStartDate()) {
            motoInfo.setSyStartDate(TimeUtil.getCanSelectedEarliestStartDate());
        }
        if (motoInfo.getJqStartDate() <= 0 || motoInfo.getJqStartDate() < TimeUtil.getCanSelectedEarliestStartDate()) {
            motoInfo.setJqStartDate(TimeUtil.getCanSelectedEarliestStartDate());
        }
    }

    private void setListener() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the hover
        // tab bar and scroll-driven tab selection are inactive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Shows the pinned copy of the tab bar once the page has scrolled past the real
                // bar's top.
                if (scrollY >= mBinding.rlTabLayout.getTop()) {
                    mBinding.mHoverLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mHoverLayout.setVisibility(View.GONE);
                }
                // Checks the last section first, so when several sections are visible the lowest
                // one selects its tab; if neither of the lower two is visible, the first tab is
                // selected.
                if (UIUtils.checkIsVisible(this, mBinding.mRoundLayoutCjwt)) {
                    mBinding.mTabLayout.setScrollPosition(2, 0, true);
                    mBinding.mTabLayoutHover.setScrollPosition(2, 0, true);
                } else if (UIUtils.checkIsVisible(this, mBinding.mRoundLayoutLpxz)) {
                    mBinding.mTabLayout.setScrollPosition(1, 0, true);
                    mBinding.mTabLayoutHover.setScrollPosition(1, 0, true);
                } else {
                    mBinding.mTabLayout.setScrollPosition(0, 0, true);
                    mBinding.mTabLayoutHover.setScrollPosition(0, 0, true);
                }
            });
        }
        mChooseRegionDialogFragment.setOnDialogBackClickLisenter(new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
            @Override
            public void onClickBack(String fromPage, List<RegionBean> list, View view) {
                // Steps back one level before redrawing; for example, back at county level (3)
                // gives 2 and shows the city list titled with the province name, while back at
                // province level (1) gives 0 and closes the dialog.
                flagChooseRegionCounter--;
                switch (flagChooseRegionCounter) {
                    case 0:
                        mChooseRegionDialogFragment.dismiss();
                        break;
                    case 1: // 选择省份
                        mChooseRegionDialogFragment.updateData(provinceRegionList, "选择省份");
                        break;
                    case 2: // 选择城市
                        mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                        break;
                    case 3: // 选择区域(选择了第二级, 区县级)
                        mChooseRegionDialogFragment.updateData(countyRegionList, city);
                        break;
                }
            }

            @Override
            public void onItemClickListener(int position, long id) {
                handleRegionItemClick(position);
            }
        });
        // setChecked calls from code also reach this listener when the state changes, so every
        // mode switch goes through onChangeIsCarNo.
        mBinding.mCbCarNew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onChangeIsCarNo();

        });
        onHideSoft(mBinding.mEtCarNo);
        // Plate characters come from the keyboard view opened here; its key presses arrive as
        // "key_board_car_license" events in onEventMainThread.
        mBinding.mEtCarNo.setOnClickListener(view -> {
            onShowMyKeyBoardView(mBinding.mLinBtnBottomContainer, mBinding.mEtCarNo, false);
        });
        mBinding.mEtCarNo.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // 延后到视图处理完成后再显示键盘
                view.post(() -> {
                    if (!isFinishing() && !isDestroyed() && getWindow() != null && getWindow().getDecorView() != null) {
                        onShowMyKeyBoardView(mBinding.mLinBtnBottomContainer, mBinding.mEtCarNo, false);
                    }
                });
            }
        });
        mBinding.mEtInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves four or more characters sends another lookup;
                // mYqServiceUrl keeps the last successful answer and is not cleared when the text
                // gets shorter.
                if (!TextUtils.isEmpty(mBinding.mEtInviteCode.getText().toString()) && mBinding.mEtInviteCode.getText().toString().length() >= 4) {
                    httpRequestGetYqServiceUrl(mBinding.mEtInviteCode.getText().toString());
                }
            }
        });

        mBinding.mTvOcr.setOnClickListener(mOnClickListener);
        mBinding.mLinCarCity.setOnClickListener(mOnClickListener);
        mBinding.mLinCarBrandContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinCarTimeContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinInsuranceCityContainer.setOnClickListener(mOnClickListener);
        mBinding.mIvCustomerService.setOnClickListener(mOnClickListener);
        mBinding.mIvShare.setOnClickListener(mOnClickListener);
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);
    }

    /**
     * position indexes the list of the current level. The counter advances only in a load's
     * onSuccess, so a failed load leaves the dialog at the same level.
     */
    private void handleRegionItemClick(int position) {
        switch (flagChooseRegionCounter) {
            case 1: // 选择省份
                RegionBean provinceBean = provinceRegionList.get(position);
                provenceNo = provinceBean.getRegionNum();
                provence = provinceBean.getRegionName();
                mDialog.show();
                mBaseInfoModel.getCityNo(provenceNo, new BaseInfoModel.OnRegionResultListener() {
                    @Override
                    public void onSuccess(List<RegionBean> list) {
                        mDialog.dismiss();
                        cityRegionList.clear();
                        cityRegionList.addAll(list);
                        mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                        flagChooseRegionCounter++;
                    }

                    @Override
                    public void onError(String msg) {
                        mDialog.dismiss();
                        ToastUtil.showToast(BusinessProductActivity.this, msg, 1);
                    }
                });
                break;
            case 2: // 选择城市
                RegionBean cityBean = cityRegionList.get(position);
                cityNo = cityBean.getRegionNum();
                city = cityBean.getRegionName();
                // Only cities flagged 1 need a county level; any other city finishes the choice at
                // city level and clears any county chosen earlier.
                if (cityBean.getIsNeedRegin() == 1) {
                    mDialog.show();
                    mBaseInfoModel.getCountyNo(cityNo, new BaseInfoModel.OnRegionResultListener() {
                        @Override
                        public void onSuccess(List<RegionBean> list) {
                            mDialog.dismiss();
                            countyRegionList.clear();
                            countyRegionList.addAll(list);
                            mChooseRegionDialogFragment.updateData(countyRegionList, city);
                            flagChooseRegionCounter++;
                        }

                        @Override
                        public void onError(String msg) {
                            mDialog.dismiss();
                            ToastUtil.showToast(BusinessProductActivity.this, msg, 1);
                        }
                    });
                } else {
                    mChooseRegionDialogFragment.dismiss();
                    flagChooseRegionCounter = 0;
                    // The display is joined with dashes, for example "province-city", or
                    // "province-city-county" in the county branch below.
                    mBinding.mTvInsuranceCity.setText(provence + "-" + city);
                    county = "";
                    countyNo = "";
                }
                break;
            case 3: // 选择区域
                RegionBean countyBean = countyRegionList.get(position);
                countyNo = countyBean.getRegionNum();
                county = countyBean.getRegionName();
                mChooseRegionDialogFragment.dismiss();
                flagChooseRegionCounter = 0;
                mBinding.mTvInsuranceCity.setText(provence + "-" + city + "-" + county);
                break;
        }
    }

    /**
     * The hover bar starts hidden until the scroll listener shows it.
     */
    private void setViews() {
        mBinding.mHoverLayout.setVisibility(View.GONE);
        // 无车牌号（*-*）按新车未上牌显示
        if (motoInfo.getLicenseplate().equals("*-*")
                || motoInfo.getLicenseplate().equals("null")
                || android.text.TextUtils.isEmpty(motoInfo.getLicenseplate())) {
            mBinding.mEtCarNo.setText("新车未上牌");
            mBinding.mEtCarNo.setEnabled(false);
            mBinding.mCbCarNew.setChecked(true);
            mBinding.mLinCarCity.setVisibility(View.GONE);
        } else {
            // Splits the plate after its first character: for example "X12345" shows "X" as the
            // prefix and "12345" in the number field.
            mBinding.mTvCarCity.setText(motoInfo.getLicenseplate().substring(0, 1));
            mBinding.mEtCarNo.setText(motoInfo.getLicenseplate().substring(1));
            mBinding.mEtCarNo.setEnabled(true);
            mBinding.mCbCarNew.setChecked(false);
            if ("新车未上牌".equals(mBinding.mEtCarNo.getText().toString())) {
                mBinding.mEtCarNo.setText("");
            }
            mBinding.mLinCarCity.setVisibility(View.VISIBLE);
        }
        new InputLowerToUpper(mBinding.mEtCarNo);
        // Three-wheel orders have a fixed model, so the arrow that suggests picking one is hidden.
        if (submitOrderFrom.equals("_3WHEELS_INSURANCE")) {
            findViewById(R.id.iv_arrow_pick_model).setVisibility(View.GONE);
        }
        // The lookup is asynchronous; its listener rewrites motoInfo and calls setMotoInfo again.
        if (motoInfo.getMotoTypeId() <= 0 && !isRenewalIns) {
            // 没有车型时查询历史询价数据
            mHistoryPriceModel.getHistoryCalcInfo(ownerName, licensePlate, mOnGetHistoryCalcResultListener);
        }
        setMotoInfo();
        // Brings the visible rows in line with the checkbox state set above.
        onChangeIsCarNo();
    }

    /**
     * Copies motoInfo into the form fields; it runs once from setViews and again after a history
     * result.
     */
    private void setMotoInfo() {
        // 注册时间
        if (motoInfo.getRegistrationDate() > 0) {
            registrationDate = motoInfo.getRegistrationDate();
        }
        exhaust = motoInfo.getExhaust();
        if (registrationDate > 0) {
            mBinding.mTvCarTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(registrationDate)));
        }
        // For ordinary orders, model data is taken only when a model id exists; a new price of 0
        // is accepted. Three-wheel orders use the fixed model label and take the id as it stands.
        if (!submitOrderFrom.equals("_3WHEELS_INSURANCE")) {
            // 已有车型Id时带入车型信息
            if (motoInfo.getMotoTypeId() > 0) {
                motoTypeId = motoInfo.getMotoTypeId();
                if (motoInfo.getNewPrice() >= 0) {
                    newValue = motoInfo.getNewPrice();
                }
                if (!android.text.TextUtils.isEmpty(motoInfo.getModelName())) {
                    modelName = motoInfo.getModelName();
                    mBinding.mTvCarBrand.setText(modelName);
                }
                if (motoInfo.getSeatingcapacity() > 0) {
                    seatAmount = motoInfo.getSeatingcapacity();
                }
            }
        } else {
            mBinding.mTvCarBrand.setText("正三轮摩托车");
            modelName = "正三轮摩托车";
            motoTypeId = motoInfo.getMotoTypeId();
        }
        // 如果没有车牌参数没有车牌号，说明是新车购买
        if (motoInfo.getLicenseplate().equals("*-*") && !isRenewalIns) {
            mBinding.mCbCarNew.setChecked(true);
            mBinding.mEtCarNo.setText("新车未上牌");
            mBinding.mEtCarNo.setEnabled(false);
            mBinding.mLinCarCity.setVisibility(View.GONE);
            provence = motoInfo.getProvence();
            provenceNo = motoInfo.getProvenceNo();
            city = motoInfo.getCity();
            cityNo = motoInfo.getCityNo();
            county = motoInfo.getCounty();
            countyNo = motoInfo.getCountyNo();
            if (!android.text.TextUtils.isEmpty(provence) && !android.text.TextUtils.isEmpty(city)) {
                mBinding.mTvInsuranceCity.setText(provence + "-" + city + (!android.text.TextUtils.isEmpty(county) ? "-" + county : ""));
            }
        } else {
            mBinding.mCbCarNew.setChecked(false);
            mBinding.mEtCarNo.setEnabled(true);
            if ("新车未上牌".equals(mBinding.mEtCarNo.getText().toString())) {
                mBinding.mEtCarNo.setText("");
            }
            mBinding.mLinCarCity.setVisibility(View.VISIBLE);
            if (motoInfo.getLicenseplate().equals("*-*") && isRenewalIns) {
                mBinding.mTvCarCity.setText("");
            }
        }
    }

    /**
     * Switches between plated mode, with the registration date row, the prefix row and an editable
     * number, and new-car mode, with the insurance city row and the disabled placeholder.
     * submitInfo decides which checks to run from these visibilities.
     */
    private void onChangeIsCarNo() {
        if (!mBinding.mCbCarNew.isChecked()) {
            mBinding.mLinInsuranceCityContainer.setVisibility(View.GONE);
            mBinding.mLinCarTimeContainer.setVisibility(View.VISIBLE);
            mBinding.mEtCarNo.setEnabled(true);
            if ("新车未上牌".equals(mBinding.mEtCarNo.getText().toString())) {
                mBinding.mEtCarNo.setText("");
            }
            mBinding.mLinCarCity.setVisibility(View.VISIBLE);
        } else {
            // 新车选择上牌城市，不选注册日期
            mBinding.mLinInsuranceCityContainer.setVisibility(View.VISIBLE);
            mBinding.mLinCarTimeContainer.setVisibility(View.GONE);
            mBinding.mEtCarNo.setText("新车未上牌");
            mBinding.mEtCarNo.setEnabled(false);
            mBinding.mLinCarCity.setVisibility(View.GONE);
        }
    }

    /**
     * The loading state lasts until the top picture has loaded; the other three pictures do not
     * affect the loading state or the tabs.
     */
    private void getData() {
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        // The merchant id is sent as read; init treats -1 as meaning no merchant is bound.
        params.put("foursId", CommonUtils.getMerchantId(this));
        BusinessInsuranceProductTask task = new BusinessInsuranceProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<BusinessInsuranceProduct>() {
            @Override
            public void onSuccess(BusinessInsuranceProduct object) {
                mData = object;
                ImageUtils.displayHDImage(object.getProductTopPic(), mBinding.ivTop, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // A failed top picture shows the failed state, from which the reload
                        // button calls getData again.
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                        // Tabs are built only after the top picture is shown, so section positions
                        // are measured against loaded content.
                        initView();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
                ImageUtils.displayHDImage(object.getProductFeaturePic(), mBinding.ivGmxz);
                ImageUtils.displayHDImage(object.getProductPaymentPic(), mBinding.ivLpxz);
                ImageUtils.displayHDImage(object.getProductQuestionPic(), mBinding.ivCjwt);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(strMsg);
            }
        });
        task.send();
    }

    /**
     * Both tab bars get the same three labels and share one listener, so tapping either bar
     * scrolls the page.
     */
    private void initView() {
        mBinding.mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        String[] array = new String[]{"产品特色", "理赔流程", "常见问题"};
        for (String s : array) {
            mBinding.mTabLayout.addTab(mBinding.mTabLayout.newTab().setText(s));
            mBinding.mTabLayoutHover.addTab(mBinding.mTabLayoutHover.newTab().setText(s));
        }
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabClick(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabClick(tab);
            }
        };
        mBinding.mTabLayout.addOnTabSelectedListener(listener);
        mBinding.mTabLayoutHover.addOnTabSelectedListener(listener);

        // Posted so the tab bar has been measured; the spacer then takes the tab bar's height.
        mBinding.scrollView.post(() -> {
            int height = mBinding.mTabLayout.getHeight();
            UIUtils.setViewSize(mBinding.space, -1, height);
        });
    }

    /**
     * Positions 0 and 1 map to their section titles and any other position to the questions
     * section. The scroll target is the title's top minus the tab bar height, so the title is not
     * hidden under the pinned bar.
     */
    private void onTabClick(TabLayout.Tab tab) {
        int position = tab.getPosition();
        View view;
        switch (position) {
            case 0:
                view = mBinding.titleGmxz;
                break;
            case 1:
                view = mBinding.titleLpxz;
                break;
            default:
                view = mBinding.titleCjwt;
                break;
        }
        mBinding.scrollView.post(() -> {
            int top = view.getTop();
            if (view.getId() == R.id.title_gmxz) {
                // For the first section the target is the tab area instead; for example, with a
                // container top of 800 and a bar height of 120, top becomes 920 and the page
                // scrolls to 800.
                int hoverTop = mBinding.rlTabLayout.getTop();
                top = hoverTop + mBinding.mTabLayout.getHeight();
            }
            mBinding.scrollView.smoothScrollTo(0, top - mBinding.mTabLayout.getHeight());
        });
        // Keeps the indicator of both bars on the same tab.
        mBinding.mTabLayout.setScrollPosition(position, 0, true);
        mBinding.mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    /**
     * Attached to both the prefix and the number field. It compares against motoInfo's plate,
     * which only changes on submit, so a page opened with "*-*" never resets the dates while
     * typing.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 车牌号有变化时重置起保日期和单位车标记
            if (!motoInfo.getLicenseplate().equals("*-*")) {
                motoInfo.setSyStartDate(TimeUtil.getCanSelectedEarliestStartDate());
                motoInfo.setJqStartDate(TimeUtil.getCanSelectedEarliestStartDate());
                motoInfo.setIsCompanyCar(0);
            }
        }
    };

    /**
     * Fills motoInfo from the last quote: model name, id, wheel count as seats, system price,
     * registration date, company-car flag and start dates clamped to the earliest selectable date.
     * An error is ignored and the form stays as it was.
     */
    private final HistoryPriceModel.OnGetHistoryCalcListener mOnGetHistoryCalcResultListener = new HistoryPriceModel.OnGetHistoryCalcListener() {
        @Override
        public void onSuccess(HistoryCalcPriceData data) {
            motoInfo.setModelName(data.getSelectedMotoType().getName());
            motoInfo.setMotoTypeId(data.getMotoTypeId());
            motoInfo.setSeatingcapacity(data.getSelectedMotoType().getWheels());
            motoInfo.setNewPrice(data.getSelectedMotoType().getSytemPrice());
            motoInfo.setRegistrationDate(data.getRegistrationDate());
            motoInfo.setSyStartDate(data.getSy_start() < TimeUtil.getCanSelectedEarliestStartDate() ? TimeUtil.getCanSelectedEarliestStartDate() : data.getSy_start());
            motoInfo.setJqStartDate(data.getJq_start() < TimeUtil.getCanSelectedEarliestStartDate() ? TimeUtil.getCanSelectedEarliestStartDate() : data.getJq_start());
            motoInfo.setIsCompanyCar(data.getIsCompanyCar());
            setMotoInfo();
        }

        @Override
        public void onError(String msg) {

        }
    };

    /**
     * Dispatches every clickable row of the form by view id.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.m_tv_ocr) {
                // OCR识别行驶证或购车发票
                ImageUtils.startPickPhoto(BusinessProductActivity.this, null, 1, false, 3);
            } else if (v.getId() == R.id.m_lin_car_city) {
                onSelectCarNoCity();
            } else if (v.getId() == R.id.m_lin_car_brand_container) {
                // The three-wheel model is fixed, so the tap does nothing for that source.
                if (!submitOrderFrom.equals("_3WHEELS_INSURANCE")) {
                    PickMotoModelActivity.startActivityForResult(BusinessProductActivity.this, 0);
                }
            } else if (v.getId() == R.id.m_lin_car_time_container) {
                // The picker opens at the current registrationDate and stops at today.
                DialogUtil.showDatePickDialog(BusinessProductActivity.this, registrationDate, -1L, TimeUtil.getTodayDate(), new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        registrationDate = date;
                        mBinding.mTvCarTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(date)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else if (v.getId() == R.id.m_lin_insurance_city_container) {
                onSelectCity();
            } else if (v.getId() == R.id.m_iv_customer_service) {
                // mYqServiceUrl is only set by the invite code lookup, so without a valid code the
                // regular service contact is used.
                if (TextUtils.isEmpty(mYqServiceUrl)) {
                    // 客服
                    onContactCustomerService();
                } else {
                    // 微信跳转
                    ActivityUtil.nextToWxService(mActivity, mYqServiceUrl);
                }
            } else if (v.getId() == R.id.m_iv_share) {
                // Share data exists only after getData has succeeded.
                if (mData != null) {
                    ShareDialogActivity.startActivity(BusinessProductActivity.this, mData.getShareTitle(), mData.getShareContent(), mData.getShareUrl());
                }
            } else if (v.getId() == R.id.m_tv_submit) {
                submitInfo();
            }
        }
    };

    /**
     * Loads the plate prefix list for the current source and opens the picker with the current
     * prefix preselected; the result comes back under request 2.
     */
    private void onSelectCarNoCity() {
        showDialog();
        mBaseInfoModel.getLicensePlateList(submitOrderFrom, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<String> list = (List<String>) object;
                Intent intent = new Intent(BusinessProductActivity.this, ChooseCarLinceseAreaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", new ArrayList<>(list));
                intent.putExtras(bundle);
                // 车牌首字母归属地
                int areaNo = 0;
                // The last matching index wins, and 0 is used when the current prefix is not in
                // the list.
                for (int i = 0; i < list.size(); i++) {
                    if (mBinding.mTvCarCity.getText().toString().equals(list.get(i))) {
                        areaNo = i;
                    }
                }
                intent.putExtra("areaNo", areaNo);
                startActivityForResult(intent, 2);
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtil.showToastShort(BusinessProductActivity.this, msg);
            }
        });
    }

    /**
     * Opening the dialog always starts at province level with a freshly loaded province list.
     */
    private void onSelectCity() {
        showDialog();
        mBaseInfoModel.getProvenceNo(submitOrderFrom, new BaseInfoModel.OnRegionResultListener() {
            @Override
            public void onSuccess(List<RegionBean> list) {
                dismissDialog();
                flagChooseRegionCounter = 1;
                provinceRegionList.clear();
                provinceRegionList.addAll(list);
                mChooseRegionDialogFragment.setRegionData(provinceRegionList, "选择省份");
                mChooseRegionDialogFragment.show(getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtil.showToast(BusinessProductActivity.this, msg, 1);
            }
        });
    }

    /**
     * Checks run in this order: login, plate format, insurance city for new cars, model, then
     * registration date for plated cars; each failure shows a message, scrolls to the top and
     * stops.
     */
    private void submitInfo() {
        userId = CommonUtils.getUserId(this);
        if (userId == -1) {
            ToastUtil.showToast(this, "请先登陆", 1);
            ActivityUtil.next(BusinessProductActivity.this, LoginFastActivity.class);
            return;
        }

        // Only the number part is trimmed and upper-cased; for example, prefix "A" with number "
        // ab123 " gives "AAB123".
        licensePlate = mBinding.mTvCarCity.getText().toString() + mBinding.mEtCarNo.getText().toString().trim().toUpperCase();
        long rDate;
        // 选择了新车，没有车牌号
        if (mBinding.mCbCarNew.isChecked()) {
            // New cars skip the plate format check by using "*-*", and send -1 as the registration
            // date.
            rDate = -1;
            licensePlate = "*-*";
        } else {
            rDate = registrationDate;
        }
        // 如果车牌不正确不能提交
        if (!licensePlate.equals("*-*")) {
            boolean yesOrNo = VerifyUtil.isLicensePlate(licensePlate);
            if (!yesOrNo) {
                showToast("请输入正确的车牌号码");
                mBinding.scrollView.smoothScrollTo(0, 0);
                return;
            }
        }

        if (mBinding.mLinInsuranceCityContainer.getVisibility() == View.VISIBLE) {
            if (android.text.TextUtils.isEmpty(provenceNo) || android.text.TextUtils.isEmpty(cityNo)) {
                showToast("请选择您的上牌城市");
                mBinding.scrollView.smoothScrollTo(0, 0);
                return;
            }
        }

        if (android.text.TextUtils.isEmpty(modelName)) {
            showToast("请选择品牌型号");
            mBinding.scrollView.smoothScrollTo(0, 0);
            return;
        }

        if (mBinding.mLinCarTimeContainer.getVisibility() == View.VISIBLE) {
            if (registrationDate <= 0) {
                showToast("请选择注册日期");
                mBinding.scrollView.smoothScrollTo(0, 0);
                return;
            }
        }

        setMotoInfoAndGotoInPlanActivity(rDate);
    }

    /**
     * Copies the form fields into motoInfo, with vehicle use 0. Region fields are kept only for
     * new cars and blanked otherwise, so a plated car never carries a stale region.
     */
    private void setMotoInfoAndGotoInPlanActivity(long rDate){
        motoInfo.setSeatingcapacity(seatAmount);
        motoInfo.setLicenseplate(licensePlate);
        motoInfo.setOwnerName(ownerName);
        motoInfo.setRegistrationDate(rDate);
        motoInfo.setMotoTypeId(motoTypeId);
        motoInfo.setNewPrice(newValue);
        motoInfo.setModelName(modelName);
        motoInfo.setVehicleUse(0);
        if(mBinding.mCbCarNew.isChecked()) {
            motoInfo.setProvence(provence);
            motoInfo.setProvenceNo(provenceNo);
            motoInfo.setCity(city);
            motoInfo.setCityNo(cityNo);
            motoInfo.setCounty(county);
            motoInfo.setCountyNo(countyNo);
        }else{
            motoInfo.setProvence("");
            motoInfo.setProvenceNo("");
            motoInfo.setCity("");
            motoInfo.setCityNo("");
            motoInfo.setCounty("");
            motoInfo.setCountyNo("");
        }
        // For renewals the cached order's insured email is blanked before it is passed on.
        if(isRenewalIns && mOrderDetial != null && mOrderDetial.getInsured() != null){
            InsuredInfo insuredInfo = mOrderDetial.getInsured();
            insuredInfo.setEmail("");
            mOrderDetial.setInsured(insuredInfo);
        }

        // With an invite code, navigation waits for the code check and the coupon request to
        // succeed.
        if (mBinding.mLinInviteCodeContainer.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mBinding.mEtInviteCode.getText().toString().trim())) {
            // 有邀请码要提交领券
            httpRequestCheckYqCode(mBinding.mEtInviteCode.getText().toString().trim());
        } else {
            // 选择投保方案
            ChooseInsPlanActivity.startActivity(BusinessProductActivity.this, motoInfo, mOrderDetial, isRenewalIns, mYqServiceUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 2) {
                // 选择车牌首字母归属地
                String area = data.getStringExtra("area");
                mBinding.mTvCarCity.setText(area);
            } else if (requestCode == 333) {
                // 选择品牌型号
                MotoModelItem item = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                motoTypeId = item.getId();
                seatAmount = item.getWheels();
                newValue = item.getSytemPrice();
                modelName = item.getName();
                mBinding.mTvCarBrand.setText(item.getName());
            } else if (requestCode == 1991) {
                // 把相册中的图片压缩保存并返回压缩后的路径
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                int ocrPhotoType = data.getIntExtra("photoType", 0);
                // Results without a photo type or without a path are ignored, and only photo type
                // 3 starts recognition.
                if (ocrPhotoType != 0 && !list.isEmpty()) {
                    String path = ImageUtils.saveBitmap(this, list.get(0), 7);
                    if (ocrPhotoType == 3) {
                        showDialog();
                        // The number field is cleared before recognition, so a rejected result
                        // leaves it empty.
                        mBinding.mEtCarNo.setText("");
                        // Recognition starts on a new thread; the document type code is chosen
                        // from the new-car checkbox.
                        new Thread(() -> ocrForTxt(path, mBinding.mCbCarNew.isChecked() ? "FP" : "XSZ")).start();
                    }
                }
            }
        }
    }

    /**
     * 行驶证识别
     */
    private void ocrForTxt(String photoPath, String type) {
        // registrationDate is cleared first, so it ends up set only when the result carries a
        // valid date.
        registrationDate = 0;
        mOCRUtil.ocrForTxt(photoPath, type, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                dismissDialog();
                OcrResult result = (OcrResult) object;
                // An empty model name counts as a failed read, and the hint matches the expected
                // document; the model name is otherwise not applied to the form.
                if (android.text.TextUtils.isEmpty(result.getModel_name())) {
                    if (mBinding.mCbCarNew.isChecked()) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的购车发票或合格证照片", "我知道了", false, null);
                    } else {
                        DialogUtil.showSimpleDialog(BusinessProductActivity.this, "提示", "请选择准确清晰的行驶证正本照片识别", "我知道了", false, null);
                    }
                    return;
                }
                // A real plate switches to plated mode and splits it like setViews does; dates
                // must pass the validity check, parse as "yyyy-MM-dd" and be positive before they
                // are used. Any other plate switches to new-car mode.
                if (!android.text.TextUtils.isEmpty(result.getLicensplate()) && !"*-*".equals(result.getLicensplate())) {
                    mBinding.mCbCarNew.setChecked(false);
                    mBinding.mEtCarNo.setEnabled(true);
                    mBinding.mLinCarCity.setVisibility(View.VISIBLE);
                    //如果车牌是*-*,证明是新车
                    mBinding.mTvCarCity.setText(result.getLicensplate().substring(0, 1));
                    mBinding.mEtCarNo.setText(result.getLicensplate().substring(1));
                    if (VerifyUtil.isValidDate(result.getRegistrationDate())) {
                        Date date = DateUtil.stirngToDate(result.getRegistrationDate(), "yyyy-MM-dd");
                        if (date != null && date.getTime() > 0) {
                            registrationDate = date.getTime();
                            mBinding.mTvCarTime.setText(DateUtil.timestampToSdate(date.getTime(), "yyyy-MM-dd"));
                        }
                    }
                    if (VerifyUtil.isValidDate(result.getTransferDate())) {
                        Date date = DateUtil.stirngToDate(result.getTransferDate(), "yyyy-MM-dd");
                        if (date != null && date.getTime() > 0) {
                            // The transfer date goes straight into motoInfo, as no form field
                            // shows it.
                            motoInfo.setTransferDate(date.getTime());
                        }
                    }
                } else {
                    mBinding.mCbCarNew.setChecked(true);
                    mBinding.mEtCarNo.setText("新车未上牌");
                    mBinding.mEtCarNo.setEnabled(false);
                    mBinding.mLinCarCity.setVisibility(View.GONE);
                }
                // Re-syncs the rows with the checkbox set above.
                onChangeIsCarNo();
            }

            @Override
            public void onError(String error) {
                dismissDialog();
                DialogUtil.showSimpleDialog(BusinessProductActivity.this, "提示", "识别失败，请选择准确清晰的行驶证正本照片识别", "我知道了", false, null);
            }
        });
    }

    /**
     * Http 校验邀请码
     */
    private void httpRequestCheckYqCode(String yqCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("yqCode", yqCode);
        CheckYqCodeTask task = new CheckYqCodeTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    String foursId = jsonObject.getString("foursId");
                    // 领取优惠券
                    httpRequestReceiveCoupon(foursId, yqCode);
                    // 邀请码来源统计
                    StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mActivity, yqCode);
                } catch (JSONException e) {
                    dismissDialog();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                DialogUtil.showSimpleDialog(BusinessProductActivity.this, "提示", strMsg, "我知道了",
                        false, (dialog, which) -> mBinding.mEtInviteCode.setText(""));
            }
        });
        task.send();
    }

    /**
     * Http 领取优惠券
     */
    private void httpRequestReceiveCoupon(String foursId, String yqCode) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", CommonUtils.getUserPhone(this));
        params.put("foursId", foursId);
        // Fixed request values sent as they stand.
        params.put("shareId", "5470");
        params.put("type", "NEW");
        params.put("yqCode", yqCode);
        ReceiveCouponTask task = new ReceiveCouponTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                mBinding.mEtInviteCode.setText("");
                ChooseInsPlanActivity.startActivity(BusinessProductActivity.this, motoInfo, mOrderDetial, isRenewalIns, mYqServiceUrl);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(BusinessProductActivity.this, "提示", strMsg, "我知道了",
                        false, (dialog, which) -> mBinding.mEtInviteCode.setText(""));
            }
        });
        task.send();
    }

    /**
     * Http 获取邀请码对应的微信客服连接参数
     */
    private void httpRequestGetYqServiceUrl(String yqCode) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("yqCode", yqCode);
        YqCodeServiceUrlTask task = new YqCodeServiceUrlTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    // A reply without "customerService" leaves the previous value unchanged.
                    mYqServiceUrl = jsonObject.getString("customerService");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
        task.send();
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Handles three messages: close the page, keyboard input for the plate number, and a
        // cached order replacing the order and vehicle data.
        if ("event_bus_finish".equals(event.getMessage())) {
            finish();
        } else if ("key_board_car_license".equals(event.getMessage())) {
            // Delete removes the last character, and any other key appends its text. Each change
            // goes through setText, which also fires mTextWatcher.
            if ("key_delete".equals(event.getFromPage())) {
                String currStr = mBinding.mEtCarNo.getText().toString();
                if (!android.text.TextUtils.isEmpty(currStr) && currStr.length() > 0) {
                    mBinding.mEtCarNo.setText(currStr.substring(0, currStr.length() - 1));
                }
            } else {
                mBinding.mEtCarNo.setText(mBinding.mEtCarNo.getText().toString() + event.getFromPage());
            }
        } else if ("order_temp_cache".equals(event.getMessage())) {
            mOrderDetial = (MotoOrderDetial) event.getBundle().getSerializable("object");
            motoInfo = (MotoInfo) event.getBundle().getSerializable("object1");
            // ownerName is refreshed only when the event carries a vehicle, although both objects
            // are replaced either way.
            if (motoInfo != null) {
                ownerName = motoInfo.getOwnerName();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the displayed plate, or "*-*" for a new car, under the field for the current
        // source, so the main page can show it again; both branches end in super.onDestroy.
        if (submitOrderFrom != null && motoInfo != null && motoInfo.getLicenseplate() != null) {
            MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
            if (submitOrderFrom.equals("ORANGINAL_INSURANCE")) {
                mainPageInputInfo.setLicensePlate(mBinding.mCbCarNew.isChecked() ? "*-*" : mBinding.mTvCarCity.getText().toString() + mBinding.mEtCarNo.getText().toString());
            }
            if (submitOrderFrom.equals("_3WHEELS_INSURANCE")) {
                mainPageInputInfo.setThreeWheelsLicensePlate(mBinding.mCbCarNew.isChecked() ? "*-*" : mBinding.mTvCarCity.getText().toString() + mBinding.mEtCarNo.getText().toString());
            }
            CommonUtils.saveMainPageInputInfo(JsonUtil.toJson(mainPageInputInfo));
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    /**
     * 进入填写车辆信息页面
     */
    public static void startActivity(Context context, MotoInfo motoInfo) {
        Intent intent = new Intent(context, BusinessProductActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        context.startActivity(intent);
    }

    /**
     * 续保时使用
     */
    public static void startActivity(Context context, MotoOrderDetial motoOrderDetial, boolean isRenewalIns) {
        Intent intent = new Intent(context, BusinessProductActivity.class);
        MotoInfo motoInfo = motoOrderDetial.getMotoInfo();
        if (motoOrderDetial.getInsured() != null) {
            motoInfo.setOwnerName(motoOrderDetial.getInsured().getName());
            motoInfo.setIdcard(motoOrderDetial.getInsured().getIdcardNo());
        }
        // A prior end date that is not before the earliest selectable date gives a start one
        // second later; for example, an end of earliest+5000 ms gives a start of earliest+6000 ms.
        // Otherwise the earliest date is used.
        if (motoOrderDetial.getEnddate() > 0 && motoOrderDetial.getEnddate() >= TimeUtil.getCanSelectedEarliestStartDate()) {
            motoInfo.setJqStartDate(motoOrderDetial.getEnddate() + 1000);
        } else {
            motoInfo.setJqStartDate(TimeUtil.getCanSelectedEarliestStartDate());
        }
        if (motoOrderDetial.getBusinessend() > 0 && motoOrderDetial.getBusinessend() >= TimeUtil.getCanSelectedEarliestStartDate()) {
            motoInfo.setSyStartDate(motoOrderDetial.getBusinessend() + 1000);
        } else {
            motoInfo.setSyStartDate(TimeUtil.getCanSelectedEarliestStartDate());
        }
        motoInfo.setIsCompanyCar(motoOrderDetial.getIsCompanyCar());
        motoInfo.setModelName(motoOrderDetial.getMotoInfo().getModelName());
        motoInfo.setMotoTypeId(motoOrderDetial.getMotoInfo().getMotoTypeId());
        motoInfo.setSeatingcapacity(motoOrderDetial.getMotoInfo().getSeatingcapacity());
        motoInfo.setNewPrice(motoOrderDetial.getMotoInfo().getNewPrice());
        motoInfo.setRegistrationDate(motoOrderDetial.getMotoInfo().getRegistrationDate());
        motoInfo.setOrderSubmitType(motoOrderDetial.getOrderSubmitFrom());
        // A registration date of -1 (a new car) is replaced by the business start date of the
        // previous policy.
        if (motoOrderDetial.getMotoInfo().getRegistrationDate() == -1) {
            motoInfo.setRegistrationDate(motoOrderDetial.getBusinessstart());
        }
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("orderDetail", motoOrderDetial); // 只是为了续保
        intent.putExtra("isRenewalIns", isRenewalIns);
        context.startActivity(intent);
    }

}
