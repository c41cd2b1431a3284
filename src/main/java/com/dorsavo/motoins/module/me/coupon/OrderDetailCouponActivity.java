/*
 * Shows the detail of one purchased order (rescue service, voucher or shop goods), loaded from the
 * server by the order id passed in the intent. onCreate reads the extras, sets up the title bar
 * and list, sends the detail request and starts a location fix. The response is stored in
 * mOrderDetail and rendered by initViewData, and a later location event recomputes the shop
 * distance. The bottom button's text doubles as state: initViewData sets it to the view-code label
 * or the refund label, and onViewClicked branches on that text to open the coupon detail or the
 * refund confirmation. A confirmed refund posts a refresh event and closes the screen once the
 * user acknowledges the server's message.
 */
package com.dorsavo.motoins.module.me.coupon;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RecueProgrammeAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.RescueProductInnerItem;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessCouponRefundTask;
import com.dorsavo.motoins.http.task.RescueOrCouponOrderDetailTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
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
 * Inherited members such as mActivity, showDialog, dismissDialog, showToast, onCallPhone and
 * getLocationDismiss are used throughout the handlers below.
 */
public class OrderDetailCouponActivity extends SwipeBackActivity{

    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_title)
    TextView mTvTitle;
    @BindView(R.id.m_iv_img)
    ImageView mIvImg;
    @BindView(R.id.m_tv_status)
    TextView mTvStatus;
    @BindView(R.id.m_tv_use_rule)
    TextView mTvUseRule;
    @BindView(R.id.m_lin_use_rule_container)
    LinearLayout mLinUseRuleContainer;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.m_lin_programme_container)
    LinearLayout mLinProgrammeContainer;
    @BindView(R.id.m_lin_goods_info_container)
    LinearLayout mLinGoodsInfoContainer;
    @BindView(R.id.m_lin_bottom_btn_container)
    LinearLayout mLinBottomBtnContainer;
    @BindView(R.id.m_btn_bottom)
    Button mBtnBottom;
    @BindView(R.id.m_tv_product_type)
    TextView mTvProductType;
    @BindView(R.id.m_tv_name)
    TextView mTvName;
    @BindView(R.id.m_tv_time)
    TextView mTvTime;
    @BindView(R.id.m_tv_shop_time)
    TextView mTvShopTime;
    @BindView(R.id.m_tv_shop_address)
    TextView mTvShopAddress;
    @BindView(R.id.m_tv_shop_distance)
    TextView mTvShopDistance;
    @BindView(R.id.m_tv_goods_des)
    TextView mTvGoodsDes;
    @BindView(R.id.m_tv_order_pay_money)
    TextView mTvOrderPayMoney;
    @BindView(R.id.m_tv_order_total_money)
    TextView mTvOrderTotalMoney;
    @BindView(R.id.m_tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.m_tv_use_tip)
    TextView mTvUseTip;
    @BindView(R.id.m_lin_order_use_time_container)
    LinearLayout mLinOrderUseTimeContainer;
    @BindView(R.id.m_tv_order_use_time)
    TextView mTvOrderUseTime;

    @BindView(R.id.m_lin_business_goods_name_container)
    LinearLayout mLinBusinessGoodsNameContainer;
    @BindView(R.id.m_tv_business_goods_name)
    TextView mTvBusinessGoodsName;
    @BindView(R.id.m_lin_business_goods_count_container)
    LinearLayout mLinBusinessGoodsCountContainer;
    @BindView(R.id.m_tv_business_goods_count)
    TextView mTvBusinessGoodsCount;

    /**
     * Order id from the intent extra "order_id", sent as orderId in both the detail request and
     * the refund request.
     */
    private String mOrderId;
    private RecueProgrammeAdapter mAdapter;
    /**
     * Last detail received from the server; it stays null until the first non-null success
     * response, and the click and location handlers read it.
     */
    private MyCouponInfo mOrderDetail;

    /**
     * 1 是企业版本
     */
    public static final int TYPE_BUSINESS_VERSION = 1;
    /**
     * Value of the intent extra "type", -1 when absent; only TYPE_BUSINESS_VERSION switches
     * initViewData to the business layout.
     */
    private int mType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_coupon);
        // Must run before any view field is used, since every later step here touches bound views.
        ButterKnife.bind(this);

        // The order matters: the extras give mOrderId for the request, initActionBar wires the
        // loading layout the request drives, and initViews creates the mAdapter that initViewData
        // fills.
        getIntentExtras();
        initActionBar();
        initViews();
        httpRequestGetOrderDetail();

        // Starts a location fix through the application when the inherited check reports success;
        // the result comes back as a location_dw_success event. On error nothing happens, and the
        // distance keeps the value computed from the stored user coordinates.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int result) {
                MyApplication.getInstance().startLocation();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    private void getIntentExtras() {
        mOrderId = getIntent().getStringExtra("order_id");
        mType = getIntent().getIntExtra("type", -1);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单详情", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                OrderDetailCouponActivity.this.onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        // Retry path: the loading layout's reload button sends the same detail request again.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetOrderDetail();
            }
        });
    }

    private void initViews() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets its list later, in initViewData, from the service object's items JSON.
        mAdapter = new RecueProgrammeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void httpRequestGetOrderDetail() {
        // Puts the title bar's loading layout into its loading state; the success or failure
        // callback below switches it out again.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        params.put("orderId", mOrderId);
        RescueOrCouponOrderDetailTask task = new RescueOrCouponOrderDetailTask(this, params);
        // On success the loading state ends even for a null body, but rendering happens only for a
        // non-null one, so a null body leaves the views as laid out.
        task.setCallBack(new AbstractHttpResponseHandler<MyCouponInfo>() {
            @Override
            public void onSuccess(MyCouponInfo object) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderDetail = object;
                if (mOrderDetail != null) {
                    LogUtils.e("data", "" + object.toString());
                    initViewData();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    /**
     * Fills every section from mOrderDetail, which must be non-null, and is called only from the
     * detail success callback. It works in three stages: shop and money fields common to all
     * orders, then a branch on prodType for the type label, image and status, then a branch on
     * mType that swaps the title and the business rows.
     */
    private void initViewData() {

        mTvName.setText(mOrderDetail.getCoopName());
        mTvShopAddress.setText(mOrderDetail.getAddress());
        // Distance is shown only when both the shop latitude and the stored user latitude are
        // positive; otherwise the field is cleared. DistanceUtil gives metres, so 2345.6 becomes
        // 2.3456 and prints as "2.3Km", while 850.27 prints as "850.3m"; exactly 1000 falls into
        // the metres branch as "1000m".
        if (mOrderDetail.getLat() > 0 && CommonUtils.getUserLat(mActivity) > 0) {
            double distance = DistanceUtil.getDistance(new LatLng(mOrderDetail.getLat(), mOrderDetail.getLng()), new LatLng(CommonUtils.getUserLat(mActivity), CommonUtils.getUserLng(mActivity)));
            if (distance > 1000) {
                mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km");
            } else {
                mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance))) + "m");
            }
        } else {
            mTvShopDistance.setText("");
        }
        mTvGoodsDes.setText(!TextUtils.isEmpty(mOrderDetail.getDescrib_prod()) ? mOrderDetail.getDescrib_prod() : "--");
        // Business hours fill a format resource with the start time and then the end time.
        mTvShopTime.setText(String.format(getResources().getString(R.string.txt_business_shop_time), mOrderDetail.getBsStartTime(), mOrderDetail.getBsEndTime()));
        // Before the validity start the start date is shown; from then on the end date is shown.
        // Both use the year.month.day pattern.
        if (DateUtil.getCurrentNow().getTime() < mOrderDetail.getStartDate()) {
            mTvTime.setText(String.format(getResources().getString(R.string.txt_coupon_time_des_start), DateUtil.timestampToSdate(mOrderDetail.getStartDate(), "yyyy.MM.dd")));
        } else {
            mTvTime.setText(String.format(getResources().getString(R.string.txt_coupon_time_des_end), DateUtil.timestampToSdate(mOrderDetail.getEndDate(), "yyyy.MM.dd")));
        }

        mTvOrderPayMoney.setText(mOrderDetail.getMoney());
        // Original total is the unit coupon money times the quantity, e.g. 12.5 × 3 = 37.5,
        // printed as "37.5" because "#.##" keeps at most two decimals and drops trailing zeros.
        double totalMoney = mOrderDetail.getCouponMoney() * mOrderDetail.getBuyAmount();
        mTvOrderTotalMoney.setText(String.format(getResources().getString(R.string.txt_money_old), String.valueOf(new DecimalFormat("#.##").format(totalMoney))));
        mTvOrderNo.setText(mOrderDetail.getOrderNo());
        // Turns each two-character sequence slash-n in the server text into a real line break;
        // replaceAll treats it as a regex, but "/n" has no special characters.
        mTvUseRule.setText(mOrderDetail.getDescrib().replaceAll("/n", "\n"));
        // prodType 0 is the rescue order; every other value goes to the voucher and goods branch.
        if (mOrderDetail.getProdType() == 0) {
            // 救援订单
            mTvProductType.setText("救援服务订单");
            mIvImg.setImageResource(R.drawable.icon_rescue);
            mLinUseRuleContainer.setVisibility(View.GONE);
            mLinProgrammeContainer.setVisibility(View.GONE);
            // Only status 6 gets a time-based label. Expiry is checked first and needs a positive
            // end date, so an end date of 0 never counts as expired. Any other status leaves the
            // status text as laid out.
            if (mOrderDetail.getStatus() == 6) {
                long now = DateUtil.getCurrentNow().getTime();
                if (mOrderDetail.getEndDate() > 0 && mOrderDetail.getEndDate() < now) {
                    mTvStatus.setText("已过期");
                    mTvStatus.setTextColor(getResources().getColor(R.color.color_828282));
                } else if (now < mOrderDetail.getStartDate()) {
                    mTvStatus.setText("待生效");
                    mTvStatus.setTextColor(getResources().getColor(R.color.red_color));
                } else {
                    mTvStatus.setText("保障中");
                    mTvStatus.setTextColor(getResources().getColor(R.color.base_color));
                }
            }
        } else {
            // 代金券及商品订单
            mLinUseRuleContainer.setVisibility(View.VISIBLE);
            mLinProgrammeContainer.setVisibility(View.GONE);
            // Types 1 and 2 use bundled icons, and types 3, 4, 8 and 9 load the first remote
            // picture; any other type leaves the label and image as laid out.
            if (mOrderDetail.getProdType() == 1) {
                mTvProductType.setText("代金券订单");
                if (mOrderDetail.getCouponType() == 0) {
                    mIvImg.setImageResource(R.drawable.icon_coupon_coffee);
                } else {
                    mIvImg.setImageResource(R.drawable.icon_coupon_coffee);
                }

            } else if (mOrderDetail.getProdType() == 2) {
                mTvProductType.setText("代金券订单");
                if (mOrderDetail.getCouponType() == 0) {
                    mIvImg.setImageResource(R.drawable.icon_coupon_moto);
                    
                } else {
                    mIvImg.setImageResource(R.drawable.icon_coupon_moto);
                }
            } else if (mOrderDetail.getProdType() == 3) {
                mTvProductType.setText("机车咖啡订单");
                initGoodsImg();
            } else if (mOrderDetail.getProdType() == 4) {
                mTvProductType.setText("洗车美容订单");
                initGoodsImg();
            } else if (mOrderDetail.getProdType() == 8) {
                mTvProductType.setText("维修保养订单");
                initGoodsImg();
            } else if (mOrderDetail.getProdType() == 9) {
                mTvProductType.setText("二手车订单");
                initGoodsImg();
            }


            // For status 6 the label depends on now against the validity window. Before the start
            // it shows pending; after the end the bottom button offers a refund; in between it
            // shows redemption progress and the view-code button. The button label set here is
            // what onViewClicked reads later.
            if (mOrderDetail.getStatus() == 6) {
                if (DateUtil.getCurrentNow().getTime() < mOrderDetail.getStartDate()) {
                    mTvStatus.setText("待生效");
                    mTvStatus.setTextColor(getResources().getColor(R.color.red_color));
                } else if (DateUtil.getCurrentNow().getTime() > mOrderDetail.getEndDate()) {
                    mTvStatus.setText("已失效");
                    mTvStatus.setTextColor(getResources().getColor(R.color.color_828282));
                    mLinBottomBtnContainer.setVisibility(View.VISIBLE);
                    mBtnBottom.setText("申请退款");
                    mTvUseTip.setVisibility(View.GONE);
                } else {
                    mTvStatus.setTextColor(getResources().getColor(R.color.color_828282));
                    StringBuffer stringBuffer = new StringBuffer();
                    // Progress example: bought 5 and consumed 2 shows consumed 2, remaining 3,
                    // with both counts wrapped in red font tags and rendered through
                    // Html.fromHtml. Consumed equal to or above bought shows the all-redeemed text
                    // instead.
                    if (mOrderDetail.getConsumeAmount() <= 0) {
                        stringBuffer.append("未核销");
                    } else {
                        if (mOrderDetail.getBuyAmount() - mOrderDetail.getConsumeAmount() > 0) {
                            stringBuffer.append("已核销<font color='#FF0000'>");
                            stringBuffer.append(mOrderDetail.getConsumeAmount());
                            stringBuffer.append("</font>份，剩余<font color='#FF0000'>");
                            stringBuffer.append(mOrderDetail.getBuyAmount() - mOrderDetail.getConsumeAmount());
                            stringBuffer.append("</font>份");
                        } else {
                            stringBuffer.append("全部核销");
                        }
                    }
                    mTvStatus.setText(Html.fromHtml(stringBuffer.toString()));
                    mLinBottomBtnContainer.setVisibility(View.VISIBLE);
                    mBtnBottom.setText("查看券码");
                    mTvUseTip.setVisibility(View.VISIBLE);
                }
            } else if (mOrderDetail.getStatus() == 8) {
                mTvStatus.setText("全部核销");
                mTvStatus.setTextColor(getResources().getColor(R.color.color_828282));
            }

            // A positive consume date is formatted down to the second.
            if (mOrderDetail.getConsumeDate() > 0) {

                mLinOrderUseTimeContainer.setVisibility(View.VISIBLE);
                mTvOrderUseTime.setText(DateUtil.timestampToSdate(mOrderDetail.getConsumeDate(), "yyyy.MM.dd HH:mm:ss"));
            } else {
                mLinOrderUseTimeContainer.setVisibility(View.GONE);
            }
            mLinOrderUseTimeContainer.setVisibility(View.GONE);
        }

        // Service items are parsed from the JSON string into RescueProductInnerItem objects, but
        // only when the service object exists and its JSON is non-empty.
        if (mOrderDetail.getServiceObject() != null && !TextUtils.isEmpty(mOrderDetail.getServiceObject().getItemsJson())) {
            mAdapter.setList(JSON.parseArray(mOrderDetail.getServiceObject().getItemsJson(), RescueProductInnerItem.class));
        }

        // Runs after the status branch, so in the business version it hides the bottom button even
        // where the status branch showed it. Name-times-quantity and the count then appear in
        // their own rows instead of in the title.
        if (mType == TYPE_BUSINESS_VERSION) {
            // 企业版本
            mTvTitle.setText(mOrderDetail.getTitle());
            mLinGoodsInfoContainer.setVisibility(View.GONE);
            mLinBottomBtnContainer.setVisibility(View.GONE);
            mLinBusinessGoodsNameContainer.setVisibility(View.VISIBLE);
            mLinBusinessGoodsCountContainer.setVisibility(View.VISIBLE);
            mTvBusinessGoodsName.setText(mOrderDetail.getName() + "X" + mOrderDetail.getBuyAmount());
            mTvBusinessGoodsCount.setText(String.valueOf(mOrderDetail.getBuyAmount()));
        } else {
            // 个人版本
            mTvTitle.setText(mOrderDetail.getName() + "X" + mOrderDetail.getBuyAmount());
            mLinBusinessGoodsNameContainer.setVisibility(View.GONE);
            mLinBusinessGoodsCountContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first entry of the comma-separated pics field, prefixed with the server domain, so
     * "a.jpg,b.jpg" loads domain + "a.jpg". split with limit -1 keeps trailing empty entries, and
     * a non-empty string always yields at least one element. An empty field loads nothing.
     */
    private void initGoodsImg() {
        if (!android.text.TextUtils.isEmpty(mOrderDetail.getPics())) {
            String[] s = mOrderDetail.getPics().split(",", -1);
            if (s.length > 0) {
                ImageUtils.displayImage(mIvImg, NetWorkConstant.getDomainName() + s[0], ImageUtils.getOptions());
            }
        }
    }


    /**
     * One handler serves all five clickable views; a fast repeated click is dropped before any
     * branch runs.
     */
    @OnClick({R.id.m_lin_shop_address_container
            , R.id.m_iv_phone
            , R.id.m_tv_goods_des_all
            , R.id.m_tv_name
            , R.id.m_btn_bottom})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        // A fresh bundle per click carries the extras for whichever screen gets opened.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_btn_bottom:

                // Branches on the label that initViewData wrote. The view-code label opens the
                // coupon detail with the whole order as a parcelable; any other label, i.e. the
                // refund one, asks for refund confirmation.
                if ("查看券码".equals(mBtnBottom.getText().toString())) {
                    bundle.putParcelable("object", mOrderDetail);
                    ActivityUtil.next(mActivity, MyCouponDetailActivity.class, bundle, -1);
                } else {
                    onCommonAlertDialog();
                }
                break;
            case R.id.m_iv_phone:
                onCallPhone(mOrderDetail.getCoopPhone());
                break;
            case R.id.m_tv_goods_des_all:
                if (!TextUtils.isEmpty(mOrderDetail.getDescrib_prod())) {
                    onAlertDialog(mOrderDetail.getDescrib_prod());
                }
                break;
            // Passes the shop coordinates as strings, plus the address, to the map navigation
            // screen.
            case R.id.m_lin_shop_address_container:
                bundle.putString("lat", String.valueOf(mOrderDetail.getLat()));
                bundle.putString("lng", String.valueOf(mOrderDetail.getLng()));
                bundle.putString("address", mOrderDetail.getAddress());
                ActivityUtil.next(this, NavigationMapSelectActivity.class, bundle, -1);
                break;
            // Opens the shop detail with the shop id. type is 1 or 2 only for prodType 1 or 2, and
            // -1 for every other product type.
            case R.id.m_tv_name:
                bundle.putString("id", mOrderDetail.getCoopId());
                if (mOrderDetail.getProdType() == 1) {
                    bundle.putInt("type", 1);
                } else if(mOrderDetail.getProdType() == 2){
                    bundle.putInt("type", 2);
                }else {
                    bundle.putInt("type", -1);
                }
                ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
                break;
            default:
                break;
        }
    }

    /**
     * One dialog instance is shared by the refund confirmation and the product description popup;
     * it is created on first use, and each caller sets its content before showing it.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    /**
     * Asks for confirmation; the refund request is sent only from the positive button, after the
     * dialog is dismissed.
     */
    private void onCommonAlertDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
        }
        mCommonAlertDialog.setMessage("是否确认申请退款？");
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
                httpRequestGetRefund();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Sends the refund for mOrderId with the same user and merchant parameters as the detail
     * request, behind the inherited progress dialog.
     */
    private void httpRequestGetRefund() {
        showDialog();
        Map<String , Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        params.put("orderId", mOrderId);
        BusinessCouponRefundTask task = new BusinessCouponRefundTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String object) {
                // On success a refresh message goes out on the EventBus. The server's text is then
                // shown in a dialog whose button finishes this screen.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                DialogUtil.showSimpleDialog(mActivity, "提示", object, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       finish();
                    }
                });
                dismissDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure the progress dialog is hidden and the server message appears as a
                // toast, and the screen stays open.
                dismissDialog();
                showToast(msg);
            }
        });
        task.send();
    }


    /**
     * 产品说明
     */
    private void onAlertDialog(String info) {
        // Reuses the shared dialog, setting a title, a centred sub-message and a single close
        // button.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("产品说明");
        mCommonAlertDialog.setMessageSub(info);
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog.setLongButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });

        mCommonAlertDialog.show();
    }

    /**
     * Receives EventBus messages on the main thread; messages other than location success are
     * ignored.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // This handles the result of the location started in onCreate. Here the shop coordinates
        // are used only if they pass the same shop latitude check applied in initViewData.
        if (event.getMessage().equals("location_dw_success")) {
            // The progress dialog is dismissed before the payload is checked.
            dismissDialog();
            Bundle bundle = event.getBundle();
            // The payload is a LocationBean under the key "object". mOrderDetail can still be null
            // if the fix arrives before the detail response, so the distance is refreshed only
            // once both exist, using the same km and m formatting as initViewData.
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean locationInfo = (LocationBean)bundle.getSerializable("object");
                if (locationInfo != null && mOrderDetail != null && mOrderDetail.getLat() > 0) {
                    double distance = DistanceUtil.getDistance(new LatLng(mOrderDetail.getLat(), mOrderDetail.getLng()), new LatLng(locationInfo.getLat(), locationInfo.getLng()));
                    if (distance > 1000) {
                        mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km");
                    } else {
                        mTvShopDistance.setText(new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance))) + "m");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The shared dialog is dismissed and released before the activity is torn down, so its
        // window does not outlive the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
