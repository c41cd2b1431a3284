/*
 * Shows a product detail page: it fetches one fixed product, then shows its five images in a
 * scroll view. Two tab bars jump the scroll to sections and stay in step with each other. One bar
 * is inline and the other is a hover copy. onCreate reads an optional order from the intent, sets
 * up the title bar, installs the scroll listener and then sends the request. The success callback
 * stores mProductInfo, loads the images and builds the tabs once. Bottom buttons open customer
 * service, group buying, sharing, or an agreement dialog that forwards the product and order to
 * the confirm screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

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
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwConfirmHuaAnGroupActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * mActivity, showToast and onEventMainThread are inherited from SwipeBackActivity.
 */
public class DriverYwProductZhongAnActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_iv_img1)
    ImageView mIvImg1;
    @BindView(R.id.m_iv_img2)
    ImageView mIvImg2;
    @BindView(R.id.m_iv_img3)
    ImageView mIvImg3;
    @BindView(R.id.m_round_layout_img4)
    RoundRectLayout mRoundLayoutImg4;
    @BindView(R.id.m_iv_img4)
    ImageView mIvImg4;
    @BindView(R.id.m_round_layout_img5)
    RoundRectLayout mRoundLayoutImg5;
    @BindView(R.id.m_iv_img5)
    ImageView mIvImg5;
    @BindView(R.id.m_tv_tab1)
    TextView mTvTab1;
    @BindView(R.id.m_tv_tab2)
    TextView mTvTab2;
    @BindView(R.id.m_tv_tab3)
    TextView mTvTab3;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.rl_tab_layout)
    RoundRectLayout mRlTabLayout;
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
     * Null until the first successful response. The share case checks for this before building the
     * share screen.
     */
    private ElectricCarProduct mProductInfo;
    /**
     * Index i is the tab position. onTabClick maps positions 0 to 2 onto mTvTab1 to mTvTab3, and
     * the scroll listener uses the same order.
     */
    private String[] tabLayoutTitle = new String[]{"产品特色", "理赔流程", "常见问题"};
    /**
     * Measured height of the inline tab bar. It stays zero until the post in initView runs after
     * layout. onTabClick subtracts it so that a section lands below the hover bar instead of under
     * it.
     */
    private int mTabLayoutHeight;
    /**
     * Set only when the intent carries an "order" extra. It is passed on unchanged to the confirm
     * screen, and may be null there.
     */
    private NonMotorOrderDetail mOrderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_yw_product);
        ButterKnife.bind(this);
        // The intent is read before anything else so that mOrderDetail is ready for the dialog.
        // The scroll listener is installed before the data arrives.
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetData();
        //埋点HTTP请求
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JSY", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    private void getIntentData() {
        if (getIntent().getSerializableExtra("order") != null) {
            mOrderDetail = (NonMotorOrderDetail) getIntent().getSerializableExtra("order");
        }
    }

    /**
     * 初始化actionBar
     */
    private void initActionBar() {
        // The title bar also hosts the loading layout that the request and the first image drive.
        mTitleBar.initTitleBarInfo("摩托车驾驶员意外险", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftBtn) {
                finish();
            }

            @Override
            public void onRightButtonClick(View rightBtn) {

            }
        });
        // A reload repeats the whole request. A reload that succeeds after an earlier success only
        // reloads images, because of the tab-count guard.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    /**
     * Shows the loading state and then requests product id 41. The callback fills the page or
     * shows the failure message.
     */
    private void httpRequestGetData() {
        mTitleBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", 41);
        ElectricCarProductTask productTask = new ElectricCarProductTask(this, params);
        productTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct productInfo) {
                mProductInfo = productInfo;
                // Only the first image reports back. Its failure shows a retry message, and its
                // completion clears the loading state. The other four images load with no
                // feedback.
                ImageUtils.displayHDImage(productInfo.getImgs(), mIvImg1, new ImageLoadingListener() {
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
                ImageUtils.displayHDImage(productInfo.getIntroduction(), mIvImg2);
                ImageUtils.displayHDImage(productInfo.getFeatrue(), mIvImg3);
                ImageUtils.displayHDImage(productInfo.getInsureTipsPic(), mIvImg4);
                ImageUtils.displayHDImage(productInfo.getPaymentTipsPic(), mIvImg5);
                // The tab count is zero only before the first initView. Without this guard, each
                // later success would append another three tabs to both bars.
                if (mTabLayout.getTabCount() == 0) {
                    initView();
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(content);
            }
        });
        productTask.send();
    }

    /**
     * 填写订单，投保弹窗
     */
    private DriverYwAuthorizeDialog mAuthorizeDialog;

    @OnClick({R.id.m_iv_customer_service, R.id.m_iv_customer_service1, R.id.m_tv_share, R.id.m_tv_group_buying,
            R.id.m_tv_order, R.id.m_tv_order1, R.id.m_tv_share_friends, R.id.m_tv_share1})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped, so one tap cannot open two screens or dialogs.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_iv_customer_service:
            case R.id.m_iv_customer_service1:
                onContactCustomerService();
                break;
            case R.id.m_tv_order:
            case R.id.m_tv_order1:
                onShowAuthorizeDialog();
                break;
            case R.id.m_tv_group_buying:
                ActivityUtil.next(this, DriverYwConfirmHuaAnGroupActivity.class);
                break;
            case R.id.m_tv_share:
            case R.id.m_tv_share_friends:
            case R.id.m_tv_share1:
                // Sharing needs the title, content and URL from the loaded product, so taps before
                // the first success do nothing.
                if (mProductInfo != null) {
                    ShareDialogActivity.startActivity(mActivity, mProductInfo.getShareTitle(), mProductInfo.getShareContent(), mProductInfo.getShareBaseUrl());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 投保授权弹窗
     */
    private void onShowAuthorizeDialog() {
        // Lazy creation keeps one dialog instance for the whole activity.
        if (mAuthorizeDialog == null) {
            mAuthorizeDialog = new DriverYwAuthorizeDialog(mActivity);
        }
        // The listener is set again on every show and replaces the previous one. This is harmless,
        // because it captures only fields.
        mAuthorizeDialog.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting does nothing but show a toast until the agreement box is checked.
                if (!mAuthorizeDialog.getIsAgree()) {
                    showToast("请阅读并同意《客户告知书》");
                    return;
                }
                mAuthorizeDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mProductInfo);
                bundle.putSerializable("order", mOrderDetail);
                // order_id comes from this activity's own intent and is null when that extra is
                // absent.
                bundle.putString("order_id", getIntent().getStringExtra("order_id"));
                ActivityUtil.next(mActivity, DriverYwConfirmZhongAnActivity.class, bundle, -1);
            }
        });
        mAuthorizeDialog.show();
    }

    private void initViews() {
    }

    private void initListener() {
        // The listener API exists only from Android M. On older versions the hover bar stays
        // hidden and the tabs do not follow the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // For example, if the inline container's top is 800, the hover bar is hidden
                    // at scrollY 799 and shown at 800 or more.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }
                    // Sections are checked from last to first, so the deepest section reported
                    // visible wins. If none of the three views is visible, the tab selection is
                    // left as it was.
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
        // Once the product is loaded, the customer button row replaces the business one.
        mLinBottomBtnContainerBusiness.setVisibility(View.GONE);
        mLinBottomBtnContainerCustomer.setVisibility(View.VISIBLE);
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        // Both bars get the same three titles, so a position means the same section in either bar.
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        // Reselection also scrolls, so tapping the current tab scrolls back to its section.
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
        // Posted because the height is only known after the new tabs have been laid out.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
            }
        });
    }

    /**
     * Positions other than 0 and 1 fall through to mTvTab3.
     */
    private void onTabClick(TabLayout.Tab tab) {
        final View finalView;
        int position = tab.getPosition();
        if (position == 0) {
            finalView = mTvTab1;
        } else if (position == 1) {
            finalView = mTvTab2;
        } else {
            finalView = mTvTab3;
        }
        // Posted so that getTop reads positions after any pending layout.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int top = finalView.getTop();
                // 第一个标签滚动到TabLayout所在位置
                if (finalView.getId() == R.id.m_tv_tab1) {
                    // The first tab targets the container itself. If the container top is 800 and
                    // the height is 120, top becomes 920, and the scroll below goes to 800.
                    // Another section anchored at 1500 scrolls to 1380.
                    top = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                mScrollView.smoothScrollTo(0, top - mTabLayoutHeight);
            }
        });
        // Both bars move their indicator to the tapped position, so the inline and hover bars
        // always show the same tab.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any "event_bus_finish" message closes this screen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
