/*
 * Shows one non-motor insurance order. onCreate reads the order id from the intent, inflates a
 * footer holding price, plan, coverage HTML and two links, then asks MyInsModel for the order
 * detail. On success the detail is stored in mNonMotorOrderDetail, flattened into mDetailList, and
 * shown through a NonMotorOrderDetailAdapter wrapped so the footer sits below the rows. A product
 * id of 32 instead forwards to ElectricCarOrderDetailActivity. The footer link handlers and the
 * PDF listener all read the stored detail, so they only have data after a load has succeeded, and
 * LoadView switches between the list and a failure view whose retry reloads.
 */
package com.dorsavo.motoins.module.me.myOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.NonMotorOrderDetailAdapter;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.MyInsModel;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderDetailActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class MyNonMotorInsDetailActivity extends SwipeBackActivity {
    private final static int REQUEST_CODE_ASK_PERMISSION = 342;

    private TitleBar mTitleBar;
    private LoadView mLoadView;
    private RecyclerView mRecyclerView;

    private TextView mTvPrice, mTvInsDetail, mTvFaq, mTvAmt;
    private LinearLayout mLayoutInsPlan;
    private View mFootView;
    private NonMotorOrderDetailAdapter mNonMotorOrderDetailAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    private long orderId;
    private MyInsModel mMyInsModel;
    private WebView mWbInsScope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_non_motor_ins_detail);
        init();
        findViews();
        setViews();
        setListener();
        getOrderDetail();
    }

    private void init() {
        // -1 is the default when the caller gave no extra; startActivity below always puts one
        // under this key.
        orderId = getIntent().getLongExtra("orderId", -1);
        if (orderId == -1) {
            ToastUtil.showToastShort(mActivity, "数据异常，请联系我们");
            finish();
        }
        mMyInsModel = new MyInsModel(mActivity);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.mTitleBar);
        mLoadView = findViewById(R.id.mLoadView);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        // Inflated without a parent because it is attached later as the adapter's footer, not to
        // the activity layout.
        mFootView = View.inflate(this, R.layout.foot_view_non_motor_detail, null);
        mLayoutInsPlan = mFootView.findViewById(R.id.mLayoutInsPlan);
        mTvPrice = mFootView.findViewById(R.id.mTvPrice);
        mTvInsDetail = mFootView.findViewById(R.id.mTvInsDetail);
        mTvFaq = mFootView.findViewById(R.id.mTvFaq);
        mTvAmt = mFootView.findViewById(R.id.mTvAmt);
        mWbInsScope = mFootView.findViewById(R.id.mWbInsScope);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("保单详情", R.drawable.arrow_left, -1, "", "");
        // LoadView toggles the RecyclerView between content and the failure view that onError
        // shows.
        mLoadView.setContentView(mRecyclerView);
    }

    private void setListener() {
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderDetail();
            }
        });

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        mTvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a lookup item from the loaded order's company id and product id; this
                // link and the terms link below differ only in the int passed to ConstantKey (2
                // here, 3 there) and in the page title.
                NonMotorInsDetailItem nonMotorInsDetailItem = new NonMotorInsDetailItem();
                nonMotorInsDetailItem.setCompanyId(mNonMotorOrderDetail.getCompanyId());
                nonMotorInsDetailItem.setOid(mNonMotorOrderDetail.getProduct_id());
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.getNonMotorInsInsureAgreement(nonMotorInsDetailItem
                        , 2), "理赔须知", 1);
            }
        });
        mTvInsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NonMotorInsDetailItem nonMotorInsDetailItem = new NonMotorInsDetailItem();
                nonMotorInsDetailItem.setCompanyId(mNonMotorOrderDetail.getCompanyId());
                nonMotorInsDetailItem.setOid(mNonMotorOrderDetail.getProduct_id());
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.getNonMotorInsInsureAgreement(nonMotorInsDetailItem
                        , 3), "保险条款", 1);
            }
        });
    }

    /**
     * Called from onCreate and from the retry button; each success builds both adapters anew and
     * sets them again, so a reload replaces the list rather than adding to it.
     */
    private void getOrderDetail() {
        mMyInsModel.getNonOrderDetail(orderId, new MyInsModel.OnGetNonOrderDetail() {
            @Override
            public void onSuccess(NonMotorOrderDetail data) {
                // Product 32 gets its own detail screen: the order id goes as a string under "id",
                // and none of the views here are filled.
                if (data.getProduct_id() == 32) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(orderId));
                    ActivityUtil.next(mActivity, ElectricCarOrderDetailActivity.class, bundle, true);
                } else {
                    mNonMotorOrderDetail = data;
                    // Cleared before refilling so a retry keeps no rows from an earlier load;
                    // rebuildDetailList decides which rows the detail yields.
                    mDetailList.clear();
                    mDetailList.addAll(mMyInsModel.rebuildDetailList(data));

                    // A premium of exactly 0 shows a fixed label; any other value is formatted by
                    // DisplayUtil.conversionYuan.
                    if (data.getPremium() == 0) {
                        mTvPrice.setText("免费赠送");
                    } else {
                        mTvPrice.setText(DisplayUtil.conversionYuan(data.getPremium(), 1));
                    }

                    // The amount row is hidden only when details is null; an empty list still
                    // shows it.
                    mTvAmt.setVisibility(data.getDetails() == null ? View.GONE : View.VISIBLE);

                    // Coverage HTML is optional: null or empty hides the WebView and skips the
                    // loading below.
                    mWbInsScope.setVisibility(TextUtils.isEmpty(data.getInsureScope()) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getInsureScope())) {
                        // The coverage text is loaded as inline text/html in UTF-8 with a null
                        // base URL, not fetched from a URL.
                        mWbInsScope.loadDataWithBaseURL(null, data.getInsureScope(), "text/html", "UTF-8", null);
                        mWbInsScope.getSettings().setAppCachePath(String.valueOf(mActivity.getDir("cache", Context.MODE_PRIVATE)));
                        mWbInsScope.getSettings().setAppCacheEnabled(true);
                        mWbInsScope.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                        mWbInsScope.getSettings().setLoadWithOverviewMode(true);
                        mWbInsScope.getSettings().setUseWideViewPort(true);
                        mWbInsScope.getSettings().setSupportZoom(false);
                    }

                    // The model fills the plan section of the footer from the same detail.
                    mMyInsModel.setInsPlanView(mLayoutInsPlan, data);

                    mNonMotorOrderDetailAdapter = new NonMotorOrderDetailAdapter(mActivity, mDetailList, data, mOnClickViewPDFInsuredPaperListener);
                    mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mNonMotorOrderDetailAdapter);
                    // This is the footer inflated in findViews, so the price, amount, coverage and
                    // plan set above appear below the detail rows.
                    mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootView);
                    // One column in vertical orientation makes the staggered grid behave as a
                    // plain vertical list.
                    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

                    mLoadView.showContent();
                }
            }

            @Override
            public void onError(String msg) {
                // Shows the model's message in the failure view, whose retry button calls
                // getOrderDetail again.
                mLoadView.showFail(msg);
            }
        });
    }


    /**
     * Filled in place on each load and handed to the adapter, so it is the list the adapter reads.
     */
    private List<Object> mDetailList = new ArrayList<>();
    private NonMotorOrderDetail mNonMotorOrderDetail;
    /**
     * Given to the adapter; when fired, it opens the electronic policy PDF by the order's app
     * number, with a title naming the insured person and the product.
     */
    private NonMotorOrderDetailAdapter.OnClickViewPDFInsuredPaperListener mOnClickViewPDFInsuredPaperListener = new NonMotorOrderDetailAdapter.OnClickViewPDFInsuredPaperListener() {
        @Override
        public void onClick() {
            String emailTitle = "";
            // Names the insured if present, else the applier; any exception here, such as from a
            // null applier, falls back to a title with only the product name.
            try {
                emailTitle = "发送给您被保人【" + (mNonMotorOrderDetail.getInsured() != null ? mNonMotorOrderDetail.getInsured().getName() : mNonMotorOrderDetail.getApplier().getName()) + "】的【" + mNonMotorOrderDetail.getProduct_name() + "】电子保单";
            } catch (Exception e) {
                e.printStackTrace();
                emailTitle = "【" + mNonMotorOrderDetail.getProduct_name() + "】电子保单";
            }

            // emailTitle goes as the last argument, after the PDF URL, the page title, the true
            // flag and a fixed policy name string.
            BrowserWebViewActivity.startActivity(mActivity, ConstantKey.getNonMotorInsPolicyPDFURL(mNonMotorOrderDetail.getApp_no()), "保单查看", true, "摩托宝电子保单", emailTitle);

        }
    };

    /**
     * Entry point that puts the order id under the same "orderId" key init reads.
     */
    public static void startActivity(Context context, long orderId) {
        Intent intent = new Intent(context, MyNonMotorInsDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}
