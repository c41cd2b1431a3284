/*
 * Builds the input form for a motorcycle theft-insurance product and hands the collected values to
 * BKDQPlanActivity. On creation it fetches a DqBkConfig from the server, and its success callback
 * stores the config, shows the product picture and reveals the form. The user enters either a
 * license plate plus registration date, or a province, city and optional county through one reused
 * region dialog; in both cases a motorcycle model is picked in PickMotoModelActivity. The click
 * handlers read the stored config, and picker results come back through onActivityResult. submit
 * validates the branch selected by the plate switch and packs the values into a BKDQBaseInfo.
 */
package com.dorsavo.motoins.module.buymotoins.bkdq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BKDQBaseInfo;
import com.dorsavo.motoins.bean.DqBkConfig;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.module.buymotoins.ChooseRegionDialogFragment;
import com.dorsavo.motoins.module.buymotoins.PickMotoModelActivity;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.InputLicensePlateView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.SwitchTwoButton;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 爆款盗抢险
 */

public class BKDQProductDetailActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private SwitchTwoButton mSwitchBtnHasLicensePlate;
    private InputLicensePlateView mInputLicensePlateView;
    private View mLayoutPickMotoModel;
    private TextView mTvMotoModel;
    private View mLayoutCity, mLayoutRegDate;
    private TextView mTvRegDate;
    private TextView mTvCity;
    private ImageView mIvImg;
    private BaseInfoModel mBaseInfoModel;
    private ChooseRegionDialogFragment mChooseRegionDialogFragment;
    /**
     * Server configuration that supplies the product picture, the selectable plate prefixes, the
     * selectable provinces and the model price range; it is set only in getData's success
     * callback.
     */
    private DqBkConfig mDqBkConfig;
    /**
     * Registration date in epoch milliseconds from the date picker; it stays 0 until a date is
     * picked, and submit rejects values of 0 or less when the plate branch is active.
     */
    private long mRegDate;
    private String city;
    private String provence;
    private String county;
    private String city_no;
    /**
     * Holds the city tapped in the dialog, while city_no is only assigned once the selection is
     * finished (a city needing no county, or a chosen county), so backing out midway leaves the
     * committed city code unchanged.
     */
    private String choosing_city_no;
    private String provence_no;
    private String county_no;
    /**
     * One list per dialog level, kept so that pressing back can redisplay the previous level
     * without another request.
     */
    private List<RegionBean> provinceRegionList = new ArrayList<>();
    private List<RegionBean> cityRegionList = new ArrayList<>();
    private List<RegionBean> countyRegionList = new ArrayList<>();
    /**
     * Depth of the region dialog: 0 closed, 1 provinces, 2 cities, 3 counties; both dialog
     * callbacks switch on it.
     */
    private int flag_choose_region_counter = 0;
    /**
     * Zero until a model is picked; submit refuses to continue while it is 0 or less.
     */
    private int motoTypeId;
    private String modelName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dqbk);
        // init must run before setListener because the region callbacks use mBaseInfoModel, and
        // findViews must precede setViews and setListener, which use the found views.
        init();
        findViews();
        setViews();
        setListener();
        getData();
        // The form starts on the no-plate side of the switch.
        mSwitchBtnHasLicensePlate.setCheck(false);
        // The loading state stays until getData's callback switches to the content or to the
        // failure view.
        mLoadView.showLoading();
    }
    /**
     * Requests the product config for the current user and merchant; on success the form appears,
     * on error the failure view shows the message and its retry button calls this method again.
     */
    private void getData() {
        UserRetrofitUtil.getDQBKConfig(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mDqBkConfig = (DqBkConfig) result;
                ImageUtils.displayImage(mIvImg, mDqBkConfig.getProductInfoPic(), ImageUtils.optionsWithOutDefaultPic());
                mLoadView.showContent();
            }
            @Override
            public void onError(String msg) {
                mLoadView.showFail(msg);
            }
        });
    }
    private void init() {
        mBaseInfoModel = new BaseInfoModel(mActivity);
    }
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mSwitchBtnHasLicensePlate = (SwitchTwoButton) findViewById(R.id.btn_yes_or_no);
        mInputLicensePlateView = (InputLicensePlateView) findViewById(R.id.input_license_plate_view);
        mLayoutPickMotoModel = findViewById(R.id.mLayoutPickMotoModel);
        mTvMotoModel = (TextView) findViewById(R.id.mTvMotoModel);
        mLayoutCity = findViewById(R.id.layout_city);
        mTvRegDate = (TextView) findViewById(R.id.tv_reg_date);
        mLayoutRegDate = findViewById(R.id.layout_reg_date);
        mTvCity = (TextView) findViewById(R.id.tv_city);
        mIvImg = (ImageView) findViewById(R.id.iv_img);
    }
    private void setViews() {
        // Registers layout_content as the view that LoadView swaps with its loading and failure
        // states.
        mLoadView.setContentView(findViewById(R.id.layout_content));
        mTitleBar.initTitleBarInfo("爆款盗抢险", R.drawable.arrow_left, -1, "", "");
        // A single dialog fragment serves every region level; its list and title are replaced
        // through setRegionData and updateData.
        mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
        mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());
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

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        // The switch decides which inputs count: yes enables plate entry and the registration date
        // and hides the city, no does the reverse, and submit reads the same switch state.
        mSwitchBtnHasLicensePlate.setOnCheckListener(new SwitchTwoButton.onCheckListener() {
            @Override
            public void onCheckYes() {
                mInputLicensePlateView.switchUI(true);
                mLayoutCity.setVisibility(View.GONE);
                mLayoutRegDate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCheckNo() {
                mInputLicensePlateView.switchUI(false);
                mLayoutCity.setVisibility(View.VISIBLE);
                mLayoutRegDate.setVisibility(View.GONE);
            }
        });
        // Opens the prefix chooser with the configured allowed prefixes and the position of the
        // prefix currently shown; if none matches, index stays 0. The chosen prefix returns under
        // request code 2.
        mInputLicensePlateView.setOnAreaClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                List<String> canSelectLicenseplate = mDqBkConfig.getCanSelectLicenseplate();
                Intent intentToArea = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", (ArrayList<String>) canSelectLicenseplate);
                intentToArea.putExtras(bundle);
                int index = 0;
                for (int i = 0; i < canSelectLicenseplate.size(); i++) {
                    if (mInputLicensePlateView.getAreaText().equals(canSelectLicenseplate.get(i)))
                        index = i;
                }
                intentToArea.putExtra("areaNo", index);
                mActivity.startActivityForResult(intentToArea, 2);
                dismissDialog();
            }
        });
        mLayoutPickMotoModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps are ignored so the model picker is not opened twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                // The price bounds come from the first entry of the configured price regions; the
                // picked model is read in onActivityResult under request code 333.
                PickMotoModelActivity.startActivityForResultForCustomProduct(mActivity, 0, mDqBkConfig.getMotoPriceRegion().get(0).getMinBuyPrice(), mDqBkConfig.getMotoPriceRegion().get(0).getMaxBuyPrice(), "4001234567", true);
            }
        });

        //注册日期
        mLayoutRegDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDatePickDialog(mActivity,
                        mRegDate,
                        -1L,
                        TimeUtil.getTodayDate(),
                        new OnPickDateListener() {

                            @Override
                            public void onPick(long date) {
                                mRegDate = date;
                                // A date of 0 leaves the label untouched; a real date is shown as
                                // yyyy-mm-dd in dark gray to mark a filled field.
                                if (mRegDate != 0) {
                                    mTvRegDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mRegDate)));
                                    mTvRegDate.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

        //选择上牌城市
        mLayoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each opening restarts at the province level with a fresh copy of the configured
                // provinces, discarding any half-finished earlier selection.
                flag_choose_region_counter = 1;
                provinceRegionList.clear();
                provinceRegionList.addAll(mDqBkConfig.getCanSelectProvences());
                mChooseRegionDialogFragment.setRegionData(provinceRegionList, "选择省份");
                mChooseRegionDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });
        mChooseRegionDialogFragment.setOnDialogBackClickLisenter(new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
            @Override
            public void onClickBack(String title, List<RegionBean> list, View view) {
                // The pre-decrement moves one level up: from the counties (3) the counter becomes
                // 2 and the city list is shown again under the province name; from the provinces
                // (1) it becomes 0 and the dialog closes.
                switch (--flag_choose_region_counter) {
                    case 0:
                        mChooseRegionDialogFragment.dismiss();
                        break;
                    case 1:
                        mChooseRegionDialogFragment.updateData(provinceRegionList, "选择省份");
                        break;
                    case 2:
                        mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                        break;
                    case 3:
                        mChooseRegionDialogFragment.updateData(countyRegionList, city);
                        break;
                }
            }

            @Override
            public void onItemClickListener(int position, long id) {
                // Here the counter is the level currently displayed, so a tap is read from the
                // matching list.
                switch (flag_choose_region_counter) {
                    case 1:
                        // Ignores a position beyond the list, which would otherwise throw.
                        if (provinceRegionList == null || provinceRegionList.size() <= position) break;
                        provence_no = provinceRegionList.get(position).getRegionNum();
                        provence = provinceRegionList.get(position).getRegionName();
                        showDialog();
                        // The counter advances only when the cities arrive; on error a toast
                        // appears and the dialog stays on the province list.
                        mBaseInfoModel.getCityNo(provence_no, new BaseInfoModel.OnRegionResultListener() {
                            @Override
                            public void onSuccess(List<RegionBean> arrayList) {
                                dismissDialog();
                                cityRegionList.clear();
                                cityRegionList.addAll(arrayList);
                                mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                                flag_choose_region_counter++;
                            }

                            @Override
                            public void onError(String msg) {
                                dismissDialog();
                                ToastUtil.showToast(mActivity, msg, 1);
                            }
                        });
                        break;
                    case 2:
                        if (cityRegionList == null || cityRegionList.size() <= position) break;
                        choosing_city_no = cityRegionList.get(position).getRegionNum();
                        city = cityRegionList.get(position).getRegionName();
                        // A city flagged with 1 needs a county, so the county list is fetched and
                        // shown as level 3; any other value ends the selection at the city.
                        if (cityRegionList.get(position).getIsNeedRegin() == 1) {
                            showDialog();
                            mBaseInfoModel.getCountyNo(choosing_city_no, new BaseInfoModel.OnRegionResultListener() {
                                @Override
                                public void onSuccess(final List<RegionBean> arrayList) {
                                    dismissDialog();
                                    countyRegionList.clear();
                                    countyRegionList.addAll(arrayList);
                                    mChooseRegionDialogFragment.updateData(countyRegionList, city);
                                    flag_choose_region_counter++;
                                }

                                @Override
                                public void onError(String msg) {
                                    dismissDialog();
                                    ToastUtil.showToast(mActivity, msg, 1);
                                }
                            });
                        } else {
                            // Finishing at city level clears any earlier county, commits the city
                            // code and shows "province-city".
                            mChooseRegionDialogFragment.dismiss();
                            flag_choose_region_counter = 0;
                            county = "";
                            county_no = "";
                            city_no = choosing_city_no;
                            mTvCity.setText(provence + "-" + city);
                            mTvCity.setTextColor(getResources().getColor(R.color.dark_gray));
                        }
                        break;
                    case 3:
                        // Choosing a county commits both the county and the city code, closes the
                        // dialog and shows "province-city-county".
                        if (countyRegionList == null || countyRegionList.size() <= position) break;
                        county_no = countyRegionList.get(position).getRegionNum();
                        city_no = choosing_city_no;
                        county = countyRegionList.get(position).getRegionName();
                        mChooseRegionDialogFragment.dismiss();
                        flag_choose_region_counter = 0;
                        mTvCity.setText(provence + "-" + city + "-" + county);
                        mTvCity.setTextColor(getResources().getColor(R.color.dark_gray));
                        break;
                }
            }
        });
    }
    /**
     * With a plate, the form's plate and picked date are sent and the city is "-1"; without one,
     * the placeholder "*-*", today's date and the committed city code are sent. Checks run in this
     * order: plate format, then date (plate branch only), then model, then city (no-plate branch
     * only). The first failure shows a toast and stops.
     */
    private void submit() {
        String licensePlate = mSwitchBtnHasLicensePlate.isCheckYes() ? mInputLicensePlateView.getLicense() : "*-*";
        long regDate = mSwitchBtnHasLicensePlate.isCheckYes() ? mRegDate : TimeUtil.getTodayDate();
        String cityStr = mSwitchBtnHasLicensePlate.isCheckYes() ? "-1" : city_no;
        if (mSwitchBtnHasLicensePlate.isCheckYes()) {
            if (!VerifyUtil.isLicensePlate(licensePlate)) {
                showToast("车牌号格式错误");
                return;
            }
            if (regDate <= 0) {
                showToast("请选择车辆注册日期");
                return;
            }
        }
        if (motoTypeId <= 0) {
            showToast("请选择摩托车型");
            return;
        }
        // city_no is null until a city selection is finished; TextUtils.isEmpty treats null and ""
        // alike.
        if (!mSwitchBtnHasLicensePlate.isCheckYes() && TextUtils.isEmpty(cityStr)) {
            showToast("请选择上牌城市");
            return;
        }
        BKDQBaseInfo baseInfo = new BKDQBaseInfo();
        baseInfo.setLicensePlate(licensePlate);
        baseInfo.setCity(cityStr);
        baseInfo.setRegDate(regDate);
        baseInfo.setMotoTypeId(motoTypeId);
        // Displayed texts go along with the codes so the next screen can show the model and the
        // region labels.
        baseInfo.setMotoModelName(mTvMotoModel.getText().toString());
        baseInfo.setCityStr(mTvCity.getText().toString());
        baseInfo.setImg(mDqBkConfig.getProductInfoPic());
        BKDQPlanActivity.startActivity(mActivity, baseInfo);
    }
    /**
     * Opens this screen and carries the given category under the extra key loginUserCategory.
     */
    public static void startActivity(Context mContext, int LoginUserCategory) {
        Intent intent = new Intent(mContext, BKDQProductDetailActivity.class);
        intent.putExtra("loginUserCategory", LoginUserCategory);
        mContext.startActivity(intent);
    }
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any event whose message is event_bus_finish closes this screen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 333 carries the picked model; a model priced 0 or less is rejected with a
        // toast and the previous selection is kept, and a missing item asks the user to retry.
        if (requestCode == 333) {
            if (resultCode == RESULT_OK) {
                MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                if (motoModelItem != null) {
                    if (motoModelItem.getSytemPrice() <= 0) {
                        ToastUtil.showToastShort(mActivity, "车型价格数据丢失，请联系我们");
                        return;
                    }
                    motoTypeId = motoModelItem.getId();
                    modelName = motoModelItem.getName();
                    mTvMotoModel.setText(motoModelItem.getName());
                    mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
                } else {
                    ToastUtil.showToast(this, "选择车型失败，请重试", 0);
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String area = data.getStringExtra("area");
                mInputLicensePlateView.setAreaText(area);
            }
        }
    }
}
