/*
 * Shows one order's details: a price summary, one card per insured person and one row per
 * insurance item, with admin-only transaction and business sections. onCreate binds the views and
 * reads the intent. If no detail object was passed, it fetches the detail by order id through
 * MyOrderModel, then renders it in initViewData. The title bar's loading layout shows load
 * progress and failure, and its reload button repeats the fetch. Person cards and item rows are
 * inflated into containers that are emptied first, so a repeated render replaces the rows rather
 * than adding to them. Each person card wires its own policy-viewer and hotline click listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 驾意险订单详情页面
 */

public class DriverYwOrderDetailHuaAnActivity extends SwipeBackActivity {
    /**
     * Bound by ButterKnife.bind(this) in onCreate. None of these fields may be used before that
     * call.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_lin_insurance_person_container)
    LinearLayout mLinInsurancePersonContainer;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    @BindView(R.id.m_lin_insurance_item_container)
    LinearLayout mLinInsuranceItemContainer;
    @BindView(R.id.m_tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R.id.m_lin_transaction_info_container)
    LinearLayout mLinTransactionInfoContainer;
    @BindView(R.id.m_tv_business_account)
    TextView mTvBusinessAccount;
    @BindView(R.id.m_tv_business_manager_name)
    TextView mTvBusinessManagerName;
    @BindView(R.id.m_tv_business_manager_phone)
    TextView mTvBusinessManagerPhone;
    @BindView(R.id.m_tv_business_maintenance_name)
    TextView mTvBusinessMaintenanceName;
    @BindView(R.id.m_tv_customer_source)
    TextView mTvCustomerSource;
    @BindView(R.id.m_tv_order_submit_type)
    TextView mTvOrderSubmitType;
    @BindView(R.id.m_tv_order_submit_phone)
    TextView mTvOrderSubmitPhone;
    @BindView(R.id.m_tv_share_info)
    TextView mTvShareInfo;

    @BindView(R.id.m_lin_business_info_container)
    LinearLayout mLinBusinessInfoContainer;
    /**
     * Only used to fetch the detail. It must parse as a long whenever the "order" extra is absent.
     */
    private String mOrderId;
    /**
     * Set either from the intent or by a successful fetch. initViewData and every click listener
     * read it, so rendering must wait until it is non-null.
     */
    private NonMotorOrderDetail mOrderDetail;
    private MyOrderModel mMyOrderModel;

    /**
     * Order matters: views must be bound before the title bar is set up, the extras must be read
     * before choosing to fetch, and mMyOrderModel is created in initView before httpRequestGetData
     * can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_yw_order_detail_huaan);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initView();
        // A detail passed in the intent is shown as is, with no network call. The fetch happens
        // only when it is missing.
        if (mOrderDetail == null) {
            httpRequestGetData();
        } else {
            initViewData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
        mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        // Retrying from the load-failed state runs the same fetch again with the same mOrderId.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mMyOrderModel = new MyOrderModel(mActivity);
    }

    /**
     * Long.parseLong throws NumberFormatException here if mOrderId is null or not numeric, before
     * any request is made.
     */
    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        mMyOrderModel.getNonOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetNonOrderDetail() {
            @Override
            public void onSuccess(NonMotorOrderDetail orderDetail) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderDetail = orderDetail;
                initViewData();
            }

            @Override
            public void onError(String errorMsg) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
    }

    private void initViewData() {
        // Both admin sections are hidden together unless CommonUtils allows this user to see them.
        // The texts below are filled either way.
        if (CommonUtils.isShowAdminManageAchievement(mActivity)) {
            mLinTransactionInfoContainer.setVisibility(View.VISIBLE);
            mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
        } else {
            mLinTransactionInfoContainer.setVisibility(View.GONE);
            mLinBusinessInfoContainer.setVisibility(View.GONE);
        }
        // An empty store name falls back to a fixed customer-type label, not to "--" like the
        // other fields.
        mTvCustomerSource.setText(!TextUtils.isEmpty(mOrderDetail.getFoursName()) ? mOrderDetail.getFoursName() : "直客");
        mTvShareInfo.setText(
                !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getOrderSource()) ? mOrderDetail.getOrderSource() : "--");
        mTvOrderSubmitType.setText(
                !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getSubmitFrom()) ? mOrderDetail.getSubmitFrom() : "--");
        mTvOrderSubmitPhone.setText(
                !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getOrderPhone()) ? mOrderDetail.getOrderPhone() : "--");
        // getMotoFoursInfo and getOpennerInfo may be null. Each field checks for null before
        // reading the inner value and shows "--" otherwise.
        mTvBusinessAccount.setText((mOrderDetail.getMotoFoursInfo() != null
                && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getMotoFoursInfo().getFoursAccount())) ? mOrderDetail.getMotoFoursInfo().getFoursAccount() : "--");
        mTvBusinessManagerName.setText((mOrderDetail.getMotoFoursInfo() != null
                && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getMotoFoursInfo().getAdminName())) ? mOrderDetail.getMotoFoursInfo().getAdminName() : "--");
        mTvBusinessManagerPhone.setText((mOrderDetail.getMotoFoursInfo() != null
                && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getMotoFoursInfo().getAdminPhone())) ? mOrderDetail.getMotoFoursInfo().getAdminPhone() : "--");
        mTvBusinessMaintenanceName.setText((mOrderDetail.getOpennerInfo() != null
                && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getOpennerInfo().getOpennerName()))
                ? mOrderDetail.getOpennerInfo().getOpennerName()
                : "--");

        mTvBuyCount.setText(String.valueOf(mOrderDetail.getBuyAmount()));
        // Only a positive coupon changes the display. The paid amount is premium minus coupon,
        // formatted with "#.##": for example, premium 100 and coupon 15.5 give "84.5", and 100
        // with no coupon gives "100".
        if (mOrderDetail.getCouponMoney() > 0f) {
            mTvMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(mOrderDetail.getPremium()))
                    - mOrderDetail.getCouponMoney()));
            mTvTip.setVisibility(View.VISIBLE);
            // The tip shows the original premium and, in bold red via Html.fromHtml, the coupon
            // amount, each in the same "#.##" format.
            mTvTip.setText(Html.fromHtml("原价格¥" + new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(mOrderDetail.getPremium())))
                    + "，代金券抵扣<strong><font color='#FF0000'>¥" + new DecimalFormat("#.##").format(mOrderDetail.getCouponMoney()) + "</font></strong>"));
        } else {
            mTvMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(mOrderDetail.getPremium()))));
            mTvTip.setVisibility(View.GONE);
        }
        // Person cards are built before item rows. Both lists are iterated directly, so a null
        // list would throw here.
        onInitInsurancePerson(mOrderDetail.getGroupInsuredPersons());
        onInitInsuranceItem(mOrderDetail.getDetails());
    }

    /**
     * Builds one card per insured person. Card text comes partly from the person entry and partly
     * from order-wide fields (company, dates, hotline), which are therefore repeated on every
     * card.
     */
    private void onInitInsurancePerson(List<GroupInsuredPerson> groupInsuredPersons) {
        // Clears cards from an earlier render, for example after a reload, so they are not
        // duplicated.
        mLinInsurancePersonContainer.removeAllViews();
        for (int i = 0; i < groupInsuredPersons.size(); i++) {
            final GroupInsuredPerson item = groupInsuredPersons.get(i);
            // The row is inflated without a parent, so its layout params are set explicitly: full
            // width, 12dp side margins and a 10dp bottom gap between cards.
            View v = LayoutInflater.from(this).inflate(R.layout.layout_driver_yw_order_detail_person_info_huaan, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(this, 12), 0, DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 10));
            v.setLayoutParams(layoutParams);
            mLinInsurancePersonContainer.addView(v);
            final NonMotorInsUser user = item.getGroupInsuredPerson();
            ViewHolderPerson viewHolder = new ViewHolderPerson(v);
            // Java evaluates i + 1 before joining the string, so the first card reads "1." and the
            // second "2.".
            viewHolder.mTvIndex.setText(i + 1 + ".");
            viewHolder.mTvInsurancePersonName.setText(user.getName());
            viewHolder.mTvInsurancePersonIdcard.setText(user.getIdCard());
            viewHolder.mTvInsurancePersonPhone.setText(user.getPhone());
            // The email row is hidden when the email is empty, yet its text is still set, with
            // "--" as the fallback.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(user.getEmail())) {
                viewHolder.linEmailContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linEmailContainer.setVisibility(View.GONE);
            }
            viewHolder.mTvInsurancePersonEmail.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(user.getEmail()) ? user.getEmail() : "--");
            viewHolder.mTvInsuranceCompany.setText(mOrderDetail.getCompany_name());
            viewHolder.mTvInsuranceNo.setText(TextUtils.isEmpty(item.getAppNo()) ? "--" : item.getAppNo());
            // Start and end timestamps are each formatted as yyyy-MM-dd and placed into the
            // txt_time_range string resource.
            viewHolder.mTvInsuranceTime.setText(String.format(getResources().getString(R.string.txt_time_range),
                    DateUtil.timestampToMsDate(String.valueOf(mOrderDetail.getStart_time()), "yyyy-MM-dd"),
                    DateUtil.timestampToMsDate(String.valueOf(mOrderDetail.getEnd_time()), "yyyy-MM-dd")));
            viewHolder.mTvInsurancePhone.setText(mOrderDetail.getCompany_hotline());

            // The label reflects whether a policy file path exists when the card is built. The
            // click handler below checks the same path again when tapped.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getPolicyFile())) {
                viewHolder.mTvLookInsurancePolicy.setText("查看电子保单");
            } else {
                viewHolder.mTvLookInsurancePolicy.setText("电子保单生成中...");
            }
            viewHolder.mTvLookInsurancePolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getPolicyFile())) {
                        // The domain prefix returned by NetWorkConstant is removed from the file
                        // path, and the remainder is passed as the viewer's file parameter. The
                        // page opens with the order's share title and content.
                        String policyUrl = "http://insurance-app.example:9981/insurance/pdfjs/web/viewer.html?file=/" + item.getPolicyFile().replace(NetWorkConstant.getDomainName(), "");
                        BrowserWebViewActivity.startActivity(mActivity, policyUrl, user.getName() + "电子保单",
                                true, mOrderDetail.getShareTitle(), mOrderDetail.getShareContent(), true);
                    } else {
                        showToast("电子保单生成中，请稍后再试");
                    }
                }
            });
            // The listener sits on the whole hotline row and dials the order's company hotline,
            // the same number shown on the card.
            viewHolder.mLinInsurancePhoneContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCallPhone(mOrderDetail.getCompany_hotline());
                }
            });
        }

    }

    /**
     * One row per insurance item, each with a 6dp top margin. The container is cleared first for
     * the same reason as the person cards.
     */
    private void onInitInsuranceItem(List<NonMotorInsDetailItem.DetailVo> details) {
        mLinInsuranceItemContainer.removeAllViews();
        for (NonMotorInsDetailItem.DetailVo item : details) {
            View v = LayoutInflater.from(this).inflate(R.layout.layout_driver_yw_order_detail_insurance_item_huaan, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 6), 0, 0);
            v.setLayoutParams(layoutParams);
            mLinInsuranceItemContainer.addView(v);
            ViewHolderInsurance viewHolder = new ViewHolderInsurance(v);
            viewHolder.tvItemName.setText(item.getName());
            viewHolder.tvItemStr.setText(item.getAmtStr());
            // Rows with an empty description hide the description view, but its text is still set.
            if (com.dorsavo.motoins.util.TextUtils.isEmpty(item.getDescri())) {
                viewHolder.tvItemDes.setVisibility(View.GONE);
            } else {
                viewHolder.tvItemDes.setVisibility(View.VISIBLE);
            }
            viewHolder.tvItemDes.setText(item.getDescri());
        }

    }

    /**
     * Util.isFastDoubleClick drops repeated taps in quick succession, so toCustomerService runs
     * once per burst of taps.
     */
    @OnClick(R.id.m_tv_workorder_type)
    public void onViewClicked() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        toCustomerService();
    }

    /**
     * Holds one person card's views. ButterKnife.bind(this, view) fills these fields from that
     * card's root, so the ids must exist in the person-info row layout.
     */
    static class ViewHolderPerson {
        @BindView(R.id.m_tv_index)
        TextView mTvIndex;
        @BindView(R.id.m_tv_look_insurance_policy)
        TextView mTvLookInsurancePolicy;
        @BindView(R.id.m_tv_insurance_person_name)
        TextView mTvInsurancePersonName;
        @BindView(R.id.m_tv_insurance_person_idcard)
        TextView mTvInsurancePersonIdcard;
        @BindView(R.id.m_tv_insurance_person_phone)
        TextView mTvInsurancePersonPhone;
        @BindView(R.id.m_tv_insurance_person_email)
        TextView mTvInsurancePersonEmail;
        @BindView(R.id.m_tv_insurance_company)
        TextView mTvInsuranceCompany;
        @BindView(R.id.m_tv_insurance_no)
        TextView mTvInsuranceNo;
        @BindView(R.id.m_tv_insurance_time)
        TextView mTvInsuranceTime;
        @BindView(R.id.m_tv_insurance_phone)
        TextView mTvInsurancePhone;
        @BindView(R.id.m_lin_insurance_phone_container)
        LinearLayout mLinInsurancePhoneContainer;
        @BindView(R.id.lin_email_container)
        LinearLayout linEmailContainer;

        ViewHolderPerson(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one item row's views, filled from that row's root the same way. The ids must exist in
     * the insurance-item row layout.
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

}
