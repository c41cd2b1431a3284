/*
 * Shows one rescue or coupon order fetched from the server and lets the user act on it. onCreate
 * binds views, reads the order id from the intent, sets up the title bar and the programme list,
 * then requests the detail. A successful response is stored in mOrderDetail and spread over the
 * views by initViewData(), which also parses the programme items that later decide what the use
 * button does. The fetch runs again from the title bar's reload button and on a refresh event. The
 * click handlers read the stored order id, items and detail.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RecueProgrammeAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.RescueProductInnerItem;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RescueOrCouponOrderDetailTask;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.dialog.RescueUseDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RescueOrderDetailActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    private RecueProgrammeAdapter mAdapter;
    private CommonAlertDialog1 mCommonAlertDialog;
    @BindView(R.id.m_iv_img)
    ImageView mIvImg;
    @BindView(R.id.m_lin_business_info_container)
    LinearLayout mLinBusinessInfoContainer;
    @BindView(R.id.m_lin_car_frame_no_container)
    LinearLayout mLinCarFrameNoContainer;
    @BindView(R.id.m_lin_order_source_info_container)
    LinearLayout mLinOrderSourceInfoContainer;
    @BindView(R.id.m_lin_programme_container)
    LinearLayout mLinProgrammeContainer;
    @BindView(R.id.m_lin_service_letter)
    LinearLayout mLinServiceLetter;
    /**
     * Programme items parsed in initViewData. This stays null until an order with items arrives,
     * and onViewClicked treats null like an empty list.
     */
    private List<RescueProductInnerItem> mListProgramme;
    /**
     * Last successful response. It is null until the first success and replaced whole on each
     * reload.
     */
    private MyCouponInfo mOrderDetail;
    /**
     * Order id from the intent extra "order_id". It is sent with every detail request and put into
     * the bundle of every navigation from onViewClicked.
     */
    private String mOrderId;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    private RescueUseDialog mRescueUseDialog;
    @BindView(R.id.m_tv_add_order_phone)
    TextView mTvAddOrderPhone;
    @BindView(R.id.m_tv_business_account)
    TextView mTvBusinessAccount;
    @BindView(R.id.m_tv_business_boss_name)
    TextView mTvBusinessBossName;
    @BindView(R.id.m_tv_business_maintenance_name)
    TextView mTvBusinessMaintenanceName;
    @BindView(R.id.m_tv_business_phone)
    TextView mTvBusinessPhone;
    @BindView(R.id.m_tv_insurance_car_frame_no)
    TextView mTvInsuranceCarFrameNo;
    @BindView(R.id.m_tv_insurance_car_no)
    TextView mTvInsuranceCarNo;
    @BindView(R.id.m_tv_insurance_car_type)
    TextView mTvInsuranceCarType;
    @BindView(R.id.m_tv_insurance_person_name)
    TextView mTvInsurancePersonName;
    @BindView(R.id.m_tv_insurance_person_phone)
    TextView mTvInsurancePersonPhone;
    @BindView(R.id.m_tv_name)
    TextView mTvName;
    @BindView(R.id.m_tv_order_source)
    TextView mTvOrderSource;
    @BindView(R.id.m_tv_price_old)
    TextView mTvPriceOld;
    @BindView(R.id.m_tv_time)
    TextView mTvTime;
    @BindView(R.id.m_tv_title)
    TextView mTvTitle;
    @BindView(R.id.m_tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.m_tv_use)
    TextView mTvUse;

    @Override
    protected void onCreate(Bundle bundle) {
        // ButterKnife.bind must follow setContentView so the annotated ids can be found. The
        // request comes last because it uses mOrderId, the loading layout and the adapter set up
        // just before.
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_detail_rescue);
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
        httpRequestGetOrderDetail();
    }

    private void getIntentExtras() {
        this.mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        this.mActionBar.initTitleBarInfo("\u8ba2\u5355\u8be6\u60c5", R.drawable.arrow_left, -1, "", "");
        this.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                RescueOrderDetailActivity.this.onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        // The reload button on the title bar's loading layout reruns the same request, which is
        // how a load shown as failed gets retried.
        this.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RescueOrderDetailActivity.this.httpRequestGetOrderDetail();
            }
        });
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.mAdapter = new RecueProgrammeAdapter(this);
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    private void httpRequestGetOrderDetail() {
        // Each call shows the loading state and sends userId, foursId and orderId. The callback
        // then fills the views or shows the failure message, so a reload and a refresh event in
        // flight together each update the same views when they finish.
        this.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", CommonUtils.getUserId(this));
        hashMap.put("foursId", CommonUtils.getMerchantId(this));
        hashMap.put("orderId", this.mOrderId);
        RescueOrCouponOrderDetailTask rescueOrCouponOrderDetailTask = new RescueOrCouponOrderDetailTask(this, hashMap);
        rescueOrCouponOrderDetailTask.setCallBack(new AbstractHttpResponseHandler<MyCouponInfo>() {
            @Override
            public void onSuccess(MyCouponInfo myCouponInfo) {
                RescueOrderDetailActivity.this.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                RescueOrderDetailActivity.this.mOrderDetail = myCouponInfo;
                // A success with a null body hides the loader but leaves the views as they were.
                if (RescueOrderDetailActivity.this.mOrderDetail != null) {
                    RescueOrderDetailActivity.this.initViewData();
                }
            }

            @Override
            public void onFailure(int i, String str) {
                RescueOrderDetailActivity.this.mActionBar.getDataLoadingLayout().showDataLoadFailed(str);
            }
        });
        rescueOrCouponOrderDetailTask.send();
    }

    private void initViewData() {
        // Merchant info and order source are shown only to users whose admin flag is 1; 0 is
        // visible and 8 is gone. Even for those users, the merchant block is hidden again when the
        // order has no merchant account.
        if (CommonUtils.isMerchantAdmin(this) == 1) {
            this.mLinBusinessInfoContainer.setVisibility(0);
            this.mLinOrderSourceInfoContainer.setVisibility(0);
            if (TextUtils.isEmpty(this.mOrderDetail.getFoursAccount())) {
                this.mLinBusinessInfoContainer.setVisibility(8);
            } else {
                this.mLinBusinessInfoContainer.setVisibility(0);
            }
        } else {
            this.mLinBusinessInfoContainer.setVisibility(8);
            this.mLinOrderSourceInfoContainer.setVisibility(8);
        }
        this.mTvTitle.setText(this.mOrderDetail.getTitle());
        this.mTvName.setText(this.mOrderDetail.getName());
        // Start and end timestamps are formatted as yyyy-MM-dd and placed into the
        // txt_service_date4 format string.
        this.mTvTime.setText(String.format(getResources().getString(R.string.txt_service_date4), DateUtil.timestampToSdate(this.mOrderDetail.getStartDate(), "yyyy-MM-dd"), DateUtil.timestampToSdate(this.mOrderDetail.getEndDate(), "yyyy-MM-dd")));
        // getMoney() is a string that must parse as a double, and "#.##" keeps at most two
        // decimals without trailing zeros. For example, "99.50" shows as 99.5, "100.00" as 100,
        // and 12.3456 as 12.35.
        this.mTvTotalMoney.setText(new DecimalFormat("#.##").format(Double.parseDouble(this.mOrderDetail.getMoney())));
        this.mTvPriceOld.setText(new DecimalFormat("#.##").format(this.mOrderDetail.getCouponMoney()));
        // Only status 6 changes the use button; for any other status its enabled state is left as
        // before. Take now = 1000 and start = 500. With end = 0, the end check passes because 0 or
        // less counts as no end. The start has passed, so the button is enabled only if the order
        // phone equals the logged-in user's phone. With end = 800 the order has expired, and with
        // start = 1200 it has not begun; both disable the button.
        if (this.mOrderDetail.getStatus() == 6) {
            long time = DateUtil.getCurrentNow().getTime();
            if (this.mOrderDetail.getEndDate() <= 0 || this.mOrderDetail.getEndDate() >= time) {
                if (time < this.mOrderDetail.getStartDate()) {
                    this.mTvUse.setEnabled(false);
                } else if (!this.mOrderDetail.getPhone().equals(CommonUtils.getUserPhone(this.mActivity))) {
                    this.mTvUse.setEnabled(false);
                } else {
                    this.mTvUse.setEnabled(true);
                }
            } else {
                this.mTvUse.setEnabled(false);
            }
        }
        // Items arrive as a JSON array string inside the service object. Parsing replaces both the
        // stored list and the adapter's list, while an order without items keeps any previous
        // list.
        if (this.mOrderDetail.getServiceObject() != null && !TextUtils.isEmpty(this.mOrderDetail.getServiceObject().getItemsJson())) {
            this.mListProgramme = JSON.parseArray(this.mOrderDetail.getServiceObject().getItemsJson(), RescueProductInnerItem.class);
            this.mAdapter.setList(this.mListProgramme);
        }
        this.mTvInsurancePersonName.setText(this.mOrderDetail.getInsuredName());
        this.mTvInsurancePersonPhone.setText(this.mOrderDetail.getPhone());
        // A plate of "*-*" or an empty plate counts as unregistered. The fixed placeholder text is
        // shown instead of a plate, and the frame number row is shown with the service object's
        // frame number ("" if there is no service object). Otherwise the real plate is shown and
        // the frame row is hidden.
        this.mTvInsuranceCarNo.setText(("*-*".equals(this.mOrderDetail.getLicenseplate()) || TextUtils.isEmpty(this.mOrderDetail.getLicenseplate())) ? "\u65b0\u8f66\u672a\u4e0a\u724c" : this.mOrderDetail.getLicenseplate());
        if ("*-*".equals(this.mOrderDetail.getLicenseplate()) || TextUtils.isEmpty(this.mOrderDetail.getLicenseplate())) {
            this.mTvInsuranceCarNo.setText("\u65b0\u8f66\u672a\u4e0a\u724c");
            this.mLinCarFrameNoContainer.setVisibility(0);
            this.mTvInsuranceCarFrameNo.setText(this.mOrderDetail.getServiceObject() != null ? this.mOrderDetail.getServiceObject().getFrameNum() : "");
        } else {
            this.mTvInsuranceCarNo.setText(this.mOrderDetail.getLicenseplate());
            this.mLinCarFrameNoContainer.setVisibility(8);
        }
        // The service letter row appears only when a PDF path exists, since its click handler
        // opens that path.
        if (!TextUtils.isEmpty(this.mOrderDetail.getPdfFilePath())) {
            this.mLinServiceLetter.setVisibility(0);
        } else {
            this.mLinServiceLetter.setVisibility(8);
        }
        this.mTvInsuranceCarType.setText(this.mOrderDetail.getBrandName());
        this.mTvBusinessAccount.setText(this.mOrderDetail.getFoursAccount());
        this.mTvBusinessBossName.setText(this.mOrderDetail.getFoursAdminName());
        this.mTvBusinessPhone.setText(this.mOrderDetail.getFoursPhone());
        // An empty agent name is shown as "--"; the other merchant and source fields are set as
        // they come.
        this.mTvBusinessMaintenanceName.setText(TextUtils.isEmpty(this.mOrderDetail.getAgentName()) ? "--" : this.mOrderDetail.getAgentName());
        this.mTvOrderSource.setText(this.mOrderDetail.getSubmitFrom());
        this.mTvAddOrderPhone.setText(this.mOrderDetail.getSubmitPhone());
    }

    /**
     * Both bound ids share this handler, and a fast double click is ignored. The use button is
     * recognised by id; any other click opens RescueOrderChangeCarActivity with the order id.
     */
    @OnClick({2131233647, 2131233080})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_id", this.mOrderId);
        if (view.getId() == R.id.m_tv_use) {
            boolean hasSgjy = false;
            List<RescueProductInnerItem> list = this.mListProgramme;
            boolean hasZzfw = false;
            if (list != null) {
                for (RescueProductInnerItem rescueProductInnerItem : list) {
                    if ("SGJY".equals(rescueProductInnerItem.getType())) {
                        hasSgjy = true;
                    }
                    if ("ZZFW".equals(rescueProductInnerItem.getType())) {
                        hasZzfw = true;
                    }
                }
            }
            // The dialog path is taken only when the items include ZZFW and none is SGJY. For
            // example, [ZZFW] opens the dialog. [SGJY, ZZFW], an empty list or a null list instead
            // post a "rescue_order" event with index 4 and open MainActivity with the same bundle.
            if (hasSgjy || !hasZzfw) {
                bundle.putInt("index", 4);
                EventBus.getDefault().post(new MessageEvent("rescue_order", bundle));
                ActivityUtil.next(this, MainActivity.class, bundle, -1);
                return;
            }
            onShowRescuePersonDialog();
            return;
        }
        ActivityUtil.next(this, RescueOrderChangeCarActivity.class, bundle, -1);
    }

    private void onShowRescuePersonDialog() {
        // The dialog is created once and reused. Setting the listener on each show replaces the
        // earlier one. Its click ignores fast double taps, closes the dialog and then calls
        // startChatActivity.
        if (this.mRescueUseDialog == null) {
            this.mRescueUseDialog = new RescueUseDialog(this.mActivity);
        }
        this.mRescueUseDialog.setKfnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                RescueOrderDetailActivity.this.mRescueUseDialog.dismiss();
                RescueOrderDetailActivity.this.startChatActivity();
            }
        });
        this.mRescueUseDialog.show();
    }

    @OnClick(2131232733)
    public void onViewClickedServiceLetter() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        // Opens the stored PDF path in BrowserWebViewActivity, with the insured name built into
        // one of the text arguments. It reads mOrderDetail, so it relies on a load having
        // succeeded.
        BrowserWebViewActivity.startActivity(this.mActivity, this.mOrderDetail.getPdfFilePath(), "\u6551\u63f4\u670d\u52a1\u51fd", true, this.mOrderDetail.getInsuredName() + "\u6551\u63f4\u4fdd\u969c\u670d\u52a1\u5355", "100km内专业拖车/电瓶搭电/人伤救援服务，导航快速到达现场，24小时在线服务。", true);
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // "event_bus_finish" closes this screen and "rescue_order_refresh" reloads the detail; any
        // other message is ignored.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (messageEvent.getMessage().equals("rescue_order_refresh")) {
            httpRequestGetOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and dropped before super.onDestroy, so no dialog window is
        // left on the finishing activity.
        CommonAlertDialog1 commonAlertDialog = this.mCommonAlertDialog;
        if (commonAlertDialog != null) {
            commonAlertDialog.dismiss();
            this.mCommonAlertDialog = null;
        }
        RescueUseDialog rescueUseDialog = this.mRescueUseDialog;
        if (rescueUseDialog != null) {
            rescueUseDialog.dismiss();
            this.mRescueUseDialog = null;
        }
        super.onDestroy();
    }
}
