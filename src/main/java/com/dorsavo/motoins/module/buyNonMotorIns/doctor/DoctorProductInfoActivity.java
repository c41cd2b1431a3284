/*
 * Shows a family-doctor product page where the user picks one doctor type and one service time,
 * sees the matching price and submits an order. onCreate reads the intent extras, then fetches the
 * product; the response builds two option rows whose buttons carry their DoctorType and index as
 * view tags. Which option is chosen lives only in each option's check-icon visibility:
 * onChangeStyle rewrites that visibility, and onChangeMoney reads it back into mDoctorType and
 * mDoctorServiceTime and looks up the price. Submitting sends both keys and opens the pay page
 * with the returned URL.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorProductInfo;
import com.dorsavo.motoins.bean.DoctorProductOrderResult;
import com.dorsavo.motoins.bean.DoctorType;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorProductInfoTask;
import com.dorsavo.motoins.http.task.DoctorProductOrderSubmitTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorProductInfoActivity extends SwipeBackActivity {
    private static final int DOCTOR_TYPE = 0;
    private static final int DOCTOR_SERVICE_TIME = 1;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_top)
    ImageView mIvTop;
    @BindView(R.id.m_tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.m_tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.m_lin_product_option_container)
    LinearLayout mLinProductOptionContainer;
    @BindView(R.id.m_iv_bottom)
    ImageView mIvBottom;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    @BindView(R.id.m_tv_service_content)
    TextView mTvServiceContent;
    /**
     * Created on first use and reused for every confirmation, so its buttons are re-wired with the
     * latest row and index each time.
     */
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Sent as motoDocCardOrderId on submit; when empty or absent, "-1" is sent in its place.
     */
    private String mOrderId;
    /**
     * When present, the options whose keys equal this order's doctype and service times are
     * preselected instead of the defaults.
     */
    private MyOrder mMyOrder;
    /**
     * When true, the doctor-type row preselects the key "doc_qg", and choosing any other doctor
     * type asks for confirmation first.
     */
    private boolean mIsBuyTopThree;
    /**
     * The selected option in each row, filled only by onChangeMoney; submit refuses to proceed
     * while either is null.
     */
    private DoctorType mDoctorType = null, mDoctorServiceTime = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_product_info);
        // Binding must happen before initActionBar, which uses mActionBar.
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);

        initActionBar();
        // Extras are read before the request is sent, so the preselection fields are set by the
        // time the response builds the rows.
        getIntentDatas();
        intViews();
        intListener();
        httpRequestGetData();
    }

    private void getIntentDatas() {
        mOrderId = getIntent().getStringExtra("order_id");
        mMyOrder = getIntent().getParcelableExtra("order");
        mIsBuyTopThree = getIntent().getBooleanExtra("is_three", false);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("摩友家庭医生", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // After a failed load the reload action runs the same fetch again.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void httpRequestGetData() {
        // The loading layout switches to success or to failure with the server message, depending
        // on the callback.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        // userId      ，foursId
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        DoctorProductInfoTask task = new DoctorProductInfoTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorProductInfo>() {
            @Override
            public void onSuccess(DoctorProductInfo response) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initViewData(response);
            }

            @Override
            public void onFailure(int errCode, String message) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    private void initViewData(DoctorProductInfo response) {
        ImageUtils.displayImage(mIvTop, response.getHeadPic(), ImageUtils.getOptions());
        ImageUtils.displayImage(mIvBottom, response.getServiceAdvantage(), ImageUtils.getOptions());
        mTvServiceContent.setText(response.getServiceDescribe());
        mTvProductName.setText(response.getName());

        // Clearing first keeps a reload from stacking duplicate rows.
        mLinProductOptionContainer.removeAllViews();
        // Row tag 0 marks doctor types and 1 marks service times; onChangeMoney and the click
        // handler read this tag back to tell the rows apart.
        onInitProductItem(mLinProductOptionContainer, response.getDocTypeList(), 0);
        onInitProductItem(mLinProductOptionContainer, response.getServiceTimesList(), 1);
        // The price is derived only after both rows exist, from whatever options the build step
        // left selected.
        onChangeMoney();
    }

    /**
     * Adds one option row for the list, or nothing when the list is null or empty, in which case
     * that row's selection field is never set and submit stays blocked.
     */
    private void onInitProductItem(LinearLayout linContainer, List<DoctorType> list, int type) {
        if ((null != list) && (list.size() > 0)) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_jq_insure_item, null);
            linContainer.addView(view);
            view.setTag(type);
            final ViewHolderDoctor viewHolderDoctor = new ViewHolderDoctor(view);
            DoctorType firstType = list.get(0);
            // The row title is taken from the first option's outer name, so every option in a list
            // is assumed to share it.
            viewHolderDoctor.tvInsuranceName.setText(firstType.getOutName());
            viewHolderDoctor.linInsurancePriceContainer.removeAllViews();

            for (int i = 0; i < list.size(); i++) {
                DoctorType productPriceModel = list.get(i);
                View viewInsurancePrice = LayoutInflater.from(mActivity).inflate(R.layout.layout_jq_insure_price_select_item1, null);
                // Zero width with weight 1 gives every option an equal share of the row; three
                // options each take a third.
                viewInsurancePrice.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                viewHolderDoctor.linInsurancePriceContainer.addView(viewInsurancePrice);

                final ViewHolderDoctorPrice viewHolderDoctorPrice = new ViewHolderDoctorPrice(viewInsurancePrice);
                viewHolderDoctorPrice.tvInsurancePrice.setText(productPriceModel.getName());

                // Preselection: without an order, top-three mode selects the doc_qg option in the
                // doctor row (for example, index 1 of [a, doc_qg, c]) and otherwise the first
                // option is selected; with an order, only key matches are selected, so a row can
                // start with nothing chosen.
                if (null == mMyOrder) {
                    if (mIsBuyTopThree && (type == 0)) {
                        if (productPriceModel.getKey().equals("doc_qg")) {
                            viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                            viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                            viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));
                        } else {
                            viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                            viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));
                        }
                    } else {
                        if (i == 0) {
                            viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                            viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                            viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));
                        } else {
                            viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                            viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                } else {
                    if ((type == 0) && (productPriceModel.getKey().equals(mMyOrder.getDoctype()))) {
                        viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                        viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));
                    } else if ((type == 1) && (productPriceModel.getKey().equals(mMyOrder.getServiceTimes()))) {
                        viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                        viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));
                    } else {
                        viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                        viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));
                    }
                }

                // The click handler recovers everything from these tags rather than from captured
                // locals: the option's DoctorType, its row holder, and its index as the untyped
                // tag.
                viewInsurancePrice.setTag(R.id.tag_object, productPriceModel);
                viewInsurancePrice.setTag(R.id.tag_view_price_parent, viewHolderDoctor);
                viewInsurancePrice.setTag(R.id.tag_view_price, viewHolderDoctorPrice);
                viewInsurancePrice.setTag(i);
                viewInsurancePrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DoctorType tag = (DoctorType) v.getTag(R.id.tag_object);
                        final ViewHolderDoctor viewHolderDoctorPre = (ViewHolderDoctor) v.getTag(R.id.tag_view_price_parent);
                        // The untyped tag holds the loop index i, parsed back from its string
                        // form.
                        int j = Integer.parseInt(v.getTag().toString());

                        // Only the doctor row in top-three mode needs confirmation, and picking
                        // doc_qg itself never does.
                        if (mIsBuyTopThree && (type == 0) && !tag.getKey().equals("doc_qg")) {
                            onShowAppointmentDialog(viewHolderDoctorPre, j, tag.getName());
                        } else {
                            onChangeStyle(viewHolderDoctorPre, j);
                        }
                    }
                });
            }
        }
    }

    /**
     * Scans every row and, for each option with a visible check icon, stores its DoctorType in the
     * field chosen by the row tag; if several are visible, the last one wins, and a row with none
     * leaves its field at its earlier value.
     */
    private void onChangeMoney() {
        if (mLinProductOptionContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinProductOptionContainer.getChildCount(); i++) {
                View viewOption = mLinProductOptionContainer.getChildAt(i);
                int type = Integer.parseInt(viewOption.getTag().toString());
                // A fresh holder only re-binds views by id on the existing row, so it holds no
                // state of its own.
                ViewHolderDoctor viewHolderDoctor = new ViewHolderDoctor(viewOption);

                if (viewHolderDoctor.linInsurancePriceContainer.getChildCount() > 0) {
                    for (int j = 0; j < viewHolderDoctor.linInsurancePriceContainer.getChildCount(); j++) {
                        View viewOptionCurrent = viewHolderDoctor.linInsurancePriceContainer.getChildAt(j);
                        ViewHolderDoctorPrice viewHolderDoctorPrice = new ViewHolderDoctorPrice(viewOptionCurrent);
                        if (viewHolderDoctorPrice.ivInsurancePriceSelected.getVisibility() == View.VISIBLE) {
                            if (type == 0) {
                                mDoctorType = (DoctorType) viewOptionCurrent.getTag(R.id.tag_object);
                            } else {
                                mDoctorServiceTime = (DoctorType) viewOptionCurrent.getTag(R.id.tag_object);
                            }
                        }
                    }
                }
            }

            // Without both selections, or without a price list on the service time, the displayed
            // price is left as it was.
            if ((null == mDoctorServiceTime) || (null == mDoctorServiceTime.getPrices()) ||
                    (null == mDoctorType)) {
                return;
            }

            // The price is looked up in the service time's price list by doctor-type key, and only
            // the first match is used. If nothing matches, the texts stay unchanged. A price that
            // is not numeric makes parseDouble throw.
            for (DoctorType doctorType : mDoctorServiceTime.getPrices()) {
                if (doctorType.getDoctype().equals(mDoctorType.getKey())) {
                    // "#.##" drops trailing zeros and rounds to two decimals: "199.50" shows as
                    // 199.5 and "200" as 200.
                    DecimalFormat df = new DecimalFormat("#.##");
                    mTvProductPrice.setText(df.format(Double.parseDouble(doctorType.getPrice())));
                    mTvMoney.setText(df.format(Double.parseDouble(doctorType.getPrice())));
                    break;
                }
            }
        }
    }

    /**
     * Makes the option at index target the only selected one in this row, then recomputes the
     * price; a target outside the row leaves every option unselected.
     */
    private void onChangeStyle(ViewHolderDoctor viewHolderDoctor, int target) {
        if (viewHolderDoctor.linInsurancePriceContainer.getChildCount() > 0) {
            for (int i = 0; i < viewHolderDoctor.linInsurancePriceContainer.getChildCount(); i++) {
                View viewInsurancePrice = viewHolderDoctor.linInsurancePriceContainer.getChildAt(i);
                ViewHolderDoctorPrice viewHolderDoctorPrice = new ViewHolderDoctorPrice(viewInsurancePrice);
                // Every option is first reset to the unselected style, so an earlier selection
                // never survives alongside the new one.
                viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));
                if (i == target) {
                    viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                    viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                    viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.base_color));
                } else {
                    viewHolderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                    viewHolderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                    viewHolderDoctorPrice.tvInsurancePrice.setTextColor(getResources().getColor(R.color.black));
                }
            }
        }
        onChangeMoney();
    }

    /**
     * Confirmation for choosing a doctor type other than doc_qg; cancel only closes the dialog and
     * leaves the selection as it was.
     */
    private void onShowAppointmentDialog(final ViewHolderDoctor viewHolderDoctor, final int position, String itemName) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
        }
        mCommonAlertDialog.setMsgGravity(Gravity.LEFT);

        String cancelStr = "取消";
        String submitStr = "确定";
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("该医生为全国三甲医生，请选择全国三甲医生。如购买" + itemName + "将不能预约此医生，是否确定选择" +
                itemName + "?");
        mCommonAlertDialog.setNegativeButton(cancelStr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton(submitStr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // The selection and price change only after the user confirms.
                onChangeStyle(viewHolderDoctor, position);
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.m_btn_customer_service, R.id.m_btn_submit})
    public void onViewClicked(View view) {
        // A second tap arriving too soon after the first is ignored, which keeps the same order
        // from being submitted twice.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_btn_customer_service:
                onContactCustomerService();
                break;
            case R.id.m_btn_submit:
                // Either field is null when a row was missing or when nothing in it was ever
                // selected.
                if ((null == mDoctorType) || (null == mDoctorServiceTime)) {
                    showToast("算价异常，请重新选择选项算价");
                    return;
                }
                httpRequestSubmit();
                break;
        }
    }

    private void httpRequestSubmit() {
        // The progress dialog is closed in both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        //userId ，foursId，orderFrom ，doctype，serviceTimes ，motoDocCardOrderId
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("orderFrom", "0");
        params.put("doctype", mDoctorType.getKey());
        params.put("serviceTimes", mDoctorServiceTime.getKey());
        // orderFrom is fixed at "0", and the two keys come from the current selections.
        params.put("motoDocCardOrderId", !TextUtils.isEmpty(mOrderId) ? mOrderId : "-1");

        DoctorProductOrderSubmitTask task = new DoctorProductOrderSubmitTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorProductOrderResult>() {
            @Override
            public void onSuccess(DoctorProductOrderResult response) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", response.getPayUrl());
                bundle.putString("order_id", response.getOrderId());
                // The pay page receives the URL and order id returned for this order, and a
                // refresh event is posted so order lists listening on the bus reload.
                ActivityUtil.next(mActivity, DoctorOrderPayActivity.class, bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int errCode, String message) {
                dismissDialog();
                // Failure shows the server message in a non-cancelable dialog and keeps the
                // current selections for a retry.
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The "event_bus_finish" message closes this page; any other message gets only the
        // parent's handling.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The reused dialog is dismissed before the activity goes away, so it is not left attached
        // to a destroyed window.
        if (null != mCommonAlertDialog) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

    private void intListener() {
    }

    private void intViews() {
    }

    /**
     * Holds one option row: its title and the container of its price options, bound by id from
     * whichever row view it is given.
     */
    static class ViewHolderDoctor {
        @BindView(R.id.tv_insurance_name)
        TextView tvInsuranceName;
        @BindView(R.id.lin_insurance_price_container)
        LinearLayout linInsurancePriceContainer;

        ViewHolderDoctor(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one price option's text, check icon and frame; the icon's visibility is the only
     * record of whether the option is selected.
     */
    static class ViewHolderDoctorPrice {
        @BindView(R.id.tv_insurance_price)
        TextView tvInsurancePrice;
        @BindView(R.id.iv_insurance_price_selected)
        ImageView ivInsurancePriceSelected;
        @BindView(R.id.fl_insurance_container)
        FrameLayout flInsuranceContainer;

        ViewHolderDoctorPrice(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
