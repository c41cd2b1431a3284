/*
 * Shows an insurance product page in which a load view covers the content until the product data
 * arrives and its top image has loaded. After that, two matching tab strips tie three content
 * sections to scroll positions: one strip sits inline and the other is a pinned hover copy.
 * onCreate runs intent handling, view lookup, initial visibility, listeners and the data request
 * in that order. Scrolling shows or hides the pinned strip and moves both tab indicators to the
 * section in view, while tapping a tab scrolls to its section. Buttons open customer service,
 * sharing or the quick-quote screen.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.GetSharePageBean;
import com.dorsavo.motoins.bean.JqProductInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.JqProductTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 交强险
 */
public class JqProductActivity extends SwipeBackActivity {

    /**
     * Used only as the tag for the log line in onTabClick.
     */
    private static final String TAG = "RideYwNowProductActivity";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_iv_detail)
    ImageView mIvDetail;
    private ImageView mIvTop, mIvGmxz, mIvLpxz;
    private TabLayout mTabLayout, mTabLayoutHover;
    private LoadView mLoadView;
    private String mProductId;
    private LinearLayout mLayoutContainer;
    private TextView mTitleGmxz, mTitleLpxz, title_cjwt;
    private ScrollView mScrollView;
    /**
     * Stays 0 until the Runnable posted in initView measures the inline strip. onTabClick
     * subtracts it from the target so a section title ends up just below the pinned strip.
     */
    private int mTabLayoutHeight;
    private View mSpace, mHoverLayout;
    /**
     * The array order fixes tab positions 0, 1 and 2, which onTabClick and the scroll listener map
     * to the three sections by index.
     */
    private String[] tabLayoutTitle = {"产品特色", "理赔流程", "常见问题"};
    private JqProductInfo mData;
    /**
     * Lets initView run only once, so a retry or a second successful load does not add another set
     * of tabs and listeners.
     */
    private boolean isFirstInit = true;
    private RoundRectLayout mRlTabLayout, m_round_layout_lpxz, m_round_layout_cjwt;
    private MotoOrderDetial mMotoOrderDetial;
    private ImageView iv_cjwt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jq_product_now);
        // Binding has to come before setViews, because that method uses the bound mTitleBar.
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        getIntentData();
        // The views must be looked up before setViews, setListener and the request, since all of
        // those use these fields.
        findViews();
        setViews();
        setListener();
        httpRequestGetData();

        setShowServiceIcon(false);
    }

    private void getIntentData() {
        mProductId = String.valueOf(35);
        // When the intent carries an order detail, the quick-quote screen opens at once with the
        // same extras, and this activity still finishes its own setup beneath it.
        mMotoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetial");
        if (mMotoOrderDetial != null) {
            Bundle bundle = getIntent().getExtras();
            ActivityUtil.next(mActivity, JqFastPriceActivity.class, bundle, -1);
        }
    }

    private void findViews() {
        title_cjwt = findViewById(R.id.title_cjwt);
        iv_cjwt = findViewById(R.id.iv_cjwt);

        mSpace = findViewById(R.id.space);
        mIvTop = findViewById(R.id.iv_top);
        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayoutHover = findViewById(R.id.tab_layout_hover);
        mLoadView = findViewById(R.id.load_view);
        mLayoutContainer = findViewById(R.id.layout_container);
        mTitleGmxz = findViewById(R.id.title_gmxz);
        mIvGmxz = findViewById(R.id.iv_gmxz);
        mTitleLpxz = findViewById(R.id.title_lpxz);
        mIvLpxz = findViewById(R.id.iv_lpxz);
        mScrollView = findViewById(R.id.scrollView);
        mHoverLayout = findViewById(R.id.hover_layout);
        mRlTabLayout = findViewById(R.id.rl_tab_layout);
        m_round_layout_lpxz = findViewById(R.id.m_round_layout_lpxz);
        m_round_layout_cjwt = findViewById(R.id.m_round_layout_cjwt);
    }

    private void setViews() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("摩托车交强险", R.drawable.arrow_left, -1, "", "");

        // The container is registered as the load view's content and stays hidden until
        // showContent is called once the top image is ready.
        mLoadView.setContentView(mLayoutContainer);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContainer.setVisibility(View.GONE);
        // The pinned strip starts hidden, and only the scroll listener shows it.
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
            public void onClick(View v) {
                // A retry repeats the whole request, including the top-image load that decides
                // whether content is shown.
                httpRequestGetData();
            }
        });

        // setOnScrollChangeListener needs API 23, so on older devices the pinned strip never
        // appears and the indicators do not follow scrolling.
        if (Build.VERSION.SDK_INT >= 23) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // If mRlTabLayout's top is 600, the pinned strip appears once scrollY reaches
                    // 600, which is when the inline strip begins to leave the screen.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }

                    // The sections are checked from last to first, so when several count as
                    // visible under UIUtils.isViewVisibile, the lowest one on the page wins.
                    if (UIUtils.isViewVisibile(m_round_layout_cjwt, true)) {
                        mTabLayout.setScrollPosition(2, 0, true);
                        mTabLayoutHover.setScrollPosition(2, 0, true);
                    } else {
                        if (UIUtils.isViewVisibile(m_round_layout_lpxz, true)) {
                            mTabLayout.setScrollPosition(1, 0, true);
                            mTabLayoutHover.setScrollPosition(1, 0, true);
                        } else {
                            // If none of the three is visible, both indicators stay where they
                            // were.
                            if (UIUtils.isViewVisibile(mIvGmxz, true)) {
                                mTabLayout.setScrollPosition(0, 0, true);
                                mTabLayoutHover.setScrollPosition(0, 0, true);
                            }
                        }
                    }
                }
            });
        }
    }

    private void httpRequestGetData() {
        mLoadView.showLoading();
        Map<String, Object> map = new HashMap<>();
        // The request is keyed by the current user and merchant ids.
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));

        JqProductTask task = new JqProductTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<JqProductInfo>() {
            @Override
            public void onSuccess(JqProductInfo data) {
                mData = data;
                // Only this top image is given a listener, so its outcome alone decides whether
                // the page leaves the loading state.
                ImageUtils.displayHDImage(mData.getProductTopPic(), mIvTop, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        // A failed top image shows the failure state even though the product data
                        // itself arrived.
                        mLoadView.showFail("网络异常，请重试");
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                        mLoadView.showContent();
                        if (isFirstInit) {
                            // Tabs are built here rather than in setViews, so they exist only
                            // after the first page that loads fully.
                            initView();
                            isFirstInit = false;
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
                // These images load on their own and have no effect on the load view.
                ImageUtils.displayHDImage(mData.getProductMidPic(), mIvDetail);
                ImageUtils.displayHDImage(mData.getProductFeaturePic(), mIvGmxz);
                ImageUtils.displayHDImage(mData.getProductPaymentPic(), mIvLpxz);
                ImageUtils.displayHDImage(mData.getProductCommQuestionsPic(), iv_cjwt);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mLoadView.showFail(errorMsg);
            }
        });
        task.send();
    }

    private void initView() {
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        // Each tab is created and then given its title by index, so the strip holds exactly as
        // many tabs as tabLayoutTitle has entries.
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }

        // Reselect also calls onTabClick, so tapping the current tab scrolls to its section again.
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

        // The pinned strip uses the same handler, so a tap on either strip behaves the same way.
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

        // Posting defers the measurement until after layout. Read immediately, getHeight would
        // still return 0.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
                // mSpace takes the strip's height, keeping the content below it offset by that
                // amount.
                UIUtils.setViewSize(mSpace, LinearLayout.LayoutParams.MATCH_PARENT, mTabLayoutHeight);
            }
        });
    }

    private void onTabClick(TabLayout.Tab tab) {
        final int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);
        final View finalView;
        // Position 0 maps to the first section, 1 to the second, and any other position to the
        // third.
        if (position == 0) {
            finalView = mTitleGmxz;
        } else if (position == 1) {
            finalView = mTitleLpxz;
        } else {
            finalView = title_cjwt;
        }
        // Posting lets the scroll use laid-out positions.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int pos = finalView.getTop();
                if (finalView.getId() == R.id.title_gmxz) {
                    // For the first section, the scroll target is the tab strip itself. With
                    // mRlTabLayout at top 600 and a strip height of 120, pos becomes 720 and the
                    // scroll goes to 600. For the other sections, a title whose top is 1500 gives
                    // a scroll to 1380.
                    pos = mRlTabLayout.getTop() + mTabLayoutHeight;
                }
                mScrollView.smoothScrollTo(0, pos - mTabLayoutHeight);
            }
        });

        // Both strips are set, so the indicators match whichever strip was tapped.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);

    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String strMsg = event.getMessage();
        // Closes this screen when another part of the app posts the finish message.
        if (strMsg.equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_iv_customer_service, R.id.m_tv_share_friends, R.id.m_tv_fast_price})
    public void onViewClicked(View view) {
        // Ignores taps that come too soon after a previous one, as judged by UIUtils.isFastClick.
        if (UIUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.m_iv_customer_service:

                onContactCustomerService();
                break;
            case R.id.m_tv_share_friends:
                LogUtils.e("商家ID", CommonUtils.getMerchantId(mActivity) + "");
                // A merchant id of -1 sends sharing through ShareFriendsActivity with the type
                // "JQ". Any other id fetches a share configuration first.
                if (CommonUtils.getMerchantId(mActivity) != -1) {
                    showDialog();
                    UserRetrofitUtil.applyWXShareConfig(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
                        @Override
                        public void onSuccess(Object s) {
                            dismissDialog();
                            GetSharePageBean bean = (GetSharePageBean) s;
                            // The shared URL is the server's URL with the user's phone, user id
                            // and merchant id appended as query parameters.
                            ShareDialogActivity.startActivity(mActivity,
                                    bean.getShareTitle(), bean.getShareContent(),
                                    bean.getShareUrl() + "?firstOpenid=" + CommonUtils.getUserPhone(mActivity) + "&operaterId=" + CommonUtils.getUserId(mActivity) + "&foursId=" + CommonUtils.getMerchantId(mActivity));
                        }

                        @Override
                        public void onError(String error) {
                            // On error, the dialog is dismissed after the toast, so the user is
                            // not left with a progress dialog.
                            showToast(error);
                            dismissDialog();
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "JQ");
                    ActivityUtil.next(mActivity, ShareFriendsActivity.class, bundle, -1);
                }
                break;
            case R.id.m_tv_fast_price:
                // Passes on the same extras as getIntentData, so the quote screen receives any
                // order detail this screen was given.
                Bundle bundle = getIntent().getExtras();
                ActivityUtil.next(mActivity, JqFastPriceActivity.class, bundle, -1);
                break;
        }
    }
}
