/*
 * Shows one non-motor insurance order: it reads an order id from the launching intent, fetches the
 * order detail through MyOrderModel and fills the screen from the result. A successful response is
 * stored in mOrderDetail and drawn as a business-info block, one inflated card per insured person,
 * one inflated row per cover item, and the formatted premium. The title bar's loading layout shows
 * progress, success or the error text, and its reload action repeats the same request. Each
 * rebuild clears both containers first, so a reload replaces the cards instead of appending to
 * them.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuanong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.List;

public class YwOrderDetailHuaNongActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.m_tv_business_account)
    TextView mTvBusinessAccount;
    @BindView(R.id.m_tv_business_manager_name)
    TextView mTvBusinessManagerName;
    @BindView(R.id.m_tv_business_manager_phone)
    TextView mTvBusinessManagerPhone;
    @BindView(R.id.m_tv_business_maintenance_name)
    TextView mTvBusinessMaintenanceName;
    @BindView(R.id.m_lin_business_info_container)
    LinearLayout mLinBusinessInfoContainer;
    @BindView(R.id.m_lin_insurance_person_container)
    LinearLayout mLinInsurancePersonContainer;
    @BindView(R.id.m_lin_insurance_item_container)
    LinearLayout mLinInsuranceItemContainer;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;

    /**
     * Taken from the "order_id" intent extra; it must parse as a long, since the request passes it
     * through Long.parseLong.
     */
    private String mOrderId;
    private MyOrderModel mMyOrderModel;
    /**
     * Latest successful response; the per-person cards read company, product, dates and hotline
     * from it, not from the argument passed down.
     */
    private NonMotorOrderDetail mOrderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_yw_order_detail_huanong);
        // Binding must come before the later steps, which all touch bound views; the model is
        // created in initView before the request that uses it.
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        //发起网络请求
        httpRequestGetData();
    }

    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        // Tapping reload in the failure state reruns the whole request, which redraws both lists
        // from scratch.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起网络请求
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mMyOrderModel = new MyOrderModel(mActivity);
    }

    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        // On success the callback stores and draws the detail; on error it only shows the message
        // on the loading layout.
        mMyOrderModel.getNonOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetNonOrderDetail() {
            @Override
            public void onSuccess(NonMotorOrderDetail orderDetail) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                // Stored before initViewData because onInitInsurancePerson reads mOrderDetail
                // rather than its parameter.
                mOrderDetail = orderDetail;
                initViewData(orderDetail);
            }

            @Override
            public void onError(String error) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(error);
            }
        });
    }

    private void initViewData(NonMotorOrderDetail orderDetail) {
        // The business block is shown only when CommonUtils.isShowAdminManageAchievement returns
        // true; its text fields are filled either way.
        if (CommonUtils.isShowAdminManageAchievement(mActivity)) {
            mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
        } else {
            mLinBusinessInfoContainer.setVisibility(View.GONE);
        }
        // Each business field falls back to "--" when its info object is null or the value is
        // empty, so a missing dealer or opener block does not throw here.
        mTvBusinessName.setText((orderDetail.getMotoFoursInfo() == null || TextUtils.isEmpty(orderDetail.getMotoFoursInfo().getFoursName())) ? "--" : orderDetail.getMotoFoursInfo().getFoursName());
        mTvBusinessAccount.setText((orderDetail.getMotoFoursInfo() == null || TextUtils.isEmpty(orderDetail.getMotoFoursInfo().getFoursAccount())) ? "--" : orderDetail.getMotoFoursInfo().getFoursAccount());
        mTvBusinessManagerName.setText((orderDetail.getMotoFoursInfo() == null || TextUtils.isEmpty(orderDetail.getMotoFoursInfo().getAdminName())) ? "--" : orderDetail.getMotoFoursInfo().getAdminName());
        mTvBusinessManagerPhone.setText((orderDetail.getMotoFoursInfo() == null || TextUtils.isEmpty(orderDetail.getMotoFoursInfo().getAdminPhone())) ? "--" : orderDetail.getMotoFoursInfo().getAdminPhone());
        mTvBusinessMaintenanceName.setText((orderDetail.getOpennerInfo() == null || TextUtils.isEmpty(orderDetail.getOpennerInfo().getOpennerName())) ? "--" : orderDetail.getOpennerInfo().getOpennerName());
        // The premium is turned to a string, parsed as a double and printed with at most two
        // decimals and no trailing zeros; for example, 100.0 gives "100", 12.5 gives "12.5" and
        // 3.14159 gives "3.14".
        mTvMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(orderDetail.getPremium()))));
        //保单列表信息初始化
        onInitInsurancePerson(orderDetail.getGroupInsuredPersons());
        //保险条目信息初始化
        onInitInsuranceItem(orderDetail.getDetails());
    }

    private void onInitInsurancePerson(List<GroupInsuredPerson> insuredPersonList) {
        mLinInsurancePersonContainer.removeAllViews();
        for (GroupInsuredPerson item : insuredPersonList) {
            // Inflated without a parent, so the layout params set below are the ones the container
            // uses; each card gets 12dp left, right and bottom margins, converted to pixels by
            // DensityUtil.
            View personView = LayoutInflater.from(this).inflate(R.layout.layout_driver_yw_order_detail_person_info_huanong, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(this, 12), 0, DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12));
            personView.setLayoutParams(layoutParams);
            mLinInsurancePersonContainer.addView(personView);

            // Only name, id card, phone, application number and policy file differ per card;
            // company, product, insured period and hotline come from the order and repeat on every
            // card.
            NonMotorInsUser user = item.getGroupInsuredPerson();
            ViewHolderPerson mViewHolderPerson = new ViewHolderPerson(personView);
            mViewHolderPerson.mTvInsurancePersonName.setText(user.getName());
            mViewHolderPerson.mTvInsurancePersonIdcard.setText(user.getIdCard());
            mViewHolderPerson.mTvInsurancePersonPhone.setText(user.getPhone());
            mViewHolderPerson.mTvInsuranceCompany.setText(mOrderDetail.getCompany_name());
            mViewHolderPerson.mTvInsuranceProductName.setText(mOrderDetail.getProduct_name());
            // An empty or null application number shows as "--".
            mViewHolderPerson.mTvInsuranceNo.setText(!android.text.TextUtils.isEmpty(item.getAppNo()) ? item.getAppNo() : "--");
            // Start and end timestamps are each rendered as yyyy-MM-dd and substituted, in that
            // order, into the txt_time_range format string.
            mViewHolderPerson.mTvInsuranceTime.setText(String.format(getResources().getString(R.string.txt_time_range), DateUtil.timestampToMsDate(String.valueOf(mOrderDetail.getStart_time()), "yyyy-MM-dd"), DateUtil.timestampToMsDate(String.valueOf(mOrderDetail.getEnd_time()), "yyyy-MM-dd")));
            mViewHolderPerson.mTvInsurancePhone.setText(mOrderDetail.getCompany_hotline());
            mViewHolderPerson.mTvLookInsurancePolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the person's policy file with IntentUtil.startOutSideWebBrowser; item
                    // is the loop variable captured for this card.
                    IntentUtil.startOutSideWebBrowser(mActivity, item.getPolicyFile());
                }
            });
            mViewHolderPerson.mLinInsurancePhoneContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the hotline row passes the order's company hotline to onCallPhone.
                    onCallPhone(mOrderDetail.getCompany_hotline());
                }
            });
        }
    }

    private void onInitInsuranceItem(List<NonMotorInsDetailItem.DetailVo> detailsList) {
        mLinInsuranceItemContainer.removeAllViews();
        for (NonMotorInsDetailItem.DetailVo item : detailsList) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_driver_yw_order_detail_insurance_item_huanong, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rows are stacked with a 6dp top gap and no side margins, unlike the person cards.
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 6), 0, 0);
            itemView.setLayoutParams(layoutParams);
            mLinInsuranceItemContainer.addView(itemView);

            ViewHolderInsurance mViewHolderInsurance = new ViewHolderInsurance(itemView);
            mViewHolderInsurance.tvItemName.setText(item.getName());
            mViewHolderInsurance.tvItemStr.setText(item.getAmtStr());
            // The description view collapses with GONE when the text is empty, so rows without one
            // take no extra height; the text is set in both cases.
            if (TextUtils.isEmpty(item.getDescri())) {
                mViewHolderInsurance.tvItemDes.setVisibility(View.GONE);
            } else {
                mViewHolderInsurance.tvItemDes.setVisibility(View.VISIBLE);
            }
            mViewHolderInsurance.tvItemDes.setText(item.getDescri());
        }
    }

    /**
     * Holds one person card's views; the constructor binds them from the card root through
     * ButterKnife, which throws if any id is missing.
     */
    static class ViewHolderPerson {
        @BindView(R.id.m_tv_look_insurance_policy)
        TextView mTvLookInsurancePolicy;
        @BindView(R.id.m_tv_insurance_person_name)
        TextView mTvInsurancePersonName;
        @BindView(R.id.m_tv_insurance_person_idcard)
        TextView mTvInsurancePersonIdcard;
        @BindView(R.id.m_tv_insurance_person_phone)
        TextView mTvInsurancePersonPhone;
        @BindView(R.id.m_tv_insurance_company)
        TextView mTvInsuranceCompany;
        @BindView(R.id.m_tv_insurance_product_name)
        TextView mTvInsuranceProductName;
        @BindView(R.id.m_tv_insurance_no)
        TextView mTvInsuranceNo;
        @BindView(R.id.m_tv_insurance_time)
        TextView mTvInsuranceTime;
        @BindView(R.id.m_tv_insurance_phone)
        TextView mTvInsurancePhone;
        @BindView(R.id.m_lin_insurance_phone_container)
        LinearLayout mLinInsurancePhoneContainer;

        ViewHolderPerson(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one cover row's name, amount and description views, bound from the row root in the
     * same way.
     */
    static class ViewHolderInsurance {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_str)
        TextView tvItemStr;
        @BindView(R.id.tv_item_des)
        TextView tvItemDes;

        ViewHolderInsurance(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the customer-service view is routed here; a click that isFastDoubleClick flags as a
     * quick repeat is dropped before toCustomerService runs.
     */
    @OnClick({R.id.tv_kf})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_kf:
                toCustomerService();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
