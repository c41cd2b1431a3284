/*
 * Shows one service-card order. onCreate reads the order id from the launching intent, sets up the
 * title bar and requests the order detail. A successful reply is cached in mDoctorOrderDetail and
 * written into the bound views; a failure shows the error in the title bar's loading layout, whose
 * reload click repeats the same request. Tapping the card rows or the copy icon puts the shown
 * text on the clipboard, the appointment button opens either a web page or DoctorListActivity, and
 * buy-again opens DoctorProductInfoActivity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorOrderDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorOrderDetailTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地医生--服务卡订单详情页
 */
public class DoctorOrderDetailActivity extends SwipeBackActivity {

    /**
     * These are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.m_tv_service_count)
    TextView mTvServiceCount;
    @BindView(R.id.m_tv_service_time)
    TextView mTvServiceTime;
    @BindView(R.id.m_tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.m_tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.m_tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.m_tv_card_no)
    TextView mTvCardNo;
    @BindView(R.id.m_tv_card_pwd)
    TextView mTvCardPwd;
    @BindView(R.id.m_lin_card_no_container)
    LinearLayout mLinCardNoContainer;
    @BindView(R.id.m_lin_card_pwd_container)
    LinearLayout mLinCardPwdContainer;

    /**
     * Read from the "order_id" intent extra; if the extra is missing this is null and is sent as
     * null in the request.
     */
    private String mOrderId;
    /**
     * Set only when a request succeeds; the appointment branch of onViewClicked reads its URL, so
     * that branch relies on the data having loaded.
     */
    private DoctorOrderDetail mDoctorOrderDetail;

    /**
     * Step order matters: the layout is set before bind so the ids exist, and bind runs before
     * initActionBar uses mActionBar. getIntentDatas also runs before httpRequestGetData, because
     * the request sends mOrderId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_product_order_detail);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);

        getIntentDatas();
        initActionBar();
        initView();
        httpRequestGetData();
    }

    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        // The left arrow closes the screen; the right button does nothing here.
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The loading layout offers reload after a failure, and the reload simply reruns the same
        // request with the same order id.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    /**
     * Shows the loading state, then sends the current user id, merchant id and mOrderId. The
     * success or failure callback replaces the loading state.
     */
    private void httpRequestGetData() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("orderId", mOrderId);
        DoctorOrderDetailTask task = new DoctorOrderDetailTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorOrderDetail>() {
            @Override
            public void onSuccess(DoctorOrderDetail result) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // The result is cached before the views are filled so that later clicks can read
                // the appointment URL from it.
                mDoctorOrderDetail = result;
                initViewData(result);
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }

    private void initView() {

    }

    private void initViewData(DoctorOrderDetail data) {
        mTvProductName.setText(data.getName());
        // An empty or non-positive service count means no limit and shows 不限. For example, "0" or
        // "" shows 不限, while "5" shows 5. The isEmpty check comes first, so parseInt never sees an
        // empty string.
        if (TextUtils.isEmpty(data.getServiceTimes()) || Integer.parseInt(data.getServiceTimes()) <= 0){
            mTvServiceCount.setText("不限");
        }else {
            mTvServiceCount.setText(data.getServiceTimes());
        }
        // The start and dead timestamps are formatted as yyyy-MM-dd and passed as the two
        // arguments of the txt_service_date1 template.
        mTvServiceTime.setText(String.format(getResources().getString(R.string.txt_service_date1),
                DateUtil.timestampToMsDate(data.getStartTime(), "yyyy-MM-dd"),
                DateUtil.timestampToMsDate(data.getDeadTime(), "yyyy-MM-dd")));
        mTvOrderNo.setText(data.getOrderNo());
        mTvOrderTime.setText(DateUtil.timestampToMsDate(data.getOrderTime(), "yyyy.MM.dd HH:mm"));
        mTvProductName.setText(data.getName());
        mTvCardNo.setText(data.getCardNo());
        mTvCardPwd.setText(data.getCardPwd());

        // Each card row is hidden when its value is empty. Because these rows are also the copy
        // targets, a hidden row cannot be tapped to copy an empty value.
        if (!TextUtils.isEmpty(data.getCardNo())){
            mLinCardNoContainer.setVisibility(View.VISIBLE);
        }else {
            mLinCardNoContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getCardPwd())){
            mLinCardPwdContainer.setVisibility(View.VISIBLE);
        }else {
            mLinCardPwdContainer.setVisibility(View.GONE);
        }
        // The money value goes straight into the txt_unit_money1 template, so any number
        // formatting comes from that template.
        mTvOrderMoney.setText(String.format(getResources().getString(R.string.txt_unit_money1), data.getMoney()));
    }

    @OnClick({R.id.m_iv_copy_order_no, R.id.m_btn_appointment, R.id.m_btn_buy_again, R.id.m_lin_card_no_container, R.id.m_lin_card_pwd_container})
    public void onViewClicked(View view) {
        // All bound clicks arrive here and are told apart by view id. The three copy cases copy
        // the text currently shown in the matching TextView, not the cached detail.
        switch (view.getId()) {
            case R.id.m_iv_copy_order_no: //复制订单号
                CommonUtils.copyToClipBoard(this, mTvOrderNo.getText().toString());
                ToastUtil.showToastShort(this, "订单号已复制到剪贴板");
                break;
            case R.id.m_lin_card_no_container:
                CommonUtils.copyToClipBoard(this, mTvCardNo.getText().toString());
                ToastUtil.showToastShort(this, "服务卡号已复制到剪贴板");
                break;
            case R.id.m_lin_card_pwd_container:
                CommonUtils.copyToClipBoard(this, mTvCardPwd.getText().toString());
                ToastUtil.showToastShort(this, "服务密码已复制到剪贴板");
                break;
            case R.id.m_btn_appointment:
                // With no dyUrl the user goes to the doctor list instead. Otherwise the URL and a
                // fixed title are passed to the web view in a bundle.
                if (TextUtils.isEmpty(mDoctorOrderDetail.getDyUrl())) {
                    ActivityUtil.next(this, DoctorListActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mDoctorOrderDetail.getDyUrl());
                    bundle.putString("title", "本地医生");
                    ActivityUtil.next(this, DoctorWebViewActivity.class, bundle, -1);
                }
                break;
            case R.id.m_btn_buy_again: //再次购买
                ActivityUtil.next(this, DoctorProductInfoActivity.class);
                break;
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The base handler runs first. The screen then closes only for the event_bus_finish
        // message, and any other message is left to the base class.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
