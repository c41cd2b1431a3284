/*
 * Shows a product introduction page. On creation it binds views, sets up the title bar and scroll
 * listener, then requests product data; a successful response fills four images, the price and two
 * tab bars. The inline tab bar and a floating copy get the same titles and are kept at the same
 * position. Tapping a tab on either bar scrolls to its section, and scrolling updates both bars.
 * The floating copy appears once the inline bar reaches the top of the scroll. The order button
 * hands the loaded product and the incoming order to the confirm screen, and a finish event closes
 * the page.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc;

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
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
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
import java.util.List;
import java.util.Map;

/**
 * 电动车充电安全保险  产品介绍页面
 */
public class ElectricFireProductHycActivity extends SwipeBackActivity {
    /**
     * Log tag used when a tab is selected.
     */
    private static final String TAG = "ElectricFireProductHycActivity";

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
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    /**
     * Set only by a successful load. initView reads it, and the order button passes it on.
     */
    private ElectricCarProduct mProductInfo;
    /**
     * Order handed in by the caller under "order" and passed unchanged to the confirm screen.
     */
    private MyOrder mOrder;

    /**
     * Titles shared by both tab bars. In onTabClick, index 0 selects the mTvTab1 section and any
     * other index selects the mTvTab3 section.
     */
    private String[] tabLayoutTitle = {
            "产品特色", "常见问题"
    };
    /**
     * Height of the inline tab bar, used as the offset that keeps a scrolled-to section below the
     * floating bar. It stays 0 until the runnable posted in initView has run.
     */
    private int mTabLayoutHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_fire_product_hyc);
        // Binding has to come before the steps below, because each of them touches bound views.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        // The request runs last, after initActionBar has attached the reload handler that retries
        // it.
        httpRequestGetData();
        // Reports a product click event using fixed arguments.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "CD", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    private void getIntentData() {
        mOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("电动车充电安全保险", R.drawable.arrow_left, -1, "", "");
        // The back arrow closes the page; the right button has no action.
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        // The reload button repeats the same request, so a failed load can be retried without
        // leaving the page.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    private void httpRequestGetData() {
        // The loading state shown here ends only through the first image's listener or through
        // onFailure.
        mTitleBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        // Requests one fixed product id.
        paramsMap.put("productId", 40);
        ElectricCarProductTask task = new ElectricCarProductTask(this, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct product) {
                mProductInfo = product;

                // Only the first image reports back. Its completion ends the loading state and its
                // failure shows the retry message, while the other three images load without
                // affecting that state.
                ImageUtils.displayHDImage(mProductInfo.getImgs(), mIvImg1, new ImageLoadingListener() {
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
                ImageUtils.displayHDImage(mProductInfo.getFeatrue(), mIvImg2);
                ImageUtils.displayHDImage(mProductInfo.getInsureTipsPic(), mIvImg3);
                ImageUtils.displayHDImage(mProductInfo.getPaymentTipsPic(), mIvImg5);

                // Runs after the product is stored, because initView reads mProductInfo.
                initView();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Shows the request's error message together with the reload option.
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }

    @OnClick({R.id.m_tv_share, R.id.m_tv_order})
    public void onViewClicked(View v) {
        // Guard on top of the binding's debounced listener: a quick second click returns here
        // before any navigation starts.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.m_tv_order:
                // The confirm screen receives the product under "object" and the order under
                // "order". The product is whatever the last successful load stored.
                bundle.putParcelable("object", mProductInfo);
                bundle.putParcelable("order", mOrder);
                ActivityUtil.next(this, ElectricFireConfirmHycActivity.class, bundle, -1);
                break;
            case R.id.m_tv_share:
                // The share screen receives only a fixed type string.
                bundle.putString("type", "PICCCD");
                ActivityUtil.next(mActivity, ShareFriendsActivity.class, bundle, -1);
                break;
            default:
                break;
        }

    }

    private void initListener() {
        // 设置滚动监听
        if (Build.VERSION.SDK_INT >= 23) {
            // 大于等于6.0
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // 判断浮动TabLayout 是否显示
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }

                    // The lower section is checked first. If mRoundLayoutImg5 is visible, tab 1 is
                    // marked; otherwise, if mIvImg3 is visible, tab 0 is marked. If neither is
                    // visible, both bars keep their current position.
                    if (UIUtils.isViewVisibile(mRoundLayoutImg5, true)) {
                        // TabLayout1
                        mTabLayout.setScrollPosition(1, 0, true);
                        mTabLayoutHover.setScrollPosition(1, 0, true);
                    } else if (UIUtils.isViewVisibile(mIvImg3, true)) {
                        // TabLayout0
                        mTabLayout.setScrollPosition(0, 0, true);
                        mTabLayoutHover.setScrollPosition(0, 0, true);
                    }

                }
            });
        }
    }

    private void initView() {
        // The price comes from the first entry in the product's version list.
        mTvPrice.setText(mProductInfo.getNonAutoProductVersion().get(0).getPrice());
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        // Clearing listeners and tabs first means a reload rebuilds the bars without duplicate
        // tabs or listeners that fire twice.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.removeAllTabs();
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        // The floating bar gets the same colours and titles, so positions 0 and 1 mean the same
        // section on both bars.
        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        mTabLayoutHover.clearOnTabSelectedListeners();
        mTabLayoutHover.removeAllTabs();
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        // TabLayout 监听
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
        // TabLayout2 监听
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

        // Posting the read makes it run after layout, so it takes the measured height and not 0.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
            }
        });

    }

    private void onTabClick(TabLayout.Tab tab) {
        int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);

        // Any position other than 0 maps to mTvTab3.
        View finalView = position == 0 ? mTvTab1 : mTvTab3;
        // Posting the work means positions are read after any pending layout.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int top = finalView.getTop();
                // For tab 0, top becomes the bar's top plus its height, and subtracting the height
                // again scrolls to the bar's top. Example: bar at 600, height 120 gives top 720
                // and a scroll to 600, exactly where the floating bar appears. For tab 1, with
                // mTvTab3 at 2000, the scroll goes to 1880, which leaves the section just under
                // the 120-high floating bar.
                if (finalView.getId() == R.id.m_tv_tab1) {
                    // 第一个标签滚动到浮动栏下方
                    top = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                mScrollView.smoothScrollTo(0, top - mTabLayoutHeight);
            }
        });
        // Both bars move to the tapped position so they stay in step whichever one was tapped.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this page when the "event_bus_finish" message arrives, after the base class has
        // handled the event.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void initViews() {
    }
}
