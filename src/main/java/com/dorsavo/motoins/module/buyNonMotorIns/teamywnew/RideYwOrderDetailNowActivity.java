/*
 * Shows the detail screen for one non-motor group insurance order. It reads an order id from the
 * launching intent, asks MyOrderModel to load that order, and fills the bound layout when the
 * detail arrives. onCreate runs the setup steps in a fixed order: initView creates the model
 * before httpRequestGetData uses it. The loaded detail is kept in mOrderDetail so the hotline
 * click handler can read it later. Insurance items and insured persons are rows inflated into
 * containers that are cleared before each fill, so a reload after a failed request does not
 * duplicate rows.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.GroupInsuredPerson;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.databinding.ActivityRideYwNowOrderDetailBinding;
import com.dorsavo.motoins.databinding.LayoutRideYwDayDetailItemNow1Binding;
import com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailPersonInfoBinding;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.order.ContactCustomerServiceActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页面
 */
public class RideYwOrderDetailNowActivity extends SwipeBackActivity {

    /**
     * Binding for the whole screen, created in onCreate; every other method reaches the nested
     * include layouts through it.
     */
    private ActivityRideYwNowOrderDetailBinding mBinding;
    private MyOrderModel                        mMyOrderModel;// 我的订单数据管理类对象
    /**
     * Kept as text from the intent and parsed to a long on each request.
     */
    private String                              mOrderId;
    /**
     * Detail from the last successful request; it stays null until one succeeds and is read by the
     * hotline click listener.
     */
    private NonMotorOrderDetail                 mOrderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRideYwNowOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        getIntentData();
        initActionBar();
        initListener();
        initView();
        httpRequestGetData();
    }

    /**
     * 获取intent传递的数据
     */
    private void getIntentData() {
        // Read under the key "order_id"; Long.parseLong in httpRequestGetData expects this to hold
        // a decimal number.
        mOrderId = getIntent().getStringExtra("order_id");// 订单id
    }

    /**
     * 加载标题
     */
    private void initActionBar() {
        // Sets the title; the left button closes the screen and the right button's handler below
        // does nothing.
        mBinding.mTitleBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        mBinding.mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        // The reload button repeats the whole request, which shows the loading state again and
        // refills every view on success.
        mBinding.mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetData();
            }
        });
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        mMyOrderModel = new MyOrderModel(mActivity);
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        mBinding.layoutRideYwNowOrderDetailInsurancePolicyInfo.mLinInsuranceCompanyPhoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when Util.isFastDoubleClick reports a repeated click, so one tap
                // leads to one action.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Dials only when the loaded detail has a non-empty hotline.
                if (!TextUtils.isEmpty(mOrderDetail.getCompany_hotline())) {
                    onCallPhone(mOrderDetail.getCompany_hotline());
                }
            }
        });
        mBinding.ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Opens the customer service screen with the action sheet enter and exit
                // animations.
                ActivityUtil.next(mActivity, ContactCustomerServiceActivity.class, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
            }
        });
    }

    /**
     * 请求获取数据
     */
    private void httpRequestGetData() {
        // Shows the loading state before the call; success replaces it with the content, and
        // failure shows the error message with the reload button.
        mBinding.mTitleBar.getDataLoadingLayout().showDataLoading();
        mMyOrderModel.getNonOrderDetail(Long.parseLong(mOrderId), new MyOrderModel.OnGetNonOrderDetail() {
            @Override
            public void onSuccess(NonMotorOrderDetail detail) {
                mBinding.mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                // Stored before the views are filled, so the hotline listener uses the same detail
                // that is on screen.
                mOrderDetail = detail;
                initViewData(detail);
            }

            @Override
            public void onError(String msg) {
                mBinding.mTitleBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
    }

    private void initViewData(final NonMotorOrderDetail detail) {
        // The status icon compares the detail's start and end timestamps with this current time in
        // milliseconds.
        long now = DateUtil.getCurrentNow().getTime();
        /* 状态图标显示（待生效、保障中、已过期） */
        this.mBinding.mIvStatus.setVisibility(View.VISIBLE);
        // A future start wins first, then a past end, otherwise in force; for example start 0 with
        // an end before now skips the first branch and shows the expired icon.
        if (detail.getStart_time() > 0 && detail.getStart_time() > now) {// 保单生效时间（0表示无时间限制）
            this.mBinding.mIvStatus.setImageResource(R.drawable.icon_dsx);// 保单待生效
        } else if (detail.getEnd_time() > 0 && detail.getEnd_time() < now) {
            this.mBinding.mIvStatus.setImageResource(R.drawable.icon_status_gq);// 保单过期
        } else {
            this.mBinding.mIvStatus.setImageResource(R.drawable.icon_status_bzz);// 保单保障中
        }

        // The store block appears only when CommonUtils.isShowAdminManageAchievement is true; each
        // field falls back to "--" when its info object is null.
        if (CommonUtils.isShowAdminManageAchievement(mActivity)) {
            this.mBinding.layoutRideYwNowOrderDetailFoursInfo.linFoursInfoContainer.setVisibility(View.VISIBLE);// 显示门店信息
            this.mBinding.layoutRideYwNowOrderDetailFoursInfo.tvFoursName.setText(detail.getMotoFoursInfo() != null ? detail.getMotoFoursInfo().getFoursName() : "--");
            this.mBinding.layoutRideYwNowOrderDetailFoursInfo.tvFoursManagerName.setText(detail.getMotoFoursInfo() != null ? detail.getMotoFoursInfo().getAdminName() : "--");
            this.mBinding.layoutRideYwNowOrderDetailFoursInfo.tvFoursPhone.setText(detail.getMotoFoursInfo() != null ? detail.getMotoFoursInfo().getAdminPhone() : "--");
            this.mBinding.layoutRideYwNowOrderDetailFoursInfo.tvFoursMaintainName.setText(detail.getOpennerInfo() != null ? detail.getOpennerInfo().getOpennerName() : "--");
        } else {
            this.mBinding.layoutRideYwNowOrderDetailFoursInfo.linFoursInfoContainer.setVisibility(View.GONE);// 隐藏门店信息
        }

        // 活动信息
        this.mBinding.layoutRideYwNowOrderDetailActivityInfo.tvActivityOrganize.setText(detail.getApplier().getName());
        this.mBinding.layoutRideYwNowOrderDetailActivityInfo.tvActivityName.setText(detail.getActivity_name());
        this.mBinding.layoutRideYwNowOrderDetailActivityInfo.tvActivityType.setText(detail.getActivity_type_str());

        // 保险信息
        this.mBinding.layoutRideYwNowOrderDetailInsuranceInfo.mTvDayCount.setText(detail.getInsureDaysStr());// 投保天数
        onInitInsuranceItem(detail.getDetails());
        // Per-person amount is the premium divided by the number of insured persons, formatted
        // with "#.##", which keeps at most two decimals and drops trailing zeros: 30 over 3
        // persons prints "10".
        this.mBinding.layoutRideYwNowOrderDetailInsuranceInfo.mTvMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(detail.getPremium() / detail.getGroupInsuredPersons().size()))));// 单个被保人保障显示

        // 保险公司
        this.mBinding.layoutRideYwNowOrderDetailInsurancePolicyInfo.tvInsuranceCompany.setText(detail.getCompany_name());
        this.mBinding.layoutRideYwNowOrderDetailInsurancePolicyInfo.tvInsuranceCompanyPhone.setText(detail.getCompany_hotline());

        // 有效时间
        String startTime = DateUtil.timestampToMsDate(String.valueOf(detail.getStart_time()), "yyyy年MM月dd日");
        String endTime = DateUtil.timestampToMsDate(String.valueOf(detail.getEnd_time()), "yyyy年MM月dd日");
        this.mBinding.layoutRideYwNowOrderDetailInsurancePolicyInfo.tvInsuranceTime.setText(startTime + "-" + endTime);

        // 被保人信息
        if (!CommonUtils.isShowAdminManageAchievement(mActivity) && !String.valueOf(CommonUtils.getUserId(mActivity)).equals(detail.getOperatorId())) {// 非管理者且非下单人：只显示本人
            List<GroupInsuredPerson> listInsurancePerson = new ArrayList<>();
            // The loop stops at the first phone match, so at most one row is shown; with no match
            // the list stays empty and the container ends up cleared.
            for (GroupInsuredPerson item : detail.getGroupInsuredPersons()) {
                if (item.getGroupInsuredPerson().getPhone().equals(CommonUtils.getUserPhone(mActivity))) {
                    listInsurancePerson.add(item);
                    break;
                }
            }
            onInitInsurancePerson(listInsurancePerson);
            // 保障金额
            this.mBinding.mTvTotalMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(detail.getPremium() / detail.getGroupInsuredPersons().size()))));// 单个人的保险费（全部人的保险费 / 被保人个数）
        } else {// 管理者或下单人：显示全部被保人
            onInitInsurancePerson(detail.getGroupInsuredPersons());
            // 保障金额
            this.mBinding.mTvTotalMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(detail.getPremium()))));// 全部被保人总的保险费
        }
    }

    /**
     * 保障项目动态添加视图
     */
    private void onInitInsuranceItem(List<NonMotorInsDetailItem.DetailVo> list) {
        // Cleared first so that a repeated fill replaces the earlier rows.
        mBinding.layoutRideYwNowOrderDetailInsuranceInfo.mLinInsuranceItemContainer.removeAllViews();
        for (NonMotorInsDetailItem.DetailVo item : list) {
            // Inflated with no parent and then added, so the container supplies its default layout
            // params.
            View view = LayoutInflater.from(RideYwOrderDetailNowActivity.this).inflate(R.layout.layout_ride_yw_day_detail_item_now1, null);
            mBinding.layoutRideYwNowOrderDetailInsuranceInfo.mLinInsuranceItemContainer.addView(view);
            ViewHolderInsurance vhHolder = new ViewHolderInsurance(view);
            vhHolder.binding.tvName.setText(item.getName());
            vhHolder.binding.tvValue.setText(item.getAmtStr());
            // The description line is shown only when non-empty; this check uses the app's own
            // TextUtils, not Android's.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getDescri())) {
                vhHolder.binding.tvDes.setText(item.getDescri());
                vhHolder.binding.tvDes.setVisibility(View.VISIBLE);
            } else {
                vhHolder.binding.tvDes.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 被保人列表数据信息更新
     */
    private void onInitInsurancePerson(List<GroupInsuredPerson> listInsurancePerson) {
        // Numbering starts at 1 and grows by one per row, giving titles "被保人信息1", "被保人信息2", and so
        // on.
        int insurancePersonTitle = 1;// 被保人标题序号
        mBinding.mLinInsurancePersonContainer.removeAllViews();
        for (GroupInsuredPerson item : listInsurancePerson) {
            View view = LayoutInflater.from(RideYwOrderDetailNowActivity.this).inflate(R.layout.layout_ride_yw_now_order_detail_person_info, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Sets 12dp left, top and right margins with no bottom margin, converted to pixels
            // through DensityUtil.
            layoutParams.setMargins(DensityUtil.dip2px(RideYwOrderDetailNowActivity.this, 12), DensityUtil.dip2px(RideYwOrderDetailNowActivity.this, 12), DensityUtil.dip2px(RideYwOrderDetailNowActivity.this, 12), 0);
            view.setLayoutParams(layoutParams);
            mBinding.mLinInsurancePersonContainer.addView(view);
            NonMotorInsUser person = item.getGroupInsuredPerson();
            ViewHolderPerson vhHolder = new ViewHolderPerson(view);

            vhHolder.binding.mTvInsurancePersonTitle.setText("被保人信息" + (insurancePersonTitle++));
            vhHolder.binding.mTvInsurancePersonName.setText(person.getName());
            vhHolder.binding.mTvInsurancePersonCardType.setText(person.getCertiTypeName());
            vhHolder.binding.mTvInsurancePersonCardNumber.setText(person.getIdCard());
            vhHolder.binding.mTvInsurancePersonPhone.setText(person.getPhone());
            // The email row is hidden when the email is empty, but its text is still set either
            // way.
            if (!TextUtils.isEmpty(person.getEmail())) {
                vhHolder.binding.mLinEmailContainer.setVisibility(View.VISIBLE);
            } else {
                vhHolder.binding.mLinEmailContainer.setVisibility(View.GONE);
            }
            vhHolder.binding.mTvInsurancePersonEmail.setText(person.getEmail());
            // The application number falls back to "--" when empty.
            vhHolder.binding.mTvInsuranceNumber.setText(!TextUtils.isEmpty(item.getAppNo()) ? item.getAppNo() : "--");
            // The link for viewing the policy is hidden on every person row on this screen.
            vhHolder.binding.mTvLookInsurancePolicy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the binding for one inflated person row; DataBindingUtil.bind attaches the generated
     * binding to the view that was already inflated.
     */
    static class ViewHolderPerson {
        LayoutRideYwNowOrderDetailPersonInfoBinding binding;

        ViewHolderPerson(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Holds the binding for one inflated insurance item row, bound the same way as the person
     * rows.
     */
    static class ViewHolderInsurance {
        LayoutRideYwDayDetailItemNow1Binding binding;

        ViewHolderInsurance(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }
}
