/*
 * Shows the detail of one electric-fire insurance order. onCreate reads an order id and an
 * optional serialized order from the intent. When no order came with the intent, it fetches one
 * through MyOrderModel and shows loading and failure states on the title bar. initViewData then
 * fills every section from mOrderDetail, and onInitInsuranceItem builds the plan list by grouping
 * detail items by name into inflated rows. The click handlers open the policy viewer, dial the
 * insurer hotline or open customer service, and each one sits behind a fast double-click guard.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：电动车火灾新的订单详情
 *
 */
public class ElectricFireOrderDetailActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_transaction_info_container)
    LinearLayout mLinTransactionInfoContainer;
    @BindView(R.id.m_tv_customer_source)
    TextView mTvCustomerSource;
    @BindView(R.id.m_tv_share_info)
    TextView mTvShareInfo;
    @BindView(R.id.m_tv_order_submit_type)
    TextView mTvOrderSubmitType;
    @BindView(R.id.m_tv_order_submit_phone)
    TextView mTvOrderSubmitPhone;
    @BindView(R.id.m_tv_issue_person)
    TextView mTvIssuePerson;
    @BindView(R.id.m_lin_business_info_container)
    LinearLayout mLinBusinessInfoContainer;
    @BindView(R.id.m_tv_business_account)
    TextView mTvBusinessAccount;
    @BindView(R.id.m_tv_business_manager_name)
    TextView mTvBusinessManagerName;
    @BindView(R.id.m_tv_business_manager_phone)
    TextView mTvBusinessManagerPhone;
    @BindView(R.id.m_tv_business_maintenance_name)
    TextView mTvBusinessMaintenanceName;
    @BindView(R.id.m_tv_insurance_person_name)
    TextView mTvInsurancePersonName;
    @BindView(R.id.m_tv_insurance_person_idcard)
    TextView mTvInsurancePersonIdcard;
    @BindView(R.id.m_tv_insurance_person_phone)
    TextView mTvInsurancePersonPhone;
    @BindView(R.id.m_tv_insurance_person_email)
    TextView mTvInsurancePersonEmail;
    @BindView(R.id.m_tv_car_model_name)
    TextView mTvCarModelName;
    @BindView(R.id.m_tv_car_license_plate)
    TextView mTvCarLicensePlate;
    @BindView(R.id.m_tv_car_frame_no)
    TextView mTvCarFrameNo;
    @BindView(R.id.m_lin_car_frame_no_container)
    LinearLayout mLinCarFrameNoContainer;
    @BindView(R.id.m_tv_insurance_company)
    TextView mTvInsuranceCompany;
    @BindView(R.id.m_tv_insurance_time)
    TextView mTvInsuranceTime;
    @BindView(R.id.m_tv_insurance_phone)
    TextView mTvInsurancePhone;
    @BindView(R.id.m_tv_insurance_no)
    TextView mTvInsuranceNo;
    @BindView(R.id.m_tv_look_insurance_policy)
    TextView mTvLookInsurancePolicy;
    @BindView(R.id.m_lin_insurance_item_container)
    LinearLayout mLinInsuranceItemContainer;
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    /**
     * Shown only when the first insured person has an email.
     */
    @BindView(R.id.lin_email_container)
    LinearLayout mLinEmailContainer;
    /**
     * Id string that is used only when the order has to be fetched; it must hold a number for
     * Long.parseLong.
     */
    private String mOrderId;
    /**
     * Order on screen, set from the intent or on a successful fetch. initViewData and every click
     * handler read it without a null check.
     */
    private NonMotorOrderDetail mOrderDetail;

    /**
     * Created in initView; it must exist before httpRequestGetData runs.
     */
    private MyOrderModel mMyOrderModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_fire_order_detail);
        // Binding must follow setContentView so that the annotated views exist, and it must
        // precede every method below that touches them.
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        // Must come before httpRequestGetData, which uses the model that initView creates.
        initView();
        // An order passed in the intent skips the network round trip entirely.
        if (mOrderDetail == null) {
            httpRequestGetData();
        } else {
            initViewData();
        }
    }

    private void getIntentDatas() {
        // Uses the keys "order_id" and "order". Either one may be absent, but without an order the
        // id must be present and numeric.
        mOrderId = getIntent().getStringExtra("order_id");
        mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        // After a failed load, the reload button reruns the same request.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mMyOrderModel = new MyOrderModel(mActivity);
    }

    private void httpRequestGetData() {
        mActionBar.getDataLoadingLayout().showDataLoading();
        // Long.parseLong throws NumberFormatException when the id is null or not a number, so no
        // request is made in that case.
        mMyOrderModel.getNonOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetNonOrderDetail() {
            @Override
            public void onSuccess(NonMotorOrderDetail orderDetail) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Stored before initViewData, which reads the field rather than a parameter.
                mOrderDetail = orderDetail;
                initViewData();
            }
            @Override
            public void onError(String errorMsg) {
                // The views stay unfilled; the reload listener set in initActionBar can retry the
                // request.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
    }

    private void initViewData() {
        // The transaction and business sections appear only when
        // CommonUtils.isShowAdminManageAchievement returns true.
        if (CommonUtils.isShowAdminManageAchievement(mActivity)) {
            mLinTransactionInfoContainer.setVisibility(View.VISIBLE);
            mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
        } else {
            mLinTransactionInfoContainer.setVisibility(View.GONE);
            mLinBusinessInfoContainer.setVisibility(View.GONE);
        }
        // The policy link defaults to visible. It is hidden below only when a first insured person
        // exists and has no policy file; otherwise the click handler's own checks decide.
        mTvLookInsurancePolicy.setVisibility(View.VISIBLE);
        //客户来源
        mTvCustomerSource.setText(!TextUtils.isEmpty(mOrderDetail.getFoursName()) ?  mOrderDetail.getFoursName() : "直客");
        // 分享信息
        mTvShareInfo.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getOrderSource()) ?  mOrderDetail.getOrderSource() : "--");
        //订单来源
        mTvOrderSubmitType.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getSubmitFrom()) ?  mOrderDetail.getSubmitFrom() : "--");
        //订单手机号
        mTvOrderSubmitPhone.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getOrderPhone()) ?  mOrderDetail.getOrderPhone() : "--");
        //收车人名字
        mTvIssuePerson.setText(!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getDealerName()) ?  mOrderDetail.getDealerName() : "--");
        //业务员账号
        mTvBusinessAccount.setText(mOrderDetail.getMotoFoursInfo() != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getMotoFoursInfo().getFoursAccount()) ?  mOrderDetail.getMotoFoursInfo().getFoursAccount() : "--");
        //经销商姓名
        mTvBusinessManagerName.setText(mOrderDetail.getMotoFoursInfo() != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getMotoFoursInfo().getAdminName()) ?  mOrderDetail.getMotoFoursInfo().getAdminName() : "--");
        //经销商手机号
        mTvBusinessManagerPhone.setText(mOrderDetail.getMotoFoursInfo()!= null && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getMotoFoursInfo().getAdminPhone()) ?  mOrderDetail.getMotoFoursInfo().getAdminPhone() : "--");
        //处理商姓名
        mTvBusinessMaintenanceName.setText(mOrderDetail.getOpennerInfo()!= null && !com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getOpennerInfo().getOpennerName()) ?  mOrderDetail.getOpennerInfo().getOpennerName() : "--");

        //投保人信息
        if (mOrderDetail.getGroupInsuredPersons() != null && mOrderDetail.getGroupInsuredPersons().size() > 0) {
            // Only the first group insured person is displayed; any later entries are ignored
            // here.
            NonMotorInsUser ninsUser = mOrderDetail.getGroupInsuredPersons().get(0).getGroupInsuredPerson();
            if (ninsUser != null) {
                mTvInsurancePersonName.setText(ninsUser.getName());
                mTvInsurancePersonIdcard.setText(ninsUser.getIdCard());
                mTvInsurancePersonPhone.setText(ninsUser.getPhone());
                mTvInsurancePersonEmail.setText(ninsUser.getEmail());
                // The email row collapses when the email is empty, so no blank line is shown.
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(ninsUser.getEmail())) {
                    mLinEmailContainer.setVisibility(View.VISIBLE);
                } else {
                    mLinEmailContainer.setVisibility(View.GONE);
                }

                // The number and the policy file both come from the same first entry as the person
                // shown above.
                mTvInsuranceNo.setText(!TextUtils.isEmpty(mOrderDetail.getGroupInsuredPersons().get(0).getAppNo()) ? mOrderDetail.getGroupInsuredPersons().get(0).getAppNo() : "--");
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getGroupInsuredPersons().get(0).getPolicyFile())) {
                    mTvLookInsurancePolicy.setVisibility(View.VISIBLE);
                } else {
                    mTvLookInsurancePolicy.setVisibility(View.GONE);
                }
            }
        }

        //车辆信息
        mTvCarModelName.setText(mOrderDetail.getMotoBrand());
        // An empty plate and the placeholder "*-*" both fall back to the fixed no-plate text.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getLicenseplate()) && !"*-*".equals(mOrderDetail.getLicenseplate())) {
            mTvCarLicensePlate.setText(mOrderDetail.getLicenseplate());
        } else {
            mTvCarLicensePlate.setText("新车未上牌");
        }
        // The frame number row is always hidden, even though its text is still filled in below.
        mLinCarFrameNoContainer.setVisibility(View.GONE);
        mTvCarFrameNo.setText(mOrderDetail.getFrameNum());

        //保险信息
        //保险公司
        mTvInsuranceCompany.setText(mOrderDetail.getCompany_name());
        //保险时间
        mTvInsuranceTime.setText(String.format(getResources().getString(R.string.txt_time_range2), DateUtil.timestampToMsDate(String.valueOf(mOrderDetail.getStart_time()), "yyyy-MM-dd"), DateUtil.timestampToMsDate(String.valueOf(mOrderDetail.getEnd_time()), "yyyy-MM-dd")));
        //保险电话
        mTvInsurancePhone.setText(mOrderDetail.getCompany_hotline());
        //金额保费
        if (mOrderDetail.getCouponMoney() > 0) {
            // With a positive coupon, the price shown is premium minus coupon, written with at
            // most two decimals and no trailing zeros. For example, premium 120 and coupon 20.5
            // give "99.5". The premium is turned into a string and parsed back to double before
            // the subtraction.
            mTvMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(mOrderDetail.getPremium())) - mOrderDetail.getCouponMoney()));
            mTvTip.setVisibility(View.VISIBLE);
            // The tip shows the original price and the coupon amount, with the coupon in bold red,
            // rendered through Html.fromHtml.
            mTvTip.setText(Html.fromHtml("原价格¥" + new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(mOrderDetail.getPremium()))) + "，代金券抵扣<strong><font color='#FF0000'>¥" + new DecimalFormat("#.##").format(mOrderDetail.getCouponMoney()) + "</font></strong>"));
        } else {
            // With a zero or negative coupon, the premium is shown as it is, so 100.0 appears as
            // "100".
            mTvMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(mOrderDetail.getPremium()))));
            mTvTip.setVisibility(View.GONE);
        }

        //保险方案详情
        onInitInsuranceItem(mOrderDetail.getDetails());
    }

    /**
     * 功能描述：方案详情
     */
    private void onInitInsuranceItem(List<NonMotorInsDetailItem.DetailVo> detailVoList) {
        // Cleared first so that calling this again does not stack duplicate groups.
        mLinInsuranceItemContainer.removeAllViews();
        // LinkedHashMap keeps the groups in first-seen order. For example, names A, B, A give
        // group A with items 1 and 3, then group B with item 2.
        Map<String, List<NonMotorInsDetailItem.DetailVo>> mapPrograme = new LinkedHashMap<>();
        // detailVoList must be non-null, because the loop throws on null.
        for (NonMotorInsDetailItem.DetailVo detailVo : detailVoList) {
            if (mapPrograme.get(detailVo.getName()) == null) {
                List<NonMotorInsDetailItem.DetailVo> List = new ArrayList<>();
                List.add(detailVo);
                mapPrograme.put(detailVo.getName(), List);
            } else {
                List<NonMotorInsDetailItem.DetailVo> List = mapPrograme.get(detailVo.getName());
                List.add(detailVo);
                mapPrograme.put(detailVo.getName(), List);
            }
        }

        // Each name becomes one inflated group view, added to the container before its holder is
        // bound, and its own items become child rows.
        for (String key : mapPrograme.keySet()) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_electric_fire_programme_item, null);
            mLinInsuranceItemContainer.addView(view);
            ViewHolder holder = new ViewHolder(view);

            holder.tvTitle.setText(key);
            // Cleared so that each group starts with only its own child rows.
            holder.linItemContainer.removeAllViews();
            for (NonMotorInsDetailItem.DetailVo detailVo : mapPrograme.get(key)) {
                View childView = LayoutInflater.from(this).inflate(R.layout.layout_electric_fire_programme_item_child, null);
                holder.linItemContainer.addView(childView);
                ViewHolderChild holderChild = new ViewHolderChild(childView);
                holderChild.tvName.setText(detailVo.getContent());
                holderChild.tvName.setTextColor(getResources().getColor(R.color.color_828282));
                // getDetailVoCode must be non-null for equals to work. Code "index_D" shows a
                // count line: amt 1 times buyAmount 3 gives "3", formatted with at most one
                // decimal.
                if (detailVo.getDetailVoCode().equals("index_D")) {//拖车
                    holderChild.tvMoneyStr.setText("100km内\n拖车" + new DecimalFormat("#.#").format(detailVo.getAmt() * mOrderDetail.getBuyAmount()) + "次");
                } else {//其他字段
                    // Other items show amt times buyAmount, for example 2.5 × 2 = "5", followed by
                    // the last three characters of amtStr with "/份" removed. amtStr must be at
                    // least three characters long, or substring throws.
                    holderChild.tvMoneyStr.setText(new DecimalFormat("#.#").format(detailVo.getAmt() * mOrderDetail.getBuyAmount()) + detailVo.getAmtStr().substring(detailVo.getAmtStr().length() - 3).replaceAll("/份", ""));
                }
            }
        }
    }

    /**
     * Holds the title and the child container of one plan group; the constructor fills both fields
     * from the inflated group view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.lin_item_container)
        LinearLayout linItemContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the name and amount views of one plan item row; the constructor fills both fields from
     * the inflated child view.
     */
    static class ViewHolderChild {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money_str)
        TextView tvMoneyStr;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @OnClick(R.id.m_tv_look_insurance_policy)
    public void onViewClickedPolicy() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        // Without insured persons there is no policy to open, so the click does nothing.
        if (mOrderDetail.getGroupInsuredPersons() == null || mOrderDetail.getGroupInsuredPersons().size() == 0) {
            return;
        }
        GroupInsuredPerson insuredPerson = mOrderDetail.getGroupInsuredPersons().get(0);
        if (insuredPerson == null || insuredPerson.getGroupInsuredPerson() == null) {
            return;
        }
        // The policy path is cut at its first "insurance" and appended after "file=/" to the
        // viewer address, so "a/insurance/p.pdf" becomes "file=/insurance/p.pdf". getPolicyFile
        // must be non-null and contain "insurance", because an indexOf result of -1 makes
        // substring throw.
        String pdfPath = NetWorkConstant.getDomainName() + "insurance/jdbx_viewer/web/viewer.html?file=/" + insuredPerson.getPolicyFile().substring(insuredPerson.getPolicyFile().indexOf("insurance"));
        // The insured person's name plus the fixed suffix is used for both title texts passed to
        // the browser.
        BrowserWebViewActivity.startActivity(mActivity, pdfPath, "电子保单", true, insuredPerson.getGroupInsuredPerson().getName() + "电子保单", insuredPerson.getGroupInsuredPerson().getName() + "电子保单", true);

    }

    @OnClick(R.id.m_tv_insurance_phone)
    public void onViewClickedCompanyPhone() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        // Dials only when a hotline is present; otherwise the tap is ignored.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mOrderDetail.getCompany_hotline())) {
            Util.callPhone(mActivity, mOrderDetail.getCompany_hotline());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hands off to the inherited toCustomerService after the same double-click guard the other
     * handlers use.
     */
    @OnClick(R.id.tv_customer_service)
    public void onViewClicked() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        toCustomerService();
    }
}
