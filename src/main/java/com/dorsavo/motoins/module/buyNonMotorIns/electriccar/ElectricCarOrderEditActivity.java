/*
 * Order-entry screen for electric-car insurance. It loads the product's versions and, when editing
 * an order, that order's insured persons, then builds one editable card per person, each with a
 * row of type tiles. Each card keeps its state in view tags, not in the holder objects: the chosen
 * ElectricCarType sits on the type container and the start date in milliseconds sits on the
 * service-time container. getTypeAll and getInsuredAll read those tags back. Adding a card,
 * deleting a card and clicking a type tile each re-request the price. Submitting validates every
 * card before posting the order and opening the payment screen, and the screen also offers ID-card
 * OCR and a shake gesture that toggles a reward label.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarOrderDetail;
import com.dorsavo.motoins.bean.ElectricCarOrderMoney;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.ElectricCarPerson;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CustomerCouponListTask;
import com.dorsavo.motoins.http.task.ElectricCarOrderAddTask;
import com.dorsavo.motoins.http.task.ElectricCarOrderDetailTask;
import com.dorsavo.motoins.http.task.ElectricCarOrderMoneyTask;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricCarOrderEditActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_lin_insurance_person_container)
    LinearLayout mLinInsurancePersonContainer;
    @BindView(R.id.m_lin_add_parent_container)
    LinearLayout mLinAddParentContainer;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_tv_reward)
    TextView mTvReward;

    /**
     * Whether the reward label is shown; starts from the stored setting in initViews and is
     * flipped by each completed shake sequence.
     */
    private boolean mIsShowRewrad = false;
    private OCRUtil mOCRUtil;
    private String mProductId;
    private String mOrderId;
    /**
     * Product versions from the product response; stays null until that response arrives, and
     * addChildTypeItem adds no tiles while it is null.
     */
    private List<ElectricCarType> mElectricCarTypeList;
    /**
     * One selection shared by all cards: it starts from the "object1" extra and is replaced by any
     * tile click on any card, or by a match in addChildTypeItem. It supplies the default start
     * offset, the share detail code and the reward amount.
     */
    private ElectricCarType mElectricCarTypeSelected;
    private ElectricCarOrderDetail mOrderDetail;
    private String mVisitCode;
    /**
     * Card whose scan icon was tapped last; request code 14 in onActivityResult writes the
     * recognized name and ID number into it.
     */
    private ViewHolderPerson mViewHolderPicClicked;
    private PermissionUtil mPermissionUtil;
    private boolean mIsRenewal; //是否是续保
    /**
     * First coupon returned for this user, or null; its amount is subtracted from the displayed
     * total and its id is sent on submit.
     */
    private MyCouponInfo mCouponInfo; //优惠券

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_edit);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.base_color));
        getIntentData();
        initActionBar();
        // The coupon and product requests are not chained; httpRequestGetOrderMoney reads
        // mCouponInfo when its own response arrives.
        httpRequestMyCoupon();
        httpRequestGetGuaranteeInfo();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "DD", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    /**
     * Reads the product id, the preselected version, the order id (absent or empty for a new
     * order) and the renewal flag from the launching intent.
     */
    private void getIntentData() {
        mProductId = getIntent().getStringExtra("id");
        mElectricCarTypeSelected = getIntent().getParcelableExtra("object1");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // Reload repeats only the product request, whose success path rebuilds the views and
        // re-fetches the order detail.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetGuaranteeInfo();
            }
        });
    }

    // 获取商品数据
    private void httpRequestGetGuaranteeInfo() {
        // Shows the loading overlay; success replaces it with content and failure with the message
        // and a reload button.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productId", mProductId);
        ElectricCarProductTask productTask = new ElectricCarProductTask(ElectricCarOrderEditActivity.this, params);
        productTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct data) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mElectricCarTypeList = data.getNonAutoProductVersion();
                // initViews runs before the order detail is requested; for an existing order it
                // adds no card, and the cards come from initOrderDetail once the detail arrives.
                initViews();

                if (!TextUtils.isEmpty(mOrderId)) {
                    httpRequestGetOrderDetail();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        productTask.send();
    }

    // 获取订单详情
    private void httpRequestGetOrderDetail() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", mOrderId);
        ElectricCarOrderDetailTask orderDetailTask = new ElectricCarOrderDetailTask(this, params);
        orderDetailTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderDetail>() {
            @Override
            public void onSuccess(ElectricCarOrderDetail data) {
                // mOrderDetail must be set before cards are built, because onAddPersonItem reads
                // its start time and addChildTypeItem matches its version name.
                mOrderDetail = data;
                initOrderDetail();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        orderDetailTask.send();
    }

    // 获取优惠券
    private void httpRequestMyCoupon() {
        // Asks for the first page of up to 10 coupons of type "4" for this user and merchant; only
        // the first entry is kept.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("pageSize", 10);
        params.put("pageNum", 1);
        params.put("type", "4");
        CustomerCouponListTask couponListTask = new CustomerCouponListTask(mActivity, params);
        couponListTask.setCallBack(new AbstractHttpResponseHandler<List<MyCouponInfo>>() {
            @Override
            public void onSuccess(List<MyCouponInfo> myCouponInfos) {
                if (myCouponInfos != null && myCouponInfos.size() > 0) {
                    mCouponInfo = myCouponInfos.get(0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
        couponListTask.send();
    }

    private void initViews() {
        mPermissionUtil = new PermissionUtil(mActivity);
        mOCRUtil = new OCRUtil(mActivity);

        // 摇一摇
        Drawable drawable = getResources().getDrawable(R.drawable.icon_award);
        // Icon is sized to a 17dp square so setCompoundDrawables, which uses the drawable's
        // bounds, draws it at that size.
        int padding = (int) UIUtils.dp2px(mActivity, 17);
        drawable.setBounds(0, 0, padding, padding);
        mTvReward.setCompoundDrawables(drawable, null, null, null);
        mTvReward.setCompoundDrawablePadding(5);

        enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
        shakeCount = CommonUtils.getShakeCount(mActivity);
        mIsShowRewrad = CommonUtils.getIsShowReward(mActivity);
        mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);

        // The null check keeps a second initViews run, for example after reload, from registering
        // the accelerometer listener twice.
        if (enableShake && shakeListener == null) {
            //获取传感器管理服务
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            shakeListener = new ShakeListener(mActivity, mOnShakeListener);
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }

        // A new order starts with one empty card; an existing order gets its cards from
        // initOrderDetail.
        if (TextUtils.isEmpty(mOrderId)) {
            onAddPersonItem(null);
        }
    }

    private void initOrderDetail() {
        // Adds one card per group insured person, in the order the detail lists them.
        for (ElectricCarPerson group : mOrderDetail.getGroupInsuredPersons()) {
            onAddPersonItem(group.getGroupInsuredPerson());
        }
    }

    @OnClick({R.id.m_lin_add_container, R.id.m_tv_pay, R.id.m_tv_share_friends})
    public void onViewClicked(View view) {
        // Ignores a click that UIUtils.isFastClick reports as too soon after the previous one.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_lin_add_container:
                onAddPersonItem(null);
                break;
            case R.id.m_tv_pay:
                onSubmit();
                break;
            case R.id.m_tv_share_friends:
                Bundle b = new Bundle();
                b.putString("type", "PADD");
                b.putString("product_id", mProductId);
                // Shares the currently selected version's detail code, which is the last tile
                // clicked on any card.
                b.putString("detail_code", mElectricCarTypeSelected.getDetailCode());
                ActivityUtil.next(mActivity, ShareFriendsActivity.class, b, -1);
                break;
        }
    }

    // 添加投保人item
    private void onAddPersonItem(ElectricCarPerson person) {
        // The card is appended to the container before anything else, so getChildCount already
        // includes it when the price request at the end runs.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_order_insurance_info, null);
        mLinInsurancePersonContainer.addView(view);
        ViewHolderPerson viewHolder = new ViewHolderPerson(view);
        UIUtils.setEditTextToUpperCase(viewHolder.mEtInsuranceIdcard, viewHolder.mEtInsuranceCarNo);
        addChildTypeItem(viewHolder);

        // 删除item
        viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the card also removes its tags, so the next price request counts and
                // prices only the cards that remain.
                mLinInsurancePersonContainer.removeView(view);
                initAddContainerMargin();
                httpRequestGetOrderMoney();
            }
        });

        // Earliest allowed start is today plus the selected version's getDefaultStart days; with a
        // value of 1 the default start is tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, mElectricCarTypeSelected.getDefaultStart());
        if (person != null) {
            // An order whose stored start time, parsed as epoch milliseconds, is already earlier
            // than the earliest allowed start gets that earliest date; otherwise it keeps its own
            // date.
            if (Long.parseLong(mOrderDetail.getStart_time()) < calendar.getTime().getTime()) {
                viewHolder.mTvServiceTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(calendar.getTime()));
                // The service-time container's tag holds the start date as a Long in milliseconds,
                // and the date picker and type clicks compare against it.
                viewHolder.mLinServiceTimeContainer.setTag(calendar.getTime().getTime());
            } else {
                viewHolder.mTvServiceTime.setText(DateUtil.timestampToMsDate(mOrderDetail.getStart_time(), "yyyy-MM-dd"));
                viewHolder.mLinServiceTimeContainer.setTag(Long.parseLong(mOrderDetail.getStart_time()));
            }
            viewHolder.mEtInsurancePersonName.setText(person.getName());
            viewHolder.mEtInsuranceIdcard.setText(person.getIdCard());
            viewHolder.mEtInsurancePhone.setText(person.getPhone());
            viewHolder.mEtInsuranceEmail.setText(person.getEmail());
            // A licence plate of "-1" means none was given, so the field is left empty.
            if (!"-1".equals(person.getLicenseplate())) {
                viewHolder.mEtInsuranceCarNo.setText(person.getLicenseplate());
            }
        } else {
            viewHolder.mTvServiceTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(calendar.getTime()));
            viewHolder.mLinServiceTimeContainer.setTag(calendar.getTime().getTime());
        }

        // The invitation-code field is shown only when the stored merchant id is -1.
        if (CommonUtils.getMerchantId(mActivity) == -1) {
            viewHolder.mLinVisitCodeContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLinVisitCodeContainer.setVisibility(View.GONE);
        }
        viewHolder.mLinServiceTimeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long time = -1;
                if (v.getTag() != null) {
                    // The tag was stored as a Long, so this cast unboxes it; -1 is passed when no
                    // tag is set.
                    time = (long) v.getTag();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, mElectricCarTypeSelected.getDefaultStart());
                // Picker opens at the current date, limited to the range from the earliest allowed
                // start to TimeUtil.getDiffDaysDate of that date with 365.
                DialogUtil.showDatePickDialog(mActivity, time, calendar.getTime().getTime(), TimeUtil.getDiffDaysDate(calendar.getTime(), 365), new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        viewHolder.mTvServiceTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(time));
                        // Writes the picked time back into the tag so later picker opens and type
                        // changes see it.
                        v.setTag(time);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        // The icon carries its own holder so the click can record which card the OCR result
        // belongs to.
        viewHolder.mIvScan.setTag(viewHolder);
        viewHolder.mIvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewHolderPicClicked = (ViewHolderPerson) v.getTag();
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        //点击拍照后GC
                        System.gc();
                        ToastUtil.showToast(mActivity, "请拍摄【身份证】正面照片", Toast.LENGTH_LONG);
                        // The chosen photo comes back through onActivityResult, which resizes it
                        // and runs OCR on it.
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 1);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });

        // Margin and price are refreshed after every card is added, including each card rebuilt
        // from an order.
        initAddContainerMargin();
        httpRequestGetOrderMoney();
    }

    // 添加投保人类型
    private void addChildTypeItem(final ViewHolderPerson viewHolderPerson) {
        // With no version list yet, the card gets no tiles and its type container keeps no tag.
        if (mElectricCarTypeList != null) {
            for (int i = 0; i < mElectricCarTypeList.size(); i++) {
                ElectricCarType electricCarType = mElectricCarTypeList.get(i);
                final View view = LayoutInflater.from(this).inflate(R.layout.layout_electric_car_order_insurance_type, null);
                // Tiles share the screen width minus 48dp equally; on a 1080px screen at density 3
                // the 144px margin leaves 936px, so three versions get 312px each.
                int width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 48)) / mElectricCarTypeList.size();
                viewHolderPerson.mLinInsuranceTypeContainer.addView(view);
                view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
                ViewHolderType viewHolder = new ViewHolderType(view);
                viewHolder.mTvInsuranceTypeName.setText(electricCarType.getVersionName());

                // A version without detail entries is shown as "0元/年"; otherwise the first
                // detail's premium string is shown.
                if (electricCarType.getDetailVo() == null || electricCarType.getDetailVo().size() <= 0) {
                    viewHolder.mTvInsuranceTypeMoney.setText("0元/年");
                } else {
                    viewHolder.mTvInsuranceTypeMoney.setText(electricCarType.getDetailVo().get(0).getPremiumStr());
                }
                initTypeStyle(viewHolder, false);
                // Each tile carries its version so the click handler can read it without an index.
                view.setTag(electricCarType);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets both the shared selection and this card's container tag, so
                        // getTypeAll and getInsuredAll send the new version for this card.
                        mElectricCarTypeSelected = (ElectricCarType) v.getTag();
                        viewHolderPerson.mLinInsuranceTypeContainer.setTag(mElectricCarTypeSelected);
                        onTypeChangeView(viewHolderPerson.mLinInsuranceTypeContainer, view);
                        httpRequestGetOrderMoney();

                        // 服务期限
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DAY_OF_YEAR, mElectricCarTypeSelected.getDefaultStart());
                        // Changing version can raise the earliest start; a start date now before
                        // it is moved up to it, and a later date is kept.
                        if (Long.parseLong(viewHolderPerson.mLinServiceTimeContainer.getTag().toString()) < calendar.getTime().getTime()) {
                            viewHolderPerson.mTvServiceTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(calendar.getTime()));
                            viewHolderPerson.mLinServiceTimeContainer.setTag(calendar.getTime().getTime());
                        }
                    }
                });

                // When editing, the order's version name decides the selection, so every rebuilt
                // card selects the order's version.
                if (mOrderDetail != null && mOrderDetail.getVersion_name().equals(electricCarType.getVersionName())) {
                    mElectricCarTypeSelected = electricCarType;
                }

                // The list's own instance replaces the selection so later reads see this
                // response's price and detail code; the matched tile is styled as selected and
                // recorded on the container.
                if (mElectricCarTypeSelected != null && mElectricCarTypeSelected.getVersionName().equals(electricCarType.getVersionName())) {
                    mElectricCarTypeSelected = electricCarType;
                    viewHolderPerson.mLinInsuranceTypeContainer.setTag(mElectricCarTypeSelected);
                    onTypeChangeView(viewHolderPerson.mLinInsuranceTypeContainer, view);
                }
            }
        }
    }

    /**
     * Resets every tile in the container to the unselected style, then styles the given tile as
     * selected, so exactly one tile per card looks selected after the call.
     */
    private void onTypeChangeView(LinearLayout linInsuranceTypeContainer, View view) {
        for (int j = 0; j < linInsuranceTypeContainer.getChildCount(); j++) {
            View childAt = linInsuranceTypeContainer.getChildAt(j);
            // A new holder is bound to each child only to reach its views; it holds no state.
            ViewHolderType viewHolderType = new ViewHolderType(childAt);
            initTypeStyle(viewHolderType, false);
        }
        ViewHolderType viewHolderType = new ViewHolderType(view);
        initTypeStyle(viewHolderType, true);
    }

    /**
     * Switches a tile between the filled blue selected look and the white bordered unselected
     * look.
     */
    private void initTypeStyle(ViewHolderType viewHolder, boolean selected) {
        if (selected) {
            viewHolder.mLinItemContainer.setBackgroundResource(R.drawable.bg_cir6_blue);
            viewHolder.mTvInsuranceTypeName.setTextColor(getResources().getColor(R.color.white));
            viewHolder.mTvInsuranceTypeMoney.setTextColor(getResources().getColor(R.color.white));
            viewHolder.mTvInsuranceTypeMoney.setBackgroundResource(R.drawable.bg_cir10_blue1);
        } else {
            viewHolder.mLinItemContainer.setBackgroundResource(R.drawable.bg_circular6_white_border_blue);
            viewHolder.mTvInsuranceTypeName.setTextColor(getResources().getColor(R.color.color_535353));
            viewHolder.mTvInsuranceTypeMoney.setTextColor(getResources().getColor(R.color.color_535353));
            viewHolder.mTvInsuranceTypeMoney.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    // 调整添加item的margin
    private void initAddContainerMargin() {
        // With at least one card, a -20dp top margin moves the add row up over the last card; with
        // none, +20dp keeps it apart from the content above.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLinAddParentContainer.getLayoutParams();
        if (mLinInsurancePersonContainer.getChildCount() > 0) {
            layoutParams.setMargins(0, -DensityUtil.dip2px(this, 20), 0, 0);
        } else {
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 20), 0, 0);
        }
        mLinAddParentContainer.setLayoutParams(layoutParams);
    }

    // 获取订单费用
    private void httpRequestGetOrderMoney() {
        // Sends the number of cards and each card's code and unit price; the progress dialog is
        // dismissed on both success and failure.
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("persons", mLinInsurancePersonContainer.getChildCount());
        params.put("prices", JSON.toJSONString(getTypeAll()));
        ElectricCarOrderMoneyTask orderMoneyTask = new ElectricCarOrderMoneyTask(ElectricCarOrderEditActivity.this, params);
        orderMoneyTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderMoney>() {
            @Override
            public void onSuccess(ElectricCarOrderMoney data) {
                dismissDialog();
                double sum = 0;
                // The server discount counts only when it is non-empty and positive.
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(data.getDiscountMoney()) && Double.parseDouble(data.getDiscountMoney()) > 0) {
                    sum += Double.parseDouble(data.getDiscountMoney());
                }
                // Example: money "100", discount "20" and a coupon of 10 show a total of 90, an
                // original price of 120 and a total discount of 30; "#.##" prints 90 as "90" and
                // 12.5 as "12.5".
                if (mCouponInfo != null && mCouponInfo.getCouponMoney() > 0) {
                    mTvTotalMoney.setText(String.format(getResources().getString(R.string.txt_unit_money1),
                            new DecimalFormat("#.##").format(Double.parseDouble(data.getMoney()) - mCouponInfo.getCouponMoney())));
                    sum += mCouponInfo.getCouponMoney();
                } else {
                    mTvTotalMoney.setText(String.format(getResources().getString(R.string.txt_unit_money1), data.getMoney()));
                }

                // The original-price line is hidden when neither the server discount nor the
                // coupon is positive.
                if (sum > 0) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("原价格¥")
                            .append(new DecimalFormat("#.##").format(Double.parseDouble(data.getMoney()) + (com.dorsavo.motoins.util.TextUtils.isEmpty(data.getDiscountMoney()) ? 0 : Double.parseDouble(data.getDiscountMoney()))))
                            .append(",总优惠¥").append(new DecimalFormat("#.##").format(sum));
                    mTvDiscountMoney.setText(Html.fromHtml(sb.toString()));
                    mTvDiscountMoney.setVisibility(View.VISIBLE);
                } else {
                    mTvDiscountMoney.setVisibility(View.GONE);
                }
                // The tip line is hidden when the server returns no tip text.
                mTvTip.setText(data.getDiscountTips());
                if (!TextUtils.isEmpty(data.getDiscountTips())) {
                    mTvTip.setVisibility(View.VISIBLE);
                } else {
                    mTvTip.setVisibility(View.GONE);
                }
                // The reward label shows the selected version's awards value as formatted by
                // DisplayUtil.conversionYuan with 2.
                mTvReward.setText(DisplayUtil.conversionYuan(Float.parseFloat(mElectricCarTypeSelected.getAwards()), 2));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, msg);
            }
        });
        orderMoneyTask.send();
    }

    // 获取类型列表
    private List<Map<String, Object>> getTypeAll() {
        // Builds one map per card, in container order, from the version stored on that card's type
        // container.
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
            View childAt = mLinInsurancePersonContainer.getChildAt(i);
            ViewHolderPerson viewHolderPerson = new ViewHolderPerson(childAt);
            ElectricCarType electricCarType = (ElectricCarType) viewHolderPerson.mLinInsuranceTypeContainer.getTag();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("code", electricCarType.getDetailCode());
            map.put("singlePrice", electricCarType.getPrice());
            mapList.add(map);
        }
        return mapList;
    }

    // 提交订单
    private void onSubmit() {
        // Stops with a prompt when no card exists.
        if (mLinInsurancePersonContainer.getChildCount() == 0) {
            ToastUtil.showToastShort(mActivity, "请添加被保障人");
            return;
        }

        // Cards are checked in order and the first failed check shows its message and stops; email
        // is optional but must be valid when filled, while plate and invitation code are not
        // checked.
        for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
            View childAt = mLinInsurancePersonContainer.getChildAt(i);
            ViewHolderPerson viewHolderPerson = new ViewHolderPerson(childAt);
            if (TextUtils.isEmpty(viewHolderPerson.mTvServiceTime.getText().toString())) {
                ToastUtil.showToastShort(mActivity, "请选择服务期限");
                return;
            } else if (TextUtils.isEmpty(viewHolderPerson.mEtInsurancePersonName.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请填写被保障人名字");
                return;
            } else if (TextUtils.isEmpty(viewHolderPerson.mEtInsuranceIdcard.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请填写被保障人身份证号码");
                return;
            } else if (!VerifyUtil.IDCardValidate(viewHolderPerson.mEtInsuranceIdcard.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "被保障人身份证号码不正确");
                return;
            } else if (TextUtils.isEmpty(viewHolderPerson.mEtInsurancePhone.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请填写被保障人手机号");
                return;
            } else if (!VerifyUtil.isMobilePhoneNumber(viewHolderPerson.mEtInsurancePhone.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "被保障人手机号格式不正确");
                return;
            } else if (!TextUtils.isEmpty(viewHolderPerson.mEtInsuranceEmail.getText().toString().trim()) && !VerifyUtil.isEmail(viewHolderPerson.mEtInsuranceEmail.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "被保障人邮箱格式不正确");
                return;
            }
        }

        // Runs only after every card has passed every check.
        httpRequestSubmit();
    }

    // 提交
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("productId", mProductId);
        params.put("selectedPeriod", "1");
        params.put("payWay", "21"); // 支付方式
        params.put("orderFrom", "0"); // 订单来源
        // getInsuredAll must run before the yqCode line below, because it is what sets mVisitCode.
        params.put("insureds", JSON.toJSONString(getInsuredAll()));
        params.put("operaterId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // A new order or a renewal sends "-1" so a new order is created; otherwise the existing
        // order id is sent.
        if (TextUtils.isEmpty(mOrderId) || mIsRenewal) {
            params.put("orderId", "-1"); // 新订单或续保时传-1
        } else {
            params.put("orderId", mOrderId);
        }
        // "-1" stands in for no coupon, as the invitation code below does for no code.
        params.put("couponId", mCouponInfo != null ? mCouponInfo.getCouponId() : "-1");
        params.put("yqCode", !com.dorsavo.motoins.util.TextUtils.isEmpty(mVisitCode) ? mVisitCode : "-1"); //邀请码，未填写时传“-1”
        ElectricCarOrderAddTask orderAddTask = new ElectricCarOrderAddTask(ElectricCarOrderEditActivity.this, params);
        orderAddTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarOrderPayInfo>() {
            @Override
            public void onSuccess(ElectricCarOrderPayInfo data) {
                dismissDialog();
                Bundle b = new Bundle();
                b.putString("web_url", data.getPayUrl());
                b.putString("order_id", data.getNonOrderId());
                // Opens payment with the returned URL and order id, then tells listeners to
                // refresh their order lists.
                ActivityUtil.next(ElectricCarOrderEditActivity.this, ElectricCarOrderPayActivity.class, b, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "DD", 3, data.getNonOrderId());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
                // A failed submit leaves the form as it is and shows the server message in a
                // dialog.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        orderAddTask.send();
    }

    // 被保障人列表
    private List<Map<String, Object>> getInsuredAll() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        // Reset first so the code from an earlier submit cannot carry over; if several cards have
        // a code, the last card's code wins.
        mVisitCode = null;
        for (int i = 0; i < mLinInsurancePersonContainer.getChildCount(); i++) {
            View childAt = mLinInsurancePersonContainer.getChildAt(i);
            ViewHolderPerson viewHolderPerson = new ViewHolderPerson(childAt);
            ElectricCarType electricCarType = (ElectricCarType) viewHolderPerson.mLinInsuranceTypeContainer.getTag();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("detailCode", electricCarType.getDetailCode());// 电车险编码
            map.put("singlePrice", electricCarType.getPrice());
            map.put("startDate", viewHolderPerson.mTvServiceTime.getText().toString().trim());// 起保日期
            map.put("insuredName", viewHolderPerson.mEtInsurancePersonName.getText().toString().trim());// 被保险人姓名

            map.put("certiType", "1");// 被保险人证件类型 1:身份证
            map.put("certiNo", viewHolderPerson.mEtInsuranceIdcard.getText().toString().trim());// 被保险人证件号码

            // Sex and birthday are derived from the ID number by VerifyUtil, not entered by the
            // user.
            map.put("sex", VerifyUtil.getSexByIdCard(viewHolderPerson.mEtInsuranceIdcard.getText().toString().trim()));// 性别
            map.put("birdthDay", VerifyUtil.getBirthByIdCardStr(viewHolderPerson.mEtInsuranceIdcard.getText().toString().trim()));// 被保险人生日

            map.put("phone", viewHolderPerson.mEtInsurancePhone.getText().toString().trim());
            map.put("email", viewHolderPerson.mEtInsuranceEmail.getText().toString().trim());
            // The plate is upper-cased again here, on top of the upper-case input filter set on
            // the field.
            map.put("licenseplate", viewHolderPerson.mEtInsuranceCarNo.getText().toString().trim().toUpperCase());// 车牌号
            map.put("motoBrand", "-1");// 车辆品牌Id
            mapList.add(map);
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(viewHolderPerson.mEtVisitCode.getText().toString())) {
                mVisitCode = viewHolderPerson.mEtVisitCode.getText().toString();
            }
        }
        return mapList;
    }

    private void handlePic(final String imagePath) {
        // Both callbacks hop to the UI thread before touching dialogs, and each one dismisses the
        // progress dialog shown in onActivityResult.
        mOCRUtil.recIDCard("front", imagePath, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult idCardResult) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        try {
                            // Counts as recognized when either the name or the ID number is
                            // non-empty; if one of them is null, its toString throws and the catch
                            // shows the failure dialog.
                            if ((idCardResult.getName() != null && !TextUtils.isEmpty(idCardResult.getName().toString())) || (idCardResult.getIdNumber() != null && !TextUtils.isEmpty(idCardResult.getIdNumber().toString()))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", idCardResult.getName().toString());
                                bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                // The result is not applied yet: the user confirms it on the
                                // picture screen, and the confirmed values come back under request
                                // code 14.
                                PictureBrowserActivity.startActivityForResult(mActivity, "file://" + imagePath, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                            } else {
                                DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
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
                        DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1991) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                int flag = data.getIntExtra("photoType", 0);
                // A zero photo type or an empty path list means nothing to process.
                if (flag != 0 && paths.size() > 0) {
                    showDialog();
                    // Resizing the image (the helper is given 1600) and reading its size run off
                    // the UI thread; handlePic then starts OCR from that thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String imagePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600.0F);
                            LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(imagePath, 2) + "kb");
                            handlePic(imagePath);
                        }
                    }).start();
                }
            } else if (requestCode == 14) {
                String idCard = data.getStringExtra("idCard");
                String name = data.getStringExtra("name");
                // Fills the card whose scan icon was tapped, overwriting any name and ID number
                // already typed.
                mViewHolderPicClicked.mEtInsurancePersonName.setText(name);
                mViewHolderPicClicked.mEtInsuranceIdcard.setText(idCard);
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Finishes this screen when another screen posts "event_bus_finish".
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    // 摇一摇
    private SensorManager sensorManager;
    /**
     * Listener built once in initViews and unregistered in onDestroy.
     */
    private ShakeListener shakeListener;
    private Vibrator vibrator;
    /**
     * shakeCount is the number of shakes within a 3-second window needed to toggle the reward
     * label.
     */
    private boolean enableShake;
    private int shakeCount = 0;
    int count = 0;
    /**
     * Start time of the current shake window; count is the number of shakes within it.
     */
    long lastTime = 0;
    private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
        @Override
        public void onShake() {
            long time = System.currentTimeMillis();
            // A shake more than 3000ms after the window began starts a new window. With shakeCount
            // 3, shakes at 0s, 1s and 2s toggle; shakes at 0s, 1s and 4s leave count at 1.
            if (time - lastTime > 3000) {
                count = 0;
            }
            if (count == 0) {
                lastTime = time;
            }

            count++;
            // With shakeCount of 0 or 1, every shake toggles; count is reset so the next toggle
            // needs a full new sequence.
            if (count >= shakeCount && enableShake) {
                //摇动手机后，不能频繁执行
                count = 0;
                vibrator.vibrate(300);
                //切换奖励的显示状态
                mIsShowRewrad = !mIsShowRewrad;
                LogUtils.e("mIsShowRewrad", mIsShowRewrad + "");
                mTvReward.setVisibility(mIsShowRewrad ? View.VISIBLE : View.GONE);
                Log.i("摇晃", "执行操作！");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are set together in initViews, so either being null means no listener was
        // registered.
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
    }

    /**
     * Holds no state besides view references, so it is safely re-created over the same card in
     * getTypeAll, onSubmit and getInsuredAll; the card's data lives in view tags.
     */
    static class ViewHolderPerson {
        @BindView(R.id.m_iv_del)
        ImageView mIvDel;
        @BindView(R.id.m_lin_insurance_type_container)
        LinearLayout mLinInsuranceTypeContainer;
        @BindView(R.id.m_tv_service_time)
        TextView mTvServiceTime;
        @BindView(R.id.m_lin_service_time_container)
        LinearLayout mLinServiceTimeContainer;
        @BindView(R.id.m_et_insurance_person_name)
        EditText mEtInsurancePersonName;
        @BindView(R.id.m_et_insurance_idcard)
        EditText mEtInsuranceIdcard;
        @BindView(R.id.m_iv_scan)
        ImageView mIvScan;
        @BindView(R.id.m_et_insurance_phone)
        EditText mEtInsurancePhone;
        @BindView(R.id.m_et_insurance_email)
        EditText mEtInsuranceEmail;
        @BindView(R.id.m_et_insurance_car_no)
        EditText mEtInsuranceCarNo;
        @BindView(R.id.m_lin_visit_code_container)
        LinearLayout mLinVisitCodeContainer;
        @BindView(R.id.m_et_visit_code)
        EditText mEtVisitCode;

        ViewHolderPerson(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Re-created for each tile whenever styles change, only to reach its three views.
     */
    static class ViewHolderType {
        @BindView(R.id.m_lin_item_container)
        LinearLayout mLinItemContainer;
        @BindView(R.id.m_tv_insurance_type_name)
        TextView mTvInsuranceTypeName;
        @BindView(R.id.m_tv_insurance_type_money)
        TextView mTvInsuranceTypeMoney;

        ViewHolderType(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
