/*
 * Shows the details of one custom-product insurance order passed in through the intent, as a full
 * order detail, a query result item or both, together with an optional delivery address. onCreate
 * binds the annotated views and reads the extras in init. It then finds the remaining views, and
 * setViews fills in the title, order rows, total price and coupon tip while setListener wires up
 * the title bar and upload button. For a detail in status 5, it asks the server whether a
 * declaration upload is needed, which may reveal the upload button. The upload button and a saved
 * remark both open UpLoadCustomProductPicActivity with data copied from the detail, and bus events
 * refresh the remark text or the address.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.CustomQueryOrderItem;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.order.OrderRemarkActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;

/**
 * Describe:定制化产品的保单详情
 */
public class CustomProductOrderDetailActivity extends SwipeBackActivity {


    /**
     * Upload-and-remark button. At first it is shown only when the page was opened from the
     * manager side, and the declaration check may show it later.
     */
    @BindView(R.id.tv_upload_and_remark)
    TextView mTvUploadAndRemark;
    /**
     * Coupon tip line, hidden unless the order has a coupon amount above zero.
     */
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;

    private TitleBar mTitleBar;
    private UserAddress mUserAddress;
    private CustomProductOrderDetail mCustomProductOrderDetail;
    private CustomProductModel mCustomProductModel;
    private TextView mTvRemark;
    private TextView mTvProblem;
    /**
     * Problem text from the intent, shown in mTvProblem and passed on to the upload page. It is
     * null when the launch overload does not put it.
     */
    private String problem;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * Defaults to false for the launch overloads that do not put isFromManager.
     */
    private boolean mIsFromManager;
    private CustomQueryOrderItem mCustomQueryOrderItem;
    /**
     * Request code that onActivityResult uses to pick out the result of the remark page.
     */
    private static final int REQ_CODE_REMARK = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_product_order_detail_activity);
        // Binding must follow setContentView so the annotated views exist, because setViews reads
        // mTvUploadAndRemark and mTvTip right afterwards.
        ButterKnife.bind(this);
        init();
        findViews();
        setViews();
        setListener();
        // The null check covers launches that pass only a query item. Only a detail with status 5
        // triggers the declaration request.
        if (mCustomProductOrderDetail != null && mCustomProductOrderDetail.getStatus() == 5) {
            httpRequestGetIsNeedInsureStatement();
        }
    }

    private void init() {
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mIsFromManager = getIntent().getBooleanExtra("isFromManager", false);
        problem = getIntent().getStringExtra("problem");
        mUserAddress = (UserAddress) getIntent().getSerializableExtra("address");
        mCustomQueryOrderItem = (CustomQueryOrderItem) getIntent().getSerializableExtra("customQueryOrderItem");
        mCustomProductModel = new CustomProductModel(mActivity);
        // Any of these extras may be absent and then reads as null, and setViews handles the
        // detail and the query item separately.
        mCustomProductOrderDetail = (CustomProductOrderDetail) getIntent().getSerializableExtra("detail");
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mTvProblem = (TextView) findViewById(R.id.tv_problem);
    }

    private void setViews() {
        mTvUploadAndRemark.setVisibility(mIsFromManager ? View.VISIBLE : View.GONE);
        // The title starts empty. When both objects are present, the query item's status text wins
        // because it is assigned last.
        String titleStr = "";
        if (mCustomProductOrderDetail != null) {
            titleStr = mCustomProductOrderDetail.getStatusStr();
        }
        if (mCustomQueryOrderItem != null) {
            titleStr = mCustomQueryOrderItem.getStatusStr();
        }
        mTitleBar.initTitleBarInfo(titleStr, R.drawable.arrow_left, -1, "", "");
        if (mCustomProductOrderDetail != null) {
            // Product type DQBK gets its own row layout from the model, and any other type uses
            // the general order rows.
            if (VerifyUtil.isStringEqual(mCustomProductOrderDetail.getProductType(), "DQBK")) {
                mCustomProductModel.initDQBKOrderInfo((LinearLayout) findViewById(R.id.layout_content), mCustomProductOrderDetail, mUserAddress);

            } else {
                mCustomProductModel.initOrderInfo((LinearLayout) findViewById(R.id.layout_content), mCustomProductOrderDetail, mUserAddress);
            }

            // With a coupon, company 43 keeps the full premium as the total and shows the coupon
            // as a promotion amount, while other companies subtract it. For example, a premium of
            // 300 with a coupon of 50 gives a total of 250, and the tip shows the original 300 and
            // a red deduction of 50.
            if (mCustomProductOrderDetail.getCouponMoney() > 0) {
                mTvTip.setVisibility(View.VISIBLE);
                if (mCustomProductOrderDetail.getCompanyId() == 43) {
                    ((TextView) findViewById(R.id.tv_total_price)).setText(DisplayUtil.formartFloat0f_Up(mCustomProductOrderDetail.getPremium()));
                    // The #.## pattern drops trailing zeros, so a coupon of 50.0 prints as 50 and
                    // 12.5 prints as 12.5.
                    mTvTip.setText("出单推广红包" + new DecimalFormat("#.##").format(mCustomProductOrderDetail.getCouponMoney()) + "元");
                } else {
                    ((TextView) findViewById(R.id.tv_total_price)).setText(DisplayUtil.formartFloat0f_Up(mCustomProductOrderDetail.getPremium() - mCustomProductOrderDetail.getCouponMoney()));
                    mTvTip.setText(Html.fromHtml("原价格" + "¥" + DisplayUtil.formartFloat0f_Up(mCustomProductOrderDetail.getPremium()) + "，代金券抵扣<strong><font color='#FF0000'>" + "¥" + new DecimalFormat("#.##").format(mCustomProductOrderDetail.getCouponMoney()) + "</font></strong>"));
                }
            } else {
                ((TextView) findViewById(R.id.tv_total_price)).setText(DisplayUtil.formartFloat0f_Up(mCustomProductOrderDetail.getPremium()));
                mTvTip.setVisibility(View.GONE);
            }
            // An empty or null remark shows a prompt to add one, and tapping this line opens the
            // remark editor through onViewClicked.
            mTvRemark.setText("备注：" + (TextUtils.isEmpty(mCustomProductOrderDetail.getRemark()) ? "点击添加备注" : mCustomProductOrderDetail.getRemark()));
            mTvRemark.setVisibility(View.VISIBLE);
        }

        if (mCustomQueryOrderItem != null) {
            if (VerifyUtil.isStringEqual(mCustomQueryOrderItem.getProductType(), "DQBK")) {
                mCustomProductModel.initDQBKOrderInfo((LinearLayout) findViewById(R.id.layout_content), mCustomQueryOrderItem, mUserAddress);

            } else {
                mCustomProductModel.initOrderInfo((LinearLayout) findViewById(R.id.layout_content), mCustomQueryOrderItem);
            }
            if (mCustomQueryOrderItem.getCouponMoney() > 0) {
                mTvTip.setVisibility(View.VISIBLE);
                if (mCustomProductOrderDetail.getCompanyId() == 43) {
                    ((TextView) findViewById(R.id.tv_total_price)).setText(DisplayUtil.formartFloat0f_Up(mCustomProductOrderDetail.getPremium()));
                    mTvTip.setText("出单推广红包" + new DecimalFormat("#.##").format(mCustomProductOrderDetail.getCouponMoney()) + "元");
                } else {
                    ((TextView) findViewById(R.id.tv_total_price)).setText(DisplayUtil.formartFloat0f_Up(mCustomQueryOrderItem.getPremium() - mCustomQueryOrderItem.getCouponMoney()));
                    mTvTip.setText(Html.fromHtml("原价格" + "¥" + DisplayUtil.formartFloat0f_Up(mCustomQueryOrderItem.getPremium()) + "，代金券抵扣<strong><font color='#FF0000'>" + "¥" + new DecimalFormat("#.##").format(mCustomQueryOrderItem.getCouponMoney()) + "</font></strong>"));
                }
            } else {
                ((TextView) findViewById(R.id.tv_total_price)).setText(DisplayUtil.formartFloat0f_Up(mCustomQueryOrderItem.getPremium()));
                mTvTip.setVisibility(View.GONE);
            }
            ((TextView) findViewById(R.id.tv_total_price)).setText(DisplayUtil.formartFloat0f_Up(mCustomQueryOrderItem.getPremium()));
            // The remark line is hidden whenever a query item is present, even if a detail made it
            // visible above.
            mTvRemark.setVisibility(View.GONE);
        }


        //问题描述
        mTvProblem.setText("问题：" + (TextUtils.isEmpty(problem) ? "无" : problem));
        // The problem text is filled in but kept hidden.
        mTvProblem.setVisibility(View.GONE);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // When the page was launched through startActivityBackToMsgCenter, the back button
                // opens the message centre before this page closes.
                if (getIntent().getBooleanExtra("isBackToMsgCenter", false)) {
                    MsgCenterActivity.startActivity(mActivity, 1);
                }
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        findViewById(R.id.tv_upload_and_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are ignored, so the upload page is not opened twice.
                if (UIUtils.isFastClick())
                    return;
                // Only the buy date, order id and company id of the detail go into the pay bean.
                // The full detail, address, remark and problem travel as separate arguments.
                CustomProductPayBean customProductPayBean = new CustomProductPayBean();
                customProductPayBean.setMotoBuyDate(mCustomProductOrderDetail.getBuyCarDate());
                customProductPayBean.setMcOrderId(mCustomProductOrderDetail.getMcOrderId());
                customProductPayBean.setCompanyId(mCustomProductOrderDetail.getCompanyId());
                // The final false sets this path apart from the one after a remark is saved, which
                // passes true.
                UpLoadCustomProductPicActivity.startActivity(mActivity, customProductPayBean, true, mUserAddress, mCustomProductOrderDetail, true, mCustomProductOrderDetail.getRemark(), problem, mCustomProductOrderDetail.getProductType(), false);
            }
        });
    }

    /**
     * 查询是否需要上传声明件
     */
    private void httpRequestGetIsNeedInsureStatement() {
        // Both callbacks dismiss the dialog.
        showDialog();
        mUpLoadOrderInfoModel.isNeedVerifyCustomProductMotoPic(mCustomProductOrderDetail.getMcOrderId(), false, new UpLoadOrderInfoModel.OnGetIsNeedVerifyMotoPicListener() {
            @Override
            public void onSuccess(IsNeedVerifyMotoBean bean, boolean isAuthRenew) {
                dismissDialog();
                // A flag of 1 shows the button whoever opened the page. Any other value falls back
                // to the manager-only rule used in setViews.
                if (bean.getInsurance_declaration() == 1) {
                    mTvUploadAndRemark.setVisibility(View.VISIBLE);
                } else {
                    mTvUploadAndRemark.setVisibility(mIsFromManager ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                // An error only shows a toast, and the button keeps the visibility that setViews
                // gave it.
                ToastUtil.showToastShort(CustomProductOrderDetailActivity.this, msg);
            }
        });
    }

    @OnClick(R.id.tv_remark)
    public void onViewClicked() {
        // Double taps are ignored, so the remark page opens only once.
        if (!Util.isFastDoubleClick()) {
            Bundle b = new Bundle();
            // The remark page receives the order id as a string, with type 1.
            b.putString("id", String.valueOf(mCustomProductOrderDetail.getMcOrderId()));
            b.putInt("type", 1);
            ActivityUtil.next(CustomProductOrderDetailActivity.this, OrderRemarkActivity.class, b, REQ_CODE_REMARK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_REMARK:
                    CustomProductPayBean customProductPayBean = new CustomProductPayBean();
                    customProductPayBean.setMotoBuyDate(mCustomProductOrderDetail.getBuyCarDate());
                    customProductPayBean.setMcOrderId(mCustomProductOrderDetail.getMcOrderId());
                    customProductPayBean.setCompanyId(mCustomProductOrderDetail.getCompanyId());
                    // After a saved remark, the upload page opens with the same arguments as the
                    // upload button except the last flag, which is true here.
                    UpLoadCustomProductPicActivity.startActivity(mActivity, customProductPayBean, true, mUserAddress, mCustomProductOrderDetail, true, mCustomProductOrderDetail.getRemark(), problem, mCustomProductOrderDetail.getProductType(), true);
                    break;
            }
        }
    }

    /**
     * 启动当前页面
     *
     * @param context context
     */
    public static void startActivity(Context context, CustomProductOrderDetail detail, CustomQueryOrderItem customQueryOrderItem, UserAddress userAddress) {
        Intent intent = new Intent(context, CustomProductOrderDetailActivity.class);
        // Any of these may be null, and the page then shows only what the non-null objects
        // provide.
        intent.putExtra("detail", detail);
        intent.putExtra("customQueryOrderItem", customQueryOrderItem);
        intent.putExtra("address", userAddress);
        context.startActivity(intent);
    }

    /**
     * 启动当前页面
     *
     * @param context context
     */
    public static void startActivityBackToMsgCenter(Context context, CustomProductOrderDetail detail, CustomQueryOrderItem customQueryOrderItem, UserAddress userAddress) {
        Intent intent = new Intent(context, CustomProductOrderDetailActivity.class);
        intent.putExtra("detail", detail);
        intent.putExtra("customQueryOrderItem", customQueryOrderItem);
        intent.putExtra("address", userAddress);
        // The back button handler reads this extra to decide whether to reopen the message centre.
        intent.putExtra("isBackToMsgCenter", true);
        context.startActivity(intent);
    }

    /**
     * 启动当前页面
     *
     * @param context context
     */
    public static void startActivity(Context context, CustomProductOrderDetail detail, CustomQueryOrderItem customQueryOrderItem, UserAddress userAddress, boolean isFromManager, String problem) {
        Intent intent = new Intent(context, CustomProductOrderDetailActivity.class);
        intent.putExtra("detail", detail);
        intent.putExtra("customQueryOrderItem", customQueryOrderItem);
        intent.putExtra("address", userAddress);
        intent.putExtra("isFromManager", isFromManager);
        // Only this overload sets isFromManager and problem, so the other overloads get false and
        // null.
        intent.putExtra("problem", problem);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the remark text is updated, from the content in the event's bundle, and other
        // messages are ignored.
        if (event.getMessage().equals("remark_refresh")) {
            String content = event.getBundle().getString("content");
            mTvRemark.setText("备注：" + content);

        }
    }

    public void onEventMainThread(UserAddress event) {
        // An address missing the name, address text or phone counts as no address. setViews is
        // then rerun so the order rows are rebuilt with the new address.
        if (TextUtils.isEmpty(event.getRecieverName()) || TextUtils.isEmpty(event.getAddress()) || TextUtils.isEmpty(event.getPhone())) {
            mUserAddress = null;
        } else {
            mUserAddress = event;
        }
        setViews();
    }
}
