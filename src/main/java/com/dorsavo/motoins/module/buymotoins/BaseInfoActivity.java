/*
 * Collects the vehicle and owner details for a motorcycle insurance quote, then hands them to the
 * plan-choosing screen. A MotoInfo arrives in the launch intent, along with an optional order
 * detail and renewal flag. onCreate runs init, findViews, setViews and setListener in that order,
 * so the fields are filled before the text watchers that wipe the start dates are attached. The
 * unplated switch swaps plate entry for a province, city and county picker, which a level counter
 * drives through one reusable dialog fragment. submitInfo reads the shared fields back, asks
 * BaseInfoModel to validate them, copies them into the MotoInfo and starts ChooseInsPlanActivity,
 * while onDestroy saves the typed name and plate for the main page.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.HistoryCalcPriceData;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoModelItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.RegionBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 摩托车选择保险的基本信息页
 */
public class BaseInfoActivity extends SwipeBackActivity implements View.OnClickListener {
    private static final String TAG = "-=BaseInfoActivity=-";
    private TitleBar mTitleBar;
    private TextView tv_car_license_plate_area;//车牌归属地
    private EditText et_license_plate_number;//车牌号
    private EditText et_owner_name;//车主姓名
    private TextView tv_confirm;//确定
    private TextView tv_city;//所在地市
    private LinearLayout layout_license_plate;//车牌输入框
    private LinearLayout layout_registration_date;//初次登记日期输入框
    SwitchButton mSbIsNonLicensePlate;//是否未上牌
    /**
     * Loading dialog shown before each BaseInfoModel region or plate-list request and dismissed in
     * both the success and error callbacks.
     */
    private Dialog mDialog;

    private BaseInfoModel mBaseInfoModel;
    View mLayoutHasLicenseMotoInfo;//已上牌信息输入布局
    private View layout_car_license_area;//车牌归属地布局
    private TextView tv_paiLiang;//摩托车排量
    private View mLayoutPickMotoModel;//选择摩托车型号
    private TextView tv_registration_date;//车辆初次登记日期
    SwitchButton mSbIsCompany;//是公司件还是个人件
    TextView tv_compulsory_date;//交强险起保日期
    TextView tv_commercial_date;//商业险起保日期
    private EditText et_new_value;//新车购置价
    private TextView tvAgreement;//协议
    private SimpleCheckBox cbAgreement;//同意协议
    private TextView mTvOwnerRole;
    /**
     * Overwritten by a picked model's wheel count or a positive seating capacity from the
     * MotoInfo, then written back into the MotoInfo on submit.
     */
    private int seatAmount = 2;//座位数（不输入默认两座）
    private MotoInfo motoInfo;

    /**
     * While the unplated switch is on, this keeps the plate text that was typed before, so
     * switching back off can restore it; "*-*" marks a vehicle without a plate.
     */
    private String licensePlate = "";
    private String ownerName = "";
    private String ownerPhone = "";
    /**
     * Dates here are epoch milliseconds, as passed to new Date(long); 0 means nothing has been
     * picked yet.
     */
    private long registrationDate = 0;//车辆初次登记日期
    private long compulosryStartDate = 0;//交强险起保日期
    private long commercialStartDate = 0;//商业险起保日期
    private int userId;
    private int merchantId;
    private float newValue = 0;//新车购置价
    /**
     * Order matches the exhaust codes: code n is shown as items[n - 1].
     */
    private String[] items = {"50至250cc（包含250cc）", "250cc以上", "我不知道"};
    /**
     * 1-based code into items; -1 until setMotoInfo copies the MotoInfo value, where 0 means no
     * choice was made.
     */
    private int exhaust = -1;
    private List<RegionBean> provinceRegionList = new ArrayList<>();
    private List<RegionBean> cityRegionList = new ArrayList<>();
    private List<RegionBean> countyRegionList = new ArrayList<>();
    /**
     * Current level of the region dialog: 0 closed, 1 provinces, 2 cities, 3 counties. Item clicks
     * and the back handler both switch on it.
     */
    private int flag_choose_region_counter = 0;
    private String provence_no = "";//省级编号
    private String provence = "";//省级名称
    private String city_no = "";//市级编号
    private String city = "";//市级名称
    private String county_no = "";//县级编号
    private String county = "";//县级名称
    /**
     * One fragment instance serves all three region levels; only its list and title are swapped
     * through updateData.
     */
    private ChooseRegionDialogFragment mChooseRegionDialogFragment;
    /**
     * Submission source. "_3WHEELS_INSURANCE" fixes the model and disables the model picker; the
     * value is also sent with the province and plate-prefix requests.
     */
    private String submitOrderFrom = "ORANGINAL_INSURANCE";//默认从原车险计价平台录入
    private MotoOrderDetial mOrderDetial;
    private TextView mTvMotoModel;
    private boolean isRenewalIns;//是否是续保
    private int motoTypeId;//摩托车类型ID
    private String modelName;//车型名称
    private HistoryPriceModel mHistoryPriceModel;
    /**
     * Fills the MotoInfo from the last saved quote and then calls setMotoInfo so the views and
     * fields pick up the new values.
     */
    private HistoryPriceModel.OnGetHistoryCalcListener mOnGetHistoryCalcResultListener = new HistoryPriceModel.OnGetHistoryCalcListener() {
        @Override
        public void onSuccess(HistoryCalcPriceData historyCalcPriceData) {
            motoInfo.setModelName(historyCalcPriceData.getSelectedMotoType().getName());
            motoInfo.setMotoTypeId(historyCalcPriceData.getMotoTypeId());
            motoInfo.setSeatingcapacity(historyCalcPriceData.getSelectedMotoType().getWheels());
            motoInfo.setNewPrice(historyCalcPriceData.getSelectedMotoType().getSytemPrice());
            motoInfo.setRegistrationDate(historyCalcPriceData.getRegistrationDate());
            // Clamps the stored start date up to the earliest pickable date: a saved start earlier
            // than that minimum is replaced by the minimum, and a later one is kept as is. The
            // compulsory date below follows the same rule.
            motoInfo.setSyStartDate(historyCalcPriceData.getSy_start() < TimeUtil.getCanSelectedEarliestStartDate() ? TimeUtil
                    .getCanSelectedEarliestStartDate() :
                    historyCalcPriceData.getSy_start());
            motoInfo.setJqStartDate(historyCalcPriceData.getJq_start() < TimeUtil.getCanSelectedEarliestStartDate() ? TimeUtil
                    .getCanSelectedEarliestStartDate() :
                    historyCalcPriceData.getJq_start());
            motoInfo.setIsCompanyCar(historyCalcPriceData.getIsCompanyCar());
            setMotoInfo();
        }

        @Override
        public void onError(String info) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are filled in setViews before setListener attaches the plate
        // watchers, so loading saved values does not wipe the start dates.
        setContentView(R.layout.activity_base_info);
        super.onCreate(savedInstanceState);
        init();
        findViews();
        setViews();
        setListener();
        // Sets the region row for the case where the switch was never toggled during setup; when
        // setViews does call setChecked(true), the switch listener has already set this.
        findViewById(R.id.layout_pick_city).setVisibility(mSbIsNonLicensePlate.isChecked() ? View.VISIBLE : View.GONE);
        super.setShowServiceIcon(false);
    }

    private void init() {
        mHistoryPriceModel = new HistoryPriceModel(mActivity);
        // Both static startActivity helpers put a MotoInfo under "motoInfo"; it is dereferenced
        // right away, so this screen must be launched with one.
        motoInfo = (MotoInfo) getIntent().getSerializableExtra("motoInfo");
        // A non-empty order source on the MotoInfo replaces the default source.
        if (!TextUtils.isEmpty(motoInfo.getOrderSubmitType())) {//有投保来源就赋值
            submitOrderFrom = motoInfo.getOrderSubmitType();
        }
        LogUtils.e("ZRX-" + TAG, "init: submitOrderFrom:" + submitOrderFrom);
        mOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetail");
        // Renewal is false unless the order-based launcher passed true.
        isRenewalIns = getIntent().getBooleanExtra("isRenewalIns", false);
        ownerName = motoInfo.getOwnerName();
        licensePlate = motoInfo.getLicenseplate();
        mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
        // The fragment gets the activity and fragment manager it needs before any region level is
        // shown.
        mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());
        mDialog = DialogUtil.getDialog(mActivity);
        mBaseInfoModel = new BaseInfoModel(mActivity);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);
    }

    private void findViews() {
        mLayoutHasLicenseMotoInfo = findViewById(R.id.mLayoutHasLicenseMotoInfo);
        layout_car_license_area = findViewById(R.id.layout_car_license_area);
        mLayoutPickMotoModel = findViewById(R.id.mLayoutPickMotoModel);
        mSbIsNonLicensePlate = (SwitchButton) findViewById(R.id.mSbIsHasLicensePlate);
        mSbIsCompany = (SwitchButton) findViewById(R.id.mSbIsCompany);
        tv_compulsory_date = (TextView) findViewById(R.id.tv_compulsory_date);
        tv_commercial_date = (TextView) findViewById(R.id.tv_commercial_date);
        mTvMotoModel = (TextView) findViewById(R.id.mTvMotoModel);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        et_license_plate_number = (EditText) findViewById(R.id.et_license_plate_number);
        et_owner_name = (EditText) findViewById(R.id.et_owner_name);
        tv_registration_date = (TextView) findViewById(R.id.tv_registration_date);
        mTvOwnerRole = (TextView) findViewById(R.id.mTvOwnerRole);
        tv_car_license_plate_area = (TextView) findViewById(R.id.tv_car_license_plate_area);
        tv_paiLiang = (TextView) findViewById(R.id.tv_paiLiang);
        tv_city = (TextView) findViewById(R.id.tv_city);
        et_new_value = (EditText) findViewById(R.id.et_new_value);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        layout_license_plate = (LinearLayout) findViewById(R.id.layout_license_plate);
        layout_registration_date = (LinearLayout) findViewById(R.id.layout_registration_date);
        cbAgreement = (SimpleCheckBox) findViewById(R.id.cb_agree);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
    }

    private void setViews() {
        mSbIsNonLicensePlate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means unplated: the plate-area and registration layouts hide, and the
                // region row appears at the end of this listener.
                layout_car_license_area.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mLayoutHasLicenseMotoInfo.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                // When switching on, this saves the typed number, or "*-*" if the field already
                // holds the placeholder; when switching off, it keeps the saved value. Example:
                // type A12345, switch on, and licensePlate becomes A12345 while the field shows
                // the placeholder; switch off and A12345 comes back.
                licensePlate = isChecked ?
                        (et_license_plate_number.getText().toString().equals("新车未上牌")
                                ? "*-*" : et_license_plate_number.getText().toString()) : licensePlate;
                LogUtils.e("ZRX-" + TAG, "onCheckedChanged: ");
                et_license_plate_number.setText(isChecked ? "新车未上牌" : (licensePlate.equals("*-*") ? "" : licensePlate));
                // The field is editable only while it doesn't show the placeholder text. Once
                // setListener has run, every rewrite here also fires the plate watcher and clears
                // both start dates.
                et_license_plate_number.setEnabled(!et_license_plate_number.getText().toString().equals("新车未上牌"));
                UIUtils.setEditTextSelection(et_license_plate_number);
                findViewById(R.id.layout_pick_city).setVisibility(mSbIsNonLicensePlate.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        tvAgreement.setText(getAgreementClickableSpan());
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTitleBar.initTitleBarInfo("填写车辆信息", R.drawable.arrow_left, -1, "", "");
        et_owner_name.setText(motoInfo.getOwnerName());
        // The plate is split only when it is a real value. For example, a stored "川A12345" puts
        // "川" in the area view and "A12345" in the number field; otherwise the area falls back to
        // "川".
        if (!motoInfo.getLicenseplate().equals("*-*") && !motoInfo.getLicenseplate().equals("null") && !TextUtils
                .isEmpty(motoInfo.getLicenseplate())) {
            tv_car_license_plate_area.setText(motoInfo.getLicenseplate().substring(0, 1));
            et_license_plate_number.setText(motoInfo.getLicenseplate().substring(1, motoInfo.getLicenseplate().length()));
        } else {
            tv_car_license_plate_area.setText("川");//默认四川
        }
        // Wraps the plate field so lowercase input is shown in uppercase.
        new InputLowerToUpper(et_license_plate_number);//车牌号输入框实现输入小写变大写功能
        UIUtils.setEditTextSelection(et_owner_name, et_license_plate_number);
        // Runs before the switch and renewal adjustments below, so those can override what
        // setMotoInfo filled in.
        setMotoInfo();
        if (submitOrderFrom.equals("_3WHEELS_INSURANCE")) {
            findViewById(R.id.iv_arrow_pick_model).setVisibility(View.GONE);
        }
        // setChecked(true) fires the switch listener registered above, which hides the plate
        // layouts and puts the placeholder in the number field.
        if (motoInfo.getLicenseplate().equals("*-*")) {
            mSbIsNonLicensePlate.setChecked(true);
        }
        // The history request runs only when no model id is set and this is not a renewal. It keys
        // on the saved owner name and plate, and its result comes back through
        // mOnGetHistoryCalcResultListener.
        if (motoInfo.getMotoTypeId() <= 0 && !isRenewalIns) {//型号为空且不是续保时，获取上次计价的型号价格
            mHistoryPriceModel.getHistoryCalcInfo(ownerName, licensePlate, mOnGetHistoryCalcResultListener);
        }
        mSbIsCompany.setChecked(motoInfo.getIsCompanyCar() == 0 ? false : true);
        // Renewal always shows plate entry. The stored plate is split only when VerifyUtil accepts
        // it; otherwise the area is reset to "川" and the number field keeps whatever setMotoInfo
        // or the branch above put there.
        if (isRenewalIns) {
            mSbIsNonLicensePlate.setChecked(false);
            layout_car_license_area.setVisibility(View.VISIBLE);
            if (VerifyUtil.isLicensePlate(motoInfo.getLicenseplate())) {
                tv_car_license_plate_area.setText(motoInfo.getLicenseplate().substring(0, 1));
                et_license_plate_number.setText(motoInfo.getLicenseplate().substring(1, motoInfo.getLicenseplate().length()));
                UIUtils.setEditTextSelection(et_license_plate_number);
            } else {
                tv_car_license_plate_area.setText("川");//默认四川
            }

        }
    }

    /**
     * 赋值
     */
    private void setMotoInfo() {
        // A zero or negative date in the MotoInfo leaves any date already picked on this screen in
        // place.
        if (motoInfo.getRegistrationDate() > 0) {
            registrationDate = motoInfo.getRegistrationDate();
        }
        // Copies the code into exhaust and shows its label when it is non-zero.
        if ((exhaust = motoInfo.getExhaust()) != 0) {
            // An out-of-range code, such as 4 (index 3) or -1 (index -2), throws, is caught here
            // and leaves the label unchanged.
            try {
                tv_paiLiang.setText(items[exhaust - 1]);
                tv_paiLiang.setTextColor(getResources().getColor(R.color.dark_gray));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // BaseInfoModel fills the plate, owner, date and price views from the MotoInfo.
        mBaseInfoModel.setMotoInfo(motoInfo, tv_car_license_plate_area, et_license_plate_number, et_owner_name,
                tv_registration_date, et_new_value, tv_compulsory_date, tv_commercial_date);
        mSbIsCompany.setChecked(motoInfo.getIsCompanyCar() == 0 ? false : true);
        // Both start dates are taken from the MotoInfo every time, replacing any dates picked
        // earlier on this screen.
        commercialStartDate = motoInfo.getSyStartDate();
        compulosryStartDate = motoInfo.getJqStartDate();
        // For ordinary sources the model, price and seats are copied only when a positive model id
        // exists; three-wheel quotes always show the fixed model name.
        if (!submitOrderFrom.equals("_3WHEELS_INSURANCE")) {
            if (motoInfo.getMotoTypeId() > 0) {//有其他平台型号获取id，尝试获取新车购置价
                motoTypeId = motoInfo.getMotoTypeId();
                // Zero counts as a price and is copied; only negative values are skipped.
                if (motoInfo.getNewPrice() >= 0)
                    newValue = motoInfo.getNewPrice();
                if (!TextUtils.isEmpty(motoInfo.getModelName())) {
                    modelName = motoInfo.getModelName();
                    mTvMotoModel.setText(modelName);
                    mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
                }
                if (motoInfo.getSeatingcapacity() > 0)
                    seatAmount = motoInfo.getSeatingcapacity();
            }
        } else {
            mTvMotoModel.setText("正三轮摩托车");
            modelName = "正三轮摩托车";
            motoTypeId = motoInfo.getMotoTypeId();
            mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
        }
        // Region names and codes are restored only for unplated vehicles, and the city row is
        // filled only when both province and city are present. Examples: "省-市" without a county,
        // "省-市-县" with one.
        if (motoInfo.getLicenseplate().equals("*-*")) {
            provence = motoInfo.getProvence();
            provence_no = motoInfo.getProvenceNo();
            city = motoInfo.getCity();
            city_no = motoInfo.getCityNo();
            county = motoInfo.getCounty();
            county_no = motoInfo.getCountyNo();
            if (!TextUtils.isEmpty(provence) && !TextUtils.isEmpty(city)) {
                tv_city.setText(provence + "-" + city + (TextUtils.isEmpty(county) ? "" : ("-" + county)));
                tv_city.setTextColor(getResources().getColor(R.color.dark_gray));
            }
        }
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }

        });
        tv_registration_date.setOnClickListener(this);
        tv_commercial_date.setOnClickListener(this);
        tv_compulsory_date.setOnClickListener(this);
        findViewById(R.id.tv_ins_rule).setOnClickListener(this);
        // Three-wheel quotes get no click handler on the model row, so the model stays fixed.
        if (!submitOrderFrom.equals("_3WHEELS_INSURANCE"))//除三轮情况，正常选择型号
            mLayoutPickMotoModel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_paiLiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preselects the current code's index, which is -1 when exhaust is 0. The chosen
                // position is stored as a 1-based code: position 0 becomes exhaust 1.
                DialogUtil.showSimpleChooseDialog(mActivity, items, exhaust - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        exhaust = which + 1;//排量（1、（0，250]；2、（250，+∞）；3、我不知道）
                        tv_paiLiang.setText(items[exhaust - 1]);
                        tv_paiLiang.setTextColor(getResources().getColor(R.color.dark_gray));
                    }
                });
            }
        });
        mSbIsCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The role label is set to this text whichever way the switch goes.
                mTvOwnerRole.setText("被保险人");
            }
        });
        findViewById(R.id.layout_pick_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so only one province request and one dialog start.
                if (UIUtils.isFastClick())
                    return;
                mDialog.show();
                mBaseInfoModel.getProvenceNo(submitOrderFrom, new BaseInfoModel.OnRegionResultListener() {
                    @Override
                    public void onSuccess(List<RegionBean> regionBeanList) {
                        mDialog.dismiss();
                        // The level is set to 1 before the dialog is shown so the first item click
                        // is handled as a province pick.
                        flag_choose_region_counter = 1;
                        // The list is cleared and refilled in place; the back handler reads this
                        // same list when it returns to level 1.
                        provinceRegionList.clear();
                        provinceRegionList.addAll(regionBeanList);
                        mChooseRegionDialogFragment.setRegionData(provinceRegionList, "选择省份");
                        mChooseRegionDialogFragment.show(getSupportFragmentManager(), "dialog");
                    }

                    @Override
                    public void onError(String msg) {
                        mDialog.dismiss();
                        ToastUtil.showToast(mActivity, msg, Toast.LENGTH_LONG);
                    }
                });
            }
        });
        mChooseRegionDialogFragment.setOnDialogBackClickLisenter(new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {
            @Override
            public void onClickBack(String regionName, List<RegionBean> regionBeanList, View view) {
                // Back moves up one level and shows that level's stored list. Example: from
                // counties (3) it goes to 2 and shows the cities titled with the province name;
                // from provinces (1) it goes to 0 and closes.
                flag_choose_region_counter--;
                switch (flag_choose_region_counter) {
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
            public void onItemClickListener(int positionInList, long id) {
                switch (flag_choose_region_counter) {
                    case 1:
                        // A click position beyond the current list is ignored.
                        if (provinceRegionList == null || provinceRegionList.size() <= positionInList)
                            return;
                        provence_no = provinceRegionList.get(positionInList).getRegionNum();
                        provence = provinceRegionList.get(positionInList).getRegionName();
                        mDialog.show();
                        // Cities are fetched by the picked province code, and the level moves to 2
                        // only after they arrive; a failed request leaves the level at 1 so
                        // another province can be tapped.
                        mBaseInfoModel.getCityNo(provence_no, new BaseInfoModel.OnRegionResultListener() {
                            @Override
                            public void onSuccess(List<RegionBean> regionBeanList) {
                                mDialog.dismiss();
                                cityRegionList.clear();
                                cityRegionList.addAll(regionBeanList);
                                mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                                flag_choose_region_counter++;
                            }

                            @Override
                            public void onError(String msg) {
                                mDialog.dismiss();
                                ToastUtil.showToast(mActivity, msg, Toast.LENGTH_LONG);
                            }
                        });
                        break;
                    case 2:
                        if (cityRegionList == null || cityRegionList.size() <= positionInList)
                            return;
                        city_no = cityRegionList.get(positionInList).getRegionNum();
                        city = cityRegionList.get(positionInList).getRegionName();
                        // A city flagged 1 needs a county step; any other city finishes the pick
                        // here with the county name and code cleared.
                        if (cityRegionList.get(positionInList).getIsNeedRegin() == 1) {//需要选择区
                            mDialog.show();
                            mBaseInfoModel.getCountyNo(city_no, new BaseInfoModel.OnRegionResultListener() {
                                @Override
                                public void onSuccess(List<RegionBean> regionBeanList) {
                                    mDialog.dismiss();
                                    countyRegionList.clear();
                                    countyRegionList.addAll(regionBeanList);
                                    mChooseRegionDialogFragment.updateData(countyRegionList, city);
                                    flag_choose_region_counter++;
                                }

                                @Override
                                public void onError(String msg) {
                                    mDialog.dismiss();
                                    ToastUtil.showToast(mActivity, msg, Toast.LENGTH_LONG);
                                }
                            });
                        } else {//不需要选择区就直接结束选择
                            mChooseRegionDialogFragment.dismiss();
                            // The level is reset to 0 so the next opening starts again from
                            // provinces.
                            flag_choose_region_counter = 0;
                            tv_city.setText(provence + "-" + city);
                            county = "";
                            county_no = "";
                            tv_city.setTextColor(getResources().getColor(R.color.dark_gray));
                        }
                        break;
                    case 3:
                        // A county pick completes the chain, showing "province-city-county" and
                        // resetting the level.
                        if (countyRegionList != null && countyRegionList.size() > positionInList) {
                            county_no = countyRegionList.get(positionInList).getRegionNum();
                            county = countyRegionList.get(positionInList).getRegionName();
                            mChooseRegionDialogFragment.dismiss();
                            flag_choose_region_counter = 0;
                            tv_city.setText(provence + "-" + city + "-" + county);
                            tv_city.setTextColor(getResources().getColor(R.color.dark_gray));
                        }
                        break;
                }
            }
        });
        layout_car_license_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.show();
                // The list of plate prefixes depends on the submission source and is fetched each
                // time the area row is tapped.
                mBaseInfoModel.getLicensePlateList(submitOrderFrom, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object o) {
                        List<String> list = (List<String>) o;
                        Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("list", (ArrayList<String>) list);
                        intent.putExtras(bundle);
                        // Finds the current area's position to preselect. If it is missing,
                        // position 0 is used, and with duplicates the last match wins.
                        int areaPos = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (tv_car_license_plate_area.getText().toString().equals(list.get(i))) {
                                areaPos = i;
                            }
                        }
                        intent.putExtra("areaNo", areaPos);
                        // Request code 2 is handled in onActivityResult, which writes the chosen
                        // area back to the area view.
                        mActivity.startActivityForResult(intent, 2);
                        mDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        mDialog.dismiss();
                        ToastUtil.showToastShort(mActivity, msg);
                    }
                });
            }
        });
        // Any change to the plate area clears both start dates and their views, so dates must be
        // picked again after the plate changes.
        tv_car_license_plate_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_compulsory_date.setText("");
                tv_commercial_date.setText("");
                compulosryStartDate = 0;
                commercialStartDate = 0;
            }
        });
        // The plate number gets the same clearing rule, including edits made by the unplated
        // switch and by restoring a saved plate.
        et_license_plate_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_compulsory_date.setText("");
                tv_commercial_date.setText("");
                compulosryStartDate = 0;
                commercialStartDate = 0;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One fast-click guard covers every view routed here.
        if (UIUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.tv_confirm:
                submitInfo();
                break;
            case R.id.tv_registration_date:
                // Registration date may be any date up to today; -1 is passed as the lower bound.
                DialogUtil.showDatePickDialog(mActivity, registrationDate, -1, TimeUtil.getTodayDate(), new
                        OnPickDateListener() {
                            @Override
                            public void onPick(long time) {
                                // A zero pick is stored but leaves the previous text on screen.
                                registrationDate = time;
                                if (registrationDate != 0) {
                                    tv_registration_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date
                                            (registrationDate)));
                                    tv_registration_date.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_commercial_date:
                // Start dates may be picked from the earliest selectable date up to 90 days ahead;
                // the compulsory picker below uses the same range.
                DialogUtil.showDatePickDialog(mActivity, commercialStartDate, TimeUtil
                                .getCanSelectedEarliestStartDate(),
                        TimeUtil.getAfterDaysDate(90),
                        new OnPickDateListener() {

                            @Override
                            public void onPick(long time) {
                                commercialStartDate = time;
                                if (commercialStartDate != 0) {
                                    tv_commercial_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date
                                            (commercialStartDate)));
                                    tv_commercial_date.setTextColor(getResources().getColor(R.color
                                            .dark_gray));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_compulsory_date:
                DialogUtil.showDatePickDialog(mActivity, compulosryStartDate, TimeUtil
                                .getCanSelectedEarliestStartDate(),
                        TimeUtil.getAfterDaysDate(90),
                        new OnPickDateListener() {

                            @Override
                            public void onPick(long time) {
                                compulosryStartDate = time;
                                if (compulosryStartDate != 0) {
                                    tv_compulsory_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date
                                            (compulosryStartDate)));
                                    tv_compulsory_date.setTextColor(getResources().getColor(R.color.dark_gray));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_ins_rule:
                // Opens the web page of policy terms from ConstantKey.MOTO_INS_RULE.
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.MOTO_INS_RULE, "保险条款", true, "摩托车保险条款",
                        "摩托车保险条款");
                break;
            case R.id.mLayoutPickMotoModel:
                // Repeats the three-wheel check, since the row click is routed here only for other
                // sources.
                if (!submitOrderFrom.equals("_3WHEELS_INSURANCE"))
                    PickMotoModelActivity.startActivityForResult(mActivity, 0);
                break;
        }
    }

    private void submitInfo() {
        // A user id of -1 sends the user to fast login and stops the submit; otherwise the id is
        // refreshed from CommonUtils.
        if ((userId = CommonUtils.getUserId(mActivity)) == -1) {
            ToastUtil.showToast(mActivity, "请先登陆", Toast.LENGTH_LONG);
            ActivityUtil.next(mActivity, LoginFastActivity.class);
            return;
        }
        // The plate is rebuilt from the two views. Example: area "川" and number " a12345 " give
        // "川A12345".
        licensePlate = tv_car_license_plate_area.getText() + et_license_plate_number.getText()
                .toString().trim().toUpperCase();
        ownerName = et_owner_name.getText().toString().trim();
        ownerPhone = CommonUtils.getUserPhone(mActivity).trim();
        // Stays -1 for unplated vehicles, so -1 is validated and stored as their registration
        // date.
        long registrationDate1 = -1;
        // Unplated vehicles always submit "*-*" and start both policies on the earliest selectable
        // date, discarding any dates picked.
        if (mSbIsNonLicensePlate.isChecked()) { //如果是未上牌的情况
            licensePlate = "*-*";
            compulosryStartDate = TimeUtil.getCanSelectedEarliestStartDate();
            commercialStartDate = TimeUtil.getCanSelectedEarliestStartDate();
        } else {
            registrationDate1 = registrationDate;
        }
        // The company flag is written into the MotoInfo before validation, so it is kept even when
        // validation fails.
        motoInfo.setIsCompanyCar(mSbIsCompany.isChecked() ? 1 : 0);
        // Validation gets the agreement tick, whether a plate is expected, the plate, owner,
        // dates, model id and region codes; only a true result continues.
        if (mBaseInfoModel.verifyInputInfo(cbAgreement.isChecked(), !mSbIsNonLicensePlate.isChecked(), licensePlate,
                ownerName, registrationDate1, compulosryStartDate, commercialStartDate,
                motoTypeId, provence_no, city_no, county_no)) {
            setMotoInfoAndGotoInPlanActivity(registrationDate1);
        }
    }

    private void setMotoInfoAndGotoInPlanActivity(long registrationDate1) {
        // All screen state is copied into the same MotoInfo received from the intent before it is
        // passed on.
        motoInfo.setSeatingcapacity(seatAmount);
        motoInfo.setLicenseplate(licensePlate);
        motoInfo.setOwnerName(ownerName);
        motoInfo.setRegistrationDate(registrationDate1);
        motoInfo.setJqStartDate(compulosryStartDate);
        motoInfo.setSyStartDate(commercialStartDate);
        motoInfo.setMotoTypeId(motoTypeId);
        motoInfo.setNewPrice(newValue);//保存新车购置价
        motoInfo.setModelName(modelName);
        // Region fields are kept only for unplated vehicles; plated ones get empty strings, so a
        // region picked here and then abandoned is not sent on.
        if (mSbIsNonLicensePlate.isChecked()) {
            motoInfo.setProvence(provence);
            motoInfo.setProvenceNo(provence_no);
            motoInfo.setCity(city);
            motoInfo.setCityNo(city_no);
            motoInfo.setCounty(county);//县级可能为空
            motoInfo.setCountyNo(county_no);
        } else {
            motoInfo.setProvence("");
            motoInfo.setProvenceNo("");
            motoInfo.setCity("");
            motoInfo.setCityNo("");
            motoInfo.setCounty("");
            motoInfo.setCountyNo("");
        }
        ChooseInsPlanActivity.startActivity(mActivity, motoInfo, mOrderDetial, false, null);
    }


    @Override
    protected void onDestroy() {
        // Saving runs only when the source, the MotoInfo and its plate are all present.
        if (submitOrderFrom != null && motoInfo != null && motoInfo.getLicenseplate() != null) {
            //保存未完成的录入信息
            MainPageInputInfo info = CommonUtils.getMainPageInputInfo();
            // The original-insurance and three-wheel sources keep their name and plate in separate
            // slots of the saved main-page input. An unplated vehicle is saved as "*-*", and the
            // saved plate is not trimmed or uppercased.
            if (submitOrderFrom.equals("ORANGINAL_INSURANCE")) {
                info.setName(et_owner_name.getText().toString());
                if (!mSbIsNonLicensePlate.isChecked()) {
                    info.setLicensePlate(tv_car_license_plate_area.getText().toString() +
                            et_license_plate_number.getText().toString());
                } else {
                    info.setLicensePlate("*-*");
                }
            }
            if (submitOrderFrom.equals("_3WHEELS_INSURANCE")) {
                info.setThreeWheelsName(et_owner_name.getText().toString());
                if (!mSbIsNonLicensePlate.isChecked()) {
                    info.setThreeWheelsLicensePlate(tv_car_license_plate_area.getText().toString() +
                            et_license_plate_number.getText().toString());
                } else {
                    info.setThreeWheelsLicensePlate("*-*");
                }
            }
            // The whole record is saved as JSON, then a refresh event is posted so listeners can
            // reload it.
            CommonUtils.saveMainPageInputInfo(JsonUtil.toJson(info));
            EventBus.getDefault().post(new MessageEvent("event_bus_msg_refresh_main_page_input_info"));
            super.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 only refreshes the cached user id after a successful result.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK)
                userId = CommonUtils.getUserId(mActivity);
        } else if (requestCode == 333) {
            if (resultCode == RESULT_OK) {
                // The picked model arrives as "motoModelItem". A missing item or a system price of
                // 0 or less shows a toast and keeps the previous model, price and seats.
                MotoModelItem item = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                if (item != null) {
                    if (item.getSytemPrice() <= 0) {
                        ToastUtil.showToastShort(mActivity, "车型价格数据丢失，请联系我们");
                    } else {
                        motoTypeId = item.getId();
                        seatAmount = item.getWheels();
                        // The model's wheel count becomes the seat count, and its system price
                        // becomes the new-car price.
                        newValue = item.getSytemPrice();//新车购置价取系统基准价
                        modelName = item.getName();
                        mTvMotoModel.setText(item.getName());
                        mTvMotoModel.setTextColor(getResources().getColor(R.color.dark_gray));
                    }
                } else {
                    ToastUtil.showToast(this, "选择车型失败，请重试", Toast.LENGTH_SHORT);
                }

            }
        } else if (requestCode == 2) {//修改车牌归属地
            if (resultCode == RESULT_OK) {
                // Setting the area text fires the area watcher, which clears both start dates.
                String area = data.getStringExtra("area");
                tv_car_license_plate_area.setText(area);
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any "event_bus_finish" message closes this screen.
        if (event.getMessage().equals("event_bus_finish"))
            finish();
    }

    /**
     * Plain launch: no order detail and no renewal flag, so init treats it as a non-renewal.
     */
    public static void startActivity(Context context, MotoInfo motoInfo) {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        intent.putExtra("motoInfo", motoInfo);
        context.startActivity(intent);
    }

    /**
     * 根据订单信息跳入，起保日期顺延到下一年
     */
    public static void startActivity(Context context, MotoOrderDetial detial, boolean isGoToRenewal) {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        // Start dates on this MotoInfo are rewritten from the order before it is passed to the
        // screen.
        MotoInfo info = detial.getMotoInfo();
        // An order without a compulsory start gets the earliest selectable date.
        if (detial.getStartdate() <= 0) {
            info.setJqStartDate(TimeUtil.getCanSelectedEarliestStartDate());
        } else {
            Date date = new Date(detial.getStartdate());
            // The order's compulsory start is passed through TimeUtil.getNextYearStartDate and
            // then bounded. A result before the earliest selectable date is raised to that date,
            // and a result more than 90 days ahead also falls back to the earliest date. Example:
            // a date 200 days away becomes the earliest selectable date.
            date = new Date(TimeUtil.getNextYearStartDate(date));
            long earliestStartDate = TimeUtil.getCanSelectedEarliestStartDate();
            date = earliestStartDate <= date.getTime() ? date : new Date(earliestStartDate);
            date = date.getTime() <= TimeUtil.getAfterDaysDate(90) ? date :
                    new Date(TimeUtil.getCanSelectedEarliestStartDate());
            info.setJqStartDate(date.getTime());
        }
        // A commercial start of zero or less is passed through unchanged; positive values get the
        // same next-year shift and bounds as the compulsory date.
        if (detial.getBusinessstart() <= 0) {
            info.setSyStartDate(detial.getBusinessstart());
        } else {
            Date date = new Date(detial.getBusinessstart());
            date = new Date(TimeUtil.getNextYearStartDate(date));
            long earliestStartDate = TimeUtil.getCanSelectedEarliestStartDate();
            date = earliestStartDate <= date.getTime() ? date : new Date(earliestStartDate);
            date = date.getTime() <= TimeUtil.getAfterDaysDate(90) ? date :
                    new Date(TimeUtil.getCanSelectedEarliestStartDate());
            info.setSyStartDate(date.getTime());
        }
        // Company flag, model, seats, price and registration date are copied from the order so
        // setViews and setMotoInfo can show them.
        info.setIsCompanyCar(detial.getIsCompanyCar());
        info.setModelName(detial.getMotoInfo().getModelName());
        info.setMotoTypeId(detial.getMotoInfo().getMotoTypeId());
        info.setSeatingcapacity(detial.getMotoInfo().getSeatingcapacity());
        info.setNewPrice(detial.getMotoInfo().getNewPrice());
        info.setRegistrationDate(detial.getMotoInfo().getRegistrationDate());
        intent.putExtra("motoInfo", info);
        intent.putExtra("orderDetail", detial);
        // The order detail is forwarded to ChooseInsPlanActivity on submit, and the renewal flag
        // controls the plate and history handling in setViews.
        intent.putExtra("isRenewalIns", isGoToRenewal);
        context.startActivity(intent);
    }

    /**
     * 设置协议点击事件
     */
    public SpannableString getAgreementClickableSpan() {
        // The first 7 characters are the lead-in, and characters 7 to 17 are the bracketed
        // agreement title. Both spans use that range, so changing the text means changing the
        // indexes too.
        String protocalContent1 = "我已阅读并同意《摩托宝用户协议书》";
        final SpannableString spanStr1 = new SpannableString(protocalContent1);
        // Opens ServeLicenseActivity from the title. setViews also sets LinkMovementMethod on the
        // TextView, without which the span would not receive clicks.
        spanStr1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (UIUtils.isFastClick())
                    return;
                ServeLicenseActivity.startActivity(BaseInfoActivity.this.mActivity);

            }
        }, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_color)), 7, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr1;
    }
}
