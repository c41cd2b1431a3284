/*
 * Collects the basic data for a motorcycle compulsory-insurance quote and hands it to
 * TiananInsPlanActivity. That data is whether the vehicle has a plate, the plate region and number
 * or a province and city, the exhaust bracket with its price and seat count, an optional
 * motorcycle model, and a start date. onCreate starts two independent network loads: the
 * selectable plate areas, whose callback prefills the form from the passed order or the cached
 * input, and the province list, whose callback restores the saved province and city. Listeners,
 * prefill code and picker results all write the same fields (exhaust, price, seats, start date,
 * region codes), and changeSimpleProcessInfoLayoutVisible is re-run after each change to show or
 * hide the model row. onPause writes the current input to preferences, and init reads it back as
 * the fallback source on the next launch.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.bean.TiananCanSelectLicenseResultBean;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.module.buymotoins.ChooseRegionDialogFragment;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.ArrowTextView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 基础信息录入
 */
public class JqHandPriceActivity extends SwipeBackActivity {
  private static final String TAG = "TiananBaseInfoActivity";
  private TextView mTvConfirm;

  private ArrowTextView mTvExhaust;

  private LinearLayout mLayoutCity;

  private ArrowTextView mTvCity;

  /**
   * Displacement sent on confirm. It comes from the chosen bracket, from a restored order, or from
   * a picked model's exact exhaust; zero blocks confirm.
   */
  private int mExhaust;

  /**
   * Seat count taken from the selected exhaust bracket; it is zero only when no bracket could be
   * matched during prefill.
   */
  private int mSeatCount;

  /**
   * Purchase price of the selected exhaust bracket; confirm rejects zero with the same message as
   * a missing bracket.
   */
  private int mMotoPrice;

  /**
   * Policy start date in whatever units TimeUtil returns. It is reset to today or tomorrow when
   * the plate choice changes and recomputed during prefill.
   */
  private long mStartDate;

  /**
   * Province and city of registration for the no-plate case. confirm checks only mCity for
   * emptiness, so the "-1" default of mCityNo does not count as a chosen city.
   */
  private String mProvenceNo = "";
  private String mProvence = "";
  private String mCityNo = "-1";
  private String mCity = "";

  private CommonAlertDialog mCommonAlertDialog;

  private ChooseRegionDialogFragment mChooseRegionDialogFragment;

  /**
   * Depth of the region dialog: 0 closed, 1 showing provinces, 2 showing cities. Back presses
   * decrement it, and it reaches 2 only after the city list for the tapped province has loaded.
   */
  private int flag_choose_region_counter = 0;
  /**
   * City list of the last tapped province, refilled in place so the dialog can be handed the same
   * list object again on a back press.
   */
  private List<RegionBean> mCityList = new ArrayList<>();
  private List<RegionBean> mProvinceList = new ArrayList<>();

  /**
   * Order id from the launching intent, passed through unchanged into the bean built by confirm.
   */
  private String mOrderId;

  /**
   * Province chosen in the no-plate case; its isNeedQueryMotoType decides whether the model row is
   * shown.
   */
  private RegionBean mSelectProvince;
  /**
   * Plate-area entry matching the current region abbreviation; it decides model-row visibility in
   * the plate case and defaults to the first entry once areas load.
   */
  private TiananCanSelectLicenseResultBean.CanSelectLicesnceplateSimpleProcessBean mSelectArea;

  @BindView(R.id.m_rb_car_no)
  RadioGroup mRbCarNo;

  @BindView(R.id.m_cb_car_no_yes)
  RadioButton mCbCarNoYes;

  @BindView(R.id.m_cb_car_no_no)
  RadioButton mCbCarNoNo;

  @BindView(R.id.m_lin_car_no_container)
  LinearLayout mLinCarNoContainer;

  @BindView(R.id.m_lin_car_city)
  LinearLayout mLinCarCity;

  @BindView(R.id.m_tv_car_city)
  TextView mTvCarCity;

  @BindView(R.id.m_et_car_no)
  EditText mEtCarNo;

  @BindView(R.id.m_lin_moto_model)
  LinearLayout mLinMotoModel;

  @BindView(R.id.m_tv_moto_model)
  TextView mTvMotoModel;

  private BaseInfoModel mBaseInfoModel;

  /**
   * Server list of plate areas and exhaust brackets. It stays null until getCanSelectAreaDataList
   * succeeds, and the prefill code and the area and exhaust listeners all dereference it.
   */
  private TiananCanSelectLicenseResultBean mTiananCanSelectLicenseResultBean;

  /**
   * Order being edited or renewed. A successful plate lookup replaces it, and it is forwarded to
   * the plan screen.
   */
  private MotoOrderDetial mMotoOrderDetial;

  private boolean mIsRenewalIns;

  /**
   * Input saved by onSaveInputInfo on the last pause, used for prefill only when no order was
   * passed in.
   */
  private MotoOrderDetial mJqInputInfoCache;

  /**
   * Plate string last handled by the text watcher, so a text change that yields the same
   * region+number is not validated or looked up again.
   */
  private String mLicenseOld;

  private int mMaxDay; // 最晚生效日期

  private boolean isLicenseAreaSimpleProcess = false; // 所选车牌地区是否快速出单
  private boolean isProvenceSimpleProcess = false; // 所选省是否快速出单

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_jq_hand_price);
    ButterKnife.bind(this);
    // Shrinks the window to 90% of screen width, centred, with wrapped height, so the activity
    // shows like a dialog over the previous screen.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.width = (int) (DensityUtil.getScreenWidth(this) * 0.9);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.CENTER;
    getWindow().setAttributes(params);
    // findViews must run before setListener because several listened views are looked up by hand
    // rather than bound. setViews must also come first, since it creates the region dialog whose
    // listener setListener registers.
    init();
    findViews();
    setViews();
    setListener();
    // Prefill is deferred to this call's success callback because inputInfoByOrderDetail reads the
    // area and bracket list it loads.
    getCanSelectAreaDataList();
    getProviceDataList();
    setShowServiceIcon(false);
  }

  private void init() {
    mBaseInfoModel = new BaseInfoModel(mActivity);
    // The order may be absent (null) for a fresh quote; mJqInputInfoCache is then the prefill
    // source.
    mMotoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetial");
    mIsRenewalIns = getIntent().getBooleanExtra("isRenewalIns", false);
    mJqInputInfoCache = PreferenceConfig.getJqInputInfo();
    mOrderId = getIntent().getStringExtra("order_id");
  }

  /**
   * Fills the form from an order-like object. That object is the passed order, the cached input,
   * or the result of a plate lookup. It requires mTiananCanSelectLicenseResultBean to be loaded.
   * Calling setChecked on the radio buttons fires the group listener before the date logic at the
   * end overwrites mStartDate.
   */
  private void inputInfoByOrderDetail(MotoOrderDetial orderDetial) {
    TiananCanSelectLicenseResultBean.ExhaustScaleBean mSelectExhaustBean = null;

    if (orderDetial != null) {
      // A "*-*" plate marks the no-plate case, but on renewal it goes to the plate branch instead
      // so the user can type a real plate. The saved region is restored only when all four region
      // values are present.
      if (!TextUtils.isEmpty(orderDetial.getLicenseplate())
          && orderDetial.getLicenseplate().equals("*-*")
          && !mIsRenewalIns) {
        mCbCarNoYes.setChecked(false);
        mCbCarNoNo.setChecked(true);
        if (orderDetial.getMotoInfo() != null
            && !TextUtils.isEmpty(orderDetial.getMotoInfo().getCity())
            && !TextUtils.isEmpty(orderDetial.getMotoInfo().getCityNo())
            && !TextUtils.isEmpty(orderDetial.getMotoInfo().getProvence())
            && !TextUtils.isEmpty(orderDetial.getMotoInfo().getProvenceNo())) {
          mCity = orderDetial.getMotoInfo().getCity();
          mCityNo = orderDetial.getMotoInfo().getCityNo();
          mProvence = orderDetial.getMotoInfo().getProvence();
          mProvenceNo = orderDetial.getMotoInfo().getProvenceNo();
          mTvCity.setText(mProvence + "-" + mCity);
          mTvCity.setTextColor(getResources().getColor(R.color.black_text_color));
        }
      } else {
        mCbCarNoYes.setChecked(true);
        mCbCarNoNo.setChecked(false);
        // The first character of a stored plate is the region abbreviation, so only the rest goes
        // into the edit field. Setting this text also fires the plate text watcher.
        mEtCarNo.setText(orderDetial.getLicenseplate().substring(1));
        if ("*-*".equals(orderDetial.getLicenseplate()) && mIsRenewalIns) {
          mEtCarNo.setText("");
        }
        UIUtils.setEditTextSelection(mEtCarNo);
        if (!TextUtils.isEmpty(orderDetial.getLicenseplate())
            && !"*-*".equals(orderDetial.getLicenseplate())) {
          String mCarCity = orderDetial.getLicenseplate().substring(0, 1);
          mTvCarCity.setText(mCarCity);

          // Finds the area entry for the stored abbreviation. The loop does not break, so the last
          // match wins, and with no match the defaults from the area load remain.
          for (int i = 0;
              i < mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().size();
              i++) {
            TiananCanSelectLicenseResultBean.CanSelectLicesnceplateSimpleProcessBean licesnceplateSimpleProcessBean =
                mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(i);
            if (mCarCity.equals(licesnceplateSimpleProcessBean.getLicensplateAbr())) {
              isLicenseAreaSimpleProcess = licesnceplateSimpleProcessBean.isSimpleProcess();
              mSelectArea = licesnceplateSimpleProcessBean;
            }
          }
        }
      }
    } else {
      // With nothing to restore, the start date is tomorrow and the bracket whose exhaust scale is
      // 150 is preselected. The early return skips the model and date handling below.
      mStartDate = TimeUtil.getTomorrowDate();
      for (TiananCanSelectLicenseResultBean.ExhaustScaleBean bean :
          mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale()) {
        if (bean.getValue().getExhaustScale() == 150) {
          mMotoPrice = bean.getValue().getPurchasePrice();
          mExhaust = bean.getValue().getExhaustScale();
          mSeatCount = bean.getValue().getSeatCount();
          mTvExhaust.setText(bean.getKey());
          mTvExhaust.setTag(bean.getValue().getExhaustScale());
          mTvExhaust.setTextColor(getResources().getColor(R.color.base_color));
        }
      }
      return;
    }

    // The order's top-level exhaust is preferred over the one inside its MotoInfo.
    if (orderDetial.getExhaust() > 0
        || (orderDetial.getMotoInfo() != null && orderDetial.getMotoInfo().getExhaust() > 0)) {
      if (orderDetial.getExhaust() > 0) {
        mExhaust = orderDetial.getExhaust();
      } else {
        mExhaust = orderDetial.getMotoInfo().getExhaust();
      }
      // Bracket lookup priority: a saved scale key greater than 0, then a saved label equal to a
      // bracket key, then a range rule applied bean by bean in list order. Example: exhaust 125
      // skips the 9/59 and 50 tests and matches the bean with scale 150.
      for (TiananCanSelectLicenseResultBean.ExhaustScaleBean bean :
          mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale()) {
        if (orderDetial.getExhaustScaleKey() > 0) {
          // 小于0 未选中过
          if (orderDetial.getExhaustScaleKey() == bean.getValue().getExhaustScale()) {
            mSelectExhaustBean = bean;
            break;
          }
        } else if (!TextUtils.isEmpty(orderDetial.getExhaustStr())) {
          if (orderDetial.getExhaustStr().equals(bean.getKey())) {
            mSelectExhaustBean = bean;
            break;
          }
        } else {
          // Exhaust up to 9, or exactly 59, takes whichever of the 9 or 59 beans comes first in
          // the list.
          if ((bean.getValue().getExhaustScale() == 9 || bean.getValue().getExhaustScale() == 59)
              && (mExhaust <= 9 || mExhaust == 59)) {
            mSelectExhaustBean = bean;
            break;
          }

          if (bean.getValue().getExhaustScale() == 50 && mExhaust > 9 && mExhaust <= 50) {
            mSelectExhaustBean = bean;
            break;
          } else if (bean.getValue().getExhaustScale() == 150 && mExhaust > 50 && mExhaust <= 250) {
            mSelectExhaustBean = bean;
            break;
          } else if (bean.getValue().getExhaustScale() == 1001 && mExhaust == 1001) {
            mSelectExhaustBean = bean;
            break;
          } else if (bean.getValue().getExhaustScale() == 251 && mExhaust > 250) {
            mSelectExhaustBean = bean;
            break;
          }
        }
      }
    } else {
      // With no exhaust on record, the second bracket is the default when there is more than one,
      // otherwise the first.
      if (mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale() != null) {
        if (mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale().size() > 1) {
          mSelectExhaustBean = mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale().get(1);
        } else {
          mSelectExhaustBean = mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale().get(0);
        }
      }
    }

    if (mSelectExhaustBean != null) {
      mSeatCount = mSelectExhaustBean.getValue().getSeatCount();
      mMotoPrice = mSelectExhaustBean.getValue().getPurchasePrice();
      // An exhaust already taken from the order is kept, so it can differ from the bracket scale
      // held in the tag. Example: exhaust 125 stays while the tag holds 150.
      if (mExhaust <= 0) {
        mExhaust = mSelectExhaustBean.getValue().getExhaustScale();
      }
      mTvExhaust.setText(mSelectExhaustBean.getKey());
      mTvExhaust.setTag(mSelectExhaustBean.getValue().getExhaustScale());
      mTvExhaust.setTextColor(getResources().getColor(R.color.base_color));
    } else {
      // No matching bracket clears the values and shows the "please choose" label. confirm then
      // stops at the zero exhaust check.
      mMotoPrice = 0;
      mExhaust = 0;
      mSeatCount = 0;
      mTvExhaust.setText("请选择");
    }

    if (!TextUtils.isEmpty(orderDetial.getMotoModelId())) {
      mTvMotoModel.setTag(orderDetial.getMotoModelId());
      mTvMotoModel.setText(orderDetial.getMotoModelName());
    }

    // modelId is applied after motoModelId, so it wins when the order has both.
    if (!TextUtils.isEmpty(orderDetial.getModelId())) {
      mTvMotoModel.setTag(orderDetial.getModelId());
      mTvMotoModel.setText(orderDetial.getModelName());
    }

    // The stored date is raised to at least tomorrow. When the no-plate button is not checked it
    // becomes today instead, and on renewal it moves to 1000 past the old end date whenever that
    // end date is later.
    mStartDate = orderDetial.getStartdate();

    if (mStartDate < TimeUtil.getTomorrowDate()) {
      mStartDate = TimeUtil.getTomorrowDate();
    }

    if (!mCbCarNoNo.isChecked()) {
      mStartDate = TimeUtil.getTodayDate();
    }

    if (mIsRenewalIns && orderDetial.getEnddate() > mStartDate) {
      mStartDate = orderDetial.getEnddate() + 1000;
    }
    changeSimpleProcessInfoLayoutVisible();
  }

  private void findViews() {
    mTvExhaust = findViewById(R.id.tv_exhaust);
    mTvCity = findViewById(R.id.tv_city);
    mTvConfirm = findViewById(R.id.tv_confirm);
    mLayoutCity = findViewById(R.id.layout_city);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Each time the window regains focus, the plate field takes focus again.
    if (hasFocus) {
      mEtCarNo.requestFocus();
    }
  }

  private void setViews() {
    mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
    mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());
    new InputLowerToUpper(mEtCarNo);
  }

  private void setListener() {
    mRbCarNo.setOnCheckedChangeListener(
        new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Choosing "has plate" hides the city row and moves a today start date to tomorrow.
            // Choosing "no plate" shows the city row and sets the date to today.
            if (checkedId == R.id.m_cb_car_no_yes) {
              mLinCarNoContainer.setVisibility(View.VISIBLE);
              mLayoutCity.setVisibility(View.GONE);
              if (mStartDate == TimeUtil.getTodayDate()) {
                mStartDate = TimeUtil.getTomorrowDate();
              }
            } else {
              mLinCarNoContainer.setVisibility(View.GONE);
              mLayoutCity.setVisibility(View.VISIBLE);
              mStartDate = TimeUtil.getTodayDate();
            }

            changeSimpleProcessInfoLayoutVisible();
          }
        });

    mLinCarCity.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (UIUtils.isFastClick()) {
              return;
            }
            // Launches the plate-area picker with the full abbreviation list. The cast needs the
            // bean to hold an ArrayList. The result comes back with request code 2.
            showDialog();
            List<String> licensplate_simpleProcess =
                mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate();
            Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) licensplate_simpleProcess);
            intent.putExtras(bundle);

            // Preselects the picker on the index whose text equals the current region; with no
            // match it stays at 0, and with duplicates the last one wins.
            int areaNo = 0;
            for (int i = 0; i < licensplate_simpleProcess.size(); i++) {
              if (mTvCarCity.getText().toString().equals(licensplate_simpleProcess.get(i))) {
                areaNo = i;
              }
            }
            intent.putExtra("areaNo", areaNo);
            mActivity.startActivityForResult(intent, 2);
            dismissDialog();
          }
        });

    mTvExhaust.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Labels are built in list order, so the dialog's which index addresses the same bean
            // in the bracket list.
            String[] items =
                new String[mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale().size()];
            for (int i = 0; i < mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale().size();
                i++) {
              items[i] = mTiananCanSelectLicenseResultBean.getCanSelectExhaustScale().get(i).getKey();
            }

            DialogUtil.showSimpleMulitDialogWithTitle(
                mActivity,
                "请选择车辆类型",
                items,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    mMotoPrice =
                        mTiananCanSelectLicenseResultBean
                            .getCanSelectExhaustScale()
                            .get(which)
                            .getValue()
                            .getPurchasePrice();
                    mExhaust =
                        mTiananCanSelectLicenseResultBean
                            .getCanSelectExhaustScale()
                            .get(which)
                            .getValue()
                            .getExhaustScale();
                    mSeatCount =
                        mTiananCanSelectLicenseResultBean
                            .getCanSelectExhaustScale()
                            .get(which)
                            .getValue()
                            .getSeatCount();
                    mTvExhaust.setText(items[which]);
                    mTvExhaust.setTag(
                        mTiananCanSelectLicenseResultBean
                            .getCanSelectExhaustScale()
                            .get(which)
                            .getValue()
                            .getExhaustScale());
                    mTvExhaust.setTextColor(getResources().getColor(R.color.base_color));
                    // Changing the bracket clears the chosen model, because the model picker is
                    // filtered by the bracket's exhaust tag.
                    mTvMotoModel.setText("");
                    mTvMotoModel.setTag(null);
                    changeSimpleProcessInfoLayoutVisible();
                  }
                });
          }
        });

    mTvCity.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(final View view) {
            if (UIUtils.isFastClick()) {
              return;
            }
            // The province picker applies only to the no-plate case; in plate mode the region
            // comes from the plate prefix.
            if (mCbCarNoYes.isChecked()) {
              return;
            }
            flag_choose_region_counter = 1;
            mChooseRegionDialogFragment.setRegionData(mProvinceList, "选择省份");
            mChooseRegionDialogFragment.show(getSupportFragmentManager(), "dialog");
          }
        });

    mChooseRegionDialogFragment.setOnDialogBackClickLisenter(
        new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
          @Override
          public void onClickBack(String title, List<RegionBean> data, View view) {
            // Back moves up one level. Example: at the city list (2) it drops to 1 and shows
            // provinces again; at 1 it drops to 0 and closes.
            flag_choose_region_counter--;
            switch (flag_choose_region_counter) {
              case 0:
                {
                  mChooseRegionDialogFragment.dismiss();
                  break;
                }
              case 1:
                {
                  mChooseRegionDialogFragment.updateData(mProvinceList, "选择省份");
                  break;
                }
              case 2:
                {
                  mChooseRegionDialogFragment.updateData(mCityList, mProvence);
                  break;
                }
              default:
                break;
            }
          }

          @Override
          public void onItemClickListener(int position, long id) {
            switch (flag_choose_region_counter) {
              case 1:
                {
                  // The province's values and the model-row state are applied before its cities
                  // arrive. If the city request fails, the counter stays at 1 and the province
                  // list stays on screen.
                  if (mProvinceList != null && mProvinceList.size() > position) {
                    showDialog();
                    mProvenceNo = mProvinceList.get(position).getRegionNum();
                    isProvenceSimpleProcess = mProvinceList.get(position).isSimpleProcess();
                    mProvence = mProvinceList.get(position).getRegionName();
                    mSelectProvince = mProvinceList.get(position);
                    mMaxDay = mProvinceList.get(position).getMaxDay();
                    changeSimpleProcessInfoLayoutVisible();
                    mBaseInfoModel.getCityNo4JQ_YW(
                        mProvenceNo,
                        new BaseInfoModel.OnRegionResultListener() {
                          @Override
                          public void onSuccess(List<RegionBean> regionList) {
                            dismissDialog();
                            mCityList.clear();
                            mCityList.addAll(regionList);
                            mChooseRegionDialogFragment.updateData(mCityList, mProvence);
                            // The counter moves to the city level only after the list has been
                            // swapped in, so item taps are read as cities from then on.
                            flag_choose_region_counter++;
                          }

                          @Override
                          public void onError(String msg) {
                            dismissDialog();
                            ToastUtil.showToast(mActivity, msg, Toast.LENGTH_LONG);
                          }
                        });
                  }
                  break;
                }

              case 2:
                {
                  if (mCityList != null && mCityList.size() > position) {
                    mCityNo = mCityList.get(position).getRegionNum();
                    mCity = mCityList.get(position).getRegionName();
                    mChooseRegionDialogFragment.dismiss();
                    // Picking a city finishes the flow and resets the counter so the next open
                    // starts at the province level.
                    flag_choose_region_counter = 0;
                    mTvCity.setText(mProvence + "-" + mCity);
                    changeSimpleProcessInfoLayoutVisible();
                  }
                  break;
                }
              default:
                break;
            }
          }
        });

    mTvConfirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (UIUtils.isFastClick()) {
              return;
            }
            confirm();
          }
        });

    mLinMotoModel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (UIUtils.isFastClick()) {
              return;
            }
            // The exhaust tag holds the bracket's integer scale, and it is sent as "exhaust" to
            // the model picker. The result returns under request code 333.
            if (TextUtils.isEmpty(mTvExhaust.getText().toString())) {
              showToast("请选择排量区间");
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("useType", 0);
            bundle.putInt("exhaust", Integer.parseInt(mTvExhaust.getTag().toString()));
            ActivityUtil.next(mActivity, PickMotoModelActivity.class, bundle, 333);
          }
        });

    mEtCarNo.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void afterTextChanged(Editable editable) {
            // The plate is the region abbreviation plus the typed text. Validation and lookup run
            // only for 7 characters in plate mode. An invalid plate gives a toast; a valid one
            // triggers a lookup of an earlier order.
            final String license = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
            if (license.equals(mLicenseOld)) {
              return;
            }
            LogUtils.e(":license", "" + license);
            LogUtils.e(":s", "" + editable.toString());
            if (!TextUtils.isEmpty(license)
                && license.length() == 7
                && !VerifyUtil.isLicensePlate(license)
                && mCbCarNoYes.isChecked()) {
              showToast("车牌号码格式有误");
            } else if (!TextUtils.isEmpty(license)
                && license.length() == 7
                && VerifyUtil.isLicensePlate(license)
                && mCbCarNoYes.isChecked()) {
              getInfoByLicensePlateOrName(license);
              changeSimpleProcessInfoLayoutVisible();
            }
            // Recorded whatever the outcome, so the same text does not toast or query twice.
            mLicenseOld = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
          }
        });
  }

  /** 获取省份列表 */
  private void getProviceDataList() {
    // Restores the province and then the city from the passed order first, otherwise from the
    // cached input, matching by region number. This load and the plate-area load finish in either
    // order, and both write the province and city fields.
    UserRetrofitUtil.getProvenceNo4JQ(
        new BaseInfoModel.OnRegionResultListener() {
          @Override
          public void onSuccess(List<RegionBean> regionList) {
            mProvinceList.clear();
            mProvinceList.addAll(regionList);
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
                  mSelectProvince = bean; // 选择省份
                  mMaxDay = bean.getMaxDay(); // 最晚生效日期
                  // Cities are fetched only for the matched province, and the nested loop sets
                  // names only for the city whose number equals the saved one.
                  mBaseInfoModel.getCityNo4JQ_YW(
                      mMotoOrderDetial.getMotoInfo().getProvenceNo(),
                      new BaseInfoModel.OnRegionResultListener() {
                        @Override
                        public void onSuccess(List<RegionBean> regionList) {
                          dismissDialog();
                          for (RegionBean bean : regionList) {
                            if (bean.getRegionNum()
                                .equals(mMotoOrderDetial.getMotoInfo().getCityNo())) {
                              MotoInfo motoInfo = mMotoOrderDetial.getMotoInfo();
                              motoInfo.setCity(bean.getRegionName());
                              mMotoOrderDetial.setMotoInfo(motoInfo);
                              mCityNo = bean.getRegionNum();
                              mCity = bean.getRegionName();
                              mTvCity.setText(mProvence + "-" + mCity);
                              mTvCity.setTextColor(getResources().getColor(R.color.black_text_color));
                              changeSimpleProcessInfoLayoutVisible();
                            }
                          }
                        }

                        @Override
                        public void onError(String msg) {
                          dismissDialog();
                          ToastUtil.showToast(mActivity, msg, Toast.LENGTH_LONG);
                        }
                      });
                  break;
                }
              }
              // Re-evaluated here because mSelectProvince may have just been set while the city
              // request is still pending.
              changeSimpleProcessInfoLayoutVisible();
            } else if (mJqInputInfoCache != null
                && mJqInputInfoCache.getMotoInfo() != null
                && !TextUtils.isEmpty(mJqInputInfoCache.getMotoInfo().getProvenceNo())
                && !TextUtils.isEmpty(mJqInputInfoCache.getMotoInfo().getProvence())) {
              // 获取缓存中的省份信息
              for (RegionBean bean : mProvinceList) {
                if (bean.getRegionNum().equals(mJqInputInfoCache.getMotoInfo().getProvenceNo())) {
                  isProvenceSimpleProcess = bean.isSimpleProcess();
                  MotoInfo motoInfo = mJqInputInfoCache.getMotoInfo();
                  motoInfo.setProvence(bean.getRegionName());
                  mJqInputInfoCache.setMotoInfo(motoInfo);
                  mProvenceNo = mJqInputInfoCache.getMotoInfo().getProvenceNo();
                  mProvence = mJqInputInfoCache.getMotoInfo().getProvence();
                  mSelectProvince = bean; // 选择省份

                  mBaseInfoModel.getCityNo4JQ_YW(
                      mJqInputInfoCache.getMotoInfo().getProvenceNo(),
                      new BaseInfoModel.OnRegionResultListener() {
                        @Override
                        public void onSuccess(List<RegionBean> regionList) {
                          dismissDialog();
                          for (RegionBean bean : regionList) {
                            if (bean.getRegionNum()
                                .equals(mJqInputInfoCache.getMotoInfo().getCityNo())) {
                              MotoInfo motoInfo = mJqInputInfoCache.getMotoInfo();
                              motoInfo.setCity(bean.getRegionName());
                              mJqInputInfoCache.setMotoInfo(motoInfo);
                              mCityNo = mJqInputInfoCache.getMotoInfo().getCityNo();
                              mCity = mJqInputInfoCache.getMotoInfo().getCity();
                              mTvCity.setText(mProvence + "-" + mCity);
                              mTvCity.setTextColor(getResources().getColor(R.color.black_text_color));
                              changeSimpleProcessInfoLayoutVisible();
                            }
                          }
                        }

                        @Override
                        public void onError(String msg) {
                          dismissDialog();
                          ToastUtil.showToast(mActivity, msg, Toast.LENGTH_LONG);
                        }
                      });

                  break;
                }
              }
            }
          }

          @Override
          public void onError(String msg) {
            showToast(msg);
          }
        });
  }

  /** 根据所选车牌地区或省份控制是否显示车型选择 */
  private void changeSimpleProcessInfoLayoutVisible() {
    // Shows the model row only when the current choice requires a model type. confirm then demands
    // a model; when the row is hidden, "-1" is sent as the model id.
    if (mCbCarNoYes.isChecked()) { // 有牌照
      if (mSelectArea != null && mSelectArea.isNeedQueryMotoType()) {
        mLinMotoModel.setVisibility(View.VISIBLE);
      } else {
        mLinMotoModel.setVisibility(View.GONE);
      }
    } else { // 无牌照
      if (mSelectProvince != null && mSelectProvince.isNeedQueryMotoType()) {
        mLinMotoModel.setVisibility(View.VISIBLE);
      } else {
        mLinMotoModel.setVisibility(View.GONE);
      }
    }
  }

  private void getInfoByLicensePlateOrName(final String license) {
    // Throttled through Util.isFastDoubleClick, so a second call in quick succession sends no
    // request.
    if (Util.isFastDoubleClick()) {
      return;
    }
    UserRetrofitUtil.queryOrderByLicenAndInsuredName(
        license,
        "-1",
        new CommonListener.OnGetObjectListener() {
          @Override
          public void onSuccess(Object object) {
            MotoOrderDetial motoOrderDetialBean = (MotoOrderDetial) object;
            String license =
                mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
            // Applied only if the result has an insured party, plate mode is still on, and the
            // returned plate (uppercased) equals the text now in the form. This drops answers for
            // a plate the user has since edited.
            if (motoOrderDetialBean != null
                && motoOrderDetialBean.getInsured() != null
                && mCbCarNoYes.isChecked()
                && motoOrderDetialBean.getLicenseplate() != null
                && motoOrderDetialBean.getLicenseplate().toUpperCase().equals(license)) {
              // The found order replaces the current one, so it also becomes the order passed on
              // to the plan screen.
              mMotoOrderDetial = motoOrderDetialBean;
              inputInfoByOrderDetail(mMotoOrderDetial);
            }
          }

          @Override
          public void onError(String msg) {}
        });
  }

  /** 获取可选车牌地址 */
  private void getCanSelectAreaDataList() {
    showDialog();
    UserRetrofitUtil.tiananCanSelectLicesnceplate(
        new CommonListener.OnGetObjectListener() {
          @Override
          public void onSuccess(Object object) {
            dismissDialog();
            mTiananCanSelectLicenseResultBean = (TiananCanSelectLicenseResultBean) object;
            // The first plate-area entry is the default region, so the list must not be empty.
            mSelectArea =
                mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(0);
            mTvCarCity.setText(
                mTiananCanSelectLicenseResultBean
                    .getCanSelectLicesnceplate_simpleProcess()
                    .get(0)
                    .getLicensplateAbr());
            isLicenseAreaSimpleProcess =
                mTiananCanSelectLicenseResultBean
                    .getCanSelectLicesnceplate_simpleProcess()
                    .get(0)
                    .isSimpleProcess(); // 默认选中的车牌地址是否是速发出单
            mMaxDay =
                mTiananCanSelectLicenseResultBean
                    .getCanSelectLicesnceplate_simpleProcess()
                    .get(0)
                    .getMaxDay(); // 默认选中的车牌地址生效时间
            // Prefill can run only now, because it reads the list just stored.
            if (mMotoOrderDetial != null) {
              inputInfoByOrderDetail(mMotoOrderDetial);
            } else {
              inputInfoByOrderDetail(mJqInputInfoCache);
            }
            changeSimpleProcessInfoLayoutVisible();
          }

          @Override
          public void onError(String msg) {
            showToast(msg);
          }
        });
  }

  private void confirm() {
    String license = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
    // Region values are copied so the plate case can send "-1" for all four without altering the
    // fields. In the no-plate case the plate becomes "*-*".
    String city = mCity, cityNo = mCityNo, provence = mProvence, provenceNo = mProvenceNo;
    if (mCbCarNoYes.isChecked()) {
      cityNo = "-1";
      city = "-1";
      provence = "-1";
      provenceNo = "-1";
    } else {
      license = "*-*";
    }

    // Checks run in order and only the first failure is shown. Example: no plate and mCity empty
    // gives the choose-city message, even if no bracket is chosen either.
    if (!VerifyUtil.isLicensePlate(license) && mCbCarNoYes.isChecked()) {
      showToast("车牌号码格式有误");
    } else if (TextUtils.isEmpty(city) && license.equals("*-*")) {
      showToast("请选择上牌城市");
    } else if (mExhaust == 0) {
      showToast("请选择排量区间");
    } else if (mMotoPrice == 0) {
      showToast("请选择排量区间");
    } else if (mTvExhaust.getTag() == null) {
      showToast("请选择排量区间");
    } else if (mLinMotoModel.getVisibility() == View.VISIBLE && mTvMotoModel.getTag() == null) {
      showToast("请选择摩托车型");
    } else {
      TiananInfoBean baseInfoBean =
          new TiananInfoBean(
              license.toUpperCase(),
              mStartDate,
              cityNo,
              city,
              provence,
              provenceNo,
              mExhaust,
              mMotoPrice,
              "-1",
              "-1",
              "-1",
              "-1",
              mSeatCount,
              "-1",
              -1);
      // The fast-issue flag comes from the plate area in plate mode and from the province
      // otherwise.
      baseInfoBean.setSimpleProccess(mCbCarNoYes.isChecked() ? isLicenseAreaSimpleProcess : isProvenceSimpleProcess);
      if (mLinMotoModel.getVisibility() == View.VISIBLE) {
        baseInfoBean.setMotoTypeId(mTvMotoModel.getTag().toString());
      } else {
        baseInfoBean.setMotoTypeId("-1");
      }
      if (mTvExhaust.getTag() != null) {
        baseInfoBean.setExhaustScaleKey(mTvExhaust.getTag().toString());
      }
      baseInfoBean.setMaxDay(mMaxDay);
      baseInfoBean.setOderId(mOrderId);
      // Plates with the 京 prefix first show a notice. The next screen opens only after the user
      // acknowledges it.
      if (mCbCarNoYes.isChecked() && "京".equals(mTvCarCity.getText().toString())) {
        onShowTips(baseInfoBean, "如果您去年未购买交强险，或未缴纳车船税，本次投保需补交去年车船税，摩托宝客服将电话与您联系，告知具体的补交金额。");
      } else {
        TiananInsPlanActivity.startActivity(mActivity, baseInfoBean, mMotoOrderDetial, mIsRenewalIns, null);
      }
    }
  }

  private void onShowTips(final TiananInfoBean baseInfoBean, String msg) {
    // One dialog instance is reused and reconfigured on each call, so its button always carries
    // the latest bean.
    if (mCommonAlertDialog == null) {
      mCommonAlertDialog = new CommonAlertDialog(mActivity);
    }

    mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
    mCommonAlertDialog.setTitle("温馨提示");
    mCommonAlertDialog.setMessage(msg);
    mCommonAlertDialog.setLongButton(
        "我知道了",
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mCommonAlertDialog.dismiss();
            TiananInsPlanActivity.startActivity(mActivity, baseInfoBean, mMotoOrderDetial, mIsRenewalIns, null);
          }
        });

    mCommonAlertDialog.show();
  }

  @Override
  protected void onPause() {
    // Saving on every pause also covers leaving for the area or model picker, so the cache tracks
    // the form's latest state.
    onSaveInputInfo();
    super.onPause();
  }

  private void onSaveInputInfo() {
    MotoOrderDetial orderDetial = new MotoOrderDetial();
    String license = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();

    // Plate mode stores the full plate with its region prefix. No-plate mode stores "*-*" and the
    // region, matching what inputInfoByOrderDetail expects.
    if (mCbCarNoYes.isChecked()) {
      orderDetial.setLicenseplate(license);
    } else {
      MotoInfo mMotoInfo = new MotoInfo();
      orderDetial.setLicenseplate("*-*");
      mMotoInfo.setCity(mCity);
      mMotoInfo.setCityNo(mCityNo);
      mMotoInfo.setProvence(mProvence);
      mMotoInfo.setProvenceNo(mProvenceNo);
      orderDetial.setMotoInfo(mMotoInfo);
    }
    orderDetial.setExhaust(mExhaust);
    orderDetial.setSeatCount(mSeatCount);
    orderDetial.setMotoPrice(mMotoPrice);
    // The bracket label and its scale key are both saved. Prefill matches on the key when it is
    // greater than 0 and falls back to the label.
    orderDetial.setExhaustStr(mTvExhaust.getText().toString());
    if (mTvExhaust.getTag() != null) {
      orderDetial.setExhaustScaleKey(Integer.parseInt(mTvExhaust.getTag().toString()));
    }
    orderDetial.setMotoModelName(mTvMotoModel.getText().toString());
    if (mTvMotoModel.getTag() != null) {
      orderDetial.setMotoModelId(mTvMotoModel.getTag().toString());
    }
    orderDetial.setStartdate(mStartDate);
    LogUtils.e("orderDetial:", orderDetial.toString());
    PreferenceConfig.saveJqInputInfo(orderDetial);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Changing the region text does not trigger the watcher on the number field, so a valid full
    // plate is looked up here directly.
    if (requestCode == 2 && resultCode == RESULT_OK) {
      String area = data.getStringExtra("area");
      // Copies the fast-issue flag, area entry and latest start day from the matching area. The
      // last match wins.
      for (int i = 0;
          i < mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().size();
          i++) {
        TiananCanSelectLicenseResultBean.CanSelectLicesnceplateSimpleProcessBean licesnceplateSimpleProcessBean =
            mTiananCanSelectLicenseResultBean.getCanSelectLicesnceplate_simpleProcess().get(i);
        if (licesnceplateSimpleProcessBean.getLicensplateAbr().equals(area)) {
          isLicenseAreaSimpleProcess = licesnceplateSimpleProcessBean.isSimpleProcess();
          mSelectArea = licesnceplateSimpleProcessBean;
          mMaxDay = licesnceplateSimpleProcessBean.getMaxDay();
        }
      }
      mTvCarCity.setText(area);
      String license = mTvCarCity.getText().toString() + mEtCarNo.getText().toString();
      if (VerifyUtil.isLicensePlate(license) && mCbCarNoYes.isChecked()) {
        getInfoByLicensePlateOrName(license);
      }
      changeSimpleProcessInfoLayoutVisible();
    }

    if (requestCode == 333 && resultCode == RESULT_OK) {
      // A picked model sets the model id as the row's tag and overwrites mExhaust with the model's
      // own exhaust, while bracket, price and seats stay unchanged.
      MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
      if (motoModelItem != null) {
        mTvMotoModel.setText(motoModelItem.getName());
        mTvMotoModel.setTag(motoModelItem.getId());
        mExhaust = motoModelItem.getExhaust();
      }
    }
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void onEventMainThread(MessageEvent event) {
    super.onEventMainThread(event);
    // Closes this screen when an event carrying the "event_bus_finish" message reaches the base
    // class handler.
    if (event.getMessage().equals("event_bus_finish")) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    // Dismissing the dialog before destruction keeps Android from reporting a leaked window for a
    // dialog still showing.
    if (mCommonAlertDialog != null) {
      mCommonAlertDialog.dismiss();
      mCommonAlertDialog = null;
    }
    super.onDestroy();
  }
}
