/*
 * Builds a scrolling product introduction page from server-supplied images and keeps two identical
 * three-tab bars in step with the scroll position. onCreate reads the user and merchant ids, binds
 * the views, shows the loading view and requests the picture info. getData's callback loads every
 * image, and only the top image's result decides between the fail message and the content. On
 * success, initView fills both tab bars. From then on, a tab tap scrolls to its section. On API 23
 * and above, scrolling shows or hides mHoverLayout and moves both tab indicators to the section in
 * view.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.TyreInsProductPicInfo;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class TyreInsIntroduceActivity extends SwipeBackActivity {
    private static final String TAG = "TyreInsIntroduceActivity";
    private TitleBar mTitleBar;
    private int userId;
    private int merchantId;
    /**
     * Set in getData's success callback; holds the image URLs for the top, feature and three
     * section images.
     */
    private TyreInsProductPicInfo tyreInsProductPicInfo;
    private ImageView mIvTop;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutHover;
    private TextView mTvJumpToOrderIns;
    private LoadView mLoadView;
    private LinearLayout mLayoutContainer;
    private TextView mTvRemark;
    private ImageView mIvFeature;
    private TextView mTitleGmxz;
    private ImageView mIvGmxz;
    private TextView mTitleLpxz;
    private ImageView mIvLpxz;
    private ScrollView mScrollView;
    /**
     * Shown while the scroll has passed mRlTabLayout's top and hidden otherwise, so it acts as the
     * pinned copy of the tab bar.
     */
    private View mHoverLayout;
    private RoundRectLayout mRlTabLayout, m_round_layout_lpxz, m_round_layout_cjwt;
    /**
     * Measured in initView's posted runnable and 0 before that. onTabClick uses it as the offset
     * that keeps a section title below the pinned bar.
     */
    private int mTabLayoutHeight;
    private View mSpace;
    private TextView title_cjwt;
    private ImageView iv_cjwt;

    /**
     * Order matters: indexes 0, 1 and 2 map to mTitleGmxz, mTitleLpxz and title_cjwt in onTabClick
     * and in the scroll listener.
     */
    private String[] tabLayoutTitle = {"购买须知", "理赔须知", "常见问题"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before getData because the request sends userId and merchantId, and
        // findViews must run before every method that touches a view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_ins_introduce);
        UIUtils.statusBarColor(mActivity, this.getResources().getColor(R.color.bg_blue));
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void init() {
        userId = CommonUtils.getUserId(null);
        merchantId = CommonUtils.getMerchantId(null);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        title_cjwt = findViewById(R.id.title_cjwt);
        iv_cjwt = findViewById(R.id.iv_cjwt);
        mSpace = findViewById(R.id.space);
        mIvTop = (ImageView) findViewById(R.id.iv_top);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayoutHover = (TabLayout) findViewById(R.id.tab_layout_hover);
        mTvJumpToOrderIns = (TextView) findViewById(R.id.tv_jump_to_order_ins);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mLayoutContainer = (LinearLayout) findViewById(R.id.layout_container);
        mTvRemark = (TextView) findViewById(R.id.tv_remark);
        mIvFeature = (ImageView) findViewById(R.id.iv_feature);
        mTitleGmxz = (TextView) findViewById(R.id.title_gmxz);
        mIvGmxz = (ImageView) findViewById(R.id.iv_gmxz);
        mTitleLpxz = (TextView) findViewById(R.id.title_lpxz);
        mIvLpxz = (ImageView) findViewById(R.id.iv_lpxz);
        mScrollView = (ScrollView) findViewById(R.id.scrollView);
        mHoverLayout = findViewById(R.id.hover_layout);
        mRlTabLayout = (RoundRectLayout) findViewById(R.id.rl_tab_layout);
        m_round_layout_lpxz = findViewById(R.id.m_round_layout_lpxz);
        m_round_layout_cjwt = findViewById(R.id.m_round_layout_cjwt);

    }

    private void setViews() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("摩托车轮胎保障", R.drawable.arrow_left, -1, "", "");
        // mLayoutContainer stays GONE until mLoadView.showContent is called after the top image
        // loads.
        mLoadView.setContentView(mLayoutContainer);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContainer.setVisibility(View.GONE);
        mHoverLayout.setVisibility(View.GONE);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        mTvJumpToOrderIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so the price screen is not opened twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                ActivityUtil.next(mActivity, TyreInsCalcPriceActivity.class);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23. On older devices, the hover bar
        // stays hidden and the tab indicator does not follow the scroll.
        if (Build.VERSION.SDK_INT >= 23) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Example: with mRlTabLayout's top at 600 px, scrollY 600 shows the pinned bar
                    // and scrollY 599 hides it.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                        LogUtils.e(TAG, "onScrollChange: 该吸顶了");
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                        LogUtils.e(TAG, "onScrollChange: 不该吸顶了");
                    }
                    // Checks the lowest section first, so when UIUtils.isViewVisibile reports
                    // several sections, the last one wins. Index 0 is the fallback when neither
                    // lower section is reported.
                    if (UIUtils.isViewVisibile(m_round_layout_cjwt, true)) {
                        // setScrollPosition only moves the indicator and does not select a tab, so
                        // syncing here does not call onTabClick and start another scroll.
                        mTabLayout.setScrollPosition(2, 0f, true);
                        mTabLayoutHover.setScrollPosition(2, 0f, true);
                    } else {
                        if (UIUtils.isViewVisibile(m_round_layout_lpxz, true)) {
                            mTabLayout.setScrollPosition(1, 0f, true);
                            mTabLayoutHover.setScrollPosition(1, 0f, true);
                        } else {
                            mTabLayout.setScrollPosition(0, 0f, true);
                            mTabLayoutHover.setScrollPosition(0, 0f, true);
                        }
                    }
                }
            });
        }
    }

    private void getData() {
        UserRetrofitUtil.getTyreFrontpagePics(userId, merchantId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object response) {
                tyreInsProductPicInfo = (TyreInsProductPicInfo) response;
                // Only the top image has a listener. Its completion switches mLoadView to content
                // and runs initView, and its failure shows the retry message, while the other
                // images load without affecting that state.
                ImageUtils.displayHDImage(tyreInsProductPicInfo.getTopPic(), mIvTop, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        mLoadView.showFail("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        mLoadView.showContent();
                        // Tabs are created only here, so they are absent until the top image has
                        // loaded.
                        initView();
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                    }
                });
                // Loaded in parallel with the top image and not awaited.
                ImageUtils.displayHDImage(tyreInsProductPicInfo.getFeaturePic(), mIvFeature);
                ImageUtils.displayHDImage(tyreInsProductPicInfo.getBuyTips(), mIvGmxz);
                ImageUtils.displayHDImage(tyreInsProductPicInfo.getPaymentTips(), mIvLpxz);
                ImageUtils.displayHDImage(tyreInsProductPicInfo.getQuestions(), iv_cjwt);
            }

            @Override
            public void onError(String errorMsg) {
                // A failed request shows the same message as a failed top image.
                mLoadView.showFail("网络异常，请重试");

            }
        });
    }

    private void initView() {
        // 设置tab标题的颜色
        mTabLayout.setTabTextColors(
                this.getResources().getColor(R.color.black_text_color),
                this.getResources().getColor(R.color.tab_selected));
        // Each newTab is appended, so on an empty bar getTabAt(i) is the tab just added.
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        mTabLayoutHover.setTabTextColors(
                this.getResources().getColor(R.color.black_text_color),
                this.getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        // Reselect also calls onTabClick, so tapping the current tab scrolls back to its section.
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

        //需要把高度相等的空间加在ScrollView的底部
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                // Read inside post because getHeight is 0 until the layout pass has run. mSpace
                // then gets that height so the last section can scroll up under the pinned bar.
                mTabLayoutHeight = mTabLayout.getHeight();
                UIUtils.setViewSize(mSpace, -1, mTabLayoutHeight);
            }
        });
    }

    private void onTabClick(final TabLayout.Tab tab) {
        // Positions 0 and 1 pick their titles, and any other position falls through to title_cjwt.
        final int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);
        final View finalView;
        if (position == 0) {
            finalView = mTitleGmxz;
        } else if (position == 1) {
            finalView = mTitleLpxz;
        } else {
            finalView = title_cjwt;
        }

        // Posted so getTop reads positions from a finished layout.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int y = finalView.getTop();
                if (finalView.getId() == R.id.title_gmxz) {
                    // The first section aims at the tab bar itself. Example: bar top 600 and
                    // height 120 gives y = 720, and the scroll goes to 600, exactly where the bar
                    // pins.
                    y = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                // For the other sections, a title at 1500 with a 120 px bar scrolls to 1380,
                // leaving the title just below the pinned bar.
                mScrollView.smoothScrollTo(0, y - mTabLayoutHeight);
            }
        });
        // Both bars are set so the visible one matches whichever bar was tapped.
        mTabLayout.setScrollPosition(position, 0f, true);
        mTabLayoutHover.setScrollPosition(position, 0f, true);
    }

    /**
     * Passes no extras; the ids come from CommonUtils in init.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TyreInsIntroduceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // TyreInsPayActivity.paySucceed posts this message, which closes this page once payment
        // has been confirmed.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

}
