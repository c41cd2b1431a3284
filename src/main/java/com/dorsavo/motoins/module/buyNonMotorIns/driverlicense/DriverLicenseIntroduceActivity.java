/*
 * Shows an introduction screen made of four images fetched in one request, with a three-tab bar
 * that scrolls to and follows three sections. onCreate runs init, findViews, setViews, setListener
 * and getData in that order, because each later step uses the fields set by the earlier ones. The
 * content stays behind LoadView until the top image finishes loading; only then does initView
 * build the tabs and size the spacer. Two TabLayouts (an inline one and a hover copy shown once
 * the page scrolls past layout_1) share onTabClick and are always moved together. The screen
 * finishes itself when DriverLicensePayActivity posts "event_bus_finish" after a successful
 * payment.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense;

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
import com.dorsavo.motoins.bean.DriverLicenseIntroduceBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class DriverLicenseIntroduceActivity extends SwipeBackActivity {
    private static final String TAG = "DriverLicenseIntroduceActivity";
    private TitleBar mTitleBar;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutHover;
    private LinearLayout title_3;
    private View mHoverLayout;
    private LinearLayout layout_1;
    private ScrollView mScrollView;
    private TextView mTvJumpToOrderIns;
    /**
     * Tab order must match the section order used by onTabClick (layout_1, title_2, title_3) and
     * by the scroll listener (iv_1 to iv_3); a new title needs a matching branch in both places.
     */
    private String[] tabLayoutTitle = {"报考须知", "常见问题", "驾考流程"};
    private ImageView mIvTop;
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    private LoadView mLoadView;
    private LinearLayout mLayoutContainer;
    private View mSpace;
    /**
     * Measured height of the inline tab bar, set in a post after initView. It stays 0 until then,
     * so an earlier onTabClick would scroll to the section top with no offset.
     */
    private int mTabLayoutHeight;
    private LinearLayout title_2;
    private int userId;
    private int merchantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar colour before the layout is inflated, so it matches the blue title
        // bar from the first frame.
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        setContentView(R.layout.activity_driver_license);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void init() {
        // Both ids are read once here and sent with the picture request in getData.
        userId = CommonUtils.getUserId(null);
        merchantId = CommonUtils.getMerchantId(null);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        layout_1 = (LinearLayout) findViewById(R.id.layout_1);
        title_3 = (LinearLayout) findViewById(R.id.title_3);
        iv_3 = (ImageView) findViewById(R.id.iv_3);
        mSpace = findViewById(R.id.space);
        mIvTop = (ImageView) findViewById(R.id.iv_top);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayoutHover = (TabLayout) findViewById(R.id.tab_layout_hover);
        mTvJumpToOrderIns = (TextView) findViewById(R.id.tv_jump_to_order_ins);
        mLoadView = (LoadView) findViewById(R.id.load_view);
        mLayoutContainer = findViewById(R.id.layout_container);
        iv_1 = findViewById(R.id.iv_1);
        title_2 = findViewById(R.id.title_2);
        iv_2 = findViewById(R.id.iv_2);
        mScrollView = findViewById(R.id.scrollView);
        mHoverLayout = findViewById(R.id.hover_layout);
    }

    private void setViews() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("摩托车驾考", R.drawable.arrow_left, -1, "", "");
        // LoadView is given the container it toggles; the container is hidden here and is revealed
        // only by showContent once the top image loads.
        mLoadView.setContentView(mLayoutContainer);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContainer.setVisibility(View.GONE);
        // The hover tab bar starts hidden and is shown only by the scroll listener once scrollY
        // reaches layout_1.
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
            public void onClick(View v) {
                // Ignores taps that UIUtils.isFastClick treats as too close together, so a double
                // tap opens the input screen only once.
                if (UIUtils.isFastClick()) {
                    return;
                }
                DriverLicenseInputInfoActivity.startActivity(mActivity, null);
            }
        });

        // View.OnScrollChangeListener exists only from API 23, so on older devices the hover bar
        // never appears and the tabs do not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Shows the hover bar once the scroll offset reaches layout_1's top, e.g. with
                    // the top at 600 px, scrollY 650 shows it and 590 hides it again.
                    if (scrollY >= layout_1.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                        LogUtils.e(TAG, "onScrollChange: 该吸顶了");
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                        LogUtils.e(TAG, "onScrollChange: 不该吸顶了");
                    }

                    // Checks the later sections first so the deepest visible one wins: if iv_2 and
                    // iv_3 both count as visible, tab 2 is chosen. setScrollPosition only moves
                    // the indicator and does not select a tab, so this does not call onTabClick
                    // and start a scroll.
                    if (UIUtils.isViewVisibile(iv_3, true)) {
                        mTabLayout.setScrollPosition(2, 0, true);
                        mTabLayoutHover.setScrollPosition(2, 0, true);
                    } else if (UIUtils.isViewVisibile(iv_2, true)) {
                        mTabLayout.setScrollPosition(1, 0, true);
                        mTabLayoutHover.setScrollPosition(1, 0, true);
                    } else {
                        mTabLayout.setScrollPosition(0, 0, true);
                        mTabLayoutHover.setScrollPosition(0, 0, true);
                    }
                }
            });
        }
    }

    private void getData() {
        // Apart from a failed request, only the top image controls the loading view. Its failure shows the retry message, and
        // its completion reveals the content and builds the tabs. The other three images load on
        // their own and don't affect it.
        UserRetrofitUtil.getDriverTestFrontpagePics(userId, merchantId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                // The cast assumes the listener always delivers a DriverLicenseIntroduceBean for
                // this request.
                DriverLicenseIntroduceBean bean = (DriverLicenseIntroduceBean) object;
                ImageUtils.displayHDImage(bean.getTopPic(), mIvTop, new ImageLoadingListener() {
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
                        // Tabs are built only after a successful top image, so while the fail view
                        // is showing there are no tabs to tap.
                        initView();
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
                // These loads use the overload without a listener, so a failure here leaves only
                // that image empty.
                ImageUtils.displayHDImage(bean.getEnrollCondition(), iv_1);
                ImageUtils.displayHDImage(bean.getQuestions(), iv_2);
                ImageUtils.displayHDImage(bean.getEnrollTips(), iv_3);
            }

            @Override
            public void onError(String message) {
                mLoadView.showFail("网络异常，请重试");
            }
        });
    }

    private void initView() {
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        // Both bars get the same titles and colours so that the hover copy looks exactly like the
        // inline bar.
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        mTabLayoutHover.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayoutHover.addTab(mTabLayoutHover.newTab());
            mTabLayoutHover.getTabAt(i).setText(tabLayoutTitle[i]);
        }
        // Listeners are added after the tabs, so selecting the first tab when it is added does not
        // cause a scroll. Reselecting also calls onTabClick, so tapping the current tab scrolls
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

        // Posted so the height is read after the new tabs have been laid out; the spacer keeps
        // that much room for the hover bar.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                //预留吸顶位置的view
                mTabLayoutHeight = mTabLayout.getHeight();
                LogUtils.e(TAG, "run: mTabLayoutHeight=" + mTabLayoutHeight);
                UIUtils.setViewSize(mSpace, -1, mTabLayoutHeight);
            }
        });
    }

    private void onTabClick(TabLayout.Tab tab) {
        int position = tab.getPosition();
        LogUtils.e(TAG, "onTabSelected: position=" + position);
        View finalView;
        // Any position other than 0 or 1 falls through to the third section.
        if (position == 0) {
            finalView = layout_1;
        } else if (position == 1) {
            finalView = title_2;
        } else {
            finalView = title_3;
        }

        // Scrolls to the section top minus the bar height so the hover bar does not cover the
        // heading, e.g. title_2 at 1800 px with a 120 px bar scrolls to 1680. Posting waits for
        // any pending layout, so getTop is current.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0, finalView.getTop() - mTabLayoutHeight);
            }
        });
        // Whichever bar was tapped, both indicators are moved so the inline and hover bars match.
        mTabLayout.setScrollPosition(position, 0, true);
        mTabLayoutHover.setScrollPosition(position, 0, true);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DriverLicenseIntroduceActivity.class));
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        String message = messageEvent.getMessage();
        // DriverLicensePayActivity posts this message after a payment succeeds, which closes this
        // screen as well.
        if (message.equals("event_bus_finish")) {
            finish();
        }
    }
}
