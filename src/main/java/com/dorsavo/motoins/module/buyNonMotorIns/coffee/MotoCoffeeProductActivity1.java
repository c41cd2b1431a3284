/*
 * Shows the detail screen of one coffee or car-wash product taken from the intent: two long
 * images, a product description and a usage flow, under a two-tab bar. Two TabLayouts are kept in
 * step, one inline in the scrolling content and one in a hover frame that appears once the scroll
 * passes the inline bar. A tab tap on either bar scrolls to that section's heading, and scrolling
 * moves both tab indicators back. The title bar's loading layout follows only the description
 * image, and its reload button calls initViewData again. The bottom buttons open customer service,
 * the share dialog or order confirmation, and an event-bus message closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 机车咖啡产品详情 1
 * 即：没有优惠卷；但是在导航条有介绍和说明
 */

public class MotoCoffeeProductActivity1 extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_iv_product_des)
    ImageView mIvProductDes;
    @BindView(R.id.m_iv_use_des)
    ImageView mIvUseDes;
    @BindView(R.id.m_round_layout_use_des)
    RoundRectLayout mRoundLayoutUseDes;
    @BindView(R.id.m_rl_tab_layout)
    RoundRectLayout mRlTabLayout;//tabLayout 的父容器
    @BindView(R.id.m_tab_layout)
    TabLayout mTabLayout;//实际的导航条
    @BindView(R.id.m_hover_layout)
    FrameLayout mHoverLayout;//悬浮到顶部时显示
    @BindView(R.id.m_tab_layout_hover)
    TabLayout mTabLayoutHover;//悬浮layout中的导航条
    @BindView(R.id.m_space)//占位View
            View mSpace;
    @BindView(R.id.m_tv_product_des)
    TextView mTvProductDes;
    @BindView(R.id.m_tv_use_des)
    TextView mTvUseDes;

    /**
     * Read from the "object" parcelable extra; supplies both image URLs and the share title,
     * content and link used by the bottom buttons.
     */
    private MotoCoffeeProduct mProductInfo;
    private int mType;//1:机车咖啡；其他：洗车美容

    private String[] tabLayoutTitle;//导航条标题名称

    /**
     * Zero until the runnable posted at the end of initListener measures the bar; onTabClick posts
     * its scroll as well, so a tab scroll is queued behind that measurement.
     */
    private int mTabLayoutHeight;//导航条的高度


    /**
     * Order matters: bind views after setContentView, read the extras before initView uses mType,
     * register the reload listener before the first load, and show the loading state before the
     * load, whose callback runs at once for a cached image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_coffee_product1);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        getIntentData();
        initView();
        initListener();
        mTitleBar.getDataLoadingLayout().showDataLoading();
        initViewData();
    }

    private void getIntentData() {
        mProductInfo = getIntent().getParcelableExtra("object");
        // A missing "type" extra falls back to 1, so the screen defaults to the coffee title and
        // statistics code.
        mType = getIntent().getIntExtra("type", 1);
    }

    /**
     * Listeners are added only later in initListener, so adding tabs here fires no onTabClick;
     * both bars get the same titles in the same order, which keeps tab positions interchangeable
     * between them.
     */
    private void initView() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        if (mType == 1) {
            mTitleBar.initTitleBarInfo("机车咖啡", R.drawable.arrow_left, -1, "", "");
            // Records a product-view statistics point with code "JCKF" for type 1 and "JCMR" for
            // any other type.
            StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JCKF", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
        } else {
            mTitleBar.initTitleBarInfo("洗车美容", R.drawable.arrow_left, -1, "", "");
            StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JCMR", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
        }
        tabLayoutTitle = new String[]{"产品介绍", "使用说明"};
        // Hidden at start; the scroll listener is the only code that shows it.
        mHoverLayout.setVisibility(View.GONE);
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color),
                getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color),
                getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }
    }

    private void initListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initViewData();
            }
        });

        // View.OnScrollChangeListener exists only from API 23, so on older devices the hover bar
        // never appears and the indicators do not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Once the scroll offset reaches the top of the inline bar's container, the
                    // hover copy is shown; scrolling back above it hides it again.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }
                    // The usage section is tested first, so it wins when both checks pass; if
                    // neither passes, both indicators stay where they are.
                    if (UIUtils.isViewVisibile(mRoundLayoutUseDes, true)) {//使用说明 view 是否全部展现
                        mTabLayout.setScrollPosition(1, 0f, true);
                        mTabLayoutHover.setScrollPosition(1, 0f, true);
                    } else if (UIUtils.isViewVisibile(mIvProductDes, true)) {
                        mTabLayout.setScrollPosition(0, 0f, true);
                        mTabLayoutHover.setScrollPosition(0, 0f, true);
                    }
                }
            });
        }

        // Reselect is routed to onTabClick too, so tapping the tab that is already selected
        // scrolls to its section again.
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
        // Posted so it runs after the first layout pass, when getHeight returns the real height;
        // the placeholder mSpace is then sized to that same height.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
                UIUtils.setViewSize(mSpace, LinearLayout.LayoutParams.MATCH_PARENT, mTabLayoutHeight);
            }
        });
    }

    /**
     * Only the description image has a listener, so only its outcome switches the loading layout
     * to success or to the retry message; the usage image loads without any feedback.
     */
    private void initViewData() {
        ImageUtils.displayHDImage(mProductInfo.getPics().getDescrib(), mIvProductDes, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
        ImageUtils.displayHDImage(mProductInfo.getPics().getUseFlow(), mIvUseDes);
    }

    /**
     * Position 0 targets the product heading and any other position the usage heading. The scroll
     * is posted so it reads positions after pending layout, and it stops one bar height above the
     * heading so the heading sits just below the hover bar. Example: heading top 1200 and bar
     * height 120 give smoothScrollTo(0, 1080).
     */
    private void onTabClick(TabLayout.Tab tab) {
    	int tabPosition = tab.getPosition();
    	final View finalView = tabPosition == 0 ? mTvProductDes : mTvUseDes;
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int finalScrollYPosition = finalView.getTop();
                if (finalView.getId() == R.id.title_gmxz) {
                    finalScrollYPosition = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                mScrollView.smoothScrollTo(0, finalScrollYPosition - mTabLayoutHeight);
            }
        });
        // Both indicators move at once so the bar that was not tapped agrees with the one that
        // was; the scroll listener may move them again while the smooth scroll runs.
        mTabLayout.setScrollPosition(tabPosition, 0f, true);
        mTabLayoutHover.setScrollPosition(tabPosition, 0f, true);
    }

    @OnClick({R.id.m_iv_customer_service, R.id.m_tv_share, R.id.m_tv_order})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debouncing listener, so fast repeated taps do not
        // open two dialogs or two order screens.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_iv_customer_service://联系客服
                onContactCustomerService();
                break;
            case R.id.m_tv_share://分享
                ShareDialogActivity.startActivity(mActivity,
                        mProductInfo.getShareInfo().getShareTittle(),
                        mProductInfo.getShareInfo().getShareContent(),
                        mProductInfo.getShareInfo().getShareUrl());
                break;
            case R.id.m_tv_order://立即购买
                // Passes this screen's own extras on unchanged, so the order screen receives the
                // same "object" and "type" values.
                ActivityUtil.next(MotoCoffeeProductActivity1.this, MotoCoffeeOrderConfirmActivity.class, getIntent().getExtras(), -1);
                break;
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // The base class handles the event first; this screen then closes only for the
        // "event_bus_finish" message.
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
