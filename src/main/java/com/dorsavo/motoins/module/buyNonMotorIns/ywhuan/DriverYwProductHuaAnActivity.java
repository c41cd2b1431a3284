/*
 * Shows the detail page for a motorcycle and e-bike driver accident insurance product. On creation
 * it reads an order from the intent, sets up the title bar and fetches the product with a fixed
 * id. On success it loads five images and builds two identical three-tab bars: an inline one in
 * the scrolling content and a hover copy in an overlay frame. The hover frame shows once the
 * scroll passes the inline bar. Tapping a tab on either bar runs onTabClick, which scrolls to that
 * section's header, and the scroll listener moves both indicators as sections come into view.
 * Button taps go through onViewClicked to the share, group-buy or confirm screens, and a finish
 * event closes the page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.util.ActivityUtil;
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

/**
 * 摩托车、电瓶车骑行驾乘意外险
 */
public class DriverYwProductHuaAnActivity extends SwipeBackActivity {

    private static final String TAG = "DriverYwProductActivity";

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
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tab_layout_hover)
    TabLayout mTabLayoutHover;
    @BindView(R.id.hover_layout)
    FrameLayout mHoverLayout;
    @BindView(R.id.m_lin_bottom_btn_container_business)
    LinearLayout mLinBottomBtnContainerBusiness;
    @BindView(R.id.m_lin_bottom_btn_container_customer)
    LinearLayout mLinBottomBtnContainerCustomer;
    /**
     * Set only in the fetch's onSuccess and null until then. initView and the order buttons read
     * it, and a reload replaces it.
     */
    private ElectricCarProduct mProductInfo;
    /**
     * Taken from the intent extra "order" and passed unchanged to the confirm screen under the
     * same key; it is null when the caller sent no such extra.
     */
    private MyOrder mOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_yw_product);
        // Binding must follow setContentView so the views exist, and the title bar must be set up
        // before httpRequestGetData uses its loading layout.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetData();
        // Reported once per creation, whatever the fetch result.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JSY", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    private void getIntentData() {
        mOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("摩托车电瓶车驾驶员意外险", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The reload action reruns the whole fetch. initView clears and rebuilds the tabs on each
        // success, so repeated reloads do not stack tabs or listeners.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    /**
     * 查询产品
     */
    private void httpRequestGetData() {

        // The loading state stays up until the first image finishes or something fails.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", 37);
        ElectricCarProductTask task = new ElectricCarProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct responseData) {
                mProductInfo = responseData;
                // Only the image in mIvImg1 has a listener. Its result alone switches the loading
                // layout to success or failure; the other four images never change it.
                ImageUtils.displayHDImage(mProductInfo.getImgs(), mIvImg1, new ImageLoadingListener() {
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
                ImageUtils.displayHDImage(mProductInfo.getIntroduction(), mIvImg2);
                ImageUtils.displayHDImage(mProductInfo.getFeatrue(), mIvImg3);
                ImageUtils.displayHDImage(mProductInfo.getInsureTipsPic(), mIvImg4);
                ImageUtils.displayHDImage(mProductInfo.getPaymentTipsPic(), mIvImg5);
                // Called as soon as the images are queued, not when they finish, so tabs and
                // bottom buttons appear while images are still loading.
                initView();
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // The handler's content string becomes the failure text, and the reload action
                // stays available.
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(content);
            }
        });
        task.send();
    }

    @OnClick({R.id.m_iv_customer_service, R.id.m_iv_customer_service1, R.id.m_tv_share, R.id.m_tv_share1,
            R.id.m_tv_group_buying, R.id.m_tv_order, R.id.m_tv_order1})
    public void onViewClicked(View view) {
        // Taps inside Util.isFastDoubleClick's window are dropped, on top of the debouncing each
        // click listener already does.
        if (Util.isFastDoubleClick()) {
            return;
        }
        // One Bundle serves every branch, and each case adds only its own keys. The
        // customer-service and group-buying paths never pass it on.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_iv_customer_service:   // 联系客服
            case R.id.m_iv_customer_service1:   // 联系客服
                onContactCustomerService();
                break;
            case R.id.m_tv_share:   //分享
            case R.id.m_tv_share1:   //分享
                bundle.putString("type", "HAKD");
                ActivityUtil.next(mActivity, ShareFriendsActivity.class, bundle,-1);
                break;
            case R.id.m_tv_group_buying:   // 直接参团
                ActivityUtil.next(this, DriverYwConfirmHuaAnGroupActivity.class);
                break;
            case R.id.m_tv_order:  // 立即订购
            case R.id.m_tv_order1:  // 立即投保
                // Passes whatever mProductInfo holds, which is null if tapped before the first
                // successful fetch.
                bundle.putParcelable("object", mProductInfo);
                bundle.putParcelable("order", mOrder);
                ActivityUtil.next(this, DriverYwConfirmHuaAnActivity.class, bundle, -1);
                break;
        }
    }

    private void initListener() {
        // setOnScrollChangeListener exists only from API 23, so on older devices the hover bar
        // never appears and the indicators do not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Compares the scroll offset with the inline bar container's top. For example,
                    // with a container top of 800 the hover bar shows from scrollY 800, exactly
                    // when the inline bar reaches the top edge.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }
                    // Checks run from the lowest section up, so the furthest section reported
                    // visible wins. If none of the three is visible, both indicators keep their
                    // current position.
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

    /**
     * Titles in display order. Index i pairs with the section header chosen in onTabClick and with
     * the section checks in the scroll listener.
     */
    private String[] tabLayoutTitle = {"产品特色", "理赔流程", "常见问题"};

    private void initView() {

        // A flag of exactly 1 shows the business buttons; any other value shows the customer
        // buttons.
        if (mProductInfo.getHuaCardSales() == 1) {
            // 代理商 展示
            mLinBottomBtnContainerBusiness.setVisibility(View.VISIBLE);
            mLinBottomBtnContainerCustomer.setVisibility(View.GONE);
        } else {
            mLinBottomBtnContainerBusiness.setVisibility(View.GONE);
            mLinBottomBtnContainerCustomer.setVisibility(View.VISIBLE);
        }

        // Clearing listeners and tabs first keeps this method repeatable after a reload. Both bars
        // get the same treatment so their positions match.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.removeAllTabs();
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            // Tabs are added before any listener is attached, so the automatic selection of the
            // first tab added does not trigger a scroll when the page loads.
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        mTabLayoutHover.clearOnTabSelectedListeners();
        mTabLayoutHover.removeAllTabs();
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
        // Posted so the height is read after layout. Until it runs, mTabLayoutHeight is 0 and
        // onTabClick scrolls with no bar offset.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
            }
        });
    }

    /**
     * Inline tab bar height in pixels. onTabClick subtracts it so a target header lands just below
     * the hover bar rather than under it.
     */
    private int mTabLayoutHeight;

    private void onTabClick(TabLayout.Tab tab) {
        int selectedPosition = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + selectedPosition);
        // Positions 0 and 1 map to the first two headers; any other position maps to the third.
        View finalView = selectedPosition == 0 ? mTvTab1 : selectedPosition == 1 ? mTvTab2 : mTvTab3;
        // Posted so the header and container tops are read after any pending layout.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int scroll = finalView.getTop();
                // the first section scrolls to just below the tab bar container
                if (finalView.getId() == R.id.m_tv_tab1) {
                    scroll = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                // Example with bar height 120: a header at top 2000 scrolls to 1880. For the first
                // tab, with a container top of 800, (800 + 120) − 120 scrolls to exactly 800, the
                // offset at which the hover bar turns on.
                mScrollView.smoothScrollTo(0, scroll - mTabLayoutHeight);
            }
        });
        // Both bars are updated so they stay in step. setScrollPosition moves the indicator
        // without selecting a tab, so it does not call back into onTabClick.
        mTabLayout.setScrollPosition(selectedPosition, 0, true);
        mTabLayoutHover.setScrollPosition(selectedPosition, 0, true);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // After the superclass handles the event, only this exact message closes the page; any
        // other message is ignored here.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void initViews() {

    }

}
