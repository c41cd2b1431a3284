/*
 * Shows one lease-car order in one of two modes, chosen by the "is_business" extra: a customer
 * view with status-dependent pay, cancel, rebuy and evaluate buttons, and a business view that
 * hides the car-info, business-info, insurance and zzfw sections and offers accept and cancel.
 * onCreate reads the order id, the cached location and the base info, then httpRequestGetData
 * fetches the detail; its success handler stores it in mOrderDetail and initViewData fills the
 * screen from it. Order actions go through LeaseCarOrderOpTask and, on success, post
 * "event_bus_refresh_order", which onEventMainThread turns into a fresh fetch, so the screen is
 * redrawn from server data rather than patched locally. Click handlers read mOrderDetail and so
 * expect a completed load.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarAmtPrice;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarOrderDetail;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarOrderDetailTask;
import com.dorsavo.motoins.http.task.LeaseCarOrderOpTask;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.LeaseCarReturnCarDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 租车订单详情
 */
public class LeaseCarOrderDetailActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_status)
    ImageView mIvStatus;
    @BindView(R.id.m_tv_status)
    TextView mTvStatus;
    @BindView(R.id.m_tv_status_des)
    TextView mTvStatusDes;
    @BindView(R.id.m_tv_insurance_detail)
    TextView mTvInsuranceDetail;
    @BindView(R.id.m_lin_car_info_container)
    LinearLayout mLinCarInfoContainer;
    @BindView(R.id.m_lin_business_info_container)
    LinearLayout mLinBusinessInfoContainer;
    @BindView(R.id.m_iv_car_img)
    ImageView mIvCarImg;
    @BindView(R.id.m_tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.m_tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.m_tv_car_age)
    TextView mTvCarAge;
    @BindView(R.id.m_tv_car_price)
    TextView mTvCarPrice;
    @BindView(R.id.m_tv_car_displacement)
    TextView mTvCarDisplacement;
    @BindView(R.id.m_tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.m_tv_car_register_date)
    TextView mTvCarRegisterDate;
    @BindView(R.id.m_tv_car_engine_count)
    TextView mTvCarEngineCount;
    @BindView(R.id.m_tv_helmet)
    TextView mTvHelmet;
    @BindView(R.id.m_tv_car_configure)
    TextView mTvCarConfigure;
    @BindView(R.id.m_tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.m_iv_business_phone)
    ImageView mIvBusinessPhone;
    @BindView(R.id.m_tv_car_address_distance)
    TextView mTvCarAddressDistance;
    @BindView(R.id.m_iv_car_address)
    ImageView mIvCarAddress;
    @BindView(R.id.m_tv_car_address)
    TextView mTvCarAddress;
    @BindView(R.id.m_tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.m_iv_order_no_copy)
    ImageView mIvOrderNoCopy;
    @BindView(R.id.m_tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.m_tv_car_time_start)
    TextView mTvCarTimeStart;
    @BindView(R.id.m_tv_car_time_end)
    TextView mTvCarTimeEnd;
    @BindView(R.id.m_tv_lease_person_name)
    TextView mTvLeasePersonName;
    @BindView(R.id.m_tv_lease_person_idcard)
    TextView mTvLeasePersonIdcard;
    @BindView(R.id.m_tv_lease_person_drive_type)
    TextView mTvLeasePersonDriveType;
    @BindView(R.id.m_tv_lease_person_drive_time)
    TextView mTvLeasePersonDriveTime;
    @BindView(R.id.m_tv_lease_person_phone)
    TextView mTvLeasePersonPhone;
    @BindView(R.id.m_tv_lease_person_urgent_phone)
    TextView mTvLeasePersonUrgentPhone;
    @BindView(R.id.m_rl_insurance_parent_container)
    RelativeLayout mRlInsuranceParentContainer;
    @BindView(R.id.m_lin_insurance_item_container)
    LinearLayout mLinInsuranceItemContainer;
    @BindView(R.id.m_rl_zzfw_container)
    RelativeLayout mRlZzfwContainer;
    @BindView(R.id.m_lin_zzfw_item_container)
    LinearLayout mLinZzfwItemContainer;
    @BindView(R.id.m_tv_money_detail_lease_car)
    TextView mTvMoneyDetailLeaseCar;
    @BindView(R.id.m_tv_money_detail_lease_car_text)
    TextView mTvMoneyDetailLeaseCarText;
    @BindView(R.id.m_tv_money_detail_insurance)
    TextView mTvMoneyDetailInsurance;
    @BindView(R.id.m_lin_money_detail_insurance_container)
    LinearLayout mLinMoneyDetailInsuranceCntainer;
    @BindView(R.id.m_tv_money_detail_zzfw)
    TextView mTvMoneyDetailZzfw;
    @BindView(R.id.m_lin_money_detail_zzfw_container)
    LinearLayout mLinMoneyDetailZzfwContainer;
    @BindView(R.id.m_tv_money_detail_discount)
    TextView mTvMoneyDetailDiscount;
    @BindView(R.id.m_lin_money_detail_discount_container)
    LinearLayout mLinMoneyDetailDiscountContainer;
    @BindView(R.id.m_tv_money_xfk)
    TextView mTvMoneyXfk;
    @BindView(R.id.m_btn_evaluate)
    Button mBtnEvaluate;
    @BindView(R.id.m_btn_buy_again)
    Button mBtnBuyAgain;
    @BindView(R.id.m_btn_cancel_order)
    Button mBtnCancelOrder;
    @BindView(R.id.m_btn_pay)
    Button mBtnPay;
    @BindView(R.id.m_btn_accept_order)
    Button mBtnAcceptOrder;
    @BindView(R.id.m_tv_money_detail_insurance_txt)
    TextView mTvMoneyDetailInsuranceTxt;
    @BindView(R.id.m_tv_money_detail_zzfw_txt)
    TextView mTvMoneyDetailZzfwTxt;
    @BindView(R.id.m_iv_lease_person_phone)
    ImageView mIvLeasePersonPhone;
    @BindView(R.id.m_iv_lease_person_urgent_phone)
    ImageView mIvLeasePersonUrgentPhone;
    @BindView(R.id.m_tv_money_detail_des)
    TextView mTvMoneyDetailDes;

    /**
     * Read once in initViews; decides whether real coordinates or the "-1" fallback go into every
     * detail request, including refreshes.
     */
    private LocationBean mLocation;
    /**
     * Comes from the "order_id" extra; sent as recentMotoOrderid in every request and forwarded to
     * each follow-up screen.
     */
    private String mOrderId;
    /**
     * Null until the first fetch succeeds and replaced on each refresh; initViewData and the click
     * handlers read it.
     */
    private LeaseCarOrderDetail mOrderDetail;
    /**
     * Only its cancel rule is used, as dialog content for customers whose order is not in status
     * 1.
     */
    private LeaseCarBaseInfo mLeaseCarBaseInfo;
    /**
     * Points at the cancel dialog currently built by showCancelOrderDialog; the dialog's buttons
     * dismiss it and set this back to null.
     */
    private LeaseCarReturnCarDialog mLeaseCarReturnCarDialog;
    /**
     * True for the business-side view (extra "is_business", false when absent); it switches the
     * layout in initViewData, the dialog texts and the cancel modifyType.
     */
    private boolean mIsFoursItem;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_order_detail);
        // Views must be bound before initActionBar and the later steps touch them.
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        // Extras and the location are read before httpRequestGetData because the request is built
        // from mOrderId and mLocation.
        getIntentExtras();
        initActionBar();
        initViews();
        httpRequestGetData();
    }

    /**
     * 获取传递过来的参数
     */
    private void getIntentExtras() {
        mOrderId = getIntent().getStringExtra("order_id");
        mIsFoursItem = getIntent().getBooleanExtra("is_business", false);
    }

    /**
     * 初始化ActionBar
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // Reload from the loading layout's failure state repeats the same detail request with the
        // same id and location.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initViews() {
        // Both values are read only here, so a location change after the screen opens never
        // reaches later refreshes.
        mLocation = CommonUtils.getLocation(this);
        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
    }

    /**
     * 获取订单详情
     */
    private void httpRequestGetData() {
        // The success and failure callbacks below replace this loading state.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoOrderid", mOrderId);
        // Coordinates are sent only when both are positive; a null location or any zero or
        // negative value sends "-1" for both, e.g. lat 0 with lng 120 gives "-1"/"-1". Real
        // coordinates go as doubles, the fallback as strings.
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
            public void onSuccess(LeaseCarOrderDetail object) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Stored before initViewData runs, because that method reads every field from
                // mOrderDetail.
                mOrderDetail = object;
                initViewData();
            }

            @Override
            public void onFailure(int responseCode, String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    private void initViewData() {
        // The picture path from the server is relative and is prefixed with the domain name here.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetail.getPic(), mIvCarImg, ImageUtils.getSmallImageOptions());
        mTvCarName.setText(mOrderDetail.getBrandName());
        mTvCarAge.setText(String.format(getResources().getString(R.string.txt_lease_car_order_detail_car_arge), mOrderDetail.getCashPledge(), mOrderDetail.getAge()));
        mTvCarPrice.setText(String.format(getResources().getString(R.string.txt_money), mOrderDetail.getOneDayMoney()));
        // Masks characters 2 to 4 of the plate: "AB12345" becomes "AB***45"; a plate of 2 to 4
        // characters keeps its first two and ends in "***", and one shorter than 2 makes replace
        // throw.
        mTvCarNo.setText(new StringBuffer(mOrderDetail.getLicenseplate()).replace(2, 5, "***"));
        mTvCarDisplacement.setText(String.format(getResources().getString(R.string.txt_displacement_unit), mOrderDetail.getExhaust()));
        mTvCarType.setText(mOrderDetail.getCarType());
        mTvCarRegisterDate.setText(DateUtil.timestampToMsDate(mOrderDetail.getRegisTime(), "yyyy-MM-dd"));
        mTvCarEngineCount.setText(mOrderDetail.getCylinder());
        // An empty helmet value shows "无".
        mTvHelmet.setText(TextUtils.isEmpty(mOrderDetail.getHelmet()) ? "无" : mOrderDetail.getHelmet());
        mTvCarConfigure.setText(mOrderDetail.getSetings());

        mTvBusinessName.setText(mOrderDetail.getFoursName());
        // Below 1000 the raw distance string goes into the m format; from 1000 up it is divided by
        // 1000 and rounded half up to one decimal for the km format, e.g. "850" stays "850" and
        // "1250" gives 1.25, shown as 1.3. A null or non-numeric distance throws from parseDouble
        // and stops initViewData here.
        if (Double.parseDouble(mOrderDetail.getDistance()) < 1000) {
            mTvCarAddressDistance.setText(String.format(getResources().getString(R.string.txt_lease_car_distance_m), mOrderDetail.getDistance()));
        } else {
            double doubleD = BigDecimal.valueOf(Double.parseDouble(mOrderDetail.getDistance()) / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            mTvCarAddressDistance.setText(String.format(getResources().getString(R.string.txt_lease_car_distance_km), String.valueOf(doubleD)));
        }
        mTvCarAddress.setText(String.format(getResources().getString(R.string.txt_lease_car_address), mOrderDetail.getLocation()));

        mTvOrderNo.setText(mOrderDetail.getOrderNo());
        mTvOrderTime.setText(DateUtil.timestampToMsDate(mOrderDetail.getOrderDate(), "yyyy-MM-dd HH:mm"));
        mTvCarTimeStart.setText(DateUtil.timestampToMsDate(mOrderDetail.getGetMotoDate(), "yyyy-MM-dd HH:mm"));
        mTvCarTimeEnd.setText(DateUtil.timestampToMsDate(mOrderDetail.getReturnMotoDate(), "yyyy-MM-dd HH:mm"));

        mTvLeasePersonName.setText(mOrderDetail.getRealName());
        mTvLeasePersonIdcard.setText(mOrderDetail.getIdcardno());
        mTvLeasePersonDriveType.setText(mOrderDetail.getDriverLicenType());
        mTvLeasePersonDriveTime.setText(DateUtil.timestampToMsDate(mOrderDetail.getGetdriverlicenTime(), "yyyy-MM-dd"));
        mTvLeasePersonPhone.setText(mOrderDetail.getPhone());
        mTvLeasePersonUrgentPhone.setText(mOrderDetail.getMergPhone());

        //动态加载保险item
        initInsuranceItem();

        // initInsuranceItem has just filled both item lists, and a section with no rows is hidden.
        // Nothing in this class sets these sections visible again, so once hidden they stay hidden
        // across refreshes.
        if (mLinInsuranceItemContainer.getChildCount() <= 0) {
            mRlInsuranceParentContainer.setVisibility(View.GONE);
        }
        if (mLinZzfwItemContainer.getChildCount() <= 0) {
            mRlZzfwContainer.setVisibility(View.GONE);
        }
        //租车费用
        mTvMoneyDetailLeaseCarText.setText(String.format(getResources().getString(R.string.txt_lease_car_lease_car_money), mOrderDetail.getOneDayMoney(), mOrderDetail.getDays()));
        // Rental total is the one-day price times days, both parsed from strings. "#.##" keeps at
        // most two decimals and drops trailing zeros, e.g. "45" × "3" gives "135" and "33.333" ×
        // "3" = 99.999 gives "100".
        double leaseMoney = Double.parseDouble(mOrderDetail.getOneDayMoney()) * Double.parseDouble(mOrderDetail.getDays());
        // The same format is reused for every sum below.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String formatStrLeaseMoney = decimalFormat.format(leaseMoney);
        mTvMoneyDetailLeaseCar.setText(String.format(getResources().getString(R.string.txt_money), TextUtils.isEmpty(formatStrLeaseMoney) ? "0" : formatStrLeaseMoney));

        // Builds the two summary labels from itemsJson: items with mustSelect 1 are joined into
        // the insurance label and items with mustSelect 0 into the zzfw label, e.g. A(1), B(0),
        // C(1) give "A+C" and "B". Items with any other value join neither. A non-numeric
        // mustSelect throws NumberFormatException, which the catch swallows, and both labels are
        // then left unchanged because they are set only after the loop.
        try {
            if (mOrderDetail.getItemsJson() != null) {
                StringBuffer insuranceName = new StringBuffer();
                StringBuffer zzfwName = new StringBuffer();
                for (LeaseCarAmtPrice item : mOrderDetail.getItemsJson()) {
                    if (!TextUtils.isEmpty(item.getMustSelect()) && Integer.parseInt(item.getMustSelect()) == 1) {
                        // The separator goes before every name except the first.
                        if (!TextUtils.isEmpty(insuranceName.toString())) {
                            insuranceName.append("+");
                        }
                        insuranceName.append(item.getName());
                    }

                    if (!TextUtils.isEmpty(item.getMustSelect()) && Integer.parseInt(item.getMustSelect()) == 0) {
                        if (!TextUtils.isEmpty(zzfwName.toString())) {
                            zzfwName.append("+");
                        }
                        zzfwName.append(item.getName());
                    }
                }
                mTvMoneyDetailInsuranceTxt.setText("出行保障（" + insuranceName.toString() + "）");
                mTvMoneyDetailZzfwTxt.setText("增值服务（" + zzfwName.toString() + "）");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //保险费用 = 保险费用 + 增值服务费用
        mTvMoneyDetailInsurance.setText(String.format(getResources().getString(R.string.txt_money), TextUtils.isEmpty(mOrderDetail.getBxmoney()) ? "0" : mOrderDetail.getBxmoney()));
        mTvMoneyDetailZzfw.setText(String.format(getResources().getString(R.string.txt_money), TextUtils.isEmpty(mOrderDetail.getZzfw()) ? "0" : mOrderDetail.getZzfw()));

        // The insurance line is bxmoney + zzfw, each skipped when empty, e.g. "20" and "15.5" give
        // 35.5. The row is shown only when the sum is above 0.
        double insuranceMoney = 0.0;
        if (!TextUtils.isEmpty(mOrderDetail.getBxmoney())) {
            insuranceMoney += Double.parseDouble(mOrderDetail.getBxmoney());
        }

        if (!TextUtils.isEmpty(mOrderDetail.getZzfw())) {
            insuranceMoney += Double.parseDouble(mOrderDetail.getZzfw());
        }
        String formatStrInsurance = decimalFormat.format(insuranceMoney);
        mTvMoneyDetailInsurance.setText(String.format(getResources().getString(R.string.txt_money), formatStrInsurance));
        if (insuranceMoney > 0) {
            mLinMoneyDetailInsuranceCntainer.setVisibility(View.VISIBLE);
        } else {
            mLinMoneyDetailInsuranceCntainer.setVisibility(View.GONE);
        }
        //增值服务 =  事故救援 + 违章代办
        double zzfwMoney = 0.0;
        // The zzfw line is sgjyFee + wzdbFee under the same rule: empty values are skipped and the
        // row is shown only when the sum is above 0.
        if (!TextUtils.isEmpty(mOrderDetail.getSgjyFee())) {
            zzfwMoney += Double.parseDouble(mOrderDetail.getSgjyFee());
        }

        if (!TextUtils.isEmpty(mOrderDetail.getWzdbFee())) {
            zzfwMoney += Double.parseDouble(mOrderDetail.getWzdbFee());
        }
        String formatStrZzfw = decimalFormat.format(zzfwMoney);
        mTvMoneyDetailZzfw.setText(String.format(getResources().getString(R.string.txt_money), formatStrZzfw));
        if (zzfwMoney > 0) {
            mLinMoneyDetailZzfwContainer.setVisibility(View.VISIBLE);
        } else {
            mLinMoneyDetailZzfwContainer.setVisibility(View.GONE);
        }

        // The discount row shows only for a parsed value above 0; an empty discount hides it
        // without being parsed.
        mTvMoneyDetailDiscount.setText(String.format(getResources().getString(R.string.txt_money_discount), TextUtils.isEmpty(mOrderDetail.getDiscount()) ? "0" : mOrderDetail.getDiscount()));
        if (TextUtils.isEmpty(mOrderDetail.getDiscount()) || Double.parseDouble(mOrderDetail.getDiscount()) <= 0) {
            mLinMoneyDetailDiscountContainer.setVisibility(View.GONE);
        } else {
            mLinMoneyDetailDiscountContainer.setVisibility(View.VISIBLE);
        }
        // In the customer view the large amount is the server's money field, shown as is or "0"
        // when empty.
        if (!mIsFoursItem) {
            mTvMoneyXfk.setText(TextUtils.isEmpty(mOrderDetail.getMoney()) ? "0" : mOrderDetail.getMoney());

            // Statuses -1, 3, -3 and 0 all show the cancelled state with only rebuy visible. Every
            // branch of this chain sets all four customer buttons. A status not listed, e.g. 7,
            // leaves the icon, texts and buttons as the layout or the previous load left them.
            if (mOrderDetail.getStatus() == -1 || mOrderDetail.getStatus() == 3 || mOrderDetail.getStatus() == -3 || mOrderDetail.getStatus() == 0) {
                mIvStatus.setImageResource(R.drawable.icon_status_white_cancel);
                mTvStatus.setText("订单已取消");
                mTvStatusDes.setText("订单已取消，继续租车请重新下单");
                mTvInsuranceDetail.setVisibility(View.GONE);
                mBtnBuyAgain.setVisibility(View.VISIBLE);
                mBtnCancelOrder.setVisibility(View.GONE);
                mBtnPay.setVisibility(View.GONE);
                mBtnEvaluate.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 1) {
                mIvStatus.setImageResource(R.drawable.lease_car_time_white);
                mTvStatus.setText("待付款");
                mTvStatusDes.setText(getResources().getString(R.string.txt_lease_car_order_detail_car_end_time));
                mTvInsuranceDetail.setVisibility(View.GONE);
                mBtnBuyAgain.setVisibility(View.GONE);
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                mBtnPay.setVisibility(View.VISIBLE);
                mBtnEvaluate.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 2) {
                mIvStatus.setImageResource(R.drawable.lease_car_time_white);
                mTvStatus.setText("等待商家接单");
                mTvStatusDes.setText("商家将尽快接单，请耐心等待");
                mTvInsuranceDetail.setVisibility(View.GONE);
                mBtnBuyAgain.setVisibility(View.GONE);
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                mBtnPay.setVisibility(View.GONE);
                mBtnEvaluate.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 4) {
                mIvStatus.setImageResource(R.drawable.icon_status_white_recive);
                mTvStatus.setText("已接单");
                mTvStatusDes.setText("商家已接单，请准时到指定地点取车");
                mTvInsuranceDetail.setVisibility(View.VISIBLE);
                mBtnBuyAgain.setVisibility(View.GONE);
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                mBtnPay.setVisibility(View.GONE);
                mBtnEvaluate.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 5) {
                mIvStatus.setImageResource(R.drawable.icon_status_white_zjz);
                mTvStatus.setText("租借中");
                mTvStatusDes.setText("取车成功，请准时返还车辆");
                mTvInsuranceDetail.setVisibility(View.VISIBLE);
                mBtnBuyAgain.setVisibility(View.GONE);
                mBtnCancelOrder.setVisibility(View.GONE);
                mBtnPay.setVisibility(View.GONE);
                mBtnEvaluate.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 6) {
                mIvStatus.setImageResource(R.drawable.icon_white_gg);
                mTvStatus.setText("租车已还");
                mTvStatusDes.setText("订单已完成，欢迎再次光临");
                mTvInsuranceDetail.setVisibility(View.VISIBLE);
                mBtnBuyAgain.setVisibility(View.VISIBLE);
                mBtnCancelOrder.setVisibility(View.GONE);
                mBtnEvaluate.setVisibility(View.VISIBLE);
                mBtnPay.setVisibility(View.GONE);
            }else if (mOrderDetail.getStatus()==8){
                mIvStatus.setImageResource(R.drawable.icon_white_gg);
                mTvStatus.setText("租车已还");
                mTvStatusDes.setText("订单已完成，欢迎再次光临");
                mTvInsuranceDetail.setVisibility(View.GONE);
                mBtnBuyAgain.setVisibility(View.VISIBLE);
                mBtnCancelOrder.setVisibility(View.GONE);
                mBtnPay.setVisibility(View.GONE);
                mBtnEvaluate.setVisibility(View.GONE);
            }
        } else {
            // The business view shows the rental minus the discount instead of the money field,
            // e.g. "45" × "3" − "10" gives "125". An empty discount subtracts nothing.
            double leaseCarMoneyN = Double.parseDouble(mOrderDetail.getOneDayMoney()) * Double.parseDouble(mOrderDetail.getDays());
            if (!TextUtils.isEmpty(mOrderDetail.getDiscount())) {
                leaseCarMoneyN -= Double.parseDouble(mOrderDetail.getDiscount());
            }
            String formatStrZcfy = decimalFormat.format(leaseCarMoneyN);
            mTvMoneyXfk.setText(formatStrZcfy);
            // Car, business, insurance and zzfw sections are hidden in this view, and the call
            // icons for the renter's two phone numbers are shown.
            mLinCarInfoContainer.setVisibility(View.GONE);
            mLinBusinessInfoContainer.setVisibility(View.GONE);
            mRlInsuranceParentContainer.setVisibility(View.GONE);
            mRlZzfwContainer.setVisibility(View.GONE);
            mLinMoneyDetailInsuranceCntainer.setVisibility(View.GONE);
            mLinMoneyDetailZzfwContainer.setVisibility(View.GONE);
            mTvMoneyDetailDes.setText("租车费用");
            mIvLeasePersonPhone.setVisibility(View.VISIBLE);
            mIvLeasePersonUrgentPhone.setVisibility(View.VISIBLE);
            // Status -3 is tested first here so it can show the business cancel reason; the
            // customer view groups it with the other cancelled statuses. Only the cancel and
            // accept buttons are set in this chain, and accept only from status 2 on; the other
            // buttons keep their layout visibility.
            if (mOrderDetail.getStatus() == -3) {
                mIvStatus.setImageResource(R.drawable.icon_status_white_cancel);
                mTvStatus.setText("商家已取消");
                mTvStatusDes.setText(String.format(getResources().getString(R.string.txt_lease_car_order_detail_cancel_reason), mOrderDetail.getFoursCancelReason()));
                mBtnCancelOrder.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == -1 || mOrderDetail.getStatus() == 3 || mOrderDetail.getStatus() == 0) {
                mIvStatus.setImageResource(R.drawable.icon_status_white_cancel);
                mTvStatus.setText("用户已取消");
                // An empty user cancel reason shows "无".
                mTvStatusDes.setText(String.format(getResources().getString(R.string.txt_lease_car_order_detail_cancel_reason), TextUtils.isEmpty(mOrderDetail.getUserCancelReason()) ? "无" : mOrderDetail.getUserCancelReason()));
                mBtnCancelOrder.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 1) {
                mIvStatus.setImageResource(R.drawable.lease_car_time_white);
                mTvStatus.setText("待付款");
                mTvStatusDes.setText(getResources().getString(R.string.txt_lease_car_order_detail_car_end_time));
                mBtnCancelOrder.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 2) {
                mIvStatus.setImageResource(R.drawable.lease_car_time_white);
                mTvStatus.setText("待接单");
                mTvStatusDes.setText("请及时与用户联系并确认订单");
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                mBtnAcceptOrder.setVisibility(View.VISIBLE);
            } else if (mOrderDetail.getStatus() == 4) {
                mIvStatus.setImageResource(R.drawable.icon_white_gg);
                mTvStatus.setText("已接单");
                mTvStatusDes.setText("请准时到交车地址进行交车");
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                mBtnAcceptOrder.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 5) {
                mIvStatus.setImageResource(R.drawable.icon_status_white_money);
                mTvStatus.setText("出租中");
                mTvStatusDes.setText("如有问题请及时与用户沟通处理");
                mBtnCancelOrder.setVisibility(View.GONE);
                mBtnAcceptOrder.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 6 || mOrderDetail.getStatus() == 8) {
                mIvStatus.setImageResource(R.drawable.icon_status_white_return_car);
                mTvStatus.setText("已还车");
                mTvStatusDes.setText("用户已还车，请及时处理");
                mBtnCancelOrder.setVisibility(View.GONE);
                mBtnAcceptOrder.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 保险项信息
     */
    private void initInsuranceItem() {
        // Both lists are cleared first so a refresh does not append a second copy of the previous
        // load's rows.
        mLinInsuranceItemContainer.removeAllViews();
        mLinZzfwItemContainer.removeAllViews();
        // With no items both lists stay empty, and initViewData then hides both sections.
        if (mOrderDetail.getItemsJson() == null) {
            return;
        }
        // Each item gets its own inflated row and holder. mustSelect "0" sends the row to the zzfw
        // list; anything else, including an empty value, sends it to the insurance list. A
        // non-numeric mustSelect throws here, outside any catch.
        for (LeaseCarAmtPrice item : mOrderDetail.getItemsJson()) {
            // The row is inflated with no parent, so its root layout params from XML are dropped
            // and addView gives it the container's defaults.
            View viewInsurance = LayoutInflater.from(this).inflate(R.layout.layout_lease_car_order_detail_insurance_item, null);
            ViewHolder holder = new ViewHolder(viewInsurance);
            holder.tvName.setText(item.getName());
            holder.tvValue.setText(item.getAmtStr());
            if (!TextUtils.isEmpty(item.getMustSelect()) && Integer.parseInt(item.getMustSelect()) == 0) {
                mLinZzfwItemContainer.addView(viewInsurance);
            } else {
                mLinInsuranceItemContainer.addView(viewInsurance);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves every clickable view, and Util.isFastDoubleClick drops a repeated click.
     * Cases that read mOrderDetail need a completed load.
     */
    @OnClick({R.id.m_btn_evaluate, R.id.m_btn_buy_again, R.id.m_btn_cancel_order, R.id.m_btn_pay, R.id.m_tv_insurance_detail,
            R.id.m_iv_business_phone, R.id.m_iv_car_address, R.id.m_tv_car_address,
            R.id.m_iv_order_no_copy, R.id.m_tv_order_no, R.id.m_iv_lease_person_phone, R.id.m_iv_lease_person_urgent_phone,
            R.id.m_btn_accept_order})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        // A new bundle is made per click and filled only by the cases that open another screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_btn_evaluate:
                bundle.putString("order_id", mOrderId);
                bundle.putString("id", mOrderDetail.getRecentMotoid());
                ActivityUtil.next(mActivity, LeaseCarOrderEvaluateActivity.class, bundle, -1);
                break;
            // Rebuy opens the confirm screen with is_renewal true; pay opens the same screen
            // without that flag.
            case R.id.m_btn_buy_again:
                bundle.putString("order_id", mOrderId);
                bundle.putBoolean("is_renewal", true);
                ActivityUtil.next(mActivity, LeaseCarOrderConfirmActivity.class, bundle, -1);
                break;
            case R.id.m_btn_cancel_order:
                showCancelOrderDialog();
                break;
            case R.id.m_btn_pay:
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(mActivity, LeaseCarOrderConfirmActivity.class, bundle, -1);
                break;
            // The whole detail is passed as a Parcelable, so the next screen needs no fetch of its
            // own for it.
            case R.id.m_tv_insurance_detail:
                bundle.putParcelable("order", mOrderDetail);
                ActivityUtil.next(mActivity, LeaseCarOrderInsuranceDetailActivity.class, bundle, -1);
                break;
            case R.id.m_iv_business_phone:
                //拨打4S店电话
                onCallPhone(mOrderDetail.getFoursPhone());
                break;
            case R.id.m_tv_car_address:
            case R.id.m_iv_car_address:
                startNav();
                break;
            // Tapping either the order number or the copy icon copies the number.
            case R.id.m_tv_order_no:
            case R.id.m_iv_order_no_copy:
                CommonUtils.copyToClipBoard(mActivity, mOrderDetail.getOrderNo());
                ToastUtil.showToastShort(mActivity, "订单编号已复制到剪贴板");
                break;
            case R.id.m_iv_lease_person_phone:
                //拨打租车人手机号
                onCallPhone(mOrderDetail.getPhone());
                break;
            case R.id.m_iv_lease_person_urgent_phone:
                //拨打租车人紧急联系人电话
                onCallPhone(mOrderDetail.getMergPhone());
                break;
            // Accept goes through the same op task used for cancel, with modifyType
            // "FOURS_RECIEVE".
            case R.id.m_btn_accept_order:
                //点击接单
                onLeaseCarOrderOp(mOrderId, "FOURS_RECIEVE");
                break;
        }
    }

    /**
     * 点击接单
     */
    private void onLeaseCarOrderOp(String orderId, String modifyType) {
        // Both reason fields are sent as "-1". On success nothing is changed locally; the refresh
        // event posted below makes onEventMainThread reload the detail, and it also reaches any
        // other subscriber of that message.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoOrderid", orderId);
        params.put("modifyType", modifyType);
        params.put("selectReason", "-1");
        params.put("writeReason", "-1");
        LeaseCarOrderOpTask task = new LeaseCarOrderOpTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int responseCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }

    /**
     * 启动地图导航
     */
    private void startNav() {
        // Coordinates go to the navigation screen as strings, along with the order location as the
        // address.
        Bundle bundle = new Bundle();
        bundle.putString("lat", String.valueOf(mOrderDetail.getLat()));
        bundle.putString("lng", String.valueOf(mOrderDetail.getLng()));
        bundle.putString("address", mOrderDetail.getLocation());
        ActivityUtil.next(this, NavigationMapSelectActivity.class, bundle, -1);
    }

    /**
     * Holds the name and value views of one inflated item row; the generated _ViewBinding class
     * fills them by id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 展示取消订单的弹框
     */
    private void showCancelOrderDialog() {
        // A new dialog is built on every call, and the field points at the one now showing.
        mLeaseCarReturnCarDialog = new LeaseCarReturnCarDialog(this);
        mLeaseCarReturnCarDialog.setImageResource(R.drawable.icon_lease_car_cancel_order_tip);
        // Business side: cancel title and a hint for the written reason. Customer side: cancel
        // title plus the cancel rule as content.
        if (mIsFoursItem) {//如果是商家端
            mLeaseCarReturnCarDialog.setTitle("确定要【取消】用户订单吗？");
            mLeaseCarReturnCarDialog.setEtHint("请填写取消原因");
        } else {
            mLeaseCarReturnCarDialog.setTitle("确定要【取消】订单吗？");
            // Status 1 shows no cancel rule; every other customer status shows the rule from
            // mLeaseCarBaseInfo.
            if (mOrderDetail.getStatus() != 1) {
                mLeaseCarReturnCarDialog.setContent(mLeaseCarBaseInfo.getCancelRule());
            }
        }
        mLeaseCarReturnCarDialog.setOnClickListenerBtn("再考虑一下", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLeaseCarReturnCarDialog.dismiss();
                mLeaseCarReturnCarDialog = null;
            }
        }, "确定取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A business cancel needs a written reason; an empty one shows a toast and returns
                // before dismiss, so the dialog stays open.
                if (mIsFoursItem) {//如果是商家端
                    if (TextUtils.isEmpty(mLeaseCarReturnCarDialog.getReasonText())) {
                        showToast("请选填取消原因");
                        return;
                    }
                    httpRequestLeaseCarOrderCancel(null, mLeaseCarReturnCarDialog.getReasonText());
                } else {
                    // Customers in status 1 or 2 cancel right away with both reasons sent as "-1",
                    // and success then opens the reason screen. In any other status no request is
                    // sent here; the reason screen is opened directly with the order.
                    if (mOrderDetail.getStatus() == 1 || mOrderDetail.getStatus() == 2) {
                        httpRequestLeaseCarOrderCancel(null, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", mOrderId);
                        bundle.putParcelable("order", mOrderDetail);
                        ActivityUtil.next(mActivity, LeaseCarOrderCancelReasonActivity.class, bundle, -1);
                    }
                }
                // The dialog is dismissed once the request has started or the reason screen has
                // been opened; the request callbacks never touch the dialog.
                mLeaseCarReturnCarDialog.dismiss();
                mLeaseCarReturnCarDialog = null;
            }
        });
        mLeaseCarReturnCarDialog.show();
    }

    /**
     * 租车订单 -- 订单取消
     */
    private void httpRequestLeaseCarOrderCancel(String selectReason, String writeReason) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("recentMotoOrderid", mOrderId);
        // The business side sends FOURS_CANCEL and the customer side USER_CANCEL for the same
        // order id.
        if (mIsFoursItem) {
            params.put("modifyType", "FOURS_CANCEL");
        } else {
            params.put("modifyType", "USER_CANCEL");
        }
        // Null or empty reasons become "-1", e.g. a customer's direct cancel sends "-1" for both.
        params.put("selectReason", TextUtils.isEmpty(selectReason) ? "-1" : selectReason);
        params.put("writeReason", TextUtils.isEmpty(writeReason) ? "-1" : writeReason);
        LeaseCarOrderOpTask task = new LeaseCarOrderOpTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                // After success a customer is sent to the reason screen, and both sides post the
                // refresh event so this screen reloads.
                if (!mIsFoursItem) {//如果不是商家端，跳转到取消原因列表页面
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", mOrderId);
                    bundle.putParcelable("order", mOrderDetail);
                    ActivityUtil.next(mActivity, LeaseCarOrderCancelReasonActivity.class, bundle, -1);
                }
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int responseCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // super runs first. "event_bus_refresh_order" then refetches with the same id and the
        // location read at start, "event_bus_finish" closes the screen, and any other message is
        // ignored here.
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_refresh_order")) {
            httpRequestGetData();
        } else if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
