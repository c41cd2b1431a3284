/*
 * Shows one insurance product screen: it loads the product by a fixed id, shows its top image and
 * three section images, and lets the user pick a version and then a period, which set the shown
 * price and the detail rows. The version buttons drive the rest: a version click stores
 * mMoneySelected and rebuilds the period buttons and detail rows, and a period click stores
 * mDaySelected and sets the price. Two tab bars, one in the page and one pinned hover copy, jump
 * to the three sections and follow the scroll position. Share and pay pass the current selections
 * on to other screens.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.EventOrderInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.module.share.ShareModel;
import com.dorsavo.motoins.util.ActivityUtil;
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

public class RideYwProductActivity extends SwipeBackActivity {
    /**
     * Holds the two text views of one detail row; binding in the constructor fills them, so they
     * are ready for setText right after construction.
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

    private static final String TAG = "RideYwProductActivity";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_rb_money_container)
    RadioGroup mRbMoneyContainer;
    @BindView(R.id.m_rb_day_container)
    RadioGroup mRbDayContainer;
    @BindView(R.id.m_lin_content_container)
    LinearLayout mLinContentContainer;
    @BindView(R.id.m_lin_content_child_container)
    LinearLayout mLinContentChildContainer;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.m_tv_money_unit_des)
    TextView mTvMoneyUnitDes;
    private LoadView mLoadView;
    private String mProductId;
    private TextView mTitleGmxz;
    private TextView mTitleLpxz;
    private ImageView mIvGmxz;
    private ImageView mIvLpxz;
    private ImageView mIvTop;
    private TabLayout mTabLayout;
    private TabLayout mTabLayoutHover;
    /**
     * Tab titles by position; indexes 0, 1 and 2 map in onTabClick to mTitleGmxz, mTitleLpxz and
     * title_cjwt, and the scroll listener uses the same indexes.
     */
    private String[] tabLayoutTitle = {"产品特色", "理赔须知", "常见问题"};
    private LinearLayout mLayoutContainer;
    private ImageView iv_cjwt;
    private ScrollView mScrollView;
    private TextView title_cjwt;
    private ElectricCarProduct mData;
    private RoundRectLayout mRlTabLayout;
    private EventOrderInfo mEventOrderInfo;
    /**
     * Current period and version; they survive a reload so addMoneyItem and addDayItem can check
     * the same choice again, matching versions by detail code and periods by parsed period number.
     */
    private ActivityDayCount mDaySelected;
    private ElectricCarType mMoneySelected;
    /**
     * Guards initView so a retry or a second successful load does not add the tabs and their
     * listeners again.
     */
    private boolean isFirstInit = true;
    /**
     * Height of the in-page tab bar, measured after layout in initView; it stays 0 until that
     * posted runnable has run.
     */
    private int mTabLayoutHeight;
    private View mSpace;
    private RoundRectLayout m_round_layout_cjwt;
    private RoundRectLayout m_round_layout_lpxz;
    private View mHoverLayout;
    private TextView m_tv_share_friends;
    private TextView m_tv_pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife must bind before setViews uses mTitleBar, findViews must run
        // before setViews and setListener touch the other views, and getData comes last since its
        // callback fills those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_yw_product);
        ButterKnife.bind(this);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        getIntentData();
        findViews();
        setViews();
        setListener();
        getData();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(this.mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "QX", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
    }

    /**
     * The product id is fixed here rather than read from the intent; only the event info comes
     * from the extras, and it is null when the caller sends none.
     */
    private void getIntentData() {
        mProductId = String.valueOf(31);
        mEventOrderInfo = getIntent().getParcelableExtra("event_info");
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
        m_tv_share_friends = (TextView) findViewById(R.id.m_tv_share_friends);
        m_tv_pay = (TextView) findViewById(R.id.m_tv_pay);
        mRlTabLayout = (RoundRectLayout) findViewById(R.id.rl_tab_layout);
        m_round_layout_lpxz = (RoundRectLayout) findViewById(R.id.m_round_layout_lpxz);
        m_round_layout_cjwt = (RoundRectLayout) findViewById(R.id.m_round_layout_cjwt);
    }

    /**
     * Starts in the loading state: the load view owns mLayoutContainer and keeps it hidden until
     * showContent, and the pinned tab bar stays hidden until the page scrolls.
     */
    private void setViews() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
        mTitleBar.initTitleBarInfo("骑行意外险", R.drawable.arrow_left, -1, "", "");
        mLoadView.setContentView(mLayoutContainer);
        mLoadView.setVisibility(View.VISIBLE);
        mLayoutContainer.setVisibility(View.GONE);
        mHoverLayout.setVisibility(View.GONE);
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View mButtonLeft) {
                finish();
            }

            @Override
            public void onRightButtonClick(View mButtonRight) {

            }
        });
        // Retry reloads the product; getData shows the loading state again.
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the pinned
        // tab bar never appears and the tabs do not follow the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Pins the hover tab bar once the scroll offset reaches the top of the in-page
                    // tab row; with the row at 600 px, any scrollY of 600 or more shows it.
                    if (scrollY >= mRlTabLayout.getTop()) {
                        mHoverLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHoverLayout.setVisibility(View.GONE);
                    }
                    // Checks sections from last to first, so when several pass the check the
                    // lowest one gets the tab indicator; when none passes, the indicators stay
                    // where they were.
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
        m_tv_share_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that come too soon after the last one.
                if (UIUtils.isFastClick()) {
                    return;
                }
                ShareModel shareModel = new ShareModel(mActivity);
                int userId = CommonUtils.getUserId(mActivity);
                int merChantId = CommonUtils.getMerchantId(mActivity);
                // Nothing to share until a version is picked, since the share link carries its
                // detail code.
                if (mMoneySelected == null) {
                    return;
                }
                String shareUrl = shareModel.getNonMotorInsShareUrl(mProductId, "-1", mMoneySelected.getDetailCode(), userId, merChantId);
                Bundle bundle = new Bundle();
                bundle.putString("name", "我的骑行二维码");
                bundle.putString("web_url", shareUrl);
                bundle.putString("content", mData.getShareContent());
                bundle.putString("title", mData.getShareTitle());
                ActivityUtil.next(mActivity, TyreInsShareDialogActivity.class, bundle, -1);

            }
        });
        m_tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // Hands both selections, the product id and the event info to the confirm screen;
                // the selections are whatever the last clicks stored.
                Bundle bundle = new Bundle();
                bundle.putParcelable("ride_yw_money", mMoneySelected);
                bundle.putParcelable("ride_yw_day", mDaySelected);
                bundle.putString("product_id", mProductId);
                bundle.putParcelable("event_info", mEventOrderInfo);
                ActivityUtil.next(mActivity, RideYwConfirmActivity.class, bundle, -1);
            }
        });


    }

    /**
     * Requests the product by mProductId and fills the page in the callback; content only shows
     * once the top image has loaded, so a failed image load shows the failure view even though the
     * product data arrived.
     */
    private void getData() {
        mLoadView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("productId", mProductId);
        ElectricCarProductTask electricCarProductTask = new ElectricCarProductTask(this, map);
        electricCarProductTask.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(final ElectricCarProduct electricCarProduct) {
                // Stored first because the share click and addMoneyItem read mData.
                mData = electricCarProduct;
                ImageUtils.displayHDImage(electricCarProduct.getImgs(), mIvTop, new ImageLoadingListener() {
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
                        // Tabs and their listeners are added once only; later reloads just refresh
                        // the content.
                        if (isFirstInit) {
                            initView();
                            isFirstInit = false;
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
                // The three section fields are text holding an image link; displayPngFromText
                // pulls the link out before loading it.
                displayPngFromText(electricCarProduct.getFeatrue(), mIvGmxz);
                displayPngFromText(electricCarProduct.getInsureTipsPic(), mIvLpxz);
                displayPngFromText(electricCarProduct.getPaymentTipsPic(), RideYwProductActivity.this.iv_cjwt);
                addMoneyItem();
                // With one version or none there is nothing to choose, so the version row is
                // hidden; its buttons are still built and the single version is still selected.
                if (mData.getNonAutoProductVersion() == null || mData.getNonAutoProductVersion().size() <= 1) {
                    mRbMoneyContainer.setVisibility(View.GONE);
                } else {
                    mRbMoneyContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mLoadView.showFail(msg);
            }
        });
        electricCarProductTask.send();
    }

    private void displayPngFromText(String text, ImageView imageView) {
        int start = text.indexOf("http");
        int end = text.indexOf(".png");
        if (start < 0 || end < start) {
            return;
        }
        ImageUtils.displayHDImage(text.substring(start, end + 4), imageView);
    }

    /**
     * 添加产品版本Item
     */

    private void addMoneyItem() {
        // Rebuilds from scratch on each load so buttons are not added twice.
        mRbMoneyContainer.removeAllViews();
        if (mData.getNonAutoProductVersion() != null) {
            for (int i = 0; i < mData.getNonAutoProductVersion().size(); i++) {
                ElectricCarType electricCarType = mData.getNonAutoProductVersion().get(i);
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_item, null);
                mRbMoneyContainer.addView(radioButton);
                // Zero width with weight 1 gives each button an equal share of the row; every
                // button but the first gets a 10 dp left margin.
                final RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                if (i != 0) {
                    layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                }
                radioButton.setLayoutParams(layoutParams);
                radioButton.setText(electricCarType.getVersionName());
                radioButton.setTag(electricCarType);
                // Picking a version rebuilds the period buttons and detail rows for it.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMoneySelected = (ElectricCarType) v.getTag();
                        addDayItem();
                        addDetailItem();
                    }
                });
                // Keeps an earlier choice across reloads by detail code; with no earlier choice
                // the first version is clicked, which also builds its periods and details.
                // performClick runs the listener above, which setChecked alone would not.
                if (mMoneySelected != null) {
                    if (electricCarType.getDetailCode().equals(mMoneySelected.getDetailCode())) {
                        radioButton.setChecked(true);
                        radioButton.performClick();
                    }
                } else if (i == 0) {
                    radioButton.performClick();
                }
            }
            // Pads the row to four slots with invisible buttons so visible ones keep a quarter
            // width; 3 versions add 1 filler, and 4 or more add none.
            for (int i = 0; i < 4 - mData.getNonAutoProductVersion().size(); i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_item, null);
                mRbMoneyContainer.addView(radioButton);
                final RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Rebuilds the period buttons for mMoneySelected, keeps the earlier period if the new version
     * offers it and otherwise clicks the first; each click sets mDaySelected and the price text.
     */
    private void addDayItem() {
        mRbDayContainer.removeAllViews();
        if (mMoneySelected != null) {
            if (mMoneySelected.getInsurePeriodAndPriceList() != null) {
                boolean isSelect = false;
                for (int i = 0; i < mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    final ActivityDayCount activityDayCount = mMoneySelected.getInsurePeriodAndPriceList().get(i);
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_item, null);
                    mRbDayContainer.addView(radioButton);
                    final RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    if (i != 0) {
                        layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                    }
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setText(activityDayCount.getPeriodStr());
                    radioButton.setTag(activityDayCount);
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDaySelected = (ActivityDayCount) v.getTag();
                            mTvMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mDaySelected.getPrice()));
                            tvMoney.setText(String.format(getResources().getString(R.string.txt_money), mDaySelected.getPrice()));
                            // An empty price or one at or below zero shows a fixed label instead
                            // of an amount and hides the unit text; otherwise the price shows with
                            // the unit format and a ¥ prefix.
                            if (TextUtils.isEmpty(mDaySelected.getPrice()) || Double.parseDouble(mDaySelected.getPrice()) <= 0) {
                                mTvMoney.setText("免费赠送");
                                tvMoney.setText("免费赠送");
                                mTvMoneyUnitDes.setVisibility(View.GONE);
                            } else {
                                mTvMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mDaySelected.getPrice()));
                                tvMoney.setText("¥" + mDaySelected.getPrice());
                                mTvMoneyUnitDes.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Periods are compared as parsed integers, so "7" and "07" match.
                    if (mDaySelected != null) {
                        if (Integer.parseInt(mDaySelected.getPeriod()) == Integer.parseInt(activityDayCount.getPeriod())) {
                            radioButton.setChecked(true);
                            radioButton.performClick();
                            isSelect = true;
                        }
                    } else if (i == 0) {
                        radioButton.performClick();
                        isSelect = true;
                    }
                }
                for (int i = 0; i < 4 - mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_item, null);
                    mRbDayContainer.addView(radioButton);
                    final RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setVisibility(View.INVISIBLE);
                }
                // If the earlier period is not in the new version's list nothing was clicked, so
                // the first button, which is the first period when the list is not empty, is
                // selected and replaces mDaySelected.
                if (!isSelect && mRbDayContainer.getChildCount() > 0) {
                    RadioButton radioButton = (RadioButton) mRbDayContainer.getChildAt(0);
                    radioButton.setChecked(true);
                    radioButton.performClick();
                }
            } else {
                // Without a period list the price comes straight from the version.
                mTvMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mMoneySelected.getPrice()));
                tvMoney.setText(mMoneySelected.getPrice());
            }
        }
    }

    /**
     * Adds one row per detail item of the chosen version, showing its name and amount text; an
     * empty or missing list leaves the section blank.
     */
    private void addDetailItem() {
        mLinContentChildContainer.removeAllViews();
        if (mMoneySelected != null && mMoneySelected.getDetailVo() != null) {
            for (ElectricCarItem electricCarItem : mMoneySelected.getDetailVo()) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_detail_item, null);
                mLinContentChildContainer.addView(view);
                ViewHolderDetailItem viewHolderDetailItem = new ViewHolderDetailItem(view);
                viewHolderDetailItem.tvName.setText(electricCarItem.getName());
                viewHolderDetailItem.tvValue.setText(electricCarItem.getAmtStr());
            }
        }
    }

    private void initView() {
        // Both tab bars get the same three tabs and the same handler; reselect also calls
        // onTabClick, so tapping the current tab scrolls to its section again.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black_text_color), getResources().getColor(R.color.tab_selected));
        for (int i = 0; i < tabLayoutTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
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
        // Posted so it runs after layout, when the tab bar has a height; mSpace is sized to match
        // it.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mTabLayoutHeight = mTabLayout.getHeight();
                UIUtils.setViewSize(mSpace, ViewGroup.LayoutParams.MATCH_PARENT, mTabLayoutHeight);
            }
        });
    }

    /**
     * Scrolls to the section for the tapped tab and moves both indicators so the two bars agree.
     */
    private void onTabClick(TabLayout.Tab tab) {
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
        // Posted so positions are read after any pending layout.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int targetTop = 0;
                final int titleTop = finalView.getTop();
                // For the first section the two steps cancel out and the page scrolls to the tab
                // row's top; for the others the title lands one tab-bar height below the top,
                // under the pinned bar. A title at 1500 with a 120 px bar scrolls to 1380.
                if (finalView.getId() == R.id.title_gmxz) {
                    targetTop = mRlTabLayout.getTop() + mTabLayoutHeight;
                } else {
                    targetTop = titleTop;
                }
                mScrollView.smoothScrollTo(0, targetTop - mTabLayoutHeight);
            }
        });
        mTabLayout.setScrollPosition(position, 0f, true);
        mTabLayoutHover.setScrollPosition(position, 0f, true);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this screen when a message event "ride_yw_finish" arrives.
        if (event.getMessage().equals("ride_yw_finish")) {
            finish();
        }
    }
}
