/*
 * Shows the details of one group accident-insurance order, loaded from the server by the id passed
 * in the launching Intent. onCreate binds views, reads the id, sets up the title bar and the
 * model, and then starts the request; the success callback stores the result in mOrderDetail and
 * fills every section through initViewData. The order status decides which of the upload prompt,
 * total premium and insurer sections are visible. The coverage items are grouped by name into
 * header and value rows, and clicks either share an upload link, open the e-policy in a web view,
 * or contact customer service.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 团队意外订单详情
 *
 */
public class TeamYwOrderDetailActivity extends SwipeBackActivity {
    /**
     * Besides the title, its loading layout shows the loading, success and failure states and
     * hosts the reload button.
     */
    @BindView(R.id.title_bar) TitleBar mTitleBar;
    @BindView(R.id.m_tv_status) TextView mTvStatus;
    @BindView(R.id.m_tv_status_des) TextView mTvStatusDes;
    @BindView(R.id.m_iv_status) ImageView mIvStatus;

    @BindView(R.id.m_tv_activity_name) TextView mTvActivityName;//活动名称
    @BindView(R.id.m_tv_person_count) TextView mTvPersonCount;//人数
    @BindView(R.id.m_tv_scheme_type) TextView mTvSchemeType;//保险方案
    @BindView(R.id.m_tv_day_count) TextView mTvDayCount;//保险天数
    @BindView(R.id.m_tv_activity_project) TextView mTvActivityProject;//活动类型
    @BindView(R.id.m_tv_insurance_date) TextView mTvInsuranceDate;//保险期间
    @BindView(R.id.m_tv_insurance_company) TextView mTvInsuranceCompany;//保险公司
    @BindView(R.id.m_tv_insurance_no) TextView mTvInsuranceNo;//投保单号

    @BindView(R.id.m_lin_business_info_container) LinearLayout mLinBusinessInfoContainer;//商户信息区域容器
    @BindView(R.id.m_tv_business_name) TextView mTvBusinessName;//商户名称
    @BindView(R.id.m_tv_business_phone) TextView mTvBusinessPhone;//商户电话
    @BindView(R.id.m_tv_order_from_source) TextView mTvOrderFromSource;//订单来源
    @BindView(R.id.m_tv_maintain_name) TextView mTvMaintainName;//维护人
    @BindView(R.id.m_tv_look_policy) TextView mTvLookPolicy;//查看电子保单

    @BindView(R.id.m_tv_insurance_name) TextView mTvInsuranceName;//被保险人
    @BindView(R.id.m_tv_license_no) TextView mTvLicenseNo;//身份证号码
    @BindView(R.id.m_tv_insurance_phone) TextView mTvInsurancePhone;//手机号码
    @BindView(R.id.m_tv_insurance_email) TextView mTvInsuranceEmail;//邮箱
    @BindView(R.id.m_lin_insurance_scheme_container) LinearLayout mLinInsuranceSchemeContainer;//保险方案区域容器
    @BindView(R.id.m_tv_total_money) TextView mTvTotalMoney;//合计保费，只有未完成的情况下才展示
    @BindView(R.id.m_lin_total_money_container) LinearLayout mLinTotalMoneyContainer;
    @BindView(R.id.m_lin_bottom_btn_container) LinearLayout mLinBottomBtnContainer;
    @BindView(R.id.m_lin_insurance_company_info) LinearLayout mLinInsuranceCompanyInfo;//保险公司信息区域容器，只有在完成的时候才展示
    @BindView(R.id.m_tv_contacts_name) TextView mTvContactsName;//联系人

    /**
     * Created in initView, which must run before httpRequestGetData because the request is sent
     * through this model.
     */
    private MyOrderModel mMyOrderModel;
    private String mOrderId;
    /**
     * Null until the first successful response; initViewData and the click handlers read it.
     */
    private NonMotorOrderDetail mOrderDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_yw_order_detail);
        ButterKnife.bind(this);

        // Order matters: the id must be read and the model created before the request is sent.
        getIntentDatas();
        initActionBar();
        initView();
        httpRequestGetData();
    }

    private void getIntentDatas() {
        // May be null if the launcher did not put the "order_id" extra; httpRequestGetData parses
        // it without a check.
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
        // Reloading reissues the same request, and a later success repaints every section.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void initView() {
        mMyOrderModel = new MyOrderModel(mActivity);
        
        // The merchant section is shown or hidden by the CommonUtils permission check;
        // initViewData repeats the same check after loading.
        if(CommonUtils.isShowAdminManageAchievement(mActivity)){
            mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
        }else{
            mLinBusinessInfoContainer.setVisibility(View.GONE);
        }
    }

    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        // Precondition: the id must be a decimal long string, because Long.parseLong throws
        // NumberFormatException on null or non-numeric text.
        mMyOrderModel.getNonOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetNonOrderDetail() {
            @Override
            public void onSuccess(NonMotorOrderDetail orderDetail) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                // Stored before initViewData, which reads only the field and never the callback
                // argument.
                mOrderDetail = orderDetail;
                initViewData();
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the views keep what they showed before, and the reload button can
                // retry.
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
    }

    /**
     * Fills every section from mOrderDetail, which must be non-null. Running it again overwrites
     * the texts, and the coverage list is rebuilt rather than appended.
     */
    private void initViewData(){
        //==============================状态===============================
        mTvStatus.setText(mOrderDetail.getStatusStr());
        // This branch is checked first, so an order with no uploaded files shows the upload prompt
        // and the bottom buttons even when its status is 4 or 6.
        if(mOrderDetail.getCompletedUploadFiles() == 0){//未上传资料
            mTvStatusDes.setText("您已支付成功，请尽快补传资料");
            mIvStatus.setVisibility(View.GONE);
            mLinBottomBtnContainer.setVisibility(View.VISIBLE);
            mLinTotalMoneyContainer.setVisibility(View.VISIBLE);
            mLinInsuranceCompanyInfo.setVisibility(View.GONE);
        }else if(mOrderDetail.getStatus() == 4 || mOrderDetail.getStatus() == 6){//完成已出单
            mTvStatusDes.setText("您的订单已完成，电子保单请在邮箱中查看");
            mIvStatus.setVisibility(View.VISIBLE);
            mLinBottomBtnContainer.setVisibility(View.GONE);
            mLinTotalMoneyContainer.setVisibility(View.GONE);
            mLinInsuranceCompanyInfo.setVisibility(View.VISIBLE);
        }else{//待出单等
            mTvStatusDes.setText("您的订单已提交成功，我们将尽快为您办理");
            mIvStatus.setVisibility(View.GONE);
            mLinBottomBtnContainer.setVisibility(View.GONE);
            mLinTotalMoneyContainer.setVisibility(View.VISIBLE);
            mLinInsuranceCompanyInfo.setVisibility(View.GONE);
        }

        //=======================保险产品信息================================
        mTvActivityName.setText(mOrderDetail.getActivity_name());//活动名称
        // The count is concatenated with the unit, so 12 persons shows as "12人".
        mTvPersonCount.setText(mOrderDetail.getPersons()+"人");//人数
        mTvSchemeType.setText(mOrderDetail.getVersion_name());//保险方案
        mTvDayCount.setText(mOrderDetail.getInsureScope());//保险天数
        mTvActivityProject.setText(mOrderDetail.getActivity_type_str());//活动类型
        // Start and end times are passed to new Date(long), so they are read as epoch milliseconds
        // and shown through the shared TimeUtil formatter as "start 至 end".
        mTvInsuranceDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mOrderDetail.getStart_time()))//保险期间
                +" 至 "
                +TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mOrderDetail.getEnd_time())));
        mTvInsuranceCompany.setText(mOrderDetail.getCompany_name());//保险公司
        mTvInsuranceNo.setText(mOrderDetail.getApp_no());//投保单号

        //==============================商户信息==================================
        if(CommonUtils.isShowAdminManageAchievement(mActivity)){
            mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
        }else{
            mLinBusinessInfoContainer.setVisibility(View.GONE);
        }
        mTvBusinessName.setText(mOrderDetail.getFoursName());//商户名称
        mTvBusinessPhone.setText(mOrderDetail.getFoursPhone());//商户电话
        mTvOrderFromSource.setText(mOrderDetail.getOrderFrom());//订单来源
        mTvMaintainName.setText(mOrderDetail.getOpennerName());//维护人

        //=============================被保险人信息=================================
        mTvInsuranceName.setText(mOrderDetail.getInsured().getName());//被保险人
        mTvLicenseNo.setText(mOrderDetail.getInsured().getIdCard());//身份证号码
        mTvContactsName.setText(mOrderDetail.getLoverName()); //联系人
        mTvInsurancePhone.setText(mOrderDetail.getInsured().getPhone());//手机号码
        mTvInsuranceEmail.setText(mOrderDetail.getInsured().getEmail());//邮箱

        //合计保费
        mTvTotalMoney.setText(String.valueOf(mOrderDetail.getPremium()));

        //==========================保险公司信息区域===============================
        //电子保单下载地址取“policyFile_ANDROID”
        if(TextUtils.isEmpty(mOrderDetail.getPolicyFile_ANDROID())){//为空则隐藏查看电子保单
            mTvLookPolicy.setVisibility(View.GONE);
        }else{//不为空则显示查看电子保单
            mTvLookPolicy.setVisibility(View.VISIBLE);
        }

        //============================保险方案关键列表====================================
        initGuaranteeContentItem(mOrderDetail.getDetails());
    }

    /**
     * Groups the coverage items by getName() into a LinkedHashMap, so each group keeps the
     * position where its name first appeared. For example, items named A, B, A become A → [1st,
     * 3rd] and B → [2nd].
     */
    private void initGuaranteeContentItem(List<NonMotorInsDetailItem.DetailVo> datas){
        // For a null list nothing is rebuilt, so the scheme container keeps whatever rows it
        // already had.
        if(datas != null){
            Map<String, List<NonMotorInsDetailItem.DetailVo>> itemDatas = new LinkedHashMap<>();//有序MAP

            for(NonMotorInsDetailItem.DetailVo data : datas){//集合数据

                // A null from get means the name has not been seen yet, so a new one-item list is
                // put into the map.
                if(itemDatas.get(data.getName()) == null){//如果它为空，说明没有这个父级数据，则添加一下
                    List<NonMotorInsDetailItem.DetailVo> childData = new ArrayList<>();
                    childData.add(data);
                    itemDatas.put(data.getName(), childData);
                }else{//否则说明有这个父级数据，
                    // For a name already seen, the item is appended to that name's existing list,
                    // which keeps the items in their input order within the group.
                    List<NonMotorInsDetailItem.DetailVo> childData = itemDatas.get(data.getName());
                    childData.add(data);
                    itemDatas.put(data.getName(), childData);
                }
            }

            onAddGuaranteeContentItem(itemDatas);
        }
    }

    private void onAddGuaranteeContentItem(Map<String, List<NonMotorInsDetailItem.DetailVo>> datas){
        // Cleared first so a reload does not duplicate the rows from the previous response.
        mLinInsuranceSchemeContainer.removeAllViews();

        for(String key : datas.keySet()) {
            // Each group adds one title row for the name, followed by one row per item holding its
            // content and amount.
            View itemView1 =  LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item1, null);
            mLinInsuranceSchemeContainer.addView(itemView1);

            // Uses the view holder classes declared in TeamYwConfirmOrderActivity to find the text
            // views inside the inflated rows.
            TeamYwConfirmOrderActivity.ViewHolderItem1 holderItem1 = new TeamYwConfirmOrderActivity.ViewHolderItem1(itemView1);
            holderItem1.tvTitle.setText(key);

            for (NonMotorInsDetailItem.DetailVo detailVo : datas.get(key)) {
                View itemView2 =  LayoutInflater.from(this).inflate(R.layout.layout_electric_car_product_guarantee_item2, null);
                mLinInsuranceSchemeContainer.addView(itemView2);

                TeamYwConfirmOrderActivity.ViewHolderItem2 holderItem2 = new TeamYwConfirmOrderActivity.ViewHolderItem2(itemView2);
                holderItem2.tvName.setText(detailVo.getContent());
                holderItem2.tvValue.setText(detailVo.getAmtStr());
            }
        }
    }

    /**
     * All three clickable views share this one handler, which dispatches by view id.
     */
    @OnClick({R.id.m_tv_kf, R.id.m_tv_look_policy, R.id.m_tv_click_to_computer})
    public void onViewClicked(View view) {
        // Clicks that Util.isFastDoubleClick reports as a rapid repeat are dropped before any
        // action runs.
        if(Util.isFastDoubleClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.m_tv_kf://联系客服
                onContactCustomerService();
                break;
            case R.id.m_tv_click_to_computer://点击传电脑
                // Opens the share dialog with the upload title, content and URL taken from the
                // loaded order.
                ShareDialogActivity.startActivity(mActivity, mOrderDetail.getUploadFileShareTitle(),
                        mOrderDetail.getUploadFileShareContent(), mOrderDetail.getUploadFileShareUrl());
                break;
            case R.id.m_tv_look_policy://查看电子保单
                toLookPolicy();
                break;
        }
    }

    /**
     * Opens the e-policy URL in BrowserWebViewActivity, passing the URL, the title, a flag that
     * enables sharing, and a share title and content built from the product name plus "电子保单". The
     * entry is visible only when that URL is non-empty.
     */
    private void toLookPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("url", mOrderDetail.getPolicyFile_ANDROID());
        bundle.putString("title", "电子保单");

        bundle.putBoolean("isShowShareButton", true);
        bundle.putString("shareTitle", mOrderDetail.getProduct_name()+"电子保单");
        bundle.putString("shareContent", mOrderDetail.getProduct_name()+"电子保单");

        // The bundle keys must match the ones BrowserWebViewActivity reads.
        ActivityUtil.next(this, BrowserWebViewActivity.class, bundle, -1);
    }
}
