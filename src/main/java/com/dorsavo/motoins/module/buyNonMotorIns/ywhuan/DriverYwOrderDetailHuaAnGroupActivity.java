/*
 * Shows one group-purchase order's details and its card list, and lets the user mark unused cards
 * as activated. onCreate binds the views, reads the order id from the intent and requests the
 * detail. On success the response is stored in mOrderDetail, and initViewData and initCardInfo
 * fill the screen. Tapping an unused card's status goes through two confirmation dialogs before
 * httpRequestUpdateStatus reports the activation. That row is then updated in place and an
 * EventBus refresh event is posted. Card rows are found again by child index, so their order in
 * the container must match the details list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.HuaAnYwGroupOrderCardInfo;
import com.dorsavo.motoins.bean.HuaAnYwGroupOrderDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DriverYwHuaAnGroupOrderDetailTask;
import com.dorsavo.motoins.http.task.DriverYwHuaAnGroupOrderOpTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: 华安团购-订单详情
 */
public class DriverYwOrderDetailHuaAnGroupActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_business_manager_name)
    TextView mTvBusinessManagerName;
    @BindView(R.id.m_tv_business_manager_phone)
    TextView mTvBusinessManagerPhone;
    @BindView(R.id.m_tv_business_maintenance_name)
    TextView mTvBusinessMaintenanceName;
    @BindView(R.id.m_tv_business_account)
    TextView mTvBusinessAccount;
    @BindView(R.id.m_lin_business_info_container)
    LinearLayout mLinBusinessInfoContainer;//业务相关人员信息
    @BindView(R.id.m_tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.m_tv_order_submit_phone)
    TextView mTvOrderSubmitPhone;
    @BindView(R.id.m_tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    @BindView(R.id.m_tv_money_str)
    TextView mTvMoneyStr;
    @BindView(R.id.m_tv_time_end)
    TextView mTvTimeEnd;
    @BindView(R.id.m_tv_use_url)
    TextView mTvUseUrl;
    @BindView(R.id.m_tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.m_tv_company_phone)
    TextView mTvCompanyPhone;
    @BindView(R.id.m_iv_insurance_item)
    ImageView mIvInsuranceItem;
    @BindView(R.id.m_lin_insurance_item_container)
    LinearLayout mLinInsuranceItemContainer;//保险条款
    @BindView(R.id.m_lin_card_info_container)
    LinearLayout mLinCardInfoContainer;//卡券信息

    /**
     * Set in getIntentData from the "order_id" extra and sent with every detail request, including
     * reloads.
     */
    private String mOrderId;

    /**
     * Null until the first detail request succeeds; replaced on each successful reload and updated
     * in place when a card is activated.
     */
    private HuaAnYwGroupOrderDetail mOrderDetail;

    /**
     * Built on the first activation prompt and reused for both confirmation steps; dismissed and
     * released in onDestroy.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // the content tree, and getIntentData must run before the request so orderId is filled in.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_yw_order_detail_huaan_group);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        httpRequestGetData();
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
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
        // The loading layout's reload button repeats the whole detail request, which replaces
        // mOrderDetail and rebuilds the screen.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void httpRequestGetData() {
        // Puts the loading layout into its loading state; the success or failure callback takes it
        // out again.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("orderId", mOrderId);
        DriverYwHuaAnGroupOrderDetailTask driverYwHuaAnGroupOrderDetailTask = new DriverYwHuaAnGroupOrderDetailTask(this, map);
        driverYwHuaAnGroupOrderDetailTask.setCallBack(new AbstractHttpResponseHandler<HuaAnYwGroupOrderDetail>() {
            @Override
            public void onSuccess(HuaAnYwGroupOrderDetail huaAnYwGroupOrderDetail) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderDetail = huaAnYwGroupOrderDetail;
                // initViewData reads mOrderDetail, so the assignment has to come first.
                initViewData();
            }

            @Override
            public void onFailure(int rtnCode, String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        driverYwHuaAnGroupOrderDetailTask.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the shared dialog keeps its window from outliving the destroyed activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    private void initViewData() {
        // The business staff section is hidden once the detail is shown.
        mLinBusinessInfoContainer.setVisibility(View.GONE);
        mTvOrderNo.setText(mOrderDetail.getPayNo().toUpperCase());
        mTvBuyCount.setText(mOrderDetail.getTotalCards() + "份");
        mTvMoneyStr.setText(mOrderDetail.getAmt() + "元");
        mTvTimeEnd.setText(DateUtil.timestampToSdate(mOrderDetail.getEndDate(), "yyyy年MM月dd日24时前有效"));
        // The use URL comes from the first card's detail, and card rows are built only when at
        // least one detail exists. With a null or empty list the URL shows "--" and the card
        // container is left as it was.
        if (mOrderDetail.getDetails() != null && mOrderDetail.getDetails().size() > 0) {
            mTvUseUrl.setText(mOrderDetail.getDetails().get(0).getUrl());
            initCardInfo();
        } else {
            mTvUseUrl.setText("--");
        }
        mTvCompanyName.setText(mOrderDetail.getCompanyName());
        mTvCompanyPhone.setText(mOrderDetail.getCompanyPhone());

        // The pattern keeps at most two decimals and drops trailing zeros: 12.0 shows as "12",
        // 12.5 as "12.5" and 3.14159 as "3.14".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");//最多保留两位小数

        // Going through String.valueOf and parseDouble turns the money value into a double
        // whatever its declared type, provided its text is numeric.
        mTvMoney.setText(decimalFormat.format(Double.parseDouble(String.valueOf(mOrderDetail.getMoney()))));
        ImageUtils.displayImage(mIvInsuranceItem, mOrderDetail.getPicUrl(), ImageUtils.getOptions());
    }


    @OnClick({R.id.m_tv_company_phone, R.id.m_tv_use_url, R.id.tv_kf})
    public void onViewClicked(View view) {

        // Ignores a tap that follows the previous one too quickly, so a double tap cannot dial
        // twice or open two browsers.
        if (Util.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.m_tv_company_phone://公司电话
                if (!TextUtils.isEmpty(mOrderDetail.getCompanyPhone())) {
                    onCallPhone(mOrderDetail.getCompanyPhone());
                }
                break;
            case R.id.m_tv_use_url://卡券使用地址
                // Opens whatever the URL view currently shows, which is the first card's URL after
                // a successful load.
                IntentUtil.startOutSideWebBrowser(mActivity, mTvUseUrl.getText().toString());
                break;
            case R.id.tv_kf:
                toCustomerService();
                break;
        }
    }

    /**
     * Holds the views of one card row. Binding happens in the constructor, so a new holder built
     * on an existing row view points at that same row, as httpRequestUpdateStatus relies on.
     */
    static class ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_car_no)
        TextView tvCarNo;
        @BindView(R.id.tv_card_pwd)
        TextView tvCardPwd;
        @BindView(R.id.tv_card_status)
        TextView tvCardStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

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

    private void initCardInfo() {
        // Clearing the container first keeps each child's position equal to its card index, which
        // the status tag and httpRequestUpdateStatus depend on.
        mLinCardInfoContainer.removeAllViews();
        // Rows follow totalCards, not the details list. With totalCards 3 and two details, rows 1
        // and 2 show card data and row 3 shows the placeholder.
        for (int i = 0; i < mOrderDetail.getTotalCards(); i++) {
            // The row is inflated without a parent and then added, so it takes the container's
            // default layout params instead of those on its XML root.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_yw_huaan_group_order_card_item, null);
            mLinCardInfoContainer.addView(view);
            ViewHolder viewHolder = new ViewHolder(view);

            // Row numbers start at 1 for display, while i stays zero-based.
            viewHolder.tvIndex.setText(String.valueOf(i + 1));

            if (i < mOrderDetail.getDetails().size()) {
                HuaAnYwGroupOrderCardInfo cardInfo = mOrderDetail.getDetails().get(i);
                viewHolder.tvCarNo.setText(cardInfo.getCardNo());
                viewHolder.tvCardPwd.setText(cardInfo.getCode());
                // Status 0 marks an unused card, which is highlighted and clickable for
                // activation; any other value is greyed out as used.
                if (cardInfo.getStatus() == 0) {
                    viewHolder.tvCardStatus.setTextColor(getResources().getColor(R.color.base_color));
                    viewHolder.tvCardStatus.setText("去激活");
                } else {
                    viewHolder.tvCardStatus.setTextColor(getResources().getColor(R.color.color_B4B6B8));
                    viewHolder.tvCardStatus.setText("已使用");
                }
                // Tapping the card number or code copies it to the clipboard. cardInfo is a new
                // local on each pass, so each listener copies its own card's values.
                viewHolder.tvCarNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.copyToClipBoard(mActivity, cardInfo.getCardNo());
                        showToast("已复制到剪贴板");
                    }
                });
                viewHolder.tvCardPwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.copyToClipBoard(mActivity, cardInfo.getCode());
                        showToast("已复制到剪贴板");
                    }
                });
                if (cardInfo.getStatus() == 0) {
                    // The zero-based index is stored on the view's tag and parsed back in the
                    // click handler, which passes it to the dialog and then to the status request.
                    viewHolder.tvCardStatus.setTag(i);
                    viewHolder.tvCardStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = Integer.parseInt(v.getTag().toString());
                            onUseAlertDialog(index, "请先去保险公司网站激活卡单，并给客户发送电子保单之后再来操作。");
                        }
                    });
                } else {
                    // Used cards have their click listener removed so they cannot be activated
                    // again.
                    viewHolder.tvCardStatus.setOnClickListener(null);
                }

            } else {
                // A row with no matching detail gets placeholder text and no listeners.
                viewHolder.tvCarNo.setText("待更新");
                viewHolder.tvCardPwd.setText("待更新");
                viewHolder.tvCardStatus.setTextColor(getResources().getColor(R.color.red_color));
                viewHolder.tvCardStatus.setText("待更新");
            }
        }

    }

    /**
     * Two-step confirmation using one dialog. The first call shows the activation instruction, and
     * confirming it calls this method again with the irreversible-activation warning. Only when
     * the current message equals that warning does confirming send the status request. The buttons
     * are reset on every call so their listeners see this call's message and index.
     */
    private void onUseAlertDialog(int index, String message) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
            // The title is set only when the dialog is first built, since it is the same for both
            // steps.
            mCommonAlertDialog.setTitle("特别提示");
        }
        mCommonAlertDialog.setIcon(com.dorsavo.motoins.R.drawable.icon_tip_blue);
        mCommonAlertDialog.setMessage(message);
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // The text comparison decides which step this is, so this literal must exactly
                // match the one passed below.
                if ("确认激活之后，不可撤销，请确认是否已经激活?".equals(message)) {
                    httpRequestUpdateStatus(index);
                } else {
                    onUseAlertDialog(index, "确认激活之后，不可撤销，请确认是否已经激活?");
                }
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * index is zero-based into the details list and must also be the row's child position in the
     * card container.
     */
    private void httpRequestUpdateStatus(final int index) {
        // Shows the progress dialog, which both callbacks dismiss.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("detailId", mOrderDetail.getDetails().get(index).getOid());

        DriverYwHuaAnGroupOrderOpTask driverYwHuaAnGroupOrderOpTask = new DriverYwHuaAnGroupOrderOpTask(this, map);
        driverYwHuaAnGroupOrderOpTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                showToast("操作成功");
                // Updates the local status and that one row in place rather than reloading the
                // whole detail.
                mOrderDetail.getDetails().get(index).setStatus(1);

                // The row is found by child position, which matches index because initCardInfo
                // clears the container and then adds rows in card order.
                View view = mLinCardInfoContainer.getChildAt(index);
                DriverYwOrderDetailHuaAnGroupActivity.ViewHolder viewHolder = new DriverYwOrderDetailHuaAnGroupActivity.ViewHolder(view);
                viewHolder.tvCardStatus.setTextColor(getResources().getColor(R.color.color_B4B6B8));
                viewHolder.tvCardStatus.setText("已使用");
                // Removing the listener stops a second activation of the same card.
                viewHolder.tvCardStatus.setOnClickListener(null);
                // Posts the refresh event on the default EventBus for any subscribers that reload
                // their order data.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int rtnCode, String message) {
                dismissDialog();
                // On failure the row is left unchanged and the server's message is shown in a
                // dialog that closes from its button.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", message, "我知道了", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });
        driverYwHuaAnGroupOrderOpTask.send();
    }


    private void initView() {

    }

}
