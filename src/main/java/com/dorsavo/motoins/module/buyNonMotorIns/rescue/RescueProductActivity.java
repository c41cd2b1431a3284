/*
 * Shows a rescue-service product page: it fetches product data for the current user and merchant,
 * loads its pictures into one long scrolling page, and lets the user jump between three sections
 * with tab bars. onCreate binds views, reads the incoming order, sets up the title bar and scroll
 * listener, and then sends the request. The response fills mProductInfo, which the order and share
 * buttons read later. Two tab bars carry the same titles and are kept in step: one sits in the
 * page, and the other is in a hover layout that appears once the in-page bar scrolls out of view.
 * Scroll position drives the tab indicator, and tab taps drive the scroll position.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.RescueProduct;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RescueProductInfoTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

public class RescueProductActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_iv_img1)
    ImageView mIvImg1;
    @BindView(R.id.m_iv_img2)
    ImageView mIvImg2;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.m_tv_tab1)
    TextView mTvTab1;
    @BindView(R.id.m_iv_img3)
    ImageView mIvImg3;
    @BindView(R.id.rl_tab_layout)
    RoundRectLayout mRlTabLayout;
    @BindView(R.id.m_tv_tab2)
    TextView mTvTab2;
    @BindView(R.id.m_iv_img4)
    ImageView mIvImg4;
    @BindView(R.id.m_round_layout_img4)
    RoundRectLayout mRoundLayoutImg4;
    @BindView(R.id.m_tv_tab3)
    TextView mTvTab3;
    @BindView(R.id.m_iv_img5)
    ImageView mIvImg5;
    @BindView(R.id.m_round_layout_img5)
    RoundRectLayout mRoundLayoutImg5;
    @BindView(R.id.m_iv_img6)
    ImageView mIvImg6;
    @BindView(R.id.m_iv_img7)
    ImageView mIvImg7;
    @BindView(R.id.m_iv_img8)
    ImageView mIvImg8;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tab_layout_hover)
    TabLayout mTabLayoutHover;
    @BindView(R.id.hover_layout)
    FrameLayout mHoverLayout;

    private final static String TAG = "TeamProductActivity";
    /**
     * Set by each successful response and replaced on a later one. It stays null until the first
     * response arrives, and the order and share handlers read it.
     */
    private RescueProduct mProductInfo;
    /**
     * Order handed in by the caller under the key "order". It is passed on unchanged to the next
     * screen when the user orders.
     */
    private MyOrder mOrder;
    /**
     * Measured height of the in-page tab bar, used as an offset when scrolling to a section. It
     * stays 0 until the measurement posted in initView runs.
     */
    private int mTabLayoutHeight;
    /**
     * Its length sets how many tabs each bar gets. onTabClick maps positions 0, 1 and 2 to the
     * three section headers.
     */
    private String[] tabLayoutTitle = {"服务优势", "服务介绍", "服务流程"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_product1);
        ButterKnife.bind(this);

        UIUtils.statusBarColor(mActivity, getResources()
                .getColor(R.color.bg_blue));
        // The order is read first, and the title-bar and scroll listeners are set before the
        // request goes out, so reload and scroll handling already work while the request is in
        // flight.
        getIntentData();
        initActionBar();
        initListener();
        httpRequestGetData();
        // Records a click-type statistics point for this product when the page opens, whether or
        // not the data load later succeeds.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,
                "JYFU", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK,
                "-1");
    }

    private void getIntentData() {
        mOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("摩托宝救援服务年卡",
                R.drawable.arrow_left, -1, "", "");
        mTitleBar
                .setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
                    @Override
                    public void onLeftButtonClick(View v) {
                        finish();
                    }

                    @Override
                    public void onRightButtonClick(View v) {

                    }
                });
        // The reload button in the loading layout repeats the whole request, so a failed load can
        // be retried from the same page.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        httpRequestGetData();
                    }
                });
    }


    /**
     * 从服务器获取数据
     */
    private void httpRequestGetData() {
        // The loading state set here is cleared only by the top picture's listener below or by
        // onFailure.
        mTitleBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        RescueProductInfoTask task = new RescueProductInfoTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<RescueProduct>() {
            @Override
            public void onSuccess(RescueProduct rescueProduct) {
                mProductInfo = rescueProduct;
                // Only the top picture reports back: its completion marks the page as loaded and
                // its failure shows the retry message. The other seven pictures load with no
                // listener.
                ImageUtils.displayHDImage(mProductInfo.getPics()
                                .getProductTopPic(),
                        mIvImg1,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                mTitleBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                ImageUtils.displayHDImage(mProductInfo.getPics()
                                .getProductAnnualCar(),
                        mIvImg2);
                ImageUtils.displayHDImage(mProductInfo.getPics()
                                .getYoushi(),
                        mIvImg3);
                ImageUtils
                        .displayHDImage(mProductInfo.getPics().getDescrib(),
                                mIvImg4);
                ImageUtils
                        .displayHDImage(mProductInfo.getPics().getRescueFlow(),
                                mIvImg5);
                ImageUtils
                        .displayHDImage(mProductInfo.getPics().getOurShl(),
                                mIvImg6);
                ImageUtils.displayHDImage(mProductInfo.getPics()
                                .getServiceCase(),
                        mIvImg7);
                ImageUtils.displayHDImage(mProductInfo.getPics()
                                .getQuestions(),
                        mIvImg8);

                // Tabs are added to both bars only on the first successful response.
                if (mTabLayout.getTabCount() == 0) {
                    initView();
                }
            }

            @Override
            public void onFailure(int errorNo, String message) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    @OnClick({R.id.m_iv_customer_service, R.id.m_tv_share, R.id.m_tv_order})
    public void onViewClicked(View view) {
        /**
         * 防止用户双击，打开两个activity
         **/
        if (Util.isFastDoubleClick()) {
            // Each of the three buttons sits behind both this tap guard and the binding's
            // debouncing listener.
            return;
        }
        switch (view.getId()) {
            case R.id.m_iv_customer_service:
                onContactCustomerService();
                break;
            case R.id.m_tv_order:
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mProductInfo);
                bundle.putParcelable("order", mOrder);
                // Hands the product and the incoming order to the next screen under the keys
                // "object" and "order", with -1 passed as the request code argument.
                ActivityUtil.next(this, RescueProgrammeActivity.class, bundle, -1);
                break;
            case R.id.m_tv_share:
                // Shares the title, content and link taken from the product's share info, so it
                // reads the mProductInfo that the request filled.
                ShareDialogActivity.startActivity(mActivity,mProductInfo.getShareInfo().getShareTittle()
                ,mProductInfo.getShareInfo().getShareContent()
                ,mProductInfo.getShareInfo().getShareUrl());
                break;
        }
    }

    private void initListener() {
        // Sets the same back-to-finish behaviour as initActionBar, replacing the listener set
        // there.
        mTitleBar
                .setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
                    @Override
                    public void onLeftButtonClick(View v) {
                        finish();
                    }

                    @Override
                    public void onRightButtonClick(View v) {

                    }
                });
        // View.OnScrollChangeListener exists from API 23, so on older devices neither the hover
        // bar nor the scroll-driven tab sync runs.
        if (Build.VERSION.SDK_INT >= 23) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.e("scrollY", scrollY + "");
                    LogUtils.e("getTop", mRlTabLayout.getTop() + "");
                    // Once the scroll offset reaches the in-page bar's top, that bar has left the
                    // screen and the hover copy is shown. For example, with the bar's top at 900,
                    // scrollY 900 shows the hover copy and 899 hides it.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }

                    // Sections are checked from last to first, so when the helper reports more
                    // than one as visible, the later section wins. If none is reported, both
                    // indicators stay where they were.
                    if (UIUtils.isViewVisibile(mRoundLayoutImg5, true)) {
                        mTabLayout.setScrollPosition(2, 0, true);
                        mTabLayoutHover.setScrollPosition(2, 0, true);
                    } else if (UIUtils.isViewVisibile(mRoundLayoutImg4, true)) {
                        mTabLayout.setScrollPosition(1, 0, true);
                        mTabLayoutHover.setScrollPosition(1, 0, true);
                    } else if (UIUtils.isViewVisibile(mIvImg3, true)) {
                        mTabLayout.setScrollPosition(0, 0, true);
                        mTabLayoutHover.setScrollPosition(0, 0, true);
                    }
                }
            });
        }
    }

    private void initView() {
        // Both bars get the same number of tabs, so positions match between them.
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
        }
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
        }
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        // Selecting and reselecting both scroll, so tapping the current tab again still returns to
        // its section.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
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
            public void onTabSelected(final TabLayout.Tab tab) {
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

        // Posted so the height is read after the newly added tabs have been laid out.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
            }
        });
    }

    /**
     * Maps a tab position to its section header, scrolls there after pending layout, and moves
     * both indicators to that position. Every position above 1 maps to the third header.
     */
    private void onTabClick(TabLayout.Tab tab) {
        final int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);
        final View finalView;
        if (position == 0) {
            finalView = mTvTab1;
        } else if (position == 1) {
            finalView = mTvTab2;
        } else {
            finalView = mTvTab3;
        }

        // Runs from the view's message queue, so the current getTop values and mTabLayoutHeight
        // are used.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int top;
                // For the first section the added and subtracted heights cancel out, scrolling
                // exactly to the in-page bar's top. Other sections land one bar height above their
                // header so the hover bar does not cover it; for example, a header top of 1800
                // with a bar height of 120 scrolls to 1680.
                if (finalView.getId() == R.id.m_tv_tab1) {
                    top = mRlTabLayout.getTop() + mTabLayoutHeight;
                } else {
                    top = finalView.getTop();
                }
                mScrollView.smoothScrollTo(0, top - mTabLayoutHeight);
            }
        });

        // Moves both indicators together, so the two bars always show the same section.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any event whose message is "event_bus_finish" closes this page. Other events only reach
        // the parent handler.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
