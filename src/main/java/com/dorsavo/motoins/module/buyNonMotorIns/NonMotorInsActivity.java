/*
 * Shows the purchase page for one non-motor insurance product: it reads a product detail bean
 * (and, when opened from an order, that order's details) from the Intent, renders it in a list
 * with a header and footer, and lets the user switch plans, share the product, open an FAQ page or
 * go on to order confirmation. onCreate must run init, findViews, initAdapter, setViews and
 * setListener in that order, because each step uses fields the one before it filled. The detail
 * bean is the single shared state: plan clicks change it in place. After each plan click or item
 * change, NonMotorInsModel.setNonMotorInsViews re-renders every summary view from it.
 */
package com.dorsavo.motoins.module.buyNonMotorIns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.NonMotorInsAdapter;
import com.dorsavo.motoins.adapter.NonMotorProductPlanAdatper;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.module.share.ShareModel;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 投保界面
 */
public class NonMotorInsActivity extends SwipeBackActivity implements View.OnClickListener {

    private final String TAG = NonMotorInsActivity.class.getSimpleName();
    /**
     * UI
     */
    private TitleBar mTitleBar;
    /**
     * The header and footer are inflated separately and only attached through the header/footer
     * adapter, so most widgets below are looked up inside them rather than in the activity layout.
     */
    private View mHeadView;
    private View mFootView;
    private TextView mTvName;
    private View mLayoutProductPlan;
    private View mLayoutInsuredTimeLimit;
    private View mLayoutInsAge;
    private View mLayoutJobCategory;
    private View mLayoutBuyLimit;
    private TextView mTvInfo;
    private RecyclerView mProductPlanRecyclerView;
    private TextView mTvInsuredAge;
    private TextView mTvTimeLimit;
    private TextView mTvJobCategory;
    private TextView mTvBuyLimit;
    private ImageView mIvImg;
    private WebView mWbFeature;
    private ImageView mIvCompanyLogo;
    private RecyclerView mInsureItemRecyclerView;
    private TextView mTvPrice;
    private TextView mTvConfirm;
    private TextView mTvFaq;
    private TextView mTvTableTotalPrice;
    private WebView mWbInsScope;
    private View mLayoutTableTitle;
    private View mViewTableBottom;
    /**
     * Adapter
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private NonMotorInsAdapter mNonMotorInsAdapter;
    private NonMotorProductPlanAdatper mNonMotorProductPlanAdapter;
    /**
     * Bean & Model
     */
    private NonMotorInsModel mNonMotorInsModel;
    /**
     * Read by both adapters, both listeners and the model; plan clicks write the chosen index into
     * it, so every view reads the same selection.
     */
    private NonMotorInsDetailItem mNonMotorInsDetailItem;// 产品详情Bean
    /**
     * Null when the page is opened through the single-argument startActivity; otherwise it is also
     * handed on to the confirm page.
     */
    private NonMotorOrderDetail mLastOrderDetail;// 上一次下单的订单详情返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_motor_ins);
        // init runs first so the model and the detail bean exist before initAdapter hands them to
        // the adapters; initAdapter in turn needs mWbFeature from findViews.
        init();
        findViews();
        initAdapter();
        setViews();
        setListener();
    }

    // 初始化
    private void init() {
        // Created before anything else because init itself already calls it to pick the last plan
        // and set description visibility.
        mNonMotorInsModel = new NonMotorInsModel(mActivity);
        // 获取传递的参数
        mNonMotorInsDetailItem = (NonMotorInsDetailItem) getIntent().getSerializableExtra("nonMotorInsDetailItem");
        // These extra keys must match the ones written by the two startActivity helpers.
        mLastOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("nonMotorOrderDetail");
        // 如果是从订单界面过来的，则挑选上一次选择的保险方案
        if (mLastOrderDetail != null) {
            // The model returns the bean that is used from here on, with the plan from the
            // previous order preselected.
            mNonMotorInsDetailItem = mNonMotorInsModel.getLastPickPlan(mNonMotorInsDetailItem, mLastOrderDetail);
        }
        // Runs on both entry paths, and its return value replaces the bean again, so later code
        // sees the adjusted copy.
        mNonMotorInsDetailItem = mNonMotorInsModel.initDetailVoDescVisbile(mNonMotorInsDetailItem);
    }

    // 初始化 Views
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);

        // Inflated with no parent, so they belong to no layout until the header/footer adapter
        // places them in the list.
        mHeadView = View.inflate(this, R.layout.head_view_non_motor_ins, null);
        mFootView = View.inflate(this, R.layout.foot_view_non_motor_ins, null);
        mTvName = (TextView) mHeadView.findViewById(R.id.mTvName);
        mLayoutProductPlan = mHeadView.findViewById(R.id.mLayoutProductPlan);
        mLayoutInsuredTimeLimit = mHeadView.findViewById(R.id.mLayoutInsuredTimeLimit);
        mLayoutInsAge = mHeadView.findViewById(R.id.mLayoutInsAge);
        mLayoutJobCategory = mHeadView.findViewById(R.id.mLayoutJobCategory);
        mLayoutBuyLimit = mHeadView.findViewById(R.id.mLayoutBuyLimit);
        mTvInfo = (TextView) mHeadView.findViewById(R.id.mTvInfo);
        mProductPlanRecyclerView = (RecyclerView) mHeadView.findViewById(R.id.mProductPlanRecyclerView);
        mTvInsuredAge = (TextView) mHeadView.findViewById(R.id.mTvInsuredAge);
        mTvTimeLimit = (TextView) mHeadView.findViewById(R.id.mTvTimeLimit);
        mTvJobCategory = (TextView) mHeadView.findViewById(R.id.mTvJobCategory);
        mTvBuyLimit = (TextView) mHeadView.findViewById(R.id.mTvBuyLimit);
        mIvImg = (ImageView) mHeadView.findViewById(R.id.mIvImg);
        mIvCompanyLogo = (ImageView) mHeadView.findViewById(R.id.mIvCompanyLogo);
        mLayoutTableTitle = mHeadView.findViewById(R.id.mLayoutTableTitle);

        // The item list and the bottom bar come from the activity layout itself, not from the
        // header or footer.
        mInsureItemRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mTvFaq = (TextView) findViewById(R.id.mTvFaq);

        // The feature web view lives in the footer while the scope web view lives in the header,
        // so each is looked up in a different inflated view.
        mWbFeature = (WebView) mFootView.findViewById(R.id.mWebView);
        mWbInsScope = (WebView) mHeadView.findViewById(R.id.mWbInsScope);
        mTvTableTotalPrice = (TextView) mFootView.findViewById(R.id.mTvTableTotalPrice);
        mViewTableBottom = mFootView.findViewById(R.id.mViewTableBottom);
    }

    // 初始化 Adapter
    private void initAdapter() {
        // The item-change listener field is already set here, because field initializers run when
        // the activity is constructed, before onCreate. The feature web view is passed in as well.
        mNonMotorInsAdapter = new NonMotorInsAdapter(mActivity, mNonMotorInsDetailItem, mNonMotorInsModel,
                mOnItemChangeListener, mWbFeature);
        // Wraps the item adapter so the header comes before the items and the footer after them in
        // one scrolling list.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mNonMotorInsAdapter);
        // 保险产品选择 Adapter
        mNonMotorProductPlanAdapter = new NonMotorProductPlanAdatper(mActivity,
                mNonMotorInsDetailItem, mOnProductClickListener);
    }

    // 设置 Views
    private void setViews() {
        // The same seventeen arguments are passed in both listeners below, so any view added here
        // must be added there too or it will not refresh after a change.
        mNonMotorInsModel.setNonMotorInsViews(mNonMotorInsDetailItem, mTitleBar, mTvName, mTvInfo,
                mTvInsuredAge, mTvTimeLimit, mTvJobCategory, mTvBuyLimit, mTvPrice, mLayoutInsuredTimeLimit,
                mViewTableBottom, mLayoutTableTitle, mTvTableTotalPrice,mWbInsScope,mLayoutInsAge,mLayoutJobCategory,mLayoutBuyLimit);
        // 产品图片
        ImageLoader.getInstance().displayImage(ConstantKey.NON_MOTOR_INS_PRODUCT_IMG + mNonMotorInsDetailItem.getImgs(),
                mIvImg, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
        // 方形公司Logo
        ImageLoader.getInstance().displayImage(ConstantKey.getCompanySqualLogoUrl(mNonMotorInsDetailItem.getCompanyId()),
                mIvCompanyLogo, ImageUtils.getOptions());
        // 特点
        mWbFeature.loadDataWithBaseURL(null, mNonMotorInsDetailItem.getFeatrue(), "text/html", "UTF-8", null);
        // The cache path is the String form of the private directory returned by getDir.
        mWbFeature.getSettings().setAppCachePath(String.valueOf(mActivity.getDir("cache", Context.MODE_PRIVATE)));
        mWbFeature.getSettings().setAppCacheEnabled(true);
        mWbFeature.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWbFeature.getSettings().setLoadWithOverviewMode(true);
        mWbFeature.getSettings().setUseWideViewPort(true);
        mWbFeature.getSettings().setSupportZoom(false);

        // 保障范围
        if (!TextUtils.isEmpty(mNonMotorInsDetailItem.getInsureScope())){
            // Both the content and the settings are applied only when the scope HTML is non-empty;
            // otherwise the header web view is left unloaded.
            mWbInsScope.loadDataWithBaseURL(null, mNonMotorInsDetailItem.getInsureScope(), "text/html", "UTF-8", null);
            mWbInsScope.getSettings().setAppCachePath(String.valueOf(mActivity.getDir("cache", Context.MODE_PRIVATE)));
            mWbInsScope.getSettings().setAppCacheEnabled(true);
            mWbInsScope.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWbInsScope.getSettings().setLoadWithOverviewMode(true);
            mWbInsScope.getSettings().setUseWideViewPort(true);
            mWbInsScope.getSettings().setSupportZoom(false);
        }


        // 添加头部、尾部
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeadView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootView);

        // 设置 RecyclerView
        mInsureItemRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mInsureItemRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        // One horizontal row of plan choices sits inside the header.
        mProductPlanRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mProductPlanRecyclerView.setAdapter(mNonMotorProductPlanAdapter);

        // 只有安心健康的产品才显示FAQ
        if (mNonMotorInsModel.isAnxinJKInsured(mNonMotorInsDetailItem.getProductCode())){
            mTvFaq.setVisibility(View.VISIBLE);
        }else {
            mTvFaq.setVisibility(View.GONE);
        }
        // 根据产品方案数来判断是否需要显示方案选择布局
        mLayoutProductPlan.setVisibility((mNonMotorInsDetailItem.getNonAutoProductVersion() == null
                || mNonMotorInsDetailItem.getNonAutoProductVersion().size() == 1) ? View.GONE : View.VISIBLE);
    }

    // 设置监听
    private void setListener() {
        // 标题栏
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View mLeftButton) {
                finish();
            }

            @Override
            public void onRightButtonClick(View mRightButton) {
                // Both IDs are read when the share button is pressed, not when the page is
                // created.
                int userId = CommonUtils.getUserId(mActivity);
                int merchantId = CommonUtils.getMerchantId(mActivity);
                ShareModel shareModel = new ShareModel(mActivity);
                int kind = mNonMotorInsDetailItem.getKind();

                // Products matched by this check share with "-1" for both the item list and the
                // detail code.
                if (mNonMotorInsModel.isAnxinJKInsured(mNonMotorInsDetailItem.getProductCode())){
                    shareModel.shareNonMotorIns(mNonMotorInsDetailItem.getOid(), mNonMotorInsDetailItem.getName(),
                                "-1","-1",userId, merchantId);
                }else {
                    String taikangItems = "-1";
                    // For example, kind 0 sends the selected item string with detailCode "-1",
                    // while kind 2 sends "-1" for the items and the chosen version's detail code.
                    if (kind == 0) {
                        // kind 为 0 时才有保险项
                        taikangItems = mNonMotorInsModel.getTaikangSelectedItems(mNonMotorInsDetailItem);
                    }
                    String detailCode = "-1";
                    if (kind != 0) {
                        // kind 不为 0 时才有 detailCode
                        NonMotorInsDetailItem.NonAutoProductVersion nonAutoProductVersion =
                                mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex());
                        detailCode = nonAutoProductVersion.getDetailCode();
                    }
                    shareModel.shareNonMotorIns(mNonMotorInsDetailItem.getOid(), mNonMotorInsDetailItem.getName(),
                            taikangItems, detailCode, userId, merchantId);
                }
            }
        });
        // Both views are handled by the activity's own onClick, which applies the fast-click
        // guard.
        mTvConfirm.setOnClickListener(this);
        mTvFaq.setOnClickListener(this);
    }


    // 设置保险项有改变时的重新显示
    private NonMotorInsAdapter.OnItemChangeListener mOnItemChangeListener = new NonMotorInsAdapter.OnItemChangeListener() {
        @Override
        public void onChange() {
            // Re-renders every summary view from the bean after the adapter reports that an item
            // changed.
            mNonMotorInsModel.setNonMotorInsViews(mNonMotorInsDetailItem, mTitleBar, mTvName, mTvInfo,
                    mTvInsuredAge, mTvTimeLimit, mTvJobCategory, mTvBuyLimit, mTvPrice, mLayoutInsuredTimeLimit,
                    mViewTableBottom, mLayoutTableTitle, mTvTableTotalPrice,mWbInsScope,mLayoutInsAge,mLayoutJobCategory,mLayoutBuyLimit);
        }
    };

    // 产品方案点击事件
    private NonMotorProductPlanAdatper.OnProductPlanClickListener mOnProductClickListener = new NonMotorProductPlanAdatper.OnProductPlanClickListener() {
        @Override
        public void onClick(int position) {
            // The index is stored on the bean first and then on the adapter, so the re-render that
            // follows reads the new plan from both.
            mNonMotorInsDetailItem.setUserChooseIndex(position);
            mNonMotorInsAdapter.setUserChooseNum(position);
            mNonMotorInsModel.setNonMotorInsViews(mNonMotorInsDetailItem, mTitleBar, mTvName, mTvInfo,
                    mTvInsuredAge, mTvTimeLimit, mTvJobCategory, mTvBuyLimit, mTvPrice, mLayoutInsuredTimeLimit,
                    mViewTableBottom, mLayoutTableTitle, mTvTableTotalPrice,mWbInsScope,mLayoutInsAge,mLayoutJobCategory,mLayoutBuyLimit);
        }
    };

    /**
     * Sets no order extra, so mLastOrderDetail stays null and init skips choosing the last plan.
     */
    public static void startActivity(Context context, NonMotorInsDetailItem nonMotorInsDetailItem) {
        Intent intent = new Intent(context, NonMotorInsActivity.class);
        intent.putExtra("nonMotorInsDetailItem", nonMotorInsDetailItem);
        context.startActivity(intent);
    }

    /**
     * 从订单界面过来
     *
     * @param context
     * @param nonMotorInsDetailItem
     * @param mLastOrderDetail
     */
    public static void startActivity(Context context, NonMotorInsDetailItem nonMotorInsDetailItem,
                                     NonMotorOrderDetail mLastOrderDetail) {
        // Used when coming from an order, so init preselects the plan from the previous order.
        Intent intent = new Intent(context, NonMotorInsActivity.class);
        intent.putExtra("nonMotorInsDetailItem", nonMotorInsDetailItem);
        intent.putExtra("nonMotorOrderDetail", mLastOrderDetail);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside the interval that UIUtils.isFastClick checks are dropped before any
        // navigation.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Passes the bean as currently changed by the user, plus the previous order, which may
            // be null.
            case R.id.mTvConfirm:
                // 确认按钮
                NonMotorInsConfirmOrderActivity.startActivity(mActivity, mNonMotorInsDetailItem,
                        mLastOrderDetail);
                break;
            case R.id.mTvFaq:
                // The FAQ URL is built from the current bean with the argument 5, and it opens in
                // the in-app browser titled "常见问题".
                String url = ConstantKey.getNonMotorInsInsureAgreement(mNonMotorInsDetailItem, 5);
                BrowserWebViewActivity.startActivity(mActivity, url, "常见问题");
                break;
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Any event whose message equals "event_bus_finish" closes this page, after the base class
        // has handled the event first.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            this.finish();
        }
    }
}
