/*
 * Shows the detail page for one insurance product: it fetches the product by id, loads five images
 * into a long scroll view, and builds two matching three-tab strips, one inline and one pinned
 * copy that appears once the inline strip has scrolled past. Tapping a tab scrolls the page to
 * that section's anchor, and on API 23 and up scrolling moves both tab indicators to whichever
 * section is in view. The title bar's loading layout reports progress and turns successful only
 * when the first image finishes loading; its reload button runs the fetch again. The order and
 * share buttons hand the loaded product, and the order received through the intent, to the next
 * screens.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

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
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

public class ElectricFireProductActivity extends SwipeBackActivity {
    private static final String TAG = "ElectricFireProductActivity";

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
    @BindView(R.id.m_tv_share)
    TextView mTvShare;

    /**
     * Tab labels; a label's index is the tab position that onTabClick maps to mTvTab1, mTvTab2 or
     * mTvTab3, and that the scroll listener sets as 0, 1 or 2.
     */
    private String tabLayoutTitle[] = {"产品特色", "理赔流程", "常见问题"};

    /**
     * Height of the inline tab strip, read after layout in initView and subtracted from scroll
     * targets so a section lands just below the pinned strip; it is 0 until that post runs.
     */
    private int mTabLayoutHeight;

    private ElectricCarProduct mProductInfo;  //商品详情
    /**
     * Read from the intent key "order" and passed unchanged to the confirm screen; it is null if
     * the caller put no such extra.
     */
    private MyOrder mOrder; //订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_fire_product);
        // Binding must come after setContentView so the annotated views exist, and every later
        // step here uses those fields.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetData();
    }

    private void getIntentData() {
        mOrder = getIntent().getParcelableExtra("order");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("电动车充电安全保险", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });

        // The reload button shown in the failed state runs the same request again, so either a
        // failed fetch or a failed first image can be retried.
        mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });
    }

    //请求获取商品数据
    private void httpRequestGetData() {
        //显示加载数据动画
        mTitleBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", 38);
        ElectricCarProductTask electricCarListTask = new ElectricCarProductTask(this, params);
        electricCarListTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct result) {
                mProductInfo = result;
                // Only this first image drives the loading state: completion shows success and
                // failure shows a network error. The other four images load with no listener, so
                // their failures leave the state unchanged.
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
                // Tabs and share visibility are built only after data arrives because initView
                // reads mProductInfo; after a reload, a second success rebuilds them from scratch.
                initView();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Shows the error message from the request in the loading layout, whose reload
                // button leads back into this method.
                mTitleBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        electricCarListTask.send();
    }

    @OnClick({R.id.m_tv_order, R.id.m_iv_customer_service, R.id.m_tv_share})
    public void onViewClicked(View view) {
        // Drops a click that comes too soon after the previous one; the binder's debouncing
        // listener sits in front of this check as well.
        if (Util.isFastDoubleClick()) {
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
                ActivityUtil.next(this, ElectricFireConfirmActivity.class, bundle, -1);
                break;
            case R.id.m_tv_share:
                // Title, content and base URL come from the loaded product; initView makes the
                // share button visible only when that URL is non-empty.
                ShareDialogActivity.startActivity(mActivity, mProductInfo.getShareTitle(), mProductInfo.getShareContent(), mProductInfo.getShareBaseUrl());
                break;
        }
    }

    private void initListener() {
        // OnScrollChangeListener exists only from API 23, so older devices get neither the pinned
        // strip nor tabs that follow the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View scrollView, int i, int i1, int i2, int i3) {
                    // i1 is the new vertical scroll offset. Once it reaches the inline strip's top
                    // (for example, strip at 800 and scrollY at 800) the strip is off screen, so
                    // the pinned copy is shown; below that offset the copy is hidden.
                    if (i1 >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }

                    // Checks run from the last section up, so when several sections are on screen
                    // the later one wins: if the fifth image's frame is visible, tab 2 is chosen
                    // even while the third image still shows. If none of the three is visible, the
                    // selection stays as it was.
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

    //tabLayout
    private void initView() {

        // Clearing first means a second call after a reload does not add three more tabs or stack
        // duplicate listeners that would scroll twice per tap.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.removeAllTabs();
        mTabLayoutHover.clearOnTabSelectedListeners();
        mTabLayoutHover.removeAllTabs();

        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        // Both strips get the same labels in the same order, so a given position means the same
        // section on either strip.
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        //是否显示分享按钮，不显示时仍保留占位
        if (TextUtils.isEmpty(mProductInfo.getShareBaseUrl())) {
            mTvShare.setVisibility(View.INVISIBLE);
        } else {
            mTvShare.setVisibility(View.VISIBLE);
        }

        // Reselect is handled like select, so tapping the tab that is already active still scrolls
        // back to its section.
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

        // The pinned strip shares the handler, so either strip scrolls the page and then updates
        // both indicators.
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

        // Height is read in a post because the tabs were only just added and the strip has not
        // been laid out again; until the post runs, mTabLayoutHeight keeps its previous value,
        // which is 0 on the first load.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
            }
        });
    }

    /**
     * Maps a tab position to its section anchor, sending any position above 1 to the third, then
     * scrolls so the anchor sits mTabLayoutHeight below the top, under the pinned strip.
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
        // Posted so anchor positions are read after any pending layout pass.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int top = finalView.getTop();
                // For the first section the target becomes the inline strip's top: with the strip
                // at 800 and a height of 120, top becomes 920 and the scroll goes to 800, so the
                // first section starts right under the pinned strip.
                if (finalView.getId() == R.id.m_tv_tab1) {
                    top = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                mScrollView.smoothScrollTo(0, top - mTabLayoutHeight);
            }
        });

        // Both indicators are moved so the strip that was not tapped matches the one that was.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String message = event.getMessage();
        if (message.equals("event_bus_finish")) {
            finish();
        }
    }

    private void initViews() {
    }
}
