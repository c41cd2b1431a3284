/*
 * Runs a premium estimate screen: the user picks a motorcycle model and says whether the vehicle
 * has a plate, then gives either a plate and a registration date or a province/city(/county)
 * region. Each of these changes calls getData, which asks the server for a DqBkPricePlan once the
 * inputs for the current mode are complete. initPriceView then builds one row per plan item and
 * stores the bean shown on each row as the tag of that row's title view. getTotalMoney and
 * getInsureItem read those tags back, so the row views hold the current selection. The confirm
 * button repeats the checks with messages and hands a BKDQBaseInfo to BKDQInputInfoActivity.
 */
package com.dorsavo.motoins.module.buymotoins.newbkdq;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BKDQBaseInfo;
import com.dorsavo.motoins.bean.DqBkConfig;
import com.dorsavo.motoins.bean.DqBkPricePlan;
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
import com.dorsavo.motoins.util.InputLowerToUpper;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.SwitchTwoButton2;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：保费试算
 **/
public class BKDQCalcActivity extends SwipeBackActivity {
    private static final String TAG="BKDQCalcActivity";
    private TitleBar mTitleBar;
    private ChooseRegionDialogFragment mChooseRegionDialogFragment;
    private SwitchTwoButton2 mSbHasLicense;
    /**
     * Read from the launching intent under "dqbkConfig". It supplies the model price ranges, the
     * selectable provinces and plate prefixes, and the share info. It must be non-null before the
     * city row or the plate-prefix view is tapped, because those handlers use it without a check.
     */
    private DqBkConfig mDqBkConfig;
    private LinearLayout mLayoutModel,mLayoutCity,mLayoutRegDate,mLayoutNonPlateView,
            mLayoutPrice,mLayoutInsItemContainer,mLayoutShare;
    private TextView mTvModel, mTvCity,mTvRegDate,mTvHint,mTvTotalPrice,mTvConfirm;
    @BindView(R.id.m_tv_car_city)
    TextView mTvCarCity;
    @BindView(R.id.m_lin_car_no_container)
    LinearLayout mLinCarNoContainer;
    @BindView(R.id.m_et_car_no)
    EditText mEtCarNo;
    @BindView(R.id.m_lin_car_register_date_container)
    LinearLayout mLinCarRegisterDateContainer;

    private DqBkPricePlan mDqBkPricePlan;
    private BaseInfoModel mBaseInfoModel;
    /**
     * Registration date in epoch milliseconds. 0 means not yet picked, and both getData and the
     * confirm button treat that as missing.
     */
    private long mRegDate=0;
    private List<RegionBean> provinceRegionList = new ArrayList<>();
    private List<RegionBean> cityRegionList = new ArrayList<>();
    private List<RegionBean> countyRegionList = new ArrayList<>();
    /**
     * Level of the region dialog: 0 closed, 1 provinces, 2 cities, 3 counties. It only rises after
     * the next level's list has loaded, and a back press lowers it by one.
     */
    private int flag_choose_region_counter = 0;
    /**
     * Set only from a model result with a positive system price. 0 means no model chosen, which
     * makes getData return at once.
     */
    private int motoTypeId;
    private String modelName;
    /**
     * Codes and names of the chosen region. The county pair is emptied when the chosen city needs
     * no county.
     */
    private String provence, city, county, provence_no, city_no, county_no;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_k_d_q_calc);
        // Binding must come before setViews and setListener, which use the bound fields mEtCarNo,
        // mTvCarCity and the two row containers.
        ButterKnife.bind(this);
        init();
        findViews();
        setViews();
        setListener();
        // motoTypeId is still 0 here, so this first getData returns before sending any request.
        getData();
        super.setShowServiceIcon(false);
    }

    private void init() {
        mDqBkConfig=(DqBkConfig)getIntent().getSerializableExtra("dqbkConfig");
        Log.e(TAG, "init: dqbkConfig:"+JsonUtil.toJson(mDqBkConfig) );
        mBaseInfoModel = new BaseInfoModel(mActivity);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTvModel = (TextView) findViewById(R.id.tv_model);
        mLayoutModel = (LinearLayout) findViewById(R.id.layout_model);
        mTvCity = (TextView) findViewById(R.id.tv_city);
        mLayoutCity = (LinearLayout) findViewById(R.id.layout_city);
        mLayoutNonPlateView = (LinearLayout) findViewById(R.id.layout_non_plate_view);
        mTvRegDate = (TextView) findViewById(R.id.tv_reg_date);
        mLayoutRegDate = (LinearLayout) findViewById(R.id.layout_reg_date);
        mSbHasLicense = (SwitchTwoButton2) findViewById(R.id.sb_has_license);
        mLayoutInsItemContainer = (LinearLayout) findViewById(R.id.layout_ins_item_container);
        mLayoutPrice= (LinearLayout) findViewById(R.id.layout_price);
        mLayoutShare = (LinearLayout) findViewById(R.id.layout_share);
        mTvHint= (TextView) findViewById(R.id.tv_hint);
        mTvTotalPrice= (TextView) findViewById(R.id.tv_total_price);
        mTvConfirm= (TextView) findViewById(R.id.tv_confirm);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("保费试算", R.drawable.arrow_left, -1, "", "");// 设置标题
        mChooseRegionDialogFragment = new ChooseRegionDialogFragment();
        mChooseRegionDialogFragment.setDialogContext(mActivity, getSupportFragmentManager());
        // The price section stays hidden until a plan with at least one item arrives.
        mLayoutPrice.setVisibility(View.GONE);

        //车牌后部自动大写
        new InputLowerToUpper(mEtCarNo);
        //设置最后的光标位置
        UIUtils.setEditTextSelection(mEtCarNo);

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
        // Switching plate mode swaps the plate-number and registration-date rows against the
        // no-plate region row. It then re-prices, because getData reads different inputs in each
        // mode.
        mSbHasLicense.setOnCheckListener(new SwitchTwoButton2.onCheckListener() {
            @Override
            public void onCheckYes() {
                mLinCarNoContainer.setVisibility(View.VISIBLE);
                mLinCarRegisterDateContainer.setVisibility(View.VISIBLE);
                mLayoutNonPlateView.setVisibility(View.GONE);
                getData();
            }

            @Override
            public void onCheckNo() {
                mLinCarNoContainer.setVisibility(View.GONE);
                mLinCarRegisterDateContainer.setVisibility(View.GONE);
                mLayoutNonPlateView.setVisibility(View.VISIBLE);
                getData();
            }
        });
        mLayoutModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转选车页面，按第一个价格区间筛选
                if (mDqBkConfig != null) {
                    // Only the first price range of the config filters the picker; with no ranges
                    // the picker is not opened.
                    if (mDqBkConfig.getMotoPriceRegion() != null && mDqBkConfig.getMotoPriceRegion().size() > 0) {
                        PickMotoModelActivity.startActivityForResultForCustomProduct(mActivity,0,
                                mDqBkConfig.getMotoPriceRegion().get(0).getMinBuyPrice(),
                                mDqBkConfig.getMotoPriceRegion().get(0).getMaxBuyPrice(),
                                "4000000000", true);
                    }
                }
                // This runs right away with the model already stored, so it re-prices with the
                // current inputs rather than the model about to be picked.
                getData();
            }
        });
        mLayoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the region walk at level 1 with the config's provinces. They are copied
                // into provinceRegionList so that a back press from cities can show them again.
                flag_choose_region_counter = 1;
                provinceRegionList.clear();
                provinceRegionList.addAll(mDqBkConfig.getCanSelectProvences());
                mChooseRegionDialogFragment.setRegionData(provinceRegionList, "选择省份");
                mChooseRegionDialogFragment.show(getSupportFragmentManager(), "dialog");

            }
        });
        mLayoutRegDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDatePickDialog(mActivity, mRegDate, -1L,
                        TimeUtil.getTodayDate(), new OnPickDateListener() {
                            @Override
                            public void onPick(long date) {
                                mRegDate = date;
                                // The picked date is stored even when it is 0, but only a nonzero
                                // date updates the label and re-prices.
                                if (mRegDate != 0) {
                                    mTvRegDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mRegDate)));
                                    mTvRegDate.setTextColor(getResources().getColor(R.color.dark_gray));
                                    getData();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        //车牌号的改变监听
        mTvCarCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The prefix text plus the trimmed, upper-cased number form the full plate.
                // Pricing runs only once VerifyUtil accepts it, so partial typing sends no
                // request.
                String carNo = mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim().toUpperCase();
                if (VerifyUtil.isLicensePlate(carNo)) {
                    getData();
                }
            }
        });
        mEtCarNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as the prefix watcher, so an edit to either half of the plate
                // re-prices once the combined plate is valid.
                String carNo = mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim().toUpperCase();
                if (VerifyUtil.isLicensePlate(carNo)) {
                    getData();
                }
            }
        });
        mChooseRegionDialogFragment.setOnDialogBackClickLisenter(new ChooseRegionDialogFragment.OnDialogBackClickLisenter() {

            @Override
            public void onClickBack(String text, List<RegionBean> mRegionBeans, View viewByPosition) {
                // Back drops one level and shows that level's stored list, and reaching 0 closes
                // the dialog. Example: on counties (3), back shows the cities of provence (2).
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
            public void onItemClickListener(int position, long id) {
                // The current level decides which list the position indexes into; a position past
                // the end of that list is ignored.
                switch (flag_choose_region_counter) {
                    case 1:
                        if (provinceRegionList != null && provinceRegionList.size() > position) {
                            provence_no = provinceRegionList.get(position).getRegionNum();
                            provence = provinceRegionList.get(position).getRegionName();
                            showDialog();
                            mBaseInfoModel.getCityNo(provence_no, new BaseInfoModel.OnRegionResultListener() {
                                @Override
                                public void onSuccess(List<RegionBean> regionBeanList) {
                                    dismissDialog();
                                    cityRegionList.clear();
                                    cityRegionList.addAll(regionBeanList);
                                    mChooseRegionDialogFragment.updateData(cityRegionList, provence);
                                    // The level rises only after the city list has loaded. On
                                    // error the dialog stays on provinces and the counter is
                                    // unchanged, so tapping again retries.
                                    flag_choose_region_counter++;
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    dismissDialog();
                                    ToastUtil.showToast(mActivity, errorMsg, Toast.LENGTH_LONG);
                                }
                            });

                        }
                        break;
                    case 2:
                        if (cityRegionList != null && cityRegionList.size() > position) {
                            city_no = cityRegionList.get(position).getRegionNum();
                            city = cityRegionList.get(position).getRegionName();
                            // A city whose getIsNeedRegin is 1 needs a county, which is fetched
                            // the same way as the cities. Any other value ends the walk at
                            // province-city.
                            if (cityRegionList.get(position).getIsNeedRegin() == 1) {
                                showDialog();
                                mBaseInfoModel.getCountyNo(city_no, new BaseInfoModel.OnRegionResultListener() {
                                    @Override
                                    public void onSuccess(List<RegionBean> regionBeanList) {
                                        dismissDialog();
                                        countyRegionList.clear();
                                        countyRegionList.addAll(regionBeanList);
                                        mChooseRegionDialogFragment.updateData(countyRegionList, city);
                                        flag_choose_region_counter++;
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        dismissDialog();
                                        ToastUtil.showToast(mActivity, errorMsg, Toast.LENGTH_LONG);
                                    }
                                });
                            } else {
                                // The walk ends here. The county pair is emptied so that no county
                                // from an earlier walk stays behind.
                                mChooseRegionDialogFragment.dismiss();
                                flag_choose_region_counter = 0;
                                county = "";
                                county_no = "";
                                mTvCity.setText(provence+"-"+city);
                                mTvCity.setTextColor(getResources().getColor(R.color.dark_gray));
                                getData();
                            }
                        }
                        break;
                    case 3:
                        if (countyRegionList != null && countyRegionList.size() > position) {
                            county_no = countyRegionList.get(position).getRegionNum();
                            county = countyRegionList.get(position).getRegionName();
                            mChooseRegionDialogFragment.dismiss();
                            flag_choose_region_counter = 0;
                            // Label example: province A, city B and county C are shown as "A-B-C".
                            mTvCity.setText(provence+"-"+city+"-"+county);
                            mTvCity.setTextColor(getResources().getColor(R.color.dark_gray));
                            getData();

                        }
                        break;
                }
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String carNo;
                // In plate mode the typed plate is sent and the city code is fixed to "-1".
                // Without a plate, the literal "*-*" is sent as the plate and the chosen city code
                // is used.
                if(mSbHasLicense.isCheckYes()){
                    carNo = mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim().toUpperCase();
                }else{
                    carNo="*-*";
                }
                String cityNo;
                if(mSbHasLicense.isCheckYes()){
                    cityNo="-1";
                }else{
                    cityNo=city_no;
                }
                long regDate;

                // Checks stop at the first failure with a toast. Plate mode needs a valid plate, a
                // model and a registration date; no-plate mode needs a city and a model and uses
                // today's date.
                if(mSbHasLicense.isCheckYes()){
                    if(!VerifyUtil.isLicensePlate(carNo)){
                        showToast("车牌号格式错误");
                        return;
                    }

                    if (motoTypeId == 0) {
                        showToast("请先选择摩托车型");
                        return;
                    }

                    if(mRegDate==0){
                        showToast("请选择登记日期");
                        return;
                    }
                    regDate=mRegDate;
                }else{
                    regDate=TimeUtil.getTodayDate();
                    if(TextUtils.isEmpty(cityNo)){
                        showToast("请选择上牌城市");
                        return;
                    }
                    if (motoTypeId == 0) {
                        showToast("请先选择摩托车型");
                        return;
                    }
                }
                // The province and city names are set in both modes, so in plate mode they carry
                // whatever region was last picked, which may be null.
                BKDQBaseInfo bkdqBaseInfo = new BKDQBaseInfo();
                bkdqBaseInfo.setRegDate(regDate);
                bkdqBaseInfo.setProvence(provence_no);
                bkdqBaseInfo.setProvenceStr(provence);
                bkdqBaseInfo.setCity(cityNo);
                bkdqBaseInfo.setCityStr(city);
                bkdqBaseInfo.setLicensePlate(carNo);
                bkdqBaseInfo.setMotoTypeId(motoTypeId);
                bkdqBaseInfo.setMotoModelName(modelName);
                // getInsureItem serializes the beans now tagged on the price rows, so inner
                // choices made in the row dialogs are included.
                bkdqBaseInfo.setInsureItem(getInsureItem());

                BKDQInputInfoActivity.startActivity(mActivity,mDqBkConfig,bkdqBaseInfo);

            }
        });

    }

    /**
     * Requests a price plan only when the current mode's inputs are complete, and returns silently
     * otherwise; unlike the confirm button it shows no message. Plate mode needs a model, a valid
     * plate and a nonzero registration date; no-plate mode needs a model and a chosen city code.
     */
    private void getData() {
        Log.e(TAG, "getData: " );
        if (motoTypeId == 0) {
            return;
        }
        String carNo;
        if(mSbHasLicense.isCheckYes()){
            carNo = mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim().toUpperCase();
        }else{
            carNo="*-*";
        }
        String cityNo;
        if(mSbHasLicense.isCheckYes()){
            cityNo="-1";
        }else{
            cityNo=city_no;
        }
        long regDate;
        if(mSbHasLicense.isCheckYes()){
            if(!VerifyUtil.isLicensePlate(carNo)){
                return;
            }
            if(mRegDate==0){
                return;
            }
            regDate=mRegDate;
        }else{
            regDate=TimeUtil.getTodayDate();
        }
        // In plate mode cityNo is "-1", so this check only stops no-plate mode before a city is
        // chosen.
        if(TextUtils.isEmpty(cityNo)){
            return;
        }
        showDialog();
        UserRetrofitUtil.getDQBKProduct(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity),
                regDate, carNo, motoTypeId,
                cityNo, new CommonListener.OnGetObjectListener() {

                    @Override
                    public void onSuccess(Object object) {
                        // Each successful reply replaces the stored plan and rebuilds every row
                        // from it.
                        mDqBkPricePlan = (DqBkPricePlan) object;
                        initPriceView();
                        dismissDialog();
                    }

                    @Override
                    public void onError(String s) {
                        dismissDialog();
                        showToast(s);
                    }
                });
    }

    /**
     * Rebuilds all price rows from mDqBkPricePlan. The old rows are removed first so that a new
     * plan never appends to an old one. The total is computed again at the end, because totals set
     * inside onChangeInnerItems during the loop only see the rows added so far.
     */
    private void initPriceView() {
        if (mDqBkPricePlan == null) {
            return;
        }
        mLayoutInsItemContainer.removeAllViews();
        if (mDqBkPricePlan.getItems()!=null&&mDqBkPricePlan.getItems().size()>0) {
            //设置各保险项目
            for (int i = 0; i < mDqBkPricePlan.getItems().size(); i++) {
                DqBkPricePlan.ItemsBean itemsBean = mDqBkPricePlan.getItems().get(i);
                //初始化view
                View view = View.inflate(mActivity, R.layout.item_dqbk_calc_price_item, null);
                mLayoutInsItemContainer.addView(view);
                // Rows are built with BKDQInputInfoActivity.ViewHolder, not with this class's
                // ViewHolder.
                BKDQInputInfoActivity.ViewHolder viewHolder = new BKDQInputInfoActivity.ViewHolder(view);
                //判断是否需要设置箭头，根据gv数据格式来设置值
                if (itemsBean.getInnerItems()!=null&&itemsBean.getInnerItems().size()>0) {
                    //设置有箭头
                    viewHolder.mIvJt.setVisibility(View.VISIBLE);
                    // A row with inner choices starts on its first choice, index 0.
                    onChangeInnerItems(viewHolder,itemsBean, 0);
                } else {
                    //设置没有箭头
                    viewHolder.mIvJt.setVisibility(View.GONE);
                    // The title tag is the bean whose price counts toward the total; for a row
                    // without choices it is the item itself.
                    viewHolder.tvTitle.setTag(itemsBean);
                    viewHolder.tvTitle.setText(itemsBean.getName());
                    // Each '+' in the amount text becomes a line break, so "A+B" shows on two
                    // lines.
                    viewHolder.tvValue.setText(itemsBean.getAmtStr().replaceAll("\\+", "\n"));
                    //判断是否需要设置inner数据，根据gv数据格式来设置值
                    if (itemsBean.getInnerItem() != null&&!TextUtils.isEmpty(itemsBean.getInnerItem().getName())) {
                        //设置inner数据显示
                        viewHolder.linInnerContainer.setVisibility(View.VISIBLE);
                        viewHolder.tvInnerName.setText(itemsBean.getInnerItem().getName());
                        viewHolder.tvInnerValue.setText(itemsBean.getInnerItem().getAmtStr());
                    } else {
                        viewHolder.linInnerContainer.setVisibility(View.GONE);
                    }

                }
            }
            // A plan with no items hides the price section but still sets the hint and a total of
            // 0.
            mLayoutPrice.setVisibility(View.VISIBLE);
        }else {
            mLayoutPrice.setVisibility(View.GONE);
        }
        //设置提示信息
        mTvHint.setText(mDqBkPricePlan.getTips());

        //设置金额
        mTvTotalPrice.setText(String.format(getResources().getString(R.string.txt_money), new DecimalFormat("#.#").format(getTotalMoney())));

    }

    /**
     * Shows choice posiotion of an item on its row and makes that choice the row's tagged bean, so
     * getTotalMoney and getInsureItem follow the selection.
     */
    private void onChangeInnerItems(final BKDQInputInfoActivity.ViewHolder viewHolder, final DqBkPricePlan.ItemsBean itemsBean, int posiotion) {
        viewHolder.tvTitle.setTag(itemsBean.getInnerItems().get(posiotion));
        viewHolder.tvTitle.setText(itemsBean.getInnerItems().get(posiotion).getName());
        viewHolder.tvValue.setText(itemsBean.getInnerItems().get(posiotion).getAmtStr());

        // The choice's own inner item is shown beneath it only when it has a name, with each '+'
        // turned into a line break.
        if (itemsBean.getInnerItems().get(posiotion).getInnerItem() != null&&!TextUtils.isEmpty(itemsBean.getInnerItems().get(posiotion).getInnerItem().getName())) {
            //设置inner数据显示
            viewHolder.linInnerContainer.setVisibility(View.VISIBLE);
            viewHolder.tvInnerName.setText(itemsBean.getInnerItems().get(posiotion).getInnerItem().getName());
            viewHolder.tvInnerValue.setText(itemsBean.getInnerItems().get(posiotion).getInnerItem().getAmtStr().replaceAll("\\+", "\n"));
        } else {
            viewHolder.linInnerContainer.setVisibility(View.GONE);
        }
        // The index and the item travel on the view's tags so the click handler reads the current
        // ones. Each call replaces the listener, so after a new choice the dialog preselects that
        // choice.
        viewHolder.mLinMoneyContainer.setTag(R.id.tag_index, posiotion);
        viewHolder.mLinMoneyContainer.setTag(R.id.tag_object, itemsBean);
        viewHolder.mLinMoneyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DqBkPricePlan.ItemsBean itemsBean = (DqBkPricePlan.ItemsBean) v.getTag(R.id.tag_object);
                int index = Integer.parseInt(v.getTag(R.id.tag_index).toString());
                // The dialog lists each choice's amount text in list order, so the position chosen
                // maps straight back into getInnerItems().
                String[] items = new String[itemsBean.getInnerItems().size()];
                for (int i = 0; i < itemsBean.getInnerItems().size(); i++) {
                    items[i] = itemsBean.getInnerItems().get(i).getAmtStr();
                }
                DialogUtil.showSimpleChooseDialog(mActivity, items, index, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onChangeInnerItems(viewHolder,itemsBean, which);
                    }
                });
            }
        });
        // The total is refreshed after every selection change.
        mTvTotalPrice.setText(String.format(getResources().getString(R.string.txt_money), new DecimalFormat("#.#").format(getTotalMoney())));

    }
    /**
     * Adds, for every row, the tagged bean's price and its inner item's price when present; an
     * empty price string adds nothing. Example: a row tagged with price "100" and inner price
     * "20", plus a row with price "35", gives 155. initPriceView shows it through "#.#", so 155.0
     * prints as "155" and 80.25 as "80.2" under DecimalFormat's default half-even rounding.
     */
    private double getTotalMoney() {
        double totalMoney = 0;
        for (int i = 0; i < this.mLayoutInsItemContainer.getChildCount(); i++) {
            View childView = this.mLayoutInsItemContainer.getChildAt(i);
            BKDQInputInfoActivity.ViewHolder viewHolder = new BKDQInputInfoActivity.ViewHolder(childView);
            DqBkPricePlan.ItemsBean tag = (DqBkPricePlan.ItemsBean) viewHolder.tvTitle.getTag();
            if(!TextUtils.isEmpty(tag.getPrice())){
                totalMoney = totalMoney + Double.parseDouble(tag.getPrice());
            }
            if(tag.getInnerItem()!=null&&!TextUtils.isEmpty(tag.getInnerItem().getPrice())){
                totalMoney = totalMoney + Double.parseDouble(tag.getInnerItem().getPrice());
            }
        }
        return totalMoney;
    }


    /**
     * Collects the tagged bean of each row in display order and returns them as a JSON array; with
     * no rows an empty list is serialized.
     */
    private String getInsureItem() {
        List<DqBkPricePlan.ItemsBean> list=new ArrayList();
        for (int i = 0; i < this.mLayoutInsItemContainer.getChildCount(); i++) {
            View childView = this.mLayoutInsItemContainer.getChildAt(i);
            BKDQInputInfoActivity.ViewHolder viewHolder = new BKDQInputInfoActivity.ViewHolder(childView);
            DqBkPricePlan.ItemsBean tag = (DqBkPricePlan.ItemsBean) viewHolder.tvTitle.getTag();
            list.add(tag);
        }
        return JsonUtil.toJson(list);
    }


    /**
     * Opens the plate-prefix picker with the config's allowed prefixes and the index of the prefix
     * now shown, which defaults to 0 when none matches. The result returns under request code 2.
     */
    @OnClick(R.id.m_tv_car_city)
    public void onViewClicked() {
        showDialog();


        List<String> list = mDqBkConfig.getCanSelectLicenseplate();
        Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", (ArrayList<String>) list);
        intent.putExtras(bundle);

        //这里做个判断为了显示了再进页面时quyu默认的是上次选的
        int num = 0;
        // If the list repeats a prefix, the last match sets the index.
        for (int i = 0; i < list.size(); i++) {
            if (mTvCarCity.getText().toString().equals(list.get(i))) {
                num = i;
            }
        }
        intent.putExtra("areaNo", num);


        mActivity.startActivityForResult(intent, 2);

        dismissDialog();
    }
    /**
     * Shares the config's share title, content and URL through ShareUtil. The four share methods
     * differ only in the channel number, 1 to 4, and each does nothing when the config or its
     * share info is absent.
     */
    public void shareWeiXin(View view){
        if(mDqBkConfig!=null&&mDqBkConfig.getShareInfo()!=null) {
            ShareUtil.shareUrl(this, mDqBkConfig.getShareInfo().getShareTittle(),
                    mDqBkConfig.getShareInfo().getShareContent(),
                    mDqBkConfig.getShareInfo().getShareUrl(),1);
        }
    }
    public void shareWeiXinCirile(View view){
        if(mDqBkConfig!=null&&mDqBkConfig.getShareInfo()!=null) {
            ShareUtil.shareUrl(this, mDqBkConfig.getShareInfo().getShareTittle(),
                    mDqBkConfig.getShareInfo().getShareContent(),
                    mDqBkConfig.getShareInfo().getShareUrl(),2);
        }
    }
    public void shareQQ(View view){
        if(mDqBkConfig!=null&&mDqBkConfig.getShareInfo()!=null) {
            ShareUtil.shareUrl(this, mDqBkConfig.getShareInfo().getShareTittle(),
                    mDqBkConfig.getShareInfo().getShareContent(),
                    mDqBkConfig.getShareInfo().getShareUrl(),3);
        }
    }

    public void shareSMS(View view){
        if(mDqBkConfig!=null&&mDqBkConfig.getShareInfo()!=null) {
            ShareUtil.shareUrl(this, mDqBkConfig.getShareInfo().getShareTittle(),
                    mDqBkConfig.getShareInfo().getShareContent(),
                    mDqBkConfig.getShareInfo().getShareUrl(),4);
        }
    }
    /**
     * Launch helper; init reads the config back from the "dqbkConfig" key with
     * getSerializableExtra.
     */
    public static void startActivity(Context context,DqBkConfig dqBkConfig) {
        Intent intent = new Intent(context, BKDQCalcActivity.class);
        intent.putExtra("dqbkConfig",dqBkConfig);
        context.startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 333 carries a picked model. A model whose system price is 0 or less is
        // rejected with a toast and leaves any earlier model in place.
        if (requestCode == 333) {
            if (resultCode == RESULT_OK) {

                MotoModelItem motoModelItem = (MotoModelItem) data.getSerializableExtra("motoModelItem");
                if (motoModelItem != null) {

                    if (motoModelItem.getSytemPrice()<=0){
                        ToastUtil.showToastShort(mActivity,"车型价格数据丢失，请联系我们");
                    }else {
                        this.motoTypeId = motoModelItem.getId();
                        this.modelName = motoModelItem.getName();
                        mTvModel.setText(motoModelItem.getName());
                        mTvModel.setTextColor(getResources().getColor(R.color.dark_gray));
                        getData();
                    }
                } else {
                    ToastUtil.showToast(this, "选择车型失败，请重试", Toast.LENGTH_SHORT);
                }
            }
        } else if (requestCode == 2) {
            // Request code 2 is the plate-prefix picker started by onViewClicked. setText also
            // fires the prefix TextWatcher, which may start its own getData before the call that
            // follows.
            if (resultCode == RESULT_OK) {
                String area = data.getStringExtra("area");
                mTvCarCity.setText(area);
                getData();
            }
        }

    }
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes the screen when the "event_bus_finish" message arrives.
        if(event.getMessage().equals("event_bus_finish")){
            finish();
        }
    }

    /**
     * Row holder bound by ButterKnife through BKDQCalcActivity$ViewHolder_ViewBinding. The rows
     * built in initPriceView use BKDQInputInfoActivity.ViewHolder instead.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.m_iv_jt)
        ImageView mIvJt;
        @BindView(R.id.m_lin_money_container)
        LinearLayout mLinMoneyContainer;
        @BindView(R.id.tv_inner_name)
        TextView tvInnerName;
        @BindView(R.id.tv_inner_value)
        TextView tvInnerValue;
        @BindView(R.id.lin_inner_container)
        LinearLayout linInnerContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
