/*
 * Shows one second-hand car order and lets the buyer or the seller act on it. The order id arrives
 * as the "order_id" intent extra. httpRequestGetData fetches the order, stores it in mOrderDetail
 * and calls intiViewData, which fills the fields, rebuilds the tag row and picks the visible
 * action buttons from the viewer's role, the order status and the refund status. A click either
 * opens another screen, passing the order or its ids in a Bundle, or sends an operation through
 * httpRequestSecondHandCarOrderOp, sometimes after a confirmation from onAlertDialog. A successful
 * operation posts a refresh event on EventBus and then reloads the detail, so the screen redraws
 * from server data rather than patching local state.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarOrderDetailTask;
import com.dorsavo.motoins.http.task.SecondHandCarOrderOpTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.order.ContactCustomerServiceActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds on SwipeBackActivity and calls the base class's mActivity context, progress dialog,
 * toast, phone-call and customer-service helpers, which this class uses but does not declare.
 */
public class SecondHandCarOrderDetailActivity extends SwipeBackActivity {

    /**
     * Besides the title and its two buttons, the title bar owns the data-loading layout.
     * httpRequestGetData switches that layout between its loading, success and failure states, and
     * its reload button reruns the request.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_tv_buy_type)
    TextView mTvBuyType;
    @BindView(R.id.m_tv_product_des)
    TextView mTvProductDes;
    @BindView(R.id.m_tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.m_tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.m_tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.m_tv_order_add_time)
    TextView mTvOrderAddTime;
    @BindView(R.id.m_tv_order_end_time)
    TextView mTvOrderEndTime;
    @BindView(R.id.m_iv_chat)
    ImageView mIvChat;
    @BindView(R.id.m_iv_phone)
    ImageView mIvPhone;
    /**
     * The action buttons from here down are TextViews. intiViewData toggles their visibility by
     * role and status, and onViewClicked tells their clicks apart by view id.
     */
    @BindView(R.id.m_btn_cancel_order)
    TextView mBtnCancelOrder;
    @BindView(R.id.m_btn_pay)
    TextView mBtnPay;
    /**
     * Tells the buyer where the listing came from: one label when the order carries a coopId,
     * another when it does not.
     */
    @BindView(R.id.tv_type_tag)
    TextView mTvTypeTag;
    /**
     * Set to INVISIBLE on every load rather than GONE, so it still takes up its space in the
     * layout.
     */
    @BindView(R.id.tv_buy_type)
    TextView mTvCarBuyType;
    @BindView(R.id.m_tv_order_pay_time)
    TextView mTvOrderPayTime;
    @BindView(R.id.m_btn_confirm_receive_car)
    TextView mBtnConfirmReceiveCar;
    @BindView(R.id.m_btn_add_refund_apply)
    TextView mBtnAddRefundApply;
    @BindView(R.id.m_tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.iv_car_img)
    ImageView mIvCarImg;
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.tv_car_des)
    TextView mTvCarDes;
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;
    @BindView(R.id.m_tv_customer_name)
    TextView mTvCustomerName;
    /**
     * Its text is set only inside the role and status branches of intiViewData, so a status those
     * branches do not handle leaves the previous text in place.
     */
    @BindView(R.id.m_tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.m_btn_refund_cancel)
    TextView mBtnRefundCancel;
    @BindView(R.id.m_btn_refund_refuse)
    TextView mBtnRefundRefuse;
    @BindView(R.id.m_btn_refund_agree)
    TextView mBtnRefundAgree;
    @BindView(R.id.m_btn_platform_intervention)
    TextView mBtnPlatformIntervention;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_lin_buy_type_container)
    LinearLayout mLinBuyTypeContainer;
    @BindView(R.id.m_lin_address_container)
    LinearLayout mLinAddressContainer;
    @BindView(R.id.m_lin_business_name_container)
    LinearLayout mLinBusinessNameContainer;
    @BindView(R.id.m_lin_customer_name_container)
    LinearLayout mLinCustomerNameContainer;
    @BindView(R.id.m_lin_order_pay_time_container)
    LinearLayout mLinOrderPayTimeContainer;
    @BindView(R.id.m_lin_order_end_time_container)
    LinearLayout mLinOrderEndTimeContainer;
    /**
     * Both refund times are formatted on every load; the matching containers below decide whether
     * they are shown.
     */
    @BindView(R.id.m_tv_order_refund_apply_time)
    TextView mTvOrderRefundApplyTime;
    @BindView(R.id.m_tv_order_refund_refuse_time)
    TextView mTvOrderRefundRefuseTime;
    @BindView(R.id.m_lin_order_refund_apply_time_container)
    LinearLayout mLinOrderRefundApplyTimeContainer;
    @BindView(R.id.m_lin_order_refund_refuse_time_container)
    LinearLayout mLinOrderRefundRefuseTimeContainer;
    /**
     * Shown as a clickable link that opens the refund detail screen for this order.
     */
    @BindView(R.id.m_tv_order_refund_detail)
    TextView mTvOrderRefundDetail;
    /**
     * Holds the tag row, which intiViewData empties and rebuilds on every successful load.
     */
    @BindView(R.id.m_lin_tag_container)
    LinearLineWrapLayout mLinTagContainer;
    /**
     * Arrow next to the seller name; it is visible only when the order has a coopId, which is also
     * the only case where tapping the seller block opens a shop.
     */
    @BindView(R.id.iv_nick_name_jt)
    ImageView mIvNickNameJt;
    /**
     * Second view that shows the same seller name as mTvBusinessName, inside the tappable seller
     * info block.
     */
    @BindView(R.id.tv_business_name)
    TextView mTvBusinessName1;
    @BindView(R.id.m_lin_business_info_container)
    LinearLayout mLinBusinessInfoContainer;
    @BindView(R.id.m_lin_product_name_container)
    LinearLayout mLinProductNameContainer;
    @BindView(R.id.m_lin_product_des_container)
    LinearLayout mLinProductDesContainer;

    /**
     * Replaced by each successful detail load and read by the click handlers and the operation
     * request; it stays null until the first load succeeds.
     */
    private MyOrder mOrderDetail;
    /**
     * Read once from the intent, sent with every detail request, and copied into each loaded order
     * so that operation requests can take the id from the order itself.
     */
    private String mOrderId;
    /**
     * Created lazily on the first confirmation, reused for every later one, and dismissed and
     * cleared in onDestroy.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    /**
     * The steps run in a fixed order: views are bound before anything touches them, the order id
     * is read before the first request sends it, and the listeners are set before that request so
     * a failure can already be retried.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_order_detail);
        ButterKnife.bind(this);
        // Must run before httpRequestGetData, because that request sends mOrderId.
        getIntentDatas();
        initActionBar();
        initListener();
        // Empties the tag row before the first load; intiViewData empties it again on every load.
        initViews();
        httpRequestGetData();
    }

    /**
     * When the extra is absent, getStringExtra returns null, and that null becomes the orderId
     * sent by the requests.
     */
    private void getIntentDatas() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, R.drawable.icon_customer_service1,"","");
        // Converts 25 dp to pixels for the current screen density before using it as the height of
        // the right icon.
        mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity,25));
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Closes the screen without touching the order or posting any event.
                finish();
            }

            // The right icon opens customer-service contact through the base class helper.
            @Override
            public void onRightButtonClick(View v) {
                // 联系客服
                onContactCustomerService();
            }
        });
    }

    /**
     * Wires the two ways to retry the load: the reload button on the failure view and
     * pull-to-refresh.
     */
    private void initListener() {
        //加载视图的回调
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            // Reload from the failure view sends the same request again with the same mOrderId.
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });

        // Pull-to-refresh reruns the full request. Both callback branches call
        // setRefreshing(false), so the spinner stops on success and on failure.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetData();
            }
        });
    }

    private void initViews() {
        // Drops any children the layout file placed in the tag container, so the row starts empty
        // before data arrives.
        mLinTagContainer.removeAllViews();
    }

    /**
     * Loads the order detail. It is called from onCreate, from reload, from pull-to-refresh and
     * after each successful operation. On success it stores the order and redraws every field; on
     * failure it shows the server message on the loading layout and keeps whatever was drawn
     * before.
     */
    private void httpRequestGetData() {
        // Shows the loading state on every call, including pull-to-refresh and the reload that
        // follows an operation.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        // The user, merchant and coop ids come from the current login; the operation request sends
        // the same three values.
        params.put("userId",CommonUtils.getUserId(mActivity));
        params.put("foursId",CommonUtils.getMerchantId(mActivity));
        params.put("coopId",CommonUtils.getUserInfo().getCoopId());
        SecondHandCarOrderDetailTask task = new SecondHandCarOrderDetailTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<MyOrder>() {
            @Override
            public void onSuccess(MyOrder data) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderDetail = data;
                // The detail response is given the requested id here, because
                // httpRequestSecondHandCarOrderOp reads the id from the order object rather than
                // from mOrderId.
                mOrderDetail.setOrderId(mOrderId);
                // Must run after mOrderDetail is assigned, since every field it fills reads from
                // it.
                intiViewData();
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int status, String msg) {
                // Only the failure path dismisses the base progress dialog; the success path does
                // not touch it.
                dismissDialog();
                // The server message is shown inside the loading layout, whose reload button
                // retries the request.
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * 填充数据
     */
    private void intiViewData() {
        // The car picture URL is the configured domain followed by the relative path the order
        // carries.
        ImageUtils.displayImage(mIvCarImg, NetWorkConstant.getDomainName() + mOrderDetail.getMotoFrontpic(), ImageUtils.getOptions());
        mTvCarName.setText(mOrderDetail.getBrandName());
        // Collects the one-line description as date, mileage and city, each part ending in a slash
        // except the city.
        StringBuffer sbf = new StringBuffer();
        if (!TextUtils.isEmpty(mOrderDetail.getLicenseplate())){
            // With a plate, only its first two characters are shown and the date is labelled as
            // the registration date; without one, a fixed text is shown and the same date is
            // labelled as the invoice date.
            mTvCarNo.setText(mOrderDetail.getLicenseplate().substring(0,2));
            sbf.append(DateUtil.timestampToSdate(mOrderDetail.getRegisTime(),"yyyy年MM月上牌/"));
        }else{
            mTvCarNo.setText("未上牌");
            sbf.append(DateUtil.timestampToSdate(mOrderDetail.getRegisTime(),"yyyy年MM月开票/"));
        }
        // From 1000 up, mileage is shown in units of ten thousand with at most one decimal: 25000
        // gives 2.5 and 1000 gives 0.1. Below 1000 the raw number is shown with the plain unit, so
        // 999 stays 999.
        if (mOrderDetail.getFuelMile()>=1000){
            sbf.append(new DecimalFormat("#.#").format(mOrderDetail.getFuelMile()/10000.00));
            sbf.append("万公里/");
        }else{
            sbf.append(mOrderDetail.getFuelMile());
            sbf.append("公里/");
        }
        // The city closes the description with no trailing slash.
        sbf.append(mOrderDetail.getCityName());
        mTvCarDes.setText(sbf.toString());//2013年5月上牌/5.6万公里/宁波
        // The header price and the order amount row show the same formatted amount.
        mTvPrice.setText(Util.formatMoneyNoZero(String.valueOf(mOrderDetail.getMoney()),1));
        mTvOrderMoney.setText(Util.formatMoneyNoZero(String.valueOf(mOrderDetail.getMoney()),1));
        mTvCarBuyType.setVisibility(View.INVISIBLE);
        mTvProductName.setText(mOrderDetail.getBrandName());
        mTvProductDes.setText(mOrderDetail.getDescrib());
        mTvOrderNo.setText(mOrderDetail.getOrderNo());
        // The viewer counts as the buyer when the order's buyer id equals the current user id
        // turned into a string. The buyer sees the seller block; anyone else sees the buyer's name
        // instead.
        if (mOrderDetail.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mActivity)))){
            mLinBusinessInfoContainer.setVisibility(View.VISIBLE);
            mLinBusinessNameContainer.setVisibility(View.VISIBLE);
            // A non-empty coopId marks a merchant listing, which shows the coop name and the
            // arrow. Otherwise the owner's nickname is shown with no arrow.
            if (!TextUtils.isEmpty(mOrderDetail.getCoopId())){
                mTvTypeTag.setText("商家发布");
                mTvBusinessName.setText(mOrderDetail.getCoopName());
                mTvBusinessName1.setText(mOrderDetail.getCoopName());
                mIvNickNameJt.setVisibility(View.VISIBLE);
            }else{
                mTvTypeTag.setText("车主自售");
                mTvBusinessName.setText(mOrderDetail.getOwnerNickName());
                mTvBusinessName1.setText(mOrderDetail.getOwnerNickName());
                mIvNickNameJt.setVisibility(View.GONE);
            }
            mLinCustomerNameContainer.setVisibility(View.GONE);
        }else{
            // In the seller view the whole seller block is hidden and only the buyer name row
            // remains.
            mLinBusinessInfoContainer.setVisibility(View.GONE);
            mLinBusinessNameContainer.setVisibility(View.GONE);
            mLinCustomerNameContainer.setVisibility(View.VISIBLE);
            mTvCustomerName.setText(mOrderDetail.getBuyerName());
        }

        // The order time is always shown. The pay and deal times below appear only when their
        // timestamp is above zero, so zero means not set.
        mTvOrderAddTime.setText(DateUtil.timestampToSdate(mOrderDetail.getOrderDate(),"yyyy-MM-dd HH:mm:ss"));
        if (mOrderDetail.getPayDate()>0) {
            mLinOrderPayTimeContainer.setVisibility(View.VISIBLE);
            mTvOrderPayTime.setText(DateUtil.timestampToSdate(mOrderDetail.getPayDate(), "yyyy-MM-dd HH:mm:ss"));
        }else{
            mLinOrderPayTimeContainer.setVisibility(View.GONE);
        }
        if (mOrderDetail.getDealDate()>0) {
            mLinOrderEndTimeContainer.setVisibility(View.VISIBLE);
            mTvOrderEndTime.setText(DateUtil.timestampToSdate(mOrderDetail.getDealDate(), "yyyy-MM-dd HH:mm:ss"));
        }else{
            mLinOrderEndTimeContainer.setVisibility(View.GONE);
        }
        // 2物流发车 1商家提供（上门自提）
        if (mOrderDetail.getDeliveryMotoType()==2){
            // Delivery type 2 shows the receiving address. Type 1 hides the address. Any other
            // value hides both the delivery row and the address.
            mTvBuyType.setText("物流发车");
            mLinAddressContainer.setVisibility(View.VISIBLE);
        }else if(mOrderDetail.getDeliveryMotoType()==1){
            mTvBuyType.setText("上门自提");
            mLinAddressContainer.setVisibility(View.GONE);
        }else{
            mLinBuyTypeContainer.setVisibility(View.GONE);
            mLinAddressContainer.setVisibility(View.GONE);
        }
        // The address text is filled even when its row is hidden.
        mTvAddress.setText(mOrderDetail.getRecieveInfo());
        // 填充标签
        mLinTagContainer.removeAllViews();
        // Every tag shares this one params object: content width, 18 dp height, and 4 dp of right
        // and bottom margin so wrapped rows stay apart.
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(LinearLineWrapLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mActivity, 18));
        params.setMargins(0, 0, DensityUtil.dip2px(mActivity, 4), DensityUtil.dip2px(mActivity, 4));

        // 判断如果车源发布的时间没有超过三个月就显示发布时间标签
        Calendar calendar = Calendar.getInstance();
        // Three months are added to the publish time, and the "new" tag shows while now is at or
        // before that cutoff. Calendar clamps an overflowing day to the end of the target month,
        // so a listing published on the 31st gets the last day of a shorter month as its cutoff.
        calendar.setTimeInMillis(mOrderDetail.getPublishDate());//发布时间
        calendar.add(Calendar.MONTH,3);
        Date nowDate = new Date();
        if (nowDate.getTime()<=calendar.getTime().getTime()){
            // 添加发布时间标签
            TextView mTxtTimeTag = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_time, null);
            // The tag is inflated with no parent, so the root attributes in its layout file are
            // not applied; the shared params are set explicitly instead.
            mTxtTimeTag.setLayoutParams(params);
            mLinTagContainer.addView(mTxtTimeTag);
        }
        // 判断是否降价了
        Double priceDiff = Double.parseDouble(mOrderDetail.getOldMoney())-Double.parseDouble(mOrderDetail.getMoney());
        // The price-drop tag appears only when the old price minus the current price is positive.
        // For example, an old price of 12.5 and a current price of 11 give 1.5, which is written
        // into the tag text. An equal or higher current price adds no tag.
        if (priceDiff>0){
            // 添加降价标签
            TextView mTxtPriceTag = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_price, null);
            // The tag text fills the price-drop string resource with the difference in its plain
            // String.valueOf form.
            mTxtPriceTag.setLayoutParams(params);
            mTxtPriceTag.setText(String.format(mActivity.getResources().getString(R.string.txt_second_hand_car_tag_price),String.valueOf(priceDiff)));
            mLinTagContainer.addView(mTxtPriceTag);
        }

        // A null or empty settings string adds no configuration tags at all.
        if (!TextUtils.isEmpty(mOrderDetail.getSetings())){
            // The limit of -1 keeps empty segments, so "A/B/" yields three segments, the last one
            // empty. Empty segments are skipped; every other segment becomes its own tag, in order.
            String[] tagItem = mOrderDetail.getSetings().split("/",-1);
            // 添加配置标签列表
            for (String tag : tagItem) {
                // Skips the empty pieces that the split keeps, such as the one after a trailing
                // slash.
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                // 添加配置标签
                TextView mTxtTimeTag = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_item, null);
                // Configuration tags follow the time and price tags in the order they appear in
                // the settings string.
                mTxtTimeTag.setLayoutParams(params);
                mTxtTimeTag.setText(tag);
                mLinTagContainer.addView(mTxtTimeTag);
            }
        }
        // 添加过户次数
        TextView mTxtTimeTag = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_item, null);
        // The transfer-count tag is added on every load and always comes last, so the row reads:
        // publish time, price drop, configuration tags, transfer count.
        mTxtTimeTag.setLayoutParams(params);
        mTxtTimeTag.setText(String.format(mActivity.getResources().getString(R.string.txt_second_hand_car_tag_sale_count),mOrderDetail.getTransferTimes()));
        mLinTagContainer.addView(mTxtTimeTag);

        // 申请退款时间
        mTvOrderRefundApplyTime.setText(DateUtil.timestampToSdate(mOrderDetail.getUserApplyRefundDate(),"yyyy-MM-dd HH:mm:ss"));
        // 拒绝退款时间
        mTvOrderRefundRefuseTime.setText(DateUtil.timestampToSdate(mOrderDetail.getFoursRefuseRefundDate(),"yyyy-MM-dd HH:mm:ss"));
        // 判断是买家
        if (mOrderDetail.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mActivity)))) {
            // Every buyer branch sets all the action views, and the seller branch below repeats
            // the same pattern. Status 0 gives cancel and pay. Status 2 gives refund apply and
            // confirm receipt. Status 3 with refund status 1 gives cancel-refund; with refund
            // status 4 it gives cancel-refund, platform intervention and refund details. Statuses
            // 6 and -10 give no buttons. Any other status, or status 3 with another refund status,
            // changes no view, so each view keeps what the layout or the previous load left. The
            // phone icon is hidden only while payment is pending.
            if (mOrderDetail.getStatus() == 0) {
                // 待付款
                mTvOrderStatus.setText("待付款");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.GONE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.GONE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                // 付款
                mBtnPay.setVisibility(View.VISIBLE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 2) {
                // 待收车
                mTvOrderStatus.setText("待收车");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.VISIBLE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.VISIBLE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.GONE);
                // 付款
                mBtnPay.setVisibility(View.GONE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.VISIBLE);
            } else if (mOrderDetail.getStatus() == 3) {
                // 判断是申请退款中还有拒绝申请退款
                if (mOrderDetail.getRefundStatus() == 1) {
                    // 待收车 退款中
                    mTvOrderStatus.setText("退款中");
                    // 买家:提交申请靠车
                    mBtnAddRefundApply.setVisibility(View.GONE);
                    // 确认收车
                    mBtnConfirmReceiveCar.setVisibility(View.GONE);
                    // 取消订单
                    mBtnCancelOrder.setVisibility(View.GONE);
                    // 付款
                    mBtnPay.setVisibility(View.GONE);
                    // 撤销备注
                    mBtnRefundCancel.setVisibility(View.VISIBLE);
                    // 平台介入
                    mBtnPlatformIntervention.setVisibility(View.GONE);
                    // 拒绝退款
                    mBtnRefundRefuse.setVisibility(View.GONE);
                    // 同意退款
                    mBtnRefundAgree.setVisibility(View.GONE);
                    // 查看申请退款图片
                    mTvOrderRefundDetail.setVisibility(View.GONE);
                    // 申请退款时间
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.VISIBLE);
                    // 拒绝退款时间
                    mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                    // 联系电话
                    mIvPhone.setVisibility(View.VISIBLE);
                } else if (mOrderDetail.getRefundStatus() == 4) {
                    // 拒绝退款
                    mTvOrderStatus.setText("商家拒绝退款");
                    // 买家:提交申请靠车
                    mBtnAddRefundApply.setVisibility(View.GONE);
                    // 确认收车
                    mBtnConfirmReceiveCar.setVisibility(View.GONE);
                    // 取消订单
                    mBtnCancelOrder.setVisibility(View.GONE);
                    // 付款
                    mBtnPay.setVisibility(View.GONE);
                    // 撤销备注
                    mBtnRefundCancel.setVisibility(View.VISIBLE);
                    // 平台介入
                    mBtnPlatformIntervention.setVisibility(View.VISIBLE);
                    // 拒绝退款
                    mBtnRefundRefuse.setVisibility(View.GONE);
                    // 同意退款
                    mBtnRefundAgree.setVisibility(View.GONE);
                    // 查看申请退款图片
                    mTvOrderRefundDetail.setVisibility(View.VISIBLE);
                    // 申请退款时间
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                    // 拒绝退款时间
                    mLinOrderRefundRefuseTimeContainer.setVisibility(View.VISIBLE);
                    // 联系电话
                    mIvPhone.setVisibility(View.VISIBLE);
                }
            } else if (mOrderDetail.getStatus() == 6) {
                // 交易成功
                mTvOrderStatus.setText("交易成功");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.GONE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.GONE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.GONE);
                // 付款
                mBtnPay.setVisibility(View.GONE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 申请退款时间
                mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.VISIBLE);
            } else if (mOrderDetail.getStatus() == -10) {
                // 已退款
                mTvOrderStatus.setText("已退款");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.GONE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.GONE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.GONE);
                // 付款
                mBtnPay.setVisibility(View.GONE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                if (mOrderDetail.getUserApplyRefundDate()>0){
                    // For a refunded order the application time row appears only when a refund was
                    // actually applied for, meaning its timestamp is above zero.
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.VISIBLE);
                }else{
                    // A zero application timestamp means the order reached the refunded state
                    // without an application, so there is no time to show.
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                }
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.VISIBLE);
            }
        }else{
            // 判断是卖家
            if (mOrderDetail.getStatus() == 0) {
                // 待付款
                mTvOrderStatus.setText("待付款");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.GONE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.GONE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.GONE);
                // 付款
                mBtnPay.setVisibility(View.GONE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.GONE);
            } else if (mOrderDetail.getStatus() == 2) {
                // 待发车
                mTvOrderStatus.setText("待发车");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.GONE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.GONE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.GONE);
                // 付款
                mBtnPay.setVisibility(View.GONE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.VISIBLE);
            } else if (mOrderDetail.getStatus() == 3) {
                // 判断是申请退款中还有拒绝申请退款
                if (mOrderDetail.getRefundStatus() == 1) {
                    // 待完成 退款中
                    mTvOrderStatus.setText("退款申请");
                    // 买家:提交申请靠车
                    mBtnAddRefundApply.setVisibility(View.GONE);
                    // 确认收车
                    mBtnConfirmReceiveCar.setVisibility(View.GONE);
                    // 取消订单
                    mBtnCancelOrder.setVisibility(View.GONE);
                    // 付款
                    mBtnPay.setVisibility(View.GONE);
                    // 撤销备注只有买家可见
                    mBtnRefundCancel.setVisibility(View.GONE);
                    // 平台介入
                    mBtnPlatformIntervention.setVisibility(View.GONE);
                    // 拒绝退款
                    mBtnRefundRefuse.setVisibility(View.VISIBLE);
                    // 同意退款
                    mBtnRefundAgree.setVisibility(View.VISIBLE);
                    // 查看申请退款图片
                    mTvOrderRefundDetail.setVisibility(View.VISIBLE);
                    // 申请退款时间
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.VISIBLE);
                    // 拒绝退款时间
                    mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                    // 联系电话
                    mIvPhone.setVisibility(View.VISIBLE);
                } else if (mOrderDetail.getRefundStatus() == 4) {
                    // 拒绝退款
                    mTvOrderStatus.setText("已拒绝退款");
                    // 买家:提交申请靠车
                    mBtnAddRefundApply.setVisibility(View.GONE);
                    // 确认收车
                    mBtnConfirmReceiveCar.setVisibility(View.GONE);
                    // 取消订单
                    mBtnCancelOrder.setVisibility(View.GONE);
                    // 付款
                    mBtnPay.setVisibility(View.GONE);
                    // 撤销备注
                    mBtnRefundCancel.setVisibility(View.GONE);
                    // 平台介入
                    mBtnPlatformIntervention.setVisibility(View.GONE);
                    // 拒绝退款
                    mBtnRefundRefuse.setVisibility(View.GONE);
                    // 同意退款
                    mBtnRefundAgree.setVisibility(View.GONE);
                    // 查看申请退款图片
                    mTvOrderRefundDetail.setVisibility(View.GONE);
                    // 申请退款时间
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                    // 拒绝退款时间
                    mLinOrderRefundRefuseTimeContainer.setVisibility(View.VISIBLE);
                    // 联系电话
                    mIvPhone.setVisibility(View.VISIBLE);
                }
            } else if (mOrderDetail.getStatus() == 6) {
                // 交易成功
                mTvOrderStatus.setText("交易成功");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.GONE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.GONE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.GONE);
                // 付款
                mBtnPay.setVisibility(View.GONE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.VISIBLE);
            } else if (mOrderDetail.getStatus() == -10) {
                // 已退款
                mTvOrderStatus.setText("已退款");
                // 买家:提交申请靠车
                mBtnAddRefundApply.setVisibility(View.GONE);
                // 确认收车
                mBtnConfirmReceiveCar.setVisibility(View.GONE);
                // 取消订单
                mBtnCancelOrder.setVisibility(View.GONE);
                // 付款
                mBtnPay.setVisibility(View.GONE);
                // 撤销备注
                mBtnRefundCancel.setVisibility(View.GONE);
                // 平台介入
                mBtnPlatformIntervention.setVisibility(View.GONE);
                // 拒绝退款
                mBtnRefundRefuse.setVisibility(View.GONE);
                // 同意退款
                mBtnRefundAgree.setVisibility(View.GONE);
                // 查看申请退款图片
                mTvOrderRefundDetail.setVisibility(View.GONE);
                // 申请退款时间
                if (mOrderDetail.getUserApplyRefundDate()>0){
                    // The seller sees the same refunded-state rule as the buyer. In the seller
                    // branch only status 3 with refund status 1 shows actions, namely refuse,
                    // agree and refund details; cancel and pay stay hidden for the seller even
                    // while payment is pending.
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.VISIBLE);
                }else{
                    // A zero timestamp hides the row, just as in the buyer branch.
                    mLinOrderRefundApplyTimeContainer.setVisibility(View.GONE);
                }
                // 拒绝退款时间
                mLinOrderRefundRefuseTimeContainer.setVisibility(View.GONE);
                // 联系电话
                mIvPhone.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Only delegates to the base class. The screen reloads through refresh, reload and operations,
     * not on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * lin_parent_container has no bound field and is referenced only here, where a tap on it opens
     * the car detail.
     */
    @OnClick({R.id.m_btn_cancel_order, R.id.m_btn_pay, R.id.m_iv_chat, R.id.m_iv_phone,
            R.id.m_btn_confirm_receive_car, R.id.m_btn_add_refund_apply,
            R.id.m_btn_refund_refuse, R.id.m_btn_refund_agree,R.id.m_btn_refund_cancel,
            R.id.lin_parent_container,R.id.m_lin_business_info_container,R.id.m_tv_order_refund_detail,
            R.id.m_btn_platform_intervention})
    public void onViewClicked(View view) {
        // Drops a rapid second tap before any Bundle is built or any request is sent.
        if (Util.isFastDoubleClick()) {
            return;
        }
        // A fresh Bundle is built for each click; only the navigation cases fill and pass it.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.lin_parent_container:
                // The car detail screen receives the car's motoId under the key "id".
                b.putString("id",mOrderDetail.getMotoId());
                ActivityUtil.next(mActivity, SecondHandCarDetailActivity.class, b, -1);
                break;
            // Tapping the seller block opens the shop only for merchant listings; for an owner's
            // own sale the tap does nothing.
            case R.id.m_lin_business_info_container:
                // 进入店铺
                if (!TextUtils.isEmpty(mOrderDetail.getCoopId())){
                    b.putString("id",mOrderDetail.getCoopId());
                    ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, b, -1);
                }
                break;
            // Withdrawing a refund application is sent at once, with no confirmation dialog.
            case R.id.m_btn_refund_cancel:
                // 用户撤销退款申请
                httpRequestSecondHandCarOrderOp(mOrderDetail,"USER_CANCEL_APPLY");
                break;
            // Platform intervention opens customer-service contact with a sheet-style slide
            // animation and passes no order data.
            case R.id.m_btn_platform_intervention:
                // 平台介入，跳转到联系电话/在线客服
                ActivityUtil.next(mActivity, ContactCustomerServiceActivity.class,
                        R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
                break;
            // The refund detail screen gets the order id and a flag saying it was opened from an
            // order.
            case R.id.m_tv_order_refund_detail:
                // 查看退款详情
                b.putString("order_id",mOrderId);
                b.putBoolean("is_from_order",true);
                ActivityUtil.next(mActivity, SecondHandCarRefundDetailActivity.class, b, -1);
                break;
            // The seller's agreement is sent without confirmation; the success dialog comes after
            // the server accepts it.
            case R.id.m_btn_refund_agree:
                // 商家同意退款
                httpRequestSecondHandCarOrderOp(mOrderDetail,"FOURS_YES_REFUND");
                break;
            // A refusal needs a reason, so no request is sent here. The refund screen gets the
            // refusal type and the whole order.
            case R.id.m_btn_refund_refuse:
                // 商家拒绝退款，需要输入拒绝退款原因
                b.putString("type","FOURS_NO_REFUND");
                b.putParcelable("order",mOrderDetail);
                ActivityUtil.next(mActivity, SecondHandCarRefundActivity.class, b, -1);
                break;
            // The buyer's refund application opens the same refund screen as a refusal does, but
            // with the application type and the order id as well.
            case R.id.m_btn_add_refund_apply:
                // 买家:提交申请靠车，跳转到申请退款界面
                b.putString("order_id",mOrderId);
                b.putString("type", "USER_APPLY_REFUND");
                b.putParcelable("order",mOrderDetail);
                ActivityUtil.next(mActivity, SecondHandCarRefundActivity.class, b, -1);
                break;
            // No request is sent here. The receipt confirmation goes out only from the dialog's
            // positive button, which is keyed by this button's id.
            case R.id.m_btn_confirm_receive_car:
                // 买家,确认收车
                onAlertDialog(MyOrder.TYPE_SECOND_HAND_CAR, mOrderDetail, null,
                        "确认收车后，钱款将打给卖家，是否确认收车？", "取消", "确认收车",
                        -1, R.id.m_btn_confirm_receive_car);
                break;
            // Payment opens the order confirmation screen with the order and the car's motoId.
            case R.id.m_btn_pay:
                // 付款
                b.putParcelable("order",mOrderDetail);
                b.putString("id", mOrderDetail.getMotoId());
                ActivityUtil.next(mActivity, SecondHandCarOrderConfirmActivity.class, b, -1);
                break;
            // Opens a confirmation only; the positive button then picks the buyer or seller cancel
            // type by comparing ids.
            case R.id.m_btn_cancel_order:
                // 取消订单
                onAlertDialog(MyOrder.TYPE_SECOND_HAND_CAR, mOrderDetail, null,
                        "是否确认取消该笔订单？", "取消", "确认", -1, R.id.m_btn_cancel_order);
                break;
            // Chat receives the order id, the order's SseId, and is_business set to true whenever
            // the viewer is not the buyer.
            case R.id.m_iv_chat:
                // 跳转到聊天界面
                b.putString("order_id",mOrderId);
                b.putString("id", mOrderDetail.getSseId());
                b.putBoolean("is_business",!mOrderDetail.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mActivity))));
                ActivityUtil.next(mActivity, SecondHandCarChatListActivity.class, b, -1);
                break;
            // The buyer is offered the seller's phone and the seller the buyer's, chosen by the
            // same id comparison used elsewhere.
            case R.id.m_iv_phone:
                // 电话
                if (mOrderDetail.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mActivity)))){
                    // 买家
                    onCallPhone(mOrderDetail.getSalerPhone());
                }else{
                    // 卖家
                    onCallPhone(mOrderDetail.getBuyerPhone());
                }
                break;
        }
    }

    /**
     * @param orderType     订单操作类型
     * @param order         当前订单
     * @param resId         图标，-1 表示无图标
     * @param type          触发弹窗的控件 id
     */
    private void onAlertDialog(int orderType, MyOrder order, String title, String message, String negativeText, String positiveText, int resId, int type) {
        // The dialog is reused, so anything a call does not reset carries over from the last call.
        // For example, setTitle runs only for a non-empty title, and an empty one leaves the old
        // title in place.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }

        if (!TextUtils.isEmpty(title))
            mCommonAlertDialog.setTitle(title);
        // With an icon, the message goes into the sub-message slot; with -1, it goes into the main
        // message. The refund-success dialog passes an icon, and the confirmations pass -1.
        mCommonAlertDialog.setIcon(resId);

        if (resId != -1) {
            mCommonAlertDialog.setMessageSub(message);
        } else
            mCommonAlertDialog.setMessage(message);

        // Two buttons appear only when both texts are non-empty. Otherwise a single long button
        // uses the negative text if it is non-empty, else the positive text.
        if (!TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(positiveText)) {
            mCommonAlertDialog.setNegativeButton(negativeText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negative button only closes the dialog and sends nothing.
                    mCommonAlertDialog.dismiss();
                }
            });
            mCommonAlertDialog.setPositiveButton(positiveText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog first, then dispatches on the id of the view that opened
                    // it. Receipt sends USER_RECE. Cancel sends the buyer or seller cancel type.
                    // Refund agree calls the buyer's phone.
                    mCommonAlertDialog.dismiss();
                    // Every caller in this class passes TYPE_SECOND_HAND_CAR, so the type ids
                    // below decide the action.
                    if (orderType == MyOrder.TYPE_SECOND_HAND_CAR) {
                        if (type == R.id.m_btn_confirm_receive_car) {
                            // 确认收车
                            httpRequestSecondHandCarOrderOp(order,"USER_RECE");
                        } else if (type == R.id.m_btn_cancel_order) {
                            // 取消订单
                            if (order.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mActivity)))){
                                // 买家取消订单
                                httpRequestSecondHandCarOrderOp(order,"USER_CANCEL_ORDER");
                            }else{
                                // 卖家取消订单
                                httpRequestSecondHandCarOrderOp(order,"FOURS_CANCEL");
                            }
                        } else if (type == R.id.m_btn_refund_agree) {
                            // 退款成功，联系买家
                            onCallPhone(order.getBuyerPhone());
                        }
                    }
                }
            });
        } else {
            // Checks emptiness with the platform TextUtils here, whereas the conditions above use
            // the imported project TextUtils.
            mCommonAlertDialog.setLongButton(android.text.TextUtils.isEmpty(negativeText) ?
                    positiveText : negativeText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                }
            });
        }
        // show runs on every call, so each confirmation reopens the shared dialog with its fresh
        // settings.
        mCommonAlertDialog.show();
    }

    /**
     * Sends one order operation, named by type, for the given order. It is used with
     * USER_CANCEL_APPLY, FOURS_YES_REFUND, USER_RECE, USER_CANCEL_ORDER and FOURS_CANCEL. On
     * success it notifies order lists, reacts to the type and then reloads this order; on failure
     * it only shows the server message.
     */
    private void httpRequestSecondHandCarOrderOp(MyOrder mOrder,String type){
        // The progress dialog shown here is dismissed at the start of both callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId",CommonUtils.getUserId(mActivity));
        params.put("foursId",CommonUtils.getMerchantId(mActivity));
        params.put("coopId",CommonUtils.getUserInfo().getCoopId());
        // The order's id comes from the copy made in the detail callback, so it matches mOrderId.
        params.put("orderId", mOrder.getOrderId());
        params.put("modifyType", type);
        // 不需要的参数传 -1
        params.put("reason","-1");
        params.put("pics","-1");

        // The same params object also carries the identity ids sent by the detail request.
        SecondHandCarOrderOpTask task = new SecondHandCarOrderOpTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {

            @Override
            public void onSuccess(String data) {
                // The refresh event goes out for every operation type before the type-specific
                // reaction.
                dismissDialog();
                // 刷新订单列表
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                // A seller refund agreement opens a success dialog whose positive button calls the
                // buyer. A buyer cancellation shows a toast and closes the screen. Every other
                // type shows only the toast.
                if (type.equals("FOURS_YES_REFUND")){
                    // 商家同意退款成功
                    onAlertDialog(MyOrder.TYPE_SECOND_HAND_CAR, mOrder, "退款成功",
                            "退款成功，钱款将原路返回买家账户，请提醒买家注意查收。", "关闭", "联系买家", R.drawable.ic_sucess, R.id.m_btn_refund_agree);
                }else if(type.equals("USER_CANCEL_ORDER")){
                    // 操作成功
                    showToast("操作成功");
                    // 关闭界面
                    finish();
                } else {
                    // 操作成功
                    showToast("操作成功");
                }
                // Runs on every success branch, including right after finish is called for a buyer
                // cancellation.
                httpRequestGetData();
            }

            @Override
            public void onFailure(int status, String msg) {
                // On failure the server message is shown in a simple dialog; the order is not
                // reloaded, so the screen keeps its last state.
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg,
                        "我知道了", false, null);
            }
        });
        task.send();
    }

    /**
     * The base class handles the event first. This screen then closes itself on the
     * "event_bus_finish" message and ignores all other messages.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; none of the screens opened here are started through a result handled in
        // this class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared dialog so it does not outlive the screen, then clears the field so
        // the dialog is not reused.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
