/*
 * Shows one non-motor insurance product, lets the user pick a plan and a coverage period, shows
 * the price for that pick, and opens the confirm screen. The product item and an optional previous
 * order arrive as intent extras; when an order is present, init restores its plan and matches its
 * day count to a period entry. The selected plan index (userChooseIndex) and each plan version's
 * dateRangeIndex live on the one NonMotorInsDetailItem, which is also passed to both adapters.
 * Plan clicks and the period dialog change those indexes, then redraw text through
 * NonMotorInsModel.setNonMotorInsViews and setPriceText.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns;

import android.content.Context;
import android.content.DialogInterface;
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
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.Date;

/**
 * Uses mActivity, inherited from the base class, as its Context, and overrides the base
 * onEventMainThread. It implements OnClickListener itself so the confirm, FAQ and period-row taps
 * share one switch.
 */
public class HuizeRideInsActivity extends SwipeBackActivity implements View.OnClickListener {
    private static final String TAG = "HuizeRideInsActivity";

    //View
    private TitleBar mTitleBar;
    /**
     * The head and foot views are inflated with no parent and later added to the header/footer
     * adapter, so the product details scroll together with the insure-item list.
     */
    private View mHeadView;
    private View mFootView;

    private TextView mTvName;
    private TextView mTvInfo;
    private TextView mTvInsuredAge;
    private TextView mTvTimeLimit;
    private TextView mTvJobCategory;
    private TextView mTvBuyLimit;
    private ImageView mIvImg;
    private ImageView mIvCompanyLogo;

    private RecyclerView mProductPlanRecyclerView;
    private RecyclerView mInsureItemRecyclerView;

    private TextView mTvPrice;
    private TextView mTvConfirm;
    private TextView mTvFaq;

    /**
     * Lives in the footer and is also handed to NonMotorInsAdapter, so both this class and the
     * adapter hold the same WebView.
     */
    private WebView mWbFeature;
    /**
     * Loaded only when the item's scope HTML is non-empty, and also passed into every
     * setNonMotorInsViews call.
     */
    private WebView mWbInsScope;//保险范围

    private LoadView load_view;


    private View mLayoutProductPlan;
    private View mLayoutInsuredTimeLimit;
    private View mLayoutInsAge;
    private View mLayoutJobCategory;
    private View mLayoutBuyLimit;
    private View mLayoutTableTitle;

    private TextView mTvTableTotalPrice;
    private View mViewTableBottom;


    //Data
    private NonMotorInsDetailItem mNonMotorInsDetailItem;

    private NonMotorInsModel mNonMotorInsModel;
    private NonMotorInsAdapter mNonMotorInsAdapter;
    private NonMotorProductPlanAdatper mNonMotorProductPlanAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * Read from the "productId" extra with a default of 0; startActivity below does not put that
     * key.
     */
    private int productId;

    //选择天数
    private TextView tv_date_range;

    /**
     * Puts the item and the previous order under the keys init reads back with
     * getSerializableExtra. lastOrderDetail may be null for a first purchase, which skips the
     * restore step in init.
     */
    public static void startActivity(Context context, NonMotorInsDetailItem item, NonMotorOrderDetail lastOrderDetail) {
        Intent intent = new Intent(context, HuizeRideInsActivity.class);
        intent.putExtra("nonMotorInsDetailItem", item);
        intent.putExtra("nonMotorOrderDetail", lastOrderDetail);
        context.startActivity(intent);
    }

    /**
     * Non-null only when the screen is opened from an earlier order; it is forwarded unchanged to
     * the confirm screen.
     */
    private NonMotorOrderDetail mLastOrderDetail;

    /**
     * Whenever the insure-item adapter reports a change, the header and footer fields are redrawn
     * from the current item, with the same argument list as setViews.
     */
    private NonMotorInsAdapter.OnItemChangeListener mOnItemChangeListener = new NonMotorInsAdapter.OnItemChangeListener() {
        @Override
        public void onChange() {
            mNonMotorInsModel.setNonMotorInsViews(mNonMotorInsDetailItem, mTitleBar, mTvName, mTvInfo, mTvInsuredAge, mTvTimeLimit,
                    mTvJobCategory, mTvBuyLimit, mTvPrice, mLayoutInsuredTimeLimit, mViewTableBottom, mLayoutTableTitle, mTvTableTotalPrice, mWbInsScope,
                    mLayoutInsAge, mLayoutJobCategory, mLayoutBuyLimit);
        }
    };


    /**
     * Switches the chosen plan. It tries to keep the same day count the user had in the old plan;
     * if the new plan has no such period, that plan's own stored dateRangeIndex is kept.
     */
    private NonMotorProductPlanAdatper.OnProductPlanClickListener mOnProductClickListener = new NonMotorProductPlanAdatper.OnProductPlanClickListener() {
        @Override
        public void onClick(int position) {
            LogUtils.e("ZRX-HuizeRideInsActivity", "OnProductPlanClickListener:onClick: ");
            //计划改变，需要reset 天数
            int pastIndex = mNonMotorInsDetailItem.getUserChooseIndex();
            // The old plan's selected period must be read before userChooseIndex changes, because
            // afterwards the same expression would point at the new plan. Example: old plan at 30
            // days; new plan lists 7, 30 and 90, so the loop below sets dateRangeIndex to 1.
            int oldDateRangeInt = mNonMotorInsDetailItem.getNonAutoProductVersion().get(pastIndex).getInsurePeriodAndPriceList()
                    .get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(pastIndex).getDateRangeIndex()).getPeriod();

            // The item and the insure-item adapter both track the chosen index, so both are
            // updated before the redraw.
            mNonMotorInsDetailItem.setUserChooseIndex(position);
            mNonMotorInsAdapter.setUserChooseNum(position);

            mNonMotorInsModel.setNonMotorInsViews(mNonMotorInsDetailItem, mTitleBar, mTvName, mTvInfo, mTvInsuredAge, mTvTimeLimit,
                    mTvJobCategory, mTvBuyLimit, mTvPrice, mLayoutInsuredTimeLimit, mViewTableBottom, mLayoutTableTitle, mTvTableTotalPrice, mWbInsScope,
                    mLayoutInsAge, mLayoutJobCategory, mLayoutBuyLimit);

            // Shows the new plan's stored period first, as the fallback label for when no entry
            // matches the old day count.
            tv_date_range.setText(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get
                    (mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriodStr());


            for (int i = 0; i < mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().size(); i++) {
                // Periods are compared as day counts, not by position, so a match holds even when
                // the two plans list their periods in a different order.
                if (oldDateRangeInt == mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(i).getPeriod()) {
                    //说明切换后的计划,有着原先选择的天数,那么保持原有天数选择
                    mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).setDateRangeIndex(i);
                    tv_date_range.setText(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get
                            (mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPeriodStr());
                    break;
                }
            }

            // Runs last, after dateRangeIndex is final, so the price shown matches the period
            // label.
            setPriceText();
        }
    };

    /**
     * The call order matters. init must create the model and item before the adapters use them.
     * findViews must run before initAdapter, because mWbFeature is passed to the adapter. setViews
     * attaches the adapters built in initAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huize_ride_ins);
        init();
        findViews();
        initAdapter();
        setViews();
        setListener();
        // getData has an empty body, so no data is loaded after setup.
        getData();
    }

    private void init() {
        Intent intent = getIntent();
        productId = intent.getIntExtra("productId", 0);
        // Built before the item is read, because the restore step below needs it.
        mNonMotorInsModel = new NonMotorInsModel(mActivity);

        //通过传递NonMotorInsDetailItem不知道参保计划
        mNonMotorInsDetailItem = (NonMotorInsDetailItem) getIntent().getSerializableExtra("nonMotorInsDetailItem");
        mLastOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("nonMotorOrderDetail");

        // Re-purchase path: getLastPickPlan returns the item with the earlier order's plan
        // selected, so the period loop below searches that plan's list.
        if (mLastOrderDetail != null) {
            //重新购买进入此页面，通过订单明细获取NonMotorInsDetailItem的pick_plan
            mNonMotorInsDetailItem = mNonMotorInsModel.getLastPickPlan(mNonMotorInsDetailItem, mLastOrderDetail);

            // The day count comes from the order's start and end timestamps. If no period entry
            // has exactly that many days, the plan's dateRangeIndex is left as it was.
            int period = TimeUtil.getDaysDiff(new Date(mLastOrderDetail.getStart_time()), new Date(mLastOrderDetail.getEnd_time()));
            LogUtils.e("购买天数", TimeUtil.getDaysDiff(new Date(mLastOrderDetail.getStart_time()), new Date(mLastOrderDetail.getEnd_time())) + "");
            for (int i = 0; i < mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().size(); i++) {
                if (mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList().get(i).getPeriod() == period) {
                    //匹配成功
                    mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).setDateRangeIndex(i);
                    break;
                }
            }
        }

        //tip初始化
        mNonMotorInsDetailItem = mNonMotorInsModel.initDetailVoDescVisbile(mNonMotorInsDetailItem);
    }

    /**
     * Most widgets are looked up in mHeadView or mFootView, not the activity layout, because those
     * views are not attached yet. Only the title bar, main list, price, confirm and FAQ views come
     * from the activity layout.
     */
    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mHeadView = View.inflate(this, R.layout.head_view_huize_ride_ins, null);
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

        mInsureItemRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mTvFaq = (TextView) findViewById(R.id.mTvFaq);


        mWbFeature = (WebView) mFootView.findViewById(R.id.mWebView);

        mWbInsScope = (WebView) mHeadView.findViewById(R.id.mWbInsScope);

        tv_date_range = (TextView) mHeadView.findViewById(R.id.tv_date_range);

        mTvTableTotalPrice = (TextView) mFootView.findViewById(R.id.mTvTableTotalPrice);
        mViewTableBottom = mFootView.findViewById(R.id.mViewTableBottom);
    }

    /**
     * The insure-item adapter is wrapped so the head and foot views can sit around its rows. The
     * plan adapter feeds a separate horizontal list inside the header.
     */
    private void initAdapter() {
        mNonMotorInsAdapter = new NonMotorInsAdapter(mActivity, mNonMotorInsDetailItem, mNonMotorInsModel, mOnItemChangeListener, mWbFeature);

        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mNonMotorInsAdapter);

        mNonMotorProductPlanAdapter = new NonMotorProductPlanAdatper(mActivity, mNonMotorInsDetailItem, mOnProductClickListener);
    }

    private void setViews() {
        mNonMotorInsModel.setNonMotorInsViews(mNonMotorInsDetailItem, mTitleBar, mTvName, mTvInfo, mTvInsuredAge, mTvTimeLimit,
                mTvJobCategory, mTvBuyLimit, mTvPrice, mLayoutInsuredTimeLimit, mViewTableBottom, mLayoutTableTitle, mTvTableTotalPrice,
                mWbInsScope, mLayoutInsAge, mLayoutJobCategory, mLayoutBuyLimit);

        // Uses the default icon for the loading, empty and failed image cases.
        ImageLoader.getInstance().displayImage(mNonMotorInsDetailItem.getImgs(), mIvImg, ImageUtils.getOptions(R.drawable.icon_default, R.drawable.icon_default, R.drawable.icon_default));
        ImageLoader.getInstance().displayImage(ConstantKey.getCompanySqualLogoUrl(mNonMotorInsDetailItem.getCompanyId()), mIvCompanyLogo, ImageUtils.getOptions());

        // The feature HTML is loaded with a null base URL as UTF-8 text/html; the settings below
        // apply to the later rendering.
        mWbFeature.loadDataWithBaseURL(null, mNonMotorInsDetailItem.getFeatrue(), "text/html", "UTF-8", null);
        // Mode 0 passed to getDir is Context.MODE_PRIVATE, and the path string comes from the
        // returned File.
        mWbFeature.getSettings().setAppCachePath(mActivity.getDir("cache", 0) + "");
        mWbFeature.getSettings().setAppCacheEnabled(true);
        mWbFeature.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWbFeature.getSettings().setLoadWithOverviewMode(true);//自适应
        mWbFeature.getSettings().setUseWideViewPort(true);//自适应
        mWbFeature.getSettings().setSupportZoom(false);


        // With empty scope HTML this WebView keeps no loaded content and default settings.
        if (!TextUtils.isEmpty(mNonMotorInsDetailItem.getInsureScope())) {//保险范围 如果存在
            mWbInsScope.loadDataWithBaseURL(null, mNonMotorInsDetailItem.getInsureScope(), "text/html", "UTF-8", null);
            mWbInsScope.getSettings().setAppCachePath(mActivity.getDir("cache", 0) + "");
            mWbInsScope.getSettings().setAppCacheEnabled(true);
            mWbInsScope.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWbInsScope.getSettings().setLoadWithOverviewMode(true);//自适应
            mWbInsScope.getSettings().setUseWideViewPort(true);//自适应
            mWbInsScope.getSettings().setSupportZoom(false);
        }


        // Header and footer are added before setAdapter, so the list gets them from its first
        // layout.
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeadView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootView);

        // A single-span staggered grid works as a plain vertical list here; the one below is a
        // single-row horizontal strip for the plans.
        mInsureItemRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mInsureItemRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        mProductPlanRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mProductPlanRecyclerView.setAdapter(mNonMotorProductPlanAdapter);

        // The FAQ button shows only for products whose code isAnxinJKInsured accepts; the share
        // action below uses the same check.
        mTvFaq.setVisibility(mNonMotorInsModel.isAnxinJKInsured(mNonMotorInsDetailItem.getProductCode()) ?
                View.VISIBLE : View.GONE);

        //日期
        tv_date_range.setText(mNonMotorInsDetailItem
                .getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex())
                .getInsurePeriodAndPriceList().get(mNonMotorInsDetailItem.getNonAutoProductVersion()
                        .get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex())
                .getPeriodStr());
        // The period row is hidden here, so the period dialog in onClick is reachable only if this
        // visibility changes.
        mHeadView.findViewById(R.id.buy_date_range).setVisibility(View.GONE);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                finish();
            }

            @Override
            public void onRightButtonClick(View rightButton) {
                // The share payload depends on the product. For isAnxinJKInsured products both
                // selection fields are "-1". Otherwise kind 0 sends the selected items with
                // detailCode "-1", and any other kind sends "-1" for the items plus the chosen
                // version's detailCode.
                int userId = CommonUtils.getUserId(mActivity);
                int sellerId = CommonUtils.getMerchantId(mActivity);

                int kind = mNonMotorInsDetailItem.getKind();
                ShareModel shareModel = new ShareModel(mActivity);
                if (mNonMotorInsModel.isAnxinJKInsured(mNonMotorInsDetailItem.getProductCode())) {
                    shareModel.shareNonMotorIns(mNonMotorInsDetailItem.getOid(),
                            mNonMotorInsDetailItem.getName(), "-1", "-1", userId, sellerId);
                } else {
                    // 获取已选项
                    String selectedItems = kind == 0 ?
                            mNonMotorInsModel.getTaikangSelectedItems(mNonMotorInsDetailItem)
                            : "-1";
                    String detailCode = kind == 0 ? "-1" : mNonMotorInsDetailItem
                            .getNonAutoProductVersion()
                            .get(mNonMotorInsDetailItem.getUserChooseIndex())
                            .getDetailCode();
                    shareModel.shareNonMotorIns(mNonMotorInsDetailItem.getOid(),
                            mNonMotorInsDetailItem.getName(), selectedItems, detailCode, userId, sellerId);
                }
            }
        });

        mTvConfirm.setOnClickListener(this);
        mTvFaq.setOnClickListener(this);

        mHeadView.findViewById(R.id.buy_date_range).setOnClickListener(this);

        mIvCompanyLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps so a double tap does not open two browser
                // screens.
                if (UIUtils.isFastClick()) {
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.getCompanyInfoHtmlUrl(mNonMotorInsDetailItem.getCompanyId()), "公司介绍");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One throttle check covers every view routed through this listener.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mTvConfirm:
                // The confirm screen gets the item with the current plan and period indexes
                // already set, so the choice made here carries through.
                HuizeRideConfirmActivity.startActivity(mActivity, mNonMotorInsDetailItem, mLastOrderDetail);
                break;
            case R.id.mTvFaq:
                // The URL is built by ConstantKey from the item and the argument 5.
                BrowserWebViewActivity.startActivity(mActivity, ConstantKey.getNonMotorInsInsureAgreement(mNonMotorInsDetailItem, 5),
                        "常见问题");
                break;
            case R.id.buy_date_range:
                // The labels array is filled in period-list order, so the dialog's `which` is also
                // the dateRangeIndex. Example: choosing the third label sets index 2.
                String[] dateRange = new String[mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex())
                        .getInsurePeriodAndPriceList().size()];
                int l = 0;
                for (NonMotorInsDetailItem.InsuredPeriodAndPriceListItem item : mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex())
                        .getInsurePeriodAndPriceList()) {
                    dateRange[l] = item.getPeriodStr();
                    l++;
                }
                DialogUtil.showSimpleMulitDialogWithTitle(mActivity, "请选择保障天数", dateRange, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // dateRange is effectively final, so this callback can read it.
                        tv_date_range.setText(dateRange[which]);
                        mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).setDateRangeIndex(which);
                        setPriceText();
                        LogUtils.e("所选天数index", mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex() + "");

                    }
                });
                break;
        }
    }

    /**
     * 切换选择的天数,需要重新设置一下显示
     */
    private void setPriceText() {
        // Reads the price of the chosen plan's chosen period. Exactly 0f shows the free-gift text.
        // Any other value goes through DisplayUtil.conversionYuan with argument 1.
        if (mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList()
                .get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPrice() == 0f) {
            mTvPrice.setText("免费赠送");
        } else {
            mTvPrice.setText(DisplayUtil.conversionYuan(mNonMotorInsDetailItem
                    .getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getInsurePeriodAndPriceList()
                    .get(mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDateRangeIndex()).getPrice(), 1));
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);

        // Any MessageEvent whose message equals "event_bus_finish" closes this screen, whichever
        // class posts it.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void getData() {
    }
}
