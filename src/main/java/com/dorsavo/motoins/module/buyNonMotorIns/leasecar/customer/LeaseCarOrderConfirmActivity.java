/*
 * Runs the order confirmation step for renting a car. It loads the car's config, and when an order
 * id is passed it loads that order first. It then builds the selectable protection and add-on
 * rows, picks rental dates, asks the server for the price and passes everything on to the next
 * step. Every config response goes through intViewData: the first one fills the header and dates
 * and sends one more config request, and later ones rebuild the rows and request the price.
 * Selection state lives in the views: date strings and the day count are view tags, row checks are
 * 0/1 tags and chosen prices are visible tick icons.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarAmtPrice;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LeaseCarOrderDetail;
import com.dorsavo.motoins.bean.LeaseCarOrderMoney;
import com.dorsavo.motoins.bean.LeaseCarTimeCanSelect;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarOrderConfirmGetMoneyTask;
import com.dorsavo.motoins.http.task.LeaseCarOrderConfirmParameterTask;
import com.dorsavo.motoins.http.task.LeaseCarOrderDetailTask;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on its base class for mActivity, showDialog, dismissDialog, showToast and the event
 * callback that onEventMainThread overrides, since none of these are declared here.
 */
public class LeaseCarOrderConfirmActivity extends SwipeBackActivity {

    /**
     * Request code for the date picker. Its RESULT_OK reply carries time_start and time_end
     * strings that replace the current span and start a rebuild of the rows.
     */
    private static final int REQ_TIME = 100;
    /**
     * Request code for the next submit step. Its RESULT_OK reply supplies the object kept in
     * mOrderDetailTemp, which is handed back to that step on the following submit.
     */
    private static final int REQ_SUBMIT_NEXT = 101;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_car_img)
    ImageView mIvCarImg;
    @BindView(R.id.m_tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.m_tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.m_tv_deposit_money)
    TextView mTvDepositMoney;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.m_tv_car_address)
    TextView mTvCarAddress;
    @BindView(R.id.m_iv_car_address)
    ImageView mIvCarAddress;
    @BindView(R.id.m_tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.m_tv_week_start)
    TextView mTvWeekStart;
    @BindView(R.id.m_tv_time_end)
    TextView mTvTimeEnd;
    @BindView(R.id.m_tv_week_end)
    TextView mTvWeekEnd;
    @BindView(R.id.m_tv_day_count)
    TextView mTvDayCount;
    @BindView(R.id.m_lin_insurance_parent_container)
    LinearLayout mLinInsuranceParentContainer;
    @BindView(R.id.m_lin_insurance_container)
    LinearLayout mLinInsuranceContainer;
    @BindView(R.id.m_lin_zzfw_parent_container)
    LinearLayout mLinZzfwParentContainer;
    @BindView(R.id.m_lin_zzfw_container)
    LinearLayout mLinZzfwContainer;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_tv_money_xfk)
    TextView mTvMoneyXfk;
    @BindView(R.id.m_lin_money_detail_parent_container)
    LinearLayout mLinMoneyDetailParentContainer;
    @BindView(R.id.m_tv_money_detail_lease_car)
    TextView mTvMoneyDetailLeaseCar;
    @BindView(R.id.m_tv_money_detail_insurance)
    TextView mTvMoneyDetailInsurance;
    @BindView(R.id.m_tv_money_detail_zzfw)
    TextView mTvMoneyDetailZzfw;
    @BindView(R.id.m_tv_money_detail_discount)
    TextView mTvMoneyDetailDiscount;
    @BindView(R.id.m_lin_money_detail_insurance_container)
    LinearLayout mLinMoneyDetailInsuranceContainer;
    @BindView(R.id.m_lin_money_detail_zzfw_container)
    LinearLayout mLinMoneyDetailZzfwContainer;
    @BindView(R.id.m_lin_money_detail_discount_container)
    LinearLayout mLinMoneyDetailDiscountContainer;
    @BindView(R.id.m_tv_discount_money1)
    TextView mTvDiscountMoney1;


    /**
     * Car whose config and price are requested. It comes from the id extra, and is replaced by the
     * order's car id when an order is loaded.
     */
    private String mCarId;
    private String mOrderId;
    private LeaseCarCarInfo mCarInfo;
    private LocationBean mLocation;
    /**
     * True until the first config response has filled the header and dates. intViewData uses it to
     * choose between that one-time setup and a price refresh, and httpRequestConfig snapshots it
     * so the pending-order prompt shows only once.
     */
    private boolean mFirstInit = true;
    /**
     * Order whose dates and items seed the screen. It is loaded from the server when an order id
     * is given, or created empty after a date change just to carry the current selections. While
     * it is non-null, row building matches its items instead of using the server's default flags.
     */
    private LeaseCarOrderDetail mOrderDetail;
    /**
     * Whatever the submit step returned. It is null until that screen finishes with RESULT_OK, and
     * is sent back to it on each later submit.
     */
    private LeaseCarOrderDetail mOrderDetailTemp;
    /**
     * Last successful price reply. onSubmit will not move on while it is null, and reads its tips
     * text before continuing.
     */
    private LeaseCarOrderMoney mMoneyResult;
    private boolean mIsRenewal;//是否是续租
    @BindView(R.id.tv_money_detail_insurance_txt)
    TextView mTvMoneyDetailInsuranceTxt;
    @BindView(R.id.tv_money_detail_zzfw_txt)
    TextView mTvMoneyDetailZzfwTxt;
    @BindView(R.id.m_tv_money_detail_lease_car_text)
    TextView mTvMoneyDetailLeaseCarText;

    /**
     * Set by getInsuranceItemByGetMoney from the checkboxes of the TPYWJSM and ZZFW rows. The
     * price callback reads them to decide whether insuranceFee and zzfw are counted in the
     * subtotal and the total.
     */
    private boolean mIsSelectYw = false;
    private boolean mIsSelectZzfw = false;
    /**
     * One dialog instance shared by the pending-order prompt and the price-tips prompt. The title
     * is set only when the dialog is created, while message, gravity and buttons are replaced on
     * every show.
     */
    private CommonAlertDialog mCommonAlertDialog;

    /**
     * Binds views, reads extras and then starts one of two load chains. With an order id it
     * fetches the order first; otherwise it goes straight to the car config. A statistics event is
     * reported on every creation, whichever chain runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_lease_car_order_confirm);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);

        getIntentDatas();
        initActionBar();
        initViews();

        if (!TextUtils.isEmpty(mOrderId)) {
            httpRequestGetOrderDetail();
        } else {
            httpRequestConfig();
        }

        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "MTZL", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    /**
     * A missing order_id extra leaves mOrderId null, which selects the config-only path in
     * onCreate and in the retry handler.
     */
    private void getIntentDatas() {
        mCarId = getIntent().getStringExtra("id");
        mOrderId = getIntent().getStringExtra("order_id");
        mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // Retry after a failed load repeats whichever chain onCreate chose, decided again from
        // whether an order id is known.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mOrderId)) {
                    httpRequestGetOrderDetail();
                } else {
                    httpRequestConfig();
                }
            }
        });
    }

    private void initViews() {
        // The stored location is read once here and is only used for the coordinates sent with the
        // order-detail request.
        mLocation = CommonUtils.getLocation(this);
    }

    /**
     * Loads the order named by mOrderId. On success the order becomes mOrderDetail, its car id
     * replaces mCarId and the config request follows, so the config always belongs to the order's
     * car. On failure the loading layout shows the message and nothing else runs.
     */
    private void httpRequestGetOrderDetail() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoOrderid", mOrderId);
        // Coordinates are sent only when both are positive; otherwise both go as the string -1.
        // For example, a stored location with lat 0 is sent as -1 and -1.
        if (mLocation != null && mLocation.getLat() > 0 && mLocation.getLng() > 0) {
            params.put("lat", mLocation.getLat());
            params.put("lng", mLocation.getLng());
        } else {
            params.put("lat", "-1");
            params.put("lng", "-1");
        }
        LeaseCarOrderDetailTask task = new LeaseCarOrderDetailTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarOrderDetail>() {
            @Override
            public void onSuccess(LeaseCarOrderDetail leaseCarOrderDetail) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderDetail = leaseCarOrderDetail;
                mCarId = mOrderDetail.getRecentMotoid();
                httpRequestConfig();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    /**
     * Requests the car's config for a day count. Before any span exists the day tag is null and 2
     * is sent; after a span is set the tag holds a value such as 1.0. Every success runs
     * intViewData, whose branch depends on mFirstInit.
     */
    private void httpRequestConfig() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoid", mCarId);
        if (mTvDayCount.getTag() != null)
            params.put("days", mTvDayCount.getTag().toString());
        else
            params.put("days", "2");
        params.put("loginUserid", CommonUtils.getUserId(this));
        LeaseCarOrderConfirmParameterTask task = new LeaseCarOrderConfirmParameterTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarCarInfo>() {
            @Override
            public void onSuccess(LeaseCarCarInfo leaseCarCarInfo) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mCarInfo = leaseCarCarInfo;
                // Snapshot taken before intViewData, which clears mFirstInit at the end of its
                // first pass. Read afterwards, the flag would always be false and the
                // pending-order prompt below could never appear.
                final boolean isFirstInit = mFirstInit;
                intViewData();

                // The dialog is offered only when the screen was not opened for an order and the
                // car reports a pending-payment order id, and only for the first config response.
                if (!TextUtils.isEmpty(leaseCarCarInfo.getCpayOid()) && TextUtils.isEmpty(mOrderId)) {
                    final String orderId = leaseCarCarInfo.getCpayOid();
                    if (isFirstInit) {
                        onShowDialog(orderId);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    /**
     * Offers to jump to the pending order's detail screen. The positive button opens it with
     * is_business false and no request code, so this screen stays on the stack; the negative
     * button only closes the dialog.
     */
    private void onShowDialog(final String orderId) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
            mCommonAlertDialog.setTitle("温馨提示");
        }
        mCommonAlertDialog.setMessage("当前车辆有待付款订单，是否去订单详情查看继续后续操作?");
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog.setNegativeButton("忽略", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putBoolean("is_business", false);
                ActivityUtil.next(LeaseCarOrderConfirmActivity.this, LeaseCarOrderDetailActivity.class, bundle, -1);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Called from every config success, and rebuilds both row sections each time. On the first
     * pass it also fills the car header, picks the date span and sends one more config request
     * with the new day count. On later passes it only asks for the price, so the price is always
     * computed from freshly built rows.
     */
    private void intViewData() {
        //保障
        if (mCarInfo.getInsuranceItems() != null) {
            // Must-select items fill the protection rows and can-select items fill the add-on
            // rows. An empty or missing list hides its whole section, and a missing item group
            // hides both sections.
            if (mCarInfo.getInsuranceItems().getMustSelectItems() != null && mCarInfo.getInsuranceItems().getMustSelectItems().size() > 0) {
                mLinInsuranceParentContainer.setVisibility(View.VISIBLE);
                LogUtils.e("mustSelectItems:",mCarInfo.getInsuranceItems().getMustSelectItems().toString());
                initInsuranceItem(mLinInsuranceContainer, mCarInfo.getInsuranceItems().getMustSelectItems());
            } else {
                mLinInsuranceParentContainer.setVisibility(View.GONE);
            }

            //增值服务
            if (mCarInfo.getInsuranceItems().getCanSelectItems() != null && mCarInfo.getInsuranceItems().getCanSelectItems().size() > 0) {
                mLinZzfwParentContainer.setVisibility(View.VISIBLE);
                initZZwfItem(mLinZzfwContainer, mCarInfo.getInsuranceItems().getCanSelectItems());
            } else {
                mLinZzfwParentContainer.setVisibility(View.GONE);
            }
        } else {
            mLinInsuranceParentContainer.setVisibility(View.GONE);
            mLinZzfwParentContainer.setVisibility(View.GONE);
        }

        if (mFirstInit) {
            // Uses the first picture path appended to the domain, so the config is expected to
            // carry at least one picture.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mCarInfo.getMotopics().get(0), mIvCarImg, ImageUtils.getSmallImageOptions());
            mTvCarName.setText(mCarInfo.getBrandName());
            // Replaces the characters at indexes 2 to 4 of the plate, for example AB12345 becomes
            // AB***45.
            mTvCarNo.setText(new StringBuffer(mCarInfo.getLicenseplate()).replace(2, 5, "***"));
            mTvDepositMoney.setText(String.format(getResources().getString(R.string.txt_lease_deposit_money1), mCarInfo.getCashPledge()));
            mTvPrice.setText(String.format(getResources().getString(R.string.txt_money), mCarInfo.getOneDayMoney()));
            mTvDiscountMoney.setText(String.format(getResources().getString(R.string.txt_lease_long_discount_money), mCarInfo.getLongRecentDaysStr(), mCarInfo.getLongRecentDiscount()));

            // The long-rental discount line shows only when the day threshold parses to a positive
            // number; an empty threshold hides it.
            if (!TextUtils.isEmpty(mCarInfo.getLongRecentDays()) && Integer.parseInt(mCarInfo.getLongRecentDays()) > 0) {
                mTvDiscountMoney.setVisibility(View.VISIBLE);
            } else {
                mTvDiscountMoney.setVisibility(View.GONE);
            }

            mTvCarAddress.setText(mCarInfo.getLocation());

            // When an order was loaded, its pickup and return timestamps become tag strings in
            // yyyy-MM-dd HH:mm form, and the span is then checked for reuse.
            if (mOrderDetail != null) {
                String sDateStart = DateUtil.timestampToMsDate(mOrderDetail.getGetMotoDate(), "yyyy-MM-dd HH:mm");
                String sDateEnd = DateUtil.timestampToMsDate(mOrderDetail.getReturnMotoDate(), "yyyy-MM-dd HH:mm");

                mTvTimeStart.setTag(sDateStart);
                mTvTimeEnd.setTag(sDateEnd);
                Date dateStart = DateUtil.stirngToDate(DateUtil.format(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd"), "yyyy-MM-dd");
                Date dateEnd = DateUtil.stirngToDate(DateUtil.format(mTvTimeEnd.getTag().toString(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd"), "yyyy-MM-dd");
                // The span counts as free unless one of its endpoints, compared by calendar day,
                // falls inside a booked range with both bounds included. Only the two endpoints
                // are tested against each range.
                boolean isSpanFree = true;
                if (mCarInfo.getRecentedTimes() != null) {
                    for (LeaseCarTimeCanSelect day : mCarInfo.getRecentedTimes()) {
                        Date disableStart = DateUtil.stirngToDate(DateUtil.timestampToSdate(day.getStartTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
                        Date disableEnd = DateUtil.stirngToDate(DateUtil.timestampToSdate(day.getEndTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
                        if ((dateStart.getTime() >= disableStart.getTime() && dateStart.getTime() <= disableEnd.getTime()) || (dateEnd.getTime() >= disableStart.getTime() && dateEnd.getTime() <= disableEnd.getTime())) {
                            isSpanFree = false;
                            break;
                        }
                    }
                }
                // A span that is not free, or whose start time is already past, falls back to the
                // default span. Otherwise the order's dates and their computed day count are
                // restored on the labels and tags.
                if (!isSpanFree || (DateUtil.stirngToDate(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm").getTime() <= Calendar.getInstance().getTime().getTime())) {
                    intDefaultStartDate(Calendar.getInstance());
                } else {
                    mTvTimeStart.setText(DateUtil.format(sDateStart, "yyyy-MM-dd HH:mm", "MM月dd日"));
                    mTvWeekStart.setText(String.format(getResources().getString(R.string.txt_week_and_time), DateUtil.getWeekStr(DateUtil.format(sDateStart, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")), DateUtil.format(sDateStart, "yyyy-MM-dd HH:mm", "HH:mm")));
                    mTvTimeEnd.setText(DateUtil.format(sDateEnd, "yyyy-MM-dd HH:mm", "MM月dd日"));
                    mTvWeekEnd.setText(String.format(getResources().getString(R.string.txt_week_and_time), DateUtil.getWeekStr(DateUtil.format(sDateEnd, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")), DateUtil.format(sDateEnd, "yyyy-MM-dd HH:mm", "HH:mm")));
                    mTvDayCount.setText(String.format(getResources().getString(R.string.txt_days), String.valueOf(new DecimalFormat("#.#").format(getDayCount(DateUtil.stirngToDate(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm"), DateUtil.stirngToDate(mTvTimeEnd.getTag().toString(), "yyyy-MM-dd HH:mm"))))));
                    // The tag keeps the raw double as text, for example 2.5 or 1.0, and this text
                    // is what gets sent as days. The label shows the same value through #.#, so
                    // 1.0 displays as 1.
                    mTvDayCount.setTag(String.valueOf(getDayCount(DateUtil.stirngToDate(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm"), DateUtil.stirngToDate(mTvTimeEnd.getTag().toString(), "yyyy-MM-dd HH:mm"))));
                }
            } else {
                intDefaultStartDate(Calendar.getInstance());
            }
            // Caption for the rental line uses the daily price and the day tag, or 0 when no span
            // could be chosen.
            mTvMoneyDetailLeaseCarText.setText(String.format(getResources().getString(R.string.txt_lease_car_lease_car_money), mCarInfo.getOneDayMoney(), mTvDayCount.getTag() == null ? "0" : mTvDayCount.getTag().toString()));
            // Second config request, now carrying the computed day count. The flag is cleared
            // right after, so the next pass through intViewData requests the price instead of
            // repeating this setup.
            httpRequestConfig();
            mFirstInit = false;
        } else {
            httpRequestGetMoney();
        }

    }

    /**
     * Picks the default span: start is the day after the calendar's date and end is the day after
     * that, both at 10:00. When either day falls in a booked range, the calendar is moved back one
     * day and the method recurses, which slides the window forward one day because each pass adds
     * two days. It changes the calendar passed in, and does nothing once mFirstInit is false.
     */
    private void intDefaultStartDate(Calendar calendar) {
        if (mFirstInit) {

            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date start = DateUtil.stirngToDate(DateUtil.timestampToSdate(calendar.getTimeInMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date end = DateUtil.stirngToDate(DateUtil.timestampToSdate(calendar.getTimeInMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");

            if (mCarInfo.getRecentedTimes() != null) {
                boolean isDisable = false;
                for (LeaseCarTimeCanSelect day : mCarInfo.getRecentedTimes()) {
                    Date disableStart = DateUtil.stirngToDate(DateUtil.timestampToSdate(day.getStartTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
                    Date disableEnd = DateUtil.stirngToDate(DateUtil.timestampToSdate(day.getEndTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
                    if ((start.getTime() >= disableStart.getTime() && start.getTime() <= disableEnd.getTime()) || (end.getTime() >= disableStart.getTime() && end.getTime() <= disableEnd.getTime())) {
                        isDisable = true;
                        break;
                    }
                }
                // Example with today being the 10th and the 11th booked: the calendar has reached
                // the 12th. Stepping back to the 11th makes the retry try the 12th to the 13th.
                if (isDisable) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    intDefaultStartDate(calendar);
                    return;
                }
            }

            LogUtils.e("start:", DateUtil.dateToStr(start, "yyyy-MM-dd"));
            LogUtils.e("end:", DateUtil.dateToStr(end, "yyyy-MM-dd"));

            // Allowed window runs from tomorrow to 29 days ahead, both cut to the day. A span
            // outside it leaves the date tags as they were and stores a day count of 0.
            Calendar minC = Calendar.getInstance();
            minC.add(Calendar.DAY_OF_YEAR, 1);
            Date minData = DateUtil.stirngToDate(DateUtil.timestampToSdate(minC.getTimeInMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");

            Calendar maxC = Calendar.getInstance();
            maxC.add(Calendar.DAY_OF_YEAR, 29);
            Date maxData = DateUtil.stirngToDate(DateUtil.timestampToSdate(maxC.getTimeInMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");

            LogUtils.e("min:", DateUtil.dateToStr(minData, "yyyy-MM-dd"));
            LogUtils.e("max:", DateUtil.dateToStr(maxData, "yyyy-MM-dd"));

            if (start.getTime() >= minData.getTime() && end.getTime() <= maxData.getTime()) {
                // Both ends use a fixed 10:00 time, so the default span is exactly 24 hours and
                // getDayCount gives 1.0.
                mTvTimeStart.setTag(DateUtil.timestampToSdate(start.getTime(), "yyyy-MM-dd") + " 10:00");
                mTvTimeStart.setText(DateUtil.timestampToSdate(start.getTime(), "MM月dd日"));
                mTvWeekStart.setText(String.format(getResources().getString(R.string.txt_week_and_time), DateUtil.getWeekStr(DateUtil.timestampToSdate(start.getTime(), "yyyy-MM-dd")),"10:00"));
                mTvTimeEnd.setTag(DateUtil.timestampToSdate(end.getTime(), "yyyy-MM-dd") + " 10:00");
                mTvTimeEnd.setText(DateUtil.timestampToSdate(end.getTime(), "MM月dd日"));
                mTvWeekEnd.setText(String.format(getResources().getString(R.string.txt_week_and_time), DateUtil.getWeekStr(DateUtil.timestampToSdate(end.getTime(), "yyyy-MM-dd")),"10:00"));
                mTvDayCount.setText(String.format(getResources().getString(R.string.txt_days), String.valueOf(new DecimalFormat("#.#").format(getDayCount(DateUtil.stirngToDate(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm"), DateUtil.stirngToDate(mTvTimeEnd.getTag().toString(), "yyyy-MM-dd HH:mm"))))));
                mTvDayCount.setTag(String.valueOf(getDayCount(DateUtil.stirngToDate(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm"), DateUtil.stirngToDate(mTvTimeEnd.getTag().toString(), "yyyy-MM-dd HH:mm"))));
            } else {
                mTvDayCount.setTag("0");
            }
        }
    }

    /**
     * 计算租车天数，超过1天的无法整除的情况，0.5天加上超过的被除尽的天数，例：2天零3小时，租期是2.5天
     *
     * @param startTime 租期开始时间
     * @param endTime   租期结束时间
     * @return 租车天数
     */
    private double getDayCount(Date startTime, Date endTime) {
        // Returns 0 when either date is null.
        double result = 0;
        if (startTime != null && endTime != null) {
            long daysecond = (1000 * 60 * 60 * 24);
            long hourecond = (1000 * 60 * 60);
            long hoursPerDay = daysecond / hourecond;
            // The difference is cut to whole hours before it is split, so minutes are dropped; 25
            // hours 59 minutes counts as 25 hours.
            long diff = (endTime.getTime() - startTime.getTime()) / 1000 / 60 / 60;
            long days = diff / hoursPerDay;
            result = result + days;
            long time = diff % hoursPerDay;
            // The leftover hours decide the rounding. Zero or one extra hour is ignored, 2 or 3
            // add half a day, and more than 3 round up to the next whole day. A span under one day
            // counts as 1 once it exceeds one hour. For example 49 hours gives 2, 26 hours gives
            // 1.5, 29 hours gives 2 and 2 hours gives 1.
            if (time > 1 && time <= 3) {
                if (days <= 0)
                    result = 1;
                else
                    result = result + 0.5;
            } else if (time > 3) {
                result = days + 1;
            }
        }
        return result;
    }

    /**
     * Builds one row per must-select item, each holding one price chip per amount. A row's checked
     * state is the 0/1 tag on its checkbox icon, and the chosen amount is whichever chip shows its
     * tick. getInsuranceItem and getInsuranceItemByGetMoney read exactly these two states back, so
     * both must be kept if the layout changes.
     */
    private void initInsuranceItem(LinearLayout linInsuranceContainer, List<LeaseCarAmtPrice> canSelectItems) {
        linInsuranceContainer.removeAllViews();
        for (LeaseCarAmtPrice items : canSelectItems) {
            final View childView = LayoutInflater.from(this).inflate(R.layout.layout_lease_car_order_confirm_insurance_item_type, null);
            // The row view is tagged with its item so the JSON builders and the price callback can
            // recover type and name. The help icon is tagged too, so its click handler reads the
            // URL from the clicked view.
            childView.setTag(items);
            linInsuranceContainer.addView(childView);
            final ViewHolderInsuranceItem viewHolderInsuranceItem = new ViewHolderInsuranceItem(childView);
            viewHolderInsuranceItem.tvInsuranceTypeName.setText(items.getName());
            if (!TextUtils.isEmpty(items.getUrl())) {
                viewHolderInsuranceItem.ivInsuranceTypeHelp.setVisibility(View.VISIBLE);
            } else {
                viewHolderInsuranceItem.ivInsuranceTypeHelp.setVisibility(View.GONE);
            }
            viewHolderInsuranceItem.ivInsuranceTypeHelp.setTag(items);
            viewHolderInsuranceItem.ivInsuranceTypeHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Help icons open the item's URL in a dialog-style web screen, and fast
                    // repeated taps are ignored.
                    if (Util.isFastDoubleClick()) {
                        return;
                    }
                    LeaseCarAmtPrice items = (LeaseCarAmtPrice) v.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", items.getUrl());
                    ActivityUtil.next(mActivity, LeaseCarWebviewDialogActivity.class, bundle, -1);
                }
            });
            final List<LeaseCarAmtPrice> amtPrices = items.getAmtPrices();
            if (amtPrices != null && amtPrices.size() > 0) {
                viewHolderInsuranceItem.tvInsuranceName.setText(amtPrices.get(0).getName());
                LeaseCarAmtPrice amtPriceTemp = null;
                // With a loaded or synthesized order, the preselected amount is the price of this
                // item whose numeric amount equals an order item of the same type. The break
                // leaves only the inner loop, so with several matches the last matching price in
                // the list is kept.
                if (mOrderDetail != null && mOrderDetail.getItemsJson() != null && mOrderDetail.getItemsJson().size() > 0) {
                    for (LeaseCarAmtPrice z : amtPrices) {
                        for (LeaseCarAmtPrice x : mOrderDetail.getItemsJson()) {
                            if (x.getType().equals(items.getType())) {
                                if (Double.parseDouble(z.getAmt()) == Double.parseDouble(x.getAmt())) {
                                    amtPriceTemp = z;
                                    break;
                                }
                            }
                        }
                    }
                }

                viewHolderInsuranceItem.linInsurancePriceContainer.removeAllViews();
                LeaseCarAmtPrice amtDefault = null;
                for (int i = 0; i < amtPrices.size(); i++) {
                    LeaseCarAmtPrice leaseCarAmtPrice = amtPrices.get(i);
                    // The last price flagged as default becomes the fallback, and when there is no
                    // order it is also the preselected amount.
                    if (leaseCarAmtPrice.isDefaultSelected()) {
                        amtDefault = leaseCarAmtPrice;
                    }
                    if (leaseCarAmtPrice.isDefaultSelected() && mOrderDetail == null) {
                        amtPriceTemp = leaseCarAmtPrice;
                    }

                    final View childView1 = LayoutInflater.from(this).inflate(R.layout.layout_lease_car_order_confirm_insurance_item_price, null);
                    childView1.setTag(leaseCarAmtPrice);
                    viewHolderInsuranceItem.linInsurancePriceContainer.addView(childView1);
                    final ViewHolderInsuranceItemPrice viewHolderInsuranceItemPrice = new ViewHolderInsuranceItemPrice(childView1);
                    viewHolderInsuranceItemPrice.tvInsurancePrice.setText(leaseCarAmtPrice.getAmtStr());

                    // Only the first inner item is shown. Its chip area is hidden when the price
                    // has none, which also keeps it out of the JSON builders, since they require
                    // that area to be visible.
                    if (leaseCarAmtPrice.getInnerItem() != null && leaseCarAmtPrice.getInnerItem().size() > 0) {
                        viewHolderInsuranceItemPrice.ivInnerSelected.setTag(leaseCarAmtPrice.getInnerItem().get(0));
                        viewHolderInsuranceItemPrice.tvInnerPrice.setText(leaseCarAmtPrice.getInnerItem().get(0).getAmtStr());
                        viewHolderInsuranceItemPrice.flInnerContainer.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderInsuranceItemPrice.flInnerContainer.setVisibility(View.GONE);
                    }

                    viewHolderInsuranceItemPrice.ivInsurancePriceSelected.setTag(leaseCarAmtPrice);
                    // Highlighting compares the amount strings. amtPriceTemp is always taken from
                    // this same list, so a preselected price matches its own chip exactly.
                    if (amtPriceTemp != null && amtPriceTemp.getAmt().equals(leaseCarAmtPrice.getAmt())) {
                        viewHolderInsuranceItemPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                        viewHolderInsuranceItemPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolderInsuranceItemPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));

                        // The inner tick is shown and hidden together with the outer one, so an
                        // inner item is chosen exactly when its price chip is.
                        viewHolderInsuranceItemPrice.ivInnerSelected.setVisibility(View.VISIBLE);
                        viewHolderInsuranceItemPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolderInsuranceItemPrice.tvInnerPrice.setTextColor(getResources().getColor(R.color.base_color));
                    } else {
                        viewHolderInsuranceItemPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                        viewHolderInsuranceItemPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        viewHolderInsuranceItemPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));

                        viewHolderInsuranceItemPrice.ivInnerSelected.setVisibility(View.GONE);
                        viewHolderInsuranceItemPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        viewHolderInsuranceItemPrice.tvInnerPrice.setTextColor(getResources().getColor(R.color.black));

                    }

                    // The click handler finds the row holder and its own holder through these
                    // keyed tags.
                    childView1.setTag(R.id.tag_view_price_parent, viewHolderInsuranceItem);
                    childView1.setTag(R.id.tag_view_price, viewHolderInsuranceItemPrice);
                    childView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A chip click first clears every chip in the same row and then
                            // highlights the clicked one, so a row has one chosen amount after any
                            // click. It leaves the row's checkbox unchanged, and then recalculates
                            // the price.
                            ViewHolderInsuranceItem viewHolderInsuranceItemOld = (ViewHolderInsuranceItem) v.getTag(R.id.tag_view_price_parent);
                            for (int i = 0; i < viewHolderInsuranceItemOld.linInsurancePriceContainer.getChildCount(); i++) {
                                View view = viewHolderInsuranceItemOld.linInsurancePriceContainer.getChildAt(i);
                                ViewHolderInsuranceItemPrice viewHolderOld = new ViewHolderInsuranceItemPrice(view);
                                viewHolderOld.ivInsurancePriceSelected.setVisibility(View.GONE);
                                viewHolderOld.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                                viewHolderOld.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));

                                viewHolderOld.ivInnerSelected.setVisibility(View.GONE);
                                viewHolderOld.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                                viewHolderOld.tvInnerPrice.setTextColor(getResources().getColor(R.color.black));

                            }

                            ViewHolderInsuranceItemPrice viewHolder = (ViewHolderInsuranceItemPrice) v.getTag(R.id.tag_view_price);
                            viewHolder.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                            viewHolder.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                            viewHolder.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));

                            viewHolder.ivInnerSelected.setVisibility(View.VISIBLE);
                            viewHolder.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                            viewHolder.tvInnerPrice.setTextColor(getResources().getColor(R.color.base_color));

                            httpRequestGetMoney();
                        }
                    });

                }
                viewHolderInsuranceItem.ivSelected.setTag(0);//设置选中状态，默认不选中
                if (amtPriceTemp != null) {//有选中价格,默认勾选这个保险
                    viewHolderInsuranceItem.ivSelected.setImageResource(R.drawable.icon_cb_checked);
                    viewHolderInsuranceItem.ivSelected.setTag(1);
                }

                // The inner item's name is shown under the row only when the preselected price
                // carries one.
                if (amtPriceTemp != null && amtPriceTemp.getInnerItem() != null && amtPriceTemp.getInnerItem().size() > 0) {
                    viewHolderInsuranceItem.tvInsuranceInnerName.setText(amtPriceTemp.getInnerItem().get(0).getName());
                    viewHolderInsuranceItem.tvInsuranceInnerName.setVisibility(View.VISIBLE);
                } else {
                    viewHolderInsuranceItem.tvInsuranceInnerName.setVisibility(View.GONE);
                }

                // With nothing preselected, a fallback chip is highlighted while the row's
                // checkbox stays unchecked. The fallback is the last default-flagged price, else
                // the second price when there are two or more, else the first. For example, prices
                // 50, 100 and 200 with no default highlight 100.
                if (amtPriceTemp == null && viewHolderInsuranceItem.linInsurancePriceContainer.getChildCount() > 0) {
                    for (int i = 0; i < viewHolderInsuranceItem.linInsurancePriceContainer.getChildCount(); i++) {

                        View childView1 = viewHolderInsuranceItem.linInsurancePriceContainer.getChildAt(i);
                        final ViewHolderInsuranceItemPrice viewHolderInsuranceItemPrice = new ViewHolderInsuranceItemPrice(childView1);
                        LeaseCarAmtPrice leaseCarAmtPrice = (LeaseCarAmtPrice) childView1.getTag();
                        if (amtDefault == null) {
                            if (amtPrices.size() >= 2)
                                amtDefault = amtPrices.get(1);
                            else
                                amtDefault = amtPrices.get(0);
                        }
                        if (amtDefault != null && amtDefault.getAmt().equals(leaseCarAmtPrice.getAmt())) {
                            viewHolderInsuranceItemPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                            viewHolderInsuranceItemPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                            viewHolderInsuranceItemPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));

                            viewHolderInsuranceItemPrice.ivInnerSelected.setVisibility(View.VISIBLE);
                            viewHolderInsuranceItemPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                            viewHolderInsuranceItemPrice.tvInnerPrice.setTextColor(getResources().getColor(R.color.base_color));

                        } else {
                            viewHolderInsuranceItemPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                            viewHolderInsuranceItemPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            viewHolderInsuranceItemPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));

                            viewHolderInsuranceItemPrice.ivInnerSelected.setVisibility(View.GONE);
                            viewHolderInsuranceItemPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            viewHolderInsuranceItemPrice.tvInnerPrice.setTextColor(getResources().getColor(R.color.black));

                        }
                    }
                }

                viewHolderInsuranceItem.linSelectContainer.setTag(viewHolderInsuranceItem);
                // Toggles the row checkbox between 0 and 1 and recalculates the price; the
                // highlighted chip stays as it is.
                viewHolderInsuranceItem.linSelectContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewHolderInsuranceItem viewHolder;
                        viewHolder = (ViewHolderInsuranceItem) v.getTag();
                        if (Integer.parseInt(viewHolder.ivSelected.getTag().toString()) == 0) {
                            viewHolder.ivSelected.setImageResource(R.drawable.icon_cb_checked);
                            viewHolder.ivSelected.setTag(1);
                        } else {
                            viewHolder.ivSelected.setImageResource(R.drawable.icon_cb_default);
                            viewHolder.ivSelected.setTag(0);
                        }
                        httpRequestGetMoney();
                    }
                });
            }
        }
    }

    /**
     * Builds one add-on row per can-select item, with a checkbox per amount. These rows have no
     * row-level checkbox: an amount counts as chosen when its own icon tag is 1.
     */
    private void initZZwfItem(LinearLayout linZzfwContainer, List<LeaseCarAmtPrice> canSelectItems) {
        linZzfwContainer.removeAllViews();
        for (LeaseCarAmtPrice items : canSelectItems) {
            final View childView = LayoutInflater.from(this).inflate(R.layout.layout_lease_car_order_confirm_zzfw_item, null);
            linZzfwContainer.addView(childView);
            childView.setTag(items);
            ViewHolderZzfw viewHolderZzfw = new ViewHolderZzfw(childView);
            viewHolderZzfw.tvContent.setText(items.getName());
            if (!TextUtils.isEmpty(items.getUrl())) {
                viewHolderZzfw.ivHelp.setVisibility(View.VISIBLE);
            } else {
                viewHolderZzfw.ivHelp.setVisibility(View.GONE);
            }
            viewHolderZzfw.ivHelp.setTag(items);
            viewHolderZzfw.ivHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Util.isFastDoubleClick()) {
                        return;
                    }
                    LeaseCarAmtPrice items = (LeaseCarAmtPrice) v.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", items.getUrl());
                    ActivityUtil.next(mActivity, LeaseCarWebviewDialogActivity.class, bundle, -1);
                }
            });
            List<LeaseCarAmtPrice> amtPrices = items.getAmtPrices();

            viewHolderZzfw.linOptionContainer.removeAllViews();
            if (amtPrices != null && amtPrices.size() > 0) {
                LeaseCarAmtPrice amtPriceTemp = null;
                // Matching against the order's items works as in the protection rows: same type
                // and numerically equal amount, with the last match kept.
                if (mOrderDetail != null) {
                    for (LeaseCarAmtPrice z : amtPrices) {
                        for (LeaseCarAmtPrice x : mOrderDetail.getItemsJson()) {
                            if (x.getType().equals(items.getType())) {
                                if (Double.parseDouble(z.getAmt()) == Double.parseDouble(x.getAmt())) {
                                    amtPriceTemp = z;
                                    break;
                                }
                            }
                        }
                    }
                }

                for (int i = 0; i < amtPrices.size(); i++) {
                    final LeaseCarAmtPrice leaseCarAmtPrice = amtPrices.get(i);
                    // Without an order, a default-flagged price is preselected. The check below
                    // runs in the same pass, so options placed before the default in the list are
                    // compared against the earlier value.
                    if (leaseCarAmtPrice.isDefaultSelected() && mOrderDetail == null)
                        amtPriceTemp = leaseCarAmtPrice;
                    final View childView1 = LayoutInflater.from(this).inflate(R.layout.layout_item_canselect, null);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                    childView1.setLayoutParams(params1);
                    viewHolderZzfw.linOptionContainer.addView(childView1);
                    final ViewHolderZzfwPrice viewHolderZzfwPrice = new ViewHolderZzfwPrice(childView1);
                    viewHolderZzfwPrice.tvText.setText(leaseCarAmtPrice.getAmtStr());
                    // The price, the row holder and the option's holder are stored under keyed
                    // tags, which the click handler and both JSON builders read.
                    childView1.setTag(R.id.tag_price, leaseCarAmtPrice);
                    childView1.setTag(R.id.tag_view_price_parent, viewHolderZzfw);
                    childView1.setTag(R.id.tag_view_price, viewHolderZzfwPrice);

                    viewHolderZzfwPrice.ivSelected.setTag(0);//设置选中状态，默认不选中
                    if (amtPriceTemp != null && amtPriceTemp.getAmt().equals(leaseCarAmtPrice.getAmt())) {//有选中价格,默认勾选这个保险
                        viewHolderZzfwPrice.ivSelected.setImageResource(R.drawable.icon_cb_checked);
                        viewHolderZzfwPrice.ivSelected.setTag(1);
                    }
                    // The option's id is set to its index, so the click handler can tell which
                    // child of the row was clicked.
                    childView1.setId(i);
                    childView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewHolderZzfw viewHolderOld = (ViewHolderZzfw) v.getTag(R.id.tag_view_price_parent);
                            // Every other option in the row is unchecked before the clicked one
                            // toggles. A row therefore ends with at most one checked option, or
                            // none when a checked option is clicked again.
                            for (int i = 0; i < viewHolderOld.linOptionContainer.getChildCount(); i++) {
                                final View childView2 = viewHolderOld.linOptionContainer.getChildAt(i);
                                if (v.getId() != i) {
                                    final ViewHolderZzfwPrice viewHolderZzfwPriceOld = new ViewHolderZzfwPrice(childView2);
                                    viewHolderZzfwPriceOld.ivSelected.setImageResource(R.drawable.icon_cb_default);
                                    viewHolderZzfwPriceOld.ivSelected.setTag(0);
                                }
                            }

                            ViewHolderZzfwPrice viewHolder = (ViewHolderZzfwPrice) v.getTag(R.id.tag_view_price);
                            if (Integer.parseInt(viewHolder.ivSelected.getTag().toString()) == 1) {//已勾选时点击取消勾选，否则勾选
                                viewHolder.ivSelected.setImageResource(R.drawable.icon_cb_default);
                                viewHolder.ivSelected.setTag(0);
                            } else {
                                viewHolder.ivSelected.setImageResource(R.drawable.icon_cb_checked);
                                viewHolder.ivSelected.setTag(1);
                            }
                            httpRequestGetMoney();
                        }
                    });
                }
            }
        }
    }

    /**
     * A result other than RESULT_OK is ignored, so a cancelled picker leaves the current span
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_TIME) {
                // The picker returns both ends in yyyy-MM-dd HH:mm form. They replace the tags,
                // labels and day count the same way the initial setup fills them.
                String timeStart = data.getStringExtra("time_start");
                String timeEnd = data.getStringExtra("time_end");

                mTvTimeStart.setTag(timeStart);
                mTvTimeStart.setText(DateUtil.format(timeStart, "yyyy-MM-dd HH:mm", "MM月dd日"));
                mTvWeekStart.setText(String.format(getResources().getString(R.string.txt_week_and_time), DateUtil.getWeekStr(DateUtil.format(timeStart, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")), DateUtil.format(timeStart, "yyyy-MM-dd HH:mm", "HH:mm")));
                mTvTimeEnd.setTag(timeEnd);
                mTvTimeEnd.setText(DateUtil.format(timeEnd, "yyyy-MM-dd HH:mm", "MM月dd日"));
                mTvWeekEnd.setText(String.format(getResources().getString(R.string.txt_week_and_time), DateUtil.getWeekStr(DateUtil.format(timeEnd, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")), DateUtil.format(timeEnd, "yyyy-MM-dd HH:mm", "HH:mm")));
                Date dateStart = DateUtil.stirngToDate(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm");
                Date dateEnd = DateUtil.stirngToDate(mTvTimeEnd.getTag().toString(), "yyyy-MM-dd HH:mm");
                mTvDayCount.setText(String.format(getResources().getString(R.string.txt_days), String.valueOf(new DecimalFormat("#.#").format(getDayCount(dateStart, dateEnd)))));
                mTvDayCount.setTag(String.valueOf(getDayCount(dateStart, dateEnd)));

                mTvMoneyDetailLeaseCarText.setText(String.format(getResources().getString(R.string.txt_lease_car_lease_car_money), mCarInfo.getOneDayMoney(), mTvDayCount.getTag().toString()));
                // The current selections are stored on the order before the config request, so the
                // rows rebuilt by intViewData reselect the same amounts instead of falling back to
                // server defaults.
                if (mOrderDetail == null) {
                    mOrderDetail = new LeaseCarOrderDetail();
                }
                mOrderDetail.setItemsJson(getInsuranceItem());
                httpRequestConfig();
            } else if (requestCode == REQ_SUBMIT_NEXT) {
                // The submit step's result is only kept here, and is passed back on the next
                // submit.
                mOrderDetailTemp = data.getParcelableExtra("object");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One handler serves all clickable views, and a fast second tap is dropped before any branch
     * runs.
     */
    @OnClick({R.id.m_lin_address_container, R.id.m_iv_money_detail, R.id.m_tv_money_detail, R.id.m_lin_lease_car_time_container, R.id.m_tv_agreement, R.id.m_v_money_detail_out_bg, R.id.m_btn_submit, R.id.m_tv_agreement_lease_car, R.id.m_tv_agreement_cancel_order})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_lin_address_container:
                startNav();
                break;
            case R.id.m_lin_lease_car_time_container:
                // Opens the date picker with the current span, car id, current selections and car
                // info; the reply comes back under REQ_TIME.
                Bundle bundle = new Bundle();
                if (mTvTimeStart.getTag() != null)
                    bundle.putString("time_start", mTvTimeStart.getTag().toString());
                if (mTvTimeEnd.getTag() != null)
                    bundle.putString("time_end", mTvTimeEnd.getTag().toString());
                bundle.putString("id", mCarId);
                bundle.putString("content", getInsuranceItem());
                bundle.putParcelable("object", mCarInfo);
                ActivityUtil.next(LeaseCarOrderConfirmActivity.this, LeaseCarCalendarSelectActivity.class, bundle, REQ_TIME);
                break;
            case R.id.m_tv_agreement:
                // Tapping the agreement text flips the checkbox as well.
                if (mCbAgreement.isChecked())
                    mCbAgreement.setChecked(false);
                else
                    mCbAgreement.setChecked(true);
                break;
            case R.id.m_v_money_detail_out_bg:
                mLinMoneyDetailParentContainer.setVisibility(View.GONE);
                break;
            // The icon and the text both toggle the price-detail panel, while tapping the dimmed
            // background outside it only hides it.
            case R.id.m_iv_money_detail:
            case R.id.m_tv_money_detail:
                if (mLinMoneyDetailParentContainer.getVisibility() == View.VISIBLE)
                    mLinMoneyDetailParentContainer.setVisibility(View.GONE);
                else
                    mLinMoneyDetailParentContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.m_btn_submit:
                onSubmit();
                break;
            case R.id.m_tv_agreement_lease_car:
                // The two agreement links open fixed pages in the in-app browser with their own
                // titles.
                BrowserWebViewActivity.startActivity(this, "http://lease-host.example:9981/insurance/app/moto/recentMoto/serviceContract.html", "租车服务协议");
                break;
            case R.id.m_tv_agreement_cancel_order:
                BrowserWebViewActivity.startActivity(this, "http://lease-host.example:9981/insurance/app/moto/recentMoto/cancelRule.html", "订单取消规则");
                break;
        }
    }

    /**
     * 导航到车辆停车地点
     */
    private void startNav() {
        // Sends the car's coordinates as strings, plus its address, to the map screen without
        // waiting for a result.
        Bundle bundle = new Bundle();
        bundle.putString("lat", String.valueOf(mCarInfo.getLat()));
        bundle.putString("lng", String.valueOf(mCarInfo.getLng()));
        bundle.putString("address", mCarInfo.getLocation());
        ActivityUtil.next(LeaseCarOrderConfirmActivity.this, NavigationMapSelectActivity.class, bundle, -1);
    }

    /**
     * Checks run in order: both date tags must exist, the agreement must be checked, and a price
     * must have been received. Without a price it only starts the request and returns, so the user
     * must tap submit again once the price arrives. When the price reply has tips text, the user
     * confirms it in a dialog first.
     */
    private void onSubmit() {
        if (mTvTimeStart.getTag() == null || mTvTimeEnd.getTag() == null) {
            showToast("请选择租赁日期");
            return;
        }
        if (!mCbAgreement.isChecked()) {
            ToastUtil.showToastShort(this, "请阅读并同意示例应用《租车服务协议》、《取消订单规则》");
            return;
        }
        if (mMoneyResult == null) {
            httpRequestGetMoney();
            return;
        }
        if (!TextUtils.isEmpty(mMoneyResult.getTips())) {
            onShowDialogTip();
        } else {
            onSubmitNext();
        }
    }

    /**
     * Passes on the car id, the selections JSON, both date strings, the day count tag, the loaded
     * or synthesized order and the object returned from an earlier visit. For a renewal no
     * order_id is put in the bundle.
     */
    private void onSubmitNext() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mCarId);
        bundle.putString("content", getInsuranceItem());
        bundle.putString("time_start", mTvTimeStart.getTag().toString());
        bundle.putString("time_end", mTvTimeEnd.getTag().toString());
        bundle.putString("days", mTvDayCount.getTag().toString());
        if (!mIsRenewal) {//非续租
            bundle.putString("order_id", mOrderId);
        }
        bundle.putParcelable("order", mOrderDetail);
        bundle.putParcelable("object", mOrderDetailTemp);
        ActivityUtil.next(LeaseCarOrderConfirmActivity.this, LeaseCarOrderConfirmImgActivity.class, bundle, REQ_SUBMIT_NEXT);
    }

    /**
     * 获取选中的保险
     *
     * @return 选中项的JSON字符串
     */
    private String getInsuranceItem() {
        List<Map<String, String>> listMap = new ArrayList<>();//0表示增值服务，1表示保障服务
        // Protection rows contribute only when their checkbox tag is 1. The highlighted chip adds
        // an entry with mustSelect 1, and a visible inner tick adds a separate entry for the inner
        // item, with its own type and name and mustSelect 2.
        if (mLinInsuranceContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinInsuranceContainer.getChildCount(); i++) {
                View childView = mLinInsuranceContainer.getChildAt(i);
                ViewHolderInsuranceItem viewHolderInsuranceItem = new ViewHolderInsuranceItem(childView);
                if (Integer.parseInt(viewHolderInsuranceItem.ivSelected.getTag().toString()) == 1) {
                    LeaseCarAmtPrice items = (LeaseCarAmtPrice) childView.getTag();
                    Map<String, String> maps = new LinkedHashMap<>();
                    maps.put("type", items.getType());
                    maps.put("name", items.getName());
                    for (int j = 0; j < viewHolderInsuranceItem.linInsurancePriceContainer.getChildCount(); j++) {
                        View childView1 = viewHolderInsuranceItem.linInsurancePriceContainer.getChildAt(j);
                        ViewHolderInsuranceItemPrice viewHolderInsuranceItemPrice = new ViewHolderInsuranceItemPrice(childView1);
                        if (viewHolderInsuranceItemPrice.ivInsurancePriceSelected.getVisibility() == View.VISIBLE) {
                            LeaseCarAmtPrice leaseCarAmtPrice = (LeaseCarAmtPrice) viewHolderInsuranceItemPrice.ivInsurancePriceSelected.getTag();
                            maps.put("price", leaseCarAmtPrice.getPrice());
                            maps.put("amt", leaseCarAmtPrice.getAmt());
                            maps.put("amtStr", leaseCarAmtPrice.getAmtStr());
                            maps.put("mustSelect", "1");
                            listMap.add(maps);
                        }
                        if (viewHolderInsuranceItemPrice.flInnerContainer.getVisibility() == View.VISIBLE && viewHolderInsuranceItemPrice.ivInnerSelected.getVisibility() == View.VISIBLE) {
                            Map<String, String> mapsInner = new LinkedHashMap<>();
                            LeaseCarAmtPrice leaseCarAmtPriceInner = (LeaseCarAmtPrice) viewHolderInsuranceItemPrice.ivInnerSelected.getTag();
                            mapsInner.put("type", leaseCarAmtPriceInner.getType());
                            mapsInner.put("name", leaseCarAmtPriceInner.getName());
                            mapsInner.put("price", leaseCarAmtPriceInner.getPrice());
                            mapsInner.put("amt", leaseCarAmtPriceInner.getAmt());
                            mapsInner.put("amtStr", leaseCarAmtPriceInner.getAmtStr());
                            mapsInner.put("mustSelect", "2");
                            listMap.add(mapsInner);
                        }
                    }
                }
            }
        }

        // Add-on rows contribute one entry per option whose tag is 1, with mustSelect 0 and the
        // row's type and name. Protection entries come before add-on entries in the resulting JSON
        // array, which goes to the next steps and is parsed back by the price callback for
        // captions.
        if (mLinZzfwContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinZzfwContainer.getChildCount(); i++) {
                View childView = mLinZzfwContainer.getChildAt(i);
                LeaseCarAmtPrice items = (LeaseCarAmtPrice) childView.getTag();

                ViewHolderZzfw viewHolderZzfw = new ViewHolderZzfw(childView);
                if (viewHolderZzfw.linOptionContainer.getChildCount() > 0) {
                    for (int j = 0; j < viewHolderZzfw.linOptionContainer.getChildCount(); j++) {
                        View childView1 = viewHolderZzfw.linOptionContainer.getChildAt(j);
                        final ViewHolderZzfwPrice viewHolderZzfwPrice = new ViewHolderZzfwPrice(childView1);
                        if (Integer.parseInt(viewHolderZzfwPrice.ivSelected.getTag().toString()) == 1) {
                            Map<String, String> maps = new LinkedHashMap<>();
                            maps.put("type", items.getType());
                            maps.put("name", items.getName());
                            LeaseCarAmtPrice leaseCarAmtPrice = (LeaseCarAmtPrice) childView1.getTag(R.id.tag_price);
                            maps.put("price", leaseCarAmtPrice.getPrice());
                            maps.put("amt", leaseCarAmtPrice.getAmt());
                            maps.put("amtStr", leaseCarAmtPrice.getAmtStr());
                            maps.put("mustSelect", "0");
                            listMap.add(maps);
                        }
                    }
                }
            }
        }

        return JSON.toJSONString(listMap);
    }

    /**
     * 获取用于计算金额的保险项，并记录意外险和增值服务是否勾选
     *
     * @return 保险项的JSON字符串
     */
    private String getInsuranceItemByGetMoney() {
        // The flags are reset first, so a row that is no longer checked cannot keep its fee
        // counted.
        mIsSelectYw = false;
        mIsSelectZzfw = false;
        List<Map<String, String>> listMap = new ArrayList<>();//0表示增值服务，1表示保障服务
        // Every protection row's highlighted chip is sent here, whether the row is checked or not,
        // unlike getInsuranceItem. The row checkbox only sets the two flags, for the TPYWJSM and
        // ZZFW types, and those flags later decide whether the matching fees are added.
        if (mLinInsuranceContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinInsuranceContainer.getChildCount(); i++) {
                View childView = mLinInsuranceContainer.getChildAt(i);
                ViewHolderInsuranceItem viewHolderInsuranceItem = new ViewHolderInsuranceItem(childView);
                LeaseCarAmtPrice items = (LeaseCarAmtPrice) childView.getTag();
                Map<String, String> maps = new LinkedHashMap<>();
                maps.put("type", items.getType());
                maps.put("name", items.getName());
                for (int j = 0; j < viewHolderInsuranceItem.linInsurancePriceContainer.getChildCount(); j++) {
                    View childView1 = viewHolderInsuranceItem.linInsurancePriceContainer.getChildAt(j);
                    ViewHolderInsuranceItemPrice viewHolderInsuranceItemPrice = new ViewHolderInsuranceItemPrice(childView1);
                    if (viewHolderInsuranceItemPrice.ivInsurancePriceSelected.getVisibility() == View.VISIBLE) {
                        LeaseCarAmtPrice leaseCarAmtPrice = (LeaseCarAmtPrice) viewHolderInsuranceItemPrice.ivInsurancePriceSelected.getTag();
                        maps.put("price", leaseCarAmtPrice.getPrice());
                        maps.put("amt", leaseCarAmtPrice.getAmt());
                        maps.put("amtStr", leaseCarAmtPrice.getAmtStr());
                        maps.put("mustSelect", "1");
                        listMap.add(maps);
                        if ("TPYWJSM".equals(items.getType())) {
                            if (Integer.parseInt(viewHolderInsuranceItem.ivSelected.getTag().toString()) == 1) {
                                mIsSelectYw = true;
                            }
                        }
                        if ("ZZFW".equals(items.getType())) {
                            if (Integer.parseInt(viewHolderInsuranceItem.ivSelected.getTag().toString()) == 1) {
                                mIsSelectZzfw = true;
                            }
                        }
                    }
                    if (viewHolderInsuranceItemPrice.flInnerContainer.getVisibility() == View.VISIBLE && viewHolderInsuranceItemPrice.ivInnerSelected.getVisibility() == View.VISIBLE) {
                        Map<String, String> mapsInner = new LinkedHashMap<>();
                        LeaseCarAmtPrice leaseCarAmtPriceInner = (LeaseCarAmtPrice) viewHolderInsuranceItemPrice.ivInnerSelected.getTag();
                        mapsInner.put("type", leaseCarAmtPriceInner.getType());
                        mapsInner.put("name", leaseCarAmtPriceInner.getName());
                        mapsInner.put("price", leaseCarAmtPriceInner.getPrice());
                        mapsInner.put("amt", leaseCarAmtPriceInner.getAmt());
                        mapsInner.put("amtStr", leaseCarAmtPriceInner.getAmtStr());
                        mapsInner.put("mustSelect", "2");
                        listMap.add(mapsInner);
                    }
                }

            }
        }

        // Add-on options are collected exactly as in getInsuranceItem.
        if (mLinZzfwContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinZzfwContainer.getChildCount(); i++) {
                View childView = mLinZzfwContainer.getChildAt(i);
                LeaseCarAmtPrice items = (LeaseCarAmtPrice) childView.getTag();

                ViewHolderZzfw viewHolderZzfw = new ViewHolderZzfw(childView);
                if (viewHolderZzfw.linOptionContainer.getChildCount() > 0) {
                    for (int j = 0; j < viewHolderZzfw.linOptionContainer.getChildCount(); j++) {
                        View childView1 = viewHolderZzfw.linOptionContainer.getChildAt(j);
                        final ViewHolderZzfwPrice viewHolderZzfwPrice = new ViewHolderZzfwPrice(childView1);
                        if (Integer.parseInt(viewHolderZzfwPrice.ivSelected.getTag().toString()) == 1) {
                            Map<String, String> maps = new LinkedHashMap<>();
                            maps.put("type", items.getType());
                            maps.put("name", items.getName());
                            LeaseCarAmtPrice leaseCarAmtPrice = (LeaseCarAmtPrice) childView1.getTag(R.id.tag_price);
                            maps.put("price", leaseCarAmtPrice.getPrice());
                            maps.put("amt", leaseCarAmtPrice.getAmt());
                            maps.put("amtStr", leaseCarAmtPrice.getAmtStr());
                            maps.put("mustSelect", "0");
                            listMap.add(maps);
                        }
                    }
                }
            }
        }

        return JSON.toJSONString(listMap);
    }

    /**
     * 获取金额
     */
    private void httpRequestGetMoney() {
        // Does nothing until both date tags and the day count tag exist, so clicks before a span
        // is set do not reach the server.
        if (mTvDayCount.getTag() == null || mTvTimeStart.getTag() == null || mTvTimeEnd.getTag() == null)
            return;
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoid", mCarId);
        params.put("days", mTvDayCount.getTag().toString());
        // Dates go as epoch milliseconds parsed from the tag strings. The item list comes from
        // getInsuranceItemByGetMoney, which also refreshes the two fee flags that the reply
        // handler reads.
        params.put("getMotoDate", DateUtil.stirngToDate(mTvTimeStart.getTag().toString(), "yyyy-MM-dd HH:mm").getTime());
        params.put("returnMotoDate", DateUtil.stirngToDate(mTvTimeEnd.getTag().toString(), "yyyy-MM-dd HH:mm").getTime());
        params.put("insuranceItmes", getInsuranceItemByGetMoney());
        LeaseCarOrderConfirmGetMoneyTask task = new LeaseCarOrderConfirmGetMoneyTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarOrderMoney>() {
            @Override
            public void onSuccess(final LeaseCarOrderMoney leaseCarOrderMoney) {
                dismissDialog();
                // Stored first; onSubmit treats any non-null reply as a received price.
                mMoneyResult = leaseCarOrderMoney;
                mTvMoneyDetailLeaseCar.setText(String.format(getResources().getString(R.string.txt_money), TextUtils.isEmpty(leaseCarOrderMoney.getRecentMotoFee()) ? "0" : leaseCarOrderMoney.getRecentMotoFee()));

                try {
                    // Captions list the names of checked protection entries (mustSelect 1) and
                    // add-on entries (mustSelect 0), joined by +, so two checked protections named
                    // A and B give A+B. Inner entries (mustSelect 2) are left out, and a parse
                    // failure is caught and leaves the old captions in place.
                    List<LeaseCarAmtPrice> list = JSON.parseArray(getInsuranceItem(), LeaseCarAmtPrice.class);
                    if(list!=null){
                        StringBuffer stringBufferYes = new StringBuffer();
                        StringBuffer stringBufferNo = new StringBuffer();
                        for (LeaseCarAmtPrice leaseCarAmtPrice : list) {
                            if(!TextUtils.isEmpty(leaseCarAmtPrice.getMustSelect())&&Integer.parseInt(leaseCarAmtPrice.getMustSelect()) == 1){
                                if(!TextUtils.isEmpty(stringBufferYes.toString())){
                                    stringBufferYes.append("+");
                                }
                                stringBufferYes.append(leaseCarAmtPrice.getName());
                            }
                            if(!TextUtils.isEmpty(leaseCarAmtPrice.getMustSelect())&&Integer.parseInt(leaseCarAmtPrice.getMustSelect()) == 0){
                                if(!TextUtils.isEmpty(stringBufferNo.toString())){
                                    stringBufferNo.append("+");
                                }
                                stringBufferNo.append(leaseCarAmtPrice.getName());
                            }
                        }
                        mTvMoneyDetailInsuranceTxt.setText("出行保障（"+stringBufferYes.toString()+"）");
                        mTvMoneyDetailZzfwTxt.setText("增值服务（"+stringBufferNo.toString()+"）");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The protection subtotal counts insuranceFee only when the TPYWJSM row is
                // checked, and zzfw only when the ZZFW row is checked. The line is hidden unless
                // the sum is positive.
                double dbInsurance = 0;
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getInsuranceFee()) && mIsSelectYw)
                    dbInsurance = dbInsurance + Double.parseDouble(leaseCarOrderMoney.getInsuranceFee());
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getZzfw()) && mIsSelectZzfw)
                    dbInsurance = dbInsurance + Double.parseDouble(leaseCarOrderMoney.getZzfw());
                mTvMoneyDetailInsurance.setText(String.format(getResources().getString(R.string.txt_money), new DecimalFormat("#.##").format(dbInsurance)));
                if (dbInsurance > 0 && (mIsSelectYw || mIsSelectZzfw)) {
                    mLinMoneyDetailInsuranceContainer.setVisibility(View.VISIBLE);
                } else
                    mLinMoneyDetailInsuranceContainer.setVisibility(View.GONE);


                // The add-on subtotal adds sgjyFee and wzdbFee whenever they are present, with no
                // flag check, and the line shows only for a positive sum.
                double dbZzfw = 0;
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getSgjyFee()))
                    dbZzfw = dbZzfw + Double.parseDouble(leaseCarOrderMoney.getSgjyFee());
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getWzdbFee()))
                    dbZzfw = dbZzfw + Double.parseDouble(leaseCarOrderMoney.getWzdbFee());
                mTvMoneyDetailZzfw.setText(String.format(getResources().getString(R.string.txt_money), new DecimalFormat("#.##").format(dbZzfw)));
                mTvMoneyDetailDiscount.setText(String.format(getResources().getString(R.string.txt_money_discount), TextUtils.isEmpty(leaseCarOrderMoney.getDiscount()) ? "0" : leaseCarOrderMoney.getDiscount()));
                mTvDiscountMoney1.setText(String.format(getResources().getString(R.string.txt_money_discount_text), TextUtils.isEmpty(leaseCarOrderMoney.getDiscount()) ? "0" : leaseCarOrderMoney.getDiscount()));
                if (dbZzfw > 0)
                    mLinMoneyDetailZzfwContainer.setVisibility(View.VISIBLE);
                else
                    mLinMoneyDetailZzfwContainer.setVisibility(View.GONE);

                // The total is recentMotoFee plus the flag-gated fees plus sgjyFee and wzdbFee,
                // minus discount, shown with at most two decimals. For example, 200 rent, 30
                // insuranceFee with TPYWJSM checked, 20 zzfw with ZZFW unchecked, 10 sgjyFee and
                // 15 discount give 225.
                double dbTotal = 0;
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getRecentMotoFee())) {
                    dbTotal = dbTotal + Double.parseDouble(leaseCarOrderMoney.getRecentMotoFee());
                }

                if (!TextUtils.isEmpty(leaseCarOrderMoney.getInsuranceFee()) && mIsSelectYw) {
                    dbTotal = dbTotal + Double.parseDouble(leaseCarOrderMoney.getInsuranceFee());
                }
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getZzfw()) && mIsSelectZzfw) {
                    dbTotal = dbTotal + Double.parseDouble(leaseCarOrderMoney.getZzfw());
                }

                if (!TextUtils.isEmpty(leaseCarOrderMoney.getSgjyFee())) {
                    dbTotal = dbTotal + Double.parseDouble(leaseCarOrderMoney.getSgjyFee());
                }
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getWzdbFee())) {
                    dbTotal = dbTotal + Double.parseDouble(leaseCarOrderMoney.getWzdbFee());
                }
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getDiscount())) {
                    dbTotal = dbTotal - Double.parseDouble(leaseCarOrderMoney.getDiscount());
                }

                mTvMoneyXfk.setText(new DecimalFormat("#.##").format(dbTotal));
                mTvTotalMoney.setText(String.format(getResources().getString(R.string.txt_money), new DecimalFormat("#.##").format(dbTotal)));
                // Both discount lines appear only for a positive discount; an empty or zero
                // discount hides them.
                if (!TextUtils.isEmpty(leaseCarOrderMoney.getDiscount()) && Double.parseDouble(leaseCarOrderMoney.getDiscount()) > 0) {
                    mLinMoneyDetailDiscountContainer.setVisibility(View.VISIBLE);
                    mTvDiscountMoney1.setVisibility(View.VISIBLE);
                } else {
                    mLinMoneyDetailDiscountContainer.setVisibility(View.GONE);
                    mTvDiscountMoney1.setVisibility(View.GONE);
                }

                // Writes fee text onto the TPYWJSM and ZZFW rows, where a positive fee is shown as
                // a unit price. A zero or empty insuranceFee shows a fixed label when its row is
                // checked and nothing otherwise, while a zero or empty zzfw shows nothing.
                if (mLinInsuranceContainer.getChildCount() > 0) {
                    for (int i = 0; i < mLinInsuranceContainer.getChildCount(); i++) {
                        View childView = mLinInsuranceContainer.getChildAt(i);
                        ViewHolderInsuranceItem viewHolderInsuranceItem = new ViewHolderInsuranceItem(childView);
                        LeaseCarAmtPrice items = (LeaseCarAmtPrice) childView.getTag();
                        if ("TPYWJSM".equals(items.getType())) {
                            if (!TextUtils.isEmpty(leaseCarOrderMoney.getInsuranceFee()) && Double.parseDouble(leaseCarOrderMoney.getInsuranceFee()) > 0)
                                viewHolderInsuranceItem.tvInsuranceTypePrice.setText(String.format(getResources().getString(R.string.txt_unit_money), leaseCarOrderMoney.getInsuranceFee()));
                            else {
                                if (mIsSelectYw)
                                    viewHolderInsuranceItem.tvInsuranceTypePrice.setText("赠送");
                                else
                                    viewHolderInsuranceItem.tvInsuranceTypePrice.setText("");
                            }
                        } else if ("ZZFW".equals(items.getType())) {
                            if (!TextUtils.isEmpty(leaseCarOrderMoney.getZzfw()) && Double.parseDouble(leaseCarOrderMoney.getZzfw()) > 0)
                                viewHolderInsuranceItem.tvInsuranceTypePrice.setText(String.format(getResources().getString(R.string.txt_unit_money), leaseCarOrderMoney.getZzfw()));
                            else
                                viewHolderInsuranceItem.tvInsuranceTypePrice.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // A failed price request keeps the previous mMoneyResult and totals, and only
                // shows the message.
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }

    /**
     * Shows the server's tips text left-aligned. Confirming continues to the next step, while
     * going back only closes the dialog and leaves the screen as it was.
     */
    private void onShowDialogTip() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
            mCommonAlertDialog.setTitle("温馨提示");
        }
        mCommonAlertDialog.setMessage(mMoneyResult.getTips());
        mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
        mCommonAlertDialog.setNegativeButton("返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                onSubmitNext();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any event_bus_finish message received here closes this screen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open price-detail panel, and only a second press leaves the screen.
        if (mLinMoneyDetailParentContainer.getVisibility() == View.VISIBLE)
            mLinMoneyDetailParentContainer.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    /**
     * Holders are rebuilt from a view each time they are needed and hold only view references.
     * Selection state stays in view tags and visibility, so a fresh holder sees the same state.
     */
    static class ViewHolderInsuranceItem {
        @BindView(R.id.lin_select_container)
        LinearLayout linSelectContainer;
        @BindView(R.id.tv_insurance_name)
        TextView tvInsuranceName;
        @BindView(R.id.tv_insurance_inner_name)
        TextView tvInsuranceInnerName;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.lin_insurance_price_container)
        LinearLayout linInsurancePriceContainer;
        @BindView(R.id.tv_insurance_type_name)
        TextView tvInsuranceTypeName;
        @BindView(R.id.iv_insurance_type_help)
        ImageView ivInsuranceTypeHelp;
        @BindView(R.id.tv_insurance_type_price)
        TextView tvInsuranceTypePrice;

        ViewHolderInsuranceItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one price chip with an optional inner chip. The visibility of each tick icon is the
     * chosen state that the JSON builders read.
     */
    static class ViewHolderInsuranceItemPrice {
        @BindView(R.id.tv_insurance_price)
        TextView tvInsurancePrice;
        @BindView(R.id.iv_insurance_price_selected)
        ImageView ivInsurancePriceSelected;
        @BindView(R.id.fl_insurance_container)
        FrameLayout flInsuranceContainer;
        @BindView(R.id.tv_inner_price)
        TextView tvInnerPrice;
        @BindView(R.id.iv_inner_selected)
        ImageView ivInnerSelected;
        @BindView(R.id.fl_inner_container)
        FrameLayout flInnerContainer;

        ViewHolderInsuranceItemPrice(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one add-on row: its label, its help icon and the container of its amount options.
     */
    static class ViewHolderZzfw {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.lin_option_container)
        LinearLayout linOptionContainer;
        @BindView(R.id.iv_help)
        ImageView ivHelp;

        ViewHolderZzfw(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one add-on option, whose chosen state is the 0/1 tag on its icon.
     */
    static class ViewHolderZzfwPrice {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        ViewHolderZzfwPrice(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onDestroy() {
        // The shared dialog is dismissed and cleared before teardown, so no dialog stays showing
        // once the screen is gone.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
