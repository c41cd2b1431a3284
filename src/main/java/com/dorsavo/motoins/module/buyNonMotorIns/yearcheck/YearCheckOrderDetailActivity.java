/*
 * Shows one electronic annual-inspection-sign order. onCreate reads the order id from the "id"
 * extra, sets up the title bar, then requests the details using the order, user and merchant ids.
 * The title bar's loading layout shows progress, then either success or the failure message, and
 * its reload button repeats the same request. On success the result is kept in mData, and
 * initViewData maps it onto the views: optional rows appear only for non-empty values, and the
 * status code picks a status icon and decides whether refund rows show. The sign view opens the
 * sign URL from mData in the in-app browser.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.YearCheckOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.YearCheckOrderDetailTask;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：电子年检标志订单详情
 */
public class YearCheckOrderDetailActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_status_str)
    TextView mTvStatusStr;
    @BindView(R.id.m_tv_status_des)
    TextView mTvStatusDes;
    @BindView(R.id.m_iv_status)
    ImageView mIvStatus;
    @BindView(R.id.m_lin_tip_container)
    LinearLayout mLinTipContainer;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.m_tv_rs)
    TextView mTvRs;
    @BindView(R.id.m_lin_rs_container)
    LinearLayout mLinRsContainer;
    @BindView(R.id.m_tv_dl)
    TextView mTvDl;
    @BindView(R.id.m_lin_dl_container)
    LinearLayout mLinDlContainer;
    @BindView(R.id.m_lin_njbz_container)
    LinearLayout mLinNjbzContainer;
    @BindView(R.id.m_tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.m_tv_car_person_name)
    TextView mTvCarPersonName;
    @BindView(R.id.m_tv_car_time)
    TextView mTvCarTime;
    @BindView(R.id.m_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.m_lin_email_container)
    LinearLayout mLinEmailContainer;
    @BindView(R.id.m_tv_email)
    TextView mTvEmail;
    @BindView(R.id.m_tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.m_lin_pay_money_container)
    LinearLayout mLinPayMoneyContainer;
    @BindView(R.id.m_tv_return_money)
    TextView mTvReturnMoney;
    @BindView(R.id.m_lin_return_money_container)
    LinearLayout mLinReturnMoneyContainer;
    @BindView(R.id.m_tv_return_time)
    TextView mTvReturnTime;
    @BindView(R.id.m_lin_return_time_container)
    LinearLayout mLinReturnTimeContainer;
    @BindView(R.id.m_tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.m_tv_address_phone)
    TextView mTvAddressPhone;
    @BindView(R.id.m_tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.m_lin_distribution_info_container)
    LinearLayout mLinDistributionInfoContainer;
    @BindView(R.id.m_tv_look_njbz)
    TextView mTvLookNjbz;

    /**
     * Read from the "id" extra and sent as orderId on every load and reload.
     */
    private String mOrderId;
    /**
     * Holds the last successful response. It is set before initViewData runs, and onViewClicked
     * reads it to build the browser page.
     */
    private YearCheckOrderDetail mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_check_order_detail);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        // Runs after getIntentDatas so the request already carries the order id.
        httpRequestGetData();
    }

    private void getIntentDatas() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("id");
    }



    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Reload calls the same method, so a retry sends the same ids and resets the loading
        // state.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }
    private void httpRequestGetData() {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("orderId",mOrderId);
        httpParams.put("userId", CommonUtils.getUserId(this));
        httpParams.put("foursId", CommonUtils.getMerchantId(this));
        YearCheckOrderDetailTask requestDataTask = new YearCheckOrderDetailTask(this,httpParams);
        // The loading state is shown before send, so progress stays visible until onSuccess or
        // onFailure replaces it.
        mActionBar.getDataLoadingLayout().showDataLoading();
        requestDataTask.setCallBack(new AbstractHttpResponseHandler<YearCheckOrderDetail>() {
            @Override
            public void onSuccess(YearCheckOrderDetail result) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Stored before the views are filled, so the sign view can read it as soon as it
                // becomes visible.
                mData = result;
                initViewData(result);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // On failure mData keeps its previous value and the views are not touched.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        requestDataTask.send();
    }

    private void initViewData(YearCheckOrderDetail data) {
        mTvStatusStr.setText(data.getStatusStr());
        mTvStatusDes.setText(data.getStatusSubStr());
        // The tip row is only ever made visible here, so its hidden state comes from the layout.
        if(!TextUtils.isEmpty(data.getTips())) {
            mTvTip.setText(data.getTips());
            mLinTipContainer.setVisibility(View.VISIBLE);
        }
        // The payment row is always shown, and the refund rows are reset to hidden on each fill,
        // so a reload whose status is no longer -10 does not keep them.
        mLinPayMoneyContainer.setVisibility(View.VISIBLE);
        mLinReturnMoneyContainer.setVisibility(View.GONE);
        mLinReturnTimeContainer.setVisibility(View.GONE);
        mTvPayMoney.setText(data.getMoney());
        // -10 is the refunded status and must not be caught by the "< 5" branch
        if(data.getStatus() < 5 && data.getStatus() != -10) {
            mIvStatus.setVisibility(View.GONE);
        } else if(data.getStatus() == 5) {
            mIvStatus.setVisibility(View.GONE);
        } else if(data.getStatus() == -10) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.icon_status_back);
            mLinReturnMoneyContainer.setVisibility(View.VISIBLE);
            mLinReturnTimeContainer.setVisibility(View.VISIBLE);
            // The refund amount shows the same money value as the payment row.
            mTvReturnMoney.setText(data.getMoney());
            // This emptiness check uses the app's own TextUtils. A present refund date is
            // formatted by DateUtil as year-month-day with time, and an empty one shows "--".
            if(!com.dorsavo.motoins.util.TextUtils.isEmpty(data.getRefundDate())) {
                mTvReturnTime.setText(DateUtil.timestampToMsDate(data.getRefundDate(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                mTvReturnTime.setText("--");
            }
        } else {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.icon_status_complete);
        }

        // Only 1 counts as a company vehicle; any other value, including 0, shows personal
        // vehicle.
        if(data.getCompanyCar() == 1) {
            mTvCarType.setText("公户车辆");
        } else {
            mTvCarType.setText("个人车辆");
        }

        // Each optional row below is shown only for a non-empty value. Otherwise it keeps the
        // layout's default visibility.
        if(!TextUtils.isEmpty(data.getAmbulance())) {
            mLinRsContainer.setVisibility(View.VISIBLE);
            mTvRs.setText(data.getAmbulance());
        }
        if(!TextUtils.isEmpty(data.getResuce())) {
            mLinDlContainer.setVisibility(View.VISIBLE);
            mTvDl.setText(data.getResuce());
        }
        // The sign row and the delivery block both depend on the recipient name.
        if(!TextUtils.isEmpty(data.getRecieveName())) {
            mLinNjbzContainer.setVisibility(View.VISIBLE);
        }

        mTvCarNo.setText(data.getLicenseplate());
        mTvCarPersonName.setText(data.getOwnerName());
        // The registration date is formatted to year-month-day only, with no time.
        mTvCarTime.setText(DateUtil.timestampToMsDate(data.getRegistrationDate(), "yyyy-MM-dd"));
        mTvPhone.setText(data.getPhone());
        if(!TextUtils.isEmpty(data.getEmail())) {
            mLinEmailContainer.setVisibility(View.VISIBLE);
            mTvEmail.setText(data.getEmail());
        }

        // Unlike the rows above, the delivery block is hidden explicitly when the recipient name
        // is empty, so a reload can remove it.
        if(!TextUtils.isEmpty(data.getRecieveName())) {
            mLinDistributionInfoContainer.setVisibility(View.VISIBLE);
            mTvAddressName.setText(data.getRecieveName());
            mTvAddressPhone.setText(data.getRecievePhone());
            mTvAddressDetail.setText(data.getRecieveAddress());
        } else {
            mLinDistributionInfoContainer.setVisibility(View.GONE);
        }

        // The view button appears only when the response carries an Android sign URL, which
        // onViewClicked passes to the browser.
        if(!TextUtils.isEmpty(data.getAnualCheckFlag_ANDROID())) {
            mTvLookNjbz.setVisibility(View.VISIBLE);
        } else {
            mTvLookNjbz.setVisibility(View.GONE);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.m_tv_look_njbz)
    public void onViewClicked() {
        // Returns early when Util.isFastDoubleClick reports a rapid repeat tap.
        if (Util.isFastDoubleClick()) {
            return;
        }
        //查看标志
        Bundle bundle = new Bundle();
        // Opens the sign URL with a share button. The share text is the plate number followed by
        // the label, so plate "ABC123" gives "ABC123的电子年检标志".
        bundle.putString("url", mData.getAnualCheckFlag_ANDROID());
        bundle.putString("title", "年检标志");
        bundle.putBoolean("isShowShareButton", true);
        bundle.putString("shareTitle", "电子年检标志");
        bundle.putString("shareContent", mData.getLicenseplate() + "的电子年检标志");
        ActivityUtil.next(this, BrowserWebViewActivity.class, bundle, -1);

    }
}
