/*
 * Collects the inputs for a compulsory motorcycle insurance quote and hands them to
 * TiananInsPlanActivity as a TiananInfoBean. The inputs are the plate or a new bike's registration
 * city, the vehicle type, an optional model, the use and household type, and an invite code.
 * onCreate starts three independent loads: product images, the selectable plate areas with exhaust
 * scales, and the province list. The plate-area response prefills the form from the intent's order
 * or from the cached input. Plate, city and vehicle-type changes call onIsShowModel, which asks
 * the server which rows to show. onPause caches the form, and the next open reads it back.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.bean.JqNeedMotoModel;
import com.dorsavo.motoins.bean.JqProductInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.bean.TiananCanSelectLicenseResultBean;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CarRzListTask;
import com.dorsavo.motoins.http.task.CheckYqCodeTask;
import com.dorsavo.motoins.http.task.JqOnlineExhaustTask;
import com.dorsavo.motoins.http.task.JqProductTask;
import com.dorsavo.motoins.http.task.JqShowMotoModelTask;
import com.dorsavo.motoins.http.task.ReceiveCouponTask;
import com.dorsavo.motoins.http.task.YqCodeServiceUrlTask;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.module.buymotoins.ChooseRegionDialogFragment;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 交强险快速询价 */
public class JqFastPriceActivity extends SwipeBackActivity {
  /**
   * Request code for JqSelectCarTypeActivity; its result carries the chosen ExhaustScaleBean under
   * "object" and the display label under "name".
   */
  private static final int REQ_CODE_CAR_TYPE = 15;
  private static final String TAG = "JqFastPriceActivity";
  @BindView(R.id.m_action_bar) TitleBar mActionBar;

  @BindView(R.id.m_cb_car_daily) RadioButton mCbCarDaily;
  @BindView(R.id.m_cb_car_food) RadioButton mCbCarFood;
  @BindView(R.id.m_cb_car_new) CheckBox mCbCarNew;
  @BindView(R.id.m_cb_household_registration_type_rural) RadioButton mCbHouseholdRegistrationTypeRural;

  @BindView(R.id.m_cb_household_registration_type_town) RadioButton mCbHouseholdRegistrationTypeTown;

  @BindView(R.id.m_et_car_no) EditText mEtCarNo;
  @BindView(R.id.m_et_invite_code) EditText mEtInviteCode;
  @BindView(R.id.m_iv_detail) ImageView mIvDetail;

  @BindView(R.id.m_tv_ocr) ImageView mIvOcr;
  @BindView(R.id.layout_city) LinearLayout mLayoutCity;
  @BindView(R.id.m_lin_btn_bottom_container)
  LinearLayout mLinBtnBottomContainer;
  @BindView(R.id.m_lin_car_city) LinearLayout mLinCarCity;
  @BindView(R.id.m_lin_car_no_container)
  LinearLayout mLinCarNoContainer;
  @BindView(R.id.m_lin_household_registration_type_container)
  LinearLayout mLinHouseholdRegistrationTypeContainer;
  @BindView(R.id.m_lin_invite_code_container)
  LinearLayout mLinInviteCodeContainer;
  @BindView(R.id.m_lin_moto_model) LinearLayout mLinMotoModel;
  @BindView(R.id.m_tv_car_city) TextView mTvCarCity;

  @BindView(R.id.tv_city) TextView mTvCity;
  @BindView(R.id.tv_confirm) TextView mTvConfirm;
  @BindView(R.id.tv_exhaust) TextView mTvExhaust;

  @BindView(R.id.m_tv_moto_model) TextView mTvMotoModel;
  private ImageView iv_cjwt;
  private TextView title_cjwt;
  /**
   * One dialog instance shared by onShowErrorScale, onShowTips and onShowOrcTips; each of them
   * resets the title, message and buttons before showing it.
   */
  private CommonAlertDialog mCommonAlertDialog;
  /**
   * Exhaust scale of the chosen vehicle type, or a picked model's exhaust; 0 means nothing is
   * chosen, and confirm stops on 0.
   */
  private int mExhaust;
  private View mHoverLayout;

  private boolean mIsRenewalIns;
  private ImageView mIvGmxz;
  private ImageView mIvLpxz;

  private ImageView mIvTop;
  /**
   * Form snapshot written by onSaveInputInfo on the last pause; it is used for prefill only when
   * the intent brought no order detail.
   */
  private MotoOrderDetial mJqInputInfoCache;
  /**
   * Last combined plate string the plate watcher handled, so validation and server queries run
   * only when the plate really changed.
   */
  private String mLicenseOld;
  /**
   * Maximum-day value taken from the selected plate area or province and passed through to the
   * bean in confirm.
   */
  private int mMaxDay;
  private MotoOrderDetial mMotoOrderDetial;
  /**
   * Purchase price of the chosen vehicle type; 0 makes confirm ask for a vehicle type.
   */
  private int mMotoPrice;
  private OCRUtil mOCRUtil;

  /** 已认证的车辆信息 */
  private List<MotoOrderDetial> mOrderDetailCarRzList;

  /**
   * Latest OCR result. While it is non-null, httpRequestGetExhaust skips onInitExhaust so prefill
   * does not overwrite OCR values, and the confirm button compares its scale with the chosen one.
   */
  private OcrResult mOcrResult;
  private String mOrderId;
  private RoundRectLayout mRlTabLayout;
  private ScrollView mScrollView;
  private int mSeatCount;

  private TiananCanSelectLicenseResultBean.CanSelectLicesnceplateSimpleProcessBean mSelectArea;
  /**
   * Policy start time in milliseconds: tomorrow by default, today for a new bike, and just after
   * the previous end date for a renewal.
   */
  private long mStartDate;
  private TabLayout mTabLayout;
  /**
   * Measured after layout in initTabView; used as the scroll offset so a section title lands just
   * below the pinned tab bar. It is 0 until that measurement runs.
   */
  private int mTabLayoutHeight;
  /**
   * Second tab bar that is shown pinned while scrolled past mRlTabLayout; both bars are always
   * moved to the same position together.
   */
  private TabLayout mTabLayoutHover;
  private TiananCanSelectLicenseResultBean mTiananCanSelectLicenseResultBean;
  private TextView mTitleGmxz;
  private TextView mTitleLpxz;
  private String mYqServiceUrl;

  private RoundRectLayout m_round_layout_cjwt;

  private RoundRectLayout m_round_layout_lpxz;

  private View mSpace;
  /**
   * Tab order must match onTabClick's mapping: 0 to title_gmxz, 1 to title_lpxz, 2 to title_cjwt.
   */
  private String[] tabLayoutTitle = { "产品特色", "理赔流程", "常见问题" };

  // 省份 城市
  private BaseInfoModel mBaseInfoModel;
  private List<RegionBean> mProvinceList = new ArrayList<>();
  private List<RegionBean> mCityList = new ArrayList<>();

  private ChooseRegionDialogFragment mChooseRegionDialogFragment;
  /**
   * Current level of the region dialog: 0 closed, 1 province list, 2 city list. Back decrements
   * it, and a province pick increments it only after its cities load.
   */
  private int flag_choose_region_counter = 0;

  private String mProvenceNo = "";
  private String mProvence = "";
  private RegionBean mSelectProvince;
  /**
   * "-1" means no city is chosen; onIsShowModel parses this as an int and skips -1.
   */
  private String mCityNo = "-1";
  private String mCity = "";

  /**
   * Simple-process flags from the selected plate area and province; confirm uses the area flag for
   * registered bikes and the province flag for new ones.
   */
  private boolean isLicenseAreaSimpleProcess = false;
  private boolean isProvenceSimpleProcess = false;

  /**
   * initView must run before initListener, because initListener registers callbacks on the dialog
   * fragment that initView creates. The three requests then run concurrently, with no fixed
   * completion order.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_jq_fast_price);
    ButterKnife.bind(this);
    initActionBar();
    findViews();
    initView();
    initListener();
    httpRequestGetProduct();
    getCanSelectAreaDataList();
    getProviceDataList();
    // Reports a click statistic for the JQ product page.
    StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JQ", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
  }

  private void findViews() {
    title_cjwt = findViewById(R.id.title_cjwt);
    iv_cjwt = findViewById(R.id.iv_cjwt);
    mSpace = findViewById(R.id.space);
    mIvTop = findViewById(R.id.iv_top);
    mTabLayout = findViewById(R.id.tab_layout);
    mTabLayoutHover = findViewById(R.id.tab_layout_hover);
    mTitleGmxz = findViewById(R.id.title_gmxz);

    mIvGmxz = findViewById(R.id.iv_gmxz);
    mTitleLpxz = findViewById(R.id.title_lpxz);
    mIvLpxz = findViewById(R.id.iv_lpxz);
    mScrollView = findViewById(R.id.scrollView);
    mHoverLayout = findViewById(R.id.hover_layout);
    mRlTabLayout = findViewById(R.id.rl_tab_layout);
    m_round_layout_lpxz = findViewById(R.id.m_round_layout_lpxz);
    m_round_layout_cjwt = findViewById(R.id.m_round_layout_cjwt);
  }

  private void initView() {
    // The invite-code row is shown only when the merchant id is -1; confirm reads the code only
    // while the row is visible.
    if (CommonUtils.getMerchantId(mActivity) == -1) {
      mLinInviteCodeContainer.setVisibility(View.VISIBLE);
    } else {
      mLinInviteCodeContainer.setVisibility(View.GONE);
    }
    mBaseInfoModel = new BaseInfoModel(mActivity);

    // An order passed in the intent takes precedence over the cached input whenever prefill
    // chooses between them.
    mMotoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetial");
    mIsRenewalIns = getIntent().getBooleanExtra("isRenewalIns", false);
    mJqInputInfoCache = PreferenceConfig.getJqInputInfo();
    mOrderId = getIntent().getStringExtra("order_id");
    mOCRUtil = new OCRUtil(mActivity);

    mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
    mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());
    // Attached to the plate field; confirm also upper-cases the plate before building the bean.
    new InputLowerToUpper(mEtCarNo);
  }

  private void initActionBar() {
    mActionBar.initTitleBarInfo("摩托车交强险", R.drawable.arrow_left, -1, "", "");
    mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
      @Override public void onLeftButtonClick(View view) {
        finish();
      }

      @Override public void onRightButtonClick(View view) {
      }
    });
    // Reload retries only the product request; plate-area or province failures close the page
    // instead.
    mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        httpRequestGetProduct();
      }
    });
  }

  /**
   * Fills the form from a stored order. A null order only sets the start date to tomorrow. The
   * registered-plate branch iterates mTiananCanSelectLicenseResultBean, so this must run only
   * after the plate-area data has loaded, as getCanSelectAreaDataList ensures.
   */
  private void inputInfoByOrderDetail(MotoOrderDetial orderDetail) {
    if (orderDetail == null) {
      mStartDate = TimeUtil.getTomorrowDate();
      return;
    }

    // A plate of "*-*" marks an unregistered new bike; a renewal is never put into new-bike mode,
    // even with that plate.
    if (!TextUtils.isEmpty(orderDetail.getLicenseplate()) && orderDetail.getLicenseplate()
        .equals("*-*") && !mIsRenewalIns) {
      mCbCarNew.setChecked(true);
      mEtCarNo.setText("新车未上牌");
      mEtCarNo.setEnabled(false);
      mLinCarCity.setVisibility(View.GONE);

      // The region is copied only when all four fields (city, city number, province, province
      // number) are present, so a partial region never reaches the label.
      if (orderDetail.getMotoInfo() != null && !TextUtils.isEmpty(orderDetail.getMotoInfo()
          .getCity()) && !TextUtils.isEmpty(orderDetail.getMotoInfo()
          .getCityNo()) && !TextUtils.isEmpty(orderDetail.getMotoInfo()
          .getProvence()) && !TextUtils.isEmpty(orderDetail.getMotoInfo().getProvenceNo())) {
        mCity = orderDetail.getMotoInfo().getCity();
        mCityNo = orderDetail.getMotoInfo().getCityNo();
        mProvence = orderDetail.getMotoInfo().getProvence();
        mProvenceNo = orderDetail.getMotoInfo().getProvenceNo();
        mTvCity.setText(mProvence + "-" + mCity);
        mTvCity.setTextColor(getResources().getColor(R.color.black_text_color));
      }
    } else {
      mCbCarNew.setChecked(false);
      mEtCarNo.setText("");
      mEtCarNo.setEnabled(true);
      mLinCarCity.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(orderDetail.getLicenseplate()) && !"*-*".equals(
          orderDetail.getLicenseplate())) {
        // The first character is the area abbreviation. For example, "京A12345" puts "京" in the
        // area view and "A12345" in the number field. The loop keeps the last area matching that
        // character.
        String licenseArea = orderDetail.getLicenseplate().substring(0, 1);
        mTvCarCity.setText(licenseArea);
        for (int i = 0; i
            < mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().size();
            i++) {
          TiananCanSelectLicenseResultBean.CanSelectLicesnceplateSimpleProcessBean bean =
              mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(i);
          if (licenseArea.equals(bean.getLicensplateAbr())) {
            isLicenseAreaSimpleProcess = bean.isSimpleProcess();
            mSelectArea = bean;
          }
        }
      }
      // The number field gets everything after the area character; for a renewal whose stored
      // plate is "*-*", that text is cleared right after.
      mEtCarNo.setText(orderDetail.getLicenseplate().substring(1));
      if ("*-*".equals(orderDetail.getLicenseplate()) && mIsRenewalIns) {
        mEtCarNo.setText("");
      }
    }

    if (!TextUtils.isEmpty(orderDetail.getMotoModelId())) {
      mTvMotoModel.setTag(orderDetail.getMotoModelId());
      mTvMotoModel.setText(orderDetail.getMotoModelName());
    }
    // Checked after the moto model id, so getModelId and getModelName win when both are set.
    if (!TextUtils.isEmpty(orderDetail.getModelId())) {
      mTvMotoModel.setTag(orderDetail.getModelId());
      mTvMotoModel.setText(orderDetail.getModelName());
    }

    // The stored start is first raised to at least tomorrow, and a new bike then overrides it with
    // today. For a renewal ending after that date, the start becomes one second after the end: an
    // end of tomorrow plus five days gives that time plus 1000 ms.
    mStartDate = orderDetail.getStartdate();
    if (mStartDate < TimeUtil.getTomorrowDate()) {
      mStartDate = TimeUtil.getTomorrowDate();
    }
    if (mCbCarNew.isChecked()) {
      mStartDate = TimeUtil.getTodayDate();
    }

    if (mIsRenewalIns) {
      if (orderDetail.getEnddate() > mStartDate) {
        mStartDate = orderDetail.getEnddate() + 1000L;
      }
    }
    // Vehicle use 0 selects the daily radio and any other value the other one. Household type 1
    // selects rural, and every other value selects town.
    if (orderDetail.getVehicleUse() == 0) {
      mCbCarDaily.setChecked(true);
    } else {
      mCbCarFood.setChecked(true);
    }

    if (orderDetail.getHouseholdType() == 1) {
      mCbHouseholdRegistrationTypeTown.setChecked(false);
      mCbHouseholdRegistrationTypeRural.setChecked(true);
    } else {
      mCbHouseholdRegistrationTypeTown.setChecked(true);
      mCbHouseholdRegistrationTypeRural.setChecked(false);
    }
  }

  /**
   * Chooses the vehicle-type entry from the current getCanSelectExhaustScale list that matches a
   * stored order. The stored scale key is tried first, then the stored label, then the stored
   * exhaust number bucketed into ranges; the first matching entry ends the loop. Without a
   * positive exhaust on the order or its moto info, nothing matches and the fields are reset.
   */
  private void onInitExhaust(MotoOrderDetial orderDetail) {
    TiananCanSelectLicenseResultBean.ExhaustScaleBean scaleBean = null;
    if (orderDetail != null) {
      if (orderDetail.getExhaust() > 0 || (orderDetail.getMotoInfo() != null
          && orderDetail.getMotoInfo().getExhaust() > 0)) {
        if (orderDetail.getExhaust() > 0) {
          mExhaust = orderDetail.getExhaust();
        } else {
          mExhaust = orderDetail.getMotoInfo().getExhaust();
        }
        for (TiananCanSelectLicenseResultBean.ExhaustScaleBean canSelect
            : mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale()) {

          if (orderDetail.getExhaustScaleKey() > 0) {
            if (orderDetail.getExhaustScaleKey() == canSelect.getValue().getExhaustScale()) {
              scaleBean = canSelect;
              break;
            }
          } else {
            // Each replaceAll strips one of the three prefixes that getExhaustName writes. For
            // example, "燃油:X" becomes "X" and is compared with the entry key.
            if (!TextUtils.isEmpty(orderDetail.getExhaustStr())) {
              if (orderDetail.getExhaustStr()
                  .replaceAll("燃油两轮:", "")
                  .equals(canSelect.getKey()) || orderDetail.getExhaustStr()
                  .replaceAll("燃油:", "")
                  .equals(canSelect.getKey()) || orderDetail.getExhaustStr()
                  .replaceAll("电动:", "")
                  .equals(canSelect.getKey())) {
                scaleBean = canSelect;
                break;
              }
            } else {
              // Bucketing by mExhaust: a value of 9 or less, or exactly 59, 69, 71 or 79, takes
              // the first entry whose scale is 9, 59, 69 or 79. A value of 30 takes scale 50, 125
              // takes 150 (range 100 to 250), 300 takes 251, and 1001 takes 1001.
              if (canSelect.getValue().getExhaustScale() == 9
                  || canSelect.getValue().getExhaustScale() == 59
                  || canSelect.getValue().getExhaustScale() == 69
                  || canSelect.getValue().getExhaustScale() == 79) {
                if (mExhaust <= 9
                    || mExhaust == 59
                    || mExhaust == 69
                    || mExhaust == 71
                    || mExhaust == 79) {
                  scaleBean = canSelect;
                  break;
                }
              }
              if (canSelect.getValue().getExhaustScale() == 50) {
                if (mExhaust > 9 && mExhaust <= 50) {
                  scaleBean = canSelect;
                  break;
                }
              }
              if (canSelect.getValue().getExhaustScale() == 99) {
                if (mExhaust > 50 && mExhaust <= 99) {
                  scaleBean = canSelect;
                  break;
                }
              }
              if (canSelect.getValue().getExhaustScale() == 150) {
                if (mExhaust > 99 && mExhaust <= 250) {
                  scaleBean = canSelect;
                  break;
                }
              }
              if ((canSelect.getValue().getExhaustScale() == 1001 && mExhaust == 1001)
                  || (canSelect.getValue().getExhaustScale() == 251 && mExhaust > 250)) {
                scaleBean = canSelect;
                break;
              }
            }
          }
        }
      }
    }

    // On a match, the seat count and price are filled, and the view tag holds the scale value that
    // confirm and the pickers parse. Without a match, everything is reset to 0 and the tag is
    // cleared, so confirm will ask for a vehicle type.
    if (scaleBean != null) {
      mSeatCount = scaleBean.getValue().getSeatCount();
      mMotoPrice = scaleBean.getValue().getPurchasePrice();
      if (mExhaust <= 0) {
        mExhaust = scaleBean.getValue().getExhaustScale();
      }
      mTvExhaust.setTag(scaleBean.getValue().getExhaustScale());
      // orderDetail cannot be null here, because scaleBean is only assigned inside the non-null
      // branch.
      if (!TextUtils.isEmpty(orderDetail.getExhaustStr())) {
        mTvExhaust.setText(orderDetail.getExhaustStr());
      } else {
        mTvExhaust.setText(getExhaustName(scaleBean));
      }
      mTvExhaust.setTextColor(getResources().getColor(R.color.base_color));
    } else {
      mMotoPrice = 0;
      mExhaust = 0;
      mSeatCount = 0;
      mTvExhaust.setText("");
      mTvExhaust.setTag(null);
      mTvExhaust.setTextColor(getResources().getColor(R.color.color_343434));
    }
  }

  /**
   * Builds the display label by searching the electric list, then the two-wheel fuel list, then
   * the fuel list for the same scale value, and prefixes the key with that list's name. The first
   * list that matches wins, and null is returned when none does.
   */
  private String getExhaustName(
      TiananCanSelectLicenseResultBean.ExhaustScaleBean scaleBean) {
    for (TiananCanSelectLicenseResultBean.ExhaustScaleBean bean : mTiananCanSelectLicenseResultBean
        .getCanSelectExhaustScaleDD()) {
      if (bean.getValue().getExhaustScale() == scaleBean.getValue().getExhaustScale()) {
        return "电动:" + bean.getKey();
      }
    }
    for (TiananCanSelectLicenseResultBean.ExhaustScaleBean bean : mTiananCanSelectLicenseResultBean
        .getCanSelectExhaustScale2()) {
      if (bean.getValue().getExhaustScale() == scaleBean.getValue().getExhaustScale()) {
        return "燃油两轮:" + bean.getKey();
      }
    }
    for (TiananCanSelectLicenseResultBean.ExhaustScaleBean bean : mTiananCanSelectLicenseResultBean
        .getCanSelectExhaustScale3()) {
      if (bean.getValue().getExhaustScale() == scaleBean.getValue().getExhaustScale()) {
        return "燃油:" + bean.getKey();
      }
    }
    return null;
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }

  private void initListener() {
    // The listener is registered only on API 23 and later, so on older devices the pinned bar and
    // tab highlighting do not follow scrolling.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // api level 23+
      mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

        @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {

          // The pinned copy appears once the scroll offset passes the top of the inline tab
          // container.
          if (scrollY >= mRlTabLayout.getTop()) {
            mHoverLayout.setVisibility(View.VISIBLE);
          } else {
            mHoverLayout.setVisibility(View.GONE);
          }

          // Sections are checked from last to first, so when several are visible the tab of the
          // lower section gets selected.
          if (UIUtils.isViewVisibile(m_round_layout_cjwt, true)) {
            mTabLayout.setScrollPosition(2, 0, true);
            mTabLayoutHover.setScrollPosition(2, 0, true);
          } else if (UIUtils.isViewVisibile(m_round_layout_lpxz, true)) {
            mTabLayout.setScrollPosition(1, 0, true);
            mTabLayoutHover.setScrollPosition(1, 0, true);
          } else if (UIUtils.isViewVisibile(mIvGmxz, true)) {
            mTabLayout.setScrollPosition(0, 0, true);
            mTabLayoutHover.setScrollPosition(0, 0, true);
          }
        }
      });
    }
    // Checking new bike shows the city row, starts the policy today, locks the plate field with
    // placeholder text and hides the area picker. Unchecking moves the start to tomorrow only if
    // it is still today. Either way, the show-model query reruns without refetching exhaust
    // options.
    mCbCarNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
          mLayoutCity.setVisibility(View.VISIBLE);
          mStartDate = TimeUtil.getTodayDate();
          mEtCarNo.setText("新车未上牌");
          mEtCarNo.setEnabled(false);
          mLinCarCity.setVisibility(View.GONE);
        } else {
          mLayoutCity.setVisibility(View.GONE);
          if (mStartDate == TimeUtil.getTodayDate()) {
            mStartDate = TimeUtil.getTomorrowDate();
          }
          mEtCarNo.setText("");
          mEtCarNo.setEnabled(true);
          mLinCarCity.setVisibility(View.VISIBLE);
        }
        onIsShowModel(false);
      }
    });
    // Opens the area list with the current area's index; the result comes back under request code
    // 2. With no match the index is 0, and with duplicates the last match is used.
    mLinCarCity.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (UIUtils.isFastClick()) {
          return;
        }
        showDialog();
        List<String> allArea = mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate();
        Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires the stored list to be an ArrayList at runtime.
        bundle.putStringArrayList("list", (ArrayList<String>) allArea);
        intent.putExtras(bundle);
        int selectPosition = 0;
        for (int i = 0; i < allArea.size(); i++) {
          if (mTvCarCity.getText().toString().equals(allArea.get(i))) {
            selectPosition = i;
          }
        }
        intent.putExtra("areaNo", selectPosition);
        mActivity.startActivityForResult(intent, 2);
        dismissDialog();
      }
    });

    mTvExhaust.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (Util.isFastDoubleClick()) {
          return;
        }

        // Choosing a vehicle type first needs a valid plate, or a chosen city when new bike is
        // checked. The current scale tag is passed along so the picker can preselect it.
        String licenseNo = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
        if (!mCbCarNew.isChecked() && !VerifyUtil.isLicensePlate(licenseNo)) {
          showToast("请输入正确的车牌号码");
          return;
        }
        if (mCbCarNew.isChecked()) {
          if (com.dorsavo.motoins.util.TextUtils.isEmpty(mTvCity.getText().toString())) {
            showToast("请选择上牌城市");
            return;
          }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", mTiananCanSelectLicenseResultBean);
        if (mTvExhaust.getTag() != null) {
          bundle.putInt("exhaust", Integer.parseInt(mTvExhaust.getTag().toString()));
        }
        ActivityUtil.next(mActivity, JqSelectCarTypeActivity.class, bundle, REQ_CODE_CAR_TYPE);
      }
    });

    // Opens the region dialog at the province level, which is why the counter is set to 1 before
    // showing it.
    mTvCity.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (UIUtils.isFastClick()) {
          return;
        }
        flag_choose_region_counter = 1;
        mChooseRegionDialogFragment.setRegionData(mProvinceList, "选择省份");
        mChooseRegionDialogFragment.show(getSupportFragmentManager(), "dialog");
      }
    });

    mChooseRegionDialogFragment.setOnDialogBackClickLisenter(
        new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
          // The counter is decremented first, then the dialog goes to the new level: 0 closes it,
          // 1 shows provinces, and 2 shows cities titled with the chosen province.
          @Override public void onClickBack(String title, List<RegionBean> datas, View anchor) {
            flag_choose_region_counter--;

            switch (flag_choose_region_counter) {
              case 0:
                mChooseRegionDialogFragment.dismiss();
                break;
              case 1:
                mChooseRegionDialogFragment.updateData(mProvinceList, "选择省份");
                break;
              case 2:
                mChooseRegionDialogFragment.updateData(mCityList, mProvence);
                break;
              default:
                break;
            }
          }

          // At level 1, the province's cities are fetched, and the counter rises only on success,
          // so a failure leaves the dialog on provinces. At level 2, the city is stored, the
          // dialog closes and the counter resets to 0. Positions outside the lists are ignored.
          @Override public void onItemClickListener(int position, long id) {
            switch (flag_choose_region_counter) {
              case 1:
                if (mProvinceList != null && mProvinceList.size() > position) {
                  showDialog();
                  mProvenceNo = mProvinceList.get(position).getRegionNum();
                  isProvenceSimpleProcess = mProvinceList.get(position).isSimpleProcess();
                  mProvence = mProvinceList.get(position).getRegionName();
                  mSelectProvince = mProvinceList.get(position);
                  mMaxDay = mProvinceList.get(position).getMaxDay();

                  mBaseInfoModel.getCityNo4JQ_YW(mProvenceNo, new BaseInfoModel.OnRegionResultListener() {
                    @Override public void onSuccess(List<RegionBean> list) {
                      dismissDialog();
                      mCityList.clear();
                      mCityList.addAll(list);
                      mChooseRegionDialogFragment.updateData(mCityList, mProvence);
                      flag_choose_region_counter++;
                    }

                    @Override public void onError(String message) {
                      dismissDialog();
                      ToastUtil.showToast(mActivity, message, 1);
                    }
                  });
                }
                break;
              case 2:
                if (mCityList == null || mCityList.size() <= position) {
                  return;
                }
                mCityNo = mCityList.get(position).getRegionNum();
                mCity = mCityList.get(position).getRegionName();
                mChooseRegionDialogFragment.dismiss();
                flag_choose_region_counter = 0;
                mTvCity.setText(mProvence + "-" + mCity);
                break;
            }
          }
        });

    // When OCR recognised a positive scale that differs from the chosen tag, a warning is shown
    // instead of continuing. For example, OCR "150" against tag 50 shows it. Its continue button
    // calls confirm directly, so the check is not repeated.
    mTvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (UIUtils.isFastClick()) {
          return;
        }
        if (mOcrResult != null && !TextUtils.isEmpty(mOcrResult.getExhaustScale())
            && mTvExhaust.getTag() != null) {
          if (Integer.parseInt(mOcrResult.getExhaustScale()) > 0
              && Integer.parseInt(mOcrResult.getExhaustScale())
              != Integer.parseInt(mTvExhaust.getTag().toString())) {
            onShowErrorScale();
            return;
          }
        }
        confirm();
      }
    });

    // The model picker needs a chosen vehicle type, whose scale is passed as "exhaust"; results
    // return under request code 333.
    mLinMotoModel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (UIUtils.isFastClick()) {
          return;
        }
        if (TextUtils.isEmpty(mTvExhaust.getText().toString())) {
          showToast("请选择车辆类型");
          return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("useType", 0);
        bundle.putInt("exhaust", Integer.parseInt(mTvExhaust.getTag().toString()));
        ActivityUtil.next(mActivity, PickMotoModelActivity.class, bundle, 333);
      }
    });

    // Runs for typing and for every programmatic setText as well. A full 7-character valid plate
    // on a registered bike refetches exhaust options, and an invalid 7-character plate shows a
    // format toast. mLicenseOld is updated whenever the combined plate changes, even if it is not
    // 7 characters.
    mEtCarNo.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        String changeCarLicense = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
        if (!changeCarLicense.equals(mLicenseOld)) {
          if (!TextUtils.isEmpty(changeCarLicense)) {
            if (changeCarLicense.length() == 7) {
              if (!VerifyUtil.isLicensePlate(changeCarLicense) && !mCbCarNew.isChecked()) {
                showToast("车牌号码格式有误");
              } else if (VerifyUtil.isLicensePlate(changeCarLicense) && !mCbCarNew.isChecked()) {
                onIsShowModel(true);
              }
            }
          }

          mLicenseOld = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
        }
      }
    });

    mTvCarCity.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Changing the area refetches exhaust options for the new plate.
      @Override public void afterTextChanged(Editable s) {
        onIsShowModel(true);
      }
    });

    mTvExhaust.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // A new vehicle type only reruns the show-model query, since the exhaust options themselves
      // have not changed.
      @Override public void afterTextChanged(Editable s) {
        onIsShowModel(false);
      }
    });

    mTvCity.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Choosing a new-bike city refetches exhaust options for that city number.
      @Override public void afterTextChanged(Editable s) {
        onIsShowModel(true);
      }
    });

    // The plate field takes characters from the "key_board_car_license" events handled in
    // onEventMainThread; clicking or focusing it calls onShowMyKeyBoardView with the bottom button
    // container.
    onHideSoft(mEtCarNo);
    mEtCarNo.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onShowMyKeyBoardView(mLinBtnBottomContainer, mEtCarNo, false);
      }
    });
    mEtCarNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          onShowMyKeyBoardView(mLinBtnBottomContainer, mEtCarNo, false);
        }
      }
    });

    mEtInviteCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Once the code has at least 4 characters, every further edit fetches the customer-service
      // URL again.
      @Override public void afterTextChanged(Editable s) {
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mEtInviteCode.getText().toString())
            && mEtInviteCode.getText()
            .toString()
            .length() >= 4) {
          httpRequestGetYqServiceUrl(mEtInviteCode.getText().toString());
        }
      }
    });
  }

  /**
   * Shows the loading state and fetches product images. The page is marked loaded again and the
   * tabs are built only when the top image finishes. A top-image failure shows the failed state,
   * whose reload button calls this method again.
   */
  private void httpRequestGetProduct() {
    mActionBar.getDataLoadingLayout().showDataLoading();
    Map<String, Object> map = new HashMap<>();
    map.put("userId", CommonUtils.getUserId(mActivity));
    map.put("foursId", CommonUtils.getMerchantId(mActivity));
    JqProductTask task = new JqProductTask(this, map);
    task.setCallBack(new AbstractHttpResponseHandler<JqProductInfo>() {
      @Override public void onSuccess(JqProductInfo jqProductInfo) {
        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
        ImageUtils.displayHDImage(jqProductInfo.getProductTopPic(), mIvTop,
            new ImageLoadingListener() {
              @Override public void onLoadingStarted(String imageUri, View view) {

              }

              @Override
              public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
              }

              @Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initTabView();
              }

              @Override public void onLoadingCancelled(String imageUri, View view) {

              }
            });
        ImageUtils.displayHDImage(jqProductInfo.getProductMidPic(), mIvDetail);
        ImageUtils.displayHDImage(jqProductInfo.getProductFeaturePic(), mIvGmxz);
        ImageUtils.displayHDImage(jqProductInfo.getProductPaymentPic(), mIvLpxz);
        ImageUtils.displayHDImage(jqProductInfo.getProductCommQuestionsPic(), iv_cjwt);
      }

      @Override public void onFailure(int code, String message) {
        mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
      }
    });
    task.send();
  }

  /**
   * Builds the same three tabs on both bars and routes selections and reselections from either bar
   * to onTabClick. The height is read in a post, after layout, so the spacer view matches the real
   * tab bar height.
   */
  private void initTabView() {
    mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color),
        getResources().getColor(R.color.tab_selected));

    for (int i = 0; i < tabLayoutTitle.length; i++) {
      mTabLayout.addTab(mTabLayout.newTab());
      mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
    }
    mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color),
        getResources().getColor(R.color.tab_selected));
    for (int i = 0; i < tabLayoutTitle.length; i++) {
      mTabLayoutHover.addTab(mTabLayoutHover.newTab());
      mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
    }

    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        onTabClick(tab);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {
        onTabClick(tab);
      }
    });
    mTabLayoutHover.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        onTabClick(tab);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override public void onTabReselected(TabLayout.Tab tab) {
        onTabClick(tab);
      }
    });

    mScrollView.post(new Runnable() {
      @Override public void run() {
        mTabLayoutHeight = mTabLayout.getHeight();
        UIUtils.setViewSize(mSpace, -1, mTabLayoutHeight);
      }
    });
  }

  /**
   * Maps the tab to its section title and scrolls so the title sits just under the pinned bar. For
   * example, a title top of 1200 with a bar height of 100 scrolls to 1100. The first section uses
   * the tab container's top plus the bar height instead of its title's top.
   */
  private void onTabClick(TabLayout.Tab tab) {
    int position = tab.getPosition();
    LogUtils.e(TAG, "onTabSelected: position=" + position);
    final View finalView = position == 0 ? mTitleGmxz
        : position == 1 ? mTitleLpxz : title_cjwt;
    mScrollView.post(new Runnable() {
      @Override public void run() {
        int top = finalView.getTop();
        int anInt = finalView.getId() == R.id.title_gmxz ? mRlTabLayout.getTop() + mTabLayoutHeight
            : top;
        mScrollView.smoothScrollTo(0, anInt - mTabLayoutHeight);
      }
    });
    mTabLayout.setScrollPosition(position, 0, true);
    mTabLayoutHover.setScrollPosition(position, 0, true);
  }

  /**
   * Loads provinces, then restores a saved province by number, first from the intent's order and
   * otherwise from the cache. It then loads that province's cities and restores the city by
   * number, which also fills the region label. Without the province list the page cannot work, so
   * a failure ends it after a dialog.
   */
  private void getProviceDataList() {
    UserRetrofitUtil.getProvenceNo4JQ(new BaseInfoModel.OnRegionResultListener() {
      @Override public void onSuccess(List<RegionBean> list) {
        mProvinceList.clear();
        mProvinceList.addAll(list);
        if (mMotoOrderDetial != null
            && mMotoOrderDetial.getMotoInfo() != null
            && !TextUtils.isEmpty(mMotoOrderDetial.getMotoInfo().getProvenceNo())) {
          for (RegionBean bean : mProvinceList) {
            if (bean.getRegionNum().equals(mMotoOrderDetial.getMotoInfo().getProvenceNo())) {
              isProvenceSimpleProcess = bean.isSimpleProcess();
              MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
              motoInfo.setProvence(bean.getRegionName());
              mMotoOrderDetial.setMotoInfo(motoInfo);
              mProvenceNo = bean.getRegionNum();
              mProvence = bean.getRegionName();
              mSelectProvince = bean;
              mMaxDay = bean.getMaxDay();

              mBaseInfoModel.getCityNo4JQ_YW(mMotoOrderDetial.getMotoInfo().getProvenceNo(),
                  new BaseInfoModel.OnRegionResultListener() {
                    @Override public void onSuccess(List<RegionBean> list) {
                      dismissDialog();
                      for (RegionBean bean1 : list) {
                        if (bean1.getRegionNum()
                            .equals(mMotoOrderDetial.getMotoInfo().getCityNo())) {
                          MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                          motoInfo.setCity(bean1.getRegionName());
                          mMotoOrderDetial.setMotoInfo(motoInfo);
                          mCityNo = bean1.getRegionNum();
                          mCity = bean1.getRegionName();
                          mTvCity.setText(mProvence + "-" + mCity);
                          mTvCity.setTextColor(getResources().getColor(R.color.black_text_color));
                        }
                      }
                    }

                    @Override public void onError(String message) {
                      dismissDialog();
                      ToastUtil.showToast(mActivity, message, 1);
                    }
                  });
              break;
            }
          }
        } else if (mJqInputInfoCache != null
            && mJqInputInfoCache.getMotoInfo() != null
            && !TextUtils.isEmpty(mJqInputInfoCache.getMotoInfo().getProvenceNo())
            && !TextUtils.isEmpty(mJqInputInfoCache.getMotoInfo().getProvence())) {
          // The cached moto info gets the server's province name first, so mProvence shows the
          // current name rather than the stored one.
          for (RegionBean bean : mProvinceList) {
            if (bean.getRegionNum().equals(mJqInputInfoCache.getMotoInfo().getProvenceNo())) {
              isProvenceSimpleProcess = bean.isSimpleProcess();
              MotoInfo motoInfo = mJqInputInfoCache.getMotoInfo();
              motoInfo.setProvence(bean.getRegionName());
              mJqInputInfoCache.setMotoInfo(motoInfo);
              mProvenceNo = mJqInputInfoCache.getMotoInfo().getProvenceNo();
              mProvence = mJqInputInfoCache.getMotoInfo().getProvence();
              mSelectProvince = bean;

              mBaseInfoModel.getCityNo4JQ_YW(mJqInputInfoCache.getMotoInfo().getProvenceNo(),
                  new BaseInfoModel.OnRegionResultListener() {
                    @Override public void onSuccess(List<RegionBean> list) {
                      dismissDialog();
                      for (RegionBean bean1 : list) {
                        if (bean1.getRegionNum().equals(mJqInputInfoCache.getMotoInfo().getCityNo())) {
                          MotoInfo motoInfo = mJqInputInfoCache.getMotoInfo();
                          motoInfo.setCity(bean1.getRegionName());
                          mJqInputInfoCache.setMotoInfo(motoInfo);
                          mCityNo = mJqInputInfoCache.getMotoInfo().getCityNo();
                          mCity = mJqInputInfoCache.getMotoInfo().getCity();
                          mTvCity.setText(mProvence + "-" + mCity);
                          mTvCity.setTextColor(getResources().getColor(R.color.black_text_color));
                        }
                      }
                    }

                    @Override public void onError(String message) {
                      dismissDialog();
                      ToastUtil.showToast(mActivity, message, 1);
                    }
                  });
              break;
            }
          }
        }
      }

      @Override public void onError(String message) {
        DialogUtil.showSimpleDialog(mActivity, "温馨提示", "网络状况不佳，请稍后再试!", "我知道了",
            false, new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
              }
            });
      }
    });
  }

  /**
   * Sets the first simple-process area as the default area, along with its flag and max day, then
   * prefills from the intent's order or the cache. This assumes the list is non-empty, since
   * get(0) is called on it. A failure ends the page after a dialog.
   */
  private void getCanSelectAreaDataList() {
    showDialog();
    //获取可选车牌地区信息
    UserRetrofitUtil.tiananCanSelectLicesnceplate(new CommonListener.OnGetObjectListener() {
      @Override public void onSuccess(Object obj) {
        dismissDialog();
        mTiananCanSelectLicenseResultBean =
            (TiananCanSelectLicenseResultBean) obj;
        mSelectArea =
            mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(0);
        mTvCarCity.setText(mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess()
            .get(0)
            .getLicensplateAbr());
        isLicenseAreaSimpleProcess = mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(0).isSimpleProcess();
        mMaxDay = mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(0).getMaxDay();

        if (mMotoOrderDetial != null) {
          inputInfoByOrderDetail(mMotoOrderDetial);
        } else {
          inputInfoByOrderDetail(mJqInputInfoCache);
        }
      }

      @Override public void onError(String message) {
        dismissDialog();
        DialogUtil.showSimpleDialog(mActivity, "温馨提示", "网络状况不佳，请稍后再试!", "我知道了",
            false, new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
              }
            });
      }
    });
  }

  /**
   * The message quotes both the OCR scale name and the chosen label. Going back only dismisses the
   * dialog, and continuing calls confirm.
   */
  private void onShowErrorScale() {
    if (mCommonAlertDialog == null) {
      mCommonAlertDialog = new CommonAlertDialog(mActivity);
    }
    mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
    mCommonAlertDialog.setTitle("温馨提示");
    String message = "行驶证识别的车辆类型:【";
    message += mOcrResult.getExhaustScaleName();
    message += "】,与选择的车辆类型:【";
    message += mTvExhaust.getText().toString();
    message += "】不一致，请确认行驶证车辆排量与选择车辆类型是否一致，如不一致请重新选择相应的车辆类型以免影响后续出单，如-致请忽略!";
    mCommonAlertDialog.setMessage(message);
    mCommonAlertDialog.setNegativeButton("返回修改", new View.OnClickListener() {
      @Override public void onClick(View v) {
        mCommonAlertDialog.dismiss();
      }
    });
    mCommonAlertDialog.setPositiveButton("继续下单", new View.OnClickListener() {
      @Override public void onClick(View v) {
        mCommonAlertDialog.dismiss();
        confirm();
      }
    });
    mCommonAlertDialog.show();
  }

  /**
   * Validates and builds the TiananInfoBean. Region fields become "-1" for registered bikes, and
   * the plate becomes "*-*" for new ones. Checks run in this order: plate, city, exhaust, price,
   * type tag, then the model while its row is visible. Each failure toasts and scrolls to the top.
   */
  private void confirm() {
    String licenseNo = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
    String stayCity = mCity;
    String stayCityNo = mCityNo;
    String provence = mProvence;
    String provenceNo = mProvenceNo;
    if (!mCbCarNew.isChecked()) {
      stayCity = "-1";
      stayCityNo = "-1";
      provence = "-1";
      provenceNo = "-1";
    } else {
      licenseNo = "*-*";
    }
    if (!VerifyUtil.isLicensePlate(licenseNo) && !mCbCarNew.isChecked()) {
      showToast("车牌号码格式有误");
      mScrollView.smoothScrollTo(0, 0);
      return;
    }
    if (TextUtils.isEmpty(stayCity) && licenseNo.equals("*-*")) {
      showToast("请选择上牌城市");
      mScrollView.smoothScrollTo(0, 0);
      return;
    }
    if (mExhaust == 0) {
      showToast("请选择车辆类型");
      mScrollView.smoothScrollTo(0, 0);
      return;
    }
    if (mMotoPrice == 0) {
      showToast("请选择车辆类型");
      mScrollView.smoothScrollTo(0, 0);
      return;
    }
    if (mTvExhaust.getTag() == null) {
      showToast("请选择车辆类型");
      mScrollView.smoothScrollTo(0, 0);
      return;
    }
    if(mLinMotoModel.getVisibility() == View.VISIBLE){
      if(mTvMotoModel.getTag() == null){
        showToast("请选择摩托车型");
        mScrollView.smoothScrollTo(0, 0);
        return;
      }
    }

    TiananInfoBean bean = new TiananInfoBean(licenseNo.toUpperCase(), mStartDate, stayCityNo, stayCity,
        provence, provenceNo, mExhaust, mMotoPrice, "-1", "-1", "-1", "-1", mSeatCount,"-1", -1L);
    // The simple-process flag comes from the plate area for registered bikes and from the province
    // for new ones.
    bean.setSimpleProccess(!mCbCarNew.isChecked() ? isLicenseAreaSimpleProcess : isProvenceSimpleProcess);

    if(mLinMotoModel.getVisibility() == View.VISIBLE){
      bean.setMotoTypeId(mTvMotoModel.getTag().toString());
      bean.setMotoTypeName(mTvMotoModel.getText().toString());
    }else{
      bean.setMotoTypeId("-1");
      bean.setMotoTypeName("-1");
    }

    if (mTvExhaust.getTag() != null) {
      bean.setExhaustScaleKey(mTvExhaust.getTag().toString());
      bean.setExhaustScale(mTvExhaust.getText().toString());
    }
    bean.setMaxDay(mMaxDay);
    bean.setOderId(mOrderId);
    // Vehicle use is 0 for daily and 1 otherwise. Household type is 1 for rural, 2 for town, and
    // -1 while the row is hidden.
    bean.setVehicleUse(!mCbCarDaily.isChecked() ? 1 : 0);
    if (mLinHouseholdRegistrationTypeContainer.getVisibility() == View.VISIBLE) {
      bean.setHouseholdType(!mCbHouseholdRegistrationTypeRural.isChecked() ? 2 : 1);
    } else {
      bean.setHouseholdType(-1);
    }
    // Transfer and registration dates are copied from the stored order only when its transfer date
    // is positive.
    if (mMotoOrderDetial != null && mMotoOrderDetial.getMotoInfo() != null && mMotoOrderDetial.getMotoInfo().getTransferDate() > 0) {
      bean.setTransferDate(mMotoOrderDetial.getMotoInfo().getTransferDate());
      bean.setRegDate(mMotoOrderDetial.getMotoInfo().getRegistrationDate());
    }

    // When a licence photo was picked, its path is stored on the order's moto info, creating the
    // order and moto info if absent. OCR dates are used only when they parse to a positive time:
    // registration goes onto the order and transfer onto the bean.
    if (mIvOcr.getTag(R.id.tag_file_path) != null) {
      if (mMotoOrderDetial == null) {
        mMotoOrderDetial = new MotoOrderDetial();
      }
      if (mMotoOrderDetial.getMotoInfo() == null) {
        mMotoOrderDetial.setMotoInfo(new MotoInfo());
      }
      MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
      motoInfo.setDriveFrontside(mIvOcr.getTag(R.id.tag_file_path).toString());
      mMotoOrderDetial.setMotoInfo(motoInfo);
      if (mOcrResult != null) {
        Date regDate = DateUtil.stirngToDate(mOcrResult.getRegistrationDate(), "yyyy-MM-dd");
        if (regDate != null && regDate.getTime() > 0) {
          mMotoOrderDetial.getMotoInfo().setRegistrationDate(regDate.getTime());
        }

        Date tansDate = DateUtil.stirngToDate(mOcrResult.getTransferDate(), "yyyy-MM-dd");
        if (tansDate != null && tansDate.getTime() > 0) {
          bean.setTransferDate(tansDate.getTime());
        }
      }
    }

    // With a non-empty invite code, the flow continues asynchronously: code check, then coupon,
    // then toNext. The rest of this method is skipped.
    if (mLinInviteCodeContainer.getVisibility() == View.VISIBLE) {
      if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mEtInviteCode.getText().toString().trim())) {
        httpRequestCheckYqCode(bean, mEtInviteCode.getText().toString().trim());
        return;
      }
    }

    // A registered plate with the 京 prefix first shows a tip, whose button continues to the plan
    // page.
    if (!mCbCarNew.isChecked() && "京".equals(mTvCarCity.getText().toString())) {
      onShowTips(bean, "如果您去年未购买交强险，或未缴纳车船税，本次投保需补交去年车船税，摩托宝客服将电话与您联系，告知具体的补交金额。");
      return;
    }
    TiananInsPlanActivity.startActivity(mActivity, bean, mMotoOrderDetial, mIsRenewalIns, mYqServiceUrl);
  }

  /**
   * Same final step as the end of confirm, used after the invite-code and coupon requests succeed,
   * so the 京 tip still applies.
   */
  private void toNext(TiananInfoBean bean) {
    if (!mCbCarNew.isChecked() && "京".equals(mTvCarCity.getText().toString())) {
      onShowTips(bean, "如果您去年未购买交强险，或未缴纳车船税，本次投保需补交去年车船税，摩托宝客服将电话与您联系，告知具体的补交金额。");
      return;
    }
    TiananInsPlanActivity.startActivity(mActivity, bean, mMotoOrderDetial, mIsRenewalIns, mYqServiceUrl);
  }

  private void onShowTips(final TiananInfoBean baseInfoBean, String message) {
    if (mCommonAlertDialog == null) {
      mCommonAlertDialog = new CommonAlertDialog(mActivity);
    }
    mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
    mCommonAlertDialog.setTitle("温馨提示");
    mCommonAlertDialog.setMessage(message);
    mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
      @Override public void onClick(View v) {
        mCommonAlertDialog.dismiss();
        TiananInsPlanActivity.startActivity(mActivity, baseInfoBean, mMotoOrderDetial, mIsRenewalIns, mYqServiceUrl);
      }
    });
    mCommonAlertDialog.show();
  }

  /**
   * Saving before super.onPause caches the form every time the page leaves the foreground,
   * including on the way to the plan page.
   */
  @Override protected void onPause() {
    onSaveInputInfo();
    super.onPause();
  }

  /**
   * Snapshots the form into a MotoOrderDetial that initView reads back as mJqInputInfoCache. The
   * region is stored only for a new bike, and the household type is stored as 2 or 1 even while
   * its row is hidden.
   */
  private void onSaveInputInfo() {
    MotoOrderDetial orderDetail = new MotoOrderDetial();
    String licenseNo = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
    MotoInfo motoInfo = new MotoInfo();
    if (!mCbCarNew.isChecked()) {
      orderDetail.setLicenseplate(licenseNo);
    } else {
      orderDetail.setLicenseplate("*-*");
      motoInfo.setCity(mCity);
      motoInfo.setCityNo(mCityNo);
      motoInfo.setProvence(mProvence);
      motoInfo.setProvenceNo(mProvenceNo);
    }

    if (mIvOcr.getTag(R.id.tag_file_path) != null) {
      motoInfo.setDriveFrontside(mIvOcr.getTag(R.id.tag_file_path).toString());
    }

    orderDetail.setMotoInfo(motoInfo);

    orderDetail.setExhaust(mExhaust);
    orderDetail.setSeatCount(mSeatCount);
    orderDetail.setMotoPrice(mMotoPrice);
    orderDetail.setExhaustStr(mTvExhaust.getText().toString());
    if (mTvExhaust.getTag() != null) {
      orderDetail.setExhaustScaleKey(Integer.parseInt(mTvExhaust.getTag().toString()));
    }

    orderDetail.setMotoModelName(mTvMotoModel.getText().toString());
    if (mTvMotoModel.getTag() != null) {
      orderDetail.setMotoModelId(mTvMotoModel.getTag().toString());
    }
    orderDetail.setStartdate(mStartDate);
    orderDetail.setVehicleUse(!mCbCarDaily.isChecked() ? 1 : 0);
    orderDetail.setHouseholdType(!mCbHouseholdRegistrationTypeRural.isChecked() ? 2 : 1);
    LogUtils.e("orderDetial:", orderDetail.toString());
    PreferenceConfig.saveJqInputInfo(orderDetail);
  }

  /**
   * The customer-service button uses the invite code's service URL once it has been fetched, and
   * the default contact otherwise.
   */
  @OnClick({ R.id.m_iv_customer_service, R.id.m_tv_ocr, R.id.m_tv_share_friends })
  public void onViewClicked(View view) {
    if (UIUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.m_iv_customer_service:
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(mYqServiceUrl)) {
          onContactCustomerService();
        } else {
          ActivityUtil.nextToWxService(mActivity, mYqServiceUrl);
        }
        break;
      case R.id.m_tv_ocr:
        // Photo type 3 is the value the picked-image branch of onActivityResult checks before
        // running OCR.
        onSelectImg(mIvOcr, 3);
        break;
      case R.id.m_tv_share_friends:
        Bundle bundle = new Bundle();
        bundle.putString("type", "JQ");
        ActivityUtil.next(mActivity, ShareFriendsActivity.class, bundle, -1);
        break;
      default:
        break;
    }
  }

  private void onSelectImg(View v, int photoType) {
    ImageUtils.startPickPhoto(this, null, 1, false, photoType);
  }

  /**
   * Handles four results: request 2 for the plate area, 333 for the moto model, 1991 for picked
   * images, and REQ_CODE_CAR_TYPE for the vehicle type. Each branch acts only on RESULT_OK.
   */
  @Override protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 2 && resultCode == RESULT_OK) {
      String area = data.getStringExtra("area");
      for (int i = 0; i
          < mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().size();
          i++) {
        TiananCanSelectLicenseResultBean.CanSelectLicesnceplateSimpleProcessBean bean =
            mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(i);
        if (bean.getLicensplateAbr().equals(area)) {
          isLicenseAreaSimpleProcess = bean.isSimpleProcess();
          mSelectArea = bean;
          mMaxDay = bean.getMaxDay();
        }
      }

      // The area flags and max day are updated before setText, because setText triggers the area
      // watcher, which refetches exhaust options.
      mTvCarCity.setText(area);
    }

    if (requestCode == 333 && resultCode == RESULT_OK) {
      MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
      if (motoModelItem != null) {
        mTvMotoModel.setText(motoModelItem.getName());
        mTvMotoModel.setTag(motoModelItem.getId());
        // A picked model overwrites mExhaust with the model's own exhaust, which confirm then
        // sends.
        mExhaust = motoModelItem.getExhaust();
      }
    }

    if (requestCode == 1991 && resultCode == RESULT_OK) {
      List<String> list = data.getStringArrayListExtra("select_result");
      int type = data.getIntExtra("photoType", 0);
      if (type != 0 && list.size() > 0) {
        final String filePath = ImageUtils.saveBitmap(mActivity, list.get(0), 7);
        if (type == 3) {
          mIvOcr.setTag(R.id.tag_file_path, "file://" + filePath);
          showDialog();
          mEtCarNo.setText("");
          mMotoPrice = 0;
          mExhaust = 0;
          mSeatCount = 0;
          mTvExhaust.setTag(null);
          mTvExhaust.setText("");
          mTvExhaust.setTextColor(getResources().getColor(R.color.color_343434));
          mTvMotoModel.setText("");
          mTvMotoModel.setTag(null);
          new Thread(new Runnable() {
            @Override public void run() {
              ocrForTxt(filePath);
            }
          }).start();
        }
      }
    }

    //选择车型回调处理
    if (requestCode == REQ_CODE_CAR_TYPE && resultCode == RESULT_OK) {
      TiananCanSelectLicenseResultBean.ExhaustScaleBean bean =
          (TiananCanSelectLicenseResultBean.ExhaustScaleBean) data.getSerializableExtra(
              "object");
      mMotoPrice = bean.getValue().getPurchasePrice();
      mExhaust = bean.getValue().getExhaustScale();
      mSeatCount = bean.getValue().getSeatCount();
      mTvExhaust.setTag(bean.getValue().getExhaustScale());

      String exhaust = data.getStringExtra("name");
      mTvExhaust.setText(exhaust);
      mTvExhaust.setTextColor(getResources().getColor(R.color.base_color));
      mTvMotoModel.setText("");
      mTvMotoModel.setTag(null);
    }
  }

  /**
   * Passes "XSZ" when new bike is unchecked and "FP" otherwise. An empty model name counts as a
   * failed recognition. A recognised plate other than "*-*" switches to registered-bike mode and
   * splits out the area; any other plate switches to new-bike mode. Exceptions such as a
   * non-numeric scale are logged and swallowed.
   */
  private void ocrForTxt(String imgPath) {
    mOCRUtil.ocrForTxt(imgPath, (!mCbCarNew.isChecked() ? "XSZ" : "FP"),
        new CommonListener.OnGetObjectListener() {
          @Override public void onSuccess(Object obj) {
            dismissDialog();
            try {
              OcrResult ocrResult = (OcrResult) obj;
              mOcrResult = ocrResult;
              LogUtils.e("识别结果", JsonUtil.toJson(ocrResult));
              if (TextUtils.isEmpty(ocrResult.getModel_name())) {
                onShowOrcTips("识别失败，请选择准确清晰的行驶证或购车发票");
              } else {
                String licensplate = ocrResult.getLicensplate();
                if (!TextUtils.isEmpty(licensplate) && !"*-*".equals(licensplate)) {
                  mCbCarNew.setChecked(false);
                  mEtCarNo.setText("");
                  mEtCarNo.setEnabled(true);
                  mLinCarCity.setVisibility(View.VISIBLE);

                  String licenseArea = ocrResult.getLicensplate().substring(0, 1);
                  mTvCarCity.setText(licenseArea);
                  mEtCarNo.setText(ocrResult.getLicensplate().substring(1));
                  for (int i = 0; i
                      < mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess()
                      .size();
                      i++) {
                    TiananCanSelectLicenseResultBean.CanSelectLicesnceplateSimpleProcessBean bean =
                        mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(i);
                    if (bean.getLicensplateAbr().equals(licenseArea)) {
                      isLicenseAreaSimpleProcess = bean.isSimpleProcess();
                      mSelectArea = bean;
                    }
                  }
                } else {
                  mCbCarNew.setChecked(true);
                  mEtCarNo.setText("新车未上牌");
                  mEtCarNo.setEnabled(false);
                  mLinCarCity.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(ocrResult.getExhaustScale())
                    && Integer.parseInt(ocrResult.getExhaustScale()) > 0) {
                  // The loop has no break, so the last entry with the recognised scale wins. Its
                  // key is saved as the scale name quoted by onShowErrorScale.
                  for (TiananCanSelectLicenseResultBean.ExhaustScaleBean canSelect
                      : mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale()) {
                    if (canSelect.getValue().getExhaustScale()
                        == Integer.parseInt(ocrResult.getExhaustScale())) {
                      mMotoPrice = canSelect.getValue().getPurchasePrice();
                      mExhaust = canSelect.getValue().getExhaustScale();
                      mSeatCount = canSelect.getValue().getSeatCount();
                      mTvExhaust.setTag(canSelect.getValue().getExhaustScale());
                      mTvExhaust.setText(getExhaustName(canSelect));
                      mTvExhaust.setTextColor(getResources().getColor(R.color.base_color));
                      mOcrResult.setExhaustScaleName(canSelect.getKey());
                    }
                  }
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
              LogUtils.e("Exception", e.getMessage() + "");
            }
          }

          @Override public void onError(String message) {
            dismissDialog();
            onShowOrcTips("识别失败，请选择准确清晰的行驶证或购车发票");
          }
        });
  }

  /**
   * Skipped once the activity is finishing, so no dialog is shown on a closing window.
   */
  private void onShowOrcTips(String message) {
    if (!isFinishing()) {
      if (mCommonAlertDialog == null) {
        mCommonAlertDialog = new CommonAlertDialog(this);
      }
      mCommonAlertDialog.setTitle("温馨提示");
      mCommonAlertDialog.setMessage(message);
      mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
        @Override public void onClick(View v) {
          mCommonAlertDialog.dismiss();
        }
      });
      mCommonAlertDialog.show();
    }
  }

  /**
   * For a registered bike, the query runs only for a valid 7-character plate such as "京A12345".
   * For a new bike, it runs only once a city number other than -1 is chosen. true fetches exhaust
   * options, which then also runs the show-model query; false runs the show-model query only.
   */
  private void onIsShowModel(boolean isGetExhaust) {
    String strLicense = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
    if (!mCbCarNew.isChecked()) {
      if (!TextUtils.isEmpty(strLicense) && strLicense.length() == 7) {
        if (VerifyUtil.isLicensePlate(strLicense)) {
          LogUtils.e("isGetExhaust", isGetExhaust + "");
          if (isGetExhaust) {
            httpRequestGetExhaust(strLicense, "-1");
          } else {
            httpRequestGetIsShowModel(strLicense, "-1");
          }
        }
      }
    } else {
      if (!TextUtils.isEmpty(mCityNo)) {
        if (Integer.parseInt(mCityNo) != -1) {
          if (isGetExhaust) {
            httpRequestGetExhaust("*-*", mCityNo);
          } else {
            httpRequestGetIsShowModel("*-*", mCityNo);
          }
        }
      }
    }
  }

  /**
   * Returns without a request until a vehicle type tag exists. The two server flags toggle the
   * model and household rows, whose visibility confirm then uses to decide what to check and send.
   */
  private void httpRequestGetIsShowModel(final String strLicense, final String cityNo) {
    if (mTvExhaust.getTag() == null) {
      return;
    }
    showDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("licenseplate", strLicense);
    map.put("cityNo", cityNo);
    map.put("carTypeKey", mTvExhaust.getTag().toString());
    JqShowMotoModelTask task = new JqShowMotoModelTask(this, map);
    task.setCallBack(new AbstractHttpResponseHandler<JqNeedMotoModel>() {
      @Override public void onSuccess(JqNeedMotoModel jqNeedMotoModel) {
        dismissDialog();
        if (jqNeedMotoModel.isNeedQueryMotoType()) {
          mLinMotoModel.setVisibility(View.VISIBLE);
        } else {
          mLinMotoModel.setVisibility(View.GONE);
        }
        if (jqNeedMotoModel.isNeedHouseholdType()) {
          mLinHouseholdRegistrationTypeContainer.setVisibility(View.VISIBLE);
        } else {
          mLinHouseholdRegistrationTypeContainer.setVisibility(View.GONE);
        }
      }

      @Override public void onFailure(int code, String message) {
        dismissDialog();
      }
    });
    task.send();
  }

  /**
   * The "provence" parameter carries the plate for a registered bike and the city number for a new
   * one. On success, the show-model query runs, and the old plate-area lists are copied onto the
   * new bean so the area picker keeps its data. onInitExhaust then reruns unless OCR values are in
   * use.
   */
  private void httpRequestGetExhaust(final String licesnce, final String cityNo) {
    showDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("provence", !"*-*".equals(licesnce) ? licesnce : cityNo);
    JqOnlineExhaustTask task = new JqOnlineExhaustTask(this, map);
    task.setCallBack(new AbstractHttpResponseHandler<TiananCanSelectLicenseResultBean>() {
      @Override public void onSuccess(TiananCanSelectLicenseResultBean bean) {
        dismissDialog();
        httpRequestGetIsShowModel(licesnce, cityNo);
        bean.setCanSelectLicesnceplate(
            mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate());
        bean.setCanSelectLicesnceplate_simpleProcess(
            mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess());
        mTiananCanSelectLicenseResultBean = bean;
        if (mOcrResult == null) {
          if (mMotoOrderDetial != null) {
            onInitExhaust(mMotoOrderDetial);
          } else {
            onInitExhaust(mJqInputInfoCache);
          }
        }
      }

      @Override public void onFailure(int code, String message) {
        dismissDialog();
      }
    });
    task.send();
  }

  /**
   * On success, the merchant id from the response is passed to the coupon request and the code is
   * reported. A request failure shows the server message and clears the code, so the user must
   * confirm again.
   */
  private void httpRequestCheckYqCode(final TiananInfoBean baseInfoBean, final String yqCode) {
    showDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("yqCode", yqCode);
    CheckYqCodeTask task = new CheckYqCodeTask(this, map);
    task.setCallBack(new AbstractHttpResponseHandler<String>() {
      @Override public void onSuccess(String result) {
        try {
          JSONObject jsonObject = new JSONObject(result);
          String foursId = jsonObject.getString("foursId");
          httpRequestReceiveCoupon(baseInfoBean, foursId, yqCode);
          //购买交强险-邀请码code埋点
          StatisticsBuryingPointHttpUtil.httpRequestDataFrom(mActivity, yqCode);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure(int code, String message) {
        dismissDialog();
        DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false,
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                mEtInviteCode.setText("");
              }
            });
      }
    });
    task.send();
  }

  /**
   * On success, the code is cleared and the flow continues through toNext. On failure, the message
   * is shown and the code cleared, so the next confirm goes straight on without a code.
   */
  private void httpRequestReceiveCoupon(final TiananInfoBean baseInfoBean, String foursId,
      String yqCode) {
    showDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("phone", CommonUtils.getUserPhone(mActivity));
    map.put("foursId", foursId);
    map.put("shareId", "5470");
    map.put("type", "NEW");
    map.put("yqCode", yqCode);
    ReceiveCouponTask coupon = new ReceiveCouponTask(this, map);
    coupon.setCallBack(new AbstractHttpResponseHandler<String>() {
      @Override public void onSuccess(String s) {
        dismissDialog();
        mEtInviteCode.setText("");
        toNext(baseInfoBean);
      }

      @Override public void onFailure(int code, String message) {
        dismissDialog();
        DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false,
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                mEtInviteCode.setText("");
              }
            });
      }
    });
    coupon.send();
  }

  /**
   * Handles three events: "event_bus_finish" closes the page; plate-keyboard events append a
   * character or, for "key_delete", remove the last one; "order_temp_cache" replaces the order
   * that confirm passes on.
   */
  @Override public void onEventMainThread(MessageEvent event) {
    super.onEventMainThread(event);
    if (event.getMessage().equals("event_bus_finish")) {
      finish();
    } else if (event.getMessage().equals("key_board_car_license")) {
      if (event.getFromPage().equals("key_delete")) {
        if (mEtCarNo.getText().toString().length() > 0) {
          mEtCarNo.setText(mEtCarNo.getText().toString()
              .substring(0, mEtCarNo.getText().toString().length() - 1));
        }
      } else {
        mEtCarNo.setText(mEtCarNo.getText().toString() + event.getFromPage());
      }
    } else if (event.getMessage().equals("order_temp_cache")) {
      mMotoOrderDetial = (MotoOrderDetial) event.getBundle().getSerializable("object");
    }
  }

  private void httpRequestGetRzCarList() {
    Map<String, Object> map = new HashMap<>();
    map.put("userId", CommonUtils.getUserId(mActivity));
    map.put("foursId", CommonUtils.getMerchantId(mActivity));
    map.put("pageSize", 999);
    map.put("pageNum", 1);
    CarRzListTask task = new CarRzListTask(mActivity, map);
    task.setCallBack(new AbstractHttpResponseHandler<List<CarRzInfo>>() {
      @Override public void onSuccess(List<CarRzInfo> carRzInfoList) {
        List<CarRzInfo> carList = new ArrayList<>();
        if (carRzInfoList != null) {
          for (CarRzInfo car : carRzInfoList) {
            if (car.getState() == 6) {
              carList.add(car);
            }
          }
        }
        initRzCarInfo(carList);
        if (mMotoOrderDetial == null && mJqInputInfoCache == null) {
          if (mOrderDetailCarRzList != null && mOrderDetailCarRzList.size() > 0) {
            mMotoOrderDetial = mOrderDetailCarRzList.get(0);
            inputInfoByOrderDetail(mMotoOrderDetial);
          }
        }
      }

      @Override public void onFailure(int code, String message) {
      }
    });
    task.send();
  }

  private void initRzCarInfo(List<CarRzInfo> carInfoList) {
    mOrderDetailCarRzList = new ArrayList<>();
    for (CarRzInfo carInfo : carInfoList) {
      MotoOrderDetial orderDetail = new MotoOrderDetial();
      orderDetail.setLicenseplate(carInfo.getLicenseplate());

      MotoInfo bean = new MotoInfo();
      bean.setEnginenumber(carInfo.getEngineNo());
      bean.setFramenumber(carInfo.getFrameNo());
      bean.setOnlineModelName(carInfo.getBrand());
      if (!com.dorsavo.motoins.util.TextUtils.isEmpty(carInfo.getRegisDate())) {
        bean.setRegistrationDate(DateUtil.stirngToDate(carInfo.getRegisDate(), "yyyy-MM-dd").getTime());
      }
      orderDetail.setMotoInfo(bean);

      orderDetail.setMotoModelName(carInfo.getBrand());
      orderDetail.setMotoModelId(carInfo.getOid());
      LogUtils.e("orderDetial:", orderDetail.toString());
    }
  }

  /**
   * Stores the customer-service URL for the invite code; it is used by the service button and
   * passed to the plan page. Failures leave the previous value.
   */
  private void httpRequestGetYqServiceUrl(String yqCode) {
    showDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("yqCode", yqCode);
    YqCodeServiceUrlTask task = new YqCodeServiceUrlTask(this, map);
    task.setCallBack(new AbstractHttpResponseHandler<String>() {
      @Override public void onSuccess(String response) {
        dismissDialog();
        try {
          JSONObject obj = new JSONObject(response);
          mYqServiceUrl = obj.getString("customerService");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure(int code, String message) {
      }
    });
    task.send();
  }

  /**
   * The shared dialog is dismissed and released before the window goes away.
   */
  @Override protected void onDestroy() {
    if (mCommonAlertDialog != null) {
      mCommonAlertDialog.dismiss();
      mCommonAlertDialog = null;
    }

    super.onDestroy();
  }
}
