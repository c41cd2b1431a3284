/*
 * Shows the detail page of one fixed accident insurance product and lets the user pick a version
 * and a period before paying or sharing. onCreate requests the product, and the success callback
 * loads the page images and builds the version chips. Clicking a version chip, whether by hand or
 * through performClick, rebuilds the period chips and the coverage rows, and clicking a period
 * chip sets the displayed price. The content appears only when the top image finishes loading, and
 * the tab bars are created at that point. mData, mMoneySelected and mDaySelected hold the loaded
 * product and the current choices, which the pay and share buttons read.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 摩友团队活动意外险产品详情
 */
public class RideYwProductNowActivity extends SwipeBackActivity {
    /**
     * Log tag used by onTabClick.
     */
    private static final String TAG = "RideYwNowProductActivity";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_feature)
    ImageView mIvFeature;
    @BindView(R.id.m_rb_money_container)
    LinearLayout mRbMoneyContainer;
    @BindView(R.id.m_rb_day_container)
    LinearLayout mRbDayContainer;
    @BindView(R.id.m_iv_tbxz)
    ImageView mIvTbxz;
    @BindView(R.id.m_lin_content_container)
    LinearLayout mLinContentContainer;
    @BindView(R.id.m_lin_content_child_container)
    LinearLayout mLinContentChildContainer;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutHover;
    /**
     * The order matters: index 0, 1 and 2 map to the feature, claims and FAQ sections in both
     * onTabClick and the scroll listener.
     */
    private String[] tabLayoutTitle = {"产品特色", "理赔须知", "常见问题"};
    private TextView mTitleGmxz;
    private ImageView mIvGmxz;
    private TextView mTitleLpxz;
    private ImageView mIvLpxz;
    private ScrollView mScrollView;
    private View mHoverLayout;
    private View mSpace;
    private RoundRectLayout mRlTabLayout;
    private ImageView mIvTop;
    private LoadView mLoadView;
    private LinearLayout mLayoutContainer;
    private RoundRectLayout m_round_layout_lpxz;
    private RoundRectLayout m_round_layout_cjwt;
    /**
     * Currently selected version, set only in a version chip's click handler. It outlives a
     * reload, so addMoneyItem can reselect the chip with the same detailCode.
     */
    private ElectricCarType mMoneySelected;
    private String mProductId;
    private ElectricCarProduct mData;
    /**
     * Currently selected period, kept across a version change only while the new version still
     * offers the same period.
     */
    private ActivityDayCount mDaySelected;
    private TextView title_cjwt;
    private ImageView iv_cjwt;
    @BindView(R.id.tv_money)
    TextView tvMoney;


    @BindView(R.id.tv_money1)
    TextView tvMoney1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_yw_product_now);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        getIntentData();
        findViews();
        setViews();
        setListener();
        getData();
        // Reports a click-type statistics event for this product page each time the screen is
        // created.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "HD", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    /**
     * Height of the in-page tab bar, measured in initView after layout. Until then it is 0, and
     * onTabClick scrolls without any tab offset.
     */
    private int mTabLayoutHeight;

    private void getIntentData() {
        // The product id is a fixed string, used in the request, the pay bundle and the share
        // parameters.
        mProductId = 43 + "";  //摩友团队
    }

    private void findViews() {
        title_cjwt = (TextView) findViewById(R.id.title_cjwt);
        iv_cjwt = (ImageView) findViewById(R.id.iv_cjwt);
        mSpace = findViewById(R.id.space);
        mIvTop = (ImageView) findViewById(R.id.iv_top);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayoutHover = (TabLayout) findViewById(R.id.tab_layout_hover);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mLayoutContainer = (LinearLayout) findViewById(R.id.layout_container);
        mTitleGmxz = (TextView) findViewById(R.id.title_gmxz);
        mIvGmxz = (ImageView) findViewById(R.id.iv_gmxz);
        mTitleLpxz = (TextView) findViewById(R.id.title_lpxz);
        mIvLpxz = (ImageView) findViewById(R.id.iv_lpxz);
        mScrollView = (ScrollView) findViewById(R.id.scrollView);
        mHoverLayout = findViewById(R.id.hover_layout);
        mRlTabLayout = (RoundRectLayout) findViewById(R.id.rl_tab_layout);
        m_round_layout_lpxz = (RoundRectLayout) findViewById(R.id.m_round_layout_lpxz);
        m_round_layout_cjwt = (RoundRectLayout) findViewById(R.id.m_round_layout_cjwt);


    }

    private void setViews() {
        // The page starts in the loading state, with the content and the floating tab bar hidden
        // until data arrives.
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("摩友团队活动意外险", R.drawable.arrow_left, -1, "", "");
        mLoadView.setContentView(mLayoutContainer);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContainer.setVisibility(View.GONE);
        mHoverLayout.setVisibility(View.GONE);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        // This scroll callback exists only from API 23 on. On older devices the floating tab bar
        // never appears and the tabs do not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {//i 子scrollView实时X轴坐标 i1 实时Y坐标，i2 更新之前X坐标，i3更新之前Y坐标

                    // i1 is the current vertical scroll offset. Once the content scrolls past the
                    // top of the in-page tab bar, the floating copy is shown so the tabs stay
                    // reachable.
                    if (i1 >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }
                    // Sections are tested from the last one upward, so the lowest visible section
                    // wins. For example, if both claims and FAQ are visible, tab 2 is chosen. When
                    // none of the three tests passes, the tabs keep their current position.
                    if (UIUtils.isViewVisibile(m_round_layout_cjwt, true)) {
                        mTabLayout.setScrollPosition(2, 0f, true);
                        mTabLayoutHover.setScrollPosition(2, 0f, true);
                    } else if (UIUtils.isViewVisibile(m_round_layout_lpxz, true)) {
                        mTabLayout.setScrollPosition(1, 0f, true);
                        mTabLayoutHover.setScrollPosition(1, 0f, true);
                    } else if (UIUtils.isViewVisibile(mIvGmxz, true)) {
                        mTabLayout.setScrollPosition(0, 0f, true);
                        mTabLayoutHover.setScrollPosition(0, 0f, true);
                    }

                }
            });
        }
    }


    private void getData() {
        // Called on create and from the retry button. Each call shows the loading state and
        // requests the product again.
        mLoadView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mProductId);
        ElectricCarProductTask task = new ElectricCarProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {

            @Override
            public void onSuccess(ElectricCarProduct data) {
                mData = data;
                // Only the top image drives the load view. Its completion reveals the content, and
                // its failure shows the error state even though the data itself arrived, so a
                // retry refetches everything.
                ImageUtils.displayHDImage(data.getImgs(), mIvTop, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        mLoadView.showFail("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mLoadView.showContent();
                        // The guard makes initView run once. Without it, every retry that reloads
                        // the image would append another three tabs to each bar.
                        if (isFirstInit)
                            initView();
                        isFirstInit = false;
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
                // These images load without a listener, so their outcome never changes the load
                // view.
                ImageUtils.displayHDImage(data.getScene(), mIvFeature);
                ImageUtils.displayHDImage(data.getInsureTipsPic(), mIvTbxz);
                ImageUtils.displayHDImage(data.getFeatrue(), mIvGmxz);
                ImageUtils.displayHDImage(data.getPaymentTipsPic(), mIvLpxz);
                ImageUtils.displayHDImage(data.getIntroduction(), iv_cjwt);
                // Rebuilds the version chips. Its automatic chip click also fills the period
                // chips, the price and the coverage rows.
                addMoneyItem();
                // The version row is hidden when there are zero or one versions. With a single
                // version, addMoneyItem still selects it, so the prices and details still appear.
                if (mData.getNonAutoProductVersion() == null || mData.getNonAutoProductVersion().size()<=1){
                    mRbMoneyContainer.setVisibility(View.GONE); //隐藏布局
                }else {
                    mRbMoneyContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Shows the server message. The retry button then calls getData again.
                mLoadView.showFail(error_msg);
            }

        });
        task.send();
    }

    private void addMoneyItem() {
        // Rebuilds one equal-width chip per version (weight 1 and a 12dp left margin). If a
        // previous selection exists, the chip with the same detailCode is clicked. Otherwise the
        // chip at index 1 is clicked, or the only chip when there is just one. For example, with
        // three versions and nothing selected, the second chip is chosen. If no chip gets clicked,
        // the period and detail lists are not rebuilt here.
        mRbMoneyContainer.removeAllViews();
        if (mData.getNonAutoProductVersion() != null) {
            for (int i = 0; i < mData.getNonAutoProductVersion().size(); i++) {
                ElectricCarType forecastRecordsResult = mData.getNonAutoProductVersion().get(i);
                // The view is inflated without a parent, so its layout params are set explicitly
                // before it is added.
                View itemView = LayoutInflater.from(RideYwProductNowActivity.this).inflate(R.layout.layout_ride_yw_day_item_now, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParams.setMargins(DensityUtil.dip2px(RideYwProductNowActivity.this, 12), 0, 0, 0);
                itemView.setLayoutParams(layoutParams);
                mRbMoneyContainer.addView(itemView);
                final ViewHolder viewHolder = new ViewHolder(itemView);
                viewHolder.tvText.setText(forecastRecordsResult.getVersionName());
                // The tag carries the version object, which the click handler reads back.
                viewHolder.flContentContainer.setTag(forecastRecordsResult);
                viewHolder.flContentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler wraps every existing chip in a fresh ViewHolder to reach its
                        // views and resets it to the grey style, then highlights this chip.
                        mMoneySelected = (ElectricCarType) v.getTag();
                        for (int j = 0; j < mRbMoneyContainer.getChildCount(); j++) {
                            View child = mRbMoneyContainer.getChildAt(j);
                            ViewHolder childHolder = new ViewHolder(child);
                            childHolder.ivSelected.setVisibility(View.GONE);
                            childHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            childHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
                        }
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                        viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.base_color));
                        // Both rebuilds read mMoneySelected, which is set at the top of this
                        // handler. The period list must be rebuilt before any period price can
                        // show.
                        addDayItem();
                        addDetailItem();

                    }
                });

                if (mMoneySelected != null) {
                    if (forecastRecordsResult.getDetailCode().equals(mMoneySelected.getDetailCode())) {
                        // performClick runs the handler at once, while the chips after this one
                        // have not been added yet.
                        viewHolder.flContentContainer.performClick();
                    }
                } else {
                    if (i == 1 || mData.getNonAutoProductVersion().size() == 1) {
                        viewHolder.flContentContainer.performClick();
                    } else {
                        viewHolder.ivSelected.setVisibility(View.GONE);
                        viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
                    }
                }
            }


        }
    }


    private void addDayItem() {
        // Rebuilds the period chips for the selected version. If no version is selected, the
        // container is left empty and the price text is unchanged.
        mRbDayContainer.removeAllViews();
        if (mMoneySelected != null) {
            //首先判断是否显示variable List<ActivityDayCount> 还是 单个
            if (mMoneySelected.getInsurePeriodAndPriceList() != null) {
                // The first pass checks whether the earlier period still exists in this version,
                // comparing the values as integers. For example, with 7 chosen before, a version
                // offering 3 and 7 re-clicks 7, while one offering 3 and 15 clears the choice so
                // the first chip (3) is clicked. A period that is not numeric makes parseInt
                // throw.
                boolean periodFound = false;
                for (int k = 0; k < mMoneySelected.getInsurePeriodAndPriceList().size(); k++) {
                    ActivityDayCount day = mMoneySelected.getInsurePeriodAndPriceList().get(k);
                    if (mDaySelected != null && Integer.parseInt(mDaySelected.getPeriod()) == Integer.parseInt(day.getPeriod())) {
                        periodFound = true;
                    }
                }
                if (!periodFound) {
                    mDaySelected = null;
                }
                for (int i = 0; i < mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    ActivityDayCount forecastRecordsResult = mMoneySelected.getInsurePeriodAndPriceList().get(i);
                    View itemView = LayoutInflater.from(RideYwProductNowActivity.this).inflate(R.layout.layout_ride_yw_day_item_now, null);
                    // Same chip layout and equal-width sizing as the version chips, so both rows
                    // share the ViewHolder type.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    layoutParams.setMargins(DensityUtil.dip2px(RideYwProductNowActivity.this, 12), 0, 0, 0);
                    itemView.setLayoutParams(layoutParams);
                    mRbDayContainer.addView(itemView);
                    final ViewHolder viewHolder = new ViewHolder(itemView);
                    viewHolder.tvText.setText(forecastRecordsResult.getPeriodStr());
                    viewHolder.flContentContainer.setTag(forecastRecordsResult);
                    viewHolder.flContentContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets the chosen period and its price.
                            mDaySelected = (ActivityDayCount) v.getTag();
                            tvMoney.setText(mDaySelected.getPrice());
                            tvMoney1.setText(mDaySelected.getPrice());
                            // A price that is non-empty and above zero is shown as given. An
                            // empty, zero or negative price shows "0", so "0.00" becomes "0". A
                            // non-numeric price makes parseDouble throw.
                            if (!TextUtils.isEmpty(mDaySelected.getPrice()) && Double.parseDouble(mDaySelected.getPrice())> 0){

                                tvMoney.setText(mDaySelected.getPrice());
                                tvMoney1.setText(mDaySelected.getPrice());
                            }else {
                                tvMoney.setText("0");
                                tvMoney1.setText("0");
                            }
                            // Resets every chip in the period row to the unselected style, then
                            // highlights the clicked one.
                            for (int j = 0; j < mRbDayContainer.getChildCount(); j++) {
                                View child = mRbDayContainer.getChildAt(j);
                                ViewHolder childHolder = new ViewHolder(child);
                                childHolder.ivSelected.setVisibility(View.GONE);
                                childHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                                childHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
                            }
                            viewHolder.ivSelected.setVisibility(View.VISIBLE);
                            viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                            viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.base_color));
                        }
                    });

                    if (mDaySelected != null) {
                        if (Integer.parseInt(mDaySelected.getPeriod()) == Integer.parseInt(forecastRecordsResult.getPeriod())) {
                            viewHolder.flContentContainer.performClick();
                        }
                    } else {
                        // With no earlier period, the first period is chosen by default.
                        if (i == 0) {
                            viewHolder.flContentContainer.performClick();
                        } else {
                            viewHolder.ivSelected.setVisibility(View.GONE);
                            viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                            viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
                        }
                    }
                }
            } else {  //单个时取该版本的price
                // Without a period list, both price views show the version's own price, and
                // mDaySelected is not changed here.
                tvMoney.setText(mMoneySelected.getPrice());
                tvMoney1.setText(mMoneySelected.getPrice());
            }
        }
    }
    /**
     * Cleared after the first successful top image load, so the tabs are built only once.
     */
    private boolean isFirstInit = true;

    private void initView() {
        // Both bars get the same three tabs and colours, and both route selections to onTabClick,
        // so either bar drives the same scrolling.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            // getTabAt(i) returns the tab just added because the bar starts empty, and this method
            // runs only once.
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabClick(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabClick(tab);
            }
        });
        mTabLayoutHover.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabClick(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabClick(tab);
            }
        });

        // Posting defers the work until after layout so getHeight is non-zero. The spacer takes
        // the tab bar's height.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
                UIUtils.setViewSize(mSpace, ViewGroup.LayoutParams.MATCH_PARENT, mTabLayoutHeight);
            }
        });
    }

    private void onTabClick(TabLayout.Tab tab) {
        // Maps tab 0, tab 1 and any other position to the feature, claims and FAQ section titles,
        // then scrolls so the section lands just below the floating tab bar.
        int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);
        final View finalView;
        if (position == 0) {
            finalView = mTitleGmxz;
        } else if (position == 1) {
            finalView = mTitleLpxz;
        } else {
            finalView = title_cjwt;
        }
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                // getTop is relative to the view's parent. For the first tab the target becomes
                // the tab bar's top plus the height minus the height, which is the tab bar's top
                // itself. For the others, a title top of 1200 with a 120 tab height scrolls to
                // 1080.
                int targetTop = finalView.getTop();
                if (finalView.getId() == R.id.title_gmxz) {
                    targetTop = mRlTabLayout.getTop();
                    targetTop += mTabLayoutHeight;
                }
                mScrollView.smoothScrollTo(0, targetTop - mTabLayoutHeight);
            }
        });

        // Both bars move to the same position so their indicators stay in step.
        mTabLayout.setScrollPosition(position, 0f, true);
        mTabLayoutHover.setScrollPosition(position, 0f, true);

    }

    /**
     * Holder for one chip, used for both version and period chips because both inflate the same
     * item layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.fl_content_container)
        FrameLayout flContentContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_fl_customer_service, R.id.m_tv_pay, R.id.m_tv_share_friends})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any button is handled.
        if (UIUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_fl_customer_service:
                onContactCustomerService();
                break;
            case R.id.m_tv_pay:
                // Either selection may be null when nothing was chosen. The confirm screen
                // receives both, together with the product id.
                bundle.putParcelable("ride_yw_money", mMoneySelected);
                bundle.putParcelable("ride_yw_day", mDaySelected);
                bundle.putString("product_id", mProductId);
                ActivityUtil.next(mActivity, RideYwConfirmNow1Activity.class, bundle, -1);
                break;

            case R.id.m_tv_share_friends:
                // The share link is built only when a base URL is present, and otherwise the tap
                // does nothing.
                String url = mData.getShareBaseUrl();
                if (!TextUtils.isEmpty(url)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("productId", mProductId);
                    map.put("detailCode", mMoneySelected.getDetailCode());
                    // selectedPeriod is null without a chosen period, and singlePrice then falls
                    // back to the version's price.
                    map.put("selectedPeriod", mDaySelected != null ? mDaySelected.getPeriod() : null);
                    map.put("singlePrice", mDaySelected != null ? mDaySelected.getPrice() : mMoneySelected.getPrice());
                    map.put("operaterId", CommonUtils.getUserId(mActivity));
                    map.put("foursId", CommonUtils.getMerchantId(mActivity));
                    // The parameters are serialised as JSON and then Base64-encoded into a single
                    // param query value.
                    String s = JSON.toJSONString(map);
                    LogUtils.e("jsonStr", s);
                    String share_url = "";
                    // The separator is "&" when the URL already has a query and "?" otherwise. For
                    // example, base becomes base?param=<base64>, and base?a=1 becomes
                    // base?a=1&param=<base64>.
                    if (url.contains("?")) {
                        share_url = url + "&param=" + Base64.encode(s.getBytes());
                    } else {
                        share_url = url + "?param=" + Base64.encode(s.getBytes());
                    }
                    LogUtils.e("shareUrl", share_url);
                    ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(), mData.getShareContent(), share_url);
                }
                break;
        }
    }

    private void addDetailItem() {
        // Shows one name and value row per coverage entry of the selected version. The container
        // is cleared first, even when no version or entries exist, so old rows never remain.
        mLinContentChildContainer.removeAllViews();
        if (mMoneySelected != null && mMoneySelected.getDetailVo() != null) {
            for (ElectricCarItem forecastRecordsResult : mMoneySelected.getDetailVo()) {
                View itemView = LayoutInflater.from(RideYwProductNowActivity.this).inflate(R.layout.layout_ride_yw_day_detail_item_now, null);
                mLinContentChildContainer.addView(itemView);
                ViewHolderDetailItem viewHolderDetailItem = new ViewHolderDetailItem(itemView);
                viewHolderDetailItem.tvName.setText(forecastRecordsResult.getName());
                viewHolderDetailItem.tvValue.setText(forecastRecordsResult.getAmtStr());
            }
        }
    }

    /**
     * Holder for one coverage row, binding its name and value text views.
     */
    static class ViewHolderDetailItem {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolderDetailItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
